/*
 * Encodes and decodes the 20-field i_Library_t struct and supplies its CORBA struct TypeCode.
 * write sends the fields in declaration order, mixing unsigned longs, signed longs and strings,
 * and read consumes them in that same order into a fresh object; type() lists the members in that
 * order too. The TypeCode is built once under the class lock plus the TypeCode.class lock and then
 * cached, while insert and extract route values through an Any using these methods.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : i_Library_t
 */
public abstract class i_Library_tHelper
{
  /**
   * Repository id used both as the struct TypeCode id and as the key passed to
   * create_recursive_tc.
   */
  private static String  _id = "IDL:ssm/i_Library_t:1.0";

  /**
   * Encodes into a scratch stream from the Any and reloads the bytes into the Any with the struct
   * TypeCode, so the Any carries the type and the value together.
   */
  public static void insert (Any a, com.telrazo.appliance.ssm.i_Library_t that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes straight from the Any's stream, so the Any must already hold an i_Library_t encoded in
   * write's order.
   */
  public static com.telrazo.appliance.ssm.i_Library_t extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode, null until the first type() call finishes a build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set during a build so that a re-entrant type() call on the same thread, which is possible
   * because Java monitors are reentrant, gets a recursive TypeCode for this id instead of starting
   * a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Re-checks the cache after taking the TypeCode.class lock, which
      // i_LibraryLic_tHelper.type() also takes, so only one of these builds runs at a time.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc (_id);
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members = null;
          org.omg.CORBA.TypeCode _tcOf_members = null;
          // Twenty slots, one per struct field; indices 0 to 19 must follow the order that read
          // and write use.
          _members= new org.omg.CORBA.StructMember[20];
          // Each member TypeCode is a primitive wrapped in an alias, so the struct names
          // i_DBKey_t, i_Status_t and similar types rather than a bare ulong or long;
          // _tcOf_members is reused for every member.
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members);
          _members[0] = new org.omg.CORBA.StructMember ("libraryKey", _tcOf_members, null);
          // create_string_tc(0) yields an unbounded string, used for every string member.
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[1] = new org.omg.CORBA.StructMember ("libraryName", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Status_tHelper.id (), "i_Status_t", _tcOf_members);
          _members[2] = new org.omg.CORBA.StructMember ("status", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[3] = new org.omg.CORBA.StructMember ("host", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[4] = new org.omg.CORBA.StructMember ("controlDevice", _tcOf_members, null);
          // libraryType and mediaFamily are signed longs under the same i_Type_t alias; the three
          // time members below are signed longs under i_Time_t.
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Type_tHelper.id (), "i_Type_t", _tcOf_members);
          _members[5] = new org.omg.CORBA.StructMember ("libraryType", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Type_tHelper.id (), "i_Type_t", _tcOf_members);
          _members[6] = new org.omg.CORBA.StructMember ("mediaFamily", _tcOf_members, null);
          // capabilities and options share the unsigned i_BitFlag_t alias, and loadNr and unloadNr
          // share the unsigned i_Count_t alias.
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BitFlag_tHelper.id (), "i_BitFlag_t", _tcOf_members);
          _members[7] = new org.omg.CORBA.StructMember ("capabilities", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
          _members[8] = new org.omg.CORBA.StructMember ("auditTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
          _members[9] = new org.omg.CORBA.StructMember ("mediaAccessTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Time_tHelper.id (), "i_Time_t", _tcOf_members);
          _members[10] = new org.omg.CORBA.StructMember ("mediaXChgTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BitFlag_tHelper.id (), "i_BitFlag_t", _tcOf_members);
          _members[11] = new org.omg.CORBA.StructMember ("options", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Count_tHelper.id (), "i_Count_t", _tcOf_members);
          _members[12] = new org.omg.CORBA.StructMember ("loadNr", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Count_tHelper.id (), "i_Count_t", _tcOf_members);
          _members[13] = new org.omg.CORBA.StructMember ("unloadNr", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[14] = new org.omg.CORBA.StructMember ("productID", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[15] = new org.omg.CORBA.StructMember ("serialNo", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[16] = new org.omg.CORBA.StructMember ("vendorID", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[17] = new org.omg.CORBA.StructMember ("firmwareRev", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[18] = new org.omg.CORBA.StructMember ("scsiID", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members[19] = new org.omg.CORBA.StructMember ("IPAddress", _tcOf_members, null);
          // The finished TypeCode is stored before __active is cleared, so later calls return the
          // cache at the null check.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_Library_tHelper.id (), "i_Library_t", _members);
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

  /**
   * Fills a new default instance field by field in wire order; each unsigned long lands in an int,
   * so a wire status of 4294967295 becomes -1.
   */
  public static com.telrazo.appliance.ssm.i_Library_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_Library_t value = new com.telrazo.appliance.ssm.i_Library_t ();
    value.libraryKey = istream.read_ulong ();
    value.libraryName = istream.read_string ();
    value.status = istream.read_ulong ();
    value.host = istream.read_string ();
    value.controlDevice = istream.read_string ();
    // The five signed longs keep their sign, so an auditTime of -5 on the wire stays -5.
    value.libraryType = istream.read_long ();
    value.mediaFamily = istream.read_long ();
    value.capabilities = istream.read_ulong ();
    value.auditTime = istream.read_long ();
    value.mediaAccessTime = istream.read_long ();
    value.mediaXChgTime = istream.read_long ();
    value.options = istream.read_ulong ();
    value.loadNr = istream.read_ulong ();
    value.unloadNr = istream.read_ulong ();
    value.productID = istream.read_string ();
    value.serialNo = istream.read_string ();
    value.vendorID = istream.read_string ();
    value.firmwareRev = istream.read_string ();
    value.scsiID = istream.read_string ();
    value.IPAddress = istream.read_string ();
    return value;
  }

  /**
   * Writes all 20 fields in the exact order that read consumes them and the TypeCode lists them;
   * moving or adding a field here without the same change in read and type() shifts every later
   * value on the other side.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_Library_t value)
  {
    // The int goes out as an unsigned long with the same bits, so -1 here travels as 4294967295.
    ostream.write_ulong (value.libraryKey);
    ostream.write_string (value.libraryName);
    ostream.write_ulong (value.status);
    ostream.write_string (value.host);
    ostream.write_string (value.controlDevice);
    ostream.write_long (value.libraryType);
    ostream.write_long (value.mediaFamily);
    ostream.write_ulong (value.capabilities);
    ostream.write_long (value.auditTime);
    ostream.write_long (value.mediaAccessTime);
    ostream.write_long (value.mediaXChgTime);
    ostream.write_ulong (value.options);
    ostream.write_ulong (value.loadNr);
    ostream.write_ulong (value.unloadNr);
    ostream.write_string (value.productID);
    ostream.write_string (value.serialNo);
    ostream.write_string (value.vendorID);
    ostream.write_string (value.firmwareRev);
    ostream.write_string (value.scsiID);
    ostream.write_string (value.IPAddress);
  }

}
