/*
 * Declares the service operations on top of the component operations: running binaries, creating
 * upload, download, backup and restore agents, deleting a file, and listing SCSI devices. Each one
 * can throw i_IvdException.
 */
package com.telrazo.appliance.ssm;

public interface i_ServiceOperations
extends i_ComponentOperations
{
	public int Execute(com.telrazo.appliance.ssm.i_Binaries_e app, String[] arguments)
	throws com.telrazo.appliance.ssm.i_IvdException;

	/**
	 * ExecutePy takes the same arguments as Execute, plus a flag named bAsync.
	 */
	public int ExecutePy(com.telrazo.appliance.ssm.i_Binaries_e app, String[] arguments, boolean bAsync)
	throws com.telrazo.appliance.ssm.i_IvdException;

	/**
	 * The create methods return remote agent references, and the restore agent's servant side
	 * dispatches through i_RestoreAgentPOA.
	 */
	public i_UploadAgent CreateUploadAgent(com.telrazo.appliance.ssm.i_DirectoryType_e dir, String fullTargetPathName)
	throws com.telrazo.appliance.ssm.i_IvdException;

	public i_DownloadAgent CreateDownloadAgent(com.telrazo.appliance.ssm.i_DirectoryType_e dir, String fullTargetPathName)
	throws com.telrazo.appliance.ssm.i_IvdException;

	public i_BackupAgent CreateBackupAgent(String sourcePathName, String sourceFileList, int nFlags)
	throws com.telrazo.appliance.ssm.i_IvdException;

	public i_RestoreAgent CreateRestoreAgent(String arcFile, String targetPathName, int nFlags)
	throws com.telrazo.appliance.ssm.i_IvdException;

	public void DeleteFile(com.telrazo.appliance.ssm.i_DirectoryType_e dir, String fullTargetPathName)
	throws com.telrazo.appliance.ssm.i_IvdException;

	public i_Device_t[] GetSCSIDevices(boolean directDevices)
	throws com.telrazo.appliance.ssm.i_IvdException;

	} // interface i_ServiceOperations
