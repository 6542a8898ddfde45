<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".browse.users.browse-users" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/BrowseUsers">
      <p><b><bean:message key="label.browse.users"/></b></p>
      <div class="error"><bean:write name="BrowseUsersForm" property="errorStatus" ignore="true"/></div>
      <p><html:select property="type"><html:optionsCollection property="typeList"/></html:select>
        <html:text property="searchText"/>
        <html:submit onclick="this.form.action.value='search'"><bean:message key="button.browse.search"/></html:submit>
        <html:submit onclick="this.form.action.value='reset'"><bean:message key="button.browse.reset"/></html:submit></p>
      <table class="list">
        <tr><th></th><th><bean:message key="label.browse.name"/></th><th><bean:message key="label.browse.type"/></th></tr>
        <logic:iterate id="item" name="BrowseUsersForm" property="curPageItems" indexId="i">
          <tr><td><html:submit onclick="this.form.action.value='select';this.form.curSelectIndex.value='${i}';this.form.curSelectType.value='${item.itemType}';this.form.curSelectFtpType.value='${item.ftpType}';this.form.curSelectSmbType.value='${item.smbType}'"><bean:message key="button.browse.select"/></html:submit></td>
            <td><bean:write name="item" property="name"/></td><td><bean:write name="item" property="type" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <p><bean:message key="label.browse.page"/> <bean:write name="BrowseUsersForm" property="curPageNo"/> / <bean:write name="BrowseUsersForm" property="pageCount"/></p>
      <html:hidden property="action" value=""/>
      <html:hidden property="curSelectIndex" value="0"/>
      <html:hidden property="curSelectType" value=""/>
      <html:hidden property="curSelectFtpType" value=""/>
      <html:hidden property="curSelectSmbType" value=""/>
      <html:submit onclick="this.form.action.value='prevPage'"><bean:message key="button.stor.prev"/></html:submit>
      <html:submit onclick="this.form.action.value='nextPage'"><bean:message key="button.stor.next"/></html:submit>
      <html:submit onclick="this.form.action.value='cancel'"><bean:message key="button.stor.cancel"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
