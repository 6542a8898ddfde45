/*
 * Plain data record for a backup target: its type, protocol, host, share, path and login details,
 * all starting as null. i_BackupGUI_tHelper marshals the fields in this declaration order, so
 * adding or moving a field means changing that helper too.
 */
package com.telrazo.appliance.ssm;

final public class i_BackupGUI_t implements org.omg.CORBA.portable.IDLEntity
{
	public i_BackupType_e backupType = null;
	public i_BackupProtocol_e protocol = null;
	public String hostname = null;
	public String share = null;
	public String path = null;
	public String username = null;
	public String password = null;
	public String domain = null;

	public i_BackupGUI_t ()
	{
	}

	public i_BackupGUI_t (
			i_BackupType_e _backupType,
			i_BackupProtocol_e _protocol,
			String _hostname,
			String _share,
			String _path,
			String _username,
			String _password,
			String _domain
			)
	{
		backupType = _backupType;
		protocol = _protocol;
		hostname = _hostname;
		share = _share;
		path = _path;
		username = _username;
		password = _password;
		domain = _domain;
	}
}
