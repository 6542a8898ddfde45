/*
 * Answers a help request by matching the page context string held in the form against a fixed set
 * of action names, and collecting a title and a body text for the match. execute reads the context
 * from HelpForm and walks an if-else chain of case-insensitive whole-string comparisons. On a hit
 * it looks up two keys in the properties bundle; with no hit it falls back to one literal
 * sentence. The resulting list is stored as a request attribute and control moves to the forward
 * named success, so the view can read the list only while that same request is handled. Nothing is
 * kept between calls, so concurrent requests share no state through this class.
 */
package com.telrazo.sys.help;

import com.telrazo.utils.Debug;

import java.io.IOException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the help popup. It maps the page context held in the form to a title and a
 * help text from the com/telrazo/utils/properties bundle, and passes them to the view as a list.
 */
public class HelpAction extends Action
{
   /**
    * The forward name is fixed and only the list content varies with the context. Exceptions come
    * only from the input and the lookups: a null context, a bundle that cannot be found or a
    * missing key ends the method before the request attribute is set. In those cases the view is
    * never reached with a half-built list.
    */
   public ActionForward execute(final ActionMapping mapping, final ActionForm form, final HttpServletRequest request,
                                final HttpServletResponse response) throws IOException, ServletException {
      // Extract attributes we will need
      HelpForm helpForm = (HelpForm) form;
      // Stays null until the list is complete, then receives the forward name, which is used both
      // for the debug message and for the lookup in the mapping.
      String target = null;
      // Raw list of String. After a matched context it holds exactly two entries, the title at
      // index 0 and the help text at index 1. After the fallback branch it holds only one, so its
      // size tells a consumer which case occurred.
      final ArrayList helpItems = new ArrayList();
      String tmpContext = null;
      

      // The form is cast to HelpForm without a type check, so a mapping that binds another form
      // class fails with ClassCastException before this point. If getContext returns null, the
      // first equalsIgnoreCase call below throws NullPointerException, because the method is
      // invoked on the context itself.
      tmpContext = helpForm.getContext();
      // Each test is a full, case-insensitive equality. For example, "time.do", "Time.Do" and
      // "TIME.DO" all land here, while "NetHostsList.do" can never match the shorter
      // "NetHosts.do". Because no two names in the chain are equal ignoring case, the order of the
      // branches does not change which texts are chosen. Many branches accept a pair of names
      // where the second adds a suffix before ".do", and both names get the same texts.
      if (tmpContext.equalsIgnoreCase("TIME.DO") || tmpContext.equalsIgnoreCase("TIMESony.DO")) {
          
          // getBundle is called again for every key, with no Locale argument, so the bundle for
          // the JVM default locale is used. The JDK caches loaded bundles, so these repeated calls
          // return the cached instance rather than rereading the file each time.
          helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Time_&_Date"));
          // The title is added before the text. If this second key is missing, getString throws
          // MissingResourceException after the title is already in the list, but the exception
          // leaves execute, so that one-element list is never published.
          helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Time_&_Date"));
          
      } else if (tmpContext.equalsIgnoreCase("NetConf.do")) {
    	  
          // Only the exact name NetConf.do, in any letter case, reaches these texts. Unlike its
          // neighbours, this branch accepts no suffixed alias.
          helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Configuration_(Config)"));
          helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Configuration_(Config)"));
          
      } else if (tmpContext.equalsIgnoreCase("NetPortList.do") || tmpContext.equalsIgnoreCase("NetPortListSony.do")) {
    	  
    	  // Port pages have separate help for the list and for a single port. This branch serves
    	  // the two list names; the single-port names are handled further down by the NetPort.do
    	  // branch.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Configuration_(Ports)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_title_Network_Configuration_(Ports)"));
          
      } else if (tmpContext.equalsIgnoreCase("NetHostsList.do") || tmpContext.equalsIgnoreCase("NetHostsListSony.do")) {

    	  // Hosts help is split three ways: this list view, the single host page (NetHosts.do) and
    	  // the add page (NetHostsAdd.do). Each of the three uses its own key pair.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Configuration_(Hosts)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Configuration_(Hosts)"));
    	  
      } else if (tmpContext.equalsIgnoreCase("NetHosts.do")) {
          
    	  // The single host page accepts only one name. A suffixed form of NetHosts.do would fall
    	  // through to the generic sentence at the end.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Configuration_(Hosts)_(host_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Configuration_(Hosts)_(host_name)"));
    	  
      } else if (tmpContext.equalsIgnoreCase("NetHostsAdd.do")) {
          
    	  // The add page for hosts gets keys ending in "_add". The other add branches below, for
    	  // snapshots, shares, users, groups, pools, volumes, quotas and replication, follow the
    	  // same pattern.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Configuration_(Hosts)_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Configuration_(Hosts)_add"));

      } else if (tmpContext.equalsIgnoreCase("NetPort.do") || tmpContext.equalsIgnoreCase("NetPortSony.do")) {
          
    	  // Serves a single port, under both the plain name and the suffixed name. The key pair
    	  // differs from the port list branch above.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Configuration_(Ports)_(port_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Configuration_(Ports)_(port_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("SnapList.do")) {
          
    	  // Snapshot help has four separate contexts: this list, the add page, the schedule update
    	  // page and the single snapshot page. Only the exact names are accepted, with no suffixed
    	  // forms.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Snapshots"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Snapshots"));
          
      } else if (tmpContext.equalsIgnoreCase("SnapAdd.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Snapshots_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Snapshots_add"));
       
      } else if (tmpContext.equalsIgnoreCase("SnapUpdate.do")) {
    	  
    	  // SnapUpdate.do maps to the schedule keys, while Snapshot.do below maps to the
    	  // per-snapshot keys, so these two similar names must not be merged.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Snapshots_(snapshot_schedule_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Snapshots_(snapshot_schedule_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("Snapshot.do")) {
    	  
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Snapshots_(snapshot_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Snapshots_(snapshot_name)"));
      
      } else if (tmpContext.equalsIgnoreCase("ShareList.do") || tmpContext.equalsIgnoreCase("ShareListSony.do")) {
    	  
    	  // Shares list under both names. The add page below accepts only ShareAdd.do, while
    	  // update accepts both forms.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Shares"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Shares"));
          
      }  else if (tmpContext.equalsIgnoreCase("ShareAdd.do")) {
    	  
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Shares_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Shares_add"));
         
      } else if (tmpContext.equalsIgnoreCase("ShareUpdate.do") || tmpContext.equalsIgnoreCase("ShareUpdateSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Shares_(share_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Shares_(share_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("LoginList.do") || tmpContext.equalsIgnoreCase("LoginListSony.do")) {
    	  
    	  // Users list, add and update pages each accept both the plain and the suffixed name.
    	  // This follows the same three-way split as the groups branches that come next.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Users"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Users"));
          
      }  else if (tmpContext.equalsIgnoreCase("LoginAdd.do") || tmpContext.equalsIgnoreCase("LoginAddSony.do")) {
    	  
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Users_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Users_add"));
         
      } else if (tmpContext.equalsIgnoreCase("LoginUpdate.do") || tmpContext.equalsIgnoreCase("LoginUpdateSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Users_(user_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Users_(user_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("GroupList.do") || tmpContext.equalsIgnoreCase("GroupListSony.do")) {
    	  
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Groups"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Groups"));
          
      }  else if (tmpContext.equalsIgnoreCase("GroupAdd.do") || tmpContext.equalsIgnoreCase("GroupAddSony.do")) {
    	  
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Groups_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Groups_add"));
         
      } else if (tmpContext.equalsIgnoreCase("Group.do")) {
          
    	  // The single-group page accepts only Group.do, while the groups list and add pages also
    	  // accept their suffixed names.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Groups_(group_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Groups_(group_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("Shutdown.do") || tmpContext.equalsIgnoreCase("ShutdownSony.do")) {
          
    	  // Property keys are case-sensitive, so each string passed to getString must match its
    	  // entry in the bundle character for character, including letter case.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Shutdown"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_shutdown"));
          
      } else if (tmpContext.equalsIgnoreCase("SPList.do") || tmpContext.equalsIgnoreCase("SPListSony.do")) {
    	  
    	  // Storage pool keys contain a hyphen and parentheses, which a properties key can hold as
    	  // written. The lookup passes them unchanged.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Raid"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Raid"));
          
      } else if (tmpContext.equalsIgnoreCase("SPAdd.do") || tmpContext.equalsIgnoreCase("SPAddSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Raid_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Raid_add"));
          
      } else if (tmpContext.equalsIgnoreCase("SPUpdate.do") || tmpContext.equalsIgnoreCase("SPUpdateSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Raid_(pool_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Raid_(pool_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("SPRaid.do")) {
          
    	  // RAID detail and merge pages accept only their exact names, unlike the pool list, add
    	  // and update branches above, which also accept suffixed names.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Raid_(raid_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Raid_(raid_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("SPMerge.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Raid_merge"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Raid_merge"));
          
      } else if (tmpContext.equalsIgnoreCase("SVList.do")) {
          
    	  // The volume list accepts only SVList.do, while the volume add and diagnose pages also
    	  // accept suffixed forms. A suffixed list name therefore falls through to the generic
    	  // sentence.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume"));
          
      } else if (tmpContext.equalsIgnoreCase("SVAdd.do")|| tmpContext.equalsIgnoreCase("SVAddSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume_add"));
          
      } else if (tmpContext.equalsIgnoreCase("SVUpdate.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume_(volume_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume_(volume_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("SVDiagnose.do") || tmpContext.equalsIgnoreCase("SVDiagnoseSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume_(volume_name)_diagnose"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume_(volume_name)_diagnose"));
          
      } else if (tmpContext.equalsIgnoreCase("AlertEmail.do") || tmpContext.equalsIgnoreCase("AlertEmailSony.do")) {
          
    	  // The mail and SNMP event pages each get their own key pair, and both branches accept
    	  // the suffixed names as well.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Events_(SMTP)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Events_(SMTP)"));
          
      } else if (tmpContext.equalsIgnoreCase("AlertSnmp.do") || tmpContext.equalsIgnoreCase("AlertSnmpSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Events_(SNMP)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Events_(SNMP)"));
          
      } else if (tmpContext.equalsIgnoreCase("SoftwareFtp.do") || tmpContext.equalsIgnoreCase("SoftwareFtpSub.do") ||
                 tmpContext.equalsIgnoreCase("SoftwareFtpPatch.do") || tmpContext.equalsIgnoreCase("SoftwareFtpBoot.do") ||
                 tmpContext.equalsIgnoreCase("SoftwareFtpSony.do") || tmpContext.equalsIgnoreCase("SoftwareFtpSubSony.do") ||
                 tmpContext.equalsIgnoreCase("SoftwareFtpPatchSony.do") || tmpContext.equalsIgnoreCase("SoftwareFtpBootSony.do")) {
                
    	  // Eight names, four base names each with a suffixed form, share one title and text pair.
    	  // A new FTP step shows this help only if its name is added to this condition.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Software_Update_(FTP)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Software_Update_(FTP)"));
          
      } else if (tmpContext.equalsIgnoreCase("SoftwareHttpUpload.do") || tmpContext.equalsIgnoreCase("SoftwareHttpUploadBoot.do")) {
          
    	  // The two HTTP upload names share one key pair. No suffixed forms are listed here, so
    	  // only these two exact names reach these texts.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Software_Update_(HTTP)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Software_Update_(HTTP)"));
          
      } else if (tmpContext.equalsIgnoreCase("UPS.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Services_(UPS)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Services_(UPS)"));
          
      } else if (tmpContext.equalsIgnoreCase("DevTape.do")) {
          
    	  // Tape drive and tape changer detail pages each get their own key pair. The device list
    	  // and the disk page are handled near the end of the chain.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Diagnosetics_Storage_Devices_(tape_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Diagnosetics_Storage_Devices_(tape_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("DevTapeChanger.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Diagnosetics_Storage_Devices_(changer_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Diagnosetics_Storage_Devices_(changer_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("ACLs.do")) {
          
    	  // ACLs.do maps to the browse-access keys rather than to a key built from its own name,
    	  // so the action name and the key name cannot be derived from each other.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Browse_access"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Browse_access"));
          
      } else if (tmpContext.equalsIgnoreCase("QuotaList.do")) {
          
    	  // Quota help is split into list, add and per-user update, each nested under the volume
    	  // keys. Only the exact names are accepted.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume_(volume_name)_(quota)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume_(volume_name)_(quota)"));
          
      } else if (tmpContext.equalsIgnoreCase("QuotaAdd.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume_(volume_name)_(quota)_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume_(volume_name)_(quota)_add"));
               
      } else if (tmpContext.equalsIgnoreCase("QuotaUpdate.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Volume_(volume_name)_(quota)_(username)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Volume_(volume_name)_(quota)_(username)"));
          
      } else if (tmpContext.equalsIgnoreCase("LogCreate.do") || tmpContext.equalsIgnoreCase("LogCreateSony.do")) {
          
    	  // Log file creation accepts both the plain and the suffixed name.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Diagnosetics_System_Information_(Log_Files)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Diagnosetics_System_Information_(Log_Files)"));
          
      } else if (tmpContext.equalsIgnoreCase("SysInfo.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Diagnosetics_System_Information_(System_Info)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Diagnosetics_System_Information_(Log_Files)"));
          
      } else if (tmpContext.equalsIgnoreCase("Summary.do") || tmpContext.equalsIgnoreCase("SummarySony.do")) {
          
    	  // The status summary page accepts both names and shows the System_Status texts.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Status"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Status"));
          
      } else if (tmpContext.equalsIgnoreCase("ServiceList.do") || tmpContext.equalsIgnoreCase("ServiceListSony.do")) {
          
    	  // The services overview accepts both names. FTP service help below accepts only
    	  // ServiceFtp.do, while the networking service page also takes its suffixed form.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Services"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Services"));
          
      } else if (tmpContext.equalsIgnoreCase("ServiceFtp.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Services_FTP"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Services_FTP"));
          
      } else if (tmpContext.equalsIgnoreCase("ServiceSmb.do") || tmpContext.equalsIgnoreCase("ServiceSmbSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Services_MS_Networking"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Services_MS_Networking"));
          
      } else if (tmpContext.equalsIgnoreCase("RepSourceAdd.do") || tmpContext.equalsIgnoreCase("RepSourceAddSony.do")) {
          
    	  // Each of the replication source pages (add, update, list) and target pages (update,
    	  // list, add) accepts a plain and a suffixed name. RepRecover.do further down accepts
    	  // only its exact name.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Source_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Source_add"));
          
      } else if (tmpContext.equalsIgnoreCase("RepSourceUpdate.do") || tmpContext.equalsIgnoreCase("RepSourceUpdateSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Source_(replication_source_schedule_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Source_(replication_source_schedule_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("RepSourceList.do") || tmpContext.equalsIgnoreCase("RepSourceListSony.do") ) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Source"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Source"));
          
      } else if (tmpContext.equalsIgnoreCase("RepTargetUpdate.do") || tmpContext.equalsIgnoreCase("RepTargetUpdateSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Target_(replication_target_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Target_(replication_target_name)"));
          
      } else if (tmpContext.equalsIgnoreCase("RepTargetList.do") || tmpContext.equalsIgnoreCase("RepTargetListSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Target"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Target"));
       
      } else if (tmpContext.equalsIgnoreCase("RepTargetAdd.do") || tmpContext.equalsIgnoreCase("RepTargetAddSony.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Target_add"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Target_add"));
          
      } else if (tmpContext.equalsIgnoreCase("RepRecover.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Data_Protection_Replication_Target_recover"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Data_Protection_Replication_Target_recover"));
          
      } else if (tmpContext.equalsIgnoreCase("Netvault.do")) {
          
    	  // This backup service context accepts one exact name and shows the
    	  // System_Services_(Backup) texts.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_System_Services_(Backup)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_System_Services_(Backup)"));
       
      } else if (tmpContext.equalsIgnoreCase("Wizard.do")) {
          
    	  // The wizard page uses the WIZARD keys, which are written in upper case in both the
    	  // title and the text key.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_WIZARD"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_WIZARD"));
       
      } else if (tmpContext.equalsIgnoreCase("ConnectionList.do")) {
          
    	  // Connection and open-file lists are grouped under the share keys, and each accepts only
    	  // its exact name.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Shares_connections"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Shares_connections"));
       
      } else if (tmpContext.equalsIgnoreCase("OpenFileList.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Network_Shares_open_files"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Network_Shares_open_files"));
            	    
      } else if (tmpContext.equalsIgnoreCase("DevList.do") || tmpContext.equalsIgnoreCase("DevListSony.do")) {
          
    	  // The device list accepts both names. The disk detail page below uses its own pair, and
    	  // the spare page maps to the pool hot-spare keys rather than device keys.
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Diagnosetics_Storage_Devices"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Diagnosetics_Storage_Devices"));
        
      } else if (tmpContext.equalsIgnoreCase("DevDisk.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Diagnosetics_Storage_Devices_(disk_name)"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Diagnosetics_Storage_Devices_(disk_name)"));
               
      } else if (tmpContext.equalsIgnoreCase("DevSpare.do")) {
          
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("title_Storage_Pool-Raid_hot_spares"));
    	  helpItems.add(ResourceBundle.getBundle("com/telrazo/utils/properties").getString("help_text_Storage_Pool-Raid_hot_spares"));
         
      } else {
        // Reached by every context that matches no branch, including an empty string. It adds one
        // fixed English sentence that is not read from the bundle, so it is not localized, and the
        // list ends up with one entry instead of two; a view that reads index 1 must allow for
        // this.
        helpItems.add("There is a sample context specific help in System->Set Time");
      }

      // Set attributes to update request for next page
      request.setAttribute("x_help", helpItems);
   
      // Pick page to display next
      target = new String("success");

      // Logs the chosen forward name through the project's Debug helper. On this path the name is
      // always success.
      Debug.d("HelpAction: FINISHED EXECUTE target="+target);
      // findForward resolves the name among the forwards configured for this action mapping. The
      // page reached there reads the list set above under x_help, which lives only as long as this
      // request.
      return (mapping.findForward(target));
   }
}
