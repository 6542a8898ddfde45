/*
 * Encodes and decodes i_PartitionRecoveryInfo_t, a partition's UUID string plus a byte array, for
 * CORBA streams and Any values. write emits the string and then a length-prefixed octet sequence,
 * and read takes them back in that order. type() lazily builds and caches the two-member struct
 * TypeCode, using the same locking and re-entry guard as the other struct helpers here. insert and
 * extract delegate to write and read.
 */
package com.telrazo.appliance.ssm;

abstract public class i_PartitionRecoveryInfo_tHelper
{
  private static String  _id = "IDL:ssm/i_PartitionRecoveryInfo_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t extract (org.omg.CORBA.Any a)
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
          // A nested type() call on the same thread during the build gets a recursive placeholder
          // rather than looping.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "partitionUUIDString",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_octet);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "partitionPassword",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_tHelper.id (), "i_PartitionRecoveryInfo_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t value = new com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t ();
    value.partitionUUIDString = istream.read_string ();
    // Byte count sent ahead of the bytes. A count of 0 gives an empty array, and a negative count
    // throws NegativeArraySizeException at allocation.
    int _len0 = istream.read_long ();
    value.partitionPassword = new byte[_len0];
    istream.read_octet_array (value.partitionPassword, 0, _len0);
    return value;
  }

  /**
   * partitionPassword must be a non-null array, since its length is taken after the UUID string is
   * already written.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t value)
  {
    ostream.write_string (value.partitionUUIDString);
    ostream.write_long (value.partitionPassword.length);
    ostream.write_octet_array (value.partitionPassword, 0, value.partitionPassword.length);
  }

}
