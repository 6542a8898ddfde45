/*
 * Applies an XML personality document to an appliance. Each Personality element describes time,
 * credentials, services, network, users and groups, LDAP, volumes with shares and replication,
 * notification and remote management. Each section is read with JDOM and handed to an
 * ApplianceInterface instance, and its results are at most logged. The constructor stores the
 * parsed document and rejects any template version other than 2.2, 2.3 or 2.4, so no instance
 * exists for any other version. ProcessRunningWizard and ProcessUploadingPersonality take the
 * first Personality and run the section handlers in a fixed order, while main picks one by its
 * 1-based position in a file. Handlers that change ports or remote services also call LocalAgent
 * and sysman commands through XMLCommandUtils and read the login name from the servlet session.
 */
package com.telrazo.appliance.personalities;

import com.it.agent.LocalAgent;
import com.telrazo.common.SysmanException;
import com.telrazo.service.StructServices;
import com.telrazo.share.NfsPerHost;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Metrics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Holds no state beyond the document and the configuration handle, so one instance can run several
 * handlers against the same document. Handlers read elements with getChild and getChildText, which
 * give null for an absent element, and many then call methods on that result. The elements and
 * attributes each handler reads directly are therefore preconditions of that handler.
 */
public class NewPParse
{
	/**
	 * Configuration handle created in the constructor; every setting in this class is applied
	 * through its methods and every log line goes through its logger field.
	 */
	private ApplianceInterface AACfgObj;
	/**
	 * Parsed personality document, set once in the constructor and read by every getter and
	 * Process method through its root element.
	 */
	private Document cDoc;

	/**
	 * Throws for a document whose template version is not 2.2, 2.3 or 2.4. A version text that is
	 * not a number makes new Float throw NumberFormatException, which passes out unwrapped because
	 * only JDOMException and IOException are caught and reworded.
	 */
	public NewPParse(Document doc) throws Exception {
		try {
			cDoc = doc;
			AACfgObj = new ApplianceInterface();

			AACfgObj.logger.info("Template: " + getTemplateVersion());
			// Comparison is by Float value after parsing the text, so "2.20" also passes because
			// it parses to the same float as 2.2, while "2.5" reaches the throw below.
			Float templateVer = new Float(getTemplateVersion());
			// Accept only template versions 2.2, 2.3 and 2.4
			if(templateVer.equals(new Float(2.2)) 
							|| templateVer.equals(new Float(2.3)) || templateVer.equals(new Float(2.4))){
				// Empty branch: the accepted versions fall through to the success log, and every
				// other value takes the else branch.
				; //nothing
			}
			else
				throw new Exception("Error: incompatible template version ("+getTemplateVersion()+"), Expected: v2.2, v2.3, v2.4");
			AACfgObj.logger.info("Template version OK ");
		}
		catch(JDOMException e) {
			// Rewraps the checked exception into a plain Exception whose message begins with
			// "Error:", the same prefix the version mismatch uses.
			throw new Exception("Error: XML syntax error ("+e.getMessage()+")");
		}
		catch(IOException e) {
			throw new Exception("Error: "+e.getMessage());
		}
	}


	/**
	 * Returns the raw text of the root's templateversion child; the constructor calls it twice,
	 * once for the log and once for the check. The root must have that child, because getChild
	 * returns null when it is absent and the getText call then throws.
	 */
	public String getTemplateVersion() {
		Element root = cDoc.getRootElement();
		AACfgObj.logger.info("Root element: " + root.getName());

		Element template = root.getChild("templateversion");
		return template.getText();
	}


	/**
	 * Selects a Personality by a 1-based position given as text: "1" returns the first Personality
	 * child of the root and "3" the third. A non-numeric index makes parseInt throw, and a
	 * position outside 1..n makes List.get throw. The selected element must have identifier and
	 * version children for the log line.
	 */
	public Element getPersonalityElement(String index) {
		Element root = cDoc.getRootElement();
		List nodeList = root.getChildren("Personality");
		Element child = (Element)nodeList.get(Integer.parseInt(index)-1);
		AACfgObj.logger.info(" Selected (multi) :"+child.getChild("identifier").getText()+" "+child.getChild("version").getText());

		return child;
	}


	/**
	 * Returns the root's Personality children in document order; main numbers them from 1, so the
	 * printed numbers match the indexes accepted by getPersonalityElement.
	 */
	public List getPersonalityList() {
		Element root = cDoc.getRootElement();
		return root.getChildren("Personality");
	}


	/**
	 * Applies only the first Personality under the root, since getChild returns the first match,
	 * and a document without one does nothing. This is a shorter sequence than the upload path: it
	 * leaves out time zone, groups and users, and LDAP.
	 */
	public void ProcessRunningWizard(HttpServletRequest request) {
		Element root = cDoc.getRootElement();
		Element aRootElement = root.getChild("Personality");

		if(aRootElement != null) {
			saveNameAndVersion(aRootElement);
			processAdminPass(aRootElement);

			processServices(aRootElement);

			processNetworkConfig(aRootElement, request);

			processVolumeConfig(aRootElement);
			processNotification(aRootElement);
			processRemoteManagement(aRootElement, request);

		}
	}

	/**
	 * Applies the full first Personality of an uploaded document. Groups and users are added
	 * before processVolumeConfig, whose processShare looks up the owner's groups with getGroups
	 * and otherwise falls back to def_group. The port change inside processNetworkConfig happens
	 * midway, before volumes, notification and remote management. The session attributes read here
	 * are only logged.
	 */
	public void ProcessUploadingPersonality(HttpServletRequest request) {
		String sessUsername = (String)request.getSession().getAttribute("loginname");
		String sHostname =  (String)request.getSession().getAttribute("thishostname");
		AACfgObj.logger.info("---login name: " + sessUsername);
		AACfgObj.logger.info("---host name: " + sHostname);

		Element root = cDoc.getRootElement();
		Element aRootElement = root.getChild("Personality");

		if(aRootElement != null) {
			saveNameAndVersion(aRootElement);
			processTimeZone(aRootElement);
			processAdminPass(aRootElement);

			processServices(aRootElement);

			processNetworkConfig(aRootElement, request);

			processGroupsAndUsers(aRootElement);

			processLdap(aRootElement);

			processVolumeConfig(aRootElement);
			processNotification(aRootElement);
			processRemoteManagement(aRootElement, request);
		}
	}
	/**
	 * Passes the identifier and version child texts to saveNameAndVersion; either is null when its
	 * child is absent.
	 */
	public void saveNameAndVersion(Element aRootElement) {
		AACfgObj.logger.info("Saving personality name and version");
		AACfgObj.saveNameAndVersion(aRootElement.getChildText("identifier"), aRootElement.getChildText("version"));
	}

	/**
	 * Applies time zone and NTP server together: a personality that has only one of the two
	 * children skips the step. timezone must carry daylightsaving and ntpserver must carry status,
	 * because equals is called on those values. daylightsaving="on" and status="enable" give true,
	 * matched case-sensitively, so "ON" gives false.
	 */
	public void processTimeZone(Element aRootElement)
	{
		Element timeZone = aRootElement.getChild("timezone");
		Element ntpserver = aRootElement.getChild("ntpserver");
		if (timeZone == null || ntpserver==null) return;

		AACfgObj.logger.info("AA -> Set timezone " + timeZone.getText());
		AACfgObj.logger.info("AA -> Set timezone " + ntpserver.getText());
		Boolean result = AACfgObj.setTime(timeZone.getText(), ntpserver.getText(), (timeZone.getAttributeValue("daylightsaving").equals("on")), (ntpserver.getAttributeValue("status").equals("enable")));
		if(result)
			AACfgObj.logger.info("Time OK");
		else
			AACfgObj.logger.info("Time Failed");
	}


	/**
	 * Sets the UI admin password and the root password independently from credentials/uipassword
	 * and credentials/rootpassword. Each one is skipped when its element is absent, and a missing
	 * credentials element changes neither.
	 */
	public void processAdminPass(Element aRootElement)
	{

		Element credentialElem = aRootElement.getChild("credentials");
		if(credentialElem!= null){
			Element rootpassword = credentialElem.getChild("rootpassword");
			Element uipassword = credentialElem.getChild("uipassword");

			if(uipassword != null) {
				Boolean result = AACfgObj.setAdminPassword(uipassword.getText());
				AACfgObj.logger.info("set admin password :"+ result);
			}
			if(rootpassword != null) {
				Boolean result = AACfgObj.setRootPassword(rootpassword.getText());
				AACfgObj.logger.info("set root password :"+ result);
			}
		}
	}

