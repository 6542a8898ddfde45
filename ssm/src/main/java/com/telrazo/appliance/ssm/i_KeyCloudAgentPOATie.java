/*
 * Delegating form of the skeleton: it wraps any i_KeyCloudAgentOperations object instead of being
 * subclassed. Every operation the skeleton dispatches is passed unchanged to that delegate,
 * including out holders and any i_IvdException it throws. The delegate can be replaced at run
 * time, and an optional POA overrides the default one reported to the ORB.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.IntHolder;
import org.omg.PortableServer.POA;

public class i_KeyCloudAgentPOATie
	extends i_KeyCloudAgentPOA
{
	/**
	 * Receives every forwarded call; if it is null, the first dispatched operation throws
	 * NullPointerException.
	 */
	private i_KeyCloudAgentOperations _impl;
	/**
	 * Null when the one-argument constructor was used, which makes _default_POA fall back to the
	 * inherited default.
	 */
	private POA _poa;

	public i_KeyCloudAgentPOATie(i_KeyCloudAgentOperations delegate) {
		this._impl = delegate;
	}
	public i_KeyCloudAgentPOATie(i_KeyCloudAgentOperations delegate, POA poa) {
		this._impl = delegate;
		this._poa = poa;
	}
	public i_KeyCloudAgentOperations _delegate() {
		return this._impl;
	}
	public void _delegate(i_KeyCloudAgentOperations delegate) {
		// Replaces the delegate, and every call after this goes to the new object.
		this._impl = delegate;
	}
	public POA _default_POA()
	{
		return (_poa != null) ? _poa : super._default_POA();
	}

	public void PutKeyPages (int id, String volume, String[] pages)
	    throws i_IvdException
	{
		_impl.PutKeyPages(id, volume, pages);
	}
  public void SetCredentials (int id, String domain, String user, String password, String[] params)
      throws i_IvdException
  {
    _impl.SetCredentials(id, domain, user, password, params);
  }
  public void SetCompoundKey (int id, String volume, byte[] key)
      throws i_IvdException
  {
    _impl.SetCompoundKey(id, volume, key);
  }
  public void Validate (int id)
      throws i_IvdException
  {
    _impl.Validate(id);
  }
  public void Shutdown (int id)
      throws i_IvdException
  {
    _impl.Shutdown(id);
  }
  public void SetVendorAndType (int id, int libraryId, int type)
      throws i_IvdException
  {
    _impl.SetVendorAndType(id, libraryId, type);
  }
  public i_UsageValue_t[] GetUsage (int id)
  {
    // Declares no exception, which is why the skeleton's GetUsage case has no catch block.
    return _impl.GetUsage(id);
  }

  public void GetList (int id, String applicationId, i_ListType_e listType, long filter, IntHolder items, IntHolder handle)
      throws i_IvdException
  {
    // The holders are passed through unchanged, so values the delegate stores in items and handle
    // reach the skeleton, which writes them to the reply.
    _impl.GetList(id, applicationId, listType, filter, items, handle);
  }
  public void GetEntry (int id, int handle, int index, i_ListEntry_tHolder entry)
      throws i_IvdException
  {
    _impl.GetEntry(id, handle, index, entry);
  }
  public void DownloadEntry (int id, int handle, int requestId)
      throws i_IvdException
  {
    _impl.DownloadEntry(id, handle, requestId);
  }
  public void ReleaseList (int id, int handle)
      throws i_IvdException
  {
    _impl.ReleaseList(id, handle);
  }
  public i_ArchiveStatus_t GetStatus (int id, String applicationId)
      throws i_IvdException
  {
    return _impl.GetStatus(id, applicationId);
  }
  public long GetVolumeMigratedDataSize(int id, String volumeName)
      throws i_IvdException
  {
    return _impl.GetVolumeMigratedDataSize(id, volumeName);
  }
  public boolean VerifyCredentials(int id,String user,String password)
      throws i_IvdException
  {
    return _impl.VerifyCredentials(id,user,password);
  }

} // class i_KeyCloudAgentPOATie
