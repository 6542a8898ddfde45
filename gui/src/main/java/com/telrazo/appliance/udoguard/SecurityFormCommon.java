/*
 * Holds the security page's key fields and a key protection mode, and moves that mode between the
 * form and the appliance system configuration over the SSM interface. getSettingsFromSystem loads
 * the mode, and setProtectionMode and getProtectionMode carry it as text. validateProtectionMode
 * checks that a cloud key provider or a CIFS network backup backs the mode and resets it
 * otherwise; updateSystemSettings then saves it and activates or disables the Local key provider
 * to match. Static helpers check for a stored wrapper key and the form of a Base64 key, and other
 * helpers test for the restore lock file and fetch a wrapper key through an XML command.
 */
package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.dataprotection.backup.BackupMediaType;
import com.telrazo.appliance.ssm.i_BackupGUI_t;
import com.telrazo.appliance.ssm.i_BackupProtocol_e;
import com.telrazo.appliance.ssm.i_BackupType_e;
import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudStatus_e;
import com.telrazo.appliance.ssm.i_CryptKey_tHolder;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_KeyProtectionMode_e;
import com.telrazo.appliance.ssm.i_ProviderType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.ValidatorForm;
import org.jdom.Element;
import org.omg.CORBA.IntHolder;

public class SecurityFormCommon extends ValidatorForm {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Cached flag that only setHasMasterkey and getHasMasterkey use; the static hasMasterkey
	 * queries the system instead and never touches it.
	 */
	private boolean fHasMasterkey = false;
	
	private String key;

	private String systemLocked;

	private String activeKey;

	public String getActiveKey() {
		return activeKey;
	}

	public void setActiveKey(String activeKey) {
		this.activeKey = activeKey;
	}
	
	private String fromPage;
	
	private enum ProtectionMode { PM_UNKNOWN, PM_CLOUD, PM_SHARE }; 
	/**
	 * Shared state of the form: setProtectionMode sets it from text and getSettingsFromSystem from
	 * the system, a failed validateProtectionMode resets it to PM_UNKNOWN, and
	 * updateSystemSettings writes it back.
	 */
	private ProtectionMode keyProtectionMode = ProtectionMode.PM_UNKNOWN;

	
	private boolean savePressedOnce = false;

	private static Logger logger = Logger.getLogger(SecurityFormCommon.class
			.getSimpleName());

	private boolean masterLocked = false;

	public boolean isSavePressedOnce() {
		return savePressedOnce;
	}

	public void setSavePressedOnce(boolean savePressedOnce) {
		this.savePressedOnce = savePressedOnce;
	}

	/**
	 * isInLockMode and setInLockMode read and write masterLocked, and nothing else in this class
	 * changes it.
	 */
	public boolean isInLockMode() {
		return masterLocked;
	}

	public void setInLockMode(boolean fLocked) {
		this.masterLocked = fLocked;
	}
	
	/**
	 * Reports whether the restore lock file exists by running ls on its path and reading the exit
	 * status; any failure to start or wait for the process yields false.
	 */
	public boolean isInRestoreMode() {
		boolean fRet= false;
		try {
		    ArrayList <String> cmds = new ArrayList<String>();
			cmds.add("/bin/ls");
			cmds.add(SsmIfConst.LOCKFILE_FROM_BACKUP);
		    ProcessBuilder pb = new ProcessBuilder(cmds);
		    Process proc = pb.start();

			//read stderr before waiting for the process
			try {
				BufferedReader stdErr = new BufferedReader(new InputStreamReader(proc.getErrorStream()));
				stdErr.readLine();
			} catch (Exception ex2) {
				
			}

		    proc.waitFor();
			proc.getInputStream().close();
			proc.getOutputStream().close();
			proc.getErrorStream().close();
			// ls exits with 0 when the path exists and with a non-zero status when it does not.
			if (proc.exitValue() == 0)
				fRet = true;
			else
				fRet = false;
		} catch (Exception ex3) {
		}
		return fRet;
	}

