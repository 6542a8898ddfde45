<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".diag.dev.dev-tape" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/DevTape">
      <p><b><bean:message key="label.dev.drive"/> <bean:write name="x_tape" property="devname" ignore="true"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="x_tape" property="status" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.scsi"/></td><td><bean:write name="x_tape" property="scsiaddr" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.vendor"/></td><td><bean:write name="x_tape" property="vendor" ignore="true"/> <bean:write name="x_tape" property="model" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.serial"/></td><td><bean:write name="x_tape" property="serial" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.scsiver"/></td><td><bean:write name="x_tape" property="scsiver" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.tape.file"/></td><td><bean:write name="x_tape" property="filenumber" ignore="true"/> / <bean:write name="x_tape" property="blocknumber" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.tape.blocksize"/></td><td><bean:write name="x_tape" property="blocksize" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.tape.density"/></td><td><bean:write name="x_tape" property="densitycode" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.tape.softerror"/></td><td><bean:write name="x_tape" property="softerror" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.tape.writeprotected"/></td><td><bean:write name="x_tape" property="writeprotected" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.tape.dooropen"/></td><td><bean:write name="x_tape" property="dooropen" ignore="true"/></td></tr>
      </table>
      <input type="hidden" name="DEV" value="${x_tape.devname}"/>
      <html:image property="ejectButton" src="images/butt_eject.gif" altKey="button.stor.eject"/>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
