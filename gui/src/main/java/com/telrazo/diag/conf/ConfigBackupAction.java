/*
 * Struts action for the configuration backup page. It checks the session first and, on a "create"
 * action, asks the form to save the system configuration, choosing the "failure" forward if the
 * form reports an error. The error text is stored on the request under the status attribute.
 */
package com.telrazo.diag.conf;

import com.telrazo.common.Tokens;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;


public class ConfigBackupAction extends Action {

	/**
	 * Appends msg to status with a ";" separator and returns status unchanged when msg is empty;
	 * e.g. ("a", "", "b") gives "a;b".
	 */
	private String setStatus( String status, String prefix, String msg ) {
		if ( msg == null || msg.length() == 0 ) {
			return status;
		}
		if ( prefix == null ) {
			prefix = "";
		}
		if ( status == null ) {
			return prefix + msg;
		}
		return status + ";" + prefix + msg;
	}

	public ActionForward execute( ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		String target = Tokens.SUCCESS;
		String status = null;
		ConfigBackupForm x_form = (ConfigBackupForm)form;
		String action = x_form.getAction();
		if ( !new Sess().check( request )) {
			target = Tokens.NOSESSION;
		} else if ( action != null ) {
			if ( action.equalsIgnoreCase( Tokens.BACK )) {
				target = Tokens.BACK;
			} else if ( action.equalsIgnoreCase( "create" )) {
				// Cleared first so an error left from an earlier request does not force the
				// failure forward.
				x_form.setErrorStatus( null );

				x_form.save_configuration( request );
				if ( x_form.getErrorStatus() != null ) {
					target = "failure";
					status = setStatus( status, "", x_form.getErrorStatus());
				}
			}
		}
		// Cleared on every path so the next request does not repeat a pending command.
		x_form.setAction(null);
		request.setAttribute( Tokens.STATUS, status );
		return mapping.findForward(target);
	}
}
