<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.grp.group-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/GroupList">
      <p><b><bean:message key="label.groups"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="action" value=""/>
      <p><html:text property="searchText"/>
        <html:submit onclick="this.form.action.value='search'"><bean:message key="button.search"/></html:submit>
        <html:submit onclick="this.form.action.value='reset'"><bean:message key="button.reset"/></html:submit></p>
      <table class="list">
        <tr><th><bean:message key="label.group.NAME"/></th><th><bean:message key="label.group.GID"/></th>
          <th><bean:message key="label.login.type"/></th></tr>
        <logic:iterate id="u" name="GroupListForm" property="curPageItems">
        <tr><td><a href="<c:url value="Group.do"><c:param name="NAME" value="${u.name}"/><c:param name="GID" value="${u.uid}"/><c:param name="TYPE" value="${u.type}"/><c:param name="GROUPTYPE" value="${u.domainName}"/><c:param name="GROUPTYPE_" value="${u.type}"/></c:url>"><bean:write name="u" property="name"/></a></td>
          <td><bean:write name="u" property="uid" ignore="true"/></td>
          <td><bean:write name="u" property="type" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <p><bean:message key="label.page"/> <bean:write name="GroupListForm" property="curPageNo"/> / <bean:write name="GroupListForm" property="pageCount"/>
        <html:submit onclick="this.form.action.value='prevPage'"><bean:message key="label.page.prev"/></html:submit>
        <html:submit onclick="this.form.action.value='nextPage'"><bean:message key="label.page.next"/></html:submit></p>
      <p><a href="GroupAdd.do"><bean:message key="button.add"/></a></p>
    </html:form>
  </tiles:put>
</tiles:insert>
