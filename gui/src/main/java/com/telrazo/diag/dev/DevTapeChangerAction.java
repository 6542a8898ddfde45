/*
 * Handles the tape changer page. A plain request loads the recall-drive count and its maximum into
 * the form. Save compares the edited recall-drive count, pool-per-library mode and slot license
 * with the values remembered at load, and applies only those that differ. Changes that need a
 * warning take two requests: the first Save adds a warning message and sets a confirm flag on the
 * form, and the next Save with that flag set does the change. Configuration is read and written
 * through SSMCorba.getMif(), and every outcome is reported as a Struts global message.
 */
package com.telrazo.diag.dev;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.IntHolder;

public class DevTapeChangerAction extends Action {

	private Logger logger = Logger.getLogger("com.telrazo.appliance");
	
	/**
	 * Called only before switching to perlibrary; returns a warning text or null. It fetches the
	 * volume group list and, for each logical volume that MIF.isArchive accepts, counts its part
	 * pools and the subset kept by selectPools. More than two kept pools gives WARNING2; otherwise
	 * more than two pools gives WARNING1. So 3 kept pools gives WARNING2, and 2 kept out of 3
	 * gives WARNING1. A null or failed response returns null, which lets the change go ahead.
	 */
	private String checkArchive(HttpServletRequest request){
		String status = null;
		HttpSession session = request.getSession (true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();		
		Sock soc = new Sock();
		String sToken = (String)session.getAttribute("loginname");
		Document commandDoc = xmc.cmdStorageGetVGLVList(sToken);
		Document responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			if (XMLCommandUtils.isCommandOK(root)) {
				List pools = root.getChildren("vg");
				Iterator it = pools.iterator();
				while(it.hasNext()) {
					Element pool = (Element)it.next();
					List vols = pool.getChildren("lv");
					Iterator itVols = vols.iterator();
					// An exception here stops the walk and returns a failure message, so the
					// change is blocked.
					try{
						while(itVols.hasNext()) {
							Element vol = (Element)itVols.next();
							String volName = vol.getChildText("name");
							boolean isArchive = MIF.isArchive(volName);
							if (isArchive){
								i_MediaPool_t[] mediaPools = AAVolMgt.getPartPools(volName);
								i_MediaPool_t[] enabledPools = AAVolMgt.selectPools(mediaPools, 0);
								int numOfPools = mediaPools.length;
								int numOfCopys = enabledPools.length;

						        if (numOfCopys > 2) {
						        	return Sess.getMessage("ERR_UDO_CHANGER_MULTI_WARNING2");
						        } else if (numOfPools > 2) {
						        	return Sess.getMessage("ERR_UDO_CHANGER_MULTI_WARNING1");
						        }
							}
						}
					}catch(Exception e) {
						e.printStackTrace();
						return Sess.getMessage("ERR_UDO_CHANGER_SET_FAIL");
					}
				}
			}
		}
		return status;
	}
	
	/**
	 * Restarts the keypad service after a pool-mode write. It reads the service status, stops the
	 * service first if the status is "1", then starts it. Returns null on success, or the parsed
	 * error of the first step that fails.
	 */
	private String commandKeypad(HttpServletRequest request) {
		HttpSession session = request.getSession (true);
		String sToken = (String)session.getAttribute("loginname");
		
         //disable keypad if it is running
		Class[] types = {String.class};
        Object[] params = {sToken};
    
		Element root = XMLCommandUtils.commandCaller(
            "cmdAdminGetServiceStatus_AA", types, params);

        if (!XMLCommandUtils.isCommandOK(root)) {
        	return XMLCommandUtils.parseCommandError(root);
        }
        String keypad = root.getChildText("keypad");
    	
    	if ("1".equals(keypad)) {
    		types = new Class[]{String.class, String.class, String.class};
	         params = new Object[] {sToken, "keypad", "0"};
	         root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA",
	                 types, params);
	         if (!XMLCommandUtils.isCommandOK(root)) {
	        	 return XMLCommandUtils.parseCommandError(root);
	         }
    	}
    	
