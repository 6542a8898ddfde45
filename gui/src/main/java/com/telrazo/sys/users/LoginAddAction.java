/*
 * Serves the add-user page: on first display it asks the backend for the next free UID and the
 * group list, and on an add submission it validates the form, sends cmdUserAdd with the chosen
 * services and groups, and for full administrators also creates a matching container user with a
 * webapi role. Backend calls go through XMLCommandUtils and each passes the session's loginname as
 * its first argument. doAddUser and doChangePassword return null on success or an error string,
 * and doGetUID returns the UID or null. execute picks the forward (nosession, done, failure,
 * uiderror or success) and always puts the status message on the request.
 */
package com.telrazo.sys.users;

import com.telrazo.sys.grp.StructGroup;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;

import java.io.IOException;
import java.util.ArrayList;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.modeler.Registry;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.LabelValueBean;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class LoginAddAction extends Action {
    
    /**
     * Localised status and error texts are looked up here with Sess.getLocale().
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
    /**
     * JMX object name of the container's user database MBean, used to mirror full administrators.
     */
    private static final String USERDATABASE = "Users:type=UserDatabase,database=UserDatabase";
    
    /**
     * This call will change the password
     * 
     * @param addusername
     * @param password
     * @param request
     * @return {@link String}
     */
    protected String doChangePassword(String addusername, String password, HttpServletRequest request) {
       HttpSession session = request.getSession(true);
       String sToken  = (String) session.getAttribute("loginname");
       
            Class signature[] = new Class[]
                  {String.class, String.class, String.class, 
                   String.class, String.class};
            // The trailing "1" and "0" are passed as fixed values; the acting user is the
            // session's loginname, so with no login it is passed as null.
            Object arguments[] = new Object[]
                  {sToken, addusername, password, "1", "0"};
            Element root = XMLCommandUtils.commandCaller("cmdUserChangePassword", 
                                            signature, arguments);
            // Returns the backend error text on failure and null on success.
            if (!XMLCommandUtils.isCommandOK(root)) {
               return XMLCommandUtils.parseCommandError(root);
            }
            return null;
     }
     
     /**
      * Returns the uid element of cmdUserGetNextUid, or null if the command failed or no uid came
      * back. A reply that is OK but carries a status other than COMMAND_OK adds its err_msg to
      * errString and still returns any uid present. A failed command leaves errString empty, which
      * execute uses to choose between uiderror and a plain redisplay.
      */
     protected String doGetUID(HttpServletRequest request, StringBuffer errString) {
        HttpSession session = request.getSession(true);
        String sToken  = (String) session.getAttribute("loginname");
        
            Class[] signature = new Class[] { String.class };
            Object[] arguments = new Object[] { sToken };
            String uid = null;
            Element root = XMLCommandUtils.commandCaller("cmdUserGetNextUid", 
                                            signature, arguments);
            if (XMLCommandUtils.isCommandOK(root)) {
                String st1 = XMLCommandUtils.parseCommandStatus(root);
                if (st1 != null && !(C.COMMAND_OK.equals(st1))) {
                    String sg1 = root.getChildTextTrim("err_msg");
                    if (sg1 != null) errString.append(sg1);
                }
                String sa1 = root.getChildTextTrim("uid");
                if (sa1 != null) uid = sa1;
            } 
            return uid;
     }
     
     /**
      * Returns null on success or a message. The system account is created first and, only for
      * full administrators, a container user after it, so an error from the container step is
      * returned after the system account already exists.
      */
     protected String doAddUser(String addusername, String password, 
                                String uid, String full, String view, String oper, String replication, 
                                String ndmp, String ftp, String ssh, String console, String smb, String nfs,
								String groups,
								String description,
								String primaryGroup,
								HttpServletRequest request
    ) 
     {
        HttpSession session = request.getSession(true);
        String sToken  = (String) session.getAttribute("loginname");
        
        String[] saServices = null;
        String[] saGroups = null;
        String   s = "";

        // Each checkbox whose value is "on" (any case) adds one service name, slash-joined in this
        // fixed order, and smb maps to the name users. Full and smb checked give "admin/users",
        // which splits into {"admin","users"}.
        s = "";
        if (full != null && full.equalsIgnoreCase("on")) {
            if (s.length() == 0)
               s += "admin";
            else
               s += "/admin";
        }
        if (view != null  && view.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "admin_read";
            else
               s += "/admin_read";
        }
        if (oper != null  && oper.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s+= "operator";
            else
               s += "/operator";
        }

        /* Non-Interactive Login */
        if (ndmp != null && ndmp.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "ndmp";
            else               
               s += "/ndmp";
        }

        /* Interactive Login */
        if (ssh != null && ssh.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "ssh";
            else                
               s += "/ssh";
        }
        if (console != null && console.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "console";
            else                
               s += "/console";
        }
        if (smb != null && smb.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "users";
            else                                
               s += "/users";
        }
        if (nfs != null && nfs.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "nfs";
            else                                
               s += "/nfs";
        }
        if (ftp != null && ftp.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "ftp";
            else                                
               s += "/ftp";
        }
        if (replication != null && replication.equalsIgnoreCase("on")) {
            if (s.length() == 0) 
               s += "replication";
            else                                
               s += "/replication";
        }     
//		* Support groups strings containing new line and tab characters.
    
        saServices = s.split("/");
        // With nothing checked, s is empty and the split above yields a one-element array holding
        // an empty string. Groups arrive comma separated; tab, newline, form feed and carriage
        // return are removed first, so "g1,\ng2" becomes {"g1","g2"}, while spaces are kept. With
        // no groups saGroups stays null.
        if (groups!=null && groups.length()!=0){    
        	groups = groups.replaceAll("[\t\n\f\r]","");
        	saGroups = groups.split(",");
        }
		
        // Argument order must match these eight types: token, name, password, uid, services,
        // groups, description, primary group.
        Class[] signature = new Class[] { String.class, String.class, 
                                          String.class, String.class, String[].class,String[].class,
                                          String.class, String.class };
        Object[] arguments = new Object[] { sToken, addusername, password, 
                                            uid, saServices,saGroups, description, primaryGroup};
        Element root = XMLCommandUtils.commandCaller("cmdUserAdd", 
                                           signature, arguments);

        if (!XMLCommandUtils.isCommandOK(root)) {
			return XMLCommandUtils.parseCommandError(root);
        }

        // Full administrators also get a container account: createUser with the username as full
        // name, the webapi role, the role assignment, then save so it persists.
        if (full != null && full.equalsIgnoreCase("on")) {
            MBeanServer server = null;

            String[] mbeanSignature = new String[3];
            mbeanSignature[0]="java.lang.String";
            mbeanSignature[1]="java.lang.String";
            mbeanSignature[2]="java.lang.String";
            arguments   = new Object[3];
            arguments[0]=addusername;
            arguments[1]=password;
            arguments[2]=addusername;
            String objectName = null;
            try {
                server = Registry.getRegistry().getMBeanServer();
                ObjectName dname = new ObjectName (USERDATABASE);
                // Add user
                objectName =  (String)server.invoke(dname,"createUser",arguments,mbeanSignature);
                
                // Add webapi role to the user
                String[] signaturesr = new String[2];
                signaturesr[0]="java.lang.String";
                signaturesr[1]="java.lang.String";
                Object[] argumentsr = new Object[2];
                argumentsr[0]="webapi";
                argumentsr[1]="Role for webservice";
                
                server.invoke(dname,"createRole",argumentsr, signaturesr);
            
                // createUser returns the new user's MBean name as a string, and addRole is invoked
                // on that name.
                ObjectName oname =new ObjectName(objectName);
                String[] addsig = new String[1];
                addsig[0]="java.lang.String";
                Object[] addpar = new Object[1];
                addpar[0]="webapi";
            
                // Add to webapi role
                server.invoke(oname,"addRole",addpar,addsig);
                
              // Save the user database
                server.invoke(dname,"save",new Object[0], new String[0]);                    
				
            }
            catch (Exception e) {
                // Any JMX failure returns this message and skips the backup rewrite and file sync
                // below.
                return messages.getMessage(Sess.getLocale(), "ERR_USER_CREATE_TOMCAT_USER");
            }
            
            // Regenerate back up file and copy over tomcat-users.xml
            LoginUpdateAction lua = new LoginUpdateAction();
            // Once the container database is saved, the backup is regenerated and the users file
            // is synced using the acting user's token.
            lua.rewriteTomcatUserBackup();
            lua.syncUsersFile(sToken);
        }
        return null;
     }
     
     /**
      * A session check comes first; then the selected button picks the path: back returns done,
      * add validates and adds, and anything else prepares a blank add page.
      */
     public ActionForward execute( ActionMapping mapping, 
                                   ActionForm form, 
                                   HttpServletRequest request,
                                   HttpServletResponse response)  
           throws IOException, ServletException {

            Sess sess = new Sess();
            LoginAddForm x_form = (LoginAddForm) form;
            String rc = null;
            String target = new String("success");
            StructGroup xGrp = new StructGroup();
            String[] saGroup = null;
			String status = null;

            if (!sess.check(request)) {
				target = new String("nosession");
            } else {
                if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
                    target = new String("done");
                } else if (x_form.getSelectedButton().equalsIgnoreCase("add")) {
                    if (form != null) {
                        String addusername   = x_form.getAddusername();
                        String password = x_form.getPassword();
                        String confirmpassword = x_form.getConfirmpassword();
                        String uid      = x_form.getUid();
                        String full        = x_form.getFullCtrl();
                        String view        = x_form.getViewCtrl();
                        String oper        = x_form.getOperCtrl();
                        String replication = x_form.getReplication();
                        String ndmp        = x_form.getNdmp();
                        String ftp         = x_form.getFtp();
                        String ssh         = x_form.getSsh();
                        String console     = x_form.getConsole();
                        String smb         = x_form.getSmb();
                        String nfs         = x_form.getNfs();
						String groups = x_form.getGroupsC();

						// Show the checked and added groups in the add screen
                        if (StringUtils.isNotBlank(groups)) {
                            String[] fullGroups = groups.split(",");
                            ArrayList al = new ArrayList();
                            for (int f = 0; f < fullGroups.length; f++) {
                                String groupName = fullGroups[f];
                                al.add(new LabelValueBean(groupName, groupName));
                            }
							x_form.setGroupsOfUser(al);
                            String groupsD = x_form.getGroupsD();
							al = new ArrayList();
                            fullGroups = groupsD.split(",");
                            for (int f = 0; f < fullGroups.length; f++) {
                                String groupName = fullGroups[f];
                                al.add(new LabelValueBean(groupName, groupName));
                            }
                            x_form.setGroupsOfFree(al);
                        }
		
						String description = x_form.getDescription();
						String primaryGroup = x_form.getPrimaryGroup();
                        // Validate/Check on form fields
                        if (! Val.isLinuxLoginId(addusername)) {
							status = messages.getMessage(Sess.getLocale(), "ERR_USER_NAME_INVALID");
							target = new String("failure");
                        } else if (! password.equals(confirmpassword)) {
							status = messages.getMessage(Sess.getLocale(), "ERR_USER_PASS_NOT_MATCH");
							target = new String("failure");
                        } else if (! Val.isPassword(password)) {
							status = messages.getMessage(Sess.getLocale(), "ERR_USER_PASS_INVALID");
							target = new String("failure");
                        } else if (! Val.isNumeric(uid)) {
							status = messages.getMessage(Sess.getLocale(), "ERR_USER_UID_INVALID");
							target = new String("failure");
                        } else {

                           /** 
                            * Now add the user. 
                            */
							rc = doAddUser(addusername, password, uid, 
										   full, view, oper, replication, ndmp, 
										   ftp, ssh, console, smb, nfs, groups, description, primaryGroup, request);
							// A non-null result is the backend or container error text for the
							// failure page; success goes to done with a confirmation message.
							if (rc != null) {
								status = rc;
								target = new String("failure");
							} else {
								status = messages.getMessage(Sess.getLocale(), "ERR_USER_ADD_SUCCESS");
								target = new String("done");
							}
                        }
                    }
                } else {
                    StringBuffer errString = new StringBuffer();
                    String uid = doGetUID(request, errString);
                    if (uid != null) {
                        // On first display the next UID is prefilled and every group starts free,
                        // with the user's list empty and def_group as primary group. The free and
                        // total lists are the same ArrayList instance.
                        x_form.setUid(uid);

                        /** 
                         * Get list of groups and prepare the list of available
                         * and selected groups.
                         */
                        xGrp.doGetGroupList(request);

                        // Show the free groups in the groupsOfFree dropdown
                        ArrayList al = new ArrayList();
                        String[] fullGroups = xGrp.getGroupList(true);
                        for (int f = 0; f < fullGroups.length; f++) {
                            String groupName = fullGroups[f];
                            al.add(new LabelValueBean(groupName, groupName));
                        }
                        x_form.setGroupsOfFree(al);
                        x_form.setGroupsOfTotal(al);
                        x_form.setGroupsOfUser(new ArrayList() );
                        x_form.setPrimaryGroup("def_group");

                        
                    } else {
                        // If uid is null but errString is empty, target stays success and the page
                        // shows without a UID.
                        if (errString.length() > 0) {
							request.setAttribute("getUid", errString.toString());
							target = new String("uiderror");
                        }
                    }
                }
            }
			// status is set on every path and is null when nothing was validated or added.
			request.setAttribute("status",status);
            return (mapping.findForward(target));
    }
}
