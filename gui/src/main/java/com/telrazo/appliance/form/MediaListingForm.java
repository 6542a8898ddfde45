/*
 * Backs a Struts page that lists storage media, filters them by search criteria or status, pages
 * through them ten at a time, and sends scan, close and offline requests for the media the user
 * ticked. Either updateMediaList overload gathers media from the libraries or from a media set,
 * stores a copy in allMedia, and passes the list to selectMediaFrom. selectMediaFrom sorts that
 * list, works out which operations are offered, filters by the chosen operation and cuts out the
 * current page into mediaToDisplay. reset takes a snapshot of the page shown last into
 * mediaDisplayed before clearing it, and UpdateSelectedBarcodes relies on that snapshot to keep
 * ticked barcodes across pages in allSelectedBarcodes. OperateMedia, OfflineMedia and
 * UnmarkMediumForOffline act on that accumulated selection and return failure reasons keyed by
 * barcode.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_MediaSearch;
import com.telrazo.appliance.ssm.i_MediaSearchMethod_e;
import com.telrazo.appliance.ssm.i_MediaSearchResult;
import com.telrazo.appliance.ssm.i_Medium_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.Medium;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.ImageButtonBean;
import org.omg.CORBA.StringHolder;

/**
 * State lives in the form between requests: reset clears the per-request fields but keeps
 * allMedia, the selection map, curPageNo, pageCount, firstItem, lastSortBy, reversed and the
 * search criteria.
 */
public class MediaListingForm extends ActionForm {
	// LOGGER
	private static Logger logger = Logger.getLogger(MediaListingForm.class.getName());

	/**
	 * A localized label used as a sentinel: GetAllMediaToSearch compares thelibrary against it to
	 * decide whether to gather media from every library instead of one named library.
	 */
	public final static String ALL_LIBRARIES = Sess.getMessage("media.search.library.all");

	/**
	 * The operation labels are shown to the user and also matched against actionToMedia.
	 * getOperationsFor always puts NO_OPERATION first, so getOperationWithin falls back to it when
	 * the chosen operation is not offered.
	 */
	public final static String NO_OPERATION   = Sess.getMessage("media.operation.nothing");
	public final static String SCAN_OPERATION = Sess.getMessage("media.operation.scan");
	public final static String CLOSE_OPERATION = Sess.getMessage("media.operation.close");
	public final static String OFFLINE_OPERATION = Sess.getMessage("media.operation.mark_for_offline");
	public final static String UNMARK_OPERATION = Sess.getMessage("media.operation.clear_offline");
	
	/**
	 * Defaults to the localized "all" label; GetAllMediaToSearch compares this value against the
	 * "offline" and "all" labels to decide whether offline media are included.
	 */
	private String location = Sess.getMessage("medium.location.all");
	private String status = Sess.getMessage("medium.status.all");
	private String rule;
	/**
	 * Holds the checkbox values posted from the current page; after UpdateSelectedBarcodes runs it
	 * is replaced by the barcodes selected on every page.
	 */
	private String[] selectedBarcodes;
	/**
	 * Keys are the barcodes selected across all pages; the values are always true and only the
	 * keys are read.
	 */
	private HashMap<String, Boolean> allSelectedBarcodes;

	private String path;
	private String openBegin;
	private String openEnd;
	private String closeBegin;
	private String closeEnd;
	private String barcode;
	private String output = "screen";
	private String sortby;
	private String task;
	private String actionToMedia;
	/**
	 * Progress key passed to RunSearch for a contents search; reset assigns it on every request.
	 */
	private int searchKey;
	private String archive = "";
	private ArrayList<String> archives;
	/**
	 * Media set read by the one-argument updateMediaList, both to select the set and to list its
	 * media.
	 */
	private int mediaSetKey = 0;
	// magazine pagination state
	private String magazineCurPageNo;
	/**
	 * Kept as strings through cacheMagazineState; updateMediaList parses only the page number, and
	 * the other two values are only handed back through the retrieve methods.
	 */
	private String magazineSortBy;
	private String magazineReversed;
	
	private static final long 	serialVersionUID = 1L;
	
    private ImageButtonBean refreshButton;
    private ImageButtonBean backButton;
    private ImageButtonBean nextButton;
    private ImageButtonBean prevButton;
    private ImageButtonBean cancelButton;
    private ImageButtonBean gotoButton;
    private ImageButtonBean resetButton;
    private ImageButtonBean searchButton;
    private ImageButtonBean scanButton;
    private ImageButtonBean closeButton;
    private ImageButtonBean offlineButton;
    private ImageButtonBean unmarkButton;

    /**
     * Confirmation flags for the four operations; reset clears all of them through
     * ResetConfirmation.
     */
    private boolean scanConfirm;
    private boolean closeConfirm;
    private boolean selectForOfflineConfirm;
    private boolean deselectForOfflineConfirm;
    
	private String displayMode;
	private String mode;
    private String library;
    private String thelibrary;
    private ArrayList<String> libraries;
    
    /**
     * Added to the page length to give lastItem. sortMedia also only flips the sort direction
     * while this is zero.
     */
    private int firstItem = 0;
    private int lastItem;
    private int totalItems;
    /**
     * Holds the text "true" or "false"; reset sets "false" and selectMedia sets "true" when later
     * pages exist.
     */
    private String hasMore;
    private String sortBy;
    /**
     * Column used by the previous sort. When it equals sortBy, the user has picked the same column
     * again and sortMedia may flip the direction.
     */
    private String lastSortBy;
    /**
     * Sort direction flag: 0 keeps the comparator order and 1 means the list was reversed.
     */
    private int reversed = 0;
    /**
     * reset sets this to 1; sortMedia toggles the direction only when it is 0 and otherwise
     * reapplies the stored direction.
     */
    private int navigation;
	private static final int pageSize = 10;
    private String numOfMigrationJobs;
    
	/**
	 * The four lists are created once. Their setters clear them and refill them in place, so the
	 * list objects stay the same across requests.
	 */
	private ArrayList<Medium> mediaToDisplay = new ArrayList<Medium>();
	/**
	 * Snapshot of the page shown on the previous request, taken in reset before mediaToDisplay is
	 * cleared.
	 */
	private ArrayList<Medium> mediaDisplayed;
	private ArrayList<Medium> allMedia = new ArrayList<Medium>();
	private ArrayList<Medium> mediaFiltered = new ArrayList<Medium>();
	private ArrayList<String> operations;

	private String searchBarcode;
	private String searchMode;
	private String searchHost;
	private int pageCount;
    private int curPageNo;
    
  
    public void setArchives(ArrayList<String> archives) {
    	this.archives = archives;
    }
    
    public ArrayList<String> getArchives() {
    	return this.archives;
    }
    
    public void setArchive(String archive) {
    	this.archive = archive;
    }
    
    public String getArchive() {
    	return this.archive;
    }
    
    public void setSearchKey(int searchKey) {
    	this.searchKey = searchKey;
    }
    
