/*
 * Struts form bean holding the open-file list and its sort state. getOpenFile passes the session's
 * login name to the remote command cmdConnectionGetOpenFileList, builds an OpenFile from each file
 * element and orders the results by a string key led by the chosen column. Sort column and
 * direction come from OpenFileListAction and are read back with defaults of "name" and ascending.
 */
package com.telrazo.view;

import com.telrazo.utils.Debug;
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

public class OpenFileListForm extends Buttons {
	
	private ArrayList openFileList = new ArrayList();
	
	private int perOpenFileListNum = 10;
	
	private int listSection;
	private String action;
	private String s_sort;
	private String sortOrder;

	public OpenFileListForm() {
	}
	
	/**
	 * Only "name", "service" or "user" in exact case is returned; null or anything else reads as
	 * "name".
	 */
	public String getSort() {
		
		if(s_sort!=null) {

			if( s_sort.equals("name") ||
					s_sort.equals("service")  ||
					s_sort.equals("user") ) {
			
				return s_sort;
			}
		}
		return "name";
	}

	public void setSort(String s) {
		if(s!=null) {
			if ( s.equals("name") ||
				 s.equals("service") ||
				 s.equals("user") ) 
			{
				
				s_sort = s;
			}
		}
	}
	
	/**
	 * "1" is ascending and "0" descending; null or other values read as "1".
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

	public int getPerOpenFileListNum() {
		return perOpenFileListNum;
	}

	public int getListSection() {
		return listSection;
	}

	public void setListSection(int i) {
		listSection = i;
	}

	public ArrayList getOpenFileList() {
		return openFileList;
	}

	public void setOpenFileList(ArrayList list) {
		this.openFileList = list;
	}

	public int getOpenFileListSize() {
		return this.openFileList.size();
	}

	public String getAction() {
		return action;
	}

	public void setAction(String s) {
		action = s;
	}

	
	// call remote command server, get open files list and sort it
	public ArrayList<OpenFile> getOpenFile(HttpServletRequest request, String s_sort_by) {
		
		// get session attributes
		HttpSession session = request.getSession(true);
		// With a newly created session the attribute is absent, so the command is sent a null
		// login name.
		String sToken 	= (String) session.getAttribute("loginname");

		// set default status
		String s1 = null;
		Hashtable<String, OpenFile> ht = new Hashtable<String, OpenFile>();
		
		Class[] types	= new Class[] { String.class };
		Object[] params = new Object[] { sToken };
		
		// call remote command server
		Element root = XMLCommandUtils.commandCaller("cmdConnectionGetOpenFileList", types, params);
		
		// first check for error message
		if (!XMLCommandUtils.isCommandOK(root)) { s1 = XMLCommandUtils.parseCommandError(root); }
		else { s1 = XMLCommandUtils.parseCommandStatus(root); }
		
		// parse file elements
		List files = root.getChildren("file");
		// An empty or missing file list yields an empty result.
		if(XMLCommandUtils.elementsNotEmpty(files)) {

			for (int i = 0; i < files.size(); i++) {
				OpenFile openFile = new OpenFile();
				
				Element fileElement = (Element)files.get(i);
				
				// getChildTextNormalize trims and collapses inner runs of whitespace to one space,
				// and returns null when the child is missing, which leaves that field null.
				String subContents = fileElement.getChildTextNormalize("name");
				if(subContents!=null) { openFile.setName(subContents); }
				
				subContents = fileElement.getChildTextNormalize("service");
				if(subContents!=null) { openFile.setService(subContents); }
				
				subContents = fileElement.getChildTextNormalize("user");
				if(subContents!=null) { openFile.setUser(subContents); }
				
				// sort by
				if(s_sort_by.equalsIgnoreCase("name")) {
					// The composite key is led by the sort column. Files with identical name,
					// service and user collapse into one entry, with the last one read kept, and
					// null fields appear as "null" in the key.
					ht.put(openFile.getName()+openFile.getService()+openFile.getUser(), openFile);
				} else if(s_sort_by.equalsIgnoreCase("service")) {
					ht.put(openFile.getService()+openFile.getName()+openFile.getUser(), openFile);
				} else if(s_sort_by.equalsIgnoreCase("user")) {
					ht.put(openFile.getUser()+openFile.getName()+openFile.getService(), openFile);
				} else {
					ht.put(openFile.getName(), openFile);
				}
				
				
			} // for (int i=0)
			
		} // if(elementsNotEmpty)


		
		// Ascending uses natural String order, which is case-sensitive, so "Zeta" sorts before
		// "alpha".
		String sSort = getSortOrder();
		Vector<String> v = new Vector<String>(ht.keySet());
		if(sSort!=null && !sSort.equals("1")) {
			Collections.sort(v, Collections.reverseOrder());
		} else {
			Collections.sort(v);
		}
		Enumeration<String> en = v.elements();

		// return variable
		ArrayList<OpenFile> a_entries = new ArrayList<OpenFile>();
		
		while(en.hasMoreElements()) {
			// get obj
			String s_key = en.nextElement();
			a_entries.add(ht.get(s_key));
		}
		
		Debug.d("OpenFile list Size:" + a_entries.size());
		
		return a_entries;
	}


	/**
	 * Runs before request population; the empty action makes OpenFileListAction reload the list,
	 * and the list section goes back to 0.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		resetButtons();
		setListSection(0);
		setAction("");
	}


	@Override
	public ActionErrors validate(
			ActionMapping mapping,
			HttpServletRequest request) {
		
		// No checks are made: the error set is always empty.
		ActionErrors errors = new ActionErrors();
		
		return errors;
	}


}
