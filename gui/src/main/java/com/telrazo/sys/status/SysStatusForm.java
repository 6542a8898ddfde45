/*
 * Builds the data behind a system status page and returns it as XML. parseSysStatusConfig reads a
 * bundled XML configuration into four lists that the later steps share: warnings, activities,
 * hardware items and media events. The callCommandTo* methods then fill those entries with live
 * status from XML commands sent over Sock, from the storage interface classes, from shell commands
 * and from backup history. The get*ResponseXml methods turn the filled entries into status-config
 * documents. getAndSetProductName should run before parsing, because it sets the product name and
 * appliance flag that choose the configuration file.
 */
package com.telrazo.sys.status;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.dataprotection.backup.BackupAttempt;
import com.telrazo.appliance.dataprotection.backup.BackupHistory;
import com.telrazo.appliance.dataprotection.backup.BackupParseException;
import com.telrazo.appliance.ssm.i_BackgroundRecallProgressList_tHolder;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_e;
import com.telrazo.appliance.ssm.i_BackgroundRecallStatus_eHolder;
import com.telrazo.appliance.ssmif.Drive;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.MediaEvent;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.common.Platform;
import com.telrazo.utils.C;
import com.telrazo.utils.CommonAppUtils;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class SysStatusForm extends ActionForm {
	private static final long serialVersionUID = 1L;
	/**
	 * Starts as an empty collection so errors can be added straight away; the command methods
	 * append server err_msg texts here and reset clears it.
	 */
	private ActionMessages errorMessages = new ActionMessages();
	/**
	 * Unlike errorMessages this starts as null, so reset checks it for null before clearing.
	 */
	private ActionMessages warningMessages ;
	private ArrayList<StatusMessage> warningList ;
	private ArrayList<StatusActivity> activityList; 
	private ArrayList<StatusHardware> hardwareList; 
	private ArrayList<StatusMediaEvent> mediaEventList; 
	private String productName;
	private String productBrand;
	/**
	 * True unless the request is from an archive appliance; it chooses between the RNAS and INAS
	 * fallback configuration. It stays false until getAndSetProductName runs.
	 */
	private boolean isRNAS;
	/**
	 * Counts calls to refreshLibraryDetails since the last reload of glibraries;
	 * parseSysStatusConfig sets it back to zero.
	 */
	private int iRefresh = 0;
	private String action;
	private String alarm;
	/**
	 * Only the enum constant's name reaches the page, so a new form reports "CLOUD_DISABLED".
	 */
	private Sess.CLOUD_STATUS cloudStatus = Sess.CLOUD_STATUS.CLOUD_DISABLED;
	private String noOfProviders = "";
	/**
	 * Cached library details that the AA warning and hardware helpers share; null means the next
	 * refreshLibraryDetails call must reload them.
	 */
	private ArrayList<Library> glibraries = null;
	public String getCloudStatus() {
		return cloudStatus.name();
	}
	public void setCloudStatus(Sess.CLOUD_STATUS cloudStatus) {
		this.cloudStatus = cloudStatus;
	}
	public ArrayList<StatusActivity> getActivityList() {
		return activityList;
	}
	public String getNoOfProviders() {
		return noOfProviders;
	}
	public void setNoOfProviders(String no) {
		this.noOfProviders = no;
	}
	public void setActivityList(ArrayList<StatusActivity> activityList) {
		this.activityList = activityList;
	}
	public void setAlarmEnabled(String alarm) {
		this.alarm = alarm;
	}
	public String getAlarmEnabled() {
		return alarm;
	}
	public void setButtonAction(String action) {
		this.action = action;
	}
	public String getButtonAction() {
		return action;
	}
	public ActionMessages getErrorMessages() {
		return errorMessages;
	}
	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}
	public ArrayList<StatusMediaEvent> getMediaEventList() {
		return mediaEventList;
	}
	public void setMediaEventList(ArrayList<StatusMediaEvent> mediaEventList) {
		this.mediaEventList = mediaEventList;
	}
	public ArrayList<StatusHardware> getHardwareList() {
		return hardwareList;
	}
	public void setHardwareList(ArrayList<StatusHardware> hardwareList) {
		this.hardwareList = hardwareList;
	}
	
	/**
	 * The logger is static, so setLogger below swaps it for every form instance and for the static
	 * findCurMedium as well.
	 */
	static Logger logger = Logger.getLogger(SysStatusForm.class.getName());
	public Logger getLogger() {
		return logger;
	}
	public void setLogger(Logger logger) {
		SysStatusForm.logger = logger;
	}
	public ArrayList<StatusMessage> getWarningList() {
		return warningList;
	}
	public void setWarningList(ArrayList<StatusMessage> warningList) {
		this.warningList = warningList;
	}
	public ActionMessages getWarningMessages() {
		return warningMessages;
	}
	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}
	/**
	 * Returns "" for a null or blank name, so callers can concatenate it without a null check.
	 */
	public String getProductName() {
		if (StringUtils.isBlank(productName)){
			return "";
		}else{
			return productName;
		}
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductBrand() {
		return productBrand;
	}
	public void setProductBrand(String productBrand) {
		this.productBrand = productBrand;
	}
	
	/**
	 * Copies the product name from a servlet-context attribute but keeps the old value when that
	 * attribute is blank. It also sets isRNAS, which parseSysStatusConfig uses for its second
	 * fallback.
	 */
	public void getAndSetProductName(HttpServletRequest request){
		String product = null;
		ServletContext sc =  request.getSession().getServletContext();
		product = (String) sc.getAttribute(C.STR_PRODUCT_NAME);
		if (StringUtils.isNotBlank(product)){
			productName = product;
		}
		isRNAS = true;
		if (Sess.isArchiveAppliance(request)){
			isRNAS = false;	
		}
	}

	public void getAndSetProductBrand(HttpServletRequest request){
		ServletContext sc =  request.getSession().getServletContext();
		productBrand = (String)sc.getAttribute(C.STR_PRODUCT_BRAND);
	}

	public SysStatusForm(){
		super();
    }
	
	/**
	 * Captured when the form is built, so configuration files are resolved through the context
	 * class loader of the thread that created the form.
	 */
	ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
	
    private SAXBuilder builder;
    private URL configUrl;
    /**
     * Loads the status page configuration and rebuilds all four lists from it. The file is chosen
     * in this order: a product-specific file, then for archive appliances
     * ArchiveAppliance-SysStatusConfig.xml, then RNAS- or INAS-SysStatusConfig.xml, then
     * SysStatusConfig.xml. Any exception while building a document is logged and only moves the
     * search on to the next candidate. If nothing loads, a global system.error is added and the
     * lists keep their earlier contents.
     */
    public void parseSysStatusConfig(HttpServletRequest request){
    	Document configDoc = null;
    	
    	// Clearing the cache and the counter makes the next refreshLibraryDetails call fetch
    	// library details again after a reparse.
    	glibraries = null;
    	iRefresh = 0;
    	
    	// The lists are created once and then cleared and refilled, so objects already holding
    	// references to them see the new entries.
    	if (warningList == null){
    		warningList = new ArrayList<StatusMessage>();
    	}
    	if (activityList == null){
    		activityList = new ArrayList<StatusActivity>();
    	}
    	if (hardwareList == null){
    		hardwareList = new ArrayList<StatusHardware>();
    	}
    	if (mediaEventList == null){
    		mediaEventList = new ArrayList<StatusMediaEvent>();
    	}
    	
    	
    	// For product "X" on an archive appliance, X-SysStatusConfig.xml is tried first and the
    	// ArchiveAppliance file only when that resource is missing. Other appliances get no second
    	// try here and rely on the fallbacks below.
    	if (StringUtils.isNotEmpty(getProductName()) ){
   			if (Sess.isArchiveAppliance(request))
   			{
   	    		configUrl = classLoader.getResource("com/telrazo/sys/status/"+getProductName()+"-SysStatusConfig.xml");	
   	    		if (configUrl == null){
   	    			configUrl = classLoader.getResource("com/telrazo/sys/status/ArchiveAppliance-SysStatusConfig.xml");
   	    		}
   			}else{
   	    		configUrl = classLoader.getResource("com/telrazo/sys/status/"+getProductName()+"-SysStatusConfig.xml");	
   			}
   			logger.debug("The product name is not empty, try to get the configuration file:" +getProductName()+"-SysStatusConfig.xml");
    	}else{
    		configUrl = classLoader.getResource("com/telrazo/sys/status/SysStatusConfig.xml");
    		logger.info("The product name is empty, try to get the default configuration file:SysStatusConfig.xml");
    	}
    	
    	builder = new SAXBuilder();
    	try {
			configDoc = builder.build(configUrl);
		} catch (Exception e) {
			logger.error(e);
		}
		
		// A null document means the first build failed or had no resource, so the fallback picks
		// RNAS or INAS from isRNAS.
		if (configDoc == null){
			
			if (isRNAS){
				configUrl = classLoader.getResource("com/telrazo/sys/status/RNAS-SysStatusConfig.xml");
			}else{
				configUrl = classLoader.getResource("com/telrazo/sys/status/INAS-SysStatusConfig.xml");
			}
			logger.info("The product name is empty, try to get the default configuration file:" +(isRNAS ? "RNAS-" : "INAS-")+"SysStatusConfig.xml");

			try {
				configDoc = builder.build(configUrl);
			} catch (Exception e) {
				logger.error(e);
			}
			
		}
		
		// Last resort: the generic configuration. It shares the same builder and logs any failure
		// the same way.
		if (configDoc == null){
			configUrl = classLoader.getResource("com/telrazo/sys/status/SysStatusConfig.xml");
			try {
				configDoc = builder.build(configUrl);
			} catch (Exception e) {
				logger.error(e);
			}
		}
		
		if (configDoc != null){
			Element root  = configDoc.getRootElement();
			
			//get the warning message information
			List warnings = root.getChildren("warning");
			Iterator iterWarn = warnings.iterator();
			// Emptied before refilling, so repeated parsing does not duplicate warnings.
			warningList.clear();
			while (iterWarn.hasNext()){
				StatusMessage warn = new StatusMessage();
				Element elWarn = (Element)iterWarn.next();
				Element element = null;
				element = elWarn.getChild("description");
				if (element != null){
					warn.setDescription(element.getText());
				}
				element = elWarn.getChild("warning-name");
				if (element != null){
					warn.setWarningName(element.getText());
				}else{
					logger.error("Warning meesage name is unknown!");
				}
				element = elWarn.getChild("icon");
				if (element != null){
					warn.setIcon(element.getText());
				}else{
					logger.error("Warning meesage icon is unknown!");
				}
				element = elWarn.getChild("label-key");
				if (element != null){
				   warn.setLabelKey(element.getText());
				}else{
					logger.error("Warning meesage label key is unknown!");
				}
				
				element = elWarn.getChild("system-command");
				if (element != null){
					warn.setSysCommand(element.getText());
				}else{
					logger.error("Warning meesage system command is unknown!");
				}
				element = elWarn.getChild("span-css");
				if (element != null){
					warn.setSpanCSS(element.getText());
				}
				element = elWarn.getChild("span-css-ok");
				if (element != null){
					warn.setSpanCSSOK(element.getText());
				}
				element = elWarn.getChild("span-css-error");
				if (element != null){
					warn.setSpanCSSERROR(element.getText());
				}
				// Fresh containers for each warning; the message-type loop below fills them, keyed
				// by sub-command text.
				warn.setSubCommandList(new LinkedList<String>());
				warn.setMsgDetailLinkMap(new HashMap<String, String>());
				warn.setMsgLevelMap(new HashMap<String, String>());
				
				//get the warning message type configurations
				List msgTypes = elWarn.getChildren("message-type");
				Iterator iterType = msgTypes.iterator();
				// Each message-type adds its sub-command to the list in document order. Severity
				// and detail-link are stored only when a non-blank sub-command was read in the
				// same element, so a message-type without one adds nothing to either map.
				while (iterType.hasNext()){
					Element type = (Element)iterType.next();
					Element element2 = null;
					String subCmd = null;
					element2 = type.getChild("sub-command");
					if (element2 != null){
						warn.getSubCommandList().add(element2.getText());
						subCmd = element2.getText();
					}else{
						logger.error("Warning meesage subcommand is unknown!");
					}
					
					element2 = type.getChild("severity");
					if ((element2 != null) && (StringUtils.isNotBlank(subCmd))){
						warn.getMsgLevelMap().put(subCmd,element2.getText());
					}
					element2 = type.getChild("detail-link");
					if ((element2 != null) && (StringUtils.isNotBlank(subCmd))){
						warn.getMsgDetailLinkMap().put(subCmd,element2.getText());
					}
				}
				warningList.add(warn);
			}
			
			//get the activity status information
			List activitys = root.getChildren("activity");
			Iterator iterActiv = activitys.iterator();
			
			activityList.clear();
			while (iterActiv.hasNext()){
				StatusActivity activity = new StatusActivity();
				Element elActiv = (Element)iterActiv.next();
				Element element = null;
				element = elActiv.getChild("description");
				if (element != null){
					activity.setDescription(element.getText());
				}
				element = elActiv.getChild("activity-name");
				if (element != null){
					activity.setActivityName(element.getText());
				}else{
					logger.error("Activity name is unknown!");
				}
				element = elActiv.getChild("icon");
				if (element != null){
					activity.setIcon(element.getText());
				}else{
					logger.error("Activity icon is unknown!");
				}
				element = elActiv.getChild("label-key");
				if (element != null){
					activity.setLabelKey(element.getText());
				}else{
					logger.error("Activity label key is unknown!");
				}
				
				element = elActiv.getChild("system-command");
				if (element != null){
					activity.setSysCommand(element.getText());
				}else{
					logger.error("Activity system command is unknown!");
				}
				// Picks the RAID-specific link (detail-link-hard with hardware RAID,
				// detail-link-soft otherwise) and falls back to the plain detail-link when that
				// variant is absent. The hardware loop below does the same.
				if (Sess.hasHardRAID(request)) {
					element = elActiv.getChild("detail-link-hard");
				} else {
					element = elActiv.getChild("detail-link-soft");
				}
				if (element == null) {
					element = elActiv.getChild("detail-link");
				}
				if (element != null){
					activity.setDetailLink(element.getText());
				}
				element = elActiv.getChild("span-css");
				if (element != null){
					activity.setSpanCSS(element.getText());
				}
				activityList.add(activity);
			}
			
			//get the hardware information
			List hardwares = root.getChildren("hardware");
			Iterator iterHw = hardwares.iterator();
			
			hardwareList.clear();
			while (iterHw.hasNext()){
				StatusHardware hw = new StatusHardware();
				Element elHw = (Element)iterHw.next();
				Element element = null;
				element = elHw.getChild("description");
				if (element != null){
					hw.setDescription(element.getText());
				}
				element = elHw.getChild("hardware-name");
				if (element != null){
					//Replace the UDO hardware name on NETArchive
					String elementText = "";
					// On NETArchive, any hardware name containing the AA UDO constant is replaced
					// by the BD constant; other names are kept as written.
					if (Sess.isNETArchive() && StringUtils.contains(element.getText(),SsmIfConst.AA_SYS_STATUS_UDO) )
					{
						elementText = SsmIfConst.AA_SYS_STATUS_BD;
					}
					else
					{
						elementText = element.getText();
					}
					hw.setHardwareName(elementText);
				}else{
					logger.error("Hardware name is unknown!");
				}
				
				element = elHw.getChild("label-key");
				if (element != null){
					String elementText = element.getText();
					// A label key containing "udo" becomes the BD key on NETArchive, or the
					// generic drive key when STORAGE_DEV_LIST lacks "udo_changer"; in any other
					// case it stays unchanged.
					if (StringUtils.contains(elementText,"udo"))
					{
						if (Sess.isNETArchive())
						{
							elementText = "label.status.hardware.bd";
						}
						else if (!StringUtils.contains(SsmIfConst.STORAGE_DEV_LIST,"udo_changer"))
						{
							elementText = "label.status.hardware.drive";
						}
					}
					hw.setLabelKey(elementText);
				}else{
					logger.error("Hardware label key is unknown!");
				}
				
				element = elHw.getChild("system-command");
				if (element != null){
					hw.setSysCommand(element.getText());
				}else{
					logger.error("Hardware system command is unknown!");
				}
				element = elHw.getChild("icon");
				if (element != null){
					hw.setIcon(element.getText());
				}else{
					logger.error("Hardware icon is unknown!");
				}
				if (Sess.hasHardRAID(request)) {
					element = elHw.getChild("detail-link-hard");
				} else {
					element = elHw.getChild("detail-link-soft");
				}
				if (element == null) {
					element = elHw.getChild("detail-link");
				}
				if (element != null){
					// For the "library" item on Sony systems the configured link is replaced: an
					// L10 library with no l10IP gets "Environment.do?l10=1", and every other
					// library gets "Environment.do".
					if (Sess.isSony() && hw.getHardwareName().equals("library")){
						if (StringUtils.equalsIgnoreCase(Sess.getLibName(),"L10")){
							if (StringUtils.isBlank(Sess.l10IP) ) {
								hw.setDetailLink("Environment.do?l10=1");
							}else{
								hw.setDetailLink("Environment.do");
							}
						}else{
							hw.setDetailLink("Environment.do");
						}
					}else{
						hw.setDetailLink(element.getText());
					}
				}
				
				hw.setSpanCSSMap(new HashMap<String, String>());
				hw.setStatusLabelMap(new HashMap<String, String>());
				
				//get the hardware status mapping information
				List statusMaps = elHw.getChildren("status-mapping");
				Iterator iterStatus = statusMaps.iterator();
				
				// Each status-mapping maps a raw status value to a message key and a CSS class.
				// Mappings with no non-blank status are logged and skipped.
				while (iterStatus.hasNext()){
					Element elStatus = (Element)iterStatus.next();
					Element element2 = null;
					String status = null;
					element2 = elStatus.getChild("status");
					if (element2 != null){
						status = element2.getText();
					}else{
						logger.error("Hardware status mapping is unknown!");
					}
					element2 = elStatus.getChild("status-key");
					if ((element2 != null) && (StringUtils.isNotBlank(status))){
						String key = element2.getText();
						// On NETArchive every "udo" in the key becomes "bd", so "x.udo.y" is
						// stored as "x.bd.y".
						if (Sess.isNETArchive() && StringUtils.contains(key, "udo"))
						{
							key = key.replaceAll("udo", "bd");
							hw.getStatusLabelMap().put(status, key);
						}
						else
							hw.getStatusLabelMap().put(status, key);
					}
					element2 = elStatus.getChild("span-css");
					if ((element2 != null) && (StringUtils.isNotBlank(status))){
						hw.getSpanCSSMap().put(status,element2.getText());
					}
				}
				
				hardwareList.add(hw);
			}

			// get media event information
			List mediaEventCfg = root.getChildren("media-event");
			Iterator iterMediaEventCfg = mediaEventCfg.iterator();

			mediaEventList.clear();
			while (iterMediaEventCfg.hasNext()) {
				StatusMediaEvent mediaEvent = new StatusMediaEvent();
				Element elMediaEventCfg = (Element) iterMediaEventCfg.next();
				Element element = null;
				element = elMediaEventCfg.getChild("description");
				if (element != null) {
					mediaEvent.setDescription(element.getText());
				}
				element = elMediaEventCfg.getChild("event-name");
				if (element != null) {
					mediaEvent.setEventName(element.getText());
				} else {
					logger.error("Media event name is unknown!");
				}
				element = elMediaEventCfg.getChild("label-key");
				if (element != null) {
					mediaEvent.setLabelKey(element.getText());
				} else {
					logger.error("Media event label key is unknown!");
				}
				
				element = elMediaEventCfg.getChild("system-command");
				if (element != null) {
					mediaEvent.setSysCommand(element.getText());
				} else {
					logger.error("Media event system command is unknown!");
				}
				
				element = elMediaEventCfg.getChild("icon");
				if (element != null) {
					mediaEvent.setIcon(element.getText());
				} else {
					logger.error("Media event icon is unknown!");
				}
				
				element = elMediaEventCfg.getChild("detail-link");
				if (element != null) {
					mediaEvent.setDetailLink(element.getText());
				}
				
				element = elMediaEventCfg.getChild("status");
				if (element != null) {
					mediaEvent.setStatus(element.getText());
				}
				
				mediaEventList.add(mediaEvent);
			}
		}else{
			// Reached only when all three lookups failed; the page then gets one global
			// system.error with this text.
			logger.error("Failed to the status page configuration file");
			errorMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", "Failed to the status page configuration file"));
		}
    }
    
    /**
     * Fills each warning with its current messages. A RAID recall in progress is reported on the
     * first warning. The INAS "AASSM" warning is filled from SsmIfConst using the cached
     * libraries. Every other warning that has a system command and sub-commands is sent as one XML
     * command, and each status element in the reply is copied onto the message. Command failures
     * become global errors.
     */
    public void callCommandToGetMessages(HttpServletRequest request) {
        HttpSession session = request.getSession(true);
		//execute the status page warning messages
		StatusXMLCommands cmd = new StatusXMLCommands();
		Document responseDoc = null; 
		Document commandDoc = null; 
		
		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		// Holder objects that MIF.getRAIDRecallProgress fills in place; s gets the recall status.
		i_BackgroundRecallStatus_eHolder s = new i_BackgroundRecallStatus_eHolder();
		i_BackgroundRecallProgressList_tHolder arcs = new i_BackgroundRecallProgressList_tHolder();
		// Counts toward the reload every tenth call so glibraries is current enough for the AASSM
		// helper below.
		refreshLibraryDetails();
		boolean fRecall = true;
		// If the recall query throws, fRecall becomes false, and the short-circuit below then
		// never reads s.value.
		try{
			MIF.getRAIDRecallProgress(arcs, s);
		}catch(Exception e){
			fRecall = false;
		}
		
		if ((warningList != null) && (warningList.size() >0)){
			int tag1 = 0;
			int tag2 = 0;
			for (int i = 0; i< warningList.size(); i++){
				StatusMessage message = warningList.get(i);
				// Clearing fRecall after the first match puts the recall notice on only one
				// warning, the first in configuration order.
				if (fRecall && (s.value.value() != i_BackgroundRecallStatus_e.bgr_UNINITIALISED.value())) {
					message.setRetMsgCmd("RAID_recall_dummy");
					message.setMsgStatus("0");
					message.setMessage("RAID recall in progress.");
					fRecall = false;
				}
				
				
				
				String warningName = message.getWarningName();
				
				// tag1 records the outcome of the AASSM warning: 1 when it holds exactly one
				// message and the message, returned command and status are all empty strings,
				// otherwise -1. It stays 0 when no AASSM warning is processed.
				if (Sess.isINAS(request) && warningName != null &&  (warningName.equals("AASSM"))){
					SsmIfConst.getAASysErrMessages(message, request, glibraries);
					
					
					if ((message.getMessages().size() == 1) && ("".equals(message.getMessage())) && ("".equals(message.getRetMsgCmd())) && ("".equals(message.getMsgStatus()))){
						
						tag1 = 1;
					}else{
						tag1 = -1;
					}
				}else{
					// Warnings with no command or no sub-commands are skipped, so their message
					// lists stay as they were.
					if (StringUtils.isNotBlank(message.getSysCommand()) && (message.getSubCommandList() != null)){
					 
						if (message.getSubCommandList().size() >0){
				
							// The sub-command list and its severity map go into the request, and
							// the session's login name is the token.
							commandDoc = cmd.cmdStatusGetErrMessage(sToken, message.getSysCommand(), message.getSubCommandList(), message.getMsgLevelMap());
							responseDoc = soc.sendDoc(commandDoc);
							
							if (responseDoc != null) {
								Element root = responseDoc.getRootElement();
								if (XMLCommandUtils.isCommandOK(root)) {
									List elStatus = root.getChildren("status");
									
									// Each status element gives one returned command, one
									// msg_status and one message for this warning.
									for (int g = 0; g< elStatus.size(); g++){
										Element elStatusItem = (Element) elStatus.get(g);
										
										Element element = elStatusItem.getChild("command");
										String command = "";
										
										if (element != null){
											command = element.getText();
											
											message.setRetMsgCmd(command);
										}else{
											logger.error(message.getSysCommand()+":No meesage command return");
										}
										
										// msg_status is read with no null check, unlike command
										// and message.
										Element elmsgstatus = elStatusItem.getChild("msg_status");
										
										message.setMsgStatus(elmsgstatus.getText());
										element = elStatusItem.getChild("message");
										// For status_check_env the text after the first ':' is
										// trimmed and matched. For example, "env: 0x04" gives
										// "0x04", which maps to the ERR_ENV_CHECK_4 message, and
										// "0x00" sets an empty message. If there is no ':',
										// indexOf gives -1 and the whole text is kept. Unlisted
										// codes leave the message unset.
										if (command.equalsIgnoreCase("status_check_env")){
											if (element != null) {
												String code = element.getText();
												if (code != null)
												{
													code = code.substring(code.indexOf(':')+1);
													code = code.trim();
													if(code.equals("0x00"))
													{
														message.setMessage("");
													}
													else if(code.equals("0x02"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_2"));
													} 
													else if(code.equals("0x01"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_1"));
													}
													else if(code.equals("0x02"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_2"));
													}
													else if(code.equals("0x04"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_4"));
													}
													else if(code.equals("0x08"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_8"));
													}
													else if(code.equals("0x10"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_10"));
													}
													else if(code.equals("0x20"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_20"));
													}
													else if(code.equals("0x40"))
													{
														message.setMessage(Sess.getMessage("ERR_ENV_CHECK_40"));
													}
												}
											}
										}else{
											if (element != null){
												
												message.setMessage(element.getText());
												
											}else{
												logger.error(message.getSysCommand()+":No message return");
												
											}
										}
										
									}
									
									// tag2 is overwritten for each command warning, so only the
									// last one that got a successful reply counts: 1 when it holds
									// one message with status "0".
									if ((message.getMessages().size() == 1) && ("0".equals(message.getMsgStatus()))){
										tag2 = 1;
									}else{
										tag2 = -1;
									}
									
								} else {
									// A failed command adds each err_msg text as a global
									// system.error and leaves the warning unchanged.
									List errors = root.getChildren("err_msg");
									Iterator errIterator = errors.iterator();
									
									while(errIterator.hasNext()){
										Element errMsg = (Element) errIterator.next();
										errorMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
										
										
									}
								}
							}
						}
					}
				}
			}
			
			// When the AASSM warning reported something (tag1 -1) and the last command warning
			// held a single "0" entry (tag2 1), the collected messages of every command-based
			// warning are cleared, so only the AASSM messages reach getWaringResponseXml.
			if ((tag1 == -1) && (tag2 == 1)){
				for (int i = 0; i< warningList.size(); i++){
					StatusMessage message = warningList.get(i);
					
					String warningName = message.getWarningName();
				
				
					// Skips the AASSM warning and warnings that never sent a command, using the
					// same tests as the first loop.
					if ( (Sess.isINAS(request) && warningName != null &&  warningName.equals("AASSM") ) || (StringUtils.isBlank(message.getSysCommand())) || (message.getSubCommandList() == null) || (message.getSubCommandList().size() <=0)) {
						continue;
					}else{
						message.getMessages().clear();
						message.getRetMsgCmds().clear();
						message.getMsgStatuss().clear();
					}
				}
			}
			
		}
    }
    
    /**
     * Returns the latest SSM alert text for the configured media events, or "UNKNOWN" when no log
     * file matches or any step throws.
     */
    private String getMediaEvent(HttpServletRequest request){
    	String zGrep = "/usr/bin/zgrep -E";
        // Keeps the last matching line, removes everything up to and including "SSM:", and deletes
        // all spaces.
        String lastLine = " | tail -n 1 | sed -e s/.*SSM:// | tr -d ' '";
        String eventTypeStr = "\"";
        
        // Joins the event names into one quoted regex alternation, for example names A, B and C
        // give "A|B|C".
        for(int eventIndex = 0; eventIndex < MediaEvent.MEDIA_EVENTS.size(); eventIndex++)
        {
        	if (eventIndex == 0){
        		eventTypeStr += MediaEvent.MEDIA_EVENTS.get(eventIndex).getName();
        	}else{
        		eventTypeStr += "|" + MediaEvent.MEDIA_EVENTS.get(eventIndex).getName();
        	}
        }
        eventTypeStr += "\"";
        
        try {
        	// zgrep -l lists the ssmalerts.log files (plain or compressed rotations) that hold any
        	// event; xargs puts each name on its own row.
        	ArrayList<ArrayList<String>> event_files = SysMan.INSTANCE.execCommandSort(request, zGrep + " -l " + eventTypeStr + " " + "/var/log/ssmalerts.log" + "*  | xargs -n 1 echo");
        	if (!event_files.isEmpty()){
        		if (event_files.get(0).size() > 0){
        			// Only the first file from the sorted listing is searched, and the first row
        			// of its output is returned.
        			ArrayList<ArrayList<String>> ret = SysMan.INSTANCE.execCommand(request, zGrep + " -h " + eventTypeStr + " " + event_files.get(0).get(0) + lastLine);
            		return ret.get(0).get(0);
            		
        		}else{
        			return "UNKNOWN";
        		}
        	}else{
        		return "UNKNOWN";
        	}
        }catch (Exception e) {
    		e.printStackTrace();
        	logger.error("Error in reading /var/log/ssmalerts.log");
        	return "UNKNOWN";
		}
    }
    
  	/**
  	 * Returns the medium in the first drive of the first library, in the form given by
  	 * SsmIfConst.AAEMediaRepresentation, or null when the lookup fails or there is no library or
  	 * drive.
  	 */
  	public static String findCurMedium(){
    	ArrayList<Library> libs;
        try
        {
            libs = RM.obtainLibraryDetails();
        }
        catch(Exception e)
        {
            SysStatusForm.logger.error("Failed to obtain library details");
            return null;
        }
        try{
	        if((libs == null) || (libs.size() == 0))    
	        {
	            SysStatusForm.logger.warn("No librarys");
	            return null;
	        } 
	        
	        // Only index 0 is checked; other libraries and drives are ignored.
	        Library lib = libs.get(0);
	        ArrayList<Drive> drives = lib.getDrives();    
	        if((drives == null) || (drives.isEmpty()) )
	        {
	            SysStatusForm.logger.info("No drives in library " + lib.getName());
	            return null;
	        }
	        Drive drive = drives.get(0);
	        return SsmIfConst.AAEMediaRepresentation(drive.getCurMedium());
        }catch(Exception e){
        	e.printStackTrace();
        	SysStatusForm.logger.error("Exception occurred when checking the barcode of the medium in the first drive of the first library");
        	return null;
        }
  	}

    /**
     * Sets status text and icon for the configured media events: "media" from the latest SSM alert
     * and "drive" from the loaded medium.
     */
    public void callCommandToGetMediaEvents(HttpServletRequest request){
    	if ((mediaEventList != null) && (mediaEventList.size() >0)){
			for (int i = 0;i< mediaEventList.size(); i++){
				StatusMediaEvent mediaEvent = mediaEventList.get(i);
				String eventName = mediaEvent.getEventName();
				
				// With no drive attached, the current entry shows the not-attached status and
				// empty-drive icon and the method returns at once.
				if(!CommonAppUtils.isDriveAttached()) {
					mediaEvent.setStatus(Sess.getMessage("label.status.media.drive.not.attached"));
					mediaEvent.setIcon("images/S12-400-UDO/AAE_drive_empty.gif");
					return;
				}
				
				// parseSsmMessage must return exactly two entries, status text then icon; any
				// other result only logs the raw alert.
				if (eventName.equals("media"))
				{
					String ssmMsg = getMediaEvent(request);
					ArrayList<String> event = MediaEvent.parseSsmMessage(ssmMsg);
					if((event != null) && (event.size() == 2)){
						String msg = event.get(0);
						String icon2 = event.get(1);
						mediaEvent.setStatus(msg);
						mediaEvent.setIcon(icon2);
					}else{
						logger.error("Unknown Operational Alert: "+ssmMsg);
					}
				}
				else if (eventName.equals("drive"))
				{
					// A null barcode means the lookup failed, and the entry keeps its previous
					// status and icon.
					String barcode = findCurMedium();
					if (barcode != null)
					{
						Pattern p = Pattern.compile("empty", Pattern.CASE_INSENSITIVE);
						Matcher m = p.matcher(barcode);
						// A barcode that contains "empty" in any case, or is zero-length, counts
						// as an empty drive; any other value is shown after the loaded label.
						if((m.find()) || (barcode.length() == 0))
						{
							mediaEvent.setStatus(Sess.getMessage("label.status.media.drive.empty"));
							mediaEvent.setIcon("images/S12-400-UDO/AAE_drive_empty.gif");
						}
						else
						{
							mediaEvent.setStatus(Sess.getMessage("label.status.media.loaded")+barcode);
							mediaEvent.setIcon("images/appliance/disks/opticaldisk.gif");
						}
					}
				}
				
			}
    	}

    }
    
    
    /**
     * Fills each activity's status message, from backup history for AdminGetSsmBackupInfo_AA and
     * from an XML command for every other system command.
     */
    public void callCommandToGetActivity(HttpServletRequest request){
    	HttpSession session = request.getSession(true);
		//execute the status page activity commands
		StatusXMLCommands cmd = new StatusXMLCommands();
		Document responseDoc = null; 
		Document commandDoc = null; 
		
		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");

		if ((activityList != null) && (activityList.size() >0)){
			for (int i = 0;i< activityList.size(); i++){
				StatusActivity activity = activityList.get(i);
				String activityName;
				
				// Only the "last replication" activity (any case) on INAS without replication is
				// skipped. activityName is assigned only when the first two tests let the check
				// reach it.
				if (!Sess.isINAS(request) || Sess.isReplication(request) || !((activityName = activity.getActivityName()).equalsIgnoreCase("last replication")))
				{
					if (StringUtils.isNotBlank(activity.getSysCommand())){
						if (activity.getSysCommand().equals("AdminGetSsmBackupInfo_AA"))
						{
							try
							{
								// Refreshes history before reading, so the last successful attempt
								// reflects the current history data.
								BackupHistory.INSTANCE.refresh();
								BackupAttempt attempt;
								if ((attempt = BackupHistory.INSTANCE.getLastSuccessfulAttempt()) != null)
								{
									// shown in "yyyy/MM/dd HH:mm:ss" format
									String time = Platform.INSTANCE.formatShortDate("yyyy/MM/dd" + " HH:mm:ss", attempt.getFinishTime().getTime());
							    	Calendar cal = Calendar.getInstance();
							    	if(Platform.getTimeZone() != null){
										cal = Calendar.getInstance(Platform.getTimeZone());
									}
									// A finish time more than 24 * 60 * 60 * 1000 = 86,400,000 ms
									// (one day) before now is wrapped in red font markup.
									if ((cal.getTimeInMillis() - attempt.getFinishTime().getTimeInMillis()) > 24 * 60 * 60 * 1000)
									{
										time = "<font color='red'>" + time + "</font>";
									}
									activity.setStatusMsg(time);
								}
								else
								{
									activity.setStatusMsg(Sess.getMessage("warning.notbackedup"));
								}
							}
							catch (BackupParseException e)
							{
								activity.setStatusMsg(Sess.getMessage("warning.notbackedup"));
							}
						}
						else
						{
							// A successful reply must carry status_msg; a failed one adds its
							// err_msg texts as global errors.
							commandDoc = cmd.cmdStatusGetActivity(sToken, activity.getSysCommand());
							responseDoc = soc.sendDoc(commandDoc);
							
							if (responseDoc != null) {
								Element root = responseDoc.getRootElement();
								if (XMLCommandUtils.isCommandOK(root)) {
									Element elStatusMsg = root.getChild("status_msg");
									
									if (elStatusMsg != null){
										String text = elStatusMsg.getText();
										// Users without the PG_STATUS_LINK permission get the text
										// with its first tag removed by removeHerf.
										if (!Sess.showButton(request,"PG_STATUS_LINK")){
											text = removeHerf(text);
										}
										activity.setStatusMsg(text);
									}else{
										logger.error(activity.getSysCommand()+":No activity status meesage return");
									}
								} else {
									List errors = root.getChildren("err_msg");
									Iterator errIterator = errors.iterator();
									
									while(errIterator.hasNext()){
										Element errMsg = (Element) errIterator.next();
										errorMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
									}
								}
							}
						}
					}
				}
				
			}
			
		}
    }
    
    /**
     * Reloads library details when none are cached or once iRefresh passes 9. After a reload the
     * count is 0; calls 1 to 9 reuse the cache, and call 10 reloads.
     */
    private void refreshLibraryDetails(){
    	iRefresh++;
    	// Both callCommandToGetMessages and callCommandToGetHardware call this, so each page
    	// refresh that runs both advances the count by two.
    	if ((glibraries == null) || (iRefresh > 9)){
    		glibraries = RM.obtainLibraryDetails();
    		iRefresh = 0;
    	}
    }
    
    /**
     * Fills each hardware item's status. INAS items listed in AA_SYS_STATUS_LIST are filled by
     * SsmIfConst from the cached libraries; the rest use their system command.
     */
    public void callCommandToGetHardware(HttpServletRequest request){
    	HttpSession session = request.getSession(true);
		//execute the status page hardware commands
		StatusXMLCommands cmd = new StatusXMLCommands();
		Document responseDoc = null; 
		Document commandDoc = null; 
		
		Sock soc = new Sock();

		String sToken = (String) session.getAttribute("loginname");
		refreshLibraryDetails();
		if ((hardwareList != null) && (hardwareList.size() >0)){
			for (int i = 0;i< hardwareList.size(); i++){
				StatusHardware hardware = hardwareList.get(i);
				// Items handled here never send an XML command, even if they have a system command
				// configured.
				if (Sess.isINAS(request) && SsmIfConst.AA_SYS_STATUS_LIST.contains(hardware.getHardwareName()) ){ 
					String name = hardware.getHardwareName();
					SsmIfConst.getAASysHwStatus(name, hardware, request, glibraries);
				} else {
					if (StringUtils.isNotBlank(hardware.getSysCommand())){
					 
						commandDoc = cmd.cmdStatusGetHardware(sToken, hardware.getSysCommand());
						
						responseDoc = soc.sendDoc(commandDoc);
						
						if (responseDoc != null) {
							Element root = responseDoc.getRootElement();
							if (XMLCommandUtils.isCommandOK(root)) {
								Element elStatus = root.getChild("status");
								
								if (elStatus != null){
									hardware.setStatus(elStatus.getText());
								}else{
									logger.error(hardware.getSysCommand()+":No activity status return");
								}
							} else {
								List errors = root.getChildren("err_msg");
								Iterator errIterator = errors.iterator();
								
								while(errIterator.hasNext()){
									Element errMsg = (Element) errIterator.next();
									errorMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
								}
							}
						}
					}			
				}
			}
			
		}
    }
    
    /**
     * Struts calls reset before populating the form for a request, so messages from the previous
     * refresh are cleared.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (getErrorMessages() != null)
			getErrorMessages().clear();
		if (getWarningMessages() != null) {
			getWarningMessages().clear();
		}
	}

    /**
     * Returns an empty ActionErrors, so form validation never fails.
     */
    @Override
    public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}
	
    /**
     * Emits one warning element per distinct message text, then clears each warning's collected
     * lists so the next call reports only new results. The message, returned-command and status
     * lists are read by the same index, so they must be the same length.
     */
    public Document getWaringResponseXml(HttpServletRequest request){
		Element elRoot = new Element("status-config");	
		Element elWarnings = new Element("warnings");
		
		Hashtable<String, String> table;
		
		// Shared by all warnings: if two warnings return the same text, only the first is emitted.
		Hashtable<String, String> dupChecker = new Hashtable<String, String>();
		
		if ((warningList != null) && (warningList.size() >0)){
			for (int i = 0; i< warningList.size(); i++){
				StatusMessage message = warningList.get(i);
				List<String> l = message.getMessages();
				List<String> k = message.getRetMsgCmds();
				List<String> n = message.getMsgStatuss();
				
				table = new Hashtable<String, String>();			
				
				for (int j = 0;j<l.size();j++){
					
					if (dupChecker.get(l.get(j)) == null){
						dupChecker.put(l.get(j), l.get(j));
					}else{
						continue;
					}	
				
					if (table.get(l.get(j)) == null){
						Element elWarning = new Element("warning");
					
						elWarning.addContent(new Element("message").addContent(l.get(j)));
						// The detail link is looked up by the returned command at the same index,
						// through the warning's sub-command link map.
						elWarning.addContent(new Element("msgstatus").addContent(n.get(j)));
						
						if (Sess.showButton(request,"PG_STATUS_LINK")){
							elWarning.addContent(new Element("detaillink").addContent(message.getDetailLink(k.get(j))));
						}else{
							elWarning.addContent(new Element("detaillink").addContent(""));
						}
						
						elWarning.addContent(new Element("icon").addContent(message.getIcon()));
						elWarning.addContent(new Element("spancss").addContent(message.getSpanCSS()));
						elWarning.addContent(new Element("spancssok").addContent(message.getSpanCSSOK()));
						
						elWarnings.addContent(elWarning);
						table.put(l.get(j), l.get(j));
					}
				}
				// Clearing after serialising means each collected message goes into the XML only
				// once.
				table.clear();
				message.getMessages().clear();
				message.getRetMsgCmds().clear();
				message.getMsgStatuss().clear();
			}
		}

		elRoot.addContent(elWarnings);
    	return new Document(elRoot);
    }
    
    /**
     * Emits one element per activity with the localized label, the status message, the link (empty
     * without PG_STATUS_LINK), the icon and the CSS class.
     */
    public Document getActivityResponseXml(HttpServletRequest request, MessageResources messages, Locale locale){
		Element elRoot = new Element("status-config");	
		Element elActivities = new Element("activities");
		
		if ((activityList != null) && (activityList.size() >0)){
			for (int i = 0; i< activityList.size(); i++){
				StatusActivity activity = activityList.get(i);	
				Element elActivity = new Element("hardware");

				elActivity.addContent(new Element("labelkey").addContent(messages.getMessage(locale, activity.getLabelKey())));
				elActivity.addContent(new Element("statusmsg").addContent(activity.getStatusMsg()));
				
				if (Sess.showButton(request,"PG_STATUS_LINK")){
					elActivity.addContent(new Element("detaillink").addContent(activity.getDetailLink()));
				}else{
					elActivity.addContent(new Element("detaillink").addContent(""));
				}
				
				elActivity.addContent(new Element("icon").addContent(activity.getIcon()));
				elActivity.addContent(new Element("spancss").addContent(activity.getSpanCSS()));
				elActivities.addContent(elActivity);
			}
		}		
		
		elRoot.addContent(elActivities);
    	return new Document(elRoot);
    }

    /**
     * Emits one element per hardware item with localized label and status labels, the link, the
     * icon, the CSS class and the raw status.
     */
    public Document getHardWareResponseXml(HttpServletRequest request, MessageResources messages, Locale locale){
		Element elRoot = new Element("status-config");	
		Element elHardwares = new Element("hardwares");
		
		if ((hardwareList != null) && (hardwareList.size() >0)){
			for (int i = 0; i< hardwareList.size(); i++){
				StatusHardware hardware = hardwareList.get(i);
		
				Element elHardware = new Element("hardware");

				elHardware.addContent(new Element("labelkey").addContent(messages.getMessage(locale, hardware.getLabelKey())));
				
				
				// For the library item with a known L10 IP and status "0", the IP text takes the
				// place of the localized status label.
				if ( StringUtils.equals(hardware.getHardwareName(), "library") && StringUtils.isNotBlank(Sess.l10IP) && StringUtils.equals(hardware.getStatus(),"0")) {	
					elHardware.addContent(new Element("statuslabelkey").addContent(Sess.l10IP));
				} else {
					elHardware.addContent(new Element("statuslabelkey").addContent(messages.getMessage(locale, hardware.getStatusLabelKey())));
				}
				
				if (Sess.showButton(request,"PG_STATUS_LINK")) {
					elHardware.addContent(new Element("detaillink").addContent(hardware.getDetailLink()));
				}else{
					elHardware.addContent(new Element("detaillink").addContent(""));
				}
				
				elHardware.addContent(new Element("icon").addContent(hardware.getIcon()));
				elHardware.addContent(new Element("spancss").addContent(hardware.getSpanCss()));
				elHardware.addContent(new Element("status").addContent(hardware.getStatus()));
				
				elHardwares.addContent(elHardware);
			}
		}
		
		elRoot.addContent(elHardwares);
    	return new Document(elRoot);
    }

    /**
     * Builds the icon-and-link list for activities and hardware. On Express platforms it also
     * appends a media group with each event's icon and localized label.
     */
    public Document getIconsResponseXml(HttpServletRequest request, MessageResources messages, Locale locale){
		Element elRoot = new Element("status-config");	
		Element elIcons_link = new Element("icons-link");
		Element elActivity_icon = null;
		Element elHardware_icon = null;
		
		if ((activityList != null) && (activityList.size() >0)){
			elActivity_icon = new Element("activity");			
			
			for (int i = 0; i< activityList.size(); i++){
				StatusActivity activity = activityList.get(i);
				
				Element activity_icons = new Element("activity_icon");
				
				activity_icons.addContent(new Element("icon").addContent(activity.getIcon()));
				
				if (Sess.showButton(request,"PG_STATUS_LINK")){
					activity_icons.addContent(new Element("detail-link").addContent(activity.getDetailLink()));
				}else{
					activity_icons.addContent(new Element("detail-link").addContent(""));
				}
				
				activity_icons.addContent(new Element("label-key").addContent(messages.getMessage(locale, activity.getLabelKey())));
				activity_icons.addContent(new Element("span-css").addContent(activity.getSpanCSS()));
				
				elActivity_icon.addContent(activity_icons);
			}			
			
			elIcons_link.addContent(elActivity_icon);
		}
		
		if ((hardwareList != null) && (hardwareList.size() >0)){
			
			elHardware_icon = new Element("hardware");
			
			for (int i = 0; i< hardwareList.size(); i++){
				StatusHardware hardware = hardwareList.get(i);
		
				Element hardware_icons = new Element("hardware_icon");
				
				hardware_icons.addContent(new Element("icon").addContent(hardware.getIcon()));
				
				if (Sess.showButton(request,"PG_STATUS_LINK")) {
					hardware_icons.addContent(new Element("detail-link").addContent(hardware.getDetailLink()));
				}else{
					hardware_icons.addContent(new Element("detail-link").addContent(""));
				}
				hardware_icons.addContent(new Element("label-key").addContent(messages.getMessage(locale, hardware.getLabelKey())));
				
				hardware_icons.addContent(new Element("span-css").addContent(hardware.getSpanCss()));
				
				elHardware_icon.addContent(hardware_icons);
			}
			elIcons_link.addContent(elHardware_icon);
		}
		
		// Non-Express output holds only the activity and hardware groups; Express adds the media
		// group before attaching it.
		if (!(Platform.INSTANCE.isExpress())){
			elRoot.addContent(elIcons_link);
    	} else {
    	
    		if ((mediaEventList != null) && (mediaEventList.size() >0)){
    			Element elActivity_icon3 = new Element("media");
    			
    			for (int i = 0; i< mediaEventList.size(); i++){
    				StatusMediaEvent media = mediaEventList.get(i);
    				
    				Element activity_icons3 = new Element("meida_icon");
    				activity_icons3.addContent(new Element("icon").addContent(media.getIcon()));
    			
    				activity_icons3.addContent(new Element("label-key").addContent(messages.getMessage(locale, media.getLabelKey())));
    			
    				elActivity_icon3.addContent(activity_icons3);
    			}			
    			
    			elIcons_link.addContent(elActivity_icon3);
    		}
    		
    		elRoot.addContent(elIcons_link);
    	}
		
    	return new Document(elRoot);
    }
    
    /**
     * Emits one media element per event with the localized label, status and icon. A detaillink is
     * added only on NA Express (configured link) or AA Express (empty); otherwise it is left out.
     */
    public Document getMediaResponseXml(HttpServletRequest request, MessageResources messages, Locale locale){
    	Element elRoot = new Element("status-config");	
		Element elActivities = new Element("activities");
		
		if ((mediaEventList != null) && (mediaEventList.size() >0)){
			for (int i = 0; i< mediaEventList.size(); i++){
				StatusMediaEvent mediaEvent = mediaEventList.get(i);	
				Element elActivity = new Element("media");

				elActivity.addContent(new Element("labelkey").addContent(messages.getMessage(locale, mediaEvent.getLabelKey())));
				elActivity.addContent(new Element("statusmsg").addContent(mediaEvent.getStatus()));
				
				if (Sess.isNAExpress()){
					elActivity.addContent(new Element("detaillink").addContent(mediaEvent.getDetailLink()));
				} else if (Sess.isAAExpress(request)){
					elActivity.addContent(new Element("detaillink").addContent(""));
				}
				
				
				elActivity.addContent(new Element("icon").addContent(mediaEvent.getIcon()));
			
				elActivities.addContent(elActivity);
			}
		}		
		
		elRoot.addContent(elActivities);
    	return new Document(elRoot);
    }
    
    // Removes the first tag (e.g. a link) from the text when it does not start with one
    private String removeHerf(String str){
    	
    	// A tag at position 0 is kept. Otherwise everything from the first '<' through the first
    	// '>' after it is removed: "Done <a href='x'>view</a>" becomes "Done view</a>".
    	if ( StringUtils.isNotBlank(str) && str.indexOf("<") > 0 ){
    		StringBuffer sb = new StringBuffer(str);
    		int a = sb.indexOf("<");
    		int b = sb.indexOf(">", a);
    		// When no '>' follows the '<', indexOf gives -1 and the text is returned unchanged.
    		if (b > a) {
    			sb.replace(a, b+1, "");
    		}
    		
    		return sb.toString();
    	}else{
    		return str;
    	}
    }
    
    /**
     * Queries the RAID controller alarm setting through Sess.LSICommand. A null return is taken as
     * success, and alarm is "on" only when the first output line contains "Enable".
     */
    public void initAlarmStatus(HttpServletRequest request) {
    	String token = (String) request.getSession().getAttribute("loginname");
		String cmd = "/opt/MegaRAID/MegaCli/MegaCli -AdpGetProp AlarmDsply  -a0 -NoLog";
		ArrayList<String> res = new ArrayList<String>();
		// Any non-null return instead sets action to "enableAlarm" and alarm to "on".
		if (Sess.LSICommand(cmd, token, res) == null) {
				if(res.get(0).contains("Enable")) {
					alarm = "on";
				} else {
					alarm = "off";
				}
			} else {
				action = "enableAlarm";
				alarm = "on";
			}
	}
    
    /**
     * Builds a MegaCli -AdpSetprop command from the action name and runs it. alarm is updated
     * before the command runs, whatever its result.
     */
    public void performAction(HttpServletRequest request, String action) {
    	String token = (String) request.getSession().getAttribute("loginname");
    	String cmd = "/opt/MegaRAID/MegaCli/MegaCli -AdpSetprop ";
    	ArrayList<String> res = new ArrayList<String>();
    	if("disableAlarm".equals(action)){
    		cmd += "AlarmDsbl";
    		alarm = "off";
    	}
    	else if("enableAlarm".equals(action)){
    		cmd += "AlarmEnbl";
    		alarm = "on";
    	}
    	else if("muteAlarm".equals(action)){
    		cmd += "AlarmSilence";
    		alarm = "on";
    		// Muting first sends TERM to every process reported by pidof beep, then clears res so
    		// the main command's output does not mix with this one.
    		String subCmd = new String("pidof beep | xargs kill -s TERM");
			Sess.LSICommand(subCmd, token, res);
			res.clear();
    	}
    	// Every variant targets adapter 0 (-a0) and passes -NoLog.
    	cmd += " -a0 -NoLog";
    	Sess.LSICommand(cmd, token, res);
		
    }
}
