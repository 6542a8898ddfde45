/*
 * Client-side CORBA proxy for the i_ResourceManager remote interface: each public method turns one
 * local Java call into one synchronous two-way request on the object reference held by the
 * inherited ObjectImpl delegate. Every method follows the same path: it writes its in and inout
 * arguments, in declared order, onto the stream from _request; sends that stream with _invoke;
 * then reads the return value, followed by any out or inout holders, from the reply in that same
 * order. A user-exception reply whose repository ID equals the i_IvdException ID is decoded and
 * rethrown, and any other ID becomes a MARSHAL system exception. A RemarshalException makes the
 * method call itself again with the same arguments, and every method hands its reply stream back
 * in a finally block.
 */
package com.telrazo.appliance.ssm;

/**
 * The class keeps no per-call state of its own; the only field is the static repository ID table
 * used by _ids. All connection state lives in the delegate inherited from ObjectImpl, which must
 * be set before any method runs, or the first _request call fails with a system exception. Each
 * call works on its own pair of streams, so calls made through one stub share nothing in this
 * class apart from that delegate.
 */
public class _i_ResourceManagerStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_ResourceManager
{

  /**
   * Sends job, jobParams and the resources array as the GetResources request, and reads nothing
   * back on success. resources is an in argument only: the reply carries no body, so the caller's
   * array is never updated by this call. This method's layout (null $in, request, writes, invoke,
   * exception mapping, retry, release) is the pattern every other method in the class repeats.
   */
  public void GetResources (i_Job job, i_JobParams jobParams, i_Resource_t[] resources) throws com.telrazo.appliance.ssm.i_IvdException
  {
            // $in starts as null so that the finally block always has a value to pass to
            // _releaseReply, even when _request or _invoke throws a system exception before any
            // reply stream exists.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // _request opens the outgoing stream for the named operation. The second argument,
                // true, marks the request as two-way, so _invoke blocks until a reply or an
                // exception arrives. The server dispatches on this string, which must match the
                // IDL operation name exactly, including case.
                org.omg.CORBA.portable.OutputStream $out = _request ("GetResources", true);
                // Arguments are written strictly in the IDL declaration order (job, then
                // jobParams, then resources) because the server reads them back positionally.
                // Reordering these writes would still compile but would corrupt the request.
                com.telrazo.appliance.ssm.i_JobHelper.write ($out, job);
                com.telrazo.appliance.ssm.i_JobParamsHelper.write ($out, jobParams);
                // The resource array goes out through the sequence helper for i_ResourceList_t,
                // not element by element here. How the array is laid out on the wire, including
                // its length, is therefore decided by that helper.
                com.telrazo.appliance.ssm.i_ResourceList_tHelper.write ($out, resources);
                // _invoke sends the request and returns the reply body. A reply that carries a
                // user exception arrives as ApplicationException, and a request the ORB wants
                // rebuilt arrives as RemarshalException; system exceptions pass straight out of
                // the method.
                $in = _invoke ($out);
                // A void operation has no reply body, so the method returns without reading $in;
                // the finally block still releases it.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The exception body sits on the stream carried by the ApplicationException.
                // Storing that stream in $in means the finally block releases this stream instead
                // of a reply that never came.
                $in = $ex.getInputStream ();
                // getId yields the repository ID the server put at the head of the exception. The
                // ID decides which helper, if any, can decode the rest of the body.
                String _id = $ex.getId ();
                // i_IvdException is the only user exception this operation declares, so it is the
                // only ID recognised. The comparison is exact string equality: an ID with a
                // different version suffix does not match and is reported as MARSHAL with that ID
                // as its message.
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // RemarshalException means the ORB wants the request built and sent again, for
                // example after a location forward. The method calls itself with the same
                // arguments, so everything is marshalled afresh on a new stream. This code puts no
                // limit on how many times that can happen.
                GetResources (job, jobParams, resources);
            } finally {
                // Returns the reply stream to the ORB on every exit path: normal return, user
                // exception, MARSHAL, or retry. It also runs when $in is still null because
                // _invoke threw before a reply existed.
                _releaseReply ($in);
            }
  } // GetResources

  /**
   * Puts exactly the same three arguments on the wire as GetResources, in the same order. The only
   * thing that tells the server which operation is meant is the name passed to _request, so when
   * this method is copied or edited, that string is what must change.
   */
  public void ExchangeResources (i_Job job, i_JobParams jobParams, i_Resource_t[] resources) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExchangeResources", true);
                com.telrazo.appliance.ssm.i_JobHelper.write ($out, job);
                com.telrazo.appliance.ssm.i_JobParamsHelper.write ($out, jobParams);
                com.telrazo.appliance.ssm.i_ResourceList_tHelper.write ($out, resources);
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
                // After the recursive call returns, control falls into this frame's finally with
                // $in still null, because _invoke threw before assigning it. The stream actually
                // used is released by the inner call's own finally block.
                ExchangeResources (job, jobParams, resources);
            } finally {
                _releaseReply ($in);
            }
  } // ExchangeResources

  /**
   * Sends a single sequence of medium positions and expects an IDL unsigned long back. Unlike the
   * void operations, the reply body carries data, and it must be read before the finally block
   * releases the stream.
   */
  public int GetCopyStatus (i_MediumPos_t[] mediumPositions) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCopyStatus", true);
                // The positions array is marshalled by the i_MediumPos_v_t sequence helper. The
                // stub does no check of its own on the array before handing it over.
                com.telrazo.appliance.ssm.i_MediumPos_v_tHelper.write ($out, mediumPositions);
                $in = _invoke ($out);
                // read_ulong maps the IDL unsigned long onto a signed Java int, so values above
                // 2147483647 come back negative. For example, a reply of 4294967295 reads as -1,
                // and 3000000000 reads as -1294967296; Integer.toUnsignedLong recovers the real
                // value.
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
                // The recursive call's result is returned directly, so the caller receives the
                // value from whichever attempt got a normal reply. Results from failed attempts
                // are never seen.
                return GetCopyStatus (mediumPositions);
            } finally {
                _releaseReply ($in);
            }
  } // GetCopyStatus

  /**
   * Looks up an i_DriveHost_t by key. The int key is not written with write_long but through
   * i_DBKey_tHelper, so its wire encoding follows whatever IDL type that typedef names. The same
   * helper is used for every database key in this class, which keeps all keys consistent on the
   * wire.
   */
  public i_DriveHost_t GetHost (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetHost", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                $in = _invoke ($out);
                // The struct helper builds a new i_DriveHost_t from the reply bytes. Nothing is
                // cached between calls, so two GetHost calls with the same key return two distinct
                // objects.
                i_DriveHost_t $result = com.telrazo.appliance.ssm.i_DriveHost_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetHost (key);
            } finally {
                _releaseReply ($in);
            }
  } // GetHost

  /**
   * partName goes out as a plain CORBA string, and the reply is an IDL unsigned long long read
   * into a Java long. Because the result comes only from a normal reply, a caller that receives an
   * exception has received no identifier at all.
   */
  public long GetNewMigId (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNewMigId", true);
                $out.write_string (partName);
                $in = _invoke ($out);
                // Unsigned 64-bit values of 2^63 and above wrap into negative longs. For example,
                // 9223372036854775808 reads as Long.MIN_VALUE and 18446744073709551615 reads as
                // -1, so Long.toUnsignedString is needed to print them correctly.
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
                return GetNewMigId (partName);
            } finally {
                _releaseReply ($in);
            }
  } // GetNewMigId

  /**
   * Starts with the same job and jobParams pair as GetResources, but the third argument is a
   * single i_Resource_t struct written by its own helper rather than a sequence. The two
   * operations are therefore not interchangeable on the wire, even though their first two
   * arguments match.
   */
  public void GetRecallResources (i_Job job, i_JobParams jobParams, i_Resource_t resource) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetRecallResources", true);
                com.telrazo.appliance.ssm.i_JobHelper.write ($out, job);
                com.telrazo.appliance.ssm.i_JobParamsHelper.write ($out, jobParams);
                com.telrazo.appliance.ssm.i_Resource_tHelper.write ($out, resource);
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
                GetRecallResources (job, jobParams, resource);
            } finally {
                _releaseReply ($in);
            }
  } // GetRecallResources

  /**
   * Writes two i_Resource_t structs back to back after job and jobParams. The server tells the two
   * structs apart only by their position, so resource must be written before newResource exactly
   * as it is here.
   */
  public void ExchangeRecallResources (i_Job job, i_JobParams jobParams, i_Resource_t resource, i_Resource_t newResource) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExchangeRecallResources", true);
                com.telrazo.appliance.ssm.i_JobHelper.write ($out, job);
                com.telrazo.appliance.ssm.i_JobParamsHelper.write ($out, jobParams);
                com.telrazo.appliance.ssm.i_Resource_tHelper.write ($out, resource);
                // Second struct. Swapping this write with the one above would swap the meaning of
                // the two arguments at the server, and no error would be reported anywhere.
                com.telrazo.appliance.ssm.i_Resource_tHelper.write ($out, newResource);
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
                ExchangeRecallResources (job, jobParams, resource, newResource);
            } finally {
                _releaseReply ($in);
            }
  } // ExchangeRecallResources

  /**
   * Unlike the get and exchange calls, this sends no i_Job: only jobParams followed by the
   * resource sequence. The array is an in argument, and the void reply leaves it untouched.
   */
  public void ReleaseResource (i_JobParams jobParams, i_Resource_t[] resources) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseResource", true);
                com.telrazo.appliance.ssm.i_JobParamsHelper.write ($out, jobParams);
                com.telrazo.appliance.ssm.i_ResourceList_tHelper.write ($out, resources);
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
                ReleaseResource (jobParams, resources);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseResource

  /**
   * The request body is just the resource sequence. The array is passed to the sequence helper as
   * given, and the stub adds no length or null check of its own.
   */
  public void ReleaseRedundantResources (i_Resource_t[] resources) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseRedundantResources", true);
                com.telrazo.appliance.ssm.i_ResourceList_tHelper.write ($out, resources);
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
                ReleaseRedundantResources (resources);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseRedundantResources

  /**
   * magazineId is written with write_string, the plain IDL string encoding, rather than through a
   * typedef helper. The operation declares i_IvdException, so the usual two-way mapping applies.
   */
  public void ReleaseMagazineResources (String magazineId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseMagazineResources", true);
                $out.write_string (magazineId);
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
                ReleaseMagazineResources (magazineId);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseMagazineResources

  /**
   * The long jobId goes through i_JobID_tHelper, the same helper used for job IDs in
   * ReserveDiskBuffer, Load, Unload and GetJob. Every one of those calls therefore encodes a job
   * ID in the same way.
   */
  public void CancelGetResource (long jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CancelGetResource", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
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
                CancelGetResource (jobId);
            } finally {
                _releaseReply ($in);
            }
  } // CancelGetResource

  /**
   * Takes no arguments: the stream from _request carries only the request header for
   * UseNewResource, and the void reply has no body to read. The call still blocks until the server
   * answers, because the request is two-way.
   */
  public void UseNewResource () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UseNewResource", true);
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
                UseNewResource ();
            } finally {
                _releaseReply ($in);
            }
  } // UseNewResource

  /**
   * Sends three in arguments in a fixed order: the job ID through i_JobID_tHelper, the size
   * through i_FileSize_tHelper, and the job type enum through its own helper. It returns the
   * single boolean found in the reply body.
   */
  public boolean ReserveDiskBuffer (long jobId, long size, i_JobType_e jobType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReserveDiskBuffer", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
                com.telrazo.appliance.ssm.i_FileSize_tHelper.write ($out, size);
                // The enum helper writes the enum value in its wire form. The server therefore
                // sees the same i_JobType_e constant that was passed in here.
                com.telrazo.appliance.ssm.i_JobType_eHelper.write ($out, jobType);
                $in = _invoke ($out);
                // read_boolean consumes the first value in the reply body. The boolean is read
                // only after _invoke has returned normally, so an exception path never yields a
                // result.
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
                // A remarshal sends all three arguments again and returns the boolean produced by
                // that later attempt.
                return ReserveDiskBuffer (jobId, size, jobType);
            } finally {
                _releaseReply ($in);
            }
  } // ReserveDiskBuffer

  /**
   * This operation declares no user exception, so the method has no throws clause, and the
   * ApplicationException branch has no helper to try. Any user exception from the server can only
   * surface here as a MARSHAL system exception.
   */
  public void SetODAIPAddress (String ipAddress)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetODAIPAddress", true);
                $out.write_string (ipAddress);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The repository ID becomes the MARSHAL message, and that ID is the only trace of
                // what the server sent. The exception body on $in is never decoded; it is only
                // released by the finally block.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetODAIPAddress (ipAddress);
            } finally {
                _releaseReply ($in);
            }
  } // SetODAIPAddress

  /**
   * A query with no arguments whose string reply is read with read_string. Callers cannot receive
   * a typed application error from this operation, only CORBA system exceptions, including MARSHAL
   * for an unexpected user exception.
   */
  public String GetODAIPAddress ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetODAIPAddress", true);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry returns the string obtained by the re-sent request.
                return GetODAIPAddress ();
            } finally {
                _releaseReply ($in);
            }
  } // GetODAIPAddress

  /**
   * Sends one string and gets back a boolean. As with the other methods that lack a throws clause,
   * a server-side user exception reaches the caller as MARSHAL carrying its repository ID.
   */
  public boolean ValidateL10IPAddress (String ipAddress)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ValidateL10IPAddress", true);
                $out.write_string (ipAddress);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ValidateL10IPAddress (ipAddress);
            } finally {
                _releaseReply ($in);
            }
  } // ValidateL10IPAddress

  /**
   * No arguments and no result: the caller learns of success only because the call returns
   * normally, and of failure through i_IvdException or a system exception.
   */
  public void AddCartridges () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddCartridges", true);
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
                AddCartridges ();
            } finally {
                _releaseReply ($in);
            }
  } // AddCartridges

  /**
   * The operation name is sent in lower camel case, exactly as written, unlike its neighbours; the
   * string passed to _request is case-sensitive. No user exception is declared. Being two-way, the
   * call keeps the calling thread inside _invoke until a reply or a system exception arrives.
   */
  public void waitForExchange ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("waitForExchange", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                waitForExchange ();
            } finally {
                _releaseReply ($in);
            }
  } // waitForExchange

  /**
   * Two-way and argument-free. The calling thread stays inside _invoke until the server replies,
   * so calling this from a thread that must stay responsive blocks that thread for as long as the
   * server takes.
   */
  public void WaitForJobsToComplete () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("WaitForJobsToComplete", true);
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
                WaitForJobsToComplete ();
            } finally {
                _releaseReply ($in);
            }
  } // WaitForJobsToComplete

  /**
   * Same empty request shape as AddCartridges; only the operation string differs, so that string
   * is the only thing selecting the server-side action.
   */
  public void RemoveCartridges () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveCartridges", true);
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
                RemoveCartridges ();
            } finally {
                _releaseReply ($in);
            }
  } // RemoveCartridges

  /**
   * Two plain strings make up the request: policyName is written before policyValue, and the
   * server reads them in that order.
   */
  public void RemoveCartridgesByPolicy (String policyName, String policyValue) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveCartridgesByPolicy", true);
                $out.write_string (policyName);
                $out.write_string (policyValue);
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
                RemoveCartridgesByPolicy (policyName, policyValue);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveCartridgesByPolicy

  /**
   * A boolean query with no arguments and no declared user exception; any application error
   * arrives as MARSHAL.
   */
  public boolean IsIEStationLocked ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsIEStationLocked", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsIEStationLocked ();
            } finally {
                _releaseReply ($in);
            }
  } // IsIEStationLocked

  /**
   * The two ints go through different typedef helpers, i_DBKey_t for the key and i_Index_t for the
   * status, so their wire types are set by those typedefs and not by Java's int. No user exception
   * is declared, so the method throws nothing checked.
   */
  public void UpdateLibraryLicStatus (int libraryKey, int status)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateLibraryLicStatus", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, libraryKey);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, status);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateLibraryLicStatus (libraryKey, status);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateLibraryLicStatus

  /**
   * Writes the same key helper as UpdateLibraryLicStatus, followed by the whole i_LibraryLic_t
   * struct. Unlike the status-only variant, this operation declares i_IvdException and can
   * therefore raise it.
   */
  public void UpdateLibraryLic (int libraryKey, i_LibraryLic_t libraryLic) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateLibraryLic", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, libraryKey);
                com.telrazo.appliance.ssm.i_LibraryLic_tHelper.write ($out, libraryLic);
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
                UpdateLibraryLic (libraryKey, libraryLic);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateLibraryLic

  /**
   * Mirrors ReserveDiskBuffer without the job type: it writes the job ID and then the size,
   * through the same two helpers, and reads no result.
   */
  public void ReleaseDiskBuffer (long jobId, long size) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseDiskBuffer", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
                com.telrazo.appliance.ssm.i_FileSize_tHelper.write ($out, size);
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
                ReleaseDiskBuffer (jobId, size);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseDiskBuffer

  public boolean ReserveFRIBuffer (long size, org.omg.CORBA.BooleanHolder reserved) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReserveFRIBuffer", true);
                com.telrazo.appliance.ssm.i_FileSize_tHelper.write ($out, size);
                $in = _invoke ($out);
                // Reply order is fixed: the operation result comes first, then the out parameter.
                // Reading reserved first would put each value in the other's place.
                boolean $result = $in.read_boolean ();
                // The holder is assigned only on a normal reply. If any exception is thrown,
                // reserved.value keeps whatever the caller put there.
                reserved.value = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry passes the same holder object, so it ends up filled by the attempt
                // that finally succeeds.
                return ReserveFRIBuffer (size, reserved);
            } finally {
                _releaseReply ($in);
            }
  } // ReserveFRIBuffer

  /**
   * Only a size, written through i_FileSize_tHelper, is sent. Unlike ReleaseDiskBuffer, no job ID
   * goes with it.
   */
  public void ReleaseFRIBuffer (long size) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseFRIBuffer", true);
                com.telrazo.appliance.ssm.i_FileSize_tHelper.write ($out, size);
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
                ReleaseFRIBuffer (size);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseFRIBuffer

  /**
   * Three strings, then a raw boolean, are written in declared order: libraryName, driveName,
   * barcode, loaded. Because all three strings share one type, swapping two of them compiles and
   * is sent without complaint.
   */
  public void MediumLoaded (String libraryName, String driveName, String barcode, boolean loaded) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumLoaded", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (barcode);
                $out.write_boolean (loaded);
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
                MediumLoaded (libraryName, driveName, barcode, loaded);
            } finally {
                _releaseReply ($in);
            }
  } // MediumLoaded

  /**
   * Same three leading strings as MediumLoaded, but the fourth value is an int written through
   * i_Type_tHelper rather than a boolean. The two bodies therefore differ in their last field.
   */
  public void MediumUnLoaded (String libraryName, String driveName, String barcode, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumUnLoaded", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (barcode);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, status);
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
                MediumUnLoaded (libraryName, driveName, barcode, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediumUnLoaded

  /**
   * The body is a single barcode string.
   */
  public void MediumEjected (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumEjected", true);
                $out.write_string (barcode);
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
                MediumEjected (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MediumEjected

  /**
   * result is an inout BooleanHolder: its current value is sent in the request, and it is replaced
   * by the value in the reply. The method's own return value is a separate boolean that precedes
   * it in the reply.
   */
  public boolean MediumEntered (String libraryName, String barcode, i_Slot_t slot, int mediumType, org.omg.CORBA.BooleanHolder result) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumEntered", true);
                $out.write_string (libraryName);
                $out.write_string (barcode);
                // The slot struct goes out through i_Slot_tHelper, and mediumType through
                // i_Type_tHelper. Both appear between barcode and the inout boolean, in declared
                // order.
                com.telrazo.appliance.ssm.i_Slot_tHelper.write ($out, slot);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, mediumType);
                // The inout direction is why this write exists: the holder's value at call time
                // travels to the server. A null holder fails here, before anything is sent.
                $out.write_boolean (result.value);
                $in = _invoke ($out);
                // The return value is read first, then the updated inout value. For example, a
                // reply of false, true gives a return of false and sets result.value to true.
                boolean $result = $in.read_boolean ();
                result.value = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // On remarshal, result.value has not yet been touched, so the retry sends the
                // caller's original value again.
                return MediumEntered (libraryName, barcode, slot, mediumType, result);
            } finally {
                _releaseReply ($in);
            }
  } // MediumEntered

  /**
   * Sends only the barcode string.
   */
  public void MediumToScratchPool (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumToScratchPool", true);
                $out.write_string (barcode);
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
                MediumToScratchPool (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MediumToScratchPool

  /**
   * Same body as MediumToScratchPool. The two requests differ only in the operation name.
   */
  public void MediumToBackupPool (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumToBackupPool", true);
                $out.write_string (barcode);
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
                MediumToBackupPool (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MediumToBackupPool

  /**
   * The pool key is encoded by i_DBKey_tHelper, and the reply has no body.
   */
  public void CheckFreeMedia (int poolKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckFreeMedia", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, poolKey);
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
                CheckFreeMedia (poolKey);
            } finally {
                _releaseReply ($in);
            }
  } // CheckFreeMedia

  /**
   * volumeId is written through i_UUID_tHelper, not write_string. Its encoding therefore follows
   * the i_UUID_t typedef, which differs from the plain string used by the MediumVol* calls for
   * what is also named volumeId.
   */
  public void VolumeFull (String volumeId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("VolumeFull", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, volumeId);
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
                VolumeFull (volumeId);
            } finally {
                _releaseReply ($in);
            }
  } // VolumeFull

  /**
   * Like VolumeFull, but a second int named status follows, written through i_Time_tHelper.
   * Whatever IDL type i_Time_t names is the wire type the server expects in that position.
   */
  public void VolumeFullEx (String volumeId, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("VolumeFullEx", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, volumeId);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, status);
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
                VolumeFullEx (volumeId, status);
            } finally {
                _releaseReply ($in);
            }
  } // VolumeFullEx

  /**
   * Same single UUID-helper body as VolumeFull, under a different operation name.
   */
  public void VolumeEmpty (String volumeId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("VolumeEmpty", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, volumeId);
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
                VolumeEmpty (volumeId);
            } finally {
                _releaseReply ($in);
            }
  } // VolumeEmpty

  /**
   * The four arguments use four different encodings: volumeId through the UUID helper, usedSize as
   * a raw signed IDL long, freeSize through i_BlkOffset_tHelper, and totalSize through
   * i_Time_tHelper. Each must match the IDL type at its position, even though all three sizes are
   * Java ints.
   */
  public void VolumeUsage (String volumeId, int usedSize, int freeSize, int totalSize) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("VolumeUsage", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, volumeId);
                // write_long writes a signed 32-bit IDL long, so a negative usedSize is sent as a
                // negative value and is not wrapped.
                $out.write_long (usedSize);
                com.telrazo.appliance.ssm.i_BlkOffset_tHelper.write ($out, freeSize);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, totalSize);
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
                VolumeUsage (volumeId, usedSize, freeSize, totalSize);
            } finally {
                _releaseReply ($in);
            }
  } // VolumeUsage

  /**
   * Sends the barcode and returns the boolean the server replies with. The stub does not interpret
   * that boolean.
   */
  public boolean MarkMediumInUse (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumInUse", true);
                $out.write_string (barcode);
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
                return MarkMediumInUse (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumInUse

  /**
   * Same body and reply shape as MarkMediumInUse; only the operation name differs.
   */
  public boolean ClearMediumInUse (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ClearMediumInUse", true);
                $out.write_string (barcode);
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
                return ClearMediumInUse (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // ClearMediumInUse

  /**
   * The body is the barcode followed by an i_Status_t value. MediumStatusClear sends an identical
   * body, so the operation string is the only thing that tells set from clear.
   */
  public void MediumStatusSet (String barcode, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumStatusSet", true);
                $out.write_string (barcode);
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
                MediumStatusSet (barcode, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediumStatusSet

  /**
   * Identical layout to MediumStatusSet: barcode, then the status through i_Status_tHelper.
   */
  public void MediumStatusClear (String barcode, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumStatusClear", true);
                $out.write_string (barcode);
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
                MediumStatusClear (barcode, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediumStatusClear

  /**
   * The body is a single barcode string.
   */
  public void SetMediumUnusable (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetMediumUnusable", true);
                $out.write_string (barcode);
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
                SetMediumUnusable (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // SetMediumUnusable

  /**
   * Here volumeId goes out with plain write_string, unlike VolumeFull, which uses the UUID helper.
   * The status follows through i_Status_tHelper.
   */
  public void MediumVolStatusSet (String volumeId, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumVolStatusSet", true);
                $out.write_string (volumeId);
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
                MediumVolStatusSet (volumeId, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediumVolStatusSet

  /**
   * Same body as MediumVolStatusSet: a plain-string volume ID, then a status.
   */
  public void MediumVolStatusClear (String volumeId, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumVolStatusClear", true);
                $out.write_string (volumeId);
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
                MediumVolStatusClear (volumeId, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediumVolStatusClear

  /**
   * The body is only the volume ID string.
   */
  public void MediumVolLockedSet (String volumeId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumVolLockedSet", true);
                $out.write_string (volumeId);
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
                MediumVolLockedSet (volumeId);
            } finally {
                _releaseReply ($in);
            }
  } // MediumVolLockedSet

  /**
   * The body is identical to MediumVolLockedSet's; only the operation name differs.
   */
  public void MediumVolLockedClear (String volumeId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediumVolLockedClear", true);
                $out.write_string (volumeId);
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
                MediumVolLockedClear (volumeId);
            } finally {
                _releaseReply ($in);
            }
  } // MediumVolLockedClear

  /**
   * Writes the driveName string, then the status through i_Status_tHelper. DriveStatusClear has
   * the same layout.
   */
  public void DriveStatusSet (String driveName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DriveStatusSet", true);
                $out.write_string (driveName);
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
                DriveStatusSet (driveName, status);
            } finally {
                _releaseReply ($in);
            }
  } // DriveStatusSet

  /**
   * The body is only the drive name.
   */
  public void DisableDrive (String driveName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableDrive", true);
                $out.write_string (driveName);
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
                DisableDrive (driveName);
            } finally {
                _releaseReply ($in);
            }
  } // DisableDrive

  /**
   * Same body layout as DriveStatusSet.
   */
  public void DriveStatusClear (String driveName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DriveStatusClear", true);
                $out.write_string (driveName);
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
                DriveStatusClear (driveName, status);
            } finally {
                _releaseReply ($in);
            }
  } // DriveStatusClear

  /**
   * Writes the pool name, then a status through i_Status_tHelper.
   */
  public void MediaPoolStatusSet (String poolName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediaPoolStatusSet", true);
                $out.write_string (poolName);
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
                MediaPoolStatusSet (poolName, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediaPoolStatusSet

  /**
   * Same layout as MediaPoolStatusSet, under the clear operation name.
   */
  public void MediaPoolStatusClear (String poolName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MediaPoolStatusClear", true);
                $out.write_string (poolName);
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
                MediaPoolStatusClear (poolName, status);
            } finally {
                _releaseReply ($in);
            }
  } // MediaPoolStatusClear

  /**
   * copies is an int written through i_FileID_tHelper. mediumPositions is a two-dimensional array
   * written as a sequence of sequences by i_CopiesPos_v_tHelper. Under the IDL-to-Java mapping
   * each inner array is its own sequence, so inner arrays may differ in length.
   */
  public void CheckCopGen (int copies, i_MediumPos_t[][] mediumPositions) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckCopGen", true);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, copies);
                com.telrazo.appliance.ssm.i_CopiesPos_v_tHelper.write ($out, mediumPositions);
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
                CheckCopGen (copies, mediumPositions);
            } finally {
                _releaseReply ($in);
            }
  } // CheckCopGen

  /**
   * libraries is an inout string list: its current value is sent first, then six raw booleans in
   * declared order, and the reply replaces libraries.value with the list the server returns. The
   * holder must be non-null, because its value is read before sending.
   */
  public void InventoryUpdateAll (i_StringList_tHolder libraries, boolean option1, boolean option2, boolean option3, boolean option4, boolean option5, boolean option6) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InventoryUpdateAll", true);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, libraries.value);
                // The six flags are positional only. option1 through option6 carry no names on the
                // wire, so callers must pass them in exactly this order.
                $out.write_boolean (option1);
                $out.write_boolean (option2);
                $out.write_boolean (option3);
                $out.write_boolean (option4);
                $out.write_boolean (option5);
                $out.write_boolean (option6);
                $in = _invoke ($out);
                // The only reply content is the new list for the inout holder. After a normal
                // return, libraries.value refers to a newly decoded array, not the one the caller
                // sent.
                libraries.value = com.telrazo.appliance.ssm.i_StringList_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                InventoryUpdateAll (libraries, option1, option2, option3, option4, option5, option6);
            } finally {
                _releaseReply ($in);
            }
  } // InventoryUpdateAll

  /**
   * Sends a library name followed by an array of slot updates encoded by i_UpdateList_tHelper;
   * nothing comes back.
   */
  public void InventoryUpdate (String libraryName, i_SlotUpdate_t[] slotUpdates) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InventoryUpdate", true);
                $out.write_string (libraryName);
                com.telrazo.appliance.ssm.i_UpdateList_tHelper.write ($out, slotUpdates);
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
                InventoryUpdate (libraryName, slotUpdates);
            } finally {
                _releaseReply ($in);
            }
  } // InventoryUpdate

  /**
   * Writes the library name, then a status through i_Status_tHelper.
   */
  public void LibraryStatusSet (String libraryName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LibraryStatusSet", true);
                $out.write_string (libraryName);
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
                LibraryStatusSet (libraryName, status);
            } finally {
                _releaseReply ($in);
            }
  } // LibraryStatusSet

  /**
   * Same body as LibraryStatusSet, under the clear operation name.
   */
  public void LibraryStatusClear (String libraryName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LibraryStatusClear", true);
                $out.write_string (libraryName);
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
                LibraryStatusClear (libraryName, status);
            } finally {
                _releaseReply ($in);
            }
  } // LibraryStatusClear

  /**
   * Sends one name string and decodes an i_HWInfo_t struct from the reply with its helper.
   */
  public i_HWInfo_t GetHWInfo (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetHWInfo", true);
                $out.write_string (name);
                $in = _invoke ($out);
                i_HWInfo_t $result = com.telrazo.appliance.ssm.i_HWInfo_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetHWInfo (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetHWInfo

  /**
   * Takes no arguments and reads a sequence of i_DriveHWInfo_t through i_DriveHWInfoSeq_tHelper.
   * The array length is whatever count the reply carries.
   */
  public i_DriveHWInfo_t[] GetDriveHWInfo () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDriveHWInfo", true);
                $in = _invoke ($out);
                i_DriveHWInfo_t[] $result = com.telrazo.appliance.ssm.i_DriveHWInfoSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDriveHWInfo ();
            } finally {
                _releaseReply ($in);
            }
  } // GetDriveHWInfo

  /**
   * Sends one i_DriveHWInfo_t struct, which is in only: it is not read back, so the caller's
   * object is not refreshed by this call.
   */
  public void SetDriveHWInfo (i_DriveHWInfo_t driveHWInfo) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetDriveHWInfo", true);
                com.telrazo.appliance.ssm.i_DriveHWInfo_tHelper.write ($out, driveHWInfo);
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
                SetDriveHWInfo (driveHWInfo);
            } finally {
                _releaseReply ($in);
            }
  } // SetDriveHWInfo

  /**
   * Eight arguments in this order: three strings (library, drive, barcode), the volume number
   * through i_Type_tHelper, the force flag, the slot address, the slot type, and the job ID. The
   * same values in Unload are sent in a different order, so the two signatures cannot be used
   * interchangeably.
   */
  public void Load (String libraryName, String driveName, String barcode, int volumeNumber, boolean force, String slotAddr, String slotType, long jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Load", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (barcode);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, volumeNumber);
                $out.write_boolean (force);
                $out.write_string (slotAddr);
                $out.write_string (slotType);
                // The job ID goes last and uses the same i_JobID_tHelper as the other job-scoped
                // calls.
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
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
                Load (libraryName, driveName, barcode, volumeNumber, force, slotAddr, slotType, jobId);
            } finally {
                _releaseReply ($in);
            }
  } // Load

  /**
   * Note the order differs from Load: slotAddr comes right after barcode and before volumeNumber,
   * and slotType follows force. Each value is written exactly where this method's parameter list
   * places it.
   */
  public void Unload (String libraryName, String driveName, String barcode, String slotAddr, int volumeNumber, boolean force, String slotType, long jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Unload", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (barcode);
                $out.write_string (slotAddr);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, volumeNumber);
                $out.write_boolean (force);
                $out.write_string (slotType);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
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
                Unload (libraryName, driveName, barcode, slotAddr, volumeNumber, force, slotType, jobId);
            } finally {
                _releaseReply ($in);
            }
  } // Unload

  /**
   * Twelve positional arguments. The unload half comes first (barcode, volume, force, slot
   * address, slot type), then the load half in a different inner order (volume, force, barcode,
   * slot address), and the job ID comes last. No load slot type is sent.
   */
  public void Exchange (String libraryName, String driveName, String unloadBarcode, int unloadVolume, boolean unloadForce, String unloadSlotAddr, String unloadSlotType, int loadVolume, boolean loadForce, String loadBarcode, String loadSlotAddr, long jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Exchange", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (unloadBarcode);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, unloadVolume);
                $out.write_boolean (unloadForce);
                $out.write_string (unloadSlotAddr);
                $out.write_string (unloadSlotType);
                // The load fields begin here. loadVolume precedes loadBarcode, which is the
                // reverse of the unload half, where the barcode comes first.
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, loadVolume);
                $out.write_boolean (loadForce);
                $out.write_string (loadBarcode);
                $out.write_string (loadSlotAddr);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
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
                Exchange (libraryName, driveName, unloadBarcode, unloadVolume, unloadForce, unloadSlotAddr, unloadSlotType, loadVolume, loadForce, loadBarcode, loadSlotAddr, jobId);
            } finally {
                _releaseReply ($in);
            }
  } // Exchange

  /**
   * Same shape as Exchange but without either force flag: ten arguments, ending with the job ID.
   * Unload fields come first, then load fields in the order volume, barcode, slot address.
   */
  public void ExchangeMagazine (String libraryName, String driveName, String unloadBarcode, int unloadVolume, String unloadSlotAddr, String unloadSlotType, int loadVolume, String loadBarcode, String loadSlotAddr, long jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExchangeMagazine", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (unloadBarcode);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, unloadVolume);
                $out.write_string (unloadSlotAddr);
                $out.write_string (unloadSlotType);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, loadVolume);
                $out.write_string (loadBarcode);
                $out.write_string (loadSlotAddr);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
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
                ExchangeMagazine (libraryName, driveName, unloadBarcode, unloadVolume, unloadSlotAddr, unloadSlotType, loadVolume, loadBarcode, loadSlotAddr, jobId);
            } finally {
                _releaseReply ($in);
            }
  } // ExchangeMagazine

  /**
   * Four plain strings in order: library, drive, barcode, slot address. There is no job ID, volume
   * or force flag.
   */
  public void LoadSlot (String libraryName, String driveName, String barcode, String slotAddr) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LoadSlot", true);
                $out.write_string (libraryName);
                $out.write_string (driveName);
                $out.write_string (barcode);
                $out.write_string (slotAddr);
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
                LoadSlot (libraryName, driveName, barcode, slotAddr);
            } finally {
                _releaseReply ($in);
            }
  } // LoadSlot

  /**
   * The body is only the library name.
   */
  public void HandleLAError (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("HandleLAError", true);
                $out.write_string (libraryName);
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
                HandleLAError (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // HandleLAError

  /**
   * Sends a whole i_Partition_t struct and returns the string from the reply. The struct is in
   * only and is not updated by this call; compare AddPartitionTemplate, which takes a holder.
   */
  public String AddPartition (i_Partition_t partition) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPartition", true);
                com.telrazo.appliance.ssm.i_Partition_tHelper.write ($out, partition);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return AddPartition (partition);
            } finally {
                _releaseReply ($in);
            }
  } // AddPartition

  /**
   * partition is inout: partition.value is written, and the reply's struct replaces it. This
   * differs from AddPartition, which returns a string and leaves the struct alone.
   */
  public void AddPartitionTemplate (i_Partition_tHolder partition) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPartitionTemplate", true);
                com.telrazo.appliance.ssm.i_Partition_tHelper.write ($out, partition.value);
                $in = _invoke ($out);
                // After a normal reply the holder refers to a newly decoded i_Partition_t. Any
                // other references the caller kept to the old object still see the old contents.
                partition.value = com.telrazo.appliance.ssm.i_Partition_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddPartitionTemplate (partition);
            } finally {
                _releaseReply ($in);
            }
  } // AddPartitionTemplate

  /**
   * The body is only the partition name.
   */
  public void RemovePartition (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemovePartition", true);
                $out.write_string (partName);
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
                RemovePartition (partName);
            } finally {
                _releaseReply ($in);
            }
  } // RemovePartition

  /**
   * Same single-string body as RemovePartition.
   */
  public void UpdatePartition (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePartition", true);
                $out.write_string (partName);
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
                UpdatePartition (partName);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePartition

  /**
   * Sends the partition name, then the template name.
   */
  public void UpdatePartTemplate (String partName, String templName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePartTemplate", true);
                $out.write_string (partName);
                $out.write_string (templName);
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
                UpdatePartTemplate (partName, templName);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePartTemplate

  /**
   * Sends a name and decodes one i_Partition_t struct from the reply.
   */
  public i_Partition_t SelectPartition (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectPartition", true);
                $out.write_string (partName);
                $in = _invoke ($out);
                i_Partition_t $result = com.telrazo.appliance.ssm.i_Partition_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectPartition (partName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectPartition

  /**
   * The UUID is sent with plain write_string, not the i_UUID_tHelper used by SetRecoveryFlag, so
   * its encoding is that of an IDL string.
   */
  public i_Partition_t SelectPartitionByUUID (String partUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectPartitionByUUID", true);
                $out.write_string (partUuid);
                $in = _invoke ($out);
                i_Partition_t $result = com.telrazo.appliance.ssm.i_Partition_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectPartitionByUUID (partUuid);
            } finally {
                _releaseReply ($in);
            }
  } // SelectPartitionByUUID

  /**
   * Returns a partition struct and sets the out boolean isTemplFound. The holder's current value
   * is not sent, because the parameter is out only.
   */
  public i_Partition_t RMSelectPartitionByMediaSN (String barcode, org.omg.CORBA.BooleanHolder isTemplFound) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RMSelectPartitionByMediaSN", true);
                $out.write_string (barcode);
                $in = _invoke ($out);
                // The return struct is read first, then the out boolean. This order mirrors how
                // the reply is laid out.
                i_Partition_t $result = com.telrazo.appliance.ssm.i_Partition_tHelper.read ($in);
                // isTemplFound is updated only on a normal reply. If an exception is thrown, it
                // keeps the caller's value.
                isTemplFound.value = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return RMSelectPartitionByMediaSN (barcode, isTemplFound);
            } finally {
                _releaseReply ($in);
            }
  } // RMSelectPartitionByMediaSN

  /**
   * Three strings go out in order: UUID, password, hint. All three are plain string writes with no
   * helper, and nothing is returned.
   */
  public void UpdatePartitionPasswdByUuid (String partUuid, String password, String hint) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePartitionPasswdByUuid", true);
                $out.write_string (partUuid);
                $out.write_string (password);
                $out.write_string (hint);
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
                UpdatePartitionPasswdByUuid (partUuid, password, hint);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePartitionPasswdByUuid

  /**
   * Both holders are out parameters: nothing from them is sent, and the reply fills plainPassword
   * and then hint, in that order. Both holders must be non-null, because their fields are
   * assigned.
   */
  public void ShowPartitionPasswordByUuid (String partUuid, org.omg.CORBA.StringHolder plainPassword, org.omg.CORBA.StringHolder hint) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPartitionPasswordByUuid", true);
                $out.write_string (partUuid);
                $in = _invoke ($out);
                plainPassword.value = $in.read_string ();
                // hint is read second because it follows the password in the reply. If reading
                // fails between the two, plainPassword is already set while hint is not.
                hint.value = $in.read_string ();
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                ShowPartitionPasswordByUuid (partUuid, plainPassword, hint);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPartitionPasswordByUuid

  /**
   * Sends the partition name, then a status through i_Status_tHelper.
   */
  public void PartitionStatusSet (String partName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PartitionStatusSet", true);
                $out.write_string (partName);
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
                PartitionStatusSet (partName, status);
            } finally {
                _releaseReply ($in);
            }
  } // PartitionStatusSet

  /**
   * Same layout as PartitionStatusSet.
   */
  public void PartitionStatusClear (String partName, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PartitionStatusClear", true);
                $out.write_string (partName);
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
                PartitionStatusClear (partName, status);
            } finally {
                _releaseReply ($in);
            }
  } // PartitionStatusClear

  /**
   * name goes out as a string, and fileId as a raw signed IDL long, so negative values are sent as
   * they are.
   */
  public void MaxRecoveredFileIdSet (String name, int fileId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MaxRecoveredFileIdSet", true);
                $out.write_string (name);
                $out.write_long (fileId);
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
                MaxRecoveredFileIdSet (name, fileId);
            } finally {
                _releaseReply ($in);
            }
  } // MaxRecoveredFileIdSet

  /**
   * Takes no arguments and reads a sequence of partitions through i_PartSeq_tHelper. An empty
   * sequence in the reply gives a zero-length array under the IDL-to-Java mapping.
   */
  public i_Partition_t[] SelectAllPartition () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllPartition", true);
                $in = _invoke ($out);
                i_Partition_t[] $result = com.telrazo.appliance.ssm.i_PartSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllPartition ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllPartition

  /**
   * Reads a sequence of i_CloudProvider_t through its sequence helper; no argument is sent.
   */
  public i_CloudProvider_t[] SelectAllCloudProviders () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllCloudProviders", true);
                $in = _invoke ($out);
                i_CloudProvider_t[] $result = com.telrazo.appliance.ssm.i_CloudProviderSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllCloudProviders ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllCloudProviders

  /**
   * Sends the key through i_DBKey_tHelper and decodes one i_CloudProvider_t struct.
   */
  public i_CloudProvider_t SelectCloudProvider (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectCloudProvider", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                $in = _invoke ($out);
                i_CloudProvider_t $result = com.telrazo.appliance.ssm.i_CloudProvider_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectCloudProvider (key);
            } finally {
                _releaseReply ($in);
            }
  } // SelectCloudProvider

  /**
   * Sends a key through i_DBKey_tHelper and returns one decoded i_CloudVolume_t.
   */
  public i_CloudVolume_t SelectCloudVolume (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectCloudVolume", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                $in = _invoke ($out);
                i_CloudVolume_t $result = com.telrazo.appliance.ssm.i_CloudVolume_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectCloudVolume (key);
            } finally {
                _releaseReply ($in);
            }
  } // SelectCloudVolume

  /**
   * Same request and reply shape as SelectCloudVolume, with the key also sent through
   * i_DBKey_tHelper. Only the operation name tells the server which lookup to run.
   */
  public i_CloudVolume_t SelectCloudVolumeByPoolKey (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectCloudVolumeByPoolKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                $in = _invoke ($out);
                i_CloudVolume_t $result = com.telrazo.appliance.ssm.i_CloudVolume_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectCloudVolumeByPoolKey (key);
            } finally {
                _releaseReply ($in);
            }
  } // SelectCloudVolumeByPoolKey

  /**
   * Takes no arguments and returns a cloud volume array read through i_CloudVolumeSeq_tHelper.
   */
  public i_CloudVolume_t[] SelectAllCloudVolumes () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllCloudVolumes", true);
                $in = _invoke ($out);
                i_CloudVolume_t[] $result = com.telrazo.appliance.ssm.i_CloudVolumeSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllCloudVolumes ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllCloudVolumes

  /**
   * Sends the partition UUID through i_UUID_tHelper and the storage key through i_Index_tHelper.
   * The size comes back as a string, not a number, so any arithmetic needs parsing on the caller's
   * side.
   */
  public String GetCloudVolumeMigratedDataSize (String partitionUuid, int storageKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCloudVolumeMigratedDataSize", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, partitionUuid);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, storageKey);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetCloudVolumeMigratedDataSize (partitionUuid, storageKey);
            } finally {
                _releaseReply ($in);
            }
  } // GetCloudVolumeMigratedDataSize

  /**
   * storageType and storageKey both go through i_UInt32_tHelper, so they are sent as the unsigned
   * type that typedef names; they are followed by two plain strings. The method returns the
   * reply's boolean.
   */
  public boolean VerifyCloudCredentials (int storageType, int storageKey, String poolId, String accessStr) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("VerifyCloudCredentials", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, storageType);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, storageKey);
                $out.write_string (poolId);
                $out.write_string (accessStr);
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
                return VerifyCloudCredentials (storageType, storageKey, poolId, accessStr);
            } finally {
                _releaseReply ($in);
            }
  } // VerifyCloudCredentials

  /**
   * Sends the partition name and returns the string from the reply.
   */
  public String RegisterPartition (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RegisterPartition", true);
                $out.write_string (partName);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return RegisterPartition (partName);
            } finally {
                _releaseReply ($in);
            }
  } // RegisterPartition

  /**
   * The body is only the partition name, and nothing is returned.
   */
  public void UnRegisterPartition (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnRegisterPartition", true);
                $out.write_string (partName);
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
                UnRegisterPartition (partName);
            } finally {
                _releaseReply ($in);
            }
  } // UnRegisterPartition

  /**
   * Takes no arguments and declares no user exception. The unsigned long long reply is read into a
   * Java long, so IDs at or above 2^63 appear negative.
   */
  public long GetNewJobID ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNewJobID", true);
                $in = _invoke ($out);
                long $result = $in.read_ulonglong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNewJobID ();
            } finally {
                _releaseReply ($in);
            }
  } // GetNewJobID

  /**
   * library is inout: library.value is sent, then replaced with the struct the server returns.
   * This is how server-assigned fields reach the caller.
   */
  public void AddLibrary (i_Library_tHolder library) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddLibrary", true);
                com.telrazo.appliance.ssm.i_Library_tHelper.write ($out, library.value);
                $in = _invoke ($out);
                // The reply struct overwrites the holder. Code that kept the original i_Library_t
                // object does not see the server's changes.
                library.value = com.telrazo.appliance.ssm.i_Library_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddLibrary (library);
            } finally {
                _releaseReply ($in);
            }
  } // AddLibrary

  /**
   * Inout drive: the current drive.value is sent, and the struct decoded from the reply replaces
   * it.
   */
  public void AddDrive (i_Drive_tHolder drive) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddDrive", true);
                com.telrazo.appliance.ssm.i_Drive_tHelper.write ($out, drive.value);
                $in = _invoke ($out);
                drive.value = com.telrazo.appliance.ssm.i_Drive_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddDrive (drive);
            } finally {
                _releaseReply ($in);
            }
  } // AddDrive

  /**
   * Inout drive host: driveHost.value is sent, and the reply's version replaces it.
   */
  public void AddDriveHost (i_DriveHost_tHolder driveHost) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddDriveHost", true);
                com.telrazo.appliance.ssm.i_DriveHost_tHelper.write ($out, driveHost.value);
                $in = _invoke ($out);
                driveHost.value = com.telrazo.appliance.ssm.i_DriveHost_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddDriveHost (driveHost);
            } finally {
                _releaseReply ($in);
            }
  } // AddDriveHost

  /**
   * Inout disk subsystem struct: it is sent, then replaced from the reply.
   */
  public void AddDiskSubsys (i_DiskSubsys_tHolder diskSubsys) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddDiskSubsys", true);
                com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.write ($out, diskSubsys.value);
                $in = _invoke ($out);
                diskSubsys.value = com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddDiskSubsys (diskSubsys);
            } finally {
                _releaseReply ($in);
            }
  } // AddDiskSubsys

  /**
   * Inout slot: slot.value is written, and the decoded reply struct takes its place.
   */
  public void AddSlot (i_Slot_tHolder slot) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddSlot", true);
                com.telrazo.appliance.ssm.i_Slot_tHelper.write ($out, slot.value);
                $in = _invoke ($out);
                slot.value = com.telrazo.appliance.ssm.i_Slot_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddSlot (slot);
            } finally {
                _releaseReply ($in);
            }
  } // AddSlot

  /**
   * Inout media pool, handled like the other Add* holders. AddMediaPoolTemplate sends the
   * identical body, so only the operation name differs.
   */
  public void AddMediaPool (i_MediaPool_tHolder mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMediaPool", true);
                com.telrazo.appliance.ssm.i_MediaPool_tHelper.write ($out, mediaPool.value);
                $in = _invoke ($out);
                mediaPool.value = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddMediaPool (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // AddMediaPool

  /**
   * Same holder handling and wire shape as AddMediaPool, under a different operation name.
   */
  public void AddMediaPoolTemplate (i_MediaPool_tHolder mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMediaPoolTemplate", true);
                com.telrazo.appliance.ssm.i_MediaPool_tHelper.write ($out, mediaPool.value);
                $in = _invoke ($out);
                mediaPool.value = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddMediaPoolTemplate (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // AddMediaPoolTemplate

  /**
   * Inout cloud volume: cloudVolume.value goes out, and the reply's struct replaces it.
   */
  public void AddCloudVolume (i_CloudVolume_tHolder cloudVolume) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddCloudVolume", true);
                com.telrazo.appliance.ssm.i_CloudVolume_tHelper.write ($out, cloudVolume.value);
                $in = _invoke ($out);
                cloudVolume.value = com.telrazo.appliance.ssm.i_CloudVolume_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddCloudVolume (cloudVolume);
            } finally {
                _releaseReply ($in);
            }
  } // AddCloudVolume

  /**
   * Both returns a value and updates an inout holder. The reply holds an unsigned long first and
   * then the medium struct, so the int result is read before medium.value is replaced.
   */
  public int AddMedium (i_Medium_tHolder medium) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMedium", true);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium.value);
                $in = _invoke ($out);
                // Read first because the return value precedes inout values in the reply. Values
                // above 2147483647 appear negative in the int.
                int $result = $in.read_ulong ();
                medium.value = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return AddMedium (medium);
            } finally {
                _releaseReply ($in);
            }
  } // AddMedium

  /**
   * Inout medium volume, sent and replaced like the other Add* holders.
   */
  public void AddMediumVol (i_MediumVol_tHolder mediumVol) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMediumVol", true);
                com.telrazo.appliance.ssm.i_MediumVol_tHelper.write ($out, mediumVol.value);
                $in = _invoke ($out);
                mediumVol.value = com.telrazo.appliance.ssm.i_MediumVol_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddMediumVol (mediumVol);
            } finally {
                _releaseReply ($in);
            }
  } // AddMediumVol

  /**
   * Inout media set: mediaSet.value is sent, then overwritten by the struct in the reply.
   */
  public void AddMediaSet (i_MediaSet_tHolder mediaSet) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMediaSet", true);
                com.telrazo.appliance.ssm.i_MediaSet_tHelper.write ($out, mediaSet.value);
                $in = _invoke ($out);
                mediaSet.value = com.telrazo.appliance.ssm.i_MediaSet_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddMediaSet (mediaSet);
            } finally {
                _releaseReply ($in);
            }
  } // AddMediaSet

  /**
   * The body is only the library name.
   */
  public void RemoveLibrary (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveLibrary", true);
                $out.write_string (libraryName);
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
                RemoveLibrary (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveLibrary

  /**
   * The body is only the drive name.
   */
  public void RemoveDrive (String driveName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveDrive", true);
                $out.write_string (driveName);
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
                RemoveDrive (driveName);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveDrive

  /**
   * Two strings identify the pairing: driveName first, then hostName.
   */
  public void RemoveDriveHost (String driveName, String hostName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveDriveHost", true);
                $out.write_string (driveName);
                $out.write_string (hostName);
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
                RemoveDriveHost (driveName, hostName);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveDriveHost

  /**
   * The body is only the disk subsystem name.
   */
  public void RemoveDSS (String dssName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveDSS", true);
                $out.write_string (dssName);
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
                RemoveDSS (dssName);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveDSS

  /**
   * Sends the library name and slot address as strings, then the slot type through i_Type_tHelper.
   */
  public void RemoveSlot (String libraryName, String slotAddr, int slotType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveSlot", true);
                $out.write_string (libraryName);
                $out.write_string (slotAddr);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, slotType);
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
                RemoveSlot (libraryName, slotAddr, slotType);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveSlot

  /**
   * The body is only the pool name.
   */
  public void RemoveMediaPool (String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveMediaPool", true);
                $out.write_string (poolName);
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
                RemoveMediaPool (poolName);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveMediaPool

  /**
   * The body is only the barcode.
   */
  public void RemoveMedium (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveMedium", true);
                $out.write_string (barcode);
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
                RemoveMedium (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveMedium

  /**
   * Sends the barcode, then the volume number through i_Index_tHelper.
   */
  public void RemoveMediumVol (String barcode, int volumeNumber) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveMediumVol", true);
                $out.write_string (barcode);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, volumeNumber);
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
                RemoveMediumVol (barcode, volumeNumber);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveMediumVol

  /**
   * The provider struct is in only and is not read back.
   */
  public void UpdateCloudProvider (i_CloudProvider_t cloudProvider) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateCloudProvider", true);
                com.telrazo.appliance.ssm.i_CloudProvider_tHelper.write ($out, cloudProvider);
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
                UpdateCloudProvider (cloudProvider);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateCloudProvider

  /**
   * The provider key is written through i_Index_tHelper here, whereas SelectCloudProvider sends
   * its key through i_DBKey_tHelper, so the two calls may encode their keys differently.
   */
  public void RemoveCloudProvider (int providerKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveCloudProvider", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, providerKey);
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
                RemoveCloudProvider (providerKey);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveCloudProvider

  /**
   * Sends the whole library struct as an in argument; the caller's object is not refreshed.
   */
  public void UpdateLibrary (i_Library_t library) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateLibrary", true);
                com.telrazo.appliance.ssm.i_Library_tHelper.write ($out, library);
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
                UpdateLibrary (library);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateLibrary

  /**
   * Sends the drive struct, in only; compare UpdateDriveIDs, which sends and receives.
   */
  public void UpdateDrive (i_Drive_t drive) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDrive", true);
                com.telrazo.appliance.ssm.i_Drive_tHelper.write ($out, drive);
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
                UpdateDrive (drive);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDrive

  /**
   * Unlike UpdateDrive, drive is inout: the struct is sent, and the reply's version replaces
   * drive.value.
   */
  public void UpdateDriveIDs (i_Drive_tHolder drive) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDriveIDs", true);
                com.telrazo.appliance.ssm.i_Drive_tHelper.write ($out, drive.value);
                $in = _invoke ($out);
                drive.value = com.telrazo.appliance.ssm.i_Drive_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateDriveIDs (drive);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDriveIDs

  /**
   * Sends the drive host struct; nothing is returned.
   */
  public void UpdateDriveHost (i_DriveHost_t driveHost) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDriveHost", true);
                com.telrazo.appliance.ssm.i_DriveHost_tHelper.write ($out, driveHost);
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
                UpdateDriveHost (driveHost);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDriveHost

  /**
   * Sends the disk subsystem struct, in only.
   */
  public void UpdateDiskSubsys (i_DiskSubsys_t diskSubsys) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDiskSubsys", true);
                com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.write ($out, diskSubsys);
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
                UpdateDiskSubsys (diskSubsys);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDiskSubsys

  /**
   * Sends the slot struct, in only.
   */
  public void UpdateSlot (i_Slot_t slot) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateSlot", true);
                com.telrazo.appliance.ssm.i_Slot_tHelper.write ($out, slot);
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
                UpdateSlot (slot);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateSlot

  /**
   * Sends the media pool struct, in only.
   */
  public void UpdateMediaPool (i_MediaPool_t mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMediaPool", true);
                com.telrazo.appliance.ssm.i_MediaPool_tHelper.write ($out, mediaPool);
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
                UpdateMediaPool (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMediaPool

  /**
   * Sends the medium struct, in only. InventoryUpdateMedium sends the same body under another
   * name.
   */
  public void UpdateMedium (i_Medium_t medium) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMedium", true);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium);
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
                UpdateMedium (medium);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMedium

  /**
   * Same body as UpdateMedium; the operation name alone tells the server which path to use.
   */
  public void InventoryUpdateMedium (i_Medium_t medium) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InventoryUpdateMedium", true);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium);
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
                InventoryUpdateMedium (medium);
            } finally {
                _releaseReply ($in);
            }
  } // InventoryUpdateMedium

  /**
   * Sends the medium struct, then the old barcode, then the new barcode. Both barcodes are plain
   * strings, so swapping them would not be caught here.
   */
  public void ChangeMediumBarcodes (i_Medium_t medium, String oldBarCode, String newBarCode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ChangeMediumBarcodes", true);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium);
                $out.write_string (oldBarCode);
                $out.write_string (newBarCode);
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
                ChangeMediumBarcodes (medium, oldBarCode, newBarCode);
            } finally {
                _releaseReply ($in);
            }
  } // ChangeMediumBarcodes

  /**
   * Sends the medium volume struct, in only.
   */
  public void UpdateMediumVol (i_MediumVol_t mediumVol) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMediumVol", true);
                com.telrazo.appliance.ssm.i_MediumVol_tHelper.write ($out, mediumVol);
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
                UpdateMediumVol (mediumVol);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMediumVol

  /**
   * Sends the library name and decodes one i_Library_t struct from the reply.
   */
  public i_Library_t SelectLibrary (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectLibrary", true);
                $out.write_string (libraryName);
                $in = _invoke ($out);
                i_Library_t $result = com.telrazo.appliance.ssm.i_Library_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectLibrary (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectLibrary

  /**
   * Takes no arguments and returns an array read through i_LibrarySeq_tHelper.
   */
  public i_Library_t[] SelectAllLibraries () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllLibraries", true);
                $in = _invoke ($out);
                i_Library_t[] $result = com.telrazo.appliance.ssm.i_LibrarySeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllLibraries ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllLibraries

  /**
   * Inout licence struct: libraryLic.value is sent, and the reply's struct replaces it.
   */
  public void AddLibraryLic (i_LibraryLic_tHolder libraryLic) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddLibraryLic", true);
                com.telrazo.appliance.ssm.i_LibraryLic_tHelper.write ($out, libraryLic.value);
                $in = _invoke ($out);
                libraryLic.value = com.telrazo.appliance.ssm.i_LibraryLic_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddLibraryLic (libraryLic);
            } finally {
                _releaseReply ($in);
            }
  } // AddLibraryLic

  /**
   * Takes no arguments and reads the licence array through i_LibraryLicSeq_tHelper.
   */
  public i_LibraryLic_t[] SelectAllLibraryLic () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllLibraryLic", true);
                $in = _invoke ($out);
                i_LibraryLic_t[] $result = com.telrazo.appliance.ssm.i_LibraryLicSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllLibraryLic ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllLibraryLic

  /**
   * Looks up by name: a plain string goes out, and one i_Drive_t comes back.
   */
  public i_Drive_t SelectDrive (String driveName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectDrive", true);
                $out.write_string (driveName);
                $in = _invoke ($out);
                i_Drive_t $result = com.telrazo.appliance.ssm.i_Drive_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectDrive (driveName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectDrive

  /**
   * Same result type as SelectDrive, but the key is sent through i_DBKey_tHelper instead of a name
   * string.
   */
  public i_Drive_t SelectDriveByKey (int idrivekey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectDriveByKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, idrivekey);
                $in = _invoke ($out);
                i_Drive_t $result = com.telrazo.appliance.ssm.i_Drive_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectDriveByKey (idrivekey);
            } finally {
                _releaseReply ($in);
            }
  } // SelectDriveByKey

  /**
   * Two arguments: the library key through i_DBKey_tHelper, then the drive position as a plain
   * string.
   */
  public i_Drive_t SelectDriveByAddr (int ilibKey, String drivePos) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectDriveByAddr", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, ilibKey);
                $out.write_string (drivePos);
                $in = _invoke ($out);
                i_Drive_t $result = com.telrazo.appliance.ssm.i_Drive_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectDriveByAddr (ilibKey, drivePos);
            } finally {
                _releaseReply ($in);
            }
  } // SelectDriveByAddr

  /**
   * Sends a library name and returns a drive array read through i_DriveSeq_tHelper, the same
   * helper used by SelectAllDrives.
   */
  public i_Drive_t[] SelectDrivesByLibrary (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectDrivesByLibrary", true);
                $out.write_string (libraryName);
                $in = _invoke ($out);
                i_Drive_t[] $result = com.telrazo.appliance.ssm.i_DriveSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectDrivesByLibrary (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectDrivesByLibrary

  /**
   * Takes no arguments and returns every drive the reply lists, as an array.
   */
  public i_Drive_t[] SelectAllDrives () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllDrives", true);
                $in = _invoke ($out);
                i_Drive_t[] $result = com.telrazo.appliance.ssm.i_DriveSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllDrives ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllDrives

  /**
   * Sends driveName, then hostName, and decodes one i_DriveHost_t. RemoveDriveHost uses the same
   * argument order.
   */
  public i_DriveHost_t SelectDriveHost (String driveName, String hostName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectDriveHost", true);
                $out.write_string (driveName);
                $out.write_string (hostName);
                $in = _invoke ($out);
                i_DriveHost_t $result = com.telrazo.appliance.ssm.i_DriveHost_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectDriveHost (driveName, hostName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectDriveHost

  /**
   * Takes no arguments and reads the drive host array through i_DriveHostSeq_tHelper.
   */
  public i_DriveHost_t[] SelectAllDriveHosts () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllDriveHosts", true);
                $in = _invoke ($out);
                i_DriveHost_t[] $result = com.telrazo.appliance.ssm.i_DriveHostSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllDriveHosts ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllDriveHosts

  /**
   * Sends the disk subsystem name and returns one i_DiskSubsys_t.
   */
  public i_DiskSubsys_t SelectDSS (String dssName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectDSS", true);
                $out.write_string (dssName);
                $in = _invoke ($out);
                i_DiskSubsys_t $result = com.telrazo.appliance.ssm.i_DiskSubsys_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectDSS (dssName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectDSS

  /**
   * Takes no arguments and reads a sequence through i_DssSeq_tHelper into i_DiskSubsys_t[].
   */
  public i_DiskSubsys_t[] SelectAllDSS () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllDSS", true);
                $in = _invoke ($out);
                i_DiskSubsys_t[] $result = com.telrazo.appliance.ssm.i_DssSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllDSS ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllDSS

  /**
   * Uses the same three-argument key as RemoveSlot (library name, slot address, slot type through
   * i_Type_tHelper) and returns one slot struct.
   */
  public i_Slot_t SelectSlot (String libraryName, String slotAddr, int slotType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectSlot", true);
                $out.write_string (libraryName);
                $out.write_string (slotAddr);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, slotType);
                $in = _invoke ($out);
                i_Slot_t $result = com.telrazo.appliance.ssm.i_Slot_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectSlot (libraryName, slotAddr, slotType);
            } finally {
                _releaseReply ($in);
            }
  } // SelectSlot

  /**
   * Takes no arguments and returns every slot in the reply, read through i_SlotSeq_tHelper.
   */
  public i_Slot_t[] SelectAllSlots () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllSlots", true);
                $in = _invoke ($out);
                i_Slot_t[] $result = com.telrazo.appliance.ssm.i_SlotSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllSlots ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllSlots

  /**
   * Sends the library name, then the slot type through i_Type_tHelper, and returns one slot
   * struct.
   */
  public i_Slot_t SelectNextFreeSlot (String libraryName, int slotType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectNextFreeSlot", true);
                $out.write_string (libraryName);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, slotType);
                $in = _invoke ($out);
                i_Slot_t $result = com.telrazo.appliance.ssm.i_Slot_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectNextFreeSlot (libraryName, slotType);
            } finally {
                _releaseReply ($in);
            }
  } // SelectNextFreeSlot

  /**
   * The body is only the library name, and the reply is one slot struct.
   */
  public i_Slot_t SelectFirstBadBarcodeSlot (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectFirstBadBarcodeSlot", true);
                $out.write_string (libraryName);
                $in = _invoke ($out);
                i_Slot_t $result = com.telrazo.appliance.ssm.i_Slot_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectFirstBadBarcodeSlot (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectFirstBadBarcodeSlot

  /**
   * The status goes through i_Status_tHelper, and the result is an array read with the same
   * i_SlotSeq_tHelper as SelectAllSlots.
   */
  public i_Slot_t[] SelectSlotsByStatus (int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectSlotsByStatus", true);
                com.telrazo.appliance.ssm.i_Status_tHelper.write ($out, status);
                $in = _invoke ($out);
                i_Slot_t[] $result = com.telrazo.appliance.ssm.i_SlotSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectSlotsByStatus (status);
            } finally {
                _releaseReply ($in);
            }
  } // SelectSlotsByStatus

  /**
   * Sends two strings, pool name then partition name, and returns one pool struct.
   */
  public i_MediaPool_t SelectMediaPool (String poolName, String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaPool", true);
                $out.write_string (poolName);
                $out.write_string (partName);
                $in = _invoke ($out);
                i_MediaPool_t $result = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaPool (poolName, partName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaPool

  /**
   * Sends the pool UUID as a plain string and returns one pool struct.
   */
  public i_MediaPool_t SelectMediaPoolbyUUID (String poolUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaPoolbyUUID", true);
                $out.write_string (poolUuid);
                $in = _invoke ($out);
                i_MediaPool_t $result = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaPoolbyUUID (poolUuid);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaPoolbyUUID

  /**
   * The type goes out through i_Type_tHelper, and an array comes back through
   * i_MediaPoolSeq_tHelper.
   */
  public i_MediaPool_t[] SelectMediaPoolByType (int poolType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaPoolByType", true);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, poolType);
                $in = _invoke ($out);
                i_MediaPool_t[] $result = com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaPoolByType (poolType);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaPoolByType

  /**
   * Sends the partition name and returns a pool array read by the same sequence helper as
   * SelectMediaPoolByType.
   */
  public i_MediaPool_t[] SelectMediaPoolByPartition (String partName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaPoolByPartition", true);
                $out.write_string (partName);
                $in = _invoke ($out);
                i_MediaPool_t[] $result = com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaPoolByPartition (partName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaPoolByPartition

  /**
   * Sends the key through i_DBKey_tHelper and returns a single pool struct.
   */
  public i_MediaPool_t SelectMediaPoolByKey (int pool_key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaPoolByKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, pool_key);
                $in = _invoke ($out);
                i_MediaPool_t $result = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaPoolByKey (pool_key);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaPoolByKey

  /**
   * Takes no arguments and returns the pool array from the reply.
   */
  public i_MediaPool_t[] SelectAllMediaPools () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMediaPools", true);
                $in = _invoke ($out);
                i_MediaPool_t[] $result = com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMediaPools ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMediaPools

  /**
   * Takes no arguments and reads the magazine array through i_MediaMagazineList_tHelper.
   */
  public i_MediaMagazine_t[] ListAllMagazines () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListAllMagazines", true);
                $in = _invoke ($out);
                i_MediaMagazine_t[] $result = com.telrazo.appliance.ssm.i_MediaMagazineList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ListAllMagazines ();
            } finally {
                _releaseReply ($in);
            }
  } // ListAllMagazines

  /**
   * Sends the barcode and decodes one i_Medium_t.
   */
  public i_Medium_t SelectMedium (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMedium", true);
                $out.write_string (barcode);
                $in = _invoke ($out);
                i_Medium_t $result = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMedium (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMedium

  /**
   * Sends the drive name and returns one medium struct.
   */
  public i_Medium_t SelectMediumByDrive (String driveName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumByDrive", true);
                $out.write_string (driveName);
                $in = _invoke ($out);
                i_Medium_t $result = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumByDrive (driveName);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumByDrive

  /**
   * The argument is an array of medium volume structs written through i_MediumVolSeq_tHelper, and
   * the reply is a single medium.
   */
  public i_Medium_t SelectMediumByVolList (i_MediumVol_t[] volumes) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumByVolList", true);
                com.telrazo.appliance.ssm.i_MediumVolSeq_tHelper.write ($out, volumes);
                $in = _invoke ($out);
                i_Medium_t $result = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumByVolList (volumes);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumByVolList

  /**
   * Sends the key through i_DBKey_tHelper and returns one medium.
   */
  public i_Medium_t SelectMediumByKey (int mediumKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumByKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, mediumKey);
                $in = _invoke ($out);
                i_Medium_t $result = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumByKey (mediumKey);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumByKey

  /**
   * Sends the media set key through i_DBKey_tHelper and returns a medium array through
   * i_MediumSeq_tHelper.
   */
  public i_Medium_t[] SelectMediumByMediaSetKey (int mediaSetKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumByMediaSetKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, mediaSetKey);
                $in = _invoke ($out);
                i_Medium_t[] $result = com.telrazo.appliance.ssm.i_MediumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumByMediaSetKey (mediaSetKey);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumByMediaSetKey

  /**
   * The int argument is written through i_DBKey_tHelper, and nothing is returned.
   */
  public void ForceCloseMedia (int habsm_id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ForceCloseMedia", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, habsm_id);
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
                ForceCloseMedia (habsm_id);
            } finally {
                _releaseReply ($in);
            }
  } // ForceCloseMedia

  /**
   * Sends the pool key through i_DBKey_tHelper and returns a medium array.
   */
  public i_Medium_t[] SelectMediumByPool (int poolKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumByPool", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, poolKey);
                $in = _invoke ($out);
                i_Medium_t[] $result = com.telrazo.appliance.ssm.i_MediumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumByPool (poolKey);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumByPool

  /**
   * Sends the serial number string and returns one medium.
   */
  public i_Medium_t SelectMediumBySerialNo (String serialNo) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumBySerialNo", true);
                $out.write_string (serialNo);
                $in = _invoke ($out);
                i_Medium_t $result = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumBySerialNo (serialNo);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumBySerialNo

  /**
   * Sends a whole medium struct and decodes an i_MediaLocation_t from the reply. The medium
   * argument is in only.
   */
  public i_MediaLocation_t GetMediaLocation (i_Medium_t medium) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaLocation", true);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium);
                $in = _invoke ($out);
                i_MediaLocation_t $result = com.telrazo.appliance.ssm.i_MediaLocation_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMediaLocation (medium);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaLocation

  /**
   * Takes no arguments and reads a medium array with i_MediumSeq_tHelper.
   */
  public i_Medium_t[] SelectAllMedia () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMedia", true);
                $in = _invoke ($out);
                i_Medium_t[] $result = com.telrazo.appliance.ssm.i_MediumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMedia ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMedia

  /**
   * Same reply shape as SelectAllMedia. Any ordering of the array comes from the server, because
   * the stub reads elements in the order they arrive.
   */
  public i_Medium_t[] SelectAllMediaOrderedBySet () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMediaOrderedBySet", true);
                $in = _invoke ($out);
                i_Medium_t[] $result = com.telrazo.appliance.ssm.i_MediumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMediaOrderedBySet ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMediaOrderedBySet

  /**
   * Sends the library string and returns a medium array.
   */
  public i_Medium_t[] SelectAllIOMagMedia (String libraryWWN) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllIOMagMedia", true);
                $out.write_string (libraryWWN);
                $in = _invoke ($out);
                i_Medium_t[] $result = com.telrazo.appliance.ssm.i_MediumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllIOMagMedia (libraryWWN);
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllIOMagMedia

  /**
   * Sends the set number through i_Index_tHelper, and the unsigned long reply becomes an int,
   * negative above 2147483647.
   */
  public int GetMediaSetSize (int set_number) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaSetSize", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, set_number);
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
                return GetMediaSetSize (set_number);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaSetSize

  /**
   * Returns a completion status enum and sets the out string mediumId. Nothing from mediumId is
   * sent, and the enum is read before the string because that is the reply order.
   */
  public i_CompletionStatus_e GetOMMCandidate (String poolId, org.omg.CORBA.StringHolder mediumId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCandidate", true);
                $out.write_string (poolId);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                // mediumId is assigned only on a normal reply, and only after the status enum has
                // been decoded.
                mediumId.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetOMMCandidate (poolId, mediumId);
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCandidate

  /**
   * Like GetOMMCandidate, but the out parameter is a StringListHolder filled through
   * StringListHelper after the status enum.
   */
  public i_CompletionStatus_e GetOMMCandidates (String poolId, StringListHolder mediaIds) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCandidates", true);
                $out.write_string (poolId);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                mediaIds.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetOMMCandidates (poolId, mediaIds);
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCandidates

  /**
   * There is no request body; the only reply content is the out string list, which replaces
   * mediaIds.value.
   */
  public void GetOfflineCandidates (StringListHolder mediaIds) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOfflineCandidates", true);
                $in = _invoke ($out);
                mediaIds.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetOfflineCandidates (mediaIds);
            } finally {
                _releaseReply ($in);
            }
  } // GetOfflineCandidates

  /**
   * Sends the pool name and reads an unsigned long count into an int.
   */
  public int GetOMMCandidateCount (String mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCandidateCount", true);
                $out.write_string (mediaPool);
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
                return GetOMMCandidateCount (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCandidateCount

  /**
   * openOMMMedia is inout: its current struct is sent after poolId, and the reply gives the status
   * enum first and then the replacement struct. The holder's value must be set before the call,
   * because it is written to the request.
   */
  public i_CompletionStatus_e GetOpenOMMCandidate (String poolId, i_Medium_tHolder openOMMMedia) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOpenOMMCandidate", true);
                $out.write_string (poolId);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, openOMMMedia.value);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                // The holder is replaced only after the status enum has been read successfully.
                openOMMMedia.value = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetOpenOMMCandidate (poolId, openOMMMedia);
            } finally {
                _releaseReply ($in);
            }
  } // GetOpenOMMCandidate

  /**
   * Sends the pool name and returns an unsigned count in an int.
   */
  public int GetOpenOMMCandidateCount (String mediaPool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOpenOMMCandidateCount", true);
                $out.write_string (mediaPool);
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
                return GetOpenOMMCandidateCount (mediaPool);
            } finally {
                _releaseReply ($in);
            }
  } // GetOpenOMMCandidateCount

  /**
   * Two out ints: count is read through i_Count_tHelper, then setNumber through i_Index_tHelper,
   * in that order. Neither holder's value is sent, and both holders must be non-null.
   */
  public void GetHighestSetOMMCount (String mediaPool, org.omg.CORBA.IntHolder count, org.omg.CORBA.IntHolder setNumber) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetHighestSetOMMCount", true);
                $out.write_string (mediaPool);
                $in = _invoke ($out);
                count.value = com.telrazo.appliance.ssm.i_Count_tHelper.read ($in);
                setNumber.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetHighestSetOMMCount (mediaPool, count, setNumber);
            } finally {
                _releaseReply ($in);
            }
  } // GetHighestSetOMMCount

  /**
   * Takes no arguments and decodes one medium struct.
   */
  public i_Medium_t GetCleaningCandidate () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCleaningCandidate", true);
                $in = _invoke ($out);
                i_Medium_t $result = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetCleaningCandidate ();
            } finally {
                _releaseReply ($in);
            }
  } // GetCleaningCandidate

  /**
   * Takes no arguments and returns an unsigned long count as an int.
   */
  public int GetCleaningCandidateCount () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCleaningCandidateCount", true);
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
                return GetCleaningCandidateCount ();
            } finally {
                _releaseReply ($in);
            }
  } // GetCleaningCandidateCount

  /**
   * Same as GetCleaningCandidateCount but scoped by the library string it sends.
   */
  public int GetCleaningCandidateCountForLib (String libraryId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCleaningCandidateCountForLib", true);
                $out.write_string (libraryId);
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
                return GetCleaningCandidateCountForLib (libraryId);
            } finally {
                _releaseReply ($in);
            }
  } // GetCleaningCandidateCountForLib

  /**
   * Sends two strings, volId then volSerNo, and returns the reply's boolean.
   */
  public boolean BarcodeIsDuplicate (String volId, String volSerNo) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BarcodeIsDuplicate", true);
                $out.write_string (volId);
                $out.write_string (volSerNo);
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
                return BarcodeIsDuplicate (volId, volSerNo);
            } finally {
                _releaseReply ($in);
            }
  } // BarcodeIsDuplicate

  /**
   * mediaInfo is inout: its struct is sent after libraryId, and the reply's struct replaces it
   * after the status enum has been read.
   */
  public i_CompletionStatus_e GetMisplacedMedium (String libraryId, i_Medium_tHolder mediaInfo) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMisplacedMedium", true);
                $out.write_string (libraryId);
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, mediaInfo.value);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                mediaInfo.value = com.telrazo.appliance.ssm.i_Medium_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMisplacedMedium (libraryId, mediaInfo);
            } finally {
                _releaseReply ($in);
            }
  } // GetMisplacedMedium

  /**
   * Sends the volume ID string, then used through i_Index_tHelper, and returns one medium volume.
   */
  public i_MediumVol_t SelectMediumVol (String volumeId, int used) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumVol", true);
                $out.write_string (volumeId);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, used);
                $in = _invoke ($out);
                i_MediumVol_t $result = com.telrazo.appliance.ssm.i_MediumVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumVol (volumeId, used);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumVol

  /**
   * Same reply shape as SelectMediumVol, but the int volumeId goes through i_DBKey_tHelper instead
   * of being sent as a string.
   */
  public i_MediumVol_t SelectMediumVolByKey (int volumeId, int used) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumVolByKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, volumeId);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, used);
                $in = _invoke ($out);
                i_MediumVol_t $result = com.telrazo.appliance.ssm.i_MediumVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumVolByKey (volumeId, used);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumVolByKey

  /**
   * Sends the UUID as a plain string and decodes one i_MediumVol_t.
   */
  public i_MediumVol_t SelectMediumVolByUUID (String uuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumVolByUUID", true);
                $out.write_string (uuid);
                $in = _invoke ($out);
                i_MediumVol_t $result = com.telrazo.appliance.ssm.i_MediumVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumVolByUUID (uuid);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumVolByUUID

  /**
   * Sends one string and returns one medium volume.
   */
  public i_MediumVol_t SelectMediumVolByUdoId (String driveGuId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediumVolByUdoId", true);
                $out.write_string (driveGuId);
                $in = _invoke ($out);
                i_MediumVol_t $result = com.telrazo.appliance.ssm.i_MediumVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediumVolByUdoId (driveGuId);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediumVolByUdoId

  /**
   * Takes no arguments and returns every medium volume in the reply through
   * i_MediumVolSeq_tHelper.
   */
  public i_MediumVol_t[] SelectAllMediumVol () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMediumVol", true);
                $in = _invoke ($out);
                i_MediumVol_t[] $result = com.telrazo.appliance.ssm.i_MediumVolSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMediumVol ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMediumVol

  /**
   * Sends the barcode and returns a medium volume array.
   */
  public i_MediumVol_t[] SelectAllMediumVolByBarcode (String barCode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMediumVolByBarcode", true);
                $out.write_string (barCode);
                $in = _invoke ($out);
                i_MediumVol_t[] $result = com.telrazo.appliance.ssm.i_MediumVolSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMediumVolByBarcode (barCode);
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMediumVolByBarcode

  /**
   * The reply is a sequence of sequences read by i_MediumSeqByVol_tHelper into a two-dimensional
   * array. Inner arrays need not share a length.
   */
  public i_MediumVol_t[][] SelectAllMediumVolByPart (String partUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMediumVolByPart", true);
                $out.write_string (partUuid);
                $in = _invoke ($out);
                i_MediumVol_t[][] $result = com.telrazo.appliance.ssm.i_MediumSeqByVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMediumVolByPart (partUuid);
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMediumVolByPart

  /**
   * Sends the medium ID and returns the reply's boolean.
   */
  public boolean IsSomeVolumeUsed (String mediumId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsSomeVolumeUsed", true);
                $out.write_string (mediumId);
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
                return IsSomeVolumeUsed (mediumId);
            } finally {
                _releaseReply ($in);
            }
  } // IsSomeVolumeUsed

  /**
   * Same nested-array reply as SelectAllMediumVolByPart, selected by the partition UUID string.
   */
  public i_MediumVol_t[][] SelectAllUnrecoveredMedVol (String partUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllUnrecoveredMedVol", true);
                $out.write_string (partUuid);
                $in = _invoke ($out);
                i_MediumVol_t[][] $result = com.telrazo.appliance.ssm.i_MediumSeqByVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllUnrecoveredMedVol (partUuid);
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllUnrecoveredMedVol

  /**
   * The UUID goes through i_UUID_tHelper, unlike the plain-string UUIDs of SelectPartitionByUUID.
   */
  public void SetRecoveryFlag (String partUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetRecoveryFlag", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, partUuid);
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
                SetRecoveryFlag (partUuid);
            } finally {
                _releaseReply ($in);
            }
  } // SetRecoveryFlag

  /**
   * Same UUID-helper body as SetRecoveryFlag.
   */
  public void ClearRecoveryFlag (String partUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ClearRecoveryFlag", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, partUuid);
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
                ClearRecoveryFlag (partUuid);
            } finally {
                _releaseReply ($in);
            }
  } // ClearRecoveryFlag

  /**
   * Takes no arguments and returns a two-dimensional medium volume array through
   * i_MediumSeqByVol_tHelper.
   */
  public i_MediumVol_t[][] GetAllResyncCandidates () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllResyncCandidates", true);
                $in = _invoke ($out);
                i_MediumVol_t[][] $result = com.telrazo.appliance.ssm.i_MediumSeqByVol_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAllResyncCandidates ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllResyncCandidates

  /**
   * Takes no arguments and reads an unsigned long into an int.
   */
  public int GetCloudResyncCount () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCloudResyncCount", true);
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
                return GetCloudResyncCount ();
            } finally {
                _releaseReply ($in);
            }
  } // GetCloudResyncCount

  /**
   * Sends the partition UUID through i_UUID_tHelper, and two out string lists come back: barcodes
   * first, then setKeys. Neither holder's value is sent.
   */
  public void GetCloudResyncCandidates (String partitionUuid, StringListHolder barcodes, StringListHolder setKeys) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCloudResyncCandidates", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, partitionUuid);
                $in = _invoke ($out);
                barcodes.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                setKeys.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetCloudResyncCandidates (partitionUuid, barcodes, setKeys);
            } finally {
                _releaseReply ($in);
            }
  } // GetCloudResyncCandidates

  /**
   * Sends the UUID through i_UUID_tHelper, then the setKey string, then two raw booleans in
   * declared order.
   */
  public void ClearCloudResync (String partitionUuid, String setKey, boolean removeMediaSet, boolean removeMediaVols) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ClearCloudResync", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, partitionUuid);
                $out.write_string (setKey);
                $out.write_boolean (removeMediaSet);
                $out.write_boolean (removeMediaVols);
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
                ClearCloudResync (partitionUuid, setKey, removeMediaSet, removeMediaVols);
            } finally {
                _releaseReply ($in);
            }
  } // ClearCloudResync

  /**
   * Sends the partition UUID as a plain string and returns a medium array.
   */
  public i_Medium_t[] GetMediaPendingForResync (String partitionUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaPendingForResync", true);
                $out.write_string (partitionUuid);
                $in = _invoke ($out);
                i_Medium_t[] $result = com.telrazo.appliance.ssm.i_MediumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMediaPendingForResync (partitionUuid);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaPendingForResync

  /**
   * Takes no arguments and returns no result.
   */
  public void RefreshAllPartRecoveryStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RefreshAllPartRecoveryStatus", true);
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
                RefreshAllPartRecoveryStatus ();
            } finally {
                _releaseReply ($in);
            }
  } // RefreshAllPartRecoveryStatus

  /**
   * Sends the partition UUID string, then the rebuild flag as a raw boolean.
   */
  public void MarkFSCRebuildFromMedia (String partUuid, boolean rebuild) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkFSCRebuildFromMedia", true);
                $out.write_string (partUuid);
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
                MarkFSCRebuildFromMedia (partUuid, rebuild);
            } finally {
                _releaseReply ($in);
            }
  } // MarkFSCRebuildFromMedia

  /**
   * The body is only the partition UUID string.
   */
  public void ExitPartRecovery (String partUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExitPartRecovery", true);
                $out.write_string (partUuid);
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
                ExitPartRecovery (partUuid);
            } finally {
                _releaseReply ($in);
            }
  } // ExitPartRecovery

  /**
   * Takes no arguments and reads an i_JobParams array through i_JobParamsSeq_tHelper.
   */
  public i_JobParams[] GetAllJobs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllJobs", true);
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
                return GetAllJobs ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllJobs

  /**
   * Returns an array, not a single job, read by the same helper as GetAllJobs. The job ID is sent
   * through i_JobID_tHelper.
   */
  public i_JobParams[] GetJob (long jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetJob", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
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
                return GetJob (jobId);
            } finally {
                _releaseReply ($in);
            }
  } // GetJob

  /**
   * Sends the barcode and returns an i_JobParams array.
   */
  public i_JobParams[] GetJobByMedium (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetJobByMedium", true);
                $out.write_string (barcode);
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
                return GetJobByMedium (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // GetJobByMedium

  /**
   * Sends the whole library struct, in only.
   */
  public void StartLA (i_Library_t library) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StartLA", true);
                com.telrazo.appliance.ssm.i_Library_tHelper.write ($out, library);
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
                StartLA (library);
            } finally {
                _releaseReply ($in);
            }
  } // StartLA

  /**
   * Same body as StartLA under the StopLA operation name.
   */
  public void StopLA (i_Library_t library) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StopLA", true);
                com.telrazo.appliance.ssm.i_Library_tHelper.write ($out, library);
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
                StopLA (library);
            } finally {
                _releaseReply ($in);
            }
  } // StopLA

  /**
   * The reply carries an object reference decoded by i_LibraryAgentHelper. The returned
   * i_LibraryAgent is a reference for later remote calls, not a copy of data.
   */
  public i_LibraryAgent GetLA (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLA", true);
                $out.write_string (libraryName);
                $in = _invoke ($out);
                i_LibraryAgent $result = com.telrazo.appliance.ssm.i_LibraryAgentHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLA (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // GetLA

  /**
   * The body is only the library_id string.
   */
  public void ReconfigureLibrary (String library_id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReconfigureLibrary", true);
                $out.write_string (library_id);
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
                ReconfigureLibrary (library_id);
            } finally {
                _releaseReply ($in);
            }
  } // ReconfigureLibrary

  /**
   * jobId goes through i_JobID_tHelper, and IronManStatus is written as a raw signed IDL long.
   */
  public void SetPriorityModifier (long jobId, int IronManStatus) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPriorityModifier", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
                $out.write_long (IronManStatus);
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
                SetPriorityModifier (jobId, IronManStatus);
            } finally {
                _releaseReply ($in);
            }
  } // SetPriorityModifier

  /**
   * Same job ID helper as SetPriorityModifier, but the second int goes through i_Index_tHelper
   * rather than write_long.
   */
  public void SetPhase (long jobId, int IronManPhase) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPhase", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, IronManPhase);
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
                SetPhase (jobId, IronManPhase);
            } finally {
                _releaseReply ($in);
            }
  } // SetPhase

  /**
   * Sends the pool name and returns an i_PoolInfo_t array through i_PoolInfoSeq_tHelper.
   */
  public i_PoolInfo_t[] PoolInfo (String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PoolInfo", true);
                $out.write_string (poolName);
                $in = _invoke ($out);
                i_PoolInfo_t[] $result = com.telrazo.appliance.ssm.i_PoolInfoSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return PoolInfo (poolName);
            } finally {
                _releaseReply ($in);
            }
  } // PoolInfo

  /**
   * Passes an object reference to the server through i_BackEndAgentHelper, followed by id through
   * i_Count_tHelper.
   */
  public void RegisterDaemon (i_BackEndAgent agent, int id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RegisterDaemon", true);
                com.telrazo.appliance.ssm.i_BackEndAgentHelper.write ($out, agent);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, id);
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
                RegisterDaemon (agent, id);
            } finally {
                _releaseReply ($in);
            }
  } // RegisterDaemon

  /**
   * Declares no user exception, so every ApplicationException becomes MARSHAL. Five arguments go
   * out in order (binary enum, host string, job, jobParams, handle through i_Count_tHelper), and
   * an i_BackEndAgent object reference comes back.
   */
  public i_BackEndAgent ReserveDaemon (i_Binaries_e binary, String hostName, i_Job job, i_JobParams jobParams, int handle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReserveDaemon", true);
                com.telrazo.appliance.ssm.i_Binaries_eHelper.write ($out, binary);
                $out.write_string (hostName);
                com.telrazo.appliance.ssm.i_JobHelper.write ($out, job);
                com.telrazo.appliance.ssm.i_JobParamsHelper.write ($out, jobParams);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, handle);
                $in = _invoke ($out);
                i_BackEndAgent $result = com.telrazo.appliance.ssm.i_BackEndAgentHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReserveDaemon (binary, hostName, job, jobParams, handle);
            } finally {
                _releaseReply ($in);
            }
  } // ReserveDaemon

  /**
   * Declares no user exception. Sends the binary enum, the job ID through i_JobID_tHelper, and the
   * handle through i_Count_tHelper, the same helper ReserveDaemon uses for its handle.
   */
  public void ReleaseDaemon (i_Binaries_e binary, long jobId, int handle)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseDaemon", true);
                com.telrazo.appliance.ssm.i_Binaries_eHelper.write ($out, binary);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, jobId);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, handle);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                ReleaseDaemon (binary, jobId, handle);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseDaemon

  /**
   * Sends a slot struct and returns the reply's boolean.
   */
  public boolean SlotEmpty (i_Slot_t slot) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SlotEmpty", true);
                com.telrazo.appliance.ssm.i_Slot_tHelper.write ($out, slot);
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
                return SlotEmpty (slot);
            } finally {
                _releaseReply ($in);
            }
  } // SlotEmpty

  /**
   * Takes no arguments and returns no result.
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
   * Sends the status through i_Status_tHelper.
   */
  public void SetBackupStatus (int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetBackupStatus", true);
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
                SetBackupStatus (status);
            } finally {
                _releaseReply ($in);
            }
  } // SetBackupStatus

  /**
   * Sends one i_HWOperation_t struct, in only.
   */
  public void ReportHWOperation (i_HWOperation_t hwOperation) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReportHWOperation", true);
                com.telrazo.appliance.ssm.i_HWOperation_tHelper.write ($out, hwOperation);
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
                ReportHWOperation (hwOperation);
            } finally {
                _releaseReply ($in);
            }
  } // ReportHWOperation

  /**
   * The body is only the drive string.
   */
  public void ClearErrorByDrive (String DriveWwn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ClearErrorByDrive", true);
                $out.write_string (DriveWwn);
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
                ClearErrorByDrive (DriveWwn);
            } finally {
                _releaseReply ($in);
            }
  } // ClearErrorByDrive

  /**
   * Sends the drive string and returns an i_HWOperation_t array through i_HWOperationSeq_tHelper.
   */
  public i_HWOperation_t[] GetErrorByDrive (String DriveWwn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetErrorByDrive", true);
                $out.write_string (DriveWwn);
                $in = _invoke ($out);
                i_HWOperation_t[] $result = com.telrazo.appliance.ssm.i_HWOperationSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetErrorByDrive (DriveWwn);
            } finally {
                _releaseReply ($in);
            }
  } // GetErrorByDrive

  /**
   * Same reply helper as GetErrorByDrive; the request carries the medium ID instead.
   */
  public i_HWOperation_t[] GetErrorByMedium (String MediumId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetErrorByMedium", true);
                $out.write_string (MediumId);
                $in = _invoke ($out);
                i_HWOperation_t[] $result = com.telrazo.appliance.ssm.i_HWOperationSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetErrorByMedium (MediumId);
            } finally {
                _releaseReply ($in);
            }
  } // GetErrorByMedium

  /**
   * Both types are written through i_DBKey_tHelper, media type first, and the method returns the
   * reply's boolean.
   */
  public boolean CheckMedDriveCombValid (int MediaType, int DriveType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckMedDriveCombValid", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, MediaType);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, DriveType);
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
                return CheckMedDriveCombValid (MediaType, DriveType);
            } finally {
                _releaseReply ($in);
            }
  } // CheckMedDriveCombValid

  /**
   * Declares no user exception and takes no arguments. The unsigned long reply is read into an
   * int, negative above 2147483647.
   */
  public int ReserveNextMediaSeqNumber ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReserveNextMediaSeqNumber", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReserveNextMediaSeqNumber ();
            } finally {
                _releaseReply ($in);
            }
  } // ReserveNextMediaSeqNumber

  /**
   * Takes no arguments and reads an i_MedSeqNum_t array through i_MedSeqNumSeq_tHelper.
   */
  public i_MedSeqNum_t[] GetSkippedMedSeqList () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSkippedMedSeqList", true);
                $in = _invoke ($out);
                i_MedSeqNum_t[] $result = com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetSkippedMedSeqList ();
            } finally {
                _releaseReply ($in);
            }
  } // GetSkippedMedSeqList

  /**
   * Takes no arguments and returns an unsigned long as an int.
   */
  public int CorrectCloseTimes () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CorrectCloseTimes", true);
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
                return CorrectCloseTimes ();
            } finally {
                _releaseReply ($in);
            }
  } // CorrectCloseTimes

  /**
   * Same reply shape as CorrectCloseTimes.
   */
  public int CloseOldGenMedia () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CloseOldGenMedia", true);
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
                return CloseOldGenMedia ();
            } finally {
                _releaseReply ($in);
            }
  } // CloseOldGenMedia

  /**
   * Unlike the other counters, the reply is read with read_long, a signed IDL long. A negative
   * value here is a genuine negative number, not a wrapped unsigned one.
   */
  public int GetMaxBackupedSeqNum () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMaxBackupedSeqNum", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMaxBackupedSeqNum ();
            } finally {
                _releaseReply ($in);
            }
  } // GetMaxBackupedSeqNum

  /**
   * Takes no arguments and returns the reply's boolean.
   */
  public boolean IsPoolPerLibraryOn () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsPoolPerLibraryOn", true);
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
                return IsPoolPerLibraryOn ();
            } finally {
                _releaseReply ($in);
            }
  } // IsPoolPerLibraryOn

  /**
   * Sends an i_LibId_t struct through its helper and returns a boolean.
   */
  public boolean IsMasterLibrary (i_LibId_t libraryId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsMasterLibrary", true);
                com.telrazo.appliance.ssm.i_LibId_tHelper.write ($out, libraryId);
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
                return IsMasterLibrary (libraryId);
            } finally {
                _releaseReply ($in);
            }
  } // IsMasterLibrary

  /**
   * Same request and reply shape as IsMasterLibrary.
   */
  public boolean IsSlaveLibrary (i_LibId_t libraryId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsSlaveLibrary", true);
                com.telrazo.appliance.ssm.i_LibId_tHelper.write ($out, libraryId);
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
                return IsSlaveLibrary (libraryId);
            } finally {
                _releaseReply ($in);
            }
  } // IsSlaveLibrary

  /**
   * Takes no arguments and returns the reply's boolean.
   */
  public boolean IsInventoryActive () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsInventoryActive", true);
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
                return IsInventoryActive ();
            } finally {
                _releaseReply ($in);
            }
  } // IsInventoryActive

  /**
   * seconds goes through i_Count_tHelper and interval through i_UInt32_tHelper; the unsigned long
   * result becomes an int. The call is two-way, so the calling thread stays in _invoke until the
   * server replies.
   */
  public int WaitInventoryComplete (int seconds, int interval) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("WaitInventoryComplete", true);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, seconds);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, interval);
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
                return WaitInventoryComplete (seconds, interval);
            } finally {
                _releaseReply ($in);
            }
  } // WaitInventoryComplete

  /**
   * Declares no user exception. keyItem is inout: its value is sent after the UUID and replaced
   * from the reply, so it must be set before the call.
   */
  public void GetUdoGuardKeyItemUUID (String mediaUuid, i_ugKeyItem_tHolder keyItem)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetUdoGuardKeyItemUUID", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, mediaUuid);
                com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.write ($out, keyItem.value);
                $in = _invoke ($out);
                keyItem.value = com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetUdoGuardKeyItemUUID (mediaUuid, keyItem);
            } finally {
                _releaseReply ($in);
            }
  } // GetUdoGuardKeyItemUUID

  /**
   * Same inout handling as GetUdoGuardKeyItemUUID, with number written through i_Count_tHelper in
   * place of the UUID.
   */
  public void GetUdoGuardKeyItemNumber (int number, i_ugKeyItem_tHolder keyItem)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetUdoGuardKeyItemNumber", true);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, number);
                com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.write ($out, keyItem.value);
                $in = _invoke ($out);
                keyItem.value = com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetUdoGuardKeyItemNumber (number, keyItem);
            } finally {
                _releaseReply ($in);
            }
  } // GetUdoGuardKeyItemNumber

  /**
   * Takes no arguments and declares no user exception; the unsigned long count is read into an
   * int.
   */
  public int GetNumUdoGuardKeys ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNumUdoGuardKeys", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNumUdoGuardKeys ();
            } finally {
                _releaseReply ($in);
            }
  } // GetNumUdoGuardKeys

  /**
   * Sends one key struct, in only, and declares no user exception.
   */
  public void SetUdoGuardResyncKey (i_ugKeyItem_t keyItem)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetUdoGuardResyncKey", true);
                com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.write ($out, keyItem);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetUdoGuardResyncKey (keyItem);
            } finally {
                _releaseReply ($in);
            }
  } // SetUdoGuardResyncKey

  /**
   * Same inout shape as GetUdoGuardKeyItemNumber: number through i_Count_tHelper, then the
   * holder's struct, which is replaced from the reply.
   */
  public void GetUdoGuardResyncKeyByNum (int number, i_ugKeyItem_tHolder keyItem)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetUdoGuardResyncKeyByNum", true);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, number);
                com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.write ($out, keyItem.value);
                $in = _invoke ($out);
                keyItem.value = com.telrazo.appliance.ssm.i_ugKeyItem_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetUdoGuardResyncKeyByNum (number, keyItem);
            } finally {
                _releaseReply ($in);
            }
  } // GetUdoGuardResyncKeyByNum

  /**
   * Takes no arguments and declares no user exception; returns an unsigned count as an int.
   */
  public int GetNumResyncedKeys ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNumResyncedKeys", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNumResyncedKeys ();
            } finally {
                _releaseReply ($in);
            }
  } // GetNumResyncedKeys

  /**
   * key goes through i_UInt32_tHelper, and crc follows as a plain string.
   */
  public void HandleUdoGuardChecksum (int key, String crc) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("HandleUdoGuardChecksum", true);
                com.telrazo.appliance.ssm.i_UInt32_tHelper.write ($out, key);
                $out.write_string (crc);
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
                HandleUdoGuardChecksum (key, crc);
            } finally {
                _releaseReply ($in);
            }
  } // HandleUdoGuardChecksum

  /**
   * Declares no user exception; the body is only the string argument.
   */
  public void CreateResyncPartitionKey (String mediaPuuid)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CreateResyncPartitionKey", true);
                $out.write_string (mediaPuuid);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                CreateResyncPartitionKey (mediaPuuid);
            } finally {
                _releaseReply ($in);
            }
  } // CreateResyncPartitionKey

  /**
   * Six positional arguments with mixed helpers: the location enum, libKey through
   * i_Status_tHelper, and volumeId, mediaSetKey, useCase and maxEntries through i_Time_tHelper.
   * The reply is an i_MediaInfo_t array read through i_MediaInfo_v_tHelper.
   */
  public i_MediaInfo_t[] NamespaceSearch (i_MediaLocation_e location, int libKey, int volumeId, int mediaSetKey, int useCase, int maxEntries) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("NamespaceSearch", true);
                com.telrazo.appliance.ssm.i_MediaLocation_eHelper.write ($out, location);
                com.telrazo.appliance.ssm.i_Status_tHelper.write ($out, libKey);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, volumeId);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, mediaSetKey);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, useCase);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, maxEntries);
                $in = _invoke ($out);
                i_MediaInfo_t[] $result = com.telrazo.appliance.ssm.i_MediaInfo_v_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return NamespaceSearch (location, libKey, volumeId, mediaSetKey, useCase, maxEntries);
            } finally {
                _releaseReply ($in);
            }
  } // NamespaceSearch

  /**
   * Sends one string and returns an exclusion array through i_MigExclusionList_tHelper.
   */
  public i_MigExclusion_t[] SelectMigExclusionByPartitionUuid (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMigExclusionByPartitionUuid", true);
                $out.write_string (name);
                $in = _invoke ($out);
                i_MigExclusion_t[] $result = com.telrazo.appliance.ssm.i_MigExclusionList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMigExclusionByPartitionUuid (name);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMigExclusionByPartitionUuid

  /**
   * Sends one exclusion struct and returns the reply's boolean.
   */
  public boolean AddMigExclusion (i_MigExclusion_t exclusionEntry) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMigExclusion", true);
                com.telrazo.appliance.ssm.i_MigExclusion_tHelper.write ($out, exclusionEntry);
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
                return AddMigExclusion (exclusionEntry);
            } finally {
                _releaseReply ($in);
            }
  } // AddMigExclusion

  /**
   * Same request and reply shape as AddMigExclusion.
   */
  public boolean UpdateMigExclusion (i_MigExclusion_t exclusionEntry) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMigExclusion", true);
                com.telrazo.appliance.ssm.i_MigExclusion_tHelper.write ($out, exclusionEntry);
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
                return UpdateMigExclusion (exclusionEntry);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMigExclusion

  /**
   * The key goes through i_Index_tHelper, and the reply is a boolean.
   */
  public boolean RemoveMigExclusion (int exclusionKey) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveMigExclusion", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, exclusionKey);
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
                return RemoveMigExclusion (exclusionKey);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveMigExclusion

  /**
   * Takes no arguments and returns no result.
   */
  public void InitialiseBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InitialiseBackgroundRecall", true);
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
                InitialiseBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // InitialiseBackgroundRecall

  /**
   * Returns a boolean and fills two out ints: the boolean first, then tapeDriverId through
   * i_DBKey_tHelper, then slot through i_Index_tHelper. Neither holder's value is sent.
   */
  public boolean ReserveBckgrndRecallResource (String libLibraryId, org.omg.CORBA.IntHolder tapeDriverId, org.omg.CORBA.IntHolder slot) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReserveBckgrndRecallResource", true);
                $out.write_string (libLibraryId);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                tapeDriverId.value = com.telrazo.appliance.ssm.i_DBKey_tHelper.read ($in);
                slot.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReserveBckgrndRecallResource (libLibraryId, tapeDriverId, slot);
            } finally {
                _releaseReply ($in);
            }
  } // ReserveBckgrndRecallResource

  /**
   * Sends the library string, then the driver ID through i_DBKey_tHelper, matching the helper the
   * reserve call reads it with.
   */
  public void ReleaseBckgrndRecallResource (String libLibraryId, int tapeDriverId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseBckgrndRecallResource", true);
                $out.write_string (libLibraryId);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, tapeDriverId);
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
                ReleaseBckgrndRecallResource (libLibraryId, tapeDriverId);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseBckgrndRecallResource

  /**
   * Sends partName, and three out string lists are filled in order: vlbPartition, rmsBarcodelist,
   * socBarcodelist. All three holders must be non-null.
   */
  public void SelectBackgroundRecallMediaPart (String partName, StringListHolder vlbPartition, StringListHolder rmsBarcodelist, StringListHolder socBarcodelist) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectBackgroundRecallMediaPart", true);
                $out.write_string (partName);
                $in = _invoke ($out);
                vlbPartition.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                rmsBarcodelist.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                socBarcodelist.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SelectBackgroundRecallMediaPart (partName, vlbPartition, rmsBarcodelist, socBarcodelist);
            } finally {
                _releaseReply ($in);
            }
  } // SelectBackgroundRecallMediaPart

  /**
   * Same three out lists as SelectBackgroundRecallMediaPart, with an empty request body.
   */
  public void SelectBackgroundRecallMedia (StringListHolder vlbPartition, StringListHolder rmsBarcodelist, StringListHolder socBarcodelist) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectBackgroundRecallMedia", true);
                $in = _invoke ($out);
                vlbPartition.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                rmsBarcodelist.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                socBarcodelist.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SelectBackgroundRecallMedia (vlbPartition, rmsBarcodelist, socBarcodelist);
            } finally {
                _releaseReply ($in);
            }
  } // SelectBackgroundRecallMedia

  /**
   * Declares no user exception, takes no arguments and returns no result.
   */
  public void ResetBackgroundRecall ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ResetBackgroundRecall", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                ResetBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // ResetBackgroundRecall

  /**
   * storageKey goes through i_Index_tHelper, size through i_FileSize_tHelper, and count through
   * i_Time_tHelper, in that order.
   */
  public void AddUploadStat (int storageKey, long size, int count) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddUploadStat", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, storageKey);
                com.telrazo.appliance.ssm.i_FileSize_tHelper.write ($out, size);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, count);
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
                AddUploadStat (storageKey, size, count);
            } finally {
                _releaseReply ($in);
            }
  } // AddUploadStat

  /**
   * Same three helpers and order as AddUploadStat, under the download operation name.
   */
  public void AddDownloadStat (int storageKey, long size, int count) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddDownloadStat", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, storageKey);
                com.telrazo.appliance.ssm.i_FileSize_tHelper.write ($out, size);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, count);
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
                AddDownloadStat (storageKey, size, count);
            } finally {
                _releaseReply ($in);
            }
  } // AddDownloadStat

  /**
   * Sends the key through i_DBKey_tHelper and returns one media set struct.
   */
  public i_MediaSet_t SelectMediaSetByKey (int key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaSetByKey", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                $in = _invoke ($out);
                i_MediaSet_t $result = com.telrazo.appliance.ssm.i_MediaSet_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaSetByKey (key);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaSetByKey

  /**
   * The ID goes through i_UUID_tHelper, and the reply is one media set.
   */
  public i_MediaSet_t SelectMediaSetById (String mediaSetId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMediaSetById", true);
                com.telrazo.appliance.ssm.i_UUID_tHelper.write ($out, mediaSetId);
                $in = _invoke ($out);
                i_MediaSet_t $result = com.telrazo.appliance.ssm.i_MediaSet_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectMediaSetById (mediaSetId);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMediaSetById

  /**
   * Takes no arguments and returns a media set array through i_MediaSetSeq_tHelper.
   */
  public i_MediaSet_t[] SelectAllMediaSets () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectAllMediaSets", true);
                $in = _invoke ($out);
                i_MediaSet_t[] $result = com.telrazo.appliance.ssm.i_MediaSetSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SelectAllMediaSets ();
            } finally {
                _releaseReply ($in);
            }
  } // SelectAllMediaSets

  /**
   * Sends the key through i_DBKey_tHelper, then the status through i_Index_tHelper.
   */
  public void UpdateMediasetStatus (int key, int status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMediasetStatus", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, status);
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
                UpdateMediasetStatus (key, status);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMediasetStatus

  /**
   * Sends the key through i_DBKey_tHelper, then the barcode as a plain string.
   */
  public void AssignSetBarcode (int key, String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AssignSetBarcode", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, key);
                $out.write_string (barcode);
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
                AssignSetBarcode (key, barcode);
            } finally {
                _releaseReply ($in);
            }
  } // AssignSetBarcode

  /**
   * Takes no arguments and declares no user exception; the string reply is returned as read.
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
   * Declares no user exception. trace_mode is written with write_char, the IDL char type, so a
   * Java char outside the transmission code set raises DATA_CONVERSION. The two strings and the
   * component map, written through i_BitFlag_tHelper, follow in that order.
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
   * Declares no user exception, takes no arguments and returns no result.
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
   * Sends one i_CompletionStatus_e through its enum helper.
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
   * Takes no arguments. The operation name is simply "Remove", so the server's handling of that
   * name decides what happens.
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
   * Takes no arguments and decodes one i_CompletionStatus_e from the reply.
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
    "IDL:ssm/i_ResourceManager:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * Reports the repository IDs this stub supports, used by type checks such as narrowing. The
   * first entry is the i_ResourceManager ID and the second is i_Component, so a check for either
   * type accepts this reference. A clone is returned, so a caller that edits the array cannot
   * change the shared static table.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_ResourceManagerStub
