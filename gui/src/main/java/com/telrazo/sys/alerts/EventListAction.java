/*
 * Struts controller for the event list page. It copies the sort, page and parent request
 * parameters into the EventListForm and checks the session. It then either deletes all events
 * after a second confirming press, forwards back to the parent page, or applies a search or reset
 * and fetches one page of events through the form. Whatever message or error text results is put
 * in the request attribute "status" before forwarding.
 */
package com.telrazo.sys.alerts;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/**
 * Implementation of <strong>Action</strong> that lists, searches and deletes events
 *
 */
public class EventListAction extends Action {


	/**
	 * Delete all events
	 * 
	 */
	public String doDeleteAllEvent (HttpServletRequest req)
	{
		Element root;
		
		/* 
		 *  GET SESSION 
		 */
		HttpSession	session		= req.getSession(true);
		String sToken = (String) session.getAttribute ("loginname");

		/* 
		 *  DELETE ALL EVENT INI 
		 */
		String status = null;
		
		Class[] types = {String.class};
		Object[] params = {sToken};
		// Deletion needs only the session's login name. A failed reply is turned into error text
		// by parseCommandError, while null means success.
		root = XMLCommandUtils.commandCaller ("cmdEventDeleteALL", types, params);
		
		if (!XMLCommandUtils.isCommandOK (root)) {
			status = XMLCommandUtils.parseCommandError (root);
			return status;
		}
		return null;
	}
	
	/**
	 * Controller
	 * @param mapping The ActionMapping used by struts controller to select this action
	 * @param form The ActionForm with the session scope bean
	 * @param request The request we are handling
	 * @param response The response we are creating
	 * @return An ActionForward instance describing where to go next
	 */
	public ActionForward execute    (ActionMapping mapping,
			                		 ActionForm form,
			                		 HttpServletRequest request,
			                		 HttpServletResponse response)
                 throws IOException, 
                        ServletException
	{
	
		Sess sess                       = new Sess ();
		EventListForm x_form            = (EventListForm) form;
		String target                   = new String ("success");
		String status                   = null;
		String s_sort                   = null;
		String page                     = null;
		String parent                   = null;
		MessageResources messages       = MessageResources.getMessageResources
                                           ("com.telrazo.resources.Application");
		
		// GET SORT PARAMETER

		s_sort = request.getParameter("SORT");
		
		// GET PARENT

		parent = request.getParameter("PARENT");

		// SET SORT ORDER
		
		if (s_sort != null && s_sort.equalsIgnoreCase(x_form.getSort())) {
			// Requesting the column that is already sorted flips the order, and a different column
			// restarts at order "1". With no SORT parameter the order is untouched, and setSort
			// ignores the null.
			x_form.setReverseSortOrder();
		} else if (s_sort != null && !s_sort.equalsIgnoreCase(x_form.getSort())) {
			x_form.setSortOrder("1");
		}
		x_form.setSort(s_sort);
		
		// GET PAGE NUMBER

		page = request.getParameter("page");
		// Only a value that Val.isNumeric accepts becomes the page index; otherwise listSection
		// keeps the value reset gave it.
		if (page != null && Val.isNumeric(page))
			x_form.setListSection(Integer.valueOf(page));

		// SET PARENT
		
		if (parent != null) {
			x_form.setParentPage(parent);
			// Arriving from a parent page clears both the typed and the applied search text, so
			// the list opens unfiltered.
			x_form.setMatch("");
			x_form.setMatching("");
		}
		
		// SESSION CHECKING
		
		if (!sess.check(request)) {
			
			target = new String ("nosession"); 

		} else if (x_form.getAction () != null                    &&
		        	 x_form.getAction ().equalsIgnoreCase ("delete")) {
			
			// DELETE ALL EVENT
			
			if (x_form.isDeleteConfirm())
			{
				// This is the second press of delete: the earlier press set deleteConfirm, so the
				// deletion runs now.
				status = doDeleteAllEvent (request);
				
				if (status != null) 
				{
					target = "failure";
				} else {
			
					// After a successful delete, the filter and page index are cleared and the
					// first page is reloaded. The reload's own return value is discarded, and the
					// success text stands as the status.
					x_form.setMatch("");
					x_form.setMatching("");
					x_form.setListSection(0);
					status = messages.getMessage (Sess.getLocale(), "ERR_EVENT_LIST_DELETE_SUCCESS");
					x_form.getEvent (request, x_form.getSort(), 
							String.valueOf(x_form.getPerEventListNum()),
							String.valueOf(x_form.getListSection()), "");

					target = new String ("done");
				}
			} else {
				// The first press only arms the confirmation and shows the warning. The target
				// stays "success", so the same page is shown again.
				x_form.setDeleteConfirm (true);
				status = messages.getMessage (Sess.getLocale(), "ERR_EVENT_LIST_DELETE_WARNING");				
			}
		} else if(x_form.getAction () != null                    &&
	        	      x_form.getAction ().equalsIgnoreCase ("back")  ){
			
			target = x_form.getParentPage();
			
	    } else {
			
			// GET EVENT LIST
	    	
	    	if(x_form.getAction () != null && x_form.getAction ().equals("search")){
	    		
	    		// "search" applies the typed text as the filter, and "reset" clears both texts;
	    		// either way, the list below is then fetched with the applied filter.
	    		x_form.setMatching(x_form.getMatch());
	    		x_form.setAction("");
	    		
	    	} else if(x_form.getAction () != null && x_form.getAction ().equals("reset")){
	    		
	    		x_form.setMatching("");
	    		x_form.setMatch("");
	    		x_form.setAction("");
	    	}
			
			status = x_form.getEvent (request, x_form.getSort(), 
	          						String.valueOf(x_form.getPerEventListNum()),
				        		    String.valueOf(x_form.getListSection()),
						    		x_form.getMatching());
			
			// An empty page is reported as a message only when the fetch itself succeeded; a
			// device error keeps its own text.
			if (status == null && x_form.getEventListSize() < 1) {
				status = messages.getMessage (Sess.getLocale(), "ERR_EVENT_LIST_NO_ITEMS");
			}
			// Any list view cancels a pending confirmation, so delete must be pressed twice in a
			// row.
			x_form.setDeleteConfirm (false);
	    }
		
		request.setAttribute ("status", status);

		Debug.d ( "EventListAction: ACTION FINSIHED" );

		return (mapping.findForward(target));
	}
}
