/*
 * Converts arrays of i_MedSeqNum_t to and from CORBA streams and Any values, and builds the
 * TypeCode that names such an array as the IDL alias i_MedSeqNumSeq_t over an unbounded sequence.
 * write sends the element count as a 32-bit long and then each element through
 * i_MedSeqNum_tHelper, and read consumes them in the same order. insert and extract go through
 * write and read.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.Any;

/**
* ssm/i_MedSeqNumSeq_tHelper.java .
* IDL -> Java com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHelper
*/

abstract public class i_MedSeqNumSeq_tHelper
{
  private static String  _id = "IDL:ssm/i_MedSeqNumSeq_t:1.0";

  public static void insert (Any a, com.telrazo.appliance.ssm.i_MedSeqNum_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MedSeqNum_t[] extract (Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * The TypeCode is built once under the class lock and then reused. The bound 0 passed to
   * create_sequence_tc marks the sequence as unbounded.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_MedSeqNum_tHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_MedSeqNumSeq_tHelper.id (), "i_MedSeqNumSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_MedSeqNum_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_MedSeqNum_t value[] = null;
    int _len0 = istream.read_long ();
    value = new com.telrazo.appliance.ssm.i_MedSeqNum_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_MedSeqNum_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MedSeqNum_t[] value)
  {
    // value must be non-null; a null array fails at value.length before anything is written.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_MedSeqNum_tHelper.write (ostream, value[_i0]);
  }

}
