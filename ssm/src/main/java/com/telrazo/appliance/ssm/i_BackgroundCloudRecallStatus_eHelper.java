/*
 * Sends the four-state enum over CORBA as a long holding its integer value. It also wraps the enum
 * in an Any and unwraps it, and builds its enum TypeCode only once, on first use.
 */
package com.telrazo.appliance.ssm;

public abstract class i_BackgroundCloudRecallStatus_eHelper
{
	private static String  _id = "IDL:ssm/i_BackgroundCloudRecallStatus_e:1.0";
	/**
	 * Writes the value to a scratch stream, then loads that stream back into the Any under this
	 * type, so the Any holds both the TypeCode and the encoded value.
	 */
	public static void insert (org.omg.CORBA.Any any, i_BackgroundCloudRecallStatus_e s)
	{
		org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
		any.type (type ());
		write (out, s);
		any.read_value (out.create_input_stream (), type ());
	}
	public static i_BackgroundCloudRecallStatus_e extract (org.omg.CORBA.Any any)
        {
		return read (any.create_input_stream ());
	}
	private static org.omg.CORBA.TypeCode __typeCode = null;
	/**
	 * Synchronized so the cached TypeCode is created only once. The name array must list the
	 * states in the order of their integer values.
	 */
	public static synchronized org.omg.CORBA.TypeCode type ()
        {
		if (__typeCode == null)
			__typeCode = org.omg.CORBA.ORB.init ().create_enum_tc (com.telrazo.appliance.ssm.i_BackgroundCloudRecallStatus_eHelper.id (), "i_BackgroundCloudRecallStatus_e", new String[] { "bgr_c_UNINITIALISED", "bgr_c_NOT_STARTED", "bgr_c_IN_PROGRESS", "bgr_c_COMPLETE" });
		return __typeCode;
	}
    
    public static String id()
    {
		return _id;
	}
    
    /**
     * An integer outside 0..3 makes from_int throw BAD_PARAM, so corrupt input does not map to a
     * state.
     */
    public static i_BackgroundCloudRecallStatus_e read (org.omg.CORBA.portable.InputStream istream)
    {
		i_BackgroundCloudRecallStatus_e value = null;
		int idx = istream.read_long ();
		value = i_BackgroundCloudRecallStatus_e.from_int (idx);
		return value;
	}
    
    /**
     * A null value throws NullPointerException here.
     */
    public static void write (org.omg.CORBA.portable.OutputStream ostream, i_BackgroundCloudRecallStatus_e value)
    {
		ostream.write_long (value.value ());
	}
    
}
