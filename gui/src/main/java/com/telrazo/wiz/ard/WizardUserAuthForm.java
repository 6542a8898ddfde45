/*
 * Struts form behind the user-authentication steps of a setup wizard, covering local groups and
 * users, LDAP settings and an AD domain join. Most properties read and write straight into a
 * ModelXmlObject. That is the application-wide "XMLOBJECT" servlet-context attribute, or a
 * throwaway copy picked in reset. The do and checkAndGet methods pass the session's "loginname"
 * attribute as the command token. They send XML commands and put failures into status_error, which
 * pages read through getErrorStatus. The next free uid and gid come from setUidfromserver and
 * setGidfromserver, and they feed getUserID and getGroupID unless the keep flags are set.
 */
package com.telrazo.wiz.ard;

import com.telrazo.ldap.LDAPXMLCommands;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.sys.users.LoginUpdateAction;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.wiz.obj.DomainADObject;
import com.telrazo.wiz.obj.LdapObject;
import com.telrazo.wiz.obj.LocalGroup;
import com.telrazo.wiz.obj.LocalUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;
import org.jdom.Document;
import org.jdom.Element;

public class WizardUserAuthForm extends ValidatorForm
{
    private static final long serialVersionUID = 1L;
    /**
     * Loaded once per class from the Application resource bundle and shared by every form
     * instance.
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");
    /**
     * Holds the wizard sub-step the page posted; reset clears it so a value never carries over to
     * the next request.
     */
    private String userAuthAction = null;
    private String subAction=null;
    public String getSubAction() {
		return subAction;
	}

	public void setSubAction(String subAction) {
		this.subAction = subAction;
	}
	/**
	 * Plain flag with a false default; the form itself only stores it.
	 */
	private boolean gotonextsection=false;
	public boolean isGotonextsection() {
		return gotonextsection;
	}

	public void setGotonextsection(boolean gotonextsection) {
		this.gotonextsection = gotonextsection;
	}

	/**
	 * Struts calls reset before it copies request parameters into the form. So the check on the
	 * current user must run here: only then do the setters that follow write into the right model.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request )
    {
        setSubAction(null);
        setUserAuthAction(null);
        setUpdateGroupId(null);
        // A valid user gets null, so getModelXmlObject falls through to the shared context model;
        // anyone else gets a fresh ModelXmlObject whose edits are never stored.
        discarded = WizardTool.getInstance().isValidUser(mapping, request) ? null : new ModelXmlObject();
    }

	/**
	 * Set by reset, before Struts fills the form: when this session does not run the wizard, or
	 * no wizard runs, the posted values go into this object instead of the shared model.
	 */
	private ModelXmlObject discarded = null;
	
	/**
	 * Kept as text with a "0" default; this form never parses or checks it.
	 */
	private String curStep = "0";
	public void setCurStep(String curStep)
	{
		this.curStep=curStep;
	}
	public String getCurStep()
	{
		return curStep;
	}

	public DomainADObject getDomainADObject()
	{
		return getModelXmlObject().getDomainad();	
	}
	
	public LdapObject getLdapObject()
	{
		return getModelXmlObject().getLdap();		
	}
	
	/**
	 * Every delegating getter and setter goes through here. The servlet context is one per web
	 * application, so without a discarded object all sessions edit the same model. The context
	 * attribute must already hold a ModelXmlObject, or the callers that chain on it will fail.
	 */
	public ModelXmlObject getModelXmlObject()
	{
		if (discarded != null)
			return discarded;
		return (ModelXmlObject)super.getServlet().getServletContext().getAttribute("XMLOBJECT");	
	}
	private String primaryGroup=null;
	public String getPrimaryGroup() {
		return primaryGroup;
	}

	public void setPrimaryGroup(String primaryGroup) {
		this.primaryGroup = primaryGroup;
	}

	public String getUserAuth()
    {
        return getModelXmlObject().getUserauth().getUserAuth();    
    }
    
    public void setUserAuth(String userAuth)
    {
    	getModelXmlObject().getUserauth().setUserAuth(userAuth);
    }
    private String groupName=null;
    private String groupID=null; 

    /**
     * Compares the list's string ids with the decimal form of gid, e.g. 501 matches an entry whose
     * id is "501" but not "0501".
     */
    private boolean checkGroupId(int gid)
    {
    	List<LocalGroup> lg=getGroupList();
    	for(int i=0;i<lg.size();i++)
    	{
    		LocalGroup l=lg.get(i);
    		if(l.getGroupID().equals(String.valueOf(gid)))
    			return true;
    	}
    	return false;
    }
    private boolean keepGID=false;
    public boolean isKeepGID() {
		return keepGID;
	}

	public void setKeepGID(boolean keepGID) {
		this.keepGID = keepGID;
	}

