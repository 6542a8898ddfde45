/*
 * Struts form bean for the login page that carries the username, password, chosen language and an
 * action value between the page and its action. reset clears every field before Struts fills the
 * form from a new request, and validate then rejects short usernames. setLocale asks the backend
 * for the user's default language with the cmdGetUserLanguage command and records Chinese or
 * English in three places: the session, this form and Sess. getSoftwareVersionInfo is static and
 * builds a display string from the product version returned by cmdAdminGetSysInfo.
 */
package com.telrazo.sys.users;

import com.telrazo.utils.Sess;
import com.telrazo.utils.SockCache;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.jdom.Element;

public class LoginForm extends ActionForm
{
	/**
	 * Static so the static getSoftwareVersionInfo can use it.
	 */
	private static final Log log = LogFactory.getLog(LoginForm.class);
	private static final long serialVersionUID = 1L;
	private String username = null;
	private String password = null;
	private String language = null;
	private String action = null;

  public String getUsername()
  {
    return username;
  }
  public void setUsername(String username)
  {
    this.username = username;
  }

  public String getPassword()
  {
    return password;
  }
  public void setPassword(String password)
  {
    this.password = password;
  }

  public String getLanguage()
  {
    return language;
  }

  public void setLanguage(String language)
  {
    this.language = language;
  }

	public String getAction()
  {
  	return action;
  }
  public void setAction(String action)
  {
  	this.action = action;
  }

  public void reset(ActionMapping mapping, HttpServletRequest request)
	{
		// Only the parameter's presence is tested, so any value, even an empty one, sets the flag;
		// the flag is a static field, so the change is not limited to this request.
		String s_cache = request.getParameter("NOCACHE");
		if (null != s_cache)
		{ // if the request contains the parameter "NOCACHE", then the cache should be invalidated
			SockCache.b_cache = false;
		}
		username = null;
		password = null;
		language = null;
		action = null;
	}

  public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
  {
  	ActionErrors errors = new ActionErrors();
  	// A null or one-character username gives one error, while "ab" passes; no other field is
  	// checked.
  	if (username == null || username.length() < 2)
  	{
  		errors.add("error", new ActionMessage("telrazo.no.username.error"));
  	}
  	return errors;
  }

  // set pick-up locale
  public String setLocale(HttpServletRequest request)
  {
  	// Stays null when the command succeeds; otherwise it holds the parsed error text that is
  	// returned to the caller.
  	String status = null;
  	HttpSession session = request.getSession(true);
  	// get user default language
  	Class paramsType[] = new Class[1];
    paramsType[0] = String.class;
    Object paramsObj[] = new Object[1];
    // The command's single String argument is passed as null.
    paramsObj[0] = null;
    Element root = null;
		root = XMLCommandUtils.commandCaller("cmdGetUserLanguage", paramsType, paramsObj);
		String sysLanguage = null;
		if (XMLCommandUtils.isCommandOK(root))
		{
			sysLanguage = root.getChildTextTrim("language");
		}
		else
		{
			status = XMLCommandUtils.parseCommandError(root);
		}
		System.out.println("sysLanguage:" + sysLanguage);
  	// When the command fails, sysLanguage stays null and the final else picks English. The match
  	// is case-sensitive, so "ZH" also gets English. For "zh-hk", the session, the language field
  	// and Sess keep whatever they held.
  	if ("zh".equals(sysLanguage) || "zh-cn".equals(sysLanguage))
		{
			// Struts reads this session key to choose the locale for message lookups on later
			// requests.
			session.setAttribute("org.apache.struts.action.LOCALE", java.util.Locale.CHINA);
			setLanguage("zh");
			Sess.setLocale(Locale.CHINA);
			System.out.println("set chinese");
		}
		else if ("zh-hk".equals(sysLanguage)) // TODO - traditional-chinese??
		{
			// locale is left unchanged
		}
		else // use default
		{
			session.setAttribute("org.apache.struts.action.LOCALE", java.util.Locale.ENGLISH);
			setLanguage("en");
			Sess.setLocale(Locale.ENGLISH);
			System.out.println("set english");
		}
		System.out.println("Sess.getLocale():" + Sess.getLocale());
  	return status;
  }

	  /*
   * Builds the software version string, with the patch version appended if one is installed.
   */
  public static String getSoftwareVersionInfo(HttpServletRequest req)
  {
  	// TODO: should this be done here?
    Class[] param_type =
    {
      String.class
    };
    // The command takes one String argument, here "admin".
    Object[] param_obj =
    {
      "admin"
    };
    Element rootElement = XMLCommandUtils.commandCaller("cmdAdminGetSysInfo", param_type, param_obj);
    // Each failure path logs and returns an empty string, never null, so callers can show the
    // result directly.
    if (!XMLCommandUtils.isCommandOK(rootElement))
    {
      log.error("cmdAdminGetSysInfo failed");
      return "";
    }

    Element product = rootElement.getChild("product");
    if (product == null)
    {
      log.error("product not found");
      return "";
    }

    // getChildTextTrim gives null for a missing child, and isBlank treats null, empty and
    // whitespace alike.
    String softwareVersion = product.getChildTextTrim("sw_ver");
    if (StringUtils.isBlank(softwareVersion))
    {
      log.error("sw_ver not found");
      return "";
    }

    log.info("Software version: " + softwareVersion);

    // prefix the version with its label for display
    softwareVersion = "Version: " + softwareVersion;

    String patchVersion = product.getChildTextTrim("patch_ver");
    // For example, sw_ver "5.2" with patch_ver "p3" gives "Version: 5.2 (p3)", while a patch_ver
    // of "N/A" gives "Version: 5.2" because the comparison ignores case.
    if (StringUtils.isBlank(patchVersion) || patchVersion.equalsIgnoreCase("n/a"))
    {
      // no patch installed
      return softwareVersion;
    }
    
    log.info("Patch version: " + patchVersion);

    return softwareVersion + " (" + patchVersion + ")";
  }  
}
