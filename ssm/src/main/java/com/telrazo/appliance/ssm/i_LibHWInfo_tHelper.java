/*
 * Transfers i_LibHWInfo_t values over the wire and wraps them in an Any. read and write stream the
 * six fields in declaration order, using the CORBA types that the TypeCode describes. type()
 * builds a struct TypeCode on first use and returns the cached one on every later call. The field
 * order in read, write and type must agree, because the wire format carries no field names.
 */
package com.telrazo.appliance.ssm;

abstract public class i_LibHWInfo_tHelper
{
  private static String  _id = "IDL:ssm/i_LibHWInfo_t:1.0";

  public static void insert (org.omg.CORBA.Any a, i_LibHWInfo_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The struct is written to a scratch stream and then read back into the Any, so the Any holds
    // it with this helper's TypeCode.
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_LibHWInfo_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while type() is building the TypeCode, so a call that comes back into type() during that
   * build gets a recursive TypeCode for the ID instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The extra lock on TypeCode.class and the second null check mean the TypeCode is built only
      // once; callers after that only read the cached value.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            // Returns a placeholder TypeCode that refers back to this struct's ID, without caching
            // it.
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 means an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "libName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // Wraps the unsigned long in the i_Count_t alias so that the TypeCode carries the alias
          // name; frontFan and rearFan repeat the same pattern.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "intCabTemp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "overTemp",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "frontFan",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "rearFan",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          // updateTime is a signed long under the i_Time_t alias, unlike the three unsigned
          // counters.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "updateTime",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (i_LibHWInfo_tHelper.id (), "i_LibHWInfo_t", _members0);
          // Cleared once the struct TypeCode is cached, so later calls take the fast path at the
          // outer null check.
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

  public static i_LibHWInfo_t read (org.omg.CORBA.portable.InputStream istream)
  {
    i_LibHWInfo_t value = new i_LibHWInfo_t ();
      value.libName = istream.read_string ();
      value.intCabTemp = istream.read_ulong ();
      value.overTemp = istream.read_boolean ();
      value.frontFan = istream.read_ulong ();
      value.rearFan = istream.read_ulong ();
      value.updateTime = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_LibHWInfo_t value)
  {
    ostream.write_string (value.libName);
    ostream.write_ulong (value.intCabTemp);
    ostream.write_boolean (value.overTemp);
    ostream.write_ulong (value.frontFan);
    ostream.write_ulong (value.rearFan);
    ostream.write_long (value.updateTime);
  }

}
