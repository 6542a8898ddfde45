/*
 * Enum class for four file system kinds, each a single instance with an int code; the constructor
 * registers it in __array so from_int returns that same object.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of enum "i_FSType_e"
 */

public class i_FSType_e
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	private static int __size = 4;
	/**
	 * Declared before the constants, so the array exists when their constructors run.
	 */
	private static i_FSType_e[] __array = new i_FSType_e [__size];

	public static final int _i_FST_UNKNOWN = 0;
	public static final i_FSType_e i_FST_UNKNOWN = new i_FSType_e(_i_FST_UNKNOWN);
	public static final int _i_FST_REGULAR = 1;
	public static final i_FSType_e i_FST_REGULAR = new i_FSType_e(_i_FST_REGULAR);
	public static final int _i_FST_WORM = 2;
	public static final i_FSType_e i_FST_WORM = new i_FSType_e(_i_FST_WORM);
	public static final int _i_FST_CWO = 3;
	public static final i_FSType_e i_FST_CWO = new i_FSType_e(_i_FST_CWO);

	public int value ()
	{
		return __value;
	}

	public static i_FSType_e from_int (int value)
	{
		// from_int(2) returns i_FST_WORM, while -1 or 4 throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ();
	}

	protected i_FSType_e (int value)
	{
		__value = value;
		__array[__value] = this;
	}
} // class i_FSType_e
