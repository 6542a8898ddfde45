/*
 * Backs a Struts wizard form that lists, views, edits and deletes local users and groups. Each
 * remote operation goes through XMLCommandUtils.commandCaller, with the session's "loginname"
 * attribute as the first parameter. Users and groups live in a ModelXmlObject stored in the
 * servlet context under "XMLOBJECT", so list refreshes, removals and membership edits made here
 * change data shared by every request of the application. The user or group being edited is held
 * in lu and lg, which InitalLocalUser and InitialLocalGroup load from the backend and which most
 * form accessors read and write directly. Results come back either as a returned error string,
 * where null means success, or through status_error and status_ok, which collect messages joined
 * by ";". For a group edit, loadUserListByGroupName must record the old members before saveGroup
 * compares them with the comma-separated members field.
 */
package com.telrazo.wiz.ard;

import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.sys.users.LoginUpdateAction;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.wiz.obj.LocalGroup;
import com.telrazo.wiz.obj.LocalUser;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.apache.struts.validator.ValidatorForm;
import org.jdom.Element;

public class WizardUserAuthUpdateForm extends ValidatorForm
{

    private static final long serialVersionUID = 1L;
    protected static MessageResources messages = MessageResources.getMessageResources ("com.telrazo.resources.Application");
    private String action = null;
    private String subAction = null;
    public String getSubAction()
    {
        return subAction;
    }
    public void setSubAction(String subAction)
    {
        this.subAction = subAction;
    }
    /**
     * Struts calls this before copying request parameters into the form. It clears only the sub
     * action, the action, the passwords and the selected-groups string. lu, lg, members, curStep,
     * confirm and the primary-group snapshot are kept, so they carry over from one wizard step to
     * the next.
     */
    public void reset (ActionMapping mapping, HttpServletRequest request)
    {



        setSubAction(null);

        setAction(null);

        clearUser();

    }
    /**
     * Wizard step index held as a string, starting at "0". reset does not clear it.
     */
    private String curStep="0";
    public void setCurStep(String curStep)
    {
        this.curStep = curStep;

    }

    public String getCurStep()
    {
        return curStep;

    }

