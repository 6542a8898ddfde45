/*
 * Carries an array of i_Drive_t for CORBA out and inout parameters, and hands marshalling and type
 * lookup to i_DriveSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder for the IDL sequence i_DriveSeq_t.
*/

public final class i_DriveSeq_tHolder
	implements Streamable
{
  public i_Drive_t[] value = null;

  public i_DriveSeq_tHolder()
  {
  }

  public i_DriveSeq_tHolder(i_Drive_t[] value)
  {
	this.value = value;
  }

  public void _read(InputStream in)
  {
	// Replaces the held array with a freshly read one rather than filling the old array.
	value = i_DriveSeq_tHelper.read(in);
  }

  public void _write(OutputStream out)
  {
	i_DriveSeq_tHelper.write(out, value);
  }

  public TypeCode _type()
  {
	return i_DriveSeq_tHelper.type();
  }
}
