/*
 * Builds JDOM XML request documents for storage, snapshot, recycling and admin-task commands. Each
 * public method gets a root element from XMLCommandUtils.createCommand, using the caller's token
 * and a fixed command ID string. It then appends its arguments as child elements with text
 * content, in a set order, and wraps the root in a new Document. The class has no fields, so calls
 * share no state, can run in any order, and each returned Document stands alone. A few methods
 * filter their input (blank disk names, null disk attributes, empty task fields), while most
 * append every argument exactly as passed.
 */
package com.telrazo.storage;

import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.ArrayList;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Stateless builder with no fields, so one instance can be reused for any number of requests and
 * separate instances behave the same.
 */
public class CreateStorXMLCmds
{
	/**
	 * Every public method routes through here, so the shape of the root element (token plus
	 * command ID) is decided in one place, by XMLCommandUtils.
	 */
	private Element createCommand(String token, String commandID)
	{
		return XMLCommandUtils.createCommand(token, commandID);
	}

	/**
	 * A listing request carries only the token and command ID, so the returned document holds a
	 * bare root element with no children.
	 */
	public Document cmdStorageGetVGRaidList(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetVGRaidList");

		return new Document(elCommand);
	}

	public Document cmdStorageGetVGNameList(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetVGNameList");

		return new Document(elCommand);
	}

	public Document cmdStorageGetDiskListForRaid(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetDiskListForRaid");

		return new Document(elCommand);
	}

	/**
	 * Gets, deletes and removes a RAID with the same shape: one uuid child holding raidUuid. Only
	 * the command ID differs between these three methods.
	 */
	public Document cmdStorageGetRaidDisk(String sToken, String raidUuid)
	{
		Element elCommand = createCommand(sToken, "StorageGetRaidDisk");

		Element elUuid = new Element("uuid");
		elUuid.addContent(raidUuid);
		elCommand.addContent(elUuid);

		return new Document(elCommand);
	}

	public Document cmdStorageDeleteRaid(String sToken, String raidUuid)
	{
		Element elCommand = createCommand(sToken, "StorageDeleteRaid");

		Element elUuid = new Element("uuid");
		elUuid.addContent(raidUuid);
		elCommand.addContent(elUuid);

		return new Document(elCommand);
	}

	public Document cmdStorageRemoveRaid(String sToken, String raidUuid)
	{
		Element elCommand = createCommand(sToken, "StorageRemoveRaid");

		Element elUuid = new Element("uuid");
		elUuid.addContent(raidUuid);
		elCommand.addContent(elUuid);

		return new Document(elCommand);
	}
	
	/**
	 * This is the only RAID command here that names its identifier raid_uuid instead of uuid. The
	 * boolean is sent as text, so isbitmap true yields a write_bitmap element containing 1 and
	 * false yields 0.
	 */
	public Document cmdStorageUpdateRaid(String sToken, String raidUuid, boolean isbitmap)
	{
		Element elCommand = createCommand(sToken, "StorageUpdateRaid");

		Element elUuid = new Element("raid_uuid");
		elUuid.addContent(raidUuid);
		
		Element elBitmap = new Element("write_bitmap");
		elBitmap.addContent(isbitmap ? "1" : "0");
		
		elCommand.addContent(elUuid);
		elCommand.addContent(elBitmap);

		return new Document(elCommand);
	}
	
	/**
	 * The pool identifier goes into a plain uuid child, the same element name that the RAID
	 * commands use for a RAID id.
	 */
	public Document cmdStorageDeleteVGRaid(String sToken, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageDeleteVGRaid");

		Element elUuid = new Element("uuid");
		elUuid.addContent(poolUuid);
		elCommand.addContent(elUuid);

		return new Document(elCommand);
	}

