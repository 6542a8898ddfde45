package com.telrazo.storage;

import com.telrazo.utils.Sock;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form bean for Volume or RAID  Diagnose page.
 */
public class VolumeOrRAIDDiagnoseForm extends ActionForm {
	
	private static final long serialVersionUID = 1L;

	/**
    * The type of the button pressed by customer
    */	
        private String buttonAction;
        
        /**
         * The collection of error messages.
         */
       private ActionMessages errorMessages;
       
        /**
         * The collection of warning messages.
         */
       private ActionMessages warningMessages;
       
       /**
        * Set to TRUE if the operator has confirmed the action
        */
      private boolean actionConfirm;

      private String diagVolumeName; 
	  private String diagVolumeStatus;
	  private String diagPoolUuid;
	  private String diagPoolName;
	  private String diagRaidName;
	  private String diagRaidUuid;
	  private String diagRaidStatus;
	  private String diagLogFile;
	  private String diagProgress;
	  private String diagSysPid;
	  private String diagTaskStatus;
	  private String diagType;
	  private boolean diagViewLog = false;
	  private String diagStatusFile;
	  private String pageBack;
	  private boolean diagLastTaskDone = false;
	  private String diagAutoFix;
      private String clearLog;
      private String diagLastAutoFix;
      private String diagLastTime;
      private boolean diagStopConfirm = false;

        private Logger logger = Logger
        .getLogger(VolumeOrRAIDDiagnoseForm.class.getName());


        /**
         *
         * Reset the volume/RAID diagnose info
         */

        public void resetAllDiagInfo() {
        	this.diagVolumeName = "";
        	this.diagVolumeStatus = "";
        	this.diagPoolUuid = "";
        	this.diagPoolName = "";
        	this.diagRaidName = "";
        	this.diagRaidUuid ="";
        	this.diagRaidStatus = "";
        	this.diagLogFile = "";
        	this.diagProgress = "";	
        	this.diagSysPid = "";
        	this.diagTaskStatus = "";
        	this.diagType = "";
        	this.diagStatusFile = "";
        }

        /**
         * Returns the buttonAction.
 		 * @return String
 		 */
		public String getButtonAction() {
			return buttonAction;
		}

		/**
 		 * Sets the buttonAction.
 		 * @param buttonAction The buttonAction to set
 		 */
		public void setButtonAction(String buttonAction) {
			this.buttonAction = buttonAction;
		}
		
		  /**
         * Returns the error messages object.
         * @return Error messages
         */
        public ActionMessages getErrorMessages() {
            if (this.errorMessages == null) {
                this.errorMessages = new ActionMessages();
            }
            return this.errorMessages;
        }

        /**
         * Assigns the error messages object.
         * @param messages Error messages object
         */
        public void setErrorMessages(ActionMessages messages) {
            this.errorMessages = messages;
        }
        
        /**
         * Returns the warning messages object.
         * @return Warning messages
         */
        public ActionMessages getWarningMessages() {
            return this.warningMessages;
        }

	/**
        * Assigns the warning messages object.
        * @param messages Warning messages object
        */
       public void setWarningMessages(ActionMessages messages) {
           this.warningMessages = messages;
       }

	/**
        * @return TRUE if there is no further confirmation required
        */
           
        public boolean isActionConfirm() {
            return actionConfirm;
        }

	/**
        * @param haveConfirm TRUE if there is no further confirmation required
        */
        public void setActionConfirm(boolean haveConfirm) {
            actionConfirm = haveConfirm;
        }
        
		/**
 		 * @return Returns the diagVolumeName.
 		 */
		public String getDiagVolumeName() {
					return diagVolumeName;
		}
		/**
 		 * @param diagVolumeName The diagVolumeName to set.
 		 */
		public void setDiagVolumeName(String diagVolumeName) {
		 	this.diagVolumeName = diagVolumeName;
		  		}
		/**
 		 * @return Returns the diagVolumeStatus.
 		 */
		public String getDiagVolumeStatus() {
					return diagVolumeStatus;
		}
		/**
 		 * @param diagVolumeStatus The diagVolumeStatus to set.
 		 */
		public void setDiagVolumeStatus(String diagVolumeStatus) {
		 	this.diagVolumeStatus = diagVolumeStatus;
		   	}
		
