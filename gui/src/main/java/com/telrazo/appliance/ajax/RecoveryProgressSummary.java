/*
 * Builds the text labels and counters that a recovery progress page shows, taking them either from
 * the RecoverySession singleton or, when cycletest is on, from a fixed table of sample states.
 * Each call to update() reads the recovery state and type, picks status labels for the restore,
 * resync and rebuild phases from the localized constants loaded in the static block, and then
 * copies disk, cloud and rebuild counts into fields that the getters expose. On express appliances
 * during resync it also works out side A and side B labels through mapResyncStatus. Callers must
 * call update() before reading any getter. Fields that a branch does not set keep whatever the
 * previous call or a setter left in them.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.SSMrecovery.DiskResyncState;
import com.telrazo.appliance.SSMrecovery.NumAndDate;
import com.telrazo.appliance.SSMrecovery.RebuildProgress;
import com.telrazo.appliance.SSMrecovery.RecoverySession;
import com.telrazo.appliance.SSMrecovery.RecoveryState;
import com.telrazo.appliance.SSMrecovery.RecoveryType;
import com.telrazo.appliance.dataprotection.backup.BackupHistory;
import com.telrazo.appliance.dataprotection.backup.BackupMediaType;
import com.telrazo.appliance.dataprotection.backup.BackupParseException;
import com.telrazo.common.Platform;
import com.telrazo.utils.CommonAppUtils;
import com.telrazo.utils.Sess;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds one snapshot of recovery progress. update() or the setters overwrite the fields, so an
 * instance reused across calls carries values over from branches that were not taken this time.
 */
public class RecoveryProgressSummary {
    /**
     * Localized status labels, read once from the message bundle in the static block and shared by
     * every instance. The phase labels set by update() are these same strings.
     */
    private static String IN_PROGRESS;
    private static String NOT_STARTED;
    private static String PREPARING;
    private static String EXCLUDED;
    private static String OFFLINE;
    private static String BLANK;
    private static String COMPLETE;
    private static String FAILED;
    private static String PLEASE_INSERT_DISK;
    /**
     * Maps each disk resync state to the label shown for a disc side. The in-progress and
     * insert-disk labels are wrapped in blink tags so the page shows them flashing. A state with
     * no entry gives null through mapResyncStatus.
     */
    private static HashMap<DiskResyncState, String> mapResyncState = new HashMap<DiskResyncState, String>();

    /**
     * Set to "express" or "notExpress" from the platform, or in test cycling to a row's "express"
     * or "appliance". update() compares it with "express" exactly, and toString() compares it
     * ignoring case.
     */
    private String applianceType;
    private RecoveryState recoveryState;
    private RecoveryType recoveryType;

    /**
     * Set only when the state is NOT_STARTED. Every other state leaves the earlier title in place.
     */
    private String titleStatusText;
    /**
     * Comes from the session's restore progress, or is fixed at 70 in test cycling. The session
     * value is passed through unchanged, with no range check.
     */
    private int restorePercentComplete;
    /**
     * Taken from the session's failure reason in live mode, or from a fixed message in test mode.
     * No state branch changes it.
     */
    private String failureText;
    private String restoreText;
    private String restoreProgressText;
    private String resyncProgressText;
    private String rebuildProgressText;
    /**
     * Prompt the page shows flashing during restore. Only the waiting, wrong-side, flip,
     * non-backup and side-B states set it, and the other states keep the last value.
     */
    private String restoreFlashingText;

    private String resyncText;
    private String resyncFlashingText;
    /**
     * Barcode being processed, as returned by the session. During an express resync, a null here
     * is replaced by the insert-disk prompt or, when no drive is attached, by an empty string.
     */
    private String currentlyProcessing;
    private String sideAStatusText;
    /**
     * Read once when the class loads and held statically, so setIsNAE on any instance changes it
     * for all of them. update() calls Sess.isNAExpress() again itself and does not read this
     * field.
     */
    private static boolean isNAE = Sess.isNAExpress();

    private String sideBStatusText;
    /**
     * Disk and cloud resync counts, copied from the session at the end of update(), or all zero in
     * test mode.
     */
    private int resyncTotalMedia;
    private int resyncCompletedMedia;
    private int resyncMediaLeft;
    private int resyncMediaFailed;
    private int resyncMediaFailedToUnlock;
    private int resyncMediaOffline;
    private int resyncTotalCloud;
    private int resyncCompletedCloud;
    private int resyncCloudLeft;
    private int resyncCloudFailed;
    
    /**
     * Rebuild tallies, recounted on each live update from the session's per-entry rebuild progress
     * map.
     */
    private int rebuildCurrentFSRecoveryProgress;
    private int rebuildFSToRecover;
    private int rebuildFSRecovered;
    private int rebuildFSFailed;
    private int resyncMediaUnreadable;

    /**
     * When true, update() takes the state, type, barcode and side states from testStates, one row
     * per call, instead of from the session.
     */
    private boolean cycletest = false;
    private boolean isFromBackup;
    /**
     * Index of the next row of testStates. It is static, so every instance in test mode advances
     * one shared position.
     */
    private static int cycle = 0;
    /**
     * Whether a drive is attached. It starts true and is refreshed only for FULL_FROM_MEDIA
     * recoveries. When false, the express resync texts switch to cloud wording and no insert-disk
     * prompt is shown.
     */
    private boolean fMedia = true;
    
