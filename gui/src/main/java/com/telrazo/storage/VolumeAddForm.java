package com.telrazo.storage;

import com.telrazo.appliance.SSMrecovery.SysMan;
import com.telrazo.appliance.util.AAVolMgt;
import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;

/**
 * Form bean for the add-volume page. It holds the button action, the pool list, and the confirm
 * flag that lets a warned add go through on the next submit.
 */
public class VolumeAddForm extends StructureVolume {
	private String archiveEnabled;
	
    public VolumeAddForm() { }

    /**
     * ButtonAction.
     */
    private String buttonAction;
    /**
     * New Volume Name for creation.
     */
    private String volumeNewName_;
    /**
     * Error messages.
     */
    private ActionMessages errorMessages;
    /**
     * Warning messages.
     */
    private ActionMessages warningMessages;
    /**
     * Confirmation to overwrite.
     */
    private boolean actionConfirm;

    /**
     * PoolList.
     */
    private ArrayList<StructurePool> poolList = new ArrayList<StructurePool>();
   
    /**
     * Initialize the logger.
     */
    private Logger logger = Logger.getLogger(VolumeAddForm.class.getName());

    public String getArchiveEnabled() {
		return archiveEnabled;
	}

	public void setArchiveEnabled(String archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
	}

	/**
     * buttonAction Accessor.
     * 
     * @return buttonAction
     */
    public String getButtonAction() {
        return buttonAction;
    }
    /**
     * buttonAction Mutator.
     * 
     * @param action
     */
    public void setButtonAction(String action) {
        this.buttonAction = action;
    }
    /**
     * volumeNewName_ Accessor.
     * 
     * @return volumeNewName_
     */
    public String getVolumeNewName_() {
        return volumeNewName_;
    }
    /**
     * volumeNewName_ Mutator.
     * 
     * @param name
     */
    public void setVolumeNewName_(String name) {
        this.volumeNewName_ = name;
    }
    /**
     * errorMessages Accessor.
     * 
     * @return errorMessages
     */
    public ActionMessages getErrorMessages() {
    	// The list is created lazily so callers never receive null.
    	if (errorMessages == null ) errorMessages = new ActionMessages();
        return errorMessages;
    }
    /**
     * errorMessages Mutator.
     * 
     * @param msg
     */
    public void setErrorMessages(ActionMessages msg) {
        this.errorMessages = msg;
    }
    /**
     * warningMessages Accessor.
     * 
     * @return warningMessages
     */
    public ActionMessages getWarningMessages() {
        return warningMessages;
    }
    /**
     * warningMessages Mutator.
     * 
     * @param msg
     */
    public void setWarningMessages(ActionMessages msg) {
        this.warningMessages = msg;
    }
	/**
     * ActionConfirm Accessor.
     * 
     * @return ActionConfirm
     */
    public boolean isActionConfirm() {
        return actionConfirm;
    }
    /**
     * ActionConfirm Mutator.
     * 
     * @param confirm
     */
    public void setActionConfirm(boolean confirm) {
        this.actionConfirm = confirm;
    }
    /**
     * poolList Accessor.
     * 
     * @return poolList
     */
    public ArrayList<StructurePool> getPoolList() {
        return poolList;
    }
    /**
     * poolList Mutator.
     * 
     * @param list
     */
    public void setPoolList(ArrayList<StructurePool> list) {
        this.poolList = list;
    }
   
    /**
     * This method get all pools from SysMan.
     *
     */
    public void doGetAvailablePools(HttpServletRequest request) {
        // clear the pool list.
        poolList.clear();
        // get pools from SysMan.
        poolList = this.doGetPoolsFromSysman(request, getErrorMessages(), true, true);
        // On INAS systems that are not A2, DBUFFER and BACKUP are always dropped. The session's
        // aaSysPoolName pool is kept only when no pool is named VG2.
        ArrayList pools=new ArrayList();
		if(com.telrazo.utils.Sess.isINAS(request)&&!AAVolMgt.isA2(request)){
			// get Session
			HttpSession session = request.getSession(true);
			String aaSysPoolName=(String)session.getAttribute("aaSysPoolName");
			boolean tag=true;
			for (int i = 0; i < poolList.size(); i++){
				String poolName = poolList.get(i).getPoolName();
				// The VG2 name is matched ignoring case.
				if(C.SYSTEM_POOL2.equalsIgnoreCase(poolName)){
					tag=false;
					break;
				}					
			}
            for(int i = 0; poolList != null  && i < poolList.size(); i++){
            	StructurePool pool=poolList.get(i);
            	String poolName = pool.getPoolName();
				if(!C.SYSTEM_DBUFFER.equalsIgnoreCase(poolName)&&!C.SYSTEM_BACKUP.equalsIgnoreCase(poolName)){
					if(aaSysPoolName != null && aaSysPoolName.equals(poolName)){
						if(aaSysPoolName.equals(pool.getPoolName())){
							if(tag){
							pools.add(pool);
							}
						}
					}else{
						pools.add(pool);
					}
				}
			}
            poolList=pools;
		}
        // Sorting applies to both the filtered and unfiltered list. The action takes element 0 as
        // the default pool.
        Comparator poolComp = new PoolsComparator();
        Collections.sort(poolList, poolComp);
        
    }

