/*
 * Struts action behind the system environment page. It first marks the form with the library type,
 * taken from the session or from the system manager. After a session check it dispatches on the
 * form's button action: cancel, mute the alarms by sending shell commands over the socket, or save
 * a new library IP address after format and reachability checks. With no button action, request
 * parameters choose a tab or trigger an inventory update. By default it fills the form with
 * environment data and copies any collected error messages into the request. Every branch ends in
 * a named forward.
 */
package com.telrazo.sys.environment;

import com.telrazo.appliance.ssm.i_LibraryLic_t;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.io.IOException;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;

public class SysEnvironmentAction extends Action {

    private static Logger logger = Logger.getLogger(SysEnvironmentAction.class.getName());

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        
        Sess sess = new Sess();
        SysEnvironmentForm x_form = (SysEnvironmentForm) form;
        String target = new String("success");

        // Trimmed here; null when the parameter is absent.
        String libupdate = StringUtils.trim(request.getParameter("libupdate"));
        String libName = Sess.getLibName();

        // When the session has no library name cached, the name is fetched from the system manager
        // instead.
        if (StringUtils.isBlank(libName)) {
           libName = Sess.fetchLibNameFromSysman(request);
        }
       
        // These flags are set before the session check, so they apply to every branch, including
        // the no-session one.
        if (StringUtils.equalsIgnoreCase(libName,"L10")) {
        	x_form.setIsL10(true);
        }
        else if (StringUtils.equalsIgnoreCase(libName,"L30")) {
        	x_form.setIsL30(true);
        }
        
        if (!sess.check(request)) { // a test for out-of-session
            target = new String("nosession");

        } else if (x_form.getButtonAction().equals("cancel")) {
            target = "cancel";
        	
      }
        else if (x_form.getButtonAction().equals("mute")) {

        /**
         * Turn off the beeper by sending a signal to the kernel:
        pidof beep | xargs kill -s TERM
        * Mute the Raid Alarm by issuing a CLI:
        /opt/MegaRAID/MegaCli/MegaCli -AdpSetprop Alarmsilence -a0 -NoLog
        */
      	Sock soc = new Sock();
      	// The login name from the session serves as the token for each command document.
      	String sToken = (String)request.getSession().getAttribute("loginname");
      	CreateStorXMLCmds xmlCmds = new CreateStorXMLCmds();
      	String cmd = new String("pidof beep | xargs kill -s TERM");
      	// Two separate command documents are sent in order: the first stops the beep process and
      	// the second silences the RAID alarm. The target stays "success" so the page reloads with
      	// the status message.
      	Document commandDoc = xmlCmds.executeCmd_AA(sToken, cmd);
      	soc.sendDoc(commandDoc);
      	
      	cmd = "/opt/MegaRAID/MegaCli/MegaCli -AdpSetprop Alarmsilence -a0 -NoLog";
      	commandDoc = xmlCmds.executeCmd_AA(sToken, cmd);
      	soc.sendDoc(commandDoc);
      	
        request.setAttribute("status","Enclosure and RAID alarm have been muted." );
              	
      }
        else if (StringUtils.equals(x_form.getButtonAction(), "save")) {
            // Allow the user to customize the IP address of L10
            target = "updateInventory";
            // Cleared up front so that every outcome of the save, including a failed check,
            // returns with no pending action.
            x_form.setButtonAction("");
            logger.info("L10 IP addr: " + x_form.getL10IpAddress());
            String regex = "^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}$";
            Pattern p = Pattern.compile(regex);
            String ip = StringUtils.trim(x_form.getL10IpAddress());
            if (!p.matcher(ip).matches()) { // an invalid ip
                request.setAttribute("status", "Please enter a valid IP address.");
                target = "success";
            } else { // a valid ip
                logger.info("Structurally valid IP for L10");
                try { // check the network as well
                    i_ResourceManager rm = RM.getORBInterface();
                    if (rm.ValidateL10IPAddress(ip)) { // a valid and reachable IP
                        i_LibraryLic_t[] lics = rm.SelectAllLibraryLic();
                        // Only the first license record gets the new address; when there are none,
                        // only Sess.l10IP is updated.
                        if (lics.length > 0) {
                            i_LibraryLic_t lic = lics[0];
                            lic.IPAddress = ip;
                            logger.info("*** UpdateLibraryLic ****");
                            rm.UpdateLibraryLic(lic.libraryKey, lic);
                            logger.info("Button action: " + x_form.getButtonAction());
                        }
                        // Sess.l10IP is a static field, so the new address is seen by everything
                        // that reads it, not only by this user's session.
                        Sess.l10IP = ip; // update the session ip address
                    } else {
                        request.setAttribute("status", "Invalid IP address of NA-S10 library.");
                        target = "success";
                    }
                } catch (Exception ex) {
                    // On a resource-manager error the exception object itself, not its message,
                    // becomes the status, and the page is shown again.
                    request.setAttribute("status", ex.fillInStackTrace());
                    logger.error(ex.fillInStackTrace());
                    target = "success";
                }
            }
        } else { // peek at the request parameters
            // A faulty parameter sets the tab, but an l10 or l30 parameter checked next overrides
            // it.
            String faulty = request.getParameter("faulty");
            if (faulty != null) {
                x_form.setTab(faulty);
            }
            
            if (StringUtils.equals(request.getParameter("l10"), "1")) {
                x_form.setIsL10(true);
                x_form.setTab("l10");
            } else if (StringUtils.equals(request.getParameter("l30"), "1")) {
                x_form.setIsL30(true);
                x_form.setTab("l30");
            } else if(StringUtils.equals(libupdate, "1")) {
                logger.info("libupdate: " + libupdate);
                // The status is set before the update call. On failure the catch replaces it with
                // the exception and the target stays "success"; on success the forward is
                // "cancel".
                x_form.setIsEulaAccepted(true);
                x_form.setButtonAction("");
                try {
                    logger.info("updating inventory");
                    request.setAttribute("status", "Inventory updated.");
                    i_ManagementInterface mif = SSMCorba.getMif();
                    mif.UpdateLibraryInventory(true, true, true, true);
                    target = "cancel";
                } catch (Exception ex) {
                    // This is log4j's error(Object, Throwable), so Level.SEVERE is logged as the
                    // message and ex is logged as the throwable.
                    logger.error(Level.SEVERE, ex);
                    request.setAttribute("status", ex.fillInStackTrace());
                    request.setAttribute("l10", "1");
                }
            } else {
                // A request for the "library" tab is redirected to the Host tab before the data is
                // loaded.
                if (StringUtils.equals(StringUtils.trim(request.getParameter("tab")), "library")) {
                    x_form.setTab("Host");
                }
                
                try {

                    // Exceptions thrown here become the status message. Errors the form collects
                    // without throwing come back through getErrorMessages and are saved as Struts
                    // messages below.
                    x_form.getSysEnvironmentInfo(request);

                }
                catch(Exception e) {
                    String errMsg = e.getMessage();
                    logger.error(errMsg);
                    request.setAttribute("status",errMsg );
                    
                }
				// Show error messages on the page
				if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
		            saveMessages(request, x_form.getErrorMessages());
				}
            
              
            }
        }
        logger.info("Target:" + target);

        return mapping.findForward(target);
    }
  
  
}
