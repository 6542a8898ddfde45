/*
 * Handles the page for one network port. execute refreshes the form's free-port and bond data,
 * checks the session, then deletes the bond on "break", or on "update" validates the port values,
 * sends them with doSetPort and, if that worked, applies bond membership with doSetBond. Each do
 * helper calls a backend command through XMLCommandUtils.commandCaller with the session
 * "loginname" as first argument and returns null on success or the parsed error text. A
 * confirmation round trip goes through the form: a failed set that returns a confirm value sets
 * disableConfirm, so the next update resends with confirm "0".
 */
package com.telrazo.net.conf;

import com.telrazo.utils.C;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class NetPortAction extends Action {

	/**
	 * Bundle for the localized status texts set by execute.
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("com.telrazo.resources.Application");

	/*
	 * Constructor
	 */
	public NetPortAction() {

	}

	/* Set network port parameters */
	public String doSetPort(String name, String enabled, String dhcp,
			String ip, String netmask, String gateway, String confirm,
			HttpServletRequest request, NetPortForm x_form) {

		final HttpSession session = request.getSession(true);
		final String sToken = (String) session.getAttribute("loginname");
		Element root = null;

		// Checkbox values become flags: null or "off" gives "0", "on" gives "1"; any other value,
		// such as "1", is passed unchanged.
		if (enabled == null)
			enabled = "0";
		else if (enabled.equalsIgnoreCase("off"))
			enabled = "0";
		else if (enabled.equalsIgnoreCase("on"))
			enabled = "1";

		if (dhcp == null)
			dhcp = "0";
		else if (dhcp.equalsIgnoreCase("off"))
			dhcp = "0";
		else if (dhcp.equalsIgnoreCase("on"))
			dhcp = "1";

		// ip and netmask are sent as empty strings when null; gateway is sent as given.
		if (ip == null)
			ip = "";

		if (netmask == null)
			netmask = "";

		// Without a confirm value the seven-argument cmdNetworkSetPort is called, otherwise
		// cmdNetworkSetPortConfirm with the confirm value appended; types holds one class per
		// params entry, in the same order.
		if (confirm == null) {
			// no confirmation value
			{
				final Class[] types = { String.class, String.class,
						String.class, String.class, String.class, String.class,
						String.class };
				final Object[] params = { sToken, name, enabled, dhcp, ip,
						netmask, gateway };
				root = XMLCommandUtils.commandCaller("cmdNetworkSetPort",
						types, params);
			}
		} else {
			// confirmation value given
			{
				final Class[] types = { String.class, String.class,
						String.class, String.class, String.class, String.class,
						String.class, String.class };
				final Object[] params = { sToken, name, enabled, dhcp, ip,
						netmask, gateway, confirm };
				root = XMLCommandUtils.commandCaller("cmdNetworkSetPortConfirm",
						types, params);
			}
		}

		if (XMLCommandUtils.isCommandOK(root)) {
			// success
			return null;
		} else {
			// failure
			final String confirmTag = root.getChildTextTrim("confirm");
			// A failed set may carry a confirm element; storing its text lets execute set
			// disableConfirm and resend confirmed.
			if (confirmTag != null)
				x_form.setConfirmValue(confirmTag);

			return XMLCommandUtils.parseCommandError(root);
		}
	}

	/* Set network port parameters without confirmation */
	public String doSetPort(String name, String enabled, String dhcp,
			String ip, String netmask, String gateway,
			HttpServletRequest request, NetPortForm x_form) {
		// Passes a null confirm, so the plain cmdNetworkSetPort command is used.
		return doSetPort(name, enabled, dhcp, ip, netmask, gateway, null,
				request, x_form);
	}

	/* Set bond interface parameters */
	protected String doSetBond(String bondname, String bondpri,
			String bondsec1, String bondsec2, String bondsec3,
			String bondsec4, String bondmode, HttpServletRequest request) {

		final HttpSession session = request.getSession(true);
		final String sToken = (String) session.getAttribute("loginname");
		String s_bondsec = null;
		Element root;
		final Hashtable<String, String> ht = new Hashtable<String, String>();

		// With no primary port nothing is sent, and the null return reads to the caller as
		// success.
		if (bondpri == null) {
			Debug.d("Bond Primer not defined");
			return (null);
		}

		// Each ticked box adds its port to the candidate secondaries; the table key and value are
		// both the port name.
		if (Helper.string2boolean(bondsec1))
			ht.put("eth0", "eth0");

		if (Helper.string2boolean(bondsec2))
			ht.put("eth1", "eth1");

		if (Helper.string2boolean(bondsec3))
			ht.put("eth2", "eth2");

		if (Helper.string2boolean(bondsec4))
			ht.put("eth3", "eth3");

		// The primary is dropped so it is never listed as its own secondary. Example: primary
		// "eth1" with boxes 1 to 3 ticked leaves eth0 and eth2, joined as "eth0/eth2" or
		// "eth2/eth0", since Hashtable key order is not fixed.
		ht.remove(bondpri);

		final Enumeration en = ht.keys();

		while (en.hasMoreElements()) {
			final String p = (String) en.nextElement();
			if ((s_bondsec == null) || (s_bondsec.length() == 0))
				s_bondsec = p;
			else
				s_bondsec += '/' + p;
		}

		// With no secondary left there is nothing to bond, so it returns null without calling the
		// backend.
		if ((ht.size() == 0) || (s_bondsec == null)
				|| (s_bondsec.trim().length() < 1)) {
			// no secondary members: nothing to set
			return (null);
		}

		if (bondpri != null) {

			if (s_bondsec != null) {
				final String[] sa_bondsec = s_bondsec.split("/");

				// Only "off" and "on" are mapped, to "" and "1"; a port name such as "eth0" passes
				// unchanged.
				if (bondpri == null)
					bondpri = "";
				else if (bondpri.equalsIgnoreCase("off"))
					bondpri = "";
				else if (bondpri.equalsIgnoreCase("on"))
					bondpri = "1";

				// A missing mode defaults to "1", the same as "on".
				if (bondmode == null)
					bondmode = "1";
				else if (bondmode.equalsIgnoreCase("off"))
					bondmode = "0";
				else if (bondmode.equalsIgnoreCase("on"))
					bondmode = "1";

				// With no bond name a new bond is created from the primary, the secondaries and
				// the mode; otherwise the named bond is modified with the primary and secondaries,
				// and the mode is not sent.
				if (bondname == null || bondname.length() <= 0) {
					final Class[] types = { String.class, String.class,
							String[].class, String.class };
					final Object[] params = { sToken, bondpri, sa_bondsec,
							bondmode };
					root = XMLCommandUtils.commandCaller(
							"cmdNetworkCreateBond", types, params);
				} else {
					final Class[] types = { String.class, String.class,
							String.class, String[].class };
					final Object[] params = { sToken, bondname, bondpri,
							sa_bondsec };
					root = XMLCommandUtils.commandCaller(
							"cmdNetworkModifyBond", types, params);
				}
			} else {
				return (null);
			}
		} else {
			return (null);
		}

		if (XMLCommandUtils.isCommandOK(root)) {
			// success
			return null;
		} else {
			// failure
			return XMLCommandUtils.parseCommandError(root);
		}

	}

	/* Delete existing bond interface */
	protected String doBreakBond(String bondname, HttpServletRequest request) {

		// Deletes the named bond with cmdNetworkDeleteBond and returns null on success or the
		// error text.
		final HttpSession session = request.getSession(true);
		final String sToken = (String) session.getAttribute("loginname");

		// delete bond
		final Class[] types = { String.class, String.class };
		final Object[] params = { sToken, bondname };

		final Element root = XMLCommandUtils.commandCaller(
				"cmdNetworkDeleteBond", types, params);

		if (XMLCommandUtils.isCommandOK(root)) {
			// success
			return null;
		} else {
			// failure
			return XMLCommandUtils.parseCommandError(root);
		}

	}

	/*
	 * Perform action.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		NetPortForm x_form = (NetPortForm) form;

		// Overwritten by every branch that later checks rc.
		String rc = "1";
		String target = new String("success");

		Debug.d("NetPortAction: STARTED");

		String status = null;

		// Done before the session check, so the lists published at the end are filled on every
		// path.
		x_form.setFreenumber();
		x_form.setFreesecnumber();

		x_form.setBondData();
		x_form.setBondPri();

		if (!sess.check(request)) {
			target = new String("nosession");
		} else {
			if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
				Debug.d("NetPortAction: button=" + x_form.getSelectedButton());
				target = new String("back");
			} else if (x_form.getSelectedButton().equalsIgnoreCase("break")) {

				final String bondname = x_form.getBondname(); // for readable name

				Debug.d("NetPortAction: button=" + x_form.getSelectedButton());
				Debug.d("NetPortAction: breaking bond=" + bondname);

				rc = doBreakBond(bondname, request);
				if (rc != null) {
					status = rc;
					target = new String("failure");
				} else {
					status = messages.getMessage(Sess.getLocale(),
							"ERR_NET_PORT_SEPARATION_SUCCESS");
					target = new String("done");
				}

				// Form tables are cleared after a break whether or not the delete worked.
				x_form.clearAllhts();

			} else if (x_form.getSelectedButton().equalsIgnoreCase("update")) {
				Debug.d("NetPortAction: button=" + x_form.getSelectedButton());

				// If this port is listed in the comma-separated bond data, the port settings are
				// sent to the bond interface, and bond is set so doSetBond modifies that bond.
				// Each listed eth0 to eth3 member also ticks its box so it stays in the bond.
				// Example: bond data "eth0,eth1" and port eth1 send the settings to the bond name
				// and tick boxes 1 and 2.
				String name = x_form.getName(true);
				String[] bondmembers = x_form.getBondData().split(",");
				String bond = null;

				for (int i = 0; i < bondmembers.length; i++){
					if (x_form.getName().equals(bondmembers[i])){
						name = x_form.getBondname();
						bond = x_form.getBondname();
					}
					if (bondmembers[i].equals("eth0"))
						x_form.setBondsec1("on");
					else if (bondmembers[i].equals("eth1"))
						x_form.setBondsec2("on");
					else if (bondmembers[i].equals("eth2"))
						x_form.setBondsec3("on");
					else if (bondmembers[i].equals("eth3"))
						x_form.setBondsec4("on");
				}


				String enabled = x_form.getEnabled();
				String dhcp = x_form.getDhcp();
				String ip = x_form.getIp(true);
				String netmask = x_form.getNetmask(true);
				String gateway = x_form.getGateway();
				// The port itself is passed to doSetBond as the primary.
				String bondpri = x_form.getName(true);

				// A blank gateway becomes C.NEWWORK_GATEWAY_DEFAULT, which also skips the gateway
				// network check below.
				if ((gateway == null) || (gateway.trim().length() < 1))
					gateway = C.NEWWORK_GATEWAY_DEFAULT;

				// For a static address the checks run in order (IP present, IP not used by another
				// port, gateway in the ports' network only when enabled is "on" and the gateway is
				// not the default, valid netmask); the first one that fails sets the status and
				// failure without calling the backend.
				if (!dhcp.equals("on")) {
					// verify IP is defined
					if ((ip == null) || ip.length() < 1) {
						status = messages.getMessage(Sess.getLocale(),
								"ERR_NET_PORT_IP_NOT_DEFINED");
						target = new String("failure");
						// verify that IP not used by another port
					} else if (x_form.isIpDuplicate()) {
						status = messages.getMessage(Sess.getLocale(),
								"ERR_NET_PORT_IP_DUPLICATE");
						target = new String("failure");
						// Enabled else verify that GATEWAY is in network with
						// other ports
					} else if (!gateway.equals(C.NEWWORK_GATEWAY_DEFAULT)&&"on".equals(enabled)
												&& !x_form
																	.isIpInNetwork(gateway)) {
						status = messages.getMessage(Sess.getLocale(),
								"ERR_NET_PORT_GATEWAY_MATCH_PORTS");
						target = new String("failure");
					} else if (!x_form.isValidNetworkMask(netmask)) {
						status = messages.getMessage(Sess.getLocale(),
								"ERR_NET_PORT_NETMASK_MATCH_PORTS");
						target = new String("failure");
					} else {
						// disableConfirm set means the last try asked for confirmation, so the
						// flag is cleared and the set is resent with confirm "0".
						if (!x_form.isDisableConfirm()) {
							rc = doSetPort(name, enabled, dhcp, ip, netmask,
									gateway, request, x_form);
						} else {
							x_form.setDisableConfirm(false);
							rc = doSetPort(name, enabled, dhcp, ip, netmask,
									gateway, "0", request, x_form);
						}
						if (rc != null) {
							status = rc;
							target = new String("failure");
							// A failure that returned a confirm value arms the flag, so the next
							// update sends the confirmed command.
							if (StringUtils.isNotBlank(x_form
									.getConfirmValue()))
								x_form.setDisableConfirm(true);
						} else {
							// After the port set works, the form tables are cleared and the bond
							// settings are applied; with bond null a new bond is created.
							x_form.clearAllhts();
							// set on bond interface
							String bondsec1 = x_form.getBondsec1();
							String bondsec2 = x_form.getBondsec2();
							String bondsec3 = x_form.getBondsec3();
							String bondsec4 = x_form.getBondsec4();
							String bondmode = x_form.getMode();
							rc = doSetBond(bond, bondpri, bondsec1,
									bondsec2, bondsec3, bondsec4, bondmode, request);
							if (rc != null) {
								// If status already holds text, both messages are joined, as
								// "(1)first;(2)second".
								if (status != null) {
									status = "(1)" + status + ";" + "(2)" + rc;
								} else {
									status = rc;
								}
								target = new String("failure");
							} else {
								if (status != null) {
									target = new String("failure");
								} else {
									status = messages
											.getMessage(Sess.getLocale(),
													"ERR_NET_PORT_UPDATE_SUCCESS");
									target = new String("done");
								}
							}
						}
					}
				} else {
					// dhcp enabled
					{
						// With DHCP on, the IP, gateway and netmask checks are skipped, and the
						// same set, confirm and bond steps follow.
						if (!x_form.isDisableConfirm()) {
							rc = doSetPort(name, enabled, dhcp, ip,netmask, gateway, request, x_form);
						} else {
							x_form.setDisableConfirm(false);
							rc = doSetPort(name, enabled, dhcp, ip,netmask, gateway, "0", request, x_form);
						}

						if (rc != null) {
							status = rc;
							target = new String("failure");
							if (StringUtils.isNotBlank(x_form.getConfirmValue()))
								x_form.setDisableConfirm(true);
						} else {
							x_form.clearAllhts();
							// set on bond interface
							final String bondsec1 = x_form.getBondsec1();
							final String bondsec2 = x_form.getBondsec2();
							final String bondsec3 = x_form.getBondsec3();
							final String bondsec4 = x_form.getBondsec4();
							final String bondmode = x_form.getMode();
							rc = doSetBond(bond, bondpri, bondsec1,bondsec2, bondsec3, bondsec4,	bondmode, request);
							if (rc != null) {
								if (status != null) {
									status = "(1)" + status + ";" + "(2)" + rc;
								} else {
									status = rc;
								}
								target = new String("failure");
							} else {
								if (status != null) {
									target = new String("failure");
								} else {
									status = messages.getMessage(Sess.getLocale(),
											"ERR_NET_PORT_UPDATE_SUCCESS");
									target = new String("done");
								}
							}
						}
					}
				}
			}
		}
		// Published on every path, including nosession and back.
		request.setAttribute("status", status);
		request.setAttribute("a_slaves", x_form.getFreesecportslist());
		request.setAttribute("a_bond_members", x_form.getBondmembers());

		Debug.d("NetPortAction: FINSIHED target=" + target);
		return (mapping.findForward(target));
	}

}
