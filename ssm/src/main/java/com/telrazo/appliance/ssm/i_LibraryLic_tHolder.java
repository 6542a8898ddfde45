/*
 * Wraps one i_LibraryLic_t in a mutable value field so it can be passed as a Streamable, such as a
 * CORBA out or inout argument; _read overwrites value with a newly decoded struct, and _write and
 * _type delegate to i_LibraryLic_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_LibraryLic_t
 */
public final class i_LibraryLic_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_LibraryLic_t value = null;

  public i_LibraryLic_tHolder()
  {
  }

  public i_LibraryLic_tHolder(com.telrazo.appliance.ssm.i_LibraryLic_t initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = com.telrazo.appliance.ssm.i_LibraryLic_tHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.telrazo.appliance.ssm.i_LibraryLic_tHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_LibraryLic_tHelper.type();
  }

}
