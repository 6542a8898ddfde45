package com.telrazo.appliance.media;

import org.apache.struts.action.ActionForm;

/**
 * Form of the media removal start page. removalType is "UserSelected" or "PolicySelected", action
 * is "back", "next" or empty. On NA Express confirm is true between the warning and the confirmed
 * removal.
 */
public class RemoveMediaForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String action = null;
	private String removalType = null;
	private boolean confirm = false;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getRemovalType() {
		return removalType;
	}

	public void setRemovalType(String removalType) {
		this.removalType = removalType;
	}

	public boolean isConfirm() {
		return confirm;
	}

	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}
}
