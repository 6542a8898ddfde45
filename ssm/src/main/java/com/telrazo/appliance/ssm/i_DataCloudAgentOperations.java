/*
 * Extends the cloud agent calls with data operations, all but BackupComplete taking an int
 * _vHandle. GetMigration, PutMigration, PutFRI and DeleteMarker also take a long _objKey and a
 * file name. All nine declare i_IvdException. Headers travel as i_CloudVolHeader_t: SetHeader
 * sends one, GetHeader fills one holder for a given _IvdId, and GetHeaders fills a list holder.
 */
package com.telrazo.appliance.ssm;

public interface i_DataCloudAgentOperations extends com.telrazo.appliance.ssm.i_CloudAgentOperations
{
  void GetMigration (int _vHandle, long _objKey, String _fileName, String _hash) throws com.telrazo.appliance.ssm.i_IvdException;
  void PutMigration (int _vHandle, long _objKey, String _fileName, String _hash, boolean _readOnly) throws com.telrazo.appliance.ssm.i_IvdException;
  void PutFRI (int _vHandle, long _objKey, String _fileName) throws com.telrazo.appliance.ssm.i_IvdException;
  void DeleteMarker (int _vHandle, long _objKey, String _fileName) throws com.telrazo.appliance.ssm.i_IvdException;
  void ConsolidateCloudVolume (int _vHandle, String _fileName) throws com.telrazo.appliance.ssm.i_IvdException;
  void BackupComplete () throws com.telrazo.appliance.ssm.i_IvdException;
  void SetHeader (int _vHandle, i_CloudVolHeader_t _Header) throws com.telrazo.appliance.ssm.i_IvdException;
  void GetHeaders (int _vHandle, i_CloudVolHeaderList_tHolder _HeaderList) throws com.telrazo.appliance.ssm.i_IvdException;
  void GetHeader (int _vHandle, String _IvdId, i_CloudVolHeader_tHolder _Header) throws com.telrazo.appliance.ssm.i_IvdException;
} // interface i_DataCloudAgentOperations
