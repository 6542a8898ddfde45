/*
 * Converts i_DbgLevel_e to and from the wire: write sends the level's int value, and read maps the
 * int back through from_int. The enum TypeCode is built once, and insert and extract move a level
 * into and out of a CORBA Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_DbgLevel_eHelper
{
  private static String  _id = "IDL:ssm/i_DbgLevel_e:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_DbgLevel_e that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_DbgLevel_e extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must stay in the same order as the int values 0, 1 and 2, because an enum
      // TypeCode identifies members by position.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_DbgLevel_eHelper.id (), "i_DbgLevel_e", new String[] { "i_dbgLOW", "i_dbgNORMAL", "i_dbgDETAIL"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_DbgLevel_e read (org.omg.CORBA.portable.InputStream istream)
  {
    // A value outside 0 to 2 read from the stream makes from_int throw BAD_PARAM instead of
    // producing a level.
    return com.telrazo.appliance.ssm.i_DbgLevel_e.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_DbgLevel_e value)
  {
    ostream.write_long (value.value ());
  }

}
