package com.telrazo.netvault;

import com.telrazo.utils.valueobj.Buttons;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Form of the NetVault information page. It carries only the page buttons; NetvaultInfoAction
 * reads which one was pressed.
 */
public class NetvaultInfoForm extends Buttons {

	private static final long serialVersionUID = 1L;

	/**
	 * Struts calls reset before filling the form from a request. The buttons must exist then, or
	 * their x and y cannot be set.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		resetButtons();
	}
}
