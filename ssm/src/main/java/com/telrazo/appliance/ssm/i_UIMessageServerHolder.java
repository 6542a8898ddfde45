/*
 * Wraps one i_UIMessageServer reference so CORBA can pass it as an out or inout argument. _read,
 * _write and _type each hand off to i_UIMessageServerHelper for marshaling and for the type code.
 */
package com.telrazo.appliance.ssm;

public final class i_UIMessageServerHolder implements org.omg.CORBA.portable.Streamable
{
  public i_UIMessageServer value = null;

  public i_UIMessageServerHolder ()
  {
  }

  public i_UIMessageServerHolder (i_UIMessageServer initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_UIMessageServerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_UIMessageServerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_UIMessageServerHelper.type ();
  }

}
