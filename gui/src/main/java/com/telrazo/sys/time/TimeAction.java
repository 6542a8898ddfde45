/*
 * Struts action for the time settings page: it reads the submitted TimeForm, acts on the pressed
 * button and calls backend commands through XMLCommandUtils. Back and cancel only choose a
 * forward, and test runs cmdTimeTestNTPServer. Update checks the fields and takes the user through
 * up to two confirmation rounds, kept in the form's confirm and rebootConfirm flags. It then
 * applies the settings with cmdTimeSetConfig, and either reboots or switches the JVM default time
 * zone. Any other request reloads the current settings into the form, and every path ends by
 * putting the time zone list and a status message in the request.
 */
package com.telrazo.sys.time;

import com.telrazo.common.Platform;
import com.telrazo.common.PlatformException;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Reboot;
import com.telrazo.utils.tools.Val;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class TimeAction extends Action {
    private static Logger logger = Logger.getLogger(TimeAction.class.getName());
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

    /**
     * Sends the session token and dsNtp to cmdTimeTestNTPServer. Returns an empty string on
     * failure and null on success; execute only checks for non-null.
     */
    public String doTestNtp(String dsDate, String dsHh, String dsMm, String dsSs, String dsDls, String sTz, String dsNtp, String dsNtpEnable, HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        Class[] types = new Class[] { String.class, String.class };
        Object[] params = new Object[] { sToken, dsNtp };
        Element jRoot = XMLCommandUtils.commandCaller("cmdTimeTestNTPServer", types, params);

        if (!XMLCommandUtils.isCommandOK(jRoot)) {
        	return "";
        }
        return null;
    }

    /**
     * Keeps the null-on-success convention of doChangeTime2 but formats every field
     * unconditionally, so an empty or null hour, minute or second makes parseInt throw
     * NumberFormatException, and a null date throws NullPointerException.
     */
    public String doChangeTime(String dsDate, String dsHh, String dsMm, String dsSs, String dsDls, String sTz, String dsNtp, String dsNtpEnable, HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        String time = null;
        boolean is_error = false;
        
        //* parse date time
        DecimalFormat df2_2 = new DecimalFormat("##00");
        DecimalFormat df2_4 = new DecimalFormat("##0000");
        if (is_error) {
            return "1";
        }

        // The pattern ##00 pads to at least two digits, so 7 becomes 07 while 123 stays 123.
        dsHh = df2_2.format(Integer.parseInt(dsHh));
        dsMm = df2_2.format(Integer.parseInt(dsMm));
        dsSs = df2_2.format(Integer.parseInt(dsSs));

        /****************************************************************************************************
         * split by /
         ****************************************************************************************************/
        String[] dd =  dsDate.split("/");
        // The first part is padded to four digits and the next two to two digits, so parts 12, 3
        // and 5 give 00120305. Needs at least three numeric parts separated by slashes, or
        // indexing or parsing throws.
        dsDate =df2_4.format(Integer.parseInt(dd[0]))+df2_2.format(Integer.parseInt(dd[1]))+df2_2.format(Integer.parseInt(dd[2]));

        time = dsHh + dsMm + dsSs;
        
        // Only the checkbox value on maps to 1; null, off or anything else maps to 0, the form
        // cmdTimeSetConfig receives.
        if (dsNtpEnable != null && dsNtpEnable.equals("on"))
            dsNtpEnable = "1";
        else
            dsNtpEnable = "0";  // there has to be one
        if (dsDls != null && dsDls.equals("on"))
        	dsDls = "1";
        else
        	dsDls = "0";
        
        // apply time configuration
        Class[] types = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class, String.class };
        // The argument order must match the seven String types above: token, date, time, zone,
        // daylight flag, NTP flag, NTP server.
        Object[] params = new Object[] { sToken, dsDate, time, sTz, dsDls, dsNtpEnable,  dsNtp};
        Element jRoot = XMLCommandUtils.commandCaller("cmdTimeSetConfig", types, params);

        if (!XMLCommandUtils.isCommandOK(jRoot)) {
            // The backend error text becomes the return value, which execute shows as the status.
            return XMLCommandUtils.parseCommandError(jRoot);
        }
        else {
            return null;
        }
    }

    /**
     * Used by execute for updates. Unlike doChangeTime, each time and date field is reformatted
     * only when non-empty, which lets execute pass empty strings when NTP is on. Returns null on
     * success or the backend error text.
     */
    public String doChangeTime2(String dsDate, String dsHh, String dsMm, String dsSs, String dsDls, String sTz, String dsNtp, String dsNtpEnable, String dsOldDate, String dsOldTime, HttpServletRequest request) {
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");
        String time = null;
        boolean is_error = false;
        
        //* parse date time
        DecimalFormat df2_2 = new DecimalFormat("##00");
        DecimalFormat df2_4 = new DecimalFormat("##0000");

        if (!is_error) {
            
            // Empty or null parts are left as they are; a non-empty part such as 5 becomes 05.
            if(dsHh!=null && dsHh.length()>0)
            dsHh = df2_2.format(Integer.parseInt(dsHh));
            if(dsMm!=null && dsMm.length()>0)
            dsMm = df2_2.format(Integer.parseInt(dsMm));
            if(dsSs!=null && dsSs.length()>0)
            dsSs = df2_2.format(Integer.parseInt(dsSs));

            if(dsDate!=null && dsDate.length()>0)
            {
                /****************************************************************************************************
                 * split by /
                 ****************************************************************************************************/
                String[] dd =  dsDate.split("/");
                dsDate =df2_4.format(Integer.parseInt(dd[0]))+df2_2.format(Integer.parseInt(dd[1]))+df2_2.format(Integer.parseInt(dd[2]));
            
            }
            
            // With NTP on, execute passes all three parts empty, so time is empty as well.
            time = dsHh + dsMm + dsSs;

            if (dsNtpEnable != null && dsNtpEnable.equals("on"))
                dsNtpEnable = "1";
            else
                dsNtpEnable = "0";  // there has to be one
            if (dsDls != null && dsDls.equals("on"))
            	dsDls = "1";
            else
            	dsDls = "0";
            // unchanged date/time are sent empty
            if(dsOldDate!=null && dsOldDate.equals(dsDate))
            {
                dsDate="";
            }
            if(dsOldTime!=null && dsOldTime.equals(time))
            {
                time="";
            }
            // apply time configuration
            Class[] types = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class, String.class };
            Object[] params = new Object[] { sToken, dsDate, time, sTz, dsDls, dsNtpEnable,  dsNtp};
            Element jRoot = XMLCommandUtils.commandCaller("cmdTimeSetConfig", types, params);

            if (!XMLCommandUtils.isCommandOK(jRoot)) {
                return XMLCommandUtils.parseCommandError(jRoot);
            }
        }
        else {
            return "1";
        }

        return null;
    }

    /*
     * execute
     * 
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        Sess sess = new Sess();
        // The mapping must bind this action to a TimeForm, or this cast throws ClassCastException.
        TimeForm x_form = (TimeForm) form;
        String rc = null;
        String target = new String("success");
        ArrayList a_tzs = null;

        // main form data Date, Hh, Mm, Ss, Tz, Dls, Ntp, NtpEnable
        String dsDate = x_form.getDate();
        String dsHh = x_form.getHh();
        String dsMm = x_form.getMm();
        String dsSs = x_form.getSs();
        String sTz = x_form.getTz();
        String dsDls = x_form.getDls();
        String dsNtp = x_form.getNtp();
        String dsNtpEnable = x_form.getNtpen();
        String dsButton = x_form.getSelectedButton();
        String status = null;
        boolean dsNtpNameInvalid = false;


        // NTP switched on with a missing or blank server name is noted here, and both test and
        // update reject it further down.
        if (dsNtpEnable != null && dsNtpEnable.equals("on") && (dsNtp == null || dsNtp.trim().length() < 1))
        {
        	dsNtpNameInvalid = true;
        }

        // if any form button is pressed, clear form object's confirm flag
        // this is only for update, all other button resets confirm flag
        if (dsButton == null || !dsButton.equalsIgnoreCase("update")) {
        	// Clearing both flags makes any request that is not an update start the two
        	// confirmation rounds again from the beginning.
        	x_form.setConfirm(false);
        	x_form.setRebootConfirm(false);
        }

        // validate session
        if (!sess.check(request)) {
            // The session check comes before any button, so an expired session ignores the pressed
            // button.
            target = new String("nosession");
        } else if (dsButton != null && dsButton.equalsIgnoreCase("back")) {
            target = new String("failure");
        } else if (dsButton != null && dsButton.equalsIgnoreCase("cancel")) {
            target = new String("cancel");
        } else if (dsButton != null && dsButton.equalsIgnoreCase("test")) {
            // An NTP test with no server name stops with an error instead of calling the backend.
            if (dsNtpNameInvalid) {
                status = messages.getMessage(Sess.getLocale(), "ERR_TIME_NTP_NAME_NOT_DEFINED");
                target = new String("failure");
            } else {
                rc = doTestNtp(dsDate, dsHh, dsMm, dsSs, dsDls, sTz, dsNtp, dsNtpEnable, request);
                if (rc != null) {
                    status = messages.getMessage(Sess.getLocale(), "ERR_TIME_NTP_TEST_FAILURE");
                    // Both outcomes forward to test; only the message differs.
                    target = new String("test");
                } else {
                    status = messages.getMessage(Sess.getLocale(), "ERR_TIME_NTP_TEST_SUCCESS");
                    target = new String("test");
                }
            }
        } else if (dsButton != null && !dsNtpEnable.equals("on") && dsButton.equalsIgnoreCase("update") && !Val.isNumericLessThan(dsHh, 24)) {
                status = messages.getMessage(Sess.getLocale(), "ERR_TIME_HOURS_INVALID");
                target = new String("failure");
        } else if (dsButton != null && !dsNtpEnable.equals("on") && dsButton.equalsIgnoreCase("update") && !Val.isNumericLessThan(dsMm, 60)) {
                status = messages.getMessage(Sess.getLocale(), "ERR_TIME_MINUTES_INVALID");
                target = new String("failure");
        } else if (dsButton != null && !dsNtpEnable.equals("on") && dsButton.equalsIgnoreCase("update") && !Val.isNumericLessThan(dsSs, 60)) {
                status = messages.getMessage(Sess.getLocale(), "ERR_TIME_SECONDS_INVALID");
                target = new String("failure");
        } else if (dsButton != null && !dsNtpEnable.equals("on") && dsButton.equalsIgnoreCase("update") && !Val.checkDateFormat(dsDate)) {
        	    status = messages.getMessage(Sess.getLocale(), "ERR_TIME_DATE_INVALID");
                target = new String("failure");
        } else if (dsButton != null && dsButton.equalsIgnoreCase("update") && dsNtpNameInvalid) {
            // dsNtpNameInvalid can only be true when NTP is on, so this applies whether or not the
            // date and time checks above ran.
            status = messages.getMessage(Sess.getLocale(), "ERR_TIME_NTP_NAME_NOT_DEFINED");
            target = new String("failure");
        } 
        else if (dsButton != null && dsButton.equalsIgnoreCase("update")) {
        	
        	// get domain type only if the warning has not been confirmed yet
        	if (x_form.getConfirm() == false)
        		x_form.setDomainType(x_form.doGetDomainType(request));

        	// at least one warning be prompted
			if (x_form.getDomainType() != null && x_form.getDomainType().equalsIgnoreCase("ADS") && x_form.getConfirm() == false) {
				// First round for an ADS domain: set confirm and show the warning. A later update
				// with confirm still true skips this branch.
				x_form.setConfirm(true);
				status = messages.getMessage(Sess.getLocale(), "ERR_TIME_UPDATE_WARNING");
			    target = new String("failure");
			} else {
	        	// Second round: if the form differs from the snapshot taken by doGetTime, warn
	        	// once before applying, because a changed form leads to the reboot below.
	        	if (x_form.isFormChange() && x_form.getRebootConfirm() == false) {
					x_form.setRebootConfirm(true);
	        		status = messages.getMessage(Sess.getLocale(), "ERR_TIME_UPDATE_WARNING_TIMEZONE");
				    target = new String("failure");
	        	} else {
	        		// With NTP on, date and time are blanked so that doChangeTime2 skips
	        		// formatting them and sends empty values.
	        		if (dsNtpEnable.equals("on")) { // if NTP is on, reset date and time
	        			dsDate = "";
						dsHh = "";
						dsMm = "";
						dsSs = "";
	        		}
	        		// Both flags are cleared before applying, so the next update, whether this one
	        		// fails or succeeds, starts the confirmations again.
	        		x_form.setConfirm(false);
	        		x_form.setRebootConfirm(false);
					rc = doChangeTime2(dsDate, dsHh, dsMm, dsSs, dsDls, sTz, dsNtp, dsNtpEnable, x_form.getOldDate(), x_form.getOldTime(), request);
					// something not right
					if (rc != null) {
						status = rc; 
						target = new String("failure");
	        		} else if (x_form.isFormChange()) {
                        //reboot return ok - rc = 1
		                Reboot xR = new Reboot();
		                // Any result other than 1, including null, becomes the status text and
		                // forwards to failure.
		                rc = xR.doRebootNormal(request);
		                if (rc != null && rc.equalsIgnoreCase("1")) {
		                    target = new String("reboot-done");
		                } else  {
		                    status = rc; 
		                    target = new String("failure");
		                }
				    } else {
				    	if (dsButton.equalsIgnoreCase("update")) {
	                        target = new String("done");
				    	} 
				    	else
				    	{
				    		target = new String("ntpsuccess");
				    	}
				    	// Takes the text between the first ( and the first ) of the zone label, so
				    	// X (Etc/UTC) gives Etc/UTC. A label without ( before ) makes substring
				    	// throw. TimeZone.getTimeZone returns GMT for an ID it does not know.
				    	String tzID = sTz.substring(sTz.indexOf('(')+1, sTz.indexOf(')'));

				        // Now change Java's VM's Default Time Zone

				        TimeZone.setDefault(TimeZone.getTimeZone(tzID));
				        try
				        {
				            // A Platform failure is only logged as a warning; the settings already
				            // applied and the JVM default zone stay as set.
				            Platform.INSTANCE.updateJavaTimeZone();
				        }
				            catch ( PlatformException e )
				        {
				            logger.warn( e.getMessage(), e.fillInStackTrace() );
				        }
                        // re-get time
                        x_form.doGetTime(mapping, request);
				        // Set after doGetTime so that the form shows the time the backend now
				        // reports.
				        status = messages.getMessage(Sess.getLocale(), "ERR_TIME_SET_SUCCESS");
				    }
				}        		
			}
        } else {
        	// fresh call
    		x_form.doGetTime(mapping, request);
        }
        // Runs on every path, nosession included, so the page always receives the zone list built
        // with the form's current tz.
        a_tzs = x_form.getTzList(x_form.getTz(), request);
        
        request.setAttribute("a_tzs", a_tzs);
        request.setAttribute("status", status);
        // target is one of nosession, failure, cancel, test, reboot-done, done or ntpsuccess,
        // looked up as a forward in the mapping.
        return (mapping.findForward(target));
    }
}
