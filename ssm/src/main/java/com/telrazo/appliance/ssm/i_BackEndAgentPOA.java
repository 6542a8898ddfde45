/*
 * Server-side dispatch for the backend agent interface: the ORB hands each request to _invoke with
 * its operation name, the static _methods table turns that name into an index, and the matching
 * case unmarshals the arguments, calls the abstract operation a subclass implements, then builds
 * either a normal reply with results and out values or an exception reply carrying an
 * i_IvdException. _all_interfaces and the _this methods give the servant its repository ids and
 * object reference through the POA.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * A concrete subclass supplies the operation bodies; this class only decodes requests and encodes
 * replies for them and keeps no agent state of its own.
 */
public abstract class i_BackEndAgentPOA
        extends Servant
        implements i_BackEndAgentOperations, InvokeHandler {
    /**
     * Shared by every instance, filled once during class initialization and only read afterwards;
     * each index here must equal a case label in _invoke, for example "Init" maps to 7 and case 7
     * handles Init.
     */
    private static Hashtable _methods = new Hashtable();
    static {
        // Keys are the exact, case-sensitive operation names carried in incoming requests, so a
        // renamed operation needs its key changed here as well as its case below.
        _methods.put("SetEncryptionEnabled", new Integer(0));
        _methods.put("GetEncryptionEnabled", new Integer(1));
        _methods.put("GetMediumSize", new Integer(2));
        _methods.put("GetVolumeSizes", new Integer(3));
        _methods.put("GetVolInfo", new Integer(4));
        _methods.put("Format", new Integer(5));
        _methods.put("ReadSector", new Integer(6));
        _methods.put("Init", new Integer(7));
        _methods.put("UseResources", new Integer(8));
        _methods.put("ReleaseResources", new Integer(9));
        _methods.put("UpdateResources", new Integer(10));
        _methods.put("ReportHWOperation", new Integer(11));
        _methods.put("Migrate", new Integer(12));
        _methods.put("Recall", new Integer(13));
        _methods.put("CloseMediumVolume", new Integer(14));
        _methods.put("ReadFastRecoveryInfo", new Integer(15));
        _methods.put("RecreateFastRecoveryInfo", new Integer(16));
        _methods.put("CheckFastRecoveryInfo", new Integer(17));
        _methods.put("VolDupRead", new Integer(18));
        _methods.put("VolDupWrite", new Integer(19));
        _methods.put("RecreateMIC", new Integer(20));
        _methods.put("Reserve", new Integer(21));
        _methods.put("Release", new Integer(22));
        _methods.put("AbortJob", new Integer(23));
        _methods.put("WaitJobEnd", new Integer(24));
        _methods.put("RecoverFSC", new Integer(25));
        _methods.put("RecoverFSCCloud", new Integer(26));
        _methods.put("AbortPolling", new Integer(27));
        _methods.put("GetUniqueID", new Integer(28));
        _methods.put("WriteMediaSetID", new Integer(29));
        // Indexes 30 to 35 cover operations outside the backend-specific list above, in line with
        // the i_Component repository id this servant also reports.
        _methods.put("GetVersion", new Integer(30));
        _methods.put("StartDebug", new Integer(31));
        _methods.put("StopDebug", new Integer(32));
        _methods.put("SetCompletionStatus", new Integer(33));
        _methods.put("Remove", new Integer(34));
        _methods.put("GetCompletionStatus", new Integer(35));
    }

    /**
     * Returns the stream the ORB sends back to the caller; each case fills it through createReply
     * or createExceptionReply unless an exception escapes the switch.
     */
    public OutputStream _invoke(String opName, InputStream input,
                                ResponseHandler handler) {
        OutputStream out = null;

        // An unknown name is rejected before any argument is read, with COMPLETED_MAYBE as the
        // completion status.
        Integer opsIndex = (Integer)_methods.get(opName);
        if ( null == opsIndex )
            throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        switch ( opsIndex.intValue() ) {
        case 0: // SetEncryptionEnabled
            // Arguments must be read in exactly the order and with exactly the types the caller
            // wrote them; swapping two reads would misinterpret the bytes of the request.
            boolean Enable = input.read_boolean();
            SetEncryptionEnabled(Enable);
            // SetEncryptionEnabled declares no checked exception, so there is no exception reply
            // here and any runtime exception leaves _invoke for the ORB to handle.
            out = handler.createReply();
            break;
        case 1: // GetEncryptionEnabled
            {
                // The block limits _arg_result to this case; the result is written only after
                // createReply, because the reply stream must be started before its body is
                // written.
                boolean _arg_result = GetEncryptionEnabled();
                out = handler.createReply();
                out.write_boolean(_arg_result);
            }
            break;
        case 2: // GetMediumSize
            try {
                int _arg_result = GetMediumSize();
                out = handler.createReply();
                // The value goes out as an unsigned 32-bit number taken from a Java int, so sizes
                // above 2,147,483,647 look negative in Java; 3,000,000,000, for example, is held
                // as -1,294,967,296 yet is sent with the same bits.
                out.write_ulong(_arg_result);
            } catch (i_IvdException ex) {
                // The checked exception becomes an exception reply: createExceptionReply starts
                // the stream and the helper writes the exception into it, the same pattern used by
                // every case below that catches i_IvdException.
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 3: // GetVolumeSizes
            try {
                int[] _arg_result = GetVolumeSizes();
                out = handler.createReply();
                // The size list is written through i_VolSizes_tHelper, which fixes its encoding in
                // the reply.
                i_VolSizes_tHelper.write(out, _arg_result);
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 4: // GetVolInfo
            try {
                // The volume number arrives as an i_Index_t value and is decoded by its own helper
                // before the call.
                int VolumeNo = i_Index_tHelper.read(input);
                i_VolInfo_t _arg_result = GetVolInfo(VolumeNo);
                out = handler.createReply();
                i_VolInfo_tHelper.write(out, _arg_result);
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 5: // Format
            try {
                int[] VolumeSizesList = i_VolSizes_tHelper.read(input);
                Format(VolumeSizesList);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 6: // ReadSector
            try {
                int VolumeNo = i_Index_tHelper.read(input);
                int DSector = i_BlkOffset_tHelper.read(input);
                // VolumeNo is read before DSector because that is the order of ReadSector's
                // parameters in the request.
                ReadSector(VolumeNo,DSector);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 7: // Init
            try {
                // Init's argument is inout: the holder takes the decoded input, Init may change or
                // replace holder.value, and the reply sends back whatever the holder holds when
                // Init returns; on an exception the caller gets only the exception reply.
                i_VolInfo_tHolder IOVolInfo = new i_VolInfo_tHolder();
                IOVolInfo.value = i_VolInfo_tHelper.read(input);
                Init(IOVolInfo);
                out = handler.createReply();
                i_VolInfo_tHelper.write(out, IOVolInfo.value);
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 8: // UseResources
            try {
                i_Resource_t Resources = i_Resource_tHelper.read(input);
                // The boolean follows the resource descriptor in the request, so it is read
                // second.
                boolean DontAllocate = input.read_boolean();
                UseResources(Resources,DontAllocate);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 9: // ReleaseResources
            try {
                ReleaseResources();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 10: // UpdateResources
            try {
                i_Resource_t Resources = i_Resource_tHelper.read(input);
                UpdateResources(Resources);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 11: // ReportHWOperation
            try {
                i_CompletionStatus_e Status = i_CompletionStatus_eHelper.read(input);
                ReportHWOperation(Status);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 12: // Migrate
            try {
                Migrate();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 13: // Recall
            try {
                Recall();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 14: // CloseMediumVolume
            try {
                int VolumeNo = i_Index_tHelper.read(input);
                CloseMediumVolume(VolumeNo);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 15: // ReadFastRecoveryInfo
            try {
                // The list is decoded into a fresh array for this call, and the reply below
                // carries no data, so the caller learns only success or the exception.
                i_VolInfo_t[] IOVolInfos = i_VolInfoList_tHelper.read(input);
                int MagSalientToSave = i_Index_tHelper.read(input);
                ReadFastRecoveryInfo(IOVolInfos,MagSalientToSave);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 16: // RecreateFastRecoveryInfo
            try {
                i_VolInfo_t[] Infos = i_VolInfoList_tHelper.read(input);
                boolean RewriteSystemVolume = input.read_boolean();
                // The presence flags come after the rewrite flag and before the system volume
                // action; CheckFastRecoveryInfo below uses the same four-part layout.
                boolean[] VolsPresent = i_BoolList_tHelper.read(input);
                i_SysVolAction_e SVolOp = i_SysVolAction_eHelper.read(input);
                RecreateFastRecoveryInfo(Infos,RewriteSystemVolume,VolsPresent,SVolOp);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 17: // CheckFastRecoveryInfo
            try {
                i_VolInfo_t[] Infos = i_VolInfoList_tHelper.read(input);
                boolean NeedCheckSystemVolume = input.read_boolean();
                boolean[] VolsPresent = i_BoolList_tHelper.read(input);
                i_SysVolAction_e SVolOp = i_SysVolAction_eHelper.read(input);
                CheckFastRecoveryInfo(Infos,NeedCheckSystemVolume,VolsPresent,SVolOp);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 18: // VolDupRead
            try {
                VolDupRead();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 19: // VolDupWrite
            try {
                int OnlyFilledVolumes = i_VolSize_tHelper.read(input);
                boolean FullForMaintenance = input.read_boolean();
                VolDupWrite(OnlyFilledVolumes,FullForMaintenance);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 20: // RecreateMIC
            try {
                i_VolInfo_t WhichLogFile = i_VolInfo_tHelper.read(input);
                RecreateMIC(WhichLogFile);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 21: // Reserve
            try {
                String ServerName = input.read_string();
                // WhichDrive is decoded as an i_Count_t after the server name, which arrives as a
                // plain string.
                int WhichDrive = i_Count_tHelper.read(input);
                Reserve(ServerName,WhichDrive);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 22: // Release
            try {
                Release();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 23: // AbortJob
            try {
                AbortJob();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 24: // WaitJobEnd
            try {
                WaitJobEnd();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 25: // RecoverFSC
            try {
                String VolumeGroupName = input.read_string();
                boolean StopAtCorruption = input.read_boolean();
                // RecoverFSC both returns a status and may throw; only the normal path writes the
                // status into the reply.
                i_CompletionStatus_e _arg_result = RecoverFSC(VolumeGroupName,StopAtCorruption);
                out = handler.createReply();
                i_CompletionStatus_eHelper.write(out, _arg_result);
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 26: // RecoverFSCCloud
            try {
                // The request carries six values in this order, starting with an object reference;
                // ResultBackupSetList is out-only, so nothing is read for it.
                i_UIMessageServer UIMessageServer = i_UIMessageServerHelper.read(input);
                String VolumeGroupName = i_UUID_tHelper.read(input);
                String PoolName = i_UUID_tHelper.read(input);
                int StopAtCorruption = i_UInt32_tHelper.read(input);
                String[] BackupSetList = StringListHelper.read(input);
                String[] SystemVolumeNameList = StringListHelper.read(input);
                // The out parameter starts as a new holder; whatever value it holds after the call
                // is marshaled after the returned status, so the caller reads the status first and
                // then the list.
                StringListHolder ResultBackupSetList = new StringListHolder();
                i_CompletionStatus_e _arg_result = RecoverFSCCloud(UIMessageServer,VolumeGroupName,PoolName,StopAtCorruption,BackupSetList,SystemVolumeNameList,ResultBackupSetList);
                out = handler.createReply();
                i_CompletionStatus_eHelper.write(out, _arg_result);
                StringListHelper.write(out, ResultBackupSetList.value);
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 27: // AbortPolling
            try {
                AbortPolling();
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 28: // GetUniqueID
            try {
                String _arg_result = GetUniqueID();
                out = handler.createReply();
                out.write_string(_arg_result);
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 29: // WriteMediaSetID
            try {
                String Id = i_UUID_tHelper.read(input);
                WriteMediaSetID(Id);
                out = handler.createReply();
            } catch (i_IvdException ex) {
                out = handler.createExceptionReply();
                i_IvdExceptionHelper.write(out, ex);
            }
            break;
        case 30: // GetVersion
            {
                // GetVersion declares no checked exception, so like GetEncryptionEnabled this case
                // has no exception reply.
                String _arg_result = GetVersion();
                out = handler.createReply();
                out.write_string(_arg_result);
            }
            break;
	case 31: // StartDebug
		// StartDebug's four arguments arrive as a char, two strings and a bit-flag value, read in
		// that order; this case and StopDebug have no exception reply either.
		char debugLevel = input.read_char();
		String ipAddress = input.read_string();
		String running_start = input.read_string();
		int size = i_BitFlag_tHelper.read(input);
		StartDebug(debugLevel,ipAddress,running_start,size);
		out = handler.createReply();
		break;
	case 32: // StopDebug
		StopDebug();
		out = handler.createReply();
		break;
            case 33: // SetCompletionStatus
                try {
                    // Unlike GetCompletionStatus below, which returns the status, this case
                    // decodes one and sends an empty reply.
                    i_CompletionStatus_e Status = i_CompletionStatus_eHelper.read(input);
                    SetCompletionStatus(Status);
                    out = handler.createReply();
                } catch (i_IvdException ex) {
                    out = handler.createExceptionReply();
                    i_IvdExceptionHelper.write(out, ex);
                }
                break;
            case 34: // Remove
                try {
                    Remove();
                    out = handler.createReply();
                } catch (i_IvdException ex) {
                    out = handler.createExceptionReply();
                    i_IvdExceptionHelper.write(out, ex);
                }
                break;
            case 35: // GetCompletionStatus
                try {
                    i_CompletionStatus_e _arg_result = GetCompletionStatus();
                    out = handler.createReply();
                    i_CompletionStatus_eHelper.write(out, _arg_result);
                } catch (i_IvdException ex) {
                    out = handler.createExceptionReply();
                    i_IvdExceptionHelper.write(out, ex);
                }
                break;
            default:
                // Reached only if _methods holds an index that has no case here; it answers the
                // same way as an unknown name.
                throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
        }

        // Every case that completes assigns out, so the ORB always gets a reply stream from this
        // return.
        return out;
    } // _invoke


    /**
     * Repository ids this servant answers to, the backend agent first and then i_Component, so
     * clients may treat it as either.
     */
    private static String [] __ids = {
        "IDL:ssm/i_BackEndAgent:1.0",
        "IDL:ssm/i_Component:1.0"};

    public String[] _all_interfaces(POA poa, byte[] objectId) {
        // A copy is returned so callers cannot change the shared static array.
        return (String[])__ids.clone();
    }

    public i_BackEndAgent _this() {
        // _this_object gets this servant's reference from its POA, and narrow turns it into an
        // i_BackEndAgent, including narrow's repository-id check.
        return i_BackEndAgentHelper.narrow(
        super._this_object());
    }

    public i_BackEndAgent _this(ORB orb) {
        // Same as _this(), but with the ORB passed in for obtaining the reference.
        return i_BackEndAgentHelper.narrow(
        super._this_object(orb));
    }

}
