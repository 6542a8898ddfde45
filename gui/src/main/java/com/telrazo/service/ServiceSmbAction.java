/*
 * Struts action that drives the SMB (CIFS) service page by reading the form's action value and
 * choosing a forward name plus a status message. Save and stop are two-step: the first request
 * sets a confirm flag on the form and returns a warning, and the next matching request does the
 * work. Backend checks use status commands sent with the session's login name, while start and
 * stop go through StructServices. Table and source choices, plus start-failure logs, are kept in
 * the session so a later "testBack" or "logback" request can restore the page. The final message
 * goes to the view as the request attribute "status".
 */
package com.telrazo.service;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class ServiceSmbAction extends Action{
	/**
	 * Joins messages with ';', e.g. setStatus("Saved","","warn") gives "Saved;warn",
	 * setStatus(null,"P:","x") gives "P:x", and a null or empty msg returns status unchanged.
	 */
	private String setStatus(String status, String prefix, String msg) {
		if (msg == null || msg.length() == 0) return status;
		if (prefix == null) prefix = "";
		if (status == null) return prefix + msg;
		return status+";"+prefix+msg; 
	}

	/**
	 * Returns true only if the single-service command succeeds and its "samba" element, trimmed,
	 * is exactly "0"; a failed command, a missing element or any exception gives false.
	 */
	public boolean checkSmbServiceStop(HttpServletRequest request) {

		try {
			String sToken = (String) request.getSession().getAttribute("loginname");
	    	Class[] types = {String.class, String.class};
	    	Object[] params = {sToken, "samba"};
	    	Element root = XMLCommandUtils.commandCaller("cmdAdminGetSingleServiceStatus", types, params);	    	
			if(!XMLCommandUtils.isCommandOK(root)){
				return false;
	    	} else {
				String contents = root.getChildTextTrim("samba");
				if (contents == null || !contents.equals("0")) return false;
				return true;
	
	    	}
		} catch(Exception e) {
			return false;
		}
	}
	/**
	 * Returns only whether the all-services status command succeeded; the reply's content is not
	 * read.
	 */
	public boolean checkSmbServiceStop2(HttpServletRequest request) {

		try {
			String sToken = (String) request.getSession().getAttribute("loginname");
	    	Class[] types = {String.class};
	    	Object[] params = {sToken};
	    	Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", types, params);	    	
			if(XMLCommandUtils.isCommandOK(root)){
				return true;
	    	} else {
				return false;
	    	}
		} catch(Exception e) {
			return false;
		}
	}
    public ActionForward execute(ActionMapping mapping,
            ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {

    	// A "logs" parameter forwards at once, before the session check and before the form is
    	// read.
    	if (request.getParameter("logs") != null) {
    		return mapping.findForward("logs");
    	}
        

        String status = null;
        ServiceSmbForm smbForm = (ServiceSmbForm) form;
        String target = "success";
        
        String action = smbForm.getAction();
        Debug.d("ServiceSmbAction get action: "+action);
        // Any action other than "stop" clears the stop confirmation, so a second click confirms
        // only if it follows the first directly.
        if (action == null || !action.equalsIgnoreCase("stop")) smbForm.setStopConfirm(false);

        String testItem = request.getParameter("testItem");
        // A non-blank testItem gets a direct XML reply; returning null tells Struts the response
        // is already written, so no forward happens.
        if (testItem != null && testItem.trim().length() > 0) {
        	if (!new Sess().check(request)) {	// Session check
        		return mapping.findForward("nosession");
        	}
	        response.setCharacterEncoding("UTF-8");
	        PrintWriter out = response.getWriter();
			response.setHeader("Cache-Control", "no-cache");
	        response.setContentType("application/xml");
	      
	        XMLOutputter xmlOutputter = new XMLOutputter();
	    
			xmlOutputter.output(smbForm.test_setting(request, testItem), out);
	        out.flush();
	        return null;
        }
        
        // Without a valid session, no action below runs and the "nosession" forward is used.
        if (!new Sess().check(request))  {	// Session check
        	target = new String("nosession");
        } else if (action != null && action.equalsIgnoreCase("back")) {
        	
        	target = new String("back");

        } else if (action != null && action.equalsIgnoreCase("save")) {
        
        	smbForm.setErrors(new ActionMessages() );
        	
        	// Only the parts the form reports as changed are validated, and both checks add to the
        	// fresh message list set just above.
        	if (smbForm.isConfigChanged()) smbForm.validate_config();
        	if (smbForm.isSecurityChanged()) smbForm.validate_security();
        	        	
	        if (smbForm.getErrors() != null && smbForm.getErrors().size() > 0) {
	            target = new String("failure");
	            saveMessages(request,  smbForm.getErrors());
	        } else {
	        	// When the service is not reported as stopped, the first save only warns and sets
	        	// saveConfirm; a repeated save then passes this check and writes the settings.
	        	if (!checkSmbServiceStop(request) && !smbForm.isSaveConfirm()) {
	        		status = Sess.getMessage("ERR_SERVICE_SMB_WARNING");
	        		smbForm.setSaveConfirm(true);
	        	} else {
		        	smbForm.save_setting(request);
		        	if ( smbForm.getErrorStatus() != null ) {
		        		target = new String("failure");
		        		status = setStatus(status,"",smbForm.getErrorStatus());
		        		// The service status is read again after a failed save so the page shows
		        		// the current state next to the error.
		        		smbForm.setServiceStatus(StructServices.getServicesStatusByName(request, StructServices.CIFS));
		        	} else {
		        		if (smbForm.getOkStatus() != null) {
		        			status = smbForm.getOkStatus();
		        		} else {
		        			status = Sess.getMessage("ERR_SERVICE_SMB_SET_SUCCESS");
		        		}
		        		// Reloads the settings after a successful save, and any reload error is
		        		// appended to the success text with ';'.
		        		smbForm.reset_setting(request, true);
		        		status = setStatus(status, "", smbForm.getErrorStatus());
		        		smbForm.setServiceStatus(StructServices.getServicesStatusByName(request, StructServices.CIFS));
		        	}
		        	// Cleared after every save attempt, so the next save that meets the
		        	// running-service check warns again.
		        	smbForm.setSaveConfirm(false);
	        	}
	        }
	        
        } else if (action != null && action.equalsIgnoreCase("test")) {
        	
        	// Keeps the current table and source in the session so the "testBack" action can
        	// restore them after the test page.
        	request.getSession().setAttribute("cifs_table", smbForm.getTable());
        	request.getSession().setAttribute("cifs_source", smbForm.getSource());
        	smbForm.setParametersTemp(null);
    		status = null;
        	return mapping.findForward("testCIFS");
        } else if (action != null && action.equalsIgnoreCase("testBack")) {
        	
        	smbForm.setTable((String) request.getSession().getAttribute("cifs_table"));
        	smbForm.setSource((String) request.getSession().getAttribute("cifs_source"));
        	status = null;
        	// Puts back the saved table and source and uses the "failure" forward with no status
        	// message.
        	target = new String("failure");

        } else if (action != null && action.equalsIgnoreCase("table")) {
        	// Just change from config page to permission page

        } else if (action != null && action.equalsIgnoreCase("refresh")) {

        	// Reloads settings with false as reset_setting's flag, unlike the save path, which
        	// passes true.
        	smbForm.reset_setting(request, false);
	        status = setStatus(status,"",smbForm.getErrorStatus());
        	
	    } else if (action != null && action.equalsIgnoreCase("stop")) {

	    	// First stop only warns and sets stopConfirm; the next "stop" request clears the flag
	    	// and stops samba.
	    	if (!smbForm.isStopConfirm()) {
	    		smbForm.setStopConfirm(true);
	    		status = Sess.getMessage("ERR_SERVICE_STOP_WARNING", new String[]{Sess.getMessage("label.service.smb")});
	    	} else {
	    		smbForm.setStopConfirm(false);
	        	StructServices services = new StructServices();
	    		// startStopService returns null on success, and only then are service status and
	    		// settings reloaded and a success message set; otherwise its returned text becomes
	    		// the status.
	    		status = services.startStopService(request, "samba", "stop");
	    		if (status == null) {
	    			services.getAllServicesStatus(request);
	    			smbForm.setServiceStatus(services.getSmbStatus());
		        	smbForm.reset_setting(request,false);
	    			status = Sess.getMessage("ERR_SERVICE_STOP_SUCCESS");
	    		}
	    	}

        } else if (action != null && action.equalsIgnoreCase("start")) {
        	StructServices services = new StructServices();
        	status = services.startStopService(request, "samba", "start");
        	if (status == null) {
    			services.getAllServicesStatus(request);
    			smbForm.setServiceStatus(services.getSmbStatus());
				smbForm.reset_setting(request,false);
    			status = Sess.getMessage("ERR_SERVICE_START_SUCCESS");
    		} else {
    			// On a failed start the returned text is split into lines for the log view, and
    			// the page state and failure message go into the session for a later "logback"
    			// request.
    			String[] logs = status.split("\n");
    			request.getSession().setAttribute("cifs_start_messages", logs);
    			request.getSession().setAttribute("cifs_table", smbForm.getTable());
            	request.getSession().setAttribute("cifs_source", smbForm.getSource());
            	status = Sess.getMessage("ERR_SERVICE_START_FAIL");
            	request.getSession().setAttribute("cifs_info", status);
    		}
        } else {

        	// With no recognised action the page loads fresh: service status and settings are read
        	// from the backend first.
        	smbForm.setServiceStatus(StructServices.getServicesStatusByName(request, StructServices.CIFS));
		    smbForm.reset_setting(request, false);

		    
		    // "logback" restores the page saved after a failed start, including its failure
		    // message as the status.
		    if ("logback".equals(request.getParameter("back"))) {
            	smbForm.setTable((String) request.getSession().getAttribute("cifs_table"));
            	smbForm.setSource((String) request.getSession().getAttribute("cifs_source"));
            	status = (String) request.getSession().getAttribute("cifs_info");
			} else if (request.getParameter("from") == null) {            	
        		smbForm.setTable("config");
        		smbForm.setSource(null);
			} else {
				smbForm.setTable("security");
				smbForm.setSource(request.getParameter("from"));
			}
	        status = setStatus(status,"",smbForm.getErrorStatus());
        }
        // A null status means the view gets no message; target is still "success" unless a branch
        // above changed it.
        request.setAttribute("status", status);
        return (mapping.findForward(target));
    }


	
}
