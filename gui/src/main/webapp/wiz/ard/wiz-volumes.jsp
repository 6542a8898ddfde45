<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%-- Volumes, archives and shares of the wizard (WizardArchiveAction): the volume list, a new
     volume, its archive settings, its share (name and protocols, owner and access list, CIFS,
     NFS, FTP settings), the detail of an access entry, admin or NFS host, and the NFS host
     dialog. The forward names the part as "step". Each checkbox is followed by a hidden value
     sent when it is not ticked. --%>
<c:set var="step" value="${empty param.step ? 'volumeList' : param.step}"/>
<c:set var="f" value="${WizardArchiveForm}"/>
<tiles:insert definition=".wiz.ard.volumes" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript">
      function go(f, a, s) { f.archiveAction.value = a; f.subAction.value = s; return true; }
      function exitWiz(f, s) { return go(f, f.archiveAction.value == 'exit0' ? 'exit' : 'exit0', s); }
    </script>
    <html:form action="/WizardArchive">
      <html:hidden property="archiveAction"/>
      <input type="hidden" name="subAction" value="">
      <c:choose>
        <c:when test="${step == 'volumeList'}">
          <h1><bean:message key="Wiz.label.caption.volumes"/></h1>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.volgroup"/></th><th><bean:message key="Wiz.label.field.size"/></th><th><bean:message key="Wiz.label.field.free"/></th></tr>
            <c:forEach var="g" items="${f.volGroupList}">
              <tr><td><c:out value="${g.name}"/></td><td><c:out value="${g.sizeByGB}"/></td><td><c:out value="${g.freeSpaceByGB}"/></td></tr>
            </c:forEach>
          </table>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.volname"/></th><th><bean:message key="Wiz.label.field.volgroup"/></th>
              <th><bean:message key="Wiz.label.field.volsize"/></th><th><bean:message key="Wiz.label.field.archive"/></th>
              <th><bean:message key="Wiz.label.field.sharename"/></th><th></th></tr>
            <c:forEach var="v" items="${f.volShareList}">
              <c:url var="u" value="WizardArchive.do"><c:param name="archiveAction" value="update"/><c:param name="subAction" value="${v.volName}"/></c:url>
              <tr><td><c:out value="${v.volName}"/></td><td><c:out value="${v.volgroupname}"/></td><td><c:out value="${v.volSize}"/></td>
                <td><c:out value="${v.ckArchive == '1' ? 'yes' : 'no'}"/></td><td><c:out value="${v.shareName}"/></td>
                <td><c:if test="${v.changeable}"><a href="${fn:escapeXml(u)}"><bean:message key="Wiz.button.update"/></a></c:if></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="return go(this.form,'volumes_forward','gotoAddVolumes')"><bean:message key="Wiz.button.addvolume"/></html:submit>
          <html:submit onclick="return go(this.form,'volumes_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'volumes_skip','')"><bean:message key="Wiz.button.skip"/></html:submit>
          <html:submit onclick="return go(this.form,'volumes_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'volumeList')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'volume'}">
          <h1><bean:message key="Wiz.label.caption.volume"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.volname"/></td><td><html:text property="volName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.volgroup"/></td>
              <td><select name="volGroupName" onchange="this.form.initalLimiteSize.value=this.options[this.selectedIndex].title">
                <c:forEach var="g" items="${f.volGroupList}" varStatus="s">
                  <c:if test="${s.first || g.name == f.volGroupName}"><c:set var="limit" value="${g.freeSpaceByGB}GB"/></c:if>
                  <option value="${fn:escapeXml(g.name)}" title="${g.freeSpaceByGB}GB" ${g.name == f.volGroupName ? 'selected' : ''}><c:out value="${g.name}"/> (<c:out value="${g.freeSpaceByGB}"/> GB <bean:message key="Wiz.label.field.free"/>)</option>
                </c:forEach></select>
                <input type="hidden" name="initalLimiteSize" value="${limit}"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.volsize"/></td><td><html:text property="volSize" size="6"/> GB</td></tr>
            <tr><td><bean:message key="Wiz.label.field.archive"/></td>
              <td><html:radio property="ckArchive" value="1"/>yes <html:radio property="ckArchive" value="0"/>no</td></tr>
          </table>
          <html:submit onclick="return go(this.form,'back','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'next','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'volume')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'archive'}">
          <h1><bean:message key="Wiz.label.caption.archive"/> <c:out value="${f.volName}"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.mediatype"/></td>
              <td><html:select property="mediaType"><html:option value="wo">WORM</html:option><html:option value="rw">rewritable</html:option><html:option value="cwo">compliant WORM</html:option></html:select></td></tr>
            <tr><td><bean:message key="Wiz.label.field.copies"/></td><td><html:text property="numOfCopies" size="3"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.allowchange"/></td><td><html:checkbox property="ckAllowChange" value="1"/><input type="hidden" name="ckAllowChange" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.writecomm"/></td><td><html:text property="writeCommPeriod" size="6"/>
              <html:select property="writeCommPeriodunit"><html:option value="s">s</html:option><html:option value="m">min</html:option><html:option value="h">h</html:option></html:select></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'archive_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'archive_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return exitWiz(this.form,'archive')"><bean:message key="Wiz.button.exit"/></html:submit>
        </c:when>
        <c:when test="${step == 'share'}">
          <h1><bean:message key="Wiz.label.caption.share"/> <c:out value="${f.volName}"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.sharename"/></td><td><html:text property="shareName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.protocols"/></td><td>
              <html:checkbox property="smbType" value="1"/><input type="hidden" name="smbType" value="0">CIFS
              <html:checkbox property="nfsType" value="1"/><input type="hidden" name="nfsType" value="0">NFS
              <html:checkbox property="ftpType" value="1"/><input type="hidden" name="ftpType" value="0">FTP</td></tr>
            <tr><td><bean:message key="Wiz.label.field.visible"/></td><td><html:checkbox property="visible" value="1"/><input type="hidden" name="visible" value="0"></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'sharest1_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'sharest1_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return go(this.form,'createVolumeAndShare','')"><bean:message key="Wiz.button.createnoshare"/></html:submit>
        </c:when>
        <c:when test="${step == 'access'}">
          <h1><bean:message key="Wiz.label.caption.access"/> <c:out value="${f.shareName}"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.owner"/></td><td><html:text property="shareOwner"/>
              <html:submit onclick="return go(this.form,'sharest2_forward','OwnerBrowser')"><bean:message key="Wiz.button.browse"/></html:submit></td></tr>
            <tr><td><bean:message key="Wiz.label.field.ownergroup"/></td><td><html:text property="shareOwnerGroup"/>
              <html:submit onclick="return go(this.form,'sharest2_forward','OwnerGroupBrowser')"><bean:message key="Wiz.button.browse"/></html:submit></td></tr>
          </table>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.name"/></th><th><bean:message key="Wiz.label.field.type"/></th><th>R</th><th>W</th><th></th></tr>
            <c:forEach var="a" items="${f.aclArrayList}">
              <c:url var="u" value="WizardArchive.do"><c:param name="archiveAction" value="seeAccessDetail"/><c:param name="subAction" value="${a.aclName},${a.aclType}"/></c:url>
              <tr><td><c:out value="${a.aclName}"/></td><td><c:out value="${a.aclType}"/></td><td><c:out value="${a.aclRead}"/></td><td><c:out value="${a.aclWrite}"/></td>
                <td><a href="${fn:escapeXml(u)}"><bean:message key="Wiz.button.update"/></a></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="return go(this.form,'Addaccess','')"><bean:message key="Wiz.button.addaccess"/></html:submit>
          <html:submit onclick="return go(this.form,'sharest2_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'sharest2_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return go(this.form,'createVolumeAndShare','createwithshare')"><bean:message key="Wiz.button.create"/></html:submit>
        </c:when>
        <c:when test="${step == 'cifs'}">
          <h1><bean:message key="Wiz.label.caption.cifs"/> <c:out value="${f.shareName}"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.readonly"/></td><td><html:checkbox property="smbReadOnly" value="1"/><input type="hidden" name="smbReadOnly" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.guest"/></td><td><html:checkbox property="smbGuestAccess" value="1"/><input type="hidden" name="smbGuestAccess" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.oplock"/></td><td><html:checkbox property="oplock" value="1"/><input type="hidden" name="oplock" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.allowhosts"/></td><td><html:text property="smbAllowHosts"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.denyhosts"/></td><td><html:text property="denyHosts"/></td></tr>
          </table>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.admins"/></th><th></th></tr>
            <c:forEach var="a" items="${f.smbAdminList}">
              <c:set var="an" value="${a.admin}"/><c:if test="${not empty a.domain}"><c:set var="an" value="${a.domain}\\${a.admin}"/></c:if>
              <c:url var="u" value="WizardArchive.do"><c:param name="archiveAction" value="seeAdminDetail"/><c:param name="subAction" value="${an}"/></c:url>
              <tr><td><c:out value="${an}"/></td><td><a href="${fn:escapeXml(u)}"><bean:message key="Wiz.button.update"/></a></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="return go(this.form,'Addadmin','')"><bean:message key="Wiz.button.addadmin"/></html:submit>
          <html:submit onclick="return go(this.form,'sharest3_backward','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'sharest3_forward','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return go(this.form,'createVolumeAndShare','createwithshare')"><bean:message key="Wiz.button.create"/></html:submit>
        </c:when>
        <c:when test="${step == 'nfs'}">
          <h1><bean:message key="Wiz.label.caption.nfs"/> <c:out value="${f.shareName}"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.guest"/></td><td><html:checkbox property="nfsGuestAccess" value="1"/><input type="hidden" name="nfsGuestAccess" value="0">
              <bean:message key="Wiz.label.field.readonly"/><html:checkbox property="nfsGuestReadonly" value="1"/><input type="hidden" name="nfsGuestReadonly" value="0">
              <bean:message key="Wiz.label.field.allowroot"/><html:checkbox property="nfsGuestAllowRoot" value="1"/><input type="hidden" name="nfsGuestAllowRoot" value="0">
              <bean:message key="Wiz.label.field.sync"/><html:checkbox property="nfsGuestSync" value="1"/><input type="hidden" name="nfsGuestSync" value="0"></td></tr>
          </table>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.host"/></th><th><bean:message key="Wiz.label.field.readonly"/></th><th><bean:message key="Wiz.label.field.allowroot"/></th><th><bean:message key="Wiz.label.field.sync"/></th><th></th></tr>
            <c:forEach var="h" items="${f.nfsPerHostList}">
              <c:url var="u" value="WizardArchive.do"><c:param name="archiveAction" value="seeHostDetail"/><c:param name="subAction" value="${h.hostname}"/></c:url>
              <tr><td><c:out value="${h.hostname}"/></td><td><c:out value="${h.readonly}"/></td><td><c:out value="${h.allowRoot}"/></td><td><c:out value="${h.sync}"/></td>
                <td><a href="${fn:escapeXml(u)}"><bean:message key="Wiz.button.update"/></a></td></tr>
            </c:forEach>
          </table>
          <html:submit onclick="return go(this.form,'addNfsHost','')"><bean:message key="Wiz.button.addhost"/></html:submit>
          <html:submit onclick="return go(this.form,'shares_backward_st6','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'shares_forward_st6','')"><bean:message key="Wiz.button.next"/></html:submit>
          <html:submit onclick="return go(this.form,'createVolumeAndShare','createwithshare')"><bean:message key="Wiz.button.create"/></html:submit>
        </c:when>
        <c:when test="${step == 'ftp'}">
          <h1><bean:message key="Wiz.label.caption.ftp"/> <c:out value="${f.shareName}"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.readonly"/></td><td><html:checkbox property="ftpReadOnly" value="1"/><input type="hidden" name="ftpReadOnly" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.guest"/></td><td><html:checkbox property="ftpGuestAccess" value="1"/><input type="hidden" name="ftpGuestAccess" value="0"></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'shares_backward_st7','')"><bean:message key="Wiz.button.previous"/></html:submit>
          <html:submit onclick="return go(this.form,'createVolumeAndShare','createwithshare')"><bean:message key="Wiz.button.create"/></html:submit>
        </c:when>
        <c:when test="${step == 'addhost'}">
          <h1><bean:message key="Wiz.label.caption.addhost"/></h1>
          <table>
            <tr><td><bean:message key="Wiz.label.field.host"/></td><td><html:text property="nfsHostname"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.readonly"/></td><td><html:checkbox property="nfsReadOnly" value="on"/><input type="hidden" name="nfsReadOnly" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.allowroot"/></td><td><html:checkbox property="allowRoot" value="on"/><input type="hidden" name="allowRoot" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.sync"/></td><td><html:checkbox property="syncmode" value="on"/><input type="hidden" name="syncmode" value="0"></td></tr>
          </table>
          <html:submit onclick="return go(this.form,'addNfsHost_','Addhostaccess')"><bean:message key="Wiz.button.ok"/></html:submit>
          <html:submit onclick="return go(this.form,'addNfsHost_','Cancelhostaccess')"><bean:message key="Wiz.button.cancel"/></html:submit>
        </c:when>
        <c:otherwise>
          <h1><bean:message key="Wiz.label.caption.detail"/></h1>
          <c:choose>
            <c:when test="${target == 'HostName'}">
              <table>
                <tr><td><bean:message key="Wiz.label.field.host"/></td><td><input type="text" name="detail_Hostname2" value="${fn:escapeXml(HostName)}"></td></tr>
                <tr><td><bean:message key="Wiz.label.field.readonly"/></td><td><html:checkbox property="detail_readOnly" value="on"/><input type="hidden" name="detail_readOnly" value="0"></td></tr>
                <tr><td><bean:message key="Wiz.label.field.allowroot"/></td><td><html:checkbox property="detail_allowRoot" value="on"/><input type="hidden" name="detail_allowRoot" value="0"></td></tr>
                <tr><td><bean:message key="Wiz.label.field.sync"/></td><td><html:checkbox property="detail_sync" value="on"/><input type="hidden" name="detail_sync" value="0"></td></tr>
              </table>
              <html:submit onclick="return go(this.form,'ok_host','${fn:escapeXml(HostName)}')"><bean:message key="Wiz.button.ok"/></html:submit>
              <html:submit onclick="return go(this.form,'delete_host','')"><bean:message key="Wiz.button.delete"/></html:submit>
              <html:submit onclick="return go(this.form,'cancel_host','')"><bean:message key="Wiz.button.cancel"/></html:submit>
            </c:when>
            <c:when test="${target == 'adminName'}">
              <p><c:out value="${adminName}"/></p>
              <html:submit onclick="return go(this.form,'delete_admin',this.form.adminName.value)"><bean:message key="Wiz.button.delete"/></html:submit>
              <input type="hidden" name="adminName" value="${fn:escapeXml(adminName)}">
              <html:submit onclick="return go(this.form,'cancel_admin','')"><bean:message key="Wiz.button.cancel"/></html:submit>
            </c:when>
            <c:otherwise>
              <p><c:out value="${aclName}"/> (<c:out value="${aclType}"/>)</p>
              <table>
                <tr><td>R</td><td><html:checkbox property="detail_aclRead" value="on"/><input type="hidden" name="detail_aclRead" value="off"></td></tr>
                <tr><td>W</td><td><html:checkbox property="detail_aclWrite" value="on"/><input type="hidden" name="detail_aclWrite" value="off"></td></tr>
              </table>
              <html:submit onclick="return go(this.form,'ok_Detail','')"><bean:message key="Wiz.button.ok"/></html:submit>
              <html:submit onclick="return go(this.form,'delete_Detail','')"><bean:message key="Wiz.button.delete"/></html:submit>
              <html:submit onclick="return go(this.form,'cancel_Detail','')"><bean:message key="Wiz.button.cancel"/></html:submit>
            </c:otherwise>
          </c:choose>
        </c:otherwise>
      </c:choose>
    </html:form>
  </tiles:put>
</tiles:insert>
