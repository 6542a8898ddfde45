/*
 * Turns JDOM elements from storage command responses into value objects for pools, volumes,
 * snapshots, snapshot schedules, RAID groups and disks. Each parse method builds a fresh object,
 * looks up named child elements one by one, copies the text of each child it finds into the
 * matching setter and logs it at debug level. A missing child leaves that field as the object's
 * constructor set it. An exception stops the remaining lookups, but the partly filled object is
 * still returned and the error is only logged. No state is shared between calls except the logger,
 * so the methods can be called in any order.
 */
package com.telrazo.storage;

import com.telrazo.utils.cmd.XMLCommandUtils;

import org.apache.log4j.Logger;

public class ParseStorXMLResponse {
	
	/**
	 * Per-instance logger used by every parse method for one debug line per copied field and for
	 * the error message when parsing stops early.
	 */
	Logger logger = Logger.getLogger(ParseStorXMLResponse.class.getName());
	
	/**
	 * Delegates entirely to XMLCommandUtils, so what counts as a successful response is decided
	 * there, not in this class.
	 */
	public boolean isCommandOK(org.jdom.Element elCmdResponse){
		return XMLCommandUtils.isCommandOK(elCmdResponse);
	}

	/**
	 * Reads name, uuid, status, size, free space and pv_number from a pool element. A null elPool
	 * throws inside the try, so the caller gets back an empty pool and an error log line rather
	 * than an exception.
	 */
	public StructurePool parsePool(org.jdom.Element elPool){
		StructurePool pool = new StructurePool();
		
		// One try covers every lookup: if a later lookup throws, fields already set stay set and
		// the rest are left unset.
		try{
			org.jdom.Element element = elPool.getChild("name");
			if(element != null){
				logger.debug("pool name:" + element.getText());
				pool.setPoolName(element.getText());
			}
			
			element = elPool.getChild("uuid");
			if(element != null){
				logger.debug("pool uuid:" + element.getText());
				pool.setPoolUuid(element.getText());
			}
			
			element = elPool.getChild("status");
			if(element != null){
				logger.debug("pool status:" + element.getText());
				pool.setPoolStatus(element.getText());
			}
			
			element = elPool.getChild("size");
			if(element != null){
				logger.debug("pool size:" + element.getText());
				pool.setPoolSize(element.getText());
			}
			
			// Free space may arrive as free_space or free_size, and both go to setPoolFreeSize.
			element = elPool.getChild("free_space");
			if(element != null){
				logger.debug("pool free size:" + element.getText());
				pool.setPoolFreeSize(element.getText());
			}
			
			// free_size is read second, so it wins when both are present: free_space "10" and
			// free_size "12" leave the pool free size at "12".
			element = elPool.getChild("free_size");
			if(element != null){
				logger.debug("pool free size:" + element.getText());
				pool.setPoolFreeSize(element.getText());
			}
			
			// The pv_number child is stored through setPoolRaidNumber, so readers of the pool's
			// RAID number get this element's text.
			element = elPool.getChild("pv_number");
			if(element != null){
				logger.debug("pool raid number:" + element.getText());
				pool.setPoolRaidNumber(element.getText());
			}
		}
		catch(Exception e)	{
			logger.error(e.getMessage());
		}
		
		return pool;
	}
	
	/**
	 * Reads a volume's own fields plus vg_name and vg_uuid, which are stored as the volume's pool
	 * name and pool uuid and link it back to a parsed pool.
	 */
	public StructureVolume parseVolume(org.jdom.Element elVolume){
		StructureVolume volume = new StructureVolume();
		
		try{
			org.jdom.Element element = elVolume.getChild("name");
			if(element != null){
				logger.debug("volume name:" + element.getText());
				volume.setVolumeName(element.getText());
			}
			
			element = elVolume.getChild("size");
			if(element != null){
				logger.debug("volume size:" + element.getText());
				volume.setVolumeSize(element.getText());
			}
			
			element = elVolume.getChild("free_space");
			if(element != null){
				logger.debug("volume free size:" + element.getText());
				volume.setVolumeFreeSize(element.getText());
			}
			
			element = elVolume.getChild("status");
			if(element != null){
				logger.debug("volume status:" + element.getText());
				volume.setVolumeStatus(element.getText());
			}
			
			element = elVolume.getChild("num_snapshots");
			if(element != null){
				logger.debug("volume - the number of snapshots:" + element.getText());
				volume.setVolumeNumSnapshots(element.getText());
			}
			
			// The database child's text goes into the volume's NetVault database field unchanged.
			element = elVolume.getChild("database");
			if(element != null){
				logger.debug("volume - netvault database:" + element.getText());
				volume.setVolumeNetvaultDb(element.getText());
			}
			
			element = elVolume.getChild("vg_name");
			if(element != null){
				logger.debug("volume - pool name:" + element.getText());
				volume.setVolumePoolName(element.getText());
			}
			
			element = elVolume.getChild("vg_uuid");
			if(element != null){
				logger.debug("volume - pool uuid:" + element.getText());
				volume.setVolumePoolUuid(element.getText());
			}
		}
		catch(Exception e)	{
			logger.error(e.getMessage());
		}
		
		return volume;
	}
	
