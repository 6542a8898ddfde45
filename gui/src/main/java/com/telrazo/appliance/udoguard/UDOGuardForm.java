/*
 * Holds the posted values of a Struts validator form for UDOGuard key settings: a system key and
 * its confirmation, parallel per-volume arrays of names, keys, confirmations and "on"/"off" enable
 * flags, and an archive count. Struts calls reset before filling the bean, so the enable checkbox
 * and each archive flag stay "off" unless the request sends them. validate then checks key
 * lengths, matching confirmations, repeated keys and, in recovery, volume names. It also checks
 * that the archive count is a number from 1 to 999.
 */
package com.telrazo.appliance.udoguard;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.validator.ValidatorForm;

public class UDOGuardForm extends ValidatorForm {

	private static final long serialVersionUID = 1L;
	private String enudo;
	private String key;
	private String ckey;
	private String systemLocked;
	private String[] volumeNames;
	private String[] partitionUids;
	private String[] locked;
	private String [] keys = null,ckeys = null,archen = null;
	private String noOfArchives = "1";
	
	/**
	 * When true, validate stops requiring the system key and enabled volume keys, and adds the
	 * volume name checks.
	 */
	private boolean recovery = false;

	private boolean savePressedOnce = false;

	
	public boolean isSavePressedOnce() {
		return savePressedOnce;
	}

	public void setSavePressedOnce(boolean savedOnce) {
		this.savePressedOnce = savedOnce;
	}
	
	public String getNoOfArchives() {
		return noOfArchives;
	}

	public void setNoOfArchives(String noOfArchives) {
		this.noOfArchives = noOfArchives;
	}

	/**
	 * An unchecked checkbox is not submitted, so setting the flags to "off" here is what makes an
	 * unchecked box read as off after population; archen is reset only if an earlier request
	 * already filled it.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		enudo="off";
		if(archen != null) {
			for(int i = 0; i< archen.length; i++)
				archen[i] = "off";
		}
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		// validate for keys  

		String method = request.getParameter("method");
		// Key checks run only when a method parameter is present and is neither cancel nor
		// recoveryInit, and then only when encryption is switched on or the form is in recovery.
		if(method!=null&&
				!(method.equalsIgnoreCase("cancel")||
						method.equalsIgnoreCase("recoveryInit"))
		) {
			if("on".equals(getEnudo()) || recovery) {

				// Keys longer than 16 characters are rejected, and an empty or blank system key is
				// allowed only in recovery.
				if(getKey()!=null && getKey().length()>16){
					errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.keytolong"));
				}
				if(!StringUtils.equals(getKey(), getCkey()) ){
					errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.systemkey"));
				}

				if("".equals(StringUtils.trimToEmpty(getKey())) && recovery == false){
					errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.systemkeyrequire"));

				}
				if(keys != null){
					for(int i =0 ; i < keys.length ; i++){
						String vk =keys[i];
						// For a non-empty volume key, the confirmation at the same index must
						// match, and any later enabled volume with the same key, compared
						// case-insensitively, is reported by its name; keys, ckeys, archen and
						// volumeNames are read in parallel by index. For example, keys
						// {"abc","ABC"} with archen[1] "on" reports volumeNames[1].
						if(StringUtils.isNotEmpty(vk)){
							if(vk.length()>16){
								errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.keytolong"));
							}

							if(!keys[i].equals(ckeys[i]) ){
								errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.keynotmatch",volumeNames[i]));
							}
							int j = i+1;
							for(; j < keys.length ; j++)
								if("on".equals(archen[j]) && vk.equalsIgnoreCase(keys[j]))
									errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.volkeynotmatch",volumeNames[j]));

						}
						else
						{
							// An empty key is an error only for an enabled volume outside
							// recovery.
							if("on".equals(archen[i]) && !recovery){
								errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.keyrequire",volumeNames[i]));
							}
						}

					}
				}
				
				// Make sure that no two partitions have identical names, IF the user has chosen to name them
				// using the text box.
				if (recovery && volumeNames != null) {
					// Names are compared trimmed and case-insensitively, so "Vol1" and " vol1 "
					// clash; a named volume must also have a key, and a key next to an empty name
					// is flagged.
					for (int i = 0; i < volumeNames.length; i++) {
						String curName = volumeNames[i];
						if (StringUtils.isNotEmpty(curName)) {
							curName = curName.trim();
								
							for (int j = i+1; j < volumeNames.length; j++) {
								if (StringUtils.isNotEmpty(volumeNames[j]))	{
									if (curName.equalsIgnoreCase(volumeNames[j].trim())) {
											errors.add(ActionErrors.GLOBAL_MESSAGE,new ActionMessage("Wiz.error.datapro.volnamesnotmatch",volumeNames[i]));
									}
								}
							}
							
							// Make sure that if a volume name is typed in, the user has also provided a key
							if (StringUtils.isEmpty(keys[i])) {
								errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Wiz.error.datapro.volnamenokey", volumeNames[i]));
							}
						
						} else if (StringUtils.isNotEmpty(keys[i])) {
							
							// Make sure that if the user provides a key near an empty volume name text box,
							// then the user knows what they are doing
							errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("Wiz.error.datapro.keynovolname", volumeNames[i]));
							
						}
					}
				}
				
			}
		}
		
		// This check runs whatever the method parameter is. "12" passes, while "0", "1000" or
		// "abc" each add numOfArchivesInvalid once, since a value that fails to parse leaves
		// numOfArch null and skips the range test.
		if (StringUtils.isEmpty(noOfArchives)) {
			errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("UDOGuard.numOfArchivesInvalid"));
		} else {
			Long numOfArch = null;
			try {
				numOfArch = Long.parseLong(noOfArchives);
			} catch (NumberFormatException nfe) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("UDOGuard.numOfArchivesInvalid"));
			}
			if (numOfArch != null && (numOfArch < 1 || numOfArch > 999)) {
				errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("UDOGuard.numOfArchivesInvalid"));
				
			}
		}
		return errors;
	}

	public String [] getArchen() {
		return archen;
	}

	public void setArchen(String [] archen) {
		this.archen = archen;
	}
	public String [] getCkeys() {
		return ckeys;
	}

	public void setCkeys(String [] ckeys) {
		this.ckeys = ckeys;
	}
	public String [] getKeys() {
		return keys;
	}

	public void setKeys(String [] keys) {
		this.keys = keys;
	}

	public String getCkey() {
		return ckey;
	}

	public void setCkey(String ckey) {
		this.ckey = ckey;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getEnudo() {
		return enudo;
	}

	public void setEnudo(String enudo) {
		this.enudo = enudo;
	}

	public String[] getVolumeNames() {
		return volumeNames;
	}

	public void setVolumeNames(String[] volumeNames) {
		this.volumeNames = volumeNames;
	}

	public String[] getLocked() {
		return locked;
	}

	public void setLocked(String[] locked) {
		this.locked = locked;
	}

	/**
	 * @return the systemLocked
	 */
	public String getSystemLocked() {
		return systemLocked;
	}

	/**
	 * @param systemLocked the systemLocked to set
	 */
	public void setSystemLocked(String systemLocked) {
		this.systemLocked = systemLocked;
	}

	public boolean isRecovery() {
		return recovery;
	}
	
	public boolean getRecovery() {
		return recovery;
	}
	
	public void setRecovery(boolean recovery) {
		this.recovery = recovery;
	}

	
	public String[] getPartitionUids() {
		return partitionUids;
	}

	
	public void setPartitionUids(String[] partitionUids) {
		this.partitionUids = partitionUids;
	}
	
	
}
