/*
 * Form bean for the disk detail page; it inherits disk fields, button storage and disk lookups
 * from StructDevController. It holds four confirm flags that DevDiskAction uses for its two-submit
 * confirmations, plus a location id and whether the selected disk sits on a RAID controller.
 * Before Struts fills the bean, reset clears the flags and installs fresh buttons. When the
 * request carries a DEV parameter, reset also reloads the disk and splits RAID names into device
 * and slot. Validation never reports errors.
 */
package com.telrazo.diag.dev;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.valueobj.ImageButton;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean for the DevDiskForm page.
 */

public class DevDiskForm extends StructDevController {
    private static final long serialVersionUID = 1L;
    /**
     * A true flag means the warning was shown and the next press of that button does the work.
     * reset sets all four false before each population, so a pending confirmation reaches the
     * action only through the submitted values.
     */
    private boolean formatConfirm = false;
    private boolean removeConfirm = false;
    private boolean rescanConfirm = false;
    private boolean recoverConfirm = false;

    /**
     * Set only by reset from the DEV parameter; DevDiskAction reads it through isOnRAID to choose
     * the LSI forward.
     */
    private boolean fIsOnRAIDController = false;
    private String locationID;

    public DevDiskForm() {
        super();
    }
    
    public boolean getRecoverConfirm() {
        return (recoverConfirm);
    }

    public void setRecoverConfirm(boolean confirm) {
        recoverConfirm=confirm;
    }
    
    public boolean getFormatConfirm() {
        return (formatConfirm);
    }
    
    public void setFormatConfirm(boolean confirm) {
        formatConfirm=confirm;
    }

    public boolean getRemoveConfirm() {
        return (removeConfirm);
    }
    
    public void setRemoveConfirm(boolean confirm) {
        removeConfirm=confirm;
    }

    public boolean getRescanConfirm() {
        return (rescanConfirm);
    }
    
    public void setRescanConfirm(boolean confirm) {
        rescanConfirm=confirm;
    }       
    
