/*
 * Lets an object that implements only the operations interface be served without subclassing the
 * servant: each operation is forwarded to the held delegate. The POA can be fixed at construction;
 * if none is given, the base class's default is used.
 */
package com.telrazo.appliance.ssm;

public class i_RestoreAgentPOATie extends i_RestoreAgentPOA
{
	public i_RestoreAgentPOATie(i_RestoreAgentOperations delegate) { this._impl = delegate; }

	/**
	 * A POA given here is returned by _default_POA instead of the base class's choice.
	 */
	public i_RestoreAgentPOATie(i_RestoreAgentOperations delegate, org.omg.PortableServer.POA poa) { this._impl = delegate; this._poa = poa; }

	public i_RestoreAgentOperations _delegate() { return this._impl; }
	/**
	 * Replaces the delegate, so later calls go to the new object; a null delegate makes each
	 * forwarded call throw NullPointerException.
	 */
	public void _delegate(i_RestoreAgentOperations delegate) { this._impl = delegate; }
	public org.omg.PortableServer.POA _default_POA()
	{
		if (_poa != null)
		  return _poa;
		else
		  return super._default_POA();
	}
	/**
	 * Every operation below only forwards to the delegate, and passes its holders and exceptions
	 * through unchanged.
	 */
	public int GetResult(org.omg.CORBA.StringHolder _error)
	{
	    return _impl.GetResult(_error);
	}

	public void Read(com.telrazo.appliance.ssm.i_DataBlock_tHolder data, org.omg.CORBA.IntHolder len) throws com.telrazo.appliance.ssm.i_IvdException
	{
		_impl.Read(data, len);
	}

	public void Close() throws com.telrazo.appliance.ssm.i_IvdException
	{
		_impl.Close();
	}

	public String GetVersion()
	{
	    return _impl.GetVersion();
	}

	public void StartDebug(char traceLevel, String processname, String filename, int traceMask)
	{
		_impl.StartDebug(traceLevel, processname, filename, traceMask);
	}

	public void StopDebug()
	{
		_impl.StopDebug();
	}

	public void SetCompletionStatus(com.telrazo.appliance.ssm.i_CompletionStatus_e status) throws com.telrazo.appliance.ssm.i_IvdException
	{
		_impl.SetCompletionStatus(status);
	}

	public void Remove() throws com.telrazo.appliance.ssm.i_IvdException
	{
		_impl.Remove();
	}

	public com.telrazo.appliance.ssm.i_CompletionStatus_e GetCompletionStatus() throws com.telrazo.appliance.ssm.i_IvdException
	{
	    return _impl.GetCompletionStatus();
	}

	private i_RestoreAgentOperations _impl;
	private org.omg.PortableServer.POA _poa;
} // class i_RestoreAgentPOATie
