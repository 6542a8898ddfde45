/*
 * Marshals i_CloudPos_t for CORBA. read and write move its three fields through a stream. insert
 * and extract move a value into or out of an Any. type lazily builds the TypeCode describing the
 * struct. Fields are identified only by position, so the member list and the read/write order must
 * stay aligned with each other and with the peer.
 */
package com.telrazo.appliance.ssm;

public abstract class i_CloudPos_tHelper
{
  private static String  _id = "IDL:ssm/i_CloudPos_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_CloudPos_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The value is first written to a scratch stream and then read into the Any under this
    // TypeCode, so the Any holds marshalled data.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_CloudPos_t extract (org.omg.CORBA.Any a)
  {
    // No comparison of a.type() with type() is made before reading.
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
          // The __active flag catches re-entry while the TypeCode is being built. It returns a
          // recursive placeholder for the id instead of looping, and is cleared once the struct
          // TypeCode is stored.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [3];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "cloudVolKey",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_BlkOffset_tHelper.id (), "i_BlkOffset_t", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "blockNumber",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_ulonglong);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_FileSize_tHelper.id (), "i_FileSize_t", _tcOf_members0);
          _members0[2] = new org.omg.CORBA.StructMember (
            "containerSize",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_CloudPos_tHelper.id (), "i_CloudPos_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_CloudPos_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_CloudPos_t value = new com.telrazo.appliance.ssm.i_CloudPos_t ();
    // ulong maps to Java int, so a wire value of 4294967295 reads as -1 and writes back with the
    // same bits. The layout is two 4-byte values then one 8-byte value.
    value.cloudVolKey = istream.read_ulong ();
    value.blockNumber = istream.read_ulong ();
    value.containerSize = istream.read_ulonglong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_CloudPos_t value)
  {
    ostream.write_ulong (value.cloudVolKey);
    ostream.write_ulong (value.blockNumber);
    ostream.write_ulonglong (value.containerSize);
  }

}
