/*
 * Handles a submit from the port list page: it checks the session, turns the selected button into
 * a forward name, then has the form reload the port list and exposes it to the page as the a_ports
 * request attribute.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class handles buttons on the
 * initial form
 */
public class NetPortListAction extends Action {

	public ActionForward execute( ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		
		// Check and setup basics
		Sess sess = new Sess();
		NetPortListForm x_form = (NetPortListForm)form;
		String target = new String("success");
		ArrayList a_ports = null;		
		
		Debug.d("NETPORTLIST ACTION STARTED");
		if( !sess.check(request))
			target = new String("nosession");
		else {
			if( x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
				Debug.d("NETPORTLIST ACTION button=" + x_form.getSelectedButton());
				target = new String("failure");
			}
			else if( x_form.getSelectedButton().equalsIgnoreCase("update")) {
				// Update leaves the target at success; the button is only logged here.
				Debug.d("NETPORTLIST ACTION button=" + x_form.getSelectedButton());
			}
		}
		
		Debug.d("NETPORTLIST ACTION FINSIHED");
		// The port list is reloaded and published on every path, including nosession and cancel,
		// so whichever page is forwarded to finds a_ports.
		x_form.doGetPortList("DOESNTEXIST", request);
		a_ports = x_form.getDataAll();
		request.setAttribute("a_ports", a_ports);
		return(mapping.findForward(target));

	}
	
	
}
