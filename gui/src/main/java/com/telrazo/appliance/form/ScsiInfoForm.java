/*
 * Collects library and drive details from the resource manager and turns them into one flat list
 * of Device rows for a SCSI information page. getScsiInfo fetches all libraries and all drives,
 * and turns either kind of remote failure into a plain Exception with a logged message. It then
 * appends libraries, unless both Express flags are set, followed by drives to the shared devices
 * list. reset empties that list, so it must run before each fill, or rows from an earlier fill
 * stay in place.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.utils.Sess;
import com.telrazo.utils.valueobj.Buttons;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.COMM_FAILURE;

/**
 * Form for display SCSI information
 */
public class ScsiInfoForm extends Buttons {
	
	/**
	 * Default serial UID
	 */
	private static final long serialVersionUID = 1L;

	private static Logger logger = Logger.getLogger(ScsiInfoForm.class.getName());
	
	private ArrayList<Device> devices = new ArrayList<Device>(); 
	
	/**
	 * One display row: libraries and drives are both mapped onto the same four text fields, and
	 * the kind shows only through the "Library " or "Drive " prefix on the name.
	 */
	public class Device {
		
		private String name;
		
		private String scsiId;
		
		private String serialNumber;
		
		private String firmwareVersion;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getScsiId() {
			return scsiId;
		}

		public void setScsiId(String scsiId) {
			this.scsiId = scsiId;
		}

		public String getSerialNumber() {
			return serialNumber;
		}

		public void setSerialNumber(String serialNumber) {
			this.serialNumber = serialNumber;
		}

		public String getFirmwareVersion() {
			return firmwareVersion;
		}

		public void setFirmwareVersion(String firmwareVersion) {
			this.firmwareVersion = firmwareVersion;
		}
	}
			
	@Override
	public ActionErrors validate(
            ActionMapping mapping,
            HttpServletRequest request) {
        // No implementation needed
        return  null;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
        resetButtons();
        this.devices.clear();
	}
	
	public ArrayList getDevices() {
		return devices;
	}
	
	public void setDevices(ArrayList<Device> devices) {
		this.devices = devices;
	}
	
	public boolean getScsiInfo(HttpServletRequest request) throws Exception {				
		i_Library_t libraries[] = null;
		i_Drive_t drives[] = null;

		try {			
			i_ResourceManager rm = RM.getORBInterface();
			libraries = rm.SelectAllLibraries();
			drives = rm.SelectAllDrives();
		}
		catch (i_IvdException e) {
			// The exception's own text becomes the message of the rethrown Exception, so callers
			// see the resource manager's wording.
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		}
		catch (COMM_FAILURE e) {
			// A CORBA communication failure is reported with a localized message instead of the
			// exception text.
			String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
			throw new Exception(err);
		}		

		boolean isAAExpress = Sess.isAAExpress(request);
		boolean isNAExpress = Sess.isNAExpress(request);
		
		/* Library information if not dual AAXP */
		if(!isAAExpress || !isNAExpress) {
			for (int i = 0; (libraries != null) && (i < libraries.length); i++) {
				Device dev = new Device();
				
				dev.setName("Library " + libraries[i].libraryName);
				
				// strip removes any run of the characters i, d and colon from both ends rather
				// than the prefix as a unit, so "id:3" becomes "3".
				String scsiID = StringUtils.strip(libraries[i].scsiID, "id:");
				dev.setScsiId(scsiID);
				
				dev.setSerialNumber(libraries[i].serialNo);
				
				dev.setFirmwareVersion(libraries[i].firmwareRev);
				
				devices.add(dev);
			}
		}
			
		/* Drive information */
		for (int i = 0; (drives != null) && (i < drives.length); i++) {
			Device dev = new Device();
			
			dev.setName("Drive " + drives[i].driveName);
			
			String scsiID = StringUtils.strip(drives[i].scsiID, "id:");
			dev.setScsiId(scsiID);
			
			dev.setSerialNumber(drives[i].serialNo);
			
			dev.setFirmwareVersion(drives[i].firmwareRev);
			
			devices.add(dev);
		}
						
		return true;
	}
}
