/*
 * Handles each submission of a two-step wizard that creates either an immediate snapshot or a once
 * or repeating snapshot schedule for a volume. The form's button value picks the branch: "next"
 * validates retention and size before moving from step 1 to 2, "prev" moves back, "create"
 * validates and asks the form to call sysman, "back" leaves, and any other value initialises the
 * form with defaults and the volume list. Validation messages and the form's own error messages
 * are saved to the request. The chosen forward name is returned.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;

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

public class SnapOrSchedAddAction extends Action {
	private static Logger logger = Logger.getLogger(SnapOrSchedAddAction.class.getName());
	
	/**
	 * The target starts as "success", which redisplays the wizard after errors or step changes. It
	 * becomes "nosession", "done" after a successful create, or "back".
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
 								 HttpServletResponse response) throws IOException, ServletException {
		
		Sess sess = new Sess();
		SnapOrSchedAddForm x_form = (SnapOrSchedAddForm)form;
		String target = new String("success");
		ActionMessages errors = new ActionMessages();

		logger.debug("Button Action:" + x_form.getButtonAction());
		logger.debug("Schedule size:" + x_form.getSchedSnapSize());
		logger.debug("Keep type:" + x_form.getSchedKeepType());
		logger.debug("Keep value:" + x_form.getSchedKeepValue());
		logger.debug("Keep day or hour:" + x_form.getSchedKeepHoursOrDays());
		logger.debug("Keep Hours:" + x_form.getSchedKeepValueToHours());
		logger.debug("Auto Grow:" + x_form.getSchedAutoGrow());
		
		// Without a valid session no branch runs. Only the button value is cleared before
		// forwarding to "nosession".
		if(sess.check(request)==false)
		{
			target = new String("nosession");	
		}else{
			if (x_form.getButtonAction().equals("next")){
				// Clearing saveConfirm means a pending free-space warning from an earlier "create"
				// must be confirmed again.
				x_form.setSaveConfirm(false);
				
				// 1. validate keepTime and snap size.
				if(x_form.getSchedKeepType()!=null && !x_form.getSchedKeepType().equalsIgnoreCase("forever") && x_form.isSchedKeepValueInvalid() ){
					// Retention is only checked when a keep type is set and it is not "forever",
					// ignoring case.
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_RETAIN_INVALID"));
				}	
				// The too-long warning goes into the same collection as the errors, so it also
				// keeps the wizard on step 1.
				if(x_form.isKeepTimeTooLong()){
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_RETAIN_WARNING"));
				}
				// A size made only of whitespace counts as missing.
				if(x_form.getSchedSnapSize()==null || x_form.getSchedSnapSize().trim().length()<1){
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SIZE_INVALID"));
				}

				if ( !(errors == null || errors.size()==0)) {
					saveMessages(request, errors);
				}else{
					// Only step 1 advances, so "next" on step 2 leaves the step as it is.
					if (x_form.getStep() == 1){
						x_form.setStep(x_form.getStep() + 1);
					}
				}
			}else if (x_form.getButtonAction().equals("prev")){
				x_form.setSaveConfirm(false);
				
				// Only step 2 moves back, to step 1.
				if (x_form.getStep() == 2){
					x_form.setStep(x_form.getStep() - 1);
				}
			}else if (x_form.getButtonAction().equals("refresh")){
				// Refresh only redisplays the page with the confirmation cleared.
				x_form.setSaveConfirm(false);
			}else if (x_form.getButtonAction().equals("create")){
				// An immediate snapshot skips the name, date, day and free-space checks used for
				// schedules.
				if(x_form.isSchedNowSchedule()){
					x_form.doCallSysmanToCreateSnapshot(request);
					// A non-empty set of form error messages after the call means the command
					// failed, so the page is shown again with them.
					if ( !(x_form.getErrorMessages() == null || x_form.getErrorMessages().size()==0)) {
						saveMessages(request, x_form.getErrorMessages());
					}else{
						// Success text travels through the same global message collection, and the
						// "done" forward is used.
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SNAP_SUCCESS"));
						saveMessages(request, errors);
						target = "done";
					}
				}else{
					// Once and repeating schedules share the name check and the free-space
					// confirmation below.
					if(x_form.isSchedOnceSchedule()||x_form.isSchedRepeatSchedule()){
						// 2. get snapschedule info , and check.
						if(x_form.getSchedName()==null || x_form.getSchedName().trim().length()<1){
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_NAME_NOT_DEFINED"));
						}
					 	// A once schedule needs a start date that Val.isDateYYYYMMDD accepts.
					 	if(x_form.isSchedOnceSchedule() && !Val.isDateYYYYMMDD(x_form.getSchedStartOnDate())){
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LOG_FILE_DATE_INVALID"));
						}
					 	if(x_form.isSchedRepeatSchedule()){
					 		
					 		// hours and one of day must be checked.
							 if(x_form.getSchedStartRepeatHoursCronFormat()==null || x_form.getSchedStartRepeatHoursCronFormat().trim().length()<1)
								 errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_HOUR_NOT_DEFINED"));
							 // Day of week is checked first, otherwise day of month. If neither
							 // flag is set, no day field is checked.
							 if(x_form.isEveryDayOfWeek()){
							 	if(x_form.getSchedDayOfWeekCronFormat()==null || x_form.getSchedDayOfWeekCronFormat().trim().length()<1)
							 	   errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_WEEK_NOT_DEFINED"));
							 }else if(x_form.isEveryDayOfMonth()){
							 	if(x_form.getSchedDayOfMonthCronFormat()==null || x_form.getSchedDayOfMonthCronFormat().trim().length()<1)
								   errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_DAY_NOT_DEFINED"));
							 }
					 	}
					 	if ( !(errors == null || errors.size()==0)) {
							saveMessages(request, errors);
						}else{
							// The free size is compared only when all digits. When the snapshot is
							// larger than the pool's free space, the first "create" only shows a
							// warning and sets saveConfirm; a second "create" with saveConfirm
							// still true goes ahead. "next", "prev" and "refresh" clear
							// saveConfirm, so the user must confirm again.
							if( x_form.getSchedPoolFreeSize().matches("\\d+") && Long.valueOf(x_form.getSchedPoolFreeSize())<Long.valueOf(x_form.getSchedSnapSize())  &&  (x_form.getSaveConfirm()==false )){
								// Example: free size "1000", snap size "2000", saveConfirm false.
								// The warning shows the size through Helper.bytes2Gb and
								// saveConfirm becomes true. The next "create" skips this branch
								// and calls sysman.
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SPACE_INSUFFICIENT",Helper.bytes2Gb(x_form.getSchedSnapSize())));
								x_form.setSaveConfirm(true);
								saveMessages(request, errors);
							}else{
								// Reached when the free size is not all digits, the space is
								// enough, or the user has already confirmed.
								x_form.doCallSysmanToCreateSnapSchedule(request);
								if ( !(x_form.getErrorMessages() == null || x_form.getErrorMessages().size()==0)) {
									saveMessages(request, x_form.getErrorMessages());
								}else{
									// Reset after success so a later create on the same form shows
									// the warning again.
									x_form.setSaveConfirm(false);
									
									
									// A confirmed oversize schedule ends with the space warning
									// rather than the success message. A non-numeric free size
									// gets a different success key.
									if( x_form.getSchedPoolFreeSize().matches("\\d+")){
										if( Long.valueOf(x_form.getSchedPoolFreeSize())<Long.valueOf(x_form.getSchedSnapSize()) ){
											errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SPACE_WARNING"));
											saveMessages(request, errors);
										}
										else{
											errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SNAPSCH_SUCCESS"));
											saveMessages(request, errors);	
										}
									}else{
										errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CREATE_SUCCESS"));
										saveMessages(request, errors);	
									}
									
									target = "done";
								}
							}
						}
					}else{
						// Neither once nor repeat: the problem is only logged, and the page
						// redisplays under "success" with no message.
						logger.error("The schedule type is undifined");
					}
				}
			}else if (x_form.getButtonAction().equals("back")){
				// Leaves without changing any form state.
				target = new String("back");
			}else{
				// Default branch, the wizard's entry. VNAME and PUID preselect a volume and REF
				// sets the return page.
				String volumeName = request.getParameter("VNAME");
				String poolUuid = request.getParameter("PUID");
				String pageBack = request.getParameter("REF");
				// REF is only stored when present. getPageBack still limits which values are used.
				if(pageBack!=null)
					x_form.setPageBack(pageBack);
				
				x_form.resetAllScheduleInfo();
				
				// The defaults set here: step 1, retention "forever" with 7 days preset for when
				// another type is chosen, auto grow "1", a generated name and today's date.
				x_form.setStep(1);
				x_form.setSchedKeepType("forever");
				x_form.setSchedKeepValue("7");
				x_form.setSchedKeepHoursOrDays("days");
				x_form.setSchedAutoGrow("1");
				x_form.setSchedName(x_form.createDefaultSchedName());
				x_form.setSchedStartOnDate(x_form.createDefaultDate());
				
				// Loads and sorts the volumes. If errors come back, they are shown and no volume
				// is preselected.
				x_form.doGetVolumes(request);

				if ( !(x_form.getErrorMessages() == null || x_form.getErrorMessages().size()==0)) {
					saveMessages(request, x_form.getErrorMessages());
				}else{
				
					// A requested volume is selected only if the loaded list holds it with the
					// same pool uuid. Otherwise nothing is set here.
					if(volumeName!=null && poolUuid!=null){
						if(x_form.isVolumeExists(volumeName, poolUuid)==true){
							x_form.setSchedVolumeName(volumeName);
							x_form.setSchedPoolUuid(poolUuid);
						}
					}else{
						// Without both parameters, the first volume of the sorted list is
						// preselected, if there is one.
						if(x_form.getVolumeList().size()>0){
							StructureVolume volume = x_form.getVolumeList().get(0);
							x_form.setSchedVolumeName(volume.getVolumeName());
							x_form.setSchedPoolUuid(volume.getVolumePoolUuid());
						}
					}
				}
			}
		}

		// Cleared so that a later request without a button value runs the initialising branch.
		x_form.setButtonAction("");
		logger.debug("Target:" + target);
		return (mapping.findForward(target));
	}
}
