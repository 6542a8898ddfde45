package com.telrazo.sys.sw;

import com.telrazo.utils.valueobj.Buttons;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

/**
 * Struts form for pages that have several buttons, one of which is selected (done, cancel, help, etc...).
 */
public class SwHttpPatchForm extends Buttons
{
	private static final long serialVersionUID = 1L;

	/**
	 * Resets this form.
	 * @param mapping mapping of the form.
	 * @param request current browser request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		resetButtons();
	}
}
