/*
 * Holds one quota row as read from a quota list reply: the volume, user name, uid, soft limit,
 * hard limit and used amount, all kept as raw strings. The plain getters feed sorting and the form
 * fields, while the three V getters pass the raw strings through Helper.bytes2Gb for display.
 */
package com.telrazo.quota;

import com.telrazo.utils.tools.Helper;

public class Quota
{
	private String volName;
	private String userName;
	private String uid;
	private String softLimit;
	private String hardLimit;
	private String used;

    public String getVolName()
    {
        return volName;
    }

    public void setVolName(String value)
    {
        volName = value;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String value)
    {
        userName = value;
    }

    public String getUid()
    {
        return uid;
    }

    public void setUid(String value)
    {
        uid = value;
    }
	
    public String getSoftLimit()
    {
        return softLimit;
    }

    public void setSoftLimit(String value)
    {
        softLimit = value;
    }
    
    public String getHardLimit()
    {
        return hardLimit;
    }

    public void setHardLimit(String value)
    {
        hardLimit = value;
    }

    public String getUsed()
    {
        return used;
    }

    public void setUsed(String value)
    {
        used = value;
    }
    
    /**
     * Converts on each call and leaves the stored raw value unchanged, so sorting still works on
     * the original strings.
     */
    public String getSoftLimitV()
    {
        return Helper.bytes2Gb(softLimit);
    }
    
    public String getHardLimitV()
    {
    	return Helper.bytes2Gb(hardLimit);
    }
    
    public String getUsedV()
    {
    	return Helper.bytes2Gb(used);
    }


}
