/*
 * Marshals a sequence of i_MediaPool_t records for CORBA. write puts a long element count and then
 * each record through i_MediaPool_tHelper, and read reverses that into a new array. insert and
 * extract carry the same encoding into and out of an Any, and type builds the alias-of-sequence
 * TypeCode once and caches it.
 */
package com.telrazo.appliance.ssm;

public abstract class i_MediaPoolSeq_tHelper
{
  private static String  _id = "IDL:ssm/i_MediaPoolSeq_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaPool_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MediaPool_t[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached TypeCode, null until the first type() call; type() is synchronized, so concurrent first
   * callers build it only once.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_MediaPool_tHelper.type ();
      // Bound 0 makes the sequence unbounded; the alias wraps it so the TypeCode carries this
      // sequence's repository id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.id (), "i_MediaPoolSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_MediaPool_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_MediaPool_t value[] = null;
    // A count of 0 gives an empty array with no element reads; a negative count makes the array
    // allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new com.telrazo.appliance.ssm.i_MediaPool_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaPool_t[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_MediaPool_tHelper.write (ostream, value[_i0]);
  }

}
