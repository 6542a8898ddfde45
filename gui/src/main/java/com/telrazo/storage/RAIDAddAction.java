/*
 * Struts action for the raid creation page; it routes each request by the form's buttonAction and
 * picks a named forward. A create request is checked here for pool name, raid label, disk count,
 * external-disk mix and minimum disks per raid level, and only then passed to the form's sysman
 * call. A remove request drops a hot-spare disk and reloads the disk list, back only forwards, and
 * any other value loads the available disks. Results reach the page as saved ActionMessages, and
 * the button action is cleared before returning.
 */
package com.telrazo.storage;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class RAIDAddAction extends Action
{
    private static Logger logger = org.apache.log4j.Logger.getLogger(RAIDAddAction.class.getName());

    /**
     * This is a standard Struts Action method. When a page that contains the form for an action is submitted the servlet calls this method.
     * 
     * @param mapping
     * @param form
     * @param request
     * @param response
     */
    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) throws IOException, ServletException
    {
        Sess sess = new Sess();
        RAIDAddForm x_form = (RAIDAddForm) form;
        // Stays success unless a branch below chooses nosession, done or back.
        String target = new String("success");    
        ActionMessages errors = new ActionMessages();  
        // The form is also exposed to the view under the request attribute x_raid.
        request.setAttribute("x_raid", form);
        
        String path = request.getRequestURI();
        // Keeps the last path segment with its leading slash; for example /gui/RAIDAdd.do becomes
        // /RAIDAdd.do.
        path = path.substring(path.lastIndexOf('/'),path.length());
        x_form.setPath(path);

        logger.debug("Button Action:" + x_form.getButtonAction());
        logger.debug("remove hot spare disk:" + x_form.getRemoveHotSpare());
        logger.debug("Selected disks:" + x_form.getSelectedDisksSum());
        logger.debug("Selected external disks:" + x_form.getSelectedExternalDisksSum());
        
        // Reset the delete RAID confirmation
        if (!x_form.getButtonAction().equals("remove"))
            x_form.setActionConfirm(false);
        
        // Check session
        if (!sess.check(request))
        {
            // A failed session check takes precedence over every button action, so nothing is sent
            // to sysman.
            target = new String("nosession");
        }

        // Pool add action
        else if (x_form.getButtonAction().equals("create"))
        {
            // Check if the pool has a valid name
            if (x_form.getRaidPoolName()==null || x_form.getRaidPoolName().trim().length()<1)
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_NAME_NOT_DEFINED"));               
            else if ((x_form.getRaidPoolName().equals(C.SYSTEM_POOL) || x_form.getRaidPoolName().equals(C.SYSTEM_VG) 
        			|| C.SYSTEM_POOL2.equalsIgnoreCase(x_form.getRaidPoolName().trim()) || C.SYSTEM_DBUFFER.equalsIgnoreCase(x_form.getRaidPoolName()) 
        			|| x_form.getRaidPoolName().startsWith(".")))	         			
        		errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_NAME_RESERVED"));
        	
            
            // Check if the RAID has a valid label
           if (x_form.getRaidLabel()==null || x_form.getRaidLabel().trim().length()<1)
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_RAIDNAME_NOT_DEFINED"));               
            
            // Check if the sum of selected disks is great than 0
            if (x_form.getSelectedDisksSum() < 1) 
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_DISK_NOT_SELECTED"));                             
            else if (x_form.getSelectedExternalDisksSum() > 1 || (x_form.getSelectedDisksSum() > x_form.getSelectedExternalDisksSum()
                    && x_form.getSelectedExternalDisksSum() == 1))
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_EXTERNAL_DISK_WARNING"));           
            else if (x_form.getRaidLevel()!=null && x_form.getRaidLevel().equals("1") && x_form.getSelectedDisksSum() != 2)
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_RAID1_WARNING"));                              
            else if (x_form.getRaidLevel()!= null && x_form.getRaidLevel().equals("5") && x_form.getSelectedDisksSum() < 3)
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_RAID5_WARNING"));                                
            else if (x_form.getRaidLevel()!= null && x_form.getRaidLevel().equals("6") && x_form.getSelectedDisksSum() < 5)
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_RAID6_WARNING"));                               
            else if (x_form.getRaidLevel()!= null && x_form.getRaidLevel().equals("10") && x_form.getSelectedDisksSum() % 2 != 0)
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_RAID10_WARNING"));               
            
            // Name and label errors are added independently, while the disk rules form one else-if
            // chain, so at most one disk message appears. That chain rejects more than one
            // external disk, or one external disk mixed with internal ones (a lone external disk
            // passes). It then requires exactly 2 disks for level 1, at least 3 for level 5, at
            // least 5 for level 6 and an even count for level 10; level 10 with 3 disks fails
            // because 3 % 2 is 1. Any message here prevents the sysman call.
            if (errors!=null && errors.size()>0)    
            	saveMessages(request, errors);           
            else
            {
                // Call RAID Add method of x--form.                
                x_form.doCallSysmanToAddRAID(request);

                // Errors set by the form's add call are shown and the target stays success.
                if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0)
                {
                    // Write error messages to output.
                    saveMessages(request, x_form.getErrorMessages());
                }
                else
                {
                	// The success text goes into the same errors collection, which is still empty
                	// at this point, and is saved as the page message.
                	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_CREATE_RAID_SUCCESS"));
                	
                	// Write info messages
                	saveMessages(request, errors);
                	
                    target = new String("done");
                }
            }

        }

        // RAID remove hot spare disk
        else if (x_form.getButtonAction().equals("remove"))
        {
            // Call remove hot spare disk method of x--form.
            x_form.doCallSysmanToRemoveHotSpareDisk(request);

            // The disk list is refreshed only when the hot-spare removal reported no errors.
            if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0)
            {
                // Write error messages to output.
                saveMessages(request, x_form.getErrorMessages());
            }
            else
            {
                // Refresh the disks for RAID
                x_form.doGetDisksForRaidFromSysman(request);

                logger.debug("Command completed");

                // The refresh can fail on its own, so its errors are checked separately.
                if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0)
                {
                    // Write error messages to output.
                    saveMessages(request, x_form.getErrorMessages());
                }

            }
        }
        // Going back to list the disks
        else if (x_form.getButtonAction().equals("back"))
        {
            
            target = new String("back");
        }
        else
        {
            
            // Get the disks for RAID
            x_form.doGetDisksForRaidFromSysman(request);

            logger.debug("Command completed");

            // On a failed load the form's previous raid information is cleared, so stale values
            // are not shown.
            if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0)
            {
                // Write error messages to output.
                saveMessages(request, x_form.getErrorMessages());

                // Clear the previous RAID information
                x_form.resetAllRAIDInfo();
            }
            else if (x_form.getDisksForRaidList().size() < 1)
            {
           
            	// With no error but an empty disk list, the request also forwards to done, with a
            	// no-disk message.
            	errors.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_POOL_NO_DISK_FOUND")); 
            	saveMessages(request, errors);
            	
                
                target = new String("done");
            }

            // Set after every load attempt in this branch, failed ones included, so the chunk size
            // always starts from this fixed value.
            x_form.setRaidChunkSize("65536");
        }

        // Cleared on every path, nosession included, so the form does not hold the last button
        // when the page is rendered.
        x_form.setButtonAction("");
        return mapping.findForward(target);
    }
}
