<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".service.service-smb" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript">
      // asks SMBConnection.do for the domain connection state and shows its text
      function checkConnection() {
        var r = new XMLHttpRequest();
        r.open('GET', 'SMBConnection.do', true);
        r.onreadystatechange = function () {
          if (r.readyState == 4 && r.responseXML)
            document.getElementById('connection').textContent = r.responseXML.documentElement.textContent;
        };
        r.send(null);
      }
    </script>
    <html:form action="/ServiceSmb">
      <p><b><bean:message key="label.service.smb"/></b>:
        <logic:equal name="ServiceSmbForm" property="serviceStatus" value="1"><bean:message key="label.service.running"/></logic:equal>
        <logic:notEqual name="ServiceSmbForm" property="serviceStatus" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/>
        <html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <html:hidden property="saveConfirm"/>
      <html:hidden property="table"/>
      <html:hidden property="source"/>
      <p><b><bean:message key="label.smb.config"/></b></p>
      <table>
        <tr><td><bean:message key="label.smb.config.description"/></td><td><html:text property="description" size="40"/></td></tr>
        <tr><td><bean:message key="label.smb.config.cp"/></td>
          <td><html:select property="cp"><logic:present name="ServiceSmbForm" property="cps"><html:options name="ServiceSmbForm" property="cps"/></logic:present></html:select></td></tr>
        <tr><td><bean:message key="label.smb.config.idle"/></td><td><html:text property="idle"/></td></tr>
        <tr><td><bean:message key="label.smb.config.wins"/></td><td><html:text property="wins"/></td></tr>
        <tr><td><bean:message key="label.smb.config.maxprocesses"/></td><td><html:text property="maxProcesses"/></td></tr>
        <tr><td><bean:message key="label.smb.config.interfaces"/></td>
          <td><html:radio property="allInterfaces" value="true"/><bean:message key="label.smb.config.allinterfaces"/>
            <html:radio property="allInterfaces" value="false"/><html:text property="smbInterfaces"/>
            (<bean:write name="ServiceSmbForm" property="sysInterfaces" ignore="true"/>)</td></tr>
      </table>
      <p><b><bean:message key="label.smb.security"/></b> (<bean:write name="ServiceSmbForm" property="domainType"/>)</p>
      <table>
        <tr><td><bean:message key="label.smb.security.mode"/></td>
          <td><html:radio property="mode" value="WORKGROUP"/><bean:message key="label.smb.security.workgroup"/>
            <html:radio property="mode" value="DOMAIN"/><bean:message key="label.smb.security.domain"/></td></tr>
        <tr><td><bean:message key="label.smb.security.workgroup"/></td><td><html:text property="workgroup"/></td></tr>
        <tr><td><bean:message key="label.smb.security.domain"/></td><td><html:text property="domain"/></td></tr>
        <tr><td><bean:message key="label.smb.security.realm"/></td><td><html:text property="realm"/></td></tr>
        <tr><td><bean:message key="label.smb.security.ou"/></td><td><html:text property="ou"/></td></tr>
        <tr><td><bean:message key="label.smb.security.dc1"/></td><td><html:text property="dc1"/></td></tr>
        <tr><td><bean:message key="label.smb.security.dc2"/></td><td><html:text property="dc2"/></td></tr>
        <tr><td><bean:message key="label.smb.security.username"/></td><td><html:text property="username"/></td></tr>
        <tr><td><bean:message key="label.smb.security.password"/></td><td><html:password property="password" redisplay="false"/></td></tr>
        <tr><td><bean:message key="label.smb.connection"/></td>
          <td><span id="connection"></span> <a href="javascript:checkConnection()"><bean:message key="button.check"/></a></td></tr>
      </table>
      <p>
        <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="action" value="refresh"><bean:message key="button.refresh"/></button>
        <button type="submit" name="action" value="test"><bean:message key="button.test"/></button>
        <button type="submit" name="action" value="start"><bean:message key="button.start"/></button>
        <button type="submit" name="action" value="stop"><bean:message key="button.stop"/></button>
        <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
