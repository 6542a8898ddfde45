<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.vol_archive_exclusion" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.vol.exclusions"/>: <c:out value="${empty sessionScope.ArchiveName ? VolArchiveForm.volumeName : sessionScope.ArchiveName}"/></h3>
    <table class="list">
      <tr><th><bean:message key="label.archive.path"/></th></tr>
      <c:forEach var="e" items="${VolArchiveForm.exclusionList}"><tr><td><c:out value="${e.parent}"/><c:out value="${e.pattern}"/></td></tr></c:forEach>
    </table>
    <p><a href="${VolArchiveForm.isAddOperation ? 'VolArchive.do' : 'VolArchiveUpdate.do'}?Outer=1"><bean:message key="button.back"/></a></p>
  </tiles:put>
</tiles:insert>
