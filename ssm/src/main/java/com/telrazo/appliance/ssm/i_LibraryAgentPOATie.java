/*
 * Serves the library agent by forwarding every operation, including those inherited through
 * i_ComponentOperations, to a separate object that implements i_LibraryAgentOperations. That
 * object therefore need not extend the servant base class. Requests enter through _invoke in
 * i_LibraryAgentPOA, which calls the methods here; each one calls the same-named method on _impl
 * with unchanged arguments and returns its result or lets its exception pass. An optional POA
 * given at construction overrides the default POA for this servant.
 */
package com.telrazo.appliance.ssm;


public class i_LibraryAgentPOATie extends i_LibraryAgentPOA
{

  /**
   * Target of every forwarded call. If it is null, each operation throws NullPointerException,
   * which _invoke does not catch.
   */
  private i_LibraryAgentOperations _impl;
  /**
   * Stays null when the one-argument constructor is used, and then _default_POA falls back to the
   * superclass.
   */
  private org.omg.PortableServer.POA _poa;

  /**
   * Leaves _poa null, so _default_POA defers to the superclass.
   */
  public i_LibraryAgentPOATie(i_LibraryAgentOperations delegate)
  {
    this._impl = delegate;
  }

  public i_LibraryAgentPOATie(i_LibraryAgentOperations delegate, org.omg.PortableServer.POA poa)
  {
    this._impl = delegate;
    this._poa = poa;
  }

  public i_LibraryAgentOperations _delegate()
  {
    return this._impl;
  }

  /**
   * Replaces the target for later forwarded calls without changing this servant's POA.
   */
  public void _delegate(i_LibraryAgentOperations delegate)
  {
    this._impl = delegate;
  }

  /**
   * Returns the POA given at construction when there is one; otherwise the superclass chooses.
   */
  public org.omg.PortableServer.POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  public void BarcodeRescan (boolean batch) throws com.telrazo.appliance.ssm.i_IvdException
  {
    // Arguments are not checked or translated, and an i_IvdException thrown by _impl reaches
    // _invoke, which turns it into an exception reply.
    _impl.BarcodeRescan (batch);
  }

  public com.telrazo.appliance.ssm.i_SlotUpdate_t[] Inventory () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return _impl.Inventory ();
  }

  public com.telrazo.appliance.ssm.i_SlotUpdate_t[] IOElementStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return _impl.IOElementStatus ();
  }

  public void LockUnlockIEStation (boolean lock) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.LockUnlockIEStation (lock);
  }

  public void Enable () throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.Enable ();
  }

  public void UpdateMedia () throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.UpdateMedia ();
  }

  public void IncFailedOp () throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.IncFailedOp ();
  }

  public void DecFailedOp () throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.DecFailedOp ();
  }

  public void ResetFailedOp () throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.ResetFailedOp ();
  }

  public boolean IsFailed () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return _impl.IsFailed ();
  }

  public void Load (String barcode, int slotFrom, boolean isImmediate, String dest, String msg, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.Load (barcode, slotFrom, isImmediate, dest, msg, jobid);
  }

  public void moveMedium (String barcode, int fromSlotType, String fromSlotName, int toSlotType, String ToSlotName) throws com.telrazo.appliance.ssm.i_IvdException
  {
    // Arguments are forwarded in the same positions they arrive in.
    _impl.moveMedium (barcode, fromSlotType, fromSlotName, toSlotType, ToSlotName);
  }

  public void ServiceDrive (String barcode, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.ServiceDrive (barcode, jobid);
  }

  public void Unload (String barcode, String ssrc, int type, boolean round_trip, String sdest, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.Unload (barcode, ssrc, type, round_trip, sdest, jobid);
  }

  public void Exchange (String msrc, int tsrc, boolean isSrcDrive, String mdest, String sdest, int tdest, boolean isDestDrive, String sDrive, String dDrive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.Exchange (msrc, tsrc, isSrcDrive, mdest, sdest, tdest, isDestDrive, sDrive, dDrive, jobid);
  }

  public void ExchangeMagazine (String mSrcL, int tSrcL, String mSrcR, String mDestL, int tDestL, String mDestR, String sDrive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.ExchangeMagazine (mSrcL, tSrcL, mSrcR, mDestL, tDestL, mDestR, sDrive, jobid);
  }

  public void LoadSlot (String mdium, String sSlot, String sDrive) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.LoadSlot (mdium, sSlot, sDrive);
  }

  /**
   * Declared without exceptions, matching the dispatcher's case that has no catch.
   */
  public int GetmoveError ()
  {
    return _impl.GetmoveError ();
  }

  public com.telrazo.appliance.ssm.i_LibId_t GetLibId () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return _impl.GetLibId ();
  }

  public void ConfirmMountRequest (String usr, boolean confirm) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.ConfirmMountRequest (usr, confirm);
  }

  public void Reconfigure (com.telrazo.appliance.ssm.i_Library_t new_desc, boolean rebuild) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.Reconfigure (new_desc, rebuild);
  }

  public void UpdateDriveIDs (com.telrazo.appliance.ssm.i_Drive_tHolder new_desc) throws com.telrazo.appliance.ssm.i_IvdException
  {
    // The same holder object is passed on, so a value _impl stores in it is what _invoke writes
    // back.
    _impl.UpdateDriveIDs (new_desc);
  }

  public com.telrazo.appliance.ssm.i_LibHWInfo_t GetHWInfo () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return _impl.GetHWInfo ();
  }

  /**
   * GetVersion, StartDebug, StopDebug, Remove and the completion-status operations come from
   * i_ComponentOperations and are forwarded the same way.
   */
  public String GetVersion ()
  {
    return _impl.GetVersion ();
  }


  public void StartDebug (char verbosity, String file, String classList, int mask)
  {
    _impl.StartDebug (verbosity, file, classList, mask);
  }


  public void StopDebug ()
  {
    _impl.StopDebug ();
  }


  public void SetCompletionStatus (com.telrazo.appliance.ssm.i_CompletionStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.SetCompletionStatus (status);
  }

  public void Remove () throws com.telrazo.appliance.ssm.i_IvdException
  {
    _impl.Remove ();
  }

  public com.telrazo.appliance.ssm.i_CompletionStatus_e GetCompletionStatus () throws com.telrazo.appliance.ssm.i_IvdException
  {
    return _impl.GetCompletionStatus ();
  }

}
