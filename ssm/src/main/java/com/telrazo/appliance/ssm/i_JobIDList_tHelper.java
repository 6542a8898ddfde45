/*
 * Marshals a list of job ids as a sequence: a 32-bit count, then that many unsigned 64-bit values,
 * each held in a Java long.
 */
package com.telrazo.appliance.ssm;

abstract public class i_JobIDList_tHelper
{
  private static String  _id = "IDL:ssm/i_JobIDList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, long[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static long[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the typecode inside out: the unsigned 64-bit primitive is aliased as i_JobID_t, wrapped
   * in an unbounded sequence (bound 0), then aliased as i_JobIDList_t.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_JobID_tHelper.id (), "i_JobID_t", __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_JobIDList_tHelper.id (), "i_JobIDList_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static long[] read (org.omg.CORBA.portable.InputStream istream)
  {
    long[] value = null;
    // A zero count gives an empty array; a negative count makes the array allocation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new long[_len0];
    istream.read_ulonglong_array (value, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, long[] value)
  {
    // For {5, 7} this writes count 2 and then the two ids; a null array throws
    // NullPointerException here.
    ostream.write_long (value.length);
    ostream.write_ulonglong_array (value, 0, value.length);
  }

}