	/**
	 * Writes the file service settings and then passes each service's flag to setServiceStart.
	 * When services is present, windowsnetwork, servicenfs and serviceftp must all exist with an
	 * enable attribute, and "yes" in any case means enabled. FTP and SMB settings are written only
	 * for enabled services, but setServiceStart runs for all three, so a service marked "no"
	 * receives false.
	 */
	public void processServices(Element aRootElement)
	{
		Element services = aRootElement.getChild("services");

		// If <services> is not specified at all, do not restart them.
		if(services == null)
			return;

		Boolean smbEnable;
		Boolean nfsEnable;
		Boolean ftpEnable;
		
		smbEnable = services.getChild("windowsnetwork").getAttributeValue("enable").equalsIgnoreCase("yes");
		nfsEnable = services.getChild("servicenfs").getAttributeValue("enable").equalsIgnoreCase("yes");
		ftpEnable = services.getChild("serviceftp").getAttributeValue("enable").equalsIgnoreCase("yes");

		if(ftpEnable) {
			Element ftpElement = services.getChild("serviceftp");
			String dataMode = ftpElement.getAttributeValue("datamode");
			String serverBanner = ftpElement.getChildText("serverbanner");
			// The data mode comes from the datamode attribute and the banner from serverbanner;
			// the remaining arguments are fixed values passed unchanged on every call.
			Boolean result = AACfgObj.setFTPConfig(dataMode,"Medium",serverBanner,"0","0","0","","");
			AACfgObj.logger.info("FTP Config: result " + result);
		}

		if(smbEnable){
			
			Element smb = services.getChild("windowsnetwork");

			String serverdescription = smb.getChildText("serverdescription");
			// Only the server description comes from the document; the other arguments are fixed,
			// and the last is null.
			Boolean result = AACfgObj.setMSNetworking(serverdescription, "30", "", "60", "UTF-8", null);
			AACfgObj.logger.info("setMSNetworking: "+result );

			// An enabled SMB service must have a security element. A workgroup child selects
			// WORKGROUP mode with that name; otherwise DOMAIN mode is used with a null workgroup.
			// domainname, username, password and organizationunit are read in both modes and are
			// null wherever their elements are absent, as in WORKGROUP mode with only workgroup
			// given.
			Element security = smb.getChild("security");
			String mode = null;
			String workgroup = null;
			if(security.getChild("workgroup") != null) {
				workgroup= security.getChildText("workgroup");
				AACfgObj.logger.info("Workgroup security :" + workgroup);
				mode = "WORKGROUP";
			} else {

				mode = "DOMAIN";
				AACfgObj.logger.info("Domain security :"+ security.getChildText("domainname")+" "+security.getChildText("organizationunit")+" "+security.getChildText("username"));
			}
			result = AACfgObj.setMSSecurity(mode, workgroup, security.getChildText("domainname"), "", security.getChildText("username"), security.getChildText("password"), security.getChildText("organizationunit"));
			AACfgObj.logger.info("setMSSecurity:"+result);
		}
		// Runs whether or not the blocks above ran, in the order samba, nfs, ftp. Each result is
		// only logged, and a failure does not stop the next call.
		Boolean result = AACfgObj.setServiceStart("samba", smbEnable);
		AACfgObj.logger.info("samba service: " + result);
		
		result = AACfgObj.setServiceStart("nfs", nfsEnable);
		AACfgObj.logger.info("nfs service: " + result);
		
		result = AACfgObj.setServiceStart("ftp", ftpEnable);
		AACfgObj.logger.info("ftp service: " + result);
		
		AACfgObj.logger.info("processServices done");
	}

	/**
	 * Reads hostname and domainname (each null when absent), the DNS servers and each interface.
	 * It applies each interface at once, then the host-wide settings, then the ports. Without a
	 * network element none of this runs, the port change included.
	 */
	public void processNetworkConfig(Element aRootElement, HttpServletRequest request)
	{
		Element networkElement = aRootElement.getChild("network");

		if (networkElement != null) {
			String hostname =  (networkElement.getChild("hostname") !=null)? networkElement.getChildText("hostname"): null;
			String domain = (networkElement.getChild("domainname")!=null)?networkElement.getChildText("domainname"): null;
			
			String httpaccessport = networkElement.getChildText("httpaccessport");
			String sshaccessport = networkElement.getChildText("sshaccessport");
			
			AACfgObj.logger.info("Network settings host:" + hostname + " domain:" + domain);

			// DNS servers keep document order and reach updateNetwork as an array; no dns_server
			// element gives a zero-length array.
			ArrayList<String> dnsServers = new ArrayList<String>();
			Iterator iter = networkElement.getChildren("dns_server").iterator();

			while (iter.hasNext()) {
				Element dnsServerElement = (Element)iter.next();
				String dnsServer = dnsServerElement.getText();
				dnsServers.add(dnsServer);
				AACfgObj.logger.info("Dns server:" + dnsServer);
			}

			// Collects one "ip/hostname.domain" entry per static interface: ipaddress A with
			// hostname nas and domain lan gives "A/nas.lan". DHCP interfaces add nothing.
			ArrayList<String> ip_entries = new ArrayList<String>();
			Iterator iter1 = networkElement.getChildren("interface").iterator();
			while (iter1.hasNext()) {
				Element interfaceElement  = (Element)iter1.next();

				String ip="";
				String netmask="";
				String gateway="";

				String ethName = interfaceElement.getAttributeValue("name");
				// status must be present; "enabled" in any case enables the port, and any other
				// value disables it.
				Boolean enabled = interfaceElement.getAttributeValue("status").equalsIgnoreCase("enabled");
	
				// DHCP is chosen by the mere presence of a dhcp child, whatever it contains; in
				// that case ip, netmask and gateway stay empty strings for updateNetworkPort.
				Boolean dhcp = (interfaceElement.getChild("dhcp") != null);
				// Only the exact lowercase "yes" bonds with eth1; a missing attribute or "Yes"
				// gives false.
				Boolean bondeth1 = "yes".equals(interfaceElement.getAttributeValue("bondwitheth1")) ? true: false;

				if(!dhcp) {
					ip = interfaceElement.getChildText("ipaddress");
					netmask = interfaceElement.getChildText("netmask");
					gateway= interfaceElement.getChildText("gateway");
					ip_entries.add( ip + "/" + hostname + '.' + domain);
				}

				AACfgObj.logger.info("ethName:" + ethName + " Enabled:" + enabled + " Dhcp:" + dhcp
								+ " gateway:" + gateway + " ip:" + ip + " netmask:" + netmask);

				//update port
				Boolean portRes = AACfgObj.updateNetworkPort(ethName, enabled,dhcp, ip, netmask, gateway);
				AACfgObj.logger.info("updateNetworkPort : " + portRes);

				AACfgObj.logger.info("bond eth1:" + bondeth1);
				String bondmode = "0"; //the bond mode is fixed to 0
				// An interface marked for bonding is bonded with eth1 alone. Every other interface
				// gets networkDeletehBond, so on each run every listed interface is either bonded
				// or has its bond removed.
				if(bondeth1){
					String[] ethList = new String[1];
					ethList[0] = "eth1";
					Boolean eth1Res = AACfgObj.networkBondeth1(ethName, ethList, bondmode);
					AACfgObj.logger.info("networkBondeth1 : " + eth1Res);
				} else {
					Boolean eth1Res = AACfgObj.networkDeletehBond(ethName);
					AACfgObj.logger.info("networkDeletehBond : " + eth1Res);
				}
			}
			
			// The host-wide update needs both hostname and domainname. If either is missing, the
			// interfaces above are still applied but updateNetwork is skipped and the collected ip
			// entries go unused. The fourth argument is always null.
			if(hostname==null || domain==null){
				AACfgObj.logger.info("Network config not applied");
				
			} else {
				Boolean result = AACfgObj.updateNetwork(hostname, domain, ip_entries, null, dnsServers.toArray(new String[0]));

				AACfgObj.logger.info("processNetworkConfig:" + result);
			}
			
			//set http and ssh port
			processSSHHttpPorts(sshaccessport, httpaccessport, request);
		}
	}
	
