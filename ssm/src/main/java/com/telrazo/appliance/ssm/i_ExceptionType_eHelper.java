/*
 * Marshals i_ExceptionType_e as a 32-bit int on the wire and builds its enum TypeCode; insert and
 * extract are built on write and read.
 */
package com.telrazo.appliance.ssm;

/**
* IDL:ssm/i_ExceptionType_e:1.0
*/

public abstract class i_ExceptionType_eHelper
{
  private static String  _id = "IDL:ssm/i_ExceptionType_e:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ExceptionType_e that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_ExceptionType_e extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  public static synchronized org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Names are listed in ordinal order, so position 3 names et_IVD_ERROR, matching value 3 in
      // i_ExceptionType_e.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_ExceptionType_eHelper.id (), "i_ExceptionType_e", new String[] { "et_IVD_INTERNAL_ERROR", "et_IVD_EXCEPTION", "et_SYS_ERROR", "et_IVD_ERROR", "et_IVD_DF_ERROR", "et_IVD_DB_EXCEPTION", "et_UNKNOWN_ERROR", "et_CLOUD_ERROR" });
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_ExceptionType_e read (org.omg.CORBA.portable.InputStream istream)
  {
    // An int outside 0 to 7 from the stream surfaces as BAD_PARAM thrown by from_int.
    return com.telrazo.appliance.ssm.i_ExceptionType_e.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ExceptionType_e value)
  {
    // value must be non-null; its int code is written unchanged.
    ostream.write_long (value.value ());
  }

}
