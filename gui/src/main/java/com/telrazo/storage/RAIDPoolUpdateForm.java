/*
 * Builds and changes a hardware-RAID-backed LVM volume group for a Struts form by running shell
 * commands through Sess.LSICommand and parsing their colon-separated output.
 * doGetPoolDetailsFromSysman fills the form: vgdisplay gives pool totals, pvdisplay gives the
 * pool's physical volumes, MegaCli LDPDInfo output is walked line by line into RAID and disk
 * records, and MegaCli PDList supplies free, hot-spare and faulty drives. The three lists are then
 * sorted and stored on the form. createRAID sanitizes each chosen slot, adds a logical drive,
 * finds the new block device by diffing device lists, names it and runs pvcreate, and
 * doCallSysmanToAddRAIDForPool then extends the pool with it. Pool deletion sends an XML command
 * over a socket and, when the reply reports status "1", deletes each RAID behind the pool's
 * physical volumes.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form for a volume group built from MegaRAID logical drives; the three lists below are cleared
 * and refilled on every doGetPoolDetailsFromSysman call, and selectedDisks holds up to 32
 * slot-style names chosen for a new RAID.
 */
public class RAIDPoolUpdateForm extends PoolUpdateForm {
	private static final long serialVersionUID = 1L;
	
	/** list of all unused/spare disks */
	private ArrayList<StructureDisk> freeAndSpareDisks = new ArrayList<StructureDisk>();
	/** list of all raids in this pool */
	private ArrayList<StructureRAID> poolRaids = new ArrayList<StructureRAID>();
	/** list of all disks in this pool */
	private ArrayList<StructureDisk> raidDisks = new ArrayList<StructureDisk>();
	/** list of selected disks for new RAID */
	private String selectedDisks[] = new String[32];
	/**
	 * Raw return target; it is only handed back by getPageBack when it starts with one of the
	 * allowed page prefixes.
	 */
	private String pageBack;
	/**
	 * Logs under the parent class's logger name, so this form's messages share that category.
	 */
	static Logger logger = Logger.getLogger(PoolUpdateForm.class.getName());
	/**
	 * clear all selected disks
	 */
	@Override
	public void clearSelectedDisks() {
		// Entries are set to "" rather than null, which isExternalDisk and
		// getSelectedExternalDisksSum both treat as "not external".
		if (selectedDisks != null && selectedDisks.length > 0) {
			for (int i = 0; i < selectedDisks.length; i++) {
				selectedDisks[i] = "";
			}
		}
	}
	
	/**
	 * sets back page
	 * @param s
	 */
	@Override
	public void setPageBack(String s) {
		// Stored unchecked; validation happens when the value is read.
		pageBack = s;
	}
	
	/**
	 * get back page
	 * @return
	 */
	@Override
	public String getPageBack() {
		// A null or unrecognized value falls back to the RAID list page, so only three known pages
		// can be returned.
		if (pageBack != null) {
			// Prefix matching lets query strings pass, e.g. "SVList.do?id=3" is returned as is,
			// while "Other.do" becomes "VGRAIDList.do".
			if (pageBack.startsWith("VGRAIDList") || pageBack.startsWith("SVList.do") || pageBack.startsWith("SPMerge.do")) {
				return pageBack;
			} else {
				return "VGRAIDList.do";
			}
		} else {
			return "VGRAIDList.do";
		}
	}
	

