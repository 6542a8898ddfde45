/*
 * Backs the licensing page: on first entry or after a save it reads the product key and the stored
 * licence from MIF into a LicensingForm, and on save it first cleans, validates and submits the
 * user's new licence and feature keys. execute checks the session, then branches on the form's
 * buttonAction. In the save branch saveLicenseKey runs before setLicForm, so the page shows what
 * the backend holds after the write. setLicForm fills the product key and then always calls
 * setLicenseData, which maps the licence fields, the expiry date and days left, and splits the
 * keys into four-character boxes. Every warning, error and confirmation goes into one
 * ActionMessages object, which execute stores with saveMessages before forwarding.
 */
package com.telrazo.sys.licensing;

import com.telrazo.appliance.ssm.i_LicenceKeyData_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_LicenceStatus_e;
import com.telrazo.appliance.ssm.i_LicenceType_e;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Text;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * This class is the Action class for active archive licensing, following Struts convention
 */
public class LicensingAction extends Action {
    private static Logger logger = Logger.getLogger(LicensingAction.class.getName());
    /**
     * A licence or feature key is 20 hex digits once spaces and dashes are removed, and the
     * product key is held to the same length.
     */
    private static final int SIZE_OF_LICENSE_KEY = 20;
    private static final int NUMBER_OF_BOXES_OF_LICENSE_KEY = 5;
    /**
     * Evaluates to 20 / 5 = 4 characters per display box, so the boxes start at offsets 0, 4, 8,
     * 12 and 16.
     */
    private static final int LENGTH_OF_BOX = SIZE_OF_LICENSE_KEY / NUMBER_OF_BOXES_OF_LICENSE_KEY;
    /**
     * The product key is split separately into five 4-character parts, which again covers exactly
     * 20 characters.
     */
    private static final int NUMBER_OF_PARTS_OF_PRODUCT_KEY = 5;
    private static final int LENGTH_OF_PART = 4;

    /**
     * Returns false and adds one global message when the cleaned key cannot be a licence key:
     * LICENSING_WARNING2 if it is blank or not exactly 20 characters, otherwise LICENSING_WARNING1
     * if any character is outside 0-9, a-f and A-F. The size check runs first, so a 19-character
     * key containing a 'g' reports only the size warning.
     */
    private boolean validateLicenseKey(String licenseKey,
            ActionMessages errors) {
        if (StringUtils.isBlank(licenseKey)
                || licenseKey.length() != SIZE_OF_LICENSE_KEY) {
            //illegal in matter of size
            String warnMsg = Sess.getMessage("LICENSING_WARNING2");
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_WARNING2"));
            logger.warn(warnMsg);
            return false;
        } else if (!licenseKey.matches("[a-fA-F\\d]*")) { // only 0-9, a-f or
            // A-F are allowed
            String warnMsg = Sess.getMessage("LICENSING_WARNING1");
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_WARNING1"));
            logger.warn(warnMsg);
            return false;
        }
        return true;
    }

    /**
     * Turns a timestamp in seconds from the licence data into display text: a two-digit day, the
     * full month name and a four-digit year. With four or more M letters SimpleDateFormat prints
     * the full month name, using the JVM's default time zone and locale.
     */
    private String convertDate(long seconds) {
        // Date expects milliseconds
        Date date = new Date(seconds * 1000L);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMMMMMMM yyyy");

        return dateFormat.format(date);
    }

    /**
     * Maps the licence type enum to a localized label. Any value other than grace, temporary or
     * permanent, including null, falls through to LICENSING_UNKNOWN.
     */
    private void setLicenseType(LicensingForm x_form, i_LicenceType_e type) {
        if (type == i_LicenceType_e.i_lt_GRACE) {
            x_form.setLicenseType(Sess.getMessage("LICENSING_TYPE1"));
        } else if (type == i_LicenceType_e.i_lt_TEMPORARY) {
            x_form.setLicenseType(Sess.getMessage("LICENSING_TYPE2"));
        } else if (type == i_LicenceType_e.i_lt_PERMANENT) {
            x_form.setLicenseType(Sess.getMessage("LICENSING_TYPE3"));
        } else {
            x_form.setLicenseType(Sess.getMessage("LICENSING_UNKNOWN"));
        }
    }

