/*
 * Reads and writes UDO guard settings between the SSM interface and a UDOGuardTO: a system-wide
 * flag and key, plus a flag and key per partition. In the TO, the partition arrays and the key
 * list are parallel by index. getSettingsFromSystem fills the TO from the system configuration and
 * each reported partition, and updateSettings writes a TO back and then calls writeKeysToFile. SSM
 * and naming failures are logged and reported as exception.SSM messages instead of being thrown.
 */
package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PartitionInfo_t;
import com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.IntHolder;

public class UDOGuardFacade extends UDOGuardFacadeStub {

	private static Logger logger = Logger.getLogger(UDOGuardFacade.class
			.getSimpleName());

	/**
	 * Partition fields are set on the TO only after every partition has been read, so after an SSM
	 * error the returned object may hold the system key and flag but no partition data.
	 */
	public UDOGuardTO getSettingsFromSystem(ActionMessages messages) {

		UDOGuardTO keyObject = new UDOGuardTO();

		try {
			i_PartitionInfo_t[] partitions = SSMCorba.getMif().ReportAllPartitions();
			i_CfgServerGUI_t serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(
					0);

			keyObject.setSystemKey(serverConfig.udoguardPwd);
			keyObject
					.setSystemEnabled(serverConfig.udoguardEnabled ? "on"
							: "off");

			int limit = partitions.length;
			String[] names = new String[limit];
			String[] enabled = new String[limit];
			List keys = new ArrayList();
			String[] uids = new String[limit];

			for (int i = 0; i < limit; i++) {
				names[i] = partitions[i].partitionName;
				uids[i] = partitions[i].partitionUUIDString;
				
				i_PartitionGUI_t partition = SSMCorba.getMif().ShowPartitionGUI(names[i], 0);

				keys.add(partition.udoguardPwd);
				enabled[i] = partition.udoguardEnabled ? "on" : "off";
			}

			keyObject.setPartitionNames(names);
			keyObject.setPartitionEnabled(enabled);
			keyObject.setPartitionKeys(keys);
			keyObject.setPartitionIDs(uids);

		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex);
			messages.add("msg", new ActionMessage("exception.SSM"));
		} catch (NamingException nex) {
			logger.error(nex.getMessage(), nex);
			messages.add("msg", new ActionMessage("exception.SSM"));
		}

		return keyObject;
	}

	public ActionMessages updateSettings(UDOGuardTO keyObject) {
		return updateSettings(keyObject, false);

	}

	/**
	 * Stored keys are never replaced here: the system key is filled only when enabling with none
	 * stored, and a partition key only when the TO gives a non-empty key and the partition has
	 * none. For example, a partition that already has a key keeps it even when the TO supplies a
	 * new one. Partitions are written only when enabling or in recovery, but writeKeysToFile runs
	 * whenever no SSM error occurs first.
	 */
	public ActionMessages updateSettings(UDOGuardTO keyObject, boolean recovery) {

		ActionMessages messages = new ActionMessages();

		try {
			i_CfgServerGUI_t serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(0);
					// Only the exact lower-case text on enables; a null value throws
					// NullPointerException, which is not caught.
					serverConfig.udoguardEnabled = keyObject
					.getSystemEnabled().equals("on") ? true : false;

			if (serverConfig.udoguardEnabled
					&& ArrayUtils.isEmpty(serverConfig.udoguardPwd))
				serverConfig.udoguardPwd = keyObject.getSystemKey();

			IntHolder ii = new IntHolder(
					0);
			SSMCorba.getMif().UpdateSystemCfgGUI(
					"admin@localhost.localdomain", serverConfig, ii);

			if (serverConfig.udoguardEnabled || recovery) {

				String[] names = keyObject.getPartitionNames();
				String[] enabled = keyObject.getPartitionEnabled();
				List keys = keyObject.getPartitionKeys();

				// enabled and keys must have at least as many entries as names, or the indexing
				// throws an exception that the catch blocks do not handle.
				int limit = names.length;
				i_PartitionGUI_t partition = null;
				byte[] currKey;

				for (int i = 0; i < limit; i++) {
					
					partition = SSMCorba.getMif().ShowPartitionGUI(names[i], 0);
					
					partition.udoguardEnabled = enabled[i].equals("on") ? true
							: false;

					currKey = (byte[]) keys.get(i);

					if (!ArrayUtils.isEmpty(currKey)
							&& ArrayUtils.isEmpty(partition.udoguardPwd)) {
						partition.udoguardPwd = currKey;
					}
					SSMCorba.getMif().UpdatePartitionGUI(
							"admin@localhost.localdomain", names[i], partition, new IntHolder(0));

				}
			}

			if (!writeKeysToFile(keyObject)) {
				messages.add("msg", new ActionMessage(
						"error.udoguard.failedtocreateflash"));
			}

		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			messages.add("msg", new ActionMessage("exception.SSM"));
		} catch (NamingException nex) {
			logger.error(nex.getMessage(), nex.fillInStackTrace());
			messages.add("msg", new ActionMessage("exception.SSM"));
		}

		return messages;
	}

	/**
	 * Unlike updateSettings, this replaces the stored system key unconditionally; a null or empty
	 * key makes no call and returns no messages.
	 */
	public ActionMessages updateSystemKey(byte[] key) {
		ActionMessages messages = new ActionMessages();

		try {
			i_CfgServerGUI_t serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(0);
					if (!ArrayUtils.isEmpty(key)) {
				serverConfig.udoguardPwd = key;
				IntHolder ii = new IntHolder(
						0);
				SSMCorba.getMif().UpdateSystemCfgGUI(
						"admin@localhost.localdomain", serverConfig, ii);
			}

		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			messages.add("msg", new ActionMessage("exception.SSM"));
		} catch (NamingException nex) {
			logger.error(nex.getMessage(), nex.fillInStackTrace());
			messages.add("msg", new ActionMessage("exception.SSM"));
		}

		return messages;
	}

	/**
	 * Returns false when the configuration cannot be read, the same result as disabled.
	 */
	public boolean isUDOGuardEnabled() {

		boolean enabled = false;
		
		try {
			i_CfgServerGUI_t serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(0);
			
			enabled = serverConfig.udoguardEnabled;
			
		} catch (i_IvdException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		} catch (NamingException nex) {
			logger.error(nex.getMessage(), nex.fillInStackTrace());
		}
		
		return enabled;
	}

	/**
	 * Returns null when the SSM call fails, so callers must check before iterating.
	 */
	public i_PartitionRecoveryInfo_t[] getKeysFromRecovery() {

		i_PartitionRecoveryInfo_t[] recKeys = null;
		
		try {
			recKeys = SSMCorba.getMif().ReportAllKeysFromRecovery();
		} catch (i_IvdException ex) {
			logger.error("SSMException(code="+ex.code+"type="+ex.exceptionType+")\n" +"Detail:"+ex.text+ex.detailed, ex.fillInStackTrace());
		} catch (NamingException nex) {
			logger.error(nex.getMessage(), nex.fillInStackTrace());
		}
		return recKeys;
	}


}
