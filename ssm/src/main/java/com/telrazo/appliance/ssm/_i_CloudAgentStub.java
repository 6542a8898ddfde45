/*
 * Client-side proxy for i_CloudAgent that marshals each operation into a two-way CORBA request and
 * unmarshals the reply. Every operation first writes a 32-bit key or volume key through
 * i_UInt32_tHelper, followed by its other in arguments in declaration order. Results come back
 * either as a return value or through holder out parameters, which callers must supply non-null.
 * Operations that declare i_IvdException rethrow it when the reply carries that exact repository
 * id, and other application exceptions become MARSHAL. A RemarshalException triggers a recursive
 * retry with the same arguments, and the reply stream is released in finally.
 */
package com.telrazo.appliance.ssm;

public class _i_CloudAgentStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_CloudAgent
{

  /**
   * Writes key, then cloud name, user and password as plain strings, then the parameter list; the
   * password travels in the request body exactly as passed, and all five arguments are sent again
   * on remarshal.
   */
  public void SetCredentials (int key, String cloudName, String user, String pwd, String[] params) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetCredentials", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, key);
                $out.write_string (cloudName);
                $out.write_string (user);
                $out.write_string (pwd);
                // params is handed to i_ParamList_tHelper unchanged, so that helper alone decides
                // how the list, including an empty one, is encoded.
                com.telrazo.appliance.ssm.i_ParamList_tHelper.write ($out, params);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetCredentials (key, cloudName, user, pwd, params);
            } finally {
                _releaseReply ($in);
            }
  } // SetCredentials

  /**
   * The cloud name is written through i_UUID_tHelper here, while SetCredentials sends its cloud
   * name with write_string, so the server reads this position with that typedef's encoding; the
   * key bytes follow through i_CryptKey_tHelper.
   */
  public void SetCompoundKey (int volumeKey, String cloudName, byte[] theKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetCompoundKey", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, cloudName);
                com.telrazo.appliance.ssm.i_CryptKey_tHelper.write ($out, theKey);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetCompoundKey (volumeKey, cloudName, theKey);
            } finally {
                _releaseReply ($in);
            }
  } // SetCompoundKey

  /**
   * Validate and Shutdown send only the key and read nothing back, so the caller learns of success
   * only by the absence of an exception.
   */
  public void Validate (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Validate", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, key);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                Validate (key);
            } finally {
                _releaseReply ($in);
            }
  } // Validate

  public void Shutdown (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Shutdown", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, key);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry sends Shutdown again for the same key; the stub keeps no record of the
                // earlier attempt.
                Shutdown (key);
            } finally {
                _releaseReply ($in);
            }
  } // Shutdown

  /**
   * Three 32-bit values go out as volume key, vendor id, cloud type; swapping any two would still
   * marshal without error, so this order must match the interface definition.
   */
  public void SetVendorAndType (int volumeKey, int vendorId, int cloudType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetVendorAndType", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, vendorId);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, cloudType);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetVendorAndType (volumeKey, vendorId, cloudType);
            } finally {
                _releaseReply ($in);
            }
  } // SetVendorAndType

  /**
   * Returns the array decoded by i_UsageList_tHelper; no user exception is declared, so errors
   * reported as application exceptions surface only as MARSHAL.
   */
  public i_UsageValue_t[] GetUsage (int volumeKey)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetUsage", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                $in = _invoke ($out);
                i_UsageValue_t[] $result = com.telrazo.appliance.ssm.i_UsageList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetUsage (volumeKey);
            } finally {
                _releaseReply ($in);
            }
  } // GetUsage

  /**
   * Writes key, pool name through i_UUID_tHelper, list type and a 64-bit time stamp, then fills
   * pageSize and vCount from the reply; when the reply carries an exception, _invoke throws before
   * either holder is touched.
   */
  public void GetList (int key, String poolName, i_ListType_e type, long timeStamp, org.omg.CORBA.IntHolder pageSize, org.omg.CORBA.IntHolder vCount) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetList", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, key);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, poolName);
                com.telrazo.appliance.ssm.i_ListType_eHelper.write ($out, type);
                com.telrazo.appliance.ssm.i_UInt64_tHelper.write ($out, timeStamp);
                $in = _invoke ($out);
                // Both counts share the same 32-bit encoding, so reading them in the wrong order
                // would silently swap them; pageSize comes first in the reply.
                pageSize.value = com.telrazo.appliance.ssm.i_UInt32_tHelper.read ($in);
                vCount.value = com.telrazo.appliance.ssm.i_UInt32_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The nested call refills the same holders, so the caller sees the values from the
                // successful retry.
                GetList (key, poolName, type, timeStamp, pageSize, vCount);
            } finally {
                _releaseReply ($in);
            }
  } // GetList

  /**
   * Sends key, tracker and page as three 32-bit values and stores the structure decoded by
   * i_ListEntry_tHelper in entry.value, which is assigned only after a normal reply.
   */
  public void GetEntry (int key, int tracker, int page, i_ListEntry_tHolder entry) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetEntry", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, key);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, tracker);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, page);
                $in = _invoke ($out);
                entry.value = com.telrazo.appliance.ssm.i_ListEntry_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetEntry (key, tracker, page, entry);
            } finally {
                _releaseReply ($in);
            }
  } // GetEntry

  /**
   * Takes the same key, tracker and page triple as GetEntry but reads nothing back, so the only
   * outcome visible to the caller is whether an exception was raised.
   */
  public void DownloadEntry (int volumeKey, int tracker, int page) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DownloadEntry", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, tracker);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, page);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                DownloadEntry (volumeKey, tracker, page);
            } finally {
                _releaseReply ($in);
            }
  } // DownloadEntry

  /**
   * Sends only the volume key and tracker; the stub holds no state of its own linking this call to
   * earlier GetList or GetEntry calls.
   */
  public void ReleaseList (int volumeKey, int tracker) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseList", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, tracker);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                ReleaseList (volumeKey, tracker);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseList

  /**
   * Sends the volume key and the container id through i_UUID_tHelper, then returns the
   * i_ArchiveStatus_t decoded by its helper.
   */
  public i_ArchiveStatus_t GetStatus (int volumeKey, String containerId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetStatus", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, containerId);
                $in = _invoke ($out);
                i_ArchiveStatus_t $result = com.telrazo.appliance.ssm.i_ArchiveStatus_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetStatus (volumeKey, containerId);
            } finally {
                _releaseReply ($in);
            }
  } // GetStatus

  public long GetVolumeMigratedDataSize (int volumeKey, String containerId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetVolumeMigratedDataSize", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                // The container id goes out with write_string here, whereas GetStatus sends its
                // container id through i_UUID_tHelper, so the server reads this position as a
                // plain string.
                $out.write_string (containerId);
                $in = _invoke ($out);
                // The unsigned 64-bit size lands in a signed Java long, so values of 2^63 and
                // above read as negative; for example, 2^64 - 1 comes back as -1.
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetVolumeMigratedDataSize (volumeKey, containerId);
            } finally {
                _releaseReply ($in);
            }
  } // GetVolumeMigratedDataSize

  /**
   * Sends the volume key, the user and the password as given, and returns the server's boolean
   * verdict; a false result and a thrown i_IvdException are separate outcomes that the caller must
   * handle separately.
   */
  public boolean VerifyCredentials (int volumeKey, String user, String pwd) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("VerifyCredentials", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, volumeKey);
                $out.write_string (user);
                $out.write_string (pwd);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return VerifyCredentials (volumeKey, user, pwd);
            } finally {
                _releaseReply ($in);
            }
  } // VerifyCredentials

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_CloudAgent:1.0"};

  /**
   * Returns a copy of the single repository id so the static array cannot be changed through the
   * result.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_CloudAgentStub
