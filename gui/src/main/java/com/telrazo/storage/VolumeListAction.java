/*
 * Drives the volume list page. Two disk-class labels are read once from the volume management
 * configuration when the class loads, and are copied into the form for iNAS systems. execute
 * branches on the button action: "addVolume" runs the volume count and recovery checks before
 * forwarding to "add", "cancel" and "refresh" only pick a forward, and any other value loads pools
 * and volumes from SysMan. Except for the early volume-count return, every path marks one of two
 * storage session flags, chosen by whether the target is "add", and clears the button action.
 */
package com.telrazo.storage;

import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.SsmIfConst;
import com.telrazo.appliance.util.AAConfig;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.configuration.Configuration;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class VolumeListAction extends Action {

	private static Configuration config;
	public static String applianceDiskA2;
	public static String applianceDiskNonA2;
	static{ 
		// Read once when the class loads, so later configuration changes are not seen by this
		// class.
		config = AAConfig.VOLUME_MANAGEMENT;	
		applianceDiskA2 = config.getString("appliance.disk.class.a2");
		applianceDiskNonA2 = config.getString("appliance.disk.class.nona2");
	}
	
	/**
	 * Initialize the logger.
	 */
	private static Logger logger = Logger.getLogger(VolumeListAction.class.getName());

	/**
     * Execute() method.
	 */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
              HttpServletRequest request, HttpServletResponse response) 
              throws IOException, ServletException {
        
        Sess sess = new Sess();
        VolumeListForm listForm = (VolumeListForm)form;

        // The VG update link is set only when the system has hardware RAID.
        if (Sess.hasHardRAID(request)) {
            listForm.setVgUpdate("VGUpdate.do");
        }
        
        // create a target holder.
        String target = new String("success");
        ActionMessages errors = new ActionMessages();

        logger.debug("Button Action:"+listForm.getButtonAction());

        // check if the session is valid.
        if (!sess.check(request)) {
			// Unlike the add action, an invalid session does not return here. It falls through to
			// the session flag and button reset below.
			target = new String("nosession");
			
        } else if (listForm.getButtonAction().equals("addVolume")) {
			File dir = new File("/exports");
			dir.list();
			FileFilter fileFilter = new FileFilter() {					
				public boolean accept(File file) {
					return file.isDirectory(); 
					}
				};				
			// listFiles returns null when /exports is missing or cannot be read, which skips the
			// limit check.
			File[] files = dir.listFiles(fileFilter);			
			// Twelve or more subdirectories under /exports give a one-time warning: the flag is
			// set and the method returns at once, skipping the session flag and button reset at
			// the end. The next addVolume passes with the flag set.
			if ( files != null && files.length > 11 && listForm.getConfirm()==false) {  
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_ADD_NUM_VOL_LIMIT"));
						saveMessages(request, errors);
						target = "failure";
						listForm.setConfirm(true);
						return mapping.findForward(target);
					}
			
			// Cleared so that a later add request warns again.
			listForm.setConfirm(false);				
			
			if(Sess.isINAS(request))
			{
				// On recovery, the target becomes "failure" and the Express block below is
				// skipped.
				if(SsmIfConst.isRecoveryInProgress(null))
				{
					// A running recovery blocks the add, and the failure target also skips the
					// Express scan below.
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_ADD_RECOVERY_IN_PROGRESS"));
					saveMessages(request, errors);
					target = "failure";
				}
				else
					target = "add";
				
				if(!"failure".equals(target) && Sess.isAAExpress(request))
				{
					int count = 0;
					// count ends as the number of volumes before the first user volume (not an AA
					// system, swap or system volume) that has a partition. If that count is 12 or
					// more, "isSSM" is set, which makes the add action skip its archive checks and
					// archive creation. For example, a first partitioned volume at index 12 sets
					// it, while one at index 11 does not.
					Iterator volIter = listForm.getVolumeList().iterator();
					while(volIter.hasNext())
					{
						StructureVolume vol = (StructureVolume)volIter.next();
						
						if(!AAVolMgt.isAASysVol(vol.getVolumeName(),vol.getVolumePoolName()))
						{
							if(!vol.isSystemSwap() && !vol.isSystemVolume())
							{
								if(MIF.hasPartition(vol.getVolumeName()))
								{
									if(count > 11)
									{												
										request.getSession().setAttribute("isSSM", "yes");
										target = "add";
									}										
									break;
								}
							}								
						}
							// Counts every volume examined, system volumes included, until the
							// break.
							count++;
					}
				}
			}
            else	            
				target = new String("add");

		} else if (listForm.getButtonAction().equals("cancel")) {
            target = new String("cancel");
            
        } else if (listForm.getButtonAction().equals("refresh")) {

            // nothing to do here.
            
        } else {
            
			String tab = request.getParameter("TAB");
			if ( tab != null ) {
				listForm.setTab(tab);
			}
			
            // initial default page.

            // define the maximum number of columns.
			int defaultMaximumNumberOfColumes = 2;
            // The same value also sets the system volume limit below.
            listForm.setMaxVolumes(defaultMaximumNumberOfColumes);
            
            // default the number of system volumes.
            listForm.setMaxSysVolumes(defaultMaximumNumberOfColumes);
           
            // call SysMan to get pool and volume lists.
            listForm.doGetPoolAndVolumeFromSysman(request);
            
            if(Sess.isINAS(request))
            {
	    		if(AAVolMgt.isA2(request))
	    		{
	    			listForm.setAaSystemType(VolumeListAction.applianceDiskA2);
	    		}
	    		else
	    		{
	    			listForm.setAaSystemType(VolumeListAction.applianceDiskNonA2);
	    		}
            }
            
            // Errors from the SysMan query take precedence over the empty-pool warning.
            if (listForm.getErrorMessages() != null && listForm.getErrorMessages().size() > 0) {
                saveMessages(request, listForm.getErrorMessages());
            } else {
                if (listForm.getPoolList().size() < 1) {
                    errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_RAID_LIST_NO_ITEMS"));
                    saveMessages(request, errors);
                }
            }
        }

        // as from the storage tree menu: the add page goes on to a new archive, a volume page reloads its archive settings
        request.getSession().setAttribute("add".equals(target) ? C.STR_STORAGE_VOL_ADD : C.STR_STORAGE_VOL_UPDATE, Boolean.TRUE);

        // you need to reset the button value any way.
		listForm.setButtonAction("");
		
		logger.debug("Target:" + target);
        return mapping.findForward(target);
        
    }
}
