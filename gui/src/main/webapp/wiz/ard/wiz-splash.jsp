<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- Entry page of the wizard (WizardSplashAction): run it, load a personality, release it, leave. --%>
<tiles:insert definition=".wiz.ard.splash" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/WizardSplash">
      <html:hidden property="splashAction" value=""/>
      <h1><bean:message key="Wiz.label.caption.splash"/></h1>
      <p><bean:message key="Wiz.splash.message1"/></p>
      <html:submit onclick="this.form.splashAction.value='run'"><bean:message key="Wiz.button.run"/></html:submit>
      <html:submit onclick="this.form.splashAction.value='loadpersonal'"><bean:message key="Wiz.button.loadpersonal"/></html:submit>
      <html:submit onclick="this.form.splashAction.value='backtosplash'"><bean:message key="Wiz.button.release"/></html:submit>
      <html:submit onclick="this.form.splashAction.value='exit'"><bean:message key="Wiz.button.exit"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
