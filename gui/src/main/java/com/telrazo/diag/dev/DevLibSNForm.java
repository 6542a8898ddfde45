/*
 * Form bean for the serial-number page, holding the chosen library, its current and new serial
 * numbers, the password, the pressed button, and a name-to-serial map built from RM. reset
 * rebuilds the map and preselects an entry from it, while resetCurrentSN asks MIF for the serial
 * number that the selected library's device reports.
 */
package com.telrazo.diag.dev;

import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class DevLibSNForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	private String password;
	private String libName;
	private String currentSN;
	private String newSN;
	private String buttonAction;

	/**
	 * Maps each library name to its serial number as RM reports them; a later library with the
	 * same name overwrites the earlier entry.
	 */
	private HashMap<String, String> nameSnPairs;

	private static Logger logger = Logger.getLogger(DevLibSNForm.class.getName());

	public String getPassword() {
		return password;
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
	
	public String getLibName() {
		return libName;
	}

	public void setLibName(String libName) {
		this.libName = libName;
	}

	public String getCurrentSN() {
		return currentSN;
	}

	public void setCurrentSN(String currentSN) {
		this.currentSN = currentSN;
	}

	public String getNewSN() {
		return newSN;
	}

	public void setNewSN(String newSN) {
		this.newSN = newSN;
	}

	public HashMap<String, String> getNameSnPairs() {
		return nameSnPairs;
	}

	public void setNameSnPairs(HashMap<String, String> nameSnPairs) {
		this.nameSnPairs = nameSnPairs;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public void resetLibraries() {
		HashMap<String, String> SNs = new HashMap<String, String>();
		// The empty map is installed first so that, when RM returns no list, the form shows no
		// libraries rather than the previous ones.
		setNameSnPairs(SNs);
		i_Library_t[] allLibraries = RM.getLibraries();
		if (allLibraries == null) {
			logger.warn("No library found");
			return;
		}
		logger.debug("Number of libraries as reported by rm: " + allLibraries.length);
		for (int i = 0; i < allLibraries.length; i++) {
			i_Library_t library = allLibraries[i];
			SNs.put(library.libraryName, library.serialNo);			
		}
		setNameSnPairs(SNs);
	}
	
	public void resetCurrentSN(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String libName = getLibName();
		
		i_Library_t[] allLibraries = RM.getLibraries();
		if (allLibraries == null) {
			logger.error("No library found. Cannot check the serial number.");
			return;
		}
		for (int i = 0; i < allLibraries.length; i++) {
			i_Library_t library = allLibraries[i];
			// With no library chosen, the first one in RM's list is taken, so the comparison below
			// matches it at once.
			if (StringUtils.isBlank(libName)) {
				// first library on list
				setLibName(library.libraryName);
				libName = library.libraryName;
			}
			if (libName.equals(library.libraryName)) {
				String curSN = MIF.GetDevSN(library.scsiID);	
				setCurrentSN(curSN);	
				// A difference between RM's record and the device is only logged; the form keeps
				// the device's value.
				if(!library.serialNo.equals(curSN)) {
					logger.error("scsi and rmdb are out of sync.");
				}
				return;
			}
		}
		// Reached when no RM library has the name, including an empty list, where libName stays
		// blank; a null list instead returns earlier and keeps the old current value.
		setCurrentSN("");
		session.setAttribute("status", "Serial number of library " + libName + " not available");
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setButtonAction(null);
		resetLibraries();	
		HashMap<String, String> SNs = getNameSnPairs();
		Set<Map.Entry<String, String>> set = SNs.entrySet();
		Iterator<Map.Entry<String, String>> iter = set.iterator();
		// HashMap iteration order is not RM's order, so the preselected library need not be the
		// first one RM lists.
		if (iter.hasNext()) {
			Map.Entry<String, String> sn = iter.next();
			setLibName(sn.getKey());
			setCurrentSN(sn.getValue());
		}
	}
}
