/*
 * Plain data record for one key item, marshalled field by field by i_ugKeyItem_tHelper in
 * declaration order; it has no logic, and nothing ties keyIsSet to whether ugKey is non-null.
 */
package com.telrazo.appliance.ssm;

public final class i_ugKeyItem_t implements org.omg.CORBA.portable.IDLEntity
{
	public String partName;
	public String password;
	public String partId;
	public boolean archEnable;
	public boolean systEnable;
	public boolean keyIsSet;
	public byte[] ugKey;

	/**
	 * The default state is all null references and false flags, which the helper's read then fills
	 * in one field at a time.
	 */
	public i_ugKeyItem_t()
	{
        	partName=null;
        	password=null;
        	partId=null;
        	archEnable=false;
        	systEnable=false;
        	keyIsSet=false;
        	ugKey=null;
	}

	/**
	 * Stores the array reference itself, so later changes to the caller's ugKey array show through
	 * this object.
	 */
	public i_ugKeyItem_t(String partName,
			     String password,
			     String partId,
			     boolean archEnable,
                             boolean systEnable,
			     boolean keyIsSet,
			     byte[] ugKey)
	{
        	this.partName=partName;
        	this.password=password;
        	this.partId=partId;
        	this.archEnable=archEnable;
        	this.systEnable=systEnable;
        	this.keyIsSet=keyIsSet;
        	this.ugKey=ugKey;
	}
}