    /**
     * Reads the stored licence through MIF.GetLicenseKey, which fills the holder and returns a
     * status, and copies it onto the form. A thrown exception, or a missing or invalid licence,
     * ends the method early; the counters, key boxes and days left then keep whatever the form
     * already held, apart from the fields set in those branches. With refreshLicKey false the
     * method stops after the expiry fields and leaves the key boxes untouched.
     */
    private void setLicenseData(LicensingForm x_form, ActionMessages errors, boolean refreshLicKey) {
        i_LicenceKeyData_tHolder data = new i_LicenceKeyData_tHolder();
        i_LicenceStatus_e status;
        try {
            status = MIF.GetLicenseKey(data);
        } catch (Exception e) {
            logger.error(e.getMessage());
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ERROR6"));
            // Replaces expiry, days, type and licence boxes with unknown or empty values so the
            // page does not show data from an earlier read.
            setLicenseKeyUnvailable(x_form);
            return;
        }

        // For both NOEXIST and INVALID the expiry cell carries the error text and licenseInRed
        // flags it; data.value is not read in these cases.
        if (status == i_LicenceStatus_e.i_ls_NOEXIST) {
            x_form.setExpiryDate(Sess.getMessage("LICENSING_ERROR3"));
            x_form.setLicenseInRed(true);
            return;
        }
        if (status == i_LicenceStatus_e.i_ls_INVALID) {
            x_form.setExpiryDate(Sess.getMessage("LICENSING_ERROR2"));
            x_form.setLicenseInRed(true);
            return;
        }


        // Reached for every status other than NOEXIST and INVALID, so an expired licence still
        // shows its figures.
        i_LicenceKeyData_t license = data.value;
        x_form.setReplicationLimit(license.replicationLimitGB);
        x_form.setCloudMigrationLicensed(license.cloudLicensed);
        x_form.setEncryptionLicensed(license.encryptionLicensed);
        x_form.setCloudLimitGB(license.cloudLimitGB);
        x_form.setEncryptionLimitGB(license.encryptionLimitGB);
        x_form.setLicenseVersion(license.licenseVersion);
        x_form.setCloudUsedGB(license.cloudUsedGB);
        x_form.setEncryptionUsedGB(license.encryptionUsedGB);
        x_form.setReplicationUsedGB(license.replicationUsedGB);
        x_form.setSlotLicenseStatus(license.slotLimit);

        setLicenseType(x_form, license.licenceType);

        String expiryDate = convertDate(license.expiryDate);
        x_form.setExpiryDate(expiryDate);

        long curTime = Calendar.getInstance().getTimeInMillis();
        long msUntilExpiry = license.expiryDate * 1000L - curTime; // CURTIME
        // already in ms, use expire date plus ms to get days

        if (msUntilExpiry > 0L) {
            // Integer division truncates: 30 days and 23 hours left gives 30, which is still shown
            // in red, while 31 days gives 31 in normal colour. Any positive time under one day
            // shows 0 in red.
            Long daysUntilExpiry = msUntilExpiry / 86400000L;
            if (daysUntilExpiry <= 30L)
            {
                x_form.setDaysUntilExpiryInRed(true);
            } else {
                x_form.setDaysUntilExpiryInRed(false);
            }
            x_form.setDaysUntilExpiry(daysUntilExpiry.toString());
        } else {
            // Zero or negative time left means the expiry has passed, so the count is replaced by
            // the LICENSING_ERROR9 text in red.
            x_form.setDaysUntilExpiryInRed(true);
            x_form.setDaysUntilExpiry(Sess.getMessage("LICENSING_ERROR9"));
        }
        if (!refreshLicKey) {
            return;
        }
        // Split license key, in parts of LENGTH (=4).
        String licenseKey = license.licenceKey;
        ArrayList<String> subKeys = new ArrayList<String>();

        // Cuts characters 0-3, 4-7, 8-11, 12-15 and 16-19, so licenceKey must be at least 20
        // characters long.
        for (int i = 0; i < NUMBER_OF_BOXES_OF_LICENSE_KEY; i++) {
            int start_id = i * LENGTH_OF_BOX;
            int end_id = start_id + LENGTH_OF_BOX; // endIndex is exclusive
            String subKey = licenseKey.substring(start_id, end_id);
            subKeys.add(i, subKey);
        }

        x_form.setLicenseKey1(subKeys.get(0));
        x_form.setLicenseKey2(subKeys.get(1));
        x_form.setLicenseKey3(subKeys.get(2));
        x_form.setLicenseKey4(subKeys.get(3));
        x_form.setLicenseKey5(subKeys.get(4));

        // When the feature key is empty, the five feature boxes keep the values the form already
        // had.
        String featureKey = license.featureKey;
        if (featureKey.length() > 0) {
            //only when feature key is available
            for (int i = 0; i < NUMBER_OF_BOXES_OF_LICENSE_KEY; i++) {
                int start_id = i * LENGTH_OF_BOX;
                int end_id = start_id + LENGTH_OF_BOX; // endIndex is exclusive
                String subKey = featureKey.substring(start_id, end_id);
                // subKeys still holds the five licence parts, and add(i, ...) inserts rather than
                // replaces. After the loop the list is f0..f4 followed by the licence parts, so
                // indices 0-4 read back the feature parts.
                subKeys.add(i, subKey);
            }

            x_form.setFeatureKey1(subKeys.get(0));
            x_form.setFeatureKey2(subKeys.get(1));
            x_form.setFeatureKey3(subKeys.get(2));
            x_form.setFeatureKey4(subKeys.get(3));
            x_form.setFeatureKey5(subKeys.get(4));
        }
    }

