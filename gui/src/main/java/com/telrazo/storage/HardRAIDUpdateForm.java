/*
 * Backs the page that shows, updates and deletes one hardware RAID. convertRaidUuidToDevName first
 * turns a RAID ID into a device path. doGetRaidDetailsFromSysman then loads the RAID and its
 * member disks into this form, and the update sends an XML command through Sock. deleteRAID runs
 * LVM and MegaCli commands through Sess.LSICommand to take the device out of its volume group
 * before deleting the controller's logical drive. Every do... method returns null and reports
 * failure only by replacing errorMessages.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * @see org.apache.struts.action.ActionForm
 */
public class HardRAIDUpdateForm extends RAIDUpdateForm {
  private String buttonAction;
  private ActionMessages errorMessages;
  private ActionMessages warningMessages;
  private boolean actionConfirm;
  private boolean updateActionConfirm;
  /**
   * Member disks of the shown RAID, cleared and refilled by doGetRaidDetailsFromSysman; reset
   * leaves it alone.
   */
  private ArrayList<StructureDisk> raidDisks = new ArrayList<StructureDisk>();
  private String pageBack;
  
  private boolean bitmap = false;
  Logger logger = Logger.getLogger(HardRAIDUpdateForm.class.getName());

  public HardRAIDUpdateForm() {
    setPath("/VGRaid");
  }

  public String getButtonAction() {
    return buttonAction;
  }

  public void setButtonAction(String s) {
    buttonAction = s;
  }
  
  /**
   * @return ActionMessages
   */
  public ActionMessages getErrorMessages() {
    return errorMessages;
  }

  /**
   * @param msg
   */
  public void setErrorMessages(ActionMessages msg) {
    errorMessages = msg;
  }


  /**
   * @return ActionMessages
   */
  public ActionMessages getWarningMessages() {
    return warningMessages;
  }

  /**
   * @param msg
   */
  public void setWarningMessages(ActionMessages msg) {
    warningMessages = msg;
  }

  
  public boolean isActionConfirm() {
    return actionConfirm;
  }

  public void setActionConfirm(boolean b) {
    actionConfirm = b;
  }

  

  public ArrayList getRaidDisks() {
    return raidDisks;
  }

  public void setRaidDisks(ArrayList list) {
    raidDisks = list;
  }
  

  /**
   * @return the page to go back to, "SPList.do" if none is set
   */
  public String getPageBack() {
    // A missing or blank value falls back to "SPList.do", so a page with no recorded origin
    // returns to that list.
    if (pageBack==null ||
        pageBack.trim().length()<1)
      return "SPList.do";
    else return pageBack;
  }

  public void setPageBack(String s) {
    pageBack = s;
  }
  
  /**
   * @param RaidUuid
   * @param token
   * @param errMessage
   * @return the device name of the RAID, or null for an invalid RAID ID
   */
  private static String convertRaidUuidToDevName(String RaidUuid, String token, ActionMessages errMessage) {
    String UUID="/dev/";
    int index;
    
    // An ID with a '-' after its first character maps straight to "/dev/" plus the text before it,
    // so "md1-abc" gives "/dev/md1". Any other ID must be 32 characters long to be looked up.
    index = RaidUuid.indexOf('-');
    if (index<1) {
      if (RaidUuid.length()==32) {
        ArrayList<String> results = new ArrayList<String>();
        // Splits the 32 characters into four groups of 8 joined by ':', the form searched for in
        // the mdadm output: aaaaaaaabbbbbbbbccccccccdddddddd becomes
        // aaaaaaaa:bbbbbbbb:cccccccc:dddddddd.
        String tmpUUID = RaidUuid.substring(0,8) + ":" + RaidUuid.substring(8,16) + ":" + RaidUuid.substring(16,24)+ ":" + RaidUuid.substring(24,32);
        if (Sess.LSICommand("mdadm --detail /dev/md0 /dev/md1 /dev/md2", token, results)==null) {
          Iterator<String> i = results.iterator();
          boolean found = false;
          while (i.hasNext()) {
            String line = i.next();
            // A line naming a /dev/md device becomes the candidate, trimmed and minus its last
            // character, so "/dev/md1:" gives "/dev/md1". When a later line holds the UUID the
            // loop stops, and the last candidate seen is returned.
            if (line.contains("/dev/md")) {
              line = line.trim();
              UUID = line.substring(0,line.length()-1);
            }
            else {
              if (line.contains(tmpUUID)) {
                found = true;
                break;
              }
            }
          }
          if (!found) {
            errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Invalid RAID ID."));
            UUID=null;
          }
        }
        else UUID = "/dev/md2";
      }
      else {
        errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Invalid RAID ID."));
        UUID=null;
      }
    }
    else UUID = UUID + RaidUuid.substring(0,index);
    return UUID;
  }
  
