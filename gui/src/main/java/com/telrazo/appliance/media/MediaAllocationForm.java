/*
 * Struts form bean for the media allocation page, holding the recall drive count, its maximum, the
 * pool mode, a flag for multiple libraries and two confirmation flags. cloneForm stores a copy in
 * oldForm, the baseline the action compares submitted values against. reset clears only action, so
 * the other values and flags persist across submits of the same instance.
 */
package com.telrazo.appliance.media;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class MediaAllocationForm extends ActionForm  implements Cloneable  {
	private String action;
	private String recallDrives;
	private int maxRecallDrives;
	private String multLibrary;
	private int libraryTag;
	/**
	 * Object.clone copies fields shallowly, so each snapshot's own oldForm points at the previous
	 * snapshot.
	 */
	private MediaAllocationForm oldForm;
	/**
	 * Set once a warning has been shown, so the next save of the same value is treated as
	 * confirmed.
	 */
	private boolean warningConfirm;
	private boolean warningConfirm2;

	public void setAction(String s) {
		action = s;
	}
	public String getAction() {
		return action;
	}

	public void setMultLibrary(String s) {
		multLibrary = s;
	}
	public String getMultLibrary() {
		return multLibrary;
	}

	public void setRecallDrives(String s) {
		recallDrives = s;
	}
	public String getRecallDrives() {
		return recallDrives;
	}
	public void setMaxRecallDrives(int i) {
		maxRecallDrives = i;
	}
	public int getMaxRecallDrives() {
		return maxRecallDrives;
	}

	public void setLibraryTag(int i) {
		libraryTag = i;
	}
	public int getLibraryTag() {
		return libraryTag;
	}

	public void setOldForm(MediaAllocationForm f) {
		oldForm = f;
	}
	public MediaAllocationForm getOldForm() {
		return oldForm;
	}

	public boolean getWarningConfirm(){
		return warningConfirm;
	}
	public void setWarningConfirm(boolean warningConfirm) {
		this.warningConfirm = warningConfirm;
	}
	
	public boolean getWarningConfirm2(){
		return warningConfirm2;
	}
	public void setWarningConfirm2(boolean warningConfirm) {
		this.warningConfirm2 = warningConfirm;
	}
	
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action = "";
	}
	
	/**
	 * Errors are printed and swallowed, leaving the previous snapshot in oldForm.
	 */
	public void cloneForm(){
		try {
			oldForm = (MediaAllocationForm)clone();
        } catch (Exception e){
            e.printStackTrace();
        }  
	}
}
