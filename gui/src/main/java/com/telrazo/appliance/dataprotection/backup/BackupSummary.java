/*
 * A plain data holder that BackupSession.getSummary fills and returns to the web UI. Each property
 * is set only when its source data exists, so absent values stay null, false or 0. Times arrive as
 * text already formatted as yyyy/MM/dd HH:mm:ss, and the *Text properties hold labels already
 * localized for the caller's locale. The "last" properties describe the most recent successful
 * backup from the history, while the "next" properties describe the configured target and
 * schedule.
 */
package com.telrazo.appliance.dataprotection.backup;

/**
 * Class to transport summary information regarding the back up process.
 */
public class BackupSummary {
	
    /**
     * Localized text for the session's current status. It can be null when the status has no
     * mapped text.
     */
    private String currentStatusText;

	/**
	 * Not filled by BackupSession.getSummary in the shown code, so it stays null there.
	 */
	private String errorText;
	
	/**
	 * True while the backup lock file existed when the summary was built.
	 */
	private boolean inProgress;
	private int progressPercent;
	
	/**
	 * Start time of the last successful backup, as formatted text; null if there is none or the
	 * time is unknown.
	 */
	private String lastStartTime;
	private String lastCompletedTime;
	/**
	 * The last media type; the matching label text below can stay null for types other than UDO or
	 * NETWORK.
	 */
	private BackupMediaType lastBackupMediaType;
	private String lastBackupMediaTypeText;
	/**
	 * Built as //host/share/path for CIFS, as //host followed by the path for other network
	 * protocols, or as "local" for SSD.
	 */
	private String lastLocation;
	private String lastBackupTypeText;
	/**
	 * Set only when the last successful backup went to UDO media.
	 */
	private String lastBarcode;
	
	/**
	 * Next scheduled start as formatted text, always a moment at or after the time the summary was
	 * built.
	 */
	private String nextStartTime;
	private BackupMediaType nextBackupMediaType;
	private String nextBackupMediaTypeText;
	/**
	 * Set only for a network target; it stays null for UDO.
	 */
	private String nextLocation;
	
	/**
	 * Filled only when the next target is UDO; otherwise it stays 0.
	 */
	private int backupMediaCount;
	
	/**
	 * Copied from the last successful network attempt only when the Sess check passes.
	 */
	private String lastBackupSyncStatus;
	private String lastBackupSsdStatus;


	public String getCurrentStatusText() {
		return currentStatusText;
	}

	public void setCurrentStatusText(String currentStatusText) {
		this.currentStatusText = currentStatusText;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	public boolean isInProgress() {
		return inProgress;
	}

	public void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}

	public int getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(int progressPercent) {
		this.progressPercent = progressPercent;
	}

	public String getLastStartTime() {
		return lastStartTime;
	}

	public void setLastStartTime(String lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	public String getLastCompletedTime() {
		return lastCompletedTime;
	}

	public void setLastCompletedTime(String lastCompletedTime) {
		this.lastCompletedTime = lastCompletedTime;
	}

	public String getLastLocation() {
		return lastLocation;
	}

	public void setLastLocation(String lastLocation) {
		this.lastLocation = lastLocation;
	}

	public String getLastBarcode() {
		return lastBarcode;
	}

	public void setLastBarcode(String lastBarcode) {
		this.lastBarcode = lastBarcode;
	}

	public String getNextStartTime() {
		return nextStartTime;
	}

	public void setNextStartTime(String nextStartTime) {
		this.nextStartTime = nextStartTime;
	}

	public String getNextLocation() {
		return nextLocation;
	}

	public void setNextLocation(String nextLocation) {
		this.nextLocation = nextLocation;
	}

	public int getBackupMediaCount() {
		return backupMediaCount;
	}

	public String getLastBackupTypeText() {
		return lastBackupTypeText;
	}

	public void setLastBackupTypeText(String lastBackupTypeText) {
		this.lastBackupTypeText = lastBackupTypeText;
	}

	public void setBackupMediaCount(int backupMediaCount) {
		this.backupMediaCount = backupMediaCount;
	}

	public String getLastBackupMediaTypeText() {
		return lastBackupMediaTypeText;
	}

	public void setLastBackupMediaTypeText(String lastBackupMediaTypeText) {
		this.lastBackupMediaTypeText = lastBackupMediaTypeText;
	}

	public String getNextBackupMediaTypeText() {
		return nextBackupMediaTypeText;
	}

	public void setNextBackupMediaTypeText(String nextBackupMediaTypeText) {
		this.nextBackupMediaTypeText = nextBackupMediaTypeText;
	}

	public void setLastBackupMediaType(BackupMediaType lastBackupMediaType) {
		this.lastBackupMediaType = lastBackupMediaType;
	}

	public void setNextBackupMediaType(BackupMediaType nextBackupMediaType) {
		this.nextBackupMediaType = nextBackupMediaType;
	}

	public BackupMediaType getLastBackupMediaType() {
		return lastBackupMediaType;
	}

	public BackupMediaType getNextBackupMediaType() {
		return nextBackupMediaType;
	}

	public String getLastBackupSyncStatus() {
		return lastBackupSyncStatus;
	}

	public void setLastBackupSyncStatus(String lastBackupSyncStatus) {
		this.lastBackupSyncStatus = lastBackupSyncStatus;
	}

	public String getLastBackupSsdStatus() {
		return lastBackupSsdStatus;
	}

	public void setLastBackupSsdStatus(String lastBackupSsdStatus) {
		this.lastBackupSsdStatus = lastBackupSsdStatus;
	}

}
