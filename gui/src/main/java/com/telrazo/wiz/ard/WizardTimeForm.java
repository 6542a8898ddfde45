/*
 * Struts form for the wizard's time step, whose date, clock, time-zone, daylight-saving and NTP
 * properties read and write a TimeObject. reset chooses that object for each request: the shared
 * model kept in the servlet context under "XMLOBJECT" when WizardTool.isValidUser passes,
 * otherwise a fresh private object, so posted values are dropped. Getters fall back to the
 * TimeForm snapshot that get_time fills, and copy the value into the TimeObject on first read.
 * save_time passes the current values to TimeAction.doChangeTime and stores the result message in
 * the ok or error status.
 */
package com.telrazo.wiz.ard;

import com.telrazo.sys.time.TimeAction;
import com.telrazo.sys.time.TimeForm;
import com.telrazo.wiz.obj.NotificationObject;
import com.telrazo.wiz.obj.TimeObject;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class WizardTimeForm extends ValidatorForm {

    private static final long serialVersionUID = 1L;

    /**
     * Message bundle shared by all instances; save_time takes its success and failure texts from
     * here.
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

    private String timeAction = null;

    public String getTimeAction() {
        return timeAction;
    }

    public void setTimeAction(String timeAction) {
        this.timeAction = timeAction;
    }

    public void reset(ActionMapping mapping, HttpServletRequest request) {
        this.setTimeAction(null);
        // isValidUser is true only when the session holds wizardKey, the context holds wizardUser
        // and an XMLOBJECT exists. In any other case a throwaway object is used, so reset must run
        // before the setters Struts calls.
        discarded = WizardTool.getInstance().isValidUser(mapping, request) ? null : new TimeObject();
    }

    /**
     * Set by reset, before Struts fills the form: when this session does not run the wizard, or
     * no wizard runs, the posted values go into this object instead of the shared model.
     */
    private TimeObject discarded = null;

    // current step
    private String curStep = "0";

    public void setCurStep(String curStep) {
        this.curStep = curStep;
    }

    public String getCurStep() {
        return curStep;
    }

    // time object
    private TimeObject getTimeObject() {
        // When reset left this null, the shared model is looked up again on every call, so each
        // getter and setter sees changes made by other requests.
        if (discarded != null)
            return discarded;
        ModelXmlObject mx = (ModelXmlObject) super.getServlet().getServletContext().getAttribute("XMLOBJECT");
        return mx.getTime();
    }

    /**
     * Snapshot of the system's time settings, used only as the source of defaults for null model
     * fields.
     */
    private TimeForm time = new TimeForm();
    private boolean hasSetTime = false;

    public boolean isHasSetTime() {
        return hasSetTime;
    }

    public void setHasSetTime(boolean hasSetTime) {
        this.hasSetTime = hasSetTime;
    }

    /**
     * Each getter below works the same way: a null model field takes the TimeForm value, which is
     * stored back so later reads and save_time use it. If the TimeForm value is null too, the
     * field stays null.
     */
    public String getHh() {
        if (getTimeObject().getHh() != null) {
            return getTimeObject().getHh();
        } else {
            getTimeObject().setHh(time.getHh());
            return time.getHh();
        }
    }

    public void setHh(String s) {
        getTimeObject().setHh(s);
    }

    public String getDate() {
        if (getTimeObject().getDate() != null) {
            return getTimeObject().getDate();
        } else {
            getTimeObject().setDate(time.getDate());
            return time.getDate();
        }
    }

    public void setDate(String s) {
        getTimeObject().setDate(s);
    }

    public String getDls() {
        if (getTimeObject().getDls() != null) {
            return getTimeObject().getDls();
        } else {
            getTimeObject().setDls(time.getDls());
            return time.getDls();
        }
    }

    public void setDls(String dls) {
        getTimeObject().setDls(dls);
    }

    public String getMm() {
        if (getTimeObject().getMm() != null) {
            return getTimeObject().getMm();
        } else {
            getTimeObject().setMm(time.getMm());
            return time.getMm();
        }
    }

    public void setMm(String s) {
        getTimeObject().setMm(s);
    }

    public String getSs() {
        if (getTimeObject().getSs() != null) {
            return getTimeObject().getSs();
        } else {
            getTimeObject().setSs(time.getSs());
            return time.getSs();
        }
    }

    public void setSs(String s) {
        getTimeObject().setSs(s);
    }

    public String getTz() {
        if (getTimeObject().getTz() != null) {
            return getTimeObject().getTz();
        } else {
            getTimeObject().setTz(time.getTz());
            return time.getTz();
        }
    }

    public void setTz(String s) {
        getTimeObject().setTz(s);
    }

    public String getNtp() {
        if (getTimeObject().getNtp() != null) {
            return getTimeObject().getNtp();
        } else {
            getTimeObject().setNtp(time.getNtp());
            return time.getNtp();
        }
    }

    public void setNtp(String s) {
        getTimeObject().setNtp(s);
    }

    public String getNtpen() {
        if (getTimeObject().getNtpen() != null) {
            return getTimeObject().getNtpen();
        } else {
            getTimeObject().setNtpen(time.getNtpen());
            return time.getNtpen();
        }
    }

    public void setNtpen(String s) {
        getTimeObject().setNtpen(s);
    }

    private boolean bTime = false;

    /**
     * The time-zone list is rebuilt and put in the request on every call. doGetTime fills the
     * TimeForm only on the first call for this form instance, so later defaults come from that
     * first snapshot.
     */
    public synchronized void get_time(HttpServletRequest request) {
        ArrayList a_tzs = time.getTzList(time.getTz(), request);
        request.setAttribute("a_tzs", a_tzs);
        if (bTime) {
            return;
        }
        bTime = true;
        time.doGetTime(null, request);
    }

    /**
     * Changes only the TimeForm default, so getNtpen returns "0" only while the model's own
     * NTP-enable value is still null.
     */
    public void reset_time(HttpServletRequest request) {
        time.setNtpen("0");
    }

    private String status_error = null;
    private String status_ok = null;

    public String getErrorStatus() {
        return status_error;
    }

    public String getOkStatus() {
        return status_ok;
    }

    /**
     * Joins messages with ";", so "a" then "b" gives "a;b". A null after a value is ignored, but a
     * null first call leaves the status null and the next value starts it again.
     */
    public void setErrorStatus(String s) {
        if (status_error == null) {
            status_error = s;
        } else {
            if (s == null)
                return;
            status_error += ";" + s;
        }
    }

    /**
     * Same joining rule as setErrorStatus.
     */
    public void setOkStatus(String s) {
        if (status_ok == null) {
            status_ok = s;
        } else {
            if (s == null)
                return;
            status_ok += ";" + s;
        }
    }

    public void save_time(HttpServletRequest request) {
        // Statuses are cleared first so each save reports only its own outcome rather than
        // appending to earlier ones.
        status_error = null;
        status_ok = null;
        TimeAction xTime = new TimeAction();

        // The getters fill any null model field before the call. Any non-null return from
        // doChangeTime counts as failure, and that value itself is not kept.
        if (xTime.doChangeTime(getDate(), this.getHh(), this.getMm(), this.getSs(), this.getDls(), this.getTz(), this.getNtp(), this.getNtpen(),
                request) != null)
            this.setErrorStatus(messages.getMessage("ERR_WIZARD_TIME_SET_FAILURE"));
        else
            this.setOkStatus(messages.getMessage("ERR_WIZARD_TIME_SET_SUCCESS"));
    }

    private boolean gotoreboot = false;

    public boolean isGotoreboot() {
        return gotoreboot;
    }

    public void setGotoreboot(boolean gotoreboot) {
        this.gotoreboot = gotoreboot;
    }

    public NotificationObject getNotificationObject() {
        // Reads the shared model directly; unlike the time properties, it does not use the object
        // chosen by reset.
        ModelXmlObject mx = (ModelXmlObject) super.getServlet().getServletContext().getAttribute("XMLOBJECT");
        return mx.getNotification();
    }
}
