/*
 * Serves a paged browser over a remote file system for a Struts page. execute picks a branch from
 * the form's action, submitAction and selectedButton values, and most branches call actionFolder.
 * actionFolder sends XML list or create-directory commands through Sock and fills the form's
 * folder, link and file lists from the reply. The page index of each directory level is kept in
 * sectionRecList as a "|"-separated string, so going back up restores the parent's page. That
 * string is loaded from the HTTP session at the start of execute and written back on most returns,
 * and the private helpers only edit it between those two steps.
 */
package com.telrazo.ACLs;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.File;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

public class BrowseFilesAction extends Action {

	// "|"-separated page (section) indexes, one per directory level
	private String sectionRecList;
	
	/**
	 * Lists one page of a directory into the form and into the request attributes x_dirs, x_files
	 * and x_links. It returns null on success or when the server gives no reply, and otherwise the
	 * parsed server error text. It first applies any paging or create-directory request, then
	 * works out the path to list, and falls back to listing "/" if the first listing fails.
	 */
	private String actionFolder(BrowseFilesForm x_form, HttpServletRequest request)
	{
		HttpSession session = request.getSession(true);
		String sToken=(String) session.getAttribute("loginname");	
		Sock soc = new Sock();
		CreateXmlCmds xmc = new CreateXmlCmds();	

		String status = null;

		// Emptied up front so that an early return shows nothing from the previous listing.
		x_form.getFileList().clear();
		x_form.getFolderList().clear();
		x_form.getLinkList().clear();
		int section = 0;
		// A missing or non-numeric folderSection leaves section at 0.
		try{
			section = (int) Integer.valueOf(x_form.getFolderSection());
		}catch(Exception e){}
		// Prev never goes below page 0. Each paging action also overwrites the current level's
		// entry in sectionRecList, so the page is remembered.
		if(x_form.getAction().equalsIgnoreCase("Prev")){
			if(section > 0){
				section--;
			}
			else{
				section = 0;
			}
			updateLastSection(section);
		}
		else if(x_form.getAction().equalsIgnoreCase("Next")){
			if(section >= 0){
				section++;
			}
			else{
				section = 0;
			}
			updateLastSection(section);
		}	
		else if(x_form.getAction().startsWith("thePage")){
			// Page buttons are named "thePage" followed by the index, so "thePage3" gives section
			// 3 once the seven-character prefix is cut off.
			section = Integer.valueOf(x_form.getAction().substring(7));
			updateLastSection(section);
		}
		else if(x_form.getSubmitAction().equalsIgnoreCase("Create")){
			// A null reply returns null, so execute does not treat it as a failure.
			Document outDoc= xmc.cmdFileCreateDir(sToken,x_form.getNewLocation());			
		    Document inDoc = soc.sendDoc(outDoc);
		    if(inDoc ==null){
		    	return status;
		    }
		    Element root = inDoc.getRootElement();	
			if(!XMLCommandUtils.isCommandOK(root)){
			  status = XMLCommandUtils.parseCommandError(root);
			  x_form.setSubmitAction("");
			  x_form.setAction("Browse");
			}
			else{
				if(x_form.getNewLocation().startsWith(x_form.getCurrentDirectory())){
					// The integer division runs before Math.ceil, e.g. total 25 with 10 per page
					// gives 2, which becomes this level's recorded page.
					double tmpDbl = Math.ceil(Integer.parseInt(x_form.getFolderTotal())/Integer.parseInt(x_form.getFolderNumber()));
					int lastSection = Math.round(new Float(tmpDbl).floatValue());
					updateLastSection(lastSection);
					// Trailing slashes are stripped from the current directory first: current
					// "/a/" and new "/a/b/c" give "/b/c". That splits into "", "b" and "c", so two
					// levels at page 0 are pushed.
					String remainPath = x_form.getNewLocation().substring(x_form.getCurrentDirectory().replaceAll("/+$", "").length());
					if(remainPath != null || remainPath.length() > 0){
						String folder[] = remainPath.split("/");
						for(int i=1;i<folder.length;i++){
							addNewSection(0);
						}
					}
					x_form.setCurrentDirectory(x_form.getNewLocation());
					x_form.setSubmitAction("");
					x_form.setAction("Browse");
				}
				else{
					// A directory created outside the current one gets a fresh history with page 0
					// for every level of its path.
					resetSecionListAccordingToPath(x_form.getNewLocation());
					x_form.setCurrentDirectory(x_form.getNewLocation());
				}
				// After a create, listing starts at page 0 of the resulting directory.
				section = 0;
			}
		}
		
		x_form.setFolderSection(String.valueOf(section));
		
		String path = x_form.getCurrentDirectory(); 
		// goto jumps straight to the typed location, so its page history can only be rebuilt as
		// page 0 per level.
		if(x_form.getSubmitAction().equalsIgnoreCase("goto")){
			path = x_form.getNewLocation();
			resetSecionListAccordingToPath(path);
		}
		else{
			if(path ==null || path.length() ==0) path ="/";
			// Only a click on a directory entry (fileType dir with a folder name) changes the
			// path; otherwise the current directory is listed again.
			if(x_form.getFolder().length() > 0 && x_form.getFileType().equalsIgnoreCase("dir")){
				if(x_form.getFolder().equalsIgnoreCase("..")){
					// Drops the last component: "/a/b/c" splits into "", "a", "b", "c" and the
					// loop keeps "a" and "b", giving "/a/b". A one-level path yields "" and then
					// "/".
					String folder[] = x_form.getCurrentDirectory().split("/");
					String dir = "";
					for(int i=1;i<folder.length-1;i++){
						dir +="/"+folder[i];
					}
					path = dir;
					if(path.length() == 0) path ="/";
					x_form.setFolder("");
					// Popping the child's entry exposes the parent's saved page, which becomes the
					// page to list.
					deleteLastSection();
					section = getCurrentSection();
				}
				else{
					// Avoids a double slash when descending from the root.
					if(path.equals("/")){
						path += x_form.getFolder();
					}
					else{
						path += "/"+x_form.getFolder();
					}
					x_form.setFolder("");
					section = 0;
					addNewSection(section);
				}
				x_form.setFolderSection(Integer.toString(section));
			}
		}
		// section is the page index and folderNumber the page size; matching filters the entries.
		Document outDoc= xmc.cmdFileGetListDetails(sToken, path, section, Integer.valueOf(x_form.getFolderNumber()), x_form.getMatching(), "ALL");
	    Document inDoc = soc.sendDoc(outDoc);
	    if(inDoc ==null){
	    	return status;
	    }

	    Element root = inDoc.getRootElement();	
        
		// On a failed goto, listing falls back to the root and the page history is reset to one
		// entry. Other failures also fall back to "/" but keep the history and page index. The
		// fallback reply replaces inDoc, and its own error, if any, becomes status below.
		if(!XMLCommandUtils.isCommandOK(root) && x_form.getSubmitAction().equalsIgnoreCase("goto")){
			status = XMLCommandUtils.parseCommandError(root);
			path = "/";
			outDoc= xmc.cmdFileGetListDetails(sToken, path, section, Integer.valueOf(x_form.getFolderNumber()), x_form.getMatching(), "ALL");
		    inDoc = soc.sendDoc(outDoc);
		    sectionRecList = "0";
		}
		else if(!XMLCommandUtils.isCommandOK(root)){
			status = XMLCommandUtils.parseCommandError(root);
			path = "/";
			outDoc= xmc.cmdFileGetListDetails(sToken, path, section, Integer.valueOf(x_form.getFolderNumber()), x_form.getMatching(), "ALL");
			inDoc = soc.sendDoc(outDoc);
		}
		if(inDoc ==null){
			return status;
		}
	    root = inDoc.getRootElement();	
	    
		
	    if(!XMLCommandUtils.isCommandOK(root)){
			  status = XMLCommandUtils.parseCommandError(root);
		}
		else{	    
		    x_form.getFileList().clear();
			x_form.getFolderList().clear();
			x_form.getLinkList().clear();
			x_form.setSubmitAction("");
			x_form.setAction("Browse");			
		    // newLocation shows the listed directory, or for a non-directory the path to the
		    // selected item.
		    if(x_form.getFileType().equalsIgnoreCase("dir")) x_form.setNewLocation(path);
		    else x_form.setNewLocation(path+"/"+x_form.getFolder());
		    x_form.setCurrentDirectory(path);
		    
		    // A sys_path in the reply overrides the requested path for both the shown location and
		    // the current directory.
		    String sysPath = root.getChildTextTrim("sys_path");
		    if(sysPath!=null){
		    	x_form.setNewLocation(sysPath);
		    	x_form.setCurrentDirectory(sysPath);
		    }else{
			    if(x_form.getFileType().equalsIgnoreCase("dir")) x_form.setNewLocation(path);
			    else x_form.setNewLocation(path+"/"+x_form.getFolder());
			    x_form.setCurrentDirectory(path);
			}
				    
			// The time text is parsed with the ctime-like pattern and rewritten as year/month/day
			// hour:minute. If parsing fails the raw text stays, since it was set first. A missing
			// or non-numeric size makes Long.valueOf throw.
			List elements = root.getChildren("dir");
			if (XMLCommandUtils.elementsNotEmpty(elements)) {		
				Iterator elementIterator = elements.iterator();   
				while(elementIterator.hasNext()){ 
					Element element = (Element) elementIterator.next(); 
					if (element != null) {
						File file = new File();
						file.setName(element.getChildTextTrim("name"));
						file.setSize(Long.valueOf(element.getChildTextTrim("size")));
						file.setSizeStr(file.getSize()+" B");
						file.setOwner(element.getChildTextTrim("owner"));
						file.setGroup(element.getChildTextTrim("group"));
						String timestr = element.getChildTextTrim("time");
						file.setTime(timestr);
						try{
							SimpleDateFormat fd= new SimpleDateFormat ("EEE MMM dd HH:mm:ss yyyy");
							Date dd=fd.parse(timestr);
							fd = new SimpleDateFormat ("yyyy/MM/dd HH:mm");
							file.setTime(fd.format(dd));
						}catch(ParseException e){
							e.printStackTrace();
						}
						file.setPermission(element.getChildText("perm"));
						file.setFile(false);
						x_form.getFolderList().add(file);		
					}  
				}
			}
			// Links go to their own list together with their link_to target, with the size shown
			// in plain bytes.
			elements = root.getChildren("link");
			if (XMLCommandUtils.elementsNotEmpty(elements)) {
				Iterator elementIterator = elements.iterator();   
				while(elementIterator.hasNext()){ 
					Element element = (Element) elementIterator.next(); 
					if (element != null) {
						File file = new File();
						file.setFileName(element.getChildTextTrim("name"));
						file.setFileSize(Long.valueOf(element.getChildTextTrim("size")));
						file.setSizeStr(file.getSize()+" B");
						file.setFileOwner(element.getChildTextTrim("owner"));
						file.setFileGroup(element.getChildTextTrim("group"));
						String timestr = element.getChildTextTrim("time");
						file.setFileTime(timestr);
						try{
							SimpleDateFormat fd= new SimpleDateFormat ("EEE MMM dd HH:mm:ss yyyy");
							Date dd=fd.parse(timestr);
							fd = new SimpleDateFormat ("yyyy/MM/dd HH:mm");
							file.setFileTime(fd.format(dd));
						}catch(ParseException e){
							e.printStackTrace();
						}
						file.setFilePermission(element.getChildTextTrim("perm"));
						file.setLinkTo(element.getChildTextTrim("link_to"));
						file.setFile(true);					
						x_form.getLinkList().add(file);
					}
				}			
			}
			elements = root.getChildren("file");
			if (XMLCommandUtils.elementsNotEmpty(elements)) {
				Iterator elementIterator = elements.iterator();   
				while(elementIterator.hasNext()){ 
					Element element = (Element) elementIterator.next(); 
					if (element != null) {
						File file = new File();
						file.setFileName(element.getChildTextTrim("name"));
						file.setFileSize(Long.valueOf(element.getChildTextTrim("size")));
	
						// From 1024 bytes up, the size is shown in the largest unit (KB, MB, G)
						// whose whole count is at least 1. The divisors are powers of two, so the
						// exact division terminates, and the result is rounded away from zero to
						// one decimal: 1025 bytes gives 1.0009765625, shown as "1.1 KB", and
						// 1048576 gives "1.0 MB".
						long size = Long.valueOf(element.getChildTextTrim("size"));
						BigDecimal b_size = new BigDecimal(String.valueOf(size));
						if(size >=1024){
							long s = size/1024;
							if(s >=1024){							
								s = size/1024/1024;
								if(s >=1024){
									BigDecimal b_unit =new BigDecimal(String.valueOf(1073741824));								
							        file.setSizeStr(b_size.divide(b_unit).setScale(1, BigDecimal.ROUND_UP).floatValue()+" G");
								}
								else
								{
									BigDecimal b_unit =new BigDecimal(String.valueOf(1048576));
									file.setSizeStr(b_size.divide(b_unit).setScale(1, BigDecimal.ROUND_UP).floatValue()+" MB");
								}
							}
							else
							{
								BigDecimal b_unit =new BigDecimal(String.valueOf(1024));
								file.setSizeStr(b_size.divide(b_unit).setScale(1, BigDecimal.ROUND_UP).floatValue()+" KB");
							}
						}else  file.setSizeStr(size+" B");
				    
						file.setFileOwner(element.getChildTextTrim("owner"));
						file.setFileGroup(element.getChildTextTrim("group"));
						String timestr = element.getChildTextTrim("time");
						file.setFileTime(timestr);
						try{
							SimpleDateFormat fd= new SimpleDateFormat ("EEE MMM dd HH:mm:ss yyyy");
							Date dd=fd.parse(timestr);
							fd = new SimpleDateFormat ("yyyy/MM/dd HH:mm");
							file.setFileTime(fd.format(dd));
						}catch(ParseException e){
							e.printStackTrace();
						}
						file.setFilePermission(element.getChildTextTrim("perm"));
						file.setFile(true);
						x_form.getFileList().add(file);
					}
				}
			}
			// total is the entry count of the whole directory; the Create branch above divides it
			// by the page size.
			x_form.setFolderTotal(root.getChildTextTrim("total"));		
	    }
		// Set even after a failed listing, in which case the lists are empty.
		request.setAttribute("x_dirs", x_form.getFolderList());
		request.setAttribute("x_files", x_form.getFileList());
		request.setAttribute("x_links", x_form.getLinkList());
		
		// When browsing for MigrationExclusion1, a directory location gets a trailing slash.
		if(x_form.getFileType().equals("dir")&&"MigrationExclusion1".equals(x_form.getComeFrom()))
		{
			x_form.setNewLocation(x_form.getNewLocation()+"/");
		}
		return status;
	}
	/**
	 * synchronized because sectionRecList is an instance field shared by every request this action
	 * instance serves. Each request loads the list from its own session, edits it and saves it
	 * back, and these steps must not interleave. Forwards to success, failure, nosession, summary,
	 * ACLs or the page named in comeFrom.
	 */
	public synchronized ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
	
