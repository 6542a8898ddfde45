/*
 * Mutable pair of one library description and an array of drive descriptions, both null until
 * assigned, marshalled by i_HWInfo_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HWInfo_t"
 */

public final class i_HWInfo_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public com.telrazo.appliance.ssm.i_LibHWInfo_t library = null;
	public com.telrazo.appliance.ssm.i_DriveHWInfo_t drives[] = null;

	public i_HWInfo_t()
	{
	}

	public i_HWInfo_t(
		com.telrazo.appliance.ssm.i_LibHWInfo_t library,
		com.telrazo.appliance.ssm.i_DriveHWInfo_t[] drives)
	{
		this.library = library;
		this.drives = drives;
	}

}
