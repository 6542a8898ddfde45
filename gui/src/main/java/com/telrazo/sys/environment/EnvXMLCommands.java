/*
 * Builds the XML request document for the StatusGetEnvInfo command, with the element that
 * XMLCommandUtils creates from the caller's token as the root.
 */
package com.telrazo.sys.environment;

import com.telrazo.utils.cmd.XMLCommandUtils;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;

public class EnvXMLCommands {
	Logger logger = Logger.getLogger(EnvXMLCommands.class.getName());

	public EnvXMLCommands() {
	}

	public Document cmdStatusGetEnvInfo(String token) {
		Element elCommand = XMLCommandUtils.createCommand(token,  "StatusGetEnvInfo");
		
		return new Document(elCommand);
	}
	
	

	
}
