/*
 * Holds the state of the deleted-file page between the Struts controller and the view: search
 * inputs, confirmation flags, index status and the latest generated file list. The archive choices
 * come from a storage XML command sent over a socket; the progress key, the latest list and
 * partition checks come from the remote MIF interface. The command methods send XML commands
 * through XMLCommandUtils and share one convention: they return the parsed error text, or null on
 * success. reset() runs before each request's parameters are applied, clearing the per-request
 * flags and fetching a fresh search key.
 */
package com.telrazo.FILEs;

import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.storage.CreateStorXMLCmds;
import com.telrazo.storage.ParseStorXMLResponse;
import com.telrazo.utils.Sock;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.omg.CORBA.StringHolder;

/**
 * Form bean for a Struts application.
 * 
 */
public class FILEsForm extends ActionForm {
	private static Logger logger = Logger.getLogger(FILEsForm.class.getName());
	private static final long serialVersionUID = 1L;
	/**
	 * Cleared in reset() so errors never carry over between requests.
	 */
	ActionMessages errorMessages = new ActionMessages();

	private String barcode;
	private String fileAction;
	/**
	 * Kept as the strings "0" or "1"; set to "1" by the search methods and the deleted-list
	 * action, and back to "0" by reset() and resetSearch().
	 */
	private String hasResult = "0";
	/**
	 * Becomes "0" when the checker command fails, otherwise the text of its err_msg element.
	 */
	private String backendRunning = "0";
	private String filepath = "";
	private String filename = "";
	/**
	 * Null means no archive is selected, which makes the action and SetupLatestFileList fall back
	 * to the first archive in the list.
	 */
	private String archive = null;

	/**
	 * Sent with the deleted-list request; cleared by reset() and after each list request.
	 */
	private boolean forceConfirm;
	private boolean forceConfirmFlag;

	private boolean isIndexUpdated;
	private String updateDate;

	private String downloadLink;
	private boolean downloadConfirm;
	private boolean downloadConfirmFlag;

	/**
	 * Sent with each deleted-list request; a new value is taken in reset() for every request.
	 */
	private int searchKey;
	/**
	 * Holds a "yyyy/MM/dd HH:mm" string set by SetupLatestFileList; reset() clears it and
	 * latestFile.
	 */
	private String latestTime;
	private String latestFile;

	public String getLatestTime() {
		return latestTime;
	}

	public void setLatestTime(String latestTime) {
		this.latestTime = latestTime;
	}

	public String getLatestFile() {
		return latestFile;
	}

	public void setLatestFile(String latestFile) {
		this.latestFile = latestFile;
	}

	public void setSearchKey(int searchKey) {
		this.searchKey = searchKey;
	}

	public int getSearchKey() {
		return searchKey;
	}

	public void setDownloadConfirmFlag(boolean downloadConfirmFlag) {
		this.downloadConfirmFlag = downloadConfirmFlag;
	}

	public boolean getDownloadConfirmFlag() {
		return downloadConfirmFlag;
	}

	public void setDownloadConfirm(boolean downloadConfirm) {
		this.downloadConfirm = downloadConfirm;
	}

	public boolean getDownloadConfirm() {
		return downloadConfirm;
	}

	public String getDownloadLink() {
		return downloadLink;
	}

	public void setDownloadLink(String downloadLink) {
		this.downloadLink = downloadLink;
	}

	public void setForceConfirm(boolean forceConfirm) {
		this.forceConfirm = forceConfirm;
	}

	public boolean getForceConfirm() {
		return forceConfirm;
	}

	public void setForceConfirmFlag(boolean forceConfirmFlag) {
		this.forceConfirmFlag = forceConfirmFlag;
	}

	public boolean getForceConfirmFlag() {
		return forceConfirmFlag;
	}

	public boolean getIsIndexUpdated() {
		return isIndexUpdated;
	}

