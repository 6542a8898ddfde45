<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".net.conf.net-hosts" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetHosts">
      <p><b><bean:message key="label.net.hosts.edit"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <input type="hidden" name="IPADDRESS" value="<bean:write name="NetHostsForm" property="hostip" ignore="true"/>"/>
      <html:hidden property="deleteConfirm"/>
      <table>
        <tr><td><bean:message key="label.net.hosts.ip"/></td><td><bean:write name="NetHostsForm" property="hostip" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.net.hosts.names"/></td><td><html:text property="hostname" size="50"/></td></tr>
      </table>
      <p>
        <html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/>
        <html:image property="deleteButton" src="images/butt_delete.gif" altKey="button.delete"/>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