    /**
     * Never returns null: a missing id becomes "". That value is sent as the location argument of
     * a rescan.
     */
    public String getLocationID() {
		if (locationID==null) return "";
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

    /**
     * Blanks every listed disk field but sets status to "1". That status makes the action's rescan
     * run without a warning.
     */
    public void resetAllDiskInfo() {
        setDevname("");
        setLabel("");
        setUuid("");
        setStatus("1");
        setSpare("");
        setSystem("");
        setInraid("");
        setScsiaddr("");
        setSizesys1(""); 
        setSizesys2("");
        setSizedata("");
        setRaiddev("");
        setRaidlabel("");
        setRaiduuid("");
        setRaidstatus("");
        setCapacity("");
        setVendor("");
        setModel("");
        setSerial("");
        setXrate("");
        setVersion("");
        setPreFail("");
    }
    
	/**
	 * Buttons are stored under the names that DevDiskAction compares the selected button against,
	 * such as "hotspare" and "nohotspare".
	 */
	public void setHotspareButton(final ImageButton button){
 		setButton("hotspare", button);
	}
	
	public ImageButton getHotspareButton(){
		return(getButton("hotspare"));
	}
	
	public void setNoHotspareButton(final ImageButton button){
 		setButton("nohotspare", button);
	}
	
	public ImageButton getNoHotspareButton(){
		return(getButton("nohotspare"));
	}
    
    public void setFormatButton(final ImageButton button){
        setButton("format", button);
    }
    
    
    public ImageButton getFormatButton(){
        return(getButton("format"));
    }


    public void setRemoveButton(final ImageButton button){
        setButton("remove", button);
    }
    
    
    public ImageButton getRemoveButton(){
        return(getButton("remove"));
    }

    
    public ImageButton getRecoverButton(){
        return(getButton("recover"));
    }
    
    public void setRecoverButton(final ImageButton button){
        setButton("recover", button);
    }

    public void setSaveButton(final ImageButton button){
        setButton("save", button);
    }
    
    public ImageButton getSaveButton(){
        return(getButton("save"));
    }

    public void setUpdateButton(final ImageButton button){
        setButton("update", button);
    }
    
    public ImageButton getUpdateButton(){
        return(getButton("update"));
    }
     
    public void setRescanButton(final ImageButton button){
        setButton("rescan", button);
    }
    
    public ImageButton getRescanButton(){
        // When no rescan button is stored, a new ImageButton is stored and returned, so this
        // getter does not give null.
        ImageButton ib=getButton("rescan");
        if (ib==null) {
           setRescanButton(new ImageButton());
           ib=getButton("rescan");
        }
        return ib;
    }
    
    public void setBackButton(final ImageButton button){
        setButton("back", button);
    }
    
    public ImageButton getBackButton(){
        return(getButton("back"));
    }
     

    /**
     * Reset bean properties to their default state, as needed.
     * This method is called before the properties are repopulated
     * by the controller.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
    	
        String	s_dev_name;
        String	lid;
        String  type;
        StructDevController x = null; 
        int     offset;
                 
        // DEV selects the disk to load, LID carries a location id, and TYPE is a drive type hint
        // used below.
        s_dev_name = request.getParameter("DEV");
        lid = request.getParameter("LID");
        type = request.getParameter("TYPE");

        formatConfirm = false;
        removeConfirm = false;
        rescanConfirm = false;
    	recoverConfirm = false;
             
        Debug.d("DevDiskForm: started");
            
        // Fresh buttons are installed under all nine names on each reset.
        this.setHotspareButton(new ImageButton());        
        this.setNoHotspareButton(new ImageButton());
        this.setRemoveButton(new ImageButton());
        this.setBackButton(new ImageButton());
        this.setSaveButton(new ImageButton());
        this.setFormatButton(new ImageButton());   
        this.setUpdateButton(new ImageButton());    
        this.setRecoverButton(new ImageButton());           
        this.setRescanButton(new ImageButton()); 
 
        clearAllHts();

        // Cleared before population, so these stay null unless the request supplies them rather
        // than keeping an earlier value.
        setSpare(null);
        setFaulty(null);

        
        // this sets fIsOnRAIDController for RAID specific commands

        if (lid != null) {
        	// When DEV is also present, the block below blanks the disk fields again and sets the
        	// location back to "".
        	setLocationID(lid);
        	resetAllDiskInfo();
        }
        
        // "-1" is kept as the slot when the name carries no RAID suffix.
        String slot = "-1";
        if (s_dev_name != null) 
        {        	
            resetAllDiskInfo();
        	setLocationID("");
            fIsOnRAIDController = false;
            // A RAID name has '-' at index 3 or 4. For example, "sdb-5" gives device "sdb" and
            // slot "5", and "sdab-12" gives "sdab" and "12". Names of three characters or fewer,
            // like "sda", are looked up as plain disks.
            if (s_dev_name.length() > 3) {
                char c = s_dev_name.charAt(3);
                if (c == '-' || (s_dev_name.length() > 4 && s_dev_name.charAt(4)=='-')) {
                    /* RAID device, parse slot behind '-' */
                    offset = s_dev_name.indexOf('-') + 1;
                    slot = s_dev_name.substring(offset, s_dev_name.length());
                    fIsOnRAIDController = true;
                    s_dev_name = s_dev_name.substring(0, offset - 1);
                }
            }
            else fIsOnRAIDController = false;
            // RAID drives are looked up by device plus slot; other disks by device name alone.
            if(fIsOnRAIDController) {
                x = doGetRAIDDisk(request, s_dev_name, slot);
            }
            else {
                x = doGetDisk(request, s_dev_name);
            }
            // When the lookup returns null, the fields stay as resetAllDiskInfo left them,
            // including status "1".
            if (x != null) {
                setDevname(x.getDevname());
                setLabel(x.getLabel());
                setUuid(x.getUuid());
                setStatus(x.getStatus());
                setSpare(x.getSpare());
                setSystem(x.getSystem());
                setInraid(x.getInraid());
				// on hardware RAID systems an SSD/SATA type from the request marks an "sd" disk as SSD
				if (Sess.hasHardRAID(request)) {
					// Example: TYPE=SATA with DEV=sdc on a hardware RAID system stores type "SSD".
					// TYPE=SATA with a name not starting "sd" keeps the looked-up type.
					if (type != null && (type.equalsIgnoreCase("SSD") || type.equalsIgnoreCase("SATA")) && s_dev_name.startsWith("sd")) {
						setType("SSD");
					}
					else {
						setType(x.getType());
					}
				}
				else  {
					setType(x.getType());
				}

                setScsiaddr(x.getScsiaddr());
                setSizesys1(x.getSizesys1()); 
                setSizesys2(x.getSizesys2());
                setSizedata(x.getSizedata());
                setRaiddev(x.getRaiddev());
                setRaidlabel(x.getRaidlabel());
                setRaiduuid(x.getRaiduuid());
                setRaidstatus(x.getRaidstatus());
                setCapacity(x.getCapacity());
                setVendor(x.getVendor());
                setModel(x.getModel());
                setSerial(x.getSerial());
                setXrate(x.getXrate());
                setVersion(x.getVersion());
                setPreFail(x.getPreFail());
                setTemperature(x.getTemperature());
                setSpunup(x.getSpunup());
                setErrorcount(x.getErrorcount());
            }
        }
                    
        Debug.d("DevDiskForm: finished");
    } 

    public boolean isOnRAID() {
    	// True only when the last DEV parameter had a RAID slot suffix.
    	return fIsOnRAIDController;
    }


    /**
     * Perform validation of the data in the bean properties.
     * No validation is done here; an empty error list is returned.
     */
    @Override
    public ActionErrors validate(
        ActionMapping mapping,
        HttpServletRequest req) {
            
        // Always returns an empty error list, so Struts always passes the request on to
        // DevDiskAction.
        ActionErrors errors = new ActionErrors();

        return errors;
    }
}
