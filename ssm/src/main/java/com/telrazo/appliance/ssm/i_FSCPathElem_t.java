/*
 * Holds one path element: its inode, file ID, name and status. The fields default to zero or null
 * until the four-argument constructor sets them.
 */
package com.telrazo.appliance.ssm;

public final class i_FSCPathElem_t
	implements org.omg.CORBA.portable.IDLEntity
{
	public long fileInode = 0;
	public int fileID = 0;
	public String fileName = null;
	public i_fsc_PathElemStauts_e status = null;

	public i_FSCPathElem_t()
	{
	} // ctor

	public i_FSCPathElem_t(
		long __fileInode,
		int __fileID,
		String __fileName,
		i_fsc_PathElemStauts_e __status)
	{
		fileInode = __fileInode;
		fileID = __fileID;
		fileName = __fileName;
		status = __status;
	} // ctor

} // class i_FSCPathElem_t
