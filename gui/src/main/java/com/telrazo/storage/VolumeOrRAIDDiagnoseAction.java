/*
 * Drives the volume and RAID diagnose page: copies request parameters into
 * VolumeOrRAIDDiagnoseForm, asks for confirmation before diagnosing an online target, starts and
 * polls the diagnose task through the form and picks a named forward from the outcome. TYPE "0"
 * selects a volume and "1" a RAID. The confirmation step relies on the form still holding its flag
 * on the next submit, so diagnosing an online target takes two diagnose submits.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class VolumeOrRAIDDiagnoseAction extends Action {
	private static Logger logger = Logger.getLogger(VolumeOrRAIDDiagnoseAction.class.getName());
	
	public ActionForward execute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse reponse)
		throws IOException, ServletException {

		Sess sess = new Sess();
		VolumeOrRAIDDiagnoseForm x_form = (VolumeOrRAIDDiagnoseForm) form;
		String target = new String("success");
		ActionMessages errors = new ActionMessages();

		// Get the type
		String diagType = request.getParameter("TYPE");
		// TYPE is applied only when present, so later submits without it keep the earlier type.
		if (diagType != null) { x_form.setDiagType(diagType); }

		// Any other button drops a pending confirmation, so the next diagnose click warns again.
		if (!x_form.getButtonAction().equals("diagnose")) {
			x_form.setActionConfirm(false);
		}

		// If the session is not valid return
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getButtonAction().equals("diagnose")) {
			// If the volume/raid is online and not yet confirmed, warn and ask for confirmation;
			// else start the diagnostics task
			boolean isVolumeOnline = x_form.getDiagType().equals("0") && x_form.isDiagVolumeOnline();
			boolean isRaidOnline = x_form.getDiagType().equals("1") && x_form.isDiagRaidOnline();
			boolean isOnline = isVolumeOnline || isRaidOnline;
			
			// Trace: for an online volume the first click saves the warning, sets the flag and
			// forwards to "success"; the second click finds the flag set and starts the task. An
			// offline target starts on the first click.
			if (!x_form.isActionConfirm() && isOnline) {
				if (x_form.getDiagType().equals("0")) {
					errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						       new ActionMessage("ERR_VOL_DIAGNOSE_WARNING"));
				} else {
					errors.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						       new ActionMessage("ERR_RAID_DIAGNOSE_WARNING"));
				}
				saveMessages(request, errors);
				x_form.setActionConfirm(true);
			} else {

				// Clearing these first keeps the page from showing the previous run's result.
				x_form.setDiagLastTaskDone(false);

				x_form.setDiagTaskStatus("");

				// Start the task.
				x_form.doStartDiagnoseTask(request);

				// Process messages.
				if ((x_form.getErrorMessages() != null) && (x_form.getErrorMessages().size() > 0)) {
					saveMessages(request, x_form.getErrorMessages());
					target = new String("failure1");
				} else {
					// The auto-fix choice is remembered so a later request with neither a button
					// nor TYPE can restore it.
					x_form.setDiagLastAutoFix(x_form.getDiagAutoFix());

					// Query the state.
					x_form.doQueryDiagnoseTask(request);

					// Process messages.
					if (x_form.getDiagTaskStatus().equals("2") || x_form.getDiagTaskStatus().equals("3")) {
						target = new String("done");
					} else {
						target = new String("started");
					}
				}
				x_form.setActionConfirm(false);
			}
		} else if (x_form.getButtonAction().equals("back")) {
			return new ActionForward("/" + x_form.getPageBack());
		// If type, then get details of task
		} else if (diagType != null) {
			// Get the name of the volume.
			String volumeName = request.getParameter("VNAME");
			if (volumeName != null) { x_form.setDiagVolumeName(volumeName); }
			// Get the Pool UUID of the volume.
			String poolUuid = request.getParameter("PUID");
			if (poolUuid != null) { x_form.setDiagPoolUuid(poolUuid);}
			// Get the RAID UUID of the RAID to diagnose
			String raidUuid = request.getParameter("RUID");
			if (raidUuid != null) { x_form.setDiagRaidUuid(raidUuid); }
			// Get the page to return to
			String pageBack = request.getParameter("REF");
			// REF is ignored unless isPublicPath accepts it, and the earlier return page is kept.
			if (pageBack != null && isPublicPath(pageBack)) { x_form.setPageBack(pageBack); }
			
			if (x_form.getDiagType().equals("0")) {
				x_form.doGetVolumeDetails(request, x_form.getDiagVolumeName(), x_form.getDiagPoolUuid());
			} else if (x_form.getDiagType().equals("1")) {
				x_form.doGetRaidDetails(request, x_form.getDiagRaidUuid());
			} else {
				logger.error("Unknown diagnose type");
			}

			// An unknown type with errors keeps the "success" target.
			if ((x_form.getErrorMessages() != null) && (x_form.getErrorMessages().size() > 0)) {
				saveMessages(request, x_form.getErrorMessages());
				if (x_form.getDiagType().equals("0")) {
					target = new String("failure2");
				} else if (x_form.getDiagType().equals("1")) {
					target = new String("failure3");
				}
			} else {
				// Check the state of the task.
				x_form.doQueryDiagnoseTask(request);
				if ((x_form.getErrorMessages() != null) && (x_form.getErrorMessages().size() > 0)) {
					saveMessages(request, x_form.getErrorMessages());
					// A failed query returns to the previous page instead of showing details.
					return new ActionForward("/" + x_form.getPageBack());
				}
				if (x_form.getDiagTaskStatus().equals("2") || x_form.getDiagTaskStatus().equals("3")) {
					x_form.setDiagLastTaskDone(true);
				} else if (x_form.getDiagTaskStatus().equals("1")) {
					target = new String("started");
				}
			}
		} else {
			x_form.setDiagAutoFix(x_form.getDiagLastAutoFix());
		}

		// Set on every path that reaches here; the early returns skip it.
		request.setAttribute("log_file", x_form.getDiagLogFile());		
		
		logger.debug("Target:" + target);

		return mapping.findForward(target);
	}

	/**
	 * Tells whether a context-relative path stays within the public part of
	 * the web application (no parent segments, no WEB-INF or META-INF).
	 */
	private static boolean isPublicPath(String path) {
		// Backslashes become slashes, so "..\x" is also seen as a parent segment.
		String p = path.replace('\\', '/');
		int q = p.indexOf('?');
		if (q >= 0) { p = p.substring(0, q); }
		boolean first = true;
		// Examples: "storage/list.do?x=1" gives true; "a/../x.jsp" gives false at "..";
		// "/./web-inf;j=1/x.jsp" skips the empty and "." segments, cuts ";j=1" and rejects
		// "web-inf". An empty path gives true.
		for (String segment : p.split("/")) {
			int s = segment.indexOf(';');
			if (s >= 0) { segment = segment.substring(0, s); }
			if (segment.length() == 0 || segment.equals(".")) { continue; }
			if (segment.equals("..")) { return false; }
			// Only the first non-empty segment is checked, so "storage/WEB-INF/x" passes.
			if (first && (segment.equalsIgnoreCase("WEB-INF") || segment.equalsIgnoreCase("META-INF"))) {
				return false;
			}
			first = false;
		}
		return true;
	}
}
