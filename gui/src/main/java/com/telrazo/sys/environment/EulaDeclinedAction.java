/*
 * Struts action for the page shown after the agreement is declined. Without a valid session, or on
 * "logout", it forwards to "nosession". On "cancel" it clears the button and forwards to "cancel",
 * and any other action keeps "success". Logging here uses java.util.logging, not log4j.
 */
package com.telrazo.sys.environment;

import com.telrazo.utils.Sess;

import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EulaDeclinedAction extends Action {
    private static Logger logger = Logger.getLogger(EulaDeclinedAction.class.getCanonicalName());

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

        String target = "success";
        logger.info("EulaDeclinedAction.execute");

        if (!new Sess().check(request)) {
            target = "nosession";
        } else {
            logger.info("*****" + form.getClass().getCanonicalName());
            EulaDeclinedForm eulaForm = (EulaDeclinedForm) form;
            String action = eulaForm.getButtonAction();
            logger.info("action: " + action);

            if (StringUtils.equals(action, "logout")) {
                target = "nosession";
            } else if (StringUtils.equals(action, "cancel")) {
                // Clearing the button stops a later request on the same form from repeating the
                // cancel.
                eulaForm.setButtonAction("");
                target = "cancel";
            }
        }
        return mapping.findForward(target);
    }
}
