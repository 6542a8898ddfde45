<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".netvault.netvault" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Netvault">
      <p><b><bean:message key="label.netvault"/></b>:
        <logic:equal name="NetvaultForm" property="serviceStatus" value="1"><bean:message key="label.service.running"/></logic:equal>
        <logic:notEqual name="NetvaultForm" property="serviceStatus" value="1"><bean:message key="label.service.stopped"/></logic:notEqual></p>
      <p><a href="Netvault.do?TAB=getid"><bean:message key="label.netvault.tab.getid"/></a> |
        <a href="Netvault.do?TAB=config"><bean:message key="label.netvault.tab.config"/></a> |
        <a href="Netvault.do?tab=database"><bean:message key="label.netvault.tab.database"/></a></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/>
        <html:messages id="m" message="true"><bean:write name="m"/><br/></html:messages></p>
      <html:hidden property="tab"/>
      <logic:equal name="NetvaultForm" property="tab" value="getid">
      <table>
        <tr><td><bean:message key="label.netvault.machineid"/></td><td><bean:write name="NetvaultForm" property="id" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.netvault.registerinfo"/></td><td><bean:write name="NetvaultForm" property="registerInfo" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.netvault.registlink"/></td><td><bean:write name="NetvaultForm" property="registLink" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.netvault.key"/></td><td><html:text property="key" size="40"/></td></tr>
      </table>
      <p><html:image property="registerButton" src="images/butt_register.gif" altKey="button.register"/></p>
      </logic:equal>
      <logic:equal name="NetvaultForm" property="tab" value="config">
      <table>
        <tr><td><bean:message key="label.netvault.host"/></td><td><html:text property="host"/></td></tr>
        <tr><td><bean:message key="label.netvault.password"/></td><td><html:password property="password" redisplay="false"/></td></tr>
        <tr><td><bean:message key="label.netvault.confirmpassword"/></td><td><html:password property="confirmPassword" redisplay="false"/></td></tr>
      </table>
      <p><html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/></p>
      </logic:equal>
      <logic:equal name="NetvaultForm" property="tab" value="database">
      <p><bean:message key="label.netvault.currentdb"/>: <bean:write name="NetvaultForm" property="currentDb" ignore="true"/>
        (<bean:write name="NetvaultForm" property="currentDbSize" ignore="true"/>)</p>
      <table class="list">
        <tr><th></th><th><bean:message key="label.netvault.volume"/></th><th><bean:message key="label.netvault.pool"/></th><th><bean:message key="label.netvault.size"/></th></tr>
        <logic:iterate id="v" name="NetvaultForm" property="volumeList">
        <tr><td><html:radio property="selectedVolume" idName="v" value="volumeName"/></td>
          <td><bean:write name="v" property="volumeName"/></td><td><bean:write name="v" property="volumePoolName" ignore="true"/></td>
          <td><bean:write name="v" property="volumeSizeV" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <p><html:image property="updateButton" src="images/butt_update.gif" altKey="button.update"/></p>
      </logic:equal>
      <p>
        <html:image property="yesButton" src="images/butt_start.gif" altKey="button.start"/>
        <html:image property="noButton" src="images/butt_stop.gif" altKey="button.stop"/>
        <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.cancel"/>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
