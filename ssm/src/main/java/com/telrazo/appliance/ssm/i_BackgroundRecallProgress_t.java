/*
 * Holds one partition's background recall progress: its name, total size, amount recalled so far,
 * and error count.
 */
package com.telrazo.appliance.ssm;

public final class i_BackgroundRecallProgress_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public String partitionName = null;
	/**
	 * These Java longs carry IDL unsigned 64-bit values, so values above Long.MAX_VALUE show up as
	 * negative.
	 */
	public long totalSize = (long)0;
	public long recalledSoFar = (long)0;
	public int noOfErrors = 0;

	public i_BackgroundRecallProgress_t ()
	{
	}

	public i_BackgroundRecallProgress_t (String _partitionName, long _totalSize, long _recalledSoFar, int _noOfErrors)
	{
		partitionName = _partitionName;
		totalSize = _totalSize;
		recalledSoFar = _recalledSoFar;
		noOfErrors = _noOfErrors;
	}
}
