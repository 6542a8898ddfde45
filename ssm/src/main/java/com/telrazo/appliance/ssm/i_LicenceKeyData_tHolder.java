/*
 * Holds a licence-key record in a mutable Streamable so it can travel as an out or inout CORBA
 * parameter. _read, _write and _type all delegate to i_LicenceKeyData_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_LicenceKeyData_tHolder implements Streamable
{
  /**
   * Stays null until it is set or filled by _read. _write with a null value fails, because the
   * helper dereferences it.
   */
  public i_LicenceKeyData_t value = null;

  public i_LicenceKeyData_tHolder ()
  {
  }

  public i_LicenceKeyData_tHolder (i_LicenceKeyData_t initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = i_LicenceKeyData_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    i_LicenceKeyData_tHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return i_LicenceKeyData_tHelper.type ();
  }

}
