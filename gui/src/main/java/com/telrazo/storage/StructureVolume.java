/*
 * Backs a Struts validator form for one storage volume, holding its name, sizes, status and pool
 * data as strings. The size fields are turned into display text through Helper. The volumeNewSize
 * and volumeSizeUnit pair, which holds user input, is turned back into a byte count for the size
 * validation predicates. getVolumeNewSizeDefault proposes a new size from the pool's free space
 * and writes volumeSizeUnit as a side effect, so calling it changes what getVolumeNewSizeToByte
 * later computes. getArchiveIcon builds on getVolumeIcon by comparing its result with the raw
 * bundle values for the volume icon keys.
 */
package com.telrazo.storage;

import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.tools.Val;

import java.text.DecimalFormat;

import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;

public class StructureVolume extends ValidatorForm
{
	private static final long serialVersionUID = 1L;

	private String volumeName;
	private String volumeNewName;
	private String volumeUuid;
	private String volumeSize;
	private String volumeFreeSize;
	private String volumeStatus;
	private String volumePoolName;
	private String volumePoolUuid;
	private String volumePoolSize;
	private String volumePoolFreeSize;
	private String volumeNewSize;
	private String volumeSizeUnit;
	private String volumeNumSnapshots;
	private String volumeNetvaultDb;

	// -----------------------------------------------------------------------
	// reset and assign
	// -----------------------------------------------------------------------
	public void resetAllVolumeInfo(){

		this.volumeName = "";
		this.volumeNewName = "";
		this.volumeSize = "";
		this.volumeFreeSize = "";
		this.volumeStatus = "";
		
		this.volumePoolName = "";
		this.volumePoolUuid = "";
		this.volumePoolSize = "";
		this.volumePoolFreeSize = "";
		this.volumeNewSize = "";
		this.volumeSizeUnit = "";
		
		this.volumeNetvaultDb = "";
	}
	
	/**
	 * Copies the same fields that resetAllVolumeInfo clears, leaving volumeUuid and
	 * volumeNumSnapshots alone; a null argument throws NullPointerException at the first getter
	 * call.
	 */
	public void assignToThisVolume( StructureVolume v )
	{
		this.volumeName = v.getVolumeName();
		this.volumeNewName = v.getVolumeNewName();
		this.volumeSize = v.getVolumeSize();
		this.volumeFreeSize = v.getVolumeFreeSize();
		this.volumeStatus = v.getVolumeStatus();
		
		this.volumePoolName = v.getVolumePoolName();
		this.volumePoolUuid = v.getVolumePoolUuid();
		this.volumePoolSize = v.getVolumePoolSize();
		this.volumePoolFreeSize = v.getVolumePoolFreeSize();
		this.volumeNewSize = v.getVolumeNewSize();
		this.volumeSizeUnit = v.getVolumeSizeUnit();
		
		this.volumeNetvaultDb = v.getVolumeNetvaultDb();
	}
	

	// -----------------------------------------------------------------------
	// methods
	// -----------------------------------------------------------------------
	public String getVolumeNetvaultDb(){
		return volumeNetvaultDb;
	}
	public void setVolumeNetvaultDb(String s){
		this.volumeNetvaultDb = s;
	}
	
	public String getVolumeName(){
		return volumeName;
	}
	public void setVolumeName(String s){
		this.volumeName = s;
	}
	
	public String getVolumeNewName(){
		return volumeNewName;
	}
	
	public String getVolumeUuid(){
		return volumeUuid;
	}
	public void setVolumeUuid(String s){
		this.volumeUuid = s;
	}
	
	public void setVolumeNewName(String s){
		this.volumeNewName = s;
	}

	public String getVolumeSize(){
		return volumeSize;
	}
	public String getVolumeSizeV(){
		return Helper.bytes2Gb(volumeSize);
	}
	public String getVolumeSizeNoUnitV(){
		return Helper.bytes2GbNoUnit(volumeSize);
	}
	public void setVolumeSize(String s){
		this.volumeSize = s;
	}
	
