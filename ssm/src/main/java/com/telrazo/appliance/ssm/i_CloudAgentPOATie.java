/*
 * Ties the i_CloudAgent dispatch inherited from i_CloudAgentPOA to a separate
 * i_CloudAgentOperations object. Every operation is forwarded unchanged to that object, so an
 * implementation need not extend the servant class. Results, filled holders and i_IvdException
 * pass straight through. _delegate(...) swaps the target at runtime, and later requests go to the
 * new object.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class i_CloudAgentPOATie extends i_CloudAgentPOA
{
  /**
   * Receives every forwarded call. It must be non-null before requests arrive, because each method
   * dereferences it without a check.
   */
  private i_CloudAgentOperations _impl;
  /**
   * Optional POA given at construction; it stays null when the one-argument constructor is used.
   */
  private POA _poa;

  // Constructors
  public i_CloudAgentPOATie(i_CloudAgentOperations delegate) {
    this._impl = delegate;
  }
  public i_CloudAgentPOATie(i_CloudAgentOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }
  public i_CloudAgentOperations _delegate() {
    return this._impl;
  }
  public void _delegate(i_CloudAgentOperations delegate){
    this._impl = delegate;
  }
  /**
   * Prefers the POA passed to the constructor and otherwise falls back to the servant's inherited
   * default.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      return super._default_POA();
    }
  }

  // Methods corresponding to IDL attributes and operations
  public void SetCredentials(int key, String cloudName, String user, String pwd, String[] params) 
      throws i_IvdException
  {
    this._impl.SetCredentials(key, cloudName, user, pwd, params);
  } // method SetCredentials

  public void SetCompoundKey(int volumeKey, String cloudName, byte[] theKey) 
      throws i_IvdException
  {
    this._impl.SetCompoundKey(volumeKey, cloudName, theKey);
  } // method SetCompoundKey

  public void Validate(int key)
      throws i_IvdException
  {
    this._impl.Validate(key);
  } // method Validate

  public void Shutdown(int key)
      throws i_IvdException
  {
    this._impl.Shutdown(key);
  } // method Shutdown

  public void SetVendorAndType(int volumeKey, int vendorId, int cloudType)
      throws i_IvdException
  {
    this._impl.SetVendorAndType(volumeKey, vendorId, cloudType);
  } // method SetVendorAndType

  public i_UsageValue_t[] GetUsage(int volumeKey)
  {
    return this._impl.GetUsage(volumeKey);
  } // method GetUsage

  /**
   * Holders are shared by reference, so values the delegate stores in them are what
   * i_CloudAgentPOA marshals back. Position, not parameter name, decides which value ends up
   * where.
   */
  public void GetList(int key, String poolName, i_ListType_e type, long timeStamp, IntHolder pageSize, IntHolder vCount)
      throws i_IvdException
  {
    this._impl.GetList(key, poolName, type, timeStamp, pageSize, vCount);
  } // method GetList

  public void GetEntry(int key, int tracker, int page, i_ListEntry_tHolder entry)
      throws i_IvdException
  {
    this._impl.GetEntry(key, tracker, page, entry);
  } // method GetEntry

  public void DownloadEntry(int volumeKey, int tracker, int page)
      throws i_IvdException
  {
    this._impl.DownloadEntry(volumeKey, tracker, page);
  } // method DownloadEntry

  public void ReleaseList(int volumeKey, int tracker)
      throws i_IvdException
  {
    this._impl.ReleaseList(volumeKey, tracker);
  } // method ReleaseList

  public i_ArchiveStatus_t GetStatus(int volumeKey, String containerId)
      throws i_IvdException
  {
    return this._impl.GetStatus(volumeKey, containerId);
  } // method GetStatus

  public long GetVolumeMigratedDataSize(int volumeKey, String containerId)
      throws i_IvdException
  {
    return this._impl.GetVolumeMigratedDataSize(volumeKey, containerId);
  } // method GetVolumeMigratedDataSize

  public boolean VerifyCredentials(int volumeKey, String user, String pwd)
      throws i_IvdException
  {
    return this._impl.VerifyCredentials(volumeKey, user, pwd);
  } // method VerifyCredentials

}
