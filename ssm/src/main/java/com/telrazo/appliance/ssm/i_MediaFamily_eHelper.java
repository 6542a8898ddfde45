/*
 * Marshals i_MediaFamily_e as a CORBA enum: write sends the constant's int code as a long, and
 * read turns it back into the constant through from_int. insert and extract wrap the same routines
 * around an Any.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaFamily_eHelper
{
	private static String  _id = "IDL:ssm/i_MediaFamily_e:1.0";

	public static void insert(org.omg.CORBA.Any a, i_MediaFamily_e that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_MediaFamily_e extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// The label array order must match the int codes in i_MediaFamily_e, since the ORB
			// pairs each label with its position.
			__typeCode = org.omg.CORBA.ORB.init().create_enum_tc(i_MediaFamily_eHelper.id(), "i_MediaFamily_e", new String[] { "i_mf_UNKNOWN", "i_mf_AIT", "i_mf_DDS", "i_mf_LTO", "i_mf_DISK", "i_mf_MO", "i_mf_UDO", "i_mf_BD", "i_mf_CLOUD", "i_mf_ODS"} );
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static i_MediaFamily_e read(org.omg.CORBA.portable.InputStream istream)
	{
		// A code outside 0 to 9 makes from_int throw BAD_PARAM.
		return i_MediaFamily_e.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_MediaFamily_e value)
	{
		ostream.write_long(value.value());
	}

}
