/*
 * Drives a Struts wizard that creates a file share. execute reads the posted ShareAddForm and
 * works out what the user did from the selected button and the action and submitAction strings. It
 * then updates the form's step and its ACL, SMB admin and NFS host lists, and picks a forward
 * name. Folder browsing goes through actionFolder, which sends XML commands over Sock and keeps a
 * '|'-separated record of page sections, one per directory depth, in the form. The final create
 * sends the share-create command, then SMB and NFS config commands for the enabled protocols, and
 * merges their replies into one status placed in the request.
 */
package com.telrazo.share;

import com.telrazo.appliance.replication.RepUtils;
import com.telrazo.browse.users.ExistItem;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.CreateXmlCmds;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;
import com.telrazo.utils.valueobj.File;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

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
import org.jdom.Document;
import org.jdom.Element;

/**
 * Holds no instance fields; all per-user state lives in the ShareAddForm, the request and the HTTP
 * session, plus the shared static message bundle.
 */
@SuppressWarnings({
                     "unchecked", "rawtypes"
                  })
public class ShareAddAction extends Action
{
   /**
    * Method to set the error status.
    * Set the status returned from the server to the passed error
    * only if the status is null.
    *
    * @param s_status - the status.
    */
   private void setErrorStatus(String s_status) {
      String status = "";
      if (status == null) {
         status = s_status;
      } else if (s_status == null) {
         return;
      }
   }

   // Localized text bundle shared by all instances. Every status message below is looked up in it
   // with the locale from Sess.getLocale(), and keys with an ERR_ prefix are used for success text
   // as well as errors.
   protected static MessageResources messages = MessageResources
            .getMessageResources("com.telrazo.resources.Application");

   /**
    * Send the share create command to the server.
    *
    * @return the error of the command or null on success.
    */
   @SuppressWarnings("unused")
	protected String doShareCreate(HttpServletRequest request,
            String shareName, String sharePoint, String hide, String owner,
            String group, String[] protocol, String changeAcl, String[] acl) {
      // The session attribute loginname is passed as the command token; getSession(true) creates a
      // session if none exists, so a missing login gives a null token that is handed on to the
      // command builder.
      HttpSession session = request.getSession(true);
      String sToken = (String) session.getAttribute("loginname");
      String sResponse = null;
      String s1 = null;
      String s = "";
      CreateXmlCmds xmc = new CreateXmlCmds();
      Sock soc = new Sock();
      String[] saRet = null;
      String status = null;
      Document outDoc = null;
      Document inDoc = null;
      // send Share Create to server
      outDoc = xmc.cmdShareCreate(sToken, shareName, sharePoint, hide, owner,
               group, protocol, changeAcl, acl);
      // sendDoc is a blocking round trip to the server. The reply root is tested with isCommandOK
      // and, on failure, parseCommandError supplies the text returned to the caller, so null means
      // success.
      inDoc = soc.sendDoc(outDoc);
      Element root = inDoc.getRootElement();
      if (!XMLCommandUtils.isCommandOK(root)) {
         status = XMLCommandUtils.parseCommandError(root);
         return status;
      }
      return null;
   }

   /**
    * Method to set NFS config info according to NfsPerHost list.
    */
   protected String doSetNFSConfig(HttpServletRequest request,
            String shareName, String sharePoint, String description,
            ArrayList<NfsPerHost> hosts, String nfs4Option) {
      // Same request and reply pattern as doShareCreate, but the command is built from the
      // supplied NfsPerHost list and the nfs4Option value; returns the server's error text or
      // null.
      HttpSession session = request.getSession(true);
      String sToken = (String) session.getAttribute("loginname");
      String sResponse = null;
      String s1 = null;
      String s = "";
      CreateXmlCmds xmc = new CreateXmlCmds();
      Sock soc = new Sock();
      String[] saRet = null;
      String status = null;
      Document outDoc = null;
      Document inDoc = null;
      // send NFS config to server
      outDoc = xmc.cmdShareSetNFSConfig2(sToken, shareName, sharePoint,
               description, hosts, nfs4Option);
      inDoc = soc.sendDoc(outDoc);
      Element root = inDoc.getRootElement();
      if (!XMLCommandUtils.isCommandOK(root)) {
         status = XMLCommandUtils.parseCommandError(root);
         return status;
      }
      return null;
   }

