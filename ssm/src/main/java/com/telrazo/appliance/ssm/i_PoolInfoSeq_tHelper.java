/*
 * Marshals arrays of i_PoolInfo_t as a length-prefixed sequence. write emits the element count and
 * then each element through i_PoolInfo_tHelper, and read reverses that in the same order. insert
 * and extract move the same encoding into and out of an Any. type builds, once, an alias type code
 * over an unbounded sequence of the element type code.
 */
package com.telrazo.appliance.ssm;

abstract public class i_PoolInfoSeq_tHelper
{
  private static String  _id = "IDL:ssm/i_PoolInfoSeq_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_PoolInfo_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    // The Any is given this alias type code first, then filled from an input stream over the bytes
    // that write produced.
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_PoolInfo_t[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_PoolInfo_tHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_PoolInfoSeq_tHelper.id (), "i_PoolInfoSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_PoolInfo_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_PoolInfo_t[] value = null;
    // A negative count from the stream makes the array allocation throw
    // NegativeArraySizeException; a count of 0 yields an empty array and reads no elements.
    int _len0 = istream.read_long ();
    value = new com.telrazo.appliance.ssm.i_PoolInfo_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = com.telrazo.appliance.ssm.i_PoolInfo_tHelper.read (istream);
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_PoolInfo_t[] value)
  {
    // A null array throws NullPointerException here, before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      com.telrazo.appliance.ssm.i_PoolInfo_tHelper.write (ostream, value[_i0]);
    }
  }

}
