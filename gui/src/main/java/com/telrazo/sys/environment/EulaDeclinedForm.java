/*
 * Struts form bean that holds only the button action submitted from the declined-agreement page;
 * EulaDeclinedAction reads it and resets it.
 */
package com.telrazo.sys.environment;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

public class EulaDeclinedForm extends ActionForm {
    private String buttonAction = "";
    Logger logger = Logger.getLogger(EulaDeclinedForm.class.getCanonicalName());

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

}
