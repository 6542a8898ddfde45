/*
 * Holds one ACL entry's owner, owner group, type, name, read, write and domain, with plain getters
 * and setters. The "2" getters return owner, group and name escaped for use inside quoted text:
 * each backslash is doubled, a double quote becomes &#34; and a single quote gets a leading
 * backslash. For a null value, owner and group give "" while name gives null.
 */
package com.telrazo.share;

import com.telrazo.utils.valueobj.Buttons;

public class StructAcl extends Buttons {
	private static final long serialVersionUID = 1L;
	private String aclOwner = null;
	private String aclOwnerGroup = null;
	private String aclType = null;
	private String aclName = null;
	private String aclRead = null;
	private String aclWrite = null;
	private String domain=null;

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getAclOwner2() {
		if (aclOwner != null) {
			String s = "";
			// Backslashes are doubled first, so the backslash added before a quote is not doubled
			// again: a\b'c"d becomes a\\b\'c&#34;d.
			s = aclOwner.replaceAll("\\\\", "\\\\\\\\");
			s = s.replaceAll("\"", "&#34;");
			s = s.replaceAll("'", "\\\\'");
			return s;
		} else {
			// A missing owner gives an empty string, never null.
			return "";
		}
	}

	public String getAclOwnerGroup2() {
		if (aclOwnerGroup != null) {
			String s = "";
			s = aclOwnerGroup.replaceAll("\\\\", "\\\\\\\\");
			s = s.replaceAll("\"", "&#34;");
			s = s.replaceAll("'", "\\\\'");
			return s;
		} else {
			return "";
		}
	}

	public String getAclOwner() {
		return aclOwner;
	}

	public String getAclOwnerGroup() {
		return aclOwnerGroup;
	}

	public String getAclType() {
		return aclType;
	}

	public String getAclName() {
		return aclName;
	}

	public String getAclName2() {
		if (aclName != null) {
			String s = "";
			s = aclName.replaceAll("\\\\", "\\\\\\\\");
			s = s.replaceAll("\"", "&#34;");
			s = s.replaceAll("'", "\\\\'");
			return s;
		} else {
			// Unlike the owner and group getters, a missing name returns null, not "".
			return aclName;
		}

	}

	public String getAclRead() {
		return aclRead;
	}

	public String getAclWrite() {
		return aclWrite;
	}

	public void setAclType(String aclType) {
		this.aclType = aclType;
	}

	public void setAclName(String aclName) {
		this.aclName = aclName;
	}

	public void setAclRead(String aclRead) {
		this.aclRead = aclRead;
	}

	public void setAclWrite(String aclWrite) {
		this.aclWrite = aclWrite;
	}

	public void setAclOwner(String aclOwner) {
		this.aclOwner = aclOwner;
	}

	public void setAclOwnerGroup(String aclOwnerGroup) {
		this.aclOwnerGroup = aclOwnerGroup;
	}

}
