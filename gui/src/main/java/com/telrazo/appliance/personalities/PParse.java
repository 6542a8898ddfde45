/*
 * Reads an appliance personality XML document and applies the settings of one selected personality
 * through an ApplianceInterface. The constructor parses and validates the XML text, checks its
 * template version, and stores the parsed document and the interface object in two fields that the
 * reading and applying methods share. getPersonalityList and getPersonalityElement pick out a
 * Personality element. Each process method then reads one branch of it (users and groups,
 * credentials, volumes with their archives, replication and shares, SSM settings, time, services,
 * notification, network) and passes the values on as strings, arrays and lists. main drives this
 * from the command line: it either lists the personalities or applies one in a fixed order, and
 * every step logs the result the interface returns.
 */
package com.telrazo.appliance.personalities;

import com.telrazo.share.NfsPerHost;
import com.telrazo.share.SmbAdmin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Instances are built from the full XML text, and the constructor throws if parsing, validation or
 * the version check fails, so any constructed object holds a parsed document and a ready interface
 * object.
 */
class PParse
{
    /**
     * Parsed personality document, set once by the constructor; its root is expected to hold a
     * templateversion child and the Personality children.
     */
    private Document        cDoc;
    /**
     * Created in the constructor; every apply call and every log line goes through it, including
     * through its logger field.
     */
    private ApplianceInterface AACfgObj;

    /**
     * Returns the text of the root's templateversion child and logs the root name on each call;
     * the constructor calls it up to three times when the version fails the check (log, parse,
     * message).
     */
    public String getTemplateVersion()
    {
        Element root = cDoc.getRootElement();
        AACfgObj.logger.info("Root element: " + root.getName());
        Element template = root.getChild("templateversion");
        return template.getText();
    }
    
    /**
     * Takes a 1-based index as a string, so "1" selects the first Personality child of the root
     * and "3" the third; a non-numeric string throws NumberFormatException and an index outside
     * 1..count throws from the list lookup.
     */
    public Element getPersonalityElement(String index)
    {
        Element root          = cDoc.getRootElement();
        List nodeList         = root.getChildren("Personality");
        Element child         = (Element) nodeList.get(Integer.parseInt(index) - 1);
        // The log line reads the identifier and version children, so both must exist in the
        // selected personality.
        AACfgObj.logger.info(" Selected (multi) :" + child.getChild("identifier").getText() + " " + child.getChild("version").getText());
        return child;
    }

    /**
     * Returns the root's Personality children in document order; main numbers them from 1 so that
     * the printed numbers match the index getPersonalityElement expects.
     */
    public List getPersonalityList()
    {
        Element root          = cDoc.getRootElement();
        return root.getChildren("Personality");
    }
    
    /**
     * Groups are added in a first loop and users in a second, and each user is passed to addUsers
     * with its group names, service list and description; nothing is done when the personality has
     * no network element.
     */
    public void processGroupsAndUsers(Element aRootElement) {
        List networkList = aRootElement.getChildren("network");
        if(networkList.isEmpty()) return; // Users and groups are not specified
        // Only the first network element is read here, the same element that getChild returns in
        // processNetworkConfig.
        Element network = (Element)networkList.get(0);
        
        Iterator groupIter = network.getChildren("group").iterator();        
        while(groupIter.hasNext()) {
            Element group  = (Element) groupIter.next();
            String groupName  = group.getChildText("name");
            // The gid may be absent and is then passed to addGroups as null, while a group without
            // a name is skipped entirely.
            String groupId    = group.getChildText("gid");
            
            if(groupName!=null) {
                Boolean result = AACfgObj.addGroups(groupName, groupId);
                AACfgObj.logger.info(result + " AA -> Add group: " + groupName + " " + groupId);
            }
        }
        
        // Users sit inside one or more users containers, each holding user children, hence the two
        // nested loops.
        List userList = network.getChildren("users");
        Iterator userIter = userList.iterator();                
        while(userIter.hasNext()) {
            Element userDetails = (Element) userIter.next();
            List userDetailsList = userDetails.getChildren("user");
            Iterator userDetailsIter = userDetailsList.iterator();
            while(userDetailsIter.hasNext()) {
                Element user = (Element) userDetailsIter.next();
                
                String userName  = user.getChildText("name");
                String userId    = user.getChildText("uid");
                String password  = user.getChildText("password");

                if(userName!=null) {
                    // The array is sized by the number of groupname children and filled in
                    // document order, so a user with none gets an empty array.
                    String[] group = new String[user.getChildren("groupname").size()];
                    int index =0; 
                    Iterator groupIter1 = user.getChildren("groupname").iterator();
                    while(groupIter1.hasNext()) 
                        group[index++] = ((Element)groupIter1.next()).getText();
                                    
                    String description  = user.getChildText("description");
                    // A missing description becomes an empty string before it reaches addUsers and
                    // the log.
                    if(description == null) description="";
                    ArrayList<String> saServices = new ArrayList<String>();

                    // Each flag attribute equal to yes, in any case, adds one service name; for
                    // example smbuser=yes and ssh=yes with the others no give the list users, ssh.
                    Element privileges = user.getChild("serviceprivileges");
                    if(privileges.getAttributeValue("smbuser").equalsIgnoreCase("yes"))
                        saServices.add(new String("users"));
                    if(privileges.getAttributeValue("replication").equalsIgnoreCase("yes"))
                        saServices.add(new String("replication"));
                    if(privileges.getAttributeValue("ftp").equalsIgnoreCase("yes"))
                        saServices.add(new String("ftp"));
                    if(privileges.getAttributeValue("ssh").equalsIgnoreCase("yes"))
                        saServices.add(new String("ssh"));

                    // admin=full adds admin and admin=read adds admin_read, both case ignored; any
                    // other value adds no admin entry.
                    if(privileges.getAttributeValue("admin").equalsIgnoreCase("full"))
                        saServices.add("admin");
                    else if(privileges.getAttributeValue("admin").equalsIgnoreCase("read"))
                        saServices.add(new String("admin_read"));

                    Boolean result = AACfgObj.addUsers(userName, group, password, userId, saServices, description);
                    AACfgObj.logger.info(result + " AA -> Add user: " + userName + " " + userId + " " + description);
                }
            }
        }                
        AACfgObj.logger.info("processGroupsAndUsers done");
    }
    
    /**
     * Sets the UI password and HTTP port from the credentials element; nothing happens when the
     * element is missing, but once it is present uipassword and uiserverport are both read
     * directly.
     */
    public void processAdminPass(Element aRootElement) {
        Element credentialElem  = aRootElement.getChild("credentials");
        if(credentialElem!=null) {
            Element rootpassword    = credentialElem.getChild("rootpassword");
            Element uipassword      = credentialElem.getChild("uipassword");
            Element uiserverport    = credentialElem.getChild("uiserverport");
            Boolean result          = AACfgObj.setAdminPassword(uipassword.getText());
            
            // The password values are not logged: these lines print asterisks, and they are
            // emitted only when a rootpassword element exists.
            if(rootpassword!=null) AACfgObj.logger.info("AA -> Set uipass ***** " + result);                
            if(rootpassword!=null) AACfgObj.logger.info("AA -> Set root *****");
            
            // The port text is passed unparsed; setHttpPort receives it as a string.
            Boolean portRes = AACfgObj.setHttpPort(uiserverport.getText());
            AACfgObj.logger.info("AA -> Set uiport " + uiserverport.getText() + " " + portRes);
        }
    }
    
