/*
 * Prepares one page of a drive's recorded hardware errors for display. getDriveErrorsList fetches
 * the errors from RM, sorts them by the column named in sortBy, turns their epoch-second times
 * into readable text, keeps at most the first ten and then cuts out a page of eight starting at
 * firstItem. The sort column, the reversed flag, lastSortBy and navigation persist between
 * requests, so a repeated click on the same column header flips the order while paging keeps it.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssmif.HwOperation;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class DriveErrorsForm extends Buttons {
	
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return null;
	}
	
	/**
	 * A null sortBy makes the next sort fall back to time order with reversed cleared; firstItem
	 * and lastSortBy are left as they were.
	 */
	public void reset( ActionMapping mapping, HttpServletRequest request ) {
		
		navigation = 0;
		hasMore = "false";
		sortBy = null;
		driveErrors.clear();
		
		resetButtons();
		
	}
	
	private static final long serialVersionUID = 1L;
	
	public ArrayList getDriveErrors() {return driveErrors;}
	
	public void setDriveErrors(ArrayList <HwOperation> arg) {driveErrors = arg;}
	
	public int getFirstItem() {return firstItem;}
	
	public int getLastItem() {return lastItem;}
	
	public int getTotalItems() {return totalItems;}
	
	public void setFirstItem(int arg) {firstItem = arg;}
	
	public void setLastItem(int arg) {lastItem = arg;}
	
	public void setTotalItems(int arg) {totalItems = arg;}
	
	public int getNavigation() {return navigation;}
	
	public void setNavigation(int arg) {navigation = arg;}
	
	public int getReversed() { return reversed;}
	
	public void setReversed(int arg) {reversed = arg;}
	
	public static int getPageSize() { return pageSize;}
	
	public String getHasMore() {return hasMore;}
	
	public void setHasMore(String arg) {hasMore = arg;}
	
	public String getSortBy() {return sortBy;}
	
	public void setSortBy(String arg) {sortBy = arg;}
	
	public String getDriveName() {return driveName;}
	
	public void setDriveName(String arg) {driveName = arg;}
	
	public String getLastSortBy() {return lastSortBy;}
	
	public void setLastSortBy(String arg) {lastSortBy = arg;}
	
	private int firstItem = 0;
	private int lastItem;
	private int totalItems;
	private String hasMore;
	private String sortBy;
	private String driveName;
	private String lastSortBy;
	private int reversed = 0;
	private int navigation;
	private static final int pageSize = 8;
	private ArrayList <HwOperation> driveErrors = new ArrayList<HwOperation>();
	
	/**
	 * Rewrites each error's time in place: the stored text is parsed as seconds since the epoch,
	 * multiplied by 1000 for Date (60 becomes 60000 ms), and formatted in the default time zone
	 * and locale. It must run once per fetched list, since afterwards the field no longer holds a
	 * number.
	 */
	private void formatTime(ArrayList <HwOperation> driveErrors)
	{
		if (driveErrors == null)
			return;
		
		HwOperation medium;
		TimeZone tz = TimeZone.getDefault();
		Locale locale = Locale.getDefault();
		FastDateFormat formatter = FastDateFormat.getInstance("EEE MMM dd HH:mm:ss yyyy", tz, locale);
		 
		for (int i = 0; i < driveErrors.size(); i++)
		{
			medium = driveErrors.get(i);
			long longTime = Long.valueOf(medium.getTime());
			
			longTime = longTime * 1000;
			Date time = new Date(longTime);
			String fmtTime = formatter.format(time);
			medium.setTime(fmtTime);	
		}
	}
	
	/**
	 * Copies the indices from firstItem up to firstItem+7 that exist, so ten errors with firstItem
	 * 8 give items 8 and 9. hasMore is only raised here, to "true" when items remain past the
	 * page, and reset is what sets it back to "false".
	 */
	private ArrayList <HwOperation> selectMedia(ArrayList driveErrors) {
		
		ArrayList <HwOperation> selected = new ArrayList <HwOperation> ();
		int i;
		int numOfMedia = driveErrors.size();
		
		for(i=firstItem; i< firstItem + pageSize && i < numOfMedia; i++) {
			selected.add((HwOperation)driveErrors.get(i));
		}
		
		if(i<numOfMedia) {
			hasMore = "true";
		}
		
		return selected;
		
	}
	
	/**
	 * sortBy is compared against the localized column labels, so the page must post the label
	 * text. Choosing the same column as last time on the first page with navigation 0 toggles
	 * reversed: Time then Time again gives descending, then ascending. With non-zero navigation
	 * the earlier direction is reapplied, and choosing another column clears reversed.
	 */
	private boolean sortErrors(ArrayList <HwOperation> driveErrors) {
		String strBarcode = Sess.getMessage("lable.diagnostics.drive_errors.barcode");
		String strTime = Sess.getMessage("lable.diagnostics.drive_errors.time");
		String strVolume = Sess.getMessage("lable.diagnostics.drive_errors.volume");
		String strOperation = Sess.getMessage("lable.diagnostics.drive_errors.operation");		
		
		if (sortBy==null) {        	
			sortBy = strTime;        	        	    	
			
			Collections.sort(driveErrors, HwOperation.TimeComparator);    	  // Default sort is time
			reversed = 0;
		} else {

			if(sortBy.equals(strBarcode)) {
				Collections.sort(driveErrors, HwOperation.BarcodeComparator);
			} else if(sortBy.equals(strTime)) {
				Collections.sort(driveErrors, HwOperation.TimeComparator);
			} else if(sortBy.equals(strVolume)) {
				Collections.sort(driveErrors, HwOperation.VolumeComparator);
			} else if(sortBy.equals(strOperation)) {
				Collections.sort(driveErrors, HwOperation.OperationComparator);
			}

			if(lastSortBy != null && sortBy.equals(lastSortBy)) {
				if(navigation == 0) {
					if(firstItem==0) {				
						if(reversed==0) {
							Collections.reverse(driveErrors);
							reversed = 1;
						} else {
							reversed = 0;
						}
					} 
				} else {
					if(reversed==1)
						Collections.reverse(driveErrors);
				}
			} else {
				reversed = 0;
			}
		} 

		lastSortBy = sortBy;
		
		return true;
	}
	
	/**
	 * totalItems is capped at ten to match the truncation below, and sorting runs before time
	 * formatting so the comparators see the raw time values. With 15 errors and firstItem 0, ten
	 * are kept, items 0 to 7 are shown, lastItem is 8 and hasMore becomes "true". The driveName
	 * argument is used only for the query.
	 */
	public boolean getDriveErrorsList(HttpServletRequest request, String driveName) throws Exception {
		ArrayList <HwOperation> driveErrors = RM.getErrorByDrive(driveName);
		
		if (driveErrors.size() > 10)
       	 setTotalItems(10);
		else
	       	 setTotalItems(driveErrors.size());
		
		sortErrors(driveErrors);
		formatTime(driveErrors);
		
		/* keep the first 10 errors*/
		if (driveErrors.size() > 10)
		{
			ArrayList <HwOperation> driveErrorsUsed = new ArrayList <HwOperation> ();
	        for (int i = 0; i < 10; i++)
	        {
	       	     driveErrorsUsed.add(driveErrors.get(i));
	        }
			driveErrors = driveErrorsUsed;
		}
		
		driveErrors = selectMedia(driveErrors);    
		setLastItem(firstItem + driveErrors.size());	
		setDriveErrors(driveErrors);
		
        return true;
	}	
	
	public void main(String[] args)
	{
		formatTime(null);
	}
}
