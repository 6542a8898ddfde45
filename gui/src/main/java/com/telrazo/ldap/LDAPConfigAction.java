/*
 * Handles the LDAP settings page in Struts: after a session check it branches on the form's button
 * value to cancel, save or test, or, for any other value, load the current settings into the form.
 * The form's command methods do the work and collect error messages. The action then saves either
 * those errors or a success message for the page and forwards by name.
 */
package com.telrazo.ldap;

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

public class LDAPConfigAction extends Action
{
	private static Logger logger					 = Logger.getLogger(LDAPConfigAction.class.getName());
	public ActionForward  execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		Sess sess            = new Sess();
		LDAPConfigForm x_form = (LDAPConfigForm) form;

		String target      = new String("success");

		if (sess.check(request) == false) {
			target = new String("nosession");
		}
		else if(x_form.getButtonAction().equals("cancel")){
			target = "cancel";
		}
		else if(x_form.getButtonAction().equals("save")){
			
			x_form.callCommandToSetLDAPConfig(request);
			if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
			else
			{
				// After a successful save the form is cleared and reloaded, so the page shows the
				// settings as stored rather than as typed.
				x_form.resetAllLDAPConfigInfo();
				x_form.callCommandToGetLDAPConfig(request);
				ActionMessages message = new ActionMessages();
				message.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LDAP_SAVE_SUCCESS"));
				saveMessages(request, message);
			}
			
			// Fields stay editable only when ldapEnabled is "1", whether or not the save failed.
			x_form.setDisabled(!"1".equals(x_form.getLdapEnabled()));
		}
		else if(x_form.getButtonAction().equals("test")){
		
			x_form.callCommandToTestLDAPConfig(request);
			if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}else{
				ActionMessages message = new ActionMessages();
				message.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LDAP_TEST_SUCCESS"));
				saveMessages(request, message);
			}
			// After a test, all fields are left editable regardless of the enabled flag.
			x_form.setDisabled(false);
		}
		else
		{
			x_form.resetAllLDAPConfigInfo();
			x_form.callCommandToGetLDAPConfig(request);
			if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
		}
		logger.debug("Target:" + target);
		return(mapping.findForward (target));
	}
}
