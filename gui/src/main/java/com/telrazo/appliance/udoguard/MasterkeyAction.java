/*
 * Drives a Struts page for viewing, generating, downloading and saving a master key and
 * per-partition archive keys. A plain request runs loadForm, which fills MasterkeyForm from the
 * management interface and calls getWrapperKey to check that the cached and stored master key
 * agree. updateSystemKey puts a random 44-character Base64 key into the master slot or one archive
 * slot. save classifies the typed keys and, on a first valid submit, only asks for confirmation. A
 * second submit stores the master key through updateWrapperKey, then writes archive keys and
 * encryption flags partition by partition. The form's savePressedOnce flag carries that
 * confirmation between the two requests.
 */
package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.SSMrecovery.RecoverySession;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.DispatchAction;
import org.jdom.Element;

/**
 * DispatchAction calls the method named by the request parameter configured in the mapping, and
 * falls back to unspecified when that parameter is absent.
 */
public class MasterkeyAction extends DispatchAction {
    private Logger logger = Logger.getLogger(MasterkeyAction.class
            .getSimpleName());

    /**
     * Any failure, including an unreachable management interface, is reported as unlicensed.
     */
    public boolean isEncryptionLicensed() {
        try {
            i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
            MIF.GetLicenseKey(holder);
            return holder.value.encryptionLicensed;
        } catch (Exception e) {
        }
        return false;
    }

    public ActionForward unspecified(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        ActionMessages messages = new ActionMessages();
        MasterkeyForm mkf = (MasterkeyForm) form;
        Sess sess = new Sess();
        if (!sess.check(request))
            return mapping.findForward("nosession");
        // loadForm also reports its own warnings, so the empty local messages object adds nothing
        // here.
        loadForm(mkf, request);
        mkf.setKey(""); // clear key from form to avoid displaying XXXX
        mkf.setSavePressedOnce(false);
        ActionForward forward = mapping.findForward("masterkey");
        // report any warnings:
        if (!messages.isEmpty())
            saveMessages(request, messages);
        return forward;
    }

    /**
     * Fills the form for display and queues a message for each problem: no licence, settings
     * unreadable, or archive keys present without a master key. With no licence it returns early,
     * leaving the form's partition arrays as they were.
     */
    public void loadForm(MasterkeyForm mf, HttpServletRequest request) {
        ActionMessages messages = new ActionMessages();
        mf.setSavePressedOnce(false);
        mf.setKey("");
        // Cannot continue if not licensed:
        if (!isEncryptionLicensed()) {
            messages.add("msg", new ActionMessage(
                    "val.check.message.security.nolicense"));
            saveMessages(request, messages);
            return;
        }

        try {
            // get most parameters from the SSM:
            mf.getSettingsFromSystem(messages);
        } catch (Exception e) {
            messages.add("msg", new ActionMessage(
                    "val.check.message.security.keyretrieveerror"));
        }

        try {
            // get the MK from the local file:
            if (this.getWrapperKey(request, mf))
                mf.setHasMasterkey(true);
            else {
                mf.setHasMasterkey(false);
            }
            // If it was expected, but failed to load properly
            if (!mf.getHasMasterkey()) {
                // getSettingsFromSystem puts the ARCHIVEKEY marker in every slot whose partition
                // already has a key. A non-empty slot with no master key therefore means archive
                // keys exist that cannot be unwrapped. A null array throws and ends in the same
                // catch.
                String keys[] = mf.getKeys();
                for (String k : keys) {
                    if (k != null && k.length() > 0) {
                        // Archive keys exist without a master key - report it:
                        messages.add("msg", new ActionMessage(
                                "val.check.message.security.keyretrieveerror"));
                        break;
                    }
                }
            }
        } catch (Exception e) {
            messages.add("msg", new ActionMessage(
                    "val.check.message.security.keyretrieveerror"));
        }
        // The first licence check already returned on failure, so this adds a message only if the
        // licence query now fails or reports no encryption.
        i_LicenceKeyData_tHolder holder = new i_LicenceKeyData_tHolder();
        try {
            MIF.GetLicenseKey(holder);
            if (!holder.value.encryptionLicensed) {
                messages.add("msg", new ActionMessage(
                        "val.check.message.security.nolicense"));
            }
        } catch (Exception e) {
            messages.add("msg", new ActionMessage(
                    "val.check.message.security.nolicense"));
        }
        if (!messages.isEmpty())
            saveMessages(request, messages);
    }