	/**
	 * is this disk external?
	 * @param diskDev
	 * @return
	 */
	@Override
	public boolean isExternalDisk(String diskDev) {
		// selected disk is empty or null?
		if (diskDev == null || diskDev.trim().length() < 1) {
			// Blank or null names (including the "" written by clearSelectedDisks) never count as
			// external.
			return false;
		}
		// search for the disk
		for (int i = 0; i < freeAndSpareDisks.size(); i++) {
			// Linear scan of the free and spare list; a disk is external only if it is in that
			// list and its internal flag is "0", so disks not in the list are reported as
			// internal.
			StructureDisk disk = freeAndSpareDisks.get(i);
			if (disk.getDiskDevice().equals(diskDev)) {
				if (disk.getDiskInternal().equals("0")) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * get number of selected external Disks
	 * @return
	 */
	@Override
	public int getSelectedExternalDisksSum() {
		// Counts every slot of selectedDisks, including empty ones, which isExternalDisk rejects.
		int sum = 0;
		for (int i = 0; i < selectedDisks.length; i++) {
			if (isExternalDisk(selectedDisks[i])) {
				sum++;
			}
		}
		return sum;
	}
	
	/**
	 * Reads the volume group whose vgdisplay -c line contains this form's pool UUID and copies
	 * name, UUID, field 10, status and sizes into pool; returns false when the command fails, no
	 * line matches or the line does not split into 17 fields.
	 */
	private boolean getVGInfo(StructurePool pool, String token) {
		ArrayList<String> results = new ArrayList<String>();
		String vgResult = null;
		// LSICommand returns null on success and an error text otherwise, the convention used
		// throughout this class.
		if (Sess.LSICommand("vgdisplay -c", token, results) == null) {
			// result found, scan for actual line
			Iterator<String> i = results.iterator();
			while (i.hasNext()) {
				vgResult = i.next();
				// The first line containing the UUID wins; vgResult is reset to null after each
				// miss so that an exhausted loop leaves it null.
				if (vgResult.contains(getPoolUuid())) {
					break;
				}
				vgResult = null;
			}
			if (vgResult == null) {
				return false;
			}
			// Seventeen lazy colon-separated groups; because of the anchors a line with fewer
			// colons fails to match, while extra colons end up in the last group.
			String regex = "^(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?)" +
					":(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?)$";
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(vgResult);
			if (matcher != null && matcher.find()) {
				pool.setPoolName(matcher.group(1).trim());
				pool.setPoolUuid(matcher.group(17).trim());
				// Field 10 of the vgdisplay line is stored as the pool's RAID number.
				pool.setPoolRaidNumber(matcher.group(10).trim());
				String vgstatus = matcher.group(3).trim();
				int ivgstatus = Integer.parseInt(vgstatus);
				// Only bit 0x4 of the third field decides the status: set gives "0", anything else
				// gives "1". A non-numeric field throws NumberFormatException.
				if ((ivgstatus & 0x4) != 0) {
					pool.setPoolStatus("0");  //ONLINE
				}
				else{
					pool.setPoolStatus("1");
				}

				
				// BigInteger avoids overflow on large extent counts; a non-numeric field throws
				// NumberFormatException.
				String size = matcher.group(13).trim(); //PE Size
				BigInteger psize = new BigInteger(size);
				size = matcher.group(14).trim(); //Total PE
				BigInteger vgsize = new BigInteger(size);
				size = matcher.group(16).trim(); //Free PE
				BigInteger freesize = new BigInteger(size);
				BigInteger constant = new BigInteger("1024");
				// PE size is multiplied by 1024 before scaling the counts, e.g. PE size 4096,
				// total PE 100 and free PE 25 give sizes 419430400 and 104857600.
				psize = psize.multiply(constant);
				freesize = freesize.multiply(psize);
				vgsize = vgsize.multiply(psize);
				pool.setPoolSize(vgsize.toString());
				pool.setPoolFreeSize(freesize.toString());

				return true;
			}
			return false;				
		}
		return false;
	}	
	/**
	 * Returns the third single-character field of the device's SCSI address (e.g. "0:2:1:0" gives
	 * "1") or "" when the address has another shape; multi-digit fields do not match.
	 */
	public static String getLVNumberFromDev(String dev, String token) {
		String regex = "^\\S:\\S:(\\S):\\S$";
		Pattern pattern = Pattern.compile(regex);
		ArrayList <String> tmp = new ArrayList<String> ();
		Sess.LSICommand("devinfo --getscsiaddr " + dev, token, tmp);
		// The command's result is not checked, so an empty output list makes get(0) throw
		// IndexOutOfBoundsException.
		String scsiID = tmp.get(0);
		Matcher matcher = pattern.matcher(scsiID);
		if (matcher != null && matcher.find()) { 
			return matcher.group(1);
		}
		else{
		  return "";
		}
	}
	/**
	 * Wraps the value in single quotes and turns each embedded quote into '\'', e.g. a'b becomes
	 * 'a'\''b'; a null becomes 'null' through String.valueOf.
	 */
	private static String shellQuote(String value) {
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	/**
	 * Converts a size such as "2.727 TB [0x15d50a3b0 Sectors]" into a byte count string; returns
	 * null when the text lacks two space-terminated tokens.
	 */
	private static String toBytesConversion(String value) {
		String lregex = "^(\\S*)\\s(\\S*)\\s";
		Pattern lpattern = Pattern.compile(lregex);
		Matcher lmatcher = lpattern.matcher(value);
		if (lmatcher != null && lmatcher.find()) {
			long lv;
			// Only "TB" uses the 2^40 factor; every other unit, including MB, is scaled by 2^30,
			// and the float product is truncated to a long, so 2.727 TB gives roughly
			// 2998377742336 with float precision.
			if (lmatcher.group(2).equalsIgnoreCase("TB")) {
				BigInteger bi1 = new BigInteger("1099511627776");
				lv = (long) (bi1.floatValue() * Float.parseFloat(lmatcher.group(1)));
			} else {
				BigInteger bi1 = new BigInteger("1073741824");
				lv = (long) (bi1.floatValue() * Float.parseFloat(lmatcher.group(1)));
			}
			return Long.toString(lv);
		} else {
			return null;
		}
	}
	
	/**
	 * Overwrites the RAID's size and free size with pvdisplay values; when the command fails or
	 * its line does not split into 11 fields the values set earlier are kept.
	 */
	public static void populateRAIDSpace(String device, StructureRAID r, String token) {
		ArrayList<String> results = new ArrayList<String>();
		// Names longer than 8 characters ending in 3, 4 or 5 are redirected to /dev/md0, md1 or
		// md2, e.g. "/dev/sdb3" becomes "/dev/md0"; "/dev/sdb" (8 characters) is used unchanged.
		if (device.length() > 8) {
			String number = device.substring(device.length() - 1);
			if (number.equals("3")) {
				device = "/dev/md0";
			} else if (number.equals("4")) {
				device = "/dev/md1";
			} else if (number.equals("5")) {
				device = "/dev/md2";
			}
		}
		// Only the first output line is read; a successful command with no output throws
		// IndexOutOfBoundsException.
		if (Sess.LSICommand("pvdisplay -c " + device, token, results) == null) {
			// result found, scan for actual line
			String line = results.get(0);
			line = line.trim();
			String regex = "^(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?):(.*?)" +
			":(.*?):(.*?):(.*?)$";
			Pattern pattern = Pattern.compile(regex);
			Matcher matcher = pattern.matcher(line);
			if (matcher != null && matcher.find()) {	
				// Fields 8, 9 and 10 of pvdisplay -c are extent size, total and free extents,
				// combined exactly as in getVGInfo: size × 1024 × count.
				String size = matcher.group(8).trim(); //PE Size
				BigInteger psize = new BigInteger(size);
				size = matcher.group(9).trim(); //Total PE
				BigInteger rsize = new BigInteger(size);
				size = matcher.group(10).trim(); //Free PE
				BigInteger freesize = new BigInteger(size);
				BigInteger constant = new BigInteger("1024");
				psize = psize.multiply(constant);
				freesize = freesize.multiply(psize);
				rsize = rsize.multiply(psize);
				
				r.setRaidFreeSize(freesize.toString());
				r.setRaidSize(rsize.toString());
			}
			
		}		 
	}
	/**
	 * Maps "/dev/mdN" to the disk device reported as the seventh column of devinfo --getraid N;
	 * returns "" when the name does not match, the command fails or that column is not 3 or 4
	 * characters.
	 */
	public static String convertMDtoSD(String mdDevName, String token) {
		ArrayList<String> tmp = new ArrayList<String>();
		String rx = "/dev/md(\\S)";
		Pattern lp = Pattern.compile(rx);
		Matcher lmatcher = lp.matcher(mdDevName);
		String devName="";
		if (lmatcher != null && lmatcher.find()) {
		  // Only one character after "md" is captured, so "/dev/md12" looks up RAID "1".
		  if (Sess.LSICommand("devinfo --noheaders --getraid " + lmatcher.group(1), token, tmp) == null) {
			 // Greedy groups with whitespace separators leave the last token of the line in group
			 // 7; a line with fewer than seven tokens yields "".
			 rx = "^(.*)\\s+(.*)\\s+(.*)\\s+(.*)\\s+(.*)\\s+(.*)\\s+(.*)$";
			 lp = Pattern.compile(rx);
			 lmatcher = lp.matcher(tmp.get(0));
			 if (lmatcher != null && lmatcher.find()) {
				 String dev = lmatcher.group(7);
				 dev = dev.trim();
				 if (dev.length() == 4) {
					 devName = "/dev/" + dev.substring(0,4);
				 } else if (dev.length() == 3) {
					 devName = "/dev/" + dev.substring(0,3);
				 }
			 }
		  }
		}  
		return devName;
	}
	
	/**
	 * Given list of RAID device names get the RAID(s) and their drive info.
	 * @param RList
	 * @param poolRaids
	 * @param raidDisks
	 * @param randomUniqueID
	 * @param token
	 * @param errMessages
	 * @return
	 */
	public static boolean getRAIDAndDiskInfo(ArrayList<String> RList, ArrayList<StructureRAID> poolRaids, ArrayList<StructureDisk> raidDisks, String randomUniqueID, String token, ActionMessages errMessages) {
		// Phase one maps each device name to its SCSI address; phase two walks MegaCli LDPDInfo
		// output, starting a RAID when a virtual drive's target id equals the third address field
		// of a device, and then attributing following name/value lines to that RAID and its disks.
		// Returns false only when an address lookup fails, after adding the error to errMessages.
		Iterator<String> devNames = RList.iterator();
		String devName = "";
		boolean fRet = true;
		String regex = "^\\S:\\S:(\\S):\\S$";
		Pattern pattern = Pattern.compile(regex);    
		ArrayList <String> raidList = RList;
		ArrayList <String> myRaidList = new ArrayList<String> ();
		// Starts at -1 because each "PD" line increments it, so the first disk gets location 0.
		int iDiskCounter = -1;
		
		ArrayList <String> raids = new ArrayList<String> ();
		String errMsg;
		while (devNames.hasNext()) {
			ArrayList<String> tmp = new ArrayList<String>();
			devName = devNames.next();
			if (devName != null) {
				// md names are replaced by their member disk device and collected separately; that
				// converted list later stands in for RList when looking up device names.
				if (devName.contains("/dev/md")) {
				  devName = convertMDtoSD(devName, token);
				  myRaidList.add(devName);
				}
				tmp.clear();
				// The first failing address lookup stops the whole method, leaving poolRaids and
				// raidDisks untouched.
				if ((errMsg = Sess.LSICommand("devinfo --getscsiaddr " + devName, token, tmp)) != null) {
					errMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg));
					return false;
				}
				raids.addAll(tmp);
			}
		}
		// When any md name was converted, device names for slash-parsing come from the converted
		// list while RAID device labels still come from RList.
		if (myRaidList.size() > 0) {
			raidList = myRaidList; 
		}
		
		String scsiID = null;
		StructureRAID r = null;
		StructureDisk d = null;
		boolean fFoundRAID = false;
		boolean fDrivePresent = false;
		ArrayList <String> results = new ArrayList<String>();
		String regTarget = "Target Id:\\s(\\S)";
		Pattern patID = Pattern.compile(regTarget);
		// Adapter 0 only; if the command fails nothing is added and the method still returns true.
		if (Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -LDPDInfo -a0 -NoLog", token, results) == null) {
			Iterator<String> i = results.iterator();
			String line = null;
			String regPair = "^(.*?):(.*)$"; 
			Pattern patPair = Pattern.compile(regPair);
			while (i.hasNext()) {
				line = i.next();
				// get each name value key 
				Matcher match = patPair.matcher(line);
				line = line.trim();
				if (match != null && match.find()) {
					String name = match.group(1); 
					String value = match.group(2);
					// separate name/value pairs and
					name = name.trim();
					value = value.trim();

					Matcher matchID = patID.matcher(value);
					// A "Virtual Drive" line carries "Target Id: N"; only its single-character id
					// is compared with the addresses gathered above.
					if(matchID != null && matchID.find() && name.equalsIgnoreCase("virtual drive")) 
					{		 
						Matcher m = patID.matcher(value);
						if(m != null && m.find()) {
							Iterator<String> raidIDs = raids.iterator();
							Iterator<String> raidNames = raidList.iterator();
							Iterator<String> orgRaidNames = RList.iterator();
							// The address, converted-name and original-name iterators advance
							// together, so the i-th address is matched with the i-th device name;
							// raidNames.next() assumes that list is at least as long as raids.
							while(raidIDs.hasNext()) {								
								Matcher matcherl = pattern.matcher(raidIDs.next());
								devName = raidNames.next();
								// The RAID's device is the name as passed in (for example an md
								// name), not the converted disk name.
								String raidDevName = (orgRaidNames.hasNext()) ? orgRaidNames.next() : null;
								if(matcherl != null && matcherl.find()) { 
									// raid ID found match it with the ID being searched and create RAID
									scsiID = matcherl.group(1);
									String LVID = m.group(1);
									// A match creates and stores a new RAID and stops the scan; a
									// non-matching parsable address clears fFoundRAID, so the last
									// compared address decides.
									if(LVID.equalsIgnoreCase(scsiID)) {
										fFoundRAID = true;
										r = new StructureRAID();
										r.setRaidDevice(raidDevName);
										poolRaids.add(r);        								
										break;
									}
									else{
										fFoundRAID = false;
									}
								}
							}
						}
					}
					
					// Once a RAID is found every later line belongs to it until another
					// virtual-drive line resets the flag, so the output must list a virtual
					// drive's properties and disks after its header.
					if(fFoundRAID) 
						{
						// add info to this RAID                 		
						if (name.equalsIgnoreCase("name")) {
							r.setRaidLabel(value);
							r.setRaidType("1"); 
							String n = randomUniqueID;
							// The UUID is the last path segment plus "-" plus the label, e.g.
							// "/dev/sdb" and label "DATA" give "sdb-DATA"; names without a slash
							// past position 0 fall back to randomUniqueID.
							if (devName.lastIndexOf('/') > 0 ) {
								n = devName.substring(devName.lastIndexOf('/')+1);
							}
							r.setRaidUuid(n + "-" + value);
						} else if (name.equalsIgnoreCase("Strip Size")) {
							// Takes the number before the first space and multiplies by 1024, e.g.
							// "256 KB" becomes "262144"; a value without a space throws
							// StringIndexOutOfBoundsException.
							int index = value.indexOf(' ');
							String tmp = value.substring(0, index);
							tmp=tmp.trim();
							int iChunk = Integer.parseInt((tmp));
							iChunk = iChunk * 1024;
							r.setRaidChunkSize(Integer.toString(iChunk));
						} else if (name.equalsIgnoreCase("number of drives")) {
							r.setRaidMaxDisk(value);
						} else if (name.equalsIgnoreCase("state")) {
							//value format is :Degraded
							if (value.contains("egrade")) {
								//Degraded
								r.setRaidStatus("1");
							}else if (value.contains("ailed")) {
								//Offline
								r.setRaidStatus("3");
							} else { //Optimal
								r.setRaidStatus("0");
							}
						} else if (name.equalsIgnoreCase("Background Initialization")) {
							// Any Background Initialization line marks the RAID status "5",
							// overriding the status set from State.
							r.setRaidStatus("5");//resyncing
							//Input value format is : Completed 80%, Taken 44 min.
							String lregex = "Completed\\s(.*),";
							Pattern lpattern = Pattern.compile(lregex);
							Matcher lmatcher = lpattern.matcher(value);
							if (lmatcher != null && lmatcher.find()) {
								r.setRaidResyncRemain(lmatcher.group(1));
								String tmp = lmatcher.group(1); //80%
								logger.info("resync remain status :" +tmp);
								// "Completed 80%, Taken 44 min." gives remain "80%" and resync
								// status "80".
								String raidResyncCompleted = tmp.replace("%", "");
								logger.debug("resync remain status :" +raidResyncCompleted);
								r.setRaidResyncStatus(raidResyncCompleted);
							}
						} else if (name.equalsIgnoreCase("RAID Level")) {
							//raid level value format is: Primary-1, Secondary-0, RAID Level Qualifier-0
							String lregex = "Primary-(\\S*),";
							// "Primary-1, Secondary-0, ..." yields level "1"; without a comma
							// after the primary value the level is left unset.
							Pattern lpattern = Pattern.compile(lregex);
							Matcher lmatcher = lpattern.matcher(value);
							if (lmatcher != null && lmatcher.find()) {
								r.setRaidLevel(lmatcher.group(1));
							}
						} else if (name.equalsIgnoreCase("size")) {
							// size is in GB or TB e.g., 2.727 TB
							r.setRaidSize(toBytesConversion(value));								
							// Sets the size from the controller first, then lets pvdisplay
							// overwrite size and free size when that succeeds.
							populateRAIDSpace(r.getRaidDevice(), r, token);
						} else if (name.equalsIgnoreCase("PD")) {
							// A previous disk that never saw an "Enclosure Device Id" line is
							// marked missing with status "1" before a new disk record is started.
							if (d != null && d.getDiskInRaid() == "0" && fDrivePresent == false) {
								if (r != null && devName != null) {
									d.setDiskStatus("1");
									d.setDiskInternal("1");  //internal
									d.setDiskSpare("0");
									d.setDiskInRaid("0"); //not in raid
									d.setDiskRaidUuid(r.getRaidUuid());
									d.setDiskUuid(r.getRaidUuid());
									d.setDiskRaidLabel(r.getRaidLabel());
									d.setDiskLabel("Disk_" + Integer.toString(iDiskCounter));
									d.setDiskLocationId(Integer.toString(iDiskCounter));
									d.setDiskDevice(devName.substring(devName.lastIndexOf('/')+1) + "-?");
								}
							}									
							// Each "PD" line opens a new disk for the current RAID, labelled
							// "Disk_?" with a "-?" suffix on its device until a slot number
							// arrives.
							d = new StructureDisk();
							d.setDiskLabel("Disk_?");
							d.setDiskDevice(devName.substring(devName.lastIndexOf('/')+1) + "-?");
							d.setDiskInternal("1"); //internal
							raidDisks.add(d);
							
							fDrivePresent = false;
							// Cleared here so the enclosure line that follows can mark this new
							// disk as present.
							iDiskCounter++;
						} else if (name.equalsIgnoreCase("enclosure device id")) {
							// Presence is recorded only through this line; disks without it are
							// later marked missing.
							fDrivePresent = true;
						} else if (name.equalsIgnoreCase("Slot number")) {
							// Slot numbers replace the placeholders, e.g. slot 4 on "/dev/sdb"
							// gives label "Disk_4", location "4" and device "sdb-4".
							d.setDiskLabel("Disk_" + value);
							d.setDiskLocationId(value);
							d.setDiskDevice(devName.substring(devName.lastIndexOf('/')+1) + "-" + value);
						} else if (name.equalsIgnoreCase("Firmware state")) {
							//Firmware state : Rebuild
							if (value.contains("Online") && !value.contains("bad")) {
								//Online type
								d.setDiskStatus("0"); //good
								// "Online" states without "bad" mark the disk good, in the RAID
								// and tied to the current RAID's UUID and label.
								d.setDiskInternal("1"); //internal
								d.setDiskSpare("0");
								d.setDiskInRaid("1");  //in raid
								d.setDiskRaidUuid(r.getRaidUuid());
								d.setDiskUuid(r.getRaidUuid());
								d.setDiskRaidLabel(r.getRaidLabel());
							} else if(value.contains("build")) {
								// States containing "build" are treated as good but flagged for
								// recovery; other states leave the disk's status fields unset.
								d.setDiskFaulty("0");
								d.setDiskRecovery(true);
								d.setDiskStatus("0"); //rebuild but considered as good
								d.setDiskInternal("1"); //internal
								d.setDiskSpare("0");
								d.setDiskInRaid("1");  //in raid
								d.setDiskRaidUuid(r.getRaidUuid());
								d.setDiskUuid(r.getRaidUuid());
								d.setDiskRaidLabel(r.getRaidLabel());
							}
						} else if (name.equalsIgnoreCase("Raw size")) {
							// Same unit conversion as the RAID size; may store null when the text
							// does not parse.
							d.setDiskCapacity(toBytesConversion(value));
						} 								
					} else {
						// Lines outside any matched RAID close off a pending disk that lacked an
						// enclosure line, marking it missing; d is then cleared so it is marked
						// only once.
						if (fDrivePresent == false && d != null) {
							if (r != null && devName != null) {									
								// mark the current disk of the raid as missing
								d.setDiskStatus("1");
								d.setDiskInternal("1");  //internal
								d.setDiskSpare("0");
								d.setDiskInRaid("0"); //not in raid
								d.setDiskRaidUuid(r.getRaidUuid());
								d.setDiskUuid(r.getRaidUuid());
								d.setDiskRaidLabel(r.getRaidLabel());
								d.setDiskLabel("Disk_?");
								d.setDiskLocationId(Integer.toString(iDiskCounter));
								d.setDiskDevice(devName.substring(devName.lastIndexOf('/')+1) + "-?");
								d = null;
							}	
						}
					}
				}
			}				
			// The output can end while a disk is still open, so the same missing-disk marking is
			// repeated after the loop.
			if (fDrivePresent == false && d != null) {
				if (r != null && devName != null) {										
					// mark the last disk of the raid as missing
					d.setDiskStatus("1");
					d.setDiskInternal("1");  //internal
					d.setDiskSpare("0");
					d.setDiskInRaid("0"); //not in raid
					d.setDiskRaidUuid(r.getRaidUuid());
					d.setDiskUuid(r.getRaidUuid());
					d.setDiskRaidLabel(r.getRaidLabel());
					d.setDiskLabel("Disk_?");
					d.setDiskLocationId(Integer.toString(iDiskCounter));
					d.setDiskDevice(devName.substring(devName.lastIndexOf('/')+1) + "-?");
				}						
			}
		}			
        // fRet is never changed, so reaching this point always yields true.
        return fRet;
	}
	
	/**
	 * Collects unconfigured, hot-spare and bad drives from MegaCli PDList on adapter 0; it returns
	 * true whenever it returns normally, even when the command fails.
	 */
	public static boolean getUnconfiguredAndSpare(String token, ArrayList<StructureDisk> freeAndSpareDisks) {
		boolean fRet = true;
		ArrayList <String> results = new ArrayList<String>();
		if (Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -PDList -a0 -NoLog", token, results) == null) {
			Iterator<String> i = results.iterator();
			String regPair = "^(.*?):(.*)$"; 
			Pattern patPair = Pattern.compile(regPair);
			StructureDisk d = null;
			while (i.hasNext()) {
				// get each name value key 
				Matcher matcher = patPair.matcher(i.next());
				if (matcher != null && matcher.find()) {
					String name = matcher.group(1); 
					String value = matcher.group(2);
					// separate name/value pairs and
					name = name.trim();
					value = value.trim();

					// A slot-number line opens a new disk record named "Spare_<slot>" with device
					// "LSI-<slot>", so following lines depend on slot coming first; a firmware or
					// size line before any slot throws NullPointerException.
					if (name.equalsIgnoreCase("Slot number")) {
						d = new StructureDisk();
						d.setDiskLabel("Spare_" + value);
						d.setDiskLocationId(value);
						d.setDiskDevice("LSI-" + value);
					} else if (name.equalsIgnoreCase("Firmware state")) {
						// Defaults set for every drive; only the three states below add it to the
						// list, so online members of a RAID are skipped.
						d.setDiskStatus("0"); //good
						d.setDiskInRaid("0");  //not in raid
						d.setDiskUuid("Unknown");
						d.setDiskInternal("1"); //internal
						// "Unconfigured" and "Hotspare" without "bad" are usable; any state
						// containing "bad" is added as faulty with status "2".
						if (value.contains("Unconfigured") && !value.contains("bad")) {
							d.setDiskSpare("0");
							freeAndSpareDisks.add(d);
						} else if (value.contains("Hotspare") && !value.contains("bad")) {
							d.setDiskSpare("1");
							freeAndSpareDisks.add(d);
						} else if (value.contains("bad")) {
							d.setDiskSpare("0");
							d.setDiskFaulty("1");
							d.setDiskStatus("2");
							freeAndSpareDisks.add(d); //faulty
						}
					} else if (name.equalsIgnoreCase("Raw size")) {
						// Same conversion as toBytesConversion, applied to the record opened by
						// the latest slot line.
						String lregex = "^(\\S*)\\s(\\S*)\\s";
						Pattern lpattern = Pattern.compile(lregex);
						Matcher lmatcher = lpattern.matcher(value);
						if (lmatcher != null && lmatcher.find()) {
							long lv;
							if (lmatcher.group(2).equalsIgnoreCase("TB")) {
								BigInteger bi1 = new BigInteger("1099511627776");
								lv = (long) (bi1.floatValue() * Float.parseFloat(lmatcher.group(1)));
							} else {
								BigInteger bi1 = new BigInteger("1073741824");
								lv = (long) (bi1.floatValue() * Float.parseFloat(lmatcher.group(1)));
							}								
							d.setDiskCapacity(Long.toString(lv));
						}								
					} 
				}
			}
		}
		// Always true; callers cannot detect a failed PDList command through this value.
		return fRet;
	}

	/**
	 * Refreshes all pool data: clears the three lists, loads the volume group, finds its physical
	 * volumes, reads RAIDs, member disks and spares, then sorts and stores the lists. getPoolUuid
	 * must already identify the pool, because both the vgdisplay lookup and the UUID fallback use
	 * it.
	 */
	@Override
	public void doGetPoolDetailsFromSysman(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		
		boolean fError = false;
		String errMsg = null;
		ActionMessages errMessage = new ActionMessages();

		// Clearing first means a failed refresh leaves empty lists rather than stale ones.
		poolRaids.clear();
		raidDisks.clear();
		freeAndSpareDisks.clear();
		StructurePool sp = new StructurePool();
		
		// A found volume group is copied onto this form before the RAID lookup, which reads
		// getPoolUuid as its fallback id.
		if (getVGInfo(sp, sToken)) {
			assignToThisPool(sp);
		} else {
			fError = true; errMsg = "No Volume group info found";
		}
		
		ArrayList<String> results = new ArrayList<String>();
		ArrayList<String> raidList = new ArrayList<String>();
		// fetch PV info 
		if (Sess.LSICommand("pvdisplay -c", sToken, results) == null) {
			Iterator<String> i = results.iterator();
			String line = null;
			String raid = null;

			// get from the result the device names
			while (i.hasNext()) {
				line = i.next();
				// Lines whose volume-group field equals the pool name contribute their device, the
				// text before the first colon, e.g. "/dev/sdb:DATA:..." gives "/dev/sdb".
				if (line.contains(":"+sp.getPoolName()+":")) {
					raid = line.substring(0, line.indexOf(':'));
					raidList.add(raid);
				}
			}            
		} else {
			fError = true;
			errMsg = "No physical volume found.";
		}

		// Each check overwrites errMsg, so when several steps fail only the last failure's text is
		// reported.
		if (getRAIDAndDiskInfo(raidList, poolRaids, raidDisks, getPoolUuid(), sToken, errMessage) == false) {
			fError = true;
			errMsg = "Error getting Raid and disk details.";
		}
		
		if (getUnconfiguredAndSpare(sToken, freeAndSpareDisks) == false) {
			fError = true;
			errMsg = "Error getting spare disk information";
		}
		
		if (fError) {
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg));
			setErrorMessages(errMessage);
		}

		//sort items
		Comparator<StructureDisk> diskComp = new DisksComparator();
		// Sorting happens even after errors so the page shows whatever was gathered in a stable
		// order.
		Collections.sort(freeAndSpareDisks, diskComp);
		Collections.sort(raidDisks, diskComp);
		Comparator<StructureRAID> raidComp = new RAIDsComparator();
		Collections.sort(poolRaids,raidComp);
		
		// set the lists in this form
		setPoolRaids(poolRaids);
		setRaidDisks(raidDisks);
		setFreeAndSpareDisks(freeAndSpareDisks);
		
		logger.debug("StorageGetVGRaidDisk command completed");
	}

