/*
 * Holds file-service settings. The CIFS flag starts as "1", while the NFS and FTP flags start as
 * "". The FTP data mode starts as "PORT". Unlike the other fields, the FTP banner starts as null,
 * so callers must handle a missing banner.
 */
package com.telrazo.wiz.obj;

public class ServiceObject {
	private String ckcifs ="1";
	private String cknfs = "";
	private String ckftp = "";
	private String cifsConfServerDescription = "";
	private String ftpConfDatamode = "PORT";
	/**
	 * Null until it is set, unlike the other fields here, which have string defaults.
	 */
	private String ftpBanner = null;
	
	public String getCifsConfServerDescription() {
		return cifsConfServerDescription;
	}

	public void setCifsConfServerDescription(String cifsConfServerDescription) {
		this.cifsConfServerDescription = cifsConfServerDescription;
	}

	public String getFtpBanner() {
		return ftpBanner;
	}

	public void setFtpBanner(String ftpBanner) {
		this.ftpBanner = ftpBanner;
	}

	public String getFtpConfDatamode() {
		return ftpConfDatamode;
	}

	public void setFtpConfDatamode(String ftpConfDatamode) {
		this.ftpConfDatamode = ftpConfDatamode;
	}

	public String getCkcifs() {
		return ckcifs;
	}

	public void setCkcifs(String ckcifs) {
		this.ckcifs = ckcifs;
	}

	public String getCkftp() {
		return ckftp;
	}

	public void setCkftp(String ckftp) {
		this.ckftp = ckftp;
	}

	public String getCknfs() {
		return cknfs;
	}

	public void setCknfs(String cknfs) {
		this.cknfs = cknfs;
	}

}
