/*
 * Chooses where a Netvault info request goes by returning a Struts forward name. An invalid
 * session sends it to "nosession", the cancel button sends it to "cancel", and anything else goes
 * to "success".
 */
package com.telrazo.netvault;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NetvaultInfoAction extends Action {

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();
		NetvaultInfoForm x_form = (NetvaultInfoForm) form;
		String target = new String("success");
		String status = null;
		// The session check runs first, so an expired session wins over a pressed cancel button.
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getSelectedButton()
				.equalsIgnoreCase("cancel")) {
			target = new String("cancel");
		}
	
		request.setAttribute("status", status);
		Debug.d("NetvaultAction: ACTION FINSIHED");
		return (mapping.findForward(target));
	}
}
