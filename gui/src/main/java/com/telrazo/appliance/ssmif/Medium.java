/*
 * Holds one storage medium's identity, placement, usage and boolean state flags, all filled in
 * through setters. getStatus turns the flags into a localized status text by checking them in a
 * fixed priority order. As a side effect it stores the matching CSS class in css, so getCss
 * reflects the most recent getStatus call, which toString and StatusComparator also make. The
 * date-string getters format the Date fields when called. The static comparators each order media
 * by one attribute, and most count a null or blank value on either side as equal.
 */
package com.telrazo.appliance.ssmif;

import com.telrazo.common.Platform;
import com.telrazo.utils.Sess;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class Medium {
	
	public void setMediumType(int mediumType) {
		this.mediumType = mediumType;
	}	
	public int getMediumType() {
		return mediumType;
	}
	

	public String getArchive() {
		return archive;
	}
	public void setArchive(String archive) {
		this.archive = archive;
	}
	
	public String getDrive() {
		return drive;
	}
	public void setDrive(String drive) {
		this.drive = drive;
	}
	
	public String getPool() {
		return pool;
	}
	public void setPool(String pool) {
		this.pool = pool;
	}
	
	public Integer getUsage() {
		return usage;
	}
	public void setUsage(Integer usage) {
		this.usage = usage;
	}
	
	/**
	 * Rounds the stored value to at most one decimal place by formatting it with the pattern "#.#"
	 * and parsing the text back. For example, 42.46 becomes "42.5" and then 42.5f. A null value
	 * yields 0 rather than null.
	 */
	public Float getPercentUsage() {
		if (percentUsage != null) {
			DecimalFormat df = new DecimalFormat("#.#");			
			return Float.valueOf(df.format(percentUsage));
		} else 
			return 0f;
	}
	public void setPercentUsage(Float usage) {
		percentUsage = usage;
	}
	
	public int getMediumKey() {
		return mediumKey;
	}
	public void setMediumKey(int mediumKey) {
		this.mediumKey = mediumKey;
	}

	public Date getEjected() {
		return ejected;
	}
	public void setEjected(Date ejected) {
		this.ejected = ejected;
	}

	public String getBarcode() 	{return barcode;}
	public void setBarcode(String barcode) {this.barcode = barcode;}

	public String getBarcode2() {return barcode2;}
	public void setBarcode2(String barcode2) {this.barcode2 = barcode2;}

	public Date getStartDate() {
		return startDate;
	}
	/**
	 * startDate also feeds getEndDateTimeString, which shows the end date only when it falls after
	 * this date.
	 */
	public void setStartDate(Date startdate) {
		this.startDate = startdate;
	}

	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date enddate) {
		this.endDate = enddate;
	}

	/**
	 * On an Express platform a backup medium shows the fixed text "Backup"; in every other case
	 * the barcode is passed through SsmIfConst.AAMediaRepresentation.
	 */
	public String getAbsoluteBarcode() {
		if (Platform.INSTANCE.isExpress() && isBackup())
			return "Backup";
		else 
			return SsmIfConst.AAMediaRepresentation(getBarcode());
	}

	/**
	 * Picks the first matching flag, so an earlier flag hides any later one. A backup medium is
	 * judged only by inUse and unreliable, and a medium that is both dirty and free reports dirty.
	 * Every branch also writes css, which getCss later returns, so call this before reading
	 * getCss.
	 */
	public String getStatus() {
		String css_medium_ok = Sess.getMessage("css.medium.status.ok");
		String css_medium_warning = Sess.getMessage("css.medium.status.warning");

		// Fallback when no flag matches; css keeps the ok class assigned on the next line.
		String medStatus = Sess.getMessage("text.unknown");
		css = css_medium_ok;

		// Backup media are handled first and never reach the needingScan or later checks.
		if(isBackup()) { 
			if(isInUse()) {
				css = css_medium_ok; medStatus = Sess.getMessage("text.inuse");
			}
			else if(isUnreliable()) { 
				css = css_medium_warning; medStatus = Sess.getMessage("text.unreliable");
			} else {
				css = css_medium_ok; medStatus = Sess.getMessage("text.good");
			}
		} else if(isNeedingScan()) { 
			// For a medium that needs a scan, inUse selects the scanning message and unreliable
			// selects the scan-failed message.
			if(isInUse()) { 
				css = css_medium_ok; medStatus =Sess.getMessage("text.scanning");
			}
			else if(isUnreliable()) { 
				css = css_medium_warning; medStatus =Sess.getMessage("text.scanfailed");
			} else {
				css = css_medium_ok; medStatus = Sess.getMessage("text.needsscan");
			}
		} else if(isNeedingResync()) {
			// needingResync is tested before inUse, so a medium in recovery reports recovery even
			// while it is in use.
			css = css_medium_warning; medStatus = Sess.getMessage("text.recovery");
		} else if (isInUse()) {
			css = css_medium_ok; medStatus = Sess.getMessage("text.inuse");
		} else if (isUnusable()) {
			css = css_medium_warning; medStatus = Sess.getMessage("text.unusable");
		} else if (isCantUnlock()) {
			css = css_medium_ok; medStatus = Sess.getMessage("text.cantunlock");
		} else if (isWrongLibrary()) {
			css = css_medium_warning; medStatus = Sess.getMessage("text.wronglibrary");
		} else if (isDirty()) {
			css = css_medium_warning; medStatus = Sess.getMessage("text.dirty");
		} else if (isUnreliable()) {
			css = css_medium_warning; medStatus = Sess.getMessage("text.unreliable");
		} else if (isUnreadable()) { 
			css = css_medium_warning; medStatus = Sess.getMessage("text.invalid");
		} else if (isFree()) {
			css = css_medium_ok; medStatus = Sess.getMessage("text.free");
		} else if(isOpen()) {
			css = css_medium_ok; medStatus = Sess.getMessage("text.open");
		} else if(isFull()) {
			css = css_medium_ok; medStatus = Sess.getMessage("text.closed");
		} else if(isSpare()) {	
			css = css_medium_ok; medStatus = Sess.getMessage("text.uninitialized");
		} else if(isUninitialized()) { 
			// Reads the field directly, which gives the same value as isInUse().
			if(inUse) {
				css = css_medium_ok; medStatus = Sess.getMessage("text.initializing");
			} else {
				css = css_medium_ok; medStatus = Sess.getMessage("text.uninitialized");
			}
		}
		return medStatus;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
	
	public String getCss() {
		return css;
	}
	public void setCss(String s) {
		this.css = s;
	}

	private int mediumKey;	
	private Date ejected = null;
	private String ejectedDateTimeString;
	private String barcode = null;
	private String barcode2;
	private Date startDate;
	private String startDateTimeString;
	private Date endDate;
	private String endDateTimeString;
	private String status = null;
	/**
	 * Written by every getStatus call and by setCss; it stays null until one of them runs.
	 */
	private String css = null;

	//The properties below tell us about properties of the Medium and/or the status of it
	private boolean unusable;
	private boolean cantUnlock;
	private boolean unreliable;
	private boolean unreadable;
	private boolean free;
	private boolean uninitialized;
	private boolean full;
	private boolean open;
	private boolean failedToInitialize;
	private boolean needingScan;
	private boolean needingResync;
	private boolean dirty;
	private boolean inUse;
	
	private boolean backup;
	private String archive;
	
	private String library;
	private String location;
	private String backupTime; // Time of last backup

	private String drive;

	private String pool;
	
	private boolean spare;
	private boolean wrongLibrary;
	private boolean markedForOffline;
	
	private boolean offlined;
	
	private Integer usage;
	
	/**
	 * Raw value as set; getPercentUsage rounds it on each read.
	 */
	private Float percentUsage;

	private int mediumType;



	public String getBackupTime() {
		return backupTime;
	}
	public void setBackupTime(String backupTime) {
		this.backupTime = backupTime;
	}

	public String getLibrary() {
		return library;
	}
	public void setLibrary(String library) {
		this.library = library;
	}
	
	
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public boolean isSpare() {
		return spare;
	}
	public void setSpare(boolean spare) {
		this.spare  = spare;
	}

	public boolean isWrongLibrary() {
		return wrongLibrary;
	}
	public void setWrongLibrary(boolean wrong) {
		this.wrongLibrary = wrong;
	}

	public boolean isMarkedForOffline() {
		return markedForOffline;
	}
	public void setMarkedForOffline(boolean markedForOffline) {
		this.markedForOffline = markedForOffline;
	}

	
	public boolean isBackup() {
		return backup;
	}	
	public void setBackup(boolean backup) {
		this.backup = backup;
	}
	
	public boolean isFailedToInitialize() {
		return failedToInitialize;
	}
	public void setFailedToInitialize(boolean failedToInitialize) {
		this.failedToInitialize = failedToInitialize;
	}
	public boolean isFull() {
		return full;
	}
	public void setFull(boolean full) {
		this.full = full;
	}
	public boolean isNeedingScan() {
		return needingScan;
	}
	public void setNeedingScan(boolean needingScan) {
		this.needingScan = needingScan;
	}
	public boolean isOpen() {
		return open;
	}
	public void setOpen(boolean open) {
		this.open = open;
	}
	public boolean isOfflined() {
		return offlined;
	}
	public void setOfflined(boolean offlined) {
		this.offlined = offlined;
	}
	public boolean isUnreadable() {
		return unreadable;
	}
	public void setUnreadable(boolean unreadable) {
		this.unreadable = unreadable;
	}
	public boolean isUnreliable() {
		return unreliable;
	}
	public void setUnreliable(boolean unreliable) {
		this.unreliable = unreliable;
	}
	public boolean isUnusable() {
		return unusable;
	}
	public void setUnusable(boolean unusable) {
		this.unusable = unusable;
	}
	public boolean isCantUnlock() {
		return cantUnlock;
	}
	public void setCantUnlock(boolean cantUnlock) {
		this.cantUnlock = cantUnlock;
	}

	public boolean isDirty() {
		return dirty;
	}
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public boolean isNeedingResync() {
		return needingResync;
	}
	public void setNeedingResync(boolean needingResync) {
		this.needingResync = needingResync;
	}
	public boolean isInUse() {
		return inUse;
	}
	public void setInUse(boolean inUse) {
		this.inUse = inUse;
	}
	
	public boolean isFree()  {
		return free;
	}
	public void setFree(boolean free) {
		this.free = free;
	}
	public boolean isUninitialized() {
		return uninitialized;
	}
	public void setUninitialized(boolean uninitialized) {
		this.uninitialized = uninitialized;
	}
	/**
	 * Formats the date down to the second; a null ejected date gives an empty string.
	 */
	public String getEjectedDateTimeString() {
		if ( ejected != null) 
			return Platform.INSTANCE.formatShortDate("yyyy/MM/dd HH:mm:ss", ejected);		
		else 
			return "";
	}
	public void setEjectedDateTimeString(String ejectedDateTime) {
		this.ejectedDateTimeString = ejectedDateTime;	
	}
	/**
	 * Returns an empty string unless endDate is set and strictly after startDate, so an end equal
	 * to the start shows as blank.
	 */
	public String getEndDateTimeString() {
		if ( endDate != null && endDate.after(startDate))
			return Platform.INSTANCE.formatShortDate("yyyy/MM/dd",endDate) ;		
		else
			return "";
	}
	public void setEndDateTimeString(String endDateTimeString) {
		this.endDateTimeString = endDateTimeString;
	}
	public String getStartDateTimeString() {
		if ( startDate != null)
			return Platform.INSTANCE.formatShortDate("yyyy/MM/dd",startDate);		
		else
			return "";
	}
	public void setStartDateTimeString(String startDateTimeString) {
		this.startDateTimeString = startDateTimeString;
	}
	

	
    /**
     * Uses lexical String order by barcode. If either barcode is null, empty or whitespace, the
     * pair compares as equal. The Archive, Pool, Library and Barcode2 comparators apply the same
     * rule to their own field.
     */
    public static Comparator<Medium> BarcodeComparator = new Comparator<Medium>() {
    	public int compare(Medium m1, Medium m2) {
    		String b1 = m1.getBarcode();
    		String b2 = m2.getBarcode();
    		if(StringUtils.isBlank(b1) || StringUtils.isBlank(b2))
    			return 0;
    		else
    			return b1.compareTo(b2);
        }
    };

    
    public static Comparator<Medium> ArchiveComparator = new Comparator<Medium>() {
    	public int compare(Medium m1, Medium m2) {
    		String a1 = m1.getArchive();
    		String a2 = m2.getArchive();
    		if(StringUtils.isBlank(a1) || StringUtils.isBlank(a2))
    			return 0;
    		else
    			return a1.compareTo(a2);
        }
    };

      
    public static Comparator<Medium> PoolComparator = new Comparator<Medium>() {
    	public int compare(Medium m1, Medium m2) {
    		String p1 = m1.getPool();
    		String p2 = m2.getPool();
    		if(StringUtils.isBlank(p1) || StringUtils.isBlank(p2))
    			return 0;
    		else
    			return p1.compareTo(p2);
        }
    };

    /**
     * The earlier ejection date sorts first. A null date on either side, or two equal dates, gives
     * 0. The Start and End comparators apply the same rule to their own date.
     */
    public static Comparator<Medium> EjectedComparator = new Comparator<Medium>() {
        public int compare(Medium med1, Medium med2) {
            Date date1 = med1.getEjected();
            Date date2 = med2.getEjected();
            if (date1 == null || date2 == null || date1.equals(date2)) {
                return 0;
            }
            else if (date1.before(date2)) {
                return -1;
            }
            else {
                return 1;
            }
        }
    };
      
      
    /**
     * Calls getStatus on both media, so sorting recomputes each status and overwrites each
     * medium's css. It compares the localized texts, so the order follows the message language in
     * use.
     */
    public static Comparator<Medium> StatusComparator = new Comparator<Medium>() {
        public int compare(Medium med1, Medium med2) {
            String status1 = med1.getStatus();
            String status2 = med2.getStatus();
            
            if(StringUtils.isBlank(status1) || StringUtils.isBlank(status2)) return 0 ; 
            else return status1.compareTo(status2);
        }
    };
    
    public static Comparator<Medium> StartComparator = new Comparator<Medium>() {
        public int compare(Medium med1, Medium med2) {
            Date date1 = med1.getStartDate();
            Date date2 = med2.getStartDate();
            if (date1 == null || date2 == null || date1.equals(date2)) {
                return 0;
            }
            else if (date1.before(date2)) {
                return -1;
            }
            else {
                return 1;
            }
        }
    };
   
    

    public static Comparator<Medium> EndComparator = new Comparator<Medium>() {
        public int compare(Medium med1, Medium med2) {
            Date date1 = med1.getEndDate();
            Date date2 = med2.getEndDate();
            if (date1 == null || date2 == null || date1.equals(date2)) {
                return 0;
            }
            else if (date1.before(date2)) {
                return -1;
            }
            else {
                return 1;
            }
        }
    };
   
    public static Comparator<Medium> LibraryComparator = new Comparator<Medium>() {
    	public int compare(Medium med1, Medium med2) {
    		String lib1 = med1.getLibrary();
    		String lib2 = med2.getLibrary();
    		if(StringUtils.isBlank(lib1) || StringUtils.isBlank(lib2))
    			return 0;
    		else
    			return lib1.compareTo(lib2);
        }
    };
    
    
    /**
     * Compares the values as integers when both locations parse, so "9" sorts before "10". If
     * either fails to parse, it falls back to string order, where "10" sorts before "9".
     */
    public static Comparator<Medium> LocationComparator = new Comparator<Medium>() {
    	public int compare(Medium med1, Medium med2) {
    		String loc1 = med1.getLocation();
    		String loc2 = med2.getLocation();
    		
    		if(StringUtils.isBlank(loc1) || StringUtils.isBlank(loc2)) {
    			return 0;
    		}
    		else {
    			Integer i1, i2;
    			try {
    				i1 = Integer.parseInt(loc1);
    				i2 = Integer.parseInt(loc2);
    			}
    			catch (NumberFormatException numExc) {
    				return loc1.compareTo(loc2);
    			}
    			if (i1.intValue() == i2.intValue()) {
    				return 0;
    			}
    			else if ( i1 >= i2) {
    				return 1;
    			}
    			else {
    				return -1;
    			}
    		}
        }
    };
    

    
    /**
     * Closed media sort before open ones, and two media in the same state compare equal.
     */
    public static Comparator<Medium> OpenComparator = new Comparator<Medium>() {
        public int compare(Medium med1, Medium med2) {
            boolean open1 = med1.isOpen();
            boolean open2 = med2.isOpen();
            if (open1 == open2) {
                return 0;
            }
            else if (open1) {
            	return 1;
            }
            else {
            	return -1;
            }
    	}
    };
    
    
    public static Comparator<Medium> Barcode2Comparator = new Comparator<Medium>() {
    	public int compare(Medium m1, Medium m2) {
    		String b1 = m1.getBarcode2();
    		String b2 = m2.getBarcode2();
    		if(StringUtils.isBlank(b1) || StringUtils.isBlank(b2))
    			return 0;
    		else
    			return b1.compareTo(b2);
        }
    };

	@Override
	public String toString() {
		// Calls getStatus, which also resets css; null string fields print as "null".
		String result = barcode + ", " + barcode2 + ", status " + getStatus() + ", archive " + archive + ", pool "
				+ pool + ", library " + library + ", location " + location + Platform.newline;
		result = result + "start=" + getStartDateTimeString() + ", end=" + getEndDateTimeString() + ", LasteEntEject="
				+ getEjectedDateTimeString();
		return result;
	}
	
}
