/*
 * Models a closed set of ten media family constants as singleton objects, each pairing an int code
 * from 0 to 9 with one static instance. Each instance registers itself in a static lookup table as
 * it is constructed. from_int maps a received code back to the instance stored for it, which is
 * the matching constant.
 */
package com.telrazo.appliance.ssm;

public class i_MediaFamily_e implements org.omg.CORBA.portable.IDLEntity
{		
	private int __value;
	private static int __size = 10;
	/**
	 * The size and the table are declared before the constants, so they already exist when each
	 * constant's constructor stores itself.
	 */
	private static i_MediaFamily_e[] __array = new i_MediaFamily_e [__size];

	public static final int _i_mf_UNKNOWN = 0;
	public static final i_MediaFamily_e i_mf_UNKNOWN = new i_MediaFamily_e(_i_mf_UNKNOWN);
	public static final int _i_mf_AIT = 1;
	public static final i_MediaFamily_e i_mf_AIT = new i_MediaFamily_e(_i_mf_AIT);
	public static final int _i_mf_DDS = 2;
	public static final i_MediaFamily_e i_mf_DDS = new i_MediaFamily_e(_i_mf_DDS);
	public static final int _i_mf_LTO = 3;
	public static final i_MediaFamily_e i_mf_LTO = new i_MediaFamily_e(_i_mf_LTO);
	public static final int _i_mf_DISK = 4;
	public static final i_MediaFamily_e i_mf_DISK = new i_MediaFamily_e(_i_mf_DISK);
	public static final int _i_mf_MO = 5;
	public static final i_MediaFamily_e i_mf_MO = new i_MediaFamily_e(_i_mf_MO);
	public static final int _i_mf_UDO = 6;
	public static final i_MediaFamily_e i_mf_UDO = new i_MediaFamily_e(_i_mf_UDO);
	public static final int _i_mf_BD = 7;
	public static final i_MediaFamily_e i_mf_BD = new i_MediaFamily_e(_i_mf_BD);
	public static final int _i_mf_CLOUD = 8;
	public static final i_MediaFamily_e i_mf_CLOUD = new i_MediaFamily_e(_i_mf_CLOUD);
	public static final int _i_mf_ODS = 9;
	public static final i_MediaFamily_e i_mf_ODS = new i_MediaFamily_e(_i_mf_ODS);

	public int value() 
	{
		return __value;
	};

	public static i_MediaFamily_e from_int(int value) 
	{
		// For example from_int(3) returns i_mf_LTO, while -1 or 10 fail the range check and throw
		// BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	};

	protected i_MediaFamily_e(int value) 
	{
		__value = value;
		// The code doubles as the table index, so it must lie in 0 to 9 or this store throws
		// ArrayIndexOutOfBoundsException.
		__array[__value] = this;
	};

}
