/*
 * Process-wide singleton holding the product type and system time-zone settings, plus helpers that
 * run shell commands and format dates. updateJavaTimeZone pulls the zone and daylight-saving flag
 * from SysMan into static fields and the JVM default. formatShortDate reads those same fields, so
 * updateJavaTimeZone or setTimeZone should run before it if dates are to follow the system zone.
 * runAndWait and runAndCapture launch a child process, drain its output on background threads,
 * return its exit code and wrap failures in PlatformException. Firebird start and stop are passed
 * to SysMan recovery commands.
 */
package com.telrazo.common;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_IvdException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;


public class Platform {

	/**
	 * Eager singleton: the constructor is private and clone() always throws, so outside code
	 * cannot make another instance through either.
	 */
	public final static Platform INSTANCE = new Platform();
	
	public static String newline = System.getProperty("line.separator");

	/**
	 * Static rather than per instance: written by updateJavaTimeZone and setTimeZone, read by
	 * formatShortDate, and null until one of them sets it.
	 */
	private static TimeZone timeZone;
	/**
	 * Defaults to false, so until SysMan reports a flag, formatShortDate treats daylight saving as
	 * off.
	 */
	private static boolean useDaylightSavings;
	
	public static final String MAIN_VG = "VG1";
	public static final String MAIN_RAID = "/dev/md2";
	public static final String EXTENDED_VG = "VG2";
	public static final String EXTENDED_RAID = "/dev/md3";
	

	public static final String PROC_MOUNTS = "/proc/mounts";
	public static final String FS_TAB = "/etc/fstab";
	
	public static final String DATETIME_FORMAT = "yyyy/MM/dd HH:mm:ss" ;
	public static final String DATEONLY_FORMAT = "yyyy/MM/dd";
	
	public static enum ProductType {
		Appliance,
		Express
	}

	/**
	 * Static but set through the instance method setProductType, which accepts null; isExpress
	 * treats null as not Express.
	 */
	public static ProductType productType = ProductType.Appliance;
	
	private  static Logger logger = Logger.getLogger(Platform.class.getName());
	
	private Platform() {
		logger = Logger.getLogger(Platform.class.getName());
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException();
	}

