/*
 * Struts action that refreshes the connection list on its form. It first updates the sort column
 * and direction from the SORT request parameter, and does so even without a valid session. Then it
 * asks the form to fetch and sort the list, but only if the session check passes and the form's
 * action is empty. A failed session check forwards to "nosession" instead of "success".
 */
package com.telrazo.view;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ConnectionListAction extends Action {

	public ConnectionListAction() {
	}


	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();
		
		ConnectionListForm x_form = (ConnectionListForm) form;

		String target = new String("success");
		String s_sort = null;
		
		s_sort = request.getParameter("SORT");
		// Clicking the current column again (case-insensitive match) flips ascending and
		// descending, a different column starts over at ascending "1", and no SORT parameter
		// leaves both unchanged.
		if(s_sort!=null && s_sort.equalsIgnoreCase(x_form.getSort())) {
			x_form.setReverseSortOrder();
		} else if(s_sort!=null && !s_sort.equalsIgnoreCase(x_form.getSort())) {
			// reset
			x_form.setSortOrder("1");
		}
		x_form.setSort(s_sort);


		if(!sess.check(request)) {
			target = new String("nosession");
		} else {

			// load connection list
			if(x_form.getAction()!=null && x_form.getAction().equals("")) {
				x_form.setConnectionList(x_form.getConnection(request, x_form.getSort()));
			}

		}
		
		Debug.d("ConnectionListAction: ACTION FINSIHED");
		return (mapping.findForward(target));
	}


}
