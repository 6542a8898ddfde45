/*
 * Struts action that starts and stops system services through remote commands, chosen by the
 * action name on ServiceListForm. After Sess confirms the session, execute maps each start or stop
 * action to a service id. Starts run at once, while stops use a two-step confirmation kept in the
 * form's stopConfirm value: the first request stores the service and returns a warning, and a
 * later one sends the command. setStatus joins the helpers' messages, and an empty result becomes
 * a success text. That text is combined with any error from refreshing the form through
 * reset_services and exposed as the request attribute "status", before forwarding to "success",
 * "back" or "nosession".
 */
package com.telrazo.service;

import com.telrazo.utils.Debug;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Element;

@SuppressWarnings("unused")
public class ServiceListAction extends Action
{
	/**
	 * Resource bundle for every localised label and message here; static, so all instances share
	 * it.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources( "com.telrazo.resources.Application" );

	/**
	 * Joins an earlier status and a new message with ";". A null status yields msg, which may
	 * itself be null, and an empty or null msg keeps status, so setStatus("a","b") gives "a;b". In
	 * execute the first call always has a null status and returns the helper's result unchanged.
	 */
	private String setStatus(String status, String msg) {
		if (status == null) {
			return msg;
		}
		if (msg == null || msg.equals("")) {
			return status;
		}
		return status+";"+msg;
	}

	/**
	 * startService
	 * 	@param request
	 * 
	 *  Start Service using CLI Call
	 */
	public static String startService(HttpServletRequest request, String sService)
	{
		// Sends cmdAdminStartStopServices with the session's loginname, the service id and "1".
		// Returns null on success, the parsed command error on failure, or the exception text.
		// Being static, it needs no form and asks for no confirmation.
		String sStatus = null;
		
		try
		{
		    HttpSession session = request.getSession(true);
		    String      sToken  = (String)session.getAttribute("loginname");
		    Class  param_types[] = new Class [] { String.class, String.class, String.class };
		    Object param_values[]= new Object[] { sToken, sService, "1" };
		    Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", param_types, param_values);
		    if ( !XMLCommandUtils.isCommandOK(root) )
    		{
		    	sStatus = XMLCommandUtils.parseCommandError(root);
        	}
		} catch(Exception e) {
			sStatus = " Uncatched exception " + e;
		}

		return sStatus;
	}
	
	/**
	 * stopService
	 * 	@param request
	 * 
	 *  Stop Service using CLI Call, asking for confirmation first
	 */
	private String stopService(HttpServletRequest request, String sService, ServiceListForm x_form)
	{
		String sStatus = null;
		
		// stopConfirm must be non-null here. "NONE" means no stop is pending, so the service is
		// recorded and a localised warning is returned instead of stopping, and that non-empty
		// text keeps execute from showing the stop success message. Any other value counts as
		// confirmation: it is reset to "NONE" and the command is sent with "0".
		if ( x_form.getStopConfirm().equals("NONE") )
		{
			x_form.setStopConfirm(sService);
			return messages.getMessage(Sess.getLocale(), "ERR_SERVICE_STOP_WARNING", getServiceString(sService));
		}
		x_form.setStopConfirm("NONE");
		
		try
		{
		    HttpSession session = request.getSession(true);
		    String      sToken  = (String)session.getAttribute("loginname");
		    Class  param_types[] = new Class [] { String.class, String.class, String.class };
		    Object param_values[]= new Object[] { sToken, sService, "0" };
		    Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices", param_types, param_values);
	        if ( !XMLCommandUtils.isCommandOK(root) ) {
	        	sStatus = XMLCommandUtils.parseCommandError(root);
	        }
		} catch(Exception e) {
			sStatus = "Failure to stop the service " + sService + ": Uncatched exception " + e;
		}
		
		return sStatus;
	}
	
