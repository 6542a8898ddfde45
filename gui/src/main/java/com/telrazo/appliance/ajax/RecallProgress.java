/*
 * Tracks per-side media recalls run by a separate utility through progress files named
 * /tmp/<side><barcode>.recall, where the side is A or B. Every file and process action is a shell
 * command run by SysMan.INSTANCE.execCommand, with file paths and barcodes single-quoted. A
 * progress file is read only when ls reports root as both its user and group. Two lines holding a
 * PID and a Progress percentage mean a running recall; one line with a Finished Time means a
 * finished one. GetProgress() and clearup() take a side number 0, 1 or 2, while ok2start() caps
 * running recalls at the drive count before startRecall() launches one.
 */
package com.telrazo.appliance.ajax;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.sys.status.SysStatusForm;
import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.directwebremoting.WebContext;
import org.directwebremoting.WebContextFactory;
import org.omg.CORBA.StringHolder;

public class RecallProgress {
	private static Logger logger = Logger.getLogger(RecallProgress.class.getName());
	/**
	 * Directory for the progress files; each path here is this prefix plus the side letter, the
	 * barcode and ".recall".
	 */
	public static final String RecallFilePath = "/tmp/";
	public static final String RecallUtility = "/opt/ssm/sbin/tools/ssm_recall_media_side";
	
	/**
	 * Only express appliances report a side, taken from whether the current medium's barcode text
	 * contains "Side A" or "Side B". Anything else, including a null barcode, gives null.
	 */
	public static String getMediaSide(HttpServletRequest request)
	{
		if (Sess.isAAExpress (request))
		{
			String barcode = SysStatusForm.findCurMedium ();
			if ( (barcode != null ) && (barcode.indexOf("Side A") != -1) )
				return "A";
			else if ( (barcode != null ) && (barcode.indexOf("Side B") != -1) )
				return "B";
		}
		return null;
	}
	
	/**
	 * Formats one side's progress: Sony shows " 45%" and others show " Side A: 45%". A finished
	 * recall shows the completed message and its time instead. The result is null when the file
	 * gave neither a percentage nor a finished time.
	 */
	private String getProgress( HttpServletRequest request, String absoluteBarcode, String side )
	{
		StringHolder progressPercentage = new StringHolder();
		StringHolder pidInfo = new StringHolder();
		StringHolder finishedTime = new StringHolder();
		boolean inProgress = isRecallingInProgress(request, absoluteBarcode, side, progressPercentage, pidInfo, finishedTime);
		if (Sess.isSony( request )) {
			if( inProgress ) {
				return " " + progressPercentage.value;
			}
			else if( StringUtils.isNotBlank( finishedTime.value ) ) {
				return " " + Sess.getMessage("ERR_MEDIA_RECALLING_LAST")
						+ " " + finishedTime.value;
			}
		}
		else {
			if( inProgress ) {
				return " Side " + side + ": " + progressPercentage.value;
			}
			else if( StringUtils.isNotBlank( finishedTime.value ) ) {
				return " Side " + side + ": " + Sess.getMessage("ERR_MEDIA_RECALLING_LAST")
						+ " " + finishedTime.value;
			}
		}
		// else GetProgress return null, so we won't pop up unnecessary dialog
		return null;
	}
	
