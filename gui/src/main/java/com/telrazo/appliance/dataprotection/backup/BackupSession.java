/*
 * Collects backup state for the web UI in one shared instance. refresh re-reads the backup history
 * when no backup is running, derives currentStatus from the last attempt, and counts backup media
 * and unreliable media from RM. getSummary calls refresh, then fills a BackupSummary with the
 * localized status text, details of the last successful backup, the configured next target and the
 * next scheduled start. Whether a backup is running is decided only by whether the lock file
 * exists. The text lookups read the locale from the current DWR request, so getSummary and
 * getCurrentStatusText must run inside a DWR call.
 */
package com.telrazo.appliance.dataprotection.backup;

import com.telrazo.appliance.SSMrecovery.SSM;
import com.telrazo.appliance.ssm.i_BackupGUI_t;
import com.telrazo.appliance.ssm.i_BackupProtocol_e;
import com.telrazo.appliance.ssm.i_BackupType_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.Medium;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.OmniEventListenerThread;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.common.NetworkProtocol;
import com.telrazo.common.Platform;
import com.telrazo.common.SysmanException;
import com.telrazo.utils.Sess;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;

public class BackupSession {
	
    /**
     * The only instance, because the constructor is private, so every field below is shared by all
     * callers.
     */
    public static final BackupSession INSTANCE = new BackupSession();
    
    
    /* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		 // Refuses cloning so no second copy of the shared state can exist.
		 throw new CloneNotSupportedException();
	}
    
    /**
     * Loads a class by name with the thread's context class loader, or with this class's loader
     * when the context one is absent.
     */
    public static Class<?> getClass(String classname) 
    		throws ClassNotFoundException {
	    
	    ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
	
	    // Thread.getContextClassLoader may return null, so a fallback is needed before loadClass
	    // is called.
	    if (classLoader == null) 
	        classLoader = BackupSession.class.getClassLoader();
	        
	    return (classLoader.loadClass(classname));
    }


	
	private BackupSession() {
	}
	

	private Logger logger = Logger.getLogger(BackupSession.class.getSimpleName());
	
	
	/**
	 * Derived by refresh from the history, or set from outside through setCurrentStatus (for
	 * example to BACKUP_STARTING). It is null until one of these happens.
	 */
	private BackupStatus currentStatus;
	
	/**
	 * Changed only through setProgressPercent; getSummary copies whatever value it holds.
	 */
	private int progressPercent;
	private int backupMediaCount;
	/**
	 * Number of media from the last successful RM query that report isUnreliable.
	 */
	private int unreliableBackupCount;
	
	
	/**
	 * Updates currentStatus and the media counts in place; it returns nothing, and errors are
	 * logged rather than thrown.
	 */
	public void refresh() {

		BackupHistory history = BackupHistory.INSTANCE;
		
		try {
		    // The history is parsed again only while no lock file exists; during a running backup
		    // the previously loaded history is kept. A parse failure is logged and the method
		    // carries on with the old history.
		    if (!inProgress())
		        history.refresh();
		} catch (BackupParseException e1) {
		    logger.error(e1.getLocalizedMessage(), e1.fillInStackTrace());
        }

		// a requested backup keeps its starting status until the lock file appears
		
		if (currentStatus != BackupStatus.BACKUP_STARTING || inProgress()) {
        
			// No attempt gives NOT_BACKED_UP, a SUCCESS result gives BACKED_UP, and any other
			// result gives LAST_BACKUP_FAILED. Example: status BACKUP_STARTING with no lock file
			// skips this block and stays unchanged; once the lock file exists, the status is
			// derived here.
			BackupAttempt lastAttempt = BackupHistory.getLastAttempt();
			
			if (lastAttempt == null)
	            currentStatus = BackupStatus.NOT_BACKED_UP;
			else if (lastAttempt.getResult().equals(BackupResult.SUCCESS)) {
					
				currentStatus = BackupStatus.BACKED_UP;
					
				Calendar now = new GregorianCalendar();
					
				Calendar lastTime =  lastAttempt.getFinishTime();
				
			} else if (!lastAttempt.getResult().equals(BackupResult.SUCCESS)) {
				currentStatus = BackupStatus.LAST_BACKUP_FAILED;
			}
		}
		
		
		try {
			
			// If getBackupMedia throws, both counts keep their previous values. If it returns
			// null, the unreliable count becomes 0 while backupMediaCount keeps its old value.
			ArrayList<Medium> backupMedia = RM.getBackupMedia(null);
			
			unreliableBackupCount = 0;
			
			if (backupMedia != null) {
			    this.backupMediaCount = backupMedia.size();
				
				for(Medium m : backupMedia)
					if (m.isUnreliable())
						unreliableBackupCount++;
			}
			
		} catch (Exception e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
		}
		
	}
	
