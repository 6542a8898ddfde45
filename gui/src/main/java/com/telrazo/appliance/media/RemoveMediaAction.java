/*
 * Entry step of the media removal flow. When Sess.isSony() is true and isNAExpress is false, it
 * first checks that a library is reachable and, if not, goes back with an error. After the session
 * check, the NA Express case removes media directly, after a confirmation round trip. In other
 * cases "next" goes to the policy or the user selection step, depending on the removal type.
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

public class RemoveMediaAction extends Action {
	private static Logger logger = Logger.getLogger(RemoveMediaAction.class.getName());
	private static final String SUCCESS = "success";


	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		RemoveMediaForm xform = (RemoveMediaForm) form;
		String target = SUCCESS;
		String status = null;
		// Check that a library is attached
		if (Sess.isSony() && !Sess.isNAExpress(request)) {
			Boolean noLibraryAttached = false;
			// The library name from the system picks the check: for "L10" an empty stored IP
			// counts as no library, and any other name uses the connection check.
			if (StringUtils.equalsIgnoreCase(Sess.fetchLibNameFromSystem(), "L10")) {
				if (StringUtils.isEmpty(Sess.l10IP)) {
					noLibraryAttached = true;
					status = "Library not found or is not discovered.";
				}
			} else { // L30
				if (!Sess.isL30Connected()) {
					noLibraryAttached = true;
					status = "Library not found.";
				}
			}
			// This early exit runs before the session check; it stores the message in Sess, where
			// the online media action reads it when called with mode "error", and puts it under
			// both "status" and "start".
			if (noLibraryAttached) {
				target = "back";

				Sess.setMediaError(status);

				// Propagate error status to the request
				request.setAttribute("status", status);

				xform.setAction("");
				request.setAttribute("start", status);

				// Forward control to the specified URI
				return mapping.findForward(target);
			}
		}
		// Ensure we are logged on
		if (!(new Sess().check(request))) {
			target = "nosession";
		} else if (Sess.isNAExpress(request)) {
			UserSelectedForm usForm = new UserSelectedForm();
			// The first submit only warns and sets confirm; the next one removes through a new
			// UserSelectedForm and clears confirm. If removal throws, confirm stays set, so the
			// next submit removes without a new warning.
			if (!xform.isConfirm()) {
				status = Sess.getMessage("ERR_MEDIA_REMOVE.WARN");
				target = "back";
				xform.setConfirm(true);
			} else {
				logger.info("removing NAE media");
				try {
					usForm.removeMedia();
					xform.setConfirm(false);
					target = "removed";
					status = Sess.getMessage("MEDIA_REMOVED_SUCEESS_NAE");
				} catch (Exception e) {
					status = e.getMessage();
					target = "back";
				}
			}
		}

		else {
			// Any other removal type, null included, becomes UserSelected. This test ignores case
			// but the branches below use case-sensitive equals, so "userselected" passes here,
			// matches neither branch and leaves the target at success.
			if (!StringUtils.equalsIgnoreCase(xform.getRemovalType(), "UserSelected")
					&& !StringUtils.equalsIgnoreCase(xform.getRemovalType(), "PolicySelected")) {
				xform.setRemovalType("UserSelected");
			}

			if (StringUtils.equalsIgnoreCase(xform.getAction(), "back")) {
				target = "back";
			} else if (StringUtils.equals(xform.getRemovalType(), "PolicySelected")
					&& StringUtils.equalsIgnoreCase(xform.getAction(), "next")) {
				target = "policy";
			} else if (StringUtils.equals(xform.getRemovalType(), "UserSelected")
					&& StringUtils.equalsIgnoreCase(xform.getAction(), "next")) {
				target = "user";
			}
		}

		// Reset action flag to stop further processing
		xform.setAction("");

		// Propagate error status to the request
		request.setAttribute("status", status);

		// Forward control to the specified URI
		return (mapping.findForward(target));
	}

}