	/**
	 * Side A and barcode X123, for example, give /tmp/AX123.recall.
	 */
	public static void deleteRecallFile( HttpServletRequest request, String absoluteBarcode, String side )
	{
		String file = RecallProgress.RecallFilePath + side + absoluteBarcode + ".recall";
		RecallProgress.deleteRecallFile( request, file );
	}
	
	
	/**
	 * whichSide 0 is side A, 1 is side B and 2 is both. On express appliances the loaded medium's
	 * side replaces it, and with no medium the result is "AAE_NOT_READAY". A side whose text
	 * contains the completed message has its progress file deleted after the read, so the next
	 * poll finds nothing for it. The result is the localized percentage message followed by the
	 * progress text, or null when there is none.
	 */
	public String GetProgress( String absoluteBarcode, int whichSide )
	{
		WebContext ctx = WebContextFactory.get();
		if(ctx == null)
		{
			logger.error("WebContext null");
			return null;
		}
		HttpServletRequest request = ctx.getHttpServletRequest();
		
		String msgCompleted = Sess.getMessage("ERR_MEDIA_RECALLING_LAST");
		
		if (Sess.isAAExpress(request))
		{
			String side = RecallProgress.getMediaSide(request);
			if ("A".equals (side))
				whichSide = 0;
			else if ("B".equals (side))
				whichSide = 1;
			else
				return "AAE_NOT_READAY";
		}
		
		String progress = null;
		// need to remove the completed one
		if (0 == whichSide) {
			progress = getProgress(request, absoluteBarcode, "A");
			if (StringUtils.isNotBlank(progress) && progress.indexOf(msgCompleted) != -1)
				deleteRecallFile(request, absoluteBarcode, "A");
		}
		else if (1 == whichSide) {
			progress = getProgress(request, absoluteBarcode, "B");
			if (StringUtils.isNotBlank(progress) && progress.indexOf(msgCompleted) != -1)
				deleteRecallFile(request, absoluteBarcode, "B");
		}
		else if (2 == whichSide) {
			// With both sides, a lone result is used as it is. When both sides report, files are
			// deleted only if both are complete, and the texts are joined: " Side A: 40%" and "
			// Side B: 10%" give " Side A: 40%,  Side B: 10%".
			progress = getProgress(request, absoluteBarcode, "A");
			String progressB = getProgress(request, absoluteBarcode, "B");
			if (StringUtils.isBlank(progress)) {
				if (StringUtils.isBlank(progressB))
					return "NO_PROGRESS";
				else {
					progress = progressB;
					if (StringUtils.isNotBlank(progressB) && progressB.indexOf(msgCompleted) != -1)
						deleteRecallFile(request, absoluteBarcode, "B");
				}
			}
			else {
				if (StringUtils.isBlank(progressB)) {
					if (StringUtils.isNotBlank(progress) && progress.indexOf(msgCompleted) != -1)
						deleteRecallFile(request, absoluteBarcode, "A");
				}
				else {
					if (StringUtils.isNotBlank(progress) && progress.indexOf(msgCompleted) != -1 &&
							StringUtils.isNotBlank(progressB) && progressB.indexOf(msgCompleted) != -1) {
						deleteRecallFile(request, absoluteBarcode, "A");
						deleteRecallFile(request, absoluteBarcode, "B");
					}
					progress += ", " + progressB;
				}
			}
		}
		else {
			logger.error("Invalid side: " + whichSide);
			return null;
		}
		
		String message = Sess.getMessage("ERR_MEDIA_RECALLING_PERCENTAGE");
		if (StringUtils.isNotBlank(progress))
			return message + progress;
		else
			return null;
	}
	
