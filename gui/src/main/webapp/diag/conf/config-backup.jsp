<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".diag.conf.config-backup" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ConfigBackup">
      <p><b><bean:message key="label.config.backup"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="action" value=""/>
      <logic:notEmpty name="ConfigBackupForm" property="path">
        <p><bean:message key="label.config.backup.file"/> <bean:write name="ConfigBackupForm" property="path"/></p></logic:notEmpty>
      <p><html:submit onclick="this.form.action.value='create'"><bean:message key="button.create"/></html:submit>
        <html:submit onclick="this.form.action.value='back'"><bean:message key="button.back"/></html:submit></p>
    </html:form>
  </tiles:put>
</tiles:insert>
