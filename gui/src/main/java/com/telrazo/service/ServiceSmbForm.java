/*
 * Holds the settings of an SMB file service for a settings page. The config group covers
 * description, idle time, WINS server, max processes, interfaces and code page. The security group
 * covers workgroup or domain mode, credentials, domain controllers and OU. reset_setting fills the
 * fields from XMLCommandUtils command replies and ends by storing a clone in oldForm. save_setting
 * then uses isConfigChanged and isSecurityChanged against that snapshot and sends only the groups
 * that differ, so reset_setting must have completed before saving. The validate methods add
 * messages to the ActionMessages set through setErrors, and every command method first clears
 * status_error and status_ok and then reports its outcome through them.
 */
package com.telrazo.service;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;

public class ServiceSmbForm extends Buttons implements Cloneable {

	private static final long serialVersionUID = 1L;

	/**
	 * Snapshot of this form taken at the end of a successful reset_setting; it stays null until
	 * then, and both change checks read it without a null test.
	 */
	private ServiceSmbForm oldForm;

	public ServiceSmbForm getOldForm() {
		return oldForm;
	}

	/**
	 * Outcome texts of the last command method: error texts are joined from several failed
	 * commands, and ok texts come from successful replies or the ou_warn_msg element.
	 */
	private String status_error = null;
	private String status_ok = null;
	/**
	 * Must be set through setErrors before either validate method runs, because both add to it
	 * directly.
	 */
	private ActionMessages errors = null;

	public String getErrorStatus() {
		return status_error;
	}

	public String getOkStatus() {
		return status_ok;
	}

	public ActionMessages getErrors() {
		return errors;
	}

	public void setErrors(ActionMessages actionMessages) {
		errors = actionMessages;
	}

	private String action = null;
	private String table = null;
	private boolean saveConfirm = false;
	private String source = null;

	public void setSource(String value) {
		source = value;
	}

	public String getSource() {
		return source;
	}

	/**
	 * 
	 * @param value
	 *            set into field : action
	 */
	public void setAction(String value) {
		action = value;
	}

	/**
	 * 
	 * @return the value of field : action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * 
	 * @return the value of field : table
	 */
	public String getTable() {
		return table;
	}

	/**
	 * 
	 * @param table
	 *            set into field : table
	 */
	public void setTable(String table) {
		this.table = table;
	}

	/**
	 * @return the saveConfirm
	 */
	public boolean isSaveConfirm() {
		return saveConfirm;
	}

	/**
	 * @param saveConfirm
	 *            the saveConfirm to set
	 */
	public void setSaveConfirm(boolean saveConfirm) {
		this.saveConfirm = saveConfirm;
	}

	/**
	 * When true, save_setting sends an empty interface list and isConfigChanged ignores the
	 * smbInterfaces text.
	 */
	private boolean allInterfaces = false;

	/**
	 * Comma-joined names of network ports that have both an ip_cfg and an interface_cfg element,
	 * rebuilt by reset_setting from the cmdNetworkGetPortList reply.
	 */
	private String sysInterfaces;

	/**
	 * @return the allInterfaces
	 */
	public boolean isAllInterfaces() {
		return allInterfaces;
	}

	/**
	 * @param allInterfaces
	 *            the allInterfaces to set
	 */
	public void setAllInterfaces(boolean allInterfaces) {
		this.allInterfaces = allInterfaces;
	}

	public String getSysInterfaces() {
		return sysInterfaces;
	}

	/**
	 * Joins the array into smbInterfaces with commas, e.g. {"eth0","eth1"} gives "eth0,eth1"; an
	 * empty array gives "", and a leading empty entry is dropped because the length test still
	 * sees an empty result, so {"","eth1"} gives "eth1".
	 */
	public void setInterface(String[] interfaces) {
		smbInterfaces = "";

		for (int i = 0; i < interfaces.length; i++) {
			if (smbInterfaces.length() == 0) {
				smbInterfaces = interfaces[i];
			} else {
				smbInterfaces = smbInterfaces + "," + interfaces[i];
			}
		}
	}

