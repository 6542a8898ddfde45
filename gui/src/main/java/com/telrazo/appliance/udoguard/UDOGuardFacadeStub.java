package com.telrazo.appliance.udoguard;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.ssm.i_PartitionRecoveryInfo_t;
import com.telrazo.common.PlatformException;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessages;

public class UDOGuardFacadeStub implements UDOGuardFacadeIf{

	private static Logger logger = Logger.getLogger(UDOGuardFacadeStub.class.getSimpleName());
	
	/**
	 * Only the parent directory of this path is used, as the folder for the uniquely named
	 * temporary key files.
	 */
	private static final String UDOGUARD_KEY_FILE_BACKUP = "/tmp/udoguardKeys.txt";
	
	public static final String BOOT_UDOGUARD_KEY_FILE_BACKUP = "/boot/udoguardKeys.txt";
	
	/* (non-Javadoc)
	 * @see com.telrazo.appliance.udoguard.UDOGuardFacadeIf#getSettingsFromSystem(org.apache.struts.action.ActionMessages)
	 */
	public UDOGuardTO getSettingsFromSystem(ActionMessages errors) {
		
		UDOGuardTO keyObject = new UDOGuardTO();
		
		keyObject.setSystemKey("anything".getBytes());
		
		keyObject.setSystemEnabled("on");
		
		// These arrays and the key list are parallel: index i of each describes the same
		// partition.
		String[] names = {"Archive1", "Archive2", "Archive3"};
		String[] enabled = {"off", "off", "off"};
		List keys = new ArrayList();
		
		keys.add("".getBytes());
		keys.add("".getBytes());
		keys.add("long".getBytes());
		
		String[] uids = {"1234", "2345", "3456"};

		
		keyObject.setPartitionNames(names);
		keyObject.setPartitionEnabled(enabled);
		keyObject.setPartitionKeys(keys);
		keyObject.setPartitionIDs(uids);
		
		return keyObject;
	}
	
	/* (non-Javadoc)
	 * @see com.telrazo.appliance.udoguard.UDOGuardFacadeIf#updateSystemKey(byte[])
	 */
	public ActionMessages updateSystemKey(byte[] newKey) {
		
		ActionMessages error = new ActionMessages();
		
		return error;
	}

	/* (non-Javadoc)
	 * @see com.telrazo.appliance.udoguard.UDOGuardFacadeIf#updateSettings(com.telrazo.appliance.udoguard.UDOGuardTO)
	 */
	public ActionMessages updateSettings(UDOGuardTO keysObject) {
		
		ActionMessages errors = new ActionMessages();
		
		return errors;
	}

	/* (non-Javadoc)
	 * @see com.telrazo.appliance.udoguard.UDOGuardFacadeIf#updateSettings(com.telrazo.appliance.udoguard.UDOGuardTO, boolean)
	 */
	public ActionMessages updateSettings(UDOGuardTO keysObject, boolean recovery) {
		
		ActionMessages errors = new ActionMessages();
		
		return errors;
	}
	
	
	public List encrypt(String[] keys) {
		return UDOGuardBO.encrypt(keys);
	}
	
	public String[] decrypt(List keys) {
		return UDOGuardBO.decrypt(keys);
	}
	
	public byte[] encrypt(String key) {
		return UDOGuardBO.encrypt(key);
	}

	public String decrypt(byte[] key) {
		return UDOGuardBO.decrypt(key);
	}
	
