/*
 * Carries the state of a file-browsing page on top of the ACL fields inherited from StructACLs:
 * the directory being shown, its file, folder and link lists, list bounds, sort settings and
 * navigation values. Callers fill it through the setters and read it through the getters. Several
 * getters derive a view value instead of returning a field: the folder page count, a ten-character
 * action prefix, an escaped directory path and "0"/"1" flags. reset restores the navigation fields
 * to empty defaults, and validate returns an empty ActionErrors, so validation never reports an
 * error.
 */
package com.telrazo.ACLs;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class BrowseFilesForm extends StructACLs {

	
	
	private static final long serialVersionUID = 1L;
	/**
	 * Package-visible and created once per form; setErrorMessages can replace it, even with null,
	 * which is why reset checks for null before clearing.
	 */
	ActionMessages errorMessages = new ActionMessages();

	private String table;
	private String submitAction;
	private String action;
	private String folderSection;
	private String folderNumber =  "10"; //default is 10 seats for each folder
	private String folderTotal; 
	private String newLocation;
	private String folder;
	private String browseLocation;
	/**
	 * prevSort starts at "up" and sortColumn at empty, and reset leaves both untouched, so the
	 * chosen sort survives a reset.
	 */
	private String prevSort = "up";
	private int listStart;
	private int listEnd;
	private String backLocation;
	private String step;
	private String fileType;
	private String currentDirectory;
	private String match;
	private String matching;
	private String sortColumn= "";
	/**
	 * One backslash character; there is no setter, so it stays fixed.
	 */
	private String specialChr = "\\";
	private ArrayList fileList = new ArrayList();
	private ArrayList folderList = new ArrayList();
	private ArrayList linkList = new ArrayList();
	private boolean showStatus;
	/**
	 * Ceiling of folderTotal divided by folderNumber, never below 1. With a total of "25" and the
	 * default "10", 25 % 10 is 5, so the result is 25 / 10 + 1 = 3; a total of "0" gives 0, which
	 * is raised to 1. folderTotal must hold a decimal integer, because null or other text throws
	 * NumberFormatException.
	 */
	public int getFolderPageTotal(){
		int result = Integer.valueOf(getFolderTotal()).intValue()%Integer.valueOf(getFolderNumber()).intValue() == 0 ? Integer.valueOf(getFolderTotal()).intValue()/Integer.valueOf(getFolderNumber()).intValue() : Integer.valueOf(getFolderTotal()).intValue()/Integer.valueOf(getFolderNumber()).intValue()+1;
		return result == 0 ? 1 : result;
	}
	/**
	 * Returns at most the first ten characters of action, so "deleteSelected" becomes "deleteSele"
	 * and shorter values come back whole; a null action throws, while the "" set by reset yields
	 * "".
	 */
	public String getActionCut(){
		int len = getAction().length();
		len = len > 10 ? 10: len;
		return getAction().substring(0, len);
	}
	public void setShowStatus(boolean showStatus) {
		this.showStatus = showStatus;
	}
	public boolean getShowStatus() {
		return showStatus;
	}
	/**
	 * These three have getters only: callers fill the returned map and buffers in place, the form
	 * keeps the same instances for its lifetime, and reset does not clear them.
	 */
	private HashMap<String, String> sortOrder = new HashMap<String, String>();
	private StringBuffer currentColumn = new StringBuffer(); 
	private StringBuffer currentOrder = new StringBuffer();
	public HashMap<String, String> getSortOrder(){
		return sortOrder;
	}

	public StringBuffer getCurrentColumn() {
		return currentColumn;
	}
	public StringBuffer getCurrentOrder() {
		return currentOrder;
	}
	
	public BrowseFilesForm(){
	}
	


	
	public ArrayList getFileList() {
		return fileList;
	}
	public void setFileList(ArrayList fileList) {
		this.fileList = fileList;
	}
	public ArrayList getFolderList() {
		return folderList;
	}
	public void setFolderList(ArrayList folderList) {
		this.folderList = folderList;
	}
	public ArrayList getLinkList() {
		return linkList;
	}
	public void setLinkList(ArrayList linkList) {
		this.linkList = linkList;
	}
	public String getTable() {
		return table;
	}
	public void setTable(String table) {
		this.table = table;
	}
	public String getSubmitAction() {
		return submitAction;
	}
	public void setSubmitAction(String submitAction) {
		this.submitAction = submitAction;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	public String getFolderSection() {
		return folderSection;
	}
	public void setFolderSection(String folderSection) {
		this.folderSection = folderSection;
	}
	public String getFolderTotal() {
		return folderTotal;
	}
	public void setFolderTotal(String folderTotal) {
		this.folderTotal = folderTotal;
	}
	/**
	 * Within this class folderNumber keeps its initial "10", since it has no setter, so
	 * getFolderPageTotal divides by that.
	 */
	public String getFolderNumber() {
		return folderNumber;
	}
	public String getNewLocation() {
		return newLocation;
	}
	public void setNewLocation(String newLocation) {
		this.newLocation = newLocation;
	}
	public String getFolder() {
		return folder;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public String getBrowseLocation() {
		return browseLocation;
	}
	public void setBrowseLocation(String browseLocation) {
		this.browseLocation = browseLocation;
	}
	

	public String getStep() {
		return step;
	}
	public void setStep(String step) {
		this.step = step;
	}

	public String getFileType() {
		return fileType;
	}
	public void setFileType(String fileType) {
		this.fileType = fileType;
	}
	public String getCurrentDirectory() {

		return currentDirectory;
	}
	public String getCurrentDirectory2(){
		// Escapes the path for embedding in page markup: "C:\a"b'c" becomes "C:\\a&#34;b\'c".
		// Backslashes must be doubled first, or the backslash added before each single quote would
		// be doubled too. A null currentDirectory throws.
		String temp = currentDirectory;		
		temp = temp.replaceAll("\\\\","\\\\\\\\");
		temp = temp.replaceAll("\"","&#34;");
		temp = temp.replaceAll("'","\\\\'");
		return temp;
	}
	//originalDirectory
	private String originalDirectory = null;
	
	public String getOriginalDirectory() {
		return originalDirectory;
	}
	public void setOriginalDirectory(String originalDirectory) {
		this.originalDirectory = originalDirectory;
	}
	public void setCurrentDirectory(String currentDirectory) {	
		this.currentDirectory = currentDirectory;
	}
	

	public int getListStart() {
		return listStart;
	}

	public void setListStart(int listStart) {
		this.listStart = listStart;
	}

	public int getListEnd() {
		return listEnd;
	}

	public void setListEnd(int listEnd) {
		this.listEnd = listEnd;
	}
	
	public String getMatch() {
		return match;
	}
	public void setMatch(String match) {
		this.match = match;
	}
	public String getMatching() {
		return matching;
	}
	public void setMatching(String matching) {
		this.matching = matching;
	}

	public String getSpecialChr() {
		return specialChr;
	}
	public String getBackLocation() {
		return backLocation;
	}
	public void setBackLocation(String backLocation) {
		this.backLocation = backLocation;
	}
	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}
	


	/**
	 * Sets navigation fields to empty strings rather than null, so getActionCut keeps working
	 * after a reset; fileType goes back to "dir", making isFile false, and both list bounds go to
	 * 0. currentDirectory, match, step, the sort settings and the lists are kept. Each call also
	 * writes a marker line to standard output.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request){
			if(getErrorMessages()!=null)getErrorMessages().clear();
			System.out.println("___________reset______");
			setSubmitAction("");
			setAction("");
			
			setTable("");
	
			setListStart(0);
			setListEnd(0);
			
			setNewLocation("");
			setBrowseLocation("");
			setFolder("");
			setFileType("dir");
			setComeFrom(null);
			resetButtons();
		}
	   @Override
	   public ActionErrors validate(ActionMapping mapping, HttpServletRequest request){
		   	ActionErrors errors = new ActionErrors();
		    return errors;
	   }

	   /**
	    * Maps a loose flag string to "0" or "1": null, "0", "" and the literal text "null" give
	    * "0", and anything else, including "false" or "5", gives "1".
	    */
	   public String getZeroOne(String temp){
		   if(temp == null)
			   return "0";
		   if("0".equals(temp) || "".equals(temp) || "null".equals(temp)) 
			   return "0";
		   return "1";
	   }
	   /**
	    * True only for the exact text "file"; because the comparison starts from the literal, a
	    * null fileType returns false.
	    */
	   public boolean isFile() {
			return "file".equals(this.getFileType());
		   }
	   private String fileAction;
	   private String comeFrom;
	public String getFileAction() {
		return fileAction;
	}

	public void setFileAction(String fileAction) {
		this.fileAction = fileAction;
	}

	public String getComeFrom() {
		return comeFrom;
	}

	public void setComeFrom(String comeFrom) {
		this.comeFrom = comeFrom;
	}
	private String detailAction;
	            
	public String getDetailAction() {
		return detailAction;
	}

	public void setDetailAction(String detailAction) {
		this.detailAction = detailAction;
	}
	private String seeFile;
	public String getSeeFile() {
		return seeFile;
	}
	public void setSeeFile(String seeFile) {
		this.seeFile = seeFile;
	}
	public String getPrevSort() {
		return prevSort;
	}
	public void setPrevSort(String prevSort) {
		this.prevSort = prevSort;
	}
	public String getSortColumn() {
		return sortColumn;
	}
	public void setSortColumn(String sortColumn) {
		this.sortColumn = sortColumn;
	}
}
