package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FileCopy_t"
 */

public final class i_FileCopy_t
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * On the wire this struct is exactly the encoded media list, with nothing before or after it.
	 */
	public i_MediaCopy_t[] mediaList = null;

	public i_FileCopy_t ()
	{
	}

	public i_FileCopy_t (
		i_MediaCopy_t[] mediaList
		)
	{
		this.mediaList = mediaList;
	}

}
