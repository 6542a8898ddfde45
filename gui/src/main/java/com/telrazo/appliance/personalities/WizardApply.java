/*
 * Applies the settings a setup wizard has gathered into a ModelXmlObject, kept in the servlet
 * context under "XMLOBJECT", to the appliance one section at a time. The public apply methods
 * fetch that model, make sure the AACfgObj field holds a WizardApplianceInterface, and run save
 * methods in a fixed order, stopping at the first one that returns a MessageObj. Throughout, a
 * null MessageObj means success and a non-null one carries the error text for the user. The save
 * methods read AACfgObj without setting it, so an apply method must run first on the same
 * instance. Storage setup creates, archives, mounts and shares volumes and records per-volume
 * progress in the model, so a repeated run skips finished volumes and removes a partly built one.
 */
package com.telrazo.appliance.personalities;

import com.it.agent.LocalAgent;
import com.telrazo.appliance.dataprotection.backup.ConfigAction;
import com.telrazo.appliance.form.VolArchiveForm;
import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudStatus_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ProviderType_e;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.common.SysmanException;
import com.telrazo.service.ServiceListAction;
import com.telrazo.service.StructServices;
import com.telrazo.share.NfsPerHost;
import com.telrazo.share.SmbAdmin;
import com.telrazo.share.StructAcl;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.sys.time.TimeAction;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Metrics;
import com.telrazo.wiz.ard.ModelXmlObject;
import com.telrazo.wiz.obj.AdminRootObject;
import com.telrazo.wiz.obj.DataProtection;
import com.telrazo.wiz.obj.DomainADObject;
import com.telrazo.wiz.obj.EmailObject;
import com.telrazo.wiz.obj.LdapObject;
import com.telrazo.wiz.obj.LocalGroup;
import com.telrazo.wiz.obj.LocalUser;
import com.telrazo.wiz.obj.NetWorkObject;
import com.telrazo.wiz.obj.NotificationObject;
import com.telrazo.wiz.obj.RemoteMngObject;
import com.telrazo.wiz.obj.ServiceObject;
import com.telrazo.wiz.obj.SnmpObject;
import com.telrazo.wiz.obj.TimeObject;
import com.telrazo.wiz.obj.VolumeShareObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

/**
 * Holds one configuration interface in AACfgObj that every save step of a call shares, so one
 * instance serves one wizard request at a time.
 */
public class WizardApply {
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	/**
	 * Set by applyEssentialsSection, applyStorage and applySupport to a fresh instance each time,
	 * and by applyNetworkServices only when still null; every save method and helper logs and
	 * configures through it.
	 */
	private WizardApplianceInterface AACfgObj;
	/**
	 * Named after WizardApplianceInterface so its output joins that class's log; only
	 * createDefaultCloudAccount writes to it, the other methods log through AACfgObj.logger.
	 */
	private Logger logger;


	public static void main(String[] args) {}
	
	/**
	 * Leaves AACfgObj null, which is why a save method called before any apply method has nothing
	 * to work with.
	 */
	public WizardApply(){
		 logger = Logger.getLogger(WizardApplianceInterface.class.getName());
	}
	/**
	 * Reset section back to default
	 * 
	 * @param section
	 */
	public void resetSection(HttpServletRequest request, String section ){
		// Passing true creates a session when none exists; such a fresh session has no
		// "loginname", so sToken would be null.
		HttpSession session = request.getSession(true); 
		String sToken = (String) session.getAttribute("loginname");

		// The types and params arrays are parallel: the command receives its arguments in this
		// order, the login token first and the section name second.
		Class[] types = new Class[]{
				    String.class,
				    String.class
				};
		Object[] params = new Object[]{
				    sToken,
					section
				};
		XMLCommandUtils.commandCaller("cmdWizardSetSection", types, params);
	}
	
	/**
	 * Runs the essentials in a fixed order: network, then admin and root passwords, then
	 * notifications, then time. The first step that returns a message ends the run, so later steps
	 * are not applied after a failure.
	 */
	public MessageObj applyEssentialsSection(HttpServletRequest request){

    	 // The model is an application-wide servlet context attribute, not a session attribute, so
    	 // every request works on the same object.
    	 ModelXmlObject mx =  (ModelXmlObject)request.getSession().getServletContext().getAttribute("XMLOBJECT");

    	 // A new interface object is made on every call, so state left by an earlier section is
    	 // not carried over.
    	 AACfgObj = new WizardApplianceInterface();
    	 MessageObj result =  null;
 		// The if bodies are empty on purpose; each condition assigns result, and a non-null value
 		// skips the remaining else branches.
 		if( (result = save_network(request, mx.getNetwork()) )!= null ){
		}
		else if( ( result = save_adminrootPWD(request, mx.getAdminRoot()) ) != null ){
		 }
		else if( ( result = save_Notification(request, mx.getNotification(), mx.getEmail(),mx.getSnmp()) ) != null ){
		 }
		else {
		
			 // Time is saved last and only when all earlier steps returned null; its own outcome
			 // becomes the method's result.
			 result = save_time(request, mx.getTime());
		}

		return result;
	}
	
    /**
     * Email settings are applied before SNMP; an email failure returns at once and SNMP is not
     * touched, while an email success or a disabled email falls through to SNMP. Returns null when
     * neither is enabled with "1".
     */
    public MessageObj save_Notification(HttpServletRequest request,NotificationObject notifi,EmailObject email,SnmpObject snmp){


    	if ("1".equals(notifi.getEmailNotification())) {
			Boolean bEmail = true;
			AACfgObj.logger.info("Email:"+bEmail);
			String smtpserver = email.getEmailServerAddr();
			String portnumber = email.getEmailPort();
			String sender = email.getEmailSenderAddr();
			ArrayList<String> emailReceps = new ArrayList<String>();
			ArrayList<String> emailLevels = new ArrayList<String>();
			// Recipients and alert levels are indexed in parallel, so the level array must be at
			// least as long as the recipient array. Null or empty recipients are dropped together
			// with their level: recipients {"a@x", "", "b@x"} with levels {"5", "3", "2"} give
			// receps {"a@x", "b@x"} and levels {"Emergency", "Info"}.
			for(int i=0; i<email.getEmailRecipients().length; i++) {
				String ameil = email.getEmailRecipients()[i];
				if( ameil != null && ameil.length()>0){
					emailReceps.add(email.getEmailRecipients()[i]);
					// Levels arrive as numeric strings and are turned into names before being
					// sent, with unknown values becoming "Warning".
					emailLevels.add(alertThresholdStringNumtoString(email.getEmailAlertLeverl()[i]));
				}
			}

			// The two lists are turned into arrays of the same length, keeping each recipient
			// paired with its level.
			MessageObj result = AACfgObj.setSMTPConfig(bEmail, smtpserver, portnumber,
					email.getEmailUsername(), email.getEmailPassword(), 
					sender, emailReceps.toArray(new String[0]), emailLevels.toArray(new String[0]));	
			
			// The log shows the result object, which is null on success.
			AACfgObj.logger.info("setSMTPConfig: " + result);
			if (result != null) {
				return result;
			}
		}
		// Save SNMP trap(s)
		if ("1".equals(notifi.getSnmpAlerts())) {
			Boolean bSnmp = true;
			AACfgObj.logger.info(" SNMP:"+bSnmp);
			String getcommunitystring = snmp.getSnmpCommunityString();
			String contactname = snmp.getSnmpContactName();
			String contactlocation = snmp.getSnmpContactLocation();
			
			ArrayList<String> traps = new ArrayList<String>();
			ArrayList<String> trapCommunityStr = new ArrayList<String>();
			ArrayList<String> trapsLevels = new ArrayList<String>();

			// Only null trap addresses are skipped here, unlike the email loop, so an empty
			// address string is still sent. The address, level and community arrays are read by
			// the same index and must line up.
			for(int i=0; i<snmp.getSnmpTrapAddress().length; i++) {
				if( snmp.getSnmpTrapAddress()[i] != null ){
					traps.add(snmp.getSnmpTrapAddress()[i]);
					trapsLevels.add(alertThresholdStringNumtoString(snmp.getSnmpAlertLevel()[i]));
					trapCommunityStr.add(snmp.getSnmpTrapCommStr()[i]);
				}
			}

			// Traps, community strings and levels go out as three arrays of equal length, one
			// position per trap.
			MessageObj result = AACfgObj.setSNMPConfig(bSnmp, traps.toArray(new String[0]),trapCommunityStr.toArray(new String[0]), trapsLevels.toArray(new String[0]),
					getcommunitystring, contactname, contactlocation);
			AACfgObj.logger.info("setSNMPConfig: " +result);
			// The SNMP outcome is returned as it is, null or not.
			return result;
		}
		return null;

	}
	

