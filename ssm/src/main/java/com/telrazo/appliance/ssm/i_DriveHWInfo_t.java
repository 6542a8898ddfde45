/*
 * Holds one drive's name, temperature, over-temperature flag and update time; drvName starts null
 * and the others start at zero or false.
 */
package com.telrazo.appliance.ssm;

public final class i_DriveHWInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public String drvName = null;
  public int temperature = (int)0;
  public boolean overTemp = false;
  public int updateTime = (int)0;

  public i_DriveHWInfo_t ()
  {
  } // ctor

} // class i_DriveHWInfo_t
