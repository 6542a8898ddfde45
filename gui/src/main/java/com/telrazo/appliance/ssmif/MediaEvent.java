package com.telrazo.appliance.ssmif;

import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/* SSM message example:
	<S12-Multi-UDO>: Magazine Full, Close Magazine, (<S12-Multi-UDO>: Magazine Full, Close Magazine, (MAG_FULL_CLOSE) with parameters: [POOL_NAME=H][ARCHIVE_NAME=H][JOB_NAME=H][JOB_ID=21][ARCHIVE_TOKEN_1=21]) 
 	( NS-Mediaset.cpp:CloseMediaset (<S12-Multi-UDO>: Magazine Full, Close Magazine, (MAG_FULL_CLOSE) with parameters: [POOL_NAME=H][ARCHIVE_NAME=H][JOB_NAME=H][JOB_ID=21][ARCHIVE_TOKEN_1=21]) 
 	( SM-Plugin-UDF.cpp:CmdMediaset_UDF (<S12-Multi-UDO>: Magazine Full, Close Magazine, (MAG_FULL_CLOSE) with parameters: [POOL_NAME=H][ARCHIVE_NAME=H][JOB_NAME=H][JOB_ID=21][ARCHIVE_TOKEN_1=21]) 
 	( SM-Plugin-UDx.cpp:EvMagazineFull (<S12-Multi-UDO>: Magazine Full, Close Magazine, (MAG_FULL_CLOSE) with parameters: [POOL_NAME=H][ARCHIVE_NAME=H][JOB_NAME=H][JOB_ID=21][ARCHIVE_TOKEN_1=21]) 
	SSM Message:
	ADD_MEDIUM[JOBID=21][TYPE=WORM][SEQNR=0001][LASTSEQNR=none][LASTSTART=NEVER][LASTEND=NEVER][SOURCEVOL=]	(actual DEBUG message format)
	ADD_MEDIUM[POOL_NAME=Pool 1][ARCHIVE_NAME=ARCHIVE_NAME][JOB_NAME=SYSTEM][JOB_ID=1][TYPE=WORM][SEQNR=1][LASTSEQNR=0][LASTSTART=0][LASTEND=0]
*/
public class MediaEvent
{
	private static Logger logger = Logger.getLogger(MediaEvent.class.getName());

	private static final String     NO_ACTION               	= "No action required";
	private static final String     RETURN_MEDIUM_RECALL    	= "Insert media for reading: [SEQNR] Side [TARGETVOL], date range [START] to [END]";
    private static final String     RETURN_MEDIUM_RECALL_NAE    = "Insert media for reading: [BARCODE] , date range [START] to [END]";
	private static final String     WAIT_FOR_READ           	= "Eject media when finished reading";
	private static final String     FLIP_MEDIUM             	= "Turn over and insert media [SEQNR] on side [TARGETVOL]";
	private static final String     RETURN_MEDIUM_MIGRATION 	= "Insert media for writing: [SEQNR] Side [TARGETVOL]";
	private static final String     RETURN_MEDIUM_MIGRATION_NAE = "Insert media for writing: [BARCODE]";
	private static final String     ADD_MEDIUM_1            	= "Label blank media with sequence number [SEQNR] and insert into drive";
    private static final String     ADD_MEDIUM_NAE_1        	= "Insert the blank media with barcode [BARCODE] into drive";
    private static final String     ADD_MEDIUM_2            	= "<P STYLE=\"line-height: 150%; padding: 4px 0px 4px 0px;\">Write start date [LASTSTART] and end date [LASTEND] on media [LASTSEQNR].<br>Label blank media with sequence number [SEQNR] and insert into drive.";
	private static final String     ADD_MEDIUM_NAE_2            = "<P STYLE=\"line-height: 150%; padding: 4px 0px 4px 0px;\">Write start date [LASTSTART] and end date [LASTEND] on media [LASTBARCODE].<br>Insert the blank media with barcode [BARCODE] into drive";
    
    
	/**
	 * Zone and locale are captured once at class load, and later changes to the JVM defaults do
	 * not affect formatting. FastDateFormat is thread-safe, so one shared formatter serves every
	 * call.
	 */
	private static TimeZone  tz             = TimeZone.getDefault();
	private static Locale    locale         = Locale.getDefault();
	private static FastDateFormat formatter  = FastDateFormat.getInstance("dd MMM yyyy", tz, locale);
		
	private String          name;			// Template label, used to extract a specific message coming from the SSM (ej. <S12-Multi-UDO>: ADD_MEDIUM )
	private String          msgTemplate;	// Template message, used to extract valid field value pair coming from the SSM (ej. Insert media for writing: ...)
	private String          icon;			// Command execution icon to be shown when actual command is triggering the SSM message (ej. ADD_MEDIUM -> "Label blank media...")
	private ArrayList<String> parameters;	// List of parameters present in the message template ([SEQNR], [TARGETVOL], etc.)
   
