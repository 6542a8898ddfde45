/*
 * Wraps an i_PageList_t String array in a mutable Streamable so it can be passed as an out or
 * inout argument; each stream method hands off to i_PageList_tHelper.
 */
package com.telrazo.appliance.ssm;

public final class i_PageList_tHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set or read.
   */
  public String[] value = null;

  public i_PageList_tHolder ()
  {
  }

  public i_PageList_tHolder (String[] initialValue)
  {
    value = initialValue;
  }

  @Override
  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = com.telrazo.appliance.ssm.i_PageList_tHelper.read (istream);
  }

  @Override
  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    com.telrazo.appliance.ssm.i_PageList_tHelper.write (ostream, value);
  }

  @Override
  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.i_PageList_tHelper.type ();
  }

}
