package com.telrazo.net.conf;

import com.telrazo.utils.Debug;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * This is the ActionForm for the initial
 * network configuration page
 */
public class NetPortListForm extends StructNetPort {

	private static final long serialVersionUID = 1L;
	
	protected static MessageResources messages = MessageResources
	.getMessageResources("com.telrazo.resources.Application");
		
	
	public NetPortListForm() {

	}
	
	
	/**
	 * Reset method is called just before validate.
	 */
	public void reset(ActionMapping mapping,
		HttpServletRequest request) {

	    // Struts calls reset before populating the form, so buttons and port tables start empty on
	    // each request.
	    Debug.d("NETPORTLIST FORM: started");
	    // reset the buttons and the port tables
		resetButtons();
		clearAllhts();
		Debug.d("NETPORTLIST FORM: finished");
	}
	
	/**
	 * Called before going into the jsp; reports no errors
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping,
		HttpServletRequest request) {

		// This set is always empty, so validation never sends the request back to the input page.
		ActionErrors errors = new ActionErrors();
		return( errors);
	}
}
