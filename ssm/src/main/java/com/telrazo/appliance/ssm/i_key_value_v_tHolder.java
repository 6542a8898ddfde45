/*
 * Holds an i_key_value_t array for out and inout sequence arguments. value starts null, so it must
 * be set before _write, because the helper reads value.length.
 */
package com.telrazo.appliance.ssm;

public final class i_key_value_v_tHolder implements org.omg.CORBA.portable.Streamable
{
  public i_key_value_t[] value = null;

  public i_key_value_v_tHolder ()
  {
  }

  public i_key_value_v_tHolder (i_key_value_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_key_value_v_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_key_value_v_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_key_value_v_tHelper.type ();
  }

}
