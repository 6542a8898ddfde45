package com.telrazo.utils.tools;

import java.text.NumberFormat;
import java.util.HashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class define some utility method to convert/simplify metric values 
 */
public class Metrics 
{
	/**
	 * Data units step by 1024, not 1000; formatData divides by this.
	 */
	public static final long DATA_BASIS = 1024L; 
	
	//define the time metric set (just important for time units)
	public static enum Time
	{
		second("s"),
		minute("m"),
		hour("h");
		
		private String value;
		
		private Time(String value)
		{
			this.value = value;
		}
		
		public String value()
		{
			return this.value;
		}
	};

	//define the data metric set (just important for data units)
	public static enum Data
	{
		B("B"),
		KB("KB"),
		MB("MB"),
		GB("GB");
		
		private String value;
		
		private Data(String value)
		{
			this.value = value;
		}
		
		public String value()
		{
			return this.value;
		}		
	};

	/**
	 * Keys match the Time and Data enum values. Any other unit looks up a null weight, and the
	 * conversions then throw.
	 */
	public static HashMap<String, Integer> TIME_METRIC = new HashMap<String, Integer>(3);
	public static HashMap<String, Long> DATA_METRIC;

	//define logger instance
	private static Logger logger;
	
	static
	{
		//define time metrics
		TIME_METRIC.put("s", new Integer(1));
		TIME_METRIC.put("m", new Integer(60));
		TIME_METRIC.put("h", new Integer(3600));
		
		//define data metrics considering 1024 as base
		DATA_METRIC = new HashMap<String, Long>(4);
		DATA_METRIC.put("B", new Long(1)); //1024^0
		DATA_METRIC.put("KB", new Long(1024)); //1024^1
		DATA_METRIC.put("MB", new Long(1024*1024)); //1024^2
		DATA_METRIC.put("GB", new Long(1024*1024*1024)); //1024^3
		
		//instantiate new logger
		logger = Logger.getLogger(com.telrazo.utils.tools.Metrics.class.getName()); // the identifier of the log group
	}
	
	/**
	 * convert a time format string in a String[] that contain value and metric units (valid time units are s,m,h)
	 * @param time string to be converted
	 * @return String[] contain value and units
	 * @throws Exception if time is null
	 */
	public static final String[] resolveTime(String time) throws Exception
	{
		//strip the numaric part
		String dftValue = StringUtils.strip(time, "smh");
		
		//get the units
		String dftUnit  = StringUtils.remove(time, dftValue);  
		
		//check if the time input is properly added		
		if(dftValue==null || dftUnit==null)
		{
			// Strip removes s, m and h from both ends, so "90m" gives {"90", "m"}. "90" gives an
			// empty unit, which later fails the lookup. Only a null input gives null parts.
			throw new Exception(time+" (Invalid timee format)");
		}
		else
		{
			String[] ret = {dftValue, dftUnit};
			return(ret);
		}
	}
	
	/**
	 * convert a data format string in a String[] that contain value and metric units (valid data units are B,KB,MB,GB)
	 * @param data string to be converted
	 * @return String[] contain value and units
	 * @throws Exception if data is null
	 */
	public static final String[] resolveData(String data) throws Exception
	{
		//strip the numeric part
		String dftValue = StringUtils.strip(data,"KMGB%");
		
		//get the units
		String dftUnit  = StringUtils.remove(data, dftValue);  
		
		//check if the time input is properly added		
		if(dftValue==null || dftUnit==null)
		{
			// K, M, G, B and % are stripped, so "10MB" gives {"10", "MB"}. A trailing "%" stays in
			// the unit and then fails the DATA_METRIC lookup.
			throw new Exception(data+" (Invalid data format)");
		}
		else
		{
			String[] ret = {dftValue, dftUnit};
			return(ret);
		}
	}
	
