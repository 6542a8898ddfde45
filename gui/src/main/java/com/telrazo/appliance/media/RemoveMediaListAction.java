/*
 * Final step of policy-selected removal: it lists the offline media of the chosen pool and removes
 * them after confirmation. A request with no recognised button takes the partition and pool left
 * as "archive" and "pool" request attributes by the pool list step, stores both in the form and
 * loads the pool's offline media. "remove" first warns, then on a second submit calls the form's
 * removal with the archive and pool names. "back" clears the confirmation.
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ssm.i_MediaPool_t;
import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RemoveMediaListAction extends Action {
	private static final Logger LOGGER = Logger.getLogger(RemoveMediaListAction.class);
	private static final String SUCCESS = "success";

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.
	 * ActionMapping, org.apache.struts.action.ActionForm,
	 * javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse
	 * )
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String status = null;
		RemoveMediaListForm xform = (RemoveMediaListForm) form;
		String target = SUCCESS;

		if (!(new Sess().check(request))) {
			target = "nosession";
		} else if (StringUtils.equalsIgnoreCase(xform.getButtonAction(), "back")) {
			xform.setIsConfirm(false);
			target = "back";
		} else if (StringUtils.equalsIgnoreCase(xform.getButtonAction(), "remove")) {
			// Confirmation takes two steps: the first remove keeps target success and shows the
			// warning, and only a later remove with the flag set performs removal; if removal
			// throws, the flag stays set, so the next remove proceeds without a new warning.
			if (!xform.isConfirm()) {
				status = Sess.getMessage("ERR_MEDIA_REMOVE.WARN");

				xform.setIsConfirm(true);
			} else {
				try {
					xform.removeMedia(xform.getArchive().partitionName, xform.getPool().mediaPoolName);
					xform.setIsConfirm(false);
					target = "removed";
					status = Sess.getMessage("ERR_MEDIA_REMOVED");
				} catch (Exception e) {
					status = e.getMessage();
					target = "back";
				}

			}

		} else {
			try {
				i_MediaPool_t pool = (i_MediaPool_t) request.getAttribute("pool");
				i_Partition_t partition = (i_Partition_t) request.getAttribute("archive");
				// Both are stored before the null check so that the remove branch can later read
				// their names; if either is missing, the step goes back with an error.
				xform.setArchive(partition);
				xform.setPool(pool);
				if (pool == null || partition == null) {
					throw new Exception("Error.. Unable to retrieve medias");
				}
				xform.populateMedia(pool.poolUUIDString);
			} catch (Exception e) {
				status = e.getMessage();
				LOGGER.error(e.getMessage());
				target = "back";
			}

		}

		xform.setButtonAction("");
		request.setAttribute("status", status);

		// Forward control to the specified URI
		return (mapping.findForward(target));
	}
}
