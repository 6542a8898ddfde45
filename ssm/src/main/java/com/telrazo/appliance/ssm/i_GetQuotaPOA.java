/*
 * Receives CORBA requests for the quota service and dispatches each one by name to abstract quota
 * operations that a subclass supplies. _invoke maps the operation name to an index through a
 * static table filled at class load. It then reads any 64-bit argument, makes the call and writes
 * any 64-bit result into the reply. None of these operations declares a user exception, so no case
 * builds an exception reply, and anything thrown leaves _invoke.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

import org.omg.CORBA.portable.InvokeHandler;
import org.omg.PortableServer.Servant;

public abstract class i_GetQuotaPOA extends Servant implements i_GetQuotaOperations, InvokeHandler
{
  /**
   * Name-to-index table for _invoke; for example, a request named GetCloudUsedQuota maps to 5 and
   * runs that case.
   */
  private static Hashtable _methods = new Hashtable();
  static
  {
    _methods.put("GetCloudFreeQuota", new Integer(0));
    _methods.put("GetEncryptionFreeQuota", new Integer(1));
    _methods.put("UpdateCloudQuota", new Integer(2));
    _methods.put("UpdateEncryptionQuota", new Integer(3));
    _methods.put("GetReplicationUsedQuota", new Integer(4));
    _methods.put("GetCloudUsedQuota", new Integer(5));
    _methods.put("GetEncryptionUsedQuota", new Integer(6));
  }
  /**
   * The single repository ID reported by _all_interfaces.
   */
  private static String[] __ids = {
            "IDL:ssm/i_GetQuota:1.0"};

  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // Unknown names fail with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {


  /**
   * get Cloud Free Quota
   */

       case 0:  // ssm/i_GetQuota/GetCloudFreeQuota
       {
         // The file-system number is read as an unsigned 64-bit value into a signed long, so
         // numbers at or above 2^63 arrive negative.
         long FsNum = i_UInt64_tHelper.read(in);
         long $result = (long)0;
         $result = this.GetCloudFreeQuota(FsNum);
         out = $rh.createReply();
         // Results go out as unsigned 64-bit values with the same bits, so a long of -1 reaches
         // the client as 2^64 - 1.
         out.write_ulonglong($result);
         break;
       }


  /**
   * get Encryption Free Quota
   */

       case 1:  // ssm/i_GetQuota/GetEncryptionFreeQuota
       {
         long FsNum = i_UInt64_tHelper.read(in);
         long $result = (long)0;
         $result = this.GetEncryptionFreeQuota(FsNum);
         out = $rh.createReply();
         out.write_ulonglong($result);
         break;
       }


  /**
   * update Cloud quota per Fs
   */

       case 2:  // ssm/i_GetQuota/UpdateCloudQuota
       {
         // The update operations return nothing, so their reply carries no body.
         long fsInfo = i_UInt64_tHelper.read(in);
         this.UpdateCloudQuota(fsInfo);
         out = $rh.createReply();
         break;
       }


  /**
   * update Encryption quota per Fs
   */

       case 3:  // ssm/i_GetQuota/UpdateEncryptionQuota
       {
         long fsInfo = i_UInt64_tHelper.read(in);
         this.UpdateEncryptionQuota(fsInfo);
         out = $rh.createReply();
         break;
       }


  /**
   * get total replication space used
   */

       case 4:  // ssm/i_GetQuota/GetReplicationUsedQuota
       {
         // The three total-used queries take no arguments and read nothing from the request
         // stream.
         long $result = (long)0;
         $result = this.GetReplicationUsedQuota();
         out = $rh.createReply();
         out.write_ulonglong($result);
         break;
       }


  /**
   * get total Cloud space used
   */

       case 5:  // ssm/i_GetQuota/GetCloudUsedQuota
       {
         long $result = (long)0;
         $result = this.GetCloudUsedQuota();
         out = $rh.createReply();
         out.write_ulonglong($result);
         break;
       }


  /**
   * get total Encryption space used
   */

       case 6:  // ssm/i_GetQuota/GetEncryptionUsedQuota
       {
         long $result = (long)0;
         $result = this.GetEncryptionUsedQuota();
         out = $rh.createReply();
         out.write_ulonglong($result);
         break;
       }

       // Reached only if a table index has no matching case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }
    return out;
  } // _invoke

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so that callers cannot change the static list; both arguments are ignored.
    return (String[])__ids.clone();
  }

  public i_GetQuota _this() 
  {
    // Typed reference to this servant, narrowed through the helper.
    return i_GetQuotaHelper.narrow(super._this_object());
  }

  public i_GetQuota _this(org.omg.CORBA.ORB orb) 
  {
    return i_GetQuotaHelper.narrow(super._this_object(orb));
  }


} // class i_GetQuotaPOA
