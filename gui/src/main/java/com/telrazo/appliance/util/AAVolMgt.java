package com.telrazo.appliance.util;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_MediaPoolGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Metrics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.configuration.Configuration;
import org.apache.log4j.Logger;
import org.omg.CORBA.COMM_FAILURE;

/**
 * Static helpers for volumes and media pools. Partition and pool data come from the remote
 * management and resource manager interfaces.
 */
public class AAVolMgt
{
    private static Logger logger = Logger.getLogger(AAVolMgt.class.getName());

    /**
     * check whether the given volume name is a system volume name
     * 
     * @param volName
     *            - volume name
     * @param volumeGroupName
     *            - volume group of the volume
     * @return - true / false
     */
    public static boolean isAASysVol(String volName, String volumeGroupName)
    {
        Configuration aaConfig = AAConfig.VOLUME_MANAGEMENT;
        List aaSysVols = aaConfig.getList("system.volumes");
        List aaOSSysVols = aaConfig.getList("system.volumes2");

        // OS volumes in volume groups vg1 and vg2 are not system volumes
        if (aaOSSysVols.contains(volName) && ("vg1".equalsIgnoreCase(volumeGroupName) || "vg2".equalsIgnoreCase(volumeGroupName)))
        {
            return false;
        }

        if (aaSysVols.contains(volName))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * count how many system volumes of archive appliance
     * 
     * @return - the number
     */
    public static int getAASysVolNum()
    {
        Configuration aaConfig = AAConfig.VOLUME_MANAGEMENT;
        List aaSysVols = aaConfig.getList("system.volumes");
        // Counts the entries of system.volumes, including names that the vg1/vg2 rule may exclude.
        return aaSysVols.size();
    }

    /**
     * 
     * @param partName
     *            - partition name
     * @param fEnabledOnly
     *            - flag to apply all enabled cloud pool, it's true
     * @return - cloud pool(s)
     * @throws Exception
     *             - throw it out if en Exception happen
     */
    public static i_MediaPool_t[] getCloudPool(String partName, boolean fEnabledOnly) throws Exception
    {
        boolean fRet = false;
        String errMsg;
        i_MediaPool_t mediaPools[] = null;
        String err;
        String partitionUUID = null;
        try
        {
            // Get Partition UUID (by name)
            i_ManagementInterface oIf = MIF.getORBInterface();
            i_Partition_t oPartition = oIf.GetPartition(partName);
            partitionUUID = oPartition.partitionUUIDString;
        }

        catch (i_IvdException ie)
        {
            errMsg = ie.text;
            logger.error(errMsg);
            throw new Exception(errMsg);
        }
        catch (COMM_FAILURE ie)
        {
            // Handle the COMM_FAILURE exception
            err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
        try
        {
            // Retrieve the media pools for the partition:
            // (step 1/2: determine array size of the result)
            i_ResourceManager oRm = RM.getORBInterface();
            mediaPools = oRm.SelectMediaPoolByPartition(partitionUUID);
            int i;
            int count = 0;
            i_MediaPool_t res[] = null;
            for (i = 0; i < mediaPools.length; i++)
            {
                // Keeps cloud pools only. With fEnabledOnly they must also have status 0; without
                // it, any status is kept. The second loop must use the same test, or res gets the
                // wrong size.
                if (mediaPools[i].mediaFamily == i_MediaFamily_e.i_mf_CLOUD.value()
                        && ((mediaPools[i].status == SsmIfConst.rmdb_POOL_ENABLED && fEnabledOnly) || (!fEnabledOnly)))
                {
                    count++;
                }
            }
            // reallocate the result array and copy the entries:
            res = new i_MediaPool_t[count];

            // copy only the entries we want to return:
            int j;
            for (i = 0, j = 0; i < mediaPools.length; i++)
            {
                if (mediaPools[i].mediaFamily == i_MediaFamily_e.i_mf_CLOUD.value()
                        && ((mediaPools[i].status == SsmIfConst.rmdb_POOL_ENABLED && fEnabledOnly) || (!fEnabledOnly)))
                {
                    res[j] = mediaPools[i];
                    j++;
                }
            }
            // Input order is kept.
            mediaPools = res;
            return mediaPools;
        }
        catch (i_IvdException ie)
        {
            errMsg = ie.text;
            logger.error(errMsg); // print last error occured
            throw new Exception(errMsg);

        }
        catch (COMM_FAILURE ie)
        {
            // Handle the COMM_FAILURE exception
            err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }

    }

    /**
     * 
     * @param partName
     *            - partition name
     * @return - non-cloud pool(s)
     * @throws Exception
     *             - throw it out if en Exception happen
     */
    public static i_MediaPool_t[] getPartPools(String partName) throws Exception
    {
        String errMsg;
        String err;
        String partitionUUID = null;
        i_MediaPool_t[] mediaPools = null;
        i_MediaPool_t pool = null;
        i_MediaPool_t res[] = null;
        try
        {
            // Get Partition UUID (by name)
            i_ManagementInterface oIf = MIF.getORBInterface();
            i_Partition_t oPartition = oIf.GetPartition(partName);
            partitionUUID = oPartition.partitionUUIDString;
        }
        catch (i_IvdException ie)
        {
            errMsg = ie.text;
            logger.error(errMsg);
            throw new Exception(errMsg);
        }
        catch (COMM_FAILURE ie)
        {
            // Handle the COMM_FAILURE exception
            err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
        catch (Exception e)
        {
            logger.error(e);
            throw e;
        }

        try
        {
            // Retrieve the media pools for the partition:
            // (step 1/2: determine array size of the result)
            i_ResourceManager oRm = RM.getORBInterface();
            mediaPools = oRm.SelectMediaPoolByPartition(partitionUUID);
            int i;
            int cloudCnt = 0;
            for (i = 0; i < mediaPools.length; i++)
            {
                pool = mediaPools[i];
                if (pool.mediaFamily == i_MediaFamily_e.i_mf_CLOUD.value())
                    cloudCnt++;
            }
            // reallocate the result array and copy the entries:
            res = new i_MediaPool_t[mediaPools.length - cloudCnt];

            // copy only the entries we want to return:
            int j;
            for (i = 0, j = 0; i < mediaPools.length; i++)
            {
                pool = mediaPools[i];
                if (pool.mediaFamily != i_MediaFamily_e.i_mf_CLOUD.value())
                {
                    res[j] = mediaPools[i];
                    j++;
                }
            }
            mediaPools = res;
            return mediaPools;
        }
        catch (i_IvdException ie)
        {
            errMsg = ie.text;
            logger.error(errMsg); // print last error occured
            throw new Exception(errMsg);
        }
        catch (COMM_FAILURE ie)
        {
            // Handle the COMM_FAILURE exception
            err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
    }

    /**
     * 
     * @param partName
     *            - partition name
     * @return - all pool(s) of the partition
     * @throws Exception
     *             - throw it out if en Exception happen
     */
    public static i_MediaPool_t[] getPartAllPools(String partName) throws Exception
    {
        String errMsg;
        String err;
        String partitionUUID = null;
        i_MediaPool_t[] mediaPools = null;

        // Both lookups share one try, so the pools come back unfiltered, cloud pools included.
        try
        {
            // Get Partition UUID (by name)
            i_ManagementInterface oIf = MIF.getORBInterface();
            i_Partition_t oPartition = oIf.GetPartition(partName);
            partitionUUID = oPartition.partitionUUIDString;
            i_ResourceManager oRm = RM.getORBInterface();
            mediaPools = oRm.SelectMediaPoolByPartition(partitionUUID);
            return mediaPools;
        }
        catch (i_IvdException ie)
        {
            errMsg = ie.text;
            logger.error(errMsg);
            throw new Exception(errMsg);
        }
        catch (COMM_FAILURE ie)
        {
            // handle the COMM_FAILURE exception
            err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error(err);
            throw new Exception(err);
        }
        catch (Exception e)
        {
            logger.error(e);
            throw e;
        }
    }

    /**
     * select pools
     * 
     * @param mediaPools
     *            - pools to filter
     * @param status
     *            - the status to keep
     * @return - pools with the given status
     */
    public static i_MediaPool_t[] selectPools(i_MediaPool_t mediaPools[], int status)
    {
        // Arrays.asList gives a fixed-size list that rejects remove, so it is copied into an
        // ArrayList first.
        Collection c = Arrays.asList(mediaPools);
        ArrayList poolArray = new ArrayList(c);
        i_MediaPool_t pool;
        ListIterator li = poolArray.listIterator();
        while (li.hasNext())
        {
            pool = (i_MediaPool_t) li.next();
            if (pool.status != status)
            {
                li.remove();
            }
        }

        // Survivors keep their input order. If none match, the result is an empty array.
        return (i_MediaPool_t[]) poolArray.toArray(new i_MediaPool_t[poolArray.size()]);
    }

    /**
     * 
     * @param mediaPools
     *            - pools
     * @param partName
     *            - partition name
     */
    public static i_MediaPoolGUI_t[] getPartPoolsGUI(i_MediaPool_t[] mediaPools, String partName) throws IOException,
            i_IvdException, Exception
    {
        String errMsg;
        String err;
        int numOfPools = mediaPools.length;
        i_MediaPoolGUI_t pools[] = new i_MediaPoolGUI_t[numOfPools];
        i_MediaPoolGUI_t pool = null;

        // One remote ShowPoolGUI call per pool, so pools[i] matches mediaPools[i]. An empty input
        // returns an empty array without a call.
        for (int i = 0; i < numOfPools; i++)
        {
            try
            {
                i_ManagementInterface oIf = MIF.getORBInterface();
                pool = oIf.ShowPoolGUI(mediaPools[i].mediaPoolName, partName, SsmIfConst.latestRevNo);

            }
            catch (COMM_FAILURE ie)
            {
                // Handle the COMM_FAILURE exception
                err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
                logger.error(err);
                throw new Exception(err);
            }
            catch (Exception e)
            {
                errMsg = Sess.getMessage("com.telrazo.appliance.util.AAVolMgt.failtoshowpools",
                        new String[] { partName });
                logger.fatal(errMsg);
                throw new Exception(errMsg);
            }
            pools[i] = pool;
        }

        return pools;

    }

    public static boolean isA2(HttpServletRequest request)
    {
        try
        {
            // Prints one colon-separated line per volume group and drops empty lines, so the line
            // count is the number of groups.
            String command = "vgdisplay -c | egrep -v '^[:space:]*$'";
            SysMan sysman = SysMan.INSTANCE;
            ArrayList<ArrayList<String>> results = sysman.execCommand(request, command);
            ArrayList result = results.get(0);
            
            int vgs = result.size();
            // More than two volume groups means not A2. Two or fewer means A2.
            if(vgs > 2)
            {
                return false;
            }
            return true;
        }
        catch(Exception e)
        {
            logger.error("Failed to determine if it's A2; regarded as A2 by default.");
            // Any failure, including empty results, is treated as A2.
            return true;
        }
    }
    
    public static boolean checkVolumeSize(StringBuffer reason, String data, String unit)
    {
        // Sizes are compared in bytes against 20 times the GB metric. Exactly 20 GB passes.
        long twentyGB = 20L * Metrics.DATA_METRIC.get("GB").longValue();
        try
        {
            long volumeSize = Metrics.dataToBytes(new Double(data), unit);
            if (volumeSize >= twentyGB)
            {
                return true;
            }
            else
            {
                String errMsg = Sess.getMessage("ERR_ARCHIVE_VOLUME_LOWER_THAN_20GB");
                // A message is appended to reason only when the size is too small.
                reason.append(errMsg);
                return false;
            }
        }
        catch (Exception e)
        {
            String errMsg = e.getMessage();
            logger.error(errMsg);
        }
        // No size at all, as on the archive settings of an existing volume, passes the check. A
        // conversion failure, such as data that is not a number, fails it with a message.
        if (data == null)
        {
            return true;
        }
        reason.append(Sess.getMessage("ERR_VOL_SIZE_INVALID"));
        return false;            
    }   
}
