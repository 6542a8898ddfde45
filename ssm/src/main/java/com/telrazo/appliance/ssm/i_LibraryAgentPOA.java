/*
 * Receives remote requests for the library agent and maps each operation name to a case number. It
 * unmarshals the arguments in wire order, calls the matching abstract method that a subclass
 * implements, and marshals the result or an i_IvdException into the reply. _methods and the switch
 * in _invoke must stay aligned, because a name missing from the table fails with BAD_OPERATION
 * before any argument is read. _all_interfaces reports the supported repository IDs, and both
 * _this overloads return a typed reference through i_LibraryAgentHelper.narrow.
 */
package com.telrazo.appliance.ssm;


public abstract class i_LibraryAgentPOA extends org.omg.PortableServer.Servant
 implements com.telrazo.appliance.ssm.i_LibraryAgentOperations, org.omg.CORBA.portable.InvokeHandler
{


  /**
   * Shared lookup table from operation name to switch case; it is only read after class
   * initialization. Keys are exact strings, so the name must match the operation's spelling and
   * case exactly.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Cases 0 to 22 are the library agent operations. Cases 23 to 28 are the operations inherited
    // through i_ComponentOperations, which this servant also answers.
    _methods.put ("BarcodeRescan", new java.lang.Integer (0));
    _methods.put ("Inventory", new java.lang.Integer (1));
    _methods.put ("IOElementStatus", new java.lang.Integer (2));
    _methods.put ("LockUnlockIEStation", new java.lang.Integer (3));
    _methods.put ("Enable", new java.lang.Integer (4));
    _methods.put ("UpdateMedia", new java.lang.Integer (5));
    _methods.put ("IncFailedOp", new java.lang.Integer (6));
    _methods.put ("DecFailedOp", new java.lang.Integer (7));
    _methods.put ("ResetFailedOp", new java.lang.Integer (8));
    _methods.put ("IsFailed", new java.lang.Integer (9));
    _methods.put ("Load", new java.lang.Integer (10));
    _methods.put ("moveMedium", new java.lang.Integer (11));
    _methods.put ("ServiceDrive", new java.lang.Integer (12));
    _methods.put ("Unload", new java.lang.Integer (13));
    _methods.put ("Exchange", new java.lang.Integer (14));
    _methods.put ("ExchangeMagazine", new java.lang.Integer (15));
    _methods.put ("LoadSlot", new java.lang.Integer (16));
    _methods.put ("GetmoveError", new java.lang.Integer (17));
    _methods.put ("GetLibId", new java.lang.Integer (18));
    _methods.put ("ConfirmMountRequest", new java.lang.Integer (19));
    _methods.put ("Reconfigure", new java.lang.Integer (20));
    _methods.put ("UpdateDriveIDs", new java.lang.Integer (21));
    _methods.put ("GetHWInfo", new java.lang.Integer (22));
    _methods.put ("GetVersion", new java.lang.Integer (23));
    _methods.put ("StartDebug", new java.lang.Integer (24));
    _methods.put ("StopDebug", new java.lang.Integer (25));
    _methods.put ("SetCompletionStatus", new java.lang.Integer (26));
    _methods.put ("Remove", new java.lang.Integer (27));
    _methods.put ("GetCompletionStatus", new java.lang.Integer (28));
  }

  /**
   * The POA calls this once per incoming request, and it returns the stream that holds either the
   * normal reply or the exception reply. In every case the arguments are read before the operation
   * runs, and the reply stream is created only after the operation returns, so a thrown
   * i_IvdException can still produce an exception reply instead.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // For example, the name "IsFailed" yields 9, so case 9 runs and the reply carries one boolean.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name throws BAD_OPERATION with minor code 0 and COMPLETED_MAYBE before any
    // argument is read.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {

       
       case 0:
       {
         try {
           // The single boolean argument becomes BarcodeRescan's batch parameter; only its
           // position in the stream matters.
           boolean full = in.read_boolean ();
           this.BarcodeRescan (full);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           // Only i_IvdException becomes an exception reply here and in the other cases; any other
           // exception leaves _invoke uncaught.
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:
       {
         try {
           // The reply is created only after Inventory returns, so an i_IvdException produces an
           // exception reply with no partial result.
           com.telrazo.appliance.ssm.i_SlotUpdate_t[] $result = null;
           $result = this.Inventory ();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_UpdateList_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:
       {
         try {
           com.telrazo.appliance.ssm.i_SlotUpdate_t[] $result = null;
           $result = this.IOElementStatus ();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_UpdateList_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:
       {
         try {
           // The single boolean becomes LockUnlockIEStation's lock flag.
           boolean full = in.read_boolean ();
           this.LockUnlockIEStation (full);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:
       {
         try {
           // No arguments are read, and the reply body stays empty on success.
           this.Enable ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:
       {
         try {
           this.UpdateMedia ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:
       {
         try {
           // Cases 6 to 8 take no arguments and return nothing, so success and an i_IvdException
           // reply are the only outcomes the caller sees.
           this.IncFailedOp ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 7:
       {
         try {
           this.DecFailedOp ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:
       {
         try {
           this.ResetFailedOp ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 9:
       {
         try {
           boolean $result = false;
           $result = this.IsFailed ();
           out = $rh.createReply();
           // The boolean result is the only value in the reply.
           out.write_boolean ($result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:
       {
         try {
           // Six arguments are read in the order the caller wrote them: a string, a type read by
           // i_Type_tHelper, a boolean, two strings and a job ID read by i_JobID_tHelper. The
           // stream has no field names, so reordering these reads would misparse every later
           // field.
           String barcode = in.read_string ();
           int slotFrom = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           boolean isImmediate = in.read_boolean ();
           String dest = in.read_string ();
           // This second string becomes Load's parameter s.
           String msg = in.read_string ();
           long jobid = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           this.Load (barcode, slotFrom, isImmediate, dest, msg, jobid);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 11:
       {
         try {
           // The five values are passed to moveMedium in the order read: string, type, string,
           // type, string.
           String fromslotid = in.read_string ();
           int fromtype = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           String toslotid = in.read_string ();
           int totype = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           String barcode = in.read_string ();
           this.moveMedium (fromslotid, fromtype, toslotid, totype, barcode);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:
       {
         try {
           // The string read here is passed as ServiceDrive's drive parameter, followed by the job
           // ID.
           String barcode = in.read_string ();
           long jobid = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           this.ServiceDrive (barcode, jobid);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:
       {
         try {
           // Wire order is barcode, source, type, round-trip flag, destination and job ID,
           // matching Unload's parameters.
           String barcode = in.read_string ();
           String ssrc = in.read_string ();
           int type = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           boolean round_trip = in.read_boolean ();
           String sdest = in.read_string ();
           long jobid = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           this.Unload (barcode, ssrc, type, round_trip, sdest, jobid);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:
       {
         try {
           // Ten arguments are read, and each position must match the caller's write order
           // exactly.
           String msrc = in.read_string ();
           int tsrc = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           boolean isSrcDrive = in.read_boolean ();
           String mdest = in.read_string ();
           String sdest = in.read_string ();
           int tdest = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           boolean isDestDrive = in.read_boolean ();
           String sDrive = in.read_string ();
           String dDrive = in.read_string ();
           long jobid = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           this.Exchange (msrc, tsrc, isSrcDrive, mdest, sdest, tdest, isDestDrive, sDrive, dDrive, jobid);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:
       {
         try {
           // Eight arguments are read in stream order: mSrcL, tSrcL, mSrcR, mDestL, tDestL,
           // mDestR, sDrive and jobid.
           String mSrcL = in.read_string ();
           int tSrcL = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           String mSrcR = in.read_string ();
           String mDestL = in.read_string ();
           int tDestL = com.telrazo.appliance.ssm.i_Type_tHelper.read (in);
           String mDestR = in.read_string ();
           String sDrive = in.read_string ();
           long jobid = com.telrazo.appliance.ssm.i_JobID_tHelper.read (in);
           this.ExchangeMagazine (mSrcL, tSrcL, mSrcR, mDestL, tDestL, mDestR, sDrive, jobid);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:
       {
         try {
           // Three strings are read and passed to LoadSlot in order.
           String mdium = in.read_string ();
           String sSlot = in.read_string ();
           String sdrv = in.read_string ();
           this.LoadSlot (mdium, sSlot, sdrv);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:
       {
         // GetmoveError declares no exception, so this case has no catch. The int's 32 bits are
         // written unchanged as a CORBA unsigned long.
         int $result = (int)0;
         $result = this.GetmoveError ();
         out = $rh.createReply();
         out.write_ulong ($result);
         break;
       }

       case 18:
       {
         try {
           com.telrazo.appliance.ssm.i_LibId_t $result = null;
           $result = this.GetLibId ();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_LibId_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 19:
       {
         try {
           // The user string comes before the confirm flag.
           String usr = in.read_string ();
           boolean confirm = in.read_boolean ();
           this.ConfirmMountRequest (usr, confirm);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 20:
       {
         try {
           // i_Library_tHelper unmarshals the library description before the rebuild flag,
           // matching the parameter order.
           com.telrazo.appliance.ssm.i_Library_t new_desc = com.telrazo.appliance.ssm.i_Library_tHelper.read (in);
           boolean rebuild = in.read_boolean ();
           this.Reconfigure (new_desc, rebuild);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 21:
       {
         try {
           // This is an in-out parameter: the holder is filled from the request, UpdateDriveIDs
           // may change the value it holds, and that value is then returned.
           com.telrazo.appliance.ssm.i_Drive_tHolder new_desc = new com.telrazo.appliance.ssm.i_Drive_tHolder ();
           new_desc.value = com.telrazo.appliance.ssm.i_Drive_tHelper.read (in);
           this.UpdateDriveIDs (new_desc);
           out = $rh.createReply();
           // The drive description is written after createReply, so the value left in the holder
           // goes back to the caller.
           com.telrazo.appliance.ssm.i_Drive_tHelper.write (out, new_desc.value);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 22:
       {
         try {
           com.telrazo.appliance.ssm.i_LibHWInfo_t $result = null;
           $result = this.GetHWInfo ();
           out = $rh.createReply();
           com.telrazo.appliance.ssm.i_LibHWInfo_tHelper.write (out, $result);
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 23:
       {
         // GetVersion declares no exception, and its string is the whole reply body.
         String $result = null;
         $result = this.GetVersion ();
         out = $rh.createReply();
         out.write_string ($result);
         break;
       }

       case 24:
       {
         // StartDebug takes a char, two strings and a mask read by i_BitFlag_tHelper; it declares
         // no exception, so there is no catch.
         char verbosity = in.read_char ();
         String file = in.read_string ();
         String classList = in.read_string ();
         int mask = com.telrazo.appliance.ssm.i_BitFlag_tHelper.read (in);
         this.StartDebug (verbosity, file, classList, mask);
         out = $rh.createReply();
         break;
       }

       case 25:
       {
         // Takes no arguments and declares no exception.
         this.StopDebug ();
         out = $rh.createReply();
         break;
       }

       case 26:
       {
         try {
           // i_CompletionStatus_eHelper unmarshals the status enum, which is then handed to
           // SetCompletionStatus.
           com.telrazo.appliance.ssm.i_CompletionStatus_e status = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read (in);
           this.SetCompletionStatus (status);
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 27:
       {
         try {
           // Nothing is read or returned, so success yields an empty reply.
           this.Remove ();
           out = $rh.createReply();
         } catch (com.telrazo.appliance.ssm.i_IvdException $ex) {
           out = $rh.createExceptionReply ();
           com.telrazo.appliance.ssm.i_IvdExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 28:
       {
         try {
           com.telrazo.appliance.ssm.i_CompletionStatus_e $result = null;
           // The result is marshaled with i_CompletionStatus_eHelper.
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
         // Reached only if _methods maps a name to a number with no case here, for example after a
         // table entry is added without a matching case.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case assigns out before its break, so a call that completes never returns null.
    return out;
  }

  /**
   * Repository IDs, with the most derived interface first and then its base i_Component.
   */
  private static String[] __ids = {
    "IDL:ssm/i_LibraryAgent:1.0", 
    "IDL:ssm/i_Component:1.0"};

  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    // Returns a clone, so a caller that changes the returned array cannot alter the shared static
    // list.
    return (String[])__ids.clone ();
  }

  /**
   * Turns the servant's reference from _this_object into a typed i_LibraryAgent through
   * i_LibraryAgentHelper.narrow.
   */
  public i_LibraryAgent _this() 
  {
    return i_LibraryAgentHelper.narrow(
    super._this_object());
  }

  /**
   * Works like _this() but obtains the reference through the given ORB.
   */
  public i_LibraryAgent _this(org.omg.CORBA.ORB orb) 
  {
    return i_LibraryAgentHelper.narrow(
    super._this_object(orb));
  }


}
