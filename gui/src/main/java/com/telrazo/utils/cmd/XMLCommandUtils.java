package com.telrazo.utils.cmd;

import com.telrazo.utils.C;
import com.telrazo.utils.Sess;
import com.telrazo.utils.Sock;

import java.lang.reflect.Method;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;

public class XMLCommandUtils {
	Logger logger = Logger.getLogger(XMLCommandUtils.class.getName());
	
	/**
	 * creates the command document that will be sent by the socket
	 * 
	 * @param commandID 
	 * 			  the ID of the command for the Server		
	 * 
	 * @return
	 * 	the root of the document that represents the XML command 
	 */
	public static Element createCommand(String token, String commandID) {
		// root element
		Element elCommand = new Element("cmd");  
		// The id is an attribute of the root. <private> and then <token> follow as children, in
		// that order.
		elCommand.setAttribute("id", commandID);
		
		// PRIVATE key used to identify the xml command
		Element elPrivate = new Element("private");
		elPrivate.addContent( Sess.privateKey );
		elCommand.addContent(elPrivate);
		
		// command token
		Element elToken = new Element("token");
		elToken.addContent( token );
		elCommand.addContent(elToken);
				
		return elCommand;
	}
	
	/**
	 * Get the status of a command
	 * 
	 * @param elCmdResponse
	 * 			the response element containing the parsed XML response
	 * 
	 * @return
	 * 		the content of the &lt;cmd_status&gt; tag,
	 * 		or the generic XML error message if it is missing
	 */
	public static String parseCommandStatus(Element elCmdResponse){
		if (elCmdResponse == null )
			return Sess.getMessage("error.sysman.xml");			

		Element elCmdStatus = elCmdResponse.getChild("cmd_status"); 

		if( elCmdStatus != null ){
			
			// The text is not trimmed, so surrounding whitespace reaches callers and makes
			// isCommandOK return false.
			return elCmdStatus.getText();
		}
		return Sess.getMessage("error.sysman.xml");
	}
	

	/**
	 * Method verifies if a command's execution was successful or not 
	 * @param elCmdResponse the response document as received from the Server
	 * @return true if the command was successful, else false.
	 */
	public static boolean isCommandOK( Element elCmdResponse ){

		// Success requires the status text to be exactly "1". Whitespace or any other value counts
		// as failure.
		if(parseCommandStatus(elCmdResponse).equals(C.COMMAND_OK)) return true;

		return false;
	}
	
	/**
	 * tries to return the &lt;err_msg&gt; tag, if not found return the generic XML error message
	 * @param elCmdResponse the response element as received from the Server
	 * @return the error text
	 */
	public static String parseCommandError(Element elCmdResponse ){
		if (elCmdResponse == null )
			return Sess.getMessage("error.sysman.xml");
		
		//proceed with processing single errors
		Element elError = elCmdResponse.getChild("err_msg");
		
		if ( elError != null )
			return elError.getText();
		
		return Sess.getMessage("error.sysman.xml");
	}
	
	/**
	 * A null list and an empty list both give false.
	 */
	public static boolean elementsNotEmpty(List l){
		return ( l != null && l.size() > 0);
	}
	
	/**
	 * Adds the elements (element names and values) into the root elements
	 * Be sure the entries in both arrays correspond
	 */
	public static void addElements(Element rootElement, String names[], String values[]) {
		Element newElement = null;		
		for(int i = 0; i<names.length; i++){
			newElement = new Element(names[i]);
			newElement.addContent(values[i]);			
			rootElement.addContent(newElement);
		}
	}
	
	//this code uses a lot of reflexion and doesn't check for errors so please use with caution
	public static Element commandCaller(String commandName, Class[] types, Object[] params){
		Element el = null;
		try{
			String commandClassName="com.telrazo.utils.cmd.CreateXmlCmds";
			Class commandClass = Class.forName(commandClassName);
			
			Object instance = commandClass.newInstance();
			Method commandMethod = commandClass.getDeclaredMethod(commandName,types);
			Document response, tmpDoc;
			tmpDoc = (Document)commandMethod.invoke(instance, params);
			Sock soc = new Sock();
			response = soc.sendDoc(tmpDoc);
			
			if(response != null){
				el = response.getRootElement();
			}
		}catch(Exception e){
			e.printStackTrace();
		}			
		return el;		
	}
	
	//this code uses a lot of reflexion and doesn't check for errors so please use with caution
		public static void commandAsyncCaller(String commandName, Class[] types, Object[] params){
			try{
				String commandClassName="com.telrazo.utils.cmd.CreateXmlCmds";
				Class commandClass = Class.forName(commandClassName);
				
				Object instance = commandClass.newInstance();
				Method commandMethod = commandClass.getDeclaredMethod(commandName,types);
				Document tmpDoc;
				tmpDoc = (Document)commandMethod.invoke(instance, params);
				Sock soc = new Sock();
				soc.sendDocAsync(tmpDoc);
			}catch(Exception e){
				e.printStackTrace();
			}			
		}
	
}
