/*
 * Sends administrative and storage commands to the appliance's system-management service and turns
 * the XML replies into Java values, exceptions or Struts messages. Commands travel by three
 * routes: XMLCommandUtils.commandCaller with a named command and a positional argument list,
 * documents built by CreateStorXMLCmds and sent through a new Sock, and documents from
 * createCommand that runCommand sends and checks. Most calls authenticate with the static login,
 * so a value set through setLogin applies to every later call in the JVM. The servlet-facing
 * methods take the name from the HTTP session instead. restoreLVMConfig chains the small wrappers
 * (umount, deactivateVG, VGCFGRestore, activateVG, mount) into one ordered recovery of a volume
 * group.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.util.CrontabEntry;
import com.telrazo.common.PlatformException;
import com.telrazo.common.SysmanException;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.storage.StructurePool;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.view.Connection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Content;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Callers reach the methods through INSTANCE. The class holds only the static login, a shared
 * command builder and the last created filesystem ID, so one object serves every caller.
 */
public class SysMan {
	
	//----------------------------------------
	//need to create instance so can be static
	//----------------------------------------
	public static final SysMan INSTANCE = new SysMan();
	/**
	 * Static, so one value serves every instance and thread. It is sent as the first argument of
	 * most commands in this class.
	 */
	private static String login = "admin";	//default login
	private Logger logger = Logger.getLogger(SysMan.class.getName());
	/**
	 * Written by addVolume: cleared to null at the start of each call and filled only when a
	 * managed volume is created. Because it lives on the shared INSTANCE, every caller sees the
	 * value left by the most recent addVolume.
	 */
	public String newFSID;
	
	/**
	 * Shared builder used by VGExists; the other methods create their own CreateStorXMLCmds for
	 * each call.
	 */
	private static CreateStorXMLCmds xmlCmds = new CreateStorXMLCmds();
	private static final String className = SysMan.class.getSimpleName();
	/**
	 * Command ID placed in every document that createCommand builds, so runCommand-based checks
	 * reach the same recovery command as recoveryCmd.
	 */
	private static final String SYSMAN_RECOVERY_CMDID = "AdminSSMRecovery_AA";

	
	/** Set the login needed to run commands as an ADMIN */
	public void setLogin(String newLogin) {
		logger.info("setLogin(" + newLogin + ")");
		// Stored without checks, and it replaces the login for all later calls on any instance,
		// since the field is static.
		login = newLogin;
	}
	
	/** Get the current login for admin commands */
	public String getLogin() {
		return login;
	}
	
	/**
	 * Get the VG UUID given a VG's name.
	 * @param VGname name of VG
	 * @return VG UUID
	 * @throws PlatformException if the command fails or no UUID is returned
	 */
	public String getVGUUID(String VGname) throws PlatformException {
		logger.info("getVGUUID(" + VGname + "):");
		
		// command arguments
		Class types[] = {String.class, String.class, String.class};
		Object params[] = {login, "getvguuid", VGname};
		// Arguments are matched to types by position. The reply root carries the status and, on
		// success, a uuid child.
		Element root = XMLCommandUtils.commandCaller("cmdAdminSSMRecovery_AA", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			String errorMsg = Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.failedgetvguuid", VGname, XMLCommandUtils.parseCommandError(root));
			throw new PlatformException(errorMsg);
		}
		else {
			String contents = root.getChildTextTrim("uuid");
			// A missing or blank uuid counts as failure even when the status is OK, so callers get
			// either a non-empty UUID or an exception.
			if (contents != null && contents.length() > 0) {
				return contents;
			}
			else {
				throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.faileduuidnotexist", new String[] {VGname}));
			}
		}
	}



	/**
	 * Creates a volume in an existing Volume Group.
	 * @param group - all volumes belong to a volume group
     * @param name - New volume name
     * @param size - size of new volume in GB
	 * @return filesystem ID of the new volume
	 */
	public String createVolume(String group, String name, short size) throws PlatformException {
		logger.info("createVolume(" + group + "," + name + "," + size + " GB):");
		
		// Checked before getVGUUID, which costs one extra round trip but gives a group-not-found
		// message instead of a generic command error.
		if (!SysMan.INSTANCE.VGExists(group)) {
			logger.error(group + " does not exist!");
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.groupnotexist", new String[] {group}));
		}
		
		// size is a short in GB, so accepted values run from 1 to 32767.
		if(size < 1) {
			logger.error("size must be >= 1GB");
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.less1GB"));
		}
		
		String groupUUID = getVGUUID(group);
		
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		Document responseDoc=null;
        Document commandDoc=null;
        Sock soc = new Sock();
        
        // Widening to long before multiplying keeps the byte count out of int range problems: 5 GB
        // gives 5 * 1024^3 = 5368709120, which is above Integer.MAX_VALUE (2147483647).
        long lsize = (long)size;
        Long sizeL = new Long(lsize * 1024*1024*1024);
        // Within this method the new volume is created with filesystem type ssmfs, and the size
        // travels as a decimal byte string.
        commandDoc = xmc.cmdStorageCreateLV(login,name,groupUUID, sizeL.toString(), "ssmfs");
       	logger.debug("size "+sizeL.toString());
        
        responseDoc = soc.sendDoc(commandDoc);

        // Success is judged by a non-empty filesystemID child in the reply. A reply without it
        // fails with nosysid, and a missing reply fails with noresponse.
        if(responseDoc != null){
            Element root = responseDoc.getRootElement();
            logger.debug("root element:" + root.toString());
            Element element = root.getChild("filesystemID");
            if((element != null) && (element.getText().length() > 0)){
            	String filesystemID = element.getText();
            	logger.info("Volume successfully created, fsID=" + filesystemID);
            	return filesystemID;
            }
            throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.nosysid"));
        }
        else {
        		throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse"));
        }
 	}






	
	public void powerDown() throws PlatformException {
		logger.info("powerDown:");
		// NORMAL is the only mode this method sends; a failed status is logged and rethrown with
		// the raw command error text.
		String mode = "NORMAL";
		Class types[]  = {String.class, String.class};
		Object params[] = {login, mode};
		Element root = XMLCommandUtils.commandCaller("cmdAdminShutDown",types,params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			logger.error("AdminShutDown FAILED: " + XMLCommandUtils.parseCommandError(root));
			throw new PlatformException(XMLCommandUtils.parseCommandError(root));
		}
	}
	
	

