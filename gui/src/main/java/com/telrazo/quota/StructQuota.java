/*
 * Bean holding one quota entry and the volume it belongs to, serving as the base of
 * QuotaUpdateForm. Values are kept as strings exactly as set. The getSoftLimitV, getHardLimitV and
 * getUsedV getters compute a display form from the stored value through Helper.bytes2Gb on each
 * call, while volSizeV and volFreeV are stored as given. deleteConfirm carries the delete
 * confirmation between requests for QuotaUpdateAction.
 */
package com.telrazo.quota;

import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.Buttons;

public class StructQuota extends Buttons {

    private static final long serialVersionUID = 1L;

	private String volName;
	private String userName;
	/**
	 * QuotaUpdateAction accepts either this or userName to identify the quota owner, and requires
	 * it to be numeric when it is not empty.
	 */
	private String uid;
	private String softLimit;
	private String hardLimit;
	/**
	 * Set only through setUsed; QuotaUpdateAction stores the USED parameter in volUsed instead.
	 */
	private String used;
	private String volSize;
	private String volSizeV;
	private String volFree;
	private String volFreeV;
	private String volUsed;
	/**
	 * Units paired with softLimit and hardLimit; the action passes each pair to
	 * Helper.DoubleGbMb2bytes.
	 */
	private String softSizeUnit;
	private String hardSizeUnit;
	private boolean deleteConfirm = false;
	

	/*
	 * selected volume fields
	 */
	private String selectVolme;
	/**
	 * Filled from the PUID request parameter and returned as request attribute volUuid after a
	 * successful update or delete.
	 */
	private String selectVolUid;

	
	public String getVolName() {
		return volName;
	}
	public void setVolName(String volName) {
		this.volName = volName;
	}

	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUid() {
		return uid;
	}
	public void setUid(String uid) {
		this.uid = uid;
	}


	public String getSoftLimit() {
		return softLimit;
	}
	public void setSoftLimit(String softlimit) {
		this.softLimit = softlimit;
	}


	public String getHardLimit() {
		return hardLimit;
	}
	public void setHardLimit(String hardLimit) {
		this.hardLimit = hardLimit;
	}


	public String getUsed() {
		return used;
	}
	public void setUsed(String used) {
		this.used = used;
	}

	public String getSoftLimitV() {
		return Helper.bytes2Gb(softLimit);
	}

	public String getHardLimitV() {
		return Helper.bytes2Gb(hardLimit);
	}

	public String getUsedV() {
		return Helper.bytes2Gb(used);
	}

	public String getVolSize() {
		return volSize;
	}
	public void setVolSize(String volSize) {
		this.volSize = volSize;
	}

	public String getVolSizeV() {
		return volSizeV;
	}
	public void setVolSizeV(String volSizeV) {
		this.volSizeV = volSizeV;
	}

	public String getVolFree() {
		return volFree;
	}
	public void setVolFree(String volFree) {
		this.volFree = volFree;
	}

	public String getVolFreeV() {
		return volFreeV;
	}
	public void setVolFreeV(String volFreeV) {
		this.volFreeV = volFreeV;
	}

	public String getVolUsed() {
		return volUsed;
	}
	public void setVolUsed(String volUsed) {
		this.volUsed = volUsed;
	}

	public String getSoftSizeUnit() {
		return softSizeUnit;
	}
	public void setSoftSizeUnit(String softSizeUnit) {
		this.softSizeUnit = softSizeUnit;
	}


	public String getHardSizeUnit() {
		return hardSizeUnit;
	}
	public void setHardSizeUnit(String hardSizeUnit) {
		this.hardSizeUnit = hardSizeUnit;
	}


	/**
	 * Bean property selectVolume, backed by the field selectVolme.
	 */
	public String getSelectVolume() {
		return selectVolme;
	}
	public void setSelectVolume(String selectVolume) {
		this.selectVolme = selectVolume;
	}

	public String getSelectVolUid() {
		return selectVolUid;
	}
	public void setSelectVolUid(String selectVolUid) {
		this.selectVolUid = selectVolUid;
	}

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}
	public void setDeleteConfirm(boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}
}