    public int getSearchKey() {
    	return this.searchKey;
    }
    
    public String[] getSelectedBarcodes(){ return selectedBarcodes; }
    public void setSelectedBarcodes(String[] selectedBarcodes) { this.selectedBarcodes = selectedBarcodes; }

    public HashMap<String, Boolean> getAllSelectedBarcodes(){ return allSelectedBarcodes; }
    public void setAllSelectedBarcodes(HashMap<String, Boolean> all) { allSelectedBarcodes = all; }

	public String getStatus(){
		return status;
	}
	
	public void setStatus(String status){
		this.status = status;
	}
	
	public String getTask(){
		return task;
	}
	
	public void setTask(String task){
		this.task = task;
	}
	
	public String getActionToMedia(){ return actionToMedia; }
	public void setActionToMedia(String actionToMedia){ this.actionToMedia = actionToMedia; }
	
	public String getLocation(){
		return location;
	}
	
	public void setLocation(String location){
		this.location = location;
	}
	
	public String getRule(){
		return rule;
	}
	
	public void setRule(String rule){
		this.rule = rule;
	}

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getOpenBegin()
    {
    	return openBegin;
    }
    
    public void setOpenBegin(String openBegin)
    {
    	this.openBegin = openBegin;
    }
    
    public String getOpenEnd()
    {
    	return openEnd;
    }
    
    public void setOpenEnd(String openEnd)
    {
    	this.openEnd = openEnd;
    }
    
    public String getCloseBegin()
    {
    	return closeBegin;
    }
    
    public void setCloseBegin(String closeBegin)
    {
    	this.closeBegin = closeBegin;
    }
    
    public String getCloseEnd()
    {
    	return closeEnd;
    }
    
    public void setCloseEnd(String closeEnd)
    {
    	this.closeEnd = closeEnd;
    }

    public String getBarcode()
    {
        return barcode;
    }

    public void setBarcode(String s)
    {
        barcode = s;
    }
	
    public String getOutput() { return output; }
	public void setOutput(String output) {this.output = output; }
	
	public String getSortby() { return sortby; }
	public void setSortby(String sort) { this.sortby = sort; }

    /**
     * Stores the magazine view's paging state so updateMediaList(mode) can return to the cached
     * page number.
     */
    public void cacheMagazineState(String sortby, String curPageNo, String reversed) {
    	this.magazineCurPageNo = curPageNo;
    	this.magazineSortBy = sortby;
    	this.magazineReversed = reversed;
    }
 
    public String retrieveCachedMagazineSortby() { return this.magazineSortBy; }
    public String retrieveCachedMagazineCurPageNo() { return this.magazineCurPageNo; }
    public String retrieveCachedMagazineReversed() { return this.magazineReversed; }
    

    /**
     * Starts with every search criterion at its default, as set by init_search_cri.
     */
    public MediaListingForm(){
    	this.init_search_cri();
    }
    
	public boolean getScanConfirm() { return scanConfirm; }
	public void setScanConfirm(boolean b) { scanConfirm = b; }
	
	public boolean getCloseConfirm() { return closeConfirm; }
	public void setCloseConfirm(boolean b) { closeConfirm = b; }

	public boolean getSelectForOfflineConfirm() { return selectForOfflineConfirm; }
	public void setSelectForOfflineConfirm(boolean b) { selectForOfflineConfirm = b; }

	public boolean getDeselectForOfflineConfirm() { return deselectForOfflineConfirm; }
	public void setDeselectForOfflineConfirm(boolean b) { deselectForOfflineConfirm = b; }

	/**
	 * Returning null makes Struts treat the form as having no validation errors, so criteria are
	 * checked later by getMeidaByCriteria.
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return null;
	}
	
	/**
	 * Restores the defaults: search by attributes, all locations, all statuses, all libraries, and
	 * blank dates, barcode, path and archive. Blank values make the matching filters in
	 * getMeidaByCriteria pass every medium.
	 */
	public void init_search_cri() {
		rule 		= Sess.getMessage("medium.search.rule.attributes");
		location 	= Sess.getMessage("medium.location.all");
		status		= Sess.getMessage("medium.status.all");
		openBegin	= "";
		openEnd		= "";
		closeBegin	= "";
		closeEnd	= "";
		barcode		= "";
		thelibrary	= ALL_LIBRARIES;
		path		= "";
		archive     = "";
	}
	
    /**
     * Clears the posted checkbox values and sets the operation back to none; allSelectedBarcodes
     * is left as it is.
     */
    public void ResetFilter() {
    	selectedBarcodes = null;
    	actionToMedia = NO_OPERATION;
    }
    
    public void ResetConfirmation() {
    	scanConfirm = false;
    	closeConfirm = false;
    	selectForOfflineConfirm = false;
    	deselectForOfflineConfirm = false;
    }
    
	/**
	 * Struts calls this before it copies request parameters into the form. The copy of
	 * mediaToDisplay into mediaDisplayed must come before the clear, because
	 * UpdateSelectedBarcodes needs the previous page to find which boxes were unticked. Every
	 * button bean is recreated so that only the button posted in this request reports isSelected
	 * to getSelected.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		actionToMedia = NO_OPERATION;
        task = "";
        output = "screen";
        sortby = null;
        selectedBarcodes = null;
        navigation = 1;
        totalItems = 0;
        hasMore = "false";
        sortBy = Sess.getMessage("lable.diagnostics.offline_media.barcode");
        mediaDisplayed = new ArrayList<Medium>(mediaToDisplay);
        mediaToDisplay.clear();
        mediaFiltered.clear();

		refreshButton = new ImageButtonBean();
		prevButton = new ImageButtonBean();
		nextButton = new ImageButtonBean();
        backButton = new ImageButtonBean();
        cancelButton = new ImageButtonBean();
        gotoButton = new ImageButtonBean();
        resetButton = new ImageButtonBean();
        searchButton = new ImageButtonBean();
        scanButton = new ImageButtonBean();
        closeButton = new ImageButtonBean();
        offlineButton = new ImageButtonBean();
        unmarkButton = new ImageButtonBean();
        
        try {
        	// The library names are fetched only while the list is missing or empty. A failure is
        	// only logged, and the fetch is tried again on the next reset.
        	if (libraries==null || libraries.size()==0) {
            	ArrayList<Library> libs = RM.getAllLibrary();
                ArrayList<String> libNames = new ArrayList<String>();
            	for (Library lib : libs) {
            		libNames.add(lib.getName());
            	}
            	this.setLibraries(libNames);
        	}
        } catch (Exception e) {
        	logger.error(e.getMessage());
        	logger.error("Failed to initalized library list.");
        }
        
        // fallback key in case the progress key cannot be obtained
        Random random = new Random(System.currentTimeMillis());
        // Seeded with the current time so the fallback key differs between requests when the
        // progress key cannot be obtained.
        int searchKey = random.nextInt();
        try {
        	// A successful call replaces the random fallback. Either exception leaves the fallback
        	// in place, and the error is only logged.
        	searchKey = SSMCorba.getMif().GetProgressKey();
        } catch (i_IvdException e) {
        	logger.error("mif.GetProgressKey i_IvdException: " + e.text);
        } catch (NamingException ne) {
        	logger.error("mif.GetProgressKey NamingException");
        }
        this.setSearchKey(searchKey);
        
        try {
        	// If the partition lookup throws, archives keeps the value it had from the previous
        	// request.
        	this.setArchives(MIF.getAllPartitionNames());
        }
        catch (Exception e) { logger.error("Failed to get partitions"); }
        
        ResetConfirmation();
        
		return;
	}
	 
    /**
     * Checks the buttons in a fixed order and returns the constant for the first one that is
     * selected, or C.DEFAULT when none is. Call it only after reset, because the button beans are
     * null until then.
     */
    public int getSelected()
    {
        if (getRefreshButton().isSelected())
            return C.REFRESH;
        
        if (getBackButton().isSelected())
            return C.BACK;
        
        if (getCancelButton().isSelected())
        {
            return C.CANCEL;
        }
        if (getNextButton().isSelected()) {
        	return C.NEXT;
        }
        if (getPrevButton().isSelected() ) {
        	return C.PREV;
        }
        
        if (getGotoButton().isSelected()) {
            return C.GOTO;
        }
        if (getResetButton().isSelected()) {
            return C.RESET;
        }
        if (getSearchButton().isSelected()) {
        	 return C.SEARCH;
        }
        if (getScanButton().isSelected()) {
        	return C.SCAN;
        }
        if (getCloseButton().isSelected()) {
        	return C.CLOSE;
        }
        if (getOfflineButton().isSelected()) {
        	return C.OFFLINE;
        }
        if (getUnmarkButton().isSelected()) {
        	return C.UNMARK;
        }
        
         return C.DEFAULT;

    }

