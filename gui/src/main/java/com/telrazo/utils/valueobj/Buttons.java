/*
 * Collects the image buttons of a submitted page and reports which one was pressed. As a Struts
 * ActionForm, its properties are filled from request parameters through the JavaBean getters and
 * setters, one property per button. getSelectedButton then walks the buttons in a fixed order and
 * returns a short word for the first one whose isSelected is true, or "" if none is. resetButtons
 * puts a fresh ImageButton in every field, so the getters hand out objects rather than null. The
 * set of button fields is the only state, and the reset method, the accessors and
 * getSelectedButton all read or write it.
 */
package com.telrazo.utils.valueobj;

import com.telrazo.utils.Debug;

import org.apache.struts.action.ActionForm;

/**
 * Each field backs one JavaBean property named like the field, which Struts can reach from request
 * parameters; getSelectedButton turns whichever one reports selected into a word.
 */
public class Buttons extends ActionForm {

    /**
     * ActionForm is Serializable; fixing the UID at 1 keeps it from being computed from the class
     * shape, so adding or removing a button field does not change it.
     */
    private static final long serialVersionUID = 1L;

	 // --------------------------------------------------- Instance Variables
    private ImageButton updateButton=null;
    /**
     * Every button starts null; getSelectedButton skips null buttons, so a form whose buttons were
     * never set or reset returns "" rather than throwing.
     */
    private ImageButton cancelButton=null;
    private ImageButton startButton=null;
    private ImageButton backButton=null;
    private ImageButton addButton=null;
    private ImageButton deleteButton=null;
    private ImageButton rescanButton=null;
    private ImageButton formatButton=null;
    private ImageButton removeButton=null;
    private ImageButton createButton=null;
    private ImageButton confirmButton=null;
    private ImageButton confirmedButton=null;
    private ImageButton shutdownButton=null;
    private ImageButton freeButton=null;
    
    /**
     * Adding a button takes a field, a line in resetButtons, a getter and setter, and a branch in
     * getSelectedButton; without the branch the button is never reported.
     */
    private ImageButton testButton=null;
    private ImageButton nextButton=null;
    private ImageButton mergeButton=null;
    private ImageButton finishButton=null;
    private ImageButton setButton=null;
    private ImageButton okButton=null;
    private ImageButton diagnoseButton=null;
    private ImageButton doneButton=null;
    private ImageButton snapshotButton=null;
    private ImageButton prevButton=null;
    private ImageButton recoverButton=null;
    private ImageButton bootButton=null;
    private ImageButton uploadButton=null;
    private ImageButton breakButton=null;
    private ImageButton deactivateButton=null;
    private ImageButton activateButton=null;
    private ImageButton growButton=null;
    private ImageButton transferButton=null;
    private ImageButton rollbackButton=null;
    
    /**
     * All buttons in this group are checked by getSelectedButton after every button in the two
     * groups above, so they lose when pressed together with any earlier one.
     */
    private ImageButton logsButton=null;
    private ImageButton ejectButton=null;
    private ImageButton setACLButton=null;
    private ImageButton saveButton=null;
    private ImageButton registerButton=null;
    private ImageButton renameButton=null;
    private ImageButton viewLogButton=null;
    private ImageButton resetButton=null;
    private ImageButton searchButton=null;
    private ImageButton refreshButton=null;
    private ImageButton yesButton=null;
    private ImageButton noButton=null;
    private ImageButton smbRefreshButton=null;
    private ImageButton hotspareButton=null;
    
