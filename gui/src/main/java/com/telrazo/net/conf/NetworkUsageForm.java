package com.telrazo.net.conf;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This form contains properties used to configure the usage of network
 * services and their ports.
 * 
 */
public class NetworkUsageForm extends ActionForm {

	/**
	 * Holds the submitted action name; reset() sets it to an empty string rather than null before
	 * each population.
	 */
	private String action;
	
	/**
	 * Each service has three properties: a state string, a free-text custom port input and a list
	 * of port checkboxes. None of them is parsed or validated in this form.
	 */
	private String cifs;
	private String cifsInput;
	private List<PortCheckbox> cifsPorts;
	
	private String nfs;
	private String nfsInput;
	private List<PortCheckbox> nfsPorts;
	
	private String ftp;
	private String ftpInput;
	private List<PortCheckbox> ftpPorts;
	
	private String ssh;
	private String sshInput;
	private List<PortCheckbox> sshPorts;
	
	private String http;
	private String httpInput;
	private List<PortCheckbox> httpPorts;
	
	private String https;
	private String httpsInput;
	private List<PortCheckbox> httpsPorts;
	
	private String replication;
	private String replicationInput;
	private List<PortCheckbox> replicationPorts;
	/**
	 * This is the only list created with the form. The per-service port lists stay null until
	 * their setters are called.
	 */
	private List<String> gatewayList = new ArrayList<String>();
	
	private String confirm;
	
	/**
	 * Sets the action property.
	 *  
	 * @param action
	 *                Action property to set.
	 */
	public void setAction(final String action) {
		this.action = action;
	}

	/**
	 * Returns action property.
	 * 
	 * @return Action property.
	 */
	public String getAction() {
		return this.action;
	}
	
	/**
	 * Sets the confirmation property. Used if we have to ask user for
	 * confirmation.
	 *  
	 * @param confirm
	 *                Confirmation property to set.
	 */
	public void setConfirm(final String confirm) {
		// Stored as given. reset() does not clear it, so a value kept in the form carries over to
		// a later submission that omits it.
		this.confirm = confirm;
	}

	/**
	 * Returns confirmation property.
	 * 
	 * @return Confirmation property.
	 */
	public String getConfirm() {
		return this.confirm;
	}
	
	/**
	 * Sets the list of cifs ports. 
	 * 
	 * @param cifsPorts
	 *                 List of cifs ports to set.
	 */
	public void setCifsPorts(final List<PortCheckbox> cifsPorts) {
		// Stores the caller's list reference. The getter returns that same list, or null if this
		// setter was never called.
		this.cifsPorts = cifsPorts;
	}

	/**
	 * Returns the list of cifs ports.
	 * 
	 * @return List of cifs ports.
	 */
	public List<PortCheckbox> getCifsPorts() {
		return cifsPorts;
	}

	/**
	 * Sets the list of nfs ports. 
	 * 
	 * @param nfsPorts
	 *                 List of nfs ports to set.
	 */
	public void setNfsPorts(final List<PortCheckbox> nfsPorts) {
		this.nfsPorts = nfsPorts;
	}

	/**
	 * Returns the list of nfs ports.
	 * 
	 * @return List of nfs ports.
	 */
	public List<PortCheckbox> getNfsPorts() {
		return nfsPorts;
	}

	/**
	 * Sets the list of ftp ports. 
	 * 
	 * @param ftpPorts
	 *                 List of ftp ports to set.
	 */
	public void setFtpPorts(final List<PortCheckbox> ftpPorts) {
		this.ftpPorts = ftpPorts;
	}

	/**
	 * Returns the list of ftp ports.
	 * 
	 * @return List of ftp ports.
	 */
	public List<PortCheckbox> getFtpPorts() {
		return ftpPorts;
	}

	/**
	 * Sets the list of ssh ports. 
	 * 
	 * @param sshPorts
	 *                 List of ssh ports to set.
	 */
	public void setSshPorts(final List<PortCheckbox> sshPorts) {
		this.sshPorts = sshPorts;
	}

