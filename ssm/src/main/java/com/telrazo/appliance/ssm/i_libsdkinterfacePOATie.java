/*
 * Bridges CORBA requests for the library interface to a separate implementation object. The
 * inherited skeleton receives the calls, and each operation here passes its arguments unchanged to
 * the held i_libsdkinterfaceOperations delegate and returns that delegate's result as is. Because
 * the delegate is held rather than inherited, the implementing class does not have to extend a
 * servant base class, and it can be swapped at run time through the setter. The only other state
 * is an optional POA chosen at construction, which _default_POA reports in preference to the
 * inherited default.
 */
package com.telrazo.appliance.ssm;

public class i_libsdkinterfacePOATie extends i_libsdkinterfacePOA
{
	//
	// Constructors
	//
	public i_libsdkinterfacePOATie(i_libsdkinterfaceOperations X)
	{
		// Leaves _poa null, so _default_POA returns the inherited default.
		_impl = X;
	}

	public i_libsdkinterfacePOATie(i_libsdkinterfaceOperations
				    X,
			       org.omg.PortableServer.POA
				    P
	)
	{
		// Keeps P so that _default_POA returns it instead of the inherited default.
		_impl = X;
		_poa = P;
	}

	//
	// Get the delegate
	// 
	public i_libsdkinterfaceOperations _delegate()
	{
		return _impl;
	}

	//
	// Set the delegate
	//
	public void _delegate(i_libsdkinterfaceOperations __delegate)
	{
		// Replacing the delegate affects every call made after it; passing null makes each later
		// operation throw NullPointerException, since none of them checks _impl.
		this._impl = __delegate;
	}

