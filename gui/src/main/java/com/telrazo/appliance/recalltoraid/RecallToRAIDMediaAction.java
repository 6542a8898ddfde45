/*
 * Handles each request to the recall-to-RAID media listing page. It checks the session, then picks
 * one action from the form's task and selected command and from request parameters, and either
 * forwards elsewhere or reloads or keeps the media list before setting request attributes that
 * choose the table columns. Scan, close, mark-for-offline and unmark commands need two submits:
 * the first stores a confirmation flag on the form and shows a confirmation message, and a second
 * submit with an unchanged selection runs the operation, reloads library details and the list, and
 * reports results as global Struts messages. The form holds state between requests, such as
 * selected barcodes, confirmation flags, mode and paging.
 */
package com.telrazo.appliance.recalltoraid;

import com.telrazo.appliance.SSMrecovery.SysMan;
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

/** Media list action */
public class RecallToRAIDMediaAction extends Action {
	
	private static Logger logger = Logger.getLogger(RecallToRAIDMediaAction.class.getName());

    /**
     * Retrieves login name from ServletContext.
     */
    @Override
    public void setServlet(ActionServlet servlet) {
        // Only a non-null, non-empty loginname context attribute replaces the SysMan login; a
        // missing or empty attribute leaves SysMan's current login in place.
        if (servlet != null) {
            String contextLogin =
                (String) servlet.getServletContext().getAttribute("loginname");
            if (contextLogin != null && contextLogin.length() > 0) {
                SysMan.INSTANCE.setLogin(contextLogin);
            }
        }
    }
	
	/**
	 * Display modes that getDisplayMode returns and the form stores; setupDisplayTable compares
	 * only against STR_OFFLINE, ignoring case, so online and allline share one column layout.
	 */
	public static final String STR_ONLINE = "online";
	public static final String STR_OFFLINE = "offline";
	public static final String STR_ALLLINE = "allline";
	
	/**
	 * Scans the form's full media list once and sets a flag for each kind of medium found. For
	 * example, two non-offlined media plus one offlined medium give allline, and three
	 * non-offlined media give online.
	 */
	private String getDisplayMode (RecallToRAIDMediaForm mediaListingForm, HttpServletRequest request) {
		boolean hasOnline = false;
        boolean hasOffline  = false;
        
		for (Iterator<Medium> itr = mediaListingForm.getAllMedia().iterator(); itr.hasNext();) {
            Medium med = itr.next();
            if(med.isOfflined())
            {
            	hasOffline = true;
            }
            else
            {
            	hasOnline = true;
            }
        }
		
		// An empty media list sets neither flag and therefore falls through to offline, so it gets
		// the reduced offline column set.
		if(hasOnline)
			if(hasOffline)
				return STR_ALLLINE;
			else
				return STR_ONLINE;
		else
			return STR_OFFLINE;
	}
	
