/*
 * Holds the LDAP settings page's values as strings and moves them to and from an XML command
 * service. callCommandToGetLDAPConfig builds a get command with LDAPXMLCommands, sends it through
 * Sock and copies each child of the reply into a field. callCommandToSetLDAPConfig and
 * callCommandToTestLDAPConfig send the current fields back. All three add failures to the shared
 * errorMessages, which only reset clears. The get call should run before a set or test, because it
 * loads oldPassword, which getRealPassword falls back on when the password field is empty.
 */
package com.telrazo.ldap;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

public class LDAPConfigForm extends ActionForm {

	Logger logger = Logger.getLogger(LDAPConfigForm.class.getName());
	
	/**
	 * Grows across calls and is emptied only in reset, so messages from a get and a later set can
	 * pile up in one request cycle.
	 */
	private ActionMessages errorMessages = new ActionMessages();
	
	private String buttonAction;
	private String ldapEnabled;

	private String masterHost;
	private String masterPort;
	private String slaveEnabled;
	private String slaveHost;
	private String slavePort;
	private String baseDn;
	private String pwdEnc;
	private String bindDn;
	private String timeout;
	private String password;
	private String oldPassword;
	private String ssl;
	private String serviceSmb;
	private String serviceFtp;
	private String hasConfig;
	/**
	 * True whenever the last reply's enable element was not exactly "1". It also decides whether
	 * the stored bind password is loaded into oldPassword.
	 */
	private boolean disabled;
	private String schema;
	private String domainsid;
	private boolean saveConfirm = false;
	/**
	 * Starts at "0". After a failed set it takes the reply's confirm value, and the next set sends
	 * that value back in its confirm element.
	 */
	private String confirmTag = "0";
	
	
	public String getConfirmTag() {
		return confirmTag;
	}

	public void setConfirmTag(String confirmTag) {
		this.confirmTag = confirmTag;
	}

	public String getPwdEnc() {
		return pwdEnc;
	}

	public void setPwdEnc(String pwdEnc) {
		this.pwdEnc = pwdEnc;
	}

	public boolean isSaveConfirm() {
		return saveConfirm;
	}

	public void setSaveConfirm(boolean saveConfirm) {
		this.saveConfirm = saveConfirm;
	}

	/**
	 * @param schema the schema to set
	 */
	public void setSchema(String schema) {
		this.schema = schema;
	}

	/**
	 * @return the schema
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * @param domainsid the domainsid to set
	 */
	public void setDomainsid(String domainsid) {
		this.domainsid = domainsid;
	}

	/**
	 * @return the domainsid
	 */
	public String getDomainsid() {
		return domainsid;
	}

	public boolean getDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	/**
	 * @return the hasConfig
	 */
	public String getHasConfig() {
		return hasConfig;
	}

	/**
	 * @param hasConfig the hasConfig to set
	 */
	public void setHasConfig(String hasConfig) {
		this.hasConfig = hasConfig;
	}

	/**
	 * Blanks the connection and service fields and puts confirmTag back to "0". It leaves pwdEnc,
	 * schema, domainsid, hasConfig, disabled, saveConfirm and errorMessages as they are.
	 */
	public void resetAllLDAPConfigInfo(){
		buttonAction="";
		ldapEnabled="";
		masterHost="";
		masterPort="";
		slaveEnabled="";
		slaveHost="";
		slavePort="";
		baseDn="";
		bindDn="";
		timeout="";
		password="";
		oldPassword = "";
		ssl="";
		serviceSmb="";
		serviceFtp="";
		confirmTag = "0";
		
	}
	
	public String getSlaveEnabled() {
		return slaveEnabled;
	}

