/*
 * Carries an i_LibraryAgent reference for out and in-out parameters, and hands marshaling and the
 * TypeCode to i_LibraryAgentHelper.
 */
package com.telrazo.appliance.ssm;


public final class i_LibraryAgentHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor, _read or the caller sets it.
   */
  public i_LibraryAgent value = null;

  public i_LibraryAgentHolder ()
  {
  }

  public i_LibraryAgentHolder (i_LibraryAgent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = i_LibraryAgentHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    i_LibraryAgentHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return i_LibraryAgentHelper.type ();
  }

}
