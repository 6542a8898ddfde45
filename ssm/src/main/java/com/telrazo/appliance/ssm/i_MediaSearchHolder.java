/*
 * Streamable wrapper for passing an i_MediaSearch reference as an out or inout argument; _read
 * narrows the reference it reads and _write writes value's reference, both through
 * i_MediaSearchHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaSearchHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_MediaSearch value = null;

  public i_MediaSearchHolder ()
  {
  }

  public i_MediaSearchHolder (com.telrazo.appliance.ssm.i_MediaSearch initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_MediaSearchHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_MediaSearchHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_MediaSearchHelper.type ();
  }
}
