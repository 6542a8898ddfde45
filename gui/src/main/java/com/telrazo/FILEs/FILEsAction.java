/*
 * Handles the Struts request for the deleted-file page, which can generate a deleted-file list for
 * one archive, trigger a media index update, or switch to the browse view. execute first checks
 * the session, then dispatches on the form's fileAction. After dispatch it refreshes shared state
 * on the form: the archive list, the media index status, the latest generated list, and a default
 * archive. Messages collected in one ActionMessages object are saved to the request at the end. A
 * failed barcode validation returns early and skips all of the refresh steps.
 */
package com.telrazo.FILEs;

import com.telrazo.appliance.ssm.i_CompletionStatus_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.LinkedList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

public class FILEsAction extends Action {
	private static Logger logger = Logger.getLogger(FILEsAction.class.getName());

	/**
	 * The remote call writes the update date into the holder and returns the flag. The method
	 * returns true only when neither caught exception is raised, and the caller copies the holders
	 * into the form only in that case.
	 */
	private boolean GetMediaIndexStatus(BooleanHolder isUpdated, StringHolder date) {
		try {
			isUpdated.value = com.telrazo.appliance.ssmif.SSMCorba.getMif().IsMediaIndexUpdated(date);
			return true;
		} catch (i_IvdException e) {
			logger.error("i_IvdException raised by GetMediaIndexStatus()");
		} catch (NamingException e) {
			logger.error("NamingException raised by GetMediaIndexStatus()");
		}
		return false;
	}

	/**
	 * Every exception is caught and turned into the failure message, so a failed index update
	 * still lets the page render with the normal refresh steps.
	 */
	private void UpdateMediumIndex(ActionMessages msg) {
		try {
			if (SSMCorba.getMif().UpdateMediaIndex()) {
				logger.info("Successfully updated the media index file");
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_SUCCESSFUL"));
			} else {
				logger.error(Sess.getMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
			}
		} catch (Exception e) {
			logger.error("Exception raised by mif.UpdateMediaIndex()");
			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_MEDIA_UPDATE_INDEX_FAILED"));
		}
	}

	/**
	 * The archive, context path, force flag and search key go to the remote call, which writes the
	 * download link into path. Each result status maps to one page message, and this method saves
	 * the messages itself.
	 */
	private void DownloadDeletedFileList(FILEsForm x_form, HttpServletRequest request, ActionMessages msg) {
		try {
			StringHolder path = new StringHolder();
			i_CompletionStatus_e status = SSMCorba.getMif().ListDeletedFilesByPartition(x_form.getArchive(),
					request.getContextPath(), x_form.getForceConfirm(), x_form.getSearchKey(), path);
			// The confirmation is sent once and then cleared, so a forced run never carries over
			// to later requests unless the resource-error branch below sets it again.
			x_form.setForceConfirm(false);
			if (status == i_CompletionStatus_e.i_SUCCEDED) {
				logger.info("Successfully generated the deleted file list for archive " + x_form.getArchive());
				x_form.setDownloadLink(path.value);
				x_form.setHasResult("1");
			} else if (status == i_CompletionStatus_e.i_RESOURCE_ERROR) {
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DELETED_FILES_NO_SPACE"));
				// Both flags are set on the form so the view rendered for this response can see
				// them; reset() clears them before the next request's parameters are applied.
				x_form.setForceConfirm(true);
				x_form.setForceConfirmFlag(true);
			} else if (status == i_CompletionStatus_e.i_DATA_ERROR) {
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DELETED_FILES_NOT_FOUND", x_form.getArchive()));
			} else {
				logger.error("Failed to get the deleted file list for archive " + x_form.getArchive());
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DELETED_FILES_FAILED", x_form.getArchive()));
			}
		} catch (Exception e) {
			logger.error("Exception raised by mif.DownloadDeletedFileList()");
			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DELETED_FILES_EXCEPTION"));
		}
		saveMessages(request, msg);
	}

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();
		FILEsForm x_form = (FILEsForm) form;

		// Only the browse action and a failed session check change this default forward name.
		String target = new String("success");
		String status = null;

		ActionMessages msg = new ActionMessages();

		// Set once a deleted-file list was requested, so the latest-list lookup further down is
		// skipped for this request.
		boolean downloaded = false;

		String fileaction = x_form.getFileAction();

		// When the session check fails only the forward changes; the refresh steps after the
		// dispatch still run.
		if (!sess.check(request)) {
			target = new String("nosession");
		} else if ("reset".equals(fileaction)) {
			x_form.resetSearch();
		} else {
			// A non-null status is the validation error text, exposed as a request attribute
			// before returning.
			status = x_form.validateInputs();
			if (status != null) {
				request.setAttribute("status", status);
				return mapping.findForward(target);
			}
			if ("search".equals(fileaction)) {
				if (x_form.getArchive() != null && !x_form.getArchive().equals("")) {
					// The flag is set whatever status the call returned, so an unsuccessful
					// generation also skips the latest-list lookup.
					DownloadDeletedFileList(x_form, request, msg);
					downloaded = true;
				} else {
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DELETED_FILES_NO_ARCHIVE"));
					saveMessages(request, msg);
				}
			} else if ("update".equals(fileaction)) {
				UpdateMediumIndex(msg);
			} else if ("browse".equals(fileaction)) {
				target = new String("Browse");
			} else {
				// Any other action, including a null one, loads the last index time and clears the
				// double-click flag.
				status = x_form.getLastIndexTime(request);
				x_form.setClickUpdateTwice(false);
				request.setAttribute("status", status);
			}
		}
		// The archive list is re-fetched on every request that gets past validation, including
		// reset and nosession.
		x_form.doGetPoolAndVolumeFromSysman(request);
		BooleanHolder isUpdated = new BooleanHolder();
		StringHolder date = new StringHolder();
		if (GetMediaIndexStatus(isUpdated, date)) {
			x_form.setIsIndexUpdated(isUpdated.value);
			x_form.setUpdateDate(date.value);
		}

		if (!downloaded) {
			x_form.SetupLatestFileList(request);
		}

		// When no archive is chosen, the first listed archive becomes the default; getArchiveList
		// never returns null, so an empty list simply leaves archive unset.
		if (StringUtils.isBlank(x_form.getArchive())) {
			LinkedList archives = x_form.getArchiveList();
			if (archives.size() > 0) {
				x_form.setArchive((String) archives.get(0));
			}
		}

		saveMessages(request, msg);
		return mapping.findForward(target);
	}
}
