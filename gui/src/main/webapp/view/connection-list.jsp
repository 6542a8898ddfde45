<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".view.connection-list" flush="true">
  <tiles:put name="body" type="string">
    <p><b><bean:message key="label.connections"/></b></p>
    <table class="list">
      <tr><th><a href="ConnectionList.do?SORT=service"><bean:message key="label.connection.service"/></a></th>
        <th><a href="ConnectionList.do?SORT=client"><bean:message key="label.connection.client"/></a></th>
        <th><a href="ConnectionList.do?SORT=port"><bean:message key="label.connection.port"/></a></th>
        <th><a href="ConnectionList.do?SORT=user"><bean:message key="label.connection.user"/></a></th>
        <th><a href="ConnectionList.do?SORT=share"><bean:message key="label.connection.share"/></a></th></tr>
      <logic:iterate id="x" name="ConnectionListForm" property="connectionList">
      <tr><td><bean:write name="x" property="service" ignore="true"/></td><td><bean:write name="x" property="client" ignore="true"/></td>
        <td><bean:write name="x" property="port" ignore="true"/></td><td><bean:write name="x" property="user" ignore="true"/></td>
        <td><bean:write name="x" property="share" ignore="true"/></td></tr>
      </logic:iterate>
    </table>
    <p><a href="OpenFileList.do"><bean:message key="label.openfiles"/></a></p>
  </tiles:put>
</tiles:insert>