	/**
	 * Maps the mode to the lower-case text that setProtectionMode accepts, so setting "CLOUD" and
	 * then reading gives "cloud"; a null mode reads as "unknown".
	 */
	public String getProtectionMode() {
		if (keyProtectionMode == null)
			return "unknown";
		
		switch (keyProtectionMode) {
		case PM_UNKNOWN:
			return "unknown";
		case PM_CLOUD:
			return "cloud";
		case PM_SHARE:
			return "share";
		}
		return "unknown";
	}

	/**
	 * Case-insensitive; null or any text other than cloud and share gives PM_UNKNOWN.
	 */
	public void setProtectionMode(String val) {
		if ("cloud".equalsIgnoreCase(val)){
			keyProtectionMode = ProtectionMode.PM_CLOUD;
		} else if ("share".equalsIgnoreCase(val)){
			keyProtectionMode = ProtectionMode.PM_SHARE;
		} else {
			keyProtectionMode = ProtectionMode.PM_UNKNOWN;
		}
	}
	
	/**
	 * Returns true when the chosen mode has a backing store: for cloud, at least one provider with
	 * a nonzero cloudKey whose type equals the key-provider value; for share, a network backup
	 * that uses CIFS; the unknown mode is always accepted. Any exception counts as invalid.
	 */
	public boolean validateProtectionMode() {
		boolean fRet = false;
		
		if (keyProtectionMode == ProtectionMode.PM_CLOUD) {
			//we check for a valid cloud provider
			try {
				i_ResourceManager rm = RM.getORBInterface();
				i_CloudProvider_t[] providers = rm.SelectAllCloudProviders();
				for (int i=0; i< providers.length; i++){
					// Entries with cloudKey 0 are skipped, which excludes the Local provider that
					// updateSystemSettings writes with that key; the type check then compares both
					// int values as decimal strings.
					if (providers[i].cloudKey != 0) {
						//we check for key provider type only
						if (String.valueOf(i_ProviderType_e.i_KEY_PROVIDER.value()).
								equals(String.valueOf(providers[i].type))) {
							//if valid key provider is found mark valid
							fRet = true;
							break;
						}
					}
				}
			} catch (Exception ex) {
				fRet = false;
			}
		} else if (keyProtectionMode == ProtectionMode.PM_SHARE) {
			i_BackupGUI_t backupConfig = null;
			//we check for a valid CIFS path in share mode 
			try {
				// Only backup configuration 0 is consulted.
				backupConfig = SSMCorba.getMif().ShowBackupGUI(0);
				BackupMediaType backupType = null;
				if (backupConfig.backupType.equals(i_BackupType_e.i_bt_NETWORK) &&
						backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_CIFS)) {
					//if CIFS is selected technically we are ok
					fRet = true;
			  		
				}
			 } catch (Exception ex) {
				fRet = false;
			}
		} else {
			//no mode is always OK
			fRet = true;
		}

		// A rejected mode is reset here, so a following updateSystemSettings stores unknown
		// instead of the rejected choice.
		if (!fRet)
			keyProtectionMode = ProtectionMode.PM_UNKNOWN;
		
