/*
 * Struts action for the UPS page. When the Status table is requested it refreshes the UPS data,
 * then it acts on the pressed button: go back, save the battery settings, or start or stop the UPS
 * service. Each step leaves a message or error text in status and picks a forward name in target.
 * At the end, status is put on the request as "status" and the forward is found by target. The
 * session check runs after the Status refresh, so that refresh happens even without a valid
 * session.
 */
package com.telrazo.UPS;

import com.telrazo.service.StructServices;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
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
import org.jdom.Element;

public class UPSAction extends Action{

	/**
	 * Sends the set-config command with the session's login name and both values as strings. It
	 * returns the parsed error text on failure and null on success, so callers treat null as
	 * success.
	 */
	private String setUPS(HttpServletRequest request, String mBattChg, String minTimeLeft) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		//set values for the command
		Class types[] = {
	            String.class,String.class,String.class
		};
		
		Object params[] ={
				sToken,
				mBattChg,
				minTimeLeft
		};
		
		Element root = XMLCommandUtils.commandCaller("cmdUPSSetConfig", types, params);
		if(!XMLCommandUtils.isCommandOK(root)){
			return XMLCommandUtils.parseCommandError(root);
		}
		return null;
	}
	
	public ActionForward execute(
	        ActionMapping mapping,
	        ActionForm form,
	        HttpServletRequest request,
	        HttpServletResponse response)
	        throws IOException, ServletException {

		Sess sess = new Sess();
		UPSForm x_form = (UPSForm) form;
		String target = new String("success");
		String status = null;
		String table = null;
		MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
		/*
		 * TABLE is set for table: Status, then the service status
		 * and the UPS status are loaded.
		 */
		table = request.getParameter("TABLE");
		// The form is blanked before getUPSStatus, so fields missing from the reply show empty
		// instead of old values; a failed read sends the request to failure.
		if(table!=null && table.equalsIgnoreCase("Status")){
			StructServices service = new StructServices();
			service.getAllServicesStatus(request);
			x_form.setServiceStatus(service.getUpsStatus());
			x_form.resetAllElment();
			x_form.setTable(table);
			status = x_form.getUPSStatus(request,null);
			if(status!=null){
				target=new String("failure");
			}
		}
		
		// Any button other than "no" drops a pending stop confirmation, so a stop needs two "no"
		// presses in a row.
		if(!x_form.getSelectedButton().equalsIgnoreCase("no")){
			x_form.setStopConfirm(false);			
		}
		
		if (!sess.check(request)){
			target=new String("nosession");
		}else if(x_form.getSelectedButton().equalsIgnoreCase("back")){
			Debug.d("UPSAction: ACTION button="+x_form.getSelectedButton());			
			target=new String("back");
		}else if(x_form.getSelectedButton().equalsIgnoreCase("save")){
			Debug.d("TODO");			
			// A missing or empty minutes value is rejected before the numeric check; only a
			// numeric value reaches setUPS, and mBattChg is passed on without any check.
			if((x_form.getMinTimeLeft()==null) || (x_form.getMinTimeLeft().length()==0) ){			
				status=messages.getMessage(Sess.getLocale(), "ERR_UPS_MINUTES_NOT_DEFINED");				
				target=new String("failure");
			}else if (Val.isNumeric(x_form.getMinTimeLeft())==false){
				status=Val.isNumeric(x_form.getMinTimeLeft(), 
										messages.getMessage(Sess.getLocale(), "label.ups.config.time2"));				
				target=new String("failure");			
			}else{
				status=setUPS(request, x_form.getMBattChg(), x_form.getMinTimeLeft());
				if(status!=null){
					target=new String("failure");
				}else{
					status=messages.getMessage(Sess.getLocale(), "ERR_UPS_SET_SUCCESS");
					target=new String("done");
				}
			}
		}else if(x_form.getSelectedButton().equalsIgnoreCase("no")){
			// The first press only arms the confirmation and shows the warning; the second press
			// stops the service and, on success, re-reads the service status for the page.
			if(x_form.isStopConfirm()==false){
				x_form.setStopConfirm(true);
				status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_STOP_WARNING", 
												messages.getMessage(Sess.getLocale(), "label.service.ups"));
			}else{
				x_form.setStopConfirm(false);
				StructServices service = new StructServices();
				status = service.startStopService(request, "ups", "stop");
				if(status==null){
					service.getAllServicesStatus(request);
					x_form.setServiceStatus(service.getUpsStatus());
					status =messages.getMessage(Sess.getLocale(), "ERR_SERVICE_STOP_SUCCESS");
				}
			}
		}else if(x_form.getSelectedButton().equalsIgnoreCase("yes")){
			StructServices service = new StructServices();
			// After a successful start, the UPS status is read with retry "1"; the service status
			// and success message are set only if both calls returned no error.
			status = service.startStopService(request, "ups", "start");
			if(status==null){
				status=x_form.getUPSStatus(request, "1");
			}
			
			if(status==null){
				service.getAllServicesStatus(request);
				x_form.setServiceStatus(service.getUpsStatus());
				status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_START_SUCCESS");
			}
		}
		
		request.setAttribute("status", status);
		Debug.d("ACLsAction: ACTION FINSIHED");
		return mapping.findForward(target);
	}
}
