/*
 * Plain data struct pairing a label and a 64-bit value with an i_UsageType_e; its fields are
 * public so i_UsageValue_tHelper can set them directly.
 */
package com.telrazo.appliance.ssm;

public final class i_UsageValue_t implements org.omg.CORBA.portable.IDLEntity
{
  public String label = null;
  public long value = (long)0;
  public com.telrazo.appliance.ssm.i_UsageType_e type = null;

  public i_UsageValue_t ()
  {
  } // ctor

  public i_UsageValue_t (String _label, long _value, com.telrazo.appliance.ssm.i_UsageType_e _type)
  {
    label = _label;
    value = _value;
    type = _type;
  } // ctor

} // class i_UsageValue_t
