/*
 * Converts i_MediaSearchResult references to and from CORBA streams and Any values, and turns
 * generic object references into the typed interface. Reading goes through narrow, so references
 * taken from a stream and plain references reach callers in the same typed form.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaSearchResultHelper
{
	private static String  _id = "IDL:ssm/i_MediaSearchResult:1.0";

	/**
	 * Writes the reference to a scratch stream, then loads that stream into the Any together with
	 * its type code.
	 */
	public static void insert(org.omg.CORBA.Any a, i_MediaSearchResult that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_MediaSearchResult extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Builds the interface type code once, on first use; the lock keeps concurrent first calls
	 * from each building one.
	 */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(i_MediaSearchResultHelper.id(), "i_MediaSearchResult");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static i_MediaSearchResult read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_i_MediaSearchResultStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_MediaSearchResult value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Null stays null and a local implementation is cast directly. Otherwise the object is asked
	 * whether it supports this id, BAD_PARAM is thrown if it does not, and a stub sharing its
	 * delegate is returned.
	 */
	public static i_MediaSearchResult narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof i_MediaSearchResult)
			return (i_MediaSearchResult)obj;
		else if (!obj._is_a(id()))
			throw new org.omg.CORBA.BAD_PARAM();
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_i_MediaSearchResultStub stub = new _i_MediaSearchResultStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * Same as narrow without the _is_a check, so no remote call is made and the type is not
	 * verified.
	 */
	public static i_MediaSearchResult unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj instanceof i_MediaSearchResult)
			return (i_MediaSearchResult)obj;
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_i_MediaSearchResultStub stub = new _i_MediaSearchResultStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
