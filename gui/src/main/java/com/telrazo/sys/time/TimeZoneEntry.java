package com.telrazo.sys.time;

/**
 * Represents a time zone entry in the drop down menu.
 *
 */
public class TimeZoneEntry {

    private String tz = null;

    /*
     * Constructor
     * 
     */
    public TimeZoneEntry() {
    }

    /*
     * Getters and Setters
     * 
     */
    public void setTzEntry(String s) {
        this.tz = s;
    }

    public String getTzEntry() {
        return(this.tz);
    }
    
    /**
     * Set by getTzList to the form's current zone, so it is the same for every entry in one list.
     */
    private String tzServer;
    public void setTzServer(String tzServer) {
        this.tzServer = tzServer;
    }

    public String getTzServer() {
        return(this.tzServer);
    }

}