	public void setSlaveEnabled(String slaveEnabled) {
		this.slaveEnabled = slaveEnabled;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	public String getBaseDn() {
		return baseDn;
	}

	public void setBaseDn(String baseDn) {
		this.baseDn = baseDn;
	}

	public String getBindDn() {
		return bindDn;
	}

	public void setBindDn(String bindDn) {
		this.bindDn = bindDn;
	}

	/**
	 * @return the ldapEnabled
	 */
	public String getLdapEnabled() {
		return ldapEnabled;
	}

	/**
	 * @param ldapEnabled the ldapEnabled to set
	 */
	public void setLdapEnabled(String ldapEnabled) {
		this.ldapEnabled = ldapEnabled;
	}

	public String getMasterHost() {
		return masterHost;
	}

	public void setMasterHost(String masterHost) {
		this.masterHost = masterHost;
	}

	public String getMasterPort() {
		return masterPort;
	}

	public void setMasterPort(String masterPort) {
		this.masterPort = masterPort;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String password) {
		this.oldPassword = password;
	}
	
	public String getServiceFtp() {
		return serviceFtp;
	}

	public void setServiceFtp(String serviceFtp) {
		this.serviceFtp = serviceFtp;
	}

	public String getServiceSmb() {
		return serviceSmb;
	}

	public void setServiceSmb(String serviceSmb) {
		this.serviceSmb = serviceSmb;
	}

	public String getSlaveHost() {
		return slaveHost;
	}

	public void setSlaveHost(String slaveHost) {
		this.slaveHost = slaveHost;
	}

	public String getSlavePort() {
		return slavePort;
	}

	public void setSlavePort(String slavePort) {
		this.slavePort = slavePort;
	}

	public String getSsl() {
		return ssl;
	}

	public void setSsl(String ssl) {
		this.ssl = ssl;
	}

	public String getTimeout() {
		return timeout;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}

	/**
	 * call command to get ldap config
	 * @param request the HttpServletRequest
	 */
	public void callCommandToGetLDAPConfig(HttpServletRequest request) {
		HttpSession session = request.getSession(true);

		LDAPXMLCommands cmd = new LDAPXMLCommands();
		Document responseDoc = null;
		Document commandDoc = null;

		Sock soc = new Sock();
		// HttpSession.getAttribute returns null when no loginname is bound, so a null token then
		// goes into the command.
		String sToken = (String) session.getAttribute("loginname");
		commandDoc =  cmd.cmdLdapGetConfig(sToken);
		responseDoc = soc.sendDoc(commandDoc);
		// A null reply only marks hasConfig as "empty" and adds no error message, unlike the set
		// path.
		if(responseDoc != null) {
			Element root = responseDoc.getRootElement();
			if(XMLCommandUtils.isCommandOK(root)) {			
				// On success, only err_msg elements with non-empty text become messages. The
				// failure branch below adds every err_msg, including empty ones.
				List l = root.getChildren("err_msg");
				for(Iterator i = l.iterator(); i.hasNext();) {
					Element err_msg = (Element)i.next();
					if(err_msg != null && err_msg.getText() != null && !"".equals(err_msg.getText()))
					{
						errorMessages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error", err_msg.getText()));									
					}
				}
				
				Element element = root.getChild("enable");
				if (element != null) {
					// Trimmed text decides the state: " 1 " enables the form, while "0" or ""
					// disables it. If enable is missing, disabled keeps its previous value.
					setLdapEnabled(element.getTextTrim());
					//disable fields when LDAP not enabled
					setDisabled(!"1".equals(element.getTextTrim()));
				} else {
					logger.warn("LDAP enable status is unknown");
				}
				
				element = root.getChild("master_host");
				if (element != null)
					setMasterHost(element.getTextTrim());
				else
					logger.warn("LDAP master host is unknown");
				
				element = root.getChild("slave_host");
				if (element != null)
					setSlaveHost(element.getTextTrim());
				else
					logger.warn("LDAP slave host is unknown");

				element = root.getChild("master_port");
				if (element != null)
					setMasterPort(element.getTextTrim());
				else
					logger.warn("LDAP master port is unknown");

				element = root.getChild("slave_port");
				if (element != null) {
					setSlavePort(element.getTextTrim());
					
					logger.debug("Slave port" + element.getText().trim());
				} else
					logger.warn("LDAP slave port is unknown");

				// Only checks that anonymous is present. The value is not kept, because
				// getAuthentication works it out again from bindDn when sending.
				element = root.getChild("anonymous");
				if (element == null)
					logger.warn("LDAP anonymous is unknown");
				
				element = root.getChild("base_dn");
				if (element != null)
					setBaseDn(element.getTextTrim());
				else
					logger.warn("LDAP base dn is unknown");
				
				element = root.getChild("pwd_encry");
				if (element != null)
					setPwdEnc(element.getTextTrim());
				else
					logger.warn("LDAP password encry is unknown");

				element = root.getChild("bind_dn");
				if (element != null)
					setBindDn(element.getTextTrim());
				else
					logger.warn("LDAP bind dn is unknown");

				// Must come after the enable parsing above, because it reads disabled. The
				// untrimmed text goes into oldPassword, not password, so the password field stays
				// as the user left it.
				element = root.getChild("password");
				if (element != null) {
					if (!getDisabled()) {
						setOldPassword(element.getText());
					}
				} else
					logger.warn("LDAP bind pw is unknown");

				element = root.getChild("timeout");
				if (element != null) {
					// A blank timeout becomes "30", the same default reset uses. A missing element
					// leaves timeout unchanged.
					if ("".equals(element.getTextTrim())) {
						setTimeout("30");
					} else {
						setTimeout(element.getTextTrim());
					}
				} else
					logger.warn("LDAP timeout is unknown");

				element = root.getChild("ssl");
				if (element != null)
					setSsl(element.getTextTrim());
				else
					logger.warn("LDAP SSL is unknown");

				element = root.getChild("ftp");
				if (element != null)
					setServiceFtp(element.getTextTrim());
				else
					logger.warn("LDAP Ftp is unknown");

				element = root.getChild("cifs");
				if (element != null)
					setServiceSmb(element.getTextTrim());
				else
					logger.warn("LDAP CIFS is unknown");

				element = root.getChild("smbver");
				if (element != null)
					setSchema(element.getTextTrim());
				else
					logger.warn("LDAP Schema is unknown");

				element = root.getChild("sid");
				if (element != null)
					setDomainsid(element.getTextTrim());
				else
					logger.warn("LDAP Domain Sid is unknown");
			} else {// else of XMLCommandUtils.isCommandOK(root)) 
				// Failure branch: no fields are changed, so the form keeps whatever values it
				// already held.
				List l = root.getChildren("err_msg");
				for(Iterator i = l.iterator(); i.hasNext();) {
					Element err_msg = (Element)i.next();
					errorMessages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error", err_msg.getText()));	
				}
			}// end of XMLCommandUtils.isCommandOK(root)) 
		} else {
			setHasConfig("empty");
		}
	}
	
	/**
	 * call command to set ldap config
	 * @param request the HttpServletRequest
	 */
	public void callCommandToSetLDAPConfig(HttpServletRequest request) {
		HttpSession session = request.getSession(true);

		LDAPXMLCommands cmd = new LDAPXMLCommands();
		Document responseDoc = null;
		Document commandDoc = null;
		
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");
		
		// Every argument is a String, so the compiler cannot catch a swap. This order must match
		// the parameter order of cmdLdapSetConfig exactly, for example masterHost then slaveHost
		// before the two ports.
		commandDoc =  cmd.cmdLdapSetConfig(
				sToken,
				getLdapEnabled(),
				getMasterHost(),
				getSlaveHost(),
				getMasterPort(),
				getSlavePort(),
				getAuthentication(),
				getBaseDn(),
				getBindDn(),
				getRealPassword(),
				getTimeout(),
				getSsl(),
				getServiceFtp(),
				getServiceSmb(),
				getSchema(),
				getDomainsid(),
				getConfirmTag(),
				getPwdEnc());
		
		responseDoc = soc.sendDoc(commandDoc);
		
		//check return message
		if(responseDoc != null) {
			Element root = responseDoc.getRootElement();
			// On success nothing is updated, and confirmTag keeps the value just sent. On failure
			// a missing confirm element resets it to "0".
			if(!XMLCommandUtils.isCommandOK(root)) {
				Element element = root.getChild("confirm");
				if(element !=null){
					setConfirmTag(element.getTextTrim());
				}else{
					setConfirmTag("0");
				}
				List l = root.getChildren("err_msg");
				for(Iterator i = l.iterator(); i.hasNext();) {
					Element err_msg = (Element)i.next();
					errorMessages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error", err_msg.getText()));	
				}
			}
		} else {
			// With no reply at all, one generic message is added, its text fetched by
			// Sess.getMessage for this key.
			errorMessages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
		}
		
	}
	
	/**
	 * call command to test ldap config
	 * @param request the HttpServletRequest
	 */
	public void callCommandToTestLDAPConfig(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
 	
		LDAPXMLCommands cmd = new LDAPXMLCommands();
		Document responseDoc = null;
		Document commandDoc = null;
		
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");
		
		// Same arguments as the set command, except confirmTag and pwdEnc, which the test command
		// does not take.
		commandDoc =  cmd.cmdLdapTestConfig(
				sToken,
				getLdapEnabled(),
				getMasterHost(),
				getSlaveHost(),
				getMasterPort(),
				getSlavePort(),
				getAuthentication(),
				getBaseDn(),
				getBindDn(),
				getRealPassword(),
				getTimeout(),
				getSsl(),
				getServiceFtp(),
				getServiceSmb(),
				getSchema(),
				getDomainsid());
		
		responseDoc = soc.sendDoc(commandDoc);		
		//check return message
		if(responseDoc != null) {
			Element root = responseDoc.getRootElement();
			if(!XMLCommandUtils.isCommandOK(root)) {
				
				List l = root.getChildren("err_msg");
				for(Iterator i = l.iterator(); i.hasNext();) {
					Element err_msg = (Element)i.next();				
					errorMessages.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("system.error", err_msg.getText()));
				}
				
			}
		}
		
	}
	
