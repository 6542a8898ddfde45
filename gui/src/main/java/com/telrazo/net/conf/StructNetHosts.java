package com.telrazo.net.conf;

import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

/** This Struct contains the IP/Name table for managing the host IP and names
 */

public class StructNetHosts extends Buttons {
    private static final long serialVersionUID = 1L;
	protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
	
	/**
	 * Maps an IP to its host names joined by single spaces. Hashtable keeps no order, and each IP
	 * appears at most once.
	 */
	private Hashtable<String, String>	ht_hosts	  			= new Hashtable<String, String>();
	private String						host_ip					= null;
	private String						host_names				= null;
	
	private boolean 					deleteConfirm			= false;
	
	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(final boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}

	/**
	 * Get Host IP
	 * @return String contains the value of the parameter
	 */
	public String getHostip() {
		return host_ip;
	}
	
	/**
	 * Get Host names
	 * @return String contains the value of the parameter
	 */
	public String getHostname() {
		return host_names;
	}
	
	/**
	 * Get a full list of hosts
	 * @return Arraylist with host entries ([IP][NAMES])
	 */
	public ArrayList getHostnames()  {
		// The sentinel is not expected to match any IP, so no entry is moved to the top.
		return getHostnames("DOESNTEXIST");
	}
	
	/**
	 * Get a full list of hosts but cares about IP. So the entry with this ip is on top of the list
	 * @param iAddr IP number, set on top
	 * @return Arraylist with Hosts [IP][NAMES]
	 */
	public ArrayList getHostnames(final String iAddr)  {
		// Keys come back in no defined order. Only the entry matching iAddr, compared without
		// case, gets a fixed place. A null iAddr matches nothing.
		Enumeration<String> en = ht_hosts.keys(); 
		
		ArrayList al = new ArrayList();
		
		while(en.hasMoreElements()) {
			String p = en.nextElement();
			if(p.equalsIgnoreCase(iAddr)){
				// Because keys are unique, at most one entry is inserted at index 0.
				al.add(0, new String[]{p ,ht_hosts.get(p)});
				continue;
			}
			al.add(new String[]{p ,ht_hosts.get(p)});
		}
		return al;
	}
	
	/**
	 * Is the current set ip duplicated because it is listed already?
	 * @return true if so.
	 */
	public boolean isIPDuplicated () {
		// The match here is exact and case-sensitive, unlike getHostnames(String). Throws
		// NullPointerException if no host IP has been set.
		Enumeration<String> en = ht_hosts.keys();
		while(en.hasMoreElements()) {
			String p = en.nextElement();
			if(p.equals(getHostip().trim())) return true;
		}
		return false;
	}
	
	/**
	 * Set host ip
	 * @param hostip contains the value to the parameter
	 */
	public void setHostip(final String hostip) {
		host_ip = hostip;
	}

	/**
	 * Set Host names
	 * @param hostname contains the value to the parameter
	 */
	public void setHostname(final String hostname) {
		host_names = hostname;
	}
	
	protected void doGetHostsList(final HttpServletRequest request){
    	HttpSession session = request.getSession(true);
    	
    	String sToken = null;
    	sToken = (String) session.getAttribute("loginname" );
    	
		Class[] types  = { String.class };
		Object[] params = { sToken };
    	Element root = null;
    	root = XMLCommandUtils.commandCaller("cmdNetworkGetHosts", types, params);
    	
    	// On a failed command the previous table is kept unchanged. It is cleared only after a
    	// successful reply.
    	if (!XMLCommandUtils.isCommandOK(root)) {
    		return;
    	}
    	ht_hosts.clear();
    	
    	List hostsElement = root.getChildren("host");
    	if(XMLCommandUtils.elementsNotEmpty(hostsElement)) {
    		for(int i=0;i<hostsElement.size();i++) {
    			Element element = (Element) hostsElement.get(i);
    			String ip 	= "";
    			String hosts = "";
    			String sa = null;
    			sa = element.getChildTextTrim("IP");
    			if(sa!=null)  {
    				// An IP text of "#" marks an entry that is skipped entirely.
    				if(sa.equals("#"))
    					continue;
    				ip = sa;
    			}
    			List nameElement = element.getChildren("name");
    			if(XMLCommandUtils.elementsNotEmpty(nameElement)) {
    				for(int m=0;m<nameElement.size();m++) {
    					Element name = (Element) nameElement.get(m);
    					if(hosts.length()==0) {
    						hosts = name.getTextTrim();
    					}
    					else {
    						// Names are joined with single spaces; for example, names "a" and "b"
    						// give "a b".
    						hosts += " " + name.getTextTrim();
    					}
    				}
    			}
    			// Entries with no IP text are dropped. If an IP appears twice, the later entry
    			// replaces the earlier one.
    			if(ip!= null && ip.length()>0) {
    				ht_hosts.put(ip,hosts);
    			}
    		}
    	}
	}

