/*
 * Struts action for the cloud provider settings page. It first checks the login session, that SSM
 * is running and that a masterkey exists, then branches on the form's action: refresh, back, save,
 * select, new or remove. Saving checks the licence, the password, the name, the bucket name, the
 * credentials and any migrated data before the resource manager stores the provider record. Each
 * outcome is reported through the request's "status" attribute.
 */
package com.telrazo.service;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_CloudVolume_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_KeyProtectionMode_e;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.udoguard.SecurityFormCommon;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.omg.CORBA.IntHolder;

public class ServiceCloudProviderAction extends Action {
	
	/**
	 * One logger shared by every instance of this action.
	 */
	static Logger logger = Logger.getLogger(ServiceCloudProviderAction.class.getName());

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		// Stays null for select, new and unknown actions, so the page then shows no message.
		String status = null;
		ServiceCloudProviderForm x_form = (ServiceCloudProviderForm) form;
		String target = "success";
		
		// Copied onto the form so a later "back" request can read it; an absent or empty parameter
		// leaves the stored value as it was.
		String returnTarget = request.getParameter("returnTarget");
		if (returnTarget != null && !returnTarget.isEmpty()) {
			x_form.setReturnTarget(returnTarget);
		}
		
		String action = x_form.getAction();
		Debug.d("ServiceCloudProviderAction get action: " + action);
		
		if (!new Sess().check(request)) {
			target = new String("nosession");
			/* not logged in - return to login page */
		} else if (Sess.isSSMRunning(request) == true) {
			
			try {
				// Without a masterkey, the page is sent the notice, which contains an HTML link.
				// The method returns before any action runs and before the action is set back to
				// "refresh"; a failed lookup takes the same early path.
				if (!SecurityFormCommon.hasMasterkey()) {
					String notice = "You must first create a <a href=\"Masterkey.do\">masterkey</a> to secure your provider details.";
					request.setAttribute("status", notice);
					x_form.doReset();
					return mapping.findForward(target);
				}
			} catch (Exception e) {
				logger.error("Failed to retrieve masterkey", e);
				request.setAttribute("status", "Failed to retrieve master key!");
				x_form.doReset();
				return mapping.findForward(target);
			}
			
			// A missing action is handled like "refresh", which reloads the form and shows its
			// error message.
			if (action == null || action.equalsIgnoreCase("refresh")) {
				x_form.doReset();
				status = x_form.getErrorMessage();
				logger.info("Refresh");
			} else if (action != null && action.equalsIgnoreCase("back")) {
				// The stored target is read and then cleared, so it is used once. If one was
				// stored, control goes to "/" plus that target instead of the mapped "back"
				// forward.
				returnTarget = x_form.getReturnTarget();
				x_form.setReturnTarget("");
				target = "back";

				x_form.setAction("");
				status = null;

				if (returnTarget != null && !returnTarget.isEmpty()) {
					return new ActionForward("/" + returnTarget);
				}
			}
			else if (action != null && action.equalsIgnoreCase("save")) {
				logger.info("Save button");
				status = this.doSave(x_form, request);
				// Only messages starting with "Error" set hasErrors. Messages such as "Failed to
				// save details - ..." are shown as status without setting it.
				if (StringUtils.startsWith(status, "Error")) {
					x_form.hasErrors = true;
				}
			} else if (action != null && action.equalsIgnoreCase("select")) {
				logger.info("Select account: " + x_form.getSelectedProvider());
				x_form.doReset();
			} else if (action != null && action.equalsIgnoreCase("new")) {
				x_form.doClear(request);
			}else if (action != null && action.equalsIgnoreCase("remove")) {
				status = removeProvider(x_form, request);
				// Only the exact success text resets the selection to "0", which doSave later
				// treats as a new provider.
				if (StringUtils.equals(status, "Cloud instance removed")) {
					x_form.setSelectedProvider("0");
				}
				x_form.doReset();
			}
		} else {
			status = "SSM application is not running.";
			logger.info("SSM is not running");
			target = "failure";
		}

		// Resetting the action means a later request that sends no new action is handled as a
		// refresh.
		x_form.setAction("refresh");
		request.setAttribute("status", status);

