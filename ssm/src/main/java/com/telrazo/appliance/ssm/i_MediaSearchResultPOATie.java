/*
 * Exports any object that implements the search result operations by forwarding each call the
 * servant receives to that object, so the implementation need not extend the servant class.
 */
package com.telrazo.appliance.ssm;

import org.omg.PortableServer.POA;

public class i_MediaSearchResultPOATie extends i_MediaSearchResultPOA
{

	/**
	 * Target of every forwarded call; it can be replaced through _delegate, and later calls then
	 * reach the new object.
	 */
	private i_MediaSearchResultOperations _impl;
	private POA		_poa;

	public i_MediaSearchResultPOATie(i_MediaSearchResultOperations impl)
	{
		_impl = impl;
	}

	public i_MediaSearchResultPOATie(i_MediaSearchResultOperations impl, POA poa)
	{
		_impl = impl;
		_poa = poa;
	}

	public i_MediaSearchResultOperations _delegate()
	{
		return _impl;
	}

	public void _delegate(i_MediaSearchResultOperations delegate)
	{
		_impl = delegate;
	}

	/**
	 * Uses the POA passed to the constructor when there is one, otherwise the inherited default.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	public String[] barcodes()
	{
		return _impl.barcodes();
	}

	public void barcodes(String[] _inp0)
	{
		_impl.barcodes(_inp0);
	}

	public int[] mediaKeys()
	{
		return _impl.mediaKeys();
	}

	public void mediaKeys(int[] _inp0)
	{
		_impl.mediaKeys(_inp0);
	}

	/**
	 * The holder is passed through untouched, so the implementation fills the same holder that the
	 * dispatcher writes into the reply.
	 */
	public int GetResults(int inIndex, i_MediaInfo_v_tHolder mediaInfo)
	{
		return _impl.GetResults(inIndex, mediaInfo);
	}

	public i_MediaInfo_t GetMediaInfo(String barcode)
	{
		return _impl.GetMediaInfo(barcode);
	}

	public short FindMediaPosition(String barcode)
	{
		return _impl.FindMediaPosition(barcode);
	}

	public short GetNumberResults()
	{
		return _impl.GetNumberResults();
	}

	public boolean Sort(i_SortMediaBy_e sortBy)
	{
		return _impl.Sort(sortBy);
	}

	public void Filter(i_MediaFilter_e filter)
	{
		_impl.Filter(filter);
	}
}
