/*
 * Handles the log page's requests in Struts: after a session check it branches on the form's
 * action value to go back, purge old SCSI log entries through Sess.LSICommand, or have
 * LogCreateForm create a technical log. Messages from a purge are saved for the page. Any status
 * text from log creation is placed in the "status" request attribute. The chosen forward name
 * ("nosession", "back", "failure" or "success") decides the next page.
 */
package com.telrazo.diag.log;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

public class LogCreateAction extends Action
{
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	private static Logger logger								= Logger.getLogger(LogCreateAction.class.getName());
	/**
	 * Joins a new message onto the running status with ";" and ignores empty messages: status
	 * null, prefix "", msg "x" gives "x", and status "a" with the same message gives "a;x".
	 */
	private String setStatus(String status, String prefix, String msg){
		if (msg == null || msg.length() == 0) return status;
		if (prefix == null) prefix = "";
		if (status == null) return prefix + msg; 
		return status + ";" + prefix + msg;
	}
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		String target = "success";
		String status = null;
		Sess sess = new Sess();
		ActionMessages msg = new ActionMessages();

		LogCreateForm x_form = (LogCreateForm) form;

		String action = x_form.getAction();

		// An invalid session takes priority over any action, and a null action falls through to
		// "success" with status left null.
		if (!sess.check(request)) {
			target = "nosession";
		}
		else if (action != null){
			if (action.equalsIgnoreCase("back")){
				target = "back";
			}
			else if (action.equalsIgnoreCase("purge")){
				if (purgeSCSILogs(request)) {
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LOGS_FILES_PURGED"));
				}else{
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LOGS_NO_PURGE"));
				}
			}
			else if (action.equalsIgnoreCase("create")) {
				
				// Exceptions from getLogFile are copied into the form's error status, so the check
				// below still sends the request to "failure".
				try{
					x_form.getLogFile(request);
				}catch(Exception e){
					logger.error("exception raised : " + e.getMessage());
					x_form.setErrorStatus(e.getMessage());
				}
					
				if (x_form.getErrorStatus() != null) {
					target = "failure";
					status = setStatus(status,"",x_form.getErrorStatus());
				}
				else if (x_form.getOkStatus() != null) {
					status = setStatus(status,"",x_form.getOkStatus());
				}
				
			}
		}
		
		// The action is cleared on every path, so the forwarded page always sees a form with no
		// pending action.
		x_form.setAction(null);

		if (msg.size() > 0){
			saveMessages(request,msg);
		}

		request.setAttribute("status", status);
		return (mapping.findForward(target));
	}
	
	// Removes the SCSI log entries listed oldest first, keeping the newest one
	private boolean purgeSCSILogs(HttpServletRequest request){

			boolean fRet = false;

			HttpSession session = request.getSession ( true );
			String token = (String) session.getAttribute("loginname");

			ArrayList<String> results = new ArrayList<String> ();
			String ret = Sess.LSICommand ( "ls -tr1 /var/opt/ssm/log/scsi/", token, results );
			
			if (ret == null) {
				ArrayList<String> res2 = new ArrayList<String> ();
				// The loop stops one short of the end of the listing, and on an empty listing it
				// does not run because size()-1 is -1. Only names exactly 14 characters long are
				// removed. fRet becomes true once any rm call returns null.
				for(int i=0; i < (results.size()-1); i++){
					if (results.get(i).length() == 14){
				    	if (Sess.LSICommand("rm -rf /var/opt/ssm/log/scsi/" + results.get(i) , token, res2) == null) {
				    		fRet = true;
				    	}
				    }
				}	
			}
		    return fRet;
	}
}
