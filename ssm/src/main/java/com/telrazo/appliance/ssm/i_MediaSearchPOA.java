/*
 * Receives remote calls for a media search object and turns each one into a call on the abstract
 * operations that a subclass supplies. The ORB hands _invoke an operation name and an input
 * stream, and the name is looked up in a static table to get a case number. The arguments are then
 * read from the stream in wire order, the matching method runs, and its result is written into a
 * reply stream made by the response handler. Attribute reads and writes arrive as operations named
 * with _get_ and _set_ prefixes, while the two searches arrive under their own names.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

/**
 * Subclasses, or the tie class that forwards to a separate object, provide the
 * i_MediaSearchOperations methods that _invoke calls.
 */
public abstract class i_MediaSearchPOA extends org.omg.PortableServer.Servant
	implements i_MediaSearchOperations, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Gets this servant's object reference from the POA and narrows it to the typed interface
	 * through the helper.
	 */
	public i_MediaSearch _this()
	{
		return i_MediaSearchHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, except the servant is first associated with the given ORB.
	 */
	public i_MediaSearch _this(org.omg.CORBA.ORB orb)
	{
		return i_MediaSearchHelper.narrow(_this_object(orb));
	}

	/**
	 * Maps each wire operation name to the case number used by the switch in _invoke; the keys
	 * must match the names clients send exactly, including case.
	 */
	private static Hashtable _methods = new Hashtable();

	static
	{
		// Each attribute takes two entries, the getter on the even number and the setter on the
		// next odd one; a new operation needs both an entry here and a case below with the same
		// number.
		_methods.put("_get_mediaLocation", new Integer(0));
		_methods.put("_set_mediaLocation", new Integer(1));
		_methods.put("_get_dateOpenedFrom", new Integer(2));
		_methods.put("_set_dateOpenedFrom", new Integer(3));
		_methods.put("_get_dateOpenedTo", new Integer(4));
		_methods.put("_set_dateOpenedTo", new Integer(5));
		_methods.put("_get_dateClosedFrom", new Integer(6));
		_methods.put("_set_dateClosedFrom", new Integer(7));
		_methods.put("_get_dateClosedTo", new Integer(8));
		_methods.put("_set_dateClosedTo", new Integer(9));
		_methods.put("_get_barcode", new Integer(10));
		_methods.put("_set_barcode", new Integer(11));
		_methods.put("_get_sortField", new Integer(12));
		_methods.put("_set_sortField", new Integer(13));
		_methods.put("_get_path", new Integer(14));
		_methods.put("_set_path", new Integer(15));
		_methods.put("_get_searchCriteria", new Integer(16));
		_methods.put("_set_searchCriteria", new Integer(17));
		_methods.put("_get_mediaStatesToCheck", new Integer(18));
		_methods.put("_set_mediaStatesToCheck", new Integer(19));
		_methods.put("_get_a_outputFileType", new Integer(20));
		_methods.put("_set_a_outputFileType", new Integer(21));
		_methods.put("RunSearch", new Integer(22));
		_methods.put("RunSearchToFile", new Integer(23));
	}

	/**
	 * Dispatches one request and returns the reply stream holding any result. For example,
	 * "RunSearch" maps to 22, which reads a search method and a count, calls RunSearch and writes
	 * back the returned object reference.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		int	_method_id;
		Integer __method = (Integer)_methods.get(method);
		
		// A name missing from the table, such as one with different capitalisation, is rejected
		// with BAD_OPERATION before any reply stream is created.
		if (__method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);			
		}
			
		_method_id = __method.intValue();
	
		switch (_method_id)
		{
			// Getter cases call the accessor before creating the reply, so an exception from the
			// implementation leaves no reply started.
			case 0:		// _get_mediaLocation
			{
				i_MediaLocation_e			_result;
				_result = this.mediaLocation();
				_output = handler.createReply();
				i_MediaLocation_eHelper.write(_output, _result);
			}
			break;
	
			// Setter cases read the new value, pass it on and send a reply with no body.
			case 1:		// _set_mediaLocation
			{
				i_MediaLocation_e			_value;
				_value = i_MediaLocation_eHelper.read(_input);
				this.mediaLocation(_value);
				_output = handler.createReply();
			}
			break;
	
			case 2:		// _get_dateOpenedFrom
			{
				// Date values are plain ints: the getter writes them as a CORBA long, and the
				// setter reads them through the i_Time_t helper.
				int				_result;
				_result = this.dateOpenedFrom();
				_output = handler.createReply();
				_output.write_long(_result);
			}
			break;
	
			case 3:		// _set_dateOpenedFrom
			{
				int				_value;
				_value = i_Time_tHelper.read(_input);
				this.dateOpenedFrom(_value);
				_output = handler.createReply();
			}
			break;

			case 4:		// _get_dateOpenedTo
			{
				int				_result;
				_result = this.dateOpenedTo();
				_output = handler.createReply();
				_output.write_long(_result);
			}
			break;
	
			case 5:		// _set_dateOpenedTo
			{
				int				_value;
				_value = i_Time_tHelper.read(_input);
				this.dateOpenedTo(_value);
				_output = handler.createReply();
			}
			break;

			case 6:		// _get_dateClosedFrom
			{
				int				_result;
				_result = this.dateClosedFrom();
				_output = handler.createReply();
				_output.write_long(_result);
			}
			break;
	
			case 7:		// _set_dateClosedFrom
			{
				int			_value;
				_value = i_Time_tHelper.read(_input);
				this.dateClosedFrom(_value);
				_output = handler.createReply();
			}
			break;

			case 8:		// _get_dateClosedTo
			{
				int				_result;
				_result = this.dateClosedTo();
				_output = handler.createReply();
				_output.write_long(_result);
			}
			break;
	
			case 9:		// _set_dateClosedTo
			{
				int			_value;
				_value = i_Time_tHelper.read(_input);
				this.dateClosedTo(_value);
				_output = handler.createReply();
			}
			break;

			case 10:		// _get_barcode
			{
				String				_result;
				_result = this.barcode();
				_output = handler.createReply();
				_output.write_string(_result);
			}
			break;
	
			case 11:		// _set_barcode
			{
				String				_value;
				_value = _input.read_string();
				this.barcode(_value);
				_output = handler.createReply();
			}
			break;

			case 12:		// _get_sortField
			{
				i_SortMediaBy_e			_result;
				_result = this.sortField();
				_output = handler.createReply();
				i_SortMediaBy_eHelper.write(_output, _result);
			}
			break;
	
			case 13:		// _set_sortField
			{
				i_SortMediaBy_e			_value;
				_value = i_SortMediaBy_eHelper.read(_input);
				this.sortField(_value);
				_output = handler.createReply();
			}
			break;

			case 14:		// _get_path
			{
				String				_result;
				_result = this.path();
				_output = handler.createReply();
				_output.write_string(_result);
			}
			break;
	
			case 15:		// _set_path
			{
				String				_value;
				_value = _input.read_string();
				this.path(_value);
				_output = handler.createReply();
			}
			break;

			case 16:		// _get_searchCriteria
			{
				i_fsc_MediaSearchCriteria_e			_result;
				_result = this.searchCriteria();
				_output = handler.createReply();
				i_fsc_MediaSearchCriteria_eHelper.write(_output, _result);
			}
			break;
	
			case 17:		// _set_searchCriteria
			{
				i_fsc_MediaSearchCriteria_e			_value;
				_value = i_fsc_MediaSearchCriteria_eHelper.read(_input);
				this.searchCriteria(_value);
				_output = handler.createReply();
			}
			break;

			case 18:		// _get_mediaStatesToCheck
			{
				i_MediaStatus_e[]			_result;
				_result = this.mediaStatesToCheck();
				_output = handler.createReply();
				i_MediaStatus_v_eHelper.write(_output, _result);
			}
			break;
	
			case 19:		// _set_mediaStatesToCheck
			{
				i_MediaStatus_e[]			_value;
				_value = i_MediaStatus_v_eHelper.read(_input);
				this.mediaStatesToCheck(_value);
				_output = handler.createReply();
			}
			break;

			case 20:		// _get_a_outputFileType
			{
				i_OutputFileType_e			_result;
				_result = this.a_outputFileType();
				_output = handler.createReply();
				i_OutputFileType_eHelper.write(_output, _result);
			}
			break;
	
			case 21:		// _set_a_outputFileType
			{
				i_OutputFileType_e			_value;
				_value = i_OutputFileType_eHelper.read(_input);
				this.a_outputFileType(_value);
				_output = handler.createReply();
			}
			break;

			case 22: // RunSearch
			{
				i_MediaSearchMethod_e _in_searchMethod;
				int _in_maxResults;
				// Arguments must be read in the order the caller wrote them: search method first,
				// then the result limit.
				_in_searchMethod = i_MediaSearchMethod_eHelper.read(_input);
				// The limit is an unsigned 32-bit value held in a Java int, so a sent value of
				// 4294967295 arrives here as -1.
				_in_maxResults = _input.read_ulong();

				i_MediaSearchResult _result;
				// The result goes back as an object reference, so the client calls the search
				// result object remotely rather than receiving its data.
				_result = this.RunSearch( _in_searchMethod, _in_maxResults );
				_output = handler.createReply();
				i_MediaSearchResultHelper.write(_output, _result);
			}
			break;

			case 23: // RunSearchToFile
			{
				String _in_filename;
				i_MediaSearchMethod_e _in_searchMethod;
				int _in_maxResults;
				// Wire order here is file name, then search method, then limit.
				_in_filename = _input.read_string();
				_in_searchMethod = i_MediaSearchMethod_eHelper.read(_input);
				_in_maxResults = _input.read_ulong();

				boolean _result;
				_result = this.RunSearchToFile( _in_filename, _in_searchMethod, _in_maxResults );
				_output = handler.createReply();
				_output.write_boolean(_result);
			}
			break;

			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);			
		}
	
		return _output;
	}	// _invoke()

	private static String[] __ids = new String[]
	{
		"IDL:ssm/i_MediaSearch:1.0"
	};

	/**
	 * Returns a copy so a caller that changes the array cannot alter the shared static list.
	 */
	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[]) __ids.clone();
	}
}
