/*
 * Holds the state of a paged, sortable listing of media sets for a Struts page, and builds that
 * listing from the resource manager. updateMagazineList reads every media set over the ORB
 * interface, counts its media by slot and status bits, and fills in archive and pool names before
 * replacing allMagazines. resortMagazineList then sorts that list by sortBy, and selectMagazine
 * copies the current page into magazineToDisplay. reset, which Struts calls before each request is
 * populated, clears the per-request fields and loads the library and archive name lists. The
 * paging fields curPageNo, pageCount, totalItems, firstItem and lastItem are shared by these
 * methods, so the totals must be set before a page is selected.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_MediaSetGUI_t;
import com.telrazo.appliance.ssm.i_MediaSet_t;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_UIMessageServer;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.Mediaset;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.ssmif.i_UIMessageServerImpl;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ImageButtonBean;

	/**
	 * Form for displaying the list of magazines (media sets)
	 * @struts.form name="MagazineListingForm"
	 */

public class MagazineListingForm extends ActionForm {
	private static final Logger logger = Logger.getLogger(MagazineListingForm.class.getName());

	/**
	 * These labels come from Sess.getMessage once, when the class is initialised, so later changes
	 * to the messages do not reach them. NO_OPERATION is also the fallback in getOperationWithin
	 * and the value reset puts in actionToMedia.
	 */
	public static final String ALL_LIBRARIES = Sess.getMessage("media.search.library.all");
	public static final String NO_OPERATION = Sess.getMessage("media.operation.nothing");
	public static final String SCAN_OPERATION = Sess.getMessage("media.operation.scan");
	public static final String CLOSE_OPERATION = Sess.getMessage("media.operation.close");
	public static final String OFFLINE_OPERATION = Sess.getMessage("media.operation.mark_for_offline");
	public static final String UNMARK_OPERATION = Sess.getMessage("media.operation.clear_offline");

	/**
	 * The initial values of the location and status filters come from message keys. reset does not
	 * touch them, so a value set by a request stays on this form instance.
	 */
	private String location = Sess.getMessage("medium.location.all");
	private String status = Sess.getMessage("medium.status.all");
	private String rule;
	private String[] selectedBarcodes;
	/**
	 * Map keyed by barcode; AreSameSelects compares two such maps by their keys only.
	 */
	private HashMap<String, Boolean> allSelectedBarcodes;
	private String path;
	private String openBegin;
	private String openEnd;
	private String closeBegin;
	private String closeEnd;
	private String barcode;
	/**
	 * "screen" is the initial output value, and reset puts it back on each request.
	 */
	private String output = "screen";
	private String task;
	private String actionToMedia;
	private int searchKey;
	private String archive = "";

	private ArrayList<String> archives;

	private static final long serialVersionUID = 1L;

	private ImageButtonBean refreshButton;
	private ImageButtonBean backButton;
	private ImageButtonBean nextButton;
	private ImageButtonBean prevButton;

	private ImageButtonBean cancelButton;
	private ImageButtonBean gotoButton;
	private ImageButtonBean resetButton;

	private boolean scanConfirm;
	private boolean closeConfirm;
	private boolean selectForOfflineConfirm;
	private boolean deselectForOfflineConfirm;

	/**
	 * @param value
	 */
	public void setArchives(ArrayList<String> value) {
		this.archives = value;
	}

	/**
	 * @return ArrayList<String>
	 */
	public ArrayList<String> getArchives() {
		return this.archives;
	}

	/**
	 * @param value
	 */
	public void setArchive(String value) {
		this.archive = value;
	}

	/**
	 * @return String
	 */
	public String getArchive() {
		return this.archive;
	}

	/**
	 * @param value
	 */
	public void setSearchKey(int value) {
		this.searchKey = value;
	}

	/**
	 * @return int
	 */
	public int getSearchKey() {
		return this.searchKey;
	}

	/**
	 * @return String[]
	 */
	public String[] getSelectedBarcodes() {
		return this.selectedBarcodes;
	}

	/**
	 * @param value
	 */
	public void setSelectedBarcodes(String[] value) {
		this.selectedBarcodes = value;
	}

