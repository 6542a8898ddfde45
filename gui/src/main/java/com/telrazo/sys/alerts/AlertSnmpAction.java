/*
 * Handles the SNMP alert page with the same dispatch as the e-mail action: session check, then
 * cancel, viewLog, test, update or initial load. For test and update it collects five trap
 * targets, community strings and levels from AlertSnmpForm, turning blanks into null, and sends
 * cmdEventTestSNMP or cmdEventSetSNMPConfig with the session token first. There is no field
 * validation here and no try/catch around the command calls. The result text goes into the
 * "status" request attribute, and a non-null error selects "failure".
 */
package com.telrazo.sys.alerts;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class AlertSnmpAction extends Action {
    
    
    /**
     * types and params must line up by position: the token and enabled flag, three String[]
     * arrays, then three strings. The result is null when the reply is OK, otherwise the parsed
     * error text.
     */
    private String doSetSnmp(String sEnabled, String[] saTraps, String[] saTrapComms, String[] saLevels, String sGetComm, String sContact, String sLocation, HttpServletRequest request) {
        Element 		root 	= null;
        HttpSession 	session = request.getSession(true);
        String 			sToken 	= (String)session.getAttribute("loginname");
        Class[]  		types	= { String.class, String.class, String[].class, String[].class, String[].class, String.class, String.class, String.class };
        Object[] 		params 	= { sToken, sEnabled, saTraps, saTrapComms, saLevels, sGetComm, sContact, sLocation };

        root = XMLCommandUtils.commandCaller("cmdEventSetSNMPConfig", types, params);
        if (XMLCommandUtils.isCommandOK(root))
            return null;
        else
            return XMLCommandUtils.parseCommandError(root);
    }

    
    /**
     * Sends only the token, trap targets and community strings.
     */
    private String doTestSnmp(String[] saTraps, String[] saTrapComms, HttpServletRequest request) {
        Element 		root 	= null;
        HttpSession 	session = request.getSession(true);
        String 			sToken 	= (String)session.getAttribute("loginname");
        Class[]  		types	= { String.class, String[].class, String[].class };
        Object[] 		params 	= { sToken, saTraps, saTrapComms };
        
         root = XMLCommandUtils.commandCaller("cmdEventTestSNMP", types, params);
         if (XMLCommandUtils.isCommandOK(root))
            return null;
        else
            return XMLCommandUtils.parseCommandError(root);
    }
    
    
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        Sess			 sess		 = new Sess();
		AlertSnmpForm   x_form 	     = (AlertSnmpForm)form;
		String   target 	= new String("success");
		String   button  	= x_form.getSelectedButton();
		String[] saTraps     	= new String[5];
		String[] saTrapComms 	= new String[5];
		String[] saLevels     	= new String[5];
		String status 		= null;
		String error 		= null;

		Debug.d("AlertEmailAction: STARTING EXECUTE");
		Debug.d("AlertEmailAction: button="+button);
		// where do we come from?
	    if (!sess.check(request)) {
			target = new String("nosession");
	    }
	    else if ((button != null) && (button.equalsIgnoreCase("cancel"))) {
			target = new String("done");
	    }
	    else if ((button != null) && (button.equalsIgnoreCase("viewLog"))) {
			target = "viewLog";
	    }
	    else if ((button != null) && (button.equalsIgnoreCase("test"))) {
			// Each of the five slots is normalised alone, so a blank target with a filled
			// community gives null in saTraps but a value in saTrapComms.
			for (int i = 0; i < 5; i++) {
				if ((x_form.getTrap(i) != null) && (x_form.getTrap(i).length() > 0))
					saTraps[i] = x_form.getTrap(i);
				else
					saTraps[i] = null;
				if ((x_form.getTrapComm(i) != null) && (x_form.getTrapComm(i).length() > 0))
					saTrapComms[i] = x_form.getTrapComm(i);
				else
					saTrapComms[i] = null;
				saLevels[i] = x_form.getLevel(i);
			}
		
			error = doTestSnmp(saTraps, saTrapComms, request);
			if (error != null) {
				status = error;
				target = new String("failure");
			}
			else {
				// Message text comes from Sess.getMessage, not from a bundle held by this class.
				status = Sess.getMessage("ERR_ALERT_SNMP_TEST_SUCCESS");
				target = new String("success");
			}
	    }
	    else if ((button != null) && (button.equalsIgnoreCase("update"))) {
			for (int i = 0; i < 5; i++) {
				if ((x_form.getTrap(i) != null) && (x_form.getTrap(i).length() > 0))
					saTraps[i] = x_form.getTrap(i);
				else
					saTraps[i] = null;
				
				if ((x_form.getTrapComm(i) != null) && (x_form.getTrapComm(i).length() > 0))
					saTrapComms[i] = x_form.getTrapComm(i);
				else
					saTrapComms[i] = null;
				saLevels[i] = x_form.getLevel(i);
			}

				// Sends the collected arrays with the form's enable flag, get community, contact
				// and location.
				error = doSetSnmp(x_form.getEnable(), saTraps, saTrapComms, saLevels, x_form.getGetComm(), x_form.getContact(), x_form.getLocation(), request);
				if (error != null) {
					status = error;
					target = new String("failure");
				}
				else {
					status = Sess.getMessage("ERR_ALERT_SNMP_SET_SUCCESS");
					target = new String("success");
				}
	    }
		else {
			// With no recognised button, the form loads the current SNMP settings, and target
			// stays "success".
			x_form.doGetEventsnmp(mapping, request);
		}

	    request.setAttribute("status", status);	
		Debug.d("AlertEmailAction: target="+target);
		Debug.d("AlertEmailAction: FINISHED EXECUTE");
	    // The forward name is one of "nosession", "done", "viewLog", "success" or "failure".
	    return(mapping.findForward(target));
    }
}
