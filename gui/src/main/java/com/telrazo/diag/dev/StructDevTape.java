/*
 * Represents one tape or optical drive and also holds several such drives keyed by SCSI ID.
 * doGetTape sends the cmdStorageGetTapeDrive XML command under the session's login name. It hands
 * the returned tape_drive element to doGetTapeDetails, which copies status, address, device name,
 * hardware and tape-position values into a new instance. doGetDriveInfo instead asks the CORBA
 * resource manager for all drives and fills a new instance from the one whose SCSI ID matches.
 * Both lookups return fresh objects and leave the receiver's own fields untouched.
 */
package com.telrazo.diag.dev;

import com.telrazo.appliance.ssm.i_Drive_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.utils.C;
import com.telrazo.utils.Debug;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Val;
import com.telrazo.utils.valueobj.Buttons;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;
import org.omg.CORBA.COMM_FAILURE;

public class StructDevTape extends Buttons {

	private static final long serialVersionUID = 1L;

	private String s_bus_id = null;
	private String s_name = null;
	private String s_type = null;
	private String s_dev_id = null;
	private String s_dev_name = null;
	private String s_scsi_addr = null;
	private String s_status = null;

	private String s_model = null;
	private String s_vendor = null;
	private String s_serial = null;
	private String s_scsi_ver = null;

	private String s_file_number = null;
	private String s_block_number = null;
	private String s_block_size = null;
	private String s_density_code = null;
	private String s_soft_error = null;
	private String s_write_protected = null;
	private String s_door_open = null;

	/**
	 * Drives keyed by SCSI ID, filled by pushTape and emptied by clearAllHts. Pushing an existing
	 * key replaces the earlier drive.
	 */
	private Hashtable ht_tapes = new Hashtable();

	private static Logger logger = Logger.getLogger(StructDevTape.class.getName());
	
        public void clearAllHts() {
		ht_tapes.clear();
	}
	
	public void pushTape( String scsiid, StructDevTape xTape ) {
		ht_tapes.put(scsiid, xTape);
	}

	/**
	 * Returns the table itself, not a copy, so caller changes show up here and a later clearAllHts
	 * empties what the caller holds.
	 */
	public Hashtable pullTapes() {
		return ht_tapes;
	}

	public StructDevTape() {
		super();
	}

	public String getBusid() { return s_bus_id; }
	public String getName() { return s_name; }
	public String getType() { return s_type; }
	public String getDevid() { return s_dev_id; }
	public String getDevname() { return s_dev_name; }
	public String getScsiaddr() { return s_scsi_addr; }
	public String getModel() { return s_model; }
	public String getVendor() { return s_vendor; }
	public String getSerial() { return s_serial; }
	public String getStatus() { return s_status; }
	public String getScsiver() { return s_scsi_ver; }

	public String getFilenumber() { return s_file_number; }
	public String getBlocknumber() { return s_block_number; }
	public String getBlocksize() { return s_block_size; }
	public String getDensitycode() { return s_density_code; }
	public String getSofterror() { return s_soft_error; }
	public String getWriteprotected() { return s_write_protected; }
	public String getDooropen() { return s_door_open; }

	public void setBusid( String s ) { s_bus_id = s; }
	public void setName( String s ) { s_name = s; }
	public void setType( String s ) { s_type = s; }
	public void setDevid( String s ) { s_dev_id = s; }
	public void setDevname( String s ) { s_dev_name = s; }
	public void setModel( String s ) { s_model = s; }
	public void setVendor( String s ) { s_vendor = s; }
	public void setSerial( String s ) { s_serial = s; }
	public void setScsiaddr( String s ) { s_scsi_addr = s; }
	public void setStatus( String s ) { s_status = s; }
	public void setScsiver( String s ) { s_scsi_ver = s; }

	public void setFilenumber( String s ) { s_file_number = s; }
	public void setBlocknumber( String s ) { s_block_number = s; }
	public void setBlocksize( String s ) { s_block_size = s; }
	public void setDensitycode( String s ) { s_density_code = s; }
	public void setSofterror( String s ) { s_soft_error = s; }
	public void setWriteprotected( String s ) { s_write_protected = s; }
	public void setDooropen( String s ) { s_door_open = s; }

	private String stubTape1 () {
		return "<cmd id=\"StorageGetTapeDrive\"><token>admin</token><dev>st0</dev></cmd><cmd_response id=\"StorageGetTapeDrive\"><cmd_status>1</cmd_status><dev>st0</dev><scsi_addr>0:0:3:0</scsi_addr><status>1</status><hw_info><vendor>TANDBERG</vendor><model>SLR100</model><serial>445253345dfee2fds2e2ad</serial><scsi_ver>2</scsi_ver></hw_info><tape_info><file_number>-1</file_number><block_number>-1</block_number><block_size>512</block_size><density_code>0x34</density_code><soft_error>0</soft_error><write_protected>0</write_protected><door_open>0</door_open><position>BOT</position></tape_info></cmd_response>";
	}
	
