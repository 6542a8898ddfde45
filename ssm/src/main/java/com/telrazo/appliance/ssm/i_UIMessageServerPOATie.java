/*
 * Forwards every UI message server and i_Component operation to a separate
 * i_UIMessageServerOperations object. This lets an implementation be served without extending the
 * POA class. The POA's _invoke decodes a request and calls the method here. That method passes the
 * arguments and the return value unchanged to and from _impl. A POA given at construction replaces
 * the inherited default POA.
 */
package com.telrazo.appliance.ssm;

public class i_UIMessageServerPOATie extends i_UIMessageServerPOA
{

  /**
   * Every call is forwarded to this object, and _delegate(...) can replace it. While it is null,
   * each operation throws NullPointerException.
   */
  private i_UIMessageServerOperations _impl;
  /**
   * Stays null when the one-argument constructor is used, and _default_POA then falls back to the
   * servant's inherited default.
   */
  private org.omg.PortableServer.POA _poa;

 
  public i_UIMessageServerPOATie(com.telrazo.appliance.ssm.i_UIMessageServerOperations impl)
  {
    this._impl = impl;
  }

  public i_UIMessageServerPOATie(com.telrazo.appliance.ssm.i_UIMessageServerOperations impl, org.omg.PortableServer.POA poa)
  {
    this._impl = impl;
    this._poa = poa;
  }

  public i_UIMessageServerOperations _delegate() 
  {
    return this._impl;
  }

  public void _delegate(com.telrazo.appliance.ssm.i_UIMessageServerOperations delegate) 
  {
    // Affects only calls that read _impl after the swap, because each method reads the field once
    // at its start.
    this._impl = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    return (this._poa != null)? this._poa: super._default_POA();
  }

  // implementation of ssm/i_UIMessageServer::DisplayResult
  public void DisplayResult (com.telrazo.appliance.ssm.i_UIResult_t results) throws com.telrazo.appliance.ssm.i_IvdException
  {
    // Exceptions from the delegate pass straight through. _invoke turns i_IvdException into an
    // exception reply for the client.
    this._impl.DisplayResult (results);
  }

  // implementation of ssm/i_UIMessageServer::DisplayError
  public void DisplayError (String msg) throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.DisplayError (msg);
  }

  // implementation of ssm/i_UIMessageServer::DisplayWarning
  public void DisplayWarning (String msg) throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.DisplayWarning (msg);
  }

  // implementation of ssm/i_UIMessageServer::DisplayMessage
  public void DisplayMessage (String msg) throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.DisplayMessage (msg);
  }

  // implementation of ssm/i_UIMessageServer::RegisterUser
  public void RegisterUser () throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.RegisterUser ();
  }

  // implementation of ssm/i_UIMessageServer::UnregisterUser
  public void UnregisterUser () throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.UnregisterUser ();
  }

  // implementation of ssm/i_UIMessageServer::NrRegisteredUsers
  public int NrRegisteredUsers () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return this._impl.NrRegisteredUsers ();
  }

  // implementation of ssm/i_Component::GetVersion
  public String GetVersion ()
  {
    // GetVersion, StartDebug and StopDebug declare no i_IvdException, so the delegate can report
    // failure from them only through unchecked exceptions.
    return this._impl.GetVersion ();
  }

  // implementation of ssm/i_Component::StartDebug
  public void StartDebug (char level, String path, String refFile, int flags)
  {
    this._impl.StartDebug (level, path, refFile, flags);
  }

  // implementation of ssm/i_Component::StopDebug
  public void StopDebug ()
  {
    this._impl.StopDebug ();
  }

  // implementation of ssm/i_Component::SetCompletionStatus
  public void SetCompletionStatus (com.telrazo.appliance.ssm.i_CompletionStatus_e comp) throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.SetCompletionStatus (comp);
  }

  // implementation of ssm/i_Component::Remove
  public void Remove () throws com.telrazo.appliance.ssm.i_IvdException
  {
    this._impl.Remove ();
  }

  // implementation of ssm/i_Component::GetCompletionStatus
  public com.telrazo.appliance.ssm.i_CompletionStatus_e GetCompletionStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return this._impl.GetCompletionStatus ();
  }

} // class i_UIMessageServerPOATie
