/*
 * Struts form for the configuration backup. save_configuration runs the cmdInstallSaveSysConf
 * command with the session's login name, then records either the command's error text or the path
 * it returns. getPath maps that path to a name under /tmp.
 */
package com.telrazo.diag.conf;

import com.telrazo.utils.cmd.XMLCommandUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;


public class ConfigBackupForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by save_configuration on failure; the action clears it before each save and reads it
	 * afterwards.
	 */
	private String status_error = null;

	public String getErrorStatus() {
		return status_error;
	}

	public void setErrorStatus( String s ) {
		status_error = s;
	}

	private String status_ok = null;

	public String getOkStatus() {
		return status_ok;
	}


	// To store the last Action emitted.
    private String action = null;

    public String getAction()
    {
        return action;
    }

    public void setAction( String s )
    {
        action = s;
    }

    // Interface ActionForm

    public void reset( ActionMapping mapping, HttpServletRequest request )
    {
        // Reset the parameters for all functions.

        this.action = null;
        // Struts calls reset before populating the form, so a path from an earlier save does not
        // carry into the next request.
        this.path = null;
    }

    private String path = null;

    public void setPath( String path ) {
    	this.path = path;
    }

    public String getPath() {
    	// Keeps only the last path component: "/var/x/conf.tgz" becomes "/tmp/conf.tgz", and "a/"
    	// becomes "/tmp/".
    	if ( path == null ) {
    		return path;
    	}
    	// Normalizes the path to ensure it points to a file located under /tmp.
    	return "/tmp" + '/' + path.replaceAll("^/+","").replaceAll(".*/","");
    }

    public void save_configuration( HttpServletRequest request ) {

    	try {
        	String sToken = (String)request.getSession().getAttribute( "loginname" );
        	Class<?>[] types = { String.class };
    		Object[] params = { sToken };
    		// The login name is the command's single String argument; it is null if the session
    		// has no loginname attribute.
    		Element root = XMLCommandUtils.commandCaller( "cmdInstallSaveSysConf", types, params );

        	if ( !XMLCommandUtils.isCommandOK( root )) {
    		    status_error = XMLCommandUtils.parseCommandError( root );
        	}
        	else {
        		// When the reply has no path element, the previously stored path is kept.
        		String contents = root.getChildTextTrim( "path" );
        		if ( contents != null ) {
        			setPath( contents );
        		}
        	}
    	}
    	catch ( Exception e ) {
    		// Any exception, including a failed command call, is stored as error text so the
    		// action takes its failure forward.
    		status_error = "Uncatched exception: "+ e;
    	}
    }
}
