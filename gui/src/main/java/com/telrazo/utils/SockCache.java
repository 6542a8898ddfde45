package com.telrazo.utils;

import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Process-wide cache of command results, shared by all callers because every table is static.
 * Names listed in ht_whole_cmd are keyed by their full command text, and all other commands by
 * their name. Store times and timeouts are kept as decimal strings and parsed when read. Hashtable
 * synchronizes each call, but not a sequence of calls.
 */
public class SockCache {

	private static Hashtable<String, String> ht_data = new Hashtable<String, String>();	/* cache data */
	private static Hashtable<String, String> ht_expire = new Hashtable<String, String>();   /* cache expiry */
	private static Hashtable<String, String> ht_timeout = new Hashtable<String, String>();   /* cache timeout */
	private static Hashtable<String, String> ht_obsolete = new Hashtable<String, String>();   /* cache obsolete */
	private static Hashtable<String, String> ht_whole_cmd = new Hashtable<String, String>();   /* commands cached by their whole text */
	public static boolean b_cache = false; /* is the caching enabled */

	/*
	 * Create a hashtable of possible expiry values and of associated commands.
	 */
	public static void setExpiryTable()
	{
		/*
		 * Infrequent calls we don't care about, but which at least
		 * need to be cached for the ajax callback.
		 * (assuming infrequent 1 millisecond is 1 expiry cycle)
		 */
		ht_timeout.put("UserAuthenticate", "1");
		// Each value is a timeout in milliseconds as a decimal string, read by getExpiryTable. A
		// name that is not listed gets 1 ms.
		ht_timeout.put("TimeTestNTPServer", "1");
		ht_timeout.put("AdminGetSysmode", "1");
		ht_timeout.put("InstallCheckOSImageStatus", "1");
		ht_timeout.put("AdminVerifyImage", "1");
		ht_timeout.put("AdminGetSysFreeSpace", "1");
		ht_timeout.put("AdminCleanSystem", "1");
		ht_timeout.put("InstallStartDownloadOSImage", "1");
		ht_timeout.put("GroupGetNextGID", "1");
		ht_timeout.put("StorageCreateSnapshotSchedule", "1");
		ht_timeout.put("NetworkGetPortList", "1");
		/*
		 * Low frequency calls.
		 * (assuming 1000 millisecond is 1 expiry cycle)
		 */
		ht_timeout.put("StorageGetDiskListForRaid", "1000");
		ht_timeout.put("StorageGetRaidList", "1000");
		ht_timeout.put("StorageGetRaid", "1000");
		ht_timeout.put("TimeGetConfig", "1000");
		ht_timeout.put("NetworkGetPortList", "1000");

		/*
		 * HIGH frequency calls.
		 * (assuming 10000 millisecond is 1 expiry cycle)
		 */
		ht_timeout.put("StorageGetDeviceList", "10000");

		ht_timeout.put("StorageGetVGList", "30000");
		ht_timeout.put("StorageGetLVList", "30000");
		ht_timeout.put("StorageGetVG", "30000");
		ht_timeout.put("StorageGetLV", "30000");
		// Hashtable.put replaces any earlier value for the same name, so the last put for a name
		// is the one that applies.
		ht_timeout.put("StorageGetRaid", "30000");
		ht_timeout.put("StorageGetSnapshotScheduleList", "30000");
	}

	public static void setWholeCmdTable()
	{
		// Only the presence of a key matters here; the value "1" is never read. Each distinct set
		// of arguments to these commands gets its own cache entry.
		ht_whole_cmd.put("StorageGetVG", "1");
		ht_whole_cmd.put("StorageGetLV", "1");
		ht_whole_cmd.put("StorageGetDisk", "1");
		ht_whole_cmd.put("StorageGetRaid", "1");
		ht_whole_cmd.put("StorageGetSnapshotSchedule", "1");
	}

