/*
 * Boxes one i_UsageValue_t for out and inout parameters, with streaming and its TypeCode handled
 * by i_UsageValue_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_UsageValue_tHolder implements org.omg.CORBA.portable.Streamable
{
  public i_UsageValue_t value = null;

  public i_UsageValue_tHolder ()
  {
  }

  public i_UsageValue_tHolder (i_UsageValue_t initialValue)
  {
    value = initialValue;
  }

  /**
   * Each read allocates a new struct and replaces value, so references to the previous struct keep
   * their old contents.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_UsageValue_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_UsageValue_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_UsageValue_tHelper.type ();
  }

}
