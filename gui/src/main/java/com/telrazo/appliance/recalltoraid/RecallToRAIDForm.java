/*
 * Struts form bean that backs the recall-to-RAID page and carries the chosen archive, path, date
 * range, cloud flag and button action between requests. The constructor lists partition names,
 * drops those with no media pools, and preselects the first one as archive with "/archive" as
 * path. Most other members are plain properties. setRecoveryLog reads the recall log through a
 * shell command into logs, and cleanup clears the button action and logs.
 */
package com.telrazo.appliance.recalltoraid;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.appliance.util.Utilities;
import com.telrazo.utils.Sess;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;

public class RecallToRAIDForm extends org.apache.struts.action.ActionForm {
	private static final long serialVersionUID = 1547682151363651575L;

	private String buttonAction = null;
	private String path;
	private String action;
	private String task;
	private ArrayList<String> archives;
	private String rule;
	private String archive;
	private String migrateEnd;
	private String migrateBegin;
	private boolean usecloud;

	ArrayList<String> logs = null;
	private static Logger logger = Logger.getLogger(RecallToRAIDForm.class.getName());

	public RecallToRAIDForm() {
		try {
			archives = MIF.getAllPartitionNames();

			for (int i = 0; i < archives.size(); i++) {
				i_MediaPool_t[] mediaPools = AAVolMgt.getPartAllPools(archives.get(i));
				if (mediaPools  == null || mediaPools.length == 0) {
					// Removing shifts later entries down one slot, so i is stepped back to test
					// the element now at the same index.
					archives.remove(i);
					i--;
				}
			}
			// The combined entry is added after filtering, so it is never checked for pools and
			// only appears when at least two archives remain.
			if (archives.size() > 1)
				archives.add("All Archives");

		} catch (Exception e) {
			// If the first call throws, archives stays null and the placeholder path and archive
			// below are used; a failure inside the loop can leave the list partly filtered.
			logger.error("Failed to get partitions");
		}

		if (archives != null && archives.size() > 0)
			archive = archives.get(0);

		if (archive == null) {
			setPath("No Media Archive present");
			setArchive("No Archive");
		} else
			setPath("/" + archive);

		rule = Sess.getMessage("appliance.recalltoraid.archive");
	}

	public String getMigrateBegin() {
		return (migrateBegin);
	}

	public void setMigrateBegin(String date) {
		this.migrateBegin = date;
	}

	public String getMigrateEnd() {
		return (migrateEnd);
	}

	public void setMigrateEnd(String date) {
		this.migrateEnd = date;
	}

	public String getArchive() {
		return (archive);
	}

	public void setArchive(String archive) {
		this.archive = archive;
	}

	public String getRule() {
		return (rule);
	}

	public void setRule(String rule) {
		this.rule = rule;
	}

	public ArrayList<String> getArchives() {
		return (archives);
	}

	public void setArchives(ArrayList<String> archives) {
		this.archives = archives;
	}

	public String getTask() {
		return(task);
	}

	public void setTask(String task) {
		this.task = task;
	}

	public String getAction() {
		return(action);
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getPath() {
		return(path);
	}

	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * @return Returns the buttonAction.
	 */
	public String getButtonAction() {
		// Returning "" instead of null lets callers call equals on the result directly, as the
		// action's button dispatch does.
		if (buttonAction == null)
			return ("");

		return (buttonAction);
	}

	/**
	 * @param action The buttonAction to set.
	 *
	 */
	public void setButtonAction(String action) {
		buttonAction = action;
	}

	public void setUsecloud(boolean usecloud) {
		this.usecloud = usecloud;
	}

	public boolean getUsecloud() {
		return usecloud;
	}

	// cleanup class contents
	public void cleanup() {
		buttonAction = null;
		logs = null;
	}

	/**
	 * @param lines number of log lines to read, -1 for the whole file
	 */
	public void setRecoveryLog(HttpServletRequest request, int lines) {
		StringBuffer commands = new StringBuffer();

		// -1 reads the whole file with cat; any other value, e.g. 50, builds "tail -n 50
		// /var/opt/ssm/log/raidrecall.log".
		if (lines == -1)
			commands.append("cat /var/opt/ssm/log/raidrecall.log");
		else {
			commands.append("tail -n ");
			commands.append(lines);
			commands.append(" /var/opt/ssm/log/raidrecall.log");
		}
		try {
			ArrayList<ArrayList<String>> ret = SysMan.INSTANCE.execCommand(request,
				commands.toString());
			// Only the first list from the command result is used, and reversing it puts the last
			// log line first; on any exception logs keeps its previous value.
			logs = ret.get(0);
			Utilities.reverse(logs);
			Utilities.wrapString(logs, "<br>", 115);

		} catch (Exception e) {
			logger.error(e.getMessage());
		}
	}
}
