/*
 * Plain data holder for one partition's name, UUID string, enum status, running job count, host
 * and mount point, all as public fields.
 */
package com.telrazo.appliance.ssm;

public final class i_PartitionInfo_t implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public String partitionUUIDString = null;
  public com.telrazo.appliance.ssm.i_PartitionStatus_e status = null;
  public int runningJobs = (int)0;
  public String host = null;
  public String mountPoint = null;

  public i_PartitionInfo_t ()
  {
  } // ctor

} // class i_PartitionInfo_t
