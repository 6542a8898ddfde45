package com.telrazo.appliance.ssm;

public class _i_LibraryAgentStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_LibraryAgent
{

  /**
   * The single boolean is the whole request body. A failure reported by the server as
   * i_IvdException is rethrown as that type.
   */
  public void BarcodeRescan (boolean batch) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BarcodeRescan", true);
                // Written with the boolean primitive, so it goes out as one octet in the request.
                $out.write_boolean (batch);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only this exact id is turned into i_IvdException. Any other user exception id,
                // even one from the same module, is thrown as MARSHAL with the id as message.
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // On remarshal the whole request is rebuilt with the same batch flag; nothing from
                // the first attempt is reused.
                BarcodeRescan (batch);
            } finally {
                // Called after the return in try and after any exception, so the reply stream is
                // released on success and on failure alike.
                _releaseReply ($in);
            }
  } // BarcodeRescan

  /**
   * Takes no argument. The slot update list is decoded from the reply as a whole array through its
   * list helper, so the caller gets whatever length the server sent, including zero.
   */
  public i_SlotUpdate_t[] Inventory () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Inventory", true);
                $in = _invoke ($out);
                // The array is read only after a normal reply; an exception path never reaches
                // this decode.
                i_SlotUpdate_t[] $result = com.telrazo.appliance.ssm.i_UpdateList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return Inventory ();
            } finally {
                _releaseReply ($in);
            }
  } // Inventory

  /**
   * Same request and decode shape as Inventory: no arguments, and the slot update array is read
   * through the same list helper.
   */
  public i_SlotUpdate_t[] IOElementStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IOElementStatus", true);
                $in = _invoke ($out);
                i_SlotUpdate_t[] $result = com.telrazo.appliance.ssm.i_UpdateList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IOElementStatus ();
            } finally {
                _releaseReply ($in);
            }
  } // IOElementStatus

  /**
   * The lock flag is the only argument. Passing true or false selects the action on the server;
   * this stub does not check it.
   */
  public void LockUnlockIEStation (boolean lock) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LockUnlockIEStation", true);
                $out.write_boolean (lock);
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
                LockUnlockIEStation (lock);
            } finally {
                _releaseReply ($in);
            }
  } // LockUnlockIEStation

  /**
   * An argument-free two-way call. It returns only after the server replies, and raises
   * i_IvdException if the server reports one.
   */
  public void Enable () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Enable", true);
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
                Enable ();
            } finally {
                _releaseReply ($in);
            }
  } // Enable

  public void UpdateMedia () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMedia", true);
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
                UpdateMedia ();
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMedia

  /**
   * Sends only the operation name. Because a remarshal retry reissues the request, the server may
   * receive this call again whenever the ORB asks for remarshalling.
   */
  public void IncFailedOp () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IncFailedOp", true);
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
                IncFailedOp ();
            } finally {
                _releaseReply ($in);
            }
  } // IncFailedOp

  public void DecFailedOp () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DecFailedOp", true);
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
                DecFailedOp ();
            } finally {
                _releaseReply ($in);
            }
  } // DecFailedOp

  /**
   * Like IncFailedOp and DecFailedOp, it carries no payload and returns nothing; the three differ
   * only in the operation name sent.
   */
  public void ResetFailedOp () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ResetFailedOp", true);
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
                ResetFailedOp ();
            } finally {
                _releaseReply ($in);
            }
  } // ResetFailedOp

  /**
   * The flag is read from the reply as a single boolean after _invoke returns normally.
   */
  public boolean IsFailed () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsFailed", true);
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
                return IsFailed ();
            } finally {
                _releaseReply ($in);
            }
  } // IsFailed

  /**
   * Six values are written in order: barcode, slotFrom, isImmediate, dest, s and jobid. For
   * example, a call with barcode "A1" and jobid 7 puts "A1" first and 7 last, and the server reads
   * them back in that order.
   */
  public void Load (String barcode, int slotFrom, boolean isImmediate, String dest, String s, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Load", true);
                $out.write_string (barcode);
                // slotFrom is written through the slot-type helper rather than as a raw int, so
                // its wire form follows that helper.
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, slotFrom);
                $out.write_boolean (isImmediate);
                $out.write_string (dest);
                $out.write_string (s);
                // The job id goes through its own helper, taking a Java long as the argument.
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobid);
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
                Load (barcode, slotFrom, isImmediate, dest, s, jobid);
            } finally {
                _releaseReply ($in);
            }
  } // Load

  /**
   * Five values are written: the barcode, the source slot type and name, then the target slot type
   * and name. The two type arguments go through the slot-type helper and the names as plain
   * strings.
   */
  public void moveMedium (String barcode, int fromSlotType, String fromSlotName, int toSlotType, String ToSlotName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("moveMedium", true);
                $out.write_string (barcode);
                // The source type is written before its name and the target type before its name;
                // keeping this pairing and order matches what the server reads.
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, fromSlotType);
                $out.write_string (fromSlotName);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, toSlotType);
                $out.write_string (ToSlotName);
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
                moveMedium (barcode, fromSlotType, fromSlotName, toSlotType, ToSlotName);
            } finally {
                _releaseReply ($in);
            }
  } // moveMedium

  /**
   * The drive name is sent first and the job id second; nothing is returned beyond completion or
   * an exception.
   */
  public void ServiceDrive (String drive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ServiceDrive", true);
                $out.write_string (drive);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobid);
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
                ServiceDrive (drive, jobid);
            } finally {
                _releaseReply ($in);
            }
  } // ServiceDrive

  /**
   * Sends barcode, source, type, round_trip, destination and job id in that order. A remarshal
   * retry passes all six unchanged to a fresh call.
   */
  public void Unload (String barcode, String ssrc, int type, boolean round_trip, String sdest, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Unload", true);
                $out.write_string (barcode);
                $out.write_string (ssrc);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, type);
                $out.write_boolean (round_trip);
                $out.write_string (sdest);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobid);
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
                Unload (barcode, ssrc, type, round_trip, sdest, jobid);
            } finally {
                _releaseReply ($in);
            }
  } // Unload

  /**
   * Ten values are written, and their order is the contract with the server: msrc, tsrc,
   * isSrcDrive, mdest, sdest, tdest, isDestDrive, sDrive, dDrive, jobid. Two strings, or two
   * booleans, that are swapped at the call site still marshal without error but reach the server
   * in the wrong roles.
   */
  public void Exchange (String msrc, int tsrc, boolean isSrcDrive, String mdest, String sdest, int tdest, boolean isDestDrive, String sDrive, String dDrive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Exchange", true);
                $out.write_string (msrc);
                // tsrc and, further down, tdest both pass through the slot-type helper, while the
                // two is-drive flags are written as plain booleans.
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, tsrc);
                $out.write_boolean (isSrcDrive);
                $out.write_string (mdest);
                $out.write_string (sdest);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, tdest);
                $out.write_boolean (isDestDrive);
                $out.write_string (sDrive);
                $out.write_string (dDrive);
                // The job id is the last value on the stream, as in Load, Unload and ServiceDrive.
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobid);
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
                Exchange (msrc, tsrc, isSrcDrive, mdest, sdest, tdest, isDestDrive, sDrive, dDrive, jobid);
            } finally {
                _releaseReply ($in);
            }
  } // Exchange

  /**
   * Eight values are written: left source name and type, right source name, left destination name
   * and type, right destination name, drive and job id. Only the two left-side types go through
   * the slot-type helper.
   */
  public void ExchangeMagazine (String mSrcL, int tSrcL, String mSrcR, String mDestL, int tDestL, String mDestR, String sDrive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExchangeMagazine", true);
                $out.write_string (mSrcL);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, tSrcL);
                $out.write_string (mSrcR);
                $out.write_string (mDestL);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, tDestL);
                $out.write_string (mDestR);
                $out.write_string (sDrive);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobid);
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
                ExchangeMagazine (mSrcL, tSrcL, mSrcR, mDestL, tDestL, mDestR, sDrive, jobid);
            } finally {
                _releaseReply ($in);
            }
  } // ExchangeMagazine

  /**
   * Three strings are written in order: medium, slot and drive. No job id is sent with this
   * operation.
   */
  public void LoadSlot (String mdium, String sSlot, String sDrive) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LoadSlot", true);
                $out.write_string (mdium);
                $out.write_string (sSlot);
                $out.write_string (sDrive);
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
                LoadSlot (mdium, sSlot, sDrive);
            } finally {
                _releaseReply ($in);
            }
  } // LoadSlot

  /**
   * The result is an unsigned 32-bit value read into a Java int, so a reply of 4294967295 arrives
   * as -1. Callers who need the unsigned value can widen it with Integer.toUnsignedLong.
   */
  public int GetmoveError ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetmoveError", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No user exception is declared for this operation, so any ApplicationException,
                // even one carrying the i_IvdException id, is thrown as MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetmoveError ();
            } finally {
                _releaseReply ($in);
            }
  } // GetmoveError

  /**
   * The library id is decoded from the reply as one structured value by its helper and returned as
   * is.
   */
  public i_LibId_t GetLibId () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLibId", true);
                $in = _invoke ($out);
                i_LibId_t $result = com.telrazo.appliance.ssm.i_LibId_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLibId ();
            } finally {
                _releaseReply ($in);
            }
  } // GetLibId

  /**
   * The user string and the confirm flag are sent in that order; the flag decides the answer given
   * to the server.
   */
  public void ConfirmMountRequest (String usr, boolean confirm) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ConfirmMountRequest", true);
                $out.write_string (usr);
                $out.write_boolean (confirm);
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
                ConfirmMountRequest (usr, confirm);
            } finally {
                _releaseReply ($in);
            }
  } // ConfirmMountRequest

  /**
   * The new library description is marshalled by its helper before the rebuild flag. A null
   * description would fail in that helper before any request is sent.
   */
  public void Reconfigure (i_Library_t new_desc, boolean rebuild) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Reconfigure", true);
                com.telrazo.appliance.ssm.i_Library_tHelper.write ($out, new_desc);
                $out.write_boolean (rebuild);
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
                Reconfigure (new_desc, rebuild);
            } finally {
                _releaseReply ($in);
            }
  } // Reconfigure

  /**
   * new_desc is an inout holder: its current value is sent, and on success it is overwritten with
   * the drive value the server returns.
   */
  public void UpdateDriveIDs (i_Drive_tHolder new_desc) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDriveIDs", true);
                // Only the holder's value is marshalled, not the holder itself.
                com.telrazo.appliance.ssm.i_Drive_tHelper.write ($out, new_desc.value);
                $in = _invoke ($out);
                // The holder is updated only after a normal reply. On an i_IvdException or MARSHAL
                // path this line is skipped, so the holder keeps the value the caller put in. On a
                // remarshal the same holder is passed to the retried call, which sends its
                // still-unchanged value again.
                new_desc.value = com.telrazo.appliance.ssm.i_Drive_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateDriveIDs (new_desc);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDriveIDs

  /**
   * The hardware info is decoded from the reply as one structured value by its helper; no argument
   * is sent.
   */
  public i_LibHWInfo_t GetHWInfo () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetHWInfo", true);
                $in = _invoke ($out);
                i_LibHWInfo_t $result = com.telrazo.appliance.ssm.i_LibHWInfo_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetHWInfo ();
            } finally {
                _releaseReply ($in);
            }
  } // GetHWInfo

  /**
   * GetVersion, StartDebug, StopDebug, SetCompletionStatus, Remove and GetCompletionStatus use the
   * same operation names and argument shapes as the i_FsEvMgr proxy's methods. Both proxies list
   * IDL:ssm/i_Component:1.0 among their ids.
   */
  public String GetVersion ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetVersion", true);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetVersion ();
            } finally {
                _releaseReply ($in);
            }
  } // GetVersion

  /**
   * The char, the two strings and the component map are written in this order. No user exception
   * is declared, so server failures arrive as MARSHAL.
   */
  public void StartDebug (char trace_mode, String logfile_name, String logfile_path, int components_map)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StartDebug", true);
                $out.write_char (trace_mode);
                $out.write_string (logfile_name);
                $out.write_string (logfile_path);
                com.telrazo.appliance.ssm.i_BitFlag_tHelper.write ($out, components_map);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                StartDebug (trace_mode, logfile_name, logfile_path, components_map);
            } finally {
                _releaseReply ($in);
            }
  } // StartDebug

  /**
   * Argument-free two-way call; it returns after the server's empty reply.
   */
  public void StopDebug ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StopDebug", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                StopDebug ();
            } finally {
                _releaseReply ($in);
            }
  } // StopDebug

  /**
   * The status value is marshalled by its helper. On a remarshal the same value is resent in a
   * fresh request.
   */
  public void SetCompletionStatus (i_CompletionStatus_e csu) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetCompletionStatus", true);
                com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write ($out, csu);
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
                SetCompletionStatus (csu);
            } finally {
                _releaseReply ($in);
            }
  } // SetCompletionStatus

  /**
   * Sends only the operation name; a server refusal arrives as i_IvdException.
   */
  public void Remove () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Remove", true);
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
                Remove ();
            } finally {
                _releaseReply ($in);
            }
  } // Remove

  /**
   * The status is decoded by the same helper that SetCompletionStatus uses to write it, so the two
   * stay in one wire format.
   */
  public i_CompletionStatus_e GetCompletionStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCompletionStatus", true);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetCompletionStatus ();
            } finally {
                _releaseReply ($in);
            }
  } // GetCompletionStatus

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_LibraryAgent:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * A copy is returned so callers cannot change the shared static array. The first entry names
   * this interface and the second names IDL:ssm/i_Component:1.0.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_LibraryAgentStub