    /**
     * This method sets all buttons to new values.
     * Buttons are then checked for not being null and selected to
     * find out what button has been clicked (selected).
     * 
     */
    public void resetButtons() {
    	 // Every one of the 47 button fields gets a new object below; the objects that held any
    	 // earlier selection are dropped, so calling this after the request data has been applied
    	 // loses the pressed button.
    	 updateButton=new ImageButton();
         backButton=new ImageButton();
         
         cancelButton=new ImageButton();
         startButton=new ImageButton();
         addButton=new ImageButton();
         deleteButton=new ImageButton();
         rescanButton=new ImageButton();
         formatButton=new ImageButton();
         removeButton=new ImageButton();
         createButton=new ImageButton();
         confirmButton=new ImageButton();
         confirmedButton=new ImageButton();
         shutdownButton=new ImageButton();
         freeButton=new ImageButton();
         
         testButton=new ImageButton();
         nextButton=new ImageButton();
         mergeButton=new ImageButton();
         finishButton=new ImageButton();
         setButton=new ImageButton();
         okButton=new ImageButton();
         diagnoseButton=new ImageButton();
         doneButton=new ImageButton();
         snapshotButton=new ImageButton();
         prevButton=new ImageButton();
         recoverButton=new ImageButton();
         bootButton=new ImageButton();
         uploadButton=new ImageButton();
         breakButton=new ImageButton();
         deactivateButton=new ImageButton();
         activateButton=new ImageButton();
         growButton=new ImageButton();
         transferButton=new ImageButton();
         rollbackButton=new ImageButton();
         
         logsButton=new ImageButton();
         ejectButton=new ImageButton();
         setACLButton=new ImageButton();
         saveButton=new ImageButton();
         registerButton=new ImageButton();
         renameButton=new ImageButton();
         viewLogButton=new ImageButton();
         // search is created before reset here, the reverse of the field and check order; the
         // order of these assignments has no effect, as each only stores a new object.
         searchButton=new ImageButton();
         resetButton=new ImageButton();
         refreshButton=new ImageButton();
         yesButton=new ImageButton();
         noButton=new ImageButton();
         
         hotspareButton=new ImageButton();
         smbRefreshButton=new ImageButton();
         
         if (updateButton==null) Debug.d("Got updateButton     ="+updateButton);
         if (backButton==null)   Debug.d("Got backButton       ="+backButton);
         if (cancelButton==null) Debug.d("Got cancelButton     ="+cancelButton);
         if (startButton==null)  Debug.d("Got startButton      ="+startButton);
         if (addButton==null)    Debug.d("Got addButton        ="+addButton);
         if (deleteButton==null) Debug.d("Got deleteButton     ="+deleteButton);
         if (rescanButton==null) Debug.d("Got rescanButton     ="+rescanButton);
         if (formatButton==null) Debug.d("Got formatButton     ="+formatButton);
         if (removeButton==null) Debug.d("Got removeButton     ="+removeButton);
         if (createButton==null) Debug.d("Got createButton     ="+createButton);
         if (confirmButton==null) Debug.d("Got confirmButton    ="+confirmButton);
         if (confirmedButton==null) Debug.d("Got confirmedButton  ="+confirmedButton);
         if (shutdownButton==null) Debug.d("Got shutdownButton   ="+shutdownButton);
         if (freeButton==null) Debug.d("Got freeButton       ="+freeButton);
         
         if (testButton==null)    Debug.d("Got testButton       ="+testButton);
         if (nextButton==null)    Debug.d("Got nextButton       ="+nextButton);
         if (mergeButton==null)    Debug.d("Got mergeButton      ="+mergeButton);
         if (finishButton==null)    Debug.d("Got finishButton     ="+finishButton);
         if (setButton==null)    Debug.d("Got setButton        ="+setButton);
         if (okButton==null)    Debug.d("Got okButton         ="+okButton);
         if (diagnoseButton==null)    Debug.d("Got diagnoseButton   ="+diagnoseButton);
         if (doneButton==null)    Debug.d("Got doneButton       ="+doneButton);
         if (snapshotButton==null)    Debug.d("Got snapshotButton   ="+snapshotButton);
         if (prevButton==null)    Debug.d("Got prevButton       ="+prevButton);
         if (recoverButton==null)    Debug.d("Got recoverButton    ="+recoverButton);
         if (bootButton==null)    Debug.d("Got bootButton       ="+bootButton);
         if (uploadButton==null)    Debug.d("Got uploadButton     ="+uploadButton);
         if (breakButton==null)    Debug.d("Got breakButton      ="+breakButton);
         if (deactivateButton==null)    Debug.d("Got deactivateButton ="+deactivateButton);
         if (activateButton==null)    Debug.d("Got activateButton   ="+activateButton);
         if (growButton==null)    Debug.d("Got growButton       ="+growButton);
         if (transferButton==null)    Debug.d("Got transferButton   ="+transferButton);
         if (rollbackButton==null)    Debug.d("Got rollbackButton   ="+rollbackButton);
      
         if (logsButton==null)    Debug.d("Got logsButton       ="+logsButton);
         if (ejectButton==null)    Debug.d("Got ejectButton      ="+ejectButton);
         if (setACLButton==null)    Debug.d("Got setACLButton      ="+setACLButton);
         if (saveButton==null)    Debug.d("Got saveutton      ="+saveButton);
         if (registerButton==null)    Debug.d("Got registerButton      ="+registerButton);
         if (renameButton==null)    Debug.d("Got registerButton      ="+renameButton);
         if (smbRefreshButton==null)    Debug.d("Got registerButton      ="+smbRefreshButton);
     }

