/*
 * Serves the back-end agent's CORBA operations by extending the i_BackEndAgentPOA skeleton and
 * passing every call on to a separate i_BackEndAgentOperations delegate, so the implementing class
 * does not have to inherit from the skeleton. Two fields are shared by all methods: the delegate,
 * which receives each call, and an optional POA. The delegate can be swapped at any time through
 * the setter, and later calls go to the new one. Each operation passes its arguments through
 * unchanged and lets i_IvdException from the delegate propagate to the caller. A null delegate
 * makes every forwarded call throw NullPointerException.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_BackEndAgentPOATie extends i_BackEndAgentPOA
{
  //Constructors
	public i_BackEndAgentPOATie(i_BackEndAgentOperations delegate) {
    this._impl = delegate;
  }
  /**
   * The POA given here is the one _default_POA reports for this servant.
   */
  public i_BackEndAgentPOATie(i_BackEndAgentOperations delegate, POA poa) {
    this._impl = delegate;
    this._poa = poa;
  }
  public i_BackEndAgentOperations _delegate() {
    return this._impl;
  }
  /**
   * Replaces the target of all later forwarded calls. Calls already running in the old delegate
   * are not affected.
   */
  public void _delegate(i_BackEndAgentOperations delegate) {
    this._impl = delegate;
  }
  /**
   * Returns the POA given at construction, or the inherited default when none was given or null
   * was passed.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * Each method from here on forwards to _impl with the same arguments and returns its result
   * unchanged.
   */
  public void SetEncryptionEnabled(boolean encrypt)
  {
    this._impl.SetEncryptionEnabled(encrypt);
  }

  public boolean GetEncryptionEnabled()
  {
    return this._impl.GetEncryptionEnabled();
  }

  public int GetMediumSize() throws i_IvdException
  {
    return this._impl.GetMediumSize();
  }

  public int[] GetVolumeSizes() throws i_IvdException
  {
    return this._impl.GetVolumeSizes();
  }

  public i_VolInfo_t GetVolInfo(int volID) throws i_IvdException
  {
    return this._impl.GetVolInfo(volID);
  }

  public void Format(int[] volSize) throws i_IvdException
  {
    this._impl.Format(volSize);
  }

  public void ReadSector(int volId, int sectorNo) throws i_IvdException
  {
    this._impl.ReadSector(volId, sectorNo);
  }

  /**
   * The holder lets the delegate set volInfo.value as an out value for the caller.
   */
  public void Init(i_VolInfo_tHolder volInfo) throws i_IvdException
  {
    this._impl.Init(volInfo);
  }

  public void UseResources(i_Resource_t resources, boolean use) throws i_IvdException
  {
    this._impl.UseResources(resources, use);
  }

  public void ReleaseResources() throws i_IvdException
  {
    this._impl.ReleaseResources();
  }

  public void UpdateResources(i_Resource_t resources) throws i_IvdException
  {
    this._impl.UpdateResources(resources);
  }

  public void ReportHWOperation(i_CompletionStatus_e status) throws i_IvdException
  {
    this._impl.ReportHWOperation(status);
  }

  public void Migrate() throws i_IvdException
  {
    this._impl.Migrate();
  }

  public void Recall() throws i_IvdException
  {
    this._impl.Recall();
  }

  public void CloseMediumVolume(int eotVolume) throws i_IvdException
  {
    this._impl.CloseMediumVolume(eotVolume);
  }

  /**
   * The arrays are passed by reference, so any changes the delegate makes to their elements are
   * visible to the skeleton.
   */
  public void ReadFastRecoveryInfo( i_VolInfo_t[] volInfo, int eotVolId) throws i_IvdException
  {
    this._impl.ReadFastRecoveryInfo(volInfo, eotVolId);
  }

  /**
   * isCorrupted is passed as the same array object, so the delegate can fill in its entries.
   */
  public void RecreateFastRecoveryInfo( i_VolInfo_t[] volInfo, boolean eotVolumeUsed, boolean[] isCorrupted, i_SysVolAction_e action) throws i_IvdException
  {
    this._impl.RecreateFastRecoveryInfo(volInfo, eotVolumeUsed, isCorrupted, action);
  }

  public void CheckFastRecoveryInfo(i_VolInfo_t[] volInfo, boolean eotVolumeUsed, boolean[] isCorrupted, i_SysVolAction_e action) throws i_IvdException
  {
    this._impl.CheckFastRecoveryInfo(volInfo, eotVolumeUsed, isCorrupted, action);
  }

  public void VolDupRead() throws i_IvdException
  {
    this._impl.VolDupRead();
  }

  public void VolDupWrite(int volId, boolean generateFSC) throws i_IvdException
  {
    this._impl.VolDupWrite(volId, generateFSC);
  }

  public void RecreateMIC(i_VolInfo_t volInfo) throws i_IvdException
  {
    this._impl.RecreateMIC(volInfo);
  }

  public void Reserve(String name, int jobIdLength)  throws i_IvdException
  {
    this._impl.Reserve(name, jobIdLength);
  }

  public void Release()  throws i_IvdException
  {
    this._impl.Release();
  }

  public void AbortJob()  throws i_IvdException
  {
    this._impl.AbortJob();
  }

  public void WaitJobEnd()  throws i_IvdException
  {
    this._impl.WaitJobEnd();
  }

  public i_CompletionStatus_e RecoverFSC( String rawFile, boolean compressionUsed) throws i_IvdException
  {
    return this._impl.RecoverFSC(rawFile, compressionUsed);
  }

  /**
   * fscNames is a holder, so the delegate can return a list of names through fscNames.value along
   * with the status result.
   */
  public i_CompletionStatus_e RecoverFSCCloud( i_UIMessageServer acMsgServer, String backName, String password, int cmId, String[] entityIds, String[] keyOrgUnits, StringListHolder fscNames) throws i_IvdException
  {
    return this._impl.RecoverFSCCloud(acMsgServer, backName, password, cmId, entityIds, keyOrgUnits, fscNames);
  }

  public void AbortPolling()  throws i_IvdException
  {
    this._impl.AbortPolling();
  }

  public String GetUniqueID()  throws i_IvdException
  {
    return this._impl.GetUniqueID();
  }

  public void WriteMediaSetID(String pSetId) throws i_IvdException
  {
    this._impl.WriteMediaSetID(pSetId);
  }

  public String GetVersion()
  {
    return this._impl.GetVersion();
  }

  public void StartDebug(char arg1, String arg2, String arg3, int arg4)
  {
    this._impl.StartDebug(arg1, arg2, arg3, arg4);
  }

  public void StopDebug()
  {
    this._impl.StopDebug();
  }

  public void SetCompletionStatus(i_CompletionStatus_e status) throws i_IvdException
  {
    this._impl.SetCompletionStatus(status);
  }

  public void Remove() throws i_IvdException
  {
    this._impl.Remove();
  }

  public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException
  {
    return this._impl.GetCompletionStatus();
  }

  /**
   * Receives every operation. It is set by both constructors and by
   * _delegate(i_BackEndAgentOperations).
   */
  private i_BackEndAgentOperations _impl;
  /**
   * Stays null unless the two-argument constructor was used.
   */
  private POA _poa;
}
