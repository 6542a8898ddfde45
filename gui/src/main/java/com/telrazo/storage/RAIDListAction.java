/*
 * Struts action for the RAID list page. It exposes the form as the x_raid request attribute,
 * records the request's last path segment and maps the submitted buttonAction to a forward name.
 * An invalid session overrides any button; hotSpare, add, mergePool and cancel map straight to
 * forwards; any other value except refreshRaidList reloads pools and RAIDs from sysman and saves
 * messages for the page.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class RAIDListAction extends Action 
{
	private static Logger logger=Logger.getLogger(RAIDListAction.class.getName());

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
    {
		Sess sess = new Sess();
		RAIDListForm x_form = (RAIDListForm) form;
		
		String target = new String("success");
		
		ActionMessages errors=new ActionMessages();
		
		request.setAttribute("x_raid", form);
		
		HttpSession session = request.getSession();
		session.setAttribute("helpcontext", x_form.getListVG()); 

		String path;
		// Keeps the substring from the last '/', slash included; for example "/a/RAIDList.do"
		// gives "/RAIDList.do".
		path = request.getRequestURI();
		path = path.substring(
		path.lastIndexOf('/'),
		path.length());
		x_form.setPath(path);
		
		logger.debug("Button Action:"+x_form.getButtonAction());

		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (x_form.getButtonAction().equals("hotSpare")) {
			target = new String("hotSpare");
		} else if (x_form.getButtonAction().equals("add")) {
			target = new String("add");
		} else if (x_form.getButtonAction().equals("mergePool")) {
			target = new String("merge");
		} else if (x_form.getButtonAction().equals("cancel")) {
			target = new String("cancel");
		}
		else if(!x_form.getButtonAction().equals("refreshRaidList")){
			String tab=request.getParameter("TAB");
			
			if(tab != null)
			  x_form.setRaidTab(tab);

			x_form.doGetPoolAndRaidFromSysman(request);

			logger.debug("Command completed");

			if(Sess.isArchiveAppliance(request))
			  x_form.setAaFlag(true);
			else
			  x_form.setAaFlag(false);

			// Errors from the sysman call take precedence; the no-items message is shown only when
			// that call reported none and the pool list is empty.
			if(x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0){
				 saveMessages(request, x_form.getErrorMessages());
			}
			else if(x_form.getPoolList().size() < 1){
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_RAID_LIST_NO_ITEMS"));
				saveMessages(request, errors);
			}
		}
		
		// Cleared on every path so the next request bound to this form starts with no button
		// action.
		x_form.setButtonAction("");
		logger.debug("Target:"+target);

		return (mapping.findForward(target));
    } 
}
