/*
 * Holds one snapshot's values as strings for a Struts page and turns them into display text.
 * Values arrive through the setters or are copied in bulk by assignToThisSnapshot. The V-suffixed
 * getters, the date and time getters and getSnapIcon derive their output from those fields. Labels
 * and icon names are looked up in the "com.telrazo.resources.Application" bundle for
 * Sess.getLocale(), with built-in English text or file names used when a lookup yields nothing
 * usable. The status codes "0", "1" and "2" drive both the status label and the icon, and
 * scheduleSnap picks which icon family is used.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;

public class StructureSnapshot extends ActionForm
{
	private static final long serialVersionUID = 1L;

	private String snapName;
	private String snapMountPoint;
	private String snapSize;
	private String snapFreeSize;
	private String snapStatus;
	private String snapTime;
	private String snapAutoGrow;
	private String snapVolumeName;
	private String snapVolumeUuid;
	private String snapPoolName;
	private String snapPoolUuid;
	private String snapScheduleName;
	private String snapRetain;
	
	/**
	 * Chooses between the scheduled ("sch") icon keys and the plain ones in getSnapIcon; no other
	 * method reads it.
	 */
	private boolean scheduleSnap = false;

	// -----------------------------------------------------------------------
	// Constructor
	// -----------------------------------------------------------------------
	public StructureSnapshot (){
		
		// Every string field starts as "", so the getters return empty text rather than null until
		// a setter runs; an empty snapTime makes the date and time getters return "unknown".
		snapName = "";
		snapMountPoint = "";
		snapSize = "";
		snapFreeSize = "";
		snapStatus = "";
		snapTime = "";
		snapAutoGrow = "";
		
		snapVolumeName = "";
		snapVolumeUuid = "";
		snapPoolName = "";
		snapPoolUuid = "";
		snapScheduleName = "";
		
		snapRetain = "";
		
		scheduleSnap = false;
	}

	// -----------------------------------------------------------------------
	// Get and set snapshot object to this object
	// -----------------------------------------------------------------------
	public void assignToThisSnapshot( StructureSnapshot s )
	{
		// A null source leaves this object untouched; otherwise every field, including
		// scheduleSnap, is overwritten with the source's current references.
		if(s != null){
			snapName = s.getSnapName();
			snapMountPoint = s.getSnapMountPoint();
			snapSize = s.getSnapSize();
			snapFreeSize = s.getSnapFreeSize();
			snapStatus = s.getSnapStatus();
			snapTime = s.getSnapTime();
			snapAutoGrow = s.getSnapAutoGrow();
			
			snapVolumeName = s.getSnapVolumeName();
			snapVolumeUuid = s.getSnapVolumeUuid();
			snapPoolName = s.getSnapPoolName();
			snapPoolUuid = s.getSnapPoolUuid();
			snapScheduleName = s.getSnapScheduleName();
			scheduleSnap = s.isScheduleSnap();
			
			snapRetain = s.getSnapRetain();
		}
	}

	public void resetAllSnapshotInfo(){
	}

	// -----------------------------------------------------------------------
	// methods
	// -----------------------------------------------------------------------
	public String getSnapName(){
		return snapName;
	}
	public void setSnapName(String s){
		this.snapName = s;
	}

	public String getSnapMountPoint(){
		return snapMountPoint;
	}
	public void setSnapMountPoint(String s){
		this.snapMountPoint = s;
	}

	public String getSnapSize(){
		return snapSize;
	}
	public void setSnapSize(String s){
		this.snapSize = s;
	}
	public String getSnapSizeV(){
		return Helper.bytes2Gb(snapSize);
	}

	public String getSnapFreeSize(){
		return snapFreeSize;
	}
	public void setSnapFreeSize(String s){
		this.snapFreeSize = s;
	}
	
	public String getSnapFreeSizeV(){
		return Helper.bytes2Gb(snapFreeSize);
	}

	public String getSnapStatus(){
		return snapStatus;
	}
	public void setSnapStatus(String s){
		this.snapStatus = s;
	}

	public String getSnapTime(){
		return snapTime;
	}
	public String getSnapCreatedDate(){
		// Only a value of exactly 14 characters is split, on fixed positions with no digit check:
		// "12345678901234" becomes "1234/56/78"; null or any other length gives "unknown".
		if(snapTime != null && snapTime.length() == 14){
			return snapTime.substring(0, 4) + "/" + snapTime.substring(4, 6) + "/" + snapTime.substring(6, 8);
		}
		else{
			return "unknown";
		}
	}
	public String getSnapCreatedTime(){
		if(snapTime != null && snapTime.length() == 14){
			// Uses the same 14-character rule as getSnapCreatedDate, taking the last six
			// characters: "12345678901234" becomes "90:12:34".
			return snapTime.substring(8, 10) + ":" + snapTime.substring(10, 12) + ":" + snapTime.substring(12);
		}
		else{
			return "unknown";
		}
	}
	public void setSnapTime(String s){
		this.snapTime = s;
	}

	public String getSnapAutoGrow(){
		return snapAutoGrow;
	}
	public void setSnapAutoGrow(String s){
		this.snapAutoGrow = s;
	}

	public String getSnapVolumeName(){
		return snapVolumeName;
	}
	public void setSnapVolumeName(String s){
		this.snapVolumeName = s;
	}

	public String getSnapVolumeUuid(){
		return snapVolumeUuid;
	}
	public void setSnapVolumeUuid(String s){
		this.snapVolumeUuid = s;
	}

	public String getSnapPoolName(){
		return snapPoolName;
	}
	public void setSnapPoolName(String s){
		this.snapPoolName = s;
	}

	public String getSnapPoolUuid(){
		return snapPoolUuid;
	}
	public void setSnapPoolUuid(String s){
		this.snapPoolUuid = s;
	}

	public String getSnapScheduleName(){
		return snapScheduleName;
	}
	public void setSnapScheduleName(String s){
		this.snapScheduleName = s;
	}

	public boolean isScheduleSnap(){
		return this.scheduleSnap;
	}
	public void setScheduleSnap(boolean ff){
		this.scheduleSnap = ff;
	}
	
	public String getSnapRetain(){
		return snapRetain;
	}
	public String getSnapRetainV()
	{
		// Each of the three unit labels is fetched twice, once to test for null and once to use,
		// and keeps its English default when the lookup returns null.
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
		
		String keepForever = "Forever";
		if(resources.getMessage(Sess.getLocale(), "label.prot.snap.keepForever") != null){
			keepForever = resources.getMessage(Sess.getLocale(), "label.prot.snap.keepForever");
		}
		
		String keepDays = "Days";
		if(resources.getMessage(Sess.getLocale(), "label.prot.snap.keepDays") != null){
			keepDays = resources.getMessage(Sess.getLocale(), "label.prot.snap.keepDays");
		}
		
		String keepHours = "Hours";
		if(resources.getMessage(Sess.getLocale(), "label.prot.snap.keepHours") != null){
			keepHours = resources.getMessage(Sess.getLocale(), "label.prot.snap.keepHours");
		}
		
		// Only an all-digit string gets past this test, so "", "-1" and "1.5" all return
		// "unknown"; a digit string too long for a long makes Long.valueOf below throw
		// NumberFormatException.
		if(snapRetain == null || !snapRetain.matches("\\d+")){
			return "unknown";
		}
		else{
			// Only the exact text "0" means forever; "00" fails equals and falls to the next
			// branch, where it is shown as "0 Days".
			if(getSnapRetain().equals("0")){
				return keepForever;
			}
			else if(Long.valueOf(getSnapRetain()) < 8784 && Long.valueOf(getSnapRetain())%24 == 0){
				return String.valueOf(Long.valueOf(getSnapRetain())/24) + " " + keepDays;
			}
			else{
				return getSnapRetain() + " " + keepHours;
			}
		}
	}
	public void setSnapRetain(String s){
		this.snapRetain = s;
	}
	
	public String getSnapStatusV(){
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");

		// Status "0" maps to online, "1" to offline and "2" to faulty. Any other value, including
		// null and empty, ends in "unknown".
		if(snapStatus != null && snapStatus.equals("0")){
			// A translation that is null or only whitespace is replaced by the built-in English
			// word; the same rule applies to the offline and faulty labels.
			String online = resources.getMessage(Sess.getLocale(), "label.prot.snap.status.online");
			if(online != null && online.trim().length() > 0){
				return online;
			}
			else{
				return "Online";
			}
		}
		else if(snapStatus != null && snapStatus.equals("1")){
			String offline = resources.getMessage(Sess.getLocale(), "label.prot.snap.status.offline");
			if(offline != null && offline.trim().length() > 0){
				return offline;
			}
			else{
				return "Offline";
			}
		}
		else if(snapStatus != null && snapStatus.equals("2")){
			String faulty = resources.getMessage(Sess.getLocale(), "label.prot.snap.status.faulty");
			if(faulty != null && faulty.trim().length() > 0){
				return faulty;
			}
			else{
				return "Faulty";
			}
		}
		else{
			return "unknown";
		}
	}

	public String getSnapIcon()
	{
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
		
		// Both families map status "0", "1" and "2" to green, yellow and red; any other status,
		// including null and "", falls through both branches to the generic icon below.
		if(isScheduleSnap()){
			if(snapStatus != null && snapStatus.equals("0")){
				String iconSnapGreen = resources.getMessage(Sess.getLocale(), "icon.snapshot.sch.green");
				if(iconSnapGreen != null && iconSnapGreen.trim().length() > 0){
					return iconSnapGreen;
				}
				else{
					return "snapshot-sch-green.gif";
				}
			}
			else if(snapStatus != null && snapStatus.equals("1")){
				String iconSnapYellow = resources.getMessage(Sess.getLocale(), "icon.snapshot.sch.yellow");
				if(iconSnapYellow != null && iconSnapYellow.trim().length() > 0){
					return iconSnapYellow;
				}
				else{
					return "snapshot-sch-yellow.gif";
				}
			}
			else if(snapStatus != null && snapStatus.equals("2")){
				String iconSnapRed = resources.getMessage(Sess.getLocale(), "icon.snapshot.sch.red");
				if(iconSnapRed != null && iconSnapRed.trim().length() > 0){
					return iconSnapRed;
				}
				else{
					return "snapshot-sch-red.gif";
				}
			}
		}
		else{
			if(snapStatus != null && snapStatus.equals("0")){
				String iconSnapGreen = resources.getMessage(Sess.getLocale(), "icon.snapshot.green");
				if(iconSnapGreen != null && iconSnapGreen.trim().length() > 0){
					return iconSnapGreen;
				}
				else{
					return "snapshot-green.gif";
				}
			}
			else if(snapStatus != null && snapStatus.equals("1")){
				String iconSnapYellow = resources.getMessage(Sess.getLocale(), "icon.snapshot.yellow");
				if(iconSnapYellow != null && iconSnapYellow.trim().length() > 0){
					return iconSnapYellow;
				}
				else{
					return "snapshot-yellow.gif";
				}
			}
			else if(snapStatus != null && snapStatus.equals("2")){
				String iconSnapRed = resources.getMessage(Sess.getLocale(), "icon.snapshot.red");
				if(iconSnapRed != null && iconSnapRed.trim().length() > 0){
					return iconSnapRed;
				}
				else{
					return "snapshot-red.gif";
				}
			}
		}
		
		// Reached only when the status is not "0", "1" or "2"; a blank or missing translation
		// falls back to the built-in file name, as in the branches above.
		String iconSnap = resources.getMessage(Sess.getLocale(), "icon.snapshot");
		if(iconSnap != null && iconSnap.trim().length() > 0){
			return iconSnap;
		}
		else{
			return "snapshot.gif";
		}
	}
}
