<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".storage.raid-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="${x_raid.path}">
      <p><b><bean:message key="label.stor.pool.list"/></b></p>
      <div class="error"><html:errors/></div>
      <table class="list">
        <tr><th><bean:message key="label.stor.pool.name"/></th><th><bean:message key="label.stor.status"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.free"/></th><th><bean:message key="label.stor.raid.list"/></th></tr>
        <logic:iterate id="pool" name="x_raid" property="poolList">
          <tr><td><a href="${x_raid.showVG}?PUID=${pool.poolUuid}&amp;REF=${x_raid.listVG}"><bean:write name="pool" property="poolNameV"/></a></td>
            <td><bean:write name="pool" property="poolStatusV"/></td><td><bean:write name="pool" property="poolSizeV"/></td>
            <td><bean:write name="pool" property="poolFreeSizeV"/></td>
            <td><logic:iterate id="raid" name="x_raid" property="raidList"><c:if test="${raid.raidPoolUuid == pool.poolUuid}">
              <a href="${x_raid.showRAID}?RID=${raid.raidUuid}&amp;DevName=${raid.raidDevice}&amp;REF=${x_raid.listVG}"><bean:write name="raid" property="raidLabel"/></a>
              (<bean:write name="raid" property="raidLevelV"/>, <bean:write name="raid" property="raidStatusV"/>, <bean:write name="raid" property="raidSizeV"/>)<br/>
            </c:if></logic:iterate></td></tr>
        </logic:iterate>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='add'"><bean:message key="button.stor.raid.add"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='hotSpare'"><bean:message key="button.stor.hotspare"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='mergePool'"><bean:message key="button.stor.pool.merge"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='refresh'"><bean:message key="button.stor.refresh"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.stor.cancel"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
