/*
 * Marshals arrays of i_UsageValue_t as the CORBA sequence named by the repository id in _id. write
 * sends a long element count followed by each element through i_UsageValue_tHelper, and read
 * reverses that order. insert and extract move the same encoding into and out of an Any. type
 * builds the alias TypeCode once and caches it.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UsageList_tHelper
{
  private static String  _id = "IDL:ssm/i_UsageList_t:1.0";

  public static void insert (org.omg.CORBA.Any a, i_UsageValue_t[] that)
  {
    // The value is written to a scratch stream and read back, so the Any holds its own encoded
    // copy tagged with this TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_UsageValue_t[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built inside-out: first the element TypeCode, then an unbounded sequence of it (bound 0),
      // then an alias carrying this list's id and name.
      __typeCode = com.telrazo.appliance.ssm.i_UsageValue_tHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UsageList_tHelper.id (), "i_UsageList_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static i_UsageValue_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    i_UsageValue_t value[] = null;
    // The count read here sizes the array directly, so a count of 0 yields an empty array;
    // elements follow in the order write sent them.
    int _len0 = istream.read_long ();
    value = new i_UsageValue_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_UsageValue_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_UsageValue_t[] value)
  {
    // The length goes first so read can allocate the array before decoding any element.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_UsageValue_tHelper.write (ostream, value[_i0]);
  }

}
