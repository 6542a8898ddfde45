/*
 * Handles the Struts request after a successful login: it passes the request to setLocale on a new
 * LoginForm, then forwards to the mapping's "done" target.
 */
package com.telrazo.sys.login;

import com.telrazo.sys.users.LoginForm;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoginSuccessAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		// The form is dropped once this method returns, so setLocale counts only for what it does
		// with the request.
		LoginForm lf = new LoginForm();
		lf.setLocale(request);
		
		String target = new String("done");
		return mapping.findForward(target);
	}
}
