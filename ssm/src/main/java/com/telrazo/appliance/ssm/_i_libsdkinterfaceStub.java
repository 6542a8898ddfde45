/*
 * Client-side CORBA proxy for a library and drive control interface. Each method sends one named
 * request carrying only its in arguments, in declaration order. The reply holds the return value
 * first and then each out value, which the method stores into the caller's Holder objects. No
 * operation here declares a user exception, so any ApplicationException becomes MARSHAL with the
 * received id. A RemarshalException resends the same call. Status codes come back as IDL long
 * (Java int), long long (Java long) or unsigned long, and the stub passes them through without
 * interpreting them.
 */
package com.telrazo.appliance.ssm;

/**
 * Works only through the delegate inherited from ObjectImpl, so the ORB must attach one before any
 * method is called.
 */
public class _i_libsdkinterfaceStub extends org.omg.CORBA.portable.ObjectImpl implements com.telrazo.appliance.ssm.i_libsdkinterface
{

  /**
   * Sends the file name and returns the server's signed 32-bit status unchanged; this stub assigns
   * no meaning to particular values.
   */
  public int initLibrary_ODA (String filename)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("initLibrary_ODA", true);
                $out.write_string (filename);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // This interface declares no user exceptions, so any exception id the server
                // reports is wrapped in MARSHAL rather than decoded.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry sends the same file name again on a new request, and its status
                // becomes the result.
                return initLibrary_ODA (filename);
            } finally {
                _releaseReply ($in);
            }
  } // initLibrary_ODA

  /**
   * `filename` is an out parameter. Nothing is sent for it, and its value is overwritten from the
   * reply, so the caller must pass a non-null holder.
   */
  public int GetLibInfo_ODA (org.omg.CORBA.StringHolder filename)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLibInfo_ODA", true);
                $in = _invoke ($out);
                // Return value before out values is the reply layout, so the status has to be read
                // first and the name second.
                int $result = $in.read_long ();
                // The holder is written only after a successful reply; if `_invoke` throws, the
                // caller's holder keeps its previous value.
                filename.value = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLibInfo_ODA (filename);
            } finally {
                _releaseReply ($in);
            }
  } // GetLibInfo_ODA

  /**
   * The request has no arguments; the slot configuration is decoded by the i_SlotConfig_t helper
   * into the holder after the status.
   */
  public int GetLibSlotConfig_ODA (i_SlotConfig_tHolder pSlotConfig)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLibSlotConfig_ODA", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                pSlotConfig.value = com.telrazo.appliance.ssm.i_SlotConfig_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLibSlotConfig_ODA (pSlotConfig);
            } finally {
                _releaseReply ($in);
            }
  } // GetLibSlotConfig_ODA

  /**
   * Only startSlot, endSlot, isUpdated and libIdx are sent, in that order. pSlotStatus sits among
   * them in the Java signature but is an out parameter, so it is skipped on the request and filled
   * from the reply.
   */
  public int GetLibSlots_ODA (short startSlot, short endSlot, i_SlotStatusSeq_tHolder pSlotStatus, boolean isUpdated, short libIdx)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLibSlots_ODA", true);
                // Slot numbers travel as IDL unsigned short held in a Java short, and the 16 bits
                // go out unchanged. Slot 40000, for example, is passed as (short)40000, which is
                // -25536 in Java.
                $out.write_ushort (startSlot);
                $out.write_ushort (endSlot);
                $out.write_boolean (isUpdated);
                $out.write_ushort (libIdx);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                // Decoded with the same i_SlotStatusSeq_t helper that SetSlotStatus_ODA uses to
                // encode its array, so the two operations share one slot status form.
                pSlotStatus.value = com.telrazo.appliance.ssm.i_SlotStatusSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLibSlots_ODA (startSlot, endSlot, pSlotStatus, isUpdated, libIdx);
            } finally {
                _releaseReply ($in);
            }
  } // GetLibSlots_ODA

  /**
   * Same layout as GetLibSlots_ODA without the isUpdated and libIdx arguments: two unsigned shorts
   * out, status and slot sequence back.
   */
  public int GetDriveSlots_ODA (short startSlot, short endSlot, i_SlotStatusSeq_tHolder pSlotStatus)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDriveSlots_ODA", true);
                $out.write_ushort (startSlot);
                $out.write_ushort (endSlot);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                pSlotStatus.value = com.telrazo.appliance.ssm.i_SlotStatusSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDriveSlots_ODA (startSlot, endSlot, pSlotStatus);
            } finally {
                _releaseReply ($in);
            }
  } // GetDriveSlots_ODA

  /**
   * No arguments; the status is read first, then the drive names are decoded into the holder by
   * the i_driveNameSeq_t helper.
   */
  public int GetDrivename_ODA (i_driveNameSeq_tHolder pDriveIDs)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDrivename_ODA", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                pDriveIDs.value = com.telrazo.appliance.ssm.i_driveNameSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDrivename_ODA (pDriveIDs);
            } finally {
                _releaseReply ($in);
            }
  } // GetDrivename_ODA

  /**
   * No arguments; only the signed status comes back.
   */
  public int LockIEStation_ODA ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("LockIEStation_ODA", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return LockIEStation_ODA ();
            } finally {
                _releaseReply ($in);
            }
  } // LockIEStation_ODA

  /**
   * Counterpart of LockIEStation_ODA with the same request and reply shape.
   */
  public int UnLockIEStation_ODA ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnLockIEStation_ODA", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UnLockIEStation_ODA ();
            } finally {
                _releaseReply ($in);
            }
  } // UnLockIEStation_ODA

  /**
   * The status word is read as an IDL unsigned long into the int holder, so a value with its top
   * bit set, such as 0x80000000, appears as a negative int; test it with bit masks rather than
   * signed comparisons.
   */
  public int GetLibraryStatus_ODA (org.omg.CORBA.IntHolder status)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetLibraryStatus_ODA", true);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                status.value = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetLibraryStatus_ODA (status);
            } finally {
                _releaseReply ($in);
            }
  } // GetLibraryStatus_ODA

  /**
   * `source` is written before `target`, and the server reads them in that order; both are
   * unsigned 16-bit values carried in Java shorts.
   */
  public int moveCartridge_ODA (short source, short target)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("moveCartridge_ODA", true);
                $out.write_ushort (source);
                $out.write_ushort (target);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return moveCartridge_ODA (source, target);
            } finally {
                _releaseReply ($in);
            }
  } // moveCartridge_ODA

  /**
   * Extends the moveCartridge_ODA request with a drive name string written after the two slot
   * numbers.
   */
  public int moveL30Cartridge_ODA (short source, short target, String driveName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("moveL30Cartridge_ODA", true);
                $out.write_ushort (source);
                $out.write_ushort (target);
                $out.write_string (driveName);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return moveL30Cartridge_ODA (source, target, driveName);
            } finally {
                _releaseReply ($in);
            }
  } // moveL30Cartridge_ODA

  /**
   * `type` is the only value sent, even though it follows the holder in the Java signature; the
   * reply fills the holder with a drive-name sequence after the status.
   */
  public int GetL30DeviceMap (i_driveNameSeq_tHolder ppDriveList, short type)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetL30DeviceMap", true);
                $out.write_ushort (type);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                ppDriveList.value = com.telrazo.appliance.ssm.i_driveNameSeq_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetL30DeviceMap (ppDriveList, type);
            } finally {
                _releaseReply ($in);
            }
  } // GetL30DeviceMap

  /**
   * The whole array is encoded in one piece by the i_SlotStatusSeq_t helper, the same helper that
   * decodes the slot lists returned by the two slot query calls.
   */
  public int SetSlotStatus_ODA (i_SlotStatus_t[] slots)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("SetSlotStatus_ODA", true);
                com.telrazo.appliance.ssm.i_SlotStatusSeq_tHelper.write ($out, slots);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return SetSlotStatus_ODA (slots);
            } finally {
                _releaseReply ($in);
            }
  } // SetSlotStatus_ODA

  /**
   * The status here is an IDL long long read into a Java long, unlike the int status of the
   * library-level calls above; the drive info struct follows it in the reply.
   */
  public long GetODAdriveInfo (String driveId, i_ODADriveInfo_tHolder getInfo)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetODAdriveInfo", true);
                $out.write_string (driveId);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                getInfo.value = com.telrazo.appliance.ssm.i_ODADriveInfo_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetODAdriveInfo (driveId, getInfo);
            } finally {
                _releaseReply ($in);
            }
  } // GetODAdriveInfo

  /**
   * The media type arrives as one octet in a ByteHolder. Java byte is signed, so a code above 127
   * reads as negative; for example, 200 arrives as -56, and `value & 0xFF` recovers 200.
   */
  public long GetODAMediumType (String driveId, org.omg.CORBA.ByteHolder mediaType)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetODAMediumType", true);
                $out.write_string (driveId);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                mediaType.value = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetODAMediumType (driveId, mediaType);
            } finally {
                _releaseReply ($in);
            }
  } // GetODAMediumType

  /**
   * Sends the drive id; the reply holds the long long status, then the medium info struct decoded
   * by its helper into the holder.
   */
  public long GetODAMediumInfo (String driveId, i_ODAMediumInfo_tHolder mediumInfo)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetODAMediumInfo", true);
                $out.write_string (driveId);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                mediumInfo.value = com.telrazo.appliance.ssm.i_ODAMediumInfo_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetODAMediumInfo (driveId, mediumInfo);
            } finally {
                _releaseReply ($in);
            }
  } // GetODAMediumInfo

  /**
   * The status and the presence flag come back separately. The flag is stored only after the
   * status has been read, and only when the call returned normally.
   */
  public long IsMediumPresentinDrive_ODA (String devName, org.omg.CORBA.BooleanHolder pPresent)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsMediumPresentinDrive_ODA", true);
                $out.write_string (devName);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                pPresent.value = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsMediumPresentinDrive_ODA (devName, pPresent);
            } finally {
                _releaseReply ($in);
            }
  } // IsMediumPresentinDrive_ODA

  /**
   * Two strings are sent, `devName` first and then `deviceName`, and only a long long status comes
   * back.
   */
  public long FormatMedium_ODA (String devName, String deviceName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FormatMedium_ODA", true);
                $out.write_string (devName);
                $out.write_string (deviceName);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return FormatMedium_ODA (devName, deviceName);
            } finally {
                _releaseReply ($in);
            }
  } // FormatMedium_ODA

  /**
   * One drive name out, one long long status back; no out values.
   */
  public long FinalizeMedium_ODA (String devName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FinalizeMedium_ODA", true);
                $out.write_string (devName);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return FinalizeMedium_ODA (devName);
            } finally {
                _releaseReply ($in);
            }
  } // FinalizeMedium_ODA

  /**
   * The drive name is written before the path; the reply is only the long long status.
   */
  public long GetDriveLog (String pDriveName, String path)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDriveLog", true);
                $out.write_string (pDriveName);
                $out.write_string (path);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDriveLog (pDriveName, path);
            } finally {
                _releaseReply ($in);
            }
  } // GetDriveLog

  /**
   * Sends just the path and returns the long long status.
   */
  public long GetDriverLog (String pPath)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetDriverLog", true);
                $out.write_string (pPath);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetDriverLog (pPath);
            } finally {
                _releaseReply ($in);
            }
  } // GetDriverLog

  /**
   * One drive name out, long long status back, with no out values.
   */
  public long FlushBufferToMedia_ODA (String pDriveName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("FlushBufferToMedia_ODA", true);
                $out.write_string (pDriveName);
                $in = _invoke ($out);
                long $result = $in.read_longlong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return FlushBufferToMedia_ODA (pDriveName);
            } finally {
                _releaseReply ($in);
            }
  } // FlushBufferToMedia_ODA

  /**
   * The result is read as an IDL unsigned long into an int, so values of 2147483648 or more come
   * out negative. The recording info struct follows it in the reply and is decoded into the
   * holder.
   */
  public int GetODAFileRecordingInfo (String pDriveName, i_ODAFileRecordingInfo_v_tHolder pResult)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("GetODAFileRecordingInfo", true);
                $out.write_string (pDriveName);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                pResult.value = com.telrazo.appliance.ssm.i_ODAFileRecordingInfo_v_tHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return GetODAFileRecordingInfo (pDriveName, pResult);
            } finally {
                _releaseReply ($in);
            }
  } // GetODAFileRecordingInfo

  /**
   * Sends the drive name and returns the signed 32-bit status.
   */
  public int MountCartridgeByDriveName_ODA (String pDriveName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MountCartridgeByDriveName_ODA", true);
                $out.write_string (pDriveName);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return MountCartridgeByDriveName_ODA (pDriveName);
            } finally {
                _releaseReply ($in);
            }
  } // MountCartridgeByDriveName_ODA

  /**
   * The drive name goes out before the volume name, and the server reads them in that order.
   */
  public int MountCartridgeByID_ODA (String pDriveName, String pVolumeName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("MountCartridgeByID_ODA", true);
                $out.write_string (pDriveName);
                $out.write_string (pVolumeName);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return MountCartridgeByID_ODA (pDriveName, pVolumeName);
            } finally {
                _releaseReply ($in);
            }
  } // MountCartridgeByID_ODA

  /**
   * One drive name out, signed status back.
   */
  public int UnmountCartridge_ODA (String pDriveName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnmountCartridge_ODA", true);
                $out.write_string (pDriveName);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UnmountCartridge_ODA (pDriveName);
            } finally {
                _releaseReply ($in);
            }
  } // UnmountCartridge_ODA

  /**
   * Sends a single name string and returns the signed status.
   */
  public int UnmountCartridgeByID_ODA (String name)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("UnmountCartridgeByID_ODA", true);
                $out.write_string (name);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return UnmountCartridgeByID_ODA (name);
            } finally {
                _releaseReply ($in);
            }
  } // UnmountCartridgeByID_ODA

  /**
   * The reply is the boolean alone, with no separate status code; a failure on the server side can
   * reach the caller only as a CORBA system exception.
   */
  public boolean IsCartridgeMounted_ODA (String pDriveName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("IsCartridgeMounted_ODA", true);
                $out.write_string (pDriveName);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return IsCartridgeMounted_ODA (pDriveName);
            } finally {
                _releaseReply ($in);
            }
  } // IsCartridgeMounted_ODA

  /**
   * Sends the drive name followed by the flag as given and returns the server's boolean answer.
   */
  public boolean EjectCartridge_ODA (String pDriveName, boolean mapported)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("EjectCartridge_ODA", true);
                $out.write_string (pDriveName);
                $out.write_boolean (mapported);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // As in every method here, the retry resends the same arguments; any holders would
                // be refilled by the retry's reply.
                return EjectCartridge_ODA (pDriveName, mapported);
            } finally {
                _releaseReply ($in);
            }
  } // EjectCartridge_ODA

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:ssm/i_libsdkinterface:1.0"};

  /**
   * Reports only the i_libsdkinterface repository id; unlike the other two proxies, no i_Component
   * id is listed.
   */
  public String[] _ids ()
  {
    // Returns a copy so the static id array shared by all instances stays unchanged.
    return (String[])__ids.clone ();
  }
} // class _i_libsdkinterfaceStub
