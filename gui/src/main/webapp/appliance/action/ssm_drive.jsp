<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.ssm_drive" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${LibraryForm}"/>
    <h3><bean:message key="label.archive.drives"/>: <c:out value="${f.libraryName}"/></h3>
    <p class="error"><c:out value="${requestScope.status}"/></p>
    <p><c:forEach var="t" items="${f.tabs}"><c:url var="tab" value="SsmDrive.do"><c:param name="library" value="${t.tabName}"/><c:param name="state" value="0"/></c:url>
      <a href="${tab}"><c:out value="${t.tabName}"/></a> </c:forEach></p>
    <table class="list">
      <tr><th><bean:message key="label.archive.drive"/></th><th><bean:message key="lable.diagnostics.offline_media.status"/></th>
        <th><bean:message key="label.archive.drive_medium"/></th><th><bean:message key="label.archive.drive_errors"/></th><th></th></tr>
      <c:forEach var="lib" items="${f.libraries}"><c:if test="${lib.name == f.libraryName}">
        <c:forEach var="d" items="${lib.drives}">
          <c:url var="errors" value="DriveErrors.do"><c:param name="drive" value="${d.name}"/></c:url>
          <tr><td><c:out value="${d.name}"/></td>
            <td><c:out value="${d.status}"/>
              <c:choose><c:when test="${d.isEnabled}">(<bean:message key="label.archive.drive.enabled"/>)</c:when>
                <c:otherwise>(<bean:message key="label.archive.drive.disabled"/>)</c:otherwise></c:choose></td>
            <td><c:out value="${d.curMedium}" escapeXml="false"/></td>
            <td><a href="${errors}"><bean:message key="label.archive.drive_errors"/></a></td>
            <td><form action="SsmDrive.do" method="post">
              <input type="hidden" name="library" value="<c:out value="${f.libraryName}"/>"/>
              <input type="hidden" name="action" value="<c:out value="${d.name}"/>"/>
              <button type="submit" name="state" value="1"><bean:message key="label.archive.drive.enable"/></button>
              <button type="submit" name="state" value="2"><bean:message key="label.archive.drive.disable"/></button>
              <button type="submit" name="state" value="3"><bean:message key="label.archive.drive.clean"/></button>
              <button type="submit" name="state" value="4"><bean:message key="label.archive.drive.to_service"/></button>
            </form></td></tr>
        </c:forEach>
      </c:if></c:forEach>
    </table>
    <form action="SsmDrive.do" method="post"><input type="hidden" name="state" value="1"/>
      <input type="hidden" name="library" value="<c:out value="${f.libraryName}"/>"/>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="button.back"/></button></form>
  </tiles:put>
</tiles:insert>