	/**
	 * Reads a snapshot's fields. lv_name and vg_uuid are stored as the snapshot's volume name and
	 * pool uuid, which connect it to a volume and a pool.
	 */
	public StructureSnapshot parseSnapshot(org.jdom.Element elSnap){
		StructureSnapshot snapshot = new StructureSnapshot();
		
		try{
			org.jdom.Element element = elSnap.getChild("name");
			if(element != null){
				logger.debug("snapshot name:" + element.getText());
				snapshot.setSnapName(element.getText());
			}
			
			element = elSnap.getChild("mount_point");
			if(element != null){
				logger.debug("snapshot mount point:" + element.getText());
				snapshot.setSnapMountPoint(element.getText());
			}
			
			element = elSnap.getChild("size");
			if(element != null){
				logger.debug("snapshot size:" + element.getText());
				snapshot.setSnapSize(element.getText());
			}
			
			element = elSnap.getChild("free_space");
			if(element != null){
				logger.debug("snapshot free space:" + element.getText());
				snapshot.setSnapFreeSize(element.getText());
			}
			
			element = elSnap.getChild("status");
			if(element != null){
				logger.debug("snapshot statue:" + element.getText());
				snapshot.setSnapStatus(element.getText());
			}
			
			element = elSnap.getChild("time");
			if(element != null){
				logger.debug("snapshot time:" + element.getText());
				snapshot.setSnapTime(element.getText());
			}
			
			element = elSnap.getChild("auto_grow");
			if(element != null){
				logger.debug("snapshot auto grow:" + element.getText());
				snapshot.setSnapAutoGrow(element.getText());
			}
			
			element = elSnap.getChild("lv_name");
			if(element != null){
				logger.debug("snapshot volume name:" + element.getText());
				snapshot.setSnapVolumeName(element.getText());
			}
			
			element = elSnap.getChild("vg_uuid");
			if(element != null){
				logger.debug("snapshot pool uuid:" + element.getText());
				snapshot.setSnapPoolUuid(element.getText());
			}
			
			element = elSnap.getChild("snap_retain");
			if(element != null){
				logger.debug("snapshot snap retain:" + element.getText());
				snapshot.setSnapRetain(element.getText());
			}
		}
		catch(Exception e)	{
			logger.error(e.getMessage());
		}
		
		return snapshot;
	}

