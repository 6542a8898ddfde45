/*
 * Holds state for the paged event list: the fetched page of EventStruct rows, the page index and
 * size, the sort column and direction, the typed and applied search text, and a delete
 * confirmation flag. getEvent sends these to the device, rebuilds eventList from the reply and
 * records the total count, which getTotalEventPages turns into a page count. reset clears only the
 * page index, action and buttons, so sort, search and confirmation state persist while the same
 * form instance is reused.
 */
package com.telrazo.sys.alerts;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Input form for the event list page
 * 
 */
public class EventListForm extends Buttons {
	
	private static final long serialVersionUID = 1L;

	/**
	 * A raw list of EventStruct rows for the current page only; getEvent clears and refills it.
	 */
	private ArrayList eventList = new ArrayList();	
	private int perEventListNum = 10;
	private int listSection; // this number reflect page
	private String action;
	private boolean deleteConfirm;
	private String parentPage;
	private String totalEvents;
	private String sort;
	private String sortOrder;
	private String match;
	private String matching;
	
	private  int totalEventPages;
	
	public int getTotalEventPages() {
		// Ceiling division with a floor of one page. At 10 per page, a total of "23" gives 2 + 1 =
		// 3, "20" gives 2, and "0" gives 0, returned as 1. getEvent sets totalEvents to "0" before
		// each fetch; Integer.valueOf throws if the value is null or not numeric.
		int i = (Integer.valueOf(getTotalEvents()).intValue() % getPerEventListNum() == 0) ? Integer.valueOf(getTotalEvents()).intValue()	/ getPerEventListNum() : Integer.valueOf(getTotalEvents()).intValue() / getPerEventListNum() + 1; 
		return i == 0 ? 1 : i;
	}
	
	/**
	 * match is the text typed into the search box, and matching is the filter actually sent to the
	 * device. Both getters turn null into an empty string.
	 */
	public String getMatch(){
		if (match == null) return "";
		return match;
	}
	public void setMatch(String s){
		match = s;		
	}
	
	public String getMatching(){
		if (matching == null) return "";
		return matching;
	}
	public void setMatching(String s){
		matching = s;		
	}
	
	public int getPerEventListNum() { return perEventListNum; }

	public int getListSection() { return listSection; }
	public void setListSection(int i) { listSection = i; }

	public ArrayList getEventList(){ return eventList; }
	public void setEventList(ArrayList list) { eventList = list; }
	public int getEventListSize() {return eventList.size();}

	public String getAction() { return action; }
	public void setAction(String s) { action = s; }
	
	public boolean isDeleteConfirm () { return deleteConfirm; }
	public void setDeleteConfirm (boolean b) { deleteConfirm = b; }
	
	/**
	 * Returns a forward name rather than the stored value: "smtp" in any case maps to "back1", and
	 * anything else, including null, maps to "back2".
	 */
	public String getParentPage () { 
		if (parentPage != null && parentPage.equalsIgnoreCase("smtp"))
			return "back1";
		
		return "back2"; 
	}
	
	public String getSort () {
		if(sort != null && sort.length() >= 1) return sort;
		
		return "number";
	}
	
	/**
	 * Maps the sort column to the numeric code the device command takes, "1" to "6" in the order
	 * checked below. The default column and any unmatched name give "1".
	 */
	public String getCodeOfSort () {
		if(getSort().equalsIgnoreCase("number")){
			return "1";
		} else if(getSort().equalsIgnoreCase("time")){
			return "2";
		} else if(getSort().equalsIgnoreCase("id")){
			return "3";
		} else if(getSort().equalsIgnoreCase("level")){
			return "4";
		} else if(getSort().equalsIgnoreCase("alert")){
			return "5";
		} else if(getSort().equalsIgnoreCase("msg")){
			return "6";
		}
		return "1";
	}
	
