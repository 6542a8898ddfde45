/*
 * Carries sixteen public fields that i_MediaPoolGUI_tHelper reads and writes in declaration order.
 * It has no behaviour of its own.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaPoolGUI_t implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public String mediaPoolName = null;
  /**
   * The four enum-typed fields start null, while the primitives start at false or 0. A new struct
   * therefore has no enum values until a caller assigns them or read fills them.
   */
  public com.telrazo.appliance.ssm.i_PoolType_e mediaPoolType = null;
  public com.telrazo.appliance.ssm.i_MediaFamily_e mediaFamily = null;
  public boolean optPrimary = false;
  public boolean optOffline = false;
  public boolean optProhibitOffline = false;
  public com.telrazo.appliance.ssm.i_OfflinePolicy_e offlinePolicy = null;
  public int numOfVolumes = (int)0;
  public int blockSize = (int)0;
  public com.telrazo.appliance.ssm.i_SysVolLocation_e sysVolLocation = null;
  public int sizeOfSysVol = (int)0;
  public int sizeOfVolume = (int)0;
  public int maxMediaAge = (int)0;
  public int maxNrReadWrite = (int)0;
  public int providerId = (int)0;

  public i_MediaPoolGUI_t ()
  {
  } // ctor

} // class i_MediaPoolGUI_t
