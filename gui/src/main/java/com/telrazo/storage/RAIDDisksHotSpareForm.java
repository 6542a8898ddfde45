package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 
 * Form for disks providing available/free disks.
 *
 */
public class RAIDDisksHotSpareForm extends DisksHotSpareForm
{
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(RAIDDisksHotSpareForm.class.getName());
	
    //***********************************
    //call sysman for provide free disks
	//***********************************
    @Override
    public void doGetFreeAndSpareFormSysman(HttpServletRequest request) 
    {
    	HardRAIDAddForm form = new HardRAIDAddForm();
    	ArrayList<StructureDisk> freeAndSpareList = form.doGetFreeDisksFromSysman(request, this.getErrorMessages());
    	this.setFreeAndSpareList(freeAndSpareList);
    }
    
	@Override
	public String doCallSysmanToSetDisk(HttpServletRequest request) 
	{
		HttpSession session = request.getSession(true);
	    
		String sToken = (String)session.getAttribute("loginname");
		
        ArrayList<StructureDisk> disks = getNeedToUpdateDisks();
        
        Iterator<StructureDisk> i = disks.iterator();
        
        ArrayList<String> results = new ArrayList<String>();
        
        String errMsg = null;
        boolean fError =false;
        StructureDisk sd = null;
        while(i.hasNext())
        {
        	/**
     		MegaCli -PDHSP -Rmv -Physdrv[E:S] -a0 -nolog
     		MegaCli -PDHSP -Set -Physdrv[E:S] -a0 -nolog
     		-Set: set selected disk as hotspare
     		-Rmv: unset selected disk as hotspare

            Format of the physical device (drive) ID:
            "[E0:S0]", enclosure id and slot, e.g., [8:1]
	         */
        	
            //the disk label contains "-", the slot follows it
        	sd = i.next();
        	fError = false;
    		String label = sd.getDiskDevice();
    		if(label != null && label.contains("-")){
        		int index = label.indexOf('-');
        		//remove the prefix
        		label = label.substring(index+1,label.length());
        		label = label.trim();
        		
        		// Trimming first lets a space after "-" still pass the digit check.
        		if(!label.matches("\\d+")){
        			//the slot is a plain number, e.g., 1 in [8:1]
        			fError = true;
        			errMsg ="Invalid device.";
        		}
        		else if(sd.getDiskSpare().equals("0")){
        			//disk option = unset
        			//executes remove hot spare command
					if((errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -PDHSP -Rmv -PhysDrv["+Sess.getEnclosureID(request)+":"+label+"] -a0 -NoLog", sToken, results)) != null){
						fError = true;
					}
				} 
        		else{
        			// sanitize the disk
					if(RAIDPoolUpdateForm.sanitizeDrive(request, label)){
						//execute command
						if((errMsg = Sess.LSICommand("/opt/MegaRAID/MegaCli/MegaCli -PDHSP -Set -PhysDrv["+Sess.getEnclosureID(request)+":"+label+"] -a0 -NoLog", sToken, results)) != null){
							fError = true;
						}
					}
					else{
						fError = true;
						errMsg ="Failed to clear spare status";
					}
        		}
    		}
    		else{
    			fError = true;
    			errMsg ="Invalid device.";
    		}
			
    		if(fError){
    			// Each error builds a new message list that replaces the form's previous messages.
    			ActionMessages errMessage = new ActionMessages();
				errMessage.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", errMsg)); 
				this.setErrorMessages(errMessage);
    		}
        }

		logger.debug("StorageSetDisk command completed");
		return null;
 	}

	/**
	 * @return the hot spare list action
	 */
	@Override
	public String getShowHotspares()
	{
		return "RAIDSpare.do";
	}

}
