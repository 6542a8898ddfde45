/*
 * Runs a background recall of archived data to RAID in two stages, each on its own RecallThread.
 * The init thread is built uninitialised and calls MIF.initRAIDRecall for each archive, summing
 * the sizes. The recall thread is built initialised and calls MIF.doRAIDRecall. The outer run
 * first asks MIF for existing progress and skips any stage already done. It then starts init,
 * polls once a second until init has finished and no pause or abort is set, rechecks cache space
 * with needPause, and waits while paused. The recall is started only if init succeeded. Callers
 * set the archive, path, dates and cloud flag on the init thread before start(), and they pause,
 * resume or abort through the volatile flags; the inner threads read fAbort too.
 */
package com.telrazo.appliance.recalltoraid;

import com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_e;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHolder;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.common.Platform;
import com.telrazo.utils.tools.Metrics;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.CORBA.StringHolder;

public class RAIDRecallThread extends Thread {
    /**
     * Holds every user-set parameter, so the getters for archive, current archive, total size and
     * init error all delegate to it.
     */
    private RecallThread recallInitThread = null;

    /**
     * Because it is built already initialised, its run skips partition lookup work and goes
     * straight to doRAIDRecall.
     */
    private RecallThread recallThread = null;

    /**
     * Both flags are volatile because request-handling callers write them while the polling loops
     * in run read them.
     */
    private volatile boolean fPause = false;
    private volatile boolean fAbort = false;

    private static Logger logger = Logger.getLogger(RAIDRecallThread.class.getName());
    
    /**
     * Constructor
     */
    public RAIDRecallThread() {
        recallInitThread = new RecallThread(false);
        recallThread = new RecallThread(true);
    }

    public void setAbort() {
        fAbort = true;
    }
    
    public boolean isAborted() {
        return fAbort;
    }
    
    public void setContinue(boolean fContinue) {
        // Only the wait loops in run read the pause flag. After setContinue(true), a waiting run
        // leaves its loop within about one second.
        fPause = !fContinue;    
    }
    
    public boolean getContinue(){
        return !fPause; 
    }
    
    public void setUsecloud(boolean usecloud) {
        recallInitThread.setUsecloud(usecloud);
    }
    
    public boolean getUsecloud() {
        return recallInitThread.getUsecloud();
    }
    
    /**
     * @return The total size of recall
     */
    public long getRecallSizeFromInit() {
        return recallInitThread.getTotalSize();
    }

    //Return true if recallInit thread is done
    public boolean isInitilized() {        
        return recallInitThread.isInitialised();
    }
      
    public boolean isRecallStarted() {
        return recallThread.fRecallStarted;
    }
    
    /**
     * Sets the name of the archive to be restored
     * 
     * @param archive
     */
    public void setArchive(String archive) {
        recallInitThread.setArchive(archive);
    }

    public String getArchive() {
        return recallInitThread.getArchive();
    }
    
    public void setCurrentArchive(String currentArchive) {
        recallInitThread.setCurrentRecallArchive(currentArchive);
    }
    
    public String getCurrentArchive() {
        return recallInitThread.getCurrentRecallArchive();
    }
    /**
     * Sets the path where we will restore the archive
     * 
     * @param path
     */
    public void setPath(String path) {
        recallInitThread.setPath(path);        
    }

    public void setBeginDate(String date) {
        recallInitThread.setBeginDate(date);
    }

    public void setEndDate(String date) {
        recallInitThread.setEndDate(date);
    }

    public String getInitError() {
        return recallInitThread.getError();
    }

    public String getRecallError() {
        return recallThread.getError();
    }

    /**
     * @return True if the recall-init thread is running
     */
    public boolean isInitRunning() {
        return recallInitThread.isAlive();
    }

