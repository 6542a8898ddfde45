<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".diag.dev.dev-changer" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/DevTapeChanger">
      <p><b><bean:message key="label.dev.changer"/> <bean:write name="x_tape_changer" property="devname" ignore="true"/></b></p>
      <div class="error"><html:errors/></div>
      <table>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="x_tape_changer" property="status" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.scsi"/></td><td><bean:write name="x_tape_changer" property="scsiaddr" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.vendor"/></td><td><bean:write name="x_tape_changer" property="vendor" ignore="true"/> <bean:write name="x_tape_changer" property="model" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.serial"/></td><td><bean:write name="x_tape_changer" property="serial" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.firmware"/></td><td><bean:write name="x_tape_changer" property="firmware" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.dev.slots"/></td><td><bean:write name="x_tape_changer" property="slotstotal"/> / <bean:write name="x_tape_changer" property="slotsfull"/> / <bean:write name="x_tape_changer" property="slotsempty"/></td></tr>
        <tr><td><bean:message key="label.dev.recalldrives"/></td><td><html:text property="curRecallDrives" size="3"/> (max <bean:write name="x_tape_changer" property="maxRecallDrives"/>)</td></tr>
        <logic:equal name="x_tape_changer" property="libraryTag" value="1">
          <tr><td><bean:message key="label.dev.multlibrary"/></td><td><html:radio property="multLibrary" value="perlibrary"/><bean:message key="label.dev.perlibrary"/>
            <html:radio property="multLibrary" value="overflow"/><bean:message key="label.dev.overflow"/></td></tr>
        </logic:equal>
        <logic:equal name="x_tape_changer" property="s_supportlic" value="1">
          <tr><td><bean:message key="label.dev.slotlicense"/></td><td><html:text property="s_lic_key_p1" size="6"/>-<html:text property="s_lic_key_p2" size="6"/>-<html:text property="s_lic_key_p3" size="6"/></td></tr>
        </logic:equal>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.dev.slot"/></th><th><bean:message key="label.stor.status"/></th><th><bean:message key="label.dev.tapeheader"/></th></tr>
        <logic:present name="x_tape_changer" property="slots"><logic:iterate id="s" name="x_tape_changer" property="slots">
          <tr><td><bean:write name="s" property="id" ignore="true"/></td><td><bean:write name="s" property="status" ignore="true"/></td><td><bean:write name="s" property="tapeheader" ignore="true"/></td></tr>
        </logic:iterate></logic:present>
      </table>
      <input type="hidden" name="DEV" value="${x_tape_changer.devname}"/>
      <html:image property="saveButton" src="images/butt_save.gif" altKey="button.stor.save"/>
      <html:image property="enableButton" src="images/butt_enable.gif" altKey="button.stor.enable"/>
      <html:image property="disableButton" src="images/butt_disable.gif" altKey="button.stor.disable"/>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
