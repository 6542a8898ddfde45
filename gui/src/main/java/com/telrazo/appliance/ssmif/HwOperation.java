/*
 * Holds one hardware operation record with every field kept as a string. Static comparators sort
 * lists of records by barcode, time, volume number or operation.
 */
package com.telrazo.appliance.ssmif;

import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

public class HwOperation {
	private String time = null;
	private String barcode = null;
	private String medVolNr;
	private String operation = null;
	private String blockOffset;
	private String senseKey;
	private String asc;
	private String ascq;

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getMedVolNr() {
		return medVolNr;
	}

	public void setMedVolNr(String medVolNr) {
		this.medVolNr = medVolNr;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getBlockOffset() {
		return blockOffset;
	}

	public void setBlockOffset(String blockOffset) {
		this.blockOffset = blockOffset;
	}

	public String getSenseKey() {
		return senseKey;
	}

	public void setSenseKey(String senseKey) {
		this.senseKey = senseKey;
	}

	public String getAscq() {
		return ascq;
	}

	public void setAscq(String ascq) {
		this.ascq = ascq;
	}

	public String getAsc() {
		return asc;
	}

	public void setAsc(String asc) {
		this.asc = asc;
	}

	/**
	 * Every field starts null, so each getter returns null until its setter runs.
	 */
	public HwOperation() {
		medVolNr = null;
		blockOffset = null;
		senseKey = null;
		asc = null;
		ascq = null;
	}

	/**
	 * The comparators order records by plain string comparison. A blank or null barcode sorts
	 * before any other; elsewhere a blank or null value compares equal to anything, so such
	 * records keep no fixed position.
	 */
	public static Comparator<HwOperation> BarcodeComparator =
		new Comparator<HwOperation>()
		{
			public int compare(HwOperation p1, HwOperation p2)
			{
				String str1 = p1.getBarcode();
				String str2 = p2.getBarcode();
				// Example: a blank p1 against barcode "A1" gives Boolean.compare(false, true) =
				// -1, so p1 sorts first; two blank barcodes give 0.
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return Boolean.compare(StringUtils.isBlank(str2), StringUtils.isBlank(str1));
				else
					return str1.compareTo(str2);
			}
		};

	/**
	 * Sorts by time in descending string order, so the larger string comes first; for example
	 * "10:05" precedes "09:30".
	 */
	public static Comparator<HwOperation> TimeComparator =
		new Comparator<HwOperation>()
		{
			public int compare(HwOperation p1, HwOperation p2)
			{
				String str1 = p1.getTime();
				String str2 = p2.getTime();
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return 0;
				else
					return str2.compareTo(str1);
			}
		};

	/**
	 * Volume numbers compare as strings, not numbers, so "10" sorts before "9".
	 */
	public static Comparator<HwOperation> VolumeComparator =
		new Comparator<HwOperation>()
		{
			public int compare(HwOperation p1, HwOperation p2)
			{
				String str1 = p1.getMedVolNr();
				String str2 = p2.getMedVolNr();
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return 0;
				else
					return str1.compareTo(str2);
			}
		};

	/**
	 * Ascending by operation text and case-sensitive, so uppercase letters sort before lowercase
	 * ones.
	 */
	public static Comparator<HwOperation> OperationComparator =
		new Comparator<HwOperation>()
		{
			public int compare(HwOperation p1, HwOperation p2)
			{
				String str1 = p1.getOperation();
				String str2 = p2.getOperation();
				if(StringUtils.isBlank(str1) || StringUtils.isBlank(str2))
					return 0;
				else
					return str1.compareTo(str2);
			}
		};
}
