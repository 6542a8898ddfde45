/*
 * Holds one media copy record: a barcode string, an inLibrary flag and a logicalLocation string,
 * all public fields that its Helper marshals in that order.
 */
package com.telrazo.appliance.ssm;

public final class i_MediaCopy_t implements org.omg.CORBA.portable.IDLEntity
{		
	public i_MediaCopy_t() {}

	public i_MediaCopy_t(String _barcode, boolean _inLibrary, String _logicalLocation)
	{
		barcode = _barcode;
		inLibrary = _inLibrary;
		logicalLocation = _logicalLocation;
	}
	//
	// IDL:ssm/i_MediaCopy_t/barcode:1.0
	//
	public String barcode=null;
	//
	// IDL:ssm/i_MediaCopy_t/inLibrary:1.0
	//
	public boolean inLibrary=false;
	//
	// IDL:ssm/i_MediaCopy_t/logicalLocation:1.0
	//
	public String logicalLocation=null;

}
