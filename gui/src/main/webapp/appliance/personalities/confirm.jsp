<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- The personalities of the file just checked (StrutsUploadAction, forward confirmapply): choose
     one and apply it. --%>
<tiles:insert definition=".appliance.personalities.confirm" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/StrutsUpload">
      <html:hidden property="action" value=""/>
      <h1><bean:message key="caption.sw.personality"/></h1>
      <table class="list">
        <tr><th></th><th><bean:message key="label.sw.personality.name"/></th><th><bean:message key="label.sw.personality.version"/></th>
          <th><bean:message key="label.sw.personality.author"/></th><th><bean:message key="label.sw.personality.date"/></th>
          <th><bean:message key="label.sw.personality.description"/></th></tr>
        <c:forEach var="p" items="${StrutsUploadForm.personalityList}" varStatus="s">
          <tr><td><html:radio property="personalityChoice" value="${s.count}"/></td><td><c:out value="${p.name}"/></td><td><c:out value="${p.version}"/></td>
            <td><c:out value="${p.author}"/></td><td><c:out value="${p.date}"/></td><td><c:out value="${p.description}"/></td></tr>
        </c:forEach>
      </table>
      <html:submit onclick="this.form.action.value='apply'"><bean:message key="button.sw.personality.apply"/></html:submit>
      <html:submit onclick="this.form.action.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
