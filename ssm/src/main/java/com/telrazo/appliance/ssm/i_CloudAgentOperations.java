/*
 * Declares the remote calls of a cloud agent, each taking an int volume key or key as its first
 * argument. All but GetUsage declare i_IvdException for failures. GetList hands back pageSize and
 * vCount through IntHolder parameters and GetEntry fills an i_ListEntry_tHolder, while GetStatus,
 * GetVolumeMigratedDataSize, VerifyCredentials and GetUsage return their results directly.
 * SetCompoundKey sends theKey as raw bytes.
 */
package com.telrazo.appliance.ssm;

public interface i_CloudAgentOperations
{
  void SetCredentials (int key, String cloudName, String user, String pwd, String[] params) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetCompoundKey (int volumeKey, String cloudName, byte[] theKey) throws com.telrazo.appliance.ssm.i_IvdException;
  void Validate (int key) throws com.telrazo.appliance.ssm.i_IvdException;
  void Shutdown (int key) throws com.telrazo.appliance.ssm.i_IvdException;
  void SetVendorAndType (int volumeKey, int vendorId, int cloudType) throws com.telrazo.appliance.ssm.i_IvdException;
  i_UsageValue_t[] GetUsage (int volumeKey);
  /**
   * timeStamp is a 64-bit long; pageSize and vCount come back through their holders, so callers
   * read holder.value after the call.
   */
  void GetList (int key, String poolName, i_ListType_e type, long timeStamp, org.omg.CORBA.IntHolder pageSize, org.omg.CORBA.IntHolder vCount) throws com.telrazo.appliance.ssm.i_IvdException;
  void GetEntry (int key, int tracker, int page, i_ListEntry_tHolder entry) throws com.telrazo.appliance.ssm.i_IvdException;
  void DownloadEntry (int volumeKey, int tracker, int page) throws com.telrazo.appliance.ssm.i_IvdException;
  void ReleaseList (int volumeKey, int tracker) throws com.telrazo.appliance.ssm.i_IvdException;
  i_ArchiveStatus_t GetStatus (int volumeKey, String containerId) throws com.telrazo.appliance.ssm.i_IvdException;
  long GetVolumeMigratedDataSize (int volumeKey, String containerId) throws com.telrazo.appliance.ssm.i_IvdException;
  boolean VerifyCredentials (int volumeKey, String user, String pwd) throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_CloudAgentOperations
