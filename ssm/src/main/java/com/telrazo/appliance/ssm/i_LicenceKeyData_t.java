/*
 * Carries one licence record as public mutable fields, with a no-argument constructor that leaves
 * the defaults and a full constructor that sets all sixteen fields in declaration order. It holds
 * only data: no method reads, checks or changes the values after construction.
 */
package com.telrazo.appliance.ssm;

/**
 * IDL struct : i_LicenceKeyData_t
 */
public final class i_LicenceKeyData_t implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Under the no-argument constructor, licenceType and the strings stay null, the numbers stay 0
   * and the flags stay false.
   */
  public i_LicenceType_e licenceType = null;
  public String licenceKey = null;
  public int expiryDate = (int)0;
  public String featureKey = null;
  public int replicationLimitGB = (int)0;
  public int encryptionLimitGB = (int)0;
  public int cloudLimitGB = (int)0;
  public int encryptionUsedGB = (int)0;
  public int cloudUsedGB = (int)0;
  public int replicationUsedGB = (int)0;
  public int licenseVersion = 0;
  public int percentCloudQuota = (int)0;
  public int percentEncryptionQuota = (int)0;
  public int slotLimit = (int)0;
  public boolean cloudLicensed = (boolean)false;
  public boolean encryptionLicensed = (boolean)false;

  public i_LicenceKeyData_t()
  {
  }

  /**
   * Copies each argument into its field as given; nothing here derives percentCloudQuota or
   * percentEncryptionQuota from the used and limit fields, so any relation between them is up to
   * whoever fills the struct.
   */
  public i_LicenceKeyData_t(
    i_LicenceType_e licenceType, 
    String licenceKey, 
    int expiryDate, 
    String featureKey, 
    int replicationLimitGB, 
    int encryptionLimitGB, 
    int cloudLimitGB, 
    int encryptionUsedGB, 
    int cloudUsedGB, 
    int replicationUsedGB, 
    int licenseVersion, 
    int percentCloudQuota, 
    int percentEncryptionQuota, 
    int slotLimit, 
    boolean cloudLicensed, 
    boolean encryptionLicensed)
  {
    this.licenceType = licenceType;
    this.licenceKey = licenceKey;
    this.expiryDate = expiryDate;
    this.featureKey = featureKey;
    this.replicationLimitGB = replicationLimitGB;
    this.encryptionLimitGB = encryptionLimitGB;
    this.cloudLimitGB = cloudLimitGB;
    this.encryptionUsedGB = encryptionUsedGB;
    this.cloudUsedGB = cloudUsedGB;
    this.replicationUsedGB = replicationUsedGB;
    this.licenseVersion = licenseVersion;
    this.percentCloudQuota = percentCloudQuota;
    this.percentEncryptionQuota = percentEncryptionQuota;
    this.slotLimit = slotLimit;
    this.cloudLicensed = cloudLicensed;
    this.encryptionLicensed = encryptionLicensed;
  }

}
