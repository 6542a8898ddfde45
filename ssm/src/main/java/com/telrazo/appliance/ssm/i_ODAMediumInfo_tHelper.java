/*
 * Marshals a fifteen-field medium information struct for CORBA: a serial number string, several
 * 32-bit counters and modes, single-byte octet fields and three 64-bit size values. write and read
 * handle the fields in one fixed order, and type builds a cached struct type code listing the same
 * member names and kinds in that order. insert and extract carry values through an Any, and
 * i_ODAMediumInfo_tHolder delegates to read, write and type here. A change to any one of these
 * three orderings must be made in the other two and on the peer side, because the stream holds
 * only values.
 */
package com.telrazo.appliance.ssm;

abstract public class i_ODAMediumInfo_tHelper
{
  private static String  _id = "IDL:ssm/i_ODAMediumInfo_t:1.0";

  /**
   * Sets the Any's type code first, then writes the value and reloads that encoding into the Any
   * so that it holds the marshalled struct.
   */
  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_ODAMediumInfo_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_ODAMediumInfo_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * __typeCode caches the finished code; __active marks a build in progress on this helper.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Re-entry during the build returns a recursive type code that names this struct by
          // repository id, which breaks a cycle of types that refer back to it.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Fifteen members, indexed 0 to 14 in the same order that read and write use.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [15];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "serialNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[1] = new org.omg.CORBA.StructMember (
            "initializationCount",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "initializationId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "modificationId",
            _tcOf_members0,
            null);
          // Octets are unsigned on the wire but read_octet yields a Java byte, so a disc count of
          // 200 arrives as -56 and needs & 0xFF to recover 200.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[4] = new org.omg.CORBA.StructMember (
            "numberOfDiscs",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "mountStatus",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "writeProtectReason",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "accessMode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[8] = new org.omg.CORBA.StructMember (
            "mediumType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[9] = new org.omg.CORBA.StructMember (
            "volumeType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[10] = new org.omg.CORBA.StructMember (
            "index",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _members0[11] = new org.omg.CORBA.StructMember (
            "condition",
            _tcOf_members0,
            null);
          // tk_longlong is 64-bit and is moved with read_longlong and write_longlong, so the size
          // values are not held to the 32-bit range of the long members.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[12] = new org.omg.CORBA.StructMember (
            "capacity",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[13] = new org.omg.CORBA.StructMember (
            "available",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[14] = new org.omg.CORBA.StructMember (
            "used",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_ODAMediumInfo_tHelper.id (), "i_ODAMediumInfo_t", _members0);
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
   * Builds a fresh struct and fills each field straight from the stream; no field is checked, so a
   * value such as available greater than capacity passes through unchanged.
   */
  public static com.telrazo.appliance.ssm.i_ODAMediumInfo_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_ODAMediumInfo_t value = new com.telrazo.appliance.ssm.i_ODAMediumInfo_t ();
    value.serialNumber = istream.read_string ();
    value.initializationCount = istream.read_long ();
    value.initializationId = istream.read_long ();
    value.modificationId = istream.read_long ();
    value.numberOfDiscs = istream.read_octet ();
    // mountStatus, writeProtectReason and accessMode are plain ints on the wire, not enum
    // encodings, so any 32-bit value is accepted.
    value.mountStatus = istream.read_long ();
    value.writeProtectReason = istream.read_long ();
    value.accessMode = istream.read_long ();
    value.mediumType = istream.read_octet ();
    value.volumeType = istream.read_octet ();
    value.index = istream.read_octet ();
    value.condition = istream.read_octet ();
    value.capacity = istream.read_longlong ();
    value.available = istream.read_longlong ();
    value.used = istream.read_longlong ();
    return value;
  }

  /**
   * Must emit exactly the sequence read consumes: one string, three longs, an octet, three longs,
   * four octets, then three 64-bit longs.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_ODAMediumInfo_t value)
  {
    ostream.write_string (value.serialNumber);
    ostream.write_long (value.initializationCount);
    ostream.write_long (value.initializationId);
    ostream.write_long (value.modificationId);
    ostream.write_octet (value.numberOfDiscs);
    ostream.write_long (value.mountStatus);
    ostream.write_long (value.writeProtectReason);
    ostream.write_long (value.accessMode);
    ostream.write_octet (value.mediumType);
    ostream.write_octet (value.volumeType);
    ostream.write_octet (value.index);
    ostream.write_octet (value.condition);
    ostream.write_longlong (value.capacity);
    ostream.write_longlong (value.available);
    ostream.write_longlong (value.used);
  }

}
