<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Restore of the storage manager's keys from their backup: the checks KeyRecoveryForm made (empty = fine),
     and the progress polled through DWR (KeyRecoveryProgress.getProgress) --%>
<tiles:insert definition=".appliance.recovery.keyrecovery" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/KeyRecoveryProgress.js"></script>
    <h3><bean:message key="caption.keyrecovery"/></h3>
    <jsp:include page="/appliance/recovery/status.jsp"/>
    <table class="list">
      <tr><td><bean:message key="label.keyrecovery.licence"/></td><td><c:out value="${KeyRecoveryForm.licenseExists}" default="OK"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.protectionmode"/></td><td><c:out value="${KeyRecoveryForm.protectionModeSet}" default="OK"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.protectiontarget"/></td><td><c:out value="${KeyRecoveryForm.protectionTargetExists}" default="OK"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.masterkey"/></td><td><c:out value="${KeyRecoveryForm.masterkeyExists}" default="OK"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.archivekey"/></td><td><c:out value="${KeyRecoveryForm.archivekeyExists}" default="OK"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.encryption"/></td><td><c:out value="${KeyRecoveryForm.encryptionEnabled}" default="OK"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.keystore"/></td><td><c:out value="${KeyRecoveryForm.keyStoreStatus}" default="OK" escapeXml="false"/></td></tr>
      <tr><td><bean:message key="label.keyrecovery.progress"/></td><td><span id="recoveryEvent"></span> <span id="recoveryProgress"></span> / <span id="recoveryTotal"></span>
        <span class="error" id="recoveryErrorMsg"></span></td></tr>
    </table>
    <script type="text/javascript">
      function showKeyRecovery(p) {
        var f = ["recoveryEvent", "recoveryProgress", "recoveryTotal", "recoveryErrorMsg"];
        for (var i = 0; i < f.length; i++) {
          document.getElementById(f[i]).innerHTML = p[f[i]] == null ? "" : String(p[f[i]]).replace(/&/g, "&amp;").replace(/</g, "&lt;");
        }
      }
      function pollKeyRecovery() { KeyRecoveryProgress.getProgress(showKeyRecovery); setTimeout(pollKeyRecovery, 5000); }
      pollKeyRecovery();
    </script>
    <html:form action="/KeyRecovery">
      <bean:message key="label.security.archive"/>
      <html:select property="selectedArchive"><html:options property="archiveList"/></html:select>
      <c:if test="${empty KeyRecoveryForm.licenseExists && empty KeyRecoveryForm.protectionModeSet && empty KeyRecoveryForm.protectionTargetExists
                    && empty KeyRecoveryForm.masterkeyExists && empty KeyRecoveryForm.archivekeyExists && empty KeyRecoveryForm.encryptionEnabled}">
        <button type="submit" name="buttonAction" value="continue"><bean:message key="dr.button.continue"/></button>
      </c:if>
      <button type="submit" name="buttonAction" value="abort"><bean:message key="dr.button.abort"/></button>
      <button type="submit" name="buttonAction" value="finish"><bean:message key="dr.button.finish"/></button>
      <button type="submit" name="buttonAction" value="cancel"><bean:message key="dr.button.cancel"/></button>
      <button type="submit" name="buttonAction" value=""><bean:message key="button.refresh"/></button>
    </html:form>
  </tiles:put>
</tiles:insert>
