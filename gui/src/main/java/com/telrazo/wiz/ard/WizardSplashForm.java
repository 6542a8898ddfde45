/*
 * Backs the wizard's opening page. initialWizard sends a WizardGetPersonality command through
 * Sock, fills a ModelXmlObject from a successful reply and stores it under XMLOBJECT in the
 * servlet context. A failure leaves an error message, which callers read through getErrorStatus.
 */
package com.telrazo.wiz.ard;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;
import org.jdom.Document;
import org.jdom.Element;

public class WizardSplashForm extends ValidatorForm {
	private static final long serialVersionUID = 1L;

	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	// tag
	private String splashAction = null;

	public String getSplashAction() {
		return splashAction;
	}

	public void setSplashAction(String splashAction) {
		this.splashAction = splashAction;
	}

	/**
	 * This will reset back the splash action
	 * 
	 * @param mapping
	 * @param request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("WizardForm reset start...");

		// Only splashAction is cleared, so haveBackupMedium and theFile keep earlier values unless
		// the request sends them again.
		setSplashAction(null);
	}

	private String haveBackupMedium = "1";

	private FormFile theFile;

	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

	public String getHaveBackupMedium() {
		return haveBackupMedium;
	}

	public void setHaveBackupMedium(String haveBackupMedium) {
		this.haveBackupMedium = haveBackupMedium;
	}
	
	public void reset_storage(HttpServletRequest request) {
	}

	/**
	 * To initial wizard.
	 * <br>refresh personality & initial XML-object from server
	 * 
	 * @param request
	 */
	public void initialWizard(HttpServletRequest request) {
		// Messages are cleared first so getErrorStatus reports only this attempt; at most one
		// error is set below.
		status_error = null;
		status_ok = null;

		// get wizard personality
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		Element elCommand;
		// The session's loginname is sent as the command token.
		elCommand = XMLCommandUtils.createCommand(sToken, "WizardGetPersonality");

		// connect
		Sock soc = new Sock();
		Document result = soc.sendDoc(new Document(elCommand));

		// check for reply
		ModelXmlObject xmlObj = new ModelXmlObject();
		// Whatever the reply, xmlObj is stored afterwards, and on any failure it is never
		// initialised from a reply, so callers must check getErrorStatus before using it.
		if (result != null) {
			// On a rejected reply the err_msg text is used as a key into the Application message
			// resources.
			if (XMLCommandUtils.isCommandOK(result.getRootElement()) == false) {
				String sRetMessage = result.getRootElement().getChildText(
						"err_msg");

				setErrorStatus(messages.getMessage(sRetMessage));
			} else {
				// save model config
				xmlObj.Inital(result.getRootElement());
			}
		} else {
			// A null reply is treated as a failed initialisation.
			setErrorStatus(Sess.getMessage("Wiz.error.splash.wizinitialfail"));
		}

		// always store the xml object in the servlet context
		request.getSession().getServletContext()
				.setAttribute("XMLOBJECT", xmlObj);
	}

	private String status_error = null;
	private String status_ok = null;

	public String getErrorStatus() {
		return status_error;
	}

	public String getOkStatus() {
		return status_ok;
	}

	public void setErrorStatus(String s) {
		if (status_error == null) {
			status_error = s;
		} else {
			if (s == null) {
				return;
			}

			status_error += ";" + s;
		}
	}

	public void setOkStatus(String s) {
		if (status_ok == null) {
			status_ok = s;
		} else {
			if (s == null) {
				return;
			}

			status_ok += ";" + s;
		}
	}
}