	/**
	 * Deletes the hardware RAID behind a physical volume: the device's SCSI address gives a target
	 * id, MegaCli LDInfo gives the RAID's name, and HardRAIDUpdateForm.deleteRAID is called with
	 * "<device>-<name>". Returns false, and records an error on the form, only when the device
	 * name is empty or no target id was found.
	 */
	private boolean deleteRAIDs(String devName, String token) {
		boolean fRet = true;
		String line = null;
		ArrayList<String> results = new ArrayList<String>();
		ActionMessages errMessage = new ActionMessages();
		String targetID = null;
		String address = null;
		// Get the Raid name corresponding to Raid device pointed by devName
		if (devName != null && devName.length() > 0) { 
			results.clear();
			if (Sess.LSICommand("devinfo --getscsiaddr " + devName, token, results) == null) {
				// Four single-character fields are required; the third is the logical drive target
				// id.
				String regex = "(^\\S):(\\S):(\\S):(\\S$)";
				address = results.get(0);
				Pattern pattern = Pattern.compile(regex);
				Matcher matcher = pattern.matcher(address );
				if (matcher != null && matcher.find()) {
					targetID = matcher.group(3);
					address = matcher.group(1) + " " + matcher.group(2) + " " + matcher.group(3) + " " + matcher.group(4);
				}
			}
		} else {
			fRet = false;
		}
		String raidName = null;
		if (targetID != null && targetID.length() > 0 && fRet == true) {
			results.clear();
			// Looks up the logical drive by target id on adapter 0.
			if (Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -LDInfo -L" + targetID + " -a0 -NoLog", token, results) == null) {
				Iterator<String> j = results.iterator();
				while (j.hasNext()) {
					line = j.next();
					line = line.trim();
					// The first line starting with "Name" supplies the RAID name, taken as
					// everything after its first colon.
					if (line.matches("^Name.*$")) {
						raidName = line.substring(line.indexOf(':') + 1, line.length());
						break;
					}    
				}
				// Check if we got the raid name, if so, call HardRAIDUpdateForm.deleteRAID() to delete it
				if (raidName != null && raidName.length() > 0) {
					// The text after the slash following "/dev" is used, e.g. "/dev/sdb" gives
					// "sdb", matching the "<device>-<label>" UUID form built by
					// getRAIDAndDiskInfo.
					String RaidUuid = devName.substring(devName.indexOf('/', 2)+1, devName.length()) + "-" + raidName;					
					// The delete's outcome does not change fRet, which reflects only the lookups.
					HardRAIDUpdateForm.deleteRAID(RaidUuid, token, errMessage);
				}
			}			
		} else {
			fRet = false;
		}
		
		// Error messages are stored on the form here as well as reported through the return value.
		if (fRet == false) {
			errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", "Failed to delete RAID."));
			setErrorMessages(errMessage);
		}
		return fRet;
	}	
	
