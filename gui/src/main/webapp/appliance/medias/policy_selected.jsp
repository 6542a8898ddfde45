<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.medias.policy_selected" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.remove.policy_selected"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <html:form action="/RemoveMediaPolicySelected">
      <table class="list">
        <tr><th></th><th><bean:message key="label.archive.archive"/></th></tr>
        <c:forEach var="a" items="${PolicySelectedForm.archives}">
          <tr><td><html:radio property="selection" value="${a}"/></td><td><c:out value="${a}"/></td></tr>
        </c:forEach>
      </table>
      <button type="submit" name="buttonAction" value="next"><bean:message key="label.archive.next"/></button>
      <button type="submit" name="buttonAction" value="back"><bean:message key="button.back"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
