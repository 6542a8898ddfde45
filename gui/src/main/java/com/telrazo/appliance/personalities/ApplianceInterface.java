/*
 * Gathers the appliance's first-time configuration steps behind one object, so each method runs
 * one setup task and reports success as a Boolean, or returns the looked-up value. Most methods
 * pass a command name, a parallel array of parameter types and an array of values to
 * XMLCommandUtils.commandCaller, then test the returned Element with isCommandOK. The volume and
 * shell-command methods instead build a Document with a command builder and send it through the
 * shared Sock. Partitions, media pools and the network backup target go through the CORBA
 * management interface. Every command carries the shared sToken as its first value, and
 * addVolume's returned pool UUID and filesystem ID are the inputs addHSMArchive expects.
 */
package com.telrazo.appliance.personalities;

import com.telrazo.appliance.dataprotection.backup.BackupHistory;
import com.telrazo.appliance.dataprotection.backup.BackupSchedule;
import com.telrazo.appliance.ssm.i_BackupGUI_t;
import com.telrazo.appliance.ssm.i_BackupProtocol_e;
import com.telrazo.appliance.ssm.i_BackupType_e;
import com.telrazo.appliance.ssm.i_FSType_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_ManagementInterfaceHelper;
import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_MediaPoolGUI_t;
import com.telrazo.appliance.ssm.i_OfflinePolicy_e;
import com.telrazo.appliance.ssm.i_PMClientGUI_t;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssm.i_PoolType_e;
import com.telrazo.appliance.ssm.i_SysVolLocation_e;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.common.NetworkProtocol;
import com.telrazo.common.SysmanException;
import com.telrazo.ldap.LDAPXMLCommands;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.ParseXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Metrics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;

import org.apache.commons.configuration.Configuration;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Single interface to the system calls needed for appliance configuration.
 */

public class ApplianceInterface 
{
    /**
     * Builds the storage and shell command documents used by getVgPoolID, addVolume, mountVolume
     * and saveNameAndVersion; one builder is reused for every call.
     */
    private CreateStorXMLCmds xmlCmds = new CreateStorXMLCmds();
	/**
	 * Shared connection that sends each built Document and returns the response Document, or null
	 * when no response arrives, which every caller treats as failure.
	 */
	private Sock soc = new Sock();
	/**
	 * Session token passed as the first value of every command this class sends, including the
	 * LDAP, NFS and backup schedule calls.
	 */
	private String sToken = new String("admin");
	/**
	 * Public so callers can log to the same place; the constructor adds a file handler to it, so
	 * messages from every method also reach the init log file.
	 */
	public Logger logger = Logger.getLogger(ApplianceInterface.class.getName());
	
	/**
	 * Package-private, so only code in this package creates the interface. If the log file cannot
	 * be opened, the IOException is only printed and the object is still built without the file
	 * handler.
	 */
	ApplianceInterface(){
		
		//Set the logger as the one declared, will be used to write to appliance init logfile
		FileHandler fh;
		// The file handler is added only to this class's logger, while the formatter change below
		// touches the root logger's console handler, so console output from other loggers is
		// reformatted too.
		try {
			fh = new FileHandler("/opt/jakarta-tomcat/logs/init_system.log");
			fh.setFormatter(new InitSystemFormatter());
			logger.addHandler(fh);
	
			//Change the default Console logger
			Handler[] handlers = Logger.getLogger( "" ).getHandlers();
			// Stops at the first ConsoleHandler found on the root logger; any later console
			// handlers keep their formatter.
			for ( int index = 0; index < handlers.length; index++ ){
				if (handlers[index] instanceof ConsoleHandler ){
					handlers[index].setFormatter(new InitSystemFormatter());
					break;
				}
			}
		} catch (IOException e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Wraps a value in single quotes so the shell treats it as one literal word.
	 */
	private static String shellQuote(String value)
	{
		// Ends the quoted run at each embedded quote, adds an escaped quote and reopens the run,
		// so O'Brien becomes 'O'\''Brien'. A null argument goes through String.valueOf and is
		// quoted as the four letters null.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}
	
	/*****************************************************************************************
	 * Update Network Information
	 ******************************************************************************************/
	public Boolean updateNetwork(String aHostname, String aDomain, ArrayList<String> aipEntries, String aGateway, String[] aDns)
	{
		
		// Runs hostname, domain, DNS and gateway updates in that order and returns false at the
		// first rejected step; steps already sent stay applied, since nothing is rolled back.
		Class[] types = { String.class, String.class };
		Object[] params = { sToken, aHostname };
		Element root = XMLCommandUtils.commandCaller("cmdNetworkSetHostname", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
			return false;
		}

		types = new Class[] { String.class, String.class };
		params = new Object[] { sToken, aDomain };
		root = XMLCommandUtils.commandCaller("cmdNetworkSetDomainName", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
			return false;
		}

		// set DNS
		types = new Class[] { String.class, String[].class };
		// The DNS servers go over as one String[] value, so the type array lists String[].class to
		// match.
		params = new Object[] { sToken, aDns };
		root = XMLCommandUtils.commandCaller("cmdSaveNetworkSetDNS", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
			return false;
		}

		// set gateway
		if(aGateway != null) {
			// A null gateway skips this step entirely and leaves the current gateway unchanged,
			// while the other settings are still applied.
			types = new Class[] { String.class, String.class };
			params = new Object[] { sToken, aGateway };
			root = XMLCommandUtils.commandCaller("cmdNetworkSetGatewayPort", types, params);
			if(!XMLCommandUtils.isCommandOK(root))
			{
				logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
				return false;
			}
		}
		
		return true;
	}
	
	/*****************************************************************************************
	 * This method invokes command to save the HTTP Port Settings
	 ******************************************************************************************/
	public Boolean setHttpPort (String aHttpPort) 
	{
		Class[] types = { String.class, String.class, Boolean.class };
		// The third value is always true for this command; callers cannot set it.
		Object[] params = { sToken, aHttpPort, new Boolean(true) };
		Element root = XMLCommandUtils.commandCaller("cmdNetworkSetHTTPPort", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
			return false;
		}
		
		return true;
	}
		/*****************************************************************************************
		 * This method invokes command to save the NetWork Port Settings
		 ******************************************************************************************/
		public Boolean updateNetworkPort(String name, Boolean enabled, Boolean dhcp, String ip, String netmask,
		String gateway) {

		// save network settings
		Element root = null;
		// An enabled port is saved with cmdSaveNetworkSetPort, while a disabled one goes to
		// cmdNetworkSetPortConfirm with an extra trailing "1". Inside each branch the enabled flag
		// is therefore fixed, so enabled=true and dhcp=false send "1" and "0".
		if(enabled) {
			Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class,
					String.class };
			// Booleans become the strings "1" and "0", because every value in this command is
			// typed as String.
			Object[] params = { sToken, name, enabled ? "1" : "0", dhcp ? "1" : "0", ip, netmask, gateway };
			root = XMLCommandUtils.commandCaller("cmdSaveNetworkSetPort", types, params);
		} else {
			Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String.class,
					String.class };
			Object[] params = { sToken, name, enabled ? "1" : "0", dhcp ? "1" : "0", ip, netmask, gateway, "1" };
			root = XMLCommandUtils.commandCaller("cmdNetworkSetPortConfirm", types, params);
		}
		// A null response counts as failure before the OK check runs, so parseCommandError is
		// never called with null here.
		if(root == null)
			return false;
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
			return false;
		}

		return true;
}
		
