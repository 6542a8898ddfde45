/*
 * Switches one shared log4j logger between DEBUG and INFO, from either a case-insensitive "YES"
 * string (null counts as no) or a boolean. d writes through that logger at debug level, so its
 * messages are dropped while INFO is set.
 */
package com.telrazo.utils;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Debug {

	
	public static Logger logger = Logger.getLogger(Debug.class);

    
    public static void setDebug(String s) {
    	if(s != null && s.equalsIgnoreCase("YES")) {
    		logger.setLevel(Level.DEBUG);
    	}
    	else {
    		logger.setLevel(Level.INFO);
    	}
    	
    }
    
    public static void setDebug(boolean onOff) {
    	if(onOff) {
    		logger.setLevel(Level.DEBUG);
    	}
    	else {
    		logger.setLevel(Level.INFO);
    	}
    	
    }
    
    public static void d(String s) {
    	logger.debug(s);
    }
}