		/**
		 * @return Returns the diagPoolName.
		 */
		public String getDiagPoolName() {
					return diagPoolName;
		}
		/**
		 * @param diagPoolName The diagPoolName to set.
		 */
		public void setDiagPoolName(String diagPoolName) {
		 	this.diagPoolName = diagPoolName;
		  		}
		 /**
	 	 * @return Returns the diagPoolUuid.
	 	 */
		public String getDiagPoolUuid() {
			return diagPoolUuid;
		}
		/**
	 	 * @param diagPoolUuid The diagPoolUuid to set.
	 	 */
		public void setDiagPoolUuid(String diagPoolUuid) {
		 	this.diagPoolUuid = diagPoolUuid;
		}
		
		/**
 		 * @return Returns the diagRaidName.
 		 */
		public String getDiagRaidName() {
					return diagRaidName;
		}
		/**
 		 * @param diagRaidName The diagRaidName to set.
 		 */
		public void setDiagRaidName(String diagRaidName) {
		 	this.diagRaidName = diagRaidName;
		  		}
		 /**
	 	 * @return Returns the diagRaidUuid.
	 	 */
		public String getDiagRaidUuid() {
			return diagRaidUuid;
		}
		/**
	 	 * @param diagRaidUuid The diagRaidUuid to set.
	 	 */
		public void setDiagRaidUuid(String diagRaidUuid) {
		 	this.diagRaidUuid = diagRaidUuid;
		}
		
		/**
 		 * @return Returns the diagRaidStatus.
 		 */
		public String getDiagRaidStatus() {
					return diagRaidStatus;
		}
		/**
 		 * @param diagRaidStatus The diagRaidStatus to set.
 		 */
		public void setDiagRaidStatus(String diagRaidStatus) {
		 	this.diagRaidStatus = diagRaidStatus;
		   	}
		

		/**
 		 * @return Returns the diagLogFile.
 		 */
		public String getDiagLogFile() {
			return diagLogFile;
		}
		/**
 		 * @param diagLogFile The diagLogFile to set.
 		 */
		public void setDiagLogFile(String diagLogFile) {
		 	this.diagLogFile = diagLogFile;
	   	}
  
		/**
 		 * @return Returns the diagProgress.
 		 */
		public String getDiagProgress() {
		 	return diagProgress;
	  	}
		/**
 		 * @param diagProgress The diagProgress to set.
 		 */
		public void setDiagProgress(String diagProgress) {
		 	this.diagProgress = diagProgress;
	   	}

		/**
 		 * @return Returns the diagStatusFile.
 		 */
		public String getDiagStatusFile() {
		 	return diagStatusFile;
	  	}
		/**
 		 * @param diagStatusFile The diagStatusFile to set.
 		 */
		public void setDiagStatusFile(String diagStatusFile) {
		 	this.diagStatusFile = diagStatusFile;
	   	}
		
		/**
 		 * @return Returns the diagType.
 		 */
		public String getDiagType() {
			if(this.diagType == null || 
					(!this.diagType.equals("0") && !this.diagType.equals("1"))){
				return "0"; // diag volume by default
			}
			return diagType;
		}
		/**
 		 * @param diagType The diagType to set.
 		 */
		public void setDiagType(String diagType) {
		 	this.diagType = diagType;
	   	}
		
		/**
 		 * @return Returns the diagSysPid.
 		 */
		public String getDiagSysPid() {
			return diagSysPid;
		}
		/**
 		 * @param diagSysPid The diagSysPid to set.
 		 */
		public void setDiagSysPid(String diagSysPid) {
		 	this.diagSysPid = diagSysPid;
	   	}
		
