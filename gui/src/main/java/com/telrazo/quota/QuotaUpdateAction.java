/*
 * Handles the quota edit page: request parameters are copied into the QuotaUpdateForm, then the
 * pressed button decides the outcome. An update checks the user or UID and both limits, converts
 * the limits back to bytes and sends an update command; a delete runs only after two delete
 * presses in a row. Both commands are built as XML by CreateXmlCmds with the session's loginname
 * and sent over a new Sock, and each reply is reduced to null on success or to error text. The
 * chosen message is put in the request attribute status, and the target string picks the Struts
 * forward.
 */
package com.telrazo.quota;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class QuotaUpdateAction extends Action {

	/**
	 * Returns the error text parsed from the reply when the command is not OK, otherwise null;
	 * execute treats null as success.
	 */
	private String deleteQuota(HttpServletRequest request, String volume, String user, String uid) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();
		String status = null;

		Document outDoc = xmc.cmdStorageDeleteSingleQuota(sToken, volume, user, uid);
		Document inDoc = soc.sendDoc(outDoc);

		// evaluate reply
		Element root = inDoc.getRootElement();
		if (root == null) {
			return status;
		}

		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
			return status;
		}

		// ok
		return null;
	}


	/**
	 * Handles the request and reply the same way as deleteQuota, with both limits already
	 * converted to byte strings by execute; returns null when the reply is OK, otherwise the
	 * parsed error text.
	 */
	private String updateQuota(HttpServletRequest request, String volume, String user, String uid, String softLimit, String hardLimit) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();

		Document outDoc = xmc.cmdStorageUpdateSingleQuota(sToken, volume, user, uid, softLimit, hardLimit);
		Document inDoc = soc.sendDoc(outDoc);

		// evaluate reply
		Element root = inDoc.getRootElement();
		if(!XMLCommandUtils.isCommandOK(root)) {
			return XMLCommandUtils.parseCommandError(root);
		}

		return null;
	}


	public ActionForward execute (ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		// The cast requires the mapping to bind a QuotaUpdateForm; target keeps success only if
		// the session check passes and the button is none of back, update or delete.
		QuotaUpdateForm x_form = (QuotaUpdateForm)form;
		String target = new String("success");
		MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
		String status = null;

		// get current fields
		String vol = null;
		String size = null;
		String sizeV = null;
		String free = null;
		String freeV = null;
		String used = null;
		String user = null;
		String sLimit = null;
		String hLimit = null;
		String uid = null;
		String volUid = null;

		// Each parameter overwrites its form field only when present, so a request that omits a
		// parameter leaves the value the form already holds.
		vol = request.getParameter("VOL");
		if (vol != null) {
			x_form.setVolName(vol);
		}

		volUid = request.getParameter("PUID");
		if (volUid != null) {
			x_form.setSelectVolUid(volUid);
		}

		size = request.getParameter("SIZE");
		if (size != null) {
			x_form.setVolSize(size);
		}

		sizeV = request.getParameter("SIZEV");
		if (sizeV != null) {
			x_form.setVolSizeV(sizeV);
		}

		free = request.getParameter("FREE");
		if (free != null) {
			x_form.setVolFree(free);
		}

		freeV = request.getParameter("FREEV");
		if (freeV != null) {
			x_form.setVolFreeV(freeV);
		}

		used = request.getParameter("USED");
		if (used != null) {
			x_form.setVolUsed(used);
		}

		user = request.getParameter("USER");
		if (user != null) {
			x_form.setUserName(Helper.unescape(Helper.urlEncoder(user)));
		}

		sLimit = request.getParameter("SLIMIT");
		if (sLimit != null) {
			// Helper splits each limit into a number and a unit kept in separate fields; the
			// update branch recombines each pair with DoubleGbMb2bytes before sending.
			x_form.setSoftLimit(Helper.bytes2GbNoUnit(sLimit));
			x_form.setSoftSizeUnit(Helper.bytes2Unit(sLimit));
		}

		hLimit = request.getParameter("HLIMIT");
		if (hLimit != null) {
			x_form.setHardLimit(Helper.bytes2GbNoUnit(hLimit));
			x_form.setHardSizeUnit(Helper.bytes2Unit(hLimit));
		}

		uid = request.getParameter("UID");
		if (uid != null) {
			x_form.setUid(uid);
		}

		// if not delete action go out of "CONFIRM DELETE" constraint
		if (!x_form.getSelectedButton().equalsIgnoreCase("delete")) {
			// Any other button clears the pending delete confirmation, so a delete only runs when
			// the previous request also pressed delete.
			x_form.setDeleteConfirm(false);
		}

		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
			Debug.d("ACLsAction: ACTION button="+x_form.getSelectedButton());
			target = new String("back");
		} else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {
			// Checks run in order and the first failure sets status and failure: a user name or a
			// UID must be given, both limits must be non-empty, a given UID must pass
			// Val.isNumeric, and both limits must pass Val.isNumeric3. For example, an empty user
			// with UID 1001 passes the first check, while UID abc fails the fourth.
			Debug.d("TODO");

			// check form parameters
			if ((x_form.getUserName() == null || x_form.getUserName().length() <= 0) &&
					(x_form.getUid() == null || x_form.getUid().length() <= 0)) {
				status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_USER_NOT_DEFINED");
				target = new String("failure");
			} else if (x_form.getSoftLimit() == null || x_form.getSoftLimit().length() == 0) {
				status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_SLIMIT_NOT_DEFINED");
				target = new String("failure");
			} else if (x_form.getHardLimit() == null || x_form.getHardLimit().length() == 0) {
				status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_HLIMIT_NOT_DEFINED");
				target = new String("failure");
			} else if (x_form.getUid() != null  && x_form.getUid().length() >0 && !Val.isNumeric(x_form.getUid())) {
				// Here the two-argument Val.isNumeric overload supplies the error text itself
				// rather than a message key.
				status = Val.isNumeric(x_form.getUid(), "UID");
				target = new String("failure");
			} else if (!Val.isNumeric3(x_form.getSoftLimit())) {
				status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_SLIMIT_NOT_NUMERIC");
				target = new String("failure");
			} else if (!Val.isNumeric3(x_form.getHardLimit())) {
				status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_HLIMIT_NOT_NUMERIC");
				target = new String("failure");
			} else {
				// calculate soft and hard limit in bytes
				String softLimit = Helper.DoubleGbMb2bytes(x_form.getSoftLimit(), x_form.getSoftSizeUnit());
				// Each limit is converted with its own unit, so the soft and hard limits may use
				// different units.
				String hardLimit = Helper.DoubleGbMb2bytes(x_form.getHardLimit(), x_form.getHardSizeUnit());

				// update quota
				status = updateQuota(request, x_form.getVolName(), x_form.getUserName(), x_form.getUid(), softLimit, hardLimit);
				// A non-null result is the parsed server error and becomes the status shown with
				// the failure forward.
				if (status != null) {
					target = new String("failure");
				} else {
					// success
					status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_UPDATE_QUOTA_SUCCESS");
					target = new String("done");
					// store current volume name and uuid in field that not get cleaned at request reset
					request.setAttribute("volume", x_form.getVolName());
					request.setAttribute("volUuid", x_form.getSelectVolUid());
				}
			}
		} else if (x_form.getSelectedButton().equalsIgnoreCase("delete")) {
			// First delete press: the confirmation is armed and the page returns with a warning;
			// nothing is sent.
			if (!x_form.isDeleteConfirm()) {
				x_form.setDeleteConfirm(true);
				status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_DELETE_WARNING");
				target = new String("failure");
			} else {
				// The flag is cleared before sending, so a failed delete needs a fresh
				// confirmation.
				x_form.setDeleteConfirm(false);

				// delete quota
				status = deleteQuota(request, x_form.getVolName(), x_form.getUserName(), x_form.getUid());
				if (status != null) {
					target = new String("failure");
				} else {
					// success
					status = messages.getMessage(Sess.getLocale(), "ERR_QUOTA_DELETE_QUOTA_SUCCESS");
					target = new String("done");
					// store current volume name and uuid in field that not get cleaned at request reset
					request.setAttribute("volume", x_form.getVolName());
					request.setAttribute("volUuid", x_form.getSelectVolUid());
				}
			}
		}

		// set status
		request.setAttribute("status", status);

		Debug.d("ACLsAction: ACTION FINSIHED");
		// The target is one of success, nosession, back, failure or done, each resolved through
		// the mapping's forwards.
		return mapping.findForward(target);
	}
}
