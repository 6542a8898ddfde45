/*
 * Carries one filesystem's counters and sizes as public fields that callers set and read directly.
 * Strings start null, numbers zero and the flag false.
 */
package com.telrazo.appliance.ssm;

public final class i_HsmInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public String mountPoint = null;
  public String fsID = null;
  public String host = null;
  public int upTime = (int)0;
  public int numMig = (int)0;
  public int numRecall = (int)0;
  public int numRelease = (int)0;
  public int numForcedRelease = (int)0;
  public int numForcedMig = (int)0;
  public int numDirtyFiles = (int)0;
  public int numMigCndFiles = (int)0;
  /**
   * Sizes are held in long and counts in int, so totals beyond 2^31-1 fit only in the size fields.
   */
  public long sizeMigCndFiles = (long)0;
  public int wakeUpTimeMigCnd = (int)0;
  public int numRelCndFiles = (int)0;
  public int wakeUpTimeRelCnd = (int)0;
  public int numMigJob = (int)0;
  public int numMigJobPreparation = (int)0;
  public int numMigJobWaitForDoMig = (int)0;
  public int numMigJobDoMig = (int)0;
  public int numMigJobWaitForComplete = (int)0;
  public int numMigJobComplete = (int)0;
  public int numFailedMigJob = (int)0;
  public int numRecallJob = (int)0;
  public int numActiveFiles = (int)0;
  public long sizeActiveFiles = (long)0;
  public int numPartialyMig = (int)0;
  public long sizePartialyMig = (long)0;
  public int numOnlineFiles = (int)0;
  public long sizeOnlineFiles = (long)0;
  public int numOfflineRecallFiles = (int)0;
  public long sizeOfflineRecallFiles = (long)0;
  /**
   * Starts false; nothing in this class sets it.
   */
  public boolean recountingActiveStat = false;
  public int inodeCnt = (int)0;

  /**
   * Leaves every field at its declared default.
   */
  public i_HsmInfo_t ()
  {
  } // ctor

} // class i_HsmInfo_t