    /**
	 * @return Returns the smbRefreshButton.
	 */
	public ImageButton getSmbRefreshButton() {
		// getSelectedButton reads this as its 46th check and maps a selected button to
		// "smbRefresh"; only hotspare is checked later.
		return smbRefreshButton;
	}

	/**
	 * @param s The smbRefreshButton to set.
	 */
	public void setSmbRefreshButton(ImageButton s) {
		// Storing null here makes getSelectedButton skip the button rather than fail; resetButtons
		// replaces whatever is stored.
		this.smbRefreshButton = s;
	}

	
	/**
	 * deactivate is checked before activate, so a form with both selected reports "deactivate".
	 */
	public void setDeactivateButton(ImageButton s){
        deactivateButton=s;
    }
   
    public ImageButton getDeactivateButton(){
        return deactivateButton;
    }
    
    public void setActivateButton(ImageButton s){
        activateButton=s;
    }
   
    public ImageButton getActivateButton(){
        return activateButton;
    }
   
    
    /**
     * rollback is the last button of the first two field groups that getSelectedButton checks,
     * coming just before logs.
     */
    public void setRollbackButton(ImageButton s){
        rollbackButton=s;
    }

    /**
     * @return Returns the rollbackButton.
     */
    public ImageButton getRollbackButton() {
        return rollbackButton;
    }
    
    /**
     * Mapped to "transfer" by getSelectedButton, checked after grow and before rollback.
     */
    public void setTransferButton(ImageButton s){
        transferButton=s;
    }
   
    public ImageButton getTransferButton(){
        return transferButton;
    }
   
    public void setGrowButton(ImageButton s){
        growButton=s;
    }
   
    public ImageButton getGrowButton(){
        return growButton;
    }
    /**
     * update is the fourth check, so start, cancel and rescan all win over it when several are
     * selected.
     */
    public void setUpdateButton(ImageButton b){
         updateButton = b;
    }

    public ImageButton getUpdateButton(){
         return updateButton;
    }
    
    
    /**
     * Mapped to "merge", checked between next and finish.
     */
    public void setMergeButton(ImageButton b){
        mergeButton=b;
   }

   public ImageButton getMergeButton(){
       return mergeButton;
   }

    public void setFinishButton(ImageButton b){
       finishButton=b;
  }

  public ImageButton getFinishButton(){
      return finishButton;
  }
    

  
  /**
   * Mapped to "break", checked after upload and before deactivate.
   */
  public void setBreakButton(ImageButton b){
      breakButton=b;
 }

 public ImageButton getBreakButton(){
     return breakButton;
 }
  
 /**
  * Mapped to "boot"; recover is checked just before it and wins when both are selected.
  */
 public void setBootButton(ImageButton b){
     bootButton=b;
}

public ImageButton getBootButton(){
    return bootButton;
}
  

    /**
     * @return Returns the uploadButton.
     */
    public ImageButton getUploadButton() {
        return uploadButton;
    }
    
    /**
     * @param s The uploadButton to set.
     */
    public void setUploadButton(ImageButton s) {
        this.uploadButton = s;
    }


    /**
     * @return Returns the doneButton.
     */
    public ImageButton getDoneButton() {
        return doneButton;
    }
    
    /**
     * @param s The doneButton to set.
     */
    public void setDoneButton(ImageButton s) {
        // Mapped to "done", checked after diagnose and before snapshot.
        this.doneButton = s;
    }

