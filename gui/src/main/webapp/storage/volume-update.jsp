<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".storage.volume-update" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SVUpdate">
      <p><b><bean:message key="label.stor.vol"/> <bean:write name="VolumeUpdateForm" property="volumeName" ignore="true"/></b></p>
      <div class="error"><html:errors/>
        <bean:write name="status" scope="request" ignore="true"/> <bean:write name="status" scope="session" ignore="true"/></div>
      <c:remove var="status" scope="session"/>
      <table>
        <tr><td><bean:message key="label.stor.pool.name"/></td><td><bean:write name="VolumeUpdateForm" property="volumePoolName" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="VolumeUpdateForm" property="volumeStatusV"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="VolumeUpdateForm" property="volumeSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.free"/></td><td><bean:write name="VolumeUpdateForm" property="volumeFreeSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.vol.name"/></td><td><html:text property="volumeNewName"/>
          <html:submit onclick="this.form.buttonAction.value='rename'"><bean:message key="button.stor.rename"/></html:submit></td></tr>
        <tr><td><bean:message key="label.stor.vol.newsize"/></td><td><html:text property="volumeNewSize"/>
          <html:select property="volumeSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select>
          <html:submit onclick="this.form.buttonAction.value='grow'"><bean:message key="button.stor.grow"/></html:submit></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.stor.snapshots"/></th><th><bean:message key="label.stor.date"/></th><th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.status"/></th></tr>
        <logic:iterate id="snap" name="VolumeUpdateForm" property="snapshots">
          <tr><td><a href="Snapshot.do?SNAP=${snap.snapName}&amp;PUUID=${snap.snapPoolUuid}&amp;REF=SnapList.do"><bean:write name="snap" property="snapName"/></a></td>
            <td><bean:write name="snap" property="snapCreatedDate" ignore="true"/> <bean:write name="snap" property="snapCreatedTime" ignore="true"/></td>
            <td><bean:write name="snap" property="snapSizeV"/></td><td><bean:write name="snap" property="snapStatusV"/></td></tr>
        </logic:iterate>
      </table>
      <p><a href="SnapAdd.do?VNAME=${VolumeUpdateForm.volumeName}&amp;PUID=${VolumeUpdateForm.volumePoolUuid}&amp;REF=SVUpdate.do"><bean:message key="button.stor.snap.add"/></a> |
        <a href="SVDiagnose.do?TYPE=0&amp;VNAME=${VolumeUpdateForm.volumeName}&amp;PUID=${VolumeUpdateForm.volumePoolUuid}&amp;REF=SVUpdate.do"><bean:message key="label.stor.diagnose"/></a>
        <logic:equal name="VolumeUpdateForm" property="archiveEnabled" value="true"> |
        <a href="VolArchiveUpdate.do?page=1&amp;tab=archive&amp;buttonAction=refresh&amp;volumeName=${VolumeUpdateForm.volumeName}&amp;volumeNewName=${VolumeUpdateForm.volumeName}&amp;volumePoolName=${VolumeUpdateForm.volumePoolName}"><bean:message key="label.archive.vol.update"/></a></logic:equal></p>
      <html:hidden property="tab" value="Volume"/>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='remove'"><bean:message key="button.stor.remove"/></html:submit>
      <logic:equal name="VolumeUpdateForm" property="archiveEnabled" value="true">
        <html:submit onclick="this.form.buttonAction.value='close'"><bean:message key="button.stor.vol.close"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='cancelclose'"><bean:message key="button.stor.vol.cancelclose"/></html:submit>
      </logic:equal>
      <html:submit onclick="this.form.buttonAction.value='refresh'"><bean:message key="button.stor.refresh"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
