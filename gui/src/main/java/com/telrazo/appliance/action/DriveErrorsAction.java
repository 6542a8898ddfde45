/*
 * Handles the drive error list page: it resolves which drive to show, checks the session, then
 * acts on the pressed button by paging, refreshing, clearing the drive's errors or going back. The
 * drive name is kept on the form, so a request without a non-blank drive parameter reuses the name
 * from the last one.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.form.DriveErrorsForm;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class DriveErrorsAction extends Action {
    private static Logger logger = Logger.getLogger(DriveErrorsAction.class.getName());

    public ActionForward execute (
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        DriveErrorsForm driveErrorsForm = (DriveErrorsForm)form;
        String status = null;
        Sess sess = new Sess();
        String button = driveErrorsForm.getSelectedButton();
        String target = "done";

        String driveName = request.getParameter("drive");
        if (!StringUtils.isBlank(driveName)){
            driveErrorsForm.setDriveName(driveName);
        }
        driveName = driveErrorsForm.getDriveName();

        // Both a valid session and Sess.isINAS are required; otherwise nothing is loaded or
        // cleared.
        if (!sess.check(request)) {
            target = "nosession";
        } else if (!Sess.isINAS(request)){
            target = "nosession";
        } else {
            try {
                if (button != null && button.equalsIgnoreCase("back")) {
                    target = "back";
                } else if(button != null && button.equalsIgnoreCase("refresh")){
                    // Refresh restarts the list from the first item.
                    driveErrorsForm.setFirstItem(0);
                    driveErrorsForm.getDriveErrorsList(request, driveName);
                    target = "refresh";
                } else if(button != null && button.equalsIgnoreCase("delete")) {
                    // delete error
                    MIF.ClearErrorByDrive(driveName);
                    // After clearing, the list is not reloaded here; the page leaves through the
                    // back forward.
                    target = "back";
                } else if (button != null && button.equalsIgnoreCase("next")) {
                    // Next moves the window forward by one page and keeps the previous sort order.
                    // For example, a first item of 20 with a page size of 10 becomes 30.
                    int first = driveErrorsForm.getFirstItem();
                    int per_page = DriveErrorsForm.getPageSize();
                    driveErrorsForm.setFirstItem(first + per_page);
                    driveErrorsForm.setSortBy(driveErrorsForm.getLastSortBy());
                    driveErrorsForm.setNavigation(1);
                    driveErrorsForm.getDriveErrorsList(request, driveName);
                } else if (button != null && button.equalsIgnoreCase("prev")) {
                    int first = driveErrorsForm.getFirstItem();
                    int per_page = DriveErrorsForm.getPageSize();
                    // Prev steps back one page but never below zero. A first item of 15 with a
                    // page size of 10 gives 5, while 5 gives -5, which is clamped to 0.
                    int expected = (first - per_page);
                    if (expected >= 0){
                        driveErrorsForm.setFirstItem(expected);
                    }else {
                        driveErrorsForm.setFirstItem(0);
                    }
                    driveErrorsForm.setSortBy(driveErrorsForm.getLastSortBy());
                    driveErrorsForm.setNavigation(1);
                    driveErrorsForm.getDriveErrorsList(request, driveName);
                } else  {
                    // No button or an unknown one loads the list from the first item.
                    driveErrorsForm.setFirstItem(0);
                    driveErrorsForm.getDriveErrorsList(request, driveName);
                }
            } catch (Exception e) {
                // The target keeps the value it had before the failure. A refresh or delete that
                // throws therefore forwards to done, with the error in the status attribute, and
                // an empty message is replaced by a fixed one.
                status = e.getMessage();
                if (status == null || status.length() == 0) { status = Sess.getMessage("archive.driver.message1"); }
                request.setAttribute("status", status);
                logger.warn(status);
            }
        }
        return mapping.findForward(target);
    }
}
