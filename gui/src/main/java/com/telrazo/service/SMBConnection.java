/*
 * Struts action that replies with an XML body reporting the domain controller connection state. It
 * passes the session's loginname as the token to the cmdSMBCheckConnection command through
 * XMLCommandUtils and reads dc_connection from the reply. It then writes a single
 * connection-status element that holds a localized message.
 */
package com.telrazo.service;

import com.telrazo.utils.Sess;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class SMBConnection extends Action {
	
	
	public ActionForward execute
	(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
	throws IOException,ServletException	{
		
		HttpSession session = request.getSession(true);
		String contents, sToken=null;
		//get Token
		sToken = (String)session.getAttribute("loginname");
		Element root;
		Class[] types = new Class[1];

		types[0] = String.class; 
		Object[] params = new Object[1];
		params[0] = sToken;

		root =  XMLCommandUtils.commandCaller("cmdSMBCheckConnection", types, params);
		
		// The encoding must be set before getWriter is called, or the writer would not use UTF-8.
		response.setCharacterEncoding("UTF-8");
		PrintWriter out = response.getWriter();
		response.setHeader("Cache-Control", "no-cache");
		response.setContentType("application/xml");
		Element elRoot;
		
		if(XMLCommandUtils.isCommandOK(root)){
			
			
			contents = root.getChildTextTrim("mode");
			// This overwrites the mode value just read; only dc_connection decides the message.
			contents = root.getChildTextTrim("dc_connection");
			
			elRoot = new Element("connection-status");
			
			// "1" means connected and "0" means not connected. Any other value, including a
			// missing element, gets the failure message, as does a failed command.
			if("1".equals(contents)){
				elRoot.addContent(Sess.getMessage("string.smb.connect.connected"));
			} else if ("0".equals(contents)) {
				elRoot.addContent(Sess.getMessage("string.smb.connect.noconnect"));
			} else {
				elRoot.addContent(Sess.getMessage("label.smb.checking.connection.fail"));		
			}
		} else {
			elRoot = new Element("connection-status");
			elRoot.addContent(Sess.getMessage("label.smb.checking.connection.fail"));
		}
		new XMLOutputter().output(new Document(elRoot),out );
		out.flush();
		
		
		// Returning null tells Struts not to forward, since the response has already been written.
		return null;
	}
	
}
