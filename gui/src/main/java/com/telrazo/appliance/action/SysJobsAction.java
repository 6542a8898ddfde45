/*
 * Pages through the system job list shown by SysJobsForm, driven by the pressed button. "back"
 * only forwards. "refresh" and any unknown or missing button reload from the first item. "next"
 * and "prev" move the first item by one page, reuse the last sort order and reload. Failures put a
 * message in the "status" request attribute, and the chosen forward is kept.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.form.SysJobsForm;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SysJobsAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		SysJobsForm sysJobsForm = (SysJobsForm) form;
		String status = null;
		Sess sess = new Sess();
		String button = sysJobsForm.getSelectedButton();

		String target = "done";

		Logger logger = Logger.getLogger("com.telrazo.appliance");

		// Forwarding page according to conditions
		//	
		if (!sess.check(request)) {
			target = "nosession";
		} else if (Sess.isINAS(request) == false) {
			target = new String("nosession");
		} else {
			try {
				if (button != null && button.equalsIgnoreCase("back"))
					target = "back";
				else if (button != null && button.equalsIgnoreCase("refresh")) {
					sysJobsForm.setFirstItem(0);
					sysJobsForm.getJobInfo(request);
					// Only "refresh" and "back" change the forward. The next, prev and default
					// cases all use "done".
					target = "refresh";
				} else if (button != null && button.equalsIgnoreCase("next")) {
					int first = sysJobsForm.getFirstItem();
					int per_page = SysJobsForm.getPageSize();
					// Moves forward by a full page. For example, first 20 with a page size of 10
					// becomes 30.
					sysJobsForm.setFirstItem(first + per_page);
					sysJobsForm.setSortBy(sysJobsForm.getLastSortBy());
					sysJobsForm.setNavigation(1);
					sysJobsForm.getJobInfo(request);
				} else if (button != null && button.equalsIgnoreCase("prev")) {
					int first = sysJobsForm.getFirstItem();
					int per_page = SysJobsForm.getPageSize();
					int expected = first - per_page;
					// Going back is clamped at zero. For example, first 5 with a page size of 10
					// gives -5, which becomes 0.
					if (expected >= 0) {
						sysJobsForm.setFirstItem(expected);
					} else {
						sysJobsForm.setFirstItem(0);
					}
					sysJobsForm.setSortBy(sysJobsForm.getLastSortBy());
					sysJobsForm.setNavigation(1);
					sysJobsForm.getJobInfo(request);
				}
				else {
					sysJobsForm.setFirstItem(0);
					sysJobsForm.getJobInfo(request);
				}
			} catch (Exception e) {
				// The status falls back to a localized message when the exception has none. The
				// target chosen above is kept, so the page still renders.
				status = e.getMessage();
				if (status == null || status.length() == 0)
					status = Sess.getMessage("archive.sysjob.message1");
				request.setAttribute("status", status);
			// Display status in a log
				logger.warn(status);
				logger.warn(e.getClass().getSimpleName());			
			}
		}
		// Forward to proper page
		return (mapping.findForward(target));
	}

}