    /**
     * Once a services element exists, FTP settings are applied unconditionally, SMB networking and
     * security only when SMB is enabled, and finally each of the four services is started or
     * stopped according to its flag.
     */
    public void processServices(Element aRootElement) {
        Element services    = aRootElement.getChild("services");
        if(services==null) return;
        
        /**
         * Read which SMB, NFS, FTP and replication services are enabled
         */
        Boolean smbEnable = services.getChild("windowsnetwork").getAttributeValue("enable").equalsIgnoreCase("yes");
        // windowsnetwork, servicenfs and serviceftp must each carry an enable attribute; only
        // servicereplication is optional and defaults to disabled.
        Boolean nfsEnable = services.getChild("servicenfs").getAttributeValue("enable").equalsIgnoreCase("yes");
        Boolean ftpEnable = services.getChild("serviceftp").getAttributeValue("enable").equalsIgnoreCase("yes");
        Element srvReplication = services.getChild("servicereplication");
        Boolean replicationEnable = false;
        if(srvReplication != null) replicationEnable = srvReplication.getAttributeValue("enable").equalsIgnoreCase("yes");
                        
        AACfgObj.logger.info("Services : smb:" + smbEnable + " nfs:" + nfsEnable + " ftp:" + ftpEnable);
                    
        // FTP configuration is sent even when FTP is disabled; only the start flag at the end
        // differs.
        Element ftpElement      = services.getChild("serviceftp");
        String dataMode         = ftpElement.getAttributeValue("datamode");
        String timeout          = ftpElement.getAttributeValue("timeout");
        String serverBanner     = ftpElement.getChildText("serverbanner");
        String maxClients       = ftpElement.getChildText("maxclients");
        String maxClientsPerIP  = ftpElement.getChildText("maxclientsperip");
        String maxTxRate        = ftpElement.getChildText("maxtransferrate");
        
        String sAllowHosts  = "";
        String sDenyHosts   = "";
        
        // Allow and deny hosts are joined with commas in document order, for example two allowhost
        // entries a and b give a,b; with no entries the string stays empty.
        Iterator iter   = ftpElement.getChildren("allowhost").iterator(); 
        while (iter.hasNext()) {
            if(sAllowHosts.length() > 0)
                sAllowHosts = sAllowHosts + ","    + ((Element)iter.next()).getText();
            else
                sAllowHosts = ((Element)iter.next()).getText();
        }
        // iter is reused for the denyhost list once the allow list has been consumed.
        iter  = ftpElement.getChildren("denyhost").iterator(); 
        while (iter.hasNext())
        {
            if(sDenyHosts.length() > 0)
                sDenyHosts = sDenyHosts + ","    + ((Element)iter.next()).getText();
            else
                sDenyHosts = ((Element)iter.next()).getText();
        }

        AACfgObj.logger.info("FTP Config: dataMode:" + dataMode + " timeout:" + timeout + " serverBanner:" + serverBanner + " maxClients:" + maxClients + " maxClientsPerIP:" + maxClientsPerIP + " maxTxRate:" + maxTxRate);
        AACfgObj.logger.info("FTP Config: Allow " + sAllowHosts);
        AACfgObj.logger.info("FTP Config: Deny " + sDenyHosts);
        
        Boolean result = AACfgObj.setFTPConfig(dataMode, timeout, serverBanner, maxClients, maxClientsPerIP, maxTxRate, sAllowHosts, sDenyHosts);
        AACfgObj.logger.info("FTP Config: result " + result);
        
        if(smbEnable)
        {
            Element smb = services.getChild("windowsnetwork");
            String  serverdescription	= smb.getChildText("serverdescription");
            String  connectiontimeout	= smb.getChildText("connectiontimeout");
            String  winsserverip		= smb.getChildText("winsserverip");
            String  maxsessions		    = smb.getChildText("maxsessions");
            String  cp                  = smb.getChildText("filesystemcodepage");
            String[] ports              = null;
            
            // An interface value other than all restricts SMB to that single interface, passed as
            // a one-element array; all leaves ports null.
            if(!services.getChild("windowsnetwork").getAttributeValue("interface").equals("all")) 
            {
                ports   = new String[1];
                ports[0]= services.getChild("windowsnetwork").getAttributeValue("interface");
            }
            result = AACfgObj.setMSNetworking(serverdescription, connectiontimeout, winsserverip, maxsessions, cp, ports);
            AACfgObj.logger.info("setMSNetworking: " + result);

        	// The presence of a workgroup child selects WORKGROUP mode; otherwise DOMAIN mode is
        	// used and the domain fields are logged with the password masked.
        	Element security = smb.getChild("security");
            String mode    = null;
        	
        	if(security.getChild("workgroup") != null)
            {
                AACfgObj.logger.info("Workgroup security :"+security.getChildText("workgroup"));
                mode = "WORKGROUP";
            }
            else
            {
                mode = "DOMAIN";
                
                AACfgObj.logger.info("Domain security :" + security.getChildText("domainname") + " " + 
            			security.getChildText("organizationunit") + " " +
                		security.getChildText("username") + " " +
                		"*****" );
            }

            // Workgroup and domain fields are both passed whatever the mode, so the ones not given
            // arrive as null from getChildText; the fourth argument is always an empty string.
            result = AACfgObj.setMSSecurity(mode, security.getChildText("workgroup"), 
            		security.getChildText("domainname"),
            		"",
            		security.getChildText("username"), 
            		security.getChildText("password"),
            		security.getChildText("organizationunit")
            		);
            AACfgObj.logger.info("setMSSecurity:"+result);
        }
        
        // Each service is switched with its own flag, so a disabled service is passed false rather
        // than skipped.
        result = AACfgObj.setServiceStart("samba", smbEnable);
        AACfgObj.logger.info("samba service: "+result);
        
        result = AACfgObj.setServiceStart("nfs", nfsEnable);
        AACfgObj.logger.info("nfs service: "+result);
        
        result= AACfgObj.setServiceStart("ftp", ftpEnable);
        AACfgObj.logger.info("ftp service: "+result);
        
        result = AACfgObj.setServiceStart("replication", replicationEnable);
        AACfgObj.logger.info("replication service: "+result);
        AACfgObj.logger.info("processServices done");
    }
    
