/*
 * Answers two yes/no questions through static calls on RM: whether any drive is listed, and
 * whether any cloud provider has type 2. Both methods catch every Exception, log it and return
 * false, so to a caller a failed lookup looks the same as no drive or no matching provider.
 */
package com.telrazo.utils;

import com.telrazo.appliance.ssm.i_CloudProvider_t;
import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;

import org.apache.log4j.Logger;

public class CommonAppUtils{
	
	private static Logger logger = Logger.getLogger(CommonAppUtils.class.getName());
	
	public static boolean isDriveAttached() {
	    i_Drive_t[] drives = null;
	    try {
	        drives = RM.getAllDrives();
	        // A null array from RM fails here with a NullPointerException, which the catch below
	        // turns into false.
	        logger.info("drives length " + drives.length);
	        return ((drives.length) != 0);
	    }
	    catch (Exception e) {
	        logger.error("Failed to find drive number: " + e.getMessage());
	        return false;
	    }
	}

	
	 public static boolean isDataCloudEnabled() {

	        try {
	            i_ResourceManager rm = RM.getORBInterface();
	            i_CloudProvider_t[] providers = rm.SelectAllCloudProviders();
	            // An empty provider array skips the loop and falls through to false.
	            for (i_CloudProvider_t p : providers) {
	                if ( p.type==2)
	                    return true;
	            }
	            return false;
	        } catch (Exception e) {
	            logger.error("Failed to check if cloud is enabled."+e.getCause());
	            return false;
	        }
	 }
	 
	
}
