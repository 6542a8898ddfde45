<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.users.login-add" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/LoginAdd">
      <p><b><bean:message key="label.login.add"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/> <bean:write name="getUid" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.login.name"/></td><td><html:text property="addusername"/></td></tr>
        <tr><td><bean:message key="label.login.uid"/></td><td><html:text property="uid"/></td></tr>
        <tr><td><bean:message key="label.login.description"/></td><td><html:text property="description"/></td></tr>
        <tr><td><bean:message key="label.password"/></td><td><html:password property="password"/></td></tr>
        <tr><td><bean:message key="label.login.confirmpassword"/></td><td><html:password property="confirmpassword"/></td></tr>
        <tr><td><bean:message key="label.login.role"/></td>
          <td><html:checkbox property="fullCtrl" value="on"/><bean:message key="label.login.add.fullControl"/>
            <html:checkbox property="viewCtrl" value="on"/><bean:message key="label.login.add.ReadOnly"/>
            <html:checkbox property="operCtrl" value="on"/><bean:message key="label.login.add.operator"/></td></tr>
        <tr><td><bean:message key="label.login.services"/></td>
          <td><html:checkbox property="smb" value="on"/>SMB <html:checkbox property="nfs" value="on"/>NFS
            <html:checkbox property="ftp" value="on"/>FTP <html:checkbox property="ssh" value="on"/>SSH
            <html:checkbox property="console" value="on"/><bean:message key="label.login.console"/>
            <html:checkbox property="ndmp" value="on"/>NDMP <html:checkbox property="replication" value="on"/><bean:message key="label.login.replication"/></td></tr>
        <tr><td><bean:message key="label.login.primarygroup"/></td>
          <td><html:select property="primaryGroup"><logic:present name="LoginAddForm" property="groupsOfTotal">
            <html:optionsCollection property="groupsOfTotal"/></logic:present></html:select></td></tr>
        <tr><td><bean:message key="label.login.groups"/></td>
          <td><input type="text" name="groupsC" value="<c:forEach items="${LoginAddForm.groupsOfUser}" var="g" varStatus="s">${g.value}<c:if test="${!s.last}">,</c:if></c:forEach>"/>
            (<bean:message key="label.login.groups.free"/>: <c:forEach items="${LoginAddForm.groupsOfFree}" var="g">${g.value} </c:forEach>)
            <input type="hidden" name="groupsD" value="<c:forEach items="${LoginAddForm.groupsOfFree}" var="g" varStatus="s">${g.value}<c:if test="${!s.last}">,</c:if></c:forEach>"/></td></tr>
      </table>
      <p><html:image property="addButton" src="images/butt_add.gif" altKey="button.add"/>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
