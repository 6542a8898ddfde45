/*
 * Holds one magazine's fields (barcode, css, archive, pool, media set id, usage counts, offline
 * flag) and three timestamps stored as seconds since the epoch. It turns those timestamps into
 * Date objects or dd/MM/yyyy strings on request. Static comparators each sort magazines by a
 * single field, such as barcode, archive, pool, a date, a count or library. The library and status
 * getters return fixed strings, so every magazine reports "Host" and "online". The setters do no
 * checks, and each getter returns what was set.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.common.Platform;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

/**
 * This class define a magazine's elements (barcode, css, etc.)
 */
public class Magazine {
	
	/**
	 * All three times are seconds since the epoch, not milliseconds; 0 means "no date", which the
	 * string getters print as N/A.
	 */
	private long accessDate;
	private long startDate;
	private long endDate;
	
	public Magazine() {};
	
	public String getArchive() {
		return archive;
	}

	public void setArchive(String archive) {
		this.archive = archive;
	}

	public String getPool() {
		return pool;
	}

	public void setPool(String pool) {
		this.pool = pool;
	}

	public String getLibrary() {
    	return "Host";
    }

	/**
	 * Returns null until setUsage is called, which matters to UsageComparator.
	 */
	public Integer getUsage() { return usageAmount; }
	
	public void setUsage(Integer usage) {
		this.usageAmount = usage;
	}
	
	
	public Integer getOnlineUsage() { return onlineAmount; }
	
	public void setOnlineUsage(Integer usage) {
		this.onlineAmount = usage;
	}
	
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	
	public void setMediaSetID(Integer id) {
		this.mediaSetID = id;
	}
	
	public Integer getMediaSetID() {
		return this.mediaSetID;
	}
	
	public String getCss() {
		return css;
	}
	
	public void setCss(String s) {
		css = s;
	}
	
	private String barcode = null;

	private String css = null;

	private String archive;
	private String pool;
	private boolean offlined;
	private Integer usageAmount;
	private Integer onlineAmount;
	private Integer mediaSetID;
	
	/**
	 * Blank or null barcodes sort first and compare equal to each other; other barcodes compare
	 * without regard to case and as text, so "a10" comes before "A2" because '1' is less than '2'.
	 */
	public static Comparator<Magazine> BarcodeComparator = new Comparator<Magazine>() {
		@Override
		public int compare(Magazine m1, Magazine m2) {
			
			String b1 = m1.getBarcode();
			String b2 = m2.getBarcode();
			
			//ascending order
			if (StringUtils.isBlank(b1)) return StringUtils.isBlank(b2) ? 0 : -1; 
			if (StringUtils.isBlank(b2)) return 1;
			
			return b1.compareToIgnoreCase(b2);
		}
	};  
	
	/**
	 * If either archive is blank or null, the pair compares equal, so a blank archive ties with
	 * every magazine; otherwise the comparison is case-sensitive text order.
	 */
	public static Comparator<Magazine> ArchiveComparator = new Comparator<Magazine>() {
		public int compare(Magazine m1, Magazine m2) {
			
			String a1 = m1.getArchive();
			String a2 = m2.getArchive();
			
			//ascending order
			if (StringUtils.isBlank(a1) || StringUtils.isBlank(a2))
				return 0; 
			
			return a1.compareTo(a2);
		}	
	};
	
	public static Comparator<Magazine> PoolComparator = new Comparator<Magazine>()  {
		@Override
		public int compare(Magazine m1, Magazine m2) {
			
			String p1 = m1.getPool();
			String p2 = m2.getPool();
			
			//ascending order
			if (StringUtils.isBlank(p1) || StringUtils.isBlank(p2))
				return 0; 
			
			return p1.compareTo(p2);
		}
	};	
	
	/**
	 * Each getAccessDate call builds a new Date, so equal times are found with equals; the earlier
	 * date gives -1 and the later gives 1. A stored 0 becomes the epoch date and so sorts before
	 * any later access.
	 */
	public static Comparator<Magazine> AccessComparator = new Comparator<Magazine>()  {
		public int compare(Magazine m1, Magazine m2) {			
			Date date1 = m1.getAccessDate();
			Date date2 = m2.getAccessDate();	
			
			if ( (date1 == null) || (date2 == null) ||date1.equals(date2) )  {
				return 0;
			}

			//ascending order
			if ( date1.before(date2) )
				return -1; 
			else
				return 1;			
		}
	};	
	
