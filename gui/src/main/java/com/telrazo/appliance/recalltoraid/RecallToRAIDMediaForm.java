/*
 * Holds the state of a Struts page that lists media for recall to RAID: search criteria, the sort
 * and paging position, the barcodes ticked across pages, and one image-button bean per action so
 * getSelected can report which was pressed. updateMediaList gathers media from the libraries (and,
 * for some modes, the offline list), narrows them to the barcode lists returned by
 * MIF.getRAIDRecallMedia, then hands them to selectMediaFrom. selectMediaFrom sorts, works out the
 * allowed operations, filters by the chosen operation and cuts the current page into
 * mediaToDisplay. reset runs before each request is populated and copies the page just shown into
 * mediaDisplayed, which UpdateSelectedBarcodes then uses to merge the newly submitted checkboxes
 * into allSelectedBarcodes. OperateMedia, OfflineMedia and UnmarkMediumForOffline act on every
 * barcode in that merged set and return per-barcode failure reasons.
 */
package com.telrazo.appliance.recalltoraid;

import com.telrazo.appliance.ssm.StringListHolder;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_MediaSearch;
import com.telrazo.appliance.ssm.i_MediaSearchMethod_e;
import com.telrazo.appliance.ssm.i_MediaSearchResult;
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

public class RecallToRAIDMediaForm extends ActionForm
{

	 private static Logger logger = Logger.getLogger(RecallToRAIDMediaForm.class.getName());
	 /**
	  * Message-resource labels are looked up once when the class loads, so these constants keep
	  * the text of that first lookup.
	  */
	 public final static String ALL_LIBRARIES = Sess.getMessage("media.search.library.all");
	 /**
	  * Fixed sentinel returned by getArchive when no archive is chosen; unlike its neighbours it
	  * is not a message lookup.
	  */
	 public final static String ALL_ARCHIVES = "ALL_ARCHIVES";
	 /**
	  * The three operation labels are the values compared, ignoring case, against actionToMedia
	  * and the entries built by getOperationsFor.
	  */
	 public final static String NO_OPERATION = Sess.getMessage("media.operation.nothing");
	 public final static String OFFLINE_OPERATION = Sess.getMessage("media.operation.mark_for_offline");
	 public final static String UNMARK_OPERATION = Sess.getMessage("media.operation.clear_offline");
	 
	 //save search criteria
	 private String rule;//rule between criteria
	 private String location = Sess.getMessage("medium.location.all");
	 private String status = Sess.getMessage("medium.status.all");
	 /**
	  * Checkbox values submitted for the page just shown; reset nulls it, so a page with nothing
	  * ticked arrives as null, and UpdateSelectedBarcodes then rewrites it with every barcode kept
	  * across pages.
	  */
	 private String[] selectedBarcodes;
	 /**
	  * Barcodes ticked on any page, kept across requests; only the keys are read by
	  * ConvertSelectedBarcodes and AreSameSelects, and UpdateSelectedBarcodes always stores true
	  * as the value.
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
	  * Key passed to RunSearch; reset fills it from the MIF progress key and keeps a random value
	  * only when that call throws.
	  */
	 private int searchKey;// for GetMediaSearch
	 
	 private ArrayList<String> archives;
     private String archive = "";
    
	 private static final long serialVersionUID = 1L;
	 	 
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
	 
	 private boolean scanConfirm; // check if scan confirmed 	 
	 private boolean closeConfirm; // check if close confirmed
	 private boolean selectForOfflineConfirm;
	 private boolean deselectForOfflineConfirm;
	 
	 /**
	  * Rows per page, shared by setPageCount and selectMedia; it is static and has no setter.
	  */
	 private static final int pageSize = 10;  // Default page size
	 private String displayMode;
	 private String mode;
	 private String library;
	 private String thelibrary;
	 private ArrayList<String> libraries; // for library drop down box
	 private int firstItem = 0; // First item in list of elements
	 private int lastItem; // Last item in list of elements
	 private int totalItems; // Total number of elements returned from query
	 /**
	  * Holds the text "true" or "false"; reset sets "false" and only selectMedia raises it to
	  * "true", when the current page is not the last.
	  */
	 private String hasMore; // If currently page has next page
	 private String sortBy;
	 private String lastSortBy;
	 /**
	  * 1 when the list is shown in reverse of its comparator order, 0 otherwise; sortMedia toggles
	  * it and reapplies it while paging.
	  */
	 private int reversed = 0;  // if it need be reversed
	 /**
	  * sortMedia treats 0 as a click on a column header and any other value as paging; reset sets
	  * 1, so only a submitted 0 lets a header click toggle the direction.
	  */
	 private int navigation;
	 private String numOfMigrationJobs;

	 /**
	  * Rows of the current page; its setter refills this same list object, and reset copies it
	  * into mediaDisplayed before clearing it.
	  */
	 private ArrayList<Medium> mediaToDisplay = new ArrayList<Medium>();
	 /**
	  * Copy of the page shown before this request, taken in reset; UpdateSelectedBarcodes uses it
	  * to know which barcodes the submitted checkboxes could have changed.
	  */
	 private ArrayList<Medium> mediaDisplayed;
	 /**
	  * Media gathered by updateMediaList before the operation filter; getOperationsFor reads this
	  * field rather than its own argument.
	  */
	 private ArrayList<Medium> allMedia = new ArrayList<Medium>();
	 /**
	  * allMedia after the operation filter; its size sets totalItems and pageCount, and
	  * selectMedia pages through it.
	  */
	 private ArrayList<Medium> mediaFiltered = new ArrayList<Medium>();
	 private ArrayList<String> operations;
	    
	 private String searchBarcode;
	 private String searchMode;
	 private String searchHost;

	 private int pageCount;
	 /**
	  * One-based page number; prev keeps it at least 1, next has no upper bound, and selectMedia
	  * clamps it down to pageCount.
	  */
	 private int curPageNo; // current page number
	 
	 public void setArchives(ArrayList<String> archives) 
	 {
		 this.archives = archives;
	 }

	 public ArrayList<String> getArchives() {
	        return archives;
	 }

	 public void setArchive(String archive) 
	 {
	     this.archive = archive;
	 }
	    	    