    public ArrayList<Medium> getMediaToDisplay()
    {
        return mediaToDisplay;
    }
    
    /**
     * Copies the given elements into the existing list object, so a reference obtained earlier
     * from getMediaToDisplay sees the new page.
     */
    public void setMediaToDisplay(ArrayList<Medium> media) {
    	if (mediaToDisplay!=null) {
    		mediaToDisplay.clear();
    	}
    	mediaToDisplay.addAll(media);
    }
    
    public ArrayList<Medium> getAllMedia()
    {
        return allMedia;
    }
    
    public void setAllMedia(ArrayList<Medium> media) {
    	if (allMedia != null) allMedia.clear();
    	allMedia.addAll(media);
    }
    
    public ArrayList<Medium> getMediaFiltered() { return mediaFiltered; }
    public void setMediaFiltered(ArrayList<Medium> media) {
    	if (mediaFiltered != null) mediaFiltered.clear();
    	mediaFiltered.addAll(media);
    }
    
    /**
     * Never goes below page 1; for example, prev on page 1 stays on page 1.
     */
    public void prev() {
    	if (curPageNo > 1) 
    		curPageNo --;
    	else {
    		curPageNo = 1;
    	}
    }
    
    /**
     * Has no upper bound here; selectMedia later clamps curPageNo to pageCount.
     */
    public void next() {
    	curPageNo ++;
    }
    
    public void setPageCount(int count) {
    	// Pages hold 10 rows, rounding up. 0 to 10 items give 1 page, 25 give 3, and 30 give 3.
    	if (count <= pageSize) pageCount = 1;
    	else {
    		int temp = count%pageSize;
    		if (temp > 0) pageCount = count/pageSize + 1;
    		else pageCount = count/pageSize;
    	}
    }
    
    public int getPageCount() { return pageCount; }
    
    public void setCurPageNo(int pageNo) { 
    	curPageNo  = pageNo;
    }
    
	public int getCurPageNo() {	return curPageNo; }

    public int getFirstItem() { return firstItem; }
    public int getLastItem() { return lastItem; }
	public int getTotalItems() { return totalItems; }

    public void setFirstItem(int firstItem) { this.firstItem = firstItem; }
    public void setLastItem(int lastItem) { this.lastItem = lastItem; }
    public void setTotalItems(int totalItems) { this.totalItems = totalItems; }
    
    public int getNavigation() { return navigation; }
    public void setNavigation(int navigation) { this.navigation = navigation; }
    
    public int getReversed() { return reversed; }
    public void setReversed(int reversed) { this.reversed = reversed; }
    
	public static int getPageSize() { return MediaListingForm.pageSize; }
	
	public String getHasMore() { return hasMore; }
	public void setHasMore(String hasMore) { this.hasMore = hasMore; }
	
	public String getSortBy() { return sortBy; }
	public void setSortBy(String sortBy) { this.sortBy = sortBy; }
	
	public String getLastSortBy() { return this.lastSortBy; }
	public void setLastSortBy(String lastSortBy) { this.lastSortBy = lastSortBy; }
	
	public String getNumOfMigrationJobs() { return numOfMigrationJobs; }
	public void setNumOfMigrationJobs(String numOfMigrationJobs) { this.numOfMigrationJobs = numOfMigrationJobs; }

	public String getSearchBarcode() { return searchBarcode; }
    public void setSearchBarcode(String s) { this.searchBarcode = s; }
    public String getSearchMode() { return searchMode; }
    public void setSearchMode(String mode) { searchMode = mode; }
    
    public String getSearchHost() { return searchHost; }
    public void setSearchHost(String host) { searchHost = host; }
    
    /**
     * Cuts the current page out of media. totalItems and pageCount must already describe this
     * list. Example: 25 items on page 3 give a start of 20 and a limit of min(30, 25) = 25, so
     * items 20 to 24 are returned and hasMore stays as it was.
     */
    private ArrayList<Medium> selectMedia(ArrayList<Medium> media) {
    	ArrayList<Medium> selected = new ArrayList<Medium>();
    	
    	// Clamp to pageCount first, then lift a page number below 1 to 1.
    	if ( curPageNo > pageCount ) {
    		curPageNo = pageCount;  
    	}
    	// Also covers a pageCount of 0, so the start index is never negative.
    	if ( curPageNo < 1 ) {
    		curPageNo = 1;
    	}
    	
    	int curPageStart = pageSize*(curPageNo-1);
		// The limit is capped at totalItems, so the last page may hold fewer than ten items.
		int limit = curPageStart+pageSize>totalItems?totalItems:curPageStart+pageSize;
		for (int ii=curPageStart; ii<limit; ii++) {
			selected.add(media.get(ii));
		}

		// Only ever sets "true"; the value goes back to "false" only in reset.
		if (curPageNo<pageCount) {
			this.hasMore = "true";
		}
        return selected;
    }

