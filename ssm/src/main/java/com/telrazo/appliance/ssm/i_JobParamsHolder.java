/*
 * Holder for an i_JobParams value passed as an out or inout parameter. _read and _write delegate
 * to i_JobParamsHelper, and _type reports the helper's struct TypeCode.
 */
package com.telrazo.appliance.ssm;

public final class i_JobParamsHolder
    implements org.omg.CORBA.portable.Streamable
{
  public i_JobParams value = null;

  public i_JobParamsHolder()
  {}

  public i_JobParamsHolder(i_JobParams initial)
  {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream istream)
  {
    value = i_JobParamsHelper.read (istream);
  }

  public void _write(org.omg.CORBA.portable.OutputStream ostream)
  {
    i_JobParamsHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return i_JobParamsHelper.type ();
  }

} // class i_JobParamsHolder
