<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".net.conf.net-conf" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetConf">
      <p><b><bean:message key="label.net.conf"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="hasClickPorts"/>
      <html:hidden property="hasClickHosts"/>
      <table>
        <tr><td><bean:message key="label.net.conf.hostname"/></td><td><html:text property="hostname"/></td></tr>
        <tr><td><bean:message key="label.net.conf.domainname"/></td><td><html:text property="domainname"/></td></tr>
        <tr><td><bean:message key="label.net.conf.gateway"/></td>
          <td><html:select property="gateway"><html:option value=""/><html:options name="NetConfForm" property="gatewayList"/></html:select></td></tr>
        <tr><td><bean:message key="label.net.conf.dns1"/></td><td><html:text property="dns0"/></td></tr>
        <tr><td><bean:message key="label.net.conf.dns2"/></td><td><html:text property="dns1"/></td></tr>
        <tr><td><bean:message key="label.net.conf.dns3"/></td><td><html:text property="dns2"/></td></tr>
      </table>
      <p>
        <html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/>
        <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/>
        <button type="submit" name="clickActions" value="clickPorts"><bean:message key="label.net.ports"/></button>
        <button type="submit" name="clickActions" value="clickHosts"><bean:message key="label.net.hosts"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