	public String getVolumeNewSize(){
		return volumeNewSize;
	}
	public String getVolumeNewSizeDefault(){
		
		// The pattern "#0.0#" prints one or two decimals, so 8 prints as "8.0" and 1.234 as
		// "1.23".
		DecimalFormat dformat = new DecimalFormat("#0.0#");
		
		if(volumePoolFreeSize != null){
			if(Val.isNumeric(volumePoolFreeSize)){
				double size = Double.parseDouble(volumePoolFreeSize);
				
				// Proposes 80% of the pool's free space, scaled by powers of 1024: "10737418240"
				// gives 8589934592, which divided by 1073741824 is "8.0" with the unit set to
				// "GB".
				size = size * 0.8;
				if(size >= 1073741824f){
					size = size/1073741824f;
					volumeSizeUnit = "GB";
					return dformat.format(size);
				}
				else if(size < 1073741824f && size >= 1048576f){
					size = size/1048576f;
					volumeSizeUnit = "MB";
					return dformat.format(size);
				}
				else if(size < 1048576f && size >= 1024f){
					size = size/1024f;
					return dformat.format(size);
				}
				else{
					return String.valueOf((int)size);
				}
			}
			else{
				// A value that fails Val.isNumeric is returned unchanged, and a null pool free
				// size returns null.
				return volumePoolFreeSize;
			}
		}
		else{
			return volumePoolFreeSize;
		}
	}
	public void setVolumeNewSize(String s){
		this.volumeNewSize = s;
	}

	public String getVolumeFreeSize(){
		return volumeFreeSize;
	}
	public String getVolumeFreeSizeV(){
		return Helper.bytes2Gb(volumeFreeSize);
	}
	public void setVolumeFreeSize(String s){
		this.volumeFreeSize = s;
	}

	public String getVolumeUsed(){
		
		String used = null;
		
		try{
			// Used space is the total minus the free space: "100" and "30" give "70". A null or
			// non-numeric operand makes Long.valueOf throw, the exception is swallowed, and null
			// is returned.
			used = String.valueOf(Long.valueOf(volumeSize) - Long.valueOf(volumeFreeSize));
		}
		catch(Exception e){
		}
		
		return used;
	}
	public String getVolumeUsedV(){
		
		String used = null;
		
		try{
			used = String.valueOf(Long.valueOf(volumeSize) - Long.valueOf(volumeFreeSize));
		}
		catch(Exception e){
		}
		
		// On the same failure, a null is passed on to Helper.bytes2Gb.
		return Helper.bytes2Gb(used);
	}
	
	public String getVolumeStatus(){
		return volumeStatus;
	}
	public void setVolumeStatus(String s){
		this.volumeStatus = s;
	}

	public String getVolumePoolName(){
		return volumePoolName;
	}
	public void setVolumePoolName(String s){
		this.volumePoolName = s;
	}
	
	public String getVolumePoolUuid(){
		return volumePoolUuid;
	}
	public void setVolumePoolUuid(String s){
		this.volumePoolUuid = s;
	}

	public String getVolumePoolSize(){
		return volumePoolSize;
	}
	public void setVolumePoolSize(String s){
		this.volumePoolSize = s;
	}

	public String getVolumePoolFreeSize(){
		return volumePoolFreeSize;
	}
	public String getVolumePoolFreeSizeV(){
		return Helper.bytes2Gb(volumePoolFreeSize);
	}
	public void setVolumePoolFreeSize(String s){
		this.volumePoolFreeSize = s;
	}
	
	public String getVolumeNewSizeToByte(){
		// The result depends on volumeSizeUnit, which the form, setVolumeSizeUnit() or
		// getVolumeNewSizeDefault may have set, so calling order matters.
		return Helper.DoubleGbMb2bytes(volumeNewSize, volumeSizeUnit) ;
	}
	
	public String getVolumeSizeUnit(){
		return this.volumeSizeUnit;
	}
	public void setVolumeSizeUnit(String s){
		this.volumeSizeUnit = s;
	}

	public String getVolumeNumSnapshots(){
		return volumeNumSnapshots;
	}
	public void setVolumeNumSnapshots(String s){
		this.volumeNumSnapshots = s;
	}
	
	public boolean isSystemVolume(){
		if(volumeName != null && volumeName.equals(C.SYSTEM_LV)){
			return true;
		}
		else{
			return false;
		}
	}

	public boolean isSystemSwap(){
		if(volumeName != null && volumeName.equals(C.SYSTEM_SWAP)){
			return true;
		}
		else{
			return false;
		}
	}

	public boolean isEmptyVolumeName(){
		if(volumeName == null || volumeName.trim().length() == 0){
			return true;
		}
		else{
			return false;
		}
	}
	
	public boolean isEmptyVolumeNewName(){
		if(volumeNewName == null || volumeNewName.trim().length() == 0){
			return true;
		}
		else{
			return false;
		}
	}
	

	public boolean isEmptyVolumeSize(){
		if(volumeSize == null || volumeSize.trim().length() == 0){
			return true;
		}
		else{
			return false;
		}
	}

