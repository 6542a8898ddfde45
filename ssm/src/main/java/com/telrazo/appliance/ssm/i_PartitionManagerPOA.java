/*
 * Dispatches incoming CORBA requests for the i_PartitionManager interface to the operations that a
 * concrete subclass implements. The ORB calls _invoke with an operation name and an input stream.
 * The name is looked up in a static table to get a switch index. The matching case reads the
 * arguments from the stream in declaration order, calls the operation, and then builds either a
 * normal reply holding the result and any out values, or an exception reply holding an
 * i_IvdException. The remaining methods report the repository IDs the servant supports and return
 * a typed object reference for it.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

/**
 * Abstract servant base: a subclass supplies every method of i_PartitionManagerOperations, and the
 * InvokeHandler contract lets the ORB route each remote request for this object into _invoke
 * below.
 */
public abstract class i_PartitionManagerPOA extends org.omg.PortableServer.Servant implements i_PartitionManagerOperations, org.omg.CORBA.portable.InvokeHandler
{


  /**
   * Maps each operation name to the case label that handles it in _invoke. The table is static, so
   * all servants share it; it is filled once in the static block below and only read after that.
   * Lookup is by exact, case-sensitive name: "GetName" yields 40, while "getname" yields null and
   * is rejected.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    // Each number here must equal a case label in _invoke. If an entry were renumbered without
    // changing its case, requests would run the wrong operation with wrongly decoded arguments.
    // Indices run without gaps from 0 to 65, one per operation.
    _methods.put("WaitForInit", new java.lang.Integer(0));
    _methods.put("RefreshCfg", new java.lang.Integer(1));
    _methods.put("RegisterHSM", new java.lang.Integer(2));
    _methods.put("UnRegisterHSM", new java.lang.Integer(3));
    _methods.put("GetFSC", new java.lang.Integer(4));
    _methods.put("GetHSM", new java.lang.Integer(5));
    _methods.put("IncRebuild", new java.lang.Integer(6));
    _methods.put("CheckFSCvsIVDFS", new java.lang.Integer(7));
    _methods.put("CheckFSCvsMedia", new java.lang.Integer(8));
    _methods.put("CheckCopGen", new java.lang.Integer(9));
    _methods.put("CheckLicence", new java.lang.Integer(10));
    _methods.put("Migrate", new java.lang.Integer(11));
    _methods.put("Recall", new java.lang.Integer(12));
    _methods.put("BulkRecall", new java.lang.Integer(13));
    _methods.put("BackgroundRecall", new java.lang.Integer(14));
    _methods.put("BackgroundCloudRecall", new java.lang.Integer(15));
    _methods.put("CreateKeyPage", new java.lang.Integer(16));
    _methods.put("RestoreKeyPages", new java.lang.Integer(17));
    _methods.put("PurgeKeyPages", new java.lang.Integer(18));
    _methods.put("GetKeyStatus", new java.lang.Integer(19));
    _methods.put("Recover", new java.lang.Integer(20));
    _methods.put("IVDFSRecover", new java.lang.Integer(21));
    _methods.put("AbortJob", new java.lang.Integer(22));
    _methods.put("AbortAllJobs", new java.lang.Integer(23));
    _methods.put("GetJob", new java.lang.Integer(24));
    _methods.put("GetAllJobs", new java.lang.Integer(25));
    _methods.put("GetAllJobsParam", new java.lang.Integer(26));
    _methods.put("RecoveryMode", new java.lang.Integer(27));
    _methods.put("ReplaceMedium", new java.lang.Integer(28));
    _methods.put("DisableMediaPool", new java.lang.Integer(29));
    _methods.put("EnableMediaPool", new java.lang.Integer(30));
    _methods.put("PartitionStatusSet", new java.lang.Integer(31));
    _methods.put("PartitionStatusClear", new java.lang.Integer(32));
    _methods.put("PartitionStatusGet", new java.lang.Integer(33));
    _methods.put("UndeleteFiles", new java.lang.Integer(34));
    _methods.put("RecoverSymlinks", new java.lang.Integer(35));
    _methods.put("WakeUpPartialyMigList", new java.lang.Integer(36));
    _methods.put("TrigMigCopy", new java.lang.Integer(37));
    _methods.put("CleanupPartialyMigList", new java.lang.Integer(38));
    _methods.put("GetLastRecoveredFileID", new java.lang.Integer(39));
    _methods.put("GetName", new java.lang.Integer(40));
    _methods.put("InitialiseBackgroundRecall", new java.lang.Integer(41));
    _methods.put("InitialiseBackgroundRecallVol", new java.lang.Integer(42));
    _methods.put("StartBackgroundRecall", new java.lang.Integer(43));
    _methods.put("PauseBackgroundRecall", new java.lang.Integer(44));
    _methods.put("ResumeBackgroundRecall", new java.lang.Integer(45));
    _methods.put("CancelBackgroundRecall", new java.lang.Integer(46));
    _methods.put("ResetBackgroundRecall", new java.lang.Integer(47));
    _methods.put("BackgroundRecallProgress", new java.lang.Integer(48));
    _methods.put("CloudRecallInProgress", new java.lang.Integer(49));
    _methods.put("RegisterCloudRecall", new java.lang.Integer(50));
    _methods.put("UnRegisterCloudRecall", new java.lang.Integer(51));
    _methods.put("CheckForJobAborts", new java.lang.Integer(52));
    _methods.put("PopulateOfflineRecallList", new java.lang.Integer(53));
    _methods.put("CloudLicensed", new java.lang.Integer(54));
    _methods.put("EncryptionLicensed", new java.lang.Integer(55));
    _methods.put("LicenseVersion", new java.lang.Integer(56));
    _methods.put("isEncryptionQuotaAvailable", new java.lang.Integer(57));
    _methods.put("SetCloudBGRProgress", new java.lang.Integer(58));
    _methods.put("GetCloudBGRProgress", new java.lang.Integer(59));
    _methods.put("GetVersion", new java.lang.Integer(60));
    _methods.put("StartDebug", new java.lang.Integer(61));
    _methods.put("StopDebug", new java.lang.Integer(62));
    _methods.put("SetCompletionStatus", new java.lang.Integer(63));
    _methods.put("Remove", new java.lang.Integer(64));
    _methods.put("GetCompletionStatus", new java.lang.Integer(65));
  }
  /**
   * Handles one request in three steps: it resolves the operation index, reads the arguments, and
   * calls the operation. It then writes the reply body to a stream obtained from the response
   * handler and returns that stream to the ORB. Arguments must be read in exactly the order and
   * types the client wrote them, because the stream is positional. Reading one value too few or in
   * the wrong order shifts every later value.
   */
  @Override
  public org.omg.CORBA.portable.OutputStream _invoke(String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Every case assigns this before its break, either as a normal reply or as an exception reply,
    // so the value returned at the end is the stream for this request.
    org.omg.CORBA.portable.OutputStream out = null;
    // Hashtable.get returns null for any name not registered in the static block, which triggers
    // the rejection just below.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation is rejected with minor code 0 and COMPLETED_MAYBE; no operation method
    // has been called at this point.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // The index selects the single case whose body reads that operation's arguments and writes its
    // particular result shape.
    switch (__method.intValue ())
    {
       // No arguments and no result: a successful call produces an empty reply body. An
       // i_IvdException is turned into an exception reply instead.
       case 0:  // ssm/i_PartitionManager/WaitForInit
       {
         try {
           this.WaitForInit();
           // The reply is created only after the operation returns. If the operation throws, the
           // catch below creates an exception reply instead, and the request never gets both kinds
           // of reply.
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           // The helper writes the exception's contents into the exception reply so the client can
           // rebuild the same i_IvdException.
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // ssm/i_PartitionManager/RefreshCfg
       {
         try {
           this.RefreshCfg();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // ssm/i_PartitionManager/RegisterHSM
       {
         try {
           // The argument is an object reference to the caller's i_HSM, which the helper reads
           // from the stream.
           com.telrazo.appliance.ssm.i_HSM myHSM = com.telrazo.appliance.ssm.i_HSMHelper.read (in);
           com.telrazo.appliance.ssm.i_ClientConf_t $result = null;
           // The i_ClientConf_t returned here becomes the whole reply body. It is written only
           // after createReply, so a throwing call never leaves a half-written result.
           $result = this.RegisterHSM(myHSM);
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_ClientConf_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // ssm/i_PartitionManager/UnRegisterHSM
       {
         try {
           this.UnRegisterHSM();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // ssm/i_PartitionManager/GetFSC
       {
         try {
           com.telrazo.appliance.ssm.i_FSC $result = null;
           // An object reference is returned as the reply body; GetHSM in the next case follows
           // the same shape with an i_HSM reference.
           $result = this.GetFSC();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_FSCHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // ssm/i_PartitionManager/GetHSM
       {
         try {
           com.telrazo.appliance.ssm.i_HSM $result = null;
           $result = this.GetHSM();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_HSMHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // ssm/i_PartitionManager/IncRebuild
       {
         try {
           // The two strings are read before the file ID because that is their order in the
           // operation's parameter list; swapping the reads would decode string bytes as the ID.
           String backup_name = in.read_string();
           String rebuild_name = in.read_string();
           int FID = com.telrazo.appliance.ssm.i_FileID_tHelper.read (in);
           this.IncRebuild(backup_name, rebuild_name, FID);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // ssm/i_PartitionManager/CheckFSCvsIVDFS
       {
         try {
           // This operation takes nine arguments, read one after another in parameter order,
           // ending with the UI message server reference.
           int fid_count = com.telrazo.appliance.ssm.i_Count_tHelper.read (in);
           short priority = in.read_short();
           boolean full_check = in.read_boolean();
           int checkFlag = com.telrazo.appliance.ssm.i_BitFlag_tHelper.read (in);
           boolean repair = in.read_boolean();
           // This flag is read and passed on like the others. Leaving the read out would make
           // delete_torn_files, resume_from and uims take the wrong bytes.
           boolean unused = in.read_boolean();
           boolean delete_torn_files = in.read_boolean();
           // resume_from is a file ID, read with the same helper as other file IDs in this
           // dispatcher.
           int resume_from = com.telrazo.appliance.ssm.i_FileID_tHelper.read (in);
           com.telrazo.appliance.ssm.i_UIMessageServer uims = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           this.CheckFSCvsIVDFS(fid_count, priority, full_check, checkFlag, repair, unused, delete_torn_files, resume_from, uims);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // ssm/i_PartitionManager/CheckFSCvsMedia
       {
         try {
           // A sequence of volume ID strings, read as one unit by the list helper before the
           // boolean flag and the message server reference.
           String[] volIDs = com.telrazo.appliance.ssm.i_StringList_tHelper.read (in);
           boolean ReportUntrustedFiles = in.read_boolean();
           com.telrazo.appliance.ssm.i_UIMessageServer UIMS = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           this.CheckFSCvsMedia(volIDs, ReportUntrustedFiles, UIMS);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // ssm/i_PartitionManager/CheckCopGen
       {
         try {
           int FID = com.telrazo.appliance.ssm.i_FileID_tHelper.read (in);
           // The copies-position read sits inside the argument list. Java evaluates arguments left
           // to right, and FID was read on the previous line, so the stream is still consumed in
           // declaration order.
           this.CheckCopGen(FID, com.telrazo.appliance.ssm.i_CopiesPos_v_tHelper.read (in));
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // ssm/i_PartitionManager/CheckLicence
       {
         try {
           this.CheckLicence();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // ssm/i_PartitionManager/Migrate
       {
         try {
           // The file list is read first, then two index values (priority and pool), then the
           // 64-bit migration ID, matching Migrate's parameter order.
           com.telrazo.appliance.ssm.i_File_t[] FIDList = com.telrazo.appliance.ssm.i_FileList_tHelper.read (in);
           int MigratePriority = com.telrazo.appliance.ssm.i_Index_tHelper.read (in);
           int MediaPoolID = com.telrazo.appliance.ssm.i_Index_tHelper.read (in);
           long migID = com.telrazo.appliance.ssm.i_MigID_tHelper.read (in);
           this.Migrate(FIDList, MigratePriority, MediaPoolID, migID);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // ssm/i_PartitionManager/Recall
       {
         try {
           // The whole recall request arrives as one structured value decoded by its helper.
           com.telrazo.appliance.ssm.i_Recall_t Recall = com.telrazo.appliance.ssm.i_Recall_tHelper.read (in);
           this.Recall(Recall);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // ssm/i_PartitionManager/BulkRecall
       {
         try {
           com.telrazo.appliance.ssm.i_File_t[] fl = com.telrazo.appliance.ssm.i_FileList_tHelper.read (in);
           com.telrazo.appliance.ssm.i_File_t[] $result = null;
           // The file list returned by BulkRecall is written back as the reply body using the same
           // list helper that read the request's list.
           $result = this.BulkRecall(fl);
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_FileList_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // ssm/i_PartitionManager/BackgroundRecall
       {
         try {
           // The job ID is read first. The recall list, key, index and boolean are then read as
           // arguments in the call below; Java's left-to-right evaluation keeps them in
           // declaration order.
           long jobID = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           // remaining arguments are read from the stream in declaration order
           this.BackgroundRecall(jobID, com.telrazo.appliance.ssm.i_RecallList_tHelper.read (in),
               com.telrazo.appliance.ssm.i_DBKey_tHelper.read (in), com.telrazo.appliance.ssm.i_Index_tHelper.read (in),
               in.read_boolean());
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // ssm/i_PartitionManager/BackgroundCloudRecall
       {
         try {
           long jobID = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           // Same pattern as BackgroundRecall with fewer parameters: the job ID, then the recall
           // list, then the boolean, all read left to right.
           this.BackgroundCloudRecall(jobID, com.telrazo.appliance.ssm.i_RecallList_tHelper.read (in), in.read_boolean());
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // ssm/i_PartitionManager/CreateKeyPage
       {
         try {
           // read_long reads a 32-bit IDL long, which Java holds in an int, so the volume ID must
           // fit in signed 32 bits.
           int VolID = in.read_long();
           this.CreateKeyPage(VolID);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // ssm/i_PartitionManager/RestoreKeyPages
       {
         try {
           this.RestoreKeyPages();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // ssm/i_PartitionManager/PurgeKeyPages
       {
         try {
           this.PurgeKeyPages();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:  // ssm/i_PartitionManager/GetKeyStatus
       {
         try {
           // The boolean argument is passed to GetKeyStatus, and the key status structure it
           // returns forms the reply body.
           boolean useEM = in.read_boolean();
           com.telrazo.appliance.ssm.i_key_status_t $result = null;
           $result = this.GetKeyStatus(useEM);
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_key_status_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:  // ssm/i_PartitionManager/Recover
       {
         try {
           // Volume IDs come first and the message server reference last, following Recover's
           // signature.
           String[] volIDs = com.telrazo.appliance.ssm.i_StringList_tHelper.read (in);
           com.telrazo.appliance.ssm.i_UIMessageServer UIMS = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           this.Recover(volIDs, UIMS);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:  // ssm/i_PartitionManager/IVDFSRecover
       {
         try {
           // Unlike Recover, the message server reference is the first argument here. Each case
           // follows its own operation's parameter order, not a shared layout.
           com.telrazo.appliance.ssm.i_UIMessageServer UIMS = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           String IVDFSVolID = in.read_string();
           boolean TriggeredByChecker = in.read_boolean();
           this.IVDFSRecover(UIMS, IVDFSVolID, TriggeredByChecker);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:  // ssm/i_PartitionManager/AbortJob
       {
         try {
           // Job IDs are 64-bit values read through the job ID helper; the reply has no body.
           long jobID = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           this.AbortJob(jobID);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:  // ssm/i_PartitionManager/AbortAllJobs
       {
         try {
           this.AbortAllJobs();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 24:  // ssm/i_PartitionManager/GetJob
       {
         try {
           long jobID = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           com.telrazo.appliance.ssm.i_Job $result = null;
           // The reply carries an i_Job object reference rather than a copy of job data.
           $result = this.GetJob(jobID);
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_JobHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 25:  // ssm/i_PartitionManager/GetAllJobs
       {
         try {
           // All job references are returned as one sequence written by the job list helper.
           com.telrazo.appliance.ssm.i_Job[] $result = null;
           $result = this.GetAllJobs();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_JobList_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 26:  // ssm/i_PartitionManager/GetAllJobsParam
       {
         try {
           // Returns a sequence of job parameter records, not job references, written by its own
           // sequence helper.
           com.telrazo.appliance.ssm.i_JobParams[] $result = null;
           $result = this.GetAllJobsParam();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_JobParamsSeq_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:  // ssm/i_PartitionManager/RecoveryMode
       {
         try {
           // The false start value is always overwritten by the call, or dropped if the call
           // throws.
           boolean $result = false;
           $result = this.RecoveryMode();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:  // ssm/i_PartitionManager/ReplaceMedium
       {
         try {
           // Arguments are the message server reference, then the volume ID string, then the eject
           // flag.
           com.telrazo.appliance.ssm.i_UIMessageServer UIMS = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           String volID = in.read_string();
           boolean eject = in.read_boolean();
           this.ReplaceMedium(UIMS, volID, eject);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 29:  // ssm/i_PartitionManager/DisableMediaPool
       {
         try {
           String mediaPoolName = in.read_string();
           boolean $result = false;
           // The pool is named by string and the boolean outcome is the reply body;
           // EnableMediaPool below mirrors this exactly.
           $result = this.DisableMediaPool(mediaPoolName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 30:  // ssm/i_PartitionManager/EnableMediaPool
       {
         try {
           String mediaPoolName = in.read_string();
           boolean $result = false;
           $result = this.EnableMediaPool(mediaPoolName);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 31:  // ssm/i_PartitionManager/PartitionStatusSet
       {
         try {
           // The status is a 32-bit value read by the status helper and passed unchanged;
           // PartitionStatusClear below reads it the same way.
           int theStatus = com.telrazo.appliance.ssm.i_Status_tHelper.read (in);
           this.PartitionStatusSet(theStatus);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 32:  // ssm/i_PartitionManager/PartitionStatusClear
       {
         try {
           int theStatus = com.telrazo.appliance.ssm.i_Status_tHelper.read (in);
           this.PartitionStatusClear(theStatus);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 33:  // ssm/i_PartitionManager/PartitionStatusGet
       {
         try {
           int $result = 0;
           $result = this.PartitionStatusGet();
           out = $rh.createReply();
           // The result is written as an unsigned 32-bit value from a Java int. A status above
           // 2147483647 is therefore negative in Java, but travels unchanged: for example, -1 goes
           // out as 4294967295.
           out.write_ulong ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 34:  // ssm/i_PartitionManager/UndeleteFiles
       {
         try {
           // Reads a file ID, a message server reference and an overwrite flag in that order; the
           // boolean outcome becomes the reply body.
           int last_fid = com.telrazo.appliance.ssm.i_FileID_tHelper.read (in);
           com.telrazo.appliance.ssm.i_UIMessageServer uims = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           boolean overwrite = in.read_boolean();
           boolean $result = false;
           $result = this.UndeleteFiles(last_fid, uims, overwrite);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 35:  // ssm/i_PartitionManager/RecoverSymlinks
       {
         try {
           // The policy string precedes the message server reference, per RecoverSymlinks'
           // parameter order.
           String UncPolicy = in.read_string();
           com.telrazo.appliance.ssm.i_UIMessageServer uims = com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in);
           this.RecoverSymlinks(UncPolicy, uims);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 36:  // ssm/i_PartitionManager/WakeUpPartialyMigList
       {
         try {
           // No arguments and an empty reply; CleanupPartialyMigList below has the same shape.
           this.WakeUpPartialyMigList();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 37:  // ssm/i_PartitionManager/TrigMigCopy
       {
         try {
           // Both arguments are read inside the call: the media pool sequence is evaluated before
           // the message server reference because Java evaluates arguments left to right.
           this.TrigMigCopy(com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.read (in),
               com.telrazo.appliance.ssm.i_UIMessageServerHelper.read (in));
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 38:  // ssm/i_PartitionManager/CleanupPartialyMigList
       {
         try {
           this.CleanupPartialyMigList();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 39:  // ssm/i_PartitionManager/GetLastRecoveredFileID
       {
         try {
           int $result = 0;
           $result = this.GetLastRecoveredFileID();
           out = $rh.createReply();
           // Written as an unsigned 32-bit value, with the same Java int sign behaviour as
           // PartitionStatusGet.
           out.write_ulong ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 40:  // ssm/i_PartitionManager/GetName
       {
         try {
           // The name is an out parameter. An empty holder is passed in, the operation fills its
           // value, and that value is written as the reply body after createReply.
           StringHolder name = new StringHolder();
           this.GetName(name);
           out = $rh.createReply();
           out.write_string(name.value);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 41:  // ssm/i_PartitionManager/InitialiseBackgroundRecall
       {
         try {
           // The path comes first, then two values read with the time helper into ints, then a
           // boolean. The byte total is returned through the holder, not as a return value.
           String filePath = in.read_string();
           int fileSize = com.telrazo.appliance.ssm.i_Time_tHelper.read (in);
           int modifyTime = com.telrazo.appliance.ssm.i_Time_tHelper.read (in);
           boolean path = in.read_boolean();
           LongHolder sumBytes = new LongHolder();
           this.InitialiseBackgroundRecall(filePath, fileSize, modifyTime, path, sumBytes);
           out = $rh.createReply();
           // The holder's value is read only after the call returns normally, so the reply holds
           // the total the operation set.
           com.telrazo.appliance.ssm.i_FileSize_tHelper.write (out, sumBytes.value);
         } catch (com.telrazo.appliance.ssm.i_IvdException exception) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, exception);
         }
         break;
       }

       case 42:  // ssm/i_PartitionManager/InitialiseBackgroundRecallVol
       {
         try {
           // Two index values are read, the first through the key helper and the second through
           // the index helper. The total comes back through a holder, as in the path-based variant
           // above.
           int cartIx = com.telrazo.appliance.ssm.i_DBKey_tHelper.read (in);
           int poolIx = com.telrazo.appliance.ssm.i_Index_tHelper.read (in);
           LongHolder sumBytes = new LongHolder();
           this.InitialiseBackgroundRecallVol(cartIx, poolIx, sumBytes);
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_FileSize_tHelper.write (out, sumBytes.value);
         } catch (com.telrazo.appliance.ssm.i_IvdException exception) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, exception);
         }
         break;
       }

       // Start, pause, resume, cancel and reset all take no arguments and reply with an empty body
       // unless an i_IvdException is thrown.
       case 43:  // ssm/i_PartitionManager/StartBackgroundRecall
       {
         try {
           this.StartBackgroundRecall();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 44:  // ssm/i_PartitionManager/PauseBackgroundRecall
       {
         try {
           this.PauseBackgroundRecall();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 45:  // ssm/i_PartitionManager/ResumeBackgroundRecall
       {
         try {
           this.ResumeBackgroundRecall();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 46:  // ssm/i_PartitionManager/CancelBackgroundRecall
       {
         try {
           this.CancelBackgroundRecall();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 47:  // ssm/i_PartitionManager/ResetBackgroundRecall
       {
         try {
           this.ResetBackgroundRecall();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 48:  // ssm/i_PartitionManager/BackgroundRecallProgress
       {
         try {
           // Three out holders are filled by the call. They are written in parameter order (total
           // bytes, done bytes, done files), and the client must read them back in that same
           // order.
           LongHolder sumBytes = new LongHolder();
           LongHolder doneBytes = new LongHolder();
           IntHolder doneFiles = new IntHolder();
           this.BackgroundRecallProgress(sumBytes, doneBytes, doneFiles);
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_FileSize_tHelper.write (out, sumBytes.value);
           com.telrazo.appliance.ssm.i_FileSize_tHelper.write (out, doneBytes.value);
           com.telrazo.appliance.ssm.i_UInt32_tHelper.write (out, doneFiles.value);
         } catch (com.telrazo.appliance.ssm.i_IvdException exception) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, exception);
         }
         break;
       }

       case 49:  // ssm/i_PartitionManager/CloudRecallInProgress
       {
         // This case and the cases up to StopDebug have no i_IvdException handler. Anything the
         // operation throws leaves _invoke before a reply stream is created here.
         int fid = com.telrazo.appliance.ssm.i_FileID_tHelper.read (in);
         IntHolder PoolIndex = new IntHolder();
         boolean $result = this.CloudRecallInProgress(fid, PoolIndex);
         out = $rh.createReply();
         // The return value is written before the out parameter, following CORBA's reply layout:
         // return value first, then out values in parameter order.
         out.write_boolean($result);
         com.telrazo.appliance.ssm.i_Index_tHelper.write (out, PoolIndex.value);
         break;
       }

       case 50:  // ssm/i_PartitionManager/RegisterCloudRecall
       {
         // The ID is read as a 64-bit value with the migration ID helper, followed by the pool
         // index. The request reference comes back through a holder after the boolean result.
         long fID = com.telrazo.appliance.ssm.i_MigID_tHelper.read (in);
         int PoolIndex = com.telrazo.appliance.ssm.i_Index_tHelper.read (in);
         IntHolder RecallRequestRef = new IntHolder();
         boolean $result = this.RegisterCloudRecall(fID, PoolIndex, RecallRequestRef);
         out = $rh.createReply();
         out.write_boolean($result);
         com.telrazo.appliance.ssm.i_Index_tHelper.write (out, RecallRequestRef.value);
         break;
       }

       case 51:  // ssm/i_PartitionManager/UnRegisterCloudRecall
       {
         long fID = com.telrazo.appliance.ssm.i_MigID_tHelper.read (in);
         // The reply has no body; only a normal return produces a reply here.
         this.UnRegisterCloudRecall(fID);
         out = $rh.createReply();
         break;
       }

       case 52:  // ssm/i_PartitionManager/CheckForJobAborts
       {
         try {
           // Has a catch again: an i_IvdException becomes an exception reply rather than leaving
           // _invoke.
           this.CheckForJobAborts();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 53:  // ssm/i_PartitionManager/PopulateOfflineRecallList
       {
         try {
           boolean $result = false;
           // Returns a boolean outcome as the reply body, with the usual exception reply on
           // i_IvdException.
           $result = this.PopulateOfflineRecallList();
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 54:  // ssm/i_PartitionManager/CloudLicensed
       {
         boolean $result = false;
         // No arguments; the boolean licence flag is the entire reply body. EncryptionLicensed
         // below has the same shape.
         $result = this.CloudLicensed();
         out = $rh.createReply();
         out.write_boolean($result);
         break;
       }

       case 55:  // ssm/i_PartitionManager/EncryptionLicensed
       {
         boolean $result = false;
         $result = this.EncryptionLicensed();
         out = $rh.createReply();
         out.write_boolean($result);
         break;
       }

       case 56:  // ssm/i_PartitionManager/LicenseVersion
       {
         int $result = 0;
         $result = this.LicenseVersion();
         out = $rh.createReply();
         // Written as a signed 32-bit IDL long, unlike the unsigned writes used for status and
         // file ID results.
         out.write_long($result);
         break;
       }

       case 57:  // ssm/i_PartitionManager/isEncryptionQuotaAvailable
       {
         // The needed capacity is read as an unsigned 64-bit value into a Java long. The available
         // quota comes back through a holder and is written after the boolean result.
         long EncryptedCapacityNeeded = com.telrazo.appliance.ssm.i_UInt64_tHelper.read (in);
         LongHolder EncryptionQuota = new LongHolder();
         boolean $result = this.isEncryptionQuotaAvailable(EncryptedCapacityNeeded, EncryptionQuota);
         out = $rh.createReply();
         out.write_boolean($result);
         com.telrazo.appliance.ssm.i_UInt64_tHelper.write (out, EncryptionQuota.value);
         break;
       }

       case 58:  // ssm/i_PartitionManager/SetCloudBGRProgress
       {
         // The status is an enum value decoded by its helper; the reply has no body.
         com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_e status = com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_eHelper.read (in);
         this.SetCloudBGRProgress(status);
         out = $rh.createReply();
         break;
       }

       case 59:  // ssm/i_PartitionManager/GetCloudBGRProgress
       {
         com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_e $result = null;
         // The current enum value becomes the reply body, written by the same helper that decodes
         // it in SetCloudBGRProgress.
         $result = this.GetCloudBGRProgress();
         out = $rh.createReply();
         com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_eHelper.write (out, $result);
         break;
       }

       case 60:  // ssm/i_PartitionManager/GetVersion
       {
         String $result = null;
         // The version string is the whole reply body.
         $result = this.GetVersion();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 61:  // ssm/i_PartitionManager/StartDebug
       {
         // The trace level is one IDL char, followed by two strings and a bit-flag value, in the
         // order StartDebug declares them.
         char traceLevel = in.read_char();
         String file = in.read_string();
         String host = in.read_string();
         int flags = com.telrazo.appliance.ssm.i_BitFlag_tHelper.read (in);
         this.StartDebug(traceLevel, file, host, flags);
         out = $rh.createReply();
         break;
       }

       case 62:  // ssm/i_PartitionManager/StopDebug
       {
         // No arguments and no result, and no exception handler; the reply is empty.
         this.StopDebug();
         out = $rh.createReply();
         break;
       }

       case 63:  // ssm/i_PartitionManager/SetCompletionStatus
       {
         try {
           // Exception handling resumes from here to the end of the switch: a thrown
           // i_IvdException becomes an exception reply.
           com.telrazo.appliance.ssm.i_CompletionStatus_e completionStatus = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read (in);
           this.SetCompletionStatus(completionStatus);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 64:  // ssm/i_PartitionManager/Remove
       {
         try {
           // No arguments; a normal return gives an empty reply.
           this.Remove();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 65:  // ssm/i_PartitionManager/GetCompletionStatus
       {
         try {
           com.telrazo.appliance.ssm.i_CompletionStatus_e $result = null;
           // The completion status enum is written with the same helper that SetCompletionStatus
           // uses to read it.
           $result = this.GetCompletionStatus();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       // This case is reached only if the table holds an index with no matching case. Every index
       // from 0 to 65 has a case, so the two must be kept in step when operations are added.
       default:
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // The filled stream goes back to the ORB, which sends it to the client as the reply.
    return out;
  } // _invoke

  /**
   * Repository IDs the servant supports: the partition manager interface first, then the
   * i_Component interface it derives from.
   */
  private static String[] __ids = {
    "IDL:ssm/i_PartitionManager:1.0", 
    "IDL:ssm/i_Component:1.0"};

  @Override
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // A copy of the shared static array is returned, so a caller that changes the array it gets
    // cannot alter what later calls report.
    return (String[])__ids.clone ();
  }

  /**
   * Gets the object reference for this servant through the servant base class and narrows it to
   * i_PartitionManager with the helper, giving callers a typed reference.
   */
  public i_PartitionManager _this()
  {
    return i_PartitionManagerHelper.narrow(super._this_object());
  }

  /**
   * Same as the method above, but the reference is obtained through the given ORB.
   */
  public i_PartitionManager _this(org.omg.CORBA.ORB orb)
  {
    return i_PartitionManagerHelper.narrow(super._this_object(orb));
  }


} // class i_PartitionManagerPOA
