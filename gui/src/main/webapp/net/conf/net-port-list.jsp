<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".net.conf.net-port-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetPortList">
      <p><b><bean:message key="label.net.ports"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table class="list">
        <tr><th><bean:message key="label.net.port.name"/></th><th><bean:message key="label.net.port.enabled"/></th>
          <th><bean:message key="label.net.port.dhcp"/></th><th><bean:message key="label.net.port.ip"/></th>
          <th><bean:message key="label.net.port.netmask"/></th><th><bean:message key="label.net.port.link"/></th>
          <th><bean:message key="label.net.port.speed"/></th><th><bean:message key="label.net.port.mac"/></th>
          <th><bean:message key="label.net.port.bond"/></th></tr>
        <logic:present name="a_ports" scope="request">
        <logic:iterate id="port" name="a_ports" scope="request">
        <tr><td><html:link action="/NetPort" paramId="PORTNAME" paramName="port" paramProperty="name"><bean:write name="port" property="name"/></html:link></td>
          <td><bean:write name="port" property="enabled" ignore="true"/></td>
          <td><bean:write name="port" property="dhcp" ignore="true"/></td>
          <td><bean:write name="port" property="ip" ignore="true"/></td>
          <td><bean:write name="port" property="netmask" ignore="true"/></td>
          <td><bean:write name="port" property="linkstatus" ignore="true"/></td>
          <td><bean:write name="port" property="speed" ignore="true"/></td>
          <td><bean:write name="port" property="mac" ignore="true"/></td>
          <td><bean:write name="port" property="bondname" ignore="true"/></td></tr>
        </logic:iterate>
        </logic:present>
      </table>
      <p><html:image property="cancelButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
