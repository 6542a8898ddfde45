/*
 * Streams i_JobStatus_e values as their ordinal in one 32-bit long and wraps them in Any values.
 * insert writes into the Any's own output stream and then reloads the Any with the enum type code.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class i_JobStatus_eHelper {
  private static String  _id = "IDL:ssm/i_JobStatus_e:1.0";

  public static void insert (Any a, i_JobStatus_e that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_JobStatus_e extract (Any a) {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type () {
    if (__typeCode == null) {
      // The seven names follow ordinal order, matching the constants in i_JobStatus_e.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_JobStatus_eHelper.id (), "i_JobStatus_e", new String[] { "job_NOT_STARTED", "job_STARTED", "job_PRE_MED_PROC", "job_MED_PROC", "job_POST_MED_PROC", "job_FORCED_ABORT", "job_NA" } );
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static i_JobStatus_e read (InputStream istream) {
    // A received value outside 0 to 6 raises BAD_PARAM through from_int.
    return i_JobStatus_e.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, i_JobStatus_e value) {
    ostream.write_long (value.value ());
  }

}