	 public String getArchive() 
	 {
	    // An unset or empty selection maps to ALL_ARCHIVES, so callers never receive null or an
	    // empty string.
	    if ((archive == null) || archive.isEmpty()) 
	    {
	      return ALL_ARCHIVES;
	    }

	    return archive;
	 }
	 
	public void setSearchKey(int searchKey)
	{
		this.searchKey = searchKey;
	}
	
	public int getSearchKey( )
	{
		return searchKey;
	}

	 public String[] getSelectedBarcodes( ) {
			return selectedBarcodes;
	 }
	 
	 public void setSelectedBarcodes(String[] selectedBarcodes) 
	 {
		 this.selectedBarcodes = selectedBarcodes;
	 }

	 public HashMap<String, Boolean> getAllSelectedBarcodes( ) {
			return allSelectedBarcodes;
	 }
	 
	 public void setAllSelectedBarcodes(HashMap<String, Boolean> allSelectedBarcodes) 
	 {
		 this.allSelectedBarcodes = allSelectedBarcodes;
	 }
	 
	 public String getStatus( ) {
			return status;
	 }
	 public void setStatus(String status) {
			this.status = status;
	 }
	 

	 public String getTask( ) {
			return task;
	 }
	 public void setTask(String task) {
			this.task = task;
	 }
	 public String getActionToMedia( ) {
			return actionToMedia;
	 }
	 public void setActionToMedia(String actionToMedia) {
			this.actionToMedia = actionToMedia;
	 }	 

	 public String getLocation( ) {
			return location;
	 }
	 
	 public void setLocation(String location) {
			this.location = location;
	 }
	     
	 public String getRule( ) {
			return rule;
	 }
	 public void setRule(String rule) {
			this.rule = rule;
	 }
	 
	 public String getPath( ) {
	 		return path;
	 }
	 
	 public void setPath(String path) {
	 		this.path = path;
	 }

	 public String getOpenBegin( ) {
	 		return openBegin;
	 }
	 
	 public void setOpenBegin(String openBegin) {
	 		this.openBegin = openBegin;
	 }
	 	 
	 public String getOpenEnd( ) {
	 		return openEnd;
	 }
	 
	 public void setOpenEnd(String openEnd) {
	 		this.openEnd = openEnd;
	 }

	 public String getCloseBegin( ) {
	 		return closeBegin;
	 }
	 
	 public void setCloseBegin(String closeBegin) {
	 		this.closeBegin = closeBegin;
	 }
	 
	 public String getCloseEnd( ) {
	 		return closeEnd;
	 }
	 
	 public void setCloseEnd(String closeEnd) {
	 		this.closeEnd = closeEnd;
	 }
	 
	 public String getBarcode( ) {
	 		return barcode;
	 }
	 
	 public void setBarcode(String barcode) {
	 		this.barcode = barcode;
	 }
	 
	 public String getOutput( ) {
	 		return output;
	 }
	 
	 public void setOutput(String output) {
	 		this.output = output;
	 }
	 
	 public String getSortby( ) {
	 		return sortby;
	 }
	 
	 public void setSortby(String sortby) {
	 		this.sortby = sortby;
	 }

	public RecallToRAIDMediaForm( ) {
		// Starts with the default criteria; the lists that come from the back end are filled later
		// by reset.
		init_search_cri();
	}
	 
	public boolean getScanConfirm() {
			return scanConfirm;
	}

	 public void setScanConfirm(boolean scanConfirm) {
			this.scanConfirm = scanConfirm;
	 }
	 
	public boolean getCloseConfirm() {
		return closeConfirm;
	}

	 public void setCloseConfirm(boolean closeConfirm) {
			this.closeConfirm = closeConfirm;
	 }

	public boolean getSelectForOfflineConfirm() {
		return selectForOfflineConfirm;
	}

	 public void setSelectForOfflineConfirm(boolean selectForOfflineConfirm) {
			this.selectForOfflineConfirm = selectForOfflineConfirm;
	 }
	 public boolean getDeselectForOfflineConfirm() {
			return deselectForOfflineConfirm;
	 }

	 public void setDeselectForOfflineConfirm(boolean deselectForOfflineConfirm) {
			this.deselectForOfflineConfirm = deselectForOfflineConfirm;
	 }
	 @Override
	 public ActionErrors
	 
  validate(ActionMapping mapping, HttpServletRequest request) 
  {
       // Returning null tells Struts there are no validation errors, so no field is rejected at
       // this stage.
       return null;
  }
	  
  public void init_search_cri( )
  {
		// Restores every search criterion to its default: the all-locations and all-statuses
		// labels, empty date, barcode and path fields, all libraries and no archive. Selections,
		// paging and sort state are left as they are.
		rule = Sess.getMessage("medium.search.rule.attributes"); 
		location = Sess.getMessage("medium.location.all"); 
		status = Sess.getMessage("medium.status.all"); 
		openBegin = "";
		openEnd = "";
		closeBegin = "";
	 	closeEnd = ""; 
		barcode = "";
		thelibrary = ALL_LIBRARIES;
		path = "";

	  	archive = "";
  }
  public void ResetFilter( )
  {
  	// Drops the current page's ticked boxes and the chosen operation; allSelectedBarcodes is left
  	// untouched, so selections from other pages survive.
  	selectedBarcodes = null;	
	actionToMedia = NO_OPERATION;			 
  }
  public void ResetConfirmation( )
  {
     // Clears the four confirmation flags so that a scan, close, offline or unmark needs a fresh
     // confirmation; reset calls this at the end of every request.
     scanConfirm = false;
     closeConfirm = false;
     selectForOfflineConfirm = false;
     deselectForOfflineConfirm = false;
  }
  
