/*
 * Carries mail-alert settings: server, port (default "25"), sender, login and a set of recipients,
 * each with an alert level. Setters store the values and arrays as given.
 */
package com.telrazo.wiz.obj;

public class EmailObject {
	private String emailServerAddr = "";
	private String emailPort = "25";
	private String emailSenderAddr = "";
	private String emailUsername = "";
	private String emailPassword = "";
	/**
	 * Five recipient slots start as null, while the five alert levels start as "3". A setter can
	 * replace either array with one of any length, so the two arrays are not kept the same size.
	 */
	private String[] emailRecipients = new String[5];
	private String[] emailAlertLeverl = { "3", "3", "3", "3", "3" };

	/**
	 * Returns the array itself, so writes into it change this object.
	 */
	public String[] getEmailAlertLeverl() {
		return emailAlertLeverl;
	}

	public void setEmailAlertLeverl(String[] emailAlertLeverl) {
		this.emailAlertLeverl = emailAlertLeverl;
	}

	public String getEmailPassword() {
		return emailPassword;
	}

	public void setEmailPassword(String emailPassword) {
		this.emailPassword = emailPassword;
	}

	public String getEmailPort() {
		return emailPort;
	}

	public void setEmailPort(String emailPort) {
		this.emailPort = emailPort;
	}

	public String[] getEmailRecipients() {
		return emailRecipients;
	}

	public void setEmailRecipients(String[] emailRecipients) {
		this.emailRecipients = emailRecipients;
	}

	public String getEmailSenderAddr() {
		return emailSenderAddr;
	}

	public void setEmailSenderAddr(String emailSenderAddr) {
		this.emailSenderAddr = emailSenderAddr;
	}

	public String getEmailServerAddr() {
		return emailServerAddr;
	}

	public void setEmailServerAddr(String emailServerAddr) {
		this.emailServerAddr = emailServerAddr;
	}

	public String getEmailUsername() {
		return emailUsername;
	}

	public void setEmailUsername(String emailUsername) {
		this.emailUsername = emailUsername;
	}
}
