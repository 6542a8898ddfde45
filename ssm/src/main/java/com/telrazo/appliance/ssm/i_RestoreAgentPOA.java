/*
 * Serves the restore agent as a CORBA servant: the ORB calls _invoke with an operation name, the
 * name is looked up in a fixed table to get a case number, and the case reads the arguments from
 * the request, calls the abstract operation a subclass supplies, and writes the results into a
 * reply. Argument and result order in every case must match what the client side marshals. An
 * i_IvdException from an operation that declares it becomes an exception reply instead of a normal
 * one.
 */
package com.telrazo.appliance.ssm;

public abstract class i_RestoreAgentPOA extends org.omg.PortableServer.Servant
 implements i_RestoreAgentOperations, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Returns a typed reference to this servant, narrowed from the object reference the servant base
   * class produces.
   */
  public i_RestoreAgent _this() 
  {
    return i_RestoreAgentHelper.narrow(
    super._this_object());
  }

  /**
   * Same as _this(), but takes the ORB to build the reference.
   */
  public i_RestoreAgent _this(org.omg.CORBA.ORB orb) 
  {
    return i_RestoreAgentHelper.narrow(
    super._this_object(orb));
  }

  /**
   * Maps each operation name to the case number used in _invoke's switch, so every value here must
   * match a case label below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable();
  static
  {
    _methods.put("GetResult", new java.lang.Integer(0));
    _methods.put("Read", new java.lang.Integer(1));
    _methods.put("Close", new java.lang.Integer(2));
    _methods.put("GetVersion", new java.lang.Integer(3));
    _methods.put("StartDebug", new java.lang.Integer(4));
    _methods.put("StopDebug", new java.lang.Integer(5));
    _methods.put("SetCompletionStatus", new java.lang.Integer(6));
    _methods.put("Remove", new java.lang.Integer(7));
    _methods.put("GetCompletionStatus", new java.lang.Integer(8));
  }

  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get($method);
    // A name not in the table, such as a misspelled operation, gets BAD_OPERATION without reaching
    // any operation.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {

       case 0: // GetResult
       {
         org.omg.CORBA.StringHolder _error = new org.omg.CORBA.StringHolder();
         int $result = (int)0;
         $result = this.GetResult(_error);
         out = $rh.createReply();
         // The return value is written before the out string, and the caller must read them back
         // in that order.
         out.write_long($result);
         out.write_string(_error.value);
         break;
       }

       case 1: // Read
       {
         try {
           i_DataBlock_tHolder data=new i_DataBlock_tHolder();
           org.omg.CORBA.IntHolder len=new org.omg.CORBA.IntHolder();
           // len is an in-and-out argument: its value is read from the request before the call,
           // and it is written back after the data block.
           len.value = i_BlkSize_tHelper.read(in);
           this.Read(data, len);
           out = $rh.createReply();
           i_DataBlock_tHelper.write(out,data.value);
           i_BlkSize_tHelper.write(out,len.value);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           // The exception reply replaces any reply this case has already begun; exceptions of
           // other types are not caught here.
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write(out,$ex);
         }
         break;
       }

       case 2: // Close
       {
         try {
           this.Close();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write(out,$ex);
         }
         break;
       }

       case 3: // GetVersion
       {
         String $result = null;
         $result = this.GetVersion();
         out = $rh.createReply();
         out.write_string($result);
         break;
       }

       case 4: // StartDebug
       {
          // Arguments are read in their declared order (char, string, string, bit flags), since
          // the stream has no field names.
          char traceLevel=in.read_char();
          String processname=in.read_string();
          String filename=in.read_string();
          int traceMask=i_BitFlag_tHelper.read(in);
         this.StartDebug(traceLevel,processname,filename,traceMask);
         out = $rh.createReply();
         break;
       }

       case 5: // StopDebug
       {
         this.StopDebug();
         out = $rh.createReply();
         break;
       }

       case 6: // SetCompletionStatus
       {
         try {
           i_CompletionStatus_e status=i_CompletionStatus_eHelper.read(in);
           this.SetCompletionStatus(status);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write(out,$ex);
         }
         break;
       }

       case 7: // Remove
       {
         try {
           this.Remove();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write(out,$ex);
         }
         break;
       }

       case 8: // GetCompletionStatus
       {
         try {
           com.telrazo.appliance.ssm.i_CompletionStatus_e $result = null;
           $result = this.GetCompletionStatus();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write(out,$result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write(out,$ex);
         }
         break;
       }

       default:
         // Reached only if the table holds a number with no matching case.
         throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_RestoreAgent:1.0", 
    "IDL:ssm/i_DownloadAgent:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * Lists the repository IDs this servant supports, its own first; a copy is returned so callers
   * cannot change the shared array.
   */
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone();
  }

} // class i_RestoreAgentPOA
