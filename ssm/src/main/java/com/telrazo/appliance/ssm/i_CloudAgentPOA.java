/*
 * Dispatches remote calls for the ssm/i_CloudAgent interface. The ORB passes _invoke an operation
 * name and a request stream, and a static table maps the name to a branch. That branch unmarshals
 * the arguments in wire order and calls the matching abstract operation that a subclass
 * implements. It then marshals either a normal reply with results and out values, or an
 * i_IvdException reply. The table is filled once at class load and only read afterwards.
 * _all_interfaces and the _this pair report the single repository id and turn the servant into a
 * typed reference.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class i_CloudAgentPOA extends Servant implements i_CloudAgentOperations, InvokeHandler
{

  /**
   * Maps each operation name, exactly as the client sends it, to a switch label in _invoke. Lookup
   * is case-sensitive, so "validate" misses. The numbers only have to match the case labels below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put ("SetCredentials", new java.lang.Integer (0));
    _methods.put ("SetCompoundKey", new java.lang.Integer (1));
    _methods.put ("Validate", new java.lang.Integer (2));
    _methods.put ("Shutdown", new java.lang.Integer (3));
    _methods.put ("SetVendorAndType", new java.lang.Integer (4));
    _methods.put ("GetUsage", new java.lang.Integer (5));
    _methods.put ("GetList", new java.lang.Integer (6));
    _methods.put ("GetEntry", new java.lang.Integer (7));
    _methods.put ("DownloadEntry", new java.lang.Integer (8));
    _methods.put ("ReleaseList", new java.lang.Integer (9));
    _methods.put ("GetStatus", new java.lang.Integer (10));
    _methods.put ("GetVolumeMigratedDataSize", new java.lang.Integer (11));
    _methods.put ("VerifyCredentials", new java.lang.Integer (12));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An unknown name gives null and is rejected here with BAD_OPERATION. Since all thirteen table
    // entries have a case, the default branch is reached only if a number without a case is added.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // ssm/i_CloudAgent/SetCredentials
       {
         try {
           // Arguments must be read in exactly the order and types the client wrote them: key,
           // cloud name, user, password, then the parameter list. Reading one out of order
           // misaligns every later field.
           int key = i_UInt32_tHelper.read (in);
           String cloudName = in.read_string ();
           String user = in.read_string ();
           String pwd = in.read_string ();
           String params[] = i_ParamList_tHelper.read (in);
           this.SetCredentials (key, cloudName, user, pwd, params);
           // The normal reply is created only after the operation returns. If it throws
           // i_IvdException, the catch builds an exception reply carrying it instead. Other
           // exceptions are not caught here and reach the ORB.
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // ssm/i_CloudAgent/SetCompoundKey
       {
         try {
           int volumeKey = i_UInt32_tHelper.read (in);
           // The cloud name is read through i_UUID_tHelper and the key through i_CryptKey_tHelper,
           // not with read_string.
           String cloudName = i_UUID_tHelper.read (in);
           byte theKey[] = i_CryptKey_tHelper.read (in);
           this.SetCompoundKey (volumeKey, cloudName, theKey);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // ssm/i_CloudAgent/Validate
       {
         try {
           int volumeKey = i_UInt32_tHelper.read (in);
           this.Validate (volumeKey);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // ssm/i_CloudAgent/Shutdown
       {
         try {
           int volumeKey = i_UInt32_tHelper.read (in);
           this.Shutdown (volumeKey);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // ssm/i_CloudAgent/SetVendorAndType
       {
         try {
           int volumeKey = i_UInt32_tHelper.read (in);
           int vendorId = i_UInt32_tHelper.read (in);
           int cloudType = i_UInt32_tHelper.read (in);
           this.SetVendorAndType (volumeKey, vendorId, cloudType);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // ssm/i_CloudAgent/GetUsage
       {
           // GetUsage declares no i_IvdException, so this branch has no try/catch and no
           // exception-reply path.
           int volumeKey = i_UInt32_tHelper.read (in);
           i_UsageValue_t retval[] = null;
           retval = this.GetUsage (volumeKey);
           out = $rh.createReply();
           i_UsageList_tHelper.write (out, retval);
         break;
       }

       case 6:  // ssm/i_CloudAgent/GetList
       {
         try {
           int volumeKey = i_UInt32_tHelper.read (in);
           String name = i_UUID_tHelper.read (in);
           i_ListType_e type = i_ListType_eHelper.read (in);
           long timeStamp = i_UInt64_tHelper.read (in);
           // Empty holders go in and the operation fills their value fields. They are written back
           // in argument position order: the fifth argument's holder first, then the sixth.
           // Swapping the writes would swap what the client receives.
           org.omg.CORBA.IntHolder pageCount = new org.omg.CORBA.IntHolder ();
           org.omg.CORBA.IntHolder pageSize = new org.omg.CORBA.IntHolder ();
           this.GetList (volumeKey, name, type, timeStamp, pageCount, pageSize);
           out = $rh.createReply();
           i_UInt32_tHelper.write (out, pageCount.value);
           i_UInt32_tHelper.write (out, pageSize.value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:  // ssm/i_CloudAgent/GetEntry
       {
         try {
           int key = i_UInt32_tHelper.read (in);
           int tracker = i_UInt32_tHelper.read (in);
           int page = i_UInt32_tHelper.read (in);
           // Whatever the operation leaves in theList.value is marshalled as the single out
           // parameter.
           i_ListEntry_tHolder theList = new i_ListEntry_tHolder ();
           this.GetEntry (key, tracker, page, theList);
           out = $rh.createReply();
           i_ListEntry_tHelper.write (out, theList.value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // ssm/i_CloudAgent/DownloadEntry
       {
         try {
           int key = i_UInt32_tHelper.read (in);
           int tracker = i_UInt32_tHelper.read (in);
           int page = i_UInt32_tHelper.read (in);
           this.DownloadEntry (key, tracker, page);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:  // ssm/i_CloudAgent/ReleaseList
       {
         try {
           int key = i_UInt32_tHelper.read (in);
           int tracker = i_UInt32_tHelper.read (in);
           this.ReleaseList (key, tracker);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // ssm/i_CloudAgent/GetStatus
       {
         try {
           int key = i_UInt32_tHelper.read (in);
           String name = i_UUID_tHelper.read (in);
           i_ArchiveStatus_t retval = null;
           retval = this.GetStatus(key, name);
           out = $rh.createReply();
           i_ArchiveStatus_tHelper.write (out, retval);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // ssm/i_CloudAgent/GetVolumeMigratedDataSize
       {
         try {
           int volumeKey = i_UInt32_tHelper.read (in);
           // Unlike GetStatus, the container id here is read as a plain string.
           String containerId = in.read_string ();
           long value = 0;
           value = this.GetVolumeMigratedDataSize (volumeKey, containerId);
           out = $rh.createReply ();
           // The size is sent as an unsigned 64-bit value from a Java long. A size above
           // Long.MAX_VALUE would look negative in Java but keeps its bits on the wire.
           out.write_ulonglong (value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // ssm/i_CloudAgent/VerifyCredentials
       {
         try {
           int index = 0;
           int key = i_UInt32_tHelper.read (in);
           String user = in.read_string ();
           String pwd = in.read_string ();
           boolean value = false;
           // A false result is an ordinary reply carrying false. Only a thrown i_IvdException
           // produces an exception reply.
           value = this.VerifyCredentials (key, user, pwd);
           out = $rh.createReply ();
           out.write_boolean (value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    return out;
  }

  // Type strings for this class and its superclasses
  private static final String _type_ids[] = {
    "IDL:ssm/i_CloudAgent:1.0"
  };

  /**
   * Returns a copy of the static id array, so a caller that edits the result cannot change later
   * answers. The POA and object id are ignored.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])_type_ids.clone ();
  }

  /**
   * Narrows the servant's object reference to i_CloudAgent. The overload below first connects the
   * servant to the given ORB, for use when it has none yet.
   */
  public i_CloudAgent _this()
  {
    return i_CloudAgentHelper.narrow(super._this_object());
  }

  public i_CloudAgent _this(org.omg.CORBA.ORB orb)
  {
    return i_CloudAgentHelper.narrow(super._this_object(orb));
  }

}
