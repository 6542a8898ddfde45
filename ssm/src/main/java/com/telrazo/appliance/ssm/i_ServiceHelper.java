/*
 * Converts i_Service references: read takes an object reference from a stream and narrows it,
 * write puts one onto a stream, and insert and extract go through an Any. narrow checks the remote
 * type before wrapping the reference in a stub, and unchecked_narrow does no check. The interface
 * type code is built once and cached.
 */
package com.telrazo.appliance.ssm;

public abstract class i_ServiceHelper
{
	public static void insert(org.omg.CORBA.Any a, i_Service that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_Service extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static String _id = "IDL:ssm/i_Service:1.0";
	public static synchronized org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(com.telrazo.appliance.ssm.i_ServiceHelper.id(),"i_Service");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static i_Service read(org.omg.CORBA.portable.InputStream istream)
	{
		// The reference is read as the stub class and then passed through narrow, so a reference
		// of the wrong type fails with BAD_PARAM.
		return narrow(istream.read_Object(_i_ServiceStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_Service value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Returns null for null and returns a local i_Service object as it is. Otherwise _is_a must
	 * confirm the ID, and if it does, the reference's delegate is wrapped in a new stub.
	 */
	public static i_Service narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		return null;
		else if (obj instanceof i_Service)
		return(i_Service)obj;
		else if (!obj._is_a(id()))
		throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_i_ServiceStub stub = new _i_ServiceStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * Skips the _is_a check, so a reference of the wrong type shows up only when an operation is
	 * called on it.
	 */
	public static i_Service unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		return null;
		else if (obj instanceof i_Service)
		return(i_Service)obj;
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_i_ServiceStub stub = new _i_ServiceStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

}
