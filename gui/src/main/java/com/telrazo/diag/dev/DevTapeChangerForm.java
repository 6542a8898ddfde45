/*
 * Form for the tape changer page, filled on each reset from the device named by the DEV parameter.
 * When the static reload flag is set and a name is present, the device name already in the form is
 * used instead. Besides device and slot details, it holds the slot license and, when there is more
 * than one library, the pool-per-library mode. Each of these is also copied into an old field,
 * which the action compares with to detect edits. New image buttons are created on every reset, so
 * button objects from an earlier request are not kept on the form.
 */
package com.telrazo.diag.dev;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Debug;
import com.telrazo.utils.valueobj.ImageButton;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.COMM_FAILURE;

public class DevTapeChangerForm extends StructDevTapeChanger {

	private static final long serialVersionUID = 1L;

	/**
	 * Shared by every instance; the action sets it only around its own reset call after a license
	 * change.
	 */
	public static boolean reload = false;
	
	private ImageButton disable = null;
	private ImageButton cancel = null;
	private ImageButton back = null;
	private ImageButton save = null;
	private ImageButton enable = null;
	
	
	/**
	 * Reset form properties, set fields back to their default values
	 */
	public void reset (ActionMapping mapping, HttpServletRequest request) {

		String s_dev_name = request.getParameter("DEV");
		StructDevTapeChanger xD = null;
		
		disable = new ImageButton();
		enable = new ImageButton();
		cancel = new ImageButton();
		back = new ImageButton();
		save = new ImageButton();
		
		Debug.d("NETPORTLIST FORM: started");
		setStatus("");
		
		if(reload && getDevname()!=null && getDevname().length()>0)
			s_dev_name = getDevname();
		
		// Without a device name nothing is fetched and the fields keep their values, except
		// status, which was just set to empty.
		if (s_dev_name == null) {}
		else {
			// Fields are cleared first, so a failed lookup leaves them empty instead of showing
			// the previous device.
			setDevname(null);
			setStatus(null);
			setScsiaddr(null);
			setVendor(null);
			setModel(null);
			setSerial(null);
			setScsiver(null);
			setSlots(null);
			setSlotstotal(0);
			setSlotsempty(0);
			setSlotsfull(0);
			setSlotsloaded(0);
			
			xD = doGetTapeChanger(request, s_dev_name);
			if(xD != null) {
				setDevname(xD.getDevname());
				setStatus(xD.getStatus());
				setScsiaddr(xD.getScsiaddr());
				//support slot license
				setS_supportlic(xD.getS_supportlic());
				setS_mid_unlic(xD.getS_mid_unlic());
				setS_lic_key_p1(xD.getS_lic_key_p1());
				setS_lic_key_p2(xD.getS_lic_key_p2());
				setS_lic_key_p3(xD.getS_lic_key_p3());
				setS_valid_key(xD.getS_valid_key());
				// The old license is recorded only when the first key part is present.
				if (xD.getS_lic_key_p1() != null) {
					setOldSlotLicense(xD.getS_lic_key_p1()+xD.getS_lic_key_p2()+xD.getS_lic_key_p3());
				}

				setVendor(xD.getVendor());
				setModel(xD.getModel());
				setSerial(xD.getSerial());
				
				setScsiver(xD.getScsiver());
				
				
				setSlots(xD.getSlots());
				setSlotstotal(xD.getSlotstotal());
				setSlotsempty(xD.getSlotsempty());
				setSlotsfull(xD.getSlotsfull());
				setSlotsloaded(xD.getSlotsloaded());
				
				i_Library_t library = Library.getLibrary(getScsiaddr());     //to get the firmware revision
				
				
				
				
				if(library != null) {
					setFirmware(library.firmwareRev);
					setType("Medium Changer");
				} else {
					setFirmware("");
					
				}
				// multi library settings.
				try{
					// Library tag 1 turns on the pool-mode choice. It needs more than one library
					// and a readable config; any exception falls back to 0.
					i_Library_t[] libraries = Library.getLibraries();
					if (libraries!=null && libraries.length >1){
						setLibraryTag(1);
					  
						i_CfgServerGUI_t obj = SSMCorba.getMif().ShowSystemCfgGUI(0);
						if (obj.poolPerLibrary) {
							setMultLibrary("perlibrary");
							setOldMultLibrary("perlibrary");
						}else {
							setMultLibrary("overflow");
							setOldMultLibrary("overflow");
						}
					} else {
						setLibraryTag(0);
					}
				} catch(i_IvdException e) {
					setLibraryTag(0);
					e.printStackTrace();
				} catch (COMM_FAILURE e) {
					setLibraryTag(0);
					e.printStackTrace();
				} catch (Exception e) {
					setLibraryTag(0);
					e.printStackTrace();
				}
				
			}
		
		}

		Debug.d("NETPORTLIST FORM: finished");
		
	}

	public void setDisableButton (ImageButton but) {
		disable = but;
	}
	
	 public void setEnableButton (ImageButton but) {
		enable = but;
	}

	public ImageButton getDisableButton () {
		return disable;
	}
	public ImageButton getEnableButton () {
		return enable;
	}
	
	public void setSaveButton (ImageButton but) {
		save = but;
	}
	
	public ImageButton getSaveButton () {
		return save;
	}
	
	
	public void setCancelButton (ImageButton but) {
		cancel = but;
	}

	public ImageButton getCancelButton () {
		return cancel;
	}
	
	public void setBackButton (ImageButton but) {
		back = but;
	}

	public ImageButton getBackButton () {
		return back;
	}
	
	/**
	 * Validate form properties; no checks are done
	 */
	@Override
	public ActionErrors validate (ActionMapping mapping, HttpServletRequest request) {

		ActionErrors		errors;

		errors = new ActionErrors();


		return (errors);
	}
	

	
	
	
}