	/**
	 * @return HashMap, key String, value Boolean
	 */
	public HashMap<String, Boolean> getAllSelectedBarcodes() {
		return allSelectedBarcodes;
	}

	/**
	 * @param value
	 */
	public void setAllSelectedBarcodes(HashMap<String, Boolean> value) {
		allSelectedBarcodes = value;
	}

	/**
	 * @return String
	 */
	public String getStatus() {
		return this.status;
	}

	/**
	 * @param value
	 */
	public void setStatus(String value) {
		this.status = value;
	}

	/**
	 * @return String
	 */
	public String getTask() {
		return task;
	}

	/**
	 * @param value
	 */
	public void setTask(String value) {
		task = value;
	}

	/**
	 * @return String
	 */
	public String getActionToMedia() {
		return actionToMedia;
	}

	/**
	 * @param value
	 */
	public void setActionToMedia(String value) {
		actionToMedia = value;
	}

	/**
	 * @return String
	 */
	public String getLocation() {
		return this.location;
	}

	/**
	 * @param value
	 */
	public void setLocation(String value) {
		this.location = value;
	}

	/**
	 * @return String
	 */
	public String getRule() {
		return this.rule;
	}

	/**
	 * @param value
	 */
	public void setRule(String value) {
		this.rule = value;
	}

	/**
	 * @return String
	 */
	public String getPath() {
		return this.path;
	}

	/**
	 * @param value
	 */
	public void setPath(String value) {
		this.path = value;
	}

	/**
	 * @return String
	 */
	public String getOpenBegin() {
		return this.openBegin;
	}

	/**
	 * @param value
	 */
	public void setOpenBegin(String value) {
		this.openBegin = value;
	}

	/**
	 * @return String
	 */
	public String getOpenEnd() {
		return this.openEnd;
	}

	/**
	 * @param value
	 */
	public void setOpenEnd(String value) {
		this.openEnd = value;
	}

	/**
	 * @return String
	 */
	public String getCloseBegin() {
		return this.closeBegin;
	}

	/**
	 * @param value
	 */
	public void setCloseBegin(String value) {
		this.closeBegin = value;
	}

	/**
	 * @return String
	 */
	public String getCloseEnd() {
		return this.closeEnd;
	}

	/**
	 * @param value
	 */
	public void setCloseEnd(String value) {
		this.closeEnd = value;
	}

	/**
	 * @return String
	 */
	public String getBarcode() {
		return this.barcode;
	}

	/**
	 * @param value
	 */
	public void setBarcode(String value) {
		this.barcode = value;
	}

	/**
	 * @return String
	 */
	public String getOutput() {
		return this.output;
	}

	/**
	 * @param value
	 */
	public void setOutput(String value) {
		this.output = value;
	}

	/**
	 * Field initialisers run before this body, so firstItem ends up 0 here rather than the 1
	 * written at its declaration. Both media lists are created once and are final, so the setters
	 * below refill them instead of replacing them.
	 */
	public MagazineListingForm() {
		firstItem = 0;
		reversed = 0;
		this.magazineToDisplay = new ArrayList<Mediaset>();
		this.allMagazines = new ArrayList<Mediaset>();
	}

	private String action = "";
	private String displayMode;
	private String library;
	private String thelibrary;
	private ArrayList<String> libraries;

	/**
	 * @return String
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * @return boolean
	 */
	public boolean getScanConfirm() {
		return scanConfirm;
	}

	/**
	 * @param confirm
	 */
	public void setScanConfirm(boolean confirm) {
		scanConfirm = confirm;
	}

	/**
	 * @return boolean
	 */
	public boolean getCloseConfirm() {
		return closeConfirm;
	}

	/**
	 * @param confirm
	 */
	public void setCloseConfirm(boolean confirm) {
		closeConfirm = confirm;
	}

	/**
	 * @return boolean
	 */
	public boolean getSelectForOfflineConfirm() {
		return selectForOfflineConfirm;
	}

	/**
	 * @param confirm
	 */
	public void setSelectForOfflineConfirm(boolean confirm) {
		selectForOfflineConfirm = confirm;
	}

	/**
	 * @return boolean
	 */
	public boolean getDeselectForOfflineConfirm() {
		return deselectForOfflineConfirm;
	}

