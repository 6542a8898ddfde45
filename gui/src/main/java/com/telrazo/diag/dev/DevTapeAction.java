/*
 * Struts action for the tape device page: it first checks the session, then picks a forward from
 * the form's selected button. Cancel and back only choose a forward, while eject sends a
 * StorageEjectTape XML command over a socket and turns the reply into a status message. The form
 * and the status are then set as request attributes for the view.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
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
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Tape device page handling cancel, back and eject.
 */
public class DevTapeAction extends Action {

	/**
	 * Shared static bundle, used here only for the localized eject success text.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Returns null on success, or the parsed error text. sDev goes to the command as given, with
	 * the session's login name as token.
	 */
	private String doEjectTape(HttpServletRequest request, String sDev){
		HttpSession session = request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
		
		Class types[] = { String.class, String.class };
        Object[] params = { sToken, sDev};
        
        // The command carries the login name as token and a single dev element holding the device
        // name; sendDoc may return null.
        Document doc = new Sock().sendDoc(new Document(XMLCommandUtils.createCommand(sToken, "StorageEjectTape").addContent(new Element("dev").addContent(sDev))));
        // A missing reply becomes a null root, so the error check below still runs instead of
        // throwing here.
        Element root = (doc == null) ? null : doc.getRootElement();
        
        if(!XMLCommandUtils.isCommandOK (root)){
            return XMLCommandUtils.parseCommandError (root);            
        }
        return null;
	}
    
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();

		DevTapeForm x_form = (DevTapeForm) form;

		// Stays "success" unless one of the branches below changes it.
		String target = new String("success");
		String status = null;
		String error  = null;
		
		Debug.d("DEV ACTION STARTED");
		if (!sess.check(request)) {
			target = new String("nosession");
		} else {
			// A button value matching none of the three keeps target "success" with a null status.
			if (x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
				Debug.d("DEV ACTION button=" + x_form.getSelectedButton());
				target = new String("failure");
			}else if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
				Debug.d("DEV ACTION button=" + x_form.getSelectedButton());
				target = new String("done");
			} else if (x_form.getSelectedButton().equalsIgnoreCase("eject")) {
				Debug.d("DEV ACTION button=" + x_form.getSelectedButton());
				String sDev = x_form.getDevname();
				 // The assignment inside the test keeps the error text, so a failed eject forwards
				 // to "failure" with that text as the status.
				 if((error=doEjectTape(request,sDev))!=null){
	                    status = error;
	                    target = new String("failure");
				 }else{
					 // The success message is looked up in the locale taken from Sess.
					 status = messages.getMessage(Sess.getLocale(),"ERR_DEV_TAPE_EJECTED_SUCCESS");
				 }	             
			}
		}
		
		// The form itself is published as "x_tape" on every path, including "nosession".
		request.setAttribute("x_tape", x_form);
		request.setAttribute("status", status);
		
		Debug.d("DEV ACTION FINSIHED");
		// The mapping must define the "success", "nosession", "failure" and "done" forwards chosen
		// above.
		return (mapping.findForward(target));
	}
}