	/**
	 * Children are appended as level, label, chunk_size, vg_name, disks. The pool is named here,
	 * not given by uuid, and each disk becomes a disk_dev_name element, unlike the dev elements
	 * used by the insert and VG-create methods. The disks array itself must be non-null, because
	 * disks.length is read without a check.
	 */
	public Document cmdStorageCreateRaid(String sToken, String level, String label, String chunkSize, String poolName, String disks[])
	{
		Element elCommand = createCommand(sToken, "StorageCreateRaid");

		Element elLevel = new Element("level");
		elLevel.addContent(level);

		Element elLabel = new Element("label");
		elLabel.addContent(label);

		Element elChunkSize = new Element("chunk_size");
		elChunkSize.addContent(chunkSize);

		Element elPool = new Element("vg_name");
		elPool.addContent(poolName);

		Element elDisks = new Element("disks");
		// Null and whitespace-only entries are dropped, while kept entries are stored untrimmed.
		// For example, {"sda", null, "  ", " sdb"} yields two children, sda and " sdb" with its
		// leading space.
		for (int i = 0; i < disks.length; ++i)
		{
			if (disks[i] != null && disks[i].trim().length() > 0)
			{
				Element elDiskDev = new Element("disk_dev_name");
				elDiskDev.addContent(disks[i]);
				elDisks.addContent(elDiskDev);
			}
		}

		elCommand.addContent(elLevel);
		elCommand.addContent(elLabel);
		elCommand.addContent(elChunkSize);
		elCommand.addContent(elPool);
		elCommand.addContent(elDisks);

		return new Document(elCommand);
	}

	/**
	 * Same layout as cmdStorageCreateRaid, except that the pool is identified by uuid in a vg_uuid
	 * element and each disk is a dev element.
	 */
	public Document cmdStorageInsertRaid(String sToken, String level, String label, String chunkSize, String poolUuid, String disks[])
	{
		Element elCommand = createCommand(sToken, "StorageInsertRaid");

		Element elLevel = new Element("level");
		elLevel.addContent(level);

		Element elLabel = new Element("label");
		elLabel.addContent(label);

		Element elChunkSize = new Element("chunk_size");
		elChunkSize.addContent(chunkSize);

		Element elPool = new Element("vg_uuid");
		elPool.addContent(poolUuid);

		Element elDisks = new Element("disks");
		for (int i = 0; i < disks.length; ++i)
		{
			if (disks[i] != null && disks[i].trim().length() > 0)
			{
				Element elDiskDev = new Element("dev");
				elDiskDev.addContent(disks[i]);
				elDisks.addContent(elDiskDev);
			}
		}

		elCommand.addContent(elLevel);
		elCommand.addContent(elLabel);
		elCommand.addContent(elChunkSize);
		elCommand.addContent(elPool);
		elCommand.addContent(elDisks);

		return new Document(elCommand);
	}

	/**
	 * Sends the same StorageInsertRaid command ID as cmdStorageInsertRaid, with a write_bitmap
	 * child (1 or 0) added. The order is level, label, write_bitmap, chunk_size, vg_uuid, disks.
	 */
	public Document cmdStorageInsertRaidWithBitmap(String sToken, String level, String label, String chunkSize, String poolUuid, String disks[],
			boolean bitmap)
	{
		Element elCommand = createCommand(sToken, "StorageInsertRaid");

		Element elLevel = new Element("level");
		elLevel.addContent(level);

		Element elLabel = new Element("label");
		elLabel.addContent(label);

		Element elBitmap = new Element("write_bitmap");
		elBitmap.addContent(bitmap ? "1" : "0");

		Element elChunkSize = new Element("chunk_size");
		elChunkSize.addContent(chunkSize);

		Element elPool = new Element("vg_uuid");
		elPool.addContent(poolUuid);

		Element elDisks = new Element("disks");
		for (int i = 0; i < disks.length; ++i)
		{
			if (disks[i] != null && disks[i].trim().length() > 0)
			{
				Element elDiskDev = new Element("dev");
				elDiskDev.addContent(disks[i]);
				elDisks.addContent(elDiskDev);
			}
		}

		elCommand.addContent(elLevel);
		elCommand.addContent(elLabel);
		elCommand.addContent(elBitmap);
		elCommand.addContent(elChunkSize);
		elCommand.addContent(elPool);
		elCommand.addContent(elDisks);

		return new Document(elCommand);
	}