	public void setIsIndexUpdated(boolean isIndexUpdated) {
		this.isIndexUpdated = isIndexUpdated;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	/**
	 * Clearing archive lets the action pick the first archive in the list again on the same
	 * request.
	 */
	public void resetSearch() {
		barcode = null;
		hasResult = "0";
		archive = null;
		setClickUpdateTwice(false);
	}

	public String getHasResult() {
		return hasResult;
	}

	public void setHasResult(String sresult) {
		this.hasResult = sresult;
	}

	/**
	 * List of archive names
	 */
	public LinkedList archiveList = null;

	/**
	 * Get archiveList
	 */
	public LinkedList getArchiveList() {
		// The empty list returned here is new and not stored, so callers can test size() without a
		// null check, but anything added to it is lost.
		if (archiveList == null) {
			return new LinkedList();
		}

		return archiveList;
	}

	/**
	 * Fills the archive list with the volumes of the storage pools reported
	 * by sysman that have a partition.
	 * 
	 * @param request
	 *            - this is the servlet request instance
	 * 
	 * @return always null
	 * 
	 */
	public String doGetPoolAndVolumeFromSysman(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		Document responseDoc = null;
		Document commandDoc = null;
		Sock soc = new Sock();

		// The login name stored in the session is passed as the command token.
		String sToken = (String) session.getAttribute("loginname");

		commandDoc = xmc.cmdStorageGetVGLVList(sToken);
		// A null response leaves archiveList exactly as it was.
		responseDoc = soc.sendDoc(commandDoc);
		if (responseDoc != null) {
			Element root = responseDoc.getRootElement();
			if (parseStorXML.isCommandOK(root)) {
				// The list is replaced only after a successful command, so a failed fetch keeps
				// the previous archives.
				if (archiveList == null) {
					archiveList = new LinkedList();
				} else {
					archiveList.clear();
				}
				// Walks every vg element and each of its lv children; a volume is kept only when
				// it has a name element and MIF.hasPartition accepts that name.
				List pools = root.getChildren("vg");
				for (Iterator iterator1 = pools.iterator(); iterator1.hasNext();) {
					Element elPool = (Element) iterator1.next();
					List volumes = elPool.getChildren("lv");
					for (Iterator iterVolumes = volumes.iterator(); iterVolumes.hasNext();) {
						Element elVolume = (Element) iterVolumes.next();
						Element element = elVolume.getChild("name");
						String name = null;
						if (element != null)
							name = element.getText();
						if (name != null && MIF.hasPartition(name)) {
							archiveList.add(name); // Archive name
						}
					}
				}
			}
		}

		return null;
	}

	public String getArchive() {
		return archive;
	}

	public void setArchive(String archive) {
		this.archive = archive;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	/**
	 * Method reset Reset bean properties to their default state, as needed.
	 * This method is called before the properties are repopulated by the
	 * controller.
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls this before applying request parameters, so every flag cleared here must be
		// re-sent by the page to stay set.
		if (getErrorMessages() != null)
			getErrorMessages().clear();
		fileAction = null;
		hasResult = "0";
		setIsIndexUpdated(false);
		setUpdateDate("");
		setForceConfirm(false);
		setForceConfirmFlag(false);
		setDownloadConfirm(false);
		setDownloadConfirmFlag(false);

		// The time-seeded random value is used only when GetProgressKey throws one of the two
		// caught exceptions.
		Random r = new Random(System.currentTimeMillis());
		int searchKey = r.nextInt();
		
		try {
			searchKey = SSMCorba.getMif().GetProgressKey();
		} catch (i_IvdException e) {
			logger.error("mif.GetProgressKey i_IvdException: " + e.text);
		} catch (NamingException e) {
			logger.error("mif.GetProgressKey NamingException");
		}

		setSearchKey(searchKey);
		latestFile = null;
		latestTime = null;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String sbarcode) {
		this.barcode = sbarcode;
	}

	public String getFileAction() {
		return fileAction;
	}

	public void setFileAction(String fileAction) {
		this.fileAction = fileAction;
	}

	/**
	 * Asks the backend checker command for its state and stores the result in backendRunning.
	 */
	public void checkBackendPS(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Class[] types = { String.class };
		Object[] params = { sToken };
		Element root = XMLCommandUtils.commandCaller("cmdBackendFileSearchChecker", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
			this.setBackendRunning("0");
		} else {
			this.setBackendRunning(root.getChildText("err_msg"));
		}
	}

	/**
	 * On success the file name is the part after the last '/': "/a/b/list.txt" gives "list.txt",
	 * and a path with no '/' gives lastIndexOf -1, so substring(0) keeps the whole path.
	 */
	public String doSearchByArchive(HttpServletRequest request) {
		String status = null;
		HttpSession session = request.getSession(true);

		String sToken = (String) session.getAttribute("loginname");
		Class[] types = { String.class, String.class };
		Object[] params = { sToken, archive };
		Element root = XMLCommandUtils.commandCaller("cmdFileSearchByArchive", types, params);

		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
		} else {
			filepath = root.getChildText("file_path");

			hasResult = "1";
			setFilename(filepath.substring(filepath.lastIndexOf("/") + 1));
		}
		return status;
	}

	/**
	 * Same result handling as doSearchByArchive, but the command is keyed by barcode.
	 */
	public String doSearchByMedia(HttpServletRequest request) {
		String status = null;
		HttpSession session = request.getSession(true);

		String sToken = (String) session.getAttribute("loginname");
		Class[] types = { String.class, String.class, String.class, String.class, String.class };
		Object[] params = { sToken, barcode, "0", "0", "1" };
		Element root = XMLCommandUtils.commandCaller("cmdFileSearchByMedia", types, params);

		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
		} else {
			filepath = root.getChildText("file_path");

			hasResult = "1";
			setFilename(filepath.substring(filepath.lastIndexOf("/") + 1));
		}
		return status;
	}

