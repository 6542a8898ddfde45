/*
 * A client-side proxy for the remote i_PartitionManager interface: each public method packs its
 * arguments into a CORBA request named after itself, sends it through the delegate held by
 * ObjectImpl, and unpacks the reply into a return value or holder fields. Every call runs the same
 * steps in the same order: _request, argument writes, _invoke, result reads, and a finally block
 * that passes the reply stream to _releaseReply. A user exception from the server arrives as
 * ApplicationException. It is rebuilt as i_IvdException when its repository id matches, and
 * becomes MARSHAL otherwise. A RemarshalException makes the method call itself again with the same
 * arguments.
 */
package com.telrazo.appliance.ssm;

/**
 * ObjectImpl supplies _request, _invoke and _releaseReply, and each of them forwards to the
 * delegate. _get_delegate throws BAD_OPERATION when no delegate has been set, so an instance must
 * be bound to an object reference, for example through _set_delegate, before any method here is
 * called.
 */
public class _i_PartitionManagerStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_PartitionManager
{

  /**
   * Sends an operation that has no arguments and no result. Because the request expects a reply,
   * the caller blocks until the server answers. A normal return means only that a reply without an
   * exception came back.
   */
  public void WaitForInit () throws com.telrazo.appliance.ssm.i_IvdException
  {
            // $in starts as null so the finally block can run even when _request or _invoke throws
            // before any reply stream exists.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The server dispatches on this operation name string, so it must match the remote
                // operation exactly. Passing true asks for a two-way request, so _invoke waits for
                // the reply.
                org.omg.CORBA.portable.OutputStream $out = _request ("WaitForInit", true);
                // _invoke sends the request and returns the reply stream. A user exception raised
                // by the server comes back as ApplicationException, and a request the ORB wants
                // resent comes back as RemarshalException, not as a return value.
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // For a user exception the exception body is carried in its own stream, so $in is
                // repointed to it. The finally block then releases this stream rather than null.
                $in = $ex.getInputStream ();
                // The id is the repository id of the exception the server raised. This method
                // recognises only the single id tested below.
                String _id = $ex.getId ();
                // If the id is exactly this string, i_IvdExceptionHelper decodes the body and a
                // typed i_IvdException is thrown to the caller. Any other id becomes MARSHAL, an
                // unchecked CORBA system exception whose message is that id.
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry is a nested call to this same method, and it builds and sends a
                // brand-new request. Each further remarshal adds one more nested frame, and the
                // outer call returns once the inner one does.
                WaitForInit ();
            } finally {
                // This runs on every exit path: success, a thrown exception, or return after a
                // retry. On the retry path the outer frame's $in is still null, while the nested
                // call has already released its own stream.
                _releaseReply ($in);
            }
  } // WaitForInit

  /**
   * Same shape as WaitForInit: no arguments, no result, and only the operation name differs.
   * Changing that string alone would send this call to a different remote operation.
   */
  public void RefreshCfg () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RefreshCfg", true);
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
                RefreshCfg ();
            } finally {
                _releaseReply ($in);
            }
  } // RefreshCfg

  /**
   * Sends one i_HSM value and returns the i_ClientConf_t that the server puts in its reply.
   */
  public i_ClientConf_t RegisterHSM (i_HSM Hsm) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RegisterHSM", true);
                // The argument must be written after _request and before _invoke. Anything written
                // after _invoke would never be sent.
                com.telrazo.appliance.ssm.i_HSMHelper.write ($out, Hsm);
                $in = _invoke ($out);
                // The result is decoded only after _invoke returns normally. If decoding throws,
                // the exception propagates and the finally block still releases $in.
                i_ClientConf_t $result = com.telrazo.appliance.ssm.i_ClientConf_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // In non-void methods the result of the nested retry is returned directly, so the
                // caller sees whatever the successful resend produced.
                return RegisterHSM (Hsm);
            } finally {
                _releaseReply ($in);
            }
  } // RegisterHSM

  /**
   * The request carries no data. Whatever is unregistered must be decided by the server, not by
   * anything this stub sends.
   */
  public void UnRegisterHSM () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnRegisterHSM", true);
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
                UnRegisterHSM ();
            } finally {
                _releaseReply ($in);
            }
  } // UnRegisterHSM

  /**
   * Each call makes a full round trip and decodes a fresh i_FSC with i_FSCHelper. Nothing is
   * cached in the stub between calls.
   */
  public i_FSC GetFSC () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetFSC", true);
                $in = _invoke ($out);
                i_FSC $result = com.telrazo.appliance.ssm.i_FSCHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetFSC ();
            } finally {
                _releaseReply ($in);
            }
  } // GetFSC

  /**
   * Returns whatever i_HSM the server sends back, decoded with the same helper that RegisterHSM
   * uses to write one. The stub does not compare it with any value passed earlier.
   */
  public i_HSM GetHSM () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetHSM", true);
                $in = _invoke ($out);
                i_HSM $result = com.telrazo.appliance.ssm.i_HSMHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetHSM ();
            } finally {
                _releaseReply ($in);
            }
  } // GetHSM

  /**
   * The wire order is path, then name, then nodeID. nodeID goes through i_FileID_tHelper, so its
   * encoding follows that typedef rather than a direct primitive write.
   */
  public void IncRebuild (String path, String name, int nodeID) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IncRebuild", true);
                // Both strings have the same type on the wire. Swapping these two writes would
                // make the server read name as path without any marshalling error.
                $out.write_string (path);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, nodeID);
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
                IncRebuild (path, name, nodeID);
            } finally {
                _releaseReply ($in);
            }
  } // IncRebuild

  /**
   * The nine arguments are written strictly in signature order, each with the writer for its IDL
   * type. short and boolean use the raw stream methods, while typedef'd int values go through
   * their helpers.
   */
  public void CheckFSCvsIVDFS (int transAgeCheck, short hysteresis, boolean ignoreRoot, int ageRate, boolean dryRun, boolean force, boolean keepFSC, int dirAgeCut, i_UIMessageServer Server) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckFSCvsIVDFS", true);
                // transAgeCheck, ageRate and dirAgeCut all travel as Java int but through three
                // different helpers: i_Count_tHelper, i_BitFlag_tHelper and i_FileID_tHelper. Each
                // value's encoding is decided by its helper, not by its Java type.
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, transAgeCheck);
                $out.write_short (hysteresis);
                $out.write_boolean (ignoreRoot);
                com.telrazo.appliance.ssm.i_BitFlag_tHelper.write ($out, ageRate);
                // dryRun, force and keepFSC are adjacent booleans. Reordering them would silently
                // swap their meaning on the server, because nothing on the wire tells them apart.
                $out.write_boolean (dryRun);
                $out.write_boolean (force);
                $out.write_boolean (keepFSC);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, dirAgeCut);
                // Server is written last, as an i_UIMessageServer reference, matching its position
                // in the signature.
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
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
                // The retry resends all nine values, including the same Server reference, in the
                // same order.
                CheckFSCvsIVDFS (transAgeCheck, hysteresis, ignoreRoot, ageRate, dryRun, force, keepFSC, dirAgeCut, Server);
            } finally {
                _releaseReply ($in);
            }
  } // CheckFSCvsIVDFS

  /**
   * mediaTypes goes out as one i_StringList_t through its helper, followed by the simulate flag
   * and the Server reference, in that order.
   */
  public void CheckFSCvsMedia (String[] mediaTypes, boolean simulate, i_UIMessageServer Server) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckFSCvsMedia", true);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, mediaTypes);
                $out.write_boolean (simulate);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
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
                CheckFSCvsMedia (mediaTypes, simulate, Server);
            } finally {
                _releaseReply ($in);
            }
  } // CheckFSCvsMedia

  /**
   * The whole two-dimensional mediums array is handed to a single i_CopiesPos_v_tHelper call, so
   * its layout on the wire is decided entirely by that helper. minRate is written before it
   * through i_FileID_tHelper.
   */
  public void CheckCopGen (int minRate, i_MediumPos_t[][] mediums) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckCopGen", true);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, minRate);
                com.telrazo.appliance.ssm.i_CopiesPos_v_tHelper.write ($out, mediums);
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
                CheckCopGen (minRate, mediums);
            } finally {
                _releaseReply ($in);
            }
  } // CheckCopGen

  /**
   * Sends no arguments and reads no result. The caller learns the outcome only from a normal
   * return or a thrown i_IvdException, unlike CloudLicensed, which returns a boolean.
   */
  public void CheckLicence () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckLicence", true);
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
                CheckLicence ();
            } finally {
                _releaseReply ($in);
            }
  } // CheckLicence

  /**
   * Files goes first as an i_FileList_t. jobID and priority are then both written through
   * i_Index_tHelper, and segmentSize, a Java long, through i_MigID_tHelper. This jobID is an int,
   * while AbortJob and GetJob take a long jobID through i_JobID_tHelper.
   */
  public void Migrate (i_File_t[] Files, int jobID, int priority, long segmentSize) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Migrate", true);
                com.telrazo.appliance.ssm.i_FileList_tHelper.write ($out, Files);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, jobID);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, priority);
                com.telrazo.appliance.ssm.i_MigID_tHelper.write ($out, segmentSize);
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
                Migrate (Files, jobID, priority, segmentSize);
            } finally {
                _releaseReply ($in);
            }
  } // Migrate

  /**
   * Sends a single i_Recall_t value through its helper and expects nothing back except possibly an
   * i_IvdException.
   */
  public void Recall (i_Recall_t Access) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Recall", true);
                com.telrazo.appliance.ssm.i_Recall_tHelper.write ($out, Access);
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
                Recall (Access);
            } finally {
                _releaseReply ($in);
            }
  } // Recall

  /**
   * Writes the file list and reads a list of the same type back through the same helper. The
   * returned array is newly decoded from the reply, separate from the Files array passed in.
   */
  public i_File_t[] BulkRecall (i_File_t[] Files) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BulkRecall", true);
                com.telrazo.appliance.ssm.i_FileList_tHelper.write ($out, Files);
                $in = _invoke ($out);
                i_File_t[] $result = com.telrazo.appliance.ssm.i_FileList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return BulkRecall (Files);
            } finally {
                _releaseReply ($in);
            }
  } // BulkRecall

  /**
   * The wire order is jobID (i_JobID_tHelper), Access (i_RecallList_tHelper), priority
   * (i_DBKey_tHelper), concurrency (i_Index_tHelper), and then the forceRelocate flag.
   */
  public void BackgroundRecall (long jobID, i_Recall_t[] Access, int priority, int concurrency, boolean forceRelocate) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundRecall", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobID);
                com.telrazo.appliance.ssm.i_RecallList_tHelper.write ($out, Access);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, priority);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, concurrency);
                $out.write_boolean (forceRelocate);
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
                BackgroundRecall (jobID, Access, priority, concurrency, forceRelocate);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundRecall

  /**
   * Uses the same jobID and Access encodings as BackgroundRecall but omits priority and
   * concurrency, so its request body is shorter and the remote operation is a different one.
   */
  public void BackgroundCloudRecall (long jobID, i_Recall_t[] Access, boolean forceRelocate) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundCloudRecall", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobID);
                com.telrazo.appliance.ssm.i_RecallList_tHelper.write ($out, Access);
                $out.write_boolean (forceRelocate);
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
                BackgroundCloudRecall (jobID, Access, forceRelocate);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundCloudRecall

  /**
   * write_long writes an IDL 32-bit signed long, so every Java int, including negative values,
   * reaches the server unchanged. For example, pageIndex -1 is sent as -1.
   */
  public void CreateKeyPage (int pageIndex) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CreateKeyPage", true);
                $out.write_long (pageIndex);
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
                CreateKeyPage (pageIndex);
            } finally {
                _releaseReply ($in);
            }
  } // CreateKeyPage

  /**
   * An argument-free, result-free call. Success is signalled only by a normal return.
   */
  public void RestoreKeyPages () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RestoreKeyPages", true);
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
                RestoreKeyPages ();
            } finally {
                _releaseReply ($in);
            }
  } // RestoreKeyPages

  /**
   * Same request shape as RestoreKeyPages. Only the operation name selects which remote action
   * runs.
   */
  public void PurgeKeyPages () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PurgeKeyPages", true);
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
                PurgeKeyPages ();
            } finally {
                _releaseReply ($in);
            }
  } // PurgeKeyPages

  /**
   * The single verify flag is sent, and the reply is decoded into an i_key_status_t by its helper.
   */
  public i_key_status_t GetKeyStatus (boolean verify) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetKeyStatus", true);
                $out.write_boolean (verify);
                $in = _invoke ($out);
                i_key_status_t $result = com.telrazo.appliance.ssm.i_key_status_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetKeyStatus (verify);
            } finally {
                _releaseReply ($in);
            }
  } // GetKeyStatus

  /**
   * jukeboxList is written as an i_StringList_t, followed by the Server reference.
   */
  public void Recover (String[] jukeboxList, i_UIMessageServer Server) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Recover", true);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, jukeboxList);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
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
                Recover (jukeboxList, Server);
            } finally {
                _releaseReply ($in);
            }
  } // Recover

  /**
   * Here Server comes first, then target, then keepRoot, which differs from Recover where Server
   * comes last. The write order must follow this signature, not the pattern of neighbouring
   * methods.
   */
  public void IVDFSRecover (i_UIMessageServer Server, String target, boolean keepRoot) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IVDFSRecover", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
                $out.write_string (target);
                $out.write_boolean (keepRoot);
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
                IVDFSRecover (Server, target, keepRoot);
            } finally {
                _releaseReply ($in);
            }
  } // IVDFSRecover

  /**
   * jobID is written through i_JobID_tHelper, the same encoding GetJob uses for its key.
   */
  public void AbortJob (long jobID) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortJob", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobID);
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
                AbortJob (jobID);
            } finally {
                _releaseReply ($in);
            }
  } // AbortJob

  /**
   * An argument-free call. Nothing in the request limits which jobs are affected.
   */
  public void AbortAllJobs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortAllJobs", true);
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
                AbortAllJobs ();
            } finally {
                _releaseReply ($in);
            }
  } // AbortAllJobs

  /**
   * The long jobID goes out through i_JobID_tHelper, and the reply is decoded into a single i_Job
   * by i_JobHelper.
   */
  public i_Job GetJob (long jobID) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetJob", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobID);
                $in = _invoke ($out);
                i_Job $result = com.telrazo.appliance.ssm.i_JobHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetJob (jobID);
            } finally {
                _releaseReply ($in);
            }
  } // GetJob

  /**
   * The reply is decoded as an i_JobList_t into a Java array. Callers should handle a zero-length
   * array.
   */
  public i_Job[] GetAllJobs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllJobs", true);
                $in = _invoke ($out);
                i_Job[] $result = com.telrazo.appliance.ssm.i_JobList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAllJobs ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllJobs

  /**
   * Like GetAllJobs, but the reply is decoded through i_JobParamsSeq_tHelper into i_JobParams
   * elements.
   */
  public i_JobParams[] GetAllJobsParam () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllJobsParam", true);
                $in = _invoke ($out);
                i_JobParams[] $result = com.telrazo.appliance.ssm.i_JobParamsSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAllJobsParam ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllJobsParam

  /**
   * The reply body is a single boolean read with read_boolean.
   */
  public boolean RecoveryMode () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RecoveryMode", true);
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
                return RecoveryMode ();
            } finally {
                _releaseReply ($in);
            }
  } // RecoveryMode

  /**
   * The wire order is Server, then the barcode string, then the force flag.
   */
  public void ReplaceMedium (i_UIMessageServer Server, String barcode, boolean force) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReplaceMedium", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
                $out.write_string (barcode);
                $out.write_boolean (force);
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
                ReplaceMedium (Server, barcode, force);
            } finally {
                _releaseReply ($in);
            }
  } // ReplaceMedium

  /**
   * The boolean result is the server's answer. A thrown i_IvdException is a separate outcome that
   * arrives before any boolean is read.
   */
  public boolean DisableMediaPool (String mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableMediaPool", true);
                $out.write_string (mediaPool);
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
                return DisableMediaPool (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // DisableMediaPool

  /**
   * Mirror of DisableMediaPool. It writes one string and reads one boolean, under a different
   * operation name.
   */
  public boolean EnableMediaPool (String mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnableMediaPool", true);
                $out.write_string (mediaPool);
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
                return EnableMediaPool (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // EnableMediaPool

  /**
   * status is written through i_Status_tHelper. PartitionStatusClear sends the same encoding under
   * a different name, so only the operation string distinguishes the two calls.
   */
  public void PartitionStatusSet (int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PartitionStatusSet", true);
                com.telrazo.appliance.ssm.i_Status_tHelper.write ($out, status);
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
                PartitionStatusSet (status);
            } finally {
                _releaseReply ($in);
            }
  } // PartitionStatusSet

  /**
   * Same body as PartitionStatusSet. A status value that suits one call is encoded identically for
   * the other.
   */
  public void PartitionStatusClear (int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PartitionStatusClear", true);
                com.telrazo.appliance.ssm.i_Status_tHelper.write ($out, status);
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
                PartitionStatusClear (status);
            } finally {
                _releaseReply ($in);
            }
  } // PartitionStatusClear

  /**
   * read_ulong maps an IDL unsigned 32-bit long onto a signed Java int, so values above 2147483647
   * come back negative. For example, 4294967295 reads as -1, and Integer.toUnsignedLong recovers
   * the unsigned value.
   */
  public int PartitionStatusGet () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PartitionStatusGet", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return PartitionStatusGet ();
            } finally {
                _releaseReply ($in);
            }
  } // PartitionStatusGet

  /**
   * fileID goes through i_FileID_tHelper, followed by the Server reference and the noProgress
   * flag. The boolean result is read only after a normal reply.
   */
  public boolean UndeleteFiles (int fileID, i_UIMessageServer Server, boolean noProgress) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UndeleteFiles", true);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, fileID);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
                $out.write_boolean (noProgress);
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
                return UndeleteFiles (fileID, Server, noProgress);
            } finally {
                _releaseReply ($in);
            }
  } // UndeleteFiles

  /**
   * Path is written as a plain string, then the Server reference.
   */
  public void RecoverSymlinks (String Path, i_UIMessageServer Server) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RecoverSymlinks", true);
                $out.write_string (Path);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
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
                RecoverSymlinks (Path, Server);
            } finally {
                _releaseReply ($in);
            }
  } // RecoverSymlinks

  /**
   * An argument-free call. It shares its shape with CleanupPartialyMigList and differs only in the
   * operation name.
   */
  public void WakeUpPartialyMigList () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("WakeUpPartialyMigList", true);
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
                WakeUpPartialyMigList ();
            } finally {
                _releaseReply ($in);
            }
  } // WakeUpPartialyMigList

  /**
   * srcPools is written as one i_MediaPoolSeq_t, followed by the Server reference.
   */
  public void TrigMigCopy (i_MediaPool_t[] srcPools, i_UIMessageServer Server) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("TrigMigCopy", true);
                com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.write ($out, srcPools);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, Server);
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
                TrigMigCopy (srcPools, Server);
            } finally {
                _releaseReply ($in);
            }
  } // TrigMigCopy

  /**
   * No arguments and no result. The caller sees only a normal return or an exception.
   */
  public void CleanupPartialyMigList () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CleanupPartialyMigList", true);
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
                CleanupPartialyMigList ();
            } finally {
                _releaseReply ($in);
            }
  } // CleanupPartialyMigList

  /**
   * Like PartitionStatusGet, this reads an unsigned 32-bit value into a signed int. An id of
   * 3000000000 would arrive as -1294967296.
   */
  public int GetLastRecoveredFileID () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLastRecoveredFileID", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLastRecoveredFileID ();
            } finally {
                _releaseReply ($in);
            }
  } // GetLastRecoveredFileID

  /**
   * The name is returned through the StringHolder, not as a return value. The caller must pass a
   * non-null holder, whose value is replaced only after a normal reply.
   */
  public void GetName (org.omg.CORBA.StringHolder partitionName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetName", true);
                $in = _invoke ($out);
                // A null holder would raise NullPointerException here, after the server has
                // already processed the request. If an exception is thrown earlier, the holder
                // keeps its previous value.
                partitionName.value = $in.read_string ();
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetName (partitionName);
            } finally {
                _releaseReply ($in);
            }
  } // GetName

  /**
   * priority and concurrency are both written through i_Time_tHelper, so their encoding follows
   * that typedef. The new job id comes back through i_FileSize_tHelper into the LongHolder.
   */
  public void InitialiseBackgroundRecall (String mediaPool, int priority, int concurrency, boolean isPool, org.omg.CORBA.LongHolder jobID) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InitialiseBackgroundRecall", true);
                $out.write_string (mediaPool);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, priority);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, concurrency);
                $out.write_boolean (isPool);
                $in = _invoke ($out);
                // jobID.value is assigned only when the reply decodes successfully. On any
                // exception the caller's holder still holds whatever it held before.
                jobID.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                InitialiseBackgroundRecall (mediaPool, priority, concurrency, isPool, jobID);
            } finally {
                _releaseReply ($in);
            }
  } // InitialiseBackgroundRecall

  /**
   * mediaID is written through i_DBKey_tHelper and concurrency through i_Index_tHelper. The job id
   * is returned in the LongHolder, just as in InitialiseBackgroundRecall.
   */
  public void InitialiseBackgroundRecallVol (int mediaID, int concurrency, org.omg.CORBA.LongHolder jobID) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InitialiseBackgroundRecallVol", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, mediaID);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, concurrency);
                $in = _invoke ($out);
                jobID.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                InitialiseBackgroundRecallVol (mediaID, concurrency, jobID);
            } finally {
                _releaseReply ($in);
            }
  } // InitialiseBackgroundRecallVol

  /**
   * An argument-free call. Start, Pause, Resume, Cancel and Reset below share this exact shape and
   * differ only in the operation string.
   */
  public void StartBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StartBackgroundRecall", true);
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
                StartBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // StartBackgroundRecall

  /**
   * The request and reply carry no data. The outcome is only a normal return or an exception.
   */
  public void PauseBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PauseBackgroundRecall", true);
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
                PauseBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // PauseBackgroundRecall

  /**
   * The same empty request as PauseBackgroundRecall, under its own operation name.
   */
  public void ResumeBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ResumeBackgroundRecall", true);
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
                ResumeBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // ResumeBackgroundRecall

  /**
   * Sends no arguments and reads no result.
   */
  public void CancelBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CancelBackgroundRecall", true);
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
                CancelBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // CancelBackgroundRecall

  /**
   * The last of the argument-free background recall controls. It is identical in body to the four
   * above.
   */
  public void ResetBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ResetBackgroundRecall", true);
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
                ResetBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // ResetBackgroundRecall

  /**
   * All three values come back through holders, read in the order filesDone, totalFiles, status.
   * The caller must supply three non-null holders.
   */
  public void BackgroundRecallProgress (org.omg.CORBA.LongHolder filesDone, org.omg.CORBA.LongHolder totalFiles, org.omg.CORBA.IntHolder status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundRecallProgress", true);
                $in = _invoke ($out);
                // The reads happen one after another, so a failure partway through leaves earlier
                // holders updated. For example, filesDone may be set while totalFiles and status
                // keep their old values.
                filesDone.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                totalFiles.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                status.value = com.telrazo.appliance.ssm.i_UInt32_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                BackgroundRecallProgress (filesDone, totalFiles, status);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundRecallProgress

  /**
   * No user exception is declared. Any ApplicationException, whatever its id, is therefore turned
   * into MARSHAL. priority is written through i_FileID_tHelper.
   */
  public boolean CloudRecallInProgress (int priority, org.omg.CORBA.IntHolder status)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CloudRecallInProgress", true);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, priority);
                $in = _invoke ($out);
                // The boolean result is read before status because the reply body carries the
                // return value first and the out parameters after it.
                boolean $result = $in.read_boolean ();
                status.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // With no user exception declared, the id is not checked. The id is kept only as
                // the MARSHAL message.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return CloudRecallInProgress (priority, status);
            } finally {
                _releaseReply ($in);
            }
  } // CloudRecallInProgress

  /**
   * jobID is written through i_MigID_tHelper here, whereas AbortJob and GetJob use
   * i_JobID_tHelper. priority uses i_Index_tHelper, and status is read back with the same helper
   * after the boolean result.
   */
  public boolean RegisterCloudRecall (long jobID, int priority, org.omg.CORBA.IntHolder status)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RegisterCloudRecall", true);
                com.telrazo.appliance.ssm.i_MigID_tHelper.write ($out, jobID);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, priority);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                status.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return RegisterCloudRecall (jobID, priority, status);
            } finally {
                _releaseReply ($in);
            }
  } // RegisterCloudRecall

  /**
   * Sends the jobID through i_MigID_tHelper, the same encoding RegisterCloudRecall uses for it.
   * Any user exception from the server becomes MARSHAL.
   */
  public void UnRegisterCloudRecall (long jobID)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnRegisterCloudRecall", true);
                com.telrazo.appliance.ssm.i_MigID_tHelper.write ($out, jobID);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UnRegisterCloudRecall (jobID);
            } finally {
                _releaseReply ($in);
            }
  } // UnRegisterCloudRecall

  /**
   * An argument-free call that declares i_IvdException, unlike the cloud recall calls just above.
   */
  public void CheckForJobAborts () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckForJobAborts", true);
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
                CheckForJobAborts ();
            } finally {
                _releaseReply ($in);
            }
  } // CheckForJobAborts

  /**
   * Only a boolean comes back. Failures reported by the server arrive as i_IvdException instead.
   */
  public boolean PopulateOfflineRecallList () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PopulateOfflineRecallList", true);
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
                return PopulateOfflineRecallList ();
            } finally {
                _releaseReply ($in);
            }
  } // PopulateOfflineRecallList

  /**
   * Declares no user exception, so an unexpected server exception reaches the caller as MARSHAL,
   * not as a false result.
   */
  public boolean CloudLicensed ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CloudLicensed", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return CloudLicensed ();
            } finally {
                _releaseReply ($in);
            }
  } // CloudLicensed

  /**
   * Same shape as CloudLicensed: no arguments, one boolean read, and MARSHAL for any user
   * exception.
   */
  public boolean EncryptionLicensed ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EncryptionLicensed", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return EncryptionLicensed ();
            } finally {
                _releaseReply ($in);
            }
  } // EncryptionLicensed

  /**
   * read_long is a signed 32-bit read, so unlike the read_ulong calls no unsigned adjustment
   * applies.
   */
  public int LicenseVersion ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LicenseVersion", true);
                $in = _invoke ($out);
                // The value is taken as a signed int exactly as sent. For example, a server value
                // of -1 arrives here as -1.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return LicenseVersion ();
            } finally {
                _releaseReply ($in);
            }
  } // LicenseVersion

  /**
   * quota is written and quota_reached is read through the same i_UInt64_tHelper. The boolean
   * result precedes the holder value in the reply.
   */
  public boolean isEncryptionQuotaAvailable (long quota, org.omg.CORBA.LongHolder quota_reached)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("isEncryptionQuotaAvailable", true);
                com.telrazo.appliance.ssm.i_UInt64_tHelper.write ($out, quota);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                quota_reached.value = com.telrazo.appliance.ssm.i_UInt64_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return isEncryptionQuotaAvailable (quota, quota_reached);
            } finally {
                _releaseReply ($in);
            }
  } // isEncryptionQuotaAvailable

  /**
   * The enum value is written through i_BackgroundCloudRecallStatus_eHelper, the counterpart of
   * the read in GetCloudBGRProgress.
   */
  public void SetCloudBGRProgress (i_BackgroundCloudRecallStatus_e status)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetCloudBGRProgress", true);
                com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_eHelper.write ($out, status);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetCloudBGRProgress (status);
            } finally {
                _releaseReply ($in);
            }
  } // SetCloudBGRProgress

  /**
   * Decodes an i_BackgroundCloudRecallStatus_e from the reply with the same helper that
   * SetCloudBGRProgress writes with.
   */
  public i_BackgroundCloudRecallStatus_e GetCloudBGRProgress ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCloudBGRProgress", true);
                $in = _invoke ($out);
                i_BackgroundCloudRecallStatus_e $result = com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetCloudBGRProgress ();
            } finally {
                _releaseReply ($in);
            }
  } // GetCloudBGRProgress

  /**
   * Returns the single string in the reply. Any user exception becomes MARSHAL, because none is
   * declared.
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
   * trace_mode goes out with write_char as an IDL char. Under the standard Java mapping, a Java
   * char outside the transmission character set raises DATA_CONVERSION before the request is sent.
   * components_map is written last through i_BitFlag_tHelper.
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
   * Sends an empty request and reads no result.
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
   * The completion status enum is written through i_CompletionStatus_eHelper. GetCompletionStatus
   * reads it back with the same helper.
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
   * No arguments and no result. A normal return is the only sign of success.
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
   * Reads back an i_CompletionStatus_e with the same helper that SetCompletionStatus uses to write
   * it.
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
    "IDL:ssm/i_PartitionManager:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * The implementation of the method that ObjectImpl leaves abstract. It reports the repository
   * ids this reference is typed as, its own interface first, followed by
   * "IDL:ssm/i_Component:1.0".
   */
  public String[] _ids ()
  {
    // A copy is returned so that a caller changing the array cannot alter the static list shared
    // by every instance of this stub.
    return (String[])__ids.clone ();
  }
} // class _i_PartitionManagerStub