	/**
	 * Wraps the single disk in a one-element list and delegates, so the output is identical to
	 * cmdStorageSetDisks with a list of one.
	 */
	public Document cmdStorageSetOneDisk(String sToken, StructureDisk disk)
	{
		ArrayList<StructureDisk> diskList = new ArrayList<StructureDisk>();
		diskList.add(disk);
		return cmdStorageSetDisks(sToken, diskList);
	}

	/**
	 * A null list and an empty list both yield a StorageSetDisks root with no disk children. Each
	 * list entry becomes one disk element, in list order. A null entry would fail at
	 * disk.getDiskDevice().
	 */
	public Document cmdStorageSetDisks(String sToken, ArrayList<StructureDisk> diskList)
	{
		Element elCommand = createCommand(sToken, "StorageSetDisks");
		if (diskList != null)
		{
			for (int i = 0; i < diskList.size(); ++i)
			{
				StructureDisk disk = diskList.get(i);

				Element elDisk = new Element("disk");
				Element elDev = new Element("dev");
				// dev is always written, while label, spare, faulty and preferred_sys below are
				// written only when their getter returns non-null. An empty string is non-null, so
				// it still produces an empty element.
				elDev.addContent(disk.getDiskDevice());
				elDisk.addContent(elDev);

				if (disk.getDiskLabel() != null)
				{
					Element elLabel = new Element("label");
					elLabel.addContent(disk.getDiskLabel());
					elDisk.addContent(elLabel);
				}

				if (disk.getDiskSpare() != null)
				{
					Element elSpare = new Element("spare");
					elSpare.addContent(disk.getDiskSpare());
					elDisk.addContent(elSpare);
				}

				if (disk.getDiskFaulty() != null)
				{
					Element elFaulty = new Element("faulty");
					elFaulty.addContent(disk.getDiskFaulty());
					elDisk.addContent(elFaulty);
				}

				if (disk.getDiskPreferSys() != null)
				{
					Element elPreferSys = new Element("preferred_sys");
					elPreferSys.addContent(disk.getDiskPreferSys());
					elDisk.addContent(elPreferSys);
				}

				elCommand.addContent(elDisk);
			}
		}

		return new Document(elCommand);
	}

	/**
	 * One uuid child per array entry, in array order, attached directly to the root with no
	 * wrapper element. A null or empty array gives a bare command. Unlike the disk arrays, entries
	 * are not checked for blank values.
	 */
	public Document cmdStorageMergeVG(String sToken, String[] poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageMergeVG");

		if (poolUuid != null && poolUuid.length > 0)
		{
			for (int i = 0; i < poolUuid.length; ++i)
			{
				Element elUuid = new Element("uuid");
				elUuid.addContent(poolUuid[i]);
				elCommand.addContent(elUuid);
			}
		}

		return new Document(elCommand);
	}

	/**
	 * Looks up the RAID disks of one pool, identified by a single uuid child.
	 */
	public Document cmdStorageGetVGRaidDisk(String sToken, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageGetVGRaidDisk");

		Element elUuid = new Element("uuid");
		elUuid.addContent(poolUuid);
		elCommand.addContent(elUuid);

		return new Document(elCommand);
	}

	/**
	 * Deletes a pool by uuid, using the same one-child shape as cmdStorageDeleteVGRaid but a
	 * different command ID.
	 */
	public Document cmdStorageDeleteVG(String sToken, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageDeleteVG");

		Element elUuid = new Element("uuid");
		elUuid.addContent(poolUuid);
		elCommand.addContent(elUuid);

		return new Document(elCommand);
	}

	/**
	 * Mirrors cmdStorageCreateRaid (pool given by name in vg_name, blank disks skipped), but sends
	 * StorageCreateVGRaid and names each disk element dev.
	 */
	public Document cmdStorageCreateVGRaid(String sToken, String level, String label, String chunkSize, String poolName, String disks[])
	{
		Element elCommand = createCommand(sToken, "StorageCreateVGRaid");

		Element elLevel = new Element("level");
		elLevel.addContent(level);

		Element elLabel = new Element("label");
		elLabel.addContent(label);

		Element elChunkSize = new Element("chunk_size");
		elChunkSize.addContent(chunkSize);

		Element elPool = new Element("vg_name");
		elPool.addContent(poolName);

		Element elDisks = new Element("disks");
		for (int i = 0; i < disks.length; ++i)
		{
			if (disks[i] != null && disks[i].trim().length() > 0)
			{
				Element elDiskDev = new Element("dev");
				elDiskDev.addContent(disks[i]);
				elDisks.addContent(elDiskDev);
			}
		}

		elCommand.addContent(elLevel);
		elCommand.addContent(elLabel);
		elCommand.addContent(elChunkSize);
		elCommand.addContent(elPool);
		elCommand.addContent(elDisks);

		return new Document(elCommand);
	}
	
