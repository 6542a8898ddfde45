<%@ page contentType="text/html;charset=UTF-8" %>
<%-- Menu links of the net area --%>
<ul>
  <li><a href="NetConf.do">Network</a></li>
  <li><a href="NetPortList.do">Network ports</a></li>
  <li><a href="NetHostsList.do">Hosts</a></li>
  <li><a href="NetworkUsage.do">Network usage</a></li>
  <li><a href="NetworkRemote.do">Remote ports</a></li>
  <li><a href="ServiceList.do">Services</a></li>
  <li><a href="ServiceFtp.do">FTP</a></li>
  <li><a href="ServiceSmb.do">Windows networking (SMB)</a></li>
  <li><a href="ServiceRemote.do">Remote support</a></li>
  <li><a href="ServiceCloudProvider.do">Cloud providers</a></li>
  <li><a href="CloudProviderUsage.do">Cloud usage</a></li>
  <li><a href="LDAPConfig.do">LDAP</a></li>
  <li><a href="Netvault.do">NetVault</a></li>
  <li><a href="NetvaultInfo.do">NetVault information</a></li>
  <li><a href="SigningConfig.do">Signing key</a></li>
  <li><a href="Signing.do">Signing</a></li>
</ul>
