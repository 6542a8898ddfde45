/*
 * Handles every request of the replication schedule update page. After a session check it takes
 * the schedule NAME and table tab from the request, and a begin parameter diverts to the log view
 * at once. Otherwise it dispatches on the form's action string to the matching RepSourceUpdateForm
 * method and picks the forward name. It gathers messages with setStatus into one string stored as
 * the request attribute status. Four actions (repNow, delete, recover and stop) need two submits:
 * the first shows a warning and sets a confirm flag, the second runs the operation and clears it.
 */
package com.telrazo.appliance.replication;

import com.telrazo.service.ServiceListAction;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Replication source update Action
 */
public class RepSourceUpdateAction extends Action {
	/**
	 * Joins messages with a semicolon: setStatus(null, x) returns x, setStatus("A", "") returns
	 * "A", and setStatus("A", "B") returns "A;B"; callers append getErrorStatus() + "" so the
	 * second argument is a string once the error is known to be set.
	 */
	private String setStatus(String status, String s) {
		if (status == null)
			return s;
		else if (s == null || s.equals(""))
			return status;
		else
			return status + ";" + s;
	}

	public ActionForward execute(ActionMapping mapping, 
								 ActionForm form,
			        HttpServletRequest request, 
			        HttpServletResponse response)
	    throws IOException, ServletException {
		
		// Default forward; branches below overwrite it with logs, failure, delete or back.
		String target = "success";
		
		RepSourceUpdateForm x_form = (RepSourceUpdateForm) form;
		String status = null;
		
		// Check session.
		if (!(new Sess()).check(request)) { 
			target = "nosession";
			return mapping.findForward(target); 
			}
		
		// get parameter and table flag
		String name = Helper.unescape(request.getParameter("NAME"));
		// Opening a schedule by NAME also resets the tab to the localized table0 label; the table
		// parameter read next overrides it when both are sent.
		if (name != null && name.length() != 0) {
			x_form.setName(name);
			x_form.setTable(Sess.getMessage("label.rep.source.upd.table0")); // default table
		}
		
		String table = Helper.unescape(request.getParameter("table"));
		if (table != null && table.length() != 0) {
			x_form.setTable(table);
		}
		
		// get log
		String begin = Helper.unescape(request.getParameter("begin"));
		// Log requests return before the action dispatch, so the form's action and confirm flags
		// are not touched; a begin of all loads the full history, any other value is passed to
		// get_log as the starting point, and only the history call's error reaches status.
		if (begin != null && begin.length() != 0) {
			if (begin.equalsIgnoreCase("all")) {
				x_form.get_history(request);
				if (x_form.getErrorStatus() != null)
					status = setStatus(status, x_form.getErrorStatus() + "");
			} else {
				x_form.get_log(request, begin);
			}
				
			target = "logs";
			request.setAttribute("status", status);
			
			return mapping.findForward(target);
		}
		
		// Update action.
		String action = x_form.getAction();
		Debug.d("RepSourceUpdateAction action: " + action);

		// Clean flag
		if (action == null || !action.equalsIgnoreCase("stop"))
			x_form.setStopConfirm(false);
		// Each confirm flag survives only when this request's action is the one it guards; a
		// request with another action or none clears it, so the user must confirm right after the
		// warning.
		if (action == null || !action.equalsIgnoreCase("recover"))
			x_form.setRecoverConfirm(false);
		if (action == null || !action.equalsIgnoreCase("delete"))
			x_form.setDeleteConfirm(false);
		if (action == null || !action.equalsIgnoreCase("repNow"))
			x_form.setRepNowConfirm(false);

		// Do action according with the value of action.
		if (action == null) { 
			// With no action the tab decides what to load: the history when the table matches the
			// localized table2 label, case-insensitively, otherwise the schedule's replication
			// settings.
			if (x_form.getTable() != null && x_form.getTable().equalsIgnoreCase(Sess.getMessage("label.rep.source.upd.table2"))) {
					x_form.get_history(request); // get history
					
					if (x_form.getErrorStatus() != null)
						status = setStatus(status, x_form.getErrorStatus() + "");
				} else {
					x_form.get_replication(request); // get replication
					if (x_form.getErrorStatus() != null) {
						status =
							setStatus(
							status,
							x_form.getErrorStatus() + "");
					}
				}
		
		} else {		
			if (action.equalsIgnoreCase("repNow")) { // repNow
				if (!x_form.isRepNowConfirm()) {
					status = Sess.getMessage("ERR_REP_SOURCE_REPNOW_WARNING"); 
					x_form.setRepNowConfirm(true);
				} else {
					String error = null;
					String sToken = (String)request.getSession().getAttribute("loginname");
					Class [] types = { String.class };
					Object [] params = { sToken };
					// Before replicating, the service status reply is checked and the replication
					// service is started when its value is 0; a non-empty error from starting
					// gives status Error;<message> and skips the run.
					Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", types, params);
					String contents = root.getChildText("replication");
					if(contents.equals("0")){
						error = ServiceListAction.startService(request, "replication");
					}
					
					if(error != null && !error.isEmpty()){  
						status = setStatus("Error", error);
					}else{
						x_form.repNow_replication(request, x_form.getFullScan());
						if (x_form.getErrorStatus() != null) {
							status =
								setStatus(
								status,
								x_form.getErrorStatus() + "");
						} else
							status = setStatus(
							status,
							Sess.getMessage("ERR_REP_SOURCE_REPNOW_SUCCESS"));
					}
					// Cleared after the attempt whatever its outcome, so a further repNow starts
					// again with the warning.
					x_form.setRepNowConfirm(false); 
				}
			} else if (action.equalsIgnoreCase("save")) { // save
				// Save runs at once with no confirm step.
				x_form.save_replication(request);
				if (x_form.getErrorStatus() != null) {
					status =
						setStatus(
						status,
						x_form.getErrorStatus() + "");
				} else
					status = setStatus(
					status,
					Sess.getMessage(
							"ERR_REP_SOURCE_UPDATE_SUCCESS"));
			} else if (action.equalsIgnoreCase("delete")) { // delete
				if (!x_form.isDeleteConfirm()) {
					status = Sess.getMessage("ERR_REP_SOURCE_DELETE_WARNING"); 
					x_form.setDeleteConfirm(true);
				} else {
					x_form.delete_replication(request);
					if (x_form.getErrorStatus() != null) {
						status =
							setStatus(
								status,
								x_form.getErrorStatus() + "");
						// The failure forward also triggers the reload of replication data after
						// the dispatch.
						target = "failure";
					} else {
						status =
							setStatus(
								status,
								Sess.getMessage(
								"ERR_REP_SOURCE_DELETE_SUCCESS"));
						target = "delete";
					}
					
					x_form.setDeleteConfirm(false); 
				}
			} else if (action.equalsIgnoreCase("deactivate")) { // deactivate
				// Deactivate and activate share one form method, told apart by the boolean.
				x_form.activate_replication(request, false);
				if (x_form.getErrorStatus() != null) {
					status =
						setStatus(
							status,
							x_form.getErrorStatus() + ""); 
					target = "failure";
				} else {
					status =
						setStatus(
							status,
							Sess.getMessage(
							"ERR_REP_SOURCE_DEACTIVATE_SUCCESS"));
				}
			} else if (action.equalsIgnoreCase("activate")) { // activate
				x_form.activate_replication(request, true);
				if (x_form.getErrorStatus() != null) {
					status =
						setStatus(
							status,
							x_form.getErrorStatus() + ""); 
					target = "failure";
				} else {
					status =
						setStatus(
							status,
							Sess.getMessage(
							"ERR_REP_SOURCE_ACTIVATE_SUCCESS"));
				}
			} else if (action.equalsIgnoreCase("recover")) { // recover		
				if (!x_form.isRecoverConfirm()) {
					status = Sess.getMessage("ERR_REP_SOURCE_RECOVER_WARNING"); 
					x_form.setRecoverConfirm(true);
				} else {
					x_form.recover_replication(request);
					if (x_form.getErrorStatus() != null) {
						status =
							setStatus(
								status,
								x_form.getErrorStatus() + ""); 
						target = "failure";
					} else {
						status =
							setStatus(
								status,
								Sess.getMessage("ERR_REP_SOURCE_RECOVER_SUCCESS"));
					}
					x_form.setRecoverConfirm(false); 
				}
			} else if (action.equalsIgnoreCase("stop")) { // stop
				if (!x_form.isStopConfirm()) { 
					status = Sess.getMessage("ERR_REP_SOURCE_STOP_WARNING"); 
					x_form.setStopConfirm(true);
				} else {
					
					x_form.stop_replication(request);
					if (x_form.getErrorStatus() != null) {
						status =
							setStatus(
								status,
								x_form.getErrorStatus() + "");
					} else {
						status =
							setStatus(
								status,
								Sess.getMessage("ERR_REP_SOURCE_STOP_SUCCESS"));
					}
					x_form.setStopConfirm(false); 
				}
				
				// Stop always forwards to the log view, both for the warning submit and for the
				// confirmed one.
				target = "logs";
				
			} else if (action.equalsIgnoreCase("back")) { // back
				target = "back";
			} else if (action.equalsIgnoreCase("table")) {
				// Only the history tab loads anything here; choosing any other tab leaves the form
				// data as it is.
				if (x_form.getTable() != null && x_form.getTable().equalsIgnoreCase(Sess.getMessage("label.rep.source.upd.table2"))) {
					x_form.get_history(request); // get history
					
					if (x_form.getErrorStatus() != null)
						status = setStatus(status, x_form.getErrorStatus() + "");
				}
			} else if (action.equalsIgnoreCase("browse")) { // browse
				// Browse actions set status straight from the form's error, replacing rather than
				// joining; browse passes true and browse_exclude passes false.
				x_form.browse_replication(request, true);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_exclude")) { // browse exclude
				x_form.browse_replication(request, false);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_next")) { // browse next
				x_form.browse_next_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_prev")) { // browse prev
				x_form.browse_prev_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_search")) { // browse search
				x_form.browse_search_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_reset")) { // browse reset
				x_form.browse_reset_replication(request);
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_select")) { // browse select
				x_form.browse_select_replication(request, x_form.getSelectPath());
				status = x_form.getErrorStatus();
			} else if (action.equalsIgnoreCase("browse_add")) { // browse add
				// The selected path goes to the exclude list when the form's browse mode is
				// exclude, otherwise to the include list; the browse is closed only when adding
				// raised no error.
				if (x_form.getBrowse() != null && x_form.getBrowse().equalsIgnoreCase("exclude"))
					x_form.addExcludePath(x_form.getSelectPath());
				else
					x_form.addIncludePath(x_form.getSelectPath());
				status = x_form.getErrorStatus();
				
				if (status == null)
					x_form.browse_ok_replication();
			} else if (action.equalsIgnoreCase("browse_ok")) { // browse ok
				x_form.browse_ok_replication();
			} else if (action.equalsIgnoreCase("prev")) { // prev
				// Paging returns at once, skipping the failure reload and leaving the status
				// attribute unset; the section index is clamped inside the form.
				x_form.decreaseSection();
				target = "logs";
				return mapping.findForward(target);
			} else if (action.equalsIgnoreCase("next")){
				x_form.increaseSection();
				target = "logs";
				return mapping.findForward(target);
			}
			
			if (target.equalsIgnoreCase("failure")) {
				// Reloading after a failed action keeps the page showing current data; its own
				// error is appended, so delete error D and reload error G give D;G.
				x_form.get_replication(request); // get replication after failure
				
				// show error of get()
				if (x_form.getErrorStatus() != null) {
					status =
						setStatus(
							status,
							x_form.getErrorStatus() + "");
				}
			}
		}

		// Forward and display status.
		request.setAttribute("status", status);

		// status may be null when nothing produced a message.
		return mapping.findForward(target);
	}
}