	/**
	 * doChangeTime reports failure as a text and success as null; a text is wrapped in a
	 * MessageObj, otherwise null is returned.
	 */
	public MessageObj save_time(HttpServletRequest request, TimeObject time){
		TimeAction xTime = new TimeAction();
		String message = null;
		if( (message = xTime.doChangeTime(time.getDate(), time.getHh(),time.getMm(), 
				time.getSs(), time.getDls(), time.getTz(), time.getNtp(),time.getNtpen(), request))  != null  ){
			MessageObj msg = new MessageObj();
			msg.setMessage(message);
			return msg;
		}
		return null;
	}
	
	/**
	 * Configures the single port "eth0" first and the host name, domain and DNS servers second; a
	 * port failure returns before the host settings are applied.
	 */
	public MessageObj save_network(HttpServletRequest request, NetWorkObject net){
    	String hostname = net.getHostname();
        String domain = net.getDomainname();
       
        AACfgObj.logger.info("Network settings host:"+hostname+" domain:"+domain);
        ArrayList<String> dnsServers = new ArrayList<String>();
        
        // DNS entries are added only when not null, so an empty string from the form is still
        // passed on; with only dns2 set, the array holds just that one server.
        if( net.getDns1() != null ){
        	dnsServers.add(net.getDns1());
        }
        
        if( net.getDns2() != null ){
        	dnsServers.add(net.getDns2());
        }

		ArrayList<String> ip_entries = new ArrayList<String>();
		String ip = "";
		String netmask = "";
		String gateway = "";

		// The port name and enabled state are fixed; only DHCP, addresses and bond come from the
		// model.
		String ethName = "eth0";	
		Boolean enabled = true;
		Boolean dhcp = net.isPortDhcp();
		// A bond name is trimmed and a blank one becomes null: "  bond0 " becomes "bond0", while "
		// " or null becomes null.
		String bond = net.getBond_name() == null ? null : "".equals(net.getBond_name().trim())? null:net.getBond_name().trim();

		// With DHCP the address, netmask and gateway stay empty strings and no host entry is
		// built, so ip_entries stays empty.
		if( !dhcp){				 
			ip = net.getPortIp();
			netmask = net.getPortNetmask();
			gateway = net.getGateway();
			ip_entries.add( ip + "/" + hostname + '.' + domain);
		}

		AACfgObj.logger.info("ethName:" + ethName
				+ " Enabled:"	+ enabled + " Dhcp:" 
				+ dhcp + " gateway:" + gateway 
				+ " ip:" + ip + " netmask:" + netmask );

		// The port update runs even when host name or domain is missing, so the port can change
		// while the host settings are skipped.
		MessageObj portRes = AACfgObj.updateNetworkPort(ethName, enabled, dhcp, ip, netmask, gateway,bond);
        
        AACfgObj.logger.info("updateNetworkPort : " + portRes);
        if (portRes != null) { 
        	return portRes;
        }	
 
		// Both host name and domain are needed for the host update; when either is null the method
		// returns null, which callers read as success.
		if (hostname != null && domain != null) {
			// The fourth argument is passed as null; the host entries and DNS servers come from
			// the lists built above.
			MessageObj result = AACfgObj.updateNetwork(hostname, domain, ip_entries, null, dnsServers.toArray(new String[0]));
			
			AACfgObj.logger.info("processNetworkConfig:" + result);
			return result;
		} else {
			AACfgObj.logger.info("Network config not applied");
			return null;
		}
        
	}
	
	/**
	 * Sets the admin password before the root password; an empty or null value leaves that
	 * password unchanged, and an admin failure returns before root is tried.
	 */
	public MessageObj save_adminrootPWD(HttpServletRequest request, AdminRootObject arobj){

		if( arobj.getPassword() != null && arobj.getPassword().length() >0 ){
			MessageObj result = AACfgObj.setAdminPassword(arobj.getPassword());
			AACfgObj.logger.info("set admin password :" + result);
			if (result != null) {
				return result;
			}
		}

		if( arobj.getRpassword() != null && arobj.getRpassword().length() >0 ) {
			MessageObj result = AACfgObj.setRootPassword(arobj.getRpassword());
			AACfgObj.logger.info("set root password :" + result);
			return result;
		}
		return null;
	}
	
	/**
	 * Maps upper-case level names to the mixed-case names, for example "CRITICAL" to "Critical";
	 * any other text becomes "Warning", and a null input throws because equals is called on it.
	 */
	public String alertThresholdStringtoEnum(String threshold) {
		if (threshold.equals("EMERGENCY")) {
			return "Emergency";
		} else if (threshold.equals("CRITICAL")) {
			return "Critical";
		} else if (threshold.equals("WARNING")) {
			return "Warning";
		} else if (threshold.equals("INFO")) {
			return "Info";
		} else if (threshold.equals("NORMAL")) {
			return "Normal";
		}
		else {
			return "Warning";
		}
	}
	

	/**
	 * Maps numeric levels to names, "5" Emergency down to "1" Normal; for example "4" gives
	 * "Critical", while "7" or "0" gives "Warning". A null input throws a NullPointerException.
	 */
	public String alertThresholdStringNumtoString(String threshold) {
		if (threshold.equals("5")) {
			return "Emergency";
		} else if (threshold.equals("4")) {
			return "Critical";
		} else if (threshold.equals("3")) {
			return "Warning";
		} else if (threshold.equals("2")) {
			return "Info";
		} else if (threshold.equals("1")) {
			return "Normal";
		}
		else {
			return "Warning";
		}
	}
	
	/**
	 * Unlike the other apply methods, this keeps an existing AACfgObj and only creates one when
	 * the field is still null.
	 */
	public MessageObj applyNetworkServices(HttpServletRequest request){
		
		 ModelXmlObject mx =  (ModelXmlObject)request.getSession().getServletContext().getAttribute("XMLOBJECT");

		  if( AACfgObj == null ){
			  AACfgObj = new WizardApplianceInterface();
		  }    	 
	   	  
	   	  MessageObj result = null;
		// The empty body is harmless; result holds the outcome of save_Services whether null or
		// not.
		if( (result = save_Services(request, mx.getService())) == null ){	
		 }
 
		return result;
	}
	
