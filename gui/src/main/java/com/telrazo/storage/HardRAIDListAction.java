package com.telrazo.storage;

import com.telrazo.utils.Sess;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @see org.apache.struts.action.Action
 */
public class HardRAIDListAction extends RAIDListAction {
  private static Logger logger = Logger.getLogger(RAIDListAction.class.getName());

  /**
   * This is the main action called from the Struts framework.
   * @param mapping        The ActionMapping used to select this instance.
   * @param form           The optional ActionForm bean for this request.
   * @param request        The HTTP Request we are processing.
   * @param response       The HTTP Response we are producing.
   */
  public ActionForward execute(
    ActionMapping mapping,
    ActionForm form,
    HttpServletRequest request,
    HttpServletResponse response)
    throws IOException, ServletException {

    Sess sess = new Sess();
    HardRAIDListForm x_form = (HardRAIDListForm)form;
    request.setAttribute("x_raid", form);
    HttpSession session = request.getSession();
    session.setAttribute("helpcontext", x_form.getListVG());
    String target = new String("success");


    
    String path = request.getRequestURI();
    path = path.substring(path.lastIndexOf('/'),path.length());
    x_form.setPath(path);
    logger.debug("Button Action:"+x_form.getButtonAction());
    if (!sess.check(request)) {
      target = new String("nosession");
    }
    else {
      if (x_form.getButtonAction().equals("hotSpare")) {
        target = new String("hotSpare");
      }
      else if (x_form.getButtonAction().equals("add")){
        target = new String("add");
      }
      else if (x_form.getButtonAction().equals("mergePool")){
        target = new String("merge");
      }
      else if (x_form.getButtonAction().equals("cancel")) {
        target = new String("cancel");
      }
      else if (x_form.getButtonAction().equals("refreshRaidList")) {
        // stay on "success"
      }
      else return super.execute(mapping, form, request, response);
    }
    x_form.setButtonAction("");
    logger.debug("Target:"+target);
    return (mapping.findForward(target));
  }
}
