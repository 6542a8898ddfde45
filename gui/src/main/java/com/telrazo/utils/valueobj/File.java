/*
 * Holds one listing entry for a file browser: a primary set of name, size, owner, group, time and
 * permission, plus a second parallel set that also carries a link target. Getters without a suffix
 * cut names longer than maxFileLength to that many characters plus "...". The 2-suffixed getters
 * escape quotes and backslashes, and the 3-suffixed getters return the full text. The is...TooLong
 * checks use the same length test, so they agree with the truncating getters.
 */
package com.telrazo.utils.valueobj;

public class File {
	
	/**
	 * Preformatted size text; it stays "0B" until setSizeStr is called and is never derived from
	 * size.
	 */
	private String sizeStr = "0B";	// size string
	/**
	 * Character limit shared by both truncating getters and both length checks.
	 */
	private int maxFileLength = 20;

	private boolean file = false; 	// if it is a file
	private long size;
	private String name;
	private String owner;
	private String group;
	private String time;
	private String permission;
	
	// second object to hold info if this File be a file but be a link too
	private long fileSize;
	private String fileName;
	private String fileOwner;
	private String fileGroup;
	private String fileTime;
	private String filePermission;
	private String linkTo;
	
	public File(){
	}
	
	/**
	 * If this File be a file
	 * @return TRUE if this File be a file
	 */
	public boolean isFile(){
		return file;
	}
	
	/**
	 * To set if this File be a file
	 * @param file TRUE if this File be a file
	 */
	public void setFile(boolean file){
		this.file = file;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getName() {
		if(name != null){
			// Example: a 25-character name returns its first 20 characters followed by "...", 23
			// characters in all; a null name is returned as null.
			if(name.length() > maxFileLength) return name.substring(0,maxFileLength)+"...";
		}
		return name;
	}
	
	public String getName2() {
		// Doubles each backslash, turns each double quote into the entity &#34; and puts a
		// backslash before each single quote. Backslashes are handled first so the ones added for
		// single quotes are not doubled again. name must be non-null or replaceAll throws.
		String w = name;
		w = w.replaceAll("\\\\","\\\\\\\\");
		w = w.replaceAll("\"","&#34;");
		w = w.replaceAll("'","\\\\'");
		return w;
	}
	
	public String getName3() {
		return name;
	}
	public boolean isNameTooLong() {
		if(name != null){
			if(name.length() > maxFileLength) return true;
		}
		return false;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getPermission() {
		return permission;
	}

	public void setPermission(String permission) {
		this.permission = permission;
	}
	
	public long getFileSize() {
		return fileSize;
	}
	public void setFileSize(long size) {
		fileSize = size;
	}

	public String getFileName() {
		String name = "";
		// The link target is added only when it is non-empty, e.g. fileName "a" with linkTo "/b"
		// gives "a -> /b", and truncation applies to the combined text.
		if(linkTo !=null && linkTo.length()>0)
			name = fileName + " -> " + linkTo;
		else
			name = fileName;
		
		if(name != null){
			if(name.length() > maxFileLength) return name.substring(0,maxFileLength)+"...";
		}
		return name;
	}
	
	public String getFileName2() {
		// Escapes only fileName with the same rules as getName2; the link target is not included.
		String w = fileName;
		w = w.replaceAll("\\\\","\\\\\\\\");
		w = w.replaceAll("\"","&#34;");
		w = w.replaceAll("'","\\\\'");
		return w;
	}
	
	public String getFileName3() {
		String w = fileName;
		if(linkTo !=null && linkTo.length()>0)
			w = fileName + " -> " + linkTo;
		return w;
	}
	
	public boolean isFileNameTooLong() {
		String name = "";
		// Builds the same text as getFileName, so this is true exactly when getFileName truncates.
		if(linkTo !=null && linkTo.length()>0)
			name = fileName + " -> " + linkTo;
		else
			name = fileName;
		
		if(name != null){
			if(name.length() > maxFileLength) return true;
		}
		return false;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileOwner() {
		return fileOwner;
	}

	public void setFileOwner(String fileOwner) {
		this.fileOwner = fileOwner;
	}

	public String getFileGroup() {
		return fileGroup;
	}

	public void setFileGroup(String fileGroup) {
		this.fileGroup = fileGroup;
	}

	public String getFileTime() {
		return fileTime;
	}

	public void setFileTime(String fileTime) {
		this.fileTime = fileTime;
	}

	public String getFilePermission() {
		return filePermission;
	}

	public void setFilePermission(String filePermission) {
		this.filePermission = filePermission;
	}

	public String getLinkTo() {
		return linkTo;
	}

	public void setLinkTo(String linkTo) {
		this.linkTo = linkTo;
	}

	public String getSizeStr() {
		return sizeStr;
	}

	public void setSizeStr(String sizeStr) {
		this.sizeStr = sizeStr;
	}

}
