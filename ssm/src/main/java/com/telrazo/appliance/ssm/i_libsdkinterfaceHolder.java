/*
 * Holds one i_libsdkinterface reference for out and inout arguments. _read narrows the incoming
 * reference, _write sends value unchanged, and all three methods delegate to
 * i_libsdkinterfaceHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_libsdkinterfaceHolder implements org.omg.CORBA.portable.Streamable
{
  public i_libsdkinterface value = null;

  public i_libsdkinterfaceHolder ()
  {
  }

  public i_libsdkinterfaceHolder (i_libsdkinterface initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_libsdkinterfaceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_libsdkinterfaceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_libsdkinterfaceHelper.type ();
  }

}
