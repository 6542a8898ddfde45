/*
 * Holds one file's name and an i_Proximity_t value; both start null.
 */
package com.telrazo.appliance.ssm;

public final class i_FileStatus_t implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public com.telrazo.appliance.ssm.i_Proximity_t proximity = null;

  public i_FileStatus_t ()
  {
  } // ctor

} // class i_FileStatus_t