		/*****************************************************************************************
		 * This method invokes command to save the NetWork Bond eth1 Settings
		 ******************************************************************************************/
		public Boolean networkBondeth1(String bondpri, String[] sa_bondsec, String bondmode) {

		// save network settings
				Class[] types = { String.class, String.class, String[].class, String.class };
				// bondpri names the primary port and sa_bondsec the secondary ports as one array,
				// sent with the bonding mode in a single create-bond command.
				Object[] params = { sToken, bondpri, sa_bondsec, bondmode };
				Element root = XMLCommandUtils.commandCaller("cmdNetworkCreateBond", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("Action bond with eth1 failed: " + XMLCommandUtils.parseCommandError(root));
			return false;
		}
		
		return true;
}

		/*****************************************************************************************
		 * This method invokes command to delete the Bond the given port belongs to
		 ******************************************************************************************/
		public Boolean networkDeletehBond(String ethname) {

				// get all networkport info
				Class[] types = { String.class };
				// Deleting a bond needs its name, which the caller does not supply, so the port
				// list is read first to find the bond that holds ethname.
				Object[] params = { sToken };
				Element root = XMLCommandUtils.commandCaller("cmdNetworkGetPortList", types, params);
				if(!XMLCommandUtils.isCommandOK(root)){
					logger.warning("get Network Port List fail: " + XMLCommandUtils.parseCommandError(root));
					return false;
				}
				String bondname = null;
				// go through every port, find the one named ethname and take its bond_name
				List lsinfo = root.getChildren("port_info");
				// Only ports that have an interface_cfg child are checked, and the first port
				// whose name equals ethname exactly decides the bond name.
				for(int i=0;i<lsinfo.size();i++){
					Element elprotinfo = (Element)lsinfo.get(i);
					Element elinterface_cfg = elprotinfo.getChild("interface_cfg");
					if(elinterface_cfg != null) {
						if(ethname.equals(elinterface_cfg.getChildText("name"))){
							bondname = elinterface_cfg.getChildText("bond_name");
							break;
						}
					}
				}
			
				// bond name found, delete it.
				if(bondname == null || "".equals(bondname.trim()))
					return false;
			
				Class[] types2 = { String.class, String.class };
				Object[] params2 = { sToken, bondname };
				// Deletes the whole bond by name, which also affects every other port in that
				// bond, not just ethname.
				Element root2 = XMLCommandUtils.commandCaller("cmdNetworkDeleteBond", types2, params2);
				if(XMLCommandUtils.isCommandOK(root2))
					return true;
				logger.warning("Delete Network Bond fail: " + XMLCommandUtils.parseCommandError(root2));
				return false;	
}

	
	/*****************************************************************************************
	 * Create new user groups
	 *****************************************************************************************/
	public Boolean addGroups(String aGroupName, String aGid)
	{
		// A null aGid asks the system for the next free gid; any other value, including an empty
		// string, is used as given.
		String gid = null;
		if(aGid == null) {
			
			// get next free gid
			Class[] types = { String.class };
			Object[] params = { sToken };
			Element root = XMLCommandUtils.commandCaller("cmdGroupGetNextGid", types, params);
			if(!XMLCommandUtils.isCommandOK(root))
			{
				logger.warning("Action validation failed : " + XMLCommandUtils.parseCommandError(root));
				return false;
			}
			
			// The gid is taken from the trimmed text of the response's gid child; if that child is
			// missing, gid stays null and is sent as such.
			gid = root.getChildTextTrim("gid");
		} else {
			gid = aGid;
		}
		
		// add group
		Class[] types = { String.class, String.class, String.class };
		Object[] params = { sToken, aGroupName, gid };
		Element root = XMLCommandUtils.commandCaller("cmdGroupAdd", types, params);

		// Unlike the other steps, a rejected group add is not logged; only the Boolean tells the
		// caller.
		return XMLCommandUtils.isCommandOK(root);
	}
	
