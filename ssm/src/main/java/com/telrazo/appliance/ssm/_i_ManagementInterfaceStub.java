/*
 * Client-side proxy for i_ManagementInterface that turns each Java method call into a remote
 * request through the ORB. Every method follows the same path: open a request named after the
 * operation, write the arguments in declared order, send it with _invoke, read the return value
 * and then any out or inout holder values from the reply, and hand the reply back in a finally
 * block. The only shared state is the delegate inherited from ObjectImpl, which must be set before
 * the first call; calls do not depend on one another's order. A user exception with the
 * i_IvdException repository id is rethrown as that type, any other becomes MARSHAL, and a
 * RemarshalException makes the method call itself again with the same arguments.
 */
package com.telrazo.appliance.ssm;

/**
 * Extends ObjectImpl to get _request, _invoke and _releaseReply, and implements
 * i_ManagementInterface so callers can hold the stub through the interface type. Apart from the
 * static id list, every call keeps its state in local variables, the output stream $out and the
 * reply stream $in, so no call leaves data behind for the next one.
 */
public class _i_ManagementInterfaceStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_ManagementInterface
{

  /**
   * Sends EnableDebug with four arguments in this order: tag as an IDL char, method and message as
   * strings, then libTrace as an unsigned long. The server reads the request body by position, so
   * the write order must match the IDL signature; swapping the two string writes would swap method
   * and message on the server without any error. This operation declares no user exceptions, so
   * anything the server raises at application level reaches the caller as MARSHAL.
   */
  public void EnableDebug (char tag, String method, String message, int libTrace)
  {
            // $in starts as null so the finally block always has a defined value to pass to
            // _releaseReply, including when _request or _invoke fails before any reply stream
            // exists.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The second argument true asks for a response, so _invoke below waits for a reply
                // or an exception instead of sending the request one-way.
                org.omg.CORBA.portable.OutputStream $out = _request ("EnableDebug", true);
                // IDL char is an 8-bit character; under the standard Java mapping, a Java char
                // outside that range is reported as DATA_CONVERSION rather than being cut down.
                $out.write_char (tag);
                $out.write_string (method);
                $out.write_string (message);
                // write_ulong sends the 32 bits of the int unchanged, so a Java value of -1
                // arrives at the server as the unsigned 4294967295.
                $out.write_ulong (libTrace);
                // The operation returns nothing, but the reply stream is still kept in $in so that
                // the finally block can release it.
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Storing the exception's stream in $in makes the finally block release it too;
                // the stream is positioned at the exception body, which this method never reads.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // With no declared user exceptions, every id the server sends is reported as
                // MARSHAL with that repository id as the message, so the caller can still see
                // which exception occurred.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // RemarshalException means the ORB wants the request sent again, for example after
                // a location forward. The method calls itself with the same arguments; the nested
                // call releases its own reply, and each further RemarshalException adds one more
                // level of recursion.
                EnableDebug (tag, method, message, libTrace);
            } finally {
                // Runs on success, on both exception paths and after a retry, so every reply
                // stream this call obtained is returned to the ORB exactly once.
                _releaseReply ($in);
            }
  } // EnableDebug

  /**
   * Sends DisableDebug with an empty request body and waits for the empty reply. Like EnableDebug
   * it declares no user exceptions, so a server-side user exception surfaces as MARSHAL carrying
   * its id.
   */
  public void DisableDebug ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableDebug", true);
                // Even with nothing to read, _invoke must complete so the call blocks until the
                // server has processed the request, which is what makes the call synchronous for
                // the caller.
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Because the method is void, control leaves the catch after the nested call
                // returns and falls through to finally instead of returning from here.
                DisableDebug ();
            } finally {
                _releaseReply ($in);
            }
  } // DisableDebug

  /**
   * Uploads a configuration: version as a string, then config as an i_DataBlock_t byte block, and
   * on success stores the reply value in revision.value. revision is an out parameter: its
   * incoming value is never sent, and it is changed only after a normal reply, so after any
   * exception it still holds what the caller put there.
   */
  public void UpdateSystemCfg (String version, byte[] config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateSystemCfg", true);
                $out.write_string (version);
                // The byte array is written by the helper generated for the i_DataBlock_t typedef,
                // which keeps the wire form in line with the parameter type the server declares.
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, config);
                $in = _invoke ($out);
                // The reply body of this void operation holds only the out value; reading it
                // through i_Index_tHelper keeps its width and signedness matched to the IDL type.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only this exact repository id string is turned into a typed i_IvdException; any
                // other id, including another version of the same name, falls through to MARSHAL.
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The nested call fills revision itself, so after the retry returns there is
                // nothing left to do here.
                UpdateSystemCfg (version, config, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateSystemCfg

  /**
   * Fetches one stored configuration revision. The revision number is written through
   * i_Index_tHelper, and the reply is decoded as a byte block by i_DataBlock_tHelper and returned
   * without inspection.
   */
  public byte[] ShowSystemCfg (int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowSystemCfg", true);
                // The revision is written with the same typedef helper UpdateSystemCfg uses to
                // read revisions back, so a number obtained there can be passed here unchanged.
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                // The result is read inside the try, so if unmarshalling fails the error
                // propagates and finally still releases the reply.
                byte[] $result = com.telrazo.appliance.ssm.i_DataBlock_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Unlike the void methods, the result of the retry is returned directly, so the
                // caller gets the value from whichever attempt succeeded.
                return ShowSystemCfg (revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowSystemCfg

  /**
   * Sends an empty request and returns the single unsigned long in the reply. Java has no unsigned
   * int, so counts above 2147483647 come back negative; for example a wire value of 2147483648 is
   * returned as -2147483648, and Integer.toUnsignedLong recovers the full value.
   */
  public int ShowSystemCfgRevs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowSystemCfgRevs", true);
                $in = _invoke ($out);
                // read_ulong returns the raw 32 bits as a Java int; no range check or conversion
                // happens in this stub.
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
                return ShowSystemCfgRevs ();
            } finally {
                _releaseReply ($in);
            }
  } // ShowSystemCfgRevs

  /**
   * Passes messageServer, marshalled by i_UIMessageServerHelper, as the only argument. Nothing is
   * read from the reply, so this method itself returns no status; it completes normally or throws
   * i_IvdException or MARSHAL.
   */
  public void SystemStatus (i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SystemStatus", true);
                // The helper writes the value in the form the IDL type defines; the stub does not
                // check messageServer before handing it over.
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                SystemStatus (messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // SystemStatus

  /**
   * Requests the operation mode with no arguments and decodes the reply with
   * i_OperationMode_eHelper. IDL enums travel as their position in the declaration, so the
   * enumerators must be declared in the same order on client and server for the value to mean the
   * same thing.
   */
  public i_OperationMode_e GetOperationMode () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOperationMode", true);
                $in = _invoke ($out);
                // The enum object is built by the helper from the wire value; this method returns
                // it unchanged.
                i_OperationMode_e $result = com.telrazo.appliance.ssm.i_OperationMode_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetOperationMode ();
            } finally {
                _releaseReply ($in);
            }
  } // GetOperationMode

  /**
   * Structured counterpart of UpdateSystemCfg: the same version string goes first, but config is
   * an i_CfgServerGUI_t written by its helper instead of a raw byte block. The revision out holder
   * is filled in the same way, and only after a normal reply.
   */
  public void UpdateSystemCfgGUI (String version, i_CfgServerGUI_t config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateSystemCfgGUI", true);
                $out.write_string (version);
                // The struct is marshalled by its own helper, so changes to i_CfgServerGUI_t must
                // be made on both client and server at the same time.
                com.telrazo.appliance.ssm.i_CfgServerGUI_tHelper.write ($out, config);
                $in = _invoke ($out);
                // Same out-parameter read as UpdateSystemCfg; revision keeps the caller's value if
                // an exception occurs before this line.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateSystemCfgGUI (version, config, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateSystemCfgGUI

  /**
   * Structured counterpart of ShowSystemCfg: sends the revision number and decodes the reply with
   * i_CfgServerGUI_tHelper into a new struct object for the caller.
   */
  public i_CfgServerGUI_t ShowSystemCfgGUI (int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowSystemCfgGUI", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                // A fresh object is built for every call, so the caller can modify the result
                // without affecting later calls.
                i_CfgServerGUI_t $result = com.telrazo.appliance.ssm.i_CfgServerGUI_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowSystemCfgGUI (revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowSystemCfgGUI

  /**
   * Sends version and then a library description as an i_DataBlock_t byte block, and returns the
   * string read from the reply. This stub passes that string through without interpreting it.
   */
  public String AddLibrary (String version, byte[] library) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddLibrary", true);
                $out.write_string (version);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, library);
                $in = _invoke ($out);
                // The string is the whole reply body; it is read inside the try so a truncated
                // reply still leads to the reply being released.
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
                return AddLibrary (version, library);
            } finally {
                _releaseReply ($in);
            }
  } // AddLibrary

  /**
   * Sends only the name string. Success is a normal empty reply; failure arrives as
   * i_IvdException, or MARSHAL for any other user exception.
   */
  public void RemoveLibrary (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveLibrary", true);
                // A single string is the entire request body, so an empty name is sent as an empty
                // string and any check on it happens only on the server.
                $out.write_string (name);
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
                RemoveLibrary (name);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveLibrary

  /**
   * Writes name, version and the library block, then reads two results. In a CORBA reply the
   * return value comes before out parameters, so the string is read first and the revision second;
   * reversing these two reads would misread the reply.
   */
  public String UpdateLibrary (String name, String version, byte[] library, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateLibrary", true);
                $out.write_string (name);
                $out.write_string (version);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, library);
                $in = _invoke ($out);
                // The return value is always first in the reply body.
                String $result = $in.read_string ();
                // The out parameter follows; revision.value is set only after the string was read
                // successfully, and before the method returns it.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UpdateLibrary (name, version, library, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateLibrary

  /**
   * Fetches a library block by name and revision number. Arguments go in declared order, name then
   * revision through i_Index_tHelper, and the byte array from the reply is returned.
   */
  public byte[] ShowLibrary (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowLibrary", true);
                $out.write_string (name);
                // Revision numbers read back by UpdateLibrary come from the same typedef helper,
                // so they can be passed here directly.
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                byte[] $result = com.telrazo.appliance.ssm.i_DataBlock_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowLibrary (name, revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowLibrary

  /**
   * Same pattern as ShowSystemCfgRevs, scoped to one name: the unsigned count arrives in a signed
   * int, so values above 2147483647 appear negative.
   */
  public int ShowLibraryRevs (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowLibraryRevs", true);
                $out.write_string (name);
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
                return ShowLibraryRevs (name);
            } finally {
                _releaseReply ($in);
            }
  } // ShowLibraryRevs

  /**
   * Sends four booleans in declared order and reads nothing back. Each boolean is one octet on the
   * wire with no name attached, so their position alone tells the server which is which.
   */
  public void UpdateLibraryInventory (boolean compatibilityCheck, boolean unused02, boolean unused03, boolean unused04) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateLibraryInventory", true);
                // compatibilityCheck must stay first; moving it would give its value to another
                // flag on the server side.
                $out.write_boolean (compatibilityCheck);
                $out.write_boolean (unused02);
                $out.write_boolean (unused03);
                $out.write_boolean (unused04);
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
                UpdateLibraryInventory (compatibilityCheck, unused02, unused03, unused04);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateLibraryInventory

  /**
   * Sends the message server followed by an int written with write_long, and expects an empty
   * reply. write_long is the signed 32-bit CORBA long, unlike write_ulong in EnableDebug, so
   * negative values arrive as negative numbers.
   */
  public void ListLibraries (i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListLibraries", true);
                // messageServer comes first in this operation's body; the stub writes it exactly
                // where the IDL signature places it.
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListLibraries (messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListLibraries

  /**
   * name precedes messageServer here, the reverse of ListLibraries. The order follows each
   * operation's IDL signature and must not be made uniform across methods, or the server would
   * misread the body.
   */
  public void ShowLibraryInventory (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowLibraryInventory", true);
                // A single string followed by the helper-written value is the whole request.
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                ShowLibraryInventory (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // ShowLibraryInventory

  /**
   * Sends the name and then the message server, the same layout as ShowLibraryInventory, and
   * expects an empty reply. The only difference between this method and DisableLibrary is the
   * operation name passed to _request.
   */
  public void EnableLibrary (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnableLibrary", true);
                // The operation name string given to _request is what selects the server-side
                // operation, so a typo there would raise an ORB error rather than a compile error.
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                EnableLibrary (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // EnableLibrary

  /**
   * Mirror of EnableLibrary with the operation name DisableLibrary; the request body has the same
   * two fields in the same order.
   */
  public void DisableLibrary (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableLibrary", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                DisableLibrary (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // DisableLibrary

  /**
   * Looks up one library by name and returns it as an i_Library_t struct decoded by its helper;
   * the request body is just the name string.
   */
  public i_Library_t GetLibrary (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLibrary", true);
                $out.write_string (name);
                $in = _invoke ($out);
                // Decoding happens entirely in the helper; an incompatible struct layout on the
                // server would surface here as an unmarshalling error.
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
                return GetLibrary (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetLibrary

  /**
   * Sends a name and returns an i_HWInfo_t struct read by its helper. Any server-side user
   * exception other than i_IvdException becomes MARSHAL with its id.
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
   * Sends slotType and slotAddress as strings and mediumType as a signed long, in that order, and
   * decodes the reply as an i_Slot_t.
   */
  public i_Slot_t GetSlot (String slotType, String slotAddress, int mediumType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetSlot", true);
                $out.write_string (slotType);
                $out.write_string (slotAddress);
                // write_long keeps the sign, so negative mediumType values reach the server
                // unchanged.
                $out.write_long (mediumType);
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
                return GetSlot (slotType, slotAddress, mediumType);
            } finally {
                _releaseReply ($in);
            }
  } // GetSlot

  /**
   * Same layout as ListLibraries: message server first, then a signed long, and an empty reply.
   */
  public void ListSlots (i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListSlots", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListSlots (messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListSlots

  /**
   * Sends the library name and an int written through i_Type_tHelper, and returns the slot decoded
   * as i_Slot_t.
   */
  public i_Slot_t GetNextFreeSlot (String libraryName, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNextFreeSlot", true);
                $out.write_string (libraryName);
                // This int goes through the i_Type_t typedef helper rather than write_long, so its
                // wire form follows that typedef.
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, unused02);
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
                return GetNextFreeSlot (libraryName, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // GetNextFreeSlot

  /**
   * Sends the library name and decodes the reply as an i_Slot_t, the same result type as GetSlot
   * and GetNextFreeSlot.
   */
  public i_Slot_t GetFirstBadBarcodeSlot (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetFirstBadBarcodeSlot", true);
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
                return GetFirstBadBarcodeSlot (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // GetFirstBadBarcodeSlot

  /**
   * Sends a whole i_Slot_t and returns the boolean read from the reply. It is the same type
   * GetSlot, GetNextFreeSlot and GetFirstBadBarcodeSlot return, so their results can be passed
   * straight back here.
   */
  public boolean MarkSlotEmpty (i_Slot_t slot) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkSlotEmpty", true);
                // The full struct is marshalled by its helper; no field is taken out or checked by
                // the stub.
                com.telrazo.appliance.ssm.i_Slot_tHelper.write ($out, slot);
                $in = _invoke ($out);
                // read_boolean reads one octet; the value is returned as the server sent it.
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
                return MarkSlotEmpty (slot);
            } finally {
                _releaseReply ($in);
            }
  } // MarkSlotEmpty

  /**
   * Sends version and the drive description block, in that order, and returns the string from the
   * reply, the same layout as AddLibrary.
   */
  public String AddDrive (String version, byte[] drive) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddDrive", true);
                $out.write_string (version);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, drive);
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
                return AddDrive (version, drive);
            } finally {
                _releaseReply ($in);
            }
  } // AddDrive

  /**
   * Sends the xmn string and expects an empty reply; i_IvdException is the only typed failure.
   */
  public void RemoveDrive (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveDrive", true);
                $out.write_string (xmn);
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
                RemoveDrive (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveDrive

  /**
   * Same request layout as RemoveDrive, a single xmn string, but addressed to the UnloadDrive
   * operation.
   */
  public void UnloadDrive (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnloadDrive", true);
                $out.write_string (xmn);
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
                UnloadDrive (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // UnloadDrive

  /**
   * Writes name, version and status block, then reads the string return value first and the
   * revision out value second, the order a CORBA reply uses. revision is assigned only when both
   * reads succeed.
   */
  public String UpdateDrive (String name, String version, byte[] status, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDrive", true);
                $out.write_string (name);
                $out.write_string (version);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, status);
                $in = _invoke ($out);
                // Return value first in the reply body.
                String $result = $in.read_string ();
                // The out parameter comes after the return value and is read with the typedef
                // helper used for every revision in this class.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UpdateDrive (name, version, status, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDrive

  /**
   * Fetches a drive block by name and revision; the reply byte array is returned as is.
   */
  public byte[] ShowDrive (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowDrive", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                byte[] $result = com.telrazo.appliance.ssm.i_DataBlock_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowDrive (name, revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowDrive

  /**
   * Returns an unsigned count for one name in a signed int; values above 2147483647 appear
   * negative in Java.
   */
  public int ShowDriveRevs (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowDriveRevs", true);
                $out.write_string (name);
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
                return ShowDriveRevs (name);
            } finally {
                _releaseReply ($in);
            }
  } // ShowDriveRevs

  /**
   * Message server first, then a signed long, and nothing read back; the same layout as
   * ListLibraries and ListSlots.
   */
  public void ListDrives (i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListDrives", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListDrives (messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListDrives

  /**
   * Sends name then message server; differs from DisableDrive only in the operation name.
   */
  public void EnableDrive (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnableDrive", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                EnableDrive (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // EnableDrive

  /**
   * Mirror of EnableDrive with the operation name DisableDrive and the same two-field body.
   */
  public void DisableDrive (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableDrive", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                DisableDrive (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // DisableDrive

  /**
   * Sends the message server and a signed long; the reply is empty.
   */
  public void ListDriveHosts (i_UIMessageServer messageServer, int unused) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListDriveHosts", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused);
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
                ListDriveHosts (messageServer, unused);
            } finally {
                _releaseReply ($in);
            }
  } // ListDriveHosts

  /**
   * Looks up a drive by name and returns the i_Drive_t struct built by its helper.
   */
  public i_Drive_t GetDrive (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDrive", true);
                $out.write_string (name);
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
                return GetDrive (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetDrive

  /**
   * Three arguments in this order: message server, name string, signed long. messageServer comes
   * first here, unlike EnableDrive, where the name leads.
   */
  public void ListDriveErrorLog (i_UIMessageServer messageServer, String name, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListDriveErrorLog", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (name);
                $out.write_long (unused02);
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
                ListDriveErrorLog (messageServer, name, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListDriveErrorLog

  /**
   * Sends the name and expects an empty reply.
   */
  public void ClearDriveErrorLog (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ClearDriveErrorLog", true);
                $out.write_string (name);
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
                ClearDriveErrorLog (name);
            } finally {
                _releaseReply ($in);
            }
  } // ClearDriveErrorLog

  /**
   * Sends the name and then two booleans, each a single positional octet, and reads nothing back.
   */
  public void UpdateDriveInventory (String name, boolean unused02, boolean unused03) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateDriveInventory", true);
                $out.write_string (name);
                $out.write_boolean (unused02);
                $out.write_boolean (unused03);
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
                UpdateDriveInventory (name, unused02, unused03);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateDriveInventory

  /**
   * Empty request and empty reply. The signature declares no i_IvdException, so every user
   * exception the server raises becomes MARSHAL with its repository id.
   */
  public void AbortPolling ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortPolling", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No id comparison is done here because the operation declares no user exceptions
                // at all.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AbortPolling ();
            } finally {
                _releaseReply ($in);
            }
  } // AbortPolling

  /**
   * Sends xmn and serialNumber as strings in that order and decodes the reply as an i_DriveHost_t.
   */
  public i_DriveHost_t GetDriveHost (String xmn, String serialNumber) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDriveHost", true);
                $out.write_string (xmn);
                $out.write_string (serialNumber);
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
                return GetDriveHost (xmn, serialNumber);
            } finally {
                _releaseReply ($in);
            }
  } // GetDriveHost

  /**
   * Sends a name and a pool description block, then returns the reply string, the same shape as
   * AddLibrary and AddDrive.
   */
  public String AddPool (String name, byte[] pool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPool", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, pool);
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
                return AddPool (name, pool);
            } finally {
                _releaseReply ($in);
            }
  } // AddPool

  /**
   * Structured counterpart of AddPool: the pool is an i_MediaPoolGUI_t written by its helper
   * instead of a byte block; the reply string is returned unchanged.
   */
  public String AddPoolGUI (String name, i_MediaPoolGUI_t pool) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPoolGUI", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_MediaPoolGUI_tHelper.write ($out, pool);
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
                return AddPoolGUI (name, pool);
            } finally {
                _releaseReply ($in);
            }
  } // AddPoolGUI

  /**
   * Sends name and poolName as two strings; the reply is empty.
   */
  public void RemovePool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemovePool", true);
                $out.write_string (name);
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
                RemovePool (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // RemovePool

  /**
   * Writes name, poolName, xmv and the pool block, four fields in declared order, then reads the
   * string return value and the revision out value, in that order.
   */
  public String UpdatePool (String name, String poolName, String xmv, byte[] pool, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePool", true);
                $out.write_string (name);
                $out.write_string (poolName);
                $out.write_string (xmv);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, pool);
                $in = _invoke ($out);
                // Return value first.
                String $result = $in.read_string ();
                // revision follows and is set only after a normal reply.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UpdatePool (name, poolName, xmv, pool, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePool

  /**
   * Structured counterpart of UpdatePool: the same three strings, then an i_MediaPoolGUI_t, with
   * the same string-then-revision reply order.
   */
  public String UpdatePoolGUI (String name, String poolName, String version, i_MediaPoolGUI_t pool, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePoolGUI", true);
                $out.write_string (name);
                $out.write_string (poolName);
                $out.write_string (version);
                com.telrazo.appliance.ssm.i_MediaPoolGUI_tHelper.write ($out, pool);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                // The out value follows the return string, exactly as in UpdatePool.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UpdatePoolGUI (name, poolName, version, pool, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePoolGUI

  /**
   * Fetches one pool revision as a byte block: name, poolName, then the revision number through
   * i_Index_tHelper.
   */
  public byte[] ShowPool (String name, String poolName, int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPool", true);
                $out.write_string (name);
                $out.write_string (poolName);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                byte[] $result = com.telrazo.appliance.ssm.i_DataBlock_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowPool (name, poolName, revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPool

  /**
   * Structured counterpart of ShowPool; the same three arguments, with the reply decoded as an
   * i_MediaPoolGUI_t.
   */
  public i_MediaPoolGUI_t ShowPoolGUI (String name, String poolName, int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPoolGUI", true);
                $out.write_string (name);
                $out.write_string (poolName);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                i_MediaPoolGUI_t $result = com.telrazo.appliance.ssm.i_MediaPoolGUI_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowPoolGUI (name, poolName, revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPoolGUI

  /**
   * Sends name and poolName and returns the unsigned revision count in a signed int.
   */
  public int ShowPoolRevs (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPoolRevs", true);
                $out.write_string (name);
                $out.write_string (poolName);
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
                return ShowPoolRevs (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPoolRevs

  /**
   * Sends xmn and barcode and returns an unsigned long in a signed int; values above 2147483647
   * appear negative.
   */
  public int GetMediaUsage (String xmn, String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaUsage", true);
                $out.write_string (xmn);
                $out.write_string (barcode);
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
                return GetMediaUsage (xmn, barcode);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaUsage

  /**
   * Message server then signed long, with an empty reply.
   */
  public void ListPools (i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListPools", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListPools (messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListPools

  /**
   * Sends name and poolName and returns the i_MediaPool_t decoded by its helper.
   */
  public i_MediaPool_t GetPool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPool", true);
                $out.write_string (name);
                $out.write_string (poolName);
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
                return GetPool (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // GetPool

  /**
   * Four arguments: name, poolName, barcode as strings, then the message server. The reply is
   * empty.
   */
  public void AddMediumToPool (String name, String poolName, String barcode, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMediumToPool", true);
                $out.write_string (name);
                $out.write_string (poolName);
                $out.write_string (barcode);
                // messageServer is written last, matching this operation's IDL order.
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                AddMediumToPool (name, poolName, barcode, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // AddMediumToPool

  /**
   * Sends name and poolName and expects an empty reply; differs from DisablePool only in the
   * operation name.
   */
  public void EnablePool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnablePool", true);
                $out.write_string (name);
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
                EnablePool (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // EnablePool

  /**
   * Mirror of EnablePool with the operation name DisablePool.
   */
  public void DisablePool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisablePool", true);
                $out.write_string (name);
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
                DisablePool (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // DisablePool

  /**
   * Sends xmn and the current medium.value, then reads an i_CompletionStatus_e and a replacement
   * medium. medium is inout: its value is sent and then overwritten from the reply, so the caller
   * must fill medium.value before the call and should read the result from it afterwards.
   */
  public i_CompletionStatus_e GetOpenOMMCandidate (String xmn, i_Medium_tHolder medium) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOpenOMMCandidate", true);
                $out.write_string (xmn);
                // For an inout holder the current value is part of the request; the helper writes
                // whatever medium.value holds.
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium.value);
                $in = _invoke ($out);
                // The return value comes first in the reply, ahead of the inout value.
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                // medium.value is replaced only after a normal reply; on an exception the holder
                // keeps what the caller passed in.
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
                return GetOpenOMMCandidate (xmn, medium);
            } finally {
                _releaseReply ($in);
            }
  } // GetOpenOMMCandidate

  /**
   * Sends xmn and returns an unsigned count in a signed int.
   */
  public int GetOpenOMMCandidateCount (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOpenOMMCandidateCount", true);
                $out.write_string (xmn);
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
                return GetOpenOMMCandidateCount (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // GetOpenOMMCandidateCount

  /**
   * Sends the name and then the message server; the reply is empty.
   */
  public void RemoveMedium (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveMedium", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RemoveMedium (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveMedium

  /**
   * Sends libName then barcode; the reply is empty.
   */
  public void AddMedium (String libName, String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMedium", true);
                $out.write_string (libName);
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
                AddMedium (libName, barcode);
            } finally {
                _releaseReply ($in);
            }
  } // AddMedium

  /**
   * Writes the message server, three booleans, the barcode and a volume list, and returns an
   * unsigned long long in a Java long. Values of 2^63 or more arrive negative; for example
   * 9223372036854775808 is returned as -9223372036854775808, and Long.toUnsignedString shows the
   * true value.
   */
  public long FormatAndInitMedium (i_UIMessageServer messageServer, boolean format, boolean init, boolean unused04, String barcode, int[] volumes) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FormatAndInitMedium", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                // format, init and the third boolean are written in declared order; only their
                // position identifies them.
                $out.write_boolean (format);
                $out.write_boolean (init);
                $out.write_boolean (unused04);
                $out.write_string (barcode);
                // The int array is written by i_VolNumList_tHelper as one sequence.
                com.telrazo.appliance.ssm.i_VolNumList_tHelper.write ($out, volumes);
                $in = _invoke ($out);
                // read_ulonglong returns the raw 64 bits, with no range conversion in this stub.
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
                return FormatAndInitMedium (messageServer, format, init, unused04, barcode, volumes);
            } finally {
                _releaseReply ($in);
            }
  } // FormatAndInitMedium

  /**
   * Writes the message server, a boolean, volumeIndex through i_DBKey_tHelper and partitionUuid
   * through i_Index_tHelper, and returns an unsigned long long in a signed long.
   */
  public long InitMediumVol (i_UIMessageServer messageServer, boolean unused02, int volumeIndex, int partitionUuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("InitMediumVol", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_boolean (unused02);
                // The two ints use different typedef helpers, so their wire forms follow different
                // IDL types even though both are Java int.
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, volumeIndex);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, partitionUuid);
                $in = _invoke ($out);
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
                return InitMediumVol (messageServer, unused02, volumeIndex, partitionUuid);
            } finally {
                _releaseReply ($in);
            }
  } // InitMediumVol

  /**
   * Seven arguments in declared order: message server, three booleans, barcode, the volume list,
   * and one more boolean after the list. Returns an unsigned long long in a signed long.
   */
  public long RecreateFriAndMic (i_UIMessageServer messageServer, boolean unused02, boolean unused03, boolean unused04, String barcode, int[] volumes, boolean unused05) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RecreateFriAndMic", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_boolean (unused02);
                $out.write_boolean (unused03);
                $out.write_boolean (unused04);
                $out.write_string (barcode);
                com.telrazo.appliance.ssm.i_VolNumList_tHelper.write ($out, volumes);
                // This last boolean follows the volume sequence; moving it before the list would
                // make the server read the list length from the wrong bytes.
                $out.write_boolean (unused05);
                $in = _invoke ($out);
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
                return RecreateFriAndMic (messageServer, unused02, unused03, unused04, barcode, volumes, unused05);
            } finally {
                _releaseReply ($in);
            }
  } // RecreateFriAndMic

  /**
   * Writes message server, xmn, the volume list and a boolean, and returns an unsigned long long
   * in a signed long.
   */
  public long CloseVolume (i_UIMessageServer messageServer, String xmn, int[] volumes, boolean unused) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CloseVolume", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (xmn);
                com.telrazo.appliance.ssm.i_VolNumList_tHelper.write ($out, volumes);
                $out.write_boolean (unused);
                $in = _invoke ($out);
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
                return CloseVolume (messageServer, xmn, volumes, unused);
            } finally {
                _releaseReply ($in);
            }
  } // CloseVolume

  /**
   * Sends message server then name and returns an unsigned long long in a signed long.
   */
  public long ScanMedium (i_UIMessageServer messageServer, String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ScanMedium", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (name);
                $in = _invoke ($out);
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
                return ScanMedium (messageServer, name);
            } finally {
                _releaseReply ($in);
            }
  } // ScanMedium

  /**
   * Same request as ScanMedium, but the reply carries two values: the unsigned long long return
   * value first, then the jobId string out parameter.
   */
  public long ScanMediumStart (i_UIMessageServer messageServer, String name, org.omg.CORBA.StringHolder jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ScanMediumStart", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (name);
                $in = _invoke ($out);
                // The return value is read first, as CORBA replies always place it before out
                // parameters.
                long $result = $in.read_ulonglong ();
                // jobId.value is assigned only after a normal reply; its incoming value is never
                // sent.
                jobId.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ScanMediumStart (messageServer, name, jobId);
            } finally {
                _releaseReply ($in);
            }
  } // ScanMediumStart

  /**
   * Sends message server, barcode and a boolean, and reads nothing back.
   */
  public void ReplaceMedium (i_UIMessageServer messageServer, String barcode, boolean unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReplaceMedium", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (barcode);
                $out.write_boolean (unused02);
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
                ReplaceMedium (messageServer, barcode, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ReplaceMedium

  /**
   * Writes message server, barcode, volumeNumber through i_Index_tHelper and sectorNumber through
   * i_BlkOffset_tHelper, and returns an unsigned long long in a signed long.
   */
  public long ReadSector (i_UIMessageServer messageServer, String barcode, int volumeNumber, int sectorNumber) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReadSector", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (barcode);
                // Volume number and sector number go through different typedef helpers, each
                // matching its own IDL type.
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, volumeNumber);
                com.telrazo.appliance.ssm.i_BlkOffset_tHelper.write ($out, sectorNumber);
                $in = _invoke ($out);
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
                return ReadSector (messageServer, barcode, volumeNumber, sectorNumber);
            } finally {
                _releaseReply ($in);
            }
  } // ReadSector

  /**
   * Sends barcode and a boolean, and returns the reply string unchanged.
   */
  public String Backup (String barcode, boolean compatibilityModeRefresh) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Backup", true);
                $out.write_string (barcode);
                $out.write_boolean (compatibilityModeRefresh);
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
                return Backup (barcode, compatibilityModeRefresh);
            } finally {
                _releaseReply ($in);
            }
  } // Backup

  /**
   * Sends a single i_JobType_e enum, written by its helper as its declaration position, and
   * returns the reply string.
   */
  public String AddPseudoJob (i_JobType_e jobType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPseudoJob", true);
                com.telrazo.appliance.ssm.i_JobType_eHelper.write ($out, jobType);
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
                return AddPseudoJob (jobType);
            } finally {
                _releaseReply ($in);
            }
  } // AddPseudoJob

  /**
   * Sends the jobId string; the reply is empty.
   */
  public void DelPseudoJob (String jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DelPseudoJob", true);
                $out.write_string (jobId);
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
                DelPseudoJob (jobId);
            } finally {
                _releaseReply ($in);
            }
  } // DelPseudoJob

  /**
   * Sends jobId and returns the status string; SetPseudoJobStatus writes the same kind of value.
   */
  public String GetPseudoJobStatus (String jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPseudoJobStatus", true);
                $out.write_string (jobId);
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
                return GetPseudoJobStatus (jobId);
            } finally {
                _releaseReply ($in);
            }
  } // GetPseudoJobStatus

  /**
   * Sends jobId then status, both as strings; the reply is empty.
   */
  public void SetPseudoJobStatus (String jobId, String status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPseudoJobStatus", true);
                $out.write_string (jobId);
                $out.write_string (status);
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
                SetPseudoJobStatus (jobId, status);
            } finally {
                _releaseReply ($in);
            }
  } // SetPseudoJobStatus

  /**
   * Sends jobId and returns the resource string; the counterpart setter is SetPseudoJobResource.
   */
  public String GetPseudoJobResource (String jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPseudoJobResource", true);
                $out.write_string (jobId);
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
                return GetPseudoJobResource (jobId);
            } finally {
                _releaseReply ($in);
            }
  } // GetPseudoJobResource

  /**
   * Sends jobId then resource; the reply is empty.
   */
  public void SetPseudoJobResource (String jobId, String resource) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPseudoJobResource", true);
                $out.write_string (jobId);
                $out.write_string (resource);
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
                SetPseudoJobResource (jobId, resource);
            } finally {
                _releaseReply ($in);
            }
  } // SetPseudoJobResource

  /**
   * Sends jobId and returns the archive string; the counterpart setter is SetPseudoJobArchive.
   */
  public String GetPseudoJobArchive (String jobId) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPseudoJobArchive", true);
                $out.write_string (jobId);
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
                return GetPseudoJobArchive (jobId);
            } finally {
                _releaseReply ($in);
            }
  } // GetPseudoJobArchive

  /**
   * Sends jobId then archive; the reply is empty.
   */
  public void SetPseudoJobArchive (String jobId, String archive) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPseudoJobArchive", true);
                $out.write_string (jobId);
                $out.write_string (archive);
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
                SetPseudoJobArchive (jobId, archive);
            } finally {
                _releaseReply ($in);
            }
  } // SetPseudoJobArchive

  /**
   * Sends jobId and an i_JobType_e, and returns the string sequence decoded by StringListHelper.
   */
  public String[] GetPseudoJobs (String jobId, i_JobType_e jobType) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPseudoJobs", true);
                $out.write_string (jobId);
                com.telrazo.appliance.ssm.i_JobType_eHelper.write ($out, jobType);
                $in = _invoke ($out);
                // StringListHelper and i_StringList_tHelper are separate helpers in this class;
                // each method uses the one its IDL type names, and they must not be swapped.
                String[] $result = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetPseudoJobs (jobId, jobType);
            } finally {
                _releaseReply ($in);
            }
  } // GetPseudoJobs

  /**
   * Empty request and empty reply; the signature declares no user exceptions, so any user
   * exception becomes MARSHAL.
   */
  public void SetBackupRunningStatusOnMedia ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetBackupRunningStatusOnMedia", true);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                SetBackupRunningStatusOnMedia ();
            } finally {
                _releaseReply ($in);
            }
  } // SetBackupRunningStatusOnMedia

  /**
   * Sends one i_CompletionStatus_e enum written by its helper; the reply is empty.
   */
  public void SetBackupStatusOnMedia (i_CompletionStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetBackupStatusOnMedia", true);
                com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write ($out, status);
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
                SetBackupStatusOnMedia (status);
            } finally {
                _releaseReply ($in);
            }
  } // SetBackupStatusOnMedia

  /**
   * Sends a revision number and decodes the reply as an i_BackupGUI_t.
   */
  public i_BackupGUI_t ShowBackupGUI (int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowBackupGUI", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                i_BackupGUI_t $result = com.telrazo.appliance.ssm.i_BackupGUI_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowBackupGUI (revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowBackupGUI

  /**
   * Sends an i_BackupGUI_t and reads a revision into the out holder. As in the other update
   * methods, revision changes only after a normal reply.
   */
  public void UpdateBackupGUI (i_BackupGUI_t config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateBackupGUI", true);
                com.telrazo.appliance.ssm.i_BackupGUI_tHelper.write ($out, config);
                $in = _invoke ($out);
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateBackupGUI (config, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateBackupGUI

  /**
   * Byte-block counterpart of UpdateBackupGUI: config is written by i_DataBlock_tHelper, and the
   * revision out value is read the same way.
   */
  public void UpdateBackup (byte[] config, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateBackup", true);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, config);
                $in = _invoke ($out);
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdateBackup (config, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateBackup

  /**
   * Empty request; returns the unsigned revision count in a signed int.
   */
  public int ShowBackupCfgRevs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowBackupCfgRevs", true);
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
                return ShowBackupCfgRevs ();
            } finally {
                _releaseReply ($in);
            }
  } // ShowBackupCfgRevs

  /**
   * Sends libraryName, linuxSerial and webUiSerial as three strings in that order and returns the
   * i_CompletionStatus_e decoded from the reply.
   */
  public i_CompletionStatus_e UpdateLibSN (String libraryName, String linuxSerial, String webUiSerial) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateLibSN", true);
                $out.write_string (libraryName);
                $out.write_string (linuxSerial);
                $out.write_string (webUiSerial);
                $in = _invoke ($out);
                // The enum is decoded by position, so both sides must declare i_CompletionStatus_e
                // the same way.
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
                return UpdateLibSN (libraryName, linuxSerial, webUiSerial);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateLibSN

  /**
   * Sends devname and returns the reply string unchanged.
   */
  public String GetDevSN (String devname) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDevSN", true);
                $out.write_string (devname);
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
                return GetDevSN (devname);
            } finally {
                _releaseReply ($in);
            }
  } // GetDevSN

  /**
   * Sends a revision number and returns the reply as a byte block, the same shape as
   * ShowSystemCfg.
   */
  public byte[] ShowBackupCfg (int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowBackupCfg", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                byte[] $result = com.telrazo.appliance.ssm.i_DataBlock_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowBackupCfg (revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowBackupCfg

  /**
   * Sends the barcode; the reply is empty.
   */
  public void ExecBackup (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExecBackup", true);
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
                ExecBackup (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // ExecBackup

  /**
   * Message server then signed long, with an empty reply.
   */
  public void ListMedia (i_UIMessageServer messageServer, int unused) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListMedia", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused);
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
                ListMedia (messageServer, unused);
            } finally {
                _releaseReply ($in);
            }
  } // ListMedia

  /**
   * Sends barcode, message server and a signed long, in that order; the barcode leads here, unlike
   * ListMedia.
   */
  public void ListMediumVolumes (String barcode, i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListMediumVolumes", true);
                $out.write_string (barcode);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListMediumVolumes (barcode, messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListMediumVolumes

  /**
   * Message server then signed long, with an empty reply.
   */
  public void ListMediaBySet (i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListMediaBySet", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListMediaBySet (messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListMediaBySet

  /**
   * Sends the message server and returns an array of i_MediaSetGUI_t decoded by
   * i_MediaSetGUIList_tHelper; the array length comes from the sequence length in the reply.
   */
  public i_MediaSetGUI_t[] ListMediaSetStatus (i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListMediaSetStatus", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $in = _invoke ($out);
                i_MediaSetGUI_t[] $result = com.telrazo.appliance.ssm.i_MediaSetGUIList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ListMediaSetStatus (messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // ListMediaSetStatus

  /**
   * Sends the barcode; the reply is empty. The four MarkMedium methods that follow differ only in
   * the operation name.
   */
  public void MarkMediumUnusable (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumUnusable", true);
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
                MarkMediumUnusable (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumUnusable

  /**
   * Same single-barcode request as MarkMediumUnusable, addressed to MarkMediumUnreliable.
   */
  public void MarkMediumUnreliable (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumUnreliable", true);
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
                MarkMediumUnreliable (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumUnreliable

  /**
   * Same single-barcode request, addressed to MarkMediumDirty.
   */
  public void MarkMediumDirty (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumDirty", true);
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
                MarkMediumDirty (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumDirty

  /**
   * Same single-barcode request, addressed to MarkMediumGood.
   */
  public void MarkMediumGood (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumGood", true);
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
                MarkMediumGood (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumGood

  /**
   * Writes message server, barcodeFrom, barcodeTo and a boolean in that order; swapping the two
   * barcode writes would swap source and target on the server.
   */
  public void DuplicateMedium (i_UIMessageServer messageServer, String barcodeFrom, String barcodeTo, boolean unused03) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DuplicateMedium", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (barcodeFrom);
                $out.write_string (barcodeTo);
                $out.write_boolean (unused03);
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
                DuplicateMedium (messageServer, barcodeFrom, barcodeTo, unused03);
            } finally {
                _releaseReply ($in);
            }
  } // DuplicateMedium

  /**
   * Sends xmn and returns an i_Medium_t, the same type GetOpenOMMCandidate uses for its inout
   * holder.
   */
  public i_Medium_t GetMedium (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMedium", true);
                $out.write_string (xmn);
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
                return GetMedium (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // GetMedium

  /**
   * Sends the barcode and returns the boolean from the reply.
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
   * Counterpart of MarkMediumInUse with the same request and reply shapes.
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
   * Sends the barcode; the reply is empty.
   */
  public void MarkMediumEjected (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumEjected", true);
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
                MarkMediumEjected (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumEjected

  /**
   * Writes barcode, libName, an i_Slot_t and trigger through i_Type_tHelper, in that order; the
   * reply is empty.
   */
  public void MarkMediumEntered (String barcode, String libName, i_Slot_t slot, int trigger) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumEntered", true);
                $out.write_string (barcode);
                $out.write_string (libName);
                // The slot struct is written whole by its helper, so a result from GetSlot can be
                // passed here directly.
                com.telrazo.appliance.ssm.i_Slot_tHelper.write ($out, slot);
                com.telrazo.appliance.ssm.i_Type_tHelper.write ($out, trigger);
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
                MarkMediumEntered (barcode, libName, slot, trigger);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumEntered

  /**
   * Sends libraryName and poolName; reads the completion status first and then the barcode out
   * string.
   */
  public i_CompletionStatus_e GetOMMCandidate (String libraryName, String poolName, org.omg.CORBA.StringHolder barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCandidate", true);
                $out.write_string (libraryName);
                $out.write_string (poolName);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                // barcode is an out parameter: its incoming value is never sent and it is
                // overwritten only after a normal reply.
                barcode.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetOMMCandidate (libraryName, poolName, barcode);
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCandidate

  /**
   * Like GetOMMCandidate but the out value is a string sequence; StringListHolder receives the
   * array decoded by StringListHelper after the status.
   */
  public i_CompletionStatus_e GetOMMCandidates (String libraryName, String poolName, StringListHolder barcodes) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCandidates", true);
                $out.write_string (libraryName);
                $out.write_string (poolName);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                // The list is read after the status enum, the order CORBA replies use for the
                // return value and out parameters.
                barcodes.value = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetOMMCandidates (libraryName, poolName, barcodes);
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCandidates

  /**
   * Sends libraryName and poolName and returns an unsigned count in a signed int.
   */
  public int GetOMMCandidateCount (String libraryName, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCandidateCount", true);
                $out.write_string (libraryName);
                $out.write_string (poolName);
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
                return GetOMMCandidateCount (libraryName, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCandidateCount

  /**
   * Empty request; returns an unsigned count in a signed int.
   */
  public int GetOMMCountByUser () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetOMMCountByUser", true);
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
                return GetOMMCountByUser ();
            } finally {
                _releaseReply ($in);
            }
  } // GetOMMCountByUser

  /**
   * Empty request; returns the i_Medium_t decoded from the reply.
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
   * Empty request and empty reply, but unlike AbortPolling it declares i_IvdException, so that one
   * exception comes back typed.
   */
  public void UpdateMediasetStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMediasetStatus", true);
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
                UpdateMediasetStatus ();
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMediasetStatus

  /**
   * Empty request; returns an unsigned count in a signed int.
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
   * Same as GetCleaningCandidateCount but with libraryName as the only argument.
   */
  public int GetCleaningCandidateCountForLib (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetCleaningCandidateCountForLib", true);
                $out.write_string (libraryName);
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
                return GetCleaningCandidateCountForLib (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // GetCleaningCandidateCountForLib

  /**
   * Sends barcode then duplicatebarcode and returns the boolean from the reply; the argument order
   * decides which string the server treats as which.
   */
  public boolean BarcodeIsDuplicate (String barcode, String duplicatebarcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BarcodeIsDuplicate", true);
                $out.write_string (barcode);
                $out.write_string (duplicatebarcode);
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
                return BarcodeIsDuplicate (barcode, duplicatebarcode);
            } finally {
                _releaseReply ($in);
            }
  } // BarcodeIsDuplicate

  /**
   * Writes message server, xmn and a signed long, in that order; the reply is empty.
   */
  public void ListMediaErrorLog (i_UIMessageServer messageServer, String xmn, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListMediaErrorLog", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (xmn);
                $out.write_long (unused02);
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
                ListMediaErrorLog (messageServer, xmn, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListMediaErrorLog

  /**
   * Sends the barcode; the reply is empty.
   */
  public void ExcludeFromRecovery (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExcludeFromRecovery", true);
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
                ExcludeFromRecovery (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // ExcludeFromRecovery

  /**
   * Sends libraryName and the current medium.value, then reads the status and a replacement
   * medium, the same inout pattern as GetOpenOMMCandidate.
   */
  public i_CompletionStatus_e GetMisplacedMedium (String libraryName, i_Medium_tHolder medium) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMisplacedMedium", true);
                $out.write_string (libraryName);
                // The caller's medium.value is part of the request because medium is inout.
                com.telrazo.appliance.ssm.i_Medium_tHelper.write ($out, medium.value);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                // medium.value is replaced only after the status was read successfully.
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
                return GetMisplacedMedium (libraryName, medium);
            } finally {
                _releaseReply ($in);
            }
  } // GetMisplacedMedium

  /**
   * Sends the barcode; reads the boolean return value and then the message out string.
   * message.value is set only on a normal reply.
   */
  public boolean IsMediumQualifiedForEject (String barcode, org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsMediumQualifiedForEject", true);
                $out.write_string (barcode);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                // Out values always follow the return value in the reply.
                message.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsMediumQualifiedForEject (barcode, message);
            } finally {
                _releaseReply ($in);
            }
  } // IsMediumQualifiedForEject

  /**
   * Sends the barcode and returns the boolean from the reply.
   */
  public boolean HasMediumMarkedForEject (String barcode) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("HasMediumMarkedForEject", true);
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
                return HasMediumMarkedForEject (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // HasMediumMarkedForEject

  /**
   * Same request and reply shape as IsMediumQualifiedForEject: a barcode in, then a boolean
   * followed by a message string out.
   */
  public boolean IsMediumIndexUpdated (String barcode, org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsMediumIndexUpdated", true);
                $out.write_string (barcode);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                message.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsMediumIndexUpdated (barcode, message);
            } finally {
                _releaseReply ($in);
            }
  } // IsMediumIndexUpdated

  /**
   * Empty request; reads a boolean and then the message out string, the medium-independent variant
   * of IsMediumIndexUpdated.
   */
  public boolean IsMediaIndexUpdated (org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsMediaIndexUpdated", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                message.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsMediaIndexUpdated (message);
            } finally {
                _releaseReply ($in);
            }
  } // IsMediaIndexUpdated

  /**
   * Empty request; returns the string sequence decoded by StringListHelper. An empty sequence
   * yields a zero-length array.
   */
  public String[] GetAllMediaForEject () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllMediaForEject", true);
                $in = _invoke ($out);
                String[] $result = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetAllMediaForEject ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllMediaForEject

  /**
   * Sends xmn and returns a string sequence decoded by StringListHelper.
   */
  public String[] GetMediaForEjectByLibrary (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaForEjectByLibrary", true);
                $out.write_string (xmn);
                $in = _invoke ($out);
                String[] $result = com.telrazo.appliance.ssm.StringListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMediaForEjectByLibrary (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaForEjectByLibrary

  /**
   * Sends barcode and a boolean; reads the boolean return value and then the message out string.
   */
  public boolean MarkMediumForEject (String barcode, boolean unused, org.omg.CORBA.StringHolder message) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MarkMediumForEject", true);
                $out.write_string (barcode);
                $out.write_boolean (unused);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                // message.value is assigned after the return value and only when the reply was
                // normal.
                message.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return MarkMediumForEject (barcode, unused, message);
            } finally {
                _releaseReply ($in);
            }
  } // MarkMediumForEject

  /**
   * Sends barcode and a boolean; the reply is empty.
   */
  public void UnmarkMediumForEject (String barcode, boolean unused) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnmarkMediumForEject", true);
                $out.write_string (barcode);
                $out.write_boolean (unused);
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
                UnmarkMediumForEject (barcode, unused);
            } finally {
                _releaseReply ($in);
            }
  } // UnmarkMediumForEject

  /**
   * Sends the barcode and volumeNumber as a signed long, and returns the i_MediumVol_t from the
   * reply.
   */
  public i_MediumVol_t GetMediumVolume (String barcode, int volumeNumber) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediumVolume", true);
                $out.write_string (barcode);
                $out.write_long (volumeNumber);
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
                return GetMediumVolume (barcode, volumeNumber);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediumVolume

  /**
   * Sends a uuid string and returns the same i_MediumVol_t type as GetMediumVolume.
   */
  public i_MediumVol_t GetMediumVolumeByUUID (String uuid) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediumVolumeByUUID", true);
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
                return GetMediumVolumeByUUID (uuid);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediumVolumeByUUID

  /**
   * Empty request; returns an unsigned long in a signed int.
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
   * Sends path then message server; the reply is empty.
   */
  public void GetKeyStatus (String path, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetKeyStatus", true);
                $out.write_string (path);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                GetKeyStatus (path, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // GetKeyStatus

  /**
   * Sends path and returns the i_key_status_t decoded by its helper.
   */
  public i_key_status_t GetKeyStats (String path) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetKeyStats", true);
                $out.write_string (path);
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
                return GetKeyStats (path);
            } finally {
                _releaseReply ($in);
            }
  } // GetKeyStats

  /**
   * Sends only the message server; the reply is empty.
   */
  public void GetKeyList (i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetKeyList", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                GetKeyList (messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // GetKeyList

  /**
   * Empty request and empty reply; i_IvdException is the only typed failure.
   */
  public void PurgeAllKeyPages () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PurgeAllKeyPages", true);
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
                PurgeAllKeyPages ();
            } finally {
                _releaseReply ($in);
            }
  } // PurgeAllKeyPages

  /**
   * Sends duid then message server; the reply is empty.
   */
  public void TriggerKeys (String duid, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("TriggerKeys", true);
                $out.write_string (duid);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                TriggerKeys (duid, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // TriggerKeys

  /**
   * Writes jobType as a string, jobStatus through i_BitFlag_tHelper and then the message server,
   * and returns the array decoded by i_JobInfoList_tHelper.
   */
  public i_JobInfo_t[] JobInfo (String jobType, int jobStatus, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("JobInfo", true);
                $out.write_string (jobType);
                // jobStatus travels as the i_BitFlag_t typedef, so its wire width follows that IDL
                // type rather than the plain long used elsewhere.
                com.telrazo.appliance.ssm.i_BitFlag_tHelper.write ($out, jobStatus);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $in = _invoke ($out);
                i_JobInfo_t[] $result = com.telrazo.appliance.ssm.i_JobInfoList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return JobInfo (jobType, jobStatus, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // JobInfo

  /**
   * Writes identifier through i_JobID_tHelper and then the message server; the reply is empty.
   */
  public void JobInfoDetail (long identifier, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("JobInfoDetail", true);
                // The job id is a Java long written by its typedef helper, matching the 64-bit
                // form of the IDL type.
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, identifier);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                JobInfoDetail (identifier, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // JobInfoDetail

  /**
   * Four arguments: identifier as i_JobID_t, an i_JobPriorityMod_e enum, priority as a signed
   * long, then the message server. The reply is empty.
   */
  public void SetPriority (long identifier, i_JobPriorityMod_e modifier, int priority, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPriority", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, identifier);
                com.telrazo.appliance.ssm.i_JobPriorityMod_eHelper.write ($out, modifier);
                // write_long keeps the sign, so negative priorities reach the server as negative
                // values.
                $out.write_long (priority);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                SetPriority (identifier, modifier, priority, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // SetPriority

  /**
   * Writes the long array through i_JobIDList_tHelper and then the message server; the reply is
   * empty.
   */
  public void AbortJobs (long[] identifier, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortJobs", true);
                // The whole array is one sequence; an empty array sends a sequence of length zero.
                com.telrazo.appliance.ssm.i_JobIDList_tHelper.write ($out, identifier);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                AbortJobs (identifier, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // AbortJobs

  /**
   * Empty request and empty reply; i_IvdException is rethrown typed.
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
   * Same empty request shape as AbortAllJobs, addressed to AbortAllPendingJobs.
   */
  public void AbortAllPendingJobs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortAllPendingJobs", true);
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
                AbortAllPendingJobs ();
            } finally {
                _releaseReply ($in);
            }
  } // AbortAllPendingJobs

  /**
   * Empty request; returns an unsigned count in a signed int.
   */
  public int GetAllJobsCount () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllJobsCount", true);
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
                return GetAllJobsCount ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllJobsCount

  /**
   * Writes one identifier through i_JobID_tHelper; the reply is empty.
   */
  public void AbortJob (long identifier) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortJob", true);
                com.telrazo.appliance.ssm.i_JobID_tHelper.write ($out, identifier);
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
                AbortJob (identifier);
            } finally {
                _releaseReply ($in);
            }
  } // AbortJob

  /**
   * Empty request and empty reply.
   */
  public void AbortKeyRestoreJob () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortKeyRestoreJob", true);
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
                AbortKeyRestoreJob ();
            } finally {
                _releaseReply ($in);
            }
  } // AbortKeyRestoreJob

  /**
   * Sends the path string; the reply is empty.
   */
  public void StartKeyRestoreJob (String path) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StartKeyRestoreJob", true);
                $out.write_string (path);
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
                StartKeyRestoreJob (path);
            } finally {
                _releaseReply ($in);
            }
  } // StartKeyRestoreJob

  /**
   * Same body as JobInfo, with jobType, jobStatus as i_BitFlag_t and the message server, but the
   * reply is empty.
   */
  public void DisableJobs (String jobType, int jobStatus, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableJobs", true);
                $out.write_string (jobType);
                com.telrazo.appliance.ssm.i_BitFlag_tHelper.write ($out, jobStatus);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                DisableJobs (jobType, jobStatus, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // DisableJobs

  /**
   * Mirror of DisableJobs with the operation name EnableJobs and the same three fields.
   */
  public void EnableJobs (String jobType, int jobStatus, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnableJobs", true);
                $out.write_string (jobType);
                com.telrazo.appliance.ssm.i_BitFlag_tHelper.write ($out, jobStatus);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                EnableJobs (jobType, jobStatus, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // EnableJobs

  /**
   * Empty request; returns the i_JobParams array decoded by i_JobParamsSeq_tHelper.
   */
  public i_JobParams[] ActiveMigrationJobs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ActiveMigrationJobs", true);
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
                return ActiveMigrationJobs ();
            } finally {
                _releaseReply ($in);
            }
  } // ActiveMigrationJobs

  /**
   * Empty request and empty reply.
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
   * Ten arguments written strictly in declared order, using plain writes and typedef helpers:
   * i_Count_t, a short, i_BitFlag_t and i_FileID_t each go through their own writer. The reply is
   * empty.
   */
  public void CheckFSCvsIVDFS (String partitionName, int unused02, short unused03, boolean unused04, int unused05, boolean unused06, boolean unused07, boolean deleteMissing, int unused09, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckFSCvsIVDFS", true);
                $out.write_string (partitionName);
                com.telrazo.appliance.ssm.i_Count_tHelper.write ($out, unused02);
                // write_short sends a signed 16-bit value.
                $out.write_short (unused03);
                $out.write_boolean (unused04);
                com.telrazo.appliance.ssm.i_BitFlag_tHelper.write ($out, unused05);
                $out.write_boolean (unused06);
                $out.write_boolean (unused07);
                // deleteMissing is the fourth of four booleans written in a row; only its position
                // tells the server which flag it is.
                $out.write_boolean (deleteMissing);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, unused09);
                // The message server comes last for this operation.
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                CheckFSCvsIVDFS (partitionName, unused02, unused03, unused04, unused05, unused06, unused07, deleteMissing, unused09, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // CheckFSCvsIVDFS

  /**
   * Writes partitionName, the xmv string list through i_StringList_tHelper, deleteMissing and the
   * message server; the reply is empty.
   */
  public void CheckFSCvsMedia (String partitionName, String[] xmv, boolean deleteMissing, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckFSCvsMedia", true);
                $out.write_string (partitionName);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, xmv);
                $out.write_boolean (deleteMissing);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                CheckFSCvsMedia (partitionName, xmv, deleteMissing, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // CheckFSCvsMedia

  /**
   * Writes partitionName, the xmv list and the message server; the reply is empty.
   */
  public void FSCRecover (String partitionName, String[] xmv, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FSCRecover", true);
                $out.write_string (partitionName);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, xmv);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                FSCRecover (partitionName, xmv, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // FSCRecover

  /**
   * Writes path, message server, a string and a boolean, in that order; the message server sits
   * second here.
   */
  public void IVDFSRecover (String path, i_UIMessageServer messageServer, String unused03, boolean unused04) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IVDFSRecover", true);
                $out.write_string (path);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_string (unused03);
                $out.write_boolean (unused04);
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
                IVDFSRecover (path, messageServer, unused03, unused04);
            } finally {
                _releaseReply ($in);
            }
  } // IVDFSRecover

  /**
   * Writes a boolean then the message server; the reply is empty.
   */
  public void RMDBAndFSCResync (boolean unused, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RMDBAndFSCResync", true);
                $out.write_boolean (unused);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RMDBAndFSCResync (unused, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RMDBAndFSCResync

  /**
   * Adds a list of byte arrays between the boolean and the message server, written through
   * i_UGkeyList_tHelper as one sequence of byte blocks.
   */
  public void RMDBAndFSCResyncWithKeys (boolean unused, byte[][] emptyList, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RMDBAndFSCResyncWithKeys", true);
                $out.write_boolean (unused);
                // A zero-length outer array is sent as an empty sequence.
                com.telrazo.appliance.ssm.i_UGkeyList_tHelper.write ($out, emptyList);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RMDBAndFSCResyncWithKeys (unused, emptyList, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RMDBAndFSCResyncWithKeys

  /**
   * Writes xmn, volume through i_Index_tHelper, a boolean and the message server; the reply is
   * empty.
   */
  public void RMDBAndFSCResyncSingleVol (String xmn, int volume, boolean unused03, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RMDBAndFSCResyncSingleVol", true);
                $out.write_string (xmn);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, volume);
                $out.write_boolean (unused03);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RMDBAndFSCResyncSingleVol (xmn, volume, unused03, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RMDBAndFSCResyncSingleVol

  /**
   * Like RMDBAndFSCResyncSingleVol but starts with path and inserts one byte block, written
   * through i_UGKey_tHelper, before the message server.
   */
  public void RMDBAndFSCResyncSingleVolWithKey (String path, int volume, boolean unused03, byte[] key, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RMDBAndFSCResyncSingleVolWithKey", true);
                $out.write_string (path);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, volume);
                $out.write_boolean (unused03);
                com.telrazo.appliance.ssm.i_UGKey_tHelper.write ($out, key);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RMDBAndFSCResyncSingleVolWithKey (path, volume, unused03, key, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RMDBAndFSCResyncSingleVolWithKey

  /**
   * Same two-field body as RMDBAndFSCResync, a boolean and the message server, addressed to
   * RMDBAndFSCResyncCloudFRI.
   */
  public void RMDBAndFSCResyncCloudFRI (boolean unused, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RMDBAndFSCResyncCloudFRI", true);
                $out.write_boolean (unused);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RMDBAndFSCResyncCloudFRI (unused, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RMDBAndFSCResyncCloudFRI

  /**
   * Sends name and two booleans; the reply is empty.
   */
  public void SetPartitionRecovery (String name, boolean unused02, boolean unused03) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetPartitionRecovery", true);
                $out.write_string (name);
                $out.write_boolean (unused02);
                $out.write_boolean (unused03);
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
                SetPartitionRecovery (name, unused02, unused03);
            } finally {
                _releaseReply ($in);
            }
  } // SetPartitionRecovery

  /**
   * Sends barcode and a boolean; the reply is empty.
   */
  public void SetMediumRecovery (String barcode, boolean unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetMediumRecovery", true);
                $out.write_string (barcode);
                $out.write_boolean (unused02);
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
                SetMediumRecovery (barcode, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // SetMediumRecovery

  /**
   * Writes partitionName, file, a boolean, an i_File_t array through i_FileList_tHelper and the
   * message server; the reply is empty.
   */
  public void FileHistory (String partitionName, String file, boolean unused02, i_File_t[] unused03, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FileHistory", true);
                $out.write_string (partitionName);
                $out.write_string (file);
                $out.write_boolean (unused02);
                com.telrazo.appliance.ssm.i_FileList_tHelper.write ($out, unused03);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                FileHistory (partitionName, file, unused02, unused03, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // FileHistory

  /**
   * Eight arguments: partitionName, path, recursive, an i_File_t list, a long through
   * i_MigID_tHelper, an int through i_DBKey_tHelper, a string and the message server. The reply is
   * empty.
   */
  public void RecallFile (String partitionName, String path, boolean recursive, i_File_t[] unused04, long unused05, int unused06, String unused07, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RecallFile", true);
                $out.write_string (partitionName);
                $out.write_string (path);
                $out.write_boolean (recursive);
                com.telrazo.appliance.ssm.i_FileList_tHelper.write ($out, unused04);
                // The long goes through i_MigID_tHelper and the following int through
                // i_DBKey_tHelper, each in its own typedef's wire form.
                com.telrazo.appliance.ssm.i_MigID_tHelper.write ($out, unused05);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, unused06);
                $out.write_string (unused07);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RecallFile (partitionName, path, recursive, unused04, unused05, unused06, unused07, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RecallFile

  /**
   * Writes partitionName, path, a string list and the message server, and returns an unsigned long
   * in a signed int.
   */
  public int ReleaseFile (String partitionName, String path, String[] unused03, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseFile", true);
                $out.write_string (partitionName);
                $out.write_string (path);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, unused03);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                return ReleaseFile (partitionName, path, unused03, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseFile

  /**
   * Same request layout as ReleaseFile, addressed to MigrateFile, also returning an unsigned long.
   */
  public int MigrateFile (String partitionName, String path, String[] unused03, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MigrateFile", true);
                $out.write_string (partitionName);
                $out.write_string (path);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, unused03);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                return MigrateFile (partitionName, path, unused03, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // MigrateFile

  /**
   * Sends partitionName and the message server and returns an unsigned long in a signed int.
   */
  public int TrigMigration (String partitionName, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("TrigMigration", true);
                $out.write_string (partitionName);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                return TrigMigration (partitionName, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // TrigMigration

  /**
   * Sends partitionName, path and the message server; the reply is empty.
   */
  public void CheckProtection (String partitionName, String path, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CheckProtection", true);
                $out.write_string (partitionName);
                $out.write_string (path);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                CheckProtection (partitionName, path, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // CheckProtection

  /**
   * Writes partitionName, an int through i_FileID_tHelper, the message server and fixMT, and
   * returns the boolean from the reply.
   */
  public boolean UndeleteFiles (String partitionName, int unused02, i_UIMessageServer messageServer, boolean fixMT) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UndeleteFiles", true);
                $out.write_string (partitionName);
                com.telrazo.appliance.ssm.i_FileID_tHelper.write ($out, unused02);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                // fixMT comes after the message server, matching this operation's IDL order.
                $out.write_boolean (fixMT);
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
                return UndeleteFiles (partitionName, unused02, messageServer, fixMT);
            } finally {
                _releaseReply ($in);
            }
  } // UndeleteFiles

  /**
   * Empty request; returns the i_Job array decoded by i_JobList_tHelper, the same helper
   * GetAllJobs uses.
   */
  public i_Job[] GetAllAdminJobs () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllAdminJobs", true);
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
                return GetAllAdminJobs ();
            } finally {
                _releaseReply ($in);
            }
  } // GetAllAdminJobs

  /**
   * Sends the path string; the reply is empty.
   */
  public void TrigOfflineRecalls (String path) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("TrigOfflineRecalls", true);
                $out.write_string (path);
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
                TrigOfflineRecalls (path);
            } finally {
                _releaseReply ($in);
            }
  } // TrigOfflineRecalls

  /**
   * Empty request; returns the i_PartitionInfo_t array decoded by i_PartInfoList_tHelper.
   */
  public i_PartitionInfo_t[] ReportAllPartitions () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReportAllPartitions", true);
                $in = _invoke ($out);
                i_PartitionInfo_t[] $result = com.telrazo.appliance.ssm.i_PartInfoList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReportAllPartitions ();
            } finally {
                _releaseReply ($in);
            }
  } // ReportAllPartitions

  /**
   * Empty request; returns the i_PartitionRecoveryInfo_t array decoded by
   * i_PartRecoveryInfoList_tHelper.
   */
  public i_PartitionRecoveryInfo_t[] ReportAllKeysFromRecovery () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReportAllKeysFromRecovery", true);
                $in = _invoke ($out);
                i_PartitionRecoveryInfo_t[] $result = com.telrazo.appliance.ssm.i_PartRecoveryInfoList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ReportAllKeysFromRecovery ();
            } finally {
                _releaseReply ($in);
            }
  } // ReportAllKeysFromRecovery

  /**
   * Sends name and a byte block, and returns the reply string, the same shape as AddPool.
   */
  public String AddPartition (String name, byte[] status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPartition", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, status);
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
                return AddPartition (name, status);
            } finally {
                _releaseReply ($in);
            }
  } // AddPartition

  /**
   * Structured counterpart of AddPartition: sends xmn and an i_PartitionGUI_t and returns the
   * reply string.
   */
  public String AddPartitionGUI (String xmn, i_PartitionGUI_t partition) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPartitionGUI", true);
                $out.write_string (xmn);
                com.telrazo.appliance.ssm.i_PartitionGUI_tHelper.write ($out, partition);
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
                return AddPartitionGUI (xmn, partition);
            } finally {
                _releaseReply ($in);
            }
  } // AddPartitionGUI

  /**
   * Writes name, two booleans and the message server; the reply is empty.
   */
  public void RemovePartition (String name, boolean unused02, boolean unused03, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemovePartition", true);
                $out.write_string (name);
                $out.write_boolean (unused02);
                $out.write_boolean (unused03);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RemovePartition (name, unused02, unused03, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RemovePartition

  /**
   * Writes name, partName and the partition block; the reply body holds only the revision out
   * value, which is assigned after a normal reply.
   */
  public void UpdatePartition (String name, String partName, byte[] partition, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePartition", true);
                $out.write_string (name);
                $out.write_string (partName);
                com.telrazo.appliance.ssm.i_DataBlock_tHelper.write ($out, partition);
                $in = _invoke ($out);
                // This void operation has no return value, so the out value is the first and only
                // field in the reply.
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdatePartition (name, partName, partition, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePartition

  /**
   * Structured counterpart of UpdatePartition: the same two strings, then an i_PartitionGUI_t,
   * with the revision read the same way.
   */
  public void UpdatePartitionGUI (String name, String partName, i_PartitionGUI_t partition, org.omg.CORBA.IntHolder revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdatePartitionGUI", true);
                $out.write_string (name);
                $out.write_string (partName);
                com.telrazo.appliance.ssm.i_PartitionGUI_tHelper.write ($out, partition);
                $in = _invoke ($out);
                revision.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                UpdatePartitionGUI (name, partName, partition, revision);
            } finally {
                _releaseReply ($in);
            }
  } // UpdatePartitionGUI

  /**
   * Sends name and a revision number and returns the byte block from the reply.
   */
  public byte[] ShowPartition (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPartition", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                byte[] $result = com.telrazo.appliance.ssm.i_DataBlock_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowPartition (name, revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPartition

  /**
   * Structured counterpart of ShowPartition, decoding the reply as an i_PartitionGUI_t.
   */
  public i_PartitionGUI_t ShowPartitionGUI (String name, int revision) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPartitionGUI", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, revision);
                $in = _invoke ($out);
                i_PartitionGUI_t $result = com.telrazo.appliance.ssm.i_PartitionGUI_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ShowPartitionGUI (name, revision);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPartitionGUI

  /**
   * Sends name and returns an unsigned revision count in a signed int.
   */
  public int ShowPartitionRevs (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ShowPartitionRevs", true);
                $out.write_string (name);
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
                return ShowPartitionRevs (name);
            } finally {
                _releaseReply ($in);
            }
  } // ShowPartitionRevs

  /**
   * Message server then signed long, with an empty reply.
   */
  public void ListPartitions (i_UIMessageServer messageServer, int unused02) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListPartitions", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_long (unused02);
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
                ListPartitions (messageServer, unused02);
            } finally {
                _releaseReply ($in);
            }
  } // ListPartitions

  /**
   * Sends name then message server; differs from DisablePartition only in the operation name.
   */
  public void EnablePartition (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnablePartition", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                EnablePartition (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // EnablePartition

  /**
   * Mirror of EnablePartition with the operation name DisablePartition.
   */
  public void DisablePartition (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisablePartition", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                DisablePartition (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // DisablePartition

  /**
   * Sends name then message server; the reply is empty.
   */
  public void PartitionStatus (String name, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PartitionStatus", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                PartitionStatus (name, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // PartitionStatus

  /**
   * Writes name, message server and abortImportExport. The signature declares no user exceptions,
   * so any user exception from the server becomes MARSHAL carrying its id.
   */
  public void AbortMode (String name, i_UIMessageServer messageServer, boolean abortImportExport)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AbortMode", true);
                $out.write_string (name);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_boolean (abortImportExport);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No id comparison here because this operation declares no user exceptions.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AbortMode (name, messageServer, abortImportExport);
            } finally {
                _releaseReply ($in);
            }
  } // AbortMode

  /**
   * Sends name and returns a string sequence decoded by i_StringList_tHelper, not
   * StringListHelper; each follows its own IDL type.
   */
  public String[] GetFSList (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetFSList", true);
                $out.write_string (name);
                $in = _invoke ($out);
                String[] $result = com.telrazo.appliance.ssm.i_StringList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetFSList (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetFSList

  /**
   * Sends name and returns the i_Partition_t decoded by its helper.
   */
  public i_Partition_t GetPartition (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPartition", true);
                $out.write_string (name);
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
                return GetPartition (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetPartition

  /**
   * Same request and reply types as GetPartition; only the operation name differs, so the server
   * decides how the string is matched.
   */
  public i_Partition_t GetPartitionByUUID (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetPartitionByUUID", true);
                $out.write_string (name);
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
                return GetPartitionByUUID (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetPartitionByUUID

  /**
   * Writes partitionName, the message server and a boolean, and returns the reply string.
   */
  public String CloseMediaByPart (String partitionName, i_UIMessageServer messageServer, boolean flag) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CloseMediaByPart", true);
                $out.write_string (partitionName);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $out.write_boolean (flag);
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
                return CloseMediaByPart (partitionName, messageServer, flag);
            } finally {
                _releaseReply ($in);
            }
  } // CloseMediaByPart

  /**
   * Sends partitionName; the reply is empty.
   */
  public void CancelClosingMediaByPart (String partitionName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CancelClosingMediaByPart", true);
                $out.write_string (partitionName);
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
                CancelClosingMediaByPart (partitionName);
            } finally {
                _releaseReply ($in);
            }
  } // CancelClosingMediaByPart

  /**
   * Sends only the message server. No user exceptions are declared, so any of them becomes
   * MARSHAL.
   */
  public void ResumeClosingParts (i_UIMessageServer messageServer)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ResumeClosingParts", true);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                ResumeClosingParts (messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // ResumeClosingParts

  /**
   * Sends path and returns the i_FileStatus_t decoded from the reply.
   */
  public i_FileStatus_t GetFileStatus (String path) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetFileStatus", true);
                $out.write_string (path);
                $in = _invoke ($out);
                i_FileStatus_t $result = com.telrazo.appliance.ssm.i_FileStatus_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetFileStatus (path);
            } finally {
                _releaseReply ($in);
            }
  } // GetFileStatus

  /**
   * Writes age as an unsigned long, then partitionName, xmn and path; the reply is empty.
   */
  public void DeleteFilesOlderThan (int age, String partitionName, String xmn, String path) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DeleteFilesOlderThan", true);
                // write_ulong sends the int's bits unchanged, so a negative age such as -1 reaches
                // the server as 4294967295.
                $out.write_ulong (age);
                $out.write_string (partitionName);
                $out.write_string (xmn);
                $out.write_string (path);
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
                DeleteFilesOlderThan (age, partitionName, xmn, path);
            } finally {
                _releaseReply ($in);
            }
  } // DeleteFilesOlderThan

  /**
   * Sends partition then message server; the reply is empty.
   */
  public void RecoverSymlinks (String partition, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RecoverSymlinks", true);
                $out.write_string (partition);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                RecoverSymlinks (partition, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // RecoverSymlinks

  /**
   * Empty request; the reply holds only the key out string, which is stored in key.value after a
   * normal reply.
   */
  public void GetProductKey (org.omg.CORBA.StringHolder key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProductKey", true);
                $in = _invoke ($out);
                // With no return value, the out string is the first and only field in the reply.
                key.value = $in.read_string ();
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                GetProductKey (key);
            } finally {
                _releaseReply ($in);
            }
  } // GetProductKey

  /**
   * Sends the key string and returns the i_LicenceStatus_e enum decoded from the reply.
   */
  public i_LicenceStatus_e SetLicenceKey (String key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetLicenceKey", true);
                $out.write_string (key);
                $in = _invoke ($out);
                i_LicenceStatus_e $result = com.telrazo.appliance.ssm.i_LicenceStatus_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SetLicenceKey (key);
            } finally {
                _releaseReply ($in);
            }
  } // SetLicenceKey

  /**
   * Sends path and returns the boolean from the reply.
   */
  public boolean SetFeatureKey (String path) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetFeatureKey", true);
                $out.write_string (path);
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
                return SetFeatureKey (path);
            } finally {
                _releaseReply ($in);
            }
  } // SetFeatureKey

  /**
   * Empty request; reads the i_LicenceStatus_e return value first and then fills keyData.value
   * from the reply. keyData is out-only, so its incoming value is never sent.
   */
  public i_LicenceStatus_e GetLicenceKeyData (i_LicenceKeyData_tHolder keyData) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLicenceKeyData", true);
                $in = _invoke ($out);
                i_LicenceStatus_e $result = com.telrazo.appliance.ssm.i_LicenceStatus_eHelper.read ($in);
                // The out struct follows the return enum; it is assigned only when the reply was
                // normal.
                keyData.value = com.telrazo.appliance.ssm.i_LicenceKeyData_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLicenceKeyData (keyData);
            } finally {
                _releaseReply ($in);
            }
  } // GetLicenceKeyData

  /**
   * Same request and reply shape as GetLicenceKeyData, addressed to GetLicenceKeyDataOnly.
   */
  public i_LicenceStatus_e GetLicenceKeyDataOnly (i_LicenceKeyData_tHolder keyData) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLicenceKeyDataOnly", true);
                $in = _invoke ($out);
                i_LicenceStatus_e $result = com.telrazo.appliance.ssm.i_LicenceStatus_eHelper.read ($in);
                keyData.value = com.telrazo.appliance.ssm.i_LicenceKeyData_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLicenceKeyDataOnly (keyData);
            } finally {
                _releaseReply ($in);
            }
  } // GetLicenceKeyDataOnly

  /**
   * Empty request; returns the i_MediaSearch value read by its helper.
   */
  public i_MediaSearch GetMediaSearch () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaSearch", true);
                $in = _invoke ($out);
                i_MediaSearch $result = com.telrazo.appliance.ssm.i_MediaSearchHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMediaSearch ();
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaSearch

  /**
   * Sends partition and returns the i_MigExclusion_t array decoded by i_MigExclusionList_tHelper.
   */
  public i_MigExclusion_t[] SelectMigExclusionByPartition (String partition) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SelectMigExclusionByPartition", true);
                $out.write_string (partition);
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
                return SelectMigExclusionByPartition (partition);
            } finally {
                _releaseReply ($in);
            }
  } // SelectMigExclusionByPartition

  /**
   * Writes an i_MigExclusion_t and then the message server, and returns the boolean from the
   * reply.
   */
  public boolean AddMigExclusion (i_MigExclusion_t exclusion, i_UIMessageServer messageServer) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddMigExclusion", true);
                com.telrazo.appliance.ssm.i_MigExclusion_tHelper.write ($out, exclusion);
                com.telrazo.appliance.ssm.i_UIMessageServerHelper.write ($out, messageServer);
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
                return AddMigExclusion (exclusion, messageServer);
            } finally {
                _releaseReply ($in);
            }
  } // AddMigExclusion

  /**
   * Writes an i_MigExclusion_t alone and returns the boolean; unlike AddMigExclusion there is no
   * message server argument.
   */
  public boolean UpdateMigExclusion (i_MigExclusion_t exclusion) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMigExclusion", true);
                com.telrazo.appliance.ssm.i_MigExclusion_tHelper.write ($out, exclusion);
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
                return UpdateMigExclusion (exclusion);
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMigExclusion

  /**
   * Writes Id through i_Index_tHelper and returns the boolean from the reply.
   */
  public boolean RemoveMigExclusion (int Id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveMigExclusion", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, Id);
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
                return RemoveMigExclusion (Id);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveMigExclusion

  /**
   * Empty request; returns the boolean from the reply.
   */
  public boolean UpdateMediaIndex () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UpdateMediaIndex", true);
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
                return UpdateMediaIndex ();
            } finally {
                _releaseReply ($in);
            }
  } // UpdateMediaIndex

  /**
   * Sends barcode and filesystem; reads the boolean return value, then fileSeqNumStart, then
   * fileSeqNumEnd. Both holders are out-only and are set only after a normal reply.
   */
  public boolean GetLatestFileListOnMedium (String barcode, String filesystem, org.omg.CORBA.StringHolder fileSeqNumStart, org.omg.CORBA.StringHolder fileSeqNumEnd) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLatestFileListOnMedium", true);
                $out.write_string (barcode);
                $out.write_string (filesystem);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                // Out values are read in declared order after the return value; swapping these two
                // reads would swap start and end.
                fileSeqNumStart.value = $in.read_string ();
                fileSeqNumEnd.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLatestFileListOnMedium (barcode, filesystem, fileSeqNumStart, fileSeqNumEnd);
            } finally {
                _releaseReply ($in);
            }
  } // GetLatestFileListOnMedium

  /**
   * Same shape as GetLatestFileListOnMedium with barcode and partition as arguments; the start
   * value is read before the end value.
   */
  public boolean GetLatestDeletedFileList (String barcode, String partition, org.omg.CORBA.StringHolder fileSeqNumStart, org.omg.CORBA.StringHolder fileSeqNumEnd) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLatestDeletedFileList", true);
                $out.write_string (barcode);
                $out.write_string (partition);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                fileSeqNumStart.value = $in.read_string ();
                fileSeqNumEnd.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLatestDeletedFileList (barcode, partition, fileSeqNumStart, fileSeqNumEnd);
            } finally {
                _releaseReply ($in);
            }
  } // GetLatestDeletedFileList

  /**
   * Writes barcode, partitionName, listAll and offset as an unsigned long, then reads the
   * completion status and the seqNums out string.
   */
  public i_CompletionStatus_e ListFilesMigratedToMedium (String barcode, String partitionName, boolean listAll, int offset, org.omg.CORBA.StringHolder seqNums) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListFilesMigratedToMedium", true);
                $out.write_string (barcode);
                $out.write_string (partitionName);
                $out.write_boolean (listAll);
                // offset is sent as unsigned, so a negative Java int arrives as a large value, for
                // example -1 as 4294967295.
                $out.write_ulong (offset);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                seqNums.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ListFilesMigratedToMedium (barcode, partitionName, listAll, offset, seqNums);
            } finally {
                _releaseReply ($in);
            }
  } // ListFilesMigratedToMedium

  /**
   * Same wire layout as ListFilesMigratedToMedium except that partition is written before barcode.
   */
  public i_CompletionStatus_e ListDeletedFilesByPartition (String partition, String barcode, boolean listAll, int offset, org.omg.CORBA.StringHolder seqNums) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ListDeletedFilesByPartition", true);
                $out.write_string (partition);
                $out.write_string (barcode);
                $out.write_boolean (listAll);
                $out.write_ulong (offset);
                $in = _invoke ($out);
                i_CompletionStatus_e $result = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read ($in);
                seqNums.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return ListDeletedFilesByPartition (partition, barcode, listAll, offset, seqNums);
            } finally {
                _releaseReply ($in);
            }
  } // ListDeletedFilesByPartition

  /**
   * Writes an unsigned long and the partition string; the result is read with read_long, a signed
   * 32-bit value, unlike the counts read with read_ulong elsewhere.
   */
  public int GetProgressOfMediaSearch (int unused, String partition) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProgressOfMediaSearch", true);
                $out.write_ulong (unused);
                $out.write_string (partition);
                $in = _invoke ($out);
                // read_long keeps the sign, so a negative value from the server stays negative in
                // Java.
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
                return GetProgressOfMediaSearch (unused, partition);
            } finally {
                _releaseReply ($in);
            }
  } // GetProgressOfMediaSearch

  /**
   * Writes one unsigned long and returns a signed long from the reply.
   */
  public int GetProgressOfFileSearch (int unused) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProgressOfFileSearch", true);
                $out.write_ulong (unused);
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
                return GetProgressOfFileSearch (unused);
            } finally {
                _releaseReply ($in);
            }
  } // GetProgressOfFileSearch

  /**
   * Empty request; returns an unsigned long in a signed int.
   */
  public int GetProgressKey () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetProgressKey", true);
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
                return GetProgressKey ();
            } finally {
                _releaseReply ($in);
            }
  } // GetProgressKey

  /**
   * Writes percent and seconds as unsigned longs and returns a signed long from the reply.
   */
  public int SetupProgress (int percent, int seconds) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetupProgress", true);
                $out.write_ulong (percent);
                $out.write_ulong (seconds);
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
                return SetupProgress (percent, seconds);
            } finally {
                _releaseReply ($in);
            }
  } // SetupProgress

  /**
   * Writes one unsigned long; the reply is empty.
   */
  public void RemoveProgress (int unused) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RemoveProgress", true);
                $out.write_ulong (unused);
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
                RemoveProgress (unused);
            } finally {
                _releaseReply ($in);
            }
  } // RemoveProgress

  /**
   * Empty request; returns a signed long read with read_long.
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
   * Writes one byte block through i_UGKey_tHelper. No user exceptions are declared, so any of them
   * becomes MARSHAL.
   */
  public void AddPartitionKeyForResync (byte[] key)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("AddPartitionKeyForResync", true);
                com.telrazo.appliance.ssm.i_UGKey_tHelper.write ($out, key);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                AddPartitionKeyForResync (key);
            } finally {
                _releaseReply ($in);
            }
  } // AddPartitionKeyForResync

  /**
   * Sends name and returns the i_HSM value read by its helper.
   */
  public i_HSM GetHSM (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetHSM", true);
                $out.write_string (name);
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
                return GetHSM (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetHSM

  /**
   * Sends name and returns the i_FSC value read by its helper.
   */
  public i_FSC GetFSC (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetFSC", true);
                $out.write_string (name);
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
                return GetFSC (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetFSC

  /**
   * Sends name and returns the i_Job array decoded by i_JobList_tHelper, the same helper
   * GetAllAdminJobs uses.
   */
  public i_Job[] GetAllJobs (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetAllJobs", true);
                $out.write_string (name);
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
                return GetAllJobs (name);
            } finally {
                _releaseReply ($in);
            }
  } // GetAllJobs

  /**
   * Sends name and poolName and returns the boolean; unlike EnablePool, which has an empty reply,
   * this operation reports a result.
   */
  public boolean EnableMediaPool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EnableMediaPool", true);
                $out.write_string (name);
                $out.write_string (poolName);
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
                return EnableMediaPool (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // EnableMediaPool

  /**
   * Mirror of EnableMediaPool with the operation name DisableMediaPool.
   */
  public boolean DisableMediaPool (String name, String poolName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("DisableMediaPool", true);
                $out.write_string (name);
                $out.write_string (poolName);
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
                return DisableMediaPool (name, poolName);
            } finally {
                _releaseReply ($in);
            }
  } // DisableMediaPool

  /**
   * Writes partitionName, two ints through i_Time_tHelper and a boolean; reads the boolean return
   * value and then id.value through i_FileSize_tHelper. id is out-only.
   */
  public boolean BackgroundRecall (String partitionName, int barcode, int unused03, boolean unused04, org.omg.CORBA.LongHolder id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundRecall", true);
                $out.write_string (partitionName);
                // Both int arguments use the i_Time_t typedef helper, so their wire form follows
                // that type.
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, barcode);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, unused03);
                $out.write_boolean (unused04);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                // id.value is set only after the boolean was read from a normal reply.
                id.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return BackgroundRecall (partitionName, barcode, unused03, unused04, id);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundRecall

  /**
   * Writes partitionName, barcode, two ints through i_Time_tHelper and a boolean, then reads the
   * boolean and the id out value in that order.
   */
  public boolean BackgroundRecallParent (String partitionName, String barcode, int unused03, int unused04, boolean unused05, org.omg.CORBA.LongHolder id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundRecallParent", true);
                $out.write_string (partitionName);
                $out.write_string (barcode);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, unused03);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, unused04);
                $out.write_boolean (unused05);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                id.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return BackgroundRecallParent (partitionName, barcode, unused03, unused04, unused05, id);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundRecallParent

  /**
   * Writes volumeUuid through i_DBKey_tHelper and an int through i_Index_tHelper, then reads the
   * boolean and the id out value.
   */
  public boolean BackgroundRecallVol (int volumeUuid, int unused02, org.omg.CORBA.LongHolder id) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundRecallVol", true);
                com.telrazo.appliance.ssm.i_DBKey_tHelper.write ($out, volumeUuid);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, unused02);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                id.value = com.telrazo.appliance.ssm.i_FileSize_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return BackgroundRecallVol (volumeUuid, unused02, id);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundRecallVol

  /**
   * Empty request; returns the boolean from the reply.
   */
  public boolean StartBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StartBackgroundRecall", true);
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
                return StartBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // StartBackgroundRecall

  /**
   * Same empty request and boolean reply as StartBackgroundRecall, addressed to
   * PauseBackgroundRecall.
   */
  public boolean PauseBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("PauseBackgroundRecall", true);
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
                return PauseBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // PauseBackgroundRecall

  /**
   * Same shape, addressed to ResumeBackgroundRecall.
   */
  public boolean ResumeBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ResumeBackgroundRecall", true);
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
                return ResumeBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // ResumeBackgroundRecall

  /**
   * Same shape, addressed to CancelBackgroundRecall.
   */
  public boolean CancelBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CancelBackgroundRecall", true);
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
                return CancelBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // CancelBackgroundRecall

  /**
   * Same shape, addressed to CompleteBackgroundRecall.
   */
  public boolean CompleteBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("CompleteBackgroundRecall", true);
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
                return CompleteBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // CompleteBackgroundRecall

  /**
   * Empty request; reads the boolean return value, then the progress list, then the status enum,
   * each into its out holder in that order.
   */
  public boolean BackgroundRecallProgress (i_BackgroundRecallProgressList_tHolder recallList, i_BackgroundRecallStatus_eHolder status) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("BackgroundRecallProgress", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                // The list is the first out value and must be read before the status.
                recallList.value = com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHelper.read ($in);
                // status.value is set last; if reading the list fails, neither holder is assigned.
                status.value = com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return BackgroundRecallProgress (recallList, status);
            } finally {
                _releaseReply ($in);
            }
  } // BackgroundRecallProgress

  /**
   * Empty request and empty reply, unlike the other background recall calls, which return a
   * boolean.
   */
  public void RestartBackgroundRecall () throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RestartBackgroundRecall", true);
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
                RestartBackgroundRecall ();
            } finally {
                _releaseReply ($in);
            }
  } // RestartBackgroundRecall

  /**
   * Empty request; reads the boolean return value and then key.value through i_CryptKey_tHelper.
   * key is out-only and is set only after a normal reply.
   */
  public boolean GetWrapperKey (i_CryptKey_tHolder key) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetWrapperKey", true);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                key.value = com.telrazo.appliance.ssm.i_CryptKey_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetWrapperKey (key);
            } finally {
                _releaseReply ($in);
            }
  } // GetWrapperKey

  /**
   * Sends name and returns the boolean from the reply.
   */
  public boolean MagazineIsBlank (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MagazineIsBlank", true);
                $out.write_string (name);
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
                return MagazineIsBlank (name);
            } finally {
                _releaseReply ($in);
            }
  } // MagazineIsBlank

  /**
   * Sends xmn and returns the boolean from the reply.
   */
  public boolean IsMagazineFull (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsMagazineFull", true);
                $out.write_string (xmn);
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
                return IsMagazineFull (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // IsMagazineFull

  /**
   * Sends name and returns the boolean from the reply.
   */
  public boolean MagazineIsLoaded (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MagazineIsLoaded", true);
                $out.write_string (name);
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
                return MagazineIsLoaded (name);
            } finally {
                _releaseReply ($in);
            }
  } // MagazineIsLoaded

  /**
   * Sends xmn and returns the boolean from the reply.
   */
  public boolean Validate_Magazine (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Validate_Magazine", true);
                $out.write_string (xmn);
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
                return Validate_Magazine (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // Validate_Magazine

  /**
   * Sends xmn and returns an unsigned count in a signed int.
   */
  public int LibSpareMediaCount (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LibSpareMediaCount", true);
                $out.write_string (xmn);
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
                return LibSpareMediaCount (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // LibSpareMediaCount

  /**
   * Sends name; the reply holds two values read through i_Index_tHelper, the first stored in the
   * first holder and the second in the second. The method returns nothing itself.
   */
  public void IOMediaCount (String name, org.omg.CORBA.IntHolder in, org.omg.CORBA.IntHolder out) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IOMediaCount", true);
                $out.write_string (name);
                $in = _invoke ($out);
                // Read order fixes which holder receives which value; the first value in the reply
                // goes to the first holder.
                in.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                out.value = com.telrazo.appliance.ssm.i_Index_tHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:ssm/i_IvdException:1.0"))
                    throw com.telrazo.appliance.ssm.i_IvdExceptionHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                IOMediaCount (name, in, out);
            } finally {
                _releaseReply ($in);
            }
  } // IOMediaCount

  /**
   * Sends name; the reply is empty.
   */
  public void ImportAllUsedMedia (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ImportAllUsedMedia", true);
                $out.write_string (name);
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
                ImportAllUsedMedia (name);
            } finally {
                _releaseReply ($in);
            }
  } // ImportAllUsedMedia

  /**
   * Sends xmn; the reply is empty.
   */
  public void ImportMediaforRecall (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ImportMediaforRecall", true);
                $out.write_string (xmn);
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
                ImportMediaforRecall (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // ImportMediaforRecall

  /**
   * Writes name, libraryName and xmn as three strings in declared order; the reply is empty.
   */
  public void ImportBlankMagazine (String name, String libraryName, String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ImportBlankMagazine", true);
                $out.write_string (name);
                $out.write_string (libraryName);
                $out.write_string (xmn);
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
                ImportBlankMagazine (name, libraryName, xmn);
            } finally {
                _releaseReply ($in);
            }
  } // ImportBlankMagazine

  /**
   * Sends libraryName; the reply is empty.
   */
  public void ImportNewMagazine (String libraryName) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ImportNewMagazine", true);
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
                ImportNewMagazine (libraryName);
            } finally {
                _releaseReply ($in);
            }
  } // ImportNewMagazine

  /**
   * Sends xmn; the reply is empty.
   */
  public void ExportToMagazine (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ExportToMagazine", true);
                $out.write_string (xmn);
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
                ExportToMagazine (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // ExportToMagazine

  /**
   * Sends xmn; the reply is empty. The counterpart operation is ReleaseMagazineResources.
   */
  public void ReserveMagazineResources (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReserveMagazineResources", true);
                $out.write_string (xmn);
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
                ReserveMagazineResources (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // ReserveMagazineResources

  /**
   * Same single-string request as ReserveMagazineResources, addressed to ReleaseMagazineResources.
   */
  public void ReleaseMagazineResources (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ReleaseMagazineResources", true);
                $out.write_string (xmn);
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
                ReleaseMagazineResources (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // ReleaseMagazineResources

  /**
   * Sends xmn; the reply is empty.
   */
  public void TrigRecallsFromMagazine (String xmn) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("TrigRecallsFromMagazine", true);
                $out.write_string (xmn);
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
                TrigRecallsFromMagazine (xmn);
            } finally {
                _releaseReply ($in);
            }
  } // TrigRecallsFromMagazine

  /**
   * Sends name; the reply is empty.
   */
  public void ImportMagazineUserSelected (String name) throws com.telrazo.appliance.ssm.i_IvdException
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("ImportMagazineUserSelected", true);
                $out.write_string (name);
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
                ImportMagazineUserSelected (name);
            } finally {
                _releaseReply ($in);
            }
  } // ImportMagazineUserSelected

  /**
   * Empty request; returns the reply string. No user exceptions are declared, so any of them
   * becomes MARSHAL.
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
   * Writes trace_mode as an IDL char, two strings and components_map through i_BitFlag_tHelper. No
   * user exceptions are declared.
   */
  public void StartDebug (char trace_mode, String logfile_name, String logfile_path, int components_map)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("StartDebug", true);
                // As in EnableDebug, the Java char must fit the 8-bit IDL char range.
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
   * Empty request and empty reply; no user exceptions are declared.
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
   * Sends one i_CompletionStatus_e enum; the reply is empty.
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
   * Empty request and empty reply; i_IvdException is rethrown typed.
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
   * Empty request; returns the i_CompletionStatus_e decoded from the reply.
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
    "IDL:ssm/i_ManagementInterface:1.0", 
    "IDL:ssm/i_Component:1.0"};

  /**
   * Returns the repository ids this stub reports as supported, most specific first, which the ORB
   * uses when it checks the object's type.
   */
  public String[] _ids ()
  {
    // A clone is returned so that a caller changing the array cannot alter the static list shared
    // by all stubs.
    return (String[])__ids.clone ();
  }
} // class _i_ManagementInterfaceStub