	/**
	 * Only reports failure; a successful update returns null and changes no form state.
	 */
	public String doUpdate(HttpServletRequest request) {
		String status = null;
		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		Class[] types = { String.class };
		Object[] params = { sToken };
		Element root = XMLCommandUtils.commandCaller("cmdFileIndexUpdate", types, params);

		if (!XMLCommandUtils.isCommandOK(root)) {
			status = XMLCommandUtils.parseCommandError(root);
		}
		return status;
	}

	/**
	 * @return the backendRunning
	 */
	public String getBackendRunning() {
		return backendRunning;
	}

	/**
	 * @param backendRunning
	 *            the backendRunning to set
	 */
	public void setBackendRunning(String backendRunning) {
		this.backendRunning = backendRunning;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.apache.struts.action.ActionForm#validate(org.apache.struts.action.
	 * ActionMapping, javax.servlet.http.HttpServletRequest)
	 */
	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Always returns an empty ActionErrors; input checking is done by validateInputs, which
		// the action calls.
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	private String lastUpdateTime = "";

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public void setLastUpdateTime(String lastUpdateTime) {
		this.lastUpdateTime = lastUpdateTime;
	}

	/**
	 * On success the command's time element is stored in lastUpdateTime and null is returned;
	 * otherwise the parsed error text is returned and lastUpdateTime is unchanged.
	 */
	public String getLastIndexTime(HttpServletRequest request) {
		HttpSession session = request.getSession(true);

		String sToken = (String) session.getAttribute("loginname");
		Class[] types = { String.class, String.class };
		Object[] params = { sToken, "" };
		Element root = XMLCommandUtils.commandCaller("cmdFileLastIndexTime", types, params);

		if (!XMLCommandUtils.isCommandOK(root)) {
			return XMLCommandUtils.parseCommandError(root);
		} else {
			setLastUpdateTime(root.getChildText("time"));
			return null;
		}
	}

	/**
	 * Cleared by resetSearch() and by the action's default branch.
	 */
	private boolean clickUpdateTwice = false;

	public boolean isClickUpdateTwice() {
		return clickUpdateTwice;
	}

	public void setClickUpdateTwice(boolean clickUpdateTwice) {
		this.clickUpdateTwice = clickUpdateTwice;
	}

	/**
	 * A null or empty barcode passes; otherwise every character must be an ASCII letter or digit.
	 * "AB12" returns null, while "AB-12" stops at '-' and returns the error text.
	 */
	public String validateInputs() {
		if (barcode != null && barcode.length() > 0) {
			boolean ld = true;
			for (int i = 0; i < barcode.length(); i++) {
				char c = barcode.charAt(i);
				if (c < 'A' || c > 'Z') {
					if (c < 'a' || c > 'z') {
						if (c < '0' || c > '9') {
							ld = false;
							break;
						}
					}
				}
			}
			if (!ld) {
				return "Barcode is invalid";
			}
		}
		return null;
	}

	public void SetupLatestFileList(HttpServletRequest request) {
		StringHolder path = new StringHolder();
		StringHolder time = new StringHolder();
		boolean successful = false;

		String archiveName;
		// A selected archive takes precedence; otherwise the first archive in the list is used,
		// and with no archives the method returns without touching the latest fields.
		if (StringUtils.isNotBlank(archive)) {
			archiveName = archive;
		} else {
			if ((archiveList == null) || (archiveList.size() <= 0))
				return;

			archiveName = (String) archiveList.get(0);
		}

		try {
			successful = SSMCorba.getMif().GetLatestDeletedFileList(archiveName, request.getContextPath(), path, time);
		} catch (i_IvdException e) {
			logger.error("MIF GetLatestFileListOnMedium failed: " + e.text);
			return;
		} catch (NamingException e) {
			logger.error(e.getMessage());
			return;
		}

		// The returned time is read as seconds since the epoch and multiplied by 1000 for Date:
		// "86400" becomes 86400000 ms, which formats as 1970/01/02 00:00 in a UTC default time
		// zone.
		if (successful) {
			long generatedTime;
			try {
				generatedTime = Long.parseLong(time.value);
			} catch (NumberFormatException e) {
				// A non-numeric time leaves latestTime and latestFile as they were, which after
				// reset() is null.
				logger.error(time.value + ": parseLong: " + e.getMessage());
				return;
			}
			
			Date genTime = new Date(generatedTime * 1000L);
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
			String genDate = dateFormat.format(genTime);
			setLatestTime(genDate);
			setLatestFile(path.value);
		}
	}
}
