/*
 * Form behind the wizard's data-protection step. Most backup properties (target, schedule, network
 * host, share, path, user, domain, protocol and the UDO Guard switch) are not stored on the form.
 * Their getters and setters read and write the DataProtection of a ModelXmlObject. That object is
 * the servlet-context attribute XMLOBJECT, unless reset chose a throwaway one. Passwords, the
 * system key and its confirmation, and the per-volume key arrays stay on the form.
 * getDataBackupDefault fills the model from the backup configuration read through SSMCorba, and
 * getUDOGuard loads the stored UDO Guard keys. checkKeys validates, saveKeys copies the keys into
 * the model, and saveUDOGuard sends them encrypted to the facade. Error texts build up through
 * setErrorStatus until clearError or checkKeys resets them.
 */
package com.telrazo.wiz.ard;

import com.telrazo.appliance.FacadeFactory;
import com.telrazo.appliance.dataprotection.backup.BackupMediaType;
import com.telrazo.appliance.ssm.i_BackupGUI_t;
import com.telrazo.appliance.ssm.i_BackupProtocol_e;
import com.telrazo.appliance.ssm.i_BackupType_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.udoguard.UDOGuardTO;
import com.telrazo.common.NetworkProtocol;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.wiz.obj.DataProtection;
import com.telrazo.wiz.obj.VolumeShareObject;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;
import org.jdom.Element;

public class WizardDataProtectionForm extends ValidatorForm{

	private static final long serialVersionUID = 1L;
	
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	private String protectionAction = null;
	private boolean gotoNextSection = false;
	
	public boolean isGotoNextSection() {
		return gotoNextSection;
	}

	public void setGotoNextSection(boolean gotoNextSection) {
		this.gotoNextSection = gotoNextSection;
	}

	public String getProtectionAction() {
		return protectionAction;
	}

	public void setProtectionAction(String protectionAction) {
		this.protectionAction = protectionAction;
	}
	
	/**
	 * Struts calls reset before filling the form. It nulls the action and the three passwords so
	 * nothing carries over from the previous request, and it decides whether posted values reach
	 * the shared model.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request){
		setProtectionAction(null);
		setNetpassword(null);
		setUdopassword(null);
		setCudopassword(null);
		discarded = WizardTool.getInstance().isValidUser(mapping, request) ? null : new ModelXmlObject();
  }

	/**
	 * Set by reset, before Struts fills the form: when this session does not run the wizard, or
	 * no wizard runs, the posted values go into this object instead of the shared model.
	 */
	private ModelXmlObject discarded = null;
	
	private String curStep_net = "0";
	private String sch_hour;
	private String sch_minute;
	private String backupto;

	private String networdProtocol;
	private String  netusername;
	private String netpassword;
	private String udopassword;
	private String cudopassword;
	private String enudo;
	
	private String key;
	private String ckey;
	
	
	/**
	 * Without a discarded object, this returns the context-wide model shared by every session.
	 * Every delegating setter below therefore changes that shared model.
	 */
	public ModelXmlObject getModelXmlObject() {
		if (discarded != null)
			return discarded;
		return (ModelXmlObject)super.getServlet().getServletContext().getAttribute("XMLOBJECT");
	}
	public DataProtection getDataProtection(){
		return getModelXmlObject().getProtection();
	}
	/**
	 * keys, ckeys and archen are parallel arrays indexed like getArchiveVolumeList. An archen
	 * entry of "off" excludes that volume from the key checks.
	 */
	private String keys[] = null;
	private String ckeys[] = null;
	private String[] archen = null;
	 
	/**
	 * Resets the error, then stops at the first failing rule. Rule one: keys of enabled volumes
	 * must be pairwise distinct. For example, keys {"a","b","a"} with all volumes enabled fail at
	 * i=0, j=2, naming volumes 0 and 2. Rule two: for each enabled volume in turn, the key must
	 * differ from the system key while UDO Guard is on, must not be blank, and must equal its
	 * confirmation. An exception is printed and leaves the error text as it stood. Callers read
	 * getErrorStatus afterwards, and null means everything passed.
	 */
	public void checkKeys() {
		status_error = null;
	  
	  // With no archive flags there is nothing to compare, and the error stays null.
	  if (archen == null || archen.length <= 0) return;
	  try{
	  	List<String> vols = getArchiveVolumeList();
	  	
	  	for (int i = 0; i < keys.length; i++){
	  		String vk = keys[i];
	  		if ("off".equals(archen[i])) continue;
	  		for (int j = 0; j < keys.length; j++){
	  			if ("off".equals(archen[j])) continue;
	  			if (i == j) continue;
	  			if (vk.equals(keys[j])){
	  					setErrorStatus("The key of archive must be unique.(Key of \"" + vols.get(i) + "\" is the same as \"" + vols.get(j) + "\")");
	  					return;
	  			}
	  		}
	  	}
	  	
		  for (int i = 0; i < keys.length; i++){
		  	if ("off".equals(archen[i])) continue;
		  	if (keys[i].equals(getKey()) && "on".equals(getEnudo())){
		  		setErrorStatus(Sess.getMessage("Wiz.error.datapro.systemkeynotmatch",new String[]{vols.get(i)}));
	  			return;
		  	}
		  	if ("".equals(keys[i].trim())){
		  		setErrorStatus(Sess.getMessage("Wiz.error.datapro.keyrequire",new String[]{vols.get(i)}));
	  			return;
	      }
		  	if (!keys[i].equals(ckeys[i])){
		  		setErrorStatus(Sess.getMessage("Wiz.error.datapro.keynotmatch",new String[]{vols.get(i)}));
	  			return;
		  	}
	    }	
	  }catch(Exception e){
	  	e.printStackTrace();
	  } 
	}

