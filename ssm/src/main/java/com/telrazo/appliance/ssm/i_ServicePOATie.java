/*
 * Acts as a servant that inherits request dispatch from i_ServicePOA and passes every
 * i_ServiceOperations call unchanged to a separate implementation object. Because of this, the
 * implementation does not have to extend Servant itself. Return values and i_IvdException pass
 * straight through. The delegate can be replaced at run time with _delegate, and a POA given at
 * construction overrides the default POA.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_ServicePOATie extends i_ServicePOA {

	/**
	 * Every forwarded call goes to this object. If it is null, each operation throws
	 * NullPointerException.
	 */
	private i_ServiceOperations _impl;
	/**
	 * Stays null unless the two-argument constructor was used.
	 */
	private POA _poa;
    public i_ServicePOATie(i_ServiceOperations delegate) {
        this._impl = delegate;
    }
    public i_ServicePOATie(i_ServiceOperations delegate, POA poa) {
        this._impl = delegate;
        this._poa = poa;
    }
    public i_ServiceOperations _delegate() {
        return this._impl;
    }
    /**
     * Only calls dispatched after this one reach the new delegate.
     */
    public void _delegate(i_ServiceOperations delegate) {
        this._impl = delegate;
    }
    /**
     * Returns the POA given at construction if there is one, and otherwise the default that
     * Servant provides.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        }
        else {
            return super._default_POA();
        }
    }

    public int Execute(i_Binaries_e binary, String[] arguments) throws i_IvdException {
        return _impl.Execute(binary, arguments);
    }
    
    public int ExecutePy(i_Binaries_e binary, String[] arguments, boolean zephyrOption) throws i_IvdException {
        return _impl.ExecutePy(binary, arguments, zephyrOption);
    }
    
    public i_UploadAgent CreateUploadAgent(i_DirectoryType_e dirType, String uuid) throws i_IvdException {
        return _impl.CreateUploadAgent(dirType, uuid);
    }
    
    public i_DownloadAgent CreateDownloadAgent(i_DirectoryType_e dirType, String uuid) throws i_IvdException {
        return _impl.CreateDownloadAgent(dirType, uuid);
    }
    
    public i_BackupAgent CreateBackupAgent(String relativeDir, String remoteFilesystem, int blkSize) throws i_IvdException {
        return _impl.CreateBackupAgent(relativeDir, remoteFilesystem, blkSize);
    }
    
    public i_RestoreAgent CreateRestoreAgent(String xmlOnlineRestorePath, String xmlRestorePath, int blkSize) throws i_IvdException {
    	return _impl.CreateRestoreAgent(xmlOnlineRestorePath, xmlRestorePath, blkSize);
    }
    
    public void DeleteFile(i_DirectoryType_e type, String name) throws i_IvdException {
        _impl.DeleteFile(type, name);
    }
    
    public i_Device_t[] GetSCSIDevices(boolean refresh) throws i_IvdException {
        return _impl.GetSCSIDevices(refresh);
    }
    
    public String GetVersion() {
        return _impl.GetVersion();
    }
    
    /**
     * The parameter names differ from the skeleton's uuid and folder, but the arguments are passed
     * by position, so the meaning is unchanged.
     */
    public void StartDebug(char debugDirection, String session, String debugFileBasePath, int debugLevelBits) {
        _impl.StartDebug(debugDirection, session, debugFileBasePath, debugLevelBits);
    }

    public void StopDebug() {
        _impl.StopDebug();
    }

    public void SetCompletionStatus(i_CompletionStatus_e status) throws i_IvdException {
        _impl.SetCompletionStatus(status);
    }
    
    public void Remove() throws i_IvdException {
    	_impl.Remove();
    }
    
    public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException {
        return _impl.GetCompletionStatus();
    }

}
