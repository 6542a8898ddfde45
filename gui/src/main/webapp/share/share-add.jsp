<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".share.share-add" flush="true">
  <tiles:put name="body" type="string">
    <c:set var="f" value="${ShareAddForm}"/>
    <html:form action="/ShareAdd">
      <p><b><bean:message key="button.share.add"/></b> (<bean:message key="label.share.step"/> ${f.step})</p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <c:choose><c:when test="${f.step == '1'}">
        <table>
          <tr><td><bean:message key="label.share.name"/></td><td><html:text property="shareName"/></td></tr>
          <tr><td><bean:message key="label.share.point"/></td><td><html:text property="sharePoint"/></td></tr>
          <tr><td><bean:message key="label.share.visible"/></td><td><html:checkbox property="visible" value="on"/></td></tr>
          <tr><td><bean:message key="label.share.protocols"/></td><td><html:checkbox property="smbType" value="on"/>SMB
            <html:checkbox property="nfsType" value="on"/>NFS <html:checkbox property="ftpType" value="on"/>FTP</td></tr>
          <tr><td><bean:message key="label.share.readonly"/></td><td><html:checkbox property="readOnly" value="on"/></td></tr>
          <tr><td><bean:message key="label.share.guest"/></td><td><html:checkbox property="guest" value="on"/></td></tr>
        </table>
      </c:when><c:otherwise>
        <html:hidden property="shareName"/><html:hidden property="sharePoint"/><html:hidden property="visible"/>
        <html:hidden property="smbType"/><html:hidden property="nfsType"/><html:hidden property="ftpType"/>
        <html:hidden property="readOnly"/><html:hidden property="guest"/>
        <p><bean:write name="ShareAddForm" property="shareName" ignore="true"/>: <bean:write name="ShareAddForm" property="sharePoint" ignore="true"/></p>
      </c:otherwise></c:choose>
      <c:if test="${f.step == '2'}">
        <table>
          <tr><td><bean:message key="label.share.owner"/></td><td><bean:write name="ShareAddForm" property="owner" ignore="true"/>
            <html:submit onclick="this.form.submitAction.value='Owner'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
          <tr><td><bean:message key="label.share.group"/></td><td><bean:write name="ShareAddForm" property="group" ignore="true"/>
            <html:submit onclick="this.form.submitAction.value='Group'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
        </table>
        <table class="list">
          <tr><th><bean:message key="label.share.acl"/></th><th><bean:message key="label.share.read"/></th><th><bean:message key="label.share.write"/></th></tr>
          <logic:iterate id="acl" name="ShareAddForm" property="aclArrayList">
            <tr><td><bean:write name="acl" property="aclName"/> (<bean:write name="acl" property="aclType"/>)</td>
              <td><input type="checkbox" name="readCheckbox" value="${acl.aclName},${acl.aclType}" ${acl.aclRead == '1' ? 'checked="checked"' : ''}/></td>
              <td><input type="checkbox" name="writeCheckbox" value="${acl.aclName},${acl.aclType}" ${acl.aclWrite == '1' ? 'checked="checked"' : ''}/></td></tr>
          </logic:iterate>
        </table>
        <input type="hidden" name="listStart" value="0"/><input type="hidden" name="listEnd" value="${f.aclArrayListSize}"/>
        <html:submit onclick="this.form.action.value='Add access'"><bean:message key="button.share.acl.add"/></html:submit>
      </c:if>
      <c:choose><c:when test="${f.step == '3'}">
        <table>
          <tr><td><bean:message key="label.share.smb.allow"/></td><td><html:text property="smbAllowHosts"/></td></tr>
          <tr><td><bean:message key="label.share.smb.deny"/></td><td><html:text property="denyHosts"/></td></tr>
        </table>
      </c:when><c:otherwise><html:hidden property="smbAllowHosts"/><html:hidden property="denyHosts"/></c:otherwise></c:choose>
      <c:if test="${f.step == '4'}">
        <table class="list"><tr><th><bean:message key="label.share.smb.admins"/></th></tr>
          <logic:iterate id="a" name="ShareAddForm" property="smbAdminList"><tr><td><bean:write name="a" property="admin"/></td></tr></logic:iterate></table>
        <html:submit onclick="this.form.action.value='Add admin'"><bean:message key="button.share.admin.add"/></html:submit>
      </c:if>
      <c:choose><c:when test="${f.step == '5'}">
        <table>
          <tr><td><bean:message key="label.share.smb.worm"/></td><td><html:checkbox property="worm" value="on"/></td></tr>
          <tr><td><bean:message key="label.share.smb.oplock"/></td><td><html:checkbox property="oplock" value="on"/></td></tr>
        </table>
      </c:when><c:otherwise><html:hidden property="worm"/><html:hidden property="oplock"/></c:otherwise></c:choose>
      <c:choose><c:when test="${f.step == '6'}">
        <table class="list">
          <tr><th><bean:message key="label.share.nfs.host"/></th><th><bean:message key="label.share.readonly"/></th><th><bean:message key="label.share.nfs.root"/></th>
            <th><bean:message key="label.share.nfs.sync"/></th><th><bean:message key="label.share.nfs.insecure"/></th></tr>
          <logic:iterate id="h" name="ShareAddForm" property="nfsPerHostList">
            <tr><td><bean:write name="h" property="hostname"/></td>
              <td><input type="checkbox" name="nfsHostReadonly" value="${h.hostname}" ${h.readonly == '1' ? 'checked="checked"' : ''}/></td>
              <td><input type="checkbox" name="nfsHostAllowRoot" value="${h.hostname}" ${h.allowRoot == '1' ? 'checked="checked"' : ''}/></td>
              <td><input type="checkbox" name="nfsHostSync" value="${h.hostname}" ${h.sync == '1' ? 'checked="checked"' : ''}/></td>
              <td><input type="checkbox" name="nfsHostInsecure" value="${h.hostname}" ${h.insecure == '1' ? 'checked="checked"' : ''}/></td></tr>
          </logic:iterate>
          <tr><td><html:text property="nfsHostname" value=""/></td><td><input type="checkbox" name="nfsReadOnly" value="on"/></td>
            <td><input type="checkbox" name="allowRoot" value="on"/></td><td><input type="checkbox" name="syncmode" value="on"/></td>
            <td><input type="checkbox" name="insecure" value="on"/>
              <html:submit onclick="this.form.action.value='addNfsHostOK'"><bean:message key="button.share.host.add"/></html:submit></td></tr>
        </table>
        <input type="hidden" name="nfsListStart" value="0"/><input type="hidden" name="nfsListEnd" value="${f.nfsPerHostListSize}"/>
        <p><bean:message key="label.share.nfs.guest"/>: <bean:message key="label.share.nfs.root"/> <html:checkbox property="nfsGuestAllowRoot" value="on"/>
          <bean:message key="label.share.nfs.sync"/> <html:checkbox property="nfsGuestSync" value="on"/>
          <bean:message key="label.share.nfs.insecure"/> <html:checkbox property="nfsGuestInsecure" value="on"/></p>
      </c:when><c:otherwise><html:hidden property="nfsGuestAllowRoot"/><html:hidden property="nfsGuestSync"/><html:hidden property="nfsGuestInsecure"/></c:otherwise></c:choose>
      <html:hidden property="owner"/><html:hidden property="group"/>
      <html:hidden property="step"/>
      <html:hidden property="action" value=""/>
      <html:hidden property="submitAction" value=""/>
      <c:if test="${f.step != '1'}"><html:image property="prevButton" src="images/butt_prev.gif" altKey="button.stor.prev"/></c:if>
      <c:if test="${f.step != '6'}"><html:image property="nextButton" src="images/butt_next.gif" altKey="button.stor.next"/></c:if>
      <c:if test="${f.step != '1'}"><html:image property="createButton" src="images/butt_create.gif" altKey="button.stor.create"/></c:if>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
