/*
 * Struts action that serves the paged user and group list held in a BrowseUsersForm. It first
 * checks the session, then applies request parameters to the form: local-only mode, a new starting
 * point, the item type and a click that keeps paging state. Next, the form's action value chooses
 * a paging, sorting, search or reset step. Last, it loads the current items and reports any error
 * as a global message. Apart from an invalid session, it always forwards to "success".
 */
package com.telrazo.sys.users;

import com.telrazo.browse.users.BrowseUsersForm;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class LoginListAction extends Action
{
	public ActionForward execute(ActionMapping mapping, ActionForm form,	HttpServletRequest request, HttpServletResponse response)
             throws IOException, ServletException
	{
		// init
		String target = new String("success");
		Sess sess = new Sess();
		// The session is checked before the form is touched, so an expired session changes no list
		// state.
		if (false == sess.check(request))
		{ // no session available or expired
			return (mapping.findForward("nosession"));
		}
		// The mapping must bind a BrowseUsersForm, or this cast throws ClassCastException.
		BrowseUsersForm x_form = (BrowseUsersForm)form;
		String lo = request.getParameter("localonly");
		// Only the exact value "true" turns local-only on; an absent value or "TRUE" turns it off,
		// so every request sets the flag again.
		if (StringUtils.isNotBlank(lo) && "true".equals(lo))
		{
			x_form.setLocalOnly(true);
		}
		else
		{
			x_form.setLocalOnly(false);
		}
		String start = request.getParameter("from");
		if (StringUtils.isNotBlank(start))
		{
			// A "from" value starts a new listing, so init runs first and the origin and type list
			// are then set on the freshly initialised form.
			x_form.init();
			x_form.setFrom(start);
			x_form.fetchTypeList(request);
		}
		// change user/group
		String type = request.getParameter("userorgroup");
		if (StringUtils.isNotBlank(type))
		{
			x_form.setItemType(type);
		}
		
		String clk = request.getParameter("CLK");
		if(StringUtils.isNotBlank(clk)){
			//In order to keep paging state,here use init2() not init().
			int pageNo = x_form.getCurPageNo();
			String searchText = x_form.getSearchText();
			String sortColumn = x_form.getSortColumn();
			boolean sortOrder = x_form.getSortOrder();
			x_form.init2();
			x_form.setCurPageNo(pageNo);
			x_form.setSearchText(searchText);
			x_form.setSortColumn(sortColumn);
			x_form.setSortOrder(sortOrder);
		}
		
		// These tests are separate ifs, but the action field holds one value, so at most one step
		// runs per request.
		if ("changeType".equals(x_form.getAction()))
		{
			x_form.init2();
		}
		if ("nextPage".equals(x_form.getAction()))
		{
			x_form.next();
		}
		if ("prevPage".equals(x_form.getAction()))
		{
			x_form.prev();
		}
		if ("sort".equals(x_form.getAction()))
		{
			// Each "sort" request flips the order, for example true to false.
			x_form.setSortOrder(!x_form.getSortOrder());
		}
		if ("search".equals(x_form.getAction()))
		{
			x_form.initSearch();
		}
		if ("advSearch".equals(x_form.getAction()))
		{
			// advSearch switches between "1" and null on each request.
			if ("1".equals(x_form.getAdvSearch()))
			{
				x_form.setAdvSearch(null);
			}
			else
			{
				x_form.setAdvSearch("1");
			}
		}
		if ("reset".equals(x_form.getAction()))
		{
			x_form.init2();
		}
    try
    {
			// A failure shows up as either a non-blank error status or an exception. Both post the
			// same "system.error" message with the form's error status as its argument, and the
			// forward stays "success".
			x_form.getCurrentItems(request);
			//TODO System access error messages
			if(StringUtils.isNotBlank(x_form.getErrorStatus())) {
		    ActionMessages msg = new ActionMessages();
	 			msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",x_form.getErrorStatus()));
		    saveMessages(request, msg);
			}
		}
		catch (Exception e)
		{
				e.printStackTrace();
				ActionMessages msg = new ActionMessages();
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",x_form.getErrorStatus()));
	    	saveMessages(request, msg);
		}
		return mapping.findForward(target);
  }
}
