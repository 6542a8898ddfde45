/*
 * Converts i_Drive_t to and from CORBA streams and Any values, and builds its struct TypeCode.
 * read and write walk the 22 fields in one fixed order, and type() lists the same 22 members in
 * that order; all three must change together or the other side will misread the stream. insert and
 * extract are built on write and read, and the TypeCode is built once and then cached in a static
 * field.
 */
package com.telrazo.appliance.ssm;

/**
* IDL:ssm/i_Drive_t:1.0
*/

public abstract class i_Drive_tHelper
{
  /**
   * Repository id, used both as the struct TypeCode's id and as the return of id().
   */
  private static String  _id = "IDL:ssm/i_Drive_t:1.0";

  /**
   * Fills the Any in three steps: write the value into a stream the Any creates, set the Any's
   * type, then have the Any read that stream back under the same TypeCode. A null value fails with
   * a NullPointerException inside write.
   */
  public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_Drive_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    a.type(type());
    write(out, that);
    a.read_value(out.create_input_stream(), type());
  }

  /**
   * Reads straight from the Any's stream without checking its TypeCode, so the caller must already
   * know the Any holds an i_Drive_t.
   */
  public static com.telrazo.appliance.ssm.i_Drive_t extract(org.omg.CORBA.Any a)
  {
    return read(a.create_input_stream());
  }

  /**
   * Cached TypeCode, built on the first type() call and returned by every later call.
   */
  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * True only while the TypeCode is being built, so that a re-entrant call can be detected.
   */
  private static boolean __active = false;
  /**
   * The synchronized method locks this helper's class; the inner lock on TypeCode.class is the
   * same one i_FRIBlockInfo_tHelper takes, so the two helpers never build at the same time.
   */
  public static synchronized org.omg.CORBA.TypeCode type()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A nested call during the build must come from the same thread, because the locks are
          // re-entrant; it gets a recursive TypeCode by id instead of recursing without end.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
          }
          __active = true;
          // The array size must equal the member count, 22, with indices 0 to 21.
          org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[22];
          org.omg.CORBA.TypeCode _tcOf_members = null;
          // Each aliased member starts from a primitive kind and is wrapped in an alias whose id
          // comes from that alias's helper, so the TypeCode names i_DBKey_t rather than a bare
          // unsigned long.
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_DBKey_tHelper.id(), "i_DBKey_t", _tcOf_members);
          _members[0] = new org.omg.CORBA.StructMember("driveKey", _tcOf_members, null);
          // Bound 0 denotes an unbounded string.
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[1] = new org.omg.CORBA.StructMember("libraryName", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[2] = new org.omg.CORBA.StructMember("driveName", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Status_tHelper.id(), "i_Status_t", _tcOf_members);
          _members[3] = new org.omg.CORBA.StructMember("status", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[4] = new org.omg.CORBA.StructMember("driveIndex", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Type_tHelper.id(), "i_Type_t", _tcOf_members);
          _members[5] = new org.omg.CORBA.StructMember("mediaFamily", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_BitFlag_tHelper.id(), "i_BitFlag_t", _tcOf_members);
          _members[6] = new org.omg.CORBA.StructMember("capabilities", _tcOf_members, null);
          // dataThroughput is the only numeric member with no alias; it is a plain signed long.
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _members[7] = new org.omg.CORBA.StructMember("dataThroughput", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(), "i_Time_t", _tcOf_members);
          _members[8] = new org.omg.CORBA.StructMember("loadTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(), "i_Time_t", _tcOf_members);
          _members[9] = new org.omg.CORBA.StructMember("unloadTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(), "i_Time_t", _tcOf_members);
          _members[10] = new org.omg.CORBA.StructMember("aveSeekTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(), "i_Time_t", _tcOf_members);
          _members[11] = new org.omg.CORBA.StructMember("rewindTime", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(), "i_Count_t", _tcOf_members);
          _members[12] = new org.omg.CORBA.StructMember("usageCount", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Count_tHelper.id(), "i_Count_t", _tcOf_members);
          _members[13] = new org.omg.CORBA.StructMember("cleanNr", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_long);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_Time_tHelper.id(), "i_Time_t", _tcOf_members);
          _members[14] = new org.omg.CORBA.StructMember("lastClean", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_BitFlag_tHelper.id(), "i_BitFlag_t", _tcOf_members);
          _members[15] = new org.omg.CORBA.StructMember("options", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[16] = new org.omg.CORBA.StructMember("firmwareRev", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[17] = new org.omg.CORBA.StructMember("scsiID", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[18] = new org.omg.CORBA.StructMember("vendorID", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[19] = new org.omg.CORBA.StructMember("productID", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[20] = new org.omg.CORBA.StructMember("serialNo", _tcOf_members, null);
          _tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
          _members[21] = new org.omg.CORBA.StructMember("drivePath", _tcOf_members, null);
          // Stored in the cache only after all 22 members are set; the build flag is then cleared
          // for later calls.
          __typeCode = org.omg.CORBA.ORB.init().create_struct_tc(com.telrazo.appliance.ssm.i_Drive_tHelper.id(),"i_Drive_t", _members);
          __active = false;
        }
      }
    }
    return __typeCode;
  }

  public static String id()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_Drive_t read(org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_Drive_t value = new com.telrazo.appliance.ssm.i_Drive_t();
    // The stream carries no field names, only positions, so this order must match write() exactly;
    // read_ulong returns the unsigned value in a Java int.
    value.driveKey = istream.read_ulong();
    value.libraryName = istream.read_string();
    value.driveName = istream.read_string();
    value.status = istream.read_ulong();
    value.driveIndex = istream.read_string();
    // mediaFamily, dataThroughput and the time fields are signed and read with read_long, unlike
    // the unsigned fields around them.
    value.mediaFamily = istream.read_long();
    value.capabilities = istream.read_ulong();
    value.dataThroughput = istream.read_long();
    value.loadTime = istream.read_long();
    value.unloadTime = istream.read_long();
    value.aveSeekTime = istream.read_long();
    value.rewindTime = istream.read_long();
    value.usageCount = istream.read_ulong();
    value.cleanNr = istream.read_ulong();
    value.lastClean = istream.read_long();
    value.options = istream.read_ulong();
    value.firmwareRev = istream.read_string();
    value.scsiID = istream.read_string();
    value.vendorID = istream.read_string();
    value.productID = istream.read_string();
    value.serialNo = istream.read_string();
    value.drivePath = istream.read_string();
    // Each call returns a new instance, so nothing is shared with earlier reads.
    return value;
  }

  /**
   * Writes the 22 fields in the order read() consumes them; value must be non-null, and each
   * String goes unchanged to write_string.
   */
  public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_Drive_t value)
  {
    // write_ulong sends the int's bits unchanged, so a driveKey of -294967296 goes out as
    // 4000000000.
    ostream.write_ulong(value.driveKey);
    ostream.write_string(value.libraryName);
    ostream.write_string(value.driveName);
    ostream.write_ulong(value.status);
    ostream.write_string(value.driveIndex);
    ostream.write_long(value.mediaFamily);
    ostream.write_ulong(value.capabilities);
    ostream.write_long(value.dataThroughput);
    ostream.write_long(value.loadTime);
    ostream.write_long(value.unloadTime);
    ostream.write_long(value.aveSeekTime);
    ostream.write_long(value.rewindTime);
    ostream.write_ulong(value.usageCount);
    ostream.write_ulong(value.cleanNr);
    ostream.write_long(value.lastClean);
    ostream.write_ulong(value.options);
    ostream.write_string(value.firmwareRev);
    ostream.write_string(value.scsiID);
    ostream.write_string(value.vendorID);
    ostream.write_string(value.productID);
    ostream.write_string(value.serialNo);
    ostream.write_string(value.drivePath);
  }

}