    /**
     * This method get pool information.
     * 
     */
    public StructurePool getTargetPool(String poolid) {
        // A non-null poolid is required when the list is non-empty. With no match, the last pool
        // examined is returned. Null is returned only for a null or empty list.
        StructurePool targetPool = null;
        if (poolList != null) {
            for (int i=0; i<poolList.size(); i++) {
                targetPool = poolList.get(i);
                if (poolid.equals(targetPool.getPoolUuid())) {
                    return targetPool;
                }
            }
            return targetPool;
        } else {
            return targetPool;
        }
    }

    /**
     * This method is to get pool list from SysMan.
     * 
     * @param request
     * @param errMessages
     * @param filterSystem
     * @param filterInactive
     */
    public ArrayList<StructurePool> doGetPoolsFromSysman(HttpServletRequest request, ActionMessages errMessages,
            boolean filterSystem, boolean filterInactive) {

        // start a session.
        HttpSession session = request.getSession(true);

        // This sends the VG name list command. It returns an empty list when there is no response
        // or the command fails. On failure, each err_msg text is appended to errMessages, which
        // must then be non-null.
        CreateStorXMLCmds xmc = new CreateStorXMLCmds();
        ParseStorXMLResponse parseStorXML = new ParseStorXMLResponse();
        Document responseDoc = null;
        Document commandDoc = null;
        Sock soc = new Sock();
        
        // get the session token.
        String sToken = (String)session.getAttribute("loginname");

        // make a pool list.
        ArrayList<StructurePool> poolList = new ArrayList<StructurePool>();
        
        // create document with command string.
        commandDoc = xmc.cmdStorageGetVGNameList(sToken);
        
        // send command to SysMan.
        responseDoc = soc.sendDoc(commandDoc);
        
        // A null response yields an empty list with no message added.
        if (responseDoc != null) {
	        // get the root element.
	        Element root = responseDoc.getRootElement();
	        logger.debug("root element:"+root.toString());

			// get the command status.
			if (parseStorXML.isCommandOK(root)) {
			
				List pools = root.getChildren("vg");
				Iterator iterator = pools.iterator();
				while (iterator.hasNext()) {
				    Element elPool = (Element)iterator.next();
				    StructurePool pool = parseStorXML.parsePool(elPool);
					if (filterSystem == true) {
					    if (filterInactive == true) {
						    // filterSystem drops ".SNAZ_ROOT_VG" and ".LEGACY". filterInactive
						    // keeps only pools whose status is "0".
						    if (!pool.getPoolName().equals(C.SYSTEM_VG) && !pool.getPoolName().equals(C.LEGACY_POOL) && pool.getPoolStatus().equals("0")) {
							    poolList.add(pool);
							}
						} else {
						    if (!pool.getPoolName().equals(C.SYSTEM_VG) && !pool.getPoolName().equals(C.LEGACY_POOL)) {
							    poolList.add(pool);
							}
						}
					} else {
					    if (filterInactive == true) {
	   					    if (pool.getPoolStatus().equals("0")) {
						        poolList.add(pool);
						    }
						} else {
						    poolList.add(pool);
						}
					}
				}

			} else {
				// get the error messages.
				List errors = root.getChildren("err_msg");
				Iterator errIterator = errors.iterator();
				while (errIterator.hasNext()) {
				    Element errMsg = (Element)errIterator.next();
				    errMessages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", errMsg.getText()));
				}
			}
        }
        
        logger.debug("StorageGetVGNameList command completed");
        
        return poolList;
        
    }

