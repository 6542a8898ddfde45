/*
 * Produces license text for the page from the key data that MIF.GetLicenseKey reads. Both methods
 * share the same front end: a failed read gives the unknown-license message, and a missing or
 * invalid key gives a bold red error span. Otherwise GetLicenseType maps the license type to a
 * label and links permanent and temporary licenses to the licensing page. GetDaysUntilExpiry
 * counts whole days left and shows a count of 30 or fewer as a red link.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.ssm.i_LicenceKeyData_t;
import com.telrazo.appliance.ssm.i_LicenceKeyData_tHolder;
import com.telrazo.appliance.ssm.i_LicenceStatus_e;
import com.telrazo.appliance.ssm.i_LicenceType_e;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.utils.Sess;

import java.util.Calendar;

import org.apache.log4j.Logger;

public class LicenseStatus {
	private static Logger logger = Logger.getLogger(LicenseStatus.class.getName());

	// extract license status from the appliance
	public String GetLicenseType() {
		i_LicenceKeyData_tHolder data = new i_LicenceKeyData_tHolder();
		i_LicenceStatus_e status;
		try {
			status = MIF.GetLicenseKey(data);
		} catch (Exception e) {
			logger.debug(e.getMessage());
			return Sess.getMessage("LICENSING_UNKNOWN");
		}

		// data.value is read only after these status checks pass.
		if (status == i_LicenceStatus_e.i_ls_NOEXIST) {
			return "<span style='color:red;font-weight:bold'>"
					+ Sess.getMessage("LICENSING_ERROR3") + "</span>";
		} else if (status == i_LicenceStatus_e.i_ls_INVALID) {
			return "<span style='color:red;font-weight:bold'>"
					+ Sess.getMessage("LICENSING_ERROR1") + "</span>";
		}

		i_LicenceKeyData_t license = data.value;

		i_LicenceType_e type = license.licenceType;

		if (type == i_LicenceType_e.i_lt_PERMANENT) {
			return "<a href='Licensing.do'><span class='normal'>"
					+ Sess.getMessage("LICENSING_TYPE3") + "</span></a>";
		} else if (type == i_LicenceType_e.i_lt_TEMPORARY) {
			return "<a href='Licensing.do'><span class='normal'>"
					+ Sess.getMessage("LICENSING_TYPE2") + "</span></a>";
		} else if (type == i_LicenceType_e.i_lt_GRACE) {
			// Grace licenses get a plain label with no link to the licensing page.
			return Sess.getMessage("LICENSING_TYPE1");
		} else {
			return Sess.getMessage("LICENSING_UNKNOWN");
		}
	}

	// extract days until license expiry from the appliance
	public String GetDaysUntilExpiry() {
		i_LicenceKeyData_tHolder data = new i_LicenceKeyData_tHolder();
		i_LicenceStatus_e status;
		try {
			status = MIF.GetLicenseKey(data);
		} catch (Exception e) {
			logger.debug(e.getMessage());
			return Sess.getMessage("LICENSING_UNKNOWN");
		}

		if (status == i_LicenceStatus_e.i_ls_NOEXIST) {
			return "<span style='color:red;font-weight:bold'>"
					+ Sess.getMessage("LICENSING_ERROR3") + "</span>";
		} else if (status == i_LicenceStatus_e.i_ls_INVALID) {
			return "<span style='color:red;font-weight:bold'>"
					+ Sess.getMessage("LICENSING_ERROR1") + "</span>";
		}

		i_LicenceKeyData_t license = data.value;

		// get current time in ms
		long curTime = Calendar.getInstance().getTimeInMillis();

		// calculate time until expiry (note: expiryDate is stored in second)
		long msUntilExpiry = license.expiryDate * 1000L - curTime;

		if (msUntilExpiry > 0) {
			// Integer division drops partial days, so 867600000 ms gives 10. Anything under
			// 86400000 ms gives 0, which still shows in red.
			Long daysUntilExpiry = msUntilExpiry / 86400000L;

			if (daysUntilExpiry <= 30) { // show red if <= 30 days
				return "<a href='Licensing.do'><span class='normal' style='color:red;font-weight:bold'>"
						+ daysUntilExpiry.toString() + "</span></a>";
			} else {
				return daysUntilExpiry.toString();
			}
		} else {
			// Zero or negative remaining time, meaning an expiry at or before now, gives the
			// LICENSING_ERROR9 message.
			return "<span style='color:red;font-weight:bold'>"
					+ Sess.getMessage("LICENSING_ERROR9") + "</span>";
		}
	}
}
