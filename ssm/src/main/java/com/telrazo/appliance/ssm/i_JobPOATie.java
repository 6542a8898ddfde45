/*
 * Delegation-based servant for i_Job. It inherits the request dispatch of i_JobPOA and forwards
 * each operation to a held i_JobOperations object, so the object doing the work need not extend
 * Servant. The delegate can be replaced at run time through _delegate, and a POA given at
 * construction overrides the default one.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_JobPOATie
    extends i_JobPOA
{
  /**
   * Each operation below forwards to this object. Replacing it through _delegate(i_JobOperations)
   * affects every later call.
   */
  private i_JobOperations _impl;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited default.
   */
  private POA _poa;

  public i_JobPOATie(i_JobOperations delegate)
  {
    this._impl = delegate;
  }

  public i_JobPOATie(i_JobOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public i_JobOperations _delegate()
  {
    return this._impl;
  }

  public void _delegate(i_JobOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * Returns the POA supplied at construction if there was one, otherwise the Servant default,
   * which is the ORB's root POA.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  /**
   * Each forwarder passes arguments and results through unchanged. An i_IvdException from the
   * delegate propagates to i_JobPOA._invoke, which turns it into an exception reply.
   */
  public i_JobParams GetJobParams()
      throws i_IvdException
  {
    return _impl.GetJobParams();
  }

  public void GetNewResources(int count)
      throws i_IvdException
  {
    _impl.GetNewResources(count);
  }

  public void GetNewBackupMedium(String pull)
      throws i_IvdException
  {
    _impl.GetNewBackupMedium(pull);
  }

  public i_File_t[] GetFiles()
      throws i_IvdException
  {
    return _impl.GetFiles();
  }

  public long GetJobId()
      throws i_IvdException
  {
    return _impl.GetJobId();
  }

  public i_JobStatus_e GetJobStatus()
      throws i_IvdException
  {
    return _impl.GetJobStatus();
  }

  public i_FSC GetFSC()
      throws i_IvdException
  {
    return _impl.GetFSC();
  }

  public void RegisterBEA(i_BackEndAgent agent, int count)
      throws i_IvdException
  {
    _impl.RegisterBEA(agent, count);
  }

  public void AssignResources(i_Resource_t[] resources)
      throws i_IvdException
  {
    _impl.AssignResources(resources);
  }

  public void ResourceAllocFailed(int res)
      throws i_IvdException
  {
    _impl.ResourceAllocFailed(res);
  }

  public void SetPriority(int priority)
      throws i_IvdException
  {
    _impl.SetPriority(priority);
  }

  public i_Resource_t[] GetAllResource()
      throws i_IvdException
  {
    return _impl.GetAllResource();
  }

  public void MediumOperationComplete(int resourceIndex, i_CompletionStatus_e status)
      throws i_IvdException
  {
    _impl.MediumOperationComplete(resourceIndex, status);
  }

  public void CloudOperationComplete(int resourceIndex, i_CompletionStatus_e status)
      throws i_IvdException
  {
    _impl.CloudOperationComplete(resourceIndex, status);
  }

  public boolean IsAborted()
      throws i_IvdException
  {
    return _impl.IsAborted();
  }

  public void SetStatus(i_JobStatus_e status)
      throws i_IvdException
  {
    _impl.SetStatus(status);
  }

  public boolean NoSplit()
      throws i_IvdException
  {
    return _impl.NoSplit();
  }

  public boolean NoSetSplit()
      throws i_IvdException
  {
    return _impl.NoSetSplit();
  }

  public void ReportResourcesOffline()
      throws i_IvdException
  {
    _impl.ReportResourcesOffline();
  }

  public String GetMedUDOID()
      throws i_IvdException
  {
    return _impl.GetMedUDOID();
  }

  /**
   * GetVersion, StartDebug and StopDebug declare no checked exception, matching the cases in
   * _invoke that have no exception reply.
   */
  public String GetVersion()
  {
    return _impl.GetVersion();
  }

  public void StartDebug(char mode, String ip, String uuid, int macros)
  {
    _impl.StartDebug(mode, ip, uuid, macros);
  }

  public void StopDebug()
  {
    _impl.StopDebug();
  }

  public void SetCompletionStatus(i_CompletionStatus_e status_e)
      throws i_IvdException
  {
    _impl.SetCompletionStatus(status_e);
  }

  public void Remove()
      throws i_IvdException
  {
    _impl.Remove();
  }

  public i_CompletionStatus_e GetCompletionStatus()
      throws i_IvdException
  {
    return _impl.GetCompletionStatus();
  }

} // class i_JobPOATie
