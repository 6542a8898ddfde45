package com.telrazo.utils.tools;

import java.net.URL;

import org.apache.commons.configuration.Configuration;
import org.apache.commons.configuration.ConfigurationException;
import org.apache.commons.configuration.PropertiesConfiguration;

/**
 * The properties file is read again on every call; nothing is cached.
 */
public final class AppConfig {
	//location of the properties file provided with the application
	public static final String AAMainPropertiesFile = "com/telrazo/resources/appliance/Main.properties";
	
    /**
     * get the value for a particulare key within the a properties file
     * @param mainPropertiesFile Filename with path (relative to classpath)
     * @param key Name of key
     * @return value of the key, null if not found
     */
    public static final String getFilePath(String mainPropertiesFile, String key) throws ConfigurationException {
    	Configuration config = getConfiguration(mainPropertiesFile);
        // getString gives null when the key is absent.
        return config.getString(key);
    }
    
    
    // loads a properties file found through the context class loader
    public static final Configuration getConfiguration(String propertiesFile) throws ConfigurationException {
        // The path is resolved against the classpath root of the thread's context loader, so it
        // has no leading slash.
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        URL url = classLoader.getResource(propertiesFile);
        return (new PropertiesConfiguration(url));
    } // end getConfiguration

}
