/*
 * Marshals the inode number type to and from streams and Any values. The type is an alias of the
 * CORBA unsigned 64-bit integer, held in a Java long, and its TypeCode is built on first use.
 */
package com.telrazo.appliance.ssm;

public abstract class i_GenInode_tHelper
{
  private static String  _id = "IDL:ssm/i_GenInode_t:1.0";

  public static void insert (org.omg.CORBA.Any a, long that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static long extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Built lazily under the class lock so that concurrent first callers create it only once; it
   * wraps the primitive ulonglong TypeCode in an alias carrying this repository ID.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_GenInode_tHelper.id (), "i_GenInode_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static long read (org.omg.CORBA.portable.InputStream istream)
  {
long value = (long)0;
    // Java has no unsigned long, so values at or above 2^63 come back negative; for example 2^64 -
    // 1 reads as -1, and write sends the same bits back.
    value = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, long value)
  {
    ostream.write_ulonglong (value);
  }

}
