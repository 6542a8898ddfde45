/*
 * Carries the save page state. saveAction chooses the branch in WizardSaveAction, showdownload and
 * curStep are plain string flags for the page, and getModelXmlObject reads the shared wizard model
 * from the servlet context under XMLOBJECT. Error and OK messages are collected on each form.
 */
package com.telrazo.wiz.ard;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class WizardSaveForm extends ValidatorForm {
	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
	// tag
	private String saveAction = null;

	/**
	 * This will reset back the save action and the download flag
	 * 
	 * @param mapping
	 * @param request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Clearing these before each population means a post without saveAction is treated as a
		// first visit, and the download flag goes back to "0" unless the request sets it again.
		setSaveAction(null);
		setShowdownload("0");
	}

	private String curStep = "0";

	public void setCurStep(String curStep) {
		this.curStep = curStep;
	}

	public String getCurStep() {
		return curStep;
	}

	// if we are done, or need to download a copy
	private String showdownload = "0";

	public String getShowdownload() {
		return showdownload;
	}

	public void setShowdownload(String showdownload) {
		this.showdownload = showdownload;
	}

	public void clearError() {
		status_error = null;
		status_ok = null;
	}

	/**
	 * Get the model XML object
	 * 
	 * @return ModelXmlObject
	 */
	public ModelXmlObject getModelXmlObject() {
		// Returns null when no wizard model is in the context, for example after the done branch
		// of WizardSaveAction has removed it.
		return (ModelXmlObject) super.getServlet().getServletContext()
				.getAttribute("XMLOBJECT");
	}

	private String successOrFaultMessage = null;

	public String getSuccessOrFaultMessage() {
		return successOrFaultMessage;
	}

	public void setSuccessOrFaultMessage(String successOrFaultMessage) {
		this.successOrFaultMessage = successOrFaultMessage;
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

			// Later messages are added after a semicolon; once a message is set, null arguments
			// are ignored.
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

	public String getSaveAction() {
		return saveAction;
	}

	public void setSaveAction(String saveAction) {
		this.saveAction = saveAction;
	}
}
