<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".storage.volume-add" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SVAdd">
      <p><b><bean:message key="label.stor.vol.add"/></b></p>
      <div class="error"><html:errors/>
        <bean:write name="status" scope="request" ignore="true"/> <bean:write name="status" scope="session" ignore="true"/></div>
      <c:remove var="status" scope="session"/>
      <table>
        <tr><td><bean:message key="label.stor.pool.name"/></td><td><html:select property="volumePoolUuid" onchange="this.form.buttonAction.value='refresh';this.form.submit()">
          <html:optionsCollection property="poolList" value="poolUuid" label="poolNameV"/></html:select>
          (<bean:message key="label.stor.free"/>: <bean:write name="VolumeAddForm" property="volumePoolFreeSizeV"/>)</td></tr>
        <tr><td><bean:message key="label.stor.vol.name"/></td><td><html:text property="volumeNewName"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><html:text property="volumeNewSize"/>
          <html:select property="volumeSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <%-- "next" goes on to the archive wizard (/VolArchive.do), which reads these too; its add comes back with addon=true --%>
      <html:hidden property="page" value="1"/><html:hidden property="volumePoolName"/><input type="hidden" name="state" value="initial"/>
      <logic:equal name="com.telrazo.storage.VolumeAddAction.freePoolSizeWarning" scope="session" value="true"><input type="hidden" name="addon" value="true"/></logic:equal>
      <html:submit onclick="this.form.buttonAction.value='add'"><bean:message key="button.stor.add"/></html:submit>
      <logic:equal name="VolumeAddForm" property="archiveEnabled" value="true">
        <html:submit onclick="this.form.buttonAction.value='next'"><bean:message key="button.stor.next"/></html:submit></logic:equal>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
