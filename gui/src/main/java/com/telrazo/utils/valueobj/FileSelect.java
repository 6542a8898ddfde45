/*
 * Keeps the paging state of a remote folder browser and fetches listings by sending XML commands
 * through a socket. setPath, setSearch, next, prev and thePage change the path, search or section
 * and then call get_list. get_list requests one page of number entries and rebuilds fileList and
 * total from the reply. sectionRecList is a pipe-separated stack with one page index per folder
 * level, so going back to a parent folder can restore the page it was on. Errors go into
 * status_error, and the public navigators restore their earlier state when it is set.
 */
package com.telrazo.utils.valueobj;

import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class FileSelect {
	/**
	 * Reset to null at the start of most operations; callers read it through getErrorStatus after
	 * each call.
	 */
	private String status_error = null;
	private String status_ok = null;
	public String getErrorStatus(){
		return status_error;
	}
	public String getOkStatus(){
		return status_ok;
	}
	
	private int total = 0;
	private int section = 0;		// base 0
	private final int number = 10;	// number of items in a section
	/**
	 * Normalized form of the selected path; oriSelectPath keeps the text as given so get_list can
	 * detect a step up through "/..".
	 */
	private String path = null;
	private String oriSelectPath = null;
	private String search = null;
	private ArrayList fileList = new ArrayList();
	/**
	 * Pipe-separated page indices, one per folder depth, e.g. "0|2|0"; the last entry belongs to
	 * the current folder.
	 */
	private String sectionRecList;
	
	public int getTotal(){
		return total;
	}
	public int getNumber(){
		return number;
	}
	public void setSection(int section){
		this.section = section;
	}
	public int getSection(){
		return section;
	}
	public String getSearch() {
		return search;
	}
	public void setSearch(HttpServletRequest request, String search) {
		status_error = null;
		status_ok = null;
		if(request == null) {
			status_error = "No handle to request the file/folder list";
		} else {
			// Snapshot so a failed fetch leaves the previous page in place; get_list itself
			// restores section and sectionRecList when the reply is not OK.
			int old_section = section;
			int old_total = total;
			ArrayList old_list = fileList;
			this.search = search;
			section = 0;
			get_list(request);
			if(status_error != null) { // roll back
				section = old_section;
				total = old_total;
				fileList = old_list;
			}
		}
	}
	
	public void setPath(HttpServletRequest request, String path){
		status_error = null;
		status_ok = null;
		if(request == null) {
			status_error = "No handle to request the file/folder list";
		} else {
			String old_path = this.path;
			String old_ori_path = this.oriSelectPath;
			int old_section = section;
			int old_total = total;
			ArrayList old_list = fileList;
			this.oriSelectPath = path;
			if(path != null){
				// Collapses repeated slashes, then removes a segment followed by "..", e.g.
				// "/a//b/../c" becomes "/a/b/../c" and then "/a/c".
				this.path = path.replaceAll("/+","/");
				this.path = this.path.replaceAll("/[^/]+/\\.\\.(/|$)","/");
			}
			// A newly selected folder starts unfiltered at its first page.
			this.search = null;
			section = 0;
			get_list(request);
			if(status_error != null) { // roll back
				this.path = old_path;
				this.oriSelectPath = old_ori_path;
				section = old_section;
				total = old_total;
				fileList = old_list;
			}
		}
	}
	public String getPath(){
		return path;
	}
	public void createPath(HttpServletRequest request, String path){
		status_error = null;
		if(request == null) {
			status_error = "No handle to create the folder";
		} else {
			try{
	            String sToken = (String)request.getSession().getAttribute("loginname");
	            Sock soc = new Sock();
	            CreateXmlCmds xmc = new CreateXmlCmds();
	            Document outDoc = xmc.cmdFileCreateDir(sToken, path);
	
	            Document inDoc = soc.sendDoc(outDoc);
	            Element root = inDoc.getRootElement();
	            if(!XMLCommandUtils.isCommandOK(root)){
	            	status_error = XMLCommandUtils.parseCommandError(root);
	            } else {
	            	
	            	// Strips one trailing slash so the prefix test below compares whole folder
	            	// names.
	            	String basePath = this.path.endsWith("/") ? this.path.substring(0, this.path.length()-1) : this.path;
	            	// True only when path is the current folder or lies inside it: with base "/a",
	            	// "/a/b" passes but "/ab" fails because the next character is not a slash.
	            	if(path.startsWith(basePath) && (path.length() == basePath.length() || path.charAt(basePath.length()) == '/')){
	            		// updated last section
	            		int total = this.total;
	            		// total/number is integer division, so 25 entries with number 10 give 2,
	            		// and the top stack entry becomes 2.
	            		double tmpDbl = Math.ceil(total/number);
	            		int lastSection = Math.round(new Float(tmpDbl));
	            		updateLastSection(lastSection);
	            		
	            		// add new section
	            		String remainPath = path.substring(basePath.length());
	            		if( (remainPath != null) || remainPath.length()>0 ){
	    	            	// Pushes one page-0 entry per extra level: the remainder "/b/c" splits
	    	            	// into "", "b" and "c", which gives two pushes.
	    	            	String[] folder = remainPath.split("/");
	    	            	for(int i=1; i<folder.length; i++){
	    	            		addNewSection(0);
	    	            	}
	    	            }
	            	} else {
	            		// rebuild the section list with new path
	            		resetSecionListAccordingToPath(path);
	            	}

	            	// Both path fields take the raw argument here, without the normalization that
	            	// setPath applies.
	            	this.path = path;
	            	this.oriSelectPath = path;

	            	// new path first section
	            	this.section = 0;
	            }

			}catch(Exception e){
				status_error = "Uncatched exception: "+e;
			}
		}
		
		
	}
	
	public ArrayList getFileList(){
		return fileList;
	}
	
	public void prev(HttpServletRequest request) {
		this.path = this.path;
		// Setting oriSelectPath to the normalized path keeps get_list on its push branch instead
		// of the "/.." pop branch.
		this.oriSelectPath = this.path;
		if(request == null) {
			status_error = "No handle to request the previous file/folder list";
			status_ok = null;
		} else {
			int old_section = section;
			int old_total = total;
			ArrayList old_list = fileList;
			if(section>0) section--;
			int newSection = this.section;
			String old_rec_list = sectionRecList;

			// get_list pushes the new section, and popping it and then overwriting the top entry
			// keeps the stack depth while recording the new page. Example: "0|1" with section 2
			// goes to "0|1|2", then "0|1", then "0|2".
			get_list(request);
			deleteLastSection();
			
			if(status_error == null){
				this.section = newSection;
				updateLastSection(this.section);
			} else { // roll back
				section = old_section;
				sectionRecList = old_rec_list;
				total = old_total;
				fileList = old_list;
			} 
		}
	}

	public void thePage(HttpServletRequest request, String thePage) {
		// A non-numeric thePage throws NumberFormatException here, before any field changes.
		int pageSection = Integer.valueOf(thePage);
		this.path = this.path;
		this.oriSelectPath = this.path;
		if(request == null) {
			status_error = "No handle to request the previous file/folder list";
			status_ok = null;
		} else {
			int old_section = section;
			int old_total = total;
			ArrayList old_list = fileList;
			String old_rec_list = sectionRecList;
			this.section = pageSection;
			int newSection = pageSection;

			get_list(request);
			deleteLastSection();
			
			if(status_error == null){
				this.section = newSection;
				updateLastSection(this.section);
			} else { // roll back
				section = old_section;
				sectionRecList = old_rec_list;
				total = old_total;
				fileList = old_list;
			} 
		}
	}

	
	public void next(HttpServletRequest request) {
		this.path = this.path;
		this.oriSelectPath = this.path;
		if(request == null) {
			status_error = "No handle to request the next file/folder list";
			status_ok = null;
		} else {
			int old_section = section;
			int old_total = total;
			ArrayList old_list = fileList;
			section++;
			int newSection = this.section;
			String old_rec_list = sectionRecList;
			get_list(request);
			deleteLastSection();
			
			if(status_error == null) {
				this.section = newSection;
				updateLastSection(this.section);
			} else { // roll back
				section = old_section;
				sectionRecList = old_rec_list;
				total = old_total;
				fileList = old_list;
			}
		}
	}
	
	private void get_list(HttpServletRequest request) {
		status_error = null;
		status_ok = null;
		try{
			
			// The session attribute "loginname" is sent as the token with the command.
			String sToken = (String)request.getSession().getAttribute("loginname");
			Sock soc = new Sock();
			CreateXmlCmds xmc = new CreateXmlCmds();
			
			int oldSection = this.section;
			String oldSectionList = this.sectionRecList;
			
			// A selection ending in "/.." or "/../" pops the current level and resumes the
			// parent's recorded page; any other selection pushes the requested section as a new
			// level.
			if(this.oriSelectPath.endsWith("/..") || this.oriSelectPath.endsWith("/../")){
				deleteLastSection();
				this.section = this.getCurrentSection();
			} else {
				addNewSection(this.section);	
			}
	        // Requests the page at section with number entries, filtered by search (null when
	        // there is none), with "ALL" as the last argument.
	        Document outDoc = xmc.cmdFileGetListDetails(sToken, this.path, this.section, this.number, this.search, "ALL");
	
	        Document inDoc = soc.sendDoc(outDoc);
	        Element root = inDoc.getRootElement();
	        if(!XMLCommandUtils.isCommandOK(root)){
	        	status_error = XMLCommandUtils.parseCommandError(root);
	        	// Restores section and sectionRecList on a failed reply; total and fileList are
	        	// left to the callers' own rollback.
	        	this.section = oldSection;
	        	this.sectionRecList = oldSectionList;
	        } else {
	        	// fileList is replaced only after a successful reply, so a failure keeps the old
	        	// list.
	        	this.fileList = new ArrayList();
	        	
	        	// parsing directories
	        	List elementsDirs = root.getChildren("dir");
	        	// Directories are added before regular files, so fileList lists folders first, and
	        	// isFile tells them apart.
	        	if(XMLCommandUtils.elementsNotEmpty(elementsDirs)) {
	        		for(int i=0; i<elementsDirs.size(); i++) {
	            		Element element = (Element)elementsDirs.get(i);
	            		File file = new File();
	            		file.setName(element.getChildTextTrim("name"));
	            		// A missing or non-numeric size throws, and the catch below turns that
	            		// into status_error.
	            		file.setSize(Long.valueOf(element.getChildTextTrim("size")));
	            		file.setOwner(element.getChildTextTrim("owner"));
	            		file.setGroup(element.getChildTextTrim("group"));
	            		file.setTime(element.getChildTextTrim("time"));
	            		file.setPermission(element.getChildTextTrim("perm"));
	            		file.setFile(false);
	            		fileList.add(file);
	            	}
	        	}
	        	// parsing regular files
	        	List elementsFiles = root.getChildren("file");
	        	if(XMLCommandUtils.elementsNotEmpty(elementsFiles)) {
	        		for(int i=0; i<elementsFiles.size(); i++) {
	            		Element element = (Element)elementsFiles.get(i);
	            		File file = new File();
	            		file.setName(element.getChildTextTrim("name"));
	            		file.setSize(Long.valueOf(element.getChildTextTrim("size")));
	            		file.setOwner(element.getChildTextTrim("owner"));
	            		file.setGroup(element.getChildTextTrim("group"));
	            		file.setTime(element.getChildTextTrim("time"));
	            		file.setPermission(element.getChildTextTrim("perm"));
	            		file.setFile(true);
	            		fileList.add(file);
	            	}
	        	}

	        	String tol = root.getChildTextTrim("total");
	        	// A missing or blank total counts as 0.
	        	if( (tol==null) || tol.trim().equals("") ) tol="0";
	        	this.total = Integer.valueOf(tol);
	        }

		}catch(Exception e){
			this.status_error = "Uncatched exception: "+e;
		}
	}
	
	public boolean isAnEmptyFolder(HttpServletRequest request, String path){
		try{
			String sToken = (String)request.getSession().getAttribute("loginname");
			Sock soc = new Sock();
			CreateXmlCmds xmc = new CreateXmlCmds();
			
			// Always checks the first page with an empty search, independent of this browser's
			// current path and section.
			int oldSection = 0;
			
			
			Document outDoc = xmc.cmdFileGetListDetails(sToken, path, oldSection, this.number, "", "ALL");
	
	        Document inDoc = soc.sendDoc(outDoc);
	        Element root = inDoc.getRootElement();
	        // A failed command counts as empty; otherwise only a total of exactly "0" does.
	        if(!XMLCommandUtils.isCommandOK(root)) return true;
	        else {
	        	String tol = root.getChildTextTrim("total");
	        	if(tol!=null && tol.equals("0")) return true;
	        	else return false;
	        }
		}catch(Exception e){
			// An exception reports not-empty and sets status_error without touching the paging
			// fields.
			status_error = "Uncatched exception: "+e;
			return false;
		}
	}
	
	private void updateLastSection(int currentSection){
		String sectionList = this.sectionRecList;
		
		// There is nothing to update on an empty stack.
		if( (sectionList == null) || (sectionList.length()==0) ) return;
		
		int lastIndex = sectionList.lastIndexOf("|");
		if(lastIndex < 0){
			sectionList = Integer.toString(currentSection);
		} else {
			// Keeps everything up to and including the last pipe, so "0|3" with 5 becomes "0|5".
			sectionList = sectionList.substring(0,lastIndex + 1);
			sectionList += Integer.toString(currentSection);
		}
		
		this.sectionRecList = sectionList;
	}
	
	private int getCurrentSection(){
		int i = 0;
		int lastIndex = -1;
		String lastSection = "0";
		String sectionList = this.sectionRecList;
		
		// Returns 0 for an empty stack or a top entry that does not parse.
		if( (sectionList == null) || (sectionList.length()==0) ) return i;
		
		try {
			lastIndex = sectionList.lastIndexOf("|");
			if(lastIndex < 0){
				lastSection = sectionList;
			} else {
				lastSection = sectionList.substring(lastIndex + 1);
			}
	        i = Integer.parseInt(lastSection) ;
       } catch (Exception e) { return 0; }
       
       return i;
	}
	
	private void addNewSection(int newSection){
		String sectionList = this.sectionRecList;
		
		// Appends a new top entry: null with 2 gives "2", and "0|1" with 2 gives "0|1|2".
		if( (sectionList == null) || (sectionList.length()==0) ){
			sectionList = Integer.toString(newSection);
		} else {
			sectionList += "|" + Integer.toString(newSection);
		}
		
		this.sectionRecList = sectionList;
	}
	
	private void deleteLastSection(){
		String sectionList = this.sectionRecList;
		
		if( (sectionList == null) || (sectionList.length()==0) ) return;
		
		int lastIndex = sectionList.lastIndexOf("|");
		// A single entry is never removed, only reset to "0", so a stack that has been set keeps
		// at least one level.
		if(lastIndex < 0){
			sectionList = "0";
		} else {
			sectionList = sectionList.substring(0,lastIndex);
		}
		
		this.sectionRecList = sectionList;
	}
	
	public void resetSecionListAccordingToPath(String path){
		// Writes one "0" per element of the split: "/a/b" splits into "", "a" and "b" and yields
		// "0|0|0".
		String[] folder = path.split("/");
    	String sectionList = "0"; // default with first section
    	for(int i=1; i<folder.length; i++){
    		sectionList += "|0";
    	}
    	this.sectionRecList = sectionList;
	}
	
	public String getSectionRecList() {
		return sectionRecList;
	}
	public void setSectionRecList(String sectionRecList) {
		this.sectionRecList = sectionRecList;
	}
	public String getOriSelectPath() {
		return oriSelectPath;
	}
	public void setOriSelectPath(String oriSelectPath) {
		this.oriSelectPath = oriSelectPath;
	}
}
