/*
 * Mutable record of one hardware operation report with twenty-two public fields: five strings,
 * thirteen ints, three float rates and a completion status. The no-arg constructor leaves the
 * strings and status null and every number zero. The full constructor assigns each argument to the
 * field of the same name, without copying or checking.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL struct "i_HWOperation_t"
 */

public final class i_HWOperation_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public int operation = (int)0;
	public String originCtrlDevice = null;
	public int SCSIOperation = (int)0;
	/**
	 * Null by default; unlike the numeric fields it has no zero value, so it needs explicit
	 * assignment.
	 */
	public com.telrazo.appliance.ssm.i_CompletionStatus_e status = null;
	public int senseKey = (int)0;
	public int asc = (int)0;
	public int ascq = (int)0;
	public String driveCtrlDevice = null;
	public String hwId = null;
	public String barcode = null;
	public String driveName = null;
	/**
	 * Floats start at 0.0, which cannot be told apart from a measured zero.
	 */
	public float powerConsumptionRatio = (float)0;
	public float readRetryRate = (float)0;
	public float writeRelocRate = (float)0;
	public int temperature = (int)0;
	public int libraryKey = (int)0;
	public int driveKey = (int)0;
	public int mediumKey = (int)0;
	public int mediumFamily = (int)0;
	public int medVolNr = (int)0;
	public int blockOffset = (int)0;
	public int time = (int)0;

	public i_HWOperation_t()
	{
	}

	public i_HWOperation_t(
		int operation,
		String originCtrlDevice,
		int SCSIOperation,
		com.telrazo.appliance.ssm.i_CompletionStatus_e status,
		int senseKey,
		int asc,
		int ascq,
		String driveCtrlDevice,
		String hwId,
		String barcode,
		String driveName,
		float powerConsumptionRatio,
		float readRetryRate,
		float writeRelocRate,
		int temperature,
		int libraryKey,
		int driveKey,
		int mediumKey,
		int mediumFamily,
		int medVolNr,
		int blockOffset,
		int time)
	{
		this.operation = operation;
		this.originCtrlDevice = originCtrlDevice;
		this.SCSIOperation = SCSIOperation;
		this.status = status;
		this.senseKey = senseKey;
		this.asc = asc;
		this.ascq = ascq;
		this.driveCtrlDevice = driveCtrlDevice;
		this.hwId = hwId;
		this.barcode = barcode;
		this.driveName = driveName;
		this.powerConsumptionRatio = powerConsumptionRatio;
		this.readRetryRate = readRetryRate;
		this.writeRelocRate = writeRelocRate;
		this.temperature = temperature;
		this.libraryKey = libraryKey;
		this.driveKey = driveKey;
		this.mediumKey = mediumKey;
		this.mediumFamily = mediumFamily;
		this.medVolNr = medVolNr;
		this.blockOffset = blockOffset;
		this.time = time;
	}

}