    /**
     * Streams the keys as a text attachment with one line per key, for example "Master key:
     * <key>" and "vol1 (<uuid>)  : <key>". Returning null tells Struts the response is already
     * written.
     */
    public ActionForward downloadKeys(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        MasterkeyForm keyForm = (MasterkeyForm) form;
        // A brand-new session cannot hold any form data, so the user is sent to login before the
        // normal session check.
        if (request.getSession().isNew())
            return mapping.findForward("gotoLogin");

        String[] archiveKeys = keyForm.getKeys();
        String masterKey = keyForm.getKey();
        String[] archiveNames = keyForm.getVolumeNames();
        if (!new Sess().check(request)) {
            return mapping.findForward("nosession");
        }
        response.setContentType("APPLICATION/OCTET-STREAM");
        response.setHeader("Content-Disposition",
                "attachment;   filename=\"wrapperkeys.txt\"");
        ServletOutputStream out = response.getOutputStream();
        // The master key appears only while the form still holds it, for example right after
        // generation, because save clears it once stored.
        if (masterKey != null && !masterKey.isEmpty()) {
            String buffer = new String("Master key:  " + masterKey);
            out.println(buffer);
        }
        if (archiveNames != null) {
            for (int i = 0; i < archiveNames.length; i++) {
                // keys and volumeNames are parallel arrays indexed by partition position, so keys
                // must be at least as long as volumeNames.
                String archiveKey = archiveKeys[i];
                String archiveName = archiveNames[i];
                // The marker stands for a key held by the server but not by the form, so there is
                // nothing real to write.
                if (archiveKey != null && !archiveKey.isEmpty()
                        && !MasterkeyForm.ARCHIVEKEY.equals(archiveKey)) {
                    String uuid = "";
                    // If the partition lookup fails, the line is still written with empty brackets
                    // for the UUID.
                    try {
                        i_Partition_t p = keyForm.getPartition(archiveName);
                        uuid = p.partitionUUIDString;
                    } catch (Exception e) {
                    }
                    String buffer = new String(archiveName + " (" + uuid + ") "
                            + " : " + archiveKey);
                    out.println(buffer);
                }
            }
        }
        out.close();
        return null;
    }

    /**
     * New key is requested, generate it
     */
    public ActionForward updateSystemKey(ActionMapping mapping,
            ActionForm form, HttpServletRequest request,
            HttpServletResponse response) throws IOException, ServletException {
        MasterkeyForm mkf = (MasterkeyForm) form;
        ActionMessages msg = new ActionMessages();
        if (!msg.isEmpty())
            saveMessages(request, msg);

        // Generate a new key
        Random r = new SecureRandom();
        // Four 8-byte draws fill 32 bytes. Base64 of 32 bytes is 44 characters (11 groups of 4,
        // the last padded), which matches the 44-character limit in MasterkeyForm.validate.
        byte[] tmp = new byte[8];
        byte[] result = new byte[32];

        for (int i = 0; i < 4; i++) {
            r.nextBytes(tmp);
            System.arraycopy(tmp, 0, result, i * 8, 8);
        }
        String randomNumber = DatatypeConverter
                .printBase64Binary(result);
        // activeKey must be non-null: either "system" or the decimal index of an archive row, so
        // "2" replaces keys[2]. A non-numeric label throws NumberFormatException.
        String keyLabel = mkf.getActiveKey();
        mkf.setActiveKey(""); // Clear user text entry detection
        if (keyLabel.equalsIgnoreCase("system")) {
            mkf.setKey(randomNumber);
        } else {
            int archIndex = Integer.parseInt(keyLabel);
            String keys[] = mkf.getKeys();
            keys[archIndex] = randomNumber;
            mkf.setKeys(keys);
        }
        mkf.setInLockMode(true);
        return mapping.findForward("masterkey");
    }

