/*
 * Form bean for replication recovery, taking host, mirror, username and password from RepSource.
 * validate_recover checks these fields, and save_recover sends them to the cmdRepRestoreJob
 * command through XMLCommandUtils. Both methods report only through status_error and status_ok,
 * which RepRecoverAction reads after each call. After either call at most one of the two is set.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.RepSource;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepRecoverForm extends RepSource	
{
    private static final long serialVersionUID = 1L;

    // STATUS
    private String status_error = null;
    public String getErrorStatus() { return (status_error); }
    private String status_ok = null;
    public String getOkStatus() { return (status_ok); }

    // ACTION
    private String action              = null;
    public String getAction() { return (action); }
    public void setAction(String p) { action = p; }

    // CONFIRM
    private boolean confirm              = false;
    public boolean isConfirm() { return (confirm); }
    public void setConfirm(boolean p) { confirm = p; }

    // RESET
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
            action = null;
            setHost(null);
            setMirror(null);
            setUsername(null);
            setPassword(null);
    }

    // VALIDATE
    public void validate_recover()
    {
            // Stops at the first empty field in the order host, username, password, mirror, so
            // only one message is reported; e.g. an empty host and password yield only the host
            // message.
            status_error = null;
            status_ok = null;

            if ((getHost() == null) || (getHost().length() == 0))
            {
                    status_error = Sess.getMessage("ERR_REP_TARGET_HOST_NOT_DEFINED");
                    return;
            }
            if ((getUsername() == null) || (getUsername().length() == 0))
            {
                    status_error = Sess.getMessage("ERR_REP_USERNAME_NOT_DEFINED");
                    return;
            }
            if ((getPassword() == null) || (getPassword().length() == 0))
            {
                    status_error = Sess.getMessage("ERR_REP_PASS_NOT_DEFINED");
                    return;
            }
            if ((getMirror() == null) || (getMirror().length() == 0))
            {
                    status_error = Sess.getMessage("ERR_REP_MIRROR_NOT_DEFINED");
                    return;
            }
            return;
    }

    // SAVE
    public void save_recover(HttpServletRequest request)
    {
            status_error = null;
            status_ok = null;

            // Validation is repeated here, so the command is not sent with an empty field even if
            // the caller skipped validate_recover.
            this.validate_recover();
            if (status_error == null)
            {
                    try
                    {
                        // The session's loginname goes first as the token, ahead of host, user,
                        // password and mirror, matching the five String types in cltyps.
                        String sToken = (String) request.getSession().getAttribute("loginname");
                                // token, host, user, pass, mirror
                                Class [] cltyps = {String.class, String.class, String.class, String.class, String.class};
                                Object [] parms = {sToken, getHost(), getUsername(), getPassword(), getMirror()};

                                Element res = XMLCommandUtils.commandCaller("cmdRepRestoreJob", cltyps, parms);

                            // A command-level failure reports the command's own parsed error text.
                            // A thrown exception is reported instead through
                            // ERR_NET_CONFIG_CIFS_EXCEPTION with the exception message.
                            if (!XMLCommandUtils.isCommandOK(res))
                            {
                                    status_error = XMLCommandUtils.parseCommandError(res);
                            }
                            else
                        {
                                status_ok = XMLCommandUtils.parseCommandStatus(res);
                        }
                    }
                    catch (Exception ex)
                    {
                            status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String[] { ex.getMessage() } );
                    }
            }
            return;
    }
}
