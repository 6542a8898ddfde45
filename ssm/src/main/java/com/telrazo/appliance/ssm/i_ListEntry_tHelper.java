/*
 * Converts a list-entry record to and from CORBA streams and Any values, and supplies its struct
 * TypeCode. The record is four unsigned 64-bit numbers followed by a boolean. write, read and the
 * member table in type() must all keep that same field order. type() builds the TypeCode lazily
 * and caches it in a static field shared by every caller.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class i_ListEntry_tHelper
{
  /**
   * Repository id used as the struct id and as the target of the recursive placeholder.
   */
  private static String  _id = "IDL:ssm/i_ListEntry_t:1.0";
  
  /**
   * Encodes the entry into a stream from the Any, sets the Any's type, then reloads the Any from
   * those bytes.
   */
  public static void insert (Any a, i_ListEntry_t that)
  {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  /**
   * Relies on the Any holding data in this struct's layout, as insert produces it.
   */
  public static i_ListEntry_t extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  /**
   * Stays null until the first type() call and is reused after that.
   */
  private static TypeCode __typeCode = null;
  // Guards against infinite recursion while the struct type code is being built
  private static boolean __active = false;
  /**
   * Locks both this class and TypeCode.class so that type codes are built one at a time. A
   * re-entrant call during the build gets a recursive type code instead of recursing again.
   */
  synchronized public static TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return ORB.init().create_recursive_tc ( _id ); 
          }
          __active = true;
          // Five slots in the same order as read and write.
          StructMember[] _members0 = new StructMember[5];
          TypeCode _tcOf_members0 = null;
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulonglong);
          // The unsigned 64-bit value is wrapped in the i_UInt64_t alias so the type code records
          // the alias name and id.
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt64_tHelper.id (), "i_UInt64_t", _tcOf_members0);
          _members0[0] = new StructMember (
            "start", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulonglong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt64_tHelper.id (), "i_UInt64_t", _tcOf_members0);
          _members0[1] = new StructMember (
            "end", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulonglong);
          // Only size uses the i_FileSize_t alias; the other three numbers use i_UInt64_t over the
          // same unsigned 64-bit kind.
          _tcOf_members0 = ORB.init ().create_alias_tc (i_FileSize_tHelper.id (), "i_FileSize_t", _tcOf_members0);
          _members0[2] = new StructMember (
            "size", 
            _tcOf_members0, 
            null);
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_ulonglong);
          _tcOf_members0 = ORB.init ().create_alias_tc (i_UInt64_tHelper.id (), "i_UInt64_t", _tcOf_members0);
          _members0[3] = new StructMember (
            "creationTime", 
            _tcOf_members0, 
            null);
          // The trailing flag is an unaliased boolean.
          _tcOf_members0 = ORB.init ().get_primitive_tc (TCKind.tk_boolean);
          _members0[4] = new StructMember (
            "isContainer", 
            _tcOf_members0, 
            null);
          // The type code is cached before __active is cleared, so later calls return it directly.
          __typeCode = ORB.init ().create_struct_tc ( id (),
                                                      "i_ListEntry_t",
                                                      _members0); 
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
   * read_ulonglong returns a Java long, so values above 9223372036854775807 show up negative; for
   * example, the maximum unsigned value reads back as -1.
   */
  public static i_ListEntry_t read (InputStream istream)
  {
    i_ListEntry_t value = new i_ListEntry_t ();
    value.start = istream.read_ulonglong ();
    value.end = istream.read_ulonglong ();
    value.size = istream.read_ulonglong ();
    value.creationTime = istream.read_ulonglong ();
    value.isContainer = istream.read_boolean ();
    return value;
  }

  /**
   * value must not be null. A negative long is sent as its unsigned bit pattern, and the field
   * order must match read.
   */
  public static void write (OutputStream ostream, i_ListEntry_t value)
  {
    ostream.write_ulonglong (value.start);
    ostream.write_ulonglong (value.end);
    ostream.write_ulonglong (value.size);
    ostream.write_ulonglong (value.creationTime);
    ostream.write_boolean (value.isContainer);
  }

}
