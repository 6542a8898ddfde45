<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".remote.network-remote" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetworkRemote">
      <p><b><bean:message key="label.network.remote"/></b></p>
      <p class="error"><html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <table>
        <tr><td><bean:message key="caption.network.remote.gui"/></td><td><html:text property="guiPort"/></td></tr>
        <tr><td><bean:message key="caption.network.remote.ssh"/></td><td><html:text property="sshPort"/></td></tr>
      </table>
      <p>
        <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="action" value="cancel"><bean:message key="button.cancel"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
