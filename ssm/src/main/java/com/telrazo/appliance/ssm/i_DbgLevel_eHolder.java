/*
 * Mutable box holding one i_DbgLevel_e, used as an out or inout parameter; _read, _write and _type
 * delegate to i_DbgLevel_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_DbgLevel_eHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until set by a constructor or by _read.
   */
  public i_DbgLevel_e value = null;

  public i_DbgLevel_eHolder ()
  {
  }

  public i_DbgLevel_eHolder (i_DbgLevel_e initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_DbgLevel_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_DbgLevel_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_DbgLevel_eHelper.type ();
  }

}
