/*
 * Backs the page that builds a hardware RAID from free disks and then puts a new LVM volume group
 * on it. doGetDisksForRaidFromSysman loads and sorts the free disk list. The selection helpers
 * count and classify the ticked device names against that list. doCallSysmanToAddRAID checks the
 * pool name, creates the RAID and runs vgcreate on the new device. Add failures reach the page
 * through errorMessages, not through return values. reset blanks the selection and fills in
 * default pool and RAID names between requests.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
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

public class HardRAIDAddForm extends RAIDAddForm {

  private String buttonAction;
  private String removeHotSpare;
  private ActionMessages errorMessages;
  private ActionMessages warningMessages;
  private boolean actionConfirm;
  /**
   * Free disks offered for the new RAID, replaced and sorted by doGetDisksForRaidFromSysman; the
   * selection helpers look disks up in it by device name.
   */
  private ArrayList<StructureDisk> disksForRaidList = new ArrayList<StructureDisk>();
  /**
   * Device names ticked on the page. reset fills every slot with an empty string, and the counting
   * and lookup methods call methods on each slot, so a slot must not be null.
   */
  private String selectedDisks[] = new String[32];
  
  private boolean bitmap = false;
  
  private Logger logger = Logger.getLogger(HardRAIDAddForm.class.getName());
  
  public String getButtonAction() {
    return buttonAction;
  }

  public void setButtonAction(String s) {
    buttonAction = s;
  }
  
  public String getRemoveHotSpare() {
    return removeHotSpare;
  }
  
  public void setRemoveHotSpare(String s) {
    removeHotSpare = s;
  }

  public ArrayList<StructureDisk> getDisksForRaidList() {
    return disksForRaidList;
  }

  public void setDisksForRaidList(ArrayList<StructureDisk> list) {
    disksForRaidList = list;
  }

  public ActionMessages getErrorMessages() {
    // Created on first use, so doGetDisksForRaidFromSysman can hand it to doGetFreeDisksFromSysman
    // to be filled without a null check.
    if (errorMessages==null) errorMessages = new ActionMessages();
    return errorMessages;
  }

  public void setErrorMessages(ActionMessages msg) {
    errorMessages=msg;
  }

  public ActionMessages getWarningMessages() {
    return warningMessages;
  }

  public void setWarningMessages(ActionMessages msg) {
    warningMessages=msg;
  }

  public boolean isActionConfirm() {
    return actionConfirm;
  }

  public void setActionConfirm(boolean b) {
    actionConfirm = b;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#getSelectedDisks()
   */
  public String[] getSelectedDisks() {
    return selectedDisks;
  }

  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#setSelectedDisks(java.lang.String[])
   */
  public void setSelectedDisks(String[] selectedDisks) {
    this.selectedDisks = selectedDisks;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#getSelectedDisksSum()
   */
  public int getSelectedDisksSum() {
    int sum = 0;
    if (this.selectedDisks!=null &&
        this.selectedDisks.length>0) {
      for (int i=0; i<this.selectedDisks.length; i++) {
        // Blank slots are left over from reset, so only non-blank names count; with {"sda", "",
        // "sdb"} the sum is 2.
        if (this.selectedDisks[i].trim().length()>0) sum++;
      }
    }
    return sum;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#getFreeDisksSum()
   */
  public int getFreeDisksSum() {
    return this.disksForRaidList.size();
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#isExternalDisk(java.lang.String)
   */
  public boolean isExternalDisk(String diskDev) {
    if (diskDev!=null &&
        diskDev.trim().length()>=1) {
      for (int i=0; i<disksForRaidList.size(); i++) {
        StructureDisk disk = disksForRaidList.get(i);
        // A disk is external only when it is in the free list with an internal flag of "0"; names
        // missing from that list are never external.
        if (disk.getDiskDevice().equals(diskDev) && disk.getDiskInternal().equals("0")) return true;
      }
    }
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#getSelectedExternalDisksSum()
   */
  public int getSelectedExternalDisksSum() {
    int sum=0;
    for (int i=0; i<selectedDisks.length; i++) {
      if (isExternalDisk(selectedDisks[i])) sum++;
    }
    return sum;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#isDiskSelected(java.lang.String)
   */
  public boolean isDiskSelected(String disk) {
    if (selectedDisks!=null &&
        selectedDisks.length>0) {
      for (int i=0; i<selectedDisks.length; i++) {
        if (selectedDisks[i].equals(disk)) return true;
      }
    }
    return false;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#getNotExternalDiskLeave()
   */
  public int getNotExternalDiskLeave() {
    int disks = 0;
    for (int i=0; i<disksForRaidList.size(); i++) {
      StructureDisk disk = disksForRaidList.get(i);
      // Counts free disks that stay unselected and are not external. For free disks sda ("1"), sdb
      // ("0") and sdc ("1") with only sda selected, sda is skipped as selected and sdb as
      // external, giving 1.
      if (!isDiskSelected(disk.getDiskDevice())) {
        if (!disk.getDiskInternal().equals("0")) disks++;
      }
    }
    return disks;
  }

  @Override
  public String doCallSysmanToAddRAID(HttpServletRequest request) {

    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");
    ActionMessages actionMessages = new ActionMessages();
    String newRAID;
    boolean fError = false; 
    String errMsg="";

    // The pool name goes into the vgcreate command line, so it is checked before anything runs; on
    // failure nothing is created.
    if (!isValidVolumeGroupName(getRaidPoolName())) {
      ActionMessages errMessage = new ActionMessages();
      errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Invalid volume group name."));
      setErrorMessages(errMessage);
      return null;
    }

    //
    // Create a RAID.
    //
    newRAID = RAIDPoolUpdateForm.createRAID(request,getRaidPoolName(),getRaidLabel(),getSelectedDisks(),getRaidLevel(),getRaidChunkSize(),actionMessages);
    // createRAID gives the new RAID's device, or null or empty on failure, in which case its
    // reasons are left in actionMessages.
    if (newRAID!=null && newRAID.length()>0){
      
      //
      // Create a Volume Group.
      //
      ArrayList<String> results = new ArrayList<String>();
      // For pool pool0 and device /dev/sdb this runs "vgcreate --physicalextentsize 32M pool0
      // /dev/sdb"; a null result from LSICommand is taken as success and anything else as the
      // error text.
      String cmd = "vgcreate --physicalextentsize 32M "+getRaidPoolName() + " " + newRAID;
      errMsg =  Sess.LSICommand(cmd, sToken, results);
      if (errMsg==null) {
        fError = false;
      }
      else {
        fError = true;
      }
    }
    else {
      fError =true;
    }
    
    if (fError) {
      ActionMessages errMessage = new ActionMessages();
      // Messages are chosen in this order: the vgcreate error text, then what createRAID left in
      // actionMessages, then a generic failure. errMsg is still empty when createRAID failed, so
      // that path uses the second or third.
      if (errMsg.length()>0) {
        errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg));
      }
      else {
        errMessage.add(actionMessages);
        if (errMessage.isEmpty()) errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Failed to create RAID."));
      }
      setErrorMessages(errMessage);
    }

    logger.debug("StorageCreateVGRaid command completed");
    // Null is returned on success and on failure alike; callers must look at errorMessages to tell
    // them apart.
    return null;
  }

  /**
   * Volume group names follow the LVM rules: the characters a-z, A-Z, 0-9,
   * '+', '_', '.' and '-', not starting with '-', and not "." or "..".
   */
  private static boolean isValidVolumeGroupName(String name) {
    // For example "vg_data-1" passes, "-vg" fails on its first character, and "." and ".." match
    // the pattern but are then refused.
    return name != null
        && name.matches("[A-Za-z0-9+_.][A-Za-z0-9+_.\\-]*")
        && !name.equals(".") && !name.equals("..");
  }

  @Override
  public String doCallSysmanToRemoveHotSpareDisk(HttpServletRequest request) {

    String slot;
    
    slot = this.getRemoveHotSpare();
    // Keeps the text after the first '-', so "hs-5" becomes "5"; with no '-', indexOf gives -1 and
    // the whole string is kept.
    slot = slot.substring(slot.indexOf('-')+1);
    
    if (RAIDPoolUpdateForm.sanitizeDrive(request, slot)) {
      return null;
    }
    else {
      // Null means sanitizeDrive reported success; any other return is failure text for the page.
      return "Failed to create drive status";
    }
  }
  


  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#doCallSysmanToRemoveHotSpareDisk(javax.servlet.http.HttpServletRequest, java.util.ArrayList, org.apache.struts.action.ActionMessages)
   */
  public String doCallSysmanToRemoveHotSpareDisk(HttpServletRequest request,ArrayList<StructureDisk> disks, ActionMessages errMessages) {
    HttpSession session = request.getSession(true);
    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
    Document responseDoc=null;
    Document commandDoc=null;
    Sock soc = new Sock();
    
    String sToken = (String)session.getAttribute("loginname");

    //
    // Send the command
    //
    commandDoc = xmc.cmdStorageSetDisks(sToken, disks);
    logger.debug(commandDoc.toString());
    responseDoc = soc.sendDoc(commandDoc); 

    //
    // On failure collect the err_msg elements of the response.
    //
    if (responseDoc!=null) {
      Element root = responseDoc.getRootElement();
      logger.debug("root element:"+root.toString());
      if (parseStorXML.isCommandOK(root)) {
        return null;
      }
      else {
        // Each err_msg child of the response root becomes one message in the caller's errMessages.
        // The method still returns null here, so only the no-response case yields a non-null
        // result.
        List errors = root.getChildren("err_msg");
        Iterator errIterator = errors.iterator();
        while (errIterator.hasNext()) {
          Element errMsg = (Element)errIterator.next();
          errMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg.getText()));
        }
      }
    }
    else {
      errMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
      return Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse");
    }
    logger.debug("StorageSetDisk command completed");
    return null;
  }
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#doGetDisksForRaidFromSysman(javax.servlet.http.HttpServletRequest)
   */
  public void doGetDisksForRaidFromSysman(HttpServletRequest request) {
    // Replaces the list outright and sorts it with DisksComparator, so the page and the selection
    // helpers see the disks in that order; lookup errors land in this form's errorMessages.
    disksForRaidList = doGetFreeDisksFromSysman(request, getErrorMessages());
    Comparator<StructureDisk> diskComp = new DisksComparator();
    Collections.sort(disksForRaidList, diskComp);
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDAddForm#doGetFreeDisksFromSysman(javax.servlet.http.HttpServletRequest, org.apache.struts.action.ActionMessages)
   */
  public ArrayList<StructureDisk> doGetFreeDisksFromSysman(HttpServletRequest request, ActionMessages errMessages) {
    
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");
    ArrayList<StructureDisk> diskList = new ArrayList<StructureDisk>(); 
    String errMsg = null;
    boolean fError = false;
    
    // getUnconfiguredAndSpare fills diskList and returns false on failure; the list is still
    // returned, alongside the added message.
    if (! RAIDPoolUpdateForm.getUnconfiguredAndSpare(sToken, diskList)) {
      fError=true;
      errMsg = "Cannot find any spare drives.";
    }
    
    if (fError) {
      errMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg));
      // The caller's message set also becomes this form's errorMessages, so passing
      // getErrorMessages() adds to the existing set.
      setErrorMessages(errMessages);
    }
    logger.debug("StorageGetDiskListForRaid command completed");
    return diskList;
  }


  /* (non-Javadoc)
   * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
   */
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    setButtonAction("");
    setRemoveHotSpare("");
    if (getErrorMessages()!=null) getErrorMessages().clear();
    if (getWarningMessages()!=null) getWarningMessages().clear();
    // Slots are blanked in place rather than the array being replaced, so the array keeps its size
    // and its slots stay non-null for the counting methods.
    if (getSelectedDisks()!=null &&
        getSelectedDisks().length>0) {
      for (int i=0; i<getSelectedDisks().length; i++) {
        getSelectedDisks()[i] = "";
      }
    }
    // Pool and RAID names are refilled with the parent's defaults on each reset, so names typed on
    // an earlier request do not carry over.
    setRaidPoolName(createDefaultPoolName());
    setRaidLabel(crateDefaultRAIDName());
  }

  /* (non-Javadoc)
   * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
   */
  public ActionErrors validate(ActionMapping mapping,
      HttpServletRequest request) {
    // No field checks happen here; the pool name is checked later in doCallSysmanToAddRAID.
    ActionErrors errors = new ActionErrors();
    return errors;
  }
  
  public boolean isBitmap() {
    return bitmap;
  }

  public void setBitmap(boolean bitmap) {
    this.bitmap = bitmap;
  }

  public String getAddRAID() {
    return "VGRAIDAdd.do";
  }
}
