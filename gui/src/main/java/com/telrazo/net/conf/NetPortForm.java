/*
 * Form for the network port page, built on StructNetPort. reset clears the five service fields
 * (cifs, nfs, ftp, ssh, http), the buttons, DHCP and enabled. When the request names a port in
 * PORTNAME, it loads the port list and copies in the values of that port, or of its bond if the
 * port is a bond member. validate never reports errors.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Debug;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class NetPortForm extends StructNetPort {

	private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");


	private String cifs;
	private String nfs;
	private String ftp;
	private String ssh;
	private String http;

	/*
	 * Empty constructor
	 */
	public NetPortForm() {
	}

	/*
	 * Reset the various field values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {


		// Service fields start empty on every request.
		this.cifs = "";
		this.nfs = "";
		this.ftp = "";
		this.ssh = "";
		this.http = "";

		final String s_name = request.getParameter("PORTNAME");
		String s_port;
		String s_bond = null;

		resetButtons();

		setDhcp("off");
		setEnabled("off");

		new NetConfForm();
		// Every request starts with the confirmation flag off.
		setDisableConfirm(false);

		Debug.d("NetPortForm: started, name=" + s_name);

		if (s_name != null) {
			// Bond tables and the free-port and bond data are cleared before loading, so nothing
			// from an earlier port remains.
			resetStructValues(this);
			setFreenumber("");
			setFreesecnumber("");
			setBondData("");
			setBondPri(""); // primer port
			clearAllhts();

			// PORTNAME may name a bond; getPriFromBond maps it to its primary port, and a null or
			// empty result means it was a plain port name.
			s_port = getPriFromBond(s_name);
			if ((s_port == null) || (s_port.length() == 0))
				s_port = s_name;

			doGetPortList(s_port, request);

			Debug.d("NetPortForm: started, getting data for =" + s_port);

			// Copy some values for this bond interface
			if (getPortIsPri(s_port)) {
				s_bond = getBondFromPort(s_port);
				assignThisStruct(getData(s_bond), false);
				StructNetPort x_port = getData(s_port);
				setLinkstatus(x_port.getLinkstatus());
				x_port = getData(getBondname());
				setMode(x_port.getMode());
				setName(s_port);
			} else if (getPortIsSec(s_port)) {
				s_bond = getBondFromPort(s_port);
				assignThisStruct(getData(s_bond), false);
				StructNetPort x_port = getData(s_port);
				setLinkstatus(x_port.getLinkstatus());
				x_port = getData(getBondname());
				setDhcp(x_port.getDhcp());
				setMode(x_port.getMode());
				setName(s_port);
			} else {
				assignThisStruct(getData(s_port), true);
			}
		} else {
			// no port specified
			this.setBondsec1(null);
			this.setBondsec2(null);
			this.setBondsec3(null);
			this.setBondsec4(null);
		}
	}

	/*
	 * Validate user input.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}

    public void setCifs(String s) {
        this.cifs = s;
    }

    public String getCifs() {
        return cifs;
    }

    public void setNfs(String s) {
        this.nfs = s;
    }

    public String getNfs() {
        return nfs;
    }

    public void setFtp(String s) {
        this.ftp = s;
    }

    public String getFtp() {
        return ftp;
    }

    public void setSsh(String s) {
        this.ssh = s;
    }

    public String getSsh() {
        return ssh;
    }

    public void setHttp(String s) {
        this.http = s;
    }

    public String getHttp() {
        return http;
    }

}
