/*
 * Holds, as plain strings, the UPS readings and settings that a status command fills in and the
 * UPS page shows. It also holds two pieces of page state: a service status that starts as "0", and
 * a flag for the two-step stop confirmation. It extends Buttons, so the selected button travels in
 * the same bean. Values are stored exactly as given, with no parsing or checks.
 */
package com.telrazo.UPS;

import com.telrazo.utils.valueobj.Buttons;

public class StructUPS extends Buttons{
	private static final long serialVersionUID = 1L;
	private String model;
	private String status;
	private String bCharge;
	private String timeLeft;
	private String outputV;
	private String xOnBatt;
	/**
	 * Read back from the config part of the status reply and sent, together with minTimeLeft, as a
	 * setting of the set-config command.
	 */
	private String mBattChg;
	private String minTimeLeft;
	private String extBatts;
	private String lineV;
	private String temperature;


    public String getModel() {
        return model;
    }
    public void setModel(String model) {
        this.model = model;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getBCharge() {
        return bCharge;
    }
    public void setBCharge(String bCharge) {
        this.bCharge = bCharge;
    }
    public String getTimeLeft() {
        return timeLeft;
    }
    public void setTimeLeft(String timeLeft) {
        this.timeLeft = timeLeft;
    }
    public String getOutputV() {
        return outputV;
    }
    public void setOutputV(String outputV) {
        this.outputV = outputV;
    }
    public String getXOnBatt() {
        return xOnBatt;
    }
    public void setXOnBatt(String xOnBatt) {
        this.xOnBatt = xOnBatt;
    }
    public String getMinTimeLeft() {
        return minTimeLeft;
    }
    public void setMinTimeLeft(String minTimeLeft) {
        this.minTimeLeft = minTimeLeft;
    }
    public String getExtBatts() {
        return extBatts;
    }
    public void setExtBatts(String extBatts) {
        this.extBatts = extBatts;
    }
    public String getMBattChg() {
        return mBattChg;
    }
    public void setMBattChg(String mBattChg) {
        this.mBattChg = mBattChg;
    }

    public String getLineV() {
        return lineV;
    }
    public void setLineV(String lineV) {
        this.lineV = lineV;
    }
    public String getTemperature() {
        return temperature;
    }
    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    /**
     * Stays "0" until the action stores the UPS service status it looks up, which it does when the
     * Status table is requested or a start or stop succeeds.
     */
    private String serviceStatus="0";
    /**
     * True only after a first "no" press has shown the stop warning and no other button has been
     * pressed since.
     */
    private boolean stopConfirm=false;
    public String getServiceStatus() {
		return serviceStatus;
	}
	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
	public boolean isStopConfirm() {
		return stopConfirm;
	}
	public void setStopConfirm(boolean stopConfirm) {
		this.stopConfirm = stopConfirm;
	}

}
