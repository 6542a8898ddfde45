/*
 * Streamable wrapper carrying one i_MediaPool_t as an out or inout CORBA argument; _read replaces
 * value with a new record from the stream, and _write and _type delegate to i_MediaPool_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaPool_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_MediaPool_t value = null;

  public i_MediaPool_tHolder ()
  {
  }

  public i_MediaPool_tHolder (com.telrazo.appliance.ssm.i_MediaPool_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_MediaPool_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_MediaPool_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_MediaPool_tHelper.type ();
  }
}
