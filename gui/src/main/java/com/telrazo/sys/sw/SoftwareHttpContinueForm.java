/*
 * Holds the state of the image install flow for SoftwareHttpContinueAction. formStatus records the
 * step the user has reached, while imageStatus, the sizes, lastError and the image name come from
 * the backend through checkImageStatus. setImage splits a path written with backslashes or forward
 * slashes into a file name and a directory path, and getImagePercent turns the two sizes into
 * download progress. reset clears only the buttons and the password, so the statuses and the other
 * fields keep their values through a reset.
 */
package com.telrazo.sys.sw;

import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.valueobj.Buttons;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class SoftwareHttpContinueForm extends Buttons
{

	private static final long serialVersionUID = 1L;

	/**
	 * Step of the flow, moved along by the action. getStatus gives each constant a lowercase name
	 * for debug output.
	 */
	enum FormStatus {
		FORM_INPUT,
		FORM_DOWNLOAD,
		FORM_DOWNLOADED,
		FORM_PATCH,
		FORM_IMAGE,
		FORM_UPDATED,
		FORM_REBOOT,
		FORM_REBOOTED
	};

	private FormStatus formStatus=FormStatus.FORM_INPUT;
	private boolean netDhcp=false;

	public boolean isNetDhcp() {
		return netDhcp;
	}

	public void setNetDhcp(boolean netDhcp) {
		this.netDhcp = netDhcp;
	}


	public FormStatus getFormStatus ()
	{
		return formStatus;
	}

	public void setFormStatus (FormStatus status)
	{
		formStatus = status;
	}

	public String getStatus() {
		switch ( formStatus ) {
			case FORM_INPUT:
				return "input";
			case FORM_DOWNLOAD:
				return "download";
			case FORM_DOWNLOADED:
				return "downloaded";
			case FORM_PATCH:
				return "patch";
			case FORM_IMAGE:
				return "image";
			case FORM_UPDATED:
				return "updated";
			case FORM_REBOOT:
				return "reboot";
			case FORM_REBOOTED:
				return "rebooted";
		}
		return "unknown";
	}

	/**
	 * Set by checkImageStatus from backend replies. The action turns IMAGE_DELETED back into
	 * IMAGE_INPUT.
	 */
	enum ImageStatus {
		IMAGE_INPUT,
		IMAGE_DOWNLOAD,
		IMAGE_DOWNLOADED,
		IMAGE_UPDATE,
		IMAGE_DELETED,
	};

	private ImageStatus imageStatus=ImageStatus.IMAGE_INPUT;

	public ImageStatus getImageStatus() {
		return imageStatus;
	}

	public void setImageStatus(ImageStatus imageStatus) {
		this.imageStatus = imageStatus;
	}

	private boolean patch=false;

	public boolean getPatch() {
		return patch;
	}

	public void setPatch(boolean patch) {
		this.patch = patch;
	}


	private String imagePath = null;
	private String imageName = null;

	public String getImageName() {
		return imageName;
	}

	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	private long totalSize = 0;
	private long imageSize = 0;

	public long getImageSize() {
		return imageSize;
	}

	public void setImageSize(long imageSize) {
		this.imageSize = imageSize;
	}

	public long getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(long totalSize) {
		this.totalSize = totalSize;
	}

	/**
	 * Integer percentage, truncated. For example, 250 of 1000 gives 25. A total of 0 or less gives
	 * 0, and an image size at or above the total is capped at 100.
	 */
	public long getImagePercent() {
		if( totalSize <= 0 ) {
	    return 0L;
		}

		if( imageSize < totalSize ) {
	    return imageSize*100L/totalSize;
		}

		return 100L;
	}

	private String lastError = null;

	public String getLastError() {
		return lastError;
	}

	public void setLastError(String lastError) {
		this.lastError = lastError;
	}

	private String username = null;
	private String password = null;
	private String server = null;
	private String image = null;

	// Getters
	public String getUsername() { return username; }
	public String getPassword() { return password; }
	public String getServer() { return server; }
	public String getImage() { return image; }
	// Setters
	public void setUsername(String value) {	username = value; }
	public void setPassword(String value) {	password = value; }
	public void setServer(String value) { server = value; }
	/**
	 * Sets image, imageName and imagePath together. "C:\dir\a.img" splits on backslashes into C:,
	 * dir and a.img, giving name "a.img" and path "/C:/dir". "/opt/img/a.bin" has no backslash, so
	 * it splits on slashes, and empty parts are skipped, giving name "a.bin" and path "opt/img"
	 * with no leading slash. A plain name gives that name and an empty path. A null value throws
	 * from split.
	 */
	public void setImage(String value) {
		image = value;
		imagePath = "";
		imageName = image;

		String sFileName=image;

		String saFileName[]=sFileName.split("\\\\");


		if (saFileName!=null && saFileName.length>1) {
			Debug.d("start ftp, ms");
			imageName=saFileName[saFileName.length-1];
			for(int i=0;i<saFileName.length-1;i++) {
				imagePath+="/"+saFileName[i];
			}

		} else {
			Debug.d("start ftp, unix");
			sFileName=image;
			saFileName=sFileName.split("/");

			// A value such as "/" splits into an empty array, so imageName keeps the whole value.
			if (saFileName!=null && saFileName.length>0) {
				imageName=saFileName[saFileName.length-1];
				for(int i=0;i<saFileName.length-1;i++) {
					if (saFileName[i].length()!=0 ) {
						if (imagePath.length()==0) {
							imagePath+=saFileName[i];
						} else {
							imagePath+="/"+saFileName[i];
						}
					}
				}
			}

		}

	}

	private int rebootMode = 0;

	public void setRebootMode(int value) {
		rebootMode = value;
	}

	/**
	 * Maps 1 to "NORMAL", 2 to "MAINTENANCE" and 3 to "SETUP". Every other value gives null, which
	 * the action reads as no reboot needed.
	 */
	public String getRebootMode() {
		switch ( rebootMode ) {
			case 1:		return "NORMAL";
			case 2:		return "MAINTENANCE";
			case 3:		return "SETUP";
			default:	return null;
		}
	}


	/**
	 * Starts from IMAGE_INPUT with zero sizes and no error, then asks the backend for the image
	 * state. If the command fails, those defaults remain.
	 */
	public void checkImageStatus (HttpServletRequest request) {

		HttpSession session = request.getSession(true);
		String sToken=(String)session.getAttribute("loginname");

		setImageStatus(ImageStatus.IMAGE_INPUT);
		setTotalSize(0);
		setImageSize(0);
		setLastError(null);

		Class<?> cls[] = new Class[2];
		cls[0] = String.class;
		cls[1] = String.class;
		Object params[] = new Object[2];

		params[0] = sToken;
		params[1] = new String("1");

		Element root = XMLCommandUtils.commandCaller("cmdInstallCheckOSImageStatus", cls, params);

		if( XMLCommandUtils.isCommandOK(root)) {
			String last_error = root.getChildTextTrim("last_error");
			if( last_error != null ) {
				setLastError(last_error);
			}

			String image_name = root.getChildTextTrim("image_name");
			// A blank image name leaves the status at input and does not touch the stored name.
			if( StringUtils.isNotBlank(image_name) == true ) {
				String downloading = root.getChildTextTrim("downloading");
				// While downloading ("1"), the sizes are read and the method returns early, so the
				// stored image name is not updated during a download.
				if( downloading != null && downloading.equals("1") ) {
					String cur_size;

					setImageStatus(ImageStatus.IMAGE_DOWNLOAD);

					cur_size = root.getChildTextTrim("image_size");
					if( cur_size != null ) {
						if( cur_size.trim().equals("") == true ) {
							cur_size = "0";
						}
						// Sizes are parsed as long. A blank value is read as 0.
						setTotalSize(Long.parseLong(cur_size));
					}

					cur_size = root.getChildTextTrim("cur_size");
					if( cur_size != null ) {
						if( cur_size.trim().equals("") == true ) {
							cur_size = "0";
						}
						setImageSize(Long.parseLong(cur_size));
					}
	        
					return;
				} else {
					String previous_download = root.getChildTextTrim("previous_download");
					// A previous_download value of "0" marks the image as downloaded. A second
					// query then checks whether an install is running, and "1" there upgrades the
					// status to IMAGE_UPDATE.
					if( previous_download != null && previous_download.equals("0")) {
						setImageStatus(ImageStatus.IMAGE_DOWNLOADED);

						cls = new Class[1];
						cls[0] = String.class;
						params = new Object[1];

						params[0] = sToken;

						root = XMLCommandUtils.commandCaller("cmdInstallCheckOSInstallStatus", cls, params);

						if( XMLCommandUtils.isCommandOK(root)) {
							String installing = root.getChildTextTrim("installing");

							if( installing != null && installing.equals("1")) {
								setImageStatus(ImageStatus.IMAGE_UPDATE);
							}
						}
					}
				}
			
				// The backend's image name replaces the stored one only when the status moved off
				// input, that is, downloaded or being installed.
				if( getImageStatus() != ImageStatus.IMAGE_INPUT) {
					setImageName(image_name);
				}
			}
		}
	}


	/**
	 * Only the buttons and the password are cleared. The other fields, including both statuses,
	 * keep their values.
	 */
	public void reset (ActionMapping mapping, HttpServletRequest request) {
		Debug.d("SoftwareHttpContinueForm: STARTING RESET");

		resetButtons();
		setPassword(null);
		Debug.d("SoftwareHttpContinueForm: ENDING RESET");
	}  
}
