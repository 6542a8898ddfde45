/*
 * Handles the login form post: it resets the HTTP session, sets the locale, checks the credentials
 * through the XML command layer and, on success, records product type, EULA routing, privileges
 * and the role-based menu before forwarding. getAuth talks to the backend and fills a three-slot
 * boolean array in admin, read-only admin, operator order, which execute reads back to build the
 * menu id and privilege list. getAuth returns null on success and an error string otherwise, and
 * execute turns that into the success, eula or failure forward. State is shared through the
 * HttpSession, the servlet context, static Sess helpers and the Platform and RecoverySession
 * instances.
 */
package com.telrazo.sys.users;

import com.telrazo.appliance.SSMrecovery.RecoverySession;
import com.telrazo.common.Platform;
import com.telrazo.common.PlatformException;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.MessageHelper;
import com.telrazo.utils.tools.Reboot;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;

public class LoginAction extends Action {
    
    private static Logger logger = Logger.getLogger(LoginAction.class.getName());
    
    /**
     * Returns null when the backend accepts the user and the user either has a GUI service or is
     * named admin, an empty string when either credential is blank, and otherwise an error
     * message. levels must have at least three slots. On success the session gets loginname, the
     * permission and an inactivity timeout.
     */
    protected String getAuth(String username, String password, HttpServletRequest p_request, boolean[] levels) {
        HttpSession session = p_request.getSession(true);
        Class signature[];
        Object arguments[];
        Element root;
        String s1 = null;
        boolean b_admin = false;
        String status = null;
        String permission = null;
        boolean isAdmin  = false;
        boolean isView   = false;
        boolean isOper   = false;

        // An empty result rather than null tells execute to fail without adding a message.
        if (username == null || username.length() <= 0 || password == null || password.length() <= 0) {
            return "";
        }

        // s1 is replaced by the error text or the command status; later only a status of exactly
        // "1" counts as success.
        s1 = "AA";
        signature = new Class[] { String.class, String.class, String.class, String.class };
        // The argument order must match the four String entries in signature.
        arguments = new Object[] { username, username, p_request.getRemoteAddr(), password };
        root = XMLCommandUtils.commandCaller("cmdUserAuthenticate", signature, arguments);
        if (!XMLCommandUtils.isCommandOK(root)) {
            // On a failed command the error text becomes both s1 and the returned status, but the
            // hostname lookup below still runs before getAuth returns it.
            s1 = XMLCommandUtils.parseCommandError(root);
            status = s1;
        }
        else if (XMLCommandUtils.isCommandOK(root)) {
            s1 = XMLCommandUtils.parseCommandStatus(root);
            List services = root.getChildren("service");
            if (XMLCommandUtils.elementsNotEmpty(services)) {
                String sa_service;
                // Service names are compared case-insensitively, and any of admin, admin_read or
                // operator grants GUI access through b_admin. permission prefers admin whatever
                // the order: services [admin_read, admin] end with "admin" because admin
                // overwrites, while admin_read only fills a null permission.
                for (int k = 0; k < services.size(); k++) {
                    sa_service = ((Element) services.get(k)).getTextTrim();
                    if (sa_service.equalsIgnoreCase("admin")) b_admin = true;
                    if (sa_service.equalsIgnoreCase("admin")) isAdmin = true;
                    if (sa_service.equalsIgnoreCase("admin")) permission = sa_service;
                    if (sa_service.equalsIgnoreCase("admin_read")) b_admin = true;
                    if (permission == null && sa_service.equalsIgnoreCase("admin_read")) permission = sa_service;
                    if (sa_service.equalsIgnoreCase("admin_read")) isView = true;
                    if (sa_service.equalsIgnoreCase("operator")) b_admin = true;
                    if (sa_service.equalsIgnoreCase("operator")) isOper = true;
                }
            }
            // A user literally named admin passes even with no GUI service; anyone else without
            // one is rejected before the hostname, levels or session attributes are touched.
            if (username.equalsIgnoreCase("admin") || b_admin) {
                ;
            }
            else {
                status = Sess.getMessage("ERR_LOGIN_PRIVILEGE_FAILURE");
                return status;
            }
        }
        else {
            status = Sess.getMessage("ERR_LOGIN_NOT_CONNECT");
        }
        
        ////////////////////////////////////////////////////////////////////
        // Set this host name for web session
        ////////////////////////////////////////////////////////////////////
        signature = new Class[] {String.class};
        arguments = new Object[] {username};
        // Runs for every attempt that gets this far, including a failed authentication command; a
        // failed lookup stores Unknown, while a reply with no hostname element leaves the
        // attribute unset.
        root = XMLCommandUtils.commandCaller("cmdNetworkGetHostname", signature, arguments);
        if (!XMLCommandUtils.isCommandOK(root)) {
            session.setAttribute("thishostname", "Unknown");
        }
        else {
            String sa1 = root.getChildTextTrim("hostname");
            if (sa1 != null) session.setAttribute("thishostname", sa1);
        }
        
        // The slots are written even when s1 reports failure, so callers must check the return
        // value before trusting them.
        levels[0] = isAdmin;
        levels[1] = isView;
        levels[2] = isOper;
        
        // matches needs the whole status to equal "1": "1" succeeds, while "10" or an error text
        // returns status.
        if (s1.matches("1")) {
            session.setAttribute("loginname", username);
            session.setAttribute(C.STR_USER_PERMISSION, permission);

            // Set session timeout from the default.session.time message.
            int n_timeout = Integer.parseInt(Sess.getMessage("default.session.time"));
            // The default.session.time message must parse as an int or parseInt throws
            // NumberFormatException; the value is in seconds, so 1800 would mean thirty minutes.
            session.setMaxInactiveInterval(n_timeout); // In seconds.
        }
        else {
            return status;
        }

        // null is the only value execute treats as success.
        return null;
    }
    