	/*
	 * Loads the named class, preferring the thread's context class loader.
	 */
	static public Class<?> getClass( String classname ) throws ClassNotFoundException {
		// A thread may have no context loader, in which case this class's own loader is used.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		if ( classLoader == null  ) {
			classLoader = Platform.class.getClassLoader();
		}
		return classLoader.loadClass(classname);
	}
	
	
	static public void logSsmException( i_IvdException e ) {
		// text and detailed are joined with no separator between them.
		logger.error(
				"SSMException(code=" + e.code + ")\n"
				+ "Detail:" + e.text +  e.detailed + "\n"
				+ e );			
	}

	
	public void setProductType(ProductType t) {
		logger.info("setProductType("+ (t!= null? t.toString() + ")" : "null)"));
		productType = t;
	}

	public ProductType getProductType(){
		return productType;
	}
	
	public boolean isExpress(){
		if (productType == null) return false;
		
		return productType.equals(ProductType.Express);
	}
	public void startFirebird() throws PlatformException {
		
		logger.info("startFirebird:");
		
		SysMan.INSTANCE.recoveryCmd("firebird", "start");
	}
	
	
	public void stopFirebird() throws PlatformException {
		
		logger.info("stopFirebird:");
		
		SysMan.INSTANCE.recoveryCmd("firebird", "stop");
	}
	
	public int runAndWait(String command) throws PlatformException {
		
		logger.info("runAndWait("+ command + "):");
		
		try {
			Process child = Runtime.getRuntime().exec(command);
			// Both streams are drained before waitFor so the child cannot stall on a full pipe;
			// the output itself is discarded.
			drain(child.getInputStream());
			drain(child.getErrorStream());
			child.waitFor();
			logger.info("Exit value=" + child.exitValue() + newline + "("+command+")");
			return child.exitValue();
			
		} catch (Exception e) {
			// Any failure, such as a command that cannot start or an interrupt during waitFor,
			// becomes a PlatformException carrying the original message.
			logger.error("Command failed: "+e.getMessage());
			throw new PlatformException(e.getMessage());
		}
		
	}
	
	/**
	 * Reads and discards the stream on a daemon thread so the child cannot block on a full pipe.
	 */
	private static void drain(final InputStream stream) {
		Thread t = new Thread() {
			@Override
			public void run() {
				byte[] buf = new byte[4096];
				try {
					while (stream.read(buf) != -1) {
					}
				} catch (IOException e) {
					// The stream was closed or the child has gone.
				} finally {
					try { stream.close(); } catch (IOException e) { }
				}
			}
		};
		// Daemon, so a reader still blocked on the stream does not keep the JVM alive.
		t.setDaemon(true);
		t.start();
	}
	
	/**
	 * Appends each stdout line to results without clearing it first, then waits for the child to
	 * exit. Stderr is read and discarded.
	 */
	public int runAndCapture(String command, Vector<String> results) throws PlatformException {
		logger.info("runAndCapture("+ command + "):");
		
		try {
			Process child = Runtime.getRuntime().exec(command);
			// Stderr is drained on its own thread because this thread blocks on stdout; a child
			// that filled stderr would otherwise never close stdout.
			drain(child.getErrorStream());
			BufferedReader in = new BufferedReader(new InputStreamReader(child.getInputStream()));
			String line = "";
			// Reads until readLine returns null at end of stream; output "a\nb" appends "a" and
			// then "b".
			while(line != null) {
				line = in.readLine();
				if(line != null) {
					logger.info(line);
					results.add(line);
				}
			}
			try {
				child.waitFor();
			} catch (InterruptedException ex) {
				logger.error("InterruptedException:", ex);
				// The reader is closed before rethrowing so the interrupt path does not leave the
				// stream open.
				in.close();
				throw new PlatformException(ex.getMessage());
			}
			in.close();
			logger.info("Exit value=" + child.exitValue());
			return child.exitValue();
		} catch (IOException ex) {
			logger.error("IOException:", ex);
			throw new PlatformException(ex.getMessage());
		}
		
	}
	
	/*
	 * Attempts to configure JVM to use the timezone returned by SysMan.
	 */
	public TimeZone updateJavaTimeZone() throws PlatformException {
		logger.info("updateJavaTimeZone()");
		HashMap<String,String> timeInfo = SysMan.INSTANCE.getSysTimeInfo();
		
		// A blank or missing mapped_zone leaves both the timeZone field and the JVM default
		// unchanged.
		if (!StringUtils.isBlank(timeInfo.get("mapped_zone"))){
			// TimeZone.getTimeZone returns GMT for an unrecognised ID instead of failing, and that
			// GMT zone then becomes the JVM default.
			timeZone = TimeZone.getTimeZone(timeInfo.get("mapped_zone"));
			TimeZone.setDefault(timeZone);
			logger.info("Setting user.timezone to " + timeInfo.get("mapped_zone"));
			// The system property is set as well, so code that reads user.timezone sees the same
			// zone as TimeZone.getDefault().
			System.setProperty("user.timezone", timeInfo.get("mapped_zone"));
			logger.info("TimeZone.getDefault()="+TimeZone.getDefault().getDisplayName());
			Date now = new Date();
			logger.info("time NOW="+ DateFormat.getDateTimeInstance().format(now));
			
			Locale locale = Locale.getDefault();
			logger.debug("locale="+locale.getDisplayName());
			
		} else {
			logger.warn("No mapped_zone returned from sysman");
		}
		
		if (!StringUtils.isBlank(timeInfo.get("daylight_saving"))){
			// Only the exact string "1" turns daylight saving on; any other non-blank value, such
			// as "0" or "yes", turns it off.
			if (timeInfo.get("daylight_saving").equals("1"))
				useDaylightSavings = true;
			else
				useDaylightSavings = false;
			logger.info("daylight savings="+useDaylightSavings + "(offset="+(timeZone==null? "" : timeZone.getDSTSavings()) + ")");
			
		} else {
			logger.warn("No daylight_saving returned from sysman");
		}
		
		// Returns the static field, which can come from an earlier call or from setTimeZone, or be
		// null if none has set it.
		return timeZone;
	}
	

	/*
	 * Whether daylight saving is in use, based on the daylight_saving flag in SysMan
	 */
	public static boolean getUseDaylightSavings() {
		return useDaylightSavings;
	}
	public static TimeZone getTimeZone() {
		return timeZone;
	}
	public static void setTimeZone(TimeZone timeZone) {
		Platform.timeZone = timeZone;
	}
	
	/*
	 * Formats the date, removing the daylight saving offset when daylight saving is not in use
	 */
	public String formatShortDate(String format, Date d) {

		String notAvailable = "N/A";
		FastDateFormat dateFormat;
		

		
		// Blank format, null date and an invalid pattern all return "N/A" rather than throwing.
		if (StringUtils.isBlank(format)){
			logger.error("Empty format.");
			return notAvailable;
		}
		
		if (d == null) {
			logger.error("Empty date");
			return notAvailable;
		}

		Locale locale = Locale.getDefault();

		logger.debug("ShortDateFormat(longtime=" + d.getTime() + ")");
		
		try {
			// getInstance throws IllegalArgumentException for a bad pattern; timeZone is passed as
			// is and may be null.
			dateFormat = FastDateFormat.getInstance(format, timeZone, locale);
		} catch (IllegalArgumentException e) {
			logger.error("Exception raised for FastDateFormat.getInstance("+format+")");
			return notAvailable;
		}  
		// With the flag off and a zone whose DST offset is 3,600,000 ms, a summer time of 14:30 is
		// shifted back one hour and shown as 13:30, i.e. standard time.
		if (!getUseDaylightSavings() && timeZone !=null && timeZone.inDaylightTime(d)) {
			// A copy is shifted so the caller's Date is not changed.
			Date displayDate = new Date();
			displayDate.setTime( d.getTime() );

			logger.debug("Subtracting daylight savings -"+timeZone.getDSTSavings());
			displayDate.setTime( displayDate.getTime() - timeZone.getDSTSavings());
			return dateFormat.format(displayDate);
		}
		
		return dateFormat.format(d);
	}
}
