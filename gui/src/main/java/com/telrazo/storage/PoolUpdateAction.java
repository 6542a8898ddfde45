/*
 * Handles every button on the pool update page in one Struts action, choosing the branch from the
 * form's buttonAction value. An expired session forwards to nosession before any branch runs.
 * update validates the RAID name and disk selection before asking the form to add a RAID,
 * removePool needs two submissions to delete, removeSpare releases a hot spare, back forwards
 * back, and anything else loads the pool details. The form carries both input and results: its
 * error messages decide between staying on the page (success) and forwarding to done, and it is
 * stored in the request as x_pool for the view.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Description:	Handling Pool update
 */
public class PoolUpdateAction extends Action {
  private static Logger logger = Logger.getLogger(PoolUpdateAction.class.getName());
  
  public ActionForward execute(ActionMapping mapping, ActionForm form,
    HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    // Create an instance of Sess
    Sess sess = new Sess();
    PoolUpdateForm x_form = (PoolUpdateForm) form;
    String target = new String("success");
    ActionMessages errors = new ActionMessages();

    HttpSession session = request.getSession();
    // help context for this page
    session.setAttribute("helpcontext", x_form.getUpdateVG());
  
    request.setAttribute("x_pool", form);
    String path = request.getRequestURI();
    // Keeps the last URI segment with its leading slash, e.g. "/app/poolUpdate.do" becomes
    // "/poolUpdate.do".
    path = path.substring(path.lastIndexOf('/'), path.length());
    x_form.setPath(path);


    this.logger.debug("Button Action:"+x_form.getButtonAction());
    this.logger.debug("remove hot spare:"+x_form.getRemoveHotSpare());

    //get the parameters from request
    String poolUuid = request.getParameter("PUID");
    if (poolUuid !=null) {
      x_form.setPoolUuid(poolUuid);
    }

    String pageBack = request.getParameter("REF");
    if (pageBack !=null) {
      x_form.setPageBack(pageBack);
    }

    // Any other button clears the pending confirmation, so a delete only proceeds when the
    // confirming click directly follows the warning.
    if (! x_form.getButtonAction().equals("removePool")) {
      x_form.setActionConfirm(false);
    }

    if (!sess.check(request)) {
      target = new String("nosession");
    }
    else if (x_form.getButtonAction().equals("update")) {
      if ((x_form.getNewRaidLabel() ==null) || (x_form.getNewRaidLabel().trim().length() < 1)) {
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAIDNAME_NOT_DEFINED"));
      }
      if (x_form.getSelectedDisksSum() < 1) {
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_DISK_NOT_SELECTED"));
      }
      else {
        // Reject more than one external disk, or an external disk mixed with other disks
        if ((x_form.getSelectedExternalDisksSum() > 1)
        || ((x_form.getSelectedDisksSum() > x_form.getSelectedExternalDisksSum())
          && (x_form.getSelectedExternalDisksSum() == 1)) ) {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_EXTERNAL_DISK_WARNING"));
        }
        // RAID1
        else if ( (x_form.getNewRaidLevel() != null) && ( x_form.getNewRaidLevel().equals("1") ) && (x_form.getSelectedDisksSum() != 2 ) ) {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAID1_WARNING"));
        }
        // RAID5
        else if ( (x_form.getNewRaidLevel() != null) && ( x_form.getNewRaidLevel().equals("5") ) && (x_form.getSelectedDisksSum() <  3 ) ) {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAID5_WARNING"));
        }
        // RAID6
        else if ( (x_form.getNewRaidLevel() != null) && (x_form.getNewRaidLevel().equals("6")) && (x_form.getSelectedDisksSum() < 5) ) {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAID6_WARNING"));
        }
        // RAID10
        else if ( (x_form.getNewRaidLevel() != null) && ( x_form.getNewRaidLevel().equals("10") ) && ( (x_form.getSelectedDisksSum() % 2) != 0 ) ) {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_RAID10_WARNING"));
        }
        
      }

      // errors is never null here; any validation message skips the system manager call entirely.
      if (errors != null && errors.size() > 0) {
        saveMessages(request, errors);
      } else {
        // Success is judged only by the form's error messages being empty after the call.
        x_form.doCallSysmanToAddRAIDForPool(request);

        // display the system error messages
        if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
          saveMessages(request, x_form.getErrorMessages());
        } else {
          errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_UPDATE_SUCCESS"));
          saveMessages(request, errors);
          target = new String("done");
        }
      }
    } else if (x_form.getButtonAction().equals("removePool")) {
      // The first click only warns and sets the flag; the next removePool submission performs the
      // delete, after which the flag is cleared whatever the result.
      if (x_form.isActionConfirm()) {
        //call sysman to delete
        x_form.doCallSysmanToDeletePool(request, x_form.getPoolUuid());

        // display the system error messages
        if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
          saveMessages(request, x_form.getErrorMessages());
        } else {
          errors.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_DELETE_SUCCESS") );
          saveMessages(request, errors);
          target = new String("done");
        }

        x_form.setActionConfirm(false);
      } else {
        errors.add( ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_DELETE_WARNING") );
        saveMessages(request, errors);
        x_form.setActionConfirm(true);
      }

    } else if (x_form.getButtonAction().equals("removeSpare")) {
      RAIDAddForm raidAddForm = new RAIDAddForm();
      StructureDisk disk = new StructureDisk();
      disk.setDiskDevice(x_form.getRemoveHotSpare());
      disk.setDiskSpare("0");
      disk.setDiskFaulty(null);
      disk.setDiskLabel(null);
      ArrayList diskList = new ArrayList(1);
      diskList.add(disk);

      // Devices whose name contains "LSI" go through RAIDPoolUpdateForm.sanitizeDrive with the
      // first four characters dropped; others are removed through a fresh RAIDAddForm, which
      // receives the form's error collection to fill.
      if (disk.getDiskDevice().contains("LSI") ) {
          RAIDPoolUpdateForm.sanitizeDrive(request, disk.getDiskDevice().substring(4) );
      } else {
    	  raidAddForm.doCallSysmanToRemoveHotSpareDisk(request, diskList, x_form.getErrorMessages());
      }

      // display the system error messages
      if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
        saveMessages(request, x_form.getErrorMessages());
      } else {
        // On success the matching entry in the cached disk list is marked as no longer spare, so
        // the page reflects the change without reloading the pool details.
        if ((x_form.getFreeAndSpareDisks() != null) && (x_form.getFreeAndSpareDisks().size() > 0)) {
          for (int i = 0; i < x_form.getFreeAndSpareDisks().size(); i++) {
            StructureDisk theDisk = x_form.getFreeAndSpareDisks().get(i);
            if (theDisk.getDiskDevice().equals(x_form.getRemoveHotSpare())) {
              theDisk.setDiskSpare("0");
              break;
            }
          }
        }

      }
    } else if (x_form.getButtonAction().equals("back") ) {
      target = new String("back");
    } else {
      // initialization
      x_form.setNewRaidLevel("0");
      // Resets the RAID inputs to level "0" and chunk size "65536" before fetching details; on
      // error the pool fields are wiped so stale data is not shown.
      x_form.setNewRaidChunkSize("65536");
      x_form.doGetPoolDetailsFromSysman(request);
      if (x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0) {
        saveMessages(request, x_form.getErrorMessages());
        x_form.resetAllPoolInfo();
      }
      // Disk selections are cleared on every initialization, whether or not loading failed.
      x_form.clearSelectedDisks();
    }
    // save any new data in the field
    request.setAttribute("x_pool", x_form);
    // Cleared after dispatch so the finished action is not repeated if the same form instance is
    // reused without a new button value.
    x_form.setButtonAction("");
    return mapping.findForward(target);
  }
}
