/*
 * Declares the search result's attributes as getter and setter pairs, plus the lookup, count, sort
 * and filter calls that the servant base and the tie implement.
 */
package com.telrazo.appliance.ssm;

public interface i_MediaSearchResultOperations
{
	String[] barcodes();
	void barcodes(String[] value);
	int[] mediaKeys();
	void mediaKeys(int[] value);
	int GetResults( int index, i_MediaInfo_v_tHolder mediaInfo );
	i_MediaInfo_t GetMediaInfo( String barcode );
	short FindMediaPosition( String barcode );
	short GetNumberResults();
	boolean Sort( i_SortMediaBy_e sortBy );
	void Filter( i_MediaFilter_e filter );
}
