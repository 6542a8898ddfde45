/*
 * Holds a media set's identity (id, name, barcode, archive, pool) and its counts of open,
 * closed-online, closed-offline and spare media. Static comparators each sort media sets in
 * ascending order of one field, and toString gives a one-line summary. Counts and the id are
 * primitives, so they read as 0 until set, while the string fields stay null.
 */
package com.telrazo.appliance.ssmif;

import java.util.Comparator;

public class Mediaset {

	private String name;

	private String barcode;

	private String archiveName;

	private String poolName;

	/**
	 * Counts of media in each state within the set; they are plain values and are not checked
	 * against each other.
	 */
	private int open;

	private int onlineClosed;

	private int offlineClose;

	private int spare;
	
	private long mediaSetId;

	public String 
		getName() {
		return name;
	}

	public void 
		setName(String name) {
		this.name = name;
	}

	public String 
		getBarcode() {
		return barcode;
	}

	public void 
		setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String 
		getArchiveName() {
		return archiveName;
	}

	public void 
		setArchiveName(String archiveName) {
		this.archiveName = archiveName;
	}

	public String 
		getPoolName() {
		return poolName;
	}

	public void 
		setPoolName(String poolName) {
		this.poolName = poolName;
	}

	public int 
		getOpen() {
		return open;
	}

	public void 
		setOpen(int open) {
		this.open = open;
	}

	public int 
		getOnlineClosed() {
		return onlineClosed;
	}

	public void 
		setOnlineClosed(int onlineClosed) {
		this.onlineClosed = onlineClosed;
	}

	public int 
		getOfflineClose() {
		return offlineClose;
	}

	public void 
		setOfflineClose(int offlineClose) {
		this.offlineClose = offlineClose;
	}

	public int 
		getSpare() {
		return spare;
	}

	public void 
		setSpare(int spare) {
		this.spare = spare;
	}

	public long
		getMediaSetId() {
		return mediaSetId;
	}

	public void 
		setMediaSetId(long mediaSetId) {
		this.mediaSetId = mediaSetId;
	}	
	
    /**
     * Boxes the primitive ids to Long, so this comparator never meets null; ids 3 and 10 give -1.
     */
    public static Comparator<Mediaset> SORT_BY_MEDIASET = new Comparator<Mediaset>() {
		public int compare(Mediaset m1, Mediaset m2) {
			
			Long id1 = m1.getMediaSetId();
			Long id2 = m2.getMediaSetId();	
			
			// ascending order
			return id1.compareTo(id2);
		}
	};	
	
    /**
     * Compares archive names as case-sensitive text; a media set whose archive name was never set
     * (null) throws NullPointerException here.
     */
    public static Comparator<Mediaset> SORT_BY_ARCHIVE = new Comparator<Mediaset>() {
		public int compare(Mediaset m1, Mediaset m2) {
			return m1.getArchiveName().compareTo(m2.getArchiveName());
		}
	};
	
	public static Comparator<Mediaset> SORT_BY_POOL = new Comparator<Mediaset>()  {
		public int compare(Mediaset m1, Mediaset m2) {
			return m1.getPoolName().compareTo(m2.getPoolName());
		}
	};
	
	/**
	 * Calling toString on a String returns the same string, so this is a case-sensitive text
	 * order; "B1" sorts before "a1" because uppercase letters have lower codes.
	 */
	public static Comparator<Mediaset> SORT_BY_BARCODE = new Comparator<Mediaset>()  {
		public int compare(Mediaset m1, Mediaset m2) {
			return m1.getBarcode().toString().compareTo(m2.getBarcode().toString());
		}
	};
	
	 /**
	  * Each count comparator boxes an int, so null cannot occur; a set with 2 spares sorts before
	  * one with 5.
	  */
	 public static Comparator<Mediaset> SORT_BY_SPARE = new Comparator<Mediaset>() {
		public int compare(Mediaset m1, Mediaset m2) {
			Integer numM1Spare = m1.getSpare();
			Integer numM2Spare = m2.getSpare();
			return numM1Spare.compareTo(numM2Spare);// ascending order
		}
	};
		
	public static Comparator<Mediaset> SORT_BY_OPEN = new Comparator<Mediaset>() {
		public int compare(Mediaset m1, Mediaset m2) {
							
			Integer numM1Open = m1.getOpen();
			Integer numM2Open = m2.getOpen();
			return numM1Open.compareTo(numM2Open);// ascending order
		}
	};
	
	public static Comparator<Mediaset> SORT_BY_ONLINE_CLOSED = new Comparator<Mediaset>() {
		public int compare(Mediaset m1, Mediaset m2) {
							
			Integer numM1OnlineClosed = m1.getOnlineClosed();
			Integer numM2OnlineClosed = m2.getOnlineClosed();
			return numM1OnlineClosed.compareTo(numM2OnlineClosed);// ascending order
		}
	};
	
	public static Comparator<Mediaset> SORT_BY_OFFLINE_CLOSED = new Comparator<Mediaset>() {
		public int compare(Mediaset m1, Mediaset m2) {
					
			Integer numM1OfflineClosed = m1.getOfflineClose();
			Integer numM2OfflineClosed = m2.getOfflineClose();
			return numM1OfflineClosed.compareTo(numM2OfflineClosed); // ascending order
		}
	};

	/**
	 * Prints every field on one line, showing null for unset strings and 0 for unset counts.
	 */
	public String
		toString() {
		return "Mediaset: [ Id: " + mediaSetId + ", Name: " + name + ", Barcode: " + barcode + ", Archive: " + archiveName + ", Pool: " + poolName + ", Open media: " + open + ", Closed(online): " + onlineClosed + ", Closed(offline): " + offlineClose + ", spare media: " + spare + "]";
	}

}