	/**
	 * @param confirm
	 */
	public void setDeselectForOfflineConfirm(boolean confirm) {
		deselectForOfflineConfirm = confirm;
	}

	/**
	 * curPageNo is 1-based. firstItem is the 0-based index of the first row shown and lastItem is
	 * the exclusive end; selectMagazine sets both.
	 */
	private int firstItem = 1;
	private int lastItem = 0;
	private int totalItems = 0;
	private String hasMore;
	private String sortBy;
	private String lastSortBy;
	private int reversed;
	private int navigation;
	/**
	 * Fixed number of media sets per page, used by every paging calculation in this class.
	 */
	private static final int pageSize = 10;
	private String numOfMigrationJobs;
	private final ArrayList<Mediaset> magazineToDisplay;
	private final ArrayList<Mediaset> allMagazines;
	private int pageCount = 1;
	private int curPageNo = 1;

	/**
	 * @param mapping
	 * @param request
	 * @return ActionErrors
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// No checks are made here. Returning null tells Struts there are no errors, so every
		// submitted value reaches the action unchanged.
		return null;
	}

	/**
	 * @param mapping
	 * @param request
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Per-request fields go back to their defaults so values from an earlier submit do not
		// carry over. sortBy is set to the barcode label each time, so a request without a sortBy
		// parameter sorts by barcode.
		actionToMedia = NO_OPERATION;
		task = "";
		output = "screen";
		selectedBarcodes = null;
		navigation = 1;
		totalItems = 0;
		hasMore = "false";
		sortBy = Sess.getMessage("lable.diagnostics.offline_media.barcode");
		magazineToDisplay.clear();

		// Fresh button beans mean isSelected in getSelected reports only a button pressed in this
		// request; resetButton is not recreated here.
		refreshButton = new ImageButtonBean();
		prevButton = new ImageButtonBean();
		nextButton = new ImageButtonBean();
		backButton = new ImageButtonBean();
		cancelButton = new ImageButtonBean();
		gotoButton = new ImageButtonBean();

		try {
			// Library names are fetched only while the list is null or empty, so once loaded they
			// stay on this form instance. A failure is logged and leaves the list as it was.
			if (libraries == null || libraries.size() == 0) {
				ArrayList<Library> libs = RM.getAllLibrary();
				ArrayList<String> libNames = new ArrayList<String>();
				for (Library lib:libs) {
					libNames.add(lib.getName());
				}
				setLibraries(libNames);
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			logger.error("Failed to initalized library list.");
		}

		try {
			// Partition names are read again on every reset; on failure the previous archives list
			// stays.
			setArchives(MIF.getAllPartitionNames());
		} catch (Exception e) {
			logger.error("Failed to get partitions");
		}
	}

	/**
	 * @return int
	 */
	public int getSelected() {
		// assume it must be single button selection
		if (getRefreshButton().isSelected()) {
			// The chain runs refresh, back, cancel, next, prev, goto, and the first selected
			// button decides the result; when none is selected, C.DEFAULT comes back.
			return C.REFRESH;
		} else if (getBackButton().isSelected()) {
			return C.BACK;
		} else if (getCancelButton().isSelected()) {
			return C.CANCEL;
		} else if (getNextButton().isSelected()) {
			return C.NEXT;
		} else if (getPrevButton().isSelected()) {
			return C.PREV;
		} else if (getGotoButton().isSelected()) {
			return C.GOTO;
		}

		// default selection
		return C.DEFAULT;
	}

	/**
	 * @return ArrayList, data type Mediaset
	 */
	public ArrayList<Mediaset> getMagazineToDisplay() {
		return magazineToDisplay;
	}

	/**
	 * @param media
	 */
	public void setMagazineToDisplay(ArrayList<Mediaset> media) {
		// The same list object is cleared and refilled, so a reference taken earlier from
		// getMagazineToDisplay sees the new rows. A null argument fails in addAll after the clear.
		if (magazineToDisplay != null)
			magazineToDisplay.clear();
		magazineToDisplay.addAll(media);
	}

