<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".ACLs.browse-files" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/BrowseFiles">
      <p><b><bean:message key="label.acls.browse"/>: <bean:write name="BrowseFilesForm" property="currentDirectory" ignore="true"/></b></p>
      <div class="error"><html:errors/><bean:write name="status" scope="request" ignore="true"/></div>
      <p><html:text property="match"/> <html:submit onclick="this.form.submitAction.value='search'"><bean:message key="button.browse.search"/></html:submit>
        <html:submit onclick="this.form.submitAction.value='resetMatch'"><bean:message key="button.browse.reset"/></html:submit></p>
      <table class="list">
        <tr><th></th><th><bean:message key="label.browse.name"/></th><th><bean:message key="label.share.owner"/></th><th><bean:message key="label.share.group"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.date"/></th></tr>
        <tr><td></td><td><html:submit onclick="this.form.folder.value='..';this.form.fileType.value='dir';this.form.action.value='Browse'">..</html:submit></td><td colspan="4"></td></tr>
        <logic:iterate id="d" name="BrowseFilesForm" property="folderList">
          <tr><td><input type="radio" name="pick" onclick="this.form.newLocation.value='${BrowseFilesForm.currentDirectory}/${d.name}';this.form.fileType.value='dir'"/></td>
            <td><html:submit onclick="this.form.folder.value='${d.name}';this.form.fileType.value='dir';this.form.action.value='Browse'">${d.name}/</html:submit></td>
            <td><bean:write name="d" property="owner" ignore="true"/></td><td><bean:write name="d" property="group" ignore="true"/></td><td></td><td><bean:write name="d" property="time" ignore="true"/></td></tr>
        </logic:iterate>
        <logic:iterate id="x" name="BrowseFilesForm" property="fileList">
          <tr><td><input type="radio" name="pick" onclick="this.form.newLocation.value='${BrowseFilesForm.currentDirectory}/${x.fileName}';this.form.fileType.value='file'"/></td>
            <td><bean:write name="x" property="fileName" ignore="true"/></td><td><bean:write name="x" property="fileOwner" ignore="true"/></td><td><bean:write name="x" property="fileGroup" ignore="true"/></td>
            <td><bean:write name="x" property="sizeStr" ignore="true"/></td><td><bean:write name="x" property="fileTime" ignore="true"/></td></tr>
        </logic:iterate>
      </table>
      <p><bean:message key="label.acls.newfolder"/> <input type="text" name="newFolderPath" value=""/>
        <html:submit onclick="this.form.newLocation.value=this.form.newFolderPath.value;this.form.submitAction.value='Create'"><bean:message key="button.stor.create"/></html:submit></p>
      <input type="hidden" name="comeFrom" value="${BrowseFilesForm.comeFrom}"/>
      <html:hidden property="newLocation" value=""/>
      <html:hidden property="folder" value=""/>
      <html:hidden property="fileType" value="dir"/>
      <html:hidden property="action" value=""/>
      <html:hidden property="submitAction" value=""/>
      <html:submit onclick="this.form.submitAction.value='Access'"><bean:message key="label.acls.detail"/></html:submit>
      <html:image property="setACLButton" src="images/butt_setacl.gif" altKey="button.acls.set"/>
      <html:image property="refreshButton" src="images/butt_refresh.gif" altKey="button.stor.refresh"/>
      <html:image property="cancelButton" src="images/butt_cancel.gif" altKey="button.stor.cancel"/>
    </html:form>
  </tiles:put>
</tiles:insert>
