/*
 * Holds the state of a paged, sortable user and group browser as a Struts form and fills it from a
 * back-end list command. getCurrentItems drives each request: getTotalItems runs cmdUserGroupList
 * and caches the parsed UserOrGroup entries in allItems, sortItems orders them with MyComparator,
 * and one ten-item page is copied into curPageItems. The cache stays until init or initSearch sets
 * allItems to null, so changing search fields without one of those calls only re-sorts and
 * re-slices the old results. fetchTypeList fills the type drop-down and the name-to-type map that
 * setType reads.
 */
package com.telrazo.browse.users;

import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.UserOrGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionForm;
import org.apache.struts.util.LabelValueBean;
import org.jdom.Element;

public class BrowseUserCtrl extends ActionForm {
	/**
	 * Every entry parsed from the last successful list command; null means not fetched yet, which
	 * makes the next getTotalItems query again.
	 */
	private ArrayList allItems;

	/**
	 * Slice of allItems for the current page, rebuilt on every getCurrentItems call.
	 */
	private ArrayList curPageItems;

	private String type;

	/**
	 * What typeContainer maps type to, such as a domain's type for a domain name; null when the
	 * map lacks that key, and equal to type while no map is set.
	 */
	private String type_;

	private Collection typeList;

	private HashMap typeContainer;

	private String itemType;

	/**
	 * When true the list command gets LOCAL as its type instead of type.
	 */
	private boolean localOnly;

	/**
	 * Total reported by the list command, not the size of allItems; it bounds the page slice.
	 */
	private int itemCount;

	private int pageCount;

	/**
	 * One-based page number; next can push it past pageCount, and getCurrentItems pulls it back.
	 */
	private int curPageNo;

	/**
	 * "1" means it is an advanced search.
	 */
	private String advSearch;

	private String searchText;

	private String searchFullName;

	private String searchEmail;

	private String searchOU;

	private boolean sortOrder;

	/**
	 * Column key for MyComparator: smb, rep, ssh or ftp; anything else, including the empty value
	 * init sets, sorts by name.
	 */
	private String sortColumn;

	/**
	 * Message for the view, taken from err_msg, a not-found text or the command error; cleared at
	 * the start of each fetch.
	 */
	private String status_error;

	private String status_ok;

	public ArrayList getCurPageItems() {
		return this.curPageItems;
	}

	public void setType(String name) {
		this.type = name;

		if (typeContainer != null) {
			this.type_ = (String) typeContainer.get(name);
		} else {
			this.type_ = name;
		}
	}

	public Collection getTypeList() {
		return typeList;
	}

	public void setTypeList(Collection list) {
		this.typeList = list;
	}

	public void setTypeContainer(HashMap map) {
		this.typeContainer = map;
	}

	public String getType() {
		return type;
	}

	public String getType_() {
		return type_;
	}

	public void setItemType(String value) {
		itemType = value;
	}

	public void setLocalOnly(boolean value) {
		localOnly = value;
	}

	public String getItemType() {
		return itemType;
	}

	public boolean getLocalOnly() {
		return localOnly;
	}

	public void setItemCount(int count) {
		itemCount = count;
	}

	public int getItemCount() {
		return itemCount;
	}

	/**
	 * Rounds up to whole pages of ten with at least one page: 0 or 7 gives 1, 25 gives 3, and 30
	 * also gives 3.
	 */
	public void setPageCount(int count) {
		// 10 items per page, at least one page
		if (count <= 10)
			pageCount = 1;
		else {
			int remainder = count % 10;
			if (remainder > 0)
				pageCount = count / 10 + 1;
			else
				pageCount = count / 10;

		}

	}

	public int getPageCount() {
		return pageCount;
	}

	public void setCurPageNo(int pageNo) {
		curPageNo = pageNo;
	}

	public int getCurPageNo() {
		return curPageNo;
	}

	public void setAdvSearch(String value) {
		advSearch = value;
	}

	public String getAdvSearch() {
		return advSearch;
	}

	public void setSearchText(String value) {
		searchText = value;
	}

	public String getSearchText() {
		return searchText;
	}

	public void setSearchFullName(String value) {
		searchFullName = value;
	}

	public String getSearchFullName() {
		return searchFullName;
	}

	public void setSearchEmail(String value) {
		searchEmail = value;
	}

	public String getSearchEmail() {
		return searchEmail;
	}

	public void setSearchOU(String value) {
		searchOU = value;
	}

	public String getSearchOU() {
		return searchOU;
	}

	public boolean getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(boolean order) {
		sortOrder = order;
	}

	public String getSortColumn() {
		return sortColumn;
	}

	public void setSortColumn(String column) {
		sortColumn = column;
	}

	public String getErrorStatus() {
		return status_error;
	}

	public String getOkStatus() {
		return status_ok;
	}

