package com.telrazo.utils.valueobj;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateTime {
	public static final String BACKUP_TIMEFORMAT = "yyyyMMdd_HHmmss";

	/**
	 * 
	 * @param backupTimeString time string in BACKUP_TIMEFORMAT
	 * @return You will get the time-parts from Calendar by :
	
		cal.get(Calendar.YEAR);
		cal.get(Calendar.MONTH) + 1 because january starts with 0 
		cal.get(Calendar.DAY_OF_MONTH);
		cal.get(Calendar.HOUR);
		cal.get(Calendar.MINUTE);
	 * @throws ParseException
	 */
	public static Calendar convertBackupTime(String backupTimeString)throws ParseException{
		try{
		Calendar cal = new GregorianCalendar();
		// here we create a format of YEAR,MONTH,DAY,HOUR,MINUTE,SECOND. After that it will return the right time.
		SimpleDateFormat sdf = new SimpleDateFormat(BACKUP_TIMEFORMAT);
		// Parsing is lenient by default, so out-of-range fields roll over, for example a day of 32
		// becomes the next month. Unparseable text throws ParseException to the caller.
		Date backupdate = sdf.parse(backupTimeString);
		cal.setTime(backupdate);
		return cal;
		}catch (NumberFormatException nfe){
			return null;
		}
		
	}
}
