/*
 * Sends the eight-state enum over CORBA as a long holding its integer value. It builds the enum
 * TypeCode once, synchronized, and uses scratch streams to insert the value into an Any and
 * extract it.
 */
package com.telrazo.appliance.ssm;

public abstract class i_BackgroundRecallStatus_eHelper
{
	private static String  _id = "IDL:ssm/i_BackgroundRecallStatus_e:1.0";

	public static void insert (org.omg.CORBA.Any any, i_BackgroundRecallStatus_e s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}

	public static i_BackgroundRecallStatus_e extract (org.omg.CORBA.Any any)
	{
		return read (any.create_input_stream ());
	}

	private static org.omg.CORBA.TypeCode __typeCode = null;
	public static synchronized org.omg.CORBA.TypeCode type ()
	{
		if (__typeCode == null)
		{
			// The names must be in integer order, 0 through 7, to match the constants in the enum
			// class.
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc(
				com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHelper.id (),
				"i_BackgroundRecallStatus_e",
				new String[] { "bgr_UNINITIALISED", "bgr_NOT_STARTED", "bgr_INITIALISING", "bgr_IN_PROGRESS", "bgr_PAUSED", "bgr_WAITING_FOR_MEDIA", "bgr_COMPLETE", "bgr_FLIP_MEDIA" }
			);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static i_BackgroundRecallStatus_e read (org.omg.CORBA.portable.InputStream istream)
	{
		// Values outside 0..7 throw BAD_PARAM from from_int.
		return i_BackgroundRecallStatus_e.from_int (istream.read_long ());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackgroundRecallStatus_e value)
	{
		ostream.write_long (value.value ());
	}
}