	@Override
	public String doCallSysmanToDeletePool(HttpServletRequest request, String poolUuid) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();
		String sToken = (String) session.getAttribute("loginname");
		ActionMessages errMessage = new ActionMessages();
		boolean fError = false;
		String poolName = getPoolName();
		ArrayList<String> devNames = new ArrayList<String>(); // list of device names for all raids in this volume group
		// The pool's physical volume devices are gathered before the delete command is sent, so
		// the list reflects the pool as it stood.
		if(poolName != null && poolName.length() > 0)
		{
		  // fetch PV info to get DevNames of all RAIDs in this Pool
		  //   pvdisplay -c 
		  ArrayList<String> results = new ArrayList<String>();
		  if (Sess.LSICommand("pvdisplay -c", sToken, results) == null) {
			 Iterator<String> i = results.iterator();
			 String line = null;
			 while (i.hasNext()) {
				 line = i.next();
				 if (line.contains(":"+poolName+":")) {
					 String devName = line.substring(0, line.indexOf(':'));
					 devName = devName.trim();
					 devNames.add(devName);
				 }
			 }
		  }
		}
		
		// Sends the delete-volume-group XML command over a socket; no RAID is deleted when there
		// is no reply.
		commandDoc = xmc.cmdStorageDeleteVGRaid(sToken, poolUuid);
		logger.debug(commandDoc.toString());
		responseDoc = soc.sendDoc(commandDoc);
		
