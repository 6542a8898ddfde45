/*
 * Marshals i_JobInfo_t in a fixed order: the signed 64-bit jobId, the job type through
 * i_JobType_eHelper, the strings status, archive and resource, then the 32-bit startTime. The
 * typecode, read and write list the six fields the same way. That shared order is the whole wire
 * format, since no names travel with the values. i_JobInfoList_tHelper reuses this typecode and
 * read and write for each list element.
 */
package com.telrazo.appliance.ssm;

abstract public class i_JobInfo_tHelper
{
  private static String  _id = "IDL:ssm/i_JobInfo_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_JobInfo_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_JobInfo_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  /**
   * Caches the struct typecode after the first build; locking on the class and on TypeCode.class
   * keeps two threads from building it at once.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // __active marks a build in progress; a reentrant call made while the members are being
          // built returns a recursive typecode by id rather than recursing forever.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [6];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // jobId uses tk_longlong, the signed 64-bit kind, matching read_longlong and
          // write_longlong below.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_longlong);
          _members0[0] = new org.omg.CORBA.StructMember (
            "jobId",
            _tcOf_members0,
            null);
          _tcOf_members0 = com.telrazo.appliance.ssm.i_JobType_eHelper.type ();
          _members0[1] = new org.omg.CORBA.StructMember (
            "type",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[3] = new org.omg.CORBA.StructMember (
            "archive",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "resource",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[5] = new org.omg.CORBA.StructMember (
            "startTime",
            _tcOf_members0,
            null);
          // Built from exactly six members, the array size set above.
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_JobInfo_tHelper.id (), "i_JobInfo_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_JobInfo_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_JobInfo_t value = new com.telrazo.appliance.ssm.i_JobInfo_t ();
    // Reads the six values in declaration order; the enum read must sit between jobId and status,
    // as it does in write.
    value.jobId = istream.read_longlong ();
    value.type = com.telrazo.appliance.ssm.i_JobType_eHelper.read (istream);
    value.status = istream.read_string ();
    value.archive = istream.read_string ();
    value.resource = istream.read_string ();
    value.startTime = istream.read_long ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_JobInfo_t value)
  {
    // The type field goes through its helper, so it is encoded just as read decodes it.
    ostream.write_longlong (value.jobId);
    com.telrazo.appliance.ssm.i_JobType_eHelper.write (ostream, value.type);
    ostream.write_string (value.status);
    ostream.write_string (value.archive);
    ostream.write_string (value.resource);
    ostream.write_long (value.startTime);
  }

}
