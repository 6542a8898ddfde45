/*
 * Marshals i_MediaFilter_e as a CORBA enum whose wire form is a single long code. insert and
 * extract wrap read and write around an Any, and type() caches the enum TypeCode.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaFilter_eHelper
{
	private static String  _id = "IDL:ssm/i_MediaFilter_e:1.0";

	public static void insert(org.omg.CORBA.Any a, i_MediaFilter_e that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_MediaFilter_e extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			// Labels are listed in code order 0, 1, 2, so each one lines up with its constant's
			// value.
			__typeCode = org.omg.CORBA.ORB.init().create_enum_tc(i_MediaFilter_eHelper.id(), "i_MediaFilter_e", new String[] { "i_mf_none", "i_mf_closureCandidates", "i_ml_offlineCandidates"} );
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static i_MediaFilter_e read(org.omg.CORBA.portable.InputStream istream)
	{
		// An out-of-range code from the stream surfaces as BAD_PARAM from from_int.
		return i_MediaFilter_e.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_MediaFilter_e value)
	{
		ostream.write_long(value.value());
	}

}