    /**
     * Check if recall can be done based on cache size
     * 
     * @param arcs
     * @return
     */
    public boolean needPause(i_BackgroundRecallProgressList_tHolder arcs) {
        // Reads the critical watermark percent from config (falls back to 95 on any failure) and
        // scales the total and free space of /exports/<partition> by it, minus a margin. For
        // example, at 95% with 100 GB total and 20 GB free, the limits are about 95 GB and 19 GB,
        // so a 19.5 GB recall pauses. It returns true at the first archive that does not fit and
        // false for an empty list, and the current archive is left as the last one checked.
        boolean fRet = false;

        int percent = 0;
        try
        {
            String[] watermark = { "0", "0" };
            watermark = Metrics.resolveData(AAConfig.SSM_PARTITION.getString("CriticalWaterMark")); 
            percent = Integer.parseInt(watermark[0]);
        }catch (Exception e)
        {
            logger.info("Setting percentage to 95, Caught exception " + e.getStackTrace() );
            percent = 95;
        }

        for (int i = 0; i < arcs.value.length; i++) { //for each of the archives        
            String name = arcs.value[i].partitionName;
            long recallAmount = arcs.value[i].totalSize;
            
            long cacheTotalSize = getTotalCacheSize(name)*percent/100;
            long cacheFreeSize = getFreeCacheSize(name)*percent/100;         
     
            cacheFreeSize -= 1000000; //Keep a margin of 1 MB
            cacheTotalSize -= 1000000;            
            
            setCurrentArchive(name); //Remember the archive currently being checked
            if(cacheTotalSize <= recallAmount) { //If restoration amount is too big to fit the cache, always pause
                fRet = true;
                break;
            } else if (cacheFreeSize <= recallAmount) { //If there is not enough space for restoration, pause
                fRet = true;
                break;
            }
        }

        return (fRet);
    }
    
    //Return the total size of the archive's cache partition
    private long getTotalCacheSize(String name) {
        // File.getTotalSpace and getFreeSpace return 0 for a path that does not exist. Both limits
        // then become -1,000,000, and needPause pauses for that archive.
        File path = new File("/exports/" + name);
        return path.getTotalSpace();
    }

    //Return the total amount of space that is not used right now
    private long getFreeCacheSize(String name) {
        File path = new File("/exports/" + name);
        return path.getFreeSpace();
    }

    public void run() {
        
        boolean fResume = false;
        boolean fRunInit = true;
        
        i_BackgroundRecallProgressList_tHolder arcs = new i_BackgroundRecallProgressList_tHolder();
        i_BackgroundRecallStatus_eHolder s = new i_BackgroundRecallStatus_eHolder();
        try {
            IntHolder errs = new IntHolder();
           
            // MIF fills arcs with per-archive progress and s with the overall status. A true
            // result is handled like a recall already under way: both stages are marked done, and
            // run ends without starting either thread.
            fResume = MIF.getRAIDRecallProgress(arcs, s);
            LongHolder total = new LongHolder();
            LongHolder processed = new LongHolder();
            
            // The totals go to both threads so that getRecallSizeFromInit reports a size even when
            // the init thread will not run.
            RecallToRAIDAction.getRecallTotals(arcs, errs, total, processed);
            recallInitThread.setTotalSize(total.value);
            recallThread.setTotalSize(total.value);
            
            if(fResume) {
                recallThread.setRecallStarted();
                recallInitThread.setInitCompleted();
                return;
            }
            
            // NOT_STARTED means init finished in an earlier run, so the init thread is not
            // started. In either not-yet-started case, a pause set by the user takes precedence,
            // and needPause is asked only when none is set.
            if(s.value.value() == i_BackgroundRecallStatus_e.bgr_NOT_STARTED.value()) { //Already initialised but recall not started yet
                recallInitThread.setInitCompleted();
                fRunInit = false;
                if(!fPause) {
                    fPause = needPause(arcs);
                }
             } else if(s.value.value() == i_BackgroundRecallStatus_e.bgr_UNINITIALISED.value()) { //Not initialised yet, the init thread has to run
                if(!fPause) {
                    fPause = needPause(arcs);
                }                 
             } else {
            		//Status says recall already started
                recallThread.setRecallStarted();
                recallInitThread.setInitCompleted();
                return;                                 
             }
            
        } catch (Exception e) {
            // If the progress query fails, run ends without starting either stage.
            logger.error(e.getStackTrace());
            return;
        }
              
        if(fRunInit) {
            recallInitThread.start();
        }
        
        // The loop waits while init is alive or still flagged running, or while paused, and an
        // abort ends it. When init was never started, isAlive and isRunning are both false, so
        // only a pause keeps the loop here.
        do {
            try
            {
                Thread.sleep(1000);
            }
            catch( InterruptedException e )
            {
             // nothing;
            }
        } while ( ( recallInitThread.isAlive() || recallInitThread.isRunning() || fPause ) && !fAbort );

        try
        {
            // Init has now filled in the per-archive sizes, so space is checked again. If it now
            // falls short, MIF is asked to pause the recall, and the next loop waits until
            // setContinue(true) or an abort.
            fResume = MIF.getRAIDRecallProgress(arcs, s);
            if(!fPause)
            {
                fPause = needPause(arcs);
                if (fPause) {
                    MIF.RAIDRecallPause();
                }
            }
        }
        catch( Exception e )
        {
            logger.info( e.getStackTrace() );        
        }
        do {
            try
            {
                Thread.sleep(1000);
            }
            catch( InterruptedException e )
            {
                // An interrupt is only logged; the loop keeps waiting on the flags.
                logger.info(e.getStackTrace());
            }
        } while ( fPause && !fAbort);
         
        // getSuccess is true after setInitCompleted, or when the init thread's last initRAIDRecall
        // returned true. An abort skips the recall even after a successful init.
        if (recallInitThread.getSuccess() && !fAbort) {
            recallThread.start();    
        }
    }
    