	public boolean isEmptyVolumeNewSize(){
		if(volumeNewSize == null || volumeNewSize.trim().length() == 0){
			return true;
		}
		else{
			return false;
		}
	}

	public boolean isVolumeSizeInvalid(){
		// A size is valid only when it is non-blank and passes Val.isNumeric2; the new-size check
		// below applies the same rule to volumeNewSize.
		if(isEmptyVolumeSize() || !Val.isNumeric2(volumeSize)){
			return true;
		}
		else{
			return false;
		}
	}

	public boolean isVolumeNewSizeInvalid(){
		if(isEmptyVolumeNewSize() || !Val.isNumeric2(volumeNewSize)){
			return true;
		}
		else{
			return false;
		}
	}
	
	public boolean isVolumeNewSizeLessThanMinSize(){
		// An invalid new size returns false here, so a caller must test isVolumeNewSizeInvalid
		// separately. A valid size below 1073741824 bytes, for example "0.5" with unit "GB",
		// counts as too small.
		if(!isVolumeNewSizeInvalid()){
			if(Long.valueOf(getVolumeNewSizeToByte()) < (long)1073741824){
				return true;
			}
			else{
				return false;
			}
		}
		else{
			return false;
		}
	}
	
	public boolean isVolumeNewSizeLargeThanOldSize(){
		
		// The old size is rebuilt from its unitless display value and its unit, so this comparison
		// is against the rounded display figure rather than the raw byte count in volumeSize.
		String volOldSize = Helper.DoubleGbMb2bytes(getVolumeSizeNoUnitV(), getVolumeOldSizeUnit());
		
		if(!isVolumeNewSizeInvalid() && !isVolumeSizeInvalid() && Long.valueOf(getVolumeNewSizeToByte()) > Long.valueOf(volOldSize)){
			return true;
		}
		else{
			return false;
		}
	}
	
	public boolean isVolumeNewSizeSmallerThanOldSize(){
		// Unlike the larger-than check, this one compares against the raw volumeSize byte string.
		if(!isVolumeNewSizeInvalid() && !isVolumeSizeInvalid() && Long.valueOf(getVolumeNewSizeToByte()) < Long.valueOf(volumeSize)){
			return true;
		}
		else{
			return false;
		}
	}
	
	public void setVolumeSizeUnit(){
		// Stores the unit Helper.bytes2Unit derives from volumeSize, or "GB" when volumeSize is
		// invalid. getVolumeOldSizeUnit applies the same rule but only returns the unit without
		// storing it.
		if(!isVolumeSizeInvalid()){
			volumeSizeUnit = Helper.bytes2Unit(volumeSize);
		}
		else{
			volumeSizeUnit = "GB";
		}
	}
	
	public String getVolumeOldSizeUnit(){	
		if(!isVolumeSizeInvalid()){
			return Helper.bytes2Unit(volumeSize);
		}
		else{
			return "GB";
		}
	}

	public String getVolumeStatusV()
	{
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
		
		// Status "0" maps to online, "1" to offline and "2" to rollback; any other value,
		// including null, gives "unknown". A blank translation falls back to the English word.
		if(volumeStatus != null && volumeStatus.equals("0")){
			String online = resources.getMessage(Sess.getLocale(), "label.stor.vol.status.online");
			if(online != null && online.trim().length() > 0){
				return online;
			}
			else{
				return "Online";
			}
		}
		else if(volumeStatus != null && volumeStatus.equals("1")){
			String offline = resources.getMessage(Sess.getLocale(), "label.stor.vol.status.offline");
			if(offline != null && offline.trim().length() > 0){
				return offline;
			}
			else{
				return "Offline";
			}
		}
		else if(volumeStatus != null && volumeStatus.equals("2")){
			String rollback = resources.getMessage(Sess.getLocale(), "label.stor.vol.status.rollback");
			if(rollback != null && rollback.trim().length() > 0){
				return rollback;
			}
			else{
				return "Rollback";
			}
		}
		else{
			return "unknown";
		}
	}
	
