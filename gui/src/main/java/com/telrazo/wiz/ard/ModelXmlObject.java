/*
 * Holds the wizard's whole configuration model and fills part of it from a JDOM element tree.
 * Inital is the entry point: it always runs initTheFirstSection (network, then notification with
 * email and SNMP), and runs initOtherSections (services, domain, LDAP, volume groups and volumes)
 * only when the root's section child is "1". Each reader writes into the sub-objects already held
 * in the fields, through their getters or directly, so an object swapped in by a setter before
 * Inital is the one that gets filled. The lists are appended to and never cleared, so each call
 * adds its entries after any already present. The other fields, such as time, admin root, users,
 * groups, protection and the id counters, are only held and exposed here.
 */
package com.telrazo.wiz.ard;

import com.telrazo.wiz.obj.AdminRootObject;
import com.telrazo.wiz.obj.DataProtection;
import com.telrazo.wiz.obj.DomainADObject;
import com.telrazo.wiz.obj.EmailObject;
import com.telrazo.wiz.obj.LdapObject;
import com.telrazo.wiz.obj.LocalGroup;
import com.telrazo.wiz.obj.LocalUser;
import com.telrazo.wiz.obj.NetWorkObject;
import com.telrazo.wiz.obj.NotificationObject;
import com.telrazo.wiz.obj.RemoteMngObject;
import com.telrazo.wiz.obj.ServiceObject;
import com.telrazo.wiz.obj.SnmpObject;
import com.telrazo.wiz.obj.TimeObject;
import com.telrazo.wiz.obj.UserAuthObject;
import com.telrazo.wiz.obj.VolumeGroupObject;
import com.telrazo.wiz.obj.VolumeShareObject;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;

public class ModelXmlObject {

	
	/**
	 * reads the volume groups and their volumes
	 * @param root
	 */
	private void setInitalVG(Element root     ){
		// With no volumegroups child nothing is read. Otherwise each volumegroup yields a
		// VolumeGroupObject when it has a size, and each of its volume children yields a
		// VolumeShareObject tagged with the group's name.
		Element elvg=root.getChild("volumegroups");
		if (elvg!=null){
			java.util.List vgElements=elvg.getChildren("volumegroup");
			 for(int i=0; i < vgElements.size(); i++){
				Element elvgsub=(Element)vgElements.get(i);
				String vgname=elvgsub.getChildText("volgroupname");
				// with several groups, the built-in ones are skipped
				if(vgElements.size()>1){
					// The skip applies only when more than one group is listed, so a document
					// holding just VG1 still yields it. Because continue also passes over the
					// volume loop below, a skipped group contributes no volumes either.
					if( "VG1".equals(vgname)||"BACKUP".equals(vgname)||"DBUFFER".equals(vgname)){
						continue;
					}
				}
				String size=elvgsub.getChildText("size");
				String free_space=elvgsub.getChildText("free_space");
				// A group without a size is left out of the group list, yet its volumes below are
				// still read and added.
				if (size!=null){
					VolumeGroupObject vgo= new VolumeGroupObject(vgname,size );
					if (free_space!=null){
						// The current and the original free space start from the same text.
						vgo.setFree_space(free_space);
						vgo.setOrig_free_space(free_space);
					}					
					getVolGroupList().add(vgo);
				}
				java.util.List volumeElements=elvgsub.getChildren("volume");
		    	for(int j=0;j<volumeElements.size();j++){
		    		VolumeShareObject volume=new VolumeShareObject();
		    		volume.setVolgroupname(vgname);
		    		// Volumes read from the document are marked as not changeable.
		    		volume.setChangeable(false);
		    		Element elvolume=(Element)volumeElements.get(j);
		    		volume.setVolName(elvolume.getChildText("volumename"));
		    		// initialsize is parsed as a float and divided by 1024, so "2048" becomes
		    		// "2.0" and "1536" becomes "1.5". Text that is not a number makes
		    		// Float.valueOf throw NumberFormatException, which ends the whole read.
		    		volume.setVolSize(String.valueOf(Float.valueOf(elvolume.getChildText("initialsize")).floatValue()/1024));
		    		Element elssm=elvolume.getChild("ssm");
		    		if (elssm!=null){
		    			// The mere presence of an ssm child sets the archive flag. Without one,
		    			// the flag keeps whatever the new object starts with.
		    			volume.setCkArchive("1");
		    		}
		    		
		    		getVolshareList().add(volume);
		    	}
				
				
			}  
		}
	}
	/**
	 * reads the users and groups; currently does nothing
	 * @param root
	 */
	private void setInitalUserAndGroup(Element root ){
	}
	

