/*
 * Handles the library serial-number page: execute checks the login session, clears the session
 * "status" message, then either refreshes the shown serial number or, on a "save" button, writes a
 * new one through MIF and rebuilds the form's library map and current value. The form carries the
 * library name, new serial number and password in, and the outcome goes back out as the session
 * "status" text that the page reads.
 */
package com.telrazo.diag.dev;

import com.telrazo.appliance.ssm.i_CompletionStatus_e;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DevLibSNAction extends Action {

	private static Logger logger = Logger.getLogger(DevLibSNAction.class.getName());

	/**
	 * Finds the first library from RM whose name equals the form's, asks MIF to write the new
	 * serial number with the given password, and reports the outcome in the session "status"
	 * attribute. A blank name, no library list or no matching name is only logged, which leaves
	 * the empty status set by execute.
	 */
	private void updateSN(DevLibSNForm form, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String libName = form.getLibName();
		if (StringUtils.isBlank(libName)) {
			logger.error("Library name empty. Cannot update the serial number.");
			return;
		}
		String newSN = form.getNewSN();
		String password = form.getPassword();		
		i_Library_t[] allLibraries = RM.getLibraries();
		if (allLibraries == null) {
			logger.error("No library found. Cannot update the serial number.");
			return;
		}
		for (int i = 0; i < allLibraries.length; i++) {
			i_Library_t library = allLibraries[i];
			if (libName.equals(library.libraryName)) {
				i_CompletionStatus_e ret = MIF.UpdateLibSN(library.scsiID, newSN, password);
				if (ret == i_CompletionStatus_e.i_SUCCEDED) {					
					// Reads the serial number back from the device and records it in RM only when
					// it matches: a new "ABC" read back as "ABC" updates RM, while any other value
					// reports an error and leaves RM as it was.
					String curSN = MIF.GetDevSN(library.scsiID);					
					if (newSN.equals(curSN)) {
						RM.updateLibrarySN(libName, newSN);
						session.setAttribute("status", "The serial number updated.");
					} else {
						String errMsg = "Error in updating the serial number.";
						logger.error(errMsg);
						session.setAttribute("status", errMsg);
					}					
				} else if (ret == i_CompletionStatus_e.i_AUTHENTICATION_FAILED) {
					logger.error("Authentication failed. Failed to update the serial number of library " + 
							libName + " to " + newSN);
					session.setAttribute("status", "Authentication failed.");					
				} else {
					logger.error("Failed to update the serial number of library " + libName + " to " + newSN);
					session.setAttribute("status", "Failed to update the serial number.");
				}				
				return;
			}
		}
		logger.error("Library " + libName + " not found. Cannot update the serial number.");
	}
		
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();
		if (!sess.check(request)) {
			logger.debug("Session times out.");
			return mapping.findForward("nosession");
		}

		HttpSession session = request.getSession(true);
		// Cleared on every request so that a message from an earlier request does not show again.
		session.setAttribute("status", "");

		DevLibSNForm x_form = (DevLibSNForm) form;

		String buttonAction = x_form.getButtonAction();
		String target = new String("success");		

		if (StringUtils.isBlank(buttonAction)) {
			// no action taken
			x_form.resetCurrentSN(request);
		} else if (buttonAction.equals("save")) {
			updateSN(x_form, request);
			// Rebuilt after the save so the page lists the serial numbers RM now holds.
			x_form.resetLibraries();
			x_form.resetCurrentSN(request);
		} else {
			session.setAttribute("status", "Unknown action");
			logger.warn("Unknown action: " + buttonAction);
		}
			
		return (mapping.findForward(target));
	}
}
