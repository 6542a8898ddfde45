/*
 * Form bean for the shutdown page holding the chosen mode, a confirm flag and a DHCP flag.
 * getNetworkPortDhcp sends a NetworkGetPortList command over Sock, using the session's loginname
 * as token, and sets the DHCP flag from the reply. reset restores mode "reboot" and clears confirm
 * before each request fills the form.
 */
package com.telrazo.shut.down;

import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;

public class ShutdownForm extends Buttons {

	private String shutdown = null;
	private String confirm  = null;
	private boolean netDhcp = false;
	
	/**
	 * Log4j logger instance.
	 */
	transient Logger logger = 
		Logger.getLogger(ShutdownForm.class.getName());

	public ShutdownForm() {
		super();
	}

	public void setMode(String s) { shutdown = s; } 
	public String getMode() { return shutdown; } 

	public void setConfirm(String s) { confirm = s; } 
	public String getConfirm() { return confirm; } 
	
	
	public boolean isNetDhcp() {
		return netDhcp;
	}
	public void setNetDhcp(boolean netDhcp) {
		this.netDhcp = netDhcp;
	}

	
	
	/**
	 * Wraps the command element built for the token in a new JDOM document ready for sending.
	 */
	public Document cmdNetworkGetPortList(String token) {

		Element		elCommand = XMLCommandUtils.createCommand(token, "NetworkGetPortList");
		return new	Document(elCommand);
	}


	public void getNetworkPortDhcp(HttpServletRequest request) {
		
		HttpSession session = request.getSession(true);
		
		Document 		responseDoc	= null;
		Document 		commandDoc  = null;

		Sock	 		soc			= new Sock();
		// If the session stores no loginname, null is passed on as the token.
		String 			sToken		= (String) session.getAttribute("loginname");
		
		commandDoc = cmdNetworkGetPortList(sToken);
		responseDoc = soc.sendDoc(commandDoc);
		
		
		// Starts false, so a null reply, or an OK reply with no matching port, leaves DHCP off.
		setNetDhcp(false);
		// No response means the connection is lost; leave DHCP unset
		if (responseDoc != null ) {
			Element root = responseDoc.getRootElement();
			if (XMLCommandUtils.isCommandOK(root)) {
			
				List ports = root.getChildren("port_info");
		         
				Iterator iterPort = ports.iterator();
				while (iterPort.hasNext()) {
					 Element elPort = (Element) iterPort.next();
					 Element elIpCfg = elPort.getChild("ip_cfg");
					 
					 if (elIpCfg != null) {
						 Element elDhcp = elIpCfg.getChild("dhcp");
						 Element elDhcpStatus = elIpCfg.getChild("status");
						 
						 // A port counts only when both the dhcp and status texts under its ip_cfg
						 // are exactly "1"; the first such port ends the scan.
						 if (elDhcp != null && elDhcp.getText().equals("1") 
								 && elDhcpStatus != null && elDhcpStatus.getText().equals("1")) {
							 setNetDhcp(true);
							 return;
						 }
						 
					 }
				}
			}
			else {
				// A reply that is not OK sets the flag to true, unlike a missing reply, which
				// leaves it false.
				setNetDhcp(true);
			}
			
		}
	}	
	

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		resetButtons();
		// With this default, a request that posts no mode runs a normal reboot once confirmed.
		setMode("reboot");
		setConfirm(null);
	}
	
	/* 
	 * Nothing to validate here.
	 */
	@Override
	public ActionErrors validate(	ActionMapping mapping, HttpServletRequest request) {
			
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	

}