	/**
	 * Starts as UTF-8, but a successful cmdSMBGetConfig in reset_setting clears it to null before
	 * reading the cp element.
	 */
	private String cp = "UTF-8";
	private ArrayList cps = null;

	public void setCp(String cp) {
		this.cp = cp;
	}

	public String getCp() {
		return this.cp;
	}

	/**
	 * Replaces the list with the trimmed text of each jdom Element, so every entry must be an
	 * Element or the cast throws.
	 */
	public void setCps(List cps) {
		this.cps = new ArrayList();

		for (int i = 0; i < cps.size(); i++) {
			Element cpsElement = (Element) cps.get(i);
			this.cps.add(cpsElement.getTextTrim());
		}
	}

	public ArrayList getCps() {
		return cps;
	}

	private String description = null;
	private String idle = null;
	private String wins = null;
	private String max_processes = null;
	private String smbInterfaces = null;

	/**
	 * 
	 * @param value
	 *            set into field : description
	 */
	public void setDescription(String value) {
		description = value;
	}

	/**
	 * 
	 * @param value
	 *            set into field : idle
	 */
	public void setIdle(String value) {
		idle = value;
	}

	/**
	 * 
	 * @param value
	 *            set into field : wins
	 */
	public void setWins(String value) {
		wins = value;
	}

	/**
	 * 
	 * @param value
	 *            set into field : max_processes
	 */
	public void setMaxProcesses(String value) {
		max_processes = value;
	}

	/**
	 * 
	 * @param value
	 *            set into field : smbInterfaces
	 */
	public void setSmbInterfaces(String value) {
		smbInterfaces = value;
	}

	/**
	 * 
	 * @return the value of field : description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * 
	 * @return the value of field : idle
	 */
	public String getIdle() {
		return idle;
	}

	/**
	 * 
	 * @return the value of field : wins
	 */
	public String getWins() {
		return wins;
	}

	/**
	 * 
	 * @return the value of field : max_processes
	 */
	public String getMaxProcesses() {
		return max_processes;
	}

	/**
	 * 
	 * @return the value of field : smbInterfaces
	 */
	public String getSmbInterfaces() {
		return smbInterfaces;
	}

	private String mode = null;
	private String workgroup = null;
	private String domain = null;
	private String connect = null;
	private String realm = null;
	private String username = null;
	private String password = null;
	private String domainType = null;
	private String dc1 = null;
	private String dc2 = null;
	private String ou;
	

	/**
	 * 
	 * @param value
	 *            set into field : dc1
	 */
	public void setDc1(String value) {
		dc1 = value;
	}

	/**
	 * 
	 * @return the value of field : dc1
	 */
	public String getDc1() {
		return dc1;
	}

	/**
	 * 
	 * @param value
	 *            set into field : dc2
	 */
	public void setDc2(String value) {
		dc2 = value;
	}

	/**
	 * 
	 * @return the value of field : dc2
	 */
	public String getDc2() {
		return dc2;
	}

	/**
	 * 
	 * @param value
	 *            set into field : mode
	 */
	public void setMode(String value) {
		mode = value;
	}

	/**
	 * 
	 * @return the value of field : mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * 
	 * @param value
	 *            set into field : workgroup
	 */
	public void setWorkgroup(String value) {
		workgroup = value;
	}

	/**
	 * 
	 * @return the value of field : workgroup
	 */
	public String getWorkgroup() {
		return workgroup;
	}

	/**
	 * 
	 * @param value
	 *            set into field : domain
	 */
	public void setDomain(String value) {
		domain = value;
	}

	/**
	 * 
	 * @return the value of field : domain
	 */
	public String getDomain() {
		return domain;
	}

