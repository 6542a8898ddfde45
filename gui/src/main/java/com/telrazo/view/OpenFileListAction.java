/*
 * Struts action that refreshes the open-file list on its form, in the same way as the connection
 * list action. It updates the sort state from the SORT parameter, then loads the list only when
 * the session check passes and the form's action is empty. A failed session check forwards to
 * "nosession".
 */
package com.telrazo.view;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OpenFileListAction extends Action {

	public OpenFileListAction() {
	}


	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();
		
		OpenFileListForm x_form = (OpenFileListForm) form;

		String target = new String("success");
		String s_sort = null;
		
		s_sort = request.getParameter("SORT");
		// Repeating the current column toggles the direction, and a new column resets it to
		// ascending "1".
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

			// load open file list
			if(x_form.getAction()!=null && x_form.getAction().equals("")) {
				x_form.setOpenFileList(x_form.getOpenFile(request, x_form.getSort()));
			}

		}
		
		return (mapping.findForward(target));
	}


}