	/*
	 * static mapping that knows how to pair an outgoing call
	 * into a cache expiry.
	 */
	public static void setObsoleteTable()
	{
		// Each value is a comma-separated list of cached names to drop after the key command is
		// sent. Names are trimmed, so a space after each comma is allowed.
		ht_obsolete.put("TimeSetConfig",            "TimeGetZoneList");
		ht_obsolete.put("NetworkSetGateway",        "NetworkGetGateway");
		ht_obsolete.put("NetworkSetHostname",       "NetworkGetHostname");
		ht_obsolete.put("NetworkSetDomainName",     "NetworkGetDomainName");
		ht_obsolete.put("NetworkSetPort",           "NetworkGetPortList");
		ht_obsolete.put("NetworkSetDNS",            "NetworkGetDNS");
		ht_obsolete.put("NetworkSetHosts",          "NetworkGetHosts");
		ht_obsolete.put("UserAdd",                  "UserList");
		ht_obsolete.put("UserDelete",               "UserList");
		ht_obsolete.put("UserUpdate",               "UserList");
		ht_obsolete.put("GroupAdd",                 "GroupList");
		ht_obsolete.put("GroupDelete",              "GroupList");
		ht_obsolete.put("StorageFormatDisk",        "StorageGetDeviceList, StorageGetDisk");
		ht_obsolete.put("StorageSetDisk",           "StorageGetDeviceList, StorageGetDisk");
		ht_obsolete.put("StorageRemoveDisk",        "StorageGetDeviceList, StorageGetDisk");
		ht_obsolete.put("StorageRescanDevice",      "StorageGetDeviceList, StorageGetDisk");
		ht_obsolete.put("StorageForceRescanDevice", "StorageGetDeviceList, StorageGetDisk");

		/*********************** raid *******************************/
		ht_obsolete.put("StorageCreateRaid", "StorageGetRaidList, StorageGetDeviceList, StorageGetDisk, StorageGetVG, StorageGetVGList, StorageGetLV, StorageGetLVList, StorageGetDiskListForRaid, StorageGetDiskList");
		ht_obsolete.put("StorageDeleteRaid", "StorageGetRaidList, StorageGetDeviceList, StorageGetDisk, StorageGetVG, StorageGetVGList, StorageGetDiskListForRaid, StorageGetDiskList");
		ht_obsolete.put("StorageEjectTape",        "StorageGetTapeDrive");
		ht_obsolete.put("StorageTapeChangerLoad",   "StorageGetTapeChanger");
		ht_obsolete.put("StorageTapeChangerUnload", "StorageGetTapeChanger");

		ht_obsolete.put("StorageCreateVG",  "StorageGetVG, StorageGetVGList, StorageGetLV, StorageGetLVList");
		ht_obsolete.put("StorageDeleteVG",  "StorageGetVG, StorageGetVGList, StorageGetLV, StorageGetLVList");
		ht_obsolete.put("StorageEditVG",    "StorageGetVG, StorageGetVGList");
		ht_obsolete.put("StorageMergeVG",   "StorageGetVG, StorageGetVGList");

		ht_obsolete.put("StorageCreateSnapshot",             "StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");
		ht_obsolete.put("StorageCreateSnapshotSchedule",     "StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");
		ht_obsolete.put("StorageUpdateSnapshotSchedule",     "StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");
		ht_obsolete.put("StorageDeleteSnapshotSchedule",     "StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");
		ht_obsolete.put("StorageDeactivateSnapshotSchedule", "StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");
		ht_obsolete.put("StorageActivateSnapshotSchedule",   "StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");

		ht_obsolete.put("StorageCreateLV",              "StorageGetLV, StorageGetLVList");
		ht_obsolete.put("StorageDeleteLV",              "StorageGetLV, StorageGetLVList");
		ht_obsolete.put("StorageGrowLV",                "StorageGetLV, StorageGetLVList");
		ht_obsolete.put("StorageDiagnoseLV",            "StorageGetLV, StorageGetLVList");
		ht_obsolete.put("EventSetSNMPConfig",           "EventGetSNMPConfig");
		ht_obsolete.put("EventSetSMTPConfig",           "EventGetSMTPConfig");
		ht_obsolete.put("AdminUpdateSysmode",           "AdminGetSysmode");
	}