	/**
	 * The three branches are exclusive: with FTP on only FTP is configured, otherwise with SMB on
	 * only SMB is configured, otherwise the service start flags are written.
	 */
	public MessageObj save_Services(HttpServletRequest request, ServiceObject service){
		
		Boolean smbEnable = "1".equals(service.getCkcifs());
        Boolean nfsEnable =  "1".equals(service.getCknfs());
        Boolean ftpEnable =  "1".equals(service.getCkftp());
        
       
	  if (ftpEnable) {
			String dataMode = service.getFtpConfDatamode();
			String serverBanner = service.getFtpBanner();
			// Only the data mode and banner come from the form; the other arguments are fixed
			// values.
			MessageObj result = AACfgObj.setFTPConfig(dataMode, "Medium",
					serverBanner, "0", "0", "0", "", "");
			if( result != null ){
				AACfgObj.logger.info("FTP Config: result " + result.getMessage());
     		}	
			return result;
        }
		else if (smbEnable) {
		   String serverdescription = service.getCifsConfServerDescription();
		   // Only the server description comes from the form; the rest, including the "UTF-8"
		   // character set, is fixed.
		   MessageObj result = AACfgObj.setMSNetworking(serverdescription, "30", "", "60", "UTF-8", null);
		   if( result != null ){
				AACfgObj.logger.info("setMSNetworking: " + result.getMessage());
		   }
		   return result;	
		}
		else{
			
			// Reaching this branch means both smbEnable and ftpEnable are false, so samba and ftp
			// are passed false and only nfs follows its check box. The Boolean results are logged
			// and never returned.
			Boolean result = AACfgObj.setServiceStart("samba", smbEnable);
			AACfgObj.logger.info("samba service: " + result);
			
			result = AACfgObj.setServiceStart("nfs", nfsEnable);
			AACfgObj.logger.info("nfs service: " + result);
	
			result =  AACfgObj.setServiceStart("ftp", ftpEnable);
			AACfgObj.logger.info("ftp service: " + result);
			AACfgObj.logger.info("processServices done");
			return null;	
		}
	}
	
    /**
     * Makes sure the samba service runs before joining the domain; if that check or start fails,
     * its message is returned and security mode is not changed.
     */
    public MessageObj save_DomainAD(HttpServletRequest request, DomainADObject domain){
		
		// DOMAIN mode is fixed, and the workgroup is passed as null because it does not apply in
		// that mode.
		String mode = "DOMAIN";
		String workgroup = null;
	
		AACfgObj.logger.info("Domain security :" + domain.getDname() + ' ' + domain.getDorg() + ' ' +domain.getDuser() );
		int i = 1;
		// The post-increment passes 1, the only run value for which enableService does any work.
		MessageObj svcResult = enableService("samba", request, i++);
		if (svcResult != null) {
			return svcResult;
		}
		// The fourth argument is always an empty string; name, user, password and organisation
		// come from the domain object.
		MessageObj result = AACfgObj.setMSSecurity(mode, workgroup, domain.getDname(), "", domain.getDuser(), domain.getDpwd(), domain.getDorg());
		AACfgObj.logger.info("setMSSecurity:" + result );
        return result;
	}
    
  /**
   * Collects LDAP settings into strings and sends them in one setLDAP call, whose result is
   * returned unchanged.
   */
  public MessageObj save_LDAP(HttpServletRequest request, LdapObject ldap){
		
		
		String enableLDAP = ldap.getCkldap();
		String enableSSL = ldap.getCkssl();
	
		String mshost = ldap.getMsthost();
		String msport = ldap.getMshoport();
		String slport = "";
		String slhost = "";
		// The secondary port is taken only when a secondary host is given; otherwise both stay
		// empty.
		if(ldap.getSlahost() != null && ldap.getSlahost().length()>0){
			slport = ldap.getSlhoport();
			slhost = ldap.getSlahost();
		}
	
		String basedn = ldap.getBaseDn ();
        
		String pwdencry = ldap.getPwdEncy();
		String binddn = "";
		// The bind DN and password default to empty strings, so nulls are never passed for them.
		if( ldap.getBindDn() != null && ldap.getBindDn().length()>0 ){
			binddn = ldap.getBindDn ();
		}
		
		String pwd = "";
		if( ldap.getPwd() != null && ldap.getPwd().length()>0 ){
			pwd = ldap.getPwd();
		}
		
		String conntimeout = ldap.getConnTmou ();
		
		String pricifs = ldap.getLdapcifs();
		String priftp =  ldap.getLdapftp();
		String cifsadv_schema = "";
		String cifsadv_domainsid = "";
	    
		// The CIFS schema and domain SID are read only when CIFS uses LDAP ("1"); otherwise both
		// go out empty.
		if ("1".equals(pricifs)){
		     cifsadv_schema = ldap.getSsmVersion ();
		     cifsadv_domainsid = ldap.getDomainSid ();
		}
  
	  	// The seventh argument is derived from the bind DN: "1" when no bind DN was given, "0"
	  	// otherwise.
	  	MessageObj result  = AACfgObj.setLDAP(enableLDAP,
	  			mshost, slhost, msport, slport, 
	  			StringUtils.isEmpty(binddn) ? "1" : "0" , basedn, 
	  			binddn, pwd, conntimeout,enableSSL, 
	  			priftp, pricifs, cifsadv_schema, cifsadv_domainsid, null, pwdencry);
		AACfgObj.logger.info(result + " AA -> Set LDAP ");

        return result;
	}
  
  
  /**
   * Adds all groups before any user, so users can name the new groups. Entries marked not
   * changeable are skipped, and the first failure returns without processing the remaining
   * entries.
   */
  public MessageObj save_UserGroups(HttpServletRequest request, List<LocalGroup> groups, List<LocalUser> users){
	    
	  for (LocalGroup group:groups) {
		  if (group.isChangeable() == false) continue;

		  String groupName = group.getGroupName();
		  String groupId = group.getGroupID();
		  // A blank group id becomes null and is still sent; the group is added whenever its name
		  // is not null.
		  if (groupId != null && "".equals(groupId.trim()))  groupId = null;
				  
		  if (groupName != null) {
			  MessageObj result = AACfgObj.addGroups(groupName, groupId);
			  if( result  != null ){ //failed
				  AACfgObj.logger.info(result.getMessage() + " AA -> Add group: " + groupName + " " + groupId);
				  return result;
			  }
		  }
	  }
	  
	  for (LocalUser user:users) {
		  if (user.isChangeable() == false) continue;

		  String userName = user.getUserName();
		  String userId = user.getUserId();
		  // A blank user id also becomes null, but for users that makes the check below fail, so
		  // the user is skipped without a message.
		  if (userId != null && "".equals(userId.trim())) userId = null;
		  String password = user.getPassword();

		  if (userName != null && userId != null) {
			  // The array is sized from the group list and filled with the group names in the
			  // list's order.
			  String[] group = new String[user.getGroupList().size()];
			  int index = 0;
	          Iterator groupIter = user.getGroupList().iterator();
	          while (groupIter.hasNext()) {
	              LocalGroup g = (LocalGroup) groupIter.next();
	              group[index++] = g.getGroupName();
	          }
				 
			  String description = user.getDescription();
			  if (description == null) description = "";
			  
			  // Service flags become names: smb "1" adds "users", replication "replication", ftp
			  // "ftp", ssh "ssh". The admin role wins over read-only, so at most one of "admin"
			  // and "admin_read" is added. Example: smb 1, ssh 1, roleROnly 1 gives ["users",
			  // "ssh", "admin_read"].
			  ArrayList<String> saServices = new ArrayList<String>();
			  if ("1".equals(user.getSmb()))
				  saServices.add(new String("users"));
			  if ("1".equals(user.getReplication()))
				  saServices.add(new String("replication"));
			  if ("1".equals(user.getFtp()))
				  saServices.add(new String("ftp"));
			  if ("1".equals(user.getSsh()))
				  saServices.add(new String("ssh"));
			  
			  if ("1".equals(user.getRoleAdmin()))
				  saServices.add("admin");
			  else if ("1".equals(user.getRoleROnly()))
				  saServices.add(new String("admin_read"));

			  // A non-null result means failure; it is logged and returned at once.
			  MessageObj result = AACfgObj.addUsers(userName, group, password, userId, saServices, description);
			  if( result  != null ){ //failed
				  AACfgObj.logger.info(result.getMessage() + " AA -> Add user: " + userName + " " + userId + " " + description);
				  return result;
			  }
		  }
	  }
	   AACfgObj.logger.info("processGroupsAndUsers done");
	  return null;
  }
  
  
  