	public String getName() {
		return name;
	}


	public void setName(String name) {
		this.name = name;
	}


	public String getIcon() {
		return icon;
	}


	public void setIcon(String icon) {
		this.icon = icon;
	}


	public String getMsgTemplate() {
		return msgTemplate;
	}


	public void setMsgTemplate(String msgTemplate) {
		this.msgTemplate = msgTemplate;
	}


	public ArrayList<String> getParameters() {
		return parameters;
	}


	public void setParameters(ArrayList<String> parameters) {
		this.parameters = parameters;
	}

	/**
	 * Order matters: parseSsmMessage returns the first entry whose name starts the message and
	 * whose parameters are all present. Where two entries share a name, the one needing more
	 * fields comes first; swapped, the shorter one would also match the fuller messages and hide
	 * the other.
	 */
	public static ArrayList<MediaEvent> MEDIA_EVENTS = new ArrayList<MediaEvent>();
     
	static {

	    // Sess.isNAExpress() is read while the class initialises, so the chosen templates and
	    // parameters stay fixed after class load.
	    MediaEvent mediaEvent = new MediaEvent();

	    // No action event
	    mediaEvent.setName("NO_ACTION");
	    mediaEvent.setMsgTemplate(NO_ACTION);
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_no_action.gif");
	    // Null parameters mean any message starting with NO_ACTION matches, with the text left
	    // unchanged.
	    mediaEvent.setParameters(null);
	    MEDIA_EVENTS.add(0, mediaEvent);

	    // Wait for finished read event
	    mediaEvent = new MediaEvent();
	    mediaEvent.setName("WAIT_FOR_READ");
	    mediaEvent.setMsgTemplate(WAIT_FOR_READ);
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_remove_media.gif");
	    mediaEvent.setParameters(null);
	    MEDIA_EVENTS.add(1, mediaEvent);

	    // Recall medium event
	    mediaEvent = new MediaEvent();
	    mediaEvent.setName("RETURN_MEDIUM");
	    if ( Sess.isNAExpress() )
	        mediaEvent.setMsgTemplate(RETURN_MEDIUM_RECALL_NAE);
	    else
	        mediaEvent.setMsgTemplate(RETURN_MEDIUM_RECALL);
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_insert_media.gif");
	    // Parameter names must match both the template placeholders and the message keys; each is
	    // looked up as "[NAME=" up to the next "]".
	    ArrayList<String> parameters = null;
	    if ( Sess.isNAExpress() )
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "BARCODE" , "START" , "END" } ));
	    else
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "SEQNR" , "TARGETVOL" , "START" , "END" } ));
	    mediaEvent.setParameters(parameters);
	    MEDIA_EVENTS.add(2, mediaEvent);

	    // Migration medium event
	    mediaEvent = new MediaEvent();
	    mediaEvent.setName("RETURN_MEDIUM");
	    if ( Sess.isNAExpress() )
	        mediaEvent.setMsgTemplate(RETURN_MEDIUM_MIGRATION_NAE);
	    else
	        mediaEvent.setMsgTemplate(RETURN_MEDIUM_MIGRATION);
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_insert_media.gif");
	    if ( Sess.isNAExpress() )
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "BARCODE" } ));
	    else
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "SEQNR" , "TARGETVOL" } ));
	    
	    mediaEvent.setParameters(parameters);
	    MEDIA_EVENTS.add(3, mediaEvent);

	    // Flip medium event
	    mediaEvent = new MediaEvent();
	    mediaEvent.setName("FLIP_MEDIUM");
	    mediaEvent.setMsgTemplate(FLIP_MEDIUM);
	    
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_flip_media.gif");
	    parameters = new ArrayList<String>(Arrays.asList( new String[] {  "SEQNR" , "TARGETVOL" } ));
	    mediaEvent.setParameters(parameters);
	    MEDIA_EVENTS.add(4, mediaEvent);

	    // Add medium event (with previous media info)
	    mediaEvent = new MediaEvent();
	    mediaEvent.setName("ADD_MEDIUM");
	    if ( Sess.isNAExpress() )
	        mediaEvent.setMsgTemplate(ADD_MEDIUM_NAE_2);
	    else
	        mediaEvent.setMsgTemplate(ADD_MEDIUM_2);
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_insert_media.gif");
	    if ( Sess.isNAExpress() )
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "LASTSTART" , "LASTEND" , "LASTBARCODE" , "BARCODE" } ));
	    else
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "LASTSTART" , "LASTEND" , "LASTSEQNR" , "SEQNR" } ));
	    mediaEvent.setParameters(parameters);
	    MEDIA_EVENTS.add(5, mediaEvent);

	    // Add medium event (without previous media info)
	    mediaEvent = new MediaEvent();
	    mediaEvent.setName("ADD_MEDIUM");
	    if ( Sess.isNAExpress() )
	        mediaEvent.setMsgTemplate(ADD_MEDIUM_NAE_1);
	    else
	        mediaEvent.setMsgTemplate(ADD_MEDIUM_1);
	    mediaEvent.setIcon("images/S12-400-UDO/AAE_insert_media.gif");
	    if ( Sess.isNAExpress() )
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "BARCODE" } ));
	    else
	    	parameters = new ArrayList<String>(Arrays.asList( new String[] {  "SEQNR" } ));
	    mediaEvent.setParameters(parameters);
	    MEDIA_EVENTS.add(6, mediaEvent);
    
	}

	private static String
	 convertDate(String date)
	{
	    try
	    {
	    	// The value is seconds since the epoch. A non-numeric value such as NEVER throws here,
	    	// is logged, and is returned unchanged.
	    	long longTime = Long.valueOf(date);
	    	// A zero timestamp is shown as the word today.
	    	if ( longTime == 0 ) {
	    		return new String("today");
	    	} else {
	            longTime *= 1000;

	            Date time = new Date(longTime);
	            date = formatter.format(time);
	    	}
	    }
	    catch (Exception e)
	    {
	        logger.error("Wrongly formatted date: " + date);
	    }
	
	    return date;
	}

	/**
	 * Returns a two-item list, the filled template then its icon path, or null when ssmMsg is null
	 * or no entry matches. The message must begin with the event name, so any leading text
	 * prevents a match.
	 */
	public static ArrayList<String> 
		parseSsmMessage(String ssmMsg) {

		ArrayList<String> ret = new ArrayList<String>();

		for (int i = 0; i < MEDIA_EVENTS.size(); i++)
		{
		   MediaEvent mediaEvent = MEDIA_EVENTS.get(i);

		   if ( (ssmMsg != null) && (ssmMsg.indexOf(mediaEvent.getName()) == 0) )
		   {
			   String template = mediaEvent.getMsgTemplate();
			   ArrayList<String> parameters = mediaEvent.getParameters();
			   
			   Boolean matched = new Boolean(true); // Consider this template as a good match
			   
			   for (int n = 0; ((parameters != null) && (n<parameters.size())); n++)
			   {
			       String parameter      = parameters.get(n);
			       // The opening bracket keeps START from matching inside [LASTSTART=...]. Only
			       // the first occurrence of each key is used.
			       String value          = StringUtils.substringBetween(ssmMsg, "[" + parameter + "=", "]");
			
			       if ( StringUtils.isBlank(value) ) { // If parameter is not present, consider this template as a wrong match
			           // Later parameters are still substituted, but the result is discarded.
			           matched = false;
			       } else {			   
				       // Only date fields go through convertDate; other values are inserted
				       // verbatim.
				       if ( Pattern.matches("(START|END|LASTSTART|LASTEND)", parameter) ) {
				           value = convertDate(value);
				       }
				
				       template = StringUtils.replace(template, "[" + parameter + "]", value);
				   
					   if (Sess.isNAExpress()) {
						// For any insert media command, if they want a blank media, don't show "insert xxx" but instead "Please insert blank media"
						   if ( parameter.equals("BARCODE") && (value.equals("BLANK")) ) {
						       // This replaces the whole text, so placeholders for later
						       // parameters are gone and their substitutions change nothing.
						       template = "Please insert blank media.";
						   }
					   }
			       }		    
			   }
			   
			   if (matched) { // Return if a valid refrence match has been encountered
				   ret.add(0, template);
				   ret.add(1, mediaEvent.getIcon());
				   return ret;
			   }
		   }
		}
		return null;
	}
    
    public static void 
    	main(String[] args) 
    {

    	// With the default templates this matches the fuller ADD_MEDIUM entry. The slash dates are
    	// not numeric, so they are logged and shown as given. In NA Express mode BARCODE is absent
    	// and nothing is printed.
    	String ssmMsg = "ADD_MEDIUM[JOBID=XXX][TYPE=WORM][SEQNR=002][LASTSEQNR=001][LASTSTART=13/12/2007][LASTEND=15/12/2007]";

    	ArrayList<String> mediaEvent = parseSsmMessage(ssmMsg);
    	if (mediaEvent != null) {
    		System.out.println(mediaEvent.get(0)); 	
    		System.out.println(mediaEvent.get(1)); 	
    	}
    	
    	
    }
    
}
