<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<c:set var="formName" value="SnapOrSchedAddForm" scope="request"/>
<tiles:insert definition=".storage.snap-add" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SnapAdd">
      <p><b><bean:message key="button.stor.snap.add"/></b></p>
      <div class="error"><html:errors/></div>
      <logic:equal name="SnapOrSchedAddForm" property="step" value="1">
        <table class="list">
          <tr><th></th><th><bean:message key="label.stor.vol.name"/></th><th><bean:message key="label.stor.pool.name"/></th><th><bean:message key="label.stor.free"/></th></tr>
          <logic:iterate id="vol" name="SnapOrSchedAddForm" property="volumeList">
            <tr><td><html:radio property="schedVolumeName" value="${vol.volumeName}"
                onclick="this.form.schedPoolUuid.value='${vol.volumePoolUuid}';this.form.schedPoolFreeSize.value='${vol.volumePoolFreeSize}'"/></td>
              <td><bean:write name="vol" property="volumeName"/></td><td><bean:write name="vol" property="volumePoolName" ignore="true"/></td>
              <td><bean:write name="vol" property="volumePoolFreeSizeV"/></td></tr>
            <c:if test="${vol.volumeName == SnapOrSchedAddForm.schedVolumeName && vol.volumePoolUuid == SnapOrSchedAddForm.schedPoolUuid}"><c:set var="freeSize" value="${vol.volumePoolFreeSize}"/></c:if>
          </logic:iterate>
        </table>
        <html:hidden property="schedPoolUuid"/>
        <input type="hidden" name="schedPoolFreeSize" value="${freeSize}"/>
      </logic:equal>
      <%@ include file="sched-fields.jspf" %>
      <logic:equal name="SnapOrSchedAddForm" property="step" value="2">
        <p><html:radio property="schedType" value="Now"/><bean:message key="label.stor.snap.now"/></p>
      </logic:equal>
      <html:hidden property="buttonAction" value=""/>
      <logic:equal name="SnapOrSchedAddForm" property="step" value="1">
        <html:submit onclick="this.form.buttonAction.value='next'"><bean:message key="button.stor.next"/></html:submit>
      </logic:equal>
      <logic:equal name="SnapOrSchedAddForm" property="step" value="2">
        <html:submit onclick="this.form.buttonAction.value='prev'"><bean:message key="button.stor.prev"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='create'"><bean:message key="button.stor.create"/></html:submit>
      </logic:equal>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
