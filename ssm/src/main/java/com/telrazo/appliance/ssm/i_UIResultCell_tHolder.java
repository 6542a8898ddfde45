/*
 * Holds one i_UIResultCell_t for use as an out or inout CORBA argument. _read, _write and _type
 * pass through to i_UIResultCell_tHelper, and _read replaces value with a newly decoded struct.
 */
package com.telrazo.appliance.ssm;

public final class i_UIResultCell_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_UIResultCell_t value = null;

  public i_UIResultCell_tHolder ()
  {
  }

  public i_UIResultCell_tHolder (com.telrazo.appliance.ssm.i_UIResultCell_t initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.i_UIResultCell_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_UIResultCell_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_UIResultCell_tHelper.type ();
  }

}
