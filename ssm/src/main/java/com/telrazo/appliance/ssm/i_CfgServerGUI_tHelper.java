/*
 * Marshals i_CfgServerGUI_t as a CORBA struct of six members and wraps it in Any values. type()
 * builds the struct TypeCode once and caches it, taking the member TypeCodes from the primitives
 * and from i_KeyProtectionMode_eHelper. read and write move the fields in one fixed order that
 * must match the member order in type(); reordering any one of them shifts every later field on
 * the wire. insert and extract reuse write and read.
 */
package com.telrazo.appliance.ssm;

abstract public class i_CfgServerGUI_tHelper
{
  private static String  _id = "IDL:ssm/i_CfgServerGUI_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_CfgServerGUI_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_CfgServerGUI_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Synchronized on this class, and it also locks TypeCode.class, the lock the struct helpers here
   * share while building.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active is set only while this struct's TypeCode is being built; a nested call that
          // reaches here during that build gets a recursive TypeCode for this id instead of
          // re-entering construction.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Six members, indexed 0 to 5 in the same order that read and write use.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "systemMinScratchPoolSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "systemResNumDrivesRecall",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[2] = new org.omg.CORBA.StructMember (
            "poolPerLibrary",
            _tcOf_members0,
            null);
          // Building this member calls into the enum helper, which may build and cache its own
          // TypeCode first.
          _tcOf_members0 = com.telrazo.appliance.ssm.i_KeyProtectionMode_eHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "keyProtectionMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "udoguardEnabled",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          // A bound of 0 makes udoguardPwd an unbounded octet sequence.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "udoguardPwd",
            _tcOf_members0,
            null);
          // __active is cleared only after the struct TypeCode is stored, so later calls take the
          // cached value.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_CfgServerGUI_tHelper.id (), "i_CfgServerGUI_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_CfgServerGUI_t read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in wire order, one after another from the same stream; they cannot be read
    // independently.
    com.telrazo.appliance.ssm.i_CfgServerGUI_t value = new com.telrazo.appliance.ssm.i_CfgServerGUI_t ();
    value.systemMinScratchPoolSize = istream.read_long ();
    value.systemResNumDrivesRecall = istream.read_long ();
    value.poolPerLibrary = istream.read_boolean ();
    value.keyProtectionMode = com.telrazo.appliance.ssm.i_KeyProtectionMode_eHelper.read (istream);
    value.udoguardEnabled = istream.read_boolean ();
    // The password length comes as a 32-bit count before its bytes; a negative count makes the
    // array allocation throw NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value.udoguardPwd = new byte[_len0];
    istream.read_octet_array (value.udoguardPwd, 0, _len0);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_CfgServerGUI_t value)
  {
    ostream.write_long (value.systemMinScratchPoolSize);
    ostream.write_long (value.systemResNumDrivesRecall);
    ostream.write_boolean (value.poolPerLibrary);
    // The enum is encoded by its helper, so keyProtectionMode must be set before writing.
    com.telrazo.appliance.ssm.i_KeyProtectionMode_eHelper.write (ostream, value.keyProtectionMode);
    ostream.write_boolean (value.udoguardEnabled);
    // udoguardPwd must be non-null; for a 3-byte password this writes count 3 and then the 3
    // octets.
    ostream.write_long (value.udoguardPwd.length);
    ostream.write_octet_array (value.udoguardPwd, 0, value.udoguardPwd.length);
  }

}
