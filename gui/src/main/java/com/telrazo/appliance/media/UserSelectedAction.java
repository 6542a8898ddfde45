/*
 * Drives user-selected media removal in the same way as the policy list step. A request with no
 * recognised button asks UserSelectedForm to load media. "remove" warns on the first submit and
 * removes through the form on the second, and "back" clears the confirmation. A failure in loading
 * or removal shows the exception message and goes back.
 */
package com.telrazo.appliance.media;

import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UserSelectedAction extends Action {
	private static final String SUCCESS = "success";

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String status = null;
		UserSelectedForm xform = (UserSelectedForm) form;
		String target = SUCCESS;

		if (!(new Sess().check(request))) {
			target = "nosession";
		} else if (StringUtils.equalsIgnoreCase(xform.getButtonAction(), "back")) {
			xform.setConfirm(false);
			target = "back";
		} else if (StringUtils.equalsIgnoreCase(xform.getButtonAction(), "remove")) {
			// Confirm stays set if removal throws, so the next remove acts without a new warning.
			if (!xform.isConfirm()) {
				status = Sess.getMessage("ERR_MEDIA_REMOVE.WARN");
				xform.setConfirm(true);
			} else {
				try {
					xform.removeMedia();
					xform.setConfirm(false);
					target = "removed";
					status = Sess.getMessage("ERR_MEDIA_REMOVED");
				} catch (Exception e) {
					status = e.getMessage();
					target = "back";
				}
			}

		} else {
			try {
				xform.populateMedia();
			} catch (Exception e) {
				status = e.getMessage();
				target = "back";
			}

		}

		xform.setButtonAction("");
		request.setAttribute("status", status);

		// Forward control to the specified URI
		return (mapping.findForward(target));
	}

}
