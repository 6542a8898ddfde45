/*
 * Struts action that starts the wizard. For a request with no action, if a marker file exists and
 * the servlet context holds no wizardUser, it builds the model through WizardSplashForm. It then
 * records the session's login name as wizardUser, tags the session with wizardKey, and forwards to
 * nextsection when the model reports section "1". A "forward" action goes to next, and every other
 * case goes to the splash page.
 */
package com.telrazo.wiz.ard;

import com.telrazo.utils.Sess;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * <P><B>Description:</B></P>
 * This class is the wizard section controller. 
 * <P><B>Used_Pattern:</B></P>
 * This class is a Struts Action class. 
 * <P><B>Related_Class:</B></P>
 * com.telrazo.wiz.ard.WizardForm
 *
 */

public class WizardAction extends Action {

	//	 Global resources for the application
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
	public ActionForward execute(	ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
	    // A brand-new session goes to login before the session check runs.
	    if (request.getSession().isNew()){
		return (mapping.findForward("gotoLogin"));
		}
	    Sess sess=new Sess();
    	if (!sess.check(request)){ return mapping.findForward("nosession");}
		WizardForm x_form = (WizardForm) form;
		
		// The session timeout is raised to one hour while the wizard is used.
		request.getSession().setMaxInactiveInterval(3600);
		String action=x_form.getAction();
		if (action ==null ){
			File f = new File("/etc/wizardsection");
			if (f.exists()){
				// Locking on the shared context keeps two sessions from both seeing no wizardUser
				// and both claiming the wizard.
				synchronized (request.getSession().getServletContext()) {
				Object wu=request.getSession().getServletContext().getAttribute("wizardUser");
				ModelXmlObject obj=null;
				if (wu ==null){
					obj=this.initModelXmlObject(request);
					// A null model means the splash form reported an error, which is already
					// stored in the request's status attribute.
					if (obj==null){return mapping.findForward("gotosplash");}
					request.getSession().getServletContext().setAttribute("wizardUser",
							request.getSession(true).getAttribute("loginname"));
					request.getSession().setAttribute("wizardKey", "wizardValue");
					
					// When a wizardUser is already set, or the marker file is absent, control
					// falls through to the splash page.
					if (null!=obj && "1".equals(obj.getCurrent_section())){
						return mapping.findForward("nextsection");
					}
					
				}	
				}
			}// end of: file exists
			return mapping.findForward("gotosplash");
		}
		if ("forward".equals(action)){
			request.setAttribute("status", null);
			return (mapping.findForward("next"));
			
		}
		if ("exit".equals(action)){
			return (mapping.findForward("gotosplash"));
		}
		return mapping.findForward("gotosplash");
	}
	
	
	/**
	 * Runs the splash form's initialisation. On an error status it returns null; otherwise it
	 * returns whatever the context holds under XMLOBJECT.
	 */
	private ModelXmlObject initModelXmlObject(HttpServletRequest request){
		WizardSplashForm wsf=new WizardSplashForm();
		wsf.initialWizard(request);
		if (wsf.getErrorStatus()!=null){
			request.setAttribute("status", wsf.getErrorStatus());
			return null;
		}
		return (ModelXmlObject)request.getSession().getServletContext().getAttribute("XMLOBJECT");
	}
	

}