  /**
   * @param request
   * @param RaidUuid
   * @param RaidDev
   * @return
   */
  public String doGetRaidDetailsFromSysman(HttpServletRequest request,
      String RaidUuid,
      String RaidDev) {
    
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");
    ActionMessages errMessage = new ActionMessages();
    boolean fError = false;
    
    // Conversion errors share errMessage with the detail lookup, so they are shown only if the
    // lookup below also fails.
    String deviceName = convertRaidUuidToDevName(RaidUuid,sToken,errMessage);
    
    raidDisks.clear();
    ArrayList<String> RList = new ArrayList<String>();
    RList.add(deviceName);
    ArrayList<StructureRAID> poolRaids = new ArrayList<StructureRAID>();
    // getRAIDAndDiskInfo fills poolRaids and raidDisks for the single device; on success the first
    // RAID's values are copied into this form.
    if (RAIDPoolUpdateForm.getRAIDAndDiskInfo(RList,poolRaids,raidDisks,RaidUuid,sToken,errMessage)) {
      this.assignToThisRAID(poolRaids.get(0));
      setRaidDisks(raidDisks);
    }
    else fError = true;
    
    if (fError) {
      errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Cannot get RAID details."));
      setErrorMessages(errMessage);
    }
    logger.debug("form command completed");
    return null;
  }