	/**
	 * Only "volume" and "dataprotection" do any work; any other subsection returns null after
	 * making a new AACfgObj.
	 */
	public MessageObj applyStorage(HttpServletRequest request, String subsection){    	
    	 ModelXmlObject mx =  (ModelXmlObject)request.getSession().getServletContext().getAttribute("XMLOBJECT");
      	 AACfgObj = new WizardApplianceInterface();
      	 MessageObj result   =  null;
  	   
  	 if("volume".equals(subsection)){
  		result = save_ArchiveAndShare(request, mx.getVolshareList());
  	 }
  	 else if("dataprotection".equals(subsection)){
  		result = save_DataProtection(mx.getProtection());
  	 }

  		return result;
    }
  
  /**
   * For each volume, in list order: validate media, skip or clean up by progress state, create the
   * volume, set up archiving when asked, mount, share, and mark success. Any failure returns at
   * once, leaving that volume marked "fail".
   */
  public MessageObj save_ArchiveAndShare(HttpServletRequest request, List<VolumeShareObject> volshas){

	  // Service status is read once here and shared by every share step, which updates it when it
	  // starts a service, so later volumes do not start the same service again.
	  StructServices services_status = new StructServices();
	  services_status.getAllServicesStatus(request);
	  // Counts HSM enables; since enableService acts only for run 1, the ssm check and its wait
	  // happen only for the first archived volume of this call.
	  int mark = 1;
      for (VolumeShareObject volsha:volshas) {
    	  
    	  String errMsg = null;
          String mediaType = volsha.getMediaType();
          // Media is checked only when copies are wanted; a copy count of "0" skips the check. The
          // check runs even for volumes that are not changeable.
          if( !"0".equals( volsha.getNumOfCopies())){
        	  
	          	// The media codes "rw", "wo" and "cwo" are passed to the check by their message
	          	// text; any other code leaves errMsg null.
	          	if (mediaType.equals("rw")) {
		    		errMsg = VolArchiveForm.validateMedia(Sess.getMessage("com.telrazo.appliance.mediaType.regular"));	    		
				}else if (mediaType.equals("wo")) {
		    		errMsg = VolArchiveForm.validateMedia(Sess.getMessage("com.telrazo.appliance.mediaType.worm"));
				}else if (mediaType.equals("cwo")) {
		    		errMsg = VolArchiveForm.validateMedia(Sess.getMessage("com.telrazo.appliance.mediaType.compliant"));
		    		
				}
          }
          
          if(errMsg != null){
       	  	   MessageObj msg = new MessageObj();
      	  	   msg.setMessage(errMsg);
      	  	   return msg;
          }
    	  
		  if (volsha.isChangeable() == false){
			  continue;
		  }
		  
		  // An empty state means a first attempt, "success" means an earlier run finished this
		  // volume, and any other value, including null and "fail", means a partial volume may
		  // exist and is deleted first.
		  if( "".equals(volsha.getApplying()) ){ 
		  }
		  else if ( "success".equals(volsha.getApplying()) ){ //already finished, skip
			  continue;
		  } 
		  else { 
			  MessageObj msg = delete_Fault_volume(request, volsha);
			  if( msg != null )
				  return msg;
		  	 } 
		
	      // Marked "fail" before any work, so an early return or exception leaves a state that
	      // makes the next run delete the partial volume.
	      volsha.setApplying("fail");
	     
          String volGroupName = volsha.getVolgroupname() ;
          String volumeName = volsha.getVolName();
          String initSize = volsha.getVolSize();
          String fsType = null;
          // The archive check box picks "ssmfs", which later gets HSM setup; otherwise the volume
          // uses XFS.
          if ("1".equals(volsha.getCkArchive())) {
              fsType = new String("ssmfs");
          }
          else {
              fsType = new String("XFS");
          }
          
          String vgPoolID = null;
          String filesystemID = null;
         
          try {
        	  System.out.println("AA -> Add volume " + fsType + "," + volumeName + " " + initSize + "GB in " + volGroupName );
        	 
        	  //GB to bytes
        	  BigDecimal bd = new BigDecimal(initSize);
        	  BigDecimal bd1024 = new BigDecimal("1024");
        	  BigDecimal bb = bd.multiply(bd1024).multiply(bd1024).multiply(bd1024);
		
              // The first element is the pool id and the second the filesystem id; when the pool
              // id is null the second element is used as the error text below.
              String[]  poolsysids =  AACfgObj.addVolume(volumeName, volGroupName, String.valueOf(bb.longValue()), fsType);
              vgPoolID =  poolsysids[0];
              filesystemID = poolsysids[1];

              AACfgObj.logger.info("AA <- Added volume with pool id " + vgPoolID);
              if( vgPoolID == null ){
            	  
            	  MessageObj msg = new MessageObj();
      	  		  msg.setMessage(filesystemID);
      	  	 	  return msg;
              }
            
          } catch (Exception e) {
        	  AACfgObj.logger.info("Add volume failed ");
        	  e.printStackTrace();
        	  MessageObj msg = new MessageObj();
      	  	  msg.setMessage(e.getMessage());
      	  	  return msg;
        	  
          }
          
          //Enable HSM
            if( "ssmfs".equals(fsType) && vgPoolID != null ) {
            	 MessageObj msg = enableService("ssm", request, mark++);
           	  	 if( msg != null )
           		  return msg;
            	
           	  AACfgObj.logger.info("SSM Enable");
          	   msg = processHsmConfig(volsha, volumeName, vgPoolID, filesystemID);
           	  if( msg != null )
           		  return msg;
          }

          //Mount volume
          AACfgObj.logger.info("Requesting sysman to mount volume ");
          // The mount result is logged but not checked; the run goes on to sharing.
          MessageObj result = AACfgObj.mountVolume(volumeName);
          AACfgObj.logger.info("mount volume " + volumeName + " result: " + result);
          

          // A share is made only when a share name is given.
          if (volsha.getShareName() != null && volsha.getShareName().length() > 0) {
              result = processShare(volsha, services_status,request);
              if (result != null) {
  	    		return result;
              }
          }
     
          // Reached only when every earlier step returned nothing, so a later run skips this
          // volume.
          volsha.setApplying("success"); 
          
      } 

	  return null;
  }
  
