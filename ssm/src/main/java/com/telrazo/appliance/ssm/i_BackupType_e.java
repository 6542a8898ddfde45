/*
 * Fixed set of three backup type values, each a singleton with an ordinal from 0 to 2 that
 * from_int maps back to the same instance.
 */
package com.telrazo.appliance.ssm;

public class i_BackupType_e implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;
	private static int __size = 3;
	/**
	 * Must be created before the constants below, whose constructors fill it.
	 */
	private static i_BackupType_e[] __array =
		new i_BackupType_e [__size];

	public static final int _i_bt_UDO = 0;
	public static final i_BackupType_e i_bt_UDO = new i_BackupType_e(_i_bt_UDO);
	public static final int _i_bt_NETWORK = 1;
	public static final i_BackupType_e i_bt_NETWORK = new i_BackupType_e(_i_bt_NETWORK);
	public static final int _i_bt_UNKNOWN = 2;
	public static final i_BackupType_e i_bt_UNKNOWN = new i_BackupType_e(_i_bt_UNKNOWN);

	public int value ()
	{
		return __value;
	}

	public static i_BackupType_e from_int (int value)
	{
		// For example, from_int(2) returns i_bt_UNKNOWN, while 3 throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ();
	}

	protected i_BackupType_e (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
