/*
 * Marshals the i_MediaInfo_t struct for CORBA. write sends its twelve fields in a fixed order,
 * read builds a new struct from that same order, and type builds a matching struct type code once
 * and caches it. insert and extract move the struct through an Any by way of these methods. The
 * two enum fields are handed to their own helpers, so their encoding is defined in those helpers.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaInfo_tHelper
{
  private static String  _id = "IDL:ssm/i_MediaInfo_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaInfo_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MediaInfo_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached type code, null until the first type call builds it. i_MediaInfo_v_tHelper also uses it
   * to build its sequence type code.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Set while the type code is being built. If building a member type calls type again on the same
   * thread, this flag makes it return a recursive type code for this id instead of starting the
   * build again.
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
          // Member order here must match read and write exactly. Indexes 0 to 4 are unbounded
          // strings (bound 0), 5 and 6 are enums from their helpers, and 7 to 11 are CORBA longs,
          // which map to Java int.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [12];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "barcode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "archive",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "pool",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "library",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "slot",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_MediaLocation_eHelper.type ();
          _members0[5] = new org.omg.CORBA.StructMember (
            "mediaLocation",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_MediaStatus_eHelper.type ();
          _members0[6] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[7] = new org.omg.CORBA.StructMember (
            "mediaStatus",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[8] = new org.omg.CORBA.StructMember (
            "mediakey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[9] = new org.omg.CORBA.StructMember (
            "mediaPoolType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[10] = new org.omg.CORBA.StructMember (
            "dateOpened",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[11] = new org.omg.CORBA.StructMember (
            "dateClosed",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_MediaInfo_tHelper.id (), "i_MediaInfo_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_MediaInfo_t read (org.omg.CORBA.portable.InputStream istream)
  {
    // Each call returns a fresh struct whose fields are filled in wire order. For example, the
    // stream is consumed as barcode, archive, pool, library, slot, then the location and status
    // enums, then mediaStatus through dateClosed. Swapping two of the int reads would quietly
    // exchange their values, because both are plain 32-bit longs.
    com.telrazo.appliance.ssm.i_MediaInfo_t value = new com.telrazo.appliance.ssm.i_MediaInfo_t ();
    value.barcode = istream.read_string ();
    value.archive = istream.read_string ();
    value.pool = istream.read_string ();
    value.library = istream.read_string ();
    value.slot = istream.read_string ();
    // i_MediaLocation_eHelper.read takes a long and calls from_int, which throws BAD_PARAM for a
    // value outside the enum's range, so a bad value ends the read.
    value.mediaLocation = com.telrazo.appliance.ssm.i_MediaLocation_eHelper.read (istream);
    value.status = com.telrazo.appliance.ssm.i_MediaStatus_eHelper.read (istream);
    value.mediaStatus = istream.read_long ();
    value.mediakey = istream.read_long ();
    value.mediaPoolType = istream.read_long ();
    value.dateOpened = istream.read_long ();
    value.dateClosed = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaInfo_t value)
  {
    // The write order must stay the same as read and as the type code members. A null struct
    // throws NullPointerException on the first field access.
    ostream.write_string (value.barcode);
    ostream.write_string (value.archive);
    ostream.write_string (value.pool);
    ostream.write_string (value.library);
    ostream.write_string (value.slot);
    // The location is written as its int value(), so a null mediaLocation throws
    // NullPointerException here.
    com.telrazo.appliance.ssm.i_MediaLocation_eHelper.write (ostream, value.mediaLocation);
    com.telrazo.appliance.ssm.i_MediaStatus_eHelper.write (ostream, value.status);
    ostream.write_long (value.mediaStatus);
    ostream.write_long (value.mediakey);
    ostream.write_long (value.mediaPoolType);
    ostream.write_long (value.dateOpened);
    ostream.write_long (value.dateClosed);
  }

}
