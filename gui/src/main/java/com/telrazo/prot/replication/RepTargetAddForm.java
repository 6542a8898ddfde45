package com.telrazo.prot.replication;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.FileSelect;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * This class is a new Replication form accordingly.
 *
 */
public class RepTargetAddForm extends RepTarget {

	/**
	 * Paging state of the file browser kept on the form between requests. Each browse step pushes
	 * it into select before the call and copies it back after.
	 */
	private String sectionRecList;
	private int ownerPageTotal;
	private int browsePageTotal;
	
	// This function is called by JSP to get each page total
	
	public int getBrowsePageTotal() {
		// Page count rounded up, with at least one page. For example, 25 entries at 10 per page
		// gives 3, and 0 entries gives 1. getBrowseNumber() must not be zero or the division
		// throws ArithmeticException.
		int ret;
		ret = getBrowseTotal() % getBrowseNumber() == 0
				?getBrowseTotal() / getBrowseNumber()
				:getBrowseTotal() / getBrowseNumber() + 1;
		// An empty listing still reports one page, so the pager never shows zero pages.
		return ret == 0 ? 1 : ret;
	}
	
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

	/**
	 * This is the very post action defined according to the struts-config.xml
	 * The life time should be in the request
	 * 
	 * Need to get owner Quota first
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void postAction(HttpServletRequest request) {
		// Cleared first so that a missing path or owner, a failed command or an exception leaves
		// the quota at 0 rather than a value from an earlier owner.
		setQuota(0l);
		try {
			if (getPath() != null && getPath().length() != 0 && getOwner() != null && getOwner().length() != 0) {
				// The volume is the first path segment. For example, "/vol1/data/x" becomes "vol1"
				// and then "vol1" again after the next line strips everything from the next slash.
				String vol = getPath().replaceAll("^/", "");
				vol = vol.replaceAll("/.*", "");
	
				String sToken = (String)request.getSession().getAttribute("loginname");
				
				Class[] types = new Class[] { String.class, String.class };
				Object[] params = new Object[] { sToken, vol };
		
				Element root = XMLCommandUtils.commandCaller(
					"cmdStorageGetQuotaList", types, params);
				
				if (XMLCommandUtils.isCommandOK(root)) {
					
					String contents;
					
					List quotas = root.getChildren("quota");
					for (int i=0; quotas != null && i<quotas.size(); i++)
					{
						Element quota = (Element)quotas.get(i);
						
						contents = quota.getChildTextTrim("user_name");
						// If several quota entries name this owner, the last one with a non-blank
						// soft_limit wins.
						if (contents != null && getOwner().equals(contents))
						{
							contents = quota.getChildTextTrim("soft_limit");
							if (StringUtils.isNotBlank(contents))
							{
								// A non-numeric soft_limit throws here and the catch below
								// swallows it. The quota then keeps whatever was set before the
								// failure.
								setQuota(Long.valueOf(contents).longValue());
							}
						}
					}
				}
			}
		}
		catch (Exception e) {
			// do nothing
		}
	}
	
	/**
	 * This is the very reset action defined according to the struts-config.xml
	 * The life time should in the request
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// master info
		action = null;
		// Browse mode is cleared on every reset, so it stays on only when the request sets browse
		// again.
		browse = null;
		status_error = null;
		status_ok = null;
	}

	/**
	 * Save a new replication
	 * 
	 * @param request
	 *            the http servlet request.
	 */
	public void save_replication(HttpServletRequest request) {
		status_error = null;
		status_ok = null;

		try {
			// Checks run in order name, path, owner, and only the first missing field is reported.
			if (getName() == null || getName().length() == 0) {
				status_error = messages
						.getMessage("ERR_REP_TARGET_MIRROR_NOT_DEFINED");
			}
			else if
			(getPath() == null || getPath().length() == 0) {
				status_error = messages
						.getMessage("ERR_REP_TARGET_LOCATION_NOT_DEFINED");
			}
			else if
			(getOwner() == null || getOwner().length() == 0) {
				status_error = messages
						.getMessage("ERR_REP_TARGET_OWNER_NOT_DEFINED");
			}
			else
			{
				// just for the safe
				if (isEmptyFolder() == false)
				{
					// The empty-folder flag comes from checkTheFoler. The flag is set back to true
					// after refusing, so the next save is not blocked by this stale result.
					status_error = messages
							.getMessage("ERR_REP_TARGET_NOT_EMPTY_FOLDER");
					setEmptyFolder(true); // reset it for use again
					return;
				}
				
				String sToken = (String)request.getSession().getAttribute("loginname");
				
				Class[] types = new Class[] { String.class, String.class, String.class, String.class };
				Object[] params = new Object[] { sToken, getName(), getPath(), getOwner().replace("\\", "&") };
		
				Element root = XMLCommandUtils.commandCaller(
					"cmdRepCreateMirrorDir", types, params);
				
				if (!XMLCommandUtils.isCommandOK(root)) {
					status_error = XMLCommandUtils.parseCommandError(root);
				}
				else{
					// On success the reply's message text is reused as the ok status.
					status_ok = XMLCommandUtils.parseCommandError(root);
				}
			}
		}
		catch (Exception e) {
			// Any exception becomes the error status, so this method never throws to the caller.
			status_error = "Uncatched exception: " + e;
		}
	}
	
