<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".login" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Login" focus="username">
      <table>
        <tr><td colspan="2"><b><bean:message key="label.login"/></b></td></tr>
        <tr><td colspan="2" class="error"><html:errors/>
          <html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages></td></tr>
        <tr><td><bean:message key="label.username"/></td><td><html:text property="username"/></td></tr>
        <tr><td><bean:message key="label.password"/></td><td><html:password property="password" styleId="password"/></td></tr>
        <tr><td></td><td><html:submit><bean:message key="button.login"/></html:submit></td></tr>
      </table>
    </html:form>
  </tiles:put>
</tiles:insert>
