/*
 * Converts i_MediaCopy_t records to and from CORBA streams and Any values. The wire form is
 * barcode, inLibrary, then logicalLocation, and read and write must keep that order in step with
 * each other. type() lazily builds and caches a struct TypeCode listing the same three members in
 * the same order.
 */
package com.telrazo.appliance.ssm;

abstract public class i_MediaCopy_tHelper
{
	private static String  _id = "IDL:ssm/i_MediaCopy_t:1.0";

	public static void insert(org.omg.CORBA.Any a, i_MediaCopy_t that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		// The Any's TypeCode is set before the value is loaded, and read_value then takes the
		// bytes written just above.
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}

	public static i_MediaCopy_t extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	private static boolean __active = false;
	synchronized public static org.omg.CORBA.TypeCode type()
	{
		if (__typeCode == null)
		{
			synchronized (org.omg.CORBA.TypeCode.class)
			{
				if (__typeCode == null)
				{
					// Guards against reentry while the members are being built: a nested call on
					// the same thread returns a recursive TypeCode that refers to this id.
					if (__active)
					{
						return org.omg.CORBA.ORB.init().create_recursive_tc(_id);
					}
					__active = true;
					org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[3];
					org.omg.CORBA.TypeCode _tcOf_members = null;
					// Length 0 means an unbounded string; both string members are described this
					// way.
					_tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
					_members[0] = new org.omg.CORBA.StructMember("barcode", _tcOf_members, null);
					_tcOf_members = org.omg.CORBA.ORB.init().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean);
					_members[1] = new org.omg.CORBA.StructMember("inLibrary", _tcOf_members, null);
					_tcOf_members = org.omg.CORBA.ORB.init().create_string_tc(0);
					_members[2] = new org.omg.CORBA.StructMember("logicalLocation", _tcOf_members, null);
					__typeCode = org.omg.CORBA.ORB.init().create_struct_tc(i_MediaCopy_tHelper.id(), "i_MediaCopy_t", _members);
					__active = false;
				}
			}
		}
		return __typeCode;
	}

	public static String id()
	{
		return _id;
	}

	public static i_MediaCopy_t read(org.omg.CORBA.portable.InputStream istream)
	{
		i_MediaCopy_t value = new i_MediaCopy_t();
		value.barcode = istream.read_string();
		value.inLibrary = istream.read_boolean();
		value.logicalLocation = istream.read_string();
		return value;
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, i_MediaCopy_t value)
	{
		ostream.write_string(value.barcode);
		ostream.write_boolean(value.inLibrary);
		ostream.write_string(value.logicalLocation);
	}

}