	/**
	 * @return ArrayList, data type Mediaset
	 */
	public ArrayList<Mediaset> getAllMagazines() {
		return allMagazines;
	}

	/**
	 * @param media
	 */
	public void setAllMedia(ArrayList<Mediaset> media) {
		// Refills allMagazines in place but does not update totalItems or pageCount, so call
		// resortMagazineList or set those before paging.
		if (allMagazines != null)
			allMagazines.clear();
		allMagazines.addAll(media);
	}

	public void prev() {
		// Never drops below page 1. next has no upper bound; selectMagazine pulls a page that is
		// too high back to pageCount.
		if (curPageNo > 1) {
			curPageNo--;
		} else {
			curPageNo = 1;
		}
	}

	public void next() {
		curPageNo++;
	}

	/**
	 * @param count
	 */
	public void setPageCount(int count) {
		// Rounds up to whole pages, with at least one page: 0 or 10 items give 1 page, 25 give 3
		// and 30 give 3.
		if (count <= pageSize) {
			pageCount = 1;
		} else {
			int temp = count % pageSize;
			if (temp > 0) {
				pageCount = count / pageSize + 1;
			} else {
				pageCount = count / pageSize;
			}
		}
	}

	/**
	 * @return int
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param value
	 */
	public void setCurPageNo(int value) {
		this.curPageNo = value;
	}

	/**
	 * @return int
	 */
	public int getCurPageNo() {
		return curPageNo;
	}

	/**
	 * @return int
	 */
	public int getFirstItem() {
		return this.firstItem;
	}

	/**
	 * @return int
	 */
	public int getLastItem() {
		return this.lastItem;
	}

	/**
	 * @return int
	 */
	public int getTotalItems() {
		return this.totalItems;
	}

	/**
	 * @param firstItem
	 */
	public void setFirstItem(int firstItem) {
		this.firstItem = firstItem;
	}

	/**
	 * @param lastItem
	 */
	public void setLastItem(int lastItem) {
		this.lastItem = lastItem;
	}

	/**
	 * @param totalItems
	 */
	public void setTotalItems(int totalItems) {
		this.totalItems = totalItems;
	}

	/**
	 * @return int
	 */
	public int getNavigation() {
		return this.navigation;
	}

	/**
	 * @param navigation
	 */
	public void setNavigation(int navigation) {
		this.navigation = navigation;
	}

	/**
	 * @return int
	 */
	public int getReversed() {
		return this.reversed;
	}

	/**
	 * @param reversed
	 */
	public void setReversed(int reversed) {
		this.reversed = reversed;
	}

	/**
	 * @return static int
	 */
	public static int getPageSize() {
		return pageSize;
	}

	/**
	 * @return String
	 */
	public String getHasMore() {
		return this.hasMore;
	}

	/**
	 * @param hasMore
	 */
	public void setHasMore(String hasMore) {
		this.hasMore = hasMore;
	}

	/**
	 * @return String
	 */
	public String getSortBy() {
		return this.sortBy;
	}

	/**
	 * @param sortBy
	 */
	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	/**
	 * @return String
	 */
	public String getLastSortBy() {
		return this.lastSortBy;
	}

	/**
	 * @param lastSortBy
	 */
	public void setLastSortBy(String lastSortBy) {
		this.lastSortBy = lastSortBy;
	}

	/**
	 * @return String
	 */
	public String getNumOfMigrationJobs() {
		return this.numOfMigrationJobs;
	}

	/**
	 * @param numOfMigrationJobs
	 */
	public void setNumOfMigrationJobs(String numOfMigrationJobs) {
		this.numOfMigrationJobs = numOfMigrationJobs;
	}