    	//enable keypad
		types = new Class[]{String.class, String.class, String.class};
        params = new Object[] {sToken, "keypad", "1"};
        root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA",
                types, params);
        if (XMLCommandUtils.isCommandOK(root)) {
        	return null;
        }
        return XMLCommandUtils.parseCommandError(root);
	}
	
	/**
	 * With save true, reads the whole GUI config, replaces only systemResNumDrivesRecall with the
	 * form value and writes it back tagged user@host. With save false, copies the stored count
	 * into both the current and old form fields, so a later Save can detect an edit. Returns an
	 * empty string on success; an exception becomes a localized error.
	 */
	private String commandRecallDrives_AA(DevTapeChangerForm x_form,
			HttpServletRequest request, boolean save) {
		
		String status = "";
		
		if (save) {
			try {
				i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
				// A non-numeric form value throws here and is reported as
				// ERR_UDO_CHANGER_SET_DRIVER.
				obj.systemResNumDrivesRecall =Integer.parseInt(x_form.getCurRecallDrives());

				HttpSession session = request.getSession (true);
				String sessUsername = (String)session.getAttribute("loginname");
				String sHostname = (String)session.getAttribute("thishostname");
				
				SSMCorba.getMif().UpdateSystemCfgGUI(sessUsername + "@" + sHostname, obj, new IntHolder(0));

				x_form.setCurRecallDrives(x_form.getCurRecallDrives());
				x_form.setOldRecallDrives(x_form.getCurRecallDrives());
				
			}catch(Exception e) {
				e.printStackTrace();
				status = Sess.getMessage("ERR_UDO_CHANGER_SET_DRIVER"); 
			}
			
		}else {
			try{
				i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
				int driver = obj.systemResNumDrivesRecall;
				x_form.setCurRecallDrives(String.valueOf(driver));
				x_form.setOldRecallDrives(String.valueOf(driver));				
			}catch (Exception e) {
				e.printStackTrace();
				 status = Sess.getMessage("ERR_UDO_CHANGER_GET_DRIVER"); 
			}
		}
		
		return status;
	}
	
	
	/**
	 * Checks the image buttons in this order: enable, disable, cancel, back, save; if none is
	 * selected, it loads initial values. The forward is success, except nosession, failure for
	 * cancel and done for back.
	 */
	public ActionForward execute (ActionMapping mapping,
					ActionForm form,
					HttpServletRequest request,
					HttpServletResponse response)
	throws IOException, ServletException {

		//init Session 
		Sess sess = new Sess();

		//init StrutsForm
		DevTapeChangerForm x_form = (DevTapeChangerForm)form;

		//target
		String target = new String("success");
		ActionMessages msg = new ActionMessages ();

		boolean reload = false;
		//	do checkings
		if (!sess.check(request))	target = new String ("nosession");
		else if(x_form.getEnableButton().isSelected()) {
			Library.enableLibrary(Library.getLibraryName("id:"+x_form.getScsiaddr()), true);
		}else if(x_form.getDisableButton().isSelected()) {
			Library.enableLibrary(Library.getLibraryName("id:"+x_form.getScsiaddr()), false);
		} else if(x_form.getCancelButton().isSelected()) {
			target = new String ("failure");
		} else if(x_form.getBackButton().isSelected()) {
			// Leaving the page drops a pending license confirmation, so a later Save shows the
			// warning again.
			x_form.setWarningConfirm3(false);
			target = new String ("done");
		} else if(x_form.getSaveButton().isSelected()) {
			boolean remoteCall = false;
			boolean mulLibrary = false;
			// breakOut is cleared when the recall warning is shown, when the pool mode is
			// unchanged or when the archive check fails; while it is false the pool mode is not
			// written.
			boolean breakOut = true;
			
			String sCurRecallDrives = x_form.getCurRecallDrives(); 
			String oldRecallDrives = x_form.getOldRecallDrives();
			
			String curMutli = x_form.getMultLibrary();
			String oldCurMutli = x_form.getOldMultLibrary();
			
			
			
			try {
				
				//number of recall drivers
				if (sCurRecallDrives != null && sCurRecallDrives.equals(oldRecallDrives) ) {
					remoteCall = false;
				}else if(Integer.parseInt(sCurRecallDrives) == x_form.getMaxRecallDrives()) {
					if(!x_form.getWarningConfirm()) {	
						msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_UDO_CHANGER_RECALL1",Library.libraryWithSmallestNumberOfDrives,Library.libraryWithSmallestNumberOfDrives));
						x_form.setWarningConfirm(true);						
						remoteCall = false;
						// Clearing breakOut here also holds back a pool-mode change until the
						// recall warning is confirmed.
						breakOut = false;
					}else {
						remoteCall = true;
					}
				}else{
					remoteCall = true;
				}
				//multi library
				if (x_form.getLibraryTag() == 1) {
					if (curMutli.equals(oldCurMutli)  ) {
						mulLibrary = false;
						breakOut = false;
					}
					String check = "";
					// Only a switch to perlibrary runs the archive check; a switch to overflow
					// goes straight to the confirmation step.
					if (breakOut && "perlibrary".equals(curMutli)){
						check = checkArchive(request);
					}
					if (breakOut && StringUtils.isNotBlank(check)) {
						msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error",check));
						mulLibrary = false;
						breakOut = false;
					}
					
					// The first pass shows the part-pool warning and also cancels this request's
					// recall-drive write, so both changes wait for the confirming Save.
					if (breakOut) {
						if (!x_form.getWarningConfirm2()) {
							// part pool warning dialog
							x_form.setWarningConfirm2(true);
							msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_UDO_CHANGER_MULTI_WARNING"));
							mulLibrary = false;
					        remoteCall = false;
						}else {
							mulLibrary = true;
						}
					}else{
						mulLibrary = false;
					}
				} 
				
				//set drive slot license
				
				if (x_form.getS_supportlic().equals("1")) {
					//check whether the license changed
					
					String curlicense = x_form.getS_lic_key_p1()+x_form.getS_lic_key_p2()+x_form.getS_lic_key_p3();
					// The three key parts are joined and compared with the license remembered at
					// load. The two-step confirmation applies here too, with the reboot wording
					// when S_valid_key is "0".
					if (!curlicense.equals(x_form.getOldSlotLicense())) {
						String validate = checkValidation(x_form);
						if (validate == null) {
							if (!x_form.isWarningConfirm3()) {
								x_form.setWarningConfirm3(true);
								
								if ("0".equals(x_form.getS_valid_key())) {
									msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("slot.license.warning_reboot"));
								}else {
									msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("slot.license.warning"));
								}
							}
							else {
								// set.
		      					x_form.setWarningConfirm3(false);
		      					StringBuilder errmsg = new StringBuilder();
		      					// Status 0 is shown as an error carrying errmsg. Any other status
		      					// counts as success, though a non-empty errmsg is still shown. On
		      					// success the new license is recorded and reload is set, so the
		      					// form is read again after the messages are saved.
		      					int status = x_form.doSetSlotLicense(request,x_form.getScsiaddr(),curlicense, errmsg);
		      					if (status == 0) {
		      						
		      						msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errmsg.toString()));
		      					}
		      					else {
		      						if (errmsg.length() > 0){
		      							msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errmsg.toString()));
		      						}
		      						x_form.setOldSlotLicense(curlicense);
		      						reload = true;
		      					}
							}
						}else {
							msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error",validate));
						}
					}
				}
				
				//remote call
				if (remoteCall) {
					String status = commandRecallDrives_AA(x_form,request,true);
					if (StringUtils.isNotBlank(status))
						msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error",status));
					
					x_form.setWarningConfirm(false);
				}
				
				// Both flags true means the pool-mode change was confirmed in this request. The
				// whole config is read, poolPerLibrary is set from the choice and the config is
				// written back; any other choice leaves poolPerLibrary as it was.
				if (breakOut&&mulLibrary&&x_form.getLibraryTag()==1){
					i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
					if ("overflow".equals(x_form.getMultLibrary())) {
						obj.poolPerLibrary =false;
					}else if ("perlibrary".equals(x_form.getMultLibrary())){
						obj.poolPerLibrary =true;
					}
					
					HttpSession session = request.getSession (true);
					String sessUsername = (String)session.getAttribute("loginname");
					String sHostname = (String)session.getAttribute("thishostname");

					SSMCorba.getMif().UpdateSystemCfgGUI(sessUsername + "@" + sHostname, obj, new IntHolder(0));

					x_form.setWarningConfirm2(false);
					
					// Current and old values are both set from what was written, so resubmitting
					// without a change writes nothing.
					if (obj.poolPerLibrary) {
						x_form.setMultLibrary("perlibrary");
						x_form.setOldMultLibrary("perlibrary");
					} else{ 
						x_form.setMultLibrary("overflow");
						x_form.setOldMultLibrary("overflow");
					}
					
					// keypad.
					String status = commandKeypad(request);
					if (StringUtils.isNotBlank(status))
						msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error",status));
				}
			}catch (Exception e) {
				e.printStackTrace();
				msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_UDO_CHANGER_SET_FAIL"));
			}
			
			// An empty message list, including a Save that changed nothing, is reported as
			// success.
			if (msg.size() == 0) {
				msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_UDO_CHANGER_SET_SUCCESS"));
			}
			
			
		}else {
			//init value
			try {
				
				//get max recall drives.
				int maxRecallDrives = Library.getMaxRecallDrives();
				
				x_form.setMaxRecallDrives(maxRecallDrives);
				x_form.setWarningConfirm(false);
				
				String status = commandRecallDrives_AA(x_form,request,false);
				if (StringUtils.isNotBlank(status)) {
					msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error",status));
				}
			}catch (Exception e) {
				e.printStackTrace();
				logger.warn(e.getMessage());
				msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error",e.getMessage()));
			}
		}
		//set att
		request.setAttribute("x_tape_changer", x_form);
		if (msg.size() > 0)
			saveMessages(request, msg);
		
		// The static reload flag makes reset read the device named in the form instead of the DEV
		// parameter; it is cleared right after.
		if(reload) {
			DevTapeChangerForm.reload=true;
			x_form.reset(mapping,request);	
			DevTapeChangerForm.reload=false;
		}
		
		// Maps the library status code to a form status: 2 gives "8", 4 gives "4"; otherwise "99"
		// when total slots equal empty slots, else "1". This runs after every branch, nosession
		// included.
		int s = Library.getLibraryStatus("id:"+x_form.getScsiaddr(), x_form.getModel());
		if(s == 2)
				x_form.setStatus("8");
		else if(s == 4)
				x_form.setStatus("4");
		else if((x_form.getSlotstotal() == x_form.getSlotsempty()))
				x_form.setStatus("99");
		else 
				x_form.setStatus("1");
		//return mapping
		return (mapping.findForward(target));
	}

	private String checkValidation(DevTapeChangerForm x_form) {
		return null;
	}
}
