/*
 * Runs the snapshot detail page and its two-step remove and rollback. The first press shows a
 * warning and sets a confirm flag on the form, and a second press of the same button runs the
 * server command. Any other button clears both flags. With no button, the request parameters pick
 * the snapshot and the form loads its details, going to failure on server errors.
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

public class SnapshotUpdateAction  extends Action {
	
	private static Logger logger = Logger.getLogger(VolumeUpdateAction.class.getName());			
	
	public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
		Sess sess = new Sess(); 
		SnapshotUpdateForm x_form = (SnapshotUpdateForm)form;
		String target = new String("success");
        ActionMessages errors = new ActionMessages();
        
        // Clearing the flags first means a pending confirmation survives only when the same button
        // is pressed again. For example, pressing remove and then rollback still needs two
        // rollback presses.
        if ( !x_form.getButtonAction().equals("rollback") ) {
        	x_form.setRollbackConfirm(false);
        }
        if ( !x_form.getButtonAction().equals("remove") ) {
        	x_form.setRemoveConfirm(false);
        }
        
		if (!sess.check(request)) {
        	target = new String("nosession");
        } else {
        	if ( x_form.getButtonAction().equals("remove") ) {
        		logger.debug("Call command to remove snapshot....");
        		if ( !x_form.isRemoveConfirm() ) {
        			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAPSHOT_DELETE_WARNING"));  
        	        saveMessages(request, errors);
        	        
        	        // The flag is set only after the warning is saved, so the delete runs on the
        	        // next submit that still says remove.
        	        x_form.setRemoveConfirm(true);  // Require confirmation on the next submit
        		} else {
        			// Call sysman to delete the snapshot
        			x_form.doCallSysmanToDeleteSnapshot(request);
        			if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
						saveMessages(request, x_form.getErrorMessages());						
						// The flag is cleared on failure, so a retry shows the warning again
						// before deleting.
						x_form.setRemoveConfirm(false);  // Change back the confirm
					} else {
						// Successful, put message and back to previous screen
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAPSHOT_DELETE_SUCCESS"));  
		    	        saveMessages(request, errors);
						// Returns straight to the page from getPageBack, which falls back to
						// SnapList.do unless the stored REF starts with SnapList.do or
						// SchedUpdate.do. This path skips clearing buttonAction.
						return new ActionForward("/" + x_form.getPageBack());
					}
        		}
        	} else if ( x_form.getButtonAction().equals("rollback") ) {
        		logger.debug("Call command to rollback snapshot....");
        		if ( !x_form.isRollbackConfirm() ) {
        			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAPSHOT_ROLLBACK_WARNING"));  
        	        saveMessages(request, errors);
        	        
        	        x_form.setRollbackConfirm(true);  // Require confirmation on the next submit
        		} else {
        			// Call sysman to rollback to this snapshot
        			x_form.doCallSysmanToRollbackSnapshot(request);
        			if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
						saveMessages(request, x_form.getErrorMessages());						
						
					} else {
						// Successful, put message and go to the done screen
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAPSHOT_ROLLBACK_SUCCESS"));  
		    	        saveMessages(request, errors);
		    	        
		    	        // Only a successful rollback goes to the done forward. A failure stays on
		    	        // success and shows the server messages.
		    	        target = new String("done");
					}
        			
        			// The flag is cleared whether or not the rollback worked, so every rollback
        			// run needs a fresh warning.
        			x_form.setRollbackConfirm(false);  // Change back the confirm
        		}
        		
        	} else {
        		// Initial display of the snapshot details.
        		String snapshot = request.getParameter("SNAP");
        		// A blank SNAP or PUUID leaves the form's current values. TYPE 1 marks a schedule
        		// snapshot, and no value here clears that mark.
        		String poolUuid = request.getParameter("PUUID");
        		String snapType = request.getParameter("TYPE");
        		String pageBack = request.getParameter("REF");        		
        		
                if (snapshot != null && snapshot.trim().length() > 0) {
                	x_form.setSnapName(snapshot);
                }
                if (poolUuid != null && poolUuid.trim().length() > 0) {
                	x_form.setSnapPoolUuid(poolUuid);
                }
                if (snapType != null && snapType.equals("1")) {
                	x_form.setScheduleSnap(true);
                }
                if (pageBack != null) {
                	logger.debug("Page Back:" + pageBack);
                	// REF is stored as given; getPageBack checks it when it is read.
                	x_form.setPageBack(pageBack);
                }
                
                // Call sysman to get the details of the snapshot
                x_form.doGetSnapshotDetailsFromSysman(request);
				// Errors from the details call change the target to failure; otherwise the target
				// stays success.
				if ( x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0 ) {
					saveMessages(request, x_form.getErrorMessages());
					target = new String("failure");
				} 
        	}
        }
        
        x_form.setButtonAction("");
        
        logger.debug("Target:" + target);
        return mapping.findForward(target);
	}	

}
