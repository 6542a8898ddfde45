<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the storage area --%>
<ul>
  <li><a href="SPList.do">Storage pools</a></li>
  <li><a href="VGRAIDList.do">Hardware RAID</a></li>
  <li><a href="SVList.do">Volumes</a></li>
  <li><a href="SnapList.do">Snapshots</a></li>
  <li><a href="DevList.do">Devices</a></li>
  <li><a href="DevLibSN.do">Library serial number</a></li>
  <li><a href="QuotaList.do">Quotas</a></li>
  <li><a href="ShareList.do">Shares</a></li>
  <li><a href="BrowseFiles.do?from=ACLs">ACLs</a></li>
  <li><a href="FILEs.do">Deleted files</a></li>
</ul>
