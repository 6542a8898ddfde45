package com.telrazo.sys.alerts;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * Input form for the event details page
 * 
 */
public class EventDetailsForm extends Buttons {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Reset bean properties to their default state, as needed. This method is
	 * called before the properties are repopulated by the controller.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset (ActionMapping mapping, HttpServletRequest request) {
		// Only the buttons are reset, so the event, the delete confirmation and the hide flag
		// carry over between requests.
		resetButtons ();
	}

	/**
	 * This object is reused across requests. getEventDetails overwrites only the fields whose
	 * elements are present, so an absent element keeps the previous event's value.
	 */
	private EventStruct event = new EventStruct ();
	public EventStruct getEvent () { return event;}
	public void setEvent (EventStruct ev) { event = ev; }
	
	public boolean hideDeleteButton = false;
	public void setHideDeleteButton (boolean b) {hideDeleteButton = b;}
	public boolean getHideDeleteButton () {return hideDeleteButton;}
	
	private boolean deleteConfirm = false;
	public boolean isDeleteConfirm () { return deleteConfirm; }
	public void setDeleteConfirm (boolean b) { deleteConfirm = b; }
	
	/**
	 * Read the details of one event from the device
	 * 
	 */
	public String getEventDetails (HttpServletRequest request, String number) 
	{
		Element root;
		/*
		 * GET SESSION
		 */
		HttpSession session = request.getSession (true);
		String sToken = (String) session.getAttribute ("loginname");
		// Stays null on success; otherwise it carries the error text from the reply.
		String status = null;

		Class[] types = { String.class, String.class };
		Object[] params = { sToken, number };
		root = XMLCommandUtils.commandCaller ("cmdEventGetInfo", types,
		                                                          params);
		if (!XMLCommandUtils.isCommandOK (root)) {
			status = XMLCommandUtils.parseCommandError (root);
			return status;
		}

		// A successful reply is expected to contain an event element; the calls below dereference
		// it directly.
		Element event = root.getChild ("event");

		String subContents = event.getChildTextTrim ("number");
		if (subContents != null) this.event.setNumber (subContents);

		subContents = event.getChildTextTrim ("time");
		if (subContents != null) this.event.setTime (subContents);

		subContents = event.getChildTextTrim ("id");
		if (subContents != null) this.event.setEventId (subContents);

		subContents = event.getChildTextTrim ("level");
		if (subContents != null) this.event.setLevel (subContents);

		subContents = event.getChildTextTrim ("alerted_to");
		if (subContents != null) this.event.setAlertTo (subContents);

		subContents = event.getChildTextTrim ("msg");
		if (subContents != null) this.event.setMessage (subContents);

		return status;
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
