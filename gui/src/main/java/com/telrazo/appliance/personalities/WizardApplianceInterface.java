/*
 * Applies appliance setup choices (network, groups and users, volumes, HSM archives, shares,
 * services, time, directory and backup settings) by sending commands to the appliance's management
 * back end. Most methods hand a command name, a Class array of parameter types and a matching
 * Object array, led by the shared sToken, to XMLCommandUtils.commandCaller; the others build a
 * JDOM Document and send it through the Sock field, and addHSMArchive talks CORBA to a management
 * interface. Methods returning MessageObj give null on success and a MessageObj holding the back
 * end's error text on failure, while Boolean methods give only true or false. addVolume returns
 * the VG uuid and filesystem ID that addHSMArchive takes as its vgPoolUUID and filesystemID
 * arguments.
 */
package com.telrazo.appliance.personalities;

import com.telrazo.appliance.dataprotection.backup.ConfigAction;
import com.telrazo.appliance.form.VolArchiveForm;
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
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.common.SysmanException;
import com.telrazo.ldap.LDAPXMLCommands;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.ParseXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Metrics;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Logger;

import org.apache.commons.configuration.Configuration;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Holds no state besides the command builder, socket, token and logger below, so each method is
 * one self-contained sequence of back-end commands whose outcome is reported only through its
 * return value.
 */
public class WizardApplianceInterface {
	/**
	 * Builds the storage command documents (VG and LV listing, LV creation, shell execution) that
	 * the methods then send through soc.
	 */
	private CreateStorXMLCmds xmlCmds = new CreateStorXMLCmds();
	/**
	 * Carries every hand-built Document to the back end; sendDoc yields null when no response
	 * comes back, and each caller checks for that before reading the root element.
	 */
	private Sock soc = new Sock();
	/**
	 * Passed as the first parameter of every command this class sends, whether through
	 * commandCaller, the document builders or ConfigAction.
	 */
	private String sToken = new String("admin");
	/**
	 * Public, and because Logger.getLogger returns one shared instance per name, every instance of
	 * this class writes through the same logger and its handlers.
	 */
	public Logger logger = Logger.getLogger(WizardApplianceInterface.class.getName());
	
	
	/**
	 * Package-private, so only code in this package, such as main below, can create an instance.
	 * Since the logger is shared by name, each construction attaches one more file handler to it.
	 */
	WizardApplianceInterface() {
		try {
			// When the log file cannot be opened, the IOException is caught below and the object
			// is still built, logging only through the handlers it inherits.
			FileHandler fh = new FileHandler("/opt/jakarta-tomcat/logs/init_system.log");
			fh.setFormatter(new InitSystemFormatter());
			logger.addHandler(fh);
			// give the first console handler our custom formatter
			
			 Handler[] handlers = Logger.getLogger( "" ).getHandlers(); 
			 // Only the first ConsoleHandler of the root logger gets the custom formatter; the
			 // break stops the loop there, so any later console handlers keep their own
			 // formatters.
			 for ( int index = 0; index < handlers.length; index++ ) { 
				 if (handlers[index] instanceof ConsoleHandler) {
					 handlers[index].setFormatter(new InitSystemFormatter());
					 break;
				 }
			 }
			 
		}catch (IOException e) {
			// Construction does not fail here; the stack trace is printed and the instance carries
			// on without the file handler.
			e.printStackTrace();
		}
	}
	
	/**
	 * Runs three commands in a fixed order (hostname, domain name, DNS) and stops at the first one
	 * the back end rejects, so a failure in a later step leaves the earlier settings already
	 * applied. The aipEntries and aGateway arguments are not sent by any of the three commands.
	 */
	public MessageObj updateNetwork(String aHostname, String aDomain, ArrayList<String> aipEntries, String aGateway, String[] aDns) {								  
		
		// Each call pairs a types array with a params array of the same length and order, both led
		// by sToken, so the two must be changed together.
		Class[] types = {String.class, String.class};								 
		Object[] params = {sToken, aHostname};
		Element root = XMLCommandUtils.commandCaller("cmdNetworkSetHostname", types, params);
		MessageObj msg = new MessageObj();
		if (!XMLCommandUtils.isCommandOK(root)) {
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("Action validation failed : " + msg.getMessage());
			return msg;
		}
		
		// The types and params arrays are rebuilt before each command because each command takes a
		// different parameter list.
		types = new Class[] {String.class, String.class};
		params = new Object[] {sToken, aDomain};
		root = XMLCommandUtils.commandCaller("cmdNetworkSetDomainName", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("Set Network Domain failed : " + msg.getMessage());
			return msg;
		}
		
		// The DNS servers go across as one String array argument rather than as separate strings.
		types = new Class[] {String.class, String[].class};
		params = new Object[] {sToken, aDns};
		root = XMLCommandUtils.commandCaller("cmdSaveNetworkSetDNS", types, params);	
		if (!XMLCommandUtils.isCommandOK(root)) {
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("Set Network DNS failed : " + msg.getMessage());
			return msg;
		}
		// Null here means all three commands succeeded.
		return null;
	}
	