		return fRet;
	}


	public void setFromPage(String from) {
		fromPage = from;
	}
	
	public String getFromPage() {
		return fromPage;
	}
	
	public void setHasMasterkey(boolean fHasKey) {
		fHasMasterkey = fHasKey;
	}

	/**
	 * Returns true only when GetWrapperKey succeeds and at least one byte of the returned key is
	 * nonzero; failures are logged and rethrown rather than turned into false.
	 */
	public static boolean hasMasterkey() throws Exception {
		try {
			i_CryptKey_tHolder key = new i_CryptKey_tHolder();
			if (SSMCorba.getMif().GetWrapperKey(key) )
			{
				byte[] bytearray = key.value;
				for (int i = 0; i < bytearray.length; i++) {
					if (bytearray[i] != 0)
							return true;
				}
			} else { 
				return false;
			}
		} catch (Exception ex) {
			logger.error("Failed to get Master wrapper key - " + ex.getMessage());
			throw ex;
		}
		return false;
	}

	public boolean getHasMasterkey() {
		return fHasMasterkey;
	}

	

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		String method = request.getParameter("method");

		if (method != null && !method.equalsIgnoreCase("cancel")) {
		}
		return errors;
	}

	public String getKey() {
		return key;
	}
	
	public void setKey(String key) {
		this.key = key;
	}

	public String getSystemLocked(){
		return systemLocked;
	}

	public void setSystemLocked(String systemLocked) {
		this.systemLocked = systemLocked;
	}

	/**
	 * Reads system configuration 0, changes only its key protection mode, writes it back under the
	 * session user as loginname@thishostname, then updates the Local key provider to match. Errors
	 * are logged and added to messages under msg rather than thrown; if the provider update fails,
	 * the configuration change has already been saved.
	 */
	public void updateSystemSettings(HttpServletRequest request,ActionMessages messages){
			try {
				i_CfgServerGUI_t serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(0);		
				if (keyProtectionMode == ProtectionMode.PM_UNKNOWN)
					serverConfig.keyProtectionMode = i_KeyProtectionMode_e.i_kpm_UNKNOWN;
				else if (keyProtectionMode == ProtectionMode.PM_CLOUD)
					serverConfig.keyProtectionMode = i_KeyProtectionMode_e.i_kpm_cloud;
				else if (keyProtectionMode == ProtectionMode.PM_SHARE)
					serverConfig.keyProtectionMode = i_KeyProtectionMode_e.i_kpm_share;
				
				// getSession(true) creates a session if none exists, and a missing attribute is
				// concatenated as the text null.
				HttpSession session = request.getSession(true);
				String sessUsername = (String) session.getAttribute("loginname");
				String sHostname = (String) session.getAttribute("thishostname");

				IntHolder ii = new IntHolder(0);
				SSMCorba.getMif().UpdateSystemCfgGUI(sessUsername+"@"+sHostname,serverConfig, ii);
				
				//update the cloud provider
				i_ResourceManager rm = RM.getORBInterface();
				// The two branches below differ only in status, ACTIVE in share mode and DISABLED
				// otherwise; cloudKey 0 identifies this entry as the Local provider, and
				// validateProtectionMode skips entries with that key.
				i_CloudProvider_t provider = new i_CloudProvider_t();
				provider.params = "";
				provider.avgDownload = 0;
				provider.avgUpload = 0;
				
				//the local provider is active in share mode, disabled otherwise
				if (serverConfig.keyProtectionMode == i_KeyProtectionMode_e.i_kpm_share) {
					provider.cloudKey = 0; 
					provider.UUIDString = "N/A"; 
					provider.vendorid = 0; 
					provider.username = "N/A"; 
					provider.password = "N/A"; 
					provider.status = i_CloudStatus_e.cs_ACTIVE; 
					provider.name = "Local"; 
					provider.type = i_ProviderType_e.i_KEY_PROVIDER.value();
				} else {
					provider.cloudKey = 0; 
					provider.UUIDString = "N/A"; 
					provider.vendorid = 0; 
					provider.username = "N/A"; 
					provider.password = "N/A"; 
					provider.status = i_CloudStatus_e.cs_DISABLED; 
					provider.name = "Local"; 
					provider.type = i_ProviderType_e.i_KEY_PROVIDER.value();
				}
				rm.UpdateCloudProvider(provider);
				
			} catch (com.telrazo.appliance.ssm.i_IvdException ivdEx) {
				logger.error(ivdEx.getMessage(),ivdEx.fillInStackTrace());
				// i_IvdException puts its detailed text into the message, while NamingException
				// uses the exception.SSM key instead of system.error.
				String msg = "Failed to update configuration. " + ivdEx.detailed;
				messages.add("msg", new ActionMessage("system.error", msg));
			} catch (NamingException nex) {
				logger.error(nex.getMessage(),nex.fillInStackTrace());
				String msg = "Failed to update configuration. " + nex.getMessage();
				messages.add("msg", new ActionMessage("exception.SSM", msg));
			} catch (Exception ex) {
				logger.error(ex.getMessage(),ex.fillInStackTrace());
				String msg = "Failed to update configuration. " + ex.getMessage();
				messages.add("msg", new ActionMessage("system.error", msg));
			}
	}

	/**
	 * Copies the stored key protection mode into the form by comparing int values; a value that
	 * matches none of the three leaves the current mode unchanged. SSM errors add an exception.SSM
	 * message and are rethrown, and other exceptions propagate without a message.
	 */
	public void getSettingsFromSystem(ActionMessages messages) throws Exception{
		try
		{
			i_CfgServerGUI_t serverConfig = SSMCorba.getMif().ShowSystemCfgGUI(0);
			
			if (serverConfig.keyProtectionMode.value() == i_KeyProtectionMode_e.i_kpm_UNKNOWN.value())
				keyProtectionMode = ProtectionMode.PM_UNKNOWN;
			else if (serverConfig.keyProtectionMode.value() == i_KeyProtectionMode_e.i_kpm_cloud.value())
				keyProtectionMode = ProtectionMode.PM_CLOUD;
			else if (serverConfig.keyProtectionMode.value() == i_KeyProtectionMode_e.i_kpm_share.value())
				keyProtectionMode = ProtectionMode.PM_SHARE;
		
		} catch (com.telrazo.appliance.ssm.i_IvdException ivdEx) {
			logger.error(ivdEx.getMessage(), ivdEx);
			messages.add("msg", new ActionMessage("exception.SSM"));
			throw ivdEx;
		} catch (NamingException nex) {
			logger.error(nex.getMessage(), nex);
			messages.add("msg", new ActionMessage("exception.SSM")); // This message has no argument
			throw nex;
		}
	}

	protected void addArchiveKey(String name, String key){
	}

	public void clearArchiveKey(String name){
	}
	
	
	/**
	 * Accepts null, empty or blank input as no key. Otherwise the trimmed text must be at least 44
	 * characters long, the Base64 length of 32 bytes (11 groups of 3 bytes, the last one short,
	 * times 4 characters). It must also re-encode to exactly itself, so text with embedded
	 * whitespace or characters outside the alphabet fails.
	 */
	public static boolean validateKey(String base64) {
		boolean fOK = true;
		//If the key is empty all is ok.
		String key = base64;
		if (key == null)
			return true;
		
		key = key.trim(); 
		if (key.isEmpty())
			return true;

		//check if length is OK for a 32 byte key
		if (key.isEmpty() || key.length() < 44){
			fOK = false;
		} else {
			//if  decode  and encode the key works then its ok
			try {
				byte[] res = DatatypeConverter.parseBase64Binary(key);
				String reencoded = DatatypeConverter.printBase64Binary(res);
				if (!key.equals(reencoded))
					fOK = false;
			} catch (Exception ex) {
				fOK = false;
			}
		}

		return fOK;
	}

	/**
	 * Runs the cmdAdminSecurityConfig XML command with the session loginname and an empty second
	 * argument and returns the trimmed text of the password child; returns the empty string when
	 * the command reports failure.
	 */
	public String getWrapperKey(HttpServletRequest request) {
		String sKey = ""; 
		HttpSession session = request.getSession();
		String sToken = (String)session.getAttribute("loginname");
		Class<?>[] types  = {String.class, String.class};
		Object[] params  = {sToken,""};

		Element root = XMLCommandUtils.commandCaller("cmdAdminSecurityConfig", types, params);
		if(XMLCommandUtils.isCommandOK(root)) 
		{
			// JDOM returns null here when the reply has no password child, so callers may get null
			// as well as the empty string.
			sKey = root.getChildTextTrim("password");
		}

		return sKey;
	}
	
}
