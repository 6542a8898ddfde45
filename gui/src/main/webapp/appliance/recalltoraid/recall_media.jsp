<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ page import="com.telrazo.utils.Sess" %>
<tiles:insert definition=".appliance.recalltoraid.recall_media" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${RecallToRAIDMediaForm}"/>
    <h3><bean:message key="label.archive.recall.media"/>: <c:out value="${f.mode}"/> <c:out value="${f.searchHost}"/></h3>
    <div class="error"><html:errors/>
      <html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages>
      <c:out value="${requestScope.status}"/></div>
    <html:form action="/BackgroundRecallMedia">
      <input type="hidden" name="library" value="<c:out value="${f.searchHost}"/>"/>
      <input type="hidden" name="searchMode" value="<c:out value="${f.mode}"/>"/>
      <html:hidden property="selectForOfflineConfirm"/><html:hidden property="deselectForOfflineConfirm"/>
      <p><bean:message key="label.archive.operation"/>:
        <html:select property="actionToMedia"><html:options property="operations"/></html:select>
        <button type="submit" name="task" value="filter"><bean:message key="label.archive.show"/></button></p>
      <c:url var="sort" value="BackgroundRecallMedia.do"/>
      <table class="list">
        <tr>
          <c:if test="${!showEjected}"><th></th></c:if>
          <th><a href="${sort}?sortBy=<%= java.net.URLEncoder.encode(Sess.getMessage("lable.diagnostics.offline_media.barcode"), "UTF-8") %>"><bean:message key="lable.diagnostics.offline_media.barcode"/></a></th>
          <c:if test="${showLibrary}"><th><a href="${sort}?sortBy=Library"><bean:message key="label.archive.library"/></a></th></c:if>
          <c:if test="${showArchive}"><th><a href="${sort}?sortBy=Archive"><bean:message key="label.archive.archive"/></a></th></c:if>
          <c:if test="${showPool}"><th><a href="${sort}?sortBy=Pool"><bean:message key="label.archive.pool"/></a></th></c:if>
          <c:if test="${showLocation}"><th><a href="${sort}?sortBy=Location"><bean:message key="label.archive.location"/></a></th></c:if>
          <c:if test="${showStatus}"><th><a href="${sort}?sortBy=<%= java.net.URLEncoder.encode(Sess.getMessage("lable.diagnostics.offline_media.status"), "UTF-8") %>"><bean:message key="lable.diagnostics.offline_media.status"/></a></th></c:if>
          <c:if test="${showUsage}"><th><bean:message key="label.archive.usage"/></th></c:if>
          <c:if test="${showStartDate}"><th><bean:message key="lable.diagnostics.offline_media.start"/></th></c:if>
          <c:if test="${showEndDate}"><th><bean:message key="lable.diagnostics.offline_media.end"/></th></c:if>
          <c:if test="${showEjected}"><th><a href="${sort}?sortBy=<%= java.net.URLEncoder.encode(Sess.getMessage("lable.diagnostics.offline_media.ejected"), "UTF-8") %>"><bean:message key="lable.diagnostics.offline_media.ejected"/></a></th></c:if>
          <c:if test="${showOpen}"><th><a href="${sort}?sortBy=Open"><bean:message key="label.archive.open"/></a></th></c:if>
        </tr>
        <logic:iterate id="m" name="RecallToRAIDMediaForm" property="mediaToDisplay" type="com.telrazo.appliance.ssmif.Medium">
          <c:url var="detail" value="MediaDetail.do"><c:param name="barcode" value="${m.absoluteBarcode}"/>
            <c:param name="host" value="${m.library}"/><c:param name="mode" value="${f.mode}"/><c:param name="from" value="BackgroundRecallMedia.do"/></c:url>
          <tr>
            <c:if test="${!showEjected}"><td><html:multibox property="selectedBarcodes"><bean:write name="m" property="barcode"/></html:multibox></td></c:if>
            <td><a href="${detail}"><c:out value="${m.absoluteBarcode}"/></a></td>
            <c:if test="${showLibrary}"><td><c:out value="${m.library}"/></td></c:if>
            <c:if test="${showArchive}"><td><c:out value="${m.archive}"/></td></c:if>
            <c:if test="${showPool}"><td><c:out value="${m.pool}"/></td></c:if>
            <c:if test="${showLocation}"><td><c:out value="${m.location}"/></td></c:if>
            <c:if test="${showStatus}"><td><c:out value="${m.status}"/></td></c:if>
            <c:if test="${showUsage}"><td><c:out value="${m.percentUsage}"/>%</td></c:if>
            <c:if test="${showStartDate}"><td><c:out value="${m.startDateTimeString}"/></td></c:if>
            <c:if test="${showEndDate}"><td><c:out value="${m.endDateTimeString}"/></td></c:if>
            <c:if test="${showEjected}"><td><c:out value="${m.ejectedDateTimeString}"/></td></c:if>
            <c:if test="${showOpen}"><td><c:out value="${m.open}"/></td></c:if>
          </tr>
        </logic:iterate>
      </table>
      <p><bean:message key="label.archive.total"/>: <c:out value="${f.totalItems}"/>
        <c:if test="${f.pageCount > 1}">&nbsp; <bean:message key="label.archive.page"/>:
          <c:forEach var="p" begin="1" end="${f.pageCount}">
            <c:choose><c:when test="${p == f.curPageNo}"><b>${p}</b></c:when>
              <c:otherwise><a href="BackgroundRecallMedia.do?task=navigation&amp;curPageNo=${p}">${p}</a></c:otherwise></c:choose>
          </c:forEach></c:if></p>
      <p><bean:message key="label.archive.goto_medium"/>: <html:text property="searchBarcode" size="12"/>
        <html:image property="gotoButton" src="images/butt_goto.gif" alt="Go to"/></p>
      <p><c:if test="${!showEjected}">
        <html:image property="offlineButton" src="images/butt_offline.gif" alt="Mark for offline"/>
        <html:image property="unmarkButton" src="images/butt_unmark.gif" alt="Clear offline mark"/></c:if>
        <html:image property="refreshButton" src="images/butt_refresh.gif" alt="Refresh"/>
        <html:image property="backButton" src="images/butt_back.gif" alt="Back"/>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
