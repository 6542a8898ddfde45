/*
 * Mutable box for an i_Device_t array so that a sequence can be passed as an out or inout
 * parameter; streaming and the TypeCode come from i_DeviceSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_DeviceSeq_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _read replaces it with a newly read array.
   */
  public com.telrazo.appliance.ssm.i_Device_t value[] = null;

  public i_DeviceSeq_tHolder ()
  {
  }

  public i_DeviceSeq_tHolder (com.telrazo.appliance.ssm.i_Device_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_DeviceSeq_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_DeviceSeq_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_DeviceSeq_tHelper.type ();
  }

}