		return mapping.findForward(target);
	}
	
	/**
	 * Check whether a cloud provider other than the selected one already has the given name.
	 * 
	 * @param accountName
	 *            name of the cloud instance
	 * @param selectedId
	 *            key of the provider being edited
	 * @return true if the name is already used, false otherwise or on lookup failure
	 */
	private Boolean accountNameAlreadyExists(String accountName, String selectedId) {
	
	try {
	    i_ResourceManager rm = RM.getORBInterface();
	    List<i_CloudProvider_t> accounts = Arrays.asList(rm.SelectAllCloudProviders());
	    
	    // A provider is skipped when its cloudKey, as a string, equals selectedId. For example,
	    // saving provider 5 with selectedId "5" under its own name does not count as a clash. Any
	    // lookup failure returns false, so saving goes on.
	    for (i_CloudProvider_t account : accounts) {
	    	if (StringUtils.equals(accountName, account.name)
	    			&& !String.valueOf(account.cloudKey).equals(selectedId)) {
	    		return true;
	    	}
	    }
	} catch (Exception e) {
	    logger.info("Cloud instance validation failed for " + accountName + e.getMessage());
	    return false;
	}
	
	return false;
	    
	}
	
	private String removeProvider(ServiceCloudProviderForm form, HttpServletRequest request){
		String message = "";
		try {
			// A status of 2 blocks removal. An empty or null ID calls nothing remotely yet still
			// reports the instance as removed; a non-numeric ID is caught and reported as an
			// error.
			if (form.getStatus() != 2){
				i_ResourceManager rm = RM.getORBInterface();
				String ID = form.getSelectedProvider();
				if (ID != null && !ID.isEmpty()) {
					rm.RemoveCloudProvider(Integer.parseInt(ID));
				}
				message = "Cloud instance removed";
			} else {
				message = "Cloud instance is active. Cannot be removed.";
			}
		} catch (Exception e) {
			logger.info("Failed to remove cloud instance " + form.getProviderName());
			message = "Error - Failed to remove cloud instance.";
		}
		
		return message;
	}
	
	/**
	 * 
	 * @return true if cloud is licensed
	 */
	public boolean isCloudLicensed(){
		try {
			i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
			// MIF fills the holder. Any exception counts as unlicensed, so save is refused.
			MIF.GetLicenseKey(holder);
			return holder.value.cloudLicensed;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Check given bucket name to see if it is in a valid format or not.
	 * 
	 * @param bucketNameCheck
	 *            name of bucket
	 * @param vendorId
	 *            vendor type
	 * @return null if valid, error string for errors
	 */
	private String validateBucketName(String bucketNameCheck, int vendorId) {
		logger.info("Validating bucket name");
		String identifier = "";
		String nameRegex = "";
		String invalidCharsRegex = "";
		
		// Vendor 3 uses the container rules, where dots are invalid. All other vendors, including
		// 0 from an unparsable vendor ID, also allow dots between runs of lowercase letters and
		// digits.
		if (vendorId == 3) {
			identifier = "Container";
			nameRegex = "^[a-z0-9]+(-[a-z0-9]+)*$";
			invalidCharsRegex = "[^a-z0-9-]";
		} else {
			identifier = "Bucket";
			nameRegex = "^[a-z0-9]+([-.][a-z0-9]+)*$";
			invalidCharsRegex = "[^a-z0-9-.]";
		}
		// The "Error - " prefix lets execute flag these results through its startsWith check.
		identifier = "Error - " + identifier;

		if (bucketNameCheck != null) {
			if (bucketNameCheck.length() < 3) {
				//Name less than 3 characters.
				return identifier + " name less the 3 characters.";
			} else if (bucketNameCheck.length() > 63) {
				//Name more than 63 characters.
				return identifier + " name is more than 63 characters.";
			} else if (!bucketNameCheck.startsWith("-")
					&& !bucketNameCheck.endsWith("-")
					&& !bucketNameCheck.startsWith(".")
					&& !bucketNameCheck.endsWith(".")) {
				
				//Start and end with a - or . is the same for all
				Pattern p = Pattern.compile(nameRegex);
				Matcher m = p.matcher(bucketNameCheck);

				String invalids = "";
				String errMsg = "";
				//Check for invalid values
				if (!m.matches()) {
					// Once the full pattern fails, each of these separator pairs found is listed.
					// For example, "ab--c..d" gives "name contains invalid sequences: --, ..".
					String[] invalidSeqs = new String[] { "--", "-.", ".-", ".." };
					String seqs = identifier + " name contains invalid sequences: ";
					boolean found = false;
					
					for (String s : invalidSeqs) {
						if (StringUtils.contains(bucketNameCheck, s)) {
							seqs += s + ", ";
							found = true;
						}
					}
					
					// Removes the trailing ", ". When nothing was found, the trimmed text is
					// discarded because found stays false.
					seqs = StringUtils.substring(seqs, 0,
							(StringUtils.length(seqs) - 2));
					
					if (found) {
						errMsg += seqs + "<br/>";
					}
					
					//Bucket has invalid characters
					Matcher region = Pattern.compile(invalidCharsRegex).matcher(
							bucketNameCheck);
					// Each match is one bad character, quoted. A character already in the list is
					// skipped, so "Ab_cA" reports only "A" and "_".
					while (region.find()) {
						String s = StringUtils.substring(bucketNameCheck,
								region.start(), region.end());
						
						if (!StringUtils.containsAny(invalids, s)) {
							invalids += "\"" + s + "\", ";
						}
					}
					
					invalids = StringUtils.substring(invalids, 0,
							StringUtils.length(invalids) - 2);
					
					if (StringUtils.isNotBlank(invalids))
						errMsg += identifier + " name has invalid characters: " + invalids;
					
					return errMsg;
					
				} else {
					logger.info("Validation regex did not find any invalid characters!");
				}
				return null;
				
			}

			//Bucket name starts or ends with a dot or dash(-)
			return identifier + " name starts or ends with a '-' or a dot.";
				
		} else {
			// A null name returns this text without the "Error - " prefix used by the other
			// results.
			return "Empty Bucket name.";
		}
	}
	

	@SuppressWarnings("unchecked")
	private String doSave(ServiceCloudProviderForm form, HttpServletRequest request) {
		
		int cloudKey = 0;
		String id;
		String ret;
		boolean fNew = false;
		// The default success message; setProtectionMode's result replaces it when the key-type
		// branch runs.
		String msg = "Details saved successfully."
				+ "<br>"
				+ "For Key Management and encryption refer to "
				+ "<a href=\"Masterkey.do\">Data Protection - Security</a>";
		
		JSONObject obj = new JSONObject();
		
		String bucketNameCheck = form.getContainerName();
		
		// do the license check
		if (isCloudLicensed() == false) {
			return "Error - Cloud feature is not licensed.";
		}
		
		logger.info("\n Save form" +
				"\n ID: " + form.getSelectedProvider() +
				"\n Name: " + form.getProviderName() +
				"\n Key: " + form.getAppKey() +
				"\n Container: " + form.getContainerName() +
				"\n User: " + form.getUserName() +
				"\n Vendor: " + form.getVendorID()
				);

		// Only a null password is rejected here; an empty one goes on to the credential check.
		if (form.getPassword() == null) {
            return "Error - Password must be entered.";
		}

        if (form.getProviderName() == null || form.getProviderName().isEmpty()) {
            return "Error - Empty cloud instance is not valid.";
        }
        if (accountNameAlreadyExists(form.getProviderName(), form.getSelectedProvider())) {
		    return "Error - Cloud instance already exists.";
        }
		
		id = form.getSelectedProvider();
		
		// "-1" and "0" both mean a new provider, which takes the form's next provider ID. Any
		// other ID is parsed outside the try, so a non-numeric value throws out of doSave.
		if("-1".equals(id) || "0".equals(id)){
			cloudKey = form.getNextProviderID();
			fNew = true;
		}else{
			cloudKey = Integer.parseInt(id);
		}
		try {
			int vendor = 0;
			try{
				// If parsing fails, vendor stays 0, so the bucket rules and the credential check
				// use vendor 0.
				vendor = Integer.parseInt(form.getVendorID());
			} catch (Exception e) {
				logger.error("Exception finding vendor id: " + e.fillInStackTrace());
			}
			
			ret = validateBucketName(bucketNameCheck, vendor);
			
			if (ret != null) {
				return ret;
			}
			
			logger.info("Valid bucket name");
			i_ResourceManager rm = RM.getORBInterface();
			boolean credsValid;
			int providerType;
			try {
				// Credentials are checked with the cloud before anything is written. A remote
				// i_IvdException counts as invalid, and the message also names clock drift as a
				// possible cause.
				providerType = Integer.parseInt(form.getProviderType());	
				credsValid = rm.VerifyCloudCredentials(providerType, vendor, form.getAppKey(), form.getPassword());
			} catch (i_IvdException ive) {
				logger.info("credentials not valid: " + ive.fillInStackTrace());
				credsValid = false;
			}
			
			if (!credsValid) {
				form.doReset();
				return "Error - Invalid credentials for selected cloud provider or \n System 'Date & Time' is not synchronized with cloud provider";
			}
			
			//Refuse to save if the cloud instance has a volume archive with data migrated into it
			i_CloudVolume_t cloudVol;
			try {
				cloudVol = rm.SelectCloudVolume(cloudKey);
				if(cloudVol != null) {
					// The migrated size arrives as a decimal string. Any positive value blocks the
					// save, so settings cannot change under stored data.
					Long dataMigrated = Long.parseLong(rm.GetCloudVolumeMigratedDataSize(cloudVol.cloudVolUUID, cloudVol.providerId), 10);
					if (dataMigrated > 0) {
						return "Error - Cannot save details. Cloud instance has data migrated into it.";
					}
				} 
			} catch (i_IvdException e) {
				// Code 1004 is taken to mean no volume archive is linked, and saving continues.
				// Any other code aborts with the server's text and code.
				if (e.code == 1004) {
					logger.info("Cloud instance not associated with volume archive.");
				} else {
					return "Error - Failed to check cloud instance volume archive - " + e.text + "(" + e.code + ")";
				}
			}
			
			logger.info("Validation successful for cloud instance name, credentials and bucket name");
			i_CloudProvider_t provider = new i_CloudProvider_t();
			provider.cloudKey = cloudKey;
			provider.UUIDString = form.getAppKey();
			provider.vendorid = Integer.parseInt(form.getVendorID());
			// Username starts blank and is set below to the trimmed app key. The key, password and
			// name are trimmed here, but the credential check above used the untrimmed values.
			provider.username = "";
			provider.password = form.getPassword();
			provider.status = form.getIDLStatus();
			provider.name = form.getProviderName();
			provider.type = Integer.parseInt(form.getProviderType());
			
			if (provider.password != null) {
				provider.password = provider.password.trim();
			}
			
			if (provider.username != null) {
				provider.username = provider.username.trim();
			}
			
			if (provider.UUIDString != null) {
				provider.UUIDString = provider.UUIDString.trim();
			}
			
			//username is default blank, so fill it with key only when saving
			if (provider.username == null || provider.username.isEmpty()) {
				provider.username = provider.UUIDString;
			}
			
			if (provider.name != null) {
				provider.name = provider.name.trim();
			}
			// Bucket and region are stored as one JSON string in params, such as
			// {"BucketName":"mybucket","BucketRegion":"eu-west-1"}.
			obj.put("BucketName",form.getContainerName());
			obj.put("BucketRegion",form.getRegion());
			String jsonText = JSONValue.toJSONString(obj);
			provider.params = jsonText;
			
			// Only a new provider has its average transfer figures set to 0; an existing one keeps
			// its default field values.
			if (fNew) {
				provider.avgDownload = 0;
				provider.avgUpload = 0;
			}
			
			// The same call stores both new and existing providers, keyed by cloudKey.
			rm.UpdateCloudProvider(provider);

			// When the provider type equals the form's key type ID, system key protection is
			// switched to cloud mode. That call's shorter message, which has no Masterkey link, is
			// what the page then shows.
			if (form.getProviderType().equals(form.getKeyTypeID())) {
				msg = this.setProtectionMode(request);
			}
			
		} catch (i_IvdException e) {
			form.doReset();
			// Remote failures reset the form and report text, code and detail without the "Error"
			// prefix. Other exceptions keep the form and are reported with the prefix.
			return "Failed to save details - " + e.text +"(" + e.code + ") " + e.detailed ;
		} catch (Exception ex) {
			return "Error-  " + ex.fillInStackTrace();
		}
		
		form.doReset();
		
		return msg;
	}
	
	/**
	 * Reads system configuration 0, sets key protection to cloud mode and writes it back, tagged
	 * "user@host" from the session's loginname and thishostname attributes. Failures are logged
	 * and returned as the status text instead of being thrown.
	 */
	public String setProtectionMode(HttpServletRequest request) {
		i_CfgServerGUI_t ssmcfg = null;
		try {
			ssmcfg = SSMCorba.getMif().ShowSystemCfgGUI(0);

			ssmcfg.keyProtectionMode = i_KeyProtectionMode_e.i_kpm_cloud;
			HttpSession session = request.getSession(true);
			String sessUsername = (String) session.getAttribute("loginname");
			String sHostname = (String) session.getAttribute("thishostname");
			
			SSMCorba.getMif().UpdateSystemCfgGUI(sessUsername + "@" + sHostname, ssmcfg, new IntHolder(0));
		} catch (i_IvdException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			return e.getMessage();
		} catch (NamingException e) {
			logger.error(e.getMessage(), e.fillInStackTrace());
			return "SSM Naming Exception";
		}
		return "Details saved successfully";
		
	}
	
}
