/*
 * Boxes an i_VolInfo_t array for out and inout parameters, reading, writing and typing it through
 * i_VolInfoList_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_VolInfoList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null and must be assigned before _write, because the helper reads its length.
   */
  public i_VolInfo_t value[] = null;

  public i_VolInfoList_tHolder ()
  {
  }

  public i_VolInfoList_tHolder (i_VolInfo_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_VolInfoList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_VolInfoList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_VolInfoList_tHelper.type ();
  }

}
