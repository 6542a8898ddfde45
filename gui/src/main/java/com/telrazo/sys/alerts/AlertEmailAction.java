/*
 * Runs the alert e-mail settings page as a Struts action. execute first checks the session, then
 * branches on the pressed button, and for "test" or "update" it checks the SMTP server, the port
 * and up to five recipients before sending them as an XML command through doTestSmtp or doSetSmtp.
 * Both helpers pass the session's "loginname" attribute as the first command argument and return
 * either null or an error text. execute stores that result in the "status" request attribute and
 * picks the forward name from it. With no recognised button, the form loads the current settings
 * itself.
 */
package com.telrazo.sys.alerts;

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

public class AlertEmailAction extends Action {
    
    
	/**
	 * Shared bundle that turns the ERR_ALERT_* keys into status text for the locale returned by
	 * Sess.getLocale().
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
    
    
    /**
     * Sends cmdEventSetSmtpConfig with the token, enabled flag, server settings and the two
     * five-slot arrays. types must list the class of each params entry in the same position, or
     * the call signature no longer matches. The result is null when isCommandOK accepts the reply
     * and the parsed error text otherwise. Exceptions are caught and turned into a message string,
     * so execute only ever gets a String or null.
     */
    private String doSetSmtp(String sEnabled, String[] saRecips, String[] saLevels, String sServer, 
            				 String sPort, String sUsername, String sPassword, String sSender, HttpServletRequest request) {
        Element 		root 	= null;
        HttpSession 	session = request.getSession(true);
        // getSession(true) creates a session if none exists, and in that case the attribute, and
        // so the token sent, is null.
        String 			sToken 	= (String)session.getAttribute("loginname");
        Class[]  		types	= { String.class, String.class, String.class, String.class, String.class, String.class, String.class, String[].class, String[].class };
        Object[] 		params 	= { sToken, sEnabled, sServer, sPort, sUsername, sPassword, sSender, saRecips, saLevels };

        try {
            root = XMLCommandUtils.commandCaller("cmdEventSetSmtpConfig", types, params);
            if (XMLCommandUtils.isCommandOK(root))
                return null;
            else
                return XMLCommandUtils.parseCommandError(root);
        } catch (Exception e) {
            return "Uncatched exception: "+e;
        }
    }

    
    /**
     * Same pattern as doSetSmtp but for cmdEventTestSmtp, with seven arguments: there is no
     * enabled flag and no level array.
     */
    private String doTestSmtp(String[] saRecips, String sServer, String sPort, 
			 				  String sUsername, String sPassword, String sSender, HttpServletRequest request) {
        Element 		root 	= null;
        HttpSession 	session = request.getSession(true);
        String 			sToken 	= (String)session.getAttribute("loginname");
        Class[]  		types	= { String.class, String.class, String.class, String.class, String.class, String.class, String[].class};
        Object[] 		params 	= { sToken, sServer, sPort, sUsername, sPassword, sSender, saRecips };

        try {
            root = XMLCommandUtils.commandCaller("cmdEventTestSmtp", types, params);
            if (XMLCommandUtils.isCommandOK(root))
                return null;
            else
                return XMLCommandUtils.parseCommandError(root);
        } catch (Exception e) {
            return "Uncatched exception: "+e;
        }
    }
    
    
    /**
     * Chooses one forward name: "nosession", "done", "viewLog", "success" or "failure". Validation
     * errors set a status message but leave the target at "success", so the page is shown again
     * with that message instead of "failure".
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        Sess			 sess		 = new Sess();
		AlertEmailForm   x_form 	 = (AlertEmailForm)form;
		String	status		     = null;
		String	error		     = null;
		// Default forward, kept by the initial-load branch and by every validation error below.
		String   target 	     = new String("success");
		String   button  	     = x_form.getSelectedButton();
		// Five slots, matching the form's recipient and level arrays; the commands always get
		// arrays of length five.
		String[] saRecips        = new String[5];
		String[] saLevels        = new String[5];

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
			target = new String("viewLog");
	    }
	    else if ((button != null) && (button.equalsIgnoreCase("test"))) {
			// Blank entries become null, so the recipient checks below skip unused slots and the
			// command gets null for them. For example, recip1 = "" gives saRecips[1] = null, and
			// Val.isSmtp is never called for that slot.
			if ((x_form.getRecip0() != null) && (x_form.getRecip0().length() > 0))
				saRecips[0] = x_form.getRecip0();
			else
				saRecips[0] = null;
			if ((x_form.getRecip1() != null) && (x_form.getRecip1().length() > 0))
				saRecips[1] = x_form.getRecip1();
			else
				saRecips[1] = null;
			if ((x_form.getRecip2() != null) && (x_form.getRecip2().length() > 0))
				saRecips[2] = x_form.getRecip2();
			else
				saRecips[2] = null;
			if ((x_form.getRecip3() != null) && (x_form.getRecip3().length() > 0))
				saRecips[3] = x_form.getRecip3();
			else
				saRecips[3] = null;
			if ((x_form.getRecip4() != null) && (x_form.getRecip4().length() > 0))
				saRecips[4] = x_form.getRecip4();
			else
				saRecips[4] = null;

			// Levels are copied as they stand, with no check.
			for (int i = 0; i < 5; i++) {
				saLevels[i] = x_form.getLevel(i);
			}
		
			// The server must pass either Val.isIPaddress or Val.isHostDomain. The first failed
			// check in this chain sets status and skips the command.
			if (!Val.isIPaddress(x_form.getServer()) && !Val.isHostDomain(x_form.getServer())) {
			    if (Val.isHostDomain(x_form.getServer(), "SMTP Domain Name").length() > 0)
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_SERVER_INVALID");
			    else
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_SERVER_INVALID");
			}
			else if (!Val.isNumeric(x_form.getPort())) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_PROT_INVALID");
			}
			else if ((saRecips[0] != null) && !Val.isSmtp(saRecips[0])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT1_INVALID");
			}
			else if ((saRecips[1] != null) && !Val.isSmtp(saRecips[1])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT2_INVALID");
			}
			else if ((saRecips[2] != null) && !Val.isSmtp(saRecips[2])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT3_INVALID");
			}
			else if ((saRecips[3] != null) && !Val.isSmtp(saRecips[3])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT4_INVALID");
			}
			else if ((saRecips[4] != null) && !Val.isSmtp(saRecips[4])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT5_INVALID");
			}
			else {
			    // Reset username and password if authentication not enabled 
			    if (x_form.getAuth().equals("1") == false) {
			        x_form.setUsername("");
			        x_form.setPassword("");
			    }
				// A non-null error text becomes the status and selects "failure"; null means the
				// server accepted the test.
				error = doTestSmtp(saRecips, x_form.getServer(), x_form.getPort(), x_form.getUsername(), x_form.getPassword(), x_form.getSender(), request);
				if (error != null) {
					status = error;
					target = new String("failure");
				}
				else {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_TEST_SUCCESS");
					target = new String("success");
				}
			}
	    }
	    else if ((button != null) && (button.equalsIgnoreCase("update"))) {
			if ((x_form.getRecip0() != null) && (x_form.getRecip0().length() > 0))
				saRecips[0] = x_form.getRecip0();
			else
				saRecips[0] = null;
			if ((x_form.getRecip1() != null) && (x_form.getRecip1().length() > 0))
				saRecips[1] = x_form.getRecip1();
			else
				saRecips[1] = null;
			if ((x_form.getRecip2() != null) && (x_form.getRecip2().length() > 0))
				saRecips[2] = x_form.getRecip2();
			else
				saRecips[2] = null;
			if ((x_form.getRecip3() != null) && (x_form.getRecip3().length() > 0))
				saRecips[3] = x_form.getRecip3();
			else
				saRecips[3] = null;
			if ((x_form.getRecip4() != null) && (x_form.getRecip4().length() > 0))
				saRecips[4] = x_form.getRecip4();
			else
				saRecips[4] = null;

			for (int i = 0; i < 5; i++) {
				saLevels[i] = x_form.getLevel(i);
			}
		
			if (!Val.isIPaddress(x_form.getServer()) && !Val.isHostDomain(x_form.getServer())) {
			    if (Val.isHostDomain(x_form.getServer(), "SMTP Domain Name").length() > 0)
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_SERVER_INVALID");
			    else
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_SERVER_INVALID");
			}
			else if (!Val.isNumeric(x_form.getPort())) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_PROT_INVALID");
			}
			else if ((saRecips[0] != null) && !Val.isSmtp(saRecips[0])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT1_INVALID");
			}
			else if ((saRecips[1] != null) && !Val.isSmtp(saRecips[1])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT2_INVALID");
			}
			else if ((saRecips[2] != null) && !Val.isSmtp(saRecips[2])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT3_INVALID");
			}
			else if ((saRecips[3] != null) && !Val.isSmtp(saRecips[3])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT4_INVALID");
			}
			else if ((saRecips[3] != null) && !Val.isSmtp(saRecips[3])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT4_INVALID");
			}
			else if ((saRecips[4] != null) && !Val.isSmtp(saRecips[4])) {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_RECIPIENT5_INVALID");
			}
			else {
	            // Reset username and password if authentication not enabled 
	            if (x_form.getAuth().equals("1") == false) {
	                x_form.setUsername("");
	                x_form.setPassword("");
	            }
				// The arguments follow doSetSmtp's parameter order, not the order of the command's
				// params array; the helper reorders them.
				error = doSetSmtp(x_form.getEnable(), saRecips,	saLevels, 
								  x_form.getServer(), x_form.getPort(), x_form.getUsername(), x_form.getPassword(), x_form.getSender(), 
								  request);
				if (error != null) {
					status = error;
					target = new String("failure");
				}
				else {
					status = messages.getMessage(Sess.getLocale(), "ERR_ALERT_SMTP_SET_SUCCESS");
					target = new String("success");
				}
			}
	    }
		else {
			// Initial request: load the current SMTP settings
			x_form.doGetEventSmtp(mapping, request);
		}

	    // Set on every path; status is still null for no session, cancel, viewLog and the initial
	    // load.
	    request.setAttribute("status", status);	
		Debug.d("AlertEmailAction: target="+target);
		Debug.d("AlertEmailAction: FINISHED EXECUTE");
		return (mapping.findForward(target));
    }
}