    /**
     * Asks cmdUserGroupList for local users and rebuilds the shared model user list from the
     * response. The types array must match params position by position, nine entries each, with
     * the Boolean in sixth place. status_error is reset first; an err_msg element fills it even
     * when the command succeeds, and a failed command leaves the existing list untouched.
     */
    public void checkAndGetUsers (HttpServletRequest request)
    {

        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
        Class[] types = { String.class, String.class, String.class, String.class, String.class,
                Boolean.class, String.class, String.class, String.class };
        Object[] params = { sToken, "", "USER", "", "LOCAL", false, "", "", "" };

        Element root = XMLCommandUtils.commandCaller("cmdUserGroupList", types, params);

        status_error = null;
        if (parseStorXML.isCommandOK(root))
        {
            Element error=root.getChild("err_msg");
            if(error!=null)
                status_error=error.getText();
            List<LocalUser> llu=getUserList();
            // The list is cleared in place, not replaced, because it is the model's own list held
            // in the servlet context, so every reader sees the refreshed users.
            llu.clear();
            List users=root.getChildren("user");
            if(XMLCommandUtils.elementsNotEmpty(users))
            {
                int size=users.size();
                for(int i=0;i<size;i++)
                {
                    Element elu=(Element)users.get(i);
                    LocalUser lu=new LocalUser();
                    lu.setUserName(elu.getChildText("name"));
                    lu.setUserId(elu.getChildText("uid"));
                    lu.setType(elu.getChildText("type"));
                    // Each known service name sets its matching flag to "1", and unknown names are
                    // ignored. For example, services ftp and cifs give ftp "1" and smb "1".
                    List servl=elu.getChildren("service");
                    for(int j=0;j<servl.size();j++)
                    {
                        Element els=(Element)servl.get(j);
                        if("ftp".equals(els.getValue()))
                        {
                          lu.setFtp("1");
                        }

                        else if("replication".equals(els.getValue()))
                        {
                          lu.setReplication("1");
                        }
                        else if("admin".equals(els.getValue()))
                        {
                          lu.setRoleAdmin("1");
                        }
                        else if("ssh".equals(els.getValue()))
                        {
                          lu.setSsh("1");
                        }
                        else if("admin_read".equals(els.getValue()))
                        {
                          lu.setRoleROnly("1");

                        }
                        else if("cifs".equals(els.getValue()))
                        {
                          lu.setSmb("1");

                        }
                        else if("operator".equals(els.getValue()))
                        {
                          lu.setRoleOperator("1");
                        }

                    }
                    llu.add(lu);
                }
            }

        }
        else
        {
            status_error = XMLCommandUtils.parseCommandError(root);
        }
    }
    /**
     * Same flow as checkAndGetUsers with "GROUP" as the third parameter. It refills the shared
     * model group list with each group's type, name and gid.
     */
    public void checkAndGetGroups (HttpServletRequest request)
    {

        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
        Class[] types = { String.class, String.class, String.class, String.class, String.class,
                Boolean.class, String.class, String.class, String.class };
        Object[] params = { sToken, "", "GROUP", "", "LOCAL", false, "", "", "" };
        Element root = XMLCommandUtils.commandCaller("cmdUserGroupList", types, params);
        status_error = null;
        if (parseStorXML.isCommandOK(root))
        {
            Element error=root.getChild("err_msg");
            if(error!=null)
                status_error=error.getText();
            List<LocalGroup> llg=getGroupList();
            // Clears the same model list that llg refers to, since both come from the
            // servlet-context model.
            getGroupList().clear();
            List groups=root.getChildren("group");
            if(XMLCommandUtils.elementsNotEmpty(groups))
            {
                int size=groups.size();
                for(int i=0;i<size;i++)
                {
                    Element elg=(Element)groups.get(i);
                    LocalGroup lg=new LocalGroup();
                    lg.setType(elg.getChildText("type"));
                    lg.setGroupName(elg.getChildText("name"));
                    lg.setGroupID(elg.getChildText("gid"));

                    llg.add(lg);
                }
            }

        }
        else
        {
            status_error = XMLCommandUtils.parseCommandError(root);
        }

    }
    /**
     * Fetches one group with cmdGroupGetInfo, sending only the name and "LOCAL". gid is just
     * copied onto the new LocalGroup. Returns null on failure; on success it returns a new object,
     * not the one in the model group list.
     */
    public LocalGroup getGroupInfo(HttpServletRequest request,String name,String gid)
    {
        String sToken = (String) request.getSession().getAttribute("loginname");

        Class[] types = {String.class, String.class, String.class, String.class};
        Object[] params = {sToken, name, "LOCAL", ""};
        Element root = XMLCommandUtils.commandCaller("cmdGroupGetInfo", types, params);

        // On failure the method returns null and the error text replaces the error status.
        if (!XMLCommandUtils.isCommandOK(root))
        {
            status_error = XMLCommandUtils.parseCommandError(root);
            return null;
        }
        LocalGroup lg=new LocalGroup();
        lg.setGroupName(name);
        lg.setGroupID(gid);
        lg.setType("LOCAL");
        //Add Members
        checkAndGetUsers(request);
        List lmem=root.getChildren("member");
        // For each member name, every model user with that exact name gets lg appended to its
        // group list. For example, members alice and bob with users alice, bob and carol give lg
        // to alice and bob only.
        for(int i=0;i<lmem.size();i++){
            Element el=(Element)lmem.get(i);
            for(int j=0;j<getUserList().size();j++){
                if(getUserList().get(j).getUserName().equals(el.getValue())){
                    getUserList().get(j).getGroupList().add(lg);
                }
            }
        }
        return lg;
    }
    /**
     * Builds a fresh LocalUser from cmdUserGetInfo, mapping service names to flags and resolving
     * group names against the model. Returns null on a failed command, after storing the parsed
     * error in status_error.
     */
    public LocalUser getUserInfo(HttpServletRequest request,String name)
    {
        String sToken = (String) request.getSession().getAttribute("loginname");

        Class[] types = {String.class, String.class, String.class, String.class};
        Object[] params = {sToken, name, "LOCAL", ""};
        Element root = XMLCommandUtils.commandCaller("cmdUserGetInfo", types, params);
        if (!XMLCommandUtils.isCommandOK(root))
        {
            status_error = XMLCommandUtils.parseCommandError(root);
            return null;
        }
        LocalUser lu=new LocalUser();
        lu.setUserName(root.getChildText("name"));
        lu.setUserId(root.getChildText("uid"));
        lu.setType(root.getChildText("type"));
        lu.setDescription(root.getChildText("description"));
        lu.setPrimaryGroup(root.getChildText("primary"));
         List servl=root.getChildren("service");
        for(int j=0;j<servl.size();j++)
        {
            Element els=(Element)servl.get(j);
            if("ftp".equals(els.getValue()))
            {
              lu.setFtp("1");
            }

            else if("replication".equals(els.getValue()))
            {
              lu.setReplication("1");
            }
            else if("admin".equals(els.getValue()))
            {
              lu.setRoleAdmin("1");
            }
            else if("ssh".equals(els.getValue()))
            {
              lu.setSsh("1");
            }
            else if("admin_read".equals(els.getValue()))
            {
              lu.setRoleROnly("1");

            }
            else if("cifs".equals(els.getValue()))
            {
              lu.setSmb("1");

            }
            else if("operator".equals(els.getValue()))
            {
              lu.setRoleOperator("1");
            }

        }
        //Add group
        StringBuilder sb=new StringBuilder();
        List lg=root.getChildren("group");
          for(int s=0;s<lg.size();s++){
            Element elg=(Element)lg.get(s);
            // Each group name is resolved against the shared model list. A name with no matching
            // model group is not added to the user's group list.
            if(getGroupByName(elg.getValue())!=null)
            lu.getGroupList().add(getGroupByName(elg.getValue()));
              // Runs for every group element, matched or not, so the names string can list groups
              // that are absent from the model.
              sb.append(elg.getValue()).append(";");
        }
           // The names string is copied into userGroupsStr only while that field is null or blank,
           // so a selection already made in the form survives a reload. For example, groups g1 and
           // g2 build "g1;g2;", the trailing ";" is cut, and the result is "g1;g2".
           if(getUserGroupsStr()==null||getUserGroupsStr().trim().length()==0){
           if(sb.length()>0){
                sb.setLength(sb.length()-1);
                   setUserGroupsStr(sb.toString());
           }

           }
        return lu;
    }
      /**
       * Returns the live model list, not a copy, so changes made through it are shared.
       */
      public List<LocalGroup> getGroupList()
      {
          return getModelXmlObject().getGroupList();
      }
    /**
     * Group being edited. getGroupName, getGroupID, saveGroup and deleteGroup dereference it, so
     * it must be loaded first.
     */
    private LocalGroup lg=null;
     /**
      * When gname is null, the name is taken from the current lg, which must then already be set.
      * lg becomes null when getGroupInfo fails.
      */
     public void InitialLocalGroup(String gname,String gid,HttpServletRequest request)
     {
         if(gname==null)
            gname=getGroupName();
         lg=getGroupInfo(request,gname,gid);

     }
    /**
     * Primary group as loaded from the backend, kept for isPrimaryChanged.
     */
    private String lu_origi_primary_group=null;
    private LocalUser lu=null;
    /**
     * Replaces lu with freshly fetched data. On failure lu becomes null and the previous
     * primary-group snapshot stays.
     */
    public void InitalLocalUser(String uname,HttpServletRequest request){
       lu=getUserInfo(request,uname);
        if(lu!=null)
        setLu_origi_primary_group(lu.getPrimaryGroup());

    }
    public LocalGroup getLg() {
        return lg;
    }