    /**
     * This method is to call SysMan to create volume.
     * 
     * @param request
     */
    public void doCallSysmanToAddVolume(HttpServletRequest request) {
        // The second argument is false here and true in the _AA variant. Messages are replaced
        // only when the result is non-empty.
        ActionMessages errMessage = SysMan.INSTANCE.addVolume(request.getSession(true), false, getVolumeNewName(), getVolumePoolUuid(), getVolumeNewSizeToByte());
        if(!errMessage.isEmpty())
        	setErrorMessages(errMessage);
    	logger.debug("StorageCreateLV command completed");
    }
    
	public void doCallSysmanToAddVolume_AA(HttpServletRequest request){

		ActionMessages errMessage = SysMan.INSTANCE.addVolume(request.getSession(true), true, getVolumeNewName(),getVolumePoolUuid() ,getVolumeNewSizeToByte());
        	if(!errMessage.isEmpty())
        		setErrorMessages(errMessage);
	    	logger.debug("StorageCreateLV_AA command completed");
	    
	}


    /**
     * This method is to make a new default volume name.
     * 
     * @return String
     */
    public String createDefaultVolumeName() {

        // The default name is two year digits, two month digits, two day digits, then two random
        // digits, so eight characters in all.
        Calendar calendar = Calendar.getInstance();
    	DecimalFormat df00 = new DecimalFormat("##00");
    	DecimalFormat df0000 = new DecimalFormat("##0000");

    	// Math.random() is below 1, so the value ranges from 1 to 99.
    	int randomNum = (int)(1 + 99 * Math.random());

    	String random = String.valueOf(randomNum);
    	// A single digit is padded, for example 7 becomes "07".
    	if ( random.length() == 1) random = "0" + random;
    	String year = df0000.format(calendar.get(Calendar.YEAR));
        // The "##0000" pattern gives at least four digits, and this keeps the last two of a
        // four-digit year.
        year = year.substring(2,4);
    	String defaultName = year + df00.format( calendar.get(Calendar.MONTH)+1 )
		+ df00.format( calendar.get(Calendar.DATE)) + random ;
		
		return defaultName;    
    
    }


    /**
     * reset all userform fields.
     * This method is called by web container
     * immediately before populatin form bean fields.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {

        // This runs before each population, so every request starts with a cleared button, cleared
        // messages and a fresh default name.
        setButtonAction("");

        if(getErrorMessages() != null)
        getErrorMessages().clear();
        if(getWarningMessages() != null)
        getWarningMessages().clear();
        // set a default name for the new volume.
        setVolumeNewName(this.createDefaultVolumeName());
        
		HttpSession session = request.getSession(true);
		
		Boolean volAdd = (Boolean)session.getAttribute("com.telrazo.storage.volume.add");

		// make volume opertaion "add" for ssm popup menu if coming straight from storage content tree menu.
        if(volAdd != null && volAdd.booleanValue() == true)
        {		
			// The volume-add session flag is consumed once. It is set to false below, so later
			// resets leave archiveEnabled as it was.
			if(Sess.isINAS(request))
				archiveEnabled = "true";
			else 
				archiveEnabled = "false";
			// set volume add status to false so as to track later if the volume has been added or not.
			session.setAttribute("com.telrazo.storage.volume.add", new Boolean(false));			
			// set volume add status to true so as to enable the addition of the corresponding SSM partition later.
			session.setAttribute("session_var_appliance_volume_add", new Boolean(true));												
			// set volume opertaion to "add" for ssm popup menu.
			session.setAttribute("session_var_appliance_volume_operation", "add");			
        }
		
    }

    /**
     * validate form fields.
     */
    @Override
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

        // Callers always receive a non-null ActionErrors.
        ActionErrors errors = super.validate(mapping, request);

        if (errors == null) errors = new ActionErrors();
        
        return errors;
        
    }

	/**
	 * On an invalid size or unit, the checker fills reason and "volume" is appended to page.
	 */
	public boolean checkFormFields(StringBuffer reason, StringBuffer page)
	{

		String volumeNewSize=getVolumeNewSize();
		String volumeSizeUnit=getVolumeSizeUnit();

		if (!AAVolMgt.checkVolumeSize(reason, volumeNewSize, volumeSizeUnit))
	   	{	   		
		   	page.append("volume");
		   	return false;
	   	}

		return true;
		
	}


}