	/**
	 * Sorts the list in place with the Medium comparator chosen by sortBy. The first five columns
	 * are matched by localized labels and the rest by fixed English names. An unknown sortBy
	 * leaves the order unchanged, but the direction logic below still runs. The method always
	 * returns true.
	 */
	@SuppressWarnings("unchecked")
	private boolean sortMedia(ArrayList<Medium> mediaToSort)
    {
        String strBarcode = Sess.getMessage("lable.diagnostics.offline_media.barcode");
        String strEjected = Sess.getMessage("lable.diagnostics.offline_media.ejected");
        String strStatus = Sess.getMessage("lable.diagnostics.offline_media.status");
        String strStart = Sess.getMessage("lable.diagnostics.offline_media.start");
        String strEnd = Sess.getMessage("lable.diagnostics.offline_media.end");

        // reset sets sortBy to the barcode label, so this branch runs only if sortBy was set to
        // null after reset.
        if (sortBy == null)
        {
            sortBy = strBarcode;
            Collections.sort(mediaToSort,Medium.BarcodeComparator);
            reversed = 0;
        }
        else
        {
            if (sortBy.equals(strBarcode))
                Collections.sort(mediaToSort, Medium.BarcodeComparator);
            else if (sortBy.equals(strEjected))
                Collections.sort(mediaToSort, Medium.EjectedComparator);
            else if (sortBy.equals(strStatus))
                Collections.sort(mediaToSort, Medium.StatusComparator);
            else if (sortBy.equals(strStart))
                Collections.sort(mediaToSort, Medium.StartComparator);
            else if (sortBy.equals(strEnd))
                Collections.sort(mediaToSort, Medium.EndComparator);
            else if (sortBy.equals("Archive"))
                Collections.sort(mediaToSort, Medium.ArchiveComparator);            	
            else if (sortBy.equals("Pool")) 
            	Collections.sort(mediaToSort, Medium.PoolComparator);
            else if (sortBy.equals("Library"))
                Collections.sort(mediaToSort, Medium.LibraryComparator);
            else if (sortBy.equals("Location"))
                Collections.sort(mediaToSort, Medium.LocationComparator);
            else if (sortBy.equals("Open"))
                Collections.sort(mediaToSort, Medium.OpenComparator);
            else if (sortBy.equals("MagazineBarcode"))
            	Collections.sort(mediaToSort, Medium.Barcode2Comparator);
            
             // Example: lastSortBy and sortBy are both "Pool", navigation is 0, firstItem is 0 and
             // reversed is 0. The list is reversed and reversed becomes 1. Picking the same column
             // again sets reversed back to 0 and keeps the ascending order.
             if (lastSortBy != null && sortBy.equals(lastSortBy))
            {
                 if (navigation == 0)
                {
                    if (firstItem == 0)
                    {
                        if (reversed == 0)
                        {
                            Collections.reverse(mediaToSort);
                            reversed = 1;
                        }
                        else
                        {
                            reversed = 0;
                        }
                    }
                }
                else
                {
                    // When navigation is not 0 (paging rather than a header click), the freshly
                    // sorted list is ascending again, so the stored direction is applied once more
                    // to keep the same order across pages.
                    if (reversed == 1)
                            Collections.reverse(mediaToSort);
                }
            }
            else
            {
                // Switching to a different column always starts in ascending order.
                reversed = 0;
            }
        }
        // Recorded after every call so that the next request can tell whether the same column was
        // chosen again.
        lastSortBy = sortBy;

        return true;
    }
	
	/**
	 * Runs the listing pipeline in order: sort, work out the operations on offer, keep the chosen
	 * operation only if it is still offered, filter by that operation, set the totals and page
	 * count from the filtered list, then take the current page. The caller's list is sorted in
	 * place.
	 */
	public void selectMediaFrom(ArrayList<Medium> a_media) {
		ArrayList<Medium> media = a_media;
		
		sortMedia(media);
		
		ArrayList<String> ops = getOperationsFor(media);
		setOperations(ops);
		
		String actionToMedia = getOperationWithin(ops, this.actionToMedia);
		this.setActionToMedia(actionToMedia);
		
		media = filterMediaByOperation(media, actionToMedia);
		setMediaFiltered(media);
		
		setTotalItems(mediaFiltered.size());
		setPageCount(mediaFiltered.size());
		
		media = selectMedia(mediaFiltered);
		// lastItem is firstItem plus the number of media on this page; for example, 0 plus a
		// seven-item last page gives 7.
		setLastItem(firstItem + media.size());
		
		setMediaToDisplay(media);
	}
	
	/**
	 * Builds the candidate media. A contents search adds the offline list and then the library
	 * media. For attribute searches, location "offline" returns only offline media and ignores the
	 * library, location "all" adds offline media and then library media, and any other location
	 * takes library media only. A blank library yields an empty list. A failed library lookup
	 * returns whatever was gathered before it.
	 */
	private ArrayList<Medium>  GetAllMediaToSearch() {
		ArrayList<Medium> mediaToSearch  =new ArrayList<Medium>();
		
		String cri_library = getThelibrary();
		String cri_location = getLocation();
		String cri_rule = getRule();

		// verify search criteria
		if (StringUtils.isBlank(cri_library)){
			logger.error("No library has been specified!");
			return mediaToSearch;
		}

		if (Sess.getMessage("medium.search.rule.contents").equals(cri_rule)) {
			mediaToSearch.addAll(Library.getOfflineMediaList());
		} else {
			if (Sess.getMessage("medium.location.offline").equals(cri_location)) {
				mediaToSearch.addAll(Library.getOfflineMediaList());
				return mediaToSearch;
			} else if (Sess.getMessage("medium.location.all").equals(cri_location)) {
				mediaToSearch.addAll(Library.getOfflineMediaList());
			}
		}

		// check library
		if (ALL_LIBRARIES.compareTo(cri_library) == 0 ){
			// get all available cartridges from all existing libraries
			ArrayList<Library> libs;
			
			try {
				libs = RM.getAllLibrary();
			} catch (Exception e) {
				logger.error("Exception - RM.getAllLibrary(): " + e.getMessage());
				return mediaToSearch;
			}
			
			ArrayList<Medium> med = new ArrayList<Medium>();
			for (Library alib : libs) {
				// addAll has already copied the references, so clearing med afterwards does not
				// remove them from mediaToSearch.
				med = alib.getMediaList();
				mediaToSearch.addAll(med);
				med.clear();
			}
		}  else {
			// get all available cartridges from a specified library
			Library lib;
			
			try {
				lib = RM.getLibraryByName(cri_library);
			} catch (Exception e) {
				logger.error("Exception - RM.getLibraryByName("+cri_library+"): " + e.getMessage());
				return mediaToSearch;
			}
			mediaToSearch.addAll(lib.getMediaList());
		}
		
		return mediaToSearch;
	}
	
