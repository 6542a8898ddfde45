package com.telrazo.service;

import com.telrazo.utils.cmd.XMLCommandUtils;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Factory class. Creates XML commands.
 */
public class CreateServXMLCmds {
	/**
	 * Creates cmdAdminStartStopServices XML command
	 *
	 * @param sToken  token attribute value
	 * @param name name element value
	 * @param action action element value
	 * @return Document object   
	 * produces XML like:
	 *  <command name="AdminStartStopServices" token="0c03bb78-af51-4b7d-acab-9d5e88ad4ffb">
	 *     <name>smtp</name>
	 *     <action>start</action>
	 *  </command>
	 */

	public Document cmdAdminStartStopServices(String sToken, String name, String action){
		final String ELEMENT_NAME_ELEMENT = "name";
		final String ELEMENT_ACTION_ELEMENT = "action";

		
		// The root command element carries the command name and the token.
		Element elCommand = XMLCommandUtils.createCommand(sToken, "AdminStartStopServices");
		Element elName = new Element(ELEMENT_NAME_ELEMENT);
		elName.addContent(name);
		Element elAction = new Element(ELEMENT_ACTION_ELEMENT);
		elAction.addContent(action);
		// The order of addContent sets the child order: name comes before action.
		elCommand.addContent(elName);
		elCommand.addContent(elAction);
		
		// A new Document is built on each call, so no element is shared between commands.
		return new Document(elCommand);
	}

	/**
	 * Creates cmdNetvaultGetVolumeList XML command
	 *
	 * @param sToken  token attribute value
	 * @return Document object   
	 * produces XML like:
	 * <command name="NetvaultGetVolumeList" token="0c03bb78-af51-4b7d-acab-9d5e88ad4ffb"/>
	 */

	public Document cmdNetvaultGetVolumeList(String sToken){
		Element elCommand = XMLCommandUtils.createCommand(sToken, "NetvaultGetVolumeList");
		
		return new Document(elCommand);
	}


	/**
	 * Creates cmdNetvaultSetVolume XML command with an lv element
	 * holding the volume name and the pool uuid.
	 */
	public Document cmdNetvaultSetVolume(String sToken, String volumeName, String poolUuid){
		final String ELEMENT_VOLUME_ELEMENT = "lv";
		final String ELEMENT_NAME_ELEMENT = "name";
		final String ELEMENT_POOL_UUID_ELEMENT = "vg_uuid";
		
		// Produces <command
		// ...><lv><name>volumeName</name><vg_uuid>poolUuid</vg_uuid></lv></command>.
		Element elCommand = XMLCommandUtils.createCommand(sToken, "NetvaultSetVolume");
		Element elVolume = new Element(ELEMENT_VOLUME_ELEMENT);
		Element elVolumeName = new Element(ELEMENT_NAME_ELEMENT);
		elVolumeName.addContent(volumeName);
		Element elPoolUuid = new Element(ELEMENT_POOL_UUID_ELEMENT);
		elPoolUuid.addContent(poolUuid);
		// name must be added before vg_uuid to keep that child order inside lv.
		elVolume.addContent(elVolumeName);
		elVolume.addContent(elPoolUuid);
		elCommand.addContent(elVolume);
		
		return new Document(elCommand);
	}

	/**
	 * Creates cmdNetvaultGetRegisterInfo XML command
	 *
	 * @param sToken  token attribute value
	 * @return Document object   
	 * produces XML like:
	 * <command name="NetvaultGetRegisterInfo" token="0c03bb78-af51-4b7d-acab-9d5e88ad4ffb"/>
	 */

	public Document cmdNetvaultGetRegisterInfo(String sToken){
		Element elCommand = XMLCommandUtils.createCommand(sToken, "NetvaultGetRegisterInfo");
		
		return new Document(elCommand);

	}
	
	
}
