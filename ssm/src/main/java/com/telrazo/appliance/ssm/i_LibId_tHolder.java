/*
 * Box for an i_LibId_t out or inout parameter, read and written through i_LibId_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_LibId_tHolder implements org.omg.CORBA.portable.Streamable
{
  public i_LibId_t value = null;

  public i_LibId_tHolder ()
  {
  }

  public i_LibId_tHolder (i_LibId_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_LibId_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_LibId_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_LibId_tHelper.type ();
  }

}
