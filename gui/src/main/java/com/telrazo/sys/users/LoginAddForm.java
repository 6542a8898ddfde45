/*
 * Form bean for the add-user page: reset clears the inherited fields before each request, so
 * checkboxes left unchecked read as null while smb starts as "off", and validate adds no errors.
 */
package com.telrazo.sys.users;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class LoginAddForm extends StructLogin {

    private static final long serialVersionUID = 1L;
    
    public void reset(ActionMapping mapping, 
                      HttpServletRequest request) {
        resetButtons();
        setAddusername(null);
        // Set description to blank on add user page
        setDescription(null);
        setPassword(null);
        setConfirmpassword(null);
        setReplication(null);
        setNdmp(null);
        setFtp(null);
        setSsh(null);
        setSmb("off");
        setFullCtrl(null);
        setViewCtrl(null);
        setOperCtrl(null);
        setGroupsA(null);
        setGroupsB(null);
        setGroupsC(null);
        setGroupsD(null);
    
    }

    /**
     * Always returns an empty set, so the field checks happen in LoginAddAction.execute.
     */
    public ActionErrors validate(ActionMapping mapping, 
                                 HttpServletRequest request) {
        ActionErrors errors = new ActionErrors();
        return (errors);
    }
    
}
