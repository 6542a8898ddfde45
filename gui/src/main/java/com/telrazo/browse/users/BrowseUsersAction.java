/*
 * Handles each request of the user and group browser: after the session check it applies request
 * parameters and the form's action to a BrowseUsersForm, then rebuilds the current page and picks
 * a forward. A from parameter starts a fresh browse and records where to return. Select puts the
 * chosen entry in the session and forwards there at once, while cancel forwards there after the
 * page is rebuilt. Requests started from a wizard, or whose form is already flagged fromWizard, go
 * to wizardsuccess instead.
 */
package com.telrazo.browse.users;

import com.telrazo.utils.Sess;
import com.telrazo.utils.valueobj.UserOrGroup;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BrowseUsersAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		String target = "success";

		// check the session
		if (!new Sess().check(request)) {
			target = new String("nosession");
			return mapping.findForward(target);
		}
				
		BrowseUsersForm browseForm = (BrowseUsersForm) form;

		// Any value other than exactly true turns localOnly off, so each request has to send it
		// again.
		String localOnlyValue = request.getParameter("localonly");
		if (StringUtils.isNotBlank(localOnlyValue)
				&& ("true".equals(localOnlyValue))) {
			browseForm.setLocalOnly(true);
		} else
			browseForm.setLocalOnly(false);

		String start = request.getParameter("from");
		if (StringUtils.isNotBlank(start)) {
			browseForm.init();
			browseForm.setFrom(start);
			/*
			 * The type list is reloaded only when "from" is given.
			 */
			browseForm.fetchTypeList(request);

		}

		String type = request.getParameter("userorgroup");
		if (StringUtils.isNotBlank(type))
			browseForm.setItemType(type);

		// The checks are separate ifs, but action holds one value, so at most one applies;
		// changeType and reset keep the selected type, unlike the init run for from.
		if ("changeType".equals(browseForm.getAction()))
			browseForm.init2();

		if ("nextPage".equals(browseForm.getAction()))
			browseForm.next();

		if ("prevPage".equals(browseForm.getAction()))
			browseForm.prev();

		if ("sort".equals(browseForm.getAction()))
			browseForm.setSortOrder(!browseForm.getSortOrder());

		if ("search".equals(browseForm.getAction()))
			browseForm.initSearch();

		if ("reset".equals(browseForm.getAction()))
			browseForm.init2();

		if ("select".equals(browseForm.getAction())) {
			int index = browseForm.getCurSelectIndex();
			ArrayList list = browseForm.getCurPageItems();
			// Indexes the page list last built on this form, because this request has not rebuilt
			// it yet.
			UserOrGroup item = (UserOrGroup) list.get(index);

			request.getSession().setAttribute("SelectUser",
					item.getName());
			request.getSession().setAttribute("SelectUserType",
					browseForm.getCurSelectType());
			request.getSession().setAttribute("SelectUserFtpTag",
					browseForm.getCurSelectFtpType());
			request.getSession().setAttribute("SelectUserSmbTag",
					browseForm.getCurSelectSmbType());

			target = browseForm.getFrom();
			return mapping.findForward(target);
		} else if ("cancel".equals(browseForm.getAction())) {
			target = browseForm.getFrom();
			browseForm.setFromWizard(false);
		}

		browseForm.getCurrentItems(request);
		
		// start is null when no from parameter came, so only the stored flag can send such a
		// request to the wizard view.
		if (start!=null && (start.startsWith("WizardVolumeUpdated_") || start.startsWith("WizardVolume_")) || browseForm.isFromWizard()){
			browseForm.setFromWizard(true);
			return mapping.findForward("wizardsuccess");
		}

		return mapping.findForward(target);
	}
}
