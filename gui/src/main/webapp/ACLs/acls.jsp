<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".ACLs.acls" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/ACLs">
      <p><b><bean:message key="label.acls"/>: <bean:write name="ACLsForm" property="location" ignore="true"/></b></p>
      <div class="error"><html:errors/><c:if test="${requestScope.status != 'ACL_Confirm'}"><c:out value="${requestScope.status}"/></c:if></div>
      <logic:equal name="ACLsForm" property="saveConfirm" value="true"><p><bean:message key="label.acls.confirm"/></p></logic:equal>
      <table>
        <tr><td><bean:message key="label.share.owner"/></td><td><bean:write name="ACLsForm" property="owner" ignore="true"/>
          <html:submit onclick="this.form.submitAction.value='Owner'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
        <tr><td><bean:message key="label.share.group"/></td><td><bean:write name="ACLsForm" property="group" ignore="true"/>
          <html:submit onclick="this.form.submitAction.value='Group'"><bean:message key="button.quota.browse"/></html:submit></td></tr>
      </table>
      <table class="list">
        <tr><th><bean:message key="label.share.acl"/></th><th><bean:message key="label.share.read"/></th><th><bean:message key="label.share.write"/></th><th></th></tr>
        <logic:iterate id="p" name="ACLsForm" property="permission">
          <tr><td><bean:write name="p" property="name"/> (<bean:write name="p" property="type"/>)</td>
            <td><input type="checkbox" name="readCheckbox" value="${p.name},${p.type}" ${p.aclR == '1' ? 'checked="checked"' : ''}/></td>
            <td><input type="checkbox" name="writeCheckbox" value="${p.name},${p.type}" ${p.aclW == '1' ? 'checked="checked"' : ''}/></td>
            <td><html:image property="removeButton" src="images/butt_remove.gif" altKey="button.stor.remove" onclick="this.form.aclName.value='${p.name}';this.form.aclType.value='${p.type}'"/></td></tr>
        </logic:iterate>
      </table>
      <input type="hidden" name="listStart" value="0"/><input type="hidden" name="listEnd" value="${ACLsForm.aclListSize}"/>
      <input type="hidden" name="aclName" value=""/><input type="hidden" name="aclType" value=""/>
      <html:submit onclick="this.form.submitAction.value='Add'"><bean:message key="button.share.acl.add"/></html:submit>
      <table>
        <tr><td><bean:message key="label.acls.inherit"/></td><td><html:checkbox property="inherit" value="on"/></td></tr>
        <tr><td><bean:message key="label.acls.filter"/></td><td><bean:message key="label.share.read"/> <html:checkbox property="filterRead" value="on"/>
          <bean:message key="label.share.write"/> <html:checkbox property="filterWrite" value="on"/>
          <bean:message key="label.acls.inheritable"/> <html:checkbox property="filterInheritable" value="on"/></td></tr>
        <tr><td><bean:message key="label.acls.dos"/></td><td><bean:message key="label.share.readonly"/> <html:checkbox property="dosAttrReadonly" value="on"/>
          <bean:message key="label.acls.archive"/> <html:checkbox property="dosAttrArchive" value="on"/>
          <bean:message key="label.acls.hidden"/> <html:checkbox property="dosAttrHide" value="on"/>
          <bean:message key="label.acls.system"/> <html:checkbox property="dosAttrSystem" value="on"/></td></tr>
      </table>
      <html:hidden property="table" value="Access"/>
      <html:hidden property="submitAction" value=""/>
      <html:image property="saveButton" src="images/butt_save.gif" altKey="button.stor.save"/>
      <html:image property="backButton" src="images/butt_back.gif" altKey="button.back"/>
    </html:form>
  </tiles:put>
</tiles:insert>
