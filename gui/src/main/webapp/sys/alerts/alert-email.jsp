<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".sys.alerts.alert-email" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/AlertEmail">
      <p><b><bean:message key="caption.email"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <table>
        <tr><td><bean:message key="label.alert.email.ENABLE"/></td><td><html:checkbox property="enable" value="1"/></td></tr>
        <tr><td><bean:message key="label.alert.email.SERVER"/></td><td><html:text property="server"/></td></tr>
        <tr><td><bean:message key="label.alert.email.PORT"/></td><td><html:text property="port" size="5"/></td></tr>
        <tr><td><bean:message key="label.alert.email.SENDER"/></td><td><html:text property="sender"/></td></tr>
        <tr><td><bean:message key="label.alert.email.AUTH"/></td><td><html:checkbox property="auth" value="1"/></td></tr>
        <tr><td><bean:message key="label.alert.email.USER"/></td><td><html:text property="username"/></td></tr>
        <tr><td><bean:message key="label.password"/></td><td><html:password property="password" redisplay="true"/></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="caption.alert.recip"/></th><th><bean:message key="label.alert.email.LEVEL"/></th></tr>
        <tr><td><html:text property="recip0" size="40"/></td><td><html:select property="level0"><html:option value="Emergency"><bean:message key="label.alert.level.emergency"/></html:option><html:option value="Critical"><bean:message key="label.alert.level.critical"/></html:option><html:option value="Warning"><bean:message key="label.alert.level.warning"/></html:option><html:option value="Info"><bean:message key="label.alert.level.info"/></html:option><html:option value="Normal"><bean:message key="label.alert.level.normal"/></html:option></html:select></td></tr>
        <tr><td><html:text property="recip1" size="40"/></td><td><html:select property="level1"><html:option value="Emergency"><bean:message key="label.alert.level.emergency"/></html:option><html:option value="Critical"><bean:message key="label.alert.level.critical"/></html:option><html:option value="Warning"><bean:message key="label.alert.level.warning"/></html:option><html:option value="Info"><bean:message key="label.alert.level.info"/></html:option><html:option value="Normal"><bean:message key="label.alert.level.normal"/></html:option></html:select></td></tr>
        <tr><td><html:text property="recip2" size="40"/></td><td><html:select property="level2"><html:option value="Emergency"><bean:message key="label.alert.level.emergency"/></html:option><html:option value="Critical"><bean:message key="label.alert.level.critical"/></html:option><html:option value="Warning"><bean:message key="label.alert.level.warning"/></html:option><html:option value="Info"><bean:message key="label.alert.level.info"/></html:option><html:option value="Normal"><bean:message key="label.alert.level.normal"/></html:option></html:select></td></tr>
        <tr><td><html:text property="recip3" size="40"/></td><td><html:select property="level3"><html:option value="Emergency"><bean:message key="label.alert.level.emergency"/></html:option><html:option value="Critical"><bean:message key="label.alert.level.critical"/></html:option><html:option value="Warning"><bean:message key="label.alert.level.warning"/></html:option><html:option value="Info"><bean:message key="label.alert.level.info"/></html:option><html:option value="Normal"><bean:message key="label.alert.level.normal"/></html:option></html:select></td></tr>
        <tr><td><html:text property="recip4" size="40"/></td><td><html:select property="level4"><html:option value="Emergency"><bean:message key="label.alert.level.emergency"/></html:option><html:option value="Critical"><bean:message key="label.alert.level.critical"/></html:option><html:option value="Warning"><bean:message key="label.alert.level.warning"/></html:option><html:option value="Info"><bean:message key="label.alert.level.info"/></html:option><html:option value="Normal"><bean:message key="label.alert.level.normal"/></html:option></html:select></td></tr>
      </table>
      <p><html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/>
        <html:image property="testButton" src="images/butt_test.gif" altKey="button.test.alert"/>
        <html:image property="viewLogButton" src="images/butt_history.gif" altKey="button.history"/>
        <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/></p>
    </html:form>
  </tiles:put>
</tiles:insert>
