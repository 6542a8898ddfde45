/*
 * Server-side CORBA skeleton for the upload agent: a subclass supplies the i_UploadAgentOperations
 * methods, and the ORB hands each request to _invoke by operation name. _invoke maps the name to a
 * case number through the static _methods table and reads the arguments from the input stream in
 * IDL order. It then calls the operation and writes either a normal reply or an exception reply
 * carrying an i_IvdException. _this returns the servant's object reference narrowed to
 * i_UploadAgent, and _all_interfaces reports the repository ids in __ids.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

public abstract class i_UploadAgentPOA extends org.omg.PortableServer.Servant
implements i_UploadAgentOperations, org.omg.CORBA.portable.InvokeHandler
{
	public i_UploadAgent _this()
	{
		return i_UploadAgentHelper.narrow(_this_object());
	}

	public i_UploadAgent _this(org.omg.CORBA.ORB orb)
	{
		return i_UploadAgentHelper.narrow(_this_object(orb));
	}

	/**
	 * Keys must match the IDL operation names exactly, case included; a new operation needs both
	 * an entry here and a matching case below.
	 */
	private static Hashtable _methods = new Hashtable();
	static
	{
		_methods.put ("Write", new Integer (0));
		_methods.put ("Close", new Integer (1));
		_methods.put ("GetVersion", new Integer (2));
		_methods.put ("StartDebug", new Integer (3));
		_methods.put ("StopDebug", new Integer (4));
		_methods.put ("SetCompletionStatus", new Integer (5));
		_methods.put ("Remove", new Integer (6));
		_methods.put ("GetCompletionStatus", new Integer (7));
	}

	public org.omg.CORBA.portable.OutputStream _invoke (String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;

		Integer method_obj = (Integer) _methods.get (method);

		// An unknown operation name is rejected before anything is read from the input stream.
		if (method_obj == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		switch (method_obj.intValue())
		{

		case 0:
		{ // Write
			byte [] buffer;
			int len;
			try
			{
				// Arguments are read in the order the caller wrote them, buffer then len; reading
				// them in another order would misparse the stream.
				buffer = i_DataBlock_tHelper.read (_input);
				len = i_BlkSize_tHelper.read (_input);
				Write (buffer, len);
				_output = handler.createReply ();
			}
			catch (i_IvdException _exception)
			{
				// Only the declared i_IvdException becomes a user-exception reply; any other
				// exception propagates to the ORB.
				_output = handler.createExceptionReply ();
				i_IvdExceptionHelper.write (_output, _exception);
			}
			break;
		}

		case 1:
		{ // Close
			try
			{
				Close ();
				_output = handler.createReply ();
			}
			catch (i_IvdException _exception)
			{
				_output = handler.createExceptionReply ();
				i_IvdExceptionHelper.write (_output, _exception);
			}
			break;
		}

		case 2:
		{ // GetVersion
			// This case has no try block because GetVersion declares no user exception.
			String _retval = null;
			_retval = GetVersion ();
			_output = handler.createReply ();
			_output.write_string (_retval);
			break;
		}

		case 3:
		{ // StartDebug
			char level;
			String domain;
			String fileName;
			int bitFlag;
			// Read order must stay level, domain, fileName, bitFlag to match the marshalled
			// request.
			level = _input.read_char ();
			domain = _input.read_string ();
			fileName = _input.read_string ();
			bitFlag = i_BitFlag_tHelper.read (_input);
			StartDebug (level, domain, fileName, bitFlag);
			_output = handler.createReply ();
			break;
		}

		case 4:
		{ // StopDebug
			StopDebug ();
			_output = handler.createReply ();
			break;
		}

		case 5:
		{ // SetCompletionStatus
			try
			{
				i_CompletionStatus_e status;
				status = i_CompletionStatus_eHelper.read (_input);
				SetCompletionStatus (status);
				_output = handler.createReply ();
			}
			catch (i_IvdException _exception)
			{
				_output = handler.createExceptionReply ();
				i_IvdExceptionHelper.write (_output, _exception);
			}
			break;
		}

		case 6:
		{ // Remove
			try
			{
				Remove ();
				_output = handler.createReply ();
			}
			catch (i_IvdException _exception)
			{
				_output = handler.createExceptionReply ();
				i_IvdExceptionHelper.write (_output, _exception);
			}
			break;
		}

		case 7:
		{ // GetCompletionStatus
			try
			{
				i_CompletionStatus_e _retval = null;
				_retval = GetCompletionStatus ();
				// The reply is created only after the call returns, so a thrown exception leaves
				// no partial normal reply.
				_output = handler.createReply ();
				i_CompletionStatus_eHelper.write (_output, _retval);
			}
			catch (i_IvdException _exception)
			{
				_output = handler.createExceptionReply ();
				i_IvdExceptionHelper.write (_output, _exception);
			}
			break;
		}

		default:
			// Reached only if _methods holds a number that has no case here.
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		return _output;
	}

	/**
	 * Repository ids this servant answers to, most derived first, then its base interface.
	 */
	private static String[] __ids = {
		"IDL:ssm/i_UploadAgent:1.0",
		"IDL:ssm/i_Component:1.0"
	};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		// A clone is returned so callers cannot alter the shared static array.
		return (String[])__ids.clone();
	}
}