	/**
	 * Saves one port's settings, sending it under the bond name when bond is given, then
	 * re-applies the bond's current primary and slave list. enabled and dhcp must not be null,
	 * since the ternaries unbox them into "1" or "0".
	 */
	public MessageObj updateNetworkPort(
			String name, Boolean enabled, Boolean dhcp, 
			String ip, String netmask, String gateway, String bond) {
		Class[] types = new Class[] {String.class, String.class, String.class, 
				String.class, String.class, String.class, String.class};
		// With bond "bond0" and name "eth0", the port command targets "bond0"; with bond null it
		// targets "eth0".
		Object[] params = new Object[] {sToken, 
				(bond == null) ? name : bond, 
				enabled ? "1" : "0", 
				dhcp ? "1" : "0", 
				ip, netmask, gateway};
		Element root = XMLCommandUtils.commandCaller("cmdSaveNetworkSetPort", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("Set Network Port failed : " + msg.getMessage());
			return msg;
		}
		// Runs only for bonded ports and fetches the full port list so that the bond's existing
		// primary and slaves can be sent back unchanged through cmdNetworkModifyBond.
		if (bond != null) {
			/* search for the bonding map */
			types = new Class[] { String.class };
			params = new Object[] { sToken };
			root = XMLCommandUtils.commandCaller("cmdNetworkGetPortList", types, params);
			// Each port_info entry may hold an interface_cfg naming the port and, for bonds, a
			// bond_cfg naming the primary and the slaves.
			List port_infols = root.getChildren("port_info");
			for (int i = 0; i < port_infols.size(); ++i) {
				Element elport_info = (Element)port_infols.get(i);
				Element elinterface_cfg = elport_info.getChild("interface_cfg");
				if (elinterface_cfg != null) {
					// Entries whose interface name differs from the bond are skipped, so only the
					// bond's own entry is used.
					String fname = elinterface_cfg.getChild("name").getText();
					// compare with my bond name
					if (!bond.equals(fname)) {
						continue;
					}
					// A matching entry without bond_cfg is passed over and the scan goes on with
					// the next entry.
					Element elbond_cfg = elport_info.getChild("bond_cfg");
					if (elbond_cfg != null) {
						String sPrimary = elbond_cfg.getChildText("primary");
						// Slave names are copied in document order into saSlave, which is sized to
						// the number of slave elements, so an empty slave list sends an empty
						// array.
						List sl = elbond_cfg.getChildren("slave");
						String[] saSlave = new String[sl.size()];
						for (int j = 0; j < sl.size(); ++j) {
							Element el = (Element)sl.get(j);
							saSlave[j] = el.getText();
						}
						types = new Class[] { String.class, String.class, String.class, String[].class };
						params = new Object[] { sToken, bond, sPrimary, saSlave };
						root = XMLCommandUtils.commandCaller("cmdNetworkModifyBond", types, params);
						if (!XMLCommandUtils.isCommandOK(root)) {
							MessageObj msg = new MessageObj();
							msg.setMessage(XMLCommandUtils.parseCommandError(root));
							logger.warning("Network modify bond " + bond + " failed : " + msg.getMessage());
							return msg;
						}
						// Returns after the first matching entry that has a bond_cfg, so any later
						// entries are not looked at.
						return null;
					}
				}
			}
		}
		// Also reached when no entry matched the bond name, in which case the port settings were
		// saved but no bond command was sent.
		return null;
	}
	
	/**
	 * Adds a group, first asking the back end for the next free gid when aGid is null; a
	 * caller-supplied gid is passed through unchanged.
	 */
	public MessageObj addGroups(String aGroupName, String aGid) {

		String gid = null;

		if (aGid == null) {
			Class[] types = new Class[] {String.class};
			Object[] params = new Object[] {sToken};
			Element root = XMLCommandUtils.commandCaller("cmdGroupGetNextGid", types, params);
			if(!XMLCommandUtils.isCommandOK(root)){
				MessageObj msg = new MessageObj();
				msg.setMessage(XMLCommandUtils.parseCommandError(root));
				logger.warning("get GroupID fail : "+ msg.getMessage());
				return msg;
			}
			// The gid is read from the response's gid child, trimmed; if that child is absent JDOM
			// yields null, and null is what cmdGroupAdd then receives.
			gid = root.getChildTextTrim("gid");
		}
		else
			gid = aGid;
		
		Class[] types = new Class[] {String.class, String.class, String.class};
		Object[] params = new Object[] {sToken, aGroupName, gid};
		Element root = XMLCommandUtils.commandCaller("cmdGroupAdd", types, params);
		if(XMLCommandUtils.isCommandOK(root))
			return null;
		else {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("add Group fail : "+ msg.getMessage());
			return msg;
		}
	}
										 
	/**
	 * Adds a user in the same way as addGroups, with an optional uid. saServices must not be null,
	 * since it is converted to an array before the command is sent.
	 */
	public MessageObj addUsers(String aUserName, String[] saGroups, String aPass, String aUid, 
											  ArrayList<String> saServices, String description) {
		String uid = null;
		if (aUid == null) {
			Class[] types = new Class[] {String.class};
			Object[] params = new Object[] {sToken};
			Element root = XMLCommandUtils.commandCaller("cmdUserGetNextUid", types, params);
			if(!XMLCommandUtils.isCommandOK(root)){
				MessageObj msg = new MessageObj();
				msg.setMessage(XMLCommandUtils.parseCommandError(root));
				logger.warning("get UserID fail : "+ msg.getMessage());
				return msg;
			}
			uid = root.getChildTextTrim("uid");
		}
		else
			uid = aUid;
		
		Class[] types = new Class[] {String.class, String.class, String.class, String.class,
									 String[].class, String[].class, String.class, String.class};
		// The services list becomes a String array to match its String[] type entry, and the last
		// parameter is always the literal "def_group".
		Object[] params = new Object[] {sToken, aUserName, aPass, uid, 
										saServices.toArray(new String[0]), saGroups, description, "def_group"};
		Element root = XMLCommandUtils.commandCaller("cmdUserAdd", types, params);
		if(XMLCommandUtils.isCommandOK(root))
			return null;
		else {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("add User fail : "+ msg.getMessage());
			return msg;
		}
	}

