/*
 * Plain struct holding a partition's name, UUID string, fsID, archive key and an integer status.
 */
package com.telrazo.appliance.ssm;

public final class i_Partition_t implements org.omg.CORBA.portable.IDLEntity
{
  public String partitionName = null;
  public String partitionUUIDString = null;
  public String fsID = null;
  public int status = (int)0;
  public String archiveKey = null;

  public i_Partition_t ()
  {
  } // ctor

} // class i_Partition_t
