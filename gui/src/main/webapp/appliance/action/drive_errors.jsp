<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.drive_errors" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${DriveErrorsForm}"/>
    <h3><bean:message key="label.archive.drive_errors"/>: <c:out value="${f.driveName}"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <html:form action="/DriveErrors">
      <table class="list">
        <tr><th><bean:message key="lable.diagnostics.drive_errors.time"/></th><th><bean:message key="lable.diagnostics.drive_errors.barcode"/></th>
          <th><bean:message key="lable.diagnostics.drive_errors.volume"/></th><th><bean:message key="lable.diagnostics.drive_errors.operation"/></th>
          <th><bean:message key="label.archive.error.block"/></th><th><bean:message key="label.archive.error.sense"/></th></tr>
        <c:forEach var="e" items="${f.driveErrors}">
          <tr><td><c:out value="${e.time}"/></td><td><c:out value="${e.barcode}"/></td><td><c:out value="${e.medVolNr}"/></td>
            <td><c:out value="${e.operation}"/></td><td><c:out value="${e.blockOffset}"/></td>
            <td><c:out value="${e.senseKey}"/>/<c:out value="${e.asc}"/>/<c:out value="${e.ascq}"/></td></tr>
        </c:forEach>
      </table>
      <p><bean:message key="label.archive.total"/>: <c:out value="${f.totalItems}"/></p>
      <c:if test="${f.firstItem > 0}"><html:image property="prevButton" src="images/butt_prev.gif" alt="Previous"/></c:if>
      <c:if test="${f.hasMore == 'true'}"><html:image property="nextButton" src="images/butt_next.gif" alt="Next"/></c:if>
      <html:image property="refreshButton" src="images/butt_refresh.gif" alt="Refresh"/>
      <html:image property="deleteButton" src="images/butt_delete.gif" alt="Clear errors"/>
      <html:image property="backButton" src="images/butt_back.gif" alt="Back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
