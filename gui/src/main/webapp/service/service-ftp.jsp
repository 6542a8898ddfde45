<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".service.service-ftp" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ServiceFtp">
      <p><b><bean:message key="label.service.ftp"/></b>:
        <logic:equal name="ServiceFtpForm" property="serviceStatus" value="1"><bean:message key="label.service.running"/></logic:equal>
        <logic:notEqual name="ServiceFtpForm" property="serviceStatus" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></p>
      <%-- the status may hold several messages joined with <br> --%>
      <p class="error"><bean:write name="status" scope="request" ignore="true" filter="false"/></p>
      <html:hidden property="saveConfirm"/>
      <table>
        <tr><td><bean:message key="label.ftp.banner"/></td><td><html:text property="ftpdBanner" size="50"/></td></tr>
        <tr><td><bean:message key="label.ftp.timeout"/></td><td><html:text property="timeout"/></td></tr>
        <tr><td><bean:message key="label.ftp.maxclients"/></td><td><html:text property="maxClients"/></td></tr>
        <tr><td><bean:message key="label.ftp.maxperip"/></td><td><html:text property="maxPerIP"/></td></tr>
        <tr><td><bean:message key="label.ftp.maxrate"/></td><td><html:text property="maxRate"/></td></tr>
        <tr><td><bean:message key="label.ftp.mode"/></td>
          <td><html:select property="mode"><html:option value="1">PASV</html:option><html:option value="2">PORT</html:option><html:option value="3">PASV + PORT</html:option></html:select></td></tr>
        <tr><td><bean:message key="label.ftp.allowhosts"/></td><td><html:text property="allowHosts" size="50"/></td></tr>
        <tr><td><bean:message key="label.ftp.denyhosts"/></td><td><html:text property="denyHosts" size="50"/></td></tr>
      </table>
      <p>
        <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="action" value="start"><bean:message key="button.start"/></button>
        <button type="submit" name="action" value="stop"><bean:message key="button.stop"/></button>
        <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
