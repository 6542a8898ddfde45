/*
 * Wraps a single i_Drive_t for CORBA out and inout parameters, routing reads, writes and type
 * lookup through i_Drive_tHelper.
 */
package com.telrazo.appliance.ssm;

/**
* IDL:ssm/i_Drive_t:1.0
*/

public final class i_Drive_tHolder
        implements org.omg.CORBA.portable.Streamable
{
  public com.telrazo.appliance.ssm.i_Drive_t value = null;

  public i_Drive_tHolder()
  {
  }

  public i_Drive_tHolder(com.telrazo.appliance.ssm.i_Drive_t initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    // Assigns a new object from the stream instead of updating the one already held.
    value = com.telrazo.appliance.ssm.i_Drive_tHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    com.telrazo.appliance.ssm.i_Drive_tHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return com.telrazo.appliance.ssm.i_Drive_tHelper.type();
  }

}
