<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".remote.service-remote" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ServiceRemote">
      <p><b><bean:message key="label.service.remote"/></b>:
        <logic:equal name="ServiceRemoteForm" property="serviceStatus" value="1"><bean:message key="label.service.running"/></logic:equal>
        <logic:notEqual name="ServiceRemoteForm" property="serviceStatus" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></p>
      <p><a href="ServiceRemote.do?table=status"><bean:message key="label.remote.tab.status"/></a> |
        <a href="ServiceRemote.do?table=config"><bean:message key="label.remote.tab.config"/></a></p>
      <p class="error"><html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <html:hidden property="table"/>
      <logic:notEqual name="ServiceRemoteForm" property="table" value="config">
      <table>
        <tr><td><bean:message key="label.remote.gui"/></td>
          <td style="color:<bean:write name="ServiceRemoteForm" property="guiConnColor" ignore="true"/>"><bean:write name="ServiceRemoteForm" property="guiConn" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.remote.ssh"/></td>
          <td style="color:<bean:write name="ServiceRemoteForm" property="sshConnColor" ignore="true"/>"><bean:write name="ServiceRemoteForm" property="sshConn" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.remote.lastconnection"/></td><td><bean:write name="ServiceRemoteForm" property="lastConn" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.remote.checkitem1"/></td><td><html:checkbox property="enableSshAccess" value="ON"/></td></tr>
      </table>
      <p><button type="submit" name="action" value="connect"><bean:message key="button.connect"/></button></p>
      </logic:notEqual>
      <logic:equal name="ServiceRemoteForm" property="table" value="config">
      <table>
        <tr><td><bean:message key="label.remote.checkitem2"/></td><td><html:checkbox property="enableRemoteUpgrade" value="ON"/></td></tr>
        <tr><td><bean:message key="label.remote.checkitem3"/></td><td><html:checkbox property="enableRemoteMonitor" value="ON"/></td></tr>
        <tr><td><bean:message key="label.remote.checkitem4"/></td><td><html:checkbox property="enableLogUpdate" value="ON"/></td></tr>
      </table>
      <p><button type="submit" name="action" value="save"><bean:message key="button.save"/></button></p>
      </logic:equal>
      <p>
        <button type="submit" name="action" value="start"><bean:message key="button.start"/></button>
        <button type="submit" name="action" value="stop"><bean:message key="button.stop"/></button>
        <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
