/*
 * Struts form bean for a media detail page, holding the medium's identity, location, pool, dates,
 * per-action confirmation flags and download and recall results. reset runs on each submit and
 * clears action, the download results and every confirmation flag, so a confirmation layer appears
 * only for the response to the submit that set it. resetMediaDetails blanks the descriptive
 * fields, and init clears only the action. The two side checks read recall state from
 * RecallProgress on AAExpress systems and from the stored strings otherwise.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ajax.RecallProgress;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class MediaDetailForm extends ActionForm {

	private static final long serialVersionUID = 4497556890956829020L;
	private String action;

	private String absolutebarcode; //-- unique id of the media
	
	private String barcode; //-- Detail side A barcode
	private String barcode2; //-- Detail Side B barcode
	private String archiveName; //-- Name of the associated archive to this media
	private String location; //-- Location of the media, online or offline
	private String poolName; //-- Name of the pool that this media belongs to
	private String status; //-- Status of the media, in use or archived

	private String openDate; //-- date media was opened
	private String closeDate; //-- date media was closed
	private String usage; //-- ability to input usage of file(s) on the media
	
	private boolean scanConfirm; //-- if media is marked for scanning, open confirmation layer
	private boolean closeConfirm; //-- if media is marked for closing, open confirmation layer
	private boolean onlineConfirm; //-- if media is marked for online, open confirmation layer
	private boolean offlineConfirm; //-- if media is marked for offline, open confirmation layer
	private boolean downloadConfirm; //-- if media contents are to be downloaded, open confirmation layer
	/**
	 * Cleared in reset along with the other confirmation flags.
	 */
	private boolean recallConfirm;
	private boolean forceConfirm; //-- general confirmation layer
	private boolean isOffline; //-- is media offline
	private boolean canClose; //-- whether the media can be closed
	private boolean canOffline; //-- whether the media can be taken offline
	
	private boolean isClosed;
	private boolean searchInProcess; //-- used to open AJAX layer to output download results
	private String contextPath; // context path for ajax

	private String mode;
	private String host;
	private String path;
	private String from;

	private String updateDate;
	private boolean isIndexUpdated;

	/**
	 * Exposed to the page as the ShowMediaRecall property; its accessors do not follow the field
	 * name.
	 */
	private boolean fShowRecall = false;
	private int searchKey; //this is the global search key
	
	/**
	 * Held as text; the non-AAExpress side check treats only the exact value "true" as recalled.
	 */
	private String recallSideA;	// if media is recalled
	private String recallSideB;

	private boolean recallInProcess;
	
	private String action2Media;	// The selected action from drop down menu
	private boolean markedForOffline;
	private String downloadLink;
	private String latestTime;
	private String latestFile;
	
	public String getAction2Media() {
		return action2Media;
	}
	public void setAction2Media(String action2Media) {
		this.action2Media = action2Media;
	}
	
	public boolean getShowMediaRecall() {
		return fShowRecall;
	}
	public void setShowMediaRecall(boolean b) {
		fShowRecall = b;
	}
	public boolean getRecallConfirm(){
		return this.recallConfirm;
	}
	
	public void setRecallConfirm(boolean recallConfirm) {
		this.recallConfirm = recallConfirm;
	}
	public boolean getRecallInProcess() {
		return this.recallInProcess;
	}
	
	public void setRecallInProcess(boolean recallInProcess){
		this.recallInProcess = recallInProcess;
	}
	
	public String getRecallSideA() {
		return recallSideA;
	}
	public void setRecallSideA(String recallSideA) {
		this.recallSideA = recallSideA;
	}
	
	public String getRecallSideB() {
		return recallSideB;
	}
	public void setRecallSideB(String recallSideB) {
		this.recallSideB = recallSideB;
	}
	
	public String getContextPath(){
		return this.contextPath;
	}
	
	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;
	}
	/**
	 * Uses the is-prefix, unlike most boolean accessors here, so the page sees it as the
	 * searchInProcess property.
	 */
	public boolean isSearchInProcess() {
		return searchInProcess;
	}

	public void setSearchInProcess(boolean searchInProcess) {
		this.searchInProcess = searchInProcess;
	}

	public String getUsage() {
		return usage;
	}
	public void setUsage(String s) {
		usage = s;
	}

	public String getOpenDate() {
		return openDate;
	}
	public void setOpenDate(String s) {
		openDate = s;
	}

	public String getCloseDate() {
		return closeDate;
	}
	public void setCloseDate(String s) {
		closeDate = s;
	}

	public void setSearchKey(int b){
		this.searchKey = b;
	}
	public int getSearchKey() {
		return searchKey;
	}
	public boolean getIsIndexUpdated() {
		return isIndexUpdated;
	}
	public void setIsIndexUpdated(boolean isIndexUpdated) {
		this.isIndexUpdated = isIndexUpdated;
	}
	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
	public String getUpdateDate() {
		return updateDate;
	}
	
	public String getDownloadLink() {
		return downloadLink;
	}
	public void setDownloadLink(String s) {
		downloadLink = s;
	}
	public String getLatestTime() {
		return latestTime;
	}
	public void setLatestTime(String s) {
		latestTime = s;
	}
	public String getLatestFile() {
		return latestFile;
	}
	public void setLatestFile(String s) {
		latestFile = s;
	}
	/**
	 * Both this and getMarkedForOffline return the same field, so either accessor style finds it.
	 */
	public boolean isMarkedForOffline() {
		return markedForOffline;
	}
	
	public boolean getMarkedForOffline(){
		return markedForOffline;
	}

	public void setMarkedForOffline(boolean markedForOffline) {
		this.markedForOffline = markedForOffline;
	}
	
	public void setAction(String s) {
		action = s;
	}
	public String getAction() {
		return action;
	}

	public void setAbsolutebarcode(String s) {
		absolutebarcode = s;
	}
	public String getAbsolutebarcode() {
		return absolutebarcode;
	}

	public void setBarcode(String s) {
		barcode = s;
	}
	public String getBarcode() {
		return barcode;
	}

	public void setBarcode2(String s) {
		barcode2 = s;
	}
	public String getBarcode2() {
		return barcode2;
	}

	public void setArchiveName(String s) {
		archiveName = s;
	}
	public String getArchiveName() {
		return archiveName;
	}

	public void setLocation(String s) {
		location = s;
	}
	public String getLocation() {
		return location;
	}

	public void setPoolName(String s) {
		poolName = s;
	}
	public String getPoolName() {
		return poolName;
	}

	public void setStatus(String s) {
		status = s;
	}
	public String getStatus() {
		return status;
	}

	public void setScanConfirm(boolean b){
		scanConfirm = b;
	}
	
	public boolean getScanConfirm(){
		return scanConfirm;
	}
	
	public void setCloseConfirm(boolean b){
		closeConfirm = b;
	}

	public boolean getCloseConfirm(){
		return closeConfirm;
	}

	public void setOnlineConfirm(boolean b){
		onlineConfirm = b;
	}

	public boolean getOnlineConfirm(){
		return onlineConfirm;
	}

	public void setOfflineConfirm(boolean b){
		offlineConfirm = b;
	}

	public boolean getOfflineConfirm(){
		return offlineConfirm;
	}

	public void setDownloadConfirm(boolean b){
		downloadConfirm = b;
	}

	public boolean getDownloadConfirm(){
		return downloadConfirm;
	}

	public void setForceConfirm(boolean b){
		forceConfirm = b;
	}

	public boolean getForceConfirm(){
		return forceConfirm;
	}

	public void setCanClose(boolean b) {
		canClose = b;
	}
	public boolean getCanClose() {
		return canClose;
	}

	public void setCanOffline(boolean b) {
		canOffline = b;
	}
	public boolean getCanOffline() {
		return canOffline;
	}

	public void setIsOffline(boolean b) {
		isOffline = b;
	}
	public boolean getIsOffline() {
		return isOffline;
	}

	public void setIsClosed(boolean b) {
		isClosed = b;
	}
	public boolean getIsClosed() {
		return isClosed;
	}

	public void setMode(String s) {
		mode = s;
	}
	public String getMode() {
		return mode;
	}

	public void setHost(String s) {
		host = s;
	}
	public String getHost() {
		return host;
	}

	public void setPath(String s) {
		path = s;
	}
	public String getPath() {
		return path;
	}

	public void setFrom(String s) {
		from = s;
	}
	public String getFrom() {
		return from;
	}
	
	/**
	 * Clears only the action; every other field keeps its value.
	 */
	public void init() {
		this.action = null;
	}

	/**
	 * Blanks the descriptive fields to empty strings rather than null. Flags such as isOffline,
	 * canClose and the recall fields are left untouched.
	 */
	public void resetMediaDetails() {
		barcode = "";
		barcode2 = "";
		archiveName = "";
		location = "";
		poolName = "";
		openDate = "";
		closeDate = "";
		status = "";
		usage = "";
		absolutebarcode = "";
		isIndexUpdated = false;
		updateDate = "";
	}
	
	/**
	 * Leaves the media fields, searchInProcess and recallInProcess as they were, so those survive
	 * from one submit to the next.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action  	= null;
		downloadLink = null;
		latestTime = null;
		latestFile = null;
		setForceConfirm(false);
		setScanConfirm(false);
		setDownloadConfirm(false);
		setRecallConfirm(false);
		setCloseConfirm(false);
		setOfflineConfirm(false);
		setOnlineConfirm(false);
	}
	
	/**
	 * On AAExpress the recall progress side decides alone: "A" gives true, and anything else, null
	 * included, gives false.
	 */
	public boolean isSideARecalled(HttpServletRequest request) {
		if (Sess.isAAExpress(request)) {
			String side = RecallProgress.getMediaSide(request);
			
			if ("A".equals(side))
				return true;
			return false;
		} else {
			// Sess.isSony makes side A count as recalled whatever recallSideA holds; side B has no
			// such case.
			if ("true".equals(recallSideA) || Sess.isSony())
				return true;
			return false;
		}
	}
		
	/**
	 * Mirrors the side A check, with "B" from the recall progress or "true" in recallSideB.
	 */
	public boolean isSideBRecalled(HttpServletRequest request) {
		if (Sess.isAAExpress(request)) {
			String side = RecallProgress.getMediaSide(request);
			
			if("B".equals(side)) {
				return true;
			}
			return false;
		} else {
			if ("true".equals(recallSideB))
				return true;
			return false;
		}
	}
}
