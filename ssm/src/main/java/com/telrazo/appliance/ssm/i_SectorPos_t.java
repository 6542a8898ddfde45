/*
 * Holds a sector position as three int fields that default to zero when the no-argument
 * constructor is used.
 */
package com.telrazo.appliance.ssm;

public final class i_SectorPos_t
implements org.omg.CORBA.portable.IDLEntity
{
	public int medVolNum = (int)0;
	public int mediumKey = (int)0;
	public int blockOffset = (int)0;

	public i_SectorPos_t()
	{
	}

	public i_SectorPos_t(int _medVolNum, int _mediumKey, int _blockOffset )
	{
		this.medVolNum = _medVolNum;
		this.mediumKey = _mediumKey;
		this.blockOffset = _blockOffset;
	}
}
