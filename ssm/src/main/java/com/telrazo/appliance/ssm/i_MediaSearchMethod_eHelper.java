/*
 * Marshals i_MediaSearchMethod_e as its int code: write sends value() as a long, and read maps the
 * long back to its shared constant through from_int. type caches an enum TypeCode that lists the
 * two member names in code order, and insert and extract route the value through an Any.
 */
package com.telrazo.appliance.ssm;

public abstract class i_MediaSearchMethod_eHelper
{
  private static String  _id = "IDL:ssm/i_MediaSearchMethod_e:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_MediaSearchMethod_e that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_MediaSearchMethod_e extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The names have to follow the codes, since index 0 is i_msm_file and index 1 is
      // i_msm_media.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_MediaSearchMethod_eHelper.id (), "i_MediaSearchMethod_e", new String[] { "i_msm_file", "i_msm_media"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_MediaSearchMethod_e read (org.omg.CORBA.portable.InputStream istream)
  {
    // A code outside 0..1 on the stream makes from_int throw BAD_PARAM.
    return com.telrazo.appliance.ssm.i_MediaSearchMethod_e.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_MediaSearchMethod_e value)
  {
    ostream.write_long (value.value ());
  }

}
