/*
 * Static option tables for time pickers: four quarter-hour minute labels and a map from two-digit
 * hour labels to their integer hours.
 */
package com.telrazo.common;

import java.util.TreeMap;

public class DropDown {

	public static String[] minuteValuesPer15 = new String[]{ "00", "15", "30", "45" };
	
	//A TreeMap is an ordered Map.
	public static TreeMap<String, Integer> hours =
					new TreeMap<String, Integer>();
	static {
		// Keys are zero-padded so the TreeMap's string order matches numeric order, e.g. "09"
		// sorts before "10", where an unpadded "9" would sort after "10".
		hours.put( "00", 0 );
		hours.put( "01", 1 );
		hours.put( "02", 2 );
		hours.put( "03", 3 );
		hours.put( "04", 4 );
		hours.put( "05", 5 );
		hours.put( "06", 6 );
		hours.put( "07", 7 );
		hours.put( "08", 8 );
		hours.put( "09", 9 );
		hours.put( "10", 10 );
		hours.put( "11", 11 );
		hours.put( "12", 12 );
		hours.put( "13", 13 );
		hours.put( "14", 14 );
		hours.put( "15", 15 );
		hours.put( "16", 16 );
		hours.put( "17", 17 );
		hours.put( "18", 18 );
		hours.put( "19", 19 );
		hours.put( "20", 20 );
		hours.put( "21", 21 );
		hours.put( "22", 22 );
		hours.put( "23", 23 );
	}
}