		/**
 		 * @return Returns TRUE if the RAID is online.
 		 */
		public boolean isDiagRaidOnline(){
			if(this.diagRaidStatus != null && !this.diagRaidStatus.equals("4") &&
					!this.diagRaidStatus.equals("3")){
				return true;
			}
			return false;
		}
		
		/**
 		 * @return Returns TRUE if the volume is online.
 		 */
		public boolean isDiagVolumeOnline(){
			if(this.diagVolumeStatus != null && this.diagVolumeStatus.equals("0")){
				return true;
			}
			return false;
		}
		
		/**
		 * @return Returns the diagTaskStatus.
		 */
		public String getDiagTaskStatus() {
			if(this.diagTaskStatus == null || this.diagTaskStatus.trim().length() < 1 ){
				return "-1"; //return no task status
			}
			return this.diagTaskStatus;
		}
		/**
		 * @param diagTaskStatus The diagTaskStatus to set.
		 */
		public void setDiagTaskStatus(String diagTaskStatus) {
		 	this.diagTaskStatus = diagTaskStatus;
	   	}
		
		/**
 		 * @return Returns the diagViewLog.
 		 */
		public boolean isDiagViewLog() {
		 	return diagViewLog;
	  	}
		/**
 		 * @param diagViewLogFile The diagViewLog to set.
 		 */
		public void setDiagViewLog(boolean diagViewLogFile) {
		 	this.diagViewLog = diagViewLogFile;
	   	}
		
		/**
 		 * @return Returns the PageBack.
 		 */
		public String getPageBack() {
			//if we do not know exactly who is the caller, 
			// set default to be the Volume diagnose callback
			if((this.pageBack != null) && 
					((this.pageBack.startsWith("SVUpdate") ||
					this.pageBack.startsWith("SPRaid")))){
				return this.pageBack;
			}// else check diagType
			if("1".equals(this.diagType)){//raid field only
				return "SPList.do";
			}
		 	return "SVList.do";
	  	}
		/**
 		 * @param pageBack The pageBack to set.
 		 */
		public void setPageBack(String pageBack) {
		 	this.pageBack = pageBack;
	   	}
		
		/**
		 * @return Returns the diagLastTaskDone.
		 */
		 public boolean isDiagLastTaskDone() {
		 	return diagLastTaskDone;
	  	}
		/**
		 * @param diagLastTaskDone The diagLastTaskDone to set.
		 */
		 public void setDiagLastTaskDone(boolean diagLastTaskDone) {
		 	this.diagLastTaskDone = diagLastTaskDone;
		 }
		 
		 /**
 		 * @return Returns the diagAutoFix.
 		 */
		public String getDiagAutoFix() {
			if(this.diagAutoFix == null ||  
					(!this.diagAutoFix.equals("1") && !this.diagAutoFix.equals("0"))){
				return "0"; //fix disable by default
			}
		 	return diagAutoFix;
	  	}
		/**
 		 * @param diagAutoFix The diagAutoFix to set.
 		 */
		public void setDiagAutoFix(String diagAutoFix) {
		 	this.diagAutoFix = diagAutoFix;
	   	}
		
		/**
		 * @return Returns the clearLog.
		 */
		public String getClearLog() {
		 	return clearLog;
	  	}
		/**
		 * @param clearLog The clearLog to set.
		 */
		public void setClearLog(String clearLog) {
		 	this.clearLog = clearLog;
		  }
		/**
		 * @return Returns the diagLastAutoFix.
		 */
		public String getDiagLastAutoFix() {
		 	if(this.diagLastAutoFix == null ||  
					(!this.diagLastAutoFix.equals("1") && !this.diagLastAutoFix.equals("0"))){
				return "0"; //fix disable by default
			}
			return diagLastAutoFix;
	  	}
		/**
		 * @param diagLastAutoFix The diagLastAutoFix to set.
		 */
		public void setDiagLastAutoFix(String diagLastAutoFix) {
		 	this.diagLastAutoFix = diagLastAutoFix;
	   	}
		 /**
		 * @return Returns the diagLastTime.
		 */
		public String getDiagLastTime() {
		 	return diagLastTime;
		}
		
