<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".net.conf.net-hosts-add" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/NetHostsAdd">
      <p><b><bean:message key="label.net.hosts.add"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.net.hosts.ip"/></td><td><html:text property="hostip"/></td></tr>
        <tr><td><bean:message key="label.net.hosts.names"/></td><td><html:text property="hostname" size="50"/></td></tr>
      </table>
      <p>
        <html:image property="addButton" src="images/butt_add.gif" altKey="button.add"/>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
