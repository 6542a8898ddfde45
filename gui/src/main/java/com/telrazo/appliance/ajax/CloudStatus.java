/*
 * Reports the cloud status that Sess holds as the name of its enum constant, so callers get a
 * plain string.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.utils.Sess;

import org.apache.log4j.Logger;

public class CloudStatus {
	private static Logger logger = Logger.getLogger(CloudStatus.class.getName());

	public String getCloudStatus() {
		Sess.CLOUD_STATUS status = Sess.getCloudStatus();
		return status.name();
	}
}
