/*
 * Receives incoming CORBA requests for the UI message server and routes each one to the matching
 * operation on this servant. _invoke looks up the operation name in a static table and reads the
 * arguments from the request stream in the order they are declared. It then calls the abstract
 * operation that a subclass supplies. Finally it writes either a normal reply, with any result, or
 * an exception reply that carries an i_IvdException. The table covers the seven UI operations and
 * the six inherited i_Component ones. _all_interfaces and _this give the repository ids and a
 * typed object reference for this servant.
 */
package com.telrazo.appliance.ssm;

public abstract class i_UIMessageServerPOA extends org.omg.PortableServer.Servant
 implements com.telrazo.appliance.ssm.i_UIMessageServerOperations, org.omg.CORBA.portable.InvokeHandler
{

  /**
   * Maps each operation name to its case number in the switch in _invoke. The static block fills
   * the table once and after that it is only read, so the numbers here and the case labels must
   * stay in step.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("DisplayResult", new Integer (0));
    _methods.put ("DisplayError", new Integer (1));
    _methods.put ("DisplayWarning", new Integer (2));
    _methods.put ("DisplayMessage", new Integer (3));
    _methods.put ("RegisterUser", new Integer (4));
    _methods.put ("UnregisterUser", new Integer (5));
    _methods.put ("NrRegisteredUsers", new Integer (6));
    _methods.put ("GetVersion", new Integer (7));
    _methods.put ("StartDebug", new Integer (8));
    _methods.put ("StopDebug", new Integer (9));
    _methods.put ("SetCompletionStatus", new Integer (10));
    _methods.put ("Remove", new Integer (11));
    _methods.put ("GetCompletionStatus", new Integer (12));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name that is not in the table gives null, for example a request for an operation this
    // interface lacks. It is rejected with BAD_OPERATION before any argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       case 0:  // ssm/i_UIMessageServer/DisplayResult
       {
         try {
           // The whole result value is decoded through its helper before DisplayResult runs, so a
           // malformed argument fails here without the operation being called.
           com.telrazo.appliance.ssm.i_UIResult_t results = com.telrazo.appliance.ssm.i_UIResult_tHelper.read (in);
           this.DisplayResult (results);
           // The reply stream is created only after the operation returns normally. If
           // i_IvdException is thrown, the catch block creates an exception reply instead, and no
           // normal reply has been started.
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           // The exception is written through its helper so that the client can rebuild the same
           // exception type from the reply.
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // ssm/i_UIMessageServer/DisplayError
       {
         try {
           String msg = in.read_string ();
           this.DisplayError (msg);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // ssm/i_UIMessageServer/DisplayWarning
       {
         try {
           String msg = in.read_string ();
           this.DisplayWarning (msg);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // ssm/i_UIMessageServer/DisplayMessage
       {
         try {
           String msg = in.read_string ();
           this.DisplayMessage (msg);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // ssm/i_UIMessageServer/RegisterUser
       {
         try {
           this.RegisterUser ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // ssm/i_UIMessageServer/UnregisterUser
       {
         try {
           this.UnregisterUser ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // ssm/i_UIMessageServer/NrRegisteredUsers
       {
         try {
           // $result starts at zero and the call always overwrites it. If NrRegisteredUsers
           // throws, no count is written.
           int $result = (int)0;
           $result = this.NrRegisteredUsers ();
           out = $rh.createReply();
           // The int's 32 bits are sent as a CORBA unsigned long. A negative count such as -1
           // would therefore reach a client that reads it as unsigned as 4294967295.
           out.write_ulong ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       // GetVersion, StartDebug and StopDebug declare no i_IvdException, so these cases have no
       // try block. Any exception they throw propagates out of _invoke to the ORB instead of
       // becoming an exception reply.
       case 7:  // ssm/i_Component/GetVersion
       {
         String $result = null;
         $result = this.GetVersion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 8:  // ssm/i_Component/StartDebug
       {
         // The four arguments must be read in exactly this order: a char, two strings, and then an
         // i_BitFlag_t that its helper reads into an int.
         char level = in.read_char ();
         String path = in.read_string ();
         String refFile = in.read_string ();
         int flags = com.telrazo.appliance.ssm.i_BitFlag_tHelper.read (in);
         this.StartDebug (level, path, refFile, flags);
         out = $rh.createReply();
         break;
       }

       case 9:  // ssm/i_Component/StopDebug
       {
         this.StopDebug ();
         out = $rh.createReply();
         break;
       }

       case 10:  // ssm/i_Component/SetCompletionStatus
       {
         try {
           // The status is decoded through its helper before SetCompletionStatus runs.
           com.telrazo.appliance.ssm.i_CompletionStatus_e comp = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read (in);
           this.SetCompletionStatus (comp);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:  // ssm/i_Component/Remove
       {
         try {
           this.Remove ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // ssm/i_Component/GetCompletionStatus
       {
         try {
           com.telrazo.appliance.ssm.i_CompletionStatus_e $result = null;
           $result = this.GetCompletionStatus ();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Reached only if the table holds a number with no case. The table's thirteen entries, 0
         // to 12, each have a case, so this acts only as a guard.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Each case above sets out before its break, so a handled request never returns null here.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_UIMessageServer:1.0", 
    "IDL:ssm/i_Component:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a copy so that callers cannot change the shared static id list. The most-derived id
    // comes first, followed by the inherited i_Component id.
    return (String[])__ids.clone ();
  }

  /**
   * Gets the object reference for this servant from the ORB runtime and narrows it to
   * i_UIMessageServer so callers get the typed interface.
   */
  public i_UIMessageServer _this() 
  {
    return i_UIMessageServerHelper.narrow(
    super._this_object());
  }

  /**
   * Same as _this(), but gets the reference through the given ORB.
   */
  public i_UIMessageServer _this(org.omg.CORBA.ORB orb) 
  {
    return i_UIMessageServerHelper.narrow(
    super._this_object(orb));
  }

} // class i_UIMessageServerPOA