	// wraps a value in single quotes so the shell treats it as one literal word
	private static String shellQuote( String value )
	{
		// For example, it's becomes 'it'\''s', and a null value becomes the quoted word null.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}
	
	/**
	 * rm -f does not fail on a missing file. Failures from SysMan are only logged, so callers get
	 * no signal that the file is still there.
	 */
	public static void deleteRecallFile( HttpServletRequest request, String file )
	{
		String command = "rm -f " + shellQuote(file);
		try {
			SysMan.INSTANCE.execCommand(request, command);
		}
		catch (Exception e) {
			logger.warn(command + " - exception: " + e.getMessage());
		}
	}
	
	
	/**
	 * Deletes the progress files for the given side number without reading them, using the same
	 * side rules as GetProgress(). On express appliances with no medium loaded, nothing is
	 * deleted.
	 */
	public void clearup( String absoluteBarcode, int whichSide )
	{
		WebContext ctx = WebContextFactory.get();
		if( ctx == null) {
			logger.error("WebContext null");
			return;
		}
		HttpServletRequest request = ctx.getHttpServletRequest();
		
		if (Sess.isAAExpress(request))
		{
			String side = RecallProgress.getMediaSide(request);
			if ("A".equals (side))
				whichSide = 0;
			else if ("B".equals (side))
				whichSide = 1;
			else {
				logger.warn("Nothing to clear up. No media loaded.");
				return;
			}
		}
		
		if( whichSide == 0 ) {
			String file = RecallProgress.RecallFilePath + "A" + absoluteBarcode + ".recall";
			RecallProgress.deleteRecallFile( request, file );
		}
		else if( whichSide == 1 ) {
			String file = RecallProgress.RecallFilePath + "B" + absoluteBarcode + ".recall";
			RecallProgress.deleteRecallFile( request, file );
		}
		else if( whichSide == 2 ) {
			String file = RecallProgress.RecallFilePath + "A" + absoluteBarcode + ".recall";
			RecallProgress.deleteRecallFile( request, file );
			file = RecallProgress.RecallFilePath + "B" + absoluteBarcode + ".recall";
			RecallProgress.deleteRecallFile( request, file );
		}
		else {
			logger.error("Invalid side info: " + whichSide );
		}
	}

	/**
	 * Runs two ls -l pipelines joined with ';' and expects one result list per command: the owner
	 * field ($3), then the group field ($4). True only when the first line of each is "root"; an
	 * exception, a wrong list count or an empty list gives false.
	 */
	private static boolean isFileOfRoot( HttpServletRequest request, String file )
	{
		String command = "ls -l " + shellQuote(file) + " | awk '{print $3}'";
		String command1 = "ls -l " + shellQuote(file)
					+ " | awk '{print $4}'";
		command = command + ";" + command1;
				
		ArrayList<ArrayList<String>> results = null;
		try {
			results = SysMan.INSTANCE.execCommand(request, command);
		}
		catch (Exception e) {
			logger.error(command + " - exception: " + e.getMessage());
			return false;
		}
		
		if( results == null || results.size() != 2 ) {
			logger.info(command + " - results number incorrect");
			return false;
		}

		ArrayList<String> result = results.get(0);
		if( result == null || result.size() == 0 ) {
			logger.info(command + " - user result empty");
			return false;
		}

		String res = result.get(0);
		if( !"root".equals( res ) ) {
			logger.error("File " + file + " is not of the root user: " +
					res );
			return false;
		}

		result = results.get(1);
		if( result == null || result.size() == 0 ) {
			logger.info(command + " - group result empty");
			return false;
		}

		res = result.get(0);
		if( !"root".equals( res ) ) {
			logger.error("File " + file + " is not of the root group: " +
					res );
			return false;
		}

		return true;
	}
	
	/**
	 * A one-line file means finished: the yyyy/MM/dd HH:mm:ss time after "Finished Time: " goes to
	 * finishedTime and the result is false. Otherwise the second line must match "Progress: N%"
	 * and the first line "PID: N", which fills both holders and returns true. progressPercentage
	 * may already be set when the PID match then fails. A file that is not owned by root, cannot
	 * be read or is empty gives false.
	 */
	public static boolean isRecallingInProgress( HttpServletRequest request, String file,
			StringHolder progressPercentage, StringHolder PID, StringHolder finishedTime )
			
	{
		if( !isFileOfRoot( request, file ) )
			return false;
		
		String command = "cat " + shellQuote(file);
		
		ArrayList<ArrayList<String>> results = null;
		try {
			results = SysMan.INSTANCE.execCommand(request, command);
		}
		catch (Exception e) {
			logger.error(command + " - exception: " + e.getMessage());
			return false;
		}
		
		if( results == null || results.size() == 0 ) {
			logger.info(command + " - results empty");
			return false;
		}

		ArrayList<String> result = results.get(0);
		if( result == null ) {
			// most likely progress file not found
			logger.info(command + " - result null");
			return false;
		}
		
		if( result.size() == 0 ) {
			logger.info( "Invalid info" );
			return false;
		}
		
		if( result.size() == 1 ) {
			String res = result.get(0);
			Pattern pattern = Pattern.compile("Finished Time: (\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2})");
			Matcher matcher = pattern.matcher(res);
			if( matcher.find() ) {
				finishedTime.value = matcher.group(1);
			}
			else {
				logger.error("Invalid finish time: " + res);
			}
			return false;
		}
		
		String progress = result.get(1);
		Pattern pattern = Pattern.compile("Progress: (\\d+%)");
		Matcher matcher = pattern.matcher(progress);
		if( matcher.find() ) {
			progressPercentage.value = matcher.group(1);
		}
		else {
			logger.error( "Invalide progress info: " + progress );
			return false;
		}
		
		String pidInfo = result.get(0);
		PID.value = "";
		pattern = Pattern.compile("PID: (\\d+)");
		matcher = pattern.matcher(pidInfo);
		if( matcher.find() ) {
			PID.value = matcher.group(1);
		}
		else {
			logger.error( "Invalide pid info: " + progress );
			return false;
		}
		
		return true;
	}
	
	/**
	 * Rejects a blank barcode or any side other than A or B before building the path, such as
	 * /tmp/AX123.recall.
	 */
	public static boolean isRecallingInProgress( HttpServletRequest request, String absoluteBarcode, String side,
			StringHolder progressPercentage, StringHolder PID, StringHolder finishedTime )
	{
		if( StringUtils.isBlank(absoluteBarcode) || !( "A".equals( side ) || "B".equals( side ) ) ) {
			logger.error("Invalid parameters: absoluteBarcode(" + absoluteBarcode + ") side(" + side + ")");
			return false;
		}
		
		String file = RecallProgress.RecallFilePath + side + absoluteBarcode + ".recall";
		return RecallProgress.isRecallingInProgress( request, file, progressPercentage, PID, finishedTime );
	}
	
	/**
	 * Lists /tmp entries that start with A or B and end in recall. Only files that parse as in
	 * progress are counted, so finished recalls are left out. A failing listing command counts as
	 * zero processes.
	 */
	public static int getNumOfRecallProcesses( HttpServletRequest request ) throws Exception
	{
		String command = "ls " + RecallProgress.RecallFilePath + " | egrep '^(A|B).*.recall$'";
		
		ArrayList<ArrayList<String>> results = null;
		try {
			results = SysMan.INSTANCE.execCommand(request, command);
		}
		catch (Exception e) {
			logger.info(command + " - exception: " + e.getMessage());
			logger.info("There must be no processes.");
			return 0;
		}
		
		if( results == null )
			return 0;
		
		int count = 0;
		ArrayList<String> result = results.get(0);
		for( int i = 0; result != null &&  i < result.size(); i++ ) {
			StringHolder progressPercentage = new StringHolder();
			StringHolder pidInfo = new StringHolder();
			StringHolder finishedTime = new StringHolder();
			if( RecallProgress.isRecallingInProgress(request, 
					RecallProgress.RecallFilePath + result.get(i), 
					progressPercentage, pidInfo, finishedTime) )
				count++;
		}
		return count;
	}
	
	/**
	 * Allows a new recall only while running recalls are fewer than the drives RM reports, so 2
	 * drives with 2 recalls running gives false. On refusal, reason holds either a message key or
	 * a plain error text.
	 */
	public static boolean ok2start( HttpServletRequest request, StringHolder reason )
	{
		int processes;
		try {
			processes = RecallProgress.getNumOfRecallProcesses( request );
		}
		catch (Exception e1) {
			logger.error("Failed to find recall the number of processes");
			reason.value = e1.getMessage();
			return false;
		}
		
		i_Drive_t[] drives ;
		try {
			drives = RM.getAllDrives();
		} catch (Exception e) {
			logger.error("Failed to find drive number: " + e.getMessage());
			reason.value = "Resource manager error: " + e.getMessage();
			return false;
		}
		
		if( drives == null ) {
			logger.error("drives null");
			reason.value = "No drive available.";
			return false;
		}
		
		if( processes < drives.length )
			return true;
		else {
			reason.value = "ERR_MEDIA_RECALLING_WONT_START";
			return false;
		}
	}

	/**
	 * Calls the utility with the barcode prefixed by A and --volume 1 for side A or 2 for side B.
	 * On Sony the plain barcode and volume 1 replace these. True means only that execCommand,
	 * called with "no_wait", threw nothing, not that the recall finished.
	 */
	public static boolean startRecall( HttpServletRequest request, String absoluteBarcode, String side )
	{
		if( StringUtils.isBlank(absoluteBarcode) || !( "A".equals( side ) || "B".equals( side ) ) ) {
			logger.error("Invalid parameters: absoluteBarcode(" + absoluteBarcode + ") side(" + side + ")");
			return false;
		}
		
		String command = RecallProgress.RecallUtility + " --barcode " + shellQuote("A" + absoluteBarcode);
		if( "A".equals( side ) ) {
			command += " --volume 1";
		}
		else {
			command += " --volume 2";
		}
		
		if (Sess.isSony()){
			command = RecallProgress.RecallUtility + " --barcode " + shellQuote(absoluteBarcode);
			command += " --volume 1";
		}
		
		try {
			logger.info("Starting media recall, executing sysman  command : " + command);
			SysMan.INSTANCE.execCommand(request, command, "no_wait");
			return true;
		}
		catch (Exception e) {
			logger.error( command + " - exception: " + e.getMessage());
			return false;
		}
	}	
}
