/*
 * Holds the form fields for a signing page: the partition list with empty names removed, a default
 * path on the first partition, a fixed list of size labels, and the passphrase and confirm inputs
 * that reset clears. Status, error and progress are static, so one set of values is shared by
 * every form instance and every session. The constructor and reset both clear status and progress
 * but not error, and SigningProgressSummary reads all three.
 */
package com.telrazo.signing;

import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Sess;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Signing config form
 */
public class SigningForm extends ActionForm

{
    private static final long serialVersionUID = 6056254299282064971L;
    private String archive;
    private String path;
    private String action;
    private String passphrase;
    private ArrayList<String> archives;
    private ArrayList<String> sizes;
    private String name;
    private String size;
    private String removeCheck;
    private boolean confirm;

    // logger
    private static Logger logger = Logger.getLogger(SigningForm.class.getName());

    /**
     * Shared by all instances; SigningProgressSummary reads a null status as not running.
     */
    static String status = null;
    static String error = null;
    static long progress = 0;

    public static String getStatus()
    {
        return status;
    }

    public static void setStatus(String stat)
    {
        status = stat;
    }

    public static void setError(String err)
    {
        error = err;
    }

    public static String getError()
    {
        return error;
    }

    public static long getProgress()
    {
        return progress;
    }

    public static void setProgress(long prog)
    {
        progress = prog;
    }

    public SigningForm()
    {
        // populate partitions
        try
        {
            archives = MIF.getAllPartitionNames();
            for (int i = 0; i < archives.size(); i++)
            {
                // Removing at i shifts the next entry into slot i, so i is stepped back to recheck
                // it: "a", "", "", "b" becomes "a", "b".
                if (archives.get(i).isEmpty())
                {
                    archives.remove(i);
                    i--;
                }
            }
        } catch (Exception e)
        {
            // On failure archives stays null, so getArchives returns null and path is left unset.
            logger.error("Failed to get partitions", e);
        }
        // The default path is the first remaining partition name with a leading slash, e.g.
        // "/data" for "data", "logs".
        if (archives != null && archives.size() > 0)
            path = "/" + archives.get(0);

        status = null;
        progress = 0;

        // populate sizes
        sizes = new ArrayList<String>();
        // Labels come from the message resources in a fixed order, so each size has the same list
        // position in every instance.
        sizes.add(Sess.getMessage("label.sign.size.cd"));
        sizes.add(Sess.getMessage("label.sign.size.dvd"));
        sizes.add(Sess.getMessage("label.sign.size.bd25"));
        sizes.add(Sess.getMessage("label.sign.size.bd50"));
        sizes.add(Sess.getMessage("label.sign.size.bd100"));
        sizes.add(Sess.getMessage("label.sign.size.bd128"));
        sizes.add(Sess.getMessage("label.sign.size.unlimited"));
    }

    /**
     * Struts calls reset before populating the form from a request. An unchecked checkbox sends no
     * parameter, so removeCheck and confirm must be cleared here or they would keep their last
     * value.
     */
    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // clear the values from the form
        passphrase = null;
        confirm = false;
        status = null;
        progress = 0;
        removeCheck = null; // checkbox
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    /**
     * Returns the pending action and clears it, so each submitted action is handled once by
     * whoever pops it.
     */
    public String popAction()
    {
        String cur = action;
        action = null;
        return cur;
    }

    public String getAction()
    {
        return action;
    }

    public void setRemoveCheck(String check)
    {
        removeCheck = check;
    }

    public String getRemoveCheck()
    {
        return removeCheck;
    }

    /**
     * name must not be null. The suffix check ignores case, so "disk.ISO" is kept as is while
     * "disk" becomes "disk.iso".
     */
    public void setName(String name)
    {
        // add .iso suffix if missing
        if (name.toLowerCase().endsWith(".iso") == false)
            this.name = name + ".iso";
        else
            this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setArchive(String archive)
    {
        this.archive = archive;
    }

    public String getArchive()
    {
        return archive;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }

    public void setSize(String size)
    {
        this.size = size;
    }

    public String getSize()
    {
        return size;
    }

    public ArrayList<String> getArchives()
    {
        return archives;
    }

    public ArrayList<String> getSizes()
    {
        return sizes;
    }

    public void setConfirm(boolean confirm)
    {
        this.confirm = confirm;
    }

    public boolean getConfirm()
    {
        return confirm;
    }

    public void setPassphrase(String pass)
    {
        passphrase = pass;
    }

    public String getPassphrase()
    {
        return passphrase;
    }

}
