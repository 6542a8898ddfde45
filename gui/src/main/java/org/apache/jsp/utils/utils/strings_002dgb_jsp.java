/*
 * Serves an HTTP request that marks the response as uncacheable, writes one newline and builds
 * local tables of English interface text. The tables hold messages, button captions, labels and
 * month names, help text paired with icon paths, and "name=value" option lists for roles,
 * networking modes, months, days and time zones. Setup runs in a fixed order: obtain the default
 * JspFactory, get a PageContext from it, then take the writer, session and other objects from that
 * context. Any Throwable other than SkipPageException clears buffered output and goes to the page
 * context's handler. The finally block releases the page context whenever a factory was obtained.
 */
package org.apache.jsp.utils.utils;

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

/**
 * Request handling is done entirely in _jspService. The class adds only the dependency map that
 * JspSourceDependent requires.
 */
public final class strings_002dgb_jsp extends org.apache.jasper.runtime.HttpJspBase
    implements org.apache.jasper.runtime.JspSourceDependent {

  /**
   * Dependency map returned by getDependants. It is static and nothing in this class assigns it,
   * so it holds null.
   */
  private static java.util.Map<String, Long> _jspx_dependants;

  /**
   * Returns the shared static map as it is, so every instance returns the same reference.
   */
  public java.util.Map<String, Long> getDependants() {
    return _jspx_dependants;
  }

  /**
   * Handles both the page setup and the string tables in a single call, so every table is rebuilt
   * on each request.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These are declared as null outside the try so that the catch and finally blocks can test
    // whether setup got far enough to create each object.
    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    // Refers to this servlet instance, the object the page itself runs as.
    Object page = this;
    JspWriter _jspx_out = null;
    PageContext _jspx_page_context = null;


    try {
      // Each later PageContext call depends on this factory, and the finally block needs it to
      // release the context.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and its writer exist, so the content type is in place before
      // any body text is written.
      response.setContentType("text/html");
      // The arguments are: no error-page URL (null), a session is required (true), an 8192-byte
      // output buffer, and auto-flush when the buffer fills (true).
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      // Kept as a second reference so the catch and finally blocks can reach the context even
      // though pageContext is a working variable.
      _jspx_page_context = pageContext;
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      // Because the session flag passed above is true, this returns a session, creating one if the
      // request had none.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Saves the original writer so the catch block can restore it before clearing output.
      _jspx_out = out;
      
      // The headers are set before anything is written, so they are sent while the response is
      // still uncommitted. No-store stops HTTP/1.1 caches from keeping any copy.
      response.setHeader("Cache-Control","no-store"); //HTTP 1.1 
      response.setHeader("Pragma","no-cache"); //HTTP 1.0 
      // A date value of 0 is the Unix epoch. That date is already past, so proxies treat the page
      // as expired at once.
      response.setDateHeader ("Expires", 0); //prevents caching at the proxy server 

      // This newline is the only body content the method writes.
      out.write('\n');
      
// Local variables
String sStringNoHttpName = "No HTTP Access";
// Each role has a display name and a one-letter code. saSelectRole below joins them as name + "="
// + code, giving entries such as "No HTTP Access=N", "Administrator=A" and "Operator=O".
String sStringNoHttpEnum = "N";
String sStringAdministratorName = "Administrator";
String sStringAdministratorEnum = "A";
String sStringOperatorName = "Operator";
String sStringOperatorEnum = "O";
String sStringConfiguredAdministrators = "Administrators";
String sStringChangeAdministratorPassword = "Change Administrator Password";
String sStringAdministratorMenu = "Administrator Management";
// The inner quotes are escaped with backslashes so that the word admin appears in double quotes in
// the text.
String sStringYouCannotAddAdmin = "You cannot add a user called \"admin\", the user already exists";
String sStringYouCannotUpdateAdmin = "The admin user cannot be modified";
String sStringYouCannotRemoveAdmin = "The admin user cannot be deleted";
String sStringTheAdministratorWasSuccessfullyAdded = "The administrator was successfully added";
String sStringTheAdministratorWasSuccessfullyUpdated = "The administrator was successfully updated";
String sStringTheAdministratorWasSuccessfullyRemoved = "The administrator was successfully deleted";
// The three password-change messages that follow cover different failures: the confirm field does
// not match, the old password is wrong, and authentication fails.
String sStringTheAdministratorConfirmPwdDontMatch = "The confirm password doesnt match the new password";
String sStringTheAdministratorOriginalPwdDontMatch = "The original password is incorrect";
String sStringTheAdministratorFailedAuth = "Authentication failed, re-enter your old password";
String sStringTheAdministratorPasswordRequired = "A password is required";
String sStringAtLeastOneGroup = "You must select at least one group";
String sStringTheAdministratorOldPasswordRequired = "The old password is required in order to change your password";
String sStringTheAdministratorUidRequired = "A User ID is required";
// The range 100 to 2^32 is only text shown to the user. This method does not check any user ID.
String sStringTheAdministratorUidMustBeNumeric = "User ID must be numeric (range 100 to 2^32)";
String sStringTheAdministratorPasswordIncorrect = "Password must be between 8 - 16 of non-whitespace chars, you can include non whitespace symbols";
String sStringTheAdministratorNameIncorrect = "Administrator name must be between 2 - 32 of alpha-numeric characters (not starting with numeric)";
String sStringTheAdministratorPwdWasSuccessfullyChanged = "The administrator password was successfully changed";
String sStringTheDateWasSuccessfullyChanged = "The Date/Time was successfully changed";
String sStringCookies = "Please enable cookies to continue";
String sStringAddNewAdministrator = "Add Administrator";
String sStringPasswordMissing = "Password is missing, please retry";
String sStringNotWebAdmin = "Authentication passed, but you dont have privileges for Web Administration";
String sStringUpdateAdministrator = "Update Administrator";
String sStringRemoveAdministrator = "Delete Administrator";
String sStringSelectUpdateAdministrator = "Select Administrator to Update";
String sStringSelectManageAdministrator = "Select Administrator to Manage";
String sStringSelectRemoveAdministrator = "Select Administrator to Delete";
String sStringSelectOne = "Select";
String sStringTimeDateSettings = "Time and Date Settings";
String sStringVerified = "The image has been transferred to the server and content integrity verification was successful";
// Contains <br> tags, so it displays as intended only when written out as raw HTML rather than
// escaped text.
String sStringAreYouSure = "Warning you are about to reboot the server. This will cause the server to enter maintainance mode. Any connected users will be affected. <br>Are you sure you want to proceed? <br><br>If you proceed the server will be placed into maintenance mode and the server will be rebooted. You can resume upgrade after reboot but you will be logged out and will have to start a new web session with the server.";
String sStringRebootingMaintenanceCloseBrowser = "The server has been rebooted into Maintenance mode, please close the browser and continue applying the software update in Maintenance mode (once rebooted)";
String sStringRebootingMaintenanceMode = "The server has been rebooted into Maintenance mode, please point the browser to the server in a little while (approx two minutes)";
String sStringRebootingNormalMode = "The server has been rebooted into Normal mode, please attempt login in about two minutes";
String sStringRebootingSetupMode = "The server has been rebooted into Set-up mode, please point the browser to the server in a little while (approx two minutes)";
// These messages give the expected field formats: a date as YYYY/MM/DD with month 01-12 and day
// 01-31, hour 00-23, and minutes and seconds 00-59.
String sStringInvalidDateFormat = "The date field is invalid or the values are out of range (format is numeric with delimiters as YYYY/MM/DD)";
String sStringInvalidDateFormatMM = "The date field is invalid, MM part must be within the range 01-12";
String sStringInvalidDateFormatDD = "The date field is invalid, DD part must be within the range 01-31";
String sStringInvalidHourFormat = "The hour field is invalid or the values are out of range (format is numeric as HH. eg, 00-23)";
String sStringInvalidMinuteFormat = "The minute field is invalid or the values are out of range (format is numeric MM. eg, 00-59)";
String sStringInvalidSecondsFormat = "The seconds field is invalid or the values are out of range (format is numeric SS. eg, 00-59)";
String sStringInvalidNTP = "The NTP servers hostname or IP Address is invalid";
String sStringCantLogin = "Currently unable to log onto the server. Server is not responding";
String sStringCantParseDataUid = "Failed to parse data from server (uid)";
String sStringCantParseDataGroups = "Failed to parse data from server (grp)";
String sStringTestNTPPassed = "The NTP Server test passed";
String sStringTestNTPFailed = "The NTP Server test failed";
// Buttons
String sStringCHANGEPWD = "change pwd";
String sStringLOGIN = "login";
String sStringCHANGE = "change";
String sStringADD = "add";
String sStringUPDATE = "update";
String sStringREMOVE = "delete";
String sStringCONFIRM = "confirm";
String sStringCANCEL = "cancel";
String sStringNEXT = "next";
String sStringOK = "ok";
String sStringTEST = "test ntp";
String sStringLOAD = "load";
String sStringSTART = "start";
String sStringYES = "yes";
String sStringBACK = "back";
String sStringREBOOT = "reboot";
String sStringSTOP = "stop";
String sStringSUBMIT = "SUBMIT";
// Labels
String sStringName = "Name";
String sStringPassword = "Password";
String sStringOldPassword = "Old Password";
String sStringNewPassword = "New Password";
String sStringConfirmPassword = "Confirm Password";
String sStringUserId = "UserId (uid)";
// The label for the role selector, whose options come from saSelectRole.
String sStringRoleIsOperator = "Web Admin Role";
String sStringAdminName = "Admin Name";
String sStringAdminOperator = "Admin/Operator";
String sStringSoftwareImageFile = "Software Image File";
String sStringEnable = "Enable";
String sStringNetworkTimeProtocol = "NTP";
String sStringTimeZone = "Time Zone";
String sStringDaylightSaving = "Daylight Saving";
String sStringDate = "Date";
String sStringTime = "Time";
String sStringDateTime = "Date & Time";
String sStringNetworkTime = "Network Time";
String sStringReplication = "Replication";
String sStringNDMP = "NDMP";
String sStringFtpAccess = "FTP";
String sStringSshAccess = "SSH";
String sStringNetworking = "Networking";
String sStringMSNetworking = "MS Networking";
String sStringNFSNetworking = "NFS Networking";
String sStringNFSMSNetworking = "NFS & MS Networking";
// The networking codes are strings, not ints, because saSelectAdminNetworking concatenates them.
// For example, "NFS & MS Networking" + "=" + "2" gives "NFS & MS Networking=2".
String sStringMSNetworkingEnum = "0";
String sStringNFSNetworkingEnum = "1";
String sStringNFSMSNetworkingEnum = "2";
// Months
String sStringJan = "January";
String sStringFeb = "February";
String sStringMar = "March";
String sStringApr = "April";
String sStringMay = "May";
String sStringJun = "June";
String sStringJul = "July";
String sStringAug = "August";
String sStringSep = "September";
String sStringOct = "October";
String sStringNov = "November";
// In the time-zone list, the part before '=' is the label and the part after it is the offset with
// minutes. For example, "GMT+05:45 Kathmandu=+05:45" has the label "GMT+05:45 Kathmandu" and the
// offset "+05:45".
String sStringDec = "December";
//Help Strings
String sHelpNTP = "Enter the hostname or IP address of your NTP server. "
		+ "The use of this option will cause the date/time fields to be ignored. "
		+ "Use the test button to check your NTP configuration";
// The three literals are joined into one sentence. The spaces at the end of each piece keep the
// words apart.
String sHelpPassword = "A password can contain Alpha+Numeric+Symbol "
    			+ "characters (but not whitespace). It should be more than 8 "
    			+ "characters long but less than 34";
// This text fills one slot in saHelp, which alternates an icon path at even indexes with help text
// at odd indexes. There are seven pairs in the order date, NTP, password, time zone, HTTP upload,
// FTP upload, then a question-mark icon with empty text.
String sHelpTZ = "Select the city which is closest to your timezone setting";
String sHelpDate = "Select the current date using the Calendar or enter the date "
    			+ "in YYYY/MM/DD format";
// Both upload messages are paired with the hourglass icon in saHelp. The other help entries use
// the question-mark icon.
String sHelpHttpUpload = "Image upload will take approx 1 minute for a LAN "
    			+ "transfer (longer if your Image is remotely located)";
String sHelpFtpUpload = "Please wait - a connection is being established with "
    			+ "the FTP server.";
// Help Images and URLS
String[] saHelp = { "/images/qmark.gif",
  												sHelpDate,
  												"/images/qmark.gif",
  												sHelpNTP,
  												"/images/qmark.gif",
  												sHelpPassword,
  												"/images/qmark.gif",
  												sHelpTZ,
  												"/images/hourglass.gif",
  												sHelpHttpUpload,
  												"/images/hourglass.gif",
  												sHelpFtpUpload,
  												"/images/qmark.gif",
  												""
                            };
// Select Item definitions name=enum
// Web Admin roles
String[] saSelectRole = {  sStringNoHttpName + "=" + sStringNoHttpEnum,
                          sStringAdministratorName + "=" + sStringAdministratorEnum,
                          sStringOperatorName + "=" + sStringOperatorEnum,
                        };
// Networking Support
String[] saSelectAdminNetworking = {
                          sStringMSNetworking + "=" + sStringMSNetworkingEnum,
                          sStringNFSNetworking + "=" + sStringNFSNetworkingEnum,
                          sStringNFSMSNetworking + "=" + sStringNFSMSNetworkingEnum
                       };
// Months
String[] saSelectMonths = {
                          sStringJan + "=01",
      						sStringFeb + "=02",
      						sStringMar + "=03",
      						sStringApr + "=04",
      						sStringMay + "=05",
      						sStringJun + "=06",
      						sStringJul + "=07",
      						sStringAug + "=08",
      						sStringSep + "=09",
      						sStringOct + "=10",
      						sStringNov + "=11",
      						sStringDec + "=12"
                        };
// days of month
String[] saSelectDayOfMonth = {
      "01=01","02=02","03=03","04=04","05=05","06=06","07=07","08=08","09=09",
      "10=10","11=11","12=12","13=13","14=14","15=15","16=16","17=17","18=18",
      "19=19","20=20","21=21","22=22","23=23","24=24","25=25","26=26","27=27",
      "28=28","29=29","30=30","31=31"};
// Timezones=offset
// Has offset at end to accomodate GMT deviation, it includes minutes
String[] saSelectTimeZone = {
   "GMT+00:00 London, Dublin, Edinburgh, Lisbon=+00:00",
   "GMT+00:00 Casablanca, Monrovia=+00:00",
   "GMT+01:00 West Central Africa=+01:00",
   "GMT+01:00 Amsterdam, Berlin, Bern, Rome, Stockholm, Vienna=+01:00",
   "GMT+01:00 Belgrade, Bratislava, Budapest, Ljubljana, Prague=+01:00",
   "GMT+01:00 Brussels, Copenhagen, Madrid, Paris=+01:00",
   "GMT+01:00 Sarajevo, Skopje, Sofija, Vilnius, Warsaw, Zagreb=+01:00",
   "GMT+02:00 Athens, Istanbul, Minsk=+02:00",
   "GMT+02:00 Bucharest=+02:00",
   "GMT+02:00 Cairo=+02:00",
   "GMT+02:00 Harare, Pretoria=+02:00",
   "GMT+02:00 Helsinki, Riga, Tallinn=+02:00",
   "GMT+02:00 Jerusalem=+02:00",
   "GMT+03:00 Baghdad=+03:00",
   "GMT+03:00 Kuwait, Riyadh=+03:00",
   "GMT+03:00 Moscow, St. Petersburg, Volgograd=+03:00",
   "GMT+03:00 Nairobi=+03:00",
   "GMT+03:30 Tehran=+03:30",
   "GMT+04:00 Abu Dhabi, Muscat=+04:00",
   "GMT+04:00 Baku, Tbilisi, Yerevan=+04:00",
   "GMT+04:30 Kabul=+04:30",
   "GMT+05:00 Ekaterinburg=+05:00",
   "GMT+05:00 Islamabad, Karachi, Tashkent=+05:00",
   "GMT+05:30 Calcutta, Chennai, Mumbai, New Delhi=+05:30",
   "GMT+05:45 Kathmandu=+05:45",
   "GMT+06:00 Almaty, Novosibirsk=+06:00",
   "GMT+06:00 Astana, Dhaka=+06:00",
   "GMT+06:00 Sri Jayawardenepura=+06:00",
   "GMT+06:30 Rangoon=+06:30",
   "GMT+07:00 Bangkok, Hanoi, Jakarta=+07:00",
   "GMT+07:00 Krasnoyarsk=+07:00",
   "GMT+08:00 Beijing, Chongqing, Hong Kong, Urumqi=+08:00",
   "GMT+08:00 Irkutsk, Ulaan Bataar=+08:00",
   "GMT+08:00 Kuala Lumpur, Singapore=+08:00",
   "GMT+08:00 Perth=+08:00",
   "GMT+08:00 Taipei=+08:00",
   "GMT+09.00 Yakutsk=+09:00",
   "GMT+09:00 Osaka, Sapporo, Tokyo=+09:00",
   "GMT+09:00 Seoul=+09:00",
   "GMT+09:30 Adelaide=+09:30",
   "GMT+09:30 Darwin=+09:30",
   "GMT+10:00 Brisbane=+10:00",
   "GMT+10:00 Canberra, Melbourne, Sydney=+10:00",
   "GMT+10:00 Guam, Port Moresby=+10:00",
   "GMT+10:00 Hobart=+10:00",
   "GMT+10:00 Vladivostok=+10:00",
   "GMT+11:00 Magadan, Solomon Is., New Caledonia=+11:00",
   "GMT+12:00 Auckland, Wellington=+12:00",
   "GMT+12:00 Fiji, Kamchatka, Marshall Is.=+12:00",
   "GMT+13:00 Nuku\'alofa=+13:00",
   "GMT-01:00 Azores=-01:00",
   "GMT-01:00 Cape Verde Is.=-01:00",
   "GMT-02:00 Mid-Atlantic=-02:00",
   "GMT-03:00 Brasilia=-03:00",
   "GMT-03:00 Buenos Aires, Georgetown=-03:00",
   "GMT-03:00 Greenland=-03:00",
   "GMT-03:30 Newfoundland=-03:30",
   "GMT-04:00 Atlantic Time Canada=-04:00",
   "GMT-04:00 Caracas, La Paz=-04:00",
   "GMT-04:00 Santiago=-04:00",
   "GMT-05:00 Bogota, Lima, Quito=-05:00",
   "GMT-05:00 Eastern Time US & Canada=-05:00",
   "GMT-05:00 Indiana East=-05:00",
   "GMT-06:00 Central America=-06:00",
   "GMT-06:00 Central Time US & Canada=-06:00",
   "GMT-06:00 Mexico City=-06:00",
   "GMT-06:00 Saskatchewan=-06:00",
   "GMT-07:00 Arizona=-07:00",
   "GMT-07:00 Mountain Time US & Canada=-07:00",
   "GMT-08:00 Pacific Time US & Canada,Tijuana=-08:00",
   "GMT-09:00 Alaska=-09:00",
   "GMT-10:00 Hawaii=-10:00",
   "GMT-11:00 Midway Island, Samoa=-11:00",
   "GMT-12:00 Eniwetok, Kwajalein=-12:00",
};

    } catch (Throwable t) {
      // SkipPageException means page processing was stopped on purpose, so it is not treated as an
      // error and no output is cleared.
      if (!(t instanceof SkipPageException)){
        // Restores the writer saved after setup, so the clearing below acts on the page's own
        // output buffer.
        out = _jspx_out;
        // Buffered output is cleared only when a buffer exists. This keeps partial page text from
        // being sent along with the error handling.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // Checked for null because getPageContext may have thrown before the context was assigned.
        // In that case there is no handler to call and the exception is not passed on.
        if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
      }
    } finally {
      // Runs on both success and failure so the page context is always given back to the factory.
      // The check skips the release when getting the factory itself failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }
}
