/*
 * Plain mutable value type holding one file's attribute record as four public fields, marshalled
 * to and from CORBA streams by i_HSMattr_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HSMattr_t"
 */

public final class i_HSMattr_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public int fileId = (int)0;
	public long chunkSize = (long)0;
	public int closeTime = (int)0;
	public int flags = (int)0;

	public i_HSMattr_t()
	{
	}

	public i_HSMattr_t(
		int fileId,
		long chunkSize,
		int closeTime,
		int flags)
	{
		this.fileId = fileId;
		this.chunkSize = chunkSize;
		this.closeTime = closeTime;
		this.flags = flags;
	}

}
