<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".service.cloud-provider-usage" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/CloudProviderUsage">
      <p><b><bean:message key="label.cloud.usage"/></b></p>
      <p class="error"><bean:write name="status" scope="request" ignore="true"/></p>
      <p><bean:message key="label.cloud.provider"/>
        <html:select property="selectedProvider"><html:optionsCollection name="CloudProviderUsageForm" property="providerList" value="key" label="name"/></html:select>
        <button type="submit" name="action" value="select"><bean:message key="button.select"/></button></p>
      <table class="list">
        <tr><th><bean:message key="label.cloud.usage.item"/></th><th><bean:message key="label.cloud.usage.value"/></th></tr>
        <logic:present name="CloudProviderUsageForm" property="usageList">
        <logic:iterate id="u" name="CloudProviderUsageForm" property="usageList">
        <tr><td><bean:write name="u" property="label"/></td><td><bean:write name="u" property="value"/></td></tr>
        </logic:iterate>
        </logic:present>
      </table>
      <p>
        <button type="submit" name="action" value="refresh"><bean:message key="button.refresh"/></button>
        <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
