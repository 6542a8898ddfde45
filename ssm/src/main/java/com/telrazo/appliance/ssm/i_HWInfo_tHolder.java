package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HWInfo_t"
 */

public final class i_HWInfo_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Out/inout carrier. _read replaces value with a newly read struct and does not fill the
	 * existing object.
	 */
	public com.telrazo.appliance.ssm.i_HWInfo_t value = null;

	public i_HWInfo_tHolder()
	{
	}

	public i_HWInfo_tHolder(com.telrazo.appliance.ssm.i_HWInfo_t initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = com.telrazo.appliance.ssm.i_HWInfo_tHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.telrazo.appliance.ssm.i_HWInfo_tHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.telrazo.appliance.ssm.i_HWInfo_tHelper.type();
	}

}
