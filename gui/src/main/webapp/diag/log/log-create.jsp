<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".diag.log.log-create" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/LogCreate">
      <p><b><bean:message key="label.log.create"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <html:hidden property="action" value=""/>
      <p><html:radio property="level" value="1"/><bean:message key="label.log.days1"/>
        <html:radio property="level" value="7"/><bean:message key="label.log.days7"/>
        <html:radio property="level" value="30"/><bean:message key="label.log.days30"/>
        <html:radio property="level" value="-1"/><bean:message key="label.log.since"/> <html:text property="date" size="10"/> (yyyy/mm/dd)
        <html:radio property="level" value="9"/><bean:message key="label.log.secure"/></p>
      <logic:notEmpty name="LogCreateForm" property="log">
        <p><bean:message key="label.log.file"/> <bean:write name="LogCreateForm" property="log"/></p></logic:notEmpty>
      <p><html:submit onclick="this.form.action.value='create'"><bean:message key="button.create"/></html:submit>
        <html:submit onclick="this.form.action.value='purge'"><bean:message key="button.purge"/></html:submit>
        <html:submit onclick="this.form.action.value='back'"><bean:message key="button.back"/></html:submit></p>
    </html:form>
  </tiles:put>
</tiles:insert>