  /**
   * Removes a volume left by an earlier failed attempt. No pool id for the name means nothing to
   * delete, and null is returned; a missing response gives an "Unkown error." message.
   */
  private MessageObj delete_Fault_volume(HttpServletRequest request, VolumeShareObject  volsha){
	  String vg_poolid = AACfgObj.getVgPoolID(volsha.getVolName());
	  if( vg_poolid != null ){

		 HttpSession session = request.getSession(true);
		 CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		 ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		 Document responseDoc = null;
		 Document commandDoc = null;
	     Sock soc = new Sock();
	     String sToken = (String) session.getAttribute("loginname"); 
	   
		 // The delete command needs the volume name and its pool id, and is sent over a socket as
		 // an XML document.
		 commandDoc = xmc.cmdStorageDeleteLV( sToken, volsha.getVolName(), vg_poolid ); 
		 responseDoc = soc.sendDoc(commandDoc);
	  	   
		  if(responseDoc != null) {
		  	 Element root = responseDoc.getRootElement();			
		  	 // A positive reply returns null, so the caller goes on to rebuild the volume.
		  	 if(parseStorXML.isCommandOK(root) ){
		  		return null;
		  	 }
			 else
			 {
				 MessageObj msg = new MessageObj();
	      	  	 msg.setMessage(XMLCommandUtils .parseCommandError(root));
	      	  	 return msg;
			 }
		  }	
		  else {			
			  MessageObj msg = new MessageObj();
      	  	  msg.setMessage("Unkown error.");
      	  	  return msg;
		  }
	
		
	  }
	  else {
		  return null;
	  }
  }
  
   /**
    * Works only when run is 1; any other value returns null at once, so callers can use a counter
    * to act once. It reads the service status, starts the service when not running, and waits.
    */
   public MessageObj enableService( String serviceName, HttpServletRequest request, int run) {
	  
	   if ( run == 1 ) {
		    MessageObj msg = new MessageObj();
	     	try {

	    	 HttpSession session = request.getSession(true);
	    	 String sToken = (String) session.getAttribute("loginname"); 
	 
	    	 Class[] types = new Class[]{
	     			    String.class
	     			};
	     	 Object[] params = new Object[]{
	 			    sToken
	 			}; 
	     	 Element root = null; 
	     	 //Check service status
	     	 if(serviceName.equals("ssm") ){
	   	
	     		 root =  XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus_AA", types, params);
	     	 }
	     	 else if(serviceName.equals("samba")){
	     		 root =  XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", types, params);
	    	
	     	 }
	    	 
			 if( !XMLCommandUtils.isCommandOK(root) ){
						msg.setMessage(XMLCommandUtils.parseCommandError(root));
						return msg;
			 }

			  // The status reply has one child element per service name, and "1" means running.
			  String serv =	root.getChildText(serviceName);

			  // Only a stopped service is started, with the same command family chosen by service
			  // name as the status check.
			  if ( !"1".equals(serv)) {
				  
		    	 types = new Class[]{
		    			 String.class,
		     			 String.class,
		     			 String.class 
		     			};
		    	 // The start request passes the token, the service name and "1" for start.
		    	 params = new Object[]{
		 			    sToken,
		 			    serviceName, "1"
		 			}; 
		    	 if(serviceName.equals("ssm") ){
					root =  XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA", types, params);
		    	 }
		    	 else if(serviceName.equals("samba")){
		    		 root =  XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
			   	
		    	 }

		    	 if( !XMLCommandUtils.isCommandOK(root) ){	
		    			msg.setMessage(XMLCommandUtils.parseCommandError(root));
					return msg;
		    	 }
			
			  }
			 
			  AACfgObj.logger.info("wait---3.5--second");
			  // The 3.5 second wait happens even when the service was already running, since it
			  // follows the status branch either way.
			  java.lang.Thread.currentThread().sleep(3500); // sleep to wait service enable.
			     return null; 
					
		  	}
		  	catch(Exception e) {
		  			msg.setMessage(e.getMessage());
		  	
		  	}
		  	// Reached only after an exception, with that exception's message in msg.
		  	return msg;
		  
	   }
	 
	   return null;
		   
   }
  
