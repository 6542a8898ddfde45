<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".service.service-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ServiceList">
      <p><b><bean:message key="label.service.list"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table class="list">
        <tr><th><bean:message key="label.service.name"/></th><th><bean:message key="label.service.status"/></th><th></th></tr>
        <tr><td><bean:message key="label.service.smb"/></td>
          <td><logic:equal name="ServiceListForm" property="smb" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="smb" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startSmb"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopSmb"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.nfs"/></td>
          <td><logic:equal name="ServiceListForm" property="nfs" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="nfs" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startNfs"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopNfs"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.ftp"/></td>
          <td><logic:equal name="ServiceListForm" property="ftp" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="ftp" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startFtp"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopFtp"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.replication"/></td>
          <td><logic:equal name="ServiceListForm" property="replication" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="replication" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startReplication"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopReplication"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.snmp"/></td>
          <td><logic:equal name="ServiceListForm" property="snmp" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="snmp" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startSnmp"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopSnmp"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.web"/></td>
          <td><logic:equal name="ServiceListForm" property="web" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="web" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startWeb"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopWeb"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.email"/></td>
          <td><logic:equal name="ServiceListForm" property="email" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="email" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startEmail"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopEmail"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.ndmp"/></td>
          <td><logic:equal name="ServiceListForm" property="ndmp" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="ndmp" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startNdmp"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopNdmp"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.snapshot"/></td>
          <td><logic:equal name="ServiceListForm" property="snapshot" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="snapshot" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startSnapshot"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopSnapshot"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.beep"/></td>
          <td><logic:equal name="ServiceListForm" property="beep" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="beep" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startBeep"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopBeep"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.ups"/></td>
          <td><logic:equal name="ServiceListForm" property="ups" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="ups" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startUps"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopUps"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.backup"/></td>
          <td><logic:equal name="ServiceListForm" property="backup" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="backup" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startBackup"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopBackup"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.storage"/></td>
          <td><logic:equal name="ServiceListForm" property="storage" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="storage" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startStorage"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopStorage"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.remote"/></td>
          <td><logic:equal name="ServiceListForm" property="remote" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="remote" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startRemote"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopRemote"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.ssm"/></td>
          <td><logic:equal name="ServiceListForm" property="ssm" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="ssm" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startSsm"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopSsm"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.keypad"/></td>
          <td><logic:equal name="ServiceListForm" property="keypad" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="keypad" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startKeypad"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopKeypad"><bean:message key="button.stop"/></a></td></tr>
        <tr><td><bean:message key="label.service.cloudagent"/></td>
          <td><logic:equal name="ServiceListForm" property="cloudAgent" value="1"><bean:message key="label.service.running"/></logic:equal><logic:notEqual name="ServiceListForm" property="cloudAgent" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></td>
          <td><a href="ServiceList.do?action=startCloudAgent"><bean:message key="button.start"/></a> <a href="ServiceList.do?action=stopCloudAgent"><bean:message key="button.stop"/></a></td></tr>
      </table>
      <p><a href="ServiceList.do?action=restartSsm"><bean:message key="button.restart.ssm"/></a></p>
      <p><button type="submit" name="action" value="back"><bean:message key="button.back"/></button></p>
    </html:form>
  </tiles:put>
</tiles:insert>
