<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.info.sys-info" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SysInfo">
      <p><b><bean:message key="label.sysinfo"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="infoAction" value=""/>
      <table>
        <tr><td><bean:message key="label.sysinfo.model"/></td><td><bean:write name="SysInfoForm" property="model" ignore="true"/> <bean:write name="SysInfoForm" property="modelNumber" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.serial"/></td><td><bean:write name="SysInfoForm" property="serial" ignore="true"/> <bean:write name="SysInfoForm" property="serialNumberAA" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.swversion"/></td><td><bean:write name="SysInfoForm" property="swVersion" ignore="true"/> (<bean:write name="SysInfoForm" property="build" ignore="true"/>)</td></tr>
        <tr><td><bean:message key="label.sysinfo.patch"/></td><td><bean:write name="SysInfoForm" property="patVersion" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.hwversion"/></td><td><bean:write name="SysInfoForm" property="hwVersion" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.uptime"/></td><td><bean:write name="SysInfoForm" property="upTime" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.cpu"/></td><td><bean:write name="SysInfoForm" property="cpu1Model" ignore="true"/> <bean:write name="SysInfoForm" property="cpu1Speed" ignore="true"/> (<bean:write name="SysInfoForm" property="noCPUs"/>)</td></tr>
        <tr><td><bean:message key="label.sysinfo.memory"/></td><td><bean:write name="SysInfoForm" property="totalMemory" ignore="true"/> / <bean:write name="SysInfoForm" property="freeMemory" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.enclosure"/></td><td><bean:write name="SysInfoForm" property="enclosure" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.vendor"/></td><td><bean:write name="SysInfoForm" property="vendor" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.sysinfo.support"/></td><td><bean:write name="SysInfoForm" property="supportLink" ignore="true"/> <bean:write name="SysInfoForm" property="supportMail" ignore="true"/></td></tr>
      </table>
      <p><html:submit onclick="this.form.infoAction.value='create_personality'"><bean:message key="button.create.personality"/></html:submit>
        <html:submit onclick="this.form.infoAction.value='create_boot_image'"><bean:message key="button.create.bootimage"/></html:submit>
        <html:image property="cancelButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
