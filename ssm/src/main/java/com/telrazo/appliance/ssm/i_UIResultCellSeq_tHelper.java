/*
 * Converts arrays of i_UIResultCell_t to and from the CORBA wire format and to and from Any
 * values. write sends the element count and then each cell in order through
 * i_UIResultCell_tHelper, and read takes them back the same way. type() builds and caches an alias
 * type code over an unbounded sequence of the cell struct code.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UIResultCellSeq_tHelper
{
  private static String  _id = "IDL:ssm/i_UIResultCellSeq_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_UIResultCell_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    // The Any is filled by writing into a scratch stream and reading that stream back under the
    // sequence type code. The Any therefore holds the encoded value, not the Java array.
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_UIResultCell_t[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = com.telrazo.appliance.ssm.i_UIResultCell_tHelper.type ();
      // A bound of 0 makes the sequence unbounded.
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.id (), "i_UIResultCellSeq_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_UIResultCell_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_UIResultCell_t value[] = null;
    // The length comes straight from the stream. A count of 3 allocates three slots and reads
    // three cells, and a count of 0 gives an empty array.
    int _len0 = istream.read_long ();
    value = new com.telrazo.appliance.ssm.i_UIResultCell_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_UIResultCell_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_UIResultCell_t[] value)
  {
    // value must be non-null, since its length is written before any cell.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_UIResultCell_tHelper.write (ostream, value[_i0]);
  }

}
