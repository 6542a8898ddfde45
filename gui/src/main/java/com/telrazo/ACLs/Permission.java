/*
 * Holds one ACL entry as strings: its type and name, read and write values with their defaults,
 * folder and subfolder enable flags, and three grey flags. getName2 escapes the name the same way
 * BrowseFilesForm.getCurrentDirectory2 escapes a path, but returns "" for a null name instead of
 * throwing. getConsilient derives a status code from the other fields.
 */
package com.telrazo.ACLs;

public class Permission {
	private String type;
	private String name;
	private String aclR;
	private String aclW;
	private String defaultAclR;
	private String defaultAclW;
	private String folderEnable;
	private String subfolderEnable;
	private String greyR;
	private String greyW;
	private String greyI;
	public String getGreyR() {
		return greyR;
	}
	public String getGreyW() {
		return greyW;
	}
	public String getGreyI() {
		return greyI;
	}
	public void setGreyR(String greyR) {
		this.greyR = greyR;
	}
	public void setGreyW(String greyW) {
		this.greyW = greyW;
	}
	public void setGreyI(String greyI) {
		this.greyI = greyI;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public String getName2() {
		if(name != null){
			String temp = "";
			temp = name.replaceAll("\\\\","\\\\\\\\");
			temp = temp.replaceAll("\"","&#34;");
			temp = temp.replaceAll("'","\\\\'");
			return temp;
		}else return "";
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getAclR() {
		return aclR;
	}
	public void setAclR(String aclR) {
		this.aclR = aclR;
	}
	public String getAclW() {
		return aclW;
	}
	public void setAclW(String aclW) {
		this.aclW = aclW;
	}
	public String getDefaultAclR() {
		return defaultAclR;
	}
	public void setDefaultAclR(String defaultAclR) {
		this.defaultAclR = defaultAclR;
	}
	public String getDefaultAclW() {
		return defaultAclW;
	}
	public void setDefaultAclW(String defaultAclW) {
		this.defaultAclW = defaultAclW;
	}
	public String getFolderEnable() {
		return folderEnable;
	}
	public void setFolderEnable(String folderEnable) {
		this.folderEnable = folderEnable;
	}
	public String getSubfolderEnable() {
		return subfolderEnable;
	}
	public void setSubfolderEnable(String subfolderEnable) {
		this.subfolderEnable = subfolderEnable;
	}
	/**
	 * Any grey flag equal to "1" gives "0". Otherwise either enable flag at "0" gives "2". With
	 * both at "1" it gives "1" only when aclR and aclW equal their defaults, so aclR "1" with
	 * default "1" but aclW "0" with default "1" yields "0". Other enable values return null, and a
	 * null enable flag or ACL value throws once no grey flag is "1".
	 */
	public String getConsilient(){
		if("1".equals(this.getGreyR()) || "1".equals(this.getGreyW()) || "1".equals(this.getGreyI())){
			return "0";
		}else{
			if(subfolderEnable.equals("0") || folderEnable.equals("0")){
				return "2";
			}else if(folderEnable.equals("1") && subfolderEnable.equals("1")){
				return getAclR().equals(getDefaultAclR()) && getAclW().equals(getDefaultAclW())?"1":"0";
			}
		}
		return null;
	}
	public void setConsilient(String temp){
		
	}
}