	/**
	 * The backend receives the complete list, so every existing entry is copied before the new one
	 * is appended. Returns null on success, otherwise the error text. No duplicate-IP check is
	 * made here.
	 */
	public String doAddHost(ActionForm form, String ip, String hostnames, HttpServletRequest request) {
		// get the token from the session
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		
		ArrayList a_entries = new ArrayList();
		
		Element root = null;
		
		// get the current list of hosts and keep all of them
		NetHostsAddForm x_form = (NetHostsAddForm) form;
		ArrayList sa_hosts = x_form.getHostnames();
		if (sa_hosts != null) {
			for (int i = 0; i < sa_hosts.size(); i++) {
				a_entries.add(sa_hosts.get(i));
			}
		}
		// and finally add the new entry
		a_entries.add(new String[] { ip, hostnames });
		
		Class[] types = { String.class, ArrayList.class };
		Object[] params = { sToken, a_entries };
		root = XMLCommandUtils.commandCaller("cmdNetworkSetHosts", types, params);
		
		if(XMLCommandUtils.isCommandOK(root)) return null;
		return XMLCommandUtils.parseCommandError(root);
	}

	public String doUpdateHost(ActionForm form, String ip, String hostnames, HttpServletRequest request) {
		// get the token from the session
    	HttpSession session = request.getSession(true);
    	String sToken = (String) session.getAttribute("loginname" );

		ArrayList a_entries = new ArrayList();

		Element root = null;

		// get the current list of hosts and replace the entry
		// which we want to update
		NetHostsForm x_form = (NetHostsForm)form;
		ArrayList sa_hosts = x_form.getHostnames();
		if (sa_hosts != null) {
			for (int i = 0; i < sa_hosts.size(); i++) {
				String[] hosts = (String[]) sa_hosts.get(i);
				String ipaddr = hosts[0];
				// Every entry with this exact IP is replaced. If none matches, the list is sent
				// unchanged and nothing is added.
				if (!ipaddr.equals(ip)) {
					a_entries.add(sa_hosts.get(i));
				} else {
					a_entries.add(new String[] { ip, hostnames });
				}
			}
		}

		Class[] types = { String.class, ArrayList.class };
		Object[] params = { sToken, a_entries };
		root = XMLCommandUtils.commandCaller("cmdNetworkSetHosts", types, params);
		
		if(XMLCommandUtils.isCommandOK(root)) return null;
		return XMLCommandUtils.parseCommandError(root);
	}
	
	public String doDeleteHost(ActionForm form, String ip, String hostnames, HttpServletRequest request) {
		// get the token from the session
    	HttpSession session = request.getSession(true);
    	String sToken = (String) session.getAttribute("loginname" );

		ArrayList a_entries = new ArrayList();

		Element root = null;

		NetHostsForm x_form = (NetHostsForm) form;
		/* keep all existing entries except the one to delete */
		ArrayList sa_hosts = x_form.getHostnames();
		if (sa_hosts != null) {
			for (int i = 0; i < sa_hosts.size(); i++) {
				String[] hosts = (String[]) sa_hosts.get(i);
				String ipaddr = hosts[0];
				// Every entry with this exact IP is removed; hostnames plays no part in the match.
				if (!ipaddr.equals(ip))
					a_entries.add(sa_hosts.get(i));
			}
		}

		Class[] types = { String.class, ArrayList.class };
		Object[] params = { sToken, a_entries };
		root = XMLCommandUtils.commandCaller("cmdNetworkSetHosts", types, params);

		if(XMLCommandUtils.isCommandOK(root)) return null;
		return XMLCommandUtils.parseCommandError(root);
	}
}
