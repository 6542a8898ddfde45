/*
 * Form bean behind the library pages. inquireLibraries loads library details from RM, picks the
 * first library when none is selected, reads the pool-per-library setting through CORBA, and
 * rebuilds one Tab per library. It also stores a not-found message in the request when the
 * selected name has no tab. The libraries list it fills is shared state that
 * getCurrentDriveStatusMap later searches, so that call needs inquireLibraries first.
 * setDriveStatus passes a drive status to the resource manager.
 */
package com.telrazo.appliance.form;

import com.telrazo.appliance.ssm.i_CfgServerGUI_t;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Library_t;
import com.telrazo.appliance.ssm.i_ResourceManager;
import com.telrazo.appliance.ssmif.Drive;
import com.telrazo.appliance.ssmif.Library;
import com.telrazo.appliance.ssmif.RM;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.omg.CORBA.COMM_FAILURE;

public class LibraryForm extends ActionForm {
	static Logger logger = Logger.getLogger(LibraryForm.class.getName());

	private static final long serialVersionUID = 1L;

	private String buttonAction = null;
	
	ArrayList<Library> libraries;

	private String libraryName;
	private int option;       /*Option Type*/
	private boolean per;      /*perLibrary Flag*/
	private String action;
	private String state;
	
	private ArrayList <Tab> tabs = new ArrayList <Tab> ();
	
	/**
	 * One tab per library; existing is scratch state for constructTabs, and drive service support
	 * stays true until a library lookup says otherwise.
	 */
	public class Tab
	{
		private boolean existing;
		private String tabName;
		private int option;
		private boolean service = true;
		
		public boolean getExisting() {return existing;}
		public void setExisting(boolean arg){existing = arg;}
		public String getTabName() {return tabName;}
		public void setTabName(String arg){tabName = arg;}
		public int getOption() {return option;}
		public void setOption(int arg){option = arg;}	
		
		public Tab(boolean existing, String tabName) {
			this.existing = existing;
			this.tabName = tabName;
		}
		
		public boolean getDriveServiceSupport() {return service;}
		public void setDriveServiceSupport(boolean set){service = set;}
	}

	/**
	 * Selects no library and restores option 1 and per false; tabs, libraries, action and state
	 * are kept across requests.
	 */
	public void reset( ActionMapping mapping, HttpServletRequest request ) {
		setButtonAction(null);
		libraryName = null;
		option = 1;
		per = false;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	} //setButtonAction    
    
    public String getLibraryName() {  		    		
    	return libraryName;
    }
    
    public void setLibraryName(String arg) {
    	libraryName = arg;
    }
    
    public int getOption() {    		    		
		return option;
    }
    
	public void setOption(int arg) {
		option = arg;
	}    
       
    public boolean getPer() {		
		return per;
	}
	public void setPer(boolean arg) {
		per = arg;
	}    
	   
    public String getAction() {    		    		
		return action;
    }
    
	public void setAction(String arg) {
		action = arg;
	}    
   
    public String getState() {
		return state;
    }
    
    public String getInternalState() {
		return state;
    }
	public void setState(String arg) {
		state = arg;
	}    
				
	public ArrayList <Tab> getTabs() {
		return tabs;
	}
	
    public void setTabs(ArrayList <Tab> tabs) {
	 	this.tabs = tabs;
	}
    
    /**
     * Merges the tab list with the current libraries in place, so tabs keep their order. Every tab
     * is first marked absent; each library then marks its matching tab, or appends a new one, and
     * copies its option onto it; unmarked tabs are then dropped. For tabs A, B and libraries B, C
     * the result is B, C.
     */
    private boolean constructTabs() {
    	
    	boolean existing = false;
    	Tab tab = null;
    	
    	for (int i=0; i<tabs.size();i++)             /* set all tabs as nonexistent before checking*/
    	{	
    		tab = tabs.get(i);
		    tab.setExisting(false);			    		
    	}	
    	
    	
    	for (Library lib:libraries)
    	{
    		String libName = lib.getName();
    		
          	for (int j=0; j<tabs.size();j++)             /* check name existence in tabs */
          	{	
          		tab = tabs.get(j);
			    String tabName = tab.getTabName(); 
			    if (tabName.compareTo(libName) == 0)   /* exists */
			    {
				    tab.setExisting(true);
				    existing = true;
				    tab.setOption(lib.getOption());
				    break;
			    }
          	}    
          	
          	if (!existing)                        /* name not in tabs yet: append a new tab */
          	{
          		tab = new Tab(true,libName);
          		tab.setOption(lib.getOption());
          		tabs.add(tab);
          	}


		    // tab here is the matched or newly added tab. Service support is turned off when the
		    // library's product ID equals the one checked, ignoring case, and on for any other
		    // found library; a null lookup leaves the flag unchanged.
		    i_Library_t l = Library.getLibrary(lib.getScsiID());
            if(l!= null && tab != null) {
                if("Midrange-G".equalsIgnoreCase(l.productID)) {
                    tab.setDriveServiceSupport(false);                    
                } else {
                    tab.setDriveServiceSupport(true);
                }
            }
          	
   		    existing = false;   		    
    	}    	
    	
    	// Walks backwards so removing an entry does not shift the ones still to visit; existing is
    	// cleared afterwards so the next merge starts from a known state.
    	for (int i=tabs.size()-1; i>=0;i--)            
      	{	
    		tab = tabs.get(i);	 		    	
          	if (!tab.getExisting())
          	       tabs.remove(i);          	       	
          	tab.setExisting(false);
      	}    
    	return true;
    }       
    
