/*
 * Marshals the five-field media set struct for CORBA, both on its own and as the element type used
 * by i_MediaSetSeq_tHelper. write and read move mediaSetKey, mediaSetId and mediaPoolKey as 32-bit
 * longs, barcode as a string and status as a 32-bit long, in that order. type builds a cached
 * struct type code listing the same members in the same order. insert and extract carry values
 * through an Any, and the holder class delegates to read, write and type here.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaSet_tHelper
{
  private static String  _id = "IDL:ssm/i_MediaSet_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaSet_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MediaSet_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Both the method lock and the TypeCode.class lock are held while building, and the inner null
   * check makes the build happen once; later calls return the cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // True only while this thread is already inside the build, which happens when a member's
          // type code leads back here; the recursive type code then refers to the struct by its
          // repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "mediaSetKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "mediaSetId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "mediaPoolKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "barcode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_MediaSet_tHelper.id (), "i_MediaSet_t", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_MediaSet_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_MediaSet_t value = new com.telrazo.appliance.ssm.i_MediaSet_t ();
    value.mediaSetKey = istream.read_long ();
    value.mediaSetId = istream.read_long ();
    value.mediaPoolKey = istream.read_long ();
    value.barcode = istream.read_string ();
    // status is read as a plain int rather than through an enum helper, so any 32-bit value is
    // accepted.
    value.status = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaSet_t value)
  {
    ostream.write_long (value.mediaSetKey);
    ostream.write_long (value.mediaSetId);
    ostream.write_long (value.mediaPoolKey);
    ostream.write_string (value.barcode);
    ostream.write_long (value.status);
  }

}
