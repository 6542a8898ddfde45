/*
 * Streamable wrapper that lets an i_MediaPool_t array travel as an out or inout CORBA argument;
 * _read replaces value with a freshly read array and _write marshals whatever value holds, both
 * through i_MediaPoolSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaPoolSeq_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_MediaPool_t[] value = null;

  public i_MediaPoolSeq_tHolder ()
  {
  }

  public i_MediaPoolSeq_tHolder (com.telrazo.appliance.ssm.i_MediaPool_t[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_MediaPoolSeq_tHelper.type ();
  }
}
