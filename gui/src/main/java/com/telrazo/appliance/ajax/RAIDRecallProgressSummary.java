/*
 * Builds the status snapshot for a background recall to RAID that a web page polls. update() reads
 * the recall thread from RecallToRAIDAction and the recall progress reported through MIF, then
 * stores text and numbers in fields that the getters hand back. The init status, recall status,
 * confirm flag, amounts, media counts and error count change only when update() or isInitialised()
 * runs, so callers read whatever the last call left. isRecalling() is the shared step that turns
 * the raw recall enum into display text and a recalling flag, and it also refreshes the error
 * count as a side effect.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.SSMrecovery.DiskResyncState;
import com.telrazo.appliance.SSMrecovery.RecoveryState;
import com.telrazo.appliance.SSMrecovery.RecoveryType;
import com.telrazo.appliance.recalltoraid.RAIDRecallThread;
import com.telrazo.appliance.recalltoraid.RecallToRAIDAction;
import com.telrazo.appliance.ssm.StringListHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_e;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHolder;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Sess;

import java.text.DecimalFormat;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

public class RAIDRecallProgressSummary {
	private String status;
	private String failureText;
	private String recallStatus;
	private String applianceType;
	/**
	 * True when the page should ask the user to confirm continuing. It is set from the thread's
	 * continue flag, or forced true when the recall has not started.
	 */
	private boolean fConfirm;
	/**
	 * Total bytes to recall and bytes processed so far; getRecallAmountProgress() derives the
	 * percentage from this pair.
	 */
	private long amount;
	private long progressAmount;
	private static String PREPARING;
	private static String IN_PROGRESS;
	private static String NOT_STARTED;
	private static String COMPLETE;
	private static String INITALIZING;
	private static String FAILED;
	private static String NOT_INIT;
	private static String PAUSED;
	private static String PAUSED_FULL;
	/**
	 * Counts of media names from MIF.getRAIDRecallMedia(); they keep their previous values
	 * whenever that call returns false.
	 */
	private int reservedOnlineCnt;
	private int reservedOfflineCnt;
	private int completeCnt;
	private int errorCnt;
	
	// resync status defination
	private static HashMap<DiskResyncState, String> mapResyncState = new HashMap<DiskResyncState, String>();
	static
	{
		NOT_STARTED = "Not Started";
		COMPLETE = "Complete";
		INITALIZING = "Initializing ...";
		FAILED = "System Error";
		NOT_INIT = "Not Initialised/Initialising ...";
		PAUSED = "Recall has been paused";
		PAUSED_FULL = "Recall has been paused (RAID full)";
		
		// These lookups run after the literals, so NOT_STARTED ends as the localized message.
		// isRecalling() writes this same value, which keeps the equals checks against it
		// consistent.
		IN_PROGRESS = Sess.getMessage("dr.IN_PROGRESS"); 
		NOT_STARTED = Sess.getMessage("dr.NOT_STARTED"); 
		PREPARING = Sess.getMessage("dr.PREPARING"); 
		
		mapResyncState.put(DiskResyncState.SUCCEEDED, RAIDRecallProgressSummary.COMPLETE);
	}
	
	private String currentRecallArchive;
	
	/**
	 * Starts in the Initializing state with zero amounts and counts, so the getters return defined
	 * text before the first update().
	 */
	public RAIDRecallProgressSummary()
	{
		status = INITALIZING;
		recallStatus = "Waiting for Drive ...";
		amount = 0L;
		progressAmount = 0L;
		fConfirm = false;
		reservedOnlineCnt = 0;
		reservedOfflineCnt = 0;
		completeCnt = 0;
		errorCnt = 0;
	}
	
	/**
	 * Returns null both for a null state and for any state without a map entry.
	 */
	private static String mapResyncStatus(DiskResyncState resyncStatus)
	{
		if (resyncStatus == null)
			return null;
		
		return mapResyncState.get(resyncStatus);
	}

	/**
	 * Refreshes the fields in two passes. First the recall thread sets the init status: aborted,
	 * not yet initialised, initialised cleanly, or init error. Then MIF, through isRecalling(),
	 * sets the recall status and amounts. Any exception keeps whatever was set so far and sets the
	 * error text to FAILED.
	 */
	public void update()
	{
		boolean fError = false;
		try
		{
			RAIDRecallThread thread = RecallToRAIDAction.getRecallThread();
			// Clears the previous error so that only a failure seen in this pass is shown.
			setError("");
			if (thread != null)
			{
				log.info(" thread not null");
				if (thread.isAborted())
				{
					setInitStatus("aborting ...");
					setRecallStatus("aborting ...");
				}
				else if(!thread.isInitilized()) {
					setInitStatus("starting ...");
					// Confirmation is wanted while the thread is not allowed to continue.
					setConfirm(!thread.getContinue());
				}
				else if(thread.getInitError() == null)
				{
					setConfirm(!thread.getContinue());
					long recallAmount = thread.getRecallSizeFromInit();
					log.info("Amount to recall :"+recallAmount);
					
					setRecallAmount(recallAmount);
					setInitStatus(COMPLETE);
				}
				else
				{
					setInitStatus("failed!");
					setError(thread.getInitError());
				}
			}
			
			StringHolder recallStatus = new StringHolder();
			i_BackgroundRecallProgressList_tHolder arcs = new i_BackgroundRecallProgressList_tHolder();
			boolean fRecalling = isRecalling( arcs, recallStatus);
			log.info("recall Status :" + recallStatus );
			
			IntHolder errs = new IntHolder();
			LongHolder total = new LongHolder();
			LongHolder processed = new LongHolder();
			RecallToRAIDAction.getRecallTotals(arcs, errs, total, processed );
			// The MIF total replaces the amount that was taken from the thread's init above.
			setRecallAmount(total.value);
			
			if (thread != null) {
				setCurrentRecallArchive(thread.getCurrentArchive());
				log.info("recalling archive : " + thread.getCurrentArchive());
			}
			
			// isRecalling() assigns recallStatus.value before returning, so it is not null here.
			// Progress is shown while recalling, after completion or before the start; any other
			// state only updates the init status.
			if ( fRecalling || (!fRecalling && COMPLETE.equals(recallStatus.value)) || recallStatus.value.equals(NOT_STARTED))
			{
				// partial progress update
				if (recallStatus.value.equals(NOT_STARTED) && thread != null && thread.getContinue() == false)
				{
					// A recall that has not started and may not continue is reported as paused for
					// a full RAID when the thread says the archives need a pause. In either case
					// the user is asked to confirm.
					if (thread.needPause(arcs))
						setRecallStatus(PAUSED_FULL);
					else
						setRecallStatus(recallStatus.value);
					setConfirm(true);
				}
				else{
					setRecallStatus(recallStatus.value);
				}
				setInitStatus(COMPLETE);
				setRecallAmountProgress(processed.value);
				
				StringListHolder reservedOnline = new StringListHolder();
				StringListHolder reservedOffline = new StringListHolder();
				StringListHolder complete = new StringListHolder();
				if (MIF.getRAIDRecallMedia(reservedOnline, reservedOffline, complete))
				{
					reservedOnlineCnt = reservedOnline.value.length;
					reservedOfflineCnt = reservedOffline.value.length;
					completeCnt = complete.value.length;
				}
			}
			else
			{
				// When the thread's init is still running, the text is "starting ...". When init
				// stopped without initialising, the thread's error is shown, or FAILED if that
				// error is null or empty.
				if (!fRecalling && thread != null && !thread.isInitilized() && thread.isInitRunning())
					setInitStatus("starting ...");
				else if (!fRecalling && thread != null && !thread.isInitilized() && !thread.isInitRunning())
				{
					String err = thread.getInitError();
					if (err == null || err.isEmpty())
						err = FAILED;
					setInitStatus(err);
				}
				else if (recallStatus.value.equals(INITALIZING))
					setInitStatus("please wait ...");
				else if (recallStatus.value.equals(NOT_STARTED))
				{
					setConfirm(true);
					// init is also complete
					setInitStatus(COMPLETE);
				}
				else
				{
					setInitStatus(COMPLETE);
					this.setRecallStatus(recallStatus.value);
				}
			}
		}
		catch(Exception e) {
			log.info("Error while updating progress."+e.getMessage());
			e.printStackTrace();
			fError = true;
			setError(FAILED);
		}
	}
	
	public String toString()
	{
		return "toString method has been called";
	}
	
	/**
	 * True once recall has got past initialisation: recalling in any state other than NOT_INIT,
	 * complete, or not started. Because it calls isRecalling(), it also refreshes the error count.
	 */
	public boolean isInitialised()
	{
		StringHolder recallStatus = new StringHolder();
		i_BackgroundRecallProgressList_tHolder arcs = new i_BackgroundRecallProgressList_tHolder();
		boolean fRecall = isRecalling( arcs, recallStatus);
		if(( fRecall && !NOT_INIT.equals(recallStatus.value) ) ||
				( !fRecall && COMPLETE.equals(recallStatus.value)) ||
				NOT_STARTED.equals(recallStatus.value))
			return true;
		else
			return false;
	}

	/**
	 * Reads progress from MIF into arcs and the raw status, puts display text into status and
	 * returns whether the recall counts as active. Status starts as NOT_INIT, so an enum value not
	 * matched below keeps that text. A MIF exception returns false with an HSM error text. The
	 * returned flag is MIF's result except where a case below overrides it.
	 */
	private boolean isRecalling(i_BackgroundRecallProgressList_tHolder arcs, StringHolder status) {
		status.value =  NOT_INIT;
		i_BackgroundRecallStatus_eHolder s = new i_BackgroundRecallStatus_eHolder();
		boolean fRecall = false;
		
		try
		{
			fRecall = MIF.getRAIDRecallProgress(arcs, s);
		}
		catch(Exception e) {
			status.value =  "System error: HSM error.";
			return false;
		}
		IntHolder errs = new IntHolder();
		LongHolder total = new LongHolder();
		LongHolder processed = new LongHolder();
		RecallToRAIDAction.getRecallTotals(arcs, errs, total, processed );
		this.setErrorCount(errs.value);
		
		int val = s.value.value();
		if (val == i_BackgroundRecallStatus_e.bgr_COMPLETE.value())
			status.value = COMPLETE;
		else if (val == i_BackgroundRecallStatus_e.bgr_FLIP_MEDIA.value())
			status.value = "Need to flip media";
		else if ( val == i_BackgroundRecallStatus_e.bgr_IN_PROGRESS.value())
			status.value = "Recall in progress";
		else if ( val == i_BackgroundRecallStatus_e.bgr_PAUSED.value()) {
			// Paused counts as recalling, so update() still shows progress and media counts.
			status.value = PAUSED;
			fRecall = true;
		}
		else if ( val == i_BackgroundRecallStatus_e.bgr_UNINITIALISED.value())
		{
			status.value = NOT_INIT;
			fRecall = false;
		}
		else if ( val == i_BackgroundRecallStatus_e.bgr_INITIALISING.value() ) 
			status.value = INITALIZING;
		else if ( val == i_BackgroundRecallStatus_e.bgr_NOT_STARTED.value() )
		{
			fRecall = false;
			status.value = NOT_STARTED;
		}
		else if ( val == i_BackgroundRecallStatus_e.bgr_WAITING_FOR_MEDIA.value() )
		{
			status.value = "Return media from offline list.";
			// Active unless total and processed are both zero. For example, 500 and 200 give true,
			// and 500 and 500 give true. Only 0 and 0 falls through to the thread check.
			if ( (total.value != 0 && total.value == processed.value) || total.value != processed.value )
			{
				fRecall = true;
			}
			else{
				RAIDRecallThread thread = RecallToRAIDAction.getRecallThread();
				if (thread != null && thread.isRecallStarted() )
				{
					// have not been completed yet but one of the background thread have not started yet
					fRecall = true;	
				}
				else
				{
					fRecall = false;
					status.value = "Media missing, restart recall.";
				}
			}
		}
		
		return fRecall;
	}

	public void setConfirm(boolean fConfirm) {
		this.fConfirm = fConfirm;
	}
	
	public boolean getConfirm() {
		return fConfirm;
	}
	
	public void setRecallAmountProgress(long val) {
		progressAmount = val;
	}
	/**
	 * Integer percentage, truncated: 750 of 1000 bytes gives "75". A zero total gives "0" instead
	 * of dividing by zero.
	 */
	public String getRecallAmountProgress() {
		if ( amount != 0 )
			return Long.toString(100 * progressAmount / amount);
		else
			return "0";
	}
	
	public void setRecallAmount(long val) {
		amount = val;
	}
	/**
	 * A zero amount prints "0" with no unit.
	 */
	public String getRecallAmount() {
		if ( amount == 0 )
			return "0";
		return convertSize(amount);
	}

	public void setInitStatus(String status) {
		this.status = status;
	}
	public String getInitStatus() {
		return status;
	}
	
	public void setRecallStatus(String status) {
		this.recallStatus = status;
	}
	public String getRecallStatus() {
		return recallStatus;
	}
	
	public String getError() {
		return failureText;
	}
	public void setError(String failureText) {
		this.failureText = failureText;
	}
	
	public int getErrorCount() {
		return errorCnt;
	}
	public void setErrorCount(int cnt) {
		this.errorCnt = cnt;
	}
	
	public String getApplianceType() { return applianceType; }
	public void setApplianceType(String applianceType) {
		this.applianceType = applianceType;
	}
	
	/**
	 * Uses TB above 1024^4 bytes, GB above 1024^3 and KB otherwise, with up to two decimals. 1536
	 * gives "1.5 KB". Exactly 1073741824 is not above the GB bound, so it gives "1048576 KB".
	 */
	private static String convertSize(long size)
	{
		double i = 1024.0 * 1024.0 * 1024.0 * 1024.0;
		
		double d = size;
		String unit = " Bytes";
		
		if ( size > i ) {
			d = size / i;
			unit = " TB";
		}
		else if ( size > (1024.0 * 1024.0 * 1024.0) ) {
			d = size / (1024.0 * 1024.0 * 1024.0);
			unit = " GB";
		}
		else {
			d = size / 1024.0;
			unit = " KB";
		}
		 
		DecimalFormat twoDForm = new DecimalFormat("#.##");
		return twoDForm.format(d) + unit;
	}
	
	public int getReservedOnlineCount() {
		return reservedOnlineCnt;
	}
	public int getReservedOfflineCount() {
		return reservedOfflineCnt;
	}
	public int getCompleteCount() {
		return completeCnt;
	}

	private static Logger log = Logger.getLogger(RAIDRecallProgressSummary.class.getName());

	// apply test
	private static TestState[] testStates = new TestState[] {
		new TestState("express", RecoveryState.NOT_STARTED, RecoveryType.FULL_FROM_BACKUP, null, 
						DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED)
	};
	public String getCurrentRecallArchive() {
		return currentRecallArchive;
	}
	public void setCurrentRecallArchive(String currentRecallArchive) {
		this.currentRecallArchive = currentRecallArchive;
	}
}
