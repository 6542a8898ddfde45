/*
 * Turns the job records returned by MIF.GetAllJobs into display-ready Job objects and provides
 * comparators for sorting them. getAllJobs passes each raw record through TranslateJob, which
 * copies or formats every field into a string, such as a readable job-type label and a formatted
 * start time. Each Job is a plain holder of those strings with no other state. The static
 * comparators sort a list of Jobs by one column, using the same rule for each: blank values come
 * first, and the rest compare as case-sensitive strings.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.i_JobInfo_t;
import com.telrazo.appliance.ssm.i_JobType_e;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class Job {

    public String getMedia() {
        return media;
    }

    public void setMedia(String aMedia) {
        this.media = aMedia;
    }

    public String getStarted() {
        return started;
    }

    public void setStarted(String started) {
        this.started = started;
    }

    public String getArchive() {
        return archive;
    }

    public void setArchive(String archive) {
        this.archive = archive;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJobId() {
        return jobId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }
    /**
     * Every field starts as null, media by default. A Job built outside TranslateJob therefore has
     * blank values, which the comparators place first.
     */
    private String started = null;
    private String archive  = null;
    private String type  = null;
    private String jobId  = null;
    private String status  = null;
    private String priority  = null;
    private String media ;

    /**
     * Sorts by job ID as text rather than as a number. Null, empty and whitespace-only IDs count
     * as blank, sort before any other ID, and are equal to each other.
     */
    public static Comparator<Job> JobIDComparator = new Comparator<Job>() {

        public int compare(Job job1, Job job2) {

            String JobID1 = job1.getJobId();
            String JobID2 = job2.getJobId();

            //ascending order
            if (StringUtils.isBlank(JobID1) && StringUtils.isBlank(JobID2)) {
                return 0;
            } else if (StringUtils.isBlank(JobID1)) {
                return -1;
            } else if (StringUtils.isBlank(JobID2)) {
                return 1;
            } else {
                // Lexicographic comparison puts "10" before "9", because '1' sorts before '9', so
                // numeric order is kept only for IDs of equal length.
                return JobID1.compareTo(JobID2);
            }
        }

    };

    /**
     * Sorts by archive name, with blank names first, then case-sensitive string order.
     */
    public static Comparator<Job> ArchiveComparator = new Comparator<Job>() {

        public int compare(Job job1, Job job2) {

            String archive1 = job1.getArchive();
            String archive2 = job2.getArchive();

            //ascending order
            if (StringUtils.isBlank(archive1) && StringUtils.isBlank(archive2)) {
                return 0;
            } else if (StringUtils.isBlank(archive1)) {
                return -1;
            } else if (StringUtils.isBlank(archive2)) {
                return 1;
            } else {
                return archive1.compareTo(archive2);
            }
            
        }
    };
    /**
     * Compares the labels produced by GetJobType. For example, "Backup" sorts before "Migration",
     * and uppercase letters sort before lowercase ones.
     */
    public static Comparator<Job> TypeComparator = new Comparator<Job>() {

        public int compare(Job job1, Job job2) {

            String type1 = job1.getType();
            String type2 = job2.getType();

            //ascending order
            if (StringUtils.isBlank(type1) && StringUtils.isBlank(type2)) {
                return 0;
            } else if (StringUtils.isBlank(type1)) {
                return -1;
            } else if (StringUtils.isBlank(type2)) {
                return 1;
            } else {
                return type1.compareTo(type2);
            }
        }
    };

    /**
     * TranslateJob always sets priority to "", so for jobs from getAllJobs every pair counts as
     * blank and compares as 0. A stable sort then keeps their original order.
     */
    public static Comparator<Job> PriorityComparator = new Comparator<Job>() {

        public int compare(Job job1, Job job2) {

            String prio1 = job1.getPriority();
            String prio2 = job2.getPriority();

            //ascending order
            if (StringUtils.isBlank(prio1) && StringUtils.isBlank(prio2)) {
                return 0;
            } else if (StringUtils.isBlank(prio1)) {
                return -1;
            } else if (StringUtils.isBlank(prio2)) {
                return 1;
            } else {
                return prio1.compareTo(prio2);
            }
        }

    };
    /**
     * The started string uses the zero-padded yyyy/MM/dd HH:mm:ss pattern, largest unit first, so
     * string order matches time order for jobs formatted in the same time zone.
     */
    public static Comparator<Job> StartedComparator = new Comparator<Job>() {
        public int compare(Job job1, Job job2) {

            String started1 = job1.getStarted();
            String started2 = job2.getStarted();

            //ascending order
            if (StringUtils.isBlank(started1) && StringUtils.isBlank(started2)) {
                return 0;
            } else if (StringUtils.isBlank(started1)) {
                return -1;
            } else if (StringUtils.isBlank(started2)) {
                return 1;
            } else {
                return started1.compareTo(started2);
            }
        }
    };
    /**
     * Sorts by the status text exactly as supplied by the job record.
     */
    public static Comparator<Job> StatusComparator = new Comparator<Job>() {
        public int compare(Job job1, Job job2) {

            String status1 = job1.getStatus();
            String status2 = job2.getStatus();

            //ascending order
            if (StringUtils.isBlank(status1) && StringUtils.isBlank(status2)) {
                return 0;
            } else if (StringUtils.isBlank(status1)) {
                return -1;
            } else if (StringUtils.isBlank(status2)) {
                return 1;
            } else {
                return status1.compareTo(status2);
            }
        }
    };
    /**
     * Sorts by the media value, which TranslateJob copies from the record's resource field.
     */
    public static Comparator<Job> MediaComparator = new Comparator<Job>() {
        public int compare(Job job1, Job job2) {

            String media1 = job1.getMedia();
            String media2 = job2.getMedia();

            //ascending order
            if (StringUtils.isBlank(media1) && StringUtils.isBlank(media2)) {
                return 0;
            } else if (StringUtils.isBlank(media1)) {
                return -1;
            } else if (StringUtils.isBlank(media2)) {
                return 1;
            } else {
                return media1.compareTo(media2);
            }
        }
    };

    /**
     * Maps the numeric value of a job-type enum to the label shown for the job. Any value not
     * listed falls to the default and yields "UNKNOWN".
     */
    private static String GetJobType(i_JobType_e a_jobType) {
        switch (a_jobType.value()) {
            case i_JobType_e._job_UNKNOWN:
                return "UNKNOWN";
            case i_JobType_e._job_RECALL:
                return "Recall";
            case i_JobType_e._job_MIGRATION:
                return "Migration";
            case i_JobType_e._job_REORG:
                return "Reorg";
            case i_JobType_e._job_ADMIN:
                return "Admin";
            case i_JobType_e._job_BACKUP:
                return "Backup";
            case i_JobType_e._job_RECOVERY:
                return "Recovery";
            case i_JobType_e._job_MAINT:
                return "Maintenance";
            case i_JobType_e._job_INIT:
                return "Init";
            case i_JobType_e._job_RESYNC:
                return "Resync";
            case i_JobType_e._job_SCAN:
                return "Scan";
            case i_JobType_e._job_REPLACE:
                return "Replace";
            case i_JobType_e._job_READSECTOR:
                return "Readsector";
            case i_JobType_e._job_INVENTORY:
                return "Inventory";
            case i_JobType_e._job_MIGCOPY:
                return "MigCopy";
            case i_JobType_e._job_REPLICATION:
                return "Replication";
            case i_JobType_e._job_CLOSEARCHIVE:
                return "Close open media";
            case i_JobType_e._job_BCKGRND_RECALL:
                return "Background Recall";
            // The sentinel value gets its own "UNKNOWN??" label, so it can be told apart from the
            // plain "UNKNOWN" of the first and default cases.
            case i_JobType_e._job_SENTINEL:
                return "UNKNOWN??";
            default:
                return "UNKNOWN";
        }
    }

    /**
     * Builds one Job from a raw record, converting the numeric ID, the enum type and the epoch
     * start time into strings. Archive and status are copied as they are.
     */
    private static Job TranslateJob(i_JobInfo_t aJob) {

        Job job = new Job();

        job.setPriority("");
        // String concatenation turns the numeric ID into decimal text, for example 42 becomes
        // "42".
        job.setJobId("" + aJob.jobId);
        job.setArchive(aJob.archive);
        job.setMedia(aJob.resource);

        // The start time is in seconds and Date expects milliseconds, so, for example, 90 becomes
        // 90000. The multiplication happens in long arithmetic because of the 1000L literal.
        long startTime = aJob.startTime * 1000L;
        // A new formatter is made for each call, and it formats in the JVM's default time zone
        // using a 24-hour clock.
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date sTime = new Date(startTime);

        String sDate = simpledateformat.format(sTime);
        job.setStarted(sDate);
        job.setMedia(aJob.resource);
        job.setType(GetJobType(aJob.type));
        job.setStatus(aJob.status);

        return job;
    }

    /**
     * Returns a new list each time, with one Job per record in the same order that MIF.GetAllJobs
     * gave them.
     */
    public static ArrayList<Job> getAllJobs() {

        ArrayList<Job> jobs = new ArrayList<>();

        i_JobInfo_t[] jobInfoList = MIF.GetAllJobs();

        // A null result from MIF.GetAllJobs yields an empty list, so callers can iterate over the
        // result without a null check.
        if (jobInfoList == null ) {
            return jobs;
        }
        for (int i = 0; i < jobInfoList.length; i++) {
            i_JobInfo_t iJob = jobInfoList[i];
            Job job = Job.TranslateJob(iJob);
            jobs.add(job);
        }
        return jobs;
    }
}