    /**
     * Fills all five product-key parts with '?' so the page still has five entries to show when
     * the product key cannot be used.
     */
    private void setProductKeyUnvailable(LicensingForm x_form) {
        ArrayList<String> productKeys = new ArrayList<String>(Arrays.asList("?",
                "?",
                "?",
                "?",
                "?"));
        x_form.setProductKey(productKeys);

    }

    private void setLicenseKeyUnvailable(LicensingForm x_form) {
        x_form.setExpiryDate(Sess.getMessage("LICENSING_UNKNOWN"));
        x_form.setDaysUntilExpiry(Sess.getMessage("LICENSING_UNKNOWN"));
        x_form.setDaysUntilExpiryInRed(false);
        x_form.setLicenseType(Sess.getMessage("LICENSING_UNKNOWN"));
        x_form.setLicenseKey1("");
        x_form.setLicenseKey2("");
        x_form.setLicenseKey3("");
        x_form.setLicenseKey4("");
        x_form.setLicenseKey5("");
    }

    /**
     * Splits a 20-character product key into five 4-character parts for display. A blank key gives
     * '?' placeholders and LICENSING_ERROR6, and a key of the wrong length gives the placeholders
     * and LICENSING_ERROR7. The licence data is loaded afterwards in every case, so a bad product
     * key does not hide the licence status.
     */
    private void setLicForm(LicensingForm x_form, ActionMessages errors, boolean refreshLicKey) {
        String productKey = MIF.GetAAProductKey();

        if (StringUtils.isBlank(productKey)) {
            setProductKeyUnvailable(x_form);
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ERROR6"));
        } else if (productKey.length() != SIZE_OF_LICENSE_KEY) {
            setProductKeyUnvailable(x_form);
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ERROR7"));
        } else {
            // Split Product key, in parts of LENGTH (=4).
            ArrayList<String> subPKeys = new ArrayList<String>();
            for (int i = 0; i < NUMBER_OF_PARTS_OF_PRODUCT_KEY; i++) {
                int start_id = i * LENGTH_OF_PART;
                int end_id = start_id + LENGTH_OF_PART; // endIndex is
                // exclusive
                String subKey = productKey.substring(start_id, end_id);
                subPKeys.add(i, subKey);
            }
            x_form.setProductKey(subPKeys);
        }
        setLicenseData(x_form, errors, refreshLicKey);

    }

    /**
     * Turns the status returned by CreateLicenseKey into one message: VALID confirms at info
     * level, EXPIRED reports an expired key at info level, and every other status, including null,
     * reports a rejected key at error level.
     */
    private void licenseFeedback(i_LicenceStatus_e status, ActionMessages errors) {
        if (status == i_LicenceStatus_e.i_ls_VALID) {
            String msg = Sess.getMessage("LICENSING_INFO1");
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_INFO1"));
            logger.info(msg);
        } else if (status == i_LicenceStatus_e.i_ls_EXPIRED) {
            String msg = Sess.getMessage("LICENSING_ERROR5");
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ERROR5"));
            logger.info(msg);
        } else {
            String msg = Sess.getMessage("LICENSING_ERROR4");
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ERROR4"));
            logger.error(msg);
        }
    }
    
