/*
 * Struts form bean that carries the time page's fields and the state of its confirmation rounds
 * for TimeAction. doGetTime fills the fields from cmdTimeGetConfig, keeps the raw date and time in
 * oldDate and oldTime, and stores a clone in oldForm. isFormChange later compares the submitted
 * values with that clone. The daylight-saving and NTP setters always store on or off, and reset
 * sets both to off before Struts populates the form.
 */
package com.telrazo.sys.time;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Form bean for the time settings page.
 *
 */
public class TimeForm extends Buttons implements Cloneable {

	private static final long serialVersionUID = 1L;
    private String date = null;
    private String hh = null;
    private String mm = null;
    private String ss = null;
    private String dls = null;
    private String tz = null;
    private String ntp = null;
    private String ntp_en = null;
    private String domainType = null;
    /**
     * Set once the ADS domain warning has been shown; TimeAction clears it on any button other
     * than update, and again just before applying.
     */
    private boolean confirm = false;
    /**
     * Set once the change warning has been shown; cleared at the same points as confirm.
     */
    private boolean rebootConfirm = false;
    /**
     * Raw date text from cmdTimeGetConfig, not the slashed display form; doChangeTime2 compares
     * against it.
     */
    private String oldDate;
    private String oldTime;
    private String oldTz;

    /**
     * Clone taken by doGetTime after loading the server values; null until doGetTime has
     * succeeded.
     */
    private TimeForm oldForm;
    private String mappedTz;

    
    public TimeForm getOldForm() {
		return oldForm;
	}

	public String getOldDate() {
		return oldDate;
	}

	public void setOldDate(String oldDate) {
		this.oldDate = oldDate;
	}

	public String getOldTime() {
		return oldTime;
	}

	public void setOldTime(String oldTime) {
		this.oldTime = oldTime;
	}


	/*
     * Getters Setters
     * 
     */
    public String getDate() {
        return(this.date);
    }

    public String getHh() {
        return(this.hh);
    }

    public String getMm() {
        return(this.mm);
    }

    public String getSs() {
        return(this.ss);
    }

    public String getDls() {
        return(this.dls);
    }

    public String getTz() {
        return(this.tz);
    }

    public String getOldTz() {
        return(this.oldTz);
    }

    public String getNtp() {
        return(this.ntp);
    }

    public String getNtpen() {
        return(this.ntp_en);
    }

    public void setDate(String s) {
        this.date = s;
    }

    public void setHh(String s) {
        this.hh = s;
    }

    public void setMm(String s) {
        this.mm = s;
    }

    public void setSs(String s) {
        this.ss = s;
    }

    public void setDls(String s) {
        // Accepts both the backend flag 1 and the checkbox value on, so the stored value is always
        // on or off, never null.
        if(s!=null && (s.equals("1") || s.equals("on")) )
        	this.dls = "on";
        else
        	this.dls = "off";
    }

    public void setTz(String s) {
        this.tz = s;
    }

    public void setOldTz(String s) {
        this.oldTz = s;
    }

    public void setNtp(String s) {
        this.ntp = s;
    }

    public void setNtpen(String s) {
        // Same rule as setDls: 1 or on gives on, and anything else, null included, gives off.
        if(s!=null && (s.equals("1")||s.equals("on") ))
        	this.ntp_en = "on";
        else
        	this.ntp_en="off";
    }

    public String getDomainType () {
        return(this.domainType);
    }

    public void setDomainType (String s) {
        this.domainType = s;
    }

    public boolean getConfirm() {
        return(this.confirm);
    }

    public void setConfirm(boolean b) {
        this.confirm = b;
    }

    public boolean getRebootConfirm() {
        return(this.rebootConfirm);
    }

    public void setRebootConfirm(boolean b) {
        this.rebootConfirm = b;
    }

    /*
     * doGetDomainType
     *
     */
    public String doGetDomainType(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");

        Class[] types = new Class[] { String.class };
        Object[] params = new Object[] { sToken };

        // Returns the trimmed domain_type text, or null when the command fails or has no such
        // element; TimeAction compares it with ADS ignoring case.
        Element jRoot = XMLCommandUtils.commandCaller("cmdSMBGetSecurity", types, params);
        if (!XMLCommandUtils.isCommandOK(jRoot)) {
            return(null);
        }

        String s = jRoot.getChildTextTrim("domain_type");
        if (s != null)
            return(s);

        return(null);
    }