	/* Get the obsolete entry for the matching cmd */
	public static void getObsoleteTable(String s_cmd_name)
	{
		// This removes entries rather than returning anything: first every name mapped from
		// s_cmd_name, then s_cmd_name itself. A null or unmapped command removes nothing.
		if (s_cmd_name != null)
		{
			String s_obsolete_names = ht_obsolete.get(s_cmd_name);
			if ( s_obsolete_names != null )
			{
				// A value with no comma takes the single-name branch. The result is the same as
				// splitting it.
				if (s_obsolete_names.indexOf(',') != -1)
				{
					String[] s_names = s_obsolete_names.split(",");
					for (int i = 0; i < s_names.length; i++)
					{
						Debug.d("CACHE: destroying multi " + s_names[i]);
						removeWholeCmd(s_names[i].trim());
						if (ht_data.remove(s_names[i].trim()) == null)
							Debug.d("CACHE: couldnt destroy multi " + s_names[i]);
						if (ht_expire.remove(s_names[i].trim()) == null)
							Debug.d("CACHE: couldnt destroy multi " + s_names[i]);
					}
				}
				else
				{
					Debug.d("CACHE: destroying " + s_obsolete_names);
					removeWholeCmd(s_obsolete_names.trim());
					if (ht_data.remove(s_obsolete_names.trim()) == null)
						Debug.d("CACHE: couldnt single destroy " + s_obsolete_names);
					if (ht_expire.remove(s_obsolete_names.trim()) == null)
						Debug.d("CACHE: couldnt single destroy " + s_obsolete_names);
				}
				// The command's own entry is dropped only when it has an ht_obsolete mapping.
				if (ht_data.remove(s_cmd_name.trim()) == null)
					Debug.d("CACHE: couldnt actual destroy " + s_cmd_name);
				if (ht_expire.remove(s_cmd_name.trim()) == null)
					Debug.d("CACHE: couldnt actual destroy " + s_cmd_name);
			}
		}
	}

	/* Get the whole command entry for the matching command */
	public static String getWholeCmdTable(String s_cmd_name)
	{
		if (s_cmd_name != null)
		{
			// Returns the same name when it is listed, and null when it is not listed or is null.
			if (ht_whole_cmd.get(s_cmd_name) != null)
				return s_cmd_name;
		}
		return null;
	}

	/* Remove the entries stored by full command text for a whole-text command name */
	private static void removeWholeCmd(String s_name)
	{
		if (getWholeCmdTable(s_name) == null)
			return;
		synchronized (ht_expire)
		{
			Iterator<String> it = ht_expire.keySet().iterator();
			while (it.hasNext())
			{
				String s_key = it.next();
				if (s_name.equals(getCmdName(s_key)))
				{
					ht_data.remove(s_key);
					it.remove();
				}
			}
		}
	}

	/*
	 * Return the cache expiry time in milliseconds
	 * for a command. This number is defaulted to 1 if it is not found.
	 *
	 * @param s_cmd_name The command name to get the cache
	 *  expiry time for. (ie: "UserAuthenticate")
	 * @return The cache expiry for the cmd, in millisecond.
	 *  (a value of 1 is to be considered a real value)
	 */
	public static long getExpiryTable(String s_cmd_name)
	{
		// s_cmd_name must not be null, because Hashtable rejects null keys.
		String s_timeout = ht_timeout.get(s_cmd_name);

		/* default to always minimum expire (1ms), if unknown */
		if (s_timeout == null)
			return 1;

		// A stored value that is not a decimal long throws NumberFormatException.
		return Long.parseLong(s_timeout);
	}

	/*
	* takes in a complete command, and returns just the name of the command.
	* ex: takes-- <cmd id="StorageGetVGList">xxxxxxxxxxxxxxxxxxxxxx.</cmd>
	* returns-- StorageGetVGList
	*/
	public static String getCmdName(String s_cmd)
	{
		if (s_cmd == null)
			return s_cmd;

		// Example: <cmd id="StorageGetVGList">... gives parts1[1] = StorageGetVGList">..., so
		// parts2[0] = StorageGetVGList. When either marker is missing, the input is returned
		// unchanged, so a bare name passes through.
		int n_start = s_cmd.indexOf("<cmd id=\"");
		int n_end = s_cmd.indexOf("\">");

		if (n_start != -1 && n_end != -1)
		{
			String[] parts1 = s_cmd.split("<cmd id=\"");
			String[] parts2 = parts1[1].split("\">");
			return parts2[0];
		}

		return s_cmd;
	}

