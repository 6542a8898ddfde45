/*
 * Lets a media search implementation that does not extend the servant base class be exported
 * anyway. The tie is the servant the POA sees, and every operation that _invoke dispatches to it
 * is forwarded unchanged to the held implementation object. The POA used for it can be fixed at
 * construction or left to the inherited default.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_MediaSearchPOATie extends i_MediaSearchPOA
{
	/**
	 * The object every call is forwarded to; it can be replaced with _delegate, and calls made
	 * after that reach the new object.
	 */
	private i_MediaSearchOperations _impl;
	private POA				 				_poa;

	/**
	 * With this constructor no POA is stored, so _default_POA falls back to the inherited choice.
	 */
	public i_MediaSearchPOATie(i_MediaSearchOperations impl)
	{
		_impl = impl;
	}

	public i_MediaSearchPOATie(i_MediaSearchOperations impl, POA poa)
	{
		_impl = impl;
		_poa = poa;
	}

	public i_MediaSearchOperations _delegate()
	{
		return _impl;
	}

	public void _delegate(i_MediaSearchOperations delegate)
	{
		_impl = delegate;
	}

	/**
	 * Returns the POA given to the constructor if there was one, otherwise the inherited default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	public i_MediaLocation_e mediaLocation()
	{
		return _impl.mediaLocation();
	}

	public void mediaLocation(i_MediaLocation_e _inp0)
	{
		_impl.mediaLocation(_inp0);
	}

	public int dateOpenedFrom()
	{
		return _impl.dateOpenedFrom();
	}

	public void dateOpenedFrom(int _inp0)
	{
		_impl.dateOpenedFrom(_inp0);
	}

	public int dateOpenedTo()
	{
		return _impl.dateOpenedTo();
	}

	public void dateOpenedTo(int _inp0)
	{
		_impl.dateOpenedTo(_inp0);
	}

	public int dateClosedFrom()
	{
		return _impl.dateClosedFrom();
	}

	public void dateClosedFrom(int _inp0)
	{
		_impl.dateClosedFrom(_inp0);
	}

	public int dateClosedTo()
	{
		return _impl.dateClosedTo();
	}

	public void dateClosedTo(int _inp0)
	{
		_impl.dateClosedTo(_inp0);
	}

	public String barcode()
	{
		return _impl.barcode();
	}

	public void barcode(String _inp0)
	{
		_impl.barcode(_inp0);
	}

	public i_SortMediaBy_e sortField()
	{
		return _impl.sortField();
	}

	public void sortField(i_SortMediaBy_e _inp0)
	{
		_impl.sortField(_inp0);
	}

	public String path()
	{
		return _impl.path();
	}

	public void path(String _inp0)
	{
		_impl.path(_inp0);
	}

	public i_fsc_MediaSearchCriteria_e searchCriteria()
	{
		return _impl.searchCriteria();
	}

	public void searchCriteria(i_fsc_MediaSearchCriteria_e _inp0)
	{
		_impl.searchCriteria(_inp0);
	}

	public i_MediaStatus_e[] mediaStatesToCheck()
	{
		return _impl.mediaStatesToCheck();
	}

	public void mediaStatesToCheck(i_MediaStatus_e[] _inp0)
	{
		_impl.mediaStatesToCheck(_inp0);
	}

	public i_OutputFileType_e a_outputFileType()
	{
		return _impl.a_outputFileType();
	}

	public void a_outputFileType(i_OutputFileType_e _inp0)
	{
		_impl.a_outputFileType(_inp0);
	}

	/**
	 * Searches pass straight through as well; no argument checking or state is added at this
	 * layer.
	 */
	public i_MediaSearchResult RunSearch( i_MediaSearchMethod_e searchMethod, int maxResults )
	{
		return _impl.RunSearch( searchMethod, maxResults );
	}

	public boolean RunSearchToFile( String filename, i_MediaSearchMethod_e searchMethod, int maxResults )
	{
		return( _impl.RunSearchToFile( filename, searchMethod, maxResults ));
	}
}
