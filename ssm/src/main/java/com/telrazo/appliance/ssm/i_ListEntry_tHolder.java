/*
 * Holds a list entry in a mutable Streamable for out or inout CORBA parameters, delegating _read,
 * _write and _type to i_ListEntry_tHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_ListEntry_tHolder implements Streamable
{
  /**
   * Stays null until it is assigned or read, and _write needs it to be non-null.
   */
  public i_ListEntry_t value = null;

  public i_ListEntry_tHolder ()
  {
  }

  public i_ListEntry_tHolder (i_ListEntry_t initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = i_ListEntry_tHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    i_ListEntry_tHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return i_ListEntry_tHelper.type ();
  }

}
