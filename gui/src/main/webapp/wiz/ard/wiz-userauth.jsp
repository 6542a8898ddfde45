<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%-- User authentication step (WizardUserAuthAction): the choice, LDAP, AD, local groups and users
     with their add dialogs. The forward names the part as "step"; after a failed validation
     (no step) the dialog that was sent is shown again. Each checkbox is followed by a hidden "0". --%>
<c:set var="step" value="${param.step}"/>
<c:if test="${empty step}">
  <c:choose>
    <c:when test="${fn:startsWith(param.subAction, 'addLocalGroup')}"><c:set var="step" value="groups-add"/></c:when>
    <c:when test="${fn:startsWith(param.subAction, 'addLocalUser')}"><c:set var="step" value="users-add"/></c:when>
    <c:otherwise><c:set var="step" value="userauth"/></c:otherwise>
  </c:choose>
</c:if>
<c:set var="f" value="${WizardUserAuthForm}"/>
<tiles:insert definition=".wiz.ard.userauth" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript">
      function go(f, a, s) { f.userAuthAction.value = a; f.subAction.value = s; return true; }
      function exitWiz(f, s) { return go(f, f.userAuthAction.value == 'exit0' ? 'exit' : 'exit0', s); }
    </script>
    <html:form action="/WizardUserAuth">
      <html:hidden property="userAuthAction"/>
      <input type="hidden" name="subAction" value="">
      <c:choose>
        <c:when test="${step == 'userauth'}">
          <h1><bean:message key="Wiz.label.caption.userauth"/></h1>
          <p><html:radio property="userAuth" value="1"/><bean:message key="Wiz.label.field.ldap"/></p>
          <p><html:radio property="userAuth" value="2"/><bean:message key="Wiz.label.field.ad"/></p>
          <p><html:radio property="userAuth" value="3"/><bean:message key="Wiz.label.field.local"/></p>
          <html:submit onclick="return go(this.form,'previous','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'next','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'ldap'}">
          <h1><bean:message key="Wiz.label.caption.ldap"/></h1>
          <html:hidden property="ldap_confirm"/>
          <table>
            <tr><td><bean:message key="Wiz.label.field.ldapenable"/></td><td><html:checkbox property="ckldap" value="1"/><input type="hidden" name="ckldap" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.msthost"/></td><td><html:text property="msthost"/> <html:text property="mshoport" size="5"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.slahost"/></td><td><html:text property="slahost"/> <html:text property="slhoport" size="5"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.basedn"/></td><td><html:text property="baseDn"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.binddn"/></td><td><html:text property="bindDn"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.bindpassword"/></td><td><html:password property="pwd"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.conntimeout"/></td><td><html:text property="connTmou" size="5"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.ssl"/></td><td><html:checkbox property="ckssl" value="1"/><input type="hidden" name="ckssl" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.cifs"/></td><td><html:checkbox property="ldapcifs" value="1"/><input type="hidden" name="ldapcifs" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.ftp"/></td><td><html:checkbox property="ldapftp" value="1"/><input type="hidden" name="ldapftp" value="0"></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'ldap_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'ldap_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'ldap')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'ad'}">
          <h1><bean:message key="Wiz.label.caption.ad"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.domain"/></td><td><html:text property="dname"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.ou"/></td><td><html:text property="dorg"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.domainuser"/></td><td><html:text property="duser"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.domainpassword"/></td><td><html:password property="dpwd"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.dc1"/></td><td><html:text property="dc1"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.dc2"/></td><td><html:text property="dc2"/></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'ad_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'ad_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'ad')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'groups'}">
          <h1><bean:message key="Wiz.label.caption.groups"/></h1>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.groupname"/></th><th><bean:message key="Wiz.label.field.gid"/></th><th></th></tr>
            <c:forEach var="g" items="${f.groupList}">
              <c:url var="u" value="WizardUserAuth.do"><c:param name="userAuthAction" value="updateGroup"/>
                <c:param name="subAction" value="${g.groupName}"/><c:param name="updateGroupId" value="${g.groupID}"/></c:url>
              <tr><td><c:out value="${g.groupName}"/></td><td><c:out value="${g.groupID}"/></td>
                <td><a href="${fn:escapeXml(u)}"><bean:message key="Wiz.button.update"/></a></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="return go(this.form,'groups_forward','gotoAddLocalGroup')"><bean:message key="Wiz.button.addgroup"/></html:submit>
          <html:submit onclick="return go(this.form,'groups_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'groups_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'group')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'groups-add'}">
          <h1><bean:message key="Wiz.label.caption.addgroup"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.groupname"/></td><td><html:text property="groupName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.gid"/></td><td><html:text property="groupID"/></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'groups_forward','addLocalGroupAndBack')"><bean:message key="Wiz.button.ok"/></html:submit>
          <html:submit onclick="return go(this.form,'groups_forward','addLocalGroupAndAdd')"><bean:message key="Wiz.button.addanother"/></html:submit>
          <html:submit onclick="return go(this.form,'groups_forward','back')"><bean:message key="Wiz.button.close"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'group-add')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'users'}">
          <h1><bean:message key="Wiz.label.caption.users"/></h1>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.username"/></th><th><bean:message key="Wiz.label.field.uid"/></th><th></th></tr>
            <c:forEach var="u" items="${f.userList}">
              <c:url var="l" value="WizardUserAuth.do"><c:param name="userAuthAction" value="updateUser"/>
                <c:param name="subAction" value="${u.userName}"/></c:url>
              <tr><td><c:out value="${u.userName}"/></td><td><c:out value="${u.userId}"/></td>
                <td><a href="${fn:escapeXml(l)}"><bean:message key="Wiz.button.update"/></a></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="return go(this.form,'users_forward','gotoAddLocalUser')"><bean:message key="Wiz.button.adduser"/></html:submit>
          <html:submit onclick="return go(this.form,'users_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'users_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'user')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:otherwise>
          <h1><bean:message key="Wiz.label.caption.adduser"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.username"/></td><td><html:text property="userName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.uid"/></td><td><html:text property="userID"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.description"/></td><td><html:text property="userDescription"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.password"/></td><td><html:password property="userPassword"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.cpassword"/></td><td><html:password property="cuserPassword"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.primarygroup"/></td>
              <td><html:select property="primaryGroup"><c:forEach var="g" items="${f.groupList}"><html:option value="${g.groupName}"><c:out value="${g.groupName}"/></html:option></c:forEach></html:select></td></tr>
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
          <html:submit onclick="return go(this.form,'users_forward','addLocalUserAndBack')"><bean:message key="Wiz.button.ok"/></html:submit>
          <html:submit onclick="return go(this.form,'users_forward','addLocalUserAndAdd')"><bean:message key="Wiz.button.addanother"/></html:submit>
          <html:submit onclick="return go(this.form,'users_forward','back')"><bean:message key="Wiz.button.close"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'user-add')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:otherwise>
      </c:choose>
    </html:form>
  </tiles:put>
</tiles:insert>