    /**
     * @param s The prevButton to set.
     */
    public void setPrevButton(ImageButton s) {
        // prev is checked after snapshot, while next is checked much earlier, so next wins if both
        // are selected.
        this.prevButton = s;
    }
    
    /**
     * @return Returns the prevButton.
     */
    public ImageButton getPrevButton() {
        return prevButton;
    }
    
    
    /**
     * @return Returns the recoverButton.
     */
    public ImageButton getRecoverButton() {
        return recoverButton;
    }
    
    /**
     * @param s The recoverButton to set.
     */
    public void setrecoverButton(ImageButton s) {
        // Mapped to "recover", checked after prev and before boot.
        this.recoverButton = s;
    }


    /**
     * @return Returns the testButton.
     */
    public ImageButton getTestButton() {
        return testButton;
    }
    
    /**
     * @param s The testButton to set.
     */
    public void setTestButton(ImageButton s) {
        // test is the first button of the second field group and the 15th check, right after
        // shutdown.
        this.testButton = s;
    }
    public void setSetButton(ImageButton b){
        setButton=b;
    }

    public ImageButton getSetButton(){
        return setButton;
    }

    public void setOkButton(ImageButton b){
        okButton=b;
    }

    public ImageButton getOkButton(){
        return okButton;
    }
    
    /**
     * Mapped to "diagnose", checked right after ok.
     */
    public void setDiagnoseButton(ImageButton b){
        diagnoseButton=b;
    }

    public ImageButton getDiagnoseButton(){
        return diagnoseButton;
    }

    public void setLogsButton(ImageButton b){
        logsButton=b;
    }

    public ImageButton getLogsButton(){
        return logsButton;
    }
    
    /**
     * Mapped to "eject", checked right after logs and before setACL.
     */
    public void setEjectButton(ImageButton b){
        ejectButton=b;
    }

    public ImageButton getEjectButton(){
        return ejectButton;
    }
    
    public void setSnapshotButton(ImageButton s){
        snapshotButton=s;
    }
   
    public ImageButton getSnapshotButton(){
        return snapshotButton;
    }
   
    /**
     * free is checked 11th, right after remove and before confirm, not at its place among the
     * fields after shutdown.
     */
    public void setFreeButton(ImageButton b){
        freeButton=b;
    }
   
    public ImageButton getFreeButton(){
        return freeButton;
    }
   
    
    /**
     * Mapped to "next", checked after test and before merge.
     */
    public void setNextButton(ImageButton b){
        nextButton=b;
    }
   
    public ImageButton getNextButton(){
        return nextButton;
    }
   
    
    public ImageButton getShutdownButton() {
        return shutdownButton;
    }
    
    /**
     * @param s The shutdownButton to set.
     */
    public void setShutdownButton(ImageButton s) {
        this.shutdownButton = s;
    }

    /**
     * confirm and confirmed are distinct buttons; getSelectedButton checks confirm first, so with
     * both selected it returns "confirm".
     */
    public void setConfirmButton(ImageButton b){
        confirmButton=b;
    }
   
    public ImageButton getConfirmedButton(){
        return confirmedButton;
    }
   
    public void setConfirmedButton(ImageButton b){
        confirmedButton=b;
    }
    
    public ImageButton getConfirmButton(){
        return confirmButton;
    }
    
    /**
     * Mapped to "remove"; checked tenth, after format.
     */
    public void setRemoveButton(ImageButton b){
        removeButton=b;
   }

   public ImageButton getRemoveButton(){
       return removeButton;
   }

   public void setCreateButton(ImageButton b){
       createButton=b;
  }

  public ImageButton getCreateButton(){
      return createButton;
  }

 public void setFormatButton(ImageButton b){
     formatButton=b;
 }

 public ImageButton getFormatButton(){
     return formatButton;
 }

   public void setRescanButton(ImageButton b){
       rescanButton=b;
  }

  public ImageButton getRescanButton(){
      return rescanButton;
  }
	
  /**
   * cancel is the second check, so only a selected start button wins over it.
   */
  public void setCancelButton(ImageButton b){
      cancelButton=b;
  }

  public ImageButton getCancelButton(){
      return cancelButton;
  }
  
  /**
   * start is checked first in getSelectedButton and wins over every other selected button.
   */
  public void setStartButton(ImageButton b){
      startButton=b;
  }

