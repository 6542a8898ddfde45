/*
 * Streamable wrapper letting an i_MediaSearchMethod_e travel as an out or inout argument; _read
 * replaces value with the constant matching the code it reads, and _write sends value's code, both
 * through i_MediaSearchMethod_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaSearchMethod_eHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_MediaSearchMethod_e value = null;

  public i_MediaSearchMethod_eHolder ()
  {
  }

  public i_MediaSearchMethod_eHolder (com.telrazo.appliance.ssm.i_MediaSearchMethod_e initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_MediaSearchMethod_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_MediaSearchMethod_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_MediaSearchMethod_eHelper.type ();
  }
}
