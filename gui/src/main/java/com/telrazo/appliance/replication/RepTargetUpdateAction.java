/*
 * Struts action for the replication target detail page: after a session check it reloads the named
 * target into RepTargetUpdateForm, carries out the requested action and chooses a forward. Delete,
 * kill, makeActive and stayPassive run in two passes. The first pass sets the matching confirm
 * flag and returns a warning with the failure forward; the second, with the flag set, does the
 * work. Marking a target pending active creates a lock file, rewrites its /etc/replication.conf
 * line from mirror to amirror and changes the permission of a share pointing into it, and staying
 * passive reverses each step. The helpers quote names before they go into shell commands run
 * through Sess.LSICommand.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepTargetUpdateAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) 
	throws IOException, ServletException {

		String target = "success";
		RepTargetUpdateForm x_form = (RepTargetUpdateForm) form;
		String status = null;

		if (new Sess().check(request) == false) {
			target = "nosession";
			return mapping.findForward(target);
		}
		// REP_NAME is optional; without it the form keeps the values Struts bound from the
		// request, and status stays null.
		String repName = Helper.unescape(request.getParameter("REP_NAME"));
		if (repName != null) {
			x_form.get_replication(request, repName);
			status = x_form.getErrorStatus();
			if (status == null)
				status = x_form.getOkStatus();
			
		}

		String action = x_form.getAction();
		Debug.d("RepTargetUpdateAction action: " + action);

		// Any non-null action other than delete clears a pending delete confirmation, so a later
		// delete asks again; a null action leaves both flags as they are.
		if (action != null && !action.equalsIgnoreCase("delete") ) {
			x_form.setConfirm(false);
		}
		if (action != null && !action.equalsIgnoreCase("kill") ) {
			x_form.setKillConfirm(false);
		}

		if (new Sess().check(request) == false) {
			target = new String("nosession");
		} else {
			if (action != null) {
			if (action.equalsIgnoreCase("delete")) {
					// The flag set on the first pass lets this second pass delete, and it is
					// cleared afterwards whatever the outcome.
					if (x_form.isConfirm()) {
						x_form.del_replication(request, x_form.getName());
						status = x_form.getErrorStatus();
						if (status == null) {
							status = x_form.getOkStatus();
							target = "delete";
						} else
							target = "failure";
						x_form.setConfirm(false); 
					} else {
						status = Sess.getMessage("ERR_REP_TARGET_DELETE_WARNING");
						target = new String("failure");
						x_form.setConfirm(true); 			
					}
				} else  if (action.equalsIgnoreCase("kill")) {
					if (x_form.isKillConfirm()) {
						x_form.kill_replication(request, x_form.getName());
						status = x_form.getErrorStatus();
						if (status == null) {
							status = x_form.getOkStatus();
							// After a successful stop the target is reloaded so the page shows its
							// new state.
							x_form.get_replication(request, x_form.getName());
						} else
							target = "failure";
						x_form.setKillConfirm(false);
						x_form.get_replication(request, repName);
					} else {
						status = Sess.getMessage("ERR_REP_TARGET_KILL_WARNING");
						target = new String("failure");
						x_form.setKillConfirm(true); 			
					}
				} else if (action.equalsIgnoreCase("makeActive")) {
					// Unlike delete and kill, the activate and passive flags are not cleared by
					// other actions, only by completing their own second pass.
					if (x_form.isActivateConfirm()) {
						setPendingActive(request, x_form.getName());
						x_form.setActivateConfirm(false);
					} else {
						status = Sess.getMessage("ERR_REP_TARGET_ACTIVATE_WARNING");
						target = new String("failure");
						x_form.setActivateConfirm(true);
					}
				} else if (action.equalsIgnoreCase("stayPassive")) {
					if (x_form.isPassiveConfirm()) {
						unsetPendingActive(request, x_form.getName());
						x_form.setPassiveConfirm(false);
					} else {
						status = Sess.getMessage("ERR_REP_TARGET_PASSIVE_WARNING");
						target = new String("failure");
						x_form.setPassiveConfirm(true);
					}
				} else if (action.equalsIgnoreCase("back"))
					target = "back";
			}
		}

		// Runs after every branch past the first session check, so the pending-active flag and the
		// default message follow /etc/replication.conf even for back or no action.
		if (isPendingActive(request, x_form.getName())) {
			x_form.setPendingActive(true);
			if (status == null || status.isEmpty())
				status = Sess.getMessage("ERR_REP_TARGET_PENDING_ACTIVE");
		} else
			x_form.setPendingActive(false);
		
		// Only a non-empty message is put on the request.
		if (status != null && !status.isEmpty())
			request.setAttribute("status", status);
		
		return mapping.findForward(target);
	}
	
	// check whether the specified target is marked as pending active in replication.conf
	private boolean isPendingActive(HttpServletRequest request, String archive) {
		String errMsg = null;
		HttpSession session = request.getSession(true);							
		String token = (String)session.getAttribute("loginname");
		
		boolean fRet = false;

		ArrayList<String> tmp = new ArrayList<String> ();
		// A pending target is one whose config line contains ;name; and starts with amirror, so
		// any output line means true, and a failed command counts as not pending. A name like a.b
		// becomes a\.b for grep, and evalText doubles the backslash so that it survives the double
		// quotes.
		if ((errMsg = Sess.LSICommand("eval \"cat /etc/replication.conf | grep ';" + evalText(regexText(archive)) + ";' | grep '^amirror'\"", 
				token, tmp)) == null) {
			if (tmp.size() > 0) 
				fRet = true;
			else 
				fRet = false;
		} else {
			fRet = false;
		}
		
		return fRet;
	}
	
	private void setPendingActive(HttpServletRequest request, String name) {
		String errMsg = null;
		HttpSession session = request.getSession(true);							
		String token = (String)session.getAttribute("loginname");
		ArrayList<String> tmp = new ArrayList<String> ();
		// The lock directory is created each time and the result is ignored, so an existing
		// directory does not stop the steps below.
		Sess.LSICommand("mkdir /var/opt/ssm/lock/replication", token, tmp);
		tmp.clear();
		// Names that would leave the lock directory, such as ../x or a/b, stop here before any
		// file or config change.
		if (!isLockName(name)) {
			return;
		}
		// The config is rewritten and the share made writable only if the lock file was created;
		// mirror;name at the start of a line becomes amirror;name.
		if (Sess.LSICommand("touch /var/opt/ssm/lock/replication/" + shellArg(name), token, tmp) == null) {
			Sess.LSICommand("eval \"sed -i 's/^mirror;" + evalText(sedPattern(name))  + "/amirror;" + evalText(sedReplacement(name)) + "/' /etc/replication.conf\"", 
					token, tmp);
		    updateShare(request, name, false);
		}		
	}

	private void unsetPendingActive(HttpServletRequest request, String archive) {
		HttpSession session = request.getSession(true);							
		String token = (String)session.getAttribute("loginname");
		ArrayList<String> tmp = new ArrayList<String> ();
		if (!isLockName(archive)) {
			return;
		}
		// Reverses setPendingActive: the lock file is removed, amirror goes back to mirror and the
		// share is set read only.
		if (Sess.LSICommand("rm -f /var/opt/ssm/lock/replication/" + shellArg(archive), token, tmp) == null) {
			Sess.LSICommand("eval \"sed -i 's/^amirror;" + evalText(sedPattern(archive))  + "/mirror;" + evalText(sedReplacement(archive)) + "/' /etc/replication.conf\"", 
					token, tmp);
		    updateShare(request, archive, true);
		}		
		
	}
	
	// change CIFS share permission of the replica:
	// if a share points into the volume, make it read only or writable
	private void updateShare(HttpServletRequest request, String replicaName, boolean readOnly) {
		new Sock();
		String shareName = null;
		String errMsg = null;
		new CreateXmlCmds();
		HttpSession session = request.getSession(true);							
		String token = (String)session.getAttribute("loginname");
		ArrayList<String> tmp = new ArrayList<String> ();
		// grep keeps, in file order, the lines containing path=/name/ and every line containing a
		// [ character, which are the section headers.
		if ((errMsg = Sess.LSICommand("eval \"cat /etc/snaz_share.cfg | grep -e 'path=/" + evalText(regexText(replicaName)) + "/' -e '\\[' \"", 
				token, tmp)) == null) {
			Iterator<String> i = tmp.iterator();
			while (i.hasNext()) {
				String line = i.next();
				// shareName holds the previous output line, so a path line is acted on only if
				// some line came before it, and the first match ends the loop. Example: [docs]
				// then path=/rep1/docs sets shareName to docs.
				if (line.contains("=/" + replicaName + "/") && (shareName != null && !shareName.isEmpty())) {
					// found it
					shareName = shareName.replace('[', ' ');
					shareName = shareName.replace(']', ' ');
					shareName = shareName.trim();
				    makeShareReadOnly(request, replicaName, readOnly);
					break;
				} 
				shareName = line;
			}
		}
	}
	
	// a lock file name must denote an entry directly inside the lock directory
	private static boolean isLockName(String name) {
		File base = new File("/var/opt/ssm/lock/replication");
		// Comparing the parent directory rejects any name containing a separator; . and .. pass
		// that test and are rejected separately.
		return base.equals(new File(base, String.valueOf(name)).getParentFile())
				&& !".".equals(name) && !"..".equals(name);
	}

	// quote a value as a single shell argument
	private static String shellArg(String s) {
		// Each embedded quote becomes '\'' which closes, escapes and reopens the quoting, so it's
		// becomes 'it'\''s'.
		return "'" + String.valueOf(s).replace("'", "'\\''") + "'";
	}

	// text placed between single quotes inside an eval "..." command
	private static String evalText(String s) {
		StringBuilder sb = new StringBuilder();
		// Quotes are handled as in shellArg; then \, ", $ and ` get a backslash because eval's
		// argument sits in double quotes. So a'b becomes a'\\''b, which the shell reads back as
		// a'b.
		for (char c : s.replace("'", "'\\''").toCharArray()) {
			if (c == '\\' || c == '"' || c == '$' || c == '`')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	// literal text for a basic regular expression
	private static String regexText(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(s).toCharArray()) {
			// Backslash-escapes the characters that are special in a basic regular expression, so
			// a.b matches only the literal a.b.
			if ("\\.[]*^$".indexOf(c) >= 0)
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	private static String sedPattern(String s) {
		// Slash is escaped too because it delimits the sed expression.
		return regexText(s).replace("/", "\\/");
	}

	private static String sedReplacement(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(s).toCharArray()) {
			// In a sed replacement & stands for the match and \ escapes, so these and the /
			// delimiter are escaped.
			if (c == '\\' || c == '&' || c == '/')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	private boolean makeShareReadOnly(HttpServletRequest request, String replicataName, boolean fReadOnly) {
		
	    boolean successed = true;
		
		String sToken = (String) request.getSession().getAttribute("loginname");
		
		Class[] types = new Class[] { String.class, String.class, boolean.class };
		// The third argument is the inverse of fReadOnly, so passing true for read only sends
		// false.
		Object[] params = new Object[] { sToken, replicataName, !fReadOnly };

		Element root = XMLCommandUtils.commandCaller("cmdRepUpdateSharePerm", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			// The error text is parsed but not kept; callers see only the false result, and
			// updateShare ignores that result too.
			XMLCommandUtils.parseCommandError(root);
			successed = false;
		}
		return successed;
	}
}
