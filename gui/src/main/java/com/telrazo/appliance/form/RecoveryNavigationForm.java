/*
 * Keeps a recovery page's choice, button action, archive name and log lines between requests, and
 * loads the restore log for display. setRecoveryLog runs cat or tail on the restore log through
 * SysMan and stores the output in logs; cleanup clears logs along with the other fields.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.util.Utilities;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

	/**
	 * Form for handling operations for Storage Recovery.
	 * 
	 * @struts.form name="RecoveryNavigationForm"
	 */
public class RecoveryNavigationForm extends ActionForm {
	/**
	 * Serial version id.
	 */
	private static final long serialVersionUID = 1547682151363651575L;
	private String choice = null;
	private String buttonAction = null;
	private String archive = null;
	ArrayList<String> logs = null;
	private static Logger logger = Logger.getLogger(RecoveryNavigationForm.class.getName());

	/**
	 * @return ArrayList
	 */
	public ArrayList<String> getLogs() {
		return logs;
	}

	/**
	 * @param logs
	 */
	public void setLogs(ArrayList<String> logs) {
		this.logs = logs;
	}

	/**
	 * @return String
	 */
	public String getChoice() {
		// A null choice reads as an empty string, so pages can compare it without a null check;
		// getButtonAction does the same.
		if (choice == null) {
			return "";
		}
		return choice;
	}

	/**
	 * @param value
	 */
	public void setChoice(String value) {
		choice = value;
	}

	/**
	 * @return String
	 */
	public String getButtonAction() {
		if (buttonAction == null) {
			return "";
		}
		return buttonAction;
	}

	/**
	 * @param action
	 */
	public void setButtonAction(String action) {
		buttonAction = action;
	}

	/**
	 * @return String
	 */
	public String getArchive() {
		return archive;
	}

	/**
	 * @param value
	 */
	public void setArchive(String value) {
		this.archive = value;
	}

	public void cleanup() {
		archive = null;
		buttonAction = null;
		choice = null;
		logs = null;
	}

	/**
	 * @param request
	 * @param lines
	 */
	public void setRecoveryLog(HttpServletRequest request, int lines) {
		StringBuffer commands = new StringBuffer();
		// -1 reads the whole log, otherwise only the last lines
		if (lines == -1) {
			commands.append("cat " + SsmIfConst.RESTORE_LOG);
		} else {
			// With lines set to 50, this builds "tail -n 50 " followed by the restore log path.
			commands.append("tail -n ");
			commands.append(lines);
			commands.append(" " + SsmIfConst.RESTORE_LOG);
		}
		try {
			ArrayList<ArrayList<String>> ret = SysMan.INSTANCE.execCommand(request, commands.toString());
			// Only the first list in the result is kept. It is passed to Utilities.reverse and
			// then to Utilities.wrapString with a "<br>" marker and a width of 115.
			logs = ret.get(0);
			Utilities.reverse(logs);
			Utilities.wrapString(logs, "<br>", 115);
		} catch (Exception e) {
			// The exception is only logged and not rethrown, so logs keeps whatever it held when
			// the failure happened.
			String status = e.getMessage();
			logger.error(status);
		}
	}
}
