<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- Shown by a wizard page opened by a session that does not hold the wizard (forward gotoWarning). --%>
<tiles:insert definition=".wiz.ard.warning" flush="true">
  <tiles:put name="body" type="string">
    <h1><bean:message key="Wiz.label.caption.splash"/></h1>
    <p class="error"><bean:message key="Wiz.warning.notowner"/></p>
    <p><a href="WizardSplash.do"><bean:message key="Wiz.button.tosplash"/></a></p>
  </tiles:put>
</tiles:insert>
