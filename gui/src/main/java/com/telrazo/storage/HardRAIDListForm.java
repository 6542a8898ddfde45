/*
 * Hardware-RAID list form: it keeps its parent's button handling and reset unchanged and supplies
 * the action paths the list page links to. The list action also stores getListVG's path as the
 * session help context.
 */
package com.telrazo.storage;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionMapping;

public class HardRAIDListForm extends RAIDListForm {
  
  Logger logger = Logger.getLogger(HardRAIDListForm.class.getName());
  
  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDListForm#getButtonAction()
   */
  public String getButtonAction() {
    return super.getButtonAction();
  }

  /* (non-Javadoc)
   * @see com.telrazo.storage.RAIDListForm#setButtonAction(java.lang.String)
   */
  public void setButtonAction(String s) {
    super.setButtonAction(s);
  }
  
  public void reset(ActionMapping mapping, HttpServletRequest request) {
    super.reset(mapping, request);
  }
  
  public String getShowVG() {
    return "VGUpdate.do";
  }
  
  public String getShowRAID() {
    return "VGRaid.do";
  }
  
  public String getListVG() {
    return "VGRAIDList.do";
  }
}
