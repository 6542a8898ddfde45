/*
 * Moves i_VolumeType values as their int code on the wire and in Any values, and builds an enum
 * TypeCode whose labels follow the constant codes 0 to 5.
 */
package com.telrazo.appliance.ssm;

abstract public class i_VolumeTypeHelper
{
	private static String  _id = "IDL:ssm/i_VolumeType:1.0";

	public static void insert (org.omg.CORBA.Any a, i_VolumeType that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream ();
		a.type (type ());
		write (out, that);
		a.read_value (out.create_input_stream (), type ());
	}

	public static i_VolumeType extract (org.omg.CORBA.Any a)
	{
		return read (a.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	synchronized public static org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// Label order must match the codes in i_VolumeType, since an enum travels as its
			// position in this list.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (i_VolumeTypeHelper.id (), "i_VolumeType", new String[] { "i_VOL_BLANK", "i_VOL_IVD", "i_VOL_ECMA", "i_VOL_TAR", "i_VOL_AFS", "i_VOL_OTHER" });
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_VolumeType read (org.omg.CORBA.portable.InputStream istream)
	{
		// Unknown codes from the stream come out as BAD_PARAM thrown by from_int.
		return i_VolumeType.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_VolumeType value)
	{
		// A null value throws here when value() is called.
		ostream.write_long (value.value ());
	}

}
