<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- After the essentials section was applied (WizardTimeAction, forward reboot). --%>
<tiles:insert definition=".wiz.ard.reboot" flush="true">
  <tiles:put name="body" type="string">
    <h1><bean:message key="Wiz.label.caption.reboot"/></h1>
    <p><bean:message key="Wiz.reboot.message"/></p>
    <p><a href="WizardSplash.do?splashAction=backtosplash"><bean:message key="Wiz.button.continue"/></a></p>
  </tiles:put>
</tiles:insert>
