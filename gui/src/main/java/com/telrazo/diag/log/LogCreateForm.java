/*
 * Holds the log page's fields, and getLogFile turns them into a technical log. level either gives
 * a day count directly or, when -1, has the count computed from a year/month/day date. When the
 * Sess vendor check holds, drive and driver logs are first collected over CORBA for drives whose
 * product ID is listed. Then cmdAdminCreateTechLog is run through XMLCommandUtils. The outcome is
 * left in status_error, status_ok and log for LogCreateAction to read after the call.
 */
package com.telrazo.diag.log;

import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssm.i_libsdkinterface;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.MessageHelper;
import com.telrazo.utils.tools.Val;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.COMM_FAILURE;

public class LogCreateForm extends ActionForm
{

	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	private String status_error                = null;
	private String status_ok                   = null;

	public String getErrorStatus() {return status_error;}
	public void setErrorStatus(String error){this.status_error = error;}
	public String getOkStatus() { return status_ok; }

	private String action = null;
	public String getAction() { return action; }
	public void   setAction( String s) { this.action = s; }

	/**
	 * Only drives with these product IDs get drive and driver logs; others are skipped, or end the
	 * request with an error when the level-8 log was asked for.
	 */
	private static final String SONY_DRIVES_LOG_SUPPORTED[] = { "ODS-D77U"};

