<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".FILEs.files" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/FILEs">
      <p><b><bean:message key="label.files.deleted"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.files.archive"/></td><td><html:select property="archive">
          <logic:iterate id="a" name="FILEsForm" property="archiveList"><html:option value="${a}">${a}</html:option></logic:iterate></html:select>
          <html:submit onclick="this.form.fileAction.value='search'"><bean:message key="button.files.search"/></html:submit></td></tr>
        <tr><td><bean:message key="label.files.barcode"/></td><td><html:text property="barcode"/></td></tr>
        <logic:equal name="FILEsForm" property="hasResult" value="1">
          <tr><td><bean:message key="label.files.result"/></td><td><a href="${FILEsForm.downloadLink}"><bean:write name="FILEsForm" property="downloadLink"/></a></td></tr>
        </logic:equal>
        <tr><td><bean:message key="label.files.latest"/></td><td><bean:write name="FILEsForm" property="latestFile" ignore="true"/> <bean:write name="FILEsForm" property="latestTime" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.files.index"/></td><td><bean:write name="FILEsForm" property="updateDate" ignore="true"/>
          <logic:equal name="FILEsForm" property="isIndexUpdated" value="true">(<bean:message key="label.files.index.current"/>)</logic:equal>
          <html:submit onclick="this.form.fileAction.value='update'"><bean:message key="button.files.update"/></html:submit></td></tr>
      </table>
      <html:hidden property="searchKey"/>
      <html:hidden property="forceConfirm"/>
      <html:hidden property="fileAction" value=""/>
      <html:submit onclick="this.form.fileAction.value='reset'"><bean:message key="button.browse.reset"/></html:submit>
      <html:submit onclick="this.form.fileAction.value='browse'"><bean:message key="button.files.browse"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
