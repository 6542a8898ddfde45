/*
 * Marshals the sixteen-field i_MediaPoolGUI_t struct for CORBA. write sends the fields in
 * declaration order, read builds a fresh struct from the same order, and type builds a struct type
 * code whose members follow that order, caching it after the first call. insert and extract move
 * the struct through an Any by way of these methods. The four enum fields are handed to their own
 * helpers, so their wire form and type codes are defined in those helpers.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaPoolGUI_tHelper
{
  private static String  _id = "IDL:ssm/i_MediaPoolGUI_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaPoolGUI_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MediaPoolGUI_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached type code, null until the first type call builds it.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built. If a member helper's type calls back into this type on
   * the same thread, this flag makes it return a recursive type code for this id instead of
   * starting the build again.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The second null check runs inside the TypeCode.class lock, so a caller that waited on the
      // lock reuses the finished type code instead of building another.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Members by index are as follows. 0 and 1 are unbounded strings; 2, 3, 7 and 10 are
          // enums; 4 to 6 are booleans; 8, 9 and 11 to 15 are longs. That makes 2 + 4 + 3 + 7 =
          // 16, and the order must match read and write.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [16];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "partitionName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "mediaPoolName",
            _tcOf_members0,
            null);
          // Enum member type codes come from their helpers, so a change to one of those enums also
          // changes this struct's type code.
          _tcOf_members0 = com.telrazo.appliance.ssm.i_PoolType_eHelper.type ();
          _members0[2] = new org.omg.CORBA.StructMember (
            "mediaPoolType",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_MediaFamily_eHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "mediaFamily",
            _tcOf_members0,
            null);
          // The three option flags are CORBA booleans, each one boolean value on the wire.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[4] = new org.omg.CORBA.StructMember (
            "optPrimary",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[5] = new org.omg.CORBA.StructMember (
            "optOffline",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[6] = new org.omg.CORBA.StructMember (
            "optProhibitOffline",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_OfflinePolicy_eHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "offlinePolicy",
            _tcOf_members0,
            null);
          // CORBA long is 32 bits and maps to Java int, which matches the int fields of the
          // struct.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "numOfVolumes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "blockSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_SysVolLocation_eHelper.type ();
          _members0[10] = new org.omg.CORBA.StructMember (
            "sysVolLocation",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "sizeOfSysVol",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[12] = new org.omg.CORBA.StructMember (
            "sizeOfVolume",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[13] = new org.omg.CORBA.StructMember (
            "maxMediaAge",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "maxNrReadWrite",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[15] = new org.omg.CORBA.StructMember (
            "providerId",
            _tcOf_members0,
            null);
          // The member array, this repository id and the struct name together form the struct type
          // code that is cached for every later call.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_MediaPoolGUI_tHelper.id (), "i_MediaPoolGUI_t", _members0);
          // The flag is cleared only after the type code is stored, so later calls take the cached
          // value at the outer null check.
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

  public static com.telrazo.appliance.ssm.i_MediaPoolGUI_t read (org.omg.CORBA.portable.InputStream istream)
  {
    // Fields are filled in exactly the order write emits them. A reader that swapped blockSize and
    // numOfVolumes, both 32-bit longs, would quietly exchange their values without any error.
    com.telrazo.appliance.ssm.i_MediaPoolGUI_t value = new com.telrazo.appliance.ssm.i_MediaPoolGUI_t ();
    value.partitionName = istream.read_string ();
    value.mediaPoolName = istream.read_string ();
    // Enum values are decoded by their own helpers, so any range check on the incoming int happens
    // there.
    value.mediaPoolType = com.telrazo.appliance.ssm.i_PoolType_eHelper.read (istream);
    value.mediaFamily = com.telrazo.appliance.ssm.i_MediaFamily_eHelper.read (istream);
    // The three flags are read back to back in the same order as in the type code, at indexes 4, 5
    // and 6.
    value.optPrimary = istream.read_boolean ();
    value.optOffline = istream.read_boolean ();
    value.optProhibitOffline = istream.read_boolean ();
    value.offlinePolicy = com.telrazo.appliance.ssm.i_OfflinePolicy_eHelper.read (istream);
    value.numOfVolumes = istream.read_long ();
    value.blockSize = istream.read_long ();
    value.sysVolLocation = com.telrazo.appliance.ssm.i_SysVolLocation_eHelper.read (istream);
    value.sizeOfSysVol = istream.read_long ();
    value.sizeOfVolume = istream.read_long ();
    value.maxMediaAge = istream.read_long ();
    value.maxNrReadWrite = istream.read_long ();
    value.providerId = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaPoolGUI_t value)
  {
    // The write order must stay the same as read and as the type code members. A null struct
    // throws NullPointerException on this first field access.
    ostream.write_string (value.partitionName);
    ostream.write_string (value.mediaPoolName);
    com.telrazo.appliance.ssm.i_PoolType_eHelper.write (ostream, value.mediaPoolType);
    com.telrazo.appliance.ssm.i_MediaFamily_eHelper.write (ostream, value.mediaFamily);
    // The three booleans follow the two enums, in the same order as the struct declares them.
    ostream.write_boolean (value.optPrimary);
    ostream.write_boolean (value.optOffline);
    ostream.write_boolean (value.optProhibitOffline);
    com.telrazo.appliance.ssm.i_OfflinePolicy_eHelper.write (ostream, value.offlinePolicy);
    ostream.write_long (value.numOfVolumes);
    ostream.write_long (value.blockSize);
    com.telrazo.appliance.ssm.i_SysVolLocation_eHelper.write (ostream, value.sysVolLocation);
    ostream.write_long (value.sizeOfSysVol);
    ostream.write_long (value.sizeOfVolume);
    ostream.write_long (value.maxMediaAge);
    ostream.write_long (value.maxNrReadWrite);
    // providerId is the sixteenth and last member, so nothing follows it for this struct on the
    // stream.
    ostream.write_long (value.providerId);
  }

}
