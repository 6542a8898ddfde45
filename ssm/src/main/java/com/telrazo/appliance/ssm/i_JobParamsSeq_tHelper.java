/*
 * Marshals arrays of i_JobParams as a CORBA sequence. write sends the element count and then each
 * element through i_JobParamsHelper, and read rebuilds the array in the same order. insert and
 * extract carry that encoding inside an Any that is tagged with the cached alias type code.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class i_JobParamsSeq_tHelper {
  private static String  _id = "IDL:ssm/i_JobParamsSeq_t:1.0";

  public static void insert (Any a, i_JobParams[] that) {
    OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_JobParams[] extract (Any a) {
    return read (a.create_input_stream ());
  }

  private static TypeCode __typeCode = null;
  /**
   * The type code is built once under the class lock: the element type code is wrapped in an
   * unbounded sequence (bound 0), then aliased under _id.
   */
  synchronized public static TypeCode type () {
    if (__typeCode == null) {
      __typeCode = i_JobParamsHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (i_JobParamsSeq_tHelper.id (), "i_JobParamsSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id () {
    return _id;
  }

  public static i_JobParams[] read (InputStream istream) {
    i_JobParams value[] = null;
    // The count read first sizes the array, so a negative count makes array creation throw
    // NegativeArraySizeException.
    int _len0 = istream.read_long ();
    value = new i_JobParams[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = i_JobParamsHelper.read (istream);
    return value;
  }

  public static void write (OutputStream ostream, i_JobParams[] value) {
    // For two elements this writes the count 2, then both elements in index order.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      i_JobParamsHelper.write (ostream, value[_i0]);
  }

}
