/*
 * Client-side proxy for a remote media search object, built on CORBA's portable stub layer. Most
 * members are attribute getter and setter pairs that each make one round trip through the "_get_"
 * and "_set_" operation names. RunSearch and RunSearchToFile send a search method and an object
 * count. RunSearch returns an i_MediaSearchResult reference, and the caller then queries it for
 * counts, keys and per-item info. RunSearchToFile returns only a boolean from the server. Every
 * call writes its arguments, blocks in _invoke, decodes the reply and releases the stream in
 * finally. User exceptions are turned into MARSHAL, and a remarshal request triggers a recursive
 * retry with the same arguments. No attribute value is held on the client.
 */
package com.telrazo.appliance.ssm;

/**
 * Holds no fields of its own; every piece of state read or written by these methods lives on the
 * remote object that the inherited delegate points at.
 */
public class _i_MediaSearchStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_MediaSearch
{

  /**
   * Reads the location enum through its helper, which decodes the enum's wire ordinal.
   */
  public i_MediaLocation_e mediaLocation ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The request name follows the CORBA attribute rule that prefixes "_get_" to the
                // attribute name; a different spelling would reach a different operation on the
                // server.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_mediaLocation", true);
                $in = _invoke ($out);
                i_MediaLocation_e $result = com.telrazo.appliance.ssm.i_MediaLocation_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // No user exceptions are declared, so whatever id the server raises is reported as
                // MARSHAL with that id, and the stream is kept so it can be released.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A remarshal tells the stub to rebuild and resend the request, so the method
                // simply calls itself again.
                return mediaLocation ();
            } finally {
                _releaseReply ($in);
            }
  } // mediaLocation

  /**
   * The enum is encoded by the same helper that the getter uses to decode it, so the two stay
   * symmetric on the wire.
   */
  public void mediaLocation (i_MediaLocation_e value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_mediaLocation", true);
                com.telrazo.appliance.ssm.i_MediaLocation_eHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                mediaLocation (value);
            } finally {
                _releaseReply ($in);
            }
  } // mediaLocation

  /**
   * Returns the lower bound for the opened date as a plain 32-bit CORBA long.
   */
  public int dateOpenedFrom ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_dateOpenedFrom", true);
                $in = _invoke ($out);
                // read_long maps the 32-bit IDL long onto a Java int, so no widening or sign
                // change happens here.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return dateOpenedFrom ();
            } finally {
                _releaseReply ($in);
            }
  } // dateOpenedFrom

  /**
   * The value is written through the i_Time_t helper, not with a raw write_long.
   */
  public void dateOpenedFrom (int value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_dateOpenedFrom", true);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                dateOpenedFrom (value);
            } finally {
                _releaseReply ($in);
            }
  } // dateOpenedFrom

  /**
   * Upper bound for the opened date, read the same way as dateOpenedFrom.
   */
  public int dateOpenedTo ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_dateOpenedTo", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return dateOpenedTo ();
            } finally {
                _releaseReply ($in);
            }
  } // dateOpenedTo

  /**
   * Sets the opened-date upper bound; it is a separate attribute, so setting the lower bound does
   * not change it.
   */
  public void dateOpenedTo (int value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_dateOpenedTo", true);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                dateOpenedTo (value);
            } finally {
                _releaseReply ($in);
            }
  } // dateOpenedTo

  /**
   * Lower bound for the closed date, decoded as a CORBA long.
   */
  public int dateClosedFrom ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_dateClosedFrom", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return dateClosedFrom ();
            } finally {
                _releaseReply ($in);
            }
  } // dateClosedFrom

  /**
   * The closed-date lower bound is written through the i_Time_t helper.
   */
  public void dateClosedFrom (int value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_dateClosedFrom", true);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                dateClosedFrom (value);
            } finally {
                _releaseReply ($in);
            }
  } // dateClosedFrom

  /**
   * Upper bound for the closed date, decoded as a CORBA long.
   */
  public int dateClosedTo ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_dateClosedTo", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return dateClosedTo ();
            } finally {
                _releaseReply ($in);
            }
  } // dateClosedTo

  /**
   * Sets the closed-date upper bound in its own round trip, independent of the other three date
   * attributes.
   */
  public void dateClosedTo (int value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_dateClosedTo", true);
                com.telrazo.appliance.ssm.i_Time_tHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                dateClosedTo (value);
            } finally {
                _releaseReply ($in);
            }
  } // dateClosedTo

  /**
   * The barcode string is decoded with read_string and returned without any trimming or checks.
   */
  public String barcode ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_barcode", true);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return barcode ();
            } finally {
                _releaseReply ($in);
            }
  } // barcode

  /**
   * Writes the barcode as a CORBA string and waits for the empty acknowledgement reply.
   */
  public void barcode (String value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_barcode", true);
                $out.write_string (value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                barcode (value);
            } finally {
                _releaseReply ($in);
            }
  } // barcode

  /**
   * The current sort field comes back as an i_SortMediaBy_e through its helper.
   */
  public i_SortMediaBy_e sortField ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_sortField", true);
                $in = _invoke ($out);
                i_SortMediaBy_e $result = com.telrazo.appliance.ssm.i_SortMediaBy_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return sortField ();
            } finally {
                _releaseReply ($in);
            }
  } // sortField

  /**
   * Sets the sort field; this enum type is the same one that _i_MediaSearchResultStub.Sort takes
   * as its argument.
   */
  public void sortField (i_SortMediaBy_e value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_sortField", true);
                com.telrazo.appliance.ssm.i_SortMediaBy_eHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                sortField (value);
            } finally {
                _releaseReply ($in);
            }
  } // sortField

  /**
   * The path is carried as a single CORBA string.
   */
  public String path ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_path", true);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return path ();
            } finally {
                _releaseReply ($in);
            }
  } // path

  /**
   * Sends the new path as a string.
   */
  public void path (String value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_path", true);
                $out.write_string (value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                path (value);
            } finally {
                _releaseReply ($in);
            }
  } // path

  /**
   * Reads the search criteria enum through its helper.
   */
  public i_fsc_MediaSearchCriteria_e searchCriteria ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_searchCriteria", true);
                $in = _invoke ($out);
                i_fsc_MediaSearchCriteria_e $result = com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return searchCriteria ();
            } finally {
                _releaseReply ($in);
            }
  } // searchCriteria

  /**
   * Writes the search criteria enum through its helper and waits for the acknowledgement.
   */
  public void searchCriteria (i_fsc_MediaSearchCriteria_e value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_searchCriteria", true);
                com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_eHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                searchCriteria (value);
            } finally {
                _releaseReply ($in);
            }
  } // searchCriteria

  /**
   * The reply is a sequence of status enums decoded by the i_MediaStatus_v_e helper into a new
   * array.
   */
  public i_MediaStatus_e[] mediaStatesToCheck ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_mediaStatesToCheck", true);
                $in = _invoke ($out);
                i_MediaStatus_e[] $result = com.telrazo.appliance.ssm.i_MediaStatus_v_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return mediaStatesToCheck ();
            } finally {
                _releaseReply ($in);
            }
  } // mediaStatesToCheck

  /**
   * The whole status array is written in one request, so the attribute is replaced as a unit
   * rather than changed item by item.
   */
  public void mediaStatesToCheck (i_MediaStatus_e[] value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_mediaStatesToCheck", true);
                com.telrazo.appliance.ssm.i_MediaStatus_v_eHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                mediaStatesToCheck (value);
            } finally {
                _releaseReply ($in);
            }
  } // mediaStatesToCheck

  /**
   * Reads the output file type enum through its helper.
   */
  public i_OutputFileType_e a_outputFileType ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_a_outputFileType", true);
                $in = _invoke ($out);
                i_OutputFileType_e $result = com.telrazo.appliance.ssm.i_OutputFileType_eHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return a_outputFileType ();
            } finally {
                _releaseReply ($in);
            }
  } // a_outputFileType

  /**
   * Sets the output file type with one round trip and no return value.
   */
  public void a_outputFileType (i_OutputFileType_e value)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_a_outputFileType", true);
                com.telrazo.appliance.ssm.i_OutputFileType_eHelper.write ($out, value);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                a_outputFileType (value);
            } finally {
                _releaseReply ($in);
            }
  } // a_outputFileType

  /**
   * Arguments are written in declared order, the search method and then the count; changing that
   * order would make the server decode the wrong fields.
   */
  public i_MediaSearchResult RunSearch (i_MediaSearchMethod_e searchMethod, int nrOfObjects)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RunSearch", true);
                com.telrazo.appliance.ssm.i_MediaSearchMethod_eHelper.write ($out, searchMethod);
                // A Java int is sent as an IDL unsigned long using the same 32 bits, so a negative
                // value such as -1 reaches the server as 4294967295.
                $out.write_ulong (nrOfObjects);
                $in = _invoke ($out);
                // The reply holds an object reference to the result object, decoded by the
                // i_MediaSearchResult helper; later calls on it go to that remote object.
                i_MediaSearchResult $result = com.telrazo.appliance.ssm.i_MediaSearchResultHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry passes the same method and count, so the server receives an identical
                // search request.
                return RunSearch (searchMethod, nrOfObjects);
            } finally {
                _releaseReply ($in);
            }
  } // RunSearch

  /**
   * Sends the file name first, then the search method and the count, and returns the server's
   * boolean reply.
   */
  public boolean RunSearchToFile (String outputFileName, i_MediaSearchMethod_e searchMethod, int nrOfObjects)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("RunSearchToFile", true);
                $out.write_string (outputFileName);
                com.telrazo.appliance.ssm.i_MediaSearchMethod_eHelper.write ($out, searchMethod);
                // The count is written as an unsigned long here too, with the same bit mapping as
                // in RunSearch.
                $out.write_ulong (nrOfObjects);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return RunSearchToFile (outputFileName, searchMethod, nrOfObjects);
            } finally {
                _releaseReply ($in);
            }
  } // RunSearchToFile

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_MediaSearch:1.0"};

  /**
   * Returns a clone of the repository id list, so changes made by a caller cannot affect later
   * _ids calls.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }
} // class _i_MediaSearchStub
