<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.action.vol_archive_update" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="label.archive.vol.update"/>: <c:out value="${VolArchiveForm.volumeName}"/></h3>
    <div class="error"><html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages>
      <c:out value="${sessionScope.status}"/></div>
    <c:remove var="status" scope="session"/>
    <c:set var="a" value="${VolArchiveForm.archive}"/>
    <c:if test="${a != null}"><table class="list">
      <tr><th><bean:message key="label.archive.vol.pools"/></th><th><bean:message key="label.archive.mode.open"/></th><th><bean:message key="label.archive.mode.closed"/></th>
        <th><bean:message key="label.archive.mode.offline"/></th><th><bean:message key="label.archive.vol.unmigrated"/></th>
        <th><bean:message key="label.archive.vol.archived"/></th></tr>
      <%-- the media counts are per pool (Archive.MediaPool), the data counts the archive's --%>
      <c:forEach var="p" items="${a.poolList}">
      <tr><td><c:out value="${p.name}"/></td><td><c:out value="${p.open}"/></td><td><c:out value="${p.closed}"/></td><td><c:out value="${p.offline}"/></td>
        <td><c:out value="${a.unmigratedFiles}"/> / <c:out value="${a.unmigratedData}"/></td><td><c:out value="${a.totalDataArchived}"/></td></tr>
      </c:forEach>
    </table></c:if>
    <p id="closeProgress"></p>
    <p><c:forEach var="t" items="archive,migration,release,pool"><a href="VolArchiveUpdate.do?page=1&amp;tab=${t}&amp;buttonAction=refresh&amp;volumeName=${VolArchiveForm.volumeName}&amp;volumeNewName=${VolArchiveForm.volumeName}&amp;volumePoolName=${VolArchiveForm.volumePoolName}">${t}</a> </c:forEach></p>
    <html:form action="/VolArchiveUpdate">
      <%@ include file="vol_archive_fields.jspf" %>
      <button type="submit" name="buttonAction" value="save"><bean:message key="button.save"/></button>
      <button type="submit" name="buttonAction" value="refresh"><bean:message key="button.refresh"/></button>
      <button type="submit" name="buttonAction" value="close"><bean:message key="label.archive.vol.close_media"/></button>
      <button type="submit" name="buttonAction" value="closecancel"><bean:message key="label.archive.vol.close_cancel"/></button>
      <button type="submit" name="buttonAction" value="exclusion"><bean:message key="label.archive.vol.exclusions"/></button>
      <button type="submit" name="buttonAction" value="goToKey"><bean:message key="label.archive.vol.key"/></button>
    </html:form>
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/JobProgress.js"></script>
    <script type="text/javascript">
    // shows the progress of closing this archive's media
    JobProgress.GetProgressOfClosingMedia('<c:out value="${VolArchiveForm.volumeName}"/>', function(text) {
      if (text) document.getElementById("closeProgress").innerHTML = text;
    });
    </script>
  </tiles:put>
</tiles:insert>
