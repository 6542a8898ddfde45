<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.snapshot" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/Snapshot">
      <p><b><bean:message key="label.stor.snap.name"/> <bean:write name="SnapshotUpdateForm" property="snapName" ignore="true"/></b></p>
      <div class="error"><html:errors/></div>
      <table>
        <tr><td><bean:message key="label.stor.vol.name"/></td><td><bean:write name="SnapshotUpdateForm" property="snapVolumeName" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.pool.name"/></td><td><bean:write name="SnapshotUpdateForm" property="snapPoolName" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.snap.mountpoint"/></td><td><bean:write name="SnapshotUpdateForm" property="snapMountPoint" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.date"/></td><td><bean:write name="SnapshotUpdateForm" property="snapCreatedDate" ignore="true"/> <bean:write name="SnapshotUpdateForm" property="snapCreatedTime" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.size"/></td><td><bean:write name="SnapshotUpdateForm" property="snapSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.free"/></td><td><bean:write name="SnapshotUpdateForm" property="snapFreeSizeV"/></td></tr>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="SnapshotUpdateForm" property="snapStatusV"/></td></tr>
        <tr><td><bean:message key="label.stor.snap.keep"/></td><td><bean:write name="SnapshotUpdateForm" property="snapRetainV" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.snap.schedule"/></td><td><bean:write name="SnapshotUpdateForm" property="snapScheduleName" ignore="true"/></td></tr>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='rollback'"><bean:message key="button.stor.rollback"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='remove'"><bean:message key="button.stor.remove"/></html:submit>
    </html:form>
    <p><a href="${SnapshotUpdateForm.pageBack}"><bean:message key="button.back"/></a></p>
  </tiles:put>
</tiles:insert>
