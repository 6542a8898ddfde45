<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%-- Backup status, polled through DWR (DWRBackupProgress.getSummary) --%>
<tiles:insert definition=".appliance.dataprotection.backup.status" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript" src="dwr/engine.js"></script>
    <script type="text/javascript" src="dwr/interface/DWRBackupProgress.js"></script>
    <h3><bean:message key="caption.backup.status"/></h3>
    <table class="list" id="backupSummary">
      <tr><td><bean:message key="label.backup.status"/></td><td id="currentStatusText"></td></tr>
      <tr><td><bean:message key="label.backup.progress"/></td><td id="progressPercent"></td></tr>
      <tr><td><bean:message key="label.backup.last"/></td><td id="lastStartTime"></td></tr>
      <tr><td><bean:message key="label.backup.lastcompleted"/></td><td id="lastCompletedTime"></td></tr>
      <tr><td><bean:message key="label.backup.lastlocation"/></td><td id="lastLocation"></td></tr>
      <tr><td><bean:message key="label.backup.next"/></td><td id="nextStartTime"></td></tr>
      <tr><td><bean:message key="label.backup.nextlocation"/></td><td id="nextLocation"></td></tr>
      <tr><td><bean:message key="label.backup.media"/></td><td id="nextBackupMediaTypeText"></td></tr>
      <tr><td></td><td class="error" id="errorText"></td></tr>
    </table>
    <script type="text/javascript">
      function showBackup(s) {
        var f = ["currentStatusText", "lastStartTime", "lastCompletedTime", "lastLocation", "nextStartTime",
                 "nextLocation", "nextBackupMediaTypeText", "errorText"];
        for (var i = 0; i < f.length; i++) {
          document.getElementById(f[i]).innerHTML = s[f[i]] == null ? "" : String(s[f[i]]).replace(/&/g, "&amp;").replace(/</g, "&lt;");
        }
        document.getElementById("progressPercent").innerHTML = s.inProgress ? s.progressPercent + " %" : "";
      }
      function pollBackup() { DWRBackupProgress.getSummary(showBackup); setTimeout(pollBackup, 5000); }
      pollBackup();
    </script>
    <form action="BackupStatus.do" method="post">
      <input type="submit" name="method" value="<bean:message key="buttontext.start"/>"/>
      <input type="submit" name="method" value="<bean:message key="buttontext.cancel"/>"/>
      <a href="BackupConfig.do"><bean:message key="caption.backup.config"/></a>
    </form>
  </tiles:put>
</tiles:insert>
