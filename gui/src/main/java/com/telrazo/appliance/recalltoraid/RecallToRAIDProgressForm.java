/*
 * Form bean holding the recall-to-RAID progress page's state: the selected archive, path, task,
 * button action and migration date range. The constructor loads partition names from MIF, drops
 * empty names, appends an All entry and preselects the first entry. setRecoveryLog fills logs from
 * the recall log read on the appliance through SysMan. cleanup clears the button action and the
 * log buffer.
 */
package com.telrazo.appliance.recalltoraid;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.util.Utilities;
import com.telrazo.utils.Sess;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

public class RecallToRAIDProgressForm extends ActionForm{

    private static final long serialVersionUID = 1547682151363651575L;

    private String buttonAction = null;
    private String path;
    // submitted by "Action" field
    private String action;
    private String task;
    private ArrayList <String> archives;
    private String rule;
    private String archive;
    private String migrateEnd;
    private String migrateBegin;
    
    ArrayList<String> logs = null;

    private static Logger logger = Logger.getLogger(RecallToRAIDForm.class.getName());

    /**
     * If MIF throws, archives stays null and no archive is preselected; the error is only logged,
     * and rule is still loaded from the message bundle.
     */
    public RecallToRAIDProgressForm() {
        try {
            archives = MIF.getAllPartitionNames ();
            // Removing in place shifts later entries left, so the index steps back to check the
            // shifted one; e.g. [a, "", "", b] becomes [a, b] before All is appended.
            for (int i = 0; i < archives.size (); i++) {
                if (archives.get(i).isEmpty ()) {
                    archives.remove (i);
                    i--; // re-check the element that moved into this index
                } 
            } 
            archives.add ("All");
        } catch (Exception e) {
            logger.error ("Failed to get partitions");
        }
        // After a successful load the list holds at least All, so the default is the first real
        // partition, or All when there are none.
        if (archives != null && archives.size () > 0) {
            archive = archives.get (0);
        }
        rule = Sess.getMessage ("appliance.recalltoraid.archive");
    }

    public String getMigrateBegin () {
        return migrateBegin;
    }

    public void setMigrateBegin (String date) {
        migrateBegin = date;
    }

    public String getMigrateEnd () {
        return migrateEnd;
    }

    public void setMigrateEnd (String date) {
        migrateEnd = date;
    }

    public String getArchive () {
        return archive;
    }

    public void setArchive (String archive) {
        this.archive = archive;
    }

    public String getRule () {
        return rule;
    }

    public void setRule (String rule) {
        this.rule = rule;
    }

    public ArrayList<String> getArchives () {
        return archives;
    }

    public void setArchives (ArrayList<String> archives) {
        this.archives = archives;
    }

    public String getTask () {
        return task;
    }

    public void setTask (String task) {
        this.task = task;
    }

    public String getAction () {
        return action;
    }

    public void setAction (String action) {
        this.action = action;
    }

    public String getPath () {
        return path;
    }

    public void setPath (String path) {
        this.path = path;
    }

    /**
     * Null is turned into an empty string, so the action can call equalsIgnoreCase on the result
     * without a null check.
     */
    public String getButtonAction() {
        if (buttonAction == null) {
            return "";
        }
        return buttonAction;
    }

    public void setButtonAction(String action) {
        buttonAction = action;
    }

    public void cleanup () {
        buttonAction = null;
        logs = null;
    }


    /**
     * A lines value of -1 reads the whole log with cat; any other value becomes tail -n, e.g. 50
     * gives tail -n 50 /var/opt/ssm/log/raidrecall.log.
     */
    public void setRecoveryLog (HttpServletRequest request, int lines)
    {
        StringBuffer commands   = new StringBuffer ();
        if (lines == -1) {
            commands.append ("cat ");
        } else {
            commands.append ("tail -n ");
            commands.append (lines);
            commands.append (" ");
        }
        commands.append ("/var/opt/ssm/log/raidrecall.log");
        try {
            ArrayList<ArrayList<String>> ret = SysMan.INSTANCE.execCommand (request, commands.toString ());
            // Only the first result list is kept; it is passed to Utilities.reverse and then to
            // Utilities.wrapString with a <br> separator and 115.
            logs = ret.get (0); 
            Utilities.reverse (logs);
            Utilities.wrapString (logs, "<br>", 115);
        } catch (Exception e) {
            logger.error (e.getMessage ());
        }

    }
}
