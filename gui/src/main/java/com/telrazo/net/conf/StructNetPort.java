/*
 * Holds one network port's interface, IP and bond settings for a web form, and also collects the
 * data of every port on the system. doGetPortList runs the port-list command for the session's
 * login name and copies the selected port's fields into this object. In the same pass it builds a
 * separate StructNetPort per port in ht_data, a slash-delimited summary line per port, a table of
 * free ports, and per-bond primary and secondary tables for bond0 to bond3. Most other public
 * methods read those tables, so they report nothing useful until doGetPortList or the matching
 * setters have filled them. Many getters treat localized placeholder texts from the Application
 * message bundle as meaning "unset".
 */
package com.telrazo.net.conf;

import com.telrazo.utils.C;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class StructNetPort extends Buttons
{
    /**
     * One bundle shared by all instances. It supplies the localized placeholder texts compared
     * against in the getters ("string.generic.undefined", "default.net.port.name",
     * "default.net.port.ip", "default.net.port.netmask") and the speed labels, looked up with
     * Sess.getLocale() on each call.
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

	/* inface config */
	private String name				= null;
	private String mac 				= null;
	private String speed 			= null;
	private String link_status 		= null;
	private String bytes_sent 		= null;
	private String bytes_recv 		= null;
	/**
	 * Besides the setter, getBondmembers and getPriFromBond overwrite this field as a side effect
	 * with the bond name they were given, in the case it was passed.
	 */
	private String bond_name 		= null;
	/* ip config */
	private String enabled 			= null;
	private String dhcp 			= null;
	private String ip 				= null;
	private String netmask 			= null;
	/* bond config */
	private String bond_pri 		= null;
	/**
	 * bond_sec1 to bond_sec4 are checkbox slots stored through Helper.string2checkbox, and
	 * doGetPortList ticks them for slaves eth0, eth1, eth2 and eth3 in that order.
	 */
	private String bond_sec1	 	= null;
	private String bond_sec2	 	= null;
	private String bond_sec3	 	= null;
	private String bond_sec4	 	= null;
	/**
	 * Raw bond mode text from the reply. getMode reports "0" while it is null, and
	 * resetStructValues does not touch it.
	 */
	private String mode 			= null;
	/**
	 * Comma-joined free-port lists captured by the no-argument setFreenumber and setFreesecnumber,
	 * or assigned directly by the form.
	 */
	private String freenumber 		= null;
	private String freesecnumber 	= null;
	/**
	 * Comma-joined bond member list captured by setBondData from this port's bond table.
	 */
	private String bondData 		= null;
	/**
	 * Separate from bond_pri: it holds the first primary found across all entries in ht_data, as
	 * set by setBondPri().
	 */
	private String bondPri 			= null;
	private String gateway			= null;
	/**
	 * Cleared to null by resetStructValues and not copied by assignThisStruct.
	 */
	private String confirmValue		= null;


	/**
	 * Port name to bond name, e.g. "eth1" to "bond0". Written only through setBond, which
	 * setBondmembers calls for every member it files.
	 */
	private Hashtable<String,String> ht_bonds = new Hashtable<String,String>();
	/**
	 * Port name to its role in a bond, "pri" or "sec", written by setBondmembers.
	 */
	private Hashtable<String,String> ht_bond_prisec = new Hashtable<String,String>();
	/**
	 * Set of free port names, stored with key equal to value so that adding the same port twice
	 * keeps one entry.
	 */
	private Hashtable<String,String> ht_free = new Hashtable<String,String>();
	/**
	 * ht_bond0 to ht_bond3 each hold at most two keys: "pri" for the primary port and "sec" for
	 * the secondaries joined by "/".
	 */
	private Hashtable<String,String> ht_bond0 = new Hashtable<String,String>();
	private Hashtable<String,String> ht_bond1 = new Hashtable<String,String>();
	private Hashtable<String,String> ht_bond2 = new Hashtable<String,String>();
	private Hashtable<String,String> ht_bond3 = new Hashtable<String,String>();

	/**
	 * Port name to the summary line from getListSummary. getSummryList joins all of these with
	 * "!".
	 */
	private Hashtable<String,String> ht_summary = new Hashtable<String,String>();
	/**
	 * Port name to that port's own StructNetPort. Entries are separate objects from this one, even
	 * for the selected port.
	 */
	private Hashtable<String,StructNetPort> ht_data = new Hashtable<String,StructNetPort>();

	/**
	 * One slot per port_info element in reply order, holding "name:ip". A slot stays null when the
	 * port lacks a name or an address. doGetPortList reallocates the array on each successful
	 * command, and isIpDuplicate reads it.
	 */
	private String [] existsIp = null;
	/**
	 * Port name to address for ports that have both. It is recreated only when the reply has port
	 * elements, so an empty reply leaves the previous map in place.
	 */
	private Hashtable<String, String> ht_Ip = null;
	
	/**
	 * A plain flag for the form. resetStructValues and assignThisStruct do not touch it.
	 */
	private boolean disableConfirm = false;

	public boolean isDisableConfirm()
	{
			return disableConfirm;
	}

	public void setDisableConfirm(boolean b)
	{
			this.disableConfirm = b;
	}
	/* form field helpers */

	/* store the 'previous' value */
	private String preEnabled;

	/**
	 * Set only through setPreEnabled, which assignThisStruct calls with the loaded enabled value.
	 */
	public String getPreEnabled() {
		return preEnabled;
	}

	/**
	 * Normalised like setEnabled. "1" or "on" become "on", "0" becomes "off", and anything else is
	 * kept as given.
	 */
	public void setPreEnabled(String preEnabled) {
		if ((preEnabled != null) && (preEnabled.matches("1") || preEnabled.equalsIgnoreCase("on"))) {
			this.preEnabled = "on";
		} else if ((preEnabled != null) && preEnabled.equals("0")) {
			this.preEnabled = "off";
		} else {
			this.preEnabled = preEnabled;
		}
	}
	
	/**
	 * True only for a change from enabled to disabled: the value loaded by assignThisStruct
	 * against the current one.
	 */
	public boolean isPortUpdateDisabled()
	{
			// Both values go through Helper.string2onezero, and only the pair "1" before and "0"
			// now gives true. For example, preEnabled "on" with enabled later set to "off" reports
			// a port being switched off, while "off" to "on" or an unchanged value gives false.
			String previouslyEnable=Helper.string2onezero(preEnabled);
			String nowEnable=Helper.string2onezero(this.enabled);

			if(previouslyEnable.equals("1") && nowEnable.equals("0")) {

					return true;
			} 

			return false;
	}
	
	/*--------------------------------------------------------------------------*/
	public String[] doGetPortList(String name, HttpServletRequest request)
	{
		// The session is created if missing, and the "loginname" attribute, possibly null, is
		// passed as the command's single String argument. name must not be null, since name.equals
		// is called for each port. The method returns null when the command fails. Otherwise it
		// returns the names of the other non-bond ports. When no port qualifies, splitting "" on
		// "/" yields a one-element array holding "", not an empty array. As side effects it fills
		// this object and the shared tables, which it adds to without clearing them first.
		HttpSession session=request.getSession(true);
		String sToken = (String)session.getAttribute("loginname");

		String s_slaves 	= "";
		StructNetPort	x_entry = null;

		Class[] types = { String.class };
		Object[] params = { sToken };
		// The command is called by name with a parameter type list and a matching value list. Here
		// that is one String, the login token.
		Element root = XMLCommandUtils.commandCaller("cmdNetworkGetPortList", types,  params);
		if( !XMLCommandUtils.isCommandOK(root) ) {
			return null;
		}

		// existsIp is sized to the number of port elements before the emptiness check, so an empty
		// reply still replaces the previous array, with a zero-length one.
		List portsElement = root.getChildren("port_info");
		existsIp=new String[portsElement.size()];
		if( XMLCommandUtils.elementsNotEmpty(portsElement) ) {

			String s_bond = "";
			ht_Ip = new Hashtable<String,String>();

			/* setting ethernet info in the struct->array */ 
			for(int j=0; j < portsElement.size(); j++)
			{
				Element element = (Element) portsElement.get(j);
				// A fresh entry is created for each port and later stored in ht_data under the
				// port's name.
				x_entry= new StructNetPort();
				String portName=null;
				String portIp=null;
				
				Element ifcfg = element.getChild("interface_cfg");
				Element ipcfg = element.getChild("ip_cfg");
				Element bncfg = element.getChild("bond_cfg");
                                // interface_cfg is read without a check, so every port_info must
                                // carry one.
                                String contents = ifcfg.getChildTextTrim("name");
				if( contents!= null ) 
				{
					portName=contents;
				}
				if(ipcfg != null)
				{
					contents = ipcfg.getChildTextTrim("address");
					if( contents != null )
					{
						portIp=contents;
					}
				}
				if(portName!=null  && portIp!=null)
				{
					
					existsIp[j]=portName+":"+portIp;
					ht_Ip.put(portName,portIp);
				}
				/* if it is selected port */
                                if(name.equals(portName))
				{
					/* reset and fill this struct with the selected interface */
					this.resetStructValues(this);
                                        // The reset just above clears the enabled, dhcp, IP and
                                        // bond fields and all four bond checkboxes, so checkbox
                                        // ticks set while reading earlier ports are lost, and only
                                        // those from ports after the selected one remain. setName
                                        // ignores null, so the reset keeps the old name. Each
                                        // field below is copied only when its element is present,
                                        // so a missing element leaves the reset default.
                                        String sa = null;
					                    sa = ifcfg.getChildTextTrim("name");
					                    if( sa != null ) 
					                    {
					                            this.setName(sa);
					                    }
					                    sa = ifcfg.getChildTextTrim("mac");
					                    if( sa != null ) 
					                    {
							    	this.setMac(sa);
						            }
					                    sa = ifcfg.getChildTextTrim("speed");
					                    if( sa != null ) 
					                    {
							    	this.setSpeed(sa);
						            }
                                                    sa = ifcfg.getChildTextTrim("link_status");
					                    if( sa != null ) 
					                    {
							    	this.setLinkstatus(sa);
						            }
					                    sa = ifcfg.getChildTextTrim("bytes_sent");
					                    if( sa != null ) 
					                    {
							    	this.setBytessent(sa);
						            }
                                                    sa = ifcfg.getChildTextTrim("bytes_received");
					                    if( sa != null ) 
					                    {
							    	this.setBytesrecv(sa);
						            }
                                                    sa = ifcfg.getChildTextTrim("bond_name");
					                    if( sa != null ) 
					                    {
							    	this.setBondname(sa);
						            }
                                                    /* sections */
                                                    if(ipcfg != null ) {
                                                            sa = ipcfg.getChildTextTrim("status");
						                            if( sa != null )
						                            {
								                        // setEnabled turns "1" into "on" and "0" into "off",
								                        // so the form sees on or off for the usual reply
								                        // values.
								                        this.setEnabled(sa);
							                        }
                                	                sa = ipcfg.getChildTextTrim("dhcp");
							                        if( sa != null )
							                        {
							                            	this.setDhcp(sa);
						                            }
                                                    sa = ipcfg.getChildTextTrim("address");
						                            if( sa != null )
						                            {
							                            this.setIp(sa);
					                            	}
                                                    sa = ipcfg.getChildTextTrim("netmask");
						                            if( sa != null )
							                        {
							                            this.setNetmask(sa);
							                        }
                                                    sa = ipcfg.getChildTextTrim("gateway");
                      					            if( sa != null )
							                        {
							                            this.setGateway(sa);
							                        }
                                                    }
                                                    if(bncfg != null ) {
                                                            sa = bncfg.getChildTextTrim("primary");
						                            if( sa != null )
						                            {
								                        // A primary of "on" or "1" makes setBondpri store
								                        // this object's name, which was set a few lines
								                        // earlier from the same reply.
								                        this.setBondpri(sa);
							                        }
                                                    sa = bncfg.getChildTextTrim("mode");
							                        if( sa != null )
							                        {
							                            this.setMode(sa);
						                            }
                                                    // For the selected port, slave eth0 to eth3 ticks
                                                    // bondsec1 to bondsec4. Names other than eth0 to
                                                    // eth3 are ignored.
                                                    sa = bncfg.getChildTextTrim("slave");
						                            if( sa != null )
						                            {
					                                    if(sa.equalsIgnoreCase("eth0"))
                                                            this.setBondsec1("on");
                                                        else if (sa.equalsIgnoreCase("eth1"))
                                                            this.setBondsec2("on");
                                                        else if (sa.equalsIgnoreCase("eth2"))
                                                            this.setBondsec3("on");
                                                        else if (sa.equalsIgnoreCase("eth3"))
                                                            this.setBondsec4("on");
					                            	}
                           						
                                            }
				}
				else
				{
				/* not a bond interface: collect it as a possible slave */
					    String sa = ifcfg.getChildTextTrim("name");
					    // Non-bond ports other than the selected one are joined with "/", e.g.
					    // "eth1/eth2", to form the return value.
					    if ((sa!=null) && (sa.indexOf("bond")==-1))
					    {
						    if (s_slaves.length() == 0)
							    s_slaves = sa;
						    else
							    s_slaves = s_slaves + "/" + sa;
					    }
                                            // Slaves of other bonds also tick this struct's
                                            // checkboxes, so after the loop the checkboxes show
                                            // enslaved ports from every bond seen.
                                            if(bncfg != null ) {
                                                    // Unlike the per-entry pass below, this loop checks
                                                    // every slave element of the other port's bond, not
                                                    // just the first.
                                                    List slaves = bncfg.getChildren("slave");

					                    if( XMLCommandUtils.elementsNotEmpty(slaves) ) {
                                                        for (int m = 0; m < slaves.size(); ++m) {
                                                                Element slave = (Element) slaves.get(m);
					                            if ("eth0".equalsIgnoreCase(slave.getTextTrim()))
                                                            this.setBondsec1("on");
                                                        else if ("eth1".equalsIgnoreCase(slave.getTextTrim()))
                                                            this.setBondsec2("on");
                                                        else if ("eth2".equalsIgnoreCase(slave.getTextTrim()))
                                                            this.setBondsec3("on");
                                                        else if ("eth3".equalsIgnoreCase(slave.getTextTrim()))
                                                            this.setBondsec4("on");
                                                        }
                                                    }
                                            }
				} /* end if not selected */


				// Because x_entry is new, the reset only installs defaults: enabled, dhcp and link
				// status "off", byte counts "0". These stay when the reply omits those fields.
				this.resetStructValues(x_entry);
                                String sa = ifcfg.getChildTextTrim("name");
					            if( sa != null )
					            {
						                        x_entry.setName(sa);
                                                                        // A name containing "bond" marks a bond entry and is
                                                                        // kept in s_bond, so the primary and slaves read
                                                                        // below are filed under that bond. Any other name is
                                                                        // offered as a free port. When the name is missing,
                                                                        // s_bond keeps the value from the previous port.
                                                                        if(sa.indexOf("bond")== -1)
                                                                        {
                                                                                    // A non-bond port is offered as free and clears
                                                                                    // s_bond, so primaries or slaves listed under it are
                                                                                    // filed under "" rather than under a bond.
                                                                                    this.addFreeport(sa);
                                                                                    s_bond = "";
                                                                        }
                                                                        else
                                                                                    s_bond = sa;
					            }
                                sa = ifcfg.getChildTextTrim("mac");
					            if( sa != null ) 
					            {
							    x_entry.setMac(sa);
						        }
					            sa = ifcfg.getChildTextTrim("speed");
					            if( sa != null ) 
					            {
							    x_entry.setSpeed(sa);
						        }
                                sa = ifcfg.getChildTextTrim("link_status");
					            if( sa != null ) 
					            {
							    x_entry.setLinkstatus(sa);
						        }
					            sa = ifcfg.getChildTextTrim("bytes_sent");
					            if( sa != null ) 
					            {
							    x_entry.setBytessent(sa);
						        }
                                sa = ifcfg.getChildTextTrim("bytes_received");
					            if( sa != null ) 
					            {
							    x_entry.setBytesrecv(sa);
						        }
                                sa = ifcfg.getChildTextTrim("bond_name");
					            if( sa != null ) 
					            {
							    x_entry.setBondname(sa);
						        }
                                                    /* sections */
                                                    if(ipcfg != null ) {
                                                            sa = ipcfg.getChildTextTrim("status");
						                            if( sa != null )
						                            {
								                        x_entry.setEnabled(sa);
							                        }
                                	                sa = ipcfg.getChildTextTrim("dhcp");
							                        if( sa != null )
							                        {
							                            	x_entry.setDhcp(sa);
						                            }
                                                    sa = ipcfg.getChildTextTrim("address");
						                            if( sa != null )
						                            {
							                            x_entry.setIp(sa);
					                            	}
                                                    sa = ipcfg.getChildTextTrim("netmask");
						                            if( sa != null )
							                        {
							                            x_entry.setNetmask(sa);
							                        }
                                                    sa = ipcfg.getChildTextTrim("gateway");
                      					            if( sa != null )
							                        {
							                            x_entry.setGateway(sa);
							                        }
                                                    }
                                                    if(bncfg != null ) {
                                                            sa = bncfg.getChildTextTrim("primary");
						                            if( sa != null )
						                            {
								                        x_entry.setBondpri(sa);
                                                                                    // Removal only affects ports already listed as free.
                                                                                    // A member port that appears after its bond in the
                                                                                    // reply is added back as free on its own pass.
                                                                                    this.removeFreeport(sa);
                                                                                    // Files the primary under the bond most recently
                                                                                    // seen, so the reply must list a bond before the
                                                                                    // primary and slaves read from its bond_cfg. s_bond
                                                                                    // must then be bond0 to bond3.
                                                                                    this.setBondmembers(s_bond,sa, true);
							                        }
                                                    sa = bncfg.getChildTextTrim("mode");
							                        if( sa != null )
							                        {
							                            x_entry.setMode(sa);
						                            }
                                                    // All slave elements of this port's bond section, in
                                                    // document order.
                                                    List slaves = bncfg.getChildren("slave");

					                                if( XMLCommandUtils.elementsNotEmpty(slaves) ) {
                                                                    // Only the first slave ticks a checkbox. All slaves
                                                                    // are then removed from the free list and filed as
                                                                    // secondaries of s_bond.
                                                                    Element slave = (Element) slaves.get(0);
                                                                    // Compared after trimming and ignoring case, so "
                                                                    // ETH2 " ticks bondsec3.
                                                                    if ("eth0".equalsIgnoreCase(slave.getTextTrim()))
                                                                        this.setBondsec1("on");
                                                                    else if ("eth1".equalsIgnoreCase(slave.getTextTrim()))
                                                                        this.setBondsec2("on");
                                                                    else if ("eth2".equalsIgnoreCase(slave.getTextTrim()))
                                                                        this.setBondsec3("on");
                                                                    else if ("eth3".equalsIgnoreCase(slave.getTextTrim()))
                                                                        this.setBondsec4("on");
                                                                    // Each slave is taken off the free list and appended
                                                                    // to the bond's secondaries. For two slaves eth1
                                                                    // then eth2 under bond0, ht_bond0 ends with "sec"
                                                                    // equal to "eth1/eth2".
                                                                    for (int m = 0; m < slaves.size(); ++m) {
                                                                            slave = (Element) slaves.get(m);
                                                                            this.removeFreeport(slave.getTextTrim());
                                                                            this.setBondmembers(s_bond, slave.getTextTrim(),false);
                                                                    }
                                                            }
                           							
                                            }
                                // The summary reads the bond's entry from ht_data. A member listed
                                // before its bond therefore gets "null" for ip and netmask in its
                                // summary line.
                                this.setSummary(x_entry.getName(),this.getListSummary(x_entry));
                                // An entry with the same name replaces the earlier one. A port
                                // without a name element leaves the entry's name null, which
                                // Hashtable rejects with NullPointerException.
                                this.setData(x_entry.getName(),x_entry);
			}
		}
		// Built from s_slaves, which holds only non-selected ports whose names lack "bond", in
		// reply order, e.g. "eth1/eth2" becomes {"eth1", "eth2"}.
		return s_slaves.split("/");
	}
	/*--------------------------------------------------------------------------*/
	protected StructNetPort resetStructValues(StructNetPort xp)
	{
		// Returns the same object so the call can be chained. setName, setSpeed and setBondname
		// ignore null, so name, speed and bond_name keep their previous values. mac, mode,
		// preEnabled and disableConfirm are not touched at all.
		xp.setName(null);
		xp.setEnabled("off");
		xp.setDhcp("off");
		xp.setIp(null);
		xp.setNetmask(null);
		xp.setLinkstatus("off");
		xp.setSpeed(null);
        xp.setBytessent("0");
	    xp.setBytesrecv("0");
		xp.setBondname(null);
		xp.setBondpri(null);
		xp.setBondsec1(null);
		xp.setBondsec2(null);
		xp.setBondsec3(null);
		xp.setBondsec4(null);
		xp.setGateway(null);
		xp.setConfirmValue(null);
		return xp;
	}
/*---------------------------------------------------------------------*/
	protected String getListSummary(StructNetPort xp)
	{
		Debug.d("getListSummary bond="+xp.getBondname());
		Debug.d("getListSummary name="+xp.getName());
		StructNetPort xPort=null;
		String s=null,s_ip=null,s_netmask=null;
		// A bond name equal to the localized "undefined" text is treated as no bond.
		if( (xp.getBondname()!= null) && (xp.getBondname().length()> 0) && !(xp.getBondname().equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))))
		{
				// A bond member shows its bond's address and mask rather than its own. They are
				// looked up in ht_data by bond name, so the bond's entry must already be stored
				// there.
				xPort=this.getData(xp.getBondname());
				if(xPort!=null)
				{
					Debug.d("getListSummary bond ip="+xPort.getIp());
					s_ip=xPort.getIp();
					s_netmask=xPort.getNetmask();
				}
				else
				{
					Debug.d("getListSummary null data entry for bond="+xp.getBondname());
				}
				s=xp.getName()+"/"+
				xp.getEnabled()+"/"+
				xp.getDhcp()+"/"+
				s_ip+"/"+
				s_netmask+"/"+
				xp.getLinkstatus()+"/";
				s = s +xp.getBondname()+"/";
				s = s +xp.getBondpri()+"/";
		}
		else
		{		
			// getIp(true) and getNetmask(true) turn the localized default placeholders into null,
			// which then prints as "null".
			s=xp.getName()+"/"+
			xp.getEnabled()+"/"+
			xp.getDhcp()+"/"+
			xp.getIp(true)+"/"+
			xp.getNetmask(true)+"/"+
			xp.getLinkstatus()+"/";
			s = s +"Free"+"/";
			s = s +xp.getBondpri()+"/";
		}
		return s;
	}
