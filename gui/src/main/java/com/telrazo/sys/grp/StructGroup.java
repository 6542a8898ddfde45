/*
 * Base form bean for group pages, holding the edited group's fields, a delete confirmation flag
 * and a status message, plus a name-to-gid cache of all groups. doGetGroupList fills the cache
 * from the cmdUserGroupList XML command and getGroupList renders it as sorted strings. The other
 * do methods each wrap one XML command and pass the session attribute loginname as the first
 * argument.
 */
package com.telrazo.sys.grp;

import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class StructGroup extends Buttons {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;
	
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");
	
	private Hashtable<String, String> ht_groups = new Hashtable<String, String>();
	/**
	 * Group name to member count held as a String and read by getGroupCount; an absent or empty
	 * value counts as 0.
	 */
	private Hashtable ht_member_count = new Hashtable();
    
    private String name = null;
    private String old_name = null; 
    
    private String gid = null; 
    private String type;    
    private String members = null;
    private String groups = null;
    private boolean delete = false;
    private String status = null;
    /**
     * Set by GroupAction after the first delete step or by doDeleteGroup when the server asks for
     * confirmation; selects the confirmed delete on the next press.
     */
    private boolean deleteConfirm = false;
   
	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean b) {
		deleteConfirm = b;
	}
	// use data and/or status from bean

	public String getStatus() {
		return status;
	}

	public void setStatus(String s) {
		status = s;
	}

    public void resetData() {
        ht_groups.clear();
        ht_member_count.clear();
        setName(null);
        setGid(null);
    }

	public String getType() {
		return type;
	}

	public void setType(String s) {
		type = s;
	}
    
	public String getName() {
        return name;
    }
    public String getOldName() {
        return old_name;
    }
    public String getGid() {
        return gid;
    }
    
	public boolean getDelete() {
		return delete;
	}

	public String getMembers() {
        return members;
    }

	public void setMembers(String s) {
        	members = s;
	}
    public String getGroups() {
        return groups;
    }

	public String[] getGroupList(boolean bJustNames) {
			// Passes the fixed name DOESNTEXIST, so every cached group is listed unless one has
			// exactly that name.
			return getGroupList("DOESNTEXIST", bJustNames);
	}

	public String[] getGroupList() {
			return getGroupList("DOESNTEXIST", false);
	}

	public String[] getGrouplist() {
			return getGroupList("DOESNTEXIST", false);
	}

    	/**
    	 * Walks the cache in sorted name order, building a ~-separated string that is split at the
    	 * end. A name equal to the requested one returns at once with only that entry, as name/gid
    	 * without count. Example with a→100 (count 3) and b→101: bJustNames false gives [a/100/3,
    	 * b/101/0], true gives [a, b], and name b gives [b/101].
    	 */
    	public String[] getGroupList(String name, boolean bJustNames) {

			String s = "";
			// use a vector to sort the hashtable
			Vector<String> v = new Vector<String>(ht_groups.keySet());
			Collections.sort(v); // sort names
	
			Enumeration<String> en = v.elements();
	
			while(en.hasMoreElements()) {
				String p = en.nextElement();
				Debug.d("StructGroup: element p=" + p);
				if(p.equals(name))
				{
					// the requested group is in the list, return only this one
					s = p + "/" + ht_groups.get(p) + "~";
					return s.split("~");	
				}	
				if(s.length() == 0)
				{
					if(bJustNames)
						s = p;
					else
						s = p + "/" + ht_groups.get(p) + "/" + getGroupCount(p);
				}
				else  {
					if(bJustNames)
						s = s + "~" + p;
					else
						s = s + "~" + p + "/"+ ht_groups.get(p) + "/" + getGroupCount(p);
				}
			}
			Debug.d("StructGroup: getGroupList=" + s);
		// return array of groups
		 if(s.length() < 1)
		 {
		 	// An empty cache returns an empty array rather than splitting "" into one empty
		 	// element.
		 	return new String[0];
		 }
		else
		 	return s.split("~");
	}

    public void setName(String s) {
        // Each name change records the previous name as the old name, so callers wanting it
        // cleared call setOldName afterwards.
        old_name = name;
        Debug.d("StructGroup: set name=" + s);
        name = s;
    }

    public void setDelete(String s)
	{
		// matches is a whole-string regex test, so only exactly "true" sets the flag; "TRUE"
		// clears it.
		if (s.matches("true"))
			delete=true;
		else
			delete=false;
	}
	
    public void setOldName(String s) {
       old_name = s;
    }

    public int getGroupCount(String s)
    {
        Object o = ht_member_count.get(s);
        if (o == null)
            return 0;
        String r = (String)o;
        if (r.length() == 0)
            return 0;
        Debug.d("StructGroup: getGroupCount=" + r);
        return Integer.parseInt(r);
    }

    public void setGid(String s)
    {
        Debug.d("StructGroup: set gid=" + s);
        gid = s;
    }
    public void setGroups(String s) {
        groups = s;
    }
	
 	/**
 	 * The cache is cleared first, so a failed command leaves it empty. Groups without a name or
 	 * gid are skipped, and a repeated name keeps the last gid.
 	 */
 	public void doGetGroupList(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");  
        Element root = null;
		// get all groups and the count of group members
		ht_groups.clear();

	 	Class[] types = {String.class,String.class,String.class,String.class,String.class,Boolean.class,String.class,String.class,String.class};
	 	Object[] params = {sToken,"","GROUP","","LOCAL",new Boolean(false),"","",""};

		root = XMLCommandUtils.commandCaller("cmdUserGroupList", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
				// does not run successful, we got status message
				return;
		}
				// now we have a list of groups + count
		List groups = root.getChildren("group");
		if (XMLCommandUtils.elementsNotEmpty(groups) ) {
				// One StructGroup is reused for every element, with its fields cleared first so a
				// missing name or gid never carries over from the previous group.
				StructGroup xGroup = new StructGroup();
				for (int k = 0; k < groups.size(); k++) {
					String sa = null;
					xGroup.setGid(null);
					xGroup.setName(null);
					xGroup.setOldName(null);

					Element group = (Element) groups.get(k);
					sa = group.getChildTextTrim("name");
					if (sa != null)
						xGroup.setName(sa);
					
					sa = group.getChildTextTrim("gid");
					if (sa != null)
						xGroup.setGid(sa);

					// append struct to list
					if (xGroup.getName() != null  && xGroup.getName().length()>0
							&& xGroup.getGid() != null)
						ht_groups.put(xGroup.getName(), xGroup.getGid());
				}
			}

		}

    protected String doGetNextGid(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");    	
		Class[] types = { String.class };
		Object[] params = { sToken };
		// do command
		Element root = XMLCommandUtils.commandCaller("cmdGroupGetNextGid", types,params);
		// On failure the err_msg text becomes the form status and null is returned, which
		// GroupAddAction turns into the uiderror page.
		if (XMLCommandUtils.isCommandOK(root)) {
				// ok
			return root.getChildTextTrim("gid");
		}
		else
		{
			// we have some error
			String st1 = root.getChildTextTrim("err_msg");
			setStatus(st1);
			return null;
		}
	}
    
	public String doUpdateGroup(String name, String gid,
	    HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		Class[] types = { String.class, String.class, String.class,
				String.class };
		// The current comma-separated members string is sent along with name and gid; null is
		// returned on success, the parsed error otherwise.
		Object[] params = { sToken, name, gid,  getMembers() };

		// do command
		Element root = XMLCommandUtils.commandCaller("cmdGroupUpdateWithMembers",
 types,
				params);

		if (XMLCommandUtils.isCommandOK(root)) {
				// return success
			return null;
		} else {
				// we have some error
			return XMLCommandUtils.parseCommandError(root);
		}
	}

    public String doDeleteGroup(String name, String uid, String confirm,
	    HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");

		Class[] types = { String.class, String.class, String.class,
				String.class };
		// confirm is "0" for the first, unconfirmed request and "1" for the confirmed one, as
		// GroupAction passes them.
		Object[] params = { sToken, name, uid, confirm };

		// do command
		Element root = XMLCommandUtils.commandCaller("cmdGroupDeleteByGID",
 types,
				params);
		if (XMLCommandUtils.isCommandOK(root)) {
				// return success
			return null;
		} else {
				// we have some error
                // check for need_confirm == true, then we have a normal message

            String conf = root.getChildTextTrim("need_confirm");
            // A need_confirm of "1" marks the form as awaiting confirmation; the error text is
            // still returned and shown as the status.
            if (conf != null) {
                if ("1".equals(conf)) {
                    // show confirm dialog
                    setDeleteConfirm(true);
                }
            }
            // 	catch the error, e.g. wrong status
			return XMLCommandUtils.parseCommandError(root);
		}
	}
    
}
