/*
 * Handles the media list page as a Struts action. execute first checks the session and carries
 * checkbox selections across requests. It then routes on the form's task, the numeric selected
 * code and request parameters to reload, search, page, filter, sort, or run scan, close, and mark
 * or unmark for offline. Each of those four operations takes two requests: the first saves a
 * confirmation message and sets a flag on the form, and the second acts only if that flag is set
 * and the selection is unchanged. Results go back as Struts global messages, and most paths end by
 * setting column visibility attributes and forwarding to "refresh".
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.form.MediaListingForm;
import com.telrazo.appliance.ssmif.Medium;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.common.Platform;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.action.ActionServlet;

public class MediaListingAction extends Action{
	 private static Logger logger = Logger.getLogger(MediaListingAction.class.getName());
	 /**
	  * Page mode and display mode strings; "allline" is produced only by getDisplayMode, when the
	  * current list holds both online and offline media.
	  */
	 public static final String STR_ONLINE = "online";
	 public static final String STR_OFFLINE = "offline";
	 public static final String STR_ALLLINE = "allline";
	 public static final String STR_MAGAZINE = "magazine";
	 
	 
	/**
	 * Copies a non-empty "loginname" servlet context attribute into SysMan.INSTANCE whenever the
	 * servlet is set; a null servlet or a missing or empty attribute leaves it unchanged.
	 */
	@Override public void setServlet(ActionServlet servlet) {
		if(servlet != null){
			String contextLogin = (String)servlet.getServletContext().getAttribute("loginname");
			if(contextLogin != null && contextLogin.length() > 0){
				SysMan.INSTANCE.setLogin(contextLogin);
			}
		}
	}
	 
	/**
	 * Derives the display mode from the offline state of every medium in the form's full list. For
	 * example, two offline media and one online one give "allline", and only offline media give
	 * "offline".
	 */
	private String getDisplayMode(MediaListingForm mediaListingForm, HttpServletRequest request){
		boolean hasOnline = false;
		boolean hasOffline = false;

		Iterator<Medium> itr =  mediaListingForm.getAllMedia().iterator();
		while(itr.hasNext()){
			Medium med = itr.next();
			if(med.isOfflined()){
				hasOffline = true;
			}else{
				hasOnline = true;
			}
		}
		
		// An empty list sets neither flag and falls through to "offline".
		if(hasOnline){
			if(hasOffline){
				return STR_ALLLINE;
			}else{
				return STR_ONLINE;
			}
		}else{
			return STR_OFFLINE;
		}
		
	}

	/**
	 * Publishes "isExpress" and one boolean show* attribute per table column for the view, based
	 * on the display mode computed from the current list.
	 */
	private void setupDisplayTable(MediaListingForm mediaListingForm, HttpServletRequest request){
		// The Boolean is auto-unboxed in the test below.
		Boolean isExpress = new Boolean(Platform.INSTANCE.isExpress());;
		request.setAttribute("isExpress", isExpress);
		
		String displayMode = getDisplayMode(mediaListingForm, request);
		mediaListingForm.setDisplayMode(displayMode);

		// Only a fully offline list gets the offline column set; "online" and "allline" share the
		// else branch.
		if(displayMode.equalsIgnoreCase(STR_OFFLINE)){

			if(isExpress){
				request.setAttribute("showArchive", false);
				request.setAttribute("showPool", false);
				request.setAttribute("showStartDate", true);
				request.setAttribute("showEndDate", true);
				request.setAttribute("showOpen", false);
				request.setAttribute("showStatus", true);

			}else{
				request.setAttribute("showArchive", true);
				request.setAttribute("showPool", true);
				request.setAttribute("showStartDate", false);
				request.setAttribute("showEndDate", false);
				request.setAttribute("showStatus", false);
				// The "showOpen" column in the non-express offline table depends on
				// RM.isOfflineablePoolsExist() returning true.
				if(RM.isOfflineablePoolsExist()){
					request.setAttribute("showOpen", true);
				}else{
					request.setAttribute("showOpen", false);
				}
			}

			// These five columns are the same in both offline variants.
			request.setAttribute("showLibrary", false);
			request.setAttribute("showLocation", false);
			request.setAttribute("showBackupTime", false);
			request.setAttribute("showUsage", false);
			request.setAttribute("showEjected", true);

		}else{
			request.setAttribute("showLibrary", true);			
			request.setAttribute("showArchive", true);
			request.setAttribute("showPool", true);
			request.setAttribute("showStartDate", false);
			request.setAttribute("showEndDate", false);
			request.setAttribute("showOpen", false);
			request.setAttribute("showLocation", true);
			request.setAttribute("showBackupTime", false);
			request.setAttribute("showStatus", true);	
			request.setAttribute("showUsage", true);	
			request.setAttribute("showEjected", false);
		}
	}
	
	/**
	 * Calls RM.obtainLibraryDetails, then resets paging to page 1 and item 0, then reloads the
	 * list for the mode and library. Each failure is logged and swallowed, so callers carry on. If
	 * the first call fails, paging and the list are left as they were.
	 */
	private void RefreshMediaList(MediaListingForm mediaListingForm, String mode, String library){
		logger.debug("Method - RefreshMediaList");
		try{
			RM.obtainLibraryDetails();
		}catch(Exception e){
			logger.error("Failed to refresh library: " + e.getMessage());
			return;
		}
		mediaListingForm.setCurPageNo(1);
		mediaListingForm.setFirstItem(0);
		try{
			mediaListingForm.updateMediaList(mode, library);
		}catch(Exception e){
			logger.error("Failed to update media list: " + e.getMessage());
			return;
		}
	}

	/**
	 * Rebuilds the shown selection from the cached full list without reloading it, so paging,
	 * filtering and confirmation prompts work on data already fetched.
	 */
	private void SustainMediaList(MediaListingForm mediaListingForm){
		logger.debug("Method - SustainMediaList");
		mediaListingForm.selectMediaFrom(mediaListingForm.getAllMedia());		
	}


	/**
	 * Builds the messages for a scan or close. The job names are the keys of jobs, and each
	 * reasons entry becomes its own failure message. Any action other than C.SCAN or C.CLOSE is
	 * logged and returns without saving messages, so the request keeps whatever it had.
	 */
	private void ReportJob(HttpServletRequest request, int action,  HashMap<String, Long> jobs, HashMap<String, String> reasons){
		ActionMessages msg = new ActionMessages();
		String strAnd = Sess.getMessage("text.and");
		String strScan = Sess.getMessage("text.Scan");
		String strClose = Sess.getMessage("text.Close");
		String name;
		// 16 = scan, 17 = close
		if(action == C.SCAN){
			name = strScan;
		}else if(action == C.CLOSE){
			name = strClose;
		}else{
			logger.error("Action " + action + " never supported.");
			return;
		}
		
		// No job created still produces a message naming the operation.
		if(jobs.size() == 0){
		    msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("appliance.storage.media.nojob", name));
		}else if(jobs.size() == 1){
			Set<String> set = jobs.keySet();
			Iterator<String> it = set.iterator();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("appliance.storage.media.job", name,  it.next()));
		}else if(jobs.size() > 1){
			// Joins keys as "A, B and C", using the localized "and" before the last one. Order
			// follows HashMap iteration, not the order the jobs were added.
			String jobList = "";
			Set<String> set = jobs.keySet();
			Iterator<String> it = set.iterator();
			int i = 0;
			while(it.hasNext()){
				if(i == 0){
					jobList += it.next();
				}else if(i < (jobs.size() - 1)){
					jobList += ", " + it.next();
				}else{
					jobList += " " + strAnd +" " + it.next();
				}
				i++;
			}
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("appliance.storage.media.jobs", name,  jobList));
		}
		
		// Each failed medium gets its own message with its reason.
		Set<Map.Entry<String, String>> set = reasons.entrySet();
		Iterator it = set.iterator();
		while(it.hasNext()){	
			Map.Entry<String, String> medium = (Map.Entry<String, String>)it.next();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("appliance.storage.media.failed",  medium.getKey(), medium.getValue()));
		}
		
		saveMessages(request, msg);
	}
	
	
	/**
	 * Maps C.OFFLINE or C.UNMARK plus the outcome to a message key. Any other action returns null
	 * after logging, and ReportResult then adds no message for that outcome.
	 */
	private String GetKey(int action, boolean successful){
		String key = null;
		// 18 = mark for offline, 19 = unmark for offline
		if( action == C.OFFLINE){
			if(successful){
				  key = "appliance.storage.media.markforoffline.success";
			}else{
				  key = "appliance.storage.media.markforoffline.fail";
			}
		}else if(action == C.UNMARK){
			if(successful){
				  key = "appliance.storage.media.unmarkforoffline.success";
			}else{
				  key = "appliance.storage.media.unmarkforoffline.fail";
			}	
		}
		
		if(key == null){
			if(successful){
				logger.error("No corresponding key for action " + action + " when successful");
			}else{
				logger.error("No corresponding key for action " + action + " when unsuccessful");
			}
		}
		
		return key;
	}
	
	
	/**
	 * Reports mark or unmark results: one success message listing every succeeded barcode, and one
	 * failure message per entry in reasons.
	 */
	private void ReportResult(int action, HttpServletRequest request,  HashMap<String, String> reasons, ArrayList<String> success){
		logger.debug("Method - ReportResult");
		ActionMessages msg = new ActionMessages();
		StringBuffer mediaList = new StringBuffer();
		// Joins names as "a, b and c" with a literal English " and ". A single success is just its
		// name, and two give "a and b".
		for(int i = 0; i < success.size(); i++){
			if(i == 0){
				mediaList.append(success.get(i));
			}else if(i < (success.size() - 1)){
				mediaList.append(", "+ success.get(i));
			}else{
				mediaList.append(" and "+ success.get(i));
			}
		}
		
		String key;
		// The success message is added only when at least one medium succeeded.
		if(success.size() > 0){
			key = GetKey(action, true);
			if(key != null){
			  msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key, mediaList));
			}
		}
		
		Set<Map.Entry<String, String>> set = reasons.entrySet();
	
		key = GetKey(action, false);
		if(key != null){
			for(Map.Entry<String, String> medium : set){	
			   msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key, medium.getKey(), medium.getValue()));
			}
		}
		
		saveMessages(request, msg);
	}

	/**
	 * The whole string must match: a leading slash, a non-blank first segment, a second slash, and
	 * at least one more character. "/vol/dir" and "/a/b/c" pass. "/vol", "/vol/", "vol/x" and
	 * "/vol name/x" fail, the last because of the space before the second slash.
	 */
	private boolean IsValidPath(String path){
		if(path != null && path.matches("^/\\S+/[\\S\\s]+")){
			return true;
		}else{
			return false;
		}		
	}

	/**
	 * Only the rule whose text equals the localized "contents" label needs a valid path; every
	 * other rule passes. On failure the message is saved, and execute forwards back to the search
	 * page.
	 */
	private boolean ValidateCriteria(HttpServletRequest request, MediaListingForm mediaListingForm){
		String cri_rule = mediaListingForm.getRule();
		String cri_path = mediaListingForm.getPath();		
		String strContents = Sess.getMessage("medium.search.rule.contents");
		if(cri_rule.equals(strContents) && (!IsValidPath(cri_path))){
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("medium.search.invalid.path", cri_path));
			saveMessages(request, msg);
			logger.warn("Invalid path: " + cri_path);
			logger.warn("Expect a sub-folder or file under a volume root directory");
			return false;
		}
		
		return true;
	}
	
	/**
	 * Looks for an exact, case-sensitive match of the search barcode against each medium's
	 * absolute barcode in the cached full list. A null search barcode never matches.
	 */
	private boolean FindMedium(MediaListingForm mediaListingForm){
		String barcode = mediaListingForm.getSearchBarcode();
		boolean find = false;
		
		ArrayList<Medium> al = mediaListingForm.getAllMedia();
		for(Medium item : al){
			if(item.getAbsoluteBarcode().equals(barcode)){
				find = true;
				break;
			}
		}
		
		return find;
	}

	/**
	 * Two-step mark for offline. An empty selection clears the confirmation flag and shows an
	 * error. A first request, or one whose selection changed, lists the barcodes and sets the
	 * flag. A confirmed request with the same selection marks the media, reloads and reports.
	 */
	private void OfflineMedia(HttpServletRequest request, MediaListingForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate){
		ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
		if(barcodes.size() == 0){
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NO_MEDIA_SELECTED_FOR_OFFLINE"));
			saveMessages(request, msg);
			mediaListingForm.setSelectForOfflineConfirm( false );
			SustainMediaList(mediaListingForm);
			return;
		}
		
		// When sameAsLastUpdate is false the checkboxes changed after the prompt, so the prompt is
		// shown again rather than acting on an unconfirmed set.
		if(mediaListingForm.getSelectForOfflineConfirm() && sameAsLastUpdate){
			logger.info("Marking media for offline...");
			ArrayList<String> success = new ArrayList<String>();
			// OfflineMedia fills success with the barcodes it handled and returns failure reasons
			// keyed by barcode.
			HashMap<String, String> reasons = mediaListingForm.OfflineMedia(success);
			mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			// report result
			ReportResult( C.OFFLINE, request, reasons, success);
			// Clearing the flag means the next request with a selection starts a new confirmation.
			mediaListingForm.setSelectForOfflineConfirm( false );			
		}else{
			// Joins barcodes with ", " for the prompt, e.g. "A1, B2, C3".
			String strBarcodes = new String();
			Iterator<String> it = barcodes.iterator();
			int i = 0;
			while(it.hasNext()){
				if(i == 0){
					strBarcodes = it.next();
				}else{
					strBarcodes += ", "+ it.next();
				}
				i++;
			}						
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("MSG_CONFIRM_SELECT_MEDIA_FOR_OFFLINE", strBarcodes));
			saveMessages(request, msg);
			mediaListingForm.setSelectForOfflineConfirm( true );			
			SustainMediaList(mediaListingForm);
		}
	}
	
	/**
	 * Same two-step flow as OfflineMedia, for unmarking, with its own flag and message keys.
	 */
	private void DeselectForOffline(HttpServletRequest request, MediaListingForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate){
		ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
		if(barcodes.size() == 0){
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NO_MEDIA_DESELECTED_FOR_OFFLINE"));
			saveMessages(request, msg);
			mediaListingForm.setDeselectForOfflineConfirm( false );
			SustainMediaList(mediaListingForm);
			return;
		}
		
		if(mediaListingForm.getDeselectForOfflineConfirm() && sameAsLastUpdate){
			logger.info("Unmarking media for offline...");
			ArrayList<String> success = new ArrayList<String>();
			HashMap<String, String> reasons = mediaListingForm.UnmarkMediumForOffline(success);
			mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			// report result
			ReportResult( C.UNMARK, request, reasons, success);
			mediaListingForm.setDeselectForOfflineConfirm( false );			
		}else{
			String strBarcodes = new String();
			Iterator<String> it = barcodes.iterator();
			int i = 0;
			while(it.hasNext()){
				if(i == 0){
					strBarcodes = it.next();
				}else{
					strBarcodes += ", "+ it.next();
				}
				i++;
			}						
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("MSG_CONFIRM_DESELECT_MEDIA_FOR_OFFLINE", strBarcodes));
			saveMessages(request, msg);
			mediaListingForm.setDeselectForOfflineConfirm( true );			
			SustainMediaList(mediaListingForm);
		}
	}
	

	/**
	 * Same two-step flow for closing media. Here OperateMedia fills jobs with created job names,
	 * and ReportJob reports them.
	 */
	private void CloseMedia(HttpServletRequest request, MediaListingForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate){
		ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
		if(barcodes.size() == 0){
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NO_MEDIA_SELECTED_TO_BE_CLOSED"));
			saveMessages(request, msg);
			mediaListingForm.setCloseConfirm( false );
			SustainMediaList(mediaListingForm);
			return;
		}
		
		if(mediaListingForm.getCloseConfirm() && sameAsLastUpdate){
			logger.info("Closing media...");
			HashMap<String, Long> jobs = new HashMap<String, Long>();
			// The list is reloaded before reporting, and the messages saved by ReportJob are what
			// the refreshed page shows.
			HashMap<String, String> reasons = mediaListingForm.OperateMedia(C.CLOSE, jobs );
			mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			// report job number
			ReportJob(request, C.CLOSE, jobs, reasons);
			mediaListingForm.setCloseConfirm( false );			
		}else{
			String strBarcodes = new String();
			Iterator<String> it = barcodes.iterator();
			int i = 0;
			while(it.hasNext()){
				if(i == 0){
					strBarcodes = it.next();
				}else{
					strBarcodes += ", " + it.next();
				}
				i++;
			}
						
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("MSG_CONFIRM_CLOSE_MEDIA", strBarcodes));
			saveMessages(request, msg);
			mediaListingForm.setCloseConfirm( true );
			SustainMediaList(mediaListingForm);			
		}
	}
	
	/**
	 * Same two-step flow for scanning, with the scan confirmation flag and ReportJob using C.SCAN.
	 */
	private void ScanMedia(HttpServletRequest request, MediaListingForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate){
		ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
		if(barcodes.size() == 0){
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NO_MEDIA_SELECTED_TO_BE_SCANNED"));
			saveMessages(request, msg);
			mediaListingForm.setScanConfirm( false );
			SustainMediaList(mediaListingForm);
			return;
		}
		
		if(mediaListingForm.getScanConfirm() && sameAsLastUpdate){
			logger.info("Scanning media...");
			HashMap<String, Long> jobs = new HashMap<String, Long>();
			HashMap<String, String> reasons = mediaListingForm.OperateMedia(C.SCAN, jobs );
			mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			// report job number
			ReportJob(request, C.SCAN, jobs, reasons);
			mediaListingForm.setScanConfirm( false );
		}else{
			String strBarcodes = new String();
			Iterator<String> it = barcodes.iterator();
			int i = 0;
			while(it.hasNext()){
				if(i == 0){
					strBarcodes = it.next();
				}else{
					strBarcodes += ", "+ it.next();
				}
				i++;
			}
					
			ActionMessages msg = new ActionMessages();
			msg.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("MSG_CONFIRM_SCAN_MEDIA", strBarcodes));
			saveMessages(request, msg);
			mediaListingForm.setScanConfirm( true );
			SustainMediaList(mediaListingForm);
		}
	}
	
	/**
	 * Runs in this order: session check, selection tracking, early forwards for back, search start
	 * and add, mode resolution, BACK handling, then one branch of the main chain, then display
	 * setup. Each early return skips the display table setup.
	 */
	@Override public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response ) throws Exception {
		logger.debug("Method - MediaListingAction");
		MediaListingForm mediaListingForm = (MediaListingForm)form;
		Sess sess = new Sess(); 
		// A timed-out session forwards to "nosession" before any form state is read or changed.
		if(!sess.check(request)){
			logger.debug("Session times out.");
    		return mapping.findForward("nosession");
    	} 
		
		String task = mediaListingForm.getTask();
		int selected = mediaListingForm.getSelected();
		
		
		// Stays true for tasks that do not track selections. Only navigation and the four
		// operations compare the old and new selections.
		boolean sameAsLastUpdate = true;
		// 16 = scan, 17 = close, 18 = mark for offline, 19 = unmark for offline
		if("navigation".equalsIgnoreCase(task) || selected == C.SCAN || selected == C.CLOSE 
				|| selected == C.OFFLINE|| selected == C.UNMARK){
			//the selects are recorded in MediaListingForm, so page navigation
			//does not lose the previous selections
			HashMap<String, Boolean> old = mediaListingForm.getAllSelectedBarcodes();
			// The copy holds the old selection contents even if the form updates its map in place,
			// so the comparison sees before and after.
			old =  new HashMap<String, Boolean>(old);
			mediaListingForm.UpdateSelectedBarcodes();
			HashMap<String, Boolean> now = mediaListingForm.getAllSelectedBarcodes();
			sameAsLastUpdate = mediaListingForm.AreSameSelects(old, now);
		}else{
			//clean up the cached selected barcodes if it's not in scan, close or next/previous pages
			mediaListingForm.ClearSelectedBarcodes();
		}

		
		//When a back comes from Media Details page or Search Content page
		String back = request.getParameter("back");
		// back=1 returns to the search page before any mode handling. A non-blank "SEEFILE"
		// request attribute becomes the search path.
		if("1".equals(back)){
			//Save the path when a backward causes a search
			String file = (String)request.getAttribute("SEEFILE");
			if(StringUtils.isNotBlank(file)){
				mediaListingForm.setPath(file);
			}
			
			logger.info("Going back to the search page...");
			return mapping.findForward("search");
		}
		
		
		//When switching between pages
		String start = request.getParameter("start");
		// A non-blank "start" also gates the search forward and the online and offline reload
		// branches below.
		if(StringUtils.isNotBlank(start)){
			logger.debug("Starting a new action...");
			mediaListingForm.setCurPageNo(1);
		}
		
		//determine the page mode
		String mode = request.getParameter( "mode" );
		// A "mode" parameter overrides the form's mode. "search" forwards only together with
		// start, "Add" adds media and forwards, and any other value falls through to setMode.
		if(StringUtils.isNotBlank( mode )){
		    if(mode.equalsIgnoreCase("search") && StringUtils.isNotBlank(start)){
		    	mediaListingForm.setMode(mode);
		    	logger.info("Going to the search page...");
		    	return mapping.findForward("search");
		    }else if(StringUtils.equals( mode, "Add")){
		    	String status = null;
		    	String addTarget = "added";
	    		// When this check is true, adding first needs an attached library. If none is
	    		// found, the status text is stored and the request forwards to "error" before any
	    		// barcode is parsed.
	    		if(Sess.isSony()){
	    			Boolean noLibraryAttached = false;
	    			// For the library name compared here, an empty Sess.l10IP counts as no
	    			// library; for any other name, Sess.isL30Connected decides.
	    			if(StringUtils.equalsIgnoreCase( Sess.fetchLibNameFromSystem(), "L10" )){
	    				if(StringUtils.isEmpty( Sess.l10IP )){
	    					noLibraryAttached = true;
	    					status = "Library not found or is not discovered.";
	    				}
	    			}else{
	    				if(!Sess.isL30Connected()){
	    					noLibraryAttached = true;
		    				status = "Library not found.";
	    				}
	    			}
	    			
	    			if(noLibraryAttached){
	    				addTarget = "error";
						Sess.setMediaError(status);
						request.setAttribute("status", status);
						return mapping.findForward(addTarget);
	    			}
	    		}
		    	
		    	//parse the barcodes	    	
		    	try{
		    		 // On success the mode switches to online and the request gets start=1. An
		    		 // exception's message becomes the status, and the target becomes "error".
		    		 mediaListingForm.addMedia();
		    		 status = Sess.getMessage("ERR_MEDIA_ADDED");
		    		 mode = STR_ONLINE;
		    		 mediaListingForm.setMode( mode );
	    			 request.setAttribute("start", "1");
		    	}catch(Exception e){
		    		logger.error(e.getMessage());
		    		status = e.getMessage();
		    		Sess.setMediaError(status);
		    		addTarget = "error";
		    	}
		    	
		    	request.setAttribute("status", status);
		    	return mapping.findForward(addTarget);
		    }
		}else{
	        // Without a mode parameter, the form's previous mode is kept, defaulting to offline.
	        mode = mediaListingForm.getMode();
	        if(mode == null){
	        	mode = STR_OFFLINE;
	        	logger.debug("Mode set to " + mode + " by default.");
	        }
	    }
		
		mediaListingForm.setMode( mode );

				
		// BACK goes to search mode's page, to the magazine listing, or to "back".
		if(selected == C.BACK ){			
			if(mode.equalsIgnoreCase("search")){
				logger.info("Going back to the search page.");
				return mapping.findForward("search");
			}else if(STR_MAGAZINE.equals( mediaListingForm.getMode() ) ){
				String sortby = mediaListingForm.retrieveCachedMagazineSortby();
				String curPageNo = mediaListingForm.retrieveCachedMagazineCurPageNo();
				String reversed = mediaListingForm.retrieveCachedMagazineReversed();
				// Redirects to the magazine listing with the sort, page and order cached by
				// cacheMagazineState on an earlier magazine request.
				String path = "/magazineListing.do?curPageNo="+curPageNo+"&sortBy="+sortby+"&reversed="+reversed;
				return new ActionForward(path, true);
			}else{
				logger.info("Going back to the online media page...");
				return mapping.findForward("back");
			}		
		}
		
		// May be null when the parameter is absent. It is stored as the search host and passed to
		// list updates.
		String library = request.getParameter( "library" );
			
		mediaListingForm.setSearchHost( library );
		
		request.setAttribute("mode", mode);
		
		String pSortBy = request.getParameter("sortBy");		
		// Every request first resets the sort to the barcode column. Only the sort branch applies
		// pSortBy, and navigation restores the last sort.
		mediaListingForm.setSortBy(Sess.getMessage("lable.diagnostics.offline_media.barcode"));
		
		// get the source page
		String from = request.getParameter("from");
		// The first matching branch wins, so order matters. For example, online mode with start
		// set reloads the list even if selected is C.SCAN, and magazine mode runs its operations
		// inside its own branch.
		if(selected == C.REFRESH){
			logger.info("Refreshing the pape...");
			// Magazine mode reloads with the one-argument update and skips
			// RM.obtainLibraryDetails.
			if(mode.equals(STR_MAGAZINE) ){ 
				mediaListingForm.updateMediaList(mode);
			}else{
				RefreshMediaList(mediaListingForm, mode, library);
			}
		}else if(mode.equals(STR_ONLINE) && StringUtils.isNotBlank(start)){
			logger.info("Looking for online media...");
			RM.obtainLibraryDetails();
			mediaListingForm.setCurPageNo(1);
			mediaListingForm.setFirstItem(0);
			mediaListingForm.updateMediaList(mode, library);
		}else if(mode.equals(STR_OFFLINE) && StringUtils.isNotBlank(start)){
			logger.info("Looking for offline media...");
			RM.obtainLibraryDetails();
			mediaListingForm.setCurPageNo(1);
			mediaListingForm.setFirstItem(0);
			mediaListingForm.updateMediaList(mode, library);
		}else if(mode.equals(STR_MAGAZINE)){			
			String mediaSetID = request.getParameter( "mediaSetID" );
			String sortby = request.getParameter("sortBy");
			String curPageNo = request.getParameter("curPageNo");
			String reversed = request.getParameter("reversed");
			
			if(mediaSetID != null){
				// A non-numeric mediaSetID throws NumberFormatException out of execute.
				Integer i = Integer.valueOf( mediaSetID );
				mediaListingForm.setMediaSetKey( i );
			}
			mediaListingForm.setCurPageNo( 1 );
			mediaListingForm.setFirstItem( 0 );
			// cache and update
			mediaListingForm.cacheMagazineState(sortby,curPageNo,reversed);
			if(selected == C.SCAN){
				ScanMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
			}else if(selected == C.CLOSE){
				CloseMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
			}else if(selected == C.OFFLINE ){
				OfflineMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
			}else if(selected == C.UNMARK ){
				DeselectForOffline(request, mediaListingForm, mode, library, sameAsLastUpdate);
			}
			
			// The magazine list is reloaded after any operation, including a prompt-only request.
			mediaListingForm.updateMediaList(mode);
		}else if(selected == C.SEARCH){
			// A failed path check returns to the search page with its message and performs no
			// search.
			if(!ValidateCriteria(request, mediaListingForm)){
				return mapping.findForward("search");
			}
			
			logger.info("Searching for the media...");
			RM.obtainLibraryDetails();
			mediaListingForm.setCurPageNo(1);
			mediaListingForm.setFirstItem(0);
			mediaListingForm.updateMediaList(mode, library);
		}else if("navigation".equalsIgnoreCase(task)){
			mediaListingForm.ResetConfirmation();
			logger.info("Navigating among pages...");
			int curPageNo = mediaListingForm.getCurPageNo();
			int per_page = MediaListingForm.getPageSize();
			// Converts the one-based page to a zero-based first item. Page 3 with a page size of
			// 20 gives first = 41 and firstItem 40.
			int first = (curPageNo - 1) * per_page + 1;
			mediaListingForm.setFirstItem(first - 1);
			mediaListingForm.setSortBy(mediaListingForm.getLastSortBy());
			SustainMediaList(mediaListingForm);
		}else if("filter".equalsIgnoreCase(task)){
			logger.info("Filtering the media list...");
			mediaListingForm.setCurPageNo(1);
			mediaListingForm.setFirstItem(0);
			SustainMediaList(mediaListingForm);
		}else if("media_detail".equalsIgnoreCase(from)){
			logger.info("Back from Media Details page ...");
			String action2Media = request.getParameter("action2Media");
			// A non-blank action2Media from the details page is stored on the form before the list
			// is shown again.
			if(StringUtils.isNotBlank(action2Media)){
				mediaListingForm.setActionToMedia(action2Media);
			}
			SustainMediaList(mediaListingForm);			
		}else if("Browse".equalsIgnoreCase(task)){
			logger.info("Browsing the content...");
			return mapping.findForward( "browse" );
		}else if(selected == C.CANCEL ){
			logger.info("Canceling ...");			
			return mapping.findForward( "status" );
		}else if( selected == C.RESET ){
			logger.info( "Resetting the search pape..." );
			mediaListingForm.init_search_cri();
			return mapping.findForward( "reset" );
		}else if( selected == C.GOTO ){
			logger.info( "Going to medium " + mediaListingForm.getSearchBarcode() );
			// A found barcode forwards, without a redirect, to the detail page with barcode, host
			// and mode. Otherwise a message is saved, and the current list is redisplayed below.
			if(FindMedium(mediaListingForm)){
				String barcode = mediaListingForm.getSearchBarcode();
				String s_mode = mediaListingForm.getSearchMode();
				String host = mediaListingForm.getSearchHost();
				logger.info("Going to the media detail page...");
				return new ActionForward( "/MediaDetail.do?barcode=" + barcode + "&host=" + host + "&mode=" + s_mode + "&from=media" );
			}else{
				ActionMessages msg = new ActionMessages();
				msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("label.media.listing.goto" ));
			    saveMessages(request, msg);
			    logger.warn(msg);
			}
		}else if(selected == C.SCAN){
			// Operations outside magazine mode; the prompt or the result is shown on the regular
			// refresh page.
			ScanMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
		}else if(selected == C.CLOSE){
			CloseMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
		}else if(selected == C.OFFLINE ){
			OfflineMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
		}else if(selected == C.UNMARK ){
			DeselectForOffline(request, mediaListingForm, mode, library, sameAsLastUpdate);
		}else if(StringUtils.isNotBlank(pSortBy)){
			logger.info("Sorting the media list...");	
			// Sorting resets navigation, and RefreshMediaList then reloads the list and returns to
			// page 1.
			mediaListingForm.setNavigation(0);
			mediaListingForm.setSortBy(pSortBy);
			RefreshMediaList(mediaListingForm, mode, library);
		}else{
			logger.info("Default navigation, refreshing the page...");
			RefreshMediaList(mediaListingForm, mode, library);
		}
		// Display setup runs after the list has changed, so its mode matches what is shown.
		setupDisplayTable(mediaListingForm, request);

		return mapping.findForward( "refresh" );
	}
}
