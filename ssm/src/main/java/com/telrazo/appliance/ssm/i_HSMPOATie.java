/*
 * Routes every CORBA operation of the HSM servant to a separate object that implements
 * i_HSMOperations, so the request-handling skeleton inherited from i_HSMPOA can be bound to an
 * implementation that does not itself extend it. Each business method forwards its arguments
 * unchanged and returns the delegate's result. Any i_IvdException thrown by the delegate reaches
 * the caller as is. The delegate and an optional POA are set at construction. The delegate can be
 * swapped later through _delegate, which changes the target of every call made after it.
 */
package com.telrazo.appliance.ssm;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.LongHolder;
import org.omg.PortableServer.POA;

public class i_HSMPOATie extends i_HSMPOA {
    /**
     * Target of every forwarded call; no method checks it, so with a null delegate each operation
     * fails with NullPointerException.
     */
    private i_HSMOperations _impl;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass choice.
     */
    private POA _poa;

    /**
     * Leaves the POA unset, so activation uses whatever POA the superclass default returns.
     */
    public i_HSMPOATie(i_HSMOperations del) {
        this._impl = del;
    }

    public i_HSMPOATie(i_HSMOperations del, POA poa) {
        this._impl = del;
        this._poa = poa;
    }

    public i_HSMOperations _delegate() {
        return this._impl;
    }

    /**
     * Replaces the delegate; every call that reads the field afterwards goes to the new object.
     */
    public void _delegate(i_HSMOperations del) {
        this._impl = del;
    }

    /**
     * Prefers the POA passed to the two-argument constructor and otherwise defers to i_HSMPOA; the
     * result decides where this servant is activated when no POA is named explicitly.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public int ForceMigration(String[] files) {
        return this._impl.ForceMigration(files);
    }

    public int ForceRelease(String[] files) {
        return this._impl.ForceRelease(files);
    }

    public void Reconfigure(i_ClientConf_t cfg) {
        this._impl.Reconfigure(cfg);
    }

    public void RefreshActiveStat() {
        this._impl.RefreshActiveStat();
    }

    /**
     * Holder arguments are passed straight through, so the delegate's writes to holder.value are
     * what the caller receives as out parameters.
     */
    public void GetInfo(i_HsmInfo_tHolder holder) {
        this._impl.GetInfo(holder);
    }

    public void GetCfg(i_ClientConf_tHolder holder) {
        this._impl.GetCfg(holder);
    }

    public void ChangeLogLevel(char level) {
        this._impl.ChangeLogLevel(level);
    }

    /**
     * All seven arguments pass through in order; this wrapper adds no check of index, count or the
     * buffer.
     */
    public void Recall(i_Recall_t file, long index, int count,
            i_BufType_t buffer, i_CompletionStatus_e status,
            i_DownloadAgent agent, String args) throws i_IvdException {
        this._impl.Recall(file, index, count, buffer, status, agent, args);
    }

    public void RecallCloud(i_Recall_t file, long index, int count)
            throws i_IvdException {
        this._impl.RecallCloud(file, index, count);
    }

    public void RecallCloudFail(i_Recall_t file, i_CompletionStatus_e status,
            int count) throws i_IvdException {
        this._impl.RecallCloudFail(file, status, count);
    }

    public void RunScripts() {
        this._impl.RunScripts();
    }

    /**
     * The three trailing holders are filled by the delegate, not here, and the returned int is
     * whatever the delegate returns.
     */
    public int DoMigrationJob(int medid, int gid, i_Job job, int drid,
            i_File_t[] files, i_UploadAgent agent, BooleanHolder holder0,
            LongHolder holder1, BooleanHolder holder2) throws i_IvdException {
        return this._impl.DoMigrationJob(medid, gid, job, drid, files, agent,
                holder0, holder1, holder2);
    }

    public void CompleteMigration(i_BufType_t buffer, int medid, int count,
            i_FileMigStatus_t[] files) throws i_IvdException {
        this._impl.CompleteMigration(buffer, medid, count, files);
    }

    public void CompleteMigCopy(i_FileMigStatus_t[] files)
            throws i_IvdException {
        this._impl.CompleteMigCopy(files);
    }

    /**
     * Arguments keep their positional order; because several are booleans or ints of the same
     * type, swapping two in the forwarding call would still compile, so the order here must match
     * i_HSMOperations exactly.
     */
    public void CheckFSCvsIVDFS(int fsid, short option1, boolean verbose,
            int option2, boolean msg, boolean force, boolean repair,
            int timeout, i_UIMessageServer server) throws i_IvdException {
        this._impl.CheckFSCvsIVDFS(fsid, option1, verbose, option2, msg, force,
                repair, timeout, server);
    }

