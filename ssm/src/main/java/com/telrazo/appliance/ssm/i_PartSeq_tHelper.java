/*
 * Marshals the i_PartSeq_t alias, an unbounded sequence of i_Partition_t, between Java arrays,
 * CORBA streams and Any values. A leading long count is followed by each element, which
 * i_Partition_tHelper writes and reads. The alias TypeCode is built once from that helper's
 * TypeCode.
 */
package com.telrazo.appliance.ssm;

public abstract class i_PartSeq_tHelper
{
  private static String  _id = "IDL:ssm/i_PartSeq_t:1.0";

  public static void insert (org.omg.CORBA.Any any, i_Partition_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  /**
   * Reads the Any's contents in this layout without first comparing the Any's TypeCode.
   */
  public static i_Partition_t[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_Partition_tHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_PartSeq_tHelper.id (), "i_PartSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static i_Partition_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    i_Partition_t[] value = null;
    // A count of 2 yields a two-slot array filled by two element reads; a negative count throws
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new i_Partition_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_Partition_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_Partition_t[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_Partition_tHelper.write (ostream, value[_i0]);
  }

}