	public void saveKeys(){
		try{
			getDataProtection().setKey(getKey());
			// The model's maps are used as TreeMaps keyed by volume name. put replaces an earlier
			// key or flag for the same volume.
			TreeMap<String,String> vol_key = (TreeMap) getDataProtection().getVol_key();
			TreeMap<String,String> vol_enable = (TreeMap) getDataProtection().getVol_enable();
			List<String> vols = getArchiveVolumeList();
			for( int i=0; i < keys.length; i++){
				vol_key.put(vols.get(i),keys[i]);
				vol_enable.put(vols.get(i),archen[i]);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public String[] getArchen() {
		return archen;
	}

	public void setArchen(String[] archen) {
		this.archen = archen;
	}

	public String[] getCkeys() {
		return ckeys;
	}

	public void setCkeys(String[] ckeys) {
		this.ckeys = ckeys;
	}

	public String[] getKeys() {
		return keys;
	}

	public void setKeys(String[] keys) {
		this.keys = keys;
	}
	
	/**
	 * Builds a new list on each call, holding the names of the model's volumes whose ckArchive is
	 * "1", in list order. The list is empty when none qualify.
	 */
	public List<String> getArchiveVolumeList(){
		List<String> archivelist = new ArrayList<String>();
		List<VolumeShareObject> lvo = getModelXmlObject().getVolshareList();
		for(VolumeShareObject vo: lvo){
			if ("1".equals(vo.getCkArchive())){
				archivelist.add(vo.getVolName());
			}
		}
		return archivelist;
	}
	

	public String getCkey() {
		return ckey;
	}

	public void setCkey(String ckey) {
		this.ckey = ckey;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getCudopassword() {
		return cudopassword;
	}

	public void setCudopassword(String cudopassword) {
		this.cudopassword = cudopassword;
	}

	public String getBackupto() {
		return getDataProtection().getBackupto();
	}

	public void setBackupto(String backupto) {
		getDataProtection().setBackupto(backupto);
	}
	
	public String getEnudo() {
		return getDataProtection().getEnudo();
	}

	public void setEnudo(String enudo) {
		getDataProtection().setEnudo(enudo);
	}

	public String getNetusername() {
		return getDataProtection().getNetusername();
	}

	public void setNetusername(String netusername) {
		getDataProtection().setNetusername(netusername);
	}
	
	public String getNetwordProtocol() {
		return getDataProtection().getNetwordProtocol();
	}

	public void setNetwordProtocol(String networdProtocol) {
		getDataProtection().setNetwordProtocol( networdProtocol);
	}

	public String getSch_hour() {
		return getDataProtection().getSch_hour();
	}

	public void setSch_hour(String sch_hour) {
		getDataProtection().setSch_hour(sch_hour);
	}

	public String getSch_minute() {
		return getDataProtection().getSch_minute();
	}

	public void setSch_minute(String sch_minute) {
		getDataProtection().setSch_minute(sch_minute);
	}
	
	public String getUdopassword() {
		return udopassword;
	}

	public void setUdopassword(String udopassword) {
		this.udopassword = udopassword;
	}
	public void clearError() {
	  status_error = null;
	  status_ok = null;
	}
	public String getCurStep_net() {
		return curStep_net;
	}
	public void setCurStep_net(String curStep_net) {
		this.curStep_net = curStep_net;
	}
	private String status_error = null;
	private String status_ok = null;
	private String volumeNames[];
	private String partitionUids[];
	private String locked[];
	
	public String getErrorStatus(){
		  return status_error;
	}
	public String getOkStatus(){
		  return status_ok;
	}
	/**
	 * Messages are joined with ";": "A" then "B" gives "A;B". A null is ignored once a message
	 * exists.
	 */
	public void setErrorStatus(String s){
  	  if (status_error == null) status_error = s;
  	  else {
  	  	if (s == null) return;
    	  status_error += ";" + s;
  	   }
	}
	public void setOkStatus(String s){
  	  if (status_ok == null) status_ok = s;
  	  else {
  	  	if (s == null) return;
    	  status_ok += ";" + s;
  	   }
	}
	public String getNetpassword() {
		return netpassword;
	}
	public void setNetpassword(String netpassword) {
		this.netpassword = netpassword;
	}
	public String getNetworkDomain() {
		return getDataProtection().getNetworkDomain();
	}
	public void setNetworkDomain(String networkDomain) {
		getDataProtection().setNetworkDomain(networkDomain);
	}
	public String getNetworkHost() {
		return getDataProtection().getNetworkHost();
	}
	public void setNetworkHost(String networkHost) {
		getDataProtection().setNetworkHost(networkHost);
	}
	public String getNetworkPath() {
		return getDataProtection().getNetworkPath();
	}
	public void setNetworkPath(String networkPath) {
		getDataProtection().setNetworkPath(networkPath);
	}
	public String getNetworkShare() {
		return getDataProtection().getNetworkShare();
	}
	public void setNetworkShare(String networkShare) {
		getDataProtection().setNetworkShare(networkShare);
	}
	/**
	 * Asks the backup service for configuration 0. With no configuration, it warns and defaults
	 * the target to "UDO". A network configuration copies host, path, user and password. CIFS also
	 * copies share and domain, while FTP and NFS only change the protocol. Any other protocol
	 * keeps CIFS. Any exception sets the SSM error status, and model values written before it
	 * stay.
	 */
	public void getDataBackupDefault(){
		i_BackupGUI_t backupConfig = null;  
		try {
			backupConfig = SSMCorba.getMif().ShowBackupGUI(0);
			
			
			// Defaults
			BackupMediaType backupType = null;
	
				if (backupConfig == null) {
				 setErrorStatus(Sess.getMessage("warning.backupNotConfigured"));
				 backupType = BackupMediaType.UDO;
			   setBackupto("UDO");
			  }else{
					String networkHost = null;
					String networkPath = null;
					String user = null;
					String password = null;
					String share = null;
					String domain = null;
					NetworkProtocol protocol = NetworkProtocol.CIFS;
					backupType = BackupMediaType.UDO;
					if (backupConfig.backupType.equals(i_BackupType_e.i_bt_NETWORK)) {
						backupType = BackupMediaType.NETWORK;
						networkHost = backupConfig.hostname;
						networkPath = backupConfig.path;
						user = backupConfig.username;
						password = backupConfig.password;
						
						if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_CIFS)) {
							share = backupConfig.share;
							protocol = NetworkProtocol.CIFS;
							domain = backupConfig.domain;
						} else if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_FTP)) {
							protocol = NetworkProtocol.FTP;
						} else if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_NFS)) {
							protocol = NetworkProtocol.NFS;
						}
					}
					
					
					if (backupType.equals(BackupMediaType.NETWORK)) {
						setNetworkHost(networkHost);
						try {
							if (networkPath != null)
								networkPath = new String(networkPath.getBytes("iso-8859-1"));
							if (share != null)
								share = new String(share.getBytes("iso-8859-1"));
							if (user != null)
								user = new String(user.getBytes("iso-8859-1"));
							if (password != null)
								password = new String(password.getBytes("iso-8859-1"));
							if (domain != null)
							domain = new String(domain.getBytes("iso-8859-1"));
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}

						setNetworkPath(networkPath);
						setNetworkShare(share);
						setNetusername(user);
						setNetpassword(password);
						setNetworkDomain(domain);
						 // The model distinguishes targets by the exact strings "UDO" and
						 // "NetWork".
						 setBackupto("NetWork");
						setNetwordProtocol(protocol.toString());
					}else{
						setBackupto("UDO");
					}
			  }
		}catch (i_IvdException e) {
			e.printStackTrace();
			
			setErrorStatus(Sess.getMessage("exception.SSM"));
		} catch (NamingException e) {
			e.printStackTrace();
			setErrorStatus(Sess.getMessage("exception.SSM"));
		} catch (Exception e) {
			e.printStackTrace();
			setErrorStatus(Sess.getMessage("exception.SSM"));
		} 
	}
	/**
	 * Sends the session's login name plus seven network settings as eight string arguments. types
	 * and params must stay the same length and order. The network fields come from the model, the
	 * password from the form. The command's success decides which localized status text is
	 * returned.
	 */
	public String testConnection(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		
		Class types[] = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class, String.class,String.class};
		String params[] = new String[] { sToken, getNetwordProtocol(), getNetworkHost(), getNetworkPath(), getNetworkShare(), getNetusername(), getNetpassword(), getNetworkDomain(),};

		Element root = XMLCommandUtils.commandCaller("cmdDataBackupTestConnection", types, params);
		if (XMLCommandUtils.isCommandOK(root) == true) {
			return Sess.getMessage("status.ConnectionSucceeded");
		} else {
			return Sess.getMessage("status.ConnectionFailed");
		}
		
	}
	public ActionMessages saveUDOGuard(HttpServletRequest request) {
		UDOGuardTO keysObject = new UDOGuardTO();
  	// The system key is always sent encrypted. The partition arrays are added only when UDO Guard
  	// is "on", pairing names and IDs from getUDOGuard with archen and keys from the form.
  	keysObject.setSystemKey(FacadeFactory.getUDOGuardFacade().encrypt(getKey()));
  	keysObject.setSystemEnabled(getEnudo());
  	
  	if (getEnudo().equals("on")){
  		String[] names = getVolumeNames();
  		keysObject.setPartitionNames(names);
  		keysObject.setPartitionEnabled(getArchen());
  		keysObject.setPartitionIDs(getPartitionUids());
  		List keys = FacadeFactory.getUDOGuardFacade().encrypt(getKeys());
  		keysObject.setPartitionKeys(keys);
  	}
  	// The caller treats an empty message set as success.
  	return (FacadeFactory.getUDOGuardFacade().updateSettings(keysObject));
	}
	
	/**
	 * A null transfer object leaves the form unchanged. Otherwise the decrypted system key fills
	 * both key and ckey, and a non-empty key is marked locked unless dontLock is true. Partition
	 * keys are decrypted and copied into ckeys, with a per-partition lock flag set by the same
	 * rule. enabled, keys and ckeys only replace the form arrays when non-null, while names,
	 * locked and uids are always set.
	 */
	public void getUDOGuard(HttpServletRequest request, UDOGuardTO udoGuardKeys, boolean dontLock){
		if ( udoGuardKeys != null ) {
			// System Key
			String theKey = FacadeFactory.getUDOGuardFacade().decrypt(udoGuardKeys.getSystemKey());
			setKey(theKey);
			setCkey(theKey);
			
			// Partitions
			String[] keys = null;
			String[] enabled = null;
			String[] ckeys = null;
			
			// First get the on/off value
			setEnudo(udoGuardKeys.getSystemEnabled());
			if (!StringUtils.isEmpty(theKey) && !dontLock) setSystemLocked("true");
			else setSystemLocked("false");
			
			// Now get arrays
			String[] names = udoGuardKeys.getPartitionNames();
			enabled = udoGuardKeys.getPartitionEnabled();
			keys = FacadeFactory.getUDOGuardFacade().decrypt(udoGuardKeys.getPartitionKeys());
			if (udoGuardKeys.getPartitionKeys() != null){
				ckeys = Arrays.copyOf(keys, keys.length);
			}
			String[] uids = udoGuardKeys.getPartitionIDs();
	  	
			String[] locked = null;
			if (names != null) {
	  		locked = new String[names.length];
	  		for (int i = 0; i < names.length; i++){
	  			ckeys[i]= keys[i];
	  			if (!StringUtils.isEmpty(keys[i]) && !dontLock) locked[i] = "true";
	  			else locked[i] = "false";
	  		}
	  	}

			// Put the arrays into the form
	  	setVolumeNames(names);
	  	if (enabled != null) setArchen(enabled);
	  	if (keys != null) setKeys(keys);
	  	if (ckeys != null) setCkeys(ckeys);
	  	setLocked(locked);
	  	setPartitionUids(uids);
		}
	}
	
	/**
	 * Holds "true" or "false" as text, as set by getUDOGuard.
	 */
	private String systemLocked = "false";

	
	public String getSystemLocked() {
		return systemLocked;
	}

	public void setSystemLocked(String systemLocked) {
		this.systemLocked = systemLocked;
	}
	
	public String[] getLocked() {
		return locked;
	}

	public void setLocked(String[] locked) {
		this.locked = locked;
	}

	public String[] getPartitionUids() {
		return partitionUids;
	}

	public void setPartitionUids(String[] partitionUids) {
		this.partitionUids = partitionUids;
	}

	public String [] getVolumeNames() {
		return volumeNames;
	}

	public void setVolumeNames(String [] volumeNames) {
		this.volumeNames = volumeNames;
	}
}
