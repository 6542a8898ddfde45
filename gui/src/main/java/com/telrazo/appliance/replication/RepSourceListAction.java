/*
 * Struts action for the replication source list page. Each request first checks the licence, then
 * the session, then turns the form's action into a forward name. It finally warns when the
 * replication service is down and handles the return from a successful add, which is marked by the
 * "ok" value of the AddSuccess request attribute. Messages are gathered into one string through
 * setStatus and given to the page in the "status" request attribute.
 */
package com.telrazo.appliance.replication;

import com.telrazo.appliance.ssm.i_LicenceKeyData_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_LicenceStatus_e;
import com.telrazo.appliance.ssm.i_LicenceType_e;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**************************************************************************
 * RepSourceListAction.java
 * action of replication list source
 **************************************************************************/
public class RepSourceListAction extends Action {

    // add the input status to the output
    private String setStatus(String status, String newStatus) {
    	// Joins messages with ";": null and "B" give "B", "A" and "" give "A", and "A" and "B"
    	// give "A;B".
    	if (status == null)
			return newStatus;
		if (newStatus == null || newStatus.equals(""))
			return status;
		return status+";"+newStatus;
    }

    
	//
	//	Is replication-Service up?
	//
	private boolean isServiceUp(HttpServletRequest request){
	
		// Any exception or failed command counts as the service being down; it is up only when the
		// replication element reads "1".
		try {
			HttpSession session = request.getSession(true);
	
			// get session's ssm token
			String sToken = (String) session.getAttribute("loginname");
	
			//prepare args for command caller
			Class argsClass[] = {String.class};
			Object argsObject[] = {sToken};
	
			Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus", argsClass, argsObject);
			if (!XMLCommandUtils.isCommandOK(root)) {
				return false;
			}
			
			String sRep = root.getChildText("replication");
	
			if (sRep == null || !sRep.equals("1"))
				return false;
	
		} catch (Exception e) {
			return false;
		}
	
		return true;
		
	}


	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		String target = "success";
		String status = null;
		boolean fLicensed = true;		

    	RepSourceListForm x_form = (RepSourceListForm) form;
    	String action = x_form.getAction();
    	
		String addStatus = (String)request.getAttribute("AddSuccess");

		//check license in here, if not, don't let user into other page....

		try {
			// A licence that does not exist, or an invalid one of the temporary type, blocks the
			// page; any other status, including an invalid permanent licence, continues.
			i_LicenceKeyData_tHolder data = new i_LicenceKeyData_tHolder();
			i_LicenceStatus_e licenceStatus = MIF.GetLicenseKey(data);
			i_LicenceKeyData_t license = data.value;			
			
			if(licenceStatus == i_LicenceStatus_e.i_ls_NOEXIST){
				status = setStatus(status, Sess.getMessage("ERR_REP_SOURCE_NO_VALID_LICENSE"));
				fLicensed = false;
			}
			else if(licenceStatus == i_LicenceStatus_e.i_ls_INVALID && license.licenceType == i_LicenceType_e.i_lt_TEMPORARY) {	
				status = setStatus(status, Sess.getMessage("ERR_REP_SOURCE_NO_VALID_LICENSE"));
				fLicensed = false;
			}
		}catch (Exception e) {	
			setStatus(status, e.getMessage());				
			status = setStatus(status, Sess.getMessage("ERR_REP_SOURCE_NO_LICENSE_ACCESS"));
			fLicensed = false;
        }
					
		// Without a licence the list page is shown at once, before the session check and without
		// loading the list.
		if(!fLicensed) {
			request.setAttribute("status", status);
			return mapping.findForward("success");
		}
			

		/* -------------- session -------------- */
		if (!new Sess().check(request)) {
			// With no session the target is nosession, but the service check below still runs.
			target = "nosession";
		} else {

        /* ---------- Source operation -------------- */
        if (action == null) {
			x_form.get_list(request);
			status = setStatus(status, x_form.getErrorStatus());
		} else if (action.equalsIgnoreCase("back")) {
            target = "back";
		} else if (action.equalsIgnoreCase("add") && !"ok".equals(addStatus)) {
			try{

                // If there is no archive, disable "create"
				ArrayList<String> unused = RepUtils.getUnusedArchives(request);
			
				//if get any archives
				if (unused.size() > 0) {
					target = "add";
				}
                // if not, error!
                else {
                    status = RepUtils.ERROR_NO_ARCHIVE;
					target = "success";
                }
			}catch(Exception e){
				Debug.d("Exception of getAllPartitionNames.");
				status = RepUtils.ERROR_NO_ARCHIVE;
				target = "success";
			}
			
		} else if (action.equalsIgnoreCase("prev")) {
			x_form.decreaseSection();
        } else if (action.equalsIgnoreCase("next")) {
            x_form.increaseSection();
		} else if (action.equalsIgnoreCase("recover")) {
		    target = "recover";		// to recover window
		} else {
			// An unknown action reloads the list the same way as no action at all.
			x_form.get_list(request);
			status = setStatus(status, x_form.getErrorStatus());
		}
		
		}

		/* -------------- Service Checking -------------- */
		if (!isServiceUp(request) && x_form.getSourceNum() != 0 && !"ok".equals(addStatus)) {
			status = setStatus(status, Sess.getMessage("ERR_REP_SOURCE_SERVICE_DOWN"));
		}
		
		// After a successful add, the list goes back to its first section and is reloaded; if the
		// service is up, the status is replaced by the request's status attribute.
		if("ok".equals(addStatus)) {
			x_form.setSection(0);
			x_form.setAction(null);
			
			x_form.get_list(request);
			if(isServiceUp(request)){
				status = (String) request.getAttribute("status");
			}else{
				status = setStatus(status, Sess.getMessage("ERR_REP_SOURCE_CREATE_SUCCESS_SERVICE_DOWN"));
			}
			request.removeAttribute("AddSuccess");
		}

		request.setAttribute("status", status);
		return mapping.findForward(target);
	}
}