	/**
	 * Reads a snapshot schedule. Like a snapshot, it refers to its volume through lv_name and to
	 * its pool through vg_uuid.
	 */
	public StructureSnapSchedule parseSchedule(org.jdom.Element elSched){
		StructureSnapSchedule schedule = new StructureSnapSchedule();
		
		try{
			org.jdom.Element element = elSched.getChild("name");
			if(element != null){
				logger.debug("schedule name:" + element.getText());
				schedule.setSchedName(element.getText());
			}
			
			element = elSched.getChild("mount_point");
			if(element != null){
				logger.debug("schedule mount point:" + element.getText());
				schedule.setSchedMountPoint(element.getText());
			}
			
			element = elSched.getChild("auto_grow");
			if(element != null){
				logger.debug("schedule auto grow:" + element.getText());
				schedule.setSchedAutoGrow(element.getText());
			}
			
			element = elSched.getChild("lv_name");
			if(element != null){
				logger.debug("schedule lv name:" + element.getText());
				schedule.setSchedVolumeName(element.getText());
			}
			
			element = elSched.getChild("vg_uuid");
			if(element != null){
				logger.debug("schedule vg uuid:" + element.getText());
				schedule.setSchedPoolUuid(element.getText());
			}
			
			element = elSched.getChild("snapshot_size");
			if(element != null){
				logger.debug("schedule  snap size:" + element.getText());
				schedule.setSchedSnapSize(element.getText());
			}
			
			element = elSched.getChild("time");
			if(element != null){
				logger.debug("schedule time:" + element.getText());
				schedule.setSchedTime(element.getText());
			}
			
			element = elSched.getChild("repeat");
			if(element != null){
				logger.debug("schedule repeat:" + element.getText());
				schedule.setSchedRepeat(element.getText());
			}
			
			// The element is named retain but is stored through setSchedKeep, so code that reads
			// the schedule's keep value sees this text.
			element = elSched.getChild("retain");
			if(element != null){
				logger.debug("schedule retain:" + element.getText());
				schedule.setSchedKeep(element.getText());
			}
			
			element = elSched.getChild("status");
			if(element != null){
				logger.debug("schedule status:" + element.getText());
				schedule.setSchedStatus(element.getText());
			}
		}
		catch(Exception e)	{
			logger.error(e.getMessage());
		}
		
		return schedule;
	}
	
	
	/**
	 * Reads a RAID group's top-level fields first, then the optional recovery block. Because
	 * recovery is handled last, it can overwrite the status read earlier.
	 */
	public StructureRAID parseRaid(org.jdom.Element elRaid){
		StructureRAID raid = new StructureRAID();
		
		try{
			org.jdom.Element element = elRaid.getChild("dev");
			if(element != null){
				logger.debug("raid deveice:" + element.getText());
				raid.setRaidDevice(element.getText());
			}
			
			element = elRaid.getChild("label");
			if(element != null){
				logger.debug("raid label:" + element.getText());
				raid.setRaidLabel(element.getText());
			}
			
			element = elRaid.getChild("uuid");
			if(element != null){
				logger.debug("raid uuid:" + element.getText());
				raid.setRaidUuid(element.getText());
			}
			
			element = elRaid.getChild("level");
			if(element != null){
				logger.debug("raid level:" + element.getText());
				raid.setRaidLevel(element.getText());
			}
			
			element = elRaid.getChild("type");
			if(element != null){
				logger.debug("raid type:" + element.getText());
				raid.setRaidType(element.getText());
			}
			
			element = elRaid.getChild("write_bitmap");
			if(element != null){
				logger.debug("raid write_bitmap:" + element.getText());
				raid.setRaidBitmap(element.getText());
			}
			
			element = elRaid.getChild("action");
			if(element != null){
				logger.debug("raid action:" + element.getText());
				raid.setRaidAction(element.getText());
			}
			
			element = elRaid.getChild("status");
			if(element != null){
				logger.debug("raid status:" + element.getText());
				raid.setRaidStatus(element.getText());
			}
			
			element = elRaid.getChild("max_disks");
			if(element != null){
				logger.debug("raid max disks:" + element.getText());
				raid.setRaidMaxDisk(element.getText());
			}
			
			element = elRaid.getChild("size");
			if(element != null){
				logger.debug("raid size:" + element.getText());
				raid.setRaidSize(element.getText());
			}
			
			element = elRaid.getChild("chunk_size");
			if(element != null){
				logger.debug("raid chunk size:" + element.getText());
				raid.setRaidChunkSize(element.getText());
			}
			
			element = elRaid.getChild("free_space");
			if(element != null){
				logger.debug("raid free space:" + element.getText());
				raid.setRaidFreeSize(element.getText());
			}
			
			// Everything about resync or recovery is read only when the response has a recovery
			// child. Without one, the resync fields and the recovery device list are left as
			// constructed.
			org.jdom.Element elRecovery = elRaid.getChild("recovery");
			if(elRecovery != null){
				// getChild returns only the first dev child, which becomes the resync device. The
				// loop below adds every dev child to the recovery list, so that first device
				// appears both here and in the list.
				element = elRecovery.getChild("dev");
				if(element != null){
					logger.debug("raid resync dev:" + element.getText());
					raid.setRaidResyncDev(element.getText());
				}
				
				// JDOM returns a raw List here, so each entry is cast to Element, and its text is
				// appended to the recovery device list in document order. With no dev children,
				// nothing is added.
				java.util.List elDev = elRecovery.getChildren("dev");
				if(elDev.size() > 0){
					for(int i = 0; i < elDev.size(); i++){
						org.jdom.Element el = (org.jdom.Element)elDev.get(i);
						raid.getRaidRecoveryDevList().add(el.getText());
					}
				}
				
				// The resync status is stored as raw text first, then parsed as a float only to
				// decide whether to override the group status.
				element = elRecovery.getChild("status");
				if(element != null){
					logger.info("raid resync status:" + element.getText());
					raid.setRaidResyncStatus(element.getText());
					//see if it's good to set the status of the raid group
					float t_ResyncStatus=0;
					// The NumberFormatException is caught here so that a non-numeric status such
					// as "n/a" does not reach the outer catch, which would skip time_remain. The
					// value then stays 0.
					try
					{
						t_ResyncStatus = java.lang.Float.parseFloat(element.getText());
					}
					catch ( NumberFormatException nfe )
					{
						logger.debug("failed to parse to float");
					}
					
					logger.debug("raid resync int %:" + t_ResyncStatus);
					// Any progress above zero replaces the RAID status read earlier with "5". For
					// example, "37.5" parses to 37.5 and sets "5", while "0" or an unparsable
					// value leaves the earlier status in place.
					if(t_ResyncStatus > 0){
						raid.setRaidStatus("5");
						logger.debug("seting RaidStatus to 5 ");
					}				}
				
				// The remaining resync time is stored as text, with no parsing.
				element = elRecovery.getChild("time_remain");
				if(element != null){
					logger.debug("raid resync time:" + element.getText());
					raid.setRaidResyncRemain(element.getText());
				}
			}
		}
		catch(Exception e)	{
			logger.error(e.getMessage());
		}
		
		return raid;
	}
	
