/*
 * Plain struct carrying one file's state: an index, a migration ID, a state string, a path list
 * and status flags. The no-argument constructor leaves pathList null, and the list helper reads
 * its length, so pathList must be set before the struct is written.
 */
package com.telrazo.appliance.ssm;

/**
 *	Generated from IDL definition of struct "i_FSCfileState_t"
 */

public final class i_FSCfileState_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public int arrayIdx = (int)0;
	public long migrationID = (long)0;
	public String fileState = null;
	public i_FSCPathElem_t[] pathList = null;
	public int statusFlags = (int)0;

	public i_FSCfileState_t ()
	{
	}

	public i_FSCfileState_t (
		int arrayIdx,
		long migrationID,
		String fileState,
		i_FSCPathElem_t[] pathList,
		int statusFlags
		)
	{
		this.arrayIdx = arrayIdx;
		this.migrationID = migrationID;
		this.fileState = fileState;
		this.pathList = pathList;
		this.statusFlags = statusFlags;
	}

}