	/**
	 * Reads network, then notification. Each block runs only when its element exists, so a missing
	 * element leaves that part of the model as it was.
	 */
	private void initTheFirstSection(Element root){
		
		
		
		Element network=root.getChild("network");
		if(network!=null){
			NetWorkObject net=this.getNetwork();
			net.setHostname(network.getChildText("hostname"));
			net.setDomainname(network.getChildText("domainname"));
			// Only the first two dns_server entries are used: one sets dns1, two or more set dns1
			// and dns2, and any further ones are ignored.
			java.util.List dnsServers=network.getChildren("dns_server");
			if (dnsServers!=null && dnsServers.size()>0){
				if (dnsServers.size()==1){
					net.setDns1(((Element)dnsServers.get(0)).getText());
				}else {
					net.setDns1(((Element)dnsServers.get(0)).getText());
					net.setDns2(((Element)dnsServers.get(1)).getText());
				}
			}
			
			java.util.List interfList =network.getChildren("interface");
			// This stays "" until eth0 is reached. A bond interface listed before eth0 is
			// therefore compared against "" in the else branch and can end up in otherinterfs.
			String bondNameOf_eth0="";
			// The label lets the inner bond search skip straight to the next interface once the
			// bond's settings are taken.
			interfaceLoop:for(int i=0;i< interfList.size();i++){
				Element elinterface=(Element)interfList.get(i);
				// Only eth0 supplies the port settings. When it names a non-blank bond_name, they
				// come from the interface of that name; otherwise they come from eth0 itself.
				if ("eth0".equals(elinterface.getAttributeValue("name"))){
					String bondname =elinterface.getChildText("bond_name");
					if (bondname!=null && !("".equals(bondname.trim()))){
						bondNameOf_eth0=bondname;
						net.setBond_name(bondname);
						// the address settings come from the bond interface
						for(int j=0;j<interfList.size();j++){
							Element elintf=(Element)interfList.get(j);
							if( bondname.equals(elintf.getAttributeValue("name"))){
								if (elintf.getChild("dhcp")!=null){
									net.setPortDhcp(true);
								}else {
									net.setPortDhcp(false);
									net.setPortIp(elintf.getChildText("ipaddress"));
									net.setPortNetmask(elintf.getChildText("netmask"));
									net.setGateway(elintf.getChildText("gateway"));
								}
								// Only the first interface whose name matches the bond is used. If
								// none matches, no port address settings are taken at all, not
								// even eth0's own.
								continue interfaceLoop;
							}
						}
						
						
					}else{
						if (elinterface.getChild("dhcp")!=null){
							net.setPortDhcp(true);
						}else{
							net.setPortDhcp(false);
							net.setPortIp(elinterface.getChildText("ipaddress"));
							net.setPortNetmask(elinterface.getChildText("netmask"));
							net.setGateway(elinterface.getChildText("gateway"));
						}
					}
					
				}else{
					if ("enabled".equals(elinterface.getAttributeValue("status")) && null==elinterface.getChild("dhcp")){
						String ip=elinterface.getChildText("ipaddress");
						String inf_name=elinterface.getAttributeValue("name");
						if (ip!=null && !ip.trim().equals("") && !(inf_name.equals(bondNameOf_eth0))){
							otherinterfs.add(ip);
						}
					}
					
				}
				
			}

		}
		Element notification=root.getChild("notification");
		if (notification!=null){
			NotificationObject no= this.getNotification();
			Element elemail=notification.getChild("email");
			if (elemail !=null){
				// Any value other than "yes", including a missing attribute, stores "0".
				if ("yes".equals(elemail.getAttributeValue("enable"))){
					no.setEmailNotification("1");
				}else{
					no.setEmailNotification("0");
				}
				EmailObject eoj=this.getEmail();
				eoj.setEmailServerAddr(elemail.getChildText("smtpserver"));
				eoj.setEmailPort(elemail.getChildText("portnumber"));
				eoj.setEmailSenderAddr(elemail.getChildText("sender"));
				eoj.setEmailUsername(elemail.getChildText("username"));
				eoj.setEmailPassword(elemail.getChildText("password"));
				// The arrays hold five slots, so recipients after the fifth are ignored and unused
				// slots stay null. With two recipients, slots 0 and 1 are filled and slots 2 to 4
				// stay null.
				String level[]=new String[5];
				String reps[]=new String[5];
				java.util.List emailrecipients=elemail.getChildren("emailrecipient");
				if (emailrecipients!=null){
					for(int i=0;i< emailrecipients.size() && i<reps.length;i++){
						Element el=(Element)emailrecipients.get(i);
						String threshold=el.getAttributeValue("threshold");
						String val= el.getText();
						reps[i]=val;
						level[i]= translateLevelString(threshold);
						
					}
				}
				// Both arrays are set even when there are no recipients, replacing any earlier
				// ones with all-null arrays.
				eoj.setEmailRecipients(reps);
				eoj.setEmailAlertLeverl(level);
			}
			Element elsnmp=notification.getChild("snmp");
			if (elsnmp!=null){
				if ("yes".equals(elsnmp.getAttributeValue("enable"))){
					no.setSnmpAlerts("1");
				}else{
					no.setSnmpAlerts("0");
				}
					
				SnmpObject snobj=this.getSnmp();
				snobj.setSnmpCommunityString(elsnmp.getChildText("getcommunitystring"));
				snobj.setSnmpContactName(elsnmp.getChildText("contactname"));
				snobj.setSnmpContactLocation(elsnmp.getChildText("contactlocation"));
				
				// Same five-slot layout as email, plus a third array holding each recipient's
				// communitystring attribute at the same index.
				String level[]=new String[5];
				String reps[]=new String[5];
				String comm[]=new String[5];
				java.util.List snmprecipients=elsnmp.getChildren("snmprecipient");
				if (snmprecipients!=null){
						for (int i=0;i< snmprecipients.size() && i<reps.length;i++){
							Element el=(Element)snmprecipients.get(i);
							String threshold=el.getAttributeValue("threshold");
							String val= el.getText();
							String com1=el.getAttributeValue("communitystring");
							reps[i]=val;
							level[i]= translateLevelString(threshold);
							comm[i]=com1;
						
					}
				}
				snobj.setSnmpAlertLevel(level);
				snobj.setSnmpTrapCommStr(comm);
				snobj.setSnmpTrapAddress(reps);
			
			}
			
				
			
		}
		
		
	}
	
	
	/**
	 * Matches the threshold name case-insensitively: EMERGENCY gives "5", CRITICAL "4", WARNING
	 * "3", INFO "2" and NORMAL "1". Any other text falls back to "3", the same as WARNING, so
	 * "critical" gives "4" and "debug" gives "3".
	 */
	private String translateLevelString(String threshold){
		if (threshold.equalsIgnoreCase("EMERGENCY")){
			return "5";
		}
		if (threshold.equalsIgnoreCase("CRITICAL")){
			return "4";
		}
		if (threshold.equalsIgnoreCase("WARNING")){
			return "3";
		}
		if (threshold.equalsIgnoreCase("INFO")){
			return "2";
		}
		if (threshold.equalsIgnoreCase("NORMAL")){
			return "1";
		}
		return "3";
	}
	
	
	/**
	 * Addresses of extra static interfaces, appended by initTheFirstSection.
	 */
	private java.util.List<String> otherinterfs=new ArrayList<String>();
	public java.util.List<String> getOtherinterfs() {
		return otherinterfs;
	}
	public void setOtherinterfs(java.util.List<String> otherinterfs) {
		this.otherinterfs = otherinterfs;
	}
	/**
	 * Reached only for section "1". It reads services and LDAP, then volume groups last.
	 */
	private void initOtherSections(Element root){
		Element elservices=root.getChild("services");
		if(elservices!=null){
			ServiceObject serobj=this.getService();
			Element elwin=elservices.getChild("windowsnetwork");
			// Once services is present, its windowsnetwork (with a security child), serviceftp and
			// servicenfs children are dereferenced without checks, so each must be present.
			serobj.setCkcifs("yes".equals(elwin.getAttributeValue("enable"))?"1":"0"); 
			serobj.setCifsConfServerDescription(elwin.getChildText("serverdescription"));
			Element elsecurity=elwin.getChild("security");
			// Domain settings are read only when security has no workgroup child. Otherwise the
			// domain object is left untouched.
			if (elsecurity.getChild("workgroup")==null){
				DomainADObject ad=this.getDomainad();
				ad.setDorg(elsecurity.getChildText("organizationunit"));
				ad.setDname(elsecurity.getChildText("domain_name"));
				ad.setDuser(elsecurity.getChildText("username"));
				ad.setDpwd(elsecurity.getChildText("password"));
			}
			Element elftp=elservices.getChild("serviceftp");
			serobj.setCkftp("yes".equals(elftp.getAttributeValue("enable"))?"1":"0"); 
			serobj.setFtpBanner(elftp.getChildText("serverbanner"));
			serobj.setFtpConfDatamode(elftp.getAttributeValue("datamode"));
			serobj.setCknfs("yes".equals(elservices.getChild("servicenfs").getAttributeValue("enable"))?"1":"0");
		}
		setInitalUserAndGroup(root);
		Element elLdap =root.getChild("ldap");
		if (elLdap!=null){
			// Only an explicit "no" clears the flag to null. A missing attribute or any other
			// value sets it to "1".
			if ("no".equals(elLdap.getAttributeValue("enableLDAP"))){
				ldap.setCkldap(null);
			}else {
				ldap.setCkldap("1");
			}
			// The SSL flag is only ever set here, never cleared, so a document without "yes" keeps
			// its earlier value.
			if ("yes".equals(elLdap.getAttributeValue("enableSSL"))){
				ldap.setCkssl("1");
			}
			Element el=elLdap.getChild("msthost");
			if (el!=null){
				String po=el.getAttributeValue("port");
				// A missing port attribute or host text is stored as "", and present values are
				// trimmed.
				ldap.setMshoport(po==null?"":po.trim());
				po=el.getText();
				ldap.setMsthost(po==null?"":po.trim());
			}
			el=elLdap.getChild("slahost");
			if (el!=null){
				String po=el.getAttributeValue("port");
				ldap.setSlhoport(po==null?"":po.trim());
				po=el.getText();
				ldap.setSlahost(po==null?"":po.trim());
			}
			ldap.setBaseDn(elLdap.getChildText("basedn"));
			ldap.setPwdEncy(elLdap.getChildText("pwdencry"));
			ldap.setBindDn(elLdap.getChildText("binddn"));
			ldap.setPwd(elLdap.getChildText("password"));
			ldap.setConnTmou(elLdap.getChildText("conntimeout"));
			el=elLdap.getChild("priviliage");
			if (el!=null){
				// Each privilege flag is "1" only for "yes" and "0" otherwise, and both are left
				// alone when the priviliage element is absent.
				ldap.setLdapcifs("yes".equals(el.getAttributeValue("cifs"))?"1":"0");
				ldap.setLdapftp("yes".equals(el.getAttributeValue("ftp"))?"1":"0");
			}
			el=elLdap.getChild("cifsadvance");
			if (el!=null){
				ldap.setSsmVersion(el.getChildText("cifsadvance"));
				ldap.setDomainSid(el.getChildText("domainsid"));
			}
		}
		setInitalVG(root);
	}
	/**
	 * A null root changes nothing, not even the current section. Any section value other than "1",
	 * including a missing one, reads only the first section and records "0".
	 */
	public void Inital(Element root){
		if (root !=null){
			String section=root.getChildText("section");
			if ("1".equals(section)){
				initTheFirstSection( root);
				initOtherSections(root);
				this.setCurrent_section("1");
			}else{
				// init the first section 
				initTheFirstSection( root);
				this.setCurrent_section("0");
			}
			
		}
		
	}
	
	
	
