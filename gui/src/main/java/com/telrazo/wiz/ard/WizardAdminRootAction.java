/*
 * Struts action for the wizard's admin-root page. After the new-session, session and
 * WizardTool.isValidUser checks, it maps the action to a forward. No action shows the page, "next"
 * moves on only when no errors are stored for the request, and "previous" clears errors and goes
 * back. "exit0" asks for one more click, and "exit" leaves the wizard.
 */
package com.telrazo.wiz.ard;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class WizardAdminRootAction extends Action {

	//	 Global resources for the application
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
	ClassLoader   classloder=this.getClass().getClassLoader();
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		
		 if (request.getSession().isNew()){
				return (mapping.findForward("gotoLogin"));
			}
		    Sess sess=new Sess();
	    	if (!sess.check(request)){ return mapping.findForward("nosession");}
	    	
	    	//check the right !
		    
		     if (!(WizardTool.getInstance().isValidUser( mapping, request))){
		     	return mapping.findForward("gotoWarning");
		     }
		     WizardAdminRootForm  x_form = (WizardAdminRootForm) form;
		    
		String action=x_form.getAction();
		if (action ==null ){
			return mapping.findForward("admin");
		}
		if ("next".equals(action)){
			@SuppressWarnings({ "rawtypes","unchecked" })
			Iterator it= super.getErrors(request).get();
			if (it.hasNext()){
				return mapping.findForward("admin");
			}
			return mapping.findForward("next");
		}
		if ("previous".equals(action)){
			// Errors are cleared so they do not show up on the previous page.
			super.getErrors(request).clear();
			return mapping.findForward("previous");
		}
		
		// first exit step: only asks for one more click
		if ("exit0".equals(action)){
			// The errors are cleared and the confirmation message is shown on the same page; the
			// next submit with "exit" actually leaves.
			super.getErrors(request).clear();
			request.setAttribute("status", Sess.getMessage("Wiz.exitwizard.onemoreclick"));
			return mapping.findForward("admin");
		}
		if ("exit".equals(action)){
			
			return mapping.findForward("exitwizard");
		}
		// An unknown action just redisplays the page.
		return mapping.findForward("admin");
	}

}
