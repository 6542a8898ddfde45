<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".UPS.ups" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/UPS">
      <p><b><bean:message key="label.service.ups"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.ups.service"/></td><td><bean:write name="UPSForm" property="serviceStatus" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.model"/></td><td><bean:write name="UPSForm" property="model" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.status"/></td><td><bean:write name="UPSForm" property="status" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.linev"/></td><td><bean:write name="UPSForm" property="lineV" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.outputv"/></td><td><bean:write name="UPSForm" property="outputV" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.bcharge"/></td><td><bean:write name="UPSForm" property="BCharge" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.timeleft"/></td><td><bean:write name="UPSForm" property="timeLeft" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.temperature"/></td><td><bean:write name="UPSForm" property="temperature" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.ups.config.charge"/></td><td><html:text property="MBattChg" size="4"/> %</td></tr>
        <tr><td><bean:message key="label.ups.config.time2"/></td><td><html:text property="minTimeLeft" size="4"/></td></tr>
      </table>
      <p><html:image property="saveButton" src="images/butt_save.gif" altKey="button.save"/>
        <html:image property="yesButton" src="images/butt_start.gif" altKey="button.start"/>
        <html:image property="noButton" src="images/butt_stop.gif" altKey="button.stop"/>
        <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
