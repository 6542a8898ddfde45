/*
 * Form bean for the personality upload pages. It holds the uploaded file, the requested action,
 * the status and message shown back to the user, the personalities listed by "validate" and the
 * 1-based index of the chosen one. reset clears only the action, so each request has to send its
 * own action, while the other fields keep their values whenever Struts reuses the same bean.
 */
package com.telrazo.appliance.personalities;

import com.telrazo.utils.valueobj.Personality;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class StrutsUploadForm extends ActionForm 
{
	private static final long serialVersionUID = 1L;
	private ArrayList<Personality> personalityList = new ArrayList<Personality>();

	/**
	 * Returns the live list itself, so changes made by a caller show up in the form.
	 */
	public ArrayList getPersonalityList() 
	{
		return personalityList;
	}

	public void addPersonality(Personality personality) {
		personalityList.add(personality);
		System.out.println("Added personality");
	}

	public void clearAllPersonalities() {
		personalityList.clear();
	}

	// 1-based index of the chosen personality
	private String personalityChoice = "1";
	public void setPersonalityChoice(String personalityChoice) {
		System.out
				.println("setPC:" + this.personalityChoice);
		this.personalityChoice = personalityChoice;
	}

	public String getPersonalityChoice() {
		System.out
				.println("getPC:" + this.personalityChoice);
		return personalityChoice;
	}

	/**
	 * Walking from the end keeps removals from shifting entries not yet visited. With choice "2"
	 * and three entries, only index 1 stays. A choice outside the list removes every entry, and a
	 * non-numeric choice throws NumberFormatException.
	 */
	public void showOnlyChoosenPersonality() {
		int keep = Integer.parseInt(personalityChoice) - 1;
		for (int i = personalityList.size() - 1; i >= 0; i--)
			if (keep != i)
				personalityList.remove(i);
	}

	private FormFile theFile;

	private String action;

	private Boolean status;

	private String message;

	public String getAction() {
		return action;
	}

	public void setAction(String arg) {
		action = arg;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String arg) {
		message = arg;
	}

	public Boolean getStatus() {
		return status;
	}

	public void setStatus(Boolean arg) {
		status = arg;
	}

	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) 
	{
		setAction(null);
	}

}