    /**
     * Reports the result of CreateFeatureKey. On success the Sess check below chooses between the
     * LICENSING_INFO3 and LICENSING_INFO2 message keys; on failure LICENSING_ERROR11 is added and
     * logged.
     */
    private void featureFeedback(boolean status, ActionMessages errors) {
        if (status){
            String msg;
            if (Sess.isSony()){
                msg = "LICENSING_INFO3";    
            }else{
                msg = "LICENSING_INFO2";
            }
            
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    msg));
            logger.info(Sess.getMessage(msg));
        } else{
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ERROR11"));
            logger.error(Sess.getMessage("LICENSING_ERROR11"));
        } 
    }

    /**
     * Cleans and validates both entered keys before sending either, so an invalid feature key also
     * stops a valid licence key from being submitted. Spaces and dashes are stripped first, so
     * grouped input is checked as a bare 20-character string. The feature key is validated only if
     * the licence key passed, so at most one warning is added, and an empty field is skipped
     * rather than reported.
     */
    private void saveLicenseKey(LicensingForm x_form, ActionMessages errors) {
        String licenseKey = x_form.getNewLicense();
        String featureKey = x_form.getNewFeature();
        boolean valid = true;
        
        if (licenseKey.length() > 0){//only when lic key is available
            licenseKey = Text.removeChar(licenseKey, ' ');
            licenseKey = Text.removeChar(licenseKey, '-');
            valid = validateLicenseKey(licenseKey, errors);
        }
        
        if (valid && featureKey.length() > 0) {//only when feature key is available
            featureKey = Text.removeChar(featureKey, ' ');
            featureKey = Text.removeChar(featureKey, '-');
            valid = validateLicenseKey(featureKey, errors);
        }

        if (valid) {
            if (licenseKey.length() > 0){//only when lic key is available
                // Validation accepts either case, so keys are upper-cased before they reach MIF.
                licenseKey = licenseKey.toUpperCase();
                i_LicenceStatus_e status;
                try {
                    status = MIF.CreateLicenseKey(licenseKey);
                } catch (Exception e) {
                    String errMsg = Sess.getMessage("LICENSING_ERROR8");
                    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                            "LICENSING_ERROR8"));
                    logger.error(errMsg +": " + e.getMessage());
                    // Returning here skips the feature key, so when creating the licence throws,
                    // the feature key is not submitted in this request.
                    return;
                }
                licenseFeedback(status, errors);
            }
            if (featureKey.length() > 0){//only when feature key is available
                featureKey = featureKey.toUpperCase();
                boolean status;
                try {
                    status = MIF.CreateFeatureKey(featureKey);
                } catch (Exception e) {
                    String errMsg = Sess.getMessage("LICENSING_ERROR10");
                    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                            "LICENSING_ERROR10"));
                    logger.error(errMsg +": " + e.getMessage());
                    return;
                }
                featureFeedback(status, errors);
            }
            
        }

    }

    /**
     * Runs once per request, and an invalid session forwards to nosession before the form is
     * touched. A blank buttonAction means first display and loads the page; save writes and then
     * reloads; cancel forwards without loading. Any other value adds LICENSING_ACTION1 and returns
     * to the page without loading data.
     */
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        // check Session
        Sess sess = new Sess();
        if (sess.check(request) == false) {
            // session expired or user not logged in
            logger.debug("Session times out.");
            return mapping.findForward("nosession");
        }

        ActionMessages errors = new ActionMessages();
        LicensingForm x_form = (LicensingForm) form;
        String buttonAction = x_form.getButtonAction();
        String target = new String("success");

        if (StringUtils.isBlank(buttonAction)) {
            // first entry to page
            setLicForm(x_form, errors, true);
            target = "done";
        } else if (buttonAction.equals("save")) {
            // save license key
            saveLicenseKey(x_form, errors);

            // set license data from saved key
            setLicForm(x_form, errors, true);
            target = "done";
        } else if (buttonAction.equals("cancel")) {
            target = "cancel";
        } else {
            logger.warn("Unknown action: " + buttonAction);
            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
                    "LICENSING_ACTION1"));
            target = "done";
        }

        // saveMessages stores the collected entries on the request as messages, so info, warning
        // and error entries all reach the page the same way.
        this.saveMessages(request, errors);
        return mapping.findForward(target);
    }

}
