package com.telrazo.FILEs;

import java.util.List;

/**
 * Details of one archived file for the file detail page (ACLsForm.seeFileDetail): where it is,
 * its dates, its size as shown ("123B", "1.5MB" or "N/A"), its archive, owner and group, and the
 * list of its migrations. Fields stay null until set.
 */
public class FileDetails {
	private String path = null;
	private String name = null;
	private String mediaLocation = null;
	private String creDate = null;
	private String modDate = null;
	private String size = null;
	private String archive = null;
	private String owner = null;
	private String group = null;
	private String migType = null;
	private String noOfGen = null;
	private List<MigDetail> migDetailsList = null;
	/**
	 * "D" marks a descending sort of the migration list; ACLsForm sorts ascending while its
	 * sortDlMigList differs from it.
	 */
	private String mgListSort = "D";

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMediaLocation() {
		return mediaLocation;
	}

	public void setMediaLocation(String mediaLocation) {
		this.mediaLocation = mediaLocation;
	}

	public String getCreDate() {
		return creDate;
	}

	public void setCreDate(String creDate) {
		this.creDate = creDate;
	}

	public String getModDate() {
		return modDate;
	}

	public void setModDate(String modDate) {
		this.modDate = modDate;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getArchive() {
		return archive;
	}

	public void setArchive(String archive) {
		this.archive = archive;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public String getMigType() {
		return migType;
	}

	public void setMigType(String migType) {
		this.migType = migType;
	}

	public String getNoOfGen() {
		return noOfGen;
	}

	public void setNoOfGen(String noOfGen) {
		this.noOfGen = noOfGen;
	}

	public List<MigDetail> getMigDetailsList() {
		return migDetailsList;
	}

	public void setMigDetailsList(List<MigDetail> migDetailsList) {
		this.migDetailsList = migDetailsList;
	}

	public String getMgListSort() {
		return mgListSort;
	}
}
