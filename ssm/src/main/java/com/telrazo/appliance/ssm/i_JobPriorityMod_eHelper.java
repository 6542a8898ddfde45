/*
 * Converts i_JobPriorityMod_e to and from CORBA streams and Any values. Each value travels as its
 * ordinal in one 32-bit long, and type builds the enum type code once and caches it.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class i_JobPriorityMod_eHelper {
  private static String  _id = "IDL:ssm/i_JobPriorityMod_e:1.0";

  public static void insert (Any a, i_JobPriorityMod_e that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_JobPriorityMod_e extract (Any a) {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type () {
    if (__typeCode == null) {
      // The member names must stay in ordinal order, since the position of each name in the type
      // code is the number that write sends.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_JobPriorityMod_eHelper.id (), "i_JobPriorityMod_e", new String[] { "jp_RELATIVE", "jp_ABSOLUTE", "jp_UNKNOWN" } );
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static i_JobPriorityMod_e read (InputStream istream) {
    // Any ordinal outside 0 to 2 surfaces as BAD_PARAM from from_int.
    return i_JobPriorityMod_e.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, i_JobPriorityMod_e value) {
    ostream.write_long (value.value ());
  }

}
