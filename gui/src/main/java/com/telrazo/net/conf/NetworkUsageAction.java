/*
 * Drives the network usage screen, which assigns seven services to network ports. A plain request
 * calls getUsage, which fills the form's gateway list from one backend command and then builds a
 * checkbox list and an all flag per service from a second command. A save request reads the
 * comma-separated port names submitted for each service, aligns the checkbox lists with them and
 * sends every flag and name array to the backend in one command. When the backend asks for
 * confirmation, the confirm value stored in the form goes out with the next save. Cancel only
 * forwards.
 */
package com.telrazo.net.conf;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Element;

/**
 * This class is the controller for the network usage screen,
 * checks if session is valid or not and assigns the services
 * (CIFS, NFS, FTP, SSH, HTTP, HTTPS, replication) to the ports
 */
public class NetworkUsageAction extends Action {
	
	/**
	 * Checks session and then obtains the data and puts it in the 
	 * corresponding structs.  Also prepares the data before displaying it
	 * @param mapping builtin action object for finding the correct file
	 * @param form builtin action form for handling a form
	 * @param request contains the session and parameters
	 * @param response the servlet response
	 * @return link/to that defined in the struts-config
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
	      HttpServletResponse response) throws IOException, ServletException {

	    //Check if session is available
	    Sess sess = new Sess();
	    // Without a valid session nothing else runs, not even the form cast.
	    if (!sess.check(request)) return mapping.findForward("nosession");

	    String target = "success";
	    NetworkUsageForm x_form = (NetworkUsageForm) form; 
	    // msg gathers every message for this request and is passed into getUsage, so both add to
	    // the one list that is saved.
	    ActionMessages msg = new ActionMessages();
	    
	    // The action value picks the branch: save applies the submitted assignment, cancel
	    // forwards away, and any other value, including none, reloads from the backend.
	    if ("save".equals(x_form.getAction())) {
  	    	
  	    	// Each service input is a comma-separated list of port names; an empty input splits
  	    	// into one empty element, which is why the checks look at index 0.
  	    	String[] cinput = x_form.getCifsInput().split(",");
	    	String call = "0";
	    	// The all flag becomes 1 only when the entry count equals the gateway count and the
	    	// first entry is not blank. With gateways eth0,eth1, the input eth0,eth1 gives 1 and
	    	// eth0 gives 0. Only the counts are compared, not the names. In the other case the
	    	// form's own cifs flag is cleared as well.
	    	if ((x_form.getGatewayList().size() == cinput.length) && StringUtils.isNotBlank(cinput[0])) call = "1"; 
	    	else x_form.setCifs("0");	    	
	    	
	    	List l = Arrays.asList(cinput);	    	
	    	// Brings the checkboxes in line with the input: a box whose name is absent becomes
	    	// false, a listed box reading false becomes true, and a listed box holding any other
	    	// value is left as it is.
	    	for (int i=0; i<x_form.getCifsPorts().size(); i++) {
	    		PortCheckbox box = x_form.getCifsPorts().get(i);
	    		if (!l.contains(box.getName()))
	    			box.setValue("false");
	    		else if (l.contains(box.getName()) && "false".equals(box.getValue()))
	    			box.setValue("true");
			}
	    	
	    	
	    	// NFS, FTP and SSH repeat the CIFS steps on their own input, flag and checkbox list.
	    	String[] ninput = x_form.getNfsInput().split(",");
	    	String nall = "0";
	    	if ((x_form.getGatewayList().size() == ninput.length) && StringUtils.isNotBlank(ninput[0])) nall = "1";
	    	else x_form.setNfs("0");	    	
	    	
	    	l = Arrays.asList(ninput);
	    	for (int i=0; i<x_form.getNfsPorts().size(); i++) {
	    		PortCheckbox box = x_form.getNfsPorts().get(i);
	    		if (!l.contains(box.getName()))
	    			box.setValue("false");  
	    		else if (l.contains(box.getName()) && "false".equals(box.getValue()))
	    			box.setValue("true"); 
			}
	    	
	    	
	    	String[] finput = x_form.getFtpInput().split(",");
	    	String fall = "0";
	    	if ((x_form.getGatewayList().size() == finput.length) && StringUtils.isNotBlank(finput[0])) fall = "1";
	    	else x_form.setFtp("0");	    	
	    	
	    	l = Arrays.asList(finput);
	    	for (int i=0; i<x_form.getFtpPorts().size(); i++) {
	    		PortCheckbox box = x_form.getFtpPorts().get(i);
	    		if (!l.contains(box.getName()))
	    			box.setValue("false");
	    		else if (l.contains(box.getName()) && "false".equals(box.getValue()))
	    			box.setValue("true"); 
			}	    	
	    	
	    	
	    	String[] sinput = x_form.getSshInput().split(",");
	    	String sall = "0";
	    	boolean fValid = false;
	    	if ((x_form.getGatewayList().size() == sinput.length) && StringUtils.isNotBlank(sinput[0])) sall = "1";
	    	else x_form.setSsh("0");	    	
	    	
	    	l = Arrays.asList(sinput);
	    	for (int i=0; i<x_form.getSshPorts().size(); i++) {
	    		PortCheckbox box = x_form.getSshPorts().get(i);
	    		if (!l.contains(box.getName()))
	    			box.setValue("false");
	    		else if (l.contains(box.getName()) && "false".equals(box.getValue())) {
	    			box.setValue("true");
	    			fValid = true;
	    		}	    	}
		    

	    	// HTTP, HTTPS, replication and the backend call are reached only when the SSH input
	    	// has a first entry that is non-empty; otherwise the no-access message is shown and
	    	// nothing is sent.
	    	if (sinput != null && sinput.length != 0 && !sinput[0].isEmpty()) { 		

	    		String[] hinput = x_form.getHttpInput().split(",");
	    		String hall = "0";
	    		if ((x_form.getGatewayList().size() == hinput.length) && StringUtils.isNotBlank(hinput[0])) hall = "1";
	    		else x_form.setHttp("0");	    	
	    	
	    		l = Arrays.asList(hinput);
	    		for (int i=0; i<x_form.getHttpPorts().size(); i++) {
	    			PortCheckbox box = x_form.getHttpPorts().get(i);
	    			if (!l.contains(box.getName()))
	    				box.setValue("false");
	    			else if (l.contains(box.getName()) && "false".equals(box.getValue()))
	    				box.setValue("true"); 
    			}
    	
   	    		// Likewise the first HTTP entry must be non-empty before HTTPS, replication and
   	    		// the command are handled.
   	    		if (hinput != null && hinput.length != 0 && !hinput[0].isEmpty()) {
   	    			
   					// HTTPS and replication follow the same steps as CIFS.
   					String[] hsinput = x_form.getHttpsInput().split(",");
   					String hsall = "0";
   					if ((x_form.getGatewayList().size() == hsinput.length) && StringUtils.isNotBlank(hsinput[0])) hsall = "1";
   					else x_form.setHttps("0");	    	
	    	
   					l = Arrays.asList(hsinput);
   					for (int i=0; i<x_form.getHttpsPorts().size(); i++) {
   						PortCheckbox box = x_form.getHttpsPorts().get(i);
   						if (!l.contains(box.getName()))
   							box.setValue("false");
   						else if (l.contains(box.getName()) && "false".equals(box.getValue()))
   							box.setValue("true"); 
   					}
	    	
   					String[] repinput = x_form.getReplicationInput().split(",");
   					String repall = "0";
   					if ((x_form.getGatewayList().size() == repinput.length) && StringUtils.isNotBlank(repinput[0])) repall = "1";
   					else x_form.setReplication("0");	    	
	    	
   					l = Arrays.asList(repinput);
   					for (int i=0; i<x_form.getReplicationPorts().size(); i++) {
   						PortCheckbox box = x_form.getReplicationPorts().get(i);
   						if (!l.contains(box.getName()))
   							box.setValue("false");
   						else if (l.contains(box.getName()) && "false".equals(box.getValue()))
   							box.setValue("true"); 
   					}
	    	
					// The backend call carries the loginname session attribute as its token;
					// getSession(true) returns the existing session or creates one.
					HttpSession session = request.getSession(true);
					String sToken = (String) session.getAttribute("loginname");
	  
					// types and params are matched by position: eight strings (the token, then the
					// all flags for CIFS, NFS, FTP, SSH, HTTP, HTTPS and replication), seven name
					// arrays in the same service order, and the confirm value last. Adding a
					// service means extending both arrays at the same place.
					Class[] types = { String.class, String.class, String.class, String.class, String.class, String.class, 
				                      String.class, String.class, String[].class, String[].class, String[].class, 
				                      String[].class, String[].class, String[].class, String[].class , String.class };
					Object[] params = { sToken, call, nall, fall, sall, hall, hsall, repall, cinput, ninput, finput, sinput, hinput, hsinput, repinput, x_form.getConfirm()};

					Element root = XMLCommandUtils.commandCaller("cmdNetworkSetInterface", types, params);					
					
			    	// On success the reply's confirm child chooses the outcome; a value other than
			    	// 1 or 0 adds no message, so only what msg already holds is saved.
			    	if (XMLCommandUtils.isCommandOK(root)) {
	    				//Get the values from the result
	    				String confirm = root.getChildTextTrim("confirm");
	    				
	    				// Confirm 1 shows the backend's err_msg text and stores 1 in the form, so
	    				// that value goes out with the next save.
	    				if ("1".equals(confirm)) {
	    					//Ask for confirmation
	    					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", root.getChildTextTrim("err_msg")));	    					
	    					x_form.setConfirm("1");
	    				} else if ("0".equals(confirm)) {
	    					// Confirm 0 means the change was applied: the success text is added
	    					// and getUsage reloads the form, which also resets confirm to 0.
	    					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", Sess.getMessage("ERR_NETWORK_INTERFACES_SUCCESSFUL")));
	    					//Refresh	    				    					
	    					getUsage(x_form, request, msg);
	    				}
	    				// Saved after getUsage so that an error it adds when its second command
	    				// fails is shown as well.
	    				saveMessages(request, msg);
	    			} else {
    					// When the command fails, the error is reported and the form is refilled
    					// from the current backend state.
    					msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", XMLCommandUtils.parseCommandError(root)));
    					// getUsage runs before saveMessages for the same reason: its
    					// second-command error is only added to msg, not saved.
    					getUsage(x_form, request, msg);
    					saveMessages(request, msg);
	    			}	    			

		    	} else {	    			
		    		// Reached when the first HTTP entry is empty; confirm is cleared so the next
		    		// save does not send a confirmation.
		    		msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NETWORK_INTERFACES_NO_ACCESS"));
					if (msg.size() > 0) { saveMessages(request, msg); }
					x_form.setConfirm("0");
		    	}	    	
	    	
	    } else {
	    	// Same outcome when the SSH input has no non-empty first entry.
	    	msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_NETWORK_INTERFACES_NO_ACCESS"));
			if (msg.size() > 0) { saveMessages(request, msg); }
			x_form.setConfirm("0");
	    }
	    // Save always forwards to success whatever the backend returned; the saved messages carry
	    // the result.
	    return mapping.findForward(target);	
  	    
  	    } else if ("cancel".equals(x_form.getAction())) {
  	    	return mapping.findForward("cancel");
		} else {	    

	    	// Plain display: reload everything, then save messages so that any error getUsage
	    	// added is shown.
	    	getUsage(x_form, request, msg);
	    	saveMessages(request, msg);
	    }

		return mapping.findForward(target);
	}

	/**
	 * Reloads the screen state from the backend with two commands. The gateway list and confirm
	 * are reset first, so a failed first command leaves the form with no gateways. If the second
	 * command fails, its error is only added to msg and the caller must save it, and the checkbox
	 * lists keep their previous contents.
	 */
	private void getUsage(NetworkUsageForm x_form, HttpServletRequest request, ActionMessages msg) {

		x_form.setGatewayList(new ArrayList());
		// Resetting confirm here means every reload, including the one after a successful save,
		// starts with no pending confirmation.
		x_form.setConfirm("0");

		HttpSession session = request.getSession(true);
		String sToken = (String) session.getAttribute("loginname");
		
		Class[] types = { String.class };
		Object[] params = { sToken };

		Element root = XMLCommandUtils.commandCaller("cmdNetworkGetPortList", types, params);
    	if (!XMLCommandUtils.isCommandOK(root)) {
    		msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", XMLCommandUtils.parseCommandError(root)));
    		saveMessages(request, msg);
    		return; //just finishes here
    	} 
    	
		// Each port_info that has an interface_cfg may add its name to the gateway list, in reply
		// order.
		List portsElement = root.getChildren("port_info");
		if (XMLCommandUtils.elementsNotEmpty(portsElement)) {
			for (int j = 0; j < portsElement.size(); j++) {

				Element element = (Element) portsElement.get(j);
				Element interfacecfg = element.getChild("interface_cfg");
				if (interfacecfg != null) {
					String name = interfacecfg.getChildTextTrim("name");
					String bondName = interfacecfg.getChildTextTrim("bond_name");
					Element bond = element.getChild("bond_cfg");
				    // A name is kept when bond_name is blank and there is no bond_cfg, or when
				    // both bond_name and bond_cfg are present. An interface whose bond_name is
				    // bond0 but which has no bond_cfg is skipped, as is one with a bond_cfg and a
				    // blank bond_name.
				    if (name != null && ((StringUtils.isBlank(bondName) && bond == null) || (bond != null && StringUtils.isNotBlank(bondName)))) 
				    	x_form.getGatewayList().add(name);
				}
			}
		}

		//Second command call
	     types = new Class[] { String.class };
	     params = new Object[] { sToken };
		// The chained getChild calls below need the reply to hold cifs, nfs, ftp, ssh, http, https
		// and replication elements, each with an all child.
		root = XMLCommandUtils.commandCaller("cmdNetworkGetInterface", types, params);
		if (!XMLCommandUtils.isCommandOK(root)) {
    		msg.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", XMLCommandUtils.parseCommandError(root)));
    		return; //just finishes here
    	} 
		
		//All
		Element allTag = root.getChild("cifs").getChild("all");
		// An all value of 1 marks the service on every gateway: flag 1 and one true checkbox per
		// gateway, in gateway-list order. With no gateways the list is empty, yet the flag is
		// still 1.
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setCifs("1");
			ArrayList l = new ArrayList();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setCifsPorts(l);
		} else {
			// Otherwise the listed name children decide each box. Names that are not gateways are
			// ignored, and c counts the gateways found. With gateways eth0,eth1 and names
			// eth1,eth9, the boxes are eth0 false and eth1 true, c is 1 and the flag is 0.
			List names = root.getChild("cifs").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setCifsPorts(l);
			// The flag is 1 only when every gateway is listed and there is at least one, so an
			// empty gateway list gives 0 on this path.
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setCifs("1");
			else
				x_form.setCifs("0");
		}
		
