/*
 * Holds one user's name, uid, role and one string per access service (SMB, NFS, replication, NDMP,
 * SSH, FTP, console) as plain properties, with no checking or conversion.
 */
package com.telrazo.utils.valueobj;

public class StructUser {
	
	/**
	 * Every field starts null and changes only through its matching setter. The s_ prefix exists
	 * only on the fields, so callers see the properties as name, uid, role and so on.
	 */
	private java.lang.String s_name = null;
	private java.lang.String s_uid = null;
	private java.lang.String s_role = null;
	private java.lang.String s_smb = null;
	private java.lang.String s_nfs = null;
	private java.lang.String s_replication = null;
	private java.lang.String s_ndmp = null;
	private java.lang.String s_ssh = null;
	private java.lang.String s_ftp = null;
	private java.lang.String s_console = null;
	
	public void setName(java.lang.String name){ s_name = name; }
	public void setUid(java.lang.String uid){ s_uid = uid; }
	public void setRole(java.lang.String role){ s_role = role; }
	public void setSmb(java.lang.String smb){ s_smb = smb; }
	public void setNfs(java.lang.String nfs){ s_nfs = nfs; }
	public void setReplication(java.lang.String replication){ s_replication = replication; }
	public void setNdmp(java.lang.String ndmp){ s_ndmp = ndmp; }
	public void setSsh(java.lang.String ssh){ s_ssh = ssh; }
	public void setFtp(java.lang.String ftp){ s_ftp = ftp; }
	public void setConsole(java.lang.String console){ s_console = console; }
	
	public java.lang.String getName(){ return s_name; }
	public java.lang.String getUid(){ return s_uid; }
	public java.lang.String getRole(){ return s_role; }
	public java.lang.String getSmb(){ return s_smb; }
	public java.lang.String getNfs(){ return s_nfs; }
	public java.lang.String getReplication(){ return s_replication; }
	public java.lang.String getNdmp(){ return s_ndmp; }
	public java.lang.String getSsh(){ return s_ssh; }
	public java.lang.String getFtp(){ return s_ftp; }
	public java.lang.String getConsole(){ return s_console; }
}
