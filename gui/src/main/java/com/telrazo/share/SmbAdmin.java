package com.telrazo.share;

/**
 * One entry of a share's SMB admin user list; CreateXmlCmds sends admin as a <user> element.
 * domain is null for a local user. For a domain user it holds the Windows domain and admin may
 * hold the bare name (WizardApply then joins the two with a backslash).
 */
public class SmbAdmin {
	private String admin = null;
	private String domain = null;

	public SmbAdmin() {
	}

	public String getAdmin() {
		return admin;
	}

	public void setAdmin(String admin) {
		this.admin = admin;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}
}
