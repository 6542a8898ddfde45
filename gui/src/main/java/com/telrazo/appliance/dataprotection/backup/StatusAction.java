package com.telrazo.appliance.dataprotection.backup;

import com.telrazo.appliance.ssm.i_Binaries_e;
import com.telrazo.appliance.ssm.i_IvdException;
import com.telrazo.appliance.ssm.i_Service;
import com.telrazo.appliance.ssmif.NamingException;
import com.telrazo.appliance.ssmif.SSMCorba;
import com.telrazo.utils.Sess;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.actions.LookupDispatchAction;

/**
 * Struts picks the handler from the label of the submitted button. getKeyMethodMap ties each label
 * key to a method, and unspecified handles requests that carry no button.
 */
public class StatusAction extends LookupDispatchAction {
	
	private Logger logger = Logger.getLogger(StatusAction.class.getSimpleName());

	/**
	 * This method is execute when the status action is requested for the first
	 * time.
	 * 
	 * @param ActionMapping
	 *            mapping
	 * @param ActionForm
	 *            form
	 * @param HttpServletRequest
	 *            request
	 * @param HttpServletResponse
	 *            response
	 * @return ActionForward
	 */
	protected ActionForward unspecified(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Without a valid session every handler forwards to "nosession" before doing anything
		// else.
		Sess cs_sess = new Sess();
		if (!cs_sess.check(request)) {
			return (mapping.findForward("nosession"));
		}
		return mapping.findForward("status");
	}

	/**
	 * This method is execute when the cancel button is enabled.
	 * 
	 * @param ActionMapping
	 *            mapping
	 * @param ActionForm
	 *            form
	 * @param HttpServletRequest
	 *            request
	 * @param HttpServletResponse
	 *            response
	 * @return ActionForward
	 */
	public ActionForward cancel(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Sess cs_sess = new Sess();
		if (!cs_sess.check(request)) {
			return (mapping.findForward("nosession"));
		}
		return mapping.findForward("summary");
	}

	/**
	 * This method is execute when the start button is enabled.
	 * 
	 * @param ActionMapping
	 *            mapping
	 * @param ActionForm
	 *            form
	 * @param HttpServletRequest
	 *            request
	 * @param HttpServletResponse
	 *            response
	 * @return ActionForward
	 */
	public ActionForward start(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Sess cs_sess = new Sess();
		if (!cs_sess.check(request)) {
			return (mapping.findForward("nosession"));
		}
		ActionMessages errors = new ActionMessages();
		BackupSession backupSession = BackupSession.INSTANCE;
		// A second backup is refused while one is in progress, and the user sees
		// status.BackupAlreadyRunning instead.
		if (backupSession.inProgress()) {
			errors.add("msg", new ActionMessage("status.BackupAlreadyRunning"));
		} else {
			i_Service svc = null;
			backupSession.startListener();
			try {
				// The backup binary is started with a single empty argument.
				String[] parmList = new String[] { "" };
				svc = SSMCorba.getSvc();
				svc.ExecutePy(i_Binaries_e.i_IVDBCK, parmList, false);
				backupSession.setCurrentStatus(BackupStatus.BACKUP_STARTING);
			} catch (i_IvdException e) {
				// Both failure kinds reach the user as the same generic exception.SSM message.
				logger.error(e.getMessage(), e.fillInStackTrace());
				errors.add("msg", new ActionMessage("exception.SSM"));
			} catch (NamingException e) {
				logger.error(e.getMessage(), e.fillInStackTrace());
				errors.add("msg", new ActionMessage("exception.SSM"));
			} finally {
				if (svc != null) {
					svc._release();
				}
			}
		}
		// Messages are saved only when there are some, so a start without errors leaves the
		// request untouched.
		if(!errors.isEmpty()) {
			saveMessages(request, errors);
		}
		return mapping.findForward("status");
	}

	/** {@inheritDoc} */
	protected Map<String, String> getKeyMethodMap() {
		// The keys are message resource keys for the button labels, not the label texts
		// themselves.
		Map<String, String> map = new HashMap<String, String>();
		map.put("buttontext.cancel", "cancel");
		map.put("buttontext.start", "start");
		return map;
	}
}
