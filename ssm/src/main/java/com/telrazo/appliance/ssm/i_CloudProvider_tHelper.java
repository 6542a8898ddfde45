/*
 * Marshals i_CloudProvider_t for CORBA. read and write move eleven fields through a stream in a
 * fixed order, and insert and extract wrap a value in an Any. type lazily builds a struct TypeCode
 * whose member list mirrors that order. The three ids and two rates are unsigned 32-bit values,
 * the status goes through i_CloudStatus_eHelper, and the other five fields are strings. The user
 * name and password travel as ordinary string fields. i_CloudProviderSeq_tHelper builds on read,
 * write and type to handle arrays of this struct.
 */
package com.telrazo.appliance.ssm;

public abstract class i_CloudProvider_tHelper
{
  private static String  _id = "IDL:ssm/i_CloudProvider_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_CloudProvider_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // Writes the struct to a scratch stream and loads it into the Any under this TypeCode, so
    // extract can read it back with read.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_CloudProvider_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Locks the helper class and then TypeCode.class, with a second null check inside, so concurrent
   * first calls build the TypeCode once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Re-entry while building, flagged by __active, returns a recursive placeholder instead
          // of recursing again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [11];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "cloudKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          // vendorid and type reuse the i_DBKey_t alias, just like cloudKey.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "vendorid",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          // UUIDString is an unbounded string aliased as i_UUID_t. name, username, password and
          // params below are plain unbounded strings.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "UUIDString",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "name",
            _tcOf_members0,
            null);
          // The status member takes its TypeCode from the enum's own helper.
          _tcOf_members0 = com.telrazo.appliance.ssm.i_CloudStatus_eHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "username",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "password",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "params",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "avgUpload",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UInt32_tHelper.id (), "i_UInt32_t", _tcOf_members0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "avgDownload",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_CloudProvider_tHelper.id (), "i_CloudProvider_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_CloudProvider_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_CloudProvider_t value = new com.telrazo.appliance.ssm.i_CloudProvider_t ();
    // Field order here, in write and in the member list must match exactly. Status, for example,
    // sits between name and username; moving it in one place only shifts every later field.
    value.cloudKey = istream.read_ulong ();
    value.vendorid = istream.read_ulong ();
    value.type = istream.read_ulong ();
    value.UUIDString = istream.read_string ();
    value.name = istream.read_string ();
    value.status = com.telrazo.appliance.ssm.i_CloudStatus_eHelper.read (istream);
    value.username = istream.read_string ();
    value.password = istream.read_string ();
    value.params = istream.read_string ();
    // Rates above 2147483647 on the wire read back as negative ints, because ulong maps to Java
    // int.
    value.avgUpload = istream.read_ulong ();
    value.avgDownload = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_CloudProvider_t value)
  {
    ostream.write_ulong (value.cloudKey);
    ostream.write_ulong (value.vendorid);
    ostream.write_ulong (value.type);
    ostream.write_string (value.UUIDString);
    ostream.write_string (value.name);
    com.telrazo.appliance.ssm.i_CloudStatus_eHelper.write (ostream, value.status);
    ostream.write_string (value.username);
    ostream.write_string (value.password);
    ostream.write_string (value.params);
    ostream.write_ulong (value.avgUpload);
    ostream.write_ulong (value.avgDownload);
  }

}