    /**
     * Two-step save. The first valid submit only asks for confirmation; the second stores the
     * master key, then each partition's archive key and encryption flag, and finally the system
     * settings.
     */
    public ActionForward save(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        Sess sess = new Sess();
        boolean fSaved = false;
        boolean fRet = true;

        MasterkeyForm mkf = (MasterkeyForm) form;
        ActionForward forward = mapping.findForward("success");
        ActionMessages messages = new ActionMessages();
        if (!sess.check(request)) {
            return mapping.findForward("nosession");
        }
        String systemKey = mkf.getKey();

        boolean fNewKeys = false;
        boolean fNewMasterKey = false;
        boolean fInvalidKey = false;
        // Scans the typed keys: a key that passes validateKey sets the "new" flags, and anything
        // else non-empty sets fInvalidKey.
        String keys[] = mkf.getKeys();
        if (systemKey != null && !systemKey.isEmpty())
            if (MasterkeyForm.validateKey(systemKey))
                fNewMasterKey = true;
            else 
                fInvalidKey = true;
        if (keys != null) {
            for (String ak : keys) {
                if (ak != null && !ak.isEmpty())
                    if( MasterkeyForm.validateKey(ak))
                        fNewKeys = true;
                    else
                        // Skip marker entries:
                        if( ak != null && !ak.isEmpty() && !"...***".equals(ak)) {
                            fInvalidKey = true;
                            break;
                        }
            }
        }

        // Prompt once for confirmation on secure operations:
        if (!mkf.isSavePressedOnce() && (fNewKeys || fNewMasterKey) || fInvalidKey) {
            boolean fNoMaster = true;
            // Try to check the master key exists
            // Uses internally cached data:
            try {
                // fNoMaster is true when no master key is cached and none was typed. If the check
                // throws, it stays true.
                fNoMaster = !MasterkeyForm.hasMasterkey()
                        && (systemKey == null || systemKey.isEmpty());
            } catch (Exception e1) {
                // Unavailable correct key - must not be available yet:
            }
            // Check this is set up properly first:
            if (fNewKeys
                    && !fNoMaster
                    && !fInvalidKey
                    && mkf.getProtectionMode().equalsIgnoreCase("unknown")
                    && keys != null && keys.length > 0) {
                messages.add("msg", new ActionMessage(
                        "val.check.message.security.noprotectionmode"));
            } else if (!fInvalidKey && !fNoMaster) {
                mkf.setSavePressedOnce(true);
                if (fNewKeys)
                    messages.add("msg", new ActionMessage(
                            "val.check.message.security.confirm"));
                else
                    messages.add("msg", new ActionMessage(
                            "val.check.message.security.confirmsimple"));
            }
            else if (SecurityFormCommon.validateKey(systemKey) && !fNoMaster) {
                messages.add("msg", new ActionMessage("system.error",
                        "Invalid archive key."));
            } else {
                messages.add("msg", new ActionMessage("system.error",
                        "Invalid master key."));
            }

            saveMessages(request, messages);
            return forward;
        } else
            mkf.setSavePressedOnce(false);

        // If we have a system key specified, set it - otherwise populate the
        // current setting from the server:
        if (systemKey != null && systemKey.length() > 40) {
            // updateWrapperKey refuses when the file already holds a master key, which is reported
            // as a save failure here.
            fRet = updateWrapperKey(mkf, request, systemKey);
            if (fRet) {
                fSaved = true;
                mkf.setHasMasterkey(true);
                mkf.setKey(""); // hide real keys
            } else {
                messages.add("msg", new ActionMessage(
                        "val.check.message.security.keysavefailed"));
                fRet = false;
            }
        } else {
            try {
                // A false result (no master key anywhere) skips the whole archive-key loop below.
                fRet = getWrapperKey(request, mkf);
            } catch (Exception e) {
                messages.add("msg", new ActionMessage(
                        "val.check.message.security.keyretrieveerror"));
                fRet = false;
                fSaved = false;
            }
        }

        // Only if we were saved master key successfully:
        String[] archiveNames = mkf.getVolumeNames();
        // i tracks the partition position in all the parallel arrays. It advances even for empty
        // names, so the slots stay aligned.
        if (fRet && archiveNames != null) {
            keys = mkf.getKeys();
            String[] enabled = mkf.getArchen();
            boolean[] locks = mkf.getLocked();
            int i = 0;
            for (String n : archiveNames) {
                if (!n.isEmpty()) {
                    boolean fSavedArchiveKey = false;
                    // Set archive key first:
                    try {
                        i_Partition_t part = mkf.getPartition(n);
                        // A partition that already has a server-side key stays locked, and any
                        // value typed for it is ignored.
                        if (part.archiveKey != null && part.archiveKey.length() > 0) {
                            locks[i] = true;
                        } else {
                            locks[i] = false;
                            if (keys[i] != null && keys[i].length() > 0) {
                                // An invalid protection mode stops the save at once. Partitions
                                // handled in earlier iterations keep their updated keys.
                                if (!fSavedArchiveKey && !mkf.validateProtectionMode()) {
                                    messages.add("msg", new ActionMessage(
                                            "val.check.message.security.invalidprotection"));
                                    saveMessages(request, messages);
                                    return forward;
                                }
                                // Sends the new archive key with an empty second argument,
                                // addressed by partition UUID.
                                RM.updateSecurityKeys(part.partitionUUIDString, 
                                        "", keys[i]);
                                fSavedArchiveKey = true;
                                fSaved = true;
                                locks[i] = true;
                            }
                        }
                    } catch (Exception e) {
                        // Earlier messages are dropped so only the failure shows. Partitions after
                        // this one are not processed, but the lock flags gathered so far are still
                        // stored below.
                        messages.clear();
                        messages.add("msg", new ActionMessage(
                                "val.check.message.security.keysavefailed"));
                        logger.error("Failed to update archive key. "+e.getMessage());
                        fRet = false;
                        break;
                    }
                    // Now set enable flags:
                    try {
                        // archen holds "on" or "off" because reset sets every slot to "off" before
                        // the checkbox values are applied.
                        boolean fEnable = enabled[i]
                                .equalsIgnoreCase("on");
                        // Encryption cannot be switched on while the protection mode is unknown,
                        // so the box is forced off and the loop continues.
                        if (fEnable
                                && mkf.getProtectionMode()
                                        .equalsIgnoreCase("unknown")) {
                            messages.add("msg", new ActionMessage(
                                    "val.check.message.security.noprotectionmode"));
                            enabled[i] = "off";
                            mkf.setArchen(enabled); // Set the "off" condition
                            // clearly
                        } else {
                            // A partition that just received a key is encrypted even if its box
                            // was unchecked.
                            boolean fEncrypt = fEnable | fSavedArchiveKey;
                            enabled[i] = fEncrypt ? "on" : "off";
                            mkf.setArchen(enabled);
                            mkf.enableEncryption(request, n, fEncrypt);                            
                            fSaved = true;
                        }
                    } catch (Exception e) {
                        logger.error(
                                "Failed to enable encryption.  "
                                        + e.getMessage());
                        fSaved = false;
                        fRet = false;
                        messages.add("msg", new ActionMessage(
                                "val.check.message.security.keysavefailed"));
                        break;
                    }
                }
                i++;
            }
            mkf.setLocked(locks);
        }

        // System settings are written only when every earlier step succeeded.
        if (fRet)
            mkf.updateSystemSettings(request, messages);

        // The success message is added only when nothing else was reported.
        if (messages.isEmpty())
            messages.add("msg", new ActionMessage(
                    "val.check.message.security.updated"));
        saveMessages(request, messages);
        return forward;
    }