	public String getArchiveIcon()
	{
		String icon = getVolumeIcon();
		
		if(icon == null){
			return null;
		}
		
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");
		// The icon is classified by comparing it with these raw bundle values; a built-in fallback
		// file name from getVolumeIcon will not match them.
		String iconVolGreen = resources.getMessage(Sess.getLocale(), "icon.vol.green");
		String iconVolAmber = resources.getMessage(Sess.getLocale(), "icon.vol.amber");
		String iconVolRed = resources.getMessage(Sess.getLocale(), "icon.vol.red");
		String iconVolume = resources.getMessage(Sess.getLocale(), "icon.vol");

		// not show archive icon for appliance system volume
		if(AAVolMgt.isAASysVol(volumeName, volumePoolName)){
			
			if(icon.equals(iconVolGreen)){
				return resources.getMessage(Sess.getLocale(), "icon.vol.green.sys");
			}
			else if(icon.equals(iconVolAmber)){
				return resources.getMessage(Sess.getLocale(), "icon.vol.amber.sys");
			}
			else if(icon.equals(iconVolRed)){
				return resources.getMessage(Sess.getLocale(), "icon.vol.red.sys");
			}
			else{
				return icon;
			}
		}
		else{
			// Volumes for which MIF.hasPartition is false keep the plain volume icon. The rest get
			// the archive colour that matches, or the generic icon.vol value when no colour
			// matches.
			if(!MIF.hasPartition(volumeName)){
				return icon;
			}
			else{
				if(icon.equals(iconVolGreen)){
					return resources.getMessage(Sess.getLocale(), "icon.archive.green");
				}
				else if(icon.equals(iconVolAmber)){
					return resources.getMessage(Sess.getLocale(), "icon.archive.amber");
				}
				else if(icon.equals(iconVolRed)){
					return resources.getMessage(Sess.getLocale(), "icon.archive.red");
				}
				else{
					return iconVolume;
				}
			}
		}
	}

	public String getVolumeIcon()
	{
		MessageResources resources = MessageResources.getMessageResources("com.telrazo.resources.Application");

		// Both system names use the ".sys" icon keys. Status "0", "1" and "2" map to green, amber
		// and red, and any other status falls through to the generic icon below.
		if(volumeName != null && (volumeName.equals(C.SYSTEM_LV) || volumeName.equals(C.SYSTEM_SWAP))){
			if(volumeStatus != null && volumeStatus.equals("0")){
				String iconVolGreen = resources.getMessage(Sess.getLocale(), "icon.vol.green.sys");
				if(iconVolGreen != null && iconVolGreen.trim().length() > 0){
					return iconVolGreen;
				}
				else{
					return "vol-green-sys.gif";
				}
			}
			else if(volumeStatus != null && volumeStatus.equals("1")){
				String iconVolAmber = resources.getMessage(Sess.getLocale(), "icon.vol.amber.sys");
				if(iconVolAmber != null && iconVolAmber.trim().length() > 0){
					return iconVolAmber;
				}
				else{
					return "vol-amber-sys.gif";
				}
			}
			else if(volumeStatus != null && volumeStatus.equals("2")){
				String iconVolRed = resources.getMessage(Sess.getLocale(), "icon.vol.red.sys");
				if(iconVolRed != null && iconVolRed.trim().length() > 0){
					return iconVolRed;
				}
				else{
					return "vol-red-sys.gif";
				}
			}
		}
		else{
			if(volumeStatus != null && volumeStatus.equals("0")){
				String iconVolGreen = resources.getMessage(Sess.getLocale(), "icon.vol.green");
				if(iconVolGreen != null && iconVolGreen.trim().length() > 0){
					return iconVolGreen;
				}
				else{
					return "vol-green.gif";
				}
			}
			else if(volumeStatus != null && volumeStatus.equals("1")){
				String iconVolAmber = resources.getMessage(Sess.getLocale(), "icon.vol.amber");
				if(iconVolAmber != null && iconVolAmber.trim().length() > 0){
					return iconVolAmber;
				}
				else{
					return "vol-amber.gif";
				}
			}
			else if(volumeStatus != null && volumeStatus.equals("2")){
				String iconVolRed = resources.getMessage(Sess.getLocale(), "icon.vol.red");
				if(iconVolRed != null && iconVolRed.trim().length() > 0){
					return iconVolRed;
				}
				else{
					return "vol-red.gif";
				}
			}
		}
		
		// Reached for any status other than "0", "1" or "2" in either family; a blank translation
		// gives "vol.gif".
		String iconVolume = resources.getMessage(Sess.getLocale(), "icon.vol");
		if(iconVolume != null && iconVolume.trim().length() > 0){
			return iconVolume;
		}
		else{
			return "vol.gif";
		}
	}

	/**
	 * Only the exact value "1" returns true; null, "" and any other value return false.
	 */
	public boolean isNetvaultDatabase(){
		// Database Volume
		if(volumeNetvaultDb != null && volumeNetvaultDb.equals("1")){
			return true;
		}
		else{
			return false;
		}
	}
}