    public void setLg(LocalGroup lg) {
        this.lg = lg;
    }

    public LocalUser getLu() {
        return lu;
    }

    public void setLu(LocalUser lu) {
        this.lu = lu;
    }

    /**
     * Sends the edited name and id from groupName and groupID, plus the members string unchanged
     * in its comma-separated form. Returns null on success or the parsed error text. It does not
     * touch the model; saveGroup does that.
     */
    public String doUpdateGroup(HttpServletRequest request)
    {
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        Class[] types = { String.class, String.class, String.class, String.class };

        Object[] params = { sToken,getGroupName2(),getGroupID2(),getMembers()};
         Element root = XMLCommandUtils.commandCaller("cmdGroupUpdateWithMembers", types, params);
        if(XMLCommandUtils.isCommandOK(root))
        {

        }
        else
         return  XMLCommandUtils.parseCommandError(root);
         return null;
    }
    /**
     * groupName and groupID hold the values typed in the form. getGroupName and getGroupID instead
     * read the stored lg, and the methods ending in 2 read these fields.
     */
    private String groupName=null;
    private String groupID=null;
    public String getGroupID()
    {
      return  lg.getGroupID();
    }
   public void setGroupID2(String groupID)
   {
       this.groupID=groupID;
   }
    public String getGroupName()
    {
      return lg.getGroupName();
    }

    public String getGroupID2()
    {
        return groupID;
    }