    public ActionForward cancel(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        // The recovery flag is cleared before the session check, so it is reset even when the
        // session has expired.
        RecoverySession.INSTANCE.setProvidedKeys(false);
        Sess sess = new Sess();
        MasterkeyForm mkf = (MasterkeyForm) form;
        if (!sess.check(request)) {
            return mapping.findForward("nosession");
        }
        ActionForward forward = mapping.findForward("summary");
        mkf.setKey(""); // clear key from form to avoid displaying XXXX
        mkf.setSavePressedOnce(false);
        return forward;
    }

    /**
     * Triggers server to take the specified wrapper key
     * 
     * @param request
     *            : HttpServletRequest details for the remote request
     * @return true if it was executed successfully
     */
    private boolean updateWrapperKey(MasterkeyForm mkf,
            HttpServletRequest request, String base64) {
        // get the login name of the session:
        String sToken = (String) request.getSession().getAttribute("loginname");

        // Refuse if a master key is already stored in the file:
        Class[] types = new Class[] { String.class, String.class };
        // An empty second argument makes cmdAdminSecurityConfig report the stored key in its
        // "password" element without changing it.
        Object[] params = new Object[] { sToken, "" };
        Element root = XMLCommandUtils
                .commandCaller("cmdAdminSecurityConfig", types, params);
        if (XMLCommandUtils.isCommandOK(root)) {
            String res = root.getChildTextTrim("password");
            if( res != null && !res.isEmpty())
                return false;
        }

        // Set the new wrapper key and return status:
        params = new Object[] { sToken, base64 };

        // Second call, with the key as the second argument, stores it.
        root = XMLCommandUtils.commandCaller("cmdAdminSecurityConfig", types,
                params);
        if (XMLCommandUtils.isCommandOK(root)) {
            return true; // wrapper key saved to file successfully
        } else
            return false;
    }

