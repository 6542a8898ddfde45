/*
 * Handles the Struts request for the recall-to-RAID progress page. After the session check, it
 * does one of three things: restores the form's path and archive on a return from a file view,
 * forwards to the browse view, or falls through to the start view. The return case reads the
 * request attributes SEEFILE and FILETYPE set earlier in the request and writes the derived values
 * into the RecallToRAIDProgressForm that the view renders.
 */
package com.telrazo.appliance.recalltoraid;

import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RecallToRAIDProgressAction extends Action{

    private static Logger logger = Logger.getLogger(RecallToRAIDProgressAction.class.getName());

    @Override
    public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response )
    {

        Sess sess = new Sess();
        // An invalid session stops processing before the form is read, sending the user to the
        // nosession forward.
        if ( !sess.check( request ) )
        {
            logger.info("session expired");
            return mapping.findForward( "nosession" );
        }
      
        String sysManUser = (String) request.getSession().getAttribute("loginname");

        request.getSession(true);
        ActionErrors errors = new ActionErrors();
        ActionForward forward = null;
        RecallToRAIDProgressForm recallForm = (RecallToRAIDProgressForm) form;
        String buttonAction= recallForm.getButtonAction();

        String back = request.getParameter ("back");
        // back=1 marks a return from a file view. For a file, the path is cut to its parent, so
        // /arc1/dir/f.txt gives path /arc1/dir. The archive is the first segment after the leading
        // slash, here arc1, and a bare /arc1 also gives arc1.
        if ("1".equals (back)) {
            String folder = (String)request.getAttribute ("SEEFILE");
            String type = (String)request.getAttribute ("FILETYPE");
            if (folder != null && !folder.isEmpty ()) {
                if (type.equals ("dir")) {
                    recallForm.setPath (folder);
                } else {
                    int i = folder.lastIndexOf ('/');
                    recallForm.setPath (folder.substring (0, i));
                }
                int i = folder.indexOf ('/', 1);
                if (i < 0) {
                    recallForm.setArchive (folder.substring (1));
                } else {
                    recallForm.setArchive (folder.substring (1, i));
                }
            }
            return mapping.findForward( "start" );
        }
        
        
        if (buttonAction.equalsIgnoreCase("abortResync")) {
            buttonAction = "";
        }
        // The Browse task wins over every other submit and skips the start forward and error
        // saving below.
        if ("Browse".equals (recallForm.getTask ())) {
            // Show the browse view
            return mapping.findForward ("browse");
        }
        // Every other request, including a cleared abortResync, ends on the start view.
        forward = mapping.findForward( "start" );

        // Report any errors we have encountered back to the user.
        if (!errors.isEmpty()) {
            saveErrors(request, errors);
        }

        return (forward);
    }


}
