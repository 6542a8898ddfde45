/*
 * Marshals a whole UI result table, an array of i_UIResultRow_t, as a row count followed by each
 * row, and wraps tables in Any values. type() caches an alias type code named i_UIResultTable_t
 * over an unbounded sequence of the row struct code.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UIResultTable_tHelper
{
  private static String  _id = "IDL:ssm/i_UIResultTable_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_UIResultRow_t[] that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_UIResultRow_t[] extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Asking for the row code first also builds the nested cell codes, so one call here gives
      // the full table type.
      __typeCode = com.telrazo.appliance.ssm.i_UIResultRow_tHelper.type ();
      __typeCode = org.omg.CORBA.ORB.init ().create_sequence_tc (0, __typeCode);
      __typeCode = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UIResultTable_tHelper.id (), "i_UIResultTable_t", __typeCode);
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_UIResultRow_t[] read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_UIResultRow_t value[] = null;
    // A table of two rows with three cells each reads a count of 2, then for each row a boolean, a
    // count of 3 and three cells.
    int _len0 = istream.read_long ();
    value = new com.telrazo.appliance.ssm.i_UIResultRow_t[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = com.telrazo.appliance.ssm.i_UIResultRow_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_UIResultRow_t[] value)
  {
    // Rows are written in array order. The array and each of its rows must be non-null, because
    // the length and then each row's isHdr are read while writing.
    ostream.write_long (value.length);
    for (int _i0 = 0;_i0 < value.length; ++_i0)
      com.telrazo.appliance.ssm.i_UIResultRow_tHelper.write (ostream, value[_i0]);
  }

}
