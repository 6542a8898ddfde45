/*
 * Converts the i_ParamList_t alias between String arrays and CORBA data: on the wire it is a long
 * element count followed by each string, read back in the same order. insert and extract carry
 * that encoding into and out of an Any, and type describes it as an alias over an unbounded string
 * sequence.
 */
package com.telrazo.appliance.ssm;

public abstract class i_ParamList_tHelper
{
  private static String  _id = "IDL:ssm/i_ParamList_t:1.0";

  public static void insert (org.omg.CORBA.Any any, String[] that)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    any.type (type ());
    write (out, that);
    any.read_value (out.create_input_stream (), type ());
  }

  public static String[] extract (org.omg.CORBA.Any any)
  {
    return read (any.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Bounds of 0 mean unbounded; the method is synchronized so the cached TypeCode is built only
   * once, even when several threads make the first call at the same time.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().create_string_tc (0);
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_ParamList_tHelper.id (), "i_ParamList_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static String[] read (org.omg.CORBA.portable.InputStream istream)
  {
    String[] value = null;
    int _len0 = istream.read_long ();
    value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
    {
      value[_o1] = istream.read_string ();
    }
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, String[] value)
  {
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
    {
      ostream.write_string (value[_i0]);
    }
  }

}
