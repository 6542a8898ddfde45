/*
 * Backs a Struts page that creates a software RAID. doGetDisksForRaidFromSysman fills and sorts
 * disksForRaidList, the page posts device names into selectedDisks, and doCallSysmanToAddRAID
 * sends the RAID settings, that selection and the bitmap flag as one XML command over Sock. Each
 * sysman call reads the session's loginname as its token, builds the command with
 * CreateStorXMLCmds and checks the reply with ParseStorXMLResponse, turning err_msg elements into
 * global system.error messages. reset blanks the selection and sets time-based default pool and
 * RAID names before a request is bound. The counting helpers compare selectedDisks with
 * disksForRaidList for the page.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

public class RAIDAddForm extends StructureRAID 
{
	/**
	 * Name of the submitted button; reset sets it to an empty string before each request is bound.
	 */
	private String buttonAction;
	/**
	 * Device name that the one-argument doCallSysmanToRemoveHotSpareDisk turns into its single
	 * disk entry.
	 */
	private String removeHotSpare;
	/**
	 * Created on first read by getErrorMessages; the add call replaces it, while the free-disk and
	 * hot-spare calls append to it.
	 */
	private ActionMessages errorMessages;          
	private ActionMessages warningMessages;           
	private boolean actionConfirm;
	
	/**
	 * Disks that sysman returns for RAID use, sorted by DisksComparator; the counting and lookup
	 * helpers all scan this list.
	 */
	private ArrayList<StructureDisk> disksForRaidList = new ArrayList<StructureDisk>();

    /**
     * Starts as 32 null slots; reset turns every slot into an empty string, which
     * getSelectedDisksSum and isDiskSelected need because they call trim and equals on each slot.
     */
    private String[] selectedDisks = new String[32];//select from disksForRaidList
    
    /**
     * Sent as the last argument of the create command; false unless the page sets it.
     */
    private boolean bitmap = false;
    
    String path;
 
    private Logger logger = Logger.getLogger(RAIDAddForm.class.getName());
    
    public RAIDAddForm(){
	}

    public String getButtonAction() {
		return buttonAction;
	}
    public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}
	public String getRemoveHotSpare() {
		return removeHotSpare;
	}
    public void setRemoveHotSpare(String removeHotSpare) {
		this.removeHotSpare = removeHotSpare;
	}
	public ArrayList<StructureDisk> getDisksForRaidList() {
		return disksForRaidList;
	}
	public void setDisksForRaidList(ArrayList<StructureDisk> disksForRaidList) {
		this.disksForRaidList = disksForRaidList;
	}

	public ActionMessages getErrorMessages() {
		if(errorMessages == null){
			errorMessages = new ActionMessages();
		}
		
		return errorMessages;
	}
	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}
	public ActionMessages getWarningMessages() {
		return warningMessages;
	}
	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}
	public boolean isActionConfirm() {
		return actionConfirm;
	}
	public void setActionConfirm(boolean actionConfirm) {
		this.actionConfirm = actionConfirm;
	}

	public String[] getSelectedDisks() {
		return selectedDisks;
	}
	public void setSelectedDisks(String[] selectedDisks) {
		this.selectedDisks = selectedDisks;
	}
	
	/**
	 * Counts slots that are non-blank after trimming, so blank slots left by reset are skipped;
	 * for example {"sda", "", " "} gives 1.
	 */
	public int getSelectedDisksSum(){
		int sum =0;
    	
		if (selectedDisks != null && selectedDisks.length > 0)
		{
		  for(int i = 0; i < selectedDisks.length; i++)
		  {
			  if(selectedDisks[i].trim().length() > 0){
				  sum++;
			  }
		  }
		}
		return sum;
	}

	public int getFreeDisksSum(){
		return disksForRaidList.size();
	}
	/**
	 * A device counts as external here when its entry in disksForRaidList has diskInternal equal
	 * to "0"; null, blank or unlisted names give false.
	 */
	public boolean isExternalDisk(String diskDev){
		if(diskDev == null || diskDev.trim().length() < 1)
		  return false;
		
		for(int i = 0; i < disksForRaidList.size(); i++)
		{
		  StructureDisk disk = disksForRaidList.get(i);
		  if(disk.getDiskDevice().equals(diskDev) && disk.getDiskInternal().equals("0")){
			  return true;
		  }
		}

		return false;
	}

	/**
	 * Each slot is checked on its own, so a device name that appears in two slots counts twice,
	 * and blank slots count zero through isExternalDisk's guard.
	 */
	public int getSelectedExternalDisksSum(){
		int sum =0;
    	
		for(int i = 0; i < selectedDisks.length; i++)
		{
			if(isExternalDisk(selectedDisks[i]))
			   sum++;
		}
		return sum;
	}
	
	/**
	 * Exact, case-sensitive comparison with each slot, returning on the first match.
	 */
	public boolean isDiskSelected(String disk)
	{
		if (selectedDisks != null && selectedDisks.length > 0)
		{
		  for(int i = 0; i < selectedDisks.length; i++)
		  {
			if(selectedDisks[i].equals(disk)){
				  return true;
			}
		  }
		}
		return false;
	}
	/**
	 * Counts listed disks that are not selected and whose diskInternal is not "0", so selected
	 * disks and "0" disks are both left out of the total.
	 */
	public int getNotExternalDiskLeave()
	{
		int disks =0;
		
		for(int i = 0; i < disksForRaidList.size(); i++)
		{
		  StructureDisk disk = disksForRaidList.get(i);
		  if(!isDiskSelected(disk.getDiskDevice()) && !disk.getDiskInternal().equals("0")){
			  disks++;
		  }
		}
		return disks;
	}

	/**
	 * Always returns null. A command failure replaces errorMessages with one message per err_msg
	 * element; a null response replaces them with a no-response message.
	 */
	public String doCallSysmanToAddRAID(HttpServletRequest request) 
	{
	    // Instantiate a session.
		HttpSession session = request.getSession(true);

	    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
	    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	    Document responseDoc = null;
	    Document commandDoc = null;
	    Sock  soc = new Sock();

		// Construct the command.
		String sToken = (String)session.getAttribute("loginname");

		// The whole selectedDisks array goes into the command, blank slots included, along with
		// the label and pool name that reset set or the page posted.
		commandDoc = xmc.cmdStorageCreateVGRaidWithBitmap(sToken, getRaidLevel(), getRaidLabel(), getRaidChunkSize(), getRaidPoolName(), getSelectedDisks(),isBitmap());
		
		logger.debug(commandDoc.toString());
		
		// Send the command and get the response.
		responseDoc = soc.sendDoc(commandDoc);
		// A null reply from Sock is reported as no response from sysman.
		if (responseDoc != null)
		{
		  Element root = responseDoc.getRootElement();
		  logger.debug("root element:"+root.toString());
		  // On success the form's existing errorMessages are left untouched.
		  if (parseStorXML.isCommandOK(root))
		  {
			  return null;
		  }
		  else
		  {
			  List errors = root.getChildren("err_msg");
			  Iterator errIterator = errors.iterator();
			  ActionMessages errMessage = new ActionMessages();
			  while (errIterator.hasNext())
			  {
				  Element errMsg = (Element)errIterator.next();
				  errMessage.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg.getText())); 
			  }
			  setErrorMessages(errMessage);
		  }
		}
		else
		{
			ActionMessages errMessage = new ActionMessages();
			errMessage.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
			setErrorMessages(errMessage);
		}

		logger.debug("StorageCreateVGRaid command completed");
		return null;
 	}

	/**
	 * Builds one disk entry from removeHotSpare with spare status "0" and null faulty and label
	 * fields. It then delegates to the three-argument overload, so errors are appended to the
	 * form's errorMessages, and it always returns null.
	 */
	public String doCallSysmanToRemoveHotSpareDisk(HttpServletRequest request) 
	{
		StructureDisk disk = new StructureDisk();
		disk.setDiskDevice(this.getRemoveHotSpare());
		disk.setDiskSpare("0");
		disk.setDiskFaulty(null);
		disk.setDiskLabel(null);

		ArrayList<StructureDisk> diskList = new ArrayList<StructureDisk>(1);
		diskList.add(disk);
		this.doCallSysmanToRemoveHotSpareDisk(request, diskList, this.getErrorMessages());
  
		return null;
 	}
	
	/**
	 * Sends one set-disks command for the whole list. Errors are appended to the caller's
	 * errMessages, which must not be null, and the method always returns null.
	 */
	public String doCallSysmanToRemoveHotSpareDisk(HttpServletRequest request, ArrayList<StructureDisk> disks, ActionMessages errMessages) 
	{
	    // Instantiate a session.
		HttpSession session = request.getSession(true);

	    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
	    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	    Document responseDoc = null;
	    Document commandDoc = null;
	    Sock  soc = new Sock();

		// Construct the command.
		String sToken = (String)session.getAttribute("loginname");
		
		commandDoc = xmc.cmdStorageSetDisks(sToken, disks);
		
		logger.debug(commandDoc.toString());
		
		// Send the command and get the response.
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null)
		{
		  Element root = responseDoc.getRootElement();
		  logger.debug("root element:"+root.toString());
		  if (parseStorXML.isCommandOK(root))
		  {
			  return null;
		  }
		  else
		  {
			  List errors = root.getChildren("err_msg");
			  Iterator errIterator = errors.iterator();
			  
			  while (errIterator.hasNext())
			  {
				  Element errMsg = (Element)errIterator.next();
				  errMessages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg.getText())); 
			  }
		  }
		}
		else
		{
			errMessages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
		}

		logger.debug("StorageSetDisk command completed");
		return null;
 	}

	/**
	 * Replaces disksForRaidList with a freshly fetched list and sorts it; a failed call leaves the
	 * list empty and adds any err_msg texts to errorMessages.
	 */
	public void doGetDisksForRaidFromSysman(HttpServletRequest request) {
		disksForRaidList = this.doGetFreeDisksFromSysman(request, this.getErrorMessages());
		Comparator<StructureDisk> diskComp = new DisksComparator();
		Collections.sort(disksForRaidList, diskComp);
	}
			
	/**
	 * Flattens every disk element under every controller element of the reply into one list, in
	 * reply order. A failed command adds its err_msg texts to errMessages, and a null reply
	 * returns an empty list without adding a message.
	 */
	public ArrayList<StructureDisk> doGetFreeDisksFromSysman(HttpServletRequest request, ActionMessages errMessages) 
	{
	    // Instantiate a session.
		HttpSession session = request.getSession(true);

	    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
	    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	    Document responseDoc = null;
	    Document commandDoc = null;
	    Sock  soc = new Sock();

		// Construct the command.
		String sToken = (String)session.getAttribute("loginname");
		
		ArrayList<StructureDisk> diskList = new ArrayList<StructureDisk>();
		
		commandDoc = xmc.cmdStorageGetDiskListForRaid(sToken);
		
		logger.debug(commandDoc.toString());
		
		// Send the command and get the response.
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null)
		{
		  Element root = responseDoc.getRootElement();
		  logger.debug("root element:"+root.toString());
		  if (parseStorXML.isCommandOK(root))
		  {
		      List controllers = root.getChildren("controller");
			  Iterator iterControl = controllers.iterator();
			  
			  while (iterControl.hasNext())
			  {
				  Element elControl = (Element)iterControl.next();
				  List disks = elControl.getChildren("disk");
				  Iterator iterDisk = disks.iterator();
				  
				  while (iterDisk.hasNext()){
					  Element elDisk = (Element)iterDisk.next();
					  StructureDisk disk = parseStorXML.parseDisk(elDisk);
					  diskList.add(disk);
				  }
			  }
		  }
		  else
		  {
			  List errors = root.getChildren("err_msg");
			  Iterator errIterator = errors.iterator();
			  
			  while (errIterator.hasNext())
			  {
				  Element errMsg = (Element)errIterator.next();
				  errMessages.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg.getText())); 
			  }
		  }
		}

		logger.debug("StorageGetDiskListForRaid command completed");
		return diskList;
	}

	// "R" + yyyyMMddHHmmss
	public String crateDefaultRAIDName(){
		// The time is read once so every field comes from the same instant; Calendar.MONTH starts
		// at zero, hence the +1 below.
		Calendar calendar   = Calendar.getInstance();
		
		// The "##00" pattern pads to at least two digits, so 7 becomes "07"; "##0000" pads the
		// year to four digits.
		DecimalFormat df00 = new DecimalFormat( "##00");
		DecimalFormat df0000 = new DecimalFormat( "##0000");
		
		//set RAID label
		return "R"+df0000.format(calendar.get(Calendar.YEAR))+ df00.format(calendar.get(Calendar.MONTH)+1) + df00.format(calendar.get(Calendar.DAY_OF_MONTH))
		           + df00.format(calendar.get(Calendar.HOUR_OF_DAY))+ df00.format(calendar.get(Calendar.MINUTE))+ df00.format(calendar.get(Calendar.SECOND));
	}
	
	// yyMMdd + seconds
	public String createDefaultPoolName(){
		// Month gets +1 because Calendar.MONTH starts at zero; the result is eight digits:
		// two-digit year, month, day and the current second (00 to 59).
		Calendar calendar   = Calendar.getInstance();
		
		DecimalFormat df00 = new DecimalFormat( "##00");
		DecimalFormat df0000 = new DecimalFormat( "##0000");
		
		String year=df0000.format(calendar.get(Calendar.YEAR));
		// Keeps characters 2 and 3 of the padded four-digit year, which are its last two digits.
		year = year.substring(2,4);
		
		return year+df00.format(calendar.get(Calendar.MONTH)+1) + df00.format(calendar.get(Calendar.DAY_OF_MONTH))+ df00.format(calendar.get(Calendar.SECOND));
	}

	/**
	 * reset properties to their default values
	 * 
	 * @param mapping
	 * @param request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) 
	{
		this.setButtonAction("");
		this.setRemoveHotSpare("");
		
		// getErrorMessages creates the set if it is absent, so this clear always runs, while
		// warning messages stay null until something sets them.
		if(getErrorMessages() != null){
			getErrorMessages().clear();
		}
		if(getWarningMessages() != null){
		  getWarningMessages().clear();
		}
		// Blanks each slot in place, so the array keeps its length and no slot is left null for
		// the counting helpers before the request's checkbox values are bound.
		if(getSelectedDisks() != null && getSelectedDisks().length > 0){
			for(int i=0; i < getSelectedDisks().length; i++){
				getSelectedDisks()[i]="";
			}
		}
		
		// New default names come from the current time on every reset.
		this.setRaidPoolName(createDefaultPoolName());
		this.setRaidLabel(crateDefaultRAIDName());
	}
	
	
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		// Returns an empty ActionErrors, so Struts validation never rejects this form.
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public boolean isBitmap() {
		return bitmap;
	}
	public void setBitmap(boolean bitmap) {
		this.bitmap = bitmap;
	}

	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return path;
	}
	/**
	 * Action path that the page submits to for a new RAID.
	 */
	public String getAddRAID() {
		return "SPAdd.do";
	}

}
