/*
 * Form for a single drive page. Whenever reset runs with a DEV request parameter, it clears its
 * text fields and fills them from the device that parameter names.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class DevTapeForm extends StructDevTape {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Reset form properties, set fields back to their default values
	 */
	public void reset (ActionMapping mapping, HttpServletRequest request) {

		String s_dev_name = request.getParameter("DEV");
		String s_dev_type = request.getParameter("TYPE");
		StructDevTape xT = null;

		Debug.d("NETPORTLIST FORM: started");
		
		resetButtons();
		
		// Without DEV, the current field values are kept.
		if (s_dev_name == null)	{}
		else {
			setDevname("");
			setStatus("");
			setScsiaddr("");
			setFilenumber("");
			setBlocknumber("");
			setBlocksize("");
			setDensitycode("");
			setSofterror("");
			setWriteprotected("");
			setDooropen("");
			setVendor("");
			setModel("");
			setSerial("");
			setScsiver("");
			
			try {
				// TYPE UDO or ODS reads drive info; any other or missing type reads tape data.
				if (s_dev_type != null && (s_dev_type.equals("UDO") || s_dev_type.equals("ODS"))) {
					xT = doGetDriveInfo(request, s_dev_name);
				} else {
					xT = doGetTape(request, s_dev_name);
				}
			} catch (Exception e) {
				String errMsg = e.getMessage();
				Logger logger = Logger.getLogger(DevTapeForm.class.getName());
				logger.error(errMsg);
			}
			if(xT != null) {
				setDevname(xT.getDevname());
				setStatus(xT.getStatus());
				setScsiaddr(xT.getScsiaddr());
				setFilenumber(xT.getFilenumber());
				setBlocknumber(xT.getBlocknumber());
				setBlocksize(xT.getBlocksize());
				setDensitycode(xT.getDensitycode());
				setSofterror(xT.getSofterror());
				setWriteprotected(xT.getWriteprotected());
				setDooropen(xT.getDooropen());
				setVendor(xT.getVendor());
				setModel(xT.getModel());
				setSerial(xT.getSerial());
				setScsiver(xT.getScsiver());
			}
		}

		Debug.d("NETPORTLIST FORM: finished");
	}

	
	/**
	 * Validate form properties; no checks are done
	 */
	@Override
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request) {

		ActionErrors		errors;

		errors = new ActionErrors();


		return (errors);
	}
}
