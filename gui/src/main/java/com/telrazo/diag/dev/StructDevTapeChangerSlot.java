/*
 * Holds one tape changer slot as a Struts form bean with an id, a tape header and a string status
 * code; StructDevTapeChanger builds one per slot element it parses, and also extends this class.
 */
package com.telrazo.diag.dev;

import org.apache.struts.action.ActionForm;

public class StructDevTapeChangerSlot extends ActionForm {
	
private static final long serialVersionUID = 1L;
	
	// Slot ID or number
	private String s_id = null;
	// Recognised tape name
	private String s_tape_header = null;
	// Status code: 0=empty, 1=full, 2=loaded
	private String s_status = null;
	
	public String getId() {
		return s_id;
	}
	
	public String getStatus() {
		return s_status;
	}

	public String getTapeheader() {
		return s_tape_header;
	}
	
	public void setId(String id) {
		this.s_id = id;
	}
	
	public void setStatus(String status) {
		this.s_status = status;
	}
	
	public void setTapeheader(String tapeHeader) {
		this.s_tape_header = tapeHeader;
	}
}