	/**
	 * With keepGID false, the posted groupID is ignored and the last server proposal is returned,
	 * "500" until setGidfromserver replaces it. Both doAddGroup and the page read this value.
	 */
	public String getGroupID() {
    	if(keepGID)
    		return groupID;
    	else
    		return getGidfromserver();
    }
    
    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }
    private String updateGroupId=null;
    public String getUpdateGroupId()
    {
        return updateGroupId;
    }
    public void setUpdateGroupId(String updateGroupId)
    {
        this.updateGroupId = updateGroupId;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public void setGroupName(String groupName)
    {
        this.groupName = groupName;
    }

    public List<LocalGroup> getGroupList()
    {
    	return getModelXmlObject().getGroupList();
    }
    
    /**
     * Uses the raw groupID field, not getGroupID(), so the stored entry ignores keepGID. The entry
     * is always typed "Local", and no duplicate check runs here, so validate_group should come
     * first.
     */
    public void saveGroupToList()
    {
    	getModelXmlObject().getGroupList().add(new LocalGroup(groupName,groupID,"Local"));    	
    }

    
    // 
    //  return null if succeed
    //  return error string if error
    // 
    public String doAddGroup(HttpServletRequest request)
    {
    	String servicename = "cmdGroupAdd";
        final Class[] types = new Class[] { String.class, String.class, String.class }; //session token, name, gid.
        final Object[] params = new Object[] { (String)request.getSession(true).getAttribute("loginname"), getGroupName(), getGroupID() };

        Element root = XMLCommandUtils.commandCaller( servicename, types, params );
        if ( ! XMLCommandUtils.isCommandOK(root ))
            return XMLCommandUtils.parseCommandError(root );
        else
            return null;
    }
    
    /**
     * Sends cmdUserAdd and returns null on success or an error text on failure. Each role or
     * service flag of "1" becomes one service name. The semicolon list of group names becomes an
     * array. The server proposal stands in for the uid unless keepUID is set.
     */
    protected String doAddUser(HttpServletRequest request)
    {
        HttpSession session=request.getSession(true);
        String sToken = (String)session.getAttribute( "loginname" );
        String username=this.getUserName();
        String uid= this.getUserID();
        String description = this.getUserDescription();
        String groups = this.getUserGroupsStr();
        String password =this.getUserPassword();
        String smb=this.getSmb();
        String ftp=this.getUserftp();
        String ssh=this.getUserssh();
        String rep=this.getUserReplication();
        
        String admin=this.getUserRoleAdmin();
        String rdonly=this.getUserRoleROnlyAdmin();
        String oper=this.getUserRoleOperator();
        String primaryG=this.getPrimaryGroup();
        //
        String[] saServices = null;
        String[] saGroups = null;
        
        // Each enabled flag adds its service name with a "/" in front when something is already
        // there. For example admin="1", ssh="1" and smb="1" give "admin/ssh/users". Note that the
        // smb flag is sent as "users".
        StringBuffer sbServices = new StringBuffer();
        if ( "1".equals(admin))
        {
            if (sbServices.length() == 0)
                sbServices.append( "admin" );
            else
                sbServices.append( "/admin" );
        }
        if ( "1".equals(rdonly) )
        {
            if (sbServices.length() == 0)
                sbServices.append( "admin_read" );
            else
                sbServices.append( "/admin_read" );
        }
        if ( "1".equals(oper) )
        {
            if (sbServices.length() == 0)
                sbServices.append( "operator" );
            else
                sbServices.append( "/operator" );
        }
        if ( "1".equals(ssh))
        {
            if (sbServices.length() == 0)
                sbServices.append( "ssh" );
            else
                sbServices.append( "/ssh" );
        } 
        if ( "1".equals(smb))
        {
            if (sbServices.length() == 0)
                sbServices.append( "users" );
            else
                sbServices.append( "/users" );
        }       
        if ( "1".equals(ftp))
        {
            if (sbServices.length() == 0)
                sbServices.append( "ftp" );
            else
                sbServices.append( "/ftp" );
        }
        if ( "1".equals(rep))
        {
            if (sbServices.length() == 0)
                sbServices.append( "replication" );
            else
                sbServices.append( "/replication" );
        }
        // The split turns "admin/ssh/users" into three entries. With no flag set it splits an
        // empty string, and the array holds one empty string.
        saServices = sbServices.toString().split( "/" );

        // Groups. Create string array from semi-colon delimited list.
        if( groups!=null)
        if ( groups.length()!=0)
        {
            saGroups = groups.split( ";" );
        }
        final Class[] types1 = new Class[] { String.class, String.class, String.class,
                String.class, String[].class, String[].class, String.class,String.class };
        // The order must match types1: token, name, password, uid, services, groups, description,
        // then the primary group.
        final Object[] params1 = new Object[] { sToken, username, password, uid, saServices, saGroups, description,primaryG};
        Element root = XMLCommandUtils.commandCaller( "cmdUserAdd", types1, params1 );
        if ( XMLCommandUtils.isCommandOK(root ))
        {    
        	// Only an admin user triggers the second login update. The method then returns that
        	// call's result rather than null, so its error text, if any, becomes the add result.
        	if("1".equals(admin))
        	{
	        	LoginUpdateAction lua=new LoginUpdateAction();
	        	return lua.doTomcatUserUpdate(username,"add",password,sToken);
        	}
        	return null;
        }
        
        return XMLCommandUtils.parseCommandError(root );
    }
 
    /**
     * Clears the group inputs and both status messages before a new group is entered; the group
     * list itself stays as it is.
     */
    public void clearGroup()
    {
    	groupID=null;
    	groupName=null;
    	status_error=null;
    	status_ok=null;
    }
    /**
     * Clears both statuses, then records one "group exists" error if the name is reserved, or if
     * any listed group has the same name or the same id. The message always quotes the name, even
     * when only the id matched. At most one error is recorded, because each check returns at once.
     */
    public void validate_group(HttpServletRequest request)
    {
    	status_error=null;
    	status_ok=null;
    	//check group name
    	if(WizardTool.getInstance().isPreservedName(groupName,"GROUP")) 
    	{
    		this.setErrorStatus(Sess.getMessage("Wiz.error.user.groupexist",new String[]{groupName}));
    		return;			
    	}        	
    	List<LocalGroup> ll=getGroupList();
    	LocalGroup lg;
    	for(int i=0;i<ll.size();i++)
    	{
    		lg=ll.get(i);
    		if(groupName.equals(lg.getGroupName())||lg.getGroupID().equals(groupID))
    		{
    			setErrorStatus(Sess.getMessage("Wiz.error.user.groupexist",new String[]{groupName}));
    			return;
    		}
    	}
    }
//------------------------	LOCAL USER
    private String userName=null;
    private String userID=null;
    private String usertype=null;
       
    private String userDescription=null;
    private String userPassword=null;
    private String cuserPassword=null;
   
    private String userssh=null;
    private String userftp=null;
    private String userReplication = null;
     
    private String userRoleAdmin=null;
    private String userRoleROnlyAdmin=null;
    private String userRoleOperator=null; 
    private String smb="0";
    private String userGroupsStr=null;
    
    /**
     * Puts every user input back to its initial value; smb goes back to "0" rather than null,
     * matching its field default.
     */
    public void clearUser()
    {
        userID=null;
        userName=null;
        userDescription=null;
        userPassword=null;
        cuserPassword=null;
        userGroupsStr = null;
        userssh=null;
        userftp=null;
        userReplication=null;
        smb="0";
        userRoleAdmin=null;
        userRoleROnlyAdmin=null;
        userRoleOperator=null;
        primaryGroup=null;
        status_error=null;
        status_ok=null;
    }
    /**
     * Returns the model's groups whose names are not in the user's selection. For example, with
     * userGroupsStr "staff;dev" and groups staff, dev and ops, the result holds only ops.
     */
    public List<LocalGroup> getNotSelGroupList()
    {
        List<LocalGroup> allGroup=getModelXmlObject().getGroupList();
        List<LocalGroup> notSelList=new ArrayList<LocalGroup>();
        LocalGroup g;
        for(int i=0;i<allGroup.size();i++)
        {
        	g=allGroup.get(i);
        	if(!checkContain(g.getGroupName()))
        		notSelList.add(g);
        }
    	return notSelList;
    }
    
    /**
     * An exact, case-sensitive match against each semicolon-separated name; a null selection
     * matches nothing.
     */
    private boolean checkContain(String gname)
    {
    	if(getUserGroupsStr()!=null)
    	{
    		String[] groups=getUserGroupsStr().split(";");
    		for(int i=0;i<groups.length;i++)
    		{
    			if(gname.equals(groups[i]))
    				return true;
    		}
    	}
    	return false;
    }
    public String getUserRoleAdmin()
    {
        return userRoleAdmin;
    }

    public void setUserRoleAdmin(String userRoleAdmin)
    {
        this.userRoleAdmin = userRoleAdmin;
    }

    public String getUserRoleOperator()
    {
        return userRoleOperator;
    }

    public void setUserRoleOperator(String userRoleOperator)
    {
        this.userRoleOperator = userRoleOperator;
    }
    
    public String getUserRoleROnlyAdmin()
    {
        return userRoleROnlyAdmin;
    }

    public void setUserRoleROnlyAdmin(String userRoleROnlyAdmin)
    {
        this.userRoleROnlyAdmin = userRoleROnlyAdmin;
    }
    
    public String getUserftp()
    {
        return userftp;
    }

    public void setUserftp(String userftp)
    {
        this.userftp = userftp;
    }

    public List<LocalUser> getUserList()
    {
    	return getModelXmlObject().getUserList();
    }
   
    public String getCuserPassword()
    {
        return cuserPassword;
    }

    public void setCuserPassword(String cuserPassword)
    {
        this.cuserPassword = cuserPassword;
    }

    public String getUserPassword()
    {
        return userPassword;
    }

    public void setUserPassword(String userPassword)
    {
        this.userPassword = userPassword;
    }

    public String getUserDescription()
    {
        return userDescription;
    }

    public void setUserDescription(String userDescription)
    {
        this.userDescription = userDescription;
    }
    
    /**
     * Same string comparison as checkGroupId, but over the user list and its uid strings.
     */
    private boolean checkUserId(int uid)
    {
    	List<LocalUser> lu=getUserList();
    	for(int i=0;i<lu.size();i++)
    	{
    		LocalUser l=lu.get(i);
    		if(l.getUserId().equals(String.valueOf(uid)))
    			return true;
    	}
    	return false;
    }

    private boolean keepUID=false;
    public boolean isKeepUID() {
		return keepUID;
	}

	public void setKeepUID(boolean keepUID) {
		this.keepUID = keepUID;
	}

	/**
	 * With keepUID false, the posted userID is ignored and the last server proposal is returned,
	 * "110" until setUidfromserver replaces it.
	 */
	public String getUserID() {
		if(keepUID)
			return userID;
		else
			return getUidfromserver();
    }
    public void setUserID(String userID)
    {
        this.userID = userID;
    }
    
    public String getUserName()
    {
    	return userName;
    }
    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    public String getUserssh()
    {
        return userssh;
    }

    public void setUserssh(String userssh)
    {
        this.userssh = userssh;
    }
    public String getUsertype()
    {
        return usertype;
    }

    public void setUsertype(String usertype)
    {
        this.usertype = usertype;
    }

    /**
     * Checks only the reserved-name list. Unlike validate_group, it does not look for duplicates
     * in the user list or clashing uids.
     */
    public void validate_localUser()
    {
    	status_error=null;
    	status_ok=null;
    	//check userName is exist
		if(WizardTool.getInstance().isPreservedName(userName,"USER"))
		{
			this.setErrorStatus(Sess.getMessage("Wiz.error.user.alreadyexist",new String[]{userName}));
			return;			
		}
    }

    /**
     * Linear scan by exact name; returns the first match, or null when no group has that name.
     */
    public LocalGroup getGroupByName(String gname)
    {
    	List<LocalGroup> llg=getGroupList();
    	LocalGroup l;
    	for(int i=0;i<llg.size();i++)
    	{
    		l=llg.get(i);
    		if(l.getGroupName().equals(gname))
    			return l;
    	}
    	return null;
    }
    /**
     * Copies the inputs into a new LocalUser typed "Local" and adds it to the model's user list.
     * userID is the raw field here, so keepUID is not applied.
     */
    public void saveUserToList()
    {
    	LocalUser user=new LocalUser();
    	user.setUserName(userName);
    	user.setUserId(userID);  	
    	if(this.getUserGroupsStr()!=null && !"".equals(this.getUserGroupsStr()))
    	{
    		List<LocalGroup> groupList=new ArrayList<LocalGroup>();
    		// Empty segments, e.g. in "a;;b", are skipped, as are names not in the group list. The
    		// user's group list is set only when userGroupsStr is non-empty.
    		String[] gnames=this.getUserGroupsStr().split(";");
    		for(int i=0;i<gnames.length;i++)
    		{
    			if(!"".equals(gnames[i]))
    			{
    				LocalGroup lgg=getGroupByName(gnames[i]);
    				if(lgg!=null)
    					groupList.add(lgg);
    			}
    		}
    		user.setGroupList(groupList);
    	}
    	user.setDescription(this.userDescription);
    	user.setPassword(this.userPassword);  	
    	user.setSmb(this.smb);
    	user.setFtp(this.userftp);
    	user.setSsh(this.userssh);
    	user.setReplication(this.userReplication);
    	user.setRoleAdmin(this.userRoleAdmin);
    	user.setRoleROnly(this.userRoleROnlyAdmin);
    	user.setRoleOperator(this.userRoleOperator);
	  	user.setType("Local"); 
    	getModelXmlObject().getUserList().add(user);	
    }

//----------------------LDAP
	private String ldap_confirm="0";
	public String getLdap_confirm() {
		return ldap_confirm;
	}
	public void setLdap_confirm(String ldap_confirm) {
		this.ldap_confirm = ldap_confirm;
	}
	/**
	 * Sends the LDAP settings. Errors from a non-OK reply are appended one by one through
	 * setErrorStatus. A null response also records an error.
	 */
	public void doSaveLDAP(HttpServletRequest request)
	{
		 // Only the error status is cleared; status_ok keeps whatever it held before.
		 status_error=null;
	        HttpSession session=request.getSession(true);
	        LDAPXMLCommands cmd = new LDAPXMLCommands();
	        Document responseDoc = null;
	        Document commandDoc = null;
	        Sock soc = new Sock();
	        
	        
	        String sToken = (String)session.getAttribute( "loginname" );
	        String ldapen=getCkldap();
	        String mh=getMsthost();
	        String sh=getSlahost();
	        String mp=getMshoport();
	        String sp=getSlhoport();
	        // With no bind DN, whether null or empty, the bind is marked anonymous "1"; otherwise
	        // "0". The bind DN and password are still sent either way.
	        String anonymous=StringUtils.isEmpty(getBindDn())?"1":"0";
	        String ban=getBaseDn();
	        String bin=getBindDn();
	        String pwd=getPwd();
	        String to=getConnTmou();
	        String ssl=getCkssl();
	        // FTP and CIFS are normalised to exactly "1" or "0", so any value other than "1", null
	        // included, is sent as "0".
	        String ftp="1".equals(getLdapftp())?"1":"0";
	        String cifs="1".equals(getLdapcifs())?"1":"0";
	        String smbver=getSsmVersion();
	        String dsid=getDomainSid();
	        String pwdenc=getPwdEncy();
	        commandDoc = cmd.cmdLdapSetConfig(sToken, ldapen, mh, sh, mp, sp,
	                anonymous, ban, bin, pwd, to, ssl, 
	                ftp, cifs, smbver, dsid,ldap_confirm,pwdenc);//confirm defaults to 0
	        
	        responseDoc = soc.sendDoc( commandDoc );
	        
	        if(responseDoc != null)
	        {
	            Element root = responseDoc.getRootElement();
	            if (!XMLCommandUtils.isCommandOK(root ))
	            {
                    List errors = root.getChildren("err_msg");
                    Iterator errIterator = errors.iterator();
                    Element errMsg;
                    while ( errIterator.hasNext() )
                    {
                        errMsg = (Element) errIterator.next();
                        setErrorStatus(errMsg.getText());
                    }
                    // A "-1" confirm child is kept so the next doSaveLDAP sends it back. Any other
                    // confirm value, or none, leaves ldap_confirm unchanged.
                    Element elconfirm=root.getChild("confirm");
                    if(elconfirm!=null)
                    {
                        String valconf=elconfirm.getText();
                        if("-1".equals(valconf))
                        	ldap_confirm=valconf;
                    }	            	
	            }
	            // An OK reply ends here with status_error left null. Only a null reply from
	            // sendDoc falls through to the no-response message.
	            return;
	        }
	        setErrorStatus(Sess.getMessage("com.telrazo.appliance.SSMrecovery.SysMan.noresponse"));
	}

	
	public String getBaseDn() {
		return getLdapObject().getBaseDn();
	}

	public void setBaseDn(String baseDn) {
		getLdapObject().setBaseDn(baseDn);
	}

	public String getBindDn() {
		return getLdapObject().getBindDn();
	}

	public void setBindDn(String bindDn) {
		getLdapObject().setBindDn(bindDn);
	}

	public String getCkldap() {
		return getLdapObject().getCkldap();
	}

	public void setCkldap(String ckldap) {
		getLdapObject().setCkldap(ckldap);
	}

	public String getCkssl() {
		return getLdapObject().getCkssl();
	}

	public void setCkssl(String ckssl) {
		getLdapObject().setCkssl(ckssl);
	}

	public String getConnTmou() {
		return getLdapObject().getConnTmou();
	}

	public void setConnTmou(String connTmou) {
		getLdapObject().setConnTmou(connTmou);
	}

	public String getDomainSid() {
		return getLdapObject().getDomainSid();
	}

	public void setDomainSid(String domainSid) {
		getLdapObject().setDomainSid(domainSid);
	}

	public String getLdapcifs() {
		return getLdapObject().getLdapcifs();
	}

	public void setLdapcifs(String ldapcifs) {
		getLdapObject().setLdapcifs(ldapcifs);
	}

	public String getLdapftp() {
		return getLdapObject().getLdapftp();
	}

	public void setLdapftp(String ldapftp) {
		getLdapObject().setLdapftp(ldapftp);
	}

	public String getMshoport() {
		return getLdapObject().getMshoport();
	}

	public void setMshoport(String mshoport) {
		getLdapObject().setMshoport(mshoport);
	}

	public String getMsthost() {
		return getLdapObject().getMsthost();
	}

	public void setMsthost(String msthost) {
		getLdapObject().setMsthost(msthost);
	}

	public String getPwd() {
		return getLdapObject().getPwd();
	}

	public void setPwd(String pwd) {
		getLdapObject().setPwd(pwd);
	}

	public String getPwdEncy() {
		return getLdapObject().getPwdEncy();
	}

	public void setPwdEncy(String pwdEncy) {
		getLdapObject().setPwdEncy(pwdEncy);
	}

	public String getSlahost() {
		return getLdapObject().getSlahost();
	}

	public void setSlahost(String slahost) {
		getLdapObject().setSlahost(slahost);
	}

	public String getSlhoport() {
		return getLdapObject().getSlhoport();
	}

	public void setSlhoport(String slhoport) {
		getLdapObject().setSlhoport(slhoport);
	}

	public String getSsmVersion() {
		return getLdapObject().getSsmVersion();
	}

	public void setSsmVersion(String ssmVersion) {
		getLdapObject().setSsmVersion(ssmVersion);
	}
	
	/**
	 * Clears only the status messages; the LDAP values live in the model and stay there.
	 */
	public void clearLDAP()
	{
		status_error=null;
		status_ok=null;
	}
	
//------------------- AD Domain	
    private boolean hasSetDomainAD=false;
 
    public String getDname() {
		return getDomainADObject().getDname();
	}

	public void setDname(String dname) {
		getDomainADObject().setDname(dname);
	}

	public String getDorg() {
		return getDomainADObject().getDorg();
	}

	public void setDorg(String dorg) {
		getDomainADObject().setDorg(dorg);
	}

	public String getDc1() {
		return getDomainADObject().getDc1();
	}

	public void setDc1(String dc1) {
		getDomainADObject().setDc1(dc1);
	}

	public String getDc2() {
		return getDomainADObject().getDc2();
	}

	public void setDc2(String dc2) {
		getDomainADObject().setDc2(dc2);
	}

	public String getDpwd() {
		return getDomainADObject().getDpwd();
	}

	public void setDpwd(String dpwd) {
		getDomainADObject().setDpwd(dpwd);
	}

	public String getDuser() {
		return getDomainADObject().getDuser();
	}

	public void setDuser(String duser) {
		getDomainADObject().setDuser(duser);
	}
    /**
     * Clears only the status messages; the domain values stay in the model.
     */
    public void clearAD()
    {
    	status_error=null;
    	status_ok=null;
    }

	/**
	 * Sends cmdSMBSetSecurity in "DOMAIN" mode. A failure replaces status_error with the parsed
	 * error, so it does not append through setErrorStatus the way the LDAP save does.
	 */
	public void doSaveAdDomain(HttpServletRequest request)
	{
        status_error = null;

        HttpSession session=request.getSession(true);
        String sToken = (String)session.getAttribute( "loginname" );
   
        final Class[] types = new Class[] { String.class, String.class, String.class, String.class,
                String.class, String.class, String.class, String.class, String.class, String.class };
        // Ten values to match the ten String types: token, mode, null, domain name, null, user,
        // password, organisation, then the two domain controllers. The two nulls hold their slots,
        // so the order must not move.
        final Object[] params = new Object[] { sToken, "DOMAIN", null, getDname(), null, getDuser(), getDpwd(),
                getDorg(), getDc1(), getDc2() };
        Element root = XMLCommandUtils.commandCaller( "cmdSMBSetSecurity", types, params );
        if ( ! XMLCommandUtils.isCommandOK(root ))       
        	status_error=XMLCommandUtils.parseCommandError(root);
	}
   
    public void clearError()
    {
    	status_error=null;
    	status_ok=null;
    }
 
    public String getUserAuthAction()
    {
        return userAuthAction;
    }
    
    public void setUserAuthAction(String userAuthAction)
    {
        this.userAuthAction = userAuthAction;
    }

	public String getUserReplication() {
		return userReplication;
	}

	public void setUserReplication(String userReplication) {
		this.userReplication = userReplication;
	}

	public String getUserGroupsStr() {
		return userGroupsStr;
	}

	public void setUserGroupsStr(String userGroupsStr) {
		this.userGroupsStr = userGroupsStr;
	}
    
	/**
	 * Joined with ";" when several errors pile up. Most operations set it to null first, so it
	 * holds only the latest operation's messages.
	 */
	private String status_error=null;
	private String status_ok=null;
	
	public String getErrorStatus()
	{
		return status_error;
	}
	
	public String getOkStatus()
	{
		return status_ok;
	}
	
	/**
	 * The first call stores s as it is, even null. Later calls add ";" and s, and a null s is
	 * ignored. For example "a", then "b", then null give "a;b".
	 */
	public void setErrorStatus(String s)
	{
		if(status_error==null)
			status_error=s;
		else
		{
			if(s==null)
				return;
			
			status_error=status_error+";"+s;
		}
	}
	
	/**
	 * Builds status_ok the same way setErrorStatus builds errors, e.g. "x" then "y" gives "x;y".
	 */
	public void setOkStatus(String s)
	{
		if(status_ok==null)
			status_ok=s;
		else
		{
			if(s==null)
				return;
			status_ok=status_ok+";"+s;
		}
	}

	/**
	 * Defaults that getUserID and getGroupID return until the server proposal methods below have
	 * run.
	 */
	private String uidfromserver="110";
	private String gidfromserver="500";
	/**
	 * Asks the server for the next free uid with cmdUserGetNextUid. On failure it records the
	 * reply's err_msg and keeps the old proposal. On success it sets both the proposal and userID,
	 * but only when the reply has a uid child.
	 */
	public void setUidfromserver(HttpServletRequest request)
	{
	    status_error=null;
        HttpSession session=request.getSession(true);
        String sToken = (String)session.getAttribute( "loginname" );
        
        final Class[] types = new Class[] { String.class };
        final Object[] params = new Object[] { sToken };
        Element root = XMLCommandUtils.commandCaller( "cmdUserGetNextUid", types, params );
        if ( ! XMLCommandUtils.isCommandOK(root ))
        {    
        	setErrorStatus(root.getChildText("err_msg"));
        	return;
        }   
        String sa1=root.getChildTextTrim("uid");
        if(sa1!=null)
        {
        	uidfromserver=sa1;
        	this.setUserID(sa1);
        }
   	}
	public String getUidfromserver()
	{
		return uidfromserver;
	}
	
	/**
	 * Same exchange with cmdGroupGetNextGid. Here the gid text is stored without a null check, so
	 * a reply without a gid child leaves both gidfromserver and groupID null.
	 */
	public void setGidfromserver(HttpServletRequest request)
	{
	    status_error=null;
        HttpSession session=request.getSession(true);
        String sToken = (String)session.getAttribute( "loginname" );
        final Class[] types = new Class[] { String.class };
        final Object[] params = new Object[] { sToken };
        Element root = XMLCommandUtils.commandCaller( "cmdGroupGetNextGid", types, params );
        if ( XMLCommandUtils.isCommandOK(root ))
        {    
        	gidfromserver=root.getChildTextTrim("gid");    
        	this.setGroupID(gidfromserver);
        }
        else
        	setErrorStatus(root.getChildTextTrim("err_msg"));
   	}
	public String getGidfromserver()
	{
		return gidfromserver;
	}

	public String getSmb() {
		return smb;
	}

	public void setSmb(String smb) {
		this.smb = smb;
	}
	//group
	private String groupcur_page="1";
	private String begintoshow="1";
	private int pagesize=10;
	/**
	 * Gives the page count rounded up, and never less than 1. For 25 groups at 10 per page, 25 %
	 * 10 is 5, so the result is 25 / 10 + 1 = 3. For 20 groups it is exactly 2, and for 0 groups
	 * it is "1". pagesize must be positive: with 0 the remainder step divides by zero.
	 */
	public String getGrouplast_page()
	{
		int size=getGroupList().size();
		if (size<pagesize)
			return "1";
		
	    if(size%pagesize==0)
	      return String.valueOf(size/pagesize);
	    else
	      return String.valueOf(size/pagesize+1);
	}	
	
	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}

	public String getBegintoshow() {
		return begintoshow;
	}

	public void setBegintoshow(String begintoshow) {
		this.begintoshow = begintoshow;
	}

	public String getGroupcur_page() {
		return groupcur_page;
	}

	public void setGroupcur_page(String groupcur_page) {
		this.groupcur_page = groupcur_page;
	}
	 public String getGrouptotal()
	 {
		 return String.valueOf(getGroupList().size());
	 }
	 //user
	 private String usercur_page="1";
	 private String userbegintoshow="1";

	public String getUserbegintoshow() {
		return userbegintoshow;
	}

	public void setUserbegintoshow(String userbegintoshow) {
		this.userbegintoshow = userbegintoshow;
	}

	/**
	 * Same page arithmetic as getGrouplast_page, applied to the user list, e.g. 10 users at 10 per
	 * page give "1".
	 */
	public String getUserlast_page()
	{
		int size=getUserList().size();
		if (size<pagesize)
			return "1";
		
	    if(size%pagesize==0)
	      return String.valueOf(size/pagesize);
	    else
	      return String.valueOf(size/pagesize+1);
	}	

	public String getUsercur_page() {
		return usercur_page;
	}

	public void setUsercur_page(String usercur_page) {
		this.usercur_page = usercur_page;
	}
	 
	public String getUsertotal()
	 {
		 return String.valueOf(getUserList().size());
	 }

	/**
	 * Reads the CIFS choice from the model's service settings, presumably so the user page can
	 * show or hide CIFS options.
	 */
	public String getHasSelectCIFS()
	{
		return getModelXmlObject().getService().getCkcifs();
	}
	
	/**
	 * Reloads the model's group list from the server's local groups. On failure the list is left
	 * as it was and the parsed error is stored.
	 */
	public void checkAndGetGroups(HttpServletRequest request)
    {
        HttpSession session=request.getSession(true);
        String sToken = (String)session.getAttribute( "loginname" );
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

        final Class[] types = new Class[] { String.class, String.class, String.class, String.class, 
                String.class, Boolean.class, String.class, String.class, String.class };
        // Nine values to match the nine types: token, then "GROUP" and "LOCAL" select local
        // groups, and Boolean false fills the sixth slot; the empty strings fill the rest.
        final Object[] params = new Object[] { sToken, "", "GROUP", "", "LOCAL", false, "", "", "" };
        
        Element root = XMLCommandUtils.commandCaller( "cmdUserGroupList", types, params );
        status_error=null;
        if ( parseStorXML.isCommandOK(root ))
        {    
	        // An OK reply may still carry an err_msg; its text becomes the error status while the
	        // groups are still loaded.
	        Element error=root.getChild("err_msg");
	        if(error!=null)
	        	status_error=error.getText();
	        
	        // The list is cleared and then filled with one entry per group element, copying its
	        // type, name and gid text. Names and ids come straight from the reply, with no
	        // duplicate check.
	        List<LocalGroup> llg = getGroupList();
	        getGroupList().clear();
	        Element elg;
	        List groups=root.getChildren("group");
			if (XMLCommandUtils.elementsNotEmpty(groups))
			{
			    int size = groups.size();
			    LocalGroup lg;
			    for (int i=0; i<size; i++ )
			    {
			        elg = (Element)groups.get(i);
			        lg = new LocalGroup();
			        lg.setType(elg.getChildText("type"));
			        lg.setGroupName(elg.getChildText("name"));
			        lg.setGroupID(elg.getChildText("gid"));
			        llg.add(lg);
			    }
			}
	    }
        else
        	status_error = XMLCommandUtils.parseCommandError( root );       	
    }
	
	/**
	 * Same reload as checkAndGetGroups, but with "USER", and it also rebuilds each user's service
	 * flags. Each known service name sets its flag to "1"; unknown names are ignored, and flags
	 * are never set to "0" here.
	 */
	public void checkAndGetUsers(HttpServletRequest request)
    {
        HttpSession session=request.getSession(true);
        String sToken = (String)session.getAttribute( "loginname" );
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();

        final Class[] types1 = new Class[] { String.class, String.class, String.class, String.class, 
                String.class, Boolean.class, String.class, String.class, String.class };
        final Object[] params1 = new Object[] { sToken, "", "USER", "", "LOCAL", false, "", "", "" };
        Element root = XMLCommandUtils.commandCaller( "cmdUserGroupList", types1, params1 );
        status_error=null;
        if ( parseStorXML.isCommandOK(root ))
        {    
	        Element error=root.getChild("err_msg");
	        if(error!=null)
	        	status_error=error.getText();
	        
	        List<LocalUser> llu = getUserList();
	 	    llu.clear();
	 	    Element elu;
			Element servl;
			List users=root.getChildren("user");
			if (XMLCommandUtils.elementsNotEmpty(users))
			{
			    int size = users.size();
			    LocalUser lu;
			    for (int i=0; i<size; i++ )
			    {
			    	elu = (Element)users.get(i);
			    	lu = new LocalUser();
			    	lu.setUserName(elu.getChildText("name"));
			    	lu.setUserId(elu.getChildText("uid"));
			    	lu.setType(elu.getChildText("type"));
			    	
			    	List servl1 = elu.getChildren("service");
		            for (int j=0; j<servl1.size(); j++ )
		            {
		                servl = (Element)servl1.get(j);
		                if ("ftp".equals(servl.getValue()))
		                    lu.setFtp("1");
		                else if ("replication".equals(servl.getValue()))
		                    lu.setReplication("1");
		                else if ("admin".equals(servl.getValue()))
		                    lu.setRoleAdmin("1");
		                else if ("ssh".equals(servl.getValue()))
		                    lu.setSsh("1");
		                else if ("admin_read".equals(servl.getValue()))
		                    lu.setRoleROnly("1");
		                else if ("cifs".equals(servl.getValue()))
		                    lu.setSmb("1");
		                else if ("operator".equals(servl.getValue()))
		                    lu.setRoleOperator("1");
		            }
		            // Each user is added after all its service children are read, so the list only
		            // ever holds fully filled entries.
		            llu.add(lu);
			    }
			}
	    }
        else
        	status_error = XMLCommandUtils.parseCommandError( root );   
    }
	
}
