<%@ page contentType="text/html;charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%@ taglib uri="http://struts.apache.org/tags-tiles" prefix="tiles" %>
<%@ taglib uri="http://java.sun.com/jsp/jstl/core" prefix="c" %>
<tiles:insert definition=".storage.pool-merge" flush="true">
  <tiles:put name="body" type="string">
    <html:form action="/SPMerge">
      <p><b><bean:message key="label.stor.pool.merge"/></b></p>
      <div class="error"><html:errors/></div>
      <table class="list">
        <tr><th></th><th><bean:message key="label.stor.pool.name"/></th><th><bean:message key="label.stor.size"/></th><th><bean:message key="label.stor.free"/></th></tr>
        <logic:iterate id="pool" name="PoolMergeForm" property="healthPoolList">
          <tr><td><logic:equal name="PoolMergeForm" property="step" value="1"><html:multibox property="selectedPools"><bean:write name="pool" property="poolUuid"/></html:multibox></logic:equal>
              <logic:equal name="PoolMergeForm" property="step" value="2"><c:forEach var="s" items="${PoolMergeForm.selectedPools}"><c:if test="${s == pool.poolUuid}">
                <html:radio property="destinationPool" value="${pool.poolUuid}"/></c:if></c:forEach></logic:equal></td>
            <td><bean:write name="pool" property="poolNameV"/></td><td><bean:write name="pool" property="poolSizeV"/></td><td><bean:write name="pool" property="poolFreeSizeV"/></td></tr>
        </logic:iterate>
      </table>
      <logic:equal name="PoolMergeForm" property="step" value="2"><p><bean:message key="label.stor.pool.merge.destination"/></p></logic:equal>
      <html:hidden property="step"/>
      <html:hidden property="buttonAction" value=""/>
      <logic:equal name="PoolMergeForm" property="step" value="1">
        <html:submit onclick="this.form.buttonAction.value='next'"><bean:message key="button.stor.next"/></html:submit>
      </logic:equal>
      <logic:equal name="PoolMergeForm" property="step" value="2">
        <html:submit onclick="this.form.buttonAction.value='prev'"><bean:message key="button.stor.prev"/></html:submit>
        <html:submit onclick="this.form.buttonAction.value='merge'"><bean:message key="button.stor.pool.merge"/></html:submit>
      </logic:equal>
      <html:submit onclick="this.form.buttonAction.value='back'"><bean:message key="button.back"/></html:submit>
    </html:form>
  </tiles:put>
</tiles:insert>