    /**
     * Actual recall thread
     */
    private class RecallThread extends Thread {
        private String archive;
        private String path;

        /**
         * begin and end are seconds since the epoch; they keep their previous values if a later
         * date fails to parse.
         */
        private int begin = 0;
        private int end = 0;

        /**
         * The outer run presets this total with setTotalSize, and the init loop adds each
         * archive's size on top of it.
         */
        private long lTotalSizeOut = 0L;

        /**
         * null until a failure or the no-match warning sets a message for callers.
         */
        private String error = null;

        //Check if something went wrong
        private boolean fStatus = false;
        private boolean fRunning = false;
        
        //Bool that is true if recall select has been called from inside of the run() function
        private boolean isInitialised = false;
        //Check if recall has physically started
        private boolean fRecallStarted = false;
      
        private boolean usecloud = false;

        private String currentRecallArchive;
        
        private static final String DATE_FORMAT = "yyyy/MM/dd";

        private Logger logger = Logger.getLogger(RAIDRecallThread.class.getName());

        /**
         * Constructor
         * 
         * @param fInitialised - If the value is TRUE then most parameters are irrelevant
         */
        public RecallThread(boolean fInitialised) {

            // isInitialised decides which branch run takes: true calls doRAIDRecall, and false
            // runs the per-archive init.
            isInitialised = fInitialised;
            // Default range from 1980/06/03 until today, root path
            setBeginDate(null);
            setEndDate(null);
            setPath(null);
        }

        public boolean getSuccess() {
            return fStatus;
        }

        public boolean isRunning() {
            return fRunning;
        }
        
        public boolean isRecallStarted() {
            return fRecallStarted;
        }
        
        public boolean isInitialised() {
            return isInitialised;
        }
               
        public void setRecallStarted() {
            // Marks the stage as done without running it, so getSuccess and isRecallStarted both
            // report true.
            fStatus = true;
            fRecallStarted = true;
            isInitialised = true;
        }
        
        public void setInitCompleted() {
            fStatus = true;
            isInitialised = true;
        }
        /**
         * Sets the name of the archive to be restored
         * 
         * @param archive
         */
        public void setArchive(String archive) {
            this.archive = archive;
        }

        public String getArchive() {
            return archive;
        }

        /**
         * Sets the path where we will restore the archive
         * 
         * @param path
         */
        public void setPath(String path) {
            // A null or empty path means the root path.
            if (path == null || path.isEmpty()) {
                this.path = "/";
            } else {
                this.path = path;
            }

        }

        /**
         * Sets the start date of the archive restore mission
         * 
         * @param date In the format yyyy/MM/dd
         */
        public void setBeginDate(String date) {
            if (date == null || date.isEmpty()) {
                // With a bad date, convertDateToUnix throws, begin keeps its old value and only a
                // log line records it.
                date = "1980/06/03";
            }

            try {
                begin = convertDateToUnix(date);
            } catch (Exception e) {
                logger.error("incorrect migration start date");
            }
        }

