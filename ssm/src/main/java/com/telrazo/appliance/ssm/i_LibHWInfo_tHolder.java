/*
 * Mutable box for an i_LibHWInfo_t, used to pass the struct as an out or inout parameter; _read
 * and _write go through the helper, and _type returns its cached TypeCode.
 */
package com.telrazo.appliance.ssm;

public final class i_LibHWInfo_tHolder implements org.omg.CORBA.portable.Streamable
{
  public i_LibHWInfo_t value = null;

  public i_LibHWInfo_tHolder ()
  {
  }

  public i_LibHWInfo_tHolder (i_LibHWInfo_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_LibHWInfo_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_LibHWInfo_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_LibHWInfo_tHelper.type ();
  }

}
