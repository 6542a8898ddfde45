/*
 * Struts action for the cloud usage page. When the SSM application is running and the session is
 * valid, it reloads the provider list and usage figures on the form according to the submitted
 * action. It then forwards to "success", "back" or "nosession".
 */
package com.telrazo.service;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CloudProviderUsageAction extends Action {

	static Logger logger = Logger.getLogger(CloudProviderUsageAction.class.getName());
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException,ServletException 
	{
		String status = null;
		CloudProviderUsageForm x_form = (CloudProviderUsageForm)form;
		String target="success";
		
		/* get parametes */
 		String action = x_form.getAction();
		Debug.d("ServiceCloudProviderAction get action: " + action);
 		
 		if (Sess.isSSMRunning(request))
 		{	
			/* check session */
			if (!new Sess().check(request))
			{
				target=new String("nosession");
			}
			else if (action == null || action.equalsIgnoreCase("refresh"))
			{	/* refresh cloud accounts */
				// Refresh and select run doReset before updateStats because doReset loads the
				// upload and download speeds that updateStats reports.
				x_form.doReset(request);
				x_form.updateStats();
				logger.info ("Refresh");
			}
			else if (action != null && action.equalsIgnoreCase("back"))
			{
				target="back";
				logger.info ("Back button");
				status = null;
			}
			else if (action != null && action.equalsIgnoreCase("select"))
			{	/* select cloud account */
				logger.info ("Select account: " + x_form.getSelectedProvider());
				x_form.doReset(request);
				x_form.updateStats();
			}
			else
			{
				// Any other action only reloads the provider list, so the usage figures keep
				// whatever the form held before.
				x_form.doReset(request);
			}
 		}
		else
		{
			status = "SSM application is not running.";
			logger.info("SSM is not running");
		}
		// This is forced to "refresh" after every request, so the page's next submit refreshes
		// unless it names another action. Status stays null except when SSM is down.
		x_form.setAction("refresh");
		request.setAttribute("status", status);
		return mapping.findForward(target);
	}

}
