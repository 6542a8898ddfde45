<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.disks-hotspare" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="${x_spare.path}">
      <p><b><bean:message key="label.stor.hotspare"/></b></p>
      <div class="error"><html:errors/></div>
      <table class="list">
        <tr><th><bean:message key="label.stor.disk.spare"/></th><th><bean:message key="label.stor.disk"/></th><th><bean:message key="label.stor.disk.label"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.status"/></th></tr>
        <logic:iterate id="disk" name="x_spare" property="freeAndSpareList">
          <tr><td><html:multibox property="selectedDisks"><bean:write name="disk" property="diskDevice"/></html:multibox></td>
            <td><bean:write name="disk" property="diskDevice"/></td><td><bean:write name="disk" property="diskLabel" ignore="true"/></td>
            <td><bean:write name="disk" property="diskCapacityV"/></td><td><bean:write name="disk" property="diskStatusV"/></td></tr>
        </logic:iterate>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='set'"><bean:message key="button.stor.set"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