    Logger logger = Logger.getLogger(RecoveryProgressSummary.class.getName());

    static {
        // Fills the labels once per class load. The map below copies these strings, so they must
        // be read before it is built.
        IN_PROGRESS = Sess.getMessage("dr.IN_PROGRESS");
        NOT_STARTED = Sess.getMessage("dr.NOT_STARTED");
        PREPARING = Sess.getMessage("dr.PREPARING");
        EXCLUDED = Sess.getMessage("dr.EXCLUDED");
        OFFLINE = Sess.getMessage("dr.OFFLINE");
        BLANK = Sess.getMessage("dr.BLANK");
        COMPLETE = Sess.getMessage("dr.COMPLETE");
        FAILED = Sess.getMessage("dr.FAILED");
        PLEASE_INSERT_DISK = Sess.getMessage("dr.PLEASE_INSERT_DISK");

        // Each put stores the label's current value, which is why these lines follow the loads
        // above. Placed earlier, every entry would hold null.
        mapResyncState.put(DiskResyncState.BLANK, BLANK);
        mapResyncState.put(DiskResyncState.EXCLUDED, EXCLUDED);
        mapResyncState.put(DiskResyncState.FAILED, FAILED);
        mapResyncState.put(DiskResyncState.IN_PROGRESS, "<blink>" + IN_PROGRESS + "</blink>");
        mapResyncState.put(DiskResyncState.NOT_STARTED, NOT_STARTED);
        mapResyncState.put(DiskResyncState.OFFLINE, OFFLINE);
        mapResyncState.put(DiskResyncState.PLEASE_INSERT_DISK, "<blink>" + PLEASE_INSERT_DISK + "</blink>");
        mapResyncState.put(DiskResyncState.SUCCEEDED, COMPLETE);
    }

    /**
     * One canned input row for test cycling: appliance type, recovery state and type, barcode, and
     * both side states. update() reads all six.
     */
    static class TestState {
        RecoveryState state;
        RecoveryType type;
        String currentlyProcessing;
        DiskResyncState sideAState;
        DiskResyncState sideBState;
        String applianceType;

        public TestState(String a, RecoveryState s, RecoveryType t, String cp, DiskResyncState sA, DiskResyncState sB) {
            applianceType = a;
            state = s;
            type = t;
            currentlyProcessing = cp;
            sideAState = sA;
            sideBState = sB;
        }
    };

