/*
 * Holds a snapshot of SSM key recovery progress for the browser, copied from KeyRecoveryForm's
 * static getters on each update() call. Until update runs, the event is the initializing text and
 * progress and total are "0". After that, all five copied fields mirror the form, even when the
 * form returns null. getRecoveryEvent turns the four known key-resync event codes into sentences
 * and passes any other event through unchanged. The confirm flag, error text and appliance type
 * can also be set directly, but the next update overwrites the error text.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.SSMrecovery.DiskResyncState;
import com.telrazo.appliance.SSMrecovery.KeyRecoveryForm;
import com.telrazo.appliance.SSMrecovery.RecoveryState;
import com.telrazo.appliance.SSMrecovery.RecoveryType;
import com.telrazo.utils.Sess;

import java.text.DecimalFormat;

public class KeyRecoveryProgressSummary {
	
	private static String IN_PROGRESS;
	private static String NOT_STARTED = "Not Started";
	private static String PREPARING;
	private static String COMPLETE = "Complete";
	private static String INITALIZING = "Initializing ...";
	private static String FAILED = "System Error";
	private static String NOT_INIT = "Not Initialised/Initialising ...";
	
	private static String PAUSED = "Recall has been paused";
	private static String PAUSED_FULL = "Recall has been paused (RAID full)";
	
	private String failureText;
	private String applianceType;
	
	private String event = INITALIZING;
	private String message = "";

	private String progress = "0";
	private String total = "0";
	
	private boolean fConfirm = false;
	
	static {
		// The static block runs once, when the class loads, so these looked-up labels replace the
		// literal defaults for every instance.
		IN_PROGRESS = Sess.getMessage("dr.IN_PROGRESS");
		NOT_STARTED = Sess.getMessage("dr.NOT_STARTED");
		PREPARING = Sess.getMessage("dr.PREPARING");
	}
	
	/**
	 * Update the object with all current setting values
	 */
	public void update () {
	
		// Progress and total are kept as the strings the form supplies; nothing is parsed or
		// checked here.
		progress = KeyRecoveryForm.getRecoveryProgress();
		event = KeyRecoveryForm.getRecoveryEvent();
		failureText = KeyRecoveryForm.getRecoveryError();
		total = KeyRecoveryForm.getRecoveryTotal();
		message = KeyRecoveryForm.getRecoveryErrorMsg();
	}
	
	public String getRecoveryEvent() {
		// Matching ignores case, so "key_resync_complete" also maps to the completion sentence. A
		// null event reaches the last branch and is returned as null.
		if ( "KEY_RESYNC_FAILED".equalsIgnoreCase(event)) {
			return "Failed to recovery keys from backup.";
		}
		
		else if ( "KEY_RESYNC_STARTED".equalsIgnoreCase(event)) {
			return "Key Recovery has started.";
		}
		
		else if ( "KEY_RESYNC_PROGRESS".equalsIgnoreCase(event)) {
			return "Key Recovery is progressing.";
		}
		
		else if ( "KEY_RESYNC_COMPLETE".equalsIgnoreCase(event)) {
			return "Key Recovery complete";
		}
		
		else {
			return event;
		}
		
	}
	
	public String getRecoveryProgress() {
		return progress;
	}
	
	public String getRecoveryTotal() {
		return total;
	}
	
	public String getRecoveryErrorMsg() {
		return message;
	}
	
	public String toString() {
		return "toString method has been called";
	}

	/**
	 * The confirm flag is only stored and read back; update leaves it unchanged.
	 */
	public void setConfirm(boolean fConfirm) {
		this.fConfirm = fConfirm;
	}
	
	public boolean getConfirm() {
		return fConfirm;
	}
	
	public String getError() {
		return failureText;
	}

	public void setError(String error) {
		this.failureText = error;
	}

	public String getApplianceType() {
		return applianceType;
	}
	
	public void setApplianceType(String applianceType) {
		this.applianceType = applianceType;
	}
	

	/**
	 * Sample states for testing
	 */
	private static TestState[] testStates = {
			new TestState("express", RecoveryState.NOT_STARTED, RecoveryType.FULL_FROM_BACKUP, null, DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),		
	};
	
	/**
	 * Scale the size of byte to a more manageable number with "units".
	 * @param size - the size in bytes.
	 * @return scaled size.
	 */
	private static String convertSize(long size) {
		
		double i = 1024.0 * 1024 * 1024 * 1024; // 1 Terabyte
		double d = size;
		String unit = " Bytes";
		

		// if the size of the arg is > 1 TB
		if (size > i) {
			d = size / i;			
			unit = " TB";
		} else if (size > 1024.0 * 1024 * 1024) { 
			d = size / (1024.0 * 1024 * 1024);
			unit = " GB";
		}
		else {
			d = size / 1024.0;
			unit = " KB";
		}
		
		DecimalFormat twoDForm = new DecimalFormat("#.##");
		return twoDForm.format(d) + unit;
	}
	

	
}
