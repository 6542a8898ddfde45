/*
 * Server-side skeleton for the i_DataCloudAgent interface. The ORB passes each incoming request to
 * _invoke with the operation name and an argument stream. _invoke maps the name to a case number
 * through the static _methods table, reads the arguments in declared order and calls the matching
 * abstract operation that a subclass supplies. Results and out parameters are written only after
 * the reply stream exists, and an i_IvdException thrown by an operation becomes a user-exception
 * reply instead of a normal one. _all_interfaces and _this expose the repository ids and a typed
 * object reference for the servant.
 */
package com.telrazo.appliance.ssm;

public abstract class i_DataCloudAgentPOA extends org.omg.PortableServer.Servant
 implements com.telrazo.appliance.ssm.i_DataCloudAgentOperations, org.omg.CORBA.portable.InvokeHandler
{

  // Operation table for dispatching methods based on operation name 
    private static java.util.Hashtable _methods = new java.util.Hashtable();
    /**
     * Keys must match the operation names clients send exactly, including case, and each Integer
     * must equal the case label in _invoke that handles it; for example "GetHeader" maps to 8,
     * whose case reads a handle and a UUID and returns one header.
     */
    static
    {
      _methods.put ("GetMigration", new java.lang.Integer (0));
      _methods.put ("PutMigration", new java.lang.Integer (1));
      _methods.put ("PutFRI", new java.lang.Integer (2));
      _methods.put ("DeleteMarker", new java.lang.Integer (3));
      _methods.put ("ConsolidateCloudVolume", new java.lang.Integer (4));
      _methods.put ("BackupComplete", new java.lang.Integer (5));
      _methods.put ("SetHeader", new java.lang.Integer (6));
      _methods.put ("GetHeaders", new java.lang.Integer (7));
      _methods.put ("GetHeader", new java.lang.Integer (8));
      _methods.put ("SetCredentials", new java.lang.Integer (9));
      _methods.put ("SetCompoundKey", new java.lang.Integer (10));
      _methods.put ("Validate", new java.lang.Integer (11));
      _methods.put ("Shutdown", new java.lang.Integer (12));
      _methods.put ("SetVendorAndType", new java.lang.Integer (13));
      _methods.put ("GetUsage", new java.lang.Integer (14));
      _methods.put ("GetList", new java.lang.Integer (15));
      _methods.put ("GetEntry", new java.lang.Integer (16));
      _methods.put ("DownloadEntry", new java.lang.Integer (17));
      _methods.put ("ReleaseList", new java.lang.Integer (18));
      _methods.put ("GetStatus", new java.lang.Integer (19));
      _methods.put ("GetVolumeMigratedDataSize", new java.lang.Integer (20));
      _methods.put ("VerifyCredentials", new java.lang.Integer (21));
    }
    /**
     * Repository ids that _all_interfaces reports, most derived first; listing the base interface
     * id as well lets the servant answer type checks for that interface too.
     */
    private static String[] __ids = {
      "IDL:ssm/i_DataCloudAgent:1.0", 
      "IDL:ssm/i_CloudAgent:1.0"};

  /**
   * Returns the reply stream for the ORB to send; every case that finishes normally sets out
   * through createReply or createExceptionReply before its break.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Lookup is by exact operation name; a name not in the table gives null, and the request is
    // rejected with BAD_OPERATION and completion status COMPLETED_MAYBE.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:
       {
         try {
           // Arguments must be read in exactly the order and types the client wrote them: handle
           // as unsigned 32-bit, migration id, object key as a plain string, then file name as a
           // UUID string; reading one out of order would misparse every later field.
           int _vHandle = i_UInt32_tHelper.read (in);
           long _migID = i_MigID_tHelper.read (in);
           String _objKey = in.read_string ();
           String _fileName = i_UUID_tHelper.read (in);
           this.GetMigration (_vHandle, _migID, _objKey, _fileName);
           // The reply is created only after the operation returns, so a thrown i_IvdException
           // leaves no normal reply started and the catch can create an exception reply instead.
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           // The exception is written with its helper so the client can rebuild the same
           // i_IvdException type from the reply.
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           long _migID = i_MigID_tHelper.read (in);
           String _objKey = in.read_string ();
           String _fileName = i_UUID_tHelper.read (in);
           boolean _readOnly = in.read_boolean ();
           this.PutMigration (_vHandle, _migID, _objKey, _fileName, _readOnly);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           long _migID = i_MigID_tHelper.read (in);
           String _objKeyFRI = i_UUID_tHelper.read (in);
           this.PutFRI (_vHandle, _migID, _objKeyFRI);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           long _migID = i_MigID_tHelper.read (in);
           String _objKeyMig = i_UUID_tHelper.read (in);
           this.DeleteMarker (_vHandle, _migID, _objKeyMig);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _IvdId = i_UUID_tHelper.read (in);
           this.ConsolidateCloudVolume (_vHandle, _IvdId);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:
       {
         try {
           // BackupComplete takes no arguments, so nothing is read from in before the call.
           this.BackupComplete ();
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           i_CloudVolHeader_t _Header = i_CloudVolHeader_tHelper.read (in);
           this.SetHeader (_vHandle, _Header);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           // Out parameter: the holder starts empty and GetHeaders sets value; the list is written
           // only after createReply, so an exception thrown partway through sends no partial list.
           i_CloudVolHeaderList_tHolder _HeaderList = new i_CloudVolHeaderList_tHolder ();
           this.GetHeaders (_vHandle, _HeaderList);
           out = $rh.createReply();
           i_CloudVolHeaderList_tHelper.write (out, _HeaderList.value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _IvdId = i_UUID_tHelper.read (in);
           i_CloudVolHeader_tHolder _Header = new i_CloudVolHeader_tHolder ();
           this.GetHeader (_vHandle, _IvdId, _Header);
           out = $rh.createReply();
           i_CloudVolHeader_tHelper.write (out, _Header.value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _Id = in.read_string ();
           String _Key = in.read_string ();
           String _Url = in.read_string ();
           // The parameter list arrives as a sequence of strings and is decoded into a Java array
           // whose length comes from the stream.
           String _Params[] = i_ParamList_tHelper.read (in);
           this.SetCredentials (_vHandle, _Id, _Key, _Url, _Params);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _IvdId = i_UUID_tHelper.read (in);
           byte _Key[] = i_CryptKey_tHelper.read (in);
           this.SetCompoundKey (_vHandle, _IvdId, _Key);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           this.Validate (_vHandle);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           this.Shutdown (_vHandle);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           int _VendorId = i_UInt32_tHelper.read (in);
           int _ModelId = i_UInt32_tHelper.read (in);
           this.SetVendorAndType (_vHandle, _VendorId, _ModelId);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:
       {
         // GetUsage declares no i_IvdException, so this case has no catch; anything it throws
         // propagates out of _invoke to the ORB rather than becoming an exception reply.
         int _vHandle = i_UInt32_tHelper.read (in);
         com.telrazo.appliance.ssm.i_UsageValue_t $result[] = null;
         $result = this.GetUsage (_vHandle);
         out = $rh.createReply();
         i_UsageList_tHelper.write (out, $result);
         break;
       }

       case 15:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _FilePrefix = i_UUID_tHelper.read (in);
           i_ListType_e _ListType = i_ListType_eHelper.read (in);
           long _MigID = i_UInt64_tHelper.read (in);
           // Two int out parameters; after the call they are written as unsigned 32-bit numbers in
           // the order SiSeq then LiSeq, and the client must read them in that same order.
           org.omg.CORBA.IntHolder _SiSeq = new org.omg.CORBA.IntHolder ();
           org.omg.CORBA.IntHolder _LiSeq = new org.omg.CORBA.IntHolder ();
           this.GetList (_vHandle, _FilePrefix, _ListType, _MigID, _SiSeq, _LiSeq);
           out = $rh.createReply();
           i_UInt32_tHelper.write (out, _SiSeq.value);
           i_UInt32_tHelper.write (out, _LiSeq.value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           int _ListSeq = i_UInt32_tHelper.read (in);
           int _EntrySeq = i_UInt32_tHelper.read (in);
           i_ListEntry_tHolder _Entry = new i_ListEntry_tHolder ();
           this.GetEntry (_vHandle, _ListSeq, _EntrySeq, _Entry);
           out = $rh.createReply();
           i_ListEntry_tHelper.write (out, _Entry.value);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           int _ListSeq = i_UInt32_tHelper.read (in);
           int _EntrySeq = i_UInt32_tHelper.read (in);
           this.DownloadEntry (_vHandle, _ListSeq, _EntrySeq);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           int _ListSeq = i_UInt32_tHelper.read (in);
           this.ReleaseList (_vHandle, _ListSeq);
           out = $rh.createReply();
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _UUID = i_UUID_tHelper.read (in);
           com.telrazo.appliance.ssm.i_ArchiveStatus_t $result = null;
           $result = this.GetStatus (_vHandle, _UUID);
           out = $rh.createReply();
           i_ArchiveStatus_tHelper.write (out, $result);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _VolUUID = in.read_string ();
           long $result = (long)0;
           $result = this.GetVolumeMigratedDataSize (_vHandle, _VolUUID);
           out = $rh.createReply();
           // write_ulonglong sends the 64 bits of the Java long as an unsigned value.
           out.write_ulonglong ($result);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:
       {
         try {
           int _vHandle = i_UInt32_tHelper.read (in);
           String _TestId = in.read_string ();
           String _TestKey = in.read_string ();
           boolean $result = false;
           $result = this.VerifyCredentials (_vHandle, _TestId, _TestKey);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Reached only if the table holds an index with no matching case; it then fails the same
         // way as an unknown name.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
    { return (String[])__ids.clone (); }

  /**
   * Returns a typed reference to this servant; the no-argument form depends on the servant being
   * active or inside a request dispatch, and narrow casts the generic reference to
   * i_DataCloudAgent.
   */
  public i_DataCloudAgent _this() 
  {
    return i_DataCloudAgentHelper.narrow(
    super._this_object());
  }

  /**
   * With an ORB supplied, a servant that is not yet active can be activated implicitly through
   * that ORB's default POA before the reference is narrowed.
   */
  public i_DataCloudAgent _this(org.omg.CORBA.ORB orb) 
  {
    return i_DataCloudAgentHelper.narrow(
    super._this_object(orb));
  }


} // class i_DataCloudAgentPOA
