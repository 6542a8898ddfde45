/*
 * Serves self-test requests for a Struts UI and, on most paths, answers with XML written straight
 * to the response. The "testitem" parameter picks the path. A "MIF_" keystore item is checked
 * locally against every partition's key status. Any other item is passed to the "cmdSelfTest"
 * command and its reply is echoed. No item asks "cmdSelfTestLastRun" for the last result, which
 * fills the form and is returned as XML only when "testAction" is "last". Returning null tells
 * Struts the response is already written; otherwise the mapping's "done" or "nosession" forward
 * renders a page.
 */
package com.telrazo.appliance.action;

import com.telrazo.appliance.form.SelfTestForm;
import com.telrazo.appliance.ssm.i_PartitionManager;
import com.telrazo.appliance.ssm.i_key_status_t;
import com.telrazo.appliance.ssmif.MIF;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class SelfTestAction extends Action
{
	private static final long serialVersionUID = 1L;
	private static Logger logger = Logger.getLogger(SelfTestAction.class.getName());
	
	/**
	 * Builds a "cmd_response" element whose id is the command, with one "detail_msg" child per
	 * message. An empty list yields only the two status children.
	 */
	private void populateDocument(HttpServletResponse response, String cmd, boolean fOk, ArrayList<String> msgs) {
		try {
			PrintWriter out = response.getWriter();
			Element root = new Element("cmd_response");
			root.setAttribute("id", cmd);
			Element tmp = new Element("cmd_status");
			// "cmd_status" and "test_status" both come from the same flag, so a failed check also
			// reports a failed command ("0" with "FAIL").
			if (fOk) tmp.addContent("1"); else tmp.addContent("0");
			root.addContent(tmp);
			tmp = new Element("test_status");
			if (fOk) tmp.addContent("PASS"); else tmp.addContent("FAIL");
			root.addContent(tmp);
			for (String msg : msgs) {
				tmp = new Element("detail_msg");
				// addContent(String) adds text, so markup inside a message, such as the bold tags
				// from the keystore check, is escaped on output rather than kept as elements.
				tmp.addContent(msg);
				root.addContent(tmp);
			}
			Document responseDoc = new Document(root);
			new XMLOutputter().output(responseDoc, out);
			out.flush();				
		} catch (IOException e) {
		}
	}
	
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)  
	{		 	
		SelfTestForm selfTestForm = (SelfTestForm)form;
		Sess sess = new Sess();
		// Both a valid session and an INAS session are required before any command runs.
		if (!sess.check (request) || !Sess.isINAS(request)) {
			request.setAttribute("status", new String ("nosession"));
			return mapping.findForward(new String("nosession"));
		}

		String cmd = request.getParameter("testitem");
		// The form's test action is only forwarded as the third argument of "cmdSelfTest".
		String testAction = selfTestForm.getTestAction();

		logger.info("SelfTestAction -> command: " + cmd);

		String urlAction=request.getParameter("testAction");
		// These headers are set before branching because three of the paths write XML directly.
		response.setHeader("Cache-Control", "no-cache");
		response.setContentType("application/xml"); 
		response.setCharacterEncoding("UTF-8");
		
		// Only "MIF_" items containing "keystore" are handled. Any other "MIF_" item falls through
		// to the "done" forward.
		if (cmd != null && cmd.startsWith("MIF_")) {
			if (cmd.contains("keystore")) {
				ArrayList<String> msgs = new ArrayList<String>();
				boolean fOK = checkKeyStore(msgs);
				populateDocument(response, "MIF_keystore", fOK, msgs);
				return null;
			}
		} else if (cmd != null) {
			// The session's "loginname" is passed as the first command argument on both command
			// paths.
			String sToken = (String)request.getSession().getAttribute("loginname");
			Class<?>[] types = new Class<?>[] {String.class, String.class, String.class};
			// replaceFirst removes only the first "SYS_", so "SYS_disk" is sent as "disk". An item
			// without the prefix is sent unchanged.
			Object[] params = new Object[] {sToken, cmd.replaceFirst("SYS_", ""), testAction};
			Element root = XMLCommandUtils.commandCaller("cmdSelfTest",  types, params);

			// The reply root is detached first because jdom will not place an element that still
			// has a parent into a new Document.
			Document responseDoc = new Document((Element)root.detach());
			try {
				PrintWriter out = response.getWriter();
				new XMLOutputter().output(responseDoc, out);
				out.flush();				
				return null;
			} catch (IOException e) {
				// If writing fails, control falls through to the "done" forward.
				e.printStackTrace();
			}			
		} else {
			String sToken = (String)request.getSession().getAttribute("loginname");
			Class<?>[] types = new Class<?>[] {String.class};
			Object[] params = new Object[] {sToken};
			Element root = XMLCommandUtils.commandCaller("cmdSelfTestLastRun",  types, params);

			if (!XMLCommandUtils.isCommandOK(root)) {
				// On a failed command, the command's "err_msg" text becomes the page status and
				// the form's last-run text is left unchanged.
				request.setAttribute("status", root.getChildText("err_msg"));
			} else {
				// Only a "PASS" status shows the "lastCompleted" time. Any other status shows the
				// no-run label.
				if ("PASS".equals(root.getChildText("test_status")))
					selfTestForm.setLastRun(Sess.getMessage("label.archive.test.Lastrun") + " " + root.getChildText("lastCompleted")); 
				else
					selfTestForm.setLastRun(Sess.getMessage("label.archive.test.norun")); 
				// XML is written only for "testAction=last". Otherwise the updated form is shown
				// through the "done" forward.
				if("last".equals(urlAction)) {
					try {
						PrintWriter out = response.getWriter();
						Element el = new Element("last");
						el.addContent(selfTestForm.getLastRun());
						Document responseDoc = new Document(el);
						new XMLOutputter().output(responseDoc, out);
						out.flush();						
						return null;
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}			
		}
		return mapping.findForward(new String("done"));
	}
	
	/**
	 * Fails when a partition reports a status other than "ok" (case-insensitive) and also
	 * holds at least one key, so keyless partitions never fail. An exception stops the loop and
	 * returns a failed result with the messages gathered so far.
	 */
	private boolean checkKeyStore(ArrayList<String> msgs) {
		boolean fRet = true;
		try {
			// With no partitions the loop never runs, so the check passes with no messages.
			ArrayList<String> archiveNames = MIF.getAllPartitionNames();
			for (String archive : archiveNames) {
				i_PartitionManager pm = SSMCorba.getPartitionManager(archive);
				
				i_key_status_t status = pm.GetKeyStatus(true);
				String statusMsg = status.m_Status;
				
				// An empty or null last page is shown as "N/A".
				String lastPage = status.m_lastPage;
				if(lastPage == null || lastPage.isEmpty()) {
					lastPage = "N/A";
				}
				
				if ("ok".equalsIgnoreCase(statusMsg) == false && status.m_NrOfKeys > 0) fRet = false;
				// Every partition gets a message, whether or not it failed. The message reports
				// the spare key count, not the total key count used in the pass test.
				msgs.add("<b>Status of " + archive + ": </b>" + statusMsg + "<b> No of Spare Keys: </b>" + status.m_NrSpareKeys + "<b> Last page: </b>" + lastPage);
			}
		} 
		catch (Exception e) {
			logger.error("Key store check failed", e);
			fRet = false;
		}
		return fRet;
	}
}