   /**
    * Registers a disabled data-provider record with fixed fields and JSON parameters naming a
    * bucket after the local host. With host name "nas1" the parameters hold BucketName
    * "nas1-datastore" and BucketRegion "US_Standard". Any error is only logged, so HSM setup goes
    * on without the account.
    */
   private void  createDefaultCloudAccount(){
		try {
			JSONObject obj = new JSONObject();
			i_ResourceManager rm = RM.getORBInterface();
			i_CloudProvider_t provider = new i_CloudProvider_t();
			InetAddress iAddress = InetAddress.getLocalHost();

			String hostName = iAddress.getHostName() ;
			// An empty or null host name falls back to "my", giving the bucket name
			// "my-datastore".
			if( hostName == null || hostName.isEmpty() )
				hostName = "my";

			provider.cloudKey = 1;
			provider.username = "";
			provider.password = "";
			provider.status = i_CloudStatus_e.cs_DISABLED;
			provider.name = "AWSDataStore";
			provider.avgDownload = 0;
		    provider.avgUpload = 0;
			provider.UUIDString = ""; 
			provider.vendorid = 2;
			provider.type = i_ProviderType_e.i_DATA_PROVIDER.value();

			// json-simple's JSONObject is a HashMap, so the key order in the JSON text is not
			// fixed.
			obj.put("BucketName", hostName+"-datastore");
			obj.put("BucketRegion", "US_Standard");

			String jsonText = JSONValue.toJSONString(obj);
			provider.params = jsonText; 
			rm.UpdateCloudProvider(provider);

		} catch (i_IvdException e) {
			logger.warning("createDefaultCloudAccount " + e.detailed + " - "+ e.text);
		}catch(Exception ex){
			logger.warning("createDefaultCloudAccount " + ex.getMessage());
		}
	 }
  /**
   * Builds an HSM archive policy from mostly fixed values plus the volume's change mode, media
   * type, copy count and cloud choice, then calls addHSMArchive once. Exceptions in that call are
   * logged with their stack and returned as a message.
   */
  public MessageObj processHsmConfig(VolumeShareObject volsha,String aVolumeName, String vgPoolUUID, String filesystemID ) { 	

		// An allow-change value of "1" gives a rewritable "rw" archive; any other value gives
		// write-once "wo".
		String fsType = "1".equals(volsha.getCkAllowChange()) ? "rw" : "wo" ;
		String medType =   volsha.getMediaType();
		AACfgObj.logger.info("FS:" + fsType + " Media:" + medType);
		
		String minfileage = "10"; 
		String minfileageunit = "seconds";
		String minwaittime = "20";
		String minwaittimeunit = "seconds";
		String minmigrationsize = "2";
		String minmigrationsizeunit = "MB";
		String maxmigsize = "4608";
		String maxmigsizeunit = "MB";
		
		String maxwaittime = "30";
		String maxwaittimeunit = "minutes";
		String minnummigfiles = "1";
		String maxnummigfiles = "10000";
		Boolean releaseaftermigration = false;
		Boolean neverRelease = false;
		String migrationretentiontime = "2";
		String migrationretentiontimeunit = "hours";
		
		String recallretentiontime = "24";
		String recallretentiontimeunit = "hours";
		
		String wormTimeout = "450";
		String wormTimeoutunit = "seconds";
		// The form's write commit period replaces the 450 second default only when allow-change is
		// exactly "0".
		if("0".equals(volsha.getCkAllowChange())){
			wormTimeout = volsha.getWriteCommPeriod();
			wormTimeoutunit = volsha.getWriteCommPeriodunit();
		}
		
		Boolean openvolumeLimit = false;
		Boolean nofilesplit  = false;
		String minfilesize = "2";
		String minfilesizeunit = "KB"; //KB or B		

		String low = "85";
		String high = "90";
		String critical = "95";
		
		// The copy count sizes both pool arrays and must be a whole number, because
		// Integer.parseInt throws on anything else before the try block below.
		String pools = volsha.getNumOfCopies();
		String primaryOMMPolicy = "LeastRecentlyClosed";
		String secondaryOMMPolicy = "LeastRecentlyUsed";
		String[] mediaPoolNames = new String[Integer.parseInt(pools)];
		String[] mediaPoolOMMPolicies = new String[Integer.parseInt(pools)];
		// The first pool is "Primary" with LeastRecentlyClosed and the rest are "Secondary1",
		// "Secondary2" and so on with LeastRecentlyUsed: "3" gives Primary, Secondary1,
		// Secondary2. "0" leaves both arrays empty.
		if( !"0".equals(pools) ){
			mediaPoolNames[0] = "Primary";
			mediaPoolOMMPolicies[0] = primaryOMMPolicy;

			for (int poolIndex = 1; poolIndex < mediaPoolOMMPolicies.length; poolIndex++) {
				mediaPoolNames[poolIndex] = "Secondary" + String.valueOf(poolIndex);
				mediaPoolOMMPolicies[poolIndex] = secondaryOMMPolicy;
			}
		}
	
		AACfgObj.logger.info("Pools: " + pools);	
		AACfgObj.logger.info("primaryOMMPolicy: " + primaryOMMPolicy);	
		AACfgObj.logger.info("secondaryOMMPolicy: " + secondaryOMMPolicy);	
		AACfgObj.logger.info("minfileage: " + minfileage);	
		AACfgObj.logger.info("minwaittime: " + minwaittime);	
		AACfgObj.logger.info("minmigrationsize: " + minmigrationsize);	
		AACfgObj.logger.info("maxwaittime: " + maxwaittime);	
		AACfgObj.logger.info("migrationretentiontime: " + migrationretentiontime);	
		AACfgObj.logger.info("recallretentiontime: " + recallretentiontime);	
		AACfgObj.logger.info("minfilesize KB : " + minfilesize);	
		AACfgObj.logger.info("low high critical: " + low + ' ' + high + ' ' +critical);	
		AACfgObj.logger.info("maxmigsize: " + maxmigsize);	
		AACfgObj.logger.info("minnummigfiles " + minnummigfiles);	
		AACfgObj.logger.info("maxnummigfiles: " + maxnummigfiles);	
		AACfgObj.logger.info("releaseaftermigration: "	+ releaseaftermigration);
		AACfgObj.logger.info("neverRelease: "	+ neverRelease);
		AACfgObj.logger.info("wormTimeout: "	+ wormTimeout);
		AACfgObj.logger.info("Openvolume Limit: "	+ openvolumeLimit);
		AACfgObj.logger.info("No File Splits  : " + nofilesplit);
		AACfgObj.logger.info("minfileageunit  : " + minfileageunit);
		AACfgObj.logger.info("minwaittimeunit  : " + minwaittimeunit);
		AACfgObj.logger.info("maxwaittimeunit  : " + maxwaittimeunit);
		AACfgObj.logger.info("migrationretentiontimeunit  : " + migrationretentiontimeunit);
		AACfgObj.logger.info("recallretentiontimeunit  : " + recallretentiontimeunit);
		AACfgObj.logger.info("wormTimeoutunit  : " + wormTimeoutunit);
		boolean fEnableCloud = false;
		MessageObj failMsg = null;
		
		// Cloud storage is turned on when the volume asks for it with "on" or when there are zero
		// copies, so an archive with no media pools still has somewhere to go.
		if("on".equals(volsha.getCloudEnabled()) || "0".equals(volsha.getNumOfCopies())) 
		{ //Enable cloud storage
			createDefaultCloudAccount();
			fEnableCloud = true;
		}
		
    	try {
	 
    		// Time units are shortened by processUnit before conversion, for example "30" with
    		// "minutes" goes in as "30" and "m". The minimum file size is passed as is for "KB"
    		// and multiplied by 1024 otherwise; with the fixed "KB" that is 2.
    		MessageObj msg = AACfgObj.addHSMArchive( aVolumeName, vgPoolUUID, 
    				               filesystemID, fsType, medType, 
    				 Metrics.timeToSecond(minfileage, processUnit(minfileageunit)),Metrics.timeToSecond(minwaittime, processUnit(minwaittimeunit)),
    				 Metrics.timeToSecond(maxwaittime, processUnit(maxwaittimeunit)), Metrics.dataToBytes(Long.valueOf(Long.parseLong(minmigrationsize)), minmigrationsizeunit),
    				 Metrics.dataToBytes(Long.valueOf(Long.parseLong(maxmigsize)), maxmigsizeunit), 
    				 Integer.parseInt(minnummigfiles), Integer.parseInt(maxnummigfiles),  Integer.parseInt(high),  
    				 Integer.parseInt(low), Integer.parseInt(critical),
    				 Metrics.timeToSecond(migrationretentiontime, processUnit(migrationretentiontimeunit)), 
    				 Metrics.timeToSecond(recallretentiontime, processUnit(recallretentiontimeunit)),
    				 Metrics.timeToSecond(wormTimeout,  processUnit(wormTimeoutunit)), openvolumeLimit, nofilesplit, 
    				 releaseaftermigration, neverRelease, 
    				 "KB".equals(minfilesizeunit)? Integer.parseInt(minfilesize) :  Integer.parseInt(minfilesize)*1024,  
    				 mediaPoolNames , mediaPoolOMMPolicies, fEnableCloud);
    		return msg;
    		
    	}catch(Exception e) {
    		AACfgObj.logger.info("Add HSM archive failed :" + e.toString());
    		 // Each stack frame is logged as its own line.
    		 StackTraceElement[] trace = e.getStackTrace();
  			 for(int level=0;level< trace.length;level++){
  				AACfgObj.logger.info(trace[level].toString());
  			 }
    		failMsg = new MessageObj();
    		failMsg.setMessage(e.toString());
    	}
    	return failMsg;
		
	}
  /**
   * Creates one share on the volume's "default" directory for each chosen protocol with a
   * validated group and an ACL, then applies SMB and NFS details and starts the needed services.
   * Each failure returns its message; null means the share is complete.
   */
  public MessageObj processShare(VolumeShareObject volsha,  StructServices services_status, HttpServletRequest request) { // create actions
		String shareName  =  volsha.getShareName();
		String shareDir = "default";
		String owner = volsha.getShareOwner();
		String group = volsha.getShareOwnerGroup();
		String description = volsha.getShareDescription();
		
		String smbRO = "1";
		String nfsRO = "1";
		String ftpRO = "1";
		String smbGuest = "0";
		String nfsGuest = "0";
		String ftpGuest = "0";
		 
	
		// Each protocol entry is "NAME,readonly,guest" and all three read the same ReadOnly2 and
		// Guest2 flags: SMB and NFS chosen with ReadOnly2 "1" and Guest2 "0" give "SMB,1,0" and
		// "NFS,1,0".
		ArrayList<String> protocol  = new ArrayList<String>();
		if("1".equals(volsha.getSmbType())) 
		{
			 smbRO = "1".equals(volsha.getReadOnly2()) ? "1" : "0";
			 smbGuest = "1".equals(volsha.getGuest2()) ? "1" : "0";
			 protocol.add("SMB," + smbRO + "," + smbGuest);
			 AACfgObj.logger.info("SMB share exists ");
		}
		
		if("1".equals(volsha.getNfsType()) ) {
			
			nfsRO = "1".equals(volsha.getReadOnly2()) ? "1" : "0";
			nfsGuest = "1".equals(volsha.getGuest2()) ? "1" : "0";
			protocol.add("NFS," + nfsRO + "," + nfsGuest);
			AACfgObj.logger.info("NFS share exists ");
		}
		
		if("1".equals(volsha.getFtpType()) ) {
			
			ftpRO = "1".equals(volsha.getReadOnly2()) ? "1" : "0";
			ftpGuest = "1".equals(volsha.getGuest2()) ? "1" : "0";
			protocol.add("FTP," + ftpRO + "," + ftpGuest);
			AACfgObj.logger.info("FTP share exists ");
		}
	
		AACfgObj.logger.info("smbRO, smbGuest, nfsRO, nfsGuest, ftpRO, ftpGuest , volsha.getNfsType() , volsha.getGuest2()=> " +
					smbRO +"," +smbGuest +"," + nfsRO+"," + nfsGuest+"," + ftpRO+"," + ftpGuest+","+ volsha.getNfsType() + "," + volsha.getGuest2());
		
		
		//Check group owner
	    Boolean groupValidated = false;
	    // The requested group is kept only if the owner belongs to it; a null group list or no
	    // match replaces it with "def_group".
	    String[] userGroups = AACfgObj.getGroups(owner);
	    if (userGroups != null) {
        	for(int counter = 0; counter < userGroups.length; counter++) {
            	AACfgObj.logger.info("Owner belongs to group: " + userGroups[counter]);
            	if (userGroups[counter].equals( group)) {
            		groupValidated = true;
            		break;
            	}	
            } 
        }
	    
	    if( !groupValidated) {
	    	group = "def_group";     
	    }		
	    
	
	    ArrayList<String> acl  = new ArrayList<String>();
		// With "def_group" a first ACL entry gives that group read and no write.
		if("def_group".equals(group) ){
			acl.add("g," + group+",1,0");
		}
		
		List<StructAcl> aclList = volsha.getAclArrayList();
		for(StructAcl sacl : aclList  ) { 
			if( sacl.getDomain() != null ){
				acl.add(sacl.getAclType()+","+ sacl.getDomain() + "\\" + sacl.getAclName() +","+ ("on".equals(sacl.getAclRead())?"1":"0") + ","+("on".equals(sacl.getAclWrite())?"1":"0"));
			}
			else{
				acl.add(sacl.getAclType()+","+ sacl.getAclName() +","+ ("on".equals(sacl.getAclRead())?"1":"0") + ","+("on".equals(sacl.getAclWrite())?"1":"0"));
			}
		 }
		
		// The hide flag is the inverse of visibility: visible "1" sends "0", anything else sends
		// "1".
		String hideStr = "1".equals(volsha.getVisible())  ? "0" : "1";
		MessageObj result = AACfgObj.addShares(shareName, volsha.getVolName(), shareDir,protocol.toArray(new String[0]), 
		hideStr, owner, group, acl.toArray(new String[0]));
	    AACfgObj.logger.info("Share add result :" + result);
	    if (result != null) {
	    	return result;
	    }

		if ("1".equals(volsha.getSmbType()) ) { // other SMB config here

			//smb change status
			if ( !"1".equals(services_status.getSmbStatus()) ){
				new ServiceListAction();
				ServiceListAction.startService(request, "samba");
				services_status.setSmbStatus("1");
			}

			//other info
			String sAllowHosts = volsha.getSmbAllowHosts();
			String sDenyHosts = volsha.getDenyHosts();
			ArrayList aAdminUsers= new ArrayList();; 
			AACfgObj.logger.info("SMB -> ");
			    	    
		    List<SmbAdmin> smbadminlist = volsha.getSmbAdminList();
		    // Domain admins are copied into new SmbAdmin objects with the name written as
		    // "DOMAIN\admin", leaving the entries in the volume's list as they were; admins
		    // without a domain are added directly.
		    for(SmbAdmin admin : smbadminlist ) { 
				if( admin.getDomain() != null ){
					SmbAdmin adm = new SmbAdmin();
					adm.setAdmin(admin.getDomain() + "\\" + admin.getAdmin());
					adm.setDomain(admin.getDomain());
					aAdminUsers.add(adm);
				}
				else{
					aAdminUsers.add(admin);
				}
		    }
			
		    AACfgObj.logger.info("Allow    " + sAllowHosts );
		    AACfgObj.logger.info("Deny    " + sDenyHosts );
		    AACfgObj.logger.info("Admin    " + aAdminUsers );
			  
			// The SMB path is "/volume/default"; read-only and guest here come from getReadOnly
			// and getGuest, not the ReadOnly2 and Guest2 used for the protocol list.
			MessageObj msg = AACfgObj.setSMBShare(shareName, "/" + volsha.getVolName() + "/" + shareDir, description, 
						volsha.getReadOnly(), volsha.getGuest(), aAdminUsers, sAllowHosts, sDenyHosts, "0",volsha.getOplock());
			
			if( msg != null ){
				 return msg;
			}
		}
		 

		if ("1".equals(volsha.getNfsType()) ) { // other NFS config here
			AACfgObj.logger.info("NFS -> " + nfsGuest);
		
			//check nfs service status
			if ( !"1".equals(services_status.getNfsStatus()) ){
				new ServiceListAction();
				ServiceListAction.startService(request, "nfs");
				services_status.setNfsStatus("1");
			}

			ArrayList<NfsPerHost> hostList = volsha.getNfsPerHostList2();
		
			// Guest access, given as "1" or "on", appends a wildcard "*" host entry carrying the
			// guest read-only, root, sync and insecure options.
			if ("1".equals(volsha.getNfsGuestAccess() )
					|| "on".equals(volsha.getNfsGuestAccess()) ){
				NfsPerHost guestNFSAccess = new NfsPerHost();
				guestNFSAccess.setHostname("*");
				guestNFSAccess.setReadonly(volsha.getNfsGuestReadonly());
				guestNFSAccess.setAllowRoot(volsha.getNfsGuestAllowRoot());
				guestNFSAccess.setSync(volsha.getNfsGuestSync());
				guestNFSAccess.setInsecure(volsha.getNfsGuestInsecure());
				hostList.add(guestNFSAccess);
				 
			}			
			
			
			
			MessageObj msg = AACfgObj.setNFSShare(shareName, "/" +volsha.getVolName() + "/" + shareDir,description , hostList, "1");
			if( msg != null ){
				 return msg;
			}		
		}
		
		
		// FTP needs no share settings beyond the protocol entry, only a running service.
		if ("1".equals(volsha.getFtpType()) ){ // nothing to config here for FTP service (but has to enable service)
			AACfgObj.logger.info("FTP -> Exists");   
			if ( !"1".equals(services_status.getFtpStatus()) ){
				new ServiceListAction();
				ServiceListAction.startService(request, "ftp");
				services_status.setFtpStatus("1");
			}
		}
		
		
		return null;

	}

  
  /**
   * The schedule is saved first. If it fails or throws, no target is configured. A schedule
   * exception or UDO setup messages are returned; other later errors are only logged.
   */
  public MessageObj save_DataProtection(DataProtection protection ){
	  
	    String hour = protection.getSch_hour(); 
		String minute = protection.getSch_minute();
		Boolean saveSchedule= false;
		try {
			saveSchedule = AACfgObj.saveDataProtectionBackupSchedule(hour, minute,protection.getBackupto());
		} catch (SysmanException e1) {
			e1.printStackTrace();
			MessageObj msg = new MessageObj();
			msg.setMessage(e1.getMessage());
			return msg;
		}
		
		AACfgObj.logger.info("Save Backup Schedule: " + saveSchedule);
		if( saveSchedule ){

			 String target =  protection.getBackupto();
			 String host = ""; 
			 String sharelocation = "";
			 String path = "";
			 String  protocol = "";
			 String  username = "";
			 String  password = "";
			 String domain = "";
			 
			// Any target other than "NetWork" is set up as UDO with empty connection fields and
			// the literal "domain"; errors come back in the ActionMessages list.
			if( !"NetWork".equals(target) ) { //UDO
				    ConfigAction conf = new ConfigAction();
				    ActionMessages messages = new ActionMessages();
				    try {
						conf.updateBackupGui(null, null, "UDO", host, path, 
								protocol, username, password,  sharelocation,"domain", messages,false);
						if (!messages.isEmpty())
						{
							// Messages are looked up by key and joined with "<br>", and the
							// leading one is removed: keys giving "A" and "B" produce
							// "<br>A<br>B", returned as "A<br>B".
							Iterator it = messages.get();
							String errmsg = "";
							while (it.hasNext()) {
								errmsg = errmsg + "<br>" + Sess.getMessage(((ActionMessage) it.next()).getKey());
							}
							MessageObj result = new MessageObj();
							result.setMessage(errmsg.replaceFirst("<br>", ""));
							return result;
						}
				    }catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
			}
			else {
				
				host = protection.getNetworkHost();
				sharelocation = protection.getNetworkShare();
				 path = protection.getNetworkPath();
				 protocol = protection.getNetwordProtocol();
				 username = protection.getNetusername(); 
				 password = protection.getNetpassword(); 
				 domain =  protection.getNetworkDomain();
				
				// The network result is only logged; the backup program is run through the service
				// interface either way, and its failure is only logged.
				Boolean savenetconf = AACfgObj.saveDataProtectionBackupNetConf( protocol, host,sharelocation, path, username, password, domain);
				try{
					String a_arg[]={""};
					i_Service svc = SSMCorba.getSvc();
					try {
						svc.ExecutePy(i_Binaries_e.i_IVDBCK,a_arg,false);
					} finally {
						// Released in finally so the service reference is freed even when
						// ExecutePy throws.
						svc._release();
					}
				} catch (Exception e) {
					AACfgObj.logger.warning(e.getMessage());
				}
				
				AACfgObj.logger.info("Save Backup Net config: " +savenetconf);
				
			 }
		 }
		// Also reached when the schedule call returned false, so that case ends with no message.
		return null;
  }
  
