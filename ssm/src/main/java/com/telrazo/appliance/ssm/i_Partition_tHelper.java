/*
 * Encodes and decodes i_Partition_t for CORBA streams and Any values. write emits four strings and
 * one long in field order, and read rebuilds a new object in that same order. type() builds and
 * caches a matching five-member struct TypeCode once. insert and extract delegate to write and
 * read, so changing a field means updating all three places in step.
 */
package com.telrazo.appliance.ssm;

abstract public class i_Partition_tHelper
{
  private static String  _id = "IDL:ssm/i_Partition_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_Partition_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_Partition_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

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
          // Reached only by a nested type() call on the same thread during the build; it returns
          // an uncached recursive placeholder.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [5];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "partitionName",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "partitionUUIDString",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "fsID",
            _tcOf_members0,
            null);
          // status is a plain tk_long here, a Java int, not the i_PartitionStatus_e enum, so no
          // range check is applied when it is read.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_long);
          _members0[3] = new org.omg.CORBA.StructMember (
            "status",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[4] = new org.omg.CORBA.StructMember (
            "archiveKey",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_Partition_tHelper.id (), "i_Partition_t", _members0);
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
   * Each call returns a fresh object. Strings come back as read from the stream, and status as
   * whatever 32-bit value was sent.
   */
  public static com.telrazo.appliance.ssm.i_Partition_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_Partition_t value = new com.telrazo.appliance.ssm.i_Partition_t ();
    value.partitionName = istream.read_string ();
    value.partitionUUIDString = istream.read_string ();
    value.fsID = istream.read_string ();
    value.status = istream.read_long ();
    value.archiveKey = istream.read_string ();
    return value;
  }

  /**
   * Field order here is the wire layout that read depends on. Moving one write_string would hand
   * each later string to the wrong field.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_Partition_t value)
  {
    ostream.write_string (value.partitionName);
    ostream.write_string (value.partitionUUIDString);
    ostream.write_string (value.fsID);
    ostream.write_long (value.status);
    ostream.write_string (value.archiveKey);
  }

}
