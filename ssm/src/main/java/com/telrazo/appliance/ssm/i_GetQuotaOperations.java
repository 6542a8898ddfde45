package com.telrazo.appliance.ssm;

/**
 * The skeleton moves every argument and result of these operations as an unsigned 64-bit value in
 * a Java long. Values above Long.MAX_VALUE therefore appear here as negative numbers.
 */
public interface i_GetQuotaOperations 
{


  /**
   * get Cloud Free Quota
   */
  long GetCloudFreeQuota (long FsNum);


  /**
   * get Encryption Free Quota
   */
  long GetEncryptionFreeQuota (long FsNum);


  /**
   * update Cloud quota per Fs
   */
  void UpdateCloudQuota (long fsInfo);


  /**
   * update Encryption quota per Fs
   */
  void UpdateEncryptionQuota (long fsInfo);


  /**
   * get total replication space used
   */
  long GetReplicationUsedQuota ();


  /**
   * get total Cloud space used
   */
  long GetCloudUsedQuota ();


  /**
   * get total Encryption space used
   */
  long GetEncryptionUsedQuota ();
} // interface i_GetQuotaOperations
