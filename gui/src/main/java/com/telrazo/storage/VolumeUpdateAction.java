/*
 * Handles the Struts request for one volume's detail page and turns the button in the form into a
 * grow, rename, remove, close-media or cancel-close operation, or into a fresh load of the volume
 * from URL parameters. Size, rename, delete and close changes take two clicks: the first click
 * only queues a warning and sets a confirm flag on the form, and the next click with the same
 * button performs the call. The flags live on the form, so they carry across requests until
 * cleared. On iNAS volumes with archiving enabled, rename and delete also act on the matching SSM
 * partition through the private helpers.
 */
package com.telrazo.storage;

import com.telrazo.appliance.replication.RepUtils;
import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Job;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.StringHolder;

public class VolumeUpdateAction extends Action {
	private static Logger logger = Logger.getLogger(VolumeUpdateAction.class.getName());

	/**
	 * Renames the SSM partition from the form's current volume name to its new name, so it must
	 * run before the form's volume name is overwritten. Any failure is logged and rethrown as a
	 * plain Exception, with the ERR_SSM_FAIL_RENAME text used when the cause has no message.
	 */
	private void renameAAPartition(VolumeUpdateForm x_form, HttpServletRequest request) throws Exception {
		String errMsg = Sess.getMessage("ERR_SSM_FAIL_RENAME");
		try {
			String oldPartitionName = x_form.getVolumeName();
			String newPartitionName = x_form.getVolumeNewName();
			MIF.changePartitionName(oldPartitionName, newPartitionName, request);
		} catch (i_IvdException e) {
			String status = e.text;
			if (status == null || status.length() == 0)
				status = errMsg;
			logger.error(status);
			throw new Exception(status);
		} catch (Exception e) {
			String status = e.getMessage();
			if (status == null || status.length() == 0)
				status = errMsg;
			logger.error(status);
			throw new Exception(status);
		}
	}
	/*
	 * Prepares, cancels or performs the removal of the volume's SSM partition
	 * (only on iNAS with archiving enabled).
	 * 
	 * @param mode : 0 prepares the removal, 1 cancels it, any other value removes the partition
	 * 
	 * @param x_form , the action form - contains the volume name to work on
	 * 
	 * @throws Exception when the SSM call fails
	 */
	private void removeSSMPartition(int mode, VolumeUpdateForm x_form, HttpServletRequest request) throws Exception {
		// Partition work applies only to iNAS volumes with archiving on; in every other case each
		// mode returns without doing anything.
		if (!Sess.isINAS(request))
			return;

		if (!x_form.getArchiveEnabled())
			return;

		String volumeName = x_form.getVolumeName();
		try {
			switch (mode) {
			case 0:
				MIF.prepare4RemovingSSMPartition(volumeName);
				break;

			case 1:
				MIF.cancelRemovingSSMPartition(volumeName);
				break;

			default:
				String[] args = new String[1];
				args[0] = "";

				MIF.removeSSMPartition(volumeName);

				// After the partition is removed, the i_IVDBCK binary is run through the SSM
				// service on non-Express appliances; the finally block releases the service
				// reference even when the call throws.
				if (!Sess.isAAExpress(request)) {
					i_Service svc = SSMCorba.getSvc();
					try {
						svc.ExecutePy(i_Binaries_e.i_IVDBCK, args, false);
					} finally {
						svc._release();
					}
				}
			}
		} catch (Exception e) {
			String status = e.getMessage();
			logger.error(status);

			// The failure text goes into the session as "status" so the page can show it, even
			// when the caller catches the rethrown exception and forwards without adding messages.
			HttpSession session = request.getSession(true);
			session.setAttribute("status", status);
			throw new Exception(status);
		}

	}

