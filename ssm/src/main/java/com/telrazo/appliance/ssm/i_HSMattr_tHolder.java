/*
 * Carries an i_HSMattr_t as an out or inout argument: the callee replaces value, and _read and
 * _write marshal it through i_HSMattr_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HSMattr_t"
 */

public final class i_HSMattr_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Null until set or read; it must be set before _write, whose helper call reads value.fileId.
	 */
	public com.telrazo.appliance.ssm.i_HSMattr_t value = null;

	public i_HSMattr_tHolder()
	{
	}

	public i_HSMattr_tHolder(com.telrazo.appliance.ssm.i_HSMattr_t initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = com.telrazo.appliance.ssm.i_HSMattr_tHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.telrazo.appliance.ssm.i_HSMattr_tHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.telrazo.appliance.ssm.i_HSMattr_tHelper.type();
	}

}