  public String doCallSysmanToUpdateRAID(HttpServletRequest request,String RaidUuid) {
    
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");
    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
    Document responseDoc=null;
    Document commandDoc=null;
    Sock soc = new Sock();
    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

    //
    // Send the command
    //
    commandDoc = xmc.cmdStorageUpdateRaid(sToken,RaidUuid,isBitmap());
    logger.debug(commandDoc.toString());
    responseDoc = soc.sendDoc(commandDoc);
    
    //
    // On failure collect the err_msg elements of the response.
    //
    if (responseDoc!=null) {
      Element root = responseDoc.getRootElement();
      logger.debug("root element:"+root.toString());
      if (parseStorXML.isCommandOK(root)) return null;
      else {
        // A reply that is not OK turns each err_msg child into a message, and a missing reply
        // gives the no-response message; both replace errorMessages.
        List errors = root.getChildren("err_msg");
        Iterator errIterator = errors.iterator();
        ActionMessages errMessage = new ActionMessages();
        while (errIterator.hasNext()) {
          Element errMsg = (Element)errIterator.next();
          errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg.getText()));
        }
        setErrorMessages(errMessage);
      }
    }
    else {
      ActionMessages errMessage = new ActionMessages();
      errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse")));
      setErrorMessages(errMessage);
    }
    logger.debug("StorageUpdateRaid command completed");
    return null;
  }
  
  
  /**
   * @param RaidUuid
   * @param token
   * @param msgs
   * @return true if the RAID was removed
   */
  public static boolean deleteRAID(String RaidUuid,String token, ActionMessages msgs) {
    // The device is resolved before the OS check, so an "Invalid RAID ID." message may already be
    // in msgs when an OS RAID is refused.
    String devName = HardRAIDUpdateForm.convertRaidUuidToDevName(RaidUuid,token,msgs);
    String errMsg=null;
    String volumeGroup=null;
    int iNumberOfVG = 0;
    boolean fError=false;
    
    // Any ID ending in "-OS", such as "md0-OS", is refused before any command runs.
    if (RaidUuid.matches(".*?-OS")) {
      errMsg = "Cannot delete OS RAID";
      fError=true;
      msgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg));
      return false;
    }
    if (devName==null) return false;

    //
    // First check to see how many volumes are on the RAID,
    // or if it is a part of a volume group.
    //
    ArrayList<String> results = new ArrayList<String>();
    if (Sess.LSICommand("pvdisplay -c",token,results)==null) {
      Iterator<String> i = results.iterator();
      String line=null;
      
      //
      // Colon separated fields of "pvdisplay -c": 1 is the device, 2 the volume group.
      //
      String regex = "^(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?)$";
      Pattern pattern = Pattern.compile(regex);
      
      while (i.hasNext()) {
        line=i.next();
        line=line.trim();
        Matcher matcher = pattern.matcher(line);
        //
        // If it does not match the RAID then we must go to the next line.
        //
        if (matcher!=null){
          //
          // Find the next match
          //
          if (matcher.find()) {
            // Device names are compared ignoring case; if several lines name the device, the last
            // one sets volumeGroup.
            if (matcher.group(1).equalsIgnoreCase(devName)) {
              volumeGroup = matcher.group(2);
            }
          }
        }
      }
      if (volumeGroup!=null && volumeGroup.length()>0) { 
        i = results.iterator();
        //
        // Find out how many physical volumes are in the Volume Group.
        //
        while (i.hasNext()) {
          line=i.next();
          Matcher matcher = pattern.matcher(line.trim());
          // Counts the physical volumes in that group, this device included, so 1 means it is the
          // group's only member. With /dev/sdb and /dev/sdc in vg0 and devName /dev/sdb, the count
          // is 2 and the reduce branch runs.
          if (matcher.find() && matcher.group(2).equals(volumeGroup)) iNumberOfVG++;
        }
      }
      else iNumberOfVG=0;
    }
    else {
      msgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Cannot list physical volumes."));
      return false;
    }
    // Not in any group: the physical volume label is removed, and the logical drive numbered by
    // getLVNumberFromDev is deleted. pvremove's result is ignored, so only the MegaCli result
    // decides success.
    if (iNumberOfVG==0) {
      //
      // Remove RAID.
      //
      Sess.LSICommand("pvremove "+devName,token,results);
      String iLV = RAIDPoolUpdateForm.getLVNumberFromDev(devName,token);
      if ( (errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -CfgLdDel -L"+iLV+" -A0 -NoLog",token,results))!=null) {
        fError = true;
      }
    }
    //
    // If only 1 then remove the volume group and the RAID.
    //
    else if (iNumberOfVG==1) {
      //
      // First remove VG
      //
      results.clear();
      // vgremove must succeed before the device is touched; its "still contains" error becomes a
      // hint to delete the volumes first.
      if ( (errMsg = Sess.LSICommand("vgremove "+volumeGroup,token,results))==null) {
          //
          // Remove RAID.
          //
          Sess.LSICommand("pvremove "+devName,token,results);
          String iLV = RAIDPoolUpdateForm.getLVNumberFromDev(devName,token);
          if ( (errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -CfgLdDel -L"+iLV+" -A0 -NoLog",token,results))!=null) {
            fError = true;
          }
      }
      else {
          fError=true;
          if (errMsg.contains("still contains")) errMsg = "Volume group still contains one or more volumes. Delete volume(s) and try again.";
          else errMsg = "Volume group delete failed: " + errMsg;
      }
    }
    else { // More than 1, so just reduce it.
      errMsg = "Volume group ("+volumeGroup+") will be reduced";
      results.clear();
      // Only after vgreduce has taken the device out of the group are its label and logical drive
      // removed; a reduce failure stops there.
      if (Sess.LSICommand("vgreduce "+volumeGroup + " "+devName,token,results)==null) {
          //
          // Remove RAID.
          //
          Sess.LSICommand("pvremove "+devName,token,results);
          results.clear();
          String iLV = RAIDPoolUpdateForm.getLVNumberFromDev(devName,token);
          if ( (errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -CfgLdDel -L"+iLV+" -A0 -NoLog",token,results))!=null) {
            fError = true;
          }
      }
      else {
          fError=true;
          errMsg = "Volume group ("+volumeGroup+") reduce failed";
      }
    }
    
    // A message is added only on failure with text; the boolean result is the caller's only sure
    // sign of success.
    if (fError && errMsg!=null) msgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",errMsg));
    return !fError;
  }

  /**
   * @param request
   * @param RaidUuid
   * @return
   */
  public String doCallSysmanToDeleteRAID(HttpServletRequest request,String RaidUuid) {
    HttpSession session = request.getSession(true);
    String sToken = (String)session.getAttribute("loginname");
    
    ActionMessages errMessage = new ActionMessages();
    // The generic "Failed to remove Raid." goes after whatever specific messages deleteRAID added.
    boolean fError = !HardRAIDUpdateForm.deleteRAID(RaidUuid,sToken,errMessage);
    if (fError) {
      errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error","Failed to remove Raid."));
      setErrorMessages(errMessage);
    }
    return null;
  }
  
  /**
   * @param request
   * @param poolUuid
   * @return
   */
  public String doCallSysmanToDeletePoolRAID(HttpServletRequest request,String poolUuid) {
    request.getSession(true);
    
    // Deleting a pool goes through the single-RAID path, with the pool ID read as a RAID ID.
    return doCallSysmanToDeleteRAID(request,poolUuid);
  }
  
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    // Only the button and the message sets are cleared; raidDisks, bitmap, pageBack and the
    // confirm flags keep their values across requests.
    setButtonAction("");
    if (getErrorMessages()!=null) getErrorMessages().clear();
    if (getWarningMessages()!=null) getWarningMessages().clear();
  }

  /**
   * @return ActionErrors
   */
  public ActionErrors validate(
    ActionMapping mapping,
    HttpServletRequest request) {
    // No checks happen here; a bad RAID ID is caught when the commands run.
    ActionErrors errors = new ActionErrors();
    return errors;
  }
  
  public boolean isBitmap() {
    return bitmap;
  }

  /**
   * @param bitmap
   */
  public void setBitmap(boolean bitmap) {
    this.bitmap = bitmap;
  }
  /**
   * @return the updateActionConfirm
   */
  public boolean isUpdateActionConfirm() {
    return updateActionConfirm;
  }
  /**
   * @param updateActionConfirm the updateActionConfirm to set
   */
  public void setUpdateActionConfirm(boolean updateActionConfirm) {
    this.updateActionConfirm = updateActionConfirm;
  }
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDUpdateForm#getShowRAID()
   */
  public String getShowRAID() {
    return "VGRaid.do";
  }
}