    public String getGroupName2()
    {
        return groupName;
    }
    public void setGroupName2(String groupName)
    {
        this.groupName=groupName;
    }
    /**
     * Applies a group edit to the local model. A rename is refused when another model group
     * already has the new name. For example, renaming "eng" to "ops" while "ops" exists sets the
     * error, while keeping "eng" as "eng" passes because it equals lg's current name.
     */
    public void saveGroup()
    {
        status_error = null;
        status_ok = null;
        boolean ck = false;
        List<LocalGroup> l = getModelXmlObject().getGroupList();
        for (int i = 0; i < l.size(); i++)
        {
            LocalGroup g = l.get(i);
            // This check runs before lg is renamed. Renaming first would make getGroupName return
            // the new name and hide the clash with the other group.
            if (g.getGroupName().equals(groupName)&&!getGroupName().equals(g.getGroupName()))
            {
                ck = true;
                break;
            }
        }
        if (ck)
        {
            setErrorStatus(Sess.getMessage("Wiz.error.user.groupexist", new String[]{getGroupName2()}));

        }
        else
        {
           //set group
            lg.setGroupID(groupID);
            lg.setGroupName(groupName);
            // members must be non-null here. An empty string splits into one empty name.
            String users[]=getMembers().split(",");
            List<LocalUser> allu=getModelXmlObject().getUserList();
            List<LocalGroup> allg=getModelXmlObject().getGroupList();
            // userListByGroupName holds the members before the edit and must have been filled by
            // loadUserListByGroupName. For example, old [a, b] and new "b,c" take the group from
            // a, give it to c, and leave b as is.
            List<String> olduserlist=this.userListByGroupName;
          for(String ou:olduserlist){
              checkordelect(ou,users,groupName,allu);
          }
             for(String u:users){
                 if(!olduserlist.contains(u)){

                     addThisGroupToUser(u,groupName,allu,allg);
                 }

             }
        }
    }

    /**
     * If username is absent from the new members array, the group named groupname is removed from
     * that model user's group list.
     */
    private void checkordelect(String username,String[] users,String groupname,List<LocalUser> allu){
        boolean find=false;
        for(String u:users){
            if(u.equals(username)){
                 find=true;
            }
        }
        if(!find){
             for(LocalUser u:allu)
           {
              if(u.getUserName().equals(username))
              {
                  List<LocalGroup> llg=u.getGroupList();
                  for(int i=0;i<llg.size();i++)
                  {
                      LocalGroup lg=llg.get(i);
                      if(lg.getGroupName().equals(groupname))
                      {
                          llg.remove(i);
                      }
                  }
              }
           }
        }

    }
    /**
     * Confirmation flag sent with group deletion and password changes. The backend can request a
     * value through need_confirm.
     */
    private String confirm="0";
    public String getConfirm()
    {
        return confirm;
    }
    public void setConfirm(String confirm)
    {
      this.confirm=confirm;
    }
    /**
     * Deletes lg on the backend with the current confirm value. On success it resets confirm,
     * drops the first model group with that name and strips the group from every user.
     */
    public void deleteGroup(HttpServletRequest request)
    {
        status_error = null;
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        Class[] types = { String.class, String.class,String.class, String.class };
        Object[] params = { sToken, lg.getGroupName(),lg.getGroupID(), confirm };
        Element root = XMLCommandUtils.commandCaller("cmdGroupDeleteByGID", types, params);
        if (XMLCommandUtils.isCommandOK(root))
        {
            setConfirm("0");
            List<LocalGroup> l = getModelXmlObject().getGroupList();

            String gn = lg.getGroupName();
            for (int i = 0; i < l.size(); i++)
            {
                LocalGroup g = l.get(i);
                if (g.getGroupName().equals(gn))
                {
                    l.remove(i);

                    break;
                }
            }
            deleteGroupFromUser(gn);

        }
        else
        {

            // A need_confirm reply stores its value, so the next attempt resends it. Otherwise a
            // failed attempt that had been confirmed with "1" drops back to "0". For example, a
            // first try with "0" gets need_confirm "1", and the next try sends "1".
            setErrorStatus(XMLCommandUtils.parseCommandError(root));
            Element conf = root.getChild("need_confirm");
            if (conf != null)
            {
                setConfirm(conf.getValue());
            }
            else if ("1".equals(getConfirm()))
            {
                setConfirm("0");
            }
        }
    }
    /**
     * Walks the shared model user list and removes entries named gname from each user's group
     * list.
     */
    private void deleteGroupFromUser(String gname)
    {
        List<LocalUser> lu = getUserList();
        for (int i = 0; i < lu.size(); i++)
        {
            LocalUser u =  lu.get(i);
            List<LocalGroup> lg = u.getGroupList();
            for (int j = 0; j < lg.size(); j++)
            {
                // Null entries in the group lists are skipped.
                if (lg.get(j) != null && lg.get(j).getGroupName().equals(gname))
                {
                    lg.remove(j);
                }
            }
        }
    }
    /**
     * Password and confirmation as typed. clearUser, called from reset, sets both to null.
     */
    private String userPassword = null;
    private String cuserPassword = null;
    /**
     * This accessor and those below it, down to setUsertype, read and write lu directly, so lu
     * must be set by InitalLocalUser or setLu before the form is rendered or populated.
     */
    public String getPrimaryGroup(){
     return lu.getPrimaryGroup();
    }
    public void setPrimaryGroup(String primaryGroup)
    {
        lu.setPrimaryGroup(primaryGroup);
    }