    /**
     * Maps exact upper-case threshold names to the capitalised level names the SMTP and SNMP calls
     * receive; matching is case-sensitive, so warning in lower case or any unknown value falls
     * back to Warning.
     */
    public String alertThresholdStringtoEnum(String threshold) {
        if(threshold.equals("EMERGENCY")) return "Emergency";
        else if(threshold.equals("CRITICAL")) return "Critical";
        else if(threshold.equals("WARNING")) return "Warning";    
        else if(threshold.equals("INFO")) return "Info";
        else if(threshold.equals("NORMAL")) return "Normal";    
        else return "Warning";
    }

    
    /**
     * Reads email and SNMP settings and sends each through one call; once notification is present
     * both email and snmp children are required, and a disabled channel is still configured, with
     * its enable flag set to false.
     */
    public void processNotification(Element aRootElement) {
        Element notification    = aRootElement.getChild("notification");
        if(notification==null) return;
        Element email   = notification.getChild("email");
        Element snmp    = notification.getChild("snmp");
        
        Boolean bEmail = email.getAttributeValue("enable").equalsIgnoreCase("yes");    
        Boolean bSnmp  = snmp.getAttributeValue("enable").equalsIgnoreCase("yes");
        
        AACfgObj.logger.info("Email:" + bEmail + " SNMP:" + bSnmp);
        
        String smtpserver   = email.getChildText("smtpserver");
        String portnumber   = email.getChildText("portnumber");
        String sender       = email.getChildText("sender");
        
        // The recipient and level lists grow together, so index i of the two arrays describes the
        // same recipient; for example two recipients with thresholds CRITICAL and INFO give levels
        // Critical, Info.
        ArrayList<String> emailReceps   = new ArrayList<String>();
        ArrayList<String> emailLevels   = new ArrayList<String>();
        Iterator iter = email.getChildren("emailrecipient").iterator();        
        while (iter.hasNext()) {
        	Element recipient  = (Element) iter.next();
            String threshold   = recipient.getAttributeValue("threshold");
            AACfgObj.logger.info("recipient:"+recipient.getText() + ":" + threshold);
            
            emailReceps.add(recipient.getText());
            emailLevels.add(alertThresholdStringtoEnum(threshold));
        }
        
        // Username and password are read directly here and are null when absent.
        Boolean result = AACfgObj.setSMTPConfig(bEmail, smtpserver, portnumber, email.getChildText("username"),
        										email.getChildText("password"), sender, 
        										emailReceps.toArray(new String[0]), 
        										emailLevels.toArray(new String[0]));
        
        AACfgObj.logger.info("setSMTPConfig: " + result);
        
        String getcommunitystring   = snmp.getChildText("getcommunitystring");
        String  contactname			= snmp.getChildText("contactname");
        String  contactlocation		= snmp.getChildText("contactlocation");
        
        // Three parallel lists share one index per snmprecipient: the trap host, its community
        // string and its mapped level.
        ArrayList<String> traps             = new ArrayList<String>();
        ArrayList<String> trapCommunityStr  = new ArrayList<String>();
        ArrayList<String> trapsLevels       = new ArrayList<String>();
        
        iter    = snmp.getChildren("snmprecipient").iterator();
        while (iter.hasNext())
        {
            Element recipient = (Element) iter.next();
            AACfgObj.logger.info("recipient:"+recipient.getText() + ":" + recipient.getAttributeValue("threshold"));
            traps.add(recipient.getText());
            trapsLevels.add(alertThresholdStringtoEnum(recipient.getAttributeValue("threshold")));
            trapCommunityStr.add(recipient.getAttributeValue("communitystring"));
        }
        
        result = AACfgObj.setSNMPConfig(bSnmp, traps.toArray(new String[0]), 
        								trapCommunityStr.toArray(new String[0]), 
        								trapsLevels.toArray(new String[0]), 
        								getcommunitystring, contactname, contactlocation);
        AACfgObj.logger.info("setSNMPConfig: "+result);
    }
    
    /**
     * Applies timezone and NTP server together; if either element is missing nothing is set.
     */
    public void processTimeZone(Element aRootElement)
    {
    	Element timeZone =  aRootElement.getChild("timezone");
    	Element ntpserver = aRootElement.getChild("ntpserver");
        if(timeZone==null || ntpserver==null) return;
        
        AACfgObj.logger.info("AA -> Set timezone " + timeZone.getText());
        AACfgObj.logger.info("AA -> Set timezone " + ntpserver.getText());

        // daylightsaving must equal on and status must equal enable exactly, case included, for
        // the flags to be true.
        Boolean result = AACfgObj.setTime(timeZone.getText(), ntpserver.getText(), timeZone.getAttributeValue("daylightsaving").equals("on"), ntpserver.getAttributeValue("status").equals("enable"));
        // setTime's result is unboxed here to choose the log line.
        if(result)
            AACfgObj.logger.info("Time OK");
        else
            AACfgObj.logger.info("Time Failed");
    }
    
    /**
     * Converts a yes or no attribute, in any case, to 1 or 0; any other value gives null, which is
     * passed on unchanged into the protocol and ACL strings and the share calls.
     */
    private String aclProcessHelper(String attrib)
    {
        String result = null;
        if(attrib.equalsIgnoreCase("no")) result="0";
        else if(attrib.equalsIgnoreCase("yes")) result="1";
        return result;
    }
    
    /**
     * Creates one share on a volume: first a generic share with protocol entries and an ACL list
     * through addShares, then the SMB and NFS settings. The share element must contain sharename,
     * shareowner, sharegroup and everyoneaccess children, whose attributes are read directly.
     */
    public void processShare(Element aShareElement, String aVolumeName)
    {
        // Parse the share
        String shareName    = aShareElement.getChildText("sharename");
        String shareDir     = aShareElement.getChildText("directory");
        // readonly and guest on sharename are only logged; hide is converted again for addShares,
        // and the per-protocol values come from the smbshare, nfsshare and ftpshare elements.
        String readonly     = aShareElement.getChild("sharename").getAttributeValue("readonly");
        String guest        = aShareElement.getChild("sharename").getAttributeValue("guest");
        String hide         = aShareElement.getChild("sharename").getAttributeValue("hide");

        String owner        = aShareElement.getChildText("shareowner");
        String group        = aShareElement.getChildText("sharegroup");
        String description  = aShareElement.getChildText("description");
        
        AACfgObj.logger.info("AA -> Add share " + shareName + " for " + aVolumeName + "/" + shareDir);
        AACfgObj.logger.info("Attribs: readonly:"+readonly + " guest:" + guest + " hide:"+hide);
        AACfgObj.logger.info("Attribs: owner:"+owner);
        AACfgObj.logger.info("Attribs: group:"+group);
        AACfgObj.logger.info("description: "+description);

        // Defaults are read-only and no guest; they are replaced only for protocols whose element
        // exists, and nfsGuest's final value decides the NFS wildcard entry below.
        String smbRO = "1", nfsRO = "1", ftpRO = "1";
        String smbGuest = "0", nfsGuest = "0", ftpGuest = "0";
        ArrayList<String> protocol = new ArrayList<String>();

        if(aShareElement.getChild("smbshare")!=null)
        {
            smbRO       = aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("readonly"));
            smbGuest    = aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("guest"));

