package com.telrazo.wiz.obj;

/**
 * Holds the admin and root passwords as edited by the wizard, each with its confirmation
 * (cpassword for the admin password, crpassword for the root password). Null or empty means unchanged.
 */
public class AdminRootObject {
	private String password = null;
	private String cpassword = null;
	private String rpassword = null;
	private String crpassword = null;

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getCpassword() {
		return cpassword;
	}

	public void setCpassword(String cpassword) {
		this.cpassword = cpassword;
	}

	public String getRpassword() {
		return rpassword;
	}

	public void setRpassword(String rpassword) {
		this.rpassword = rpassword;
	}

	public String getCrpassword() {
		return crpassword;
	}

	public void setCrpassword(String crpassword) {
		this.crpassword = crpassword;
	}
}
