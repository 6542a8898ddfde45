<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/functions" prefix="fn" %>
<%-- Edit one volume of the wizard's list (WizardArchiveUpdateAction) on tabs: the form's action
     names the tab shown, "table" the tab asked for. Save stores the volume in the list, delete
     removes it. Each checkbox is followed by a hidden value sent when it is not ticked. --%>
<c:set var="f" value="${WizardArchiveUpdateForm}"/>
<c:set var="tab" value="${empty f.action ? 'Volume' : f.action}"/>
<tiles:insert definition=".wiz.ard.volupdate" flush="true">
  <tiles:put name="body" type="string">
    <script type="text/javascript">
      function go(f, a, t) { f.action.value = a; f.table.value = t; return true; }
    </script>
    <html:form action="/WizardArchiveUpdate">
      <input type="hidden" name="action" value="">
      <input type="hidden" name="table" value="${fn:escapeXml(tab)}">
      <input type="hidden" name="subAction" value="">
      <h1><bean:message key="Wiz.label.caption.volumeupdate"/> <c:out value="${f.volOldName}"/></h1>
      <p><c:forEach var="t" items="Volume,Archive,Protocol,Access,CIFS Attributes,NFS Attributes,FTP Attributes">
        <html:submit onclick="return go(this.form,'tab','${t}')" disabled="${t == tab}"><c:out value="${t}"/></html:submit>
      </c:forEach></p>
      <c:choose>
        <c:when test="${param.step == 'detail' || param.step == 'addhost'}">
          <p><c:out value="${aclName}${adminName}${HostName}"/></p>
          <html:submit onclick="return go(this.form,'cancel_Detail','Access')"><bean:message key="Wiz.button.close"/></html:submit>
        </c:when>
        <c:when test="${tab == 'Volume'}">
          <table>
            <tr><td><bean:message key="Wiz.label.field.volname"/></td><td><html:text property="volName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.volgroup"/></td><td><c:out value="${f.volGroupName}"/>
              <c:forEach var="g" items="${WizardArchiveForm.volGroupList}"><c:if test="${g.name == f.volGroupName}">
                (<c:out value="${g.freeSpaceByGB}"/> GB <bean:message key="Wiz.label.field.free"/>)
                <input type="hidden" name="initalLimiteSize" value="${g.freeSpaceByGB}GB"></c:if></c:forEach></td></tr>
            <tr><td><bean:message key="Wiz.label.field.volsize"/></td><td><html:text property="volSize" size="6"/> GB</td></tr>
            <tr><td><bean:message key="Wiz.label.field.archive"/></td>
              <td><html:radio property="ckArchive" value="1"/>yes <html:radio property="ckArchive" value="0"/>no</td></tr>
          </table>
        </c:when>
        <c:when test="${tab == 'Archive'}">
          <table>
            <tr><td><bean:message key="Wiz.label.field.mediatype"/></td>
              <td><html:select property="mediaType"><html:option value="wo">WORM</html:option><html:option value="rw">rewritable</html:option><html:option value="cwo">compliant WORM</html:option></html:select></td></tr>
            <tr><td><bean:message key="Wiz.label.field.copies"/></td><td><html:text property="numOfCopies" size="3"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.allowchange"/></td><td><html:checkbox property="ckAllowChange" value="1"/><input type="hidden" name="ckAllowChange" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.writecomm"/></td><td><html:text property="writeCommPeriod" size="6"/>
              <html:select property="writeCommPeriodunit"><html:option value="s">s</html:option><html:option value="m">min</html:option><html:option value="h">h</html:option></html:select></td></tr>
          </table>
        </c:when>
        <c:when test="${tab == 'Protocol'}">
          <table>
            <tr><td><bean:message key="Wiz.label.field.sharename"/></td><td><html:text property="shareName"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.protocols"/></td><td>
              <html:checkbox property="smbType" value="1"/><input type="hidden" name="smbType" value="0">CIFS
              <html:checkbox property="nfsType" value="1"/><input type="hidden" name="nfsType" value="0">NFS
              <html:checkbox property="ftpType" value="1"/><input type="hidden" name="ftpType" value="0">FTP</td></tr>
          </table>
        </c:when>
        <c:when test="${tab == 'Access'}">
          <table>
            <tr><td><bean:message key="Wiz.label.field.owner"/></td><td><html:text property="shareOwner"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.ownergroup"/></td><td><html:text property="shareOwnerGroup"/></td></tr>
          </table>
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.name"/></th><th><bean:message key="Wiz.label.field.type"/></th><th>R</th><th>W</th></tr>
            <c:forEach var="a" items="${f.aclArrayList}">
              <tr><td><c:out value="${a.aclName}"/></td><td><c:out value="${a.aclType}"/></td><td><c:out value="${a.aclRead}"/></td><td><c:out value="${a.aclWrite}"/></td></tr>
            </c:forEach>
          </table>
        </c:when>
        <c:when test="${tab == 'CIFS Attributes'}">
          <table>
            <tr><td><bean:message key="Wiz.label.field.readonly"/></td><td><html:checkbox property="smbReadOnly" value="1"/><input type="hidden" name="smbReadOnly" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.guest"/></td><td><html:checkbox property="smbGuestAccess" value="1"/><input type="hidden" name="smbGuestAccess" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.allowhosts"/></td><td><html:text property="smbAllowHosts"/></td></tr>
            <tr><td><bean:message key="Wiz.label.field.denyhosts"/></td><td><html:text property="denyHosts"/></td></tr>
          </table>
        </c:when>
        <c:when test="${tab == 'NFS Attributes'}">
          <table class="list">
            <tr><th><bean:message key="Wiz.label.field.host"/></th><th><bean:message key="Wiz.label.field.readonly"/></th><th><bean:message key="Wiz.label.field.allowroot"/></th><th><bean:message key="Wiz.label.field.sync"/></th></tr>
            <c:forEach var="h" items="${f.nfsPerHostList}">
              <tr><td><c:out value="${h.hostname}"/></td><td><c:out value="${h.readonly}"/></td><td><c:out value="${h.allowRoot}"/></td><td><c:out value="${h.sync}"/></td></tr>
            </c:forEach>
          </table>
        </c:when>
        <c:otherwise>
          <table>
            <tr><td><bean:message key="Wiz.label.field.readonly"/></td><td><html:checkbox property="ftpReadOnly" value="1"/><input type="hidden" name="ftpReadOnly" value="0"></td></tr>
            <tr><td><bean:message key="Wiz.label.field.guest"/></td><td><html:checkbox property="ftpGuestAccess" value="1"/><input type="hidden" name="ftpGuestAccess" value="0"></td></tr>
          </table>
        </c:otherwise>
      </c:choose>
      <html:submit onclick="return go(this.form,'back','')"><bean:message key="Wiz.button.close"/></html:submit>
      <html:submit onclick="return go(this.form,'save','${tab}')"><bean:message key="Wiz.button.save"/></html:submit>
      <html:submit onclick="return go(this.form,'delete','')"><bean:message key="Wiz.button.delete"/></html:submit>
      <c:set var="ex" value="exit0_${tab}"/><c:if test="${f.table == ex}"><c:set var="ex" value="exit"/></c:if>
      <html:submit onclick="return go(this.form,'${ex}','${tab}')"><bean:message key="Wiz.button.exit"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