        /**
         * Sets the end date of the archive restore mission
         * 
         * @param date In the format yyyy/MM/dd
         */
        public void setEndDate(String date) {
            if (date == null || date.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                // Today is formatted in the default time zone with the same pattern that
                // convertDateToUnix parses.
                SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
                try {
                    date = dateFormat.format(calendar.getTime());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            try {
                end = convertDateToUnix(date);
                // Moving end to the next midnight (86,400 seconds later) keeps the whole end day
                // inside the range.
                end += 24 * 60 * 60;
            } catch (Exception e) {
                logger.error("incorrect migration end date.");
            }
        }

        public String getError() {
            return error;
        }

        /**
         * @return The total size that we need to restore, in bytes
         */
        public long getTotalSize() {
            return lTotalSizeOut;
        }

        public void setTotalSize(long size) {
            lTotalSizeOut = size;
        }
        
        public String getCurrentRecallArchive(){
            return currentRecallArchive;
        }
        
        public void setCurrentRecallArchive(String currentRecallArchive) {
            this.currentRecallArchive = currentRecallArchive;
        }
        
        public void setUsecloud(boolean usecloud) {
            this.usecloud = usecloud;
        }
        
        public boolean getUsecloud() {
            return usecloud;
        }
        
        public void run() {
            fRunning = true;

            logger.info("run(threadId=" + this.getId() + ")");

            Platform platform = Platform.INSTANCE;
            
            ArrayList<String> archives = null;
            String localPath = path;
            // "All Archives" expands to every non-empty partition name that MIF reports, and the
            // path is forced to root. If the lookup fails, the list is empty, so no initRAIDRecall
            // call is made.
            if ("All Archives".equals(getArchive())) {
                try {
                    archives = MIF.getAllPartitionNames();
                    for( int i = 0; i < archives.size(); i++ ) {
                        if( archives.get(i).isEmpty() ) {
                            archives.remove(i);
                            // Stepping the index back rechecks the element that the removal
                            // shifted into slot i.
                            i--;
                        }
                    }

                } catch( Exception e ) {
                    logger.error("Failed to get partitions");
                    archives = new ArrayList<String>();
                }
                localPath = "/";
            } else {
                archives = new ArrayList<String>();
                archives.add(getArchive());            
            }

            Iterator<String> i = archives.iterator();  
           
            if(isInitialised) {      //Init process is done already. Check if needed to recall.
                StringHolder error = new StringHolder();
                // The started flag is set before the blocking call, so observers see the recall as
                // started while it runs. It is cleared again if the call fails. When abort is
                // already set, the call is skipped and the stage counts as successful.
                fRecallStarted = true;
                if( !fAbort ) {
                    fStatus = MIF.doRAIDRecall(error);
                } else {
                    fStatus = true;
                }
            
                if(!fStatus) {                                             // Was not able to recall
                    logger.error(error.value);
                    fRecallStarted = false;
                    this.error = error.value;
                }
                fRunning = false;
            } else {
                try {
                    LongHolder size = new LongHolder();
                    StringHolder error = new StringHolder();
      
                    while (i.hasNext()) {
                        String a = i.next();
                        // A path that lies inside the archive is made relative to it. For archive
                        // "arc1", "/arc1/docs" becomes "/docs", and "/arc1" becomes an empty
                        // string.
                        if (localPath.equals("/" + a) || localPath.startsWith("/" + a + "/")) localPath = localPath.substring(a.length() + 1);
                        if( fAbort ){
                            // After an abort, the loop keeps iterating but skips the MIF call and
                            // the size addition for every remaining archive.
                            continue;
                        }
                        
                        // The first failing archive stops the loop with its error. isInitialised
                        // becomes true only if some archive reports a positive size; with sizes 0
                        // and 500 it is true, and 500 is added to the total.
                        fStatus = MIF.initRAIDRecall(a, localPath, begin, end, getUsecloud(), size, error );
                        if (!fStatus) {	
                            isInitialised = false;
                            this.error = error.value;
                            break;
                        } else {
                            if (size.value > 0){
                                isInitialised = true;
                            }
                            // Clearing the holder keeps one archive's message from carrying over
                            // to the next call.
                            error.value = null;
                        }

                        lTotalSizeOut += size.value;
                    }
                    
                    // With a total of zero, isInitilized on the outer thread reports false, and
                    // the warning becomes the init error.
                    if (lTotalSizeOut == 0){
                        isInitialised = false;
                        this.error = "Warning: No matching files";
                    }

                    fRunning = false;
                } catch( Exception e ) {
                    logger.error( e.getMessage(), e.fillInStackTrace() );
                    this.error = e.getMessage();
                    // Clearing fRunning lets the outer polling loop end even after a failure.
                    fRunning = false;
                    return;
                }
            }
        }

        /**
         * Converts a date to UNIX date
         * 
         * @param date A date, which is represented as a string
         * @return UNIX date
         * @throws ParseException
         */
        private int convertDateToUnix(String date) throws ParseException {
            // The date is parsed at midnight in the default time zone, and the milliseconds are
            // divided down to seconds. Values above Integer.MAX_VALUE seconds wrap negative in the
            // int cast. A ParseException is logged and rethrown, so the calling setter keeps its
            // earlier value.
            try {
                SimpleDateFormat formater = new SimpleDateFormat();
                formater.applyPattern(DATE_FORMAT);
                Date epoch = formater.parse(date);

                return (int) (epoch.getTime() / 1000);
            } catch (ParseException e) {
                logger.info("Bad expire data format: "+date);
                throw e;
            }
        }
    }
}
