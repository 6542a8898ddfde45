/*
 * Holds the replication targets shown on one page of a paged table and loads them from a backend
 * command. get_list fetches every mirror directory entry, builds one RepTarget per entry into
 * a_target and leaves an error message on failure. The paging methods then count pages of
 * sectionNum items over a_target and keep section inside that range. reset clears the action, the
 * buttons and the page index, so paging works on whatever list the last get_list call left.
 */
package com.telrazo.appliance.replication;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class RepTargetListForm extends Buttons {

	private static final long serialVersionUID = 1L;
	
	private String status_error = null;
	private String status_ok = null;

	public String getErrorStatus() { return status_error; }

	public String getOkStatus() { return status_ok; }

// main parameter of this action: any action that an user can do

	private String action = null;

	public String getAction() { return action; }

	public void setAction(String s) { action = s; }

	/**
	 * Struts calls reset before filling the form, so unless the request sets section, each request
	 * starts on page 0.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("RepTargetListForm resetting");
		resetButtons();
		action = null;
		section = 0;
	}
	
	/**
	 * Holds RepTarget objects and is replaced by a fresh list only after a successful command, so
	 * a failed command leaves the previous list in place.
	 */
	ArrayList a_target = new ArrayList();

	/**
	 * Zero-based page index, with sectionNum items per page.
	 */
	private int section = 0; 
	
	private int sectionNum = 10;

	public int getSectionNum() { return sectionNum; }

	public int getSection() { return section; }

	public void setSection(int section) {
		this.section = section;
	}

	public void increaseSection() {
		int total = a_target.size();
		// Ceiling division: 23 targets at 10 per page give (23+9)/10 = 3 pages, so the last index
		// is 2.
		total = (total + sectionNum -1) / sectionNum;

		if (section >= total -1) { // already at last page
			// With an empty list total is 0, and max keeps the index at 0 rather than -1.
			section = Math.max(total -1, 0);
		} else {
			section++;
		}
	}
		
	public void decreaseSection() {
		if (section <= 0) { // already at first page
			section = 0;
		} else {
			section--;
		}
	}
	
	/*
	 * to get total number of page given total database item
	 */
	public int getSectionTotal() {
			int total = a_target.size();
			// Same ceiling division as increaseSection, so an empty list yields 0 pages.
			total = (total + sectionNum -1) / sectionNum;
			return total;
	}

	public int getTargetNum() {
		return a_target.size();
	}

	public ArrayList getTargetList() { return a_target; }
	
	public void get_list(HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try {
			String sToken = (String)request.getSession().getAttribute("loginname");
						
			Class[] types = new Class[] { String.class, String.class, String.class, String.class, String.class };
			// The command runs as the session's login name, with three null arguments and the
			// string 1 as the fifth.
			Object[] params = new Object[] { sToken, null, null, null, "1" };

			Element root = XMLCommandUtils.commandCaller("cmdRepGetMirrorDirList", types, params);

			// On failure only the error text is set and a_target keeps its earlier contents.
			if (XMLCommandUtils.isCommandOK(root) == false) {
				status_error = XMLCommandUtils.parseCommandError(root);

			} else {
				a_target = new ArrayList();
				RepTarget target;
				Element dir;
				int i;
				List dirs;
				
				dirs = root.getChildren("dir_info");
				// A missing dir_info list ends the loop at once, leaving an empty a_target.
				for (i=0; (dirs != null && i<dirs.size()); i++) {
					target = new RepTarget();
					dir = (Element) dirs.get(i);
					target.setName(dir.getChildTextTrim("name"));
					target.setPath(dir.getChildTextTrim("real_path"));
					target.setOwner(dir.getChildTextTrim("owner_user"));
					
					String contents = null;
					contents = dir.getChildTextTrim("quota_set");
					// A blank or non-numeric quota leaves the default for this entry only and
					// does not end the list.
					if (StringUtils.isNotBlank(contents)) {
						try {
							target.setQuota(Long.valueOf(contents).longValue());
						} catch (NumberFormatException e) {	}
					}

					contents = dir.getChildTextTrim("used_by");
					if (contents != null) 
						target.setSource(contents);

					contents = dir.getChildTextTrim("status");
					// A non-numeric status is skipped and the RepTarget keeps its starting status.
					if (contents != null) {
						try {
							target.setStatus(Integer.valueOf(contents).intValue());
						} catch (Exception e) {	}
					}
				
					contents = dir.getChildTextTrim("last_time");
					if (contents != null) {
						target.setAccess(contents);
					}
					contents = contents = dir.getChildTextTrim("source");
					if (StringUtils.isNotBlank(contents)) 
						target.setSourceArchive(contents);

					a_target.add(target);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any other exception ends here with a generic message. Targets
			// parsed before it stay in a_target.
			status_error = Sess.getMessage("ERR_NET_CONFIG_CIFS_EXCEPTION", new String [] 
						{ e.getMessage() });
		}

	}


}
