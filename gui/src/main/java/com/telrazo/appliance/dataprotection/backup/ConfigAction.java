/*
 * Struts dispatch action behind the backup configuration page: it loads the current schedule and
 * backup target into the form, saves edits back, and tests network connections. The unspecified
 * method fills the form from the BackupHistory schedule and from the SSM backup settings fetched
 * over CORBA. The save method writes the schedule first and only then sends the target settings
 * through updateBackupGui, which may run testConnection before the update. Button labels are
 * mapped to save, cancel and connect by getKeyMethodMap, and each of unspecified, save, cancel and
 * connect first checks the session and forwards to nosession when that check fails. The form value
 * SSD is stored on the SSM side as a NETWORK backup with the SSD protocol and translated back when
 * loading.
 */
package com.telrazo.appliance.dataprotection.backup;

import com.telrazo.appliance.ssm.i_BackupGUI_t;
import com.telrazo.appliance.ssm.i_BackupProtocol_e;
import com.telrazo.appliance.ssm.i_BackupType_e;
import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.common.DropDown;
import com.telrazo.common.NetworkProtocol;
import com.telrazo.common.Platform;
import com.telrazo.common.SysmanException;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;
import org.apache.struts.validator.DynaValidatorForm;
import org.jdom.Element;
import org.omg.CORBA.IntHolder;

public class ConfigAction extends LookupDispatchAction {

  private Logger logger = Logger.getLogger(ConfigAction.class.getName());

