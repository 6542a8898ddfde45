/*
 * Serves a volume or RAID diagnose progress page. A request without a QUERY parameter that is not
 * a cancel runs a status query and writes a small XML document straight to the response, then
 * returns null so Struts forwards nowhere. A cancel button needs two presses: the first shows a
 * warning and sets the stop-confirm flag on the form, the second stops the task. A request with
 * QUERY clears that flag first and otherwise forwards to success.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Action class for diagnosing VolumeRAID.
 */
public class DiagnoseProgressAction extends Action {
	private static Logger logger = Logger.getLogger(DiagnoseProgressAction.class
			.getName());

	
	
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Sess sess = new Sess();
		VolumeOrRAIDDiagnoseForm x_form = (VolumeOrRAIDDiagnoseForm) form;
		String target = new String("success");
		ActionMessages errors = new ActionMessages();
		
		logger.debug("Volume Name:"+x_form.getDiagVolumeName());
		logger.debug("Pool Uuid:"+x_form.getDiagPoolUuid());
		
		String query = request.getParameter("QUERY");
		// Any QUERY request drops a pending stop confirmation, so a cancel in the same request
		// starts over with the warning.
		if(query != null) x_form.setDiagStopConfirm(false);
		
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getButtonAction().equals("cancel")){
			if(!x_form.isDiagStopConfirm()){
				// Type "0" selects the volume warning and "1" the RAID warning. With any other
				// type no warning is added, but the flag is still set.
				if(x_form.getDiagType().equals("0"))
					errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_CANCEL_VOL_DIAGNOSE_WARNING"));
				else if(x_form.getDiagType().equals("1"))
					errors.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_CANCEL_RAID_DIAGNOSE_WARNING"));
				saveMessages(request,errors);
				x_form.setDiagStopConfirm(true);
			}else{
				x_form.doStopDiagnoseTask(request);
				
				// On a stop error the page keeps the success target and shows the form's errors.
				// Only a clean stop forwards to done, and the flag is cleared either way.
				if (x_form.getErrorMessages() != null
						&& x_form.getErrorMessages().size() > 0) {
					saveMessages(request, x_form.getErrorMessages());
				} else {
					// Any type other than "0" is reported with the RAID name.
					if(x_form.getDiagType().equals("0"))
						errors.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_DIAGNOSE_CANCEL",x_form.getDiagVolumeName()));
					else 
						errors.add(ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage("ERR_RAID_DIAGNOSE_CANCEL",x_form.getDiagRaidName()));
					saveMessages(request,errors);
					target = "done";
				}
				x_form.setDiagStopConfirm(false);
			}
		}else if (query == null) {
			
			x_form.doQueryDiagnoseTask(request);
			
			/**
			 * XML contruction
			 */
			response.setHeader("Cache-Control", "no-cache");
			PrintWriter out = response.getWriter();
			
			
			// The result is a task element holding percent and then status, in the order they are
			// added.
			Element  elPercent = new Element("percent");
            Element  elStatus = new Element("status");
            Element  elTask = new Element("task");
            
            elStatus.addContent(x_form.getDiagTaskStatus());
            elPercent.addContent(x_form.getDiagProgress());
            elTask.addContent(elPercent);
            elTask.addContent(elStatus);
		
            Document responseDoc = new Document(elTask);
 
			  // Set Content-Type to "application/xml"
              response.setContentType("application/xml");
              XMLOutputter XMLout = new XMLOutputter();
              XMLout.output(responseDoc, response.getWriter());
              out.flush();
			logger.debug("Not forward anywhere");
			// Returning null tells Struts the response is already written.
			return null;
		}

		logger.debug("Target:"+target);
		return mapping.findForward(target);
	}
}