  /**
   * Shortens "seconds", "hours" and "minutes" to "s", "h" and "m"; any other value, including
   * null, is returned unchanged, so "days" stays "days".
   */
  private String processUnit(String fullname){
	  if( "seconds".equals(fullname) ){
		  return "s";
	  }
	  else if( "hours".equals(fullname)){
		  return "h";
	  }
	  else if( "minutes".equals(fullname)){
		  return "m";
	  }
	  else {
		  return fullname; 
	  }
  }
  
  /**
   * Replaces AACfgObj with a new instance and applies only the remote management settings.
   */
  public MessageObj applySupport(HttpServletRequest request){

     	 ModelXmlObject mx =  (ModelXmlObject)request.getSession().getServletContext().getAttribute("XMLOBJECT");
      	 AACfgObj = new WizardApplianceInterface();
      	 
  		return save_RemoteMng(request, mx.getRemotemng());
  }

  /**
   * Sets three remote options one after another, each on or off from its "1" flag. A -1 result or
   * exception adds an error and the next option is still tried. With no errors and the remote
   * service running, the service is restarted; all errors are joined into one message.
   */
  public MessageObj save_RemoteMng(HttpServletRequest request, RemoteMngObject remote){
		String remoteupgrade = remote.getRemotesfup();
		String remotemonitor = remote.getRemotemonitor();
		String logupdate = remote.getLoguploads();
		int res = 0;
		ActionMessages msg = new ActionMessages();
		boolean change2 = false;
		try {
			if ("1".equals(remoteupgrade)) {
				AACfgObj.logger.info("LocalAgent.enableSWUpdate()");
				res = LocalAgent.enableSWUpdate();
			} else {
				AACfgObj.logger.info("LocalAgent.disableSWUpdate()");
				res = LocalAgent.disableSWUpdate();
			}
		} catch (Exception e) {
			e.printStackTrace();
			res = -1;
		}
		if (res == -1) {
			msg.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("system.error",
							Sess.getMessage("ERR_REMOTE_CONFIG_FAILED",
									Sess.getMessage("label.remote.checkitem2"), "")));

		} else {
			// A result other than -1 counts as a change, so a disable call that succeeds also sets
			// the flag.
			change2 = true;
		}

