/*
 * Handles the system information page. After a session check and a cancel test, it reads the
 * form's infoAction to create a personality file, create a boot image, or load the system
 * information. It then forwards to the mapping entry named by target. Results reach the page
 * through the "status" request attribute and the form's fields.
 */
package com.telrazo.sys.info;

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

public class SysInfoAction extends Action {
    public ActionForward execute(ActionMapping mapping, 
                                 ActionForm form, 
                                 HttpServletRequest request,
                                 HttpServletResponse response)    throws IOException, ServletException {
        String rc = new String("ok");
        Sess sess = new Sess();
        SysInfoForm x_form = (SysInfoForm)form;
        
        String target                     = new String("success");
        Debug.d("Selected Button:"+x_form.getSelectedButton());
        
        //check if session is valid

            if (!sess.check(request)) {
                // An invalid session takes priority over every other choice and skips all back-end
                // calls.
                target = new String("nosession");
            }else if (rc == null) {
                target = new String("failure");
            }
            else if (x_form.getSelectedButton() != null &&
                     x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
                // Cancel is matched ignoring case, and it also skips all back-end calls.
                target = new String("cancel");
            }else {
                if ("create_personality".equals(x_form.getInfoAction())) {
                    String result = x_form.createPersonality(request);
                    // "1" is the success value, so status is set only when there is an error
                    // message to show.
                    if (!"1".equals(result)) {
                        request.setAttribute("status", result);
                    }
                }else if ("create_boot_image".equals(x_form.getInfoAction())) {
                    String result = x_form.createBootImage(request);
                    if (!"1".equals(result)) {
                        request.setAttribute("status", result);
                    }
                }else {
                    // getSystemInfo returns null on success, so status is null unless the command
                    // failed.
                    String status = x_form.getSystemInfo(request);
                    request.setAttribute("status", status);
                    
                    // The extra serial lookup runs only when Sess.isINAS says so for this request,
                    // and only after the main information has been loaded into the form.
                    if(Sess.isINAS(request))
                        x_form.getSystemInfo_AA();
                }
            }

        Debug.d("ACTION SUMMARY: FINISHED EXECUTE target="+target);
        // target is one of success, nosession, failure or cancel, and is looked up by that name in
        // the mapping.
        return (mapping.findForward(target));
    }
}
