<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<%-- Backup settings; while the recovery wizard asks where the backup is (recovery=true) the form goes to BuildRestoreParams --%>
<tiles:insert definition=".appliance.dataprotection.backup.config" flush="true">
  <tiles:put name="body" type="string">
    <h3><bean:message key="caption.backup.config"/></h3>
    <c:set var="recovering" value="${BackupConfigForm.map.recovery == 'true'}"/>
    <c:set var="target" value="${recovering ? '/BuildRestoreParams' : '/BackupConfig'}"/>
    <html:form action="${target}">
      <html:hidden property="recovery"/>
      <table>
        <tr><td><bean:message key="label.backup.type"/></td>
          <td><c:if test="${BackupConfigForm.map.udoPresent == 'yes'}"><html:radio property="backupType" value="UDO"/> <bean:message key="label.UDO"/></c:if>
            <html:radio property="backupType" value="NETWORK"/> <bean:message key="label.NETWORK"/>
            <html:radio property="backupType" value="SSD"/> <bean:message key="label.SSD"/></td></tr>
        <tr><td><bean:message key="label.backup.protocol"/></td>
          <td><html:select property="protocolType"><html:option value="CIFS">CIFS</html:option><html:option value="NFS">NFS</html:option><html:option value="FTP">FTP</html:option></html:select></td></tr>
        <tr><td><bean:message key="label.backup.host"/></td><td><html:text property="networkHost"/></td></tr>
        <tr><td><bean:message key="label.backup.share"/></td><td><html:text property="networkShare"/></td></tr>
        <tr><td><bean:message key="label.backup.path"/></td><td><html:text property="networkPath"/></td></tr>
        <tr><td><bean:message key="label.backup.user"/></td><td><html:text property="user"/></td></tr>
        <tr><td><bean:message key="label.backup.password"/></td><td><html:password property="password" redisplay="true"/></td></tr>
        <tr><td><bean:message key="label.backup.domain"/></td><td><html:text property="domain"/></td></tr>
        <c:if test="${not recovering}">
          <tr><td><bean:message key="label.backup.schedule"/></td>
            <td><html:select property="hour"><c:forEach var="h" begin="0" end="23"><html:option value="${h}">${h}</html:option></c:forEach></html:select> :
              <html:select property="minute"><html:option value="00">00</html:option><html:option value="15">15</html:option><html:option value="30">30</html:option><html:option value="45">45</html:option></html:select></td></tr>
        </c:if>
      </table>
      <c:choose>
        <c:when test="${recovering}">
          <button type="submit" name="method" value="next"><bean:message key="dr.button.next"/></button>
          <button type="submit" name="method" value="cancel"><bean:message key="button.cancel"/></button>
        </c:when>
        <c:otherwise>
          <html:submit property="method"><bean:message key="buttontext.save"/></html:submit>
          <html:submit property="method"><bean:message key="buttontext.connect"/></html:submit>
          <html:submit property="method"><bean:message key="buttontext.cancel"/></html:submit>
          <a href="BackupStatus.do"><bean:message key="caption.backup.status"/></a>
        </c:otherwise>
      </c:choose>
    </html:form>
  </tiles:put>
</tiles:insert>
