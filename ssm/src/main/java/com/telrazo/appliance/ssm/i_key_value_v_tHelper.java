/*
 * Marshals an unbounded sequence of i_key_value_t as a Java array. write sends the element count
 * and then each element through i_key_value_tHelper, and read rebuilds the array in the same
 * order.
 */
package com.telrazo.appliance.ssm;

public abstract class i_key_value_v_tHelper
{
  private static String  _id = "IDL:ssm/i_key_value_v_t:1.0";

  public static void insert (org.omg.CORBA.Any a, i_key_value_t[] that) {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_key_value_t[] extract (org.omg.CORBA.Any a) {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = i_key_value_tHelper.type ();
      // A bound of 0 makes the sequence unbounded, and the alias gives it the i_key_value_v_t
      // repository id and name.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_key_value_v_tHelper.id (), "i_key_value_v_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static i_key_value_t[] read (org.omg.CORBA.portable.InputStream istream) {
    i_key_value_t[] value = null;
    // The count comes first on the wire, so a count of 0 gives an empty array and a count of 3
    // makes the loop read three elements.
    int _len0 = istream.read_long ();
    value = new i_key_value_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = i_key_value_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_key_value_t[] value) {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      i_key_value_tHelper.write (ostream, value[_i0]);
  }

}