	/**
	 * Lists all VGs and returns the uuid of the one whose name matches vgName ignoring case, or
	 * null when the response is missing, the command failed or nothing matched.
	 */
	public String getVgPoolID (String vgName) {
		logger.info("getVgPoolID: " + vgName);
		String vgPoolid = null;
		Document commandDoc = xmlCmds.cmdStorageGetVGLVList(sToken);
		Document responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null)
		 {
			Element root = responseDoc.getRootElement();
			if (new ParseStorXMLResponse().isCommandOK(root))
			 {
				// Each vg element is expected to carry name and uuid children; a vg without a name
				// child stops the loop with a NullPointerException.
				List pools = root.getChildren("vg");
				// The loop never breaks, so if several names match, for example "vg1" and "VG1"
				// against "VG1", the uuid of the last match in document order is returned.
				for(Iterator iterator1 = pools.iterator(); iterator1.hasNext();) {
					Element elPool = (Element)iterator1.next();
					// Every VG name is logged, including the ones that do not match.
					logger.info("       Pools : " + elPool.getChild("name").getText() );
					if (vgName.equalsIgnoreCase(elPool.getChild("name").getText()))
						vgPoolid = elPool.getChild("uuid").getText();
				}
			}	
			else {
				logger.warning("     Unable to get VG details, bad result");
			}
		}
		else
		{
			logger.warning("     Unable to get VG details, bad result");
		}
		return vgPoolid;
	}
	
	/**
	 * Creates a logical volume in the named VG and returns a two-element array. On success it is
	 * {VG uuid, filesystemID from the response}; on a rejected create it is {null, error text}; on
	 * no response it is {null, "command return null."}; when the VG is not found it is {null,
	 * null}. Callers tell success from failure by whether index 0 is null.
	 */
	public String[] addVolume (String aVolName, String aVGName, String aSize, String fsType) throws Exception {
		logger.info("addVolume:" + aVolName + " " + aVGName + " " + aSize);
		// A missing VG skips the create command entirely, which is the case that yields {null,
		// null}.
		String vg_poolid = getVgPoolID(aVGName);
		String filesystemID = null;
		Document commandDoc = xmlCmds.cmdStorageGetVGLVList(sToken);
		Document responseDoc = soc.sendDoc(commandDoc);

		if (vg_poolid != null) {
			commandDoc = xmlCmds.cmdStorageCreateLV(sToken, aVolName, vg_poolid, aSize, fsType);
			responseDoc = soc.sendDoc(commandDoc);
			if (responseDoc == null) {
				logger.warning("     addVolume Failed");
				return new String[] { null, "command return null." };
			}
			Element root = responseDoc.getRootElement();
			if (new ParseStorXMLResponse().isCommandOK(root))
			{
				logger.info("       addVolume OK");
				// The filesystem ID is taken from the response's filesystemID child text, which is
				// null if the back end leaves that child out.
				filesystemID = root.getChildText("filesystemID");
			}	
			else {
				logger.warning("     addVolume Failed");
				List errors = root.getChildren("err_msg");
				for(Iterator errIterator = errors.iterator(); errIterator.hasNext();) {
					logger.info("       " + ((Element)errIterator.next()).getText());
				}
				// Clearing vg_poolid marks the failure, and the same second slot then carries the
				// error text in place of a filesystem ID.
				vg_poolid = null;
				filesystemID = XMLCommandUtils.parseCommandError(root);
			}
		}
		else {
			logger.warning("     getVgPoolID returned null");
		}
		return new String[] { vg_poolid, filesystemID };
	}
	
	/**
	 * Builds an HSM partition for the volume and its media pools from the arguments and the SSM
	 * partition and pool configurations, then creates them over CORBA: the partition first, then
	 * each pool, then an optional cloud pool. Returns null on success or a MessageObj with the
	 * error. An unknown offline policy name is thrown as an Exception before any CORBA call is
	 * made.
	 */
	public MessageObj addHSMArchive(String aVolName, String vgPoolUUID, String filesystemID, String aFsType, String mediaType, Integer minfileage, Integer minwaittime, Integer maxwaittime, 
											  Long minmigrationsize, Long maxmigrationsize, Integer minnummigfiles, Integer maxnummigfiles, 
											  Integer highWatermark, Integer lowWaterMark, Integer criticalWatermark, Integer migRetentionTime, Integer recallRetentionTime, Integer wormTimeout, Boolean optSingleOpenVol, 
											  Boolean optNoMigSplit, Boolean releaseaftermigration, Boolean neverRelease, Integer minfilesize, String[] mediaPoolNames, String[] mediaPoolOMMPolicies, boolean fEnableCloud) throws Exception {
		logger.info("addArchive: " + aVolName + " " + vgPoolUUID);
		
		System.out.println("----------->>" + filesystemID);
		String fsID = null;
		// When addVolume supplied no filesystem ID, it is fetched by volume name and VG uuid; fsID
		// stays null if the response carries no filesystemID element.
		if (filesystemID == null) {
			Class[] types = new Class[] {String.class, String.class, String.class};
			Object[] params = new Object[] {sToken, aVolName, vgPoolUUID};
			Element root = XMLCommandUtils.commandCaller("cmdAdminGetFilesystemID_AA", types, params);
			if(!XMLCommandUtils.isCommandOK(root)){
				logger.warning("     Get FSID failed");
				MessageObj msg = new MessageObj();
				msg.setMessage(XMLCommandUtils.parseCommandError(root));
				logger.warning("     " + msg.getMessage());
				return msg;
			}
			Element element = root.getChild("filesystemID");
		
			if (element != null)
				fsID = element.getChildTextTrim("id");
			

		} else {
			fsID = filesystemID;			
		}
		logger.info("       Got Archive FSID :" + fsID);

		String sessUsername = new String("admin");
		String sHostname = new String("localhost");
		
		/* get default partition configurations */
		Configuration PARTITION = AAConfig.SSM_PARTITION;
		Configuration SSM_POOL = AAConfig.SSM_POOL;
		
		/* populate partition info */
		i_PartitionGUI_t partition = new i_PartitionGUI_t();
		MIF.resetPartI(partition);
		// The partition takes the volume's name, and every pool below names the same partition
		// through its partitionName field.
		partition.PartitionName = aVolName;
		// The partition always has exactly one client, the local host, which is bound to the
		// volume's filesystem ID.
		i_PMClientGUI_t[] clients = new i_PMClientGUI_t[1];
		clients[0] = new i_PMClientGUI_t();
		clients[0].name = new String("localhost.localdomain");
		clients[0].fileSystemId = fsID;
		// "rw" gives regular mode and "wo" gives WORM mode; any other value, including "cwo",
		// gives CWO mode.
		if (aFsType.equals("rw"))
			clients[0].operationMode = i_FSType_e.i_FST_REGULAR;
		else if (aFsType.equals("wo"))
			clients[0].operationMode = i_FSType_e.i_FST_WORM;
		else
			clients[0].operationMode = i_FSType_e.i_FST_CWO;
			
		// The Integer arguments assigned to the partition and client fields are unboxed, so none
		// of them may be null.
		clients[0].WORMTimeout = wormTimeout;
						
		partition.clients = clients;
		/* populate pool info */

		i_MediaPoolGUI_t[] pool = new i_MediaPoolGUI_t[mediaPoolNames.length];
		/* policies come from the arguments and the partition and pool configurations */
		partition.minFileAge = minfileage;
		partition.minWaitTime = minwaittime;
		partition.minNumMigFiles = minnummigfiles;
		partition.minMigSize = minmigrationsize;
		partition.maxWaitTime = maxwaittime;
		
		
		partition.maxNumMigFiles = maxnummigfiles;
		partition.maxMigSize = maxmigrationsize;
		// Settings the wizard does not ask for are read from the SSM partition configuration by
		// key; key names such as "maxNumDrivesReorg" must match that configuration's spelling
		// exactly.
		partition.maxNumActiveMig = PARTITION.getInt("MaxNumActiveMig");
		partition.highWaterMark = highWatermark;
		partition.lowWaterMark = lowWaterMark;
		partition.criticalWaterMark = criticalWatermark;
		// Only the first element returned by resolveData is parsed, and it must be a plain integer
		// or parseInt throws.
		String[] configs = Metrics.resolveData(PARTITION.getString("FSReadOnlyWaterMark"));
		partition.fsReadOnlyWaterMark = Integer.parseInt(configs[0]);
		
		configs = Metrics.resolveData(PARTITION.getString("FSReadOnlyNoRecallWaterMark"));
		partition.fsReadOnlyNoRecallWaterMark = Integer.parseInt(configs[0]);
		
		partition.releaseInterval = Metrics.timeToSecond(PARTITION.getString("ReleaseInterval"));
		partition.migRetentionTime = migRetentionTime;
		partition.recallRetentionTime = recallRetentionTime;
		// minfilesize is scaled by 1024, so an argument of 4 stores 4096.
		partition.minFileSize = minfilesize * 1024;
	
		partition.recallTimeOut = Metrics.timeToSecond(PARTITION.getString("RecallTimeOut"));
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
		// The archive key and the password bytes are set from the empty string.
		partition.archiveKey = "";
		partition.udoguardPwd = "".getBytes();

		// poolType stays null unless a pool is requested and mediaType is "rw", "wo" or "cwo";
		// with any other media type every pool is created with a null pool type.
		i_PoolType_e poolType = null;
		// Block size defaults to the configured BlockSize, and only the "cwo" branch below swaps
		// in BlockSize4Compliant.
		int blockSize = (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize"));

		String errMsg = null;
		
		// This block only chooses poolType, blockSize and the media validation result; the loop
		// below builds each pool element itself.
		if (pool.length > 0) {
			pool[0] = new i_MediaPoolGUI_t();
			pool[0].mediaPoolName = new String("Primary");
			pool[0].partitionName = aVolName;
			if (mediaType.equals("rw")) {
				poolType = i_PoolType_e.i_pt_Regular;
				blockSize = (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize"));
				errMsg = VolArchiveForm.validateMedia(Sess.getMessage("com.telrazo.appliance.mediaType.regular"));
			} else if (mediaType.equals("wo")) {
				poolType = i_PoolType_e.i_pt_WORM;
				blockSize = (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize"));
				errMsg = VolArchiveForm.validateMedia(Sess.getMessage("com.telrazo.appliance.mediaType.worm"));
			} else if (mediaType.equals("cwo")) {
				// Choosing "cwo" media also forces the client into CWO mode, overriding whatever
				// aFsType selected above.
				poolType = i_PoolType_e.i_pt_CWO;
				clients[0].operationMode = i_FSType_e.i_FST_CWO;
				blockSize =  (int) Metrics.dataToBytes(SSM_POOL.getString("BlockSize4Compliant"));
				errMsg = VolArchiveForm.validateMedia(Sess.getMessage("com.telrazo.appliance.mediaType.compliant"));
			}
		}

		// A validation message aborts the whole operation before the CORBA connection is opened,
		// so nothing has been created yet.
		if (errMsg != null) {
			MessageObj msg = new MessageObj();
			msg.setMessage(errMsg);
			logger.warning("Wizard archive creation error: " + errMsg);
			return msg;
		}
		
		// mediaPoolOMMPolicies is read at the same index as mediaPoolNames, so it must be at least
		// as long.
		for (int iPools = 0; iPools < mediaPoolNames.length; iPools++) {
			pool[iPools] = new i_MediaPoolGUI_t();
			pool[iPools].mediaPoolName = mediaPoolNames[iPools];
			// A pool named "Primary" is marked primary, with least-recently-closed as its default
			// policy; every other pool defaults to least-recently-used.
			if (mediaPoolNames[iPools].equals("Primary")) {
				pool[iPools].optPrimary = true;
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyClosed;
			} else {
				pool[iPools].optPrimary = false;
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyUsed;
			}
			// "LeastRecentlyClosed" and "LeastRecentlyUsed" replace the default policy, while
			// "OpenOffline" and "ProhibitOffline" keep it and only set their flag.
			if (mediaPoolOMMPolicies[iPools].equals("LeastRecentlyClosed"))
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyClosed;
			else if (mediaPoolOMMPolicies[iPools].equals("LeastRecentlyUsed"))
				pool[iPools].offlinePolicy = i_OfflinePolicy_e.i_op_LeastRecentlyUsed;
			else if (mediaPoolOMMPolicies[iPools].equals("OpenOffline"))
				pool[iPools].optOffline = true;						
			else if (mediaPoolOMMPolicies[iPools].equals("ProhibitOffline"))
				pool[iPools].optProhibitOffline = true;	
			else
				throw new Exception("Invalid Offline Policy: " + mediaPoolOMMPolicies[iPools]);
			                      					
			pool[iPools].partitionName = aVolName;
			// Every wizard pool uses the UDO media family and shares one pool type and block size.
			pool[iPools].mediaFamily = i_MediaFamily_e.i_mf_UDO;
			pool[iPools].mediaPoolType = poolType;
			pool[iPools].maxMediaAge = Metrics.timeToSecond(SSM_POOL.getString("maxMediaAge"));
			pool[iPools].maxNrReadWrite =  SSM_POOL.getInt("maxNrReadWrite");
			pool[iPools].blockSize = blockSize;
			pool[iPools].numOfVolumes = SSM_POOL.getInt("NumOfVolumes");
			// The configured SysVolLocation string is mapped through SYSVOL_LOCATION to an int,
			// and a string missing from that map causes a NullPointerException at intValue.
			pool[iPools].sysVolLocation = i_SysVolLocation_e.from_int(SsmIfConst.SYSVOL_LOCATION.get(SSM_POOL.getString("SysVolLocation")).intValue());
			// The byte counts from dataToBytes are cast to int, so only values below 2^31 arrive
			// unchanged.
			pool[iPools].sizeOfSysVol = (int) Metrics.dataToBytes(SSM_POOL.getString("SizeOfSysVol"));
			pool[iPools].sizeOfVolume = (int) Metrics.dataToBytes(SSM_POOL.getString("sizeOfVolume"));
		}
		
		ORB orb = null;
		org.omg.CORBA.Object ncobj = null;
		// The ORB finds the naming service from the initial host and port in these properties,
		// with no command-line arguments.
		Properties props = new Properties();

		props.put("org.omg.CORBA.ORBInitialPort",SsmIfConst.ORB_INITIALPORT);
		props.put("org.omg.CORBA.ORBInitialHost", SsmIfConst.ORB_SERVER_URI);

		String args[] = null;
		orb = ORB.init(args,props);				
		try {
		// The naming service is resolved and narrowed to its extended form so that the management
		// interface can be looked up by its string name.
		ncobj = orb.resolve_initial_references(SsmIfConst.NAME_SERVICE);
		NamingContextExt nc = NamingContextExtHelper.narrow(ncobj);
		org.omg.CORBA.Object obj = null;				
		obj = nc.resolve_str(SsmIfConst.MIF_NAMEREF);
		
		i_ManagementInterface mif = i_ManagementInterfaceHelper.narrow(obj);
		
		
		try {
			// The partition is added before its pools, each of which names it through
			// partitionName; all calls identify the caller as admin@localhost.
			mif.AddPartitionGUI(sessUsername +"@" + sHostname, partition);
			logger.info("       AddPartitionGUI Done");

			// Pools are added in array order, and if one fails the partition and any earlier pools
			// stay in place when the error is returned.
			for (int i_pools = 0; i_pools < pool.length; i_pools++) {
				mif.AddPoolGUI(sessUsername +"@" + sHostname, pool[i_pools]);
				logger.info("       AddPoolGUI " + i_pools + " invoked");
			}
			
			// The cloud pool is extra to the named pools and reuses the block size chosen for the
			// named pools together with the same pool configuration values.
			if (fEnableCloud) {
                i_MediaPoolGUI_t cloudPool = new i_MediaPoolGUI_t();
                
                cloudPool.optOffline = false; //hard coded: not enable offline
                cloudPool.optProhibitOffline = true; //hard code
                cloudPool.providerId = 1; //hard code
                
                cloudPool.mediaFamily = i_MediaFamily_e.i_mf_CLOUD; //hard code
                cloudPool.mediaPoolName = "Cloud1"; //hard code
                cloudPool.partitionName = aVolName;                      
                cloudPool.optPrimary = false; //hard code
                cloudPool.optProhibitOffline = true; //hard code
                cloudPool.offlinePolicy = i_OfflinePolicy_e.i_op_MostRecentlyClosed; //hard code                
                cloudPool.mediaPoolType = i_PoolType_e.i_pt_Regular;  //hard code
                cloudPool.sysVolLocation = i_SysVolLocation_e.from_int(SsmIfConst.SYSVOL_LOCATION.get(SSM_POOL.getString("SysVolLocation")).intValue());
                cloudPool.maxMediaAge = Metrics.timeToSecond(SSM_POOL.getString("maxMediaAge"));
                cloudPool.numOfVolumes = 1; //hard code
                cloudPool.maxNrReadWrite =  SSM_POOL.getInt("maxNrReadWrite");
                cloudPool.blockSize = blockSize;
                cloudPool.sizeOfSysVol = (int) Metrics.dataToBytes(SSM_POOL.getString("SizeOfSysVol"));
                cloudPool.sizeOfVolume = (int) Metrics.dataToBytes(SSM_POOL.getString("sizeOfVolume"));                      
                mif.AddPoolGUI(sessUsername +"@" + sHostname, cloudPool);
			}
		} catch (i_IvdException e) {
			// For the back end's own exception, its message is logged, then each stack frame, and
			// the message is returned to the caller.
			logger.warning("addHSMArchive: " + e.getMessage());
			StackTraceElement[] trace = e.getStackTrace();
			for (int level = 0; level < trace.length; level++) {
				logger.warning("addHSMArchive: " + trace[level].toString());
			}
			MessageObj msg = new MessageObj();
			msg.setMessage(e.getMessage());
			logger.warning("     " + msg.getMessage());
			return msg;
		}
		catch (Exception ex) {
			// Any other failure returns a fixed message, and only the exception's message reaches
			// the log.
			MessageObj msg = new MessageObj();
			msg.setMessage("Failed to create Archive.");
			logger.warning("     " + ex.getMessage());
			return msg;			
		}
		logger.info("       Part-Pools OK");
		return null;
		} finally {
			// Runs on every exit from the CORBA section, including the early returns from the
			// catch blocks, so the ORB is always destroyed once it has been reached.
			orb.destroy();
		}
		}
	
	/**
	 * Runs addVolume once with sample arguments and prints the two returned slots.
	 */
	public static void main(String[] args) throws Exception {
		WizardApplianceInterface app = new WizardApplianceInterface();
		try{
			String [] poolsysids = app.addVolume("mms", "VG1", new Long("21474836480").toString(), "XFS");
						
			String  vgPoolID = poolsysids [0];
			String filesystemID = poolsysids [1];
			System.out.println("--" + vgPoolID + "--" + filesystemID );
		} 
		catch (Exception e) { e.printStackTrace(); }
		
	}
	
	public MessageObj mountVolume(String aVolName) {
		// The volume's path is single-quoted so that the mount command receives "/exports/<name>"
		// as one shell word.
		Document commandDoc = xmlCmds.executeCmd_AA(sToken, new String("mount ") + shellQuote("/exports/" + aVolName));
		Document responseDoc = soc.sendDoc(commandDoc);
		MessageObj msg = new MessageObj();
		 if (responseDoc != null)
		 {
			Element root = responseDoc.getRootElement();
			if (new ParseStorXMLResponse().isCommandOK(root))
				return null;
			else
				msg.setMessage(XMLCommandUtils.parseCommandError(root));
		 }
		 else
			 msg.setMessage("command return null.");
		 // Null is returned only when the response was OK; otherwise msg carries the error or the
		 // null-response text.
		 return msg;
	}

	/**
	 * Wraps arg in single quotes and turns each embedded quote into the sequence close quote,
	 * escaped quote, reopen quote, so a'b becomes 'a'\''b'.
	 */
	private static String shellQuote(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}
	/**
	 * Returns the names of the groups the user belongs to, an empty array when the response lists
	 * none, or null when the command fails.
	 */
	public String[] getGroups(String userName) {
		logger.info("getGroups: " + userName);
		new ParseXmlCmds();
		String[] groups = null;
		Class[] types = {String.class, String.class};
		Object[] params = {sToken, userName};
		Element root = XMLCommandUtils.commandCaller("cmdShareGetGroupByUser", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			logger.warning("     Unable to get group of :" + userName);
			return null;
		} 
		// Group names are the texts of the group children, kept in document order.
		List l = root.getChildren("group");
		groups = new String[l.size()];
		for (int i = 0; i < l.size(); i++) {
			Element e = (Element) l.get(i);
			groups[i] = e.getText();
		}
		logger.info("       Number of groups received" + groups.length);
		return groups;
	}

	/**
	 * Makes sure the share directory exists, creating it when missing, and then creates the share
	 * on it. The path is built as "/" + archive + "/" + dir, so "arch1" and "data" give
	 * "/arch1/data".
	 */
	public MessageObj addShares(String aShareName,
									   String aShareArchive,
									   String aShareDir,
									   String[] aProtocol,
									   String hide,
									   String owner,
									   String group,
									   String[] acl) {
		String sShareLoc = "/" + aShareArchive + "/" + aShareDir;
		// Listing the path's details acts as the existence test; a successful listing means the
		// directory is already there and is reused.
		Class[] types = new Class[] {String.class, String.class, Integer.class, Integer.class, String.class, String.class};
		Object[] params = new Object[] {sToken, sShareLoc, new Integer(0), new Integer(0), "", "DIR"};
		Element root = XMLCommandUtils.commandCaller("cmdFileGetListDetails",
														types, params);
			
		if (XMLCommandUtils.isCommandOK(root)) {
			logger.info("       Directory " + sShareLoc + " already exists, continue with share creation");
		} else {
			// Only a failed listing leads to creating the directory, and a failed create stops the
			// method before any share is made.
			types = new Class[] {String.class, String.class};
			params = new Object[] {sToken, sShareLoc};
			root = XMLCommandUtils.commandCaller("cmdFileCreateDir",
														 types, params);
			if(!XMLCommandUtils.isCommandOK(root)){
				MessageObj msg = new MessageObj();
				msg.setMessage(XMLCommandUtils.parseCommandError(root));
				logger.warning("       Add dir failed : " + msg.getMessage());
				return msg;
			}
		}
		logger.info("setShareCreate...");
		types = new Class[] {String.class, String.class, String.class,
								String.class, String.class, String.class,
								String[].class, String.class, String[].class};
		// The literal "1" sits between the protocol array and the ACL array, in the order given by
		// the types array above.
		params = new Object[] {sToken, aShareName, sShareLoc, hide, owner, group,
										  aProtocol, "1", acl };
		root = XMLCommandUtils.commandCaller("cmdShareCreate", types, params);
		if(!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("       Add Share failed : " + msg.getMessage());
			return msg;
		}
		
		return null;
	}
			
	public MessageObj setSMBShare(String aShareName, String aShareLoc, String aDescription, 
										String aReadOnly, String aGuestAccess, ArrayList aAdminUsers,
										String aAllowHosts, String aDenyHosts, String aWorm, String aOplock) {
					
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, 
									 String.class, String.class, ArrayList.class, String.class, 
									 String.class, String.class, String.class};
		Object[] params = new Object[] {sToken, aShareName, aShareLoc, aDescription, aReadOnly, aGuestAccess,
										aAdminUsers, aAllowHosts, aDenyHosts, aWorm, aOplock};
		// Passes all SMB share options straight through; aAdminUsers goes across as an ArrayList,
		// matching its type entry.
		Element root = XMLCommandUtils.commandCaller("cmdShareSetSMBConfig", types, params);
		if (XMLCommandUtils.isCommandOK(root))
			return null;
		else {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("     set share SMB failed : " + msg.getMessage());
			return msg;
		}
	}
	
	public MessageObj setNFSShare(String aShareName, String aShareLoc, String aDescription, ArrayList aHostList, String nfs4Option) {
		CreateXmlCmds xmc = new CreateXmlCmds();
		// Builds the NFS command document directly, then sends it through soc, so a missing
		// response is handled separately from a rejected command.
		Document outDoc = xmc.cmdShareSetNFSConfig2(sToken, aShareName, aShareLoc, aDescription, aHostList, nfs4Option);
		Document inDoc = soc.sendDoc(outDoc);
		if (inDoc == null) {
			MessageObj msg = new MessageObj();
			msg.setMessage("command return null.");
			logger.warning("     set share NFS failed : " + msg.getMessage());
			return msg;
		}
		Element root = inDoc.getRootElement();
				
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			logger.warning("     set share NFS failed : " + msg.getMessage());
			return msg;
		}
		return null;
	}

	public MessageObj setAdminPassword(String aPassword) {
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class};
		// Same command as setRootPassword, differing only in the user name; the trailing "1" and
		// "0" are passed unchanged.
		Object[] params = new Object[] {sToken, new String("admin"), aPassword, "1", "0"};
		Element root = XMLCommandUtils.commandCaller("cmdUserChangePassword", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}
		return null;
	}
			
	public MessageObj setRootPassword(String aPassword) {			
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class};
		Object[] params = new Object[] {sToken, new String("root"), aPassword, "1", "0"};
		Element root = XMLCommandUtils.commandCaller("cmdUserChangePassword", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}
		return null;
	}
			
	public MessageObj setMSNetworking(String aDescription, String aIdle, String aWins, String aMaxProcs, String aCp, String[] aPorts) {	
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class, String[].class};
		Object[] params = new Object[] {sToken, aDescription, aIdle, aWins, aMaxProcs, aCp, aPorts};
		Element root = XMLCommandUtils.commandCaller("cmdSMBSetConfig", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}
		return null;
	}
			
	public MessageObj setMSSecurity(String aMode, String aWorkgroup, String aDomain, String aRealm, String aUsername, String aPassword, String aOu) {			
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class};
		// Ten parameters are sent, the last two being empty strings that follow the organisational
		// unit.
		Object[] params = new Object[] {sToken, aMode, aWorkgroup, aDomain, aRealm, aUsername, aPassword, aOu, "", ""};
		Element root = XMLCommandUtils.commandCaller("cmdSMBSetSecurity", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}
		return null;
	}
			
	public MessageObj setSMTPConfig(Boolean aEnabled, String aServer, String aPort, String aUsername, String aPassword, String aSender, String[] aRecips, String[] aLevels) {
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String[].class, String[].class};
		// aEnabled is unboxed into "1" or "0", so it must not be null.
		Object[] params = new Object[] {sToken, aEnabled ? "1" : "0", aServer, aPort, aUsername, aPassword, aSender, aRecips, aLevels};
		Element root = XMLCommandUtils.commandCaller("cmdEventSetSmtpConfig", types, params); 
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}
		return null;
	}
	
	public MessageObj setSNMPConfig(Boolean aEnabled, String[] aTraps, String[] aTrapComms, String[] aLevels, String aGetComm, String aContact, String aLocation) {
		Class[] types = new Class[] {String.class, String.class, String[].class, String[].class, String[].class, 
									 String.class, String.class, String.class};
		Object[] params = new Object[] {sToken, aEnabled? "1" : "0", aTraps, aTrapComms, aLevels, aGetComm, aContact, aLocation};
		Element root = XMLCommandUtils.commandCaller("cmdEventSetSNMPConfig", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}		
		return null;
	}
	
	/**
	 * Reports only success or failure; the back end's error text is dropped.
	 */
	public Boolean addBackupSchedule (Integer hour, Integer mins, Boolean deleteExisting)
	{
		Class[] types = new Class[] {String.class, Integer.class, Integer.class, Boolean.class};
		Object[] params = new Object[] {sToken, hour, mins, deleteExisting};
		Element root = XMLCommandUtils.commandCaller("cmdAdminAddBackupSchedule_AA", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			return false;
		}
		else
		return true;
	}
	
	public Boolean saveDataProtectionBackupSchedule(String hour, String minute, String sBackupType) throws SysmanException {
		ConfigAction conf = new ConfigAction();
		// sBackupType is upper-cased before delegation, so "full" and "FULL" behave alike; a null
		// type throws a NullPointerException here.
		return conf.updateSchedule(sBackupType.toUpperCase(), hour, minute, sToken);
	}
	
	
	/**
	 * Sends the network backup target through ConfigAction, which reports problems by adding to
	 * the messages collection rather than by its return value.
	 */
	public Boolean saveDataProtectionBackupNetConf(String protocol_, String host, String sharelocation, String path, String user, String password, String domain) 
	{
		ConfigAction conf = new ConfigAction();		
		ActionMessages messages = new ActionMessages();
		try {
			conf.updateBackupGui(null, null, "NETWORK", host, path, protocol_,
					user, password, sharelocation, domain, messages, false);
			// An UnsupportedEncodingException or any collected message both end up as false below.
			if (messages.isEmpty())
				return true;  // success if no messages
		} catch (UnsupportedEncodingException e2) {
			e2.printStackTrace();
		}
		return false;
	}
	
	public MessageObj setFTPConfig (String dataMode, String timeout, String serverBanner, String maxClients, 
										  String maxClientsPerIP, String maxTxRate, String sAllowHosts, String sDenyHosts) {

		// The timeout label maps Short to "1", Medium to "2" and Long to "3"; any other label
		// stays "0".
		String timeoutParam = "0";	
		if (timeout.equals("Short"))
			timeoutParam = "1";
		if (timeout.equals("Medium"))
			timeoutParam = "2";
		if (timeout.equals("Long"))
			timeoutParam = "3";
	
		Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, 
				 String.class, String.class, String.class, String.class, String.class};
		// maxTxRate is multiplied by 1024, so "100" is sent as "102400"; null sends "", and a
		// non-numeric value throws NumberFormatException. The data mode gives PORT "1","0", PASV
		// "0","1", BOTH "1","1", and anything else "0","0".
		Object[] params = new Object[] {sToken, serverBanner, timeoutParam, maxClients, maxClientsPerIP, 
								(maxTxRate == null) ? "" : String.valueOf((new Long(maxTxRate).longValue() * 1024)), 
								(dataMode.equals("PORT") || dataMode.equals("BOTH")) ? "1" : "0", 
								(dataMode.equals("PASV") || dataMode.equals("BOTH")) ? "1" : "0", 
								sAllowHosts, sDenyHosts };

		Element root = XMLCommandUtils.commandCaller("cmdFtpSetConfig", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			MessageObj msg = new MessageObj();
			msg.setMessage(XMLCommandUtils.parseCommandError(root));
			return msg;
		}
		return null;
	}
	
	public Boolean setServiceStart(String service, Boolean enable) {
		Class[] types = new Class[] {String.class, String.class, String.class};
		// enable must not be null, since it is unboxed into "1" or "0".
		Object[] params = new Object[] {sToken, service, enable ? "1" : "0"};
		Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			return false;
		}
		return true;
	}
			
	public Boolean setTime(String aTimeZone, String aNtpServer, Boolean aDayLightSaving, Boolean aNTPOn) {
			Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class, String.class};
			// The two parameters after the token are sent as null, daylight saving goes as "on" or
			// "off", and NTP as "1" or "0".
			Object[] params = new Object[] {sToken, null, null, aTimeZone, aDayLightSaving ? "on" : "off", aNTPOn ? "1" : "0", aNtpServer};
			Element root = XMLCommandUtils.commandCaller("cmdTimeSetConfig", types, params);			
			if (!XMLCommandUtils.isCommandOK(root))
				return false;
			return true;
		}
		
		public MessageObj setLDAP(
				String enable, String masterHost, String slaveHost,
				String masterPort, String slavePort, String anonymous,
				String baseDn, String bindDn, String bindPw, String timeout,
				String ssl, String ftp, String cifs, String smbver,
				String sid, String confirm, String pwdEnc) {
			
			// Builds the LDAP configuration document itself and sends it through soc, like
			// setNFSShare, so a missing response gets its own message.
			LDAPXMLCommands cmd = new LDAPXMLCommands();			
			Document commandDoc = null;
			Document responseDoc = null;
			
			commandDoc = cmd.cmdLdapSetConfig
			(sToken, enable, masterHost, slaveHost, masterPort, slavePort, 
					anonymous, baseDn, bindDn, bindPw, timeout, ssl, ftp, cifs, 
					smbver, sid, confirm, pwdEnc);		
			responseDoc = soc.sendDoc(commandDoc);			
			
			MessageObj msg = new MessageObj();
			if (responseDoc != null) {
				Element root = responseDoc.getRootElement();
				if (!XMLCommandUtils.isCommandOK(root)) {						
					msg.setMessage(XMLCommandUtils.parseCommandError(root));
					return msg;
				}
			} else {				
				msg.setMessage("command return null.");
				return msg;
			}
			return null;
		}											   

}
