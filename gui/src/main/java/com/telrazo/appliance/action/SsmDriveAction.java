/*
 * Changes the state flags of one drive in a tape library form and then reloads the library data
 * for the page. After the session checks, a "library" request parameter, when present, replaces
 * the form's library name. A missing or "0" internal state, or a missing library name, resets the
 * form to state "0" and only reloads the data. Otherwise a "cancel" button leads to the "cancel"
 * forward, and any other button applies state "1" to "4" to the drive named by the form's action.
 * Errors become the "status" request attribute. When an error has no message, the ORBs are
 * reinitialised.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.form.LibraryForm;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SsmDriveAction extends Action {

	static Logger logger = Logger.getLogger(SsmDriveAction.class.getName());
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, 
			                     HttpServletRequest request, HttpServletResponse response) {

		LibraryForm libraryForm = (LibraryForm) form;
		// These hold bitmasks of drive status flags from SsmIfConst.
		int oldStatusMap;
		int newStatusMap;		
		String status = null;

		Sess sess = new Sess();
		String button = libraryForm.getButtonAction();

		String target = new String("done");

		String state = libraryForm.getInternalState();
		if (!sess.check(request)) {
			target = "nosession";
		} else if (Sess.isINAS(request) == false) {
			target = "nosession";
		} else {
			String libName = request.getParameter("library");
			if (libName != null && libName.length() != 0) {
				libraryForm.setLibraryName(libName);
			}
			if (!("0".equals(state)) && state != null
					&& libraryForm.getLibraryName() != null && !libraryForm.getLibraryName().isEmpty()) {
				if (button != null && button.equalsIgnoreCase("cancel")) {
					target =  new String("cancel");
				} else {
					String driveName = libraryForm.getAction();

					try {
						oldStatusMap = libraryForm.getCurrentDriveStatusMap(driveName);
						// The new map starts empty, so the drive is given only the requested flag
						// and loses the others. For example, asking for "3" on a disabled drive
						// sets just TO_BE_CLEANED. States "2" to "4" apply only when the old map
						// lacks that bit; otherwise nothing changes and the data is just
						// refreshed.
						newStatusMap = 0;

						// set the requested state flag unless the drive already has it
						if ("1".equals(state)) {
							newStatusMap |= 0;
							libraryForm.setDriveStatus(driveName, newStatusMap);
							// Only state "1" also calls the MIF directly to enable the drive. The
							// other states go through the form alone.
							SSMCorba.getMif().EnableDrive(driveName, null);
						} else if ("2".equals(state) && (oldStatusMap & SsmIfConst.rmdb_DRIVE_DISABLED) == 0) {
							newStatusMap |= SsmIfConst.rmdb_DRIVE_DISABLED;
							libraryForm.setDriveStatus(driveName, newStatusMap);
						} else if ("3".equals(state) && (oldStatusMap & SsmIfConst.rmdb_DRIVE_TO_BE_CLEANED) == 0) {
							newStatusMap |= SsmIfConst.rmdb_DRIVE_TO_BE_CLEANED;
							libraryForm.setDriveStatus(driveName, newStatusMap);
						} else if ("4".equals(state) && (oldStatusMap & SsmIfConst.rmdb_DRIVE_TO_BE_SERVICED) == 0) {
							newStatusMap |= SsmIfConst.rmdb_DRIVE_TO_BE_SERVICED;
							libraryForm.setDriveStatus(driveName, newStatusMap);
						}

						// now refresh the data 
						libraryForm.inquireLibraries(request);
					} catch (Exception e) {
						// The exception text becomes the status. If it is empty, a message is
						// picked by whether the session is NA Express, and an ORB reinit is
						// attempted with its own failures ignored.
						status = e.getMessage();
						if (status == null || status.length() == 0) {
							if (Sess.isNAExpress(request))
								status = Sess.getMessage("archive.ssmdrive.nae.message");
							else
								status = Sess.getMessage("archive.ssmdrive.message1");
							try { SsmIfConst.reInitORBs(0); } catch (Exception e2) {}
						}
						logger.warn(status);
					}
				}
			} else {
				try {
					libraryForm.setState("0");
					libraryForm.inquireLibraries(request);
				} catch (Exception e) {
					status = e.getMessage();
					if (status == null || status.length() == 0) {
						if (Sess.isNAExpress(request))
							status = Sess.getMessage("archive.ssmdrive.nae.message");
						else
							status = Sess.getMessage("archive.ssmdrive.message1");
						try { SsmIfConst.reInitORBs(0); } catch (Exception e2) {}
					}
					logger.warn(status);
				}
			}
		}
		// Status is set on every path and stays null on success.
		request.setAttribute("status", status);
		return mapping.findForward(target); 
	}
}