	/*
	 * get the cached content if there is no expiry
	 * or if the lookup is within the expiry threshold.
	 * (lookup times are inclusive-- so a lookup where
	 * the result matches the expiry threshold counts.)
	 *
	 * @param s_cmd The complete command.
	 * @return null if no cached results, otherwise
	 *   the cached results as a String.
	 */
	public static String getCache(String s_cmd)
	{
		long t1 = 0;
		long t2 = 0;
		String s_expire = null;
		String s_cmd_name = null;

		/* get system time to compare with time of posted command*/
		Date xDate = new Date();
		t1 = xDate.getTime();

		/* s_cmd is now full, s_cmd_name is just the command name */
		s_cmd_name = getCmdName(s_cmd);

		// Commands in ht_whole_cmd are looked up by their full text, so different arguments hit
		// different entries.
		String sWholeCmdName = getWholeCmdTable(s_cmd_name);

		if (sWholeCmdName != null)
		{
			s_cmd_name = s_cmd.replaceAll("\n", "");
		}

		if (s_cmd_name != null)
		{
			/* get the cached content expiry if there is one */
			s_expire = ht_expire.get(s_cmd_name);

			/* if there is no expiry, then there is no cache */

			if (s_expire == null)
			{
				return null;
			}

			// This is the millisecond time of the last setCache for this key.
			t2 = Long.parseLong(s_expire);

			/* check that no (clock) time goes backwards.
			 * if it does, then empty the cache.
			 */
			if ((t1 - t2) < 0)
			{
				// The clock went backwards, so any stored time may lie in the future. Every entry
				// is cleared, not just this key.
				ht_data.clear();
				ht_expire.clear();
				return null;
			}

			// The comparison is inclusive. Example: stored at 5000 with a timeout of 1000, a read
			// at 6000 hits and a read at 6001 expires. With the 1 ms default, only reads within 1
			// ms of storing hit.
			if ((t1 - t2) > getExpiryTable(getCmdName(s_cmd)))
			{
				/*destroy cache*/
				ht_data.remove(s_cmd_name.replaceAll("\n", ""));
				ht_expire.remove(s_cmd_name.replaceAll("\n", ""));
				Debug.d("CACHE: expiring " + s_cmd_name);
				return null;
			}

			Debug.d( "CACHE: getting " + s_cmd_name);

			/* if the ht_expire time hasnt expired, then return the content of the cache */
			return ht_data.get(s_cmd_name);
		}
		return null;
	}

	/**
	 * Call this when a command is sent. It drops the cached reads that command makes stale, as
	 * listed in ht_obsolete. A null command does nothing.
	 */
	public static void getPostCache(String s_cmd)
	{
		String s_cmd_name = null;
		String sWholeCmdName = null;

		s_cmd_name = getCmdName(s_cmd);

		sWholeCmdName = getWholeCmdTable(s_cmd_name);

		if (sWholeCmdName != null)
		{
			// Here the full text is used, which matches no ht_obsolete key, so nothing is removed.
			s_cmd_name = s_cmd;
		}

		getObsoleteTable(s_cmd_name);
	}

	/*
	 * Update the current command and results in the
	 * cache, updating it's expiry time.
	 *
	 * @param s_cmd The complete command that is used
	 *  for mapping results.
	 * @param s_result Results to be cached.
	 */
	public static void setCache(String s_cmd, String s_result)
	{
		long t1 = 0;

		/* get system time to compare with time of posted command*/
		Date xDate = new Date();
		t1 = xDate.getTime();

		/* get query' name */
		String s_cmd_name = getCmdName(s_cmd);

		if (s_cmd_name != null)
		{
			/* get the whole command of relevant get cmds */
			String sWholeCmdName = getWholeCmdTable(s_cmd_name);

			if (sWholeCmdName != null)
			{
				s_cmd_name = s_cmd;
			}

			Debug.d("CACHE: storing " + s_cmd_name);

			// A null result stores nothing and leaves any older entry in place.
			if (s_cmd_name != null && s_result != null)
			{
				// Newlines are stripped so a multi-line command maps to one key. Both tables must
				// get the same key, because getCache treats a missing expiry as a miss.
				ht_data.put(s_cmd_name.replaceAll("\n", ""), s_result);
				ht_expire.put(s_cmd_name.replaceAll("\n", ""), Long.toString(t1));
			}
		}
	}

}