		boolean change3 = false;
		boolean change4 = false;
		try {
			if ("1".equals(remotemonitor)) {
				AACfgObj.logger.info("LocalAgent.enableRemoteMonitoring()");
				res = LocalAgent.enableRemoteMonitoring();
			} else {
				AACfgObj.logger.info("LocalAgent.disableRemoteMonitoring()");
				res = LocalAgent.disableRemoteMonitoring();
			}
		} catch (Exception e) {
			e.printStackTrace();
			res = -1;
		}
		if (res == -1) {
			msg.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("system.error",
							Sess.getMessage("ERR_REMOTE_CONFIG_FAILED",
									Sess.getMessage("label.remote.checkitem3"), "")));

		} else {
			change3 = true;
		}

		try {
			if ("1".equals(logupdate)) {
				AACfgObj.logger.info("LocalAgent.enableLogUploads()");
				res = LocalAgent.enableLogUploads();
			} else {
				AACfgObj.logger.info("LocalAgent.disableLogUploads()");
				res = LocalAgent.disableLogUploads();
			}
		} catch (Exception e) {
			e.printStackTrace();
			res = -1;
		}
		if (res == -1) {
			msg.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("system.error",
							Sess.getMessage("ERR_REMOTE_CONFIG_FAILED",
									Sess.getMessage("label.remote.checkitem4"), "")));
		} else {
			change4 = true;
		}
		
		
		//check remote service.
		StructServices services = new StructServices();
		services.getAllServicesStatus(request);

		AACfgObj.logger.info("msg.size():"+msg.size());	
		AACfgObj.logger.info("change1-4:"+change2+change3+change4);	
		// When no message was added, none of the calls gave -1, so all three change flags are true
		// and the restart depends only on the remote service status being "1".
		if (msg.size() == 0) {
			String str = null;

			if ((change2 || change3 || change4) && "1".equals(services.getRemoteStatus())) {
				str = this.restartService(request);
			}
			if (str != null) {
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", str));
			}

		}
	  
		 // Joins each ActionMessage's string form with "<br>" and drops the first one, without the
		 // key lookup used in save_DataProtection.
		 Iterator it = msg.get();
		 String errmsg = "";
		 while(it.hasNext()){
			 errmsg = errmsg + "<br>" + it.next();
		 }
		 
		 if(errmsg.length() > 0){
			 MessageObj result = new MessageObj();
			 result.setMessage(errmsg.replaceFirst("<br>", ""));
			 return result;
		 }
		  
		return null;
		}
  
	/**
	 * Reads service status again; a running remote service is stopped with "0" first, and a stop
	 * failure returns its error before any start. The service is then started with "1", and the
	 * start's error or null is returned.
	 */
	private String restartService(HttpServletRequest request) {
		AACfgObj.logger.info("begin to restart service");
		HttpSession session = request.getSession(true); 
		String sToken = (String) session.getAttribute("loginname");
		StructServices services = new StructServices();
		services.getAllServicesStatus(request);
		if ("1".equals(services.getRemoteStatus())) {
			Class[] types = new Class[] { String.class, String.class,
					String.class };
			Object[] params = new Object[] { sToken, "remote", "0" };
			Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
			if (!XMLCommandUtils.isCommandOK(root)) {
				return XMLCommandUtils.parseCommandError(root);
			}
		}

		Class[] types = new Class[] { String.class, String.class, String.class };

		Object[] params = new Object[] { sToken, "remote", "1" };

		Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);

		}
	}

  
  
  
}