	/**
	 * Here write_bitmap is appended directly after level and before label. This differs from
	 * cmdStorageInsertRaidWithBitmap, where it follows label, so the two bitmap variants do not
	 * share a child order.
	 */
	public Document cmdStorageCreateVGRaidWithBitmap(String sToken, String level, String label, String chunkSize, String poolName, String disks[], boolean bitmap)
	{
		Element elCommand = createCommand(sToken, "StorageCreateVGRaid");

		Element elLevel = new Element("level");
		elLevel.addContent(level);

		Element elBitmap = new Element("write_bitmap");
		elBitmap.addContent(bitmap ? "1" : "0");
		
		Element elLabel = new Element("label");
		elLabel.addContent(label);

		Element elChunkSize = new Element("chunk_size");
		elChunkSize.addContent(chunkSize);

		Element elPool = new Element("vg_name");
		elPool.addContent(poolName);

		Element elDisks = new Element("disks");
		for (int i = 0; i < disks.length; ++i)
		{
			if (disks[i] != null && disks[i].trim().length() > 0)
			{
				Element elDiskDev = new Element("dev");
				elDiskDev.addContent(disks[i]);
				elDisks.addContent(elDiskDev);
			}
		}

		elCommand.addContent(elLevel);
		elCommand.addContent(elBitmap);
		elCommand.addContent(elLabel);
		elCommand.addContent(elChunkSize);
		elCommand.addContent(elPool);
		elCommand.addContent(elDisks);

		return new Document(elCommand);
	}

	/**
	 * Bare listing request with no children.
	 */
	public Document cmdStorageGetVGLVList(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetVGLVList");

		return new Document(elCommand);
	}

	/**
	 * Appends name, vg_uuid and size. The five-argument overload below sends the same command ID
	 * and adds fs_type as the last child.
	 */
	public Document cmdStorageCreateLV(String sToken, String name, String poolUuid, String size)
	{
		Element elCommand = createCommand(sToken, "StorageCreateLV");

		Element elName = new Element("name");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elSize = new Element("size");
		elSize.addContent(size);

		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elSize);

