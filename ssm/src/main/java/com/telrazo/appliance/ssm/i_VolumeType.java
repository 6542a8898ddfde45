/*
 * Defines six i_VolumeType constants as singleton objects with fixed int codes 0 to 5, and maps
 * codes back to those objects through a lookup table that the constructor fills.
 */
package com.telrazo.appliance.ssm;

public class i_VolumeType
	implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value;
	private static int __size = 6;
	/**
	 * Declared before the constants so that it exists when their constructors store themselves in
	 * it; static fields initialize in text order.
	 */
	private static i_VolumeType[] __array = new i_VolumeType [__size];

	public static final int _i_VOL_BLANK = 0;
	public static final i_VolumeType i_VOL_BLANK = new i_VolumeType(_i_VOL_BLANK);
	public static final int _i_VOL_IVD = 1;
	public static final i_VolumeType i_VOL_IVD = new i_VolumeType(_i_VOL_IVD);
	public static final int _i_VOL_ECMA = 2;
	public static final i_VolumeType i_VOL_ECMA = new i_VolumeType(_i_VOL_ECMA);
	public static final int _i_VOL_TAR = 3;
	public static final i_VolumeType i_VOL_TAR = new i_VolumeType(_i_VOL_TAR);
	public static final int _i_VOL_AFS = 4;
	public static final i_VolumeType i_VOL_AFS = new i_VolumeType(_i_VOL_AFS);
	public static final int _i_VOL_OTHER = 5;
	public static final i_VolumeType i_VOL_OTHER = new i_VolumeType(_i_VOL_OTHER);

	public int value ()
	{
		return __value;
	}

	/**
	 * from_int(3) returns i_VOL_TAR; any code outside 0 to 5, such as 6 or -1, throws BAD_PARAM.
	 */
	public static i_VolumeType from_int (int value)
	{
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ();
	}

	protected i_VolumeType (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
