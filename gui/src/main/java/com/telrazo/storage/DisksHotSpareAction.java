/*
 * Drives the hot-spare page. By default it loads the free and spare disk list and checks the boxes
 * of disks already marked spare. Set sends spare flags for all listed disks, then reloads the list
 * so the page reflects the result, and back forwards away. Errors collected on the form are shown
 * in place of the success or no-disks message.
 */
package com.telrazo.storage;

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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Action class for Disks hot-spare setting.
 */
public class DisksHotSpareAction extends Action {
	private static Logger logger = Logger.getLogger(DisksHotSpareAction.class
			.getName());

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Sess sess = new Sess();
		DisksHotSpareForm x_form = (DisksHotSpareForm) form;
		request.setAttribute("x_spare", form);
		//set the path of the form
		
		String path = request.getRequestURI();
		// Keeps only the last path segment with its slash: "/app/DevSpare.do" gives
		// "/DevSpare.do".
		path = path.substring(path.lastIndexOf('/'),path.length());
		x_form.setPath(path);
		
		String target = new String("success");
		ActionMessages errors = new ActionMessages();

		logger.debug("Button Action:"+x_form.getButtonAction());
		if (!sess.check(request)) {
			target = new String("nosession");
		} else	if (x_form.getButtonAction().equals("set")) {
			// Without the change check this list holds one entry per listed disk, so set does
			// nothing only when the list is empty.
			if (x_form.getNeedToUpdateDisks().size() > 0) {
				x_form.doCallSysmanToSetDisk(request);

				if (x_form.getErrorMessages() != null
						&& x_form.getErrorMessages().size() > 0) {
					saveMessages(request, x_form.getErrorMessages());
				} else {
					
					//need to regenerate the freeAndSpareList from sysman
					x_form.doGetFreeAndSpareFormSysman(request);

					// The reload collects its errors into the same form messages, so they are
					// shown instead of the success message.
					if (x_form.getErrorMessages() != null
							&& x_form.getErrorMessages().size() > 0) {
						saveMessages(request, x_form.getErrorMessages());
					} else {
						errors.add(ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage("ERR_DEV_SPARE_SET_SUCCESS"));
						saveMessages(request,errors);
					}
				}
			}
		}else if(x_form.getButtonAction().equals("back")){
			target = new String("back");
		}else {
			//default: load the disk list
			x_form.doGetFreeAndSpareFormSysman(request);
			
			if (x_form.getErrorMessages() != null
					&& x_form.getErrorMessages().size() > 0) {
				saveMessages(request, x_form.getErrorMessages());
			} else if(x_form.getFreeAndSpareList().size()<1) {
				// An empty list with no errors ends the flow at done with a no-disks message.
				errors.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_DEV_SPARE_NO_DISKS"));
				saveMessages(request,errors);
				target = new String("done");
			}else
					//initial the check box of the parameter
					x_form.initSelectedDisks();
			
		}

		// Cleared so the next request on this form does not repeat the button action.
		x_form.setButtonAction("");
		return mapping.findForward(target);
	}

}