	/**
	 * Publishes isExpress and a set of boolean show* request attributes that the page reads to
	 * choose table columns. Call it only after the media list is final for this request, because
	 * the layout comes from that list.
	 */
	private void setupDisplayTable(RecallToRAIDMediaForm mediaListingForm, HttpServletRequest request) {
		
		//are we running express?
		Boolean isExpress = new Boolean(Platform.INSTANCE.isExpress());
		request.setAttribute("isExpress", isExpress);
		
	    //get a display mode
        String displayMode = getDisplayMode(mediaListingForm, request);
        mediaListingForm.setDisplayMode(displayMode);
        
        if (displayMode.equalsIgnoreCase(STR_OFFLINE)) {
            // The Boolean is auto-unboxed here. Express offline listings show start and end dates
            // and status, but not archive, pool or open.
            if (isExpress) {
                request.setAttribute("showArchive", false);
                request.setAttribute("showPool", false);
                request.setAttribute("showStartDate", true);
                request.setAttribute("showEndDate", true);
                request.setAttribute("showOpen", false);
                request.setAttribute("showStatus", true);
            } else {
                request.setAttribute("showArchive", true);
                request.setAttribute("showPool", true);
                request.setAttribute("showStartDate", false);
                request.setAttribute("showEndDate", false);
                request.setAttribute("showStatus", false);
                
                // only offline-able medium has open action
                if (RM.isOfflineablePoolsExist()){
                    request.setAttribute("showOpen", true);
                } else {
                    request.setAttribute("showOpen", false);
                }
            }
            // These five columns are the same for both platforms whenever the list is all offline
            // or empty.
            request.setAttribute("showLibrary", false);   
            request.setAttribute("showLocation", false); 
            request.setAttribute("showBackupTime", false); 
            request.setAttribute("showUsage", false); 
            request.setAttribute("showEjected", true);
        } else {  // online or mixed media, show full list.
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
	 * Reloads library details through RM, then resets paging to page 1 (item index 0) and rebuilds
	 * the form's list for the given mode and library. If the library reload throws, the error is
	 * logged and paging and the list stay unchanged. If only the list update throws, paging has
	 * already been reset. No exception reaches execute.
	 */
	private void RefreshMediaList(RecallToRAIDMediaForm mediaListingForm, String mode, String library)
    {
    	logger.debug("Method - RefreshMediaList");
    	
    	try {
    		RM.obtainLibraryDetails();
    	}
    	catch (Exception e) {
        	logger.error("Failed to refresh library: " + e.getMessage());
        	return;
        }
    	
    	// Paging is reset before the rebuild, so a list that shrank after the reload never starts
    	// from a stale page offset.
    	mediaListingForm.setCurPageNo(1);
        mediaListingForm.setFirstItem(0);
        try {
        	mediaListingForm.updateMediaList(mode, library);  // update media list after library refresh
        }
        catch (Exception e) {
        	logger.error("Failed to update media list: " + e.getMessage());
        	return;
        }
    }
    
    /**
     * Redisplays the current list without calling RM.obtainLibraryDetails by passing the form's
     * full media list back through selectMediaFrom. It serves navigation, filtering, return from
     * details and every confirmation prompt.
     */
    private void SustainMediaList(RecallToRAIDMediaForm mediaListingForm)
    {
    	logger.debug("Method - SustainMediaList");
    	
    	ArrayList<Medium> allMedia = mediaListingForm.getAllMedia();
        mediaListingForm.selectMediaFrom(allMedia);  
    }
    
    /**
     * Builds the messages for submitted scan or close jobs from the keys of jobs, plus one failure
     * message for each entry in reasons. Any other action value logs an error and returns before
     * saving anything, so its failure reasons are not shown either.
     */
    private void ReportJob (HttpServletRequest request, int action, HashMap<String, Long> jobs, HashMap<String, String> reasons)
    {
    	ActionMessages msg = new ActionMessages();  
        String strAnd = Sess.getMessage("text.and");
    	String strScan = Sess.getMessage("text.Scan");
    	String strClose = Sess.getMessage("text.Close");
    	
    	String name;
    	if (action == C.SCAN)
    		name = strScan;
    	else if (action == C.CLOSE)
    		name = strClose;
    	else
    	{
    		logger.error("Action " + action + " never supported.");
    		return;
    	}
    	
    	// With zero jobs, a nojob message names the operation. With one job, its key is the
    	// argument. With more, the keys are joined into one list.
    	if (jobs.size() == 0)
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("appliance.storage.media.nojob", name));
    	else if (jobs.size() == 1) {
    		Set<String> set = jobs.keySet();
    		Iterator<String> it=set.iterator();
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", 
	    				new ActionMessage("appliance.storage.media.job", name, it.next()));
    	}
    	else if (jobs.size() > 1) {
    		// Keys A, B and C give "A, B and C"; two keys give "A and B". The connective is the
    		// localized text.and, and the order follows HashMap iteration, so it cannot be
    		// predicted. Only the keys are shown, never the Long values.
    		String jobList = "";
			Set<String> set = jobs.keySet();
    		Iterator<String> it = set.iterator();
    		int i = 0;
    		while (it.hasNext()) {
    			if (i == 0)
    				jobList += it.next();
    			else if (i < jobs.size() - 1)
    				jobList += (", " + it.next());	
    			else
    				jobList += (" " + strAnd + " " + it.next());
    			i++;
    		}
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("appliance.storage.media.jobs", name, jobList));
    	}
    	
