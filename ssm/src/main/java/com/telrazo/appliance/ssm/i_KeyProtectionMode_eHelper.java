/*
 * Transfers i_KeyProtectionMode_e values over the wire. write sends the enum's integer as a CORBA
 * long, and read turns it back into a value through from_int. insert and extract move a value into
 * and out of an Any, using the enum TypeCode that type() builds once.
 */
package com.telrazo.appliance.ssm;

abstract public class i_KeyProtectionMode_eHelper
{
  private static String  _id = "IDL:ssm/i_KeyProtectionMode_e:1.0";

  public static void insert (org.omg.CORBA.Any a, i_KeyProtectionMode_e that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is written to a scratch stream and then read back into the Any, so the Any holds
    // it with the enum TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_KeyProtectionMode_e extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The member names must stay in the same order as the integer constants, because an enum
      // TypeCode identifies members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_KeyProtectionMode_eHelper.id (), "i_KeyProtectionMode_e", new String[] { "i_kpm_cloud", "i_kpm_share", "i_kpm_UNKNOWN" } );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static i_KeyProtectionMode_e read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range integer from the stream comes out as BAD_PARAM from from_int.
    return i_KeyProtectionMode_e.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_KeyProtectionMode_e value)
  {
    ostream.write_long (value.value ());
  }

}
