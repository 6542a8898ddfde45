package com.telrazo.prot.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * This class is an replication list form accordingly.
 * 
 */
public class RepTargetListForm extends Buttons {

	private static final long serialVersionUID = 1L;

	/**
	 * The resource package
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current error status.
	 */
	private String status_error = null;

	/**
	 * Returns the current error status of this form.
	 * 
	 * @return the current error status.
	 */
	public String getErrorStatus() {
		return status_error;
	}

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current ok status.
	 */
	private String status_ok = null;

	/**
	 * Returns the current ok status of this form.
	 * 
	 * @return the current ok status.
	 */
	public String getOkStatus() {
		return status_ok;
	}

	// -------------------------------------------------------------------------

	/**
	 * Tracks the current action.
	 */
	private String action = null;

	/**
	 * Returns the current action of this form.
	 * 
	 * @return the current action.
	 */
	public String getAction() {
		return action;
	}

	/**
	 * Sets the current action of this form.
	 * 
	 * @param value
	 *            the new action.
	 */
	public void setAction(String value) {
		action = value;
	}

	// -------------------------------------------------------------------------

	/**
	 * This is the very reset action defined according to the struts-config.xml
	 * The life time should be in the request
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("RepTargetListForm resetting");

		resetButtons();
		action = null;
		// The page is reset to the first one before each request is populated. A submitted section
		// field can then set it again.
		section = 0;
	}

	// -------------------------------------------------------------------------

	ArrayList a_target = new ArrayList();

	/**
	 * Tracks the current section.
	 */
	private int section = 0;

	// this number should be configurable one as the default one
	private int sectionNum = 10;

	/**
	 * Returns the current section number.
	 * 
	 * @return the current section number.
	 */
	public int getSectionNum() {
		return sectionNum;
	}

	/**
	 * Returns the current section.
	 * 
	 * @return the current section.
	 */
	public int getSection() {
		return section;
	}

	// HTML forms write back here
	public void setSection(int section) {
		this.section = section;
	}

	public void increaseSection() {
		int total = a_target.size();
		// Page count rounded up. For example, 25 targets at 10 per page gives (25+9)/10 = 3, so
		// section stops at 2.
		total = (total + sectionNum - 1) / sectionNum; // total page number
		if (section >= total - 1)
			section = Math.max(total - 1, 0);
		else
			section++;
	}

	public void decreaseSection() {
		if (section <= 0)
			section = 0;
		else
			section--;
	}

	/**
	 * Gets the total section of current list.
	 * 
	 * @return the total section.
	 */
	public int getSectionTotal() {
		int total = a_target.size();
		// Same rounding as above, with a floor of one page, so 0 targets still report 1.
		total = total % sectionNum == 0
			?total / sectionNum
			:total / sectionNum + 1;
		return total == 0 ? 1 : total;
	}

	/**
	 * Gets the number of current list.
	 * 
	 * @return the number of current list.
	 */
	public int getTargetNum() {
		return a_target.size();
	}

	/**
	 * Gets the current list.
	 * 
	 * @return the current list.
	 */
	public ArrayList getTargetList() {
		return a_target;
	}

	/**
	 * Get all the replication targets
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void get_list(HttpServletRequest request) {

		status_error = null;
		status_ok = null;

		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
			
			Class[] types = new Class[] { String.class, String.class, String.class, String.class, String.class };
	
			String filter = null;
			String sortval = null;
			String dual = null;
			
			// The filter, sort and dual arguments are sent as null, and the last argument is a
			// fixed "1".
			Object[] params = new Object[] { sToken, filter, sortval, dual, "1" };
			Element root = XMLCommandUtils.commandCaller(
				"cmdRepGetMirrorDirList", types, params);
			
			// On a failed command the previous list is left untouched.
			if (!XMLCommandUtils.isCommandOK(root)) {
				status_error = XMLCommandUtils.parseCommandError(root);
			} else {
				String contents;
				RepTarget target;
				
				// The list is replaced only after a successful reply. An exception midway leaves
				// it holding just the entries parsed before the failure.
				a_target = new ArrayList();
				
				List dirs = root.getChildren("dir_info");
				for (int i=0; dirs != null && i<dirs.size(); i++)
				{
					target = new RepTarget();
					Element dir = (Element)dirs.get(i);
					
					// new replication
					target.setName(dir.getChildTextTrim("name"));
					target.setPath(dir.getChildTextTrim("real_path"));
					target.setOwner(dir.getChildTextTrim("owner_user"));
					contents = dir.getChildTextTrim("quota_set");
					// A blank, missing or non-numeric quota_set leaves the target's quota unset
					// for this entry only and does not end the load.
					if (StringUtils.isNotBlank(contents))
					{
						try {
							target.setQuota(Long.valueOf(contents).longValue());
						} catch (NumberFormatException e) {	}
					}
					
					contents = dir.getChildTextTrim("used_by");
					if (contents != null) {
						target.setSource(contents);
					}
					contents = dir.getChildTextTrim("status");
					// A missing or blank status is treated as 0.
					if (contents == null || contents.trim().equals("")) {
						contents = "0";
					}
					target.setStatus(Integer.valueOf(contents).intValue());
					contents = dir.getChildTextTrim("last_time");
					if (contents != null) {
						target.setAccess(contents);
					}
					
					a_target.add(target);
				}
			}
		} catch (Exception e) {
			status_error = "Uncatched exception: " + e;
		}
	}
	
}