    /*
     * getTzList
     *
     */
    public ArrayList getTzList(String s, HttpServletRequest request) {
    	// get user
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        String s1 = null;
        TimeZoneEntry x_tz = null;
        ArrayList a_tzs = new ArrayList();
        List a_list = null;

        // execute cmdTimeZoneList
        Class[] types = new Class[] { String.class };
        Object[] params = new Object[] { sToken };

        Element jRoot = XMLCommandUtils.commandCaller("cmdTimeZoneList", types, params);
        // On failure the error text is kept in s1 but not returned, and a_list stays null.
        if (!XMLCommandUtils.isCommandOK(jRoot)) {
            s1 = XMLCommandUtils.parseCommandError(jRoot);
        } else {
            a_list = jRoot.getChildren("time_zone");
        }

        // Entries are added only when elementsNotEmpty accepts the list; otherwise the result is
        // an empty list, never null.
        if (XMLCommandUtils.elementsNotEmpty(a_list)) {
            for(int i = 0;i < a_list.size();i++) {
                Element jValue = (Element)a_list.get(i);
                x_tz = new TimeZoneEntry();
                x_tz.setTzEntry(jValue.getTextTrim());
                // Every entry carries the same zone s passed in by the caller, next to its own
                // listed zone.
                x_tz.setTzServer(s);
                a_tzs.add(x_tz);
            }
        }

        return(a_tzs);
    }


    /*
     * doGetTime
     *
     */
    public void doGetTime(ActionMapping mapping, HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        String d = "";
        String t = "";

        Class[] types = new Class[] { String.class };
        Object[] params = new Object[] { sToken };
        
        Element jRoot = XMLCommandUtils.commandCaller("cmdTimeGetConfig", types, params);
        // On failure the form keeps its previous values and oldForm is not refreshed.
        if (!XMLCommandUtils.isCommandOK(jRoot)) {
            return;
        }

        if (jRoot != null) {
            String s = jRoot.getChildTextTrim("date");
            String s1 = jRoot.getChildTextTrim("time");
            String s2 = jRoot.getChildTextTrim("time_zone");
            String s3 = jRoot.getChildTextTrim("ntp_enabled");
            String s4 = jRoot.getChildTextTrim("daylight_saving");
            String s5 = jRoot.getChildTextTrim("ntp_server");
            String s6 = jRoot.getChildTextTrim("mapped_zone");

            if (s != null) {
                d = s;
                this.oldDate = s;
            }

            if (s1 != null) {
                t = s1;
                this.oldTime = s1;
            }

            if (s2 != null) {
                // Sets both tz and oldTz from the same value, so the snapshot and the current zone
                // agree after loading.
                setTz(s2);
                setOldTz(s2);
            }
            if (s6 != null) { // mappedTz
                setMappedTz(s6);
            }
            if (s3 != null) {
                setNtpen(s3);
            }
            if (getNtpen().matches("1")) {
                setNtpen("off");
            }

            if (s4 != null) {
                setDls(s4);
            }

            if (s5 != null) {
                setNtp(s5);
            }

            // The time text is cut character by character into hour, minute and second pairs, so
            // 073005 gives 07, 30 and 05. This happens only when a date was also returned.
            String tt[] = t.split("");
            if (s != null) {
                this.setHh(tt[0]+tt[1]);
                this.setMm(tt[2]+tt[3]);
                this.setSs(tt[4]+tt[5]);
            }

            String dd[] = d.split("");
            if (s != null)
                d = dd[0]+dd[1]+dd[2]+dd[3]+"/"+dd[4]+dd[5]+"/"+dd[6]+dd[7];
            this.setDate(d);
            try {
				// The snapshot is taken after all fields are set, so it holds the server's values.
				// A failed clone only prints the stack trace and leaves the previous snapshot in
				// place.
				this.oldForm = (TimeForm) this.clone();
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }

    /*
     * reset
     *
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    	resetButtons();
    	// Browsers do not submit unticked checkboxes, so these defaults make an unticked box read
    	// as off after population.
    	this.setDls("off");
    	this.setNtpen("off");
    }

    //*  isFormChange
    public boolean isFormChange() {
    	TimeForm oldForm = this.getOldForm();

    	if(oldForm != null) {
    		// Zone, daylight flag and NTP switch count in every mode; date and time parts count
    		// only with NTP off, and the NTP server only with NTP on. Each compared snapshot value
    		// must be non-null, since equals is called on it.
    		if(!oldForm.getTz().equals(this.getTz())) {
    			return true;
    		}

    		if(!oldForm.getDate().equals(this.getDate()) && "off".equals(this.getNtpen())) {
    			return true;
    		}

    		if(!oldForm.getMm().equals(this.getMm()) && "off".equals(this.getNtpen())) {
    			return true;
    		}

    		if(!oldForm.getHh().equals(this.getHh()) && "off".equals(this.getNtpen())) {
    			return true;
    		}

    		if(!oldForm.getSs().equals(this.getSs()) && "off".equals(this.getNtpen())) {
    			return true;
    		}

    		if(!oldForm.getDls().equals(this.getDls())) {
    			return true;
    		}

    		if(!oldForm.getNtp().equals(this.getNtp()) && "on".equals(this.getNtpen())) {
    			return true;
    		}

			if(!oldForm.getNtpen().equals(this.getNtpen())) {
				return true;
			}

    	} else
    		return false;

    	return false;
    }

    /*
     * validate
     *
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // Always returns an empty error list; the field checks are made in TimeAction.execute.
        ActionErrors errors = new ActionErrors();


        return(errors);
    }

    public String getMappedTz() {
        return mappedTz;
    }

    public void setMappedTz(String mappedTz) {
        this.mappedTz = mappedTz;
    }
}
