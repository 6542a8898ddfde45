/*
 * Sends i_LibId_t as two consecutive CORBA strings, prodId then vendId, and wraps it in an Any.
 * type() builds and caches a two-member struct TypeCode, guarded in the same way as
 * i_LibHWInfo_tHelper's.
 */
package com.telrazo.appliance.ssm;

abstract public class i_LibId_tHelper
{
  private static String  _id = "IDL:ssm/i_LibId_t:1.0";

  public static void insert (org.omg.CORBA.Any a, i_LibId_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static i_LibId_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          // A call that comes back into type() during construction gets a recursive TypeCode for
          // the ID instead of a second build.
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          org.omg.CORBA.StructMember[] _members0 = new org.omg.CORBA.StructMember [2];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          // Both members are unbounded strings, shown by the bound of 0.
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[0] = new org.omg.CORBA.StructMember (
            "prodId",
            _tcOf_members0,
            null);
          _tcOf_members0 = org.omg.CORBA.ORB.init ().create_string_tc (0);
          _members0[1] = new org.omg.CORBA.StructMember (
            "vendId",
            _tcOf_members0,
            null);
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (i_LibId_tHelper.id (), "i_LibId_t", _members0);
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

  public static i_LibId_t read (org.omg.CORBA.portable.InputStream istream)
  {
    i_LibId_t value = new i_LibId_t ();
      value.prodId = istream.read_string ();
      value.vendId = istream.read_string ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, i_LibId_t value)
  {
    ostream.write_string (value.prodId);
    ostream.write_string (value.vendId);
  }

}