		/**
		 * @return Returns the diagLastTimeV.
		 */
		public String getDiagLastTimeV() {
		 	if(this.diagLastTime == null || this.diagLastTime.length() != 14){
		   	return "unknown";
		 	}
		 	//change format yyyymmddhhmmss to yyyy/mm/dd hh:mm:ss
		 	return this.diagLastTime.substring(0, 4) + "/" + this.diagLastTime.substring(4, 6) 
				  + "/" + this.diagLastTime.substring(6,8) + " " +
				 this.diagLastTime.substring(8, 10) + ":" + this.diagLastTime.substring(10, 12) +
				 ":" + this.diagLastTime.substring(12,14);
		}
		
		/**
		 * @param diagLastTime The diagLastTime to set.
		 */
		public void setDiagLastTime(String diagLastTime) {
		 	this.diagLastTime = diagLastTime;
	   	}
		 
		 /**
		 * @return Returns the diagStopConfirm.
		 */
		public boolean isDiagStopConfirm() {
		 	return diagStopConfirm;
	  	}
		/**
		 * @param diagStopConfirm The diagStopConfirm to set.
		 */
		public void setDiagStopConfirm(boolean diagStopConfirm) {
		 	this.diagStopConfirm = diagStopConfirm;
	   	}
		
      

		/**
		 * Loads the volume name/status and its pool info for the diagnose page.
		 */
		public void doGetVolumeDetails(HttpServletRequest request, String volumeName, String poolUuid) {
    	    HttpSession session = request.getSession(true);
    	    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
    		ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
    		Document responseDoc = null; // jdom doc from stornext
    		Document commandDoc = null; // jdom doc to stornext
    		Sock soc = new Sock();
    	    String sToken;
    	    sToken = (String) session.getAttribute("loginname");
    	    commandDoc = xmc.cmdStorageGetLVSnap(sToken, volumeName, poolUuid);
            logger.debug(commandDoc.toString());
            responseDoc = soc.sendDoc(commandDoc);
    		if (responseDoc != null) {
    			Element root = responseDoc.getRootElement();
    			logger.debug("root element:" + root.toString());
    			if (parseStorXML.isCommandOK(root)) {
    				StructureVolume volume = parseStorXML.parseVolume(root);
    				setDiagVolumeName(volume.getVolumeName());
    				setDiagVolumeStatus(volume.getVolumeStatus());
    				//get pool info from volume
    				Element elPool = root.getChild("vg");
    				StructurePool pool = parseStorXML.parsePool(elPool);
    				setDiagPoolName(pool.getPoolName());
    				setDiagPoolUuid(pool.getPoolUuid());
    			} else {
    				// something not good, populate error message.
    				List errors = root.getChildren("err_msg");
    				Iterator errIterator = errors.iterator();
    				ActionMessages errMessage = new ActionMessages();
    				while (errIterator.hasNext()) {
    					Element errMsg = (Element) errIterator.next();				
    					errMessage
    							.add(
    									org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
    									new ActionMessage("system.error",errMsg.getText()));
    				}// end while
    				setErrorMessages(errMessage);
    			} // end else
    		} // end if xml

    	    logger.debug("StorageGetLVSnap command completed");
    		return ;
    	}

      
     /**
      * Loads the RAID label and status for the diagnose page.
      */
     public String doGetRaidDetails(HttpServletRequest request, String RaidUuid){
    		HttpSession session = request.getSession(true);
    	    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
    	    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
    		Document responseDoc = null; // jdom doc from stornext
    		Document commandDoc = null; // jdom doc to stornext
    		Sock soc = new Sock();
    	    String sToken;
    	    sToken = (String) session.getAttribute("loginname");
    	    commandDoc = xmc.cmdStorageGetRaidDisk(sToken, RaidUuid);
            logger.debug(commandDoc.toString());
            responseDoc = soc.sendDoc(commandDoc);
    		if (responseDoc != null) {
    			Element root = responseDoc.getRootElement();
    			logger.debug("root element:" + root.toString());
    			if (parseStorXML.isCommandOK(root)) {
    				Element elRaid = root.getChild("raid");
    				StructureRAID raid = parseStorXML.parseRaid(elRaid);
    				setDiagRaidName(raid.getRaidLabel());
    				setDiagRaidStatus(raid.getRaidStatus());
    			} else {
    				// something not good, populate error message.
    				List errors = root.getChildren("err_msg");
    				Iterator errIterator = errors.iterator();
    				ActionMessages errMessage = new ActionMessages();
    				while (errIterator.hasNext()) {
    					Element errMsg = (Element) errIterator.next();				
    					errMessage
    							.add(
    									org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
    									new ActionMessage("system.error",errMsg.getText()));
    				}// end while
    				setErrorMessages(errMessage);
    			} // end else
    		} // end if xml

    	    logger.debug("form command completed");
    		return null;

     }
      