	/**
	 * Routes on the form's button action; every branch except the early returns ends by clearing
	 * the button action and forwarding to target, which stays "success" unless a branch changes
	 * it.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();
		VolumeUpdateForm x_form = (VolumeUpdateForm) form;
		String target = new String("success");
		ActionMessages errors = new ActionMessages();
		// A confirm flag survives only while the same button is pressed again; pressing any other
		// button resets it, so a pending warning never confirms a different operation.
		if (!x_form.getButtonAction().equals("grow")) {
			x_form.setActionConfirm(false);
		}
		if (!x_form.getButtonAction().equals("rename")) {
			x_form.setRenameConfirm(false);
		}
		if (!x_form.getButtonAction().equals("remove")) {
			x_form.setDeleteConfirm(false);
		}
		if (!x_form.getButtonAction().equals("close")) {
			x_form.setCloseConfirm(false);
		}
		String from = request.getParameter("from");

		// Ajax polls only report whether closing media has finished: status 2 adds the success
		// message, while any other status returns null and Struts does no forward.
		if ("ajax".equals(from)) {
			int status = x_form.getCloseStatus();
			if (status == 2) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_SUCCESS"));
				saveMessages(request, errors);

				return mapping.findForward("success");
			}
			return null;
		}
		logger.debug("Button Action:" + x_form.getButtonAction());
		logger.debug("volume name:" + x_form.getVolumeNewName());
		logger.debug("volume old name:" + x_form.getVolumeName());
		logger.debug("volume size:" + x_form.getVolumeNewSize());
		logger.debug("volume old size:" + x_form.getVolumeSize());
		logger.debug("pool Uuid:" + x_form.getVolumePoolUuid());
		logger.debug("pool name:" + x_form.getVolumePoolName());

		if (!sess.check(request)) {
			target = new String("nosession");
		} else if (!x_form.getTab().equals("Volume")) {
			if (x_form.isVolumeNewSizeInvalid()) {
				HttpSession session = request.getSession(true);
				session.setAttribute("status", "Size is invalid.");
				target = "success";
			} else
				target = "archive";
		} else if (x_form.getButtonAction().equals("grow")) {
			logger.debug("Call command to grow volume");

			// All checks run before anything is saved, so a missing pool and a bad size can both
			// be reported in one response.
			if (x_form.getVolumePoolUuid() == null || x_form.getVolumePoolUuid().trim().length() < 1) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
			}
			if (x_form.isVolumeNewSizeInvalid()) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_INVALID"));
			} else {
				if (Sess.isINAS(request) && x_form.getArchiveEnabled()) {
					if (!x_form.isVolumeNewSizeLargeThanOldSize())
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_LESS_THAN"));
				} else {
					if (!x_form.isVolumeNewSizeLargeThanOldSize()) {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_LESS_THAN"));
					}
				}
			}
			if (errors != null && errors.size() > 0) {
				saveMessages(request, errors);
				x_form.setActionConfirm(false);
			} else {
				// Warns when the pool would keep less than 20% free after growing. Example: pool
				// 1000, free 100, old size 200, new size 250 gives 100 + 200 - 250 = 50, which is
				// below 200, so the first click warns and sets actionConfirm, and the second grow
				// click skips this check.
				if ((Long.valueOf(x_form.getVolumePoolFreeSize()) + Long.valueOf(x_form.getVolumeSize())
						- Long.valueOf(x_form.getVolumeNewSizeToByte()) < (Long.valueOf(x_form.getVolumePoolSize()) * 0.2)
						&& !x_form.isActionConfirm())) {
					if (Sess.isINAS(request)) {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOL_SIZE_LESS_INAS"));
					} else {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOL_SIZE_LESS"));
					}
					saveMessages(request, errors);
					x_form.setActionConfirm(true);
				} else {
					if (Sess.isINAS(request) && x_form.getArchiveEnabled()) {
						String partitionName = x_form.getVolumeName();
						try {
							// Running SSM jobs on the partition need their own confirmation: the
							// first click only warns that they will be aborted and returns at
							// once, and the next grow click with abortJobConfirm set resizes.
							i_Job[] jobList = MIF.GetAllJobs(partitionName);
							if (jobList != null && jobList.length > 0) {
								if (!x_form.getAbortJobConfirm()) {
									String errMsg = "Warning: SSM jobs of volume " + partitionName
											+ " will all be aborted. One more click on the expand button will confirm the action.";
									request.setAttribute("status", errMsg);
									x_form.setAbortJobConfirm(true);
									x_form.setButtonAction("");
									return mapping.findForward(target);
								} else {
									x_form.doCallSysmanToResizeVolume_AA(request);
									x_form.setAbortJobConfirm(false);
								}
							} else {
								x_form.doCallSysmanToResizeVolume_AA(request);
								x_form.setAbortJobConfirm(false);
							}
						} catch (Exception e) {
							String errMsg = e.getMessage();
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(errMsg));
							saveMessages(request, errors);
							x_form.setButtonAction("");
							return mapping.findForward("failure");
						}
					} else {
						x_form.doCallSysmanToGrowVolume(request);
					}

					// A success message is added only when no error was collected and nothing set
					// a "status" request attribute; the volume details are then reloaded so the
					// page shows the new size.
					if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
						saveMessages(request, x_form.getErrorMessages());
					} else {
						if (request.getAttribute("status") == null) {
							errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_GROW_SUCCESS"));
							saveMessages(request, errors);
						}
						x_form.doGetVolumeDetailsFromSysman(request);
						if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
							saveMessages(request, x_form.getErrorMessages());
						} else {
							x_form.setVolumeSizeUnit();
						}
					}
					x_form.setActionConfirm(false);
				}
			}
		} else if (x_form.getButtonAction().equals("rename")) {
			logger.debug("Call command to rename volume");

			if (x_form.getVolumePoolUuid() == null || x_form.getVolumePoolUuid().trim().length() < 1) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
			}

			if (x_form.isEmptyVolumeNewName()) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_NAME_NOT_DEFINED"));
			}

			if (errors != null && errors.size() > 0) {
				saveMessages(request, errors);
			} else {
				// The first confirmed-valid rename click only warns; renameConfirm makes the next
				// rename click call sysman.
				if (!x_form.isRenameConfirm()) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_RENAME_WARNING"));
					saveMessages(request, errors);
					x_form.setRenameConfirm(true);
				} else {
					x_form.doCallSysmanToRenameVolume(request);

					if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
						saveMessages(request, x_form.getErrorMessages());
					} else {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_RENAME_SUCCESS"));
						saveMessages(request, errors);
						// On archive-enabled iNAS volumes the SSM partition is renamed after the
						// volume, and the form's volume name is updated only when both succeed.
						if (Sess.isINAS(request) && x_form.getArchiveEnabled()) {
							try {
								renameAAPartition(x_form, request);
								x_form.setVolumeName(x_form.getVolumeNewName());
							} catch (Exception e) {
								ActionMessages errMessage = new ActionMessages();
								errMessage.add(ActionMessages.GLOBAL_MESSAGE,
										new ActionMessage("system.error", e.getMessage()));
								saveMessages(request, new ActionMessages(errMessage));
								// Try to reverse the old name
								String volumeNewName = x_form.getVolumeNewName();
								String volumeName = x_form.getVolumeName();
								// Restore the name
								x_form.setVolumeName(volumeNewName);
								x_form.setVolumeNewName(volumeName);
								x_form.doCallSysmanToRenameVolume(request);
								// Restore the original value
								x_form.setVolumeNewName(volumeNewName);
								x_form.setVolumeName(volumeName);
							}
						} else {
							x_form.setVolumeName(x_form.getVolumeNewName());
						}
					}
					x_form.setRenameConfirm(false);
				}
			}
		} else if (x_form.getButtonAction().equals("remove")) {
			logger.debug("Call command to dlete volume");

			if (x_form.getVolumePoolUuid() == null || x_form.getVolumePoolUuid().trim().length() < 1) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
			}

			if (errors != null && errors.size() > 0) {
				saveMessages(request, errors);
			} else {
				if (!x_form.isDeleteConfirm()) {
					// On iNAS, a volume that is a replication source, or whose "/"-prefixed name
					// is a replication target, gets an error and no confirm flag, so it cannot
					// reach the delete step from this page.
					if (Sess.isINAS(request) && (RepUtils.isSource(request, x_form.getVolumeName())
							|| RepUtils.isTarget(request, "/" + x_form.getVolumeName()))) {
						errors.add(ActionErrors.GLOBAL_MESSAGE,
								new ActionMessage("ERR_VOL_DELETE_ERROR", x_form.getVolumeName()));
						saveMessages(request, errors);
					} else {
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_DELETE_WARNING"));
						saveMessages(request, errors);
						x_form.setDeleteConfirm(true);
					}
				} else {
					// Delete runs in three steps: prepare the SSM partition (mode 0), delete the
					// volume, then either cancel the preparation (mode 1) when sysman reports
					// errors or remove the partition (mode 2). A failed preparation stops before
					// the volume is touched.
					try {
						removeSSMPartition(0, x_form, request);
					} catch (Exception e) {
						return mapping.findForward("success");
					}

					x_form.doCallSysmanToDeleteVolume(request);

					if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
						try {
							// Failures while cancelling are ignored so that sysman's own delete
							// errors are still saved.
							removeSSMPartition(1, x_form, request);
						} catch (Exception e) {
						}
						saveMessages(request, x_form.getErrorMessages());
					} else {
						try {
							removeSSMPartition(2, x_form, request);
						} catch (Exception e) {
							x_form.setDeleteConfirm(false);
							x_form.setButtonAction("");
							return mapping.findForward("success");
						}
						errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_DELETE_SUCCESS"));
						saveMessages(request, errors);
						// "done" is used only after the volume and its partition are both removed.
						target = new String("done");

					}
					x_form.setDeleteConfirm(false);
				}
			}
		} else if (x_form.getButtonAction().equals("close")) {
			logger.debug("Call command to close media");
			if (!x_form.isCloseConfirm()) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_WARNING"));
				saveMessages(request, errors);
				x_form.setCloseConfirm(true);
			} else {
				// The close call counts as done only when CloseMediaByPart returns without
				// throwing; the force flag is always false here.
				boolean done = false;
				boolean force = false;
				try {
					SSMCorba.getMif().CloseMediaByPart(x_form.getVolumeName(), null, force);
					done = true;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (done) {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage(
							"com.telrazo.appliance.ssmif.i_resmgmcliimp.closingmedia",
							new String[] { x_form.getVolumeName() })));

				} else {
					errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_FAILED"));
				}
				saveMessages(request, errors);
				x_form.setCloseConfirm(false);

			}
		} else if (x_form.getButtonAction().equals("cancelclose")) {
			// Cancel-close needs no confirmation and reports only the boolean result of the SSM
			// call.
			boolean done = MIF.CancelCloseMediaByPart(x_form.getVolumeName(), new StringHolder());
			if (done) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_CANCEL_SUCCESS",
						x_form.getVolumeName()));

			} else {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CLOSE_MEDIA_CANCEL_FAILED"));
			}
			saveMessages(request, errors);
		} else if (x_form.getButtonAction().equals("refresh")) {
		} else if (x_form.getButtonAction().equals("back")) {
			target = new String("back");
		} else {
			// The fall-through branch loads the page: form state is reset and then refilled from
			// the VNAME, PUID and REF request parameters.
			if (x_form.getCloseStatus() == 2) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage(
						"com.telrazo.appliance.ssmif.i_resmgmcliimp.closingmedia",
						new String[] { x_form.getVolumeName() })));
				saveMessages(request, errors);
			}
			x_form.resetAllVolumeInfo();
			String volume = request.getParameter("VNAME");
			String poolUuid = request.getParameter("PUID");

			logger.debug("Obtain the volume name from URL:" + volume);
			logger.debug("Obtain the volume pool uuid from URL:" + poolUuid);
			// The archive flag is read from SSM before the details are loaded; if SSM cannot be
			// reached the volume is treated as not archived and a status message says SSM is not
			// running.
			if (Sess.isINAS(request)) {
				try {
					boolean isArchive = MIF.isArchive(volume);
					x_form.setArchiveEnabled(isArchive);
				} catch (Exception e) {
					e.getMessage();
					request.setAttribute("status", Sess.getMessage("ERR_APPLIANCE_SSM_NOT_RUNNING"));
					x_form.setArchiveEnabled(false);
				}
			}
			String pageBack = request.getParameter("REF");
			if (pageBack != null)
				x_form.setPageBack(pageBack);

			if (volume != null)
				x_form.setVolumeName(volume);

			if (poolUuid != null)
				x_form.setVolumePoolUuid(poolUuid);

			x_form.clearSnapshots();
			x_form.doGetVolumeDetailsFromSysman(request);

			// Errors from the detail load send the user to the failure forward instead of the
			// volume page.
			if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
				saveMessages(request, x_form.getErrorMessages());
				target = new String("failure");
			} else {
				x_form.setVolumeSizeUnit();
				logger.debug("volume size unit:" + x_form.getVolumeSizeUnit());
			}

			logger.debug("Volume name after command completed:" + x_form.getVolumeName());
		}
		// The handled action is cleared before forwarding so the form does not keep it for the
		// next request.
		x_form.setButtonAction("");
		logger.debug("Target:" + target);

		return (mapping.findForward(target));

	}
}
