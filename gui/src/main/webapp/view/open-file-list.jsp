<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".view.open-file-list" flush="true">
  <tiles:put name="body" type="string">
    <p><b><bean:message key="label.openfiles"/></b></p>
    <table class="list">
      <tr><th><a href="OpenFileList.do?SORT=name"><bean:message key="label.openfile.name"/></a></th>
        <th><a href="OpenFileList.do?SORT=service"><bean:message key="label.connection.service"/></a></th>
        <th><a href="OpenFileList.do?SORT=user"><bean:message key="label.connection.user"/></a></th></tr>
      <logic:iterate id="x" name="OpenFileListForm" property="openFileList">
      <tr><td><bean:write name="x" property="name" ignore="true"/></td><td><bean:write name="x" property="service" ignore="true"/></td>
        <td><bean:write name="x" property="user" ignore="true"/></td></tr>
      </logic:iterate>
    </table>
    <p><a href="ConnectionList.do"><bean:message key="label.connections"/></a></p>
  </tiles:put>
</tiles:insert>
