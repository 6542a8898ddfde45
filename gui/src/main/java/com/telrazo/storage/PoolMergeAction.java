/*
 * Struts action that drives a multi-step pool merge wizard, keeping its state on PoolMergeForm
 * between requests. After a session check, the form's button action picks the branch. "next" and
 * "prev" move the step, "merge" asks the form to run the merge, and "back" returns to the page the
 * wizard came from. Any other value reloads the pool list and resets the selection. The forward
 * name chosen along the way, "success" by default, is what gets resolved against the mapping.
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.util.Arrays;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class PoolMergeAction extends Action {
	private static Logger logger = Logger.getLogger( PoolMergeAction.class.getName() );
	
	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
	throws java.io.IOException,
	ServletException{
		Sess sess = new Sess();
		PoolMergeForm x_form = (PoolMergeForm) form;
		// The form's origin is overwritten only when the request carries a non-empty from, so a
		// value set on an earlier request survives later posts that omit it.
		String from = request.getParameter("from");
		if (null!=from && !from.isEmpty()){
			x_form.setFrom(from);
		}
		
		String target = new String("success");
		ActionMessages errors = new ActionMessages();
		
		logger.debug("Button Action:" + x_form.getButtonAction());

		
		// check session
		if( !sess.check(request) ){
			// A failed session check skips all button handling, though the selection is still
			// logged below.
			target = new String("nosession");
		}else{
			if(x_form.getButtonAction().equals("next")){
				// Both "next" and "merge" need at least two selected pools. With fewer, a warning
				// is saved, the step is unchanged and the target stays "success".
				if(x_form.getSelectedPoolsSum() < 2){
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_MERGE_WARNING"));
					saveMessages(request, errors);
				} else {
					// A blank destination, or one no longer among the selected pools, defaults to the
					// first selected pool.
					if(x_form.getDestinationPool() == null || x_form.getDestinationPool().trim().length() < 1
							|| !Arrays.asList(x_form.getSelectedPools()).contains(x_form.getDestinationPool())){
						x_form.setDestinationPool(x_form.getSelectedPools()[0]);
					}
					
					// The step advances only after the pool count and destination checks pass.
					x_form.setStep(x_form.getStep()+1);
				}
			}else if(x_form.getButtonAction().equals("prev")){
				x_form.setStep(x_form.getStep()-1);
			}else if(x_form.getButtonAction().equals("merge")){
				if(x_form.getSelectedPoolsSum() < 2){
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_MERGE_WARNING"));
					saveMessages(request, errors);
				}else{
					x_form.doCallSysmanToMergePool(request);
					
					// The form reports merge failures through its own error messages. When there
					// are any, they are shown and the target stays "success". Only an empty list
					// counts as success.
					if(x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0){
						saveMessages(request, x_form.getErrorMessages());
					}else{
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_MERGE_SUCCESS"));
						saveMessages(request, errors);
						// An origin of "VGRAIDList" selects the RAID-specific forwards. Any other
						// origin uses the generic "done" and "back" forwards.
						if(x_form.getFrom().equals("VGRAIDList") ){
							target = new String("doneRAID");
						}else{
							 target = new String("done");
						 }
						
					}
				}
			}else if(x_form.getButtonAction().equals("back")){
				if(x_form.getFrom().equals("VGRAIDList") ){
					target = new String("backRAID");
				}else{
					 target = new String("back");
				 }
				
			}else {
				// This branch handles the first load and any unrecognised action. It refreshes the
				// pools from the form and clears the selection and destination, so the next "next"
				// falls back to the first selected pool.
				x_form.getHealthPoolFromSysman(request);
				if(x_form.getErrorMessages() != null && x_form.getErrorMessages().size() > 0){
					saveMessages(request, x_form.getErrorMessages());
				}
				
				x_form.clearSelectedPools();
				x_form.setDestinationPool("");
			}
		}
		
		// The selection is logged on every path, including a failed session check.
		if(x_form.getSelectedPools() != null){
			for(int i=0;i < x_form.getSelectedPools().length;i++){
				logger.debug("seleceted pool uuid:" + x_form.getSelectedPools()[i]);
			}
		}
		
		logger.debug("Destination:" + x_form.getDestinationPool());
		
		return (mapping.findForward(target));

	}
}