  public ImageButton getStartButton(){
      return startButton;
  }

    public ImageButton getDeleteButton(){
        return deleteButton;
    }
    
    /**
     * Mapped to "delete", checked after create and before format.
     */
    public void setDeleteButton(ImageButton b){
      deleteButton =  b;
    }
    
    /**
     * back is checked fifth, after update and before add.
     */
    public void setBackButton(ImageButton b){
        backButton=b;
    }

    public ImageButton getBackButton(){
        return backButton;
    }

    public void setAddButton(ImageButton b){
       addButton=b;
  }

  public ImageButton getAddButton(){
      return addButton;
  }

 
 /**
  * Reported as "setACL", keeping the capitals of the field name; callers must match that case
  * exactly.
  */
 public void setSetACLButton(ImageButton b){
     setACLButton=b;
}

public ImageButton getSetACLButton(){
    return setACLButton;
}

	public void setSaveButton(ImageButton b) {
		saveButton=b;
	}
	public ImageButton getSaveButton() {
		return saveButton;
	}


	/**
	 * Mapped to "register", checked after save and before rename.
	 */
	public void setRegisterButton(ImageButton b) {
        registerButton=b;
    }
	public ImageButton getRegisterButton() {
        return registerButton;
    }

	public void setRenameButton(ImageButton b) {
        renameButton=b;
    }
	public ImageButton getRenameButton() {
        return renameButton;
    }

	/**
	 * Reported as "viewLog" with a capital L; checked after rename.
	 */
	public void setViewLogButton(ImageButton b){
		viewLogButton=b;
	}

	public ImageButton getViewLogButton(){
		return viewLogButton;
	}

    /**
     * The resetButton field is an ordinary button mapped to "reset"; it is separate from the
     * resetButtons method, which only replaces the button objects.
     */
    public void setResetButton(ImageButton b){
        resetButton=b;
    }

    public ImageButton getResetButton(){
        return resetButton;
    }

	public void setSearchButton(ImageButton b){
		searchButton=b;
	}

	public ImageButton getSearchButton(){
		return searchButton;
	}

	public void setRefreshButton(ImageButton b){
		refreshButton=b;
	}

	public ImageButton getRefreshButton(){
		return refreshButton;
	}

	/**
	 * yes is checked before no, so a form with both selected reports "yes".
	 */
	public void setYesButton(ImageButton b){
		yesButton=b;
	}

	public ImageButton getYesButton(){
		return yesButton;
	}

	public void setNoButton(ImageButton b){
	    noButton=b;
	}

	public ImageButton getNoButton(){
		return noButton;
	}

	/**
	 * hotspare is the last check; any other selected button wins over it.
	 */
	public void setHotspareButton(ImageButton b){
		hotspareButton=b;
	}

