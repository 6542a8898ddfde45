/*
 * Holds one disk's logical state (device name, label, UUID, status code, several flags, RAID
 * membership and RAID details, sizes) on top of the hardware values inherited from
 * StructDevDiskHw. Setters take strings. The flag setters convert through Helper.string2boolean
 * and the flag getters convert back through Helper.boolean2string. Size getters ending in V pass
 * the raw string through Helper.bytes2Gb. getDiskIcon combines status, UUID, system, spare,
 * in-RAID and the inherited pre-fail value into a GIF file name. setStatus also rewrites the
 * faulty flag, so its order relative to setFaulty decides the result.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.tools.Helper;

public class StructDevDisk  extends StructDevDiskHw  {

	private static final long serialVersionUID = 1L;

	private String s_dev_name = null;
	private String s_long_name = null;
	private String s_uuid = null;
	private String e_status  = null;
	private boolean b_spare = false;
	private boolean b_system = false;
	/**
	 * Starts true, so a disk reads as internal until setInternal says otherwise.
	 */
	private boolean b_internal = true;
	/**
	 * RAID membership code: getDiskIcon treats "0" as not in a RAID, "1" as a member, and any
	 * other value, null included, as rejected; it starts as "0".
	 */
	private String e_in_raid = "0";
	private String s_scsi_addr = null;
	private String s_type = null;
	private boolean b_pref_sys = false;
	private boolean b_forced = false;
	/**
	 * Written both by setFaulty and as a side effect of setStatus; whichever runs last wins.
	 */
	private boolean b_faulty = false;

	private String s_size_sys1 = null;
	private String s_size_sys2 = null;
	private String s_size_data = null;

	private String s_raid_dev = null;
	private String s_raid_label = null;
	private String e_raid_status = null;
	private String s_raid_uuid = null;

	public StructDevDisk() {
		super();
	}

	public String getDevname() { return s_dev_name; }
  public String getScsiaddr() { return s_scsi_addr; }
	public String getLabel() { return s_long_name; }
	public String getUuid() { return s_uuid; }
	public String getStatus() { return e_status; }
	public String getType() { return s_type; }
	public String getSizesys1 () { return s_size_sys1; }
	public String getSizesys1V () { return Helper.bytes2Gb(s_size_sys1); }
	public String getRaiddev () { return s_raid_dev; }
	public String getRaidlabel () { return s_raid_label; }
	/**
	 * getRiaduuid and getRaiduuid read the same field, as do getRiadstatus and getRaidstatus, so
	 * either name sees what setRaiduuid or setRaidstatus stored.
	 */
	public String getRiaduuid () { return s_raid_uuid; }
	public String getRiadstatus () { return e_raid_status; }
	public String getSizesys2 () { return s_size_sys2; }
	public String getSizesys2V () { return Helper.bytes2Gb(s_size_sys2); }
	public String getSizedata () { return s_size_data; }
	public String getSizedataV () { return Helper.bytes2Gb(s_size_data); }

	public String getSpare () { return Helper.boolean2string(b_spare); }
	public String getFaulty () { return Helper.boolean2string(b_faulty); }
	public String getSystem () { return Helper.boolean2string(b_system); }
	public String getInternal () { return Helper.boolean2string(b_internal); }
	public String getPrefsys () { return Helper.boolean2string(b_pref_sys); }
	public String getForced () { return Helper.boolean2string(b_forced); }

	public String getInraid () { return e_in_raid; }
	public String getRaidstatus () { return e_raid_status; }
	public String getRaiduuid () { return s_raid_uuid; }	
	//-----------------------------------------------------------------
	public void setDevname (String s) 	{ s_dev_name = s; }
	public void setLabel (String s) 	{ s_long_name = s; }
	public void setUuid (String s) 		{ s_uuid = s; }
	public void setRaiddev (String s) 	{ s_raid_dev = s; }
	public void setRaidlabel (String s)	{ s_raid_label = s; }
	/**
	 * Stores the type upper-cased; s must not be null, since toUpperCase is called on it directly.
	 */
	public void setType (String s)		{ s_type = s.toUpperCase(); }
	public void setRaiduuid (String s)	{ s_raid_uuid = s; }
	public void setRaidstatus (String s){ e_raid_status = s; }
	/**
	 * Status "2" sets the faulty flag, and any other value, null included, clears it, overriding
	 * an earlier setFaulty call. getDiskIcon tests "0" and "1" on their own and sends every other
	 * value to its faulty branch.
	 */
	public void setStatus (String s) {
		e_status = s;
		if ( s != null && s.equals("2") )
			b_faulty = true;
		else 
			b_faulty = false;
	}
	public void setScsiaddr (String s) 	{ s_scsi_addr = s; }
	public void setSizesys1 (String s) 	{ s_size_sys1 = s; }
	public void setSizesys2 (String s) 	{ s_size_sys2 = s; }
	public void setSizedata (String s) 	{ s_size_data = s; }
	public void setSpare (String s) 		{ b_spare = Helper.string2boolean(s); }
	public void setFaulty (String s) 		{ b_faulty = Helper.string2boolean(s); }
	public void setPrefsys (String s) 	{ b_pref_sys = Helper.string2boolean(s); }
	public void setForced (String s) 		{ b_forced = Helper.string2boolean(s); }
	public void setSystem (String s) 		{ b_system = Helper.string2boolean(s); }
	public void setInternal (String s) 	{ b_internal = Helper.string2boolean(s); }
	public void setInraid (String s) 		{ e_in_raid = s; }

	/**
	 * Picks the icon in three branches: status "0" (online), "1" (offline), anything else
	 * including null (faulty). Example: status "0", UUID "u1", not system, not spare, in-RAID "1",
	 * pre-fail "3" gives disk_online_formatted_prefail.gif. The same disk with pre-fail "2" gives
	 * disk_online_formatted.gif.
	 */
	public String getDiskIcon () {

		if ( e_status != null && e_status.equals( "0" ) ) {

			// A null or empty UUID counts as unformatted. Here any non-null pre-fail other than
			// "0" picks the prefail icon, including "2" and the empty string, which the formatted
			// branches below do not count.
			if ( s_uuid == null ||  s_uuid.length()==0 ) {
				// not formatted
				if ( getPreFail()!=null && !getPreFail().equals( "0" ) )
					return "disk_online_unformatted_prefail.gif";
				else
					return "disk_online_unformatted.gif";

			}
			else {

				// Formatted online disks split on the system flag first. Spare is then checked
				// before RAID membership, so a spare disk gets a spare icon whatever its in-RAID
				// code. Pre-fail counts only when it is non-null, non-empty and neither "0" nor
				// "2".
				if ( b_system ) {

					if ( b_spare ) {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_system_spare_prefail.gif";
						else
							return "disk_online_formatted_system_spare.gif";
					}
					else if ( e_in_raid != null && e_in_raid.equals( "0" ) ) {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_system_noraid_prefail.gif";
						else
							return "disk_online_formatted_system_noraid.gif";						
					}	
					else if ( e_in_raid != null && e_in_raid.equals( "1" ) ) {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_system_prefail.gif";
						else
							return "disk_online_formatted_system.gif";
					}
					else {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_system_rejected_prefail.gif";
						else
							return "disk_online_formatted_system_rejected.gif";
					}
				}

				else {

					if ( b_spare ) {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_spare_prefail.gif";
						else
							return "disk_online_formatted_spare.gif";
					}
					else if ( e_in_raid!=null && e_in_raid.equals( "0" ) ) {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_noraid_prefail.gif";	
						else {
							return "disk_online_formatted_noraid.gif";
						}
					}
					else if ( e_in_raid!=null && e_in_raid.equals( "1" ) ) {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_prefail.gif";
						else
							return "disk_online_formatted.gif";
					}
					else {
						if ( getPreFail()!=null && !getPreFail().equals( "0" ) && !getPreFail().equals( "2" ) && getPreFail().length()!=0 )
							return "disk_online_formatted_rejected_prefail.gif";
						else
							return "disk_online_formatted_rejected.gif";
					}
				}
			}
		}
		else if ( e_status != null && e_status.equals( "1" ) ) {
			return "disk_offline.gif";
		}
		else { 
			// Faulty disks ignore the spare flag and pre-fail. Only UUID, system flag and in-RAID
			// code choose the icon.
			if ( s_uuid == null ||  s_uuid.length() == 0 ) {
				return "disk_faulty_unformatted.gif";
			}
			else if ( b_system ) { 

				if ( e_in_raid!=null && e_in_raid.equals( "0" ) )
					return "disk_faulty_formatted_system_noraid.gif";
				else if ( e_in_raid!=null && e_in_raid.equals( "1" ) )
					return "disk_faulty_formatted_system.gif";	
				else 
					return "disk_faulty_formatted_system_rejected.gif";
			}
			else {
				if ( e_in_raid!=null && e_in_raid.equals( "0" ) )
					return "disk_faulty_formatted_noraid.gif";
				else if ( e_in_raid!=null && e_in_raid.equals( "1" ) )
					return "disk_faulty_formatted.gif";
				else	
					return "disk_faulty_formatted_rejected.gif";
			}
		}
	}


}
