/*
 * Carries an i_DriveHost_t through an in/out parameter: _read and _write delegate to
 * i_DriveHost_tHelper, and _type returns that helper's cached TypeCode.
 */
package com.telrazo.appliance.ssm;

public final class i_DriveHost_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until _read or the holder's user fills it.
   */
  public com.telrazo.appliance.ssm.i_DriveHost_t value = null;

  public i_DriveHost_tHolder ()
  {
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_DriveHost_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_DriveHost_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_DriveHost_tHelper.type ();
  }

}