  public void reset( ActionMapping mapping, HttpServletRequest request) 
  {
		// Struts calls reset before copying request parameters into the form, so each value set
		// here is a default the request may override. Back-end data is reloaded here too: library
		// names only while that list is empty, the search key and partition names on every call.
		actionToMedia = NO_OPERATION;
		task = "";
	    output = "screen";
	    sortby = null;
	    selectedBarcodes = null;
	    navigation = 1;
	    totalItems = 0;
	    hasMore = "false";
    	// The default sort column is the barcode label, the same text sortMedia compares against.
    	sortBy = Sess.getMessage("lable.diagnostics.offline_media.barcode");
    	// The page shown last time must be copied before mediaToDisplay is cleared, or
    	// UpdateSelectedBarcodes could not tell which barcodes were visible when the boxes were
    	// ticked.
    	mediaDisplayed = new ArrayList<Medium>(mediaToDisplay);
    	mediaToDisplay.clear();
    	mediaFiltered.clear( );

       	// Fresh beans mean no button reads as selected unless this request submits it, which
       	// getSelected relies on.
       	refreshButton= new ImageButtonBean();
       	prevButton= new ImageButtonBean();
       	nextButton= new ImageButtonBean();
       	backButton= new ImageButtonBean();
       	cancelButton= new ImageButtonBean();
       	gotoButton= new ImageButtonBean();
       	resetButton= new ImageButtonBean();
       	searchButton= new ImageButtonBean();
       	scanButton= new ImageButtonBean();
       	closeButton= new ImageButtonBean();
       	offlineButton= new ImageButtonBean();
       	unmarkButton= new ImageButtonBean();
		try
		{
			// Library names are fetched once and kept for later requests; setLibraries runs only
			// after the whole loop, so a failure is just logged, the list stays empty, and the
			// next reset tries again.
			if ((libraries == null) || (libraries.size() == 0))
			{
				ArrayList<Library> libs = RM.getAllLibrary();
				ArrayList<String> libNames = new ArrayList<String>();
				Iterator<Library> itr = libs.iterator();
				while(itr.hasNext())
				{
					libNames.add(itr.next().getName());
				}
				this.setLibraries(libNames);
	 
			}	
		}
		catch (Exception e) 
		{
				logger.error(e.getMessage());
				logger.error("Failed to initalized library list.");
		}
		
		// A random key seeded from the clock is kept only if the progress key cannot be obtained;
		// both exceptions are logged and the fallback is used.
		Random r = new Random(System.currentTimeMillis( ));
		int searchKey = r.nextInt( );
		try
		{
			searchKey = SSMCorba.getMif( ).GetProgressKey( );
		} catch (i_IvdException e)
		{
			logger.error("mif.GetProgressKey i_IvdException: " + e.text);
		} catch (NamingException e)
		{
			logger.error("mif.GetProgressKey NamingException");
		}
		this.setSearchKey(searchKey);
		
		//get partitions
		try
		{
			// Archive choices come from the partition names; on failure the previous list,
			// possibly null, stays in place.
			ArrayList<String> partitionNames = MIF
					.getAllPartitionNames();
			this.setArchives(partitionNames);
		} catch (Exception e)
		{
			logger.error("Failed to get partitions");
		}
		//init confirmation
    	ResetConfirmation( );
  }


  /////////////////////////////////////////////////////////////////////////
  //Function: getSelected
  //Description: This function returns the code of the action whose button
  //  was pressed, 14 if none.
  //Parameters: none 
  //Return: media action - value of the action. 
  /////////////////////////////////////////////////////////////////////////
   public int getSelected() 
   {
	 // Buttons are tested in a fixed order and the first selected one wins, so if two report
	 // selected, the one earlier in this chain decides.
	 if (getRefreshButton().isSelected() == true) 
        return C.REFRESH;
	 else if (getBackButton().isSelected() == true)
       	return C.BACK;
    else if (getCancelButton().isSelected() == true)
       	return C.CANCEL;
    else if (getNextButton().isSelected() == true)
       	return C.NEXT;
    else if (getPrevButton().isSelected() == true)
       	return C.PREV;
    else if (getGotoButton().isSelected() == true)
       	return C.GOTO;
    else if (getResetButton().isSelected() == true)
       	return C.RESET;   
    else if (getSearchButton().isSelected() == true)
       	return C.SEARCH;   
    else if (getScanButton().isSelected() == true)
       	return C.SCAN;   
    else if (getCloseButton().isSelected() == true)
       	return C.CLOSE;
    else if (getOfflineButton().isSelected() == true)
       	return C.OFFLINE;
    else if (getUnmarkButton().isSelected() == true)
       	return C.UNMARK;
    else
    	return C.DEFAULT;
  }

  public ArrayList<Medium> getMediaToDisplay()
  {
  	return mediaToDisplay;
  }
  public void setMediaToDisplay(ArrayList<Medium> media)
  {
  	 // Contents are replaced in place, so the list object stays the one reset later copies from;
  	 // the argument list itself is not kept.
  	 if(mediaToDisplay != null)
  		mediaToDisplay.clear();
  	 mediaToDisplay.addAll(media);
  }
  
  public ArrayList<Medium> getAllMedia()
  {
  	return allMedia;
  }
  public void setAllMedia(ArrayList<Medium> media)
  {
  	// Same in-place refill as setMediaToDisplay; updateMediaList, by contrast, assigns a new list
  	// to allMedia when it filters by barcode.
  	if(allMedia != null)
 	  allMedia.clear();
  	allMedia.addAll(media);
  }
  
  public ArrayList<Medium> getMediaFiltered()
  {
  	return mediaFiltered;
  }
  public void setMediaFiltered(ArrayList<Medium> media)
  {
    if (mediaFiltered != null)
	    mediaFiltered.clear();
	mediaFiltered.addAll(media);
  }


  
  //decrease pageNo
  public void prev( ){
  	// Going back from page 1, or from an unset 0, leaves the page at 1.
  	if (curPageNo > 1)
  		curPageNo--;
  	else
  		curPageNo = 1;
  }

  //increase pageNo
  public void next( ){
  	// No upper bound here; selectMedia pulls an overshoot back to pageCount.
  	curPageNo ++;
  }
  
  //set pageCount, param: itemNum
  public void setPageCount( int itemCount ){
  	
  	// Ceiling division with a floor of one page: 0 or 10 items give 1 page, 20 give 2, and 25 give
  	// 25 / 10 = 2 plus 1 for the remainder of 5, so 3.
  	if(itemCount <= pageSize) 
  		pageCount = 1;
  	else
    {
  		//how about extra for remainder
  		int temp = itemCount % pageSize;

  		if (temp > 0)
  			pageCount = (itemCount/pageSize) + 1;
  		else  //same
  			pageCount = itemCount/pageSize;
  	}
  }
  
