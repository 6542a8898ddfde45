/*
 * Loads and saves two system settings on the media allocation page: how many drives are reserved
 * for recall and, when more than one library exists, whether media pools are kept per library or
 * overflow between libraries. A request with any other action reads the stored configuration
 * through ShowSystemCfgGUI into the form, then calls cloneForm so the form's oldForm holds a
 * baseline snapshot. A save compares the submitted values with that snapshot and writes only what
 * changed, through UpdateSystemCfgGUI. Risky values need a second, confirming save, tracked by the
 * form's two warning flags. After a pool-mode write the keypad service is stopped and started
 * again, and every outcome is reported through ActionMessages stored on the request.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_Library_t;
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

public class MediaAllocationAction extends Action {
	static Logger logger = Logger.getLogger(MediaAllocationAction.class.getName());
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{
		// Without a valid session nothing is read or written; the request goes straight to the
		// "nosession" forward.
		if (!(new Sess()).check(request))
			return (mapping.findForward("nosession"));

		ActionMessages msg = new ActionMessages();

		String target = new String("success");
		// A save dereferences getOldForm() without a null check, so it relies on an earlier load
		// having run cloneForm on this same form instance.
		MediaAllocationForm x_form = (MediaAllocationForm)form;
		if("cancel".equals(x_form.getAction())) {
			target = new String("cancel");
		} else if("save".equals(x_form.getAction())) {
			boolean remoteCall = false;
			boolean mulLibrary = false;
			// Stays true while the pool-mode step should still run; it is cleared when the mode is
			// unchanged, an archive check fails, or a recall warning was just shown this round.
			boolean breakOut = true;
	
			String sCurRecallDrives = x_form.getRecallDrives();
			String oldRecallDrives = x_form.getOldForm().getRecallDrives();
	
			String curMutli = x_form.getMultLibrary();
			String oldCurMutli = x_form.getOldForm().getMultLibrary();
	
			try {
				// A null or non-numeric recall count fails parseInt below, and the catch turns
				// that into ERR_UDO_CHANGER_SET_FAIL.
				if (sCurRecallDrives != null && sCurRecallDrives.equals(oldRecallDrives)){
					remoteCall = false;
				} else if (Integer.parseInt(sCurRecallDrives) == x_form.getMaxRecallDrives()) {
					if(!x_form.getWarningConfirm()) {
						msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_UDO_CHANGER_RECALL1", Library.libraryWithSmallestNumberOfDrives, Library.libraryWithSmallestNumberOfDrives));
						x_form.setWarningConfirm(true);
						remoteCall = false;
						breakOut = false;
					} else {
						remoteCall = true;
					}
				} else {
					remoteCall = true;
				}
	
				// Tag 1 is set at load time only when more than one library exists, so
				// single-library systems never reach the pool-mode step.
				if(x_form.getLibraryTag() == 1) {
					if(curMutli.equals(oldCurMutli)) {
						mulLibrary = false;
						breakOut = false;
					}
					String check = "";
					// The archive check runs only when switching to per-library pools; overflow
					// needs no check.
					if(breakOut && "perlibrary".equals(curMutli)) {
						check = checkArchive(request);
					}
					if (breakOut && StringUtils.isNotBlank(check)) {
						msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", check));
						mulLibrary = false;
						breakOut = false;
					}
	
					if(breakOut) {
						// The first pass only warns. It also cancels a pending recall write, so
						// both changes wait for the confirming save.
						if(!x_form.getWarningConfirm2()){
							x_form.setWarningConfirm2(true);
							msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_UDO_CHANGER_MULTI_WARNING"));
							mulLibrary = false;
							remoteCall = false;
						}else{
							mulLibrary = true;
						}
					}else{
						mulLibrary = false;
					}
				}
	
				// Clearing the confirmation after the write means a later save at the maximum
				// warns again.
				if (remoteCall) {
					String status = commandRecallDrives_AA(x_form, request, true);
					if (StringUtils.isNotBlank(status))
						msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", status));
					x_form.setWarningConfirm(false);
				}
	
				if (breakOut && mulLibrary && x_form.getLibraryTag() == 1) {
					// The whole current configuration is fetched and written back with only
					// poolPerLibrary changed, so other settings keep their stored values.
					i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
					// A mode other than these two leaves the stored flag as it was, and the lines
					// below reset the form to match it.
					if ("overflow".equals(x_form.getMultLibrary())) {
						obj.poolPerLibrary = false;
					}
					else if ("perlibrary".equals(x_form.getMultLibrary())) {
						obj.poolPerLibrary = true;
					}
	
					HttpSession session = request.getSession(true);
					String sessUsername = (String)session.getAttribute("loginname");
					String sHostname = (String)session.getAttribute("thishostname");
					SSMCorba.getMif().UpdateSystemCfgGUI(sessUsername + "@" + sHostname, obj, new IntHolder(0));
	
					x_form.setWarningConfirm2(false);
					if(obj.poolPerLibrary){
						x_form.setMultLibrary("perlibrary");
					}else{
						x_form.setMultLibrary("overflow");
					}
					// Updating the snapshot makes a resubmit of the same mode count as unchanged.
					x_form.getOldForm().setMultLibrary(x_form.getMultLibrary());
					String status = commandKeypad(request);
					if (StringUtils.isNotBlank(status)) {
						msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", status));
					}
				}
			} catch (Exception e) {
				// Any failure adds one generic message; messages queued earlier in this save stay
				// in place.
				e.printStackTrace();
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_UDO_CHANGER_SET_FAIL"));
			}
	
			// A warning or error already queued suppresses the success message, so a first,
			// warning-only pass never reports success.
			if(msg.size() == 0) {
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_UDO_CHANGER_SET_SUCCESS"));
			}
		} else {
			// Any action other than cancel or save lands here, including the empty action left by
			// the form's reset, and reloads the stored values.
			try {
				x_form.setMaxRecallDrives(Library.getMaxRecallDrives());
				x_form.setWarningConfirm(false);
				x_form.setWarningConfirm2(false);
	
				String status = commandRecallDrives_AA(x_form, request, false);
				if (StringUtils.isNotBlank(status))
					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", status));
	
				i_Library_t[] libraries = Library.getLibraries();
				
				// A null or single-entry library list hides the pool-mode choice by setting the
				// tag to 0.
				if(libraries != null && libraries.length > 1) {
					x_form.setLibraryTag(1);
					i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
					if(obj.poolPerLibrary){
						x_form.setMultLibrary("perlibrary");
					}else{
						x_form.setMultLibrary("overflow");
					}
				}else{
					x_form.setLibraryTag(0);
				}
				// The snapshot is taken again after the pool mode is filled in; the clone inside
				// commandRecallDrives_AA was made before it.
				x_form.cloneForm();
			} catch (Exception e) {
				e.printStackTrace();
				logger.warn(e.getMessage());
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", e.getMessage()));
			}
		}

		if (msg.size() > 0) {
			saveMessages(request, msg);
		}

		return (mapping.findForward(target));
}

	/**
	 * Returns the message text for the first archive volume that breaks a pool limit, or null when
	 * none does, when no response arrives, or when the command fails. It lists every volume group
	 * with its logical volumes through the socket command and checks only names MIF reports as
	 * archives. The count of pools picked by selectPools with argument 0 is tested before the
	 * total, so that message wins when both exceed two.
	 */
	private String checkArchive(HttpServletRequest request) {
		String status = null;
		// check that no archive volume uses more than two pools or two enabled copies
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		Sock soc = new Sock();
		Document commandDoc, responseDoc;
		String sToken = (String)session.getAttribute("loginname");

		commandDoc = xmc.cmdStorageGetVGLVList(sToken);

		responseDoc = soc.sendDoc(commandDoc);

		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			if (XMLCommandUtils.isCommandOK(root)) {
				List pools = root.getChildren("vg");
				for(Iterator it = pools.iterator(); it.hasNext();) {
					int numOfPools, numOfCopys;
					Element pool = (Element)it.next();
					List vols = pool.getChildren("lv");
					Iterator itVols = vols.iterator();
					// An exception here stops only the rest of this group's volumes; the next
					// group is still checked.
					try {
						while (itVols.hasNext()) {
							Element vol = (Element)itVols.next();
							String volName = vol.getChildText("name");
							boolean isArchive = MIF.isArchive(volName);
							if (isArchive) {
								i_MediaPool_t[] mediaPools = AAVolMgt.getPartPools(volName);
								i_MediaPool_t[] enabledPools = AAVolMgt.selectPools(mediaPools, 0);
								numOfPools = mediaPools.length;
								numOfCopys = enabledPools.length;
								if(numOfCopys > 2) {
									return Sess.getMessage("ERR_UDO_CHANGER_MULTI_WARNING2");
								}
								if(numOfPools > 2) {
									return Sess.getMessage("ERR_UDO_CHANGER_MULTI_WARNING1");
								}
							}
						}
					} catch(Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return status;
	}
	
	/**
	 * Restarts the keypad service: if the status reports keypad "1" it is stopped with "0" first,
	 * then started with "1". A failure at any step returns that step's parsed error and skips the
	 * later steps; null means success.
	 */
	private String commandKeypad(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");
		
		Class[] types = { String.class };
		Object[] params = { sToken };
		Element root = XMLCommandUtils.commandCaller("cmdAdminGetServiceStatus_AA", types, params);
		if (!XMLCommandUtils.isCommandOK(root))
			return XMLCommandUtils.parseCommandError(root);
		
		String keypad = root.getChildText("keypad");
		if ("1".equals(keypad)) {
			types = new Class[] { String.class, String.class, String.class};
			params = new Object[] {sToken, "keypad", "0"};
			root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA", types, params);
			if (!XMLCommandUtils.isCommandOK(root))
				return XMLCommandUtils.parseCommandError(root);
		}
		
		types = new Class[] { String.class, String.class, String.class};
		params = new Object[] {sToken, "keypad", "1"};
		root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA", types, params);
		if (XMLCommandUtils.isCommandOK(root))
			return null;
		else
			return XMLCommandUtils.parseCommandError(root);
	}

	/**
	 * With save true it writes the submitted recall count into the fetched configuration;
	 * otherwise it copies the stored count into the form and snapshots it. It returns "" on
	 * success and a message on failure, which callers test with isNotBlank.
	 */
	private String commandRecallDrives_AA(MediaAllocationForm x_form, HttpServletRequest request, boolean save) {
		String status = "";
		if (save) {
			try {
				i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
				// A non-numeric count throws here, before anything is written, and is reported as
				// ERR_UDO_CHANGER_SET_DRIVER.
				obj.systemResNumDrivesRecall = Integer.parseInt(x_form.getRecallDrives());

				HttpSession session = request.getSession(true);

				String sessUsername = (String)session.getAttribute("loginname");
				String sHostname = (String)session.getAttribute("thishostname");
				SSMCorba.getMif().UpdateSystemCfgGUI(sessUsername + "@" + sHostname, obj, new IntHolder(0));

				x_form.setRecallDrives(x_form.getRecallDrives());
				// After this, resubmitting the same count makes no remote call. The pool mode is not
				// written here, so its snapshot keeps the stored value.
				String oldMulti = x_form.getOldForm().getMultLibrary();
				x_form.cloneForm();
				x_form.getOldForm().setMultLibrary(oldMulti);

			} catch (Exception e) {
				e.printStackTrace();
				status = Sess.getMessage("ERR_UDO_CHANGER_SET_DRIVER");
			}
		} else {
			try {
				i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
				x_form.setRecallDrives(String.valueOf(obj.systemResNumDrivesRecall));
				x_form.cloneForm();
			} catch (Exception e) {
				e.printStackTrace();
				status = Sess.getMessage("ERR_UDO_CHANGER_GET_DRIVER");
			}
		}
		return status;
	}
}
