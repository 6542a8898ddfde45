/*
 * Mutable box for an i_KeyProtectionMode_e, used where an operation hands the enum back through an
 * out or inout parameter; its stream methods go through the helper.
 */
package com.telrazo.appliance.ssm;

public final class i_KeyProtectionMode_eHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Must be set before _write, because the helper calls value() on it.
   */
  public i_KeyProtectionMode_e value = null;

  public i_KeyProtectionMode_eHolder ()
  {
  }

  public i_KeyProtectionMode_eHolder (i_KeyProtectionMode_e initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_KeyProtectionMode_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_KeyProtectionMode_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_KeyProtectionMode_eHelper.type ();
  }

}