   // Pages through, creates and lists folders for the share-point picker. It first adjusts the
   // page section for Prev, Next or thePageN, or performs a folder Create. It then resolves the
   // directory to list: the goto target, the root on step 1, the current directory, or a child or
   // parent after a folder click. Finally it fetches one page of DIR entries and stores them in
   // the request as x_files. Returns an error text, the folder-created message, or null.
   private String actionFolder(ShareAddForm x_form, HttpServletRequest request) {
      HttpSession session = request.getSession(true);
      String sToken = (String) session.getAttribute("loginname");
      Sock soc = new Sock();
      Document inDoc = null;
      Document outDoc = null;
      CreateXmlCmds xmc = new CreateXmlCmds();
      String status = null;
      ArrayList<File> a_file = new ArrayList<File>();
      // Cleared first so that a failed listing leaves the count at zero; the search branch of
      // execute reads this count to report no matches.
      x_form.setListSize(0);
      // folderSection is the page index within the current directory, starting at 0;
      // Integer.valueOf throws NumberFormatException if the form holds a non-numeric value.
      int section = Integer.valueOf(x_form.getFolderSection());
      /* Update the section and displayed portion */
      if (x_form.getAction().equalsIgnoreCase("Prev")) {
         // Prev never goes below page 0: section 0 stays 0, section 3 becomes 2.
         if (section > 0) {
            section--;
         } else {
            section = 0;
         }
         // Rewrites the top entry of sectionRecList so the page chosen for this directory level is
         // restored after a later '..' navigation returns here.
         updateLastSection(x_form, section);
      } else if (x_form.getAction().equalsIgnoreCase("Next")) {
         // Next is not capped against folderTotal here; a negative section is reset to 0 rather
         // than incremented.
         if (section >= 0) {
            section++;
         } else {
            section = 0;
         }
         updateLastSection(x_form, section);
      } else if (x_form.getAction().startsWith("thePage")) {
         // Actions named thePageN carry the page number after the 7-character prefix, so thePage4
         // selects section 4; a non-numeric suffix throws NumberFormatException.
         section = Integer.valueOf(x_form.getAction().substring(7));
         updateLastSection(x_form, section);
      } else if (x_form.getSubmitAction().equalsIgnoreCase("Create")) {
         // Create makes the directory named by shareNewPoint. On failure the form falls back to
         // plain browsing and the server error becomes the returned status.
         outDoc = xmc
                  .cmdFileCreateDir(sToken, x_form.getShareNewPoint());
         inDoc = soc.sendDoc(outDoc);
         Element root = inDoc.getRootElement();
         if (!XMLCommandUtils.isCommandOK(root)) {
            status = XMLCommandUtils.parseCommandError(root);
            x_form.setSubmitAction("");
            x_form.setAction("Browse");
            Debug
                     .d("create folder " + x_form.getSharePoint() + " status: "
                              + status);
         } else {
            // When the new folder lies under the directory being shown, the section stack gets one
            // extra 0 entry per additional path level so its depth matches the new folder, and the
            // view moves into it. Otherwise the stack is rebuilt from the full new path.
            if (x_form.getShareNewPoint().startsWith(
                     x_form.getCurrentDirectory())) {
               // lastSection is derived from folderTotal and folderNumber, the entries per page,
               // and is written as the current level's section before the deeper levels are
               // pushed.
               double tmpDbl = Math.ceil(Integer.parseInt(x_form
                        .getFolderTotal())
                        / Integer.parseInt(x_form.getFolderNumber()));
               int lastSection = Math.round(new Float(tmpDbl).floatValue());
               updateLastSection(x_form, lastSection);
               // remainPath is the part of the new path after the current directory with its
               // trailing slashes stripped. For example, current /data/ and new /data/a/b give
               // /a/b, which splits into '', 'a' and 'b', so two sections are pushed.
               String remainPath = x_form.getShareNewPoint().substring(
                        x_form.getCurrentDirectory().replaceAll("/+$", "").length());
               if (remainPath != null || remainPath.length() > 0) {
                  String[] folder = remainPath.split("/");
                  for (int i = 1; i < folder.length; i++) {
                     addNewSection(x_form, 0);
                  }
               }
               Debug.d("New directory created successfully :"
                        + x_form.getShareNewPoint() + " Commands Status :"
                        + XMLCommandUtils.parseCommandStatus(root));
               // This message stays the returned status unless the listing further down fails and
               // overwrites it.
               status = messages.getMessage(Sess.getLocale(),
                        "ERR_SHARE_POINT_NEW_SUCCESS");
               x_form.setCurrentDirectory(x_form.getShareNewPoint());
               x_form.setSubmitAction("");
               x_form.setAction("Browse");
            } else {
               // Every level of the new path gets section 0 here, so the stack depth matches the
               // path depth.
               resetSecionListAccordingToPath(x_form, x_form.getShareNewPoint());
               x_form.setCurrentDirectory(x_form.getShareNewPoint());
            }
            // After any successful create the listing starts from the first page.
            section = 0;
         }
      }
      /*
       * Update the section which is the first record if not prev, next or
       * aclAccessThePage
       */
      String path = "";
      // Written back before the path is resolved; the '..' branch below overwrites it again with
      // the parent level's saved section.
      x_form.setFolderSection(String.valueOf(section));
      // goto lists the typed path directly and rebuilds the section stack with zeros for its
      // depth; the folder-click handling in the else branch is skipped for it.
      if (x_form.getSubmitAction().equalsIgnoreCase("goto")) {
         path = x_form.getShareNewPoint();
         resetSecionListAccordingToPath(x_form, path);
      } else {
         // Step 1 always lists from the root, whatever currentDirectory holds.
         if (x_form.getStep().equals("1")) {
            path = "/"; // show the list from the root.
         } else if (x_form.getCurrentDirectory() != null
                  && x_form.getCurrentDirectory().length() > 0) {
            path = x_form.getCurrentDirectory();
         } else {
            path = "/"; // show the list from the root.
            x_form.setCurrentDirectory("/");
         }
         // A non-empty folder field means an entry in the list was opened; it is cleared
         // afterwards so the next request does not repeat the same navigation.
         if (x_form.getFolder().length() > 0) {
            // User is trying to double click on the folder
            if (x_form.getFolder().equalsIgnoreCase("..")) {
               // The parent path is rebuilt from every component but the last. For example, /a/b/c
               // splits into '', 'a', 'b' and 'c', and the loop joins a and b into /a/b. A
               // one-level path such as /a yields an empty string, which becomes /.
               String[] folder = x_form.getCurrentDirectory().split("/");
               String dir = "";
               Debug.d("Browse location in action folder:"
                        + x_form.getCurrentDirectory());
               for (int i = 1; i < folder.length - 1; i++) {
                  dir = dir + "/" + folder[i];
                  Debug.d("folder" + i + folder[i]);
               }
               path = dir;

               if (path.length() == 0) {
                  path = "/";
               }
               x_form.setFolder("");
               // Popping the stack and reading the new top restores the page the user was on in
               // the parent directory.
               deleteLastSection(x_form);
               section = getCurrentSection(x_form);
               x_form.setFolderSection(String.valueOf(section));
            } else {
               // Avoids a double slash when opening a folder at the root: / plus docs gives /docs,
               // while /a plus docs gives /a/docs.
               if (path.equals("/")) {
                  path += x_form.getFolder();
               } else {
                  path += "/" + x_form.getFolder();
               }
               // Cause directory has been changed, reset the start section.
               x_form.setFolder("");
               section = 0;
               // Pushes a new level with page 0 for the folder just entered, keeping the stack
               // depth in step with the path depth.
               addNewSection(x_form, section);
            }
         }
      }
      /*
       * Retrieve folder, only from home directory or another browse location.
       */
      outDoc = xmc.cmdFileGetListDetails(sToken, path, section, Integer
               .valueOf(x_form.getFolderNumber()), x_form.getMatching(), "DIR");
      // The query asks for one page of DIR entries at the chosen section, with the page size from
      // folderNumber and the search filter from matching.
      inDoc = soc.sendDoc(outDoc);
      Element root = inDoc.getRootElement();
      // When a goto listing fails, it is retried at the directory shown before, the typed share
      // point is cleared and the section stack is reset to a single 0. Any other failed listing is
      // retried at the root. In both cases the first error text is kept as the status.
      if (!XMLCommandUtils.isCommandOK(root)
               && x_form.getSubmitAction().equalsIgnoreCase("goto")) {
         status = XMLCommandUtils.parseCommandError(root);
         path = x_form.getCurrentDirectory();
         x_form.setSharePoint("");
         outDoc = xmc.cmdFileGetListDetails(sToken, path, section, Integer
                  .valueOf(x_form.getFolderNumber()), x_form.getMatching(),
                  "DIR");
         inDoc = soc.sendDoc(outDoc);
         x_form.setSectionRecList("0");
      } else if (!XMLCommandUtils.isCommandOK(root)) {
         status = XMLCommandUtils.parseCommandError(root);
         path = "/";
         x_form.setSharePoint("");
         outDoc = xmc.cmdFileGetListDetails(sToken, path, section, Integer
                  .valueOf(x_form.getFolderNumber()), x_form.getMatching(),
                  "DIR");
         inDoc = soc.sendDoc(outDoc);
      }
      // root is re-read because a retry may have replaced inDoc; if the retry also fails, its
      // error replaces the earlier one.
      root = inDoc.getRootElement();
      if (!XMLCommandUtils.isCommandOK(root)) {
         status = XMLCommandUtils.parseCommandError(root);
         setErrorStatus(status);
      } else {
         x_form.setSubmitAction("");
         x_form.setAction("Browse");
         // When the reply has a sys_path element, it replaces the requested path as both the
         // current directory and the new share point, so the form follows the path as the server
         // reports it. Otherwise the requested path is kept.
         String sysPath = root.getChildTextTrim("sys_path");
         if (sysPath != null) {
            x_form.setCurrentDirectory(sysPath);
            x_form.setShareNewPoint(sysPath);
         } else {
            x_form.setCurrentDirectory(path);
            x_form.setShareNewPoint(path);
         }
         List elementsDirs = root.getChildren("dir");
         // Each dir element becomes one File value object; a missing or non-numeric size makes
         // Long.valueOf throw NumberFormatException.
         if (XMLCommandUtils.elementsNotEmpty(elementsDirs)) {
            for (int i = 0; i < elementsDirs.size(); i++) {
               org.jdom.Element element = (org.jdom.Element) elementsDirs
                        .get(i);
               File file = new File();
               file.setName(element.getChildTextTrim("name"));
               file.setSize(Long.valueOf(element.getChildTextTrim("size")));
               file.setOwner(element.getChildTextTrim("owner"));
               file.setGroup(element.getChildTextTrim("group"));
               file.setTime(element.getChildTextTrim("time"));
               file.setPermission(element.getChildTextTrim("perm"));
               a_file.add(file);
            }
         }
         // total is the full entry count of the directory, which the folder-create branch divides
         // by folderNumber; listSize is only the count on this page.
         x_form.setFolderTotal(root.getChildTextTrim("total"));
         request.setAttribute("x_files", a_file);
         x_form.setListSize(a_file.size());
      }
      return status;
   }

