<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".sys.environment.eula" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Eula">
      <p><b><bean:message key="label.eula"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <pre><bean:write name="EulaForm" property="license" ignore="true"/></pre>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='accept'"><bean:message key="button.accept"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='decline'"><bean:message key="button.decline"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
