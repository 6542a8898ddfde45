package com.telrazo.appliance.media;

import com.telrazo.appliance.form.LibraryForm;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Online Media Action Class
 * 
 */
public class OnlineMediaAction extends Action {
	private static Logger logger = Logger.getLogger(OnlineMediaAction.class.getName());

	/**
	 * Execute
	 * 
	 * @param mapping  The mapping used to select this instance
	 * @param form     The optional ActionForm bean for this request (if any)
	 * @param request  The HTTP request we are processing
	 * @param response The HTTP response we are creating
	 * @return the forward for the target
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		String target = "success";
		String status = null;

		// Validate that we are logged on in this session
		if (!(new Sess().check(request))) {
			return (mapping.findForward("nosession"));
		}

		// Extract our form
		OnlineMediaForm p_form = (OnlineMediaForm) form;

		// Create a libraries form
		LibraryForm libraryForm = new LibraryForm();

		// Need to back out ?
		if (p_form.getAction() != null && p_form.getAction().equalsIgnoreCase("back")) {
			// Both "back" and "remove" skip the library inquiry and forward with a null status.
			target = new String("back");
		}

		else if (StringUtils.equalsIgnoreCase(p_form.getAction(), "remove")) {
			target = "remove";
		}
		// Process the action
		else {
			try {
				// Inquire for the library's current status
				libraryForm.inquireLibraries(request);

				p_form.setTabs(libraryForm.getTabs());
				p_form.setLibraries(libraryForm.getLibraries());
				p_form.setLibraryName(libraryForm.getLibraryName());

				// mode=added shows the added-media message. mode=error shows the error held by
				// Sess and then empties it, so the message appears only once. RemoveMediaAction
				// stores that error when no library is attached.
				if (StringUtils.equalsIgnoreCase(request.getParameter("mode"), "added")) {
					status = Sess.getMessage("ERR_MEDIA_ADDED");
				} else if (StringUtils.equalsIgnoreCase(request.getParameter("mode"), "error")) {
					status = Sess.getMediaError();
					Sess.setMediaError("");
					logger.info("status is " + status);
				}
			} catch (Exception e) {
				e.printStackTrace();
				status = e.getMessage();
				// An exception with no message gets the generic library message and triggers an
				// ORB re-initialisation. A failed re-initialisation is only logged, and the
				// request still forwards to success.
				if (status == null || status.length() == 0) {
					status = Sess.getMessage("archive.library.message1");
					try {
						SsmIfConst.reInitORBs(0);
					} catch (Exception ex) {
						logger.error("Failed to re-initialize ORB");
					}
				}
			}
		}

		// Propagate error status to the request
		request.setAttribute("status", status);

		// Forward control to the specified URI
		return mapping.findForward(target);
	}
}
