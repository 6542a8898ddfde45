/*
 * Leaves the setup wizard and always forwards to the summary page. If the logged-in user is the
 * wizard owner recorded in the servlet context and this session holds wizardKey, it drops the key,
 * the owner and the shared XMLOBJECT model. It then restores the default session timeout and
 * switches the system back to normal mode.
 */
package com.telrazo.wiz.ard;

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
import org.apache.struts.util.MessageResources;

public class WizardExit extends Action {
  protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
  ClassLoader classloder = getClass().getClassLoader();
  
	public ActionForward execute(	ActionMapping mapping, ActionForm form,
																HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException  {
		
		if (request.getSession().isNew()){
			return (mapping.findForward("gotoLogin"));
		}
		if (!(new Sess()).check(request)){
			return (mapping.findForward("nosession"));
		}
		
		String loginname = (String)request.getSession().getAttribute("loginname");
		
		// Both tests are needed: the name match limits this to the owner, and wizardKey limits it
		// to the owner's session that holds the key.
		String wizarduser = (String)request.getSession().getServletContext().getAttribute("wizardUser");
		if (wizarduser != null  
				&& wizarduser.equals(loginname) ){
			Object sesKey = request.getSession().getAttribute("wizardKey");
			if (sesKey != null){
    			request.getSession().removeAttribute("wizardKey");
    			request.getSession().getServletContext().removeAttribute("wizardUser");
    			request.getSession().getServletContext().removeAttribute("XMLOBJECT");
    			// default.session.time must parse as an integer. setMaxInactiveInterval reads it
    			// as seconds, and a non-numeric value throws NumberFormatException.
    			int n_timeout = Integer.parseInt(messages.getMessage("default.session.time"));
					request.getSession().setMaxInactiveInterval(n_timeout);
  				
  				(new Reboot()).doSetSysModeNormal(request);
			}
	  }
		return mapping.findForward("summary");
	}

	
}
