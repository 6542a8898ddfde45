/*
 * Runs one step of a software image install flow as a Struts action, choosing the next page from
 * two states held in the form. It checks the session, then refreshes the image state from the
 * backend through checkImageStatus, unless the image was marked deleted or the request carries
 * stop=true. A start=1 parameter restarts the flow at input. A two-level switch on form status,
 * then image status, picks the forward name and the next form status. Backend commands go through
 * XMLCommandUtils.commandCaller with the session's loginname as first argument, and any message
 * for the user ends up in the "status" request attribute.
 */
package com.telrazo.sys.sw;

import com.telrazo.shut.down.ShutdownForm;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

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
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class SoftwareHttpContinueAction extends Action {
	
	/**
	 * Localized error texts, looked up with the session locale from Sess.getLocale.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources( "com.telrazo.resources.Application" );
	private static Logger logger = Logger.getLogger(SoftwareHttpContinueAction.class.getName());
	/**
	 * Compared with the "type" element of the pre_install reply: "0" selects the reboot path, "1"
	 * the patch path, and any other value is an error.
	 */
	private static String type_image = "0";
	private static String type_patch = "1";
	/**
	 * Mode 3, which the form's getRebootMode turns into "SETUP" when it is passed to the reboot
	 * command.
	 */
	private static int reboot_setup = 3;

	public SoftwareHttpContinueAction() {
		super();
	}


	/**
	 * Returns the forward named by target. Target starts as "input" and status starts as null, so
	 * a branch that sets neither shows the input page with no message.
	 */
	public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws IOException, ServletException {
		HttpSession session = request.getSession(true);
		String sToken=(String)session.getAttribute("loginname");
		Sess sess = new Sess();
		String target = "input";
		String status = null;

		// A failed session check returns "nosession" before the form is read or changed.
		if (! sess.check(request) ) {
			target = new String("nosession");
			return mapping.findForward(target);
		}

		SoftwareHttpContinueForm x_form = (SoftwareHttpContinueForm)form;
		String button = x_form.getSelectedButton();

		// A deleted image skips the backend refresh and drops back to IMAGE_INPUT. With stop=true
		// the refresh is skipped and the image status from the earlier request is kept.
		if ( ! SoftwareHttpContinueForm.ImageStatus.IMAGE_DELETED.equals(x_form.getImageStatus()) ) {
			if(!"true".equals(request.getParameter("stop"))){
				x_form.checkImageStatus(request);
			}
		}	else {

			x_form.setImageStatus(SoftwareHttpContinueForm.ImageStatus.IMAGE_INPUT);
		}


		String start = request.getParameter("start");

		// This runs after checkImageStatus, so start=1 also discards a last_error the refresh has
		// just read.
		if( start != null && start.equalsIgnoreCase("1")) {
			x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
			x_form.setLastError(null);
		}


		// Both statuses are read only after the refresh and the restart, so the switch below sees
		// their updated values.
		SoftwareHttpContinueForm.FormStatus formStatus = x_form.getFormStatus();
		SoftwareHttpContinueForm.ImageStatus imageStatus = x_form.getImageStatus();

		Debug.d("SoftwareHttpContinueAction:\tstatus = "+x_form.getStatus());
		Debug.d("SoftwareHttpContinueAction:\timage = "+x_form.getImageStatus());
		Debug.d("SoftwareHttpContinueAction:\tbutton = "+button);

		switch (formStatus) {
			case FORM_INPUT:
				Debug.d("form state: input");

				if( button.equalsIgnoreCase("cancel")) {
					target = "summary";
					break;
				}


				switch (imageStatus) {
					case IMAGE_INPUT:
						// With "done" nothing changes here: the form stays at input and no message
						// is set.
						if( !button.equalsIgnoreCase("done")){
							status = x_form.getLastError();

							x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
							target = "input";
						}
						break;

					case IMAGE_DOWNLOADED:
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_DOWNLOADED);
						target = "downloaded";
						break;

					// IMAGE_UPDATE means the backend reports an install already running, so the
					// flow goes back to input with that error.
					case IMAGE_UPDATE:
						status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_ALREADY_INSTALL");
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					// Reached for IMAGE_DOWNLOAD, a download still in progress. The backend's last
					// error is preferred, and the generic unknown-image text is used only when
					// there is none.
					default:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;
				}
				break;

			case FORM_DOWNLOADED:
				Debug.d("form state: downloaded");
				if( button.equalsIgnoreCase("cancel")) {
					// Cancel after a download asks the backend to clean up, with arguments token
					// and "1". It then resets both statuses so the next request starts from input.
					Class cls[] = new Class[2];
					cls[0] = String.class;
					cls[1] = String.class;
					Object params[] = new Object[2];

					params[0] = sToken;
					params[1] = new String("1");

					Element root = XMLCommandUtils.commandCaller("cmdAdminCleanSystem", cls, params);
					target = "input";
					x_form.setImageStatus(SoftwareHttpContinueForm.ImageStatus.IMAGE_INPUT);
					x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
					break;
				}

				switch (imageStatus) {
					case IMAGE_INPUT:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					case IMAGE_DOWNLOADED:
						// Pressing "done" sends a pre_install request for the stored image name.
						// Any other button keeps the downloaded page.
						if( button.equalsIgnoreCase("done")){
							Class cls[] = new Class[3];
							cls[0] = String.class;
							cls[1] = String.class;
							cls[2] = String.class;
							Object params[] = new Object[3];

							params[0] = sToken;
							params[1] = x_form.getImageName();
							params[2] = new String("pre_install");

							Element root = XMLCommandUtils.commandCaller("cmdInstallStartOSInstall", cls, params);

							if( XMLCommandUtils.isCommandOK(root)) {
								String type = root.getChildTextTrim("type");
								if( type != null ) {
									// An image install always leads to the reboot page in setup
									// mode (3), with patch cleared.
									if( type.equals(type_image)) {
										target = "image";
										x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_REBOOT);
										x_form.setRebootMode(reboot_setup);
										x_form.setPatch(false);
										target = "reboot";
									} else if( type.equals(type_patch)) {
										x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_PATCH);
										x_form.setPatch(true);
										target = "patch";
									} else {
										status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_UNKNOWN");
										x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
										target = "input";
									}


									// need_reboot overrides the reboot mode set above. If it is
									// absent the mode stays as set above (0 unless an image), and
									// getRebootMode returns null for 0.
									if( ! type.equals(type_image) ) {
										x_form.setRebootMode(0);
									}
									// The number in need_reboot replaces the mode. For example,
									// "2" gives "MAINTENANCE", which moves even a patch to the
									// reboot page. A blank value becomes 0, and getRebootMode is
									// null for 0, so the step chosen from type stands. A
									// non-numeric value makes Integer.valueOf throw
									// NumberFormatException out of execute.
									String mode = root.getChildTextTrim("need_reboot");
									if( mode != null ) {
										if( mode.trim().equals("") == true ) {
											mode = "0";
										}
										x_form.setRebootMode(Integer.valueOf(mode).intValue());
										if( x_form.getRebootMode() != null ) {
											x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_REBOOT);
											target = "reboot";
										} 
									}

									// Text from pre_msg is passed to the page as the "message"
									// request attribute.
									String message = root.getChildTextTrim("pre_msg");
									if( message != null ) {
										request.setAttribute("message", message);
									}


									break;
								} else {
									status = XMLCommandUtils.parseCommandError(root);
									x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
									target = "input";
									break;
								}
							} else {
								status = XMLCommandUtils.parseCommandError(root);
								x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
								target = "input";
								break;
							}
						}else{


							x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_DOWNLOADED);
							target = "downloaded";
							break;
						}

					// Each branch of the IMAGE_DOWNLOADED case above ends with break, so control
					// never falls into this case.
					case IMAGE_UPDATE:
						status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_ALREADY_INSTALL");
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					default:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;
				}
				break;


			case FORM_PATCH:
				Debug.d("form state: patch");
				// In the patch step, cancel runs the same cleanup command but goes to the summary
				// page. Unlike the downloaded step, it leaves both statuses unchanged.
				if( button.equalsIgnoreCase("cancel")) {
					Class cls[] = new Class[2];
					cls[0] = String.class;
					cls[1] = String.class;
					Object params[] = new Object[2];

					params[0] = sToken;
					params[1] = new String("1");

					Element root = XMLCommandUtils.commandCaller("cmdAdminCleanSystem", cls, params);

					target = "summary";
					break;
				}

				switch (imageStatus) {
					case IMAGE_INPUT:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					case IMAGE_DOWNLOADED:
						// "done" runs the real install. The default outcome is the updated page,
						// and reboot mode is cleared to 0 before need_reboot is read.
						if( button.equalsIgnoreCase("done")){
							Class cls[] = new Class[3];
							cls[0] = String.class;
							cls[1] = String.class;
							cls[2] = String.class;
							Object params[] = new Object[3];

							params[0] = sToken;
							params[1] = x_form.getImageName();
							params[2] = new String("install");

							Element root = XMLCommandUtils.commandCaller("cmdInstallStartOSInstall", cls, params);

							if( XMLCommandUtils.isCommandOK(root)) {


								x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_UPDATED);
								target = "updated";

								x_form.setRebootMode(0);
								// A need_reboot value of 1 to 3 switches to the reboot page. 0,
								// blank, or any other number keeps the updated page, and an absent
								// element leaves it at updated with mode 0.
								String mode = root.getChildTextTrim("need_reboot");
								if( mode != null ) {
									if( mode.trim().equals("") == true ) {
										mode = "0";
									}
									x_form.setRebootMode(Integer.valueOf(mode).intValue());
									if( x_form.getRebootMode() != null ) {
										x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_REBOOT);
										target = "reboot";
									} else {
										x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_UPDATED);
										target = "updated";
									}
								}
								break;
							} else {
								status = XMLCommandUtils.parseCommandError(root);
								x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
								target = "input";
								break;
							}
						} else {
							x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_DOWNLOADED);
							target = "downloaded";
							break;
						}

					case IMAGE_UPDATE:
						status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_ALREADY_INSTALL");
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					default:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;
				}
				break;

			case FORM_IMAGE:
				Debug.d("form state: image");
				// Cancel here matches the patch step: cleanup, then the summary page, with the
				// statuses untouched.
				if( button.equalsIgnoreCase("cancel")) {
					Class cls[] = new Class[2];
					cls[0] = String.class;
					cls[1] = String.class;
					Object params[] = new Object[2];

					params[0] = sToken;
					params[1] = new String("1");

					Element root = XMLCommandUtils.commandCaller("cmdAdminCleanSystem", cls, params);

					target = "summary";
					break;
				}

				switch (imageStatus) {
					case IMAGE_INPUT:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					case IMAGE_DOWNLOADED:
						if( button.equalsIgnoreCase("done")){
						}
						break;

					case IMAGE_UPDATE:
						status = messages.getMessage(Sess.getLocale(), "ERR_FTP_IMAGE_ALREADY_INSTALL");
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;

					default:
						status = x_form.getLastError();
						if(status == null){
							status = messages.getMessage(Sess.getLocale(), "ERR_IMAGE_UNKNOWN");
						}
						x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_INPUT);
						target = "input";
						break;
				}
				break;

			case FORM_UPDATED:
				Debug.d("form state: updated");
				if( button.equalsIgnoreCase("cancel")) {
					target = "summary";
					break;
				}

				// Any button other than cancel keeps the updated page.
				x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_UPDATED);
				target = "updated";
				break;

			case FORM_REBOOT:
				Debug.d("form state: reboot");
				// Before rebooting, the DHCP setting of the network port is read through
				// ShutdownForm and stored in the form. The reboot command gets the mode name, for
				// example "SETUP" for mode 3.
				if( button.equalsIgnoreCase("done")) {
					ShutdownForm shutdownForm = new ShutdownForm ();
					shutdownForm.getNetworkPortDhcp(request);
					x_form.setNetDhcp(shutdownForm.isNetDhcp());
					
					Class cls[] = new Class[2];
					cls[0] = String.class;
					cls[1] = String.class;
					Object params[] = new Object[2];

					params[0] = sToken;
					params[1] = x_form.getRebootMode();

					Element root = XMLCommandUtils.commandCaller("cmdAdminReboot", cls, params);

					x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_REBOOT);
					target = "rebooted";
					request.setAttribute("rebooted","1");

				}
				if( button.equalsIgnoreCase("cancel")) {
					target = "summary";
					break;
				}

				x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_REBOOT);
				target = "reboot";
				break;

			// Every button leaves the form at rebooted and shows the reboot page with the
			// "rebooted" flag set.
			case FORM_REBOOTED:
				Debug.d("form state: rebooted");
				x_form.setFormStatus(SoftwareHttpContinueForm.FormStatus.FORM_REBOOTED);
				request.setAttribute("rebooted","1");
				target = "reboot";
				break;
		}

		// The attribute is set on every path; it is null when no branch chose a message.
		request.setAttribute("status", status);

		Debug.d("SoftwareHttpContinueAction:\tpost status = "+x_form.getStatus());
		Debug.d("SoftwareHttpContinueAction:\ttarget = "+target);

		return mapping.findForward(target);
	}
}
