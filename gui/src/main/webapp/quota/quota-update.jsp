<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".quota.quota-update" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/QuotaUpdate">
      <p><b><bean:message key="label.quota.user"/> <bean:write name="QuotaUpdateForm" property="userName" ignore="true"/>
        (<bean:write name="QuotaUpdateForm" property="volName" ignore="true"/>)</b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.quota.soft"/></td><td><html:text property="softLimit" size="8"/>
          <html:select property="softSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
        <tr><td><bean:message key="label.quota.hard"/></td><td><html:text property="hardLimit" size="8"/>
          <html:select property="hardSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
      </table>
      <input type="hidden" name="VOL" value="${QuotaUpdateForm.volName}"/><input type="hidden" name="PUID" value="${QuotaUpdateForm.selectVolUid}"/>
      <html:image property="updateButton" src="images/butt_update.gif" altKey="button.stor.update"/>
      <html:image property="deleteButton" src="images/butt_delete.gif" altKey="button.stor.delete"/>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
