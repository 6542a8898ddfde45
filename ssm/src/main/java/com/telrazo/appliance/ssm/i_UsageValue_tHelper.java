/*
 * Marshals i_UsageValue_t as a CORBA struct whose fields travel in a fixed order: label as a
 * string, value as a long long, then type through i_UsageType_eHelper. read and write must keep
 * that order in step with each other and with the member list that type builds. insert and extract
 * carry the same encoding in an Any. type builds the struct TypeCode once and guards against
 * re-entrant construction.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UsageValue_tHelper
{
  private static String  _id = "IDL:ssm/i_UsageValue_t:1.0";

  public static void insert (org.omg.CORBA.Any a, i_UsageValue_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_UsageValue_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while type is assembling the struct TypeCode, so a nested call during that window
   * can be detected.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // a re-entrant call while the struct is being built gets a recursive TypeCode
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          // Set before the nested helpers are called, so a call that cycles back into this method
          // gets a recursive placeholder instead of looping; it is cleared once __typeCode is
          // assigned.
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // A bound of 0 makes label an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "label",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          // value is typed as the alias i_SInt64_t over long long rather than a bare long long, so
          // its TypeCode carries that alias's id.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_SInt64_tHelper.id (), "i_SInt64_t", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "value",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_UsageType_eHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // The member order label, value, type must match the order read and write use on the
          // stream.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_UsageValue_tHelper.id (), "i_UsageValue_t", _members0);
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

  public static i_UsageValue_t read (org.omg.CORBA.portable.InputStream istream)
  {
    i_UsageValue_t value = new i_UsageValue_t ();
    // Fields are read in exactly the order write sends them; changing one side alone misaligns
    // every later field.
    value.label = istream.read_string ();
    value.value = istream.read_longlong ();
    value.type = com.telrazo.appliance.ssm.i_UsageType_eHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_UsageValue_t value)
  {
    ostream.write_string (value.label);
    // All 64 bits of value are sent; no range check applies.
    ostream.write_longlong (value.value);
    com.telrazo.appliance.ssm.i_UsageType_eHelper.write (ostream, value.type);
  }

}
