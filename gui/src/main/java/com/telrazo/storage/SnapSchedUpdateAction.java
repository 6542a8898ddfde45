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

/**
 * This class handles events when the user submits the snapshot schedule update page
 *
 */
public class SnapSchedUpdateAction extends Action
{
	private static Logger logger = Logger.getLogger(SnapSchedUpdateAction.class.getName());

	/**
	 * Dispatches on the submitted button. The forward is "nosession", "done" or "back", and
	 * otherwise stays "success". Step and the two confirm flags live on the form and carry state
	 * from one press to the next.
	 */
	public  ActionForward execute(ActionMapping mapping, ActionForm form,
								 HttpServletRequest request,	HttpServletResponse response)
		 throws IOException, ServletException
	{
		Sess sess = new Sess();
		SnapSchedUpdateForm x_form = (SnapSchedUpdateForm)form;
		String target = new String("success");
		ActionMessages errors = new ActionMessages();

		logger.debug("Button Action:"+x_form.getButtonAction());
		logger.debug("Schedule size:"+x_form.getSchedSnapSize());
		logger.debug("Keep type:"+x_form.getSchedKeepType());
		logger.debug("Keep value:"+x_form.getSchedKeepValue());
		logger.debug("Keep day or hour:"+x_form.getSchedKeepHoursOrDays());
		logger.debug("Keep Hours:"+x_form.getSchedKeepValueToHours());
		logger.debug("Auto Grow:"+x_form.getSchedAutoGrow());

		// A pending confirmation is dropped as soon as any other button is pressed. Only two
		// presses of the same button in a row get past the warning.
		if(!x_form.getButtonAction().equals("delete")) x_form.setDeleteConfirm(false);
		if(!x_form.getButtonAction().equals("update")) x_form.setUpdateConfirm(false);
		if(!x_form.getButtonAction().equals("delete")) x_form.setDeleteConfirm(false);

		//determine if go to the next page or stay in the same page
		if(!sess.check(request))
		{
			// With no valid session no button is handled. Only the buttonAction reset at the end
			// still runs.
			target = new String("nosession");
		}
		else if(x_form.getButtonAction().equals("next"))
		{
			//validate the data, if there is error, save it, otherwise go next step

			//check first
			if((x_form.getSchedKeepType()!=null) && (!x_form.getSchedKeepType().equalsIgnoreCase("forever")) && (x_form.isSchedKeepValueInvalid()))
			{
				// The retention value is checked only when a keep type is set and it is not
				// "forever".
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_RETAIN_INVALID"));
			}
			// This warning goes into the same list as the errors, so it also keeps the user on the
			// current step.
			if(x_form.isKeepTimeTooLong())
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_RETAIN_WARNING"));
			}

			if(x_form.getSchedSnapSize()==null || x_form.getSchedSnapSize().trim().length()<1)
			{
				// A null size or one of only whitespace blocks moving on.
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_SIZE_INVALID"));
			}

			//if some errors found, save them and stay in the same page
			if((errors!=null)&&(errors.size()>0))
			{
				saveMessages(request, errors);
			}
			else
			{
				//no error found, go next
				if(x_form.getStep()==1)
				{
					// Only step 1 advances to 2. On any other step "next" just revalidates.
					x_form.setStep(x_form.getStep()+1);
				}

			}
		}
		else if(x_form.getButtonAction().equals("prev"))
		{
			if(x_form.getStep()==2)
			{
				// Only step 2 goes back to 1. Step 3, the snapshot deletion prompt, is not left
				// through "prev".
				x_form.setStep(x_form.getStep()-1);
			}
		}
		else if(x_form.getButtonAction().equals("refresh"))
		{
			;
		}
		else if(x_form.getButtonAction().equals("update"))
		{
			//validate data from web, if data is invalid, don't send them to sysman, and save them

			//check first
			if(!x_form.isSchedOnceSchedule() && !x_form.isSchedRepeatSchedule())
			{
				// With neither schedule type set, this is only logged. No message is shown and the
				// target stays "success".
				logger.error("The schedule type is undifined");
			}
			else
			{
				if(x_form.getSchedName()==null || x_form.getSchedName().trim().length()<1)
				{
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_NAME_NOT_DEFINED"));
				}
				//start date check
				if(x_form.isSchedOnceSchedule() && !Val.isDateYYYYMMDD(x_form.getSchedStartOnDate()))
				{
					// The start date is checked only for a one-time schedule.
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_LOG_FILE_DATE_INVALID"));
				}
				if(x_form.isSchedRepeatSchedule())
				{
					if(x_form.getSchedStartRepeatHoursCronFormat()==null || x_form.getSchedStartRepeatHoursCronFormat().trim().length()<1)
					{
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_HOUR_NOT_DEFINED"));
					}
					// The week check wins. The month field is checked only when the week branch
					// does not apply.
					if(x_form.isEveryDayOfWeek() && (x_form.getSchedDayOfWeekCronFormat()==null || x_form.getSchedDayOfWeekCronFormat().trim().length()<1))
					{
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_WEEK_NOT_DEFINED"));
					}
					else if(x_form.isEveryDayOfMonth() && (x_form.getSchedDayOfMonthCronFormat()==null || x_form.getSchedDayOfMonthCronFormat().trim().length()<1))
					{
						errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_DAY_NOT_DEFINED"));
					}
				}

				//if some errors found, save them
				if((errors!=null)&&(errors.size()>0))
				{
					saveMessages(request, errors);
				}
				else  if (x_form.getSchedPoolFreeSize().matches("\\d+") && Long.valueOf(x_form.getSchedPoolFreeSize())< Long.valueOf(x_form.getSchedSnapSize())&& !x_form.isUpdateConfirm())
				{
					// Both values are parsed as long here when the free size is all digits. The
					// first update press with too little pool space warns and sets updateConfirm.
					// The next press then skips this and the mount point check and sends the
					// update.
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_UPDATE_SPACE_INSUFFICIENT",Helper.bytes2Gb(x_form.getSchedSnapSize())));
					x_form.setUpdateConfirm(true);
					saveMessages(request, errors);
				}
				else if(!x_form.isUpdateConfirm() && !x_form.getSchedMountPoint().equals(x_form.getSchedOldMountPoint()))
				{
					// A changed mount point shares the same confirm flag. One confirmation covers
					// both warnings.
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_UPDATE_WARNING"));
					saveMessages(request, errors);
					x_form.setUpdateConfirm(true);
					saveMessages(request, errors);
				}
				else
				{
					//send update schedule cmd to sysman
					x_form.doCallSysmanToUpdateSchedule(request);
					// A non-empty form error list means sysman rejected the command. The page
					// stays put so the messages can be shown.
					if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
					{
						saveMessages(request, x_form.getErrorMessages());
					}
					else
					{
						// A free size that is not all digits, for example empty or negative, skips
						// the comparison and reports plain success.
						if(x_form.getSchedPoolFreeSize().matches("\\d+"))
						{
							if(Long.valueOf(x_form.getSchedPoolFreeSize())<Long.valueOf(x_form.getSchedSnapSize()))
							{

									// The update went through, but the pool still has less free
									// space than the snapshot size. A warning is shown instead of
									// the success message, and the result still forwards to
									// "done".
									errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ADD_SPACE_WARNING"));
									saveMessages(request, errors);
							}
							else
							{
								errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_UPDATE_SUCCESS"));
						    	saveMessages(request, errors);
							}
						}
						else
						{
							errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_UPDATE_SUCCESS"));
					    	saveMessages(request, errors);
						}
						target = "done";
					}
				}
			}
		}
		else if(x_form.getButtonAction().equals("deactivate"))
		{
			//send deactivate cmd to sysman
			x_form.doCallSysmanToDeactivateSchedule(request,x_form.getSchedName());
			if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
			else
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_DEACTIVATION_SUCCESS"));
				saveMessages(request, errors);
				target = "done";
			}
		}
		else if(x_form.getButtonAction().equals("activate"))
		{
			//send activate cmd to sysman
			x_form.doCallSysmanToActiveSchedule(request,x_form.getSchedName());
			if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
			else
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_ACTIVATION_SUCCESS"));
				saveMessages(request, errors);
				target = "done";
			}
		}
		else if(x_form.getButtonAction().equals("delete"))
		{
			//popup a warning message
			if(!x_form.isDeleteConfirm())
			{
				// The first delete press only warns. The flag set here lets the next delete press
				// proceed.
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_DELETE_WANRING"));
				saveMessages(request, errors);
				x_form.setDeleteConfirm(true);
			}
			else if(x_form.getSnapshotListSize()>0)
			{
				//popup a warning windows to ask whether delete snapshots along with the schedule or not
				x_form.setStep(3);
				// The flag is cleared because the choice now comes from "yes" or "no" on step 3,
				// not from another delete press.
				x_form.setDeleteConfirm(false);
			}
			else
			{
				//else, send delete schedule cmd to sysman, if ok, go next step, else, show error
				x_form.doCallSysmanToDeleteSchedule(request,x_form.getSchedName(),"0");
				if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
				{
					saveMessages(request, x_form.getErrorMessages());
				}
				else
				{
					errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_DELETE_SUCCESS"));
					saveMessages(request, errors);
					target = "done";
				}
				// The flag is cleared whether or not sysman accepted the delete, so a retry asks
				// again.
				x_form.setDeleteConfirm(false);
			}
		}
		else if(x_form.getButtonAction().equals("yes") || x_form.getButtonAction().equals("no"))
		{
			//send delete schedule cmd to sysman
			String deleteSnap = "0";
			// "yes" asks sysman to delete the snapshots with the schedule ("1"). "no" keeps them
			// ("0").
			if(x_form.getButtonAction().equals("yes")) deleteSnap = "1";
			x_form.doCallSysmanToDeleteSchedule(request,x_form.getSchedName(),deleteSnap);
			if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
			{
				saveMessages(request, x_form.getErrorMessages());
			}
			else
			{
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("ERR_SNAP_DELETE_SUCCESS"));
				saveMessages(request, errors);
				target = "done";
			}
		}
		else if(x_form.getButtonAction().equals("back"))
		{
			//go back
			target = new String("back");
		}
		else
		{
			// An empty or unknown button, such as the first load of the page, reloads the
			// schedule. These defaults apply before the load, which may replace them.
			x_form.resetAllScheduleInfo();
			x_form.setSchedKeepType("forever");
			x_form.setSchedKeepValue("7"); // default is 7 days
			x_form.setSchedKeepHoursOrDays("days");
			// The load appends snapshots, so the list is emptied first to avoid keeping entries
			// from an earlier load.
			x_form.getSnapshotList().clear();
			// get schedule name from the request, set it to form, and call sysman command to get details of the schedule
			String schedule = request.getParameter("NAME");
			// Without a NAME parameter, the schedule name already on the form is reloaded.
			if(schedule!=null)
			{
				x_form.setSchedName(schedule);
			}
			//reset to step 1
			x_form.setStep(1);
			// call sysman
      x_form.doGetScheduleDetailsFormSysman(request, x_form.getSchedName());
      if(x_form.getErrorMessages()!=null && x_form.getErrorMessages().size()>0)
      {
      	saveMessages(request, x_form.getErrorMessages());
      	// A failed load leaves this page for "done" with the sysman errors.
      	target="done";
      }
      else
      {
	    	String independent = request.getParameter("INDEPEND");
	    	// Only "1" sets the flag. Nothing here sets it back to false.
	    	if(independent!=null && independent.equals("1"))
	    		x_form.setIndependent(true);

	    // parse cron time
	    x_form.parseSchedCronTime();
	    // set keep value type
	    x_form.setKeepFor();
      }
		}

		// Cleared on every path, including "nosession".
		x_form.setButtonAction("");

		logger.debug("Target:"+target);
 		return (mapping.findForward(target));

	}

}
