package com.telrazo.sys.status;

import com.telrazo.utils.C;
import com.telrazo.utils.cmd.XMLCommandUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;

public class StatusXMLCommands{
	
	Logger logger = Logger.getLogger(StatusXMLCommands.class.getName());

	/**
	 * Generate request document<br/>
	 * Execute the following command: get message status
	 * 
	 * @param command
	 * 
	 * @return Document
	 */
	public Document cmdStatusGetErrMessage(String token, String command, List subcommands, HashMap levelMap) {
		
		Element elCommand = XMLCommandUtils.createCommand(token, command);
		//add subcommand
		if( subcommands!=null && subcommands.size()>0){
			Iterator iterMsg = subcommands.iterator();
			while(iterMsg.hasNext()){
				
				String cmd = (String) iterMsg.next();
				if (StringUtils.isNotBlank(cmd)) {
					Element elStatus = new Element("status");
					
					String level =C.SYSTEM_STATUS_MESSAGE_LEVEL_MINOR;
					if(levelMap != null && levelMap.containsKey(cmd)){
						// Xml element name  is called severity
						level = (String)levelMap.get(cmd);
						if(StringUtils.isNotBlank(level)){
							level = level.toLowerCase();
						}
					}
					
					Element elSeverity = new Element("severity");
					elSeverity.addContent(level);
					Element elSubCommand = new Element("command");
					elSubCommand.addContent(cmd);
					
					elStatus.addContent(elSubCommand);
					elStatus.addContent(elSeverity);
					
					elCommand.addContent(elStatus);
				}
				
				
				
			}
		}
		return new Document(elCommand);
	}
	

	/**
	 * Generate request document<br/>
	 * Execute the following command: get activity status
	 * 
	 * @param cmd
	 * 
	 * @return Document
	 */
	public Document cmdStatusGetActivity(String token,String cmd) {
		Element elCommand = XMLCommandUtils.createCommand(token, cmd);
		
		return new Document(elCommand);
	}
	

	/**
	 * Generate request document<br/>
	 * Execute the following command: get hardware status
	 * 
	 * @param cmd
	 * 
	 * @return Document
	 */
	public Document cmdStatusGetHardware(String token,String cmd) {
		Element elCommand = XMLCommandUtils.createCommand(token, cmd);

		return new Document(elCommand);
	}
}