	private void getTotalItems(HttpServletRequest request) {
		// Returns at once while a result is cached, so the command runs again only after init,
		// initSearch or a failed fetch.
		if (allItems != null)
			return;
		HttpSession session = request.getSession(true);

		String sToken = (String) session.getAttribute("loginname"); // session
		// token
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Element root;

		// The nine types line up one to one with the nine params below.
		Class[] types = new Class[] { String.class, String.class, String.class,
				String.class, String.class, Boolean.class, String.class,
				String.class, String.class };
		// localOnly replaces the selected type with LOCAL, and advSearch becomes true only for
		// exactly "1".
		Object[] params = new Object[] { sToken,
				"",
				itemType,
				searchText,
				(localOnly ? "LOCAL" : type),
				"1".equals(advSearch) ? new Boolean(true) : new Boolean(false),
				searchFullName,
				searchEmail,
				searchOU
		};

		root = XMLCommandUtils.commandCaller("cmdUserGroupList", types, params);
		status_error = null;

		if (parseStorXML.isCommandOK(root)) {
			Element error = root.getChild("err_msg");
			if (error != null)
				status_error = error.getText();

			// A new list is made even when no user or group elements follow, so an empty
			// successful result is cached and not fetched again.
			allItems = new ArrayList();
			Element totalElement = root.getChild("total");
			if (totalElement != null) {
				String tol = totalElement.getText();
				// A blank total counts as zero; both blank and 0 show the not-found message unless
				// the response already carried err_msg.
				if (StringUtils.isBlank(tol)) {
					tol = "0";

					if (StringUtils.isBlank(status_error)) {
						status_error = Sess.getMessage("ERR_SEARCH_NOT_FOUND");
					}
				} else if ("0".equals(tol)) {
					if (StringUtils.isBlank(status_error)) {
						status_error = Sess.getMessage("ERR_SEARCH_NOT_FOUND");
					}
				}

				// A total that is not a whole number makes Integer.valueOf throw
				// NumberFormatException; with no total element at all, itemCount and pageCount
				// keep their earlier values.
				setItemCount(Integer.valueOf(tol).intValue());
				setPageCount(Integer.valueOf(tol).intValue());
			}

			// Users go in before groups, but sortItems reorders everything afterwards.
			List users = root.getChildren("user");
			if (XMLCommandUtils.elementsNotEmpty(users))
				addItem(users, "u");
			List groups = root.getChildren("group");
			if (XMLCommandUtils.elementsNotEmpty(groups))
				addItem(groups, "g");
		} else {
			// allItems stays null here, so itemCount 0 and pageCount 1 yield an empty page and the
			// next call retries the command.
			status_error = XMLCommandUtils.parseCommandError(root);
			setItemCount(0);
			setPageCount(0);
		}
	}

	public void getCurrentItems(HttpServletRequest request) {
		curPageItems = new ArrayList();

		getTotalItems(request);
		sortItems();

		// Pulls back a page number that next pushed past the last page.
		if (curPageNo > pageCount)
			curPageNo = pageCount;

		// With itemCount 25 and curPageNo 3 the slice runs from index 20 to 25, so the last page
		// may hold fewer than ten items; the loop reads allItems by index, so it relies on the
		// response listing at least itemCount users and groups.
		int curPageStart = 10 * (curPageNo - 1);
		int limit = (curPageStart + 10) > itemCount ? itemCount
				: (curPageStart + 10);

		for (int i = curPageStart; i < limit; i++) {
			curPageItems.add(allItems.get(i));
		}
	}

	/**
	 * Lifts any page number of one or less to one.
	 */
	public void prev() {
		if (curPageNo > 1)
			--curPageNo;
		else
			curPageNo = 1;
	}

	/**
	 * Has no upper bound here; getCurrentItems clamps the result to pageCount.
	 */
	public void next() {
		++curPageNo;
	}

	/**
	 * Clears search, sort and cache, then builds the first page at once; this takes only the
	 * request, so it is not the Struts reset hook.
	 */
	public void reset(HttpServletRequest request) {
		init();
		getCurrentItems(request);
	}

