package com.telrazo.appliance.ssm;

public class _i_GetQuotaStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_GetQuota
{

  /**
   * FsNum is sent through the 64-bit helper and the free amount comes back as an unsigned 64-bit
   * value. A reply of 2^64-1 therefore arrives as -1, and any value above 2^63-1 shows up as a
   * negative long.
   */
  public long GetCloudFreeQuota (long FsNum)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCloudFreeQuota", true);
                // The argument is the only request body, so the server sees exactly one 64-bit
                // value per call.
                com.telrazo.appliance.ssm.i_UInt64_tHelper.write ($out, FsNum);
                $in = _invoke ($out);
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // With no declared user exceptions, any exception id the server raises, whatever
                // its type, surfaces to the caller as MARSHAL carrying that id as its message.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry rebuilds the request from scratch with the same FsNum and returns the
                // retried call's result directly.
                return GetCloudFreeQuota (FsNum);
            } finally {
                _releaseReply ($in);
            }
  } // GetCloudFreeQuota

  public long GetEncryptionFreeQuota (long FsNum)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetEncryptionFreeQuota", true);
                com.telrazo.appliance.ssm.i_UInt64_tHelper.write ($out, FsNum);
                $in = _invoke ($out);
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetEncryptionFreeQuota (FsNum);
            } finally {
                _releaseReply ($in);
            }
  } // GetEncryptionFreeQuota

  /**
   * A void two-way call: it still waits for the server's reply, so a server-side failure reaches
   * the caller as MARSHAL or a system exception rather than being lost.
   */
  public void UpdateCloudQuota (long fsInfo)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateCloudQuota", true);
                com.telrazo.appliance.ssm.i_UInt64_tHelper.write ($out, fsInfo);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateCloudQuota (fsInfo);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateCloudQuota

  public void UpdateEncryptionQuota (long fsInfo)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateEncryptionQuota", true);
                com.telrazo.appliance.ssm.i_UInt64_tHelper.write ($out, fsInfo);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateEncryptionQuota (fsInfo);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateEncryptionQuota

  /**
   * Takes no argument; the request carries only the operation name, and the unsigned reply is
   * subject to the same sign wrap as the other getters.
   */
  public long GetReplicationUsedQuota ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetReplicationUsedQuota", true);
                $in = _invoke ($out);
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetReplicationUsedQuota ();
            } finally {
                _releaseReply ($in);
            }
  } // GetReplicationUsedQuota

  public long GetCloudUsedQuota ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCloudUsedQuota", true);
                $in = _invoke ($out);
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetCloudUsedQuota ();
            } finally {
                _releaseReply ($in);
            }
  } // GetCloudUsedQuota

  public long GetEncryptionUsedQuota ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetEncryptionUsedQuota", true);
                $in = _invoke ($out);
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetEncryptionUsedQuota ();
            } finally {
                _releaseReply ($in);
            }
  } // GetEncryptionUsedQuota

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_GetQuota:1.0"};

  /**
   * Returns a fresh copy of the single repository id, so callers cannot change the static array
   * shared by all instances.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_GetQuotaStub
