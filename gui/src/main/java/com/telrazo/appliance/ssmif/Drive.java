/*
 * Holds one drive's display state as a serializable bean. The error, disabled, dirty and enabled
 * flags are derived from the bits of statusMap each time their getters run.
 */
package com.telrazo.appliance.ssmif;

import java.io.Serializable;

/**
 * Temperature, updateTime and overTemp are stored exactly as given; nothing here compares the
 * temperature against a limit.
 */
public class Drive implements Serializable {
	private String name;
	private String status;
	private int statusMap;
	private int temperature;
	private int updateTime;
	private boolean overTemp;
	private boolean isError;
	private boolean isDisabled;
	private boolean isDirty;
	private boolean isEnabled;
	private boolean hasErrorLogs;
	private String curMedium;
	private int curVol;

	public String getCurMedium() {
		return curMedium;
	}

	public int getCurVolume() {
		return curVol;
	}

	public void setCurVolume(int curVol) {
		this.curVol = curVol;
	}

	public void setCurMedium(String curMedium) {
		this.curMedium = curMedium;
	}

	public int getTemperature() {
		return temperature;
	}

	public void setTemperature(int temperature) {
		this.temperature = temperature;
	}

	public int getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(int updateTime) {
		this.updateTime = updateTime;
	}

	public boolean getOverTemp() {
		return overTemp;
	}

	public void setOverTemp(boolean overTemp) {
		this.overTemp = overTemp;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}
	
	public void setStatus(String status) {
		this.status = status;
	}
	
	public boolean getHasErrorLogs() {
		return hasErrorLogs;
	}
	
	public void setHasErrorLogs(boolean hasErrorLogs) {
		this.hasErrorLogs = hasErrorLogs;
	}
	
	public int getStatusMap() {
		return statusMap;
	}
	
	public void setStatusMap(int statusMap) {
		this.statusMap = statusMap;
	}

	//The following methods depend on the statusMap
	public boolean getIsError() {
		// Each of these getters recomputes its flag from statusMap and stores it. The boolean
		// fields are only current after the matching getter has been called, and setting statusMap
		// alone leaves them stale.
		this.isError = (this.statusMap & SsmIfConst.rmdb_DRIVE_ERROR) != 0;
		return this.isError;
	}
	
	public boolean getIsDisabled() {
		this.isDisabled = (this.statusMap & SsmIfConst.rmdb_DRIVE_DISABLED) != 0;
		return this.isDisabled;
	}

	public boolean getIsDirty() {
		this.isDirty = (this.statusMap & SsmIfConst.rmdb_DRIVE_DIRTY) != 0;
		return this.isDirty;
	}

	/**
	 * The dirty flag is not consulted, and calling this getter also refreshes isError and
	 * isDisabled as a side effect.
	 */
	public boolean getIsEnabled() {
		//isEnabled just depends on isError and isDisabled
		if (getIsError() || getIsDisabled()) 
			this.isEnabled = false;
		else 
			this.isEnabled = true;
		
		return this.isEnabled;
	}
}