	/**
	 * "1" after a full read and "0" otherwise. WizardAction uses this to decide whether to jump
	 * ahead to the next section.
	 */
	private String current_section="0";


	public String getCurrent_section() {
		return current_section;
	}
	public void setCurrent_section(String current_section) {
		this.current_section = current_section;
	}
	public static void main(String[] args) {
		
	}
	private java.util.ArrayList<String> disableList = new ArrayList<String>();
	private TimeObject time=new TimeObject();
	private AdminRootObject adminRoot=new AdminRootObject();
	private ServiceObject service= new ServiceObject();
	private NetWorkObject network= new NetWorkObject();
	private LdapObject ldap=new LdapObject();
	private DomainADObject domainad=new DomainADObject();
	private DataProtection protection= new DataProtection();
	private java.util.List<LocalGroup> groupList = new ArrayList<LocalGroup>();
	private java.util.List<LocalUser> userList = new ArrayList<LocalUser>();
	private java.util.List<VolumeShareObject>  volshareList=new ArrayList<VolumeShareObject>();
	private NotificationObject notification= new NotificationObject();
	private EmailObject email=new EmailObject();
	private SnmpObject snmp= new SnmpObject();
	private UserAuthObject userauth=new UserAuthObject();
	private RemoteMngObject remotemng= new RemoteMngObject();
	
