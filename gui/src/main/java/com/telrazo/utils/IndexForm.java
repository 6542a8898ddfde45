package com.telrazo.utils;

import com.telrazo.utils.cmd.XMLCommandUtils;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

/**
 * <p>
 * Form bean for a Struts application.
 * </p>
 * <p>
 * This form is used for accessing hostname and product name.
 * </p>
 * 
 */
public class IndexForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String hostname = null;
	private String productName = null;

	/**
	 * Assign default values to the session variables / UI widgets
	 * 
	 * @param mapping
	 *            to be used to select this instance
	 * @param request
	 *            HTTP request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		Debug.d("IndexForm begin...");

		hostname = getHostName(request);
		productName = getProductName(request);

		Debug.d("IndexForm end. Hostname : " + hostname + "; ProductName: "
				+ productName);
	}

	/**
	 * Return hostname.
	 */
	public String getHostname() {
		return this.hostname;
	}

	/**
	 * Return productName.
	 */
	public String getProductName() {
		return this.productName;
	}

	/**
	 * Get the hostname from NETArchive; if not OK Unknown Hostname returned.
	 */
	private String getHostName(HttpServletRequest request) {

		String contents;

		Class[] types = { String.class };
		Object[] params = { "admin" };
		
		Element root = XMLCommandUtils.commandCaller("cmdNetworkGetHostname", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			return "Unknown Hostname";
		} else {
			contents = root.getChildTextTrim("hostname");
			if (contents != null) {
				return contents;
			} else {
				return "Unknown Hostname";
			}
		}
	}

	/**
	 * Get the product name from NETArchive; if not OK Unknown Product Name
	 * returned.
	 */
	@SuppressWarnings("unchecked")
	private String getProductName(HttpServletRequest request) {
		String contents;

		Class[] types = { String.class };
		Object[] params = { "admin" };

		Element root = XMLCommandUtils.commandCaller("cmdAdminGetSysInfo", types, params);
		
		if (!XMLCommandUtils.isCommandOK(root)) {
			return "Unknown Product Name";
		}
		
		Element product = root.getChild("product");
		if (product == null) {
			return "Unknown Product Name";
		}

		contents = product.getChildTextTrim("name");
		
		if (contents != null) {
			return contents;
		} else {
			return "Unknown Product Name";
		}
	}
}
