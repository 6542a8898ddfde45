/*
 * Marshals one i_MediaPool_t record for CORBA. read and write walk the seventeen fields in one
 * fixed order, using ulong, long or string per field, so both ends must agree on that order and
 * those kinds. insert copies a record into an Any by writing it to the Any's own output stream and
 * loading those bytes back, and extract reads from the Any's input stream. type lazily builds a
 * struct TypeCode whose members mirror the same order and kinds, and caches it for later calls.
 */
package com.telrazo.appliance.ssm;

public abstract class i_MediaPool_tHelper
{
  /**
   * Repository id used both for the finished struct TypeCode and for the recursive placeholder
   * handed out during construction.
   */
  private static String  _id = "IDL:ssm/i_MediaPool_t:1.0";

  /**
   * Writes the record into a stream that the Any itself creates, then has the Any read those bytes
   * back under this struct's TypeCode, so the Any ends up holding both the marshalled value and
   * its type.
   */
  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaPool_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Decodes straight from the Any's input stream; no TypeCode comparison is made here.
   */
  public static com.telrazo.appliance.ssm.i_MediaPool_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Cached struct TypeCode, null until a call to type() completes the build.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the member list is being built, so a call to type() that re-enters during that
   * build gets a recursive placeholder instead of starting a second build.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // A second lock on the TypeCode class and a repeated null check sit inside the already
      // synchronized method; only a thread that still finds the cache empty goes on to build.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // Reached only when type() is re-entered while __active is set; returning a recursive
          // TypeCode for _id keeps that call from building again.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // Seventeen members, one per field of i_MediaPool_t, filled at indices 0 to 16 in the
          // same field order read and write use.
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [17];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Most member TypeCodes are a primitive or string kind wrapped in an alias carrying a
          // helper's id; mediaPoolKey is a ulong under the i_DBKey_t alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "mediaPoolKey",
            _tcOf_members0,
            null);
          // Bound 0 gives an unbounded string; mediaPoolName and sourceLibrary use it with no
          // alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "mediaPoolName",
            _tcOf_members0,
            null);
          // Both UUID fields are unbounded strings under the i_UUID_t alias.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "poolUUIDString",
            _tcOf_members0,
            null);
          // mediaFamily and mediaPoolType share the signed i_Type_t alias, matching the read_long
          // and write_long calls for them.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Type_tHelper.id (), "i_Type_t", _tcOf_members0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "mediaFamily",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Type_tHelper.id (), "i_Type_t", _tcOf_members0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "mediaPoolType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "partitionUUIDString",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Time_tHelper.id (), "i_Time_t", _tcOf_members0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "maxMediaAge",
            _tcOf_members0,
            null);
          // The long or ulong kind chosen for each member here has to match the read_ or write_
          // call for the same field below, because the TypeCode and the marshalled bytes are
          // produced separately.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "maxNrReadWrite",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BlkSize_tHelper.id (), "i_BlkSize_t", _tcOf_members0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "blockSize",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "numOfVolumes",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Index_tHelper.id (), "i_Index_t", _tcOf_members0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "sysVolLocation",
            _tcOf_members0,
            null);
          // sizeOfSysVol and sizeOfVolume share the i_VolSize_t alias, just as offlinePolicy and
          // options share i_BitFlag_t.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_VolSize_tHelper.id (), "i_VolSize_t", _tcOf_members0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "sizeOfSysVol",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_VolSize_tHelper.id (), "i_VolSize_t", _tcOf_members0);
          _members0[12] = new org.omg.CORBA.StructMember (
            "sizeOfVolume",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BitFlag_tHelper.id (), "i_BitFlag_t", _tcOf_members0);
          _members0[13] = new org.omg.CORBA.StructMember (
            "offlinePolicy",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Status_tHelper.id (), "i_Status_t", _tcOf_members0);
          _members0[14] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BitFlag_tHelper.id (), "i_BitFlag_t", _tcOf_members0);
          _members0[15] = new org.omg.CORBA.StructMember (
            "options",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[16] = new org.omg.CORBA.StructMember (
            "sourceLibrary",
            _tcOf_members0,
            null);
          // Builds the struct TypeCode under this helper's id from the completed member array,
          // then clears __active; after that the cache check at the top returns this value.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_MediaPool_tHelper.id (), "i_MediaPool_t", _members0);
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
   * Fields are read in exactly the order write emits them; a ulong above 2147483647 lands in its
   * int field as a negative number, so 4294967295 becomes -1.
   */
  public static com.telrazo.appliance.ssm.i_MediaPool_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_MediaPool_t value = new com.telrazo.appliance.ssm.i_MediaPool_t ();
    value.mediaPoolKey = istream.read_ulong ();
    value.mediaPoolName = istream.read_string ();
    value.poolUUIDString = istream.read_string ();
    value.mediaFamily = istream.read_long ();
    value.mediaPoolType = istream.read_long ();
    value.partitionUUIDString = istream.read_string ();
    value.maxMediaAge = istream.read_long ();
    value.maxNrReadWrite = istream.read_ulong ();
    value.blockSize = istream.read_ulong ();
    value.numOfVolumes = istream.read_ulong ();
    value.sysVolLocation = istream.read_long ();
    value.sizeOfSysVol = istream.read_ulong ();
    value.sizeOfVolume = istream.read_ulong ();
    value.offlinePolicy = istream.read_ulong ();
    value.status = istream.read_ulong ();
    value.options = istream.read_ulong ();
    value.sourceLibrary = istream.read_string ();
    return value;
  }

  /**
   * Each ulong field is written from its int bit pattern, so an int of -1 goes on the wire as
   * 4294967295; the string fields are written as they stand.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaPool_t value)
  {
    ostream.write_ulong (value.mediaPoolKey);
    ostream.write_string (value.mediaPoolName);
    ostream.write_string (value.poolUUIDString);
    ostream.write_long (value.mediaFamily);
    ostream.write_long (value.mediaPoolType);
    ostream.write_string (value.partitionUUIDString);
    ostream.write_long (value.maxMediaAge);
    ostream.write_ulong (value.maxNrReadWrite);
    ostream.write_ulong (value.blockSize);
    ostream.write_ulong (value.numOfVolumes);
    ostream.write_long (value.sysVolLocation);
    ostream.write_ulong (value.sizeOfSysVol);
    ostream.write_ulong (value.sizeOfVolume);
    ostream.write_ulong (value.offlinePolicy);
    ostream.write_ulong (value.status);
    ostream.write_ulong (value.options);
    ostream.write_string (value.sourceLibrary);
  }

}