	/**
	 * stopService_AA
	 * 	@param request
	 * 
	 *  Stop Service using CLI_AA Call, asking for confirmation first
	 */
	private String stopService_AA(HttpServletRequest request, String sService, ServiceListForm x_form)
	{
		String sStatus = null;
		
		// Same two-step confirmation as stopService, but the stop goes through
		// cmdAdminStartStopServices_AA.
		if ( x_form.getStopConfirm().equals("NONE") )
		{
			x_form.setStopConfirm(sService);
			return messages.getMessage(Sess.getLocale(), "ERR_SERVICE_STOP_WARNING", getServiceString(sService));
		}
		x_form.setStopConfirm("NONE");
		
		try
		{
		    HttpSession session = request.getSession(true);
		    String      sToken  = (String)session.getAttribute("loginname");
		    Class  param_types[] = new Class [] { String.class, String.class, String.class };
		    Object param_values[]= new Object[] { sToken, sService, "0" };
		    Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA", param_types, param_values);
	        if ( !XMLCommandUtils.isCommandOK(root) ) {
	        	sStatus = XMLCommandUtils.parseCommandError(root);
	        }
		} catch(Exception e) {
			sStatus = "Failure to stop the service " + sService + ": Uncatched exception " + e;
		}
		
		return sStatus;
	}
	
	/**
	 * startService_AA
	 * 	@param request
	 * 
	 *  Start Service using CLI_AA Call
	 */
	private String startService_AA(HttpServletRequest request, String sService, String sAction)
	{
		String sStatus = null;
		
		try
		{
		    HttpSession session = request.getSession(true);
		    String      sToken  = (String)session.getAttribute("loginname");
		    Class  param_types[] = new Class [] { String.class, String.class, String.class };
		    // sAction is sent as the third argument; execute passes "1" to start and "2" for
		    // restartSsm.
		    Object param_values[]= new Object[] { sToken, sService, sAction };
		    Element root = XMLCommandUtils.commandCaller("cmdAdminStartStopServices_AA", param_types, param_values);
		    if ( !XMLCommandUtils.isCommandOK(root) ) {
		    	sStatus = XMLCommandUtils.parseCommandError(root);
		    }
		} catch(Exception e) {
			sStatus = " Uncatched exception " + e;
		}
		
		return sStatus;
	}
	

	/**
	 * Turns a service id into a display name for the stop warning, matching case-insensitively.
	 * Null gives "", and ids without a label here, such as "snmp" or "web", are returned
	 * unchanged. Only "remote" is looked up without passing Sess.getLocale().
	 */
	public String getServiceString( String service ) {
		if ( service == null )
			return "";

		if ( service.equalsIgnoreCase("samba") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.smb");
		} else if ( service.equalsIgnoreCase("cloudAgent") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.cloudagent");
		} else if ( service.equalsIgnoreCase("nfs") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.nfs");
		} else if ( service.equalsIgnoreCase("ftp") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.ftp");
		} else if ( service.equalsIgnoreCase("replication") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.replication");
		} else if ( service.equalsIgnoreCase("ups") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.ups");
		} else if ( service.equalsIgnoreCase("backup") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.backup");
		} else if ( service.equalsIgnoreCase("keypad") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.keypad");
		} else if ( service.equalsIgnoreCase("ssm") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.ssm");
		} else if ( service.equalsIgnoreCase("storage") ) {
			return messages.getMessage(Sess.getLocale(), "label.service.storage");
		} else if ( service.equalsIgnoreCase("remote") ) {
			return messages.getMessage("label.service.remote");
		} else
			return service;
	}

