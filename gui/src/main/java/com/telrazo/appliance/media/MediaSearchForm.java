/*
 * Holds the fields of a media search request as Struts form properties, all kept as strings: a
 * location, a path, two open and two close range bounds, a barcode, an output mode, a sort key,
 * seven check flags and the submitted action. Struts fills it from request parameters through the
 * setters, and pages read it back through the getters. reset() returns every field to its starting
 * value. init() sets all seven check flags to "1", so calling init() after reset() leaves every
 * check flag on while the other fields keep their defaults.
 */
package com.telrazo.appliance.media;

import org.apache.struts.action.ActionForm;

/**
 * Search Form
 */
public class MediaSearchForm extends ActionForm {
	/**
	 * location and output start with non-null defaults ("all" and "screen") that reset() restores;
	 * the other strings start as null.
	 */
	private String location = "all", path, openBegin, openEnd, closeBegin, closeEnd, barcode, output = "screen", sortby;
	/**
	 * The seven check flags hold string values; init() writes "1" to each one and reset() clears
	 * each one to null.
	 */
	private String check0, check1, check2, check3, check4, check5, check6;

	private String action;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getOpenBegin() {
		return openBegin;
	}

	public void setOpenBegin(String openBegin) {
		this.openBegin = openBegin;
	}

	public String getOpenEnd() {
		return openEnd;
	}

	public void setOpenEnd(String openEnd) {
		this.openEnd = openEnd;
	}

	public String getCloseBegin() {
		return closeBegin;
	}

	public void setCloseBegin(String closeBegin) {
		this.closeBegin = closeBegin;
	}

	public String getCloseEnd() {
		return closeEnd;
	}

	public void setCloseEnd(String closeEnd) {
		this.closeEnd = closeEnd;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public String getSortby() {
		return sortby;
	}

	public void setSortby(String sortby) {
		this.sortby = sortby;
	}

	public String getCheck0() {
		return check0;
	}

	public void setCheck0(String check0) {
		this.check0 = check0;
	}

	public String getCheck1() {
		return check1;
	}

	public void setCheck1(String check1) {
		this.check1 = check1;
	}

	public String getCheck2() {
		return check2;
	}

	public void setCheck2(String check2) {
		this.check2 = check2;
	}

	public String getCheck3() {
		return check3;
	}

	public void setCheck3(String check3) {
		this.check3 = check3;
	}

	public String getCheck4() {
		return check4;
	}

	public void setCheck4(String check4) {
		this.check4 = check4;
	}

	public String getCheck5() {
		return check5;
	}

	public void setCheck5(String check5) {
		this.check5 = check5;
	}

	public String getCheck6() {
		return check6;
	}

	public void setCheck6(String check6) {
		this.check6 = check6;
	}

	/**
	 * Takes no parameters, so it is not the Struts reset(ActionMapping, HttpServletRequest) hook
	 * and runs only when called directly; action becomes an empty string rather than null.
	 */
	public void reset() {
		this.action = "";
		this.location = "all";
		this.path = null;
		this.openBegin = null;
		this.openEnd = null;
		this.closeBegin = null;
		this.closeEnd = null;
		this.barcode = null;
		this.output = "screen";
		this.sortby = null;
		this.check0 = null;
		this.check1 = null;
		this.check2 = null;
		this.check3 = null;
		this.check4 = null;
		this.check5 = null;
		this.check6 = null;
	}

	/**
	 * Turns every check flag on without touching the other fields; a later reset() clears them
	 * again.
	 */
	public void init() {
		this.check0 = "1";
		this.check1 = "1";
		this.check2 = "1";
		this.check3 = "1";
		this.check4 = "1";
		this.check5 = "1";
		this.check6 = "1";
	}

}
