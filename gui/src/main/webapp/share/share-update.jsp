<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".share.share-update" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${ShareUpdateForm}"/>
    <html:form action="/ShareUpdate">
      <p><b><bean:message key="label.share"/> <bean:write name="ShareUpdateForm" property="shareName" ignore="true"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.share.name"/></td><td><html:text property="shareNewName" value="${f.shareName}"/></td></tr>
        <tr><td><bean:message key="label.share.point"/></td><td><bean:write name="ShareUpdateForm" property="sharePoint" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.share.visible"/></td><td><html:checkbox property="visible" value="1"/></td></tr>
        <tr><td><bean:message key="label.share.protocols"/></td><td><html:checkbox property="smbType" value="SMB"/>SMB
          <html:checkbox property="nfsType" value="NFS"/>NFS <html:checkbox property="ftpType" value="FTP"/>FTP</td></tr>
        <tr><td><bean:message key="label.share.readonly"/></td><td><html:select property="readOnly"><html:option value="0"><bean:message key="label.share.no"/></html:option>
          <html:option value="1"><bean:message key="label.stor.yes"/></html:option><html:option value="2"><bean:message key="label.share.mixed"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.share.guest"/></td><td><html:select property="guestAccess"><html:option value="0"><bean:message key="label.share.no"/></html:option>
          <html:option value="1"><bean:message key="label.stor.yes"/></html:option><html:option value="2"><bean:message key="label.share.mixed"/></html:option></html:select></td></tr>
        <tr><td><bean:message key="label.share.owner"/></td><td><bean:write name="ShareUpdateForm" property="owner" ignore="true"/>
          <html:submit onclick="this.form.action.value='OwnerBrowse'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
        <tr><td><bean:message key="label.share.group"/></td><td><bean:write name="ShareUpdateForm" property="group" ignore="true"/>
          <html:submit onclick="this.form.action.value='GroupBrowse'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.share.acl"/></th><th><bean:message key="label.share.read"/></th><th><bean:message key="label.share.write"/></th><th></th></tr>
        <logic:iterate id="acl" name="ShareUpdateForm" property="aclList">
          <tr><td><bean:write name="acl" property="aclName"/> (<bean:write name="acl" property="aclType"/>)</td>
            <td><input type="checkbox" name="readCheckbox" value="${acl.aclName},${acl.aclType}" ${acl.aclRead == '1' ? 'checked="checked"' : ''}/></td>
            <td><input type="checkbox" name="writeCheckbox" value="${acl.aclName},${acl.aclType}" ${acl.aclWrite == '1' ? 'checked="checked"' : ''}/></td>
            <td><html:submit onclick="var b=this.parentNode.parentNode.getElementsByTagName('input');b[0].checked=false;b[1].checked=false;this.form.action.value='DeleteAcl';this.form.aclName.value='${acl.aclName}';this.form.aclType.value='${acl.aclType}'"><bean:message key="button.stor.remove"/></html:submit></td></tr>
        </logic:iterate>
      </table>
      <input type="hidden" name="listStart" value="0"/><input type="hidden" name="listEnd" value="${f.aclArrayListSize}"/>
      <input type="hidden" name="aclName" value=""/><input type="hidden" name="aclType" value=""/>
      <html:submit onclick="this.form.action.value='AddAcl'"><bean:message key="button.share.acl.add"/></html:submit>
      <p><b>SMB</b></p>
      <table>
        <tr><td><bean:message key="label.share.smb.description"/></td><td><html:text property="smbDescription"/></td></tr>
        <tr><td><bean:message key="label.share.smb.allow"/></td><td><html:text property="smbAllowHosts"/></td></tr>
        <tr><td><bean:message key="label.share.smb.deny"/></td><td><html:text property="smbDenyHosts"/></td></tr>
        <tr><td><bean:message key="label.share.smb.worm"/></td><td><html:checkbox property="smbWorm" value="1"/></td></tr>
        <tr><td><bean:message key="label.share.smb.oplock"/></td><td><html:checkbox property="smbOplock" value="1"/></td></tr>
        <tr><td><bean:message key="label.share.smb.admins"/></td><td><logic:iterate id="a" name="ShareUpdateForm" property="smbAdminList"><bean:write name="a" property="admin"/>
          <html:submit onclick="this.form.action.value='DeleteSmbAdmin';this.form.smbAdmin.value='${a.admin}'"><bean:message key="button.stor.remove"/></html:submit><br/></logic:iterate>
          <html:submit onclick="this.form.action.value='AddSmbAdmin'"><bean:message key="button.share.admin.add"/></html:submit></td></tr>
      </table>
      <input type="hidden" name="smbAdmin" value=""/>
      <p><b>NFS</b></p>
      <table class="list">
        <tr><th><bean:message key="label.share.nfs.host"/></th><th><bean:message key="label.share.readonly"/></th><th><bean:message key="label.share.nfs.root"/></th>
          <th><bean:message key="label.share.nfs.sync"/></th><th><bean:message key="label.share.nfs.insecure"/></th><th></th></tr>
        <logic:iterate id="h" name="ShareUpdateForm" property="nfsPerHostList">
          <tr><td><bean:write name="h" property="hostname"/></td>
            <td><input type="checkbox" name="nfsHostReadonly" value="${h.hostname}" ${h.readonly == '1' ? 'checked="checked"' : ''}/></td>
            <td><input type="checkbox" name="nfsHostAllowRoot" value="${h.hostname}" ${h.allowRoot == '1' ? 'checked="checked"' : ''}/></td>
            <td><input type="checkbox" name="nfsHostSync" value="${h.hostname}" ${h.sync == '1' ? 'checked="checked"' : ''}/></td>
            <td><input type="checkbox" name="nfsHostInsecure" value="${h.hostname}" ${h.insecure == '1' ? 'checked="checked"' : ''}/></td>
            <td><html:submit onclick="this.form.action.value='removeNfsHostOk';this.form.nfsHostDetails.value='${h.hostname}'"><bean:message key="button.stor.remove"/></html:submit></td></tr>
        </logic:iterate>
        <tr><td><input type="text" name="nfsHostname" value=""/></td><td><input type="checkbox" name="nfsReadOnly" value="on"/></td>
          <td><input type="checkbox" name="nfsAllowRoot" value="on"/></td><td><input type="checkbox" name="nfsSyncMode" value="on"/></td>
          <td><input type="checkbox" name="nfsInsecure" value="on"/></td>
          <td><html:submit onclick="this.form.action.value='addNfsHostOk'"><bean:message key="button.share.host.add"/></html:submit></td></tr>
      </table>
      <input type="hidden" name="nfsListStart" value="0"/><input type="hidden" name="nfsListEnd" value="${f.nfsPerHostListSize}"/>
      <input type="hidden" name="nfsHostDetails" value=""/>
      <input type="hidden" name="clickSource" value="4"/>
      <html:hidden property="action" value="Protocols"/>
      <html:hidden property="apply" value=""/>
      <html:submit onclick="this.form.action.value='Protocols';this.form.apply.value='1'"><bean:message key="button.stor.save"/></html:submit>
      <html:submit onclick="this.form.action.value='Protocols';this.form.apply.value='2'"><bean:message key="button.stor.delete"/></html:submit>
    </html:form>
    <p><a href="ShareList.do"><bean:message key="button.back"/></a></p>
  </tiles:put>
</tiles:insert>