		return new Document(elCommand);
	}

	public Document cmdStorageCreateLV(String sToken, String name, String poolUuid, String size, String fsType)
	{
		Element elCommand = createCommand(sToken, "StorageCreateLV");

		Element elName = new Element("name");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elSize = new Element("size");
		elSize.addContent(size);

		Element elFsType = new Element("fs_type");
		elFsType.addContent(fsType);

		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elSize);
		elCommand.addContent(elFsType);

		return new Document(elCommand);
	}

	/**
	 * Identifies the volume by name plus the uuid of its pool.
	 */
	public Document cmdStorageGetLVSnap(String sToken, String name, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageGetLVSnap");

		Element elName = new Element("name");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);

		return new Document(elCommand);
	}

	/**
	 * Same three children, in the same order, as the four-argument cmdStorageCreateLV. Only the
	 * command ID differs.
	 */
	public Document cmdStorageGrowLV(String sToken, String name, String poolUuid, String size)
	{
		Element elCommand = createCommand(sToken, "StorageGrowLV");

		Element elName = new Element("name");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elSize = new Element("size");
		elSize.addContent(size);

		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elSize);

		return new Document(elCommand);
	}

	/**
	 * The new name comes first, then the current name, then the pool uuid. Swapping the first two
	 * arguments would rename in the opposite direction without any error here.
	 */
	public Document cmdStorageLVRename(String sToken, String newName, String name, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageLVRename");

		Element elNewName = new Element("new_name");
		elNewName.addContent(newName);

		Element elName = new Element("name");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		elCommand.addContent(elNewName);
		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);

		return new Document(elCommand);
	}

	public Document cmdStorageDeleteLV(String sToken, String name, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageDeleteLV");

		Element elName = new Element("name");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);

		return new Document(elCommand);
	}

	/**
	 * Both schedule-list methods send bare requests and differ only in the command ID string.
	 */
	public Document cmdStorageGetLVSnapSchedList(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetLVSnapSchedList");

		return new Document(elCommand);
	}
	
	public Document cmdStorageGetSnapshotScheduleList(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetSnapshotScheduleList");

		return new Document(elCommand);
	}
	
	/**
	 * The snapshot is selected by a name element, whereas rollback below selects by lv_name.
	 */
	public Document cmdStorageGetSnapshot(String sToken, String snapName, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageGetSnapshot");
		
		Element elName = new Element("name");
		elName.addContent(snapName);
		
		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);
		
		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);
		return new Document(elCommand);
	}

	public Document cmdStorageRollbackSnapshot(String sToken, String volumeName, String poolUuid)
	{
		Element elCommand = createCommand(sToken, "StorageRollbackSnapshot");
		
		Element elVolumeName = new Element("lv_name");
		elVolumeName.addContent(volumeName);
		
		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);
		
		elCommand.addContent(elVolumeName);
		elCommand.addContent(elPoolUuid);		
		return new Document(elCommand);
	}
	
	public Document cmdStorageGetLVList(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageGetLVList");

		return new Document(elCommand);
	}

	/**
	 * Children are appended as lv_name, vg_uuid, mount_point, size, auto_grow, retain. autoGrow
	 * and retain are plain strings, so the caller picks their text encoding.
	 */
	public Document cmdStorageCreateSnapshot(String sToken, String volumeName, String poolUuid, String mountPoint, String size, String autoGrow, String retain)
	{
		Element elCommand = createCommand(sToken, "StorageCreateSnapshot");

		Element elVolumeName = new Element("lv_name");
		elVolumeName.addContent(volumeName);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elMountPoint = new Element("mount_point");
		elMountPoint.addContent(mountPoint);

		Element elSize = new Element("size");
		elSize.addContent(size);

		Element elAutoGrow = new Element("auto_grow");
		elAutoGrow.addContent(autoGrow);

		Element elRetain = new Element("retain");
		elRetain.addContent(retain);

		elCommand.addContent(elVolumeName);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elMountPoint);
		elCommand.addContent(elSize);
		elCommand.addContent(elAutoGrow);
		elCommand.addContent(elRetain);

		return new Document(elCommand);
	}

	/**
	 * The size element is named snapshot_size here, not size as in cmdStorageCreateSnapshot. The
	 * schedule name leads, followed by the snapshot fields, then time and repeat.
	 */
	public Document cmdStorageCreateSnapshotSchedule(String sToken, String schedName, String volumeName, String poolUuid, String mountPoint, String snapSize,
			String autoGrow, String retain, String time, String repeat)
	{
		Element elCommand = createCommand(sToken, "StorageCreateSnapshotSchedule");

		Element elSchedName = new Element("name");
		elSchedName.addContent(schedName);

		Element elVolumeName = new Element("lv_name");
		elVolumeName.addContent(volumeName);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elMountPoint = new Element("mount_point");
		elMountPoint.addContent(mountPoint);

		Element elSize = new Element("snapshot_size");
		elSize.addContent(snapSize);

		Element elAutoGrow = new Element("auto_grow");
		elAutoGrow.addContent(autoGrow);

		Element elRetain = new Element("retain");
		elRetain.addContent(retain);

		Element elTime = new Element("time");
		elTime.addContent(time);

		Element elRepeat = new Element("repeat");
		elRepeat.addContent(repeat);

		elCommand.addContent(elSchedName);
		elCommand.addContent(elVolumeName);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elMountPoint);
		elCommand.addContent(elSize);
		elCommand.addContent(elAutoGrow);
		elCommand.addContent(elRetain);
		elCommand.addContent(elTime);
		elCommand.addContent(elRepeat);

		return new Document(elCommand);
	}

	/**
	 * The schedule is identified only by its name. Activate and deactivate below use the same
	 * one-child shape.
	 */
	public Document cmdStorageGetSnapSched(String sToken, String schedName)
	{
		Element elCommand = createCommand(sToken, "StorageGetSnapSched");

		Element elSchedName = new Element("name");
		elSchedName.addContent(schedName);
		elCommand.addContent(elSchedName);

		return new Document(elCommand);
	}

	public Document cmdStorageActivateSnapshotSchedule(String sToken, String schedName)
	{
		Element elCommand = createCommand(sToken, "StorageActivateSnapshotSchedule");

		Element elSchedName = new Element("name");
		elSchedName.addContent(schedName);
		elCommand.addContent(elSchedName);

		return new Document(elCommand);
	}

	public Document cmdStorageDeactivateSnapshotSchedule(String sToken, String schedName)
	{
		Element elCommand = createCommand(sToken, "StorageDeactivateSnapshotSchedule");

		Element elSchedName = new Element("name");
		elSchedName.addContent(schedName);
		elCommand.addContent(elSchedName);

		return new Document(elCommand);
	}

	/**
	 * Unlike create, no lv_name or vg_uuid is sent. The schedule is located by name alone, and the
	 * remaining fields are replaced with the given values.
	 */
	public Document cmdStorageUpdateSnapshotSchedule(String sToken, String schedName, String mountPoint, String snapSize, String autoGrow, String retain,
			String time, String repeat)
	{
		Element elCommand = createCommand(sToken, "StorageUpdateSnapshotSchedule");

		Element elSchedName = new Element("name");
		elSchedName.addContent(schedName);

		Element elMountPoint = new Element("mount_point");
		elMountPoint.addContent(mountPoint);

		Element elSize = new Element("snapshot_size");
		elSize.addContent(snapSize);

		Element elAutoGrow = new Element("auto_grow");
		elAutoGrow.addContent(autoGrow);

		Element elRetain = new Element("retain");
		elRetain.addContent(retain);

		Element elTime = new Element("time");
		elTime.addContent(time);

		Element elRepeat = new Element("repeat");
		elRepeat.addContent(repeat);

		elCommand.addContent(elSchedName);
		elCommand.addContent(elMountPoint);
		elCommand.addContent(elSize);
		elCommand.addContent(elAutoGrow);
		elCommand.addContent(elRetain);
		elCommand.addContent(elTime);
		elCommand.addContent(elRepeat);

		return new Document(elCommand);
	}

	/**
	 * deleteSnap is copied as text without any conversion, so the caller supplies its exact
	 * encoding.
	 */
	public Document cmdStorageDeleteSnapshotSchedule(String sToken, String schedName, String deleteSnap)
	{
		Element elCommand = createCommand(sToken, "StorageDeleteSnapshotSchedule");

		Element elSchedName = new Element("name");
		elSchedName.addContent(schedName);

		Element elDeleteSnap = new Element("delete_snap");
		elDeleteSnap.addContent(deleteSnap);

		elCommand.addContent(elSchedName);
		elCommand.addContent(elDeleteSnap);

		return new Document(elCommand);
	}

	public Document cmdStorageRecyclingGetConfig(String sToken)
	{
		Element elCommand = createCommand(sToken, "StorageRecyclingGetConfig");

		return new Document(elCommand);
	}

	/**
	 * The limit is sent as the text of a single limit element.
	 */
	public Document cmdStorageRecyclingSetConfig(String sToken, String limit)
	{
		Element elCommand = createCommand(sToken, "StorageRecyclingSetConfig");

		Element elLimit = new Element("limit");
		elLimit.addContent(limit);
		elCommand.addContent(elLimit);

		return new Document(elCommand);
	}

	/**
	 * Convenience overload that fixes mode to the string "wait".
	 */
	public Document executeCmd_AA(String sToken, String Cmds)
	{
		return executeCmd_AA(sToken, Cmds, "wait");
	}

	/**
	 * The raw command string goes into the command element unchanged, and the mode string into the
	 * mode element after it.
	 */
	public Document executeCmd_AA(String sToken, String Cmds, String mode)
	{
		Element elCommand = createCommand(sToken, "ExecuteCommand_AA");

		Element elCmd = new Element("command");
		elCmd.addContent(Cmds);

		Element elMode = new Element("mode");
		elMode.addContent(mode);

		elCommand.addContent(elCmd);
		elCommand.addContent(elMode);

		return new Document(elCommand);
	}

	/**
	 * The command ID is AdminResizeVolume_AA, not a Storage name. The volume is given in a volume
	 * element rather than name, and the action string is appended last.
	 */
	public Document cmdStorageResizeLV_AA(String sToken, String name, String poolUuid, String size, String action)
	{
		Element elCommand = createCommand(sToken, "AdminResizeVolume_AA");

		Element elName = new Element("volume");
		elName.addContent(name);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elSize = new Element("size");
		elSize.addContent(size);

		Element elAction = new Element("action");
		elAction.addContent(action);

		elCommand.addContent(elName);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elSize);
		elCommand.addContent(elAction);

		return new Document(elCommand);
	}

	/**
	 * Each of poolUuid, volumeName, raidUuid and autoFix is appended only when it is non-null and
	 * not blank. For example, poolUuid "p1" with the other three null yields vg_uuid followed by
	 * task_type.
	 */
	public Document cmdAdminStartTask(String sToken, String taskType, String poolUuid, String volumeName, String raidUuid, String autoFix)
	{
		Element elCommand = createCommand(sToken, "AdminStartTask");
		Element elTaskType = new Element("task_type");
		elTaskType.addContent(taskType);

		if (poolUuid != null && poolUuid.trim().length() > 0)
		{
			Element elPoolUuid = new Element("vg_uuid");
			elPoolUuid.addContent(poolUuid);
			elCommand.addContent(elPoolUuid);
		}

		if (volumeName != null && volumeName.trim().length() > 0)
		{
			Element elVolumeName = new Element("lv_name");
			elVolumeName.addContent(volumeName);
			elCommand.addContent(elVolumeName);
		}

		if (raidUuid != null && raidUuid.trim().length() > 0)
		{
			Element elRaidUuid = new Element("raid_uuid");
			elRaidUuid.addContent(raidUuid);
			elCommand.addContent(elRaidUuid);
		}

		if (autoFix != null && autoFix.trim().length() > 0)
		{
			Element elAutoFix = new Element("auto_fix");
			elAutoFix.addContent(autoFix);
			elCommand.addContent(elAutoFix);
		}

		// task_type is created first but attached last, so it always follows whichever optional
		// children were added.
		elCommand.addContent(elTaskType);

		return new Document(elCommand);
	}

	/**
	 * Unlike cmdAdminStartTask, all four children are always appended, in a fixed order with
	 * task_type first, whether or not their values are empty.
	 */
	public Document cmdAdminQueryTask(String sToken, String taskType, String poolUuid, String volumeName, String raidUuid)
	{
		Element elCommand = createCommand(sToken, "AdminQueryTask");

		Element elTaskType = new Element("task_type");
		elTaskType.addContent(taskType);

		Element elPoolUuid = new Element("vg_uuid");
		elPoolUuid.addContent(poolUuid);

		Element elVolumeName = new Element("lv_name");
		elVolumeName.addContent(volumeName);

		Element elRaidUuid = new Element("raid_uuid");
		elRaidUuid.addContent(raidUuid);

		elCommand.addContent(elTaskType);
		elCommand.addContent(elPoolUuid);
		elCommand.addContent(elVolumeName);
		elCommand.addContent(elRaidUuid);

		return new Document(elCommand);
	}

	/**
	 * Sends the pid and status_file strings exactly as given.
	 */
	public Document cmdAdminStopTask(String sToken, String pid, String statusFile)
	{
		Element elCommand = createCommand(sToken, "AdminStopTask");

		Element elPid = new Element("pid");
		elPid.addContent(pid);

		Element elStatusFile = new Element("status_file");
		elStatusFile.addContent(statusFile);

		elCommand.addContent(elPid);
		elCommand.addContent(elStatusFile);

		return new Document(elCommand);
	}
}
