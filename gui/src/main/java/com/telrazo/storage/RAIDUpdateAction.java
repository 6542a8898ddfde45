/*
 * Handles each submit of the RAID detail page, dispatching on the form's buttonAction. It first
 * copies the RID, DevName and REF parameters into the form; without a valid session it forwards to
 * "nosession". "update" and "remove" use a two-step confirm held in form flags, "back" forwards to
 * "back", and anything else loads the RAID details. A successful update or remove forwards to
 * "done", while other outcomes stay on "success".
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

public class RAIDUpdateAction extends Action {

  private static Logger logger = Logger.getLogger(RAIDUpdateAction.class.getName());
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		
		final Sess sess = new Sess();
		final RAIDUpdateForm x_form = (RAIDUpdateForm) form;
		
		HttpSession session = request.getSession();
		// The help context is set before the session check, so it is set even when the request
		// ends at nosession.
		session.setAttribute("helpcontext", x_form.getShowRAID());

		// Exposes the form under "x_raid" for the view to read.
		request.setAttribute( "x_raid", form);

		String path = request.getRequestURI();
		path = path.substring(path.lastIndexOf('/'),path.length());
		
		String raidUuid = request.getParameter("RID");
		// A missing parameter leaves the form's current value untouched.
		if (raidUuid != null) {
			x_form.setRaidUuid(raidUuid);
		}
		
		String devName = request.getParameter("DevName");
		if (devName != null){
		  x_form.setRaidDevice(devName);
		}
		
		String pageBack = request.getParameter("REF");
		if (pageBack != null && pageBack.trim().length() > 0) {
			x_form.setPageBack(pageBack);
		}
		
		
    String target = new String("success");
    ActionMessages errors = new ActionMessages();
    
    logger.debug("Button Action:"+x_form.getButtonAction());
    
    // buttonAction must be non-null here, which reset ensures. The delete confirmation survives
    // only while the user keeps pressing remove; any other action drops it, so a later remove asks
    // again.
    if ( !(x_form.getButtonAction().equals("remove")) ) {
    	x_form.setActionConfirm(false);
    }
    
    // The session check comes before every action, so no command is sent without a session.
    if ( !(sess.check(request))) {
    	target = new String("nosession");
    }
    else if (x_form.getButtonAction().equals("update")) {
    	
    	// Runs at once when already confirmed, or when the reported bitmap is "1" or "0" and the
    	// checkbox is off; otherwise it warns first. For example, reported "0" with the box ticked
    	// shows ERR_POOL_RAID_UPDATE_WARNING and sets the flag, and the next update sends the
    	// command.
    	if (x_form.isUpdateActionConfirm() || (x_form.getRaidBitmap().equals("1") && !(x_form.isBitmap())) || (x_form.getRaidBitmap().equals("0") && !(x_form.isBitmap()))) {
    		x_form.doCallSysmanToUpdateRAID(request, x_form.getRaidUuid());
    		if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
    			saveMessages(request, x_form.getErrorMessages());
    			
    			// On failure the checkbox is put back to match the reported bitmap value.
    			if (x_form.getRaidBitmap().equals("1")) {
      			x_form.setBitmap(true);
      		} else if (x_form.getRaidBitmap().equals("0")) {
      			x_form.setBitmap(false);
      		} 
    		} else {
    			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_UPDATE_RAID_SUCCESS"));
    			saveMessages(request, errors);
    			target = new String("done");
    		}
    		// The flag is cleared after every attempt, so the next change needs its own
    		// confirmation.
    		x_form.setUpdateActionConfirm(false);  	  
    	} else {
    		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAID_UPDATE_WARNING"));
    		saveMessages(request, errors);
    		x_form.setUpdateActionConfirm(true);
    	}    		
    } 

    else if (x_form.getButtonAction().equals("remove")) {
	    	if (x_form.isActionConfirm()) {
	    		// When the parent pool's RAID number is "1", the delete goes through the pool uuid
	    		// with doCallSysmanToDeletePoolRAID; otherwise the RAID uuid is used.
	    		if (x_form.getRaidPoolRaidNumber().equals("1")) {
	    			x_form.doCallSysmanToDeletePoolRAID(request, x_form.getRaidPoolUuid());
	    		} else {
	    			x_form.doCallSysmanToDeleteRAID(request, x_form.getRaidUuid());
	    		}  		  
	    		if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
	    			saveMessages(request, x_form.getErrorMessages());
	    		} else {
	    			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_DELETE_RAID_SUCCESS"));
	    			saveMessages(request, errors);
	    			target = new String("done");
	    		}
	    		x_form.setActionConfirm(false);    		
	    	}
	    	else {
	    		// Data RAIDs get a different warning. The flag set below makes the next remove
	    		// press carry out the delete.
	    		if (x_form.isDataRaid()) {
	  	  		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_DATA_RAID_DELETE_WARNING"));
	    		} else {
	    			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAID_DELETE_WARNING"));
	    		}
	    		saveMessages(request, errors);
	    		x_form.setActionConfirm(true);
	    	} 
    }
    else if (x_form.getButtonAction().equals("back")) {
    	target = new String("back");
    }
    
    else {
    	// Any other action, including an empty one, reloads the details. On error the RAID fields
    	// are reset so the old values are not shown.
    	x_form.doGetRaidDetailsFromSysman(request, x_form.getRaidUuid(), x_form.getRaidDevice());
    	logger.debug("Command completed");
    	if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
    		saveMessages(request, x_form.getErrorMessages());
    		x_form.resetAllRAIDInfo();
    	}
    }
    // Cleared on every path so the form carries no action into the next request.
    x_form.setButtonAction("");
    return mapping.findForward(target);
	}
}
