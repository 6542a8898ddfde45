/*
 * Handles the replication target list page. With no action, or any action not matched, it loads
 * the list and reports its status; the unmatched case also appends a creation success message
 * chosen by whether the replication service is up. "add" forwards to the add page only when an
 * unused archive exists and a time service is running. Any message the add page left in the
 * session is appended to the status once and then removed.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepTargetListAction extends Action {
    /**
     * Joins two messages with ";". A null status returns s as is, and a null or empty s returns
     * status; for example, "A" and "B" give "A;B".
     */
    private String setStatus(String status, String s) {
		if(status == null) return s;
		if(s == null || s.equals("")) return status;
		return status + ";" + s;
	}
	
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException
    {
    	String status = null;
        RepTargetListForm x_form = (RepTargetListForm) form;
        String target = "success";
        String action = x_form.getAction();
        Debug.d("RepTargetListAction action: " + action);
        if(new Sess().check(request) == false) {
          target = new String("nosession");
		} else if (action == null) {
		    x_form.get_list(request);
		    
		    status = x_form.getErrorStatus();
		    if (status == null) {
		    	status = x_form.getOkStatus();
		    }
		} else if (action.equalsIgnoreCase("add")) {
			try {
				ArrayList<String> unused = RepUtils.getUnusedArchives(request);
				// With no unused archive, or if the lookup throws, the page stays on "success"
				// with ERROR_NO_ARCHIVE.
				if(unused.size() <= 0) {
					status = RepUtils.ERROR_NO_ARCHIVE;
					target = "success";		
				} else {
					if (check_time_service_is_on(request)) {
						target = "add";
			        } else {
			        	// Without a time service the target stays "success" and
			        	// ERR_REP_NO_TIME_SERVICE is shown.
			        	status = setStatus(status, Sess.getMessage("ERR_REP_NO_TIME_SERVICE"));
			        }
				}
			} catch (Exception e) {
				Debug.d("Exception of getAllPartitionNames.");
			
				status = RepUtils.ERROR_NO_ARCHIVE;
				target = "success";
			}
			
		} else if (action.equalsIgnoreCase("prev")) {
			// Paging only moves the section; the list is not reloaded here, and status stays null
			// unless a session message follows.
			x_form.decreaseSection();
		} else if (action.equalsIgnoreCase("next")) {
			x_form.increaseSection();
		} else if (action.equalsIgnoreCase("back")) {
			target = "back";
		} else {
		    // Any action not matched above lands here and gets a create success message, picked by
		    // isServiceUp.
		    x_form.get_list(request);
		    
		    status = x_form.getErrorStatus();
		    if (status == null) {
		    	status = x_form.getOkStatus();
		    }
		    
		    if(isServiceUp(request)) {
		    	status = setStatus(status, Sess.getMessage("ERR_REP_TARGET_CREATE_SUCCESS"));
		    } else {
		    	status = setStatus(status, Sess.getMessage("ERR_REP_TARGET_CREATE_SUCCESS_SERVICE_DOWN"));
		    }
		}
        
        // getSession(false) does not create a session. The message is shown once: it is removed
        // after being read, even when blank, and is joined to the status with <br>, so "A" and "M"
        // give "A<br>M".
        HttpSession session = request.getSession(false);
        if(session != null){
	        String message = (String) session.getAttribute(RepUtils.SESSION_STATUS_REP_TARGET);
            if(message != null) {
            	if(!StringUtils.isBlank(message)) {
            		status = (status == null) ? message : status + "<br>" + message;
            	}
            	
            	session.removeAttribute(RepUtils.SESSION_STATUS_REP_TARGET);
            }
        }
        
        request.setAttribute("status", status);

        return(mapping.findForward(target));
	}
    
    // true only if the replication service reports status "1"
    private boolean isServiceUp(HttpServletRequest request) {
    	// Any failure, including an exception, reads as down, which selects the SERVICE_DOWN
    	// message. getSession(true) creates a session if none exists.
    	try {
    		 HttpSession session = request.getSession(true);
             String sToken = (String) session.getAttribute("loginname");
     		
     		Class[] types = { String.class};
    		Object[] params = { sToken};
    		
    		Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", types, params);
    		
    		if(!XMLCommandUtils.isCommandOK(root)) {
    			return false;
    		} else {
    			// replication
    			String contents = root.getChildTextTrim("replication");
    			if(contents != null && contents.equals("1")) {
    				return true;
    			} else {
    				return false;
    			}
    		}
    		
    	} catch (Exception e) {
    	}
    	
    	return false;
    }
    
    /**
     * Returns true when the pidof call for winbindd puts anything in tmp. Otherwise the same list
     * is reused for ntpd, which is checked only when the first call left it empty.
     */
    public static boolean check_time_service_is_on(HttpServletRequest request)
    {
    	boolean fRet= false;
    	HttpSession session = request.getSession(true);
        String token = (String) session.getAttribute("loginname");
        
    	ArrayList<String> tmp = new ArrayList<String>();
    	Sess.LSICommand("pidof winbindd", token, tmp);
    	if(tmp.size() > 0)
    	{
    		fRet = true;
    	}
    	else
		{
    		Sess.LSICommand("pidof ntpd", token, tmp);
        	if(tmp.size() > 0)
        	{
        		fRet = true;
        	}
		}
    	
    	return fRet;
    }
}