	/**
	 * Turns each element into a UserOrGroup tagged with itemType, u or g, and appends it to
	 * allItems, which must already exist.
	 */
	private void addItem(List users, String itemType) {
		Iterator iterUser = users.iterator();

		while (iterUser.hasNext()) {
			UserOrGroup item = new UserOrGroup();
			item.setItemType(itemType);

			Element user = (Element) iterUser.next();
			Element element = user.getChild("type");
			if (element != null) {
				// LDAP sets the LDAP flag, LOCAL and DOMAIN clear it, and other text leaves the
				// flag untouched while still being stored as the type.
				if ("LDAP".equals(element.getText()))
					item.setLdap(true);
				else if ("LOCAL".equals(element.getText()))
					item.setLdap(false);
				else if ("DOMAIN".equals(element.getText()))
					item.setLdap(false);

				item.setType(element.getText());
			}

			element = user.getChild("name");
			if (element != null) {
				String fullName = element.getText();

				if (fullName != null) {
					// The full name is stored along with the domain and bare-name parts that
					// Helper splits from it.
					item.setDomainName(Helper.getDomainName(fullName));
					item.setOnlyName(Helper.getUserOrGroup(fullName));
					item.setName(fullName);
				}
			}

			// Users carry their id in uid, groups in gid.
			if ("u".equals(itemType))
				element = user.getChild("uid");
			else if ("g".equals(itemType))
				element = user.getChild("gid");
			if (element != null)
				item.setUid(element.getText());

			// Service flags start at "0" and turn "1" when the matching service element is
			// present; MyComparator sorts on these strings.
			item.setFtpType("0");
			item.setSmbType("0");
			item.setSshType("0");
			item.setRepType("0");

			List services = user.getChildren("service");

			if (XMLCommandUtils.elementsNotEmpty(services)) {
				for (int i = 0; i < services.size(); i++) {
					Element servicesItem = (Element) services.get(i);
					if ("ftp".equals(servicesItem.getTextTrim()))
						item.setFtpType("1");

					if ("cifs".equals(servicesItem.getTextTrim()))
						item.setSmbType("1");

					if ("ssh".equals(servicesItem.getTextTrim()))
						item.setSshType("1");

					if ("replication".equals(servicesItem.getTextTrim()))
						item.setRepType("1");

					// Each role match overwrites the view role, so the last role service listed
					// wins; with none, the role stays unset.
					if ("admin".equals(servicesItem.getTextTrim()))
						item.setViewRole(Sess
								.getMessage("label.login.add.fullControl"));
					if ("admin_read".equals(servicesItem.getTextTrim()))
						item.setViewRole(Sess
								.getMessage("label.login.add.ReadOnly"));
					if ("operator".equals(servicesItem.getTextTrim()))
						item.setViewRole(Sess
								.getMessage("label.login.add.operator"));
				}
			}

			allItems.add(item);
		}

	}

	@SuppressWarnings("unchecked")
	private void sortItems() {
		// nothing to sort when the list command failed
		if (allItems == null)
			return;
		// The comparator is built on each call so the current sortOrder and sortColumn apply;
		// Collections.sort is stable, so ties keep their earlier order.
		MyComparator cp = new MyComparator(sortOrder, sortColumn);
		Collections.sort(allItems, cp);
	}

	/**
	 * Back to page one, empty search fields, ascending name sort and no cache, so the next
	 * getCurrentItems fetches anew; type, itemType and localOnly are kept.
	 */
	public void init() {
		curPageNo = 1;
		searchText = "";
		searchFullName = "";
		searchEmail = "";
		searchOU = "";

		sortOrder = true;
		sortColumn = "";
		allItems = null;

		advSearch = "";
	}

	/**
	 * Like init, but keeps the search fields, so the next fetch uses the text just submitted.
	 */
	public void initSearch() {
		curPageNo = 1;
		sortOrder = true;
		sortColumn = "";
		allItems = null;
	}

	/**
	 * Builds the type choices and typeContainer from cmdUserGroupListType, or offers LOCAL alone
	 * when localOnly is set or the command fails.
	 */
	public void fetchTypeList(HttpServletRequest request) {
		ArrayList labels = new ArrayList();
		HashMap typeMap = new HashMap();

		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname"); // session
		// token
		Element root;

		boolean defaultDomain = false;

		if (localOnly) {
			labels.add(new LabelValueBean(Sess
					.getMessage("string.login.list.local"), "LOCAL"));
			typeMap.put("LOCAL", "LOCAL");
		} else {
			Class[] types = new Class[] { String.class };
			Object[] params = new Object[] { sToken };

			root = XMLCommandUtils.commandCaller("cmdUserGroupListType", types,
					params);

			if (XMLCommandUtils.isCommandOK(root)) {
				String tag = root.getChildTextTrim("local");
				if ("1".equals(tag)) {
					labels.add(new LabelValueBean(Sess
							.getMessage("string.login.list.local"), "LOCAL"));
					typeMap.put("LOCAL", "LOCAL");
				}

				tag = root.getChildTextTrim("ldap");
				if ("1".equals(tag)) {
					labels.add(new LabelValueBean(Sess
							.getMessage("string.login.list.ldap"), "LDAP"));
					typeMap.put("LDAP", "LDAP");
				}

				List domains = root.getChildren("domain");
				if (XMLCommandUtils.elementsNotEmpty(domains)) {
					for (int i = 0; i < domains.size(); i++) {
						Element domain = (Element) domains.get(i);

						// A domain whose display is 1 becomes the selected type; if several are
						// flagged, the last one wins.
						if ("1".equals(domain.getChildTextTrim("display"))) {
							type = domain.getChildTextTrim("name");
							defaultDomain = true;
						}

						labels.add(new LabelValueBean(domain
								.getChildTextTrim("name"), domain
								.getChildTextTrim("name")));
						// Label and value are the domain name, while the map points that name at
						// the domain's type, which setType then copies into type_.
						typeMap.put(domain.getChildTextTrim("name"), domain
								.getChildTextTrim("type"));
					}
				}
			} else {
				labels.add(new LabelValueBean(Sess
						.getMessage("string.login.list.local"), "LOCAL"));
				typeMap.put("LOCAL", "LOCAL");
			}
		}

		setTypeList(labels);
		setTypeContainer(typeMap);

		/*
		 * If there is default domain, set it as the default selection.
		 */
		if (defaultDomain) {
			// type was assigned directly above, so setType runs again now that the new map is in
			// place, to derive type_ from it.
			setType(type);
		}
	}
}
