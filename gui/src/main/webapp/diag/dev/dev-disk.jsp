<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".diag.dev.dev-disk" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/DevDisk">
      <p><b><bean:message key="label.stor.disk"/> <bean:write name="x_disk" property="devname" ignore="true"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.stor.disk.label"/></td><td><html:text property="label"/></td></tr>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="x_disk" property="status" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.type"/></td><td><bean:write name="x_disk" property="type" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="x_disk" property="capacityV"/></td></tr>
        <tr><td><bean:message key="label.dev.vendor"/></td><td><bean:write name="x_disk" property="vendor" ignore="true"/> <bean:write name="x_disk" property="model" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.serial"/></td><td><bean:write name="x_disk" property="serial" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.scsi"/></td><td><bean:write name="x_disk" property="scsiaddr" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.raid"/></td><td><bean:write name="x_disk" property="raidlabel" ignore="true"/> <bean:write name="x_disk" property="raiddev" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.disk.spare"/></td><td><html:checkbox property="spare" value="1"/></td></tr>
        <tr><td><bean:message key="label.dev.faulty"/></td><td><html:checkbox property="faulty" value="1"/></td></tr>
      </table>
      <html:hidden property="devname"/>
      <html:hidden property="formatConfirm"/><html:hidden property="removeConfirm"/>
      <html:hidden property="rescanConfirm"/><html:hidden property="recoverConfirm"/>
      <html:image property="updateButton" src="images/butt_update.gif" altKey="button.stor.update"/>
      <html:image property="formatButton" src="images/butt_format.gif" altKey="button.stor.format"/>
      <html:image property="removeButton" src="images/butt_remove.gif" altKey="button.stor.remove"/>
      <html:image property="rescanButton" src="images/butt_rescan.gif" altKey="button.stor.rescan"/>
      <html:image property="recoverButton" src="images/butt_recover.gif" altKey="button.stor.recover"/>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
