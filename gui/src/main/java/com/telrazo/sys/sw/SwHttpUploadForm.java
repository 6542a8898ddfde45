/*
 * Form bean for the HTTP software upload page: reset decides whether an upload may go ahead, and
 * validate reports an upload that is too large. reset clears the chosen file and the buttons. It
 * then asks cmdUserGetInfo whether the logged-in user holds the admin service, and asks
 * isServerDiskFree whether there is enough disk space. Each failed check writes a localized
 * message to status, which is also copied into the request attribute of the same name for the page
 * to show.
 */
package com.telrazo.sys.sw;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * Handles software upload (HTTP) from client
 *
 */
public class SwHttpUploadForm extends Buttons {
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/**
	 * Null means no check failed; otherwise holds the localized text of the last failing check
	 * from reset or validate.
	 */
	private String status = null;

	/**
	 * 256 × 1024 × 1000 = 262,144,000 bytes; isServerDiskFree needs strictly more free space than
	 * this.
	 */
	private final long MinFreeSpace = 256L*1024L*1000L;	  // minimum free disk space in bytes

    protected FormFile theFile;

    /*
     * getters/setters
     */
    public String getStatus() {
         return(status);
    }

    public FormFile getTheFile() {
        return theFile;
    }

    public void setTheFile(FormFile theFile) {
        this.theFile = theFile;
    }


    /*
     * reset
     *
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
		Debug.d("SwHttpUploadForm reset begin...");
		this.theFile = null;
    	resetButtons();

        // get user
        HttpSession session = request.getSession(true);
        // The session's loginname is the token for every backend command in this form; if it is
        // absent, null is passed on.
        String sToken = (String)session.getAttribute("loginname");

        status = null;

		// validate admin privilege
        Class[] types = new Class[] { String.class, String.class, String.class, String.class };
        Object[] params = new Object[] { sToken, sToken, "LOCAL", "LOCAL" };
        Element jRoot = XMLCommandUtils.commandCaller("cmdUserGetInfo", types, params);
        // A failed query sets QUERY_FAILURE, but the disk check below still runs and may replace
        // that message.
        if (!XMLCommandUtils.isCommandOK(jRoot)) {
        	status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_QUERY_FAILURE");
		} else {
            List services = jRoot.getChildren("service");
            int i = 0;
            // i lives outside the loop so its final value shows whether a break happened: it
            // equals services.size() only when no trimmed service text is exactly admin, and that
            // includes an empty list.
            for (i = 0; i < services.size(); i++) {
                Element jValue = (Element)services.get(i);
                if ("admin".equals(jValue.getTextTrim())) {
                	break;
                }
            } // end for

            if (i == services.size()) {
            	status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_REJECT");
            }
		}

		// insufficient disk space
		if (!isServerDiskFree(request)) {
        	status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_INSUFFICIENT");
		}

		// The page reads status from this request attribute; null means the upload is allowed.
		request.setAttribute("status", status);
		Debug.d("SwHttpUploadForm reset end.");

    }

	/*
	 * isServerDiskFree
	 *
	 */
	public boolean isServerDiskFree(HttpServletRequest request) {
        // get user
        HttpSession session = request.getSession(true);
        String sToken = (String)session.getAttribute("loginname");

        Class[] types = new Class[] { String.class };
        Object[] params = new Object[] { sToken };

        Element jRoot = XMLCommandUtils.commandCaller("cmdAdminGetSysFreeSpace", types, params);
        if (!XMLCommandUtils.isCommandOK(jRoot))
        	return(false);

        // A missing free_bytes child gives false; text that is not a decimal long makes parseLong
        // throw NumberFormatException out of this method.
        String s = jRoot.getChildTextTrim("free_bytes");
        if (s != null) {
        	long nFreeSpace = Long.parseLong(s);
        	// Example: 262,144,001 free bytes passes, while exactly 262,144,000 fails.
        	return (nFreeSpace > MinFreeSpace);
        }

		return false;
	}

	/*
	 * validate
	 *
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = null;

        // validate session
        Sess sess = new Sess();
        // Without a valid session this returns null, which Struts treats as no errors.
        if (!sess.check(request))
            return(errors);

        // set by the multipart handler when the upload is too large
		Boolean fileMax = (Boolean)request.getAttribute("org.apache.struts.upload.MaxLengthExceeded");
    		// Auto-unboxing compares the flag's value. Both messages go under the global message
    		// key, and status reuses the insufficient-space text so the page shows it as well.
    		if((fileMax!=null)&&(fileMax==true)){
    			errors = new ActionErrors();
                errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("maxLengthExceeded"));
                errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("maxLengthExplanation"));
                status = messages.getMessage(Sess.getLocale(), "ERR_HTTP_UPLOAD_INSUFFICIENT");
                request.setAttribute("status", status);
         }
        return(errors);
	}

}
