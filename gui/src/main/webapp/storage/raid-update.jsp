<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.raid-update" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="${x_raid.showRAID}">
      <p><b><bean:message key="label.stor.raid"/> <bean:write name="x_raid" property="raidLabel" ignore="true"/></b></p>
      <div class="error"><html:errors/></div>
      <table>
        <tr><td><bean:message key="label.stor.pool.name"/></td><td><bean:write name="x_raid" property="raidPoolName" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.raid.device"/></td><td><bean:write name="x_raid" property="raidDevice" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.raid.level"/></td><td><bean:write name="x_raid" property="raidLevelV"/></td></tr>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="x_raid" property="raidStatusV"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="x_raid" property="raidSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.free"/></td><td><bean:write name="x_raid" property="raidFreeSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.raid.bitmap"/></td><td><html:checkbox property="bitmap"/><input type="hidden" name="bitmap" value="false"/></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.stor.disk"/></th><th><bean:message key="label.stor.disk.label"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.status"/></th></tr>
        <logic:iterate id="disk" name="x_raid" property="raidDisks">
          <tr><td><bean:write name="disk" property="diskDevice"/></td><td><bean:write name="disk" property="diskLabel" ignore="true"/></td>
            <td><bean:write name="disk" property="diskCapacityV"/></td>
            <td><logic:equal name="disk" property="diskMissing" value="true"><bean:message key="label.stor.raid.disk.missing"/></logic:equal>
              <logic:notEqual name="disk" property="diskMissing" value="true"><bean:write name="disk" property="diskStatusV"/></logic:notEqual>
              <logic:equal name="disk" property="diskRecovery" value="true">(<bean:message key="label.stor.raid.status.Recovery"/>)</logic:equal></td></tr>
        </logic:iterate>
      </table>
      <p><a href="SVDiagnose.do?TYPE=1&amp;RUID=${x_raid.raidUuid}&amp;REF=${x_raid.showRAID}"><bean:message key="label.stor.diagnose"/></a></p>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='update'"><bean:message key="button.stor.update"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='remove'"><bean:message key="button.stor.remove"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