  public int getPageCount() {
  	return pageCount;
  }
  
  public void setCurPageNo(int curPageNo) {
      this.curPageNo = curPageNo; 
  }
  
  public int getCurPageNo() {
      return curPageNo;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: getFirstItem
  //Description: This method is used to get firstItem
  //Return: int - firstItem
  /////////////////////////////////////////////////////////////////////////
  public int getFirstItem() {
 		return firstItem;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: getLastItem
  //Description: This method is used to get lastItem
  //Return: int - lastItem
  /////////////////////////////////////////////////////////////////////////
  public int getLastItem() {
  		return lastItem;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: getTotalItems
  //Description: This method is used to get the total items
  //Return: int - total items
  /////////////////////////////////////////////////////////////////////////
  public int getTotalItems() {
  		return totalItems;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: setFirstItem
  //Description: This method is used to set firstItem
  //Parameter: int firstItem
  //Return: none 
  /////////////////////////////////////////////////////////////////////////
  public void setFirstItem(int firstItem) {
  		this.firstItem = firstItem;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: setLastItem
  //Description: This method is used to set lastItem
  //Parameter: int lastItem
  //Return: none 
  /////////////////////////////////////////////////////////////////////////
  public void setLastItem(int lastItem) {
  	this.lastItem = lastItem;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: setTotalItems
  //Description: This method is used to set totalItems
  //Parameter: int totalItems
  //Return: none 
  /////////////////////////////////////////////////////////////////////////
  public void setTotalItems(int totalItems) {
  	this.totalItems = totalItems;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: getNavigation
  //Description: This method is used to get navigation
  //Return: int - navigation
  /////////////////////////////////////////////////////////////////////////
  public int getNavigation() {
 		return navigation;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: setNavigation
  //Description: This method is used to set navigation
  //Parameter: int navigation
  //Return: none 
  /////////////////////////////////////////////////////////////////////////
  public void setNavigation(int navigation) {
  		this.navigation = navigation;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: getReversed
  //Description: This method is used to get reversed
  //Return: int reversed
  /////////////////////////////////////////////////////////////////////////
  public int getReversed() {
  		return reversed;
  }

  /////////////////////////////////////////////////////////////////////////
  //Method: setReversed
  //Description: This method is used to set reversed
  //Parameter: int reversed
  //Return: none 
  /////////////////////////////////////////////////////////////////////////
  public void setReversed(int reversed) {
  		this.reversed = reversed;
  }    

  /////////////////////////////////////////////////////////////////////////
  //Method: getPageSize
  //Description: This method is used to get page size
  //Return: int - page size
  /////////////////////////////////////////////////////////////////////////
  public static int getPageSize( ) {
  		return pageSize;
  }  		
  /////////////////////////////////////////////////////////////////////////
  //Method: getHasMore
  //Description: This method is used to get whether a next page exists
  //Return: String - "true" or "false"
  /////////////////////////////////////////////////////////////////////////
  public String getHasMore( ) {
  		return hasMore;
  }
  /////////////////////////////////////////////////////////////////////////
  //Method: setHasMore
  //Description: This method is used to set whether a next page exists
  //Return: none
  /////////////////////////////////////////////////////////////////////////
  public void setHasMore(String hasMore) {
  		this.hasMore = hasMore;
  }
  
	/////////////////////////////////////////////////////////////////////////
  //Method: getSortBy
  //Description: This method is used to get the sort column
  //Return: String - sort column
  /////////////////////////////////////////////////////////////////////////
  public String getSortBy( ) {
  		return sortBy;
  }
	/////////////////////////////////////////////////////////////////////////
  //Method: setSortBy
  //Description: This method is used to set the sort column
  //Return: none
  /////////////////////////////////////////////////////////////////////////
  public void setSortBy(String sortBy) {
  		this.sortBy = sortBy;
  }


 	public String getLastSortBy() {
  		return lastSortBy;
  }
  public void setLastSortBy(String lastSortBy) {
  		this.lastSortBy = lastSortBy;
  }


	public String getNumOfMigrationJobs() {
		return numOfMigrationJobs;
	}
	public void setNumOfMigrationJobs(String numOfMigrationJobs) {
		this.numOfMigrationJobs = numOfMigrationJobs;
	}
  
  public String getSearchBarcode() {
  		return searchBarcode;
  }

	public void setSearchBarcode(String barcode) {
		searchBarcode = barcode;
	}
	public String getSearchMode() {
  		return searchMode;
  }

	public void setSearchMode(String searchMode) {
		this.searchMode = searchMode;
	}
	public String getSearchHost() {
  		return searchHost;
  }

	public void setSearchHost(String searchHost) {
		this.searchHost = searchHost;
	}
  /////////////////////////////////////////////////////////////////////////
  //Method: selectMedia
  //Description: This method is used to prepare media for onscreen output
  //Parameter: ArrayList media - media to page through
  //Return: ArrayList - media of the current page
  /////////////////////////////////////////////////////////////////////////
  private ArrayList<Medium> selectMedia( ArrayList <Medium> media ) 
  {
	   // Reads curPageNo, pageCount and totalItems, so setTotalItems and setPageCount must run
	   // first with the size of the list passed in.
	   ArrayList<Medium> selected = new ArrayList<Medium>( ); 
		//compute which media items need to set to mediaToDisplay
		if (curPageNo > pageCount)
		{
			curPageNo = pageCount;
		}
		// With 25 items on page 3, the start is 10 * 2 = 20 and the limit is min(30, 25) = 25,
		// giving five media.
		int curPageStart = pageSize * (curPageNo - 1);
		int limit = curPageStart + pageSize > totalItems ? totalItems :
		 	curPageStart + pageSize;	

		for(int ii=curPageStart; ii < limit; ii++) 
		{
			selected.add(media.get(ii));
		} 
		// hasMore is only ever raised here; its "false" on the last page comes from reset.
		if ( curPageNo < pageCount)
			hasMore="true";

		return selected;
  }
  
  private boolean sortMedia( ArrayList<Medium>mediaToSort)
  {	
    	// Sort columns are identified by their displayed label text: five come from message
    	// lookups and the rest are fixed English names. A sortBy that matches none of them leaves
    	// the list in its incoming order, though the direction logic below still runs.
    	String strBarcode = Sess.getMessage("lable.diagnostics.offline_media.barcode");
    	String strEjected =Sess.getMessage("lable.diagnostics.offline_media.ejected");
      	String strStatus =  Sess.getMessage("lable.diagnostics.offline_media.status");
    	String strStart =  Sess.getMessage("lable.diagnostics.offline_media.start");
    	String strEnd =  Sess.getMessage("lable.diagnostics.offline_media.end");

      if (sortBy == null)
	  {
	      	// With no column chosen, the list falls back to barcode order and the direction resets
	      	// to ascending.
	      	sortBy = strBarcode;
	      	Collections.sort(mediaToSort, Medium.BarcodeComparator);
	      	reversed = 0;
      }
      else /*sortyBy is real */
      {
	      	/*sort*/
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
	  
	      	/*reverse or not*/
	      	if ((lastSortBy != null) && (sortBy.equals(lastSortBy)) )
	      	{
		    	// The direction toggles only when the same column is clicked again on the first
		    	// page with navigation 0. Three clicks on Status: the first differs from
		    	// lastSortBy, so reversed is 0; the second sees 0, reverses and sets 1; the third
		    	// sees 1, keeps the fresh ascending sort and sets 0.
		    	if (navigation == 0) //means no prev or next we are in first page
		    	{
		      		if (firstItem == 0)
		      		{
		  	    		if (reversed == 0)  //sort by the same column
		  	    		{	
		  	    			Collections.reverse(mediaToSort);
		  	    			reversed = 1;
						} 
						else
	  				   	{
	  				    		reversed = 0;
	  				   	}
			      	}
		  			//else keep it and no sort
		    	}
	            else if (reversed == 1)
	            {
		    		// While paging, the fresh sort is ascending again, so a reversed list must be
		    		// reversed once more to keep the order the user chose.
		    		Collections.reverse(mediaToSort);
	            }
	      }
	      else
	      {
	      		// A new column always starts ascending.
	      		reversed = 0;
	      }
      }
      // Remembered so the next call can tell a repeated click on the same column from a new one;
      // the method always returns true.
      lastSortBy = sortBy;
      return true;	  
  }
	 
  ///////////////////////////////////////////////////////////////////
  public void selectMediaFrom(ArrayList<Medium> media) 
  {
  	//sort list
  	this.sortMedia(media);
	  
	  
  	// Allowed operations are recomputed for every listing, and the stored actionToMedia is
  	// replaced by one from that list. When the old choice is no longer offered it falls back to
  	// the first entry, NO_OPERATION.
  	ArrayList<String> ops = getOperationsFor(media);
  	setOperations(ops);	 
  	String actionToMedia = getOperationWithin(ops, this.actionToMedia);
  	setActionToMedia(actionToMedia);
  	// Filtering follows sorting, so mediaFiltered keeps the sort order; the totals and page count
  	// then describe the filtered list, not all media.
  	media = filterMediaByOperation(media, actionToMedia);
	setMediaFiltered(media);

  	//update totals and page count
  	setTotalItems(mediaFiltered.size());
  	 this.setPageCount(mediaFiltered.size( ));
     
  	media = this.selectMedia(mediaFiltered);
  	// lastItem is firstItem plus the rows on this page; firstItem changes only through its setter,
  	// so it does not follow curPageNo by itself.
  	setLastItem(firstItem + media.size());

    setMediaToDisplay(media);
  }
    
 	//get all the media according to mode
 	private ArrayList<Medium> GetAllMediaToSearch() 
 	{
		try{
		// updateMediaList also re-runs selectMediaFrom, so this call refreshes the sorted,
		// filtered and paged lists as a side effect. Any failure is logged and yields an empty
		// list rather than the stale allMedia.
		updateMediaList(getMode(), getLibrary());
		}
		catch (Exception e) {			
			logger.error("i_IvdException - failed to GetMediaSearch: " + e.getMessage( ));
			return new ArrayList<Medium>( );
		}

		return allMedia;
    
  }

	private ArrayList<Medium> getMediaByContents()
	{
		// Finds media that hold files under the entered path: a file-method media search returns
		// medium keys, and those keys are matched against the full media list for the current
		// mode.
		String cri_path = getPath( );
		ArrayList<Medium> results = new ArrayList<Medium>( );
		i_MediaSearch search;
		try
		{
			search = SSMCorba.getMif( ).GetMediaSearch( );
		} catch (i_IvdException e)
		{
			logger.error("i_IvdException - failed to GetMediaSearch: "
					+ e.getMessage( ));
			return results;
		} catch (NamingException e)
		{
			logger.error("NamingException - failed to GetMediaSearch: "
					+ e.getMessage( ));
			return results;
		}

		int[] mediaKeys = null;

		// The GUI path is converted to the back-end form before the blank check, so a path that
		// converts to blank returns no media without running a search.
		cri_path = SsmIfConst.GUIToSSM(cri_path);
		if(StringUtils.isBlank(cri_path) ) return results; 
		search.path(cri_path);
		i_MediaSearchResult mediaSearchResult = null;
		try
		{
			// The search is tied to the form's searchKey; an exception here, like a null result or
			// a null key array below, yields an empty list.
			mediaSearchResult = search.RunSearch(
					i_MediaSearchMethod_e.i_msm_file, getSearchKey( ));
		} catch (Exception e)
		{
			logger
					.error("Exception occurred when running search for path \""
							+ cri_path + "\"");
			return results;
		}
	
		if(mediaSearchResult == null) 
		{
			logger.info("No media found for path \"" + cri_path + "\"");
			return results;
		}
		
		if ( (mediaKeys = mediaSearchResult.mediaKeys( )) == null)
		{
			logger.info("No media found for \"" + cri_path + "\"");
			return results;
		}

		//I get the list of media fits contents. 
		//And then get the whole list of media according to library
		ArrayList<Medium> mediaToSearch = GetAllMediaToSearch( );

		//find media using these results and mediaToSearch
		for(Medium m: mediaToSearch )
		{
			// Each medium is compared with every returned key, so the cost is media times keys; a
			// medium is added once per matching key, and media outside the current mode's list are
			// dropped even if the search found them.
			for(int key: mediaKeys)
			{
				if (m.getMediumKey( ) == key)
				{
					results.add(m);
				}
			}
		}

		return results;
	}

	private boolean IsDateValid( String date )
	{
		// Checks only the shape, and the whole string must match: four digits, a slash, two
		// digits, a slash, two digits. Month and day values are not range-checked, and blank input
		// is invalid.
		if(StringUtils.isBlank(date) ) return false;
		Pattern r = Pattern.compile("\\d{4}/\\d{2}/\\d{2}");
		if (r.matcher(date).matches( ))
		{
			return true;
		}

		return false;
	}
	private boolean IsAllDatesValid( String openBegin, String openEnd, String closeBegin, String closeEnd ) 
	{
		// Blank fields count as unset; any non-blank field with the wrong shape makes the whole
		// set invalid. Start and end values are not compared with each other.
		if (StringUtils.isNotBlank(openBegin) && !IsDateValid(openBegin) )
		{
			return false;
		}

		if (StringUtils.isNotBlank(openEnd) && !IsDateValid(openEnd) )
		{
			return false;
		}

		if (StringUtils.isNotBlank(closeBegin)
				&& !IsDateValid(closeBegin) )
		{
			return false;
		}

		if (StringUtils.isNotBlank(closeEnd)
				&& !IsDateValid(closeEnd) )
		{
			return false;
		}

		return true;
	}
  public void updateMediaList( String mode, String library ) throws Exception
  {
	  	//get media list of each library
		ArrayList<Library>libs = RM.obtainLibraryDetails();	
		Iterator<Library> il = libs.iterator();
		// allMedia is emptied first so that repeated calls do not accumulate media.
		allMedia.clear();
		if ("offline".equals(mode))
		{
			ArrayList<Medium>media = Library.getOfflineMediaList();
			allMedia.addAll(media);
		}
		// Mode completed gathers the offline list together with the media of every library.
		if ("completed".equals(mode))
		{
			ArrayList<Medium>media = Library.getOfflineMediaList();
			allMedia.addAll(media);
			while(il.hasNext( ))		
		 	{
		 		Library li = il.next();
		 		
		 		ArrayList<Medium>media1 = li.getMediaList();
		 		allMedia.addAll(media1);
			}
		}
		else
		{
		 	// Every mode other than completed reaches this branch and adds each library's media.
		 	while(il.hasNext( ))		
		 	{
		 		Library li = il.next();
		 		
		 		ArrayList<Medium>media1 = li.getMediaList();
		 		allMedia.addAll(media1);
			}
		 }
		
		 StringListHolder reservedOnline = new StringListHolder();
   	 	 StringListHolder reservedOffline = new StringListHolder();
   	 	 StringListHolder complete = new StringListHolder();
   
		 // The reserved-online, reserved-offline and complete barcode lists narrow allMedia for
		 // the matching mode; if the call returns false, or the mode is none of the three,
		 // allMedia stays unfiltered.
		 if(MIF.getRAIDRecallMedia(reservedOnline, reservedOffline, complete))		
		{
		 	if ("online".equals(mode))
		 	{
		 		// This assigns a new list, so a caller still holding the previous allMedia object
		 		// no longer sees updates.
		 		allMedia = filterMediaListByBarcode(reservedOnline.value,allMedia);
		 	}
		 	else if ("offline".equals(mode))
		 	{

		 		allMedia = filterMediaListByBarcode(reservedOffline.value,allMedia);
		 	}

		 	else if ("completed".equals(mode))
		 	{

		 		allMedia = filterMediaListByBarcode(complete.value,allMedia);
		 	}
	
		}
		//select media by criteria
		this.selectMediaFrom(allMedia);     
  }
    
   private ArrayList<Medium> filterMediaListByBarcode(String[] barcodeList, ArrayList<Medium> list) 
	 {
		// Keeps the media whose barcode is in barcodeList, in the order of list. The barcodes are
		// joined into one comma-led string, and each medium is matched with commas on both sides,
		// so partial barcodes do not match: for A1 and B2 the text is ,A1,B2, and B2 matches ,B2,
		// while B does not.
		String barcodes_str = ""; 
		ArrayList<Medium> newList = new ArrayList<Medium>();

	    for(int i = 0; i < barcodeList.length; i++)
	    {
	    	barcodes_str = barcodes_str + ',' + barcodeList[i];
	    }
	    
	    Iterator<Medium> i = list.iterator();
	    int count = 0;
	    while(i.hasNext()) 
	    {
	     	Medium m = i.next();
	    	if(!(barcodes_str + ',').contains(',' + m.getBarcode() + ',') ) continue;
	    	count++;
	    	newList.add(m);
	    	// Stops early once as many media as listed barcodes have been kept; an empty
	    	// barcodeList keeps nothing.
	    	if(count == barcodeList.length) break;
		}
		return newList;
  }
    
    public String getLibrary () {
    // An unset or empty library maps to ALL_LIBRARIES.
    if (library == null || library.isEmpty())
    {
	return ALL_LIBRARIES;
    }
    return library;
}
  
    public void setLibrary (String library) {
        this.library = library;
    }
    public String getThelibrary () {
        return thelibrary;
    }
    
      public void setThelibrary (String thelibrary) {
        this.thelibrary = thelibrary;
    }
    public ArrayList<String> getLibraries() {
        return libraries;
    }

    public void setLibraries(ArrayList<String> libraries) {
        this.libraries = libraries;
    }
       
    public ArrayList<String> getOperations() {
       return operations;
    }
    
    
    public void setOperations(ArrayList<String> operations) {
       this.operations = operations;
    }
   
   public ImageButtonBean getRefreshButton() {
     return refreshButton;
   }

   public void setRefreshButton(ImageButtonBean refreshButton) {
     this.refreshButton = refreshButton;
   }
   
   public ImageButtonBean getBackButton() {
     return backButton;
   }
   
   public void setBackButton(ImageButtonBean backButton) {
     this.backButton = backButton;
   }
    
   public ImageButtonBean getNextButton() {
     return nextButton;
   }
   
   public void setNextButton(ImageButtonBean nextButton) {
     this.nextButton = nextButton;
   }
   
   public ImageButtonBean getPrevButton() {
     return prevButton;
   }
   
   public void setPrevButton(ImageButtonBean prevButton) {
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
   public ImageButtonBean getCancelButton() {
     return cancelButton;
   }
   
   public void setCancelButton(ImageButtonBean cancelButton) {
     this.cancelButton = cancelButton;
   }
   
   public ImageButtonBean getGotoButton() {
    return gotoButton;
   }
   
   public void setGotoButton(ImageButtonBean gotoButton) {
    	this.gotoButton= gotoButton;
   }
   
   public ImageButtonBean getResetButton() {
      return resetButton;
   }
   
   public void setResetButton(ImageButtonBean resetButton) {
     	this.resetButton = resetButton;
   }
   
   public ImageButtonBean getSearchButton() {
    return searchButton;
   }
   
   public void setSearchButton(ImageButtonBean searchButton) {
    	this.searchButton= searchButton;
   }  
   
   public ImageButtonBean getScanButton() {
    return scanButton;
   }
   
   public void setScanButton(ImageButtonBean scanButton) {
    	this.scanButton= scanButton;
   } 

   public ImageButtonBean getCloseButton() {
    return closeButton;
   }
   
   public void setCloseButton(ImageButtonBean closeButton) {
    	this.closeButton= closeButton;
   }
   
   public ImageButtonBean getOfflineButton() {
    return offlineButton;
   }
   
   public void setOfflineButton(ImageButtonBean offlineButton) {
    	this.offlineButton= offlineButton;
   }
   
   public ImageButtonBean getUnmarkButton() {
    return unmarkButton;
   }
   
   public void setUnmarkButton(ImageButtonBean unmarkButton) {
    	this.unmarkButton= unmarkButton;
   }

   //choose the suitable operation for media or selection
   private ArrayList<String> getOperationsFor(ArrayList<Medium> media) 
   {
       // Builds the operation choices: NO_OPERATION is always first, and OFFLINE_OPERATION is
       // added only in mode completed when at least one medium in allMedia qualifies for eject.
       // UNMARK_OPERATION is never offered here.
       logger.debug("Method - getOperationsFor");
   
		ArrayList<String> operations = new ArrayList<String>( );
		
	   operations.add(NO_OPERATION);
   
		boolean offlinable = false;
		Iterator<Medium> itr = allMedia.iterator();
		while (itr.hasNext( ))
		{
				Medium med;
				try
				{
					med = itr.next( );
				} catch (NoSuchElementException e)
				{
					logger.error("NoSuchElementException: " + e.getMessage( ));
					break;
				}
				
				// Media whose library is none, in any letter case, are not checked.
				if(med.getLibrary().equalsIgnoreCase("none"))
				{
					continue;
				}
			
				// One qualifying medium is enough, so the scan stops after the first success.
				if(offlinable)
				{
					break;//No need to further check
				}
				
				//distinguish media which is marked
				if (!med.isMarkedForOffline( ))
				{
					// Only media not yet marked for offline are asked; a query that throws is
					// logged and counts as not qualified.
					try
					{
						//check media if it can be offlined, only unmarked can be checked
						StringHolder reason = new StringHolder( );
						offlinable = MIF.IsMediumQualifiedForEject(med.getBarcode( ), reason);
					} catch (Exception e)
					{
						logger.error("Exception: " + e.getMessage( ));
					}				
				}
		}
		if( "completed".equals(getMode()) && offlinable)
		{
			operations.add(OFFLINE_OPERATION);
		}
 	 
	return operations;

  }
    
  private String getOperationWithin(ArrayList<String> ops, String op) 
  {
	  // Keeps op only if it is offered; otherwise returns the first offered entry, which
	  // getOperationsFor always makes NO_OPERATION. For example, OFFLINE_OPERATION in mode online
	  // falls back, because only NO_OPERATION is offered there.
	  if(ops.isEmpty() ) return NO_OPERATION;
	  if(ops.indexOf(op)!= -1)
	  {
	  	return op;
	    
	  }
	  else return ops.get(0);
  }
  
  private ArrayList<Medium> filterMediaByOperation(ArrayList<Medium> media, String operation)
  {
	  // NO_OPERATION returns the same list object unfiltered; any other operation builds a new
	  // list and drops media that are already offlined.
	  if(operation.equalsIgnoreCase(NO_OPERATION)) return media;

	  ArrayList<Medium> filtered = new ArrayList<Medium>();
	  Iterator<Medium> itr = media.iterator();
	  while(itr.hasNext( ))
      {
	  	Medium med = itr.next( );
	  	if(med.isOfflined( )) continue;	  
	  	// Offline keeps only unmarked media that the back end says qualify for eject; each check
	  	// is a separate MIF call, and a check that throws drops that medium.
	  	if(operation.equalsIgnoreCase(OFFLINE_OPERATION))
	    {
	    	if (!med.isMarkedForOffline( ))
		    {
	    		try
	    		{
		    		StringHolder reason = new StringHolder( );
					if (MIF.IsMediumQualifiedForEject(med.getBarcode( ), reason))
					{
						filtered.add(med);
					}
	    		} 
	    		catch (Exception e)
				{
					logger.error("Exception: " + e.getMessage( ));
				}
		    }
	    } 
	  	else if(operation.equalsIgnoreCase(UNMARK_OPERATION))
	  	{
	  		// Unmark keeps every medium not yet offlined; an operation matching neither label
	  		// yields an empty list.
	  		filtered.add(med);
	  	}
      }

	  
	  return filtered;
  }

  ///////////////////////////////////////////////////////////////////////////////
  //for operation to media
  ///////////////////////////////////////////////////////////////////////////////
  public ArrayList<String> ConvertSelectedBarcodes() {
      // Returns the keys of allSelectedBarcodes as a new list in HashMap iteration order, so
      // callers must not depend on the order; a null or empty map gives an empty list.
      HashMap<String, Boolean> all  = getAllSelectedBarcodes();
      ArrayList<String> barcodeList = new ArrayList<String>();

      if (all == null || all.size() == 0){
    	  return barcodeList;
      }
          
      Set<String> barcodeSet = all.keySet();
      barcodeList.addAll(barcodeSet);
      return barcodeList;
  }
  
  //operate media then return the failure reasons
  public HashMap<String, String> OperateMedia(int action, HashMap<String,Long> jobIDs) {
     // Runs close or scan on every selected barcode, adds job IDs to the caller's jobIDs map, and
     // returns a map from barcode to failure reason. Any other action gives every barcode the
     // preset not-supported text.
     HashMap<String, String> reasons = new HashMap<String, String>();
     ArrayList<String> barcodes = ConvertSelectedBarcodes();    
	 for(String barcode : barcodes)
     {
		 //now action is Close or Scan
		 
		 StringHolder reason = new StringHolder("Action " + action + " not supported");					  
		 if(action == C.CLOSE)
		 {
			 
			 // Close is issued for volumes 1 and 2 with one shared reason holder. -1 records a
			 // failure, 0 records nothing, and any other value records a job; both maps are keyed
			 // by barcode, so volume 2's entry replaces volume 1's, and one barcode can end up in
			 // both maps.
			 for(int vol = 1; vol <= 2; vol++ )
	 		 {
				 Long jobID = MIF.CloseMedium(barcode, vol, reason);
				 if(jobID.longValue() == -1)
					 reasons.put(barcode, reason.value);
				 else if(jobID.longValue() != 0)
					 jobIDs.put(barcode, jobID);
	 		 }				 
		 }
		 else if(action == C.SCAN) 
		 {
			 Long jobID = MIF.ScanMedium(barcode, reason);
			 // For scan, 0 counts as a failure as well as -1, unlike close.
			 if(jobID.longValue() == -1 || jobID.longValue() == 0)
				 reasons.put(barcode, reason.value);
			 else
				 jobIDs.put(barcode, jobID);
		 }
		 else
		 {
			 reasons.put(barcode, reason.value); 
		 }
     }
	 
     return reasons;
  }

  public HashMap<String, String> OfflineMedia( ArrayList<String> success ) 
  {
	  logger.debug("Method - OfflineMedia");
      // Each selected barcode goes either into the caller's success list or into the returned
      // reason map, depending on the boolean from MIF; none is retried.
      HashMap<String, String> reasons = new HashMap<String, String>();
      
	 ArrayList<String> barcodes = ConvertSelectedBarcodes( );
     for(String barcode : barcodes  )
     {
		StringHolder reason = new StringHolder();
		if(MIF.OfflineMedium(barcode, reason))
		{
			 success.add(barcode);
		}
		else
		{
			reasons.put(barcode, reason.value);
		}
    	 
     }
     
     return reasons;
  }  

  public HashMap<String, String> UnmarkMediumForOffline( ArrayList<String> success ) 
  {
	   logger.debug("Method - UnmarkMediumForOffline");
       // Same split as OfflineMedia, using the unmark call.
       HashMap<String, String> reasons = new HashMap<String, String>();

 	  ArrayList<String> barcodes = ConvertSelectedBarcodes();
      for(String barcode : barcodes  )
      {
    	  	StringHolder reason = new StringHolder();
			if(MIF.UnmarkMediumForOffline(barcode, reason))
			{
				 success.add(barcode);
			}
			else
			{
				reasons.put(barcode, reason.value);
			}
      }
      
      return reasons;
     
 }
  
  
  public  boolean AreSameSelects(HashMap<String, Boolean> first, HashMap<String, Boolean> second)
  {
	  // Equal sizes plus every key of first found in second means the two key sets are equal; the
	  // Boolean values are not compared.
	  if(first.size() != second.size())
	  {
		  return false;
	  }
	  
	  Set<String> barcodeSet1 = first.keySet();
	  Iterator<String> it = barcodeSet1.iterator();
	  while(it.hasNext())
	  { 
		  if(!second.containsKey(it.next()))
		  { 
		      return false;
		  }

	  }
	  
	  return true;	  
  }
  
  
  public void UpdateSelectedBarcodes()
  {
	  // Merges the boxes submitted for the page just shown into the set kept across pages.
	  // Barcodes of that page are removed first and the submitted ones re-added, so unticking
	  // works: with A, B and X kept, a page showing A and B, and only B submitted, the result is X
	  // and B.
	  HashMap<String, Boolean> all  = this.getAllSelectedBarcodes();
	  
	  if(all == null) 
	  {
		  all = new HashMap<String, Boolean>();
	  }
	  
	  // first remove media if the page contains them
	  int ii = 0;
	  // mediaDisplayed comes from reset; if it is null, nothing is removed and the submitted boxes
	  // are only added.
	  for(ii = 0; mediaDisplayed != null && ii < mediaDisplayed.size(); ii++)
	  {
		  Medium onemedium = mediaDisplayed.get(ii);
		  String barcode = onemedium.getBarcode();
		  all.remove(barcode);
	  }
	  
	  String current[] = this.getSelectedBarcodes();
	  
	  for(ii = 0; current!= null && ii < current.length;ii++)
	  {
		  all.put(current[ii], true);
	  }
	  
	  this.setAllSelectedBarcodes(all);
	  
	  Set<String> barcodeSet = all.keySet();
	  
	  ArrayList<String> barcodeList = new ArrayList<String>();
	  barcodeList.addAll(barcodeSet);
	  // selectedBarcodes now lists every barcode kept across pages, not just this page's.
	  String barcodes[] = new String[barcodeList.size()];
	  barcodeList.toArray(barcodes);
	  this.setSelectedBarcodes(barcodes);
  }
  
  
  public void ClearSelectedBarcodes()
  {
	 // Both stores are emptied with non-null values, so later merges and conversions start from
	 // nothing.
	 allSelectedBarcodes = new HashMap<String, Boolean>();
	 selectedBarcodes = new String[0];
  }
    
}
