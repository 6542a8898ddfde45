/*
 * Handles the add-volume page by branching on the form's button action. "add" validates the
 * entries and asks the form to create the volume, "refresh" reloads the chosen pool, "back" and
 * "next" only pick a forward, and any other value loads the pool list and defaults. When little
 * pool space would remain, the form's actionConfirm flag turns creation into two steps: the first
 * add only warns and sets the flag, and the next add goes ahead. Session attributes "status",
 * "isSSM" and freePoolSizeWarning carry state between pages. After the branch, an archive-enabled
 * add that ended as "done" can be rerouted to "addon".
 */
package com.telrazo.storage;

import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SsmStatus;
import com.telrazo.common.Platform;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.math.BigDecimal;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class VolumeAddAction extends Action {
	/**
	 * Initialize the logger.
	 */
	private static Logger logger = Logger.getLogger(VolumeAddAction.class.getName());

	/**
     * Execute() method.
	 */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
              HttpServletRequest request, HttpServletResponse response) 
              throws IOException, ServletException {
        
        Sess sess = new Sess();
        VolumeAddForm volumeForm = (VolumeAddForm)form;
        boolean iscreatSSM = false;
        boolean addFailed = false;

        HttpSession session = request.getSession(true);
        // Reset on every request, so the flag is true only when this request's free-space warning
        // path sets it.
        session.setAttribute(VolumeAddAction.class.getName() + ".freePoolSizeWarning" , new Boolean(false));        
        
        
        // create a target holder.
        String target = new String("success");
        // Collects validation and outcome messages, which reach the page only through
        // saveMessages. The target stays "success", so the same page is shown again with them.
        ActionMessages errors = new ActionMessages();

        // deactivate the control point.
		if (!volumeForm.getButtonAction().equals("add")) volumeForm.setActionConfirm(false);

        logger.debug("Button Action:"+volumeForm.getButtonAction());
        logger.debug("volume name:"+volumeForm.getVolumeNewName());
        logger.debug("volume size:"+volumeForm.getVolumeNewSize());
        logger.debug("pool Uuid:"+volumeForm.getVolumePoolUuid());
        logger.debug("pool name:"+volumeForm.getVolumePoolName());

        // check if the session is valid.
        if (!sess.check(request)) {
			return mapping.findForward("nosession");
        }
        
        // The confirmation flag is cleared above for every other action, so a pending free-space
        // confirmation survives only if the next submission is also "add".
        if (volumeForm.getButtonAction().equals("add")) {
            
        	try {
        		Library lib = RM.getLibraryByName("Host");
        		// A missing "Host" library ends the add with "failure", except on the Express
        		// platform, where the add goes on without it.
        		if (lib == null && !Platform.INSTANCE.isExpress())
        		{
        			logger.error("System error - Cannot contact library");
        			// The status text is set as a request attribute, and its wording depends on
        			// the library name read from the system, compared ignoring case.
        			if(StringUtils.equalsIgnoreCase(Sess.fetchLibNameFromSystem(),"L10"))
        				request.setAttribute("status", "Please discover the "+"NA-S10"+" library using IP address before adding archive");
        			else
        				request.setAttribute("status", "System error - Cannot contact library");
        			return mapping.findForward("failure");
        		}
        	} catch (Exception e) {
        		// Any exception from the lookup also forwards to "failure", but without setting a
        		// status.
        		logger.error(e.getMessage());
    			return mapping.findForward("failure");
        	}
        	
        	String archiveEnabled = volumeForm.getArchiveEnabled();
        	// The archive size check runs only on iNAS with archiving enabled and no "isSSM"
        	// session attribute, which the volume list action can set.
        	if( Sess.isINAS(request) && archiveEnabled!=null && archiveEnabled.equals("true") && (session.getAttribute("isSSM") == null) ) {
        		// call attr check validator
                StringBuffer reason = new StringBuffer();
                StringBuffer page = new StringBuffer();
                if (!volumeForm.checkFormFields(reason, page)) {
                	// The reason from AAVolMgt.checkVolumeSize goes into the session rather than
                	// the request, and the page buffer is filled but not read here.
                	session.setAttribute("status", reason);
                	return mapping.findForward("failure");
                }
        	}

			// create a new volume.
            logger.debug("Call command to add volume");

            // check for fields.
            if (volumeForm.getVolumePoolUuid() == null || volumeForm.getVolumePoolUuid().trim().length() < 1) {
            	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
            }
            if (volumeForm.isEmptyVolumeNewName()) {
            	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_NAME_NOT_DEFINED"));
            }
            // The minimum size is checked only when the size is valid, so at most one size message
            // is added.
            if (volumeForm.isVolumeNewSizeInvalid()) {
            	errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_INVALID"));
            } else {
            	if (volumeForm.isVolumeNewSizeLessThanMinSize()) {
            		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_LIMIT_WARNING", new Integer(C.INT_VOL_MIN_SIZE)));
            	}
            }
            // errors is never null here. Any message keeps the target at "success" and skips
            // creation.
            if (errors != null && errors.size() > 0) {
            	saveMessages(request, errors);
            } else {
            	// warn (once) if less than 20% of the pool's free space would remain.
            	if ( (new BigDecimal(volumeForm.getVolumePoolFreeSize())).subtract(
								new BigDecimal(volumeForm.getVolumeNewSizeToByte())).floatValue() < (new BigDecimal(volumeForm.getVolumePoolFreeSize()).multiply( new BigDecimal("2").divide(new BigDecimal("10")))).floatValue() && volumeForm.isActionConfirm() == false) {
            		// This branch runs when the free space left after the new volume would fall
            		// below 20% of the pool's free size and the user has not yet confirmed. For
            		// example, a free size of 1000 and a new size of 850 leave 150, which is below
            		// 200, so it warns. A new size of 700 leaves 300 and goes on to creation.
            		if (Sess.isINAS(request)) {
            		    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOL_SIZE_LESS_INAS"));
            		}
            		else
            		    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOL_SIZE_LESS"));
            		saveMessages(request, errors);
            		// Setting the flag lets the next "add" skip this check and create the volume.
            		volumeForm.setActionConfirm(true);      
            		if(Sess.isINAS(request)) {
            			String addon = request.getParameter("addon");
						if(addon != null && addon.equals("true")) {
            				// Only an iNAS request carrying addon=true records the warning for
            				// later pages.
            				session.setAttribute(VolumeAddAction.class.getName()+".freePoolSizeWarning",new Boolean(true));							            				
						} 						
            		}
            	} 
            	else {
					// Uses the same condition as the archive size check above, so both run or
					// neither does.
					if(Sess.isINAS(request) && archiveEnabled!=null && archiveEnabled.equals("true") && (session.getAttribute("isSSM") == null) )
					// call to create SSM partition corresponding to the archive to be added.
					{					
						try{
							logger.info("Trying to add a filesystem for archive " + volumeForm.getVolumeNewName());
							
				        	// Uses the archive variant of SysMan.addVolume. An exception is caught
				        	// below and turns the outcome into "done" with a failure status and
				        	// addFailed set.
				        	volumeForm.doCallSysmanToAddVolume_AA(request);
                        }
						catch(Exception e){ 
							session.setAttribute("status", "Failed to create the logical volume.");
							addFailed = true;
							logger.error("Failed to add volume " + volumeForm.getVolumeNewName());
							target = "done";
						}						
					}
					else {	        
	                    	// make a command to create the volume.
						  logger.info("Tried to add volume " + volumeForm.getVolumeNewName());
		                  // Not wrapped in a try, so anything thrown here leaves execute.
		                  volumeForm.doCallSysmanToAddVolume(request);
					}					
            		// The form replaces its messages only when SysMan returned a non-empty set,
            		// and getErrorMessages never returns null. When there are errors, the target
            		// stays as it was.
            		if (volumeForm.getErrorMessages() != null && volumeForm.getErrorMessages().size() > 0) {
            			saveMessages(request, volumeForm.getErrorMessages());
            			logger.error("Error message: "+ volumeForm.getErrorMessages().toString());
            		} else if (!addFailed) {
            			// Reached only when SysMan returned no messages and no exception was
            			// caught.
            			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CREATE_SUCCESS"));
            			saveMessages(request, errors);
						logger.info("Filesystem " + volumeForm.getVolumeNewName() + " has been successfully added.");					
            			target = new String("done");			
            		}
					// remove isSSM attr from session and set another var to trace whether the SSM partition was added
        			session.removeAttribute("isSSM");          	  
					// Cleared after every creation attempt, so the next add must pass the
					// free-space check again.
					volumeForm.setActionConfirm(false);
					// This is set after a create attempt that did not throw. The addon routing below
					// still requires target "done".
					iscreatSSM = !addFailed;
            	}
            }
        } else if (volumeForm.getButtonAction().equals("refresh")) {

            // refresh the selected pool info.
            StructurePool pool = volumeForm.getTargetPool(volumeForm.getVolumePoolUuid());
            // getTargetPool returns the pool whose UUID matches, or the last pool in the form's
            // list when none matches.
            volumeForm.setVolumePoolName(pool.getPoolName());
            volumeForm.setVolumePoolFreeSize(pool.getPoolFreeSize());
            // The size is reset to the form's default for the newly selected pool.
            volumeForm.setVolumeNewSize(volumeForm.getVolumeNewSizeDefault());
        } else if (volumeForm.getButtonAction().equals("back")) {

            target = new String("back");
        }        
		else if(volumeForm.getButtonAction().equalsIgnoreCase("next")){
			
			// The login name stored in the session serves as the token for the SSM running check.
			// Only a positive check forwards to "next"; otherwise the target stays "success" and a
			// status message is set.
			String sToken = (String)session.getAttribute("loginname");
			try{								
				if(SsmStatus.getInstance().deepCheckSsmRunningStatus(sToken))
					target = new String("next");
				else
				session.setAttribute("status", Sess.getMessage("ERR_VOL_SSM_NOT_RUNNING"));
			}
			catch (Exception ex) {
				// Any exception from the check is treated the same as SSM not running.
				ex.printStackTrace();
				session.setAttribute("status", Sess.getMessage("ERR_VOL_SSM_NOT_RUNNING"));
			}		
		}
        else {
            /*
             * Initial Default Page...
             */

            // clean the pool id and size.
            volumeForm.setVolumePoolUuid("");
            // default the disk unit.
            volumeForm.setVolumeSizeUnit("GB");
            // default the volume size
            volumeForm.setVolumeNewSize("");

            // call command to get pool list.
            volumeForm.doGetAvailablePools(request);
        
            // Messages from the pool query are shown instead of filling in defaults.
            if (volumeForm.getErrorMessages() != null && volumeForm.getErrorMessages().size() > 0) {
                saveMessages(request, volumeForm.getErrorMessages());
            } else { // Check for the pool size before proceeding
            	if(volumeForm.getPoolList().size() < 1) {
            		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_LIST_WARNING"));
                	saveMessages(request, errors);
                } else {
                	// set default pool name.
                	StructurePool pool = volumeForm.getPoolList().get(0);
                	// doGetAvailablePools sorts the list with PoolsComparator, so the first pool
                	// after sorting becomes the default selection.
                	volumeForm.setVolumePoolName(pool.getPoolName());
                	volumeForm.setVolumePoolUuid(pool.getPoolUuid());
                	volumeForm.setVolumePoolSize(pool.getPoolSize());
                	volumeForm.setVolumePoolFreeSize(pool.getPoolFreeSize());
	
                  	//set default volume size.
                	volumeForm.setVolumeNewSize(volumeForm.getVolumeNewSizeDefault());
                } 
            } 
        }

        // you need to reset the button value.
		volumeForm.setButtonAction("");
		
		String archiveEnabled = volumeForm.getArchiveEnabled();        
        // iscreatSSM is set only in the add path, after an attempt that threw no caught exception,
        // so every other action skips the addon routing.
        if(Sess.isINAS(request) && archiveEnabled!=null && archiveEnabled.equals("true") && iscreatSSM) {
	
			// change the target for proceeding to adding the corresponding SSM partition
			String addon = request.getParameter("addon");
			String addonAttribute = (String)session.getAttribute("com.telrazo.storage.volumeAdd.AA_addon");		
			// The addon request parameter is checked first, and the session attribute is only a
			// fallback.
			if(addon != null && addon.equals("true") && target.equals("done")) {
				target = "addon";
				logger.info("Proceeding to add the corresponding SSM partition");
			}
			// reset the "addon" session attribute
			else if(addonAttribute != null && addonAttribute.equals("true") && target.equals("done")) {				
				target = "addon";
				// Setting the attribute to "false" makes the fallback reroute only once.
				session.setAttribute("com.telrazo.storage.volumeAdd.AA_addon","false");			
				logger.info("Proceeding to add the corresponding SSM partition");				
			}                							
			else {	
				logger.debug("Won't go on to add any SSM partition");			
			}									        	        
        }					
		logger.debug("Target: " + target);
        return mapping.findForward(target);
    }
    
   
}