	/**
	 * Reset the form bean.
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// clean the error message
		if (getErrorMessages() != null) {
			// Clearing here is the only place earlier messages are dropped.
			getErrorMessages().clear();
		}
		
		// Struts calls reset before filling the form from the request and sets only parameters
		// that were submitted. Flags left out of a request therefore read "0", and timeout reads
		// "30".
		setButtonAction("");
		setLdapEnabled("0");
		setSsl("0");
		setServiceFtp("0");
		setServiceSmb("0");
		setTimeout("30");
	}
	/**
	 * Validate the properties of the derived form bean.
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 * @return errors The ActionErrors of the current operation.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// Always returns an empty ActionErrors, so Struts validation never blocks a submit.
		// Problems reach the page through errorMessages instead.
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	
	/*
	 * Anonymous access ("1") when no bind DN is given.
	 */
	private String getAuthentication() {
		// A null or empty bindDn gives "1", and any other value gives "0".
		return StringUtils.isEmpty(bindDn) ? "1" : "0";
	}
	
	
	/**
	 * Returns password when it is non-empty, and otherwise oldPassword. For example, old "abc"
	 * with new "" gives "abc", old "abc" with new "xyz" gives "xyz", and an empty old value
	 * returns password as it is, even null.
	 */
	private String getRealPassword() {
		if (StringUtils.isEmpty(oldPassword)) {
			return password;
		} else {
			if (StringUtils.isEmpty(password)) {
				return oldPassword;
			} else {
				if (oldPassword.equals(password)) {
					return oldPassword;
				} else {
					return password;
				}
			}
		}
	}
	
}