		if(responseDoc != null) {
			Element root = responseDoc.getRootElement();
			Element cmdStatus = root.getChild("cmd_status");
			logger.debug("root element:"+root.toString());
			// Status "1" with devices present triggers deletion of each RAID; any other case,
			// including status "1" with no devices, copies the reply's err_msg elements to the
			// form.
			if (devNames.size() > 0 && cmdStatus.getText().equals("1")) {
				 Iterator<String> iter = devNames.iterator();
				 while (iter.hasNext()) {
					String raid = iter.next();					
					if (deleteRAIDs(raid, sToken) == false) {
						errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", "Failed to delete RAID - " + raid));
					}
				 }
			} else {
				// The raw List is cast element by element to Element.
				List errors = root.getChildren("err_msg");
				Iterator errIterator =errors.iterator();
				while (errIterator.hasNext()) {
					Element errMsg = (Element) errIterator.next();
					errMessage.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
				setErrorMessages(errMessage);
			}
		}
		logger.debug("StorageDeleteVGRaid command completed");
		
		// Always returns null; the outcome is visible only through the form's error messages.
		return null;
	}
	
	/**
	 * Sanitize the drive corresponding to slot
	 * @param slot 
	 * @return boolean
	 */
	public static boolean sanitizeDrive(HttpServletRequest request, String slot) {
		// Two passes read the drive's state and, on the first pass only, clear a foreign
		// configuration and force Unconfigured(good); afterwards any hot-spare setting is removed
		// unless the drive already reads Unconfigured(good). The result is true unless the final
		// hot-spare removal fails and the second pass still found the drive needing repair or
		// could not read it.
		boolean fRet = true;
		boolean fRepairFS = false;
		boolean fRepairFW = false;
		String errMsg = null;
		String name = null;
		String value = null;
		String cmd = null;
		String sToken = (String) request.getSession().getAttribute("loginname");
		// The slot is quoted once here and reused in every MegaCli command below.
		String quotedSlot = shellQuote(slot);
		ArrayList<String> results = new ArrayList<String>();
		
		// The second pass only re-checks: if the drive still needs repair then, fRet becomes false
		// instead of repairing again.
		for (int j = 0; j < 2; j++) { // 2 iteration to make sure all partial errors also fixed
			fRet = true;
			fRepairFW = false;
			fRepairFS = false;
			cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDInfo -physdrv[" + Sess.getEnclosureID(request) + ":"
				 + quotedSlot + "] -a0 -NoLog";
			results.clear();
			if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null) {
				Iterator<String> i = results.iterator();
				String regPair = "^(.*?):(.*)$"; 
				Pattern patPair = Pattern.compile(regPair);
				while (i.hasNext()) {
					// get each name value key 
					Matcher matcher = patPair.matcher(i.next());
					if (matcher != null && matcher.find()) {
						name = matcher.group(1); 
						value = matcher.group(2);
						// separate name/value pairs and
						name = name.trim();
						value = value.trim();
						// Any foreign state other than "None" calls for a foreign-configuration
						// clear.
						if (name.contains("Foreign State")) {
							if (value.contains("None") == false) {
								fRepairFS = true;
							}
						} else if (name.contains("Firmware state")) {
							// Any firmware state other than Unconfigured(good) calls for
							// PDMakeGood.
							if (value.contains("Unconfigured(good)") == false) {
								fRepairFW = true;
							}
						}
					}
				}
			} else {
				fRet = false;
			}
			
			if (fRepairFS || fRepairFW) {
				if (j == 0) { // Time to repair
					results.clear();
					cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDMakeGood -PhysDrv[" + Sess.getEnclosureID(request) + ":" 
							+ quotedSlot + "] "
							+ " -a0 -NoLog";
					// PDMakeGood runs only when the firmware state needs it; if it fails, the
					// foreign clear is skipped for this pass.
					if (fRepairFW == true && (errMsg = Sess.LSICommand(cmd, sToken, results)) != null) {
						fRet = false;
					} else {
						results.clear();
						// The foreign clear applies to the whole adapter, not just this slot.
						cmd = "/opt/MegaRAID/MegaCli/MegaCli -CfgForeign -Clear -a0 -NoLog";
						if (fRepairFS == true && (errMsg = Sess.LSICommand(cmd, sToken, results)) != null) {
							fRet = false;
						}
					}
				} else {
					// Still needing repair on the second pass marks failure, but later steps may
					// reset fRet to true.
					fRet = false;
				}
			} else {
				fRet = true;
			}
		}
		
		
		// Step 1 : Check whether the drive in this slot is in another state than Unconfigured(good)
		Boolean PdhspStateSet = true;
		// Queries all adapters here, unlike the adapter-0 queries above.
		results.clear();
		cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDInfo -PhysDrv [" + Sess.getEnclosureID(request) + ":" 
			+ quotedSlot + "] -aALL -NoLog";
		if (Sess.LSICommand(cmd, sToken, results) == null) {
			Iterator<String> i = results.iterator();
			String regPair = "^(.*?):(.*)$"; 
			Pattern patPair = Pattern.compile(regPair);
			while (i.hasNext()) {
				// get each name value key 
				Matcher matcher = patPair.matcher(i.next());
				if (matcher != null && matcher.find()) {
					name = matcher.group(1); 
					value = matcher.group(2);
					name = name.trim();
					value = value.trim();
					logger.info("name:" + name + " value:" + value);
					// A drive reading Unconfigured(good) needs no hot-spare removal.
					if (name.contains("Firmware") && value.contains("Unconfigured(good)")) {
						PdhspStateSet = false;
					}
				}
			}
		}
		// Step 2 : If so, remove the hot spare setting from this slot
		logger.info("sanitizeDrive => PdhspStateSet: " + PdhspStateSet);
		// A failed removal leaves fRet as the two-pass loop set it; a successful one, or no
		// removal needed, gives true.
		if (PdhspStateSet) { 
			results.clear();
			cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDHSP -Rmv -PhysDrv [" + Sess.getEnclosureID(request) + ":" 
					+ quotedSlot + "] " + "-a0 -NoLog";
			if(Sess.LSICommand(cmd, sToken, results) == null) 					
				fRet = true;
		} else {
			fRet = true;
		}

		// The loop's outcome is mostly overridden by the hot-spare step, as described for this
		// method.
		return fRet;
	}
	
	/**
	 * Method to create a new RAID. 
	 * @param request
	 * @param poolName
	 * @param raidLabel
	 * @param disks
	 * @param raidLevel
	 * @param actionMessages
	 * @return new RAID device name
	 */
	public static String createRAID(HttpServletRequest request, String poolName, String raidLabel,
			String[] disks, String raidLevel, String chunkSize, ActionMessages actionMessages) {
		// Creates a MegaRAID logical drive from the given slots and prepares it as an LVM physical
		// volume; returns the new block device name, or "" after adding an error message to
		// actionMessages.
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");		
		String chunk = "512";
		try {
			// chunkSize is in bytes and MegaCli wants KB, e.g. "262144" becomes "256"; unparsable
			// input keeps the default "512".
			chunk = Integer.toString(Integer.parseInt(chunkSize)/1024);
		} catch (Exception e) {
		}
		
		boolean fError = false;
		String errMsg = "Error creating RAID (createRAID).";
	    
		String diskNames = " [";
		String options = " WB ADRA Direct NoCachedBadBBU -strpsz" + chunk + " -a0";
	    // Each entry drops its first four characters to give the slot, e.g. "LSI-5" becomes "5",
	    // matching the device names from getUnconfiguredAndSpare; every slot must sanitize or
	    // creation stops with "".
	    for (int i = 0; i < disks.length-1; i++) {
	    	String slot = disks[i].substring(4,disks[i].length());
	    	if (sanitizeDrive(request, slot)) {
	    		 String val = Sess.getEnclosureID(request) + ":" + shellQuote(slot) + ",";
	    		 diskNames = diskNames + val;
	    	} else {
	    		actionMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg));
	    		return "";
	    	}
	    }
	    // The last slot closes the bracket, producing a list such as " [E:'5',E:'6']" with E the
	    // enclosure id.
	    String slot = disks[disks.length-1].substring(4);
	    if (sanitizeDrive(request, slot)) {
	    	diskNames = diskNames + Sess.getEnclosureID(request) + ":" + shellQuote(slot) + ']';
   		} else {
	    	actionMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg));
	    	return "";
   		}
	    ArrayList<String> disklist1 = new ArrayList<String>();
	    // The device list is captured before creation so the new device can be found by
	    // difference.
	    if ((errMsg =  Sess.LSICommand("devinfo --getdisklist", sToken, disklist1)) == null) {
	    	fError = false;
	    } else {
	    	fError = true;
	    }	     
	    ArrayList<String> results = new ArrayList<String>();
	    // The level is quoted but otherwise passed through, e.g. "1" gives -R'1'.
	    String cmd = "/opt/MegaRAID/MegaCli/MegaCli -CfgLDAdd -R" + shellQuote(raidLevel) + diskNames
	                      + options + " -NoLog";
	 
