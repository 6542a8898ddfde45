/*
 * Carries the online-media page state: the library list, tabs and library name that the online
 * media action copies from a library inquiry, plus the submitted action and a per flag. Struts
 * calls reset before it fills the form on each request, which replaces the library list with a new
 * empty list.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.form.LibraryForm;
import com.telrazo.appliance.ssmif.Library;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class OnlineMediaForm extends ActionForm {
	private static final long serialVersionUID = 5356120616232527991L;
	private String action;
	private String libraryName;
	ArrayList<Library> libraries;
	private ArrayList<LibraryForm.Tab> tabs;
	private boolean per;

	public void setAction(String action) {
		this.action = action;
	}

	public String getAction() {
		return action;
	}

	public String getLibraryName() {
		return libraryName;
	}

	public void setLibraryName(String libraryName) {
		this.libraryName = libraryName;
	}

	public ArrayList<Library> getLibraries() {
		return libraries;
	}

	public void setLibraries(ArrayList<Library> libraries) {
		this.libraries = libraries;
	}

	public ArrayList<LibraryForm.Tab> getTabs() {
		return tabs;
	}

	public void setTabs(ArrayList<LibraryForm.Tab> tabs) {
		this.tabs = tabs;
	}

	public boolean getPer() {
		return per;
	}

	public void setPer(boolean b) {
		per = b;
	}

	/**
	 * Only the library list is replaced here; tabs, libraryName, action and per keep their earlier
	 * values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		libraries = new ArrayList<Library>();
	}
}
