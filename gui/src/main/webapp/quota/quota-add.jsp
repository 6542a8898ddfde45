<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".quota.quota-add" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/QuotaAdd">
      <p><b><bean:message key="button.quota.add"/>: <bean:write name="QuotaAddForm" property="volName" ignore="true"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="QuotaAddForm" property="volSizeV" ignore="true"/>
          (<bean:message key="label.stor.free"/> <bean:write name="QuotaAddForm" property="volFreeV" ignore="true"/>)</td></tr>
        <tr><td><bean:message key="label.quota.user"/></td><td><html:text property="userName"/>
          <html:submit onclick="this.form.submitAction.value='User'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
        <tr><td><bean:message key="label.quota.soft"/></td><td><html:text property="softLimit" size="8"/>
          <html:select property="softSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
        <tr><td><bean:message key="label.quota.hard"/></td><td><html:text property="hardLimit" size="8"/>
          <html:select property="hardSizeUnit"><html:option value="GB">GB</html:option><html:option value="MB">MB</html:option></html:select></td></tr>
      </table>
      <html:hidden property="submitAction" value=""/>
      <input type="hidden" name="VOL" value="${QuotaAddForm.volName}"/><input type="hidden" name="PUID" value="${QuotaAddForm.selectVolUid}"/>
      <html:image property="addButton" src="images/butt_add.gif" altKey="button.stor.add"/>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