	public void setSort(String s_sort) {
		if(s_sort != null) {
			// Names are checked case-sensitively here. An unknown name falls back to "number", and
			// null leaves the current column unchanged.
			if(!s_sort.equals("number") && !s_sort.equals("time")
					&& !s_sort.equals("id")  && !s_sort.equals("level")  && !s_sort.equals("alert") 
					&& !s_sort.equals("msg"))
				sort = "number";
			else
				sort = s_sort;
		}
	}
	
	public String getSortOrder() {
		// Only "0" and "1" are valid directions; anything else, including null, reads as "1".
		if(sortOrder != null && (sortOrder.equals("0") || sortOrder.equals("1")))
			return sortOrder;
		else
			return "1"; 
	}
	
	public void setReverseSortOrder() {
		// Flips the normalized direction, so an unset order becomes "0".
		if(getSortOrder().equals("1"))
			sortOrder = "0";
		else
			sortOrder = "1";
	}
	
	public void setSortOrder(String s) { sortOrder = s; }
	
	public void setParentPage (String s) { parentPage = s; }
	
	public String getTotalEvents () { return totalEvents; }
	
	public void setTotalEvents (String s) { totalEvents = s; }
	
	/**
	 * Read one page of the event list from the device
	 * 
	 */
	public String getEvent (HttpServletRequest request, String s_sort_by, String num, String section, String match) 
	{
		Element root;
		/*
		 * GET SESSION
		 */
		HttpSession session = request.getSession (true);
		String sToken = (String) session.getAttribute ("loginname");
		String status = null;
		
		// Clearing first means a failed command leaves an empty list and a total of "0" rather
		// than the previous page.
		eventList.clear();
		setTotalEvents("0");

		Class[] types = { String.class, String.class, 
		                  String.class, String.class, 
		                  String.class, String.class };
		// The argument order is token, page size, page index, sort code, sort direction and filter
		// text. The sort code and direction come from the form's own fields.
		Object[] params = { sToken, num, section, getCodeOfSort(), getSortOrder(), match };
		root = XMLCommandUtils.commandCaller ("cmdEventGetList", types,
		                                                          params);
		if (!XMLCommandUtils.isCommandOK (root)) {
			status = XMLCommandUtils.parseCommandError (root);
		} else {
			String contents = root.getChildTextTrim ("total");
			if (contents != null) setTotalEvents (contents);
			List events = root.getChildren ("event");

			if (XMLCommandUtils.elementsNotEmpty(events)) {
				for (int i = 0; i < events.size(); i++) {
					EventStruct event = new EventStruct();
					Element eventElement = (Element) events.get(i);

					String subContents = eventElement.getChildTextTrim ("number");
					if (subContents != null) event.setNumber (subContents);
					
					subContents = eventElement.getChildTextTrim ("time");
					if (subContents != null) event.setTime (subContents);

					subContents = eventElement.getChildTextTrim ("id");
					if (subContents != null) event.setEventId (subContents);

					subContents = eventElement.getChildTextTrim ("level");
					if (subContents != null) event.setLevel (subContents);

					subContents = eventElement.getChildTextTrim ("alerted_to");
					if (subContents != null) event.setAlertTo (subContents);

					subContents = eventElement.getChildTextTrim ("msg");
					// Only the message text passes through Helper.plain2xml before it is stored.
					if (subContents != null) event.setMessage (Helper.plain2xml(subContents));

					eventList.add(event);
				}
			}				
		}

		return status;
	}

	/**
	 * Reset bean properties to their default state, as needed. This method is
	 * called before the properties are repopulated by the controller.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset    (ActionMapping mapping, HttpServletRequest request)
	{
		resetButtons ();		
		// The page index and action come only from the current request, since Struts calls reset
		// before populating the form.
		setListSection (0);	
		setAction("");
	}

	/**
	 * Validate the properties that have been set from this HTTP request.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	@Override
	public ActionErrors validate (ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors ();
		return (errors);
	}
}
