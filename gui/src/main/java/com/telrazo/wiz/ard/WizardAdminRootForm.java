/*
 * Struts validator form whose password properties read and write straight through to an
 * AdminRootObject. That object is normally the admin root of the shared model held in the servlet
 * context under XMLOBJECT, or a throwaway one chosen in reset. The form also gathers error and ok
 * status texts.
 */
package com.telrazo.wiz.ard;

import com.telrazo.wiz.obj.AdminRootObject;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class WizardAdminRootForm extends ValidatorForm {
	private static final long serialVersionUID = 1L;

	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
    private String action = null;
    
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setAction(null);
		// Struts calls reset before filling the form, so this choice decides where the request's
		// posted values land.
		discarded = WizardTool.getInstance().isValidUser(mapping, request) ? null : new AdminRootObject();
	}

	/**
	 * Set by reset, before Struts fills the form: when this session does not run the wizard, or
	 * no wizard runs, the posted values go into this object instead of the shared model.
	 */
	private AdminRootObject discarded = null;
	
	/**
	 * The model is looked up from the servlet context on each call, so every setter writes
	 * straight into the shared model, and there is no copy to save later.
	 */
	public  AdminRootObject getAdminRootObject(){
		if (discarded != null)
			return discarded;
		ModelXmlObject mx=(ModelXmlObject)super.getServlet().getServletContext().getAttribute("XMLOBJECT");
		return mx.getAdminRoot();
	}
	public String getCrpassword() {
		return getAdminRootObject().getCrpassword();
	}
	public void setCrpassword(java.lang.String crpassword) {
		getAdminRootObject().setCrpassword(crpassword);
	}
	
	public String getRpassword() {
		
		return getAdminRootObject().getRpassword();
	}
	public void setRpassword(java.lang.String rpassword) {
		getAdminRootObject().setRpassword(rpassword);
	}
	public String getPassword() {
		return getAdminRootObject().getPassword();
	}
	
	public void setPassword(String s) {
		getAdminRootObject().setPassword(s);
	}
	
	public String getCpassword() {
		return getAdminRootObject().getCpassword();
	}
	
	public void setCpassword(String s) {
		getAdminRootObject().setCpassword(s);
	}
	
	/**
	 * Empties both texts, so the next set call stores its value as the first entry.
	 */
	public void clearError(){
		status_error=null;
		status_ok=null;
	}
	private String status_error=null;
	private String status_ok=null;
	public String getErrorStatus(){
		return this.status_error;
	}
	public String getOkStatus(){
		return this.status_ok;
	}
	
	/**
	 * The first call stores its value as is, even null. Later non-null values are appended after
	 * ";", so "a" then "b" gives "a;b", while a later null is ignored. setOkStatus follows the
	 * same rule.
	 */
	public void setErrorStatus(String s){
		if (status_error==null){
			status_error=s;
		}else{
			if (s==null){return;}
			status_error=status_error+";"+s;
		}
	}
	public void setOkStatus(String s){
		if (status_ok==null){
			status_ok=s;
		}else{
			if (s==null){return;}
			status_ok=status_ok+";"+s;
		}
	}
}
