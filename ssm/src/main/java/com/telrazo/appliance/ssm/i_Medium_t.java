/*
 * Plain data carrier for one medium record as a CORBA IDL struct. It has 21 public fields, a
 * no-argument constructor that leaves every string null and every number 0, and a full constructor
 * that assigns each field from the parameter of the same name. The field order matches the order
 * in which i_Medium_tHelper marshals them.
 */
package com.telrazo.appliance.ssm;

final public class i_Medium_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public i_Medium_t () { }        
	/**
	 * mediumKey, status, blockSize, numOfVolumes and sizeOfSysVol travel as IDL unsigned long, so
	 * a value above 2147483647 shows up here as a negative int, for example 4294967295 as -1.
	 */
	public int mediumKey = 0;
	public java.lang.String poolUUIDString = null;
	public java.lang.String libraryName = null;
	public java.lang.String slotAddr = null;
	public int slotType = 0;
	public java.lang.String diskSubsysName = null;
	public java.lang.String driveName = null;
	public java.lang.String barcode = null;
	public java.lang.String barcode2 = null;
	public int status = 0;
	public java.lang.String location = null;
	public int mediumType = 0;
	public java.lang.String mediumSerialNo = null;
	public int blockSize = 0;
	public int numOfVolumes = 0;
	public int idxOfSysVol = 0;
	public int sizeOfSysVol = 0;
	public int currentVolume = 0;
	public int lastEntEjcTime = 0;
	public java.lang.String initDriveName = null;
	public int mediaSetKey = 0;
        
	/**
	 * Parameters follow the field and wire order, so a caller passing positional arguments must
	 * keep that order when fields are added.
	 */
	public i_Medium_t (
		int mediumKey,
		java.lang.String poolUUIDString,
		java.lang.String libraryName,
		java.lang.String slotAddr,
		int slotType,
		java.lang.String diskSubsysName,
		java.lang.String driveName,
		java.lang.String barcode,
		java.lang.String barcode2,
		int status,
		java.lang.String location,
		int mediumType,
		java.lang.String mediumSerialNo,
		int blockSize,
		int numOfVolumes,
		int idxOfSysVol,
		int sizeOfSysVol,
		int currentVolume,
		int lastEntEjcTime,
		java.lang.String initDriveName,
		int mediaSetKey
		)
	{
		this.mediumKey = mediumKey;
		this.poolUUIDString = poolUUIDString;
		this.libraryName = libraryName;
		this.slotAddr = slotAddr;
		this.slotType = slotType;
		this.diskSubsysName = diskSubsysName;
		this.driveName = driveName;
		this.barcode = barcode;
		this.barcode2 = barcode2;
		this.status = status;
		this.location = location;
		this.mediumType = mediumType;
		this.mediumSerialNo = mediumSerialNo;
		this.blockSize = blockSize;
		this.numOfVolumes = numOfVolumes;
		this.idxOfSysVol = idxOfSysVol;
		this.sizeOfSysVol = sizeOfSysVol;
		this.currentVolume = currentVolume;
		this.lastEntEjcTime = lastEntEjcTime;
		this.initDriveName = initDriveName;
		this.mediaSetKey = mediaSetKey;
	}

}