		Sess sess = new Sess();
		loadSectionRecList(request);
		BrowseFilesForm x_form = (BrowseFilesForm) form;
		String target = new String("success");	   
		String status = null;
		MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

		System.out.println("");
		System.out.println("____+++++++++++++++++++++++++++____table___"+x_form.getSubmitAction()+"_____"+x_form.getAction()+">>>>"+"Sort".equals(x_form.getAction())+"<<<<"
				+"_______"+x_form.getComeFrom());
		//request come from MIgrationexclusion
		String fm = request.getParameter("from");
		// A "from" parameter marks entry from another page. This branch records comeFrom, lists a
		// starting directory, and forwards to success without setting the status attribute.
		if(fm != null)
		{
			if(!sess.check(request))
			{
				target = new String("nosession");
				return mapping.findForward(target);
			}
			x_form.setComeFrom(fm);
			if(fm.equals("MigrationExclusion1"))
			{
				// With an archive name, browsing is rooted at "/" plus that name, which is
				// remembered as originalDirectory, and the page history is cleared.
				Object ar = request.getAttribute("ARCHIVENAME");
				if(ar != null)
				{
					x_form.setCurrentDirectory("/" + (String) ar);
					x_form.setOriginalDirectory(x_form.getCurrentDirectory());
					x_form.setFolderSection("0");
					sectionRecList = null;
				}
			}
			//exclusion 点出来之前操作的路径
			else if(request.getParameter("POINT") != null) 
			{
				x_form.setCurrentDirectory(request.getParameter("POINT"));
			}
			actionFolder(x_form, request);
			saveSectionRecList(request);
			return mapping.findForward(target);
		}
		// A forwarded back attribute cancels any pending submitAction, so the chain below handles
		// the request as a plain return.
		if(request.getAttribute("back") != null) x_form.setSubmitAction("");
		if(!sess.check(request)) 
		{
			target = new String("nosession");
		}
		else if("Back".equals(x_form.getSubmitAction()))
		{
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>back>>>>>>>>>>>>>>>>>><<<"+fm);
			x_form.setAction("");
			x_form.setSubmitAction("");
			// Back returns to the page named in comeFrom, or to summary when none was recorded.
			if(x_form.getComeFrom() == null || x_form.getComeFrom().length() == 0)
			{
				target = new String("summary");
			}
			else
				target = new String(x_form.getComeFrom());
			x_form.setSubmitAction("");
		}
    	else if("Sort".equals(x_form.getAction()))
		{
    		System.out.println("________SORT____"+x_form.getSubmitAction());		
    		String act = x_form.getSubmitAction();
    		// isup is true only for submitAction "up". The page is fetched again first, so only
    		// the current page's entries are sorted, each list separately, by sortColumn with name
    		// as the default.
    		boolean isup = "up".equals(x_form.getSubmitAction());
    			
    		actionFolder(x_form, request);
			x_form.setTable("");
    			String sortColumn = x_form.getSortColumn();
 	           if (sortColumn == null || sortColumn.length() == 0)
 	              sortColumn = "name";		    
 	           FileNameComparator comp = new FileNameComparator(isup, sortColumn);
 	           if(x_form.getFolderList().size() > 1)
 	        	  Collections.sort(x_form.getFolderList(), comp);
 	           if(x_form.getFileList().size() > 1)
 	        	  Collections.sort(x_form.getFileList(), comp);
 	           if(x_form.getLinkList().size() > 1)
 	        	  Collections.sort(x_form.getLinkList(), comp);
 	       x_form.setPrevSort(act);
		}		
		else if(x_form.getSelectedButton().equalsIgnoreCase("refresh"))
		{
			// Refresh lists the current directory again from its first page.
			x_form.setFolderSection("0");
			status = processClickRefresh(x_form, request);
			if(status != null) target = new String("failure");
		}
		else if("Access".equals(x_form.getSubmitAction()))
		{
			// Collapses repeated slashes in the selected path and hands the path and its type to
			// the next page through request attributes.
			processSlash(x_form);
			request.setAttribute("SEEFILE", x_form.getNewLocation());
			request.setAttribute("FILETYPE", x_form.getFileType());
			if(x_form.getComeFrom() == null || x_form.getComeFrom().length() == 0)
			{
				target = new String("ACLs");
			}
			else
				target = new String(x_form.getComeFrom());
		}
		else if(x_form.getSelectedButton().equalsIgnoreCase("setACL") && !x_form.getSubmitAction().equalsIgnoreCase("goto"))
		{
			// Skipped while a goto is pending. Besides the selected path, it passes the current
			// directory as SEEFOLDER so that cancelling on the next page can return to it.
			processSlash(x_form);
			request.setAttribute("SEEFILE", x_form.getNewLocation());
			//record CurrectDirectory,when set ACL click cancel,Get Access point,
			request.setAttribute("SEEFOLDER", x_form.getCurrentDirectory());
			request.setAttribute("FILETYPE", x_form.getFileType());
			request.setAttribute("CLICKACCESS", "1");
			if(x_form.getComeFrom() == null || x_form.getComeFrom().length() == 0)
			{
				target = new String("ACLs");
			}
			else
				target = new String(x_form.getComeFrom());
		}
		else if(x_form.getSelectedButton().equalsIgnoreCase("cancel"))
		{
			x_form.setAction("");
			x_form.setSubmitAction("");
			target = new String("summary");
		}
		else
		if(!x_form.getSubmitAction().equalsIgnoreCase("Browse") &&
		   !x_form.getAction().equalsIgnoreCase("Prev") &&
		   !x_form.getAction().equalsIgnoreCase("Next") &&
		   !x_form.getAction().startsWith("thePage") &&
		   !x_form.getAction().equalsIgnoreCase("Browse") &&
		   !x_form.getSubmitAction().equalsIgnoreCase("Create")
		)
		{
			// Clears both the typed pattern and the active filter, then lists as a normal browse.
			if(x_form.getSubmitAction().equalsIgnoreCase("resetMatch")){
				x_form.setMatch("");
				x_form.setMatching("");
				x_form.setSubmitAction("Browse");
				status = actionFolder(x_form, request);		
				if(status != null) target = new String("failure");	
			}
			else if(x_form.getSubmitAction().equalsIgnoreCase("search")){
				// Search copies the typed pattern into the filter and starts from page 0. If no
				// folders and no files are found (links are not counted), status gets a not-found
				// message but the target stays success.
				x_form.setMatching(x_form.getMatch());
				x_form.setFolderSection("0");
				x_form.setSubmitAction("Browse");
				status = actionFolder(x_form, request);
				if(status != null) 		
				{ 
					target = new String("failure");	
				}
				else if(x_form.getFolderList().size() < 1 && x_form.getFileList().size() < 1)
				{
					status = messages.getMessage(getLocale(request), "ERR_SEARCH_NOT_FOUND");
				}
			}
	 ////from main return
			else
			{			
				// Without a back attribute this is a new visit, so listing restarts at the root's
				// first page.
				Object obj = request.getAttribute("back");
				if(obj == null) 
				{
					x_form.setCurrentDirectory("/");
					x_form.setFolderSection("0");
				}
				actionFolder(x_form, request);
			}
		}
		else
		{
			System.out.println("___BB1______fff_____"+x_form.getAction()+"___"+x_form.getSubmitAction());
			// Browse clears the filter and lists the page recorded for the current level.
			if(x_form.getAction().equalsIgnoreCase("Browse")){
				x_form.setMatch("");
				x_form.setMatching("");
				x_form.setFolderSection(Integer.toString(getCurrentSection()));
			}
			status = actionFolder(x_form, request);
			if(status != null) target = new String("failure");
			x_form.setSubmitAction("");
		}
		request.setAttribute("status", status);
		saveSectionRecList(request);
		return mapping.findForward(target);
	}
	private void processSlash(BrowseFilesForm x_form)
	{
		// Collapses runs of slashes: "//a///b" becomes "/a/b"; null passes through unchanged.
		String nl = x_form.getNewLocation();
		if(nl != null)
			nl = nl.replaceAll("/{2,}", "/");
		x_form.setNewLocation(nl);
	}
	private void loadSectionRecList(HttpServletRequest request){
		HttpSession session = request.getSession(false);
		// Without a session the list starts as null, which the helpers treat as no history; saving
		// then does nothing.
		sectionRecList = (session == null) ? null : (String) session.getAttribute("browseFilesSectionRecList");
	}
	private void saveSectionRecList(HttpServletRequest request){
		HttpSession session = request.getSession(false);
		if(session != null) session.setAttribute("browseFilesSectionRecList", sectionRecList);
	}
	private String processClickRefresh(BrowseFilesForm x_form, HttpServletRequest request)
	{
		Debug.d("ACLsAction: ACTION button=" + x_form.getSelectedButton());
		String status = null; 
		status = actionFolder(x_form, request);	
		x_form.setTable("");
		return status;
	}
	/**
	 * Replaces the last entry: "0|3" with 4 gives "0|4", and "2" gives "4". With no history it
	 * does nothing, so paging at an unrecorded level is not kept.
	 */
	private void updateLastSection(int currentSection){
		if(sectionRecList == null || sectionRecList.length() == 0){
			return;
		}
		
		int lastIndex = sectionRecList.lastIndexOf("|");
		String newSectionList = null;
		if(lastIndex < 0){
			newSectionList = Integer.toString(currentSection);
		}
		else{
			newSectionList = sectionRecList.substring(0,lastIndex+1)+Integer.toString(currentSection);
		}
		sectionRecList = newSectionList;
		return;
	}
	/**
	 * Returns the last entry, or 0 when there is no history or that entry is not a number.
	 */
	private int getCurrentSection(){
		if(sectionRecList == null || sectionRecList.length() == 0){
			return 0;
		}
		try{
			int lastIndex = sectionRecList.lastIndexOf("|");
			String lastSection = null;
			if(lastIndex < 0){
				lastSection = sectionRecList;
			}
			else{
				lastSection = sectionRecList.substring(lastIndex+1);
			}
			return Integer.parseInt(lastSection);
		}catch(Exception e){}
		return 0;
	}
	/**
	 * Appends a level: "0|2" with 0 gives "0|2|0", and an empty history gives just "0".
	 */
	private void addNewSection(int newSection){
		String newSectionList = null;
		if(sectionRecList == null || sectionRecList.length() == 0){
			newSectionList = Integer.toString(newSection);
		}
		else{
			newSectionList = sectionRecList +"|"+ Integer.toString(newSection);
		}
		sectionRecList = newSectionList;
		return;
	}
	/**
	 * Pops a level: "0|2|0" becomes "0|2", while a single entry becomes "0", so the root level
	 * keeps an entry.
	 */
	private void deleteLastSection(){
		if(sectionRecList == null || sectionRecList.length() == 0){
			return;
		}
		int lastIndex = sectionRecList.lastIndexOf("|");
		if(lastIndex < 0){
			sectionRecList = "0";
		}
		else{
			sectionRecList = sectionRecList.substring(0,lastIndex);
		}
		return;
	}
	/**
	 * Gives one 0 for the root plus one per path level: "/a/b" splits into "", "a", "b" and yields
	 * "0|0|0".
	 */
	private void resetSecionListAccordingToPath(String path){
		String folder[] = path.split("/");
		String sectionList = "0";
		for(int i=1;i<folder.length;i++){
			sectionList += "|0";
		}
		sectionRecList = sectionList;
	}
}
