<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.volume-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SVList">
      <p><b><bean:message key="label.stor.vol.list"/></b></p>
      <div class="error"><html:errors/></div>
      <table class="list">
        <tr><th><bean:message key="label.stor.vol.name"/></th><th><bean:message key="label.stor.pool.name"/></th><th><bean:message key="label.stor.status"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.free"/></th><th><bean:message key="label.stor.snapshots"/></th></tr>
        <logic:iterate id="vol" name="VolumeListForm" property="volumeList">
          <logic:notEqual name="vol" property="systemSwap" value="true">
          <tr><td><a href="SVUpdate.do?VNAME=${vol.volumeName}&amp;PUID=${vol.volumePoolUuid}&amp;REF=SVList.do"><bean:write name="vol" property="volumeName"/></a></td>
            <td><a href="${VolumeListForm.vgUpdate}?PUID=${vol.volumePoolUuid}&amp;REF=SVList.do"><bean:write name="vol" property="volumePoolName"/></a></td>
            <td><bean:write name="vol" property="volumeStatusV"/></td><td><bean:write name="vol" property="volumeSizeV"/></td>
            <td><bean:write name="vol" property="volumeFreeSizeV"/></td><td><bean:write name="vol" property="volumeNumSnapshots" ignore="true"/></td></tr>
          </logic:notEqual>
        </logic:iterate>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='addVolume'"><bean:message key="button.stor.vol.add"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='refresh'"><bean:message key="button.stor.refresh"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.stor.cancel"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