    /**
     * Sample rows stepped through in order, grouped by appliance type and recovery type. In the
     * express resync rows, a null barcode leads to the insert-disk path, and the "001" rows lead
     * to the side A and B labels built from the two side states. Each row is shown once per
     * update() call before cycling wraps.
     */
    private static TestState[] testStates = new TestState[] {
        new TestState("express", RecoveryState.NOT_STARTED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.PREPARING_FOR_RESTORE, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.WAITING_FOR_BACKUP, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.NON_BACKUP_INSERTED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.WRONG_SIDE_INSERTED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.RESTORING, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.FLIP_BACKUP, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.NOT_BACKUP_SIDEB, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.RESTORE_FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.PREPARING_FOR_RESYNC, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, null, null, null),                
        new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, "001",
                DiskResyncState.IN_PROGRESS, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, "001",
                DiskResyncState.FAILED, DiskResyncState.PLEASE_INSERT_DISK),
        new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, "001",
                DiskResyncState.SUCCEEDED, DiskResyncState.PLEASE_INSERT_DISK),
        new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, "001",
                DiskResyncState.SUCCEEDED, DiskResyncState.IN_PROGRESS),
        new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, "001",
                DiskResyncState.SUCCEEDED, DiskResyncState.FAILED),
        new TestState("express", RecoveryState.RESYNC_SUCCEEDED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.PREPARING_FOR_REBUILD, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.REBUILDING_FS, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.REBUILD_FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.SUCCEEDED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

	    new TestState("express", RecoveryState.NOT_STARTED, RecoveryType.SELECTED_FSC, null,
	            DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
	    new TestState("express", RecoveryState.PREPARING_FOR_RESYNC, RecoveryType.SELECTED_FSC, null,
	            DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
	    new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, null, null, null),              
	    new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, "001",
	            DiskResyncState.IN_PROGRESS, DiskResyncState.NOT_STARTED),
	    new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, "001",
	            DiskResyncState.FAILED, DiskResyncState.PLEASE_INSERT_DISK),
	    new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, "001",
	            DiskResyncState.SUCCEEDED, DiskResyncState.PLEASE_INSERT_DISK),
	    new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, "001",
	            DiskResyncState.SUCCEEDED, DiskResyncState.IN_PROGRESS),
	    new TestState("express", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, "001",
	            DiskResyncState.SUCCEEDED, DiskResyncState.FAILED),
	    new TestState("express", RecoveryState.RESYNC_SUCCEEDED, RecoveryType.SELECTED_FSC, null,
	            DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
	    new TestState("express", RecoveryState.FAILED, RecoveryType.SELECTED_FSC, null,
	            DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
	    new TestState("express", RecoveryState.SUCCEEDED, RecoveryType.SELECTED_FSC, null,
	            DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

        new TestState("express", RecoveryState.PREPARING_FOR_REBUILD, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.REBUILDING_FS, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.REBUILD_FAILED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.FAILED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("express", RecoveryState.SUCCEEDED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.NOT_STARTED, RecoveryType.NONE, "",
                    DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESTORE, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESTORING, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
          
        new TestState("appliance", RecoveryState.RESTORE_FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESYNC, RecoveryType.FULL_FROM_BACKUP, null,
                    DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_BACKUP, null,
                    DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.DISKS_FAILED_RESYNC, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.WAITING_FOR_OFFLINE_MEDIA, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_SUCCEEDED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_REBUILD, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.REBUILDING_FS, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.REBUILD_FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.FAILED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.SUCCEEDED, RecoveryType.FULL_FROM_BACKUP, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

        new TestState("appliance", RecoveryState.NOT_STARTED, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESYNC, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNCING_FSC, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_FAILED, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.DISKS_FAILED_RESYNC, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.WAITING_FOR_OFFLINE_MEDIA, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_SUCCEEDED, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_REBUILD, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.REBUILDING_FS, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.REBUILD_FAILED, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.FAILED, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.SUCCEEDED, RecoveryType.FULL_FROM_MEDIA, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

        new TestState("appliance", RecoveryState.NOT_STARTED, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESTORE, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESTORE_FAILED, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESYNC, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNCING_FSC, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_FAILED, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.DISKS_FAILED_RESYNC, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.WAITING_FOR_OFFLINE_MEDIA, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_SUCCEEDED, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.FAILED, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.SUCCEEDED, RecoveryType.SELECTED_FSC, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

        new TestState("appliance", RecoveryState.NOT_STARTED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_REBUILD, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.REBUILDING_FS, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.REBUILD_FAILED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.FAILED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.SUCCEEDED, RecoveryType.SELECTED_FS, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

        new TestState("appliance", RecoveryState.NOT_STARTED, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESTORE, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESTORING, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESTORE_FAILED, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.PREPARING_FOR_RESYNC, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNCING_FSC, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_FAILED, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.DISKS_FAILED_RESYNC, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.WAITING_FOR_OFFLINE_MEDIA, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.RESYNC_SUCCEEDED, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.FAILED, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),
        new TestState("appliance", RecoveryState.SUCCEEDED, RecoveryType.RMDB_ONLY, null,
                DiskResyncState.NOT_STARTED, DiskResyncState.NOT_STARTED),

    };

    /**
     * Refreshes every field in a fixed order: drive check, then the state source, then the phase
     * labels chosen by state, then the counters. In test mode the counters are zeroed and cycle
     * advances only after the labels, so both halves of one call use the same test row.
     */
    public void update() {

        // There is a single session instance, so every summary reflects the same active recovery.
        RecoverySession recovery = RecoverySession.INSTANCE;

        recovery.getToRecover();
        // The drive check reads the session's type even in test mode, so the row's type does not
        // affect fMedia. Every type other than FULL_FROM_MEDIA keeps the previous value.
        if(recovery.getType().equals(RecoveryType.FULL_FROM_MEDIA) )
        {
        	if(CommonAppUtils.isDriveAttached())
            	fMedia = true;
            else
            	fMedia = false;
        }
        
        // Read from the session before the branching and again with the other counters at the end.
        // In test mode the zeroing at the end overrides this value.
        resyncTotalCloud = recovery.getNumResyncCloudTotal();

        if (cycletest) {
            // Wraps to the first row after the last one has been shown. cycle itself is
            // incremented only at the end of update().
            if (cycle == testStates.length) {
                cycle = 0;
            }
            applianceType = testStates[cycle].applianceType;
            recoveryType = testStates[cycle].type;
            recoveryState = testStates[cycle].state;
            currentlyProcessing = testStates[cycle].currentlyProcessing;

            // Test mode fills the free texts with fixed messages so every branch has something to
            // display. Live mode leaves resyncText, restoreText and the flashing texts to the
            // state branches below.
            resyncText = Sess.getMessage("archive.recovery.message7");
            failureText = Sess.getMessage("archive.recovery.message6");
            resyncFlashingText = Sess.getMessage("archive.recovery.message8");
            restoreText = Sess.getMessage("archive.recovery.message9");
            restoreFlashingText = Sess.getMessage("archive.recovery.message10");
            restorePercentComplete = 70;
        } else {
            // Live mode reads the state, type and backup flag from the session. isFromBackup is
            // refreshed only here, so test mode keeps whatever it held last.
            recoveryState = recovery.getState();
            recoveryType = recovery.getType();
            isFromBackup = recovery.isFromBackup();

            // The appliance type comes from the platform, not from the session, and only the value
            // "express" turns on the per-side resync texts.
            if (Platform.INSTANCE.isExpress()) {
                applianceType = "express";
            } else {
                applianceType = "notExpress";
            }
            // Barcode, failure reason and restore progress are copied directly from the session
            // each call.
            currentlyProcessing = recovery.getProcessingBarcode();
            failureText = recovery.getFailureReason();
            restorePercentComplete = recovery.getRestoreProgress();
        }
        // recoveryState must be non-null, because equals is called on it. Each branch sets the
        // three phase labels. A state that matches no branch leaves all of them unchanged from the
        // previous call.
        if (recoveryState.equals(RecoveryState.NOT_STARTED)) {
            resyncProgressText = NOT_STARTED;
            restoreProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
            titleStatusText = Sess.getMessage("dr.PLEASE_WAIT");
        } else if (recoveryState.equals(RecoveryState.PREPARING_FOR_RESTORE)) {
            // Restore is being prepared, so the later phases show not started.
            restoreProgressText = PREPARING;
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.WAITING_FOR_BACKUP)) {
        	// Stays true unless refreshing the backup history throws a parse error. Only in that
        	// case is the history-based media check skipped.
        	boolean tryHistory = true;
       	
            restoreProgressText = IN_PROGRESS;
            // Cleared first so that only the checks below can set a prompt. If neither UDO check
            // matches, the page shows no flashing prompt in this state.
            restoreFlashingText = ""; // override default
            
            try
            {
            	// Refreshes the backup history so that getLastSuccessfulAttempt below reflects
            	// current records.
            	BackupHistory.INSTANCE.refresh();
            }
            catch(BackupParseException bpe)
            {
                // On a parse failure the side A prompt is shown whatever the media type is.
                restoreFlashingText = Sess.getMessage("dr.PLEASE_INSERT_BACKUP_MEDIUM_SIDE_A");
            	tryHistory = false;
            }
            
            // ssmrestore params specifying UDO media
            if(StringUtils.isNotEmpty(RecoverySession.INSTANCE.getSsmrestoreParams()) &&
            		RecoverySession.INSTANCE.getSsmrestoreParams().indexOf("--udo") > -1)
            {
                // The restore parameters take precedence over history. For example, parameters
                // containing "--udo" give the side A prompt without the history being consulted.
                restoreFlashingText = Sess.getMessage("dr.PLEASE_INSERT_BACKUP_MEDIUM_SIDE_A");
            }
            // otherwise determine the media type from the backup history
            else if(tryHistory && BackupHistory.getLastSuccessfulAttempt() != null && 
            		BackupHistory.getLastSuccessfulAttempt().getMediaType().equals(BackupMediaType.UDO))
            {
                // Reached only when the history refreshed without error and the last successful
                // attempt exists and was on UDO. Any other media type leaves the prompt empty.
                restoreFlashingText = Sess.getMessage("dr.PLEASE_INSERT_BACKUP_MEDIUM_SIDE_A");
            }
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.WRONG_SIDE_INSERTED)) {
            // Side B was inserted. restoreText reports that, and the flashing text asks for side
            // A.
            restoreProgressText = IN_PROGRESS;
            restoreText = Sess.getMessage("dr.SIDE_B_WAS_INSERTED");
            restoreFlashingText = Sess.getMessage("dr.PLEASE_INSERT_BACKUP_MEDIUM_SIDE_A");
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.FLIP_BACKUP)) {
            // The first side is done, so the prompt asks the user to flip the medium and insert
            // side B. restoreText is left unchanged.
            restoreProgressText = IN_PROGRESS;
            restoreFlashingText = Sess.getMessage("dr.PLEASE_FLIP_MEDIA_AND_INSERT_SIDE_B");
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.NON_BACKUP_INSERTED)) {
            // A medium that is not a backup was inserted. The restore phase stays in progress
            // while the prompt asks for side A.
            restoreProgressText = IN_PROGRESS;
            restoreText = Sess.getMessage("dr.A_NON_BACKUP_MEDIUM_WAS_INSERTED");
            restoreFlashingText = Sess.getMessage("dr.PLEASE_INSERT_BACKUP_MEDIUM_SIDE_A");
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.NOT_BACKUP_SIDEB)) {
            // The medium offered as side B did not match. The prompt asks for side B of the
            // original backup medium.
            restoreProgressText = IN_PROGRESS;
            resyncProgressText = NOT_STARTED;
            restoreText = Sess.getMessage("dr.INVALID_MEDIA");
            restoreFlashingText = Sess.getMessage("dr.PLEASE_INSERT_SIDE_B_OF_ORIGINAL_BACKUP_MEDIUM");
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.RESTORING)) {
            // Restore is running. Percent complete comes separately from restorePercentComplete.
            restoreProgressText = IN_PROGRESS;
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.RESTORE_FAILED)) {
            // Only the restore phase is marked failed, and the later phases show not started.
            restoreProgressText = FAILED;
            resyncProgressText = NOT_STARTED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.PREPARING_FOR_RESYNC)) {
            // Restore is done and resync is being prepared.
            resyncProgressText = PREPARING;
            restoreProgressText = COMPLETE;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.RESYNCING_FSC)) {
            // Restore shows complete and resync in progress. The extra resync text and side labels
            // below are computed only when the appliance type is exactly "express".
            resyncProgressText = IN_PROGRESS;
            restoreProgressText = COMPLETE;
            rebuildProgressText = NOT_STARTED;

            if (applianceType.equals("express")) {
            	// For full-from-backup and selected-FSC recoveries, the text depends on the
            	// disk-and-date information from the session. Other recovery types get the generic
            	// express or cloud text.
            	if (recoveryType.equals(RecoveryType.FULL_FROM_BACKUP) || recoveryType.equals(RecoveryType.SELECTED_FSC))
            	{
	                // Holds a count and an optional date. The branches below use a count of 0 to
	                // choose the generic text.
	                NumAndDate minDiskForResync = recovery.getDiskResyncNumDate();
	    
	                // A null result leaves resyncText at whatever it held before.
	                if (minDiskForResync != null) {

	                    // Count 0 gives the generic text: the NA Express or the plain express
	                    // variant when a drive is attached, otherwise the cloud sentence. Each
	                    // else binds to the nearest open if, so the outer else belongs to the
	                    // fMedia test.
	                    if (minDiskForResync.getNum() == 0) {
		                	if( fMedia )
		                		if(Sess.isNAExpress())
		                			resyncText = Sess.getMessage("dr.NAEXPRESS_RESYNC_TEXT");
		                		else
		                			resyncText = Sess.getMessage("dr.EXPRESS_RESYNC_TEXT");
	                		else
	                		{
	    	                    resyncText = "Synchronizing with Cloud Storage.";
	                		}
	                    } else if (minDiskForResync.getCal() != null) {
	                        // The date is formatted in medium style for the default locale. For
	                        // example, a count of 3 with a date fills the backup-available message
	                        // with "3" and that formatted date.
	                        DateFormat dfmt = SimpleDateFormat.getDateInstance(DateFormat.MEDIUM);
	                        resyncText = Sess.getMessage("dr.EXPRESS_RESYNC_TEXT_BACKUP_AVAIL", Integer.toString(minDiskForResync.getNum()), dfmt.format(minDiskForResync.getCal().getTime()));
	                    } else {
	                        // With a non-zero count but no date, the same message gets the word
	                        // "unknown" in place of the date.
	                        resyncText = Sess.getMessage("dr.EXPRESS_RESYNC_TEXT_BACKUP_AVAIL", Integer.toString(minDiskForResync.getNum()), "unknown");
	                    }
	                }
            	}
            	else
            	{
            		// Same choice as above, made without any disk count: NA Express or express
            		// text when a drive is attached, cloud wording when not.
            		if( fMedia )
            			if(Sess.isNAExpress())
            				resyncText = Sess.getMessage("dr.NAEXPRESS_RESYNC_TEXT");
            			else
            				resyncText = Sess.getMessage("dr.EXPRESS_RESYNC_TEXT");
            		else
            		{
            			resyncText = "Synchronizing with Cloud storage.";
            		}
            	}

                // A null barcode means no disk is being processed. The field is replaced with a
                // prompt to insert a disk, or with an empty string when no drive is attached.
                if (currentlyProcessing == null) {

                	if( fMedia )
                		currentlyProcessing = Sess.getMessage("dr.PLEASE_INSERT_DISK");
                	else
                		currentlyProcessing = "";
                	
                    // Cleared so that no side labels are shown while no disk is being processed.
                    sideAStatusText = null;
                    sideBStatusText = null;
                } else {
                    // Test mode takes the side states from the same row the rest of this call
                    // uses. This works because cycle has not yet advanced.
                    if (cycletest) {
                        sideAStatusText = mapResyncStatus(testStates[cycle].sideAState);
                        sideBStatusText = mapResyncStatus(testStates[cycle].sideBState);
                    } else {
                        // Live side states come from the session and are turned into labels, which
                        // are null when a state is null or has no map entry.
                        sideAStatusText = mapResyncStatus(recovery.getSideAResyncStatus());
                        sideBStatusText = mapResyncStatus(recovery.getSideBResyncStatus());
                    }
                }
            }
        } else if (recoveryState.equals(RecoveryState.RESYNC_FAILED)) {
            // Resync failed after a completed restore, so rebuild remains not started.
            resyncProgressText = FAILED;
            restoreProgressText = COMPLETE;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.RESYNC_SUCCEEDED)) {
            // Both restore and resync are complete. Rebuild has not started yet.
            resyncProgressText = COMPLETE;
            restoreProgressText = COMPLETE;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.WAITING_FOR_OFFLINE_MEDIA)) {
            // Resync shows in progress while the session waits for offline media. No prompt text
            // is set here.
            restoreProgressText = COMPLETE;
            resyncProgressText = IN_PROGRESS;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.DISKS_FAILED_RESYNC)) {
            // Disks failed during resync, so resync shows failed and rebuild not started.
            restoreProgressText = COMPLETE;
            resyncProgressText = FAILED;
            rebuildProgressText = NOT_STARTED;
        } else if (recoveryState.equals(RecoveryState.PREPARING_FOR_REBUILD)) {
            // Restore and resync are complete, and rebuild is being prepared.
            restoreProgressText = COMPLETE;
            resyncProgressText = COMPLETE;
            rebuildProgressText = PREPARING;
        } else if (recoveryState.equals(RecoveryState.REBUILD_FAILED)) {
            // Only the rebuild phase is marked failed. The earlier phases stay complete.
            restoreProgressText = COMPLETE;
            resyncProgressText = COMPLETE;
            rebuildProgressText = FAILED;
        } else if (recoveryState.equals(RecoveryState.REBUILDING_FS)) {
            // Rebuild is running. Per-entry progress is counted in the counter section below.
            restoreProgressText = COMPLETE;
            resyncProgressText = COMPLETE;
            rebuildProgressText = IN_PROGRESS;
        } else if (recoveryState.equals(RecoveryState.SUCCEEDED)) {
            // Every phase is marked complete.
            restoreProgressText = COMPLETE;
            resyncProgressText = COMPLETE;
            rebuildProgressText = COMPLETE;
        } else if (recoveryState.equals(RecoveryState.FAILED)) {
            // An overall failure marks all three phases failed, whichever phase was running.
            restoreProgressText = FAILED;
            resyncProgressText = FAILED;
            rebuildProgressText = FAILED;
        }

        // Test mode zeroes every counter and then advances the shared row index. This is the only
        // place cycle moves forward.
        if (cycletest) {
            resyncTotalMedia = 0;
            resyncCompletedMedia = 0;
            resyncMediaLeft = 0;
            resyncMediaFailed = 0;
            resyncMediaFailedToUnlock = 0;
            resyncMediaOffline = 0;
            resyncMediaUnreadable = 0;
            resyncCloudLeft = 0;
            resyncCloudFailed = 0;
            resyncCompletedCloud = 0;
            resyncTotalCloud = 0;
            rebuildFSToRecover = 0;
            rebuildFSRecovered = 0;
            rebuildFSFailed = 0;
            rebuildCurrentFSRecoveryProgress = 0;
            cycle++;
        } else {
            // Live counts are copied from the session as they are, so their totals are whatever
            // the session reports.
            resyncTotalMedia = recovery.getNumResyncDisksTotal();
            resyncCompletedMedia = recovery.getNumResyncDisksCompleted();
            resyncMediaLeft = recovery.getNumResyncDisksLeft();
            resyncMediaFailed = recovery.getNumResyncDisksFailed();
            resyncMediaFailedToUnlock = recovery.getNumMediaCantUnlock();
            resyncMediaOffline = recovery.getNumResyncDisksOffline();
            resyncMediaUnreadable = recovery.getUnreadableEvents();
            resyncTotalCloud = recovery.getNumResyncCloudTotal();
            resyncCompletedCloud = recovery.getNumResyncCloudCompleted();
            resyncCloudLeft = recovery.getNumResyncCloudLeft();
            resyncCloudFailed = recovery.getNumResyncCloudFailed();
            // The session's rebuild progress, keyed by string. It may be null, and that is treated
            // as nothing to rebuild.
            HashMap<String, RebuildProgress> perArchiveRebuildProgress = recovery.getFSRebuildProgress();

            if (perArchiveRebuildProgress != null) {
                // The number to recover is the number of map entries, whatever state each entry is
                // in.
                rebuildFSToRecover = perArchiveRebuildProgress.size();
            } else {
                rebuildFSToRecover = 0;
            }
            
            // Reset before counting so that a live update never adds to the previous call's
            // tallies.
            rebuildFSRecovered = 0;
            rebuildFSFailed = 0;
            rebuildCurrentFSRecoveryProgress = 0;

            if (perArchiveRebuildProgress != null) {
                Set<String> keySet = perArchiveRebuildProgress.keySet();

                // rebuild states: 1 = in progress, 2 = succeeded, 3 = failed
                for (String elem : keySet) {
                  // Each entry counts once: state 2 adds to recovered, state 3 adds to failed, and
                  // state 1 sets the current percent. Other values are ignored. If several entries
                  // are in progress, the last one iterated wins, and HashMap order is unspecified.
                  // For example, states 2, 3 and 1 at 40% give recovered 1, failed 1, current 40
                  // and toRecover 3.
                  RebuildProgress p = perArchiveRebuildProgress.get(elem);
                  if (p.getState() == 2) {
                      rebuildFSRecovered++;
                  } else if (p.getState() == 3) {
                      rebuildFSFailed++;
                  } else if (p.getState() == 1) {
                      rebuildCurrentFSRecoveryProgress = p.getProgressPercent();
                  }
                }
            }
        }
    }

    /**
     * Returns null for a null state. A state with no entry in the map also gives null, because
     * HashMap.get returns null for a missing key.
     */
    private static String mapResyncStatus(DiskResyncState resyncStatus) {
        if (resyncStatus == null) {
            return null;
        }
        return mapResyncState.get(resyncStatus);
    }

    /**
     * Builds a multi-line debug summary of every field. The line with the barcode and side labels
     * is added only when the appliance type equals "express" ignoring case, which is the type for
     * which update() computes those labels.
     */
    @Override
    public String toString() {
        // Concatenation turns null fields into the text "null", so this works before update() has
        // filled anything. The applianceType check further down still needs that field to be set.
        String header = applianceType + ", " + recoveryType + ", " + recoveryState + ", from backup:" + isFromBackup + "\n";
        String restoreTextSummary = restoreText + ", " + restoreFlashingText + ", " + restoreProgressText + ", "
                + restorePercentComplete + "%";
        String resyncTextSummary = resyncText + ", " + resyncFlashingText + ", " + resyncProgressText + ", total: " + resyncTotalMedia
                + ", complete: " + resyncCompletedMedia + ", failed: " + resyncMediaFailed + ", failed to unlock: "
                + resyncMediaFailedToUnlock + ", left: " + resyncMediaLeft + ", offline : " + resyncMediaOffline + ", unreadable: " + resyncMediaUnreadable + "\n";
        String expressResync = "currently processing: " + currentlyProcessing + "side A: " + sideAStatusText + ", side B: " + sideBStatusText + "\n";
        String rebuildTextSummary = rebuildProgressText + ", current: " + rebuildCurrentFSRecoveryProgress + "%, " + "recovered: " + rebuildFSRecovered + ", failed: " + rebuildFSFailed + ", toRecover" + rebuildFSToRecover + "\n";

        if (applianceType.equalsIgnoreCase("express")) {
            return header + restoreTextSummary + resyncTextSummary + expressResync + rebuildTextSummary;
        } else {
            return header + restoreTextSummary + resyncTextSummary + rebuildTextSummary;
        }
    }

    /**
     * Failure reason from the last live update or test cycle, unless a setter has replaced it
     * since.
     */
    public String getFailureText() {
        return failureText;
    }

    public void setFailureText(String failureText) {
        this.failureText = failureText;
    }

    /**
     * Reports the drive-attached flag used for the resync wording. It is refreshed only during
     * FULL_FROM_MEDIA recoveries.
     */
    public boolean getHasMedia()
    {
        return fMedia;
    }

    /**
     * Cloud total from the last update(). It is zero after a test-mode call.
     */
    public int getResyncTotalCloud() {
		return resyncTotalCloud;
	}

	public int getResyncCompletedCloud() {
		return resyncCompletedCloud;
	}

	public int getResyncCloudFailed() {
		return resyncCloudFailed;
	}

	/**
	 * Works out the remaining count as total minus completed. For example, 10 total with 7
	 * completed gives 3. It does not return the resyncCloudLeft field that update() fills.
	 */
	public int getResyncCloudLeft() {
		return resyncTotalCloud - resyncCompletedCloud;			
	}

    public int getResyncCompletedMedia() {
        return resyncCompletedMedia;
    }

    /**
     * Like the other setters, this value lasts only until the next update() overwrites it.
     */
    public void setResyncCompletedMedia(int resyncCompletedMedia) {
        this.resyncCompletedMedia = resyncCompletedMedia;
    }

    public int getResyncMediaFailed() {
        return resyncMediaFailed;
    }

    public void setResyncMediaFailed(int resyncMediaFailed) {
        this.resyncMediaFailed = resyncMediaFailed;
    }

    public int getResyncMediaLeft() {
        return resyncMediaLeft;
    }

    public void setResyncMediaLeft(int resyncMediaLeft) {
        this.resyncMediaLeft = resyncMediaLeft;
    }

    public int getResyncMediaOffline() {
        return resyncMediaOffline;
    }

    public void setResyncMediaOffline(int resyncMediaOffline) {
        this.resyncMediaOffline = resyncMediaOffline;
    }

    public int getResyncMediaUnreadable() {
        return resyncMediaUnreadable;
    }

    public void setResyncMediaUnreadable(int resyncMediaUnreadable) {
        this.resyncMediaUnreadable = resyncMediaUnreadable;
    }

    public int getResyncTotalMedia() {
        return resyncTotalMedia;
    }

    public void setResyncTotalMedia(int resyncTotalMedia) {
        this.resyncTotalMedia = resyncTotalMedia;
    }

    /**
     * Returns "express", "notExpress", or a test row's value. It is null before the first update()
     * unless it has been set.
     */
    public String getApplianceType() {
        return applianceType;
    }

    /**
     * Any value other than "express" turns off the per-side lines in toString(). update()
     * overwrites the value on its next call.
     */
    public void setApplianceType(String applianceType) {
        this.applianceType = applianceType;
    }

    public String getCurrentlyProcessing() {
        return currentlyProcessing;
    }

    public void setCurrentlyProcessing(String currentlyProcessing) {
        this.currentlyProcessing = currentlyProcessing;
    }

    /**
     * Percent of the entry in rebuild state 1 seen last during counting, or 0 when no entry is in
     * progress.
     */
    public int getRebuildCurrentFSRecoveryProgress() {
        return rebuildCurrentFSRecoveryProgress;
    }

    public void setRebuildCurrentFSRecoveryProgress(int rebuildCurrentFSRecoveryProgress) {
        this.rebuildCurrentFSRecoveryProgress = rebuildCurrentFSRecoveryProgress;
    }

    public int getRebuildFSFailed() {
        return rebuildFSFailed;
    }

    public void setRebuildFSFailed(int rebuildFSFailed) {
        this.rebuildFSFailed = rebuildFSFailed;
    }

    public int getRebuildFSRecovered() {
        return rebuildFSRecovered;
    }

    public void setRebuildFSRecovered(int rebuildFSRecovered) {
        this.rebuildFSRecovered = rebuildFSRecovered;
    }

    /**
     * Number of entries in the session's rebuild map, counting every state, or 0 when the map is
     * null.
     */
    public int getRebuildFSToRecover() {
        return rebuildFSToRecover;
    }

    public void setRebuildFSToRecover(int rebuildFSToRecover) {
        this.rebuildFSToRecover = rebuildFSToRecover;
    }

    public RecoveryState getRecoveryState() {
        return recoveryState;
    }

    /**
     * A state set here is replaced by the next update(), which always re-reads the state from the
     * session or from the test row.
     */
    public void setRecoveryState(RecoveryState recoveryState) {
        this.recoveryState = recoveryState;
    }

    public RecoveryType getRecoveryType() {
        return recoveryType;
    }

    public void setRecoveryType(RecoveryType recoveryType) {
        this.recoveryType = recoveryType;
    }

    /**
     * Side label from mapResyncStatus, possibly wrapped in blink tags. It is null when no disk is
     * being processed or the side state is unknown.
     */
    public String getSideAStatusText() {
        return sideAStatusText;
    }

    public void setSideAStatusText(String sideAStatusText) {
        this.sideAStatusText = sideAStatusText;
    }

    public String getSideBStatusText() {
        return sideBStatusText;
    }

    public void setSideBStatusText(String sideBStatusText) {
        this.sideBStatusText = sideBStatusText;
    }

    public String getRestoreText() {
        return restoreText;
    }

    public void setRestoreText(String restoreText) {
        this.restoreText = restoreText;
    }

    /**
     * Percent taken from the session, or 70 in test mode.
     */
    public int getRestorePercentComplete() {
        return restorePercentComplete;
    }

    public void setRestorePercentComplete(int restorePercentComplete) {
        this.restorePercentComplete = restorePercentComplete;
    }

    public String getResyncText() {
        return resyncText;
    }

    public void setResyncText(String resyncText) {
        this.resyncText = resyncText;
    }

    /**
     * May be the empty string set while waiting for a backup when no UDO check matched.
     */
    public String getRestoreFlashingText() {
        return restoreFlashingText;
    }

    public void setRestoreFlashingText(String restoreFlashingText) {
        this.restoreFlashingText = restoreFlashingText;
    }

    public String getResyncFlashingText() {
        return resyncFlashingText;
    }

    public void setResyncFlashingText(String resyncFlashingText) {
        this.resyncFlashingText = resyncFlashingText;
    }

    public String getRestoreProgressText() {
        return restoreProgressText;
    }

    public void setRestoreProgressText(String restoreProgressText) {
        this.restoreProgressText = restoreProgressText;
    }

    public String getResyncProgressText() {
        return resyncProgressText;
    }

    public void setResyncProgressText(String resyncProgressText) {
        this.resyncProgressText = resyncProgressText;
    }

    public String getRebuildProgressText() {
        return rebuildProgressText;
    }

    public void setRebuildProgressText(String rebuildProgressText) {
        this.rebuildProgressText = rebuildProgressText;
    }

    /**
     * Set only for the NOT_STARTED state, so it can hold an older title or null.
     */
    public String getTitleStatusText() {
        return titleStatusText;
    }

    public void setTitleStatusText(String titleStatusText) {
        this.titleStatusText = titleStatusText;
    }

    /**
     * Autoboxes the primitive flag, so it never returns null.
     */
    public Boolean getBackupExists() {
        return isFromBackup;
    }

    /**
     * Unboxing a null argument into the primitive field throws NullPointerException. Live update()
     * overwrites this value on its next call.
     */
    public void setBackupExists(Boolean backupExists) {
        isFromBackup = backupExists;
    }

    /**
     * Returns the same flag as isCycletest. Both accessor forms exist side by side.
     */
    public boolean getCycletest() {
        return cycletest;
    }

    public boolean isCycletest() {
        return cycletest;
    }

    /**
     * Turning this on makes the next update() read testStates at the shared cycle position.
     * Turning it off returns update() to session data.
     */
    public void setCycletest(boolean cycletest) {
        this.cycletest = cycletest;
    }

    public int getResyncMediaFailedToUnlock() {
        return resyncMediaFailedToUnlock;
    }

    public void setResyncMediaFailedToUnlock(int resyncMediaFailedToUnlock) {
        this.resyncMediaFailedToUnlock = resyncMediaFailedToUnlock;
    }

    /**
     * Returns the static value read at class load, or the last value passed to setIsNAE by any
     * instance.
     */
    public boolean getIsNAE() {
        return isNAE;
    }

    /**
     * Assigns the static field, so the change is seen by every instance, not just this one.
     */
    public void setIsNAE(boolean isNAE) {
        RecoveryProgressSummary.isNAE = isNAE;
    }

}
