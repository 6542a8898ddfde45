/*
 * Wraps one i_LibraryLicSeq_t array in a mutable value field so it can be passed as a Streamable,
 * such as a CORBA out or inout argument; _read replaces the array with a freshly decoded one,
 * while _write and _type hand off to i_LibraryLicSeq_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_LibraryLicSeq_t
 */
public final class i_LibraryLicSeq_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_LibraryLic_t[] value = null;

  public i_LibraryLicSeq_tHolder()
  {
  }

  public i_LibraryLicSeq_tHolder(com.telrazo.appliance.ssm.i_LibraryLic_t[] initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = com.telrazo.appliance.ssm.i_LibraryLicSeq_tHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    com.telrazo.appliance.ssm.i_LibraryLicSeq_tHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_LibraryLicSeq_tHelper.type();
  }

}
