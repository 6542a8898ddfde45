/*
 * Wraps an i_CloudPos_t for out or inout use. _read and _write delegate to i_CloudPos_tHelper, and
 * value starts null until set.
 */
package com.telrazo.appliance.ssm;

public final class i_CloudPos_tHolder
  implements org.omg.CORBA.portable.Streamable
{

  public i_CloudPos_t value = null;

  public i_CloudPos_tHolder ()
  {
  }

  public i_CloudPos_tHolder (i_CloudPos_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_CloudPos_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_CloudPos_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_CloudPos_tHelper.type ();
  }

}
