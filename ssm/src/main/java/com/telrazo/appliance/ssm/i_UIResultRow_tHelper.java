/*
 * Marshals one i_UIResultRow_t as its isHdr boolean followed by its cells. The cells go through
 * i_UIResultCellSeq_tHelper as a count and then each cell. type() builds and caches a struct type
 * code whose row member is the alias i_UIResultCellSeq_t over an unbounded sequence of cell
 * structs. It uses the same lock and in-progress flag scheme as the cell helper.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UIResultRow_tHelper
{
  private static String  _id = "IDL:ssm/i_UIResultRow_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_UIResultRow_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_UIResultRow_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Has the same role as in the cell helper: it detects a re-entrant call during the build and
   * returns a recursive placeholder.
   */
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          _tcOf_members0 = org.omg.CORBA.ORB.init ().get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean);
          _members0[0] = new org.omg.CORBA.StructMember (
            "isHdr",
            _tcOf_members0,
            null);
          // Builds the cell-sequence alias here instead of calling
          // i_UIResultCellSeq_tHelper.type(). The id and name must match that helper so that both
          // codes describe the same type.
          _tcOf_members0 = com.telrazo.appliance.ssm.i_UIResultCell_tHelper.type ();
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_sequence_tc (0, _tcOf_members0);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_alias_tc (com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.id (), "i_UIResultCellSeq_t", _tcOf_members0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "row",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_UIResultRow_tHelper.id (), "i_UIResultRow_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_UIResultRow_t read (org.omg.CORBA.portable.InputStream istream)
  {
    com.telrazo.appliance.ssm.i_UIResultRow_t value = new com.telrazo.appliance.ssm.i_UIResultRow_t ();
    value.isHdr = istream.read_boolean ();
    // Reads the whole cell array before returning. A row of two cells uses up the count and both
    // cells from the stream.
    value.row = com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.read (istream);
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_UIResultRow_t value)
  {
    ostream.write_boolean (value.isHdr);
    // row must be non-null, because the sequence helper reads its length before writing any cell.
    com.telrazo.appliance.ssm.i_UIResultCellSeq_tHelper.write (ostream, value.row);
  }

}
