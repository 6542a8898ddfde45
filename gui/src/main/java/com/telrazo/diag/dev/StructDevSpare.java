/*
 * Holds a spare-disk entry: device name, label, a spare status kept as given, and a spare flag
 * stored as a boolean via Helper.string2boolean and read back via Helper.boolean2string.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.tools.Helper;

public class StructDevSpare {

	private String s_dev_name = null;
	private String s_long_name = null;
	private boolean b_spare = false;
	private String s_spare_status;

	public StructDevSpare() {
		super();
	}
	
	public String getSpareStatus() {
		return s_spare_status;
	}

	public void setSpareStatus(String spareStatus) {
		this.s_spare_status = spareStatus;
	}

	public String getDevname() { return s_dev_name; }
	public String getLabel() { return s_long_name; }
	public String getSpare() { return Helper.boolean2string(b_spare); }
	
	public void setDevname( String s ) 	{ s_dev_name = s; }
	public void setLabel( String s ) 	{ s_long_name = s; }
	public void setSpare( String s ) 	{ b_spare = Helper.string2boolean(s); }
}
