/*
 * Holds one i_Slot_t for CORBA out and inout arguments, delegating marshalling and the type code
 * to i_Slot_tHelper; value starts null, so _write before assignment fails at the helper's first
 * field access.
 */
package com.telrazo.appliance.ssm;

public final class i_Slot_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_Slot_t value = null;

  public i_Slot_tHolder ()
  {
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_Slot_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_Slot_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_Slot_tHelper.type ();
  }

}
