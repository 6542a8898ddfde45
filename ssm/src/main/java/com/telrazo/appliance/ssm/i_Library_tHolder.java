/*
 * Keeps one i_Library_t in a mutable value field so it can be passed as a Streamable, such as a
 * CORBA out or inout argument; _read swaps in a newly decoded struct, and _write and _type defer
 * to i_Library_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_Library_t
 */
public final class i_Library_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_Library_t value = null;

  public i_Library_tHolder()
  {
  }

  public i_Library_tHolder (com.telrazo.appliance.ssm.i_Library_t _s)
  {
    value = _s;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = com.telrazo.appliance.ssm.i_Library_tHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    com.telrazo.appliance.ssm.i_Library_tHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_Library_tHelper.type ();
  }

}
