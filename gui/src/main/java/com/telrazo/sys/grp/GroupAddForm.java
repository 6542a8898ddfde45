/*
 * Form bean for adding a group: each reset clears the buttons and name and prefills the gid with
 * the server's next free gid. Validation never reports errors, so every submission reaches
 * GroupAddAction.
 */
package com.telrazo.sys.grp;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class GroupAddForm extends StructGroup {


    public void reset(ActionMapping mapping, HttpServletRequest request) {
        // reset form
        resetButtons();
        // 	reset data
        setName("");
        setGid(doGetNextGid(request));
    }


    @Override
    public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {

        // prepare error return struct
        ActionErrors errors = new ActionErrors();

        return errors;
    }

}
