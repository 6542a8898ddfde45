/*
 * Receives remote calls on a search result object and turns each into a call on the abstract
 * result operations. _invoke maps the operation name to a case number, reads the arguments, calls
 * the method and writes the result into a reply from the response handler. Names missing from the
 * table raise BAD_OPERATION. The barcode and key lists are attributes reached through _get_ and
 * _set_ names, while lookups, sort and filter arrive under their own names.
 */
package com.telrazo.appliance.ssm;

import java.util.Hashtable;

public abstract class i_MediaSearchResultPOA extends org.omg.PortableServer.Servant
	implements i_MediaSearchResultOperations, org.omg.CORBA.portable.InvokeHandler
{
	public i_MediaSearchResult _this()
	{
		return i_MediaSearchResultHelper.narrow(_this_object());
	}

	public i_MediaSearchResult _this(org.omg.CORBA.ORB orb)
	{
		return i_MediaSearchResultHelper.narrow(_this_object(orb));
	}

	private static Hashtable _methods = new Hashtable();

	static
	{
		// Case numbers here must match the switch labels in _invoke; the four attribute entries
		// come first, each getter before its setter.
		_methods.put("_get_barcodes", new Integer(0));
		_methods.put("_set_barcodes", new Integer(1));
		_methods.put("_get_mediaKeys", new Integer(2));
		_methods.put("_set_mediaKeys", new Integer(3));
		_methods.put("GetResults", new Integer(4));
		_methods.put("GetMediaInfo", new Integer(5));
		_methods.put("FindMediaPosition", new Integer(6));
		_methods.put("GetNumberResults", new Integer(7));
		_methods.put("Sort", new Integer(8));
		_methods.put("Filter", new Integer(9));

	}

	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		org.omg.CORBA.portable.OutputStream _output = null;
		int	_method_id;
		Integer __method = (Integer)_methods.get(method);
		
		if (__method == null)
		{
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);			
		}
			
		_method_id = __method.intValue();
	
		switch (_method_id)
		{
			case 0:		// _get_barcodes
			{
				String[]			_result;
				_result = this.barcodes();
				_output = handler.createReply();
				i_StringList_tHelper.write(_output, _result);
			}
			break;
	
			case 1:		// _set_barcodes
			{
				String[]			_value;
				_value = i_StringList_tHelper.read(_input);
				this.barcodes(_value);
				_output = handler.createReply();
			}
			break;
	
			case 2:		// _get_mediaKeys
			{
				int[]				_result;
				_result = this.mediaKeys();
				_output = handler.createReply();
				i_MediaKey_v_tHelper.write(_output, _result);
			}
			break;
	
			case 3:		// _set_mediaKeys
			{
				int[]				_value;
				_value = i_MediaKey_v_tHelper.read(_input);
				this.mediaKeys(_value);
				_output = handler.createReply();
			}
			break;
	
			case 4:		// GetResults
			{
				int			_in_index;
				// The index is read through the i_Index_t helper and passed on as given; no range
				// check happens here.
				_in_index = i_Index_tHelper.read(_input);

				// Only the index comes from the request; the holder starts empty, and whatever
				// GetResults leaves in its value is what the reply carries.
				i_MediaInfo_v_tHolder _inout_mediaInfo = new i_MediaInfo_v_tHolder();

				int _result;
				_result = this.GetResults(	_in_index, _inout_mediaInfo );

				_output = handler.createReply();
				// The reply carries the int return value first and the holder's contents second,
				// the order in which a caller must read them back.
				_output.write_long( _result );
				i_MediaInfo_v_tHelper.write( _output, _inout_mediaInfo.value );
			}
			break;
	
			case 5:		// GetMediaInfo
			{
				java.lang.String			_in_barcode;
				_in_barcode = _input.read_string();

				i_MediaInfo_t _result;
				_result = this.GetMediaInfo( _in_barcode );
				_output = handler.createReply();
				i_MediaInfo_tHelper.write(_output, _result);
			}
			break;
	
			case 6:		// FindMediaPosition
			{
				java.lang.String			_in_barcode;
				_in_barcode = _input.read_string();

				// Position and count travel as CORBA shorts, so the largest value that can be sent
				// is 32767.
				short _result;
				_result = this.FindMediaPosition(_in_barcode);
				_output = handler.createReply();
				_output.write_short(_result);
			}
			break;
	
			case 7:		// GetNumberResults
			{
				short _result;
				_result = this.GetNumberResults();
				_output = handler.createReply();
				_output.write_short(_result);
			}
			break;
	
			case 8:		// Sort
			{
				i_SortMediaBy_e			_in_sortBy;
				_in_sortBy = i_SortMediaBy_eHelper.read(_input);

				boolean _result;
				_result = this.Sort( _in_sortBy );
				_output = handler.createReply();
				_output.write_boolean(_result);
			}
			break;
	
			case 9:		// Filter
			{
				i_MediaFilter_e			_in_Filter;
				_in_Filter = i_MediaFilter_eHelper.read(_input);
				// Filter returns nothing, so its reply has no body, while Sort's result goes back
				// as a boolean.
				this.Filter( _in_Filter );
				_output = handler.createReply();
			}
			break;
	

			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);			
		}
	
		return _output;
	}	// _invoke()

	private static String[] __ids = new String[]
	{
		"IDL:ssm/i_MediaSearchResult:1.0"
	};

	public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
	{
		return (String[]) __ids.clone();
	}
}
