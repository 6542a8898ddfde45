package com.telrazo.sys.sw;

import com.telrazo.utils.Debug;
import com.telrazo.utils.valueobj.Buttons;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Struts form for pages that have several buttons, one of which is selected (done, cancel, help, etc...).
 */
public class SwHttpUploadBootForm extends Buttons
{
	private static final long serialVersionUID = 1L;

	/**
	 * Resets this form.
	 * @param mapping mapping of the form.
	 * @param request current browser request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		Debug.d("SwHttpUploadBootForm resetting...");
		resetButtons();
		setRebootConfirm("No");
	}

	private String mode = "Maintenance"; // mode:normal, setup, maintenance
	private boolean netDhcp = false;

	public boolean isNetDhcp()
	{
		return netDhcp;
	}

	public void setNetDhcp(boolean netDhcp)
	{
		this.netDhcp = netDhcp;
	}

	/**
	 * Sets the mode to be used for rebooting
	 */
	void setMode(String mode)
	{
		this.mode = mode;
	}

	/**
	 * Gets the mode
	 */
	String getMode()
	{
		return this.mode;
	}

	
	/** Confirm reboot the system. */
	private String rebootConfirm = "No";

	/**
	 * @return String - confirm reboot value
	 */
	public String getRebootConfirm()
	{
		return rebootConfirm;
	}

	/**
	 * @param s - confirm reboot value
	 */
	public void setRebootConfirm(String s)
	{
		rebootConfirm = s;
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = null;
		return errors;
	}
}
