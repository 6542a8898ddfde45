/*
 * Handles the shutdown page's buttons: a failed session check forwards to nosession, cancel goes
 * back, button "1" only marks the form confirmed, and confirm reads the DHCP state, drops the
 * session menu and asks Reboot to act by the form's mode. The outputs are the forward name and a
 * "status" request attribute, which is non-null only when the mode call fails with a message.
 */
package com.telrazo.shut.down;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Reboot;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ShutdownAction extends Action {

	public ActionForward execute(	ActionMapping mapping,
									ActionForm form,
									HttpServletRequest request,
									HttpServletResponse response) throws IOException, ServletException {

		Sess sess = new Sess();
		
		ShutdownForm
		x_form              = (ShutdownForm) form;
		String      rc      = null;
		    		
		String      target  = new String("success");
		String      button  = x_form.getSelectedButton();  // can be  null, confirm, 1, cancel 
		String		status  = null;
				
		Debug.d("ACTION: STARTING EXECUTE");
		Debug.d("ACTION: button=" +  button);
		
		// The session check comes first, so an expired session forwards to nosession whatever
		// button was pressed.
		if (! sess.check(request)) {
			target = new String("nosession");				
		}
		else if (button != null && button.equalsIgnoreCase("cancel")) {
			target = new String("back");
		}else if (button != null && button.equalsIgnoreCase("1")) {
			// instead of send, set to "on"
			x_form.setConfirm("on");
		}
		else  if (button != null && button.equalsIgnoreCase("confirm")) {
									
			// Fills the form's DHCP flag from a live port query before any reboot or shutdown call
			// is made.
			x_form.getNetworkPortDhcp(request);
			Sess.deleteMenu(request);
			
			Reboot xR = new Reboot();
			
			// Mode "reboot", which the form's reset sets as default, runs the same normal reboot
			// as "normal"; it matches none of the branches below, so rc keeps this result.
			if ((x_form.getMode() != null) && x_form.getMode().equalsIgnoreCase("reboot")){
				rc = xR.doRebootNormal(request);
			}	

			if ((x_form.getMode() != null) && x_form.getMode().equalsIgnoreCase("normal")){
				rc = xR.doRebootNormal(request);
			}else if ((x_form.getMode() != null) && x_form.getMode().equalsIgnoreCase("shutdown")){
				rc = xR.doShutdown(request);				
			} else if ((x_form.getMode() != null) && x_form.getMode().equalsIgnoreCase("maintenance")){
				rc = xR.doRebootMaintenance(request);				
			} else if ((x_form.getMode() != null) && x_form.getMode().equalsIgnoreCase("shutdown_into_maintenance")){
				rc = xR.doShutdownIntoMaintenance(request);				
			} 

			
			// Only a reply of "1" counts as success; a null or unknown mode leaves rc null, which
			// lands in failure with a null status.
			if (rc != null && rc.equalsIgnoreCase("1")){
				
				// getMode cannot be null here, because rc is only set after a mode matched.
				if ( x_form.getMode().equalsIgnoreCase("shutdown") || x_form.getMode().equalsIgnoreCase("shutdown_into_maintenance")) {
					target = new String("shutdown-done");	
				}else {
					target = new String("reboot-done");				
				}				
			}else{
		
				status = rc;
				target = new String("failure");				
			}	
		}

		request.setAttribute("status", status);
		
		Debug.d("ACTION: target=" + target);
		Debug.d("ACTION: FINISHED EXECUTE");
		return mapping.findForward(target);
	}				
}