	/**
	 * Convert a time in second 
	 * @param time string value of time
	 * @param unit unit of the time (s,m,h)
	 * @return time in second (valid only when time is lower than int.MAX)
	 */
	public static final int timeToSecond(String time, String unit) throws Exception
	{
		try{
			// The product is computed in int arithmetic: "2" with "h" gives 7200. A parse failure
			// or a null weight is logged and rethrown as a plain Exception naming the input.
			Integer timeInSecond = Integer.parseInt(time);
			Integer weight = TIME_METRIC.get(unit);
			timeInSecond = timeInSecond*weight;
			
			return(timeInSecond);
		}catch(Exception e){
			String errorMsg = "Exception raised when converting time "+time+unit;
			logger.error(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * Convert a time in second 
	 * @param time format string
	 * @return time in second (valid only when time is lower than int.MAX)
	 */
	public static final int timeToSecond(String time) throws Exception
	{
		try{
			String[] fmtCfg = resolveTime(time);
			return(timeToSecond(fmtCfg[0], fmtCfg[1]));
		}catch(Exception e){
			String errorMsg = "Exception raised when converting time "+time;
			logger.error(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * Convert a data into a value expressed in bytes (long version)
	 * @param data long value of data
	 * @param unit unit of the data (B,KB,MB,GB)
	 * @return data in byte (valid only when the quantity of byte is lower than long.MAX)
	 */
	public static final long dataToBytes(Long data, String unit) throws Exception
	{
		try{
			// A null weight follows the same rule as timeToSecond. 5 with "MB" gives 5242880.
			Long weight = DATA_METRIC.get(unit);
			data = (Long)(data*weight);
		
			return(data);
		}catch(Exception e){
			String errorMsg = "Exception raised when converting data "+data+unit;
			logger.error(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * Convert a data into a value expressed in bytes (double version)
	 * @param data double value of data
	 * @param unit unit of the data (B,KB,MB,GB)
	 * @return data in byte (valid only when the quantity of byte is lower than long.MAX)
	 */
	public static final long dataToBytes(Double data, String unit) throws Exception
	{
		try{
			Long weight = DATA_METRIC.get(unit);
			// Fractional input is scaled and then rounded to the nearest byte: 1.5 with "GB" gives
			// 1610612736.
			data = (Double)(data*(weight.longValue()));
		
			return(Math.round(data.doubleValue()));
		}catch(Exception e){
			String errorMsg = "Exception raised when converting data "+data+unit;
			logger.error(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * @param dataInByte an data in byte
	 * @return a simplify data string (represented with the greatest upper units is approx 1024 times) 
	 */
	public static String formatData(long dataInByte) 
	{

		double data = (double)dataInByte;
		String[] units = { "B", "KB", "MB", "GB","TB","PB","EB","ZB" }; 
		
		NumberFormat form = NumberFormat.getInstance();
		form.setMaximumFractionDigits(0);  //No decimal representation of the measurement
		
		int i = 0; 
		
		// Divides by 1024 until the value is under 1024, then prints it with no decimals. 1048576
		// gives "1MB", and 1536 (1.5) shows as "2KB".
		for(i=0; i<units.length; i++)
		{
		     if(data < DATA_BASIS) 
		     {
		    	 String formatted = form.format(data);
		    	 return(formatted+units[i]); 
		     }else{
		    	 data = data/DATA_BASIS;
		     }	
		}
		return("Out Of Range"); 
	}
	
	
	/**
	 * Convert a data in a value expressed in bytes 
	 * @param data in variable
	 * @return data in byte
	 */
	public static final long dataToBytes(String data) throws Exception
	{
		try{
			String[] fmtCfg = resolveData(data);
			// This goes through the Double overload, so inputs like "1.5GB" are accepted.
			return(dataToBytes(new Double(fmtCfg[0]), fmtCfg[1]));
		}catch(Exception e){
			String errorMsg = "Exception raised when converting time "+data;
			logger.error(errorMsg);
			throw new Exception(errorMsg);
		}
	}
	
	/**
	 * Get the most comprehensible representation of a value expressed in bytes according to a standard convention
	 * @param value number of byte
	 * @return String[2] {'value', 'metric prefix'}
	 */
	public static final String[] simplifyDateInBytes(long value)
	{
		String[] ret = new String[2];
		ret[0] = "" + value;
		ret[1] = "B";
		
		//first search on the biggest metric prefix representation
		if((value % DATA_METRIC.get("GB")) == 0) //is multiple of GBytes
		{
			ret[0] = "" + (value/DATA_METRIC.get("GB")); 
			ret[1] = "GB";
		}
		else if((value % DATA_METRIC.get("MB")) == 0) //is multiple of MBytes
		{
			ret[0] = "" + (value/DATA_METRIC.get("MB")); 
			ret[1] = "MB";
		}
		else if((value % DATA_METRIC.get("KB")) == 0) //is multiple of KBytes
		{
			ret[0] = "" + (value/DATA_METRIC.get("KB")); 
			ret[1] = "KB";
		}
		
		return(ret);
	}

	public static final String[] simplifyTimeInSecond(long value)
	{
		String[] ret = new String[2];
		ret[0] = "" + value;
		ret[1] = "s";
		
		//first search on the biggest metric prefix representation
		if(value % TIME_METRIC.get("h") == 0) //is multiple of hours
		{
			ret[0] = "" + (value/TIME_METRIC.get("h")); 
			ret[1] = "h";
		}
		else if(value % TIME_METRIC.get("m") == 0) //is multiple of minutes
		{
			ret[0] = "" + (value/TIME_METRIC.get("m")); 
			ret[1] = "m";
		}
		
		return(ret);
	}
	
}
