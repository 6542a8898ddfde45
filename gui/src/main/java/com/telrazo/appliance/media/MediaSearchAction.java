/*
 * Dispatches the media search form. A request with back=1 returns to the page right away,
 * restoring the path from the SEEFILE request attribute. The reset, cancel and Browse actions each
 * end at their own forward. Every other request, a search included, gets location "all" and output
 * "screen" applied before forwarding.
 */
package com.telrazo.appliance.media;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class MediaSearchAction extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{
		String target = new String("success");

		// A failed check only changes the forward name; the steps below still run, and the reset,
		// cancel and browse exits use their own forward names.
		if (!(new Sess()).check(request))
			target = new String("nosession");

		MediaSearchForm x_form = (MediaSearchForm)form;
		x_form.init();
		
		String back = request.getParameter("back");
		if ("1".equals(back)) {
			String path= (String)request.getAttribute("SEEFILE");
			
			if ("1".equals(back)) {
				// A blank attribute keeps the form's existing path.
				if (StringUtils.isNotBlank(path))
					x_form.setPath(path);
				return (mapping.findForward(target));
			}
		}
		
		if ("reset".equals(x_form.getAction())) {
			x_form.reset();
			return (mapping.findForward("success"));
		} else if ("search".equals(x_form.getAction()) || "cancel".equals(x_form.getAction())
				|| "Browse".equals(x_form.getAction())) {
			
			if ("cancel".equals(x_form.getAction())) {
				return (mapping.findForward("cancel"));
			} else if ("Browse".equals(x_form.getAction())) {
				return (mapping.findForward("browse"));
			}
			
		}
		
		// A "search" action falls through to here as well, so the defaults are applied on every
		// search.
		x_form.setLocation("all");
		x_form.setOutput("screen");
		return (mapping.findForward(target));		
	}
}
