/*
 * Marshals i_PartitionStatus_e as its integer value in a 32-bit long and rebuilds the shared
 * instance on read. insert and extract go through write and read.
 */
package com.telrazo.appliance.ssm;

public abstract class i_PartitionStatus_eHelper
{
  private static String  _id = "IDL:ssm/i_PartitionStatus_e:1.0";

  public static void insert (org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_PartitionStatus_e that)
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
    a.type (type ());
    write (out, that);
    a.read_value (out.create_input_stream (), type ());
  }

  public static com.telrazo.appliance.ssm.i_PartitionStatus_e extract (org.omg.CORBA.Any a)
  {
    return read (a.create_input_stream ());
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      // The enum TypeCode lists the five names in value order, so position n must name the
      // constant whose value is n.
      __typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_PartitionStatus_eHelper.id (), "i_PartitionStatus_e", new String[] { "i_ps_0", "i_ps_1", "i_ps_2", "i_ps_3", "i_ps_4"});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static com.telrazo.appliance.ssm.i_PartitionStatus_e read (org.omg.CORBA.portable.InputStream istream)
  {
    // An out-of-range integer from the stream surfaces as BAD_PARAM from from_int.
    return com.telrazo.appliance.ssm.i_PartitionStatus_e.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_PartitionStatus_e value)
  {
    ostream.write_long (value.value ());
  }

}