    /**
     * Returns null when no library is selected or a tab carries the selected name exactly;
     * otherwise it returns a message such as "X does not exist.".
     */
    private String checkLibrary() {
    	if (libraryName == null) return null;
    	for (int i=0; i<tabs.size();i++) 
    	{
    		Tab tab = tabs.get(i);
    		String tabName = tab.getTabName(); 
    		if (tabName.compareTo(libraryName) == 0)
    			return null;
    	}
    	return libraryName + " does not exist.";
    }
   
	public boolean inquireLibraries(HttpServletRequest request) throws Exception  {

        String status = null;
		libraries = RM.obtainLibraryDetails();
		logger.info("Number of libraries: " + libraries.size());
		for(Library lib : libraries){
		    logger.info("LibraryName: " + lib.getName() + "; NumOpenMedia: " + lib.getNumOpenMedia() + "; NumFreeMedia: " + lib.getNumFreeMedia());
		}

        // An empty or missing selection defaults to the first library and its option; with no
        // libraries the selection stays empty.
        if((this.libraryName==null || this.libraryName.length() == 0) && libraries.size() > 0 ) {
            Library lib = libraries.get(0);
            this.libraryName = lib.getName();
            this.option = lib.getOption();
        }
        
        boolean perLibrary = false;
     
        // Any failure here is printed and swallowed, so per falls back to false and the page still
        // loads.
        try {
        	i_CfgServerGUI_t obj;
        	obj = SSMCorba.getMif().ShowSystemCfgGUI(0);        
        	perLibrary = obj.poolPerLibrary;
        }
		catch  ( Exception e) { e.printStackTrace(); }   
	    this.per = perLibrary;
        
		constructTabs();    	
    	status = checkLibrary(); 
        request.setAttribute("status", status); 

    	return true;
	}

    /**
     * Only the two expected failures become plain Exceptions, each logged first: the resource
     * manager's message, or the localized text for a CORBA communication failure.
     */
    public void setDriveStatus(String driveName, int status) throws Exception {
        try {
            i_ResourceManager rm = RM.getORBInterface();
            rm.DriveStatusSet(driveName, status);
        }
        catch (i_IvdException e) {
        	String msg = e.getMessage();
 	    	logger.error(msg);
 	    	throw new Exception(msg);
        }
        catch (COMM_FAILURE commFail) {
        	String err = Sess.getMessage("ERR_ORG_OMG_CORBA_COMM_FAILURE");
        	logger.error(err);
 	    	throw new Exception(err);
        }
        return;
    }

    /**
     * Looks only inside the currently selected library, comparing names exactly, and throws when
     * the drive is not there. libraries and libraryName must already be set, normally by
     * inquireLibraries.
     */
    public int getCurrentDriveStatusMap(String driveName) throws Exception {
        String name;
        ArrayList drives;
        Library lib;
        Drive drive;
        
        for(int i=0;i<libraries.size();i++) {
            lib = libraries.get(i);
            name = lib.getName();
            if(libraryName.equals(name)) {
                drives = lib.getDrives();
                for(int j=0;j<drives.size();j++) {                                        
                    drive = (Drive) drives.get(j);
                    name = drive.getName();
                    if(name.equals(driveName)) {
                        return (drive.getStatusMap());
                    }
                }
            }
        }
        throw new Exception("Drive " + driveName + " not found.");
    }

    public ArrayList<Library> getLibraries() {
		return libraries;
	}

	public void setLibraries(ArrayList<Library> libraries) {
		this.libraries = libraries;
	}
	
}
