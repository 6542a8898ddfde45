/*
 * Marshals arrays of i_Library_t as the alias i_LibrarySeq_t and provides its TypeCode. write
 * sends the array length as a long followed by each element through i_Library_tHelper.write, and
 * read allocates an array of the received length and fills it through i_Library_tHelper.read, so
 * both sides depend on the element helper's field order. insert and extract carry the same
 * encoding through an Any.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : i_LibrarySeq_t
 */
public abstract class i_LibrarySeq_tHelper
{
  private static String  _id = "IDL:ssm/i_LibrarySeq_t:1.0";

  public static void insert (Any a, com.telrazo.appliance.ssm.i_Library_t[] that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_Library_t[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_Library_tHelper.type ();
      // Bound 0 makes the sequence unbounded before the alias names it i_LibrarySeq_t; the whole
      // chain runs once and is then cached.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_LibrarySeq_tHelper.id (), "i_LibrarySeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_Library_t[] read (org.omg.CORBA.portable.InputStream in)
  {
    com.telrazo.appliance.ssm.i_Library_t[] _result = null;
    // An empty array travels as just the count 0, and read then returns a zero-length array rather
    // than null.
    int _l_result21 = in.read_long ();
    _result = new com.telrazo.appliance.ssm.i_Library_t[_l_result21];
    for (int _o3 = 0; _o3 < _result.length; ++_o3)
      _result[_o3] = com.telrazo.appliance.ssm.i_Library_tHelper.read (in);
    return _result;
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, com.telrazo.appliance.ssm.i_Library_t[] _s)
  {
    out.write_long (_s.length);
    for (int _i4 = 0; _i4 < _s.length; ++_i4)
      com.telrazo.appliance.ssm.i_Library_tHelper.write (out, _s[_i4]);
  }

}
