/*
 * Reads and writes i_DeviceSeq_t, an unbounded sequence of i_Device_t carried as a Java array. A
 * length prefix comes first, and then each element is handled by i_Device_tHelper. The TypeCode is
 * built once as an alias of a sequence of the element TypeCode.
 */
package com.telrazo.appliance.ssm;

abstract public class i_DeviceSeq_tHelper
{
  private static String  _id = "IDL:ssm/i_DeviceSeq_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_Device_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_Device_t[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_Device_tHelper.type ();
      // A bound of 0 marks the sequence as unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DeviceSeq_tHelper.id (), "i_DeviceSeq_t", __typeCode);
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_Device_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_Device_t value[] = null;
    // The element count is read first and sets the array size; a count of 0 gives an empty array,
    // and a negative count makes the allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new com.telrazo.appliance.ssm.i_Device_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_Device_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_Device_t[] value)
  {
    // The length prefix must come before the elements, to mirror read; for example, a two-device
    // array is written as 2 and then each device in index order.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_Device_tHelper.write (ostream, value[_i0]);
  }

}