   // Entry point for every wizard request. Preprocessing maps the ACT and Outer parameters onto
   // action strings and refreshes the form's lists. Then one branch of a long if/else chain runs,
   // tested in order: session, back, OK (button 1), cancel, remove, add, next, prev, create, then
   // the action-based cases and finally folder browsing. Every path ends by setting the form's
   // target flag from RepUtils.isTarget and forwarding with status in the request.
   @Override
   public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
      Sess sess = new Sess();
      ShareAddForm x_form = (ShareAddForm) form;
      String shareCreateReturn = null;
      String setSMBConfigReturn = null;
      String setNFSConfigReturn = null;
      String setSMBSuccessRet = null;
      String setNFSSuccessRet = null;
      HttpSession session = request.getSession(true);
      String sToken = (String) session.getAttribute("loginname");
      CreateXmlCmds xmc = new CreateXmlCmds();
      Document outDoc = null;
      Document inDoc = null;
      Sock soc = new Sock();
      // Default forward; branches replace it with failure, done, back, nosession or one of the
      // browseusers pages.
      String target = new String("success");
      String status = null;
      ArrayList<File> a_file = new ArrayList<File>();
      String hide = null;
      // Holds up to one entry per protocol, filled from index 0 in the order SMB, NFS, FTP; slots
      // left over when fewer protocols are on stay null and are passed as such to the create
      // command.
      String[] protocol = new String[3];
      String smbRead = null;
      String smbGuest = null;
      String nfsRead = null;
      String nfsGuest = null;
      String ftpRead = null;
      String ftpGuest = null;
      String description = null;
      String nfs4option = null;
      // ACT names the picker button that was pressed; it switches submitAction to the matching
      // search mode and clears action, so no earlier action string is carried into this request.
      String s_click = request.getParameter("ACT");
      if ("Owner".equals(s_click)) {
         x_form.setSubmitAction("ownerSearch");
         x_form.setAction("");
      } else if ("AddAccess".equals(s_click)) {
         x_form.setSubmitAction("addAclSearch");
         x_form.setAction("");
      } else if ("AddAdmin".equals(s_click)) {
         x_form.setSubmitAction("addAdminSearch");
         x_form.setAction("");
      }
      Debug.d("Step:" + x_form.getStep());
      // Set new created ACL, which need retain when ACL window has opened.
      request.setAttribute("acl_list", x_form.getAclArrayList());
      // Same to Add Admin
      request.setAttribute("admin_list", x_form.getSmbAdminList());
      // Runs before the dispatch so that the remove and OK branches see the access list as posted
      // on the step 2 page.
      if (x_form.getStep().equals("2")) {
         Debug.d("Set the Access");
         // Set access list for remove item.
         x_form.setAccess();
      }
      Debug.d("Is ACL Entries Changed:" + x_form.needToChangeAcl());
      // In the same way, step 6 refreshes the NFS host list from the posted form before the host
      // add, change and remove branches use it.
      if (x_form.getStep().equals("6")) {
         Debug.d("Set the Nfs Hosts");
         x_form.setNfsHosts();
      }
      String step = request.getParameter("STEP");
      // Entering step 1 through the STEP parameter forgets the remembered share point, so the Next
      // branch no longer compares the new point against it.
      if (step != null && step.equals("1")) {
         x_form.setOldSharePoint(null);
      }
      String fromOuter = request.getParameter("Outer");
      // Outer is set when coming back from a user or group picker. Codes 1 to 4 map to the
      // change-owner, add-ACL, add-admin and change-group handlers further down, which read the
      // picked name from the session attribute SelectUser.
      if ("1".equals(fromOuter)) {
         /* from change owner */
         x_form.setAction("changeOwner");
      } else if ("2".equals(fromOuter)) {
         /* from add access */
         x_form.setAction("addAcl");
      } else if ("3".equals(fromOuter)) {
         /* from add admin */
         x_form.setAction("addAdmin");
      } else if ("4".equals(fromOuter)) {
         /* from change group */
         x_form.setAction("changeGroup");
      }
      /**
       * Start process action
       */
      if (!sess.check(request)) {
         // A failed Sess.check short-circuits every other branch, so no command is sent and the
         // form is not changed beyond the preprocessing above.
         target = new String("nosession");
      } else if (x_form.getSelectedButton().equalsIgnoreCase("back")) {
         Debug.d("ShareAddAction: ACTION button="
                  + x_form.getSelectedButton());
         target = new String("back");
      } else if ((x_form.getSelectedButton().equalsIgnoreCase("1")
               || x_form.getAction().equals("addNfsHostOK") || x_form
               .getAction().equals("changeNfsHostOK"))
               && !x_form.getSubmitAction().equalsIgnoreCase("goto")) {
         // Button 1 is the dialog OK. This branch also takes the OK of the NFS host dialogs, but
         // never while a goto is pending; that request is left to the later branches.
         Debug.d("ShareAddAction: ACTION button="
                  + x_form.getSelectedButton());
         // OK in the ACL edit dialog: checked boxes set read or write to 1 and unchecked ones
         // leave 0, and every entry whose name and type match aclDetail receives both values.
         if (x_form.getAction().equalsIgnoreCase("changeAcl")) {
            Debug.d("TODO modify the ACL");
            String[] checkbox = x_form.getSelectCheckbox();
            String aclRead = "0";
            String aclWrite = "0";
            if (checkbox != null) {
               for (int i = 0; i < checkbox.length; i++) {
                  if (checkbox[i].equals("read")) {
                     aclRead = "1";
                  }
                  else if (checkbox[i].equals("write")) {
                     aclWrite = "1";
                  }
               }
            }
            Debug.d("going to set read be:" + aclRead);
            Debug.d("going to set write be:" + aclWrite);
            // aclDetail is a comma-separated record of owner, group, type, name, read and write.
            // Indexes 2 and 3 identify the entry; for example, 'root,root,g,staff,1,0' selects
            // group staff. Fewer than four fields throw ArrayIndexOutOfBoundsException.
            String[] aclSplit = x_form.getAclDetail().split(",");
            String aclType = aclSplit[2];
            String aclName = aclSplit[3];
            for (int i = 0; i < x_form.getAclArrayList().size(); i++) {
               StructAcl selectAcl = x_form.getAclArrayList().get(i);
               if (selectAcl.getAclName().equals(aclName)
                        && selectAcl.getAclType().equals(aclType)) {
                  Debug.d("Modify Acl:" + aclName + "," + aclType);
                  selectAcl.setAclRead(aclRead);
                  selectAcl.setAclWrite(aclWrite);
                  Debug.d("Acl read has been set to:" + selectAcl.getAclRead());
                  Debug.d("Acl write has been set to:"
                           + selectAcl.getAclWrite());
                  x_form.getAclArrayList().set(i, selectAcl);
               }
            }
            request.setAttribute("acl_list", x_form.getAclArrayList());
            x_form.setStep("2");
            x_form.setAction("");
         } else if (!x_form.getSubmitAction().equalsIgnoreCase("Browse")
                  && !x_form.getAction().equalsIgnoreCase("Prev")
                  && !x_form.getAction().equalsIgnoreCase("Next")
                  && !x_form.getSubmitAction().equalsIgnoreCase("Create")
                  && !x_form.getAction().equalsIgnoreCase("Browse")) {
            // Add requests go to the else branch below, and change requests are handled inside.
            // Any other action does nothing here and keeps the current step.
            if (!x_form.getAction().equals("addNfsHost")
                     && !x_form.getAction().equals("addNfsHostOK")) {
               if (x_form.getAction().equals("changeNfsHost")
                        || x_form.getAction().equals("changeNfsHostOK")) {
                  // Host names must be non-empty and must not be the wildcard * or contain a
                  // double quote, a single quote or a backslash. The * entry is the one the create
                  // branch adds for guest access, and the same test guards the add path.
                  if (x_form.getNfsHostname() != null
                           && x_form.getNfsHostname().length() > 0
                           && !x_form.getNfsHostname().equals("*")
                           && !x_form.getNfsHostname().contains("\"")
                           && !x_form.getNfsHostname().contains("'")
                           && !x_form.getNfsHostname().contains("\\")) {
                     // hostIndex finds the entry being edited by its old name, held in
                     // nfsHostDetails. newHostIndex finds any entry that already carries the new
                     // name. Keeping a host's own name is allowed because both indexes then match.
                     int hostIndex = 0;
                     int newHostIndex = -1;
                     for (int i = 0; i < x_form.getNfsPerHostList().size(); i++) {
                        NfsPerHost host = x_form.getNfsPerHostList().get(i);
                        if (host.getHostname().equals(x_form.getNfsHostDetails())) {
                           hostIndex = i;
                        }
                        if (host.getHostname().equals(x_form.getNfsHostname())) {
                           newHostIndex = i;
                        }
                     }
                     /* The new name is used by another host */
                     if (newHostIndex != -1 && hostIndex != newHostIndex) {
                        status = messages.getMessage(Sess.getLocale(),
                                 "ERR_SHARE_HOSTNAME_DUPLICATE");
                        target = new String("failure");
                     } else {
                        // The edited host is rebuilt from the dialog checkboxes; each option
                        // becomes 1 only when its field equals on, ignoring case, and 0 otherwise,
                        // including when the field is null.
                        NfsPerHost newHost = new NfsPerHost();
                        newHost.setHostname(x_form.getNfsHostname());
                        if (x_form.getNfsReadOnly() != null
                                 && x_form.getNfsReadOnly().equalsIgnoreCase("on")) {
                           newHost.setReadonly("1");
                        } else {
                           newHost.setReadonly("0");
                        }
                        if (x_form.getAllowRoot() != null
                                 && x_form.getAllowRoot().equalsIgnoreCase("on")) {
                           newHost.setAllowRoot("1");
                        } else {
                           newHost.setAllowRoot("0");
                        }
                        if (x_form.getSyncmode() != null
                                 && x_form.getSyncmode().equalsIgnoreCase("on")) {
                           newHost.setSync("1");
                        } else {
                           newHost.setSync("0");
                        }
                        if (x_form.getInsecure() != null
                                 && x_form.getInsecure().equalsIgnoreCase("on")) {
                           newHost.setInsecure("1");
                        } else {
                           newHost.setInsecure("0");
                        }
                        // Replaced in place so the host keeps its position in the list; the wizard
                        // then returns to step 6 with the dialog state cleared.
                        x_form.getNfsPerHostList().set(hostIndex, newHost);
                        x_form.setStep("6");
                        x_form.setAction("");
                        x_form.setSubmitAction("");
                     }
                  } else {
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_ENTRY_HOST_INVALID");
                     target = new String("failure");
                  }
               }
            } else {
               Debug.d("To add new nfs host");
               if (x_form.getNfsHostname() != null
                        && x_form.getNfsHostname().length() > 0
                        && !x_form.getNfsHostname().equals("*")
                        && !x_form.getNfsHostname().contains("\"")
                        && !x_form.getNfsHostname().contains("'")
                        && !x_form.getNfsHostname().contains("\\")) {
                  // Duplicates are found with String.equals, so the name comparison is exact and
                  // case-sensitive.
                  boolean alreadyExist = false;
                  for (int i = 0; i < x_form.getNfsPerHostList().size(); i++) {
                     NfsPerHost host = x_form.getNfsPerHostList().get(i);
                     if (host.getHostname().equals(x_form.getNfsHostname())) {
                        alreadyExist = true;
                        break;
                     }
                  }
                  if (alreadyExist) {
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_HOSTNAME_DUPLICATE");
                     target = new String("failure");
                  } else {
                     NfsPerHost newHost = new NfsPerHost();
                     newHost.setHostname(x_form.getNfsHostname());
                     if (x_form.getNfsReadOnly() != null
                              && x_form.getNfsReadOnly().equalsIgnoreCase("on")) {
                        newHost.setReadonly("1");
                     } else {
                        newHost.setReadonly("0");
                     }
                     if (x_form.getAllowRoot() != null
                              && x_form.getAllowRoot().equalsIgnoreCase("on")) {
                        newHost.setAllowRoot("1");
                     } else {
                        newHost.setAllowRoot("0");
                     }
                     if (x_form.getSyncmode() != null
                              && x_form.getSyncmode().equalsIgnoreCase("on")) {
                        newHost.setSync("1");
                     } else {
                        newHost.setSync("0");
                     }
                     if (x_form.getInsecure() != null
                              && x_form.getInsecure().equalsIgnoreCase("on")) {
                        newHost.setInsecure("1");
                     } else {
                        newHost.setInsecure("0");
                     }
                     // New hosts are appended at the end of the list.
                     x_form.getNfsPerHostList().add(newHost);
                     x_form.setStep("6");
                     x_form.setAction("");
                     x_form.setSubmitAction("");
                  }
               } else {
                  status = messages.getMessage(Sess.getLocale(),
                           "ERR_SHARE_ENTRY_HOST_INVALID");
                  target = new String("failure");
               }
            }
         } else {
            // OK in the folder picker adopts the browsed path as the share point. An invalid point
            // keeps the picker open and relists the folder, and the listing's own return value is
            // dropped in favour of the invalid-point message. A valid point sends the wizard back
            // to step 1.
            x_form.setSharePoint(x_form.getShareNewPoint());
            if (!x_form.isVaildSharePoint()) {
               status = messages.getMessage(Sess.getLocale(),
                        "ERR_SHARE_POINT_INVAILD");
               actionFolder(x_form, request);
            } else {
               x_form.setAction("");
               x_form.setStep("1");
               x_form.setSubmitAction("");
            }
         }
      } else if (x_form.getSelectedButton().equalsIgnoreCase("cancel")) {
         // Cancel returns to the step that opened the dialog: step 2 for the ACL and owner
         // dialogs, 5 for the admin dialogs, 6 for the NFS host dialogs, and 1 for folder browsing
         // and anything unmatched. Each nested negative test peels off one dialog family, so the
         // else branch of a test is where that family is handled.
         Debug.d("ShareAddAction: ACTION: button="
                  + x_form.getSelectedButton());
         if (x_form.getAction().equalsIgnoreCase("changeAcl")) {
            x_form.setStep("2");
            x_form.setAction("");
         } else if (!x_form.getSubmitAction().equalsIgnoreCase("Browse")
                  && !x_form.getAction().equalsIgnoreCase("Prev")
                  && !x_form.getAction().equalsIgnoreCase("Browse")
                  && !x_form.getAction().equalsIgnoreCase("Next")
                  && !x_form.getAction().startsWith("thePage")
                  && !x_form.getSubmitAction().equalsIgnoreCase("Create")) {
            // Add access and its paging actions belong to the ACL picker, so cancelling them goes
            // back to step 2 in the matching else branch.
            if (!x_form.getAction().equalsIgnoreCase("Add access")
                     && !x_form.getAction().equalsIgnoreCase("aclPrev")
                     && !x_form.getAction().startsWith("aclAccessThePage")
                     && !x_form.getAction().equalsIgnoreCase("aclNext")) {
               if (!x_form.getAction().equalsIgnoreCase("Add admin")
                        && !x_form.getAction().equalsIgnoreCase("adminPrev")
                        && !x_form.getAction().startsWith("adminThePage")
                        && !x_form.getAction().equalsIgnoreCase("adminNext")) {
                  // Cancelling the admin edit dialog returns to step 5, the SMB admin page.
                  if (x_form.getAction() != null
                           && x_form.getAction().equalsIgnoreCase(
                                    "changeAdmin")) {
                     x_form.setStep("5");
                     x_form.setAction("");
                     x_form.setSubmitAction("");
                  } else {
                     if (!x_form.getSubmitAction().equalsIgnoreCase("Owner")
                              && !x_form.getAction().equalsIgnoreCase(
                                       "ownerPrev")
                              && !x_form.getAction().startsWith("ownerThePage")
                              && !x_form
                                       .getAction().equalsIgnoreCase(
                                                "ownerNext")) {
                        if (!x_form.getAction()
                                 .equalsIgnoreCase("Add admin")
                                 && !x_form.getAction().equalsIgnoreCase(
                                          "adminPrev")
                                 && !x_form.getAction().startsWith(
                                          "adminThePage")
                                 && !x_form.getAction().equalsIgnoreCase(
                                          "adminNext")) {
                           // Both NFS host dialogs cancel back to step 6.
                           if (x_form.getAction().equalsIgnoreCase(
                                    "addNfsHost")) {
                              Debug.d("Cancel add nfs host");
                              x_form.setStep("6");
                              x_form.setAction("");
                              x_form.setSubmitAction("");
                           } else if (x_form.getAction().equalsIgnoreCase(
                                    "changeNfsHost")) {
                              Debug.d("Cancel add nfs host");
                              x_form.setStep("6");
                              x_form.setAction("");
                              x_form.setSubmitAction("");
                           } else {
                              x_form.setStep("1");
                              x_form.setAction("");
                              x_form.setSubmitAction("");
                           }
                        } else { // cancel add admin
                           x_form.setStep("5");
                           x_form.setSubmitAction("");
                        }
                     } else { // cancel owner browse
                        Debug.d("Cancel the owner browse");
                        x_form.setStep("2");
                        x_form.setAction("");
                        x_form.setSubmitAction("");
                     }
                  }
               } else {
                  x_form.setStep("5");
                  x_form.setAction("");
                  x_form.setSubmitAction("");
               }
            } else {
               x_form.setStep("2");
               x_form.setAction("");
               x_form.setSubmitAction("");
            }
         } else { // cancel Browse
            x_form.setStep("1");
            x_form.setSubmitAction("");
            x_form.setAction("");
         }
      } else if (x_form.getSelectedButton().equalsIgnoreCase("remove")) {
         // Remove acts on the dialog that is open: an SMB admin matched by exact name, an NFS host
         // matched by its original name in nfsHostDetails, or an ACL entry. Only the first match
         // is removed because each loop stops right after removing.
         if (x_form.getAction().equalsIgnoreCase("changeAdmin")) {
            for (int i = 0; i < x_form.getSmbAdminList().size(); i++) {
               SmbAdmin admin = x_form.getSmbAdminList().get(i);
               if (admin.getAdmin().equals(x_form.getSmbAdmin())) {
                  x_form.getSmbAdminList().remove(i);
                  break;
               }
            }
            x_form.setStep("5");
            x_form.setAction("");
         } else if (x_form.getAction().equalsIgnoreCase("changeNfsHost")) {
            for (int i = 0; i < x_form.getNfsPerHostList().size(); i++) {
               NfsPerHost host = x_form.getNfsPerHostList().get(i);
               if (host.getHostname().equals(x_form.getNfsHostDetails())) {
                  x_form.getNfsPerHostList().remove(i);
                  break;
               }
            }
            x_form.setStep("6");
            x_form.setAction("");
            x_form.setSubmitAction("");
         } else {
            Debug.d("ShareAddAction: ACTION: button="
                     + x_form.getSelectedButton());
            // ACL removal is refused for the share owner's user entry, the owning group's group
            // entry and any entry named Everyone. Each of the three refusal branches sets the same
            // error, forwards to failure and rebuilds acl_detail from aclDetail, as the changeAcl
            // branch does.
            String[] aclSplit = x_form.getAclDetail().split(",");
            String aclType = aclSplit[2];
            String aclName = aclSplit[3];
            // For example, with owner root, an entry of type u named root is refused here. An
            // entry of type g named root passes this test and is checked against the group next.
            if (!aclName.equals(x_form.getOwner()) || !aclType.equals("u")) {
               if (!aclName.equals(x_form.getGroup()) || !aclType.equals("g")) {
                  if (!aclName.equals("Everyone")) { // Remove acl in table
                     for (int i = 0; i < x_form.getAclArrayList().size(); i++) {
                        StructAcl oneAcl = x_form.getAclArrayList().get(i);
                        if (oneAcl.getAclName().equals(aclName)
                                 && oneAcl.getAclType().equals(aclType)) {
                           x_form.getAclArrayList().remove(i);
                           request.setAttribute("acl_list", x_form
                                    .getAclArrayList());
                           break;
                        }
                     }
                     x_form.setStep("2");
                     x_form.setAction("");
                  } else {
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_ENTRY_CANNOT_REMOVE");
                     Debug.d("Status: " + status);
                     target = new String("failure");
                     String[] acl = x_form.getAclDetail().split(",");
                     StructAcl oneAcl = new StructAcl();
                     ArrayList<StructAcl> aclDetailList = new ArrayList<StructAcl>();
                     oneAcl.setAclOwner(acl[0]);
                     oneAcl.setAclOwnerGroup(acl[1]);
                     oneAcl.setAclType(acl[2]);
                     oneAcl.setAclName(acl[3]);
                     oneAcl.setAclRead(acl[4]);
                     oneAcl.setAclWrite(acl[5]);
                     aclDetailList.add(oneAcl);
                     request.setAttribute("acl_detail", aclDetailList);
                  }
               } else {
                  status = messages.getMessage(Sess.getLocale(),
                           "ERR_SHARE_ENTRY_CANNOT_REMOVE");
                  Debug.d("Status: " + status);
                  target = new String("failure");
                  String[] acl = x_form.getAclDetail().split(",");
                  StructAcl oneAcl = new StructAcl();
                  ArrayList<StructAcl> aclDetailList = new ArrayList<StructAcl>();
                  oneAcl.setAclOwner(acl[0]);
                  oneAcl.setAclOwnerGroup(acl[1]);
                  oneAcl.setAclType(acl[2]);
                  oneAcl.setAclName(acl[3]);
                  oneAcl.setAclRead(acl[4]);
                  oneAcl.setAclWrite(acl[5]);
                  aclDetailList.add(oneAcl);
                  request.setAttribute("acl_detail", aclDetailList);
               }
            } else {
               status = messages.getMessage(Sess.getLocale(),
                        "ERR_SHARE_ENTRY_CANNOT_REMOVE");
               Debug.d("Status: " + status);
               target = new String("failure");
               String[] acl = x_form.getAclDetail().split(",");
               StructAcl oneAcl = new StructAcl();
               ArrayList<StructAcl> aclDetailList = new ArrayList<StructAcl>();
               oneAcl.setAclOwner(acl[0]);
               oneAcl.setAclOwnerGroup(acl[1]);
               oneAcl.setAclType(acl[2]);
               oneAcl.setAclName(acl[3]);
               oneAcl.setAclRead(acl[4]);
               oneAcl.setAclWrite(acl[5]);
               aclDetailList.add(oneAcl);
               request.setAttribute("acl_detail", aclDetailList);
            }
         }
      } else if (x_form.getSelectedButton().equalsIgnoreCase("add")) {
         // Add appends a user entry named Myacl, with read 0 and write 1, to the ACL list and
         // returns to step 2.
         Debug.d("ShareAddAction: ACTION = Add");
         x_form.setSubmitAction("");
         x_form.setStep("2");
         // Add my acl into the arraylist(behind the ACL table but not
         // display).
         StructAcl myacl = new StructAcl();
         myacl.setAclName("Myacl");
         myacl.setAclType("u");
         myacl.setAclRead("0");
         myacl.setAclWrite("1");
         x_form.getAclArrayList().add(myacl);
         request.setAttribute("acl_list", x_form.getAclArrayList());
      } else if (x_form.getSelectedButton().equalsIgnoreCase("next")) {
         // Next validates the current data and advances the step. On step 1 with a share point
         // set, it may first reload the share's ACLs and reset the per-protocol lists.
         Debug.d("ShareAddAction: ACTION button="
                  + x_form.getSelectedButton());
         /*
          * Backup the share point from Step 1 and get default acl list.
          * However, only when the point is not the old one.
          */
         if (x_form.getSharePoint() != null && x_form.getStep().equals("1")
                  && x_form.getSharePoint().length() != 0) {
            // The reload happens when the form reports the share point changed, or when the
            // remembered point equals the new point. The server's ACL list then replaces the
            // form's, the old ACL list is rebuilt, and the NFS hosts and SMB admins are cleared.
            if (x_form.isSharePointChanged()
                     || (x_form.getOldSharePoint() != null && x_form
                              .getOldSharePoint()
                              .equals(x_form.getShareNewPoint()))) {
               x_form.setOldSharePoint(x_form.getSharePoint());
               x_form.getNfsPerHostList().clear();
               x_form.getSmbAdminList().clear();
               x_form.getOldAclArrayList().clear();
               x_form.setAclArrayList(x_form
                        .getAcl(request, x_form.getSharePoint()));
               x_form.sortAclArryList();
               // The entries are copied into new objects, so later in-place edits of aclArrayList
               // entries do not alter the saved copies.
               for (int i = 0; i < x_form.getAclArrayList().size(); i++) {
                  StructAcl acl = x_form.getAclArrayList().get(i);
                  StructAcl newAcl = new StructAcl();
                  newAcl.setAclName(acl.getAclName());
                  newAcl.setAclType(acl.getAclType());
                  newAcl.setAclRead(acl.getAclRead());
                  newAcl.setAclWrite(acl.getAclWrite());
                  x_form.getOldAclArrayList().add(newAcl);
               }
               // After sorting, the first ACL entry supplies the share owner and group. The shared
               // guest and read-only settings are copied into each protocol's fields, and NFS
               // guest read-only is copied only when guest is on.
               if (x_form.getAclArrayList() != null
                        && x_form.getAclArrayList().size() > 0) {
                  StructAcl oneAcl = x_form.getAclArrayList().get(0);
                  x_form.setOwner(oneAcl.getAclOwner());
                  x_form.setGroup(oneAcl.getAclOwnerGroup());
                  request.setAttribute("acl_list", x_form.getAclArrayList());
                  x_form.setSmbGuestAccess(x_form.getGuest());
                  x_form.setSmbReadOnly(x_form.getReadOnly());
                  x_form.setNfsGuestAccess(x_form.getGuest());
                  if ("on".equals(x_form.getGuest())) {
                     x_form.setNfsGuestReadonly(x_form.getReadOnly());
                  }
                  x_form.setFtpGuestAccess(x_form.getGuest());
                  x_form.setFtpReadOnly(x_form.getReadOnly());
                  x_form.getSmbAdminList().clear();
               }
            }
         }
         // The checks run in order and stop at the first failure: share name, share point, share
         // point validity, a non-empty ACL list (reported as the path not existing), and at least
         // one enabled protocol.
         if (x_form.getShareName() == null
                  || x_form.getShareName().length() == 0) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_NAME_NOT_DEFINED");
            Debug.d("Status: " + status);
            target = new String("failure");
         } else if (x_form.getSharePoint() == null
                  || x_form.getSharePoint().length() == 0) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_LOCATION_NOT_DEFINED");
            Debug.d("Status: " + status);
            target = new String("failure");
         } else if (!x_form.isVaildSharePoint()) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_POINT_INVAILD");
            target = new String("failure");
         } else if (x_form.getAclArrayList() == null
                  || x_form.getAclArrayList().isEmpty()) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_PATH_NOT_EXISTS", x_form.getSharePoint());
            Debug.d("Status: " + status);
            target = new String("failure");
         } else if (!x_form.getSmbType().equalsIgnoreCase("on")
                  && !x_form.getNfsType().equalsIgnoreCase("on")
                  && !x_form.getFtpType().equalsIgnoreCase("on")) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_PROTOCOL_NOT_DEFINED");
            Debug.d("Status: " + status);
            target = new String("failure");
         } else {
            Debug.d("Before Step " + x_form.getStep());
            Debug.d("smbType " + x_form.getSmbType());
            // Steps normally go up by one, but leaving step 2 with SMB off jumps 4 past the SMB
            // pages. For example, step 2 goes to 3 with SMB on and to 6 with it off.
            if (x_form.getStep() != null && x_form.getStep().length() > 0) {
               int i = Integer.parseInt(x_form.getStep());
               if (x_form.getSmbType().equalsIgnoreCase("on") || i != 2) {
                  i++;
               } else {
                  /* Without SMB, skip the SMB steps */
                  i += 4;
               }
               x_form.setStep(Integer.toString(i));
            }
         }
      } else if (x_form.getSelectedButton().equalsIgnoreCase("prev")) {
         Debug.d("SnapAddAction: ACTION button="
                  + x_form.getSelectedButton());
         Debug.d("SnapAddAction: step=" + x_form.getStep());
         Debug.d("smbType " + x_form.getSmbType());
         // Mirror of next: step 6 with SMB off goes back 4 to step 2; any other step, or step 6
         // with SMB on, goes back one, so 6 becomes 5.
         if (x_form.getStep() != null && x_form.getStep().length() > 0) {
            int i = Integer.parseInt(x_form.getStep());
            if (x_form.getSmbType().equalsIgnoreCase("on") || i != 6) {
               i--;
            } else {
               /* Without SMB, skip the SMB steps */
               i -= 4;
            }
            x_form.setStep(Integer.toString(i));
         }
      } else if (x_form.getSelectedButton().equalsIgnoreCase("create")) {
         Debug.d("ShareAddAction: ACTION button="
                  + x_form.getSelectedButton());
         // getIsTarget still holds the value set at the end of the previous request, so the form
         // is made read-only before validation.
         if (x_form.getIsTarget())
            x_form.setForm2BeReadOnly();
         if (x_form.getOwner() == null || x_form.getOwner().length() == 0) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_OWNER_NOT_DEFINED");
            Debug.d("Status: " + status);
            target = new String("failure");
         } else if (!x_form.getSmbType().equalsIgnoreCase("on")
                  && !x_form.getNfsType().equalsIgnoreCase("on")
                  && !x_form.getFtpType().equalsIgnoreCase("on")) {
            status = messages.getMessage(Sess.getLocale(),
                     "ERR_SHARE_PROTOCOL_NOT_DEFINED");
            Debug.d("Status: " + status);
            target = new String("failure");
         } else {
            // The read-only and guest flags are shared by all three protocols, so each read and
            // guest pair below holds the same 0 or 1 text; hide is derived from the visible flag
            // through string2onezeroOp.
            hide = Helper.string2onezeroOp(x_form.getVisible());
            smbRead = Helper.string2onezero(x_form.getReadOnly());
            smbGuest = Helper.string2onezero(x_form.getGuest());
            nfsRead = Helper.string2onezero(x_form.getReadOnly());
            nfsGuest = Helper.string2onezero(x_form.getGuest());
            ftpRead = Helper.string2onezero(x_form.getReadOnly());
            ftpGuest = Helper.string2onezero(x_form.getGuest());
            // Each ACL entry becomes 'type,name,read,write'; for example, group staff with read
            // only gives 'g,staff,1,0'. The owner and group fields of the entries are not sent.
            String[] acl = new String[x_form.getAclArrayList().size()];
            for (int i = 0; i < x_form.getAclArrayList().size(); i++) {
               StructAcl v_acl = x_form.getAclArrayList().get(i);
               String aclRead = "0";
               String aclWrite = "0";
               aclRead = v_acl.getAclRead();
               aclWrite = v_acl.getAclWrite();
               acl[i] = v_acl.getAclType() + "," + v_acl.getAclName() + ","
                        + aclRead + "," + aclWrite;
            }
            /**
             * Set one string per selected protocol
             */
            int index = 0;
            // Protocol strings are 'NAME,read,guest' packed from index 0. For example, SMB off
            // with NFS and FTP on, read-only set and guest off gives 'NFS,1,0', 'FTP,1,0' and
            // null.
            if (x_form.getSmbType().equalsIgnoreCase("on")) {
               protocol[index] = "SMB," + smbRead + "," + smbGuest;
               Debug.d(protocol[index]);
               index++;
            }
            if (x_form.getNfsType().equalsIgnoreCase("on")) {
               protocol[index] = "NFS," + nfsRead + "," + nfsGuest;
               Debug.d(protocol[index]);
               index++;
            }
            if (x_form.getFtpType().equalsIgnoreCase("on")) {
               Debug.d(protocol[index]);
               protocol[index] = "FTP," + ftpRead + "," + ftpGuest;
            }
            // changeAcl is 1 only when needToChangeAcl reports true, otherwise 0.
            String changeAcl = "0";
            if (x_form.needToChangeAcl())
               changeAcl = "1";
            shareCreateReturn = doShareCreate(request, x_form.getShareName(),
                     x_form.getSharePoint(), hide, x_form.getOwner(),
                     x_form.getGroup(), protocol, changeAcl, acl);
            // SMB and NFS configuration are sent only after the share itself was created; a create
            // failure skips both.
            if (shareCreateReturn != null) {
               target = new String("failure");
               status = shareCreateReturn;
            } else {
               // The SMB config carries the shared read-only and guest flags, the admin list,
               // allow and deny host lists passed through Helper.replaceSpace, and the worm and
               // oplock flags. A non-blank host_fmt_change element in a successful reply is kept
               // for the success message.
               if (x_form.getSmbType().equalsIgnoreCase("on")) {
                  outDoc = xmc.cmdShareSetSMBConfig(sToken, x_form
                           .getShareName(), x_form.getSharePoint(),
                           description, Helper.string2onezero(x_form
                                    .getReadOnly()), Helper.string2onezero(x_form
                                    .getGuest()), x_form.getSmbAdminList(),
                           Helper.replaceSpace(x_form.getSmbAllowHosts()),
                           Helper.replaceSpace(x_form.getDenyHosts()), Helper
                                    .string2onezero(x_form.getWorm()),
                           Helper.string2onezero(x_form.getOplock()));
                  inDoc = soc.sendDoc(outDoc);
                  Element root = inDoc.getRootElement();
                  if (!XMLCommandUtils.isCommandOK(root)) {
                     setSMBConfigReturn = XMLCommandUtils
                              .parseCommandError(root);
                  } else {
                     String text = root.getChildTextTrim("host_fmt_change");
                     if (StringUtils.isNotBlank(text)) {
                        setSMBSuccessRet = text;
                     }
                  }
               }
               if (x_form.getNfsType().equalsIgnoreCase("on")) {
                  // set NFS config.
                  ArrayList<NfsPerHost> hostList = new ArrayList<NfsPerHost>();
                  // The hosts are copied into a new list, so the guest * entry added below never
                  // enters the form's own host list.
                  hostList.addAll(x_form.getNfsPerHostList());
                  if (x_form.getNfsGuestAccess().equals("on")) {
                     NfsPerHost host = new NfsPerHost();
                     host.setHostname("*");
                     host.setReadonly(Helper.string2onezero(x_form
                              .getReadOnly()));
                     host.setAllowRoot(Helper.string2onezero(x_form
                              .getNfsGuestAllowRoot()));
                     host.setSync(Helper.string2onezero(x_form
                              .getNfsGuestSync()));
                     host.setInsecure(Helper.string2onezero(x_form
                              .getNfsGuestInsecure()));
                     hostList.add(host);
                  }
                  outDoc = xmc.cmdShareSetNFSConfig2(sToken, x_form
                           .getShareName(), x_form.getSharePoint(),
                           description, hostList, nfs4option);
                  inDoc = soc.sendDoc(outDoc);
                  Element root = inDoc.getRootElement();
                  if (!XMLCommandUtils.isCommandOK(root)) {
                     setNFSConfigReturn = XMLCommandUtils
                              .parseCommandError(root);
                  } else {
                     String text = root.getChildTextTrim("host_fmt_change");
                     if (StringUtils.isNotBlank(text)) {
                        setNFSSuccessRet = text;
                     }
                  }
               }
               /* If there is any error with the request */
               if (x_form.getNfsType().equalsIgnoreCase("on")
                        && setNFSConfigReturn != null
                        || setSMBConfigReturn != null
                        && x_form.getSmbType().equalsIgnoreCase("on")) {
                  target = new String("failure");
                  // One failure gives that text alone; two give 'NFS - error;' followed by the
                  // localized SMB label, ' - ' and the SMB error.
                  if (setNFSConfigReturn != null
                           && setSMBConfigReturn == null) {
                     status = setNFSConfigReturn;
                  } else if (setSMBConfigReturn != null
                           && setNFSConfigReturn == null) {
                     status = setSMBConfigReturn;
                  } else if (setSMBConfigReturn != null
                           && setNFSConfigReturn != null) {
                     String smb = messages.getMessage(Sess.getLocale(),
                              "label.share.update.SMB");
                     status = "NFS - " + setNFSConfigReturn + ";" + smb
                              + " - " + setSMBConfigReturn;
                  }
               } else {
                  // On success, each protocol's host_fmt_change text is appended to the success
                  // message, labelled with the localized SMB label or with NFS.
                  if (setSMBSuccessRet != null && setNFSSuccessRet == null) {
                     String smb = messages.getMessage(Sess.getLocale(),
                              "label.share.update.SMB");
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_CREATE_SUCCESS")
                              + "; " + smb + " - " + setSMBSuccessRet;
                  } else if (setSMBSuccessRet == null
                           && setNFSSuccessRet != null) {
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_CREATE_SUCCESS")
                              + "; NFS - " + setNFSSuccessRet;
                  } else if (setSMBSuccessRet != null
                           && setNFSSuccessRet != null) {
                     String smb = messages.getMessage(Sess.getLocale(),
                              "label.share.update.SMB");
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_CREATE_SUCCESS")
                              + "; NFS - "
                              + setNFSSuccessRet + " " + smb + " -"
                              + setSMBSuccessRet;
                  } else {
                     status = messages.getMessage(Sess.getLocale(),
                              "ERR_SHARE_CREATE_SUCCESS");
                  }
                  // done is set only here, after the share and every enabled protocol config
                  // succeeded.
                  target = new String("done");
               }

            }

         }
      } else if (x_form.getAction() != null
               && x_form.getAction().equalsIgnoreCase("changeAcl")) {
         // Opening the ACL edit dialog sets step 0 and parses the selected entry from aclDetail
         // into acl_detail; aclDetail needs six comma fields or this throws
         // ArrayIndexOutOfBoundsException.
         Debug.d("#######");
         Debug.d(x_form.getAclDetail());
         Debug.d("#######");
         x_form.setStep("0");
         String[] acl = x_form.getAclDetail().split(",");
         StructAcl oneAcl = new StructAcl();
         ArrayList<StructAcl> aclDetailList = new ArrayList<StructAcl>();
         oneAcl.setAclOwner(acl[0]);
         oneAcl.setAclOwnerGroup(acl[1]);
         oneAcl.setAclType(acl[2]);
         oneAcl.setAclName(acl[3]);
         oneAcl.setAclRead(acl[4]);
         oneAcl.setAclWrite(acl[5]);
         aclDetailList.add(oneAcl);
         request.setAttribute("acl_detail", aclDetailList);
      } else if (x_form.getAction() != null
               && x_form.getAction().equalsIgnoreCase("addAcl")) {
         // The user picker leaves its choice in the session attributes SelectUser and
         // SelectUserType. Both are removed once read, so a later return through this branch does
         // not see the same pick again.
         String newUser = (String) request.getSession().getAttribute(
                  "SelectUser");
         if (StringUtils.isNotBlank(newUser)) {
            String newUserType = (String) request.getSession().getAttribute(
                     "SelectUserType");
            request.getSession().removeAttribute("SelectUser");
            request.getSession().removeAttribute("SelectUserType");
            x_form.setAclName(newUser);
            x_form.setAclType(newUserType);
            x_form.setMoreAcl("1");
            // The new entry gets read and write 1 and is added only when testUserPrivilege returns
            // null; in either case the wizard returns to step 2.
            String result = x_form.testUserPrivilege();
            /* Add ACL to list only if user is valid */
            if (result == null) {
               StructAcl newAcl = new StructAcl();
               String name = x_form.getAclName();
               newAcl.setAclName(name);
               newAcl.setAclType(x_form.getAclType());
               newAcl.setAclRead("1");
               newAcl.setAclWrite("1");
               /* Push the new ACL into the ACL List */
               x_form.getAclArrayList().add(newAcl);
               request.setAttribute("acl_list", x_form.getAclArrayList());
            }
         }
         x_form.setStep("2");
         x_form.setSubmitAction("");
         x_form.setAction("");
      } else if (x_form.getAction() != null
               && x_form.getAction().equalsIgnoreCase("addAdmin")) {
         // SelectUser is removed even when it is blank; a non-blank name is appended to the SMB
         // admin list, and the wizard returns to step 5.
         String newAdmin = (String) request.getSession().getAttribute(
                  "SelectUser");
         request.getSession().removeAttribute("SelectUser");
         if (StringUtils.isNotBlank(newAdmin)) {
            x_form.setSmbAdmin(newAdmin);
            SmbAdmin admin = new SmbAdmin();
            admin.setAdmin(x_form.getSmbAdmin());
            x_form.getSmbAdminList().add(admin);
         }
         x_form.setStep("5");
         x_form.setSubmitAction("");
         x_form.setAction("");
      } else if (x_form.getAction() != null
               && x_form.getAction().equalsIgnoreCase("changeOwner")) {
         // The picked user replaces the owner unless it equals oldOwner, the owner saved when the
         // picker was opened; updateAccessIfChangeOwner runs either way.
         x_form.setStep("2");
        String newUser = (String)request.getSession().getAttribute("SelectUser");
        request.getSession().removeAttribute("SelectUser");
        if(newUser != null) {
          if(!newUser.equals(x_form.getOldOwner())) {
                x_form.setOwner(newUser);
          }
        }
        x_form.updateAccessIfChangeOwner();
        x_form.setSubmitAction("");
        x_form.setAction("");
      } else if (x_form.getAction() != null
               && x_form.getAction().equalsIgnoreCase("changeGroup")) {
         x_form.setStep("2");
        // Group picker results also arrive in SelectUser; the group is replaced only when it
        // differs from oldGroup, the group saved when the picker was opened.
        String newGroup = (String)request.getSession().getAttribute("SelectUser");
        request.getSession().removeAttribute("SelectUser");
        if(newGroup != null) {
          if(!newGroup.equals(x_form.getOldGroup())) {
                x_form.setGroup(newGroup);
          }
        }
        x_form.updateAccessIfChangeOwner();
        x_form.setSubmitAction("");
        x_form.setAction("");
      } else if (x_form.getAction().equalsIgnoreCase("Add access")
               || x_form.getAction().equalsIgnoreCase("aclPrev")
               || x_form.getAction().startsWith("aclAccessThePage")
               || x_form.getAction().equalsIgnoreCase("aclNext")) {
         // ACL picker and its paging: the filter is reset only when the picker is first opened.
         // The existing entries' name and type pairs go into the session as exist_list for the
         // browseusers2 page.
         if (x_form.getAction().equalsIgnoreCase("Add access")) {
            x_form.setMatch("");
            x_form.setMatching("");
         }
         x_form.setStep("0");
         ArrayList l = new ArrayList();
         for (int i = 0; i < x_form.getAclArrayList().size(); i++) {
            ExistItem it = new ExistItem(x_form.getAclArrayList().get(i)
                     .getAclName(), x_form.getAclArrayList().get(i)
                     .getAclType());
            l.add(it);
         }
         request.getSession().setAttribute("exist_list", l);
         target = "browseusers2";
      } else if (!x_form.getSubmitAction().equalsIgnoreCase("Browse")
               && !x_form.getAction().equalsIgnoreCase("Prev")
               && !x_form.getAction().equalsIgnoreCase("Browse")
               && !x_form.getAction().equalsIgnoreCase("Next")
               && !x_form.getAction().startsWith("thePage")
               && !x_form.getSubmitAction().equalsIgnoreCase("Create")
               && !x_form.getSubmitAction().equalsIgnoreCase("goto")) {
         /* Browse for owner or group */
         if (x_form.getSubmitAction().equalsIgnoreCase("Owner")
                  || x_form.getSubmitAction().equalsIgnoreCase("Group")
                  || x_form.getAction().equalsIgnoreCase("ownerPrev")
                  || x_form.getAction().startsWith("ownerThePage")
                  || x_form.getAction().equalsIgnoreCase("ownerNext")) {
            // Opening the owner or group picker saves the current owner and group, which the
            // change-owner and change-group branches compare against later.
            if (x_form.getSubmitAction().equalsIgnoreCase("Owner")
                  || x_form.getSubmitAction().equalsIgnoreCase("Group")) {
               x_form.setOldGroup(x_form.getGroup());
               x_form.setOldOwner(x_form.getOwner());
               x_form.setMatch("");
               x_form.setMatching("");
               Debug.d("Set the Access");
            }
            if (status != null) {
               if (!x_form.getShowStatus()) {
                  x_form.setStep("2");
                  x_form.setAction("");
                  x_form.setSubmitAction("");
                  target = new String("failure");
               } else {
                  x_form.setShowStatus(false);
                  x_form.setStep("0");
               }
            } else {
               x_form.setStep("0");
            }
            // Only the initial Owner or Group request forwards to a picker page, with the current
            // owner or group as the single exist_list item; the paging actions keep the default
            // target.
            if (x_form.getSubmitAction().equalsIgnoreCase("Owner")) {
               ArrayList l = new ArrayList();
               ExistItem it = new ExistItem(x_form.getOwner(), "u");
               l.add(it);
               request.getSession().setAttribute("exist_list", l);
               target = "browseusers1";
            } else if (x_form.getSubmitAction().equalsIgnoreCase("Group")) {
               ArrayList l = new ArrayList();
               ExistItem it = new ExistItem(x_form.getGroup(), "g");
               l.add(it);
               request.getSession().setAttribute("exist_list", l);
               target = "browseusers4";
            }
         } else if (x_form.getAction().equalsIgnoreCase("Add admin")
                  || x_form.getAction().equalsIgnoreCase("adminPrev")
                  || x_form.getAction().startsWith("adminThePage")
                  || x_form.getAction().equalsIgnoreCase("adminNext")) {
            // The admin picker resets its filter only when first opened, and the current SMB
            // admins are all listed as existing user items for browseusers3.
            if (x_form.getAction().equalsIgnoreCase("Add admin")) {
               x_form.setMatch("");
               x_form.setMatching("");
            }
            x_form.setStep("0");
            ArrayList l = new ArrayList();
            for (int i = 0; i < x_form.getSmbAdminList().size(); i++) {
               ExistItem it = new ExistItem(x_form.getSmbAdminList().get(i)
                        .getAdmin(), "u");
               l.add(it);
            }
            request.getSession().setAttribute("exist_list", l);
            target = "browseusers3";
         } else if (x_form.getAction() != null
                  && x_form.getAction().equalsIgnoreCase("changeAdmin")) {
            x_form.setStep("0");
         } else if (x_form.getAction().equalsIgnoreCase("addNfsHost")) {
            // Opening the NFS host add dialog clears the hostname and defaults sync to off; the
            // other checkbox fields keep whatever they held.
            x_form.setStep("0");
            x_form.setNfsHostname("");
            x_form.setSyncmode("off");
         } else if (x_form.getAction().equalsIgnoreCase("changeNfsHost")) {
            // Opening the edit dialog stores the original name in nfsHostDetails, which the OK and
            // remove branches use to find the entry, and copies the host's flags into the
            // checkboxes. insecure is compared with '1'.equals, so a null value reads as off.
            x_form.setStep("0");
            x_form.setNfsHostDetails(x_form.getNfsHostname());
            // update the setting accordingly.
            for (int i = 0; i < x_form.getNfsPerHostList().size(); i++) {
               NfsPerHost host = x_form.getNfsPerHostList().get(i);
               if (host.getHostname().equals(x_form.getNfsHostname())) {
                  if (host.getReadonly().equals("1")) {
                     x_form.setNfsReadOnly("on");
                  } else {
                     x_form.setNfsReadOnly("off");
                  }
                  if (host.getAllowRoot().equals("1")) {
                     x_form.setAllowRoot("on");
                  } else {
                     x_form.setAllowRoot("off");
                  }
                  if (host.getSync().equals("1")) {
                     x_form.setSyncmode("on");
                  } else {
                     x_form.setSyncmode("off");
                  }
                  if ("1".equals(host.getInsecure())) {
                     x_form.setInsecure("on");
                  } else {
                     x_form.setInsecure("off");
                  }
                  break;
               }
            }
         } else if (x_form.getSubmitAction().equalsIgnoreCase("resetMatch")) {
            // resetMatch clears the filter and relists page 0 as a Browse; a failed listing
            // returns to step 1 with the failure forward.
            x_form.setMatch("");
            x_form.setMatching("");
            x_form.setFolderSection("0");
            x_form.setSubmitAction("Browse");
            status = actionFolder(x_form, request);
            if (status != null) {
               target = new String("failure");
               x_form.setStep("1");
               x_form.setAction("");
               x_form.setSubmitAction("");
            } else {
               x_form.setStep("0");
            }
         } else if (x_form.getSubmitAction().equalsIgnoreCase("search")) {
            // search copies the typed match into matching, the value actionFolder sends as the
            // filter, and relists from page 0. An empty result sets the not-found message but
            // stays in the picker at step 0.
            x_form.setMatching(x_form.getMatch());
            x_form.setFolderSection("0");
            x_form.setSubmitAction("Browse");
            status = actionFolder(x_form, request);
            if (status != null) {
               target = new String("failure");
               x_form.setStep("1");
               x_form.setAction("");
               x_form.setSubmitAction("");
            } else {
               if (x_form.getListSize() < 1) {
                  status = messages.getMessage(Sess.getLocale(),
                           "ERR_SEARCH_NOT_FOUND");
               }
               x_form.setStep("0");
            }
         }
      } else {
         /* Browse the folders */
         if (x_form.getAction().equalsIgnoreCase("Browse")
                  || x_form.getSubmitAction().equalsIgnoreCase("Browse")) {
            // A Browse clears any filter. A new Browse submit also saves the owner and group and
            // resets the section stack to a single 0 for the root level.
            x_form.setMatch("");
            x_form.setMatching("");
         }
         if (x_form.getSubmitAction().equalsIgnoreCase("Browse")) {
            x_form.setOldGroup(x_form.getGroup());
            x_form.setOldOwner(x_form.getOwner());
            x_form.setSectionRecList("0");
         }
         Debug.d("ShareAddAction: ACTION = Browse");
         // The status from actionFolder is shown but does not change the target; the picker stays
         // at step 0.
         status = actionFolder(x_form, request);
         x_form.setStep("0");
      }
      // Runs after every branch, so the read-only state and the target flag follow the share point
      // as it stands at the end of this request.
      if (RepUtils.isTarget(request, x_form.getSharePoint())) {
         x_form.setForm2BeReadOnly();
         x_form.setIsTarget(true);
      } else {
         x_form.setIsTarget(false);
      }
      request.setAttribute("status", status);
      Debug.d("ShareAddAction: ACTION FINSIHED");
      return mapping.findForward(target);
   }

   /**
    * Function to update last section in the sectionRecList.
    *
    * @param currentSection. The current section
    */
   private void updateLastSection(ShareAddForm x_form, int currentSection) {
       // sectionRecList is a stack of page indexes, one per directory depth, joined by '|' with
       // the deepest last. This replaces the last entry: '0|2|1' with section 5 becomes '0|2|5'. A
       // single entry is replaced outright, and an empty or null list is left as it is.
       String sectionRecList = x_form.getSectionRecList();
       String newSectionList;
       if(sectionRecList == null || sectionRecList.length()==0){
           return ;
       }else{
           int lastIndex = sectionRecList.lastIndexOf("|");
           if(lastIndex < 0){
               newSectionList = Integer.toString(currentSection);
           }else{
               newSectionList = sectionRecList.substring(0,lastIndex+1) + Integer.toString(currentSection);
           }
       }
       x_form.setSectionRecList(newSectionList);
   }

   /**
    * Function to get current section from the sectionRecList.
    *
    * @return - current section.
    */
   private int getCurrentSection(ShareAddForm x_form) {
       // Reads the last entry of the stack: '0|3' gives 3. An empty or null list, or a non-numeric
       // last entry, yields 0.
       String sectionRecList = x_form.getSectionRecList();
       int runningSection = 0;
       if(sectionRecList == null || sectionRecList.length()==0){
           runningSection = 0;
       }else{
           try {
           int lastIndex = sectionRecList.lastIndexOf("|");
           String lastSection;
           if(lastIndex < 0){
               lastSection = sectionRecList;
           }else{
               lastSection = sectionRecList.substring(lastIndex+1);
           }
           runningSection =  Integer.parseInt(lastSection);
           } catch (Exception e) {
               runningSection = 0;
           }
       }
       return runningSection;
   }

   /**
    * Function to add a new section to the sectionRecList.
    *
    * @param newSection - the section to be added.
    */
   private void addNewSection(ShareAddForm x_form, int newSection) {
       // Pushes a level: '0|2' with 0 becomes '0|2|0', and an empty list becomes just the new
       // value.
       String sectionRecList = x_form.getSectionRecList();
       String newSectionList;
       if(sectionRecList == null || sectionRecList.length()==0){
           newSectionList = Integer.toString(newSection);
       }else{
           newSectionList = sectionRecList + "|" + Integer.toString(newSection);
       }
       x_form.setSectionRecList(newSectionList);
   }

   /**
    * Function to delete the last section from sectionRecList.
    */
   private void deleteLastSection(ShareAddForm x_form) {
       // Pops the deepest level: '0|2|1' becomes '0|2'. A single entry becomes '0', so the root
       // level is never removed.
       String sectionRecList = x_form.getSectionRecList();
       String newSectionList;
       if(sectionRecList == null || sectionRecList.length()==0){
           return ;
       }else{
           int lastIndex = sectionRecList.lastIndexOf("|");
           if(lastIndex < 0){
               newSectionList = "0";
           }else{
               newSectionList = sectionRecList.substring(0,lastIndex);
           }
       }
       x_form.setSectionRecList(newSectionList);
   }

   /**
    * Function to reset all section as zero.
    *
    * Reset the sectionRecList according to the path.
    *
    * @param path - path to reset its sections.
    */
   private void resetSecionListAccordingToPath(ShareAddForm x_form, String path) {
       // reset sectionRecList according to path.
       String[] folder = path.split("/");
       // Gives one 0 per path level: /a/b splits into '', 'a' and 'b' and gives '0|0|0', while /
       // splits into an empty array and gives '0'.
       String sectionList = "0"; // level 0, always for the root
       for (int i = 1; i < folder.length; i++) {
           sectionList = sectionList + "|0";
       }
       // reset and push to list
       x_form.setSectionRecList(sectionList);
   }
}