	/**
	 * Tracks the current browse action.
	 */
	private String browse = null;
	
	/**
	 * Gets the current browse action
	 *
	 */
	public String getBrowse()
	{
		return browse;
	}
	
	/**
	 * Sets the current browse action
	 *
	 */
	public void setBrowse(String browse)
	{
		this.browse = browse;
	}
	
	private String ownerSearch = null;
	
	/**
	 * Sets ownership search
	 *
	 */
	public void setOwnerSearch(String search)
	{
		ownerSearch = search;
	}
	
	/**
	 * action when ok is clicked
	 *
	 */
	public void owner_ok_replication()
	{
		browse = null;
	}

	
	// get every thing ready
	private FileSelect select = new FileSelect();
	private String selectPath = null;
	private String oriSelectPath = null;
	private String search = null;
	
	/**
	 * get current selection
	 *
	 */
	public String getSelectPath()
	{
		return selectPath;
	}
	
	/**
	 * set current path
	 */
	public void setSelectPath(String selectPath)
	{
		this.selectPath = selectPath;
		// The raw value is kept before normalising, so getOriSelectPath returns exactly what was
		// submitted.
		this.oriSelectPath = selectPath;

		// get rid of all the strange path
		if (this.selectPath != null)
		{
			// Collapses repeated slashes, for example "//a///b" to "/a/b".
			this.selectPath = this.selectPath.replaceAll("/+", "/");
			// Removes each segment followed by "..". For example, "/a/b/../../c" becomes "/c".
			String prevPath;
			do {
				prevPath = this.selectPath;
				this.selectPath = this.selectPath.replaceAll("/[^/]+/\\.\\.(/|$)", "/");
			} while (!prevPath.equals(this.selectPath));
		}
	}
	
	/**
	 * Gets the current search string
	 */
	public String getSearch()
	{
		return select.getSearch();
	}
	
	/**
	 * Sets the current search string
	 */
	public void setSearch(String search)
	{
		this.search = search;
	}
	
	/**
	 * Returns the current browse path.
	 */
	public String getBrowsePath() {
		return select.getPath();
	}
	
	/**
	 * Returns the current browse path.
	 */
	public String getBrowsePath2() {
		// get rid of '"'
		// get rid of '\' to avoid js errors
		String path = select.getPath();
		// Order matters. Backslashes are doubled first, so the backslash added before quotes below
		// is not doubled again. For example, a\b'c" becomes a\\b\'c&#34;.
		path = path.replaceAll("\\\\", "\\\\\\\\");
		path = path.replaceAll("\"", "&#34;");
		path = path.replaceAll("'", "\\\\'");
		return path;
	}
	
	/**
	 * Returns the current browse total.
	 * 
	 * @return the current browse total.
	 */
	public int getBrowseTotal() {
		return select.getTotal();
	}

	/**
	 * Returns the current browse number.
	 * 
	 * @return the current browse number.
	 */
	public int getBrowseNumber() {
		return select.getNumber();
	}
	
	/**
	 * Returns the current browse section.
	 * 
	 * @return the current browse section.
	 */
	public int getBrowseSection() {
		return select.getSection();
	}
	
