/*
 * A Struts form bean that extends SecurityFormCommon with one archive key, the volume it belongs
 * to, and the flag the page uses to show whether the partition already holds a key.
 * ArchivekeyAction fills and reads it, and validate checks key length and format on every dispatch
 * except cancel.
 */
package com.telrazo.appliance.udoguard;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;

public class ArchivekeyForm extends SecurityFormCommon
{
	private static final long serialVersionUID = 1L;
	private String archiveKey;
	private boolean archiveKeyExists = false;
	private String volumeName;
	private Logger logger = Logger.getLogger(ArchivekeyForm.class.getSimpleName());	
	
	public void setArchiveKeyExists(boolean fExists)
	{
		archiveKeyExists = fExists;
	}
	
	public boolean getArchiveKeyExists()
	{
		return archiveKeyExists;
	}

	public String getArchiveKey()
	{
		// A null key reads as an empty string, so callers can call isEmpty without a null check.
		if (archiveKey == null)
		{
			return "";
		}
		return archiveKey;
	}

	public void setArchiveKey(String archiveKey)
	{
		this.archiveKey = archiveKey;
	}
	
	@Override
	public void clearArchiveKey(String archiveName)
	{
		// The name is ignored and the single key is cleared.
		this.archiveKey = "";
	}

	@Override
	public void addArchiveKey(String archiveName, String key)
	{
		// A key for any volume other than the current one is ignored.
		if (archiveName.equals(getVolumeName()) == true)
		{
			archiveKey = key;
		}
	}	
	
	public String getVolumeName()
	{
		return volumeName;
	}

	public void setVolumeName(String volumeName)
	{
		this.volumeName = volumeName;
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		String method = request.getParameter("method");
		
		// Without a method parameter, validation is skipped.
		if (method == null)
		{
			return errors;
		}
		if (!method.equalsIgnoreCase("cancel"))
		{
			if (archiveKey != null && archiveKey.length() > 44)
			{
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Wiz.error.datapro.keytolong"));
			}

			// The archive key format is only checked when the master key passes, so at most one of
			// the two format errors is reported.
			if (!validateKey(getKey()))
			{
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Security.error.masterkey.invalid"));
			}
			else if (!validateKey(archiveKey))
			{
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Security.error.archivekey.invalid"));
			}
		}
		return errors;
	}
}
