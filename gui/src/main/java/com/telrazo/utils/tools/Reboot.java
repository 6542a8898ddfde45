package com.telrazo.utils.tools;

import com.telrazo.utils.cmd.XMLCommandUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Element;

/**
 * Each method runs admin commands as the session's "loginname" user. It returns "1" on success or
 * the parsed command error, so callers must compare the result against "1".
 */
public class Reboot
{

	/*
	Appliance restart into maintenance (cmdAdminUpdateSysmode + cmdAdminReboot)
	Parameter 1 <user> string: user name of user executing the command
	Parameter 2 string: system mode
	Returns "1" on success, otherwise the command error
	*/
	public String doRebootMaintenance(HttpServletRequest request)
	{
		   String sResult = "";
		   // getSession(true) creates a session if none exists. In that case loginname is null,
		   // and null is passed as the user.
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   Object[] args = {sToken, "MAINTENANCE"};
	
		   // 1st: cmdAdminUpdateSysmode
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminUpdateSysmode", classes, args);	   
		   // The mode is written before the reboot. If this command fails, the reboot is never
		   // sent. The same args, including the mode, go to both commands.
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		
		   // 2nd: cmdAdminReboot
		   root =  XMLCommandUtils.commandCaller( "cmdAdminReboot", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }

		   sResult = "1";
		   return sResult;

	}

	/*
	Appliance restart into normal operation (cmdAdminUpdateSysmode + cmdAdminReboot)
	Parameter 1 <user> string: user name of user executing the command
	Parameter 2 string: system mode
	Returns "1" on success, otherwise the command error
	*/
	public String doRebootNormal(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   Object[] args = {sToken, "NORMAL"};
	
		   // 1st: cmdAdminUpdateSysmode
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminUpdateSysmode", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		
		   // 2nd: cmdAdminReboot
		   root =  XMLCommandUtils.commandCaller( "cmdAdminReboot", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }

		   sResult = "1";
		   return sResult;

	}

	/*
	Appliance restart into wizard (cmdAdminReboot)
	Parameter 1 <user> string: user name of user executing the command
	Parameter 2 string: system mode
	Returns "1" on success, otherwise the command error
	*/

	public String doRebootWizard(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   // Unlike the other restarts, no mode update is sent here. "WIZARD" is passed only as
		   // the reboot command's second argument.
		   Object[] args = {sToken, "WIZARD"};
	
		   // 1st: cmdAdminReboot
		   Element root =  XMLCommandUtils.commandCaller( "cmdAdminReboot", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }

		   sResult = "1";
		   return sResult;

	}

	/*
	Appliance shut down (cmdAdminShutDown)
	Parameter 1 <user> string: user name of user executing the command
	Returns "1" on success, otherwise the command error
	*/
	public String doShutdown(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class};
		   // Shutdown here takes only the user, while doShutdownIntoMaintenance passes a mode as
		   // the second argument.
		   Object[] args = {sToken};
	
		   // 1st: cmdAdminShutDown
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminShutDown", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		
		   sResult = "1";
		   return sResult;

	}

	/*
	Appliance shut down into maintenance state (cmdAdminShutDown)
	Parameter 1 <user> string: user name of user executing the command
	Parameter 2 string: system mode
	Returns "1" on success, otherwise the command error
	*/
	public String doShutdownIntoMaintenance(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   Object[] args = {sToken, "MAINTENANCE"};
	
		   // 1st: cmdAdminShutDown
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminShutDown", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }

		   sResult = "1";
		   return sResult;

	}

	/*
	Appliance get system mode (cmdAdminGetSysmode)
	Parameter 1 <user> string: user name of user executing the command
	Returns the text of the <mode> subtag (empty if missing), otherwise the command error
	*/
	public String doGetSysMode(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class};
		   Object[] args = {sToken};
	
		   // 1st: cmdAdminGetSysmode
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminGetSysmode", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		
		   // getChildTextTrim gives null when there is no mode child, and the result then stays
		   // empty.
		   String sysMode = root.getChildTextTrim("mode");
	
		   if( sysMode != null)
		   {
			   sResult = sysMode;
		   }		
		   return sResult;

	}

	/**
	 * Sets the mode to NORMAL without restarting. Returns "1" on success, otherwise the command
	 * error.
	 */
	public String doSetSysModeNormal(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   Object[] args = {sToken, "NORMAL"};
	
		   // 1st: cmdAdminUpdateSysmode
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminUpdateSysmode", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		
		   sResult = "1";
		   return sResult;

	}
	/**
	 * Same as doSetSysModeNormal, but with SETUP.
	 */
	public String doSetSysModeSetup(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   Object[] args = {sToken, "SETUP"};
	
		   // 1st: cmdAdminUpdateSysmode
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminUpdateSysmode", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		
		   sResult = "1";
		   return sResult;

	}
	/*
	Appliance restart into setup (cmdAdminUpdateSysmode + cmdAdminReboot)
	Parameter 1 <user> string: user name of user executing the command
	Parameter 2 string: system mode
	Returns "1" on success, otherwise the command error
	*/
	public String doRebootSetup(HttpServletRequest request)
	{
		   String sResult = "";
		   HttpSession session = request.getSession(true);
		   String sToken = (String) session.getAttribute("loginname"); 
	
		   Class[]  classes = {String.class, String.class};
		   Object[] args = {sToken, "SETUP"};
	
		   // 1st: cmdAdminUpdateSysMode
		   Element root =  XMLCommandUtils.commandCaller("cmdAdminUpdateSysmode", classes, args);	   
		   // As in doRebootMaintenance, a failed mode update returns before any reboot is
		   // attempted.
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }
		   // 2nd: cmdAdminReboot
		   root =  XMLCommandUtils.commandCaller("cmdAdminReboot", classes, args);	   
		   if ( !XMLCommandUtils.isCommandOK(root))
		   {
			   return XMLCommandUtils.parseCommandError(root);
		   }

		   sResult = "1";
		   return sResult;

	}

}
