/*
 * Runs the data-protection step of the setup wizard. After the session and wizard-owner checks, it
 * dispatches on the form's protectionAction, which is forced to "next_dataprotection" when the
 * request carries from=remote. Almost every branch comes back to the "dataprotection" forward. It
 * sets a "status" message and, for the UDO Guard part, a "target" attribute of "udoguard" or
 * "dataprotection". The usual order is: first entry loads backup defaults, then
 * "next_dataprotection" loads the UDO Guard settings, then "next_udoguard" validates and saves the
 * keys. The wizard leaves through "next" only after a confirming repeat click, tracked by the
 * form's gotoNextSection flag.
 */
package com.telrazo.wiz.ard;

import com.telrazo.appliance.FacadeFactory;
import com.telrazo.appliance.personalities.MessageObj;
import com.telrazo.appliance.personalities.WizardApply;
import com.telrazo.appliance.udoguard.UDOGuardTO;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

public class WizardDataProtectionAction extends Action {
	
  protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	ClassLoader classloder = getClass().getClassLoader();
	String token_temp = "";
		
	public ActionForward execute(	ActionMapping mapping, ActionForm form,
																HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException  {
		// A brand-new session cannot carry a login, so it goes to the login page before any other
		// check runs.
		if (request.getSession().isNew()){
			return (mapping.findForward("gotoLogin"));
		}
		if (!(new Sess()).check(request)){
			return (mapping.findForward("nosession"));
		}
		// Only the user who owns the running wizard may go on; anyone else is sent to the warning
		// page.
		if(WizardTool.getInstance().isValidUser(mapping, request) == false)
			return mapping.findForward("gotoWarning");
		WizardDataProtectionForm dataProtectionForm = (WizardDataProtectionForm) form;
		String action = dataProtectionForm.getProtectionAction();
		// A remote entry skips the posted action and goes straight to loading the UDO Guard
		// settings.
		if("remote".equals(request.getParameter("from"))){
			action = "next_dataprotection";
		}
		// The three arrays are sized to the archive volume count so that index i in keys, archen
		// and ckeys matches volume i of getArchiveVolumeList. For example, 3 archive volumes give
		// three arrays of 3 nulls.
		if (action == null){ // first entry
			dataProtectionForm.getDataBackupDefault();
			int size = dataProtectionForm.getArchiveVolumeList().size();
			dataProtectionForm.setKeys(new String[size]);
			dataProtectionForm.setArchen(new String[size]);
			dataProtectionForm.setCkeys( new String[size]);
			return mapping.findForward("dataprotection"); 
		}else if ("connect".equals(action) ){
			// Errors already queued for this request, such as validation errors, stop the
			// connection test and reshow the page.
			Iterator it = super.getErrors(request).get();
			if (it.hasNext()){ 
				return mapping.findForward("dataprotection") ; 
			} else{
				String result = dataProtectionForm.testConnection(request);
				super.getErrors(request).clear();
				request.setAttribute("status",result);
			}
			return mapping.findForward("dataprotection");   
		}else if ("exit0".equals(action)){  //if exit the wizard-first click
			super.getErrors(request).clear();
			dataProtectionForm.setGotoNextSection(false);
			request.setAttribute("status",  Sess.getMessage("Wiz.exitwizard.onemoreclick"));
			return mapping.findForward("dataprotection");
		}else if ("exit".equals(action)){  //if exit the wizard-second click
			return mapping.findForward("exitwizard");
		}else if ("backup_previous".equals(action)){
			super.getErrors(request).get();
			return mapping.findForward("previous");
	  } else if("next_dataprotection".equals(action)){
	  	ActionMessages errors = new ActionMessages();
		  // Init
	  	try {
				// A failure can show up either as entries in errors or as an exception. Both end
				// in the same SSM error status without touching the form.
				UDOGuardTO udoGuardKeys = FacadeFactory.getUDOGuardFacade().getSettingsFromSystem(errors);
				if (!errors.isEmpty()) {
					request.setAttribute("status", Sess.getMessage("exception.SSM"));
					return mapping.findForward("dataprotection");
				}
				// Passing false means that keys already stored in the system are marked locked on
				// the form.
				dataProtectionForm.getUDOGuard(request, udoGuardKeys, false);
			} catch (Exception e) {
				request.setAttribute("status", Sess.getMessage("exception.SSM"));
				return mapping.findForward("dataprotection");  
			}
	  	Iterator it = super.getErrors(request).get();
			if (it.hasNext()){ //form validation fail
				return mapping.findForward("dataprotection"); 
			} else{
				super.getErrors(request).clear();
				// Clearing the flag makes the next "next_udoguard" submit stop once for
				// confirmation.
				dataProtectionForm.setGotoNextSection(false);
				// The passwords live only on the form and reset nulls them on each request, so
				// they are copied into the shared model here while they are present.
				dataProtectionForm.getDataProtection().setUdopassword(dataProtectionForm.getUdopassword());
				dataProtectionForm.getDataProtection().setNetpassword(dataProtectionForm.getNetpassword()); 
				request.setAttribute("status",  Sess.getMessage("Wiz.warning.udoguard")); 
				request.setAttribute("target","udoguard");
				return mapping.findForward("dataprotection");
				}
	  } else if ("next_udoguard".equals(action)){ //third click, which is to save the udo guard setting
	  	Iterator it = super.getErrors(request).get();
			if (it.hasNext()){ 
				request.setAttribute("target","udoguard"); 
				return mapping.findForward("dataprotection");
			}
			// When UDO Guard is on, the system key must equal its confirmation and the volume keys
			// must pass checkKeys. Only then does saveKeys write them into the model.
			if ("on".equals(dataProtectionForm.getEnudo())){
				if (!dataProtectionForm.getKey().equals(dataProtectionForm.getCkey())){
					request.setAttribute("status",Sess.getMessage("Wiz.error.datapro.systemkey")); 
					request.setAttribute("target","udoguard"); 
					return mapping.findForward("dataprotection");
				}
				dataProtectionForm.checkKeys();
				if (dataProtectionForm.getErrorStatus() != null){
					request.setAttribute("status",dataProtectionForm.getErrorStatus()); 
					request.setAttribute("target","udoguard"); 
					return mapping.findForward("dataprotection");
				}
				dataProtectionForm.saveKeys();
			}
			// The first save submit only sets the flag and warns. The repeat submit passes this
			// check and applies the settings.
			if(!dataProtectionForm.isGotoNextSection()){  //third click but no second click
				dataProtectionForm.setGotoNextSection(true);
				request.setAttribute("status",Sess.getMessage("Wiz.error.OtherSectionWarning")); 
				request.setAttribute("target","udoguard"); 
				return mapping.findForward("dataprotection");
			}
			WizardApply wizardApply = new WizardApply();
			// A non-null message means the storage apply failed, and it is shown on the UDO Guard
			// panel.
			MessageObj msg = wizardApply.applyStorage(request,"dataprotection");
			if( msg != null ){
				request.setAttribute("status", msg.getMessage()); 
				request.setAttribute("target", "udoguard");
				return mapping.findForward("dataprotection");
			}
			
			// UDO Guard settings go to the facade only when enabled. An empty message set means
			// success and leads to the next wizard step.
			if ("on".equals(dataProtectionForm.getEnudo())){
				ActionMessages msgs = dataProtectionForm.saveUDOGuard(request);
				if (msgs.isEmpty()){
					return mapping.findForward("next");
				}else{
					saveMessages(request, msgs);
					request.setAttribute("target","udoguard"); 
					return mapping.findForward("dataprotection");
				}
			}else{
				return mapping.findForward("next");
			}
			
	  }else if ("previous".equals(action)){ //UDO_Guard -> Previous 
	  	super.getErrors(request).clear();
			request.setAttribute("target","dataprotection");
			return mapping.findForward("dataprotection");
		}
		
		// Any unrecognised action value just redisplays the page.
		return mapping.findForward("dataprotection"); 
	}
}