	/**
	 * Asks the media search service which media hold files under the given path, then keeps the
	 * candidates from GetAllMediaToSearch whose medium key is in the returned key array. A medium
	 * is added once for each matching key, so a repeated key in the result adds it again. Every
	 * failure, or an empty path after conversion, returns an empty list.
	 */
	private ArrayList<Medium> getMeidaByContents(){
		String cri_path = getPath();
		ArrayList<Medium> results = new ArrayList<Medium>();
		i_MediaSearch search;
		
		try {
			search = SSMCorba.getMif().GetMediaSearch();
		} catch (i_IvdException e) {
			logger.error("i_IvdException - failed to GetMediaSearch: " + e.getMessage());
			return results;
		} catch (NamingException ne) {
			logger.error("NamingException - failed to GetMediaSearch: " + ne.getMessage());
			return results;
		}
		 
		int[] mediaKeys = null;
		
		// The path is converted to the server's form before the blank check, so a path that
		// converts to blank stops the search here.
		cri_path = SsmIfConst.GUIToSSM(cri_path);
		if (StringUtils.isBlank(cri_path)) {
			return results;
		}
		search.path(cri_path);
		
		i_MediaSearchResult mediaSearchResult = null;

        try
        {
            // Runs a file search tagged with the progress key that reset obtained, so the search
            // can be tied to that key.
            mediaSearchResult = search.RunSearch( i_MediaSearchMethod_e.i_msm_file, getSearchKey() );
        } 
        catch (Exception e) {
            logger.error("Exception occurred when running search for path \"" + cri_path + "\"");
            return results;
        }
        
        if (mediaSearchResult == null)
        {
            logger.info("No media found for path \"" + cri_path + "\"");
            return results; 
        }
        
        if ((mediaKeys=mediaSearchResult.mediaKeys()) == null)
        {
            logger.info("No media found for \""+cri_path+"\"");
            return results;
        }
        
        ArrayList<Medium> mediaToSearch = GetAllMediaToSearch();
        
        for (Medium m : mediaToSearch) {
        	for (int key : mediaKeys) {
        		if (m.getMediumKey() == key) {
        			results.add(m);
        		}
        	}
        }
        
        return results;
	}
	
	/**
	 * Checks only the shape: four digits, a slash, two digits, a slash and two digits, matching
	 * the whole string. It does not check the calendar, so 9999/99/99 passes, and any text after
	 * the day makes the check fail.
	 */
	private boolean IsDateValid(String date) {
		if ( StringUtils.isBlank(date)) {
			return false;
		}
		
		Pattern pattern = Pattern.compile("\\d{4}/\\d{2}/\\d{2}");
		if (pattern.matcher(date).matches()) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * A blank bound is allowed and means no limit. Only a non-blank bound with the wrong shape
	 * rejects the whole set.
	 */
	private boolean IsAllDatesValid(String openBegin, String openEnd, String closeBegin, String closeEnd) {
		if (StringUtils.isNotBlank(openBegin) && !IsDateValid(openBegin)) {
			return false;
		}
		
		if (StringUtils.isNotBlank(openEnd) && !IsDateValid(openEnd)) {
			return false;
		}
		
		if (StringUtils.isNotBlank(closeBegin) && !IsDateValid(closeBegin)) {
			return false;
		}
		
		if (StringUtils.isNotBlank(closeEnd) && !IsDateValid(closeEnd)) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Filters the candidate media by barcode, open and close date ranges, archive and status. A
	 * contents rule takes a separate path and ignores every other criterion here.
	 */
	public ArrayList<Medium> getMeidaByCriteria(){
		String cri_status = getStatus();
		String cri_openBegin = getOpenBegin();
		String cri_openEnd = getOpenEnd();
		String cri_closeBegin = getCloseBegin();
		String cri_closeEnd = getCloseEnd();
		String cri_barcode = getBarcode();
		String cri_rule = getRule();
		String cri_archive = getArchive();
		
		if (Sess.getMessage("medium.search.rule.contents").equals(cri_rule)) {
			return getMeidaByContents();
		}
		
		// date filters are not applicable to spare or backup media
		if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.spare")) ||
			cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.backup"))) {
			cri_openBegin = "";
			cri_openEnd = "";
			cri_closeBegin = "";
			cri_closeEnd = "";
		} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.open"))) {
			cri_closeBegin = "";
			cri_closeEnd = "";
		}
			
		ArrayList<Medium> results = new ArrayList<Medium>();
		
		// verify search criteria
		if (!IsAllDatesValid(cri_openBegin, cri_openEnd, cri_closeBegin, cri_closeEnd)) {
			return results;
		}
		
		ArrayList<Medium> mediaToSearch = GetAllMediaToSearch();
		Pattern barcodePattern = null;
		// Allows only letters, digits and '*'. Each '*' becomes '.*', and the pattern requires a
		// leading A or B before the text, ignoring case. Example: "12*" becomes ^[AB]{1}12.*,
		// which matches "A12345" and "b129" but not "12345". A medium passes if either of its
		// barcodes matches the whole pattern.
		if (StringUtils.isNotBlank(cri_barcode)) {
			Pattern validPattern = Pattern.compile("[0-9a-zA-Z*]+");
			if (!validPattern.matcher(cri_barcode).matches()) {
				logger.info( "Wrong barcode to search " + cri_barcode );
				return results;
			}
			cri_barcode = cri_barcode.replaceAll("[*]", ".*");
			barcodePattern = Pattern.compile("^[AB]{1}" + cri_barcode, Pattern.CASE_INSENSITIVE);
		}
		
		for (Medium m : mediaToSearch) {
			String barcode = m.getBarcode();
			String barcode2 = m.getBarcode2();
			
			if (barcodePattern != null) {
				Boolean matched = false;
				if ( StringUtils.isNotBlank(barcode) && barcodePattern.matcher(barcode).matches() ) {
					matched = true;
				}
				
				if ( !matched && StringUtils.isNotBlank(barcode2) && barcodePattern.matcher(barcode2).matches()) {
					matched = true;
				}
				
				if (!matched) continue;
			}
			
			String openDate = m.getStartDateTimeString();
			String closeDate = m.getEndDateTimeString();
			
			// Plain string comparison orders the dates correctly because both sides have the fixed
			// yyyy/mm/dd shape. Both bounds are inclusive. A medium whose own date is blank or
			// badly shaped is dropped whenever that bound is set.
			if (StringUtils.isNotBlank(cri_openBegin) && (!IsDateValid(openDate) || openDate.compareTo(cri_openBegin) < 0)) {
				continue;
			}
			
			if (StringUtils.isNotBlank(cri_openEnd) && (!IsDateValid(openDate) || openDate.compareTo(cri_openEnd) > 0)) {
				continue;
			}
			
			if (StringUtils.isNotBlank(cri_closeBegin) && (!IsDateValid(closeDate) || closeDate.compareTo(cri_closeBegin) < 0)) {
				continue;
			}
			
			if (StringUtils.isNotBlank(cri_closeEnd) && (!IsDateValid(closeDate) || closeDate.compareTo(cri_closeEnd) > 0)) {
				continue;
			}
			
			// The archive must be equal to the archive name exactly, including case; a blank
			// criterion lets every archive through.
			if (StringUtils.isNotBlank(cri_archive) && !(cri_archive.equals(m.getArchive())) ) {
				continue;
			}
			
			
			
			// Each status label picks one predicate. A status that matches no branch adds nothing,
			// so the result is empty.
			if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.all"))) {
				results.add(m);
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.open"))) {
				if (m.isOpen() || m.isFree()) {
					results.add(m);
				}
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.spare"))) {
				if (m.isSpare()) {
					results.add(m);
				}				
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.rescan"))) {
				if (m.isNeedingScan()) {
					results.add(m);
				}				
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.close"))) {
				if (m.isFull()) {
					results.add(m);
				}
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.backup"))) {
				if (m.isBackup()) {
					results.add(m);
				}
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.removable"))) {
				if (m.isMarkedForOffline()) {
					results.add(m);
				}
			} else if (cri_status.equalsIgnoreCase(Sess.getMessage("medium.status.attention"))) {
				// "Attention" matches a medium with any one of these problem flags set.
				if (m.isNeedingResync() || m.isCantUnlock() || m.isDirty() || m.isFailedToInitialize() || m.isNeedingScan() ||
					m.isUnreadable() || m.isUnusable() || m.isUnreliable() || m.isWrongLibrary()) {
					results.add(m);
				}
			}
		}
		
