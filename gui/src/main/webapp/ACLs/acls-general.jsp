<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".ACLs.acls-general" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ACLs">
      <p><b><bean:message key="label.acls.detail"/>: <bean:write name="ACLsForm" property="fileDetail.path" ignore="true"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <table>
        <tr><td><bean:message key="label.browse.name"/></td><td><bean:write name="ACLsForm" property="fileDetail.name" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="ACLsForm" property="fileDetail.size" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.share.owner"/></td><td><bean:write name="ACLsForm" property="fileDetail.owner" ignore="true"/> / <bean:write name="ACLsForm" property="fileDetail.group" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.acls.modified"/></td><td><bean:write name="ACLsForm" property="fileDetail.modDate" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.files.archive"/></td><td><bean:write name="ACLsForm" property="fileDetail.archive" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.acls.media"/></td><td><bean:write name="ACLsForm" property="fileDetail.mediaLocation" ignore="true"/></td></tr>
      </table>
      <logic:notEmpty name="ACLsForm" property="detailMigList">
      <table class="list">
        <tr><th><bean:message key="label.acls.media"/></th><th><bean:message key="label.stor.date"/></th></tr>
        <logic:iterate id="m" name="ACLsForm" property="detailMigList">
          <tr><td><bean:write name="m" property="barcode" ignore="true"/></td><td><bean:write name="m" property="migDate" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      </logic:notEmpty>
      <html:hidden property="table" value="General"/>
      <html:hidden property="detailAction" value="back"/>
      <html:submit><bean:message key="button.back"/></html:submit>
    </html:form>
    <p><a href="ACLs.do?TABLE=Access"><bean:message key="label.acls"/></a></p>
  </tiles:put>
</tiles:insert>
