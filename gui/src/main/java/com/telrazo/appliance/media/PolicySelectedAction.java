/*
 * Drives the archive-choice step of policy-selected media removal. A request with no recognised
 * button asks the form to build its archive list. "next" looks up the chosen archive in the form's
 * map and passes it on as the "archive" request attribute, and "back" returns. A request without a
 * valid session forwards to "nosession". Every path then clears the button action and sets the
 * "status" request attribute before forwarding.
 */
package com.telrazo.appliance.media;

import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PolicySelectedAction extends Action {
	private static final String SUCCESS = "success";
	private static final Logger LOGGER = Logger.getLogger(PolicySelectedAction.class.getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.
	 * ActionMapping, org.apache.struts.action.ActionForm,
	 * javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse
	 * )
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		PolicySelectedForm xform = (PolicySelectedForm) form;
		String status = null;
		String target = SUCCESS;

		if (!(new Sess().check(request))) {
			target = "nosession";
		} else if (StringUtils.equalsIgnoreCase(xform.getButtonAction(), "back")) {
			// Back to the previous page
			target = "back";
		} else if (StringUtils.equalsIgnoreCase(xform.getButtonAction(), "next")) {
			// A missing or whitespace-only selection keeps the target at success, so the same page
			// is shown again with the selection message.
			if (StringUtils.isBlank(xform.getSelection())) {
				status = Sess.getMessage("ERR_MEDIA_ARCHIVE_SELECT");
			} else {
				// The pool list action reads this same "archive" attribute key to learn which
				// partition's pools to list.
				request.setAttribute("archive", xform.getArchiveMap().get(xform.getSelection()));
				target = "next";
			}
		} else {
			// Populate the form
			try {
				xform.populateArchives();
			} catch (Exception e) {
				// On a failure, the exception text plus a hint is shown and control goes back
				// instead of showing an empty list.
				status = e.getMessage() + ".Try 'User Selected' method";
				LOGGER.error("Unable to fetch partiotions");
				target = "back";
			}
		}

		// Reset action flag to stop further processing
		xform.setButtonAction("");

		// Set status message
		request.setAttribute("status", status);

		// Forward control to the specified URI
		return (mapping.findForward(target));
	}
}
