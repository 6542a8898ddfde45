/*
 * Holds the master-key page's per-partition data as parallel arrays indexed by partition position:
 * names, enabled flags ("on" or "off"), key strings, lock flags and UUIDs. getSettingsFromSystem
 * fills them from the management and resource-manager interfaces. It never copies a stored key
 * into the form; it puts the ARCHIVEKEY marker in that slot instead. validate checks submitted key
 * lengths, and enableEncryption writes a single partition's flag back to the system.
 */
package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PartitionInfo_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IntHolder;

public class MasterkeyForm extends SecurityFormCommon {
    /**
     * Marker for a partition whose key exists on the server. MasterkeyAction skips it when
     * downloading and does not treat it as invalid when saving.
     */
    public static String ARCHIVEKEY="...***";
	private static final long serialVersionUID = 1L;

	private String[] volumeNames;
    private boolean[] locked;
    private String keys[] = null;
    private String archen[] = null;
    private String noOfArchives = "0";
    private boolean recovery = false;
    private String activeKey;
    private String uuids[];

    private Logger logger = Logger.getLogger(MasterkeyForm.class
            .getSimpleName());
    
    @Override
    public String getActiveKey() {
        return activeKey;
    }

    @Override
    public void setActiveKey(String val) {
        activeKey = val;
    }

    public String getNoOfArchives() {
        return noOfArchives;
    }

    public void setNoOfArchives(String noOfArchives) {
        this.noOfArchives = noOfArchives;
    }

    /**
     * An unchecked checkbox is not submitted, so each slot is preset to "off" and only checked
     * boxes become "on". Nothing happens when archen has not been filled yet.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
            if (archen != null) {
                    for (int i = 0; i < archen.length; i++) {
                            archen[i] = "off";
                    }
            }
    }
    
    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
    	ActionErrors errors = new ActionErrors();
    	String method = request.getParameter("method");

    	if (method != null && !method.equalsIgnoreCase("cancel")) {
    		// System Key
    		if(this.getKey() != null) {
    			// 44 characters is the length of a Base64-encoded 32-byte key, as produced by
    			// updateSystemKey.
    			if(this.getKey().length() > 44) {
    				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Wiz.error.datapro.keytolong"));
    			}
    		}
	        
    		// Archive Key
    		if(keys != null) {
    			// i indexes archen and volumeNames in step with keys, so both must be at least as
    			// long as keys.
    			int i = 0;
    			for(String vk : keys) {
    				if(StringUtils.isNotEmpty(vk)) {
	    				if(vk.length() > 44) {
	    					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Wiz.error.datapro.keytolong"));
	    				}
    				} else {
    					// An enabled partition with an empty key field is an error unless the form
    					// is in recovery.
    					if("on".equals(archen[i])) {
    						if (!recovery)
    							errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Wiz.error.datapro.keyrequire", volumeNames[i]));
    					}
    				}
    				i++;
    			}
    		}
    	}
    	return errors;
    }

    public String[] getArchen() {
            return archen;
    }

    public void setArchen(String[] archen) {
            this.archen = archen;
    }

    public String[] getKeys() {
            return keys;
    }

    public void setKeys(String[] keys) {
        this.keys = keys;
    }

    @Override
    public String getProtectionMode() {
        return super.getProtectionMode();
    }
    
    public String[] getVolumeNames() {
        return volumeNames;
    }

    public void setVolumeNames(String[] volumeNames) {
        this.volumeNames = volumeNames;
    }
    
    public String[] getVolumeUUIDs() {
        return uuids;
    }

    public boolean[] getLocked() {
        return locked;
    }

    public void setLocked(boolean[] locked) {
        this.locked = locked;
    }

    @Override
    public void getSettingsFromSystem(ActionMessages messages) throws Exception {
        try {
            // Each partition costs three remote calls: the list here, ShowPartitionGUI for the
            // enabled flag, and getPartition for the key state and UUID.
            i_PartitionInfo_t[] partitions = SSMCorba.getMif().ReportAllPartitions();
            super.getSettingsFromSystem(messages);// Get overall mode and key
            int limit = partitions.length;
            String[] names = new String[limit];
            String[] enabled = new String[limit];
            String[] archivekeys = new String[limit];
            boolean[] locks = new boolean[limit];
            uuids = new String[limit];
            for (int i = 0; i < limit; ++i) {
                names[i] = partitions[i].partitionName;
                i_PartitionGUI_t partition = SSMCorba
                        .getMif()
                        .ShowPartitionGUI(names[i],
                                0);
                enabled[i] = partition.encryptionEnabled ? "on" : "off";
                try {
                    i_Partition_t part = getPartition(partitions[i].partitionName);
                    if( part.archiveKey != null && part.archiveKey.length() > 0)
                        locks[i] = true;
                    else
                        locks[i] = false;
                    uuids[i] = part.partitionUUIDString;
                    if( part.archiveKey != null && part.archiveKey.length() > 0)
                        archivekeys[i] = ARCHIVEKEY;
                    else
                        archivekeys[i] = new String();
                } catch (Exception e) {
                    logger.error("Failed to access partition to retrieve security details - "+e.getMessage());
                    // The rethrow is still inside the outer try, so an i_IvdException or
                    // NamingException becomes a message below. Any other exception reaches the
                    // caller, and the form arrays are left as before because the setters run only
                    // after the loop.
                    throw e;
                }
            }
            setNoOfArchives(String.valueOf(limit));
            i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
            MIF.GetLicenseKey(holder);
            // Without a licence the name list is empty, while the other arrays keep their full
            // length.
            if (holder.value.encryptionLicensed)
                setVolumeNames(names);
            else
                setVolumeNames(new String[0]);
            setArchen(enabled);
            setKeys(archivekeys);
            setLocked(locks);
        } catch (i_IvdException e) {
            logger.error(e.getMessage(), e.fillInStackTrace());
            messages.add("msg", new ActionMessage("exception.SSM"));
        } catch (NamingException e) {
            logger.error(e.getMessage(), e.fillInStackTrace());
            messages.add("msg", new ActionMessage("exception.SSM"));
        }
    }


    /**
     * Looks the partition up by name on each call; nothing is cached.
     */
    public i_Partition_t getPartition( String archiveName ) throws Exception {
        i_ResourceManager rm = RM.getORBInterface();
        return rm.SelectPartition(archiveName);
    }


    
    /**
     * Reads the partition's current GUI record, changes only encryptionEnabled, and writes it
     * back. The change is tagged with "loginname@thishostname" from the session and sent with
     * SsmIfConst.latestRevNo.
     */
    public void enableEncryption(HttpServletRequest request, String archiveName, boolean fEnable) throws Exception {
        i_PartitionGUI_t part = MIF.getSSMPartition(archiveName);
        part.encryptionEnabled = fEnable;
        try {
            i_ManagementInterface mif = MIF
                    .getORBInterface();
            HttpSession session = request.getSession(true);
            String sessUsername = (String) session
                    .getAttribute("loginname");
            String sHostname = (String) session.getAttribute("thishostname");
            mif.UpdatePartitionGUI(sessUsername + "@"
                    + sHostname,
                    archiveName, part, new IntHolder(
                            SsmIfConst.latestRevNo));

        } catch (COMM_FAILURE e) {
            // A CORBA communication failure is turned into a plain Exception that carries the
            // localized message.
            String err = Sess
                    .getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
            logger.error( err );
            throw new Exception(err);
        } catch (i_IvdException e) {
            logger.error( e.text );
            throw e;
        }
    }
}