    public String getSmb()
    {
        return lu.getSmb();
    }

    public void setSmb(String smb)
    {
        lu.setSmb(smb);
    }

    public String getUserRoleAdmin()
    {
        return lu.getRoleAdmin();
    }

    public void setUserRoleAdmin(String userRoleAdmin)
    {
      lu.setRoleAdmin(userRoleAdmin);
    }

    public String getUserRoleOperator()
    {
        return lu.getRoleOperator();
    }

    public void setUserRoleOperator(String userRoleOperator)
    {
        lu.setRoleOperator(userRoleOperator);
    }

    public String getUserRoleROnlyAdmin()
    {
        return lu.getRoleROnly();
    }

    public void setUserRoleROnlyAdmin(String userRoleROnlyAdmin)
    {
        lu.setRoleROnly(userRoleROnlyAdmin);
    }

    public String getUserftp()
    {
        return lu.getFtp();
    }

    public void setUserftp(String userftp)
    {
        lu.setFtp(userftp);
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
        return lu.getDescription();
    }

    public void setUserDescription(String userDescription)
    {
       lu.setDescription(userDescription);
    }

    public String getUserID()
    {
        return lu.getUserId();
    }

    public void setUserID(String userID)
    {
        lu.setUserId(userID);
    }

    public String getUserName()
    {
        return lu.getUserName();
    }

    public void setUserName(String userName)
    {
            lu.setUserName(userName);

    }

    public String getUserssh()
    {
        return lu.getSsh();
    }

    public void setUserssh(String userssh)
    {
       lu.setSsh(userssh);
    }

    public String getUsertype()
    {
        return lu.getType();
    }
    public String getUserReplication()
    {
      return lu.getReplication();
    }

    public void setUserReplication(String userReplication)
    {
    lu.setReplication(userReplication);

    }
    public void setUsertype(String usertype)
    {
      lu.setType(usertype);
    }

    private boolean updateUser = false;

    public boolean isUpdateUser()
    {
        return updateUser;
    }

    public void setUpdateUser(boolean updateUser)
    {
        this.updateUser = updateUser;
    }

    /**
     * Returns "1" only when lg's name is "def_group", and "0" otherwise.
     */
    public String getDefaultGroup()
    {
        if ("def_group".equals(getGroupName()))
        {
            return "1";
        }
        else
        {
            return "0";
        }
    }

    /**
     * The model comes from the servlet context, so it is shared by all sessions, and each change
     * made through it is visible to them.
     */
    public ModelXmlObject getModelXmlObject()
    {
        return (ModelXmlObject) super.getServlet().getServletContext().getAttribute("XMLOBJECT");
    }




    /**
     * Updates lu locally; doUpdateUser sends it to the backend.
     */
    public void saveUser()
    {

        // Copies the typed password onto lu. doUpdateUser sends userPassword whenever it is not
        // empty.
        lu.setPassword(getUserPassword());
       //Set groups
        if(getUserGroupsStr()!=null&&!"".equals(getUserGroupsStr()))
        {
            // Rebuilds the user's groups from userGroupsStr, skipping empty and unknown names. For
            // example, "g1;;ghost" gives [g1] when ghost is not in the model. A null or empty
            // string leaves an empty list.
            List<LocalGroup> groupList=new ArrayList<LocalGroup>();
            String gnames[]=getUserGroupsStr().split(";");
           for(int i=0;i<gnames.length;i++)
           {
              if(!"".equals(gnames[i])){
               //Get Group By Name
              LocalGroup lgg= getGroupByName(gnames[i]);
              if(lgg!=null)
               groupList.add(lgg);
              }
           }
            lu.setGroupList(groupList);

        }
        else
        lu.setGroupList(new ArrayList<LocalGroup>());



    }

