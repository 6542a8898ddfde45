<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".appliance.medias.media_detail" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${MediaDetailForm}"/>
    <h3><bean:message key="label.archive.media_detail"/>: <c:out value="${f.absolutebarcode}"/></h3>
    <div class="error"><html:errors/>
      <html:messages id="msg" message="true"><bean:write name="msg"/><br/></html:messages></div>
    <html:form action="/MediaDetail">
      <html:hidden property="closeConfirm"/><html:hidden property="offlineConfirm"/><html:hidden property="scanConfirm"/>
      <html:hidden property="downloadConfirm"/><html:hidden property="recallConfirm"/>
      <table class="list">
        <tr><td><bean:message key="label.archive.side_a"/></td><td><c:out value="${f.barcode}"/></td></tr>
        <tr><td><bean:message key="label.archive.side_b"/></td><td><c:out value="${f.barcode2}"/></td></tr>
        <tr><td><bean:message key="label.archive.archive"/></td><td><c:out value="${f.archiveName}"/></td></tr>
        <tr><td><bean:message key="label.archive.pool"/></td><td><c:out value="${f.poolName}"/></td></tr>
        <tr><td><bean:message key="label.archive.location"/></td><td><c:out value="${f.location}"/></td></tr>
        <tr><td><bean:message key="lable.diagnostics.offline_media.status"/></td><td><c:out value="${f.status}"/>
          <c:if test="${f.markedForOffline}">(<bean:message key="medium.status.removable"/>)</c:if></td></tr>
        <tr><td><bean:message key="label.archive.usage"/></td><td><c:out value="${f.usage}"/></td></tr>
        <tr><td><bean:message key="lable.diagnostics.offline_media.start"/></td><td><c:out value="${f.openDate}"/></td></tr>
        <tr><td><bean:message key="lable.diagnostics.offline_media.end"/></td><td><c:out value="${f.closeDate}"/></td></tr>
        <tr><td><bean:message key="label.archive.file_list"/></td><td><c:out value="${f.latestTime}"/>
          <c:if test="${not empty f.downloadLink}"><a href="<c:out value="${f.downloadLink}"/>"><c:out value="${f.downloadLink}"/></a></c:if>
          <c:if test="${empty f.downloadLink}"><c:out value="${f.latestFile}"/></c:if></td></tr>
      </table>
      <c:if test="${f.recallInProcess}"><p><bean:message key="label.archive.recall_running"/> <span id="recallProgress"></span></p></c:if>
      <c:if test="${f.searchInProcess}"><p><span id="searchProgress"></span></p></c:if>
      <p>
        <c:if test="${f.canClose}"><button type="submit" name="action" value="close"><bean:message key="media.operation.close"/></button></c:if>
        <c:if test="${!f.isOffline}"><button type="submit" name="action" value="scan"><bean:message key="media.operation.scan"/></button></c:if>
        <c:if test="${f.canOffline}"><button type="submit" name="action" value="offline"><bean:message key="media.operation.mark_for_offline"/></button></c:if>
        <c:if test="${f.markedForOffline}"><button type="submit" name="action" value="online"><bean:message key="media.operation.clear_offline"/></button></c:if>
        <button type="submit" name="action" value="download"><bean:message key="label.archive.file_list"/></button>
        <c:if test="${f.showMediaRecall}">
          <c:choose><c:when test="${f.recallInProcess}"><button type="submit" name="action" value="stopRecall"><bean:message key="label.archive.stop_recall"/></button></c:when>
            <c:otherwise><%-- a box not ticked sends the hidden "false" after it --%>
              <label><html:checkbox property="recallSideA" value="true"/><input type="hidden" name="recallSideA" value="false"/><bean:message key="label.archive.side_a"/></label>
              <label><html:checkbox property="recallSideB" value="true"/><input type="hidden" name="recallSideB" value="false"/><bean:message key="label.archive.side_b"/></label>
              <button type="submit" name="action" value="startRecall"><bean:message key="label.archive.start_recall"/></button></c:otherwise></c:choose>
        </c:if>
        <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
      </p>
    </html:form>
    <c:if test="${f.recallInProcess || f.searchInProcess}">
      <script type="text/javascript" src="dwr/engine.js"></script>
      <script type="text/javascript" src="dwr/interface/RecallProgress.js"></script>
      <script type="text/javascript" src="dwr/interface/FilesProgress.js"></script>
      <script type="text/javascript">
      // polls the recall of both sides and the making of the file list of this medium
      function mediumProgress() {
        if (document.getElementById("recallProgress"))
          RecallProgress.GetProgress('<c:out value="${f.absolutebarcode}"/>', 2, function(t) {
            document.getElementById("recallProgress").innerHTML = t == null ? "" : t; });
        if (document.getElementById("searchProgress"))
          FilesProgress.GetActionProgress(${f.searchKey}, '<bean:message key="label.archive.file_list"/>',
            '<c:out value="${f.contextPath}"/>', '<c:out value="${f.barcode}"/>', function(t) {
            document.getElementById("searchProgress").innerHTML = t == null ? "" : t; });
      }
      mediumProgress();
      setInterval(mediumProgress, 5000);
      </script>
    </c:if>
  </tiles:put>
</tiles:insert>