/*---------------------------------------------------------------------*/
	protected void assignThisStruct(StructNetPort xf, boolean nametoo)
	{
		// A null source is ignored. mode and confirmValue are not copied, and name is copied only
		// when nametoo is true. Values pass through this object's setters again, so their
		// normalisation applies once more.
		if(xf!=null)
		{
			if(nametoo)
				this.setName(xf.getName());
			this.setEnabled(xf.getEnabled());
			// preEnabled starts equal to enabled, so isPortUpdateDisabled stays false until
			// enabled is changed afterwards.
			this.setPreEnabled(xf.getEnabled());
			this.setDhcp(xf.getDhcp());
			this.setIp(xf.getIp());
			this.setNetmask(xf.getNetmask());
			this.setMac(xf.getMac());
			this.setLinkstatus(xf.getLinkstatus());
			// getSpeed returns the localized label or C.STR_UNAVAIL, so this object's speed
			// receives that text rather than a raw code such as "100F".
			this.setSpeed(xf.getSpeed());
			this.setBytessent(xf.getBytessent());
			this.setBytesrecv(xf.getBytesrecv());
			// getBondname maps the undefined text to null, and setBondname ignores null, so in
			// that case this object keeps its previous bond_name.
			this.setBondname(xf.getBondname());
			this.setBondpri(xf.getBondpri());
			this.setBondsec1(xf.getBondsec1());
			this.setBondsec2(xf.getBondsec2());
			this.setBondsec3(xf.getBondsec3());
			this.setBondsec4(xf.getBondsec4());
			this.setGateway(xf.getGateway());
		}
	}
