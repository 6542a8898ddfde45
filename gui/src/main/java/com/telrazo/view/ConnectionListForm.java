/*
 * Struts form bean holding the connection list and its sort state. getConnection sends the
 * session's login name to the remote command cmdConnectionGetList, turns each connection element
 * of the reply into a Connection and orders the results by a string key led by the chosen column.
 * getSort and getSortOrder read the state set by ConnectionListAction and fall back to "service"
 * and ascending. reset clears the action, which is what lets the action load the list.
 */
package com.telrazo.view;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class ConnectionListForm extends Buttons {
	
	private ArrayList connectionList = new ArrayList();
	
	private int perConnectionListNum = 10;
	
	private int listSection;
	private String action;
	private String s_sort;
	private String sortOrder;

	public ConnectionListForm() {
	}
	
	/**
	 * Only the five column names, matched case-sensitively, are honoured; anything else, including
	 * null, reads as "service".
	 */
	public String getSort() {
		
		if(s_sort!=null) {

			if( s_sort.equals("service") ||
					s_sort.equals("client")  ||
					s_sort.equals("port")  ||
					s_sort.equals("user")  ||
					s_sort.equals("share") ) {
			
				return s_sort;
			}
		}
		return "service";
	}

	/**
	 * Ignores null and unknown names, so an unrecognised SORT parameter keeps the previous column.
	 */
	public void setSort(String s) {
		if(s!=null) {
			if ( s.equals("service") ||
				 s.equals("client") ||
				 s.equals("port") ||
				 s.equals("user") ||
				 s.equals("share")) 
			{
				
				s_sort = s;
			}
		}
	}
	
	/**
	 * "1" means ascending and "0" descending; null or any other stored value reads as ascending.
	 */
	public String getSortOrder() {
		if(sortOrder!=null && (sortOrder.equals("0") || sortOrder.equals("1"))) {
			return sortOrder;
		} else {
			return "1";
		}
	}
	
	public void setReverseSortOrder() {
		if(getSortOrder().equals("1")) {
			sortOrder = "0";
		} else {
			sortOrder = "1";
		}
	}
	
	public void setSortOrder(String s) {
		sortOrder = s;
	}

	public int getPerConnectionListNum() {
		return perConnectionListNum;
	}

	public int getListSection() {
		return listSection;
	}

	public void setListSection(int i) {
		listSection = i;
	}

	public ArrayList getConnectionList() {
		return connectionList;
	}

	public void setConnectionList(ArrayList list) {
		this.connectionList = list;
	}

	public int getConnectionListSize() {
		return this.connectionList.size();
	}

	public String getAction() {
		return action;
	}

	public void setAction(String s) {
		action = s;
	}

	
	// call remote command server, get connection list and sort it
	public ArrayList<Connection> getConnection(HttpServletRequest request, String s_sort_by) {
		
		// get session attributes
		HttpSession session = request.getSession(true);
		// The login name is the command's only argument; getSession(true) creates a session if
		// none exists, and the name is then null.
		String sToken 	= (String) session.getAttribute("loginname");

		// set default status
		String s1 = null;
		Hashtable<String, Connection> ht = new Hashtable<String, Connection>();
		
		Class[] types	= new Class[] { String.class };
		Object[] params = new Object[] { sToken };
		
		// call remote command server
		Element root = XMLCommandUtils.commandCaller("cmdConnectionGetList", types, params);
		
		// first check for error message
		if (!XMLCommandUtils.isCommandOK(root)) { s1 = XMLCommandUtils.parseCommandError(root); }
		else { s1 = XMLCommandUtils.parseCommandStatus(root); }
		
		// parse connection elements
		List connections = root.getChildren("connection");
		// When the reply has no connection elements the table stays empty and an empty list is
		// returned.
		if(XMLCommandUtils.elementsNotEmpty(connections)) {

			for (int i = 0; i < connections.size(); i++) {
				
				Element connElement = (Element)connections.get(i);
				Connection connection = new Connection();
				
				// parse children
				String subContents = connElement.getChildTextTrim("service");
				if(subContents!=null) { connection.setService(subContents); }
				subContents = connElement.getChildTextTrim("client");
				if(subContents!=null) { connection.setClient(subContents); }
				subContents = connElement.getChildTextTrim("port");
				if(subContents!=null) { connection.setPort(subContents); }
				subContents = connElement.getChildTextTrim("user");
				if(subContents!=null) { connection.setUser(subContents); }
				subContents = connElement.getChildTextTrim("share");
				if(subContents!=null) { connection.setShare(subContents); }
				// A missing or empty share is shown as "N/A" for FTP (any case) and as "unknown"
				// for every other service, including a null service.
				if(connection.getShare()==null || connection.getShare().length()==0) {
					if("FTP".equalsIgnoreCase(connection.getService())) {
						connection.setShare("N/A");
					} else {
						connection.setShare("unknown");
					}
				}
				
				// The key starts with the sort column and appends the other fields to order rows
				// with equal leading values. Rows whose concatenated fields are identical share a
				// key, and only the last one read is kept. Null fields become the text "null".
				if(s_sort_by.equalsIgnoreCase("service")) {
					ht.put(connection.getService()+connection.getClient()+connection.getUser()+connection.getPort()+connection.getShare(), connection);
				} else if(s_sort_by.equalsIgnoreCase("client")) {
					ht.put(connection.getClient()+connection.getService()+connection.getUser()+connection.getPort()+connection.getShare(), connection);
				} else if(s_sort_by.equalsIgnoreCase("user")) {
					ht.put(connection.getUser()+connection.getService()+connection.getClient()+connection.getPort()+connection.getShare(), connection);
				} else if(s_sort_by.equalsIgnoreCase("port")) {
					ht.put(connection.getPort()+connection.getService()+connection.getClient()+connection.getUser()+connection.getShare(), connection);
				} else if(s_sort_by.equalsIgnoreCase("share")) {
					ht.put(connection.getShare()+connection.getService()+connection.getClient()+connection.getUser()+connection.getPort(), connection);
				} else {
					ht.put(connection.getService(), connection);
				}
				
			} // for (int i=0)
			
		} // if(elementsNotEmpty)
		
		
		// Keys compare as plain strings, so ports order lexically: in ascending order "110" comes
		// before "21", and uppercase letters sort before lowercase.
		String sSort = getSortOrder();
		Vector<String> v = new Vector<String>(ht.keySet());
		if(sSort!=null && !sSort.equals("1")) {
			Collections.sort(v, Collections.reverseOrder());
		} else {
			Collections.sort(v);
		}
		Enumeration<String> en = v.elements();

		// return variable
		ArrayList<Connection> a_entries = new ArrayList<Connection>();
		
		while(en.hasMoreElements()) {
			// get obj
			String s_key = en.nextElement();
			a_entries.add(ht.get(s_key));
		}
		
		return a_entries;
	}


	/**
	 * Struts calls reset before filling the form from a request; clearing the action to "" makes
	 * ConnectionListAction reload the list unless the request supplies another action value.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		resetButtons();
		setListSection(0);
		setAction("");
	}


	/**
	 * Always returns an empty error set, so submissions are never rejected here.
	 */
	@Override
	public ActionErrors validate(
			ActionMapping mapping,
			HttpServletRequest request) {
		
		ActionErrors errors = new ActionErrors();
		
		return errors;
	}


}
