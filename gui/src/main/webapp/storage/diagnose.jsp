<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.diagnose" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SVDiagnose">
      <p><b><bean:message key="label.stor.diagnose"/>
        <logic:equal name="VolumeOrRAIDDiagnoseForm" property="diagType" value="0"><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagVolumeName"/></logic:equal>
        <logic:equal name="VolumeOrRAIDDiagnoseForm" property="diagType" value="1"><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagRaidName"/></logic:equal></b></p>
      <div class="error"><html:errors/></div>
      <table>
        <logic:equal name="VolumeOrRAIDDiagnoseForm" property="diagType" value="0">
          <tr><td><bean:message key="label.stor.pool.name"/></td><td><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagPoolName" ignore="true"/></td></tr>
          <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagVolumeStatus" ignore="true"/></td></tr>
        </logic:equal>
        <logic:equal name="VolumeOrRAIDDiagnoseForm" property="diagType" value="1">
          <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagRaidStatus" ignore="true"/></td></tr>
        </logic:equal>
        <tr><td><bean:message key="label.stor.diagnose.autofix"/></td><td><html:checkbox property="diagAutoFix" value="1"/></td></tr>
        <logic:equal name="VolumeOrRAIDDiagnoseForm" property="diagLastTaskDone" value="true">
          <tr><td><bean:message key="label.stor.diagnose.last"/></td><td><bean:write name="VolumeOrRAIDDiagnoseForm" property="diagLastTimeV"/>
            <a href="LastDiagnosisLog.do"><bean:message key="label.stor.diagnose.log"/></a></td></tr>
        </logic:equal>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='diagnose'"><bean:message key="button.stor.diagnose"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
