package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.FacadeFactory;
import com.telrazo.appliance.SSMrecovery.RecoverySession;
import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.common.Platform;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;

public class ConfigAction extends DispatchAction {

	private Logger logger = Logger.getLogger(ConfigAction.class.getSimpleName());

	public ConfigAction() { }

	@Override
	public ActionForward unspecified(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException
	{
		Sess sess = new Sess();

		if (!sess.check(request)) {
			return mapping.findForward("nosession");
		}

		UDOGuardForm ugf = (UDOGuardForm) form;
		ActionForward forward = mapping.findForward("configure");

		// System-global properties
		ActionMessages messages = new ActionMessages();
		UDOGuardTO udoGuardKeys = FacadeFactory.getUDOGuardFacade().getSettingsFromSystem(messages);

		ugf.setRecovery(false);
		ugf.setSavePressedOnce(false);

		copyFromTOtoForm(ugf, udoGuardKeys, request, true);
		if (!messages.isEmpty()) {
			ActionMessages allMessages = getMessages(request);
			allMessages.add(messages);
			saveMessages(request, allMessages);
		}
		return forward;
	}

	/**
	 *  This method simply copies the UDOGuardTO object into the UDOGuardForm object.
	 *  
	 * @param ugf an UDOGuardForm object, i.e. the struts-related form to populate
	 * @param udoGuardKeys an UDOGuardTO object, i.e. the transfer object holding data coming from SSM
	 * @param request the request that Struts is processing.
	 * @param lockAll if true, all fields holding a key are locked.
	 */
	public void copyFromTOtoForm(UDOGuardForm ugf, UDOGuardTO udoGuardKeys, HttpServletRequest request, boolean lockAll){
		ActionMessages messages = new ActionMessages();

		Set<String> keysFound = new HashSet<String>();

		// Lock keys for which recovery keys were provided
		if(ugf.isRecovery() ){
			i_PartitionRecoveryInfo_t[] recInfos = FacadeFactory.getUDOGuardFacade().getKeysFromRecovery();
			if (recInfos != null) {
				for (int i = 0; i < recInfos.length; i++) {
					if (recInfos[i].partitionPassword != null) {
						String key = FacadeFactory.getUDOGuardFacade().decrypt(recInfos[i].partitionPassword);
						if ( StringUtils.isNotEmpty(key) ) {
							keysFound.add(key);
						}
					}
				}
			}
		}

		// Start taking keys from partitions:
		if( udoGuardKeys != null ){
			// System key part
			String theKey = FacadeFactory.getUDOGuardFacade().decrypt(udoGuardKeys.getSystemKey());
			ugf.setKey(theKey);
			ugf.setCkey(theKey);
			ugf.setEnudo(udoGuardKeys.getSystemEnabled());
			ugf.setSystemLocked("false");
			if ( (lockAll || keysFound.size() > 0) && StringUtils.isNotEmpty(theKey) )
				ugf.setSystemLocked("true");

			// Partition keys part
			String[] names    = udoGuardKeys.getPartitionNames(); // names are read in plain text
			String[] enabled  = udoGuardKeys.getPartitionEnabled(); // enabled flags are read in plain text

			String [] keys = FacadeFactory.getUDOGuardFacade().decrypt(udoGuardKeys.getPartitionKeys());
			String [] ckeys = null;
			if ( keys != null ) {
				ckeys = Arrays.copyOf(keys, keys.length);
			}

			String[] uids     = udoGuardKeys.getPartitionIDs(); // IDs are read in plain text
			String[] locked   = null;
			if ( names != null && keys != null ) {
				locked   = new String[names.length];
				for (int i=0; i<names.length; i++){
					ckeys[i] = keys[i];
					locked[i] = "false";
					// This section decides whether the current partition needs to be locked or not, based
					// on presence of the key inside the keysFound container.
					if (    StringUtils.isNotEmpty(keys[i])
							&& ( lockAll || keysFound.contains(keys[i]) )
							) {
						locked[i] = "true";
					}
				}
			}
			ugf.setVolumeNames(names);
			ugf.setArchen(enabled);
			ugf.setKeys(keys);
			ugf.setCkeys(ckeys);
			ugf.setLocked(locked);
			ugf.setPartitionUids(uids);
		}

		if (!messages.isEmpty()) {
			saveMessages(request, messages);
		}
	}

	/**
	 * This function takes the save button press as a input event.
	 * Outside the Recovery layer, the first press only shows a warning and a second
	 * press is needed to save.
	 * Besides that, it distinguishes between regular saving and saving in the
	 * Recovery layer to produce different results and navigational targets.
	 *
	 */
	public ActionForward save(ActionMapping mapping, ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		Sess sess = new Sess();

		if (!sess.check(request)) {
			return mapping.findForward("nosession");
		}

		UDOGuardForm ugf = (UDOGuardForm) form;
		ActionForward forward = mapping.findForward("success");

		ActionMessages messages = new ActionMessages();

		UDOGuardTO keysObject = new UDOGuardTO();


		if (   !ugf.isSavePressedOnce() && !ugf.isRecovery()  ) {
			// This branch is taken every time the save button is pressed the first time
			// during a configuration phase. It warns the user of the actual behaviour.
			ugf.setSavePressedOnce(true);
			messages.add("msg", new ActionMessage("warning.udoguard.saving"));
			saveMessages(request,  messages);

		} else {
			//This is for all other cases - when the save button is pressed in recovery
			// layer or when the configuration screen or the warning was already seen.

			// allows future updates
			ugf.setSavePressedOnce(false);

			// load the UDOGuardTO
			if (ugf.getKey() != null ) {
				keysObject.setSystemKey(FacadeFactory.getUDOGuardFacade().encrypt(ugf.getKey()));
			}

			keysObject.setSystemEnabled(ugf.getEnudo());

			// This updates the form's object by saving all partitions' stuff back into it
			if (ugf.getEnudo().equals("on") || ugf.isRecovery() ) {
				String[] names    = ugf.getVolumeNames();
				keysObject.setPartitionNames(names);
				// enables / disables all partitions, if needed
				keysObject.setPartitionEnabled(ugf.getArchen());

				keysObject.setPartitionIDs(ugf.getPartitionUids());
				List<String> keys = FacadeFactory.getUDOGuardFacade().encrypt(ugf.getKeys());
				keysObject.setPartitionKeys(keys);
			}

			if(ugf.isRecovery()){ // Process called from Recovery layer, and thus differently

				//Send PartitionInfos
				if(keysObject != null){
					FacadeFactory.getUDOGuardFacade().writeKeysToFile(keysObject);
					FacadeFactory.getUDOGuardFacade().updateSystemKey(keysObject.getSystemKey());
				}
				RecoverySession.INSTANCE.setProvidedKeys(true);

			} else {
				// if not in Recovery layer, the action proceeds as usual

				// Saving the UDOGuard and partition keys configuration
				messages.add(FacadeFactory.getUDOGuardFacade().updateSettings(keysObject));
				messages.add("msg", new ActionMessage(
						"val.check.message.udoguard.updated"
				));
			}
			if (!messages.isEmpty()) {
				saveMessages(request, messages);
			}

			if(ugf.isRecovery()){ // Process called from Recovery layer, and thus differently
				forward = mapping.findForward("recovery"); // forwarding to next recovery step

			} else {
				// if not in Recovery layer, perform a complete backup and reload the configuration screen
				logger.info("About to do a full backup...");
				String [] a_arg = { "" };
				i_Service svc = null;
				try {
					svc = SSMCorba.getSvc();
					svc.ExecutePy(i_Binaries_e.i_IVDBCK, a_arg, false);
				} catch ( i_IvdException e ) {
					logger.error(e.getMessage(), e.fillInStackTrace());
				} catch ( NamingException ne ) {
					logger.error(ne.getMessage(), ne.fillInStackTrace());
				} finally {
					if (svc != null) {
						svc._release();
					}
				}
				logger.info("...Backup done.");
				forward = unspecified(mapping, form, request, response);
			}
		}

		return forward;
	}

	/**
	 * Action called when the "cancel" button is pressed; it is used in the UDOGuard configuration tabs.
	 *
	 * Resets the provided-keys flag and forwards to the summary.
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		RecoverySession.INSTANCE.setProvidedKeys(false);
		Sess sess = new Sess();

		if (!sess.check(request)) {
			return mapping.findForward("nosession");
		}

		return mapping.findForward("summary");
	}

	/**
	 * Whenever the number of archive partitions increases, there is the need for
	 * update data containers accordingly.
	 */
	public ActionForward updateVolNumber(ActionMapping mapping, ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();

		if (!sess.check(request)) {
			return mapping.findForward("nosession");
		}

		UDOGuardForm ugf = (UDOGuardForm) form;
		ActionForward forward = mapping.findForward("configure");

		// this is meant to create containers big enough to perform the following operations
		int limit = Integer.parseInt(ugf.getNoOfArchives()); // from the number of archive spaces, it updates related data containers
		int startPoint = 0;

		if (limit == 0 && ugf.getVolumeNames() != null) { // a zero count takes the number of existing volumes
			limit = ugf.getVolumeNames().length;
			ugf.setNoOfArchives(Integer.toString(limit));
		}

		String[] names   = new String[limit];
		String[] enabled = new String[limit];

		String[] keys = new String[limit];
		String[] ckeys = new String[limit];
		String[] locked = new String[limit];

		// now takes old data out of previously generated containers
		if (ugf.getVolumeNames() != null) {

			// Either the old container is at least as big as the new limit, or it is smaller.
			// The following if-else discerns the cases of interest
			if ( ugf.getVolumeNames().length >= limit )  {

				names   = ugf.getVolumeNames();
				enabled = ugf.getArchen();

				keys = ugf.getKeys();
				ckeys = ugf.getCkeys();
				locked = ugf.getLocked();

			} else { // the new containers are larger, so the old data is copied into them

				String[] currNames   = ugf.getVolumeNames();
				String[] currEnabled = ugf.getArchen();

				String[] currKeys = ugf.getKeys();
				String[] currCKeys = ugf.getCkeys();
				String[] currLocked = ugf.getLocked();

				for (int i = 0; i < currNames.length; i++) {
					// populates the new containers with old data
					names  [i] = currNames[i];
					enabled[i] = currEnabled[i];

					keys[i] = currKeys[i];
					ckeys[i] = currCKeys[i];
					locked[i] = currLocked[i];
				}
			}

			// saves the point where it stops taking old data and starts adding default data
			startPoint = ugf.getVolumeNames().length;

		}

		// now adds default data in the balance for the new archive partitions
		for (int i = startPoint; i < limit; i++) {

			names[i] = "";
			enabled[i] = "on";

			keys[i] = "";
			ckeys[i] = "";
			locked[i] = "false";

			enabled[i] = "on";

		}

		// finally populates the UDOGuardForm with the new containers
		ugf.setArchen(enabled);
		ugf.setVolumeNames(names);

		ugf.setKeys(keys);
		ugf.setCkeys(ckeys);
		ugf.setLocked(locked);

		return forward;
	}

	/**
	 * in Recovery layer, this function loads key configuration data
	 */
	public ActionForward recoveryInit(ActionMapping mapping, ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		Sess sess = new Sess();

		if (!sess.check(request)) {
			return mapping.findForward("nosession");
		}

		UDOGuardForm ugf = (UDOGuardForm) form;
		boolean firstTime = RecoverySession.INSTANCE.isFirstTimeUDOGuard();

		if(firstTime){
			// On the very first visit the recovery flags are reset
			RecoverySession.INSTANCE.setFirstTimeUDOGuard(false);
			RecoverySession.INSTANCE.setFoundCantUnlocks(false);
		}

		ugf.setRecovery(true);
		ugf.setSavePressedOnce(false);

		ActionMessages messages = new ActionMessages();
		UDOGuardTO udoGuardKeys = FacadeFactory.getUDOGuardFacade().getSettingsFromSystem(messages);

		if( ArrayUtils.isEmpty(udoGuardKeys.getSystemKey()) || udoGuardKeys.getPartitionKeys().size() == 0){
			// empty system key or UDOGuard keys array: read them from a file
			udoGuardKeys = FacadeFactory.getUDOGuardFacade().readKeysFromFile();
		}
		// in Recovery mode only the keys already provided are locked
		copyFromTOtoForm(ugf, udoGuardKeys, request, false);

		ActionForward forward = mapping.findForward("configure");

		if(!firstTime && RecoverySession.INSTANCE.isFoundCantUnlocks()){
			// If it's not the first time and some partitions could not be unlocked
			i_PartitionRecoveryInfo_t[] keysUsed = FacadeFactory.getUDOGuardFacade().getKeysFromRecovery();
			int numOfKeysUsed = 0;

			if(keysUsed != null) {
				for(int i = 0; i < keysUsed.length; i++){
					if( ! ArrayUtils.isEmpty(keysUsed[i].partitionPassword) ){
						numOfKeysUsed++;
					}
				}
			}

			if(numOfKeysUsed == 0){
				messages.add("msg", new ActionMessage("val.check.message.recovery.udoguard.noKeys"));
			}else if(numOfKeysUsed == udoGuardKeys.getPartitionKeys().size() ) {
				messages.add("msg", new ActionMessage("val.check.message.recovery.udoguard.notEnoughKeys"));
			}else {
				messages.add("msg", new ActionMessage("val.check.message.recovery.udoguard.wrongKeys"));
			}
			RecoverySession.INSTANCE.setProvidedKeys(false);

		}
		else if ( firstTime && udoGuardKeys != null && udoGuardKeys.getPartitionKeys().size() > 0 && !Platform.INSTANCE.isExpress()
				|| !firstTime && RecoverySession.INSTANCE.isFoundCantUnlocks() ) {
			// On the first visit, with partition keys available on a non-Express system,
			// the keys are taken as provided and recovery goes on

			RecoverySession.INSTANCE.setProvidedKeys(true);
			forward = mapping.findForward("recovery");

		} else if (getMessages(request).isEmpty()) {
			// otherwise, if no messages were saved yet, ask for the keys
			messages.add("msg", new ActionMessage("val.check.message.recovery.udoguard"));
			RecoverySession.INSTANCE.setProvidedKeys(false);

		}


		int limit = Integer.parseInt(ugf.getNoOfArchives()); // from the number of archive spaces, it updates related data containers
		int startPoint = 0;

		if (limit == 0 && ugf.getVolumeNames() != null) { // a zero count takes the number of existing volumes
			limit = ugf.getVolumeNames().length;
			ugf.setNoOfArchives(Integer.toString(limit));
		}

		String[] names   = new String[limit];
		String[] enabled = new String[limit];

		String[] keys = new String[limit];
		String[] ckeys = new String[limit];
		String[] locked = new String[limit];

		// now takes old data out of previously generated containers
		if (ugf.getVolumeNames() != null) {

			// Either the old container is at least as big as the new limit, or it is smaller.
			// The following if-else discerns the cases of interest
			if ( ugf.getVolumeNames().length >= limit )  {

				names   = ugf.getVolumeNames();
				enabled = ugf.getArchen();

				keys = ugf.getKeys();
				ckeys = ugf.getCkeys();
				locked = ugf.getLocked();

			} else { // the new containers are larger, so the old data is copied into them

				String[] currNames   = ugf.getVolumeNames();
				String[] currEnabled = ugf.getArchen();

				String[] currKeys = ugf.getKeys();
				String[] currCKeys = ugf.getCkeys();
				String[] currLocked = ugf.getLocked();

				for (int i = 0; i < currNames.length; i++) {
					// populates the new containers with old data
					names  [i] = currNames[i];
					enabled[i] = currEnabled[i];

					keys[i] = currKeys[i];
					ckeys[i] = currCKeys[i];
					locked[i] = currLocked[i];
				}
			}

			// saves the point where it stops taking old data and starts adding default data
			startPoint = ugf.getVolumeNames().length;

		}

		// now adds default data in the balance for the new archive partitions
		for (int i = startPoint; i < limit; i++) {

			names[i] = "";
			enabled[i] = "on";

			keys[i] = "";
			ckeys[i] = "";
			locked[i] = "false";

			enabled[i] = "on";

		}

		// finally populates the UDOGuardForm with the new containers
		ugf.setArchen(enabled);
		ugf.setVolumeNames(names);

		ugf.setKeys(keys);
		ugf.setCkeys(ckeys);
		ugf.setLocked(locked);

		RecoverySession.INSTANCE.setFoundCantUnlocks(false);
		if (!messages.isEmpty()) {
			saveMessages(request, messages);
		}

		return forward;
	}

}
