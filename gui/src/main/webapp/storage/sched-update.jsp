<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="formName" value="SnapSchedUpdateForm" scope="request"/>
<tiles:insert definition=".storage.sched-update" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SchedUpdate">
      <p><b><bean:message key="label.stor.snap.schedule"/> <bean:write name="SnapSchedUpdateForm" property="schedName" ignore="true"/></b></p>
      <div class="error"><html:errors/></div>
      <table>
        <tr><td><bean:message key="label.stor.vol.name"/></td><td><bean:write name="SnapSchedUpdateForm" property="schedVolumeName" ignore="true"/></td></tr>
        <tr><td><bean:message key="label.stor.status"/></td><td><bean:write name="SnapSchedUpdateForm" property="schedStatusV"/></td></tr>
        <tr><td><bean:message key="label.stor.snap.time"/></td><td><bean:write name="SnapSchedUpdateForm" property="schedTimeV"/></td></tr>
      </table>
      <%@ include file="sched-fields.jspf" %>
      <logic:equal name="SnapSchedUpdateForm" property="step" value="3">
        <p><bean:message key="label.stor.snap.delete.snapshots"/></p>
        <table class="list"><logic:iterate id="snap" name="SnapSchedUpdateForm" property="snapshotList">
          <tr><td><bean:write name="snap" property="snapName"/></td></tr></logic:iterate></table>
      </logic:equal>
      <html:hidden property="buttonAction" value=""/>
      <logic:equal name="SnapSchedUpdateForm" property="step" value="1">
        <html:submit onclick="this.form.buttonAction.value='next'"><bean:message key="button.stor.next"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='activate'"><bean:message key="button.stor.activate"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='deactivate'"><bean:message key="button.stor.deactivate"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='delete'"><bean:message key="button.stor.delete"/></html:submit>
      </logic:equal>
      <logic:equal name="SnapSchedUpdateForm" property="step" value="2">
        <html:submit onclick="this.form.buttonAction.value='prev'"><bean:message key="button.stor.prev"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='update'"><bean:message key="button.stor.update"/></html:submit>
      </logic:equal>
      <logic:equal name="SnapSchedUpdateForm" property="step" value="3">
        <html:submit onclick="this.form.buttonAction.value='yes'"><bean:message key="button.stor.yes"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='no'"><bean:message key="button.stor.no"/></html:submit>
      </logic:equal>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
