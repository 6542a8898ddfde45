/*
 * Struts action for adding a replication source. It refreshes the form's table and the list of
 * archives that replication does not yet use, checks the session, then dispatches on the submitted
 * action to the form's browse, mirror-listing, save and navigation methods. The form returns
 * results through getErrorStatus and getOkStatus, and these end up in the request attribute status
 * next to the chosen forward. When adding an archive volume, it also changes the partition's
 * release settings through the management interface before saving and restores them if the save
 * fails.
 */
package com.telrazo.appliance.replication;

import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_PartitionGUI_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.tools.Metrics;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.IntHolder;

public class RepSourceAddAction extends Action
{
	private String setStatus(String to, String p)
	{
		if (to == null) { return (p); }
		if ((p != null) && (!p.equals("")))
		{
			return (to+";"+p);
		}
		return (to);
	}

	
	@Override
	public ActionForward execute ( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  throws IOException, ServletException
	{
		String target = "success";
		String status = null;
		RepSourceAddForm x_form = (RepSourceAddForm) form;
		String action = x_form.getAction();
		
		Debug.d("RepSourceAddAction action: "+action);
		// The table post and archive lookup run on every request, before the session check; if the
		// lookup throws, archives is set to null.
		x_form.post_table ();

		try {
			ArrayList<String> unused = RepUtils.getUnusedArchives (request);
			x_form.setArchives (unused);
		} catch (Exception e) {
			x_form.setArchives (null);
			Debug.d ("Exception of getAllPartitionNames.");
		}
                
		if ( ! new Sess().check( request ) )
		{
			target = "nosession";
		}
		else
		{
			// No action means a fresh entry to the page, so table, selections and mirrors are
			// cleared.
			if (action == null)
			{
		        	x_form.resetTable();
				x_form.clearAll();
				x_form.clearMirrors();
			}
		        else if (action.equalsIgnoreCase("browse"))
			{
				x_form.browse_replication(request, true);
				status = x_form.getErrorStatus();
			}
		        else if (action.equalsIgnoreCase("browse_exclude"))
			{
				x_form.browse_replication(request, false);
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_next"))
			{
				x_form.browse_next_replication(request);
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_prev"))
			{
				x_form.browse_prev_replication(request);
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_search"))
			{
				x_form.browse_search_replication(request);
				status = x_form.getErrorStatus();
				// A search that raised no error but found no files is reported as not found
				// instead of showing an empty list silently.
				if ((status == null || status.length() < 1)
						&& x_form.getFileList().size() < 1) {
					status = Sess.getMessage("ERR_SEARCH_NOT_FOUND");
				}
			}
			else if (action.equalsIgnoreCase("browse_reset"))
			{
				x_form.browse_reset_replication(request);
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_select"))
			{
				x_form.browse_select_replication(request, x_form.getOriSelectPath());
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_edit_select"))
			{
				x_form.browse_edit_select_replication(request, x_form.getOriSelectPath());
				status = x_form.getErrorStatus();
			}
			else if (action.equalsIgnoreCase("browse_add"))
			{
				// The browse mode decides whether the selected path joins the exclude or include
				// list; browse_ok_replication runs only if adding the path set no error.
				if (x_form.getBrowse() != null && x_form.getBrowse().equalsIgnoreCase("exclude")) {
					x_form.addExcludePath(x_form.getSelectPath());
				} else {
					x_form.addIncludePath(x_form.getSelectPath());
				}
				status = x_form.getErrorStatus();
				if (status == null) {
					x_form.browse_ok_replication();
				}
			}
			else if (action.equalsIgnoreCase("browse_ok"))
			{
				x_form.browse_ok_replication();
			}
		        else if (action.equalsIgnoreCase("list_mirror"))
			{
				// Reads the md5sum of the winbind domain id file through Sess.LSICommand and
				// passes only the hash, the text before the first space, to get_mirror; output
				// "abc123  /var/lock/winbind_domain_id" gives abc123.
				String md5sum = null;
				HttpSession session = request.getSession(true);
				String token = (String) session.getAttribute("loginname");
				ArrayList <String> tmp = new ArrayList<String> ();
				String error = Sess.LSICommand ("/usr/bin/md5sum /var/lock/winbind_domain_id", token, tmp);
				// An empty first line, no output or a command error all call get_mirror with an
				// empty string. On a command error with no form error, the status reports a
				// missing domain controller connection.
				if (error == null) {
					if (!tmp.isEmpty()) {
						md5sum = tmp.get (0);
						if (md5sum != null && md5sum.length () > 0) {
							md5sum = md5sum.trim ();
							md5sum = md5sum.substring (0, md5sum.indexOf (' '));
							md5sum = md5sum.trim ();
						} else {
							md5sum = "";
						}
						x_form.get_mirror(request, md5sum);
						status = x_form.getErrorStatus();
					} else {
						x_form.get_mirror(request, "");
						status = x_form.getErrorStatus();
					}
				} else {
					x_form.get_mirror(request, "");
					if (x_form.getErrorStatus () != null) {
						status = x_form.getErrorStatus ();
					} else {
						status = "AA is not connnected to Domain controller";
					}
				}
			}
			else if (action.equalsIgnoreCase("add"))
			{
				boolean isArchive = false;
				// The archive check comes first; if it throws, the action returns failure at once
				// with the volume name and exception text, skipping validation and save.
				try {
					isArchive = MIF.isArchive (x_form.getName ());
				} catch (Exception e1) {
					status = "Error in checking status of volume " + x_form.getName() +  ": " + e1.getMessage();
					request.setAttribute("status", status);
					return (mapping.findForward("failure") );
				}
				if (!x_form.validate_table (request))
				{
					status = x_form.getErrorStatus ();
				} else {
					if (isArchive) {
						try {
							i_PartitionGUI_t partition = MIF.getSSMPartition (x_form.getName());
							int migRetentionTime = partition.migRetentionTime;
							boolean optReleaseAfterMig = partition.optReleaseAfterMig;
							// daySpan is the TIME_METRIC entry for h times 24 and serves as the
							// floor for the migration retention time.
							int daySpan = Metrics.TIME_METRIC.get ("h").intValue () * 24;
                                                	i_ManagementInterface mif = MIF.getORBInterface();
							HttpSession session = request.getSession(true);
							String sessUsername = (String) session.getAttribute("loginname");
							String sHostname = (String) session.getAttribute("thishostname");
							// Unless the partition is never released, release-after-migration is
							// turned off and a retention below daySpan is raised to daySpan before
							// saving. For example, with daySpan 24 a retention of 10 becomes 24.
							// The old values stay in migRetentionTime and optReleaseAfterMig.
							if (!partition.optNeverRelease && (partition.optReleaseAfterMig || migRetentionTime < daySpan))
                                                	{
								if (migRetentionTime < daySpan) partition.migRetentionTime = daySpan;
								partition.optReleaseAfterMig = false;                                                                                                            
                                                        	mif.UpdatePartitionGUI(sessUsername + "@" + sHostname, partition.PartitionName, partition, new  IntHolder(SsmIfConst.latestRevNo));
							}
							x_form.save_replication (request);
							if (x_form.getErrorStatus() != null)
							{
								// On a failed save the same test, run on the saved old values,
								// writes the previous retention and release setting back to the
								// partition.
								if (! partition.optNeverRelease && (optReleaseAfterMig || migRetentionTime < daySpan)) {
									partition.migRetentionTime = migRetentionTime;
									partition.optReleaseAfterMig = optReleaseAfterMig;
									mif.UpdatePartitionGUI(sessUsername + "@" +sHostname, partition.PartitionName, partition, new  IntHolder(SsmIfConst.latestRevNo));
								}
								status = x_form.getErrorStatus();
								target = "failure";
							}
							else
							{
								// When the settings were changed, the ok status gets an extra
								// message naming the volume whose retention was changed.
								if (! partition.optNeverRelease && (optReleaseAfterMig || migRetentionTime < daySpan)) {
									status = x_form.getOkStatus();
									status = status + " " + Sess.getMessage ("status.replication.migRetentionTime.changed2OneDay") + " " + x_form.getName ();
								} else {
									status = x_form.getOkStatus();
								}
								target = "done";
								request.setAttribute("AddSuccess","ok");
							}
						}catch (Exception ex) {
							status = "Error in adding replication schedule: " + ex.getMessage();
							target = "failure";
						}
	                        	} else {
						// Non-archive volumes are saved without touching any partition settings.
						x_form.save_replication (request);
						if (x_form.getErrorStatus() != null)
						{
							status = x_form.getErrorStatus();
							target = "failure";
						}
						else
						{
							status = x_form.getOkStatus();
							target = "done";
							request.setAttribute("AddSuccess","ok");
						}
					}
				}
			}
			else if (action.equalsIgnoreCase("prev"))
			{
				// prev only moves the table back and keeps the success forward.
				x_form.movePrevTable();
			}
			else if (action.equalsIgnoreCase("back"))
			{
				target = "back";
			}
		}
		request.setAttribute("status", status);
		return ( mapping.findForward( target ) );
	}
	
}
