<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".sys.environment.eula" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/EulaDeclined">
      <p><bean:message key="label.eula.declined"/></p>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.back"/></html:submit>
      <html:link action="/Login" paramId="username" paramName="loginname" paramScope="session"><bean:message key="button.logout"/></html:link>
    </html:form>
  </tiles:put>
</tiles:insert>
