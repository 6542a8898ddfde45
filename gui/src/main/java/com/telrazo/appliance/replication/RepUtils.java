/*
 * Static helpers that sort storage volumes by their replication role. Source and target membership
 * come from the list forms' get_list calls, and mounted volumes come from the mount output. The
 * unused test combines the mounted volumes with the replication cron file and
 * /etc/replication.conf. Shell commands run through SysMan.INSTANCE.execCommand, whose first
 * result list is taken as the output, or through Sess.LSICommand for the grep in isTarget. Most
 * helpers catch failures and return what they collected so far, or false.
 */
package com.telrazo.appliance.replication;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.utils.Sess;
import com.telrazo.utils.valueobj.RepSource;
import com.telrazo.utils.valueobj.RepTarget;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class RepUtils {

	public static String ERROR_NO_ARCHIVE = Sess.getMessage("ERR_REPLICATION_NO_ARCHIVE");	
	public static String SESSION_STATUS_REP_TARGET = "STATUS_RepTargetAddAction";

	private static Logger logger = Logger.getLogger(RepUtils.class.getName());
	
	private static ArrayList<String> getList(HttpServletRequest request, String commands) {
		ArrayList<String> list = new ArrayList<String>();
		try {
			ArrayList<ArrayList<String>> results = SysMan.INSTANCE.execCommand(request, commands);
			// Only a single result set is accepted; none or several leave the list empty.
			if (results != null && results.size() == 1) {
				list = results.get(0);
			}
		} catch (Exception e) {
			logger.info("Failed to run: " + commands);
		}
		return list;
	}
	
	public static ArrayList<String> getSourceList(HttpServletRequest request) {
		RepSourceListForm sourceListForm = new RepSourceListForm();
		sourceListForm.get_list(request);
		ArrayList<RepSource> repSourceList = sourceListForm.getSourceList();
		RepSource source = null;
		ArrayList<String> sourceList = new ArrayList<String>();
		int i = 0;
		while (repSourceList != null && i < repSourceList.size()) {
			source = repSourceList.get(i++);
			sourceList.add(source.getName());
		}
		return sourceList;
	}

	// check whether the specified archive is a source or not  
	public static boolean isSource(HttpServletRequest request, String archive) {
		ArrayList<String> sourceList = getSourceList(request);
		return sourceList.contains(archive);
	}
	
	// check whether the specified archive is a target or not 
	public static boolean isTarget(HttpServletRequest request, String sharePoint) {
		boolean fRet = false;
		RepTargetListForm targetListForm = new RepTargetListForm();
		targetListForm.get_list(request);

		ArrayList<RepTarget> targetList = targetListForm.getTargetList();
		RepTarget target = null;
		int j = 0;
		Pattern p = null;
		ArrayList<String> tmp = new ArrayList<String> ();
		HttpSession session = request.getSession(true);							
		String token = (String)session.getAttribute("loginname");
		// Stops at the first target whose path equals sharePoint, or whose path is a prefix of it
		// and whose archive has a line starting with mirror in /etc/replication.conf.
		while (j < targetList.size()) {
			target = targetList.get(j); 
			String path = target.getPath();
			if (sharePoint.equals(path)) {
				fRet = true;
				break;
			} else {
				p = Pattern.compile("^" + path + "/");
				if (p.matcher(sharePoint).lookingAt()) {
					// The archive is the first path component, so /vol1/sub/dir gives vol1.
					String archive = sharePoint.substring(1, sharePoint.indexOf('/', 1));
					tmp.clear();
					if (Sess.LSICommand("eval \"cat /etc/replication.conf | grep ';" + evalText(regexText(archive)) + ";' | grep '^mirror'\"", 
							token, tmp) == null) {
						if (!tmp.isEmpty() && tmp.get(0).startsWith("mirror")) {
							fRet = true;
							break;
						}
					}
				}
			}
			j ++;
		}
		
		return fRet;
	}

	// text placed between single quotes inside an eval "..." command
	private static String evalText(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.replace("'", "'\\''").toCharArray()) {
			if (c == '\\' || c == '"' || c == '$' || c == '`')
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	// literal text for a basic regular expression
	private static String regexText(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : String.valueOf(s).toCharArray()) {
			if ("\\.[]*^$".indexOf(c) >= 0)
				sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	// validate the specified list of archives
	// return mounted archives only
	public static ArrayList<String> getMountedArchives(HttpServletRequest request, ArrayList<String> archives) {

		ArrayList<String> mounted = new ArrayList<String>();

		try {
			ArrayList<ArrayList<String>> results = SysMan.INSTANCE.execCommand(request, 
					"mount | grep 'type ssmfs' | awk '{print $3}'");
			// An empty result makes get(0) throw; the catch then returns an empty list.
			ArrayList<String> result = results.get(0);
			int i = 0;
			while (i < archives.size()) {
				String archive = archives.get(i);
				// An archive counts as mounted if some ssmfs mount point is /exports/name or lies
				// below it: /exports/vol1/x matches vol1, but /exports/vol10 does not.
				Pattern p = Pattern.compile("^/exports/" + archive + "(/|$)");
				int j = 0;
				while (j < result.size()) {
					String mountPoint = result.get(j);
					if (p.matcher(mountPoint).lookingAt()) {
						mounted.add(archive);
						break;
					}
					j++;
				}
				i++;
			}
		} catch (Exception e) {
			logger.info("Error in retrieving mounted archives: " + e.getMessage());
		}
		return mounted;
	}

	public static ArrayList<String> getMountedVolumes(HttpServletRequest request) {
		ArrayList<String> volumes = new ArrayList<String>();
		String volume = null;
		ArrayList<ArrayList<String>> results = null;
		ArrayList<String> result = null;
		try {
			// awk keeps the third field, the mount point, of mounts under /exports/, and sed
			// strips that prefix, so /exports/vol1 yields vol1.
			String cmd = "mount | awk '/on[[:space:]]+\\/exports\\/.*type[[:space:]]+/ {print $3}' | sed 's/\\/exports\\///'";
			results = SysMan.INSTANCE.execCommand(request, cmd);
			result = results.get(0);
			int j = 0;
			while (j < result.size()) {
				volume = result.get(j);
				volumes.add(volume);
				j++;
			}
		} catch (Exception e) {
			logger.error("Error in retrieving mounted volumes: " + e.getMessage());
		}
		return volumes;
	}
	
	/* rule: a volume is used if there is a replication job or/and replication target associated with it
	 *    otherwise, it is deemed as unused 
	 */
	public static ArrayList<String> getUnusedArchives(HttpServletRequest request) {
		ArrayList<String> unused = new ArrayList<String>();
		
		boolean found = false;
		try {
			ArrayList<String> volumes = getMountedVolumes(request);
			// Cron lines that call SYS_RepRunSchedule are searched below for each volume as a job
			// name.
			ArrayList<String> sources = getList(request, "/bin/grep -e '* * *.*/bin/SYS_RepRunSchedule' /etc/cron.d/replication.cron");
			ArrayList<String> targets = getList(request, "cat /etc/replication.conf");
			
			String volume, target, source;
			
			Pattern r;
			Matcher m;
			
			for(int i=0; i<volumes.size(); i++) {
				// search into replications first
				volume = volumes.get(i);
				for(int j=0; j<sources.size(); j++) {
					source = sources.get(j);
					// Matches the volume given as the -n or -name option followed by --, as in
					// -name vol1 --; the volume text goes into the regex as it is.
					r = Pattern.compile("-n(ame)? " + volume + " --");
					m = r.matcher(source);
					if(m.find()) {
						found = true;
						break;
					}
				}
				if (!found) {
					// search into replication targets
					for (int n=0; n<targets.size(); n++) {
						target = targets.get(n);
						// Only lines starting with mirror;volume; count, so an amirror line does
						// not mark the volume as used.
						r = Pattern.compile("^mirror;" + volume + ";");
						m = r.matcher(target);
						if(m.find()) {
							found = true;
							break;
						}
					}
					// found is reset after each volume in both branches, so every volume starts
					// its search unflagged.
					if (found) {
						found = false;
					} else {
						unused.add(volume);
					}
				} else {
					found = false;
				}
			}
		} catch (Exception e) {
			logger.info("Failed to get unused volumes");
		} 
		return unused;
	}
}
