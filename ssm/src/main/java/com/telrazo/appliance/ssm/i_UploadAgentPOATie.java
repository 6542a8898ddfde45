/*
 * Adapts a separate i_UploadAgentOperations object into a servant: the class extends
 * i_UploadAgentPOA, so requests arrive at the methods here. Each method forwards its arguments
 * unchanged to the held delegate and returns its result, or lets its i_IvdException propagate. The
 * delegate can be swapped at runtime through _delegate. A POA given at construction overrides the
 * inherited default.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_UploadAgentPOATie extends i_UploadAgentPOA
{

  /**
   * Target of every forwarded call; if it is null, each forwarded call fails with a
   * NullPointerException.
   */
  private i_UploadAgentOperations _impl;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited default.
   */
  private POA _poa;
  public i_UploadAgentPOATie (i_UploadAgentOperations delegate)
  {
    this._impl = delegate;
  } // ctor

  public i_UploadAgentPOATie (i_UploadAgentOperations delegate, POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  } // ctor

  public i_UploadAgentOperations _delegate ()
  {
    return this._impl;
  } // _delegate

  /**
   * The new delegate receives the next forwarded call; calls already running finish on the old
   * one.
   */
  public void _delegate (i_UploadAgentOperations delegate)
  {
    this._impl = delegate;
  } // _delegate

  public POA _default_POA ()
  {
    if (this._poa != null) 
                                             return this._poa;
                                        else
      return super._default_POA ();
  } // _default_POA

  public void Write (byte[] data, int size) throws i_IvdException
  {
    this._impl.Write (data, size);
  } // Write

  public void Close () throws i_IvdException
  {
    this._impl.Close ();
  } // Close

  public String GetVersion ()
  {
    return this._impl.GetVersion ();
  } // GetVersion

  /**
   * The level, names and line number pass through untouched; only the delegate interprets them.
   */
  public void StartDebug (char level, String facName_bin, String facility_bin, int line)
  {
    this._impl.StartDebug (level, facName_bin, facility_bin, line);
  } // StartDebug

  public void StopDebug ()
  {
    this._impl.StopDebug ();
  } // StopDebug

  public void SetCompletionStatus (i_CompletionStatus_e completionStatus) throws i_IvdException
  {
    this._impl.SetCompletionStatus (completionStatus);
  } // SetCompletionStatus

  public void Remove () throws i_IvdException
  {
    this._impl.Remove ();
  } // Remove

  public i_CompletionStatus_e GetCompletionStatus () throws i_IvdException
  {
    return this._impl.GetCompletionStatus ();
  } // GetCompletionStatus

} // class i_UploadAgentPOATie