	public ArrayList getFileList() {
		return select.getFileList();
	}
	
	/**
	 * Start browsing, get a list of files under the root path
	 */
	public void browse_replication(HttpServletRequest request)
	{
		// Starting a browse discards any earlier FileSelect and its paging, and begins at the root
		// with an empty section record list.
		select = new FileSelect();
		select.setSectionRecList("");
		select.setPath(request, "/");
		sectionRecList = select.getSectionRecList();
		
		selectPath = "/";

		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
		
		// "path" marks browse mode as active. The ok and cancel handlers set it back to null.
		browse = "path";
	}

	public void browse_prev_replication(HttpServletRequest request) {
		select.setSectionRecList(sectionRecList);
		select.prev(request);
		sectionRecList = select.getSectionRecList();
		
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_page_replication(HttpServletRequest request, String curPage) {
		select.setSectionRecList(sectionRecList);
		// The page sends a 1-based page number, while thePage takes 0-based. For example, "3"
		// becomes "2". A non-numeric curPage throws NumberFormatException out of this method.
		select.thePage(request, String.valueOf(Integer.valueOf(curPage).intValue() - 1));
		sectionRecList = select.getSectionRecList();
		
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}
	
	public void browse_next_replication(HttpServletRequest request)
	{
		// Advances only before the last page. With 3 pages, sections 0 and 1 move forward and
		// section 2 stays put.
		if (select.getSection() < getBrowsePageTotal() - 1)
		{
			select.setSectionRecList(sectionRecList);
			select.next(request);
			sectionRecList = select.getSectionRecList();
		
			status_ok = select.getOkStatus();
			status_error = select.getErrorStatus();
		}
	}
	
	// search really means 'filter' here as the place holder
	public void browse_search_replication(HttpServletRequest request)
	{
		select.setSearch(request, search);
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	// search really means 'filter' here as the place holder
	public void browse_reset_replication(HttpServletRequest request)
	{
		select.setSearch(request, null);
	}
	
	// Only for move into the path, the path may be only a file, so it may not exist
	public void browse_select_replication(HttpServletRequest request, String path) {
		select.setSectionRecList(sectionRecList);
		select.setPath(request, path);
		sectionRecList = select.getSectionRecList();
		
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_edit_select_replication(HttpServletRequest request, String path) {
		select.setSectionRecList(sectionRecList);
		select.setPath(request, path);
		
		// The section list is rebuilt from the path only when moving there succeeded.
		if (select.getErrorStatus() == null)
		{
			// This function will reset the section list according to the path instead of the check on the real system
			select.resetSecionListAccordingToPath(path);
		}
		sectionRecList = select.getSectionRecList();
		
		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
	}

	public void browse_create_replication(HttpServletRequest request, String path)
	{
		select.setSectionRecList(sectionRecList);
		select.createPath(request, path);
		sectionRecList = select.getSectionRecList();

		status_ok = select.getOkStatus();
		status_error = select.getErrorStatus();
		
		// After a successful create the browser moves into the new folder. The status shown stays
		// the one from the create, not from this move.
		if (status_error == null)
		{
			// Success on create the folder
			select.setPath(request, path);
		}
	}
	
	/**
	 * action when ok is clicked
	 *
	 */
	public void browse_ok_replication()
	{
    	// The normalised selection, not the raw one, becomes the target path.
    	setPath(selectPath);
    	browse = null;
    	
    	// just reset
		select = new FileSelect();
		// The picker is fully reset, so the next browse starts from scratch.
		selectPath = null;
	}

	/**
	 * action when cancel is clicked
	 *
	 */
	public void browse_cancel_replication()
	{
		browse = null;
		
    	// just reset
		select = new FileSelect();
		selectPath = null;
	}
	
	/**
	 * Check if this is an empty folder
	 *
	 */
	public void checkTheFoler(HttpServletRequest request, String path)
	{
		// Stores the result that save_replication checks before creating the mirror.
		setEmptyFolder(select.isAnEmptyFolder(request, path));
	}

	/**
	 * current path when move
	 */
	public String getOriSelectPath() {
		return oriSelectPath;
	}
	public void setOriSelectPath(String oriSelectPath) {
		this.oriSelectPath = oriSelectPath;
	}

}
