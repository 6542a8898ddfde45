/*
 * Holds the replication source list used by RepSourceListAction, along with its paging position.
 * get_list fetches schedules with cmdRepGetScheduleList and turns each one into a RepSource. The
 * section methods page through that list sectionNum entries at a time, clamped to the valid range.
 */
package com.telrazo.prot.replication;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;
import com.telrazo.utils.valueobj.RepSource;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class RepSourceListForm extends Buttons {
	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	
	private String status_error = null;
	private String status_ok = null;

	public String getErrorStatus() {
		return this.status_error;
	}

	public String getOkStatus() {
		return this.status_ok;
	}
	
	private String action = null;

	public String getAction() {
		return this.action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Struts reset: clears the buttons and action and returns to the first page before request
	 * values are applied.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.resetButtons();

		this.action = null;
		this.section = 0;
	}

	/**
	 * Sources from the last successful get_list; a failed call leaves them unchanged.
	 */
	private ArrayList a_source = new ArrayList();
	private int section = 0;
	/**
	 * Entries per page, also the divisor of every page count.
	 */
	private int sectionNum = 10;

	public int getSectionNum() {
		return this.sectionNum;
	}

	public int getSection() {
		return this.section;
	}

	public void setSection(int section) {
		this.section = section;
	}

	/**
	 * The page count is the ceiling of size over sectionNum. For example, 25 sources give
	 * (25+9)/10 = 3 pages, so the section stops at 2, and an empty list keeps it at 0.
	 */
	public void increaseSection() {
		int total = a_source.size();
		total = (total + this.sectionNum -1) / this.sectionNum;
		if(this.section >= total - 1)
			this.section = Math.max(total - 1, 0);
		else 
			this.section++;
	}

	/**
	 * Never goes below the first page.
	 */
	public void decreaseSection() {
		if(this.section <= 0)
			this.section = 0;
		else 
			this.section--;
	}

	/**
	 * Same ceiling as increaseSection, but at least 1 so an empty list still shows one page.
	 */
	public int getSectionTotal() {
		int total = a_source.size();

		total = (total + sectionNum - 1) / sectionNum;

		if (total==0)
			total = 1;
		
		return total;
	}

	public int getSourceNum() {
		return this.a_source.size();
	}

	public ArrayList getSourceList() {
		return this.a_source;
	}

	/**
	 * Queries the backend with the session's login name. On success status_ok takes whatever
	 * parseCommandError returns and the list is rebuilt from each schedule element. Flags are true
	 * only for the text "1", and a blank last_job_status counts as 0. Exceptions, including a
	 * non-numeric status, end up in status_error.
	 */
	public void get_list(HttpServletRequest request) {
		this.status_error = null;
		this.status_ok    = null;
		
		try {
			HttpSession session = request.getSession();
			String sToken = (String)session.getAttribute("loginname");
				
	        Class[] types = {String.class};
	        Object[] params = { sToken};
	        
			Element pContent = XMLCommandUtils.commandCaller("cmdRepGetScheduleList", types, params);
			if ( !XMLCommandUtils.isCommandOK(pContent) ) {
				this.status_error = XMLCommandUtils.parseCommandError(pContent);
			} else {
				this.status_ok = XMLCommandUtils.parseCommandError(pContent);
				
				this.a_source = new ArrayList();
				List<Element> schedule = null;
				schedule = pContent.getChildren("schedule");
				
				if ( XMLCommandUtils.elementsNotEmpty(schedule)) {	
					for (int i=0; schedule!=null && i<schedule.size(); i++){
						Element pSchedule = (Element)schedule.get(i);
						
						RepSource repSource = new RepSource();

						String ntmp = pSchedule.getChildTextTrim("schedule_name");
						repSource.setName(ntmp);

						ntmp = pSchedule.getChildTextTrim("username");
						repSource.setUsername(ntmp);

						ntmp = pSchedule.getChildTextTrim("destination");
						repSource.setHost(ntmp);

						ntmp = pSchedule.getChildTextTrim("mirror_dir");
						repSource.setMirror(ntmp);

						ntmp = pSchedule.getChildTextTrim("snapshot");
						if (StringUtils.isNotBlank(ntmp) && ntmp.equals("1")) {
							repSource.setSnapshot(true);
						} else {
							repSource.setSnapshot(false);
						}

						ntmp = pSchedule.getChildTextTrim("preserve_acl");
						if (StringUtils.isNotBlank(ntmp) && ntmp.equals("1")) {
							repSource.setAcl(true);
						} else {
							repSource.setAcl(false);
						}

						ntmp = pSchedule.getChildTextTrim("activated");
						if (StringUtils.isNotBlank(ntmp) && ntmp.equals("1")) {
							repSource.setActive(true);
						} else {
							repSource.setActive(false);
						}
						
						ntmp = pSchedule.getChildTextTrim("last_job_status");
						if(ntmp == null || ntmp.trim().equals("")){
							ntmp = "0";
						}
						repSource.setStatus(Integer.valueOf(ntmp));
						
						a_source.add(repSource);
					}
				}
			}
		} catch(Exception e) {
			this.status_error = "Uncatched exception: "+ e;
		}
	}
}
