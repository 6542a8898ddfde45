/*
 * Serves the device list page. After a session check, a "cancel" button leads to the failure
 * forward, and a "rescan" button runs a storage rescan command and, on success, reloads the form's
 * device lists. Whatever the outcome, the form's disk, tape, tape changer and controller lists and
 * a status message are put on the request for the page.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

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
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class DevListAction extends Action {

	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Sends the "cmdStorageRescanDevice" command with the session's "loginname" value as its one
	 * String argument, and returns null when the reply is OK or otherwise the error text parsed
	 * from the reply.
	 */
	private String doRescanDevices(HttpServletRequest request){
		HttpSession session = request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
		
		Class types[] = { String.class };
        Object[] params = { sToken };
        
        Element root = XMLCommandUtils.commandCaller("cmdStorageRescanDevice", types, params);
        
        if(!XMLCommandUtils.isCommandOK (root)){
            return XMLCommandUtils.parseCommandError (root);            
        }
        return null;
	}
    
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();

		DevListForm x_form = (DevListForm) form;

		// Stays "success" when the session is valid but the button is neither cancel nor rescan;
		// button names are matched case-insensitively.
		String target = new String("success");
		String status = null;
		String error  = null;
		
		Debug.d("DEVLIST ACTION STARTED");
		if (!sess.check(request)) {
			target = new String("nosession");
		} else {
			if (x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
				Debug.d("DEVLIST ACTION button=" + x_form.getSelectedButton());
				target = new String("failure");
			} else if (x_form.getSelectedButton().equalsIgnoreCase("rescan")) {
				Debug.d("DEVLIST ACTION button=" + x_form.getSelectedButton());
				 if((error=doRescanDevices(request))!=null){
	                    status = error;
	                    target = new String("failure");
				 }else{
					 // The lists are reloaded only after a successful rescan, so a failed one
					 // shows the lists the form already held.
					 status = messages.getMessage(Sess.getLocale(),"ERR_DEV_LIST_RESCAN_SUCCESS");
					 x_form.doGetDevList(request);
					 target = new String("done");
				 }	             
			}
		}
		
		ArrayList a_d = x_form.getAlldiskstructs2();
		Debug.d("number of disk structs="+a_d.size());
		request.setAttribute("x_disks", a_d);
		
		ArrayList a_t = x_form.getAlltapestructs();
		Debug.d("number of tapes tructs="+a_t.size());
		request.setAttribute("x_tapes", a_t);
		
		ArrayList a_t_c = x_form.getAlltapechangerstructs();
		Debug.d("number of tape changer structs="+a_t_c.size());
		request.setAttribute("x_tape_changers", a_t_c);
		
		ArrayList a_c = x_form.getAllcontrollerstructs ();
		Debug.d("number of controller structs="+a_c.size());
		request.setAttribute("x_controllers", a_c);
		
		// Status stays null unless a rescan ran.
		request.setAttribute("status", status);
		
		Debug.d("DEVLIST ACTION FINSIHED");
		return (mapping.findForward(target));
	}
}
