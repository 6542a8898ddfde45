/*
 * Server-side dispatcher for the i_HSM CORBA interface. The ORB passes each incoming request to
 * _invoke with the operation name, an argument stream and a reply handler. The static table turns
 * the name into a case number, and that case reads the arguments in wire order, calls the abstract
 * operation a subclass supplies, and writes the results into a reply stream. Operations that can
 * fail with i_IvdException send it back as an exception reply instead. _all_interfaces and the
 * _this variants report this servant's repository IDs and a typed reference to it.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * Abstract because every i_HSMOperations method is left to a subclass. Implementing InvokeHandler
 * is what lets the ORB route requests into _invoke below.
 */
public abstract class i_HSMPOA
        extends Servant
        implements i_HSMOperations, InvokeHandler {

    /**
     * Filled once in the static block and only read by _invoke in the code shown. Each number must
     * equal a case label in the switch. A name mapped to a number with no case falls to default
     * and is rejected like an unknown name.
     */
    static private java.util.Hashtable _methods = new java.util.Hashtable();

    static {
        // Keys are compared exactly, including case, against the operation name the client sends.
        // For example, a request named "ForceMigration" looks up 0 and runs case 0, while
        // "forcemigration" gets null and is refused.
        _methods.put("ForceMigration", new java.lang.Integer(0));
        _methods.put("ForceRelease", new java.lang.Integer(1));
        _methods.put("Reconfigure", new java.lang.Integer(2));
        _methods.put("RefreshActiveStat", new java.lang.Integer(3));
        _methods.put("GetInfo", new java.lang.Integer(4));
        _methods.put("GetCfg", new java.lang.Integer(5));
        _methods.put("ChangeLogLevel", new java.lang.Integer(6));
        _methods.put("Recall", new java.lang.Integer(7));
        _methods.put("RecallCloud", new java.lang.Integer(8));
        _methods.put("RecallCloudFail", new java.lang.Integer(9));
        _methods.put("RunScripts", new java.lang.Integer(10));
        _methods.put("DoMigrationJob", new java.lang.Integer(11));
        _methods.put("CompleteMigration", new java.lang.Integer(12));
        _methods.put("CompleteMigCopy", new java.lang.Integer(13));
        _methods.put("CheckFSCvsIVDFS", new java.lang.Integer(14));
        _methods.put("IsCheckFSCvsIVDFSRunning", new java.lang.Integer(15));
        _methods.put("Abort", new java.lang.Integer(16));
        _methods.put("Suspend", new java.lang.Integer(17));
        _methods.put("Continue", new java.lang.Integer(18));
        _methods.put("RemOldJournal", new java.lang.Integer(19));
        _methods.put("TrigRecall", new java.lang.Integer(20));
        _methods.put("TrigBackgroundRecall", new java.lang.Integer(21));
        _methods.put("TrigMigration", new java.lang.Integer(22));
        _methods.put("IVDFSPrepareRecovery", new java.lang.Integer(23));
        _methods.put("IVDFSRecover", new java.lang.Integer(24));
        _methods.put("Undelete", new java.lang.Integer(25));
        _methods.put("IsHSMReady", new java.lang.Integer(26));
        _methods.put("OperationModeSet", new java.lang.Integer(27));
        _methods.put("OperationModeGet", new java.lang.Integer(28));
        _methods.put("AbortJob", new java.lang.Integer(29));
        _methods.put("GetHSMAttr", new java.lang.Integer(30));
        _methods.put("NotifyResourceOffline", new java.lang.Integer(31));
        _methods.put("WakeUpPartialyMigList", new java.lang.Integer(32));
        _methods.put("GetPartialyMigFileList", new java.lang.Integer(33));
        _methods.put("WakeUpMigcList", new java.lang.Integer(34));
        _methods.put("WakeUpDirtyList", new java.lang.Integer(35));
        _methods.put("WakeUpOfflineList", new java.lang.Integer(36));
        _methods.put("ReloadExclusion", new java.lang.Integer(37));
        _methods.put("ImportKeyPage", new java.lang.Integer(38));
        _methods.put("GetKey", new java.lang.Integer(39));
        _methods.put("GetKeys", new java.lang.Integer(40));
        _methods.put("GetNumOfKeys", new java.lang.Integer(41));
        _methods.put("GetVersion", new java.lang.Integer(42));
        _methods.put("StartDebug", new java.lang.Integer(43));
        _methods.put("StopDebug", new java.lang.Integer(44));
        _methods.put("SetCompletionStatus", new java.lang.Integer(45));
        _methods.put("Remove", new java.lang.Integer(46));
        // The numbers run from 0 to 47 with no gaps, so every entry has a case. A new operation
        // needs both a new entry here and a matching case in the switch.
        _methods.put("GetCompletionStatus", new java.lang.Integer(47));
    }

    // DSI Methods
    public org.omg.CORBA.portable.OutputStream _invoke
            (String $method,
                    org.omg.CORBA.portable.InputStream

                            in,
                    org.omg.CORBA.portable.ResponseHandler $rh) {
        // Every case assigns this stream before its break, either a normal reply or an exception
        // reply. Default throws instead, so any path that reaches the return hands back a stream.
        org.omg.CORBA.portable.OutputStream out = null;
        // Hashtable.get returns null for a name that is not in the table. That null is the signal
        // for an unknown operation.
        java.lang.Integer __method = (java.lang.Integer) _methods.get($method);
        // An unknown operation name gets BAD_OPERATION with minor code 0 and COMPLETED_MAYBE,
        // before any argument is read from the stream.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION
                    (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

        switch (__method
                .intValue()) {

            // Each case body follows the same order. It reads every in argument, calls the
            // operation, and only then creates the reply and writes the return value and out
            // values in their declared order.
            case 0: // ssm/i_HSM/ForceMigration

            {
                // The sequence helper reads the string sequence exactly as the client encoded it,
                // so what the operation receives is whatever array arrives.
                String list[] = i_StringList_tHelper.read(in);
                int $result = this.ForceMigration(list);
                // The reply is created only after the call returns. If the operation throws, no
                // half-written normal reply exists.
                out = $rh.createReply();
                // write_ulong sends the Java int's 32 bits as an unsigned IDL value. A result of
                // -1 therefore reaches an IDL client as 4294967295.
                out.write_ulong($result);
                break;
            }

            case 1: // ssm/i_HSM/ForceRelease

            {
                String list[] = i_StringList_tHelper.read(in);
                int $result = this.ForceRelease(list);
                out = $rh.createReply();
                out.write_ulong($result);
                break;
            }

            case 2: // ssm/i_HSM/Reconfigure

            {
                // The argument is read directly inside the call, so its read finishes before
                // Reconfigure runs.
                this.Reconfigure(i_ClientConf_tHelper.read(in));
                out = $rh.createReply();
                break;
            }

            case 3: // ssm/i_HSM/RefreshActiveStat

            {
                this.RefreshActiveStat();
                out = $rh.createReply();
                break;
            }

            case 4: // ssm/i_HSM/GetInfo

            {
                // An out parameter is passed as an empty Holder. The operation stores into
                // info.value, and that value is written into the reply after the call.
                i_HsmInfo_tHolder info = new i_HsmInfo_tHolder();
                this.GetInfo(info);
                out = $rh.createReply();
                i_HsmInfo_tHelper.write(out, info.value);
                break;
            }

            case 5: // ssm/i_HSM/GetCfg

            {
                i_ClientConf_tHolder cfg = new i_ClientConf_tHolder();
                this.GetCfg(cfg);
                out = $rh.createReply();
                i_ClientConf_tHelper.write(out, cfg.value);
                break;
            }

            case 6: // ssm/i_HSM/ChangeLogLevel

            {
                // read_char reads one IDL char, which arrives here as a Java char.
                char newLevel = in.read_char();
                this.ChangeLogLevel(newLevel);
                out = $rh.createReply();
                break;
            }

            case 7: // ssm/i_HSM/Recall

            {
                // Only operations that declare i_IvdException are wrapped in try. Any other
                // exception escapes _invoke and is left for the ORB to handle.
                try {
                    // Java evaluates arguments left to right, so these helper reads consume the
                    // stream in IDL parameter order. Moving or swapping any read would shift every
                    // later value and decode the wrong fields.
                    this.Recall(i_Recall_tHelper.read(in), i_JobID_tHelper.read(in), i_BlkSize_tHelper.read(in),
                            i_BufType_tHelper.read(in), i_CompletionStatus_eHelper.read(in),
                            i_DownloadAgentHelper.read(in), in.read_string());
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    // Switching to createExceptionReply discards nothing, because no normal reply
                    // was created before the throw. The helper then writes the exception so the
                    // client receives it as the declared user exception.
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 8: // ssm/i_HSM/RecallCloud

            {
                try {
                    // Same left-to-right read rule as in Recall: the recall descriptor, then the
                    // job ID, then the block size.
                    this.RecallCloud(i_Recall_tHelper.read(in), i_JobID_tHelper.read(in),
                            i_BlkSize_tHelper.read(in));
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 9: // ssm/i_HSM/RecallCloudFail

            {
                try {
                    // Same left-to-right read rule: the recall descriptor, then the completion
                    // status, then the index.
                    this.RecallCloudFail(i_Recall_tHelper.read(in), i_CompletionStatus_eHelper.read(in),
                            i_Index_tHelper.read(in));
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 10: // ssm/i_HSM/RunScripts

            {
                this.RunScripts();
                out = $rh.createReply();
                break;
            }

            case 11: // ssm/i_HSM/DoMigrationJob

            {
                try {
                    // Reading into named locals first keeps the wire order explicit: two copy
                    // indices, the job, the block size, the file list and the upload agent.
                    int copy1 = i_Index_tHelper.read(in);
                    int copy2 = i_Index_tHelper.read(in);
                    i_Job job = i_JobHelper.read(in);
                    int blkSize = i_BlkSize_tHelper.read(in);
                    i_File_t fileList[] = i_FileList_tHelper.read(in);
                    i_UploadAgent uploadAgent = i_UploadAgentHelper.read(in);
                    // pendingRecall is an inout parameter. Its holder starts with the value the
                    // client sent and is written back after the call, so the operation may change
                    // it.
                    BooleanHolder pendingRecall = new BooleanHolder();
                    pendingRecall.value = in.read_boolean();
                    // bytesMigrated and done are pure out parameters. Their holders start at 0 and
                    // false, and nothing is read from the stream for them.
                    LongHolder bytesMigrated = new LongHolder();
                    BooleanHolder done = new BooleanHolder();
                    int $result = this.DoMigrationJob(copy1, copy2, job, blkSize,
                            fileList, uploadAgent, pendingRecall, bytesMigrated, done);
                    out = $rh.createReply();
                    // Reply layout is the return value first, then pendingRecall, bytesMigrated
                    // and done in that order. The client stub must read them in this order.
                    out.write_ulong($result);
                    out.write_boolean(pendingRecall.value);
                    // The UInt64 helper writes the Java long as a 64-bit value for the client.
                    i_UInt64_tHelper.write(out, bytesMigrated.value);
                    out.write_boolean(done.value);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 12: // ssm/i_HSM/CompleteMigration

            {
                // The arguments are read left to right: the buffer type, two indices, then the
                // file status list.
                try {
                    this.CompleteMigration(i_BufType_tHelper.read(in), i_Index_tHelper.read(in),
                            i_Index_tHelper.read(in), i_FileMigStatusList_tHelper.read(in));
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 13: // ssm/i_HSM/CompleteMigCopy

            {
                try {
                    this.CompleteMigCopy(i_FileMigStatusList_tHelper.read(in));
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 14: // ssm/i_HSM/CheckFSCvsIVDFS

            {
                try {
                    // Nine arguments are read strictly left to right, mixing typedef helpers with
                    // raw reads. The order is short, boolean, flags, then three booleans, a file
                    // ID and the UI message server reference.
                    this.CheckFSCvsIVDFS(i_Count_tHelper.read(in), in.read_short(), in.read_boolean(),
                            i_BitFlag_tHelper.read(in), in.read_boolean(), in.read_boolean(),
                            in.read_boolean(), i_FileID_tHelper.read(in), i_UIMessageServerHelper.read(in));
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 15: // ssm/i_HSM/IsCheckFSCvsIVDFSRunning

            {
                try {
                    boolean $result = this.IsCheckFSCvsIVDFSRunning();
                    out = $rh.createReply();
                    out.write_boolean($result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 16: // ssm/i_HSM/Abort

            {
                // The task enum helper reads the value from the stream before Abort is called.
                this.Abort(i_HsmTask_eHelper.read(in));
                out = $rh.createReply();
                break;
            }

            case 17: // ssm/i_HSM/Suspend

            {
                int $result = this.Suspend();
                out = $rh.createReply();
                // The suspend result goes back as an unsigned 32-bit value, the same as the other
                // ulong results.
                out.write_ulong($result);
                break;
            }

            case 18: // ssm/i_HSM/Continue

            {
                try {
                    // Reading into a local before calling Continue has the same effect as an
                    // inline read. The status is consumed before the operation runs.
                    int status = i_Status_tHelper.read(in);
                    this.Continue(status);
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 19: // ssm/i_HSM/RemOldJournal

            {
                // Like Suspend, the result travels as a ulong, and no exception reply is possible
                // here.
                int $result = this.RemOldJournal();
                out = $rh.createReply();
                out.write_ulong($result);
                break;
            }

            case 20: // ssm/i_HSM/TrigRecall

            {
                try {
                    // The first two arguments are held in locals, and the remaining three are read
                    // inline. This still keeps wire order, because the locals are read first.
                    i_File_t fileList[] = i_FileList_tHelper.read(in);
                    boolean immediate = in.read_boolean();
                    this.TrigRecall(fileList, immediate, i_MigID_tHelper.read(in),
                            i_DBKey_tHelper.read(in), in.read_string());
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 21: // ssm/i_HSM/TrigBackgroundRecall

            {
                try {
                    long jobID = i_JobID_tHelper.read(in);
                    i_File_t fileList[] = i_FileList_tHelper.read(in);
                    int migTableKey = i_DBKey_tHelper.read(in);
                    int copyIndex = i_Index_tHelper.read(in);
                    boolean subrecall = in.read_boolean();
                    // bytesRecalled is an out parameter. The boolean result is written first and
                    // the byte count second.
                    LongHolder bytesRecalled = new LongHolder();
                    boolean $result = this.TrigBackgroundRecall(jobID, fileList,
                            migTableKey, copyIndex,
                            subrecall, bytesRecalled);
                    out = $rh.createReply();
                    out.write_boolean($result);
                    // The count is written with the file size helper, while DoMigrationJob writes
                    // its byte count with the UInt64 helper.
                    i_FileSize_tHelper.write(out, bytesRecalled.value);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 22: // ssm/i_HSM/TrigMigration

            {
                try {
                    int $result = this.TrigMigration();
                    out = $rh.createReply();
                    out.write_ulong($result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 23: // ssm/i_HSM/IVDFSPrepareRecovery

            {
                try {
                    boolean dbRecreate = in.read_boolean();
                    String staticSnapshot = in.read_string();
                    int $result = this.IVDFSPrepareRecovery(dbRecreate, staticSnapshot);
                    out = $rh.createReply();
                    // Unlike the ulong results elsewhere, this result is written as a signed IDL
                    // long, so negative values reach the client as negative.
                    out.write_long($result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 24: // ssm/i_HSM/IVDFSRecover

            {
                try {
                    // The data block is read first, then the two booleans in declared order.
                    this.IVDFSRecover(i_DataBlock_tHelper.read(in), in.read_boolean(), in.read_boolean());
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 25: // ssm/i_HSM/Undelete

            {
                try {
                    // The data block helper reads the argument before Undelete runs. Any
                    // i_IvdException from the call is turned into an exception reply.
                    this.Undelete(i_DataBlock_tHelper.read(in));
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 26: // ssm/i_HSM/IsHSMReady

            {
                // No exception is declared, so the boolean is written directly after the call.
                boolean $result = this.IsHSMReady();
                out = $rh.createReply();
                out.write_boolean($result);
                break;
            }

            case 27: // ssm/i_HSM/OperationModeSet

            {
                // The mode is read with the status typedef helper. OperationModeGet writes its
                // value back with the same helper, so both directions use one encoding.
                int operationMode = i_Status_tHelper.read(in);
                this.OperationModeSet(operationMode);
                out = $rh.createReply();
                break;
            }

            case 28: // ssm/i_HSM/OperationModeGet

            {
                // An IntHolder carries the out value. It starts at 0 and holds whatever the
                // operation stores.
                IntHolder operationMode = new IntHolder();
                this.OperationModeGet(operationMode);
                out = $rh.createReply();
                i_Status_tHelper.write(out, operationMode.value);
                break;
            }

            case 29: // ssm/i_HSM/AbortJob

            {
                try {
                    // The two indices are read in order, first copy then second copy, matching the
                    // order DoMigrationJob uses.
                    int copy1 = i_Index_tHelper.read(in);
                    int copy2 = i_Index_tHelper.read(in);
                    this.AbortJob(copy1, copy2);
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 30: // ssm/i_HSM/GetHSMAttr

            {
                try {
                    // The username arrives as a plain IDL string. The structured result is written
                    // by its helper only after a successful call.
                    String username = in.read_string();
                    i_HSMattr_t $result = this.GetHSMAttr(username);
                    out = $rh.createReply();
                    i_HSMattr_tHelper.write(out, $result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 31: // ssm/i_HSM/NotifyResourceOffline

            {
                // No try block here, so any exception from NotifyResourceOffline propagates out of
                // _invoke.
                this.NotifyResourceOffline(i_Recall_tHelper.read(in));
                out = $rh.createReply();
                break;
            }

            case 32: // ssm/i_HSM/WakeUpPartialyMigList

            {
                try {
                    // The wake-up operations take no arguments. Each returns either an empty reply
                    // or an i_IvdException reply.
                    this.WakeUpPartialyMigList();
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 33: // ssm/i_HSM/GetPartialyMigFileList

            {
                try {
                    // fidsWanted is read as a count typedef. The returned ID array is written back
                    // as a sequence by the FileIDs helper.
                    int fidsWanted = i_Count_tHelper.read(in);
                    int $result[] = null;
                    $result = this.GetPartialyMigFileList(fidsWanted);
                    out = $rh.createReply();
                    i_FileIDs_tHelper.write(out, $result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 34: // ssm/i_HSM/WakeUpMigcList

            {
                try {
                    // Same empty-reply or exception-reply shape as WakeUpPartialyMigList.
                    this.WakeUpMigcList();
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 35: // ssm/i_HSM/WakeUpDirtyList

            {
                try {
                    // Same empty-reply or exception-reply shape as WakeUpPartialyMigList.
                    this.WakeUpDirtyList();
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 36: // ssm/i_HSM/WakeUpOfflineList

            {
                try {
                    // Same empty-reply or exception-reply shape as WakeUpPartialyMigList.
                    this.WakeUpOfflineList();
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 37: // ssm/i_HSM/ReloadExclusion

            {
                try {
                    // Same empty-reply or exception-reply shape as WakeUpPartialyMigList.
                    this.ReloadExclusion();
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 38: // ssm/i_HSM/ImportKeyPage

            {
                try {
                    // The pair sequence is read first, then a 32-bit IDL long. read_long yields a
                    // Java int, not a Java long.
                    this.ImportKeyPage(i_IdKeyPair_v_tHelper.read(in), in.read_long());
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 39: // ssm/i_HSM/GetKey

            {
                try {
                    int id = i_Index_tHelper.read(in);
                    // The key comes back through a holder. The key_value helper writes it after
                    // the call.
                    i_key_value_tHolder key = new i_key_value_tHolder();
                    this.GetKey(id, key);
                    out = $rh.createReply();
                    i_key_value_tHelper.write(out, key.value);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 40: // ssm/i_HSM/GetKeys

            {
                try {
                    int beg = i_Index_tHelper.read(in);
                    // cnt is read with raw read_long, a signed 32-bit value, while beg uses the
                    // index typedef helper.
                    int cnt = in.read_long();
                    i_key_value_t $result[] = null;
                    $result = this.GetKeys(beg, cnt);
                    out = $rh.createReply();
                    // The array result is sent as a sequence by the vector helper.
                    i_key_value_v_tHelper.write(out, $result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 41: // ssm/i_HSM/GetNumOfKeys

            {
                try {
                    // Although named $result, this is an out parameter holder. Its value is
                    // written with the count helper after the call.
                    IntHolder $result = new IntHolder();
                    this.GetNumOfKeys($result);
                    out = $rh.createReply();
                    i_Count_tHelper.write(out, $result.value);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 42: // ssm/i_HSM/GetVersion

            {
                // Assigning null first has no effect, because the call's return value replaces it
                // immediately.
                String $result = null;
                $result = this.GetVersion();
                out = $rh.createReply();
                // write_string encodes the version text exactly as GetVersion returns it.
                out.write_string($result);
                break;
            }

            case 43: // ssm/i_HSM/StartDebug

            {
                // Three values are read into locals in declared order: level, log file and source.
                // The bit flag is read inline as the fourth argument.
                char loggerLevel = in.read_char();
                String logFile = in.read_string();
                String source = in.read_string();
                this.StartDebug(loggerLevel, logFile, source, i_BitFlag_tHelper.read(in));
                out = $rh.createReply();
                break;
            }

            case 44: // ssm/i_HSM/StopDebug

            {
                // No arguments and no declared exception, so only an empty reply is created.
                this.StopDebug();
                out = $rh.createReply();
                break;
            }

            case 45: // ssm/i_HSM/SetCompletionStatus

            {
                try {
                    // The enum is read before the call, so a failing SetCompletionStatus still
                    // leaves the stream fully consumed.
                    i_CompletionStatus_e status = i_CompletionStatus_eHelper.read(in);
                    this.SetCompletionStatus(status);
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 46: // ssm/i_HSM/Remove

            {
                try {
                    // Remove takes no arguments. Its only possible results are an empty reply or
                    // an i_IvdException reply.
                    this.Remove();
                    out = $rh.createReply();
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            case 47: // ssm/i_HSM/GetCompletionStatus

            {
                try {
                    // The returned enum is written with the same helper that case 45 uses to read
                    // one.
                    i_CompletionStatus_e $result = this.GetCompletionStatus();
                    out = $rh.createReply();
                    i_CompletionStatus_eHelper.write(out, $result);
                } catch (i_IvdException $ex) {
                    out = $rh.createExceptionReply();
                    i_IvdExceptionHelper.write(out, $ex);
                }
                break;
            }

            // Every table value from 0 to 47 has a case, so this branch is reached only if the
            // table and the switch fall out of step.
            default:
                throw new org.omg.CORBA.BAD_OPERATION
                        (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // The ORB sends this stream to the client as either a normal reply or an exception reply.
        return out;
    } // _invoke

    // Type-specific CORBA::Object operations
    private static String[] __ids = {
            "IDL:ssm/i_HSM:1.0",
            "IDL:ssm/i_Component:1.0"};

    /**
     * Both arguments are ignored. The first ID is i_HSM and the second is its base i_Component,
     * and the array is cloned so callers cannot alter the shared static copy.
     */
    public String[] _all_interfaces(POA poa, byte[] objectId) {
        return (String[]) __ids.clone();
    }

    /**
     * Gets the object reference for this servant from its current POA context and narrows it to
     * the typed i_HSM interface through the helper.
     */
    public i_HSM _this() {
        return i_HSMHelper.narrow(super._this_object());
    }

    /**
     * Same as the no-argument form, but the caller supplies the ORB to use when getting the
     * reference.
     */
    public i_HSM _this(org.omg.CORBA.ORB orb) {
        return i_HSMHelper.narrow(super._this_object(orb));
    }


} // class i_HSMPOA