  /**
   * Runs when the request names no button, as on first display; it builds the configure page and
   * turns failures into queued page messages instead of throwing.
   */
  @Override
  protected ActionForward unspecified(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) {

    Sess sess = new Sess();
    if (!sess.check(request)) {
      return mapping.findForward("nosession");
    }

    DynaValidatorForm dynaForm = (DynaValidatorForm) form;

    // When the static model string on Sess is set, netBackupType mirrors whether the incoming
    // backupType is NETWORK; it is computed again at the end, after backupType may have been
    // replaced.
    if (StringUtils.isNotBlank(Sess.sonyModel)) {
      if (StringUtils.equals((String) dynaForm.get("backupType"), "NETWORK")) {
        dynaForm.set("netBackupType", "true");
      } else {
        dynaForm.set("netBackupType", "");
      }
    }

    // A NETWORK backup with an empty protocol defaults to CIFS, so the protocol selector has a
    // value even if the SSM settings below do not supply one.
    if (StringUtils.equals((String) dynaForm.get("backupType"), "NETWORK")
        && StringUtils.equals((String) dynaForm.get("protocolType"), "")) {
      dynaForm.set("protocolType", "CIFS");
    }

    String sysManUser = (String) request.getSession().getAttribute("loginname");

    ActionMessages messages = new ActionMessages();

    // A non-empty recovery parameter only adds a notice about the recovery backup location;
    // otherwise the form flag is reset to false, which save reads to decide whether the schedule
    // is written.
    if (StringUtils.isNotEmpty(request.getParameter("recovery"))) {
      messages.add("msg", new ActionMessage("ERR_APPLIANCE_SSM_RECOVERY_BACKUP_LOCATION"));

    } else {
      dynaForm.set("recovery", "false");
    }

    /* check whether udo is present or not */
    HttpSession session = request.getSession(true);
    String token = (String) session.getAttribute("loginname");
    ArrayList<String> results = new ArrayList<String>();
    // Counts the lines of the SCSI device list that mention udo, ignoring case, so the single
    // output line is that count.
    String command = "cat /proc/scsi/scsi | grep -i udo | wc -l";

    // A null return from LSICommand is treated as success: output 0 means no drive and any other
    // count means present, while a non-null return falls back to no.
    if (Sess.LSICommand(command, token, results) == null) {
      if ("0".equals((results.get(0)))) {
        dynaForm.set("udoPresent", "no");
      } else {
        dynaForm.set("udoPresent", "yes");
      }

    } else {
      dynaForm.set("udoPresent", "no");

    }

    // ssdPresent is set to yes only when /dev/DBUFFER exists as a directory; otherwise the field
    // keeps whatever value the form already held.
    File ssd = new File("/dev/DBUFFER");
    if (ssd.exists() && ssd.isDirectory()) {
      dynaForm.set("ssdPresent", "yes");
    }

    // A SysmanException only adds a message; schedule then stays null, so the not-automated
    // warning is added as well.
    BackupSchedule schedule = null;
    try {
      schedule = BackupHistory.getSchedule(sysManUser);
    } catch (SysmanException e1) {
      messages.add("msg", new ActionMessage("exception.sysman"));
    }

    if (schedule != null) {
      // Minutes are snapped to 15-minute steps by integer division, for example minute 40 gives 40
      // / 15 = 2, index 2 of DropDown.minuteValuesPer15.
      dynaForm.set("minute", DropDown.minuteValuesPer15[schedule.getMinute() / 15]);
      dynaForm.set("hour", schedule.getHour().toString());
    } else {
      messages.add("msg", new ActionMessage("warning.backupNotAutomated"));
    }

    i_BackupGUI_t backupConfig = null;
    try {
      // ShowBackupGUI(0) yields the stored backup target, and null is handled below as not
      // configured yet.
      backupConfig = SSMCorba.getMif().ShowBackupGUI(0);

      BackupMediaType backupType = null;
      if (backupConfig == null) {
        // not configured yet: default depends on whether a UDO drive is present
        messages.add("msg", new ActionMessage("warning.backupNotConfigured"));
        if ("yes".equals((String) dynaForm.get("udoPresent"))) {
          backupType = BackupMediaType.UDO;
          dynaForm.set("backupType", "UDO");
        } else {
          backupType = BackupMediaType.NETWORK;
          // Without a UDO drive the backupType field receives the localized label.SSD text rather
          // than a fixed value.
          dynaForm.set("backupType", Sess.getMessage("label.SSD"));
        }

      } else {
        String networkHost = null;
        String networkPath = null;
        String user = null;
        String password = null;
        String share = null;
        String domain = null;
        // Defaults are UDO and CIFS; only a NETWORK type from SSM replaces them, and a protocol
        // outside the four checked below leaves CIFS in place.
        NetworkProtocol protocol = NetworkProtocol.CIFS;
        backupType = BackupMediaType.UDO;
        if (backupConfig.backupType.equals(i_BackupType_e.i_bt_NETWORK)) {
          backupType = BackupMediaType.NETWORK;
          networkHost = backupConfig.hostname;
          networkPath = backupConfig.path;
          user = backupConfig.username;
          password = backupConfig.password;
          // Share and domain are read only for CIFS, so for FTP, NFS and SSD those form fields are
          // set to null below.
          if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_CIFS)) {
            share = backupConfig.share;
            protocol = NetworkProtocol.CIFS;
            domain = backupConfig.domain;
          } else if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_FTP)) {
            protocol = NetworkProtocol.FTP;
          } else if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_NFS)) {
            protocol = NetworkProtocol.NFS;
          } else if (backupConfig.protocol.equals(i_BackupProtocol_e.i_bp_SSD)) {
            protocol = NetworkProtocol.SSD;
          }

        }

        if (backupType.equals(BackupMediaType.NETWORK)) {
          dynaForm.set("networkHost", networkHost);

          try {

            if (networkPath != null) {
              // Each string is re-encoded: its ISO-8859-1 bytes are decoded with the platform
              // default charset, the reverse of the conversion updateBackupGui applies before
              // sending.
              networkPath = new String(networkPath.getBytes("iso-8859-1"));
            }
            if (share != null) {
              share = new String(share.getBytes("iso-8859-1"));
            }
            if (user != null) {
              user = new String(user.getBytes("iso-8859-1"));
            }
            if (password != null) {
              password = new String(password.getBytes("iso-8859-1"));
            }
            if (domain != null) {
              domain = new String(domain.getBytes("iso-8859-1"));
            }
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }

          dynaForm.set("networkPath", networkPath);

          dynaForm.set("networkShare", share);

          dynaForm.set("user", user);
          dynaForm.set("password", password);
          dynaForm.set("domain", domain);

          // An SSD protocol is shown as backupType SSD rather than NETWORK, which save maps back
          // to NETWORK with protocol SSD.
          if (protocol.equals(NetworkProtocol.SSD)) {
            dynaForm.set("backupType", "SSD");
          } else {
            dynaForm.set("backupType", backupType.toString());
          }
          dynaForm.set("protocolType", protocol.toString());

        } else {

          // A stored UDO target is shown as UDO only while a drive is detected; otherwise the form
          // shows SSD.
          if ("yes".equals((String) dynaForm.get("udoPresent"))) {
            dynaForm.set("backupType", "UDO");
          } else {
            dynaForm.set("backupType", "SSD");
          }

        }

      }
    } catch (i_IvdException e) {
      // SSM or naming failures leave the form partly filled and report exception.SSM on the page.
      logger.error(e.getMessage(), e.fillInStackTrace());
      messages.add("msg", new ActionMessage("exception.SSM"));
    } catch (NamingException e) {
      logger.error(e.getMessage(), e.fillInStackTrace());
      messages.add("msg", new ActionMessage("exception.SSM"));
    }

    if (!messages.isEmpty()) {
      saveMessages(request, messages);
    }

    // Computed again after backupType may have changed; when the model string is blank,
    // netBackupType is always cleared.
    if (StringUtils.isNotBlank(Sess.sonyModel)) {
      if (StringUtils.equals((String) dynaForm.get("backupType"), "NETWORK")) {
        dynaForm.set("netBackupType", "true");
      } else {
        dynaForm.set("netBackupType", "");
      }
    } else {
      dynaForm.set("netBackupType", "");
    }

    return mapping.findForward("configure");
  }

  /**
   * Handles the save button: writes the schedule unless in recovery mode, then the backup target,
   * and when the save counts as successful asks the SSM service to execute i_IVDBCK.
   */
  public ActionForward save(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException, IllegalAccessException,
      InvocationTargetException, NoSuchMethodException {
    Sess sess = new Sess();
    if (!sess.check(request)) {
      return mapping.findForward("nosession");
    }

    DynaValidatorForm dynaForm = (DynaValidatorForm) form;

    // recovery holds only for a case-insensitive true; in recovery the schedule is left untouched
    // and successfulSave stays true.
    boolean recovery = StringUtils.isNotEmpty((String) dynaForm.get("recovery"))
        && dynaForm.getString("recovery").equalsIgnoreCase("true");

    boolean successfulSave = true;

    ActionMessages messages = new ActionMessages();

    // When the model string is set, the network checkbox decides backupType: true, ignoring case,
    // gives NETWORK and anything else gives SSD.
    if (StringUtils.isNotBlank(Sess.sonyModel)) {
      if (StringUtils.equalsIgnoreCase((String) dynaForm.get("netBackupType"), "true")) {
        dynaForm.set("backupType", "NETWORK");
      } else {
        dynaForm.set("backupType", "SSD");
      }
    }

    try {
      if (!recovery) {
        String hour = (String) dynaForm.get("hour");
        String minute = (String) dynaForm.get("minute");
        String sysManUser = (String) request.getSession().getAttribute("loginname");
        String type = (String) dynaForm.get("backupType");

        // SSD is passed to the schedule as NETWORK, so it is scheduled the same way network
        // backups are.
        if ("SSD".equalsIgnoreCase(type)) {
          type = "NETWORK";
        }

        successfulSave = updateSchedule(type, hour, minute, sysManUser);
      }

      if (!successfulSave) {
        messages.add("msg", new ActionMessage("error.saveScheduleFailed"));
        successfulSave = false;
      } else {

        String type = (String) dynaForm.get("backupType");

        String protocol = (String) dynaForm.get("protocolType");
        boolean fDoTest = true;
        // SSD is sent to SSM as NETWORK with protocol SSD and skips the connection test.
        if ("SSD".equalsIgnoreCase(type)) {
          type = "NETWORK";
          protocol = "SSD";
          fDoTest = false;
        }

        // updateBackupGui returns non-null only when the connection test fails; SSM errors are
        // added to messages instead and it still returns null.
        String res = updateBackupGui(form, request, type, (String) dynaForm.get("networkHost"),
            (String) dynaForm.get("networkPath"), protocol, (String) dynaForm.get("user"),
            (String) dynaForm.get("password"), (String) dynaForm.get("networkShare"),
            (String) dynaForm.get("domain"), messages, fDoTest);

        // A failed connection test returns at once with the failure messages, so no backup is
        // requested.
        if (res != null) {
          messages.add("msg", new ActionMessage("error.saveScheduleFailed"));
          messages.add("msg", new ActionMessage("status.ConnectionFailed"));

          saveMessages(request, messages);
          return mapping.findForward("success");

        }

      }
    } catch (SysmanException e1) {
      logger.error(e1.getMessage(), e1.fillInStackTrace());
      messages.add("msg", new ActionMessage("exception.SSM"));
      successfulSave = false;
    }

    // An empty message list marks the save successful and adds the saved-changes confirmation.
    if (messages.isEmpty()) {
      messages.add("msg", new ActionMessage("status.SavedChanges"));
      successfulSave = true;
    }

    // The backup run is requested only while successfulSave holds, and any exception from it is
    // only logged.
    if (successfulSave) {
      try {
        String[] args = { "" };
        i_Service svc = SSMCorba.getSvc();
        try {
          svc.ExecutePy(i_Binaries_e.i_IVDBCK, args, false);
        } finally {
          // Releasing in finally frees the CORBA service reference even when ExecutePy throws.
          svc._release();
        }
      } catch (Exception e) {
        logger.error(e.getMessage(), e.fillInStackTrace());
      }

    }

    saveMessages(request, messages);
    return mapping.findForward("success");
  }

  /**
   * Parses hour and minute as integers, so non-numeric text throws NumberFormatException, and
   * valueOf throws IllegalArgumentException for an unknown type name. The schedule is stored for
   * NETWORK or on any non-Express platform; an Express platform with another type has its schedule
   * removed and still reports true.
   */
  public boolean updateSchedule(String sBackupType, String hour, String minute, String sysManUser)
      throws SysmanException {
    boolean successfulSave = true;

    BackupSchedule schedule = new BackupSchedule(Integer.parseInt(hour), Integer.parseInt(minute));

    BackupMediaType backupType = BackupMediaType.valueOf(sBackupType);
    if (backupType.equals(BackupMediaType.NETWORK) || !Platform.INSTANCE.isExpress()) {
      successfulSave = BackupHistory.setSchedule(sysManUser, schedule);
    } else {
      BackupHistory.removeSchedule(sysManUser, schedule);
    }

    return successfulSave;
  }

  /**
   * Takes the values from the form and updates the backup GUI
   * 
   * @param form
   * @param request
   * @param sBackupType
   * @param sHostName
   * @param sPath
   * @param sProtocolType
   * @param sUser
   * @param sPassword
   * @param sShare
   * @param sDomain
   * @param messages
   * @param doTest
   * @return "fail" if the connection test failed, else null
   * @throws UnsupportedEncodingException
   */
  public String updateBackupGui(ActionForm form, HttpServletRequest request, String sBackupType, String sHostName,
      String sPath, String sProtocolType, String sUser, String sPassword, String sShare, String sDomain,
      ActionMessages messages, boolean doTest) throws UnsupportedEncodingException {

    BackupMediaType backupType = BackupMediaType.valueOf(sBackupType);

    i_BackupGUI_t backupConfig = new i_BackupGUI_t();
    // Starting point: NETWORK with protocol SSD maps to network and SSD, every other pair starts
    // as UDO and NFS; the NETWORK branch below then sets type and protocol again.
    if (backupType == BackupMediaType.NETWORK && "SSD".equalsIgnoreCase(sProtocolType)) {
      backupConfig.backupType = i_BackupType_e.i_bt_NETWORK;
      backupConfig.protocol = i_BackupProtocol_e.i_bp_SSD;

    } else {
      backupConfig.backupType = i_BackupType_e.i_bt_UDO;
      backupConfig.protocol = i_BackupProtocol_e.i_bp_NFS;
    }
    // Every text field starts as default and only the NETWORK branch replaces those its protocol
    // uses, so NFS keeps default for user, password, share and domain, and FTP and SSD keep it for
    // share and domain.
    backupConfig.hostname = "default";
    backupConfig.password = "default";
    backupConfig.path = "default";
    backupConfig.share = "default";
    backupConfig.username = "default";
    backupConfig.domain = "default";

    if (backupType.equals(BackupMediaType.NETWORK)) {
      // With doTest set, a failed testConnection returns fail before anything is sent to SSM.
      if (doTest) {
        // First, check if connection is ok
        if (!testConnection(form, request)) {
          return "fail";
        }
      }

      backupConfig.backupType = i_BackupType_e.i_bt_NETWORK;

      backupConfig.hostname = sHostName;

      backupConfig.path = sPath;

      // valueOf throws IllegalArgumentException when the protocol text is not a NetworkProtocol
      // constant name.
      NetworkProtocol protocol = NetworkProtocol.valueOf(sProtocolType);
      if (!protocol.equals(NetworkProtocol.NFS)) {
        backupConfig.username = sUser;

        backupConfig.password = sPassword;
      }

      if (protocol.equals(NetworkProtocol.CIFS)) {
        backupConfig.protocol = i_BackupProtocol_e.i_bp_CIFS;
        backupConfig.share = sShare;
        backupConfig.domain = sDomain;

      } else if (protocol.equals(NetworkProtocol.FTP)) {
        backupConfig.protocol = i_BackupProtocol_e.i_bp_FTP;
      } else if (protocol.equals(NetworkProtocol.NFS)) {
        backupConfig.protocol = i_BackupProtocol_e.i_bp_NFS;
      } else if (protocol.equals(NetworkProtocol.SSD)) {
        backupConfig.protocol = i_BackupProtocol_e.i_bp_SSD;
      }
    }

    // Each string is encoded with the platform default charset and the bytes are decoded as
    // ISO-8859-1 before the CORBA call.
    if (backupConfig.share != null) {
      backupConfig.share = new String(backupConfig.share.getBytes(), "iso-8859-1");

    }

    if (backupConfig.path != null) {
      backupConfig.path = new String(backupConfig.path.getBytes(), "iso-8859-1");
    }

    if (backupConfig.username != null) {
      backupConfig.username = new String(backupConfig.username.getBytes(), "iso-8859-1");
    }

    if (backupConfig.password != null) {
      backupConfig.password = new String(backupConfig.password.getBytes(), "iso-8859-1");
    }

    if (backupConfig.domain != null) {
      backupConfig.domain = new String(backupConfig.domain.getBytes(), "iso-8859-1");
    }

    // The holder receives the integer output of UpdateBackupGUI; its value is not read here.
    IntHolder holder = new IntHolder(0);
    try {
      SSMCorba.getMif().UpdateBackupGUI(backupConfig, holder);
    } catch (i_IvdException e) {
      logger.error(e.getMessage(), e.fillInStackTrace());
      messages.add("msg", new ActionMessage("exception.SSM"));
    } catch (NamingException e) {
      logger.error(e.getMessage(), e.fillInStackTrace());
      messages.add("msg", new ActionMessage("exception.SSM"));
    }

    return null;

  }

  /**
   * Returns to the summary page without saving anything.
   */
  public ActionForward cancel(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    Sess sess = new Sess();
    if (!sess.check(request)) {
      return mapping.findForward("nosession");
    }

    return mapping.findForward("summary");
  }

  /**
   * Tests the connection to the configured backup server
   * 
   * @param mapping
   * @param form
   * @param request
   * @param response
   * @return the configure forward
   * @throws IOException
   * @throws ServletException
   */
  public ActionForward connect(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws IOException, ServletException {
    Sess sess = new Sess();
    if (!sess.check(request)) {
      return mapping.findForward("nosession");
    }
    // The boolean result is ignored because testConnection has already stored the succeeded or
    // failed message on the request.
    testConnection(form, request);

    return mapping.findForward("configure");
  }

  /**
   * Runs the cmdDataBackupTestConnection XML command with the form's current values and stores a
   * succeeded or failed message on the request; the SSD protocol returns true without running
   * anything or adding a message.
   */
  public boolean testConnection(ActionForm form, HttpServletRequest request) {

    ActionMessages actMessages = new ActionMessages();
    DynaValidatorForm dynaForm = (DynaValidatorForm) form;
    boolean success = false;

    // Cache the session and token
    HttpSession session = request.getSession(true);
    String sToken = (String) session.getAttribute("loginname");

    // Eight String parameter types, matching the eight params entries in order: token, protocol,
    // host, path, share, user, password, domain.
    Class[] types = new Class[] { String.class, String.class, String.class, String.class, String.class, String.class,
        String.class, String.class };
    NetworkProtocol netProtocol = NetworkProtocol.valueOf((String) dynaForm.get("protocolType"));

    if (netProtocol.equals(NetworkProtocol.SSD)) {
      return true;
    }

    String hostname = (String) dynaForm.get("networkHost");
    String path = (String) dynaForm.get("networkPath");

    String protocol = netProtocol.toString();

    String password = null;
    String username = null;
    String share = null;
    String domain = null;

    // Fields a protocol does not use are passed as null: NFS gets no credentials, and only CIFS
    // sends share and domain.
    if (!netProtocol.equals(NetworkProtocol.NFS)) {
      password = (String) dynaForm.get("password");
      username = (String) dynaForm.get("user");
    }

    if (netProtocol.equals(NetworkProtocol.CIFS)) {
      share = (String) dynaForm.get("networkShare");
      domain = (String) dynaForm.get("domain");
    }

    String[] params = { sToken, protocol, hostname, path, share, username, password, domain };

    Element root = XMLCommandUtils.commandCaller("cmdDataBackupTestConnection", types, params);

    if (XMLCommandUtils.isCommandOK(root)) {
      actMessages.add("msg", new ActionMessage("status.ConnectionSucceeded"));
      success = true;
    } else {
      actMessages.add("msg", new ActionMessage("status.ConnectionFailed"));
    }

    // The messages are stored under the request's Struts message key, so when called from save,
    // save's own later saveMessages replaces them.
    saveMessages(request, actMessages);
    return success;
  }

  /**
   * Maps the resource keys of the button labels to the method names that LookupDispatchAction
   * invokes for them.
   */
  protected Map<String, String> getKeyMethodMap() {
    Map<String, String> map = new HashMap<String, String>();
    map.put("buttontext.save", "save");
    map.put("buttontext.cancel", "cancel");
    map.put("buttontext.connect", "connect");
    return map;
  }
}
