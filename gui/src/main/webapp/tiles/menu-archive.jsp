<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the archive area --%>
<ul>
  <li><a href="OnlineMedia.do">Online media</a></li>
  <li><a href="mediaListing.do?mode=offline&amp;start=1">Offline media</a></li>
  <li><a href="MediaSearch.do">Search media</a></li>
  <li><a href="RemoveMedia.do">Remove media</a></li>
  <li><a href="MediaAllocation.do">Media allocation</a></li>
  <li><a href="SsmDrive.do?state=0">Drives</a></li>
  <li><a href="SysJobs.do">Jobs</a></li>
  <li><a href="ArchiveTest.do">Archive test</a></li>
  <li><a href="SelfTest.do">Self-test</a></li>
  <li><a href="BackgroundRecall.do?action=&amp;task=">Background recall</a></li>
</ul>