    /**
     * Returns the first model group whose name matches exactly, or null when none matches.
     */
    public LocalGroup getGroupByName(String gname)
    {
      List<LocalGroup> llg= getModelXmlObject().getGroupList();
        for(int i=0;i< llg.size();i++){
            LocalGroup l = llg.get(i);
             if (l.getGroupName().equals(gname))
              return l;

        }
        return null;
    }



    /**
     * Deletes lu on the backend. A failure appends the error and leaves the model unchanged.
     */
    public void deleteUser(HttpServletRequest request)
    {
        status_error = null;
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        Class[] types = { String.class, String.class };
        Object[] params = { sToken, lu.getUserName() };
        Element root = XMLCommandUtils.commandCaller("cmdUserDeleteUser", types, params);
        if (!XMLCommandUtils.isCommandOK(root))
        {
            setErrorStatus(XMLCommandUtils.parseCommandError(root));

            return;
        }
         //  if admin, also remove from the Tomcat users
           if("1".equals(lu.getRoleAdmin()))
        {
              LoginUpdateAction lua=new LoginUpdateAction();
             lua.doTomcatUserUpdate(lu.getUserName(),"remove",getUserPassword(),sToken);
        }


        List<LocalUser> l = getModelXmlObject().getUserList();
        for (int i = 0; i < l.size(); i++)
        {
            LocalUser u = l.get(i);
            // Removes only the first model user that matches both name and uid.
            if (u.getUserName().equals(lu.getUserName())&&u.getUserId().equals(lu.getUserId()))
            {
                   l.remove(i);
                break;
            }
        }
    }

