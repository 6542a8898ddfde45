/*
 * Form for the device list page, built on StructDevController, that rebuilds its buttons and
 * reloads its lists on each reset.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;
import com.telrazo.utils.valueobj.ImageButton;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class DevListForm extends StructDevController {

	private static final long serialVersionUID = 1L;

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("NETPORTLIST FORM: started");
		resetButtons(); // reset action button values
		setButton("rescan", new ImageButton()); setButton("cancel", new ImageButton()); // the buttons DevListAction reads
		clearAllHts(); // clear hashmaps
		doGetDevList (request); //update lists  
		Debug.d("NETPORTLIST FORM: finished");
	};

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}
}
