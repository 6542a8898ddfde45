/*
 * Static helpers through which the web GUI calls a remote CORBA management service. At class load,
 * initORB builds an ORB from the configured host and port, looks up the naming service and
 * resolves the management object into the shared target field. Each public helper first calls
 * getORBInterface, which checks the SSM running status, tests the cached reference with a live
 * call, and rebuilds the connections once through SsmIfConst when that test fails. The helper then
 * makes one remote call. Depending on the method, failures are thrown as a plain Exception
 * carrying a message, or returned as null, false, -1 or i_FAILED.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.appliance.ssm.StringListHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHolder;
import com.telrazo.appliance.ssm.i_CompletionStatus_e;
import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_FSC;
import com.telrazo.appliance.ssm.i_FileStatus_t;
import com.telrazo.appliance.ssm.i_HSM;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Job;
import com.telrazo.appliance.ssm.i_JobInfo_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_LicenceStatus_e;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_ManagementInterfaceHelper;
import com.telrazo.appliance.ssm.i_MediaPoolGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PartitionInfo_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_key_status_t;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.MessageHelper;
import com.telrazo.utils.tools.Metrics;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CORBA.StringHolder;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class MIF {

    static Logger logger = Logger.getLogger(MIF.class.getName());
    static org.apache.commons.configuration.Configuration volMgt = AAConfig.VOLUME_MANAGEMENT;
    /**
     * Cached remote reference written only by initORB; getORBInterface hands it out only after
     * isOrbRefValid has confirmed that it answers.
     */
    private static i_ManagementInterface target = null;
    /**
     * ORB created by initORB and shut down by releaseORB; every initORB call replaces it, even a
     * call that fails later.
     */
    private static org.omg.CORBA.ORB orb = null;

    static {
        // Runs once at class load with no arguments. Failures are only logged at fatal level and
        // leave target null, so the first getORBInterface call finds the reference invalid and
        // attempts a rebuild.
        try {
            initORB(null);
        } catch (java.io.IOException e) {
            String errMsg = e.getMessage();
            // initORB's IOExceptions already carry localized text; an empty or null message falls
            // back to the generic init-failure text.
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_MIF_INIT_FAILURE");
            }
            logger.fatal(errMsg);
        } catch (Exception ex) {
            String errMsg = ex.getMessage();
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = Sess.getMessage("ERR_ORG_OMG_CORBA_MIF_INIT_FAILURE");
            }
            logger.fatal(errMsg);
            MessageHelper.printException(ex);
        }
    }

    /**
     * Shuts the ORB down, waiting for pending requests because of the true argument, then destroys
     * it. Any error, including a null orb when initORB never ran, is only logged, so this method
     * never actually throws its declared IOException.
     */
    public static void releaseORB() throws java.io.IOException {
        try {
            orb.shutdown(true);
            orb.destroy();
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Resolves the management object in three steps: the naming service's initial reference, the
     * name MIF_NAMEREF inside that context, then a narrow to i_ManagementInterface. Each CORBA
     * failure becomes an IOException with a localized message, so callers handle a single checked
     * type. target is overwritten only when all three steps succeed, while orb has already been
     * replaced before the first step.
     */
    public static void initORB(String[] args) throws java.io.IOException {

        org.omg.CORBA.Object ncobj = null;
        java.util.Properties props = new java.util.Properties();
        // The initial host and port tell the new ORB where resolve_initial_references finds the
        // naming service.
        props.put("org.omg.CORBA.ORBInitialPort", SsmIfConst.ORB_INITIALPORT);
        props.put("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);

        orb = org.omg.CORBA.ORB.init(args, props);
        // get reference to a naming context object
        try {
            ncobj = orb.resolve_initial_references(SsmIfConst.NAME_SERVICE);
        } catch (InvalidName e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_NO_INITIAL_REF");
            throw new java.io.IOException(msg);
        } catch (COMM_FAILURE e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            throw new java.io.IOException(msg);
        } catch (OBJECT_NOT_EXIST e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_OBJECT_NOT_EXIST");
            throw new java.io.IOException(msg);
        }
        // Narrowing to NamingContextExt is needed because resolve_str, which takes a stringified
        // name, exists only on the extended context.
        NamingContextExt nc = NamingContextExtHelper.narrow(ncobj);

        org.omg.CORBA.Object obj = null;
        try {
            // resolve and cast the MGR to its interface name
            obj = nc.resolve_str(SsmIfConst.MIF_NAMEREF);
        } catch (NotFound e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_FAIL_TO_RESOLVE");
            throw new java.io.IOException(msg);
        } catch (CannotProceed e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_FAIL_TO_RESOLVE");
            throw new java.io.IOException(msg);
        } catch (COMM_FAILURE e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            throw new java.io.IOException(msg);
        } catch (org.omg.CosNaming.NamingContextPackage.InvalidName e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_FAIL_TO_RESOLVE");
            throw new java.io.IOException(msg);
        } catch (Exception e) {
            String msg = Sess.getMessage("ERR_ORG_OMG_CORBA_FAIL_TO_RESOLVE");
            MessageHelper.printException(e);
            throw new java.io.IOException(msg);
        }

        try {
            // narrow throws BAD_PARAM when the object does not support the interface; that case is
            // reported using the exception's own toString text.
            target = i_ManagementInterfaceHelper.narrow(obj);
        } catch (org.omg.CORBA.BAD_PARAM e) {

            String msg = e.toString();
            throw new java.io.IOException(msg);
        }

    }

    /**
     * Tests the cached target in three steps: null, then a _non_existent probe, then a real
     * GetVersion round trip that must return a non-null string. Any exception thrown along the way
     * counts as invalid. The result is a boxed Boolean that callers unbox inside if conditions.
     */
    private static Boolean isOrbRefValid() {

        try {
            if (target == null) {
                return false;
            }

            if (target._non_existent()) {
                return false;
            }

            if (target.GetVersion() != null) {
                return true;
            }

        } catch (Exception ex) {
            MessageHelper.printException(ex);
            return false;
        }

        return false;
    }

    /**
     * Gate that every helper passes before a remote call. If SsmStatus reports the SSM as not
     * running, a deep check as admin must pass, otherwise the call fails at once with the
     * localized running-abnormally message. A valid cached reference is returned directly;
     * otherwise the connections are released and re-initialized once and the reference is tested
     * again. When the rebuild throws or the retest fails, the running flag is cleared, so the next
     * caller goes through the deep check first.
     */
    public static i_ManagementInterface getORBInterface() throws Exception {

        String errMsg = Sess.getMessage("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
        SsmStatus ssmStatus = SsmStatus.getInstance();

        if (!ssmStatus.isSsmRunning()) {
            try {
                // A false result throws inside this try and is caught by the catch below. A false
                // result and an exception from the deep check therefore both end in the same log
                // line and a fresh exception with the same message.
                if (!ssmStatus.deepCheckSsmRunningStatus("admin")) {
                    throw new Exception(errMsg);
                }
            } catch (Exception e) {
                logger.warn(errMsg);
                MessageHelper.printException(e);
                throw new Exception(errMsg);
            }
        }

        if (isOrbRefValid()) {
            return target;
        }


        try {
            // Rebuilds the connections through SsmIfConst; an IOException from either call marks
            // the SSM as not running before the method fails.
            SsmIfConst.releaseORBs();
            SsmIfConst.reInitORBs(0);
        } catch (IOException e) {
            ssmStatus.setSsmRunningStatus(false);
            logger.warn(errMsg);
            MessageHelper.printException(e);
            throw new Exception(errMsg);
        }


        // Only one retry is allowed.
        if (isOrbRefValid()) {
            return target;
        }

        // The second test also failed. Clearing the running flag makes the next call run
        // deepCheckSsmRunningStatus before it tries the reference again.
        ssmStatus.setSsmRunningStatus(false);
        logger.warn(errMsg);
        throw new Exception(errMsg);
    }

    /**
     * Returns the names of partitions whose status value is 0 to 4; entries with any other status
     * value are dropped. i_IvdException and COMM_FAILURE become Exceptions carrying their
     * messages, and an exception from getORBInterface propagates unchanged.
     */
    public static ArrayList<String> getAllPartitionNames() throws Exception {

        ArrayList<String> names = new ArrayList<String>();
        i_PartitionInfo_t[] partitions = null;
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
            partitions = mif.ReportAllPartitions();
        } catch (i_IvdException e) {
            String errMsg = e.text;
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
        // Because of the null check in the loop condition, a null reply gives an empty list
        // instead of an exception.
        for (int i = 0; partitions != null && i < partitions.length; i++) {
            i_PartitionInfo_t partition = partitions[i];
            // Status values are compared as numbers. For example, a partition with status value 2
            // is listed, while one with value 5 is left out.
            if (partition.status.value() == 4
                    || partition.status.value() == 3
                    || partition.status.value() == 0
                    || partition.status.value() == 2
                    || partition.status.value() == 1) {

                names.add(partition.partitionName);
            }
        }

        return names;
    }

    /**
     * Overwrites the fields of the given partition GUI structure in place with defaults from the
     * SSM_PARTITION configuration. For each water mark, the first element returned by
     * Metrics.resolveData is parsed as an int; a non-numeric value makes Integer.parseInt throw
     * NumberFormatException. The interval and the timeout go through Metrics.timeToSecond, and the
     * drive counts and priorities are read directly as ints.
     */
    public static void resetPartI(i_PartitionGUI_t a_partI) throws Exception {

        org.apache.commons.configuration.Configuration PARTITION = AAConfig.SSM_PARTITION;
        String config = PARTITION.getString("CriticalWaterMark");
        String[] configs = Metrics.resolveData(config);
        a_partI.criticalWaterMark = Integer.parseInt(configs[0]);

        config = PARTITION.getString("HighWaterMark");
        configs = Metrics.resolveData(config);
        a_partI.highWaterMark = Integer.parseInt(configs[0]);

        config = PARTITION.getString("LowWaterMark");
        configs = Metrics.resolveData(config);
        a_partI.lowWaterMark = Integer.parseInt(configs[0]);

        config = PARTITION.getString("FSReadOnlyWaterMark");
        configs = Metrics.resolveData(config);
        a_partI.fsReadOnlyWaterMark = Integer.parseInt(configs[0]);

        config = PARTITION.getString("FSReadOnlyNoRecallWaterMark");
        configs = Metrics.resolveData(config);
        a_partI.fsReadOnlyNoRecallWaterMark = Integer.parseInt(configs[0]);

        config = PARTITION.getString("ReleaseInterval");
        a_partI.releaseInterval = Metrics.timeToSecond(config);

        config = PARTITION.getString("RecallTimeOut");
        a_partI.recallTimeOut = Metrics.timeToSecond(config);

        a_partI.maxNumDrives = PARTITION.getInt("MaxNumDrives");
        a_partI.maxNumDrivesRecall = PARTITION.getInt("MaxNumDrivesRecall");
        a_partI.maxNumDrivesMigration = PARTITION.getInt("MaxNumDrivesMigration");
        a_partI.maxNumDrivesRecovery = PARTITION.getInt("MaxNumDrivesRecovery");
        a_partI.maxNumDrivesMaint = PARTITION.getInt("MaxNumDrivesMaint");
        a_partI.partitionPriority = PARTITION.getInt("PartitionPriority");
        a_partI.recallPriority = PARTITION.getInt("RecallPriority");
        a_partI.migrationPriority = PARTITION.getInt("MigrationPriority");
        a_partI.recoveryPriority = PARTITION.getInt("RecoveryPriority");
        a_partI.maintPriority = PARTITION.getInt("MaintPriority");

        a_partI.reserveNumDrivesMigration = PARTITION.getInt("reserveNumDrivesMigration");
        a_partI.reserveNumDrivesReorg = PARTITION.getInt("reserveNumDrivesReorg");
        a_partI.reserveNumDrivesRecovery = PARTITION.getInt("reserveNumDrivesRecovery");
        a_partI.reserveNumDrivesMaint = PARTITION.getInt("reserveNumDrivesMaint");
        a_partI.maxNumJobs = PARTITION.getInt("maxNumJobs");

        a_partI.maxNumActiveMig = PARTITION.getInt("MaxNumActiveMig");
        a_partI.maxNumDrivesReorg = PARTITION.getInt("maxNumDrivesReorg");
        a_partI.reorgPriority = PARTITION.getInt("reorgPriority");

        a_partI.reserveNumDrives = PARTITION.getInt("reserveNumDrives");
        a_partI.trigMigInterval = PARTITION.getInt("TrigMigInterval");
        // The guard password is set to an empty byte array and the guard is disabled instead of
        // being read from configuration.
        a_partI.udoguardPwd = "".getBytes();
        a_partI.udoguardEnabled = false;

        // The drive list is queried from the resource manager only to decide the recall
        // reservation below. Any failure here throws after all the fields above have already been
        // overwritten.
        i_Drive_t[] drives = null;
        try {
            i_ResourceManager rm = RM.getORBInterface();
            drives = rm.SelectAllDrives();
        } catch (i_IvdException e) {
            String errMsg = e.text;
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        } catch (Exception e) {
            String errMsg = Sess.getMessage("com.telrazo.appliance.ssmif.i_mgmintcliimp.failedselalldrives");
            logger.error(errMsg);
            MessageHelper.printException(e);
            throw new Exception(errMsg);
        }

        // With exactly one drive, the recall reservation is forced to 0. A null array, an empty
        // array, or two or more drives use the configured reserveNumDrivesRecall value.
        if (drives != null && drives.length == 1) {
            a_partI.reserveNumDrivesRecall = 0;
        } else {
            a_partI.reserveNumDrivesRecall = PARTITION.getInt("reserveNumDrivesRecall");
        }
    }

    /**
     * Disables a pool, identified by its UUID string, within the named partition. A failure to get
     * the interface is logged and rethrown unchanged, and i_IvdException is rethrown as an
     * Exception with its text. COMM_FAILURE is not caught and propagates as a runtime exception.
     */
    public static void disableAPool(i_MediaPool_t pool, String partitionName) throws Exception {
        i_ManagementInterface mif;
        try {
            mif = MIF.getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw e;
        }

        try {
            mif.DisableMediaPool(partitionName, pool.poolUUIDString);
        } catch (i_IvdException e) {
            logger.error(e.text);
            throw new Exception(e.text);
        }
    }

    /**
     * Counterpart of disableAPool that calls EnableMediaPool, with the same handling of errors and
     * arguments.
     */
    public static void enableAPool(i_MediaPool_t pool, String partitionName) throws Exception {
        i_ManagementInterface mif;
        try {
            mif = MIF.getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw e;
        }

        try {
            mif.EnableMediaPool(partitionName, pool.poolUUIDString);
        } catch (i_IvdException e) {
            logger.error(e.text);
            throw new Exception(e.text);
        }
    }

    /**
     * Reads the partition's GUI structure at SsmIfConst.latestRevNo and returns it as received;
     * changePartitionName dereferences the result directly.
     */
    public static i_PartitionGUI_t getSSMPartition(String partitionName)
            throws Exception {

        i_ManagementInterface mif;
        i_PartitionGUI_t partition = null;

        try {
            mif = getORBInterface();
            partition = mif.ShowPartitionGUI(partitionName, SsmIfConst.latestRevNo);
        } catch (i_IvdException e) {
            String errMsg = e.text;
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
        return partition;
    }

    /**
     * Puts a partition into remove mode. If the remove-mode bit is already set, the method returns
     * at once without any further call. Otherwise it calls RemovePartition with the third argument
     * false, then reads the partition again to check the result.
     */
    public static void prepare4RemovingSSMPartition(String partitionName)
            throws Exception {

        i_Partition_t partition = null;
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
            partition = mif.GetPartition(partitionName);
            // Status is a set of bits: masking with rmdb_PARTITION_REMOVE_MODE tests only that
            // flag, so other bits have no effect. A partition that comes back null is also sent
            // the remove request.
            if (partition == null || (partition.status & SsmIfConst.rmdb_PARTITION_REMOVE_MODE) == 0) {
                mif.RemovePartition(partitionName, true, false, null);
            } else {
                return;
            }
        } catch (i_IvdException e) {
            // An empty or null exception text is replaced by a localized message that names the
            // partition.
            String errMsg = e.text;
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = Sess.getMessage("com.telrazo.appliance.ssmif.i_mgmintcliimp.failedprermssm", new String[]{partitionName});
            }
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }

        // getORBInterface is called again, so the cached reference is revalidated before the
        // second read.
        try {
            mif = getORBInterface();
            partition = mif.GetPartition(partitionName);
        } catch (i_IvdException e) {
            String errMsg = e.text;
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }

        // A normal return requires the remove-mode bit to be set on this second read. A partition
        // that is now missing also ends in the not-ready-to-remove error.
        if (partition == null || (partition.status & SsmIfConst.rmdb_PARTITION_REMOVE_MODE) == 0) {
            String errMsg = Sess.getMessage("com.telrazo.appliance.ssmif.i_mgmintcliimp.notreadytorm");
            logger.error(errMsg);
            throw new Exception(errMsg);
        }
    }

    /**
     * Sends the same RemovePartition call as prepare4RemovingSSMPartition but with the third
     * argument true. Unlike that method, it does not read the partition back afterwards.
     */
    public static void cancelRemovingSSMPartition(String partitionName)
            throws Exception {
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
            mif.RemovePartition(partitionName, true, true, null);
        } catch (i_IvdException e) {
            String errMsg = e.text;
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = Sess.getMessage("com.telrazo.appliance.ssmif.i_mgmintcliimp.ssmtoremmod", new String[]{partitionName});
            }
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
    }

    /**
     * Uses the same arguments as the first step of prepare4RemovingSSMPartition but checks the
     * remove-mode bit neither before nor after the call. An empty error text falls back to a
     * localized message that names the partition.
     */
    public static void removeSSMPartition(String partitionName) throws Exception {
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
            mif.RemovePartition(partitionName, true, false, null);
        } catch (i_IvdException e) {
            String errMsg = e.text;
            if (errMsg == null || errMsg.length() == 0) {
                errMsg = Sess.getMessage("com.telrazo.appliance.ssmif.i_mgmintcliimp.failedrmssm", new String[]{partitionName});
            }
            logger.error(errMsg);
            MessageHelper.printIvdException(e);
            throw new Exception(errMsg);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
    }

    /**
     * Checks whether the volume name is already used by an SSM partition.
     * Errors while querying the partitions are logged and treated as "not used".
     * @param volumeName
     * @return true means volume is already used by SSM.
     */
    public static boolean hasPartition(String volumeName) {
        boolean hasPartition = false;

        try {
            // Membership is decided by isArchive through an exact, case-sensitive string match
            // against the listed partition names.
            hasPartition = isArchive(volumeName);
        } catch (Exception e) {
            String errMsg = e.getMessage();
            logger.error(errMsg);
            MessageHelper.printException(e);
        }

        return hasPartition;
    }

    /**
     * Returns whether volumeName equals one of the names from getAllPartitionNames, so a partition
     * whose status falls outside 0 to 4 never matches. Unlike hasPartition, this method lets
     * failures reach the caller.
     */
    public static boolean isArchive(String volumeName) throws Exception {
        ArrayList<String> partitionNames;
        partitionNames = getAllPartitionNames();
        if (partitionNames.indexOf(volumeName) == -1) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Renames a partition, then updates each of its pools to the new name. The pool list and the
     * partition data are both read under the old name before anything changes. The partition
     * update is sent first; each pool is then looked up under the old partition name and updated
     * with the new one. A failure partway through throws and leaves the earlier updates in place.
     */
    public static void changePartitionName(String oldVolumeName, String newVolumeName, HttpServletRequest request) throws Exception {
        // Read before the rename, because each pool is later fetched by ShowPoolGUI under
        // oldVolumeName.
        i_MediaPool_t[] mediaPools = AAVolMgt.getPartPools(oldVolumeName);
        i_PartitionGUI_t a_partI = getSSMPartition(oldVolumeName);
        a_partI.PartitionName = newVolumeName;
        // The session is created if absent. If either attribute is missing, string concatenation
        // puts the text null into the user tag instead of failing.
        HttpSession session = request.getSession(true);
        // user and host names stored in the session
        String sessUsername = (String) session.getAttribute("loginname");
        String sHostname = (String) session.getAttribute("thishostname");
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
            // The old name identifies the partition, and the edited structure carries the new
            // name; the IntHolder supplies the latest revision number.
            mif.UpdatePartitionGUI(sessUsername + "@" + sHostname, oldVolumeName, a_partI, new org.omg.CORBA.IntHolder(SsmIfConst.latestRevNo));

        } catch (i_IvdException e) {
            String status = e.text;
            logger.error(status);
            MessageHelper.printIvdException(e);
            throw new Exception(status);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
        i_MediaPoolGUI_t pool = null;
        int i = 0;
        // getORBInterface is called once per pool, so the reference is revalidated on each
        // iteration. A pool that ShowPoolGUI returns as null is skipped without an error.
        for (; i < mediaPools.length; i++) {
            try {
                mif = getORBInterface();
                pool = mif.ShowPoolGUI(mediaPools[i].mediaPoolName, oldVolumeName, SsmIfConst.latestRevNo);
                if (pool != null) {
                    pool.partitionName = newVolumeName;
                    mif.UpdatePoolGUI(sessUsername + "@" + sHostname, pool.mediaPoolName, oldVolumeName, pool, new org.omg.CORBA.IntHolder(SsmIfConst.latestRevNo));
                }

            } catch (org.omg.CORBA.COMM_FAILURE e) {
                String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
                logger.error(err);
                throw new Exception(err);
            } catch (i_IvdException e) {
                String status = e.text;
                logger.error(status);
                MessageHelper.printIvdException(e);
                throw new Exception(status);
            }
        }
    }

    /**
     * Get used size of a pool
     *
     * @param pool_name - pool name
     * @param part_name - partition name
     * @return - pool used size, throws exception if any error occurs
     */
    public static long getPoolUsedSize(String pool_name, String part_name) throws Exception {
        long used_size = 0;

        try {
            i_ManagementInterface mif = MIF.getORBInterface();
            // Returns GetMediaUsage's value directly. A failure from getORBInterface propagates
            // unchanged, while i_IvdException and COMM_FAILURE become Exceptions carrying their
            // messages.
            used_size = mif.GetMediaUsage(pool_name, part_name);
        } catch (i_IvdException e) {
            String status = e.text;
            logger.error(status);
            MessageHelper.printIvdException(e);
            throw new Exception(status);
        } catch (org.omg.CORBA.COMM_FAILURE e) {
            String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }

        return used_size;
    }

    /**
     * Close the media of a partition
     *
     * @param partName {partition name}
     * @param force {bool flag to force close}
     * @param reason {error reason message}
     * @return the closing job reference, or null on failure
     */
    public static String CloseMediaByPart(String partName, boolean force, StringHolder reason) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            // The reason holder must not be null. It receives a fixed message, and the cause from
            // getORBInterface is not included.
            String err = "Failed to get the MIF interface.";
            reason.value = err;
            logger.error(err);
            return null;
        }

        try {
            // Passes null as the second argument and returns the remote result directly. Only
            // i_IvdException is caught, so COMM_FAILURE escapes as a runtime exception instead of
            // producing null.
            return mif.CloseMediaByPart(partName, null, force);
        } catch (i_IvdException e) {
            String err = "Failed when running MIF UnmarkMediumForOffline: " + e.text;
            reason.value = err;
            logger.error(err);
            return null;
        }
    }

    /**
     * Cancel closing the media of a partition
     *
     * @param partName
     * @param reason
     * @return true if the cancel request succeeded
     */
    public static boolean CancelCloseMediaByPart(String partName, StringHolder reason) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            reason.value = err;
            logger.error(err);
            return false;
        }

        try {
            mif.CancelClosingMediaByPart(partName);
            return true;
        } catch (i_IvdException e) {
            String err = "Failed when running MIF CancelCloseMediaByPart: " + e.text;
            // The holder receives the bare exception text, while the log line carries the prefixed
            // message; CloseMediaByPart stores the prefixed message instead.
            reason.value = e.text;
            logger.error(err);
            return false;
        }
    }

    /**
     * Clears a drive's error log. Every failure, including an unavailable interface, is printed
     * and logged and never reaches the caller, so the caller gets no sign of success or failure.
     */
    public static void ClearErrorByDrive(String driveName) {
        try {
            i_ManagementInterface mif = getORBInterface();

            mif.ClearDriveErrorLog(driveName);

        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e);
            MessageHelper.printException(e);
        }
    }

    /**
     * Reads the product key through a StringHolder out-parameter. Returns null when the interface
     * is unavailable or the call raises i_IvdException, and otherwise whatever value the remote
     * call placed in the holder.
     */
    public static String GetAAProductKey() {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }

        StringHolder key = new StringHolder();

        try {
            mif.GetProductKey(key);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return null;
        }
        return key.value;
    }

    /**
     * Fills the caller's holder with licence data and returns the licence status. A failure to get
     * the interface propagates unchanged, and i_IvdException becomes an Exception with its text;
     * neither is logged here.
     */
    public static i_LicenceStatus_e GetLicenseKey(i_LicenceKeyData_tHolder licenceKeyData) throws Exception {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            throw e;
        }

        try {
            i_LicenceStatus_e status = mif.GetLicenceKeyData(licenceKeyData);
            return status;
        } catch (i_IvdException e) {
            throw new Exception(e.text);
        }
    }

    /**
     * Submits a licence key and returns the status reported for it. Errors are mapped as in
     * GetLicenseKey, except that both kinds of failure are logged first.
     */
    public static i_LicenceStatus_e CreateLicenseKey(String licenseKey) throws Exception {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw e;
        }

        try {
            i_LicenceStatus_e status = mif.SetLicenceKey(licenseKey);
            return status;
        } catch (i_IvdException e) {
            logger.error(e.text);
            throw new Exception(e.text);
        }
    }

    /**
     * Submits a feature key and returns the remote boolean result; errors are logged and thrown as
     * in CreateLicenseKey.
     */
    public static boolean CreateFeatureKey(String featureKey) throws Exception {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw e;
        }

        try {
            boolean status = mif.SetFeatureKey(featureKey);
            return status;
        } catch (i_IvdException e) {
            logger.error(e.text);
            throw new Exception(e.text);
        }
    }

    /**
     * Calls JobInfo with an empty string, 0 and null as arguments and returns the array as
     * received, or null when either the interface or the call fails.
     */
    public static i_JobInfo_t[] GetAllJobs() {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }

        try {
            return mif.JobInfo("", 0, null);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return null;
        }
    }

    /**
     * Overload that returns job objects for one partition instead of info records; null covers any
     * failure to reach the interface or to run the query.
     */
    public static i_Job[] GetAllJobs(String partName) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }

        try {
            return mif.GetAllJobs(partName);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return null;
        }
    }

    /**
     * Returns the partition's HSM reference, or null. Besides i_IvdException it also catches every
     * other exception, so a CORBA communication error here also yields null.
     */
    public static i_HSM GetHSM(String partName) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }

        try {
            return mif.GetHSM(partName);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return null;
        } catch (Exception ex) {
            logger.error(ex);
            return null;
        }
    }

    /**
     * Like GetHSM, except that only i_IvdException is caught, so CORBA system exceptions raised by
     * GetFSC reach the caller.
     */
    public static i_FSC GetFSC(String partName) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return null;
        }

        try {
            return mif.GetFSC(partName);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return null;
        }
    }

    /**
     * Converts the GUI path with SsmIfConst.GUIToSSM before the query, then returns the remote
     * status. Any failure, including one during the conversion, is logged and turned into null.
     */
    public static i_FileStatus_t getFileStatus(String path) {
        //Returns the status of the file or directory
        try {
            i_ManagementInterface mif = getORBInterface();
            //transform GUI path to ssm path
            String ssmPath = SsmIfConst.GUIToSSM(path);
            return mif.GetFileStatus(ssmPath);
        } catch (Exception e) {
            e.printStackTrace();
            logger.error(e);
            MessageHelper.printException(e);
        }
        return null;
    }

    /**
     * Return if the medium is qualified for ejecting
     *
     * @param barcode { medium to be ejected }
     * @param reason { failure reason if not qualified for ejecting }
     * @return True when medium can be ejected, otherwise False
     */
    public static boolean IsMediumQualifiedForEject(String barcode, StringHolder reason) throws Exception {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface";
            logger.error(err);
            throw new Exception(err);
        }

        try {
            // The holder is passed to the remote call. On either failure, the thrown message is a
            // fixed text and the exception's own text is dropped.
            return mif.IsMediumQualifiedForEject(barcode, reason);
        } catch (i_IvdException e) {
            String err = "Failed to call MIF IsMediumQualifiedForEject";
            logger.error(err);
            throw new Exception(err);
        }
    }

    /**
     * Forwards the library name, new serial number and password, and returns the remote completion
     * status. An unavailable interface or an i_IvdException is reported as i_FAILED, while CORBA
     * system exceptions still propagate.
     */
    public static i_CompletionStatus_e UpdateLibSN(String a_libName, String a_newSN, String a_password) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface" + e.getMessage();
            logger.error(err);
            return i_CompletionStatus_e.i_FAILED;
        }

        try {
            return mif.UpdateLibSN(a_libName, a_newSN, a_password);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return i_CompletionStatus_e.i_FAILED;
        }
    }

    /**
     * Returns the serial number reported for a device, or null when the interface is unavailable
     * or the call raises i_IvdException.
     */
    public static String GetDevSN(String a_devName) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface" + e.getMessage();
            logger.error(err);
            return null;
        }

        try {
            return mif.GetDevSN(a_devName);
        } catch (i_IvdException e) {
            logger.error(e.text);
            return null;
        }
    }

    /**
     * Starts a scan of one medium and encodes the outcome in the returned Long: -1 on failure,
     * with the reason filled in; 0 when no job was started; otherwise the job id, which is also
     * logged.
     */
    public static Long ScanMedium(String a_barcode, StringHolder reason) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = Sess.getMessage("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
            reason.value = err;
            logger.error(err);
            return (long) -1;
        }

        long jobID;
        try {
            // The first argument is null, and the caller's reason holder is passed to the remote
            // call as it is.
            jobID = mif.ScanMediumStart(null, a_barcode, reason);
        } catch (i_IvdException e) {
            String err = "Failed to scan medium. " + e.text;
            // The holder receives the bare exception text, while the log line carries the prefixed
            // message.
            reason.value = e.text;
            logger.error(err);
            return (long) -1;
        }

        if (jobID == 0) { // no scan job was started
            return (Long) (long) 0;
        }

        logger.info("Scan job started for medium " + a_barcode + " (Job ID: " + jobID + ")");

        return jobID;
    }

    /**
     * Closes one volume of a medium by wrapping a_vol in a one-element array, with null first and
     * true last. Returns the job id, or -1 with the reason set on failure. Unlike ScanMedium, a
     * job id of 0 has no separate branch and is returned as it is.
     */
    public static Long CloseMedium(String a_barcode, int a_vol, StringHolder reason) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = Sess.getMessage("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
            reason.value = err;
            logger.error(err);
            return (long) -1;
        }

        try {
            long jobID = mif.CloseVolume(null, a_barcode, new int[]{a_vol}, true);
            logger.info("Close job started for medium " + a_barcode + " (Job ID: " + jobID + ")");
            return jobID;
        } catch (i_IvdException e) {
            String err = "Failed to close medium. " + e.getMessage();
            reason.value = err;
            logger.error(err);
            return (long) -1;
        }
    }

    /**
     * Marks a medium for eject with the flag true and returns the remote result. When the
     * interface cannot be obtained, the method returns false without touching the reason holder.
     */
    public static boolean OfflineMedium(String a_barcode, StringHolder reason) {

        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface";
            logger.error(err);
            return false;
        }

        try {
            if (mif.MarkMediumForEject(a_barcode, true, reason)) {
                return true;

            } else {
                logger.warn(reason);
                return false;
            }

        } catch (i_IvdException e) {
            String err = "Failed when running MIF OfflineMedium: " + e.getMessage();
            logger.error(err);
            return false;
        }
    }

    /**
     * Calls UnmarkMediumForEject with the flag false and returns true whenever no i_IvdException
     * is raised. On failure, the holder receives a prefixed message.
     */
    public static boolean UnmarkMediumForOffline(String a_barcode, StringHolder reason) {

        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            reason.value = err;
            logger.error(err);
            return false;
        }

        try {
            mif.UnmarkMediumForEject(a_barcode, false);
            return true;
        } catch (i_IvdException e) {
            String err = "Failed when running MIF UnmarkMediumForOffline: " + e.text;
            reason.value = err;
            logger.error(err);
            return false;
        }
    }

    /**
     * Sets up a background recall, either for a whole archive or for one parent folder. begin, end
     * and useCloud are passed through unchanged, and totalSizeOut is filled by the remote side.
     * The returned boolean is the remote result; the recall itself is started by a separate
     * doRAIDRecall call.
     */
    public static boolean initRAIDRecall(String archive, String path, int begin, int end, boolean useCloud, org.omg.CORBA.LongHolder totalSizeOut, StringHolder error) {

        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface: " + e.getMessage();
            error.value = err;
            logger.error(err);
            return false;
        }

        try {
            // CancelBackgroundRecall is called on every setup, whatever state a previous recall is
            // in, and its boolean result is discarded.
            mif.CancelBackgroundRecall();
        } catch (i_IvdException e) {
            //failures when cancelling a previous recall are ignored
        }

        try {
            //the root path recalls the whole archive, any other path
            //recalls only from that parent folder
            if ("/".equals(path) || ((path == null) || path.isEmpty())) {

                return mif.BackgroundRecall(archive, begin, end, useCloud, totalSizeOut);
            } else {

                return mif.BackgroundRecallParent(archive, path, begin, end, useCloud, totalSizeOut);
            }
        } catch (i_IvdException e) {
            String err = "Failed when running MIF BackgroundRecall: " + e.text;
            error.value = err;
            logger.error(err);
            return false;
        }
    }

    /**
     * Starts the recall set up by initRAIDRecall and returns the remote result; on failure it sets
     * the error holder and returns false.
     */
    public static boolean doRAIDRecall(StringHolder error) {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            error.value = err;
            logger.error(err);
            return false;
        }

        try {
            return mif.StartBackgroundRecall();
        } catch (i_IvdException e) {
            String err = "Failed when running MIF StartBackgroundRecall: " + e.text;
            error.value = err;
            logger.error(err);
            return false;
        }
    }

    /**
     * Fills the archive-list and status holders through the remote progress call and returns its
     * boolean. Unlike the other recall helpers, it rethrows failures, passing the original
     * i_IvdException on after logging it.
     */
    public static boolean getRAIDRecallProgress(i_BackgroundRecallProgressList_tHolder archives, i_BackgroundRecallStatus_eHolder status) throws Exception {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            logger.error(err);
            throw e;
        }

        try {
            return mif.BackgroundRecallProgress(archives, status);
        } catch (i_IvdException e) {
            String err = "Failed when running MIF BackgroundRecallProgress: " + e.text;
            logger.error(err);
            throw e;
        }
    }

    /**
     * Uses a resource manager obtained through SSMCorba instead of this class's cached reference,
     * and fills the three name-list holders. Returns true when the select call raises no
     * i_IvdException.
     */
    public static boolean getRAIDRecallMedia(StringListHolder reservedOnline, StringListHolder reservedOffline, StringListHolder complete) {
        i_ResourceManager rm;

        try {
            rm = SSMCorba.getRM();
        } catch (NamingException e) {
            String err = "Failed to get RM: " + e.getMessage();
            logger.error(err);
            return false;
        }

        try {
            rm.SelectBackgroundRecallMedia(reservedOnline, reservedOffline, complete);
            return true;
        } catch (i_IvdException e) {
            String err = "Failed when running RM BackgroundRecallProgress: " + e.text;
            logger.error(err);
            return false;
        }
    }

    /**
     * Cancels the background recall and returns the remote result, or false on any caught failure;
     * initRAIDRecall makes the same remote cancel call before each setup.
     */
    public static boolean abortRAIDRecall() {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            logger.error(err);
            return false;
        }

        try {
            return mif.CancelBackgroundRecall();
        } catch (i_IvdException e) {
            String err = "Failed when running MIF BackgroundRecallProgress: " + e.text;
            logger.error(err);
            return false;
        }
    }

    /**
     * Returns the result of CompleteBackgroundRecall, or false when the interface or the call
     * fails; the error text is logged, not returned.
     */
    public static boolean completeRAIDRecall() {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            logger.error(err);
            return false;
        }

        try {
            return mif.CompleteBackgroundRecall();
        } catch (i_IvdException e) {
            String err = "Failed when running MIF BackgroundRecallProgress: " + e.text;
            logger.error(err);
            return false;
        }
    }

    /**
     * Pause the background recall via CORBA call
     *
     * @return true if completed successfully
     */
    public static boolean RAIDRecallPause() {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            logger.error(err);
            return false;
        }

        try {
            // The info line is written before the remote call, so it appears even when the call
            // then fails.
            logger.info("Pausing background recall.");
            return mif.PauseBackgroundRecall();
        } catch (i_IvdException e) {
            String err = "Failed when running MIF BackgroundRecallProgress: " + e.text;
            logger.error(err);
            return false;
        }
    }

    /**
     * Resume background recall via CORBA call
     *
     * @return true if completed successfully
     */
    public static boolean RAIDRecallResume() {
        i_ManagementInterface mif;

        try {
            mif = getORBInterface();
        } catch (Exception e) {
            String err = "Failed to get the MIF interface.";
            logger.error(err);
            return false;
        }

        try {
            // False covers both an unavailable interface and an i_IvdException; unlike
            // RAIDRecallPause, no info line is written.
            return mif.ResumeBackgroundRecall();
        } catch (i_IvdException e) {
            String err = "Failed when running MIF BackgroundRecallProgress: " + e.text;
            logger.error(err);
            return false;
        }
    }

    /**
     * Aborts the key restore job; errors are only logged, so callers get no result.
     */
    public static void abortKeyRecovery() {
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return;
        }

        try {
            mif.AbortKeyRestoreJob();
        } catch (i_IvdException e) {
            logger.error(e.text);
        }
    }

    /**
     * Starts a key restore job for the archive. As in abortKeyRecovery, failures are only logged,
     * so the caller gets no confirmation that the job started.
     */
    public static void startKeyRecovery(String archiveName) {
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            return;
        }

        try {
            mif.StartKeyRestoreJob(archiveName);
        } catch (i_IvdException e) {
            logger.error(e.text);
        }
    }

    /**
     * Returns the key status for an archive. Both kinds of failure are logged, and the original
     * exception is rethrown without wrapping.
     */
    public static i_key_status_t getArchiveStats(String archiveName) throws Exception {
        i_ManagementInterface mif;
        try {
            mif = getORBInterface();
        } catch (Exception e) {
            logger.error(e.getMessage());
            throw e;
        }

        try {
            return mif.GetKeyStats(archiveName);
        } catch (i_IvdException e) {
            logger.error(e.text);
            throw e;
        }
    }
}