	/**
	 * @param mags
	 * @return ArrayList, data type Mediaset
	 */
	private ArrayList<Mediaset> selectMagazine(ArrayList<Mediaset> mags) {
		ArrayList<Mediaset> selected = new ArrayList<Mediaset>();
		// Order matters: clamping to pageCount first can leave 0 when there are no items, and the
		// next check turns that into page 1 with no rows copied.
		if (curPageNo > pageCount)
			curPageNo = pageCount;
		if (curPageNo == 0)
			curPageNo = 1;
		// With 23 items on page 3, curPageStart is 20. Since 20 + 10 exceeds 23, limit is 23,
		// firstItem is 20, lastItem is 23, and rows 20 to 22 are copied. On page 1, limit and
		// lastItem are both 10.
		int curPageStart = pageSize * (curPageNo - 1);
		int limit = 0;
		if (curPageStart + pageSize > totalItems) {
			limit = totalItems;
		} else {
			limit = curPageStart + pageSize;
		}
		firstItem = curPageStart;
		lastItem = totalItems - curPageStart > pageSize ? firstItem + pageSize : totalItems;
		// mags must hold at least totalItems entries, otherwise get throws
		// IndexOutOfBoundsException.
		for (int ii = curPageStart; ii < limit; ii++) {
			selected.add(mags.get(ii));
		}
		// hasMore is only ever set to "true" here; it goes back to "false" only through reset.
		if (curPageNo < pageCount) {
			hasMore = "true";
		}
		setMagazineToDisplay(selected);
		return selected;
	}