	/**
	 * Checked on every call, not cached, so two calls within one request can give different
	 * answers.
	 */
	public boolean inProgress() {
		File backupLockFile = new File(SSM.BACKUP_LOCK_PATH);
		if (backupLockFile.exists())
			return true;
		else
			return false;
	}
	
	/**
	 * Needs an active DWR request and a login name in the HTTP session. Checked exceptions from
	 * the backup configuration lookup propagate to the caller.
	 */
	public BackupSummary getSummary() throws SysmanException, i_IvdException, NamingException {
		BackupSummary result = new BackupSummary();
		
		// Get the latest data
		this.refresh();
		
		result.setCurrentStatusText(getCurrentStatusText());
		// Read again after refresh, so it can differ from the value refresh saw.
		result.setInProgress(inProgress());
		result.setProgressPercent(progressPercent);

		WebContext ctx = WebContextFactory.get();
    	HttpServletRequest req = ctx.getHttpServletRequest();
        Locale locale = req.getLocale();
        // getString throws MissingResourceException for an absent key, which would abort the
        // summary.
        ResourceBundle bundle = ResourceBundle.getBundle("com.telrazo.resources.Application", locale);

        BackupAttempt lastSuccessfulAttempt = BackupHistory.getLastSuccessfulAttempt();

		// Get the last successful backup
		if (lastSuccessfulAttempt != null) {
			// A missing start or finish time leaves the matching field null rather than failing.
			if (lastSuccessfulAttempt.getStartTime() != null)
				result.setLastStartTime(Platform.INSTANCE.formatShortDate("yyyy/MM/dd HH:mm:ss", lastSuccessfulAttempt.getStartTime().getTime()));

			if (lastSuccessfulAttempt.getFinishTime() != null)
				result.setLastCompletedTime(Platform.INSTANCE.formatShortDate("yyyy/MM/dd HH:mm:ss", lastSuccessfulAttempt.getFinishTime().getTime()));

			result.setLastBackupMediaType(lastSuccessfulAttempt.getMediaType());
			// UDO also records the barcode; NETWORK records a location; any other media type
			// leaves the label and location unset.
			if (lastSuccessfulAttempt.getMediaType().equals(BackupMediaType.UDO)) {				
				result.setLastBackupMediaTypeText(bundle.getString("label.UDO"));
				result.setLastBarcode(lastSuccessfulAttempt.getBarcode());
			} else if (lastSuccessfulAttempt.getMediaType().equals(BackupMediaType.NETWORK)) {				
				result.setLastBackupMediaTypeText(bundle.getString("label.NETWORK"));
                // SSD overwrites the NETWORK label and reports "local". CIFS gives
                // //host/share/path. Other protocols join host and path with no separator added:
                // host "nas" and path "/bk" give "//nas/bk".
                if (lastSuccessfulAttempt.getProtocol().equals(NetworkProtocol.SSD)) {
                    result.setLastBackupMediaTypeText(bundle.getString("label.SSD"));
                    result.setLastLocation("local");
                } else {
                    if (lastSuccessfulAttempt.getProtocol().equals(NetworkProtocol.CIFS))
                        result.setLastLocation("//" + lastSuccessfulAttempt.getHost() +
                                        "/" + lastSuccessfulAttempt.getShare() +
                                        "/" + lastSuccessfulAttempt.getPath());							
                    else
                        result.setLastLocation("//" + lastSuccessfulAttempt.getHost() +
                                        lastSuccessfulAttempt.getPath());						
				}
				
				// Sync and SSD status are copied only when the Sess check passes; any exception
				// here is swallowed so the rest of the summary is still built.
				try {
					if (Sess.isSony()) {
				  		if (lastSuccessfulAttempt.getProtocol().equals(NetworkProtocol.SSD))
				   			result.setLastLocation(lastSuccessfulAttempt.getShare() + " (local)");
						result.setLastBackupSyncStatus(lastSuccessfulAttempt.getSyncStatus());
						result.setLastBackupSsdStatus(lastSuccessfulAttempt.getSsdStatus());
					}
				} catch (Exception e) {}
			}
			
			if (lastSuccessfulAttempt.isIncremental()) {
				result.setLastBackupTypeText(bundle.getString("label.Incremental"));				
			} else {
				result.setLastBackupTypeText(bundle.getString("label.Full"));				
			}
		}
		
		// find out the next backup time and type

		i_BackupGUI_t backupConfig = null;

	   	   // The currently configured backup target defines the "next" fields, independent of the
	   	   // history.
	   	   backupConfig = SSMCorba.getMif().ShowBackupGUI(0);

		if (backupConfig.backupType.equals(i_BackupType_e.i_bt_NETWORK)) {
			
			result.setNextBackupMediaType(BackupMediaType.NETWORK);			
			result.setNextBackupMediaTypeText(bundle.getString("label.NETWORK"));

			// Locations use the same formats as for the last backup, but from the configuration
			// fields.
			if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_CIFS))
				result.setNextLocation("//" + backupConfig.hostname + 
						"/" + backupConfig.share + "/" + backupConfig.path);				
            else if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_SSD)) {
                result.setNextBackupMediaTypeText(bundle.getString("label.SSD"));
                result.setNextLocation("local");
            } else 
				result.setNextLocation("//" + backupConfig.hostname +
						backupConfig.path);			
				
		} else {
					
			result.setNextBackupMediaType(BackupMediaType.UDO);			
			result.setNextBackupMediaTypeText(bundle.getString("label.UDO"));
			// The media count is filled only for a UDO target, so it stays 0 in the summary for
			// network targets.
			result.setBackupMediaCount(this.getBackupMediaCount());
			
            // On Express with a UDO target, the summary is returned without a next start time.
            if (Platform.INSTANCE.isExpress())
            	return result;
		}
		
        String sysManUser = (String)ctx.getSession().getAttribute("loginname");

        // find out the next schedule
        BackupSchedule schedule = BackupHistory.getSchedule(sysManUser);
        // The next start is today at the scheduled hour and minute with zero seconds, moved one
        // day ahead if that time has already passed. Example: at 14:30, a 02:00 schedule gives
        // tomorrow 02:00, and an 18:00 schedule gives today 18:00.
        if (schedule != null ) {
        	Calendar now = new GregorianCalendar();
        	Calendar scheduled = new GregorianCalendar();
        	scheduled.set(Calendar.HOUR_OF_DAY, schedule.getHour());
        	scheduled.set(Calendar.MINUTE, schedule.getMinute());
        	scheduled.set(Calendar.SECOND, 0);
        	scheduled.set(Calendar.MILLISECOND, 0);
        	if (scheduled.before(now))
        		scheduled.add(Calendar.DAY_OF_YEAR, 1);
        	result.setNextStartTime(Platform.INSTANCE.formatShortDate("yyyy/MM/dd HH:mm:ss", scheduled.getTime()));
        }

        return result;
	}

	public int getBackupMediaCount() {
		return backupMediaCount;
	}

	public void setBackupMediaCount(int backupMediaCount) {
		this.backupMediaCount = backupMediaCount;
	}

	public int getUnreliableBackupCount() {
		return unreliableBackupCount;
	}

	public void setUnreliableBackupCount(int unreliableBackupCount) {
		this.unreliableBackupCount = unreliableBackupCount;
	}

	public BackupStatus getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(BackupStatus currentStatus) {
		this.currentStatus = currentStatus;
	}
	
	/**
	 * Maps currentStatus to a localized string. A null status, or one not listed, yields null.
	 */
	public String getCurrentStatusText() {
    	WebContext ctx = WebContextFactory.get();
    	HttpServletRequest req = ctx.getHttpServletRequest();
        Locale locale = req.getLocale();
        ResourceBundle bundle = ResourceBundle.getBundle("com.telrazo.resources.Application", locale);
        
        if (bundle == null)
            return "";

        if (currentStatus == BackupStatus.BACKUP_STARTING)
            return bundle.getString("status.backupstarted");
        else if (currentStatus == BackupStatus.BACKED_UP)
            return bundle.getString("status.backedup");
        else if (currentStatus == BackupStatus.LAST_BACKUP_FAILED) {
            
        	// For a failed backup, the result-specific reason text is passed as the single
        	// argument of the error.lastbackupfailed pattern.
        	MessageFormat fmt = new MessageFormat(bundle.getString("error.lastbackupfailed"));
        	String failText = null;
        	// Fetched again from the history at call time, not taken from the attempt refresh
        	// used.
        	BackupAttempt lastAttempt = BackupHistory.getLastAttempt();
        
        	// Results not matched below fall back to the reason.pleaseseelogfile text.
        	if (lastAttempt.getResult().equals(BackupResult.DISC_NOT_AVAILABLE))
        		failText = fmt.format(new Object[] {bundle.getString("reason.backupnotavailable")});
			else if (lastAttempt.getResult().equals(BackupResult.DISC_NOT_WRITABLE))
				failText = fmt.format(new Object[] {bundle.getString("reason.backupnotwritable")});
			else if (lastAttempt.getResult().equals(BackupResult.DISC_WRITE_FAIL))
				failText = fmt.format(new Object[] {bundle.getString("reason.backupwritefail")});
			else if (lastAttempt.getResult().equals(BackupResult.NETWORK_AUTHENTICATION_FAIL))
				failText = fmt.format(new Object[] {bundle.getString("reason.authenticationfail")});
            else if (lastAttempt.getResult().equals(BackupResult.NETWORK_FAIL))
            	failText = fmt.format(new Object[] {bundle.getString("reason.networkproblem")});
            else if (lastAttempt.getResult().equals(BackupResult.SSD_NETWORK_NOT_AVAILABLE))
                failText = fmt.format(new Object[] {bundle.getString("reason.ssdnetworknotavailable")});
            else if (lastAttempt.getResult().equals(BackupResult.NETWORK_FAIL_NO_SSD))
                failText = fmt.format(new Object[] {bundle.getString("reason.nwfailssdnotavailable")});
            else
            	failText = fmt.format(new Object[] {bundle.getString("reason.pleaseseelogfile")});

        	return failText;
        }
        else if (currentStatus == BackupStatus.NOT_BACKED_UP)
            return bundle.getString("warning.notbackedup");
        else if (currentStatus == BackupStatus.OLD_BACKUP)
            return bundle.getString("warning.oldbackup");
        else
            return null;
	}

	public int getProgressPercent() {
		return progressPercent;
	}

	public void setProgressPercent(int progressPercent) {
		this.progressPercent = progressPercent;
	}
	
    /**
     * Set by startListener and never cleared in the shown code.
     */
    private Thread listenerThread;

    /**
     * Starts a thread running an OmniEventListenerThread with a ProgressListener, only if none has
     * been created yet.
     */
    public void startListener() {
        
        if (listenerThread == null) {
            
            listenerThread = new Thread(new OmniEventListenerThread(new ProgressListener()));
            
            listenerThread.start();
        }
    }
    
    /**
     * Reports whether the thread was created, not whether it is still alive.
     */
    public boolean isListenerRunning() {
        return listenerThread != null;
    }

}