    public boolean IsCheckFSCvsIVDFSRunning() throws i_IvdException {
        return this._impl.IsCheckFSCvsIVDFSRunning();
    }

    public void Abort(i_HsmTask_e task) {
        this._impl.Abort(task);
    }

    public int Suspend() {
        return this._impl.Suspend();
    }

    public void Continue(int state) throws i_IvdException {
        this._impl.Continue(state);
    }

    public int RemOldJournal() {
        return this._impl.RemOldJournal();
    }

    public void TrigRecall(i_File_t[] files, boolean verbose, long status,
            int timeout, String args) throws i_IvdException {
        this._impl.TrigRecall(files, verbose, status, timeout, args);
    }

    public boolean TrigBackgroundRecall(long status, i_File_t[] files,
            int time1, int time2, boolean flag, LongHolder holder)
            throws i_IvdException {
        return this._impl.TrigBackgroundRecall(status, files, time1, time2,
                flag, holder);
    }

    public int TrigMigration() throws i_IvdException {
        return this._impl.TrigMigration();
    }

    public int IVDFSPrepareRecovery(boolean flag, String path)
            throws i_IvdException {
        return this._impl.IVDFSPrepareRecovery(flag, path);
    }

    public void IVDFSRecover(byte[] list, boolean flag, boolean timeout)
            throws i_IvdException {
        this._impl.IVDFSRecover(list, flag, timeout);
    }

    public void Undelete(byte[] undeleteRecord) throws i_IvdException {
        this._impl.Undelete(undeleteRecord);
    }

    public boolean IsHSMReady() {
        return this._impl.IsHSMReady();
    }

    public void OperationModeSet(int mode) {
        this._impl.OperationModeSet(mode);
    }

    public void OperationModeGet(IntHolder holder) {
        this._impl.OperationModeGet(holder);
    }

    public void AbortJob(int status, int cancel) throws i_IvdException {
        this._impl.AbortJob(status, cancel);
    }

    public i_HSMattr_t GetHSMAttr(String path) throws i_IvdException {
        return this._impl.GetHSMAttr(path);
    }

    public void NotifyResourceOffline(i_Recall_t resource) {
        this._impl.NotifyResourceOffline(resource);
    }

    public void WakeUpPartialyMigList() throws i_IvdException {
        this._impl.WakeUpPartialyMigList();
    }

    /**
     * The array returned by the delegate goes back as is, with no copy made here.
     */
    public int[] GetPartialyMigFileList(int fileid) throws i_IvdException {
        return this._impl.GetPartialyMigFileList(fileid);
    }

    public void WakeUpMigcList() throws i_IvdException {
        this._impl.WakeUpMigcList();
    }

    public void WakeUpDirtyList() throws i_IvdException {
        this._impl.WakeUpDirtyList();
    }

    public void WakeUpOfflineList() throws i_IvdException {
        this._impl.WakeUpOfflineList();
    }

    public void ReloadExclusion() throws i_IvdException {
        this._impl.ReloadExclusion();
    }

    public void ImportKeyPage(i_IdKeyPair_t[] files, int deviceid)
            throws i_IvdException {
        this._impl.ImportKeyPage(files, deviceid);
    }

    public void GetKey(int medid, i_key_value_tHolder holder)
            throws i_IvdException {
        this._impl.GetKey(medid, holder);
    }

    /**
     * Neither index nor count is checked here; range handling is left to the delegate.
     */
    public i_key_value_t[] GetKeys(int index, int count) throws i_IvdException {
        return this._impl.GetKeys(index, count);
    }

    public void GetNumOfKeys(IntHolder holder) throws i_IvdException {
        this._impl.GetNumOfKeys(holder);
    }

    public String GetVersion() {
        return this._impl.GetVersion();
    }

    public void StartDebug(char flushlevel, String filename, String volume,
            int seqskip) {
        this._impl.StartDebug(flushlevel, filename, volume, seqskip);
    }

    public void StopDebug() {
        this._impl.StopDebug();
    }

    public void SetCompletionStatus(i_CompletionStatus_e status)
            throws i_IvdException {
        this._impl.SetCompletionStatus(status);
    }

    public void Remove() throws i_IvdException {
        this._impl.Remove();
    }

    public i_CompletionStatus_e GetCompletionStatus() throws i_IvdException {
        return this._impl.GetCompletionStatus();
    }

}
