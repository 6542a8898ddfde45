/*
 * Serves one HTML test page through the JSP runtime. `_jspService` obtains a page context and sets
 * no-cache headers. It then declares label strings and "label=value" option arrays as locals, and
 * fetches or creates three request-scoped helper objects. It builds literal XML strings shaped
 * like command responses, sets a Calendar, and writes that Calendar's weekday index followed by
 * the digit 1. Any other throwable clears the buffered output and goes to the configured error
 * page, and the page context is released in every case.
 */
package org.apache.jsp.utils.utils;

import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.ParseXmlCmds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.SkipPageException;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspSourceDependent;

/**
 * `HttpJspBase` supplies the servlet lifecycle and routes each request to `_jspService`.
 * `JspSourceDependent` lets the container ask `getDependants` which other page sources this page's
 * content rests on.
 */
public final class test_jsp
    extends HttpJspBase
    implements JspSourceDependent {


  /**
   * Static and shared by every instance. It maps each dependent page path to a Long that is set to
   * 0L for both entries here.
   */
  private static java.util.Map<String, Long> _jspx_dependants;

  static {
    // The initial capacity of 2 matches the two paths put into the map just below.
    _jspx_dependants = new java.util.HashMap<String, Long>(2);
    _jspx_dependants.put("/utils/utils/strings-globals.jsp", 0L);
    _jspx_dependants.put("/utils/utils/strings-gb.jsp", 0L);
  }

  /**
   * Returns the static map itself rather than a copy, so any change a caller makes is seen by
   * every later call.
   */
  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles one request from start to finish. It sets up the page context and writer, declares all
   * page data as locals, and writes the body. Everything happens inside one try, so any failure
   * reaches the error handling below, and the finally always releases the context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Each of these stays null until the try assigns it. The catch and finally blocks test
    // `_jspx_out`, `_jspx_page_context` and `_jspxFactory` for null, because the failure may come
    // before they are set.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before `getPageContext` and `getOut` run, so the writer obtained
      // below encodes its output as UTF-8.
      response.setContentType("text/html;charset=UTF-8");
      // The arguments are the relative error page URL, true to join or create an HTTP session, an
      // 8192-byte output buffer, and true for auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../utils/utils/error.jsp", true, 8192, true);
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the writer obtained here, so the catch block can clear this same writer even if
      // `out` has been reassigned by then.
      _jspx_out = out;

      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
      // Only newlines are written between blocks, so these writes add whitespace ahead of the html
      // element.
      out.write("\n\n\n\n\n\n");
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
      out.write('\n');
      response.setHeader("Cache-Control", "no-store");
      response.setHeader("Pragma", "no-cache");
      response.setDateHeader("Expires", 0);
      out.write('\n');

	// These strings are method locals, so they are rebuilt on every request. Each Name/Enum pair
	// here is joined into `saSelectRole` further down.
	String sStringNoHttpName 						= "No HTTP Access";
	String sStringNoHttpEnum 						= "N";

	String sStringAdministratorName 			    = "Administrator";
	String sStringAdministratorEnum 			    = "A";

	String sStringOperatorName 						= "Operator";
	String sStringOperatorEnum 						= "O";

	String sStringConfiguredAdministrators 		    = "Administrators";
	String sStringChangeAdministratorPassword 		= "Change Administrator Password";
	String sStringAdministratorMenu 				= "Administrator Management";

	String sStringYouCannotAddAdmin 				= "You cannot add a user called \"admin\", the user already exists";
	String sStringYouCannotUpdateAdmin 				= "The admin user cannot be modified";
	String sStringYouCannotRemoveAdmin 				= "The admin user cannot be deleted";

	String sStringTheAdministratorWasSuccessfullyAdded 		    = "The administrator was successfully added";
	String sStringTheAdministratorWasSuccessfullyUpdated 	    = "The administrator was successfully updated";
	String sStringTheAdministratorWasSuccessfullyRemoved 	    = "The administrator was successfully deleted";

	String sStringTheAdministratorConfirmPwdDontMatch 		    = "The confirm password doesnt match the new password";
	String sStringTheAdministratorOriginalPwdDontMatch 		    = "The original password is incorrect";
	String sStringTheAdministratorFailedAuth 			= "Authentication failed, re-enter your old password";
	String sStringTheAdministratorPasswordRequired 			    = "A password is required";
	String sStringAtLeastOneGroup 					= "You must select at least one group";
	String sStringTheAdministratorOldPasswordRequired 		    = "The old password is required in order to change your password";
	String sStringTheAdministratorUidRequired 			= "A User ID is required";
	// The range in this message is text only; no code in this method checks a User ID against it.
	String sStringTheAdministratorUidMustBeNumeric 			    = "User ID must be numeric (range 100 to 2^32)";
	// This message and `sHelpPassword` state different upper length limits; neither value is
	// enforced here.
	String sStringTheAdministratorPasswordIncorrect 			= "Password must be between 8 - 16 of non-whitespace chars, you can include non whitespace symbols";
	String sStringTheAdministratorNameIncorrect 			    = "Administrator name must be between 2 - 32 of alpha-numeric characters (not starting with numeric)";
	String sStringTheAdministratorPwdWasSuccessfullyChanged 	= "The administrator password was successfully changed";
	String sStringTheDateWasSuccessfullyChanged 	    = "The Date/Time was successfully changed";


	String sStringCookies 								= "Please enable cookies to continue";


	String sStringAddNewAdministrator 					= "Add Administrator";
	String sStringPasswordMissing 						= "Password is missing, please retry";

	String sStringNotWebAdmin   						= "Authentication passed, but you dont have privileges for Web Administration";
	String sStringUpdateAdministrator 					= "Update Administrator";
	String sStringRemoveAdministrator 					= "Delete Administrator";
	String sStringSelectUpdateAdministrator    			= "Select Administrator to Update";
	String sStringSelectManageAdministrator    			= "Select Administrator to Manage";
	String sStringSelectRemoveAdministrator    			= "Select Administrator to Delete";
	String sStringSelectOne  							= "Select";							 
	String sStringTimeDateSettings 						= "Time and Date Settings";

	String sStringVerified   							= "The image has been transferred to the server and content integrity verification was successful";
	
	// The `<br>` tags are part of the text, so the message carries HTML markup when it is written
	// out as-is.
	String sStringAreYouSure							= "Warning you are about to reboot the server. This will cause the server to enter maintainance mode. Any connected users will be affected. <br>Are you sure you want to proceed? <br><br>If you proceed the server will be placed into maintenance mode and the server will be rebooted. You can resume upgrade after reboot but you will be logged out and will have to start a new web session with the server.";			
	String sStringRebootingMaintenanceCloseBrowser		= "The server has been rebooted into Maintenance mode, please close the browser and continue applying the software update in Maintenance mode (once rebooted)";
	String sStringRebootingMaintenanceMode				= "The server has been rebooted into Maintenance mode, please point the browser to the server in a little while (approx two minutes)";
	String sStringRebootingNormalMode					= "The server has been rebooted into Normal mode, please attempt login in about two minutes";
	String sStringRebootingSetupMode					= "The server has been rebooted into Set-up mode, please point the browser to the server in a little while (approx two minutes)";



	String sStringInvalidDateFormat   					= "The date field is invalid or the values are out of range (format is numeric with delimiters as YYYY/MM/DD)";
	String sStringInvalidDateFormatMM   			    = "The date field is invalid, MM part must be within the range 01-12";	
	String sStringInvalidDateFormatDD   			    = "The date field is invalid, DD part must be within the range 01-31";		
	String sStringInvalidHourFormat   					= "The hour field is invalid or the values are out of range (format is numeric as HH. eg, 00-23)";
	String sStringInvalidMinuteFormat   				= "The minute field is invalid or the values are out of range (format is numeric MM. eg, 00-59)";
	String sStringInvalidSecondsFormat	   				= "The seconds field is invalid or the values are out of range (format is numeric SS. eg, 00-59)";
	String sStringInvalidNTP    						= "The NTP servers hostname or IP Address is invalid";
	    	    
	String sStringCantLogin 							= "Currently unable to log onto the server. Server is not responding";
	String sStringCantParseDataUid 						= "Failed to parse data from server (uid)";
	String sStringCantParseDataGroups 					= "Failed to parse data from server (grp)";		

	String sStringTestNTPPassed 						= "The NTP Server test passed";
	String sStringTestNTPFailed 						= "The NTP Server test failed";


	String sStringCHANGEPWD 							= "change pwd";
	String sStringLOGIN 		    					= "login";
	String sStringCHANGE 	   		 					= "change";
	String sStringADD       							= "add";
	String sStringUPDATE	   		 					= "update";
	String sStringREMOVE 	   		 					= "delete";
	String sStringCONFIRM    							= "confirm";
	String sStringCANCEL     							= "cancel";
	String sStringNEXT          						= "next";
	String sStringOK          							= "ok";
	String sStringTEST         							= "test ntp";	
	String sStringLOAD         							= "load";	
	String sStringSTART 	         					= "start";	
	String sStringYES		         					= "yes";
	String sStringBACK		         					= "back";
	String sStringREBOOT	         					= "reboot";
	String sStringSTOP	         						= "stop";

	String sStringSUBMIT 								= "SUBMIT";
	
	String sStringName 									= "Name";
	String sStringPassword 								= "Password";
	String sStringOldPassword 							= "Old Password";
	String sStringNewPassword 							= "New Password";
	String sStringConfirmPassword 						= "Confirm Password";
	String sStringUserId 								= "UserId (uid)";
	String sStringRoleIsOperator 						= "Web Admin Role";
	String sStringAdminName 							= "Admin Name";	
	String sStringAdminOperator 						= "Admin/Operator";	
	String sStringSoftwareImageFile 					= "Software Image File";	
	String sStringEnable 								= "Enable";
	String sStringNetworkTimeProtocol 					= "NTP";
	String sStringTimeZone 								= "Time Zone";
	String sStringDaylightSaving 						= "Daylight Saving";
	String sStringDate 									= "Date";
	String sStringTime 									= "Time";
	String sStringDateTime 								= "Date & Time";
	String sStringNetworkTime							= "Network Time";


	String sStringReplication 							= "Replication";
	String sStringNDMP 									= "NDMP";
	String sStringFtpAccess 							= "FTP";
	String sStringSshAccess 							= "SSH";

	String sStringNetworking 							= "Networking";
	String sStringMSNetworking 							= "MS Networking";
	String sStringNFSNetworking 						= "NFS Networking";
	String sStringNFSMSNetworking 						= "NFS & MS Networking";

	// The codes "0", "1" and "2" pair with the three networking labels above, in the same order,
	// inside `saSelectAdminNetworking`.
	String sStringMSNetworkingEnum 						= "0";
	String sStringNFSNetworkingEnum 					= "1";
	String sStringNFSMSNetworkingEnum 					= "2";


	String sStringJan 									= "January";
	String sStringFeb 									= "February";
	String sStringMar 									= "March";
	String sStringApr 									= "April";
	String sStringMay 									= "May";
	String sStringJun 									= "June";
	String sStringJul 									= "July";
	String sStringAug 									= "August";
	String sStringSep 									= "September";
	String sStringOct 									= "October";
	String sStringNov 									= "November";
	String sStringDec 									= "December";

	String sHelpNTP 			   						= "Enter the hostname or IP address of your NTP server. The use of this option will cause the date/time fields to be ignored. Use the test button to check your NTP configuration";
	String sHelpPassword 		   						= "A password can contain Alpha+Numeric+Symbol characters (but not whitespace). It should be more than 8 characters long but less than 34";
	String sHelpTZ 		   								= "Select the city which is closest to your timezone setting";
	String sHelpDate 		   							= "Select the current date using the Calendar or enter the date in YYYY/MM/DD format";	
	String sHelpHttpUpload 		   						= "Image upload will take approx 1 minute for a LAN transfer (longer if your Image is remotely located)";
	String sHelpFtpUpload 		   						= "Please wait - a connection is being established with the FTP server.";


	// Alternates an image path with its help text. Even indexes hold icons and odd indexes hold
	// text, giving seven pairs in 14 elements. The last pair has an empty text, and the trailing
	// comma adds no element.
	String []saHelp  = { "/images/qmark.gif", sHelpDate,
							"/images/qmark.gif", sHelpNTP,
							"/images/qmark.gif", sHelpPassword,
							"/images/qmark.gif", sHelpTZ,
							
							"/images/hourglass.gif", sHelpHttpUpload,							
							"/images/hourglass.gif", sHelpFtpUpload,

							"/images/qmark.gif", 	"",
							
    };



	// Each entry has the form label, "=", value; for example the second one is "Administrator=A".
	// The order is No HTTP Access, Administrator, Operator.
	String []saSelectRole  			=  { sStringNoHttpName + "=" + sStringNoHttpEnum, 
										 sStringAdministratorName + "=" + sStringAdministratorEnum, 
										 sStringOperatorName + "=" + sStringOperatorEnum
    };

	// Built the same way as `saSelectRole`; for example the first entry is "MS Networking=0".
	String []saSelectAdminNetworking  	=  { sStringMSNetworking + "=" + sStringMSNetworkingEnum, 
											 sStringNFSNetworking + "=" + sStringNFSNetworkingEnum, 
											 sStringNFSMSNetworking + "=" + sStringNFSMSNetworkingEnum
    };


	// The month values are one-based and zero-padded, "01" to "12". This differs from Calendar's
	// zero-based months used below, so January here is "01" but Calendar month 0.
	String []saSelectMonths  			=  { sStringJan 				+ "=" + "01", 
											 sStringFeb 					+ "=" + "02", 
											 sStringMar 					+ "=" + "03",
											 sStringApr 					+ "=" + "04",
											 sStringMay 					+ "=" + "05",
											 sStringJun 					+ "=" + "06",
											 sStringJul 					+ "=" + "07",
											 sStringAug 					+ "=" + "08",
											 sStringSep 					+ "=" + "09",
											 sStringOct 					+ "=" + "10",
											 sStringNov 					+ "=" + "11",
											 sStringDec 					+ "=" + "12"
    };


	// Holds 31 entries in which label and value are the same two-digit string, for example
	// "07=07". Every month is offered 31 days, so nothing in this array rejects a value such as 31
	// for a shorter month.
	String []saSelectDayOfMonth  	=  	{ "01" + "=" + "01", "02" + "=" + "02", "03" + "=" + "03", "04" + "=" + "04", "05" + "=" + "05", "06" + "=" + "06", "07" + "=" + "07",
										  "08" + "=" + "08", "09" + "=" + "09", "10" + "=" + "10", "11" + "=" + "11", "12" + "=" + "12", "13" + "=" + "13", "14" + "=" + "14",
										  "15" + "=" + "15", "16" + "=" + "16", "17" + "=" + "17", "18" + "=" + "18", "19" + "=" + "19", "20" + "=" + "20", "21" + "=" + "21",
										  "22" + "=" + "22", "23" + "=" + "23", "24" + "=" + "24", "25" + "=" + "25", "26" + "=" + "26", "27" + "=" + "27", "28" + "=" + "28",
										  "29" + "=" + "29", "30" + "=" + "30", "31" + "=" + "31" 

    };


	// Each entry is a display label, then "=", then a signed hh:mm offset; for example "GMT+05:30
	// Calcutta, Chennai, Mumbai, New Delhi=+05:30". Many labels share one offset, so the value
	// alone does not identify the entry that was chosen.
	String []saSelectTimeZone  			=  { "GMT+00:00 London, Dublin, Edinburgh, Lisbon" + "=" + "+00:00", 
												"GMT+00:00 Casablanca, Monrovia" + "=" + "+00:00", 
												"GMT+01:00 West Central Africa" + "=" + "+01:00",
												"GMT+01:00 Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna" + "=" + "+01:00",
												"GMT+01:00 Belgrade, Bratislava, Budapest, Ljubljana, Prague" + "=" + "+01:00",
												"GMT+01:00 Brussels, Copenhagen, Madrid, Paris" + "=" + "+01:00",
												"GMT+01:00 Sarajevo, Skopje, Sofija, Vilnius, Warsaw, Zagreb" + "=" + "+01:00",
												"GMT+02:00 Athens, Istanbul, Minsk" + "=" + "+02:00",
												"GMT+02:00 Bucharest" + "=" + "+02:00",
												"GMT+02:00 Cairo" + "=" + "+02:00",
												"GMT+02:00 Harare, Pretoria" + "=" + "+02:00",
												"GMT+02:00 Helsinki, Riga, Tallinn" + "=" + "+02:00",
												"GMT+02:00 Jerusalem" + "=" + "+02:00",
												"GMT+03:00 Baghdad" + "=" + "+03:00",
												"GMT+03:00 Kuwait, Riyadh" + "=" + "+03:00",
												"GMT+03:00 Moscow, St. Petersburg, Volgograd" + "=" + "+03:00",
												"GMT+03:00 Nairobi" + "=" + "+03:00",
												"GMT+03:30 Tehran" + "=" + "+03:30",
												"GMT+04:00 Abu Dhabi, Muscat" + "=" + "+04:00",
												"GMT+04:00 Baku, Tbilisi, Yerevan" + "=" + "+04:00",
												"GMT+04:30 Kabul" + "=" + "+04:30",
												"GMT+05:00 Ekaterinburg" + "=" + "+05:00",
												"GMT+05:00 Islamabad, Karachi, Tashkent" + "=" + "+05:00",
												"GMT+05:30 Calcutta, Chennai, Mumbai, New Delhi" + "=" + "+05:30",
												"GMT+05:45 Kathmandu" + "=" + "+05:45",
												"GMT+06:00 Almaty, Novosibirsk" + "=" + "+06:00",
												"GMT+06:00 Astana, Dhaka" + "=" + "+06:00",
												"GMT+06:00 Sri Jayawardenepura" + "=" + "+06:00",
												"GMT+06:30 Rangoon" + "=" + "+06:30",
												"GMT+07:00 Bangkok, Hanoi, Jakarta" + "=" + "+07:00",
												"GMT+07:00 Krasnoyarsk" + "=" + "+07:00",
												"GMT+08:00 Beijing, Chongqing, Hong Kong, Urumqi" + "=" + "+08:00",
												"GMT+08:00 Irkutsk, Ulaan Bataar" + "=" + "+08:00",
												"GMT+08:00 Kuala Lumpur, Singapore" + "=" + "+08:00",
												"GMT+08:00 Perth" + "=" + "+08:00",
												"GMT+08:00 Taipei" + "=" + "+08:00",
												"GMT+09.00 Yakutsk" + "=" + "+09:00",
												"GMT+09:00 Osaka, Sapporo, Tokyo" + "=" + "+09:00",
												"GMT+09:00 Seoul" + "=" + "+09:00",
												"GMT+09:30 Adelaide" + "=" + "+09:30",
												"GMT+09:30 Darwin" + "=" + "+09:30",
												"GMT+10:00 Brisbane" + "=" + "+10:00",
												"GMT+10:00 Canberra, Melbourne, Sydney" + "=" + "+10:00",
												"GMT+10:00 Guam, Port Moresby" + "=" + "+10:00",
												"GMT+10:00 Hobart" + "=" + "+10:00",
												"GMT+10:00 Vladivostok" + "=" + "+10:00",
												"GMT+11:00 Magadan, Solomon Is., New Caledonia" + "=" + "+11:00",
												"GMT+12:00 Auckland, Wellington" + "=" + "+12:00",
												"GMT+12:00 Fiji, Kamchatka, Marshall Is." + "=" + "+12:00",
												"GMT+13:00 Nuku'alofa" + "=" + "+13:00",
												"GMT-01:00 Azores" + "=" + "-01:00",
												"GMT-01:00 Cape Verde Is." + "=" + "-01:00",
												"GMT-02:00 Mid-Atlantic" + "=" + "-02:00",
												"GMT-03:00 Brasilia" + "=" + "-03:00",
												"GMT-03:00 Buenos Aires, Georgetown" + "=" + "-03:00",
												"GMT-03:00 Greenland" + "=" + "-03:00",
												"GMT-03:30 Newfoundland" + "=" + "-03:30",
												"GMT-04:00 Atlantic Time Canada" + "=" + "-04:00",
												"GMT-04:00 Caracas, La Paz" + "=" + "-04:00",
												"GMT-04:00 Santiago" + "=" + "-04:00",
												"GMT-05:00 Bogota, Lima, Quito" + "=" + "-05:00",
												"GMT-05:00 Eastern Time US & Canada" + "=" + "-05:00",
												"GMT-05:00 Indiana East" + "=" + "-05:00",
												"GMT-06:00 Central America" + "=" + "-06:00",
												"GMT-06:00 Central Time US & Canada" + "=" + "-06:00",
												"GMT-06:00 Mexico City" + "=" + "-06:00",
												"GMT-06:00 Saskatchewan" + "=" + "-06:00",
												"GMT-07:00 Arizona" + "=" + "-07:00",
												"GMT-07:00 Mountain Time US & Canada" + "=" + "-07:00",
												"GMT-08:00 Pacific Time US & Canada,Tijuana" + "=" + "-08:00",
												"GMT-09:00 Alaska" + "=" + "-09:00",
												"GMT-10:00 Hawaii" + "=" + "-10:00",
												"GMT-11:00 Midway Island, Samoa" + "=" + "-11:00",
												"GMT-12:00 Eniwetok, Kwajalein" + "=" + "-12:00"

    };


      out.write('\n');
      out.write('\n');
      out.write('\n');

	// A pair of one-character delimiters, "+" and "/", held as strings; no code in this method
	// splits anything with them.
	String sStringAdminListDelimiter					= "+";
	String sStringAdminListDelimiterSub					= "/"; 

	String sStringLoginCookieName						= "loginname";
	// Evaluates to 1800, which is thirty minutes if read as seconds. It is a local here and is not
	// passed to the session.
	int nSessionTimeout								= (60 * 30);


      out.write('\n');
      out.write('\n');
      // Looks up `xmlParse` in request scope and creates and stores a new one only when none is
      // found. This means an object already placed there earlier in the same request is reused
      // instead of replaced. The lookup and the store are locked on the request, so they happen as
      // one step.
      ParseXmlCmds xmlParse = null;
      synchronized (request) {
        xmlParse = (ParseXmlCmds) _jspx_page_context.getAttribute("xmlParse", PageContext.REQUEST_SCOPE);
        if (xmlParse == null){
          xmlParse = new ParseXmlCmds();
          _jspx_page_context.setAttribute("xmlParse", xmlParse, PageContext.REQUEST_SCOPE);
        }
      }
      out.write('\n');
      // Same lookup-or-create pattern as `xmlParse`, under the attribute name "xmlCreate".
      CreateXmlCmds xmlCreate = null;
      synchronized (request) {
        xmlCreate = (CreateXmlCmds) _jspx_page_context.getAttribute("xmlCreate", PageContext.REQUEST_SCOPE);
        if (xmlCreate == null){
          xmlCreate = new CreateXmlCmds();
          _jspx_page_context.setAttribute("xmlCreate", xmlCreate, PageContext.REQUEST_SCOPE);
        }
      }
      out.write('\n');
      // Same lookup-or-create pattern again, under the attribute name "soc". Creating the object
      // only builds a `Sock`; nothing in this method calls it afterward.
      Sock soc = null;
      synchronized (request) {
        soc = (Sock) _jspx_page_context.getAttribute("soc", PageContext.REQUEST_SCOPE);
        if (soc == null){
          soc = new Sock();
          _jspx_page_context.setAttribute("soc", soc, PageContext.REQUEST_SCOPE);
        }
      }
      // Opens the HTML document and body. Everything written after this and before the closing
      // tags lands inside the body.
      out.write("\n\n<html>\n    <head><title>JSP Page</title></head>\n    <body>\n    \n\n        ");

		// A literal XML string shaped like a command response with id "LoginDeleteUser", status 1
		// and an error message. It is held only as a local string, and no parser is called on it.
		String sTmp = "<cmd_response id=\"LoginDeleteUser\">\n" + 
	 					"<cmd_status>1</cmd_status>\n" +
	 					"<err_msg>User not found</err_msg></cmd>";	


		// A literal list-users response with status 0. Each user entry carries a name, a numeric
		// uid and one or more group elements, for example "adm" with uid 3 and groups adm and sys.
		String sLoginResponse = "<cmd_response id=\"LoginListUsers\"><cmd_status>0</cmd_status>" + 
								 			"<err_msg>success to execute the command</err_msg>" + 
								 			"<user><name>admin</name><uid>0</uid><group>root</group><group>bin</group><group>daemon</group><group>sys</group><group>adm</group><group>disk</group><group>wheel</group><group>man</group></user>" +
								 			"<user><name>bin</name><uid>1</uid><group>bin</group><group>daemon</group><group>sys</group></user>" + 
								 			"<user><name>daemon</name><uid>2</uid><group>daemon</group><group>bin</group><group>adm</group></user>" + 
								 			"<user><name>adm</name><uid>3</uid><group>adm</group><group>sys</group></user>" + 
								 			"<user><name>sync</name><uid>5</uid><group>root</group></user>" + 
								 			"<user><name>nobody</name><uid>65535</uid><group>nobody</group></user>" + 
								 			"<user><name>guest</name><uid>65534</uid><group>users</group></user>" + 
								 			"<user><name>vcsa</name><uid>69</uid><group>vcsa</group></user>" + 
								 			"<user><name>rpc</name><uid>32</uid><group>rpc</group></user>" + 
								 			"<user><name>rpcuser</name><uid>29</uid><group>rpcuser</group></user>" + 
								 			"<user><name>ntp</name><uid>38</uid><group>ntp</group></user>" + 
								 			"<user><name>rpm</name><uid>37</uid><group>rpm</group></user>" + 
								 			"<user><name>apache</name><uid>48</uid><group>apache</group></user>" + 
								 			"<name>tester</name><uid>111</uid><group>tester</group></user>" + 
	 										"<user><name>tester2</name><uid>1002</uid><group>tester2</group></user></cmd_response>";   

		// A literal time-config response. The date is eight digits, the time six digits, and the
		// time_zone a signed four-digit offset. NTP is disabled with an empty server name.
		String sTimeResponse = "<cmd_response id=\"TimeGetConfig\"><cmd_status>0</cmd_status>" + 
	   									 "<date>20041020</date>" + 
	      								 "<time>073837</time>" + 
 	 									 "<time_zone>-0400</time_zone>" + 
 										 "<ntp_enabled>0</ntp_enabled>" + 
 	 								 	 "<ntp_server></ntp_server>" + 
	    								 "</cmd_response>";

		// Identical to `sTimeResponse` except for the value inside the time element.
		String sTimeResponse1 = "<cmd_response id=\"TimeGetConfig\"><cmd_status>0</cmd_status>" + 
   													 "<date>20041020</date>" + 
      												 "<time>111118</time>" + 
 	 												 "<time_zone>-0400</time_zone>" + 
 													 "<ntp_enabled>0</ntp_enabled>" + 
 	 								 				 "<ntp_server></ntp_server>" + 
					    							 "</cmd_response>";


	  // Declared null and not assigned again before the page ends.
	  String sCommand = null;
      String sResponse = null;
	  String s = null;


	  // `getInstance` starts from the current moment in the default time zone and locale. The `new
	  // Date()` assigned to `xDate` is replaced by `getTime()` a few lines below.
	  Calendar xCal = Calendar.getInstance();
	  Date xDate = new Date();

	  // Calendar months are zero-based, so this is 27 March 2005
	  xCal.set(2005, 2, 27);

	  // `set(year, month, day)` changes only those three fields. The hour, minute, second and
	  // millisecond from `getInstance` remain, so the resulting instant differs from run to run
	  // even though its day is fixed.
	  xDate = xCal.getTime();


      out.write("\n        \n\n        ");
      // `getDay` returns the day of the week in the default time zone, from 0 for Sunday to 6 for
      // Saturday. The day set above falls on a Sunday, so this prints 0.
      out.print( xDate.getDay() );
      out.write("<br>\n        ");
      // `print(int)` writes the decimal text "1" as output, not the character with code 1.
      out.print(1);
      out.write("\n    </body>\n</html>\n");
    } catch (Throwable t) {
      // A `SkipPageException` means page processing was stopped on purpose. It is therefore passed
      // over silently rather than sent to the error page.
      if (!(t instanceof SkipPageException)){
        out = _jspx_out;
        // Drops whatever page output is still buffered, so the error page does not start after
        // half a page. The buffer-size check limits this to a buffered writer, and the 8192-byte
        // buffer requested above makes this one buffered.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Passes the throwable to the page context, which handles it through the `error.jsp` URL
        // given to `getPageContext`. This runs only when a context exists; without one, the
        // throwable goes no further.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs after success and after failure alike, returning the page context to the factory that
      // issued it. The null check covers a failure in `getDefaultFactory` itself.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
