<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Recovery progress, polled through DWR (RecoveryProgress.getProgress); the buttons are those the
     wizard takes in the state the recovery is in (the page reloads when that state changes) --%>
<% pageContext.setAttribute("state", String.valueOf(com.telrazo.appliance.SSMrecovery.RecoverySession.INSTANCE.getState())); %>
<tiles:insert definition=".appliance.recovery.progress" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/RecoveryProgress.js"></script>
    <h3><bean:message key="title.appliance.recovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <table class="list">
      <tr><td><bean:message key="dr.label.state"/></td><td id="recoveryState"><c:out value="${state}"/></td></tr>
      <tr><td><bean:message key="dr.label.type"/></td><td id="recoveryType"></td></tr>
      <tr><td></td><td id="titleStatusText"></td></tr>
      <tr><td><bean:message key="dr.label.restore"/></td><td><span id="restoreText"></span> <span id="restoreProgressText"></span></td></tr>
      <tr><td><bean:message key="dr.label.resync"/></td><td><span id="resyncText"></span> <span id="resyncProgressText"></span></td></tr>
      <tr><td><bean:message key="dr.label.rebuild"/></td><td id="rebuildProgressText"></td></tr>
      <tr><td><bean:message key="dr.label.medium"/></td><td><span id="currentlyProcessing"></span> <span id="sideAStatusText"></span> <span id="sideBStatusText"></span></td></tr>
      <tr><td></td><td class="error" id="failureText"></td></tr>
    </table>
    <script type="text/javascript">
      var shownState = "<c:out value='${state}'/>";
      function showRecovery(p) {
        var f = ["recoveryType", "titleStatusText", "restoreText", "restoreProgressText", "resyncText", "resyncProgressText",
                 "rebuildProgressText", "currentlyProcessing", "sideAStatusText", "sideBStatusText", "failureText"];
        for (var i = 0; i < f.length; i++) {
          document.getElementById(f[i]).innerHTML = p[f[i]] == null ? "" : String(p[f[i]]);
        }
        if (p.recoveryState != null && p.recoveryState != shownState) { window.location = "RecoveryNavigation.do"; }
      }
      function pollRecovery() { RecoveryProgress.getProgress(showRecovery); setTimeout(pollRecovery, 5000); }
      pollRecovery();
    </script>
    <html:form action="/RecoveryNavigation">
      <c:choose>
        <c:when test="${state == 'WAITING_FOR_BACKUP' || state == 'NON_BACKUP_INSERTED'}">
          <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button></c:when>
        <c:when test="${state == 'RESYNC_SUCCEEDED'}"><bean:message key="dr.page.more_offline_media"/>
          <button type="submit" name="buttonAction" value="yes"><bean:message key="dr.button.yes"/></button>
          <button type="submit" name="buttonAction" value="no"><bean:message key="dr.button.no"/></button></c:when>
        <c:when test="${state == 'WAITING_FOR_OFFLINE_MEDIA'}">
          <button type="submit" name="buttonAction" value="continue"><bean:message key="dr.button.continue"/></button></c:when>
        <c:when test="${state == 'DISKS_FAILED_RESYNC'}">
          <p><html:radio property="choice" value="retry_resync"/> <bean:message key="dr.choice.retry_resync"/><br/>
            <html:radio property="choice" value="exclude_media"/> <bean:message key="dr.choice.exclude_media"/><br/>
            <html:radio property="choice" value="export_failed_media"/> <bean:message key="dr.choice.export_failed_media"/></p>
          <button type="submit" name="buttonAction" value="continue"><bean:message key="dr.button.continue"/></button></c:when>
        <c:when test="${state == 'RESYNCING_FSC' && isExpress}">
          <button type="submit" name="buttonAction" value="next"><bean:message key="dr.button.next"/></button>
          <button type="submit" name="buttonAction" value="finish"><bean:message key="dr.button.finish"/></button></c:when>
        <c:when test="${state == 'FAILED' || state == 'REBUILD_FAILED' || state == 'RESYNC_FAILED'}">
          <c:if test="${isExpress}">
            <button type="submit" name="buttonAction" value="retry_resync"><bean:message key="dr.button.retry_resync"/></button>
            <button type="submit" name="buttonAction" value="exclude_media"><bean:message key="dr.button.exclude_media"/></button></c:if>
          <button type="submit" name="buttonAction" value="ok"><bean:message key="dr.button.ok"/></button></c:when>
        <c:when test="${state == 'RESTORE_FAILED' || state == 'SUCCEEDED'}">
          <button type="submit" name="buttonAction" value="ok"><bean:message key="dr.button.ok"/></button></c:when>
      </c:choose>
      <button type="submit" name="buttonAction" value="abortResync"><bean:message key="dr.button.abortResync"/></button>
      <a href="RecoveryNavigation.do?details=log"><bean:message key="dr.label.log"/></a>
    </html:form>
  </tiles:put>
</tiles:insert>
