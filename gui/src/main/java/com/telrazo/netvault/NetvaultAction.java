/*
 * Serves a backup-agent settings page with three tabs: getid, config and database. execute first
 * settles the tab and clears stale confirmation flags. After a session check it runs the action of
 * the pressed button, or, when no button matches, loads the data for the current tab. Every branch
 * leaves a target name and an optional status text, which are published as the request attribute
 * "status" and the forward. doRegister and doSetConfig pass the session's login name plus user
 * input to backend commands. They return null on success or the parsed error text, and execute
 * treats any non-null result as failure.
 */
package com.telrazo.netvault;

import com.telrazo.service.StructServices;
import com.telrazo.utils.C;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class NetvaultAction extends Action {
	private static final Logger logger = Logger.getLogger(NetvaultAction.class.getName());		
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
		
	
	/**
	 * Sends the login name and key to cmdNetvaultRegister. Status stays null when the command
	 * reports OK, so only an error produces text.
	 */
	public String doRegister(HttpServletRequest request, String key) {
    	HttpSession session = request.getSession(true);
    	String sToken = (String) session.getAttribute("loginname" );

    	Element root = null;
    	String status = null;
    	
		Class[] types = {String.class, String.class};
		Object[] params = {sToken, key};
		root = XMLCommandUtils.commandCaller("cmdNetvaultRegister", types, params);

		if(!XMLCommandUtils.isCommandOK(root)){	
			status = XMLCommandUtils.parseCommandError(root);
		}
		return status;
	}

	/**
	 * Works like doRegister but sends host and password to cmdNetvaultSetConfig. A null result
	 * means the configuration was accepted.
	 */
	public String doSetConfig(HttpServletRequest request, String host, String password) {
    	HttpSession session = request.getSession(true);
    	String sToken = (String) session.getAttribute("loginname" );

    	Element root = null;
    	String status = null;
    	
		Class[] types = {String.class, String.class, String.class};
		Object[] params = {sToken, host, password};
		root = XMLCommandUtils.commandCaller("cmdNetvaultSetConfig", types, params);
		
		if(!XMLCommandUtils.isCommandOK(root)){
			status = XMLCommandUtils.parseCommandError(root);
		}
		return status;
	}
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
	
		Sess sess = new Sess();
	
	NetvaultForm x_form = (NetvaultForm) form;
	String target = new String("success");
	String status = null;
	String tab = null;
	
    logger.debug("Tab:" + x_form.getTab());
    
    // A TAB parameter is honoured only for config or getid. "database" survives only when the form
    // already holds it, so a TAB of database with a null form tab ends as getid.
    tab = request.getParameter("TAB");
    if (tab != null && (tab.equalsIgnoreCase("config") || tab.equalsIgnoreCase("getid")))
    {
    	x_form.setTab(tab);
    }
    else
    {
        // In some cases 'Tab' is not set, so we set it to 'getid' here
    	if (x_form.getTab() == null || (!x_form.getTab().equalsIgnoreCase("config") 
    			&& !x_form.getTab().equalsIgnoreCase("getid")
    			&& !x_form.getTab().equalsIgnoreCase("database")))
    		x_form.setTab("getid");
    }
		
    // Any button other than "no" drops the pending stop confirmation. Because of this, the stop
    // needs two consecutive "no" submissions.
    if (! x_form.getSelectedButton().equalsIgnoreCase("no"))
		x_form.setStopConfirm(false);
    
    // The database-change confirmation is kept only for "update" on the database tab. Any other
    // click makes the next update warn again.
    if (!x_form.getTab().equals("database") || ! (x_form.getSelectedButton().equalsIgnoreCase("update")))
    	x_form.setChangeDbConfirm(false);

    // check session timeout 
	if (!sess.check(request)) {
			// On an expired session nothing else runs, and status stays null.
			target = new String("nosession");
	} else {
	    if (x_form.getSelectedButton().	equalsIgnoreCase("register")) {
			// An empty or missing key fails without calling the backend. On success the target
			// stays "success" and status carries the localized success text.
			if(x_form.getKey()!=null && x_form.getKey().length()>=1) {
				status = doRegister(request, x_form.getKey());
				if(status != null) 
					target = new String("failure");
				else 
					status = messages.getMessage(Sess.getLocale(),
							"ERR_NETVAULT_REGISTER_SUCCESS");
			} else {
				target = new String("failure");
				status = messages.getMessage(Sess.getLocale(),
						"ERR_NETVAULT_KEY_NOT_DEFINED");
			}
	    }
		else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {
			if (x_form.getTab().equals("config")) {
				if(x_form.getHost()!=null && x_form.getHost().length()>=1) {
					// The password is required. The confirmation is compared only when it was
					// submitted, so a null confirmation with password "a" passes to doSetConfig.
					if(x_form.getPassword()==null || x_form.getPassword().length()<1) {
							status = messages.getMessage(Sess.getLocale(),
									"ERR_NETVAULT_PASSW_NOT_DEFINED");
							target = new String("failure");
					} else if(x_form.getConfirmPassword()!=null && !x_form.getPassword().equals(x_form.getConfirmPassword())) {
						status = messages.getMessage(Sess.getLocale(),
								"ERR_NETVAULT_PASSW_NOT_MATCH");
						target = new String("failure");
					} else {
						status = doSetConfig(request, x_form.getHost(), x_form.getPassword());
						if(status != null) 
							target = new String("failure");
						else 
							status = messages.getMessage(Sess.getLocale(),
								"ERR_NETVAULT_SET_SUCCESS");
					}
				} else {
					status = messages.getMessage(Sess.getLocale(),
							"ERR_NETVAULT_HOST_NOT_DEFINED");
					target = new String("failure");
				}
			}
			// This runs independently of the config check above, but both need the tab to match,
			// so at most one applies. The first update only saves a warning and sets the flag. The
			// next update on this tab finds the flag set and performs the change.
			if (x_form.getTab().equals("database")) {
				ActionMessages errors = new ActionMessages();
				
				if (!x_form.isChangeDbConfirm()) {
					errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
							new ActionMessage("ERR_NETVAULT_SET_DB_WARNING"));
					saveMessages(request, errors);
					x_form.setChangeDbConfirm(true);
				}
				else {
					x_form.setChangeDbConfirm(false);
					// The pool UUID is looked up from the loaded volume list for the selected
					// volume and sent along with it.
					String volumePoolUuid = x_form.getPoolUuidFromList(x_form.getSelectedVolume(), x_form.getVolumeList());
					x_form.doSetVolume(request, x_form.getSelectedVolume(), volumePoolUuid);
					if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
						saveMessages(request, x_form.getErrorMessages());
					}
					else {
						// The system logical volume is shown under the system volume's display
						// name, while other volumes show their own name.
						if (x_form.getSelectedVolume().equals(C.SYSTEM_LV))
							x_form.setCurrentDb(C.SYSTEM_VOLUME);
						else
							x_form.setCurrentDb(x_form.getSelectedVolume());

						errors.add("org.apache.struts.action.GLOBAL_MESSAGE",
								new ActionMessage("ERR_NETVAULT_SET_SUCCESS"));
						saveMessages(request, errors);
					}
				}
			}
		} 
		else if (x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
			target = new String("cancel");
	    } 
		else if (x_form.getSelectedButton().equalsIgnoreCase("no")) {
			// Stopping needs two steps: the first "no" sets the flag and returns a warning naming
			// the backup service. The second "no" actually stops the service.
			if (! x_form.isStopConfirm())
			{
				x_form.setStopConfirm(true);
				status = messages.getMessage(Sess.getLocale(),
						"ERR_SERVICE_STOP_WARNING",
						messages.getMessage(Sess.getLocale(),
								"label.service.backup"));
			}
			else
			{
				x_form.setStopConfirm(false);
				StructServices	services = new StructServices();
				// A null result means the stop succeeded, and only then is the service status
				// refreshed for display.
				status = services.startStopService(request, "backup", "stop");
				if(status==null) {
					services.getAllServicesStatus(request);
					x_form.setServiceStatus(services.getBackupStatus());
					
					status = messages.getMessage(Sess.getLocale(),
					"ERR_SERVICE_STOP_SUCCESS");
				}
					
			}
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("yes")) {
			// Starting needs no confirmation; it happens on the first "yes".
			StructServices	services = new StructServices();
			status = services.startStopService(request, "backup", "start");
			if(status==null) {
				services.getAllServicesStatus(request);
				x_form.setServiceStatus(services.getBackupStatus());
				
				status = messages.getMessage(Sess.getLocale(),
				"ERR_SERVICE_START_SUCCESS");
			}
		} 
		else if (x_form.getTab().equalsIgnoreCase("getid")) {
			// The key field is cleared, then status, registration data and machine ID are
			// reloaded. A machine-ID error sets failure, but registration info is still fetched
			// afterwards.
			x_form.setKey("");
			StructServices	services = new StructServices();
			services.getAllServicesStatus(request);
			x_form.setServiceStatus(services.getBackupStatus());
			x_form.getRegisterFromCommand(request);
			status = x_form.getNetvaultMachineID(request);
			if(status != null) 
				target = new String("failure");
			
			x_form.setRegisterInfo("");
		    x_form.doGetRegisterInfo(request);
	  		if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
		}
		else if (x_form.getTab().equalsIgnoreCase("config")) {
			StructServices	services = new StructServices();
			services.getAllServicesStatus(request);
			x_form.setServiceStatus(services.getBackupStatus());
			status = x_form.getNetvaultConfig(request);
			if(status != null) 
				target = new String("failure");
		}
		else if (x_form.getTab().equalsIgnoreCase("database")) {
			// The list is emptied first so reloaded volumes don't stack onto earlier ones. It is
			// sorted only when loading reported no errors.
			x_form.getVolumeList().clear();
			x_form.doGetNetvaultVolumes(request);
			if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
			else
			{
				x_form.setVolumeList(x_form.sortVolumeList(x_form.getVolumeList()));
			}
			
		}
	}
	/* ...and finally return the value back to request */
	request.setAttribute("status", status);

	// target is always one of success, failure, cancel or nosession, and the mapping must define
	// each of them.
	Debug.d("NetvaultAction: ACTION FINSIHED");
	return mapping.findForward(target);
	}

}
