/*
 * Handles the signing key settings page. A save request with matching, non-empty fields starts a
 * background key-pair generation. Every request that passes the session check and is not a cancel
 * then reloads the current key details from the backend and fills the form. The public tab instead
 * reads the exported public key text through a shell command and shows it in one form field. Key
 * details live in instance fields that execute writes and then copies into the form, and execute
 * is synchronized, so concurrent requests to this action take turns with them. The generator
 * thread is static and shared by every instance, and a running generation overrides all other
 * messages.
 */
package com.telrazo.signing;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.validator.DynaValidatorForm;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Signing configuration action
 */
public class SigningConfigAction extends Action
{

    /**
     * These defaults are shown until a successful backend reply overwrites them. When the reply is
     * missing or rejected, the values from the previous request, or the name and email just
     * submitted, stay in place.
     */
    private String name = "No Name";
    private String keyid = "No Key";
    private String fingerprint = "No Fingerprint";
    private String email = "No Email";
    private String validfrom = "Now";
    private String passphrase = "";
    private String passphrase2 = "";
    private String pub = "";
    /**
     * Shared by all instances and requests. A Thread can be started only once, so generateKeyPair
     * replaces a finished one with a new instance before starting it.
     */
    public static Generator generator = null; // key generator thread

    /**
     * new String() yields a distinct object rather than an interned literal, so this monitor is
     * not shared with other code that locks on an equal string.
     */
    private static String lock = new String(); // lock

    private Logger logger = Logger.getLogger(SigningConfigAction.class.getSimpleName());

    @Override
    public synchronized ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        String target = "success";
        String tab = request.getParameter("tab");
        ActionMessages messages = new ActionMessages();
        Sess sess = new Sess();

        if (!sess.check(request))
        {
            return mapping.findForward("nosession");

        }

        // Get button action
        DynaValidatorForm dynaForm = (DynaValidatorForm) form;
        String action = (String) dynaForm.get("buttonAction");
        // The button value is cleared in the form right after it is read, so it does not stay set
        // for a later render of the same form bean.
        dynaForm.set("buttonAction", "");
        if (action == null)
            action = "";

        // Cancel returns before any key lookup or form filling.
        if (action.equalsIgnoreCase("cancel"))
        {
            return mapping.findForward("summary"); // done
        }

        else

            // save
            if (action.equalsIgnoreCase("save"))
            {
                // check password
                name = (String) dynaForm.get("name");
                email = (String) dynaForm.get("email");
                passphrase = (String) dynaForm.get("passphrase");
                passphrase2 = (String) dynaForm.get("passphrase2");

                // A missing or empty name, email or passphrase is rejected before the passphrases
                // are compared. A null passphrase2 fails the equals check below.
                if ((name == null || email == null || passphrase == null)
                        || (name.isEmpty() || email.isEmpty() || passphrase.isEmpty()))
                {
                    messages.add("msg", new ActionMessage("ERR_SIGN_KEY_MISSING_PARAM"));
                } else if (!passphrase.equals(passphrase2))
                {
                    messages.add("msg", new ActionMessage("ERR_SIGN_KEY_BAD_PASSPHRASE"));
                } else
                {
                    // This only starts the background thread and returns at once, so the key does
                    // not exist yet when the started message is shown.
                    if (generateKeyPair(request, name, email, passphrase))
                    {
                        // Clearing both passphrase fields keeps them from being sent back to the
                        // page.
                        dynaForm.set("passphrase", ""); // clear passphrase
                        dynaForm.set("passphrase2", ""); // clear passphrase
                        messages.add("msg", new ActionMessage("ERR_SIGN_KEY_STARTED"));
                    } else
                    {
                        messages.add("msg", new ActionMessage("ERR_SIGN_KEY_GENERATE_ERROR"));
                    }
                }
            }

        // load the current key details
        if (retrieveKeyDetails(request) == false)
        {
            // If the backend answered with success, retrieveKeyDetails has already overwritten the
            // key fields, even when it returns false because the name is empty.
            messages.add("msg", new ActionMessage("ERR_SIGN_KEY_NOT_AVAIL"));
        } else
        {
            // The availability message is shown only on the config tab, which is also the default
            // when no tab parameter is sent.
            if (tab == null || tab.equalsIgnoreCase("config"))
                messages.add("msg", new ActionMessage("ERR_SIGN_KEY_AVAIL"));
        }

        // public key tab?
        if (tab != null && tab.equalsIgnoreCase("public"))
        {
            HttpSession session = request.getSession(true);
            String token = (String) session.getAttribute("loginname");
            ArrayList<String> results = new ArrayList<String>();

            // load public key file
            String ret = Sess.LSICommand("cat /tmp/public.key", token, results);
            // A null return from LSICommand is treated as success; on any other return pub stays
            // empty. Each output line is trimmed and appended with no separator, except lines
            // containing BLOCK---- which are wrapped in newlines: lines "---A BLOCK----", "xy",
            // "zw", "---B BLOCK----" give "\n---A BLOCK----\nxyzw\n---B BLOCK----\n".
            pub = "";
            if (ret == null)
            {
                for (String r : results)
                {
                    r = r.trim();
                    if (r.contains("BLOCK----"))
                        r = "\n" + r + "\n";

                    pub = pub.concat(r);
                }

            }

            dynaForm.set("public", pub);

        } else
        {
            // populate the form for configuration
            dynaForm.set("keyid", keyid);
            dynaForm.set("name", name);
            dynaForm.set("email", email);
            dynaForm.set("validfrom", validfrom);
            dynaForm.set("fingerprint", fingerprint);

        }

