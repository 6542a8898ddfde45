/*
 * Value object for one event row. getTime formats a 14-character time string for display, and
 * getShotMessage returns a shortened message.
 */
package com.telrazo.sys.alerts;

/**
 * Populate event with
 * event data
 * 
 */

public class EventStruct {
	private String number;
	private String time;
	private String eventId;
	private String level;
	private String alertTo;
	private String message;

	public String getNumber () {return number;}
	public void setNumber (String s) {number = s;}

	/**
	 * Splits a 14-character string by position: "12345678901234" gives "1234/56/78" here and
	 * "90:12:34" from getEventTimeV. Both methods throw on null or shorter input, so getTime calls
	 * them only at length 14.
	 */
	public String getEventDateV () {
		return time.substring (0, 4) + "/" +
		       time.substring (4, 6) + "/" +
			   time.substring (6, 8);		
	}

	public String getEventTimeV () {
		return time.substring (8, 10) + ":" +
		       time.substring (10, 12) + ":" +
			   time.substring (12);		
	}
	public String getTime () {
		if (time != null && time.length() == 14) 
			return (this.getEventDateV() + " " + this.getEventTimeV());
		else if (time != null)
			return time;
		else return "UNKNOWN";
	}
	public void setTime (String s) {time = s;}

	public String getEventId () {return eventId;}
	public void setEventId (String s) {eventId = s;}

	public String getLevel () {return level;}
	public void setLevel (String s) {level = s;}

	public String getAlertTo () {return alertTo;}
	public void setAlertTo (String s) {alertTo = s;}

	public String getMessage () { return message; }
	public void setMessage (String s) { message = s; }
	public String getShotMessage () {
		// A message over 32 characters keeps its first 32 plus "..."; shorter messages and null
		// pass through unchanged.
		if (message != null && message.length() > 32)
			return message.substring(0,32) + "...";
		return message;
	}
}