	/**
	 * Writes the UDOGuardTO object to the Storage Management Console
	 * flash card in order to have a backup of the key information
	 * @param keysObject
	 */
	public boolean writeKeysToFile(UDOGuardTO keysObject) {
		
		boolean backedUp = true;
		File tmpFile = null;
		try {
			// Write the new backup UDOGuardTO object to a newly created preliminary file
			tmpFile = createTempKeyFile();
			FileOutputStream fos = new FileOutputStream(tmpFile);
			XMLEncoder encoder = new XMLEncoder(fos);
			encoder.writeObject(keysObject);
			// The encoder must be closed before the copy so the full XML document is flushed to
			// the temporary file.
			encoder.close();
			fos.close();
			
			// Copy the temporary file to the Storage Management Console flash card
			SysMan.INSTANCE.recoveryCmd("cp", tmpFile.getPath() + " " + UDOGuardFacadeStub.BOOT_UDOGUARD_KEY_FILE_BACKUP);
			
		} catch (FileNotFoundException fe) {
			logger.error(fe.getMessage(), fe.fillInStackTrace());
			backedUp = false;
		} catch (IOException ioe) {
			logger.error(ioe.getMessage(), ioe.fillInStackTrace());
			backedUp = false;
		} catch (PlatformException pe) {
			logger.error(pe.getMessage(), pe.fillInStackTrace());
			backedUp = false;
		} finally {
			// Runs on success and failure alike, so the decoded key material does not stay in
			// /tmp.
			if (tmpFile != null) {
				tmpFile.delete();
			}
		}
		
		// False only for the three caught exception types; any other exception propagates to the
		// caller.
		return backedUp;
	}
	
	/**
	 * Populates the UDOGuardTO object with the UDOGuardTO object in the
	 * Storage Management Console flash card. When a user accidentally wipes
	 * out both the Pelican and system disks, then this method should be used
	 * to populate the UDOGuardTO object in order to use the retrieved keys
	 * as a backup during UDOGuard recovery.
	 */
	public UDOGuardTO readKeysFromFile() {
		
		UDOGuardTO keysObject = new UDOGuardTO();
		File tmpFile = null;
		
		try {
			// Copy the UDOGuardTO object backup from the Storage Management Console 
			// flash card to a newly created file in the /tmp location
			tmpFile = createTempKeyFile();
			SysMan.INSTANCE.recoveryCmd("cp", UDOGuardFacadeStub.BOOT_UDOGUARD_KEY_FILE_BACKUP + " " + tmpFile.getPath());
		
			FileInputStream fis = new FileInputStream(tmpFile);
			XMLDecoder decoder = new XMLDecoder(fis);
			try {
				// If the backup holds a different root type, the ClassCastException is caught by the
				// general handler below.
				keysObject = (UDOGuardTO)decoder.readObject();
			} finally {
				decoder.close();
				fis.close();
			}
			
		} catch (FileNotFoundException fe) {
			logger.error(fe.getMessage(), fe.fillInStackTrace());
		} catch(IOException ioe) {
			logger.error(ioe.getMessage(), ioe.fillInStackTrace());
		} catch(PlatformException pe) {
			logger.error(pe.getMessage(), pe.fillInStackTrace());
		}catch(Exception ex) {
			logger.error(ex.getMessage(), ex.fillInStackTrace());
		} finally {
			if (tmpFile != null) {
				tmpFile.delete();
			}
		}
					
		// On any failure this is the default-constructed object with empty arrays, never null.
		return keysObject;
	}
	
	/**
	 * Creates a new, uniquely named file for the key backup in the /tmp
	 * directory, readable and writable by the owner only.
	 */
	private static File createTempKeyFile() throws IOException {
		// The unique name keeps concurrent backups or restores from sharing one file; the name
		// holds no spaces, which matters because the copy command joins its paths with a space.
		File tmpFile = File.createTempFile("udoguardKeys", ".txt", new File(UDOGUARD_KEY_FILE_BACKUP).getParentFile());
		// Read and write are first removed for everyone, then granted back to the owner only;
		// reversing this order would leave group and other access unchanged.
		tmpFile.setReadable(false, false);
		tmpFile.setWritable(false, false);
		tmpFile.setReadable(true, true);
		tmpFile.setWritable(true, true);
		return tmpFile;
	}
	
	/**
	 * Stub: UDOGuard is always reported as disabled
	 * @return boolean
	 */
	public boolean isUDOGuardEnabled() {
		return false;
	}

	/**
	 * Returns exactly one entry, built with the default constructor.
	 */
	public i_PartitionRecoveryInfo_t[] getKeysFromRecovery() {
		i_PartitionRecoveryInfo_t[] array = new i_PartitionRecoveryInfo_t[1];
		array[0] = new i_PartitionRecoveryInfo_t();
		return array;
	}
}
