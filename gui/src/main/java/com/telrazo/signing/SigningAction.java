/*
 * Runs a web workflow that signs every file in a folder under /exports with gpg, builds an ISO
 * image of the folder with mkisofs, and can then delete the signatures. Each request checks the
 * session, then acts on the form's action: "create" runs verifyFiles and, if it passes, starts a
 * background SignerThread that signs, builds the ISO and purges. The request thread and the worker
 * share the static signerThread and the volatile abort flag, and report status through
 * SigningForm's static setters. Form settings persist in /etc/signing.conf as four fixed lines. A
 * "back" request marks the chosen folder as excluded through the management interface.
 */
package com.telrazo.signing;

import com.telrazo.appliance.form.StructExclusion;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ManagementInterface;
import com.telrazo.appliance.ssm.i_MigExclusion_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.Sess;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class SigningAction extends Action {

	private org.apache.log4j.Logger logger = Logger.getLogger(SigningAction.class.getSimpleName());
	/**
	 * listRecursively reads a folder's entries only while depth is below this value, so with the
	 * root at depth 0 only depths 0 to 19 are scanned.
	 */
	static final int MAX_DEPTH = 20;
	/**
	 * Static, so it is shared by every request and session; the "create" branch starts a new
	 * thread only when this one is null or no longer alive.
	 */
	public static SignerThread signerThread = null;
	/**
	 * Volatile so that a cancel set on a request thread is seen by the worker. listRecursively
	 * checks it before each entry, and run() checks it between signing and ISO creation.
	 */
	static volatile boolean fAbort = false;

	static boolean isAbort() {
		return fAbort;
	}

	static void setAbort(boolean stop) {
		fAbort = stop;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		String target = "success";
		String status = null;
		ActionMessages messages = new ActionMessages();

		Sess sess = new Sess();
		if (!sess.check(request))
			return (mapping.findForward("nosession"));

		SigningForm signingForm = (SigningForm) form;
		String back = request.getParameter("back");
		String action = signingForm.popAction();

		// handle callback to SetExclusion
		if ("1".equals(back)) {
			// The folder is a path that starts with '/', and its first segment is taken as the
			// archive. For example, file "/arch1/data/x.txt" gives path "/arch1/data" and archive
			// "arch1", and dir "/arch1" gives path "/arch1" and archive "arch1", because
			// indexOf('/', 1) is -1.
			String folder = (String)request.getAttribute("SEEFILE");
			String type = (String)request.getAttribute("FILETYPE");
			if ((folder != null) && (!folder.isEmpty())) {
				if (type.equals("dir")) {
					signingForm.setPath(folder);
				} else {
					int i = folder.lastIndexOf('/');
					signingForm.setPath(folder.substring(0, i));
				}
				int i = folder.indexOf('/', 1);
				if (i < 0) {
					signingForm.setArchive(folder.substring(1));
				} else {
					signingForm.setArchive(folder.substring(1, i));
				}
			}
			// On failure the form is reloaded from the config file, so it drops the rejected path.
			// This branch returns early and skips saveSettings below; on success setExclusion has
			// already saved.
			if (!setExclusion(signingForm, request)) {
				messages.add("msg", new ActionMessage("ERR_SIGN_EXCLUDE_ERR", signingForm.getPath()));
				restoreSettings(signingForm);
			} else {
				messages.add("msg", new ActionMessage("ERR_SIGN_EXCLUDE_SUCCESS", signingForm.getPath()));
			}
			saveMessages(request, messages);
			return mapping.findForward("success");
		}

		if ("Browse".equals(action)) {
			return (mapping.findForward("browse"));
		} else if ("create".equalsIgnoreCase(action)) {
			SigningForm.setError(null);

			// A running thread is reported as resumable; a second run is never started beside it.
			if ((signerThread != null) && (signerThread.isAlive())) {
				messages.add("msg", new ActionMessage("ERR_SIGN_RESUME"));
			} else {
				// Reached only when no thread is alive, so a new SignerThread is always built
				// here, since a Thread object cannot be started twice. The abort flag is cleared
				// for the new run.
				if ((signerThread == null) || (!signerThread.isAlive()) || isAbort()) 
				{
					signerThread = new SignerThread(signingForm, request, messages);
					setAbort(false);
				}

				if ((signingForm.getName() == null) ||
					(signingForm.getName().isEmpty()) ||
					(signingForm.getPassphrase() == null) ||
					(signingForm.getPassphrase().isEmpty()))
				{
					messages.add("msg", new ActionMessage("ERR_SIGN_PARAM_MISSING"));
				} else if (verifyFiles(signingForm, request, messages)) {
					if (!signerThread.isAlive()) {
						signerThread.start(); // run the whole process in its own thread
						// Drops the messages verifyFiles added, such as the ISO warning, so only
						// the started notice is shown.
						messages.clear();
						messages.add("msg", new ActionMessage("ERR_SIGN_STARTED"));
					}
				} else {
					SigningForm.setStatus(null);
				}
			}
		} else if ("cancel".equals(action)) {
			messages.clear();
			if ((signerThread != null) && (signerThread.isAlive())) {
				// Only raises the flag. The worker stops at its next entry check in
				// listRecursively, or skips the ISO if signing has already finished; generateISO
				// itself does not check the flag.
				setAbort(true);
			}
			messages.add("msg", new ActionMessage("ERR_SIGN_CANCEL"));
		} else {
			// Any other action, including none, reloads the stored settings and reports a signing
			// run that is still going.
			restoreSettings(signingForm);
			if ((signerThread != null) && (signerThread.isAlive())) {
				messages.add("msg", new ActionMessage("ERR_SIGN_RESUME"));
				SigningForm.setStatus("Signing files (Stage 2 of 3)");
			}
		}

		// Runs on every request that reaches here, so the form's current fields overwrite the
		// config file each time.
		saveSettings(signingForm);
		if (!messages.isEmpty())
			saveMessages(request, messages);

		return (mapping.findForward(target));
	}

	//////////////////////////////////////
	// 
	// verifyFiles: Check work area, passphrase and media size
	//    return true on success, false if not
	//
	private boolean verifyFiles(SigningForm form, HttpServletRequest request, ActionMessages messages) 
	{
		// The steps run in a fixed order: reset progress and status, reject ".." paths, set ACLs,
		// delete old signatures, test the passphrase, check archive rules, count the files, check
		// capacity and free space, ask for confirmation, and delete the old ISO.
		boolean fRet = true;
		messages.clear();
		SigningForm.setProgress(0);
		SigningForm.setStatus("Prepare ISO creation (Stage 1 of 3)");
		HttpSession session = request.getSession(true);
		String token = (String)session.getAttribute("loginname");
		ArrayList<String> results = new ArrayList<String>();
		// For example, path "/arch1/data" and name "img" give rootPath "/exports/arch1/data" and
		// isofile "/exports/arch1/data/img", and ".iso" is added below because the name has no
		// dot.
		String rootPath = "/exports" + form.getPath();
		String isofile = rootPath + "/" + form.getName();
		// Checked before any shell command is built from these values.
		if (hasParentSegment(form.getPath()) || hasParentSegment(form.getName())) {
			messages.add("msg", new ActionMessage("ERR_SIGN_NO_VALID_WORKAREA"));
			return false;
		}
		if (!form.getName().contains(".")) {
			isofile += ".iso";
		}

		// allow admin access to files
		String command = "setfacl -R -m user:admin:r-x " + shellQuote(rootPath);
		// The results of these ACL commands are not checked, so the flow goes on whether or not
		// they succeed. For the example above, parentPath becomes "/exports/arch1".
		results.clear();
		Sess.LSICommand(command, token, results);
		command = "setfacl -m user:admin:rwx " + shellQuote(rootPath);
		results.clear();
		Sess.LSICommand(command, token, results);
		String parentPath = rootPath.substring(0, rootPath.lastIndexOf('/'));
		command = "setfacl -m user:admin:r-x " + shellQuote(parentPath);
		results.clear();
		Sess.LSICommand(command, token, results);

		// delete existing signatures BEFORE counting down the files
		command = "rm -rf " + shellQuote(rootPath) + "/" + "*.sig";
		results.clear();
		Sess.LSICommand(command, token, results);

		// check passphrase up front
		if (doSign("/etc/passwd", form.getPassphrase(), token) != null) {
			messages.add("msg", new ActionMessage("ERR_SIGN_INVALID_PHRASE"));
			return false;
		}

		// A folder inside an archive must already be in that archive's exclusion list. For
		// example, path "/arch1/data" becomes "/arch1/data/" and then "data/", which is compared
		// with each entry's parent.
		if (isArchive(form.getArchive())) {
			try {
				ArrayList<StructExclusion> list = StructExclusion.getExclusionList(form.getArchive());
				String parent = form.getPath() + "/";
				parent = parent.substring(parent.indexOf('/', 1) + 1);
				boolean found = false;
				for (StructExclusion exclusion : list) {
					if (exclusion.getParent().equals(parent)) {
						found = true;
						break;
					}
				}
				if (!found) {
					messages.add("msg", new ActionMessage("ERR_SIGN_NO_VALID_WORKAREA"));
					return false;
				}
			} catch (Exception e) {
				messages.add("msg", new ActionMessage("ERR_SIGN_NO_VALID_WORKAREA"));
				logger.error("failed to check exclusion: " + e.getMessage());
				return false;
			}

	        // check whether directory is root of that partition
	        String path = form.getPath();
	        // Slashes become spaces and the result is trimmed, so "/arch1" gives "arch1" and
	        // matches the archive, while deeper paths such as "/arch1/data" keep an inner space
	        // and never match.
	        path = path.replace('/', ' ');
	        path = path.trim();
	        if (form.getArchive().equals(path)) {
				messages.add("msg", new ActionMessage("ERR_SIGN_NO_VALID_WORKAREA"));
				return false;
			}
		}

		IterationResult res = new IterationResult();
		File root = new File("/exports" + form.getPath());
		if ((root == null) || (!root.isDirectory())) {
			logger.error("Cannot access work area folder");
			messages.add("msg", new ActionMessage("ERR_SIGN_NO_WORKAREA", form.getPath()));
			return false;
		}
		// A count-only pass with no callback; at depth 0 it also clears the abort flag.
		listRecursively(root, 0, res, null);
		boolean willFit = true;
		// For example, 1000 files add 160000 bytes to the counted size.
		long overhead = (res.count * 160);  // per-file overhead
		// The size is matched against localized labels from Sess.getMessage. A value that matches
		// none leaves willFit true, so no capacity check is made. The CD limit is 734003200 bytes
		// and the DVD limit is binary GiB, while the BD limits are decimal.
		if (Sess.getMessage("label.sign.size.cd").equals(form.getSize())) {
			long size = ((700 * 1024 * 1024));
			if (size <= (res.size + overhead))
				willFit = false;
		} else if (Sess.getMessage("label.sign.size.dvd").equals(form.getSize())) {
			double size = ((8.5 * 1024.0 * 1024.0 * 1024.0));
			if (size <= (res.size + overhead))
				willFit = false;
		} else if (Sess.getMessage("label.sign.size.bd25").equals(form.getSize())) {
			double size = (25.0 * 1000 * 1000 * 1000);
			if (size <= (res.size + overhead))
				willFit = false;
		} else if (Sess.getMessage("label.sign.size.bd50").equals(form.getSize())) {
			double size = (50.0 * 1000 * 1000 * 1000);
			if (size <= (res.size + overhead))
				willFit = false;
		} else if (Sess.getMessage("label.sign.size.bd100").equals(form.getSize())) {
			double size = (100.0 * 1000 * 1000 * 1000);
			if (size <= (res.size + overhead))
				willFit = false;
		} else if (Sess.getMessage("label.sign.size.bd128").equals(form.getSize())) {
			double size = (128.0 * 1000 * 1000 * 1000);
			if (size <= (res.size + overhead))
				willFit = false;
		}
		if (!willFit) {
			messages.add("msg", new ActionMessage("ERR_SIGN_NO_MEDIA_SPACE"));
			fRet = false;
		}
		// Free space must be at least twice the counted size; for example, 3 GB of files needs 6
		// GB free.
		if (root.getFreeSpace() < (2 * res.size)) {
			messages.add("msg", new ActionMessage("ERR_SIGN_NO_SPACE"));
			fRet = false;
		}
		if (res.size == 0) {
			messages.add("msg", new ActionMessage("ERR_SIGN_NO_FILES"));
			fRet = false;
		}
		// Only a warning; fRet is left unchanged.
		if (res.hasISO) {
			messages.add("msg", new ActionMessage("ERR_SIGN_HAS_ISO"));
		}
		// A two-step confirmation. The first passing call sets confirm and returns false with the
		// count, and the next call clears it and passes. Any failure also clears confirm, so the
		// user must confirm again.
		if (fRet && (res.count > 0) && (!form.getConfirm())) {
			messages.add("msg", new ActionMessage("ERR_SIGN_CONFIRM", res.count));
			form.setConfirm(true);
			fRet = false;
		} else {
			form.setConfirm(false);
	
			// delete existing iso
			if (fRet) {
				// The old ISO is deleted only when every check has passed.
				command = "rm -f " + shellQuote(isofile);
				results.clear();
				Sess.LSICommand(command, token, results);
			}
		}

		return fRet;
	}

	//////////////////////////////////////
	// 
	// restoreSettings: Retrieve settings from config file
	//    return true on success, false if not
	//
	private boolean restoreSettings(SigningForm form) {
		
		try {
			// Expects four lines in the order path, name, size, purge, as saveSettings writes
			// them, and takes the text after the first '='. A missing line makes readLine return
			// null and throws, so false is returned, and the fields already set stay changed.
			FileReader fstream = new FileReader("/etc/signing.conf");
			BufferedReader in = new BufferedReader(fstream);
			String line = in.readLine();
			form.setPath(line.substring(line.indexOf('=') + 1));
			line = in.readLine();
			form.setName(line.substring(line.indexOf('=') + 1));
			line = in.readLine();
			form.setSize(line.substring(line.indexOf('=') + 1));
			line = in.readLine();
			form.setRemoveCheck(line.substring(line.indexOf('=') + 1));
			in.close();
		} catch (Exception e) {
			logger.error("Failed to restore settings: " + e.getMessage());
			return false;
		}

		return true;
	}

	//////////////////////////////////////
	// 
	// setExclusion: Set folder to excluded in backup
	//    return true on success, false if not
	//
	private boolean setExclusion(SigningForm form, HttpServletRequest request) 
	{
		// fRet starts true only when the folder exists and is empty. Only then is a new exclusion
		// added, while a folder already listed passes whatever it holds.
		boolean found = false;
		boolean fRet = false;
		File file = new File("/exports" + form.getPath());   
		HttpSession session = request.getSession(true);
		String token = (String)session.getAttribute("loginname");
		ArrayList<String> results = new ArrayList<String>();
		// listFiles returns null when the folder is missing or is not a directory, which leaves
		// fRet false.
		File []content = file.listFiles();
		if ((content != null) && (content.length == 0)) {
			fRet = true;
		}

        // get the partition UUID if the folder belongs to an archive
        String uuid = null;
        // Outside an archive nothing else is done, and settings are not saved.
        if (!isArchive(form.getArchive())) {
        	return true;
        } else {
			try {
	         	i_Partition_t ssmPartition = SSMCorba.getMif().GetPartition(form.getArchive());
	            uuid = ssmPartition.partitionUUIDString;
			} catch (Exception e) {
				logger.error("Failed to get UUID from MIF.");
				return false;
			}
         }

		i_MigExclusion_t mig = new i_MigExclusion_t();
		String parentFolder = form.getPath();
		parentFolder += "/";
		// Built the same way as in verifyFiles: "/arch1/data" gives "data/". The copy sent to the
		// interface has its trailing slash removed after conversion by SsmIfConst.SSMToGUI.
		parentFolder = parentFolder.substring(parentFolder.indexOf('/', 1) + 1);
		mig.isFile = false;
		mig.isRecursive = true;
		mig.partitionUUID = uuid;
		mig.pattern = SsmIfConst.SSMToGUI("*");
		mig.parent = SsmIfConst.SSMToGUI(parentFolder);
		if (mig.parent.endsWith("/")) {
			mig.parent = mig.parent.substring(0, mig.parent.length() - 1);
		}

		try {
			ArrayList<StructExclusion> list = StructExclusion.getExclusionList(form.getArchive());
			for (StructExclusion s : list) {
				if (s.getParent().equals(parentFolder)) {
					found = true;
					break;
				}
			}
			// The result of AddMigExclusion decides success when the folder was not yet listed.
			if ((!found) && (fRet)) {
				fRet = SSMCorba.getMif().AddMigExclusion(mig, null);
			}
		} catch (Exception e) {
			logger.error("Failed to add folder to migration exclusion list");
			return false;
		}

		// Fails when the folder was not listed and either was not empty or could not be added.
		if ((!found) && (!fRet)) {
			return false;
		}

		fRet = true;
		// A non-null return from Sess.LSICommand is treated as failure here and elsewhere.
		String command = "/bin/mkdir_as_parent.sh " + shellQuote("/exports" + form.getPath());
		if (Sess.LSICommand(command, token, results) != null) {
			logger.error("failed to call mkdir_as_parent");
			fRet = false;
		}
		results.clear();

		// remove default/inheritable permissions from folder
		//
		String path = form.getPath();
		// setfacl -k removes the folder's default ACL entries, which new files would otherwise
		// inherit.
		command = "/usr/bin/setfacl -k " + shellQuote("/exports" + path);
		if (Sess.LSICommand(command, token, results) != null)  {
			fRet = false;
			logger.error("failed to remove default/inheritable permissions");
		}
		// Settings are saved only when both commands succeeded.
		if (fRet) {
			fRet = saveSettings(form);
		}

		return fRet;
	}

	//////////////////////////////////////
	// 
	// saveSettings: save path, name, size, purge to config file
	//    return true on success, false if not
	//
	private boolean saveSettings(SigningForm form) {
		
		try {
			// Overwrites the file with the four lines restoreSettings reads. String concatenation
			// writes a null field as the text "null", which is restored as that text. Callers that
			// need no result ignore the false return on failure.
			FileWriter fstream = new FileWriter("/etc/signing.conf", false);
			BufferedWriter out = new BufferedWriter(fstream);
			out.write("path=" + form.getPath() + "\n");
			out.write("name=" + form.getName() + "\n");
			out.write("size=" + form.getSize() + "\n");
			out.write("purge=" + form.getRemoveCheck() + "\n");
			out.close();
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	////////////////////////////////////////////////////////////
	// 
	// listRecursively: Perform recursive file/folder operations
	//    
	// search all files in folder, calling callback if provided
	// call callback for each file, if provided
	//    
	private static long listRecursively(File fdir, int depth, 
										IterationResult res, Callback call) 
	{
		long count = 0;
		boolean hasISO = false;
	
		File[] entries = fdir.listFiles();
		// Folders that cannot be read give null entries and are skipped without error.
		if ((depth < MAX_DEPTH) && (entries != null))
		for (File f : entries) 
		{
			// break leaves only this level, but every enclosing loop checks the flag again before
			// its next entry, so the whole traversal unwinds.
			if (isAbort())
				break;
			if (f.isFile()) 
			{
				// The callback sees every file, including .iso and .sig files, and decides what to
				// do itself. Its return value is ignored, and failures surface only through
				// getErrorMessage after the traversal. The progress text shows the files counted
				// before this one.
				if (call != null) {
					call.processFile(f);
					String msg = "Signing - File count: " + String.valueOf(res.count + count);
					SigningForm.setError(msg);
				}
				String name = f.getName();
				// A case-sensitive test on the last letters only, with no dot required. So
				// "prosig" is left out of the count, while "X.ISO" is counted.
				if ((!name.endsWith("iso")) && (!name.endsWith("sig"))) 
				{
					res.count++;
					res.size += f.length();
				} else if (name.endsWith("iso")) {
					hasISO = true;
				}
			} else {
				count += listRecursively(f, depth + 1, res, call);
			}
		}
		// Only ever set to true, so an ISO in any subfolder marks the whole result.
		if (hasISO) {
			res.hasISO = hasISO;
		}
		// run() leaves the flag true when it ends, and the counting pass in verifyFiles clears it
		// again for the next run.
		if ((depth == 0) && (call == null)) {
			setAbort(false);
		}
		return count;
	}

	////////////////////////////////////////////////////////////
	// 
	// doSign: Generate detached signature for passed file.
	//    return error on failure, null for success
	//    
	public static String doSign(String path, String phrase, String token) {

		// The passphrase goes to /home/admin/password, which the script feeds to gpg on descriptor
		// 3, and the gpg command goes to /home/admin/signer.sh. The signature is written to path +
		// ".sig". Returns null on success.
		String error = null;
		ArrayList<String> results = new ArrayList<String>();

		try {
			String command = "/usr/bin/gpg --homedir /root/.gnupg --detach-sign --batch --passphrase-fd 3 --ignore-time-conflict --yes -b -s -u \"Data Security Officer\" -o " + 
							shellQuote(path + ".sig") + " " + shellQuote(path) + " 3</home/admin/password";
			FileWriter fstream = new FileWriter("/home/admin/password", false);
			FileWriter pstream = new FileWriter("/home/admin/signer.sh", false);
			BufferedWriter out = new BufferedWriter(fstream);
			BufferedWriter pass = new BufferedWriter(pstream);
			out.write(phrase);
			pass.write(command);
			out.close();
			pass.close();
		} catch (Exception e) {
			error = "Failed to to access system storage or file ( " + path + ").";
			return error;
		}

		// Any failure from running the script is replaced by a message that names the file.
		error = Sess.LSICommand("sh /home/admin/signer.sh", token, results);
		if (error != null) {
			error = "Failed signing of file: " + path;
		}

		// Removed whether or not signing succeeded. File.delete reports failure through its return
		// value, which is ignored here.
		try {
			File file = new File("/home/admin/password");
			file.delete();
		} catch (Exception e) {
		}

		return error;
	}

	/**
	 * Wraps the argument in single quotes and turns each embedded quote into '\'' (close, escaped
	 * quote, reopen), so "it's" becomes 'it'\''s'.
	 */
	private static String shellQuote(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}

	/**
	 * Slashes are added at both ends so that a leading or trailing ".." is caught too; for
	 * example, "a/.." becomes "/a/../" and matches.
	 */
	private static boolean hasParentSegment(String s) {
		return ("/" + s + "/").contains("/../");
	}

	/**
	 * Returns true unless ShowPartition throws an i_IvdException whose text contains "not
	 * configured", in any case. A failed getMif, a null interface or any other exception text also
	 * gives true, and exceptions of other types propagate.
	 */
	private boolean isArchive(String archiveName)
	{
		i_ManagementInterface mif = null;
		boolean fRet = true;
		try {
			mif = SSMCorba.getMif();
		} catch (Exception e) {
			logger.error("system error in isArchive: " + e.getMessage());
			return fRet;
		}
		try 
		{
			if (mif != null) {
				mif.ShowPartition(archiveName, 0);
			}
		} catch (i_IvdException e) {
			String msg = e.text;
			if (msg != null) {
				msg = msg.toLowerCase();
				if (msg.contains("not configured")) {
					fRet = false;
				} else {
					logger.error("system error in isArchive: " + e.getMessage());
				}
			}
		}
		return fRet;
	}
	
	/*
	 * Results of a directory iteration
	 */
	private class IterationResult {
		/**
		 * count and size cover only files whose names do not end in "iso" or "sig", and size is in
		 * bytes.
		 */
		public long count = 0;
		public long size = 0;
		public boolean hasISO = false;
	}

	
	///////////////////////////////////////////////////////////
	//
	// Processing callbacks for directory traversal operations 
	//
	private class Callback {
		/**
		 * The base processFile does nothing and returns false; subclasses record failures in error
		 * for reading after the traversal.
		 */
		protected String token;
		protected SigningForm form;
		protected String error = null;
		protected String phrase = null;
		public boolean processFile(File f) 
		{
			return false;
		}
		public String getErrorMessage() {
			return error;
		}
	}

	//////////////////////////////////////////////////////////////
	//
	// Signing callbacks for recursive operations
	//
	private class Signer extends Callback {
		Signer(String token, SigningForm form) {
			this.token = token;
			this.error = null;
			this.form = form;
			this.phrase = form.getPassphrase();
		}

		@Override
		public boolean processFile(File f) {
			// generate detached signature
			String path = f.getAbsolutePath();

			// do not sign signatures or ISO file
			if (path.endsWith(".sig")) {
				// A .sig file is skipped only when its base file exists, so an orphan such as
				// "a.txt.sig" with no "a.txt" is signed itself, giving "a.txt.sig.sig".
				String mainFile = path.substring(0, path.length() - 4);
				File ff = new File(mainFile);
				if (ff.exists()) {
					return true;
				}
			} else if (path.equals("/exports" + form.getPath() + "/" + form.getName())
					|| path.equals("/exports" + form.getPath() + "/" + form.getName() + ".iso")) {
				return true;
			}

			String signError = doSign(path, phrase, token);
			if (signError != null) {
				error = signError;
				return false;
			}
			return true;
		}
	}

	//////////////////////////////////////////////////////////////
	//
	// Signature removal callback for recursive directory traversal
	//
	private class Purger extends Callback {
		Purger(String token, SigningForm form) {
			this.token = token;
			this.form = form;
			this.error = null;
		}

		@Override
		public boolean processFile(File f) {

			// Deletes .sig files; any other file, or a failed delete, returns false and sets the
			// error text.
			boolean fRet = false;

			// remove signature file
			String path = f.getAbsolutePath();
			if (path.endsWith(".sig")) {
				path.substring(0, path.length() - 4);
				fRet = f.delete();
			}

			if (!fRet) {
				error = "Failed to purge signatures.";
			}

			return fRet;
		}
	}


	//////////////////////////////////////////////////////////////
	//
	// SignerThread: run the whole process in its own thread
	//       - Sign each of the selected files in the selected folder 
	//       - Create an ISO image
	//       - Erase signatures if desired
	//
	private class SignerThread extends Thread {

		/**
		 * Read once from the session at construction, and used by the worker for every command.
		 */
		private String token = null;
		private ActionMessages messages = null;
		private SigningForm signingForm = null;
		@SuppressWarnings("unused")
		private boolean abort = false;

		SignerThread(SigningForm form, HttpServletRequest request, ActionMessages messages) {
			HttpSession session = request.getSession(true);
			this.token = (String)session.getAttribute("loginname");
			this.messages = messages;
			this.signingForm = form;
		}

		boolean signFiles(SigningForm form, String token, ActionMessages messages) {
			Signer callback = new Signer(token, form);
			boolean fRet = true;
	
			// The form's error slot carries both the running file count and the final result. A
			// cancelled traversal with no error still returns true, so run() must check the abort
			// flag.
			SigningForm.setStatus("Signing files (Stage 2 of 3)");
			File root = new File("/exports" + form.getPath());
			IterationResult res = new IterationResult();
			if ((root != null) && (root.isDirectory())) {
				SigningForm.setProgress(0);
				listRecursively(root, 0, res, callback);
				if (callback.getErrorMessage() != null) {
					ActionMessage msg = new ActionMessage("ERR_SIGN_ERROR", callback.getErrorMessage());
					messages.add("msg", msg);
					SigningForm.setError(Sess.getMessage("ERR_SIGN_ERROR", new String[]{callback.getErrorMessage()}));
					fRet = false;
				} else {
					SigningForm.setError(Sess.getMessage("ERR_SIGN_COMPLETE", new String[]{callback.getErrorMessage()}));
				}	
			} else {
				fRet = false;
			}
			return fRet;
		}

		boolean generateISO(SigningForm form, String token, ActionMessages messages) {

			boolean fRet = true;

			SigningForm.setStatus("Generating ISO file (Stage 3 of 3)");
			try {
				// "img" becomes "img.iso", while "img.ISO" is kept as it is. The exclude list
				// holds only this path, so mkisofs leaves its own output out of the image.
				String isofile = "/exports" + form.getPath() + "/" + form.getName();
				if ((!isofile.endsWith(".iso")) && (!isofile.endsWith(".ISO"))) {
					isofile += ".iso";
				}

				FileWriter fstream = new FileWriter("/home/admin/exclude.txt", false);
				BufferedWriter file = new BufferedWriter(fstream);
				file.write(isofile);
				file.close();

				String label = form.getName();
				label = label.toUpperCase();
				// The label is the upper-cased name cut at its last dot, so "backup.iso" gives
				// "BACKUP". A dot at index 0 is kept, so ".iso" gives ".ISO".
				if (label.lastIndexOf('.') > 0) {
					label = label.substring(0, label.lastIndexOf('.'));
				}
				// The mkisofs options -r and -J add Rock Ridge and Joliet names, and -iso-level 3
				// allows large files. All output goes to /home/admin/geniso.log.
				String cmd = "mkisofs -V " + shellQuote(label) +
						" -exclude-list /home/admin/exclude.txt -r -J -iso-level 3 -o " + shellQuote(isofile) + 
						" " + shellQuote("/exports" + form.getPath()) + " >/home/admin/geniso.log 2>&1";
				fstream = new FileWriter("/home/admin/geniso.sh", false);
				file = new BufferedWriter(fstream);
				file.write(cmd);
				file.close();
			} catch (Exception e) {
				messages.add("msg", new ActionMessage("ERR_ISO_FAILED", form.getName(), form.getPath()));
				SigningForm.setError(Sess.getMessage("ERR_IS_FAILED", form.getName(), form.getPath()));
				fRet = false;
			}
			ArrayList<String> results = new ArrayList<String>();
			String cmd = "sh /home/admin/geniso.sh";
			if (fRet) {
				if (Sess.LSICommand(cmd, token, results) != null) {
					messages.add("msg", new ActionMessage("ERR_ISO_FAILED", form.getName(), form.getPath()));
					SigningForm.setError(Sess.getMessage("ERR_IS_FAILED", form.getName(), form.getPath()));
					fRet = false;
				}
			}
	
			if (fRet) {
				// Earlier messages are dropped so that only the completion notice remains.
				messages.clear();
				ActionMessage msg = new ActionMessage("ERR_ISO_COMPLETE", form.getName(), form.getPath());
				messages.add("msg", msg);
				SigningForm.setError(Sess.getMessage("ERR_ISO_COMPLETE", form.getName(), form.getPath()));
				return true;
			} else {
				return fRet;
			}
		}


		boolean purgeFiles(SigningForm form, String token, ActionMessages messages) {
			boolean fRet = true;
	
			// Any non-null value turns purging on. The pattern is double-quoted, so find receives
			// it unexpanded and removes .sig files in subfolders too.
			if (form.getRemoveCheck() == null) {
				return false;
			}

			String path = "/exports" + form.getPath();
			ArrayList<String> results = new ArrayList<String>();
			
			String cmd = "find " + shellQuote(path) + " -name \"*.sig\" -exec rm {} \\;";
			if (fRet) {
				if (Sess.LSICommand(cmd, token, results) != null) {
					messages.add("msg", new ActionMessage("ERR_ISO_FAILED_PURGE"));
					SigningForm.setError(Sess.getMessage("ERR_ISO_FAILED_PURGE"));
					fRet = false;
				}
			}
	
			return fRet;
		}

		public void run() {

			// The stages run in order: signing, the ISO unless aborted, then, only after a good
			// ISO, clearing confirm and passphrase and purging. The purge result is ignored.
			signingForm.setAction(null);

			if (signFiles(signingForm, token, messages)) {
				if (!isAbort()) {
					if (!generateISO(signingForm, token, messages)) {
						messages.add("msg", new ActionMessage("ERR_SIGN_ISO_ERR"));
						SigningForm.setError(Sess.getMessage("ERR_SIGN_ISO_ERR"));
					} else {
						signingForm.setConfirm(false);
						signingForm.setPassphrase(null);
						purgeFiles(signingForm, token, messages);
					}
				}
			}

			SigningForm.setStatus(null);
			// Leaves the flag set after every run, and both the next "create" and the counting
			// pass clear it.
			setAbort(true);
		}
	}
}