/*---------------------------------------------------------------------*/
	public void clearAllhts()
	{
		// Only the tables are emptied. existsIp, ht_Ip and the single-value fields keep what the
		// last doGetPortList left.
		ht_bonds.clear();
		ht_free.clear();
		ht_bond_prisec.clear();
		ht_bond0.clear();
		ht_bond1.clear();
		ht_bond2.clear();
		ht_bond3.clear();
		ht_summary.clear();
		ht_data.clear();
		
	}
	public void addFreeport(String p)
	{
		// Port names are stored as both key and value, and Hashtable rejects a null name with
		// NullPointerException.
		ht_free.put(p,p);
	}
	public void setSummary(String p, String s)
	{
			// A later summary for the same port replaces the earlier one.
			ht_summary.put(p,s);
	}
	public void setData(String p, StructNetPort xp)
	{
		// xp must not be null, because its name is logged before the put. p must not be null
		// either, because Hashtable rejects null keys.
		Debug.d("##################");
		Debug.d("Name:"+xp.getName());
		Debug.d("IP:"+xp.getIp());
		Debug.d("##################");
			ht_data.put(p,xp);
	}
	/**
	 * Entries come back sorted by port name. For bond members, the stored entries themselves take
	 * on the bond's ip, netmask, enabled and dhcp, so the change stays in ht_data after this call.
	 */
	public ArrayList <StructNetPort> getDataAll()
	{
			ArrayList <StructNetPort> a = new ArrayList<StructNetPort>();
			StructNetPort xC=null;
			// Keys are sorted as plain strings, so "bond0" comes before "eth0", and "eth10" comes
			// before "eth2".
			Vector<String> v = new Vector<String>(ht_data.keySet());
			Collections.sort(v);
			Enumeration en = v.elements();
			while(en.hasMoreElements())
			{
					String p = (String) en.nextElement();
					Debug.d("DEVLIST FORM: getDataAll p=" +p);
					xC=ht_data.get(p);
					// A bond name of null, empty or the localized undefined text marks a port that
					// is not in a bond, and such an entry is returned unchanged.
					if((xC.getBondname()!= null) && (xC.getBondname().length()> 0)  && !(xC.getBondname().equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))))
					{
						StructNetPort xPort = null;
						xPort = this.getData(xC.getBondname());
						if(xPort!=null)
						{
							Debug.d("getListSummary bond ip="+xPort.getIp());
							// For example, an entry eth1 in bond0 takes bond0's address, mask,
							// enabled and dhcp values. If bond0 has no entry in ht_data, eth1
							// keeps its own values.
							xC.setIp(xPort.getIp());
							xC.setNetmask(xPort.getNetmask());
							xC.setEnabled(xPort.getEnabled());
							xC.setDhcp(xPort.getDhcp());
						}
					}
					a.add(xC);
			}
			return a;
	}
	public StructNetPort getData(String p)
	{
		// Checking null first avoids the NullPointerException that Hashtable.get throws for a null
		// key.
		if(p != null)
			return ht_data.get(p);
		else
			return null;
	}
	public void removeFreeport(String p)
	{
		// Removing a port that is not listed does nothing.
		ht_free.remove(p);
	}
	public String getFreeportslist()
	{
		// This name matches no port, so every free port is listed.
		return this.getFreeportslist("DOESNTEXIST");
	}
	/* rturn list of free ports */
	public String getFreeportslist(String this_port)
	{
		// Hashtable enumeration order is not defined, so the order of names in the result can
		// vary. The exclusion ignores case. For example, with free ports eth1 and eth2, passing
		// "ETH1" gives "eth2". No free ports gives "".
		String s="";
		Enumeration en = ht_free.keys();
		while(en.hasMoreElements())
		{
				String p = (String) en.nextElement();
				if(!p.equalsIgnoreCase(this_port))
				{
					if(s.length()==0)
					{
						s=ht_free.get(p);
						}
						else s=s+","+ht_free.get(p);
				}
		}
		return s;
	}
	/* rturn list of free second ports */
	public String getFreesecportslist()
	{
		String s="";
		// Equivalent to getFreeportslist(name). When name is null, equalsIgnoreCase(null) is
		// false, so every free port is listed.
		String this_port=this.name;
		Enumeration en = ht_free.keys();
		while(en.hasMoreElements())
		{
				String p = (String) en.nextElement();
				if(!p.equalsIgnoreCase(this_port))
				{
					if(s.length()==0)
					{
						s=ht_free.get(p);
						}
						else s=s+","+ht_free.get(p);
				}
		}
		return s;
	}
	/* rturn list of summary ports */
	public String getSummryList()
	{
		// Summaries are joined with "!" in Hashtable order. Each summary already ends in "/",
		// giving a result such as "eth0/.../!eth1/.../". No summaries gives "".
		String s="";
		Enumeration en = ht_summary.keys();
		while(en.hasMoreElements())
		{
				String p = (String) en.nextElement();
				if(s.length()==0)
					s=s+""+ht_summary.get(p);
				else
					s=s+"!"+ht_summary.get(p);
		}
		return s;
	}
	
	public String getBondFromPort(String p)
	{
			// Gives "" rather than null when the port is null, unknown or mapped to an empty bond
			// name.
			if(p != null)
					{
							String s = ht_bonds.get(p);
							if (s!=null && s.length()>0) return s;
					}
			return "";
	}
	
	/**
	 * Looks in xp's bond tables, not this one's. p must equal the stored primary exactly.
	 */
	public boolean getPortIsPri(String p, StructNetPort xp)
	{
			String s;
			// Each of the four bond tables is checked in turn with an exact, case-sensitive match.
			s = xp.ht_bond0.get("pri");
			if (s!=null && s.equals(p)) return true;
			s = xp.ht_bond1.get("pri");
			if (s!=null && s.equals(p)) return true;
			s = xp.ht_bond2.get("pri");
			if (s!=null && s.equals(p)) return true;
			s = xp.ht_bond3.get("pri");
			if (s!=null && s.equals(p)) return true;
			
			return false;
	}
	public boolean getPortIsPri(String p)
	{
		return this.getPortIsPri(p, this);
	}
	public boolean getPortIsSec(String p)
	{
			// p is compared with the whole "sec" value, which is slash-joined when a bond has
			// several secondaries. With "sec" equal to "eth1/eth2", getPortIsSec("eth1") is false,
			// and it is true only when eth1 is the sole secondary.
			String s;
			s = ht_bond0.get("sec");
			if (s!=null && s.equals(p)) return true;
			s = ht_bond1.get("sec");
			if (s!=null && s.equals(p)) return true;
			s = ht_bond2.get("sec");
			if (s!=null && s.equals(p)) return true;
			s = ht_bond3.get("sec");
			if (s!=null && s.equals(p)) return true;
			
			return false;
	}
		public void setBond(String p, String b)
		{
				// A port maps to one bond, so a later call replaces the earlier mapping.
				ht_bonds.put(p,b);
		}
		/**
		 * b must be bond0 to bond3, in any case; any other name leaves ht null, and the put throws
		 * NullPointerException. A primary replaces the stored one, while secondaries accumulate as
		 * "eth1/eth2". Every call also maps the port to b in ht_bonds and records its role in
		 * ht_bond_prisec.
		 */
		public void setBondmembers(String b,String p, boolean b_pri)
		{
				Hashtable<String,String> ht = null;
				if(b.equalsIgnoreCase("bond0"))
					ht=ht_bond0;
				else if(b.equalsIgnoreCase("bond1"))
					ht=ht_bond1;
				else if(b.equalsIgnoreCase("bond2"))
					ht=ht_bond2;
				else if(b.equalsIgnoreCase("bond3"))
					ht=ht_bond3;
				if(b_pri)
				{
						ht.put("pri",p);
						ht_bond_prisec.put(p,"pri");
				}
				else
				{
						// Filing the same secondary twice appends it again, giving for example
						// "eth1/eth1". Only a primary replaces the stored value.
						String s=ht.get("sec");
						if((s==null) || (s.length()==0))
						{
								s=p;
								ht.put("sec",s);
								ht_bond_prisec.put(p,"sec");
						}
						else
						{
								s=s+"/"+p;
								ht.put("sec",s);
								ht_bond_prisec.put(p,"sec");
						}
				}
				setBond(p,b);
		}
		public String getBondmembers()
		{
				// Uses the bond this port was filed under in ht_bonds. That gives "" when the port
				// is in no bond, so the result is also "".
				return this.getBondmembers(this.getBondFromPort(this.name));
		}
		/**
		 * Returns the members comma-joined, e.g. "eth0,eth1,eth2". With no secondaries it returns
		 * only the primary. It returns "" when the bond is unknown or has no primary, even if
		 * secondaries exist. Sets bond_name as a side effect.
		 */
		public String getBondmembers(String b)
		{
				Hashtable<String,String> ht = null;
				Debug.d("getBondmembers b="+b);
                // Only bond0 to bond3 are recognised, ignoring case, and bond_name takes the
                // argument as passed, e.g. "BOND1". Any other or null name returns "" before
                // touching bond_name.
                if(b != null && b.equalsIgnoreCase("bond0"))
                {
					    ht = ht_bond0;
					    bond_name=b;
				}
                else if(b != null && b.equalsIgnoreCase("bond1"))
                {
					    ht = ht_bond1;
					    bond_name=b;
			    }
                else if(b != null && b.equalsIgnoreCase("bond2"))
                {
					    ht = ht_bond2;
					    bond_name=b;
				}
                else if(b != null && b.equalsIgnoreCase("bond3"))
                {
					    ht = ht_bond3;
					    bond_name=b;
				}
				else
					return "";
				String s_pri = ht.get("pri");
				String s_sec = ht.get("sec");
				Debug.d("getBondmembers s_pri="+s_pri);
				Debug.d("getBondmembers s_sec="+s_sec);
				if((s_pri==null) || (s_pri.length()==0))
					return "";
				else if((s_sec==null) || (s_sec.length()==0))
					return s_pri;
				else
					return s_pri+","+s_sec.replaceAll("/",",");
		}
		/* get the first pri found in the table */
		public String getPrifromtable()
		{
				// Walks ht_data in Hashtable order and returns the first entry whose getBondpri is
				// not null. The choice among several bonds is therefore not fixed, and the result
				// is null when no entry names a primary.
				ArrayList <StructNetPort> a = new ArrayList<StructNetPort>();
				String c=null;
				StructNetPort xC=null;
				Enumeration en = ht_data.keys();
				while(en.hasMoreElements())
				{
						c = (String) en.nextElement();
						Debug.d("DEVLIST FORM: getPrifromtable c=" +c);
						xC=ht_data.get(c);
						String s=xC.getBondpri();
						 if(s != null)
						 		return s;
				}
				 return null;
		}
		/* get single pri from bond */
		public String getPriFromBond(String b, StructNetPort xp)
		{
				// Reads xp's tables and sets xp.bond_name, not this object's. The results differ:
				// "" means the bond name is not bond0 to bond3, and null means the bond is known
				// but has no primary.
				Hashtable<String,String> ht = null;
				Debug.d("getPriFromBond b="+b);
                          		if(b != null && b.equalsIgnoreCase("bond0"))
                    			{
					    ht = xp.ht_bond0;
					    xp.bond_name=b;
				}
                			else if(b != null && b.equalsIgnoreCase("bond1"))
                    			{
					    ht = xp.ht_bond1;
					    xp.bond_name=b;
			    		}
                			else if(b != null && b.equalsIgnoreCase("bond2"))
                    			{
					    ht = xp.ht_bond2;
					    xp.bond_name=b;
				}
                			else if(b != null && b.equalsIgnoreCase("bond3"))
                    			{
					    ht = xp.ht_bond3;
					    xp.bond_name=b;
				}
				else
					return "";
				String s_pri = ht.get("pri");
				Debug.d("getPriFromBond s_pri="+s_pri);
				if((s_pri==null) || (s_pri.length()==0))
                    return null;
                else
					return s_pri;
		}
		public String getPriFromBond(String b)
		{
			return this.getPriFromBond(b, this);
		}

	/* get properties */
        public String getName() { return this.getName(false); }
        /**
         * With bClean, the localized default port name counts as no name. A null name always gives
         * null.
         */
        public String getName(boolean bClean)
        {
				if((name==null) || (name.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.port.name")) && bClean))
                return null;
        		    else
        			return name;
        }
        public String getEnabled() { return enabled; }
        public String getMac() { return mac; }
        public String getLinkstatus() { return link_status; }
        /**
         * Speed and duplex codes such as "100F" map to localized labels. A missing speed gives
         * "N/A", and unknown codes pass through unchanged.
         */
        public String getSpeed() {
        	if (speed == null || speed.length() < 1) {
        		return C.STR_UNAVAIL;
        	}
        	
        	// Codes are matched ignoring case, so "100f" gets the same label as "100F".
        	if (speed.equalsIgnoreCase("10H")) { 
        		return messages.getMessage(Sess.getLocale(), "label.net.port.speed.unit10h");
			} else if (speed.equalsIgnoreCase("10F")) {
				return messages.getMessage(Sess.getLocale(), "label.net.port.speed.unit10f");
			} else if (speed.equalsIgnoreCase("100H")) {
				return messages.getMessage(Sess.getLocale(), "label.net.port.speed.unit100h");
			} else if (speed.equalsIgnoreCase("100F")) {
				return messages.getMessage(Sess.getLocale(), "label.net.port.speed.unit100f");
			} else if (speed.equalsIgnoreCase("1000H")) {
				return messages.getMessage(Sess.getLocale(), "label.net.port.speed.unit1000h");
			} else if (speed.equalsIgnoreCase("1000F")) {
				return messages.getMessage(Sess.getLocale(), "label.net.port.speed.unit1000f");
			} else {
				return speed;
			}
        	
        }
        /**
         * An unset mode reads as "0".
         */
        public String getMode() { 
        	if(mode == null)
        		return "0"; 
        	else
        		return mode;
        }
        public String getBytessent() { return bytes_sent; }
        public String getBytesrecv() { return bytes_recv; }
        /**
         * The localized "undefined" text counts as no bond.
         */
        public String getBondname()   
        {
			if((bond_name == null) || (bond_name.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))))
						return null;
						else
								return bond_name; 
		}

        /**
         * The argument is ignored. The bond comes from ht_bonds as filled by setBondmembers.
         */
        public String getBondname(String s) { return this.getBondFromPort(this.name); }

        public String getBondpri()
        {
		Debug.d("StructNetPort: getBondpri=" + this.bond_pri);
                // Null, empty and the localized undefined text all read as null. Otherwise the
                // stored primary port name is returned.
                if((bond_pri == null) || (bond_pri.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))) || (bond_pri.length() < 1))
                    return null;
                else if((bond_pri == null) || (bond_pri.length() <= 0) )
                    return null;
		else
                    return bond_pri;
    	}
        /**
         * Reports bond_sec1 only.
         */
        public String getBondsec()
        {
		Debug.d("StructNetPort: getBondsec="+this.bond_sec1);
                if((bond_sec1 == null) || (bond_sec1.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))) || (bond_sec1.length() < 1))
                    return null;
                else
                    return bond_sec1;
        }
        
        public String getBondsec1()
        {
		Debug.d("StructNetPort: getBondsec1="+this.bond_sec1);
                // The four slot getters share one rule: a null, empty or localized undefined value
                // reads as null, and otherwise the stored checkbox text is returned.
                if((bond_sec1 == null) || (bond_sec1.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))) || (bond_sec1.length() < 1))
                    return null;
                else
                    return bond_sec1;
        }
        
        public String getBondsec2()
        {
		Debug.d("StructNetPort: getBondsec2="+this.bond_sec2);
                
                if((bond_sec2 == null) || (bond_sec2.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))) || (bond_sec2.length() < 1))
                    return null;
                else
                    return bond_sec2;
        }
        
        public String getBondsec3()
        {
		Debug.d("StructNetPort: getBondsec3="+this.bond_sec3);
                
                if((bond_sec3 == null) || (bond_sec3.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))) || (bond_sec3.length() < 1))
                    return null;
                else
                    return bond_sec3;
        }
        
        public String getBondsec4()
        {
		Debug.d("StructNetPort: getBondsec4="+this.bond_sec4);
                
                if((bond_sec4 == null) || (bond_sec4.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "string.generic.undefined"))) || (bond_sec4.length() < 1))
                    return null;
                else
                    return bond_sec4;
        }

        /**
         * Returned raw. After setDhcp it may be "on", "0", or the "off" placed by
         * resetStructValues.
         */
        public String getDhcp() { return dhcp; }
        public String getIp() { return this.getIp(false); }
        public String getIp(boolean bClean)
        {
				// Because && binds tighter than ||, a null address gives null for either flag. The
				// default placeholder gives null only when bClean is true.
				if((ip==null) || (ip.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.port.ip")) && bClean))
                return null;
        		    else
        			return ip;
        }
        /**
         * Same as getIp(true).
         */
        public String getIpClean() { return this.getIp(true); }
        public String getNetmask() { return this.getNetmask(false); }
        public String getNetmaskClean() { return this.getNetmask(true); }
        public String getNetmask(boolean bClean)
        {
				// Same rule as getIp, using the localized default netmask text.
				if((netmask==null) || (netmask.equalsIgnoreCase(messages.getMessage(Sess.getLocale(), "default.net.port.netmask")) && bClean))
                return null;
        		    else
        			return netmask;
        }

	/* set properties */
	public void setName(String s){
		// Null or empty input is ignored, so this setter cannot clear a name once one is set.
		if(s != null && s.length()>0)
			name = s;
	}
	/**
	 * "1" and "on" (any case) become "on", and "0" becomes "off". Other values, including null,
	 * are stored as given.
	 */
	public void setEnabled(String s) {
		// matches("1") needs the whole string to be "1", so "10" or " 1" fall through and are
		// stored as given.
		if ((s != null) && (s.matches("1") || s.equalsIgnoreCase("on"))) {
			enabled = "on";
		} else if ((s != null) && s.equals("0")) {
			enabled = "off";
		} else {
			enabled = s;
		}
	}


	/**
	 * Unlike setEnabled, "0" is stored as "0" rather than "off".
	 */
	public void setDhcp(String s) {
		if ((s != null) && (s.matches("1") || s.equalsIgnoreCase("on"))) {
			dhcp = "on";
		} else {
			dhcp = s;
		}
	}
        public void setIp(String s) { 
        	Debug.d("setting ip="+s);
        	// Stored without validation. getIpNumber parses the value later when isIpInNetwork
        	// needs it.
        	ip = s; 
        }

        public void setNetmask(String  s){ netmask=s; }
        public void setMode(String  s){ mode=s; }
        public void setMac(String  s){ mac=s; }
        /**
         * s must not be null, since equals is called on it.
         */
        public void setLinkstatus(String  s){ 
            if(s.equals("1"))
                link_status="on";
            else if(s.equals("0"))
                link_status="off";
            else
                link_status=s; 
        }
        /**
         * Null or empty is ignored, so the earlier value stays. setBytessent, setBytesrecv and
         * setBondname work the same way.
         */
        public void setSpeed(String  s){
            if(s != null && s.length() > 0)
                speed=s; 
        }
        public void setBytessent(String  s){ 
            if(s != null && s.length() > 0)
                bytes_sent=s; 
        }
        public void setBytesrecv(String  s){ 
            if(s != null && s.length() > 0)
                bytes_recv=s; 
        }
	    public void setBondname(String  s){ 
            if(s != null && s.length() > 0)
                bond_name=s; 
		}
	    /**
	     * "on" or "1" means this port is the primary, so the current name is stored; set the name
	     * before calling this. Any other non-empty text is taken as a port name. Null or empty
	     * clears the value.
	     */
	    public void setBondpri(String  s){ 
	        Debug.d("StructNetPort: setBondpri=" +s);
            // For example, with name "eth0", setBondpri("on") stores "eth0", setBondpri("eth2")
            // stores "eth2", and setBondpri("") stores null.
            if((s != null) && (s.length() > 0) && ((s.equals("on")) || s.equals("1")) )
                bond_pri=this.getName();
            else if((s != null) && s.length() > 0)
				bond_pri=s;
            else
                bond_pri=null;
	        Debug.d("StructNetPort: setBondpri=" +bond_pri);
		}
	    public void setBondsec1(String  s){
		Debug.d("StructNetPort: setBondsec1="+s);
		// The slot number matches the slave: bondsec1 is eth0, up to bondsec4 for eth3.
		bond_sec1=Helper.string2checkbox(s); 
	}

	    public void setBondsec2(String  s){
		Debug.d("StructNetPort: setBondsec2="+s);
		bond_sec2=Helper.string2checkbox(s); 
	}

	    public void setBondsec3(String  s){
		Debug.d("StructNetPort: setBondsec3="+s);
		bond_sec3=Helper.string2checkbox(s); 
	}

	    public void setBondsec4(String  s){
		Debug.d("StructNetPort: setBondsec4="+s);
		bond_sec4=Helper.string2checkbox(s); 
	}

	public String getFreenumber(){
		return freenumber;
	}
	/**
	 * The list is stored only when non-empty; otherwise freenumber keeps its earlier value.
	 * setFreesecnumber, setBondData and setBondPri follow the same pattern.
	 */
	public void setFreenumber() {
	    // An empty free list leaves freenumber at its earlier value. Otherwise the list is
	    // computed a second time and stored.
	    String ret = this.getFreeportslist();
        if( ret!= null && ret.length() > 0 )
			freenumber = this.getFreeportslist();
	}
	public void setFreenumber(String freenumber) {
		this.freenumber = freenumber;
	}
	public String getFreesecnumber(){
		return freesecnumber;
	}
	public void setFreesecnumber() {
	    // Excludes this port's own name from the list. setFreenumber() excludes nothing.
	    String ret = this.getFreesecportslist();
        if( ret!= null && ret.length() > 0 )
        	freesecnumber = ret;
	}
	public void setFreesecnumber(String freesecnumber) {
		this.freesecnumber = freesecnumber;
	}
public String getBondData(){
		return bondData;
	}
	public void setBondData() {
	    // Uses the bond this port is filed under. When that yields "", bondData keeps its earlier
	    // value.
	    String ret = this.getBondmembers();
        if( ret!= null && ret.length() > 0 )
			bondData = ret;
	}
	public void setBondData(String bondData) {
		this.bondData = bondData;
	}
public String getBondPri(){
		return bondPri;
	}
	public void setBondPri(String bondPri) {
		this.bondPri = bondPri;
	}public void setBondPri() {
	    // Copies the first primary found in ht_data, so doGetPortList must have run for this to
	    // store anything.
	    String ret = this.getPrifromtable();
        if( ret!= null && ret.length() > 0 )
			bondPri = ret;
	}

	private long getIpNumber(String ip) {

		long addr = 0;
		String[] ips = null;

		if (ip == null) {
			return -1;
		}

		// split drops trailing empty parts, so "1.2.3." yields three parts and returns -1.
		ips = ip.split("\\.");
		if (ips.length != 4) {
			return -1;
		}

		for (int i = 0; i < 4; i++) {
			// Each part must be digits only; signs, spaces and empty parts all give -1.
			if (!ips[i].matches("^\\d+$")) {
				return -1;
			}
			try {
				// NumberFormatException can still arise for digit strings too long for an int,
				// such as "99999999999".
				addr = addr * 256 + Integer.valueOf(ips[i]);
			} catch (NumberFormatException e) {
				return -1;
			}
		}

		return addr;
	}

	public boolean isIpInNetwork(String ip) {
	
		StructNetPort xPort = null;
		long ipaddr = 0, address = 0, netmask = 0;
		
		// A malformed candidate address gives -1 and fails at once.
		ipaddr = this.getIpNumber(ip);
		
		if (ipaddr < 0) {
			return false;
		}

		// getDataAll also copies bond values into member entries in ht_data, so this check changes
		// the stored entries.
		ArrayList <StructNetPort> a_ports = this.getDataAll();

		for (int i = 0; i < a_ports.size(); i++) {
			xPort = a_ports.get(i);
			if (xPort.getName().equalsIgnoreCase(this.getName())) {
				xPort = this;
				if (xPort.getEnabled() != null && xPort.getEnabled().equalsIgnoreCase("on")) {
					address = this.getIpNumber(xPort.getIp());
					netmask = this.getIpNumber(xPort.getNetmask());
					// A malformed address or mask comes back as -1, so the comparison is skipped
					// and the check fails.
					if (address >= 0 && netmask >= 0 && (ipaddr & netmask) == (address & netmask)) {
						return true;
					}
				}
				break;
			}
		}
		
		return false;
	}
	
	public boolean isValidNetworkMask(String mask) {

		long ipaddr = 0;
		
		// getIpNumber rejects null and anything other than four digit-only parts, so the parseInt
		// calls below cannot fail.
		ipaddr = this.getIpNumber(mask);
		if (ipaddr < 0) {
			return false;
		}

		String[] ips = mask.split("\\.");
		StringBuffer fullBinary = new StringBuffer();
		
	    for (int i = 0; i < 4; i++) {
	        String strBinary = Integer.toBinaryString(Integer.parseInt(ips[i]));
	        // A value over 255 gives more than 8 binary digits.
	        if (strBinary.length() > 8) {
	        	// byte too long
	        	return false;
	        }
	        // Fewer than 8 digits with a 1 in them means padding would put zeros before that 1.
	        // Example: 127 is "1111111".
	        if (strBinary.length() < 8 && strBinary.contains("1")) {
	        	// invalid byte
	        	return false;
	        }
	        
	        int tmp = strBinary.length();
	        for (int t = 0; t < 8 - tmp; t++) {
	        	strBinary = "0" + strBinary;
	        }
	        
	        // Catches a full-length byte with a gap, e.g. 253 is "11111101".
	        if (strBinary.contains("01")) {
	        	// invalid because there is a 0 before a 1
	        	return false;
	        }
	        
	        fullBinary.append(strBinary);
	    }
	    
	    if (fullBinary.toString().contains("01")) {
        	// invalid address
	    	// because there are bits with 0 before a 1
        	return false;
        }
	    
	    if (!fullBinary.toString().contains("1")) {
        	// invalid address
	    	// because there are bits with 0 and not 1
        	return false;
        }
	    
	    // mask is valid!
	    return true;
	}
	
	/**
	 * Checks this.ip against the "name:ip" pairs saved by the last doGetPortList. This port's own
	 * entry is skipped. Before any list is loaded, the result is false.
	 */
	public boolean isIpDuplicate()
	{
		String []port=null;
		boolean isInterfaceOnBond=false;
		// this.getName() must not be null, since equals is called on it for each well-formed
		// entry. A null this.ip matches nothing.
		if (existsIp==null || existsIp.length < 1) return false;

		for(int i=0;i<existsIp.length;i++)
		{
			Debug.d("Exists IP:"+existsIp[i]);
			if(existsIp[i]!=null)
			{
				isInterfaceOnBond=false;
				// Entries whose text contains a second ":" split into more than two parts and are
				// skipped.
				port=existsIp[i].split(":");
				if(port.length==2)
				{
							// A port in a bond shares the bond's address, so the bond's own entry
							// is not counted as a clash.
							if((port[0].indexOf("bond")!=-1) && (this.getBondname()!=null) && (this.getBondname().equals(port[0])))
							{
									isInterfaceOnBond=true;
							}
							if(port[1].equals(this.ip) && (!this.getName().equals(port[0])) && !isInterfaceOnBond)
							{
								return true;
							}
				}
			}

		}
		return false;
		
	}

	/**
	 * @return the gateway
	 */
	public String getGateway() {
		return gateway;
	}

	/**
	 * @param gateway the gateway to set
	 */
	public void setGateway(String gateway) {
		// Stored as given. resetStructValues clears it to null, and assignThisStruct copies it.
		this.gateway = gateway;
	}

	public String getConfirmValue() {
		return confirmValue;
	}

	/**
	 * Plain form value. resetStructValues sets it to null, and nothing else in this class reads
	 * it.
	 */
	public void setConfirmValue(String confirmValue) {
		this.confirmValue = confirmValue;
	}

}