	/**
	 * tapeDrive must have a hw_info child, which is read without a null check. tape_info is
	 * optional; when it is missing, the tape-position values stay null. A child absent from the
	 * element leaves its value null, while an empty child sets an empty string. A blank or missing
	 * status becomes "0".
	 */
	public StructDevTape doGetTapeDetails( Element tapeDrive ) {

		Element tapeInfo;
		Element hwInfo;
		String childValue;

		Debug.d( "STRUCTDEVTAPE FORM: got cmd_response" );

		StructDevTape xT = new StructDevTape();

		String childText = tapeDrive.getChildTextTrim( "status" );	
		logger.info( "tape driver status is =================== " + childText  );
		if ( StringUtils.isNotBlank( childText ) )
			xT.setStatus(  childText );
		else
			xT.setStatus( "0" );

		childText = tapeDrive.getChildTextTrim( "scsi_addr" );	
		if (childText != null)
			xT.setScsiaddr( childText );

		childText = tapeDrive.getChildTextTrim( "dev" );	
		if (childText != null)
			xT.setDevname( childText );

		hwInfo = tapeDrive.getChild( "hw_info" );
		childValue = hwInfo.getChildTextTrim( "vendor" );

		if (childValue != null)
			xT.setVendor( childValue );

		childValue = hwInfo.getChildTextTrim( "model" );
		if (childValue != null)
			xT.setModel( childValue );

		childValue = hwInfo.getChildTextTrim( "serial" );
		if (childValue != null)
			xT.setSerial( childValue );

		childValue = hwInfo.getChildTextTrim( "scsi_ver" );
		if (childValue != null)
			xT.setScsiver( childValue );

		tapeInfo = tapeDrive.getChild( "tape_info" );
		if (tapeInfo != null) {

			childValue = tapeInfo.getChildTextTrim( "file_number" );
			if (childValue != null)
				xT.setFilenumber( childValue );

			childValue = tapeInfo.getChildTextTrim( "block_number" );
			if (childValue != null)
				xT.setBlocknumber( childValue );
	
			childValue = tapeInfo.getChildTextTrim( "block_size" );
			if (childValue != null)
				xT.setBlocksize( childValue );

			childValue = tapeInfo.getChildTextTrim( "density_code" );
			if (childValue != null)
				xT.setDensitycode( childValue );

			childValue = tapeInfo.getChildTextTrim( "soft_error" );
			if (childValue != null)
				xT.setSofterror( childValue );

			childValue = tapeInfo.getChildTextTrim( "write_protected" );
			if (childValue != null)
				xT.setWriteprotected( childValue );

			childValue = tapeInfo.getChildTextTrim( "door_open" );
			if (childValue != null)
				xT.setDooropen( childValue );
		}

		return xT;
	}

	/**
	 * getSession(true) creates a session if none exists, so the token is null when no loginname
	 * attribute was stored, and the command goes out with it. Returns null when
	 * XMLCommandUtils.isCommandOK rejects the response.
	 */
	public StructDevTape doGetTape( HttpServletRequest request, String name )
	{
		HttpSession session = request.getSession( true );
		String sToken = (String)session.getAttribute( "loginname" );

		// Types and values are matched by position for commandCaller: token first, then the device
		// name.
		Class c1[] 		= { String.class, String.class };
		Object param1[] 	= { sToken, name };

		Element root = XMLCommandUtils.commandCaller( "cmdStorageGetTapeDrive", c1, param1 );

		if ( !XMLCommandUtils.isCommandOK( root )) return null;

		return doGetTapeDetails( root.getChild( "tape_drive" ) );
	}
	
	/**
	 * Get optical drive details, the information is obtained from SSM interface.
	 * 
	 * @param udoScsiID - SCSI ID of the Optical Drive.
	 */
	public StructDevTape doGetDriveInfo(HttpServletRequest request, String udoScsiID) throws Exception{
		// This local logger shadows the static one of the same category.
		Logger logger = Logger.getLogger(StructDevTape.class.getName());
		i_Drive_t[] drives = null;
		// An i_IvdException is rethrown as a plain Exception carrying its text. A COMM_FAILURE
		// becomes one carrying the localized ERR_ORG_OMG_CORBA_COMM_FAILURE message, which works
		// only because that clause comes before the generic Exception clause. Anything else is
		// logged and rethrown unchanged.
		try {
			i_ResourceManager rm = RM.getORBInterface();
			drives = rm.SelectAllDrives();
		} catch (i_IvdException e) {
			String errMsg = e.text;
			logger.error(errMsg);
			throw new Exception(errMsg);
		} catch (COMM_FAILURE e) {			
			String err = C.MESSAGES.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
			logger.error(err);
			throw new Exception(err);
		} catch (Exception e) {
			logger.error("Exception when doing i_ResourceManager.SelectAllDrives()");
			throw e;
		}
		
		StructDevTape xT = new StructDevTape();
		// A null drive array skips the loop and falls through to the not-found path. The first
		// drive that Val.isSameSCSI accepts is returned.
		for (int i=0; drives!=null && i<drives.length; i++) {
			// strip removes any of the characters i, d and : from both ends, so "id:0:0:3:0"
			// becomes "0:0:3:0".
			String scsiID = StringUtils.strip(drives[i].scsiID, "id:");
			if (Val.isSameSCSI(udoScsiID, scsiID)) {
				// Status is translated by SsmIfConst.getDriveStatus, and the firmware revision
				// goes into the SCSI-version value.
				String curStatus = SsmIfConst.getDriveStatus(drives[i].status);
				xT.setStatus(curStatus);
				xT.setScsiaddr(scsiID) ;
				xT.setDevname( drives[i].driveName ) ;
				xT.setVendor( drives[i].vendorID );
				xT.setModel( drives[i].productID );
				xT.setSerial( drives[i].serialNo );
				xT.setScsiver( drives[i].firmwareRev);

				return xT;
			}
		}
		
		// If optical drive not found
		xT.setModel("Optical");
		String warning = "No Optical drive found at SCSI ID " + udoScsiID + ". " + C.MESSAGES.getMessage("ERR_APPLIANCE_SSM_RUNNING_ABNORMALLY");
		logger.warn(warning);
		HttpSession session = request.getSession(true);
		session.setAttribute("status", warning);

		return xT;
	}

}
