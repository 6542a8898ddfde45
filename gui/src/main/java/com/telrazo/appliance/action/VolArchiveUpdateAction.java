/*
 * Handles the Struts request behind a volume's archive edit dialog. After a session check it
 * prepares the form bean, picks a target from the pressed button or the selected tab, acts on that
 * target and forwards to the mapping of the same name. initFormBean may reload the form when a
 * session flag is set, and fills in free space for the archive tab or the exclusion list for the
 * migration tab. execute then handles submitted security keys, the goToKey redirect, saving
 * partition and pool settings, and closing or cancelling the close of media. Status text goes to
 * the session attribute "status", and user messages go through saveMessages.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.form.StructExclusion;
import com.telrazo.appliance.form.VolArchiveForm;
import com.telrazo.appliance.replication.RepUtils;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.util.ArrayList;
import java.util.BitSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;
import org.omg.CORBA.StringHolder;

@SuppressWarnings("serial")
public class VolArchiveUpdateAction extends Action {

  // logger
  static Logger logger 						= Logger.getLogger("com.telrazo.appliance");
  
  private static Configuration config		= AAConfig.VOLUME_MANAGEMENT;
  /**
   * Both arrays are read once, when the class loads. getTargetByTab pairs them by index, so
   * forwards needs at least as many entries as tabs, and forwards[0] is the fallback.
   */
  private static String[] forwards          = config.getStringArray("struts.forwards");
  private static String[] tabs				= config.getStringArray("presentation.tabs");
  
  /**
   * Get the user's target as configured by the buttons and/or tabs.
   * The target can be overwritten in the form bean (with no javascript).
   * 
   * @param aaform the form bean
   * @return the target to go to
   */
  private String getTarget(VolArchiveForm aaform) {
	  // A button action wins unless it is empty or "refresh". For example, button "save" returns
	  // "save" and leaves the state alone, while button "refresh" with a tab equal to tabs[1]
	  // returns forwards[1] and stores it as the state.
	  String target = "";
	  String action = aaform.getButtonAction();
	  // The value returned here is discarded; getTargetByTab reads the tab again itself.
	  aaform.getTab();
	  
	  if (action != null && !action.equals("") && !action.equals("refresh")) {
		  // set by buttons
		  target = action;
	  } else {		 
		  // set by tabs
		  target = getTargetByTab(aaform);
	  }
	  
	  // "save" is never stored as the state, so a failed validation during save can go back to the
	  // page recorded earlier through getState.
	  if (!target.equals("save")) {
		  aaform.setState(target);
	  }
	  
	  return target;
  }
  
  /**
   * Get the target as defined by the tab.
   * 
   * @param aaform the form bean
   * @return the calculated target
   */
  private String getTargetByTab(VolArchiveForm aaform) {
	  String target	= aaform.getTab();
	  // A null or unknown tab falls back to forwards[0]. The loop stops at the first matching tab.
	  String forward = forwards[0];
	  
	  for (int i=0; i<tabs.length; i++) {
		  if (target != null && target.equals(tabs[i])) {
			  forward = forwards[i];
			  break;
		  }
	  }  
	  
	  return forward;
  }
  
  /**
   * When a form field is disabled, the browser does not send the field to the server when it is
   * submitted. This method 'reenables' the field from its hidden copy.
   * 
   * @param aaform the form bean
   */
  private void setDisabledFormField(VolArchiveForm aaform) {
	  // The hidden copy only overwrites fsType when it is non-empty; otherwise whatever fsType was
	  // posted is kept.
	  String name__ = aaform.getFsType__();
	  if (name__ != null && name__.length() != 0) {
		  aaform.setFsType(name__);
	  }
  }
  
   /**
    * Runs before execute chooses a page. Its call to getTarget already records the state, and
    * execute calls getTarget again after restoring the disabled field.
    */
   private void initFormBean(VolArchiveForm aaform, HttpServletRequest request) {
	  HttpSession session	= request.getSession(true);
	  // A missing attribute is null and is treated like false.
	  Boolean volUpdateAA = (Boolean) session.getAttribute("session_var_appliance_volume_update");
	
	// Set required information in form bean
      Boolean isRepSource = RepUtils.isSource(request, aaform.getVolumeName());
  	  aaform.setIsRepSource(isRepSource);
	  
	  if (volUpdateAA != null && volUpdateAA.booleanValue()) {
		  try {
			  aaform.initForm(request);
			  // The flag is cleared only after initForm succeeds, so a failed read is tried again
			  // on the next request.
			  session.setAttribute("session_var_appliance_volume_update", new Boolean(false));
		  }catch (Exception e){
              logger.fatal("Fail to read the archive configuration.", e);
              e.printStackTrace();
          }
	  }
	  
	  String target = getTarget(aaform);
	
	  if (target.compareTo("archive") == 0) {
		  String volumeGroupName = aaform.getVolumePoolName();
		  String volumeName		= aaform.getVolumeName();
		  if((!StringUtils.isBlank(volumeGroupName)) && (!StringUtils.isBlank(volumeName))){
			  /* write the free space available in the volume */
			  StringBuffer commands = new StringBuffer();
			  // df reports local ssmfs file systems in bytes. egrep keeps the line whose mount
			  // point ends in /exports/ followed by the volume name, and awk prints the third
			  // field from the end, which is the available column in df's usual layout.
			  commands.append("/bin/df --block-size=1 -l --type=ssmfs | egrep '[[:space:]]/exports/");
			  // escape single quotes so the name stays inside the quoted shell argument
			  commands.append(volumeName.replace("'", "'\\''"));
			  commands.append("$' | awk '{print $(NF-2)}'");
		      try {
		    	 ArrayList<ArrayList<String>> ret = SysMan.INSTANCE.execCommand(request, commands.toString()); 
		    	 // Takes the first column of the first output row. Empty output throws, the
		    	 // exception is logged below, and the free size keeps its previous value.
		    	 aaform.setVolumeFreeSize(ret.get(0).get(0));
		      } catch (Exception e) {
		    	  String status = e.getMessage();
		    	  logger.error("Failed to run: " + commands.toString() + "(Error message: " + status + ")");
		      } 
		  } else
			  logger.error("Either volumeGroupName(" + volumeGroupName + ") or volumeName (" + volumeName + ") is blank."); 
	  } else if (target.compareTo("migration") == 0) {
		  try {
			/* set the exclusion list */
			ArrayList miglist = StructExclusion.getExclusionList(aaform.getVolumeName()); 
			// The list and the exclusion count are taken from the same list, so they always agree.
			aaform.setExclusionList(miglist);
			/* set the number of files -directories to be excluded */
			aaform.setExclusion(miglist.size());               
		  } catch (Exception e) {
			  e.printStackTrace();
			  logger.error("Failed to run: " + Sess.getMessage("exception.SSM"));
		  }
	  }
  }
  
  public ActionForward execute(ActionMapping mapping, ActionForm form,
          HttpServletRequest request, HttpServletResponse response) {

	  ActionMessages errors = new ActionMessages();
	  Sess sess = new Sess();
	  
	  // Both the session check and Sess.isINAS must pass; otherwise the request goes to
	  // "nosession".
	  if (!sess.check(request) || !Sess.isINAS(request)) return mapping.findForward("nosession");
    
	  VolArchiveForm aaform	= (VolArchiveForm) form;
	  HttpSession session	=  request.getSession(true);

	  // Initialize form bean
	  initFormBean(aaform, request);

	  // This local variable hides the static field but names the same logger.
	  Logger logger = Logger.getLogger("com.telrazo.appliance");
	  String status = null;  
	  
	  // Show "List of Volumes" page
	  if (aaform.getPage() == 0) {
		  String state = aaform.getState();
		  if (state != null) {
			  return mapping.findForward(state); 
		  } 
		  return mapping.findForward("volume");
	  }

	  // Show "Edit Volume" page
	  setDisabledFormField(aaform);
	  // Computed again after the disabled field has been restored; the branches below may replace
	  // it.
	  String target = getTarget(aaform);   
	  
	    // Manage the control came from previous Jsp other than current archive edit
	    String outer = request.getParameter("Outer");
	    String tab = request.getParameter ("tab");
	    String base64WrapperKey = (String) request.getAttribute("wrapperkey");
	    // Missing attributes become empty strings so the length checks below never meet null.
	    base64WrapperKey = base64WrapperKey == null ? "" : base64WrapperKey.trim();
	    String base64ArchiveKey = (String) request.getAttribute("archivekey");
	    base64ArchiveKey = base64ArchiveKey == null ? "" : base64ArchiveKey.trim();
	    String action = aaform.getButtonAction();
		
		// Only taken on the archive tab when at least one key string is longer than 40 characters.
		// With a long wrapper key: a different stored key is refused, the same stored key only
		// saves the archive key, and no stored key stores the wrapper key first. With only a long
		// archive key, a stored wrapper key is required.
		if (tab != null && "archive".equalsIgnoreCase(tab) &&
				(base64ArchiveKey.length() > 40 || base64WrapperKey.length() > 40)) {
	    	try {	    		
	    		if (base64WrapperKey.length() > 40) {
	    			String oldKey = getWrapperKey(request);
	    			if (oldKey != null && !oldKey.isEmpty()) {
	    				// A stored key that differs from the submitted one is rejected, and
	    				// nothing is saved.
	    				if (!base64WrapperKey.equals(oldKey)) {
	 	    				// trying to set new master key
	 	    				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SECURITY_MASTERKEY_EXISTS"));
	 	    				saveMessages(request, errors);
	 	    				logger.error("Master key already exists. Failed to update.");	    					
	    				} else {
	    					// the master key unchanged, so only update archive keys
	    					if (base64ArchiveKey != null && !base64ArchiveKey.isEmpty()) {
	    						String partUUID = aaform.getPartitionUUID();
	    						// save keys
	    						RM.updateSecurityKeys(partUUID, "", base64ArchiveKey);
	    						// The keys are saved either way; only the form flags and the
	    						// confirmation message depend on protection being enabled.
	    						if (aaform.isProtectionEnabled()) {
	    							aaform.setKeyPresent(true);
	    							aaform.setEncryptionEnabled(true);
	    							ActionMessages messages = new ActionMessages(); 
	    							messages.add("msg", new ActionMessage("val.check.message.volCreation.keysave")); 
	    							saveMessages(request, messages);
	    						}
	    					} else {
	    						// reload the form
	    						aaform.initForm(request);
	    					}
	    				}
	    			} else {
	    				// When updateWrapperKey returns false, nothing further is done and no
	    				// message is added here.
	    				if (aaform.updateWrapperKey(request, base64WrapperKey)) {
    						if (base64ArchiveKey != null && !base64ArchiveKey.isEmpty()) {
	    						String partUUID = aaform.getPartitionUUID();
	    						// save keys
	    						RM.updateSecurityKeys(partUUID, "", base64ArchiveKey);
	    						if (aaform.isProtectionEnabled()) {
	    							aaform.setKeyPresent(true);
	    							aaform.setEncryptionEnabled(true);
	    							ActionMessages messages = new ActionMessages(); 
	    							messages.add("msg", new ActionMessage("val.check.message.volCreation.keysave")); 
	    							saveMessages(request, messages);
	    						}
    						} else {
    							// reload the form
    							aaform.initForm(request);
    						}
	    				}
	    			}
	    		}
	    		else {
	    			// With no new wrapper key, an archive key can only be saved if a master key is
	    			// already stored.
	    			String key = getWrapperKey(request);
	    			if (key != null && !key.isEmpty()) {
	    				String partUUID = aaform.getPartitionUUID();
	    				// save keys
	    				RM.updateSecurityKeys(partUUID, "", base64ArchiveKey);
	    				if (aaform.isProtectionEnabled()) {
	    					aaform.setKeyPresent(true);
	    					aaform.setEncryptionEnabled(true);
		    				ActionMessages messages = new ActionMessages(); 
		    				messages.add("msg", new ActionMessage("val.check.message.volCreation.keysave")); 
		    				saveMessages(request, messages);
	    				}
	    			} else {
	    				// master key empty - invalid situation - must be problem
 	    				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SECURITY_MASTERKEY_MISSING"));
 	    				saveMessages(request, errors);
	    				logger.error("Master key is missing. Failed to update.");
	    			}
	    		}
	    		
	    	} catch (Exception e) {
				// Any exception from the steps above, including from RM or initForm, is reduced to
				// this one generic message.
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SECURITY_KEY_SAVE_FAILED"));
				saveMessages(request, errors);
	    		logger.error("Fail to updated security keys - " + e.getMessage());
	    	} 
	    	
	    	// Whatever the outcome, the dialog stays on the archive tab and both key attributes
	    	// are removed from the request.
	    	target = "archive";
	    	request.removeAttribute("wrapperkey");	    	
	    	request.removeAttribute("archivekey");
	    	
		} else if(action != null && action.equals("goToKey")) {
			target = action;
			// Builds a redirect to the goToKey forward's path, adding from=volArchiveUpdate and
			// the URL-encoded volume name.
			ActionForward successAction = mapping.findForward(action);
			ActionForward modifiedSuccessAction = new ActionForward();
			modifiedSuccessAction.setName(successAction.getName());
			modifiedSuccessAction.setPath(successAction.getPath() + "?from=volArchiveUpdate&archive=" + Helper.urlEncoder(aaform.getVolumeName()));
			modifiedSuccessAction.setRedirect(true);
			// The button action in the form is cleared before the redirect is returned.
			aaform.setButtonAction("");
			
			return modifiedSuccessAction;
	    } else if (StringUtils.isNotBlank(tab) && "archive".equals(tab)) {
            target = "archive";
        } else {
	    	// Outer "1" moves to migration and uses any "success" request attribute as the status;
	    	// "2" moves to exclusion. Any other value keeps the target computed above.
	    	if(StringUtils.isNotBlank(outer) && "1".equals(outer)){
	    		target = "migration";
				String mess = (String) request.getAttribute("success");
				if(StringUtils.isNotBlank(mess)){
					status = mess;
				}
	        }
	    	else if(StringUtils.isNotBlank(outer) && "2".equals(outer)){
				target = "exclusion";
			}
	    }
	            
	  // reset the confirmation flag that requires a user confirmation
	  if (target.compareTo("save") != 0) {
		  // The pool confirmation flags survive only into a save; every other target clears them.
		  aaform.setPoolIncConfirm(false);
		  aaform.setPoolDecConfirm(false);
	  } 
	  	    
	  // display the archive information at first display (not "save")
	  if (target.compareTo("archive") == 0) {
		  try {
			  // On the first display of the archive tab, the archive details become the status
			  // text.
			  status = aaform.getArchiveInfo();
		  } catch (Exception e) {
			  status = "Failed to get Archive details.";
			  logger.error(status + " " + e.toString());
		  }
	  }
	  
	  // handle the chosen target
	  String msg ="";
	  if (target.compareTo("save") == 0) {
		  // before validating the form and saving any parameter first check some of them
		  StringBuffer message = new StringBuffer();
		  StringBuffer anchorName = new StringBuffer();
		  
		  // checkFormFields fills message and anchorName. On failure the message is put in the
		  // session status, and the forward is looked up by the anchor name.
		  if(!aaform.checkFormFields(message, anchorName, request)){
			  session.setAttribute("status", message);
			  return mapping.findForward(anchorName.toString());
		  }
		
		  String result = null;
		  // null means the form is valid. Any other value is error text, and the user goes back to
		  // the state recorded by getTarget.
		  result = aaform.validateTheForm(request);
		  if (result != null) {
			  // server validation failed
			  status	= result;
			  target	= aaform.getState();
		  } else {
		      try {
                // The partition is updated before the pools. updateSSMPools returns either a
                // warning key or error text.
                aaform.updateSSMPartition(aaform,request);
                msg=aaform.updateSSMPools(aaform,request);
				if("ERR_POOL_INC_WARNING".equals(msg)){
					// Example: primary 5 and secondary 2 gives a difference of 3, which shows the
					// 1GB_OR_MORE message with 3. Both 0 gives the generic message. Primary 1 and
					// secondary 1 gives 0, which shows plain ERR_POOL_INC_WARNING.
					long primaryUsedSize = 0;
					try {
						primaryUsedSize = MIF.getPoolUsedSize("Primary", aaform.getVolumeName());
					} catch(Exception ex){
						// it is OK ignore it
					}
					long secondaryUsedSize = 0;
					try {
						// If Secondary1 cannot be read, its usage is taken as zero.
						secondaryUsedSize = MIF.getPoolUsedSize("Secondary1", aaform.getVolumeName());
					} catch(Exception ex){
						logger.info("Pool Secondary1 may not exist, so the usage of it will be considered to be zero.");
					}

					// when primary pool's used size is zero, that means "unknown".
					if(primaryUsedSize==0 && secondaryUsedSize==0){
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_INC_WARNING_GENERIC"));
					} else if( (primaryUsedSize - secondaryUsedSize) >= 1 ){
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_INC_WARNING_1GB_OR_MORE", (primaryUsedSize - secondaryUsedSize)));
					} else {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(msg));
					}
				} else if ("ERR_POOL_DEC_WARNING".equals(msg)) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_DEC_WARNING"));
				} else if (msg != null && !msg.isEmpty()) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error.red", msg));
				}
				if (errors.size() > 0) {
					saveMessages(request, errors);
				}
              } catch (i_IvdException e) {
                // i_IvdException carries its message in the public text field.
                status = e.text;
                logger.error(status);
              } catch (Exception e) {
                  status = e.getMessage();
                  logger.error(status);
                  // Falls back to a fixed message when the exception has no text.
                  if (status == null || status.length() == 0) {
                      status = Sess.getMessage("archive.vol.message3");
                  }
              }
            // A pool warning keeps the user on the archive page so the size change can be
            // confirmed.
            if("ERR_POOL_INC_WARNING".equals(msg) || "ERR_POOL_DEC_WARNING".equals(msg)){
            	// a pool size change needs confirmation, stay on the archive page
            	target = "archive";
			}
            else{    /* all goes well read again Pools information */
              // reset the target as defined by the tab (there is only one button to save all tabs)
              target = getTargetByTab(aaform);
              if (StringUtils.isBlank(target)) {
            	  target = "archive";
              }
              
              // display appropriate information at last
              if (status == null || status.isEmpty()) {
	            // The archive details are reloaded only when no status has been set yet.
	            try {
	              status = aaform.getArchiveInfo();
	            } catch (Exception e) {
	              status = "Failed to reload archive details.";
	              logger.error(status + " " + e.toString());
	            } 
              }
              // "Details saved." is shown only when there is no status and no message was queued.
              if ((status == null || status.isEmpty()) && errors.isEmpty()) {
            	  status = "Details saved.";
              }
            }
		  }
	  } else {
		  if (target.compareTo("exclusion") == 0) {
		    // Stored in the session under the attribute names exactly as spelled here.
		    request.getSession().setAttribute("exclustionList", aaform.getExclusionList());
		    request.getSession().setAttribute("ArchiveName", aaform.getVolumeNewName());
	      } else if (target.compareTo("close") == 0) {
	    	  String partName = aaform.getVolumeName();
	    	  StringHolder reason = new StringHolder();
	    	  // Closes media for the partition named by the volume name, then stays on the archive
	    	  // page.
	    	  MIF.CloseMediaByPart(partName, false, reason);
	    	  target = "archive";
	      } else if (target.compareTo("closecancel") == 0) {
	    	  String partName = aaform.getVolumeName();
	    	  StringHolder reason = new StringHolder();
	    	  // The boolean result picks the success or the failure message. The just-cancelled
	    	  // flag is set in both cases.
	    	  if(MIF.CancelCloseMediaByPart(partName, reason)){
				  errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_CANCEL_SUCCESS", partName));
			  }
			  else{
				  errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_CANCEL_FAILED"));
			  }
			  saveMessages(request, errors);
			  aaform.setJustCancelledCloseMedia(true);
	    	  target = "archive"; /* stay on volume dialog */
	      } else {
	    	  // Reset the confirmation bits
	    	  BitSet confirmation = aaform.getConfirmation();
	    	  // Every other target clears all confirmation bits.
	    	  confirmation.clear();
	      }
	  }
	  // Written even when status is null, which replaces any earlier value.
	  session.setAttribute("status", status);
	  return mapping.findForward(target);
  } // execute
  
  /**
   * Runs cmdAdminSecurityConfig with the session login name and an empty string. When the command
   * succeeds it returns the trimmed "password" child text, which JDOM gives as null if that child
   * is absent; otherwise it returns an empty string. Callers check for both null and empty.
   */
  @SuppressWarnings({ "unchecked", "rawtypes" })
  private String getWrapperKey(HttpServletRequest request) {		
		String sToken = (String) request.getSession().getAttribute("loginname");
		Class[] types = new Class[]{String.class, String.class};
		Object[] params = new Object[]{sToken, ""};
		Element root = XMLCommandUtils.commandCaller("cmdAdminSecurityConfig", types, params);
		if (XMLCommandUtils.isCommandOK(root))
			return root.getChildTextTrim("password");			
		return "";
	}

}
