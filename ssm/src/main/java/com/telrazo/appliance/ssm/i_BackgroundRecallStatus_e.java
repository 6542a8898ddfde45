/*
 * Models the eight-state background recall enum as a class with one shared instance per state.
 * Each constructor registers its instance in a static table indexed by its integer value. from_int
 * reads that table to map received integers back to the same instances, which makes identity
 * comparison valid. The integer constants and the instances are declared in pairs, and the
 * integers run from 0 to 7 with no gaps.
 */
package com.telrazo.appliance.ssm;

/** enum that described the state of background recalls.
*/
public class i_BackgroundRecallStatus_e
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	/**
	 * Must match the eight constants. A larger constant value would overflow __array while the
	 * class initialises.
	 */
	private static int __size = 8;
	/**
	 * Declared before the constants so the array exists when their constructors store into it.
	 */
	private static i_BackgroundRecallStatus_e[] __array = new i_BackgroundRecallStatus_e [__size];

	public static final int _bgr_UNINITIALISED = 0;
	public static final i_BackgroundRecallStatus_e bgr_UNINITIALISED = new i_BackgroundRecallStatus_e(_bgr_UNINITIALISED);
	public static final int _bgr_NOT_STARTED = 1;
	public static final i_BackgroundRecallStatus_e bgr_NOT_STARTED = new i_BackgroundRecallStatus_e(_bgr_NOT_STARTED);
	public static final int _bgr_INITIALISING = 2;
	public static final i_BackgroundRecallStatus_e bgr_INITIALISING = new i_BackgroundRecallStatus_e(_bgr_INITIALISING);
	public static final int _bgr_IN_PROGRESS = 3;
	public static final i_BackgroundRecallStatus_e bgr_IN_PROGRESS = new i_BackgroundRecallStatus_e(_bgr_IN_PROGRESS);
	public static final int _bgr_PAUSED = 4;
	public static final i_BackgroundRecallStatus_e bgr_PAUSED = new i_BackgroundRecallStatus_e(_bgr_PAUSED);
	public static final int _bgr_WAITING_FOR_MEDIA = 5;
	public static final i_BackgroundRecallStatus_e bgr_WAITING_FOR_MEDIA = new i_BackgroundRecallStatus_e(_bgr_WAITING_FOR_MEDIA);
	public static final int _bgr_COMPLETE = 6;
	public static final i_BackgroundRecallStatus_e bgr_COMPLETE = new i_BackgroundRecallStatus_e(_bgr_COMPLETE);
	public static final int _bgr_FLIP_MEDIA = 7;
	public static final i_BackgroundRecallStatus_e bgr_FLIP_MEDIA = new i_BackgroundRecallStatus_e(_bgr_FLIP_MEDIA);

	public int value ()
	{
		return __value;
	}

	/**
	 * Example: 7 gives bgr_FLIP_MEDIA, while 8 or any negative number throws BAD_PARAM.
	 */
	public static i_BackgroundRecallStatus_e from_int (int arg)
	{
		if (arg >= 0 && arg < __size)
			return __array[arg];
		else
			throw new org.omg.CORBA.BAD_PARAM ();
	}

	/**
	 * Protected, so only this class or a subclass can create states. Every new instance replaces
	 * the table entry for its value.
	 */
	protected i_BackgroundRecallStatus_e (int arg)
	{
		__value = arg;
		__array[__value] = this;
	}
}
