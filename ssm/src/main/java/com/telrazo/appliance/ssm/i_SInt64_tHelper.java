/*
 * Marshals the 64-bit signed alias type: read and write move a Java long as a CORBA long long, and
 * insert and extract go through an Any. The type code is built on first use and cached.
 */
package com.telrazo.appliance.ssm;

public abstract class i_SInt64_tHelper
{
	public static void insert(org.omg.CORBA.Any a, long that)
	{
		// The value is written to a stream from the Any and then loaded back into it, so the Any
		// carries both the type and the encoded value.
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static long extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static String _id = "IDL:ssm/i_SInt64_t:1.0";
	/**
	 * On the first call it builds an alias type code over long long and keeps it, and
	 * synchronization stops two threads from each building one.
	 */
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong);
			__typeCode = org.omg.CORBA.ORB.init().create_alias_tc(com.telrazo.appliance.ssm.i_SInt64_tHelper.id(),"i_SInt64_t",__typeCode);
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static long read(org.omg.CORBA.portable.InputStream istream)
	{
		long value = (long)0;
		value = istream.read_longlong();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, long value)
	{
		ostream.write_longlong(value);
	}

}
