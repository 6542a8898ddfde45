/*
 * Marshals i_UsageType_e as a CORBA enum: write sends the ordinal as a long, and read turns it
 * back into the shared instance through from_int. insert and extract route the same encoding
 * through an Any. type creates the enum TypeCode once and caches it.
 */
package com.telrazo.appliance.ssm;

abstract public class i_UsageType_eHelper
{
  private static String  _id = "IDL:ssm/i_UsageType_e:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_UsageType_e that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_UsageType_e extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // Member names must stay in ordinal order, UsageLimit at 0 and UsageReading at 1, to match
      // the constants in i_UsageType_e.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_UsageType_eHelper.id (), "i_UsageType_e", new String[] { "UsageLimit", "UsageReading"} );
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_UsageType_e read (org.omg.CORBA.portable.InputStream istream)
  {
    // An ordinal read from the stream that lies outside the two members surfaces as BAD_PARAM from
    // from_int.
    return com.telrazo.appliance.ssm.i_UsageType_e.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_UsageType_e value)
  {
    ostream.write_long (value.value ());
  }

}
