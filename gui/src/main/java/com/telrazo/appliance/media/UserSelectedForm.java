/*
 * Struts form bean that carries the selected removable media names, a confirm flag and the pressed
 * button's action between the page and its action. The package-private populateMedia fills the
 * list from RM.getOfflineMedias, and removeMedia calls RM.RemoveCartridges. validate returns null,
 * which Struts treats as no validation errors.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ssmif.RM;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class UserSelectedForm extends ActionForm
{
	
	private String[] removableMedias;
	
	private boolean confirm = false;
	private String buttonAction;

	public String[] getRemovableMedias() {
		return removableMedias;
	}

	public void setRemovableMedias(String[] removableMedias) {
		this.removableMedias = removableMedias;
	}

	public boolean isConfirm() {
		return confirm;
	}

	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	void populateMedia() throws Exception
	{
		removableMedias = RM.getOfflineMedias();
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) 
	{
		return null;
	}

	void removeMedia() throws Exception 
	{
		RM.RemoveCartridges();
	}
}
