/*
 * Handles submissions of the group edit page by routing on the pressed button: update and delete
 * go through the form's XML command wrappers, back returns to the previous screen, and any other
 * value rebuilds the editing view. A status already set on the form during reset is carried to the
 * page. Otherwise the member list is loaded first. The resulting message always ends up in the
 * request attribute status, and a done outcome redirects to the group list instead of a mapped
 * forward.
 */
package com.telrazo.sys.grp;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class GroupAction extends Action  {

	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

    @SuppressWarnings("unused")
	public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws IOException, ServletException {
       Sess sess = new Sess();
       GroupForm x_form = (GroupForm) form;
       String rc = null;
       String target = new String("success");
       String status = null;
       if(StringUtils.isBlank(x_form.getStatus())){
    	   String urlName = request.getParameter("NAME");
    	   // Members are fetched only when a NAME parameter is present and the form holds no
    	   // members yet, so a member list coming back from the page is not overwritten.
    	   if(StringUtils.isNotBlank(urlName)&&StringUtils.isBlank(x_form.getMembers())){
    		   StringBuffer users = new StringBuffer();
  				status = x_form.doGetGroupMemberList(x_form.getName(), request, users);
  				x_form.setMembers(users.toString());
  				
  			}
       }else{
    	   status = x_form.getStatus();
       }
       String type =request.getParameter("TYPE");
       if(StringUtils.isNotEmpty(type)){
      		x_form.setType(type);
      	}
       // Pressing any other button clears a pending confirmation, so a later delete starts again
       // at the unconfirmed step.
       if(!x_form.getSelectedButton().equalsIgnoreCase("delete"))x_form.setDeleteConfirm(false);
       if (!sess.check(request)) 
       // slip to nosession
           target = new String("nosession");
		else if (x_form.getSelectedButton().equalsIgnoreCase("back"))
			// nothing to do, back to previous screen
			target = new String("back");
		else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {
			// update the group
			rc = x_form.doUpdateGroup(x_form.getName(), x_form.getGid(), request);
			if (rc != null) {
				target = new String("failure");
				status = rc;
				// after goes back to update page form data should be reloaded
				x_form.check(request);
			} else {
				target = new String("done");
				status =  messages.getMessage(Sess.getLocale(),"ERR_GROUP_UPDATE_SUCCESS") ;
			}
		} else if (x_form.getSelectedButton().equalsIgnoreCase("delete")) {
			// delete Group
			if (!x_form.isDeleteConfirm()) {
				target = new String("failure");
				// First step, sent with confirm 0: if the server answers need_confirm 1,
				// doDeleteGroup has already set the flag and its error text becomes the status;
				// otherwise the warning is shown and the flag is set here. Either way the next
				// delete press takes the confirmed branch.
				rc = x_form.doDeleteGroup(x_form.getName(), x_form.getGid(), "0", request);
				if (x_form.isDeleteConfirm())
					status = rc;
				else {
					status =  messages.getMessage(Sess.getLocale(),"ERR_GROUP_DELETE_WARNING2") ;
					x_form.setDeleteConfirm(true);
				}
				// after goes back to update page form data should be reloaded
				x_form.check(request);
			} else {
				// Second step, confirm 1; the flag is cleared afterwards whether or not the delete
				// succeeded.
				rc = x_form.doDeleteGroup(x_form.getName(), x_form.getGid(), "1", request);
				if (rc != null) {
					// we have some error message
					target = new String("failure");
					status = rc;
				} else {
					target = new String("done");
					status =  messages.getMessage(Sess.getLocale(),"ERR_GROUP_DELETE_SUCCESS") ;
				}
				x_form.setDeleteConfirm(false);
				// after goes back to update page form data should be reloaded
				x_form.check(request);
			}
		} else {
			// Any other button, including none, rebuilds the view: local users are listed only for
			// type LOCAL and published as a_entries, and a lookup failure message replaces the
			// status.
			x_form.setAllmembers("");
			ArrayList<String> a_entries = new ArrayList<String>();
			
			if ("LOCAL".equals(x_form.getType())) {
				String result = x_form.getAllLocalUsers(a_entries, request, "0", "1000", "LOCALUSER", null, "type", "1");
				if(StringUtils.isNotBlank(result)){
					status = result;
				}
			}
			request.setAttribute("a_entries", a_entries);
			String urlName = request.getParameter("NAME");
			// By Java precedence this reads (name set and differing from NAME) or (name set and
			// status non-empty); either case empties the published a_entries list and clears name
			// and gid.
			if(x_form.getName()!=null&&!x_form.getName().equals(urlName)||x_form.getName()!=null&&!"".equals(x_form.getStatus())&&x_form.getStatus()!=null){//初始化
				a_entries.clear();
				x_form.setName("");
				x_form.setGid("");
			}
			
			  //拿到page等list属性
			String page = request.getParameter("PAGE");
			 // Missing list parameters fall back to page 0, sort by name and order 1.
			 if (page == null) { page = "0"; }
			 String sortname = request.getParameter("SORTNAME");
			 if (sortname== null) { sortname = "name"; }
			 String sortorder = request.getParameter("SORTORDER");
			 if (sortorder== null) { sortorder = "1"; }
			 //设置list属性
			 x_form.setListPageNum(Integer.parseInt(page));
			 x_form.setListSortName(sortname);
			 x_form.setListSortOrder(sortorder);
		}
		request.setAttribute("status", status);  
		if (target.equals("done"))
			return (new ActionForward("/GroupList.do?CLK=back"));
		else
			return mapping.findForward(target);
	}

}
