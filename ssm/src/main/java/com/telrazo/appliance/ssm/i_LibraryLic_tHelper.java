/*
 * Encodes and decodes i_LibraryLic_t values and builds the struct TypeCode that names its three
 * members. read and write handle the fields in the fixed order libraryKey, IPAddress, EulaStatus,
 * which is also the order of the TypeCode members, so a field change must touch all three places.
 * type() builds the TypeCode once under two locks and caches it, and the __active flag marks a
 * build in progress so that a nested call during the build gets a recursive TypeCode instead of
 * looping.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper class for : i_LibraryLic_t
 */
public abstract class i_LibraryLic_tHelper
{
  private static String _id = "IDL:ssm/i_LibraryLic_t:1.0";

  public static void insert(Any a, com.telrazo.appliance.ssm.i_LibraryLic_t that)
  {
    // Writes into a stream taken from the Any, then reloads those bytes into the Any with this
    // TypeCode; extract simply decodes the Any's stream, so the Any must already hold this struct.
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_LibraryLic_t extract(Any a)
  {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (TypeCode.class)
      {
        if (__typeCode == null)
        {
          // For a recursive struct, tc should be null
          // and the create_recursive_tc should be used
          if (__active)
          {
            return ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          StructMember[] _members0 = new StructMember [3];
          TypeCode _tcOf_members0 = null;
          // The key is an unsigned long wrapped in the i_DBKey_t alias, so the TypeCode shows that
          // alias name rather than a bare ulong.
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_DBKey_tHelper.id (), "i_DBKey_t", _tcOf_members0);
          _members0[0] = new StructMember (
            "libraryKey",
            _tcOf_members0,
            null);
          // Length 0 gives an unbounded string.
          _tcOf_members0 = ORB.init ().create_string_tc (0);
          _members0[1] = new StructMember (
            "IPAddress",
            _tcOf_members0,
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulong);
          _tcOf_members0 = ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_Status_tHelper.id (), "i_Status_t", _tcOf_members0);
          _members0[2] = new StructMember (
            "EulaStatus",
            _tcOf_members0,
            null);
          __typeCode = ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_LibraryLic_tHelper.id (), "i_LibraryLic_t", _members0);
          __active = false;
        }
      }
    }
    return __typeCode;
  }
  private static boolean __active = false;
  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_LibraryLic_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_LibraryLic_t value = new com.telrazo.appliance.ssm.i_LibraryLic_t ();
    // read value from the stream.
    value.libraryKey = istream.read_ulong ();
    value.IPAddress = istream.read_string ();
    // EulaStatus is an unsigned long on the wire; a sent value of 4294967295 arrives as -1 in the
    // int field.
    value.EulaStatus = istream.read_ulong ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_LibraryLic_t value)
  {
    // write the struct value into the stream.
    ostream.write_ulong (value.libraryKey);
    ostream.write_string (value.IPAddress);
    ostream.write_ulong (value.EulaStatus);
  }

}
