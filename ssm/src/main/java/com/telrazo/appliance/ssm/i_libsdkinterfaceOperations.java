/*
 * Declares the operations that a library servant implements and that callers invoke. Each
 * operation returns a status value. Further results come back through Holder arguments whose value
 * field the implementation sets, and the skeleton writes the return value first and those holder
 * values after it.
 */
package com.telrazo.appliance.ssm;

public interface i_libsdkinterfaceOperations
{
  /* IDL operation signatures */
  int initLibrary_ODA (String filename);
  /**
   * The server receives an empty holder, and the filename.value set here becomes the reply string.
   */
  int GetLibInfo_ODA (org.omg.CORBA.StringHolder filename);
  int GetLibSlotConfig_ODA (i_SlotConfig_tHolder pSlotConfig);
  /**
   * The short arguments travel as unsigned 16-bit values, so numbers above 32767 arrive negative
   * in Java.
   */
  int GetLibSlots_ODA (short startSlot, short endSlot, i_SlotStatusSeq_tHolder pSlotStatus, boolean isUpdated, short libIdx);
  int GetDriveSlots_ODA (short startSlot, short endSlot, i_SlotStatusSeq_tHolder pSlotStatus);
  int GetDrivename_ODA (i_driveNameSeq_tHolder pDriveIDs);
  int LockIEStation_ODA ();
  int UnLockIEStation_ODA ();
  int GetLibraryStatus_ODA (org.omg.CORBA.IntHolder status);
  int moveCartridge_ODA (short source, short target);
  int moveL30Cartridge_ODA (short source, short target, String driveName);
  int GetL30DeviceMap (i_driveNameSeq_tHolder ppDriveList, short type);
  int SetSlotStatus_ODA (i_SlotStatus_t[] slots);
  /**
   * long results travel as 64-bit values, unlike the int results declared above.
   */
  long GetODAdriveInfo (String driveId, i_ODADriveInfo_tHolder getInfo);
  long GetODAMediumType (String driveId, org.omg.CORBA.ByteHolder mediaType);
  long GetODAMediumInfo (String driveId, i_ODAMediumInfo_tHolder mediumInfo);
  long IsMediumPresentinDrive_ODA (String devName, org.omg.CORBA.BooleanHolder pPresent);
  long FormatMedium_ODA (String devName, String deviceName);
  long FinalizeMedium_ODA (String devName);
  long GetDriveLog (String pDriveName, String path);
  long GetDriverLog (String pPath);
  long FlushBufferToMedia_ODA (String pDriveName);
  int GetODAFileRecordingInfo (String pDriveName, i_ODAFileRecordingInfo_v_tHolder pResult);
  int MountCartridgeByDriveName_ODA (String pDriveName);
  int MountCartridgeByID_ODA (String pDriveName, String pVolumeName);
  int UnmountCartridge_ODA (String pDriveName);
  int UnmountCartridgeByID_ODA (String name);
  boolean IsCartridgeMounted_ODA (String pDriveName);
  boolean EjectCartridge_ODA (String pDriveName, boolean mapported);
} // interface i_libsdkinterfaceOperations
