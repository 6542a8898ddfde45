/*
 * Fixed set of five backup protocol values, each a singleton with an ordinal from 0 to 4. from_int
 * maps an ordinal back to its singleton, so values can be compared by identity.
 */
package com.telrazo.appliance.ssm;

public class i_BackupProtocol_e implements org.omg.CORBA.portable.IDLEntity
{
	private int __value;
	private static int __size = 5;
	/**
	 * Declared before the constants so the array already exists when each constant's constructor
	 * stores itself in it.
	 */
	private static i_BackupProtocol_e[] __array =
		new i_BackupProtocol_e [__size];

	public static final int _i_bp_FTP = 0;
	public static final i_BackupProtocol_e i_bp_FTP = new i_BackupProtocol_e(_i_bp_FTP);
	public static final int _i_bp_CIFS = 1;
	public static final i_BackupProtocol_e i_bp_CIFS = new i_BackupProtocol_e(_i_bp_CIFS);
	public static final int _i_bp_NFS = 2;
	public static final i_BackupProtocol_e i_bp_NFS = new i_BackupProtocol_e(_i_bp_NFS);
	public static final int _i_bp_SSD = 3;
	public static final i_BackupProtocol_e i_bp_SSD = new i_BackupProtocol_e(_i_bp_SSD);
	public static final int _i_bp_UNKNOWN = 4;
	public static final i_BackupProtocol_e i_bp_UNKNOWN = new i_BackupProtocol_e(_i_bp_UNKNOWN);

	public int value ()
	{
		return __value;
	}

	public static i_BackupProtocol_e from_int (int value)
	{
		// For example, from_int(3) returns i_bp_SSD, while 5 or -1 throws BAD_PARAM.
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new org.omg.CORBA.BAD_PARAM ();
	}

	protected i_BackupProtocol_e (int value)
	{
		__value = value;
		__array[__value] = this;
	}
}
