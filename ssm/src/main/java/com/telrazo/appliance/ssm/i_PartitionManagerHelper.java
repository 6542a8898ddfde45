/*
 * Converts between i_PartitionManager references and CORBA object references on streams and Any
 * values. read decodes an object reference and passes it through narrow. narrow either returns an
 * object that already implements the interface or wraps the reference's delegate in a new stub.
 * write sends the reference as a plain CORBA object.
 */
package com.telrazo.appliance.ssm;

abstract public class i_PartitionManagerHelper
{
	private static String  _id = "IDL:ssm/i_PartitionManager:1.0";

	public static void insert(org.omg.CORBA.Any a, com.telrazo.appliance.ssm.i_PartitionManager that)
  	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write (out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static com.telrazo.appliance.ssm.i_PartitionManager extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Lazily builds the interface TypeCode once; the method lock stops concurrent first calls from
	 * racing.
	 */
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			__typeCode = org.omg.CORBA.ORB.init().create_interface_tc(com.telrazo.appliance.ssm.i_PartitionManagerHelper.id(),"i_PartitionManager");
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static com.telrazo.appliance.ssm.i_PartitionManager read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_i_PartitionManagerStub.class));
	}	

	public static void write(org.omg.CORBA.portable.OutputStream ostream, com.telrazo.appliance.ssm.i_PartitionManager value)
	{
		// The cast requires the value to be a CORBA object; a plain Java implementation of the
		// interface would throw ClassCastException here.
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	public static com.telrazo.appliance.ssm.i_PartitionManager narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof com.telrazo.appliance.ssm.i_PartitionManager)
		{
			return (com.telrazo.appliance.ssm.i_PartitionManager)obj;
		}
		else if (!obj._is_a(id()))
		{
			throw new org.omg.CORBA.BAD_PARAM();
		}
		else
		{
			// The new stub shares the original reference's delegate, so both reach the same remote
			// object.
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_i_PartitionManagerStub stub = new _i_PartitionManagerStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}

	/**
	 * Same as narrow but without the _is_a check, so a reference of any type is wrapped in a stub.
	 */
	public static com.telrazo.appliance.ssm.i_PartitionManager unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj instanceof com.telrazo.appliance.ssm.i_PartitionManager)
		{
			return (com.telrazo.appliance.ssm.i_PartitionManager)obj;
		}
		else
		{
			org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate();
			_i_PartitionManagerStub stub = new _i_PartitionManagerStub();
			stub._set_delegate(delegate);
			return stub;
		}
	}
}
