<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the protect area --%>
<ul>
  <li><a href="RepSourceList.do">Replication sources</a></li>
  <li><a href="RepTargetList.do">Replication targets</a></li>
  <li><a href="BackupConfig.do">System backup</a></li>
  <li><a href="BackupStatus.do">Backup status</a></li>
  <li><a href="Masterkey.do">Encryption keys</a></li>
  <li><a href="UDOGuard.do">UDO Guard</a></li>
  <li><a href="RecoveryNavigation.do">Disaster recovery</a></li>
  <li><a href="KeyRecovery.do?buttonAction=">Key recovery</a></li>
</ul>
