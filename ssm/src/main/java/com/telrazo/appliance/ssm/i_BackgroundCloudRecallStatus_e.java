/*
 * Models a four-state CORBA enum as a class with one shared instance per state. The constructor
 * records each instance in a static table indexed by its integer value, so from_int can turn a
 * received integer back into that same instance, and states can be compared with ==.
 */
package com.telrazo.appliance.ssm;

/** enum that described the state of background recalls from the Cloud.
*/
public class i_BackgroundCloudRecallStatus_e
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	/**
	 * Must equal the number of constants. The constructor stores at __array[arg], so an arg of
	 * __size or more would throw ArrayIndexOutOfBoundsException during class initialisation.
	 */
	private static int __size = 4;
	/**
	 * Declared before the constants so the array already exists when their constructors run.
	 * Moving it below them would give a NullPointerException.
	 */
	private static i_BackgroundCloudRecallStatus_e[] __array = new i_BackgroundCloudRecallStatus_e [__size];

	public static final int _bgr_c_UNINITIALISED = 0;
	public static final i_BackgroundCloudRecallStatus_e bgr_c_UNINITIALISED = new i_BackgroundCloudRecallStatus_e(_bgr_c_UNINITIALISED);
	public static final int _bgr_c_NOT_STARTED = 1;
	public static final i_BackgroundCloudRecallStatus_e bgr_c_NOT_STARTED = new i_BackgroundCloudRecallStatus_e(_bgr_c_NOT_STARTED);
	public static final int _bgr_c_IN_PROGRESS = 2;
	public static final i_BackgroundCloudRecallStatus_e bgr_c_IN_PROGRESS = new i_BackgroundCloudRecallStatus_e(_bgr_c_IN_PROGRESS);
	public static final int _bgr_c_COMPLETE = 3;
	public static final i_BackgroundCloudRecallStatus_e bgr_c_COMPLETE = new i_BackgroundCloudRecallStatus_e(_bgr_c_COMPLETE);

	public int value ()
	{
		return __value;
	}

	/**
	 * Example: 2 gives bgr_c_IN_PROGRESS, while 4 or -1 throws BAD_PARAM.
	 */
	public static i_BackgroundCloudRecallStatus_e from_int (int arg)
	{
		if (arg >= 0 && arg < __size)
			return __array[arg];
		else
			throw new org.omg.CORBA.BAD_PARAM ();
	}

	protected i_BackgroundCloudRecallStatus_e (int arg)
	{
		__value = arg;
		__array[__value] = this;
	}
}
