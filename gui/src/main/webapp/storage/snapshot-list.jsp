<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<tiles:insert definition=".storage.snapshot-list" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SnapList">
      <p><b><bean:message key="label.stor.snapshots"/></b></p>
      <div class="error"><html:errors/></div>
      <table class="list">
        <tr><th><bean:message key="label.stor.snap.name"/></th><th><bean:message key="label.stor.vol.name"/></th><th><bean:message key="label.stor.date"/></th>
          <th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.status"/></th></tr>
        <logic:iterate id="snap" name="SnapshotListForm" property="snapshotList">
          <tr><td><a href="Snapshot.do?SNAP=${snap.snapName}&amp;PUUID=${snap.snapPoolUuid}&amp;REF=SnapList.do"><bean:write name="snap" property="snapName"/></a></td>
            <td><bean:write name="snap" property="snapVolumeName" ignore="true"/></td>
            <td><bean:write name="snap" property="snapCreatedDate" ignore="true"/> <bean:write name="snap" property="snapCreatedTime" ignore="true"/></td>
            <td><bean:write name="snap" property="snapSizeV"/></td><td><bean:write name="snap" property="snapStatusV"/></td></tr>
        </logic:iterate>
      </table>
      <p><b><bean:message key="label.stor.snap.schedules"/></b></p>
      <table class="list">
        <tr><th><bean:message key="label.stor.snap.schedule"/></th><th><bean:message key="label.stor.vol.name"/></th><th><bean:message key="label.stor.snap.time"/></th>
          <th><bean:message key="label.stor.status"/></th></tr>
        <logic:iterate id="sched" name="SnapshotListForm" property="scheduleList">
          <tr><td><a href="SchedUpdate.do?NAME=${sched.schedName}&amp;INDEPEND=${sched.schedVolumeName == '.INDEPENDENT' ? '1' : '0'}"><bean:write name="sched" property="schedName"/></a></td>
            <td><bean:write name="sched" property="schedVolumeName" ignore="true"/></td><td><bean:write name="sched" property="schedTimeV"/></td>
            <td><bean:write name="sched" property="schedStatusV"/></td></tr>
        </logic:iterate>
      </table>
      <html:hidden property="buttonAction" value=""/>
      <html:submit onclick="this.form.buttonAction.value='add'"><bean:message key="button.stor.snap.add"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='refresh'"><bean:message key="button.stor.refresh"/></html:submit>
      <html:submit onclick="this.form.buttonAction.value='cancel'"><bean:message key="button.stor.cancel"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
