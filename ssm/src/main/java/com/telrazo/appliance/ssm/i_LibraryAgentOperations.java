/*
 * Declares the library agent operations a servant must implement, on top of those it inherits from
 * i_ComponentOperations. i_LibraryAgentPOA dispatches remote requests to these methods, and
 * i_LibraryAgentPOATie forwards each one to a delegate that implements this interface. Every
 * operation here except GetmoveError may throw i_IvdException, which the dispatcher sends back to
 * the caller as an exception reply.
 */
package com.telrazo.appliance.ssm;


public interface i_LibraryAgentOperations  extends i_ComponentOperations
{

  void BarcodeRescan (boolean batch) throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * The dispatcher marshals the returned array with i_UpdateList_tHelper, so it travels as one
   * sequence of slot updates.
   */
  com.telrazo.appliance.ssm.i_SlotUpdate_t[] Inventory () throws com.telrazo.appliance.ssm.i_IvdException;

  com.telrazo.appliance.ssm.i_SlotUpdate_t[] IOElementStatus () throws com.telrazo.appliance.ssm.i_IvdException;

  void LockUnlockIEStation (boolean lock) throws com.telrazo.appliance.ssm.i_IvdException;

  void Enable () throws com.telrazo.appliance.ssm.i_IvdException;

  void UpdateMedia () throws com.telrazo.appliance.ssm.i_IvdException;

  void IncFailedOp () throws com.telrazo.appliance.ssm.i_IvdException;

  void DecFailedOp () throws com.telrazo.appliance.ssm.i_IvdException;

  void ResetFailedOp () throws com.telrazo.appliance.ssm.i_IvdException;

  boolean IsFailed () throws com.telrazo.appliance.ssm.i_IvdException;

  void Load (String barcode, int slotFrom, boolean isImmediate, String dest, String s, long jobid) throws com.telrazo.appliance.ssm.i_IvdException;

  void moveMedium (String barcode, int fromSlotType, String fromSlotName, int toSlotType, String ToSlotName) throws com.telrazo.appliance.ssm.i_IvdException;

  void ServiceDrive (String drive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException;

  void Unload (String barcode, String ssrc, int type, boolean round_trip, String sdest, long jobid) throws com.telrazo.appliance.ssm.i_IvdException;

  void Exchange (String msrc, int tsrc, boolean isSrcDrive, String mdest, String sdest, int tdest, boolean isDestDrive, String sDrive, String dDrive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException;

  void ExchangeMagazine (String mSrcL, int tSrcL, String mSrcR, String mDestL, int tDestL, String mDestR, String sDrive, long jobid) throws com.telrazo.appliance.ssm.i_IvdException;

  void LoadSlot (String mdium, String sSlot, String sDrive) throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * Declares no exception, so the dispatcher calls it without a catch and writes the int as an
   * unsigned long.
   */
  int GetmoveError ();

  com.telrazo.appliance.ssm.i_LibId_t GetLibId () throws com.telrazo.appliance.ssm.i_IvdException;

  void ConfirmMountRequest (String usr, boolean confirm) throws com.telrazo.appliance.ssm.i_IvdException;

  void Reconfigure (com.telrazo.appliance.ssm.i_Library_t new_desc, boolean rebuild) throws com.telrazo.appliance.ssm.i_IvdException;

  /**
   * Takes a holder because the parameter is in-out: the value the holder contains after the call
   * is written back into the reply.
   */
  void UpdateDriveIDs (com.telrazo.appliance.ssm.i_Drive_tHolder new_desc) throws com.telrazo.appliance.ssm.i_IvdException;

  com.telrazo.appliance.ssm.i_LibHWInfo_t GetHWInfo () throws com.telrazo.appliance.ssm.i_IvdException;
}
