/*
 * Marshals i_HWOperation_t, a flat record of 22 fields, to and from CORBA streams and Any values.
 * The typecode, read and write each walk the fields in one fixed order: operation,
 * originCtrlDevice, SCSIOperation and status, then integers, strings, three floats and eight more
 * integers. The stream holds only values, not names, so any field added, removed or moved must
 * change all three lists together. Otherwise every later field is decoded from the wrong bytes.
 */
package com.telrazo.appliance.ssm;

abstract public class i_HWOperation_tHelper
{
  private static String  _id = "IDL:ssm/i_HWOperation_t:1.0";

  /**
   * Sets the typecode first, writes the value to a scratch stream, then reads it back into the
   * Any, so the Any holds an encoded copy tied to that typecode.
   */
  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_HWOperation_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Assumes the Any already holds this struct; its stored typecode is not compared before
   * decoding.
   */
  public static com.telrazo.appliance.ssm.i_HWOperation_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Builds the struct typecode once and caches it in __typeCode; later calls return the cached
   * object.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // True only while this method is building the typecode; a nested call made during that
          // time gets a recursive typecode by repository id.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // The array size must equal the number of members filled in below, which is 22.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [22];
          // Reused as scratch for each member's typecode before that typecode goes into its slot.
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // tk_long is a signed 32-bit integer, carried here in a Java int.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[0] = new org.omg.CORBA.StructMember (
            "operation",
            _tcOf_members0,
            null);
          // Bound 0 marks an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "originCtrlDevice",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "SCSIOperation",
            _tcOf_members0,
            null);
          // The status member's typecode comes from its own helper, the same helper used for
          // status in read and write.
          _tcOf_members0 = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.type ();
          _members0[3] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[4] = new org.omg.CORBA.StructMember (
            "senseKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "asc",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[6] = new org.omg.CORBA.StructMember (
            "ascq",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[7] = new org.omg.CORBA.StructMember (
            "driveCtrlDevice",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[8] = new org.omg.CORBA.StructMember (
            "hwId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[9] = new org.omg.CORBA.StructMember (
            "barcode",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "driveName",
            _tcOf_members0,
            null);
          // tk_float members map to Java float and travel as 32-bit values.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[11] = new org.omg.CORBA.StructMember (
            "powerConsumptionRatio",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[12] = new org.omg.CORBA.StructMember (
            "readRetryRate",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_float);
          _members0[13] = new org.omg.CORBA.StructMember (
            "writeRelocRate",
            _tcOf_members0,
            null);
          // From here through the last member, every field is a signed 32-bit integer.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[14] = new org.omg.CORBA.StructMember (
            "temperature",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[15] = new org.omg.CORBA.StructMember (
            "libraryKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[16] = new org.omg.CORBA.StructMember (
            "driveKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[17] = new org.omg.CORBA.StructMember (
            "mediumKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[18] = new org.omg.CORBA.StructMember (
            "mediumFamily",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[19] = new org.omg.CORBA.StructMember (
            "medVolNr",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[20] = new org.omg.CORBA.StructMember (
            "blockOffset",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[21] = new org.omg.CORBA.StructMember (
            "time",
            _tcOf_members0,
            null);
          // The repository id and name tie this layout to the IDL type; __active is cleared right
          // after, so later calls take the cached path.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_HWOperation_tHelper.id (), "i_HWOperation_t", _members0);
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
   * Decodes the fields in the same order the typecode lists them.
   */
  public static com.telrazo.appliance.ssm.i_HWOperation_t read (org.omg.CORBA.portable.InputStream istream)
  {
    // Creates a new instance and sets each of its 22 fields from the stream.
    com.telrazo.appliance.ssm.i_HWOperation_t value = new com.telrazo.appliance.ssm.i_HWOperation_t ();
    value.operation = istream.read_long ();
    value.originCtrlDevice = istream.read_string ();
    value.SCSIOperation = istream.read_long ();
    // status is decoded by its own helper, in fourth place to match the typecode and write.
    value.status = com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.read (istream);
    value.senseKey = istream.read_long ();
    value.asc = istream.read_long ();
    value.ascq = istream.read_long ();
    value.driveCtrlDevice = istream.read_string ();
    value.hwId = istream.read_string ();
    value.barcode = istream.read_string ();
    value.driveName = istream.read_string ();
    // Three floats sit between driveName and temperature in all three lists.
    value.powerConsumptionRatio = istream.read_float ();
    value.readRetryRate = istream.read_float ();
    value.writeRelocRate = istream.read_float ();
    value.temperature = istream.read_long ();
    value.libraryKey = istream.read_long ();
    value.driveKey = istream.read_long ();
    value.mediumKey = istream.read_long ();
    value.mediumFamily = istream.read_long ();
    value.medVolNr = istream.read_long ();
    value.blockOffset = istream.read_long ();
    // time is the last field read; anything after it in the stream belongs to the next value.
    value.time = istream.read_long ();
    return value;
  }

  /**
   * Writes the fields in exactly the order read expects.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_HWOperation_t value)
  {
    ostream.write_long (value.operation);
    ostream.write_string (value.originCtrlDevice);
    ostream.write_long (value.SCSIOperation);
    // Writing status through its helper keeps it encoded the way read decodes it.
    com.telrazo.appliance.ssm.i_CompletionStatus_eHelper.write (ostream, value.status);
    ostream.write_long (value.senseKey);
    ostream.write_long (value.asc);
    ostream.write_long (value.ascq);
    ostream.write_string (value.driveCtrlDevice);
    ostream.write_string (value.hwId);
    ostream.write_string (value.barcode);
    ostream.write_string (value.driveName);
    ostream.write_float (value.powerConsumptionRatio);
    ostream.write_float (value.readRetryRate);
    ostream.write_float (value.writeRelocRate);
    ostream.write_long (value.temperature);
    ostream.write_long (value.libraryKey);
    ostream.write_long (value.driveKey);
    ostream.write_long (value.mediumKey);
    ostream.write_long (value.mediumFamily);
    ostream.write_long (value.medVolNr);
    ostream.write_long (value.blockOffset);
    // With all 22 fields written, the encoded value ends; no trailer or count is added.
    ostream.write_long (value.time);
  }

}
