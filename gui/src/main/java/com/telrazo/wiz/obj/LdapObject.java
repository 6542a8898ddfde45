/*
 * Holds directory-server settings: an enable flag, SSL flag, master and slave hosts with ports,
 * base and bind DNs, a password, a timeout and per-service flags. Numbers such as the ports
 * ("389") and the timeout ("30") are stored as strings, and no setter parses or range-checks them.
 * Every field has a non-null default.
 */
package com.telrazo.wiz.obj;

public class LdapObject {
	/**
	 * Flags are strings, where "1" starts ckldap enabled and "" leaves the others unset. These are
	 * not booleans, so callers compare string values.
	 */
	private String ckldap ="1";
	private String ckssl ="";
	private String msthost ="";
	private String mshoport ="389";
	private String slahost="";
	private String slhoport ="389";
	private String baseDn = "";
	private String pwdEncy ="LDAP server default";
	private String bindDn ="";
	private String pwd="";
	/**
	 * Stored as the text "30"; this class gives no unit.
	 */
	private String connTmou = "30";
	
	/**
	 * Empty strings, like the SSL flag, mean these two service flags start unset.
	 */
	private String ldapcifs ="";
	private String ldapftp="";
	
	private String ssmVersion="Version 3.0";
	private String domainSid = "default SID";

	public String getBaseDn() {
		return baseDn;
	}

	public void setBaseDn(String baseDn) {
		this.baseDn = baseDn;
	}

	public String getBindDn() {
		return bindDn;
	}

	public void setBindDn(String bindDn) {
		this.bindDn = bindDn;
	}

	public String getCkldap() {
		return ckldap;
	}

	public void setCkldap(String ckldap) {
		this.ckldap = ckldap;
	}

	public String getCkssl() {
		return ckssl;
	}

	public void setCkssl(String ckssl) {
		this.ckssl = ckssl;
	}

	public String getConnTmou() {
		return connTmou;
	}

	public void setConnTmou(String connTmou) {
		this.connTmou = connTmou;
	}

	public String getDomainSid() {
		return domainSid;
	}

	public void setDomainSid(String domainSid) {
		this.domainSid = domainSid;
	}

	public String getLdapcifs() {
		return ldapcifs;
	}

	public void setLdapcifs(String ldapcifs) {
		this.ldapcifs = ldapcifs;
	}

	public String getLdapftp() {
		return ldapftp;
	}

	public void setLdapftp(String ldapftp) {
		this.ldapftp = ldapftp;
	}

	public String getMshoport() {
		return mshoport;
	}

	public void setMshoport(String mshoport) {
		this.mshoport = mshoport;
	}

	public String getMsthost() {
		return msthost;
	}

	public void setMsthost(String msthost) {
		this.msthost = msthost;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getPwdEncy() {
		return pwdEncy;
	}

	public void setPwdEncy(String pwdEncy) {
		this.pwdEncy = pwdEncy;
	}

	public String getSlahost() {
		return slahost;
	}

	public void setSlahost(String slahost) {
		this.slahost = slahost;
	}

	public String getSlhoport() {
		return slhoport;
	}

	public void setSlhoport(String slhoport) {
		this.slhoport = slhoport;
	}

	public String getSsmVersion() {
		return ssmVersion;
	}

	public void setSsmVersion(String ssmVersion) {
		this.ssmVersion = ssmVersion;
	}
}
