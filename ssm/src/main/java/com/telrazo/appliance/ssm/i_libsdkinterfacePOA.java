/*
 * Turns incoming requests into calls on the operations that a subclass implements. The static
 * table maps each operation name to a case number. _invoke looks the name up, reads the in
 * arguments from the request in declared order, creates empty holders for out arguments and calls
 * the operation. It then writes the return value followed by each out value into the reply.
 * Unknown names raise BAD_OPERATION, and _this and _all_interfaces supply the servant's reference
 * and its single repository id.
 */
package com.telrazo.appliance.ssm;

public abstract class i_libsdkinterfacePOA extends org.omg.PortableServer.Servant
  implements org.omg.CORBA.portable.InvokeHandler, i_libsdkinterfaceOperations
{

  /**
   * This name-to-case table is shared by all servants. Each number must match a case label in
   * _invoke, so adding an operation needs both a table entry and a case.
   */
  static private java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Numbers 0 through 28 follow the declaration order of the operations interface.
    _methods.put ("initLibrary_ODA", new java.lang.Integer (0));
    _methods.put ("GetLibInfo_ODA", new java.lang.Integer (1));
    _methods.put ("GetLibSlotConfig_ODA", new java.lang.Integer (2));
    _methods.put ("GetLibSlots_ODA", new java.lang.Integer (3));
    _methods.put ("GetDriveSlots_ODA", new java.lang.Integer (4));
    _methods.put ("GetDrivename_ODA", new java.lang.Integer (5));
    _methods.put ("LockIEStation_ODA", new java.lang.Integer (6));
    _methods.put ("UnLockIEStation_ODA", new java.lang.Integer (7));
    _methods.put ("GetLibraryStatus_ODA", new java.lang.Integer (8));
    _methods.put ("moveCartridge_ODA", new java.lang.Integer (9));
    _methods.put ("moveL30Cartridge_ODA", new java.lang.Integer (10));
    _methods.put ("GetL30DeviceMap", new java.lang.Integer (11));
    _methods.put ("SetSlotStatus_ODA", new java.lang.Integer (12));
    _methods.put ("GetODAdriveInfo", new java.lang.Integer (13));
    _methods.put ("GetODAMediumType", new java.lang.Integer (14));
    _methods.put ("GetODAMediumInfo", new java.lang.Integer (15));
    _methods.put ("IsMediumPresentinDrive_ODA", new java.lang.Integer (16));
    _methods.put ("FormatMedium_ODA", new java.lang.Integer (17));
    _methods.put ("FinalizeMedium_ODA", new java.lang.Integer (18));
    _methods.put ("GetDriveLog", new java.lang.Integer (19));
    _methods.put ("GetDriverLog", new java.lang.Integer (20));
    _methods.put ("FlushBufferToMedia_ODA", new java.lang.Integer (21));
    _methods.put ("GetODAFileRecordingInfo", new java.lang.Integer (22));
    _methods.put ("MountCartridgeByDriveName_ODA", new java.lang.Integer (23));
    _methods.put ("MountCartridgeByID_ODA", new java.lang.Integer (24));
    _methods.put ("UnmountCartridge_ODA", new java.lang.Integer (25));
    _methods.put ("UnmountCartridgeByID_ODA", new java.lang.Integer (26));
    _methods.put ("IsCartridgeMounted_ODA", new java.lang.Integer (27));
    _methods.put ("EjectCartridge_ODA", new java.lang.Integer (28));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The lookup uses the exact operation name; a missing name gives null, and the request is
    // rejected before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    // Each case reads arguments in the order the caller wrote them, because reading in another
    // order would assign the wrong bytes to the parameters.
    switch (__method.intValue ())
    {
       case 0:  // ssm/i_libsdkinterface/initLibrary_ODA
       {
         String filename = in.read_string ();
         // $result is always set by the call, so the initial 0 is never sent.
         int $result = 0;
         $result = this.initLibrary_ODA (filename);
         // The reply is created only after the operation returns, so an exception from the
         // implementation leaves _invoke with no reply written here.
         out = $rh.createReply();
         // The int status is written as a four-byte CORBA long, so a status of 5 starts the reply
         // as a four-byte 5.
         out.write_long ($result);
         break;
       }

       case 1:  // ssm/i_libsdkinterface/GetLibInfo_ODA
       {
         // This is an out-only argument: nothing is read from the request, and the holder starts
         // empty for the implementation to fill.
         org.omg.CORBA.StringHolder _filename = new org.omg.CORBA.StringHolder ();
         int $result = 0;
         $result = this.GetLibInfo_ODA (_filename);
         out = $rh.createReply();
         out.write_long ($result);
         // Out values follow the status in the reply, so the caller reads the status first.
         out.write_string (_filename.value);
         break;
       }

       case 2:  // ssm/i_libsdkinterface/GetLibSlotConfig_ODA
       {
         // The implementation must set pSlotConfig.value, because the helper marshals whatever
         // value holds after the call.
         i_SlotConfig_tHolder pSlotConfig = new com.telrazo.appliance.ssm.i_SlotConfig_tHolder ();
         int $result = 0;
         $result = this.GetLibSlotConfig_ODA (pSlotConfig);
         out = $rh.createReply();
         out.write_long ($result);
         com.telrazo.appliance.ssm.i_SlotConfig_tHelper.write (out, pSlotConfig.value);
         break;
       }

       case 3:  // ssm/i_libsdkinterface/GetLibSlots_ODA
       {
         // read_ushort returns the 16 bits as a Java short, so slot 40000 arrives as -25536, and
         // masking with 0xFFFF recovers 40000.
         short startSlot = in.read_ushort ();
         short endSlot = in.read_ushort ();
         // The out holder is created between the reads but consumes nothing, so isUpdated and
         // libIdx follow endSlot directly on the wire.
         i_SlotStatusSeq_tHolder pSlotStatus = new com.telrazo.appliance.ssm.i_SlotStatusSeq_tHolder ();
         boolean isUpdated = in.read_boolean ();
         short libIdx = in.read_ushort ();
         int $result = 0;
         $result = this.GetLibSlots_ODA (startSlot, endSlot, pSlotStatus, isUpdated, libIdx);
         out = $rh.createReply();
         out.write_long ($result);
         com.telrazo.appliance.ssm.i_SlotStatusSeq_tHelper.write (out, pSlotStatus.value);
         break;
       }

       // Uses the same wire layout as case 3 but without isUpdated and libIdx.
       case 4:  // ssm/i_libsdkinterface/GetDriveSlots_ODA
       {
         short startSlot = in.read_ushort ();
         short endSlot = in.read_ushort ();
         i_SlotStatusSeq_tHolder pSlotStatus = new com.telrazo.appliance.ssm.i_SlotStatusSeq_tHolder ();
         int $result = 0;
         $result = this.GetDriveSlots_ODA (startSlot, endSlot, pSlotStatus);
         out = $rh.createReply();
         out.write_long ($result);
         com.telrazo.appliance.ssm.i_SlotStatusSeq_tHelper.write (out, pSlotStatus.value);
         break;
       }

       case 5:  // ssm/i_libsdkinterface/GetDrivename_ODA
       {
         // The request carries no arguments here, and the drive names come back only through the
         // holder.
         i_driveNameSeq_tHolder pDriveIDs = new com.telrazo.appliance.ssm.i_driveNameSeq_tHolder ();
         int $result = 0;
         $result = this.GetDrivename_ODA (pDriveIDs);
         out = $rh.createReply();
         out.write_long ($result);
         com.telrazo.appliance.ssm.i_driveNameSeq_tHelper.write (out, pDriveIDs.value);
         break;
       }

       // Lock and unlock take no arguments, so the request body is not read and the reply holds
       // only the status.
       case 6:  // ssm/i_libsdkinterface/LockIEStation_ODA
       {
         int $result = 0;
         $result = this.LockIEStation_ODA ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 7:  // ssm/i_libsdkinterface/UnLockIEStation_ODA
       {
         int $result = 0;
         $result = this.UnLockIEStation_ODA ();
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 8:  // ssm/i_libsdkinterface/GetLibraryStatus_ODA
       {
         // status is written as an unsigned 32-bit value from a Java int with its bits unchanged,
         // so -1 goes out as 0xFFFFFFFF.
         org.omg.CORBA.IntHolder _status = new org.omg.CORBA.IntHolder ();
         int $result = 0;
         $result = this.GetLibraryStatus_ODA (_status);
         out = $rh.createReply();
         out.write_long ($result);
         out.write_ulong (_status.value);
         break;
       }

       case 9:  // ssm/i_libsdkinterface/moveCartridge_ODA
       {
         short source = in.read_ushort ();
         short target = in.read_ushort ();
         int $result = 0;
         $result = this.moveCartridge_ODA (source, target);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 10:  // ssm/i_libsdkinterface/moveL30Cartridge_ODA
       {
         // driveName follows the two unsigned shorts in the request.
         short source = in.read_ushort ();
         short target = in.read_ushort ();
         String driveName = in.read_string ();
         int $result = 0;
         $result = this.moveL30Cartridge_ODA (source, target, driveName);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 11:  // ssm/i_libsdkinterface/GetL30DeviceMap
       {
         // ppDriveList is out-only and reads nothing, so type is the only value read from the
         // request.
         i_driveNameSeq_tHolder ppDriveList = new com.telrazo.appliance.ssm.i_driveNameSeq_tHolder ();
         short type = in.read_ushort ();
         int $result = 0;
         // The implementation receives the empty holder and the type, and the holder's value is
         // written after the status.
         $result = this.GetL30DeviceMap (ppDriveList, type);
         out = $rh.createReply();
         out.write_long ($result);
         com.telrazo.appliance.ssm.i_driveNameSeq_tHelper.write (out, ppDriveList.value);
         break;
       }

       case 12:  // ssm/i_libsdkinterface/SetSlotStatus_ODA
       {
         // slots is an in argument: the whole sequence, count first, is read before the call, and
         // nothing is returned for it.
         i_SlotStatus_t[] slots = com.telrazo.appliance.ssm.i_SlotStatusSeq_tHelper.read (in);
         int $result = 0;
         $result = this.SetSlotStatus_ODA (slots);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 13:  // ssm/i_libsdkinterface/GetODAdriveInfo
       {
         // The drive id string is the only input, and the info structure comes back through the
         // holder.
         String driveId = in.read_string ();
         i_ODADriveInfo_tHolder getInfo = new com.telrazo.appliance.ssm.i_ODADriveInfo_tHolder ();
         // From this case through case 21 the operations return a Java long, which is written as
         // an eight-byte longlong instead of four bytes.
         long $result = (long)0;
         $result = this.GetODAdriveInfo (driveId, getInfo);
         out = $rh.createReply();
         out.write_longlong ($result);
         com.telrazo.appliance.ssm.i_ODADriveInfo_tHelper.write (out, getInfo.value);
         break;
       }

       case 14:  // ssm/i_libsdkinterface/GetODAMediumType
       {
         String driveId = in.read_string ();
         org.omg.CORBA.ByteHolder mediaType = new org.omg.CORBA.ByteHolder ();
         long $result = (long)0;
         $result = this.GetODAMediumType (driveId, mediaType);
         out = $rh.createReply();
         out.write_longlong ($result);
         // The medium type byte is sent as a single octet after the eight-byte status.
         out.write_octet (mediaType.value);
         break;
       }

       case 15:  // ssm/i_libsdkinterface/GetODAMediumInfo
       {
         String driveId = in.read_string ();
         i_ODAMediumInfo_tHolder mediumInfo = new com.telrazo.appliance.ssm.i_ODAMediumInfo_tHolder ();
         long $result = (long)0;
         $result = this.GetODAMediumInfo (driveId, mediumInfo);
         out = $rh.createReply();
         out.write_longlong ($result);
         com.telrazo.appliance.ssm.i_ODAMediumInfo_tHelper.write (out, mediumInfo.value);
         break;
       }

       case 16:  // ssm/i_libsdkinterface/IsMediumPresentinDrive_ODA
       {
         String devName = in.read_string ();
         org.omg.CORBA.BooleanHolder pPresent = new org.omg.CORBA.BooleanHolder ();
         long $result = (long)0;
         $result = this.IsMediumPresentinDrive_ODA (devName, pPresent);
         out = $rh.createReply();
         out.write_longlong ($result);
         // pPresent starts false in the new holder and is sent that way unless the implementation
         // changes it.
         out.write_boolean (pPresent.value);
         break;
       }

       case 17:  // ssm/i_libsdkinterface/FormatMedium_ODA
       {
         String devName = in.read_string ();
         String deviceName = in.read_string ();
         long $result = (long)0;
         $result = this.FormatMedium_ODA (devName, deviceName);
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 18:  // ssm/i_libsdkinterface/FinalizeMedium_ODA
       {
         String devName = in.read_string ();
         long $result = (long)0;
         $result = this.FinalizeMedium_ODA (devName);
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 19:  // ssm/i_libsdkinterface/GetDriveLog
       {
         // Both strings are read before the call, the drive name first and then the path.
         String pDriveName = in.read_string ();
         String path = in.read_string ();
         long $result = (long)0;
         $result = this.GetDriveLog (pDriveName, path);
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 20:  // ssm/i_libsdkinterface/GetDriverLog
       {
         String pPath = in.read_string ();
         long $result = (long)0;
         $result = this.GetDriverLog (pPath);
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 21:  // ssm/i_libsdkinterface/FlushBufferToMedia_ODA
       {
         String pDriveName = in.read_string ();
         long $result = (long)0;
         $result = this.FlushBufferToMedia_ODA (pDriveName);
         out = $rh.createReply();
         out.write_longlong ($result);
         break;
       }

       case 22:  // ssm/i_libsdkinterface/GetODAFileRecordingInfo
       {
         String pDriveName = in.read_string ();
         i_ODAFileRecordingInfo_v_tHolder pResult = new com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_v_tHolder ();
         int $result = 0;
         $result = this.GetODAFileRecordingInfo (pDriveName, pResult);
         out = $rh.createReply();
         // This int status is written with write_ulong instead of write_long; both take four
         // bytes, so the bit pattern is unchanged.
         out.write_ulong ($result);
         // The recording info sequence follows the status, and the helper marshals whatever
         // pResult.value holds after the call.
         com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_v_tHelper.write (out, pResult.value);
         break;
       }

       case 23:  // ssm/i_libsdkinterface/MountCartridgeByDriveName_ODA
       {
         String pDriveName = in.read_string ();
         int $result = 0;
         $result = this.MountCartridgeByDriveName_ODA (pDriveName);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 24:  // ssm/i_libsdkinterface/MountCartridgeByID_ODA
       {
         String pDriveName = in.read_string ();
         // pVolumeName is read after pDriveName, matching the parameter order.
         String pVolumeName = in.read_string ();
         int $result = 0;
         $result = this.MountCartridgeByID_ODA (pDriveName, pVolumeName);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 25:  // ssm/i_libsdkinterface/UnmountCartridge_ODA
       {
         String pDriveName = in.read_string ();
         int $result = 0;
         $result = this.UnmountCartridge_ODA (pDriveName);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 26:  // ssm/i_libsdkinterface/UnmountCartridgeByID_ODA
       {
         String name = in.read_string ();
         int $result = 0;
         $result = this.UnmountCartridgeByID_ODA (name);
         out = $rh.createReply();
         out.write_long ($result);
         break;
       }

       case 27:  // ssm/i_libsdkinterface/IsCartridgeMounted_ODA
       {
         String pDriveName = in.read_string ();
         // Boolean results are written as a single boolean with no separate status code.
         boolean $result = false;
         $result = this.IsCartridgeMounted_ODA (pDriveName);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 28:  // ssm/i_libsdkinterface/EjectCartridge_ODA
       {
         String pDriveName = in.read_string ();
         boolean mapported = in.read_boolean ();
         boolean $result = false;
         $result = this.EjectCartridge_ODA (pDriveName, mapported);
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       // This is unreachable while every table value has a matching case; it catches a table entry
       // added without a case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // out is non-null here because every case that breaks has set it through createReply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  static private String[] __ids = {
    "IDL:ssm/i_libsdkinterface:1.0"};

  /**
   * Returns a copy so callers cannot change the shared id array; poa and objectId are not used.
   */
  public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return (String[])__ids.clone ();
  }

  /**
   * Gets this servant's reference from the servant base class and narrows it, wrapping it in a
   * stub when needed.
   */
  public i_libsdkinterface _this() 
  {
    return i_libsdkinterfaceHelper.narrow(
    super._this_object());
  }

  /**
   * Does the same, but gets the reference through the given ORB.
   */
  public i_libsdkinterface _this(org.omg.CORBA.ORB orb) 
  {
    return i_libsdkinterfaceHelper.narrow(
    super._this_object(orb));
  }

} // class i_libsdkinterfacePOA
