/*
 * Holds one i_UIResultRow_t for use as an out or inout CORBA argument. _read, _write and _type
 * pass through to i_UIResultRow_tHelper, and _read replaces value with a newly decoded row.
 */
package com.telrazo.appliance.ssm;

public final class i_UIResultRow_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_UIResultRow_t value = null;

  public i_UIResultRow_tHolder ()
  {
  }

  public i_UIResultRow_tHolder (com.telrazo.appliance.ssm.i_UIResultRow_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_UIResultRow_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_UIResultRow_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_UIResultRow_tHelper.type ();
  }

}
