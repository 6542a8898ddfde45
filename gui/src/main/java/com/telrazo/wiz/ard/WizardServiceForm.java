package com.telrazo.wiz.ard;

import com.telrazo.wiz.obj.ServiceObject;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

/**
 * Form for the service page. Each property setter writes straight into the ServiceObject kept in
 * the servlet context. When Struts populates the form for the session that runs the wizard, it
 * therefore changes the wizard model itself, and there is no separate commit step.
 */
public class WizardServiceForm extends ValidatorForm {

	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	/**
	 * This is the action called from the Struts framework.
	 * 
	 */
	private String serviceAction = null;

	public String getServiceAction() {
		return serviceAction;
	}

	public void setServiceAction(String serviceAction) {
		this.serviceAction = serviceAction;
	}

	/**
	 * This will reset back the serviceAction
	 * 
	 * @param mapping
	 * @param request
	 */
	public void reset(ActionMapping mapping,
			javax.servlet.http.HttpServletRequest request) {
		setServiceAction(null);
		discarded = WizardTool.getInstance().isValidUser(mapping, request) ? null : new ServiceObject();
	}

	/**
	 * Set by reset, before Struts fills the form: when this session does not run the wizard, or
	 * no wizard runs, the posted values go into this object instead of the shared model.
	 */
	private ServiceObject discarded = null;

	private String curStep = "0";

	public void setCurStep(String curStep) {
		this.curStep = curStep;
	}

	public String getCurStep() {
		return curStep;
	}

	/**
	 * Get the ServiceObject
	 * 
	 * @return ServiceObject
	 */
	public ServiceObject getServiceObject() {
		if (discarded != null)
			return discarded;
		// Assumes XMLOBJECT is present. Repeating this lookup in every accessor means each getter
		// and setter works on whatever object the context holds at that moment.
		ModelXmlObject mx = (ModelXmlObject) super.getServlet()
				.getServletContext().getAttribute("XMLOBJECT");
		return mx.getService();
	}

	public ModelXmlObject getModelXmlObject() {
		return (ModelXmlObject) super.getServlet()
				.getServletContext().getAttribute("XMLOBJECT");
	}

	/**
	 * clearAD and validate_AD do the same as clearError: each clears both status strings and
	 * checks nothing.
	 */
	public void clearAD() {
		status_error = null;
		status_ok = null;
	}

	public void validate_AD() {
		status_error = null;
		status_ok = null;

		return;
	}

	public String getCkcifs() {
		return getServiceObject().getCkcifs();
	}

	public void setCkcifs(String ckcifs) {
		getServiceObject().setCkcifs(ckcifs);
	}

	public String getCkftp() {
		return getServiceObject().getCkftp();
	}

	public void setCkftp(String ckftp) {
		getServiceObject().setCkftp(ckftp);
	}

	public String getCknfs() {
		return getServiceObject().getCknfs();
	}

	public void setCknfs(String cknfs) {
		getServiceObject().setCknfs(cknfs);
	}

	public String getCifsConfServerDescription() {
		return getServiceObject().getCifsConfServerDescription();
	}

	public void setCifsConfServerDescription(String cifsConfServerDescription) {
		getServiceObject().setCifsConfServerDescription(cifsConfServerDescription);
	}

	public String getFtpBanner() {
		return getServiceObject().getFtpBanner();
	}

	public void setFtpBanner(String ftpBanner) {
		getServiceObject().setFtpBanner(ftpBanner);
	}

	public String getFtpConfDatamode() {
		return getServiceObject().getFtpConfDatamode();
	}

	public void setFtpConfDatamode(String ftpConfDatamode) {
		getServiceObject().setFtpConfDatamode(ftpConfDatamode);
	}

	/*
	 * Here we clear all error status
	 */
	public void clearError() {
		status_error = null;
		status_ok = null;
	}

	private String status_error = null;
	private String status_ok = null;

	public String getErrorStatus() {
		return status_error;
	}

	public String getOkStatus() {
		return status_ok;
	}

	/**
	 * Values are joined with ";". For example, "x" then "y" gives "x;y". A null is stored only
	 * while nothing is set yet.
	 */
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
