/*
 * Streamable holder for a string list used as an out or inout argument; _read and _write delegate
 * to StringListHelper, and value stays null until read.
 */
package com.telrazo.appliance.ssm;

public final class StringListHolder implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public StringListHolder ()
  {
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.telrazo.appliance.ssm.StringListHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.StringListHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.telrazo.appliance.ssm.StringListHelper.type ();
  }

}
