/*
 * Form bean for the UPS page. It adds table and action fields and loads the UPS readings from the
 * status command into the inherited fields. Struts reset clears the buttons, action and table for
 * each request, while resetAllElment blanks the UPS values; the action calls resetAllElment before
 * a fresh read. validate always returns an empty error list.
 */
package com.telrazo.UPS;

import com.telrazo.utils.cmd.XMLCommandUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class UPSForm extends StructUPS{
	private static final long serialVersionUID = 1L;
	private String table;
	private String action;
	
    public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	
	/**
	 * Returns null on success or the parsed error text on failure. On success it copies each child
	 * of base_info and config_info found in the reply into the matching field, and fields whose
	 * child is absent keep their value. retry goes to the command as given and may be null.
	 */
	public String getUPSStatus(HttpServletRequest request, String retry){
			HttpSession session = request.getSession(true);
			String sToken = (String) session.getAttribute("loginname");
			String status=null;
			//set values for the command
			Class types[] = {
		            String.class,String.class
			};
			
			Object params[] ={
					sToken, retry
			};
		
			Element root = XMLCommandUtils.commandCaller("cmdUPSGetStatus", types, params);
			if(!XMLCommandUtils.isCommandOK(root)){
				status=XMLCommandUtils.parseCommandError(root);
			}else{
				// Both children are used without null checks, so a successful reply must contain
				// base_info and config_info.
				Element base_info = root.getChild("base_info");
				Element config_info = root.getChild("config_info");
				
				String contents=base_info.getChildTextTrim("model");
				if(contents!=null){
					setModel(contents);
				}
				contents=base_info.getChildTextTrim("status");
				if(contents!=null){
					setStatus(contents);
				}
				contents=base_info.getChildTextTrim("line_v");
				if(contents!=null){
					setLineV(contents);
				}
				contents=base_info.getChildTextTrim("bcharge");
				if(contents!=null){
					setBCharge(contents);
				}
				contents=base_info.getChildTextTrim("time_left");
				if(contents!=null){
					setTimeLeft(contents);
				}
				contents=base_info.getChildTextTrim("outputv");
				if(contents!=null){
					setOutputV(contents);
				}
				contents=base_info.getChildTextTrim("temperature");
				if(contents!=null){
					setTemperature(contents);
				}
				contents=base_info.getChildTextTrim("xonbatt");
				if(contents!=null){
					setXOnBatt(contents);
				}
				
				contents=config_info.getChildTextTrim("mbattchg");
				if(contents!=null){
					setMBattChg(contents);
				}
				contents=config_info.getChildTextTrim("mintime_left");
				if(contents!=null){
					setMinTimeLeft(contents);
				}
			}
		
		return status;
	}
	
	/**
	 * Leaves serviceStatus, stopConfirm, extBatts, table and action as they are.
	 */
	public void resetAllElment(){
		this.setModel("");
		this.setStatus("");
		this.setLineV("");
		this.setBCharge("");
		this.setOutputV("");
		this.setTimeLeft("");
		this.setXOnBatt("");
		this.setTemperature("");
		this.setMBattChg("");
		this.setMinTimeLeft("");
	}
	
    public void reset(ActionMapping mapping, HttpServletRequest request) {        
        resetButtons();
        this.setAction("");
        this.setTable("");
    }
    
    @Override
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {

        ActionErrors errors = new ActionErrors();
        return errors;
    }
}
