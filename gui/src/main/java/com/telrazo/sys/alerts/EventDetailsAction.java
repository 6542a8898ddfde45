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
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * Implementation of <strong>Action</strong> that shows and deletes a single event
 *
 */
public class EventDetailsAction extends Action {
	

	/**
	 * Delete event
	 * 
	 */
	public String doDeleteEvent (HttpServletRequest req, String number)
	{
		// Returns null when the delete succeeded, otherwise the error text parsed from the reply.
		Element root;
		
		/* 
		 *  GET SESSION 
		 */
		HttpSession	session		= req.getSession(true);
		// The session's "loginname" attribute is passed to the command as its first argument.
		String sToken = (String) session.getAttribute ("loginname");

		/* 
		 *  DELETE EVENT INI 
		 */
		String status = null;
		
		Class[] types = {String.class, String.class};
		Object[] params = {sToken, number};
		root = XMLCommandUtils.commandCaller ("cmdEventDelete", types, params);
		
		if (!XMLCommandUtils.isCommandOK (root)) {
			status = XMLCommandUtils.parseCommandError (root);
			return status;
		}
		return null;
	}
	
	/**
	 * Controller
	 * @param mapping The ActionMapping used by struts controller to select this action
	 * @param form The ActionForm with the session scope bean
	 * @param request The request we are handling
	 * @param response The response we are creating
	 * @return An ActionForward instance describing where to go next
	 */	public ActionForward execute    (ActionMapping mapping,
			                		 ActionForm form,
			                		 HttpServletRequest request,
			                		 HttpServletResponse response)
                 throws IOException, 
                        ServletException
	{
		Sess sess                           = new Sess ();
		EventDetailsForm x_form             = (EventDetailsForm) form;
		String target                       = new String ("success");
		String status                       = null;
		String eventNumber                  = null;
		MessageResources messages           = MessageResources.getMessageResources
		                                       ("com.telrazo.resources.Application");

		// When present, EVENT replaces the event number held by the form, so a later delete
		// targets that event.
		eventNumber = request.getParameter("EVENT");
		if (eventNumber != null)
			x_form.getEvent().setNumber(eventNumber);
		
		// any button other than delete cancels a pending delete confirmation
		if (!x_form.getSelectedButton().equalsIgnoreCase ("delete"))
		{
			x_form.setDeleteConfirm (false);
		}

		// SESSION CHECKING

		if (!sess.check(request)) {
			
			target = new String ("nosession"); 

		} else if (x_form.getSelectedButton () != null                    &&
			        x_form.getSelectedButton ().equalsIgnoreCase ("delete")    ) {
			
			// DELETE EVENT
			
			if (!x_form.isDeleteConfirm()){
				
				// The first delete press only arms the confirmation and shows a warning. The form
				// is session scoped, so the flag survives until the next request, and a second
				// delete press deletes.
				x_form.setDeleteConfirm (true);
				status = messages.getMessage (Sess.getLocale(), "ERR_EVENT_DETAILS_DELETE_WARNING");
				target = new String ("failure");
			} else {
				// DELETE
				
				x_form.setDeleteConfirm (false);
				// The confirmation is cleared before the call, so after a failed delete the next
				// press warns again.
				status = doDeleteEvent (request, x_form.getEvent().getNumber());
				if (status != null) {
					target = new String ("failure");
				} else {
					status = messages.getMessage (Sess.getLocale(), "ERR_EVENT_DETAILS_DELETE_SUCCESS");
					target = new String ("done");
					// The event no longer exists, so the page offers no further delete.
					x_form.setHideDeleteButton(true);
				}
			}
			
		} else if (x_form.getSelectedButton () != null                    &&
	        	   x_form.getSelectedButton ().equalsIgnoreCase ("back")   ) {

			target = "back";

		} else {
			// ECHO EVENT INI

			x_form.setHideDeleteButton(false);

			// Without an EVENT parameter nothing is reloaded, and the page shows the event last
			// read into the form.
			if (eventNumber != null){
				
				status = x_form.getEventDetails (request, eventNumber);
				
				if (status != null) {
					// Details could not be read, so deleting is not offered.
					x_form.setHideDeleteButton(true);
				}
			} 
			// ECHO EVENT FIN
		}
		
		// status holds either error text or a message for the page; null means there is nothing to
		// show.
		request.setAttribute ("status", status);

		Debug.d ( "EventDetailsAction: ACTION FINSIHED" );

		return (mapping.findForward(target));
	}
}