    	// Failures are reported whatever the job count, each as a failed message with the entry's
    	// key and its reason text.
    	Set<Map.Entry<String, String>> set = reasons.entrySet();
    	Iterator<Map.Entry<String, String>> it = set.iterator();
    	while (it.hasNext()) {
    		Map.Entry<String, String> medium = it.next();
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("appliance.storage.media.failed", medium.getKey(), medium.getValue()));
    	}
    	
        // Replaces any messages already saved on this request, so only one report per request
        // survives.
        saveMessages(request, msg);
    }
    
    /**
     * Maps OFFLINE and UNMARK, each with an outcome, to the mark-for-offline or unmark-for-offline
     * success and fail message keys. Any other action returns null after logging an error, and
     * ReportResult then skips that message.
     */
    private String GetKey (int action, boolean successful)
    {
    	String key = null;
    	if (action == C.OFFLINE)
    	{
    		if (successful)
    			key = "appliance.storage.media.markforoffline.success";
    		else
    			key = "appliance.storage.media.markforoffline.fail";
    	}
    	else if (action == C.UNMARK)
    	{
    		if (successful)
    			key = "appliance.storage.media.unmarkforoffline.success";
    		else
    			key = "appliance.storage.media.unmarkforoffline.fail";
    	}
    	
    	if (key == null)
    	{
    		if (successful)
    			logger.error("No corresponding key for action " + action + " when successful");
    		else
    			logger.error("No corresponding key for action " + action + " when unsuccessful");
    	}
    	
    	return key;
    }
    
    /**
     * Reports the result of marking or unmarking for offline. Successful names are joined into one
     * success message, and each reasons entry becomes its own fail message.
     */
    private void ReportResult (int action, HttpServletRequest request, HashMap<String, String> reasons, ArrayList<String> success)
    {
    	logger.debug("Method - ReportResult");
    	ActionMessages msg = new ActionMessages();
    	StringBuffer	mediaList = new StringBuffer();
    	
    	// A literal English " and " joins the last name, unlike ReportJob's localized word. For
    	// example, ["M1","M2","M3"] gives "M1, M2 and M3", and ["M1"] gives just "M1".
    	for (int i = 0; i<success.size(); i++) {
    		if (i == 0) {
    			mediaList.append(success.get(i));
    		}
    		else if (i < success.size() - 1) {
    			mediaList.append(", "+success.get(i));
    		}
    		else {
    			mediaList.append(" and "+success.get(i));
    		}
    	}
    	
    	// The success message appears only when at least one medium succeeded and a key exists.
    	// The StringBuffer itself is passed as the message argument.
    	if (success.size() > 0)
    	{
	    	String key = GetKey(action, true);
	    	if (key != null)
	    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage(key, mediaList));
    	}
    	
    	Set<Map.Entry<String, String>> set = reasons.entrySet();
    	// The fail key is looked up even when reasons is empty, so an unsupported action logs an
    	// error whether or not anything failed.
    	String key = GetKey(action, false);
    	if (key != null)
    	{
	    	for (Map.Entry<String, String> medium : set)  
	    	{  
	    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage(key, medium.getKey(), medium.getValue()));  
	    	}  
    	}

    	saveMessages(request, msg);
    }
    
    /**
     * matches() anchors the whole string. The path needs a leading slash, one or more
     * non-whitespace characters, another slash, then at least one more character of any kind.
     * "/vol/a b" and "/a/b/c" pass, while "/vol", "/vol/", "/ /x" and null fail.
     */
    private boolean IsValidPath(String path)
    {
    	if (path != null && path.matches("^/\\S+/[\\S\\s]+"))
    		return true;
    	else
    		return false;
    }
    
    /**
     * Rejects a search only when the rule equals the localized "contents" rule text and the path
     * fails IsValidPath. In that case it saves an invalid-path message and returns false. Any
     * other rule is accepted without checking the path.
     */
    private boolean ValidateCriteria(HttpServletRequest request, RecallToRAIDMediaForm mediaListingForm)
    {
    	String cri_rule = mediaListingForm.getRule();
		String cri_path = mediaListingForm.getPath();
		String strContents = Sess.getMessage("medium.search.rule.contents");
		
    	if (cri_rule.equals(strContents) && !IsValidPath(cri_path))
    	{
    		ActionMessages msg = new ActionMessages();
            msg.add("org.apache.struts.action.GLOBAL_MESSAGE", 
    				new ActionMessage("medium.search.invalid.path", cri_path));   
            saveMessages(request, msg);
            logger.warn("Invalid path: " + cri_path);
            logger.warn("Expect a sub-folder or file under a volume root directory");
            return false;
    	}
    	
    	return true;
    }
    
    /**
     * Linear search of the form's full media list for an exact, case-sensitive match of the
     * absolute barcode against the search barcode. It stops at the first hit.
     */
    private boolean FindMedium (RecallToRAIDMediaForm mediaListingForm)
    {
    	String barcode = mediaListingForm.getSearchBarcode();
    	boolean find = false;
        ArrayList<Medium> al = mediaListingForm.getAllMedia();
        for (Medium item : al) {
            if (item.getAbsoluteBarcode().equals(barcode)) {
            	find = true;
                break;
            }
        }
        
        return find;
    }
    
    /**
     * First step of the two-step offline marking. An empty selection saves an error, clears the
     * confirmation flag and keeps the list. A set flag with an unchanged selection performs the
     * marking. Anything else prompts for confirmation and sets the flag, so the next identical
     * submit acts.
     */
    private void OfflineMedia(HttpServletRequest request, RecallToRAIDMediaForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate)
    {
    	ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
    	if (barcodes.size() == 0) {
    		//'No medium selected for offline'
    		ActionMessages msg = new ActionMessages();
        	msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_NO_MEDIA_SELECTED_FOR_OFFLINE"));
        	saveMessages(request, msg);
    		mediaListingForm.setSelectForOfflineConfirm(false);
    		SustainMediaList(mediaListingForm);
    		return;
    	}
    	
    	// If the selection changed since the prompt, sameAsLastUpdate is false and the user is
    	// prompted again for the new set, instead of acting on barcodes they never confirmed.
    	if (mediaListingForm.getSelectForOfflineConfirm() && sameAsLastUpdate) {
    		logger.info("Marking media for offline...");
    		ArrayList<String> success = new ArrayList<String>();
    		HashMap<String, String> reasons = mediaListingForm.OfflineMedia(success);
			
    		// The filter is reset before RefreshMediaList, so the reloaded list is rebuilt after
    		// the reset. Results are reported afterwards, and the flag is cleared so a later
    		// submit prompts again.
    		mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			
    		ReportResult(C.OFFLINE, request, reasons, success);
			mediaListingForm.setSelectForOfflineConfirm(false);
    	} else {
    		// Joins barcodes with ", " only. For example, A, B, C gives "A, B, C".
    		String strBarcodes = new String();
    		Iterator<String> it = barcodes.iterator();
			int i = 0;
    		while (it.hasNext()) {
    			if (i == 0)
    				strBarcodes = it.next();
    			else
    				strBarcodes += (", " + it.next());	
    			i++;
    		}
    		
    		ActionMessages msg = new ActionMessages();
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", 
    				new ActionMessage("MSG_CONFIRM_SELECT_MEDIA_FOR_OFFLINE", strBarcodes));
    		saveMessages(request, msg);
    		mediaListingForm.setSelectForOfflineConfirm(true);
    		SustainMediaList(mediaListingForm);
    	}
    }
    
    /**
     * Same two-step flow as OfflineMedia, but for unmarking. It uses its own deselect confirmation
     * flag, calls UnmarkMediumForOffline and reports with the UNMARK keys.
     */
    private void DeselectForOffline(HttpServletRequest request, RecallToRAIDMediaForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate)
    {
    	ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
    	if (barcodes.size() == 0) {
    		//'No medium selected for deselect for offline'
    		ActionMessages msg = new ActionMessages();
        	msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_NO_MEDIA_DESELECTED_FOR_OFFLINE"));
        	saveMessages(request, msg);
    		mediaListingForm.setDeselectForOfflineConfirm(false);
    		SustainMediaList(mediaListingForm);
    		return;
    	}
    	
    	if (mediaListingForm.getDeselectForOfflineConfirm() && sameAsLastUpdate) {
    		logger.info("Unmarking media for offline...");
    		ArrayList<String> success = new ArrayList<String>();
    		HashMap<String, String> reasons = mediaListingForm.UnmarkMediumForOffline(success);
			
    		mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			
			ReportResult(C.UNMARK, request, reasons, success);
			mediaListingForm.setDeselectForOfflineConfirm(false);
    	} else {
    		String strBarcodes = new String();
    		Iterator<String> it = barcodes.iterator();
			int i = 0;
    		while (it.hasNext()) {
    			if (i == 0)
    				strBarcodes = it.next();
    			else
    				strBarcodes += (", " + it.next());	
    			i++;
    		}
    		ActionMessages msg = new ActionMessages();
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", 
    				new ActionMessage("MSG_CONFIRM_DESELECT_MEDIA_FOR_OFFLINE", strBarcodes));
    		saveMessages(request, msg);
    		mediaListingForm.setDeselectForOfflineConfirm(true);
    		SustainMediaList(mediaListingForm);
    	}
    }
    
    /**
     * Same two-step flow for closing media. OperateMedia with C.CLOSE fills the jobs map and
     * returns failure reasons, which ReportJob shows after the refresh.
     */
    private void CloseMedia(HttpServletRequest request, RecallToRAIDMediaForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate)
    {
    	ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
    	if (barcodes.size() == 0) {
    		//'No medium selected to be closed'
    		ActionMessages msg = new ActionMessages();
        	msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_NO_MEDIA_SELECTED_TO_BE_CLOSED"));
        	saveMessages(request, msg);
    		mediaListingForm.setCloseConfirm(false);
    		SustainMediaList(mediaListingForm);
    		return;
    	}
    	
    	if (mediaListingForm.getCloseConfirm() && sameAsLastUpdate) {
    		logger.info("Closing media...");
    		HashMap<String, Long> jobs = new HashMap<String, Long>();
    		HashMap<String, String> reasons = mediaListingForm.OperateMedia(C.CLOSE, jobs);
			
    		mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			
			ReportJob(request, C.CLOSE, jobs, reasons);
			mediaListingForm.setCloseConfirm(false);
    	} else {
    		String strBarcodes = new String();
    		Iterator<String> it = barcodes.iterator();
			int i = 0;
    		while (it.hasNext()) {
    			if (i == 0)
    				strBarcodes = it.next();
    			else
    				strBarcodes += (", " + it.next());	
    			i++;
    		}
    		
    		ActionMessages msg = new ActionMessages();
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", 
    				new ActionMessage("MSG_CONFIRM_CLOSE_MEDIA", strBarcodes));
    		saveMessages(request, msg);
    		mediaListingForm.setCloseConfirm(true);
    		SustainMediaList(mediaListingForm);
    	}
    }
    
    /**
     * Same two-step flow for scanning media. It uses the scan confirmation flag, calls
     * OperateMedia with C.SCAN and reports submitted jobs through ReportJob.
     */
    private void ScanMedia(HttpServletRequest request, RecallToRAIDMediaForm mediaListingForm, String mode, String library, boolean sameAsLastUpdate)
    {
    	ArrayList<String> barcodes = mediaListingForm.ConvertSelectedBarcodes();
    	if (barcodes.size() == 0) {
    		//'No medium selected to be scanned'
    		ActionMessages msg = new ActionMessages();
        	msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_NO_MEDIA_SELECTED_TO_BE_SCANNED"));
        	saveMessages(request, msg);
    		mediaListingForm.setScanConfirm(false);
    		SustainMediaList(mediaListingForm);
    		return;
    	}
    	
    	if (mediaListingForm.getScanConfirm() && sameAsLastUpdate) {
    		logger.info("Scanning media...");
    		HashMap<String, Long> jobs = new HashMap<String, Long>();
    		HashMap<String, String> reasons = mediaListingForm.OperateMedia(C.SCAN, jobs);
			
    		mediaListingForm.ResetFilter();
			RefreshMediaList(mediaListingForm, mode, library);
			
			ReportJob(request, C.SCAN, jobs, reasons);
			mediaListingForm.setScanConfirm(false);
    	} else {
    		String strBarcodes = new String();
    		Iterator<String> it = barcodes.iterator();
			int i = 0;
    		while (it.hasNext()) {
    			if (i == 0)
    				strBarcodes = it.next();
    			else
    				strBarcodes += (", " + it.next());	
    			i++;
    		}
    		
    		ActionMessages msg = new ActionMessages();
    		msg.add("org.apache.struts.action.GLOBAL_MESSAGE", 
    				new ActionMessage("MSG_CONFIRM_SCAN_MEDIA", strBarcodes));
    		saveMessages(request, msg);
    		mediaListingForm.setScanConfirm(true);
    		SustainMediaList(mediaListingForm);
    	}
    }
	
	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {
		logger.debug("Method - MediaListingAction");
		// The mapping must bind a RecallToRAIDMediaForm; any other form type makes this cast
		// throw.
		RecallToRAIDMediaForm mediaListingForm = (RecallToRAIDMediaForm) form;
        
        // get a session
        Sess  sess = new Sess();
        // The session is checked before any form state changes, so an expired session leaves
        // selections and flags untouched.
        if (!sess.check(request)) {
            logger.debug("Session times out.");
            return mapping.findForward("nosession");
        }
        
        String task = mediaListingForm.getTask();
        int selected = mediaListingForm.getSelected();
        // Stays true unless a navigation or one of the four media operations compares the
        // selections. Every other request clears the stored selections.
        boolean sameAsLastUpdate = true;
        if ("navigation".equalsIgnoreCase(task) || selected == C.SCAN || selected == C.CLOSE ||
        		selected == C.OFFLINE || selected == C.UNMARK) {
        	// The old map is copied before UpdateSelectedBarcodes, so the comparison still has a
        	// snapshot even if the form updates that same map in place.
        	HashMap<String, Boolean> old = mediaListingForm.getAllSelectedBarcodes();
        	old = new HashMap<String, Boolean>(old);
        	mediaListingForm.UpdateSelectedBarcodes();
        	HashMap<String, Boolean> now = mediaListingForm.getAllSelectedBarcodes();
        	sameAsLastUpdate = mediaListingForm.AreSameSelects(old, now);
        } else {
        	// Other requests drop all selections, so a later operation submit with nothing newly
        	// selected gets the no-media-selected error.
        	mediaListingForm.ClearSelectedBarcodes();
        }
        
        // This is to go back to the search page.
        String back = request.getParameter("back");
        // back=1 returns null, which gives Struts no forward to follow for this request.
        if ("1".equals(back)) {
            logger.info("Going back to the search page...");
            return null;
        }
        
        // This is to start a new action
        String start = request.getParameter("start");
        // Any non-blank start parameter resets the form to page 1.
        if (StringUtils.isNotBlank(start)) {
            logger.debug("Starting a new action...");
            mediaListingForm.setCurPageNo(1);
        } 
        
        // Get the media mode: online or offline or completed
        String mode = request.getParameter("mode");
        if (StringUtils.isNotBlank(mode)) { //(not null and not empty and not all blanks)
            // An offline mode value counts here only together with start; online and completed
            // count any time. The setMode call after this block still stores the final mode, so
            // any non-blank parameter value ends up on the form.
            if ((mode.equalsIgnoreCase("offline"))
                    && (StringUtils.isNotBlank(start))) {
                mediaListingForm.setMode(mode);       
            }
            else if (mode.equalsIgnoreCase("online")) {
                mediaListingForm.setMode(mode);
            }
            else if (mode.equalsIgnoreCase("completed")) {
                mediaListingForm.setMode(mode);
            }
        }
        else {
            // With no mode parameter, the form's stored mode is reused, and "completed" is used
            // when the form has none.
            mode = mediaListingForm.getMode();
            if (mode == null) {
	            mode = "completed";
	            logger.debug("Mode set to " + mode + " by default."); 
        	}
        }
        
	    mediaListingForm.setMode(mode);           
                
        // BACK goes to the search forward only in "search" mode (any case); every other mode uses
        // the back forward.
        if (selected == C.BACK) {
        	if (mode.equalsIgnoreCase("search")) {
        		logger.info("Going back to the search page.");
        		return mapping.findForward("search");
        	}
        	else {
        		logger.info("Going back to the online media page...");
        		return mapping.findForward("back");
        	}
        }
    
        // The library name
        String library = request.getParameter("library");
        // The library parameter may be null; it is stored as the search host and passed to every
        // list refresh.
        mediaListingForm.setSearchHost(library);
        
        // Pass mode to JSP
        request.setAttribute("mode", mode);
        
        // Sort the media
        String pSortBy = request.getParameter("sortBy");
        
        // The sort column is always reset to the localized barcode label. The sortBy parameter
        // only decides below whether the sort branch runs.
        mediaListingForm.setSortBy(Sess.getMessage("lable.diagnostics.offline_media.barcode"));
        
        // Page the request comes from, e.g. the Media Details page: from=media_detail
        String from = request.getParameter("from");

        // Refresh the page
        if (selected == C.REFRESH) {
	      	logger.info("Refreshing the pape...");	
	       	RefreshMediaList(mediaListingForm, mode, library);                        
       	}
        
        // Next or previous page
        else if ("navigation".equalsIgnoreCase(task)) { 
            mediaListingForm.ResetConfirmation();
            logger.info("Navigating among pages...");
            // Page math: page 3 with 10 items per page gives first = 21, stored as the zero-based
            // index 20.
            int curPageNo = mediaListingForm.getCurPageNo();
            int per_page = RecallToRAIDMediaForm.getPageSize();
            int first = (curPageNo - 1) * per_page + 1;
            mediaListingForm.setFirstItem(first - 1);
            mediaListingForm.setSortBy(mediaListingForm.getLastSortBy());
            SustainMediaList(mediaListingForm);
        }

        // Filter the media list
        else if ("filter".equalsIgnoreCase(task)) {
            logger.info("Filtering the media list...");     
            // Filtering always returns to the first page (index 0) and reuses the current list
            // without reloading the library.
            mediaListingForm.setCurPageNo(1);
            mediaListingForm.setFirstItem(0);
            SustainMediaList(mediaListingForm);
        } 
        // back from Media Details page
        else if ("media_detail".equalsIgnoreCase(from)) {
            logger.info("Back from Media Details page ...");
            // action2Media is stored only when non-blank, so an empty value keeps the form's
            // current setting.
            String action2Media = request.getParameter("action2Media");
            if (StringUtils.isNotBlank(action2Media))
            	mediaListingForm.setActionToMedia(action2Media);
            SustainMediaList(mediaListingForm);
        }
        else if (selected == C.CANCEL) {
            logger.info("Canceling ...");
            // Cancel, reset and a successful goto return early and skip setupDisplayTable.
            return mapping.findForward("back");
        }
        // Reset the search page
        else if (selected == C.RESET) {
	        logger.info("Resetting the search pape...");
	        mediaListingForm.init_search_cri();
	        return mapping.findForward("reset");
        }
        else if (selected == C.GOTO) {
            String barcode;
            String s_mode;
            String host;
            logger.info("Going to medium " + mediaListingForm.getSearchBarcode());
            // On a match, forwards to MediaDetail.do with the barcode, search host, search mode
            // and from=media joined into the query string. With no match, it saves the goto
            // message and falls through to redisplay the page.
            if (FindMedium(mediaListingForm)) {
            	barcode = mediaListingForm.getSearchBarcode();
            	s_mode = mediaListingForm.getSearchMode();
            	host = mediaListingForm.getSearchHost();
	                
            	// go to media detail page.
            	logger.info("Going to the media detail page...");
            	return new ActionForward("/MediaDetail.do?barcode=" + barcode+"&host="+host + "&mode=" + s_mode + "&from=media");
            }
            else
            {
            	ActionMessages msg = new ActionMessages();
    	        msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("label.media.listing.goto"));   
    	        saveMessages(request, msg);
    	        logger.warn(msg);
            }
        }
        else if (selected == C.SCAN) {
        	ScanMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
        }
        else if (selected == C.CLOSE) {
        	CloseMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
        }
        else if (selected == C.OFFLINE) {
        	OfflineMedia(request, mediaListingForm, mode, library, sameAsLastUpdate);
        }
        else if (selected == C.UNMARK) {
        	DeselectForOffline(request, mediaListingForm, mode, library, sameAsLastUpdate);
        }        
        else if (StringUtils.isNotBlank(pSortBy)) {
            logger.info("Sorting the media list...");
            mediaListingForm.setNavigation(0);
            RefreshMediaList(mediaListingForm, mode, library);
        }       
        else {
            // Any request that matches no branch reloads library details and rebuilds the list.
            logger.info("Default navigation, refreshing the page...");
	        RefreshMediaList(mediaListingForm, mode, library);
	    } 
               
        // Every path that does not return early ends here, so the columns come from the list as it
        // stands after any refresh above.
        setupDisplayTable(mediaListingForm, request);
        return mapping.findForward("refresh");
	}
}
