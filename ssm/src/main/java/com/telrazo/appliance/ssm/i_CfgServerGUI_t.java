/*
 * Mutable struct of six public fields that i_CfgServerGUI_tHelper reads and writes in declaration
 * order. Numbers start at 0, flags at false, and the enum and byte array at null.
 */
package com.telrazo.appliance.ssm;

public final class i_CfgServerGUI_t implements org.omg.CORBA.portable.IDLEntity
{
  public int systemMinScratchPoolSize = (int)0;
  public int systemResNumDrivesRecall = (int)0;
  public boolean poolPerLibrary = false;
  public com.telrazo.appliance.ssm.i_KeyProtectionMode_e keyProtectionMode = null;
  public boolean udoguardEnabled = false;
  /**
   * Must be set to a non-null array before writing; an empty array is allowed.
   */
  public byte[] udoguardPwd = null;

  public i_CfgServerGUI_t ()
  {
  } // ctor

} // class i_CfgServerGUI_t