		// NFS, FTP, SSH, HTTP, HTTPS and replication repeat the CIFS logic on their own elements
		// and form fields.
		allTag = root.getChild("nfs").getChild("all");
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setNfs("1");
			ArrayList l = new ArrayList();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setNfsPorts(l);
		} else {
			List names = root.getChild("nfs").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setNfsPorts(l);
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setNfs("1");
			else
				x_form.setNfs("0");
		}
		
		allTag = root.getChild("ftp").getChild("all");
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setFtp("1");
			ArrayList l = new ArrayList();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setFtpPorts(l);
		} else {
			List names = root.getChild("ftp").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setFtpPorts(l);
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setFtp("1");
			else
				x_form.setFtp("0");
		}
		
		allTag = root.getChild("ssh").getChild("all");
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setSsh("1");
			ArrayList l = new ArrayList();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setSshPorts(l);
		} else {
			List names = root.getChild("ssh").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setSshPorts(l);
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setSsh("1");
			else
				x_form.setSsh("0");
		}
		
		allTag = root.getChild("http").getChild("all");
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setHttp("1");
			ArrayList l = new ArrayList();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setHttpPorts(l);
		} else {
			List names = root.getChild("http").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setHttpPorts(l);
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setHttp("1");
			else
				x_form.setHttp("0");
		}
		
		allTag = root.getChild("https").getChild("all");
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setHttps("1");
			ArrayList l = new ArrayList();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setHttpsPorts(l);
		} else {
			List names = root.getChild("https").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setHttpsPorts(l);
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setHttps("1");
			else
				x_form.setHttps("0");
		}

		allTag = root.getChild("replication").getChild("all");
		if ("1".equals(allTag.getTextTrim())) {
			x_form.setReplication("1");
			ArrayList<PortCheckbox> l = new ArrayList<PortCheckbox>();
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				box.setValue("true");
				l.add(box);
			}
			x_form.setReplicationPorts(l);
		} else {
			// As for the other services, the replication list holds exactly one box per gateway,
			// so the save loop in execute finds every gateway name in it.
			List names = root.getChild("replication").getChildren("name");
			ArrayList l = new ArrayList();
			List ports = new ArrayList();
			for (int i=0; i<names.size(); i++)
				ports.add(((Element)names.get(i)).getTextTrim());
			int c = 0;
			for (int i=0; i<x_form.getGatewayList().size(); i++) {
				PortCheckbox box = new PortCheckbox();
				box.setName(x_form.getGatewayList().get(i));
				if (ports.contains(x_form.getGatewayList().get(i))) {
					box.setValue("true");
					c++;
				} else
					box.setValue("false");
				l.add(box);
			}
			x_form.setReplicationPorts(l);
			if (c == x_form.getGatewayList().size() && c != 0)
				x_form.setReplication("1");
			else
				x_form.setReplication("0");
		}
	}

}
