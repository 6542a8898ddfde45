/*
 * Serves the backup agent through delegation instead of inheritance. Each operation is forwarded
 * unchanged to the i_BackupAgentOperations held in _impl, and _delegate can replace that object at
 * run time. An optional POA given at construction overrides the default one.
 */
package com.telrazo.appliance.ssm;

public class i_BackupAgentPOATie extends i_BackupAgentPOA
{
	/**
	 * Receives every forwarded call, so it must be non-null before any request arrives.
	 */
	private i_BackupAgentOperations _impl;
	private org.omg.PortableServer.POA _poa;

	public i_BackupAgentPOATie (i_BackupAgentOperations delegate)
	{
		_impl = delegate;
	}

	public i_BackupAgentPOATie (i_BackupAgentOperations delegate, org.omg.PortableServer.POA poa)
	{
		_impl = delegate;
		_poa = poa;
	}

	public i_BackupAgentOperations _delegate ()
	{
		return _impl;
	}

	public void _delegate (i_BackupAgentOperations delegate)
	{
		_impl = delegate;
	}

	public org.omg.PortableServer.POA _default_POA ()
	{
		// When no POA came from the two-argument constructor, falls back to the servant's usual
		// default POA.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	public int GetResult (org.omg.CORBA.StringHolder e)
	{
		return _impl.GetResult (e);
	}

	public void Write (byte [] buffer, int len) throws i_IvdException
	{
		_impl.Write (buffer, len);
	}

	public void Close () throws i_IvdException
	{
		_impl.Close ();
	}

	public String GetVersion ()
	{
		return _impl.GetVersion ();
	}

	public void StartDebug (char level, String dbgDomain, String dbgFileName, int dbgBitField)
	{
		_impl.StartDebug (level, dbgDomain, dbgFileName, dbgBitField);
	}

	public void StopDebug ()
	{
		_impl.StopDebug ();
	}

	public void SetCompletionStatus (i_CompletionStatus_e status) throws i_IvdException
	{
		_impl.SetCompletionStatus (status);
	}

	public void Remove () throws i_IvdException
	{
		_impl.Remove ();
	}

	public i_CompletionStatus_e GetCompletionStatus () throws i_IvdException
	{
		return _impl.GetCompletionStatus ();
	}
} // class i_BackupAgentPOATie