	/**
	 * Returns the list of ssh ports.
	 * 
	 * @return List of ssh ports.
	 */
	public List<PortCheckbox> getSshPorts() {
		return sshPorts;
	}

	/**
	 * Sets the list of http ports. 
	 * 
	 * @param httpPorts
	 *                 List of http ports to set.
	 */
	public void setHttpPorts(final List<PortCheckbox> httpPorts) {
		this.httpPorts = httpPorts;
	}

	/**
	 * Returns the list of http ports.
	 * 
	 * @return List of http ports.
	 */
	public List<PortCheckbox> getHttpPorts() {
		return httpPorts;
	}

	/**
	 * Sets the list of https ports. 
	 * 
	 * @param httpsPorts
	 *                 List of https ports to set.
	 */
	public void setHttpsPorts(final List<PortCheckbox> httpsPorts) {
		this.httpsPorts = httpsPorts;
	}

	/**
	 * Returns the list of https ports.
	 * 
	 * @return List of https ports.
	 */
	public List<PortCheckbox> getHttpsPorts() {
		return httpsPorts;
	}

	/**
	 * Sets the list of replication ports. 
	 * 
	 * @param replicationPorts
	 *                 List of replication ports to set.
	 */
	public void setReplicationPorts(final List<PortCheckbox> replicationPorts) {
		this.replicationPorts = replicationPorts;
	}

	/**
	 * Returns the list of replication ports.
	 * 
	 * @return List of replication ports.
	 */
	public List<PortCheckbox> getReplicationPorts() {
		return replicationPorts;
	}
	
	/**
	 * Sets the cifs input property. It is used to store user input for custom
	 * cifs port.
	 * 
	 * @param cifsInput
	 *                 Cifs input to set.
	 */
	public void setCifsInput(final String cifsInput) {
		// Holds the raw text exactly as entered. An empty string means no custom port, and reset()
		// restores that value.
		this.cifsInput = cifsInput;
	}

	/**
	 * Returns cifs input property.
	 * 
	 * @return Cifs input property.
	 */
	public String getCifsInput() {
		return this.cifsInput;
	}
	
	/**
	 * Sets the nfs input property. It is used to store user input for custom
	 * nfs port.
	 * 
	 * @param nfsInput
	 *                 NFS input to set.
	 */
	public void setNfsInput(final String nfsInput) {
		this.nfsInput = nfsInput;
	}

	/**
	 * Returns nfs input property.
	 * 
	 * @return NFS input property.
	 */
	public String getNfsInput() {
		return this.nfsInput;
	}
	
	/**
	 * Sets the ftp input property. It is used to store user input for custom
	 * ftp port.
	 * 
	 * @param ftpInput
	 *                 FTP input to set.
	 */
	public void setFtpInput(final String ftpInput) {
		this.ftpInput = ftpInput;
	}

	/**
	 * Returns ftp input property.
	 * 
	 * @return FTP input property.
	 */
	public String getFtpInput() {
		return this.ftpInput;
	}
	
	/**
	 * Sets the ssh input property. It is used to store user input for custom ssh
	 * port.
	 * 
	 * @param sshInput
	 *                 SSH input to set.
	 */
	public void setSshInput(final String sshInput) {
		this.sshInput = sshInput;
	}

	/**
	 * Returns ssh input property.
	 * 
	 * @return SSH input property.
	 */
	public String getSshInput() {
		return this.sshInput;
	}
	
	/**
	 * Sets the http input property. It is used to store user input for custom
	 * http port.
	 * 
	 * @param httpInput
	 *                 HTTP input to set.
	 */
	public void setHttpInput(final String httpInput) {
		this.httpInput = httpInput;
	}

	/**
	 * Returns http input property.
	 * 
	 * @return HTTP input property.
	 */
	public String getHttpInput() {
		return this.httpInput;
	}
	
	/**
	 * Sets the https input property. It is used to store user input for custom
	 * https port.
	 * 
	 * @param httpsInput
	 *                 HTTPS input to set.
	 */
	public void setHttpsInput(final String httpsInput) {
		this.httpsInput = httpsInput;
	}