	/**
	 * 
	 * @param value
	 *            set into field : connect
	 */
	public void setConnect(String value) {
		connect = value;
	}

	/**
	 * 
	 * @return the value of field : connect
	 */
	public String getConnect() {
		return connect;
	}

	/**
	 * 
	 * @param value
	 *            set into field : realm
	 */
	public void setRealm(String value) {
		realm = value;
	}

	/**
	 * 
	 * @return the value of field : realm
	 */
	public String getRealm() {
		return realm;
	}

	/**
	 * 
	 * @param value
	 *            set into field : username
	 */
	public void setUsername(String value) {
		username = value;
	}

	/**
	 * 
	 * @return the value of field : username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * 
	 * @param value
	 *            set into field : password
	 */
	public void setPassword(String value) {
		password = value;
	}

	/**
	 * 
	 * @return the value of field : password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * A null or empty value reads as "unknown", which is also the result when reset_setting meets
	 * a domain_type other than NT or ADS.
	 */
	public String getDomainType() {
		if (domainType == null || domainType.length() < 1) {
			return "unknown";
		}
		return domainType;
	}

	/**
	 * 
	 * @param value
	 *            set into field : domainType
	 */
	public void setDomainType(String value) {
		domainType = value;
	}

	/**
	 * A null or empty OU reads as "Computers"; save_setting and isSecurityChanged both go through
	 * this getter, so null and "" count as the same value.
	 */
	public String getOu() {
		if (ou == null || ou.equals("")) {
			return "Computers";
		}
		return ou;
	}

	public void setOu(String value) {
		ou = value;
	}

	private String serviceStatus = "0";
	private boolean stopConfirm = false;

	/**
	 * 
	 * @return the value of field : serviceStatus
	 */
	public String getServiceStatus() {
		return serviceStatus;
	}

	/**
	 * 
	 * @param value
	 *            set into field : serviceStatus
	 */
	public void setServiceStatus(String value) {
		serviceStatus = value;
	}

	/**
	 * @return the stopConfirm
	 */
	public boolean isStopConfirm() {
		return stopConfirm;
	}

	/**
	 * @param value
	 *            the stopConfirm to set
	 */
	public void setStopConfirm(boolean value){
		stopConfirm = value;
	}

