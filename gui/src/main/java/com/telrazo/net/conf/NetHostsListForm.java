/*
 * Form for the host list page that keeps paging values on top of the inherited host data.
 * perListSum sets how many hosts go in one section, listSection is the section shown and hostSum
 * is the total host count that NetHostsListAction fills in. reset clears the buttons, reloads the
 * host list and starts again at section 0.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Debug;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class NetHostsListForm extends StructNetHosts {

	private static final long serialVersionUID = 1L;

	/**
	 * Defaults to 10 entries per section; reset does not change it.
	 */
	private int perListSum = 10;
	private int listSection;
	private int hostSum;
	
	

	/*
	 * Empty constructor
	 */
	public NetHostsListForm() {
	}

	public int getPerListSum() {
		return perListSum;
	}

	public void setPerListSum(int i) {
		perListSum = i;
	}

	public int getListSection() {
		return listSection;
	}

	public void setListSection(int i) {
		this.listSection = i;
	}
	
	public int getHostSum() {
		return hostSum;
	}

	public void setHostSum(int i) {
		this.hostSum = i;
	}

	/*
	 * Reset the various field values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		Debug.d("NETHOSTSLIST FORM: started");

		resetButtons();

		doGetHostsList(request);

		// Every reset goes back to the first section.
		setListSection(0);

		Debug.d("NETHOSTSLIST FORM: finished");

	}

	/*
	 * Validate user input.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}

}
