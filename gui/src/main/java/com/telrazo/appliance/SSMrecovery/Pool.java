/*
 * Holds a pool's name, type and raw media family code, all fixed at construction, and turns the
 * code into a media family value each time it is read.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.ssm.i_MediaFamily_e;
import com.telrazo.appliance.ssm.i_PoolType_e;

public class Pool
{
	private String name;
	private i_PoolType_e type;
	/**
	 * Kept as a plain int; getMediaFamily converts it on every call.
	 */
	private int mediaFamily;

	public Pool(String name, i_PoolType_e type, int mediaFamily)
	{
		// Copies the given name, so a null name throws NullPointerException here.
		this.name = new String(name);
		this.type = type;
		this.mediaFamily = mediaFamily;
	}

	public String getName()
	{
		return name;
	}

	public i_PoolType_e getType()
	{
		return type;
	}

	public i_MediaFamily_e getMediaFamily()
	{
		// Codes 5 to 9 map to known families; any other code, including 0 or a negative one,
		// returns i_mf_UNKNOWN instead of throwing.
		switch(mediaFamily)
		{
			// Each case matches an int constant of i_MediaFamily_e, so the stored code must use
			// that same numbering.
			case i_MediaFamily_e._i_mf_MO:
				return i_MediaFamily_e.i_mf_MO;
			case i_MediaFamily_e._i_mf_UDO:
				return i_MediaFamily_e.i_mf_UDO;
			case i_MediaFamily_e._i_mf_BD:
				return i_MediaFamily_e.i_mf_BD;
			case i_MediaFamily_e._i_mf_CLOUD:
				return i_MediaFamily_e.i_mf_CLOUD;
			case i_MediaFamily_e._i_mf_ODS:
				return i_MediaFamily_e.i_mf_ODS;
			default:
				return i_MediaFamily_e.i_mf_UNKNOWN;
		}
	}
}