	/*****************************************************************************************
	 * Create new user
	 *****************************************************************************************/
	public Boolean addUsers(String aUserName, String[] saGroups, String aPass, String aUid,ArrayList<String> saServices, String description)
	{
		// Starts by asking for the next free uid even when aUid is given; if that query fails, the
		// method returns false and no user is added.
		String uid = null;
		Class[] types = { String.class };
		Object[] params = { sToken };
		Element root = XMLCommandUtils.commandCaller("cmdUserGetNextUid", types, params);
		if(XMLCommandUtils.isCommandOK(root) )
		{
			uid = root.getChildTextTrim("uid");

			try {
				// If the uid returned by the system is not higher than aUid, then aUid is used
				if( Integer.valueOf(uid.trim()).intValue() <= Integer.valueOf(aUid.trim()).intValue() ) {
					// Keeps the caller's string as written, including surrounding spaces, since
					// only the comparison used trimmed values.
					uid = aUid;
				}
				
			} catch (Exception e) {
				// in case the uid value is not a number
				uid = aUid;
			}
			
			
			types = new Class[] {String.class, String.class, String.class, String.class, String[].class, String[].class, String.class, String.class};
			// saServices must not be null, since it is converted to a String[] here; saGroups is
			// sent as given. The last value is always "def_group".
			Object[] params1 = {sToken, aUserName, aPass, uid, saServices.toArray(new String[0]), saGroups,
					description, "def_group"};
			root = XMLCommandUtils.commandCaller("cmdUserAdd", types, params1);
	
			if(XMLCommandUtils.isCommandOK(root))
			{
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	/*****************************************************************************************
	 * Returns the Volume group pool UUID of the volume group name defined by aVGName
	 * Return: VG pool UUID.
	 ******************************************************************************************/
	public String getVgPoolID(String vgName)
	{
		// Returns the UUID of the volume group whose name matches vgName ignoring case, or null
		// when there is no match or the listing fails.
		logger.info("getVgPoolID: " + vgName);
		String vgPoolid = null;

		Document commandDoc = xmlCmds.cmdStorageGetVGLVList(sToken);
		Document responseDoc = soc.sendDoc(commandDoc);

		if(responseDoc != null)
		{
			Element root = responseDoc.getRootElement();
			if(new ParseStorXMLResponse().isCommandOK(root))
			{
				@SuppressWarnings("unchecked")
				List<Element> pools= root.getChildren("vg");
				// The loop does not stop at a match, so if two groups differ only in case, the
				// last one listed wins.
				for (Iterator<Element> iterator1 = pools.iterator(); iterator1.hasNext(); )
				{
					Element elPool = iterator1.next();
					// Each listed group must have name and uuid children, since getChild results
					// are used without a null check.
					logger.info("       Pools : " + elPool.getChild("name").getText());
					if( vgName.equalsIgnoreCase(elPool.getChild("name").getText()) )
						vgPoolid = elPool.getChild("uuid").getText();
				}
			}
			else
			{
				logger.warning("     Unable to get VG details, bad result");
			}
		}
		else
		{
			logger.warning("     Unable to get VG details, bad result");
		}
		
		return vgPoolid;
	}

	/*****************************************************************************************
	 * Creates a logical volume in the VolumeGroup defined by aVGName
	 * Return: VG pool UUID (null on failure) and filesystem ID.
	 ******************************************************************************************/
	public String[] addVolume(String aVolName, String aVGName, String aSize, String fsType)  throws Exception
	{
		// Returns a two-element array: the volume group pool UUID, or null on any failure, and the
		// new filesystem ID, which stays null unless the create command succeeds.
		logger.info("addVolume:" + aVolName + " " + aVGName + " " + aSize);
		
		/**Get the pool uuid from the vg name */
		System.out.println("-----------s-----s-sssssssssss----------");
		// Looks up the pool UUID first, because the create command names its volume group by UUID,
		// not by name.
		String vg_poolid = getVgPoolID(aVGName);
		
		/** Now create the logical volume*/
		String filesystemID = null;
		Document commandDoc = xmlCmds.cmdStorageGetVGLVList(sToken);
		Document responseDoc = soc.sendDoc(commandDoc);

		// With no UUID, nothing is created and both array slots come back null.
		if(vg_poolid != null)
		{
			commandDoc = xmlCmds.cmdStorageCreateLV(sToken, aVolName, vg_poolid, aSize, fsType);
			responseDoc = soc.sendDoc(commandDoc);
			if(responseDoc == null)
			{
				logger.warning("     addVolume Failed, no response");
				// A missing response keeps the pool slot null and returns at once.
				return new String[] {null, filesystemID};
			}

			Element root = responseDoc.getRootElement();
			if(new ParseStorXMLResponse().isCommandOK(root))
			{
				logger.info("       addVolume OK");
				// The filesystem ID is read from the create response so addHSMArchive can use it
				// without a second lookup.
				filesystemID = root.getChildText("filesystemID");
			}
			else
			{
				logger.warning("     addVolume Failed");
				@SuppressWarnings("unchecked")
				List<Element> errors = root.getChildren("err_msg");
				for (Iterator<Element> errIterator = errors.iterator(); errIterator.hasNext(); )
				{
					logger.info("       " + errIterator.next().getText());
				}
				// Clears the UUID after a rejected create, so callers see the first slot as null
				// on every failure path.
				vg_poolid = null;
			}
		}
		else
		{
			logger.warning("     getVgPoolID returned null");
		}
		
		return new String[] {vg_poolid, filesystemID};
	}
	
	/*****************************************************************************************
	 * Creates a HSM Archive (partition and media pools) for the volume aVolName.
	 * If no filesystemID is given, it is requested from the system.
	 *****************************************************************************************/
	@SuppressWarnings("unchecked")
	public Boolean addHSMArchive(String aVolName, String vgPoolUUID, String filesystemID, String aFsType,
			String mediaType,
			Integer minfileage,
			Integer minwaittime,
			Integer maxwaittime,
			Long minmigrationsize,
			Long maxmigrationsize,
			Integer minnummigfiles,
			Integer maxnummigfiles,
			Integer highWatermark,
			Integer lowWaterMark,
			Integer criticalWatermark,
			Integer migRetentionTime,
			Integer recallRetentionTime,
			Integer wormTimeout,
			Boolean optSingleOpenVol,
			Boolean optNoMigSplit,
			Boolean releaseaftermigration,
			Boolean neverRelease,
			Integer minfilesize,
			String[] mediaPoolNames,
			String[] mediaPoolOMMPolicies) throws Exception
	{
		// Builds one partition with a single local client plus one media pool per name, then
		// registers them over CORBA. Returns false if the filesystem ID lookup or a CORBA
		// registration fails; a bad offline policy or a bad config value throws.
		logger.info("addArchive: " + aVolName + " " + vgPoolUUID);
		System.out.println("----------->>" + filesystemID );

		String fsID = null;
		// When the caller did not pass the ID from addVolume, the volume name and pool UUID are
		// used to ask the system for it.
		if(filesystemID == null) {
			Class[] types = { String.class, String.class, String.class };
			Object[] params = { sToken, aVolName, vgPoolUUID };
			Element root = XMLCommandUtils.commandCaller("cmdAdminGetFilesystemID_AA", types, params);

			if(XMLCommandUtils.isCommandOK(root))
			{
				// If the response has no filesystemID child, fsID stays null and the archive is
				// still built with a null ID.
				Element e = root.getChild("filesystemID");
				if(e != null) {
					fsID = e.getChildTextTrim("id");
				}
			}
			else
			{
				logger.warning("     Get FSID failed");
				logger.warning("     " + XMLCommandUtils.parseCommandError(root));
				return false;
			}
		} else {
			fsID = filesystemID;
		}
		
		logger.info("       Got Archive FSID :" + fsID);
		
		String sessUsername = new String("admin");
		String sHostname = new String("localhost");
		Configuration PARTITION = AAConfig.SSM_PARTITION;
		Configuration SSM_POOL = AAConfig.SSM_POOL;
		
		i_PartitionGUI_t partition = new i_PartitionGUI_t();
		// Resets every partition field before the caller's values are set, so fields not assigned
		// below keep that reset value.
		MIF.resetPartI(partition);
		partition.PartitionName = aVolName;
		
		// Set-up the client
		i_PMClientGUI_t [] clients = new i_PMClientGUI_t[1];
		clients[0] = new i_PMClientGUI_t ();
		clients[0].name = new String("localhost.localdomain");

		// filesystemID
		clients[0].fileSystemId = fsID;

		// Only "rw", "wo" and "cwo" map to a mode; any other aFsType leaves operationMode unset,
		// and a null one throws.
		if (aFsType.equals("rw"))
		{		
			clients[0].operationMode = i_FSType_e.i_FST_REGULAR;
		}
		else if (aFsType.equals("wo"))
		{
			clients[0].operationMode = i_FSType_e.i_FST_WORM;
		}
		else if (aFsType.equals("cwo"))
		{
			clients[0].operationMode = i_FSType_e.i_FST_CWO;
		}
		
		// wormtimeout (compliance)
		clients[0].WORMTimeout = wormTimeout;

		partition.clients = clients;
		// mediaPoolNames must hold at least one name, since pool[0] is filled in before the loop;
		// the loop then replaces that first entry.
		i_MediaPoolGUI_t[] pool = new i_MediaPoolGUI_t[mediaPoolNames.length];

		partition.minFileAge = minfileage;
		partition.minWaitTime = minwaittime;
		partition.minNumMigFiles = minnummigfiles;
		partition.minMigSize = minmigrationsize;

		partition.maxWaitTime = maxwaittime;
		partition.maxNumMigFiles = maxnummigfiles;
		partition.maxMigSize = maxmigrationsize;
		// Fields read from PARTITION come from the appliance configuration, not from the caller,
		// so changing them means editing that configuration.
		partition.maxNumActiveMig = PARTITION.getInt("MaxNumActiveMig");
		partition.highWaterMark = highWatermark;
		partition.lowWaterMark = lowWaterMark;
		partition.criticalWaterMark = criticalWatermark;

		// Only the first value that Metrics.resolveData returns from the config string is used as
		// the watermark.
		String[] configs = Metrics.resolveData(PARTITION.getString("FSReadOnlyWaterMark"));
		partition.fsReadOnlyWaterMark = Integer.parseInt(configs[0]);

		configs = Metrics.resolveData(PARTITION.getString("FSReadOnlyNoRecallWaterMark"));
		partition.fsReadOnlyNoRecallWaterMark = Integer.parseInt(configs[0]);

		partition.releaseInterval = Metrics.timeToSecond(PARTITION.getString("ReleaseInterval"));
		partition.migRetentionTime = migRetentionTime;
		partition.recallRetentionTime = recallRetentionTime;
		// minfilesize is given in kilobytes and stored in bytes, so 4 becomes 4096. A null value
		// throws when it is unboxed.
		partition.minFileSize = minfilesize*1024;
		partition.recallTimeOut    = Metrics.timeToSecond(PARTITION.getString("RecallTimeOut"));

		partition.maxNumDrives = PARTITION.getInt("MaxNumDrives");
		partition.maxNumDrivesRecall = PARTITION.getInt("MaxNumDrivesRecall");
		partition.maxNumDrivesMigration = PARTITION.getInt("MaxNumDrivesMigration");
		partition.maxNumDrivesReorg = PARTITION.getInt("maxNumDrivesReorg");
		partition.maxNumDrivesRecovery = PARTITION.getInt("MaxNumDrivesRecovery");
		partition.maxNumDrivesMaint = PARTITION.getInt("MaxNumDrivesMaint");
		partition.reserveNumDrives = PARTITION.getInt("reserveNumDrives");
		partition.reserveNumDrivesRecall = PARTITION.getInt("reserveNumDrivesRecall");
		partition.reserveNumDrivesMigration = PARTITION.getInt("reserveNumDrivesMigration");
		partition.reserveNumDrivesReorg = PARTITION.getInt("reserveNumDrivesReorg");
		partition.reserveNumDrivesRecovery = PARTITION.getInt("reserveNumDrivesRecovery");
		partition.reserveNumDrivesMaint = PARTITION.getInt("reserveNumDrivesMaint");
		partition.maxNumJobs = PARTITION.getInt("maxNumJobs");
		partition.partitionPriority = PARTITION.getInt("PartitionPriority");
		partition.recallPriority = PARTITION.getInt("RecallPriority");
		partition.migrationPriority = PARTITION.getInt("MigrationPriority");
		partition.reorgPriority = PARTITION.getInt("reorgPriority");
		partition.recoveryPriority = PARTITION.getInt("RecoveryPriority");
		partition.maintPriority = PARTITION.getInt("MaintPriority");
		partition.optSingleOpenVol = optSingleOpenVol;
		partition.optNoMigSplit = optNoMigSplit;
		partition.optReleaseAfterMig = releaseaftermigration;
		partition.optNeverRelease = neverRelease;
		partition.trigMigInterval = PARTITION.getInt("TrigMigInterval");
		partition.udoguardPwd =  "".getBytes ();

		pool[0] = new i_MediaPoolGUI_t();            
		pool[0].mediaPoolName = new String("Primary");
		pool[0].partitionName = aVolName; // the same partition name as we set before

		i_PoolType_e poolType = null;
		// Compliant ("cwo") pools take their block size from a separate config key; any other
		// media type leaves poolType null and blockSize 0.
		int blockSize = 0;
		if (mediaType.equals("rw")) {
			poolType = i_PoolType_e.i_pt_Regular;
			blockSize = (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize"));
		} else if (mediaType.equals("wo")) {
			poolType = i_PoolType_e.i_pt_WORM;
			blockSize = (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize"));
		} else if (mediaType.equals("cwo")) {
			poolType = i_PoolType_e.i_pt_CWO;
			blockSize = (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize4Compliant"));
		}

		// Set-up pools
		for (int iPools = 0; iPools < mediaPoolNames.length; iPools++) {
			pool[iPools] = new i_MediaPoolGUI_t();            
			pool[iPools].mediaPoolName = mediaPoolNames[iPools];
			// Only a pool named exactly "Primary" is marked primary, and it defaults to
			// least-recently-closed offline handling; other pools default to least-recently-used.
			if (mediaPoolNames[iPools].equals("Primary")) {
				pool[iPools].optPrimary = true;
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyClosed;//offlinePolicy
			}
			else {
				pool[iPools].optPrimary = false;
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyUsed;//offlinePolicy
			}

			// Offline Policy
			if (mediaPoolOMMPolicies[iPools].equals("LeastRecentlyClosed")) {
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyClosed;
			} else if (mediaPoolOMMPolicies[iPools].equals("LeastRecentlyUsed"))	{
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyUsed;
			} else if (mediaPoolOMMPolicies[iPools].equals("OpenOffline")) {
				pool[iPools].optOffline = true;
			} else if (mediaPoolOMMPolicies[iPools].equals("ProhibitOffline")) {
				pool[iPools].optProhibitOffline = true;
			} else {
				throw new Exception("Invalid Offline Policy: " + mediaPoolOMMPolicies[iPools]);
			}

			pool[iPools].partitionName = aVolName;
			pool[iPools].mediaFamily = i_MediaFamily_e.i_mf_UDO;
			pool[iPools].mediaPoolType = poolType;
			pool[iPools].maxMediaAge = Metrics.timeToSecond(SSM_POOL.getString("maxMediaAge"));
			pool[iPools].maxNrReadWrite = SSM_POOL.getInt("maxNrReadWrite");
			pool[iPools].blockSize = blockSize;
			pool[iPools].numOfVolumes = SSM_POOL.getInt("NumOfVolumes");

			// The config text is mapped to a number through SYSVOL_LOCATION and then to the enum;
			// a key missing from that map throws when it is unboxed.
			pool[iPools].sysVolLocation = i_SysVolLocation_e.from_int(SsmIfConst.SYSVOL_LOCATION.get(SSM_POOL.getString("SysVolLocation")).intValue());
			// The sizes are converted to bytes and cast to int, so values of 2 GiB or more cannot
			// be represented correctly.
			pool[iPools].sizeOfSysVol = (int) Metrics.dataToBytes(SSM_POOL.getString("SizeOfSysVol"));
			pool[iPools].sizeOfVolume = (int) Metrics.dataToBytes(SSM_POOL.getString("sizeOfVolume"));

		}
		
		/**
		 * Add the partition and pool(s) to the management interface
		 * CORBA 
		 */
		org.omg.CORBA.Object ncobj = null;
		
		ORB orb = null;
		Properties props = null;
		
		props = new Properties();
		// The ORB is pointed at the configured name-service host and port through properties; no
		// command-line arguments are passed.
		props.put("org.omg.CORBA.ORBInitialPort", SsmIfConst.ORB_INITIALPORT);
		props.put("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);
		
		String[] nothing = null;
	    orb = ORB.init(nothing,props);
	    try {
	    
	    // Finds the naming context first, then resolves the management interface by name and
	    // narrows it to the typed stub.
	    ncobj = orb.resolve_initial_references(SsmIfConst.NAME_SERVICE);
	    NamingContextExt nc = NamingContextExtHelper.narrow(ncobj);
	    
	    org.omg.CORBA.Object obj = null;
	    obj = nc.resolve_str(SsmIfConst.MIF_NAMEREF);        
	    i_ManagementInterface mif = i_ManagementInterfaceHelper.narrow(obj);
	    
	    try {   
			// The partition must exist before its pools, since each pool names it. If a later pool
			// fails, the partition and any earlier pools stay registered.
			mif.AddPartitionGUI(sessUsername + "@" + sHostname, partition);
			logger.info("       AddPartitionGUI Done");
			
			// Registers every pool in array order, all under the same admin@localhost session
			// string.
			for( int i_pools = 0; i_pools  < pool.length; i_pools++ ) {
				mif.AddPoolGUI (sessUsername + "@" + sHostname, pool[i_pools]);
				logger.info("       AddPoolGUI " + i_pools + " invoked");
			}
		} catch (i_IvdException e) {
			logger.warning("     "+e.getMessage());
			StackTraceElement[] trace = e.getStackTrace();
			for( int level=0; level < trace.length; level++)
				logger.warning("     " + trace[level].toString());
			// Only i_IvdException is caught here; naming and other CORBA exceptions pass up to the
			// caller. In every case the finally block still runs.
			return false;
		}
			
		logger.info("       Part-Pools OK");
		return true;
	    } finally {
	    	// Destroys the ORB on every exit path, whether the method returns or throws, so each
	    	// archive call uses a fresh ORB.
	    	orb.destroy();
	    }
	}
	
	/*****************************************************************************************
	 * Mounts a volume defined by aVolName
	 ******************************************************************************************/
	public Boolean mountVolume(String aVolName)
	{
		// Runs a shell mount of /exports/<aVolName>, with the path quoted as one word. There is no
		// mount point argument, so the target comes from the system's mount table.
		Document commandDoc = xmlCmds.executeCmd_AA(sToken,new String("mount ")+shellQuote("/exports/"+aVolName));
		Document responseDoc = soc.sendDoc(commandDoc);
		// A missing response and a rejected command both return false; neither is logged.
		if(responseDoc != null)
		{
			Element root = responseDoc.getRootElement();
			if(new ParseStorXMLResponse().isCommandOK(root))
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}
	
	/*****************************************************************************************
	 * get the list of groups the user belongs to
	 *****************************************************************************************/
	public String[] getGroups(String userName)
	{
		// Returns null when the lookup fails and an empty array when the user belongs to no
		// groups, so callers must tell these two cases apart.
		logger.info("getGroups: " + userName);
		
		new ParseXmlCmds();

		String[] groups = null;
		
		Class[] types = { String.class, String.class };
		Object[] params = { sToken, userName };
		Element root = XMLCommandUtils.commandCaller("cmdShareGetGroupByUser", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("     Unable to get group of :" + userName);
			return null;
		}
		
		// Each group child becomes one entry, in response order, holding the untrimmed text.
		List<?> l = root.getChildren("group");
		groups = new String[l.size()];
		for(int i=0; i<l.size(); i++) {
			Element e = (Element) l.get(i);
			groups[i] = e.getText();
		}

		
		logger.info("       Number of groups received" + groups.length);
		
		return groups;
	}

	/*****************************************************************************************
	 * Create new shares
	 *****************************************************************************************/
	public Boolean addShares(String aShareName, String aShareArchive, String aShareDir, String[] aProtocol, String hide, String owner, String group, String[] acl)
	{
		// The share path is built as /<archive>/<dir>; an empty aShareDir gives a trailing slash.
		String sShareLoc = "/" + aShareArchive + "/" + aShareDir;
		//verify if the location already exists, and create the directory if it doesn't exist
		Class[] types = { String.class, String.class, Integer.class, Integer.class, String.class, String.class };
		// A listing that fails is taken to mean the directory is missing, so any listing error
		// leads to an attempt to create the directory.
		Object[] params = { sToken, sShareLoc, new Integer(0), new Integer(0), "", "DIR" };
		Element root = XMLCommandUtils.commandCaller("cmdFileGetListDetails", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			types = new Class[] { String.class, String.class };
			params = new Object[] { sToken, sShareLoc };
			root = XMLCommandUtils.commandCaller("cmdFileCreateDir", types, params);

			if(!XMLCommandUtils.isCommandOK(root))
			{
				logger.warning("       Add dir failed");
				return false;
			}
		}
		else
		{
			logger.info("       Directory " + sShareLoc + " already exists, continue with share creation");
		}
		
		// create share
		logger.info("setShareCreate...");
		
		types = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class, String[].class, String.class, String[].class };
		// The lock type is always "1". Protocols and ACL entries go over as arrays alongside the
		// hide, owner and group strings.
		params = new Object[] { sToken, aShareName, sShareLoc, hide, owner, group, aProtocol, "1", acl }; // locktype fixed
		root = XMLCommandUtils.commandCaller("cmdShareCreate", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("       Share failed");
			return false;
		}
		
		
		return true;
	}
	
	/*****************************************************************************************
	 * Set SMB share parameters
	 *****************************************************************************************/
	public Boolean setSMBShare(String aShareName, String aShareLoc, String aDescription, String aReadOnly, String aGuestAccess, ArrayList aAdminUsers, String aAllowHosts, String aDenyHosts, String aWorm, String aOplock)
	{
		// The admin user list goes over as an ArrayList, so the type array names ArrayList.class
		// to match that parameter.
		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, ArrayList.class, String.class, String.class, String.class, String.class };
		Object[] params = { sToken, aShareName, aShareLoc, aDescription, aReadOnly, aGuestAccess, aAdminUsers, aAllowHosts, aDenyHosts, aWorm, aOplock };
		Element root = XMLCommandUtils.commandCaller("cmdShareSetSMBConfig", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("       SMB failed");
			return false;
		}
		
		return true;
	}
	
	/*****************************************************************************************
	 * Set NFS share parameters
	 *****************************************************************************************/
	public Boolean setNFSShare(String aShareName, String aShareLoc, String aDescription, ArrayList aHostList, String nfs4Option)
	{
		CreateXmlCmds xmc = new CreateXmlCmds();
		// Unlike most methods, this builds the NFS document itself and sends it directly; a null
		// reply is checked before the root element is read.
		Document outDoc = xmc.cmdShareSetNFSConfig2(sToken, aShareName, aShareLoc, aDescription, aHostList, nfs4Option);
		Document inDoc = soc.sendDoc(outDoc);
		if(inDoc == null)
		{
			logger.warning("NFS failed");
			return false;
		}
		
		Element root = inDoc.getRootElement();
		if(!XMLCommandUtils.isCommandOK(root))
		{
			logger.warning("NFS failed");
			return false;
		}
		
		return true;
	}
	
	public Boolean setAdminPassword(String aPassword)
	{
		Class[] types = { String.class, String.class, String.class, String.class, String.class };
		// Uses the same password command as setRootPassword, with the account name fixed to admin
		// and the same two trailing flags.
		Object[] params = { sToken, new String("admin"), aPassword, "1", "0" };
		Element root = XMLCommandUtils.commandCaller("cmdUserChangePassword", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	public Boolean setRootPassword(String aPassword)
	{
		Class[] types = { String.class, String.class, String.class, String.class, String.class };
		// Same call as setAdminPassword, with the account fixed to root; a failure is returned
		// without being logged.
		Object[] params = { sToken, new String("root"), aPassword, "1", "0" };
		Element root = XMLCommandUtils.commandCaller("cmdUserChangePassword", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	public Boolean setMSNetworking(String aDescription, String aIdle, String aWins, String aMaxProcs, String aCp, String[] aPorts)
	{
		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String[].class };
		// aPorts goes over as a String[], so its type entry is String[].class while the others are
		// plain strings.
		Object[] params = { sToken, aDescription, aIdle, aWins, aMaxProcs, aCp, aPorts };
		Element root = XMLCommandUtils.commandCaller("cmdSMBSetConfig", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	public Boolean setMSSecurity(String aMode, String aWorkgroup, String aDomain, String aRealm, String aUsername, String aPassword, String aOu)
	{
		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class };
		// The last two values are always empty strings; callers cannot set them.
		Object[] params = { sToken, aMode, aWorkgroup, aDomain, aRealm, aUsername, aPassword, aOu, "", "" };
		Element root = XMLCommandUtils.commandCaller("cmdSMBSetSecurity", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}


	
	/*
	------------------------------REPLICATION
	*/
	public Boolean setReplicationTarget(String localArchive, String remoteHost, String targetArchive, String remoteUsername, String remotePassword, String includeFileList, String excludeFileList, String startHour, String startMinutes, String acls, String isSnapshot, String bandwidthLimit, String doEncrypt, String doCompress, String retries, String doValidateMirror) {

		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class };
		// The start time becomes a six-field schedule with minutes first, so startHour "2" and
		// startMinutes "30" give "30:2:*:*:*:*". The schedule therefore repeats at that time on
		// every day.
		Object[] params = { sToken, localArchive, remoteHost, targetArchive, remoteUsername, remotePassword, includeFileList, excludeFileList,startMinutes + ":" + startHour + ":*:*:*:*", acls, isSnapshot, bandwidthLimit, doEncrypt, doCompress, retries, doValidateMirror };
		Element root = XMLCommandUtils.commandCaller("cmdRepCreateSchedule", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;

	}
	
	
	public Boolean setReplicationSource(String localarchive, String localusername) {

		Class[] types = { String.class, String.class, String.class, String.class };
		// The mirror directory is always the archive name directly under root, so archive "arch1"
		// gives "/arch1".
		Object[] params = { sToken, localarchive, "/"+ localarchive, localusername};
		Element root = XMLCommandUtils.commandCaller("cmdRepCreateMirrorDir", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;

	}
	
	/**
	 * @param aEnabled
	 * @param aServer
	 * @param aPort
	 * @param aUsername
	 * @param aPassword
	 * @param aSender
	 * @param aRecips
	 * @param aLevels
	 * @return true if the configuration was saved
	 */
	public Boolean setSMTPConfig(Boolean aEnabled, String aServer, String aPort, String aUsername, String aPassword, String aSender, String[] aRecips, String[] aLevels)
	{
		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String[].class, String[].class };
		// The enabled flag travels as "1" or "0"; a null aEnabled throws when it is unboxed.
		Object[] params = { sToken, (aEnabled ? "1" : "0"), aServer, aPort, aUsername, aPassword, aSender, aRecips, aLevels };
		Element root = XMLCommandUtils.commandCaller("cmdEventSetSmtpConfig", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	public Boolean setSNMPConfig(Boolean aEnabled, String[] aTraps, String[] aTrapComms, String[] aLevels, String aGetComm, String aContact, String aLocation)
	{
		Class[] types = { String.class, String.class, String[].class, String[].class, String[].class, String.class, String.class, String.class };
		// Trap hosts, their communities and the event levels go over as three separate arrays.
		Object[] params = { sToken, (aEnabled ? "1" : "0"), aTraps, aTrapComms, aLevels, aGetComm, aContact, aLocation };
		Element root = XMLCommandUtils.commandCaller("cmdEventSetSNMPConfig", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	public Boolean addBackupSchedule(Integer hour, Integer mins, Boolean deleteExisting)
	{
		Class[] types = { String.class, Integer.class, Integer.class, Boolean.class };
		// hour, mins and deleteExisting are sent as boxed objects, and the type array matches
		// them, with no conversion to strings.
		Object[] params = { sToken, hour, mins, deleteExisting };
		Element root = XMLCommandUtils.commandCaller("cmdAdminAddBackupSchedule_AA", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Save a new backup schedule
	 * @return true if save was successful
	 * @throws SysmanException 
	 */
	public Boolean saveDataProtectionBackupSchedule(String hour, String minute) throws SysmanException {
		// Both values must parse as integers, or NumberFormatException is thrown before anything
		// is saved.
		BackupSchedule schedule = new BackupSchedule(Integer.parseInt(hour), Integer.parseInt(minute));
		return BackupHistory.setSchedule(sToken, schedule);
	}
	
	/**
	 * Save the network backup configuration
	 * @return true if save was successful
	 */
	public Boolean saveDataProtectionBackupNetConf(String protocol, String host, String sharelocation, String path, 
			String user, String password, String domain) {
		
		// Fields not set here keep the defaults of a new i_BackupGUI_t.
		i_BackupGUI_t backupConfig = new i_BackupGUI_t();
		
		
		backupConfig.backupType = i_BackupType_e.i_bt_NETWORK;
		backupConfig.hostname = host;
		backupConfig.path = path;
		backupConfig.password = password;
		backupConfig.username = user;
		
		// Share and domain are only filled in for CIFS. A protocol that matches none of the three
		// constants leaves the protocol field unset, yet the update is still sent.
		if(protocol.equals(NetworkProtocol.CIFS)){
			backupConfig.protocol = i_BackupProtocol_e.i_bp_CIFS;
			backupConfig.share = sharelocation;
			backupConfig.domain = domain;
		}
		else if(protocol.equals(NetworkProtocol.FTP)){
			backupConfig.protocol = i_BackupProtocol_e.i_bp_FTP;
		}
		else if(protocol.equals(NetworkProtocol.NFS)){
			backupConfig.protocol = i_BackupProtocol_e.i_bp_NFS;
		}
		
		// The holder takes the output value of UpdateBackupGUI, which this method never reads;
		// success depends only on no exception being thrown.
		IntHolder i = new IntHolder(0);
		try {
			// Looks up the management interface through SSMCorba on each call, so a naming failure
			// is reported like a rejected update: logged, then false.
			SSMCorba.getMif().UpdateBackupGUI(backupConfig, i);
			return true;
		} catch (i_IvdException e) {
			logger.warning(e.getMessage());
			e.fillInStackTrace();
		} catch (NamingException e) {
			logger.warning(e.getMessage());
			e.fillInStackTrace();
		}
		
		
		return false;
	}
	
	/**
	 * @param dataMode
	 * @param timeout
	 * @param serverBanner
	 * @param maxClients
	 * @param maxClientsPerIP
	 * @param maxTxRate
	 * @param sAllowHosts
	 * @param sDenyHosts
	 * @return true if the configuration was saved
	 */
	public Boolean setFTPConfig(
			String dataMode, 		// "PASV" || "PORT" || "BOTH"
			String timeout, 		// "Short" || "Medium" || "Long"
			String serverBanner, 	// string
			String maxClients, 		
			String maxClientsPerIP, 
			String maxTxRate, 		// KB/s
			String sAllowHosts, 	
			String sDenyHosts)		
	{
		
		// Timeout names map to "1", "2" and "3"; any other value, including a differently cased
		// name, sends "0".
		String timeoutParam = "0";
		if(timeout.equals("Short"))
			timeoutParam = "1";
		if(timeout.equals("Medium"))
			timeoutParam = "2";
		if(timeout.equals("Long"))
			timeoutParam = "3";
		
		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class };
		// maxTxRate is converted from KB/s to bytes, so "100" becomes "102400"; null sends "". The
		// two mode flags are PORT ("1","0"), PASV ("0","1") or BOTH ("1","1"), and any other
		// dataMode sends "0","0".
		Object[] params = { sToken, serverBanner, timeoutParam, maxClients,maxClientsPerIP, (maxTxRate == null ? "" : String.valueOf(new Long(maxTxRate).longValue() * 1024)), ((!dataMode.equals("PORT") && !dataMode.equals("BOTH")) ? "0" : "1"), ((!dataMode.equals("PASV") && !dataMode.equals("BOTH")) ? "0" : "1"), sAllowHosts, sDenyHosts };
		Element root = XMLCommandUtils.commandCaller("cmdFtpSetConfig", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * sets some internal SSM configs
	 * 
	 * @param readAheadOption
	 * @param enableCoredump
	 * @param reuseRWMedia
	 * @param enableAutoEject
	 * @param drivesForRecall
	 * @param scratchPoolSize
	 * @return true if successfully set
	 */
	public Boolean setSSMGenericConfig(String readAheadOption, 
			Boolean enableCoredump, 
			Boolean reuseRWMedia, 
			Boolean enableAutoEject, 
			Integer drivesForRecall, 
			Integer scratchPoolSize) {
		Class[] types = { String.class, String.class, Boolean.class, Boolean.class, Boolean.class, Integer.class, Integer.class };
		// Boolean and Integer values go over as objects, matching the wrapper types in the type
		// array.
		Object[] params = { sToken, readAheadOption, enableCoredump, reuseRWMedia, enableAutoEject, drivesForRecall, scratchPoolSize };
		Element root = XMLCommandUtils.commandCaller("cmdSsmGenericConfig_AA", types, params);
	
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * sets the service to enable (if true) or disable (if false)
	 * @param service service number
	 * @param enable
	 * @return true, if setting was successfull 
	 */
	public Boolean setServiceStart(String service, Boolean enable) {
		
		Class[] types = { String.class, String.class, String.class };
		// The service is named by the caller's string, and the enable flag is sent as "1" or "0".
		Object[] params = { sToken, service, enable ? "1" : "0" };
		Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		return true;

	}
	
	
	
	public Boolean setTime(String aTimeZone, String aNtpServer, Boolean aDayLightSaving, Boolean aNTPOn)
	{
		Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, String.class };
		// The two values after the token are always null; the daylight-saving flag is sent as
		// "on"/"off" and the NTP flag as "1"/"0".
		Object[] params = { sToken, null, null, aTimeZone, aDayLightSaving ? "on" : "off", aNTPOn ? "1" : "0", aNtpServer };
		Element root = XMLCommandUtils.commandCaller("cmdTimeSetConfig", types, params);
		if(!XMLCommandUtils.isCommandOK(root))
		{
			return false;
		}
		
		return true;
	}

	public void saveNameAndVersion(String name, String version)
	{
		// Both lines are sent as shell commands with the values quoted. The first write uses > and
		// so replaces the file, which means cmd1 must run before cmd2, whose >> appends the
		// version line.
		String cmd1 = new String("echo ")+shellQuote("active_personality_name="+name)+new String(" > /boot/latest_personality_context.conf");
		String cmd2 = new String("echo ")+shellQuote("active_personality_ver="+version)+new String(" >> /boot/latest_personality_context.conf");
		Document commandDoc = xmlCmds.executeCmd_AA(sToken,cmd1);
		// Responses are not checked, so a failed write is never reported; the method returns
		// nothing.
		soc.sendDoc(commandDoc);
		commandDoc = xmlCmds.executeCmd_AA(sToken,cmd2);
		soc.sendDoc(commandDoc);
	}
	
	
	
	
	//call to LDAPXMLCommands cmdLdapSetConfig function
	public Boolean setLDAP (String enable, String masterHost, String slaveHost, String masterPort, String slavePort, String anonymous, String baseDn,
			String bindDn, String bindPw, String timeout, String ssl, String ftp, String cifs, String smbver, String sid, String confirm, String pwdEnc) 
	{
		LDAPXMLCommands cmd = new LDAPXMLCommands();
		
		Document commandDoc = null;
		Document responseDoc = null;
		// Every LDAP setting is passed through as a string unchanged; LDAPXMLCommands builds the
		// document.
		commandDoc = cmd.cmdLdapSetConfig(sToken, enable, masterHost, slaveHost,
				masterPort, slavePort, anonymous, baseDn, bindDn, bindPw, timeout, 
				ssl, ftp, cifs, smbver, sid, confirm, pwdEnc);
		responseDoc = soc.sendDoc(commandDoc);
		
		// A missing response and a rejected command both give false; only an OK response reaches
		// the final true.
		if (responseDoc != null)
		{
			Element root = responseDoc.getRootElement();
				if(!XMLCommandUtils.isCommandOK(root))
					{
						return false;
					}
		}
		else
		{
			return false;
		}	
		return true;
	}
}
