/*
 * Releases the wizard held by a session when that session ends. If the context's wizardUser equals
 * the session's loginname and the session carries wizardKey, wizardUser and the XMLOBJECT model
 * are both removed from the servlet context, so another login can start the wizard.
 */
package com.telrazo.wiz.ard;

import java.util.logging.Logger;

import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

public class WizardSessionListener implements HttpSessionListener {

	Logger logger = Logger
			.getLogger(WizardSessionListener.class.getName());

	public void sessionCreated(HttpSessionEvent event) {
	}
	
    public void sessionDestroyed(HttpSessionEvent event){
    	
	    String loginname = (String)event.getSession().getAttribute("loginname");
	    String wizarduser = (String)event.getSession().getServletContext().getAttribute("wizardUser");
	    
	    if(wizarduser != null && wizarduser.equals(loginname)){
	    	Object sesKey = event.getSession().getAttribute("wizardKey");
	    	if(sesKey != null){
		    	logger.info("wizard gui session destroyed");
		    	logger.info("The session belong to :" + loginname);
		    	event.getSession().getServletContext().removeAttribute("wizardUser");
		    	event.getSession().getServletContext().removeAttribute("XMLOBJECT");
	    	}
	    }
	  }
}
