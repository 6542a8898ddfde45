/*
 * Struts action behind a remote-service settings page that dispatches on the form's action value
 * once the session check passes. "save" pushes the remote upgrade, remote monitoring and log
 * upload settings to LocalAgent, but only for those that differ from the form's Old values, and
 * may then restart the "remote" service. "start" and "stop" send cmdAdminStartStopServices,
 * "connect" switches SSH access through the cmdPronto commands, and any other action refreshes the
 * status or config table. The saveConfirm and stopConfirm flags on the form make some actions take
 * two submissions: the first only warns, the second acts. getConfig and getConnectStatus write
 * both the current and Old fields, and isUnchanged compares those pairs on the next submission.
 */
package com.telrazo.remote;

import com.it.agent.LocalAgent;
import com.telrazo.service.StructServices;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;

/**
 * The instance holds only the shared static logger; all per-request state lives in the
 * ServiceRemoteForm and in the messages saved on the request.
 */
public class ServiceRemoteAction extends Action {
    static Logger logger = Logger.getLogger(ServiceRemoteAction.class.getName());
    /**
     * Returns "nosession" when the session check fails, "back" for the back action, and "success"
     * on every other path, including the early returns that only show a warning.
     */
    public ActionForward  execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws IOException, ServletException {
    	logger.info("----ServiceRemoteAction begin----");
        // The check runs before the form is cast or read, so a request without a valid session
        // changes nothing.
        if(!new Sess().check(request))
        {
          return(mapping.findForward("nosession"));
        }
    	ServiceRemoteForm x_form = (ServiceRemoteForm) form;
    	HttpSession session = request.getSession(true);
    	// The login name from the session is passed as the first parameter of every XML command
    	// and every restart in this class.
    	String sToken = (String) session.getAttribute("loginname");
    	String target = "success";
    	if("save".equals(x_form.getAction())) {
    		logger.info("----ServiceRemoteAction save begin----");
            ActionMessages msg = new ActionMessages();
            logger.info("x_form.isSaveConfirm():"+x_form.isSaveConfirm());
            // On the first save, the real remote status is read. If it is "1", the action sets
            // saveConfirm, shows a warning and returns without applying anything. A submission
            // that arrives with saveConfirm already true skips the check and uses the
            // serviceStatus already on the form. When the status is not "1", the save goes ahead
            // in the same request.
            if(!x_form.isSaveConfirm()){
            	StructServices services = new StructServices();
            	services.getAllServicesStatus(request);
            	x_form.setServiceStatus(services.getRemoteStatus());
            	logger.info("service's status is:"+x_form.getServiceStatus());
            	if("1".equals(x_form.getServiceStatus())){
            		 x_form.setSaveConfirm(true);
            		 msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_REMOTE_CONFIG_WARNING"));
                     saveMessages(request,msg);
                     return mapping.findForward(target);
            	}
            }
            // Each block below sets res in every path it takes, so a -1 from one block never leaks
            // into the check of the next.
            int res=0;
            boolean change2 = false;
            // "ON" enables the feature; any other value, including null, disables it. Only -1
            // counts as failure, so a return of 1 or -2 from LocalAgent still sets change2. An
            // exception is mapped to -1.
            if(!this.isUnchanged(2, x_form)){
            	try{
                    if ("ON".equals(x_form.getEnableRemoteUpgrade())){
                    	logger.info("LocalAgent.enableSWUpdate()");
                        res = LocalAgent.enableSWUpdate();
                    } else {
                    	logger.info("LocalAgent.disableSWUpdate()");
                        res = LocalAgent.disableSWUpdate();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    res = -1;
                }
            	// A failure adds a message naming the item and leaves the detail empty. The later
            	// blocks still run, so one failed setting does not stop the others.
            	if (res == -1)
                  msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem2"), "")));
                else 
                  change2 = true;
            }
            boolean change3 = false;
            if(!this.isUnchanged(3, x_form)){
            	try{
                    if ("ON".equals(x_form.getEnableRemoteMonitor())) {
                    	logger.info("LocalAgent.enableRemoteMonitoring()");
                        res = LocalAgent.enableRemoteMonitoring();
                    } else {
                    	logger.info("LocalAgent.disableRemoteMonitoring()");
                        res = LocalAgent.disableRemoteMonitoring();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    res = -1;
                }
            	if (res == -1)
            		 msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem3"), "")));
                else 
                  change3 = true;
            }
            boolean change4 = false;
            if(!this.isUnchanged(4, x_form)){
            	try{
                    if ("ON".equals(x_form.getEnableLogUpdate())){
                    	logger.info("LocalAgent.enableLogUploads()");
                        res = LocalAgent.enableLogUploads();
                    } else {
                    	logger.info("LocalAgent.disableLogUploads()");
                        res = LocalAgent.disableLogUploads();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                    res = -1;
                }
            	if (res == -1)
                  msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem4"), "")));
                else 
                  change4 = true;
            }
            logger.info("msg.size():"+msg.size());
            logger.info("change1-4:"+change2+change3+change4);
            // The restart happens only when no setting failed, at least one was applied, and the
            // form's serviceStatus is "1". When str stays null, a success message is shown, even
            // if all three settings were unchanged.
            if (msg.size() == 0) {
                String str = null;
                if ((change2 || change3 || change4) && "1".equals(x_form.getServiceStatus()))
                    str = this.restartService(request, sToken);
                if (str == null)
                  msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_REMOTE_CONFIG_SUCCESS"));
                else
                  msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)str));
            }                  
            this.saveMessages(request, msg);
            // Reloading from LocalAgent resets both the current and Old fields to the real state,
            // so after a partial failure the next save compares against what actually took effect.
            getConfig(x_form);
            
            // Clearing the flag means a later save asks for confirmation again if the service is
            // running.
            x_form.setSaveConfirm(false);
    	}else if("start".equals(x_form.getAction())||"stop".equals(x_form.getAction())){
    		ActionMessages msg = new ActionMessages();
    		 // Only stop needs confirmation: the first stop sets stopConfirm and warns. When
    		 // stopConfirm is already true, the command is sent.
    		 if("stop".equals(x_form.getAction())&&!x_form.isStopConfirm()){
    			 x_form.setStopConfirm(true);
    			 msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SERVICE_STOP_WARNING",Sess.getMessage("label.service.remote")));
    		 }else{
	    		String tag = "";
	            if ("start".equals(x_form.getAction()))
	                tag = "1";
	            else if ("stop".equals(x_form.getAction()))
	                tag = "0";
	            // Each types entry gives the class of the params entry at the same position, so
	            // both arrays must keep the same length and order.
	            Class types[] = { String.class, String.class, String.class };
	            Object params[] = { sToken, "remote", tag };
	            Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
	            // On success, serviceStatus is set locally to the requested state instead of being
	            // read again.
	            if (XMLCommandUtils.isCommandOK(root)) {
	                if ("start".equals(x_form.getAction())) {
	                    msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SERVICE_START_SUCCESS"));
	                    x_form.setServiceStatus("1");
	                }else if ("stop".equals(x_form.getAction())) {
	                    msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_SERVICE_STOP_SUCCESS"));
	                    x_form.setServiceStatus("0");
	                    // stopConfirm is cleared only after a successful stop. If the stop fails,
	                    // the flag stays set and a retry sends the command without a new warning.
	                    x_form.setStopConfirm(false);
	                }
	            }
	            else {
	                msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)XMLCommandUtils.parseCommandError(root)));
	            }
    		 }
            this.saveMessages(request, msg);
    	}else if("back".equals(x_form.getAction())){
    		target = "back";
    	}else if("connect".equals(x_form.getAction())){
    		logger.info("----ServiceRemoteAction connect begin----");
            ActionMessages msg = new ActionMessages();
            logger.info("x_form.isSaveConfirm():"+x_form.isSaveConfirm());
            if(!x_form.isSaveConfirm()){
            	StructServices services = new StructServices();
            	services.getAllServicesStatus(request);
            	x_form.setServiceStatus(services.getRemoteStatus());
            	logger.info("service's status is:"+x_form.getServiceStatus());
            	if("1".equals(x_form.getServiceStatus())){
            		 x_form.setSaveConfirm(true);
            		 msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_REMOTE_CONFIG_WARNING"));
                     saveMessages(request,msg);
                     return mapping.findForward(target);
            	}
            }
            int res = 0;
            // errInfo is filled only when key generation fails, and it is used only in the -2
            // message.
            String errInfo = "";
            // Nothing sets change1; it is only logged.
            boolean change1 = false;
            // SSH access is changed only when the submitted value differs from the old one.
            if(!this.isUnchanged(1, x_form)){
            	boolean bo = false;
            	int exc = 0;
            	try{
	                // Turning access on first runs cmdProntoGenKey. cmdProntoAccess with "1" is
	                // sent only if key generation succeeds, and its reply is not checked here; the
	                // outcome comes from the status read below.
	                if ("ON".equals(x_form.getEnableSshAccess())) { 
                        Class types[] = { String.class };
	                    Object params[] = { sToken };
                        Element root = XMLCommandUtils.commandCaller("cmdProntoGenKey", types, params);
                        if(!XMLCommandUtils.isCommandOK(root)){
                          errInfo = XMLCommandUtils.parseCommandError(root);
                          res = -2;
                        }else{
                            bo=true;
                            types = new Class[] { String.class, String.class };
                            params = (new Object[] { sToken, "1" });
                            root = XMLCommandUtils.commandCaller("cmdProntoAccess", types, params);
                            logger.info( "call enableRemoteAccess" );
                        }
	                } else {
	                	// Turning access off sends cmdProntoAccess with "0" without checking the
	                	// reply, then expires local sessions and refreshes the last connection
	                	// time. Any message saved by getLastConnectTime is replaced by the
	                	// saveMessages call at the end of this branch.
	                	Class types[] = { String.class,String.class };
	                    Object params[] = { sToken,"0" };
                        XMLCommandUtils.commandCaller("cmdProntoAccess", types, params);
                        x_form.expireLocalSessions();
                        this.getLastConnectTime(request, x_form, sToken);
	                    logger.info( "call disableRemoteAccess" );
	                }
            	}
            	catch (Exception e) {
	                e.printStackTrace();
	                res = -1;
	                exc = -1;
	                logger.info("Remote Login error");
	            }
            	// boxStatus must be captured here, because getConnectStatus on the next lines
            	// overwrites oldSshAccess with the state it reads.
            	String boxStatus = x_form.getOldSshAccess();
            	logger.info("boxStatus:"+boxStatus);
            	// genRes keeps a -2 from key generation because res is overwritten by the status
            	// read. getConnectStatus also rewrites the form's SSH fields and connection
            	// labels.
            	int genRes = res;
            	res = this.getConnectStatus(x_form, sToken);
                logger.info("x_form.getOldSshAccess()::"+x_form.getOldSshAccess());
                logger.info (("OFF".equals(this.offIfBlank(x_form.getOldSshAccess()))));
                logger.info(this.offIfBlank(x_form.getOldSshAccess()));
                logger.info("res::"+res);
                logger.info("exc::"+exc);
                // If access was already ON, the status is -1 and nothing threw, this counts as
                // success, and a status of 0 (still connected) as a failure. Otherwise a status of
                // -2 (status command failed) is reported as a plain failure without detail, unless
                // key generation failed, which is reported with its error text.
                if("ON".equals(this.offIfBlank(boxStatus))&&res==-1&&exc==0)
                 res=0;
                else if("ON".equals(this.offIfBlank(boxStatus))&&res==0)
                  res=-1;
                else if(res==-2)
                  res=-1;
                // Turning access on while key generation fails: genRes is -2 and the status may be
                // -1. That maps to -1, then back to -2, so the message carries errInfo. Turning
                // access off from "ON" with status -1 and no exception gives 0, which is success.
                if(genRes==-2)
                  res=-2;
                 logger.info("res"+res);
            	// Only 0 counts as success, and only -2, -1, 1 and 2 add a message. A status of 1
            	// (GUI connected, SSH not) is reported as a failure with the GUI success text as
            	// detail; 2 is the SSH counterpart. Any other status value adds no message and
            	// falls through to the success message.
            	if (res != 0)
            	  switch(res ){
            	    case -2:
                       msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem1"), errInfo)));
                       break;
                    case -1:
                        msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem1"), "")));
                        break;
                    case 1:
                        msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem1"), Sess.getMessage("ERR_REMOTE_CONFIG_GUI_SUCCESS"))));
                        break;
                    case 2:
                        msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)Sess.getMessage("ERR_REMOTE_CONFIG_FAILED", Sess.getMessage("label.remote.checkitem1"), Sess.getMessage("ERR_REMOTE_CONFIG_SSH_SUCCESS"))));
                        break;
            	}
            }
            logger.info("msg.size():"+msg.size());
            logger.info("change1:"+change1);
            // str is never assigned here, so an empty message list always yields the success
            // message.
            if (msg.size() == 0) {
                String str = null;
                
                if (str == null)
                  msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("ERR_REMOTE_CONFIG_SUCCESS"));
                else
                  msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)str));
            }                  
            this.saveMessages(request, msg);
            
            x_form.setSaveConfirm(false);
    	}else{
    		x_form.setStopConfirm(false);
    		x_form.setSaveConfirm(false);
    		// getConnectStatus fills the connection labels and SSH fields; its return value is not
    		// needed here. When access is ON and localLogin is "1", the last connection shows the
    		// active label without sending a command.
    		if("status".equals(x_form.getTable())){
    			logger.info("Begin to get ConnectionStatus");
	    		this.getConnectStatus(x_form,sToken);
	    		if("ON".equals(x_form.getEnableSshAccess())){
		            if("1".equals(x_form.getLocalLogin()))
		            x_form.setLastConn(Sess.getMessage("label.stor.pool.status.active"));
		            else 
		              this.getLastConnectTime(request, x_form, sToken);
		        }else{
	                 // With SSH access off, the last connection time always comes from
	                 // cmdProntoGetLastConnection.
	                 this.getLastConnectTime(request, x_form, sToken);
	            }
    		  
    		}else if("config".equals(x_form.getTable())){
    			getConfig(x_form);
    		}
    		// The remote service status is refreshed on every view request, whichever table was
    		// asked for.
    		logger.info("Begin to get sevice status");
    		StructServices services = new StructServices();
        	services.getAllServicesStatus(request);
        	x_form.setServiceStatus(services.getRemoteStatus());
        	logger.info("Remote sevice status is::"+services.getRemoteStatus());
    	}
    	return(mapping.findForward(target));
    }
    
    /**
     * Sends cmdProntoGetLastConnection. On success it stores the last_connection text, replacing
     * "active" in any letter case with the localized active label. On failure lastConn is left as
     * it was and the error text is queued. saveMessages is called in both cases, and with an empty
     * list Struts removes any messages already saved on the request.
     */
    private void getLastConnectTime(HttpServletRequest request,ServiceRemoteForm x_form,String sToken){
    	 Class types[] = { String.class };
         Object params[] = { sToken };
         Element root = XMLCommandUtils.commandCaller("cmdProntoGetLastConnection", types, params);
         ActionMessages msg = new ActionMessages();
         if (XMLCommandUtils.isCommandOK(root))
         {
             // JDOM returns null when the child element is missing, and that null is stored on the
             // form as is.
             String res = root.getChildTextTrim("last_connection");
             if("active".equalsIgnoreCase(res))
             res = Sess.getMessage("label.stor.pool.status.active");
             x_form.setLastConn(res);
         }
         else{
         	msg.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", (Object)XMLCommandUtils.parseCommandError(root)));
         }
         this.saveMessages(request,msg);
    }
    
    /**
     * Returns null when the service ends up started, or else the error text of the command that
     * failed. It reads the live status instead of trusting the form. If the service is running
     * ("1"), it stops it with "0" first and returns without starting when the stop fails. A
     * service that is not running is just started with "1".
     */
    private String restartService(HttpServletRequest request,String sToken) {
        logger.info("begin to restart service");
    	StructServices services = new StructServices();
    	services.getAllServicesStatus(request);
        if("1".equals(services.getRemoteStatus())){
        	 Class types[] = { String.class, String.class, String.class };
             Object params[] = { sToken, "remote", "0" };
             Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
             if (!XMLCommandUtils.isCommandOK(root)){
                return XMLCommandUtils.parseCommandError(root);
             }
        }
        Class types[] = { String.class, String.class, String.class };
        Object params[] = { sToken, "remote", "1" };
    	Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", types, params);
    	if(XMLCommandUtils.isCommandOK(root))
    		return null;
        return XMLCommandUtils.parseCommandError(root);
    }
    /**
     * For each of the three features, a LocalAgent status of 0 becomes "OFF" and any other value
     * becomes "ON". Both the current and Old fields get the same value, so isUnchanged reports no
     * change until the user edits one. If a call throws, the features read before it keep their
     * new values, the rest keep their old ones, and the exception is only printed.
     */
    public void getConfig(ServiceRemoteForm x_form){
        try {  
            if (LocalAgent.getSWUpdateStatus() == 0) {
                x_form.setEnableRemoteUpgrade("OFF");
                x_form.setOldRemoteUpgrade("OFF");
            }else{
                x_form.setEnableRemoteUpgrade("ON");
                x_form.setOldRemoteUpgrade("ON");
            }
            if (LocalAgent.getRemoteMonitoringStatus() == 0) {
                x_form.setEnableRemoteMonitor("OFF");
                x_form.setOldRemoteMonitor("OFF");
            }else{
            	x_form.setEnableRemoteMonitor("ON");
                x_form.setOldRemoteMonitor("ON");
            }
            if (LocalAgent.getLogUploadsStatus() == 0){
                x_form.setEnableLogUpdate("OFF");
                x_form.setOldLogUpdate("OFF");
            }else{
            	 x_form.setEnableLogUpdate("ON");
                 x_form.setOldLogUpdate("ON");               
            }
        } catch (Exception e) {
            e.printStackTrace();        
        }
    }
    /**
     * Returns the status_info number from cmdProntoStatus, or -2 when the command fails or
     * anything throws. A missing or non-numeric status_info makes parseInt throw, so it reaches
     * the catch. The catch sets only the labels and colors and leaves the SSH enable and Old
     * fields unchanged. A number outside -2 to 2 is returned as is and leaves the form untouched.
     */
    private int getConnectStatus(ServiceRemoteForm x_form,String sToken) {
        int result = -2;
        try{
        	Class[] types = { String.class };
            Object[] params = {sToken};
            Element root = XMLCommandUtils.commandCaller("cmdProntoStatus",types,params);
            if (XMLCommandUtils.isCommandOK(root)) {
            	result = Integer.parseInt(root.getChildTextTrim("status_info"));
            }else{
            	result = -2;
            	logger.info("call sysman error");
            }
            switch(result){
              // -2 and -1 give the same form state: both links disconnected in red, and SSH access
              // OFF in both fields.
              case -2:
                 x_form.setGuiConn(Sess.getMessage("label.remote.disconnected"));
                 x_form.setSshConn(Sess.getMessage("label.remote.disconnected"));
                 x_form.setGuiConnColor("red");
                 x_form.setSshConnColor("red");
                 x_form.setEnableSshAccess("OFF");
                 x_form.setOldSshAccess("OFF"); 
                 break;
              case -1:
                 x_form.setGuiConn(Sess.getMessage("label.remote.disconnected"));
                 x_form.setSshConn(Sess.getMessage("label.remote.disconnected"));
                 x_form.setGuiConnColor("red");
                 x_form.setSshConnColor("red");
                 x_form.setEnableSshAccess("OFF");
                 x_form.setOldSshAccess("OFF");
                 break;
              // 0 means both links are connected. 1 and 2 each mark one link connected and the
              // other red. All three set SSH access ON, so a status of 1 still shows access as
              // enabled.
              case 0:
                 x_form.setGuiConn(Sess.getMessage("label.remote.connected"));
                 x_form.setSshConn(Sess.getMessage("label.remote.connected"));
                 x_form.setGuiConnColor("black");
                 x_form.setSshConnColor("black");
                 x_form.setEnableSshAccess("ON");
                 x_form.setOldSshAccess("ON");
                 break;
              case 1:
                 x_form.setGuiConn(Sess.getMessage("label.remote.connected"));
                 x_form.setSshConn(Sess.getMessage("label.remote.disconnected"));
                 x_form.setGuiConnColor("black");
                 x_form.setSshConnColor("red");
                 x_form.setEnableSshAccess("ON");
                 x_form.setOldSshAccess("ON");
                 break;
              case 2:
                 x_form.setGuiConn(Sess.getMessage("label.remote.disconnected"));
                 x_form.setSshConn(Sess.getMessage("label.remote.connected"));
                 x_form.setGuiConnColor("red");
                 x_form.setSshConnColor("black");
                 x_form.setEnableSshAccess("ON");
                 x_form.setOldSshAccess("ON");
                 break;
            }
        }
        catch (Exception e) {
        	logger.error("Get remote sevice status error!!!");
            e.printStackTrace();
            x_form.setGuiConn(Sess.getMessage("label.remote.disconnected"));
            x_form.setSshConn(Sess.getMessage("label.remote.disconnected"));
            x_form.setGuiConnColor("red");
            x_form.setSshConnColor("red");
            result = -2;
        }
        return result;
    }
    
    /**
     * Returns true when the submitted value equals the old one after offIfBlank, so callers act only
     * when it returns false. A null or blank value counts as "OFF" on both sides. Any i outside 1
     * to 4 returns false, which callers treat as changed.
     */
    private boolean isUnchanged(int i,ServiceRemoteForm x_form){
        boolean ret=false;
        switch(i){
          // Values are compared exactly and case-sensitively, so "on" against "ON" counts as a
          // change. Each case pairs one current field with its Old counterpart.
          case 1://Allow remote SSH access
        	  ret=this.offIfBlank(x_form.getEnableSshAccess()).equals(this.offIfBlank(x_form.getOldSshAccess()));
        	  logger.info("x_form.getEnableSshAccess()------"+x_form.getEnableSshAccess());
        	  logger.info("x_form.getOldSshAccess()-------"+x_form.getOldSshAccess());
        	  logger.info("ret1:"+ret);
    		  break;
    	    case 2://Allow remote software Upgrade
    		  ret=this.offIfBlank(x_form.getEnableRemoteUpgrade()).equals(this.offIfBlank(x_form.getOldRemoteUpgrade()));
    		  logger.info("x_form.getEnableRemoteUpgrade()------"+x_form.getEnableRemoteUpgrade());
        	  logger.info("x_form.getOldRemoteUpgrade()-------"+x_form.getOldRemoteUpgrade());
        	  logger.info("ret2:"+ret);
    		  break;
    	    case 3://Allow remote monitoring
    		  ret=this.offIfBlank(x_form.getEnableRemoteMonitor()).equals(this.offIfBlank(x_form.getOldRemoteMonitor()));
    		  logger.info("x_form.getEnableRemoteMonitor()------"+x_form.getEnableRemoteMonitor());
        	  logger.info("x_form.getOldRemoteMonitor()-------"+x_form.getOldRemoteMonitor());
        	  logger.info("ret3:"+ret);
    		  break;
    	    case 4://Allow log uploads
    		  ret=this.offIfBlank(x_form.getEnableLogUpdate()).equals(this.offIfBlank(x_form.getOldLogUpdate()));
    		  logger.info("x_form.getEnableLogUpdate()------"+x_form.getEnableLogUpdate());
        	  logger.info("x_form.getOldLogUpdate()-------"+x_form.getOldLogUpdate());
        	  logger.info("ret4:"+ret);
    		  break;
        }
        return ret;
    }
    
    /**
     * Null, empty and whitespace-only strings become "OFF". Any other value is returned unchanged
     * and untrimmed, so " ON" does not equal "ON" in isUnchanged.
     */
    private String offIfBlank(String s) {
        if (StringUtils.isBlank(s)) 
          return "OFF"; 
        else 
          return s;      
    }
    
}
