/*
 * Server-side dispatch for the i_Job CORBA interface. An incoming request names an operation, and
 * _invoke looks that name up in a static table to get a case index. It then unmarshals the
 * arguments from the request stream and calls the matching abstract i_JobOperations method that a
 * subclass supplies. The result, or an i_IvdException, is marshalled into the reply. The table and
 * the switch must agree index by index, because the name is never compared again after lookup;
 * _all_interfaces reports the repository IDs the servant answers to, and the _this methods turn
 * the servant into an i_Job reference.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

/**
 * A concrete servant must supply every i_JobOperations method, either by subclassing directly or
 * through i_JobPOATie, which forwards each call to a separate object.
 */
public abstract class i_JobPOA
					extends Servant
					implements i_JobOperations, InvokeHandler
{

  // Operation name to dispatch index

  private static Hashtable _methods = new Hashtable();
  /**
   * Filled once at class load. Each operation name maps to the case number in _invoke, so
   * renumbering one entry means renumbering its case as well.
   */
  static
  {
    _methods.put ("GetJobParams", new Integer (0));
    _methods.put ("GetNewResources", new Integer (1));
    _methods.put ("GetNewBackupMedium", new Integer (2));
    _methods.put ("GetFiles", new Integer (3));
    _methods.put ("GetJobId", new Integer (4));
    _methods.put ("GetJobStatus", new Integer (5));
    _methods.put ("GetFSC", new Integer (6));
    _methods.put ("RegisterBEA", new Integer (7));
    _methods.put ("AssignResources", new Integer (8));
    _methods.put ("ResourceAllocFailed", new Integer (9));
    _methods.put ("SetPriority", new Integer (10));
    _methods.put ("GetAllResource", new Integer (11));
    _methods.put ("MediumOperationComplete", new Integer (12));
    _methods.put ("CloudOperationComplete", new Integer (13));
    _methods.put ("IsAborted", new Integer (14));
    _methods.put ("SetStatus", new Integer (15));
    _methods.put ("NoSplit", new Integer (16));
    _methods.put ("NoSetSplit", new Integer (17));
    _methods.put ("ReportResourcesOffline", new Integer (18));
    _methods.put ("GetMedUDOID", new Integer (19));
    _methods.put ("GetVersion", new Integer (20));
    _methods.put ("StartDebug", new Integer (21));
    _methods.put ("StopDebug", new Integer (22));
    _methods.put ("SetCompletionStatus", new Integer (23));
    _methods.put ("Remove", new Integer (24));
    _methods.put ("GetCompletionStatus", new Integer (25));
  }

  // Handle request

  public OutputStream _invoke (String $method, InputStream in, ResponseHandler $rh)
  {
    // Every case below assigns out, as either a normal reply or an exception reply, and the ORB
    // sends back whatever _invoke returns.
    OutputStream out = null;
    // Names match exactly and case-sensitively, so "GetJobID" with a capital D finds no entry. It
    // is rejected with BAD_OPERATION before any argument is read.
    Integer __method = (Integer) _methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

      // GetJobParams
      case 0:
      {
        // Most cases follow this pattern. The operation runs before createReply, so an
        // i_IvdException thrown by it leaves no normal reply started and is sent back instead as
        // an exception reply that carries the marshalled exception.
        try {
          i_JobParams $result = null;
          $result = GetJobParams ();
          out = $rh.createReply();
          i_JobParamsHelper.write (out,$result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetNewResources
      case 1:
      {
        try {
          int				count;
          // The count arrives as an i_Index_t and is read through that alias's helper, so its wire
          // type follows the alias rather than a bare IDL long.
          count = i_Index_tHelper.read (in);
          GetNewResources (count);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetNewBackupMedium
      case 2:
      {
        try {
          String				pull;
          // pull is read as an unbounded CORBA string and passed on unchanged.
          pull = in.read_string ();
          GetNewBackupMedium (pull);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetFiles
      case 3:
      {
        try {
          i_File_t[] $result = null;
          $result = GetFiles ();
          out = $rh.createReply();
          i_FileList_tHelper.write (out,$result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetJobId
      case 4:
      {
        try {
          long $result;
          $result = GetJobId ();
          out = $rh.createReply();
          // The ID goes out as an IDL unsigned long long taken from a signed Java long, so a Java
          // value of -1 reaches the caller as 18446744073709551615.
          out.write_ulonglong ($result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetJobStatus
      case 5:
      {
        try {
          i_JobStatus_e $result = null;
          $result = GetJobStatus ();
          out = $rh.createReply();
          i_JobStatus_eHelper.write (out,$result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetFSC
      case 6:
      {
        try {
          i_FSC $result = null;
          $result = GetFSC ();
          out = $rh.createReply();
          i_FSCHelper.write (out,$result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // RegisterBEA
      case 7:
      {
        try {
          i_BackEndAgent			agent;
          int				count;
          // Arguments must be read in the order the caller marshalled them: the agent reference
          // first, then the count. Swapping these two reads would misparse the stream.
          agent = i_BackEndAgentHelper.read (in);
          count = i_Index_tHelper.read (in);
          RegisterBEA (agent, count);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // AssignResources
      case 8:
      {
        try {
          i_Resource_t[]			resources;
          // The list helper reads the whole resource sequence, length and elements, before
          // AssignResources sees it.
          resources = i_ResourceList_tHelper.read (in);
          AssignResources (resources);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // ResourceAllocFailed
      case 9:
      {
        try {
          int				res;
          // res is read as a plain IDL long, a signed 32-bit value, unlike the index arguments
          // that go through i_Index_tHelper.
          res = in.read_long ();
          ResourceAllocFailed (res);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // SetPriority
      case 10:
      {
        try {
          int				priority;
          priority = in.read_long ();
          SetPriority (priority);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetAllResource
      case 11:
      {
        try {
          i_Resource_t[] $result = null;
          $result = GetAllResource ();
          out = $rh.createReply();
          i_ResourceList_tHelper.write (out,$result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // MediumOperationComplete
      case 12:
      {
        try {
          int				resourceIndex;
          i_CompletionStatus_e status;
          // The index comes first, then the completion status enum; CloudOperationComplete below
          // reads the same pair in the same order.
          resourceIndex = i_Index_tHelper.read (in);
          status = i_CompletionStatus_eHelper.read (in);
          MediumOperationComplete (resourceIndex,status);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // CloudOperationComplete
      case 13:
      {
        try {
          int				resourceIndex;
          i_CompletionStatus_e status;
          resourceIndex = i_Index_tHelper.read (in);
          status = i_CompletionStatus_eHelper.read (in);
          CloudOperationComplete (resourceIndex,status);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // IsAborted
      case 14:
      {
        try {
          boolean $result;
          $result = IsAborted ();
          out = $rh.createReply();
          out.write_boolean ($result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // SetStatus
      case 15:
      {
        try {
          i_JobStatus_e status;
          // The status is read as an i_JobStatus_e enum, the same type that GetJobStatus writes
          // back.
          status = i_JobStatus_eHelper.read (in);
          SetStatus (status);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // NoSplit
      case 16:
      {
        try {
          boolean $result;
          // NoSplit and NoSetSplit each return a bare boolean, marshalled with write_boolean.
          $result = NoSplit ();
          out = $rh.createReply();
          out.write_boolean ($result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // NoSetSplit
      case 17:
      {
        try {
          boolean $result;
          $result = NoSetSplit ();
          out = $rh.createReply();
          out.write_boolean ($result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // ReportResourcesOffline
      case 18:
      {
        try {
          // There are no arguments and no result, so the caller learns only of success or an
          // i_IvdException.
          ReportResourcesOffline ();
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetMedUDOID
      case 19:
      {
        try {
          String $result = null;
          $result = GetMedUDOID ();
          out = $rh.createReply();
          out.write_string ($result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetVersion
      case 20:
      {
          // GetVersion declares no i_IvdException and so has no catch. A runtime exception from it
          // propagates out of _invoke to the ORB without an exception reply being built here.
          String $result = null;
          $result = GetVersion();
          out = $rh.createReply();
          out.write_string($result);
        }
        break;

      // StartDebug
      case 21:
      {
        char mode;
        String ip;
        String uuid;
        int macros;
        // Four arguments are read strictly in order: a single IDL char, two strings, then a
        // bit-flag word through i_BitFlag_tHelper.
        mode = in.read_char();
        ip = in.read_string();
        uuid = in.read_string();
        macros = i_BitFlag_tHelper.read(in);
        StartDebug(mode, ip, uuid, macros);
        out = $rh.createReply();
        }
        break;

      // StopDebug
      case 22:
      {
        // Like StartDebug, this case has no exception-reply path, because the operation declares
        // no checked exception.
        StopDebug();
        out = $rh.createReply();
        }
        break;

      // SetCompletionStatus
      case 23:
      {
        try {
          i_CompletionStatus_e status_e;
          // status_e is read through the enum helper and is the same type that GetCompletionStatus
          // returns.
          status_e = i_CompletionStatus_eHelper.read (in);
          SetCompletionStatus (status_e);
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // Remove
      case 24:
      {
        try {
          // Remove takes and returns nothing, so failure is reported only through i_IvdException.
          Remove ();
          out = $rh.createReply();
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      // GetCompletionStatus
      case 25:
      {
        try {
          i_CompletionStatus_e $result = null;
          $result = GetCompletionStatus ();
          out = $rh.createReply();
          i_CompletionStatus_eHelper.write (out,$result);
        } catch (i_IvdException $cpex_ar) {
          out = $rh.createExceptionReply ();
          i_IvdExceptionHelper.write (out, $cpex_ar);
        }
        }
        break;

      default:
        throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // _invoke reaches this return once a case has built its reply. The two BAD_OPERATION throws
    // and any exception escaping an operation are the other exits.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_Job:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * Returns a copy, so a caller cannot change the shared static array. The i_Job ID is listed
   * first, followed by the i_Component ID.
   */
  public String[] _all_interfaces (POA poa, byte[] objectId)
  {
    return (String[]) __ids.clone ();
  }

  /**
   * The no-argument form needs the servant to be tied to an ORB already; narrow then checks that
   * the reference is an i_Job.
   */
  public i_Job _this() 
  {
    return i_JobHelper.narrow(
    super._this_object());
  }

  /**
   * Ties the servant to the given ORB before taking its reference, so this form works before the
   * servant is otherwise associated with an ORB.
   */
  public i_Job _this(org.omg.CORBA.ORB orb) 
  {
    return i_JobHelper.narrow(
    super._this_object(orb));
  }

} // class i_JobPOA