	/**
	 * Reads a disk's top-level fields, then the optional hw_info block. capacity and pre_fail can
	 * appear in both places.
	 */
	public StructureDisk parseDisk(org.jdom.Element elDisk){
		StructureDisk disk = new StructureDisk();
		
		try{
			org.jdom.Element element = elDisk.getChild("dev");
			if(element != null){
				logger.debug("disk dev:" + element.getText());
				disk.setDiskDevice(element.getText());
			}
			
			element = elDisk.getChild("label");
			if(element != null){
				logger.debug("disk label:" + element.getText());
				disk.setDiskLabel(element.getText());
			}
			
			element = elDisk.getChild("spare");
			if(element != null){
				logger.debug("disk spare:" + element.getText());
				disk.setDiskSpare(element.getText());
			}
			
			element = elDisk.getChild("system");
			if(element != null){
				logger.debug("disk system:" + element.getText());
				disk.setDiskSystem(element.getText());
			}
			
			element = elDisk.getChild("internal");
			if(element != null){
				logger.debug("disk internal:" + element.getText());
				disk.setDiskInternal(element.getText());
			}
			
			element = elDisk.getChild("uuid");
			if(element != null){
				logger.debug("disk uuid:" + element.getText());
				disk.setDiskUuid(element.getText());
			}
			
			element = elDisk.getChild("status");
			if(element != null){
				logger.debug("disk status:" + element.getText());
				disk.setDiskStatus(element.getText());
			}
			
			// The in_raid_status child is stored through setDiskInRaid.
			element = elDisk.getChild("in_raid_status");
			if(element != null){
				logger.debug("disk in free status:" + element.getText());
				disk.setDiskInRaid(element.getText());
			}
			
			element = elDisk.getChild("pre_fail");
			if(element != null){
				logger.debug("disk prefaile:" + element.getText());
				disk.setDiskPreFail(element.getText());
			}
			
			// A top-level capacity is only provisional. If hw_info also has a capacity, it is read
			// later and overwrites this one.
			element = elDisk.getChild("capacity");
			if(element != null){
				logger.debug("disk capacity:" + element.getText());
				disk.setDiskCapacity(element.getText());
			}
			
			// Fields inside hw_info are read after the top-level ones. With capacity "500" at the
			// top and "512" in hw_info, the disk ends up with "512", and pre_fail is resolved the
			// same way.
			org.jdom.Element elHwInfo = elDisk.getChild("hw_info");
			if(elHwInfo != null){
				element = elHwInfo.getChild("capacity");
				if(element != null){
					logger.debug("disk capacity:" + element.getText());
					disk.setDiskCapacity(element.getText());
				}
				
				element = elHwInfo.getChild("vendor");
				if(element != null){
					logger.debug("disk vendor:" + element.getText());
					disk.setDiskVendor(element.getText());
				}

				element = elHwInfo.getChild("serial");
				if(element != null){
					logger.debug("disk serial:" + element.getText());
					disk.setDiskSerial(element.getText());
				}

				element = elHwInfo.getChild("scsi_ver");
				if(element != null){
					logger.debug("disk scsi_ver:" + element.getText());
					disk.setDiskScsiVersion(element.getText());
				}

				element = elHwInfo.getChild("enclosure_name");
				if(element != null){
					logger.debug("disk enclosure_name:" + element.getText());
					disk.setDiskEnclosure(element.getText());
				}
				
				element = elHwInfo.getChild("location_id");
				if(element != null){
					logger.debug("disk location_id:" + element.getText());
					disk.setDiskLocationId(element.getText());
				}
				
				element = elHwInfo.getChild("pre_fail");
				if(element != null){
					logger.debug("disk prefaile:" + element.getText());
					disk.setDiskPreFail(element.getText());
				}
			}
		}
		catch(Exception e)	{
			logger.error(e.getMessage());
		}
		
		return disk;
	}
}
