/*
 * Plain data record with four public fields, whose wire order is fixed by i_MediumPos_tHelper:
 * dataType, position, splitOffset, then splitSize.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.portable.IDLEntity;

public final class i_MediumPos_t
	implements IDLEntity
{
	public int dataType = (int)0;
	public com.telrazo.appliance.ssm.i_SplitPosition_u position = null;
	/**
	 * Both size fields travel as unsigned 64-bit values but are held in a signed Java long.
	 */
	public long splitOffset = (long)0;
	public long splitSize = (long)0;

	public i_MediumPos_t()
	{
	}

	public i_MediumPos_t(
		int dataType,
		com.telrazo.appliance.ssm.i_SplitPosition_u position,
		long splitOffset,
		long splitSize
	)
	{
		this.dataType = dataType;
		this.position = position;
		this.splitOffset = splitOffset;
		this.splitSize = splitSize;
	}
}