		return results;
	}
	
	public void setMediaSetKey(int mediaSetKey) {
        this.mediaSetKey = mediaSetKey;
    }
	
	/**
	 * Lists the media of the set chosen by mediaSetKey. Each barcode in the set is looked up in
	 * each library, and the offline media map keyed by barcode is used when the library lookup
	 * throws. Any exception in the outer block is only logged, so the list may be partial or
	 * empty. The mode argument is not read.
	 */
	public void updateMediaList(String mode) throws Exception  {
        ArrayList<Medium> 		mediaResult = new ArrayList<Medium>();
        Hashtable<String, Medium> hash = new Hashtable<String, Medium>();

        try {
            // First, populate medialist using mediaSetKey 
    		i_ResourceManager rm = RM.getORBInterface();
    		rm.SelectMediaSetByKey(this.mediaSetKey);

    		ArrayList<Library> libs = RM.getAllLibrary();
    		
    		ArrayList<Medium> offline = Library.getOfflineMedia();

    		i_Medium_t[] media = rm.SelectMediumByMediaSetKey(this.mediaSetKey);
    		boolean noMatch = false;
    		
    		// The offline media are put in a map keyed by barcode so that a barcode not found in a
    		// library can still be matched.
    		for (Medium m :offline) {
    			hash.put(m.getBarcode(), m);
    		}
    		
    		for (Library lib:libs) {
    			try {
	    			for (i_Medium_t m : media) {
	    				noMatch = false;
	    				Medium med;
	    				try {
	    					med = lib.getMediumByBarcode(m.barcode);
	    				} catch (Exception e) {
	    					logger.info("Medium not found in library " + m.barcode);
	    					med = hash.get(m.barcode);
	    				}
	    				
	    				if ( med != null ) {
	    					mediaResult.add( med );
	    				}
	    				else {
	    					noMatch = true;
	    				}
	    			}
    			} catch (Exception ex) { 
    				noMatch = true;
    			}
    		}
    		if (noMatch) logger.info("Medium not found in updateMediaList");
        } 
        catch (Exception e) {
    		logger.info("Error in updateMediaList");
        }
        
        // Starts on the cached magazine page. A missing, unparsable or non-positive value falls
        // back to page 1.
        int magCurPgNo = 0;
        try { 
        	magCurPgNo = Integer.parseInt(magazineCurPageNo);
        }
        catch (Exception e) {
        	magCurPgNo = 0;
        }
        
        curPageNo = magCurPgNo>0?magCurPgNo:1;
        
        setTotalItems(mediaResult.size());
        setPageCount(mediaResult.size());
        
        if (mediaResult.size() > 0) setPageCount(mediaResult.size()/curPageNo);
        else                        setPageCount(1);
        
        setAllMedia(mediaResult);
        
        // selectMediaFrom sets totalItems and pageCount again from the filtered list, and
        // selectMedia clamps curPageNo to that count.
        selectMediaFrom(mediaResult);
	}
	
	/**
	 * Loads one category of media for the named library. The library is looked up first, so a
	 * failed lookup throws even for "offline", which then ignores it. "search" uses the form's
	 * criteria, including thelibrary, and not the library argument. An unrecognised mode lists
	 * nothing.
	 */
	public void updateMediaList(String mode, String library) throws Exception {
		Library lib = RM.getLibraryByName(library);
		ArrayList<Medium> media = new ArrayList<Medium>();
		
		// "open" merges the free media into the open list when the library returns them.
		if (mode.equals("open"))	{    	
			media = lib.getOpenMedia();
			ArrayList<Medium> freeMedia = lib.getFreeMedia();
			if ( freeMedia != null ) media.addAll(freeMedia);
		}
		else if (mode.equals("closed")) {
			media = lib.getClosedMedia();
		}
		else if (mode.equals("spare")) {
			media = lib.getSpareMedia();
		}
		else if (mode.equals("unreliable")) {
			media = lib.getUnreliableMedia();
		}
		else if (mode.equals("unreadable")) {
			media = lib.getUnreadableMedia();
		}
		else if (mode.equals("uninitialized")) {
			media = lib.getUninitialized();
		}
		else if (mode.equals("unusable")) {
		    media = lib.getUnusableMedia();
		}
		else if (mode.equals("offline")) {
			media = Library.getOfflineMedia();
		}
		else if (mode.equals("backup")) {
			media = lib.getBackupMedia();
		}
		else if (mode.equals("haserrors")) {
			media = lib.getErroneousMedia();
		}
		else if (mode.equals("failedtoinitialize")) {
			media = lib.getFailedToInitializeMedia();
		}
		else if (mode.equals("needsrecovery")) {
			media = lib.getMediaNeedingResync();
		}
		else if (mode.equals("needsscan")) {
			media = lib.getMediaNeedingScan();
		}
		else if (mode.equals("scanning")) {
			media = lib.getMediaScanning();
		}
		else if (mode.equals("scanfailed")) {
			media = lib.getMediaScanFailed();
		}
		else if (mode.equals("suspecteddirty")) {
			media = lib.getCleaningCandidates();
		}
		else if (mode.equals("inWrongLibrary")) {
			media = lib.getMisplacedMedias();
		}
		else if (mode.equals("cantUnlock")) {
			media = lib.getCantUnlockMedias();
		}
		else if (mode.equals("search")) {
			media = getMeidaByCriteria();
		}

		setAllMedia(media);
			
		selectMediaFrom(media);
	}
	
    public String getLibrary()
    {
        return library;
    }
    
    public void setLibrary(String library)
    {
        this.library = library;
    }
    
    public String getThelibrary()
    {
        return thelibrary;
    }
    
    public void setThelibrary(String thelibrary)
    {
        this.thelibrary = thelibrary;
    }
    
    
    public ArrayList<String> getLibraries()
    {
        return libraries;
    }
    
    public void setLibraries(ArrayList<String> libraries)
    {
        this.libraries = libraries;
    }
    
    public ArrayList<String> getOperations() { return operations; }
    public void setOperations(ArrayList<String> op) { this.operations = op; }
    
    
    public ImageButtonBean getRefreshButton()
    {
    	return refreshButton;
    }
    
    public void setRefreshButton(ImageButtonBean refreshButton)
    {
    	this.refreshButton = refreshButton;
    }
    
    public ImageButtonBean getBackButton()
    {
        return backButton;
    }

    public void setBackButton(ImageButtonBean backButton)
    {
        this.backButton = backButton;
    }

    public ImageButtonBean getNextButton()
    {
        return nextButton;
    }

    public void setNextButton(ImageButtonBean nextButton)
    {
        this.nextButton = nextButton;
    }

	public ImageButtonBean getPrevButton()
    {
		return prevButton;
    }
	
	public void setPrevButton(ImageButtonBean prevButton)
    {
		this.prevButton = prevButton;
    }
    
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

    public String getDisplayMode() {
		return displayMode;
	}

	public void setDisplayMode(String displayMode) {
		this.displayMode = displayMode;
	}

	public ImageButtonBean getCancelButton()
    {
        return cancelButton;
    }

    public void setCancelButton(ImageButtonBean cancelButton)
    {
        this.cancelButton = cancelButton;
    }
    
    public ImageButtonBean getGotoButton()
    {
        return gotoButton;
    }

    public void setGotoButton(ImageButtonBean gotoButton)
    {
        this.gotoButton = gotoButton;
    }
    
    public ImageButtonBean getResetButton()
    {
        return resetButton;
    }

    public void setResetButton(ImageButtonBean resetButton)
    {
        this.resetButton = resetButton;
    }
    
    public ImageButtonBean getSearchButton()
    {
        return searchButton;
    }

    public void setSearchButton(ImageButtonBean searchButton)
    {
        this.searchButton = searchButton;
    }
    
    public ImageButtonBean getScanButton()
    {
        return scanButton;
    }

    public void setScanButton(ImageButtonBean scanButton)
    {
        this.scanButton = scanButton;
    }
    
    public ImageButtonBean getCloseButton()
    {
        return closeButton;
    }

    public void setCloseButton(ImageButtonBean closeButton)
    {
        this.closeButton = closeButton;
    }

    public ImageButtonBean getOfflineButton()
    {
        return offlineButton;
    }

    public void setOfflineButton(ImageButtonBean offlineButton)
    {
        this.offlineButton = offlineButton;
    }

    public ImageButtonBean getUnmarkButton()
    {
        return unmarkButton;
    }

    public void setUnmarkButton(ImageButtonBean unmarkButton)
    {
        this.unmarkButton = unmarkButton;
    }
    
    /**
     * Scans allMedia, skipping media whose library is "none". If no medium is left, only
     * NO_OPERATION is offered. Otherwise scan is always offered, close when any medium is open or
     * free, offline when any medium not yet marked qualifies for eject, and unmark when any medium
     * is marked. The order of the list is fixed: none, scan, close, offline, unmark.
     */
    private ArrayList<String> getOperationsFor(ArrayList<Medium> a_media) {
        logger.debug("Method - getOperationsFor");
        
        ArrayList<String> operations = new ArrayList<String>();
        
        operations.add(NO_OPERATION);
        
        boolean hasOnline = false;
        boolean closable = false;
        boolean offlinable = false;
        boolean unmarkable = false;
        
        for (Iterator<Medium> itr = this.allMedia.iterator(); itr.hasNext(); ) {
            Medium med;
            
        	// If the iterator runs out unexpectedly, the error is logged and the scan stops,
        	// keeping the flags found so far.
        	try { med = itr.next(); }
        	catch (NoSuchElementException e) {
        		logger.error("NoSuchElementException: " + e.getMessage());
        		break;
        	}
        	
        	if (med.getLibrary().equalsIgnoreCase("none")) continue;
        	
        	hasOnline = true;
        	
        	if (!closable && (med.isOpen() || med.isFree())) {
        		closable = true;
        	}
        	
        	// The eject check is called only until one medium qualifies. A call that throws is
        	// logged and counts as not qualified.
        	if (!offlinable && !med.isMarkedForOffline()) {
        		try {
        			StringHolder reason = new StringHolder();
        			offlinable = MIF.IsMediumQualifiedForEject(med.getBarcode(), reason);        			
	        	} catch (Exception e) {
	        		logger.error("Exception: " + e.getMessage());
	        	}
        	}
        	
        	if (!unmarkable && med.isMarkedForOffline()) {
        		unmarkable = true;
        	}
        }
        
        if (hasOnline) {
            operations.add(SCAN_OPERATION);
            
            if (closable) {
                operations.add(CLOSE_OPERATION);            	
            }
            
            if (offlinable) {
            	operations.add(OFFLINE_OPERATION);
            }
            
            if (unmarkable) {
            	operations.add(UNMARK_OPERATION);
            }
        }
        
        return operations;
    }
    
    /**
     * Keeps the requested operation if it is in the list and otherwise returns the first entry.
     * With the list from getOperationsFor that entry is NO_OPERATION.
     */
    private String getOperationWithin(ArrayList<String> a_ops, String a_op) {
        if (a_ops.isEmpty()) return NO_OPERATION;
        
        if (a_ops.indexOf(a_op) != -1)
            return a_op;
        
        return a_ops.get(0);
    }
    
    /**
     * NO_OPERATION returns the same list object without filtering. Every other operation builds a
     * new list without media already offlined. Scan keeps all of the rest, close keeps only media
     * reporting isOpen, offline keeps unmarked media that pass the eject check, and unmark keeps
     * marked media.
     */
    private ArrayList<Medium> filterMediaByOperation(ArrayList<Medium> media, String operation) {
        if (operation.equalsIgnoreCase(NO_OPERATION)) return media;
        ArrayList<Medium> filtered = new ArrayList<Medium>();
        
        for (Iterator<Medium> itr=media.iterator(); itr.hasNext(); ) {
            Medium med = itr.next();
            
            if (med.isOfflined()) continue; // already offlined
            
            if (operation.equalsIgnoreCase(SCAN_OPERATION)) {
            	filtered.add(med);
            }
            else if (operation.equalsIgnoreCase(CLOSE_OPERATION)) {
                if ( med.isOpen() ) {
                    filtered.add( med );
                }
            }
            else if (operation.equalsIgnoreCase(OFFLINE_OPERATION)) {
            	if (!med.isMarkedForOffline()) {
            		try {
	        			StringHolder reason = new StringHolder();
	            		if (MIF.IsMediumQualifiedForEject(med.getBarcode(), reason))
	            			filtered.add(med);
		        	} catch (Exception e) {
		        		logger.error("Exception: " + e.getMessage());
		        	}
            	}
            }
            else if (operation.equalsIgnoreCase(UNMARK_OPERATION)) {
            	if (med.isMarkedForOffline()) {
            		filtered.add(med);
            	}
            }
        }
        
        return filtered;
    }
    
    /**
     * Returns the keys of the selection map, so its order follows the HashMap and not the order of
     * the page. A null or empty map gives an empty list.
     */
    public ArrayList<String> ConvertSelectedBarcodes() {
    	ArrayList<String> barcodeList = new ArrayList<String>();
    	HashMap<String, Boolean> all = getAllSelectedBarcodes();
    	
    	if ( all == null || all.size() == 0 ) return barcodeList;  // empty barcode
    	
    	Set<String> barcodeSet = all.keySet();
    	
    	barcodeList.addAll(barcodeSet);
    	
    	return barcodeList;
    }
    
    /**
     * Sends the action to each selected barcode. Failure reasons are returned keyed by barcode,
     * and job IDs go into the caller's jobIDs map. The reason holder starts with a "not supported"
     * message, so an action other than close or scan is reported with that text for every barcode.
     */
    public HashMap<String, String> OperateMedia(int action, HashMap<String, Long> jobIDs) {
    	HashMap<String, String> reasons = new HashMap<String, String>();
    	ArrayList<String> barcodes = ConvertSelectedBarcodes();
    	
    	for (String barcode : barcodes) {
            StringHolder reason = new StringHolder("Action " + action + " not supported");
			if (action == C.CLOSE) { // close
				// Closes both volumes of a medium by default; the Sess check just below reduces
				// this to one.
				int mediaSides = 2;
				
				if (Sess.isSony()) mediaSides = 1;
				
				for (int vol = 1; vol <= mediaSides; vol++) {
					Long jobID = MIF.CloseMedium(barcode, vol, reason);
					// -1 marks failure and records the reason, 0 records nothing, and any other
					// value is a job ID. A second volume's entry replaces the first volume's entry
					// for the same barcode in either map.
					if (jobID.longValue() == -1L) { // failed
						reasons.put(barcode, reason.value);
					} else if (jobID.longValue() != 0L) {
						jobIDs.put(barcode, jobID);
					}
				}
			} else if (action == C.SCAN) { // scan
				Long jobID = MIF.ScanMedium(barcode, reason);

				// For a scan, 0 counts as a failure as well as -1.
				if (jobID.longValue() == -1L || jobID.longValue() == 0L) { // failed
					reasons.put(barcode, reason.value);
				} else {
					jobIDs.put(barcode, jobID);
				}
			} else { // other operations
				reasons.put(barcode, reason.value);
			}
    	}
    	
    	return reasons;
    }
    
    /**
     * Asks for each selected medium to be taken offline. Barcodes that succeed are added to the
     * caller's success list, and the others are returned with the reason text.
     */
    public HashMap<String, String> OfflineMedia(ArrayList<String> success) {
    	logger.debug("Method - OfflineMedia");

    	HashMap<String, String> reasons = new HashMap<String, String>();
    	ArrayList<String> barcodes = ConvertSelectedBarcodes();

    	for (String barcode : barcodes) {
    		StringHolder reason = new StringHolder();
    		if (MIF.OfflineMedium(barcode, reason)) {
    			success.add(barcode);
    		} else {
    			reasons.put(barcode, reason.value); 
    		}
    	}

    	return reasons;
    }
    
    /**
     * Works like OfflineMedia but removes the offline mark; successes go into the caller's list
     * and failures into the returned map.
     */
    public HashMap<String, String> UnmarkMediumForOffline(ArrayList<String> success) {
    	logger.debug("Method - UnmarkMediumForOffline");
    	
    	HashMap<String, String> reasons = new HashMap<String, String>();
    	ArrayList<String> barcodes = ConvertSelectedBarcodes();
    	
    	for (String barcode : barcodes) {
    		StringHolder reason = new StringHolder();
    		if (MIF.UnmarkMediumForOffline(barcode, reason)) {
    			success.add(barcode);
    		} else {
    			reasons.put(barcode, reason.value); 
    		}
    	}
    	
    	return reasons;
    }

    /**
     * Compares only the key sets, ignoring the values. Equal sizes plus every key of h1 being
     * present in h2 mean the two sets are the same.
     */
    public boolean AreSameSelects(HashMap<String, Boolean> h1, HashMap<String, Boolean> h2) {
    	if (h1.size() != h2.size()) return false;
    	
    	Set<String> barcodeSet = h1.keySet();
    	Iterator<String> it = barcodeSet.iterator();
    	while (it.hasNext()) {
    		if (!h2.containsKey(it.next())) {
    			return false;
    		}
    	}
    	
    	return true;
    }
    
    /**
     * Merges the checkboxes posted from one page into the selection across all pages. First every
     * barcode from the page shown last is removed, then the ones ticked now are added back.
     * Example: the selection is {A1, B2}, the last page showed B2 and C3, and C3 is posted;
     * removing gives {A1} and adding gives {A1, C3}. This must run after reset has taken the
     * mediaDisplayed snapshot and Struts has filled selectedBarcodes.
     */
    public void UpdateSelectedBarcodes() {
    	HashMap<String, Boolean> all = getAllSelectedBarcodes();
    	
    	if (all == null) all = new HashMap<String, Boolean>();
    
    	// remove deselected selection
    	for (int i = 0; mediaDisplayed != null && i < mediaDisplayed.size(); ++i) {
    		String barcode = mediaDisplayed.get(i).getBarcode();
    		all.remove(barcode);
    	}

    	// add selected selection
    	String[] current = getSelectedBarcodes();
    	for (int i = 0; current != null && i < current.length; ++i) {
    		all.put(current[i], true);
    	}
    	
    	setAllSelectedBarcodes(all);
    	
    	// maintain the selectedBarcodes
    	Set<String> barcodeSet = all.keySet();
    	ArrayList<String> barcodeList = new ArrayList<String>();
    	barcodeList.addAll(barcodeSet);
    	// selectedBarcodes is rewritten with every selected barcode, so checkboxes for media that
    	// were ticked on other pages render as ticked.
    	String [] barcodes = new String [barcodeList.size()];
    	barcodeList.toArray(barcodes);
    	selectedBarcodes = barcodes;
    }
    
    /**
     * Empties the selection but keeps a non-null map and array, so ConvertSelectedBarcodes and
     * UpdateSelectedBarcodes start from nothing.
     */
    public void ClearSelectedBarcodes() {
    	allSelectedBarcodes = new HashMap<String, Boolean>();
    	selectedBarcodes = new String[0];
    }

	/**
	 * Delegates to RM.AddCartridges and lets any exception propagate to the caller.
	 */
	public void addMedia() throws Exception {		
		RM.AddCartridges();
	}
}