	/**
	 * Returns https input property.
	 * 
	 * @return HTTPS input property.
	 */
	public String getHttpsInput() {
		return this.httpsInput;
	}
	
	/**
	 * Sets the replication input property. It is used to store user input for custom
	 * replication port.
	 * 
	 * @param replicationInput
	 *                 REPLICATION input to set.
	 */
	public void setReplicationInput(final String replicationInput) {
		this.replicationInput = replicationInput;
	}

	/**
	 * Returns replication input property.
	 * 
	 * @return REPLICATION input property.
	 */
	public String getReplicationInput() {
		return this.replicationInput;
	}
	
	/**
	 * Sets the cifs state.
	 * 
	 * @param cifs
	 *             CIFS state to set.
	 */
	public void setCifs(final String cifs) {
		// The state is kept as an opaque string. reset() does not clear it, so it keeps its last
		// value when a submission omits it.
		this.cifs = cifs;
	}

	/**
	 * Returns CIFS state.
	 * 
	 * @return CIFS state.
	 */
	public String getCifs() {
		return this.cifs;
	}
	
	/**
	 * Sets the NFS state.
	 * 
	 * @param nfs
	 *             NFS state to set.
	 */
	public void setNfs(final String nfs) {
		this.nfs = nfs;
	}

	/**
	 * Returns NFS state.
	 * 
	 * @return NFS state.
	 */
	public String getNfs() {
		return this.nfs;
	}
	
	/**
	 * Sets the FTP state.
	 * 
	 * @param ftp
	 *            FTP state to set.
	 */
	public void setFtp(final String ftp) {
		this.ftp = ftp;
	}

	/**
	 * Returns FTP state.
	 * 
	 * @return FTP state.
	 */
	public String getFtp() {
		return this.ftp;
	}
	
	/**
	 * Sets the SSH state.
	 * 
	 * @param ssh
	 *            SSH state to set.
	 */
	public void setSsh(final String ssh) {
		this.ssh = ssh;
	}

	/**
	 * Returns SSH state.
	 * 
	 * @return SSH state.
	 */
	public String getSsh() {
		return this.ssh;
	}
	
	/**
	 * Sets the HTTP state.
	 * 
	 * @param http
	 *            HTTP state to set.
	 */
	public void setHttp(final String http) {
		this.http = http;
	}

	/**
	 * Returns HTTP state.
	 * 
	 * @return HTTP state.
	 */
	public String getHttp() {
		return this.http;
	}
	
	/**
	 * Sets the HTTPS state.
	 * 
	 * @param https
	 *            HTTPS state to set.
	 */
	public void setHttps(final String https) {
		this.https = https;
	}

	/**
	 * Returns HTTPS state.
	 * 
	 * @return HTTPS state.
	 */
	public String getHttps() {
		return this.https;
	}
	
	/**
	 * Sets the replication state.
	 * 
	 * @param replication
	 *            replication state to set.
	 */
	public void setReplication(final String replication) {
		// Unlike the other service states, this one is cleared by reset().
		this.replication = replication;
	}

	/**
	 * Returns replication state.
	 * 
	 * @return replication state.
	 */
	public String getReplication() {
		return this.replication;
	}
	
	/**
	 * Returns a gateway list.
	 *
	 * @return gateway list.
	 */
	public List<String> getGatewayList() {
		// Returns the live list, so changes made by a caller are seen by the form.
		return gatewayList;
	}

	/**
	 * Sets gateway list.
	 *
	 * @param gatewayList the gateway list.
	 */
	public void setGatewayList(final List<String> gatewayList) {
		// Replaces the list created with the form. Passing null makes getGatewayList() return
		// null.
		this.gatewayList = gatewayList;
	}
	
	/**
	 * Struts calls this before copying request parameters in. Only the fields below are cleared,
	 * to empty strings. The other service states, confirm and all lists keep
	 * their earlier values when a submission omits them.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		cifsInput = "";
		nfsInput = "";
		ftpInput = "";
		sshInput = "";
		httpInput = "";
		httpsInput = "";
		replicationInput = "";
		action = "";
		replication = "";
	}
}
