/*
 * Plain data record describing one medium volume with twenty-three public fields: four strings,
 * sixteen ints, two floats and a lock flag. It has no behaviour of its own; fields are set
 * directly or all at once through the full constructor, whose parameters follow the field order.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public final class i_MediumVol_t
	implements IDLEntity
{
	/**
	 * String fields default to null, and the no-argument constructor leaves them that way, with
	 * numeric fields at zero.
	 */
	public String mediumBarcode = null;
	public String mediumBarcode2 = null;
	public int medVolNr = (int)0;
	public String medVolId = null;
	public int status = (int)0;
	public int volType = (int)0;
	public int volUsed = (int)0;
	public int volSize = (int)0;
	public int accessNr = (int)0;
	public int writeNr = (int)0;
	public int owriteNr = (int)0;
	public int initTime = (int)0;
	public int closeTime = (int)0;
	public int accessTime = (int)0;
	public int writeTime = (int)0;
	public int owriteTime = (int)0;
	public int lastVerification = (int)0;
	public String udoID = null;
	public int endOfData = (int)0;
	public int lastRequestTime = (int)0;
	/**
	 * The two float fields and volLocked are the only fields that are neither int nor String; they
	 * default to 0 and false.
	 */
	public float pReadRetryRate = (float)0;
	public float pWriteRelocRate = (float)0;
	public boolean volLocked = false;

	public i_MediumVol_t()
	{
	}

	/**
	 * Assigns every field from its parameter as given, so null strings pass through unchanged.
	 */
	public i_MediumVol_t(
		String mediumBarcode,
		String mediumBarcode2,
		int medVolNr,
		String medVolId,
		int status,
		int volType,
		int volUsed,
		int volSize,
		int accessNr,
		int writeNr,
		int owriteNr,
		int initTime,
		int closeTime,
		int accessTime,
		int writeTime,
		int owriteTime,
		int lastVerification,
		String udoID,
		int endOfData,
		int lastRequestTime,
		float pReadRetryRate,
		float pWriteRelocRate,
		boolean volLocked
	)
	{
		this.mediumBarcode = mediumBarcode;
		this.mediumBarcode2 = mediumBarcode2;
		this.medVolNr = medVolNr;
		this.medVolId = medVolId;
		this.status = status;
		this.volType = volType;
		this.volUsed = volUsed;
		this.volSize = volSize;
		this.accessNr = accessNr;
		this.writeNr = writeNr;
		this.owriteNr = owriteNr;
		this.initTime = initTime;
		this.closeTime = closeTime;
		this.accessTime = accessTime;
		this.writeTime = writeTime;
		this.owriteTime = owriteTime;
		this.lastVerification = lastVerification;
		this.udoID = udoID;
		this.endOfData = endOfData;
		this.lastRequestTime = lastRequestTime;
		this.pReadRetryRate = pReadRetryRate;
		this.pWriteRelocRate = pWriteRelocRate;
		this.volLocked = volLocked;
	}
}
