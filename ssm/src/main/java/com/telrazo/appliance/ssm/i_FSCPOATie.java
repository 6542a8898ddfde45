/*
 * Adapts any i_FSCOperations object to the i_FSCPOA dispatcher, so the implementation need not
 * extend the servant class itself. The superclass _invoke calls the methods here, and each one
 * forwards its arguments, holders included, to the stored delegate and returns what it returns.
 * Anything the delegate writes into a holder is therefore what the reply carries. The delegate can
 * be replaced at run time, and an optional POA overrides the one the servant reports as its
 * default.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_FSCPOATie extends i_FSCPOA {

	/**
	 * Target of every forwarded call; while it is null, each operation throws
	 * NullPointerException.
	 */
	private i_FSCOperations _impl;

	/**
	 * Stays null unless given to the two-argument constructor, in which case _default_POA returns
	 * it.
	 */
	private POA _poa;

	/**
	 * Leaves the POA null, so _default_POA falls back to the inherited default.
	 */
	public i_FSCPOATie(i_FSCOperations delegate) {
		this._impl = delegate;
	}

	public i_FSCPOATie(i_FSCOperations delegate, POA poa) {
		this._impl = delegate;
		this._poa = poa;
	}

	public i_FSCOperations _delegate() {
		return _impl;
	}

	/**
	 * Replaces the target; calls dispatched after this go to the new delegate.
	 */
	public void _delegate(i_FSCOperations delegate) {
		this._impl = delegate;
	}

	/**
	 * Returns the POA given at construction if there is one, otherwise the Servant default, which
	 * in the standard Java mapping is the ORB's root POA.
	 */
	public POA _default_POA() {
		if (_poa != null) {
			return _poa;
		} else {
			return super._default_POA();
		}
	}

	// i_FRIBlockInfo_t $i_FRIBlockInfo, i_DataBlock $i_DataBlock
	public void InsertSplitFromFRIBlock(
		com.telrazo.appliance.ssm.i_FRIBlockInfo_t $i_FRIBlockInfo,
		byte[] $i_DataBlock)
		throws com.telrazo.appliance.ssm.i_IvdException {
		// All forwarding methods follow this pattern. Arguments and any i_IvdException pass
		// through unchanged, and _invoke turns the exception into an exception reply.
		this._impl.InsertSplitFromFRIBlock($i_FRIBlockInfo, $i_DataBlock);
	}

	// i_Count i_NFileIDs, i_FileIDs o_FileIDs
	public int[] GetFileIDs(int $i_NFileIDs)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetFileIDs($i_NFileIDs);
	}

	// i_FileID i_FileID, MigID io_MigID, i_FileSize i_FileSize, i_CopiesPos_v o_CopiesPos
	public com.telrazo.appliance.ssm.i_MediumPos_t[][] GetCopiesPos(
		int $i_FileID,
		org.omg.CORBA.LongHolder $io_MigID,
		long $i_FileSize)
		throws com.telrazo.appliance.ssm.i_IvdException {
		// The LongHolder is the same object _invoke built, so a value the delegate stores in it is
		// sent back as the updated MigID.
		return this._impl.GetCopiesPos($i_FileID, $io_MigID, $i_FileSize);
	}

	// i_FileID i_FileID, MigID io_MigID, i_FileSize i_FileSize, boolean i_Computer, i_CopiesPos_v o_CopiesPos
	public com.telrazo.appliance.ssm.i_MediumPos_t[][] GetCopiesPos_v(
		int $i_FileID,
		org.omg.CORBA.LongHolder $io_MigID,
		long $i_FileSize,
		boolean $i_Computer)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetCopiesPos_v(
			$i_FileID,
			$io_MigID,
			$i_FileSize,
			$i_Computer);
	}

	// i_IvdfsFileInfo_v i_IfsFileInfo, i_FSCfileState_v o_FSCfileState
	public com.telrazo.appliance.ssm.i_FSCfileState_t[] CheckWithIVDFS(
		com.telrazo.appliance.ssm.i_IvdfsFileInfo_t[] $i_IfsFileInfo)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.CheckWithIVDFS($i_IfsFileInfo);
	}

	// i_FileID i_FileID, i_FileGen o_FileGen
	public int GetNumGenerations(int $i_FileID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetNumGenerations($i_FileID);
	}

	// i_FileID i_FileID, i_Count i_StartGen, i_Count i_Count, i_FileHistoryList o_FileHistoryList
	public com.telrazo.appliance.ssm.i_FileHistory_t[] GetFileHistory(
		int $i_FileID,
		int $i_StartGen,
		int $i_Count)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetFileHistory($i_FileID, $i_StartGen, $i_Count);
	}

	// i_FileID i_FileID, i_FileID o_LastFileID
	public int ChkLastFileID(int $i_FileID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.ChkLastFileID($i_FileID);
	}

	// ulong o_Remaining
	public int Suspend() throws com.telrazo.appliance.ssm.i_IvdException {
		// The remaining count the delegate returns is what _invoke writes as an unsigned long.
		return this._impl.Suspend();
	}

	// i_Status i_Status
	public void Continue(int $i_Status)
		throws com.telrazo.appliance.ssm.i_IvdException {
		this._impl.Continue($i_Status);
	}

	// i_Count i_OldFileID
	public int RemOldJournal()
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.RemOldJournal();
	}

	// i_FileID i_FileID, i_FSCFileIDInode_v o_AllMembers
	public com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] GetAllMembers(int $i_FileID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetAllMembers($i_FileID);
	}

	// i_FileID i_FileID, boolean i_Computer, i_FSCFileIDInode_v o_AllMembers
	public com.telrazo.appliance.ssm.i_FSCFileIDInode_t[] GetAllMembers_v(
		int $i_FileID,
		boolean $i_Computer)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetAllMembers_v($i_FileID, $i_Computer);
	}

	// i_FileID i_FileID, MigID i_MigID, i_MediaKey_PoolKey_v io_Offline, i_PoolKey_v i_NoMediaPools
	public com.telrazo.appliance.ssm.i_FileMigStatus_e CheckFilePoolStatus(
		int $i_FileID,
		long $i_MigID,
		com.telrazo.appliance.ssm.i_MediaKey_PoolKey_t[] $io_Offline,
		int[] $i_NoMediaPools)
		throws com.telrazo.appliance.ssm.i_IvdException {
		// The arrays are handed on as _invoke decoded them; only the returned status reaches the
		// client.
		return this._impl.CheckFilePoolStatus(
			$i_FileID,
			$i_MigID,
			$io_Offline,
			$i_NoMediaPools);
	}

	// i_FileID i_FileID, i_fsc_MediaSearchCriteria_e i_MediaSearch, i_Count i_MaxNumMedia, i_MediaKey_v o_MediaKeys
	public void GetMediaKeysInside(
		int $i_FileID,
		com.telrazo.appliance.ssm.i_fsc_MediaSearchCriteria_e $i_MediaSearch,
		int $i_MaxNumMedia,
		com.telrazo.appliance.ssm.i_MediaKey_v_tHolder $o_MediaKeys)
		throws com.telrazo.appliance.ssm.i_IvdException {
		// _invoke writes whatever array the delegate leaves in this holder once the call returns.
		this._impl.GetMediaKeysInside(
			$i_FileID,
			$i_MediaSearch,
			$i_MaxNumMedia,
			$o_MediaKeys);
	}

	// i_FileID o_MaxFileID
	public int GetMaxFileID() throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetMaxFileID();
	}

	// i_SplitInfo_v i_SplitInfos, i_FileID io_FileID
	public void InsertSplit(
		com.telrazo.appliance.ssm.i_SplitInfo_t[] $i_SplitInfos,
		org.omg.CORBA.IntHolder $io_FileID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		// Any file ID the delegate stores in the holder is the value the client receives.
		this._impl.InsertSplit($i_SplitInfos, $io_FileID);
	}

	// ulong i_ServID, percentage o_Percentage
	public int GetProgressBy(int $i_ServID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetProgressBy($i_ServID);
	}

	// ulong i_ServID
	public void RemoveProgressBy(int $i_ServID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		this._impl.RemoveProgressBy($i_ServID);
	}

	// i_FileID i_FileID, i_String o_Name
	public String GetName(int $i_FileID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetName($i_FileID);
	}

	// i_FileID i_FileID, i_String o_FullPath
	public String GetFullPath(int $i_FileID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetFullPath($i_FileID);
	}

	// i_FileID i_FileID, MigID i_MigID, boolean o_IsLatest
	public boolean IsLatestGen(int $i_FileID, long $i_MigID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.IsLatestGen($i_FileID, $i_MigID);
	}

	// i_FileID i_FileID, MigID o_LatestMigID
	public void GetLatestDataGen(
		int $i_FileID,
		org.omg.CORBA.LongHolder $o_LatestMigID)
		throws com.telrazo.appliance.ssm.i_IvdException {
		// The holder arrives holding 0, and the delegate's stored value is the one sent back.
		this._impl.GetLatestDataGen($i_FileID, $o_LatestMigID);
	}

	// i_String o_SsmVersion
	public String GetVersion() {
		// GetVersion, StartDebug and StopDebug declare no i_IvdException, which matches the cases
		// in _invoke that build no exception reply.
		return this._impl.GetVersion();
	}

	// char i_DbgCos, string NIS, string i_DbgLevel, i_BitFlag i_LogFlags
	public void StartDebug(
		char $i_DbgCos,
		String NIS,
		String $i_DbgLevel,
		int $i_LogFlags) {
		this._impl.StartDebug($i_DbgCos, NIS, $i_DbgLevel, $i_LogFlags);
	}

	public void StopDebug() {
		this._impl.StopDebug();
	}

	// i_CompletionStatus_e i_CompletionStatus
	public void SetCompletionStatus(
		com.telrazo.appliance.ssm.i_CompletionStatus_e $i_CompletionStatus)
		throws com.telrazo.appliance.ssm.i_IvdException {
		this._impl.SetCompletionStatus($i_CompletionStatus);
	}

	public void Remove() throws com.telrazo.appliance.ssm.i_IvdException {
		this._impl.Remove();
	}

	// i_CompletionStatus_e o_CompletionStatus
	public com.telrazo.appliance.ssm.i_CompletionStatus_e GetCompletionStatus()
		throws com.telrazo.appliance.ssm.i_IvdException {
		return this._impl.GetCompletionStatus();
	}

} // class i_FSCPOATie
