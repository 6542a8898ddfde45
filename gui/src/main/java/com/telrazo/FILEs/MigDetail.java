/*
 * Plain bean describing one migration record through get/set pairs. A record can hold other
 * records of the same type in splitMigs. The three public index fields at the end have no
 * accessors and are read and written directly.
 */
package com.telrazo.FILEs;

import java.util.List;

/**
 * Data holder for the details of a migration.
 * 
 */
public class MigDetail {
	private int genNo;
	private String genNoStr;
	private String genType;
	private String migDate;
	private String barcode;
	private String copy;
	private String side;
	private String provider;

	/**
	 * Stays null until setSplitMigs is called, so readers must handle null as well as an empty
	 * list.
	 */
	private List<MigDetail> splitMigs = null;

	/**
	 * Both numeric fields start at 0 until a setter assigns them.
	 */
	private int gtype = 0;

	private long migID = 0;

	public List<MigDetail> getSplitMigs() {
		return splitMigs;
	}

	public void setSplitMigs(List<MigDetail> splitMigs) {
		this.splitMigs = splitMigs;
	}

	public long getMigID() {
		return migID;
	}

	public void setMigID(long migID) {
		this.migID = migID;
	}

	public int getGtype() {
		return gtype;
	}

	public void setGtype(int gtype) {
		this.gtype = gtype;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	public String getCopy() {
		return copy;
	}

	public void setCopy(String copy) {
		this.copy = copy;
	}

	public String getGenType() {
		return genType;
	}

	public void setGenType(String genType) {
		this.genType = genType;
	}

	public String getMigDate() {
		return migDate;
	}

	public void setMigDate(String migDate) {
		this.migDate = migDate;
	}

	public String getSide() {
		return side;
	}

	public void setSide(String side) {
		this.side = side;
	}

	public int getGenNo() {
		return genNo;
	}

	public void setGenNo(int genNo) {
		this.genNo = genNo;
	}

	public String getGenNoStr() {
		return genNoStr;
	}

	public void setGenNoStr(String name) {
		// The parameter is called name, but the value is stored in genNoStr.
		this.genNoStr = name;
	}

	/**
	 * Index fields with no getters or setters; callers assign them directly.
	 */
	public int genIndex;
	public int copyIndex;
	public int splitIndex;
}
