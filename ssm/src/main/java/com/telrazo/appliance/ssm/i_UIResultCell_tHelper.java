/*
 * Marshals a single i_UIResultCell_t field by field in declaration order, and builds its struct
 * type code for Any values and type checks. read and write must stay mirror images: two enums
 * through their helpers, then a string, an unsigned 64-bit number and a boolean. type() builds the
 * code once and caches it in a static field. The build is guarded by locks and an in-progress
 * flag.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UIResultCell_tHelper
{
  private static String  _id = "IDL:ssm/i_UIResultCell_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_UIResultCell_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_UIResultCell_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built. A nested call to type() during that build gets a
   * recursive placeholder for _id instead of starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The class lock from the synchronized method and this shared TypeCode.class lock are both
      // held during the build. The inner null check makes a caller that waited for the lock return
      // the code that is already built.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = com.telrazo.appliance.ssm.i_UIResultType_eHelper.type ();
          _members0[0] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_UIAlignType_eHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "alignment",
            _tcOf_members0,
            null);
          // A bound of 0 means an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "text",
            _tcOf_members0,
            null);
          // num is described as an unsigned 64-bit value, matching read_ulonglong and
          // write_ulonglong below. Java holds it in a signed long, so values at or above 2^63
          // appear negative; for example, 2^64-1 reads as -1.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[3] = new org.omg.CORBA.StructMember (
            "num",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "boolVar",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_UIResultCell_tHelper.id (), "i_UIResultCell_t", _members0);
          // Cleared once the code is stored, so later calls return the cached value at the first
          // check.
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

  public static com.telrazo.appliance.ssm.i_UIResultCell_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_UIResultCell_t value = new com.telrazo.appliance.ssm.i_UIResultCell_t ();
    // Each read here matches the write at the same position below. Adding a field means changing
    // read, write and type() together.
    value.type = com.telrazo.appliance.ssm.i_UIResultType_eHelper.read (istream);
    value.alignment = com.telrazo.appliance.ssm.i_UIAlignType_eHelper.read (istream);
    value.text = istream.read_string ();
    value.num = istream.read_ulonglong ();
    value.boolVar = istream.read_boolean ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_UIResultCell_t value)
  {
    com.telrazo.appliance.ssm.i_UIResultType_eHelper.write (ostream, value.type);
    com.telrazo.appliance.ssm.i_UIAlignType_eHelper.write (ostream, value.alignment);
    ostream.write_string (value.text);
    ostream.write_ulonglong (value.num);
    ostream.write_boolean (value.boolVar);
  }

}
