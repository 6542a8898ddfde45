/*
 * Lets a class that implements i_DataCloudAgentOperations serve requests without extending the
 * skeleton. The inherited _invoke reads a request and calls one of the overrides here, and each
 * override forwards its arguments unchanged to the stored delegate and returns its result. Holders
 * are passed straight through, so the delegate fills out parameters that the skeleton then writes.
 * The delegate can be replaced through _delegate, and a POA given at construction takes the place
 * of the default one.
 */
package com.telrazo.appliance.ssm;

public class i_DataCloudAgentPOATie extends i_DataCloudAgentPOA
{

  // Constructors
  private i_DataCloudAgentOperations _impl;
  /**
   * Stays null with the one-argument constructor, which makes _default_POA fall back to the
   * superclass choice.
   */
  private org.omg.PortableServer.POA _poa;
  /**
   * The delegate is stored as given; with a null delegate, every forwarded call would throw
   * NullPointerException.
   */
  public i_DataCloudAgentPOATie(i_DataCloudAgentOperations delegate)
  {
    this._impl = delegate;
  }
  public i_DataCloudAgentPOATie(i_DataCloudAgentOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }
  public i_DataCloudAgentOperations _delegate() { return _impl; }
  /**
   * Later dispatches go to the new delegate, while the servant's object identity and POA stay the
   * same.
   */
  public void _delegate(i_DataCloudAgentOperations delegate)
  {
    this._impl = delegate;
  }
  /**
   * Used when the servant is activated or _this is called; the superclass default is the ORB's
   * root POA.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * Arguments are forwarded by position in the order the skeleton read them: handle, migration id,
   * object key, file name.
   */
  public void GetMigration (int _vHandle, long _objKey, String _fileName, String _hash) throws i_IvdException
  {
    _impl.GetMigration (_vHandle, _objKey, _fileName, _hash);
  } // GetMigration

  public void PutMigration (int _vHandle, long _objKey, String _fileName, String _hash, boolean _readOnly) throws i_IvdException
  {
    _impl.PutMigration (_vHandle, _objKey, _fileName, _hash, _readOnly);
  } // PutMigration

  public void PutFRI (int _vHandle, long _objKey, String _fileName) throws i_IvdException
  {
    _impl.PutFRI (_vHandle, _objKey, _fileName);
  } // PutFRI

  public void DeleteMarker (int _vHandle, long _objKey, String _fileName) throws i_IvdException
  {
    _impl.DeleteMarker (_vHandle, _objKey, _fileName);
  } // DeleteMarker

  public void ConsolidateCloudVolume (int _vHandle, String _fileName) throws i_IvdException
  {
    _impl.ConsolidateCloudVolume (_vHandle, _fileName);
  } // ConsolidateCloudVolume

  public void BackupComplete () throws i_IvdException
  {
    _impl.BackupComplete ();
  } // BackupComplete

  public void SetHeader (int _vHandle, i_CloudVolHeader_t _Header) throws i_IvdException
  {
    _impl.SetHeader (_vHandle, _Header);
  } // SetHeader

  /**
   * The holder is the same object the skeleton created, so whatever the delegate assigns to value
   * is what goes into the reply.
   */
  public void GetHeaders (int _vHandle, i_CloudVolHeaderList_tHolder _HeaderList) throws i_IvdException
  {
    _impl.GetHeaders (_vHandle, _HeaderList);
  } // GetHeaders

  public void GetHeader (int _vHandle, String _IvdId, i_CloudVolHeader_tHolder _Header) throws i_IvdException
  {
    _impl.GetHeader (_vHandle, _IvdId, _Header);
  } // GetHeader

  public void SetCredentials (int _vHandle, String _Id, String _Key, String _Url, String[] _params) throws i_IvdException
  {
    _impl.SetCredentials (_vHandle, _Id, _Key, _Url, _params);
  } // SetCredentials

  public void SetCompoundKey (int _vHandle, String _IvdId, byte[] _Key) throws i_IvdException
  {
    _impl.SetCompoundKey (_vHandle, _IvdId, _Key);
  } // SetCompoundKey

  public void Validate (int _vHandle) throws i_IvdException
  {
    _impl.Validate (_vHandle);
  } // Validate

  public void Shutdown (int _vHandle) throws i_IvdException
  {
    _impl.Shutdown (_vHandle);
  } // Shutdown

  public void SetVendorAndType (int _vHandle, int _VendorId, int _ModelId) throws i_IvdException
  {
    _impl.SetVendorAndType (_vHandle, _VendorId, _ModelId);
  } // SetVendorAndType

  /**
   * No checked exception is declared here, which matches the skeleton case that has no catch for
   * this operation.
   */
  public com.telrazo.appliance.ssm.i_UsageValue_t[] GetUsage (int _vHandle)
  {
    return _impl.GetUsage (_vHandle);
  } // GetUsage

  /**
   * The delegate fills both IntHolders, and the skeleton reads them back after the call.
   */
  public void GetList (int _vHandle, String _FilePrefix, i_ListType_e _ListType, long _MigID, org.omg.CORBA.IntHolder _SiSeq, org.omg.CORBA.IntHolder _LiSeq) throws i_IvdException
  {
    _impl.GetList (_vHandle, _FilePrefix, _ListType, _MigID, _SiSeq, _LiSeq);
  } // GetList

  public void GetEntry (int _vHandle, int _ListSeq, int _EntrySeq, i_ListEntry_tHolder _Entry) throws i_IvdException
  {
    _impl.GetEntry (_vHandle, _ListSeq, _EntrySeq, _Entry);
  } // GetEntry

  public void DownloadEntry (int _vHandle, int _ListSeq, int _EntrySeq) throws i_IvdException
  {
    _impl.DownloadEntry (_vHandle, _ListSeq, _EntrySeq);
  } // DownloadEntry

  public void ReleaseList (int _vHandle, int _ListSeq) throws i_IvdException
  {
    _impl.ReleaseList (_vHandle, _ListSeq);
  } // ReleaseList

  public com.telrazo.appliance.ssm.i_ArchiveStatus_t GetStatus (int _vHandle, String _UUID) throws i_IvdException
  {
    return _impl.GetStatus (_vHandle, _UUID);
  } // GetStatus

  /**
   * Returns the delegate's long as is; the skeleton sends it as an unsigned 64-bit value.
   */
  public long GetVolumeMigratedDataSize (int _vHandle, String _VolUUID) throws i_IvdException
  {
    return _impl.GetVolumeMigratedDataSize (_vHandle, _VolUUID);
  } // GetVolumeMigratedDataSize

  public boolean VerifyCredentials (int _vHandle, String _TestId, String _TestKey) throws i_IvdException
  {
    return _impl.VerifyCredentials (_vHandle, _TestId, _TestKey);
  } // VerifyCredentials

} // class i_DataCloudAgentPOATie
