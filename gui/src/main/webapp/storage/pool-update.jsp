<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.pool-update" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="${x_pool.path}">
      <p><b><bean:message key="label.stor.pool"/> <bean:write name="x_pool" property="poolNameV" ignore="true"/></b></p>
      <div class="error"><html:errors/></div>
      <table>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="x_pool" property="poolStatusV"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="x_pool" property="poolSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.free"/></td><td><bean:write name="x_pool" property="poolFreeSizeV"/></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.stor.raid"/></th><th><bean:message key="label.stor.raid.level"/></th>
          <th><bean:message key="label.stor.status"/></th><th><bean:message key="label.stor.size"/></th></tr>
        <logic:iterate id="raid" name="x_pool" property="poolRaids">
          <tr><td><a href="${x_pool.showRAID}?RID=${raid.raidUuid}&amp;DevName=${raid.raidDevice}&amp;REF=${x_pool.updateVG}"><bean:write name="raid" property="raidLabel"/></a></td>
            <td><bean:write name="raid" property="raidLevelV"/></td><td><bean:write name="raid" property="raidStatusV"/></td>
            <td><bean:write name="raid" property="raidSizeV"/></td></tr>
        </logic:iterate>
      </table>
      <p><b><bean:message key="label.stor.raid.add"/></b></p>
      <table>
        <tr><td><bean:message key="label.stor.raid.label"/></td><td><html:text property="newRaidLabel"/></td></tr>
        <tr><td><bean:message key="label.stor.raid.level"/></td><td><html:select property="newRaidLevel">
          <html:option value="0"><bean:message key="label.stor.pool.raidLevel0"/></html:option>
          <html:option value="1"><bean:message key="label.stor.pool.raidLevel1"/></html:option>
          <html:option value="5"><bean:message key="label.stor.pool.raidLevel5"/></html:option>
          <html:option value="6"><bean:message key="label.stor.pool.raidLevel6"/></html:option>
          <html:option value="10"><bean:message key="label.stor.pool.raidLevel10"/></html:option>
        </html:select></td></tr>
        <tr><td><bean:message key="label.stor.raid.chunk"/></td><td><html:text property="newRaidChunkSize"/></td></tr>
        <tr><td><bean:message key="label.stor.raid.bitmap"/></td><td><html:checkbox property="bitmap"/><input type="hidden" name="bitmap" value="false"/></td></tr>
      </table>
      <table class="list">
        <tr><th></th><th><bean:message key="label.stor.disk"/></th><th><bean:message key="label.stor.disk.label"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.disk.spare"/></th></tr>
        <logic:iterate id="disk" name="x_pool" property="freeAndSpareDisks">
          <tr><td><html:multibox property="selectedDisks"><bean:write name="disk" property="diskDevice"/></html:multibox></td>
            <td><bean:write name="disk" property="diskDevice"/></td><td><bean:write name="disk" property="diskLabel" ignore="true"/></td>
            <td><bean:write name="disk" property="diskCapacityV"/></td>
            <td><logic:equal name="disk" property="diskSpare" value="1"><bean:message key="label.stor.yes"/>
              <html:submit onclick="this.form.removeHotSpare.value='${disk.diskDevice}';this.form.buttonAction.value='removeSpare'"><bean:message key="button.stor.remove"/></html:submit>
            </logic:equal></td></tr>
        </logic:iterate>
      </table>
      <html:hidden property="removeHotSpare" value=""/>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='update'"><bean:message key="button.stor.update"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='removePool'"><bean:message key="button.stor.pool.remove"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
