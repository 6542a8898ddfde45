/*
 * Wraps one i_key_value_t in a Streamable so it can be passed as an out or inout argument;
 * reading, writing and the TypeCode are all handled by i_key_value_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_key_value_tHolder implements org.omg.CORBA.portable.Streamable
{
  public i_key_value_t value = null;

  public i_key_value_tHolder ()
  {
  }

  public i_key_value_tHolder (i_key_value_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_key_value_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_key_value_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_key_value_tHelper.type ();
  }

}