	/**
	 * Run a recovery command.
	 * @param action - what is the action?
	 * @param mode - other information
	 * @throws PlatformException for any command failure
	 */
	public void recoveryCmd(String action, String mode) throws PlatformException {
		// Sends (login, action, mode) as cmdAdminSSMRecovery_AA. Most single-purpose wrappers
		// below, such as mount, umount, activateVG and removeFile, are this call with a fixed
		// action.
		logger.info("==>recoveryCmd()");
		Class types[] = {String.class, String.class, String.class};
		Object params[] = {login, action, mode};
		Element root = XMLCommandUtils.commandCaller("cmdAdminSSMRecovery_AA",types,params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			// This message, built with the mode, goes to the log only; the next line replaces the
			// text that will be thrown with the raw command error.
			String errorMsg =Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.failedgetvguuid", mode, XMLCommandUtils.parseCommandError(root));
			logger.error(errorMsg);
			errorMsg = XMLCommandUtils.parseCommandError(root);
			// Only SSMrestore failures are wrapped in the see-more-details message. Every other
			// action, including a null action, surfaces the plain error from the reply.
			if (action != null && action.equals("SSMrestore")) {
				errorMsg = Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.seemoredetails", new String[] {errorMsg});
			}
			throw new PlatformException(errorMsg);
		}
	}
	

	/**
	 * Simulate a server refresh to force a rescan of volume information.
	 * It should only be necessary to call this after doing a fresh log in, or
	 * (in this instance) if we have needed to manually change volumes, eg doing
	 * a restore.
	 */
	public void refreshGuiVolumes() throws PlatformException {
		logger.info("refreshGuiVolumes():");

		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		Document responseDoc=null;
		Document commandDoc=null;
		// The reply's VG list is not read; only its status decides the outcome.
		commandDoc = xmc.cmdStorageGetVGRaidList(login);	
        Sock soc = new Sock();
        responseDoc = soc.sendDoc(commandDoc);
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
        // A null reply returns without error, so only a reply with a failed status raises an
        // exception.
        if(responseDoc!=null){
        	Element root = responseDoc.getRootElement();
        	if (parseStorXML.isCommandOK(root)){
				return;
			}
			else {
				String errorText = Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.getvgfailed", XMLCommandUtils.parseCommandStatus(root), XMLCommandUtils.parseCommandError(root));
				logger.error(errorText);
				throw new PlatformException(errorText);
			}
        }
    }
        	
    