        // add warning while generate in progress
        if (generator != null && generator.isAlive() == true)
        {
            // Clearing first means the in-progress notice is the only message shown while the
            // generator thread is alive, hiding save results and lookup errors. It replaces the
            // started message whenever the thread is still running at this point.
            messages.clear();
            messages.add("msg", new ActionMessage("ERR_SIGN_KEY_IN_PROGRESS"));
        }

        if (!messages.isEmpty()) { // add errors
            saveMessages(request, messages);
        }

        return (mapping.findForward(target));
    }

    /**
     * Execute the command to generate a key pair
     * @param request
     * @param name
     * @param email
     * @param passphrase
     * @return boolean false if errors
     */
    private boolean generateKeyPair(HttpServletRequest request, String name, String email,
            String passphrase)
    {
        // Only 1 generator in the system and is protected by lock
        synchronized (lock)
        {
            // Under the lock, a missing or finished generator is replaced by a new, unstarted
            // thread. If the existing one is still running, nothing is started and the submitted
            // values are discarded, yet the method still returns true.
            if (generator == null)
                generator = new Generator();

            else if (generator.isAlive() == false) // re-instantiate the
                                                   // generator
                generator = new Generator();

            // A freshly created thread is never alive, so this starts it. setParameters reads the
            // session token now, while the request is still in hand.
            if (generator.isAlive() == false)
            {
                generator.setParameters(request, name, email, passphrase);
                generator.start();
            }

        }
        return true;
    }

    /**
     * Retrieve key details
     * @param request
     * @return boolean false if not available
     */
    private boolean retrieveKeyDetails(HttpServletRequest request)
    {
        HttpSession session = request.getSession(true);
        String token = (String) session.getAttribute("loginname");

        // Set up key details commands
        org.jdom.Element cmd = XMLCommandUtils.createCommand(token, "GetSignKeyDetails");

        // The command element becomes the document root. A null result, like a reply not marked
        // OK, makes this method return false without touching the fields.
        Document xml = new Document(cmd);

        // send the command and process the answer
        Sock soc = new Sock();
        Document result = soc.sendDoc(xml);

        if (result == null || XMLCommandUtils.isCommandOK(result.getRootElement()) == false)
            return false;

        if (result != null)
        {
            Element root = result.getRootElement();

            // An OK reply must carry a KeyDetails child, since its children are read directly.
            Element values = root.getChild("KeyDetails");

            // store the values
            keyid = values.getChildText("KeyID");
            validfrom = values.getChildText("ValidFrom");
            name = values.getChildText("Name");
            email = values.getChildText("Email");
            fingerprint = values.getChildText("Fingerprint");

            // All five fields are overwritten before this check, so an OK reply with an empty or
            // absent Name still replaces the stored details while reporting them unavailable.
            if (name == null || name.isEmpty())
                return false;

            return true;

        } else
            return false;
    }

    /**
     * Thread class for generating the key pair
     */
    public class Generator extends Thread
    {

        /**
         * run sets this on the generator thread and isSuccessful reads it; setParameters resets it
         * before a new run.
         */
        private boolean error = false;
        private String token;
        private String name;
        private String email;
        private String passphrase;

        public Generator()
        {
            error = false;
        }

        /**
         * Return true if successful done
         * 
         * @return
         */
        public boolean isSuccessful()
        {
            return !error;
        }

        public void setParameters(HttpServletRequest request, String name, String email,
                String passphrase)
        {
            HttpSession session = request.getSession(true);
            // The token is copied here so run never needs the request, which may be finished by
            // the time the thread runs.
            token = (String) session.getAttribute("loginname");

            this.name = name;
            this.email = email;
            this.passphrase = passphrase;

            error = false;
        }

        // escape characters that are special inside a double-quoted shell argument
        private String quoteArg(String value)
        {
            // Null passes through unchanged. Backslash is escaped first so the backslashes added
            // for the other characters are not doubled again: a"b$c becomes a\"b\$c.
            if (value == null)
                return value;
            return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$")
                    .replace("`", "\\`");
        }

        public void run()
        {
            ArrayList<String> results = new ArrayList<String>();

            // generate the key pair
            String command = "/bin/create_sign_key.sh -e \"" + quoteArg(email) + "\" -n \""
                    + quoteArg(name) + "\" -p \"" + quoteArg(passphrase) + "\"";

            // A null return means the script succeeded; any other value marks the run as failed.
            String ret = Sess.LSICommand(command, token, results);

            if (ret != null)
            {
                // something went wrong
                error = true;
            }
        }

    }

}