	/**
	 * Integer.compareTo unboxes both values, so a magazine whose online usage was never set (null)
	 * makes the comparison throw NullPointerException.
	 */
	public static Comparator<Magazine> OnlineComparator = new Comparator<Magazine>()  {
		public int compare(Magazine m1, Magazine m2) {
			Integer i1 = m1.getOnlineUsage();
			Integer i2 =  m2.getOnlineUsage();	
			return i1.compareTo(i2);
		}
	};
	
	public static Comparator<Magazine> UsageComparator = new Comparator<Magazine>()  {
		public int compare(Magazine m1, Magazine m2) {
			Integer i1 = m1.getUsage();
			Integer i2 =  m2.getUsage();	
			return i1.compareTo(i2);
		}
	};
	
	
	/**
	 * Uses the same rules as AccessComparator, applied to start dates.
	 */
	public static Comparator<Magazine> StartComparator = new Comparator<Magazine>() {
		public int compare(Magazine med1, Magazine med2) {				
			Date date1 = med1.getStartDate();
			Date date2 = med2.getStartDate();
			
			if ( (date1 == null) || (date2 == null) ||date1.equals(date2) )  {
				return 0;
			}

			//ascending order
			if ( date1.before(date2) )
				return -1; 
			else
				return 1;			
		}
	};

	
	public static Comparator<Magazine> EndComparator = new Comparator<Magazine>() {
		public int compare(Magazine med1, Magazine med2) {			
			Date date1 = med1.getEndDate();
			Date date2 = med2.getEndDate();	
			
			if ( (date1 == null) || (date2 == null) ||date1.equals(date2) )  {
				return 0;
			}

			//ascending order
			if ( date1.before(date2) )
				return -1; 
			else
				return 1;			
		}
	};
	
	public static Comparator<Magazine> LibraryComparator = new Comparator<Magazine>() {
		public int compare(Magazine med1, Magazine med2) {			
			String lib1 = med1.getLibrary();
			String lib2 = med2.getLibrary();
			
			//ascending order
			if (StringUtils.isBlank(lib1) || StringUtils.isBlank(lib2))
				return 0; 
			
			return lib1.compareTo(lib2);
		}
	};

	public boolean isOfflined() {
		return offlined;
	}

	public void setOfflined(boolean offlined) {
		this.offlined = offlined;
	}	
	
	/**
	 * For example, accessDate 86400 becomes 86,400,000 ms, which prints as "02/01/1970" in a UTC
	 * zone; 0 prints as N/A instead.
	 */
	public String getAccessDateTimeString() {

		if ( accessDate == 0 ) {
			return "N/A";
		}
		
		Date date = new Date(accessDate*1000);		
		// A new formatter is built on each call and uses the JVM default time zone, so the same
		// seconds can show different days on hosts in different zones.
		DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		return format.format(date);
	}
	
	/**
	 * Multiplies by 1000 to get milliseconds; a stored 0 yields the epoch date, not null, unlike
	 * the string form.
	 */
	public Date getAccessDate() {
		return new Date(accessDate*1000);
	}
	
	public void setAccessDate(long d) {
		this.accessDate = d;
	}
	
	public String getEndDateTimeString() {

		if ( endDate == 0 ) {
			return "N/A";
		}
		
		Date date = new Date(endDate*1000);		
		DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		return format.format(date);
	}
	
	public void setEndDate(long d) {
		this.endDate = d;
	}
	
	public Date getEndDate() {
		return new Date(endDate*1000);
	}
	
	public void setStartDate(long d) {
		this.startDate = d;
	}
	
	public Date getStartDate() {
		return new Date(startDate*1000);
	}
	
	public String getStartDateTimeString() {
		
		if ( startDate == 0 ) {
			return "N/A";
		}
		
		Date date = new Date(startDate*1000);		
		DateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		return format.format(date);
	}

	public String getStatus() {
		return "online";
	}

	@Override
	public String toString() {
		// Produces two lines split by Platform.newline: the identity fields first, then the three
		// formatted dates, which show N/A where unset.
		String result = barcode + ", archive " + archive + ", pool " + pool + ", library " + getLibrary() + Platform.newline;
		result += "start=" + this.getStartDateTimeString() + ", end=" + this.getEndDateTimeString() + ", LasteEntEject="
						+ this.getAccessDateTimeString();
		return result;
	}
}
