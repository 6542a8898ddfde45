/*
 * Holds the replication schedule list for a paged listing page. get_list passes the session's
 * login name to the cmdRepGetScheduleList command through XMLCommandUtils and turns each returned
 * schedule element into a RepSource. It also records either the reply's error text or its OK text
 * for the page. The paging state is a section index over pages of sectionNum (10) entries.
 * increaseSection and decreaseSection move it, bounded by the page count derived from the list
 * size.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;
import com.telrazo.utils.valueobj.RepSource;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Replication source list Form
 */
public class RepSourceListForm extends Buttons {

	private static final long serialVersionUID = 1L;
	/**
	 * Both are cleared at the start of every get_list call and then filled from the command reply
	 * or from a caught exception, so they describe only the latest fetch.
	 */
	private String status_error = null;
	private String status_ok = null;

	public String getErrorStatus() { return status_error; }

	public String getOkStatus() { return status_ok; }

	/**
	 * Action
	 */
	private String action = null;

	public String getAction() { return action; }

	public void setAction(String s) { action = s; }
	
	/**
	 * Clears the chosen action and returns to the first page; the fetched list and the page size
	 * are left as they are.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		resetButtons();
		action = null;
		section = 0;
	}

	/**
	 * Source list
	 */
	private ArrayList a_source = new ArrayList();
		
	/**
	 * Target list
	 */
	private ArrayList a_target = new ArrayList();
	
	/**
	 * The section to display
	 */
	private int section = 0;
	
	/**
	 * The items number in a section
	 */
	private int sectionNum = 10;
	
	public int getSectionNum() { 
		return sectionNum;
	}
	
	public int getSection() { 
		return section;		
	}
	
	public void setSection(int section) {
		this.section = section;
	}
	
	public void increaseSection() {
		int total = a_source.size();
		// Page count by ceiling division: 25 entries with sectionNum 10 gives (25 + 9) / 10 = 3
		// pages, indexes 0 to 2.
		total = (total + sectionNum - 1) / sectionNum;
		
		// At or past the last page the index is pinned to it; with an empty list total is 0 and
		// Math.max keeps the index at 0 instead of -1.
		if(section >= (total - 1) )
			section = Math.max(total - 1, 0);
		else
			section++;
		
	}
	
	public void decreaseSection() {
		if(section <= 0)
			section = 0;
		else
			section--;
	}
	
	public int getSectionTotal() {
		int total = a_source.size();
		total = (total + sectionNum - 1) / sectionNum;
		return total;
	}
	
	public int getSourceNum() { 
		return a_source.size(); 
	}

	public ArrayList getSourceList() { 
		return a_source; 
	}
		
	public void get_list(HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			// fetch the replication schedule list
			String sToken = (String)request.getSession().getAttribute( "loginname" );
			Class [] types = { String.class };
			Object [] params = { sToken };
			Element root = XMLCommandUtils.commandCaller("cmdRepGetScheduleList", types, params);
			if ( !XMLCommandUtils.isCommandOK( root ) ) {
				status_error = XMLCommandUtils.parseCommandError( root );
			}
			else {
				status_ok = XMLCommandUtils.parseCommandError( root );
				// The list is replaced only when the command succeeds; on a command error the
				// previous entries remain.
				a_source = new ArrayList();
				List schedules = root.getChildren("schedule");
				if( !XMLCommandUtils.elementsNotEmpty( schedules) ) {
					return;
				}
				for( int i = 0; schedules != null && i < schedules.size(); i++ ) {
					Element schedule = (Element)schedules.get( i );
					RepSource source = new RepSource();
					source.setName( schedule.getChildTextTrim("schedule_name"));
					source.setUsername( schedule.getChildTextTrim("username"));
					source.setHost( schedule.getChildTextTrim("destination"));
					source.setMirror( schedule.getChildTextTrim("mirror_dir"));
					String contents = schedule.getChildTextTrim("snapshot");
					// A flag is true only when the trimmed text is exactly 1; a missing or blank
					// element, or any other value, gives false.
					if( StringUtils.isNotBlank( contents ) && contents.equals("1")) {
						source.setSnapshot(true);
					}
					else {
						source.setSnapshot(false);
					}
					contents = schedule.getChildTextTrim("preserve_acl");
					if( StringUtils.isNotBlank( contents ) && contents.equals("1")) {
						source.setAcl(true);
					}
					else {
						source.setAcl(false);
					}
					contents = schedule.getChildTextTrim("activated");
					if( StringUtils.isNotBlank( contents ) && contents.equals("1")) {
						source.setActive(true);
					}
					else {
						source.setActive(false);
					}
					String schd = schedule.getChildTextTrim("last_job_status");
					// A missing or blank status counts as 0; other non-numeric text makes
					// Integer.valueOf throw, which the catch below turns into status_error while
					// entries already added stay in the list.
					if( schd == null || schd.trim().equals("")) {
						schd = "0";
					}
					source.setStatus( Integer.valueOf( schd ) );
					a_source.add( source );				
				}
			}
		}
		catch(Exception e) {
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String[]{e.getMessage()});
		}
	}
}
