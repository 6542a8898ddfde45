/*
 * Holds the e-mail alert settings as Struts form state: server, port, enable flag, credentials,
 * sender, an auth flag and five recipient/level slots. reset puts in defaults before Struts fills
 * the form from the request. doGetEventSmtp overwrites them with the reply to
 * cmdEventGetSmtpConfig when AlertEmailAction handles a request with no recognised button. The
 * action reads the getters to build its commands. The numbered getters and setters map onto index
 * 0 to 4 of the two arrays.
 */
package com.telrazo.sys.alerts;

import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class AlertEmailForm extends Buttons {
    
    
	private static final long serialVersionUID = 1L;
	
	
	
    private String   s_smtp_server = null;
    private String   s_smtp_port   = null;
    /**
     * Fixed at five slots; any index outside 0 to 4 in the indexed accessors raises
     * ArrayIndexOutOfBoundsException.
     */
    private String[] sa_smtp_recips = new String[5];
    private String   s_smtp_enable = null;
    private String   s_smtp_username = null;
    private String   s_smtp_password = null;
    private String   s_smtp_sender = null;
    private String[] sa_smtp_level = new String[5];
    /**
     * AlertEmailAction keeps username and password only when this is "1"; any other value clears
     * them before a command.
     */
    private String   s_smtp_auth   = null;

    
    public String   getServer     () { return(s_smtp_server); }
    public String   getPort  	  () { return(s_smtp_port); }
    public String   getRecip0 	  () { return(sa_smtp_recips[0]); }
    public String   getRecip1 	  () { return(sa_smtp_recips[1]); }
    public String   getRecip2 	  () { return(sa_smtp_recips[2]); }
    public String   getRecip3 	  () { return(sa_smtp_recips[3]); }
    public String   getRecip4 	  () { return(sa_smtp_recips[4]); }
    public String   getLevel(int i) { return(sa_smtp_level[i]); }
    public String   getLevel0 	  () { return(getLevel(0)); }
    public String   getLevel1 	  () { return(getLevel(1)); }
    public String   getLevel2 	  () { return(getLevel(2)); }
    public String   getLevel3 	  () { return(getLevel(3)); }
    public String   getLevel4 	  () { return(getLevel(4)); }
    public String   getEnable 	  () { return(s_smtp_enable); }
    public String   getUsername   () { return(s_smtp_username); }
    public String   getPassword   () { return(s_smtp_password); }
    public String   getSender     () { return(s_smtp_sender); }
    public String   getAuth       () { return(s_smtp_auth); }

    public void setServer     (String s) { s_smtp_server  = s; }
    public void setPort  	  (String s) { s_smtp_port    = s; }
    public void setLevel0 	  (String s) { setLevel(s, 0); }
    public void setLevel1 	  (String s) { setLevel(s, 1); }
    public void setLevel2 	  (String s) { setLevel(s, 2); }
    public void setLevel3 	  (String s) { setLevel(s, 3); }
    public void setLevel4 	  (String s) { setLevel(s, 4); }
    /**
     * The value comes first and the index second, unlike getLevel(int).
     */
    public void setLevel (String s, int i){ sa_smtp_level[i]  = s; }
    public void setRecip0 	  (String s) { setRecip(s, 0); }
    public void setRecip1 	  (String s) { setRecip(s, 1); }
    public void setRecip2 	  (String s) { setRecip(s, 2); }
    public void setRecip3 	  (String s) { setRecip(s, 3); }
    public void setRecip4 	  (String s) { setRecip(s, 4); }
    public void setRecip (String s, int i){ sa_smtp_recips[i] = s; }
    public void setEnable     (String s) { s_smtp_enable  = s; }
    public void setUsername   (String s) { s_smtp_username  = s; }
    public void setPassword   (String s) { s_smtp_password  = s; }
    public void setSender     (String s) { s_smtp_sender  = s; }
    public void setAuth       (String s) { s_smtp_auth    = s; }

    
	
    /**
     * Sends the session token with cmdEventGetSmtpConfig and copies the trimmed text of each reply
     * child into the form. Missing children leave the field as it was, usually the reset default.
     * A non-OK reply returns with nothing changed, and any exception is only logged.
     */
    public void doGetEventSmtp(ActionMapping mapping,
	            			   HttpServletRequest request) {
	    Element root = null;
		HttpSession session = request.getSession(true);
	    String sToken = (String)session.getAttribute("loginname");
	    String sa1 	  = null;
	    
		Debug.d("AlertEmailForm: STARTING RESET");
		try {
		    
    	    Class[] types = { String.class };
    	    Object[] params = { sToken };
    	    
		    root = XMLCommandUtils.commandCaller("cmdEventGetSmtpConfig", types, params);
			if (!XMLCommandUtils.isCommandOK(root))
			    return;
			sa1 = root.getChildTextTrim("enabled");
			if (sa1 != null) 
			    setEnable(sa1); 
			sa1 = root.getChildTextTrim("smtp");
			if (sa1 != null) 
			    setServer(sa1); 
			sa1 = root.getChildTextTrim("port");
			if (sa1 != null) 
			    setPort(sa1); 
			sa1 = root.getChildTextTrim("user");
			// A non-empty user both stores the name and sets auth to "1"; an empty user leaves
			// auth as it was.
			if (StringUtils.isNotEmpty(sa1)) {
			    setUsername(sa1); 
			    setAuth("1");
			}
			sa1 = root.getChildTextTrim("password");
			if (sa1 != null) 
			    setPassword(sa1); 
			sa1 = root.getChildTextTrim("sender");
			if (sa1 != null) 
			    setSender(sa1); 

			// List all email addresses
	        @SuppressWarnings("rawtypes")
			List emails = root.getChildren("email");
			// The i-th email element fills slot i. A sixth element would make setRecip throw, and
			// the catch below logs it, keeping the slots already set.
			if (XMLCommandUtils.elementsNotEmpty(emails))
			    for (int i = 0; i < emails.size(); i++) {
			        Element email = (Element)emails.get(i);
			        String sa2 = email.getChildTextTrim("addr");
	                if (sa2 != null)
	                    setRecip(sa2, i);
	                sa2 = email.getChildTextTrim("level");
	                if (sa2 != null)
	                    setLevel(sa2, i);
			    }
			
			Debug.d("AlertEmailForm: FINISHED RESET");
		} catch (Exception e) {
		    Debug.d("Exception in alert smtp getting");
		}
	}

	
    /**
     * Defaults before population: port "25", enable "0", empty server and recipients, level
     * "Warning" for every slot, and auth "1". Username, password and sender are not touched here.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("AlertEmailForm: STARTING RESET");
		resetButtons();
		setPort("25");
		setEnable("0");
		setServer("");
		for (int i = 0; i < 5; i++) {
			setRecip("", i);
			setLevel("Warning", i);
		}
		setAuth("1");
		Debug.d("AlertEmailForm: FINISHED RESET");
    }
    
    
    /**
     * Always returns an empty ActionErrors, so every field check happens in AlertEmailAction.
     */
    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors formErrors = new ActionErrors();

		return(formErrors);
    }
}
