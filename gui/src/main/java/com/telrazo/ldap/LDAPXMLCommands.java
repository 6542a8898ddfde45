/*
 * Builds the XML command documents that LDAPConfigForm sends. Each method gets a root element from
 * XMLCommandUtils.createCommand with the token and a command name. It then adds one child element
 * per argument and wraps the root in a new JDOM Document. The child names match the ones
 * LDAPConfigForm reads back from replies, such as master_host and bind_dn. The class keeps no
 * state besides its logger, so a new instance per call works the same as a shared one.
 */
package com.telrazo.ldap;

import com.telrazo.utils.cmd.XMLCommandUtils;

import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;

public class LDAPXMLCommands {

	Logger logger = Logger.getLogger(LDAPXMLCommands.class.getName());

	/**
	 * construct a command of cmdLdapGetConfig
	 * @param token passed token
	 * @return the command document
	 */
	public Document cmdLdapGetConfig(String token) {
		// The get command carries no children beyond what createCommand puts on the root.
		Element elCommand  = XMLCommandUtils.createCommand(token, "LdapGetConfig");
		return new Document(elCommand);
	}
	
	/**
	 * construct a command of cmdLdapSetConfig
	 * @param token passed token
	 * @return the command document
	 */	
	public Document cmdLdapSetConfig(String token,
			String enable,
			String masterHost,
			String slaveHost, 
			String masterPort, 
			String slavePort, 
			String anonymous,
			String baseDn, 
			String bindDn, 
			String bindPw,
			String timeout,
			String ssl,
			String ftp, 
			String cifs,
			String smbver,
			String sid,
			String confirm,
			String pwdEnc) {
		
		// The anonymous argument arrives as "1" or "0" from getAuthentication, and bindPw comes
		// from getRealPassword, not straight from the form.
		Element elCommand  = XMLCommandUtils.createCommand(token, "LdapSetConfig");
		
		Element elEnable = new Element("enable");
		// Each value is added as text content of its element, one element per parameter.
		elEnable.addContent(enable);
		
		Element elMasterHost = new Element("master_host");
		elMasterHost.addContent(masterHost);
		
		Element elSlaveHost = new Element("slave_host");
		elSlaveHost.addContent(slaveHost);
		
		Element elMasterPort = new Element("master_port");
		elMasterPort.addContent(masterPort);
		
		Element elSlavePort = new Element("slave_port");
		elSlavePort.addContent(slavePort);
		
		Element elAnonymous = new Element("anonymous");
		elAnonymous.addContent(anonymous);

		Element elBaseDn = new Element("base_dn");
		elBaseDn.addContent(baseDn);
		
		Element elBindDn = new Element("bind_dn");
		elBindDn.addContent(bindDn);
		
		Element elPassword = new Element("password");
		elPassword.addContent(bindPw);
		
		Element elTimeout = new Element("timeout");
		elTimeout.addContent(timeout);

		Element elSsl = new Element("ssl");
		elSsl.addContent(ssl);

		Element elFtp = new Element("ftp");
		elFtp.addContent(ftp);
		
		Element elCifs = new Element("cifs");
		elCifs.addContent(cifs);
		
		Element elSmbver = new Element("smbver");
		elSmbver.addContent(smbver);
		
		Element elSid = new Element("sid");
		elSid.addContent(sid);
		
		Element elConfirm = new Element("confirm");
		elConfirm.addContent(confirm);
		
		Element elPwdenc = new Element("pwd_encry");
		elPwdenc.addContent(pwdEnc);
		
		// Children are added in this fixed sequence, which sets their order in the XML. Reordering
		// these lines changes the document sent, though not which elements it holds.
		elCommand.addContent(elEnable);
		elCommand.addContent(elMasterHost);
		elCommand.addContent(elSlaveHost);
		elCommand.addContent(elMasterPort);
		elCommand.addContent(elSlavePort);
		elCommand.addContent(elAnonymous);
		elCommand.addContent(elBaseDn);
		elCommand.addContent(elBindDn);
		elCommand.addContent(elPassword);
		elCommand.addContent(elTimeout);
		elCommand.addContent(elSsl);
		elCommand.addContent(elFtp);
		elCommand.addContent(elCifs);
		elCommand.addContent(elSmbver);
		elCommand.addContent(elSid);
		// confirm and pwd_encry are the two elements only the set command carries. confirm returns
		// the tag the service sent after an earlier failed set.
		elCommand.addContent(elConfirm);
		elCommand.addContent(elPwdenc);
		
		return new Document(elCommand);
	}

	/**
	 * construct a command of cmdLdapTestConfig
	 * @param token passed token
	 * @return the command document
	 */
		
	public Document cmdLdapTestConfig(String token,
			String enable, 
			String masterHost,
			String slaveHost, 
			String masterPort, 
			String slavePort,
			String anonymous,
			String baseDn,
			String bindDn, 
			String bindPw, 
			String timeout,
			String ssl,
			String ftp,
			String cifs,
			String smbver,
			String sid) {
		
		// Same layout as the set command under the LdapTestConfig name, without the confirm and
		// pwd_encry elements.
		Element elCommand  = XMLCommandUtils.createCommand(token, "LdapTestConfig");
		
		Element elEnable = new Element("enable");
		elEnable.addContent(enable);
		
		Element elMasterHost = new Element("master_host");
		elMasterHost.addContent(masterHost);
		
		Element elSlaveHost = new Element("slave_host");
		elSlaveHost.addContent(slaveHost);
		
		Element elMasterPort = new Element("master_port");
		elMasterPort.addContent(masterPort);
		
		Element elSlavePort = new Element("slave_port");
		elSlavePort.addContent(slavePort);
		
		Element elAnonymous = new Element("anonymous");
		elAnonymous.addContent(anonymous);

		Element elBaseDn = new Element("base_dn");
		elBaseDn.addContent(baseDn);
		
		Element elBindDn = new Element("bind_dn");
		elBindDn.addContent(bindDn);
		
		Element elPassword = new Element("password");
		elPassword.addContent(bindPw);
		
		Element elTimeout = new Element("timeout");
		elTimeout.addContent(timeout);

		Element elSsl = new Element("ssl");
		elSsl.addContent(ssl);

		Element elFtp = new Element("ftp");
		elFtp.addContent(ftp);
		
		Element elCifs = new Element("cifs");
		elCifs.addContent(cifs);
		
		Element elSmbver = new Element("smbver");
		elSmbver.addContent(smbver);
		
		Element elSid = new Element("sid");
		elSid.addContent(sid);
		
		// Appended in the same order as in cmdLdapSetConfig, so the two commands share the same
		// leading structure.
		elCommand.addContent(elEnable);
		elCommand.addContent(elMasterHost);
		elCommand.addContent(elSlaveHost);
		elCommand.addContent(elMasterPort);
		elCommand.addContent(elSlavePort);
		elCommand.addContent(elAnonymous);
		elCommand.addContent(elBaseDn);
		elCommand.addContent(elBindDn);
		elCommand.addContent(elPassword);
		elCommand.addContent(elTimeout);
		elCommand.addContent(elSsl);
		elCommand.addContent(elFtp);
		elCommand.addContent(elCifs);
		elCommand.addContent(elSmbver);
		elCommand.addContent(elSid);
		
		return new Document(elCommand);
	}
    
	
}
