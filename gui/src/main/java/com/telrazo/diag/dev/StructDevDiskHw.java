/*
 * Holds a disk's hardware values as plain strings and adds a few derived reads: capacity through
 * Helper.bytes2Gb, a placeholder for a missing serial or xrate, and a product type taken from the
 * enclosure prefix. StructDevDisk extends it and reads getPreFail when choosing disk icons.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.C;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.FormButtons;

public class StructDevDiskHw extends FormButtons {

	private static final long serialVersionUID = 1L;

	private String s_capacity = null;
	private String s_vendor = null;
	private String s_model = null;
	private String s_serial = null;
	private String s_xrate = null;
	private String s_temperature = null;
	private String s_location_id = null;
	private String s_enclosure = null;
	private String s_version = null;
	/**
	 * Pre-fail code read by StructDevDisk.getDiskIcon, where "0" means no pre-fail. For formatted
	 * disks, "2" and the empty string count the same as "0".
	 */
	private String s_pre_fail = null;
	private String s_spunup = null;
	private String s_errorcount = null;
	
	public StructDevDiskHw() {
		super();
	}

	public String getCapacity () { return s_capacity; }
	public String getCapacityV () { return Helper.bytes2Gb( s_capacity ); }
	public String getVendor () { return s_vendor; }
	public String getModel () { return s_model; }
	public String getSpunup () { return s_spunup; }
	public String getVersion () { return s_version; }
	public String getLocationId() { return s_location_id; }
	public String getPreFail() { return s_pre_fail; }
	public String getEnclosure() { return s_enclosure; }

	/**
	 * Null and empty both read as "<absent>", so callers never get a null serial; getXrate behaves
	 * the same way.
	 */
	public String getSerial () { 
		if ( s_serial != null && s_serial.length()!=0 )
			return s_serial; 
		else
			return "<absent>";
	}
	public String getXrate () { 
		if ( s_xrate != null && s_xrate.length()!=0 )
			return s_xrate; 
		else
			return "<absent>";
	}
	
	public String getErrorcount () { return s_errorcount; }
	public String getTemperature () { return s_temperature; }

	public void setCapacity( String s ) { s_capacity = s; }
	public void setVendor( String s ) { s_vendor = s; }
	public void setLocationId( String s ) { s_location_id = s; }
	public void setPreFail ( String s ) { s_pre_fail = s; }
	public void setEnclosure ( String s ) { s_enclosure = s; }
	public String getProductType () { 
		// the enclosure may report just 'S12' instead of 'SNAZ-S12'
		if ( s_enclosure == null ) {
			return "unknown";
		}
		else {
			// Prefixes are tried in the order S12, S8, S4, with the alternate constant where one
			// exists. The base constant is returned, so both enclosure spellings map to one
			// product type. A prefix that matches nothing gives "unknown", as a null enclosure
			// does.
			if ( s_enclosure.startsWith(  C.PRODUCT_NAME_S12 ) || s_enclosure.startsWith(  C.PRODUCT_NAME_S12_NEW ) )
				return C.PRODUCT_NAME_S12;
			else if ( s_enclosure.startsWith(  C.PRODUCT_NAME_S8 ))
				return C.PRODUCT_NAME_S8; 
			else if ( s_enclosure.startsWith(  C.PRODUCT_NAME_S4 ) || s_enclosure.startsWith(  C.PRODUCT_NAME_S4_NEW ) )
				return C.PRODUCT_NAME_S4;
			else
				return "unknown";
		}
	}
	
	public void setModel( String s ) { s_model = s; }
	public void setSpunup( String s ) { s_spunup = s; }
	public void setVersion( String s ) { s_version = s; }
	public void setSerial( String s ) { s_serial = s; }
	public void setXrate( String s ) { s_xrate = s; }
	public void setErrorcount( String s ) { s_errorcount = s; }
	public void setTemperature( String s ) { s_temperature = s; }


}
