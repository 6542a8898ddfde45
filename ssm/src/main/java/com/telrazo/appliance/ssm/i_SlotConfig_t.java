/*
 * Plain data struct with eight short fields. They come in pairs, a slot number and a count, for
 * each of four slot kinds: carrier, storage, ie station and drive.
 */
package com.telrazo.appliance.ssm;

public final class i_SlotConfig_t
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 * i_SlotConfig_tHelper sends these fields as IDL unsigned shorts. Values above 32767 appear
	 * negative in Java; for example, 40000 is held as -25536.
	 */
	public short carrierSlotSlotNo = (short)0;
	public short carrierSlotCounts = (short)0;
	public short storageSlotSlotNo = (short)0;
	public short storageSlotCounts = (short)0;
	public short ieStationSlotSlotNo = (short)0;
	public short ieStationSlotCounts = (short)0;
	public short driveSlotSlotNo = (short)0;
	public short driveSlotCounts = (short)0;

	public i_SlotConfig_t ()
	{
	}

	public i_SlotConfig_t (final short carrierSlotSlotNo, final short carrierSlotCounts, final short storageSlotSlotNo, final short storageSlotCounts, final short ieStationSlotSlotNo, final short ieStationSlotCounts, final short driveSlotSlotNo, final short driveSlotCounts)
	{
		this.carrierSlotSlotNo = carrierSlotSlotNo;
		this.carrierSlotCounts = carrierSlotCounts;
		this.storageSlotSlotNo = storageSlotSlotNo;
		this.storageSlotCounts = storageSlotCounts;
		this.ieStationSlotSlotNo = ieStationSlotSlotNo;
		this.ieStationSlotCounts = ieStationSlotCounts;
		this.driveSlotSlotNo = driveSlotSlotNo;
		this.driveSlotCounts = driveSlotCounts;
	}
}