            // Each protocol entry is name, read-only flag and guest flag, for example smbshare
            // readonly=no guest=yes gives SMB,0,1.
            protocol.add("SMB," + smbRO + "," + smbGuest);
            AACfgObj.logger.info("SMB share exists ");
        }
        if(aShareElement.getChild("nfsshare")!=null)
        {
            nfsRO    = aclProcessHelper(aShareElement.getChild("nfsshare").getAttributeValue("readonly"));
            nfsGuest = aclProcessHelper(aShareElement.getChild("nfsshare").getAttributeValue("guest"));
            protocol.add("NFS," + nfsRO + "," + nfsGuest);
            AACfgObj.logger.info("NFS share exists ");
        }
        if(aShareElement.getChild("ftpshare")!=null)
        {
            ftpRO    = aclProcessHelper(aShareElement.getChild("ftpshare").getAttributeValue("readonly"));
            ftpGuest = aclProcessHelper(aShareElement.getChild("ftpshare").getAttributeValue("guest"));
            protocol.add("FTP," + ftpRO + "," + ftpGuest);
            AACfgObj.logger.info("FTP share exists ");
        }
        AACfgObj.logger.info("smbRO, smbGuest, nfsRO, nfsGuest, ftpRO, ftpGuest => "+smbRO+","+smbGuest+","+nfsRO+","+nfsGuest+","+ftpRO+","+ftpGuest);

        // The share group is kept only if getGroups lists it among the owner's groups; otherwise,
        // or when getGroups returns null, def_group replaces it for addShares and for the group
        // ACL entry.
        Boolean groupValidated = false;
        String userGroups[] = AACfgObj.getGroups(owner);
        if(userGroups != null)
        {
            for(int counter=0; counter < userGroups.length; counter++)
            {
                AACfgObj.logger.info("Owner belongs to group: " + userGroups[counter]);
                if(userGroups[counter].equals(group)) 
                {
                    groupValidated = true;
                    break;
                }
            }
        }
        
        if(!groupValidated)
        {
            group = "def_group";
        }
    
        // ACL entries are type, name, read flag, write flag, with u for a user and g for a group,
        // so an owner with read=yes write=no gives u,<owner>,1,0. Owner, group and Everyone come
        // first, followed by the useraccess and groupaccess entries in document order.
        ArrayList<String> acl = new ArrayList<String>();        
        acl.add("u,"+owner    +','+aclProcessHelper(aShareElement.getChild("shareowner").getAttributeValue("read"))    + ',' + 
        		aclProcessHelper(aShareElement.getChild("shareowner").getAttributeValue("write")));
        acl.add("g,"+group    +','+aclProcessHelper(aShareElement.getChild("sharegroup").getAttributeValue("read"))    + ',' + 
        		aclProcessHelper(aShareElement.getChild("sharegroup").getAttributeValue("write")));
        acl.add("g,Everyone"  +','+aclProcessHelper(aShareElement.getChild("everyoneaccess").getAttributeValue("read"))+ ',' + 
        		aclProcessHelper(aShareElement.getChild("everyoneaccess").getAttributeValue("write")));
        
        Iterator iter = aShareElement.getChildren("useraccess").iterator(); 
        while (iter.hasNext()) {
            Element userAccessElement = (Element) iter.next();
            acl.add("u,"+userAccessElement.getText()+','+ aclProcessHelper(userAccessElement.getAttributeValue("read"))  + ',' + 
            		aclProcessHelper(userAccessElement.getAttributeValue("write")));
        }
        
        iter = aShareElement.getChildren("groupaccess").iterator(); 
        while (iter.hasNext()) {
            Element groupAccessElement = (Element) iter.next();
            acl.add("g,"+groupAccessElement.getText()+','+ aclProcessHelper(groupAccessElement.getAttributeValue("read")) + ','+
            		aclProcessHelper(groupAccessElement.getAttributeValue("write")));
        }
    
        // hide is the sharename attribute mapped to 1, 0 or null.
        String hideStr      = aclProcessHelper(aShareElement.getChild("sharename").getAttributeValue("hide"));
        // addShares runs before the protocol-specific calls below, which pass the same share name
        // and volume path.
        AACfgObj.addShares(shareName, aVolumeName, shareDir, 
        				   	protocol.toArray(new String[0]), 
        				   	hideStr, owner, group,
        				   	acl.toArray(new String[0]));
        
        /**
         * Parse SMB share
         */
        Element smbshare = aShareElement.getChild("smbshare");
        // SMB host lists are built the same way as in processServices, and each adminuser child
        // becomes one SmbAdmin in a raw list.
        if(smbshare!=null)
        {
            String sAllowHosts  = "";
            String sDenyHosts   = "";

            ArrayList aAdminUsers = new ArrayList();
            
            AACfgObj.logger.info("SMB -> ");
            Iterator iter1   = smbshare.getChildren("allowhost").iterator(); 
            while (iter1.hasNext()) 
            {
                String allowHost  = ((Element)iter1.next()).getText();
                // The comma is added only after the first host, so hosts a, b and c give a,b,c.
                sAllowHosts += (sAllowHosts.length() > 0 ? "," : "") + allowHost;
            }

            iter1  = smbshare.getChildren("denyhost").iterator(); 
            while (iter1.hasNext())
            {
                String denyHost = ((Element)iter1.next()).getText();
                sDenyHosts += (sDenyHosts.length() > 0 ? "," : "") + denyHost;
            }

            iter1 = smbshare.getChildren("adminuser").iterator(); 
            while (iter1.hasNext())
            {
                String adminUser = ((Element)iter1.next()).getText();
                SmbAdmin admin = new SmbAdmin();
                admin.setAdmin(adminUser);
                aAdminUsers.add(admin);
            }        

            AACfgObj.logger.info("Allow " +"   " + sAllowHosts);
            AACfgObj.logger.info("Deny "  +"   " + sDenyHosts);
            AACfgObj.logger.info("Admin " +"   " + aAdminUsers);

            // The path is the volume name and directory joined under a leading slash; volume vol1
            // and directory data give /vol1/data.
            AACfgObj.setSMBShare(     shareName, 
                                    "/" + aVolumeName + '/' + shareDir, 
                                    description,
                                    aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("readonly")),
                                    aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("guest")),
                                    aAdminUsers,
                                    sAllowHosts, 
                                    sDenyHosts,
                                    aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("wormemulation")),
                                    aclProcessHelper(aShareElement.getChild("smbshare").getAttributeValue("oplock")) 
                                    );
        
        }
        Element nfsshare = aShareElement.getChild("nfsshare");        
        // Each hostaccess child becomes one NfsPerHost with its text as host name and three yes/no
        // attributes mapped to 1, 0 or null.
        if(nfsshare!=null)
        {
            AACfgObj.logger.info("NFS -> ");

            ArrayList<NfsPerHost> hostList = new ArrayList<NfsPerHost>();
            
            Element guestaccess = nfsshare.getChild("guestaccess");

            Iterator iter1 = nfsshare.getChildren("hostaccess").iterator();
            while (iter1.hasNext()) 
            {
                Element hostElement = (Element) iter1.next();
                AACfgObj.logger.info("Hostaccess    " + hostElement.getText());
                NfsPerHost hostAccess = new NfsPerHost();
                hostAccess.setHostname(hostElement.getText());
                hostAccess.setReadonly(aclProcessHelper(hostElement.getAttributeValue("readonly")));
                hostAccess.setAllowRoot(aclProcessHelper(hostElement.getAttributeValue("allowroot")));
                hostAccess.setSync(aclProcessHelper(hostElement.getAttributeValue("synchmode")));
                hostList.add(hostAccess);
            }
            
            // Guest access is exported as a wildcard host entry
            if(nfsGuest.equals("1"))
            {
                // nfsGuest is 1 only when nfsshare has guest=yes; the guestaccess child then
                // supplies the attributes for the * entry, which is appended after the explicit
                // hosts.
                NfsPerHost guestNFSAccess = new NfsPerHost();
                guestNFSAccess.setHostname("*");
                guestNFSAccess.setReadonly(aclProcessHelper(guestaccess.getAttributeValue("readonly")));
                guestNFSAccess.setAllowRoot(aclProcessHelper(guestaccess.getAttributeValue("allowroot")));
                guestNFSAccess.setSync(aclProcessHelper(guestaccess.getAttributeValue("synchmode")));
                hostList.add(guestNFSAccess);
            }
            // The last argument is passed as the fixed string 1.
            AACfgObj.setNFSShare(shareName, "/" + aVolumeName + '/' + shareDir, description, hostList, "1");
        }
        Element ftpshare =  aShareElement.getChild("ftpshare");
        // FTP needs no call beyond the protocol entry already given to addShares, so this branch
        // only logs.
        if(ftpshare!=null)
        {
        	AACfgObj.logger.info("FTP -> Exists");
        }
    }
    
    /**
     * Adds backup schedules and applies generic SSM settings from the ssmconfig element, which
     * must exist. The first backup entry is sent with deleteExisting true and every later one with
     * false, so only the first call carries the delete request.
     */
    public void processGenericSSMConfig(Element aRootElement)
    {
        Element hsmCfg =  aRootElement.getChild("ssmconfig");
        Boolean deleteExisting = true;
        
        Iterator iter = hsmCfg.getChildren("backup").iterator();
        while (iter.hasNext()) 
        {
            Element bu     = (Element) iter.next();        
            String hour     = bu.getChildText("hour");
            String mins     = bu.getChildText("minutes");
            // hour and minutes must be integer text; otherwise new Integer throws
            // NumberFormatException, which leaves this method uncaught.
            Boolean result  = AACfgObj.addBackupSchedule(new Integer(hour), new Integer(mins), deleteExisting);
            deleteExisting = false;
            AACfgObj.logger.info("Backup at " + hour + ':' + mins + " status:" + result);
        }

        String readAheadOp = hsmCfg.getChildText("readahead");
        // The readahead text is sent only when its enable attribute is yes, case ignored;
        // otherwise null is passed in its place.
        Boolean readAhead = hsmCfg.getChild("readahead").getAttributeValue("enable").equalsIgnoreCase("yes");;
        AACfgObj.logger.info("Read ahead : "+readAhead + " " + readAheadOp);

        // enablecoredump, reuserwmedia and noautoeject are presence-only elements; only whether
        // they exist is checked, never their content.
        if(hsmCfg.getChild("enablecoredump")!=null)
        {
            AACfgObj.logger.info("Personality specifies coredump for SSM");
        }

        if(hsmCfg.getChild("reuserwmedia")!=null)
        {
            AACfgObj.logger.info("Personality specifies re-use RW media for SSM");
        }
        
        if(hsmCfg.getChild("noautoeject")!=null)
        {
            AACfgObj.logger.info("Personality specifies enable noautoeject for SSM");            
        }

        String resNumberOfDrives = hsmCfg.getChildText("numberofrecalldrives");
        String minScratchPSize   = hsmCfg.getChildText("minscratchpoolsize");
        
        AACfgObj.logger.info("Res drives for recall : " + resNumberOfDrives + ", Min scratch size:" + minScratchPSize);
        
        // noautoeject is inverted: the argument is true when the element is absent and false when
        // it is present. Both numeric fields must be integer text, as with the backup times.
        Boolean result = AACfgObj.setSSMGenericConfig(readAhead?readAheadOp:null, 
        											  hsmCfg.getChild("enablecoredump")!=null,
        											  hsmCfg.getChild("reuserwmedia")!=null, 
        											  hsmCfg.getChild("noautoeject")==null, 
        											  new Integer(resNumberOfDrives), 
        											  new Integer(minScratchPSize) 
        											  );

        AACfgObj.logger.info("setSSMGenericConfig:" + result);
    }
    
    /**
     * Checks the first volumegroup's volumes in order and returns true at the first one whose
     * nofilesplit value is false. A volume without an ssm branch keeps the previous volume's
     * value, so it returns true on its own only when it comes first. No volume group, no volumes,
     * or every checked volume carrying nofilesplit gives false.
     */
    public boolean getFileSplit(Element aRootElement)
    {
        boolean nofilesplit  = false;
        Element volGroup     = aRootElement.getChild("volumegroup");
        if(volGroup==null) return false;
        volGroup.getChildText("volgroupname");
        
        List volumes = volGroup.getChildren("volume"); 
        Iterator iterVol = volumes.iterator(); 
        while(iterVol.hasNext())
        {
            Element volumeBranch = (Element)iterVol.next();
            Element hsmBranch = volumeBranch.getChild("ssm");
            if(hsmBranch!=null) {  
            	nofilesplit = (hsmBranch.getChild("nofilesplit")!=null); 
            }
            
            if(!nofilesplit) return true;
        }

        return false;
    }
    
    /**
     * For each volume in each volume group, this converts the initial size to bytes, adds the
     * volume, configures its archive when there is an ssm branch, mounts it, sets replication
     * targets and sources, and creates its shares. A failure while adding a volume skips all later
     * steps for that volume, and processing moves on to the next.
     */
    public void processVolumeConfig(Element aRootElement)
    {
        List volGroups = aRootElement.getChildren("volumegroup");
        if(volGroups==null) return;

        for(int i=0; i < volGroups.size(); i++)
        {
            Element volGroup = (Element)volGroups.get(i);
            String volGroupName     = volGroup.getChildText("volgroupname");
            
            List volumes = volGroup.getChildren("volume"); 
            Iterator iterVol = volumes.iterator(); 
            while(iterVol.hasNext())
            {
                Element volumeBranch = (Element)iterVol.next();
                String volumeName = volumeBranch.getChildText("volumename");
                String initSize = volumeBranch.getChildText("initialsize");
                String initSizeUnit = volumeBranch.getChild("initialsize").getAttributeValue("unit");
                String fsType = null;
                // The file system type is chosen by the presence of an ssm child: ssmfs with it,
                // XFS without.
                if(volumeBranch.getChild("ssm")!=null) fsType = new String("ssmfs");
                else fsType = new String("XFS");
                String vgPoolID = null;
                String filesystemID = null;
                
                try{
                	AACfgObj.logger.info("AA -> Add volume " + fsType + "," + volumeName + " " + initSize + initSizeUnit + " in " + volGroupName);
                	// Sizes are scaled by powers of 1024, so 10 GB becomes 10 × 1024³ =
                	// 10737418240 bytes and 1.5 MB becomes 1572864. BigDecimal keeps fractions
                	// exact until longValue truncates any remainder.
                	BigDecimal bd = new BigDecimal(initSize);
                	BigDecimal bd1024 = new BigDecimal("1024");
                	BigDecimal bb = new BigDecimal("0");
                	if(initSizeUnit.equals("GB")){
                		bb = bd.multiply(bd1024).multiply(bd1024).multiply(bd1024);
                	}
                	else if(initSizeUnit.equals("MB")){
                		bb = bd.multiply(bd1024).multiply(bd1024);
                	}
                	else if(initSizeUnit.equals("KB")){
                		bb = bd.multiply(bd1024);
                	}
                	else if(initSizeUnit.equals("B")){
                		bb = bd;
                	}
                	else{
                		// An unknown unit leaves the size at 0, which is still passed to
                		// addVolume.
                		AACfgObj.logger.info("Failed to read the unit of archive size");
                	}
         			// addVolume's result supplies the pool id at index 0 and the file system id at
         			// index 1, and both feed processHsmConfig below.
         			String[] poolsysids           = AACfgObj.addVolume(volumeName, volGroupName, String.valueOf(bb.longValue()), fsType);
         			vgPoolID = poolsysids[0];
         			filesystemID = poolsysids[1];
         			AACfgObj.logger.info("AA <- Added volume with pool id " + vgPoolID);
         		}
                catch(Exception e) {
                	// Any exception in this block, such as a non-numeric size, skips this volume's
                	// archive, mount, replication and shares through continue.
                	AACfgObj.logger.info("Add volume failed :" + e.toString());
                	continue;
                }
                
                Element hsmBranch = volumeBranch.getChild("ssm");
                // The archive is configured only when addVolume produced a pool id.
                if(hsmBranch!=null && vgPoolID!=null) {
                	AACfgObj.logger.info("SSM Enable");
                	processHsmConfig(hsmBranch, volumeName, vgPoolID, filesystemID);
                }
                
                AACfgObj.logger.info("Requesting sysman to mount volume");
    			// The volume is mounted after its archive is set up and before replication and
    			// shares are applied.
    			AACfgObj.mountVolume(volumeName);
                
                Element replications = volumeBranch.getChild("replication");
                if(replications != null)
                {
                    // result holds only the latest call's outcome; each call is logged before the
                    // next one.
                    Boolean result = false;
                    List repTargets = replications.getChildren("target"); 
                    Iterator iterRepTarget = repTargets.iterator(); 
                    while(iterRepTarget.hasNext())
                    {
                        Element repTarget = (Element)iterRepTarget.next();
                        Element repStartTime = repTarget.getChild("starttime");
                        // Yes/no attributes are turned into 1 or 0 directly here, so any value
                        // other than yes (case ignored) gives 0, unlike aclProcessHelper; the
                        // start time comes from the hour and minutes children of starttime.
                        result = AACfgObj.setReplicationTarget(volumeName, repTarget.getChildText("remotehost"),
                                               repTarget.getChildText("targetarchive"), repTarget.getChildText("remoteusername"),
                                               repTarget.getChildText("remotepassword"), repTarget.getChildText("includefilelist"),
                                               repTarget.getChildText("excludefilelist"),
                                               repStartTime.getChildText("hour"), repStartTime.getChildText("minutes"),
                                               (repTarget.getAttributeValue("acls").equalsIgnoreCase("yes") ? "1" : "0"),
                                               (repTarget.getAttributeValue("snapshot").equalsIgnoreCase("yes") ? "1" : "0"),
                                               repTarget.getChildText("bandwidthlimit"),
                                               (repTarget.getAttributeValue("encryption").equalsIgnoreCase("yes") ? "1" : "0"),
                                               (repTarget.getAttributeValue("compression").equalsIgnoreCase("yes") ? "1" : "0"),
                                               repTarget.getChildText("retries"),
                                               (repTarget.getAttributeValue("validatemirror").equalsIgnoreCase("yes") ? "1" : "0")
                                               );
                        AACfgObj.logger.info("setReplicationTarget:"+result);
                    }
                    List repSources = replications.getChildren("source"); 
                    Iterator iterRepSource = repSources.iterator(); 
                    while(iterRepSource.hasNext())
                    {
                        Element repSource = (Element)iterRepSource.next();
                        // Each source passes only its localusername together with the volume name.
                        result = AACfgObj.setReplicationSource(volumeName, repSource.getChildText("localusername"));
                        AACfgObj.logger.info("setReplicationSource:"+result);
                    }
                }
                
                Element shareBranch = volumeBranch.getChild("shares");
                if(shareBranch!=null)
                {
                	List shareList = shareBranch.getChildren("share");
                    Iterator iterShare = shareList.iterator();
                    while(iterShare.hasNext())
                    {
                        Element share = (Element)iterShare.next();
                        // Shares are created with this volume's name, after the volume has been
                        // added and mounted.
                        processShare(share, volumeName);
                    }                    
                }
            }                        
        }
    }
    
    /**
     * Collects migration, release, watermark and media pool settings from an ssm branch and passes
     * them to addHSMArchive in one call, converting sizes and times on the way. Every numeric
     * child must be integer text; a parse failure inside the try is logged with its stack trace,
     * and no archive is added.
     */
    public void processHsmConfig(Element aHsmBranch, String aVolumeName, String vgPoolUUID, String filesystemID)
    {
        String fsType   = aHsmBranch.getAttributeValue("filesystemtype");
        String medType  = aHsmBranch.getAttributeValue("mediatype");
        
        AACfgObj.logger.info("FS:" + fsType + " Media:" + medType);
        
        // migration policy
        Element migrationpolicy = aHsmBranch.getChild("migrationpolicy");
    	String minfileage           = migrationpolicy.getChildText("minfileage");
        String minwaittime          = migrationpolicy.getChildText("minwaittime");
        String minmigrationsize     = migrationpolicy.getChildText("minmigrationsize");
        String maxmigsize           = migrationpolicy.getChildText("maxmigrationsize");
        String maxwaittime          = migrationpolicy.getChildText("maxwaittime");
        String minnummigfiles       = migrationpolicy.getChildText("minnummigfiles");
        String maxnummigfiles       = migrationpolicy.getChildText("maxnummigfiles");

        // release policy
        Element releasepolicy = aHsmBranch.getChild("releasepolicy");
        // releaseaftermigration and disabletruncation are presence-only elements, as are
        // openvolumelimit and nofilesplit below.
        Boolean releaseaftermigration   = releasepolicy.getChild("releaseaftermigration")!=null;
        Boolean neverRelease            = (releasepolicy.getChild("disabletruncation")!=null);
        String migrationretentiontime   = releasepolicy.getChildText("migrationretentiontime");
        String recallretentiontime      = releasepolicy.getChildText("recallretentiontime");
        String wormTimeout              = aHsmBranch.getChildText("wormtimeout");
        Boolean openvolumeLimit         = (aHsmBranch.getChild("openvolumelimit")!=null);
        Boolean nofilesplit             = (aHsmBranch.getChild("nofilesplit")!=null);

        /**
         * Check if optional element "numberofcopies" exists in personality XML file.
         * if "numberofcopies" exists => use the primary and secondary media pool policy
         * instead of listed separately
         */
        
        String minfilesize = releasepolicy.getChildText("minfilesize");
        Element watermarks = releasepolicy.getChild("watermarks");

        // Water marks
        String low         = watermarks.getChildText("low");
        String high        = watermarks.getChildText("high");
        String critical    = watermarks.getChildText("critical");

        String mediaPoolNames[];
        String mediaPoolOMMPolicies[];

        // With both numberofcopies and ommpolicy present, pools are generated instead of read:
        // numberofcopies 3 gives Primary, Secondary1 and Secondary2, with the primary policy on
        // the first and the secondary policy on the rest. The count must be at least 1 since index
        // 0 is always written, and its parse sits outside the try below.
        if((aHsmBranch.getChild("numberofcopies")!=null)&&(aHsmBranch.getChild("ommpolicy")!=null)) 
        {
        	String pools                = aHsmBranch.getChildText("numberofcopies");
        	String primaryOMMPolicy     = aHsmBranch.getChild("ommpolicy").getAttributeValue("primary");
        	String secondaryOMMPolicy   = aHsmBranch.getChild("ommpolicy").getAttributeValue("secondary");

        	mediaPoolNames      = new String[Integer.parseInt(pools)];
        	mediaPoolOMMPolicies= new String[Integer.parseInt(pools)];

        	mediaPoolNames[0]   = "Primary";
        	mediaPoolOMMPolicies[0] = primaryOMMPolicy;
        	for(int poolIndex = 1; poolIndex < mediaPoolOMMPolicies.length; poolIndex++)
        	{
        		mediaPoolNames[poolIndex]       = "Secondary" + String.valueOf(poolIndex);
        		mediaPoolOMMPolicies[poolIndex]  = secondaryOMMPolicy;
        	}
        	AACfgObj.logger.info("Pools: " + pools);
        	AACfgObj.logger.info("primaryOMMPolicy: "   + primaryOMMPolicy);
        	AACfgObj.logger.info("secondaryOMMPolicy: " + secondaryOMMPolicy);
        }
        else
        {
        	// Otherwise each mediapool child supplies a name and its offlinepolicy attribute, kept
        	// in two parallel arrays in document order; with no mediapool children both arrays are
        	// empty.
        	ArrayList<String> poolNameList              = new ArrayList<String>();
        	ArrayList<String> poolOfflinePoliciesList   = new ArrayList<String>();
        	Iterator poolIter = aHsmBranch.getChildren("mediapool").iterator(); 
        	while (poolIter.hasNext())
        	{
        		Element mediaPoolElement = (Element) poolIter.next();
        		poolNameList.add(mediaPoolElement.getText());
        		poolOfflinePoliciesList.add(mediaPoolElement.getAttributeValue("offlinepolicy"));
        		AACfgObj.logger.info("Pool:" + mediaPoolElement.getText() + ", OMM:" + mediaPoolElement.getAttributeValue("offlinepolicy"));
        	}
        	mediaPoolNames          = poolNameList.toArray(new String[0]);
        	mediaPoolOMMPolicies    = poolOfflinePoliciesList.toArray(new String[0]);
        }
        
        AACfgObj.logger.info("minfileage: " + minfileage);
        AACfgObj.logger.info("minwaittime: " + minwaittime);
        AACfgObj.logger.info("minmigrationsize: " + minmigrationsize);
        AACfgObj.logger.info("maxwaittime: " + maxwaittime);
        AACfgObj.logger.info("migrationretentiontime: " + migrationretentiontime);
        AACfgObj.logger.info("recallretentiontime: " + recallretentiontime);
        AACfgObj.logger.info("minfilesize KB : " + minfilesize);
        AACfgObj.logger.info("low high critical: " + low + " " + high + " " + critical);
        AACfgObj.logger.info("maxmigsize: " + maxmigsize);
        AACfgObj.logger.info("minnummigfiles " + minnummigfiles);
        AACfgObj.logger.info("maxnummigfiles: " + maxnummigfiles);
        AACfgObj.logger.info("releaseaftermigration: " + releaseaftermigration);
        AACfgObj.logger.info("neverRelease: " + neverRelease);
        AACfgObj.logger.info("wormTimeout: " + wormTimeout);
        AACfgObj.logger.info("Openvolume Limit: "+openvolumeLimit);
        AACfgObj.logger.info("No File Splits  : "+nofilesplit);

        try
        {
        	// The migration sizes are multiplied by 1024 × 1024 (100 becomes 104857600) and both
        	// retention times by 60 (5 becomes 300). The watermarks are passed in the order high,
        	// low, critical, unlike the log line above.
        	AACfgObj.addHSMArchive(aVolumeName, vgPoolUUID, filesystemID, fsType, medType, 
        	  		               Integer.parseInt(minfileage), Integer.parseInt(minwaittime), Integer.parseInt(maxwaittime), 
        	  		               Long.parseLong(minmigrationsize) * 1024l * 1024l, 
        	  		               Long.parseLong(maxmigsize) * 1024l * 1024l,
        	  		               Integer.parseInt(minnummigfiles), Integer.parseInt(maxnummigfiles), Integer.parseInt(high), Integer.parseInt(low), Integer.parseInt(critical), 
        	  		               Integer.parseInt(migrationretentiontime)*60, Integer.parseInt(recallretentiontime)*60, Integer.parseInt(wormTimeout),
        	  		               openvolumeLimit, nofilesplit, releaseaftermigration, neverRelease, Integer.parseInt(minfilesize),
        	  		               mediaPoolNames, mediaPoolOMMPolicies);
        }
        catch(Exception e) {
        	AACfgObj.logger.info("Add HSM archive failed :" + e.toString());
        	StackTraceElement[] trace = e.getStackTrace();
            // Each stack frame goes to the logger as its own line.
            for (int level =0; level <trace.length; level++){
            	AACfgObj.logger.info(trace[level].toString());
            }
        }
    }
    
    /**
     * Configures each interface through updateNetworkPort, then applies host name, domain, address
     * entries, gateway and DNS servers through updateNetwork, but only when hostname, domainname
     * and gateway are all present.
     */
    public void processNetworkConfig(Element aRootElement)
    {        
        Element networkElement  = aRootElement.getChild("network");
        if(networkElement!=null)
        {
            // A missing element leaves the value null, and that decides whether updateNetwork is
            // called at the end.
            String hostname = (networkElement.getChild("hostname")!=null)?networkElement.getChildText("hostname") : null;
            String domain   = (networkElement.getChild("domainname")!=null)?networkElement.getChildText("domainname") : null;
            String gateway  = (networkElement.getChild("gateway")!=null)?networkElement.getChildText("gateway") : null;

            AACfgObj.logger.info("Network settings host:" + hostname + " domain:"+domain);
            
            // add dns ip(s)
            ArrayList<String> dnsServers = new ArrayList<String>();
            Iterator iter   = networkElement.getChildren("dns_server").iterator();
            while (iter.hasNext())
            {
                String dnsServer  = ((Element)iter.next()).getText();
                dnsServers.add(dnsServer);
                AACfgObj.logger.info("Dns server:" + dnsServer);
            }

            // Interface wise settings
            ArrayList<String> ip_entries   = new ArrayList<String>();
            Iterator iter1   = networkElement.getChildren("interface").iterator();
            while (iter1.hasNext())
            {
                Element interfaceElement = (Element)iter1.next();
                String ethName  = interfaceElement.getAttributeValue("name");
                // status must equal enabled, case ignored, for the port to be enabled.
                Boolean enabled = interfaceElement.getAttributeValue("status").equalsIgnoreCase("enabled");

                // A dhcp child alone selects DHCP; ipaddress and netmask are then not read, and
                // both stay empty strings.
                Boolean dhcp    = interfaceElement.getChild("dhcp")!=null;
                
                String ip     = "";
                String netmask= "";
                                
                // Only static interfaces add an entry, of the form <ip>/<hostname>.<domain>, to
                // the list passed to updateNetwork.
                if(dhcp==false)
                {
                	ip = interfaceElement.getChildText("ipaddress");
                	netmask = interfaceElement.getChildText("netmask");

                	// interface values
                    ip_entries.add(ip + "/" + hostname + '.' + domain);
                }
                
                AACfgObj.logger.info("ethName:" + ethName + " Enabled:" + enabled + " Dhcp:" + dhcp + " gateway:" + gateway + " ip:" + ip + " netmask:" +netmask);

                // Every interface is sent, DHCP or static, with the gateway value as read from the
                // personality.
                Boolean portRes = AACfgObj.updateNetworkPort(ethName, enabled, dhcp, ip, netmask, gateway);
                AACfgObj.logger.info("updateNetworkPort : "+portRes);
            }
            
            
            if((hostname != null)&&(domain != null)&&(gateway != null))
            {
                // A gateway containing a dot is replaced by eth0 before updateNetwork, while the
                // per-interface calls above already received the original value.
                if(gateway.indexOf(".")!=-1) gateway = "eth0";
                Boolean result = AACfgObj.updateNetwork(hostname, domain,ip_entries,gateway, dnsServers.toArray(new String[0]));
                AACfgObj.logger.info("processNetworkConfig:"+result);
            }
            else
            {
                AACfgObj.logger.info("Network config not applied");
            }
        }
    }

    /**
     * Passes the identifier and version children of the given element to the interface, so it
     * expects a Personality element such as the one getPersonalityElement returns.
     */
    public void saveNameAndVersion(Element aRootElement)
    {
        AACfgObj.logger.info("Saving personality name and version");
        AACfgObj.saveNameAndVersion(aRootElement.getChildText("identifier"), aRootElement.getChildText("version"));
    }

    /**
     * Parses the XML text with a validating builder, creates the interface object and checks that
     * the template version is 2.2, 2.3 or 2.4. Parser and read errors are rethrown as plain
     * Exceptions with an Error: prefix, while the version check's own exception and a non-numeric
     * version pass through unchanged.
     */
    public PParse(String sXML) throws Exception
    {
        try
        {
            // true turns on validation, so the document must satisfy the grammar it declares or
            // build throws a JDOMException.
            SAXBuilder builder  = new SAXBuilder(true);
            // Do not expand external general or parameter entities from the document
            builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
            builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            cDoc                = builder.build(new StringReader(sXML));
            // The interface must exist before getTemplateVersion, which logs through it.
            AACfgObj            = new ApplianceInterface();

            AACfgObj.logger.info("Template: " + getTemplateVersion());
            // The version text is compared as a Float, so 2.3 and 2.30 both pass while 2.5 throws
            // below.
            Float templateVer = new Float(getTemplateVersion());

            if((!templateVer.equals(new Float(2.2))) && 
               (!templateVer.equals(new Float(2.3))) && 
               (!templateVer.equals(new Float(2.4))) )
            {
                throw new Exception("Error: incompatible template version (" + getTemplateVersion() + "), Expected: v2.2, v2.3, v2.4");
            }
            else
            {
                AACfgObj.logger.info("Template version OK ");
            }
        }
        catch(JDOMException e)
        {
            throw new Exception("Error: XML syntax error (" + e.getMessage() + ")");
        }
        catch(IOException e)
        {
            throw new Exception("Error: " + e.getMessage());
        }
    }
    
    /**
     * Takes the personality file path and an optional 1-based personality number. With only the
     * path it prints each personality's number and details; with both it applies the selected
     * personality.
     */
    public static void main(String[] args) 
    {
        // Zero arguments or more than two print the usage line and exit with -1.
        if(args.length==0 ||args.length>2)
        {
            System.out.println("Argument missing: <Personality XML document> <personality number>");
            System.exit(-1);
        }
    
        PParse xml = null;        
        try {
            File inputFile          = new File(args[0]);
            BufferedReader in       = new BufferedReader(new FileReader(inputFile));
            String str, content     = "";
            
            // Lines are joined with a newline after each one, and the reader is closed even if
            // reading fails.
            try {
                while((str=in.readLine())!=null) content+=str+"\n";
            } finally {
                in.close();
            }
        
            xml = new PParse(content);
            if(args.length==1)
            {
                List personalities = xml.getPersonalityList();
                int index = 1;
                Iterator iterPersonality = personalities.iterator();
                while (iterPersonality.hasNext()) 
                {
                    Element pRoot = (Element) iterPersonality.next();
                    // The five fields are printed back to back, without separators, after the
                    // number.
                    System.out.print(String.valueOf(index) + " : ");                
                    System.out.print(pRoot.getChildText("identifier"));
                    System.out.print(pRoot.getChildText("version"));
                    System.out.print(pRoot.getChildText("author"));
                    System.out.print(pRoot.getChildText("date"));
                    System.out.println(pRoot.getChildText("description"));
                    
                    index++;
                }
            }
            else
            {
                Element p = xml.getPersonalityElement(args[1]);
                if(p!=null)
                {
                    // Users and groups are applied before volumes, whose shares look up each
                    // owner's groups through getGroups; network settings come last.
                    xml.processGroupsAndUsers(p);
                    xml.processAdminPass(p);
                    xml.processVolumeConfig(p);
                    xml.processGenericSSMConfig(p);
                    xml.processTimeZone(p);
                    xml.processServices(p);
                    xml.processNotification(p);
                    xml.processNetworkConfig(p);
                }
            }
        }
        catch(Exception e) {
        	// Any failure, including an invalid template or a personality number out of range, is
        	// printed with its stack trace, and main then returns.
        	System.out.println("Exception received :"+e.toString());
        	StackTraceElement[] trace = e.getStackTrace();
            for (int level =0; level <trace.length; level++){
            	System.out.println(trace[level].toString());
            }
        }
    }
}
