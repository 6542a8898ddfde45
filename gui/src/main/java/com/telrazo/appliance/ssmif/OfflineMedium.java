/*
 * Holds a medium's barcodes, status and dates as plain strings, set and read with no conversion or
 * checking. Its static comparators each sort by one field. Unlike Medium's comparators, which
 * compare Date objects and treat a blank on either side as equal, these give blanks a definite
 * place in the order.
 */
package com.telrazo.appliance.ssmif;

import java.util.Comparator;

import org.apache.commons.lang.StringUtils;

public class OfflineMedium {
	
	public String getEjected() {
		return ejected;
	}
	public void setEjected(String ejected) {
		this.ejected = ejected;
	}

	public String getBarcode() 	{
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getBarcode2() {
		return barcode2;
	}
	public void setBarcode2(String barcode2) {
		this.barcode2 = barcode2;
	}

	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startdate) {
		this.startDate = startdate;
	}

	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String enddate) {
		this.endDate = enddate;
	}

	/**
	 * Returns exactly the stored text; unlike Medium, nothing is derived from state flags.
	 */
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Every field stays null until set, and the comparators treat null the same as blank.
	 */
	private String ejected = null;
	private String barcode = null;
	private String barcode2;
	private String startDate;
	private String endDate;
	private String status = null;
    
    /**
     * A blank barcode sorts before any non-blank one, and blank barcodes compare equal to each
     * other.
     */
    public static Comparator<OfflineMedium> BarcodeComparator = new Comparator<OfflineMedium>() {
        public int compare(OfflineMedium med1, OfflineMedium med2) {
            String b1 = med1.getBarcode();
            String b2 = med2.getBarcode();
            
            if(StringUtils.isBlank(b1)) return StringUtils.isBlank(b2) ? 0 : -1;
            // Reached only when b1 is non-blank, so a blank b2 sorts after b1, and two non-blank
            // barcodes use String order.
            if(StringUtils.isBlank(b2)) return 1;
            else return b1.compareTo(b2);
        }
    };
      
    /**
     * Dates are compared character by character, so the order is chronological only if every value
     * uses the same fixed-width, year-first format; "2/1" would sort after "10/1". A blank value
     * sorts before any non-blank one, and blank values compare equal. The Start and End comparators behave the same
     * way.
     */
    public static Comparator<OfflineMedium> EjectedComparator = new Comparator<OfflineMedium>() {
        public int compare(OfflineMedium med1, OfflineMedium med2) {
            String ejected1 = med1.getEjected();
            String ejected2 = med2.getEjected();
            
            if(StringUtils.isBlank(ejected1)) return StringUtils.isBlank(ejected2) ? 0 : -1;
            if(StringUtils.isBlank(ejected2)) return 1;
            else return ejected1.compareTo(ejected2);
        }
    };
      
      
    /**
     * Follows the same blank-first rule as the barcode comparator. Statuses are compared as raw
     * strings, so for ASCII text upper-case letters sort before lower-case ones.
     */
    public static Comparator<OfflineMedium> StatusComparator = new Comparator<OfflineMedium>() {
        public int compare(OfflineMedium med1, OfflineMedium med2) {
            String status1 = med1.getStatus();
            String status2 = med2.getStatus();
            
            if(StringUtils.isBlank(status1)) return StringUtils.isBlank(status2) ? 0 : -1;
            if(StringUtils.isBlank(status2)) return 1;
            else return status1.compareTo(status2);
        }
    };
    
    
    public static Comparator<OfflineMedium> StartComparator = new Comparator<OfflineMedium>() {
        public int compare(OfflineMedium med1, OfflineMedium med2) {
            String start1 = med1.getStartDate();
            String start2 = med2.getStartDate();
            
            if(StringUtils.isBlank(start1)) return StringUtils.isBlank(start2) ? 0 : -1;
            if(StringUtils.isBlank(start2)) return 1;
            else return start1.compareTo(start2);
        }
    };
   
    

    /**
     * In ascending order, media with a blank end date come first, ahead of every dated one.
     */
    public static Comparator<OfflineMedium> EndComparator = new Comparator<OfflineMedium>() {
        public int compare(OfflineMedium med1, OfflineMedium med2) {
            String end1 = med1.getEndDate();
            String end2 = med2.getEndDate();
            
            if(StringUtils.isBlank(end1)) return StringUtils.isBlank(end2) ? 0 : -1;
            if(StringUtils.isBlank(end2)) return 1;
            else return end1.compareTo(end2);
        }
    };
   

}
