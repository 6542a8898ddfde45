<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The personality that was applied (StrutsUploadAction, forward personalityapplied). --%>
<tiles:insert definition=".appliance.personalities.applied" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/StrutsUpload">
      <html:hidden property="action" value="done"/>
      <h1><bean:message key="caption.sw.personality"/></h1>
      <table class="list">
        <tr><th><bean:message key="label.sw.personality.name"/></th><th><bean:message key="label.sw.personality.version"/></th>
          <th><bean:message key="label.sw.personality.description"/></th></tr>
        <c:forEach var="p" items="${StrutsUploadForm.personalityList}">
          <tr><td><c:out value="${p.name}"/></td><td><c:out value="${p.version}"/></td><td><c:out value="${p.description}"/></td></tr>
        </c:forEach>
      </table>
      <html:submit><bean:message key="button.sw.personality.done"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
