/*
 * Builds the argument string for the restore command from the form and stores it in the shared
 * recovery session. The backup source comes from backupType: SSD, network, or UDO by default. Each
 * path that stores arguments also marks the location as not provided. A cancel request instead
 * cleans up the recovery and forwards to summary, and a failed network connection test stores
 * nothing and forwards to configure.
 */
package com.telrazo.appliance.SSMrecovery;

import com.telrazo.appliance.dataprotection.backup.BackupMediaType;
import com.telrazo.appliance.dataprotection.backup.ConfigAction;
import com.telrazo.common.NetworkProtocol;
import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.validator.DynaValidatorForm;

/**
 * Struts Action that builds the ssmrestore parameters of the recovery
 * session on the basis of data provided in form.
 * 
 * For a network backup the connection is tested first; if it fails the
 * user is sent back to the configure page.
 */
public class BuildRestoreParamsAction extends Action {
	private Logger logger = Logger.getLogger(BuildRestoreParamsAction.class.getSimpleName());

	/**
	 * Executes the actual action
	 * 
	 * @param mapping
	 *            ActionMapping to use
	 * @param form
	 *            form with the data
	 * @param request
	 *            current request
	 * @param response
	 *            current response
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		ActionForward forward = mapping.findForward("success");

		Sess sess = new Sess();
		if (!sess.check(request))
			return mapping.findForward("nosession");

		RecoverySession recovery = RecoverySession.INSTANCE;

		DynaValidatorForm dynaForm = (DynaValidatorForm) form;
		StringBuffer ssmrestoreParams = new StringBuffer("");

		
		// Every recovery type except a full restore from backup skips keys, and this prefix stays
		// in front of the arguments for every source.
		if(recovery.getType() != RecoveryType.FULL_FROM_BACKUP)
			ssmrestoreParams.append(" --skip KEYS");
		
		if (dynaForm.get("method") != null
				&& dynaForm.get("method").equals("cancel")) {
			/**
			 * user choose to cancel rehearsal from configure option as well
			 */
			try {
				recovery.cleanup();
			} catch (RecoveryException e) {
				logger.error(e.getMessage(), e.fillInStackTrace());
			}
			return mapping.findForward("summary");
		}
		// A missing or empty type counts as UDO. Any value other than SSD (in any case) must
		// exactly name a BackupMediaType constant, otherwise valueOf throws
		// IllegalArgumentException.
		String type = (String) dynaForm.get("backupType");
		if (type == null || type.isEmpty())
			type = "UDO";

		BackupMediaType backupType = BackupMediaType.NETWORK;

		if ("SSD".equalsIgnoreCase(type)) {
			ssmrestoreParams.append(" --ssd ");
			recovery.setSsmrestoreParams(ssmrestoreParams.toString());
			recovery.setLocationProvided(false);
		} else {
			backupType = BackupMediaType.valueOf(type);			
			
			if (backupType.equals(BackupMediaType.NETWORK)) {
				ConfigAction confAction = new ConfigAction();
				boolean canConnect = confAction.testConnection(form, request);
				if (canConnect) {
					// protocolType must exactly name a NetworkProtocol constant. A protocol other
					// than NFS, CIFS or FTP gets no protocol flag but still gets credentials, host
					// and path.
					NetworkProtocol protocol = NetworkProtocol.valueOf((String) dynaForm
							.get("protocolType"));
					if (protocol.equals(NetworkProtocol.NFS))
						ssmrestoreParams.append(" --nfs ");
					else if (protocol.equals(NetworkProtocol.CIFS)) {
						ssmrestoreParams.append(" --cifs ");
						ssmrestoreParams.append(" --share "
								+ shellQuote((String) dynaForm.get("networkShare")));
					} else if (protocol.equals(NetworkProtocol.FTP)) {
						ssmrestoreParams.append(" --ftp ");
					}

					// Only NFS goes without credentials. A blank password is sent as the word
					// nopassword, and the domain is added only when it is non-empty.
					if (!protocol.equals(NetworkProtocol.NFS)) {
						String password = "nopassword";
						if(dynaForm.get("password") != null && StringUtils.isNotBlank((String)dynaForm.get("password")))
							password = (String)dynaForm.get("password");
						ssmrestoreParams.append(" --password " + shellQuote(password));
						ssmrestoreParams.append(" --username "
								+ shellQuote((String) dynaForm.get("user")));
						
						String domain = (String)dynaForm.get("domain");
						if(domain!=null && !domain.isEmpty()) ssmrestoreParams.append(" --domain "+shellQuote(domain));
					}

					ssmrestoreParams.append(" --host "
							+ shellQuote((String) dynaForm.get("networkHost")));

					// Host, share, user, domain, password and path each go through shellQuote, so
					// each stays one quoted argument; for example, a path of a'b becomes 'a'\''b'.
					String networkPath = (String) dynaForm.get("networkPath");
					networkPath = shellQuote(networkPath);

					ssmrestoreParams.append(" --path " + networkPath);
					recovery.setSsmrestoreParams(ssmrestoreParams.toString());
					recovery.setLocationProvided(false);
					
				} else {
					forward = mapping.findForward("configure");
				}
			} else {				
				ssmrestoreParams.append(" --udo");
				recovery.setSsmrestoreParams(ssmrestoreParams.toString());
				recovery.setLocationProvided(false);
			}
		}

		return forward;
	}

	/** One form value as a single argument of the restore command, in single quotes. */
	private static String shellQuote(String value) {
		// Each ' inside is replaced by '\'' , which ends the quoted part, adds an escaped quote
		// and starts a new quoted part. String.valueOf turns null into the text null.
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}
}
