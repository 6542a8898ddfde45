/*
 * Converts i_JobType_e values to and from CORBA streams and Any containers, sending each as its
 * ordinal in one 32-bit long. The enum type code is built on first use and cached under the class
 * lock.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class i_JobType_eHelper {
  private static String  _id = "IDL:ssm/i_JobType_e:1.0";

  public static void insert (Any a, i_JobType_e that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_JobType_e extract (Any a) {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  synchronized public static TypeCode type () {
    if (__typeCode == null) {
      // Names are listed in ordinal order, 0 for job_UNKNOWN through 21 for job_SENTINEL, so the
      // position of a name equals the integer that write sends.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_JobType_eHelper.id (), "i_JobType_e", new String[] { "job_UNKNOWN", "job_RECALL", "job_MIGRATION", "job_REORG", "job_ADMIN", "job_BACKUP", "job_KEYPAGE", "job_KEYPAGE_RESYNC", "job_RECOVERY", "job_MAINT", "job_INIT", "job_RESYNC", "job_SCAN", "job_REPLACE", "job_READSECTOR", "job_INVENTORY", "job_MIGCOPY", "job_REPLICATION", "job_CLOSEARCHIVE", "job_BCKGRND_RECALL", "job_MAG_FILL", "job_SENTINEL" } );
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static i_JobType_e read (InputStream istream) {
    // Values outside 0 to 21 come back as BAD_PARAM from from_int.
    return i_JobType_e.from_int (istream.read_long ());
  }

  public static void write (OutputStream ostream, i_JobType_e value) {
    ostream.write_long (value.value ());
  }

}
