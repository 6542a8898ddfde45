/*
 * Runs the snapshot list page. It checks the session first, then sends the add and cancel buttons
 * to their own forwards. Any other request has the form load volumes, snapshots and schedules in
 * two server calls. Errors from either call, or an empty volume list, are saved as request
 * messages while the target stays success.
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

public class SnapshotListAction  extends Action {
	
	private static Logger logger = Logger.getLogger(SnapshotListAction.class.getName());			
	
	public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
		Sess sess = new Sess(); 
		SnapshotListForm x_form = (SnapshotListForm)form;
		String target = new String("success");
        ActionMessages errors = new ActionMessages();
        
        logger.debug("Button Action:" + x_form.getButtonAction());
		
        // The session check comes first, so no button and no server call is acted on without a
        // valid session.
        if (!sess.check(request)) {
        	target = new String("nosession");
        } else if ( x_form.getButtonAction().equals("add") ) {
        	target = new String("add");
        } else if ( x_form.getButtonAction().equals("cancel") ) {
    		target = new String("cancel");
    	} else {
    		
    		// Call Sysman and get current volume and snapshot data.
    		x_form.doGetSnapAndSchedFromSysman(request);
    		if ( x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0 ) {
    			saveMessages(request, x_form.getErrorMessages());
    		} else {
    			// This runs only when the first call left no errors, because it adds independent
    			// schedules to the lists that call just filled.
    			x_form.doGetInDependentSchedule(request);
    			if ( x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0 ) {
    				saveMessages(request, x_form.getErrorMessages());
    			} else if ( x_form.getVolumeList().size() < 1 ) {
    				// No volumes to list.
    				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_RAID_LIST_NO_ITEMS"));  
    		        // This is reached when neither call gave errors but no volume is listed, for
    		        // example when the server sent no response both times. A list that holds only
    		        // the independent pseudo-volume does not get here.
    		        saveMessages(request, errors);
    			}
    		}    		
    	}    
		
        x_form.setButtonAction("");
        
        logger.debug("Target:" + target);
        return mapping.findForward(target);
	}	

}
