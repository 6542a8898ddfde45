/*
 * Struts action behind the wizard that adds a replication source, including its file browser.
 * post_table runs first on every request. The action string then picks one branch, and most
 * branches delegate to the form and copy its error status. "next" validates the current table. It
 * saves only when that table's name equals the second-table label, and otherwise moves forward.
 * The status goes into the request attribute "status" and the target picks the forward, which
 * defaults to "success".
 */
package com.telrazo.prot.replication;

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
import org.apache.struts.util.MessageResources;

public class RepSourceAddAction extends Action {
	protected static MessageResources messages =
		MessageResources.getMessageResources("com.telrazo.resources.Application");

	private String setStatus(String status, String detail) {
	    if (status == null)
	        return(detail);
	    else if (detail == null || detail.equals(""))
	      return(status);
	    else
	      return(status + ";" + detail);
	}

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

        String target = "success";
        String status = null;

        RepSourceAddForm x_form = (RepSourceAddForm)form;
        String action = x_form.getAction();
        Debug.d("RepSourceAddAction action: " + action);

		// Called before the session check and before dispatch, whatever the action is.
		x_form.post_table();

        if (! new Sess().check(request)){
            target = "nosession";
        }
        else{
            // A missing action is treated as a fresh start: the table position, the fields and the
            // mirror list are all cleared.
            if (action == null) {
        		x_form.resetTable();
        		x_form.clearAll();
        		x_form.clearMirrors();
            }
            else{
            	// "browse" and "browse_exclude" differ only in the boolean passed to
            	// browse_replication.
            	if(action.equalsIgnoreCase("browse")){
            		x_form.browse_replication(request, true);
                    status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_exclude")){
            		x_form.browse_replication(request, false);
            		status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_next")){
            		x_form.browse_next_replication(request);
                	status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_prev")){
            		x_form.browse_prev_replication(request);
                	status = x_form.getErrorStatus();
            	}
            	else if(action.startsWith("browse_thePage")){
            		x_form.browse_thePage_replication(request, action.substring("browse_thePage".length()));
                	status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_search")){
            		x_form.browse_search_replication(request);
                	status = x_form.getErrorStatus();
                    // search were unsuccessful
                	if((status == null || status.length() < 1) && x_form.getFileList().size() < 1){
                		status = messages.getMessage(Sess.getLocale(), "ERR_SEARCH_NOT_FOUND");
                	}
            	}
            	else if(action.equalsIgnoreCase("browse_reset")){
            		x_form.browse_reset_replication(request);
                	status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_select")){
            		x_form.browse_select_replication(request, x_form.getOriSelectPath());
            		status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_edit_select")){
            		x_form.browse_edit_select_replication(request, x_form.getOriSelectPath());
                    status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("browse_add")){
            		// The path goes to the exclude list only when browse equals "exclude",
            		// ignoring case; a null browse adds it to the include list.
            		if(x_form.getBrowse() != null && x_form.getBrowse().equalsIgnoreCase("exclude")){
                        x_form.addExcludePath(x_form.getSelectPath());
            		}
            		else{
                        x_form.addIncludePath(x_form.getSelectPath());
            		}
                    status = x_form.getErrorStatus();
                    // browse_ok_replication runs only if adding the path set no error status.
                    if(status == null){
                    	x_form.browse_ok_replication();
                    }
            	}
            	else if(action.equalsIgnoreCase("browse_ok")){
            		// The error status is not read here, so status stays null.
            		x_form.browse_ok_replication();
            	}
            	else if(action.equalsIgnoreCase("list_mirror")){
            		x_form.get_mirror(request);
                	status = x_form.getErrorStatus();
            	}
            	else if(action.equalsIgnoreCase("next")) {
            		// A failed validation keeps the default "success" target and shows the form's
            		// error.
            		if(x_form.validate_table() == false){
            			status = x_form.getErrorStatus();
            		}
            		else if((x_form.getTable()).equalsIgnoreCase(messages.getMessage("label.rep.source.add.table2"))){
                        x_form.save_replication(request);
                        if(x_form.getErrorStatus() != null){
                          status = x_form.getErrorStatus();
                          target = "failure";
                        }
                        else{
                          status = x_form.getOkStatus();
                          target = "done";
                          // AddSuccess is set only after a successful save, next to the "done"
                          // forward.
                          request.setAttribute("AddSuccess", "ok");
                        }
            		}
            		else{
            			x_form.moveNextTable();
            		}
            	}
            	else if(action.equalsIgnoreCase("prev")) {
                    // Moving back does no validation.
                    x_form.movePrevTable();
            	}
            	else if(action.equalsIgnoreCase("back")) {
                    target = "back";
            	}
            }
        }

        // Branches that set nothing leave status null, for example prev, browse_ok and a missing
        // action.
        request.setAttribute("status", status);
        return (mapping.findForward(target));
	}

}