	/**
	 * Changes the SSH port and then the web port through LocalAgent; -1 or an exception counts as
	 * failure. The port pair is recorded through cmdNetworkSetPorts only when both local changes
	 * succeed. Messages are gathered in an ActionMessages that is only logged and never stored in
	 * the request, so callers get no result back.
	 */
	public void processSSHHttpPorts(String sshport, String guiport, HttpServletRequest request) {		
		ActionMessages msg = new ActionMessages();
		int ret = 0;
		try {
			AACfgObj.logger.info("SSH Port: "+sshport);
			ret = LocalAgent.changeTTYPort(sshport);
		} catch (Exception e) {
			ret = -1;
			e.printStackTrace();
			AACfgObj.logger.info("LocalAgent.changeTTYPort occur error");
			AACfgObj.logger.info(e.toString());
		}
		// The failure is recorded, but it does not stop the web-port change below.
		if (ret == -1) {
			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("ERR_REMOTE_PORT_FAILED", new String[] {Sess.getMessage("caption.network.remote.ssh")})));	
		}
		// Keeps the SSH result because ret is reused for the web-port call.
		int sshRet = ret;
		
		try {
			AACfgObj.logger.info("New GUI Port: "+guiport);
			ret = LocalAgent.changeWEBPort(guiport);
		} catch (Exception e) {
			ret = -1;
			e.printStackTrace();
			AACfgObj.logger.info("LocalAgent.changeWEBPort occur error");
			AACfgObj.logger.info(e.toString());
		}
		if (ret == -1) {			
			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("ERR_REMOTE_PORT_FAILED", new String[] {Sess.getMessage("caption.network.remote.gui")})));
		}
		
		
		// Requires an exact 0 from changeWEBPort, while the SSH result only has to differ from -1.
		// SSH 0 with web 0 proceeds, SSH 0 with web 1 does not, and SSH 1 with web 0 does.
		if(ret == 0 && sshRet != -1) {

			HttpSession session = request.getSession(true);
			String sToken = (String)session.getAttribute("loginname");

			// Reads the web port before the change so it can be compared afterwards. A failed read
			// gives null, which never equals guiport, so the session is then made invalid as well.
			String oldguiport = getPort("http",sToken);
			
			AACfgObj.logger.info("call sysman to set ports");
			Class[] types = {String.class, String.class, String.class};
			Object[] params = {sToken, guiport, sshport};

			// Arguments are the session's login name, then the web port, then the SSH port,
			// matching the three String types listed above.
			Element root = XMLCommandUtils.commandCaller("cmdNetworkSetPorts",types,params);

			if(XMLCommandUtils.isCommandOK(root)){

				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_REMOTE_PORT_SUCCESS"));
				// When the web port actually changed, the current session is made invalid through
				// Sess.setSessionInvalid.
				if (!guiport.equals(oldguiport)) {
					AACfgObj.logger.info("Make out of session");
					Sess sess = new Sess();
					sess.setSessionInvalid(request);
				}
			}else{
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",XMLCommandUtils.parseCommandError(root)));
			}			
		}
		
		
		// Logs every gathered message under the same "set port fail" prefix, the success message
		// included.
		Iterator it = msg.get();
		while(it.hasNext()) {
			AACfgObj.logger.info("set port fail: " + it.next());
		}
		AACfgObj.logger.info("begin to get port");
		AACfgObj.logger.info("----save port done----");		
	}

	/**
	 * Asks sysman for the current ports. It returns the trimmed http text when type is "http" and
	 * the trimmed ssh text for any other type; a failed command gives null.
	 */
	private String getPort(String type,String sToken) {
		Class[] types = {String.class};
		Object[] params = {sToken};

		Element root = XMLCommandUtils.commandCaller("cmdNetworkGetPorts",types,params);

		if(XMLCommandUtils.isCommandOK(root)){
			if("http".equals(type))
				return root.getChildTextTrim("http");
			else
				return root.getChildTextTrim("ssh");
		}else{
			return null;
		}
	}
	
	
	
	/**
	 * Adds groups and then users from the first network element only; later network elements are
	 * ignored, and with none the method returns at once.
	 */
	public void processGroupsAndUsers(Element aRootElement)
	{
		
			List networkList = aRootElement.getChildren("network");
			if(networkList.isEmpty()) return;
			
			Element network = (Element)networkList.get(0);

			Iterator groupIter = network.getChildren("group").iterator();
	
			while(groupIter.hasNext()) {
				Element  group = (Element) groupIter.next();
				String groupName = group.getChildText("name");
				String groupId = group.getChildText("gid");
				// A blank gid such as "  " becomes null, just like a missing one, so addGroups
				// receives null rather than an empty id. A group without a name child is skipped.
				if(groupId != null && "".equals(groupId.trim())) {
					groupId = null;
				}
				if(groupName != null) {
					Boolean result = AACfgObj.addGroups(groupName, groupId);
					AACfgObj.logger.info(result + " AA -> Add group: " + groupName + " " + groupId);
				}
			}
			// Users sit inside one or more users wrappers, each holding user elements; all
			// wrappers are processed in document order.
			List userList = network.getChildren("users");
			Iterator userIter = userList.iterator();
			while(userIter.hasNext()) {
				Element  userDetails = (Element) userIter.next();
				List userDetailsList = userDetails.getChildren("user");
				Iterator userDetailsIter = userDetailsList.iterator();
	
				while(userDetailsIter.hasNext()) {
					Element  user = (Element) userDetailsIter.next();
					String userName = user.getChildText("name");
					String userId = user.getChildText("uid");
					// A blank uid also becomes null, and users with no name or no uid are skipped
					// entirely, so unlike a group, a user always needs an explicit id.
					if(userId != null && "".equals(userId.trim())) {
						userId = null;
					}
					String password = user.getChildText("password");
					if(userName != null && userId != null) {
						// The array is sized from the same groupname list it is filled from, so
						// every slot gets a group name in document order.
						String[] group= new String[user.getChildren("groupname").size()];
						int index = 0;
						Iterator groupIter1 = user.getChildren("groupname").iterator();
						while(groupIter1.hasNext()) {
							Element grp  = (Element) groupIter1.next();
							group[index++] = grp.getText();
						}
						String description = user.getChildText("description") ;
						if(description == null) {
							description = "";
						}
						
						
						// serviceprivileges and its smbuser, replication, ftp, ssh and admin
						// attributes must all be present. Each "yes", in any case, adds a service
						// name; admin "full" adds admin, "read" adds admin_read, and any other
						// value adds nothing. For example, smbuser="yes", ftp="YES", admin="read"
						// with the rest "no" gives [users, ftp, admin_read].
						ArrayList<String> saServices = new ArrayList<String>();
						Element privileges = user.getChild("serviceprivileges");
						if(privileges.getAttributeValue("smbuser").equalsIgnoreCase("yes")) {
							saServices.add(new String("users"));
						}
						if(privileges.getAttributeValue("replication").equalsIgnoreCase("yes")) {
							saServices.add(new String("replication"));
						}
						if(privileges.getAttributeValue("ftp").equalsIgnoreCase("yes")) {
							saServices.add(new String("ftp"));
						}
						if(privileges.getAttributeValue("ssh").equalsIgnoreCase("yes")) {
							saServices.add(new String("ssh"));
						}
						if(privileges.getAttributeValue("admin").equalsIgnoreCase("full")) {
							saServices.add("admin");
						}else if(privileges.getAttributeValue("admin").equalsIgnoreCase("read")){
							saServices.add(new String("admin_read"));
						}
						// password is null when its element is absent and is passed as given.
						Boolean result = AACfgObj.addUsers(userName, group, password, userId, saServices, description);
						AACfgObj.logger.info(result + " AA -> Add user: " + userName + " " + userId + " " + description);
					}
				}
			}
			
			AACfgObj.logger.info("processGroupsAndUsers done");
	}

	/**
	 * Applies the LDAP client settings from the ldap child of the first network element; without
	 * ldap nothing is set. Flags become "1" only for the exact lowercase "yes" and "0" otherwise.
	 * msthost and priviliage are required, slahost, binddn and password are optional and default
	 * to empty strings, and cifsadvance is needed only when cifs is "yes".
	 */
	public void processLdap(Element aRootElement)
	{
		
			List networkList = aRootElement.getChildren("network");
			if(networkList.isEmpty()) return;
			
			Element network = (Element)networkList.get(0);
			
			Element elLdap = network.getChild("ldap");
			if(elLdap != null){
				
				String enableLDAP = "yes".equals(elLdap.getAttributeValue("enableLDAP")) ? "1":"0";
				String enableSSL = "yes".equals(elLdap.getAttributeValue("enableSSL")) ? "1":"0";
				
				Element elMshost = elLdap.getChild("msthost");
				String mshost = elMshost.getText();
				String msport = elMshost.getAttributeValue("port");
				
				Element elSlahost = elLdap.getChild("slahost");
				String slport = "",slhost= "";
				if(elSlahost != null){
					slport = elSlahost.getAttributeValue("port");
					slhost = elSlahost.getText();
				}				
				String basedn = elLdap.getChildText("basedn");
				String pwdencry = elLdap.getChildText("pwdencry");
				String binddn = "";
				Element elBinddn = elLdap.getChild("binddn");
				if(elBinddn != null)
				binddn = elBinddn.getText();
				String pwd = "";
				Element elPWD = elLdap.getChild("password");
				if(elPWD != null)
				pwd = elPWD.getText();
				String conntimeout = elLdap.getChildText("conntimeout");
				
				Element elpriv = elLdap.getChild("priviliage");
				String pricifs = "yes".equals(elpriv.getAttributeValue("cifs")) ? "1":"0";
				String priftp = "yes".equals(elpriv.getAttributeValue("ftp")) ? "1":"0";
				String cifsadv_schema = "";
				String cifsadv_domainsid = "";
				if("1".equals(pricifs)){
					Element elcifsadv = elLdap.getChild("cifsadvance");
					cifsadv_schema = elcifsadv.getChildText("schema");
					cifsadv_domainsid = elcifsadv.getChildText("domainsid");				
				}
				
				// The sixth argument is "1" when no bind DN is given (absent or empty) and "0"
				// otherwise; the sixteenth is null.
				Boolean result = AACfgObj.setLDAP(enableLDAP, mshost, slhost,
						msport, slport, (StringUtils.isEmpty(binddn)?"1":"0"),
						basedn, binddn, pwd, conntimeout, enableSSL, priftp, pricifs,
						cifsadv_schema, cifsadv_domainsid, null, pwdencry);
				
				
				AACfgObj.logger.info(result + " AA -> Set LDAP ");
			}
	}


	/**
	 * Creates every volume of every volumegroup and then configures it in a fixed order: HSM
	 * archive, mount, replication targets and sources, then shares. A volume whose creation fails
	 * is skipped, so none of its later steps run.
	 */
	public void processVolumeConfig(Element aRootElement)
	{
		List volGroups = aRootElement.getChildren("volumegroup");
		Iterator iterVolg = volGroups.iterator();

		while (iterVolg.hasNext()) {
			Element volGroup= (Element)iterVolg.next();

			String volGroupName = volGroup.getChildText("volgroupname");
	
			List volumes = volGroup.getChildren("volume");
			Iterator iterVol = volumes.iterator();

			while (iterVol.hasNext()) {
				Element volumeBranch= (Element)iterVol.next();
				String volumeName = volumeBranch.getChildText("volumename");
				String initSize = volumeBranch.getChildText("initialsize");
	
				// The presence of ssm alone selects ssmfs; every other volume is created as XFS.
				String fsType = null;
				if (volumeBranch.getChild("ssm") != null) {
					fsType = new String("ssmfs");
				}else {
					fsType = new String("XFS");
				}
				
				String vgPoolID = null;
				String filesystemID = null;
				try {
					AACfgObj.logger.info("AA -> Add volume " +  fsType + "," + volumeName + " " + initSize + "GB in " + volGroupName);
					// initialsize is read as gibibytes and converted in long arithmetic: "2" gives
					// 2*1024*1024*1024 = 2147483648 bytes. A missing or non-numeric size throws
					// here and is caught below, like any failure of addVolume.
					long sizeInBytes = (new Long(initSize)).longValue()*1024*1024*1024;
					// addVolume returns the pool id at index 0 and the file system id at index 1;
					// both are kept for the HSM step.
					String[] poolsysids = AACfgObj.addVolume(volumeName, volGroupName, (new Long(sizeInBytes)).toString(), fsType);
					vgPoolID = poolsysids[0];
					filesystemID = poolsysids[1];
					AACfgObj.logger.info("AA <- Added volume with pool id "+ vgPoolID);
				} catch (Exception e) {
					AACfgObj.logger.info("Add volume failed: " + e.toString());
					// Skips the mount, replication and shares of this volume and moves on to the
					// next one.
					continue;
				}
	
				// Configure the specific items of each FS on a volume/filesystem basis
				Element hsmBranch = volumeBranch.getChild("ssm");
				if(hsmBranch != null && vgPoolID != null){
					AACfgObj.logger.info("SSM Enable");
					processHsmConfig(hsmBranch, volumeName,vgPoolID,filesystemID);
				}
				
				AACfgObj.logger.info("Requesting sysman to mount volume");
				// Mounting comes after any HSM archive is added and before replication and shares;
				// its result is not checked.
				AACfgObj.mountVolume(volumeName);
	
				Element replications = volumeBranch.getChild("replication");
				if (replications != null)
				{
					// result keeps only the last call's outcome, while each call is logged as it
					// happens.
					Boolean result = false;
					List repTargets = replications.getChildren("target");
					Iterator iterRepTarget = repTargets.iterator();
	
					while(iterRepTarget.hasNext()) {
						Element repTarget = (Element) iterRepTarget.next();
						Element repStartTime = repTarget.getChild("starttime");
						// Each target needs a starttime element with hour and minutes, plus the
						// attributes acls, snapshot, encryption, compression and validatemirror.
						// Each attribute gives "1" for "yes" in any case and "0" otherwise. Text
						// children such as bandwidthlimit or retries are passed as null when
						// absent.
						result = AACfgObj.setReplicationTarget(volumeName, 
										repTarget.getChildText("remotehost"), repTarget.getChildText("targetarchive"),
										repTarget.getChildText("remoteusername"), repTarget.getChildText("remotepassword"),
										repTarget.getChildText("includefilelist"), repTarget.getChildText("excludefilelist"),
										repStartTime.getChildText("hour"), repStartTime.getChildText("minutes"),
										((repTarget.getAttributeValue("acls").equalsIgnoreCase("yes")) ? "1" : "0"),
										((repTarget.getAttributeValue("snapshot").equalsIgnoreCase("yes")) ? "1" : "0"),
										repTarget.getChildText("bandwidthlimit"),
										((repTarget.getAttributeValue("encryption").equalsIgnoreCase("yes")) ? "1" : "0"),
										((repTarget.getAttributeValue("compression").equalsIgnoreCase("yes")) ? "1" : "0"),
										repTarget.getChildText("retries"), 
										((repTarget.getAttributeValue("validatemirror").equalsIgnoreCase("yes")) ? "1" : "0"));
						AACfgObj.logger.info("setReplicationTarget:"+result);
					}
	
					List repSources = replications.getChildren("source");
					Iterator iterRepSource = repSources.iterator();
					while(iterRepSource.hasNext()) {
						Element repSource = (Element) iterRepSource.next();
						// Each source contributes only its localusername child for this volume.
						result = AACfgObj.setReplicationSource(volumeName, repSource.getChildText("localusername"));
						AACfgObj.logger.info("setReplicationSource:"+result);					
					}				
				}
				
	
				Element shareBranch = volumeBranch.getChild("shares");
				if (shareBranch != null)
				{
					List shareList = shareBranch.getChildren("share");
					Iterator iterShare = shareList.iterator();
	
					while(iterShare.hasNext()) {
						Element share = (Element) iterShare.next();
						// Shares are created after the mount, with one processShare call per share
						// in document order.
						processShare(share, volumeName);
					}				
				}
			}
		}
	}
	
	/**
	 * Reads the migration policy, release policy, watermarks and media pools from the ssm element
	 * and passes them to addHSMArchive. Times are converted to seconds with Metrics.timeToSecond
	 * and sizes to bytes with Metrics.dataToBytes. migrationpolicy, releasepolicy, watermarks and
	 * the timed children with their unit attributes must be present, because they are read
	 * directly outside the try.
	 */
	public void processHsmConfig(Element aHsmBranch, String aVolumeName, String vgPoolUUID,String filesystemID)
	{
		String fsType = aHsmBranch.getAttributeValue("filesystemtype");
		String medType = aHsmBranch.getAttributeValue("mediatype");
		AACfgObj.logger.info("FS:" + fsType + " Media:" + medType);
		
		Element migrationpolicy = aHsmBranch.getChild("migrationpolicy");
		String minfileage = migrationpolicy.getChildText("minfileage");
		String minfileageunit = migrationpolicy.getChild("minfileage").getAttributeValue("unit");
		
		String minwaittime = migrationpolicy.getChildText("minwaittime");
		String minwaittimeunit = migrationpolicy.getChild("minwaittime").getAttributeValue("unit");			
		
		String minmigrationsize = migrationpolicy.getChildText("minmigrationsize");
		String minmigrationsizeunit = migrationpolicy.getChild("minmigrationsize").getAttributeValue("unit");	
		
		String maxmigsize = migrationpolicy.getChildText("maxmigrationsize");
		Element maxmigsizeElement = migrationpolicy.getChild("maxmigrationsize");
		// Only maxmigrationsize's unit has a fallback: when the element is absent, the
		// minmigrationsize unit is used.
		String maxmigsizeunit = (maxmigsizeElement != null) ? maxmigsizeElement.getAttributeValue("unit") : minmigrationsizeunit;
		
		String maxwaittime = migrationpolicy.getChildText("maxwaittime");
		String maxwaittimeunit = migrationpolicy.getChild("maxwaittime").getAttributeValue("unit");
		
		String minnummigfiles = migrationpolicy.getChildText("minnummigfiles");
		String maxnummigfiles = migrationpolicy.getChildText("maxnummigfiles");
				
		Element releasepolicy = aHsmBranch.getChild("releasepolicy");		
		// Both flags are set by the mere presence of the child element, whatever its content.
		Boolean releaseaftermigration = (releasepolicy.getChild("releaseaftermigration") != null)?true:false;
		Boolean neverRelease = (releasepolicy.getChild("disabletruncation") != null)?true:false;
		String migrationretentiontime = releasepolicy.getChildText("migrationretentiontime");
		String migrationretentiontimeunit = releasepolicy.getChild("migrationretentiontime").getAttributeValue("unit");
		String recallretentiontime = releasepolicy.getChildText("recallretentiontime");
		String recallretentiontimeunit = releasepolicy.getChild("recallretentiontime").getAttributeValue("unit");
		
		
		// These defaults apply when no wormtimeout element exists; a present one replaces both the
		// value and the unit.
		String wormTimeout = "450";
		String wormTimeoutunit = "seconds";
		if(aHsmBranch.getChild("wormtimeout")  != null){
			wormTimeout = aHsmBranch.getChildText("wormtimeout");
			wormTimeoutunit = aHsmBranch.getChild("wormtimeout").getAttributeValue("unit");	
		}
		
		Boolean openvolumeLimit = (aHsmBranch.getChild("openvolumelimit") != null)?true:false;
		Boolean nofilesplit = (aHsmBranch.getChild("nofilesplit") != null)?true:false;
		// minfilesize and its unit come from releasepolicy, not from the ssm element itself.
		String minfilesize = releasepolicy.getChildText("minfilesize");
		String minfilesizeunit = releasepolicy.getChild("minfilesize").getAttributeValue("unit");
		
		
		Element watermarks = releasepolicy.getChild("watermarks");		
		
		String low = watermarks.getChildText("low");
		String high = watermarks.getChildText("high");
		String critical = watermarks.getChildText("critical");
		
		String[] mediaPoolNames;
		String[] mediaPoolOMMPolicies;
		// Pools are listed in one of two ways. With numberofcopies and ommpolicy both present, N
		// copies give the names Primary, Secondary1 … Secondary(N-1); the first gets the primary
		// policy and the rest the secondary one, so "3" gives [Primary, Secondary1, Secondary2]
		// with [p, s, s]. Otherwise each mediapool element supplies its text as the name and its
		// offlinepolicy attribute as the policy, keeping both arrays index-aligned.
		if (aHsmBranch.getChild("numberofcopies")!=null && aHsmBranch.getChild("ommpolicy")!=null)
		{
			String pools = aHsmBranch.getChildText("numberofcopies");
			String primaryOMMPolicy = aHsmBranch.getChild("ommpolicy").getAttributeValue("primary");
			String secondaryOMMPolicy = aHsmBranch.getChild("ommpolicy").getAttributeValue("secondary");
			mediaPoolNames = new String[Integer.parseInt(pools)];
			mediaPoolOMMPolicies = new String[Integer.parseInt(pools)];
			mediaPoolNames[0] = "Primary";
			mediaPoolOMMPolicies[0] = primaryOMMPolicy;
			for (int poolIndex = 1; poolIndex<mediaPoolOMMPolicies.length;poolIndex++)
			{
				mediaPoolNames[poolIndex] = "Secondary"+String.valueOf(poolIndex);
				mediaPoolOMMPolicies[poolIndex] = secondaryOMMPolicy;
			}	
			AACfgObj.logger.info("Pools: "+pools);
			AACfgObj.logger.info("primaryOMMPolicy: "+primaryOMMPolicy);
			AACfgObj.logger.info("secondaryOMMPolicy: "+secondaryOMMPolicy);
		}
		else
		{
			ArrayList<String> poolNameList = new ArrayList<String>();
			ArrayList<String> poolOfflinePoliciesList = new ArrayList<String>();
			Iterator poolIter = aHsmBranch.getChildren("mediapool").iterator();
		
			while (poolIter.hasNext()){
		    	Element mediaPoolElement = (Element)poolIter.next();
				poolNameList.add(mediaPoolElement.getText());
				poolOfflinePoliciesList.add(mediaPoolElement.getAttributeValue("offlinepolicy"));
				AACfgObj.logger.info("Pool:"+mediaPoolElement.getText()+", OMM:"+mediaPoolElement.getAttributeValue("offlinepolicy"));
			}
			mediaPoolNames = poolNameList.toArray(new String[0]);
			mediaPoolOMMPolicies = poolOfflinePoliciesList.toArray(new String[0]);
		}
		
		AACfgObj.logger.info("minfileage: "+minfileage);
		AACfgObj.logger.info("minwaittime: "+minwaittime);
		AACfgObj.logger.info("minmigrationsize: "+minmigrationsize);
		AACfgObj.logger.info("maxwaittime: "+maxwaittime);
		AACfgObj.logger.info("migrationretentiontime: "+migrationretentiontime);
		AACfgObj.logger.info("recallretentiontime: "+recallretentiontime);
		AACfgObj.logger.info("minfilesize KB : "+minfilesize);
		AACfgObj.logger.info("low high critical: "+low+" "+high+" "+critical);
		AACfgObj.logger.info("maxmigsize: "+maxmigsize);
		AACfgObj.logger.info("minnummigfiles "+minnummigfiles);
		AACfgObj.logger.info("maxnummigfiles: "+maxnummigfiles);
		AACfgObj.logger.info("releaseaftermigration: "+releaseaftermigration);
		AACfgObj.logger.info("neverRelease: "+neverRelease);
		
		AACfgObj.logger.info("wormTimeout: "+wormTimeout);
		AACfgObj.logger.info("Openvolume Limit: "+openvolumeLimit);
		AACfgObj.logger.info("No File Splits  : "+nofilesplit);
		
		AACfgObj.logger.info("minfileageunit  : "+minfileageunit);
		AACfgObj.logger.info("minwaittimeunit  : "+minwaittimeunit);
		AACfgObj.logger.info("maxwaittimeunit  : "+maxwaittimeunit);
		AACfgObj.logger.info("migrationretentiontimeunit  : "+migrationretentiontimeunit);
		AACfgObj.logger.info("recallretentiontimeunit  : "+recallretentiontimeunit);
		AACfgObj.logger.info("wormTimeoutunit  : "+wormTimeoutunit);
		
		// Time unit names pass through processUnit first, so "minutes" reaches timeToSecond as
		// "m"; data units go to dataToBytes unchanged. Number parsing happens inside this try, so
		// a bad number is caught and logged below.
		try{
			// After the ids and types come, in order: minimum file age and minimum and maximum
			// wait in seconds; minimum and maximum migration size in bytes; minimum and maximum
			// file counts; the watermarks as high, low, critical; the two retention times and the
			// WORM timeout in seconds; the four flags; and the minimum file size. That size is
			// passed unchanged for unit "KB" and multiplied by 1024 for any other unit, so "4"
			// with "MB" gives 4096.
			AACfgObj.addHSMArchive(aVolumeName, vgPoolUUID, filesystemID, fsType, medType,
										Metrics.timeToSecond(minfileage, processUnit(minfileageunit)), 
										Metrics.timeToSecond(minwaittime, processUnit(minwaittimeunit)), 
										Metrics.timeToSecond(maxwaittime, processUnit(maxwaittimeunit)),
										Metrics.dataToBytes(new Long(Long.parseLong(minmigrationsize)), minmigrationsizeunit),
										Metrics.dataToBytes(new Long(Long.parseLong(maxmigsize)), maxmigsizeunit),
										Integer.parseInt(minnummigfiles),Integer.parseInt(maxnummigfiles),
										Integer.parseInt(high),Integer.parseInt(low),Integer.parseInt(critical),
										Metrics.timeToSecond(migrationretentiontime, processUnit(migrationretentiontimeunit)), 
										Metrics.timeToSecond(recallretentiontime, processUnit(recallretentiontimeunit)),
										Metrics.timeToSecond(wormTimeout, processUnit(wormTimeoutunit)) ,
										openvolumeLimit, nofilesplit, 
										releaseaftermigration, neverRelease,
										"KB".equals(minfilesizeunit) ? Integer.parseInt(minfilesize) : (Integer.parseInt(minfilesize)*1024),
										mediaPoolNames, mediaPoolOMMPolicies);
		
		}
		catch (Exception e){
			// Logs the message and every stack frame without rethrowing, so processVolumeConfig
			// still goes on to mount the volume.
			AACfgObj.logger.info("Add HSM archive failed :"+e.toString());
			StackTraceElement[] trace = e.getStackTrace();
	
			for(int level=0;level<trace.length;level++){
				AACfgObj.logger.info(trace[level].toString());
			}
		}
	}
	
	/**
	 * Shortens the three long time unit names to s, h and m; any other value, including null or an
	 * already short "s", is returned unchanged.
	 */
	private String processUnit(String fullname){
		if("seconds".equals(fullname)){
			return "s";
		}else if("hours".equals(fullname)){
			return "h";
		}else if("minutes".equals(fullname)){
			return "m";
		}else return fullname;		
	}

	/**
	 * Creates one share on a volume and then adds the SMB and NFS settings. sharename, directory,
	 * shareowner, sharegroup and everyoneaccess must be present; the last three need read and
	 * write attributes, and sharename needs a hide attribute, because aclProcessHelper is called
	 * on them. Each protocol element that is present adds its readonly and guest flags.
	 */
	public void processShare(Element aShareElement, String aVolumeName)
	{
		String shareName = aShareElement.getChildText("sharename");
		String shareDir = aShareElement.getChildText("directory");
		String readonly = aShareElement.getChild("sharename").getAttributeValue("readonly");
		String guest = aShareElement.getChild("sharename").getAttributeValue("guest");
		String hide = aShareElement.getChild("sharename").getAttributeValue("hide");
		String owner = aShareElement.getChildText("shareowner");
		String group = aShareElement.getChildText("sharegroup");
		String description = aShareElement.getChildText("description");

		AACfgObj.logger.info("AA -> Add share " + shareName + " for " + aVolumeName + "/" + shareDir);
		AACfgObj.logger.info("Attribs: readonly:" + readonly + " guest:" + guest + " hide:" + hide);
		AACfgObj.logger.info("Attribs: owner:" + owner);
		AACfgObj.logger.info("Attribs: group:" + group);
		AACfgObj.logger.info("description: " + description);
		
		// These defaults remain only when a protocol element is absent; they then show in the log
		// line but not in protocol. nfsGuest later decides whether the NFS wildcard host is added.
		String smbRO = "1";
		String nfsRO = "1";
		String ftpRO = "1";
		String smbGuest = "0";
		String nfsGuest = "0";
		String ftpGuest = "0";
		ArrayList<String> protocol = new ArrayList<String>();
		
		if (aShareElement.getChild("smbshare") != null) {
		
			smbRO = aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("readonly"));
			smbGuest = aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("guest"));
			// The entry format is protocol, read-only flag, guest flag: readonly="yes" and
			// guest="no" give "SMB,1,0".
			protocol.add("SMB,"+smbRO+","+smbGuest);
			AACfgObj.logger.info("SMB share exists ");
		}
		if (aShareElement.getChild("nfsshare") != null) {
			nfsRO = aclProcessHelper(aShareElement.getChild("nfsshare").getAttributeValue("readonly"));
			nfsGuest = aclProcessHelper(aShareElement.getChild("nfsshare").getAttributeValue("guest"));
			protocol.add("NFS,"+nfsRO+","+nfsGuest);
			AACfgObj.logger.info("NFS share exists ");
		}
		if (aShareElement.getChild("ftpshare") != null) {
			ftpRO = aclProcessHelper(aShareElement.getChild("ftpshare").getAttributeValue("readonly"));
			ftpGuest = aclProcessHelper(aShareElement.getChild("ftpshare").getAttributeValue("guest"));
			protocol.add("FTP,"+ftpRO+","+ftpGuest);
			AACfgObj.logger.info("FTP share exists ");			
		}
		
		AACfgObj.logger.info("smbRO, smbGuest, nfsRO, nfsGuest, ftpRO, ftpGuest => " + smbRO + "," + smbGuest + "," + nfsRO + "," + nfsGuest + "," + ftpRO + "," + ftpGuest);		
		
		// The share group is kept only if getGroups lists it among the owner's groups. A null
		// array or no match replaces it with def_group, and that replacement is also the name used
		// in the group ACL entry below.
		Boolean groupValidated = false;
		String[] userGroups = AACfgObj.getGroups(owner);
		if(userGroups!=null)
		{
			for(int counter = 0; counter < userGroups.length; counter ++)
			{
				AACfgObj.logger.info("Owner belongs to group: " + userGroups[counter]);
				if(userGroups[counter].equals(group))
				{
					groupValidated = true;
					break;
				}
			}
		}
		if(!groupValidated)
			group = "def_group";
		
    System.out.println("_______ddd________");

		//Handle ACLs
		ArrayList<String> acl = new ArrayList<String>();
		// ACL entries are "u" or "g", a name, then the read and write flags: owner "owner1" with
		// read="yes" and write="no" gives "u,owner1,1,0". Owner, share group and Everyone always
		// come first, followed by any useraccess and then groupaccess entries in document order.
		acl.add("u,"+owner+","+aclProcessHelper(aShareElement.getChild("shareowner").getAttributeValue("read"))+","+aclProcessHelper(aShareElement.getChild("shareowner").getAttributeValue("write")));
		acl.add( "g,"+group+","+aclProcessHelper(aShareElement.getChild("sharegroup").getAttributeValue("read"))+","+aclProcessHelper(aShareElement.getChild("sharegroup").getAttributeValue("write")));
		acl.add("g,Everyone,"+aclProcessHelper(aShareElement.getChild("everyoneaccess").getAttributeValue("read"))+","+aclProcessHelper(aShareElement.getChild("everyoneaccess").getAttributeValue("write")));

		Iterator iter = aShareElement.getChildren("useraccess").iterator();
		while(iter.hasNext()) {
			Element userAccessElement  = (Element) iter.next();
			acl.add("u,"+userAccessElement.getText()+","+aclProcessHelper(userAccessElement.getAttributeValue("read"))+","+aclProcessHelper(userAccessElement.getAttributeValue("write")));
		}
		Iterator iter1 = aShareElement.getChildren("groupaccess").iterator();
		while(iter1.hasNext()) {
			Element groupAccessElement  = (Element) iter1.next();
			acl.add("g,"+groupAccessElement.getText()+","+aclProcessHelper(groupAccessElement.getAttributeValue("read"))+","+aclProcessHelper(groupAccessElement.getAttributeValue("write")));
		}

		System.out.println("------------->>>><<<<<<");
		
		// hide is read from the sharename element, the same element whose readonly and guest
		// attributes feed only the log.
		String hideStr = aclProcessHelper(aShareElement.getChild("sharename").getAttributeValue("hide"));
		
		// addShares runs before the SMB and NFS calls, which then refer to the share by the same
		// name.
		Boolean result = AACfgObj.addShares(shareName, aVolumeName, shareDir, protocol.toArray(new String[0]), hideStr, owner, group, acl.toArray(new String[0]));
		AACfgObj.logger.info("Share add result :" + result);
		
			Element smbshare = aShareElement.getChild("smbshare");
			if (smbshare != null) {
	
			      // Hosts are joined with commas and no trailing comma: allowhost h1 and h2 give
			      // "h1,h2", and no allowhost gives "".
			      String sAllowHosts = "";
			      String sDenyHosts = "";
			      ArrayList aAdminUsers = new ArrayList();
			      AACfgObj.logger.info("SMB -> ");
	
				Iterator iter2 = smbshare.getChildren("allowhost").iterator();
				while(iter2.hasNext()) {
					Element allowHostElement  = (Element) iter2.next();
					String allowHost = allowHostElement.getText();
			           sAllowHosts += (sAllowHosts.length() > 0 ? "," : "") + allowHost;
				}
	
				Iterator iter3 = smbshare.getChildren("denyhost").iterator();
				while(iter3.hasNext()) {
					Element denyHostElement  = (Element) iter3.next();
					String denyHost = denyHostElement.getText();
					sDenyHosts += (sDenyHosts.length() > 0 ? "," : "") + denyHost;
				}
	
				Iterator iter4 = smbshare.getChildren("adminuser").iterator();
				while(iter4.hasNext()) {
					Element adminUserElement  = (Element) iter4.next();
			           String adminUser = adminUserElement.getText();
			           aAdminUsers.add(adminUser);
				}
	
	       		 AACfgObj.logger.info("Allow    " + sAllowHosts);
				AACfgObj.logger.info("Deny    " + sDenyHosts);
	       		 AACfgObj.logger.info("Admin    " + aAdminUsers);
	       		 
			    // The share path is slash, volume, slash, directory: volume "vol1" with directory
			    // "docs" gives "/vol1/docs". The readonly, guest, wormemulation and oplock
			    // attributes must all be present on smbshare.
			    AACfgObj.setSMBShare(shareName, "/" + aVolumeName + "/" + shareDir,
			    	description,
					aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("readonly")),
					aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("guest")),
					aAdminUsers, //smbadminusers
					sAllowHosts, //smballowhosts
					sDenyHosts, //smbdenyhosts
					aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("wormemulation")),
					aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("oplock"))
			    );
			}
			
			Element nfsshare = aShareElement.getChild("nfsshare");
			if (nfsshare != null) {
	
			      AACfgObj.logger.info("NFS -> ");
				// Each hostaccess becomes an NfsPerHost, in document order, with readonly,
				// allowroot and synchmode flags taken from its attributes.
				ArrayList<NfsPerHost> hostList = new ArrayList<NfsPerHost>();
				Element guestaccess = nfsshare.getChild("guestaccess");

				Iterator iter2 = nfsshare.getChildren("hostaccess").iterator();
				while(iter2.hasNext()) {
					Element hostElement = (Element)iter2.next();
	
					AACfgObj.logger.info("Hostaccess    " + hostElement.getText());
					NfsPerHost host = new NfsPerHost();
					
					host.setHostname(hostElement.getText());
					host.setReadonly(aclProcessHelper(hostElement.getAttributeValue("readonly")));
					host.setAllowRoot(aclProcessHelper(hostElement.getAttributeValue("allowroot")));
					host.setSync(aclProcessHelper(hostElement.getAttributeValue("synchmode")));
					hostList.add(host);
	
				}
				//add guest access as a wildcard host entry
				if (nfsGuest.equals("1")) {
					// nfsGuest was set from this nfsshare's guest attribute above. A guest share
					// therefore needs a guestaccess child, whose attributes give the flags of the
					// "*" entry appended after all named hosts.
					NfsPerHost guestNFSAccess = new NfsPerHost();
					guestNFSAccess.setHostname("*");
					guestNFSAccess.setReadonly(aclProcessHelper(guestaccess.getAttributeValue("readonly")));
					guestNFSAccess.setAllowRoot(aclProcessHelper(guestaccess.getAttributeValue("allowroot")));
					guestNFSAccess.setSync(aclProcessHelper(guestaccess.getAttributeValue("synchmode")));
					hostList.add(guestNFSAccess);
				}
				// The last argument is the fixed "1" on every call.
				AACfgObj.setNFSShare(shareName, "/" + aVolumeName + "/" + shareDir, description, hostList, "1");
			}
	
			Element ftpshare = aShareElement.getChild("ftpshare");
			// FTP needs nothing beyond the entry already passed in protocol to addShares; this
			// only logs.
			if (ftpshare != null) AACfgObj.logger.info("FTP -> Exists");			
	}

	/**
	 * Saves the backup schedule first. When that succeeds and the target attribute is exactly
	 * "NetWork", it also saves the network backup settings. dataprotection, backup, schedule and
	 * udoguard with its system and activekeys children are required, and the network target also
	 * needs backupnetwork with a protocol child. Each archivekeysettings element becomes one
	 * string joined by "///": archivename a1, key k1 and enable yes give "a1///k1///yes".
	 */
	public void processDataProtection(Element aRootElement) throws SysmanException
	{

		Element eldataprotection = aRootElement.getChild("dataprotection");
		Element elbackup = eldataprotection.getChild("backup");
		Element elschedule = elbackup.getChild("schedule");
		String hour = elschedule.getChildText("hour");
		String minute = elschedule.getChildText("minute");
		Boolean saveSchedule = AACfgObj.saveDataProtectionBackupSchedule(hour,minute);
		AACfgObj.logger.info("Save Backup Schedule: "+saveSchedule);
		if(saveSchedule){
			Element elbackupto = elbackup.getChild("backupto");
			String target = elbackupto.getAttributeValue("target");
			String host = "", sharelocation ="",path="",protocol="",username="",password="", domain="";
			if("NetWork".equals(target)){
				Element elbackupnetwork = elbackupto.getChild("backupnetwork");
				host = elbackupnetwork.getChildText("host");
				sharelocation = elbackupnetwork.getChildText("sharelocation");
				path = elbackupnetwork.getChildText("path");
				// The protocol value is the enable attribute of the protocol child, not its text.
				protocol = elbackupnetwork.getChild("protocol").getAttributeValue("enable");
				username = elbackupnetwork.getChildText("username");
				password = elbackupnetwork.getChildText("password");
				domain = elbackupnetwork.getChildText("domain");
				
				Boolean savenetconf = AACfgObj.saveDataProtectionBackupNetConf(protocol,host, sharelocation, 
						path, username, password, domain);
				
				AACfgObj.logger.info("Save Backup Net config: "+savenetconf);
			}
		}
		
		Element eludoguard = eldataprotection.getChild("udoguard");
		
		Element elsystem = eludoguard.getChild("system");
		String systemkey_enable = elsystem.getAttributeValue("enable");
		String systemkey = elsystem.getChildText("systemkey");
		
		Element elactivekeys = eludoguard.getChild("activekeys");
		String activekeystyle = elactivekeys.getAttributeValue("style");
		List lsarchivekeysettings = elactivekeys.getChildren("archivekeysettings");
		List<String> archivekeys = new ArrayList<String>();
		String temps = ""; 
		for(int i=0; i<lsarchivekeysettings.size();i++){
			temps = "";
			Element elarchivekeysettings = (Element)lsarchivekeysettings.get(i);
			temps = elarchivekeysettings.getChildText("archivename")+"///"+elarchivekeysettings.getChildText("key")+"///"+elarchivekeysettings.getAttributeValue("enable");
			archivekeys.add(temps);
		}
		
		
		
	}
	
	
	
	
	
	/**
	 * Applies the email and SNMP alert settings independently; each is skipped when its element is
	 * absent, and a missing notification skips both. Recipients go into parallel lists, so index i
	 * of the address list and of the level list describe the same recipient.
	 */
	public void processNotification(Element aRootElement)
	{
		Element notification = aRootElement.getChild("notification");
		if (notification == null) return;

		Element email = notification.getChild("email");
		Element snmp =  notification.getChild("snmp");

		if (email != null) {
			// enable must be present; "yes" in any case turns email on, and the remaining settings
			// are written even when it is off.
			Boolean bEmail = email.getAttributeValue("enable").equalsIgnoreCase("yes");
			AACfgObj.logger.info("Email:"+bEmail);

			String smtpserver = email.getChildText("smtpserver");
			String portnumber = email.getChildText("portnumber");
			String sender = email.getChildText("sender");

			ArrayList<String> emailReceps = new ArrayList<String>();
			ArrayList<String> emailLevels = new ArrayList<String>();

			Iterator iter = email.getChildren("emailrecipient").iterator();
			while (iter.hasNext()) {
				Element recipient = (Element)iter.next();
				String threshold = recipient.getAttributeValue("threshold");
				AACfgObj.logger.info("recipient:" + recipient.getText() + ":" + threshold);
		        emailReceps.add(recipient.getText());
		        // Each recipient needs a threshold attribute, mapped through
		        // alertThresholdStringtoEnum, so "CRITICAL" becomes "Critical".
		        emailLevels.add(alertThresholdStringtoEnum(threshold));
			}
			
			Boolean result = AACfgObj.setSMTPConfig(bEmail, smtpserver, portnumber, email.getChildText("username"), email.getChildText("password"), sender, emailReceps.toArray(new String[0]), emailLevels.toArray(new String[0]));
			AACfgObj.logger.info("setSMTPConfig: " + result);
	    }

		if (snmp != null) {
			Boolean bSnmp = snmp.getAttributeValue("enable").equalsIgnoreCase("yes");
			
			AACfgObj.logger.info(" SNMP:"+bSnmp);
	
			String getcommunitystring = snmp.getChildText("getcommunitystring");
			String contactname = snmp.getChildText("contactname");
			String contactlocation = snmp.getChildText("contactlocation");
			String snmpUsername = snmp.getChildText("username");
			String snmpPassword = snmp.getChildText("password");
	
			ArrayList<String> traps = new ArrayList<String>();
			ArrayList<String> trapCommunityStr = new ArrayList<String>();
			ArrayList<String> trapsLevels = new ArrayList<String>();

			// Each SNMP recipient adds its text as the trap target, its threshold as the level and
			// its communitystring attribute to three index-aligned lists.
			Iterator iter = snmp.getChildren("snmprecipient").iterator();
			while (iter.hasNext()) {
				Element recipient = (Element)iter.next();
				AACfgObj.logger.info("recipient:" + recipient.getText() + ":" + recipient.getAttributeValue("threshold"));
				traps.add(recipient.getText());
				trapsLevels.add(alertThresholdStringtoEnum(recipient.getAttributeValue("threshold")));
				trapCommunityStr.add(recipient.getAttributeValue("communitystring"));
        	}
			
			// Argument order is the enable flag, the trap targets, their community strings and
			// their levels, then the get community string, the contact name and the location.
			Boolean result = AACfgObj.setSNMPConfig(bSnmp, traps.toArray(new String[0]), trapCommunityStr.toArray(new String[0]), trapsLevels.toArray(new String[0]), getcommunitystring, contactname, contactlocation);			
			AACfgObj.logger.info("setSNMPConfig: " + result);
		}

	}
	
	/**
	 * Switches software update, remote monitoring and log uploads through LocalAgent; each is
	 * enabled only for the exact lowercase "yes" and disabled otherwise. All three child elements
	 * must be present. A result of -1 or an exception records an error, but every step runs even
	 * after an earlier one fails. The remote service is restarted only if all three succeed and it
	 * reports status "1", and every outcome is only logged.
	 */
	public void processRemoteManagement(Element aRootElement, HttpServletRequest request){
			
			Element elremotemanagement = aRootElement.getChild("remotemanagement");
			
			if(elremotemanagement == null) return;
			
			String remoteupgrade = elremotemanagement.getChild("remoteupgrade").getAttributeValue("enable");
			
			String remotemonitor = elremotemanagement.getChild("remotemonitor").getAttributeValue("enable");
			
			String logupdate = elremotemanagement.getChild("logupdate").getAttributeValue("enable");
			
			// res is reused by all three steps, so each check below sees only the result of the
			// step just before it.
			int res = 0;
			
			ActionMessages msg = new ActionMessages();
			
			boolean change2 = false;
			
			try {
				if ("yes".equals(remoteupgrade)) { //enable
					AACfgObj.logger.info("LocalAgent.enableSWUpdate()");					
					res = LocalAgent.enableSWUpdate();
				} else {
					AACfgObj.logger.info("LocalAgent.disableSWUpdate()");
					res = LocalAgent.disableSWUpdate();
				}
			}  catch (Exception e) {
				e.printStackTrace();
				res = -1;
			}				
			if (res == -1) {				
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem2"), "")));
			} else {
				change2 = true;			
			}
			
			
			boolean change3 = false;
			boolean change4 = false;
			
			try {
				if ("yes".equals(remotemonitor)) {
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
			
			if ( res == -1) {
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem3"), "")));
			} else {			
				change3 = true;		
			}
			
			
			try {
				if ("yes".equals(logupdate)) {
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
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem4"), "")));
			} else {
				change4 = true;				
			}
			// Fetches the service status after the three changes; this object's getRemoteStatus
			// decides whether a restart is needed.
			StructServices services = new StructServices();
			services.getAllServicesStatus(request);
			
			AACfgObj.logger.info("msg.size():"+msg.size());
			AACfgObj.logger.info("change1-4:"+change2+change3+change4);
			// An empty list means all three steps succeeded, so change2, change3 and change4 are
			// all true and the restart depends only on the remote status being "1". A null str
			// means no restart ran or it succeeded; either way the success message is added.
			if (msg.size() == 0) {//success
				// begin to restart service
				String str = null;
				if ((change2 || change3 || change4) && "1".equals(services.getRemoteStatus()))
					str = restartService(request);
				if (str == null) {
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_REMOTE_CONFIG_SUCCESS"));
				} else {
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", str));
				}
			}
			
			// Logs every message under the "Remote management fail" prefix, the success message
			// included.
			Iterator it = msg.get();
			while(it.hasNext()) {
				AACfgObj.logger.info("Remote management fail: " + it.next());
			}
						
	}
	
	/**
	 * Restarts the remote service through cmdAdminStartStopServices: a stop with "0" when the
	 * freshly fetched status is "1", then a start with "1". It returns null on success and
	 * otherwise the parsed error text of the first failing command, so a failed stop means no
	 * start is tried.
	 */
	private String restartService(HttpServletRequest request) {
		AACfgObj.logger.info("begin to restart service");

		HttpSession session = request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
		
		StructServices services = new StructServices();
		services.getAllServicesStatus(request);
		//stop first, then start
		if ("1".equals(services.getRemoteStatus())) {
			Class[] types = {String.class, String.class, String.class};
			Object[] params = {sToken, "remote", "0"};
			Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices",types,params);
	
			if(!XMLCommandUtils.isCommandOK(root)){
				return XMLCommandUtils.parseCommandError(root);
			}
		}

		Class[] types = {String.class, String.class, String.class};
		Object[] params = {sToken, "remote", "1"};
		Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices",types,params);

		if(XMLCommandUtils.isCommandOK(root)){
			return null;
		}else{
			return XMLCommandUtils.parseCommandError(root);
		}			
	}
	
	/**
	 * Maps the five upper-case threshold names to their capitalised form, matched
	 * case-sensitively; any other value, such as "critical" or "DEBUG", becomes "Warning".
	 * threshold must be non-null, since equals is called on it.
	 */
	public String alertThresholdStringtoEnum(String threshold){
				if(threshold.equals("EMERGENCY")) {
					return "Emergency";
				}
				if(threshold.equals("CRITICAL")) {
					return "Critical";
				}
				if(threshold.equals("WARNING")) {
					return "Warning";
				}
				if(threshold.equals("INFO")) {
					return "Info";
				}
				if(threshold.equals("NORMAL")) {
					return "Normal";
				}
				return "Warning";
	}
	
	// Maps "yes"/"no" to "1"/"0"; any other value yields null
	private String aclProcessHelper(String attrib){
		String result = null;
		// The comparison ignores case, so "YES" gives "1". attrib must be non-null, which is why
		// every attribute passed here must be present in the document.
		if(attrib.equalsIgnoreCase("no"))
			result = "0";
		else if(attrib.equalsIgnoreCase("yes"))
			result = "1";
		return result;
	}

	/**
	 * Command-line entry point. With one argument, it lists the Personality elements of the given
	 * file. With a second argument, a 1-based position, it applies that Personality without a
	 * servlet request. Zero or more than two arguments print the usage line and exit with -1.
	 */
	public static void main(String[] args)
  {
    if((args.length == 0) || ((args.length > 2)))
    {
      System.out.println("Argument missing: <Personality XML document> <personality number>");
      System.exit(-1);
    }

    String str;
    NewPParse xml = null;

    try
    {
      File inputFile = new File(args[0]);
      BufferedReader in = new BufferedReader(new FileReader(inputFile));
      // Reads the whole file line by line, ending each line with "\n", and parses the joined text
      // with SAXBuilder; the reader is closed in finally even when a read fails.
      String content = "";
      try {
        while ((str = in.readLine()) != null)
          content+=str + "\n";
      } finally {
        in.close();
      }

	    xml = new NewPParse(new SAXBuilder().build(new StringReader(content)));

      if(args.length == 1)
      {
        // Prints each Personality on one line as "n : " followed by identifier, version, author,
        // date and description with no separators between them; an absent child prints as "null".
        List personalities = xml.getPersonalityList();
        int index =1;

		    Iterator iterPersonality = personalities.iterator();
        while (iterPersonality.hasNext())
        {
	     	  Element pRoot= (Element)iterPersonality.next();
          System.out.print(String.valueOf(index)+" : ");
		      System.out.print(pRoot.getChildText("identifier"));
		      System.out.print(pRoot.getChildText("version"));
          System.out.print(pRoot.getChildText("author"));
          System.out.print(pRoot.getChildText("date"));
          System.out.println(pRoot.getChildText("description"));
          index++;
        }
      }
      else
      {
        Element p = xml.getPersonalityElement(args[1]);

        if(p != null)
        {
          // Runs a subset in its own order: groups and users, passwords, volumes, time zone,
          // services and notification. Network, LDAP and remote management are not applied here,
          // and groups and users again come before the volumes whose shares check owner groups.
          xml.processGroupsAndUsers(p);
          xml.processAdminPass(p);
          xml.processVolumeConfig(p);
          xml.processTimeZone(p);
          xml.processServices(p);
          xml.processNotification(p);
        }
      }
    }
    catch(Exception e)
    {
      // Any exception, including the constructor's version check, ends the run with its message
      // and stack frames printed to standard output.
      System.out.println("Exception received :"+e.toString());
      StackTraceElement[] trace = e.getStackTrace();
      for(int level=0;level<trace.length;level++)
        System.out.println(trace[level].toString());
    }

  }
}
