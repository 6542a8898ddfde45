/*
 * Drives the pool-choice step that follows archive choice. A request with no recognised action
 * reads the partition that the previous step left in the "archive" request attribute, stores it in
 * the form and asks the form for that partition's pools. "next" forwards the stored partition and
 * the chosen pool object as the "archive" and "pool" request attributes, which the removal list
 * step reads. "back" returns, and a request without a valid session forwards to "nosession".
 */
package com.telrazo.appliance.media;

import com.telrazo.appliance.ssm.i_Partition_t;
import com.telrazo.utils.Sess;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PoolListAction extends Action {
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
		String target = SUCCESS;
		String status = null;

		// Ensure we are logged on
		if (!(new Sess().check(request))) {
			return mapping.findForward("nosession");
		}

		// Extract the form
		PoolListForm x_form = (PoolListForm) form;

		// Process the action
		if (x_form.getAction() != null && x_form.getAction().equalsIgnoreCase("back")) {
			target = "back";
		} else if (StringUtils.equalsIgnoreCase(x_form.getAction(), "next")) {
			// A blank pool choice keeps the target at success, so the list is shown again with the
			// selection message.
			if (StringUtils.isBlank(x_form.getSelectedPool())) {
				status = Sess.getMessage("ERR_MEDIA_POOL_SELECT");
			} else {
				// getPartition returns whatever setPartion stored on an earlier request, and the
				// pool object is found by the submitted pool name in poolMap.
				request.setAttribute("archive", x_form.getPartition());
				request.setAttribute("pool", x_form.getPoolMap().get(x_form.getSelectedPool()));
				target = "next";
			}
		} else {
			try {
				// The partition is stored before the null check; a missing attribute becomes an
				// exception whose message is shown while control goes back.
				i_Partition_t partition = (i_Partition_t) request.getAttribute("archive");
				x_form.setPartion(partition);
				if (partition == null) {
					throw new Exception("Error.. No partition found");
				}
				x_form.populatePools(partition.partitionUUIDString);
			} catch (Exception e) {
				status = e.getMessage();
				target = "back";
			}

		}

		// Reset action flag to stop further processing
		x_form.setAction("");

		// Set status message
		request.setAttribute("status", status);

		// Forward control to the specified URI
		return (mapping.findForward(target));

	}

}