	/**
	 * Restore the saved LVM volume of Fibrecat to ensure that the correct order of the volumes is retained
	 * @param file 
	 * @param group 
	 * @param physicalPath 
	 */
	public void restoreLVMConfig(String file, String group, String physicalPath) throws PlatformException {
		logger.info("restoreLVMConfig(" + file + "," + group + "," + physicalPath + "):");
		
		// Check that file actually exists
		File restoreFile = new File(file);
        // Existence is checked in the GUI's own JVM, before any command reaches the server.
        if (!restoreFile.exists()) {
            logger.error(file + "doesn't exist");
            throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.notexist", new String[] {file}));
        }
        

	    /********************************************************************************
         * Perform restoreLVMConfig:
         * 
         * 1. Copy the vgcfg file to /tmp
         * 2. stop omni service
         * 3. umount /var/opt/ssm, log, diskbuf and parts
         * 4. umount all remaining volumes of the group
         * 5. deactivateVG
         * 6. VGCFGRestore
         * 7. Remove temp vgcfg file
         * 8. activateVG
         * 9. mount /var/opt/ssm, log, diskbuf and parts
         * 10. mount remaining non-SSM volumes of the group
         * On failure the omni service is started again.
         *  
         ********************************************************************************/

		//may have to copy to an accessible directory
		String tmpRestoreFile = "/tmp/" + file.substring(file.lastIndexOf("/"));
		// The substring keeps the leading slash, so "/data/vg0.cfg" becomes "/tmp//vg0.cfg", which
		// the file system reads as /tmp/vg0.cfg. A path with no slash makes lastIndexOf return -1
		// and substring throw. restoreFile concatenates as its path text.
		recoveryCmd("cp", restoreFile + " " + tmpRestoreFile);
		
		//stop omni service
		recoveryCmd("omninames", "stop");
		
		//try to unmount ALL volumes
		try {
			// Nested mount points are released before their parent /var/opt/ssm, since Linux
			// refuses to unmount a directory that still has file systems mounted beneath it.
			umount("/var/opt/ssm/log");
			umount("/var/opt/ssm/diskbuf");
			umount("/var/opt/ssm/part");
			umount("/var/opt/ssm");

			String line=null;
			// /proc/mounts lists the currently mounted file systems one per line: device, mount
			// point, type, options and two numbers.
			BufferedReader in = new BufferedReader(new FileReader("/proc/mounts"));
			try {

			logger.info("Unmounting ALL volumes in " + group + "(worked out from " 
					+ "/proc/mounts" + ")");

			// Group 2 captures the mount point. For group vg0 the line "/dev/vg0/data /mnt/data
			// xfs rw 0 0" yields /mnt/data, while lines for other devices do not match.
			Pattern pattern = Pattern.compile("^/dev/" + group + "/(\\S+)\\s+(\\S+).*$");
			while((line= in.readLine()) != null) {
				Matcher matcher = pattern.matcher(line);
				if (matcher.find() && matcher.groupCount() > 0) {
					String unmountThis = new String(matcher.group(2));
					// Mount points under /var/opt/ssm were unmounted above, so they are skipped
					// here.
					if (!unmountThis.startsWith("/var/opt/ssm")) {  //skip over these
						umount(unmountThis);
					}	
				}
			}		
			} finally {
		    // Closing in finally releases the reader even when an umount throws.
		    in.close();
			}
		}
		catch (PlatformException ex) {
			logger.error(ex.getMessage(), ex);
			recoveryCmd("omninames", "start");
			throw ex;
		}
		catch (IOException ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			recoveryCmd("omninames", "start");
			throw new PlatformException(ex.getMessage());
		}
		
		try {
			//VG recovery
			deactivateVG(group);
			VGCFGRestore(tmpRestoreFile, physicalPath);
			// The temporary copy is removed right after the restore succeeds and before
			// activation.
			recoveryCmd("rm", tmpRestoreFile);
			activateVG(group);
			mount("/var/opt/ssm");
			
			mount("/var/opt/ssm/log");
			mount("/var/opt/ssm/diskbuf");
			mount("/var/opt/ssm/part");
		
			// Now manually mount all the other cache volumes
			try {
				String line=null;
				// /etc/fstab is read here because the volumes unmounted above no longer appear in
				// /proc/mounts.
				BufferedReader in = new BufferedReader(new FileReader("/etc/fstab"));
				try {

				logger.info("Mounting volumes in " + group + "(worked out from " 
						+ "/etc/fstab" + ")");

				Pattern pattern = Pattern.compile("^/dev/" + group + "/(\\S+)\\s+(\\S+).*$");
				while((line= in.readLine()) != null) {
					Matcher matcher = pattern.matcher(line);
					if (matcher.find() && matcher.groupCount() > 0) {
						String mountThis = new String(matcher.group(2));
						// Besides the /var/opt/ssm tree, any fstab line containing ssmfs is
						// skipped, so only non-SSM volumes of the group are mounted here. For
						// example, "/dev/vg0/cache1 /cache1 ssmfs defaults 0 0" is left alone.
						if (!mountThis.startsWith("/var/opt/ssm") && !line.contains("ssmfs")) {  //skip over SSM mounts
							mount(mountThis);
						}	
					}
				}		
				} finally {
			    in.close();
				}
			}
			catch (IOException ex) {
				logger.error(ex.getMessage(), ex.fillInStackTrace());
				recoveryCmd("omninames", "start");
				throw new PlatformException(ex.getMessage());
			}	
		}
		catch (PlatformException ex)  {
			recoveryCmd("omninames", "start");
			logger.error(ex.getMessage(), ex.fillInStackTrace());
			throw new PlatformException(ex.getMessage());
		}
       
		//make systemManagement update
		refreshGuiVolumes();
    }
    
    
    /**
     * Fetches active client connections and keys each by a concatenation of its fields, starting
     * with the sort_by field. The connections come back in ascending key order. sort_by must not
     * be null, and an unrecognised value keys on the service alone.
     */
    public ArrayList<Connection> getConnections(String sort_by){
		Hashtable<String,Connection> ht = new Hashtable<String,Connection>(0);
		logger.info("getConnections(sort_by=" + sort_by +"):");
		
		//command arguments
		Class types[]  = {String.class};
		Object params[] = {login};
		Element root = XMLCommandUtils.commandCaller("cmdConnectionGetList",types,params);
		
		// Neither outcome stops processing; the list is built from whatever connection children
		// the reply contains.
		if (!XMLCommandUtils.isCommandOK(root)) {
			logger.error(XMLCommandUtils.parseCommandError(root));
		}
		else {
			logger.error(XMLCommandUtils.parseCommandStatus(root));
		}
		
		List connections = root.getChildren("connection");
		if(XMLCommandUtils.elementsNotEmpty(connections)){
			for(int i=0; i<connections.size(); i++){
				Element connElement = (Element)connections.get(i);
				Connection connection= new Connection();
				String subContents = connElement.getChildTextTrim("service"); 
				if (subContents != null) {
					connection.setService(subContents);
				}
				subContents = connElement.getChildTextTrim("client"); 
				if (subContents != null) {
					connection.setClient(subContents);
				}
				subContents = connElement.getChildTextTrim("port"); 
				if (subContents != null) {
					connection.setPort(subContents);
				}
				subContents = connElement.getChildTextTrim("user"); 
				if (subContents != null) {
					connection.setUser(subContents);
				}
				subContents = connElement.getChildTextTrim("share"); 
				if (subContents != null) {
					connection.setShare(subContents);
				}
				// A blank share is replaced so the column is never empty: FTP connections show N/A
				// and all others show unknown.
				if (connection.getShare() == null || connection.getShare().length() == 0) {
					//need to provide something
					if (connection.getService().equalsIgnoreCase("FTP")) {
						connection.setShare("N/A");
					}
					else {
						connection.setShare("unknown");
					}
				}
				if(sort_by.equalsIgnoreCase("service")) {
					ht.put(connection.getService() + connection.getClient() + connection.getUser() + connection.getPort() + connection.getShare(),connection);
				} else if(sort_by.equalsIgnoreCase("client")) {
					ht.put(connection.getClient() + connection.getService() + connection.getUser() + connection.getPort() + connection.getShare(),connection);
				} else if(sort_by.equalsIgnoreCase("user")) {
					ht.put(connection.getUser() + connection.getService() + connection.getClient() + connection.getPort() + connection.getShare(),connection);
				} else if(sort_by.equalsIgnoreCase("port")) {
					ht.put(connection.getPort() + connection.getService() + connection.getClient() + connection.getUser() + connection.getShare(),connection);
				} else if(sort_by.equalsIgnoreCase("share")) {
					ht.put(connection.getShare() + connection.getService() + connection.getClient() + connection.getUser() + connection.getPort(),connection);
				} else {
					// With this fallback key, all connections of one service collapse into the
					// last one parsed.
					ht.put(connection.getService() ,connection);
				}
			}
		}	
		// Hashtable has no order, so the keys are copied and sorted, then mapped back to their
		// connections.
		Vector <String> v = new Vector <String>(ht.keySet());
		Collections.sort(v);
		Enumeration <String> en = v.elements();
		ArrayList<Connection> a_entries = new ArrayList<Connection>();
		Connection x;		
		while(en.hasMoreElements()) {
			String s_key = en.nextElement();
			x = ht.get(s_key);	
			a_entries.add(x);
		}
		
		logger.info("Connection list Size:" + a_entries.size());
		return a_entries;
	}
    
