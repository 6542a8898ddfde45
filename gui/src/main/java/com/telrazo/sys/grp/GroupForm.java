/*
 * Form bean for editing one group, adding list paging and sort settings and an optional
 * comma-separated list of candidate users. reset reloads the group named by the NAME request
 * parameter. check fills the request attributes a_entries (candidates) and originMembers (current
 * members). The two remaining methods wrap the cmdGroupGetInfo and cmdUserGroupList XML commands.
 * GroupAction calls check again after update and delete so the page is redrawn with the same
 * lists.
 */
package com.telrazo.sys.grp;

import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class GroupForm extends StructGroup {
	
  	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
  	/**
  	 * Paging and sort state for the group list, written by GroupAction from PAGE, SORTNAME and
  	 * SORTORDER; the defaults match its fallbacks.
  	 */
  	private int listPageNum = 0;
  	private String listSortName = "name";
  	private String listSortOrder = "1";
  	/**
  	 * Comma-separated candidate user names; when blank, check asks the server for local users
  	 * instead.
  	 */
  	private String allmembers = "";

    public void reset(ActionMapping mapping, HttpServletRequest request) {
    	
    	//set members
        String urlName = request.getParameter("NAME");
        // With a NAME parameter the members are reloaded from the server. If that lookup fails,
        // the error is kept as status and reset returns early, skipping the field resets below.
        // GroupAction then shows that status instead of fetching again.
        if(StringUtils.isNotBlank(urlName)){
        	StringBuffer members = new StringBuffer();
      	
	        	setUpdateButton(null);
	            setBackButton(null);
	            setDeleteButton(null);
	            setName("");
	            String result = doGetGroupMemberList(request.getParameter("NAME"),request,members);
	            if(StringUtils.isNotBlank(result)){
	            	setStatus(result);
	            	return ;
	            }
            setMembers(members.toString());
		}
     // 	reset data
       resetButtons();
       
        setGid(null);
        setName(null);
        setOldName(null);
        // set the form data
        setDelete("false");
        setStatus("");
        // setName(null) above moved the previous name into old name and setOldName cleared it, so
        // after this setName the old name is null.
        if(StringUtils.isNotBlank(urlName)){
	        setName(request.getParameter("NAME"));
	        setGid(request.getParameter("GID"));
        }
        // Lists are prepared here only for a button other than update or delete; those two and the
        // no-button case are handled in GroupAction.
        if (!getSelectedButton().equalsIgnoreCase("update") &&
            !getSelectedButton().equalsIgnoreCase("delete") &&
            !getSelectedButton().equals(""))
            check(request);
}

    public void check(HttpServletRequest request) {
    	// Candidates come from allmembers when set, otherwise from the server's local users and
    	// only for type LOCAL; splitting skips empty pieces, so "a,,b" gives [a, b].
    	if(StringUtils.isBlank(getAllmembers())){
    		ArrayList<String> a_entries = new ArrayList<String>();
  	    	if ("LOCAL".equals(getType())) {
  	    		String result = getAllLocalUsers(a_entries, request, "0", "1000", "LOCALUSER", null, "type", "1");
  	    		if(StringUtils.isNotBlank(result)){
  	    			setStatus(result);
  	    		}
  	    	}
  	    	request.setAttribute("a_entries", a_entries);
    	}else{
    		ArrayList<String> o = new ArrayList<String>();
    		String[] ms = getAllmembers().split(",");
    		for (int i = 0; i < ms.length; i++) {
    			if (ms[i].length() > 0)
    				o.add(ms[i]);
    				}
    			request.setAttribute("a_entries", o);
    		
    	}
    	
    	// With no members and no button pressed, members are fetched, and doGetGroupMemberList
    	// publishes originMembers on success; otherwise the stored members string is split the
    	// same way.
    	if(StringUtils.isBlank(getMembers())&&getSelectedButton().equals("")){
    		StringBuffer users = new StringBuffer();
    		doGetGroupMemberList(getName(), request, users);
    		setMembers(users.toString());
    	}else{
    		
    		ArrayList<String> o = new ArrayList<String>();
    		String[] ms = getMembers().split(",");
    		for (int i = 0; i < ms.length; i++) {
    			if (ms[i].length() > 0)
    				o.add(ms[i]);
    				}
    			request.setAttribute("originMembers", o);
    		
    	}
		
	}


	@Override
	public ActionErrors validate(ActionMapping mapping,
                                 HttpServletRequest request) {

       // prepare error return struct
       ActionErrors errors = new ActionErrors();
        //  提交数据 视为有效
        return errors;
	}
	
	
 	public int getListPageNum() {
    		return listPageNum;
	}

	public void setListPageNum(int listPageNum) {
  			this.listPageNum = listPageNum;
 	 }

	public String getListSortName() {
    		return listSortName;
 	}

	public void setListSortName(String listSortName) {
   			this.listSortName = listSortName;
  	}

   	public String getListSortOrder() {
   		return listSortOrder;
  	}

 public void setListSortOrder(String listSortOrder) {
   	  	this.listSortOrder = listSortOrder;
  	}


  public String doGetGroupMemberList(String name, HttpServletRequest request,StringBuffer userList){

		// The cmdGroupGetInfo call uses the session login name, the group name and the GROUPTYPE_
		// and GROUPTYPE parameters; GROUPTYPE is sent empty when GROUPTYPE_ is LOCAL.
		String sToken = (String) request.getSession().getAttribute("loginname");
                String s_users = "";
                String status = "";
		String type = request.getParameter("GROUPTYPE");
		String type_ = request.getParameter("GROUPTYPE_");
		
		if("LOCAL".equals(type_)){
			type = "";
		}
		Class[] types = { String.class, String.class, String.class, String.class };
		Object[] params = { sToken, name, type_ , type };
		Element root = XMLCommandUtils.commandCaller("cmdGroupGetInfo", types, params);
		ArrayList<String> originMembers = new ArrayList<String>();
                if(!XMLCommandUtils.isCommandOK(root))
                {
                    status = XMLCommandUtils.parseCommandError(root);
                }
                else 
                {
			{
				// On success the form gid is overwritten when the response has one, and member
				// texts are trimmed and joined with commas, e.g. alice and bob give "alice,bob",
				// while also being collected for originMembers.
				Element elgid = root.getChild("gid");
				if(elgid!=null){
					setGid(elgid.getValue());	
				}
				List users = root.getChildren("member");
				if(XMLCommandUtils.elementsNotEmpty(users)){
					for (int i = 0; i < users.size(); i++) {
						Element user = (Element) users.get(i);
						if (user != null) {

							// append seperator
							if (s_users == null || s_users.length() == 0)
								s_users = user.getTextTrim();
							else
								s_users = s_users+","+user.getTextTrim();
							originMembers.add(user.getTextTrim());
						}
					}
				}
				request.setAttribute("originMembers", originMembers);
			}
                }
                userList.append(s_users);
	// Returns an empty string on success and the parsed error otherwise; on failure userList
	// receives nothing but an empty string.
	return status;
	}
     public String getAllLocalUsers(ArrayList<String> a_entries, HttpServletRequest request,String section,String userNumber,String filter,String match,String sort_col,String sort_order){
	 	// Null means no error; a null root leaves a_entries untouched and returns null.
	 	String statuse = null;
	 	
	 	HttpSession session = request.getSession(true);
	 	String sToken = (String) session.getAttribute("loginname");


	 	// fills a_entries with the names of the local users
	 	ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

	 	Class[] types = {String.class,String.class,String.class,String.class,String.class,Boolean.class,String.class,String.class,String.class};
	    Object[] params = {sToken,"","USER","","LOCAL",new Boolean(false),"","",""};
		 
	    Element root = XMLCommandUtils.commandCaller("cmdUserGroupList", types, params);
	    if (root != null) {
	      if (parseStorXML.isCommandOK(root)) {
	        // An err_msg element is reported even when the command is OK, and the user names are
	        // still collected.
	        Element error = root.getChild("err_msg");
	        if(error != null)
	        	statuse = error.getText();
	        	
	        List users = root.getChildren("user");
		Iterator iterUser = users.iterator();
		while (iterUser.hasNext()) {
		    Element user = (Element)iterUser.next();
		    Element element = user.getChild("name");
		    String name = element.getValue();
		    a_entries.add(name);
		}
	      }
	      else {
	        Element error = root.getChild("err_msg");
	        statuse = error.getText(); 
	      }
	    }	
	return statuse;
     }
	public String getAllmembers() {
		return allmembers;
	}
	public void setAllmembers(String allmembers) {
		this.allmembers = allmembers;
	}
	 
}