	    if ((errMsg =  Sess.LSICommand(cmd, sToken, results)) == null) {
	    	fError = false;
	    } else {
	    	fError = true;
	    }
	    String newRAID = null;
	    // Polls up to five times, two seconds apart, because the new device may appear late; the
	    // creation command's own result is overwritten by the polling outcome.
	    for (int i = 0; i < 5; i++) {
	    	try {
			    // Sleep for two seconds, allowing the devices to be probed.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			ArrayList<String>  disklist2 = new ArrayList<String>();  
			if ((errMsg =  Sess.LSICommand("devinfo --getdisklist", sToken, disklist2)) == null) {
				 // removeAll returns false when nothing from the earlier list was removed, which
				 // counts as an error and polling continues.
				 if (disklist2.removeAll(disklist1)) {
					 // Exactly one new device is taken as the RAID and ends polling.
					 if (disklist2.size() == 1) {
						 newRAID = disklist2.get(0);
						 fError = false;
						 break;
					} else if (disklist2.size() == 0) {
						// No new device yet keeps polling; after the last attempt the "did not
						// become visible" message stands.
						fError = true;
						errMsg = "RAID did not become visible.";
					} else {
						// More than one new device cannot be told apart, so polling stops with an
						// error.
						fError = true;
						errMsg = "RAID creation error. Please call support.";
						break;
					}
				 } else {
					 fError = true;
				 }
				 
			} else {
				fError = true;
			}
	    }
	    
	    String ID = "";
	    if(!fError && newRAID != null && newRAID.length() > 1)
	    {
	    	// The logical drive id comes from the third SCSI address field of the new device.
	    	ID = getLVNumberFromDev(newRAID,sToken);
	    }
	    if(!fError && ID.length() >0)
	    {
	    	results.clear();
	    	// Disables the drive cache first and sets the name only if that succeeds; either
	    	// failure blocks the zeroing and pvcreate steps.
	    	if((errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -LDSetProp -DisDskCache -L" + ID + " -A0 -NoLog", sToken, results)) == null) {
	    		if ((errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -LDSetProp -Name " + shellQuote(raidLabel) + " -L" + ID + " -A0 -NoLog", sToken, results)) != null) {
	    			fError = true;
	    		}
	    	} else {
	    		fError = true;
	    	}
	    }
	    
	    if (!fError) {
	    	// zero the first 1GB, then read the disk size and zero the end of the disk before pvcreate
	    	cmd = "dd if=/dev/zero of=" + newRAID + " bs=1G count=1";
	    	Sess.LSICommand(cmd, sToken, results);
	    	cmd = "devinfo --noheaders --reserved --getdisk " + newRAID + " | awk '{print $2}'";
	    	results.clear();
	    	Sess.LSICommand(cmd, sToken, results); 
	    	if(results.size() == 1 )
	    	{
	    		String s2 = results.get(0);
	    		long l = Long.valueOf(s2); 
	    		// Size in bytes is turned into 64 KiB blocks and 1024 blocks are stepped back,
	    		// e.g. 1000000000000 bytes gives 15258789 blocks and seek 15257765, so the final
	    		// 64 MiB is zeroed.
	    		l = l/65536; //calculated in 64KB blocks
	    		l -= 1024; //last 64MB of data as a safe side.
	    		cmd = "dd if=/dev/zero of=" + newRAID + " bs=64k seek=" + l;
	    	    Sess.LSICommand(cmd, sToken, results);
	    	}
	    	
	    	// Forced pvcreate; its outcome alone decides success from here on.
	    	cmd = "pvcreate -ff -y " + newRAID;
	    	results.clear();
	    	if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null) {
	    		fError = false;
	    	} else {
	    		fError = true;
	    	}
	    }
	    // Any error empties the result, so callers test for "" rather than null.
	    if(fError) {
	    	actionMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg));
	    	newRAID = "";
	    }
	    