	private java.util.List<VolumeGroupObject> volGroupList= new ArrayList<VolumeGroupObject>();
	public java.util.List<VolumeGroupObject> getVolGroupList() {
		return volGroupList;
	}
	public void setVolGroupList(java.util.List<VolumeGroupObject> volGroupList) {
		this.volGroupList = volGroupList;
	}
 
	public UserAuthObject getUserauth() {
		return userauth;
	}
	public void setUserauth(UserAuthObject userauth) {
		this.userauth = userauth;
	}
	public NotificationObject getNotification() {
		return notification;
	}
	public void setNotification(NotificationObject notification) {
		this.notification = notification;
	}
	public AdminRootObject getAdminRoot() {
		return adminRoot;
	}
	public void setAdminRoot(AdminRootObject adminRoot) {
		this.adminRoot = adminRoot;
	}
	public TimeObject getTime() {
		return time;
	}
	public void setTime(TimeObject time) {
		this.time = time;
	}
	/**
	 * Replacing the network object before Inital makes the reader fill the new object, because it
	 * fetches the object through this getter.
	 */
	public NetWorkObject getNetwork() {
		return network;
	}
	public void setNetwork(NetWorkObject network) {
		this.network = network;
	}
	public ServiceObject getService() {
		return service;
	}
	public void setService(ServiceObject service) {
		this.service = service;
	}
	public DomainADObject getDomainad() {
		return domainad;
	}
	public void setDomainad(DomainADObject domainad) {
		this.domainad = domainad;
	}
	public LdapObject getLdap() {
		return ldap;
	}
	public void setLdap(LdapObject ldap) {
		this.ldap = ldap;
	}
	public java.util.List<LocalGroup> getGroupList() {
		return groupList;
	}
	public void setGroupList(java.util.List<LocalGroup> groupList) {
		this.groupList = groupList;
	}
	public java.util.List<LocalUser> getUserList() {
		return userList;
	}
	public void setUserList(java.util.List<LocalUser> userList) {
		this.userList = userList;
	}
	public EmailObject getEmail() {
		return email;
	}
	public void setEmail(EmailObject email) {
		this.email = email;
	}
	public SnmpObject getSnmp() {
		return snmp;
	}
	public void setSnmp(SnmpObject snmp) {
		this.snmp = snmp;
	}
	public  java.util.ArrayList<String> getDisableList() {
		return disableList;
	}
	public void setDisableList(java.util.ArrayList<String> disableList) {
		this.disableList = disableList;
	}
	public DataProtection getProtection() {
		return protection;
	}
	public void setProtection(DataProtection protection) {
		this.protection = protection;
	}
	public RemoteMngObject getRemotemng() {
		return remotemng;
	}
	public void setRemotemng(RemoteMngObject remotemng) {
		this.remotemng = remotemng;
	}
	public java.util.List<VolumeShareObject> getVolshareList() {
		return volshareList;
	}
	public void setVolshareList(java.util.List<VolumeShareObject> volshareList) {
		this.volshareList = volshareList;
	}
	/**
	 * Plain starting values (500 and 110) that are only held and exposed here.
	 */
	private int initialGroupId=500;
	private int initialUserId=110;
	public int getInitialGroupId() {
		return initialGroupId;
	}
	public void setInitialGroupId(int initialGroupId) {
		this.initialGroupId = initialGroupId;
	}
	public int getInitialUserId() {
		return initialUserId;
	}
	public void setInitialUserId(int initialUserId) {
		this.initialUserId = initialUserId;
	}
	private Document resultXMLDocument=null;
	public Document getResultXMLDocument() {
		return resultXMLDocument;
	}
	public void setResultXMLDocument(Document resultXMLDocument) {
		this.resultXMLDocument = resultXMLDocument;
	}
}