    /**
     * Every path, including a null form, ends by forwarding to target, which starts as failure;
     * any messages in errorMessages are saved to the request first.
     */
    public ActionForward execute( ActionMapping mapping, ActionForm form, 
                                  HttpServletRequest request, HttpServletResponse response)
           throws IOException, ServletException {

            LoginForm x_form;
            String rc = null;
            String s_menuId;
            String target = new String("failure");
            String s_mode = null;
            ActionMessages errorMessages = new ActionMessages();
            HttpSession session = request.getSession(true);
            boolean[] levels = {false,false,false};

            if (form != null) {
                x_form = (LoginForm) form;
                String username = x_form.getUsername();
                String password = x_form.getPassword();
                
                // Any action other than submit also reloads the private key. Both branches
                // invalidate the session and set the locale, and both then go on to authenticate.
                if(!"submit".equals(x_form.getAction()))
                {
                    // The local session variable is dead after this; later calls to
                    // request.getSession create a new session, so nothing from a previous login
                    // carries over.
                    session.invalidate();
                    
                    Sess.fetchPrivateKey();
                    
                    // Set locale
                    rc = x_form.setLocale(request);
                    if (rc != null) {
                        MessageHelper.addMessage(errorMessages, new ActionMessage("system.error", rc));
                    }
                }
                else {
                    // Start a new session before authenticating
                    session.invalidate();
                    rc = x_form.setLocale(request);
                    if (rc != null) {
                        MessageHelper.addMessage(errorMessages, new ActionMessage("system.error", rc));
                    }
                }
                
                // Check the product type before validating the user.
                String runningProductType = (String) request.getSession().getServletContext().getAttribute(C.STR_PRODUCT_TYPE);
                // Without a product type in the servlet context the login stops at failure without
                // calling the backend and without a message for the user.
                if (StringUtils.isBlank(runningProductType)) {
                    logger.error("The product name is empty.");
                    target = new String("failure");
                   return mapping.findForward(target);
                }
                
                // levels is only filled when getAuth gets past its privilege check.
                rc = getAuth(username, password, request, levels);
                if (rc != null) {
                    // A blank rc, from empty credentials, fails silently; a non-blank one is shown
                    // as system.error.
                    if (StringUtils.isNotBlank(rc)) {
                        MessageHelper.addMessage(errorMessages, new ActionMessage("system.error", rc));
                    }
                    target = new String("failure");
                }
                else {
                    boolean isAdmin  = levels[0];
                    boolean isView   = levels[1];
                    boolean isOper   = levels[2];

                    target = new String("success");
                    // s_mode decides below whether this login happens inside the setup wizard.
                    s_mode = new Reboot().doGetSysMode(request);
                    // Check if expressedition
                    ServletContext sc = request.getSession().getServletContext();
                    String runningProductName = (String) sc.getAttribute(C.STR_PRODUCT_NAME);
                    // With no product name in the context, the Platform product type and the
                    // isExpress attributes are left as they were.
                    if (runningProductName == null || runningProductName.length() <= 0) {
                    }
                    else {
                    	// Either express check maps to the Express product type and everything
                    	// else to Appliance; isExpress is stored on both the context and the
                    	// request so pages can read it from either.
                    	if(Sess.isAAExpress(request) || Sess.isNAExpress(request)) {
                    		
                    		Platform.INSTANCE.setProductType(Platform.ProductType.Express);
                    		Boolean isExpress = new Boolean(true);
                            request.getSession().getServletContext().setAttribute("isExpress", isExpress);
                            request.setAttribute("isExpress", isExpress);
                    	}
                    	else {
                    		
                    		Platform.INSTANCE.setProductType(Platform.ProductType.Appliance);
                    		Boolean isExpress = new Boolean(false);
                    		request.getSession().getServletContext().setAttribute("isExpress", isExpress);
                            request.setAttribute("isExpress", isExpress);
                    	}
                    	
                    }
                    
                    //update java time zone to match with system timezone
                    try {
						// A time zone failure is only logged and does not stop the login.
						Platform.INSTANCE.updateJavaTimeZone();
					} catch (PlatformException e) {
						logger.error(e.getMessage(), e.fillInStackTrace());
					}
                    
                    //Get tomcat context path
                    String contextPath = sc.getRealPath("/");
                    logger.info("context path=" + contextPath);
                    
                    //Store the servlet context path
                    RecoverySession.INSTANCE.setStatePath(contextPath);
                    
                    //Check if sony login
                    boolean isSony = Sess.isSony(request);

                    // Check timeserver(use network address in hosts file) and timezone
                    if (s_mode == null || s_mode.indexOf("WIZARD") == -1) {
                        // Outside the wizard, a client whose address equals the server's local
                        // address counts as a local login: RemoteHost becomes the loopback address
                        // and the time update command runs as this user.
                        String address = request.getRemoteAddr();
                        if (request.getLocalAddr().equals(address)) {
                            // Set the remote host to loopback address
                            request.getSession().setAttribute("RemoteHost", "127.0.0.1");
                            Class[] signature = new Class[] { String.class };
                            Object[] arguments = new Object[] { username };
                            XMLCommandUtils.commandCaller("cmdProntoUpdateTime", signature, arguments);
                        }
                        
                        //EULA checking for standard login
                        if (Sess.isSSMRunning(request) && 
                           (!Sess.isEulaAccepted() || isSony && !Sess.isSonyEulaAccepted())) {
                           // && binds tighter than ||, so the EULA page is shown when the general
                           // EULA is not accepted, or when isSony holds and its own EULA is not
                           // accepted.
                           target = new String("eula");
                        }
                        
                    } else {
                       // In wizard mode the general EULA is checked only when isSony is false;
                       // when it is true only its own EULA is checked.
                       if ( Sess.isSSMRunning(request) &&
                            (!isSony && !Sess.isEulaAccepted() || isSony && !Sess.isSonyEulaAccepted()) ) {
                          target = new String("eula");
                       }

                       // A wizard login needs the full admin service; this overrides an earlier
                       // eula target with failure.
                       if (! isAdmin) {
                           MessageHelper.addMessage(errorMessages, new ActionMessage("ERR_LOGIN_SETUP_PRIVILEGE_FAILURE"));
                           target = new String("failure");
                       }
                    }
                    // Privileges and the menu are built whenever authentication succeeded, even if
                    // target is now eula or failure. The menu id has one digit per level in admin,
                    // view, operator order followed by the locale; view only gives "010" plus the
                    // locale.
                    StringBuffer sb = new StringBuffer("");
                    ArrayList<String> privilege = new ArrayList<String>();
                    if (isAdmin) {
                        privilege.add("admin");
                        sb.append("1");
                    }
                    else {
                        sb.append("0");
                    }
                    if (isView) {
                        privilege.add("view");
                        sb.append("1");
                    }
                    else {
                        sb.append("0");
                    }
                    if (isOper) {
                        privilege.add("operator");
                        sb.append("1");
                    }
                    else {
                        sb.append("0");
                    }
                    s_menuId = sb.toString() + Sess.getLocale();
                    Sess.setMenuId(request, s_menuId);
                    
                    Sess.setPrivilege(request, privilege);
                    
                    // For Menu production
                    String productType = null;
                    // productType codes for buildMenu: the archive appliance check wins over the
                    // express checks, giving 0, 1 or 2 in that order.
                    if(Sess.isArchiveAppliance(request)) {
                    	productType = "0";					
                    	System.out.println("Product Type is AA");
                    }
                    else {
                    	if(Sess.isAAExpress(request) || Sess.isNAExpress(request)) {
                    		productType = "1";                    	
                        	System.out.println("Product Type is Express");
                    	}
                    	else {
                    		productType = "2";                    	
                        	System.out.println("Product Type is SNAZ");
                    	}
                    }
                    
                    // featureFlags stays 1 unless hard RAID is present.
                    int featureFlags = 1; //2--> HARDRAID
                    if(Sess.hasHardRAID(request))
                    	featureFlags = 2;
                    
                    RoleBaseManager.instance().buildMenu(privilege, productType, featureFlags,request);
                    
                }
            }
            
            // Save any error messages
            if (errorMessages.size() > 0) {
                saveMessages(request, errorMessages);
            }
            return (mapping.findForward(target));
    }

}
