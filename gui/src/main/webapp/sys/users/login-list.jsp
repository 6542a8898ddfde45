<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.users.login-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/LoginList">
      <p><b><bean:message key="label.users"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="action" value=""/>
      <p><html:text property="searchText"/>
        <html:submit onclick="this.form.action.value='search'"><bean:message key="button.search"/></html:submit>
        <html:submit onclick="this.form.action.value='reset'"><bean:message key="button.reset"/></html:submit></p>
      <table class="list">
        <tr><th><bean:message key="label.login.name"/></th><th><bean:message key="label.login.uid"/></th>
          <th><bean:message key="label.login.type"/></th><th><bean:message key="label.login.role"/></th></tr>
        <logic:iterate id="u" name="LoginListForm" property="curPageItems">
        <tr><td><a href="<c:url value="LoginUpdate.do"><c:param name="USERNAME" value="${u.name}"/><c:param name="USERTYPE" value="${u.domainName}"/><c:param name="USERTYPE_" value="${u.type}"/><c:param name="PAGE" value="${LoginListForm.curPageNo}"/></c:url>"><bean:write name="u" property="name"/></a></td>
          <td><bean:write name="u" property="uid" ignore="true"/></td>
          <td><bean:write name="u" property="type" ignore="true"/></td>
          <td><c:forEach items="${u.viewRole}" var="r">${r} </c:forEach></td></tr>
        </logic:iterate>
      </table>
      <p><bean:message key="label.page"/> <bean:write name="LoginListForm" property="curPageNo"/> / <bean:write name="LoginListForm" property="pageCount"/>
        <html:submit onclick="this.form.action.value='prevPage'"><bean:message key="label.page.prev"/></html:submit>
        <html:submit onclick="this.form.action.value='nextPage'"><bean:message key="label.page.next"/></html:submit></p>
      <p><a href="LoginAdd.do"><bean:message key="button.add"/></a></p>
    </html:form>
  </tiles:put>
</tiles:insert>