	public ImageButton getHotspareButton(){
		return hotspareButton;
	}
	/**
	 * Method getSelectedButton.
	 * This method returns the current selected button.
	 * @return String that indicates the selected button, or "" if none is selected
	 */
	public String getSelectedButton() {
 			  // Checks run in this fixed order and the first selected button wins; with start and
 			  // cancel both selected the result is "start". A null button is skipped by the &&
 			  // short-circuit instead of throwing.
 			  if ((getStartButton()  !=null && getStartButton().isSelected())) {
		          	return "start";
 			  } else if ((getCancelButton() !=null && getCancelButton().isSelected())) {
	                return "cancel";
 			  } else if ((getRescanButton() !=null && getRescanButton().isSelected())) {
	                return "rescan";
 			  } else if ((getUpdateButton() !=null && getUpdateButton().isSelected())) {
	                return "update";
 			  } else if ((getBackButton() !=null && getBackButton().isSelected())) {
	                return "back";
 			  } else if ((getAddButton() !=null && getAddButton().isSelected())) {
	                return "add";
 			  } else if ((getCreateButton() !=null && getCreateButton().isSelected())) {
	                return "create";
 			  } else if ((getDeleteButton() !=null && getDeleteButton().isSelected())) {
	                return "delete";
 			  } else if ((getFormatButton() !=null && getFormatButton().isSelected())) {
	                return "format";
 			  } else if ((getRemoveButton() !=null && getRemoveButton().isSelected())) {
	                return "remove";
				} else if ((getFreeButton() !=null && getFreeButton().isSelected())) {
						return "free";
        } else if ((getConfirmButton() !=null && getConfirmButton().isSelected())) {
		        return "confirm";
        } else if ((getConfirmedButton() !=null && getConfirmedButton().isSelected())) {
		        return "confirmed";
 			  } else if ((getShutdownButton() !=null && getShutdownButton().isSelected())) {
	                return "shutdown";
 			  } else if ((getTestButton() !=null && getTestButton().isSelected())) {
	                return "test";
 			  } else if ((getNextButton() !=null && getNextButton().isSelected())) {
	                return "next";
 			  } else if ((getMergeButton() !=null && getMergeButton().isSelected())) {
	                return "merge";
 			  } else if ((getFinishButton() !=null && getFinishButton().isSelected())) {
	                return "finish";
 			  } else if ((getSetButton() !=null && getSetButton().isSelected())) {
	                return "set";
 			  } else if ((getOkButton() !=null && getOkButton().isSelected())) {
	                // The ok button yields "1", not a word; callers must compare against "1" to
	                // detect it.
	                return "1";
 			  } else if ((getDiagnoseButton() !=null && getDiagnoseButton().isSelected())) {
	                return "diagnose";
 			  } else if ((getDoneButton() !=null && getDoneButton().isSelected())) {
	                return "done";
 			  } else if ((getSnapshotButton() !=null && getSnapshotButton().isSelected())) {
	                return "snapshot";
 			  } else if ((getPrevButton() !=null && getPrevButton().isSelected())) {
	                return "prev";
 			  } else if ((getRecoverButton() !=null && getRecoverButton().isSelected())) {
	                return "recover";
 			  } else if ((getBootButton() !=null && getBootButton().isSelected())) {
	                return "boot";
 			  } else if ((getUploadButton() !=null && getUploadButton().isSelected())) {
	                return "upload";
 			  } else if ((getBreakButton() !=null && getBreakButton().isSelected())) {
	                return "break";
 			  } else if ((getDeactivateButton() !=null && getDeactivateButton().isSelected())) {
	                return "deactivate";
 			  } else if ((getActivateButton() !=null && getActivateButton().isSelected())) {
	                return "activate";
 			  } else if ((getGrowButton() !=null && getGrowButton().isSelected())) {
	                return "grow";
 			  } else if ((getTransferButton() !=null && getTransferButton().isSelected())) {
	                return "transfer";
 			  } else if ((getRollbackButton() !=null && getRollbackButton().isSelected())) {
	                return "rollback";
 			  } else if ((getLogsButton() !=null && getLogsButton().isSelected())) {
	                return "logs";
 			  } else if ((getEjectButton() !=null && getEjectButton().isSelected())) {
	                return "eject";
 			  } else if ((getSetACLButton() !=null && getSetACLButton().isSelected())) {
	                return "setACL";
 			  } else if ((getSaveButton() !=null && getSaveButton().isSelected())) {
	                return "save";
			} else if ((getRegisterButton() !=null && getRegisterButton().isSelected())) {
				return "register";
			} else if ((getRenameButton() !=null && getRenameButton().isSelected())) {
				return "rename";
            } else if ((getViewLogButton() !=null && getViewLogButton().isSelected())) {
	                return "viewLog";
            } else if ((getResetButton() !=null && getResetButton().isSelected())) {
	                return "reset";
            } else if ((getSearchButton() !=null && getSearchButton().isSelected())) {
	                return "search";
            } else if ((getRefreshButton() !=null && getRefreshButton().isSelected())) {
	                return "refresh";
            } else if ((getYesButton() !=null && getYesButton().isSelected())) {
	                return "yes";
            } else if ((getNoButton() !=null && getNoButton().isSelected())) {
	                return "no";
            } else if ((getSmbRefreshButton() !=null && getSmbRefreshButton().isSelected())) {
	                return "smbRefresh";
            } else if ((getHotspareButton() !=null && getHotspareButton().isSelected())) {
	                return "hotspare";
            } else {
			        // Empty string, not null, when no button qualifies, so callers can compare the
			        // result with equals without a null check.
			        return "";
			      }
		}
}