	//
	// Return the default POA
	//
	public org.omg.PortableServer.POA _default_POA()
	{
		// _poa is set only by a constructor and never changed afterwards, so this choice stays the
		// same for the servant's whole life.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	public int initLibrary_ODA(java.lang.String configFileName)
	{
		return _impl.initLibrary_ODA(configFileName);
	}

	public int GetLibInfo_ODA(org.omg.CORBA.StringHolder vendorName)
	{
		// Holder arguments carry results back: whatever the delegate stores in the holder's value
		// is what the caller receives, while the int is the delegate's status code, passed through
		// untouched.
		return _impl.GetLibInfo_ODA(vendorName);
	}

	public int GetLibSlotConfig_ODA(i_SlotConfig_tHolder slotConfig)
	{
		return _impl.GetLibSlotConfig_ODA(slotConfig);
	}

	public int GetLibSlots_ODA(short firstSlot,
				 short lastSlot,
				 i_SlotStatusSeq_tHolder slotStatusSeq,
				 boolean volumeTag,
				 short timeout)
	{
		// The slot range and flags are forwarded unchanged; nothing here checks the bounds or the
		// order of firstSlot and lastSlot, so all validation belongs to the delegate.
		return _impl.GetLibSlots_ODA(firstSlot,
								   lastSlot,
								   slotStatusSeq,
								   volumeTag,
								   timeout);
	}

	public int GetDriveSlots_ODA(short firstdrive,
				   short lastdrive,
				   i_SlotStatusSeq_tHolder slotStatusSeq)
	{
		return _impl.GetDriveSlots_ODA(firstdrive,
								     lastdrive,
								     slotStatusSeq);
	}

	public int GetDrivename_ODA(i_driveNameSeq_tHolder driveNameSeq)
	{
		return _impl.GetDrivename_ODA(driveNameSeq);
	}

	public int LockIEStation_ODA()
	{
		return _impl.LockIEStation_ODA();
	}

	public int UnLockIEStation_ODA()
	{
		return _impl.UnLockIEStation_ODA();
	}

	public int GetLibraryStatus_ODA(org.omg.CORBA.IntHolder LibraryStatus)
	{
		return _impl.GetLibraryStatus_ODA(LibraryStatus);
	}
	public int moveCartridge_ODA(short sourceSlot,short destinationSlot)
	{
		return _impl.moveCartridge_ODA(sourceSlot,destinationSlot);
	}

	public int moveL30Cartridge_ODA(short sourceSlot,short destinationSlot, String cartridgeId)
	{
		return _impl.moveL30Cartridge_ODA(sourceSlot,destinationSlot, cartridgeId);
	}

        public int GetL30DeviceMap(i_driveNameSeq_tHolder driveMap, short driveCount)
        {
                return _impl.GetL30DeviceMap(driveMap, driveCount);
        }

	public int SetSlotStatus_ODA(i_SlotStatus_t[] slotsStatus)
	{
		return _impl.SetSlotStatus_ODA(slotsStatus);
	}

	/**
	 * Unlike the library calls above, the drive and medium operations from here through
	 * FlushBufferToMedia_ODA return long; the tie keeps each declared return type exactly as the
	 * operations interface gives it.
	 */
	public long GetODAdriveInfo(java.lang.String deviceName,
			     i_ODADriveInfo_tHolder driveInfo)
	{
		return _impl.GetODAdriveInfo(deviceName,
							   driveInfo);
	}

	public long GetODAMediumType(java.lang.String deviceName,
			      org.omg.CORBA.ByteHolder mediumType)
	{
		return _impl.GetODAMediumType(deviceName,
							    mediumType);
	}

	public long GetODAMediumInfo(java.lang.String deviceName,
			      i_ODAMediumInfo_tHolder mediumInfo)
	{
		return _impl.GetODAMediumInfo(deviceName,
							    mediumInfo);
	}

	public long IsMediumPresentinDrive_ODA(java.lang.String deviceName,
				    org.omg.CORBA.BooleanHolder mediumPresent)
	{
		return _impl.IsMediumPresentinDrive_ODA(deviceName,
							       mediumPresent);
	}

	public long FormatMedium_ODA(java.lang.String deviceName,
		    java.lang.String name)
	{
		return _impl.FormatMedium_ODA(deviceName,
					     name);
	}

	public long FinalizeMedium_ODA(java.lang.String deviceName)
	{
		return _impl.FinalizeMedium_ODA(deviceName);
	}

	public long GetDriveLog(java.lang.String deviceName,
				java.lang.String logFileName)
	{
		return _impl.GetDriveLog(deviceName,
				logFileName);
	}

	public long GetDriverLog(java.lang.String logFileName)
	{
		return _impl.GetDriverLog(logFileName);
	}

	public long FlushBufferToMedia_ODA(java.lang.String deviceName)
	{
		return _impl.FlushBufferToMedia_ODA(deviceName);
	}

	public int GetODAFileRecordingInfo(java.lang.String deviceName,
				    i_ODAFileRecordingInfo_v_tHolder fileRecordingInfo)
	{
		return _impl.GetODAFileRecordingInfo(deviceName,
							       fileRecordingInfo);
	}

        public int MountCartridgeByDriveName_ODA(java.lang.String deviceName)
	{
		return _impl.MountCartridgeByDriveName_ODA(deviceName);
	}

        public int MountCartridgeByID_ODA(java.lang.String cartridgeID, java.lang.String deviceName)
        {
                return _impl.MountCartridgeByID_ODA(cartridgeID, deviceName);
        }

        public int UnmountCartridge_ODA(java.lang.String deviceName)
        {
                return _impl.UnmountCartridge_ODA(deviceName);
        }

        public int UnmountCartridgeByID_ODA(java.lang.String cartridgeID)
 	{
		return _impl.UnmountCartridgeByID_ODA(cartridgeID);
	}

	/**
	 * These two return a boolean rather than a numeric status, so the caller gets no error code
	 * from them.
	 */
	public boolean IsCartridgeMounted_ODA(java.lang.String cartridgeID)
	{
		return _impl.IsCartridgeMounted_ODA(cartridgeID);
	}

	public boolean EjectCartridge_ODA(java.lang.String cartridgeID, boolean execute)
	{
		return _impl.EjectCartridge_ODA(cartridgeID, execute);
	}

	/**
	 * Target of every forwarded operation; set by both constructors and replaceable through
	 * _delegate.
	 */
	private i_libsdkinterfaceOperations _impl;
	/**
	 * Optional POA override; it is null when the one-argument constructor was used.
	 */
	private org.omg.PortableServer.POA _poa;
}
