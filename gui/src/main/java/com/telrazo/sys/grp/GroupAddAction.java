/*
 * Handles the add-group page by routing on the pressed button: back returns to the previous
 * screen, and add validates the name and creates the group through the cmdGroupAdd XML command. A
 * status left on the form is handled first and sent to the uiderror forward; doGetNextGid stores
 * one when reset cannot fetch the next gid. Every other path stores its message as the request
 * attribute status.
 */
package com.telrazo.sys.grp;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class GroupAddAction extends Action {

    protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

public ActionForward execute(ActionMapping mapping,
                             ActionForm form,
                             HttpServletRequest request,
                             HttpServletResponse response)
    throws IOException, ServletException {

    Sess sess = new Sess();
    GroupAddForm x_form = (GroupAddForm) form;
    String rc = null;
    String target = new String("success");
    if(x_form.getStatus()!=null){
  	   // The pending message goes out under the attribute name getGid and is cleared, so the next
  	   // submission is processed normally.
  	   request.setAttribute("getGid", x_form.getStatus());  
  	   x_form.setStatus(null);
  	   target = new String("uiderror");
  	   return mapping.findForward(target);
     }
    String status = null;

    if(!sess.check(request))
    // slip to nosession
        target = new String("nosession");
    else if (x_form.getSelectedButton().equalsIgnoreCase("back"))
    {
		Debug.d("GROUPADD ACTION button="+x_form.getSelectedButton());
	// nothing to do, back to previous screen
        target = new String("back");
    }
    else if (x_form.getSelectedButton().equalsIgnoreCase("add"))
    {

		// Checks run in order: empty name, then the Val.isGroup format test, then the server
		// command; only a successful command yields done.
		if(x_form.getName()!=null&&x_form.getName().length()>0){
                           //	 验证组名是否合法
			if (!(Val.isGroup(x_form.getName()))) {
				status = messages.getMessage(Sess.getLocale(), "ERR_GROUP_NAME_INVALID");
				target = new String("failure");
			} else {
				Class[] types = {String.class, String.class,String.class};
				// Arguments are the session login name, the group name and the gid prefilled by
				// reset, matching the three String types above.
				Object[] params = {(String)request.getSession(true).getAttribute("loginname"), x_form.getName(),x_form.getGid()};
				Element root = XMLCommandUtils.commandCaller("cmdGroupAdd", types, params);
				if (!XMLCommandUtils.isCommandOK(root)) {
					// add error, back to update page
					target = new String("failure");
					status = XMLCommandUtils.parseCommandError(root);
				} else {
                                   //	done
					target = new String("done");
					status = messages.getMessage(Sess.getLocale(), "ERR_GROUP_ADD_SUCCESS");
				}
			}
		}else{
			target = new String("failure");
			status = messages.getMessage(Sess.getLocale(),"ERR_GROUP_NAME_NOT_DEFINED") ;
		}
    }
    // Any other button leaves target success with a null status.
    request.setAttribute("status", status);    
    return mapping.findForward(target);

 }

}
