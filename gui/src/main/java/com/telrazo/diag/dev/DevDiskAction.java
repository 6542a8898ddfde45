/*
 * Handles a Struts submit from the disk detail page: it reads which button was pressed, runs the
 * matching storage operation, and picks a forward name and a status message for the view. Format,
 * remove, rescan and recover each take two submits. The first submit shows a warning and sets that
 * button's confirm flag on the form; the second submit sees the flag, does the work and clears it.
 * Format, update, remove and recover call named XML backend commands through private helpers, with
 * the session login name as the first argument. Hot-spare changes instead build a MegaCli command
 * line for Sess.LSICommand. Each request ends by storing the form and status as request attributes
 * and forwarding.
 */
package com.telrazo.diag.dev;

import com.telrazo.storage.RAIDPoolUpdateForm;
import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;
import com.telrazo.utils.tools.Helper;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class DevDiskAction extends Action {
    /**
     * Bundle for every status text shown by execute; each lookup uses Sess.getLocale().
     */
    protected static MessageResources messages = MessageResources.getMessageResources("com.telrazo.resources.Application");

    /**
     * Sends cmdStorageSetDisk and returns null when the XML reply is OK, or else the error text
     * parsed from that reply. Callers treat any non-null result as failure text to show.
     */
    private String doUpdateDisk(HttpServletRequest request, 
    	String sDev, String sLabel, String sSpare, String sFaulty, String sPrefSys)
    {
    	Element root;
    	String sToken;
    	HttpSession session = request.getSession(true);
    
    	sToken = (String) session.getAttribute("loginname");

    	// The three flag values are normalized with Helper.string2onezero before sending, so the
    	// raw form values never reach the backend.
    	sSpare = Helper.string2onezero(sSpare);
    	sFaulty = Helper.string2onezero(sFaulty);
    	sPrefSys = Helper.string2onezero(sPrefSys);

        // types and params are parallel arrays given to commandCaller; their length and order must
        // match the backend command's arguments (token, device, label, spare, faulty, preferred
        // system).
        Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class};
        Object[] params = new Object[] {sToken, sDev, sLabel, sSpare, sFaulty, sPrefSys};
        root = XMLCommandUtils.commandCaller("cmdStorageSetDisk", types, params);

		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);
		}
    }


    /**
     * Same pattern as doUpdateDisk, but sends cmdStorageFormatDisk with a force flag in fifth
     * place. Both the format and the recover buttons go through this method.
     */
    private String doFormatDisk(HttpServletRequest request, 
    	String sDev, String sLabel, String sSpare, String sForce, String sPrefSys)
    {
    	Element root;
    	String sToken;
    	HttpSession session = request.getSession(true);
    
    	sToken = (String) session.getAttribute("loginname");

    	sSpare = Helper.string2onezero(sSpare);
    	sForce = Helper.string2onezero(sForce);
    	sPrefSys = Helper.string2onezero(sPrefSys);

        Class[] types = new Class[] {String.class, String.class, String.class, String.class, String.class, String.class};
        Object[] params = new Object[] {sToken, sDev, sLabel, sSpare, sForce, sPrefSys};
        root = XMLCommandUtils.commandCaller("cmdStorageFormatDisk", types, params);

		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);
		}
    }


    /**
     * Sends cmdStorageForceRescanDevice with token, device and location id; none of the values are
     * converted first.
     */
    private String doForceRescanDisk(HttpServletRequest request, 
        String sDev, String location)
    {
    	Element root;
    	String sToken;
    	HttpSession session = request.getSession(true);
    
    	sToken = (String) session.getAttribute("loginname");
        
    	Class[] types = new Class[] {String.class, String.class, String.class};
        Object[] params = new Object[] {sToken, sDev, location};
        root = XMLCommandUtils.commandCaller("cmdStorageForceRescanDevice", types, params);

		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);
		}
    }


    /**
     * Clears hot-spare status of a physical drive on adapter 0 via MegaCli -PDHSP -Rmv. It returns
     * LSICommand's result as is, and execute reads non-null as error text.
     */
    private String doNoHotspareRAIDDisk(HttpServletRequest request, 
    	String sDev, String sPos)
    {
    	String sToken;
   		ArrayList<String> results = new ArrayList<String>();
   		String cmd;
   		
   		// Only a run of digits is accepted after trimming. For example " 7 " passes and becomes
   		// "7", while null, "" or "7a" return the message without running anything.
   		if (sPos == null || !sPos.trim().matches("\\d+")) {
   			return "Drive position is not valid.";
   		}
   		sPos = sPos.trim();
   		// The drive is addressed as enclosure:slot; with enclosure 8 and slot 7 the argument is
   		// "PhysDrv[8:7]".
   		cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDHSP -Rmv -PhysDrv[" + Sess.getEnclosureID(request) + ":" + sPos + "] -a0 -NoLog";
   		sToken = (String) request.getSession().getAttribute("loginname");   		
    
        return Sess.LSICommand(cmd, sToken, results);
    }


    /**
     * Sets a drive as hot spare via MegaCli -PDHSP -Set, but only when
     * RAIDPoolUpdateForm.sanitizeDrive accepts the request and position. Otherwise it returns a
     * fixed refusal text.
     */
    private String doHotspareRAIDDisk(HttpServletRequest request, 
    	String sDev, String sPos)
    {
        if(RAIDPoolUpdateForm.sanitizeDrive(request, sPos)) {
            String sToken;
            ArrayList<String> results = new ArrayList<String>();
            String cmd;
            // sPos is inserted here as received, without trimming, so what reaches MegaCli rests
            // on the sanitizeDrive check above.
            cmd = "/opt/MegaRAID/MegaCli/MegaCli -PDHSP -Set -PhysDrv[" + Sess.getEnclosureID(request) + ":" + sPos + "] -a0 -NoLog";
            sToken = (String) request.getSession().getAttribute("loginname");
            return Sess.LSICommand(cmd, sToken, results);
        }
        else {
            return "Drive is not suitable as a hotspare.";
        }
    }
    

    /**
     * Sends cmdStorageRemoveDisk with only token and device; null means success, otherwise the
     * parsed error text.
     */
    private String doRemoveDisk(HttpServletRequest request, 
    	String sDev)
    {
    	Element root;
    	String sToken;
    	HttpSession session = request.getSession(true);
    
    	sToken = (String) session.getAttribute("loginname");
        
    	Class[] types = new Class[] {String.class, String.class};
        Object[] params = new Object[] {sToken, sDev};
        root = XMLCommandUtils.commandCaller("cmdStorageRemoveDisk", types, params);

		if (XMLCommandUtils.isCommandOK(root)) {
			return null;
		} else {
			return XMLCommandUtils.parseCommandError(root);
		}
    }
    
    
    /**
     * Picks one branch from the selected button, compared case-insensitively. Each branch may
     * replace the default target and fill status. If no branch matches, or no device name is set,
     * the default target is used with a null status.
     */
    public ActionForward execute(
        ActionMapping mapping, 
        ActionForm form, 
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {

        Sess                sess;                  /* session reference service */
        DevDiskForm         x_form;                /* form reference */
        String              target;                /* return value reference */
        String              error;                 /* result of any operation */
        String              status;                /* status text */
 
		sess = new Sess();
		x_form = (DevDiskForm) form;
		target = new String("success");
		status = null;
		error = null;
			

        Debug.d("DevDiskAction STARTED");
    	Debug.d("DevDiskAction button="+x_form.getSelectedButton());
    
    	// Drives on a RAID controller default to the LSI forward; every branch that sets target
    	// explicitly overrides this.
    	if (x_form.isOnRAID()) {
    		target  = "successLSI";
        }    	
    
        /* Check that we have a valid session before any processing */
    
        if (!sess.check(request)) 
        {
            // With no valid session no command runs, but the form and a null status are still put
            // on the request.
            target = new String("nosession");
        } 
        else if (x_form.getDevname() == null)
        {
			// no device selected, nothing to do
        } 
        else if (x_form.getSelectedButton().equalsIgnoreCase("cancel"))
		{
			// Cancel only changes the forward; confirm flags are left as they are.
			target = new String("failure");
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("back"))
		{
			target = new String("done");
		}        
		else if (x_form.getSelectedButton().equalsIgnoreCase("format"))
        {
        	// Second stage when the flag is already true: check the label, then format. First
        	// stage otherwise: only warn.
        	if (x_form.getFormatConfirm())
        	{
				// user confirmed action		
				String sDev, sLabel, sSpare, sForce, sPrefSys, sUuid;
			
				sDev = x_form.getDevname();
				sLabel = x_form.getLabel();
				sSpare = x_form.getSpare();
				sForce = "1";
				sPrefSys = x_form.getPrefsys();
				
				sUuid = x_form.getUuid();
				if ((sUuid == null) || (sUuid.length() == 0)) {
					/* formatting is forced whether or not the disk has a UUID */
					sForce = "1";
				}
				            
				// A null or all-blank label blocks the format; target keeps its default and the
				// flag is still reset below, so the next press starts over with a warning.
				if ((sLabel == null) || (sLabel.trim().length() < 1)) {
	            	status = messages.getMessage(Sess.getLocale(),"ERR_DISK_LABEL_NOT_SPECIFIED");
				} else {								
                    // On success the forward is "done"; on failure it is "failure" with the
                    // backend text as status.
                    error = doFormatDisk(request, sDev, sLabel, sSpare, sForce, sPrefSys);
					if (error != null) {
						status = error;
						target = new String("failure");
					} else {
						status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_UPDATE_SUCCESS");
						target = new String("done");
					}
				}
				
				// reset the confirmation button
				x_form.setFormatConfirm(false);
				
			} else {
				// first stage - print warning

				String sLabel;
				
				sLabel = x_form.getLabel();			
				// Without a label no warning is shown and the flag stays false, so a later format
				// press again lands in this first stage.
				if ((sLabel == null) || (sLabel.trim().length() < 1)) {
	            	status = messages.getMessage(Sess.getLocale(),"ERR_DISK_LABEL_NOT_SPECIFIED");
				} else {			
					status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_FORMAT_WARNING"); 
					target = new String("success");
					x_form.setFormatConfirm(true);
				}
			}

			// Clearing the other flags stops an earlier warning from carrying over. For example,
			// after the remove warning, pressing format and then remove shows the remove warning
			// again instead of removing.
			x_form.setRemoveConfirm(false);
			x_form.setRescanConfirm(false);					
			x_form.setRecoverConfirm(false);      
        }
		else if (x_form.getSelectedButton().equalsIgnoreCase("remove"))
		{
            Debug.d("DevDiskAction button="+x_form.getSelectedButton());
			// Two-stage remove: the first press warns and arms the flag, and the second press with
			// the flag set calls doRemoveDisk.
			if (x_form.getRemoveConfirm())
			{
				// user confirmed action				
				String sDev;
			
				sDev = x_form.getDevname();
			
                error = doRemoveDisk(request, sDev);
				if (error != null) {
					status = error;
					target = new String("failure");
				} else {
					status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_UPDATE_SUCCESS");
					target = new String("done");
				}
		
				// reset the confirmation button
				x_form.setRemoveConfirm(false);
			}
			else
			{
				// first stage - print warning
				status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_REMOVE_WARNING"); 
				target = new String("success");
				x_form.setRemoveConfirm(true);
			}

			// Same cross-reset as in the format branch.
			x_form.setFormatConfirm(false);     	
			x_form.setRescanConfirm(false);			
			x_form.setRecoverConfirm(false);      
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("rescan"))
		{
            Debug.d("DevDiskAction button="+x_form.getSelectedButton());
			// Rescan skips the warning when the form's disk status is "1". resetAllDiskInfo sets
			// that status when a fresh lookup finds no disk.
			if ((x_form.getRescanConfirm()) || ((x_form.getStatus() != null) && (x_form.getStatus().equals("1"))))
			{
				// do rescan here, either confirmation was given or the disk status is "1"
				Element root;
				String sToken;
				// user confirmed action				
				String sDev;
				
				sDev = x_form.getDevname();
								
				// The backend call is made inline rather than through doForceRescanDisk because
				// the reply root is needed below. getLocationID never returns null, so "" is sent
				// when no location is set.
				HttpSession session = request.getSession(true);
    
    			sToken = (String) session.getAttribute("loginname");
        
    			Class[] types = new Class[] {String.class, String.class, String.class};
        		Object[] params = new Object[] {sToken, sDev, x_form.getLocationID()};
        		root = XMLCommandUtils.commandCaller("cmdStorageForceRescanDevice", types, params);

				if (!XMLCommandUtils.isCommandOK(root)) {
					status = XMLCommandUtils.parseCommandError(root);
					target = new String("failure");
				} else {
					StructDevController xD;
					String sa1;
					
					// When the reply carries a dev element, the form adopts that name so the
					// lookup below uses it.
					sa1 = root.getChildTextTrim("dev");
					if (sa1 != null) x_form.setDevname(sa1);

					xD = null;
					// Re-reads the disk with the form's own doGetDisk and copies the fresh values
					// into the form.
					xD = x_form.doGetDisk(request, x_form.getDevname());
					if (xD != null) {
						x_form.setDevname(xD.getDevname());
						x_form.setLabel(xD.getLabel());
						x_form.setUuid(xD.getUuid());
						x_form.setStatus(xD.getStatus());
                        x_form.setSpare(xD.getSpare());
						x_form.setSystem(xD.getSystem());
						x_form.setInraid(xD.getInraid());
						x_form.setScsiaddr(xD.getScsiaddr());
						x_form.setSizesys1(xD.getSizesys1()); 
						x_form.setSizesys2(xD.getSizesys2());
						x_form.setSizedata(xD.getSizedata());
						x_form.setRaiddev(xD.getRaiddev());
						x_form.setRaidlabel(xD.getRaidlabel());
						x_form.setRaiduuid(xD.getRaiduuid());
						x_form.setRaidstatus(xD.getRaidstatus());
						x_form.setCapacity(xD.getCapacity());
						x_form.setVendor(xD.getVendor());
						x_form.setModel(xD.getModel());
						x_form.setSerial(xD.getSerial());
						x_form.setXrate(xD.getXrate());
						x_form.setVersion(xD.getVersion());
						x_form.setPreFail(xD.getPreFail());
						status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_RESCAN_SUCCESS"); 
						x_form.setRescanConfirm(false);
					}
					else {
						// A null lookup reports the device as removed, with its name as message
						// argument; target keeps its default.
						status = messages.getMessage(Sess.getLocale(), "ERR_DEV_DISK_HAS_BEEN_REMOVED", x_form.getDevname());
					}
				}
				// reset the confirmation button
				x_form.setRescanConfirm(false);
				
			}
			else
			{
				// first stage - print warning
				status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_RESCAN_WARNING");
				target = new String("success");
				x_form.setRescanConfirm(true);
			}
		
			// Clears the other confirm flags, as the other two-stage branches do.
			x_form.setFormatConfirm(false);     
			x_form.setRemoveConfirm(false);    
			x_form.setRecoverConfirm(false);      			
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("update"))
		{
            Debug.d("DevDiskAction button="+x_form.getSelectedButton());
			String sDev, sLabel, sSpare, sFaulty, sPrefSys;						
			 
			sDev = x_form.getDevname();
			sLabel = x_form.getLabel();
			sSpare = x_form.getSpare();
			sFaulty = x_form.getFaulty();	
			sPrefSys = x_form.getPrefsys();
		
			// a faulty disk is never kept as spare
			if ("1".equalsIgnoreCase(sFaulty) || "on".equalsIgnoreCase(sFaulty)) {
				// A disk marked faulty ("1" or "on") is always sent with spare "0", whatever was
				// submitted.
				sSpare = "0";
			}

            // No confirmation step here; the update runs on the first press.
            error = doUpdateDisk(request, sDev, sLabel, sSpare, sFaulty, sPrefSys);
			if (error != null) {
				status = error;
				target = new String("failure");
			} else {
					
				status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_UPDATE_SUCCESS");

		
				// After a successful update the form mirrors what was sent: faulty gives "on" with
				// status "2", and otherwise "off" with status "0". On failure the form keeps the
				// submitted values.
				if ("1".equalsIgnoreCase(sFaulty) || "on".equalsIgnoreCase(sFaulty)) {
					x_form.setFaulty("on");
					x_form.setStatus("2");
				}
				else {
					x_form.setFaulty("off");
					x_form.setStatus("0");
				}
			}
			x_form.setFormatConfirm(false);     
			x_form.setRemoveConfirm(false);   
			x_form.setRescanConfirm(false);    			
			x_form.setRecoverConfirm(false);            			 
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("recover")) {
            Debug.d("DevDiskAction button="+x_form.getSelectedButton());
			if (x_form.getRecoverConfirm())
			{
				// user confirmed action				
				String sDev, sLabel, sSpare, sForce, sPrefSys;				
						
				sDev = x_form.getDevname();
				sLabel = x_form.getLabel();
				// Recover formats with force "1". Spare is "0" unless inraid is "2" and raidstatus
				// is "1", in which case spare is "1".
				sSpare = "0";
				sPrefSys = x_form.getPrefsys();

				sForce = "1";	
				
				if ((x_form.getInraid() != null) && 
					(x_form.getInraid().equals("2")) && (x_form.getRaidstatus().equals("1")))
				{
					sSpare = "1";
				}
				

                // On success the forward is "done"; on error it is "failure" with the backend
                // text.
                error = doFormatDisk(request, sDev, sLabel, sSpare, sForce, sPrefSys);
				if (error != null) {
					status = error;
					target = new String("failure");
				} else {
					target = new String("done");
					status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_RECOVER_SUCCESS");
				}
				x_form.setRecoverConfirm(false); 
			}
			else
			{
				// first stage - print warning
				status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_RECOVER_WARNING"); 
				target = new String("success");
				x_form.setRecoverConfirm(true);
			}

			// The recover flag itself is reset inside the branches above; here only the other
			// three are cleared.
			x_form.setFormatConfirm(false); 
			x_form.setRemoveConfirm(false);  
			x_form.setRescanConfirm(false);  			
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("hotspare")) {
			String sDev, sPos;				
			
			sDev = x_form.getDevname();
			// The drive position passed to MegaCli comes from the form's scsiaddr field.
			sPos = x_form.getScsiaddr();
			
            error = doHotspareRAIDDisk(request, sDev, sPos);
    		
			if (error != null) {
				status = error;
				// Hot-spare results always use the LSI forwards, whether or not the form was
				// flagged as RAID.
				target = new String("failureLSI");
			} else {
				target = new String("successLSI");
				status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_HOTSPARE_SUCCESS");
			}
		}
		else if (x_form.getSelectedButton().equalsIgnoreCase("nohotspare")) {
			String sDev, sPos;				
			
			sDev = x_form.getDevname();
			sPos = x_form.getScsiaddr();
			
            // Runs on the first press with no confirmation; the position is checked inside
            // doNoHotspareRAIDDisk.
            error = doNoHotspareRAIDDisk(request, sDev, sPos);
    		            
			if (error != null) {
				status = error;
				target = new String("failureLSI");
			} else {
				status = messages.getMessage(Sess.getLocale(),"ERR_DEV_DISK_NOHOTSPARE_SUCCESS");
				target = new String("successLSI");
			}
		}		          	
        // The view reads the form as "x_disk" and the message as "status"; status is null when no
        // branch produced one.
        request.setAttribute("x_disk", x_form);
        request.setAttribute("status", status);
        Debug.d("DevDiskAction FINSIHED");
        // target must name a forward in the action mapping: success, successLSI, failure,
        // failureLSI, done or nosession.
        return (mapping.findForward(target));
    }
}
