/*
 * Loads three configuration sets once, when the class is first used: a base path and three file
 * names come from a bundled properties resource, and each file at path plus name is parsed into a
 * public static Configuration. Callers read these fields directly.
 */
package com.telrazo.appliance.util;

import com.telrazo.utils.tools.AppConfig;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.log4j.Logger;

public class AAConfig
{

    //
    // Configuration access members
    //
    public static String CFG_PATHNAME;
    public static String SSM_PARTITION_FILENAME;
    public static String SSM_POOL_FILENAME;
    public static String VOLUME_MANAGEMENT_FILENAME;
    public static Configuration SSM_PARTITION;
    public static Configuration SSM_POOL;
    public static Configuration VOLUME_MANAGEMENT;

    //
    // Static initializer
    //
    static
    {
       Logger logger = Logger.getLogger("com.telrazo.appliance");
       try
       {
           CFG_PATHNAME = AppConfig.getFilePath("com/telrazo/resources/appliance/Main.properties", "pathname.appliance.config");
           SSM_PARTITION_FILENAME = AppConfig.getFilePath("com/telrazo/resources/appliance/Main.properties", "filename.ssm.partition");
           // The base path is joined to the file name with no separator added, so its configured
           // value must end in one.
           SSM_PARTITION = AppConfig.getConfiguration(CFG_PATHNAME + SSM_PARTITION_FILENAME);
           SSM_POOL_FILENAME = AppConfig.getFilePath("com/telrazo/resources/appliance/Main.properties", "filename.ssm.pool");
           SSM_POOL = AppConfig.getConfiguration(CFG_PATHNAME + SSM_POOL_FILENAME);
           VOLUME_MANAGEMENT_FILENAME = AppConfig.getFilePath("com/telrazo/resources/appliance/Main.properties", "filename.volume.management");
           VOLUME_MANAGEMENT = AppConfig.getConfiguration(CFG_PATHNAME + VOLUME_MANAGEMENT_FILENAME);
       }
       catch (ConfigurationException e)
       {
    	   // The exception is not rethrown, so the class still loads, but every field from the
    	   // failing step onward stays null.
    	   logger.fatal("Exceptions raised when reading configuarions");
       }
    }

}
