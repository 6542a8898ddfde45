<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".service.service-cloud-provider" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ServiceCloudProvider">
      <p><b><bean:message key="label.cloud.providers"/></b></p>
      <%-- the action's notices carry links (masterkey, security) --%>
      <p class="error"><bean:write name="status" scope="request" ignore="true" filter="false"/></p>
      <html:hidden property="providerType"/>
      <table>
        <tr><td><bean:message key="label.cloud.provider"/></td>
          <td><html:select property="selectedProvider"><html:option value="0">--</html:option>
            <html:optionsCollection name="ServiceCloudProviderForm" property="existingList" value="key" label="name"/></html:select>
            <button type="submit" name="action" value="select"><bean:message key="button.select"/></button></td></tr>
        <tr><td><bean:message key="label.cloud.name"/></td><td><html:text property="providerName"/></td></tr>
        <tr><td><bean:message key="label.cloud.vendor"/></td>
          <td><html:select property="vendorID"><html:optionsCollection name="ServiceCloudProviderForm" property="vendorNameList" value="key" label="name"/></html:select></td></tr>
        <tr><td><bean:message key="label.cloud.appkey"/></td><td><html:text property="appKey" size="40"/></td></tr>
        <tr><td><bean:message key="label.cloud.password"/></td><td><html:password property="password" redisplay="false"/></td></tr>
        <tr><td><bean:message key="label.cloud.container"/></td><td><html:text property="containerName"/></td></tr>
        <tr><td><bean:message key="label.cloud.region"/></td>
          <td><html:select property="region"><html:optionsCollection name="ServiceCloudProviderForm" property="regions" value="key" label="name"/></html:select></td></tr>
        <tr><td><bean:message key="label.cloud.status"/></td><td><bean:write name="ServiceCloudProviderForm" property="statusMessage"/></td></tr>
      </table>
      <p>
        <button type="submit" name="action" value="save"><bean:message key="button.save"/></button>
        <button type="submit" name="action" value="new"><bean:message key="button.new"/></button>
        <button type="submit" name="action" value="remove"><bean:message key="button.remove"/></button>
        <button type="submit" name="action" value="refresh"><bean:message key="button.refresh"/></button>
        <button type="submit" name="action" value="back"><bean:message key="button.back"/></button>
        <a href="CloudProviderUsage.do"><bean:message key="label.cloud.usage"/></a>
      </p>
    </html:form>
  </tiles:put>
</tiles:insert>
