/*
 * Extends the browser state with the fields a submitted page posts back: the action to run, the
 * selected row and its type and service tags, the forward to return to, and whether the browse
 * began in a wizard.
 */
package com.telrazo.browse.users;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

public class BrowseUsersForm extends BrowseUserCtrl {
    private String action;
    
    private String curSelect;
    
    private String curSelectType;
    
    private String curSelectFtpType;
    
    private String curSelectSmbType;
    
    private int curSelectIndex;
    
    private boolean fromWizard = false;

    public String getAction() {
    	return action;
    }
    
    public void setAction(String s) {
    	action = s;
    }
    
    public String getCurSelect() {
    	return curSelect;
    }

    public void setCurSelect(String s) {
    	this.curSelect = s;
    }
    
    public String getCurSelectType() {
    	return curSelectType;
    }
    
    public void setCurSelectType(String s) {
    	this.curSelectType = s;
    }
    
    public String getCurSelectFtpType() {
    	return curSelectFtpType;
    }
    
    public void setCurSelectFtpType(String s) {
    	this.curSelectFtpType = s;
    }
    
    public String getCurSelectSmbType() {
    	return curSelectSmbType;
    }
    
    public void setCurSelectSmbType(String s) {
    	this.curSelectSmbType = s;
    }
    
    public int getCurSelectIndex() {
    	return curSelectIndex;
    }

    public void setCurSelectIndex(int i) {
    	this.curSelectIndex = i;
    }

    private String from;
       
    public String getFrom() {
    	return from;
    }

    public void setFrom(String s) {
    	this.from = s;
    }
    
    /**
     * Also resets the selected type to LOCAL and clears action, so a fresh browse starts on local
     * entries.
     */
    @Override
    public void init() {
    	super.init();
    	super.setType("LOCAL");
    	
    	action = null;
    }
    
    /**
     * Same as init but keeps the currently selected type.
     */
    public void init2() {
    	super.init();
    	
    	action = null;
    }

	/**
	 * Struts calls this before filling the form from a request; since it clears nothing, fields
	 * absent from the request keep their earlier values on this form instance.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
	}

	public boolean isFromWizard() {
		return fromWizard;
	}

	public void setFromWizard(boolean fromWizard) {
		this.fromWizard = fromWizard;
	}
}
