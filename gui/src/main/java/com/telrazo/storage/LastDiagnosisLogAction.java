/*
 * Shows the last diagnosis log. It forwards to "nosession" without a valid session and to "back"
 * when that button was pressed. Otherwise it puts the form's log file into the request as
 * "log_file" and forwards to "success".
 */
package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LastDiagnosisLogAction extends Action {

  private static Logger logger = Logger.getLogger(LastDiagnosisLogAction.class.getName());

  /* (non-Javadoc)
   * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form,
      HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
    Sess sess = new Sess();
    VolumeOrRAIDDiagnoseForm x_form = (VolumeOrRAIDDiagnoseForm) form;
    String target = new String("success");

    if (!sess.check(request)) {
      target = new String("nosession");
    } else {
      
      // equals is called on the button action directly, so the form must have a non-null value
      // here.
      if (x_form.getButtonAction().equals("back"))
        target="back";
      else{
        request.setAttribute("log_file", x_form.getDiagLogFile());
      }
    }

    logger.debug("Target:" + target);
    return (mapping.findForward(target));
  }
}
