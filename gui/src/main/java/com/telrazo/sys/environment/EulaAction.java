/*
 * Struts action for the end-user license agreement page. It requires a logged-in session, then
 * records acceptance with the resource manager, forwards on decline, or loads the agreement text
 * into the form for display. Acceptance has two stages: if the main agreement is not yet accepted
 * it adds a new library license entry; otherwise, on the alternate path, it updates the status of
 * the first existing license. After acceptance, if the system mode contains "WIZARD", it asks
 * Reboot to switch to normal mode. The chosen target string is resolved through the mapping's
 * forwards.
 */
package com.telrazo.sys.environment;

import com.telrazo.appliance.ssm.i_LibraryLic_t;
import com.telrazo.appliance.ssm.i_LibraryLic_tHolder;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Reboot;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class EulaAction extends Action {

    private static Logger logger = Logger.getLogger(EulaAction.class.getName());

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        Reboot reboot = new Reboot();
        String target = "success";
        // The mode is read before the session check so both acceptance branches can use it; a null
        // mode means no mode switch is tried.
        String s_mode = reboot.doGetSysMode(request);
        HttpSession session = request.getSession(true);
        String sessUsername = (String) session.getAttribute("loginname");



        if (sessUsername == null) {
            EulaAction.logger.warn("out-of-session");
            target = "nosession";
        } else {
            EulaForm eulaForm = (EulaForm) form;
            String action = eulaForm.getButtonAction();

            // StringUtils.equals is null-safe, so a form with no button action falls through to
            // the display branch.
            if (StringUtils.equals(action, "accept")) {
                try {
                    boolean isSony = Sess.isSony(request);
                    if (!Sess.isEulaAccepted()) {
                        addEulaLic();
                        // On the first acceptance the alternate path forwards to its own page
                        // without switching mode; its mode switch happens on a later accept, once
                        // the second license has been updated.
                        if(isSony) {
                            target = "sony";
                        } else {
                            if (s_mode != null && s_mode.indexOf("WIZARD") != -1) {
                                // Reboot reports success as "1"; any other result is only logged,
                                // and the forward still goes to summary.
                                if (!reboot.doSetSysModeNormal(request).equals("1")) {
                                    logger.info("Error: Could not set system to NORMAL mode after EULA was accepted.");
                                }
                            }
                            target = "summary";
                        }
                    } else  {
                        // When the agreement is already accepted and the alternate path does not
                        // apply, nothing is recorded and the target stays "success".
                        if(isSony) {
                            addSonyEulaLic();
                            if (s_mode != null && s_mode.indexOf("WIZARD") != -1 && Sess.isSonyEulaAccepted()) {
                                if (!reboot.doSetSysModeNormal(request).equals("1")) {
                                    logger.info("Error: Could not set system to NORMAL mode after EULA was accepted.");
                                }
                            }
                            target = "summary";
                        }
                    }
                } catch (Exception ex) {
                    logger.warn(ex.getMessage());
                    request.setAttribute("status", ex.getMessage());
                    target = "failure";
                } finally {
                    // Cleared in finally so that a refresh after success or failure does not
                    // replay the accept.
                    eulaForm.setButtonAction("");
                }
            } else if (StringUtils.equals(action, "decline")) {
                eulaForm.setButtonAction("");
                target = "decline";

            } else {
                // Display branch: which agreement text is loaded depends on whether the main
                // agreement has already been accepted.
                if (!Sess.isEulaAccepted()) {
                    eulaForm.loadLicense();
                } else {
                    eulaForm.loadSonyLicense();
                }
            }
        }
        logger.info("target : " + target);
        return mapping.findForward(target);

    }

    private void addEulaLic() throws Exception {
        try {
            logger.info("adding eula license .. ");
            i_ResourceManager rm = RM.getORBInterface();
            // A new license record built from fixed constructor values; it is wrapped in a holder
            // because AddLibraryLic takes a holder, not the record itself.
            i_LibraryLic_t libInfo = new i_LibraryLic_t(0, "", 1);
            i_LibraryLic_tHolder holder = new i_LibraryLic_tHolder();
            holder.value = libInfo;
            rm.AddLibraryLic(holder);
        } catch (Exception ex) {
            throw ex;
        }
    }

    private void addSonyEulaLic() throws Exception {
        try {
            logger.info("updating Sony EULA license.. ");
            i_ResourceManager rm = RM.getORBInterface();
            i_LibraryLic_t[] lics = rm.SelectAllLibraryLic();
            // Only the first license returned is updated; with no licenses nothing changes and no
            // error is raised.
            if (lics.length > 0) {
                i_LibraryLic_t lic = lics[0];
                logger.info("Updating Library License");
                rm.UpdateLibraryLicStatus(lic.libraryKey, 2);
            }
        } catch (Exception ex) {
            throw ex;
        }
    }

}
