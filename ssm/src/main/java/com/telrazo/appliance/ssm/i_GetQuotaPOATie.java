/*
 * Serves the quota service by forwarding every operation unchanged to a delegate that implements
 * only the operations interface, so the delegate need not extend the skeleton. A POA passed at
 * construction is returned as the default POA; without one, the inherited default applies.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_GetQuotaPOATie extends i_GetQuotaPOA {
  /**
   * Set by the constructors or by the _delegate setter; every forwarded call depends on it being
   * non-null.
   */
  private i_GetQuotaOperations _impl;
  private POA _poa;

  public i_GetQuotaPOATie(i_GetQuotaOperations delegate)
  {
    _impl = delegate;
  }
  public i_GetQuotaPOATie(i_GetQuotaOperations delegate, POA poa)
  {
    _impl = delegate;
    _poa  = poa;
  }
  public i_GetQuotaOperations _delegate() 
  {
    return _impl;
  }
  public void _delegate(i_GetQuotaOperations delegate)
  {
    _impl = delegate;
  }
  public POA _default_POA()
  {
    // _poa is null only when the one-argument constructor was used.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public long GetCloudFreeQuota(long FsNum) {
    return _impl.GetCloudFreeQuota(FsNum);
  } // GetCloudFreeQuota

  public long GetEncryptionFreeQuota(long FsNum) {
    return _impl.GetEncryptionFreeQuota(FsNum);
  } // GetEncryptionFreeQuota

  public void UpdateCloudQuota(long fsInfo) {
    _impl.UpdateCloudQuota(fsInfo);
  } // UpdateCloudQuota

  public void UpdateEncryptionQuota(long fsInfo) {
    _impl.UpdateEncryptionQuota(fsInfo);
  } // UpdateEncryptionQuota

  public long GetReplicationUsedQuota() {
    return _impl.GetReplicationUsedQuota();
  } // GetReplicationUsedQuota

  public long GetCloudUsedQuota() {
    return _impl.GetCloudUsedQuota();
  } // GetCloudUsedQuota

  public long GetEncryptionUsedQuota() {
    return _impl.GetEncryptionUsedQuota();
  } // GetEncryptionUsedQuota


} // class i_GetQuotaPOATie
