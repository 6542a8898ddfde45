package com.telrazo.appliance.recalltoraid;

import com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_e;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHolder;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;

public class RecallToRAIDAction extends Action {

	private static Logger logger = Logger.getLogger(RecallToRAIDAction.class.getName());

	private static final String BUTTONBEFOREDIVERT = "buttonBeforeDivert";
	private static final String CHOICEBEFOREDIVERT = "choiceBeforeDivert";

	/**
	 * Static, so one recall thread is shared by every session and request; each button handler
	 * below replaces, stops or clears this single reference.
	 */
	private static RAIDRecallThread recallThread = null;

	public static RAIDRecallThread getRecallThread() {
		return recallThread;
	}

	public synchronized ActionForward execute(ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response) {

		// Extract attributes we will need
		ActionMessages msgs = new ActionMessages();
		Sess sess = new Sess();
		if (!sess.check(request)) {
			logger.info("session expired");
			return (mapping.findForward("nosession"));
		}

		// A thread stopped by an earlier Cancel is dropped here, so the handlers below see no
		// thread and a new one is created when needed.
		if (recallThread != null && recallThread.isAborted())
			recallThread = null;

		String sysManUser = (String) request.getSession().getAttribute("loginname");

		request.getSession(true);


		ActionForward forward;
		ActionErrors errors = new ActionErrors();
		RecallToRAIDForm recallForm = (RecallToRAIDForm) form;
		String buttonAction = recallForm.getButtonAction();
		// Cleared after reading so the same button is not acted on again if this form instance is
		// reused for the next request.
		recallForm.setButtonAction("");

		if (Sess.isAAExpress(request)) {
			recallForm.setRule(Sess.getMessage("appliance.recalltoraid.folder"));
		} else {
			recallForm.setRule(Sess.getMessage("appliance.recalltoraid.archive"));
		}

		// if we are displaying the log return quickly
		if ("showLog".equals(recallForm.getAction())) {
			request.setAttribute("log_file",
				"/var/opt/ssm/log/background_recall_errors.err");

			return (mapping.findForward("showLog"));
		}

		// if this is confirmation that the recall should be set up then initialise it
		if (buttonAction.equals("confirm_recover")) {
			if (startInitRAIDRecall(recallForm))
				return (mapping.findForward("continue"));
			else {
				msgs.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("ERR_RAID_RECALL_INIT"));
				msgs.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("system.error", recallThread.getInitError()));
				saveMessages(request, msgs);
				return (mapping.findForward("start"));
			}
		}


		// if this is the continue button, try to recall the files
		else if (buttonAction.equals("continue")) {
			if (startRAIDRecall(recallForm))
				return (mapping.findForward("continue"));
			else {
				msgs.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("ERR_RAID_RECALL_START_RECALL"));
				msgs.add(ActionMessages.GLOBAL_MESSAGE,
					new ActionMessage("system.error", getRecallThread().getRecallError()));
				saveMessages(request, msgs);
				return (mapping.findForward("continue"));
			}
		}

		// if this is the End button, complete the recall
		else if (buttonAction.equals("endRecall")) {
			if (MIF.completeRAIDRecall())
				recallThread = null;
			return (mapping.findForward("start"));
		}

		// if this is the Cancel button, Abort the recall
		else if (buttonAction.equals("cancelRecall")) {
			// Abort is sent before complete. The thread is then flagged, so the check at the top
			// of the next request drops it.
			MIF.abortRAIDRecall();
			MIF.completeRAIDRecall();
			if (recallThread != null)
				recallThread.setAbort();
			return (mapping.findForward("start"));
		}

		// if this is the Pause button, Pause the recall
		else if (buttonAction.equals("pause")) {
			// If pause fails but a thread exists, the thread is still stopped from continuing.
			// With no thread and a failed pause, handling falls through to the checks below.
			if (MIF.RAIDRecallPause()) {
				if (recallThread != null)
					recallThread.setContinue(false);
				return (mapping.findForward("continue"));
			} else if (recallThread != null) {
				recallThread.setContinue(false);
				return (mapping.findForward("continue"));
			}
		}

		// if this is the Cancel button, go back.
		else if (buttonAction.equals("cancel"))
			return (mapping.findForward("back"));

		// Back to Browse, restore form vars.
		String back = request.getParameter("back");
		if ("1".equals(back)) {
			String folder = (String) request.getAttribute("SEEFILE");
			String type = (String) request.getAttribute("FILETYPE");

			if (folder != null && !folder.isEmpty()) {
				if (type.equals("dir"))
					recallForm.setPath(folder);
				else {
					// For a file, the path is its parent folder: "/arc/dir/f" gives path
					// "/arc/dir".
					int i = folder.lastIndexOf('/');
					recallForm.setPath(folder.substring(0, i));
				}
				// The search starts at index 1 to skip the leading slash. "/arc/dir" gives archive
				// "arc", and "/arc" gives "arc".
				int i = folder.indexOf('/', 1);
				if (i < 0)
					recallForm.setArchive(folder.substring(1));
				else
					recallForm.setArchive(folder.substring(1, i));
			}
			return (mapping.findForward("start"));
		}

		// requests from the monitor window are not handled here
		if ("complete".equals(request.getParameter("mediaPage")))
			return null;

		// requests from the monitor window are not handled here
		if ("online".equals(request.getParameter("mediaPage")))
			return null;

		// requests from the monitor window are not handled here
		if ("offline".equals(request.getParameter("mediaPage")))
			return null;

		// if abort resync is the action then clear it
		if (buttonAction.equalsIgnoreCase("abortResync"))
			buttonAction = "";

		forward = mapping.findForward("start");

		if ("Browse".equals(recallForm.getTask())) {
			return (mapping.findForward("browse"));
		}

		// If nothing else was requested, query the recall progress
		i_BackgroundRecallProgressList_tHolder arcs = new i_BackgroundRecallProgressList_tHolder();
		i_BackgroundRecallStatus_eHolder status = new i_BackgroundRecallStatus_eHolder();

		try {

			if (MIF.getRAIDRecallProgress(arcs, status)) {

				// collect total recall sizes, recalled amount and errors
				IntHolder errs = new IntHolder();
				LongHolder total = new LongHolder();
				LongHolder processed = new LongHolder();

				getRecallTotals(arcs, errs, total, processed);

				// if the recall is done so return to Start page.
				if ((processed.value != 0 && total.value == processed.value) ||
					(getRecallThread() != null && getRecallThread().isAborted())) {
					recallThread = null;
					return (mapping.findForward("start"));
				} else
					return (mapping.findForward("continue"));

			} else {

				// completed, not started or initialising recalls stay on the progress page; otherwise return to Start page.
				if (status.value.value() == i_BackgroundRecallStatus_e.bgr_COMPLETE.value())
					return (mapping.findForward("continue"));

				else if (status.value.value() == i_BackgroundRecallStatus_e.bgr_NOT_STARTED.value())
					return (mapping.findForward("continue"));

				else if (status.value.value() == i_BackgroundRecallStatus_e.bgr_INITIALISING.value())
					return (mapping.findForward("continue"));

				// Any other status means no recall is active, so the thread reference is dropped.
				forward = mapping.findForward("start");
				recallThread = null;
			}

		} catch (Exception e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", e.getMessage()));
			forward = mapping.findForward("start");
		}

		if (!errors.isEmpty())
			saveErrors(request, errors);

		return (forward);
	}

	// initialise background recall.
	private boolean startInitRAIDRecall(RecallToRAIDForm recallForm) {
		boolean fRet = false;

		// An existing thread is told to abort and interrupted before being replaced. Errors are
		// only logged, so a new thread is always created and true is returned.
		if (recallThread != null) {
			try {
				recallThread.setAbort();
				recallThread.interrupt();
			} catch (Exception ex) {
				logger.error(ex.getMessage(), ex);
			}
		}

		recallThread = new RAIDRecallThread();
		recallThread.setArchive(recallForm.getArchive());
		recallThread.setPath(recallForm.getPath());
		recallThread.setBeginDate(recallForm.getMigrateBegin());
		recallThread.setEndDate(recallForm.getMigrateEnd());
		recallThread.setUsecloud(recallForm.getUsecloud());
		recallThread.start();
		return true;
	}

	// Main recall starter, if there is not already a recall thread make one and start it.
	private boolean startRAIDRecall(RecallToRAIDForm recallForm) {
		boolean fRet = false;

		// With an existing thread, only resume is requested and success is reported whatever the
		// resume result. Otherwise success depends on the new thread's state right after start.
		if (recallThread != null) {
			recallThread.setContinue(true);
			MIF.RAIDRecallResume();
			fRet = true;
		} else {
			fRet = MIF.RAIDRecallResume();
			recallThread = new RAIDRecallThread();
			recallThread.start();
			fRet = recallThread.isAlive() || recallThread.isRecallStarted() ||
				recallThread.isInitilized();
		}
		return (fRet);
	}

	// collect total recall size, recalled amount and total errors.
	public static void getRecallTotals(i_BackgroundRecallProgressList_tHolder arcs, IntHolder errors, LongHolder total, LongHolder processed) {
		// Sums are added to the holders' current values, so callers must pass fresh zeroed
		// holders. An empty list leaves them unchanged.
		for (int i = 0; i < arcs.value.length; i++) {
			errors.value += arcs.value[i].noOfErrors;
			total.value += arcs.value[i].totalSize;
			processed.value += arcs.value[i].recalledSoFar;
		}
	}

}
