/*
 * Holds a list type in a mutable Streamable for out or inout CORBA parameters, delegating every
 * operation to i_ListType_eHelper.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class i_ListType_eHolder implements Streamable
{
  /**
   * Stays null until it is set or read, and _write needs it to be non-null.
   */
  public i_ListType_e value = null;

  public i_ListType_eHolder ()
  {
  }

  public i_ListType_eHolder (i_ListType_e initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = i_ListType_eHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    i_ListType_eHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return i_ListType_eHelper.type ();
  }

}