	/**
	 * Struts calls reset before copying request parameters, so a submission without a level falls
	 * back to 7 and one without a date keeps date null.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		this.action = null;
		this.log 	= null;
		this.date	= null;
		this.level  = 7;
	}

	

	public void getLogFile(HttpServletRequest request)
	{
		// Clearing both statuses and the log first makes each call report only its own outcome.
		status_error = null;
		status_ok = null;
		this.setLog(null);

		long days = this.level;

		// level doubles as the day count sent to the command; -1 means derive days from date,
		// while 8 and 9 pick the two special logs with a day count of 0.
		if ( this.level == -1 ) {
			if ( this.date == null || this.date.length() == 0 ) {
				status_error = messages.getMessage(Sess.getLocale(),"ERR_LOG_FILE_DATE_NOT_DEFINED");
				return;
			}

			String dates[] = this.date.split("/");
			if ( dates.length != 3 ) {
				status_error = messages.getMessage(Sess.getLocale(),"ERR_LOG_FILE_DATE_INVALID");
				return;
			}

			try {
				if( !Val.isDateYYYYMMDD ( this.date ) ) {
					status_error = messages.getMessage(Sess.getLocale(),"ERR_LOG_FILE_DATE_INVALID");
					return;
				}

				int year  = Integer.valueOf(dates[0]);
				int month = Integer.valueOf(dates[1]);
				int day   = Integer.valueOf(dates[2]);

				// from keeps the current time of day, so a date three days back gives an interval
				// of about three days and days = 3 + 1 = 4. Today gives 0 + 1 = 1, and a future
				// date is clamped to 1.
				Calendar from = Calendar.getInstance();
				from.set(year, month - 1, day);

				Date now = new Date();
				long interval = now.getTime() - from.getTime().getTime();
				if (interval < 0) {
					days = 1;
				}else {
					days = interval / (1000 * 60 * 60 * 24)+1;
				}
			}
			catch ( Exception e ) {
				status_error = messages.getMessage(Sess.getLocale(),"ERR_LOG_FILE_DATE_INVALID");
				return;
			}
		}
		String udoLog  	 = "0";
		String secure  	 = "0";
		if (this.level == 8) {
			days = 0;
			udoLog = "1";
		}else if (this.level == 9){
			days = 0;
			secure = "1";
		}
	
		try {

			//Create oda drive log
			String sToken = (String) request.getSession().getAttribute("loginname");
			// Whatever message is thrown while collecting drive logs, status_error ends up as the
			// ERR_OPTICAL_SSM_ERROR text, and processing still goes on to the tech log command.
			try{
				
				if(Sess.isSony())
				{
					i_libsdkinterface Lif = SSMCorba.getLif();
					i_Drive_t[] drives = null;
					try{
						i_ResourceManager rm=RM.getORBInterface(); 
						drives = rm.SelectAllDrives();
						
					} catch(i_IvdException ex) {
						String errMsg = ex.text;
						MessageHelper.printIvdException(ex);
						throw new Exception(errMsg);
					}catch (COMM_FAILURE ed) {
						String err  = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
						throw new Exception(err);
					}catch(Exception excep) {
						String errMsg = Sess.getMessage("com.telrazo.appliance.ssmif.i_mgmintcliimp.failedselalldrives");
						MessageHelper.printException(excep);
						throw new Exception(errMsg);
					}
					
						
					try
					{
						List<String> drive_list  = Arrays.asList(SONY_DRIVES_LOG_SUPPORTED);
					
						for(i_Drive_t drive : drives)
						{
							if (drive_list.contains( drive.productID))
							{
								//Check whether a medium is in the drive
								BooleanHolder ismediumPresent = new BooleanHolder(false);
								
								 // A non-zero result counts as no medium. With a medium present,
								 // the level-8 request stops here, while other levels record a
								 // message and still collect the logs.
								 long result = Lif.IsMediumPresentinDrive_ODA(drive.drivePath, ismediumPresent);
								 
								 if(result == 0 && ismediumPresent.value)
								 {
									if(udoLog.equals("1"))
									{
										status_error = messages.getMessage("ERR_MEDIA_IN_DRIVE");
										return;
										
									}else
									{
										status_error = messages.getMessage("ERR_MEDIA_IN_DRIVE_OTHER");
									}
								 }
								// Each matching drive writes its own file named by serial number,
								// and the driver log is fetched again for every such drive.
								String logfile_drive = "/var/opt/ssm/log" + "/"+ "oda_drive_" + drive.serialNo + ".log";
								//Creating Drive Log
								 
								Lif.GetDriveLog(drive.drivePath,logfile_drive);
								String logdriver_path = "/var/opt/ssm/log";
								//Creating Driver Log
								Lif.GetDriverLog(logdriver_path);
							}else
							{
								if(udoLog.equals("1"))
								{
									status_error = " Drive Logs only supported for drive model: " + Arrays.toString(SONY_DRIVES_LOG_SUPPORTED) + ".";
									return ;
								
								}
							}
						}
						
					}catch (COMM_FAILURE ed) {
					String err  = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
					throw new Exception(err);
					}catch(Exception e)
					{
						 MessageHelper.printException(e);
						 throw new Exception(" Failed To create Drive Logs ");
					}
				
				}
				
			}
			catch (Exception ex)
			{
				status_error = messages.getMessage("ERR_OPTICAL_SSM_ERROR");;
				
			}
			
			// The command takes four strings in order: login token, day count, secure flag and
			// udoLog flag, so level 8 sends the token, "0", "0", "1".
			Class []  types  = {String.class,String.class, String.class , String.class};

			Object [] params = new Object [4];
			params [0] = sToken;
			params [1] = String.valueOf(days);
			params [2] = secure;
			params [3] = udoLog;

			Element root = XMLCommandUtils.commandCaller ( "cmdAdminCreateTechLog", types, params );

			if ( !XMLCommandUtils.isCommandOK ( root ) ) {
				status_error = XMLCommandUtils.parseCommandError ( root );
				return;
			}

			// A missing log_path leaves log null. A udo_log of "1" sets an error status even after
			// a successful command, which sends LogCreateAction to its failure forward.
			String contents = root.getChildTextTrim("log_path");
			if ( contents != null )
				this.setLog(contents);
			contents = root.getChildTextTrim("udo_log");
			if ( contents != null && "1".equals(contents))
			{
				this.status_error = messages.getMessage("ERR_LOG_UDOLOG");
			}
		}
		catch (Exception e) {
			status_error =  "Uncaught Exception: " + e ;
		}
	}


	// setters
	private int level = 7;
	public void setLevel ( int level ) { (this.level) = level; }

	private String date = null;
	public void setDate ( String date ) { (this.date) = date; }



	// getters
	public int getLevel () { return (this.level); }
	public String getDate () { return (this.date); }
	
	private Boolean includeConfig = false;


	private String log = null;
	public void setLog(String log) {this.log = log;}
	public String getLog() {if (this.log == null) return this.log; return (this.log);}


	
}
