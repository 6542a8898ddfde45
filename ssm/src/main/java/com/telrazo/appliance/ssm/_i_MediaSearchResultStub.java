/*
 * Client-side proxy that turns each call on a remote media search result into one synchronous
 * CORBA request and reply. Each method follows the same pattern: it builds a request named after
 * the operation, writes the arguments in declared order, waits in _invoke for the reply and
 * decodes the result from the reply stream. A server-side user exception becomes a MARSHAL error
 * carrying its repository id. A remarshal request makes the method call itself again with the same
 * arguments. The finally block hands the reply stream back to the ORB on every path. Nothing is
 * cached locally, so two reads of the same attribute can return different data.
 */
package com.telrazo.appliance.ssm;

public class _i_MediaSearchResultStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_MediaSearchResult
{

  /**
   * Reads the barcodes attribute through the standard "_get_" operation name; the reply body is a
   * string list decoded by its helper.
   */
  public String[] barcodes ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Passing true asks for a response, so _invoke blocks until the server answers or
                // a system exception is raised.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_barcodes", true);
                $in = _invoke ($out);
                String[] $result = com.telrazo.appliance.ssm.i_StringList_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Keeping the exception's stream in $in lets the finally block release it as well.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return barcodes ();
            } finally {
                // $in is still null when _invoke threw before returning, and
                // ObjectImpl._releaseReply accepts null and then does nothing.
                _releaseReply ($in);
            }
  } // barcodes

  /**
   * Setter uses the "_set_" operation name; the reply carries no body, but it is still awaited, so
   * the method returns only after the server has acknowledged the write.
   */
  public void barcodes (String[] value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_barcodes", true);
                com.telrazo.appliance.ssm.i_StringList_tHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // After the retry completes, control falls out of the catch; this frame's own $in
                // is still null when the finally block releases it.
                barcodes (value);
            } finally {
                _releaseReply ($in);
            }
  } // barcodes

  /**
   * Returns the media keys as an int array decoded by the i_MediaKey_v_t helper, one fresh copy
   * per call.
   */
  public int[] mediaKeys ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_mediaKeys", true);
                $in = _invoke ($out);
                int[] $result = com.telrazo.appliance.ssm.i_MediaKey_v_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return mediaKeys ();
            } finally {
                _releaseReply ($in);
            }
  } // mediaKeys

  /**
   * Writes the whole key array in one request; the array replaces the attribute as a unit.
   */
  public void mediaKeys (int[] value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_mediaKeys", true);
                com.telrazo.appliance.ssm.i_MediaKey_v_tHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                mediaKeys (value);
            } finally {
                _releaseReply ($in);
            }
  } // mediaKeys

  /**
   * The index goes out through the i_Index_t helper. The reply holds the return long first and
   * then the out parameter, so the two reads must stay in this order. mediaInfo must be a non-null
   * holder, and its value is replaced only when the reply decodes successfully.
   */
  public int GetResults (int index, i_MediaInfo_v_tHolder mediaInfo)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetResults", true);
                com.telrazo.appliance.ssm.i_Index_tHelper.write ($out, index);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                mediaInfo.value = com.telrazo.appliance.ssm.i_MediaInfo_v_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetResults (index, mediaInfo);
            } finally {
                _releaseReply ($in);
            }
  } // GetResults

  /**
   * Looks up a single item by barcode and decodes a full i_MediaInfo_t structure from the reply.
   */
  public i_MediaInfo_t GetMediaInfo (String barcode)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetMediaInfo", true);
                $out.write_string (barcode);
                $in = _invoke ($out);
                i_MediaInfo_t $result = com.telrazo.appliance.ssm.i_MediaInfo_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetMediaInfo (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // GetMediaInfo

  /**
   * The position comes back as a 16-bit CORBA short, so it is limited to the range -32768 to
   * 32767.
   */
  public short FindMediaPosition (String barcode)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FindMediaPosition", true);
                $out.write_string (barcode);
                $in = _invoke ($out);
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return FindMediaPosition (barcode);
            } finally {
                _releaseReply ($in);
            }
  } // FindMediaPosition

  /**
   * The result count is also a CORBA short and is fetched fresh on every call.
   */
  public short GetNumberResults ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetNumberResults", true);
                $in = _invoke ($out);
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetNumberResults ();
            } finally {
                _releaseReply ($in);
            }
  } // GetNumberResults

  /**
   * The sort key is sent as an enum through its helper, and the server's boolean reply is returned
   * unchanged.
   */
  public boolean Sort (i_SortMediaBy_e sortBy)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Sort", true);
                com.telrazo.appliance.ssm.i_SortMediaBy_eHelper.write ($out, sortBy);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return Sort (sortBy);
            } finally {
                _releaseReply ($in);
            }
  } // Sort

  /**
   * One-argument request with an empty reply; it returns once the server has answered.
   */
  public void Filter (i_MediaFilter_e filter)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("Filter", true);
                com.telrazo.appliance.ssm.i_MediaFilter_eHelper.write ($out, filter);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                Filter (filter);
            } finally {
                _releaseReply ($in);
            }
  } // Filter

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_MediaSearchResult:1.0"};

  /**
   * Returns a clone so callers cannot alter the shared static repository id array.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_MediaSearchResultStub