	/**
	 * @param mediaToSort
	 * @return boolean
	 */
	private boolean sortMagazines(ArrayList<Mediaset> mediaToSort) {
		// The first three keys are message texts and the rest are literal strings. sortBy must
		// equal one of them exactly; an unknown value leaves the list in its current order.
		String strBarcode = Sess.getMessage("lable.diagnostics.offline_media.barcode");
		String strArchive = Sess.getMessage("appliance.storage.MagazineListing.archiveSort");
		String strPool = Sess.getMessage("appliance.storage.MagazineListing.poolSort");
		String strOnlineClosed = "onlineClosed";
		String strOfflineClosed = "offlineClosed";
		String strSpare = "spare";
		String strMediaSets = "mediaSets";
		String strOpen = "Open";
		// With no sortBy, the media set order is used and the direction starts ascending.
		if (sortBy == null) {
			sortBy = strMediaSets;
			Collections.sort(mediaToSort, Mediaset.SORT_BY_MEDIASET);
			reversed = 0;
		} else {
			if (sortBy.equals(strMediaSets)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_MEDIASET);
			} else if (sortBy.equals(strBarcode)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_BARCODE);
			} else if (sortBy.equals(strArchive)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_ARCHIVE);
			} else if (sortBy.equals(strPool)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_POOL);
			} else if (sortBy.equals(strOnlineClosed)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_ONLINE_CLOSED);
			} else if (sortBy.equals(strOfflineClosed)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_OFFLINE_CLOSED);
			} else if (sortBy.equals(strSpare)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_SPARE);
			} else if (sortBy.equals(strOpen)) {
				Collections.sort(mediaToSort, Mediaset.SORT_BY_OPEN);
			}
			// Picking the same column as last time toggles direction. The first repeat reverses
			// the sorted list and sets reversed to 1; the next repeat leaves it ascending and sets
			// 0. Because resortMagazineList calls this too, each refresh with an unchanged sortBy
			// flips the order.
			if (lastSortBy != null && sortBy.equals(lastSortBy)) {
				if (reversed == 0) {
					Collections.reverse(mediaToSort);
					reversed = 1;
				} else {
					reversed = 0;
				}
			} else {
				reversed = 0;
			}
		}
		lastSortBy = sortBy;
		return true;
	}

	/**
	 * Cuts the current page from allMagazines without sorting, so navigation keeps the order and
	 * direction of the last sort.
	 */
	public void pageMagazineList() {
		selectMagazine(allMagazines);
	}

	public void resortMagazineList() {
		totalItems = allMagazines.size();
		// Here an empty list gives 0 pages, whereas setPageCount would give 1; selectMagazine then
		// shows page 1 with no rows. 23 items give 3 pages.
		pageCount = totalItems % pageSize > 0 ? totalItems / pageSize + 1 : totalItems / pageSize;
		// Sorting must come before selecting, because the page is cut from allMagazines by index.
		sortMagazines(allMagazines);
		selectMagazine(allMagazines);
	}

	/**
	 * get the Archive and Pool name assigned for a specified mediaset
	 * 
	 * @param mediaset
	 * @throws Exception
	 */
	private void setArchiveAndPoolName(Mediaset mediaset) throws Exception {
		try {
			i_UIMessageServer uims = null;
			// Each call fetches the full media set status list over CORBA and scans it for a
			// matching key. With no match the names stay unset; with several matches the last one
			// wins. Any exception is logged and rethrown to updateMagazineList.
			i_UIMessageServerImpl instance = new i_UIMessageServerImpl();
			uims = instance.getCorbaRef();
			i_MediaSetGUI_t[] mediaSetStatus = SSMCorba.getMif().ListMediaSetStatus(uims);
			for (i_MediaSetGUI_t m:mediaSetStatus) {
				if (m.mediaSetKey == mediaset.getMediaSetId()) {
					mediaset.setArchiveName(m.partitionName);
					mediaset.setPoolName(m.mediaPoolName);
				}
			}
		} catch (Exception e) {
			logger.error(e.getMessage());
			throw e;
		}
	}

	/**
	 * @param library
	 * @throws Exception
	 */
	public void updateMagazineList(String library) throws Exception {
		// map each media set to a Mediaset and count its open, online closed,
		// offline closed and spare media
		ArrayList<Mediaset> mediaSets = new ArrayList<Mediaset>();
		try {
			i_ResourceManager rm = RM.getORBInterface();
			// All media sets are read in one call. Each set then costs one medium lookup plus the
			// status list fetch in setArchiveAndPoolName.
			List<i_MediaSet_t> mediasets = Arrays.asList(rm.SelectAllMediaSets());
			for (i_MediaSet_t m:mediasets) {
				logger.info(m.barcode + ", " + m.mediaSetId + ", " + m.mediaSetKey + ", " + m.status);
				Mediaset mSet = new Mediaset();
				int openCnt = 0, offlineClosedCnt = 0, onlineClosedCnt = 0, spareCnt = 0;
				mSet.setMediaSetId(m.mediaSetKey);
				mSet.setName("MediaSet-" + m.mediaSetKey);

				// A null or blank barcode is shown as "unassigned".
				String rc_barcode = "unassigned";
				if (StringUtils.isNotBlank(m.barcode)) {
					rc_barcode = m.barcode;
				}

				mSet.setBarcode(rc_barcode);

				i_Medium_t[] media = rm.SelectMediumByMediaSetKey(m.mediaSetKey);
				if (media != null && media.length > 0) {
					logger.info("No. of media ByMediaSetKey: " + media.length);
					for (i_Medium_t me:media) {
						logger.info(me.status + ", slotaddr: " + me.slotAddr);
						// Each medium lands in at most one count. A blank slot address counts as
						// offline closed. Otherwise, OPEN or IN_USE without FULL counts as open,
						// and OPEN with FULL counts as online closed. Other media are not counted.
						// Media with a blank slot, with OPEN only, and with OPEN plus FULL give
						// offline 1, open 1 and online 1.
						if (StringUtils.isBlank(me.slotAddr)) {
							offlineClosedCnt++;
						} else if ((((me.status & SsmIfConst.rmdb_MEDIUM_OPEN) == SsmIfConst.rmdb_MEDIUM_OPEN) || ((me.status & SsmIfConst.rmdb_MEDIUM_IN_USE) == SsmIfConst.rmdb_MEDIUM_IN_USE)) && (me.status & SsmIfConst.rmdb_MEDIUM_FULL) != SsmIfConst.rmdb_MEDIUM_FULL) {
							openCnt++;
						} else if ((me.status & SsmIfConst.rmdb_MEDIUM_OPEN) == SsmIfConst.rmdb_MEDIUM_OPEN && (me.status & SsmIfConst.rmdb_MEDIUM_FULL) == SsmIfConst.rmdb_MEDIUM_FULL) {
							onlineClosedCnt++;
						}
					}
					// Spare is computed only when the set has media, as 16 minus the offline
					// closed count, so the example above gives 15. A set with no media keeps 0.
					spareCnt = 16 - offlineClosedCnt;
				}
				mSet.setOpen(openCnt);
				mSet.setOnlineClosed(onlineClosedCnt);
				mSet.setOfflineClose(offlineClosedCnt);
				mSet.setSpare(spareCnt);
				setArchiveAndPoolName(mSet);
				logger.info(mSet.toString());

				mediaSets.add(mSet);
			}
		} catch (i_IvdException e) {
			logger.error("Failed to get media set list.");
			logger.info(e.getMessage(), e.fillInStackTrace());
			throw new Exception("Failed to list Media Set list");
		}
		// allMagazines is replaced only after every media set has been built, so any failure above
		// leaves the previous list and totals in place.
		allMagazines.clear();
		allMagazines.addAll(mediaSets);
		totalItems = allMagazines.size();
		resortMagazineList();
	}

	/**
	 * @return String
	 */
	public String getLibrary() {
		return this.library;
	}

	/**
	 * @param library
	 */
	public void setLibrary(String library) {
		this.library = library;
	}

	/**
	 * @return String
	 */
	public String getThelibrary() {
		return this.thelibrary;
	}

	/**
	 * @param thelibrary
	 */
	public void setThelibrary(String thelibrary) {
		this.thelibrary = thelibrary;
	}

	/**
	 * @return ArrayList, data type String
	 */
	public ArrayList<String> getLibraries() {
		return this.libraries;
	}

	/**
	 * @param libraries
	 */
	public void setLibraries(ArrayList<String> libraries) {
		this.libraries = libraries;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getRefreshButton() {
		return this.refreshButton;
	}

	/**
	 * @param refreshButton
	 */
	public void setRefreshButton(ImageButtonBean refreshButton) {
		this.refreshButton = refreshButton;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getBackButton() {
		return this.backButton;
	}

	/**
	 * @param backButton
	 */
	public void setBackButton(ImageButtonBean backButton) {
		this.backButton = backButton;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getNextButton() {
		return this.nextButton;
	}

	/**
	 * @param nextButton
	 */
	public void setNextButton(ImageButtonBean nextButton) {
		this.nextButton = nextButton;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getPrevButton() {
		return this.prevButton;
	}

	/**
	 * @param prevButton
	 */
	public void setPrevButton(ImageButtonBean prevButton) {
		this.prevButton = prevButton;
	}

	/**
	 * @return String
	 */
	public String getDisplayMode() {
		return displayMode;
	}

	/**
	 * @param displayMode
	 */
	public void setDisplayMode(String displayMode) {
		this.displayMode = displayMode;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getCancelButton() {
		return this.cancelButton;
	}

	/**
	 * @param cancelButton
	 */
	public void setCancelButton(ImageButtonBean cancelButton) {
		this.cancelButton = cancelButton;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getGotoButton() {
		return this.gotoButton;
	}

	/**
	 * @param gotoButton
	 */
	public void setGotoButton(ImageButtonBean gotoButton) {
		this.gotoButton = gotoButton;
	}

	/**
	 * @return ImageButtonBean
	 */
	public ImageButtonBean getResetButton() {
		return this.resetButton;
	}

	/**
	 * @param resetButton
	 */
	public void setResetButton(ImageButtonBean resetButton) {
		this.resetButton = resetButton;
	}

	/**
	 * @param a_ops
	 * @param a_op
	 * @return String
	 */
	private String getOperationWithin(ArrayList<String> a_ops, String a_op) {
		// Returns a_op when the list contains it, otherwise the list's first entry, and
		// NO_OPERATION for an empty list. A null list throws NullPointerException.
		if (a_ops.isEmpty())
			return NO_OPERATION;

		if (a_ops.indexOf(a_op) != -1) {
			return a_op;
		}
		return a_ops.get(0);
	}

	/**
	 * @param h1
	 * @param h2
	 * @return boolean
	 */
	public boolean AreSameSelects(HashMap<String, Boolean> h1, HashMap<String, Boolean> h2) {
		// Two maps count as the same selection when they hold the same barcode keys. The Boolean
		// values are not compared, so a key mapped to false still counts. A null map throws
		// NullPointerException.
		if (h1.size() != h2.size())
			return false;

		Set<String> barcodeSet = h1.keySet();
		Iterator<String> it = barcodeSet.iterator();

		while (it.hasNext()) {
			if (!h2.containsKey(it.next()))
				return false;
		}

		return true;
	}
}