	    // A device name such as "/dev/sdc" when creation succeeded.
	    return newRAID;
	}
	
	/**
	 * Creates a RAID from the form's selected disks, label, level and chunk size, then adds it to
	 * the pool with vgextend; errors from either step land on the form and the method returns
	 * null.
	 */
	@Override
	public String doCallSysmanToAddRAIDForPool(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");		
		boolean fError = false;
		String errMsg = null;
		ActionMessages actionMessages = new ActionMessages();
		String newRAID = createRAID(request, getPoolName(), getNewRaidLabel(), getSelectedDisks(), getNewRaidLevel(), getNewRaidChunkSize(), actionMessages);
		if(newRAID != null && newRAID.length() > 0)
		{
			ArrayList <String> results = new ArrayList<String>();
			
			// The pool name is quoted; the device name comes from devinfo output and is used as
			// is.
			String cmd = "vgextend " + shellQuote(getPoolName()) + " " + newRAID;
			results.clear();
			if ((errMsg = Sess.LSICommand(cmd, sToken, results)) == null) {
			    	fError = false;
			} else {
			    	fError = true;
			    	actionMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg));
			}
	    } else {
	    	// createRAID has already recorded its own error message in actionMessages.
	    	fError = true;
	    }
		
		if(fError)
		{
			setErrorMessages(actionMessages);
		}
		logger.debug("StorageInsertRaid command completed");
		
		// Always null; callers read the outcome from the form's error messages.
		return null;
	}
	
	/**
	 * Fixed action path for updating the volume group.
	 */
	@Override
	public String getUpdateVG()
	{
		return "VGUpdate.do";
	}
	
	/**
	 * Fixed action path for showing a RAID.
	 */
	@Override
	public String getShowRAID()
	{
		return "VGRaid.do";
	}
}
