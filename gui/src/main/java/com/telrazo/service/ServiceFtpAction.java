/*
 * Handles the FTP service page. execute first checks the session, then dispatches on the form's
 * action (save, back, table, stop, start, or anything else for the initial view). It joins
 * messages into a semicolon-separated status string, stores it as the request attribute "status"
 * and forwards to the chosen target. Save and stop both need a two-step confirm: the first request
 * sets a flag on the form and shows a warning, and the second carries out the operation. Service
 * control goes through XMLCommandUtils commands that use the session's loginname as token, or
 * through StructServices.
 */
package com.telrazo.service;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class ServiceFtpAction extends Action {

	protected static MessageResources messages = 
		MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Appends prefix plus msg after a ";" separator. For example, status "A" with msg "B" gives
	 * "A;B", a null status gives "B", and an empty msg leaves status unchanged.
	 */
	private String setStatus(String status, String prefix, String msg) {

		if ((msg == null) || (msg.length() == 0)) {
			return status;
		}

		if (prefix == null)
			prefix = "";

		if (status == null) {
			return prefix + msg;
		}

		return status + ";" + prefix + msg;
	}
	
	/**
	 * Stops and then starts the service by sending the flag "0" and then "1". It returns the error
	 * text of the first failing command, in which case the start is never attempted, and null on
	 * success.
	 */
	public String restartFtpService(HttpServletRequest request) {
		
		try {
			
			 HttpSession session = request.getSession(true);
			 String sToken = (String)session.getAttribute("loginname");
			 
			 Class i_types[] = {String.class, String.class, String.class};
			 Object i_params[] = {sToken, "ftp", "0"};
			 
			 Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", i_types, i_params);
		
			if (!XMLCommandUtils.isCommandOK(root)) {
				// the execution didn't complete
				return XMLCommandUtils.parseCommandError(root);
			}
			
			// The same parameter array is reused; only the start/stop flag changes.
			i_params[2] = "1";
			root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", i_types, i_params);
			
			if (!XMLCommandUtils.isCommandOK(root)) {
				// the execution didn't complete
				return XMLCommandUtils.parseCommandError(root);
			}
			
		} catch (Exception e) {
			return "Uncatched exception " + e;
		}
		
		return null;
	}
	
	/**
	 * True only when the status command succeeds and the ftp element's text is exactly "0"; a
	 * failure or a missing element counts as running.
	 */
	public boolean checkFtpServiceStop(HttpServletRequest request) {
		
		try {
			
			 String sToken = (String)request.getSession().getAttribute("loginname");
			 
			 Class i_types[] = {String.class};
			 Object i_params[] = {sToken};
			 
			 Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", i_types, i_params);
		
			if (!XMLCommandUtils.isCommandOK(root)) {
				// the execution didn't complete
				return false;
			}
			
			String contents = root.getChildTextTrim("ftp");		 
			if ((contents == null) || (!contents.equals("0"))) {
				// The FTP service is running
				return false;
			}
			
		} catch (Exception e) {
			return false;
		}
		
		return true;
	}


	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		
		String status = null;
		
		ServiceFtpForm x_form = (ServiceFtpForm)form;
		
		String target = new String("success");

		String action = x_form.getAction();
		Debug.d("ServiceListAction get action: " + action);
		
		// Any action other than stop clears a pending stop confirmation, so a later stop asks
		// again.
		if ((action == null) || (!action.equalsIgnoreCase("stop"))) {
			x_form.setStopConfirm(false);
		}


		// A failed session check forwards to "nosession" whatever the action was.
		if (!(new Sess()).check(request)) {
			target = new String("nosession");
		} else if ((action != null) && (action.equalsIgnoreCase("back"))) {
			target = new String("back");
		} else if ((action != null) && (action.equalsIgnoreCase("save"))) {

			x_form.validate_ftp();
			
			if (x_form.getErrorStatus() != null) {
				x_form.setSaveConfirm(false);
				status = setStatus(status, "", x_form.getErrorStatus());
			} else {
			
				// Saves immediately when the service is stopped; otherwise the first save shows a
				// warning and sets the confirm flag, and the next save goes through.
				if (checkFtpServiceStop(request) || x_form.isSaveConfirm() ) {
					
					x_form.save_ftp(request);
					status = setStatus(status, "", x_form.getErrorStatus());
					
					// The service is restarted after saving only when it is not reported as
					// stopped.
					if (!checkFtpServiceStop(request)) 
						status = setStatus(status, "", restartFtpService(request));
					
					x_form.setSaveConfirm(false);
					// Reloads the form from the saved configuration so the page shows the stored
					// values.
					x_form.reset_ftp(request);
					status = setStatus(status, "", x_form.getErrorStatus());
					
					
				} else {
					status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_FTP_WARNING");
					x_form.setSaveConfirm(true);
				}
				
				// The success text appears only when no step added a message.
				if (status == null) {
					status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_FTP_SET_SUCCESS");
				}
			}

		} else if ((action != null) && (action.equalsIgnoreCase("table"))) {
			// Nothing

		} else if ((action != null) && (action.equalsIgnoreCase("stop"))) {

			// The first stop request only asks for confirmation; the stop is sent on the next stop
			// request.
			if (!x_form.isStopConfirm()) {
				x_form.setStopConfirm(true);
				status = messages.getMessage(
						Sess.getLocale(),
						"ERR_SERVICE_STOP_WARNING",
						messages.getMessage(Sess.getLocale(), "label.service.ftp"));
			} else {
				x_form.setStopConfirm(false);

				StructServices services = new StructServices();
				status = services.startStopService(request, "ftp", "stop");
				// The displayed status is refreshed only when the stop command reported no error.
				if (status == null) {
					services.getAllServicesStatus(request);
					x_form.setServiceStatus(services.getFtpStatus());
					status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_STOP_SUCCESS");
				}
			}
		} else if ((action != null) && (action.equalsIgnoreCase("start"))) {

			StructServices services = new StructServices();
			status = services.startStopService(request, "ftp", "start");
			if (status == null) {
				services.getAllServicesStatus(request);
				x_form.setServiceStatus(services.getFtpStatus());
				status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_START_SUCCESS");
			}
		} else {
			// Initial view: loads the service state and the current FTP settings and shows the
			// config table.
			StructServices services = new StructServices();
			services.getAllServicesStatus(request);
			x_form.setServiceStatus(services.getFtpStatus());

			x_form.reset_ftp(request);

			x_form.setTable("config");

			status = setStatus(status, "", x_form.getErrorStatus());
		}

		request.setAttribute("status", status);

		return(mapping.findForward(target));
	}
}
