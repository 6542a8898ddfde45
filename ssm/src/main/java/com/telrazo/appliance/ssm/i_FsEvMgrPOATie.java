/*
 * Serves the file-system event manager by forwarding every operation, with its arguments, result
 * and exceptions, unchanged to a delegate. The delegate only has to implement the operations
 * interface and need not extend the skeleton. A POA passed at construction becomes the default
 * POA; otherwise the inherited default applies.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_FsEvMgrPOATie extends i_FsEvMgrPOA {
  /**
   * Target of every forwarded call; it must be non-null before a request arrives and can be
   * swapped at any time through the _delegate setter.
   */
  private i_FsEvMgrOperations _impl;
  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited choice.
   */
  private POA _poa;

  public i_FsEvMgrPOATie(i_FsEvMgrOperations delegate)
  {
    _impl = delegate;
  }
  public i_FsEvMgrPOATie(i_FsEvMgrOperations delegate, POA poa)
  {
    _impl = delegate;
    _poa  = poa;
  }
  public i_FsEvMgrOperations _delegate() 
  {
    return _impl;
  }
  public void _delegate(i_FsEvMgrOperations delegate)
  {
    _impl = delegate;
  }
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  public void SendReply(int Result, String ReqId) throws i_IvdException {
    _impl.SendReply(Result, ReqId);
  } // SendReply

  public void SetFSList(String[] FsList) throws i_IvdException {
    _impl.SetFSList(FsList);
  } // SetFSList

  public String GetVersion() {
    return _impl.GetVersion();
  } // GetVersion

  public void StartDebug(char level, String module, String path, int traceMask) {
    _impl.StartDebug(level, module, path, traceMask);
  } // StartDebug

  public void StopDebug() {
    _impl.StopDebug();
  } // StopDebug

  public void SetCompletionStatus(i_CompletionStatus_e status) throws i_IvdException {
    _impl.SetCompletionStatus(status);
  } // SetCompletionStatus

  public void Remove() throws i_IvdException {
    _impl.Remove();
  } // Remove

  public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException {
    return _impl.GetCompletionStatus();
  } // GetCompletionStatus


} // class i_FsEvMgrPOATie