	public ActionForward execute(
			ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request, 
			HttpServletResponse response
	) throws IOException, ServletException
	{
		String status   = null;
		ServiceListForm x_form = (ServiceListForm)form;
		String target   = "success";
		String action = x_form.getAction();
		Debug.d( "ServiceListAction get action: " + action );

		Sess sess = new Sess(); //istanza class check session
		// A failed session check skips every action and targets "nosession", but the status and
		// refresh steps after this block still run.
		if ( !sess.check(request) ){
			target = new String("nosession");
			
		}else{
			if ( action != null ) 
			{
				// -------------------------------------------------------------
				if ( action.equalsIgnoreCase("back") ) {
					target = "back";
			
					// -------------------------------------------------------------
					// Samba service
				}else if ( action.equalsIgnoreCase("startSmb") ) {
					// Every start resets stopConfirm to "NONE", so a later stop asks for
					// confirmation again.
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "samba"));
				}else if ( action.equalsIgnoreCase("stopSmb") ) {
					x_form.resetStopConfirm("samba", "NONE");
					status = setStatus(status, stopService(request, "samba", x_form));
			
					// -------------------------------------------------------------
					// CloudAgent service
				}else if ( action.equalsIgnoreCase("startCloudAgent") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "cloudAgent"));
				}else if ( action.equalsIgnoreCase("stopCloudAgent") ) {
					// The cloud agent is not stopped while SSM runs; the refusal text replaces
					// status, and the confirmation state is left as it was.
					if(sess.isSSMRunning(request) == false){	
						x_form.resetStopConfirm("cloudAgent", "NONE");
						status = setStatus(status, stopService(request, "cloudAgent", x_form));
					}else{
						status = "SSM is running, cannot stop Cloud agent.";
					}
			
					// -------------------------------------------------------------
					// Nfs service
				}else if ( action.equalsIgnoreCase("startNfs") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "nfs"));
				}else if ( action.equalsIgnoreCase("stopNfs") ) {
					x_form.resetStopConfirm("nfs", "NONE");
					status = setStatus(status, stopService(request, "nfs", x_form));
			
					// -------------------------------------------------------------
					// Ftp service
				}else if ( action.equalsIgnoreCase("startFtp") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "ftp"));
				}else if ( action.equalsIgnoreCase("stopFtp") ) {
					x_form.resetStopConfirm("ftp", "NONE");
					status = setStatus(status, stopService(request, "ftp", x_form));
			
					// -------------------------------------------------------------
					// Replication service
				}else if ( action.equalsIgnoreCase("startReplication") ) {
					x_form.setStopConfirm("NONE");
					// When isINAS holds, replication starts only if the form, refreshed by
					// reset_services_AA, reports SSM as "1"; a blank or other value gives the
					// not-running message instead.
					if(sess.isINAS(request) ){	
						x_form.reset_services_AA(request);
						String ssmStatus = x_form.getSsm();
						if(StringUtils.isBlank(ssmStatus) == false && ssmStatus.equals("1")){
							status = setStatus(status, startService(request, "replication"));
						}else{
							status = Sess.getMessage("com.telrazo.service.ServiceList.replication.ssmnotrunning");
						}
					}else{
						status = setStatus(status, startService(request, "replication"));
					}
				}else if ( action.equalsIgnoreCase("stopReplication") ) {
					x_form.resetStopConfirm("replication", "NONE");
					status = setStatus(status, stopService(request, "replication", x_form));

					// -------------------------------------------------------------
					// SNMP service
				}else if ( action.equalsIgnoreCase("startSnmp") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "snmp"));
				}else if ( action.equalsIgnoreCase("stopSnmp") ) {
					x_form.resetStopConfirm("snmp", "NONE");
					status = setStatus(status, stopService(request, "snmp", x_form));

					// -------------------------------------------------------------
					// Web service
				}else if ( action.equalsIgnoreCase("startWeb") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "web"));
				}else if ( action.equalsIgnoreCase("stopWeb") ) {
					x_form.resetStopConfirm("web", "NONE");
					status = setStatus(status, stopService(request, "web", x_form));

					// -------------------------------------------------------------
					// Email service
				}else if ( action.equalsIgnoreCase("startEmail") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "email"));
				}else if ( action.equalsIgnoreCase("stopEmail") ) {
					x_form.resetStopConfirm("email", "NONE");
					status = setStatus(status, stopService(request, "email", x_form));
			
					// -------------------------------------------------------------   
					// NDMP service
				}else if ( action.equalsIgnoreCase("startNdmp") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "ndmp"));
				}else if ( action.equalsIgnoreCase("stopNdmp") ) {
					x_form.resetStopConfirm("ndmp", "NONE");
					status = setStatus(status, stopService(request, "ndmp", x_form));

					// -------------------------------------------------------------
					// Snapshot Scheduler service
				}else if ( action.equalsIgnoreCase("startSnapshot") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "snapshot_scheduler"));
				}else if ( action.equalsIgnoreCase("stopSnapshot") ) {
					x_form.resetStopConfirm("snapshot_scheduler", "NONE");
					status = setStatus(status, stopService(request, "snapshot_scheduler", x_form));

					// -------------------------------------------------------------
					// Beep service
				} else if ( action.equalsIgnoreCase("startBeep") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "beep"));
				} else if ( action.equalsIgnoreCase("stopBeep") ) {
					x_form.resetStopConfirm("beep", "NONE");
					status = setStatus(status, stopService(request, "beep", x_form));

					// -------------------------------------------------------------
					// UPS service
				} else if ( action.equalsIgnoreCase("startUps") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "ups"));
				} else if ( action.equalsIgnoreCase("stopUps") ) {
					x_form.resetStopConfirm("ups", "NONE");
					status = setStatus(status, stopService(request, "ups", x_form));

					// -------------------------------------------------------------
					// Backup service
				} else if ( action.equalsIgnoreCase("startBackup") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "backup"));
				} else if ( action.equalsIgnoreCase("stopBackup") ) {
					x_form.resetStopConfirm("backup", "NONE");
					status = setStatus(status, stopService(request, "backup", x_form));

					// -------------------------------------------------------------
					// Storage service
				} else if ( action.equalsIgnoreCase("startStorage") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "storage"));
				} else if ( action.equalsIgnoreCase("stopStorage") ) {
					x_form.resetStopConfirm("storage", "NONE");
					status = setStatus(status, stopService(request, "storage", x_form));

					// -------------------------------------------------------------
					// Remote service
				} else if ( action.equalsIgnoreCase("startRemote") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService(request, "remote"));
				} else if ( action.equalsIgnoreCase("stopRemote") ) {
					x_form.resetStopConfirm("remote", "NONE");
					status = setStatus(status, stopService(request, "remote", x_form));

					// -------------------------------------------------------------
					// Keypad service
				} else if ( action.equalsIgnoreCase("startKeypad") ) {
					x_form.setStopConfirm("NONE");
					// The keypad and SSM services use the _AA command variants.
					status = setStatus(status, startService_AA(request, "keypad", "1"));
				} else if ( action.equalsIgnoreCase("stopKeypad") ) {
					x_form.resetStopConfirm("keypad", "NONE");
					status = setStatus(status, stopService_AA(request, "keypad", x_form));
					
					// -------------------------------------------------------------
					// SSM service
				} else if ( action.equalsIgnoreCase("startSsm") ) {
					x_form.setStopConfirm("NONE");
					status = setStatus(status, startService_AA(request, "ssm", "1"));
				} else if ( action.equalsIgnoreCase("restartSsm") ) {
					x_form.setStopConfirm("NONE");
					// Restart reuses startService_AA with action code "2".
					status = setStatus(status, startService_AA(request, "ssm", "2"));
				} else if ( action.equalsIgnoreCase("stopSsm") ) {
					x_form.resetStopConfirm("ssm", "NONE");
					status = setStatus(status, stopService_AA(request, "ssm", x_form));
					
				}
			}
		}

		// An empty result counts as success, and the message is picked from the action prefix;
		// "restartSsm" and "back" match neither prefix and leave status null.
		if ( action != null && ( status == null || status.length() < 1 ) ) {
			if ( action.startsWith("start") ) {
				status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_START_SUCCESS");
			}
			else if ( action.startsWith("stop") ) {
				status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_STOP_SUCCESS");
			}
		}

		// Runs on every path, including "back" and "nosession".
		x_form.reset_services(request);
		
		// Checked after reset_services, so a cloud agent value of "0" at this point replaces even
		// the start success message.
		if ( StringUtils.equalsIgnoreCase(action, "startCloudAgent") && "0".equals(x_form.getCloudAgent()) ) {
    		status = messages.getMessage(Sess.getLocale(), "ERR_SERVICE_CLOUD_START_FAIL");
    	}

    	// Appends the form's error after the action's message, as in "success text;error"; when
    	// status is null, the error text alone is used.
    	if ( x_form.getErrorStatus() != null ) {
    		status = setStatus(status, "" + x_form.getErrorStatus());
    	}

		// Stays null when nothing was reported, as for "back".
		request.setAttribute( "status", status );
		
		// target is "success" unless the session check failed or the action was "back".
		return ( mapping.findForward(target) );
	}
	
}// End of ServiceListAction