    /**
     * Sends lu's services, selected groups, description and primary group with cmdUserUpdate. A
     * non-empty typed password is then changed in a second call. Returns null on success, or an
     * error or Tomcat-update result string.
     */
    public String doUpdateUser( HttpServletRequest request){
        HttpSession session = request.getSession(true);
        String sToken = (String) session.getAttribute("loginname");
        String username = lu.getUserName();
        String description = lu.getDescription();
        String smb=lu.getSmb();
        String ftp=lu.getFtp();
        String ssh=lu.getSsh();
        String rep=lu.getReplication();
        String admin=lu.getRoleAdmin();
        String rdonly=lu.getRoleROnly();
        String oper=lu.getRoleOperator();
        String primaryG=lu.getPrimaryGroup();

        String saGroups[]=null;
        String saServices[]=null;
        String s="";
        // Service names are joined with "/" in a fixed order: admin, admin_read, operator, ssh,
        // users, ftp, replication. For example, the admin and ftp flags give "admin/ftp", which
        // becomes ["admin", "ftp"].
        if("1".equals(admin))  {
        if(s.length()==0)
            s+="admin";
        else
            s+="/admin";

        }
        if("1".equals(rdonly)){
            if(s.length()==0)
            s+="admin_read";
            else
            s+="/admin_read";
        }
        if("1".equals( oper)){
            if(s.length()==0)
         s+="operator";
        else
         s+="/operator";
        }
         if("1".equals(ssh)){
            if(s.length()==0)
         s+="ssh";
        else
         s+="/ssh";
        }
        // The smb flag is sent under the service name "users".
        if("1".equals(smb)){
            if(s.length()==0)
          s+="users";
        else
          s+="/users";
        }
       if("1".equals(ftp)){
            if(s.length()==0)
         s+="ftp";
        else
        s+="/ftp";
        }
       if("1".equals(rep)){
            if(s.length()==0)
         s+="replication";
        else
        s+="/replication";
        }

         // With no flag set, s is empty and the split gives one empty string, not an empty array.
         saServices=s.split("/");


        // When userGroupsStr is null, saGroups stays null and is passed as null.
        if(getUserGroupsStr()!=null)
            saGroups=getUserGroupsStr().split(";");
        Class[] types = { String.class, String.class, String[].class, String[].class, String.class,String.class };
        Object[] params = { sToken, username, saServices, saGroups, description,primaryG };
        Element root = XMLCommandUtils.commandCaller("cmdUserUpdate", types, params);
        if (XMLCommandUtils.isCommandOK(root))
        {
         //update password
            if(getUserPassword()!=null&&!getUserPassword().equals(""))
            {
                String type="1";
                types = new Class[] { String.class, String.class, String.class, String.class, String.class };
                params = new Object[] { sToken, username, getUserPassword(), type, confirm };
                root = XMLCommandUtils.commandCaller("cmdUserChangePassword", types, params);
                if (XMLCommandUtils.isCommandOK(root))
                {
                   //  if admin, also update the Tomcat users
                   if("1".equals(admin)){
                     LoginUpdateAction lua=new LoginUpdateAction();
                    // For admins, the Tomcat update result becomes the return value; other users
                    // fall through to null.
                    return  lua.doTomcatUserUpdate(username,"update",getUserPassword(),sToken);
                   }

                }
                else
                    return XMLCommandUtils.parseCommandError(root);


            }
        }
        else
           return XMLCommandUtils.parseCommandError(root);
        return null;
    }
    /**
     * userGroupsStr holds ";"-separated group names chosen in the form. olduserGroupsStr is a
     * snapshot of it taken on the first getSelGroupList call.
     */
    private String userGroupsStr=null;
    private String olduserGroupsStr=null;
    /**
     * The first call records userGroupsStr and returns lu's group list. Later calls return an
     * empty list when the snapshot is blank, and lu's list otherwise. clearUser and reset leave
     * the snapshot alone, so it is taken once per form object.
     */
    public List<LocalGroup> getSelGroupList(){
     if(olduserGroupsStr==null){
            olduserGroupsStr=userGroupsStr;

     } else if(olduserGroupsStr!=null&&"".equals(olduserGroupsStr.trim())){
         return new ArrayList<LocalGroup>();
     }
          return lu.getGroupList();

    }
    /**
     * Resolves each name in userGroupsStr through the model and drops unknown names. A null string
     * gives an empty list.
     */
    public List<LocalGroup> getSelGroupListFromString(){
       if(getUserGroupsStr()!=null)
       {
         List<LocalGroup> selGroup=new ArrayList<LocalGroup>();
          String gname[]=getUserGroupsStr().split(";");
        for(int i=0;i<gname.length;i++){
            LocalGroup lg= getGroupByName(gname[i]);
            if(lg!=null)
             selGroup.add(lg);
        }
        return selGroup;
       }
       else
        return new ArrayList<LocalGroup>();
    }
    /**
     * Returns the model groups whose names are not in getSelGroupList. For example, model [g1, g2,
     * g3] with g2 selected gives [g1, g3].
     */
    public List<LocalGroup> getNotSelGroupList(){
        List<LocalGroup> allGroup=getModelXmlObject().getGroupList();
        List<LocalGroup> selGroup= getSelGroupList();
        List<LocalGroup> notSelList=new ArrayList<LocalGroup>();
        for(int i=0;i<allGroup.size();i++)
        {  LocalGroup g=allGroup.get(i);
            if(!checkContain(g.getGroupName(),selGroup))
             notSelList.add(g);
        }
        return notSelList;
    }
    public List<LocalGroup> getNotSelGroupListFromString(){
        List<LocalGroup> allGroup=getModelXmlObject().getGroupList();
            List<LocalGroup> notSelList=new ArrayList<LocalGroup>();
        for(int i=0;i<allGroup.size();i++)
        {  LocalGroup g=allGroup.get(i);
            if(!checkContain(g.getGroupName()))
             notSelList.add(g);
        }
        return notSelList;

    }
    /**
     * True only when groupName is one of the names in userGroupsStr and that name also exists in
     * the model. Every name is looked up again on each call.
     */
    private boolean checkContain(String groupName)
    {
        if(getUserGroupsStr()!=null)
        {
            String groups[]=getUserGroupsStr().split(";");
            for(int i=0;i<groups.length;i++){
              LocalGroup lg=getGroupByName(groups[i]);
              if(lg!=null&&lg.getGroupName().equals(groupName))
                  return true;
            }
        }
        return false;

    }
     /**
      * Matches by name, not object identity, so copies of a group count as contained.
      */
     private boolean checkContain(String gname,List<LocalGroup> groups)
     {
       for(int i=0;i<groups.size();i++)
       {
           LocalGroup lg=groups.get(i);
           if(lg.getGroupName().equals(gname))
              return true;
       }
         return false;
     }
    /**
     * Members of the edited group as found by loadUserListByGroupName, used by saveGroup as the
     * old membership.
     */
    private List<String> userListByGroupName;
    private String members;
    public List<String> getAllUsers(){
       List<String> lu=new ArrayList<String>();
         List<LocalUser> llu=getModelXmlObject().getUserList();
        for(LocalUser u:llu)
        {
            lu.add(u.getUserName());
        }
      return lu;
    }
    /**
     * Prefers the members field when it is non-empty and not just ",". For example, "a,b" gives
     * [a, b]. An empty members value during "group-update" gives an empty list, and anything else
     * returns the loaded snapshot.
     */
    public List<String> getUserListByGroupName(){
        if(getMembers()!=null&&!getMembers().equals(",")&&getMembers().length()>0)
        {
           List<String> usertemplist=new ArrayList<String>();
           String [] mes=getMembers().split(",");
           for(String s:mes)
               usertemplist.add(s);
          return usertemplist;
        }
        else if("group-update".equals(getSubAction())&& getMembers().length()==0)
        {
          return new ArrayList<String>();
        }
        return userListByGroupName;
    }
    /**
     * Collects each model user whose group list holds groupname. The break adds a user only once
     * even when the group appears twice in the user's list.
     */
    public void loadUserListByGroupName(String groupname){
        userListByGroupName=new ArrayList<String>();
        List<LocalUser> llu=getModelXmlObject().getUserList();
        for(LocalUser u:llu)
        {
            List<LocalGroup> llg=u.getGroupList();
            for(LocalGroup lg:llg)
            {
                if(lg.getGroupName().equals(groupname))
                {
                    userListByGroupName.add(u.getUserName());
                    break;
                }
            }
        }

    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    /**
     * Gives the first model user named username the model group named groupname, unless the user
     * already has a group with that name. Unknown user or group names change nothing.
     */
    private void addThisGroupToUser(String username,String groupname,List<LocalUser> allu,List<LocalGroup> allg)
    {
        for(LocalUser u:allu)
        {
            if(u.getUserName().equals(username))
            {
                 List<LocalGroup> llg=u.getGroupList();
                 boolean find=false;
                 for(LocalGroup g:llg)
                 {
                     if(g.getGroupName().equals(groupname))
                      find=true;
                 }
                 if(!find)
                 {
                     for(LocalGroup g:allg)
                     {
                     if(g.getGroupName().equals(groupname))
                     {
                       llg.add(g);
                       break;
                     }
                     }
                 }
                break;

            }
        }

    }
    /**
     * Clears both status messages, exactly like clearError.
     */
    public void clearGroup()
    {
        status_error = null;
        status_ok = null;
        
    }

    public List<LocalUser> getUserList()
    {
        return getModelXmlObject().getUserList();
    }



    public void clearError()
    {
        status_error = null;
        status_ok = null;
    }

    public String getAction()
    {
        return action;
    }

    public void setAction(String action)
    {
        this.action = action;
    }

    public String getUserGroupsStr()
    {
        return userGroupsStr;
    }

    public void setUserGroupsStr(String userGroupsStr)
    {
        this.userGroupsStr = userGroupsStr;
    }



    /**
     * Clears the typed passwords and group selection but keeps lu and lg.
     */
    public void clearUser()
    {
        setUserPassword(null);
        setCuserPassword(null);
        setUserGroupsStr(null);
    }
    /**
     * null means no message. Several messages are joined by ";".
     */
    private String status_error = null;
    private String status_ok = null;
    public String getErrorStatus()
    {
        return status_error;
    }

    public String getOkStatus()
    {
        return status_ok;
    }

    /**
     * The first value replaces null, and later non-null values are appended after ";". For
     * example, "A" then "B" gives "A;B", and null after "A" is ignored.
     */
    public void setErrorStatus(String s)
    {
        if (status_error == null)
        {
            status_error = s;
        }
        else
        {
            if (s == null)
            {
                return;
            }
            status_error += ";" + s;
        }
    }

    public void setOkStatus(String s)
    {
        if (status_ok == null)
        {
            status_ok = s;
        }
        else
        {
            if (s == null)
            {
                return;
            }
            status_ok += ";" + s;
        }
    }
       /**
        * Set to 1 once isPrimaryChanged has reported a change, so the change is reported only
        * once.
        */
       int times=0;

    public String getLu_origi_primary_group() {
        return lu_origi_primary_group;
    }

    /**
     * Also resets times, so a change against the new snapshot is reported again.
     */
    public void setLu_origi_primary_group(String lu_origi_primary_group) {
        this.times=0;
        this.lu_origi_primary_group = lu_origi_primary_group;


    }
    /**
     * True only on the first call after the snapshot is set in which lu's primary group differs
     * from it. lu's primary group must be non-null. For example, with original "staff" and current
     * "dev", the first call returns true and later calls return false.
     */
    public boolean isPrimaryChanged(){
        if(!lu.getPrimaryGroup().equals(getLu_origi_primary_group()))
        {
            if(times==1)
                return false;
           times=1;
           return true;
        }
        return false;
    }


}
