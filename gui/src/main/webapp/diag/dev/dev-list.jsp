<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".diag.dev.dev-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/DevList">
      <p><b><bean:message key="label.dev.list"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table class="list">
        <tr><th><bean:message key="label.dev.controller"/></th><th><bean:message key="label.dev.type"/></th><th><bean:message key="label.dev.busid"/></th></tr>
        <logic:iterate id="c" name="x_controllers">
          <tr><td><bean:write name="c" property="name" ignore="true"/></td><td><bean:write name="c" property="type" ignore="true"/></td><td><bean:write name="c" property="busid" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.stor.disk"/></th><th><bean:message key="label.stor.disk.label"/></th><th><bean:message key="label.dev.type"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.dev.vendor"/></th><th><bean:message key="label.dev.model"/></th><th><bean:message key="label.stor.disk.spare"/></th></tr>
        <logic:iterate id="d" name="x_disks">
          <tr><td><a href="DevDisk.do?DEV=${d.devname}&amp;TYPE=${d.type}"><bean:write name="d" property="devname" ignore="true"/></a></td>
            <td><bean:write name="d" property="label" ignore="true"/></td><td><bean:write name="d" property="type" ignore="true"/></td>
            <td><bean:write name="d" property="capacityV"/></td><td><bean:write name="d" property="vendor" ignore="true"/></td>
            <td><bean:write name="d" property="model" ignore="true"/></td><td><bean:write name="d" property="spare" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.dev.drive"/></th><th><bean:message key="label.dev.scsi"/></th><th><bean:message key="label.dev.vendor"/></th><th><bean:message key="label.dev.model"/></th></tr>
        <logic:iterate id="t" name="x_tapes">
          <tr><td><a href="DevTape.do?DEV=${t.devname}&amp;TYPE=${t.type}"><bean:write name="t" property="devname" ignore="true"/></a></td>
            <td><bean:write name="t" property="scsiaddr" ignore="true"/></td><td><bean:write name="t" property="vendor" ignore="true"/></td><td><bean:write name="t" property="model" ignore="true"/></td></tr>
        </logic:iterate>
        <logic:iterate id="t" name="x_tape_changers">
          <tr><td><a href="DevTapeChanger.do?DEV=${t.devname}"><bean:write name="t" property="devname" ignore="true"/></a></td>
            <td><bean:write name="t" property="scsiaddr" ignore="true"/></td><td><bean:write name="t" property="vendor" ignore="true"/></td><td><bean:write name="t" property="model" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <p><a href="DevLibSN.do"><bean:message key="label.dev.libsn"/></a></p>
      <html:image property="button(rescan)" src="images/butt_rescan.gif" altKey="button.stor.rescan"/>
      <html:image property="button(cancel)" src="images/butt_cancel.gif" altKey="button.stor.cancel"/>
    </html:form>
  </tiles:put>
</tiles:insert>
