/*
 * Lets an i_HWOperation_t array travel as an out or inout argument, marshalling value through
 * i_HWOperationSeq_tHelper in _read and _write.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of alias "i_HWOperationSeq_t"
 */

public final class i_HWOperationSeq_tHolder
	implements org.omg.CORBA.portable.Streamable
{
	/**
	 * Starts null; _write needs it set, since the helper reads value.length.
	 */
	public com.telrazo.appliance.ssm.i_HWOperation_t value[] = null;

	public i_HWOperationSeq_tHolder()
	{
	}

	public i_HWOperationSeq_tHolder(com.telrazo.appliance.ssm.i_HWOperation_t[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream i)
	{
		value = com.telrazo.appliance.ssm.i_HWOperationSeq_tHelper.read(i);
	}

	public void _write(org.omg.CORBA.portable.OutputStream o)
	{
		com.telrazo.appliance.ssm.i_HWOperationSeq_tHelper.write(o,value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return com.telrazo.appliance.ssm.i_HWOperationSeq_tHelper.type();
	}

}