     /**
		* start the diagnose task running in background
		*/
	    public void doStartDiagnoseTask(HttpServletRequest request){
	     HttpSession session = request.getSession(true);
	     CreateStorXMLCmds xmc = new CreateStorXMLCmds();
	     Document commandDoc = null;
	     ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	     Document responseDoc = null;
	     Sock soc = new Sock();
	     String sToken;
	     sToken = (String) session.getAttribute("loginname");
	     //from 0 - 2
	     String diag = this.getDiagAutoFix();
	     if(diag.equals("1")){
	    	 if(this.getClearLog() == null){
	    		 diag = "2";
	    	 }
	     }
	     commandDoc = xmc.cmdAdminStartTask(sToken, this.getDiagType(), this.getDiagPoolUuid(),
	    		 this.getDiagVolumeName(), this.getDiagRaidUuid(), diag);
	     responseDoc = soc.sendDoc(commandDoc);
		 if (responseDoc != null) {
				Element root = responseDoc.getRootElement();
				logger.debug("root element:" + root.toString());
                   if (!parseStorXML.isCommandOK(root)) {
					// something not good, populate error message.
					List errors = root.getChildren("err_msg");
					Iterator errIterator = errors.iterator();
					ActionMessages errMessage = new ActionMessages();
					while (errIterator.hasNext()) {
						Element errMsg = (Element) errIterator.next();				
						errMessage
								.add(
										org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
										new ActionMessage("system.error",errMsg.getText()));
					}// end while
					setErrorMessages(errMessage);
				}
			} // end if xml
	  	return ;
	   }