    /**
     * Maps each reported service name to whether it is on. A service whose element is absent is
     * left out of the map rather than set to false.
     */
    public HashMap<String,Boolean> getServices()  throws PlatformException {
		logger.info("getServices()");
		//command arguments
		Class types[]  = {String.class};
		Object params[] = {login};
		Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus",types,params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			String errorMsg = Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.getservicefail", new String[] {XMLCommandUtils.parseCommandError(root)});
			logger.error(errorMsg);
			throw new PlatformException(errorMsg);
		}
		//got results
		HashMap<String,Boolean> a_ret = new HashMap<String,Boolean>(0);
		String contents = root.getChildTextTrim("samba");
		if (contents != null) {
			// Any text other than exactly "0" counts as on: "1" gives true, "0" gives false and an
			// empty element gives true.
			a_ret.put("samba",new Boolean(!contents.equals("0")));
		}
		contents = root.getChildTextTrim("nfs");
		if (contents != null) {
			a_ret.put("nfs",new Boolean(!contents.equals("0"))); 
		}
		contents = root.getChildTextTrim("ftp");
		if (contents != null) {
			a_ret.put("ftp",new Boolean(!contents.equals("0"))); 
		}
		contents = root.getChildTextTrim("ups");
		if (contents != null) {
			a_ret.put("ups",new Boolean(!contents.equals("0"))); 
		}	
		contents = root.getChildTextTrim("backup");
		if (contents != null) {
			a_ret.put("backup",new Boolean(!contents.equals("0"))); 
		}
		contents = root.getChildTextTrim("replication");
		if (contents != null) {
			a_ret.put("replication",new Boolean(!contents.equals("0"))); 
		}
		logger.info("Found results for " + a_ret.size() + " services");
		// The loop only logs each entry and does not change the map.
		Iterator<String> it = a_ret.keySet().iterator();
		while (it.hasNext()) {
			String elem = it.next();
			logger.info(elem + ":" +  a_ret.get(elem).booleanValue());
		}
		return a_ret;
	}


    /** Create a filesystem on device
     * devices must be of format /dev/vg/lvol
     **/
	public void createFS(String device) throws PlatformException {
		logger.info("createFS(" + device + "):");
		// The device path is passed unchanged as the mode of the createfs recovery action.
		recoveryCmd("createfs", device);
	}


	/** Call mount on mountPoint
	mountPoints must be fully qualified path names
	 **/
	public void mount(String mountPoint) throws PlatformException {
		logger.info("mount(" + mountPoint + "):");
		// The mount point is sent as the mode text. A failure throws through recoveryCmd, which is
		// what lets restoreLVMConfig abort and restart omninames.
		recoveryCmd("mount", mountPoint);
	}
		
	/** Call umount on mountPoint
	Don't forget to supply fully qualified path names  
	 **/
	public void umount(String mountPoint) throws PlatformException {
		logger.info("umount(" + mountPoint + "):");
		recoveryCmd("umount", mountPoint);
	}

   	
	

	/**
	 * Create a SysMan command for caller
	 */
	public Document createCommand(String action, String mode) {

		// The document carries the same (action, mode) pair as recoveryCmd. It is sent through
		// runCommand instead, so callers can read the result children of the reply.
		Element result = XMLCommandUtils.createCommand(login, SYSMAN_RECOVERY_CMDID);

		Element actionEl = new Element("action");
		actionEl.addContent(action);
		result.addContent(actionEl);

		Element modeEl = new Element("mode");
		modeEl.addContent(mode);
		result.addContent(modeEl);	

		return new Document(result);	
	}

	
    /**
     * Runs the ismounted SysMan command
     * Note: expects to be given a physical path to a path
     * @param path 
     * @return boolean - true = mounted, false = not mounted
     * @throws PlatformException (from runCommand or if no result is returned) 
     */
	public boolean isMounted(String path) throws PlatformException {
		logger.info("isMounted(" + path + "):");
		Document cmdDoc = createCommand("ismounted", path);
		// runCommand throws when the status is not OK, so execution continues past this point only
		// for a successful reply.
		Element results = runCommand(cmdDoc);
		Element result = results.getChild("result");
		if (result == null) {
			logger.error("runCommand failed for:");
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.util.AASysman.cmdfailed"));
		}
		else if (result.getValue().equals("true")) {
			return true;
		}
		return false;
	}



    /**
     * Simple check to determine Files System in Use ie Mounted.
     * @param path 
     * @return boolean - true = in use, false = not in use
     * @throws PlatformException (from runCommand or if no result is returned) 
     */
	public boolean inUse(String path) throws PlatformException {
		logger.info("inUse(" + path + "):");
		Document cmdDoc = createCommand("fsinuse", path);
		Element results = runCommand(cmdDoc);
		Element result = results.getChild("result");
		if (result == null) {
			logger.error("runCommand failed for fsinuse(" + path + ")");
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.util.AASysman.cmdfailed"));
		}
		// As with isMounted, only the exact text "true" gives true, and a missing result element
		// throws instead of returning false.
		return (result.getValue().equals("true"));
	}

	
	
	/**
	Remove a file
	 **/
	public void removeFile(String file) throws PlatformException {
		logger.info("removeFile(" + file + "):");
		// The path goes unchanged to the rm recovery action. restoreLVMConfig calls recoveryCmd
		// directly for the same job.
		recoveryCmd("rm", file);
	}


	/**
	Activate a volume group
	 **/
	public void activateVG(String group) throws PlatformException {
		logger.info("activateVG(" + group + "):");
		recoveryCmd("activateVG", group);
	}

   
  
  
	/**
	 * Check that the vg exists
	 * Done by running "vgNameList" command and comparing
     * vg list with that passed in.
	 * @param name of VG to check for
	 * @return true = exists, false = doesn't exist 
	 * Can throw a PlatformException for any command failure
	 */  
	public boolean VGExists(String name) throws PlatformException {
		logger.info("VGExists(" + name + "):");
		// A null or empty name returns false without contacting the server.
		if (name == null || name.length() == 0) {
			return false;
		}
		Document command = xmlCmds.cmdStorageGetVGNameList(login);
        // runCommand throws if the list cannot be fetched, so a failed query is never reported as
        // false.
        Element results = runCommand(command);
        List<?> vgs = results.getChildren("vg");
        if (vgs.size() > 0) {
        	Iterator<?> it = vgs.iterator();
        	while (it.hasNext() ) {
        		Element element = (Element)it.next();
        		// Names are compared exactly and case-sensitively, and the first match ends the
        		// scan.
        		if (element.getChildText("name").equals(name)) {
        			logger.info("Found " + name);
                	return true;
        		}
            }
        }
		logger.info("Didn't find " + name);
        return false;
  	}
	
 
    
    
    /**
     * Runs a (SysMan) command and checks the status is OK 
     * @param cmd 
     * @return Element root of response
     * @throws PlatformException (if command is null, there is no response or status not OK) 
     */
    public Element runCommand(Document cmd) throws PlatformException  {
		// A null command is rejected before any socket is opened. A missing reply and a failed
		// status raise the same message, and the command document is logged for both.
		if (cmd == null) {
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.util.AASysman.cmdnull"));
		}

        Sock soc = new Sock();
        Document response = soc.sendDoc(cmd);
		if (response != null) {
			Element root = response.getRootElement();
			ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
			if(parseStorXML.isCommandOK(root)){
				return root;
			}
			else {
				logger.error("RunCommand failed for:");
				logger.error(cmd.toString());
				throw new PlatformException(Sess.getMessage("com.telrazo.appliance.util.AASysman.cmdfailed"));
			}
		}
		else {
			logger.error("RunCommand failed for:");
			logger.error(cmd.toString());
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.util.AASysman.cmdfailed"));
		}
    }

	
	
		/**  
		 * Send a System Management command in the given mode.
		 * The return text of each command is split on "|" into a list.
		 * @param request HttpServletRequest of the page making this request (get session from inside)
		 * @param cmd The commands to send for execution - often it will be just 1
		 * @param mode execution mode of the command
		 * @return ArrayList<ArrayList<String>> a list of lists or arraylist containing information, null if no response
		 * @throws Exception (if status not OK) 
		 */	
		public ArrayList<ArrayList<String>> execCommand(HttpServletRequest request, String cmd, String mode) throws Exception {
		    // getSession(true) creates a session when the request has none; such a session has no
		    // loginname, so the token is null.
		    HttpSession session         = request.getSession(true);
		    CreateStorXMLCmds xmc       = new CreateStorXMLCmds();
		    ParseStorXMLResponse parseStorXML  = new ParseStorXMLResponse();
		    Document responseDoc        = null;
		    Document commandDoc         = null;
		    Sock soc                    = new Sock();
		    String sToken               = (String)session.getAttribute("loginname");
			
		        logger.debug("About to execute command(s): " + cmd);
		        // The token comes from the session, not from the static login, so commands run as
		        // the logged-in user.
		        commandDoc = xmc.executeCmd_AA(sToken,cmd,mode);
		        responseDoc = soc.sendDoc(commandDoc);
		        
		        if(responseDoc != null){
		            Element root  = responseDoc.getRootElement();
		            
		            if(parseStorXML.isCommandOK(root)){
		            	List elResults  = root.getChildren("result");
		                Iterator elResultsIt = elResults.iterator();
		                Element  elResult;
		                ArrayList<ArrayList<String>> results = new ArrayList<ArrayList<String>>();
		                
		                while(elResultsIt.hasNext()) {
		                    elResult = (Element)elResultsIt.next();
		                    Element  elCommand = elResult.getChild("command");
		                    Element  elReturn  = elResult.getChild("return");
		                    
		                    String command = elCommand.getText();
		                    String ret     = elReturn.getText();
		                    // StringTokenizer treats "||" as a set of delimiter characters, so
		                    // every single "|" separates and empty tokens are dropped: "a||b|c"
		                    // gives [a, b, c].
		                    StringTokenizer st = new StringTokenizer(ret, "||");
		                    
		                    ArrayList<String> result = new ArrayList<String>();
		                    while(st.hasMoreTokens()) {
		                        result.add(st.nextToken());
		                    }
		                    // The command child holds the result's position. ArrayList.add(index,
		                    // ...) inserts there, so each index must be no larger than the current
		                    // list size or an IndexOutOfBoundsException follows: 0 then 1 works,
		                    // but 1 first throws.
		                    int commandIndex = Integer.parseInt(command);
		                    results.add(commandIndex, result);
		                }
		                return results;
		            }
		            else{
		                String errMsg = XMLCommandUtils.parseCommandError(root);
		                logger.error(errMsg);
		                throw new Exception(errMsg);
		            }
		        }
		        else{
		            // A missing reply returns null instead of throwing, so callers must check for
		            // null.
		            logger.error("No response to command(s): " + cmd);
		        }

			return null;
		}
		
		
		/**
		 * Execute a SysMan command but use default mode which is "wait" 
		 * @param request HttpServletRequest of the page making this request (get session from inside)
		 * @param cmd The command to send for execution - often it will be just 1
		 * @return ArrayList<ArrayList<String>> a list of lists or arraylist containing information
		 * @throws Exception (if status not OK) 
		 */
		public ArrayList<ArrayList<String>> execCommand(HttpServletRequest request, String cmd) throws Exception
		{
			// Supplies wait as the execution mode and shares all parsing and error handling with
			// the three-argument form.
			return execCommand(request, cmd, "wait");
		}
		
		/**
		 * Similar to execCommand, but parses response a little differently:
		 * of a list of log files only "ssmalerts.log" or else the one with the
		 * lowest number is returned.
		 * @param request HttpServletRequest of the page making this request (get session from inside)
		 * @param cmd The command to send for execution - often it will be just 1
		 * @return ArrayList<ArrayList<String>> a list of lists or arraylist containing information
		 * @throws Exception (if status not OK) 
		 */
		public ArrayList<ArrayList<String>> execCommandSort(HttpServletRequest request, String cmd) throws Exception {
		    HttpSession session         = request.getSession(true);
		    CreateStorXMLCmds xmc       = new CreateStorXMLCmds();
		    ParseStorXMLResponse parseStorXML  = new ParseStorXMLResponse();
		    Document responseDoc        = null;
		    Document commandDoc         = null;
		    Sock soc                    = new Sock();
		    String sToken               = (String)session.getAttribute("loginname");
			
		        logger.debug("About to execute command(s): " + cmd);
		        // The two-argument builder is used here, so no mode is passed.
		        commandDoc = xmc.executeCmd_AA(sToken,cmd);
		        responseDoc = soc.sendDoc(commandDoc);
		        
		        if(responseDoc != null){
		            Element root  = responseDoc.getRootElement();
		            
		            if(parseStorXML.isCommandOK(root)){
		            	List elResults  = root.getChildren("result");
		                Iterator elResultsIt = elResults.iterator();
		                Element  elResult;
		                ArrayList<ArrayList<String>> results = new ArrayList<ArrayList<String>>();
		                
		                while(elResultsIt.hasNext()) {
		                    elResult = (Element)elResultsIt.next();
		                    Element  elCommand = elResult.getChild("command");
		                    Element  elReturn  = elResult.getChild("return");
		                    
		                    String command = elCommand.getText();
		                    String ret     = elReturn.getText();
		                    // Unlike execCommand, this splits on the literal "||", so a single "|"
		                    // stays inside a name. An empty return splits into one empty string.
		                    String[] logs = ret.split("\\|\\|");
		                    
		                    ArrayList<String> result = new ArrayList<String>();
		                    // With several names, the first one ending in ssmalerts.log wins at
		                    // once. Otherwise the part before the last dot of each name is read as
		                    // a number and the smallest is kept.
		                    if(logs.length != 1){
		                    	int num = 0;
		                    	String[] lognm = null;
		                    	for (String ssmlog : logs) {
		                    		if(ssmlog.endsWith("ssmalerts.log")){
		                    			result.add(ssmlog);
		                    			num = -1;
		                    			break;
		                    		}
		                    		lognm = ssmlog.split("\\.");
		                			if(num == 0){
		                				// num at 0 means no value has been read yet. The
		                				// second-to-last dot-separated part must be an integer, or
		                				// Integer.valueOf throws NumberFormatException.
		                				num = Integer.valueOf(lognm[lognm.length - 2]);
		                			}else{
		                				if(num > Integer.valueOf(lognm[lognm.length - 2])){
		                					num = Integer.valueOf(lognm[lognm.length - 2]);
		                				}
		                			}
		                		}
		                    	// The answer is rebuilt from the last name's parts with its number
		                    	// replaced by the smallest. For "app.5.log||app.2.log||app.7.log",
		                    	// num is 2 and lognm is [app, 7, log], which gives "app.2.log".
		                    	// After an ssmalerts match num is -1, so this step is skipped.
		                    	if(num > 0){
		                    		lognm[lognm.length - 2] = String.valueOf(num);
		                    		StringBuilder sb = new StringBuilder();
		                    		for(String s : lognm){
		                    			sb.append(s).append(".");
		                    		}
		                    		// Every part was followed by a dot, so the final dot is cut
		                    		// off.
		                    		result.add(sb.toString().substring(0, sb.length() - 1));
		                    	}
		                    }else{
		                    	// A single entry is kept unless it is empty, so an empty return
		                    	// gives an empty inner list at that position.
		                    	if(!"".equals(logs[0]))result.add(logs[0]);
		                    }
		                    int commandIndex = Integer.parseInt(command);
		                    results.add(commandIndex, result);
		                }
		                return results;
		            }
		            else{
		                String errMsg = XMLCommandUtils.parseCommandError(root);
		                logger.error(errMsg);
		                throw new Exception(errMsg);
		            }
		        }
		        else{
		            logger.error("No response to command(s): " + cmd);
		        }

			return null;
		}
		

	
	/**
	 * Deactivate a volume group - 
	 * will cause failure is volume is mounted
	 * @param group - volume to be deactivated
	 * @throws PlatformException 
	 */
	public void deactivateVG(String group) throws PlatformException {
		logger.info("deactivateVG(" + group + "):");
		// The existence check costs one VG name query but gives a clearer message than a failed
		// deactivateVG command.
		if (!SysMan.INSTANCE.VGExists(group)) {
			logger.error(group + " does not exist");
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.groupnotexist", new String[] {group}));
		}
		recoveryCmd("deactivateVG", group);
	}


	/**
	 * Run VGCFGrestore
	 * @param file - VGCfg restore backup from GUI
	 * @param physicalPath - location of physical raid (peg/alligator)
	 */
	public void VGCFGRestore(String file, String physicalPath) throws PlatformException {
		logger.info("VGCFGRestore(" + file + "," + physicalPath + "):");
		// The mode carries the whole argument string: file /tmp//vg0.cfg and path /dev/sdb give
		// "-f /tmp//vg0.cfg /dev/sdb".
		recoveryCmd("VGcfgrestore", "-f " + file + " " + physicalPath);
	}
	
			
    public void SSMRestore(String partition, String skipThese) throws PlatformException {
		logger.info("SSMRestore(" + partition + "):");
		// partition must not be null. A non-empty partition takes precedence and skipThese is then
		// ignored; the argument starts with a space before --partition.
		if(partition.length() > 0){
			recoveryCmd("SSMrestore", " --partition " + partition);
		}else{
			recoveryCmd("SSMrestore", skipThese);
		}
	}
	
	/** Run SSMrestore
	 * @param params - arguments passed on to SSMrestore */
	public void SSMRestore(String params) throws PlatformException {
		logger.info("=>SSMRestore()");
		// params goes to the SSMrestore action unchanged, so a failure carries the
		// see-more-details wrapping from recoveryCmd.
		recoveryCmd("SSMrestore", params);
	}
	

	/** Run getlocalusers to see who they are...
	 * Result is One to One list of users and their host
	 */
	public Vector<String> getLocalUsers(boolean showHosts) throws PlatformException {
		logger.info("getLocalUsers()");
		// The action takes no argument, so the mode is an empty string.
		Document cmdDoc = createCommand("getlocalusers", "");
		Element results = runCommand(cmdDoc);
		Vector<String> userResults = new Vector<String>();
		
		List<?> elements = results.getChildren();
		if (elements == null) {
			logger.error("RunCommand failed for getlocalusers()");
			throw new PlatformException(Sess.getMessage("com.telrazo.appliance.util.AASysman.cmdfailed"));
		}
		else {
			if (elements.size() > 0) {
	    		Iterator<?> it = elements.iterator();
	    		String resultString = new String();
	    		// The first child is skipped, and the rest are read as user and host pairs. An odd
	    		// count makes the second it.next() throw NoSuchElementException. Children [s, u1,
	    		// h1, u2, h2] with showHosts give "u1 connected from h1" and "u2 connected from
	    		// h2".
	    		it.next();
	    		while (it.hasNext()) {
	    			resultString = "";
	    			Element user = (Element)it.next();
					// getContent(0) takes the first content node, so a user element with no
					// content throws IndexOutOfBoundsException.
					Content content = user.getContent(0);
					resultString = resultString.concat(content.getValue());
					Element machine = (Element)it.next();
						if (showHosts) {
							resultString = resultString.concat(" connected from " + machine.getContent(0).getValue());}
					userResults.add(resultString);
	        	}
	    	}
		}
	    return userResults;
	}
	
	/**
	 * Determine is HSM is active
	 * @param fsId - ID of filesystem
	 * @return true if active else false
	 */
	public boolean isHSMActive(String fsId){
		logger.info("isHSMActive(fsId=" + fsId + ")");
		// escape characters that are special inside the double-quoted shell argument
		String safeFsId = (fsId == null) ? null : fsId.replaceAll("([\\\\\"$`])", "\\\\$1");
		// grep -v grep drops the grep processes themselves from the ps output before the ssm-hsm
		// pattern is applied.
		String sysCmd = "/bin/ps -ef | /bin/grep -v grep | /bin/grep -E \"ssm-hsm.*dev.*" + safeFsId + "\"";
		
	
		CreateStorXMLCmds xmlCmds       = new CreateStorXMLCmds();
		Document commandDoc         = xmlCmds.executeCmd_AA(login,sysCmd);
        Sock soc                    = new Sock();
		
		Document responseDoc = soc.sendDoc(commandDoc);
        
        if(responseDoc != null){
            Element root = responseDoc.getRootElement();
            ParseStorXMLResponse parseStorXML  = new ParseStorXMLResponse();
            // The answer rests on the reply status alone; no process output is read. A missing
            // reply logs an error and returns false.
            if(parseStorXML.isCommandOK(root)) {
            	return true;
            }else{
            	return false;
            }
        }
        else{
            logger.error("Failed to run IsHSMActive");
        }
        return false;
	}

   	
    public void killRestore() throws PlatformException {
		logger.info("killRestore");
		// Sends killrestore with an empty mode; a failure surfaces the plain command error.
		recoveryCmd("killrestore", "");
	}
     
    
    public HashMap<String,String> getSysTimeInfo() throws PlatformException {

		logger.info("getSysTimeInfo()");
		
		//command arguments
		Class types[]  = {String.class};
		Object params[] = {login};
		Element root = XMLCommandUtils.commandCaller("cmdTimeGetConfig",types,params);
		
		HashMap<String,String> results = new HashMap<String,String>();
		
		// A failed command returns an empty map instead of throwing, so callers cannot tell a
		// failure from a reply with no fields.
		if (!XMLCommandUtils.isCommandOK(root)) {
			return results;
		}
		logger.debug("got cmd_response");
		
		String date; 
		String time; 
		String timeZone;
		String ntpEnabled;
		String daylightSaving;
		String ntpServer;
		String mappedZone;
		
		date = root.getChildTextTrim("date");
		time = root.getChildTextTrim("time");	
		timeZone = root.getChildTextTrim("time_zone");	
		ntpEnabled = root.getChildTextTrim("ntp_enabled");
		daylightSaving = root.getChildTextTrim("daylight_saving");
		ntpServer = root.getChildTextTrim("ntp_server");
		mappedZone = root.getChildTextTrim("mapped_zone");

		// Only fields present in the reply are put, so callers must allow any key to be missing.
		if (date != null) {
			results.put("date", date);
		}
		if (time != null) {
			results.put("time", time);
		}
		if (timeZone != null) {
			results.put("time_zone", timeZone);
		}
		if (ntpEnabled != null) {
			results.put("ntp_enabled", ntpEnabled);
		}
		if (daylightSaving != null) {
			results.put("daylight_saving", daylightSaving);
		}
		if (ntpServer != null) {
			results.put("ntp_server", ntpServer);
		}
		if (mappedZone != null) {
			// The posix/ prefix is removed: "posix/UTC" becomes "UTC". Other zone names are stored
			// unchanged.
			if (mappedZone.startsWith("posix/")) {
				results.put("mapped_zone", mappedZone.substring("posix/".length()).trim());
			}
			else {
				results.put("mapped_zone", mappedZone);
			}
			logger.info("mapped_zone = " + results.get("mapped_zone"));
		}
		
		return results;
	}
    

	/**
	 * The login parameter hides the static field, so the caller's login is sent. The schedule
	 * fields are sent as null for retrieve. If the status is OK but the reply has no hour element,
	 * the method returns null; when hour is present, the other five elements must be present too.
	 */
	public  CrontabEntry retrieveFromCrontab(String login, String cronCommand) throws SysmanException{
		CrontabEntry result = new CrontabEntry();

		Class types[] = {String.class,String.class,String.class,String.class,String.class,String.class,String.class,String.class};
		String action = "retrieve"; //this is the action required.
		String hour = null;
		String minute = null;
		String dayOfMonth = null;
		String dayOfWeek = null;
		String month = null;
		Object params[] = {login, action , cronCommand, hour, minute, dayOfMonth, dayOfWeek, month};
		Element root = XMLCommandUtils.commandCaller("cmdAdminCron_AA",types,params);
		
		if(!XMLCommandUtils.isCommandOK(root)){
			String errorMsg = Sess.getMessage("error.sysmanProblem", new String[] {XMLCommandUtils.parseCommandError(root)});
			logger.error(errorMsg);
			throw new SysmanException(errorMsg);
		} else {
			if(root.getChild("hour") != null){
				Element elHour = root.getChild("hour");
				Element elMinute = root.getChild("minute");
				Element day_of_week = root.getChild("day_of_week");
				Element day_of_month = root.getChild("day_of_month");
				Element elMonth = root.getChild("month");
				Element full_command = root.getChild("full_command");
			
				result.setCommand(full_command.getValue());
				result.setDay_of_month(day_of_month.getValue());
				result.setDay_of_week(day_of_week.getValue());
				result.setHour(elHour.getValue());
				result.setMinute(elMinute.getValue());
				result.setMonth(elMonth.getValue());
			
				return result;
			}			
		}
		return null;	
	}
	
	
	/**
	 * Returns true or throws SysmanException, never false. The login parameter hides the static
	 * field.
	 */
	public boolean addToCrontab(String login, String cronCommand,String hour,String minute,String dayOfMonth,String dayOfWeek,String month) throws SysmanException{
		Class types[] = {String.class,String.class,String.class,String.class,String.class,String.class,String.class,String.class};
		String action = "add"; //this is the action required.
		Object params[] = {login, action , cronCommand, hour, minute, dayOfMonth, dayOfWeek, month};
		Element root = XMLCommandUtils.commandCaller("cmdAdminCron_AA",types,params);
		
		if(!XMLCommandUtils.isCommandOK(root)){
			String errorMsg = Sess.getMessage("error.sysmanProblem", new String[] {XMLCommandUtils.parseCommandError(root)});
			logger.error(errorMsg);
			throw new SysmanException(errorMsg);
		}
		return true;
	}
	
	/**
	 * Reports failure by logging and returning false instead of throwing, unlike addToCrontab and
	 * retrieveFromCrontab.
	 */
	public boolean deleteFromCrontab(String login, String cronCommand){
		Class types[] = {String.class,String.class,String.class,String.class,String.class,String.class,String.class,String.class};
		String action = "delete"; //this is the action required.
		String hour = null;
		String minute = null;
		String dayOfMonth = null;
		String dayOfWeek = null;
		String month = null;
		Object params[] = {login, action , cronCommand, hour, minute, dayOfMonth, dayOfWeek, month};
		Element root = XMLCommandUtils.commandCaller("cmdAdminCron_AA",types,params);
		
		boolean deleted = false;
		
		if(!XMLCommandUtils.isCommandOK(root)){
			String errorMsg = Sess.getMessage("error.sysmanProblem", new String[] {XMLCommandUtils.parseCommandError(root)});
			logger.error(errorMsg);
			
			deleted = false;
		} else {		
			deleted = true;
		}
		return deleted;
	}
	
	/**
	 * Returns ActionMessages that are empty on success; each error is added as a global
	 * system.error message. managed selects ssmfs, otherwise XFS.
	 */
	public ActionMessages addVolume(HttpSession session,boolean managed,String volName, String PoolUuid, String VolumeSize){
		CreateStorXMLCmds xmc       = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML  = new ParseStorXMLResponse();
        Document responseDoc        = null;
        Document commandDoc         = null;
        Sock soc                    = new Sock();
        String sToken               = login;
        String fsType               = managed ? "ssmfs" : "XFS";
        ActionMessages errMessage = new ActionMessages();
        newFSID = null;
        
        // A session overrides the default login. A session without loginname gives a null token.
        if(session != null){
            sToken = (String)session.getAttribute("loginname");
        }

        commandDoc = xmc.cmdStorageCreateLV(sToken,volName,PoolUuid,VolumeSize,fsType);
        responseDoc = soc.sendDoc(commandDoc);
        if(responseDoc == null){
            errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
        }

        if(responseDoc != null){
            Element root = responseDoc.getRootElement();
            if(parseStorXML.isCommandOK(root)){
            	// Unmanaged success returns at once and leaves newFSID null.
            	if(!managed)
            		return errMessage;
            	
                newFSID = root.getChildTextTrim("filesystemID");
                logger.debug("new FS ID="+newFSID);
                
                // The session attribute is set only for a non-empty ID with a session present, so
                // callers without a session must read newFSID.
                if (newFSID != null && newFSID.length() > 0 && session != null) {
                    session.setAttribute("session_var_filesystem_id", newFSID);
                }
            }
            else{
                // Each err_msg element becomes its own message. A failed reply with none yields
                // empty messages, which look the same as success.
                List errors  = root.getChildren("err_msg");
                Iterator errIterator = errors.iterator();
                Element errMsg;
                String errMessageText = "";

                while(errIterator.hasNext()){
                    errMsg = (Element)errIterator.next();
                    errMessageText = errMsg.getText();
                    errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText() ));
                }
            }
        }

        return errMessage;
	}
	
	/**
	 * Follows the addVolume convention: an empty ActionMessages means the volume was deleted, and
	 * each err_msg becomes a global message.
	 */
	public ActionMessages deleteVolume(HttpSession session,String volName, String PoolUuid){
		CreateStorXMLCmds xmc       = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML  = new ParseStorXMLResponse();
        Document responseDoc        = null;
        Document commandDoc         = null;
        Sock soc                    = new Sock();
        String sToken               = login;
        ActionMessages errMessage = new ActionMessages();
                
        if(session != null){
            sToken = (String)session.getAttribute("loginname");
        }

        commandDoc = xmc.cmdStorageDeleteLV(sToken, volName, PoolUuid);
        responseDoc = soc.sendDoc(commandDoc);
        if(responseDoc == null){
            errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
        }

        if(responseDoc != null){
            Element root = responseDoc.getRootElement();
            if(!parseStorXML.isCommandOK(root)){
                List errors  = root.getChildren("err_msg");
                Iterator errIterator = errors.iterator();
                Element errMsg;
                String errMessageText = "";

                while(errIterator.hasNext()){
                    errMsg = (Element)errIterator.next();
                    errMessageText = errMsg.getText();
                    errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText() ));
                }
            }
        }

        return errMessage;
		
	}
	
	/**
	 * Returns null when there is no reply, when the status fails or when no name matches. The scan
	 * does not stop at a match, so the last pool with that name wins.
	 */
	public String convertVGtoPoolUuid(HttpSession session, String VGName){
		CreateStorXMLCmds xmc       = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML  = new ParseStorXMLResponse();
        Document responseDoc        = null;
        Document commandDoc         = null;
        Sock soc                    = new Sock();
        String sToken               = login;
        ActionMessages errMessage = new ActionMessages();
                
        if(session != null){
            sToken = (String)session.getAttribute("loginname");
        }

        String poolUuid = null;
        
        commandDoc = xmc.cmdStorageGetVGNameList(sToken);
        responseDoc = soc.sendDoc(commandDoc);
        

        if(responseDoc != null){
            Element root = responseDoc.getRootElement();
            logger.debug("root element:" + root.toString());
            if(parseStorXML.isCommandOK(root)){
                List pools = root.getChildren("vg");
                for (Iterator iterator1 = pools.iterator(); iterator1.hasNext(); ) {
                    Element elPool = (Element)iterator1.next();
                    StructurePool pool = parseStorXML.parsePool(elPool);
                    if(pool.getPoolName().equals(VGName)){
                    	poolUuid = pool.getPoolUuid();
                    }
                }
                
            }
        }

        return poolUuid;
	}

}
