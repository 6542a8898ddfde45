/*
 * Reads and writes i_DataType_t, an alias of unsigned 32-bit long that is carried in a Java int.
 * read and write move the raw 32 bits, type builds the alias TypeCode once, and insert and extract
 * move a value into and out of a CORBA Any through those same methods.
 */
package com.telrazo.appliance.ssm;

abstract public class i_DataType_tHelper
{
  private static String  _id = "IDL:ssm/i_DataType_t:1.0";

  public static void insert (org.omg.CORBA.Any a, int that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static int extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Built lazily under the class lock, so concurrent first calls still create one TypeCode;
      // the alias wraps tk_ulong with this type's repository id.
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_DataType_tHelper.id (), "i_DataType_t", __typeCode);
      }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static int read (org.omg.CORBA.portable.InputStream istream)
  {
    int value = (int)0;
    // Wire values above 2147483647 come out negative in the Java int, because the bits are kept as
    // they are.
    value = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, int value)
  {
    ostream.write_ulong (value);
  }

}
