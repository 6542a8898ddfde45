/*
 * Plain holder pairing an int with a Calendar; the Calendar starts as the current date and time in
 * the default time zone.
 */
package com.telrazo.appliance.SSMrecovery;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class NumAndDate
{
	private int num;
	private Calendar cal = new GregorianCalendar();

	public int getNum()
	{
		return num;
	}

	public void setNum(int num)
	{
		this.num = num;
	}

	public Calendar getCal()
	{
		return cal;
	}

	public void setCal(Calendar date)
	{
		this.cal = date;
	}
}
