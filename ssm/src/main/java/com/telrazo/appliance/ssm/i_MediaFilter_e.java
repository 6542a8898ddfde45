/*
 * Models three filter choices as singleton constants with codes 0 to 2; each constructor stores
 * its instance in the table that from_int reads, so a decoded code yields the matching constant.
 */
package com.telrazo.appliance.ssm;

public class i_MediaFilter_e implements org.omg.CORBA.portable.IDLEntity
{		
	private int __value;
	private static int __size = 3;
	private static i_MediaFilter_e[] __array = new i_MediaFilter_e [__size];

	public static final int _i_mf_none = 0;
	public static final i_MediaFilter_e i_mf_none = new i_MediaFilter_e(_i_mf_none);
	public static final int _i_mf_closureCandidates = 1;
	public static final i_MediaFilter_e i_mf_closureCandidates = new i_MediaFilter_e(_i_mf_closureCandidates);
	public static final int _i_ml_offlineCandidates = 2;
	public static final i_MediaFilter_e i_ml_offlineCandidates = new i_MediaFilter_e(_i_ml_offlineCandidates);

	public int value() 
	{
		return __value;
	};

	public static i_MediaFilter_e from_int(int value) 
	{
		// For example from_int(1) returns i_mf_closureCandidates, while 3 or any negative code
		// throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM();
	};

	protected i_MediaFilter_e(int value) 
	{
		__value = value;
		__array[__value] = this;
	};

}
