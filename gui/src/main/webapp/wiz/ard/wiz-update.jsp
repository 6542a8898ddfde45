<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%-- Update or delete one local group or user of the wizard (WizardUserAuthUpdateAction). The
     action names a group by the request attribute target=updategroups, else the page edits the
     user loaded into the form. Delete asks once more before it deletes. --%>
<tiles:insert definition=".wiz.ard.update" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/WizardUserAuthUpdate">
      <html:hidden property="action"/>
      <c:choose>
        <c:when test="${target == 'updategroups'}">
          <input type="hidden" name="subAction" value="group-update">
          <h1><bean:message key="Wiz.label.caption.updategroup"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.groupname"/></td><td><html:text property="groupName2"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.gid"/></td><td><html:text property="groupID2"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.members"/></td>
              <td><c:set var="m" value=""/><c:forEach var="u" items="${originMembers}" varStatus="s"><c:set var="m" value="${m}${s.first ? '' : ','}${u}"/></c:forEach>
                <input type="text" name="members" size="40" value="${fn:escapeXml(m)}">
                (<c:forEach var="u" items="${a_entries}" varStatus="s"><c:out value="${u}"/><c:if test="${!s.last}">, </c:if></c:forEach>)</td></tr>
          </table>
          <html:submit onclick="this.form.action.value='saveGroup'"><bean:message key="Wiz.button.save"/></html:submit>
          <html:submit onclick="this.form.action.value='delGroup'"><bean:message key="Wiz.button.delete"/></html:submit>
          <html:submit onclick="this.form.action.value='backGroup'"><bean:message key="Wiz.button.close"/></html:submit>
          <html:submit onclick="this.form.action.value=(this.form.action.value=='exit0'?'exit':'exit0')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:otherwise>
          <input type="hidden" name="subAction" value="user-update">
          <h1><bean:message key="Wiz.label.caption.updateuser"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.username"/></td><td><bean:write name="WizardUserAuthUpdateForm" property="userName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.uid"/></td><td><bean:write name="WizardUserAuthUpdateForm" property="userID"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.description"/></td><td><html:text property="userDescription"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.password"/></td><td><html:password property="userPassword" value=""/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.cpassword"/></td><td><html:password property="cuserPassword" value=""/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.primarygroup"/></td><td><html:text property="primaryGroup"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.groups"/></td><td><html:text property="userGroupsStr"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.services"/></td><td>
              <html:checkbox property="smb" value="1"/><input type="hidden" name="smb" value="0">CIFS
              <html:checkbox property="userftp" value="1"/><input type="hidden" name="userftp" value="0">FTP
              <html:checkbox property="userssh" value="1"/><input type="hidden" name="userssh" value="0">SSH
              <html:checkbox property="userReplication" value="1"/><input type="hidden" name="userReplication" value="0">Replication</td></tr>
            <tr><td><bean:message key="Wiz.label.field.roles"/></td><td>
              <html:checkbox property="userRoleAdmin" value="1"/><input type="hidden" name="userRoleAdmin" value="0">Admin
              <html:checkbox property="userRoleROnlyAdmin" value="1"/><input type="hidden" name="userRoleROnlyAdmin" value="0">Read-only admin
              <html:checkbox property="userRoleOperator" value="1"/><input type="hidden" name="userRoleOperator" value="0">Operator</td></tr>
          </table>
          <html:submit onclick="this.form.action.value='saveUser'"><bean:message key="Wiz.button.save"/></html:submit>
          <html:submit onclick="this.form.action.value='delUser'"><bean:message key="Wiz.button.delete"/></html:submit>
          <html:submit onclick="this.form.action.value='backUser'"><bean:message key="Wiz.button.close"/></html:submit>
          <html:submit onclick="this.form.action.value=(this.form.action.value=='exit0'?'exit':'exit0')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:otherwise>
      </c:choose>
    </html:form>
  </tiles:put>
</tiles:insert>
