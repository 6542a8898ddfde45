/*
 * Boxes one i_UsageType_e for out and inout parameters, delegating reading, writing and its
 * TypeCode to i_UsageType_eHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_UsageType_eHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, and _write with a null value fails with a NullPointerException when the helper
   * asks it for its ordinal.
   */
  public i_UsageType_e value = null;

  public i_UsageType_eHolder ()
  {
  }

  public i_UsageType_eHolder (i_UsageType_e initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_UsageType_eHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_UsageType_eHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_UsageType_eHelper.type ();
  }

}
