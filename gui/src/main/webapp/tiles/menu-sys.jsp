<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%-- Menu links of the sys area --%>
<ul>
  <li><a href="LoginList.do?from=menu&amp;userorgroup=USER">Users</a></li>
  <li><a href="GroupList.do?from=menu&amp;userorgroup=GROUP">Groups</a></li>
  <li><a href="Time.do">Date and time</a></li>
  <li><a href="AlertEmail.do">E-mail alerts</a></li>
  <li><a href="AlertSnmp.do">SNMP alerts</a></li>
  <li><a href="EventList.do?PARENT=smtp">Event log</a></li>
  <li><a href="Environment.do">Environment</a></li>
  <li><a href="Licensing.do">Licence</a></li>
  <li><a href="SysInfo.do">System information</a></li>
  <li><a href="SoftwareHttpUpload.do">Software update</a></li>
  <li><a href="Shutdown.do">Shutdown and reboot</a></li>
  <li><a href="LogCreate.do">Support logs</a></li>
  <li><a href="ConfigBackup.do">Configuration backup</a></li>
  <li><a href="ConnectionList.do">Connections</a></li>
  <li><a href="OpenFileList.do">Open files</a></li>
  <li><a href="UPS.do?TABLE=Status">UPS</a></li>
  <li><a href="<c:url value="Help.do"><c:param name="CONTEXT" value="${fn:substringAfter(requestScope['javax.servlet.forward.servlet_path'], '/')}"/></c:url>">Help</a></li>
</ul>
