/*
 * Marshals i_key_value_t, a struct with no members, so nothing crosses the wire: write emits no
 * bytes and read returns a fresh empty instance. type still builds and caches a struct TypeCode
 * under the ssm repository id, so an Any can carry the value.
 */
package com.telrazo.appliance.ssm;

abstract public class i_key_value_tHelper
{
  private static String  _id = "IDL:ssm/i_key_value_t:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_key_value_t that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_key_value_t extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  private static boolean __active = false;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The TypeCode.class lock is shared with i_key_status_tHelper, so the two helpers never
      // build their TypeCodes at the same time.
      synchronized (org.omg.CORBA.TypeCode.class)
      {
        if (__typeCode == null)
        {
          if (__active)
          {
            return org.omg.CORBA.ORB.init().create_recursive_tc ( _id );
          }
          __active = true;
          // A zero-length member array gives the struct TypeCode no fields.
          org.omg.CORBA.StructMember _members0[] = new org.omg.CORBA.StructMember [0];
          org.omg.CORBA.TypeCode _tcOf_members0 = null;
          __typeCode = org.omg.CORBA.ORB.init ().create_struct_tc (com.telrazo.appliance.ssm.i_key_value_tHelper.id (), "i_key_value_t", _members0);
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

  public static com.telrazo.appliance.ssm.i_key_value_t read (org.omg.CORBA.portable.InputStream istream)
  {
    // No bytes are consumed, so everything that follows in the stream is left for the next reader.
    com.telrazo.appliance.ssm.i_key_value_t value = new com.telrazo.appliance.ssm.i_key_value_t ();
    return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_key_value_t value)
  {
  }

}