    /**
     * Checks that the master key is present both in the cache and in the
     * server's file
     * 
     * @return true if present in both, false if present in neither
     * @throws Exception
     *             if the master key is present in only one of them
     */
    private boolean getWrapperKey(HttpServletRequest request, MasterkeyForm mkf)
            throws Exception {
        boolean fMasterkeyCache = MasterkeyForm.hasMasterkey();
        boolean fMasterkeyFile = false;
        // get the login name of the session:
        String sToken = (String) request.getSession().getAttribute("loginname");

        // Query the currently stored wrapper key:
        Class[] types = new Class[] { String.class, String.class };
        Object[] params = new Object[] { sToken, "" };

        Element root = XMLCommandUtils
                .commandCaller("cmdAdminSecurityConfig", types, params);
        // If the query itself fails, the file counts as having no key. A cached key then triggers
        // the exception below.
        if (XMLCommandUtils.isCommandOK(root)) {
            String master = root.getChildTextTrim("password");
            if (master != null && !master.isEmpty()) // Masterkey present in
                // the file
                fMasterkeyFile = true;
            else
                // No masterkey in the file yet:
                fMasterkeyFile = false;
        }
        //Check both places are consistent:  
        if (fMasterkeyFile && fMasterkeyCache)
            return true;
        else if (fMasterkeyFile || fMasterkeyCache) {
            // This is a dangerous condition!
            logger.error("Masterkey has disappeared from the file!");
            throw new Exception("Masterkey corrupted");
        } else {
            return false;
        }
    }
}