	     /**
	      * Queries the state of the diagnose task and stores the reported values.
	      */
	     public String doQueryDiagnoseTask(HttpServletRequest request){
	   		HttpSession session = request.getSession(true);
	     	    CreateStorXMLCmds xmc = new CreateStorXMLCmds();
	     	    ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
	     		Document responseDoc = null; // jdom doc from stornext
	     		Document commandDoc = null; // jdom doc to stornext
	     		Sock soc = new Sock();
	     	    String sToken;
	     	    sToken = (String) session.getAttribute("loginname");
	     	    commandDoc = xmc.cmdAdminQueryTask(sToken, this.getDiagType(), this.getDiagPoolUuid(),
	        		 this.getDiagVolumeName(), this.getDiagRaidUuid());
	            responseDoc = soc.sendDoc(commandDoc);
	     		if (responseDoc != null) {
	     			Element root = responseDoc.getRootElement();
	     			logger.debug("root element:" + root.toString());
	     			if (parseStorXML.isCommandOK(root)) {
	     			        Element elStatus = root.getChild("status");
	     			        if(elStatus != null){
	     			        	this.setDiagTaskStatus(elStatus.getText());
	     			        }
	     			        Element elPid = root.getChild("pid");
	     			        if(elPid != null){
	     			        	this.setDiagSysPid(elPid.getText());
	     			        }
	     			        Element elPercent = root.getChild("percent");
	     			        if(elPercent != null){
	     			        	this.setDiagProgress(elPercent.getText());
	     			        }
	     			        Element elLogFile = root.getChild("log_file");
	     			        if(elLogFile != null){
	     			        	this.setDiagLogFile(elLogFile.getText());
	     			        }
	     			        Element elStatusFile = root.getChild("status_file");
			     	        if(elStatusFile != null){
			     		      this.setDiagStatusFile(elStatusFile.getText());
			     			}
			     			Element elTime = root.getChild("time");
			     		    if(elTime != null){
			     		    	this.setDiagLastTime(elTime.getText());
			     	        }
			     		} else {
	     				// something not good, populate error message.
	     				List errors = root.getChildren("err_msg");
	     				Iterator errIterator = errors.iterator();
	     				ActionMessages errMessage = new ActionMessages();
	     				while (errIterator.hasNext()) {
	     					Element errMsg = (Element) errIterator.next();				
	     					errMessage
	     							.add(
	     									org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
	     									new ActionMessage("system.error",errMsg.getText()));
	     				}// end while
	     				setErrorMessages(errMessage);
	     			} // end else
	     		} // end if xml

	     	    logger.debug("form command completed");
	    		return null;
	   }
	     
	     /**
			* stop the diagnose task running in background
			*/
		    public void doStopDiagnoseTask(HttpServletRequest request){
		     HttpSession session = request.getSession(true);
		     CreateStorXMLCmds xmc = new CreateStorXMLCmds();
		     Document commandDoc = null;
		     ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
		     Document responseDoc = null;
		     Sock soc = new Sock();
		     String sToken;
		     sToken = (String) session.getAttribute("loginname");
		     commandDoc = xmc.cmdAdminStopTask(sToken, this.getDiagSysPid(), this.getDiagStatusFile());
		     responseDoc = soc.sendDoc(commandDoc);
			 if (responseDoc != null) {
					Element root = responseDoc.getRootElement();
					logger.debug("root element:" + root.toString());
	                if (!parseStorXML.isCommandOK(root)) {
						// something not good, populate error message.
						List errors = root.getChildren("err_msg");
						Iterator errIterator = errors.iterator();
						ActionMessages errMessage = new ActionMessages();
						while (errIterator.hasNext()) {
							Element errMsg = (Element) errIterator.next();				
							errMessage
									.add(
											org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
											new ActionMessage("system.error",errMsg.getText()));
						}// end while
						setErrorMessages(errMessage);
					}
				} // end if xml
		  	return ;
		   }
		 

     /** 
 	 * Initialize all used fields. 
 	 * @param mapping
 	 *            Mapping for the form bean.
 	 * @param request
 	 *            The servlet request we are processing
 	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
      this.setButtonAction("");

      if (this.getErrorMessages() != null) {
          this.getErrorMessages().clear();
      }
      if (this.getWarningMessages() != null) {
          this.getWarningMessages().clear();
      }
      
      this.setDiagAutoFix("0");
      this.setClearLog(null);
    }

        /**
         * {@inheritDoc}
         * @param httpServletRequest The servlet request we are processing
         * @return Error message container. Current container does not add error messages of its own. 
         */

        public ActionErrors validate(ActionMapping mapping,
                        HttpServletRequest httpServletRequest) {
                ActionErrors errors = super.validate( mapping, httpServletRequest );
                
                if (errors == null) {
                        errors = new ActionErrors();
                }

                return errors;
        }
        
}
