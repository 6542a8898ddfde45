package com.telrazo.remote;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.modeler.Registry;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class ServiceRemoteForm extends ActionForm {

	
	
	private String guiConn;
	private String sshConn;
	
	private String lastConn;
	
	private String guiConnColor;
	private String sshConnColor;
	
	/**
	 * Each enable flag is a string rather than a boolean, so null can stand for a checkbox that
	 * was not submitted; reset relies on this.
	 */
	private String enableGuiAccess;
	private String enableSshAccess;
	private String enableRemoteUpgrade;
	private String enableRemoteMonitor;
	private String enableLogUpdate;
	
	/**
	 * These old values sit beside the enable flags so a caller can compare what was submitted with
	 * what was set before; reset leaves them untouched.
	 */
	private String oldGuiAccess;
	private String oldSshAccess;
	private String oldRemoteUpgrade;
	private String oldRemoteMonitor;
	private String oldLogUpdate;
	private String action;
	private String table;
	private String serviceStatus;
	private boolean stopConfirm;
	private boolean saveConfirm;
	
	
	

	public String getGuiConn() {
		return guiConn;
	}

	public void setGuiConn(String guiConn) {
		this.guiConn = guiConn;
	}

	public String getSshConn() {
		return sshConn;
	}

	public void setSshConn(String sshConn) {
		this.sshConn = sshConn;
	}

	
	public String getGuiConnColor() {
		return guiConnColor;
	}

	public void setGuiConnColor(String guiConnColor) {
		this.guiConnColor = guiConnColor;
	}

	public String getSshConnColor() {
		return sshConnColor;
	}

	public void setSshConnColor(String sshConnColor) {
		this.sshConnColor = sshConnColor;
	}
	
	public String getLastConn() {
		return lastConn;
	}

	public void setLastConn(String lastConn) {
		this.lastConn = lastConn;
	}

	public String getEnableGuiAccess() {
		return enableGuiAccess;
	}

	public void setEnableGuiAccess(String enableGuiAccess) {
		this.enableGuiAccess = enableGuiAccess;
	}

	public String getEnableSshAccess() {
		return enableSshAccess;
	}

	public void setEnableSshAccess(String enableSshAccess) {
		this.enableSshAccess = enableSshAccess;
	}

	public String getEnableRemoteUpgrade() {
		return enableRemoteUpgrade;
	}

	public void setEnableRemoteUpgrade(String enableRemoteUpgrade) {
		this.enableRemoteUpgrade = enableRemoteUpgrade;
	}

	public String getEnableRemoteMonitor() {
		return enableRemoteMonitor;
	}

	public void setEnableRemoteMonitor(String enableRemoteMonitor) {
		this.enableRemoteMonitor = enableRemoteMonitor;
	}

	public String getEnableLogUpdate() {
		return enableLogUpdate;
	}

	public void setEnableLogUpdate(String enableLogUpdate) {
		this.enableLogUpdate = enableLogUpdate;
	}

	public String getOldSshAccess() {
		return oldSshAccess;
	}

	public void setOldSshAccess(String oldSshAccess) {
		this.oldSshAccess = oldSshAccess;
	}

	public String getOldRemoteUpgrade() {
		return oldRemoteUpgrade;
	}

	public void setOldRemoteUpgrade(String oldRemoteUpgrade) {
		this.oldRemoteUpgrade = oldRemoteUpgrade;
	}

	public String getOldRemoteMonitor() {
		return oldRemoteMonitor;
	}

	public void setOldRemoteMonitor(String oldRemoteMonitor) {
		this.oldRemoteMonitor = oldRemoteMonitor;
	}

	public String getOldLogUpdate() {
		return oldLogUpdate;
	}

	public void setOldLogUpdate(String oldLogUpdate) {
		this.oldLogUpdate = oldLogUpdate;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public boolean isStopConfirm() {
		return stopConfirm;
	}

	public void setStopConfirm(boolean stopConfirm) {
		this.stopConfirm = stopConfirm;
	}

	public boolean isSaveConfirm() {
		return saveConfirm;
	}

	public void setSaveConfirm(boolean saveConfirm) {
		this.saveConfirm = saveConfirm;
	}

	/**
	 * Struts calls reset before it copies request parameters into the form, and an unchecked
	 * checkbox sends no parameter. The enable flags are nulled here so an unchecked box reads as
	 * null instead of keeping its earlier value. The table falls back to "status" whenever the
	 * request names none.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		action = null;
		table = "status"; 
		enableGuiAccess = null;
		enableSshAccess = null;
		enableRemoteUpgrade = null;
		enableRemoteMonitor = null;
		enableLogUpdate = null;
		
	}
	public String getLocalLogin ()
	{
		try 
		{
			 MBeanServer server = Registry.getRegistry().getMBeanServer();
			    ObjectName obn = new ObjectName("Catalina:type=Manager,path=/,host=localhost");

			    String objss = (String) server.invoke(obn, "listSessionIds", null, null);
			    
			    
	    			// The manager reports the ids as one space-separated string, so "A1 B2"
	    			// becomes two ids that are checked one by one.
	    			String [] sx = objss.split(" ");
	    			for (String xx:sx)
	    			{

					    String lgn = (String) server.invoke(obn, "getSessionAttribute", 
					        new String[]{xx, "RemoteHost"},
					        new String[]{"java.lang.String", "java.lang.String"});
					    
					    if ("127.0.0.1".equals(lgn))
							return "1";
	    			}
	    			return "0";
		}
	    catch (Exception e) 
	    {
	    		e.printStackTrace();
	    }
		return "0";
	}
	public void expireLocalSessions ()
	{
		try 
		{
			 MBeanServer server = Registry.getRegistry().getMBeanServer();
			    ObjectName obn = new ObjectName("Catalina:type=Manager,path=/,host=localhost");

			    String objss = (String) server.invoke(obn, "listSessionIds", null, null);
			    
			    
    			String [] sx = objss.split(" ");
    			for (String xx:sx)
    			{

				    String lgn = (String) server.invoke(obn, "getSessionAttribute", 
				        new String[]{xx, "RemoteHost"},
				        new String[]{"java.lang.String", "java.lang.String"});
				    
				    if ("127.0.0.1".equals(lgn))
				    	server.invoke(obn, "expireSession", new String[] {xx}, new String[] {"java.lang.String"});
    			}
		}
	    catch (Exception e) 
	    {
	    		e.printStackTrace();
	    }

	}
	
}
