/*
 * Runs the multi-page wizard that defines a new archive volume and, on request, creates it. Each
 * request checks the session, fills and validates the form, and picks the next wizard page from
 * the button and the current state. It then applies request overrides and any key material handed
 * over as request attributes. With "addon=true" it creates the SSM partition and its pools, mounts
 * the volume and, outside AA Express, runs the ivdbck binary. Status text is kept in the session
 * attribute "status" for the next page.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.form.VolArchiveForm;
import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.common.Platform;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Metrics;

import java.util.BitSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VolArchiveAction extends Action {
	private static Logger logger = Logger.getLogger(VolArchiveAction.class.getName());

	/**
	 * Wraps the argument in single quotes and turns each inner quote into '\'' so the shell reads
	 * it literally. For example, a'b becomes 'a'\''b'.
	 */
	private static String shellQuote(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}

	/**
	 * Sets the file system type only on the "archive" page, then copies the pool-per-library
	 * setting from the system config. If the config lookup fails, the flag is left unchanged.
	 */
	private void setDisabledFormField(VolArchiveForm volArchiveForm){
		String state = volArchiveForm.getState();
		if(state!= "null" && state != null && state.equals("archive")){
			volArchiveForm.setFsType();
		}
		
		try{
			i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
			if(obj.poolPerLibrary == true){
				volArchiveForm.setIsPPL(true);
			} else {
				volArchiveForm.setIsPPL(false);
			}
		} catch (Exception e){			
			e.printStackTrace();
		}	
	}
	
	private void setParticularFormField(VolArchiveForm volArchiveForm){
		String fsType= volArchiveForm.getFsType();

		// check the keys depending on fsType
		if (fsType != null && fsType.equals("WORM")) {
			String WORMTimeout = volArchiveForm.getWORMTimeout();
			String WORMTimeoutUnit = volArchiveForm.getWORMTimeoutUnit();
			try{
				// A WORM timeout of at most 30 times the seconds for unit "m" is also copied into
				// the minimum file age with its unit. A longer timeout leaves the file age as it
				// is.
				int timeout = Metrics.timeToSecond(WORMTimeout, WORMTimeoutUnit);
				if(timeout <= Metrics.TIME_METRIC.get("m").intValue()*30){
					volArchiveForm.setMinFileAge(WORMTimeout);					
					volArchiveForm.setMinFileAgeUnit(WORMTimeoutUnit);
				}
			} catch(Exception e){
				String errMsg = e.getMessage();
				logger.error(errMsg);
			}
		}
	}
	
	/**
	 * Maps the button to a forward name. Prev and next walk initial, volume, archive, migration,
	 * release and pool. For example, next on "archive" gives "migration", and prev on "volume"
	 * gives "cancel".
	 */
	private String getTarget(VolArchiveForm volArchiveForm, HttpServletRequest request){
		String target = null;
		String action = volArchiveForm.getButtonAction();
		String state = volArchiveForm.getState();

		if(action == null){
			target = "cancel";
			return target;
		}
		else if (action.equals("add")){
			target = "add";
			return target;
		}
		else if (action.equals("cancel")){
			target = "cancel";
			return target;
		}
		else if(action.equals("prev") || action.equals("next")){
			if(state == null){
				target = "cancel";
			}
			else if (state.equals("initial")){
				// if prev, goes to cancel else goes to VolumeDefaults
				target = action.equals("next") ? "volume" : "cancel";
			}
			else if (state.equals("volume")){
				//if prev, goes to cancel else goes to ArchiveMode
				target = action.equals("next") ? "archive" : "cancel";
			}
			else if (state.equals("archive")){
				//if prev, goes to VolumeDefaults else goes to Migration
				target = action.equals("next") ? "migration" : "volume";
			}
			else if (state.equals("migration")){
				//if prev, goes to ArchiveMode else goes to Release
				target = action.equals("next") ? "release" : "archive";
			}
			else if (state.equals("release")){
				//if prev, goes to Migration else goes to LocationMapping
				target = action.equals("next") ? "pool" : "migration";
				// This block replaces the result of the line above. On Express, next from
				// "release" stays on "release", so the pool page is never reached.
				if(action.equals("next")){
					if (Platform.INSTANCE.isExpress()){
						target = "release";
					}
					else{
						target = "pool";
					}
				}				
				else{
					target = "migration"; 
				}
			}
			else if(state.equals("pool")){
				//if prev then to go to Release else cancel
				target = action.equals("prev") ? "release" : "cancel";
			}
			else{
				target = "cancel";
			}
			// Only prev and next store the target as the new wizard state.
			volArchiveForm.setState(target);
			return target;
		}
		else if(action.equals("exclusion")){
			target = "exclusion";
			return target;
		}
		// Add link that goes directly to the key 		
		else if (action.equals("goToKey")){
			target = "goToKey";
			return target;

		}
		else{
			target = "cancel";
			return target;
		}
	}
	
	/**
	 * Returns null on success or a message on failure. A missing filesystem id in the session
	 * returns whatever the session's "status" holds.
	 */
	private String addSSMCounterpart(VolArchiveForm volArchiveForm, HttpServletRequest request){
		Logger logger = Logger.getLogger("com.telrazo.appliance");
		String status = null;

		String partName = volArchiveForm.getVolumeNewName();
		
		HttpSession session = request.getSession(true);
		String filesystemID = (String) session.getAttribute("session_var_filesystem_id");
		if (filesystemID == null || filesystemID.length() == 0) {
			status = (String) session.getAttribute("status");
			logger.error(status);
			return status;
		}
		volArchiveForm.setFilesystemID(filesystemID);		

		// If the partition cannot be added, it is prepared for removal and removed, and the
		// message is returned before any pool is touched.
		try {
			volArchiveForm.addSSMPartition(volArchiveForm, request);
		} catch (Exception e) {
			status = e.getMessage();
			if (status == null || status.length() == 0)
				status = Sess.getMessage("archive.vol.message1");
			logger.error(status);
			try {
				MIF.prepare4RemovingSSMPartition(partName);
				MIF.removeSSMPartition(partName);
			} catch (Exception ex) {
				logger.error("Error in removing SSM partition"+partName);
			}
			return status;
		}

		try {

			String numOfCopies = volArchiveForm.getNumOfCopies();
			int copies = Integer.parseInt(numOfCopies);

			String[] poolNames = AAConfig.SSM_POOL.getStringArray("Name");

			// The copy count is capped at the number of configured pool names. For example, "3"
			// copies with two names gives 2.
			copies = (copies > poolNames.length) ? poolNames.length : copies;			
			
			// number the new cloud pool after the existing cloud pools
			int iCloud = 1;
			i_MediaPool_t pools[] = AAVolMgt.getCloudPool(volArchiveForm.getVolumeNewName(), false);
			// Cloud pools are numbered after the existing ones, so two existing pools make the new
			// one "Cloud3".
			iCloud = iCloud + pools.length;													

			// add archives
			if (copies == 1) {

				// The first pool is added as active and the rest as inactive. A count of 0 adds no
				// standard pool.
				volArchiveForm.addSSMPool(volArchiveForm, poolNames[0], request, new Boolean(true), false);
								
			} else if (copies > 0) {

				// add first pool as the active pool
				volArchiveForm.addSSMPool(volArchiveForm, poolNames[0], request, new Boolean(true), false);

				// and the others
				for (int i=1; i<copies; i++)
					volArchiveForm.addSSMPool(volArchiveForm, poolNames[i], request, new Boolean(false), false);

			}
			
			// add a cloud pool
			if (volArchiveForm.isCloudEnabled()) {
				// The cloud pool becomes active only when no standard pool was added, that is,
				// when copies is 0.
				volArchiveForm.addSSMPool(volArchiveForm, "Cloud"+iCloud, request,  copies == 0 ? new Boolean(true) : new Boolean(false), true);
			}

		} catch (Exception e) {
			// Pool failures, including a copy count that is not a number, remove the partition
			// here without the preparation step used above.
			status = e.getMessage();
			if (status == null || status.length() == 0)
				status = Sess.getMessage("archive.vol.message2");
			logger.error(status);
			try {
				MIF.removeSSMPartition(partName);
			} catch (Exception ex) {
				logger.error("Error in removing SSM partition" + partName);
			}
		}
		return status;
	}

	@SuppressWarnings("deprecation")
	public ActionForward execute(ActionMapping mapping, ActionForm form, 
							     HttpServletRequest request, HttpServletResponse response) 
	{		
		Sess sess = new Sess();

		if (!sess.check (request) || Sess.isINAS(request) == false) {
			return(mapping.findForward(new String("nosession")));
		}
		HttpSession session = request.getSession(true);

		VolArchiveForm volArchiveForm = (VolArchiveForm) form;
		
		String target;
		String status = null;
		String result = null;
		
		// this is to resume from URL redirect
		if(volArchiveForm.getPage() == 0)
		{
			// A page of 0 with a stored state resumes a URL redirect by forwarding straight to
			// that state, skipping all checks. The string "null" counts as no state.
			String state = volArchiveForm.getState();
			
			// request from URL redirection
			if ( state != null  && !"null".equals(state) )
			{
				return mapping.findForward( state) ;
			}
		}		
		
		/* check the form fiels before entering the action */		
		StringBuffer reason = new StringBuffer();
		StringBuffer page = new StringBuffer();

		setDisabledFormField(volArchiveForm);
		
		volArchiveForm.populateAvailableArchiveModes(request);
		
		// checkFormFields fills in the reason and the page to go back to. The reason buffer itself
		// is stored as the session status.
		if( ! volArchiveForm.checkFormFields(reason, page, request)){
			session.setAttribute("status", reason);
			
			return(mapping.findForward(page.toString()));
		}
		
		setParticularFormField(volArchiveForm);
		
		logger.info("VolAcrhiveAction execute called, populating NumOfCopies and MediaFamily");
		volArchiveForm.setArchiveMediaFamily();
		target = getTarget(volArchiveForm,request);
		
		// the parameter Outer set to 1 leads to the migration page
		String outer = request.getParameter("Outer");
		// Outer=1 overrides the button, which also means a goToKey request then goes to migration
		// instead.
		if(StringUtils.isNotBlank(outer) && "1".equals(outer))
		{
			target = "migration";
		}
		
		if(target != null && target.equals("goToKey")){
			/* Add link that goes directly to the key					
			 * url	from=volArchive
			 *	  &archive="+volArchiveForm.getVolumeNewName();
			 */		
			ActionForward successAction = mapping.findForward(target); 	
		
			// A new forward is built so the per-request query, with the URL-encoded archive name,
			// is not set on the mapping's configured forward. The button is cleared before the
			// redirect.
			ActionForward modifiedSuccessAction = new ActionForward(); 	
			modifiedSuccessAction.setName(successAction.getName());
			modifiedSuccessAction.setPath(successAction.getPath() + 		
					"?from=volArchive&archive=" + 
					Helper.urlEncoder(volArchiveForm.getVolumeNewName())); 	
			modifiedSuccessAction.setRedirect(true); 		
			volArchiveForm.setButtonAction("");
			return modifiedSuccessAction; 	
		}
		
		String base64WrapperKey = (String) request.getAttribute("wrapperkey");
		// Key material arrives as request attributes. A missing or blank value is ignored, and a
		// used value is removed from the request.
		base64WrapperKey = (base64WrapperKey == null) ? "" :  base64WrapperKey.trim();
	
		if (base64WrapperKey.length() > 0) {			
			volArchiveForm.updateWrapperKey(request,base64WrapperKey);
			request.removeAttribute("wrapperkey");
		}
		
		String base64ArchiveKey = (String) request.getAttribute("archivekey");
		base64ArchiveKey = (base64ArchiveKey == null) ? "" :  base64ArchiveKey.trim();
		
		if (base64ArchiveKey.length() > 0) {
			// The archive key is always stored. It marks the key as present and turns on
			// encryption only when protection is enabled.
			volArchiveForm.setArchiveKey(base64ArchiveKey);			
			if (volArchiveForm.isProtectionEnabled()){
				volArchiveForm.setKeyPresent(true);
				volArchiveForm.setEncryptionEnabled(true);
			}
			request.removeAttribute("archivekey");
		}	

		String tab = request.getParameter("tab");

		if((StringUtils.isNotBlank(tab)) && ("archive".equals(tab)))
		{
			// tab=archive overrides the target after the goToKey check.
			target = tab;
		}	
		
		String addon = request.getParameter("addon");
		
		if ((addon != null && addon.equals("true"))) {
			status = addSSMCounterpart(volArchiveForm, request);
			if (status == null) {
				String volumeNewName = volArchiveForm.getVolumeNewName();
				logger.info("Partition "+volumeNewName+" has been successfully added.");
				
				// mount the new archive and create its default directory
				StringBuffer commands = new StringBuffer();
				// The mount and the default directory creation run as a single shell command line.
				// Both use quoted paths under /exports.
				commands.append("mount ");
				commands.append(shellQuote("/exports/" + volumeNewName));
				commands.append(";mkdir ");
				commands.append(shellQuote("/exports/" + volumeNewName + "/default"));
				
				try{
					SysMan.INSTANCE.execCommand(request,commands.toString());
								
					if (!Sess.isAAExpress(request)){
						/* execute ivdbck */
						String a_arg [] = {""};
						i_Service svc = SSMCorba.getSvc();
						try {
							svc.ExecutePy(i_Binaries_e.i_IVDBCK, a_arg, false);
						} finally {
							// The service reference is released even when ExecutePy throws.
							svc._release();
						}
					}
				}
				catch (Exception e){
					// A mount or ivdbck failure only sets the status. The wizard still ends on
					// "done".
					status = e.getMessage();				
				}
				
				target = "done";
			}	
		} else {
			// On "add", a validation message returns the user to the current wizard page. Other
			// targets reset the confirmation bits.
			if(target.equals("add")){				
				result= volArchiveForm.validateTheForm(request);
				if(result != null){
					status = result;
					target = volArchiveForm.getState();
				}	
			}
			else{
				BitSet confirmation = volArchiveForm.getConfirmation();
				confirmation.clear();
			}			
		}
		
		if("exclusion".equals(target)){
			session.setAttribute("ArchiveName", volArchiveForm.getVolumeNewName());
			session.setAttribute("UUID", volArchiveForm.getVolumePoolUuid());
		}
		
		// The status is written on every pass, and a null value removes the attribute, so old
		// messages do not carry over.
		session.setAttribute("status", status);
		return(mapping.findForward(target));		
	}
}
