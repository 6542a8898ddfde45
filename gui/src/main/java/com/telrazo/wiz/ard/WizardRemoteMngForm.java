/*
 * Backs the remote management step of the wizard. Its three properties read and write the
 * RemoteMngObject inside the ModelXmlObject stored under XMLOBJECT in the servlet context, so the
 * form keeps no copy of its own. getDefaultSettings can force those values to "0" from the current
 * service settings, while status messages build up on each form separately.
 */
package com.telrazo.wiz.ard;

import com.telrazo.remote.ServiceRemoteAction;
import com.telrazo.remote.ServiceRemoteForm;
import com.telrazo.wiz.obj.RemoteMngObject;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class WizardRemoteMngForm extends ValidatorForm {

	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	private boolean gotoFinish = false;

	/**
	 * This is the action called from the Struts framework.
	 * 
	 */
	private String action = null;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * This will reset back the action
	 * 
	 */
	public void reset(ActionMapping mapping,
			javax.servlet.http.HttpServletRequest request) {
		// Only the action is cleared, so gotoFinish and the status messages keep their values
		// across a reset.
		setAction(null);
	}

	/**
	 * This will get the remotemng object
	 *            
	 * @return RemoteMngObject
	 * 
	 */
	public RemoteMngObject getRemoteMngObject() {
		ModelXmlObject mx;

		// The model must already be in the servlet context under XMLOBJECT; if it is absent mx is
		// null and the return line throws NullPointerException. Every property accessor below
		// repeats this lookup.
		mx = (ModelXmlObject) super.getServlet().getServletContext()
				.getAttribute("XMLOBJECT");

		return mx.getRemotemng();
	}

	/**
	 * This will get the default setting and change the remote management
	 * object.
	 * 
	 */
	public void getDefaultSettings() {
		ServiceRemoteForm srf = new ServiceRemoteForm();
		ServiceRemoteAction sra = new ServiceRemoteAction();

		// getConfig is called before any flag is read, so the checks below see whatever it has set
		// on srf.
		sra.getConfig(srf);

		// override remote management object.
		if ("OFF".equals(srf.getEnableLogUpdate())) {
			getRemoteMngObject().setLoguploads("0");
		}

		if ("OFF".equals(srf.getEnableRemoteMonitor())) {
			getRemoteMngObject().setRemotemonitor("0");
		}

		if ("OFF".equals(srf.getEnableRemoteUpgrade())) {

			getRemoteMngObject().setRemotesfup("0");
		}

	}

	public String getLoguploads() {
		return getRemoteMngObject().getLoguploads();
	}

	public void setLoguploads(String loguploads) {
		getRemoteMngObject().setLoguploads(loguploads);
	}

	public String getRemotemonitor() {
		return getRemoteMngObject().getRemotemonitor();
	}

	public void setRemotemonitor(String remotemonitor) {
		getRemoteMngObject().setRemotemonitor(remotemonitor);
	}

	public String getRemotesfup() {
		return getRemoteMngObject().getRemotesfup();
	}

	public void setRemotesfup(String remotesfup) {
		getRemoteMngObject().setRemotesfup(remotesfup);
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

	public void setErrorStatus(String s) {
		if (status_error == null) {
			status_error = s;
		} else {
			if (s == null) {
				return;
			}

			// Messages build up separated by semicolons, so setErrorStatus("a") then
			// setErrorStatus("b") gives "a;b". A null after the first value is ignored, and
			// clearError empties both.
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

	public boolean isGotoFinish() {
		return gotoFinish;
	}

	public void setGotoFinish(boolean gotoFinish) {
		this.gotoFinish = gotoFinish;
	}
}
