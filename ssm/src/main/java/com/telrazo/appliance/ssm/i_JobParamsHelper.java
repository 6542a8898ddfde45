/*
 * Marshals i_JobParams for CORBA. read and write move the fourteen fields in a fixed order, insert
 * and extract carry a value inside an Any, and type builds the struct TypeCode that describes
 * those same fields. The field order in read, write and type must agree with each other and with
 * the peer, since nothing on the wire names the fields. The TypeCode is built once and cached, and
 * insert depends on it to tag the Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_JobParamsHelper
{
  /**
   * This repository ID is returned by id() and also serves as the ID of the struct TypeCode.
   */
  private static String _id = "IDL:ssm/i_JobParams:1.0";

  public static void insert(org.omg.CORBA.Any a, i_JobParams that)
  {
    // Writes the value into a stream obtained from the Any, then reloads it through read_value so
    // the Any holds it tagged with this struct's TypeCode.
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_JobParams extract(org.omg.CORBA.Any a)
  {
    // No TypeCode check is made here; the Any's contents are read as if they were an i_JobParams.
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazy, double-checked build. The first caller constructs the TypeCode under a lock on
   * TypeCode.class, and later callers get the cached instance.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active marks a build in progress. A re-entrant request for this same type during the
          // build gets a recursive TypeCode placeholder by ID instead of looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [14];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          // Aliased members wrap a primitive TypeCode in an alias that carries the typedef's ID.
          // For example, jobID is an unsigned long long aliased as i_JobID_t, while bufId below
          // stays an unaliased unsigned long long.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_JobID_tHelper.id (), "i_JobID_t", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "jobID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_MigID_tHelper.id (), "i_MigID_t", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "migID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[2] = new org.omg.CORBA.StructMember (
            "jobPriority",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "priorityModifier",
            _tcOf_members0,
            null);
          // A bound of 0 makes partName an unbounded string.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "partName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_UUID_tHelper.id (), "i_UUID_t", _tcOf_members0);
          _members0[5] = new org.omg.CORBA.StructMember (
            "partUUID",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_BitFlag_tHelper.id (), "i_BitFlag_t", _tcOf_members0);
          _members0[6] = new org.omg.CORBA.StructMember (
            "partOptions",
            _tcOf_members0,
            null);
          _tcOf_members0 = i_JobType_eHelper.type ();
          _members0[7] = new org.omg.CORBA.StructMember (
            "jobType",
            _tcOf_members0,
            null);
          _tcOf_members0 = i_BufType_tHelper.type ();
          _members0[8] = new org.omg.CORBA.StructMember (
            "bufType",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _members0[9] = new org.omg.CORBA.StructMember (
            "bufId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Time_tHelper.id (), "i_Time_t", _tcOf_members0);
          _members0[10] = new org.omg.CORBA.StructMember (
            "startTime",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Index_tHelper.id (), "i_Index_t", _tcOf_members0);
          _members0[11] = new org.omg.CORBA.StructMember (
            "phase",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (i_Count_tHelper.id (), "i_Count_t", _tcOf_members0);
          _members0[12] = new org.omg.CORBA.StructMember ( "copies", _tcOf_members0, null);
          _tcOf_members0 = i_JobStatus_eHelper.type ();
          _members0[13] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          // The struct TypeCode is stored only after all fourteen members are filled. __active is
          // then cleared, so a later call is not treated as recursive.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (id (), "i_JobParams", _members0);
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

  private static boolean __active = false;

  public static i_JobParams read(org.omg.CORBA.portable.InputStream istream)
  {
    i_JobParams value = new i_JobParams ();
    // Unsigned IDL values land in signed Java fields. A ulong copies value of 4294967295 reads as
    // -1, and a ulonglong jobID above 9223372036854775807 reads as negative.
    value.jobID = istream.read_ulonglong ();
    value.migID = istream.read_ulonglong ();
    value.jobPriority = istream.read_long ();
    value.priorityModifier = istream.read_long ();
    value.partName = istream.read_string ();
    value.partUUID = istream.read_string ();
    value.partOptions = istream.read_ulong ();
    value.jobType = i_JobType_eHelper.read (istream);
    value.bufType = i_BufType_tHelper.read (istream);
    value.bufId = istream.read_ulonglong ();
    value.startTime = istream.read_long ();
    value.phase = istream.read_long ();
    value.copies = istream.read_ulong ();
    value.status = i_JobStatus_eHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_JobParams value)
  {
    // Must mirror read exactly: the same fourteen fields, in the same order, with the same wire
    // types.
    ostream.write_ulonglong (value.jobID);
    ostream.write_ulonglong (value.migID);
    ostream.write_long (value.jobPriority);
    ostream.write_long (value.priorityModifier);
    ostream.write_string (value.partName);
    ostream.write_string (value.partUUID);
    ostream.write_ulong (value.partOptions);
    // The enum fields go through their own helpers, so their encoding matches what those helpers
    // read and write elsewhere.
    i_JobType_eHelper.write (ostream, value.jobType);
    i_BufType_tHelper.write (ostream, value.bufType);
    ostream.write_ulonglong (value.bufId);
    ostream.write_long (value.startTime);
    ostream.write_long (value.phase);
    ostream.write_ulong (value.copies);
    i_JobStatus_eHelper.write (ostream, value.status);
  }

} // class i_JobParamsHelper
