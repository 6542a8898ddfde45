/*
 * Holds an i_LibrarySeq_t array in a public value field so it can be passed as a Streamable, such
 * as a CORBA out or inout argument; _read replaces value with a decoded array, and _write and
 * _type go through i_LibrarySeq_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
 * Holder class for : i_LibrarySeq_t
 */
public final class i_LibrarySeq_tHolder implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_Library_t[] value = null;

  public i_LibrarySeq_tHolder()
  {
  }

  public i_LibrarySeq_tHolder (com.telrazo.appliance.ssm.i_Library_t[] _s)
  {
    value = _s;
  }

  public void _read (org.omg.CORBA.portable.InputStream in)
  {
    value = com.telrazo.appliance.ssm.i_LibrarySeq_tHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out)
  {
    com.telrazo.appliance.ssm.i_LibrarySeq_tHelper.write (out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_LibrarySeq_tHelper.type ();
  }

}
