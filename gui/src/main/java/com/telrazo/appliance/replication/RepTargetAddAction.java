/*
 * Handles the replication target add page. Each request loads the unused archives into the form
 * and lets the form derive the target path and owner quota. It then dispatches on the form's
 * action to folder browsing, owner selection or creation. Owner selection is a round trip through
 * the session: "owner" stores the current owner under "exist_list" and forwards to "browseusers1",
 * and "owner_ok" later reads "SelectUser" back. A successful "create" makes every target share
 * read-only and hands the combined message to the next page through the session.
 */
package com.telrazo.appliance.replication;

import com.telrazo.browse.users.ExistItem;
import com.telrazo.share.ShareListForm;
import com.telrazo.share.ShareUpdateAction;
import com.telrazo.share.ShareUpdateForm;
import com.telrazo.share.StructShare;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RepTargetAddAction extends Action {
	/**
	 * Makes every share whose share point RepUtils.isTarget reports as a target read-only. Returns
	 * false if any update reports a status other than the success message, which is appended to
	 * status. An exception from an update is logged, appended and makes the result false.
	 */
	private boolean makeShareReadOnly(HttpServletRequest request, StringBuffer status) {
		ShareListForm shareListForm = new ShareListForm();
		ArrayList<StructShare> shareList = shareListForm.getShareList2(
				request, "name");

		boolean successed = true;
		for (int i = 0; i < shareList.size(); i++) {
			StructShare share = shareList.get(i);
			String shareName = share.getShareName();
			String sharePoint = share.getSharePoint();

			if (RepUtils.isTarget(request, sharePoint)) {

				// Change the share to be readonly
				request.setAttribute("REP_SHARE_NAME", shareName);
				ShareUpdateForm shareUpdateForm = new ShareUpdateForm();
				shareUpdateForm.reset(null, request);

				ShareUpdateAction shareUpdateAction = new ShareUpdateAction();
				// Two calls go to the same action and form. The first runs with REP_SHARE_NAME set
				// and no apply flag. The attribute is then removed, and the second runs with
				// isTarget, readOnly and apply set to "1".
				try {
					shareUpdateAction.execute(null, shareUpdateForm, request,
							null);

					request.removeAttribute("REP_SHARE_NAME");
					shareUpdateForm.setIsTarget(true);
					shareUpdateForm.setReadOnly(true);
					shareUpdateForm.setApply("1");
					shareUpdateAction.execute(null, shareUpdateForm, request,
							null);

					// The result is read from the request attribute "status". If it is absent,
					// equalsIgnoreCase throws NullPointerException, and the catch below counts
					// that as a failure for this share.
					String ret = (String) request.getAttribute("status");

					if (!ret.equalsIgnoreCase(Sess
							.getMessage("ERR_SHARE_UPDATE_SUCCESS"))) {
						status.append(" ").append((String) request.getAttribute("status"));
						successed = false;
					}
				} catch (Exception e) {
					// The exception text, not an update status, is appended, and the loop goes on
					// to the next share.
					Debug.d("Error in shareUpdateAction.execute()");
					status.append(" ").append(e.toString());
					successed = false;
				}

			}

		}

		return successed;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		String target = "success";
		String status = null;
		RepTargetAddForm x_form = (RepTargetAddForm) form;

		// When "Outer" is "1", the action becomes "owner_ok" whatever the form submitted.
		String fromOuter = request.getParameter("Outer");
		if ("1".equals(fromOuter)) {
			x_form.setAction("owner_ok");
		}

		String action = x_form.getAction();
		Debug.d("RepTargetAddAction action: " + action);

		try {
			// On any failure the archive list is set to null rather than left holding an earlier
			// list.
			ArrayList<String> unused = RepUtils.getUnusedArchives(request);
			x_form.setArchives(unused);
		} catch (Exception e) {
			x_form.setArchives(null);
			Debug.d("Exception of getAllPartitionNames.");
		}
		
		// Runs before the session check and before dispatch, so path and quota are recomputed from
		// the current name and owner on every request.
		x_form.postAction(request);
		
		// CLK is checked after "Outer", so it wins over both. For example, Outer=1 with CLK
		// present ends as "owner".
		String s_click = request.getParameter("CLK");
		if(s_click != null) {
			x_form.setAction("owner");
			action = "owner";
		}

		// Without a valid session none of the branches below runs and the forward is "nosession".
		// A null action clears the form.
		if (new Sess().check(request) == false) {
			target = new String("nosession");
		} else if (action == null) {
			x_form.clearAll();
		} else if (action.equalsIgnoreCase("browse")) {
			x_form.browse_replication(request);
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_next")) {
			x_form.browse_next_replication(request);
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_prev")) {
			x_form.browse_prev_replication(request);
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_select")) {
			x_form.browse_select_replication(request, x_form.getOriSelectPath());
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_edit_select")) {
			x_form.browse_edit_select_replication(request, x_form
					.getOriSelectPath());
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_search")) {
			x_form.browse_search_replication(request);
			status = x_form.getErrorStatus();
			// A search that reports no error but returns no files still shows
			// ERR_SEARCH_NOT_FOUND.
			if ((status == null || status.length() < 1)
					&& x_form.getFileList().size() < 1) {
				status = Sess.getMessage("ERR_SEARCH_NOT_FOUND");
			}
		} else if (action.equalsIgnoreCase("browse_reset")) {
			x_form.browse_reset_replication(request);
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_create")) {
			x_form.browse_create_replication(request, x_form.getOriSelectPath());
			status = x_form.getErrorStatus();
		} else if (action.equalsIgnoreCase("browse_ok")) {
			x_form.browse_ok_replication();
			// checkTheFoler records whether the chosen folder is empty. A true flag lets
			// save_replication skip its user-data check.
			x_form.checkTheFoler(request, x_form.getPath());
		} else if (action.equalsIgnoreCase("browse_cancel")) {
			x_form.browse_cancel_replication();
		} else if (action.equalsIgnoreCase("owner")) {
			// Leaving for owner selection clears the empty-folder flag, so the next create checks
			// for user data again.
			x_form.setEmptyFolder(false);
			
			ArrayList l = new ArrayList();
			// The list holds one entry, the current owner with type "u", and stays in the session
			// for the user browser page.
			ExistItem it = new ExistItem(x_form.getOwner(), "u");
			l.add(it);
			request.getSession().setAttribute("exist_list", l);
			target = "browseusers1";
		} else if (action.equalsIgnoreCase("owner_ok")) {
			String newUser = (String)request.getSession().getAttribute("SelectUser");
			
			// Removed at once, so a later owner_ok with no new selection keeps the current owner
			// instead of reapplying an old one.
			request.getSession().removeAttribute("SelectUser");
			
			if(newUser != null) {
				x_form.setOwner(newUser);
			}
		} else if (action.equalsIgnoreCase("create")) {
			StringBuffer message = new StringBuffer();
			x_form.save_replication(request, message);
			status = x_form.getErrorStatus();
			// Shares are made read-only only after save_replication reports no error. The command
			// message, with any share that could not be made read-only, is passed through the
			// session so the page reached by "done" can show it.
			if (status == null) {
				makeShareReadOnly(request, message);
				// getSession(false) does not create a session. Without one the message is dropped,
				// but the forward is still "done".
				HttpSession session = request.getSession(false);
				if (session != null) {
					session.setAttribute(RepUtils.SESSION_STATUS_REP_TARGET,
							message.toString());
				}

				target = "done";
			} else {
				target = "failure";
			}
		} else if (action.equalsIgnoreCase("back")) {
			// Same flag reset as for "owner", before going back.
			x_form.setEmptyFolder(false);
			
			target = "back";
		}

		// Set after makeShareReadOnly, so it replaces any "status" the share updates left in the
		// request. It is null for actions that set no status.
		request.setAttribute("status", status);

		return (mapping.findForward(target));
	}
}
