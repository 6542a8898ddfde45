/*
 * Client-side proxy that turns each i_BackupAgent operation into a synchronous CORBA request. Each
 * method opens a request that expects a reply, writes its in arguments in declaration order,
 * invokes, and then reads the return value and any out values from the reply. Because every method
 * follows this one pattern, the order of writes and reads must match exactly what the server
 * marshals. A user exception whose repository id is that of i_IvdException is unmarshalled and
 * rethrown, and any other application exception becomes a MARSHAL carrying its id. A
 * RemarshalException makes the method call itself again with the same arguments, and the finally
 * block releases the reply stream.
 */
package com.telrazo.appliance.ssm;

public class _i_BackupAgentStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_BackupAgent
{

  /**
   * Reads the long return value before the out string, matching reply order; e must be a non-null
   * holder because its value is assigned after the call completes.
   */
  public int GetResult (org.omg.CORBA.StringHolder e)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetResult", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                e.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetResult (e);
            } finally {
                // Runs on success, on exception and on retry alike, handing the reply stream back
                // to the ORB; on the retry path the nested call has already released its own
                // reply.
                _releaseReply ($in);
            }
  } // GetResult

  /**
   * Sends the data block and then size as two separate arguments; the stub never compares size
   * with data.length, so any consistency rule between them is left to the server.
   */
  public void Write (byte[] data, int size) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Write", true);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, data);
                com.telrazo.appliance.ssm.i_BlkSize_tHelper.write ($out, size);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The comparison is an exact match on the full repository id string, so only that
                // id yields a typed i_IvdException and every other id becomes MARSHAL.
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // After the nested call returns, control passes through the finally block and the
                // method ends normally.
                Write (data, size);
            } finally {
                _releaseReply ($in);
            }
  } // Write

  public void Close () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Close", true);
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
                Close ();
            } finally {
                _releaseReply ($in);
            }
  } // Close

  /**
   * No arguments are written; the version string is the whole reply body.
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
   * Arguments go out as a char, two strings and a bit-flag word through i_BitFlag_tHelper, in that
   * order; no user exception is declared, so failures reported as application exceptions appear
   * only as MARSHAL.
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
   * The status enum is marshalled through i_CompletionStatus_eHelper, the same helper
   * GetCompletionStatus uses to read it back, so both directions share one encoding.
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

  public i_CompletionStatus_e GetCompletionStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCompletionStatus", true);
                $in = _invoke ($out);
                // The enum is decoded only after a normal reply; if the server raises
                // i_IvdException, no status is returned.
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
    "IDL:ssm/i_BackupAgent:1.0", 
    "IDL:ssm/i_UploadAgent:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * Returns a copy so callers cannot alter the shared static array; the first id is this
   * interface's own, followed by the other interfaces this stub also answers for.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_BackupAgentStub