	/**
	 * Resets the request-scoped fields to their initial state.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Clears only the per-request fields; the settings and oldForm keep their values, so the
		// snapshot comparison spans requests.
		action = null;
		table = null;
		saveConfirm = false;
		source = null;
	}

	/*
	 * validates the data on the Security tab
	 */
	public void validate_security() {
		// A mode of "domain" in any case requires domain, username and password, and accepts dc1
		// and dc2 only as IP addresses when they are given. Any other mode, including null, only
		// requires a workgroup.
		status_error = null;
		status_ok = null;
	
		
		try {
			if (StringUtils.equalsIgnoreCase(getMode(), "domain")) {
				if (getMode().equalsIgnoreCase("domain")) {
					if (StringUtils.isBlank(domain))
						errors.add(
								ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
										"val.check.message.emptydomain"));
					if (StringUtils.isBlank(username)) 
						errors.add(
								ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
										"error.ftp.username"));
					if (StringUtils.isBlank(password)) 
						errors.add(
								ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
										"error.admin.add.password.blank"));
					if(StringUtils.isNotBlank(dc1))
					{
						if(!Val.isIPaddress(dc1))
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.preferred.dc1"));
					}
					
					if(StringUtils.isNotBlank(dc2))
					{
						if(!Val.isIPaddress(dc2))
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.preferred.dc2"));
					}
				}
			} else if (workgroup == null || workgroup.length() == 0) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"val.check.message.emptyworkgroup"));
			}
		} catch (Exception e) {
			// Any exception here, including errors never having been set, is reported as the
			// generic XML error instead of being thrown.
			status_error = Sess.getMessage("error.sysman.xml");
		}
	}

	/**
	 * Each check runs only if the earlier ones pass, so at most one message is added. For example,
	 * idle "abc" together with a bad WINS address reports only idle. The result of the
	 * two-argument Val call becomes the argument of the system.error message.
	 */
	public void validate_config() {
		status_error = null;
		status_ok = null;
		if (!Val.isNumeric(idle)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Val
					.isNumeric(idle, Sess.getMessage("label.smb.config.idle"))));
		} else if (!Val.isNumeric(max_processes)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Val
					.isNumeric(max_processes, Sess
							.getMessage("label.smb.config.maxprocesses"))));
		} else
		// an empty WINS server is allowed
		if (wins != null && !wins.equals("") && !Val.isIPaddress(wins)) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Val
					.isIPaddress(wins, Sess.getMessage("label.smb.config.wins"))));
		} else if (!allInterfaces) {
			// A missing interface list only matters when the service is not bound to all
			// interfaces; both null and "" fail.
			if (smbInterfaces == null || smbInterfaces.length() == 0) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"system.error", Sess
								.getMessage("ERR_SERVICE_SMB_INTERFACE_NONE")));
			}
		}
	}
	
	/**
	 * Carries the parameters text from one cmdSMBTestSecurity reply into the next test call.
	 */
	private String parametersTemp = null;
	public String getParametersTemp() {
		return parametersTemp;
	}

	public void setParametersTemp(String parametersTemp) {
		this.parametersTemp = parametersTemp;
	}
	
	/**
	 * Sends the login name, the upper-cased test item and the stored parameters to
	 * cmdSMBTestSecurity. A failed reply is returned as it is. On success the parameters child is
	 * kept for the next call and then removed before returning. Any exception, including a null
	 * testItem, becomes a java_exception element holding the generic XML error text.
	 */
	public Element test_setting(HttpServletRequest request,String testItem) {
		status_error = null;
		status_ok = null;

		HttpSession session = request.getSession(true);

		try {
			String sToken = (String) session.getAttribute("loginname");
			
			Class[] types = {String.class, String.class, String.class};
			Object[] params = {sToken, testItem.toUpperCase(), parametersTemp};
			
			Element root = XMLCommandUtils.commandCaller("cmdSMBTestSecurity", types, params);

			if (!XMLCommandUtils.isCommandOK(root))
				return root;
			
			// The parameters text is stored before the child is removed, because removeChild
			// discards the element it was read from.
			Element parameters = root.getChild("parameters");
			if(parameters!=null)
				setParametersTemp(parameters.getText());
			
			if (parameters != null)
				root.removeChild("parameters");
			
			return root;
			
		} catch (Exception e) {
			String expt = Sess.getMessage("error.sysman.xml");
			
			Element exception = new Element("java_exception");
			exception.addContent(expt);
			return exception;
		}
	}

	/**
	 * The config group is sent only when source is blank or the literal text "null" and the config
	 * differs from the snapshot. The security group is checked on its own. Errors from both
	 * commands are joined with ";" and no space, and on success status_ok takes any ou_warn_msg
	 * text. The method changes smbInterfaces, wins and one of workgroup or domain in place.
	 */
	public void save_setting(HttpServletRequest request) {
		status_error = null;
		status_ok = null;

		HttpSession session = request.getSession(true);

		try {
			String sToken = (String) session.getAttribute("loginname");

			if ((StringUtils.isBlank(getSource()) || "null".equals(getSource()))) {
				
				if(isConfigChanged()) {
				
					String[] ports = null;

					if (allInterfaces) {
						// With all interfaces selected the text becomes empty, and "".split gives
						// a single empty port, e.g. [""], which is the all-interfaces form that
						// reset_setting reads back; "eth0, eth1" splits into ["eth0","eth1"].
						smbInterfaces = "";
					}

					if (getSmbInterfaces() != null)
						ports = getSmbInterfaces().split("[\\s,]+");

					// the default placeholder address means no WINS server
					if ((wins != null)
							&& wins.equalsIgnoreCase(Sess
									.getMessage("default.net.port.ip"))) {
						wins = "";
					}

					// The order of these types and values must match the parameter list that
					// cmdSMBSetConfig expects.
					Class[] types = {String.class, String.class, String.class, String.class, String.class, String.class, String[].class};
					Object[] params = {sToken, getDescription(), getIdle(), getWins(), getMaxProcesses(), getCp(), ports};
					
					Element root = XMLCommandUtils.commandCaller("cmdSMBSetConfig", types, params);
					
					if (!XMLCommandUtils.isCommandOK(root))
						status_error = XMLCommandUtils.parseCommandError(root);
				}
			}

			if (isSecurityChanged()) {				
				// Here mode is compared without regard to case, while isSecurityChanged selects
				// its branch on exact upper-case values.
				if (getMode().equalsIgnoreCase("domain")) {
					// only the name of the selected mode is sent
					workgroup = null;
				} else 
				{
					domain = null;
				}

				// Ten string arguments in the order cmdSMBSetSecurity expects; the OU goes through
				// getOu, so an empty OU is sent as "Computers".
				Class[] types = {String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class};
				Object[] params = {sToken, getMode(), getWorkgroup(), getDomain(), getRealm(), getUsername(), getPassword(), getOu(), getDc1(), getDc2()};
							
				Element root = XMLCommandUtils.commandCaller("cmdSMBSetSecurity", types, params);

				if (!XMLCommandUtils.isCommandOK(root)) {
					if (status_error == null) {
						status_error = XMLCommandUtils.parseCommandError(root);
					} else {
						status_error = status_error + ";"
								+ XMLCommandUtils.parseCommandError(root);
					}
				} else {
					String contents = root.getChildTextTrim("ou_warn_msg");
					if(contents != null)
						status_ok = contents;
				}
			}

		} catch (Exception e) {
			status_error = Sess.getMessage("error.sysman.xml");
		}
	}

	/**
	 * Without a "from" request parameter it loads the code pages, the config, the security
	 * settings and the port list. With one it loads only the security settings. Each group's
	 * fields are cleared only when its command succeeds, and a failed cmdSMBGetCPList returns
	 * before any snapshot is taken. Any exception is printed and reported as the generic XML
	 * error.
	 */
	public void reset_setting(HttpServletRequest request, boolean update) {
		status_error = null;
		status_ok = null;

		HttpSession session = request.getSession(true);

		try {
			String sToken = (String) session.getAttribute("loginname");
			String from = request.getParameter("from");

			String contents;
			if (from == null) {

				// GET CPLIST INFORMATION
				Class[] types = {String.class};
				Object[] params = {sToken};
				
				Element root = XMLCommandUtils.commandCaller("cmdSMBGetCPList", types, params);

				if (!XMLCommandUtils.isCommandOK(root)) {
					status_error = XMLCommandUtils.parseCommandError(root);
					return;
				}
				
				// On success the reply's message text is taken as the ok status and later joined
				// with "; " to the texts of the following commands.
				status_ok = XMLCommandUtils.parseCommandError(root);

				List cps = root.getChildren("cp");

				if (XMLCommandUtils.elementsNotEmpty(cps)) {
					setCps(cps);
				}

				// GET SMB INFORMATION
				types = new Class[] {String.class};
				params = new Object[] {sToken};
				
				root = XMLCommandUtils.commandCaller("cmdSMBGetConfig", types, params);

				if (!XMLCommandUtils.isCommandOK(root)) {
					status_error = XMLCommandUtils.parseCommandError(root);
				} else {
					status_ok = XMLCommandUtils.parseCommandError(root);
					description = null;
					idle = null;
					// With no wins_server element the field shows the placeholder address, which
					// save_setting turns back into an empty value.
					wins = Sess.getMessage("default.net.port.ip");
					max_processes = null;
					smbInterfaces = null;
					// Starts as all interfaces and is turned off at the end only if a non-empty
					// port was collected, e.g. ports "eth0","eth1" give "eth0,eth1" and false,
					// while a single empty port leaves null and true.
					allInterfaces = true;
					cp = null;

				}

				contents = root.getChildTextTrim("description");
				if (contents != null) {
					setDescription(contents);
				}

				contents = root.getChildTextTrim("cp");
				if (contents != null) {
					setCp(contents);
				}

				contents = root.getChildTextTrim("idle_time");
				if (contents != null) {
					setIdle(contents);
				}

				contents = root.getChildTextTrim("wins_server");
				if (contents != null) {
					setWins(contents);
				}

				contents = root.getChildTextTrim("max_processes");
				if (contents != null) {
					setMaxProcesses(contents);
				}

				// The ports the service is bound to, as SMBSetConfig sends them; an empty port
				// stands for all interfaces.
				if (root.getChild("interfaces") != null) {
					for (Object port : root.getChild("interfaces").getChildren("port")) {
						contents = ((Element) port).getTextTrim();
						if (contents.length() > 0)
							smbInterfaces = (smbInterfaces == null) ? contents : smbInterfaces + "," + contents;
					}
				}
				if (smbInterfaces != null) {
					allInterfaces = false;
				}
			}

			// GET SMBSECURITY INFORMATION
			Class[] types = {String.class};
			Object[] params = {sToken};
			
			Element root = XMLCommandUtils.commandCaller("cmdSMBGetSecurity", types, params);

			if (!XMLCommandUtils.isCommandOK(root)) {
				if (status_error == null) {
					status_error = XMLCommandUtils.parseCommandError(root);
				} else {
					status_error = status_error + "; "
							+ XMLCommandUtils.parseCommandError(root);
				}
			} else {
				if (status_ok == null) {
					status_ok = XMLCommandUtils.parseCommandError(root);
				} else {
					status_ok = status_ok + "; "
							+ XMLCommandUtils.parseCommandError(root);
				}

				mode = null;
				workgroup = null;
				domain = null;
				connect = null;
				realm = null;
				username = null;
				password = null;
				domainType = null;
				ou = null;
				dc1 = null;
				dc2 = null;
			}

			// Mode, workgroup and domain are always overwritten, with null when the element is
			// absent; the later fields are set only when their element exists.
			contents = root.getChildTextTrim("mode");
			setMode(contents);

			contents = root.getChildTextTrim("workgroup");
			setWorkgroup(contents);

			contents = root.getChildTextTrim("domain");
			setDomain(contents);

			contents = root.getChildTextTrim("domain_user");
			if (contents != null) {
				setUsername(contents);
			}
			
			contents = root.getChildTextTrim("domain_controller_1");
			if (contents != null) {
				setDc1(contents);
			}
			
			contents = root.getChildTextTrim("domain_controller_2");
			if (contents != null) {
				setDc2(contents);
			}

			contents = root.getChildTextTrim("realm");
			if (contents != null) {
				setRealm(contents);
			}

			contents = root.getChildTextTrim("domain_type");
			if (contents != null) {
				// Only NT and ADS (in any case) are mapped to display texts; other values leave
				// the field as cleared, shown as "unknown".
				if (contents.equalsIgnoreCase("NT")) {
					setDomainType("NT compatible");
				} else if (contents.equalsIgnoreCase("ADS")) {
					setDomainType("ADS (Win2K+)");
				}
			}
			
			contents = root.getChildTextTrim("ou");
			if (contents != null) {
				setOu(contents);
			}


			// GET NETPORTLIST INFORMATION
			if (from == null) {
				types = new Class[] {String.class};
				params = new Object[] {sToken};
				
				root = XMLCommandUtils.commandCaller("cmdNetworkGetPortList", types, params);

				if (!XMLCommandUtils.isCommandOK(root)) {
					if (status_error == null) {
						status_error = XMLCommandUtils.parseCommandError(root);
					} else {
						status_error = status_error + "; "
								+ XMLCommandUtils.parseCommandError(root);
					}
				} else {
					if (status_ok == null) {
						status_ok = XMLCommandUtils.parseCommandError(root);
					} else {
						status_ok = status_ok + "; "
								+ XMLCommandUtils.parseCommandError(root);
					}
					// Cleared only when the port list command succeeds; the loop then appends the
					// name of each port that has both an ip_cfg and an interface_cfg.
					sysInterfaces = "";
				}

				List portInfos = root.getChildren("port_info");
				for (int i = 0; i < portInfos.size(); i++) {
					Element port = (Element) portInfos.get(i);
					Element ipCfg = port.getChild("ip_cfg");

					if (ipCfg != null) {
						Element interFace = port.getChild("interface_cfg");
						if (interFace != null) {
							if (sysInterfaces.length() == 0) {
								sysInterfaces = interFace
										.getChildTextTrim("name");
							} else {
								sysInterfaces += ","
										+ interFace.getChildTextTrim("name");
							}
						}
					}
				}
			}
			// Object.clone gives a field-by-field copy, so the snapshot shares the cps list and
			// errors set but holds its own string values for the later comparisons; it is taken on
			// both the full path and the security-only path.
			oldForm = (ServiceSmbForm)clone();

		} catch (Exception e) {
			e.printStackTrace();
			status_error = Sess.getMessage("error.sysman.xml");
		}
	}

	/**
	 * Returns true at the first config field that differs from the snapshot. The interface text is
	 * compared only when the snapshot was not on all interfaces, so two all-interfaces states with
	 * different leftover text count as unchanged.
	 */
	public boolean isConfigChanged() {
		ServiceSmbForm old = getOldForm();
		
		if(!StringUtils.equals(old.getDescription(), this.getDescription())) return true;
		if(!StringUtils.equals(old.getIdle(), this.getIdle())) return true;
		if(!StringUtils.equals(old.getWins(), this.getWins())) return true;
		if(!StringUtils.equals(old.getMaxProcesses(), this.getMaxProcesses())) return true;
		if(old.isAllInterfaces() != this.isAllInterfaces()) return true;
		if(!StringUtils.equals(old.getCp(), this.getCp())) return true;
		if(!old.isAllInterfaces()){
			if(!StringUtils.equals(old.getSmbInterfaces(), this.getSmbInterfaces())) return true;
		}
		return false;
	}
	
	/**
	 * A mode that differs from the snapshot, compared with case, counts as a change. After that
	 * only exact "WORKGROUP" or "DOMAIN" picks the fields to compare, so any other mode value
	 * reports no change.
	 */
	public boolean isSecurityChanged() {
		ServiceSmbForm old = getOldForm();
		
		if(!StringUtils.equals(old.getMode(), this.getMode())) return true;
		
		if("WORKGROUP".equals(this.getMode()))
		{
			if(!StringUtils.equals(old.getWorkgroup(), this.getWorkgroup())) return true;
			
			return false;
		}
		else if("DOMAIN".equals(this.getMode()))
		{
			if(!StringUtils.equals(old.getDomain(), this.getDomain())) return true;
			// Through getOu, a null OU and an empty OU both compare as "Computers" and do not
			// count as a change.
			if(!StringUtils.equals(old.getOu(), this.getOu())) return true;
			if(!StringUtils.equals(old.getDc1(), this.getDc1())) return true;
			if(!StringUtils.equals(old.getDc2(), this.getDc2())) return true;
			if(!StringUtils.equals(old.getUsername(), this.getUsername())) return true;
			if(!StringUtils.equals(old.getPassword(), this.getPassword())) return true;
			
			return false;
		}
		
		return false;
	}
}
